/*
 * Declares the members of a FlexRay TP connection, which extends IEntity only, unlike
 * ICanTpConnectionChannel, which also extends ITpChannel. One long attribute has the full getter,
 * validity, setter, invalidating setter and optionality set. Single references cover a multicast
 * address, a flow-control PDU, two SDUs, a source node and a channel, each with get, validity and
 * optionality tests and set. Transmit PDUs and target nodes are sets changed through add and
 * remove, and every mutator may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

public interface IFlexRayTpConnection extends IEntity {
    /**
     * The only scalar attribute here. As a primitive long it relies on the valid flag and
     * setConnectionPrioPdusInvalid to express an unset value.
     */
    long getConnectionPrioPdus();

    boolean isConnectionPrioPdusValid();
    void setConnectionPrioPdus(long connectionPrioPdus) throws TresosDBException;
    void setConnectionPrioPdusInvalid() throws TresosDBException;
    boolean isConnectionPrioPdusOptional();

    ITpAddress getMulticast();

    boolean isMulticastValid();
    boolean isMulticastOptional();
    void setMulticast(ITpAddress multicast) throws TresosDBException;

    INPdu getFlowControlPdu();

    boolean isFlowControlPduValid();
    boolean isFlowControlPduOptional();
    void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException;

    /**
     * Unlike the single flow-control PDU, transmit PDUs form a set. The wildcard type means
     * additions go through addTransmitPdu rather than the returned set.
     */
    Set<? extends INPdu> getTransmitPdus();
    void addTransmitPdu(INPdu transmitPdu) throws TresosDBException;
    void removeTransmitPdu(INPdu transmitPdu) throws TresosDBException;
    boolean isTransmitPduOptional();

    /**
     * One of two separate IIPdu references, the other being getDirectTpSdu. Each is validated and
     * set independently.
     */
    IIPdu getReversedTpSdu();

    boolean isReversedTpSduValid();
    boolean isReversedTpSduOptional();
    void setReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException;

    /**
     * The target set and getSource both use IFlexrayTpNode, with targets changed only through
     * addTarget and removeTarget.
     */
    Set<? extends IFlexrayTpNode> getTargets();
    void addTarget(IFlexrayTpNode target) throws TresosDBException;
    void removeTarget(IFlexrayTpNode target) throws TresosDBException;
    boolean isTargetOptional();

    IIPdu getDirectTpSdu();

    boolean isDirectTpSduValid();
    boolean isDirectTpSduOptional();
    void setDirectTpSdu(IIPdu directTpSdu) throws TresosDBException;

    IFlexrayTpNode getSource();

    boolean isSourceValid();
    boolean isSourceOptional();
    void setSource(IFlexrayTpNode source) throws TresosDBException;

    /**
     * A reference to an IFlexrayTpChannel, set through setFlexrayTpChannel. It has validity and
     * optionality tests like the other single references.
     */
    IFlexrayTpChannel getFlexrayTpChannel();

    boolean isFlexrayTpChannelValid();
    boolean isFlexrayTpChannelOptional();
    void setFlexrayTpChannel(IFlexrayTpChannel flexrayTpChannel) throws TresosDBException;
}
