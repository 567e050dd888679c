package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IPossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITracedFailure;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;

import java.util.Set;

/**
 * Model entity that is also identifiable. For each element kind it declares the same four members:
 * a getter for the current set, add and remove for single elements, and an "Optional" flag. Most
 * kinds come twice, once with a "SourceElement" prefix and once without. Each prefixed group has
 * its own getter, add, remove and flag, so a change through one group's members is not made
 * through the other's.
 */
public interface ICollection extends IEntity, IIdentifiable {

	/**
	 * The return type is Set<? extends ISwAxisType>, so the compiler rejects add calls on the
	 * returned set for anything but null. Elements must go through addSourceElementSwAxisType and
	 * removeSourceElementSwAxisType, which may fail with TresosDBException. The same holds for
	 * every getter in this interface.
	 */
	Set<? extends ISwAxisType> getSourceElementSwAxisTypes();

	/**
	 * The parameter is the wildcard's upper bound, so any ISwAxisType implementation can be passed
	 * in. The getter may still be typed to a narrower element type than the caller's object.
	 * TresosDBException is checked, so every caller must catch or declare it; this applies to all
	 * add and remove members here.
	 */
	void addSourceElementSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	/**
	 * Removal is declared as fallible, like addition. A caller that removes while iterating the
	 * set from the getter should expect the outcome to depend on the implementation, since this
	 * interface does not say whether that set is a live view.
	 */
	void removeSourceElementSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	/**
	 * Only a flag for this reference kind. The interface does not tie it to the size of the set,
	 * so an empty set and a true or false result are independent as far as this type declares.
	 */
	boolean isSourceElementSwAxisTypeOptional();

	Set<? extends ISwGenericAxisParamType> getSourceElementSwGenericAxisParamTypes();

	void addSourceElementSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	void removeSourceElementSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	boolean isSourceElementSwGenericAxisParamTypeOptional();

	/**
	 * This group carries the same element type, ISwAxisType, as the "SourceElement" group above,
	 * but through separate members. Code that copies or compares elements must pick the matching
	 * group explicitly.
	 */
	Set<? extends ISwAxisType> getSwAxisTypes();

	void addSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	void removeSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

	boolean isSwAxisTypeOptional();

	/**
	 * Same element type as getSourceElementSwGenericAxisParamTypes, reached through a separate
	 * group of members.
	 */
	Set<? extends ISwGenericAxisParamType> getSwGenericAxisParamTypes();

	void addSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	void removeSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	boolean isSwGenericAxisParamTypeOptional();

	/**
	 * Value sets and criteria of post-build variants are separate groups, each in a prefixed and
	 * an unprefixed form, so four sets in all.
	 */
	Set<? extends IPostBuildVariantCriterionValueSet> getSourceElementPostBuildVariantCriterionValueSets();

	void addSourceElementPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	void removeSourceElementPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	boolean isSourceElementPostBuildVariantCriterionValueSetOptional();

	/**
	 * Criteria group; the element type differs from the value-set group above, so the two are not
	 * interchangeable at compile time.
	 */
	Set<? extends IPostBuildVariantCriterion> getSourceElementPostBuildVariantCriterions();

	void addSourceElementPostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	void removeSourceElementPostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	boolean isSourceElementPostBuildVariantCriterionOptional();

	/**
	 * Unprefixed counterpart of the value-set group; same element type as
	 * getSourceElementPostBuildVariantCriterionValueSets.
	 */
	Set<? extends IPostBuildVariantCriterionValueSet> getPostBuildVariantCriterionValueSets();

	void addPostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	void removePostBuildVariantCriterionValueSet(IPostBuildVariantCriterionValueSet variantCriterionValueSet) throws TresosDBException;

	boolean isPostBuildVariantCriterionValueSetOptional();

	Set<? extends IPostBuildVariantCriterion> getPostBuildVariantCriterions();

	void addPostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	void removePostBuildVariantCriterion(IPostBuildVariantCriterion variantCriterion) throws TresosDBException;

	boolean isPostBuildVariantCriterionOptional();

	/**
	 * The getter name is spelled as declared; implementers must match it exactly to override it.
	 */
	Set<? extends IDoIpLogicAddress> getSourceElementDoIpLogicAddresss();

	void addSourceElementDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	void removeSourceElementDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	boolean isSourceElementDoIpLogicAddressOptional();

	/**
	 * Unprefixed counterpart of the address group above, with the same element type.
	 */
	Set<? extends IDoIpLogicAddress> getDoIpLogicAddresss();

	void addDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	void removeDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress) throws TresosDBException;

	boolean isDoIpLogicAddressOptional();

	/**
	 * From here on, the prefixed groups cover access points, J1939, partitions, Ethernet filters,
	 * secure communication, transformation, service needs, measurement and calibration support,
	 * BSW entry relationships and FIM inhibit sources.
	 */
	Set<? extends IAbstractAccessPoint> getSourceElementAbstractAccessPoints();

	void addSourceElementAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	void removeSourceElementAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	boolean isSourceElementAbstractAccessPointOptional();

	Set<? extends IJ1939SharedAddressCluster> getSourceElementJ1939SharedAddressClusters();

	void addSourceElementJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	void removeSourceElementJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	boolean isSourceElementJ1939SharedAddressClusterOptional();

	Set<? extends IApplicationPartition> getSourceElementApplicationPartitions();

	void addSourceElementApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	void removeSourceElementApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	boolean isSourceElementApplicationPartitionOptional();

	Set<? extends IApplicationPartitionToEcuPartitionMapping> getSourceElementApplicationPartitionToEcuPartitionMappings();

	/**
	 * Declared over two lines only for length; the contract matches the other add members.
	 */
	void addSourceElementApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping)
			throws TresosDBException;

	void removeSourceElementApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping)
			throws TresosDBException;

	boolean isSourceElementApplicationPartitionToEcuPartitionMappingOptional();

	Set<? extends IJ1939ControllerApplication> getSourceElementJ1939ControllerApplications();

	void addSourceElementJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	void removeSourceElementJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	boolean isSourceElementJ1939ControllerApplicationOptional();

	Set<? extends ISwcToApplicationPartitionMapping> getSourceElementSwcToApplicationPartitionMappings();

	void addSourceElementSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	void removeSourceElementSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	boolean isSourceElementSwcToApplicationPartitionMappingOptional();

	Set<? extends IIPv6ExtHeaderFilterList> getSourceElementIPv6ExtHeaderFilterLists();

	void addSourceElementIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	void removeSourceElementIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	boolean isSourceElementIPv6ExtHeaderFilterListOptional();

	Set<? extends ITcpOptionFilterList> getSourceElementTcpOptionFilterLists();

	void addSourceElementTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	void removeSourceElementTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	boolean isSourceElementTcpOptionFilterListOptional();

	Set<? extends IIPv6ExtHeaderFilterSet> getSourceElementIPv6ExtHeaderFilterSets();

	void addSourceElementIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	void removeSourceElementIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	boolean isSourceElementIPv6ExtHeaderFilterSetOptional();

	Set<? extends ITcpOptionFilterSet> getSourceElementTcpOptionFilterSets();

	void addSourceElementTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	void removeSourceElementTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	boolean isSourceElementTcpOptionFilterSetOptional();

	/**
	 * The getter name is spelled as declared; implementers must match it exactly to override it.
	 */
	Set<? extends ISecureCommunicationAuthenticationProps> getSourceElementSecureCommunicationAuthenticationPropss();

	void addSourceElementSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps)
			throws TresosDBException;

	void removeSourceElementSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps)
			throws TresosDBException;

	boolean isSourceElementSecureCommunicationAuthenticationPropsOptional();

	Set<? extends ISecureCommunicationFreshnessProps> getSourceElementSecureCommunicationFreshnessPropss();

	void addSourceElementSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	void removeSourceElementSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	boolean isSourceElementSecureCommunicationFreshnessPropsOptional();

	Set<? extends ISecureCommunicationPropsSet> getSourceElementSecureCommunicationPropsSets();

	void addSourceElementSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

	void removeSourceElementSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

	boolean isSourceElementSecureCommunicationPropsSetOptional();

	/**
	 * The getter name is spelled as declared; implementers must match it exactly to override it.
	 */
	Set<? extends ITransformationProps> getSourceElementTransformationPropss();

	void addSourceElementTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

	void removeSourceElementTransformationProps(ITransformationProps transformationProps) throws TresosDBException;

	boolean isSourceElementTransformationPropsOptional();

	Set<? extends ITransformationPropsSet> getSourceElementTransformationPropsSets();

	void addSourceElementTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

	void removeSourceElementTransformationPropsSet(ITransformationPropsSet transformationPropsSet) throws TresosDBException;

	boolean isSourceElementTransformationPropsSetOptional();

	Set<? extends ITracedFailure> getSourceElementTracedFailures();

	void addSourceElementTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

	void removeSourceElementTracedFailure(ITracedFailure tracedFailure) throws TresosDBException;

	boolean isSourceElementTracedFailureOptional();

	Set<? extends IPossibleErrorReaction> getSourceElementPossibleErrorReactions();

	void addSourceElementPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

	void removeSourceElementPossibleErrorReaction(IPossibleErrorReaction possibleErrorReaction) throws TresosDBException;

	boolean isSourceElementPossibleErrorReactionOptional();

	Set<? extends IRptComponent> getSourceElementRptComponents();

	void addSourceElementRptComponent(IRptComponent rptComponent) throws TresosDBException;

	void removeSourceElementRptComponent(IRptComponent rptComponent) throws TresosDBException;

	boolean isSourceElementRptComponentOptional();

	Set<? extends IRptExecutionContext> getSourceElementRptExecutionContexts();

	void addSourceElementRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

	void removeSourceElementRptExecutionContext(IRptExecutionContext rptExecutionContext) throws TresosDBException;

	boolean isSourceElementRptExecutionContextOptional();

	/**
	 * The getter name is spelled as declared; implementers must match it exactly to override it.
	 */
	Set<? extends IRptExecutableEntity> getSourceElementRptExecutableEntitys();

	void addSourceElementRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

	void removeSourceElementRptExecutableEntity(IRptExecutableEntity rptExecutableEntity) throws TresosDBException;

	boolean isSourceElementRptExecutableEntityOptional();

	Set<? extends IRptExecutableEntityEvent> getSourceElementRptExecutableEntityEvents();

	void addSourceElementRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

	void removeSourceElementRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent) throws TresosDBException;

	boolean isSourceElementRptExecutableEntityEventOptional();

	Set<? extends IRptServicePoint> getSourceElementRptServicePoints();

	void addSourceElementRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

	void removeSourceElementRptServicePoint(IRptServicePoint rptServicePoint) throws TresosDBException;

	boolean isSourceElementRptServicePointOptional();

	Set<? extends IBswEntryRelationshipSet> getSourceElementBswEntryRelationshipSets();

	void addSourceElementBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

	void removeSourceElementBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet) throws TresosDBException;

	boolean isSourceElementBswEntryRelationshipSetOptional();

	Set<? extends IDiagnosticFunctionInhibitSource> getSourceElementDiagnosticFunctionInhibitSources();

	void addSourceElementDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException;

	void removeSourceElementDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource inhibitSource) throws TresosDBException;

	boolean isSourceElementDiagnosticFunctionInhibitSourceOptional();

	/**
	 * Start of the unprefixed groups for the element types that also have a "SourceElement" group
	 * above. Each pair shares an element type but not a set of members.
	 */
	Set<? extends IAbstractAccessPoint> getAbstractAccessPoints();

	void addAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	void removeAbstractAccessPoint(IAbstractAccessPoint accessPoint) throws TresosDBException;

	boolean isAbstractAccessPointOptional();

	Set<? extends IJ1939SharedAddressCluster> getJ1939SharedAddressClusters();

	void addJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	void removeJ1939SharedAddressCluster(IJ1939SharedAddressCluster sharedAddressCluster) throws TresosDBException;

	boolean isJ1939SharedAddressClusterOptional();

	Set<? extends IApplicationPartition> getApplicationPartitions();

	void addApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	void removeApplicationPartition(IApplicationPartition applicationPartition) throws TresosDBException;

	boolean isApplicationPartitionOptional();

	Set<? extends IApplicationPartitionToEcuPartitionMapping> getApplicationPartitionToEcuPartitionMappings();

	void addApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping) throws TresosDBException;

	void removeApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping ecuPartitionMapping) throws TresosDBException;

	boolean isApplicationPartitionToEcuPartitionMappingOptional();

	Set<? extends IJ1939ControllerApplication> getJ1939ControllerApplications();

	void addJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	void removeJ1939ControllerApplication(IJ1939ControllerApplication controllerApplication) throws TresosDBException;

	boolean isJ1939ControllerApplicationOptional();

	Set<? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings();

	void addSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	void removeSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcPartitionMapping) throws TresosDBException;

	boolean isSwcToApplicationPartitionMappingOptional();

	Set<? extends IIPv6ExtHeaderFilterList> getIPv6ExtHeaderFilterLists();

	void addIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	void removeIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList ipv6ExtHeaderFilterList) throws TresosDBException;

	boolean isIPv6ExtHeaderFilterListOptional();

	Set<? extends ITcpOptionFilterList> getTcpOptionFilterLists();

	void addTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	void removeTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList) throws TresosDBException;

	boolean isTcpOptionFilterListOptional();

	Set<? extends IIPv6ExtHeaderFilterSet> getIPv6ExtHeaderFilterSets();

	void addIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	void removeIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet ipv6ExtHeaderFilterSet) throws TresosDBException;

	boolean isIPv6ExtHeaderFilterSetOptional();

	Set<? extends ITcpOptionFilterSet> getTcpOptionFilterSets();

	void addTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	void removeTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException;

	boolean isTcpOptionFilterSetOptional();

	/**
	 * The getter name is spelled as declared; implementers must match it exactly to override it.
	 */
	Set<? extends ISecureCommunicationAuthenticationProps> getSecureCommunicationAuthenticationPropss();

	void addSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException;

	void removeSecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps authenticationProps) throws TresosDBException;

	boolean isSecureCommunicationAuthenticationPropsOptional();

	Set<? extends ISecureCommunicationFreshnessProps> getSecureCommunicationFreshnessPropss();

	void addSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	void removeSecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps freshnessProps) throws TresosDBException;

	boolean isSecureCommunicationFreshnessPropsOptional();

	Set<? extends ISecureCommunicationPropsSet> getSecureCommunicationPropsSets();

	void addSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;

	void removeSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException;
}
