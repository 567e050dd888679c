package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionTriggerEnum;

/**
 * Interface IContainedIPduProps. Access API for the 'CONTAINED-I-PDU-PROPS'
 * element.
 */
public interface IContainedIPduProps extends IEntity {
  /**
   * Get the collection semantics of the contained I-PDU.
   *
   * @return the collection semantics of the contained I-PDU
   */
  public ContainedIPduCollectionSemanticsEnum getCollectionSemantics();

  /**
   * Check the collection semantics of the contained I-PDU for validity.
   *
   * @return true ; false if not valid
   */
  public boolean isCollectionSemanticsValid();

  /**
   * Get the collection semantics of the contained I-PDU with validity check.
   *
   * @return the collection semantics of the contained I-PDU
   * @throws TresosDBException in case of an invalid value
   */
  public ContainedIPduCollectionSemanticsEnum getValidCollectionSemantics() throws TresosDBException;

  /**
   * Set the collection semantics of the contained I-PDU.
   *
   * @param collectionSemantics collection semantics of the contained I-PDU to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setCollectionSemantics(ContainedIPduCollectionSemanticsEnum collectionSemantics) throws TresosDBException;

  /**
   * Remove the collection semantics of the contained I-PDU.
   * 
   * @throws TresosDBException if the attribute has not been optional
   */
  public void setCollectionSemanticsInvalid() throws TresosDBException;

  /**
   * Check, if the collection semantics of the contained I-PDU is optional.
   *
   * @return true if attribute is optional ; otherwise mandatory
   */
  public boolean isCollectionSemanticsOptional();

  // =========================
  // ==== headerIdLongHeader
  // =========================
  /**
   * Get the header id for long header of the contained I-PDU.
   * 
   * @return header id ; 0 if not present
   */
  public long getHeaderIdLongHeader();

  /**
   * Check the header id for long header of the contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isHeaderIdLongHeaderValid();

  /**
   * Get the header id for long header of the contained I-PDU with validity check.
   * 
   * @return header id
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidHeaderIdLongHeader() throws TresosDBException;

  /**
   * Set the header id for long header of the contained I-PDU.
   * 
   * @param headerIdLongHeader header id to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setHeaderIdLongHeader(long headerIdLongHeader) throws TresosDBException;

  /**
   * Remove the header id for long header of the contained I-PDU.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be updated, upgraded, or created
   */
  public void setHeaderIdLongHeaderInvalid() throws TresosDBException;

  /**
   * Check, if header id for long header of the contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isHeaderIdLongHeaderOptional();

  // =========================
  // ==== headerIdShortHeader
  // =========================
  /**
   * Get the header id for short header of the contained I-PDU.
   * 
   * @return header id ; 0 if not present
   */
  public long getHeaderIdShortHeader();

  /**
   * Check the header id for short header of the contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isHeaderIdShortHeaderValid();

  /**
   * Get the header id for short header of the contained I-PDU with validity check.
   * 
   * @return header id
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidHeaderIdShortHeader() throws TresosDBException;

  /**
   * Set the header id for short header of the contained I-PDU.
   * 
   * @param headerIdShortHeader header id to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setHeaderIdShortHeader(long headerIdShortHeader) throws TresosDBException;

  /**
   * Remove the header id for short header of the contained I-PDU.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be updated, upgraded, or created
   */
  public void setHeaderIdShortHeaderInvalid() throws TresosDBException;

  /**
   * Check, if header id for short header of the contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isHeaderIdShortHeaderOptional();

  // =========================
  // ==== timeout
  // =========================
  /**
   * Get the timeout [s] of the contained I-PDU.
   * 
   * @return timeout ; 0.0 if not present
   */
  public double getTimeout();

  /**
   * Check the timeout [s] of the contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isTimeoutValid();

  /**
   * Get the timeout [s] of the contained I-PDU with validity check.
   * 
   * @return timeout
   * @throws TresosDBException in case of an invalid value
   */
  public double getValidTimeout() throws TresosDBException;

  /**
   * Set the timeout [s] of the contained I-PDU.
   * 
   * @param timeout timeout to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setTimeout(double timeout) throws TresosDBException;

  /**
   * Remove the timeout [s] of the contained I-PDU.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be updated, upgraded, or created
   */
  public void setTimeoutInvalid() throws TresosDBException;

  /**
   * Check, if timeout [s] of the contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isTimeoutOptional();

  // =========================
  // ==== trigger
  // =========================
  /**
   * Get the trigger condition of the contained I-PDU.
   * 
   * @return trigger condition value or null
   */
  public PduCollectionTriggerEnum getTrigger();

  /**
   * Check the trigger condition of the contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isTriggerValid();

  /**
   * Get the trigger condition of the contained I-PDU with validity check.
   * 
   * @return trigger condition value
   * @throws TresosDBException in case of an invalid value
   */
  public PduCollectionTriggerEnum getValidTrigger() throws TresosDBException;

  /**
   * Set the trigger condition of the contained I-PDU.
   * 
   * @param trigger trigger condition to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setTrigger(PduCollectionTriggerEnum trigger) throws TresosDBException;

  /**
   * Remove the trigger condition of the contained I-PDU.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be updated, upgraded, or created
   */
  public void setTriggerInvalid() throws TresosDBException;

  /**
   * Check, if trigger condition of the contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isTriggerOptional();

  // =========================
  // ==== offset
  // =========================
  /**
   * Get the bit offset of the contained I-PDU, calculated from the first byte of the Container I-PDU
   * payload, and subject to byte order definition.
   * 
   * @return bit offset ; 0 if not present
   */
  public long getOffset();

  /**
   * Check the bit offset of the contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isOffsetValid();

  /**
   * Get the bit offset of the contained I-PDU, calculated from the first byte of the Container I-PDU
   * payload, with validity check.
   * 
   * @return bit offset
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidOffset() throws TresosDBException;

  /**
   * Set the bit offset of the contained I-PDU.
   * 
   * @param offset bit offset to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setOffset(long offset) throws TresosDBException;

  /**
   * Remove the bit offset of the contained I-PDU.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be updated, upgraded, or created
   */
  public void setOffsetInvalid() throws TresosDBException;

  /**
   * Check, if bit offset of the contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isOffsetOptional();

  // =========================
  // ==== updateIndicationBitPosition
  // =========================
  /**
   * Get the bit position of the update bit for eventually containing the update information
   * of the Contained I-PDU, i.e. the bit is set to 1, if the value of the Contained I-PDU
   * was updated since the last packing and is set to 0 otherwise. The bit offset shall be
   * calculated from the first bit of the Container I-PDU payload, and subject to byte order definition.
   * 
   * @return update indication bit position ; 0 if not present
   */
  public long getUpdateIndicationBitPosition();

  /**
   * Check the update indication bit position of the contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isUpdateIndicationBitPositionValid();

  /**
   * Get the bit position of the update bit for eventually containing the update information, with validity check.
   * 
   * @return update indication bit position
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidUpdateIndicationBitPosition() throws TresosDBException;

  /**
   * Set the bit position of the update bit for eventually containing the update information.
   * 
   * @param updateIndicationBitPosition bit position to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException;

  /**
   * Remove the bit position of the update bit for eventually containing the update information.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be updated, upgraded, or created
   */
  public void setUpdateIndicationBitPositionInvalid() throws TresosDBException;

  /**
   * Check, if bit position of the update bit for eventually containing the update information of the contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isUpdateIndicationBitPositionOptional();

  // =========================
  // ==== priority
  // =========================
  /**
   * Get the priority of the Contained I-PDU, only used for Container I-PDUs
   * supporting mixed priority queued transmission (strict queue).
   * 
   * @return priority ; 0 if not present
   */
  public long getPriority();

  /**
   * Check the priority of the contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isPriorityValid();

  /**
   * Get the priority of the Contained I-PDU, with validity check.
   * 
   * @return priority
   * @throws TresosDBException in case of an invalid value
   */
  public long getValidPriority() throws TresosDBException;

  /**
   * Set the priority of the Contained I-PDU.
   * 
   * @param priority priority to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setPriority(long priority) throws TresosDBException;

  /**
   * Remove the priority of the Contained I-PDU.
   * 
   * @throws TresosDBException if not optional, mandatory, and at least to be updated, upgraded, or created
   */
  public void setPriorityInvalid() throws TresosDBException;

  /**
   * Check, if the priority of the Contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise mandatory
   */
  public boolean isPriorityOptional();

  // ==========================
  // ===== iPdu
  // ==========================
  /**
   * Get the Contained I-PDU.
   * 
   * @return iPdu ; null if not present
   */
  public IIPdu getIPdu();

  /**
   * Get the Contained I-PDU with validity check.
   * 
   * @return iPdu ; null if not present
   */
  public IIPdu getValidIPdu();

  /**
   * Check the Contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isIPduValid();

  /**
   * Check, if a Contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise false
   */
  public boolean isIPduOptional();

  /**
   * Set the Contained I-PDU reference.
   * 
   * @param iPdu Contained I-PDU to reference
   * @throws TresosDBException in case of an invalid value
   */
  public void setIPdu(IIPdu iPdu) throws TresosDBException;

  // ==========================
  // ===== containedPduTriggering
  // ==========================
  /**
   * Get the pduTriggering of the Contained I-PDU.
   * 
   * @return pduTriggering ; null if not present
   */
  public IPduTriggering getContainedPduTriggering();

  /**
   * Get the pduTriggering of the Contained I-PDU with validity check.
   * 
   * @return pduTriggering ; null if not present
   */
  public IPduTriggering getValidContainedPduTriggering();

  /**
   * Check the pduTriggering Contained I-PDU for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isContainedPduTriggeringValid();

  /**
   * Check, if a pduTriggering Contained I-PDU is optional.
   * 
   * @return true if optional ; otherwise false
   */
  public boolean isContainedPduTriggeringOptional();

  /**
   * Set the containedPduTriggering reference.
   * 
   * @param pduTriggeringRef pduTriggering to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setContainedPduTriggering(IPduTriggering pduTriggeringRef) throws TresosDBException;

  // ==========================
  // ===== containerIPdu
  // ==========================
  /**
   * Get the containerIPdu of the contained I-PDU triggering properties.
   * 
   * @return containerIPdu ; null if not present
   */
  public IContainerIPdu getContainerIPduOfContainedIPduTriggeringProps();

  /**
   * Get the containerIPdu of the contained I-PDU triggering properties with validity check.
   * 
   * @return containerIPdu ; null if not present
   */
  public IContainerIPdu getValidContainerIPduOfContainedIPduTriggeringProps();

  /**
   * Check the containerIPdu of the contained I-PDU triggering properties for validity.
   * 
   * @return true ; false if not valid
   */
  public boolean isContainerIPduOfContainedIPduTriggeringPropsValid();

  /**
   * Check, if a containerIPdu of the contained I-PDU triggering properties is optional.
   * 
   * @return true if optional ; otherwise false
   */
  public boolean isContainerIPduOfContainedIPduTriggeringPropsOptional();

  /**
   * Set the containerIPdu reference.
   * 
   * @param containerIPdu containerIPdu to set
   * @throws TresosDBException in case of an invalid value
   */
  public void setContainerIPduOfContainedIPduTriggeringProps(IContainerIPdu containerIPdu) throws TresosDBException;
}
