package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

/**
 * 
 * @see IPhysicalChannel
 * @see ICommunicationConnector
 * @see INPdu
 * @see IIPdu
 * 
 *
 */
public interface ICanTpConnectionChannel extends IEntity, ITpChannel
{

	/**
	 * Get the padding activation
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n BOOLEAN
	 * @SystemProperty
	 */
	boolean getPaddingActivation();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isPaddingActivationValid();
	/**
	 * Set the padding activation
	 * @param val
	 * @throws TresosDBException
	 */
	void setPaddingActivation(boolean val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setPaddingActivationInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isPaddingActivationOptional();

	/**
	 * Get the block size
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n INTEGER n HEX4 UINT8
	 */
	long getBlockSize();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isBlockSizeValid();
	/**
	 * Set the block size
	 * @param val
	 * @throws TresosDBException
	 */
	void setBlockSize(long val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setBlockSizeInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isBlockSizeOptional();

	/**
	 * Get whether the multicast addressing is used.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n BOOLEAN
	 * @SystemProperty
	 */
	boolean getMulticastAddressing();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isMulticastAddressingValid();
	/**
	 * Set whether the multicast addressing is used.
	 * @param val
	 * @throws TresosDBException
	 */
	void setMulticastAddressing(boolean val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setMulticastAddressingInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isMulticastAddressingOptional();

	/**
	 * Get the CAN-TP addressing-format.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n MULTILINE-STRING
	 */
	CanTpAddressingFormatType getAddressingFormat();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isAddressingFormatValid();
	/**
	 * Set the CAN-TP addressing-format.
	 * @param val
	 * @throws TresosDBException
	 */
	void setAddressingFormat(CanTpAddressingFormatType val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setAddressingFormatInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isAddressingFormatOptional();

	/**
	 * Get the minimum separation time
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Stdt n FLOAT n POSITIVE-INTEGER
	 */
	double getMinimumSeparationTime();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isMinimumSeparationTimeValid();
	/**
	 * Set the minimum separation time
	 * @param val
	 * @throws TresosDBException
	 */
	void setMinimumSeparationTime(double val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setMinimumSeparationTimeInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isMinimumSeparationTimeOptional();

	/**
	 * Get the technology-specific source address. In the case of CAN this is a Common Addressing.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n COMMUNICATION-CONNECTOR n IDENTIFIABLE n OBJECT-TYPE
	 */
	ICommunicationConnector getSource();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isSourceValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isSourceOptional();
	/**
	 * Set the technology-specific source address. In the case of CAN this is a Common Addressing.
	 * @param val
	 * @throws TresosDBException
	 */
	void setSource(ICommunicationConnector val) throws TresosDBException;

	/**
	 * Get the transported N-SDU identifier.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n OBJECT-TYPE IPDU-IDENTIFIABLE
	 */
	IIPdu getTpSdu();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isTpSduValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isTpSduOptional();
	/**
	 * Set the transported N-SDU identifier.
	 * @param val
	 * @throws TresosDBException
	 */
	void setTpSdu(IIPdu val) throws TresosDBException;

	/**
	 * Get the technology-specific target address. In the case of CAN this is a Common Addressing.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n COMMUNICATION-CONNECTOR n IDENTIFIABLE n OBJECT-TYPE
	 */
	ICommunicationConnector getTarget();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isTargetValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isTargetOptional();
	/**
	 * Set the technology-specific target address. In the case of CAN this is a Common Addressing.
	 * @param val
	 * @throws TresosDBException
	 */
	void setTarget(ICommunicationConnector val) throws TresosDBException;

	/**
	 * Get the flow control N-PDU of the communication.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n IDENTIFIABLE n OBJECT-TYPE
	 */
	INPdu getFlowControlPdu();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isFlowControlPduValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isFlowControlPduOptional();
	/**
	 * Set the flow control N-PDU of the communication.
	 * @param val
	 * @throws TresosDBException
	 */
	void setFlowControlPdu(INPdu val) throws TresosDBException;

	/**
	 * Get the data N-PDU of the communication.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n NPDU-IDENTIFIABLE
	 */
	INPdu getDataPdu();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isDataPduValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isDataPduOptional();
	/**
	 * Set the data N-PDU of the communication.
	 * @param val
	 * @throws TresosDBException
	 */
	void setDataPdu(INPdu val) throws TresosDBException;

}
