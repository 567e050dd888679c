/*
 * Declares the SOME/IP-specific settings for a signal transformation, on top of the general ones
 * inherited from ITransformationISignalProps. Each scalar attribute is reached through the same
 * six methods: a plain getter, a validity query, a getValid variant that declares
 * TresosDBException, a setter, a setInvalid method and an optionality query. The attributes are
 * primitive longs, primitive booleans or enum constants. The three TLV references are sets of
 * definitions: each is read as a whole and changed one element at a time through add and remove.
 * Nothing declared here ties one attribute's methods to another's, so each attribute is read and
 * written on its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;

import java.util.Set;

/**
 * Extends both IEntity and ITransformationISignalProps, so an instance also carries the error
 * reaction, transformer, ISignal, ISignalGroup and data-prototype props references declared there.
 */
public interface ISOMEIPTransformationISignalProps extends IEntity, ITransformationISignalProps
{
  /*******************************************************************************************************
  * Methods for attribute interfaceVersion: 
  ********************************************************************************************************/
  public long getInterfaceVersion();
  /**
   * getInterfaceVersion returns a primitive long, which has no null, so validity is reported by
   * this separate query rather than through the getter's value.
   */
  public boolean isInterfaceVersionValid();
  /**
   * Unlike getInterfaceVersion, this variant declares the checked TresosDBException, so callers
   * must catch or propagate it.
   */
  public long getValidInterfaceVersion() throws TresosDBException;
  /**
   * Takes a primitive long, so no null can be passed; the signature states no range, and
   * TresosDBException is its declared checked failure.
   */
  public void setInterfaceVersion(long interfaceVersion) throws TresosDBException;
  /**
   * Takes no argument and is separate from setInterfaceVersion, because the long parameter of the
   * setter has no value reserved for marking the attribute invalid.
   */
  public void setInterfaceVersionInvalid() throws TresosDBException;
  /**
   * Declares no checked exception, so optionality can be queried at any point, before or after any
   * get or set call.
   */
  public boolean isInterfaceVersionOptional();
  /*******************************************************************************************************
  * Methods for attribute messageType: 
  ********************************************************************************************************/
  public SOMEIPMessageTypeEnum getMessageType();
  /**
   * Enum-typed attribute whose allowed values are the five SOMEIPMessageTypeEnum constants.
   */
  public boolean isMessageTypeValid();
  public SOMEIPMessageTypeEnum getValidMessageType() throws TresosDBException;
  /**
   * SOMEIPMessageTypeEnum.getStringValue and fromStringValue map each constant to and from its
   * string form, e.g. REQUESTNORETURN and REQUEST-NO-RETURN.
   */
  public void setMessageType(SOMEIPMessageTypeEnum messageType) throws TresosDBException;
  public void setMessageTypeInvalid() throws TresosDBException;
  /**
   * Each attribute section ends with the same optionality query, which has no setter counterpart,
   * so optionality is fixed by the implementation rather than by callers.
   */
  public boolean isMessageTypeOptional();
  /*******************************************************************************************************
  * Methods for attribute sessionHandlingSR: 
  ********************************************************************************************************/
  public SOMEIPTransformerSessionHandlingEnum getSessionHandlingSR();
  /**
   * Allowed values are the two SOMEIPTransformerSessionHandlingEnum constants,
   * SESSIONHANDLINGACTIVE and SESSIONHANDLINGINACTIVE.
   */
  public boolean isSessionHandlingSRValid();
  public SOMEIPTransformerSessionHandlingEnum getValidSessionHandlingSR() throws TresosDBException;
  /**
   * Like the other enum setters here, it takes a constant rather than a string; string input must
   * first go through SOMEIPTransformerSessionHandlingEnum.fromStringValue.
   */
  public void setSessionHandlingSR(SOMEIPTransformerSessionHandlingEnum sessionHandlingSR) throws TresosDBException;
  public void setSessionHandlingSRInvalid() throws TresosDBException;
  public boolean isSessionHandlingSROptional();
  /*******************************************************************************************************
  * Methods for attribute sizeOfArrayLengthFields: 
  ********************************************************************************************************/
  public long getSizeOfArrayLengthFields();
  /**
   * The same six-method pattern repeats for the array, struct, union and string length-field
   * sizes. These names end in Fields, while ISOMEIPTransformationProps declares singular Field
   * variants, so the two interfaces share no methods for them.
   */
  public boolean isSizeOfArrayLengthFieldsValid();
  public long getValidSizeOfArrayLengthFields() throws TresosDBException;
  public void setSizeOfArrayLengthFields(long sizeOfArrayLengthFields) throws TresosDBException;
  public void setSizeOfArrayLengthFieldsInvalid() throws TresosDBException;
  public boolean isSizeOfArrayLengthFieldsOptional();
  /*******************************************************************************************************
  * Methods for attribute sizeOfStructLengthFields: 
  ********************************************************************************************************/
  public long getSizeOfStructLengthFields();
  /**
   * Struct length-field size, a primitive long like the array size, so its validity is again
   * tracked only through this query.
   */
  public boolean isSizeOfStructLengthFieldsValid();
  public long getValidSizeOfStructLengthFields() throws TresosDBException;
  public void setSizeOfStructLengthFields(long sizeOfStructLengthFields) throws TresosDBException;
  public void setSizeOfStructLengthFieldsInvalid() throws TresosDBException;
  public boolean isSizeOfStructLengthFieldsOptional();
  /*******************************************************************************************************
  * Methods for attribute sizeOfUnionLengthFields: 
  ********************************************************************************************************/
  public long getSizeOfUnionLengthFields();
  /**
   * Union length-field size; its setter and setInvalid method are independent of the struct and
   * array ones.
   */
  public boolean isSizeOfUnionLengthFieldsValid();
  public long getValidSizeOfUnionLengthFields() throws TresosDBException;
  public void setSizeOfUnionLengthFields(long sizeOfUnionLengthFields) throws TresosDBException;
  public void setSizeOfUnionLengthFieldsInvalid() throws TresosDBException;
  public boolean isSizeOfUnionLengthFieldsOptional();
  /*******************************************************************************************************
  * Methods for attribute implementsSOMEIPStringHandling: use SOME/IP string handling instead of 
  * the deprecated proprietary one.
  ********************************************************************************************************/
  public boolean getImplementsSOMEIPStringHandling();
  /**
   * The getter returns a primitive boolean, so a false from it alone does not show whether the
   * attribute is valid; this query reports that.
   */
  public boolean isImplementsSOMEIPStringHandlingValid();
  public boolean getValidImplementsSOMEIPStringHandling() throws TresosDBException;
  public void setImplementsSOMEIPStringHandling(boolean implementsSOMEIPStringHandling) throws TresosDBException;
  public void setImplementsSOMEIPStringHandlingInvalid() throws TresosDBException;
  public boolean isImplementsSOMEIPStringHandlingOptional();
  /*******************************************************************************************************
  * Methods for attribute isDynamicLengthFieldSize: 
  ********************************************************************************************************/
  public boolean getIsDynamicLengthFieldSize();
  public boolean isIsDynamicLengthFieldSizeValid();
  public boolean getValidIsDynamicLengthFieldSize() throws TresosDBException;
  public void setIsDynamicLengthFieldSize(boolean isDynamicLengthFieldSize) throws TresosDBException;
  public void setIsDynamicLengthFieldSizeInvalid() throws TresosDBException;
  public boolean isIsDynamicLengthFieldSizeOptional();
  /*******************************************************************************************************
  * Methods for attribute implementsLegacyStringSerialization: 
  ********************************************************************************************************/
  public boolean getImplementsLegacyStringSerialization();
  /**
   * Declared independently of implementsSOMEIPStringHandling; nothing in this interface forces the
   * two booleans to agree, so whoever sets one must decide the other too.
   */
  public boolean isImplementsLegacyStringSerializationValid();
  public boolean getValidImplementsLegacyStringSerialization() throws TresosDBException;
  public void setImplementsLegacyStringSerialization(boolean implementsLegacyStringSerialization) throws TresosDBException;
  public void setImplementsLegacyStringSerializationInvalid() throws TresosDBException;
  public boolean isImplementsLegacyStringSerializationOptional();
  /*******************************************************************************************************
  * Methods for attribute sizeOfStringLengthFields: 
  ********************************************************************************************************/
  public long getSizeOfStringLengthFields();
  /**
   * String length-field size, the fourth length-field size in this interface; like the other three
   * it can be made invalid without supplying a value.
   */
  public boolean isSizeOfStringLengthFieldsValid();
  public long getValidSizeOfStringLengthFields() throws TresosDBException;
  public void setSizeOfStringLengthFields(long sizeOfStringLengthFields) throws TresosDBException;
  public void setSizeOfStringLengthFieldsInvalid() throws TresosDBException;
  public boolean isSizeOfStringLengthFieldsOptional();
  /*******************************************************************************************************
  * Methods for reference tlvDataIds: 
  ********************************************************************************************************/
  public Set<? extends ITlvDataIdDefinition> getTlvDataIds();
  /**
   * getTlvDataIds returns Set<? extends ITlvDataIdDefinition>, and the wildcard keeps callers from
   * adding typed elements through that set, so addTlvDataId is how elements are added. As a Set it
   * holds no two equal definitions.
   */
  public void addTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException;
  /**
   * Removes one definition; the set-valued references have no setInvalid method, and removal is
   * how an element leaves the set.
   */
  public void removeTlvDataId(ITlvDataIdDefinition tlvDataId) throws TresosDBException;
  /**
   * Set-valued references declare only this optionality query, with no isValid or getValid method
   * like the scalar attributes have.
   */
  public boolean isTlvDataIdOptional();
  /*******************************************************************************************************
  * Methods for reference tlvDataId0s: 
  ********************************************************************************************************/
  public Set<? extends ITlvDataIdDefinitionSet> getTlvDataId0s();
  /**
   * Holds ITlvDataIdDefinitionSet elements, unlike tlvDataIds, which holds single
   * ITlvDataIdDefinition elements.
   */
  public void addTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0) throws TresosDBException;
  public void removeTlvDataId0(ITlvDataIdDefinitionSet tlvDataId0) throws TresosDBException;
  public boolean isTlvDataId0Optional();
  /*******************************************************************************************************
  * Methods for reference tlvDataIdDefinitions: 
  ********************************************************************************************************/
  public Set<? extends ITlvDataIdDefinitionSet> getTlvDataIdDefinitions();
  /**
   * Same element type as tlvDataId0s but a separate set with its own add, remove and optionality
   * methods; nothing declared here links the two sets.
   */
  public void addTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition) throws TresosDBException;
  public void removeTlvDataIdDefinition(ITlvDataIdDefinitionSet tlvDataIdDefinition) throws TresosDBException;
  public boolean isTlvDataIdDefinitionOptional();
}
