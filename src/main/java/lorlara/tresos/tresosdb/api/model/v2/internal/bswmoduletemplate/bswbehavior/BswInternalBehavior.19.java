package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent BSW internal behavior entity. The generic model accessors below address children,
 * references and attributes by string name, and each accessor throws TresosDBException code 2 for
 * a name it does not know.
 */
public class BswInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, IBswInternalBehavior, IConstants, IModelElementNames {

	/**
	 * Every known child kind is splittable. An unknown name throws with code 2 rather than
	 * returning false, so this switch, modelIsChildOrdered and modelGetChildType must list the
	 * same names.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String type) {
		switch (type) {
		case "staticMemory":
			return true;
		case "exclusiveArea":
			return true;
		case "constantMemory":
			return true;
		case "exclusiveAreaNestingOrder":
			return true;
		case "modeReceiverPolicy":
			return true;
		case "internalTriggeringPoint":
			return true;
		case "entity":
			return true;
		case "event":
			return true;
		case "triggerDirectImplementation":
			return true;
		case "modeSenderPolicy":
			return true;
		case "perInstanceParameter":
			return true;
		case "serviceDependency":
			return true;
		case "schedulerNamePrefix":
			return true;
		case "receptionPolicy":
			return true;
		case "distinguishedPartition":
			return true;
		case "internalTriggeringPointPolicy":
			return true;
		case "sendPolicy":
			return true;
		case "parameterPolicy":
			return true;
		case "releasedTriggerPolicy":
			return true;
		case "exclusiveAreaPolicy":
			return true;
		case "clientPolicy":
			return true;
		case "includedDataTypeSet":
			return true;
		case "variationPointProxy":
			return true;
		case "bswPerInstanceMemoryPolicy":
			return true;
		case "arTypedPerInstanceMemory":
			return true;
		case "includedModeDeclarationGroupSet":
			return true;
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}

	/**
	 * No child kind keeps an order. Unknown names throw as in modelIsChildAtpSplitable.
	 */
	@Override
	public boolean modelIsChildOrdered(String type) {
		switch (type) {
		case "staticMemory":
			return false;
		case "exclusiveArea":
			return false;
		case "constantMemory":
			return false;
		case "exclusiveAreaNestingOrder":
			return false;
		case "modeReceiverPolicy":
			return false;
		case "internalTriggeringPoint":
			return false;
		case "entity":
			return false;
		case "event":
			return false;
		case "triggerDirectImplementation":
			return false;
		case "modeSenderPolicy":
			return false;
		case "perInstanceParameter":
			return false;
		case "serviceDependency":
			return false;
		case "schedulerNamePrefix":
			return false;
		case "receptionPolicy":
			return false;
		case "distinguishedPartition":
			return false;
		case "internalTriggeringPointPolicy":
			return false;
		case "sendPolicy":
			return false;
		case "parameterPolicy":
			return false;
		case "releasedTriggerPolicy":
			return false;
		case "exclusiveAreaPolicy":
			return false;
		case "clientPolicy":
			return false;
		case "includedDataTypeSet":
			return false;
		case "variationPointProxy":
			return false;
		case "bswPerInstanceMemoryPolicy":
			return false;
		case "arTypedPerInstanceMemory":
			return false;
		case "includedModeDeclarationGroupSet":
			return false;
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}

	/**
	 * Null until modelGetReferenceNames first runs.
	 */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * staticMemory and arTypedPerInstanceMemory both map to IVariableDataPrototype, and
	 * constantMemory and perInstanceParameter both to IParameterDataPrototype. The child type
	 * alone therefore does not tell which role a child fills.
	 */
	public Class<?> modelGetChildType(String type) {
		switch (type) {
		case "staticMemory":
			return IVariableDataPrototype.class;
		case "exclusiveArea":
			return IExclusiveArea.class;
		case "constantMemory":
			return IParameterDataPrototype.class;
		case "exclusiveAreaNestingOrder":
			return IExclusiveAreaNestingOrder.class;
		case "modeReceiverPolicy":
			return IBswModeReceiverPolicy.class;
		case "internalTriggeringPoint":
			return IBswInternalTriggeringPoint.class;
		case "entity":
			return IBswModuleEntity.class;
		case "event":
			return IBswEvent.class;
		case "triggerDirectImplementation":
			return IBswTriggerDirectImplementation.class;
		case "modeSenderPolicy":
			return IBswModeSenderPolicy.class;
		case "perInstanceParameter":
			return IParameterDataPrototype.class;
		case "serviceDependency":
			return IBswServiceDependency.class;
		case "schedulerNamePrefix":
			return IBswSchedulerNamePrefix.class;
		case "receptionPolicy":
			return IBswDataReceptionPolicy.class;
		case "distinguishedPartition":
			return IBswDistinguishedPartition.class;
		case "internalTriggeringPointPolicy":
			return IBswInternalTriggeringPointPolicy.class;
		case "sendPolicy":
			return IBswDataSendPolicy.class;
		case "parameterPolicy":
			return IBswParameterPolicy.class;
		case "releasedTriggerPolicy":
			return IBswReleasedTriggerPolicy.class;
		case "exclusiveAreaPolicy":
			return IBswExclusiveAreaPolicy.class;
		case "clientPolicy":
			return IBswClientPolicy.class;
		case "includedDataTypeSet":
			return IIncludedDataTypeSet.class;
		case "variationPointProxy":
			return IVariationPointProxy.class;
		case "bswPerInstanceMemoryPolicy":
			return IBswPerInstanceMemoryPolicy.class;
		case "arTypedPerInstanceMemory":
			return IVariableDataPrototype.class;
		case "includedModeDeclarationGroupSet":
			return IIncludedModeDeclarationGroupSet.class;
		default:
			throw new TresosDBException(2, "Unknown child type " + type);
		}
	}

	/**
	 * Built on first call and shared by all instances. Concurrent first calls may each build an
	 * equal list; either result is correct, and the list cannot be modified.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("constantValueMapping", "dataTypeMapping");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Constant value mappings come first, then data type mappings. The raw Collection cast only
	 * widens the element type for addAll. A new list is built on every call, so callers may change
	 * it without affecting this entity.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getConstantValueMappings());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getDataTypeMappings());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String type) {
		List<IClassEntity> results = new LinkedList<>();
		switch(type) {
		case "constantValueMapping":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getConstantValueMappings());
			break;
		case "dataTypeMapping":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getDataTypeMappings());
			break;
		default:
			throw new TresosDBException(2, "Unknown reference type " + type);
		}
		return results;
	}

	/**
	 * The reference switches here and in the following methods must all name the same two kinds;
	 * any other name throws with code 2.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String type) {
		switch (type) {
		case "constantValueMapping":
			return true;
		case "dataTypeMapping":
			return true;
		default:
			throw new TresosDBException(2, "Unknown reference type " + type);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String type) {
		switch (type) {
		case "constantValueMapping":
			return true;
		case "dataTypeMapping":
			return true;
		default:
			throw new TresosDBException(2, "Unknown reference type " + type);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String type) {
		switch (type) {
		case "constantValueMapping":
			return false;
		case "dataTypeMapping":
			return false;
		default:
			throw new TresosDBException(2, "Unknown reference type " + type);
		}
	}

	/**
	 * The instanceof test turns a wrong or null entity into a TresosDBException with code 2
	 * instead of a ClassCastException in the adder.
	 */
	@Override
	public void modelAddReference(String type, IClassEntity entity) {
		switch (type) {
		case "constantValueMapping":
			if (!(entity instanceof IConstantSpecificationMappingSet)) {
				throw new TresosDBException(2, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
			}
			addConstantValueMapping((IConstantSpecificationMappingSet)entity);
			break;
		case "dataTypeMapping":
			if (!(entity instanceof IDataTypeMappingSet)) {
				throw new TresosDBException(2, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
			}
			addDataTypeMapping((IDataTypeMappingSet)entity);
			break;
		default:
			throw new TresosDBException(2, "Unknown association " + type);
		}
	}

	/**
	 * Same type guard as modelAddReference; a null entity is rejected too, since instanceof is
	 * false for null.
	 */
	@Override
	public void modelRemoveReference(String type, IClassEntity entity) {
		switch (type) {
		case "constantValueMapping":
			if (!(entity instanceof IConstantSpecificationMappingSet)) {
				throw new TresosDBException(2, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
			}
			removeConstantValueMapping((IConstantSpecificationMappingSet)entity);
			break;
		case "dataTypeMapping":
			if (!(entity instanceof IDataTypeMappingSet)) {
				throw new TresosDBException(2, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
			}
			removeDataTypeMapping((IDataTypeMappingSet)entity);
			break;
		default:
			throw new TresosDBException(2, "Unknown association " + type);
		}
	}

	/**
	 * Both reference kinds hold several entries, matching the plural getters used by
	 * modelGetReferences.
	 */
	@Override
	public boolean modelIsSingleValueReference(String type) {
		switch (type) {
		case "constantValueMapping":
			return false;
		case "dataTypeMapping":
			return false;
		default:
			throw new TresosDBException(2, "Unknown association " + type);
		}
	}

	/**
	 * Null until modelGetAttributeNames first runs.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String type) {
		switch (type) {
		case "constantValueMapping":
			return IConstantSpecificationMappingSet.class;
		case "dataTypeMapping":
			return IDataTypeMappingSet.class;
		default:
			throw new TresosDBException(2, "Unknown association " + type);
		}
	}

	/**
	 * Same lazy shared build as the reference names. The order here matches the order used by
	 * modelGetAttributes.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is not valid, otherwise a single value. An unknown
	 * name throws with error code 2.
	 */
	@Override
	public List<Object> modelGetAttribute(String attribute) {
		List<Object> results = new LinkedList<>();
		switch (attribute) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(2, "Unknown attribute " + attribute);
		}
		return results;
	}

	/**
	 * Values are positional with no names attached, and invalid ones are skipped. With uuid
	 * invalid the result is [category, shortName], so index 1 is then shortName, not uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * The value is cast to String, so any other type fails with ClassCastException. A null value
	 * passes the cast and goes to the setter as is.
	 */
	@Override
	public void modelAddAttribute(String attribute, Object value) {
		switch (attribute) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(2, "Unknown attribute " + attribute);
		}
	}

	/**
	 * The value argument is ignored; the attribute is marked invalid whatever is passed.
	 */
	@Override
	public void modelRemoveAttribute(String attribute, Object value) {
		switch (attribute) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(2, "Unknown attribute " + attribute);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String attribute) {
		switch (attribute) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(2, "Unknown attribute " + attribute);
		}
	}

	public Class<?> modelGetAttributeType(String attribute) {
		switch (attribute) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(2, "Unknown attribute " + attribute);
		}
	}
	/**
	 * Only an AbstractVerifier can check this entity. A null or foreign verifier is reported into
	 * status rather than thrown, and nothing at all is reported when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(verifier instanceof AbstractVerifier) {
			// Inherited checks run before the BswInternalBehavior check, so their entries land in
			// status first.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBswInternalBehavior(this, status);

			// Children are verified with recursive forced to true, so the whole subtree is walked.
			// Map-held children are visited through values(), in the order the backing collection
			// yields them.
			if(recursive) {
				for(IBswModeReceiverPolicy child : getModeReceiverPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswInternalTriggeringPoint child : getInternalTriggeringPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswModuleEntity child : getEntitys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswEvent child : getEvents_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswTriggerDirectImplementation child : getTriggerDirectImplementations_()) {
					child.verify(verifier, true, status);
				}
				for(IBswModeSenderPolicy child : getModeSenderPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IParameterDataPrototype child : getPerInstanceParameters_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswServiceDependency child : getServiceDependencys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswSchedulerNamePrefix child : getSchedulerNamePrefixs_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswDataReceptionPolicy child : getReceptionPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswDistinguishedPartition child : getDistinguishedPartitions_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswInternalTriggeringPointPolicy child : getInternalTriggeringPointPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswDataSendPolicy child : getSendPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswParameterPolicy child : getParameterPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswReleasedTriggerPolicy child : getReleasedTriggerPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswExclusiveAreaPolicy child : getExclusiveAreaPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IBswClientPolicy child : getClientPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IIncludedDataTypeSet child : getIncludedDataTypeSets_()) {
					child.verify(verifier, true, status);
				}
				for(IVariationPointProxy child : getVariationPointProxys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IBswPerInstanceMemoryPolicy child : getBswPerInstanceMemoryPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IVariableDataPrototype child : getArTypedPerInstanceMemorys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IIncludedModeDeclarationGroupSet child : getIncludedModeDeclarationGroupSets_()) {
					child.verify(verifier, true, status);
				}
			}
			
		}
		else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior"));
			}
		}
		else if(status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior"));
		}
	}


	/**
	 * Definitions are looked up by the factory's model type and the fixed key
	 * "BswInternalBehavior". Renaming this class does not change the key.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return (AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswInternalBehavior"));
	}

	/**
	 * Uses the same model type and key as getCustomAttributeDefinitions, narrowed to one attribute
	 * name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return (AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswInternalBehavior", attributeName));
	}
	/**
	 * Unless the name is unchanged, an attached entity with m_dbLoop false tells its parent via
	 * renameInternalBehavior before storing the new name. Otherwise only the inherited setter
	 * runs.
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal string or the same reference is a no-op, so a repeated set never reaches the
		// parent. The == test also covers both names being null.
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}

		if(!m_dbLoop) {
			IEntity parent = getBswModuleDescription();
			if(parent != null) {
				// A parent of any other type is rejected with error code 2 before either name is
				// touched.
				if(!(parent instanceof BswModuleDescription)) {
					throw new TresosDBException(2, "parent is not derived from " + BswModuleDescription.class.getSimpleName());
				}
				else {
					// Holding the parent's monitor keeps the parent rename and this entity's name
					// change together for other threads that lock the same parent.
					synchronized(parent) {
						((BswModuleDescription)parent).renameInternalBehavior(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
		}
		// Reached when there is no parent or m_dbLoop is set. The parent is then not notified.
		super.setShortName(shortName);
	}

}
