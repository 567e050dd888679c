/*
 * Declares the system-level mapping entity: one link to its owning ISystem plus many separate
 * collections of mapping and constraint objects, ranging from software-component placement and
 * data mappings to software-cluster, partition, RTE-event, crypto-service and J1939 mappings.
 * Every collection has the same four methods: a getter, add, remove and an is...Optional query.
 * Callers read through the getter and change contents only through add and remove. Those add and
 * remove methods declare TresosDBException, so an implementation can refuse any change and callers
 * must handle it. Some collections come back as a Map keyed by String and others as a Set, which
 * decides how a caller can look entries up.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

import java.util.Map;
import java.util.Set;

/**
 * Combining IEntity with IIdentifiable makes a system mapping both a stored model entity and an
 * identifiable element; the collections below are what this interface adds on top of those two.
 */
public interface ISystemMapping extends IEntity , IIdentifiable
{
	/**
	 * The value type is the wildcard ? extends ISwcToEcuMapping, so the compiler rejects putting
	 * an ISwcToEcuMapping into the returned map; new entries must go through addSwMapping. The
	 * String key is not supplied by callers anywhere in this interface.
	 */
	public Map<String, ? extends ISwcToEcuMapping> getSwMappings() ;
	
	/**
	 * Takes only the element, with no key parameter, so the key under which it appears in
	 * getSwMappings is derived by the implementation; TresosDBException is the only declared
	 * failure path.
	 */
	public void addSwMapping(final ISwcToEcuMapping ob) throws TresosDBException ;
	/**
	 * Removal is by element rather than by key, matching addSwMapping, so a caller needs the
	 * element object itself to remove it.
	 */
	public void removeSwMapping(final ISwcToEcuMapping value) throws TresosDBException ;    
	/**
	 * Takes no element, so it describes the collection attribute as a whole rather than any one
	 * entry.
	 */
	public boolean isSwMappingOptional() ;

	/**
	 * The owning-system link is read through get, getValid and isValid; none of these declares
	 * TresosDBException, so reading the link never raises the checked exception, whether or not it
	 * is valid.
	 */
	public ISystem getSystem() ;
	public ISystem getValidSystem() ;
	public boolean isSystemValid() ;    
	public boolean isSystemOptional() ;

	/**
	 * setSystem is the only declared mutator for this link; there is no setSystemInvalid like the
	 * numeric attributes of the bus-mirror types have, and the call can fail with
	 * TresosDBException.
	 */
	public void setSystem(final ISystem value) throws TresosDBException ;        

	/**
	 * Set-valued collections hold elements with no key, so a caller can only iterate or test
	 * membership. The same wildcard rule as for the maps applies, so additions go through
	 * addResourceEstimation.
	 */
	public Set<? extends IEcuResourceEstimation> getResourceEstimations() ;
	
	public void addResourceEstimation(final IEcuResourceEstimation ob) throws TresosDBException ;
	public void removeResourceEstimation(final IEcuResourceEstimation value) throws TresosDBException ;    
	public boolean isResourceEstimationOptional() ;

	public Set<? extends ISignalPathConstraint> getSignalPathConstraints() ;
	
	public void addSignalPathConstraint(final ISignalPathConstraint ob) throws TresosDBException ;
	public void removeSignalPathConstraint(final ISignalPathConstraint value) throws TresosDBException ;    
	public boolean isSignalPathConstraintOptional() ;

	public Set<? extends IDataMapping> getDataMappings() ;
	
	public void addDataMapping(final IDataMapping ob) throws TresosDBException ;
	public void removeDataMapping(final IDataMapping value) throws TresosDBException ;    
	public boolean isDataMappingOptional() ;

	public Set<? extends IMappingConstraint> getMappingConstraints() ;
	
	public void addMappingConstraint(final IMappingConstraint ob) throws TresosDBException ;
	public void removeMappingConstraint(final IMappingConstraint value) throws TresosDBException ;    
	public boolean isMappingConstraintOptional() ;



	/**
	 * A Map holds at most one value per key, so two ECU resource mappings that end up under the
	 * same String key cannot both appear in the returned view.
	 */
	public Map<String, ? extends IECUMapping> getEcuResourceMappings() ;
	
	public void addEcuResourceMapping(final IECUMapping ob) throws TresosDBException ;
	public void removeEcuResourceMapping(final IECUMapping value) throws TresosDBException ;    
	public boolean isEcuResourceMappingOptional() ;

	/**
	 * Implementation mappings for software components are kept separately from the placement
	 * mappings in getSwMappings. They are also Map-valued, and any change goes through
	 * addSwImplMapping or removeSwImplMapping.
	 */
	public Map<String, ? extends ISwcToImplMapping> getSwImplMappings() ;

	public void addSwImplMapping(final ISwcToImplMapping ob) throws TresosDBException ;
	public void removeSwImplMapping(final ISwcToImplMapping value) throws TresosDBException ;    
	public boolean isSwImplMappingOptional() ;

	/**
	 * PNC mappings are Set-valued like the resource estimations, so they carry no key and are
	 * found by iterating.
	 */
	public Set<? extends IPncMapping> getPncMappings() ;
	
	public void addPncMapping(final IPncMapping ob) throws TresosDBException ;
	public void removePncMapping(final IPncMapping value) throws TresosDBException ;    
	public boolean isPncMappingOptional() ;

	/**
	 * Partition-level mapping uses a String-keyed Map. The application-partition mappings for
	 * software components are a separate Map in getSwcToApplicationPartitionMappings.
	 */
	public Map<String, ? extends IApplicationPartitionToEcuPartitionMapping> getApplicationPartitionToEcuPartitionMappings() ;
	
	public void addApplicationPartitionToEcuPartitionMapping(final IApplicationPartitionToEcuPartitionMapping ob) throws TresosDBException ;
	public void removeApplicationPartitionToEcuPartitionMapping(final IApplicationPartitionToEcuPartitionMapping value) throws TresosDBException ;    
	public boolean isApplicationPartitionToEcuPartitionMappingOptional() ;

	/**
	 * The J1939 controller-application mappings are Set-valued, so they have no key-based lookup.
	 */
	public Set<? extends IJ1939ControllerApplicationToJ1939NmNodeMapping> getJ1939ControllerApplicationToJ1939NmNodeMappings() ;
	
	public void addJ1939ControllerApplicationToJ1939NmNodeMapping(final IJ1939ControllerApplicationToJ1939NmNodeMapping ob) throws TresosDBException ;
	public void removeJ1939ControllerApplicationToJ1939NmNodeMapping(final IJ1939ControllerApplicationToJ1939NmNodeMapping value) throws TresosDBException ;    
	public boolean isJ1939ControllerApplicationToJ1939NmNodeMappingOptional() ;

	public Map<String, ? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings() ;
	
	public void addSwcToApplicationPartitionMapping(final ISwcToApplicationPartitionMapping ob) throws TresosDBException ;
	public void removeSwcToApplicationPartitionMapping(final ISwcToApplicationPartitionMapping value) throws TresosDBException ;    
	public boolean isSwcToApplicationPartitionMappingOptional() ;

	public Map<String, ? extends ICryptoServiceMapping> getCryptoServiceMappings() ;
	
	public void addCryptoServiceMapping(final ICryptoServiceMapping ob) throws TresosDBException ;
	public void removeCryptoServiceMapping(final ICryptoServiceMapping value) throws TresosDBException ;    
	public boolean isCryptoServiceMappingOptional() ;

	/**
	 * The communication-management mappings are Map-valued with the same get, add, remove and
	 * optional pattern; the returned map cannot be filled directly because of its wildcard type.
	 */
	public Map<String, ? extends IComManagementMapping> getComManagementMappings() ;
	
	public void addComManagementMapping(final IComManagementMapping ob) throws TresosDBException ;
	public void removeComManagementMapping(final IComManagementMapping value) throws TresosDBException ;    
	public boolean isComManagementMappingOptional() ;


	/**
	 * The next three collections cover software clusters: cluster to resource, resource to
	 * application partition, and cluster to ECU instance. All three are String-keyed Maps.
	 */
	public Map<String, ? extends ICpSoftwareClusterToResourceMapping> getSoftwareClusterToResourceMappings() ;

	public void addSoftwareClusterToResourceMapping(final ICpSoftwareClusterToResourceMapping ob) throws TresosDBException ;
	public void removeSoftwareClusterToResourceMapping(final ICpSoftwareClusterToResourceMapping value) throws TresosDBException ;    
	public boolean isSoftwareClusterToResourceMappingOptional() ;

	public Map<String, ? extends ICpSoftwareClusterResourceToApplicationPartitionMapping> getResourceToApplicationPartitionMappings() ;

	public void addResourceToApplicationPartitionMapping(final ICpSoftwareClusterResourceToApplicationPartitionMapping ob) throws TresosDBException ;
	public void removeResourceToApplicationPartitionMapping(final ICpSoftwareClusterResourceToApplicationPartitionMapping value) throws TresosDBException ;    
	public boolean isResourceToApplicationPartitionMappingOptional() ;


	public Map<String, ? extends ICpSoftwareClusterToEcuInstanceMapping> getSwClusterMappings() ;

	public void addSwClusterMapping(final ICpSoftwareClusterToEcuInstanceMapping ob) throws TresosDBException ;
	public void removeSwClusterMapping(final ICpSoftwareClusterToEcuInstanceMapping value) throws TresosDBException ;    
	public boolean isSwClusterMappingOptional() ;
		

	/**
	 * Port-element to communication-resource mappings are Map-valued; add and remove take the
	 * element and declare TresosDBException.
	 */
	public Map<String, ? extends IPortElementToCommunicationResourceMapping> getPortElementToComResourceMappings() ;

	public void addPortElementToComResourceMapping(final IPortElementToCommunicationResourceMapping ob) throws TresosDBException ;
	public void removePortElementToComResourceMapping(final IPortElementToCommunicationResourceMapping value) throws TresosDBException ;    
	public boolean isPortElementToComResourceMappingOptional() ;


	/**
	 * The last three collections cover RTE events and OS task proxies: event to task-proxy
	 * mappings, event separations and application task proxy to ECU task proxy mappings. All three
	 * are String-keyed Maps.
	 */
	public Map<String, ? extends IRteEventInSystemToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings() ;

	public void addRteEventToOsTaskProxyMapping(final IRteEventInSystemToOsTaskProxyMapping ob) throws TresosDBException ;
	public void removeRteEventToOsTaskProxyMapping(final IRteEventInSystemToOsTaskProxyMapping value) throws TresosDBException ;    
	public boolean isRteEventToOsTaskProxyMappingOptional() ;


	public Map<String, ? extends IRteEventInSystemSeparation> getRteEventSeparations() ;

	public void addRteEventSeparation(final IRteEventInSystemSeparation ob) throws TresosDBException ;
	public void removeRteEventSeparation(final IRteEventInSystemSeparation value) throws TresosDBException ;    
	public boolean isRteEventSeparationOptional() ;

	public Map<String, ? extends IAppOsTaskProxyToEcuTaskProxyMapping> getAppOsTaskProxyToEcuTaskProxyMappings() ;

	public void addAppOsTaskProxyToEcuTaskProxyMapping(final IAppOsTaskProxyToEcuTaskProxyMapping ob) throws TresosDBException ;
	public void removeAppOsTaskProxyToEcuTaskProxyMapping(final IAppOsTaskProxyToEcuTaskProxyMapping value) throws TresosDBException ;    
	public boolean isAppOsTaskProxyToEcuTaskProxyMappingOptional() ;
}
