package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictestresult;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

/**
 * getObdMid returns the stored long even when isObdMidValid is false, so zero or any other number
 * does not prove a value was set. Check validity first, or call getValidObdMid, which throws
 * TresosDBException instead. setObdMid accepts any long, so range checks belong to the caller.
 */
public interface IDiagnosticMeasurementIdentifier extends IEntity, IDiagnosticCommonElement {

   /**
    * This method returns the value of the given attribute.
    *
    * @return The value of the attribute as it is stored in the database.
    */
   long getObdMid();

   /**
    * This method returns whether the value of the attribute is valid.
    */
   boolean isObdMidValid();

   /**
    * This method returns the value of the given attribute if it is valid. Otherwise a respective exception is thrown.
    *
    * @throws TresosDBException is thrown if the attribute value does not exist or can not be retrieved due to another error condition
    */
   long getValidObdMid() throws TresosDBException;

   /**
    * This method sets the value to the new value. It can be anything, even invalid values.
    *
    * @throws TresosDBException is thrown if the attribute value does not match to the type of the attribute or another error condition is detected
    */
   void setObdMid(long arg) throws TresosDBException;

   /**
    * This method sets the attribute to an invalid state.
    *
    * @throws TresosDBException is thrown if the attribute is still valid, but can not be set to an invalid state
    */
   void setObdMidInvalid() throws TresosDBException;

   /**
    * This method returns whether the attribute is optional.
    *
    */
   boolean isObdMidOptional();

}
