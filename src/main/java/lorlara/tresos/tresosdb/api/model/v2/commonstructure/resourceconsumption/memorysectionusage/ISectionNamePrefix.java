/*
 * Declares a section name prefix that builds on IImplementationProps and can link to at most one
 * resource consumption. The link has a getter, a getValid variant, validity and optionality tests
 * and a setter that may throw TresosDBException. Memory sections refer to a prefix through their
 * prefix link.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;

/**
 * SectionNamePrefix.. Klasse, die ein SectionNamePrefix beschreibt
 *
 */
public interface ISectionNamePrefix extends IEntity, IImplementationProps {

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
