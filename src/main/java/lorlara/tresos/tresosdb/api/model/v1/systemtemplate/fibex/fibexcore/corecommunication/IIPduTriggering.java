/*
 * Contract for an identifiable I-PDU triggering that links one I-PDU to a physical channel, with a
 * timing requirement, a set of I-PDU ports and a set of signal triggerings. Single references are
 * read, checked, set and queried as optional, and the sets are changed only through add and remove
 * methods that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface IIPduTriggering extends IEntity, IIdentifiable {

    /**
     * Points to an IIPduTiming, which can refer back to this triggering through its own
     * getIPduTriggering.
     */
    IIPduTiming getTimingRequirement();

    boolean isTimingRequirementValid();

    boolean isTimingRequirementOptional();

    void setTimingRequirement(IIPduTiming timingRequirement) throws TresosDBException;

    /**
     * Wildcard element type: membership changes go through addIPduPort and removeIPduPort, not the
     * returned set.
     */
    Set<? extends IIPduPort> getIPduPorts();

    void addIPduPort(IIPduPort iPduPort) throws TresosDBException;

    void removeIPduPort(IIPduPort iPduPort) throws TresosDBException;

    boolean isIPduPortOptional();

    /**
     * Takes the general IIPdu, so any kind extending it, such as IDcmIPdu or IMultiplexedIPdu,
     * fits here.
     */
    IIPdu getIPdu();

    boolean isIPduValid();

    boolean isIPduOptional();

    void setIPdu(IIPdu iPdu) throws TresosDBException;

    IPhysicalChannel getPhysicalChannel();

    boolean isPhysicalChannelValid();

    boolean isPhysicalChannelOptional();

    void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

    /**
     * Each signal triggering in this set holds its own physical channel reference, set
     * independently of this one.
     */
    Set<? extends IISignalTriggering> getISignalTriggerings();

    void addISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;

    void removeISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;

    boolean isISignalTriggeringOptional();

}
