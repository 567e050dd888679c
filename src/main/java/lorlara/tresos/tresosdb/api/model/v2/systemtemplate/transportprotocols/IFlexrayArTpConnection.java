/*
 * Declares a FlexRay ArTp connection that also satisfies ITpConnection. Its one scalar value,
 * ConnectionPrioPdus, has the six calls for value, validity, checked getter, setter, invalidation
 * and optionality. Single links reach a multicast ITpAddress, direct and reversed TpSdu IIPdus, a
 * source node, a flow-control NPdu and an IFlexrayArTpChannel. Targets and transmit PDUs are Sets
 * changed only by add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

public interface IFlexrayArTpConnection extends IEntity, ITpConnection {


	public long getConnectionPrioPdus();

	public boolean isConnectionPrioPdusValid();

	public long getValidConnectionPrioPdus() throws TresosDBException;

	public void setConnectionPrioPdus(long inConnectionPrioPdus) throws TresosDBException;

	public void setConnectionPrioPdusInvalid() throws TresosDBException;

	public boolean isConnectionPrioPdusOptional();


	/**
	 * The single links here have five calls each, and unlike getValidConnectionPrioPdus their
	 * getValid methods declare no checked exception; only their setters do.
	 */
	public ITpAddress getMulticast();

	public ITpAddress getValidMulticast();

	public boolean isMulticastValid();

	public boolean isMulticastOptional();

	public void setMulticast(ITpAddress inMulticast) throws TresosDBException;


    public IIPdu getReversedTpSdu();

    public IIPdu getValidReversedTpSdu();

    public boolean isReversedTpSduValid();

    public boolean isReversedTpSduOptional();

    public void setReversedTpSdu(IIPdu inReversedTpSdu) throws TresosDBException;


    /**
     * Source is a single IFlexrayArTpNode while targets form a Set, so through this interface a
     * connection has at most one source but can take any number of targets.
     */
    public IFlexrayArTpNode getSource();

    public IFlexrayArTpNode getValidSource();

    public boolean isSourceValid();

    public boolean isSourceOptional();

    public void setSource(IFlexrayArTpNode inSource) throws TresosDBException;


    public IIPdu getDirectTpSdu();

    public IIPdu getValidDirectTpSdu();

    public boolean isDirectTpSduValid();

    public boolean isDirectTpSduOptional();

    public void setDirectTpSdu(IIPdu inDirectTpSdu) throws TresosDBException;


	public Set<? extends IFlexrayArTpNode> getTargets();

	public void addTarget(IFlexrayArTpNode inTargets) throws TresosDBException;

	public void removeTarget(IFlexrayArTpNode inTargets) throws TresosDBException;

	public boolean isTargetOptional();


	public Set<? extends INPdu> getTransmitPdus();

	public void addTransmitPdu(INPdu inTransmitPdus) throws TresosDBException;

	public void removeTransmitPdu(INPdu inTransmitPdus) throws TresosDBException;

	public boolean isTransmitPduOptional();


    /**
     * A flow-control NPdu is declared here and also on IFlexrayArTpChannel, and the two are
     * reached by separate getters.
     */
    public INPdu getFlowControlPdu();

    public INPdu getValidFlowControlPdu();

    public boolean isFlowControlPduValid();

    public boolean isFlowControlPduOptional();

    public void setFlowControlPdu(INPdu inFlowControlPdu) throws TresosDBException;


    public IFlexrayArTpChannel getFlexrayArTpChannel();

    public IFlexrayArTpChannel getValidFlexrayArTpChannel();

    public boolean isFlexrayArTpChannelValid();

    public boolean isFlexrayArTpChannelOptional();

    public void setFlexrayArTpChannel(IFlexrayArTpChannel inFlexrayArTpChannel) throws TresosDBException;

}
