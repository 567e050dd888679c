/*
 * Declares an addressable manifest entry with an unused flag, an actual value, a default value, a
 * keyed set of auxiliary entries, a link to one other IBinaryManifestItem and a link to an owning
 * IBinaryManifestResource. Because it extends IBinaryManifestAddressableObject, it also carries an
 * address and a symbol. IBinaryManifestItemValue links back through separate item-of-value and
 * item-of-default-value references.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface IBinaryManifestItem extends IEntity, IBinaryManifestAddressableObject {
	/**
	 * The stored boolean is read through getIsUnused rather than isUnused, because the is-prefixed
	 * names here are the validity and optionality queries.
	 */
	boolean getIsUnused();
	boolean isIsUnusedValid();
	boolean getValidIsUnused() throws TresosDBException;

	void setIsUnused(boolean isUnused) throws TresosDBException;
	void setIsUnusedInvalid() throws TresosDBException;
	boolean isIsUnusedOptional();
	
	IBinaryManifestItemValue getValue();
	IBinaryManifestItemValue getValidValue();
	boolean isValueValid();
	boolean isValueOptional();
	
	/**
	 * Value and default value share the type IBinaryManifestItemValue, which keeps a separate
	 * back-reference for each of these two slots.
	 */
	void setValue(IBinaryManifestItemValue value) throws TresosDBException;

	IBinaryManifestItemValue getDefaultValue();
	IBinaryManifestItemValue getValidDefaultValue();
	boolean isDefaultValueValid();
	boolean isDefaultValueOptional();

	void setDefaultValue(IBinaryManifestItemValue defaultValue) throws TresosDBException;

	/**
	 * The add and remove methods take the item object itself, not a String key. The wildcard-typed
	 * map cannot be put into directly.
	 */
	Map<String, ? extends IBinaryManifestItem> getAuxiliaryFields(); //0..*
	void addAuxiliaryField(IBinaryManifestItem auxiliaryField) throws TresosDBException;
	void removeAuxiliaryField(IBinaryManifestItem auxiliaryField) throws TresosDBException;
	boolean isAuxiliaryFieldOptional();
	
	IBinaryManifestItem getBinaryManifestItem();
	IBinaryManifestItem getValidBinaryManifestItem();
	boolean isBinaryManifestItemValid();
	boolean isBinaryManifestItemOptional();
	
	void setBinaryManifestItem(IBinaryManifestItem binaryManifestItem) throws TresosDBException;

	IBinaryManifestResource getBinaryManifestResource();
	IBinaryManifestResource getValidBinaryManifestResource();
	boolean isBinaryManifestResourceValid();
	boolean isBinaryManifestResourceOptional();
	
	void setBinaryManifestResource(IBinaryManifestResource binaryManifestResource) throws TresosDBException;
}
