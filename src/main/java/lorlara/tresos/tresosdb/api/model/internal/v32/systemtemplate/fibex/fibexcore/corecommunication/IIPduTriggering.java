package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

/**
 * Fibex<tab/>IPduTriggering.
 */
public interface IIPduTriggering extends IEntity, IIdentifiable {
    /**
     * Reference Fibex<tab/>IPduTriggering<tab/>ipduRef<tab/>IPdu on IPduTriggering.
     * References a concrete IPDU in an I-PDU triggering.
     *  
     */
    IPdu getIPdu();
    boolean isIPduValid();
    boolean isIPduOptional();
    /**
     * This accepts any IPdu, which is broader than the ISignalIPdu required by IPduGroup and
     * DynamicPartAlternative.
     */
    void setIPdu(IPdu iPdu) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>IPduTriggering<tab/>iSignalTriggrings<tab/>ISignalTriggering on
     * IPduTriggering.
     * Collection of SignalTriggerings included in this IPduTriggering.
     *  
     */
    Set<? extends IISignalTriggering> getISignalTriggerings();
    /**
     * Signal triggerings are kept in a Set, so equal entries collapse and no order is kept.
     */
    void addISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;
    void removeISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;
    boolean isISignalTriggeringOptional();

    /**
     * Attribute Fibex<tab/>IPduTriggering<tab/>iPduTiming<tab/>IPduTiming on IPduTriggering.
     * Optional.
     *  
     */
    IIPduTiming getTimingRequirement();
    boolean isTimingRequirementValid();
    boolean isTimingRequirementOptional();
    /**
     * The method is named timingRequirement, but the stored type is IIPduTiming. Its
     * setIPduTriggering is the matching back-reference.
     */
    void setTimingRequirement(IIPduTiming timingRequirement) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>IPduTriggering<tab/>ipduPorts<tab/>IPduPort on IPduTriggering.
     * Represents a collection of IPduPorts contained in this IPduTriggering.
     *  
     */
    Set<? extends IIPduPort> getIPduPorts();
    void addIPduPort(IIPduPort iPduPort) throws TresosDBException;
    void removeIPduPort(IIPduPort iPduPort) throws TresosDBException;
    boolean isIPduPortOptional();

    /**
     * Reference Fibex<tab/>IPduTriggering<tab/>physicalChannelRef<tab/>PhysicalChannel on
     * IPduTriggering.
     * Optional.
     *  
     */
    IPhysicalChannel getPhysicalChannel();
    boolean isPhysicalChannelValid();
    boolean isPhysicalChannelOptional();
    void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
}
