/*
 * Declares the root of a software cluster's binary manifest: an identifiable entity with a numeric
 * cluster id, links to its ICpSoftwareCluster and to an IARPackage, and four keyed collections.
 * These hold resource definitions, require resources, metadata fields and provide resources. Each
 * element type links back here through its own getCpSoftwareClusterBinaryManifestDescriptor and
 * setter. From this root the model runs to resources, from resources through getItems to items,
 * and from items through getValue to values.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;

import java.util.Map;

public interface ICpSoftwareClusterBinaryManifestDescriptor extends IEntity, IIdentifiable {
	/**
	 * The cluster id is a primitive long with a separate validity flag, so check
	 * isSoftwareClusterIdValid rather than testing the returned number.
	 */
	long getSoftwareClusterId();
	boolean isSoftwareClusterIdValid();
	long getValidSoftwareClusterId() throws TresosDBException;

	void setSoftwareClusterId(long softwareClusterId) throws TresosDBException;
	void setSoftwareClusterIdInvalid() throws TresosDBException;
	boolean isSoftwareClusterIdOptional();

	/**
	 * Through this interface, each collection is read from a wildcard-typed map and changed only
	 * through its add and remove pair, which take the element object, not a key.
	 */
	Map<String, ? extends IBinaryManifestResourceDefinition> getResourceDefinitions(); //0..*
	void addResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException;
	void removeResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException;
	boolean isResourceDefinitionOptional();
	
	/**
	 * Require and provide resources sit in separate maps even though both extend
	 * IBinaryManifestResource. The parameter types force each resource into the map that matches
	 * its interface.
	 */
	Map<String, ? extends IBinaryManifestRequireResource> getRequireResources(); //0..*
	void addRequireResource(IBinaryManifestRequireResource requireResource) throws TresosDBException;
	void removeRequireResource(IBinaryManifestRequireResource requireResource) throws TresosDBException;
	boolean isRequireResourceOptional();

	ICpSoftwareCluster getCpSoftwareCluster();
	ICpSoftwareCluster getValidCpSoftwareCluster();
	boolean isCpSoftwareClusterValid();
	boolean isCpSoftwareClusterOptional();
	
	void setCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;
	
	/**
	 * Metadata fields are addressable objects but not resources, so they have their own
	 * collection, separate from the resource maps.
	 */
	Map<String, ? extends IBinaryManifestMetaDataField> getMetaDataFields(); //0..*
	void addMetaDataField(IBinaryManifestMetaDataField metaDataField) throws TresosDBException;
	void removeMetaDataField(IBinaryManifestMetaDataField metaDataField) throws TresosDBException;
	boolean isMetaDataFieldOptional();
	
	Map<String, ? extends IBinaryManifestProvideResource> getProvideResources(); //0..*
	void addProvideResource(IBinaryManifestProvideResource provideResource) throws TresosDBException;
	void removeProvideResource(IBinaryManifestProvideResource provideResource) throws TresosDBException;
	boolean isProvideResourceOptional();
	
	/**
	 * Like the cluster link, the package link has no setInvalid method, so setARPackage is the
	 * only way this interface changes it.
	 */
	IARPackage getARPackage();
	IARPackage getValidARPackage();
	boolean isARPackageValid();
	boolean isARPackageOptional();
	
	void setARPackage(IARPackage arPackage) throws TresosDBException;
}
