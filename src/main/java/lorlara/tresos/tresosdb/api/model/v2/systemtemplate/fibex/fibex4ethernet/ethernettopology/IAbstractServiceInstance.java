/*
 * Declares the properties shared by service instances: a major version, a method activation
 * routing group, a service instance collection set, and sets of capability records and routing
 * groups. Each single-valued property has a getter, a validity check, a getValid getter, a setter
 * and an isOptional query. The numeric major version adds setMajorVersionInvalid, because a
 * primitive long cannot be null. Collections are returned as wildcard-typed sets, so callers add
 * entries through the add methods rather than through the returned set.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;

import java.util.Set;

public interface IAbstractServiceInstance extends IEntity, IIdentifiable  {

    /**
     * The long alone cannot show whether the version is valid. isMajorVersionValid reports that,
     * and getValidMajorVersion is declared to throw TresosDBException.
     */
    public long getMajorVersion();

    public boolean isMajorVersionValid();

    public long getValidMajorVersion() throws TresosDBException;

    public void setMajorVersion(long majorVersion) throws TresosDBException;

    public void setMajorVersionInvalid() throws TresosDBException;

    public boolean isMajorVersionOptional();

    public IPduActivationRoutingGroup getMethodActivationRoutingGroup();

    public IPduActivationRoutingGroup getValidMethodActivationRoutingGroup();

    public boolean isMethodActivationRoutingGroupValid();

    public boolean isMethodActivationRoutingGroupOptional();

    public void setMethodActivationRoutingGroup(IPduActivationRoutingGroup methodActivationRoutingGroup) throws TresosDBException;

    /**
     * The wildcard Set type lets callers read records but not add through it. Use
     * addCapabilityRecord and removeCapabilityRecord instead; both are declared to throw
     * TresosDBException.
     */
    public Set<? extends ITagWithOptionalValue> getCapabilityRecords();

    public void addCapabilityRecord(ITagWithOptionalValue object) throws TresosDBException;

    public void removeCapabilityRecord(ITagWithOptionalValue object) throws TresosDBException;

    public boolean isCapabilityRecordOptional();

    public Set<? extends ISoAdRoutingGroup> getRoutingGroups();

    public void addRoutingGroup(ISoAdRoutingGroup object) throws TresosDBException;

    public void removeRoutingGroup(ISoAdRoutingGroup object) throws TresosDBException;

    public boolean isRoutingGroupOptional();

    public IServiceInstanceCollectionSet getServiceInstanceCollectionSet();

    public IServiceInstanceCollectionSet getValidServiceInstanceCollectionSet();

    public boolean isServiceInstanceCollectionSetValid();

    public boolean isServiceInstanceCollectionSetOptional();

    public void setServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException;

}
