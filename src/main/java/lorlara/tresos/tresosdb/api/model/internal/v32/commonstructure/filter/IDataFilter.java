package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;

/**
 * Common base of every filter kind. It holds up to three owner references, each with its own valid
 * and optional flags.
 */
public interface IDataFilter extends IEntity {

    /**
     * Check isReceiverComSpecValid before relying on this. Unlike the numeric fields of subtypes,
     * the references here have no setInvalid method.
     */
    IReceiverComSpec getReceiverComSpec();
    /**
     * @return true if owned element id is valid
     */
    boolean isReceiverComSpecValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isReceiverComSpecOptional();
    /**
     * @param receiverComSpec
     *
     * @throws TresosDBException
     */
    void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException;
    /**
     * Follows the same validity and optional pattern as the receiver com spec reference.
     */
    ISignalPort getSignalPort();
    /**
     * @return true if owned element id is valid
     */
    boolean isSignalPortValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isSignalPortOptional();
    /**
     * @param signalPort
     *
     * @throws TresosDBException
     */
    void setSignalPort(ISignalPort signalPort) throws TresosDBException;
    /**
     * Follows the same pattern again; a filter can carry any of the three references
     * independently.
     */
    ITransmissionModeCondition getTransmissionModeCondition();
    /**
     * @return true if owned element id is valid
     */
    boolean isTransmissionModeConditionValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isTransmissionModeConditionOptional();
    /**
     * @param transmissionModeCondition
     *
     * @throws TresosDBException
     */
    void setTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition) throws TresosDBException;

}
