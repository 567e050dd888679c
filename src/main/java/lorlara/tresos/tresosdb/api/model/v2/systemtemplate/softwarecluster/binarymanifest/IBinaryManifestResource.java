/*
 * Declares the common base of provided and required manifest resources. It is an identifiable
 * entity with a global resource id, a guard value string, a link to an ICpSoftwareClusterResource,
 * a keyed set of IBinaryManifestItem entries, and a link to an IBinaryManifestResourceDefinition.
 * IBinaryManifestProvideResource and IBinaryManifestRequireResource extend it, and
 * IBinaryManifestItem links back through getBinaryManifestResource.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;

import java.util.Map;

public interface IBinaryManifestResource extends IEntity, IIdentifiable {
	/**
	 * The id is a primitive long, so a missing id is reported through isGlobalResourceIdValid, not
	 * through a null return.
	 */
	long getGlobalResourceId();
	boolean isGlobalResourceIdValid();
	long getValidGlobalResourceId() throws TresosDBException;

	void setGlobalResourceId(long globalResourceId) throws TresosDBException;
	void setGlobalResourceIdInvalid() throws TresosDBException;
	boolean isGlobalResourceIdOptional();
	
	/**
	 * The guard value is held as a String, with its own validity flag and
	 * setResourceGuardValueInvalid.
	 */
	String getResourceGuardValue();
	boolean isResourceGuardValueValid();
	String getValidResourceGuardValue() throws TresosDBException;

	void setResourceGuardValue(String resourceGuardValue) throws TresosDBException;
	void setResourceGuardValueInvalid() throws TresosDBException;
	boolean isResourceGuardValueOptional();

	ICpSoftwareClusterResource getResource();
	ICpSoftwareClusterResource getValidResource();
	boolean isResourceValid();
	boolean isResourceOptional();
	
	void setResource(ICpSoftwareClusterResource resource) throws TresosDBException;

	/**
	 * The map is keyed by String and typed with a wildcard, so callers cannot put into it. Items
	 * are added and removed by passing the item object.
	 */
	Map<String, ? extends IBinaryManifestItem> getItems(); //0..*
	void addItem(IBinaryManifestItem item) throws TresosDBException;
	void removeItem(IBinaryManifestItem item) throws TresosDBException;
	boolean isItemOptional();
	
	IBinaryManifestResourceDefinition getResourceDefinition();
	IBinaryManifestResourceDefinition getValidResourceDefinition();
	boolean isResourceDefinitionValid();
	boolean isResourceDefinitionOptional();
	
	void setResourceDefinition(IBinaryManifestResourceDefinition resourceDefinition) throws TresosDBException;
}
