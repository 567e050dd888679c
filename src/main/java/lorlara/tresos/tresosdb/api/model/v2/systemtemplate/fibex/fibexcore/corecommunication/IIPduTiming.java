/*
 * Declares timing data with one double minimum delay and references to an
 * ITransmissionModeDeclaration and an IISignalIPdu. The delay uses the six-call scalar family,
 * whose checked getter declares TresosDBException. Both references use get, getValid, validity,
 * optionality and a setter, and only that setter declares the exception; there is no invalidating
 * call for them.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;

public interface IIPduTiming extends IEntity {

   
   // ======================== MinimumDelay ==============================================

   public double getMinimumDelay();
   /**
    * getMinimumDelay returns a primitive double, so a delay of 0.0 and an invalid delay can share
    * a value; query this before treating the result as configured.
    */
   public boolean isMinimumDelayValid();
   public double getValidMinimumDelay() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setMinimumDelay(double minimumDelay) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setMinimumDelayInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isMinimumDelayOptional();
   
   // ======================== TransmissionModeDeclaration ==============================================

   public ITransmissionModeDeclaration getTransmissionModeDeclaration();
   public ITransmissionModeDeclaration getValidTransmissionModeDeclaration();
   public boolean isTransmissionModeDeclarationValid();
   public boolean isTransmissionModeDeclarationOptional();
   public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== ISignalIPdu ==============================================

   public IISignalIPdu getISignalIPdu();
   public IISignalIPdu getValidISignalIPdu();
   public boolean isISignalIPduValid();
   public boolean isISignalIPduOptional();
   public void setISignalIPdu(IISignalIPdu iSignalIPdu) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
}
