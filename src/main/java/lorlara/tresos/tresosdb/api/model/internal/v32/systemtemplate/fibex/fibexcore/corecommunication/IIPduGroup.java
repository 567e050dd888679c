package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Set;

/**
 * Fibex<tab/>IPduGroup.
 */
public interface IIPduGroup extends IEntity, IIdentifiable {
    /**
     * Attribute Fibex<tab/>IPduGroup<tab/>communicationDirection<tab/>communicationDirection on
     * IPduGroup.
     * Optional.
     * UNDEFINED (omitted value)
     *  
     */
    CommunicationDirectionType getCommunicationDirection();
    boolean isCommunicationDirectionValid();
    /**
     * When this is invalid, the description calls the value UNDEFINED. The enum has only IN and
     * OUT, so no constant stands for that state.
     */
    void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException;
    void setCommunicationDirectionInvalid() throws TresosDBException;
    boolean isCommunicationDirectionOptional();

    /**
     * Attribute Fibex<tab/>IPduGroup<tab/>communicationMode<tab/>communicationMode on IPduGroup.
     * Optional.
     * Handling of communication(ComM) dependent enabling/disabling of IPduGroups
     * UNDEFINED (omitted value)
     *  
     */
    String getCommunicationMode();
    boolean isCommunicationModeValid();
    /**
     * The mode is free text rather than an enum, so the type does not catch a misspelt mode.
     */
    void setCommunicationMode(String communicationMode) throws TresosDBException;
    void setCommunicationModeInvalid() throws TresosDBException;
    boolean isCommunicationModeOptional();

    /**
     * Attribute Fibex<tab/>IPduGroup<tab/>pdus<tab/>ISignalIPdu on IPduGroup.
     *  
     */
    Set<? extends ISignalIPdu> getIPdus();
    /**
     * Only ISignalIPdu members are accepted, not every IPdu.
     */
    void addIPdu(ISignalIPdu iPdu) throws TresosDBException;
    void removeIPdu(ISignalIPdu iPdu) throws TresosDBException;
    boolean isIPduOptional();

    /**
     * Reference Fibex<tab/>IPduGroup<tab/>containedIpduGroupRefs<tab/>IPduGroup on IPduGroup.
     * This allows reusing or structuring a group of PDUs.
     * This is similar to the ContainerIPdu.
     *  
     */
    Set<? extends IIPduGroup> getContainedIPduGroupss();
    /**
     * Any IIPduGroup can be added, this group included. Code that walks contained groups should
     * guard against revisiting one.
     */
    void addContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException;
    void removeContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException;
    boolean isContainedIPduGroupsOptional();

    /**
     * Attribute Fibex<tab/>IPduGroup<tab/>arPackageRef<tab/>ARPackage on IPduGroup.
     * Optional.
     *  
     */
    IARPackage getARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage aRPackage) throws TresosDBException;
}
