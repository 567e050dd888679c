/*
 * Declares the read and write contract for a connection-control entity of the FlexRay transport
 * model: nineteen scalar attributes plus one reference to the owning IFlexrayTpConfig. Every
 * scalar attribute is reached through the same six methods: a plain getter, an isValid query, a
 * getValid getter that declares TresosDBException, a setter, a setInvalid method and an isOptional
 * query. Attributes whose names start with time are doubles, the max-prefixed ones and
 * separationCycleExponent are longs, and ackType is a TpAckType. A double or long return cannot
 * carry an absent value, so callers reading a primitive should consult the matching isValid query
 * first.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * Extends IIdentifiable as well as IEntity, so implementations carry whatever IIdentifiable
 * declares besides the accessors below; IFlexrayTpEcu, by contrast, extends IEntity alone.
 */
public interface IFlexrayTpConnectionControl extends IEntity, IIdentifiable
{

   // *****************************************
   // timeBr
   // *****************************************
   double getTimeBr();

   /**
    * Tells an invalid timeBr apart from one holding a real value such as 0.0, which getTimeBr
    * cannot do because a primitive double has no null.
    */
   boolean isTimeBrValid();

   /**
    * Returns timeBr through a signature that declares TresosDBException, which getTimeBr does not;
    * this split between a plain getter and a getValid getter repeats for all nineteen scalar
    * attributes.
    */
   double getValidTimeBr() throws TresosDBException;

   /**
    * The double parameter places no bound on the value, so zero and negative numbers pass the
    * type; a write the implementation refuses can only surface as the declared TresosDBException.
    */
   void setTimeBr(double pTimeBr) throws TresosDBException;

   /**
    * Marks timeBr invalid without passing a value; a separate method is needed because any double
    * handed to setTimeBr, 0.0 included, is itself a value.
    */
   void setTimeBrInvalid() throws TresosDBException;

   /**
    * A separate query from isTimeBrValid: it is named for whether the attribute may be left out,
    * not for whether it currently holds a valid value.
    */
   boolean isTimeBrOptional();

   // *****************************************
   // timeoutCr
   // *****************************************
   double getTimeoutCr();

   boolean isTimeoutCrValid();

   double getValidTimeoutCr() throws TresosDBException;

   void setTimeoutCr(double pTimeoutCr) throws TresosDBException;

   void setTimeoutCrInvalid() throws TresosDBException;

   boolean isTimeoutCrOptional();

   // *****************************************
   // maxBufferSize
   // *****************************************
   long getMaxBufferSize();

   /**
    * maxBufferSize is a plain long, so this flag is again the only way to tell an invalid size
    * from a stored 0.
    */
   boolean isMaxBufferSizeValid();

   long getValidMaxBufferSize() throws TresosDBException;

   void setMaxBufferSize(long pMaxBufferSize) throws TresosDBException;

   void setMaxBufferSizeInvalid() throws TresosDBException;

   boolean isMaxBufferSizeOptional();

   // *****************************************
   // timeoutBs
   // *****************************************
   double getTimeoutBs();

   boolean isTimeoutBsValid();

   double getValidTimeoutBs() throws TresosDBException;

   void setTimeoutBs(double pTimeoutBs) throws TresosDBException;

   void setTimeoutBsInvalid() throws TresosDBException;

   boolean isTimeoutBsOptional();

   // *****************************************
   // maxRetries
   // *****************************************
   long getMaxRetries();

   boolean isMaxRetriesValid();

   long getValidMaxRetries() throws TresosDBException;

   void setMaxRetries(long pMaxRetries) throws TresosDBException;

   void setMaxRetriesInvalid() throws TresosDBException;

   boolean isMaxRetriesOptional();

   // *****************************************
   // maxNumberOfNpduPerCycle
   // *****************************************
   long getMaxNumberOfNpduPerCycle();

   boolean isMaxNumberOfNpduPerCycleValid();

   long getValidMaxNumberOfNpduPerCycle() throws TresosDBException;

   void setMaxNumberOfNpduPerCycle(long pMaxNumberOfNpduPerCycle) throws TresosDBException;

   void setMaxNumberOfNpduPerCycleInvalid() throws TresosDBException;

   boolean isMaxNumberOfNpduPerCycleOptional();

   // *****************************************
   // timeoutAr
   // *****************************************
   double getTimeoutAr();

   boolean isTimeoutArValid();

   double getValidTimeoutAr() throws TresosDBException;

   void setTimeoutAr(double pTimeoutAr) throws TresosDBException;

   void setTimeoutArInvalid() throws TresosDBException;

   boolean isTimeoutArOptional();

   // *****************************************
   // timeoutAs
   // *****************************************
   double getTimeoutAs();

   boolean isTimeoutAsValid();

   double getValidTimeoutAs() throws TresosDBException;

   void setTimeoutAs(double pTimeoutAs) throws TresosDBException;

   void setTimeoutAsInvalid() throws TresosDBException;

   boolean isTimeoutAsOptional();

   // *****************************************
   // separationCycleExponent
   // *****************************************
   long getSeparationCycleExponent();

   boolean isSeparationCycleExponentValid();

   long getValidSeparationCycleExponent() throws TresosDBException;

   void setSeparationCycleExponent(long pSeparationCycleExponent) throws TresosDBException;

   void setSeparationCycleExponentInvalid() throws TresosDBException;

   boolean isSeparationCycleExponentOptional();

   // *****************************************
   // maxAr
   // *****************************************
   long getMaxAr();

   boolean isMaxArValid();

   long getValidMaxAr() throws TresosDBException;

   void setMaxAr(long pMaxAr) throws TresosDBException;

   void setMaxArInvalid() throws TresosDBException;

   boolean isMaxArOptional();

   // *****************************************
   // maxAs
   // *****************************************
   long getMaxAs();

   boolean isMaxAsValid();

   long getValidMaxAs() throws TresosDBException;

   void setMaxAs(long pMaxAs) throws TresosDBException;

   void setMaxAsInvalid() throws TresosDBException;

   boolean isMaxAsOptional();

   // *****************************************
   // maxFrIf
   // *****************************************
   long getMaxFrIf();

   boolean isMaxFrIfValid();

   long getValidMaxFrIf() throws TresosDBException;

   void setMaxFrIf(long pMaxFrIf) throws TresosDBException;

   void setMaxFrIfInvalid() throws TresosDBException;

   boolean isMaxFrIfOptional();

   // *****************************************
   // timeBuffer
   // *****************************************
   double getTimeBuffer();

   boolean isTimeBufferValid();

   double getValidTimeBuffer() throws TresosDBException;

   void setTimeBuffer(double pTimeBuffer) throws TresosDBException;

   void setTimeBufferInvalid() throws TresosDBException;

   boolean isTimeBufferOptional();

   // *****************************************
   // timeFrIf
   // *****************************************
   double getTimeFrIf();

   boolean isTimeFrIfValid();

   double getValidTimeFrIf() throws TresosDBException;

   void setTimeFrIf(double pTimeFrIf) throws TresosDBException;

   void setTimeFrIfInvalid() throws TresosDBException;

   boolean isTimeFrIfOptional();

   // *****************************************
   // ackType
   // *****************************************
   TpAckType getAckType();

   /**
    * ackType is the one scalar attribute with an object type, yet it keeps the same isValid and
    * setInvalid pair as the primitive attributes.
    */
   boolean isAckTypeValid();

   TpAckType getValidAckType() throws TresosDBException;

   /**
    * The signature does not define how a null argument is treated, so setAckTypeInvalid is the
    * declared way to mark ackType invalid.
    */
   void setAckType(TpAckType pAckType) throws TresosDBException;

   void setAckTypeInvalid() throws TresosDBException;

   boolean isAckTypeOptional();

   // *****************************************
   // maxFcWait
   // *****************************************
   long getMaxFcWait();

   boolean isMaxFcWaitValid();

   long getValidMaxFcWait() throws TresosDBException;

   void setMaxFcWait(long pMaxFcWait) throws TresosDBException;

   void setMaxFcWaitInvalid() throws TresosDBException;

   boolean isMaxFcWaitOptional();

   // *****************************************
   // timeCs
   // *****************************************
   double getTimeCs();

   boolean isTimeCsValid();

   double getValidTimeCs() throws TresosDBException;

   void setTimeCs(double pTimeCs) throws TresosDBException;

   void setTimeCsInvalid() throws TresosDBException;

   boolean isTimeCsOptional();

   // *****************************************
   // timeoutBr
   // *****************************************
   double getTimeoutBr();

   boolean isTimeoutBrValid();

   double getValidTimeoutBr() throws TresosDBException;

   void setTimeoutBr(double pTimeoutBr) throws TresosDBException;

   void setTimeoutBrInvalid() throws TresosDBException;

   boolean isTimeoutBrOptional();

   // *****************************************
   // timeoutCs
   // *****************************************
   double getTimeoutCs();

   boolean isTimeoutCsValid();

   double getValidTimeoutCs() throws TresosDBException;

   void setTimeoutCs(double pTimeoutCs) throws TresosDBException;

   void setTimeoutCsInvalid() throws TresosDBException;

   boolean isTimeoutCsOptional();

   // *****************************************
   // flexrayTpConfig
   // *****************************************
   IFlexrayTpConfig getFlexrayTpConfig();

   /**
    * Unlike the scalar getValid methods, this getter declares no TresosDBException.
    */
   IFlexrayTpConfig getValidFlexrayTpConfig();

   boolean isFlexrayTpConfigValid();

   boolean isFlexrayTpConfigOptional();

   /**
    * The only write path for the owning configuration: there is no setFlexrayTpConfigInvalid, so
    * this reference has five accessors where each scalar attribute has six.
    */
   void setFlexrayTpConfig(final IFlexrayTpConfig pFlexrayTpConfig) throws TresosDBException;

}
