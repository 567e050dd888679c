package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;

import java.util.Set;

/**
 * A connection is itself an ITpChannel, so it carries getPhysicalChannel in addition to its own
 * pools, SDUs and multicast address.
 */
public interface IFlexrayIsoTpConnection extends IEntity, ITpChannel {

    /**
     * @return Use Bandwidth Limitation
     */
    boolean getBandwidthLimitation();
    /**
     * A boolean getter cannot express "no value", so only this flag tells an explicit false apart
     * from an absent setting.
     */
    boolean isBandwidthLimitationValid();
    void setBandwidthLimitation(boolean value) throws TresosDBException;
    /**
     * Only primitive attributes have an Invalid setter; the reference properties below have none.
     */
    void setBandwidthLimitationInvalid() throws TresosDBException;
    boolean isBandwidthLimitationOptional();

    /**
     * @return the reversed TP SDU of this connection
     */
    IIPdu getReversedTpSdu();
    boolean isReversedTpSduValid();
    boolean isReversedTpSduOptional();
    void setReversedTpSdu(IIPdu obj) throws TresosDBException;

    /**
     * @return the transmitter of this connection
     */
    IFlexrayIsoTpNode getTransmitter();
    boolean isTransmitterValid();
    boolean isTransmitterOptional();
    void setTransmitter(IFlexrayIsoTpNode obj) throws TresosDBException;

    /**
     * @return the receivers of this connection
     */
    Set<? extends IFlexrayIsoTpNode> getReceivers();
    /**
     * The wildcard set from getReceivers rejects additions at compile time, so receivers are added
     * here.
     */
    void addReceiver(IFlexrayIsoTpNode obj) throws TresosDBException;
    void removeReceiver(IFlexrayIsoTpNode obj) throws TresosDBException;
    boolean isReceiverOptional();

    /**
     * @return Receive PDU Pool
     */
    IFlexrayIsoTpPduPool getRxPduPool();
    boolean isRxPduPoolValid();
    boolean isRxPduPoolOptional();
    void setRxPduPool(IFlexrayIsoTpPduPool obj) throws TresosDBException;

    /**
     * @return the direct TP SDU of this connection
     */
    IIPdu getDirectTpSdu();
    boolean isDirectTpSduValid();
    boolean isDirectTpSduOptional();
    void setDirectTpSdu(IIPdu obj) throws TresosDBException;

    /**
     * @return Transport Protocol Connection Control
     */
    IFlexrayIsoTpConnectionControl getTpConnectionControl();
    boolean isTpConnectionControlValid();
    boolean isTpConnectionControlOptional();
    void setTpConnectionControl(IFlexrayIsoTpConnectionControl obj) throws TresosDBException;

    /**
     * @return the multicast transport protocol address
     */
    ITpAddress getMulticast();
    boolean isMulticastValid();
    boolean isMulticastOptional();
    void setMulticast(ITpAddress obj) throws TresosDBException;

    /**
     * @return Transmit PDU Pool
     */
    IFlexrayIsoTpPduPool getTxPduPool();
    boolean isTxPduPoolValid();
    boolean isTxPduPoolOptional();
    void setTxPduPool(IFlexrayIsoTpPduPool obj) throws TresosDBException;

}
