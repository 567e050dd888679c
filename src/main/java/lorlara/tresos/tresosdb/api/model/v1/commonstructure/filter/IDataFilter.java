package lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;

/**
 * The Interface IDataFilter.
 */
public interface IDataFilter extends IEntity {

	/**
	 * Gets the receiver com spec.
	 *
	 * @return the receiver com spec
	 */
	IReceiverComSpec getReceiverComSpec ();
	
	/**
	 * Checks if is receiver com spec valid.
	 *
	 * @return true, if is receiver com spec valid
	 */
	boolean isReceiverComSpecValid ();
	
	/**
	 * Checks if is receiver com spec optional.
	 *
	 * @return true, if is receiver com spec optional
	 */
	boolean isReceiverComSpecOptional ();
	
	/**
	 * Sets the receiver com spec.
	 *
	 * @param receiverComSpec the new receiver com spec
	 * @throws TresosDBException the tresos db exception
	 */
	void setReceiverComSpec( IReceiverComSpec receiverComSpec ) throws TresosDBException;
	
	
	/**
	 * Gets the transmission mode condition.
	 *
	 * @return the transmission mode condition
	 */
	ITransmissionModeCondition getTransmissionModeCondition ();
	
	/**
	 * Checks if is transmission mode condition valid.
	 *
	 * @return true, if is transmission mode condition valid
	 */
	boolean isTransmissionModeConditionValid ();
	
	/**
	 * Checks if is transmission mode condition optional.
	 *
	 * @return true, if is transmission mode condition optional
	 */
	boolean isTransmissionModeConditionOptional ();
	
	/**
	 * Sets the transmission mode condition.
	 *
	 * @param transmissionModeCondition the new transmission mode condition
	 * @throws TresosDBException the tresos db exception
	 */
	void setTransmissionModeCondition( ITransmissionModeCondition transmissionModeCondition ) throws TresosDBException;


}
