package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;

/**
 * Interface ITtcanCluster. Access API for the 'TTCAN-CLUSTER' element.
 */
public interface ITtcanCluster extends
    IEntity,
    IAbstractCanCluster {
  /**
   * Get the basic cycle length [ms].
   * 
   * @return the basic cycle length ; 0 if not present
   */
  public long getBasicCycleLength();

  /**
   * Check the basic cycle length for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isBasicCycleLengthValid();

  /**
   * Get the basic cycle length [ms] with validity check.
   * 
   * @return the basic cycle length
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidBasicCycleLength()
      throws TresosDBException;

  /**
   * Set the basic cycle length [ms].
   * 
   * @param basicCycleLength the basic cycle length to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setBasicCycleLength(long basicCycleLength)
      throws TresosDBException;

  /**
   * Remove the basic cycle length.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setBasicCycleLengthInvalid()
      throws TresosDBException;

  /**
   * Check, if basic cycle length is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isBasicCycleLengthOptional();

  /**
   * Get the nominal time unit [microseconds].
   * 
   * @return the nominal time unit ; 0.0 if not present
   */
  public double getNtu();

  /**
   * Check the nominal time unit for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isNtuValid();

  /**
   * Get the nominal time unit [microseconds] with validity check.
   * 
   * @return the nominal time unit
   * @throws TresosDBException in case of an invalid value
   */
  public double getValidNtu()
      throws TresosDBException;

  /**
   * Set the nominal time unit [microseconds].
   * 
   * @param ntu the nominal time unit to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setNtu(double ntu)
      throws TresosDBException;

  /**
   * Remove the nominal time unit.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setNtuInvalid()
      throws TresosDBException;

  /**
   * Check, if the nominal time unit is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isNtuOptional();

  /**
   * Get the operation mode of a TTCAN cluster.
   * 
   * @return true if the mode is event synchronized; false otherwise
   */
  public boolean getOperationMode();

  /**
   * Check the operation mode for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isOperationModeValid();

  /**
   * Get the operation mode of a TTCAN cluster with validity check.
   * 
   * @return true if the mode is event synchronized; false otherwise
   * @throws TresosDBException in case of an invalid value
   */
  public boolean getValidOperationMode()
      throws TresosDBException;

  /**
   * Set the operation mode of a TTCAN cluster to be event synchronized or time
   * triggered.
   * 
   * @param operationMode true if the mode is event synchronized, false for time
   *          triggered
   * @throws TresosDBException in case of an invalid value
   */
  public void setOperationMode(boolean operationMode)
      throws TresosDBException;

  /**
   * Set the operation mode of a TTCAN cluster to be invalid.
   * 
   * @throws TresosDBException if the attribute is not optional
   */
  public void setOperationModeInvalid()
      throws TresosDBException;

  /**
   * Check, if the operation mode of a TTCAN cluster is optional.
   * 
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isOperationModeOptional();
}
