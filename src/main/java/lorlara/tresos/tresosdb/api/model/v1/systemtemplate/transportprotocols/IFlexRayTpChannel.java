package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Map;
import java.util.Set;

/**
 * @see TpAckType
 * @see MaximumMessageLengthType
 * @see IPhysicalChannel
 * @see INPdu
 * @see IFlexRayTpConnection
 * 
 *
 */
public interface IFlexRayTpChannel extends IEntity, ITpChannel
{

	/**
	 * Get whether the transport-protocol supports the extended addressing. TRUE = extended addressing can be used on the FlexRay-TP-Channel. FALSE = extended addressing cannot be used.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Stdt n BOOLEAN
	 * @SystemProperty
	 */
	boolean getExtendedAddressing();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isExtendedAddressingValid();
	/**
	 * Set whether the transport-protocol supports the extended addressing. TRUE = extended addressing can be used on the FlexRay-TP-Channel. FALSE = extended addressing cannot be used.
	 * @param val
	 * @throws TresosDBException
	 */
	void setExtendedAddressing(boolean val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setExtendedAddressingInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isExtendedAddressingOptional();

	/**
	 * Get the transmit cancellation
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n BOOLEAN
	 * @SystemProperty
	 */
	boolean getTransmitCancellation();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isTransmitCancellationValid();
	/**
	 * Set the transmit cancellation
	 * @param val
	 * @throws TresosDBException
	 */
	void setTransmitCancellation(boolean val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setTransmitCancellationInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isTransmitCancellationOptional();

	/**
	 * Get the response timeout
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Stdt n FLOAT n POSITIVE-INTEGER
	 */
	double getTimeCs();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isTimeCsValid();
	/**
	 * Set the response timeout
	 * @param val
	 * @throws TresosDBException
	 */
	void setTimeCs(double val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setTimeCsInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isTimeCsOptional();

	/**
	 * Get the length enumeration value for the maximum message length.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n MULTILINE-STRING
	 */
	MaximumMessageLengthType getMaximumMessageLength();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isMaximumMessageLengthValid();
	/**
	 * Set the length enumeration value for the maximum message length.
	 * @param val
	 * @throws TresosDBException
	 */
	void setMaximumMessageLength(MaximumMessageLengthType val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setMaximumMessageLengthInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isMaximumMessageLengthOptional();

	/**
	 * Get TP specific protocol parameter. The Minimum Time allowed between two subsequent TP frames of a segmented message from transmitter to receiver.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Stdt n FLOAT n POSITIVE-FLOAT
	 */
	double getMinimumSeparationTime();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isMinimumSeparationTimeValid();
	/**
	 * Set TP specific protocol parameter. The Minimum Time allowed between two subsequent TP frames of a segmented message from transmitter to receiver.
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
	 * Get the multicast segmentation
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n BOOLEAN
	 * @SystemProperty
	 */
	boolean getMulticastSegmentation();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isMulticastSegmentationValid();
	/**
	 * Set the multicast segmentation
	 * @param val
	 * @throws TresosDBException
	 */
	void setMulticastSegmentation(boolean val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setMulticastSegmentationInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isMulticastSegmentationOptional();

	/**
	 * Get TP specific protocol parameter. The type of acknowledgement on the FlexRay TP Channel.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 Stdt n MULTILINE-STRING
	 */
	TpAckType getAckType();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isAckTypeValid();
	/**
	 * Set TP specific protocol parameter. The type of acknowledgement on the FlexRay TP Channel.
	 * @param val
	 * @throws TresosDBException
	 */
	void setAckType(TpAckType val) throws TresosDBException;
	/**
	 * Makes the property invalid. If the property is non-optional it is set to the default value.
	 * @throws TresosDBException
	 */
	void setAckTypeInvalid() throws TresosDBException;

	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isAckTypeOptional();

	/**
	 * Get the individual connections.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs * Aggr n FLEXRAY-TP-CONNECTIONS n GEN-INFO n CATEGORY
	 */
	Set<? extends IFlexRayTpConnection> getTpConnections();

	/**
	 * Add a flexRayTpConnection to the list of flexRayTpConnections.
	 * @param val
	 * @throws TresosDBException
	 */
	void addTpConnection(IFlexRayTpConnection val) throws TresosDBException;
	/**
	 * Removes a flexRayTpConnection from the list of flexRayTpConnections if present.
	 * @param val
	 * @throws TresosDBException
	 */
	void removeTpConnection(IFlexRayTpConnection val) throws TresosDBException;
	/**
	 * Get whether the list is optional. Note that a list may have 0 entries but is marked optional by the schema.
	 * @return
	 */
	boolean isTpConnectionOptional();

	/**
	 * Get individual configured PDU pools
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs * Ref n SHORT-NAME N-PDU
	 */
	Map<String, ? extends INPdu> getPduPools();

	/**
	 * Add a pduPool to the list of pduPools.
	 * @param val
	 * @throws TresosDBException
	 */
	void addPduPool(INPdu val) throws TresosDBException;
	/**
	 * Removes a pduPool from the list of pduPools if present.
	 * @param val
	 * @throws TresosDBException
	 */
	void removePduPool(INPdu val) throws TresosDBException;
	/**
	 * Get whether the list is optional. Note that a list may have 0 entries but is marked optional by the schema.
	 * @return
	 */
	boolean isPduPoolOptional();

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

}
