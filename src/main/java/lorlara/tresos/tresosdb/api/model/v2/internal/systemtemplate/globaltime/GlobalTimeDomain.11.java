package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent model entity for a global time domain. Its references and attributes are also
 * reachable by name through the model* methods, which all share the same name sets and throw
 * TresosDBException code 2 for any other name.
 */
public class GlobalTimeDomain extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
		IGlobalTimeDomain, IConstants, IModelElementNames {

	/**
	 * Supported reference names<br>
	 * This is a defined constant how to identify the a reference in the concrete instance
	 */
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Lazy set-up without a lock: two first calls at once may each build a list, but both hold
		// the same names.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"subDomain",
				"globalTimePdu",
				"communicationCluster",
				"offsetTimeDomain",
				"globalTimePduTriggering",
				"pduTriggering",
				"globalTimeSubDomain");
			// The list is shared by every instance, so it is wrapped to stop callers changing it.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<IClassEntity> modelGetReferences() {
		// Unset single-valued references are skipped, so positions in the result do not line up
		// with modelGetReferenceNames. The order follows the names list; keep the two in step when
		// adding a reference.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The cast goes through a raw Collection because the element types do not convert directly
		// under generics. The check is unchecked, so every element must really be an IClassEntity.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getSubDomains());
		if (getGlobalTimePdu() != null) {
			results.add((IClassEntity) getGlobalTimePdu());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
		if (getOffsetTimeDomain() != null) {
			results.add((IClassEntity) getOffsetTimeDomain());
		}
		if (getGlobalTimePduTriggering() != null) {
			results.add((IClassEntity) getGlobalTimePduTriggering());
		}
		if (getPduTriggering() != null) {
			results.add((IClassEntity) getPduTriggering());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getGlobalTimeSubDomains());
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// switch on a String throws NullPointerException for a null name before the default case
		// is reached.
		switch (name) {
			case "subDomain":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getSubDomains());
				break;
			case "globalTimePdu":
				if (getGlobalTimePdu() != null) {
					results.add((IClassEntity) getGlobalTimePdu());
				}
				break;
			case "communicationCluster":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getCommunicationClusters());
				break;
			case "offsetTimeDomain":
				if (getOffsetTimeDomain() != null) {
					results.add((IClassEntity) getOffsetTimeDomain());
				}
				break;
			case "globalTimePduTriggering":
				if (getGlobalTimePduTriggering() != null) {
					results.add((IClassEntity) getGlobalTimePduTriggering());
				}
				break;
			case "pduTriggering":
				if (getPduTriggering() != null) {
					results.add((IClassEntity) getPduTriggering());
				}
				break;
			case "globalTimeSubDomain":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getGlobalTimeSubDomains());
				break;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "subDomain":
				return false;
			case "globalTimePdu":
				return false;
			case "communicationCluster":
				return false;
			case "offsetTimeDomain":
				return false;
			case "globalTimePduTriggering":
				return false;
			case "pduTriggering":
				return false;
			case "globalTimeSubDomain":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "subDomain":
				return true;
			case "globalTimePdu":
				return true;
			case "communicationCluster":
				return true;
			case "offsetTimeDomain":
				return true;
			case "globalTimePduTriggering":
				return true;
			case "pduTriggering":
				return true;
			case "globalTimeSubDomain":
				return true;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "subDomain":
				return false;
			case "globalTimePdu":
				return false;
			case "communicationCluster":
				return false;
			case "offsetTimeDomain":
				return false;
			case "globalTimePduTriggering":
				return false;
			case "pduTriggering":
				return false;
			case "globalTimeSubDomain":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "subDomain":
				// instanceof is false for null, so adding or removing a null ref throws here
				// before any change.
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(2, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.addSubDomain((IGlobalTimeDomain) ref);
				break;
			case "globalTimePdu":
				if (!(ref instanceof IGeneralPurposePdu))
					throw new TresosDBException(2, "ref is not derived from "+IGeneralPurposePdu.class.getSimpleName());
				this.setGlobalTimePdu((IGeneralPurposePdu) ref);
				break;
			case "communicationCluster":
				if (!(ref instanceof ICommunicationCluster))
					throw new TresosDBException(2, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
				this.addCommunicationCluster((ICommunicationCluster) ref);
				break;
			case "offsetTimeDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(2, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.setOffsetTimeDomain((IGlobalTimeDomain) ref);
				break;
			case "globalTimePduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(2, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setGlobalTimePduTriggering((IPduTriggering) ref);
				break;
			case "pduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(2, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setPduTriggering((IPduTriggering) ref);
				break;
			case "globalTimeSubDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(2, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.addGlobalTimeSubDomain((IGlobalTimeDomain) ref);
				break;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "subDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(2, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.removeSubDomain((IGlobalTimeDomain) ref);
				break;
			case "globalTimePdu":
				if (!(ref instanceof IGeneralPurposePdu))
					throw new TresosDBException(2, "ref is not derived from "+IGeneralPurposePdu.class.getSimpleName());
				// For single-valued references only the type of ref is checked. The current value
				// is cleared whatever object is passed, so removing a ref that is not the one set
				// still clears it.
				this.setGlobalTimePdu(null);
				break;
			case "communicationCluster":
				if (!(ref instanceof ICommunicationCluster))
					throw new TresosDBException(2, "ref is not derived from "+ICommunicationCluster.class.getSimpleName());
				this.removeCommunicationCluster((ICommunicationCluster) ref);
				break;
			case "offsetTimeDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(2, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.setOffsetTimeDomain(null);
				break;
			case "globalTimePduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(2, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setGlobalTimePduTriggering(null);
				break;
			case "pduTriggering":
				if (!(ref instanceof IPduTriggering))
					throw new TresosDBException(2, "ref is not derived from "+IPduTriggering.class.getSimpleName());
				this.setPduTriggering(null);
				break;
			case "globalTimeSubDomain":
				if (!(ref instanceof IGlobalTimeDomain))
					throw new TresosDBException(2, "ref is not derived from "+IGlobalTimeDomain.class.getSimpleName());
				this.removeGlobalTimeSubDomain((IGlobalTimeDomain) ref);
				break;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Single-valued references are replaced by a set call in modelAddReference. The others are
		// added to or removed from a collection.
		switch (name) {
			case "subDomain":
				return false;
			case "globalTimePdu":
				return true;
			case "communicationCluster":
				return false;
			case "offsetTimeDomain":
				return true;
			case "globalTimePduTriggering":
				return true;
			case "pduTriggering":
				return true;
			case "globalTimeSubDomain":
				return false;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
		}
	}

	/**
	 * Supported attribute names<br>
	 * This is a defined constant how to identify the a attribute in the concrete instance
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "subDomain":
				return IGlobalTimeDomain.class;
			case "globalTimePdu":
				return IGeneralPurposePdu.class;
			case "communicationCluster":
				return ICommunicationCluster.class;
			case "offsetTimeDomain":
				return IGlobalTimeDomain.class;
			case "globalTimePduTriggering":
				return IPduTriggering.class;
			case "pduTriggering":
				return IPduTriggering.class;
			case "globalTimeSubDomain":
				return IGlobalTimeDomain.class;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"uuid",
				"shortName",
				"domainId",
				"followUpTimeoutValue",
				"syncLossThreshold",
				"syncLossTimeout",
				"debounceTime");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
		
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An attribute that is not valid gives an empty list, otherwise a list of exactly one
		// value.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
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
			case "domainId":
				if (isDomainIdValid()) {
					results.add(getDomainId());
				}
				break;
			case "followUpTimeoutValue":
				if (isFollowUpTimeoutValueValid()) {
					results.add(getFollowUpTimeoutValue());
				}
				break;
			case "syncLossThreshold":
				if (isSyncLossThresholdValid()) {
					results.add(getSyncLossThreshold());
				}
				break;
			case "syncLossTimeout":
				if (isSyncLossTimeoutValid()) {
					results.add(getSyncLossTimeout());
				}
				break;
			case "debounceTime":
				if (isDebounceTimeValid()) {
					results.add(getDebounceTime());
				}
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions do not line up with modelGetAttributeNames.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isDomainIdValid()) {
			results.add(getDomainId());
		}
		if (isFollowUpTimeoutValueValid()) {
			results.add(getFollowUpTimeoutValue());
		}
		if (isSyncLossThresholdValid()) {
			results.add(getSyncLossThreshold());
		}
		if (isSyncLossTimeoutValid()) {
			results.add(getSyncLossTimeout());
		}
		if (isDebounceTimeValid()) {
			results.add(getDebounceTime());
		}
		return results;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "category":
				// value must be of the boxed type for the attribute (String, Long or Double). Any
				// other type fails the cast with ClassCastException.
				setCategory((String) value);
				break;
			case "uuid":
				setUuid((String) value);
				break;
			case "shortName":
				setShortName((String) value);
				break;
			case "domainId":
				setDomainId((Long) value);
				break;
			case "followUpTimeoutValue":
				setFollowUpTimeoutValue((Double) value);
				break;
			case "syncLossThreshold":
				setSyncLossThreshold((Double) value);
				break;
			case "syncLossTimeout":
				setSyncLossTimeout((Double) value);
				break;
			case "debounceTime":
				setDebounceTime((Double) value);
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// value is ignored; the attribute is only marked invalid.
		switch (name) {
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "domainId":
				setDomainIdInvalid();
				break;
			case "followUpTimeoutValue":
				setFollowUpTimeoutValueInvalid();
				break;
			case "syncLossThreshold":
				setSyncLossThresholdInvalid();
				break;
			case "syncLossTimeout":
				setSyncLossTimeoutInvalid();
				break;
			case "debounceTime":
				setDebounceTimeInvalid();
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "domainId":
				return true;
			case "followUpTimeoutValue":
				return true;
			case "syncLossThreshold":
				return true;
			case "syncLossTimeout":
				return true;
			case "debounceTime":
				return true;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "domainId":
				// Numeric attributes report primitive classes, while modelAddAttribute casts to
				// Long or Double.
				return long.class;
			case "followUpTimeoutValue":
				return double.class;
			case "syncLossThreshold":
				return double.class;
			case "syncLossTimeout":
				return double.class;
			case "debounceTime":
				return double.class;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier does any checking. The base checks run first, then this
		// domain's own checks, then its children when recursive.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyGlobalTimeDomain(this, status);
			if (recursive) {
				// Children are always verified with recursive set, so a recursive call reaches the
				// whole subtree.
				for (IGlobalTimeGateway child : getGateways_().values()) {
					child.verify(verifier, true, status);
				}
				for (IGlobalTimeSlave child : getSlaves_().values()) {
					child.verify(verifier, true, status);
				}
				if (getGlobalTimeDomainProperty() != null) {
					getGlobalTimeDomainProperty().verify(verifier, true, status);
				}
				if (getGlobalTimeMaster() != null) {
					getGlobalTimeMaster().verify(verifier, true, status);
				}
				if (getGlobalTimeCorrectionProps() != null) {
					getGlobalTimeCorrectionProps().verify(verifier, true, status);
				}
				if (getGlobalTimeDomainProps() != null) {
					getGlobalTimeDomainProps().verify(verifier, true, status);
				}
				if (getMaster() != null) {
					getMaster().verify(verifier, true, status);
				}
				if (getNetworkSegmentId() != null) {
					getNetworkSegmentId().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// A missing or unsuitable verifier is only reported through status. With a null status
			// the call does nothing.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(GlobalTimeDomain.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), GlobalTimeDomain.class.getName()));
			}
		}
	}

	/**
	 * This function allows to get the attribute def of all defined custom attributes<br>
	 * @return map of attribute name -> attribute definition
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The lookup uses the factory's model type and the fixed entity name "GlobalTimeDomain",
		// not the Java class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "GlobalTimeDomain");
	}

	/**
	 * This function allows to get the attribute definition of a custom attribute
	 * @param attributeName name of attribute
	 * @return attribute definition or null if not defined
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Gives null when the attribute is not defined for this entity and model type.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GlobalTimeDomain", attributeName);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Equal names, including null on both sides, return early, so the package is not asked to
		// rename and nothing is written.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
		} else {
			// While m_dbLoop is set, the name is stored directly and the package is never told.
			if (!m_dbLoop) {
				IEntity parent = this.getARPackage();
				if (parent != null) {
					// This check runs before anything changes, so a package of another type leaves
					// the name as it was.
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(2, "parent is not derived from "+ARPackage.class.getSimpleName());
					// Locking the package keeps its rename and this entity's own name change
					// together for threads that lock the same package. The package is told first,
					// while this entity still has its old name. If the package rename throws, the
					// stored name stays unchanged.
					synchronized (parent) {
						((ARPackage) parent).renameGlobalTimeDomain(this, shortName);
						super.setShortName(shortName);
					}
				} else {
					super.setShortName(shortName);
				}
			} else {
				super.setShortName(shortName);
			}
		}
	}

}
