/*
 * Declares the accessors of a freeze-frame element: a record number, a trigger from
 * DiagnosticRecordTriggerEnum, an update flag and a custom trigger string. Each of the four
 * attributes comes with the same six calls: a plain getter, a validity check, a getValid getter
 * that can throw TresosDBException, a setter, a call that marks the value invalid, and a check of
 * whether the attribute is optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticfreezeframe;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticFreezeFrame extends IEntity, IDiagnosticCommonElement {

   long getRecordNumber();

   /**
    * getRecordNumber returns a primitive long that cannot be null, so in this interface this check
    * is the only way to tell whether the number is valid.
    */
   boolean isRecordNumberValid();  
   
   long getValidRecordNumber() throws TresosDBException;
   
   void setRecordNumber(long RecordNumber) throws TresosDBException;  

   void setRecordNumberInvalid() throws TresosDBException;
   
   boolean isRecordNumberOptional();  
      
   DiagnosticRecordTriggerEnum getTrigger();

   boolean isTriggerValid();  
   
   DiagnosticRecordTriggerEnum getValidTrigger() throws TresosDBException;
   
   void setTrigger(DiagnosticRecordTriggerEnum trigger) throws TresosDBException;  

   void setTriggerInvalid() throws TresosDBException;
   
   boolean isTriggerOptional();  
      
   boolean getUpdate();

   boolean isUpdateValid();  
   
   boolean getValidUpdate() throws TresosDBException;
   
   void setUpdate(boolean update) throws TresosDBException;  

   void setUpdateInvalid() throws TresosDBException;
   
   boolean isUpdateOptional();  
      
   String getCustomTrigger();

   boolean isCustomTriggerValid();  
   
   String getValidCustomTrigger() throws TresosDBException;
   
   void setCustomTrigger(String customTrigger) throws TresosDBException;  

   void setCustomTriggerInvalid() throws TresosDBException;
   
   boolean isCustomTriggerOptional();  
      
}
