/*
 * Declares an SWC implementation that extends the general implementation interface. It adds a
 * required RTE vendor string attribute, a set of per-instance memory sizes and a reference to an
 * SWC internal behavior. Every mutator here declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.Set;

public interface ISwcImplementation extends IEntity, IImplementation {


	//\cond FullDoc

	String getRequiredRTEVendor();
	boolean isRequiredRTEVendorValid();
	String getValidRequiredRTEVendor() throws TresosDBException;

	void setRequiredRTEVendor(final String requiredRTEVendor) throws TresosDBException;
	void setRequiredRTEVendorInvalid() throws TresosDBException;
	boolean isRequiredRTEVendorOptional();

	/**
	 * The returned set is wildcard-typed, so entries are added and removed through the two methods
	 * below rather than on the set itself.
	 */
	Set<? extends IPerInstanceMemorySize> getPerInstanceMemorySizes();

	void addPerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException;
	void removePerInstanceMemorySize(final IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException;
	boolean isPerInstanceMemorySizeOptional();

	ISwcInternalBehavior getBehavior();
	/**
	 * The behavior reference has no setInvalid method, and getValidBehavior declares no checked
	 * exception.
	 */
	ISwcInternalBehavior getValidBehavior();
	boolean isBehaviorValid();
	boolean isBehaviorOptional();

	void setBehavior(final ISwcInternalBehavior behavior) throws TresosDBException;

	//\endcond

}
