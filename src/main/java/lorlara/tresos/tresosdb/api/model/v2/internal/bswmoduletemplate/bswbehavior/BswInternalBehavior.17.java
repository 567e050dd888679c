package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {
	private LinkedHashSet<IIncludedModeDeclarationGroupSet> m_includedModeDeclarationGroupSets = null;
	private HashSet<IIncludedModeDeclarationGroupSet> m_dbIsSetIncludedModeDeclarationGroupSets = new HashSet<IIncludedModeDeclarationGroupSet>(4);

	protected void dbLoadIncludedModeDeclarationGroupSet(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
			// Only allow loading for one thread at a time
			synchronized (accessor) {
				// The key 45 must match the one passed to setLoaded below; once it is set, every
				// owner's included mode declaration group sets of this type count as read, because
				// one query fills them all.
				if (cache.isLoaded(dbGetType(), 45)) {
					//already loaded
					if (recurse) {
						//and recursive loading is requested,
						//so drop the directly loaded entities
						m_includedModeDeclarationGroupSets = null;
					} else {
						//and not recursive loading is requested
						//actually we're done
						if (m_includedModeDeclarationGroupSets == null) {
							// The type is already loaded and this owner got nothing, so it has no
							// rows; an empty set stands for that.
							m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
						}
						return;
					}
				}
				
				// The same attribute list builds the statement and is handed to the class loader,
				// so the selected columns and the values read back stay in step.
				List<String> dbLoadAttributesIncludedModeDeclarationGroupSet = Arrays.asList(new String[]{"prefix"});
				// The prepared statement is kept by name in the accessor and built only on the
				// first call.
				PreparedStatement query = accessor.getPreparedStatement("BswInternalBehavior_dbLoadIncludedModeDeclarationGroupSet");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswInternalBehavior_dbLoadIncludedModeDeclarationGroupSet",
							accessor.createSelectRow("SWC2_IncludedModeDeclarationGroupSet", "ID", null, "IncludedModeDeclarationGroupSet_BswInternalBehavior_ID", dbLoadAttributesIncludedModeDeclarationGroupSet.toArray(new String[dbLoadAttributesIncludedModeDeclarationGroupSet.size()])));
					}
	
					// Each pair holds the owning BswInternalBehavior ID and one loaded child; the
					// loop hands every child to its owner, not only to this instance.
					List<Pair<Long, IIncludedModeDeclarationGroupSet>> referencedIds = new ArrayList<Pair<Long, IIncludedModeDeclarationGroupSet>>();
					IncludedModeDeclarationGroupSet.dbClassLoadIncludedModeDeclarationGroupSet(m_tresosDB, query, dbLoadAttributesIncludedModeDeclarationGroupSet, recurse, referencedIds);

					// The bulk load of BswInternalBehavior runs at most once per call, however
					// many owners are missing from the cache.
					boolean isDbClassLoadBswInternalBehavior = false;
					for (Pair<Long, IIncludedModeDeclarationGroupSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IBswInternalBehavior other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadBswInternalBehavior) {
							dbClassLoadBswInternalBehavior(m_tresosDB, false);
							isDbClassLoadBswInternalBehavior = true;
							other = (IBswInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						// A child whose owner is still not in the cache after the bulk load, or is
						// not a BswInternalBehavior, is not attached anywhere.
						if (other instanceof BswInternalBehavior) {
							if (((BswInternalBehavior)other).m_includedModeDeclarationGroupSets == null) {
								((BswInternalBehavior)other).m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
							}
							((BswInternalBehavior)other).m_includedModeDeclarationGroupSets.add(referencedId.getLast());
							((BswInternalBehavior)other).m_dbIsSetIncludedModeDeclarationGroupSets.add(referencedId.getLast());
						}
					}
					// This is marked only after all owners are filled, so a thread waiting on the
					// accessor lock never sees the flag with sets still half built. After an
					// exception it stays unset, and the next call queries again.
					cache.setLoaded(dbGetType(), 45);
					
					// Names looked up before the new children were attached may now be stale.
					clearShortNameCache();
				} catch (TresosDBException e) {
					// The error is queued, not thrown, so the caller still ends with a usable
					// (possibly empty) set.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		//Just to make sure Collection implementation is initialized
		//even if loading from database fails
		synchronized(this) {
			// This locks the instance, not the accessor, so it also covers the path where the
			// entity is not persistent and no loading took place.
			if (m_includedModeDeclarationGroupSets == null) {
				m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
			}
		}
	}

	/**
	 * Each child is written with the same ref. A set that was never loaded is not written, only
	 * replaced by an empty one.
	 */
	protected void dbSaveIncludedModeDeclarationGroupSet(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_includedModeDeclarationGroupSets != null) {
				for (IIncludedModeDeclarationGroupSet o : m_includedModeDeclarationGroupSets) {
				dbSetIncludedModeDeclarationGroupSet(o, ref);
				}
			} else {
				//Just to make sure Collection implementation is initialized
				m_includedModeDeclarationGroupSets = new LinkedHashSet<IIncludedModeDeclarationGroupSet>();
			}
		}
	}

	/**
	 * modelGetParent below returns only the module description; the other listed types are never
	 * returned from it.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			new Class[]{
			IARPackage.class
,			IAUTOSAR.class
,			IBswModuleDescription.class
			}
		);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// No module description means no parent, and modelHasParent then reports false.
		if ((parent = (IClassEntity) getBswModuleDescription()) != null) {
			return parent;
		}
		return null;
	}
			
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new BswInternalBehavior();
	}

	/**
	 * The first match wins, so the order matters. A variable data prototype found among the static
	 * memories is named staticMemory even if it is also an AR-typed per-instance memory, and the
	 * same holds for constant memory before per-instance parameter. These three are matched by
	 * membership in their maps, the rest by parent. An entity that is no child of this behavior
	 * yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IVariableDataPrototype && getStaticMemorys().values().contains(entity)) {
			return "staticMemory";
		}
		if (entity instanceof IExclusiveArea && entity.modelGetParent() == this) {
			return "exclusiveArea";
		}
		if (entity instanceof IParameterDataPrototype && getConstantMemorys().values().contains(entity)) {
			return "constantMemory";
		}
		if (entity instanceof IExclusiveAreaNestingOrder && entity.modelGetParent() == this) {
			return "exclusiveAreaNestingOrder";
		}
		if (entity instanceof IBswModeReceiverPolicy && entity.modelGetParent() == this) {
			return "modeReceiverPolicy";
		}
		if (entity instanceof IBswInternalTriggeringPoint && entity.modelGetParent() == this) {
			return "internalTriggeringPoint";
		}
		if (entity instanceof IBswModuleEntity && entity.modelGetParent() == this) {
			return "entity";
		}
		if (entity instanceof IBswEvent && entity.modelGetParent() == this) {
			return "event";
		}
		if (entity instanceof IBswTriggerDirectImplementation && entity.modelGetParent() == this) {
			return "triggerDirectImplementation";
		}
		if (entity instanceof IBswModeSenderPolicy && entity.modelGetParent() == this) {
			return "modeSenderPolicy";
		}
		if (entity instanceof IParameterDataPrototype && getPerInstanceParameters().values().contains(entity)) {
			return "perInstanceParameter";
		}
		if (entity instanceof IBswServiceDependency && entity.modelGetParent() == this) {
			return "serviceDependency";
		}
		if (entity instanceof IBswSchedulerNamePrefix && entity.modelGetParent() == this) {
			return "schedulerNamePrefix";
		}
		if (entity instanceof IBswDataReceptionPolicy && entity.modelGetParent() == this) {
			return "receptionPolicy";
		}
		if (entity instanceof IBswDistinguishedPartition && entity.modelGetParent() == this) {
			return "distinguishedPartition";
		}
		if (entity instanceof IBswInternalTriggeringPointPolicy && entity.modelGetParent() == this) {
			return "internalTriggeringPointPolicy";
		}
		if (entity instanceof IBswDataSendPolicy && entity.modelGetParent() == this) {
			return "sendPolicy";
		}
		if (entity instanceof IBswParameterPolicy && entity.modelGetParent() == this) {
			return "parameterPolicy";
		}
		if (entity instanceof IBswReleasedTriggerPolicy && entity.modelGetParent() == this) {
			return "releasedTriggerPolicy";
		}
		if (entity instanceof IBswExclusiveAreaPolicy && entity.modelGetParent() == this) {
			return "exclusiveAreaPolicy";
		}
		if (entity instanceof IBswClientPolicy && entity.modelGetParent() == this) {
			return "clientPolicy";
		}
		if (entity instanceof IIncludedDataTypeSet && entity.modelGetParent() == this) {
			return "includedDataTypeSet";
		}
		if (entity instanceof IVariationPointProxy && entity.modelGetParent() == this) {
			return "variationPointProxy";
		}
		if (entity instanceof IBswPerInstanceMemoryPolicy && entity.modelGetParent() == this) {
			return "bswPerInstanceMemoryPolicy";
		}
		if (entity instanceof IVariableDataPrototype && getArTypedPerInstanceMemorys().values().contains(entity)) {
			return "arTypedPerInstanceMemory";
		}
		if (entity instanceof IIncludedModeDeclarationGroupSet && entity.modelGetParent() == this) {
			return "includedModeDeclarationGroupSet";
		}
		return null;
	}
													
	/**
	 * This behavior takes child entities in every case.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built on first use and then shared read-only. The names must stay the same as those used in
	 * modelGetName and in the switch of modelGetChilds(String).
	 */
	private static List<String> s_modelChildNames = null;
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			// The order follows modelGetChilds, so names and child groups line up.
			List<String> modelChildNames = Arrays.asList(new String[]{
				"staticMemory",
				"exclusiveArea",
				"constantMemory",
				"exclusiveAreaNestingOrder",
				"modeReceiverPolicy",
				"internalTriggeringPoint",
				"entity",
				"event",
				"triggerDirectImplementation",
				"modeSenderPolicy",
				"perInstanceParameter",
				"serviceDependency",
				"schedulerNamePrefix",
				"receptionPolicy",
				"distinguishedPartition",
				"internalTriggeringPointPolicy",
				"sendPolicy",
				"parameterPolicy",
				"releasedTriggerPolicy",
				"exclusiveAreaPolicy",
				"clientPolicy",
				"includedDataTypeSet",
				"variationPointProxy",
				"bswPerInstanceMemoryPolicy",
				"arTypedPerInstanceMemory",
				"includedModeDeclarationGroupSet"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Children come grouped by kind, in the same order as modelGetChildNames. Map-backed groups
	 * add their values, list-backed ones add the list itself.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getStaticMemorys_().values());
		results.addAll(getExclusiveAreas_().values());
		results.addAll(getConstantMemorys_().values());
		results.addAll(getExclusiveAreaNestingOrders_().values());
		results.addAll(getModeReceiverPolicys_());
		results.addAll(getInternalTriggeringPoints_().values());
		results.addAll(getEntitys_().values());
		results.addAll(getEvents_().values());
		results.addAll(getTriggerDirectImplementations_());
		results.addAll(getModeSenderPolicys_());
		results.addAll(getPerInstanceParameters_().values());
		results.addAll(getServiceDependencys_());
		results.addAll(getSchedulerNamePrefixs_().values());
		results.addAll(getReceptionPolicys_());
		results.addAll(getDistinguishedPartitions_().values());
		results.addAll(getInternalTriggeringPointPolicys_());
		results.addAll(getSendPolicys_());
		results.addAll(getParameterPolicys_());
		results.addAll(getReleasedTriggerPolicys_());
		results.addAll(getExclusiveAreaPolicys_());
		results.addAll(getClientPolicys_());
		results.addAll(getIncludedDataTypeSets_());
		results.addAll(getVariationPointProxys_().values());
		results.addAll(getBswPerInstanceMemoryPolicys_());
		results.addAll(getArTypedPerInstanceMemorys_().values());
		results.addAll(getIncludedModeDeclarationGroupSets_());
		return results;
	}

	/**
	 * A name not in modelGetChildNames throws TresosDBException with code 2 instead of returning
	 * an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "staticMemory":
				results.addAll(getStaticMemorys_().values());
				break;
			case "exclusiveArea":
				results.addAll(getExclusiveAreas_().values());
				break;
			case "constantMemory":
				results.addAll(getConstantMemorys_().values());
				break;
			case "exclusiveAreaNestingOrder":
				results.addAll(getExclusiveAreaNestingOrders_().values());
				break;
			case "modeReceiverPolicy":
				results.addAll(getModeReceiverPolicys_());
				break;
			case "internalTriggeringPoint":
				results.addAll(getInternalTriggeringPoints_().values());
				break;
			case "entity":
				results.addAll(getEntitys_().values());
				break;
			case "event":
				results.addAll(getEvents_().values());
				break;
			case "triggerDirectImplementation":
				results.addAll(getTriggerDirectImplementations_());
				break;
			case "modeSenderPolicy":
				results.addAll(getModeSenderPolicys_());
				break;
			case "perInstanceParameter":
				results.addAll(getPerInstanceParameters_().values());
				break;
			case "serviceDependency":
				results.addAll(getServiceDependencys_());
				break;
			case "schedulerNamePrefix":
				results.addAll(getSchedulerNamePrefixs_().values());
				break;
			case "receptionPolicy":
				results.addAll(getReceptionPolicys_());
				break;
			case "distinguishedPartition":
				results.addAll(getDistinguishedPartitions_().values());
				break;
			case "internalTriggeringPointPolicy":
				results.addAll(getInternalTriggeringPointPolicys_());
				break;
			case "sendPolicy":
				results.addAll(getSendPolicys_());
				break;
			case "parameterPolicy":
				results.addAll(getParameterPolicys_());
				break;
			case "releasedTriggerPolicy":
				results.addAll(getReleasedTriggerPolicys_());
				break;
			case "exclusiveAreaPolicy":
				results.addAll(getExclusiveAreaPolicys_());
				break;
			case "clientPolicy":
				results.addAll(getClientPolicys_());
				break;
			case "includedDataTypeSet":
				results.addAll(getIncludedDataTypeSets_());
				break;
			case "variationPointProxy":
				results.addAll(getVariationPointProxys_().values());
				break;
			case "bswPerInstanceMemoryPolicy":
				results.addAll(getBswPerInstanceMemoryPolicys_());
				break;
			case "arTypedPerInstanceMemory":
				results.addAll(getArTypedPerInstanceMemorys_().values());
				break;
			case "includedModeDeclarationGroupSet":
				results.addAll(getIncludedModeDeclarationGroupSets_());
				break;
			default: {
				throw new TresosDBException(2, "Unknown child type " + name);
			}
		}
		return results;
	}
}
