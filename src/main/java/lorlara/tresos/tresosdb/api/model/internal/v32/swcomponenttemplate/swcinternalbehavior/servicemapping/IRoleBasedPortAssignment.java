/*
 * Assigns a port prototype to a named role, optionally tied to an NvBlock descriptor. It takes the
 * general IPortPrototype type rather than IRPortPrototype or IPPortPrototype, and unlike those two
 * assignment interfaces it carries no links to needs entities.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;

public interface IRoleBasedPortAssignment extends IEntity {

    String getRole();
    boolean isRoleValid();
    boolean isRoleOptional();
    
    void setRole(String role) throws TresosDBException;
    void setRoleInvalid() throws TresosDBException;

    IPortPrototype getPortPrototype();
    boolean isPortPrototypeValid();
    boolean isPortPrototypeOptional();
    
    void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException;

    /**
     * The only link here that isn't a port; its validity is reported apart from the port's.
     */
    INvBlockDescriptor getNvBlockDescriptor();
    boolean isNvBlockDescriptorValid();
    boolean isNvBlockDescriptorOptional();
    
    void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;
}
