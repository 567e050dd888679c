package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityEventFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IAbstractSecurityIdsmInstanceFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestAddressableObject;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;

import java.util.Set;

/**
 * Contract for an element that holds many typed member sets, each exposed as a
 * get/add/remove/isOptional group. Every concrete implementer must define all of these methods, so
 * adding a group here breaks each implementing class until it supplies the new methods too.
 * Because it extends both IEntity and IIdentifiable, an instance can be passed wherever either of
 * those types is accepted.
 */
public interface ICollection extends IEntity, IIdentifiable {

	/**
	 * Removal throws the checked TresosDBException, so every caller must catch or declare it. The
	 * interface does not say what happens when the element is not a member, so callers should not
	 * rely on that being a no-op.
	 */
	void removeSourceElementCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping
					sourceElement)
			throws TresosDBException;

	/**
	 * Each role has its own optional flag. It is a separate query, and nothing in this interface
	 * derives it from the size of the matching set.
	 */
	boolean isSourceElementCpSoftwareClusterResourceToApplicationPartitionMappingOptional();

	/**
	 * The wildcard lets an implementation return a Set of its own subtype of the element
	 * interface. Through this type, elements read back as ICpSoftwareClusterToResourceMapping, but
	 * only null can be passed to the set's add, so membership changes have to go through the add
	 * and remove methods below.
	 */
	Set<? extends ICpSoftwareClusterToResourceMapping>
			getSourceElementCpSoftwareClusterToResourceMappings();

	/**
	 * Because the getter yields a Set, an element can be a member at most once, as judged by
	 * equals. Whether a repeated add throws or is ignored is left to the implementation.
	 */
	void addSourceElementCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping sourceElement)
			throws TresosDBException;

	void removeSourceElementCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping sourceElement)
			throws TresosDBException;

	boolean isSourceElementCpSoftwareClusterToResourceMappingOptional();

	Set<? extends ICpSoftwareClusterResourcePool> getSourceElementCpSoftwareClusterResourcePools();

	void addSourceElementCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool sourceElement)
			throws TresosDBException;

	void removeSourceElementCpSoftwareClusterResourcePool(
			ICpSoftwareClusterResourcePool sourceElement)
			throws TresosDBException;

	boolean isSourceElementCpSoftwareClusterResourcePoolOptional();

	Set<? extends ICpSoftwareClusterToEcuInstanceMapping>
			getSourceElementCpSoftwareClusterToEcuInstanceMappings();

	void addSourceElementCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping sourceElement)
			throws TresosDBException;

	void removeSourceElementCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping sourceElement)
			throws TresosDBException;

	boolean isSourceElementCpSoftwareClusterToEcuInstanceMappingOptional();

	/**
	 * The source-element cluster set is declared separately from getCpSoftwareClusters further
	 * down. Both use the same element type, but the interface defines no relation between them, so
	 * changing one set does not imply any change to the other.
	 */
	Set<? extends ICpSoftwareCluster> getSourceElementCpSoftwareClusters();

	void addSourceElementCpSoftwareCluster(ICpSoftwareCluster sourceElement)
			throws TresosDBException;

	void removeSourceElementCpSoftwareCluster(ICpSoftwareCluster sourceElement)
			throws TresosDBException;

	boolean isSourceElementCpSoftwareClusterOptional();

	Set<? extends IBinaryManifestAddressableObject> getSourceElementBinaryManifestAddressableObjects();

	void addSourceElementBinaryManifestAddressableObject(
			IBinaryManifestAddressableObject sourceElement) throws TresosDBException;

	void removeSourceElementBinaryManifestAddressableObject(
			IBinaryManifestAddressableObject sourceElement) throws TresosDBException;

	boolean isSourceElementBinaryManifestAddressableObjectOptional();

	Set<? extends IBinaryManifestItemDefinition> getSourceElementBinaryManifestItemDefinitions();

	void addSourceElementBinaryManifestItemDefinition(
			IBinaryManifestItemDefinition sourceElement) throws TresosDBException;

	void removeSourceElementBinaryManifestItemDefinition(
			IBinaryManifestItemDefinition sourceElement) throws TresosDBException;

	boolean isSourceElementBinaryManifestItemDefinitionOptional();

	Set<? extends IBinaryManifestResource> getSourceElementBinaryManifestResources();

	void addSourceElementBinaryManifestResource(IBinaryManifestResource sourceElement)
			throws TresosDBException;

	void removeSourceElementBinaryManifestResource(IBinaryManifestResource sourceElement)
			throws TresosDBException;

	boolean isSourceElementBinaryManifestResourceOptional();

	Set<? extends IBinaryManifestResourceDefinition> getSourceElementBinaryManifestResourceDefinitions();

	void addSourceElementBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition sourceElement) throws TresosDBException;

	void removeSourceElementBinaryManifestResourceDefinition(
			IBinaryManifestResourceDefinition sourceElement) throws TresosDBException;

	boolean isSourceElementBinaryManifestResourceDefinitionOptional();

	Set<? extends ICpSoftwareClusterBinaryManifestDescriptor> getSourceElementCpSoftwareClusterBinaryManifestDescriptors();

	void addSourceElementCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor sourceElement) throws TresosDBException;

	void removeSourceElementCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor sourceElement) throws TresosDBException;

	boolean isSourceElementCpSoftwareClusterBinaryManifestDescriptorOptional();

	Set<? extends IAbstractDoIpLogicAddressProps> getSourceElementAbstractDoIpLogicAddressPropss();

	void addSourceElementAbstractDoIpLogicAddressProps(
			IAbstractDoIpLogicAddressProps sourceElement) throws TresosDBException;

	void removeSourceElementAbstractDoIpLogicAddressProps(
			IAbstractDoIpLogicAddressProps sourceElement) throws TresosDBException;

	boolean isSourceElementAbstractDoIpLogicAddressPropsOptional();

	Set<? extends IDoIpRoutingActivation> getSourceElementDoIpRoutingActivations();

	void addSourceElementDoIpRoutingActivation(IDoIpRoutingActivation sourceElement)
			throws TresosDBException;

	void removeSourceElementDoIpRoutingActivation(IDoIpRoutingActivation sourceElement)
			throws TresosDBException;

	boolean isSourceElementDoIpRoutingActivationOptional();

	Set<? extends IE2EProfileCompatibilityProps> getSourceElementE2EProfileCompatibilityPropss();

	void addSourceElementE2EProfileCompatibilityProps(
			IE2EProfileCompatibilityProps sourceElement) throws TresosDBException;

	void removeSourceElementE2EProfileCompatibilityProps(
			IE2EProfileCompatibilityProps sourceElement) throws TresosDBException;

	boolean isSourceElementE2EProfileCompatibilityPropsOptional();

	Set<? extends IAbstractSecurityEventFilter> getSourceElementAbstractSecurityEventFilters();

	void addSourceElementAbstractSecurityEventFilter(IAbstractSecurityEventFilter sourceElement)
			throws TresosDBException;

	void removeSourceElementAbstractSecurityEventFilter(IAbstractSecurityEventFilter sourceElement)
			throws TresosDBException;

	boolean isSourceElementAbstractSecurityEventFilterOptional();

	Set<? extends IAbstractSecurityIdsmInstanceFilter> getSourceElementAbstractSecurityIdsmInstanceFilters();

	void addSourceElementAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter sourceElement) throws TresosDBException;

	void removeSourceElementAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter sourceElement) throws TresosDBException;

	boolean isSourceElementAbstractSecurityIdsmInstanceFilterOptional();

	Set<? extends IBlockState> getSourceElementBlockStates();

	void addSourceElementBlockState(IBlockState sourceElement) throws TresosDBException;

	void removeSourceElementBlockState(IBlockState sourceElement) throws TresosDBException;

	boolean isSourceElementBlockStateOptional();

	Set<? extends IIdsCommonElement> getSourceElementIdsCommonElements();

	void addSourceElementIdsCommonElement(IIdsCommonElement sourceElement)
			throws TresosDBException;

	void removeSourceElementIdsCommonElement(IIdsCommonElement sourceElement)
			throws TresosDBException;

	boolean isSourceElementIdsCommonElementOptional();

	Set<? extends IIdsDesign> getSourceElementIdsDesigns();

	void addSourceElementIdsDesign(IIdsDesign sourceElement) throws TresosDBException;

	void removeSourceElementIdsDesign(IIdsDesign sourceElement) throws TresosDBException;

	boolean isSourceElementIdsDesignOptional();

	Set<? extends ISecurityEventContextProps> getSourceElementSecurityEventContextPropss();

	void addSourceElementSecurityEventContextProps(ISecurityEventContextProps sourceElement)
			throws TresosDBException;

	void removeSourceElementSecurityEventContextProps(ISecurityEventContextProps sourceElement)
			throws TresosDBException;

	boolean isSourceElementSecurityEventContextPropsOptional();

	/**
	 * From here on the groups carry no SourceElement prefix, and each mutator takes its element
	 * under a parameter named after its type.
	 */
	Set<? extends IPortElementToCommunicationResourceMapping> getPortElementToCommunicationResourceMappings();

	void addPortElementToCommunicationResourceMapping(
			IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
			throws TresosDBException;

	void removePortElementToCommunicationResourceMapping(
			IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
			throws TresosDBException;

	boolean isPortElementToCommunicationResourceMappingOptional();

	/**
	 * The doubled s at the end of this getter and the other Propss getters is part of the method
	 * name. Renaming it breaks every implementer and caller.
	 */
	Set<? extends IEthIpProps> getEthIpPropss();

	void addEthIpProps(IEthIpProps ethIpProps) throws TresosDBException;

	void removeEthIpProps(IEthIpProps ethIpProps) throws TresosDBException;

	boolean isEthIpPropsOptional();

	Set<? extends IEthTcpIpProps> getEthTcpIpPropss();

	void addEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException;

	void removeEthTcpIpProps(IEthTcpIpProps ethTcpIpProps) throws TresosDBException;

	boolean isEthTcpIpPropsOptional();

	Set<? extends IEthTcpIpIcmpProps> getEthTcpIpIcmpPropss();

	void addEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
			throws TresosDBException;

	void removeEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
			throws TresosDBException;

	boolean isEthTcpIpIcmpPropsOptional();

	Set<? extends IEthernetWakeupSleepOnDatalineConfig> getEthernetWakeupSleepOnDatalineConfigs();

	void addEthernetWakeupSleepOnDatalineConfig(
			IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig)
			throws TresosDBException;

	void removeEthernetWakeupSleepOnDatalineConfig(
			IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig)
			throws TresosDBException;

	boolean isEthernetWakeupSleepOnDatalineConfigOptional();

	Set<? extends IEthernetWakeupSleepOnDatalineConfigSet> getEthernetWakeupSleepOnDatalineConfigSets();

	void addEthernetWakeupSleepOnDatalineConfigSet(
			IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)
			throws TresosDBException;

	void removeEthernetWakeupSleepOnDatalineConfigSet(
			IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet)
			throws TresosDBException;

	boolean isEthernetWakeupSleepOnDatalineConfigSetOptional();

	/**
	 * This group and those after it cover element types already handled by the SourceElement
	 * groups above, but as separate members. An implementer must supply both, and callers must
	 * choose the group that matches the role they mean.
	 */
	Set<? extends ICpSoftwareClusterResource> getCpSoftwareClusterResources();

	void addCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
			throws TresosDBException;

	void removeCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource)
			throws TresosDBException;

	boolean isCpSoftwareClusterResourceOptional();

	Set<? extends ICpSoftwareClusterMappingSet> getCpSoftwareClusterMappingSets();

	void addCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
			throws TresosDBException;

	void removeCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
			throws TresosDBException;

	boolean isCpSoftwareClusterMappingSetOptional();

	/**
	 * Two distinct roles accept ICpSoftwareClusterResourceToApplicationPartitionMapping: this one
	 * and the source-element role near the top. Adding an element here is not declared to place it
	 * in the other role.
	 */
	Set<? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getCpSoftwareClusterResourceToApplicationPartitionMappings();

	void addCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping)
			throws TresosDBException;

	void removeCpSoftwareClusterResourceToApplicationPartitionMapping(
			ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping)
			throws TresosDBException;

	boolean isCpSoftwareClusterResourceToApplicationPartitionMappingOptional();

	Set<? extends ICpSoftwareClusterToResourceMapping> getCpSoftwareClusterToResourceMappings();

	void addCpSoftwareClusterToResourceMapping(ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping)
			throws TresosDBException;

	void removeCpSoftwareClusterToResourceMapping(
			ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping) throws TresosDBException;

	boolean isCpSoftwareClusterToResourceMappingOptional();

	Set<? extends ICpSoftwareClusterResourcePool> getCpSoftwareClusterResourcePools();

	void addCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
			throws TresosDBException;

	void removeCpSoftwareClusterResourcePool(ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool)
			throws TresosDBException;

	boolean isCpSoftwareClusterResourcePoolOptional();

	Set<? extends ICpSoftwareClusterToEcuInstanceMapping> getCpSoftwareClusterToEcuInstanceMappings();

	void addCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping)
			throws TresosDBException;

	void removeCpSoftwareClusterToEcuInstanceMapping(
			ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping)
			throws TresosDBException;

	boolean isCpSoftwareClusterToEcuInstanceMappingOptional();

	/**
	 * Same element type as getSourceElementCpSoftwareClusters, but a separate set with its own
	 * add, remove and optional flag.
	 */
	Set<? extends ICpSoftwareCluster> getCpSoftwareClusters();

	void addCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

	void removeCpSoftwareCluster(ICpSoftwareCluster cpSoftwareCluster) throws TresosDBException;

	boolean isCpSoftwareClusterOptional();

	Set<? extends IBinaryManifestAddressableObject> getBinaryManifestAddressableObjects();

	void addBinaryManifestAddressableObject(IBinaryManifestAddressableObject binaryManifestAddressableObject)
			throws TresosDBException;

	void removeBinaryManifestAddressableObject(IBinaryManifestAddressableObject binaryManifestAddressableObject)
			throws TresosDBException;

	boolean isBinaryManifestAddressableObjectOptional();

	Set<? extends IBinaryManifestItemDefinition> getBinaryManifestItemDefinitions();

	void addBinaryManifestItemDefinition(IBinaryManifestItemDefinition binaryManifestItemDefinition)
			throws TresosDBException;

	void removeBinaryManifestItemDefinition(IBinaryManifestItemDefinition binaryManifestItemDefinition)
			throws TresosDBException;

	boolean isBinaryManifestItemDefinitionOptional();

	Set<? extends IBinaryManifestResource> getBinaryManifestResources();

	void addBinaryManifestResource(IBinaryManifestResource binaryManifestResource) throws TresosDBException;

	void removeBinaryManifestResource(IBinaryManifestResource binaryManifestResource) throws TresosDBException;

	boolean isBinaryManifestResourceOptional();

	Set<? extends IBinaryManifestResourceDefinition> getBinaryManifestResourceDefinitions();

	void addBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition binaryManifestResourceDefinition)
			throws TresosDBException;

	void removeBinaryManifestResourceDefinition(IBinaryManifestResourceDefinition binaryManifestResourceDefinition)
			throws TresosDBException;

	boolean isBinaryManifestResourceDefinitionOptional();

	Set<? extends ICpSoftwareClusterBinaryManifestDescriptor> getCpSoftwareClusterBinaryManifestDescriptors();

	void addCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
			throws TresosDBException;

	void removeCpSoftwareClusterBinaryManifestDescriptor(
			ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor)
			throws TresosDBException;

	boolean isCpSoftwareClusterBinaryManifestDescriptorOptional();

	Set<? extends IAbstractDoIpLogicAddressProps> getAbstractDoIpLogicAddressPropss();

	void addAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps)
			throws TresosDBException;

	void removeAbstractDoIpLogicAddressProps(IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps)
			throws TresosDBException;

	boolean isAbstractDoIpLogicAddressPropsOptional();

	Set<? extends IDoIpRoutingActivation> getDoIpRoutingActivations();

	void addDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation) throws TresosDBException;

	void removeDoIpRoutingActivation(IDoIpRoutingActivation doIpRoutingActivation) throws TresosDBException;

	boolean isDoIpRoutingActivationOptional();

	Set<? extends IE2EProfileCompatibilityProps> getE2EProfileCompatibilityPropss();

	void addE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps)
			throws TresosDBException;

	void removeE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps)
			throws TresosDBException;

	boolean isE2EProfileCompatibilityPropsOptional();

	Set<? extends IAbstractSecurityEventFilter> getAbstractSecurityEventFilters();

	void addAbstractSecurityEventFilter(IAbstractSecurityEventFilter abstractSecurityEventFilter)
			throws TresosDBException;

	void removeAbstractSecurityEventFilter(IAbstractSecurityEventFilter abstractSecurityEventFilter)
			throws TresosDBException;

	boolean isAbstractSecurityEventFilterOptional();

	Set<? extends IAbstractSecurityIdsmInstanceFilter> getAbstractSecurityIdsmInstanceFilters();

	void addAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter) throws TresosDBException;

	void removeAbstractSecurityIdsmInstanceFilter(
			IAbstractSecurityIdsmInstanceFilter abstractSecurityIdsmInstanceFilter) throws TresosDBException;

	boolean isAbstractSecurityIdsmInstanceFilterOptional();

	Set<? extends IBlockState> getBlockStates();

	void addBlockState(IBlockState blockState) throws TresosDBException;

	void removeBlockState(IBlockState blockState) throws TresosDBException;

	boolean isBlockStateOptional();

	Set<? extends IIdsCommonElement> getIdsCommonElements();

	void addIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException;

	void removeIdsCommonElement(IIdsCommonElement idsCommonElement) throws TresosDBException;

	boolean isIdsCommonElementOptional();

	Set<? extends IIdsDesign> getIdsDesigns();

	void addIdsDesign(IIdsDesign idsDesign) throws TresosDBException;

	void removeIdsDesign(IIdsDesign idsDesign) throws TresosDBException;

	boolean isIdsDesignOptional();

	Set<? extends ISecurityEventContextProps> getSecurityEventContextPropss();

}
