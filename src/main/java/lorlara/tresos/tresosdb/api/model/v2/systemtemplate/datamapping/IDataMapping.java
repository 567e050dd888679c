/*
 * Declares the base shared by the client-server to signal and to signal-group mappings. It holds a
 * communication direction, a link to a system mapping, and three sets: consumed event groups,
 * service instances and event handlers. The direction is an enum value whose validity has its own
 * check and setInvalid method, and its getValid form may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;

import java.util.Set;

public interface IDataMapping extends IEntity {
    CommunicationDirectionType getCommunicationDirection();
	boolean isCommunicationDirectionValid();
    /**
     * Unlike getValidSystemMapping, this getter declares TresosDBException, so callers reading the
     * direction this way must handle it.
     */
    CommunicationDirectionType getValidCommunicationDirection()  throws TresosDBException;
    void setCommunicationDirection(CommunicationDirectionType value)  throws TresosDBException;
	void setCommunicationDirectionInvalid()  throws TresosDBException;
    boolean isCommunicationDirectionOptional();
    ISystemMapping getSystemMapping();
    ISystemMapping getValidSystemMapping();
	boolean isSystemMappingValid();
    boolean isSystemMappingOptional();
    void setSystemMapping(ISystemMapping element) throws TresosDBException;
    /**
     * Each set getter returns a wildcard-typed set, so entries are added through addEventGroup,
     * addServiceInstance and addEventHandler, each of which may throw TresosDBException.
     */
    Set<? extends IConsumedEventGroup> getEventGroups();
    void addEventGroup(IConsumedEventGroup element)  throws TresosDBException;
    void removeEventGroup(IConsumedEventGroup element)  throws TresosDBException;
    boolean isEventGroupOptional();
    Set<? extends IAbstractServiceInstance> getServiceInstances();
    void addServiceInstance(IAbstractServiceInstance element)  throws TresosDBException;
    void removeServiceInstance(IAbstractServiceInstance element)  throws TresosDBException;
    boolean isServiceInstanceOptional();
    Set<? extends IEventHandler> getEventHandlers();
    void addEventHandler(IEventHandler element)  throws TresosDBException;
    void removeEventHandler(IEventHandler element)  throws TresosDBException;
    boolean isEventHandlerOptional();
    
}
