/*
 * Declares the definition-side counterpart of a manifest item. It is an identifiable entity with a
 * numeric size, an optional flag, nested auxiliary field definitions, a link to one other item
 * definition and a link to an owning IBinaryManifestResourceDefinition. Its shape mirrors
 * IBinaryManifestItem, with definitions in place of items, and IBinaryManifestResourceDefinition
 * holds these in its item-definition map.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IBinaryManifestItemDefinition extends IEntity, IIdentifiable {
	/**
	 * Size is a primitive long, so the getter cannot return null. Use isSizeValid and
	 * setSizeInvalid to check and mark whether it is set.
	 */
	long getSize();
	boolean isSizeValid();
	long getValidSize() throws TresosDBException;

	void setSize(long size) throws TresosDBException;
	void setSizeInvalid() throws TresosDBException;
	boolean isSizeOptional();
	
	/**
	 * getIsOptional reads the definition's stored flag. This differs from isIsOptionalOptional,
	 * which asks whether that flag is itself an optional attribute.
	 */
	boolean getIsOptional();
	boolean isIsOptionalValid();
	boolean getValidIsOptional() throws TresosDBException;

	void setIsOptional(boolean isOptional) throws TresosDBException;
	void setIsOptionalInvalid() throws TresosDBException;
	boolean isIsOptionalOptional();
	
	/**
	 * The map is wildcard-typed, so entries change only through addAuxiliaryFieldDefinition and
	 * removeAuxiliaryFieldDefinition, which take the definition object.
	 */
	Map<String, ? extends IBinaryManifestItemDefinition> getAuxiliaryFieldDefinitions(); //0..*
	void addAuxiliaryFieldDefinition(IBinaryManifestItemDefinition auxiliaryFieldDefinition) throws TresosDBException;
	void removeAuxiliaryFieldDefinition(IBinaryManifestItemDefinition auxiliaryFieldDefinition) throws TresosDBException;
	boolean isAuxiliaryFieldDefinitionOptional();
	
	IBinaryManifestItemDefinition getBinaryManifestItemDefinition();
	IBinaryManifestItemDefinition getValidBinaryManifestItemDefinition();
	boolean isBinaryManifestItemDefinitionValid();
	boolean isBinaryManifestItemDefinitionOptional();

	void setBinaryManifestItemDefinition(IBinaryManifestItemDefinition binaryManifestItemDefinition) throws TresosDBException;
	
	IBinaryManifestResourceDefinition getBinaryManifestResourceDefinition();
	IBinaryManifestResourceDefinition getValidBinaryManifestResourceDefinition();
	boolean isBinaryManifestResourceDefinitionValid();
	boolean isBinaryManifestResourceDefinitionOptional();
	
	void setBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition binaryManifestResourceDefinition) throws TresosDBException;
}
