/*
 * Contract for an identifiable triggering that ties a frame to a physical channel, together with
 * the frame ports and the I-PDU triggerings that belong to it. Single references are read,
 * checked, set and queried as optional, and the two sets are read through getters and changed
 * through add and remove methods that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface IFrameTriggering extends IEntity, IIdentifiable {

    IFrame getFrame();

    boolean isFrameValid();

    boolean isFrameOptional();

    void setFrame(IFrame frame) throws TresosDBException;

    /**
     * Wildcard element type: nothing but null can be added through the returned set, so membership
     * changes go through addFramePort and removeFramePort.
     */
    Set<? extends IFramePort> getFramePorts();

    void addFramePort(IFramePort framePort) throws TresosDBException;

    void removeFramePort(IFramePort framePort) throws TresosDBException;

    boolean isFramePortOptional();

    IPhysicalChannel getPhysicalChannel();

    boolean isPhysicalChannelValid();

    boolean isPhysicalChannelOptional();

    void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

    /**
     * Links down to I-PDU triggerings; each IIPduTriggering has its own physical channel
     * reference, set separately from this one.
     */
    Set<? extends IIPduTriggering> getIPduTriggerings();

    void addIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;

    void removeIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;

    boolean isIPduTriggeringOptional();

}
