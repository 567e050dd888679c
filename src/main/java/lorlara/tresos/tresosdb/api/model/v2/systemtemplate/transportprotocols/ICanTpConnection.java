package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

/**
 * Scalars follow the five-method pattern. The links (dataPdu, flowControlPdu, tpSdu, canTpChannel,
 * multicast, transmitter, canTpConfig) differ: their getValid variants return null when unset
 * instead of throwing.
 */
public interface ICanTpConnection extends IEntity, ITpConnection {

    // timeoutBs: double
    
    double getTimeoutBs();

    // does value exist
    boolean isTimeoutBsValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidTimeoutBs() throws TresosDBException;
    // sets value
    void setTimeoutBs(double timeoutBs) throws TresosDBException;
    // removes value
    void setTimeoutBsInvalid() throws TresosDBException;

    /**
     * All timeouts are plain doubles with no unit fixed by this interface. Keep one unit across
     * timeoutBs, timeoutBr, timeoutCr and timeoutCs. The CanTpNode values timeoutAr and timeoutAs
     * also take part.
     */
    boolean isTimeoutBsOptional();

    // timeoutCr: double
    
    double getTimeoutCr();

    // does value exist
    boolean isTimeoutCrValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidTimeoutCr() throws TresosDBException;
    // sets value
    void setTimeoutCr(double timeoutCr) throws TresosDBException;
    // removes value
    void setTimeoutCrInvalid() throws TresosDBException;

    /**
     * A primitive getter cannot report "unset". Read through getValidTimeoutCr, or check
     * isTimeoutCrValid first.
     */
    boolean isTimeoutCrOptional();

    // transmitCancellation: boolean
    
    boolean getTransmitCancellation();

    // does value exist
    boolean isTransmitCancellationValid();
    // wrapped getValue, that throws an exception, if value not exits
    boolean getValidTransmitCancellation() throws TresosDBException;
    // sets value
    void setTransmitCancellation(boolean transmitCancellation) throws TresosDBException;
    // removes value
    void setTransmitCancellationInvalid() throws TresosDBException;

    /**
     * transmitCancellation and cancellation further below are two separate attributes, each with
     * its own validity flag and setter.
     */
    boolean isTransmitCancellationOptional();

    // timeoutCs: double
    
    double getTimeoutCs();

    // does value exist
    boolean isTimeoutCsValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidTimeoutCs() throws TresosDBException;
    // sets value
    void setTimeoutCs(double timeoutCs) throws TresosDBException;
    // removes value
    void setTimeoutCsInvalid() throws TresosDBException;

    /**
     * An unset timeoutCs cannot be told apart from a stored value by getTimeoutCs alone, so check
     * isTimeoutCsValid first.
     */
    boolean isTimeoutCsOptional();

    // paddingActivation: boolean
    
    boolean getPaddingActivation();

    // does value exist
    boolean isPaddingActivationValid();
    // wrapped getValue, that throws an exception, if value not exits
    boolean getValidPaddingActivation() throws TresosDBException;
    // sets value
    void setPaddingActivation(boolean paddingActivation) throws TresosDBException;
    // removes value
    void setPaddingActivationInvalid() throws TresosDBException;

    /**
     * The boolean getter returns false both when the value is false and possibly when it is unset.
     * Only isPaddingActivationValid tells these cases apart.
     */
    boolean isPaddingActivationOptional();

    // maxBlockSize: uint
    
    long getMaxBlockSize();

    // does value exist
    boolean isMaxBlockSizeValid();
    // wrapped getValue, that throws an exception, if value not exits
    long getValidMaxBlockSize() throws TresosDBException;
    // sets value
    void setMaxBlockSize(long maxBlockSize) throws TresosDBException;
    // removes value
    void setMaxBlockSizeInvalid() throws TresosDBException;

    /**
     * The value is marked uint but stored as long, so negative values must be kept out by the
     * caller. Unset is distinct from any number, including 0.
     */
    boolean isMaxBlockSizeOptional();

    // addressingFormat: enum CanTpAddressingFormatType
    CanTpAddressingFormatType getAddressingFormat();

    // does value exist
    boolean isAddressingFormatValid();
    // wrapped getValue, that throws an exception, if value not exits
    CanTpAddressingFormatType getValidAddressingFormat() throws TresosDBException;
    // sets value
    void setAddressingFormat(CanTpAddressingFormatType addressingFormat) throws TresosDBException;
    // removes value
    void setAddressingFormatInvalid() throws TresosDBException;

    /**
     * The setter takes the enum, not ARXML text. Convert with
     * CanTpAddressingFormatType.fromStringValue, which throws IllegalArgumentException for strings
     * such as "mixed" that do not match exactly.
     */
    boolean isAddressingFormatOptional();

    // timeoutBr: double
    
    double getTimeoutBr();

    // does value exist
    boolean isTimeoutBrValid();
    // wrapped getValue, that throws an exception, if value not exits
    double getValidTimeoutBr() throws TresosDBException;
    // sets value
    void setTimeoutBr(double timeoutBr) throws TresosDBException;
    // removes value
    void setTimeoutBrInvalid() throws TresosDBException;

    /**
     * timeoutBr uses the same unit convention as the other timeouts on this connection.
     */
    boolean isTimeoutBrOptional();

    // taType: enum NetworkTargetAddressType
    /**
     *  Describes the type of the TA.
     */
    NetworkTargetAddressType getTaType();

    // does value exist
    boolean isTaTypeValid();
    // wrapped getValue, that throws an exception, if value not exits
    NetworkTargetAddressType getValidTaType() throws TresosDBException;
    // sets value
    void setTaType(NetworkTargetAddressType taType) throws TresosDBException;
    // removes value
    void setTaTypeInvalid() throws TresosDBException;

    /**
     * Setting taType does not change addressingFormat. The two are separate attributes.
     */
    boolean isTaTypeOptional();

    // cancellation: boolean
    
    boolean getCancellation();

    // does value exist
    boolean isCancellationValid();
    // wrapped getValue, that throws an exception, if value not exits
    boolean getValidCancellation() throws TresosDBException;
    // sets value
    void setCancellation(boolean cancellation) throws TresosDBException;
    // removes value
    void setCancellationInvalid() throws TresosDBException;

    /**
     * This boolean is separate from transmitCancellation. Clearing one leaves the other untouched.
     */
    boolean isCancellationOptional();

    // dataPdu: NPdu
    // dataPdu.dTag='AR-PACKAGE'
    // dataPdu.base_entity='INPdu'
    INPdu getDataPdu();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    INPdu getValidDataPdu();

    /**
     * Checks if the link dataPdu is valid
     * @return true if the entity is valid 
     */
    boolean isDataPduValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isDataPduOptional();

    /**
     * sets the given entity as link into attribute dataPdu
     * @param dataPdu
     */
    void setDataPdu(INPdu dataPdu) throws TresosDBException;

    // flowControlPdu: NPdu
    /**
     *  Pdu used for transmitting FC
     */
    
    // flowControlPdu.dTag='AR-PACKAGE'
    // flowControlPdu.base_entity='INPdu'
    INPdu getFlowControlPdu();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    INPdu getValidFlowControlPdu();

    /**
     * Checks if the link flowControlPdu is valid
     * @return true if the entity is valid 
     */
    boolean isFlowControlPduValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isFlowControlPduOptional();

    /**
     * sets the given entity as link into attribute flowControlPdu
     * @param flowControlPdu
     */
    void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException;

    // tpSdu: IPdu
    // tpSdu.dTag='AR-PACKAGE'
    // tpSdu.base_entity='IIPdu'
    IIPdu getTpSdu();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    IIPdu getValidTpSdu();

    /**
     * Checks if the link tpSdu is valid
     * @return true if the entity is valid 
     */
    boolean isTpSduValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isTpSduOptional();

    /**
     * sets the given entity as link into attribute tpSdu
     * @param tpSdu
     */
    void setTpSdu(IIPdu tpSdu) throws TresosDBException;

    // canTpChannel: CanTpChannel
    /**
     *  The Channel used for Transport of this connection
     */
    
    // canTpChannel.dTag='AR-PACKAGE'
    // canTpChannel.base_entity='ICanTpChannel'
    ICanTpChannel getCanTpChannel();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICanTpChannel getValidCanTpChannel();

    /**
     * Checks if the link canTpChannel is valid
     * @return true if the entity is valid 
     */
    boolean isCanTpChannelValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isCanTpChannelOptional();

    /**
     * sets the given entity as link into attribute canTpChannel
     * @param canTpChannel
     */
    void setCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException;

    // multicast: CanTpAddress
    // multicast.dTag='AR-PACKAGE'
    // multicast.base_entity='ICanTpAddress'
    ICanTpAddress getMulticast();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICanTpAddress getValidMulticast();

    /**
     * Checks if the link multicast is valid
     * @return true if the entity is valid 
     */
    boolean isMulticastValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isMulticastOptional();

    /**
     * sets the given entity as link into attribute multicast
     * @param multicast
     */
    void setMulticast(ICanTpAddress multicast) throws TresosDBException;

    // receivers: CanTpNode
    // receivers.dTag='AR-PACKAGE'
    // receivers.base_entity='ICanTpNode'
    Set<? extends ICanTpNode> getReceivers();

    /**
     * The returned receiver set is wildcard-typed, so receivers can only be added here. This is a
     * set of nodes, unlike the single transmitter link.
     */
    void addReceiver(ICanTpNode receiver) throws TresosDBException;
    
    /**
     * Removes one node from the receivers. The transmitter link is not touched.
     */
    void removeReceiver(ICanTpNode receiver) throws TresosDBException;

    boolean isReceiverOptional();

    // transmitter: CanTpNode
    /**
     *  The CanTpNode that transmits messages on this connection
     */
    
    // transmitter.dTag='AR-PACKAGE'
    // transmitter.base_entity='ICanTpNode'
    ICanTpNode getTransmitter();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICanTpNode getValidTransmitter();

    /**
     * Checks if the link transmitter is valid
     * @return true if the entity is valid 
     */
    boolean isTransmitterValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isTransmitterOptional();

    /**
     * sets the given entity as link into attribute transmitter
     * @param transmitter
     */
    void setTransmitter(ICanTpNode transmitter) throws TresosDBException;

    // canTpConfig: CanTpConfig
    /**
     * Gets the entity canTpConfig
     * @return Returns the entity canTpConfig
     */
    // canTpConfig.dTag='AR-PACKAGE'
    // canTpConfig.base_entity='ICanTpConfig'
    ICanTpConfig getCanTpConfig();

    /**
     * gets the entity if it exists
     * @return a valid entity or null
     */
    ICanTpConfig getValidCanTpConfig();

    /**
     * Checks if the link canTpConfig is valid
     * @return true if the entity is valid 
     */
    boolean isCanTpConfigValid();

    /**
     * Checks if the entity is Optional
     * @return true if the entity is optional
     */
    boolean isCanTpConfigOptional();

    /**
     * sets the given entity as link into attribute canTpConfig
     * @param canTpConfig
     */
    void setCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException;

}
