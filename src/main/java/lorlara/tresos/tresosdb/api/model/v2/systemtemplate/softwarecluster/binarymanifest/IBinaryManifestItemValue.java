/*
 * Declares the common base for the values that IBinaryManifestItem holds in its value and
 * default-value slots. The numerical and pointer value interfaces extend it and inherit both
 * back-links.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBinaryManifestItemValue extends IEntity {
	IBinaryManifestItem getBinaryManifestItemOfValue(); //0..1 issued by value
	IBinaryManifestItem getValidBinaryManifestItemOfValue();
	boolean isBinaryManifestItemOfValueValid();
	boolean isBinaryManifestItemOfValueOptional();
	
	/**
	 * Each back-link has its own setter, matching the item's two slots. The shown methods set
	 * these links separately from the item's setValue and setDefaultValue.
	 */
	void setBinaryManifestItemOfValue(IBinaryManifestItem binaryManifestItemOfValue) throws TresosDBException;

	IBinaryManifestItem getBinaryManifestItemOfDefaultValue(); //0..1 issued by defaultValue
	IBinaryManifestItem getValidBinaryManifestItemOfDefaultValue();
	boolean isBinaryManifestItemOfDefaultValueValid();
	boolean isBinaryManifestItemOfDefaultValueOptional();
	
	void setBinaryManifestItemOfDefaultValue(IBinaryManifestItem binaryManifestItemOfDefaultValue) throws TresosDBException;
}
