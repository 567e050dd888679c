/*
 * Declares the sender side of a provided-port com-spec. It covers out-of-range handling,
 * end-to-end protection and the expected update period, plus links to the data element,
 * transmission acknowledgement request, network representation and transmission properties, and a
 * set of composite network representations. Scalars follow the getter, validity flag, getValid,
 * setter, setInvalid and optional-flag pattern; linked objects have no setInvalid and their
 * getters declare no TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;

import java.util.Set;

/**
 * Represents a sender com-spec.
 */
public interface ISenderComSpec extends IEntity, IPPortComSpec {

  /**
   * The enum return type can be null; isHandleOutOfRangeValid, not the getter, reports whether the
   * value is valid.
   */
  HandleOutOfRangeEnum getHandleOutOfRange();
  boolean isHandleOutOfRangeValid();
  HandleOutOfRangeEnum getValidHandleOutOfRange() throws TresosDBException;
  void setHandleOutOfRange(HandleOutOfRangeEnum handleOutOfRange) throws TresosDBException;
  void setHandleOutOfRangeInvalid() throws TresosDBException;
  boolean isHandleOutOfRangeOptional();

  /**
   * Controls whether the E2E protection wrapper shall be applied for this data on send side ( pport ).
   */
  boolean getUsesEndToEndProtection();
  boolean isUsesEndToEndProtectionValid();
  boolean getValidUsesEndToEndProtection() throws TresosDBException;
  /**
   * Controls whether the E2E protection wrapper shall be applied for this data on send side ( pport ).
   * @param usesEndToEndProtection
   * @throws TresosDBException
   */
  void setUsesEndToEndProtection(boolean usesEndToEndProtection) throws TresosDBException;
  void setUsesEndToEndProtectionInvalid() throws TresosDBException;
  boolean isUsesEndToEndProtectionOptional();
  
  /**
   * A primitive double getter returns a number even when unset, so read isDataUpdatePeriodValid
   * before trusting the value. ITransmissionComSpecProps carries its own same-named period.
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

  IAutosarDataPrototype getDataElement();
  IAutosarDataPrototype getValidDataElement();
  boolean isDataElementValid();
  boolean isDataElementOptional();
  void setDataElement(IAutosarDataPrototype dataElement) throws TresosDBException;

  /**
   * ITransmissionAcknowledgementRequest exposes getSenderComSpec, so a sender and its
   * acknowledgement request refer to each other through these two accessors.
   */
  ITransmissionAcknowledgementRequest getTransmissionAcknowledge();
  ITransmissionAcknowledgementRequest getValidTransmissionAcknowledge();
  boolean isTransmissionAcknowledgeValid();
  boolean isTransmissionAcknowledgeOptional();
  void setTransmissionAcknowledge(ITransmissionAcknowledgementRequest transmissionAcknowledge) throws TresosDBException;
  
  ISwDataDefProps getNetworkRepresentation();
  ISwDataDefProps getValidNetworkRepresentation();
  boolean isNetworkRepresentationValid();
  boolean isNetworkRepresentationOptional();
  void setNetworkRepresentation(ISwDataDefProps networkRepresentation) throws TresosDBException;

  /** 
   * @return (<code>Set&lt;ICompositeNetworkRepresentation&gt;</code>) compositeNetworkRepresentationSet - collection of composite network representations
   */
  Set<? extends ICompositeNetworkRepresentation> getCompositeNetworkRepresentations();
  /**
   * Additions go through this method rather than the returned wildcard Set, whose type rejects
   * non-null elements.
   */
  void addCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException;
  void removeCompositeNetworkRepresentation(ICompositeNetworkRepresentation compositeNetworkRepresentation) throws TresosDBException;
  boolean isCompositeNetworkRepresentationOptional();
  
  /**
   * ITransmissionComSpecProps links back through getSenderComSpec. The transmission mode and
   * minimum send interval are declared there, not on the sender com-spec.
   */
  ITransmissionComSpecProps getTransmissionProps();
  ITransmissionComSpecProps getValidTransmissionProps();
  boolean isTransmissionPropsValid();
  boolean isTransmissionPropsOptional();
  void setTransmissionProps(ITransmissionComSpecProps transmissionProps) throws TresosDBException;
  
}
