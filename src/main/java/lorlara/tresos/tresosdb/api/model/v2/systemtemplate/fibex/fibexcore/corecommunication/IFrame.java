/*
 * Declares a frame entity with a long length, a String-keyed map of IPduToFrameMapping entries and
 * an IARPackage reference. Through IIdentifiable it also carries the identification members that
 * type declares. The length has the six-call scalar family; the package reference has get,
 * getValid, validity, optionality and a setter, and only the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IFrame extends IEntity, IIdentifiable {

   
   // ======================== FrameLength ==============================================

   public long getFrameLength();
   /**
    * getFrameLength returns a primitive long, so a length of 0 and an invalid length read alike;
    * this query separates them.
    */
   public boolean isFrameLengthValid();
   public long getValidFrameLength() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setFrameLength(long frameLength) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public void setFrameLengthInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isFrameLengthOptional();
   
   // ======================== PduToFrameMappings ==============================================
    public java.util.Map<String,? extends IPduToFrameMapping> getPduToFrameMappings();
    /** @see getPduToFrameMappings() */ 
    public void addPduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    /** @see getPduToFrameMappings() */
    public void removePduToFrameMapping(IPduToFrameMapping pduToFrameMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   /**
    * Of the collections in these interfaces, only the mappings are exposed as a Map, not a Set.
    * Add and remove take the mapping object alone, so the String key is chosen by the
    * implementation, not passed by the caller.
    */
   public boolean isPduToFrameMappingOptional();
   
   // ======================== ARPackage ==============================================

   public IARPackage getARPackage();
   public IARPackage getValidARPackage();
   public boolean isARPackageValid();
   public boolean isARPackageOptional();
   public void setARPackage(IARPackage arPackage) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
}
