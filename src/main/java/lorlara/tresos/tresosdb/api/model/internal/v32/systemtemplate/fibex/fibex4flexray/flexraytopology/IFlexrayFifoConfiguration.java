/*
 * Describes a FlexRay FIFO configuration entity. Its scalar settings use the same value, validity,
 * invalidation and optional-flag methods as the controller. It also holds two sets of related
 * entities, physical channels and FIFO ranges, and a single reference to an
 * IFlexrayCommunicationController. That reference has no setXInvalid method in this interface, so
 * it is changed only through its setter.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface  IFlexrayFifoConfiguration extends IEntity {

    boolean getAdmitWithoutMessageId();
    boolean isAdmitWithoutMessageIdValid();
    void setAdmitWithoutMessageId(boolean admitWithoutMessageId) throws TresosDBException;
    void setAdmitWithoutMessageIdInvalid() throws TresosDBException;
    boolean isAdmitWithoutMessageIdOptional();

    long getBaseCycle();
    boolean isBaseCycleValid();
    void setBaseCycle(long baseCycle) throws TresosDBException;
    void setBaseCycleInvalid() throws TresosDBException;
    boolean isBaseCycleOptional();

    long getCycleRepetition();
    boolean isCycleRepetitionValid();
    void setCycleRepetition(long cycleRepetition) throws TresosDBException;
    void setCycleRepetitionInvalid() throws TresosDBException;
    boolean isCycleRepetitionOptional();

    long getFifoDepth();
    boolean isFifoDepthValid();
    void setFifoDepth(long fifoDepth) throws TresosDBException;
    void setFifoDepthInvalid() throws TresosDBException;
    boolean isFifoDepthOptional();

    long getMsgIdMask();
    boolean isMsgIdMaskValid();
    void setMsgIdMask(long msgIdMask) throws TresosDBException;
    void setMsgIdMaskInvalid() throws TresosDBException;
    boolean isMsgIdMaskOptional();

    long getMsgIdMatch();
    boolean isMsgIdMatchValid();
    void setMsgIdMatch(long msgIdMatch) throws TresosDBException;
    void setMsgIdMatchInvalid() throws TresosDBException;
    boolean isMsgIdMatchOptional();

    /**
     * Channels and FIFO ranges are edited only through add and remove. The wildcard Set returned
     * by each getter accepts no new elements except null.
     */
    Set<? extends IFlexrayPhysicalChannel> getChannels();
    void addChannel(IFlexrayPhysicalChannel channel) throws TresosDBException;
    void removeChannel(IFlexrayPhysicalChannel channel) throws TresosDBException;
    boolean isChannelOptional();

    Set<? extends IFlexrayFifoRange> getFifoRanges();
    void addFifoRange(IFlexrayFifoRange fifoRange) throws TresosDBException;
    void removeFifoRange(IFlexrayFifoRange fifoRange) throws TresosDBException;
    boolean isFifoRangeOptional();

    /**
     * This reference is the counterpart of IFlexrayCommunicationController.getFlexrayFifos, which
     * exposes FIFO configurations from the controller side. Nothing in this interface declares
     * that setting one side updates the other.
     */
    IFlexrayCommunicationController getFlexrayCommunicationController();
    boolean isFlexrayCommunicationControllerValid();
    boolean isFlexrayCommunicationControllerOptional();
    void setFlexrayCommunicationController(IFlexrayCommunicationController flexrayCommunicationController) throws TresosDBException;
}
