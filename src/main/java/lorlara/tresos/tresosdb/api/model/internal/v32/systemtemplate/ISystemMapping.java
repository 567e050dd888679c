/*
 * Collects the mapping data of a system. ECU resource, PNC, software-to-ECU and
 * software-to-implementation mappings are held in maps keyed by String. Signal path constraints,
 * data mappings, resource estimations and mapping constraints are held in sets. Each collection is
 * changed through its own add and remove methods, which may throw TresosDBException, and reports
 * optionality but not validity. A single ISystem reference closes the file with the usual get,
 * isValid, isOptional and set quartet.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISignalPathConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToImplMapping;

import java.util.Map;
import java.util.Set;

public interface ISystemMapping 
                      extends IEntity, IIdentifiable {


	/**
	 * The add method takes only the mapping and no key, so the caller does not choose the String
	 * key under which the mapping appears in this map.
	 */
	public Map<java.lang.String, ? extends IECUMapping> getEcuResourceMappings();
	public void addEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException;
	public void removeEcuResourceMapping(IECUMapping ecuResourceMapping) throws TresosDBException;
	public boolean isEcuResourceMappingOptional();
	




	/**
	 * Uses the same keyed-map pattern as the ECU resource mappings.
	 */
	public Map<java.lang.String, ? extends IPncMapping> getPncMappings();
	public void addPncMapping(IPncMapping pncMapping) throws TresosDBException;
	public void removePncMapping(IPncMapping pncMapping) throws TresosDBException;
	public boolean isPncMappingOptional();
	




	/**
	 * Signal path constraints are held in a set rather than a map, so this attribute offers no
	 * lookup by String key.
	 */
	public Set< ? extends ISignalPathConstraint> getSignalPathConstraints();
	public void addSignalPathConstraint(ISignalPathConstraint signalPathConstraint) throws TresosDBException;
	public void removeSignalPathConstraint(ISignalPathConstraint signalPathConstraint) throws TresosDBException;
	public boolean isSignalPathConstraintOptional();
	




	public Map<java.lang.String, ? extends ISwcToEcuMapping> getSwMappings();
	public void addSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException;
	public void removeSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException;
	public boolean isSwMappingOptional();
	




	/**
	 * Software-to-implementation mappings sit in a separate map from software-to-ECU mappings, and
	 * each map has its own add and remove.
	 */
	public Map<java.lang.String, ? extends ISwcToImplMapping> getSwImplMappings();
	public void addSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException;
	public void removeSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException;
	public boolean isSwImplMappingOptional();
	




	/**
	 * The wildcard element type means callers cannot insert anything but null into the returned
	 * set, so additions go through addDataMapping instead.
	 */
	public Set< ? extends IDataMapping> getDataMappings();
	public void addDataMapping(IDataMapping dataMapping) throws TresosDBException;
	public void removeDataMapping(IDataMapping dataMapping) throws TresosDBException;
	public boolean isDataMappingOptional();
	




	public Set< ? extends IEcuResourceEstimation> getResourceEstimations();
	public void addResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException;
	public void removeResourceEstimation(IEcuResourceEstimation resourceEstimation) throws TresosDBException;
	public boolean isResourceEstimationOptional();
	




	public Set< ? extends IMappingConstraint> getMappingConstraints();
	public void addMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException;
	public void removeMappingConstraint(IMappingConstraint mappingConstraint) throws TresosDBException;
	public boolean isMappingConstraintOptional();
	




	/**
	 * ISystem declares getMapping and setMapping for the opposite direction of this reference.
	 */
	public ISystem getSystem();
	public boolean isSystemValid();
	public boolean isSystemOptional();
	
	public void setSystem(ISystem system) throws TresosDBException;




}
