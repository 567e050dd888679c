/*
 * Declares the accessors of a diagnostic indicator: a healing cycle counter threshold and a type
 * from DiagnosticIndicatorTypeEnum. Each attribute has a getter, a validity check, a throwing
 * getValid getter, a setter, an invalidating call and an optional check.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticindicator;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticIndicator extends IEntity, IDiagnosticCommonElement {

   long getHealingCycleCounterThreshold();

   /**
    * The threshold is a primitive long, so this check, not a null result, signals whether it is
    * valid.
    */
   boolean isHealingCycleCounterThresholdValid();  
   
   long getValidHealingCycleCounterThreshold() throws TresosDBException;
   
   void setHealingCycleCounterThreshold(long HealingCycleCounterThreshold) throws TresosDBException;  

   void setHealingCycleCounterThresholdInvalid() throws TresosDBException;
   
   boolean isHealingCycleCounterThresholdOptional();  
      
   DiagnosticIndicatorTypeEnum getType();

   boolean isTypeValid();  
   
   DiagnosticIndicatorTypeEnum getValidType() throws TresosDBException;
   
   void setType(DiagnosticIndicatorTypeEnum type) throws TresosDBException;  

   void setTypeInvalid() throws TresosDBException;
   
   boolean isTypeOptional();  
      
}
