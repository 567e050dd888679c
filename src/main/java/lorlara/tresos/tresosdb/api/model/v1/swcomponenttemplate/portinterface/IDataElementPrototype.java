package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;

/**
* Data within a SenderReceiverInterface.
*/
public interface IDataElementPrototype extends IEntity, IIdentifiable {

	/**
     * If aSi-event is associated with a queued i-signal, then the i-component is
     * required to retain multiple instances of aSi-DataElement containing data received
     * from an i-signal. 
     * If false then aSi-event can be associated with queued or last-is-best semantics.
     */
	boolean getIsQueued();
	boolean isIsQueuedValid();
	boolean isIsQueuedOptional();
	void setIsQueued(boolean value) throws TresosDBException;
	/**
	 * A primitive boolean cannot express unset, so a false from getIsQueued is not the same as not
	 * set. Use isIsQueuedValid and this call to handle that state.
	 */
	void setIsQueuedInvalid() throws TresosDBException;

	/**
     * Describes additional/ borrowed meta data required by the ASAM MCD-2 MC standard.
     */
	ISwDataDefProps getSwDataDefProps();
	boolean isSwDataDefPropsValid();
	boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;

	/**
     * Determines the type of the DataElementPrototype.
     */
	IDatatype getType();
	boolean isTypeValid();
	boolean isTypeOptional();
    void setType(IDatatype value) throws TresosDBException;

	/**
     * Reference to the SenderReceiverInterface in which the dataelement is defined.
     */
	ISenderReceiverInterface getSenderReceiverInterface();
	/**
	 * This is the back reference to the owning interface, matching
	 * ISenderReceiverInterface.getDataElements from the interface side.
	 */
	boolean isSenderReceiverInterfaceValid();
	boolean isSenderReceiverInterfaceOptional();
    void setSenderReceiverInterface(ISenderReceiverInterface value) throws TresosDBException;

}
