package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;

import java.math.BigInteger;

/**
 * Interface ICanCommunicationConnector. Access API for the
 * 'CAN-COMMUNICATION-CONNECTOR' element.
 */
public interface ICanCommunicationConnector extends IEntity,
    IAbstractCanCommunicationConnector {
  /**
   * Get the wake-up can id for partial networking.
   * 
   * @return wake-up can id ; 0 if not present
   */
  public long getPncWakeupCanId();

  /**
   * Check the wake-up can id for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isPncWakeupCanIdValid();

  /**
   * Get the wake-up can id for partial networking with validity check.
   * 
   * @return wake-up can id
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidPncWakeupCanId() throws TresosDBException;

  /**
   * Set the wake-up can id for partial networking.
   * 
   * @throws TresosDBException in case of an invalid value
   * @param pncWakeupCanId id to set
   */
  public void setPncWakeupCanId(long pncWakeupCanId) throws TresosDBException;

  /**
   * Remove the wake-up can id for partial networking.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be
   *           updated, upgraded, or created
   */
  public void setPncWakeupCanIdInvalid() throws TresosDBException;

  /**
   * Check, if wake-up can id for partial networking is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isPncWakeupCanIdOptional();

  /**
   * Get the wake-up can id mask for partial networking.
   * 
   * @return wake-up can id mask ; 0 if not present
   */
  public long getPncWakeupCanIdMask();

  /**
   * Check the wake-up can id mask for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isPncWakeupCanIdMaskValid();

  /**
   * Get the wake-up can id mask for partial networking with validity check.
   * 
   * @return wake-up can id mask
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidPncWakeupCanIdMask() throws TresosDBException;

  /**
   * Set the wake-up can id mask for partial networking.
   * 
   * @throws TresosDBException in case of an invalid value
   * @param pncWakeupCanIdMask id mask to set
   */
  public void setPncWakeupCanIdMask(long pncWakeupCanIdMask)
      throws TresosDBException;

  /**
   * Remove the wake-up can id mask for partial networking.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be
   *           updated, upgraded, or created
   */
  public void setPncWakeupCanIdMaskInvalid() throws TresosDBException;

  /**
   * Check, if wake-up can id mask for partial networking is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isPncWakeupCanIdMaskOptional();

  /**
   * Get the wake-up data mask for partial networking.
   * 
   * @return wake-up data mask ; 0 if not present
   */
  public BigInteger getPncWakeupDataMask();

  /**
   * Check the wake-up data mask for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isPncWakeupDataMaskValid();

  /**
   * Get the wake-up data mask for partial networking with validity check.
   * 
   * @return wake-up data mask
   * @throws TresosDBException in case of an invalid value
   */
  public BigInteger getValidPncWakeupDataMask() throws TresosDBException;

  /**
   * Set the wake-up data mask for partial networking.
   * 
   * @throws TresosDBException in case of an invalid value
   * @param pncWakeupDataMask data mask to set
   */
  public void setPncWakeupDataMask(BigInteger pncWakeupDataMask)
      throws TresosDBException;

  /**
   * Remove the wake-up data mask for partial networking.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be
   *           updated, upgraded, or created
   */
  public void setPncWakeupDataMaskInvalid() throws TresosDBException;

  /**
   * Check, if wake-up data mask for partial networking is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isPncWakeupDataMaskOptional();

  /**
   * Get the wake-up data length for partial networking.
   * 
   * @return wake-up data length ; 0 if not present
   */
  public long getPncWakeupDlc();

  /**
   * Check the wake-up data length for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isPncWakeupDlcValid();

  /**
   * Get the wake-up data length for partial networking with validity check.
   * 
   * @return wake-up data length
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidPncWakeupDlc() throws TresosDBException;

  /**
   * Set the wake-up data length for partial networking.
   * 
   * @throws TresosDBException in case of an invalid value
   * @param pncWakeupDlc data length to set
   */
  public void setPncWakeupDlc(long pncWakeupDlc) throws TresosDBException;

  /**
   * Remove the wake-up data length for partial networking.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be
   *           updated, upgraded, or created
   */
  public void setPncWakeupDlcInvalid() throws TresosDBException;

  /**
   * Check, if wake-up data length for partial networking is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isPncWakeupDlcOptional();

  /**
   * Get the wake-up id format for partial networking.
   * 
   * @return true if extended format for wake-up id ; otherwise standard format
   */
  public boolean getPncWakeupCanIdExtended();

  /**
   * Check the wake-up id format for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isPncWakeupCanIdExtendedValid();

  /**
   * Get the wake-up id format for partial networking with validity check.
   * 
   * @return true if extended format for wake-up id ; otherwise standard format
   * @throws TresosDBException in case of an invalid value
   */
  public boolean getValidPncWakeupCanIdExtended() throws TresosDBException;

  /**
   * Set the wake-up id format for partial networking
   * 
   * @throws TresosDBException in case of an invalid value
   * @param pncWakeupCanIdExtended true for extended format ; false for
   *          standard format
   */
  public void setPncWakeupCanIdExtended(boolean pncWakeupCanIdExtended)
      throws TresosDBException;

  /**
   * Remove the wake-up id format for partial networking.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be
   *           updated, upgraded, or created
   */
  public void setPncWakeupCanIdExtendedInvalid() throws TresosDBException;

  /**
   * Check, if the wake-up id format for partial networking is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isPncWakeupCanIdExtendedOptional();
}
