package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Holds two numeric attributes, id and uasId, and one relation, diagnosticTestResult. Each
 * attribute has its own validity flag. getId and getUasId return the stored long either way, so
 * read them only after isIdValid or isUasIdValid, or use the getValid variants, which throw
 * TresosDBException when the value is not valid.
 */
public interface IDiagnosticTestIdentifier extends IEntity {

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   long getId();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isIdValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   long getValidId() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setId(long arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setIdInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isIdOptional();

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   long getUasId();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isUasIdValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   long getValidUasId() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setUasId(long arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setUasIdInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isUasIdOptional();

   /**
    * Get the element which is pointed to by &quot;diagnosticTestResult&quot;.
    */
   IDiagnosticTestResult getDiagnosticTestResult();

   /**
    * Get the element which is pointed to by &quot;diagnosticTestResult&quot; if it is valid.
    */
   IDiagnosticTestResult getValidDiagnosticTestResult();

   /**
    * This method indicates whether the relation &quot;diagnosticTestResult&quot; is valid or not.
    *
    */
   boolean isDiagnosticTestResultValid();

   /**
    * This method returns whether the relation &quot;diagnosticTestResult&quot; is optional.
    *
    */
   boolean isDiagnosticTestResultOptional();

   /**
    * Set the element which is pointed to by &quot;diagnosticTestResult&quot;.
    *
    * @param arg This value is used to set the value. If it is not allowed to pass a null value for arg and a null value is passed a respective TresosDBException is thrown.
    *
    * @throws TresosDBException is thrown if the relation does not exist or can not be retrieved due to another error condition
    */
   void setDiagnosticTestResult(IDiagnosticTestResult arg) throws TresosDBException;

}
