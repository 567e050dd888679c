package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;

/**
 * Interface ITtcanCommunicationController. Access API for the
 * 'TTCAN-COMMUNICATION-CONTROLLER' element.
 */
public interface ITtcanCommunicationController extends IEntity,
    IAbstractCanCommunicationController {
  /**
   * Get the number of application watchdog limit [basic cycles].
   * 
   * @return the number of application watchdog limit ; 0 if not present
   */
  public long getApplWatchdogLimit();

  /**
   * Check the number of application watchdog limit for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isApplWatchdogLimitValid();

  /**
   * Get the number of application watchdog limit [basic cycles] with validity
   * check.
   * 
   * @return the number of application watchdog limit
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidApplWatchdogLimit()
      throws TresosDBException;

  /**
   * Set the number of application watchdog limit [basic cycles].
   * 
   * @param applWatchdogLimit the number of application watchdog limit to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setApplWatchdogLimit(long applWatchdogLimit)
      throws TresosDBException;

  /**
   * Remove the number of application watchdog limit.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setApplWatchdogLimitInvalid()
      throws TresosDBException;

  /**
   * Check, if number of application watchdog limit is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isApplWatchdogLimitOptional();

  // =========================
  // ==== expectedTxTrigger
  // =========================
  /**
   * Get the number of time marker during a NTU.
   * 
   * @return the number of time marker during a NTU ; 0 if not present
   */
  public long getExpectedTxTrigger();

  /**
   * Check the number of time marker during a NTU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isExpectedTxTriggerValid();

  /**
   * Get the number of time marker during a NTU with validity check.
   * 
   * @return the number of time marker during a NTU
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidExpectedTxTrigger()
      throws TresosDBException;

  /**
   * Set the number of time marker during a NTU.
   * 
   * @param expectedTxTrigger the number of time marker to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setExpectedTxTrigger(long expectedTxTrigger)
      throws TresosDBException;

  /**
   * Remove the number of time marker during a NTU.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setExpectedTxTriggerInvalid()
      throws TresosDBException;

  /**
   * Check, if number of time marker during a NTU is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isExpectedTxTriggerOptional();

  // =========================
  // ==== externalClockSynchronisation
  // =========================
  /**
   * Get the external clock synchronization method.
   * 
   * @return true if used; false if not used
   */
  public boolean getExternalClockSynchronisation();

  /**
   * Check the external clock synchronization method for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isExternalClockSynchronisationValid();

  /**
   * Get the external clock synchronization method with validity check.
   * 
   * @return true if used; false if not used
   * @throws TresosDBException in case of an invalid value
   */
  public boolean getValidExternalClockSynchronisation()
      throws TresosDBException;

  /**
   * Set the external clock synchronization method
   * 
   * @param externalClockSynchronisation true to use external clock
   *          synchronization
   * @throws TresosDBException in case of an invalid value
   */
  public void setExternalClockSynchronisation(
      boolean externalClockSynchronisation)
      throws TresosDBException;

  /**
   * Remove the external clock synchronization method.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setExternalClockSynchronisationInvalid()
      throws TresosDBException;

  /**
   * Check, if external clock synchronization method is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isExternalClockSynchronisationOptional();

  // =========================
  // ==== initialRefOffset
  // =========================
  /**
   * Get the initial reference offset.
   * 
   * @return the initial reference offset ; 0 if not present
   */
  public long getInitialRefOffset();

  /**
   * Check the initial reference offset for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isInitialRefOffsetValid();

  /**
   * Get the initial reference offset with validity check.
   * 
   * @return the initial reference offset
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidInitialRefOffset()
      throws TresosDBException;

  /**
   * Set the initial reference offset.
   * 
   * @param initialRefOffset the initial reference offset to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setInitialRefOffset(long initialRefOffset)
      throws TresosDBException;

  /**
   * Remove the initial reference offset.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setInitialRefOffsetInvalid()
      throws TresosDBException;

  /**
   * Check, if the initial reference offset is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isInitialRefOffsetOptional();

  // =========================
  // ==== master
  // =========================
  /**
   * Get, if the node is master with regard to time synchronisation.
   * 
   * @return true if yes; false if not
   */
  public boolean getMaster();

  /**
   * Check the node indicator for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isMasterValid();

  /**
   * Get, indicator if the node is master with regard to time synchronisation
   * with validity check.
   * 
   * @return true if yes; false if not
   * @throws TresosDBException in case of an invalid value
   */
  public boolean getValidMaster()
      throws TresosDBException;

  /**
   * Set the node indicator for master with regard to time synchronisation
   * 
   * @param master true for master
   * @throws TresosDBException in case of an invalid value
   */
  public void setMaster(boolean master)
      throws TresosDBException;

  /**
   * Remove the node indicator for master.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setMasterInvalid()
      throws TresosDBException;

  /**
   * Check, if node indicator for master is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isMasterOptional();

  // =========================
  // ==== timeMasterPriority
  // =========================
  /**
   * Get the priority for time master.
   * 
   * @return the priority for time master ; 0 if not present
   */
  public long getTimeMasterPriority();

  /**
   * Check the priority for time master for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isTimeMasterPriorityValid();

  /**
   * Get the priority for time master with validity check.
   * 
   * @return the priority for time master
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidTimeMasterPriority()
      throws TresosDBException;

  /**
   * Set the priority for time master.
   * 
   * @param timeMasterPriority the priority for time master to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setTimeMasterPriority(long timeMasterPriority)
      throws TresosDBException;

  /**
   * Remove the priority for time master.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setTimeMasterPriorityInvalid()
      throws TresosDBException;

  /**
   * Check, if priority for time master is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isTimeMasterPriorityOptional();

  // =========================
  // ==== timeTriggeredCanLevel
  // =========================
  /**
   * Get the supported TTCAN level.
   * 
   * @return the TTCAN level ; 0 if not present
   */
  public long getTimeTriggeredCanLevel();

  /**
   * Check the supported TTCAN level for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isTimeTriggeredCanLevelValid();

  /**
   * Get the supported TTCAN level with validity check.
   * 
   * @return the TTCAN level
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidTimeTriggeredCanLevel()
      throws TresosDBException;

  /**
   * Set the supported TTCAN level.
   * 
   * @param timeTriggeredCanLevel the TTCAN level
   * @throws TresosDBException in case of an invalid value
   */
  public void setTimeTriggeredCanLevel(long timeTriggeredCanLevel)
      throws TresosDBException;

  /**
   * Remove the supported TTCAN level.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setTimeTriggeredCanLevelInvalid()
      throws TresosDBException;

  /**
   * Check, if supported TTCAN level is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isTimeTriggeredCanLevelOptional();

  // =========================
  // ==== txEnableWindowLength
  // =========================
  /**
   * Get the length of Tx_Enable_Window.
   * 
   * @return the length of Tx_Enable_Window ; 0 if not present
   */
  public long getTxEnableWindowLength();

  /**
   * Check the length of Tx_Enable_Window for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isTxEnableWindowLengthValid();

  /**
   * Get the length of Tx_Enable_Window with validity check.
   * 
   * @return the length of Tx_Enable_Window
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidTxEnableWindowLength()
      throws TresosDBException;

  /**
   * Set the length of Tx_Enable_Window [T_base].
   * 
   * @param txEnableWindowLength length to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setTxEnableWindowLength(long txEnableWindowLength)
      throws TresosDBException;

  /**
   * Remove the length of Tx_Enable_Window.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setTxEnableWindowLengthInvalid()
      throws TresosDBException;

  /**
   * Check, if length of Tx_Enable_Window is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isTxEnableWindowLengthOptional();
}
