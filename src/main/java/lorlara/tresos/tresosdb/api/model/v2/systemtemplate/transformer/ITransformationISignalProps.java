/*
 * Declares the properties that tie a transformation to signals: an error-reaction enum attribute,
 * single references to the transformer, an ISignal and an ISignalGroup, and a set of
 * IDataPrototypeTransformationProps. The scalar attribute follows the get, isValid, getValid, set,
 * setInvalid and isOptional pattern. Single references offer get, getValid, isValid, isOptional
 * and set but no setInvalid. The set is changed through add and remove.
 * ISOMEIPTransformationISignalProps and IUserDefinedTransformationISignalProps extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;

import java.util.Set;

public interface ITransformationISignalProps extends IEntity
{
  /*******************************************************************************************************
  * Methods for attribute csErrorReaction: 
  ********************************************************************************************************/
  public CSTransformerErrorReactionEnum getCsErrorReaction();
  /**
   * csErrorReaction is the only scalar attribute declared here; its getValid variant declares
   * TresosDBException, as the scalar ones in the subinterfaces do.
   */
  public boolean isCsErrorReactionValid();
  public CSTransformerErrorReactionEnum getValidCsErrorReaction() throws TresosDBException;
  public void setCsErrorReaction(CSTransformerErrorReactionEnum csErrorReaction) throws TresosDBException;
  public void setCsErrorReactionInvalid() throws TresosDBException;
  public boolean isCsErrorReactionOptional();
  /*******************************************************************************************************
  * Methods for reference transformer: 
  ********************************************************************************************************/
  public ITransformationTechnology getTransformer();
  /**
   * getValidTransformer declares no checked exception, unlike getValidCsErrorReaction above.
   */
  public ITransformationTechnology getValidTransformer();
  public boolean isTransformerValid();
  public boolean isTransformerOptional();
  /**
   * Takes an ITransformationTechnology, the same type ITransformationDescription references, so
   * one technology object can be reachable from both.
   */
  public void setTransformer(ITransformationTechnology transformer) throws TresosDBException;
  /*******************************************************************************************************
  * Methods for reference iSignal: 
  ********************************************************************************************************/
  public IISignal getISignal();
  public IISignal getValidISignal();
  public boolean isISignalValid();
  public boolean isISignalOptional();
  public void setISignal(IISignal iSignal) throws TresosDBException;
  /*******************************************************************************************************
  * Methods for reference iSignalGroup: 
  ********************************************************************************************************/
  public IISignalGroup getISignalGroup();
  public IISignalGroup getValidISignalGroup();
  public boolean isISignalGroupValid();
  public boolean isISignalGroupOptional();
  /**
   * iSignal and iSignalGroup are independent references with separate setters; nothing declared
   * here keeps both from being set, or neither.
   */
  public void setISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException;
  /*******************************************************************************************************
  * Methods for reference dataPrototypeTransformationPropss: 
  ********************************************************************************************************/
  public Set<? extends IDataPrototypeTransformationProps> getDataPrototypeTransformationPropss();
  /**
   * getDataPrototypeTransformationPropss returns a wildcard-typed Set, so new elements cannot be
   * put in through it; this method is the way to add one.
   */
  public void addDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException;
  public void removeDataPrototypeTransformationProps(IDataPrototypeTransformationProps dataPrototypeTransformationProps) throws TresosDBException;
  public boolean isDataPrototypeTransformationPropsOptional();
}
