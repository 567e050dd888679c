/*
 * Declares a frame triggering that links one IFrame, one IPhysicalChannel, a set of IFramePort
 * entries and a set of IPduTriggering entries. Each single reference has get, getValid, validity
 * and optionality queries and a setter; only the setter declares TresosDBException. Each set is
 * read through a wildcard-typed getter and changed through add and remove, which declare the
 * exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

public interface IFrameTriggering extends IEntity, IIdentifiable {

   
   // ======================== Frame ==============================================

   public IFrame getFrame();
   /**
    * getValidFrame declares no checked exception, so failures cannot surface here as
    * TresosDBException; test isFrameValid first when the frame may be unset.
    */
   public IFrame getValidFrame();
   public boolean isFrameValid();
   public boolean isFrameOptional();
   public void setFrame(IFrame frame) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== FramePorts ==============================================
    public java.util.Set<? extends IFramePort> getFramePorts();
    /**
     * Add ports through this call: the ? extends IFramePort element type of getFramePorts lets
     * that Set's add accept only null at compile time.
     */
    public void addFramePort(IFramePort framePort) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removeFramePort(IFramePort framePort) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isFramePortOptional();
   
   // ======================== PhysicalChannel ==============================================

   public IPhysicalChannel getPhysicalChannel();
   public IPhysicalChannel getValidPhysicalChannel();
   public boolean isPhysicalChannelValid();
   public boolean isPhysicalChannelOptional();
   public void setPhysicalChannel(IPhysicalChannel physicalChannel) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   
   // ======================== PduTriggerings ==============================================
    public java.util.Set<? extends IPduTriggering> getPduTriggerings();
    /**
     * The PDU triggerings set is changed only through this call and removePduTriggering. Whether a
     * duplicate add changes anything depends on the implementation's Set and equality.
     */
    public void addPduTriggering(IPduTriggering pduTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    public void removePduTriggering(IPduTriggering pduTriggering) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
   public boolean isPduTriggeringOptional();
   
}
