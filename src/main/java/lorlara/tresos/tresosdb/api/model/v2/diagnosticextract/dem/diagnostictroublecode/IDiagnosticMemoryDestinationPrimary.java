package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.DiagnosticTypeOfDtcSupportedEnum;

/**
 * typeOfDtcSupported exists only here, so code holding a plain IDiagnosticMemoryDestination must
 * narrow to this type before reading it. Like the inherited attributes, getTypeOfDtcSupported
 * returns the stored value even when it is invalid. getValidTypeOfDtcSupported throws
 * TresosDBException instead.
 */
public interface IDiagnosticMemoryDestinationPrimary extends IEntity, IDiagnosticMemoryDestination {

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   DiagnosticTypeOfDtcSupportedEnum getTypeOfDtcSupported();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isTypeOfDtcSupportedValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   DiagnosticTypeOfDtcSupportedEnum getValidTypeOfDtcSupported() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setTypeOfDtcSupported(DiagnosticTypeOfDtcSupportedEnum arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setTypeOfDtcSupportedInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isTypeOfDtcSupportedOptional();

}
