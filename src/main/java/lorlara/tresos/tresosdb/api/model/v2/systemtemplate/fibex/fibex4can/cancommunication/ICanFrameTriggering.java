/*
 * Extends the generic frame triggering with CAN-specific settings that are read and written
 * through an entity interface. The scalar and enum attributes, from the identifier through
 * J1939requestable, share one pattern: a raw getter, a validity check, a getValid form declaring
 * TresosDBException, a setter, setInvalid, and an optional flag. Child objects hang off it as a
 * set of absolutely scheduled timings, plus single references to an RX identifier range and to CAN
 * XL properties. Both of those children point back here through their own getCanFrameTriggering.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

import java.util.Set;

/**
 * in AUTOSAR schemas, this is called CAN-FRAME-TRIGGERING
 * AUTOSAR Element CAN-FRAME-TRIGGERING
 */
public interface ICanFrameTriggering
      extends
         IEntity,
         IFrameTriggering {
   /**
    * The identifier, RX mask and TX mask are primitive longs that cannot be null, so whether each
    * is present is reported by the matching isValid method and cleared with setInvalid.
    */
   long getIdentifier();
   boolean isIdentifierValid();
   long getValidIdentifier() throws TresosDBException;
   void setIdentifier(long newIdentifier) throws TresosDBException;
   void setIdentifierInvalid() throws TresosDBException;
   boolean isIdentifierOptional();
   /**
    * Takes a CanAdressingModeType, whose enum holds only STANDARD and EXTENDED.
    */
   CanAdressingModeType getCanAddressingMode();
   boolean isCanAddressingModeValid();
   CanAdressingModeType getValidCanAddressingMode() throws TresosDBException;
   void setCanAddressingMode(CanAdressingModeType newCanAddressingMode) throws TresosDBException;
   void setCanAddressingModeInvalid() throws TresosDBException;
   boolean isCanAddressingModeOptional();
   long getRxMask();
   boolean isRxMaskValid();
   long getValidRxMask() throws TresosDBException;
   void setRxMask(long newRxMask) throws TresosDBException;
   void setRxMaskInvalid() throws TresosDBException;
   boolean isRxMaskOptional();
   long getTxMask();
   boolean isTxMaskValid();
   long getValidTxMask() throws TresosDBException;
   void setTxMask(long newTxMask) throws TresosDBException;
   void setTxMaskInvalid() throws TresosDBException;
   boolean isTxMaskOptional();
   boolean getCanFdFrameSupport();
   boolean isCanFdFrameSupportValid();
   boolean getValidCanFdFrameSupport() throws TresosDBException;
   void setCanFdFrameSupport(boolean newCanFdFrameSupport) throws TresosDBException;
   void setCanFdFrameSupportInvalid() throws TresosDBException;
   boolean isCanFdFrameSupportOptional();
   /**
    * RX behavior allows ANY, CAN-FD or CAN-20, while the TX behavior enum below has only CAN-20
    * and CAN-FD.
    */
   CanFrameRxBehaviorEnum getCanFrameRxBehavior();
   boolean isCanFrameRxBehaviorValid();
   CanFrameRxBehaviorEnum getValidCanFrameRxBehavior() throws TresosDBException;
   void setCanFrameRxBehavior(CanFrameRxBehaviorEnum newCanFrameRxBehavior) throws TresosDBException;
   void setCanFrameRxBehaviorInvalid() throws TresosDBException;
   boolean isCanFrameRxBehaviorOptional();
   CanFrameTxBehaviorEnum getCanFrameTxBehavior();
   boolean isCanFrameTxBehaviorValid();
   CanFrameTxBehaviorEnum getValidCanFrameTxBehavior() throws TresosDBException;
   void setCanFrameTxBehavior(CanFrameTxBehaviorEnum newCanFrameTxBehavior) throws TresosDBException;
   void setCanFrameTxBehaviorInvalid() throws TresosDBException;
   boolean isCanFrameTxBehaviorOptional();
   boolean getJ1939requestable();
   boolean isJ1939requestableValid();
   boolean getValidJ1939requestable() throws TresosDBException;
   void setJ1939requestable(boolean newJ1939requestable) throws TresosDBException;
   void setJ1939requestableInvalid() throws TresosDBException;
   boolean isJ1939requestableOptional();
   /**
    * The getter returns a wildcard set, so callers cannot insert timings into it directly;
    * additions and removals go through the add and remove methods, both of which declare
    * TresosDBException.
    */
   Set<? extends ITtcanAbsolutelyScheduledTiming> getAbsolutelyScheduledTimings();
   void addAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming newAbsolutelyScheduledTiming) throws TresosDBException;
   void removeAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming removeAbsolutelyScheduledTiming) throws TresosDBException;
   boolean isAbsolutelyScheduledTimingOptional();
   /**
    * Unlike the scalar attributes, these single child references have no setInvalid method, and
    * their getValid forms declare no checked exception.
    */
   IRxIdentifierRange getRxIdentifierRange();
   IRxIdentifierRange getValidRxIdentifierRange();
   boolean isRxIdentifierRangeValid();
   boolean isRxIdentifierRangeOptional();
   void setRxIdentifierRange(IRxIdentifierRange newRxIdentifierRange) throws TresosDBException;
   ICanXlFrameTriggeringProps getCanXlFrameTriggeringProps();
   ICanXlFrameTriggeringProps getValidCanXlFrameTriggeringProps();
   boolean isCanXlFrameTriggeringPropsValid();
   boolean isCanXlFrameTriggeringPropsOptional();
   void setCanXlFrameTriggeringProps(ICanXlFrameTriggeringProps newCanXlFrameTriggeringProps) throws TresosDBException;
}
