/*
 * Declares an identifiable definition that groups IBinaryManifestItemDefinition entries for a
 * resource. It links to the descriptor whose resource-definition map holds it, and
 * IBinaryManifestResource refers to one through getResourceDefinition.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IBinaryManifestResourceDefinition extends IEntity, IIdentifiable {
	/**
	 * Through this interface, the wildcard-typed map can change only via addItemDefinition and
	 * removeItemDefinition, which take the definition object, not its key.
	 */
	Map<String, ? extends IBinaryManifestItemDefinition> getItemDefinitions(); //0..*
	void addItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException;
	void removeItemDefinition(IBinaryManifestItemDefinition itemDefinition) throws TresosDBException;
	boolean isItemDefinitionOptional();
	
	ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor();
	ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor();
	boolean isCpSoftwareClusterBinaryManifestDescriptorValid();
	boolean isCpSoftwareClusterBinaryManifestDescriptorOptional();
	
	void setCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException;
}
