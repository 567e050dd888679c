/*
 * Declares the model contract for a FlexRay FIFO configuration entity. Its scalar parameters
 * follow the same get, is-valid, get-valid, set, set-invalid and is-optional pattern as the
 * controller's. It also refers to one physical channel, holds a set of FIFO ranges and refers to a
 * communication controller, which in turn lists FIFO configurations, so the model can be navigated
 * in both directions.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IFlexrayFifoConfiguration extends IEntity {

	long getMsgIdMatch();

	boolean isMsgIdMatchValid();

	/**
	 * Like the controller's valid getters, this declares TresosDBException, unlike the raw
	 * getMsgIdMatch. The same split applies to every scalar parameter in this interface.
	 */
	long getValidMsgIdMatch() throws TresosDBException;

	void setMsgIdMatch(long msgIdMatch) throws TresosDBException;

	void setMsgIdMatchInvalid() throws TresosDBException;

	boolean isMsgIdMatchOptional();

	long getMsgIdMask();

	boolean isMsgIdMaskValid();

	long getValidMsgIdMask() throws TresosDBException;

	void setMsgIdMask(long msgIdMask) throws TresosDBException;
	
	void setMsgIdMaskInvalid() throws TresosDBException;
	
	boolean isMsgIdMaskOptional();

	boolean getAdmitWithoutMessageId();

	boolean isAdmitWithoutMessageIdValid();

	boolean getValidAdmitWithoutMessageId() throws TresosDBException;

	void setAdmitWithoutMessageId(final boolean value) throws TresosDBException;

	void setAdmitWithoutMessageIdInvalid() throws TresosDBException;

	boolean isAdmitWithoutMessageIdOptional();

	long getBaseCycle();

	boolean isBaseCycleValid();

	long getValidBaseCycle() throws TresosDBException;

	void setBaseCycle(long baseCycle) throws TresosDBException;

	void setBaseCycleInvalid() throws TresosDBException;

	boolean isBaseCycleOptional();

	long getCycleRepetition();

	boolean isCycleRepetitionValid();

	long getValidCycleRepetition() throws TresosDBException;

	void setCycleRepetition(final long cycleRepetition) throws TresosDBException;

	void setCycleRepetitionInvalid() throws TresosDBException;

	boolean isCycleRepetitionOptional();

	long getFifoDepth();

	boolean isFifoDepthValid();

	long getValidFifoDepth() throws TresosDBException;

	void setFifoDepth(long fifoDepth) throws TresosDBException;

	void setFifoDepthInvalid() throws TresosDBException;

	boolean isFifoDepthOptional();

	/********************************************************************************************
	 * Reference IFlexrayPhysicalChannel
	 ********************************************************************************************/

	IFlexrayPhysicalChannel getChannel();

	IFlexrayPhysicalChannel getValidChannel();

	boolean isChannelValid();

	boolean isChannelOptional();

	/**
	 * Reference attributes have no set-invalid call, unlike the scalar parameters. The interface
	 * leaves open whether passing null here clears the channel link.
	 */
	void setChannel(final IFlexrayPhysicalChannel flexrayPhysicalChannel) throws TresosDBException;

	/**
	 * Because of the wildcard, callers cannot add non-null elements to the returned set. Use
	 * addFifoRange and removeFifoRange to change it.
	 */
	Set<? extends IFlexrayFifoRange> getFifoRanges();

	void addFifoRange(final IFlexrayFifoRange fifoRange) throws TresosDBException;

	void removeFifoRange(final IFlexrayFifoRange fifoRange) throws TresosDBException;

	boolean isFifoRangeOptional();

	/**
	 * This is the reverse of IFlexrayCommunicationController.getFlexrayFifos. Nothing in these
	 * interfaces links addFlexrayFifo to setFlexrayCommunicationController, so code that changes
	 * one side may also need to change the other.
	 */
	IFlexrayCommunicationController getFlexrayCommunicationController();

	IFlexrayCommunicationController getValidFlexrayCommunicationController();

	boolean isFlexrayCommunicationControllerValid();

	boolean isFlexrayCommunicationControllerOptional();

	void setFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException;
	
}
