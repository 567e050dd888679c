/*
 * Declares the Ethernet settings of a global time domain on top of the shared domain properties:
 * follow-up data ID values, message compliance, VLAN priority and destination address, plus links
 * to managed coupling ports and CRC flags. The last three scalars share one pattern of getter,
 * validity check, getValid, setter, setInvalid and optional query, and every mutator declares
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IAbstractGlobalTimeDomainProps;

import java.util.Set;

public interface IEthGlobalTimeDomainProps extends IEntity, IAbstractGlobalTimeDomainProps {

    /**
     * Follow-up data IDs come back as a primitive long array and change one value at a time
     * through add and remove, with no setter for the whole list.
     */
    long[] getFupDataIDLists();

    void addFupDataIDList(long fupDataIDList) throws TresosDBException;

    void removeFupDataIDList(long fupDataIDList) throws TresosDBException;

    boolean isFupDataIDListOptional();

    EthGlobalTimeMessageFormatEnum getMessageCompliance();

    boolean isMessageComplianceValid();

    EthGlobalTimeMessageFormatEnum getValidMessageCompliance() throws TresosDBException;

    void setMessageCompliance(EthGlobalTimeMessageFormatEnum messageCompliance) throws TresosDBException;

    void setMessageComplianceInvalid() throws TresosDBException;

    boolean isMessageComplianceOptional();

    long getVlanPriority();

    boolean isVlanPriorityValid();

    long getValidVlanPriority() throws TresosDBException;

    void setVlanPriority(long vlanPriority) throws TresosDBException;

    void setVlanPriorityInvalid() throws TresosDBException;

    boolean isVlanPriorityOptional();

    String getDestinationPhysicalAddress();

    boolean isDestinationPhysicalAddressValid();

    String getValidDestinationPhysicalAddress() throws TresosDBException;

    void setDestinationPhysicalAddress(String destinationPhysicalAddress) throws TresosDBException;

    void setDestinationPhysicalAddressInvalid() throws TresosDBException;

    boolean isDestinationPhysicalAddressOptional();

    /**
     * The wildcard element type lets callers read ports from the set but not add ports to it
     * directly; additions go through addManagedCouplingPort.
     */
    Set<? extends IEthGlobalTimeManagedCouplingPort> getManagedCouplingPorts();

    void addManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException;

    void removeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort managedCouplingPort) throws TresosDBException;

    boolean isManagedCouplingPortOptional();

    IEthTSynCrcFlags getCrcFlags();

    /**
     * Unlike getValidMessageCompliance, this declares no checked exception.
     */
    IEthTSynCrcFlags getValidCrcFlags();

    boolean isCrcFlagsValid();

    boolean isCrcFlagsOptional();

    void setCrcFlags(IEthTSynCrcFlags crcFlags) throws TresosDBException;
}
