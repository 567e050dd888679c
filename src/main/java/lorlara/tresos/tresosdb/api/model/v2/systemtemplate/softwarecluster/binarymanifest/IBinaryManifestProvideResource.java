/*
 * Declares a resource that a software cluster provides in its binary manifest. It adds a
 * notifier-set count and a multiple-notifier-sets flag to the global id, guard value, items and
 * definition inherited from IBinaryManifestResource. It also links back to the descriptor whose
 * provide-resource map holds it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBinaryManifestProvideResource extends IEntity, IBinaryManifestResource {
	/**
	 * The count is a long with its own validity flag. These methods do not tie it to
	 * getSupportsMultipleNotifierSets, so each attribute is set and invalidated on its own.
	 */
	long getNumberOfNotifierSets();
	boolean isNumberOfNotifierSetsValid();
	long getValidNumberOfNotifierSets() throws TresosDBException;

	void setNumberOfNotifierSets(long numberOfNotifierSets) throws TresosDBException;
	void setNumberOfNotifierSetsInvalid() throws TresosDBException;
	boolean isNumberOfNotifierSetsOptional();
	
	boolean getSupportsMultipleNotifierSets();
	boolean isSupportsMultipleNotifierSetsValid();
	boolean getValidSupportsMultipleNotifierSets() throws TresosDBException;

	void setSupportsMultipleNotifierSets(boolean supportsMultipleNotifierSets) throws TresosDBException;
	void setSupportsMultipleNotifierSetsInvalid() throws TresosDBException;
	boolean isSupportsMultipleNotifierSetsOptional();

	/**
	 * This back-link is declared here and again on the require resource, not on
	 * IBinaryManifestResource, so the base type alone cannot reach the descriptor.
	 */
	ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor();
	ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor();
	boolean isCpSoftwareClusterBinaryManifestDescriptorValid();
	boolean isCpSoftwareClusterBinaryManifestDescriptorOptional();
	
	void setCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException;
}
