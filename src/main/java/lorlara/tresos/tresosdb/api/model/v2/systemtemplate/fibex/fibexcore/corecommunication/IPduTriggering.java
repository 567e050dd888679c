package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;

import java.util.Set;

/**
 * Binds a Pdu to a physical channel, together with its ports, signal triggerings, send conditions
 * and a secured communication crypto mapping.
 */
public interface IPduTriggering extends IEntity, IIdentifiable {
    /** 
     * Additional instructions can be added, such as multiplex
            information. See specific message transport technology. 
     */
    Set<? extends IISignalTriggering> getISignalTriggerings();

    /**
     * The set from getISignalTriggerings is wildcard-typed, so callers cannot add elements to it.
     * Membership changes go through this method and removeISignalTriggering.
     */
    void addISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;

    void removeISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;
    boolean isISignalTriggeringOptional();

    /** 
     * The Pdu that is transported on a certain transport protocol by using a
            specific Pdu trigger. 
     */
    IPdu getIPdu();

    IPdu getValidIPdu();


    boolean isIPduValid();

    boolean isIPduOptional();

    void setIPdu(IPdu iPdu) throws TresosDBException;

    /** 
     * The Pdu ports are connecting the Pdu with one or more physical
            channels. 
     */
    Set<? extends IIPduPort> getIPduPorts();

    /**
     * As with signal triggerings, ports are added and removed through these methods and not
     * through the wildcard-typed set from getIPduPorts.
     */
    void addIPduPort(IIPduPort iPduPort) throws TresosDBException;

    void removeIPduPort(IIPduPort iPduPort) throws TresosDBException;
    boolean isIPduPortOptional();

    /** 
     * The physical channel on which the Pdu is sent in the network. 
     */
    IPhysicalChannel getPhysicalChannel();

    IPhysicalChannel getValidPhysicalChannel();


    boolean isPhysicalChannelValid();

    boolean isPhysicalChannelOptional();

    void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

    /** 
     * The Pdu trigger conditions define under which conditions the Pdu shall
            be sent over the physical channel in the network. 
     */
    Set<? extends ITriggerIPduSendCondition> getTriggerIPduSendConditions();

    /**
     * Send conditions follow the same add and remove rule, and the returned Set cannot hold two
     * equal conditions.
     */
    void addTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition) throws TresosDBException;

    void removeTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition) throws TresosDBException;
    boolean isTriggerIPduSendConditionOptional();

    /** 
     * The reference to the mapping associated with this Pdu Triggering. 
     */
    ISecOcCryptoServiceMapping getSecOcCryptoMapping();

    ISecOcCryptoServiceMapping getValidSecOcCryptoMapping();


    boolean isSecOcCryptoMappingValid();

    boolean isSecOcCryptoMappingOptional();

    void setSecOcCryptoMapping(ISecOcCryptoServiceMapping secOcCryptoMapping) throws TresosDBException;

}
