/*
 * Declares a connector port entity with five scalar attributes: an IPduSignalProcessingEnum mode,
 * a long key id, two boolean flags and a double acceptance window. Each follows the same six-call
 * family: plain getter, validity query, checked getter declaring TresosDBException, setter,
 * invalidating call and optionality query. The port adds no references or collections to what it
 * inherits from ICommConnectorPort. Every attribute has its own validity, so one can be invalid
 * while the others are set.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;

public interface IIPduPort extends IEntity, ICommConnectorPort {

   
   // ======================== IPduSignalProcessing ==============================================

   public IPduSignalProcessingEnum getIPduSignalProcessing();
   /**
    * The mode is an enum reference. What the plain getter returns while the mode is invalid is
    * left to the implementation, so use this query rather than a null test.
    */
   public boolean isIPduSignalProcessingValid();
   public IPduSignalProcessingEnum getValidIPduSignalProcessing() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setIPduSignalProcessing(IPduSignalProcessingEnum iPduSignalProcessing) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setIPduSignalProcessingInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isIPduSignalProcessingOptional();
   
   // ======================== KeyId ==============================================

   public long getKeyId();
   /**
    * getKeyId returns a primitive long, so a key id of 0 and an invalid key id are not
    * distinguishable by value; check here before using it.
    */
   public boolean isKeyIdValid();
   public long getValidKeyId() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setKeyId(long keyId) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setKeyIdInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isKeyIdOptional();
   
   // ======================== RxSecurityVerification ==============================================

   public boolean getRxSecurityVerification();
   /**
    * Both boolean attributes in this port have validity queries because their primitive getters
    * cannot express "not set". A false from getRxSecurityVerification only means false when this
    * query returns true.
    */
   public boolean isRxSecurityVerificationValid();
   public boolean getValidRxSecurityVerification() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setRxSecurityVerification(boolean rxSecurityVerification) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setRxSecurityVerificationInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isRxSecurityVerificationOptional();
   
   // ======================== TimestampRxAcceptanceWindow ==============================================

   public double getTimestampRxAcceptanceWindow();
   /**
    * The window is a double, so 0.0 is a possible setting as well as what an unset value may look
    * like; this query tells them apart.
    */
   public boolean isTimestampRxAcceptanceWindowValid();
   public double getValidTimestampRxAcceptanceWindow() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setTimestampRxAcceptanceWindow(double timestampRxAcceptanceWindow) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setTimestampRxAcceptanceWindowInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isTimestampRxAcceptanceWindowOptional();
   
   // ======================== UseAuthDataFreshness ==============================================

   public boolean getUseAuthDataFreshness();
   /**
    * UseAuthDataFreshness has its own validity flag, independent of RxSecurityVerification. The
    * signatures link neither attribute to the other.
    */
   public boolean isUseAuthDataFreshnessValid();
   public boolean getValidUseAuthDataFreshness() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setUseAuthDataFreshness(boolean useAuthDataFreshness) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setUseAuthDataFreshnessInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isUseAuthDataFreshnessOptional();
   
}
