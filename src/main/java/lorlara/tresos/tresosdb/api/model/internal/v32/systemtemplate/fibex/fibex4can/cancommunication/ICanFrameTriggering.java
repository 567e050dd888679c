/*
 * Declares the CAN-specific frame triggering contract: an addressing mode, a numeric identifier
 * and a receive identifier range, on top of IFrameTriggering.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

public interface ICanFrameTriggering extends IEntity, IFrameTriggering {

    /**
     * The mode and the identifier each have a separate invalid setter, so whether a value is set
     * is read through the validity query and not inferred from the getter.
     */
    CanAdressingModeType getCanAddressingMode();
    boolean isCanAddressingModeValid();
    void setCanAddressingMode(CanAdressingModeType canAddressingMode) throws TresosDBException;
    void setCanAddressingModeInvalid() throws TresosDBException;
    boolean isCanAddressingModeOptional();

    long getIdentifier();
    boolean isIdentifierValid();
    void setIdentifier(long identifier) throws TresosDBException;
    void setIdentifierInvalid() throws TresosDBException;
    boolean isIdentifierOptional();

    /**
     * IRxIdentifierRange.getCanFrameTriggering refers back to this type from the range's side.
     */
    IRxIdentifierRange getRxIdentifierRange();
    boolean isRxIdentifierRangeValid();
    boolean isRxIdentifierRangeOptional();
    void setRxIdentifierRange(IRxIdentifierRange rxIdentifierRange) throws TresosDBException;

}
