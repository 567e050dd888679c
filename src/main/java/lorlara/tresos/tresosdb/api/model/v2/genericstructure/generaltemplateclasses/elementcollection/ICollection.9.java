package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;

import java.util.Set;

/**
 * Each reference kind here follows one pattern of four members: a getter, an add, a remove and an
 * is...Optional query. Members with the SourceElement prefix and those without it are separate
 * accessors even where the element type is the same. Nothing in this interface ties one family to
 * the other, so changing one is not shown to change the other.
 */
public interface ICollection extends IEntity,IIdentifiable {

     void removeSourceElementServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException ;
     /**
      * The is...Optional queries take no argument, so the answer belongs to the relation as a
      * whole and not to any single element. Like the getters, they declare no checked exception
      * and can be called without a try block.
      */
     boolean isSourceElementServiceInstanceCollectionSetOptional();

     /**
      * The getters return Set<? extends T>. The compiler therefore accepts no element but null for
      * an add through the returned set, and new entries have to go through the matching add
      * method. The Set type also means no two returned entries are equal by equals.
      */
     Set<? extends ISocketConnectionIpduIdentifierSet> getSourceElementSocketConnectionIpduIdentifierSets() ;
     /**
      * Every add and remove declares the checked TresosDBException, so each call site has to catch
      * it or pass it on. A caller that changes several relations in a row should expect any one
      * step to fail after earlier steps have already run.
      */
     void addSourceElementSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     void removeSourceElementSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     boolean isSourceElementSocketConnectionIpduIdentifierSetOptional();

     Set<? extends IDltArgument> getSourceElementDltArguments() ;
     void addSourceElementDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     void removeSourceElementDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     boolean isSourceElementDltArgumentOptional();

     Set<? extends IDltLogChannel> getSourceElementDltLogChannels() ;
     void addSourceElementDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     void removeSourceElementDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     boolean isSourceElementDltLogChannelOptional();

     Set<? extends IDltMessage> getSourceElementDltMessages() ;
     void addSourceElementDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     void removeSourceElementDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     boolean isSourceElementDltMessageOptional();

     Set<? extends IDltMessageCollectionSet> getSourceElementDltMessageCollectionSets() ;
     void addSourceElementDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     void removeSourceElementDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     boolean isSourceElementDltMessageCollectionSetOptional();

     Set<? extends ICryptoServiceQueue> getSourceElementCryptoServiceQueues() ;
     void addSourceElementCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     void removeSourceElementCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     boolean isSourceElementCryptoServiceQueueOptional();

     /**
      * The plural here is formed by appending "s" to a name that already ends in "Props", which
      * gives "Propss". Implementations and callers bind to this exact spelling, so it must be kept
      * as written. The same holds for every other getter ending in "Propss".
      */
     Set<? extends IIPSecConfigProps> getSourceElementIPSecConfigPropss() ;
     void addSourceElementIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     void removeSourceElementIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     boolean isSourceElementIPSecConfigPropsOptional();

     Set<? extends IIPSecRule> getSourceElementIPSecRules() ;
     void addSourceElementIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     void removeSourceElementIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     boolean isSourceElementIPSecRuleOptional();

     Set<? extends IDoIpInterface> getSourceElementDoIpInterfaces() ;
     void addSourceElementDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     void removeSourceElementDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     boolean isSourceElementDoIpInterfaceOptional();

     Set<? extends ISignalServiceTranslationElementProps> getSourceElementSignalServiceTranslationElementPropss() ;
     void addSourceElementSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationElementPropsOptional();

     Set<? extends ISignalServiceTranslationEventProps> getSourceElementSignalServiceTranslationEventPropss() ;
     void addSourceElementSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationEventPropsOptional();

     Set<? extends ISignalServiceTranslationProps> getSourceElementSignalServiceTranslationPropss() ;
     void addSourceElementSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationPropsOptional();

     Set<? extends ISignalServiceTranslationPropsSet> getSourceElementSignalServiceTranslationPropsSets() ;
     void addSourceElementSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     void removeSourceElementSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     boolean isSourceElementSignalServiceTranslationPropsSetOptional();

     /**
      * From here on the relations carry no SourceElement prefix. Several of them take the same
      * element types as the prefixed relations above, such as the Dlt, IPSec, DoIp and
      * signal-service-translation types. Code that should affect both relations has to call both
      * methods.
      */
     Set<? extends IBulkNvDataDescriptor> getBulkNvDataDescriptors() ;
     void addBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException ;
     void removeBulkNvDataDescriptor(IBulkNvDataDescriptor bulkNvDataDescriptor) throws TresosDBException ;
     boolean isBulkNvDataDescriptorOptional();

     Set<? extends ISomeipSdClientEventGroupTimingConfig> getSomeipSdClientEventGroupTimingConfigs() ;
     void addSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException ;
     void removeSomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig) throws TresosDBException ;
     boolean isSomeipSdClientEventGroupTimingConfigOptional();

     Set<? extends IStaticSocketConnection> getStaticSocketConnections() ;
     void addStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException ;
     void removeStaticSocketConnection(IStaticSocketConnection staticSocketConnection) throws TresosDBException ;
     boolean isStaticSocketConnectionOptional();

     Set<? extends IConsumedProvidedServiceInstanceGroup> getConsumedProvidedServiceInstanceGroups() ;
     void addConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException ;
     void removeConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup) throws TresosDBException ;
     boolean isConsumedProvidedServiceInstanceGroupOptional();

     Set<? extends ISomeipSdClientServiceInstanceConfig> getSomeipSdClientServiceInstanceConfigs() ;
     void addSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException ;
     void removeSomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig) throws TresosDBException ;
     boolean isSomeipSdClientServiceInstanceConfigOptional();

     Set<? extends ISomeipSdServerEventGroupTimingConfig> getSomeipSdServerEventGroupTimingConfigs() ;
     void addSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException ;
     void removeSomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig) throws TresosDBException ;
     boolean isSomeipSdServerEventGroupTimingConfigOptional();

     Set<? extends ISomeipSdServerServiceInstanceConfig> getSomeipSdServerServiceInstanceConfigs() ;
     void addSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException ;
     void removeSomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig) throws TresosDBException ;
     boolean isSomeipSdServerServiceInstanceConfigOptional();

     /**
      * IServiceInstanceCollectionSet is reachable both here and through
      * removeSourceElementServiceInstanceCollectionSet above, and the two are separate methods.
      * Removing through one is not declared to affect the other.
      */
     Set<? extends IServiceInstanceCollectionSet> getServiceInstanceCollectionSets() ;
     void addServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException ;
     void removeServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet) throws TresosDBException ;
     boolean isServiceInstanceCollectionSetOptional();

     /**
      * This is the unprefixed counterpart of getSourceElementSocketConnectionIpduIdentifierSets.
      * The element type is the same but the accessor is distinct, so a caller must pick the
      * relation it means.
      */
     Set<? extends ISocketConnectionIpduIdentifierSet> getSocketConnectionIpduIdentifierSets() ;
     void addSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     void removeSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException ;
     boolean isSocketConnectionIpduIdentifierSetOptional();

     /**
      * Each Dlt type, namely argument, log channel, message and message collection set, appears in
      * both the prefixed and the unprefixed family. Callers that iterate one family do not see
      * entries added only through the other.
      */
     Set<? extends IDltArgument> getDltArguments() ;
     void addDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     void removeDltArgument(IDltArgument dltArgument) throws TresosDBException ;
     boolean isDltArgumentOptional();

     Set<? extends IDltLogChannel> getDltLogChannels() ;
     void addDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     void removeDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException ;
     boolean isDltLogChannelOptional();

     Set<? extends IDltMessage> getDltMessages() ;
     void addDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     void removeDltMessage(IDltMessage dltMessage) throws TresosDBException ;
     boolean isDltMessageOptional();

     Set<? extends IDltMessageCollectionSet> getDltMessageCollectionSets() ;
     void addDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     void removeDltMessageCollectionSet(IDltMessageCollectionSet dltMessageCollectionSet) throws TresosDBException ;
     boolean isDltMessageCollectionSetOptional();

     Set<? extends ICryptoServiceQueue> getCryptoServiceQueues() ;
     void addCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     void removeCryptoServiceQueue(ICryptoServiceQueue cryptoServiceQueue) throws TresosDBException ;
     boolean isCryptoServiceQueueOptional();

     Set<? extends IIPSecConfigProps> getIPSecConfigPropss() ;
     void addIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     void removeIPSecConfigProps(IIPSecConfigProps ipSecConfigProps) throws TresosDBException ;
     boolean isIPSecConfigPropsOptional();

     Set<? extends IIPSecRule> getIPSecRules() ;
     void addIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     void removeIPSecRule(IIPSecRule ipSecRule) throws TresosDBException ;
     boolean isIPSecRuleOptional();

     Set<? extends IDoIpInterface> getDoIpInterfaces() ;
     void addDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     void removeDoIpInterface(IDoIpInterface doIpInterface) throws TresosDBException ;
     boolean isDoIpInterfaceOptional();

     Set<? extends ISignalServiceTranslationElementProps> getSignalServiceTranslationElementPropss() ;
     void addSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     void removeSignalServiceTranslationElementProps(ISignalServiceTranslationElementProps signalServiceTranslationElementProps) throws TresosDBException ;
     boolean isSignalServiceTranslationElementPropsOptional();

     Set<? extends ISignalServiceTranslationEventProps> getSignalServiceTranslationEventPropss() ;
     void addSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     void removeSignalServiceTranslationEventProps(ISignalServiceTranslationEventProps signalServiceTranslationEventProps) throws TresosDBException ;
     boolean isSignalServiceTranslationEventPropsOptional();

     Set<? extends ISignalServiceTranslationProps> getSignalServiceTranslationPropss() ;
     void addSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     void removeSignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps) throws TresosDBException ;
     boolean isSignalServiceTranslationPropsOptional();

     Set<? extends ISignalServiceTranslationPropsSet> getSignalServiceTranslationPropsSets() ;
     void addSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     void removeSignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet) throws TresosDBException ;
     boolean isSignalServiceTranslationPropsSetOptional();

     /**
      * ITlvDataIdDefinitionSet is also reachable in both forms, with the prefixed relation here
      * and the unprefixed one right below. Both use the same parameter name and type, so an
      * overload mix-up would still compile; the prefix in the method name is the only thing that
      * tells them apart.
      */
     Set<? extends ITlvDataIdDefinitionSet> getSourceElementTlvDataIdDefinitionSets() ;
     void addSourceElementTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
     void removeSourceElementTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
     boolean isSourceElementTlvDataIdDefinitionSetOptional();

    /**
     * This is the unprefixed counterpart of the TlvDataIdDefinitionSet relation above. It has the
     * same four-member shape and the same checked exception on add and remove.
     */
    Set<? extends ITlvDataIdDefinitionSet> getTlvDataIdDefinitionSets() ;
    void addTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
    void removeTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet) throws TresosDBException ;
    boolean isTlvDataIdDefinitionSetOptional();

     /**
      * The relations from here to the end exist only with the SourceElement prefix in this
      * interface. There is no unprefixed getter for port element mappings, Ethernet property
      * types, wakeup-sleep configs or software cluster types.
      */
     Set<? extends IPortElementToCommunicationResourceMapping> getSourceElementPortElementToCommunicationResourceMappings() ;
     void addSourceElementPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException ;
     void removeSourceElementPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException ;
     boolean isSourceElementPortElementToCommunicationResourceMappingOptional();

     /**
      * IEthIpProps, IEthTcpIpProps and IEthTcpIpIcmpProps are three separate relations with
      * unrelated element types in this interface. Adding an entry to one of them does not make it
      * appear in the getters of the others.
      */
     Set<? extends IEthIpProps> getSourceElementEthIpPropss() ;
     void addSourceElementEthIpProps(IEthIpProps ethIpProps) throws TresosDBException ;
     void removeSourceElementEthIpProps(IEthIpProps ethIpProps) throws TresosDBException ;
     boolean isSourceElementEthIpPropsOptional();

     Set<? extends IEthTcpIpProps> getSourceElementEthTcpIpPropss() ;
     void addSourceElementEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException ;
     void removeSourceElementEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException ;
     boolean isSourceElementEthTcpIpPropsOptional();

     Set<? extends IEthTcpIpIcmpProps> getSourceElementEthTcpIpIcmpPropss() ;
     void addSourceElementEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException ;
     void removeSourceElementEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException ;
     boolean isSourceElementEthTcpIpIcmpPropsOptional();

     /**
      * The wakeup-sleep config and the wakeup-sleep config set are two distinct relations. A
      * config set passed to one of them is not accepted by the other, because the parameter types
      * differ.
      */
     Set<? extends IEthernetWakeupSleepOnDatalineConfig> getSourceElementEthernetWakeupSleepOnDatalineConfigs() ;
     void addSourceElementEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException ;
     void removeSourceElementEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig) throws TresosDBException ;
     boolean isSourceElementEthernetWakeupSleepOnDatalineConfigOptional();

     Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> getSourceElementEthernetWakeupSleepOnDatalineConfigSets() ;
     void addSourceElementEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException ;
     void removeSourceElementEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet) throws TresosDBException ;
     boolean isSourceElementEthernetWakeupSleepOnDatalineConfigSetOptional();

     /**
      * The software cluster resource, the mapping set and the resource-to-partition mapping are
      * held as three independent relations. Their getters return separate sets, so a caller that
      * needs all three must read each one.
      */
     Set<? extends ICpSoftwareClusterResource> getSourceElementCpSoftwareClusterResources() ;
     void addSourceElementCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException ;
     void removeSourceElementCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException ;
     boolean isSourceElementCpSoftwareClusterResourceOptional();

    Set<? extends ICpSoftwareClusterMappingSet> getSourceElementCpSoftwareClusterMappingSets() ;
    void addSourceElementCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException ;
    void removeSourceElementCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet) throws TresosDBException ;
    boolean isSourceElementCpSoftwareClusterMappingSetOptional();

    Set<? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getSourceElementCpSoftwareClusterResourceToApplicationPartitionMappings() ;
    void addSourceElementCpSoftwareClusterResourceToApplicationPartitionMapping(ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping) throws TresosDBException ;

}
