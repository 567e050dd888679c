/*
 * Declares an addressable metadata entry of a binary manifest descriptor, with a size held as a
 * long and a value held as a string. It links to the ICpSoftwareClusterBinaryManifestDescriptor
 * whose metadata-field map holds it, and it takes its address and symbol from
 * IBinaryManifestAddressableObject.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBinaryManifestMetaDataField extends IEntity, IBinaryManifestAddressableObject{
	long getSize();
	boolean isSizeValid();
	long getValidSize() throws TresosDBException;

	void setSize(long size) throws TresosDBException;
	void setSizeInvalid() throws TresosDBException;
	boolean isSizeOptional();
	
	/**
	 * Item values use IBinaryManifestItemValue objects, but a metadata value is a plain String
	 * with its own validity flag and setValueInvalid.
	 */
	String getValue();
	boolean isValueValid();
	String getValidValue() throws TresosDBException;

	void setValue(String value) throws TresosDBException;
	void setValueInvalid() throws TresosDBException;
	boolean isValueOptional();
	
	ICpSoftwareClusterBinaryManifestDescriptor getCpSoftwareClusterBinaryManifestDescriptor();
	ICpSoftwareClusterBinaryManifestDescriptor getValidCpSoftwareClusterBinaryManifestDescriptor();
	boolean isCpSoftwareClusterBinaryManifestDescriptorValid();
	boolean isCpSoftwareClusterBinaryManifestDescriptorOptional();
	
	void setCpSoftwareClusterBinaryManifestDescriptor(ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor) throws TresosDBException;
}
