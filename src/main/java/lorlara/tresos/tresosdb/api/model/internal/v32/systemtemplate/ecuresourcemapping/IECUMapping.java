/*
 * Declares the model contract for an identifiable ECU mapping that relates an ECU instance and a
 * system mapping to sets of communication controller mappings and hardware port mappings. Both
 * sets change only through add and remove calls, each of which may throw TresosDBException. Each
 * set has an optionality query but no validity query. The ECU instance and the system mapping are
 * single references that use the getter, validity, optionality and setter shape.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface IECUMapping extends IEntity, IIdentifiable {

    /**
     * The element type is a wildcard, so the returned set cannot take additions. Each member
     * refers back to an ECU mapping through ICommunicationControllerMapping.getECUMapping.
     */
    Set<? extends ICommunicationControllerMapping> getCommControllerMappings();
    void addCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException;
    void removeCommControllerMapping(ICommunicationControllerMapping commControllerMapping) throws TresosDBException;
    boolean isCommControllerMappingOptional();

    /**
     * Members of this set refer back to an ECU mapping through IHWPortMapping.getECUMapping, and
     * additions go through addPortMapping.
     */
    Set<? extends IHWPortMapping> getPortMappings();
    void addPortMapping(IHWPortMapping portMapping) throws TresosDBException;
    void removePortMapping(IHWPortMapping portMapping) throws TresosDBException;
    boolean isPortMappingOptional();

    IEcuInstance getEcuInstance();
    boolean isEcuInstanceValid();
    boolean isEcuInstanceOptional();
    void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    ISystemMapping getSystemMapping();
    boolean isSystemMappingValid();
    boolean isSystemMappingOptional();
    void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException;

}
