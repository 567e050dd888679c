/*
 * Groups four kinds of software cluster mappings in one identifiable entity: port elements to
 * communication resources, components to application partitions, cluster resources to application
 * partitions, and clusters to resources. Each collection is returned as a map keyed by String and
 * edited through its own add and remove methods. The set also holds an IARPackage reference with
 * the usual get, getValid, valid, optional and set methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;

import java.util.Map;

public interface ICpSoftwareClusterMappingSet extends IEntity, IIdentifiable {

    /**
     * The map's value type is a wildcard, so no non-null entry can be put into it directly;
     * addPortElementToComResourceMapping is how a mapping gets inserted.
     */
    public Map<String, ? extends IPortElementToCommunicationResourceMapping> getPortElementToComResourceMappings();
    public void addPortElementToComResourceMapping(IPortElementToCommunicationResourceMapping mapping) throws TresosDBException;
    public void removePortElementToComResourceMapping(IPortElementToCommunicationResourceMapping mapping) throws TresosDBException;
    public boolean isPortElementToComResourceMappingOptional();

    public Map<String, ? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings();
    public void addSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping mapping) throws TresosDBException;
    public void removeSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping mapping) throws TresosDBException;
    public boolean isSwcToApplicationPartitionMappingOptional();

    /**
     * ICpSoftwareClusterResourceToApplicationPartitionMapping has CpSoftwareClusterMappingSet
     * accessors that refer to a set of this type.
     */
    public Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings();
    public void addResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping mapping) throws TresosDBException;
    public void removeResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping mapping) throws TresosDBException;
    public boolean isResourceToApplicationPartitionMappingOptional();

    /**
     * ICpSoftwareClusterToResourceMapping likewise holds a CpSoftwareClusterMappingSet reference
     * to a set of this type.
     */
    public Map<String, ? extends ICpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings();
    public void addSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping mapping) throws TresosDBException;
    public void removeSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping mapping) throws TresosDBException;
    public boolean isSoftwareClusterToResourceMappingOptional();

    /**
     * The IARPackage accessors match those in ICpSoftwareCluster and
     * ICpSoftwareClusterResourcePool; getValidARPackage declares no checked exception.
     */
    public IARPackage getARPackage();
    public IARPackage getValidARPackage();
    public boolean isARPackageValid();
    public boolean isARPackageOptional();
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
