/*
 * Declares a heap usage entity that is both an IEntity and an IIdentifiable and can link to at
 * most one software context, one resource consumption and one hardware configuration. Each link
 * has the same five calls: a plain getter, a getValid variant, a validity test, an optionality
 * test and a setter that may throw TresosDBException. The measured, rough-estimate and worst-case
 * heap usage interfaces extend it with their own figures.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * HeapUsage.. Klasse, die ein HeapUsage beschreibt
 *
 */
public interface IHeapUsage extends IEntity, IIdentifiable {

	/**
	 * navigation to SoftwareContext.
	 * multiplicityType: '0..1'
	 */
	ISoftwareContext getSoftwareContext();
	/**
	 * Unlike the attribute getValid methods in the subtypes, this navigation getter declares no
	 * checked exception, so callers need not handle one.
	 */
	ISoftwareContext getValidSoftwareContext();
	boolean isSoftwareContextValid();
	boolean isSoftwareContextOptional();
	void setSoftwareContext(ISoftwareContext value) throws TresosDBException;

	/**
	 * navigation to ResourceConsumption.
	 * multiplicityType: '0..1'
	 */
	IResourceConsumption getResourceConsumption();
	IResourceConsumption getValidResourceConsumption();
	boolean isResourceConsumptionValid();
	boolean isResourceConsumptionOptional();
	void setResourceConsumption(IResourceConsumption value) throws TresosDBException;

	/**
	 * navigation to HardwareConfiguration.
	 * multiplicityType: '0..1'
	 */
	IHardwareConfiguration getHardwareConfiguration();
	IHardwareConfiguration getValidHardwareConfiguration();
	boolean isHardwareConfigurationValid();
	boolean isHardwareConfigurationOptional();
	void setHardwareConfiguration(IHardwareConfiguration value) throws TresosDBException;

}
