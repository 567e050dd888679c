/*
 * Declares the receiver side of a required-port com-spec: out-of-range handling, end-to-end
 * protection counters, the data update period, links to the data element, network representation,
 * replacement and reception properties, and sets of composite network representations and
 * transformation properties. Each scalar property follows one accessor pattern: a getter, a
 * validity flag, a getValid variant, a setter, a setInvalid call and an optional flag. Linked
 * objects have no setInvalid call, and their getters declare no TresosDBException. Collections are
 * read as wildcard sets and changed through the add and remove methods declared here.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;

import java.util.Set;

/**
 * Represents a receiver com-spec.
 */
public interface IReceiverComSpec extends IEntity, IRPortComSpec {

  /**
   * The enum return type admits null, while isHandleOutOfRangeValid reports validity separately.
   * getValidHandleOutOfRange declares TresosDBException as both setters do, so callers must handle
   * it even when only reading.
   */
  HandleOutOfRangeEnum getHandleOutOfRange();
  boolean isHandleOutOfRangeValid();
  HandleOutOfRangeEnum getValidHandleOutOfRange() throws TresosDBException;
  void setHandleOutOfRange(HandleOutOfRangeEnum handleOutOfRange) throws TresosDBException;
  void setHandleOutOfRangeInvalid() throws TresosDBException;
  boolean isHandleOutOfRangeOptional();

  /**
   * A primitive boolean getter cannot signal an unset value, so false from
   * getUsesEndToEndProtection alone does not show whether the flag was set; check
   * isUsesEndToEndProtectionValid first.
   */
  boolean getUsesEndToEndProtection();
  boolean isUsesEndToEndProtectionValid();
  boolean getValidUsesEndToEndProtection() throws TresosDBException;
  /**
   * Controls whether the E2E protection wrapper shall be applied for this data.
   * @param usesEndToEndProtection
   */
  void setUsesEndToEndProtection(boolean usesEndToEndProtection) throws TresosDBException;
  void setUsesEndToEndProtectionInvalid() throws TresosDBException;
  boolean isUsesEndToEndProtectionOptional();
  
  /**
   * The same holds for the long counters here and below: a result of 0 from getMaxDeltaCounterInit
   * cannot by itself show whether the value is set; isMaxDeltaCounterInitValid reports that.
   */
  long getMaxDeltaCounterInit();
  boolean isMaxDeltaCounterInitValid();
  long getValidMaxDeltaCounterInit() throws TresosDBException;
  /**
   * The maximum tolerable difference between the counters of two safe com data, which are assumed to be consecutive.<p/> 
   * This value is needed in order to be able to tolerate the loss of messages. 
   * @param maxDeltaCounterInit
   */
  void setMaxDeltaCounterInit(long maxDeltaCounterInit) throws TresosDBException;
  void setMaxDeltaCounterInitInvalid() throws TresosDBException;
  boolean isMaxDeltaCounterInitOptional();

  HandleOutOfRangeStatusEnum getHandleOutOfRangeStatus();
  boolean isHandleOutOfRangeStatusValid();
  HandleOutOfRangeStatusEnum getValidHandleOutOfRangeStatus() throws TresosDBException;
  void setHandleOutOfRangeStatus(HandleOutOfRangeStatusEnum handleOutOfRangeStatus) throws TresosDBException;
  void setHandleOutOfRangeStatusInvalid() throws TresosDBException;
  boolean isHandleOutOfRangeStatusOptional();

  long getMaxNoNewOrRepeatedData();
  boolean isMaxNoNewOrRepeatedDataValid();
  long getValidMaxNoNewOrRepeatedData() throws TresosDBException;
  /**
   * Maximal number of missing or repeated data tolerated by the receiver.
   * @param maxNoNewOrRepeatedData
   */
  void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData) throws TresosDBException;
  void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException;
  boolean isMaxNoNewOrRepeatedDataOptional();

  long getSyncCounterInit();
  boolean isSyncCounterInitValid();
  long getValidSyncCounterInit() throws TresosDBException;
  void setSyncCounterInit(long syncCounterInit) throws TresosDBException;
  void setSyncCounterInitInvalid() throws TresosDBException;
  boolean isSyncCounterInitOptional();

  /**
   * This double period is declared separately from the same-named property of
   * IReceptionComSpecProps, which is reached through getReceptionProps.
   */
  double getDataUpdatePeriod();
  boolean isDataUpdatePeriodValid();
  double getValidDataUpdatePeriod() throws TresosDBException;
  /**
   * Specifies the <u><b>expected</b></u> update period.
   * @param dataUpdatePeriod
   */
  void setDataUpdatePeriod(double dataUpdatePeriod) throws TresosDBException;
  void setDataUpdatePeriodInvalid() throws TresosDBException;
  boolean isDataUpdatePeriodOptional();

  /**
   * Reference properties such as the data element pair a plain getter with getValidDataElement and
   * two flags. Unlike scalars they have no setDataElementInvalid, and only the setter declares
   * TresosDBException.
   */
  IAutosarDataPrototype getDataElement();
  IAutosarDataPrototype getValidDataElement();
  boolean isDataElementValid();
  boolean isDataElementOptional();
  void setDataElement(IAutosarDataPrototype dataElement) throws TresosDBException;

  ISwDataDefProps getNetworkRepresentation();
  ISwDataDefProps getValidNetworkRepresentation();
  boolean isNetworkRepresentationValid();
  boolean isNetworkRepresentationOptional();
  void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException;

  IAutosarDataPrototype getExternalReplacement();
  IAutosarDataPrototype getValidExternalReplacement();
  boolean isExternalReplacementValid();
  boolean isExternalReplacementOptional();
  void setExternalReplacement(IAutosarDataPrototype externalReplacement) throws TresosDBException;

  /** 
   * @return (<code>Set&lt;ICompositeNetworkRepresentation&gt;</code>) compositeNetworkRepresentationSet - collection of composite network representations
   */
  Set<? extends ICompositeNetworkRepresentation> getCompositeNetworkRepresentations();
  /**
   * The returned Set has a wildcard type, so callers cannot add non-null elements to it. New
   * composite network representations go through this method, which declares TresosDBException.
   */
  void addCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException;
  void removeCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException;
  boolean isCompositeNetworkRepresentationOptional();
  
  /**
   * Transformation properties are kept in a set, like the composite representations. Each
   * ITransformationComSpecProps also exposes getReceiverComSpec, so callers can see the link from
   * both sides.
   */
  Set<? extends ITransformationComSpecProps> getTransformationComSpecPropss();
  void addTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException;
  void removeTransformationComSpecProps(ITransformationComSpecProps transformationComSpecProps) throws TresosDBException;
  boolean isTransformationComSpecPropsOptional();

  IVariableAccess getReplaceWith();
  IVariableAccess getValidReplaceWith();
  boolean isReplaceWithValid();
  boolean isReplaceWithOptional();
  void setReplaceWith(IVariableAccess replaceWith) throws TresosDBException;
  
  /**
   * IReceptionComSpecProps has its own getReceiverComSpec, so reception properties and receiver
   * refer to each other through these accessors.
   */
  IReceptionComSpecProps getReceptionProps();
  IReceptionComSpecProps getValidReceptionProps();
  boolean isReceptionPropsValid();
  boolean isReceptionPropsOptional();
  void setReceptionProps(IReceptionComSpecProps receptionProps) throws TresosDBException;
  
}
