/*
 * Declares the editable view of a BSW internal behavior as uniform role groups. Each collection
 * role has a getter, an add, a remove and an Optional query. The single BswModuleDescription
 * reference has get, getValid, isValid, isOptional and set. Named members such as entities,
 * events, internal triggering points, per-instance parameters and variation point proxies come
 * back as Maps keyed by String, while the policy groups come back as Sets. Every add, remove and
 * set here declares TresosDBException and no query does, so changes go through calls that can fail
 * while reads need no exception handling.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

import java.util.Map;
import java.util.Set;

/**
 * This meta-class represents the behavior of a basic software module or BSW cluster.
 */
public interface IBswInternalBehavior extends IEntity, IInternalBehavior {

	// ------------------------------------------------------------------

	// == ModeReceiverPolicys ==
	public Set<? extends IBswModeReceiverPolicy> getModeReceiverPolicys();

	/**
	 * Adds to the Set read by getModeReceiverPolicys. The declared TresosDBException means the
	 * change can fail, so callers must handle it rather than assume the Set grew.
	 */
	public void addModeReceiverPolicy(IBswModeReceiverPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**
	 * Like every add and remove in this interface, this takes the element itself rather than a
	 * key, even for the Map-backed roles further down.
	 */
	public void removeModeReceiverPolicy(IBswModeReceiverPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**
	 * This answers a question about the role, not about its current contents. An empty
	 * getModeReceiverPolicys result and this flag are separate facts.
	 */
	public boolean isModeReceiverPolicyOptional();

	// ------------------------------------------------------------------

	// == InternalTriggeringPoints ==
	public Map<String, ? extends IBswInternalTriggeringPoint> getInternalTriggeringPoints();

	/**
	 * For this Map-backed role the caller passes only the point. The String key under which it
	 * appears in getInternalTriggeringPoints is not supplied by this call.
	 */
	public void addInternalTriggeringPoint(IBswInternalTriggeringPoint value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**
	 * IBswInternalTriggeringPointPolicy and IBswInternalTriggerOccurredEvent hold their own
	 * references to IBswInternalTriggeringPoint through their own setters, so check them before
	 * removing a point they use.
	 */
	public void removeInternalTriggeringPoint(IBswInternalTriggeringPoint value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isInternalTriggeringPointOptional();

	// ------------------------------------------------------------------

	// == Entitys ==
	public Map<String, ? extends IBswModuleEntity> getEntitys();

	/**
	 * Accepts any IBswModuleEntity, including IBswInterruptEntity, which extends it. The entity
	 * then appears among the values of getEntitys.
	 */
	public void addEntity(IBswModuleEntity value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeEntity(IBswModuleEntity value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isEntityOptional();

	// ------------------------------------------------------------------

	// == Events ==
	public Map<String, ? extends IBswEvent> getEvents();

	/**
	 * Accepts any IBswEvent. The internal-trigger, mode-switch, mode-switched-ack and
	 * mode-manager-error events in this package are declared as IBswScheduleEvent subtypes.
	 */
	public void addEvent(IBswEvent value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeEvent(IBswEvent value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isEventOptional();

	// ------------------------------------------------------------------

	// == TriggerDirectImplementations ==
	public Set<? extends IBswTriggerDirectImplementation> getTriggerDirectImplementations();

	/**
	 * Adds to a Set, not a Map, so trigger direct implementations are found by iterating rather
	 * than by key lookup.
	 */
	public void addTriggerDirectImplementation(IBswTriggerDirectImplementation value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeTriggerDirectImplementation(IBswTriggerDirectImplementation value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isTriggerDirectImplementationOptional();

	// ------------------------------------------------------------------

	// == ModeSenderPolicys ==
	public Set<? extends IBswModeSenderPolicy> getModeSenderPolicys();

	/**
	 * A sender policy also carries its own back-reference to a behavior through
	 * setBswInternalBehavior. That call is separate from this add.
	 */
	public void addModeSenderPolicy(IBswModeSenderPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeModeSenderPolicy(IBswModeSenderPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isModeSenderPolicyOptional();

	// ------------------------------------------------------------------

	// == BswModuleDescription ==

	/**
	 * This is the BswModuleDescription in which the behaviour is defined.
	 */
	public IBswModuleDescription getBswModuleDescription();

	/**
	 * This getValid counterpart declares no checked exception, unlike the getValid methods for
	 * scalar attributes in sibling interfaces. Pair it with isBswModuleDescriptionValid.
	 */
	public IBswModuleDescription getValidBswModuleDescription();

	/**
	 * Use this check to tell a usable reference from one that is absent or not valid before
	 * relying on getBswModuleDescription.
	 */
	public boolean isBswModuleDescriptionValid();

	/**
	 * This concerns whether the reference role may be left unset, not whether it is set now.
	 */
	public boolean isBswModuleDescriptionOptional();

	/**
	 * This is the only mutator for the single-valued reference. There is no setInvalid companion
	 * here, unlike the scalar attributes in sibling interfaces.
	 */
	public void setBswModuleDescription(IBswModuleDescription value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

	// == PerInstanceParameters ==

	public Map<String, ? extends IParameterDataPrototype> getPerInstanceParameters();

	/**
	 * Per-instance parameters reuse the software-component IParameterDataPrototype type and are
	 * keyed by String like the other Map roles.
	 */
	public void addPerInstanceParameter(IParameterDataPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removePerInstanceParameter(IParameterDataPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isPerInstanceParameterOptional();

	// ------------------------------------------------------------------

	// == ServiceDependencys ==
	public Set<? extends IBswServiceDependency> getServiceDependencys();

	/**
	 * Service dependencies form a Set, so they have no String key for lookup.
	 */
	public void addServiceDependency(IBswServiceDependency value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeServiceDependency(IBswServiceDependency value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isServiceDependencyOptional();

	// ------------------------------------------------------------------

	// == SchedulerNamePrefixs ==
	@Deprecated
	public Set<? extends IBswSchedulerNamePrefix> getSchedulerNamePrefixs();

	/**
	 * This is the keyed counterpart of the deprecated getSchedulerNamePrefixs Set getter. Prefer
	 * it in new code.
	 */
	public Map<String, ? extends IBswSchedulerNamePrefix> getSchedulerNamePrefixMap();

	/**
	 * A single add serves both the deprecated Set view and the Map view of scheduler name
	 * prefixes.
	 */
	public void addSchedulerNamePrefix(IBswSchedulerNamePrefix value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeSchedulerNamePrefix(IBswSchedulerNamePrefix value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isSchedulerNamePrefixOptional();

	// ------------------------------------------------------------------

	// == ReceptionPolicys ==
	public Set<? extends IBswDataReceptionPolicy> getReceptionPolicys();

	public void addReceptionPolicy(IBswDataReceptionPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeReceptionPolicy(IBswDataReceptionPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isReceptionPolicyOptional();

	// ------------------------------------------------------------------

	// == DistinguishedPartitions ==
	@Deprecated
	public Set<? extends IBswDistinguishedPartition> getDistinguishedPartitions();

	/**
	 * This is the keyed counterpart of the deprecated getDistinguishedPartitions Set getter.
	 * IBswModuleCallPoint context limitations refer to the same IBswDistinguishedPartition type.
	 */
	public Map<String, ? extends IBswDistinguishedPartition> getDistinguishedPartitionMap();

	public void addDistinguishedPartition(IBswDistinguishedPartition value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeDistinguishedPartition(IBswDistinguishedPartition value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isDistinguishedPartitionOptional();

	// ------------------------------------------------------------------

	// == InternalTriggeringPointPolicys ==
	public Set<? extends IBswInternalTriggeringPointPolicy> getInternalTriggeringPointPolicys();

	/**
	 * A triggering point policy references both an IBswInternalTriggeringPoint and a behavior
	 * through its own setters. This add's signature sets neither reference.
	 */
	public void addInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeInternalTriggeringPointPolicy(IBswInternalTriggeringPointPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isInternalTriggeringPointPolicyOptional();

	// ------------------------------------------------------------------

	// == SendPolicys ==
	public Set<? extends IBswDataSendPolicy> getSendPolicys();

	/**
	 * Send policies, like reception policies, form a Set with no key. Duplicates are governed by
	 * whatever equality the element type defines.
	 */
	public void addSendPolicy(IBswDataSendPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeSendPolicy(IBswDataSendPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isSendPolicyOptional();

	// ------------------------------------------------------------------

	// == ParameterPolicys ==
	public Set<? extends IBswParameterPolicy> getParameterPolicys();

	public void addParameterPolicy(IBswParameterPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeParameterPolicy(IBswParameterPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isParameterPolicyOptional();

	// ------------------------------------------------------------------

	// == ReleasedTriggerPolicys ==
	public Set<? extends IBswReleasedTriggerPolicy> getReleasedTriggerPolicys();

	public void addReleasedTriggerPolicy(IBswReleasedTriggerPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeReleasedTriggerPolicy(IBswReleasedTriggerPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isReleasedTriggerPolicyOptional();

	// ------------------------------------------------------------------

	// == ExclusiveAreaPolicys ==
	public Set<? extends IBswExclusiveAreaPolicy> getExclusiveAreaPolicys();

	public void addExclusiveAreaPolicy(IBswExclusiveAreaPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeExclusiveAreaPolicy(IBswExclusiveAreaPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isExclusiveAreaPolicyOptional();

	// ------------------------------------------------------------------

	// == ClientPolicys ==
	public Set<? extends IBswClientPolicy> getClientPolicys();

	public void addClientPolicy(IBswClientPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeClientPolicy(IBswClientPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isClientPolicyOptional();

	// ------------------------------------------------------------------

	// == IncludedDataTypeSets ==
	public Set<? extends IIncludedDataTypeSet> getIncludedDataTypeSets();

	/**
	 * Included data type sets reuse the software-component IIncludedDataTypeSet type and form a
	 * Set.
	 */
	public void addIncludedDataTypeSet(IIncludedDataTypeSet value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeIncludedDataTypeSet(IIncludedDataTypeSet value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isIncludedDataTypeSetOptional();

	// ------------------------------------------------------------------

	// == VariationPointProxys ==
	public Map<String, ? extends IVariationPointProxy> getVariationPointProxys();

	/**
	 * Variation point proxies are one of the Map-backed roles, keyed by String like entities and
	 * events.
	 */
	public void addVariationPointProxy(IVariationPointProxy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeVariationPointProxy(IVariationPointProxy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isVariationPointProxyOptional();

	// ------------------------------------------------------------------

	// == BswPerInstanceMemoryPolicys ==
	public Set<? extends IBswPerInstanceMemoryPolicy> getBswPerInstanceMemoryPolicys();

	/**
	 * Memory policies form a Set, while the typed per-instance memories in the next group form a
	 * Map of IVariableDataPrototype. The two roles are read and changed separately.
	 */
	public void addBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeBswPerInstanceMemoryPolicy(IBswPerInstanceMemoryPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isBswPerInstanceMemoryPolicyOptional();

	// ------------------------------------------------------------------

	// == ArTypedPerInstanceMemorys ==
	public Map<String, ? extends IVariableDataPrototype> getArTypedPerInstanceMemorys();

	/**
	 * This takes an IVariableDataPrototype, not a policy object, and the value is then listed in
	 * getArTypedPerInstanceMemorys.
	 */
	public void addArTypedPerInstanceMemory(IVariableDataPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeArTypedPerInstanceMemory(IVariableDataPrototype value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isArTypedPerInstanceMemoryOptional();

	// ------------------------------------------------------------------

	// == IncludedModeDeclarationGroupSets ==
	public Set<? extends IIncludedModeDeclarationGroupSet> getIncludedModeDeclarationGroupSets();

	/**
	 * Included mode declaration group sets form a Set of IIncludedModeDeclarationGroupSet, changed
	 * only through this add and the remove below.
	 */
	public void addIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void removeIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isIncludedModeDeclarationGroupSetOptional();

	// ------------------------------------------------------------------

}
