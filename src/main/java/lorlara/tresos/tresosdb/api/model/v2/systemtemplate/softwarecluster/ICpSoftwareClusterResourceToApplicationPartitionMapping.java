/*
 * Links one software cluster resource to one application partition. It also refers to a system
 * mapping and to an ICpSoftwareClusterMappingSet, the type whose map holds mappings of this kind.
 * All four references are single-valued and follow the same get, getValid, valid, optional and set
 * pattern, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;

public interface ICpSoftwareClusterResourceToApplicationPartitionMapping extends IEntity, IIdentifiable {

    public IApplicationPartition getApplicationPartition();
    public IApplicationPartition getValidApplicationPartition();
    public boolean isApplicationPartitionValid();
    public boolean isApplicationPartitionOptional();
    public void setApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

    /**
     * Any ICpSoftwareClusterResource subtype fits here, whether a communication resource or a
     * service resource.
     */
    public ICpSoftwareClusterResource getResource();
    public ICpSoftwareClusterResource getValidResource();
    public boolean isResourceValid();
    public boolean isResourceOptional();
    public void setResource(ICpSoftwareClusterResource resource) throws TresosDBException; 

    public ISystemMapping getSystemMapping();
    public ISystemMapping getValidSystemMapping();
    public boolean isSystemMappingValid();
    public boolean isSystemMappingOptional();
    public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException; 

    /**
     * Mappings of this type are held in
     * ICpSoftwareClusterMappingSet.getResourceToApplicationPartitionMappings.
     */
    public ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet();
    public ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet();
    public boolean isCpSoftwareClusterMappingSetValid();
    public boolean isCpSoftwareClusterMappingSetOptional();

    public void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet mappingSet) throws TresosDBException; 
}
