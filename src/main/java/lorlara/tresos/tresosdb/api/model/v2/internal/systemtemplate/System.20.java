package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * Implementation of ISystem.
 *
 */
public class System extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISystem, IConstants, IModelElementNames {


	//*********************************************************************
	//** ethernetWakeupSleepOnDatalineConfigSet ****************************
	//*********************************************************************
	
	private LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet> m_ethernetWakeupSleepOnDatalineConfigSets = null;
	

	/**
	 * helper: saves ethernetWakeupSleepOnDatalineConfigSets associated to the system
	 * @param ref reference passed on to each saved set.
	 * @throws TresosDBException
	 */
	protected void dbSaveEthernetWakeupSleepOnDatalineConfigSet(int ref) throws TresosDBException {
		// Does nothing for an entity that is not yet persistent. On the first persistent call with
		// no set, it only creates an empty set and saves nothing, so a later call finds a non-null
		// set to iterate.
		if( dbIsPersistent() ) {
			if( m_ethernetWakeupSleepOnDatalineConfigSets != null ) {
				for( IEthernetWakeupSleepOnDatalineConfigSet o : m_ethernetWakeupSleepOnDatalineConfigSets ) {
					// Sets are saved in insertion order, each tied to the same ref.
					dbSetEthernetWakeupSleepOnDatalineConfigSet(o, ref);
				}
			}
			else {
				m_ethernetWakeupSleepOnDatalineConfigSets = new LinkedHashSet<IEthernetWakeupSleepOnDatalineConfigSet>();
			}
		}
	}
	
	
	/**
	 * returns possible parent class types.
	 *
	 * @return List of Classes
	 */
	public static List< Class< ? extends IEntity > > getParentTypes()
	{
		// modelGetParent() below consults only getARPackage(), so modelHasParent() is false for a
		// system whose parent is not an ARPackage.
		return java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Returns parent as IClassEntity.
	 *
	 * @return parent as IClassEntity or null if no parent present
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity retVal = (IClassEntity)this.getARPackage();
		if (retVal != null) return retVal;
		else return null;
	}

	/**
	 * Informs about parent.
	 *
	 * @return true if parent is present else false.
	 */
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * Returns new "empty" instance of this type.
	 *
	 * @return new "empty" instance of this type.
	 */
	public IClassEntity newInstance() {
		// Nothing is copied from this instance.
		return new System();
	}


	/**
	 * Returns the name of a child element.
	 *
	 * @param entity
	 * @return name of a entity, null if no name is found
	 */
	public String modelGetName(IClassEntity entity) {
		// Mappings and J1939 clusters are recognized by their parent pointer. The root composition
		// is recognized by identity (==) with the current root instead. A root prototype that is
		// no longer the current root therefore gets null, even if its parent is still this system.
		if ((entity instanceof ISystemMapping) && (entity.modelGetParent() == this)) {
			return "mapping";
		}
		if ((entity instanceof IRootSwCompositionPrototype) && (this.getRootSoftwareComposition() == entity)) {
			return "rootSoftwareComposition";
		}
		if ((entity instanceof IJ1939SharedAddressCluster) && (entity.modelGetParent() == this)) {
			return "j1939SharedAddressCluster";
		}
		// Also returned for a child of a known type whose parent is another entity.
		return null;
	}

	/**
	 * Checks whether model instance can have childs at all, AUTOSAR-Content (except
	 * shortName) does no belong to this check.
	 * @return returns true if model instance can have childs. Note: there is no
	 * check for required childs.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	private static java.util.List<String> s_modelChildNames = null;

	/**
	 * List names of child types.
	 *
	 * @return List of String Objects.
	 */
	public java.util.List<String> modelGetChildNames() {
		// Built on first use and shared by all instances. The list cannot be modified, so callers
		// cannot change the child names.
		if (s_modelChildNames == null) {
			java.util.List<String> childNames;
			// The names must match the case labels of every child switch below, and their order
			// matches modelGetChilds(). A new child kind must be added here and in each switch.
			childNames = java.util.Arrays.asList("mapping", "rootSoftwareComposition", "j1939SharedAddressCluster");
			s_modelChildNames = java.util.Collections.unmodifiableList(childNames);
		}
		return s_modelChildNames;
	}

	/**
	 * List child elements.
	 *
	 * @return List of IClassEntity Objects.
	 */
	public List<IClassEntity> modelGetChilds() {
		// A new list is built on each call, so changing it does not change the model. The order is
		// mappings, then the root composition, then the J1939 clusters.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(this.getMappings_().values());
		IClassEntity child = (IClassEntity)this.getRootSoftwareComposition();
		// rootSoftwareComposition is single-valued and may be unset, so it adds zero or one entry.
		if (child != null) results.add(child);
		results.addAll(this.getJ1939SharedAddressClusters_().values());
		return results;
	}

	/**
	 * List child elements.
	 *
	 * @return List of IClassEntity Objects.
	 */
	public java.util.List<IClassEntity> modelGetChilds(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		IClassEntity child;
		// A null name throws NullPointerException from the String switch. An unknown name throws
		// TresosDBException with code 2.
		switch (name) {
			case "mapping":
				results.addAll(this.getMappings_().values());
				break;
			case "rootSoftwareComposition":
				child = (IClassEntity)this.getRootSoftwareComposition();
				if (child != null) results.add(child);
				break;
			case "j1939SharedAddressCluster":
				results.addAll(this.getJ1939SharedAddressClusters_().values());
				break;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds a child element.
	 *
	 */
	public void modelAddChild(String name, IClassEntity child) {
		// The type is checked before anything changes, so a wrong child leaves the model
		// untouched.
		switch (name) {
			case "mapping":
				if (child instanceof ISystemMapping) {
					this.addMapping((ISystemMapping)child);
				} else {
					throw new TresosDBException(2, "child is not derived from " + ISystemMapping.class.getSimpleName());
				}
				break;
			case "rootSoftwareComposition":
				if (child instanceof IRootSwCompositionPrototype) {
					// rootSoftwareComposition is single-valued, so it goes through the setter and
					// not an add.
					this.setRootSoftwareComposition((IRootSwCompositionPrototype)child);
				} else {
					throw new TresosDBException(2, "child is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				break;
			case "j1939SharedAddressCluster":
				if (child instanceof IJ1939SharedAddressCluster) {
					this.addJ1939SharedAddressCluster((IJ1939SharedAddressCluster)child);
				} else {
					throw new TresosDBException(2, "child is not derived from " + IJ1939SharedAddressCluster.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * Removes a child element.
	 *
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "mapping":
				if (child instanceof ISystemMapping) {
					this.removeMapping((ISystemMapping)child);
				} else {
					throw new TresosDBException(2, "child is not derived from " + ISystemMapping.class.getSimpleName());
				}
				break;
			case "rootSoftwareComposition":
				if (child instanceof IRootSwCompositionPrototype) {
					// Only the type of child is checked. The current root is cleared even if child
					// is a different prototype.
					this.setRootSoftwareComposition(null);
				} else {
					throw new TresosDBException(2, "child is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
				}
				break;
			case "j1939SharedAddressCluster":
				if (child instanceof IJ1939SharedAddressCluster) {
					this.removeJ1939SharedAddressCluster((IJ1939SharedAddressCluster)child);
				} else {
					throw new TresosDBException(2, "child is not derived from " + IJ1939SharedAddressCluster.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * Informs if the specified child is a single value child or a multi value
	 * child.
	 * 
	 * @return true if single value child.
	 * @param name
	 * @throws TresosDBException if childname is unknown.
	 */
	public boolean modelIsSingleValueChild(String name) {
		// Only rootSoftwareComposition is single-valued. This must agree with how modelGetChilds()
		// and modelAddChild() treat each name.
		switch (name) {
			case "mapping":
				return false;
			case "rootSoftwareComposition":
				return true;
			case "j1939SharedAddressCluster":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * Informs if the specified child is ATP Spitable
	 * child.
	 * 
	 * @return true if ATP Splitable.
	 * @param name
	 * @throws TresosDBException if childname is unknown.
	 */
	public boolean modelIsChildAtpSplitable(String name) {
		// Every child kind of a system is splitable.
		switch (name) {
			case "mapping":
				return true;
			case "rootSoftwareComposition":
				return true;
			case "j1939SharedAddressCluster":
				return true;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * Informs if the specified child is modeled ordered.
	 * 
	 * @return true if ordered.
	 * @param name
	 * @throws TresosDBException if childname is unknown.
	 */
	public boolean modelIsChildOrdered(String name) {
		// No child kind is ordered.
		switch (name) {
			case "mapping":
				return false;
			case "rootSoftwareComposition":
				return false;
			case "j1939SharedAddressCluster":
				return false;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}


   /**
    * Returns class of children with given name.
    *
    * @param name of child.
    * @return class of children.
    */
	public Class<?> modelGetChildType(String name) {
		// These are the same types that modelAddChild() and modelRemoveChild() check against.
		switch (name) {
			case "mapping":
				return ISystemMapping.class;
			case "rootSoftwareComposition":
				return IRootSwCompositionPrototype.class;
			case "j1939SharedAddressCluster":
				return IJ1939SharedAddressCluster.class;
			default:
				throw new TresosDBException(2, "Unknown child type " + name);
		}
	}
	

	private static java.util.List<String> s_modelReferenceNames = null;

	/**
	 * List names of reference types.
	 *
	 * @return List of String Objects.
	 */
	public java.util.List<String> modelGetReferenceNames() {
		// Built on first use and shared by all instances, like the child name list.
		if (s_modelReferenceNames == null) {
			java.util.List<String> referenceNames;
			// The names must match the case labels of modelGetReferences(String) and of the three
			// reference flag switches below. Their order matches the joined result of
			// modelGetReferences(). A new reference must be added in all of these places.
			referenceNames = java.util.Arrays.asList("ecuInstance", "gateway", "pdu", "iSignal", "iSignalGroup", "iSignalIPduGroup", "pdurIPduGroup", "frame", "communicationCluster", "tpConfig", "nmConfig", "soAdRoutingGroup", "couplingElement", "clientIdDefinitionSet", "globalTimeDomain", "secureCommunicationPropsSet", "busMirrorChannelMapping", "consumedProvidedServiceInstanceGroup", "serviceInstanceCollectionSet", "socketConnectionIpduIdentifierSet", "dltMessageCollectionSet", "swCluster", "interpolationRoutineMappingSet", "ethernetWakeupSleepOnDatalineConfigSet");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(referenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Each getter's result is cast through the raw Collection type to skip the generic check, so
	 * elements are taken to be IClassEntity without any test. An element of another type fails
	 * only when a caller reads it as IClassEntity. Lists are joined in the same order as
	 * modelGetReferenceNames(). An element held under two references appears twice, because a
	 * LinkedList keeps duplicates.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEcuInstances());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGateways());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdus());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignals());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalIPduGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdurIPduGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getFrames());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCommunicationClusters());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getTpConfigs());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getNmConfigs());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSoAdRoutingGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCouplingElements());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getClientIdDefinitionSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGlobalTimeDomains());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSecureCommunicationPropsSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getBusMirrorChannelMappings());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getConsumedProvidedServiceInstanceGroups());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getServiceInstanceCollectionSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSocketConnectionIpduIdentifierSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDltMessageCollectionSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSwClusters());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getInterpolationRoutineMappingSets());
		results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEthernetWakeupSleepOnDatalineConfigSets());
		return results;
	}

	/**
	 * List reference elements.
	 *
	 * @return List of IClassEntity Objects.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// A null name throws NullPointerException. An unknown name throws TresosDBException with
		// code 2, and nothing is added to the result.
		switch (name) {
			case "ecuInstance":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEcuInstances());
				break;
			case "gateway":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGateways());
				break;
			case "pdu":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdus());
				break;
			case "iSignal":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignals());
				break;
			case "iSignalGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalGroups());
				break;
			case "iSignalIPduGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getISignalIPduGroups());
				break;
			case "pdurIPduGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getPdurIPduGroups());
				break;
			case "frame":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getFrames());
				break;
			case "communicationCluster":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCommunicationClusters());
				break;
			case "tpConfig":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getTpConfigs());
				break;
			case "nmConfig":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getNmConfigs());
				break;
			case "soAdRoutingGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSoAdRoutingGroups());
				break;
			case "couplingElement":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getCouplingElements());
				break;
			case "clientIdDefinitionSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getClientIdDefinitionSets());
				break;
			case "globalTimeDomain":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getGlobalTimeDomains());
				break;
			case "secureCommunicationPropsSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSecureCommunicationPropsSets());
				break;
			case "busMirrorChannelMapping":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getBusMirrorChannelMappings());
				break;
			case "consumedProvidedServiceInstanceGroup":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getConsumedProvidedServiceInstanceGroups());
				break;
			case "serviceInstanceCollectionSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getServiceInstanceCollectionSets());
				break;
			case "socketConnectionIpduIdentifierSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSocketConnectionIpduIdentifierSets());
				break;
			case "dltMessageCollectionSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDltMessageCollectionSets());
				break;
			case "swCluster":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSwClusters());
				break;
			case "interpolationRoutineMappingSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getInterpolationRoutineMappingSets());
				break;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				results.addAll((Collection<? extends IClassEntity>)(Collection)this.getEthernetWakeupSleepOnDatalineConfigSets());
				break;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
		return results;
	}

	/**
	 * Informs if the specified reference is ATP Spitable
	 * reference.
	 * 
	 * @return true if ATP Splitable.
	 * @param name
	 * @throws TresosDBException if reference name is unknown.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Of all references, only swCluster is splitable.
		switch (name) {
			case "ecuInstance":
				return false;
			case "gateway":
				return false;
			case "pdu":
				return false;
			case "iSignal":
				return false;
			case "iSignalGroup":
				return false;
			case "iSignalIPduGroup":
				return false;
			case "pdurIPduGroup":
				return false;
			case "frame":
				return false;
			case "communicationCluster":
				return false;
			case "tpConfig":
				return false;
			case "nmConfig":
				return false;
			case "soAdRoutingGroup":
				return false;
			case "couplingElement":
				return false;
			case "clientIdDefinitionSet":
				return false;
			case "globalTimeDomain":
				return false;
			case "secureCommunicationPropsSet":
				return false;
			case "busMirrorChannelMapping":
				return false;
			case "consumedProvidedServiceInstanceGroup":
				return false;
			case "serviceInstanceCollectionSet":
				return false;
			case "socketConnectionIpduIdentifierSet":
				return false;
			case "dltMessageCollectionSet":
				return false;
			case "swCluster":
				return true;
			case "interpolationRoutineMappingSet":
				return false;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	/**
	 * Informs if the specified reference is AUTOSAR Orig
	 * reference.
	 * 
	 * @return true if AUTOSAR Orig.
	 * @param name
	 * @throws TresosDBException if reference name is unknown.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Every reference of a system is an AUTOSAR original reference.
		switch (name) {
			case "ecuInstance":
				return true;
			case "gateway":
				return true;
			case "pdu":
				return true;
			case "iSignal":
				return true;
			case "iSignalGroup":
				return true;
			case "iSignalIPduGroup":
				return true;
			case "pdurIPduGroup":
				return true;
			case "frame":
				return true;
			case "communicationCluster":
				return true;
			case "tpConfig":
				return true;
			case "nmConfig":
				return true;
			case "soAdRoutingGroup":
				return true;
			case "couplingElement":
				return true;
			case "clientIdDefinitionSet":
				return true;
			case "globalTimeDomain":
				return true;
			case "secureCommunicationPropsSet":
				return true;
			case "busMirrorChannelMapping":
				return true;
			case "consumedProvidedServiceInstanceGroup":
				return true;
			case "serviceInstanceCollectionSet":
				return true;
			case "socketConnectionIpduIdentifierSet":
				return true;
			case "dltMessageCollectionSet":
				return true;
			case "swCluster":
				return true;
			case "interpolationRoutineMappingSet":
				return true;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				return true;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	/**
	 * Informs if the specified reference is modeled ordered.
	 * 
	 * @return true if ordered.
	 * @param name
	 * @throws TresosDBException if reference name is unknown.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		// No reference is ordered.
		switch (name) {
			case "ecuInstance":
				return false;
			case "gateway":
				return false;
			case "pdu":
				return false;
			case "iSignal":
				return false;
			case "iSignalGroup":
				return false;
			case "iSignalIPduGroup":
				return false;
			case "pdurIPduGroup":
				return false;
			case "frame":
				return false;
			case "communicationCluster":
				return false;
			case "tpConfig":
				return false;
			case "nmConfig":
				return false;
			case "soAdRoutingGroup":
				return false;
			case "couplingElement":
				return false;
			case "clientIdDefinitionSet":
				return false;
			case "globalTimeDomain":
				return false;
			case "secureCommunicationPropsSet":
				return false;
			case "busMirrorChannelMapping":
				return false;
			case "consumedProvidedServiceInstanceGroup":
				return false;
			case "serviceInstanceCollectionSet":
				return false;
			case "socketConnectionIpduIdentifierSet":
				return false;
			case "dltMessageCollectionSet":
				return false;
			case "swCluster":
				return false;
			case "interpolationRoutineMappingSet":
				return false;
			case "ethernetWakeupSleepOnDatalineConfigSet":
				return false;
			default:
				throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

}
