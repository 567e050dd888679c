/*
 * Declares the contract for one system model element that holds version strings, a partial-network
 * vector offset and length, a container I-PDU header byte order, a root software composition, a
 * package reference, and twenty-six collections of topology, frame, signal, service and
 * configuration elements. The five scalar attributes share one six-method pattern: a plain getter,
 * a validity test, a checked getter, a setter, an invalidator and an optionality test. The two
 * single references share a five-method pattern that has no invalidator. Each collection has a
 * getter, add and remove methods and an optionality test. Every mutator declares
 * TresosDBException, so callers must catch or propagate it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpConfig;

import java.util.Map;
import java.util.Set;

/**
 * Extends both IEntity and IIdentifiable, so an implementation must meet those contracts too; the
 * members below add the system-level attributes and collections on top of them.
 */
public interface ISystem extends IEntity, IIdentifiable {

    /**
     * Plain getter with no throws clause, so it can be called without exception handling; the
     * validity test and checked getter next to it exist for callers that need to know the value's
     * state first.
     */
    String getSystemVersion();

    boolean isSystemVersionValid();

    /**
     * Checked counterpart of getSystemVersion: it declares TresosDBException where the plain
     * getter does not, so every call site must handle that exception.
     */
    String getValidSystemVersion() throws TresosDBException;

    /**
     * Both ways to change the version, this setter and setSystemVersionInvalid, declare
     * TresosDBException, so a write can fail and callers must not assume it took effect.
     */
    void setSystemVersion(String systemVersion) throws TresosDBException;

    /**
     * Changes the attribute's validity without taking a value, as opposed to passing a new string
     * to setSystemVersion.
     */
    void setSystemVersionInvalid() throws TresosDBException;

    /**
     * A separate query from isSystemVersionValid; it asks about the attribute's optionality rather
     * than its current validity.
     */
    boolean isSystemVersionOptional();

    /**
     * The ECU extract version repeats the system version's six-method pattern exactly, also typed
     * as String.
     */
    String getEcuExtractVersion();

    boolean isEcuExtractVersionValid();

    String getValidEcuExtractVersion() throws TresosDBException;

    void setEcuExtractVersion(String ecuExtractVersion) throws TresosDBException;

    void setEcuExtractVersionInvalid() throws TresosDBException;

    boolean isEcuExtractVersionOptional();

    /**
     * Typed as primitive long, so the plain getter cannot return null; a caller can only tell
     * whether the value holds through isPncVectorOffsetValid.
     */
    long getPncVectorOffset();

    boolean isPncVectorOffsetValid();

    long getValidPncVectorOffset() throws TresosDBException;

    void setPncVectorOffset(long pncVectorOffset) throws TresosDBException;

    void setPncVectorOffsetInvalid() throws TresosDBException;

    boolean isPncVectorOffsetOptional();

    /**
     * The PNC vector length mirrors the offset's pattern and long type, with its own separate
     * validity test, setter and invalidator.
     */
    long getPncVectorLength();

    boolean isPncVectorLengthValid();

    long getValidPncVectorLength() throws TresosDBException;

    void setPncVectorLength(long pncVectorLength) throws TresosDBException;

    void setPncVectorLengthInvalid() throws TresosDBException;

    boolean isPncVectorLengthOptional();

    /**
     * The only scalar attribute typed by an enum, ByteOrderEnum, rather than by a string or a
     * number; otherwise it follows the same six-method pattern.
     */
    ByteOrderEnum getContainerIPduHeaderByteOrder();

    boolean isContainerIPduHeaderByteOrderValid();

    ByteOrderEnum getValidContainerIPduHeaderByteOrder() throws TresosDBException;

    void setContainerIPduHeaderByteOrder(ByteOrderEnum containerIPduHeaderByteOrder) throws TresosDBException;

    void setContainerIPduHeaderByteOrderInvalid() throws TresosDBException;

    boolean isContainerIPduHeaderByteOrderOptional();

    /**
     * Unlike most collections here, mappings come back as a Map keyed by String. The wildcard
     * value type stops callers from putting a non-null ISystemMapping into the returned map at
     * compile time, so changes go through addMapping and removeMapping.
     */
    Map<String, ? extends ISystemMapping> getMappings();

    /**
     * Takes the mapping object itself, not its String key, just as removeMapping does.
     */
    void addMapping(ISystemMapping mapping) throws TresosDBException;

    void removeMapping(ISystemMapping mapping) throws TresosDBException;

    boolean isMappingOptional();

    /**
     * The root composition is a single reference with a five-method pattern: getter, checked
     * getter, validity test, optionality test and setter.
     */
    IRootSwCompositionPrototype getRootSoftwareComposition();

    /**
     * Unlike the scalar checked getters, this one declares no TresosDBException, so callers need
     * no exception handling here.
     */
    IRootSwCompositionPrototype getValidRootSoftwareComposition();

    boolean isRootSoftwareCompositionValid();

    boolean isRootSoftwareCompositionOptional();

    /**
     * The only mutator for the root composition; no matching invalidator is declared, unlike the
     * scalar attributes.
     */
    void setRootSoftwareComposition(IRootSwCompositionPrototype rootSwCompositionPrototype) throws TresosDBException;

    /**
     * The wildcard element type stops callers from adding a non-null IEcuInstance through the
     * returned Set, so the add and remove methods below are the way to change it. Following the
     * Set contract, elements equal to each other appear once.
     */
    Set<? extends IEcuInstance> getEcuInstances();

    void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    /**
     * Every collection's optionality query, this one included, uses the singular element name
     * instead of the plural getter name.
     */
    boolean isEcuInstanceOptional();

    /**
     * The package reference has the same five-method shape as the root composition, and its
     * checked getter likewise declares no exception.
     */
    IARPackage getARPackage();

    IARPackage getValidARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    /**
     * Like setRootSoftwareComposition, this setter declares TresosDBException and has no
     * invalidator beside it.
     */
    void setARPackage(IARPackage newARPackage) throws TresosDBException;

    Set<? extends IGateway> getGateways();

    void addGateway(IGateway gateway) throws TresosDBException;

    void removeGateway(IGateway gateway) throws TresosDBException;

    boolean isGatewayOptional();

    /**
     * PDUs, I-signals, their groups and the PDU-router groups below all follow the Set-based get,
     * add, remove and optionality pattern.
     */
    Set<? extends IPdu> getPdus();

    void addPdu(IPdu pdu) throws TresosDBException;

    void removePdu(IPdu pdu) throws TresosDBException;

    boolean isPduOptional();

    Set<? extends IISignal> getISignals();

    void addISignal(IISignal iSignal) throws TresosDBException;

    void removeISignal(IISignal iSignal) throws TresosDBException;

    boolean isISignalOptional();

    Set<? extends IISignalGroup> getISignalGroups();

    void addISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException;

    void removeISignalGroup(IISignalGroup iSignalGroup) throws TresosDBException;

    boolean isISignalGroupOptional();

    Set<? extends IISignalIPduGroup> getISignalIPduGroups();

    void addISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException;

    void removeISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup) throws TresosDBException;

    boolean isISignalIPduGroupOptional();

    Set<? extends IPdurIPduGroup> getPdurIPduGroups();

    void addPdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException;

    void removePdurIPduGroup(IPdurIPduGroup pdurIPduGroup) throws TresosDBException;

    boolean isPdurIPduGroupOptional();

    /**
     * Frames and the communication clusters after them follow the same Set pattern; each add or
     * remove may throw TresosDBException.
     */
    Set<? extends IFrame> getFrames();

    void addFrame(IFrame frame) throws TresosDBException;

    void removeFrame(IFrame frame) throws TresosDBException;

    boolean isFrameOptional();

    Set<? extends ICommunicationCluster> getCommunicationClusters();

    void addCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;

    void removeCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;

    boolean isCommunicationClusterOptional();

    Set<? extends ITpConfig> getTpConfigs();

    void addTpConfig(ITpConfig tpConfig) throws TresosDBException;

    void removeTpConfig(ITpConfig tpConfig) throws TresosDBException;

    boolean isTpConfigOptional();

    Set<? extends INmConfig> getNmConfigs();

    void addNmConfig(INmConfig nmConfig) throws TresosDBException;

    void removeNmConfig(INmConfig nmConfig) throws TresosDBException;

    boolean isNmConfigOptional();

    Set<? extends ISoAdRoutingGroup> getSoAdRoutingGroups();

    void addSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException;

    void removeSoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup) throws TresosDBException;

    boolean isSoAdRoutingGroupOptional();

    Set<? extends ICouplingElement> getCouplingElements();

    void addCouplingElement(ICouplingElement couplingElement) throws TresosDBException;

    void removeCouplingElement(ICouplingElement couplingElement) throws TresosDBException;

    boolean isCouplingElementOptional();

    /**
     * Client-ID definition sets and global time domains keep the Set pattern used by the preceding
     * configuration collections.
     */
    Set<? extends IClientIdDefinitionSet> getClientIdDefinitionSets();

    void addClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException;

    void removeClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet) throws TresosDBException;

    boolean isClientIdDefinitionSetOptional();

    Set<? extends IGlobalTimeDomain> getGlobalTimeDomains();

    void addGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException;

    void removeGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException;

    boolean isGlobalTimeDomainOptional();

    /**
     * The second collection exposed as a Map keyed by String; as with getMappings, the add and
     * remove methods take the cluster object, not its key.
     */
    Map<String, ? extends IJ1939SharedAddressCluster> getJ1939SharedAddressClusters();

    void addJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException;

    void removeJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster) throws TresosDBException;

    boolean isJ1939SharedAddressClusterOptional();

    /**
     * The security, bus-mirror and service-instance collections from here on return Sets again,
     * each with add, remove and an optionality test.
     */
    Set<? extends ISecureCommunicationPropsSet> getSecureCommunicationPropsSets();

    void addSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

    void removeSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

    boolean isSecureCommunicationPropsSetOptional();

    Set<? extends IBusMirrorChannelMapping> getBusMirrorChannelMappings();

    void addBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

    void removeBusMirrorChannelMapping(IBusMirrorChannelMapping busMirrorChannelMapping) throws TresosDBException;

    boolean isBusMirrorChannelMappingOptional();

    Set<? extends IConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups();

    void addConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

    void removeConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException;

    boolean isConsumedProvidedServiceInstanceGroupOptional();

    Set<? extends IServiceInstanceCollectionSet> getServiceInstanceCollectionSets();

    void addServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException;

    void removeServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException;

    boolean isServiceInstanceCollectionSetOptional();

    Set<? extends ISocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets();

    void addSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException;

    void removeSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException;

    boolean isSocketConnectionIpduIdentifierSetOptional();

    Set<? extends IDltMessageCollectionSet> getDltMessageCollectionSets();

    void addDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException;

    void removeDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException;

    boolean isDltMessageCollectionSetOptional();

    /**
     * The getter and mutators say SwCluster while the element type is ICpSoftwareCluster, so
     * search for both names when tracing uses.
     */
    Set<? extends ICpSoftwareCluster> getSwClusters();

    /**
     * Takes an ICpSoftwareCluster under a parameter name that differs from the method's SwCluster
     * wording; it declares TresosDBException like every other add method.
     */
    void addSwCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

    void removeSwCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

    boolean isSwClusterOptional();

    Set<? extends IInterpolationRoutineMappingSet> getInterpolationRoutineMappingSets();

    void addInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException;

    void removeInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet) throws TresosDBException;

    boolean isInterpolationRoutineMappingSetOptional();

    /**
     * The Ethernet wake-up and sleep-on-dataline config sets are the last collection and follow
     * the same Set pattern as the others.
     */
    Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets();

    void addEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException;

    void removeEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException;

    /**
     * Closes the last get, add, remove and optionality group; any collection added to this
     * interface would need all four methods to match the rest.
     */
    boolean isEthernetWakeupSleepOnDatalineConfigSetOptional();

}
