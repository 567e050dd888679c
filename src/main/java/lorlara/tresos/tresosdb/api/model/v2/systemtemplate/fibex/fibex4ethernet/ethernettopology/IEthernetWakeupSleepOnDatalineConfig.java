package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * The Interface IEthernetWakeupSleepOnDatalineConfig.
 */
public interface IEthernetWakeupSleepOnDatalineConfig extends IEntity, IIdentifiable {

  /**
   * Gets the wakeup forward local enabled.
   *
   * @return the wakeup forward local enabled
   */
  boolean getWakeupForwardLocalEnabled();

  /**
   * Checks if is wakeup forward local enabled valid.
   *
   * @return true if, wakeup forward local enabled is valid
   */
  boolean isWakeupForwardLocalEnabledValid();

  /**
   * Gets the valid wakeup forward local enabled.
   *
   * @return the valid wakeup forward local enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  boolean getValidWakeupForwardLocalEnabled() throws TresosDBException;

  /**
   * Sets the wakeup forward local enabled.
   *
   * @param param
   *          the new wakeup forward local enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupForwardLocalEnabled(boolean param) throws TresosDBException;

  /**
   * Sets the wakeup forward local enabled invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupForwardLocalEnabledInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup forward local enabled optional.
   *
   * @return true, if is wakeup forward local enabled optional
   */
  boolean isWakeupForwardLocalEnabledOptional();

  /**
   * Gets the wakeup forward remote enabled.
   *
   * @return the wakeup forward remote enabled
   */
  boolean getWakeupForwardRemoteEnabled();

  /**
   * Checks if is wakeup forward remote enabled valid.
   *
   * @return true if, wakeup forward remote enabled is valid
   */
  boolean isWakeupForwardRemoteEnabledValid();

  /**
   * Gets the valid wakeup forward remote enabled.
   *
   * @return the valid wakeup forward remote enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  boolean getValidWakeupForwardRemoteEnabled() throws TresosDBException;

  /**
   * Sets the wakeup forward remote enabled.
   *
   * @param param
   *          the new wakeup forward remote enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupForwardRemoteEnabled(boolean param) throws TresosDBException;

  /**
   * Sets the wakeup forward remote enabled invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupForwardRemoteEnabledInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup forward remote enabled optional.
   *
   * @return true, if is wakeup forward remote enabled optional
   */
  boolean isWakeupForwardRemoteEnabledOptional();

  /**
   * Gets the wakeup local enabled.
   *
   * @return the wakeup local enabled
   */
  boolean getWakeupLocalEnabled();

  /**
   * Checks if is wakeup local enabled valid.
   *
   * @return true if, wakeup local enabled is valid
   */
  boolean isWakeupLocalEnabledValid();

  /**
   * Gets the valid wakeup local enabled.
   *
   * @return the valid wakeup local enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  boolean getValidWakeupLocalEnabled() throws TresosDBException;

  /**
   * Sets the wakeup local enabled.
   *
   * @param param
   *          the new wakeup local enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupLocalEnabled(boolean param) throws TresosDBException;

  /**
   * Sets the wakeup local enabled invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupLocalEnabledInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup local enabled optional.
   *
   * @return true, if is wakeup local enabled optional
   */
  boolean isWakeupLocalEnabledOptional();

  /**
   * Gets the wakeup remote enabled.
   *
   * @return the wakeup remote enabled
   */
  boolean getWakeupRemoteEnabled();

  /**
   * Checks if is wakeup remote enabled valid.
   *
   * @return true if, wakeup remote enabled is valid
   */
  boolean isWakeupRemoteEnabledValid();

  /**
   * Gets the valid wakeup remote enabled.
   *
   * @return the valid wakeup remote enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  boolean getValidWakeupRemoteEnabled() throws TresosDBException;

  /**
   * Sets the wakeup remote enabled.
   *
   * @param param
   *          the new wakeup remote enabled
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupRemoteEnabled(boolean param) throws TresosDBException;

  /**
   * Sets the wakeup remote enabled invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupRemoteEnabledInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup remote enabled optional.
   *
   * @return true, if is wakeup remote enabled optional
   */
  boolean isWakeupRemoteEnabledOptional();

  /**
   * Gets the wakeup repetition delay of wakeup request.
   *
   * @return the wakeup repetition delay of wakeup request
   */
  double getWakeupRepetitionDelayOfWakeupRequest();

  /**
   * Checks if is wakeup repetition delay of wakeup request valid.
   *
   * @return true if, wakeup repetition delay of wakeup request is
   *         valid
   */
  boolean isWakeupRepetitionDelayOfWakeupRequestValid();

  /**
   * Gets the valid wakeup repetition delay of wakeup request.
   *
   * @return the valid wakeup repetition delay of wakeup request
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidWakeupRepetitionDelayOfWakeupRequest() throws TresosDBException;

  /**
   * Sets the wakeup repetition delay of wakeup request.
   *
   * @param param
   *          the new wakeup repetition delay of wakeup request
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupRepetitionDelayOfWakeupRequest(double param) throws TresosDBException;

  /**
   * Sets the wakeup repetition delay of wakeup request invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupRepetitionDelayOfWakeupRequestInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup repetition delay of wakeup request
   * optional.
   *
   * @return true, if is wakeup repetition delay of wakeup request
   *         optional
   */
  boolean isWakeupRepetitionDelayOfWakeupRequestOptional();

  /**
   * Gets the wakeup repetitions of wakeup request.
   *
   * @return the wakeup repetitions of wakeup request
   */
  long getWakeupRepetitionsOfWakeupRequest();

  /**
   * Checks if is wakeup repetitions of wakeup request valid.
   *
   * @return true if, wakeup repetitions of wakeup request is valid
   */
  boolean isWakeupRepetitionsOfWakeupRequestValid();

  /**
   * Gets the valid wakeup repetitions of wakeup request.
   *
   * @return the valid wakeup repetitions of wakeup request
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidWakeupRepetitionsOfWakeupRequest() throws TresosDBException;

  /**
   * Sets the wakeup repetitions of wakeup request.
   *
   * @param param
   *          the new wakeup repetitions of wakeup request
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupRepetitionsOfWakeupRequest(long param) throws TresosDBException;

  /**
   * Sets the wakeup repetitions of wakeup request invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupRepetitionsOfWakeupRequestInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup repetitions of wakeup request optional.
   *
   * @return true, if is wakeup repetitions of wakeup request
   *         optional
   */
  boolean isWakeupRepetitionsOfWakeupRequestOptional();

  /**
   * Gets the wakeup local duration time.
   *
   * @return the wakeup local duration time
   */
  double getWakeupLocalDurationTime();

  /**
   * Checks if is wakeup local duration time valid.
   *
   * @return true if, wakeup local duration time is valid
   */
  boolean isWakeupLocalDurationTimeValid();

  /**
   * Gets the valid wakeup local duration time.
   *
   * @return the valid wakeup local duration time
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidWakeupLocalDurationTime() throws TresosDBException;

  /**
   * Sets the wakeup local duration time.
   *
   * @param param
   *          the new wakeup local duration time
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupLocalDurationTime(double param) throws TresosDBException;

  /**
   * Sets the wakeup local duration time invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupLocalDurationTimeInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup local duration time optional.
   *
   * @return true, if is wakeup local duration time optional
   */
  boolean isWakeupLocalDurationTimeOptional();

  /**
   * Gets the wakeup local detection time.
   *
   * @return the wakeup local detection time
   */
  double getWakeupLocalDetectionTime();

  /**
   * Checks if is wakeup local detection time valid.
   *
   * @return true if, wakeup local detection time is valid
   */
  boolean isWakeupLocalDetectionTimeValid();

  /**
   * Gets the valid wakeup local detection time.
   *
   * @return the valid wakeup local detection time
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidWakeupLocalDetectionTime() throws TresosDBException;

  /**
   * Sets the wakeup local detection time.
   *
   * @param param
   *          the new wakeup local detection time
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupLocalDetectionTime(double param) throws TresosDBException;

  /**
   * Sets the wakeup local detection time invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setWakeupLocalDetectionTimeInvalid() throws TresosDBException;

  /**
   * Checks if is wakeup local detection time optional.
   *
   * @return true, if is wakeup local detection time optional
   */
  boolean isWakeupLocalDetectionTimeOptional();

  /**
   * Gets the sleep repetitions of sleep request.
   *
   * @return the sleep repetitions of sleep request
   */
  long getSleepRepetitionsOfSleepRequest();

  /**
   * Checks if is sleep repetitions of sleep request valid.
   *
   * @return true if, sleep repetitions of sleep request is valid
   */
  boolean isSleepRepetitionsOfSleepRequestValid();

  /**
   * Gets the valid sleep repetitions of sleep request.
   *
   * @return the valid sleep repetitions of sleep request
   * @throws TresosDBException
   *           the tresos db exception
   */
  long getValidSleepRepetitionsOfSleepRequest() throws TresosDBException;

  /**
   * Sets the sleep repetitions of sleep request.
   *
   * @param param
   *          the new sleep repetitions of sleep request
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSleepRepetitionsOfSleepRequest(long param) throws TresosDBException;

  /**
   * Sets the sleep repetitions of sleep request invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSleepRepetitionsOfSleepRequestInvalid() throws TresosDBException;

  /**
   * Checks if is sleep repetitions of sleep request optional.
   *
   * @return true, if is sleep repetitions of sleep request
   *         optional
   */
  boolean isSleepRepetitionsOfSleepRequestOptional();

  /**
   * Gets the sleep repetition delay of sleep request.
   *
   * @return the sleep repetition delay of sleep request
   */
  double getSleepRepetitionDelayOfSleepRequest();

  /**
   * Checks if is sleep repetition delay of sleep request valid.
   *
   * @return true if, sleep repetition delay of sleep request is
   *         valid
   */
  boolean isSleepRepetitionDelayOfSleepRequestValid();

  /**
   * Gets the valid sleep repetition delay of sleep request.
   *
   * @return the valid sleep repetition delay of sleep request
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidSleepRepetitionDelayOfSleepRequest() throws TresosDBException;

  /**
   * Sets the sleep repetition delay of sleep request.
   *
   * @param param
   *          the new sleep repetition delay of sleep request
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSleepRepetitionDelayOfSleepRequest(double param) throws TresosDBException;

  /**
   * Sets the sleep repetition delay of sleep request invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSleepRepetitionDelayOfSleepRequestInvalid() throws TresosDBException;

  /**
   * Checks if is sleep repetition delay of sleep request
   * optional.
   *
   * @return true, if is sleep repetition delay of sleep request
   *         optional
   */
  boolean isSleepRepetitionDelayOfSleepRequestOptional();

  /**
   * Gets the sleep mode execution delay.
   *
   * @return the sleep mode execution delay
   */
  double getSleepModeExecutionDelay();

  /**
   * Checks if is sleep mode execution delay valid.
   *
   * @return true if, sleep mode execution delay is valid
   */
  boolean isSleepModeExecutionDelayValid();

  /**
   * Gets the valid sleep mode execution delay.
   *
   * @return the valid sleep mode execution delay
   * @throws TresosDBException
   *           the tresos db exception
   */
  double getValidSleepModeExecutionDelay() throws TresosDBException;

  /**
   * Sets the sleep mode execution delay.
   *
   * @param param
   *          the new sleep mode execution delay
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSleepModeExecutionDelay(double param) throws TresosDBException;

  /**
   * Sets the sleep mode execution delay invalid.
   *
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setSleepModeExecutionDelayInvalid() throws TresosDBException;

  /**
   * Checks if is sleep mode execution delay optional.
   *
   * @return true, if is sleep mode execution delay optional
   */
  boolean isSleepModeExecutionDelayOptional();

  /**
   * Gets the ethernet wakeup sleep on dataline config set.
   *
   * @return the ethernet wakeup sleep on dataline config set
   */
  IEthernetWakeupSleepOnDatalineConfigSet getEthernetWakeupSleepOnDatalineConfigSet();

  /**
   * Gets the valid ethernet wakeup sleep on dataline config set.
   *
   * @return the valid ethernet wakeup sleep on dataline config set
   */
  IEthernetWakeupSleepOnDatalineConfigSet getValidEthernetWakeupSleepOnDatalineConfigSet();

  /**
   * Checks if is ethernet wakeup sleep on dataline config set
   * valid.
   *
   * @return true, if is ethernet wakeup sleep on dataline config
   *         set valid
   */
  boolean isEthernetWakeupSleepOnDatalineConfigSetValid();

  /**
   * Checks if is ethernet wakeup sleep on dataline config set
   * optional.
   *
   * @return true, if is ethernet wakeup sleep on dataline config
   *         set optional
   */
  boolean isEthernetWakeupSleepOnDatalineConfigSetOptional();

  /**
   * Sets the ethernet wakeup sleep on dataline config set.
   *
   * @param param
   *          the new ethernet wakeup sleep on dataline config set
   * @throws TresosDBException
   *           the tresos db exception
   */
  void setEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet param) throws TresosDBException;

}
