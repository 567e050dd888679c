package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

/**
 * Fibex<tab/>FrameTriggering.
 */
public interface IFrameTriggering extends IEntity, IIdentifiable {
    /**
     * Attribute Fibex<tab/>FrameTriggering<tab/>pduTriggrings<tab/>IPduTriggering on
     * FrameTriggering.
     * Collection of IPduTriggerings contained in this FrameTriggering.
     *  
     */
    Set<? extends IIPduTriggering> getIPduTriggerings();
    /**
     * IPdu triggerings form an unordered Set, while IFrame keeps its mappings in a String-keyed
     * Map.
     */
    void addIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;
    void removeIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;
    boolean isIPduTriggeringOptional();

    /**
     * Reference Fibex<tab/>FrameTriggering<tab/>frameRef<tab/>Frame on FrameTriggering.
     * Reference to a Frame
     *  
     */
    IFrame getFrame();
    boolean isFrameValid();
    boolean isFrameOptional();
    /**
     * Unlike physicalChannel below, the javadoc for this frame reference has no "Optional."
     * marker. isFrameOptional gives the answer at runtime.
     */
    void setFrame(IFrame frame) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>FrameTriggering<tab/>framePorts<tab/>FramePort on FrameTriggering.
     * Collection of (Receive) Strategies used by ISignalTriggerings contained in this collection
     * of
     * FrameTriggerings.
     *  
     */
    Set<? extends IFramePort> getFramePorts();
    void addFramePort(IFramePort framePort) throws TresosDBException;
    void removeFramePort(IFramePort framePort) throws TresosDBException;
    boolean isFramePortOptional();

    /**
     * Reference Fibex<tab/>FrameTriggering<tab/>physicalChannelRef<tab/>PhysicalChannel on
     * FrameTriggering.
     * Optional.
     *  
     */
    IPhysicalChannel getPhysicalChannel();
    boolean isPhysicalChannelValid();
    boolean isPhysicalChannelOptional();
    /**
     * IIPduTriggering has its own physicalChannel reference, and nothing in these signatures ties
     * it to this one.
     */
    void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
}
