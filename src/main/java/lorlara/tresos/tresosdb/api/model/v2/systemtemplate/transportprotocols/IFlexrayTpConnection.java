/*
 * Declares a FlexRay Tp connection that also satisfies ITpConnection. Its one scalar value,
 * BandwidthLimitation, has the six calls for value, validity, checked getter, setter, invalidation
 * and optionality. Single links reach transmit and receive IFlexrayTpPduPool objects, direct and
 * reversed TpSdu IIPdus, a multicast ITpAddress, a connection control, one transmitter node and
 * the IFlexrayTpConfig. Receivers are a Set of IFlexrayTpNode changed by add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;

import java.util.Set;

public interface IFlexrayTpConnection extends IEntity, ITpConnection {


	/**
	 * getBandwidthLimitation returns a primitive boolean, so the return value carries no validity
	 * of its own; isBandwidthLimitationValid reports it.
	 */
	public boolean getBandwidthLimitation();

	public boolean isBandwidthLimitationValid();

	public boolean getValidBandwidthLimitation() throws TresosDBException;

	public void setBandwidthLimitation(boolean inBandwidthLimitation) throws TresosDBException;

	public void setBandwidthLimitationInvalid() throws TresosDBException;

	public boolean isBandwidthLimitationOptional();


    /**
     * TxPduPool and RxPduPool share the type IFlexrayTpPduPool and the same five-call shape, and
     * nothing in the signatures stops both from being set to the same pool.
     */
    public IFlexrayTpPduPool getTxPduPool();

    public IFlexrayTpPduPool getValidTxPduPool();

    public boolean isTxPduPoolValid();

    public boolean isTxPduPoolOptional();

    public void setTxPduPool(IFlexrayTpPduPool inTxPduPool) throws TresosDBException;


    public IIPdu getReversedTpSdu();

    public IIPdu getValidReversedTpSdu();

    public boolean isReversedTpSduValid();

    public boolean isReversedTpSduOptional();

    public void setReversedTpSdu(IIPdu inReversedTpSdu) throws TresosDBException;


    public ITpAddress getMulticast();

    public ITpAddress getValidMulticast();

    public boolean isMulticastValid();

    public boolean isMulticastOptional();

    public void setMulticast(ITpAddress inMulticast) throws TresosDBException;


	public Set<? extends IFlexrayTpNode> getReceivers();

	public void addReceiver(IFlexrayTpNode inReceivers) throws TresosDBException;

	public void removeReceiver(IFlexrayTpNode inReceivers) throws TresosDBException;

	public boolean isReceiverOptional();


    public IIPdu getDirectTpSdu();

    public IIPdu getValidDirectTpSdu();

    public boolean isDirectTpSduValid();

    public boolean isDirectTpSduOptional();

    public void setDirectTpSdu(IIPdu inDirectTpSdu) throws TresosDBException;


    public IFlexrayTpConnectionControl getTpConnectionControl();

    public IFlexrayTpConnectionControl getValidTpConnectionControl();

    public boolean isTpConnectionControlValid();

    public boolean isTpConnectionControlOptional();

    public void setTpConnectionControl(IFlexrayTpConnectionControl inTpConnectionControl) throws TresosDBException;


    public IFlexrayTpPduPool getRxPduPool();

    public IFlexrayTpPduPool getValidRxPduPool();

    public boolean isRxPduPoolValid();

    public boolean isRxPduPoolOptional();

    public void setRxPduPool(IFlexrayTpPduPool inRxPduPool) throws TresosDBException;


    /**
     * The transmitter is a single link while receivers form a Set, so this interface holds at most
     * one transmitter per connection but any number of receivers.
     */
    public IFlexrayTpNode getTransmitter();

    public IFlexrayTpNode getValidTransmitter();

    public boolean isTransmitterValid();

    public boolean isTransmitterOptional();

    public void setTransmitter(IFlexrayTpNode inTransmitter) throws TresosDBException;


    public IFlexrayTpConfig getFlexrayTpConfig();

    public IFlexrayTpConfig getValidFlexrayTpConfig();

    public boolean isFlexrayTpConfigValid();

    public boolean isFlexrayTpConfigOptional();

    public void setFlexrayTpConfig(IFlexrayTpConfig inFlexrayTpConfig) throws TresosDBException;

}
