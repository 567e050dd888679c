package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Runnable entity that exposes its references and attributes by string name for generic model
 * access. Every name-keyed method throws TresosDBException with code 2 for an unknown name, so a
 * new reference or attribute needs a case in each of them.
 */
public class RunnableEntity extends AbstractExecutableEntity implements IPersistentEntity, IIdentifiableClassEntity, IRunnableEntity, IConstants, IModelElementNames {

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		// The lazy initialisation takes no lock. Two threads may both build the list, but the
		// contents are equal, so either result can be kept.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("canEnterExclusiveArea", 
					"runsInsideExclusiveArea", 
					"sharedCalprmAccess", 
					"perInstanceCalprmAccess", 
					"readVariable", 
					"writtenVariable", 
					"triggeredByEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * The order follows modelGetReferenceNames. The raw Collection cast lets lists of the specific
	 * interfaces be added as IClassEntity; the conversion is unchecked.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getSharedCalprmAccesss());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getPerInstanceCalprmAccesss());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getReadVariables());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getWrittenVariables());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getTriggeredByEvents());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		// A Java switch on a null string throws NullPointerException, not TresosDBException.
		switch(name) {
			case "canEnterExclusiveArea":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getCanEnterExclusiveAreas());
				break;
			case "runsInsideExclusiveArea":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getRunsInsideExclusiveAreas());
				break;
			case "sharedCalprmAccess":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getSharedCalprmAccesss());
				break;
			case "perInstanceCalprmAccess":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getPerInstanceCalprmAccesss());
				break;
			case "readVariable":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getReadVariables());
				break;
			case "writtenVariable":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getWrittenVariables());
				break;
			case "triggeredByEvent":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getTriggeredByEvents());
				break;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// No reference of this entity may be split.
		switch(name) {
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "sharedCalprmAccess":
				return false;
			case "perInstanceCalprmAccess":
				return false;
			case "readVariable":
				return false;
			case "writtenVariable":
				return false;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Only triggeredByEvent answers false; every other known reference answers true.
		switch(name) {
			case "canEnterExclusiveArea":
				return true;
			case "runsInsideExclusiveArea":
				return true;
			case "sharedCalprmAccess":
				return true;
			case "perInstanceCalprmAccess":
				return true;
			case "readVariable":
				return true;
			case "writtenVariable":
				return true;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "sharedCalprmAccess":
				return false;
			case "perInstanceCalprmAccess":
				return false;
			case "readVariable":
				return false;
			case "writtenVariable":
				return false;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		
		}
	}

	/**
	 * Every known reference is unordered, matching modelIsReferenceOrdered, so each case throws.
	 * Making one ordered means changing both methods together.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "canEnterExclusiveArea":
				throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
			case "runsInsideExclusiveArea":
				throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
			case "sharedCalprmAccess":
				throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
			case "perInstanceCalprmAccess":
				throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
			case "readVariable":
				throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
			case "writtenVariable":
				throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
			case "triggeredByEvent":
				throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
			default:
				throw new TresosDBException(2, "Unknown reference type "+name);
		
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "canEnterExclusiveArea":
				// The instanceof test also rejects a null ref, so null and wrong types both end in
				// TresosDBException code 2 rather than a ClassCastException.
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(2, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				addCanEnterExclusiveArea((IExclusiveArea)ref);
				break;
			case "runsInsideExclusiveArea":
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(2, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				addRunsInsideExclusiveArea((IExclusiveArea)ref);
				break;
			case "sharedCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(2, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				addSharedCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "perInstanceCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(2, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				addPerInstanceCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "readVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(2, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				addReadVariable((IInterRunnableVariable)ref);
				break;
			case "writtenVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(2, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				addWrittenVariable((IInterRunnableVariable)ref);
				break;
			case "triggeredByEvent":
				if (!(ref instanceof IRTEEvent))
					throw new TresosDBException(2, "ref is not derived from "+IRTEEvent.class.getSimpleName());
				addTriggeredByEvent((IRTEEvent)ref);
				break;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
			}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "canEnterExclusiveArea":
				// Same type rule as modelAddReference, so a null or mistyped ref fails before any
				// removal is attempted.
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(2, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				removeCanEnterExclusiveArea((IExclusiveArea)ref);
				break;
			case "runsInsideExclusiveArea":
				if (!(ref instanceof IExclusiveArea))
					throw new TresosDBException(2, "ref is not derived from "+IExclusiveArea.class.getSimpleName());
				removeRunsInsideExclusiveArea((IExclusiveArea)ref);
				break;
			case "sharedCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(2, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				removeSharedCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "perInstanceCalprmAccess":
				if (!(ref instanceof ICalprmElementPrototype))
					throw new TresosDBException(2, "ref is not derived from "+ICalprmElementPrototype.class.getSimpleName());
				removePerInstanceCalprmAccess((ICalprmElementPrototype)ref);
				break;
			case "readVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(2, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				removeReadVariable((IInterRunnableVariable)ref);
				break;
			case "writtenVariable":
				if (!(ref instanceof IInterRunnableVariable))
					throw new TresosDBException(2, "ref is not derived from "+IInterRunnableVariable.class.getSimpleName());
				removeWrittenVariable((IInterRunnableVariable)ref);
				break;
			case "triggeredByEvent":
				if (!(ref instanceof IRTEEvent))
					throw new TresosDBException(2, "ref is not derived from "+IRTEEvent.class.getSimpleName());
				removeTriggeredByEvent((IRTEEvent)ref);
				break;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
		}	
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "canEnterExclusiveArea":
				return false;
			case "runsInsideExclusiveArea":
				return false;
			case "sharedCalprmAccess":
				return false;
			case "perInstanceCalprmAccess":
				return false;
			case "readVariable":
				return false;
			case "writtenVariable":
				return false;
			case "triggeredByEvent":
				return false;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
		}	
	}

	/**
	 * Cache for modelGetAttributeNames, filled lazily in the same way as s_modelReferenceNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * These types must match the instanceof checks in modelAddReference and modelRemoveReference,
	 * or generic callers will build refs that are then rejected.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "canEnterExclusiveArea":
				return IExclusiveArea.class;
			case "runsInsideExclusiveArea":
				return IExclusiveArea.class;
			case "sharedCalprmAccess":
				return ICalprmElementPrototype.class;
			case "perInstanceCalprmAccess":
				return ICalprmElementPrototype.class;
			case "readVariable":
				return IInterRunnableVariable.class;
			case "writtenVariable":
				return IInterRunnableVariable.class;
			case "triggeredByEvent":
				return IRTEEvent.class;
			default:
				throw new TresosDBException(2, "Unknown association "+name);
		}	
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
					"category", 
					"shortName", 
					"uuid", 
					"symbol", 
					"canBeInvokedConcurrently",
					"minimumStartInterval");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// The result is empty when the attribute is invalid, otherwise it holds exactly one value.
		List<Object> results = new LinkedList<>();
		switch(name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "symbol":
				if (isSymbolValid())
					results.add(getSymbol());
				break;
			case "canBeInvokedConcurrently":
				if (isCanBeInvokedConcurrentlyValid())
					results.add(getCanBeInvokedConcurrently());
				break;
			case "minimumStartInterval":
				if (isMinimumStartIntervalValid())
					results.add(getMinimumStartInterval());
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}	
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions do not line up with modelGetAttributeNames. For
	 * example, with category invalid, element 0 is the shortName.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());
		if (isSymbolValid())
			results.add(getSymbol());
		if (isCanBeInvokedConcurrentlyValid())
			results.add(getCanBeInvokedConcurrently());
		if (isMinimumStartIntervalValid())
			results.add(getMinimumStartInterval());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The casts throw ClassCastException for a value of the wrong type, not TresosDBException.
		switch(name) {
			case "category":
				setCategory((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "symbol":
				setSymbol((String)value);
				break;
			case "canBeInvokedConcurrently":
				setCanBeInvokedConcurrently((Boolean)value);
				break;
			case "minimumStartInterval":
				setMinimumStartInterval((Double)value);
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}	
		
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is marked invalid whatever it holds.
		switch(name) {
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "symbol":
				setSymbolInvalid();
				break;
			case "canBeInvokedConcurrently":
				setCanBeInvokedConcurrentlyInvalid();
				break;
			case "minimumStartInterval":
				setMinimumStartIntervalInvalid();
				break;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}	
		
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "category":
				return true;
			case "shortName":
				return true;
			case "uuid":
				return true;
			case "symbol":
				return true;
			case "canBeInvokedConcurrently":
				return true;
			case "minimumStartInterval":
				return true;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}	
	}	

	/**
	 * Boolean.TYPE and Double.TYPE are the primitive classes, so they do not equal Boolean.class
	 * or Double.class in a type comparison.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "category":
				return String.class;
			case "shortName":
				return String.class;
			case "uuid":
				return String.class;
			case "symbol":
				return String.class;
			case "canBeInvokedConcurrently":
				return Boolean.TYPE;
			case "minimumStartInterval":
				return Double.TYPE;
			default:
				throw new TresosDBException(2, "Unknown attribute "+name);
		}	
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier does any checking: first the inherited checks, then the
		// runnable-specific ones, then the children.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyRunnableEntity(this, status);
			// Children are always verified with recursive true, whatever depth the caller wanted
			// beyond this level.
			if (recursive) {
				for (IDataReadAccess child : getDataReadAccesss_().values()) {
					child.verify(verifier, true, status);
				}
				for (ICalprmAccess child : getCalprmAccesss_().values()) {
					child.verify(verifier, true, status);
				}
				for (IDataSendPoint child : getDataSendPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IWaitPoint child : getWaitPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IServerCallPoint child : getServerCallPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IModeSwitchPoint child : getModeSwitchPoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IDataReceivePoint child : getDataReceivePoints_().values()) {
					child.verify(verifier, true, status);
				}
				for (IDataWriteAccess child : getDataWriteAccesss_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// With a null status, a missing or incompatible verifier goes unreported and the call
			// simply returns.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity"));
			}
		}
		
	}
	
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// The lookup is keyed by the factory's model type and the literal "RunnableEntity".
		// Renaming this class does not change that key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RunnableEntity");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RunnableEntity", attributeName);		
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Returns early when the name is the same string or both are null, so a no-op never
		// reaches the parent's renameRunnable.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		// When m_dbLoop is set, the parent is not notified and only the inherited setter runs.
		if (!m_dbLoop) {
			// the owning internal behavior is told of the rename before the name changes
			IEntity parent = this.getInternalBehavior();
			if(parent != null){
				// A parent of any other type is rejected before either the parent or this entity
				// changes.
				if (!(parent instanceof InternalBehavior))
					throw new TresosDBException(2, "parent is not derived from "+InternalBehavior.class.getSimpleName());
				// The parent's rename and this name change happen under the parent's lock, so
				// other code synchronizing on that parent never sees one without the other. If
				// renameRunnable throws, the name stays unchanged.
				synchronized (parent) {
					((InternalBehavior)parent).renameRunnable(this, shortName);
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
