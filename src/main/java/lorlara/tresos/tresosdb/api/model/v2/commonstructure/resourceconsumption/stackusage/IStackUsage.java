/*
 * Declares the common base of the stack usage variants: an identifiable entity with four single
 * links, to a software context, a hardware configuration, an executable entity and a resource
 * consumption. It mirrors the heap usage base but adds the executable entity link, which ties a
 * stack figure to at most one executable entity. Every link uses the same getter, getValid
 * variant, validity test, optionality test and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IStackUsage extends IEntity, IIdentifiable {

	/**
	 * navigation to SoftwareContext.
	 * multiplicityType: '0..1'
	 */
	ISoftwareContext getSoftwareContext();
	ISoftwareContext getValidSoftwareContext();
	boolean isSoftwareContextValid();
	boolean isSoftwareContextOptional();
	void setSoftwareContext(ISoftwareContext value) throws TresosDBException;

	/**
	 * navigation to HardwareConfiguration.
	 * multiplicityType: '0..1'
	 */
	IHardwareConfiguration getHardwareConfiguration();
	IHardwareConfiguration getValidHardwareConfiguration();
	boolean isHardwareConfigurationValid();
	boolean isHardwareConfigurationOptional();
	void setHardwareConfiguration(IHardwareConfiguration value) throws TresosDBException;

	/**
	 * navigation to ExecutableEntity.
	 * multiplicityType: '0..1'
	 */
	IExecutableEntity getExecutableEntity();
	/**
	 * Here the executable entity link holds a single value, whereas a memory section holds a set
	 * of executable entities through add and remove calls.
	 */
	IExecutableEntity getValidExecutableEntity();
	boolean isExecutableEntityValid();
	boolean isExecutableEntityOptional();
	void setExecutableEntity(IExecutableEntity value) throws TresosDBException;

	/**
	 * navigation to ResourceConsumption.
	 * multiplicityType: '0..1'
	 */
	IResourceConsumption getResourceConsumption();
	IResourceConsumption getValidResourceConsumption();
	boolean isResourceConsumptionValid();
	boolean isResourceConsumptionOptional();
	void setResourceConsumption(IResourceConsumption value) throws TresosDBException;

}
