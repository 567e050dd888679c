package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

import java.util.Set;

/**
 * @see IFlexRayTpChannel
 * @see INPdu
 * @see IIPdu
 * @see ICommunicationConnector
 * 
 *
 */
public interface IFlexRayTpConnection extends IEntity
{

	/**
	 * Get the technology-specific target address.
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
	 * Set the technology-specific target address.
	 * @param val
	 * @throws TresosDBException
	 */
	void setTarget(ICommunicationConnector val) throws TresosDBException;

	/**
	 * Get the unreversed TP-SDU ID.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n OBJECT-TYPE IPDU-IDENTIFIABLE
	 */
	IIPdu getDirectTpSdu();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isDirectTpSduValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isDirectTpSduOptional();
	/**
	 * Set the unreversed TP-SDU ID.
	 * @param val
	 * @throws TresosDBException
	 */
	void setDirectTpSdu(IIPdu val) throws TresosDBException;

	/**
	 * Get the technology-specific source address.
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
	 * Set the technology-specific source address.
	 * @param val
	 * @throws TresosDBException
	 */
	void setSource(ICommunicationConnector val) throws TresosDBException;

	/**
	 * Get the reversed TP-SDU ID. The reversed TP-SDU has the same properties as the TP-SDU, but the source node is the target node of the TP-SDU and the target node the source node of the TP-SDU.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n OBJECT-TYPE IPDU-IDENTIFIABLE
	 */
	IIPdu getReversedTpSdu();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isReversedTpSduValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isReversedTpSduOptional();
	/**
	 * Set the reversed TP-SDU ID. The reversed TP-SDU has the same properties as the TP-SDU, but the source node is the target node of the TP-SDU and the target node the source node of the TP-SDU.
	 * @param val
	 * @throws TresosDBException
	 */
	void setReversedTpSdu(IIPdu val) throws TresosDBException;

	/**
	 * Get unreversed the flow control N-PDU of the communication.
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
	 * Set unreversed the flow control N-PDU of the communication.
	 * @param val
	 * @throws TresosDBException
	 */
	void setFlowControlPdu(INPdu val) throws TresosDBException;

	/**
	 * Get an ordered set of possible transmit N-PDUs from the N-PDU pool. The sequence depends on the cardinality, which can have following values: *: all PDUs of the PDU pool may be used, x: the first x PDUs of the pool may be used, where x is an Integer value.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs * Ref n OCCURRENCES n POSITIVE-VALUE n INTEGER
	 */
	Set<? extends INPdu> getTransmitPdus();

	/**
	 * Add a transmitPdu to the list of transmitPdus.
	 * @param val
	 * @throws TresosDBException
	 */
	void addTransmitPdu(INPdu val) throws TresosDBException;
	/**
	 * Removes a transmitPdu from the list of transmitPdus if present.
	 * @param val
	 * @throws TresosDBException
	 */
	void removeTransmitPdu(INPdu val) throws TresosDBException;
	/**
	 * Get whether the list is optional. Note that a list may have 0 entries but is marked optional by the schema.
	 * @return
	 */
	boolean isTransmitPduOptional();

	/**
	 * Get the fR-TP-channel this property belongs to.
	 * 
	 * @return
	 * 
	 * @MinOccurs 1 MaxOccurs 1 InverseRef n FLEXRAY-TP-CONNECTIONS n OBJECT-TYPE
	 */
	IFlexRayTpChannel getFlexRayTpChannel();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isFlexRayTpChannelValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isFlexRayTpChannelOptional();
	/**
	 * Set the fR-TP-channel this property belongs to.
	 * @param val
	 * @throws TresosDBException
	 */
	void setFlexRayTpChannel(IFlexRayTpChannel val) throws TresosDBException;

}
