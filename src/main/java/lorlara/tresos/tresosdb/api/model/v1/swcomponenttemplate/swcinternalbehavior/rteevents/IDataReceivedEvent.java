package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;

/**
 * The DataReceivedEvent allows triggering of a Runnable upon reception of a
 * data element on an RPortPrototype.
 */
public interface IDataReceivedEvent extends IEntity, IRTEEvent {

    /**
     * The dataElementPrototype associated with the event.
     */
    IDataElementPrototype getDataElementPrototype();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isDataElementPrototypeValid();

    /**
     * Checks if the attribute DataElementPrototype is optional.
     */
    boolean isDataElementPrototypeOptional();

    /**
     * Sets DataElementPrototype of the DataReceivedEvent.
     * @param dataElementPrototype.
     * @throws TresosDBException
     */
    void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException;



    /**
     * The rPortPrototype that carries the dataElementPrototype.
     */
    IRPortPrototype getRPortPrototype();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isRPortPrototypeValid();

    /**
     * Checks if the attribute RPortPrototype is optional.
     */
    boolean isRPortPrototypeOptional();

    /**
     * Sets RPortPrototype of the DataReceivedEvent.
     * @param rPortPrototype.
     * @throws TresosDBException
     */
    void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;
}
