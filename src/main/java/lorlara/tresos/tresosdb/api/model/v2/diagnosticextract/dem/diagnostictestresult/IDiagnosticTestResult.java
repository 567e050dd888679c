package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;

/**
 * Links a test result to a test identifier, a monitored measurement identifier and two event
 * relations, event and diagnosticEvent. Both event relations take IDiagnosticEvent but are
 * declared separately, each with its own validity and optional flag. Check validity on the one
 * actually read rather than assuming the other mirrors it.
 */
public interface IDiagnosticTestResult extends IEntity, IDiagnosticCommonElement {

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   DiagnosticTestResultUpdateEnum getUpdateKind();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isUpdateKindValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   DiagnosticTestResultUpdateEnum getValidUpdateKind() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setUpdateKind(DiagnosticTestResultUpdateEnum arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setUpdateKindInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isUpdateKindOptional();

   /**
    * Get the element which is pointed to by &quot;testIdentifier&quot;.
    */
   IDiagnosticTestIdentifier getTestIdentifier();

   /**
    * Get the element which is pointed to by &quot;testIdentifier&quot; if it is valid.
    */
   IDiagnosticTestIdentifier getValidTestIdentifier();

   /**
    * This method indicates whether the relation &quot;testIdentifier&quot; is valid or not.
    *
    */
   boolean isTestIdentifierValid();

   /**
    * This method returns whether the relation &quot;testIdentifier&quot; is optional.
    *
    */
   boolean isTestIdentifierOptional();

   /**
    * Set the element which is pointed to by &quot;testIdentifier&quot;.
    *
    * @param arg This value is used to set the value. If it is not allowed to pass a null value for arg and a null value is passed a respective TresosDBException is thrown.
    *
    * @throws TresosDBException is thrown if the relation does not exist or can not be retrieved due to another error condition
    */
   void setTestIdentifier(IDiagnosticTestIdentifier arg) throws TresosDBException;

   /**
    * Get the element which is pointed to by &quot;event&quot;.
    */
   IDiagnosticEvent getEvent();

   /**
    * Get the element which is pointed to by &quot;event&quot; if it is valid.
    */
   IDiagnosticEvent getValidEvent();

   /**
    * This method indicates whether the relation &quot;event&quot; is valid or not.
    *
    */
   boolean isEventValid();

   /**
    * This method returns whether the relation &quot;event&quot; is optional.
    *
    */
   boolean isEventOptional();

   /**
    * Set the element which is pointed to by &quot;event&quot;.
    *
    * @param arg This value is used to set the value. If it is not allowed to pass a null value for arg and a null value is passed a respective TresosDBException is thrown.
    *
    * @throws TresosDBException is thrown if the relation does not exist or can not be retrieved due to another error condition
    */
   void setEvent(IDiagnosticEvent arg) throws TresosDBException;

   /**
    * Get the element which is pointed to by &quot;monitoredIdentifier&quot;.
    */
   IDiagnosticMeasurementIdentifier getMonitoredIdentifier();

   /**
    * Get the element which is pointed to by &quot;monitoredIdentifier&quot; if it is valid.
    */
   IDiagnosticMeasurementIdentifier getValidMonitoredIdentifier();

   /**
    * This method indicates whether the relation &quot;monitoredIdentifier&quot; is valid or not.
    *
    */
   boolean isMonitoredIdentifierValid();

   /**
    * This method returns whether the relation &quot;monitoredIdentifier&quot; is optional.
    *
    */
   boolean isMonitoredIdentifierOptional();

   /**
    * Set the element which is pointed to by &quot;monitoredIdentifier&quot;.
    *
    * @param arg This value is used to set the value. If it is not allowed to pass a null value for arg and a null value is passed a respective TresosDBException is thrown.
    *
    * @throws TresosDBException is thrown if the relation does not exist or can not be retrieved due to another error condition
    */
   void setMonitoredIdentifier(IDiagnosticMeasurementIdentifier arg) throws TresosDBException;

   /**
    * Get the element which is pointed to by &quot;diagnosticEvent&quot;.
    */
   IDiagnosticEvent getDiagnosticEvent();

   /**
    * Get the element which is pointed to by &quot;diagnosticEvent&quot; if it is valid.
    */
   IDiagnosticEvent getValidDiagnosticEvent();

   /**
    * This method indicates whether the relation &quot;diagnosticEvent&quot; is valid or not.
    *
    */
   boolean isDiagnosticEventValid();

   /**
    * This method returns whether the relation &quot;diagnosticEvent&quot; is optional.
    *
    */
   boolean isDiagnosticEventOptional();

   /**
    * Set the element which is pointed to by &quot;diagnosticEvent&quot;.
    *
    * @param arg This value is used to set the value. If it is not allowed to pass a null value for arg and a null value is passed a respective TresosDBException is thrown.
    *
    * @throws TresosDBException is thrown if the relation does not exist or can not be retrieved due to another error condition
    */
   void setDiagnosticEvent(IDiagnosticEvent arg) throws TresosDBException;

}
