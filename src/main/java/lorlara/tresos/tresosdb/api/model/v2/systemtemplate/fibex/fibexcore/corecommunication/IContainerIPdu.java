/*
 * Declares a container I-PDU entity as an interface with eight scalar attributes and two
 * collections. It also inherits the ContainedIPduProps reference from IIPdu. Each scalar attribute
 * has the same six calls: a plain getter, a validity query, a checked getter declaring
 * TresosDBException, a setter, a call that marks the value invalid, and a query for whether the
 * attribute is optional. Each collection is read as a wildcard-typed Set and changed through add
 * and remove calls that declare TresosDBException. No shared state or call order is defined here;
 * both belong to the implementing classes.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * IIPdu already extends IEntity, so naming IEntity again here adds no members. Implementations
 * must provide the IIPdu and IPdu members as well as the ones below.
 */
public interface IContainerIPdu extends IEntity, IIPdu {

   
   // ======================== ContainerTimeout ==============================================

   public double getContainerTimeout();
   /**
    * getContainerTimeout returns a primitive double, so its result cannot show that the timeout is
    * absent. Use this query, or getValidContainerTimeout, which of the two readers is the one
    * declaring TresosDBException, to tell a real value from an invalid one.
    */
   public boolean isContainerTimeoutValid();
   public double getValidContainerTimeout() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setContainerTimeout(double containerTimeout) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   /**
    * A separate invalidating call is needed because the setter's signature accepts every double, 0
    * and NaN included, so no argument value can mean "unset".
    */
   public void setContainerTimeoutInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   /**
    * Optionality and validity are asked through separate calls, so a caller checking whether the
    * entity is complete needs both answers for each attribute.
    */
   public boolean isContainerTimeoutOptional();
   
   // ======================== ContainerTrigger ==============================================

   public ContainerIPduTriggerEnum getContainerTrigger();
   /**
    * Unlike the numeric attributes, this getter returns an enum reference. What it returns while
    * the trigger is invalid is up to the implementation, so rely on this query rather than a null
    * test.
    */
   public boolean isContainerTriggerValid();
   public ContainerIPduTriggerEnum getValidContainerTrigger() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setContainerTrigger(ContainerIPduTriggerEnum containerTrigger) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setContainerTriggerInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isContainerTriggerOptional();
   
   // ======================== HeaderType ==============================================

   public ContainerIPduHeaderTypeEnum getHeaderType();
   public boolean isHeaderTypeValid();
   public ContainerIPduHeaderTypeEnum getValidHeaderType() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setHeaderType(ContainerIPduHeaderTypeEnum headerType) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setHeaderTypeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isHeaderTypeOptional();
   
   // ======================== RxAcceptContainedIPdu ==============================================

   public RxAcceptContainedIPduEnum getRxAcceptContainedIPdu();
   public boolean isRxAcceptContainedIPduValid();
   public RxAcceptContainedIPduEnum getValidRxAcceptContainedIPdu() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setRxAcceptContainedIPdu(RxAcceptContainedIPduEnum rxAcceptContainedIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setRxAcceptContainedIPduInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isRxAcceptContainedIPduOptional();
   
   // ======================== ThresholdSize ==============================================

   public long getThresholdSize();
   /**
    * getThresholdSize returns a primitive long, so a threshold of 0 and an invalid threshold can
    * look the same by value alone; this query separates them.
    */
   public boolean isThresholdSizeValid();
   public long getValidThresholdSize() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setThresholdSize(long thresholdSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setThresholdSizeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isThresholdSizeOptional();
   
   // ======================== UnusedBitPattern ==============================================

   public long getUnusedBitPattern();
   /**
    * The setter accepts all 64 bits of a long, so no bit pattern is left over to mean "not set".
    * Clearing goes through setUnusedBitPatternInvalid instead.
    */
   public boolean isUnusedBitPatternValid();
   public long getValidUnusedBitPattern() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setUnusedBitPattern(long unusedBitPattern) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setUnusedBitPatternInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isUnusedBitPatternOptional();
   
   // ======================== MinimumTxContainerQueueSize ==============================================

   public long getMinimumTxContainerQueueSize();
   /**
    * The Tx and Rx queue sizes are independent attributes with their own validity. Setting one
    * never appears in the other's signatures, so each must be set or invalidated on its own.
    */
   public boolean isMinimumTxContainerQueueSizeValid();
   public long getValidMinimumTxContainerQueueSize() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setMinimumTxContainerQueueSize(long minimumTxContainerQueueSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setMinimumTxContainerQueueSizeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isMinimumTxContainerQueueSizeOptional();
   
   // ======================== MinimumRxContainerQueueSize ==============================================

   public long getMinimumRxContainerQueueSize();
   public boolean isMinimumRxContainerQueueSizeValid();
   public long getValidMinimumRxContainerQueueSize() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setMinimumRxContainerQueueSize(long minimumRxContainerQueueSize) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setMinimumRxContainerQueueSizeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isMinimumRxContainerQueueSizeOptional();
   
   // ======================== ContainedPduTriggering ==============================================
    public java.util.Set<? extends IPduTriggering> getContainedPduTriggerings();
    /**
     * Add triggerings through this call, not through the Set from getContainedPduTriggerings. That
     * Set's ? extends element type makes the compiler reject add for any argument except null.
     */
    public void addContainedPduTriggering(IPduTriggering containedPduTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeContainedPduTriggering(IPduTriggering containedPduTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isContainedPduTriggeringOptional();
   
   // ======================== ContainedIPduTriggeringPropss ==============================================
    public java.util.Set<? extends IContainedIPduProps> getContainedIPduTriggeringPropss();
    /**
     * Contained props follow the same rule as the triggerings above: the wildcard-typed Set is for
     * reading, and this call and its remove partner are the declared way to change it.
     */
    public void addContainedIPduTriggeringProps(IContainedIPduProps containedIPduTriggeringProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeContainedIPduTriggeringProps(IContainedIPduProps containedIPduTriggeringProps) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isContainedIPduTriggeringPropsOptional();
   
}
