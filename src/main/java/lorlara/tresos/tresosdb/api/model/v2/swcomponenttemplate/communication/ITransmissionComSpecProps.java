package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents transmission com-spec properties.
 */
public interface ITransmissionComSpecProps extends IEntity {

  /**
   * Separate from ISenderComSpec.getDataUpdatePeriod; each keeps its own validity check.
   */
  double getDataUpdatePeriod();
  boolean isDataUpdatePeriodValid();
  double getValidDataUpdatePeriod() throws TresosDBException;
  void setDataUpdatePeriod(double dataUpdatePeriod) throws TresosDBException;
  void setDataUpdatePeriodInvalid() throws TresosDBException;
  boolean isDataUpdatePeriodOptional();

  /** Minimum interval for which the RTE has to ensure that after a send of the corresponding data element the RTE does not call the send operation again for this data element. */
  double getMinimumSendInterval();
  boolean isMinimumSendIntervalValid();
  double getValidMinimumSendInterval() throws TresosDBException;
  void setMinimumSendInterval(double minimumSendInterval) throws TresosDBException;
  void setMinimumSendIntervalInvalid() throws TresosDBException;
  boolean isMinimumSendIntervalOptional();

  /**
   * Enum constants carry ARXML strings; CYCLICANDONCHANGE is written as CYCLIC-AND-ON-CHANGE.
   */
  TransmissionModeDefinitionEnum getTransmissionMode();
  boolean isTransmissionModeValid();
  TransmissionModeDefinitionEnum getValidTransmissionMode() throws TresosDBException;
  void setTransmissionMode(TransmissionModeDefinitionEnum transmissionMode) throws TresosDBException;
  void setTransmissionModeInvalid() throws TresosDBException;
  boolean isTransmissionModeOptional();

  /**
   * Paired with ISenderComSpec.getTransmissionProps; each end has its own setter.
   */
  ISenderComSpec getSenderComSpec();
  ISenderComSpec getValidSenderComSpec();
  boolean isSenderComSpecValid();
  boolean isSenderComSpecOptional();
  void setSenderComSpec(ISenderComSpec senderComSpec) throws TresosDBException;

}
