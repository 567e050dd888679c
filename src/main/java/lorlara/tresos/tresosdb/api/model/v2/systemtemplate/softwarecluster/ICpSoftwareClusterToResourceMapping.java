/*
 * Relates one providing software cluster and any number of requesting clusters to a single service
 * resource. It also refers to a system mapping and to a mapping set. Requesters form a set changed
 * by add and remove, while the other four links are single references following the get, getValid,
 * valid, optional and set pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

import java.util.Set;

public interface ICpSoftwareClusterToResourceMapping extends IEntity, IIdentifiable {

    public ICpSoftwareCluster getProvider();
    public ICpSoftwareCluster getValidProvider();
    public boolean isProviderValid();
    public boolean isProviderOptional();
    public void setProvider(ICpSoftwareCluster provider) throws TresosDBException; 

    /**
     * The element type is a wildcard, so requesters are inserted through addRequester and not
     * through this set.
     */
    public Set<? extends ICpSoftwareCluster> getRequesters();
    public void addRequester(ICpSoftwareCluster requester) throws TresosDBException;
    public void removeRequester(ICpSoftwareCluster requester) throws TresosDBException;
    public boolean isRequesterOptional();

    /**
     * Typed as ICpSoftwareClusterServiceResource rather than the general resource type, so a
     * communication resource cannot be set here.
     */
    public ICpSoftwareClusterServiceResource getServiceResource();
    public ICpSoftwareClusterServiceResource getValidServiceResource();
    public boolean isServiceResourceValid();
    public boolean isServiceResourceOptional();
    public void setServiceResource(ICpSoftwareClusterServiceResource serviceResource) throws TresosDBException; 

    public ISystemMapping getSystemMapping();
    public ISystemMapping getValidSystemMapping();
    public boolean isSystemMappingValid();
    public boolean isSystemMappingOptional();
    public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException; 

    /**
     * Mappings of this type are held in
     * ICpSoftwareClusterMappingSet.getSoftwareClusterToResourceMappings.
     */
    public ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet();
    public ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet();
    public boolean isCpSoftwareClusterMappingSetValid();
    public boolean isCpSoftwareClusterMappingSetOptional();
    public void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet mappingSet) throws TresosDBException; 
}
