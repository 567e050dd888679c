package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

/**
 * One ILinTpNode source, a set of targets, and a multicast address.
 */
public interface ILinTpChannel extends IEntity, ITpChannel {

    /**
     * @return Drop Not Requested Nad
     */
    boolean getDropNotRequestedNad();
    boolean isDropNotRequestedNadValid();
    void setDropNotRequestedNad(boolean param) throws TresosDBException;
    void setDropNotRequestedNadInvalid() throws TresosDBException;
    boolean isDropNotRequestedNadOptional();

    /**
     * @return the source node of this channel
     */
    ILinTpNode getSource();
    boolean isSourceValid();
    boolean isSourceOptional();
    void setSource(ILinTpNode obj) throws TresosDBException;

    /**
     * @return Flow Control N Pdu
     */
    INPdu getFlowControl();
    boolean isFlowControlValid();
    boolean isFlowControlOptional();
    void setFlowControl(INPdu obj) throws TresosDBException;

    /**
     * @return LinTp Nsdu of this channel
     */
    IIPdu getLinTpNSdu();
    /**
     * The N-SDU is an I-PDU, while the flow control and data frames are N-PDUs, so the setters
     * take distinct types.
     */
    boolean isLinTpNSduValid();
    boolean isLinTpNSduOptional();
    void setLinTpNSdu(IIPdu obj) throws TresosDBException;

    /**
     * @return the multicast transport protocol address
     */
    ITpAddress getMulticast();
    boolean isMulticastValid();
    boolean isMulticastOptional();
    void setMulticast(ITpAddress obj) throws TresosDBException;

    /**
     * @return the target nodes of this channel
     */
    Set<? extends ILinTpNode> getTargets();
    /**
     * The wildcard set from getTargets rejects additions at compile time, so targets are added
     * here.
     */
    void addTarget(ILinTpNode obj) throws TresosDBException;
    void removeTarget(ILinTpNode obj) throws TresosDBException;
    boolean isTargetOptional();

    /**
     * @return LinTp Data Pdu of this channel
     */
    INPdu getDataPdu();
    boolean isDataPduValid();
    boolean isDataPduOptional();
    void setDataPdu(INPdu obj) throws TresosDBException;

}
