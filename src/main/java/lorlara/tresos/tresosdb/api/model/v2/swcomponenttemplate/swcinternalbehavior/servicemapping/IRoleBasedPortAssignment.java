/*
 * Ties a named role to one port prototype, an SWC service dependency and an NV block descriptor.
 * Each property follows the model's pattern of getter, validity check, optionality check and
 * setter declared to throw TresosDBException, with an invalidating setter existing only for the
 * string role. An ISwcServiceDependency collects these assignments through getAssignedPorts, and
 * each one points back through getSwcServiceDependency.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

/**
 * Maps a use of a Port to a SWC Service Dependency.
 */
public interface IRoleBasedPortAssignment extends IEntity {

    // ROLE
    String getRole();

    boolean isRoleValid();

    String getValidRole() throws TresosDBException;

    void setRole( String pnewRole ) throws TresosDBException;

    void setRoleInvalid() throws TresosDBException;

    boolean isRoleOptional();

    // PORT PROTOTYPE
    IPortPrototype getPortPrototype();

    IPortPrototype getValidPortPrototype();

    boolean isPortPrototypeValid();

    boolean isPortPrototypeOptional();

    void setPortPrototype( IPortPrototype pnewPort ) throws TresosDBException;

    // SWC SERVICE DEPENDENCY
    ISwcServiceDependency getSwcServiceDependency();

    ISwcServiceDependency getValidSwcServiceDependency();

    boolean isSwcServiceDependencyValid();

    boolean isSwcServiceDependencyOptional();

    void setSwcServiceDependency( ISwcServiceDependency pnewDep ) throws TresosDBException;

    // NV BLOCK DESCRIPTOR
    INvBlockDescriptor getNvBlockDescriptor();

    /**
     * Unlike IRoleBasedDataAssignment, this type has one NV block descriptor reference, and it
     * does have a getValid accessor.
     */
    INvBlockDescriptor getValidNvBlockDescriptor();

    boolean isNvBlockDescriptorValid();

    boolean isNvBlockDescriptorOptional();

    void setNvBlockDescriptor( INvBlockDescriptor pnewDesc ) throws TresosDBException;

}
