/*
 * Declares a resource that a software cluster requires. It adds a flag for whether its connection
 * is mandatory to IBinaryManifestResource and links back to the descriptor whose require-resource
 * map holds it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBinaryManifestRequireResource extends IEntity, IBinaryManifestResource {
	/**
	 * The boolean uses the get prefix, like the other booleans in this package, because the
	 * is-prefixed methods are the validity and optionality queries.
	 */
	boolean getConnectionIsMandatory();
	boolean isConnectionIsMandatoryValid();
	boolean getValidConnectionIsMandatory() throws TresosDBException;

	void setConnectionIsMandatory(boolean connectionIsMandatory) throws TresosDBException;
	void setConnectionIsMandatoryInvalid() throws TresosDBException;
	boolean isConnectionIsMandatoryOptional();

	ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor();
	ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor();
	boolean isCpSoftwareClusterBinaryManifestDescriptorValid();
	boolean isCpSoftwareClusterBinaryManifestDescriptorOptional();
	
	void setCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException;
}
