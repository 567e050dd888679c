package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcValidationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;

/**
 * G-Class: GlobalTimeFrSlave
 */
public interface IGlobalTimeFrSlave extends IEntity, IGlobalTimeSlave
{
	/**
	 * Gets the value of attribute crcValidated.
	 * Validation with CRC? 
	 * 
	 * @generated
	 */
	public GlobalTimeCrcValidationEnum getCrcValidated();
	
	/**
	 * Checks if the attribute crcValidated is valid.
	 * 
	 * @generated
	 */
	public boolean isCrcValidatedValid();

	/**
	 * Gets the valid value of attribute crcValidated.
	 * Validation with CRC? 
	 * 
	 * @generated
	 */
	public GlobalTimeCrcValidationEnum getValidCrcValidated() throws TresosDBException;
	
	/**
	 * Sets the value of attribute crcValidated.
	 * 
	 * @generated
	 */
	public void setCrcValidated(GlobalTimeCrcValidationEnum crcValidated) throws TresosDBException;
	
	/**
	 * Sets the attribute crcValidated to invalid.
	 * 
	 * @generated
	 */
	public void setCrcValidatedInvalid() throws TresosDBException;
	
	/**
	 * Checks if the attribute crcValidated is optional.
	 * 
	 * @generated
	 */
	public boolean isCrcValidatedOptional();
	
	/**
	 * Gets the value of attribute sequenceCounterJumpWidth.
	 * This element contains the maximum allowed jump of sequence
	 * counter for this FlexRay message, i.e. sent sequence counter is
	 * N and received is N+1. 
	 * 
	 * @generated
	 */
	public long getSequenceCounterJumpWidth();
	
	/**
	 * Checks if the attribute sequenceCounterJumpWidth is valid.
	 * 
	 * @generated
	 */
	public boolean isSequenceCounterJumpWidthValid();

	/**
	 * Gets the valid value of attribute sequenceCounterJumpWidth.
	 * This element contains the maximum allowed jump of sequence
	 * counter for this FlexRay message, i.e. sent sequence counter is
	 * N and received is N+1. 
	 * 
	 * @generated
	 */
	public long getValidSequenceCounterJumpWidth() throws TresosDBException;
	
	/**
	 * Sets the value of attribute sequenceCounterJumpWidth.
	 * 
	 * @generated
	 */
	public void setSequenceCounterJumpWidth(long sequenceCounterJumpWidth) throws TresosDBException;
	
	/**
	 * Sets the attribute sequenceCounterJumpWidth to invalid.
	 * 
	 * @generated
	 */
	public void setSequenceCounterJumpWidthInvalid() throws TresosDBException;
	
	/**
	 * Checks if the attribute sequenceCounterJumpWidth is optional.
	 * 
	 * @generated
	 */
	public boolean isSequenceCounterJumpWidthOptional();
	
}
