package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;

import java.util.Set;

/**
 * This class provides dedicated grouping of signal Ipdu groups for management. There are two purposes for dedicated management groups:
 * 1. signal Ipdu groups for management are mapped to a system::f::ic::PhysicalChannel resulting a mapping to a schedule table which shall
 *    contain a slot for one or more PDUs of a signal Ipdu group for management 2. signal Ipdu groups for management are mapped to a
 *    system::SystemMapping resulting in a mapping to a System component which shall have a port connection via PPortPrototype and RPortPrototype
 */
public interface IComManagementMapping extends IEntity, IIdentifiable
{
    //----------------------------------------------------------------------------------------
    // comManagementGroups (A_I_SIGNAL_I_PDU_GROUP)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the comManagementGroups.
     * @return the comManagementGroups
     */
    Set<? extends IISignalIPduGroup> getComManagementGroups();

    /**
     * Adds a comManagementGroup.
     * @param comManagementGroup the comManagementGroup
     */
    void addComManagementGroup(IISignalIPduGroup comManagementGroup)
        throws TresosDBException;

    /**
     * Removes a comManagementGroup.
     * @param comManagementGroup the comManagementGroup
     */
    void removeComManagementGroup(IISignalIPduGroup comManagementGroup)
        throws TresosDBException;

    /**
     * Is the comManagementGroup optional?
     * @return true, if the comManagementGroup is optional
     */
    boolean isComManagementGroupOptional();

    //----------------------------------------------------------------------------------------
    // physicalChannels (A_PHYSICAL_CHANNEL)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the physicalChannels.
     * @return the physicalChannels
     */
    Set<? extends IPhysicalChannel> getPhysicalChannels();

    /**
     * Adds a physicalChannel.
     * @param physicalChannel the physicalChannel
     */
    void addPhysicalChannel(IPhysicalChannel physicalChannel)
        throws TresosDBException;

    /**
     * Removes a physicalChannel.
     * @param physicalChannel the physicalChannel
     */
    void removePhysicalChannel(IPhysicalChannel physicalChannel)
        throws TresosDBException;

    /**
     * Is the physicalChannel optional?
     * @return true, if the physicalChannel is optional
     */
    boolean isPhysicalChannelOptional();

    //----------------------------------------------------------------------------------------
    // comManagementPortGroups (A_PORT_GROUP_IN_SYSTEM_INSTREF)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the comManagementPortGroups.
     * @return the comManagementPortGroups
     */
    Set<? extends IPortGroupInSystemInstanceRef> getComManagementPortGroups();

    /**
     * Adds a comManagementPortGroup.
     * @param comManagementPortGroup the comManagementPortGroup
     */
    void addComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup)
        throws TresosDBException;

    /**
     * Removes a comManagementPortGroup.
     * @param comManagementPortGroup the comManagementPortGroup
     */
    void removeComManagementPortGroup(IPortGroupInSystemInstanceRef comManagementPortGroup)
        throws TresosDBException;

    /**
     * Is the comManagementPortGroup optional?
     * @return true, if the comManagementPortGroup is optional
     */
    boolean isComManagementPortGroupOptional();

    //----------------------------------------------------------------------------------------
    // systemMapping (A_SYSTEM_MAPPING)
    //----------------------------------------------------------------------------------------

    /**
     * Gets the systemMapping.
     * @return the systemMapping
     */
    ISystemMapping getSystemMapping();

    /**
     * Gets the systemMapping, if it's valid.
     * @return the systemMapping or null, if it's not valid.
     */
    ISystemMapping getValidSystemMapping();

    /**
     * Is the systemMapping valid?
     * @return true, if the systemMapping is valid
     */
    boolean isSystemMappingValid();

    /**
     * Is the systemMapping optional?
     * @return true, if the systemMapping is optional
     */
    boolean isSystemMappingOptional();

    /**
     * Sets the systemMapping.
     * @param systemMapping the systemMapping
     */
    void setSystemMapping(ISystemMapping systemMapping)
        throws TresosDBException;
}
