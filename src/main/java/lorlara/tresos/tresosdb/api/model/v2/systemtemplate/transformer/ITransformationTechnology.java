/*
 * Declares a transformation technology. It has five scalar attributes, needsOriginalData,
 * protocol, version, transformerClass and hasInternalState, each following the get, isValid,
 * getValid, set, setInvalid and isOptional pattern. It also has three single references, to
 * IBufferProperties, ITransformationDescription and IDataTransformationSet.
 * ITransformationISignalProps.getTransformer and
 * ITransformationDescription.getTransformationTechnology both return this type, so one technology
 * object can sit between signal props, its description and a data transformation set. Identity
 * comes from IIdentifiable.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface ITransformationTechnology extends IEntity, IIdentifiable
{
  /*******************************************************************************************************
  * Methods for attribute needsOriginalData: 
  ********************************************************************************************************/
  public boolean getNeedsOriginalData();
  /**
   * getNeedsOriginalData returns a primitive boolean, so validity is reported here rather than
   * through the getter's value.
   */
  public boolean isNeedsOriginalDataValid();
  public boolean getValidNeedsOriginalData() throws TresosDBException;
  public void setNeedsOriginalData(boolean needsOriginalData) throws TresosDBException;
  public void setNeedsOriginalDataInvalid() throws TresosDBException;
  public boolean isNeedsOriginalDataOptional();
  /*******************************************************************************************************
  * Methods for attribute protocol: 
  ********************************************************************************************************/
  public String getProtocol();
  /**
   * protocol and version are Strings whose signatures impose no format, so any format rule is not
   * visible at this level.
   */
  public boolean isProtocolValid();
  public String getValidProtocol() throws TresosDBException;
  public void setProtocol(String protocol) throws TresosDBException;
  public void setProtocolInvalid() throws TresosDBException;
  public boolean isProtocolOptional();
  /*******************************************************************************************************
  * Methods for attribute version: 
  ********************************************************************************************************/
  public String getVersion();
  public boolean isVersionValid();
  /**
   * getValidVersion declares TresosDBException while getVersion does not, the same split as for
   * every scalar attribute here.
   */
  public String getValidVersion() throws TresosDBException;
  public void setVersion(String version) throws TresosDBException;
  public void setVersionInvalid() throws TresosDBException;
  public boolean isVersionOptional();
  /*******************************************************************************************************
  * Methods for attribute transformerClass: 
  ********************************************************************************************************/
  public TransformerClassEnum getTransformerClass();
  /**
   * Allowed values are the four TransformerClassEnum constants SERIALIZER, SAFETY, SECURITY and
   * CUSTOM.
   */
  public boolean isTransformerClassValid();
  public TransformerClassEnum getValidTransformerClass() throws TresosDBException;
  public void setTransformerClass(TransformerClassEnum transformerClass) throws TresosDBException;
  public void setTransformerClassInvalid() throws TresosDBException;
  public boolean isTransformerClassOptional();
  /*******************************************************************************************************
  * Methods for attribute hasInternalState: 
  ********************************************************************************************************/
  public boolean getHasInternalState();
  /**
   * Another primitive boolean, so as with needsOriginalData this query is the way to learn whether
   * the value is valid.
   */
  public boolean isHasInternalStateValid();
  public boolean getValidHasInternalState() throws TresosDBException;
  public void setHasInternalState(boolean hasInternalState) throws TresosDBException;
  public void setHasInternalStateInvalid() throws TresosDBException;
  public boolean isHasInternalStateOptional();
  /*******************************************************************************************************
  * Methods for reference bufferProperties: 
  ********************************************************************************************************/
  public IBufferProperties getBufferProperties();
  /**
   * Single references such as bufferProperties declare no setInvalid method, and their getValid
   * variants declare no TresosDBException, unlike the scalar attributes above.
   */
  public IBufferProperties getValidBufferProperties();
  public boolean isBufferPropertiesValid();
  public boolean isBufferPropertiesOptional();
  public void setBufferProperties(IBufferProperties bufferProperties) throws TresosDBException;
  /*******************************************************************************************************
  * Methods for reference transformationDescription: 
  ********************************************************************************************************/
  public ITransformationDescription getTransformationDescription();
  public ITransformationDescription getValidTransformationDescription();
  public boolean isTransformationDescriptionValid();
  public boolean isTransformationDescriptionOptional();
  /**
   * Pairs with ITransformationDescription.setTransformationTechnology; the two directions are
   * separate setters, so linking both ends takes two calls.
   */
  public void setTransformationDescription(ITransformationDescription transformationDescription) throws TresosDBException;
  /*******************************************************************************************************
  * Methods for reference dataTransformationSet: 
  ********************************************************************************************************/
  public IDataTransformationSet getDataTransformationSet();
  public IDataTransformationSet getValidDataTransformationSet();
  public boolean isDataTransformationSetValid();
  public boolean isDataTransformationSetOptional();
  /**
   * Declares TresosDBException, as every setter in this interface does.
   */
  public void setDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException;
}
