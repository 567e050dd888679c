/*
 * Groups the resource estimation for one IEcuInstance: a set of ISwcToEcuMapping entries, separate
 * IResourceConsumption references for BSW and RTE, and a back reference to ISystemMapping. It
 * extends IEntity but not IIdentifiable. Each single reference follows the get, getValid, isValid,
 * isOptional and set pattern, and the mapping set changes only through add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

public interface IEcuResourceEstimation extends IEntity {

	/**
	 * The wildcard-typed set blocks inserting non-null elements through it, so use
	 * addSwCompToEcuMapping and removeSwCompToEcuMapping, both of which may throw
	 * TresosDBException.
	 */
	Set<? extends ISwcToEcuMapping> getSwCompToEcuMappings();

	void addSwCompToEcuMapping(
			ISwcToEcuMapping swCompToEcuMapping)
	throws TresosDBException;

	void removeSwCompToEcuMapping(
			ISwcToEcuMapping swCompToEcuMapping)
	throws TresosDBException;

	boolean isSwCompToEcuMappingOptional();

	/**
	 * The BSW and RTE estimations share the IResourceConsumption type, so passing one where the
	 * other is meant compiles without complaint.
	 */
	IResourceConsumption getBswResourceEstimation();
	IResourceConsumption getValidBswResourceEstimation();
	boolean isBswResourceEstimationValid();
	boolean isBswResourceEstimationOptional();

	void setBswResourceEstimation(IResourceConsumption bswResourceEstimation)
	throws TresosDBException;

	IResourceConsumption getRteResourceEstimation();
	IResourceConsumption getValidRteResourceEstimation();
	boolean isRteResourceEstimationValid();
	boolean isRteResourceEstimationOptional();

	void setRteResourceEstimation(IResourceConsumption rteResourceEstimation)
	throws TresosDBException;

	IEcuInstance getEcuInstance();
	IEcuInstance getValidEcuInstance();
	boolean isEcuInstanceValid();
	boolean isEcuInstanceOptional();

	void setEcuInstance(IEcuInstance ecuInstance)
	throws TresosDBException;

	ISystemMapping getSystemMapping();
	ISystemMapping getValidSystemMapping();
	boolean isSystemMappingValid();
	boolean isSystemMappingOptional();

	void setSystemMapping(ISystemMapping systemMapping)
	throws TresosDBException;

}
