package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

/**
 * @see IPhysicalChannel
 * @see INPdu
 * @see IIPdu
 * @see ICommunicationConnector
 * 
 *
 */
public interface ILinTpChannel extends IEntity, ITpChannel
{

	/**
	 * Get transported N-SDU identifier.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n OBJECT-TYPE IPDU-IDENTIFIABLE
	 */
	IIPdu getLinTpNSdu();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isLinTpNSduValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isLinTpNSduOptional();
	/**
	 * Set transported N-SDU identifier.
	 * @param val
	 * @throws TresosDBException
	 */
	void setLinTpNSdu(IIPdu val) throws TresosDBException;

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

	/**
	 * Get technology-specific source address.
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
	 * Set technology-specific source address.
	 * @param val
	 * @throws TresosDBException
	 */
	void setSource(ICommunicationConnector val) throws TresosDBException;

	/**
	 * Get technology-specific target address.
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
	 * Set technology-specific target address.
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
	INPdu getFlowControl();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isFlowControlValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isFlowControlOptional();
	/**
	 * Set the flow control N-PDU of the communication.
	 * @param val
	 * @throws TresosDBException
	 */
	void setFlowControl(INPdu val) throws TresosDBException;

}
