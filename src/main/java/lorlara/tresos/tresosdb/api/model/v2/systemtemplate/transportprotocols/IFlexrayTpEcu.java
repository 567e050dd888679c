/*
 * Declares the per-ECU settings of a FlexRay transport configuration: one double attribute, three
 * boolean attributes, a reference to an IEcuInstance and a reference to the owning
 * IFlexrayTpConfig. The scalar attributes follow the six-method pattern of getter, isValid,
 * getValid, setter, setInvalid and isOptional. The two references use getter, getValid, isValid,
 * isOptional and setter, with no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/**
 * Extends only IEntity, not IIdentifiable, unlike IFlexrayTpConnectionControl and IFlexrayTpNode.
 */
public interface IFlexrayTpEcu extends IEntity
{

   // *****************************************
   // cycleTimeMainFunction
   // *****************************************
   double getCycleTimeMainFunction();

   boolean isCycleTimeMainFunctionValid();

   double getValidCycleTimeMainFunction() throws TresosDBException;

   void setCycleTimeMainFunction(double pCycleTimeMainFunction) throws TresosDBException;

   void setCycleTimeMainFunctionInvalid() throws TresosDBException;

   boolean isCycleTimeMainFunctionOptional();

   // *****************************************
   // fullDuplexEnabled
   // *****************************************
   boolean getFullDuplexEnabled();

   /**
    * getFullDuplexEnabled returns a primitive boolean, so false alone cannot tell an invalid flag
    * from one set to false; this query makes that distinction.
    */
   boolean isFullDuplexEnabledValid();

   boolean getValidFullDuplexEnabled() throws TresosDBException;

   void setFullDuplexEnabled(boolean pFullDuplexEnabled) throws TresosDBException;

   /**
    * Needed alongside setFullDuplexEnabled because both true and false are real values and neither
    * can express invalid.
    */
   void setFullDuplexEnabledInvalid() throws TresosDBException;

   boolean isFullDuplexEnabledOptional();

   // *****************************************
   // transmitCancellation
   // *****************************************
   boolean getTransmitCancellation();

   boolean isTransmitCancellationValid();

   boolean getValidTransmitCancellation() throws TresosDBException;

   void setTransmitCancellation(boolean pTransmitCancellation) throws TresosDBException;

   void setTransmitCancellationInvalid() throws TresosDBException;

   boolean isTransmitCancellationOptional();

   // *****************************************
   // cancellation
   // *****************************************
   boolean getCancellation();

   boolean isCancellationValid();

   boolean getValidCancellation() throws TresosDBException;

   void setCancellation(boolean pCancellation) throws TresosDBException;

   void setCancellationInvalid() throws TresosDBException;

   boolean isCancellationOptional();

   // *****************************************
   // ecuInstance
   // *****************************************
   IEcuInstance getEcuInstance();

   /**
    * Declares no TresosDBException, in contrast to the scalar getValid methods such as
    * getValidCycleTimeMainFunction.
    */
   IEcuInstance getValidEcuInstance();

   boolean isEcuInstanceValid();

   boolean isEcuInstanceOptional();

   void setEcuInstance(final IEcuInstance pEcuInstance) throws TresosDBException;

   // *****************************************
   // flexrayTpConfig
   // *****************************************
   IFlexrayTpConfig getFlexrayTpConfig();

   IFlexrayTpConfig getValidFlexrayTpConfig();

   boolean isFlexrayTpConfigValid();

   boolean isFlexrayTpConfigOptional();

   void setFlexrayTpConfig(final IFlexrayTpConfig pFlexrayTpConfig) throws TresosDBException;

}
