/*
 * Extends IImplementation with a String vendor requirement that can be marked invalid, a Set of
 * IPerInstanceMemorySize entries changed through add and remove, and a single IInternalBehavior
 * reference, each change declaring TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.util.Set;

public interface ISwcImplementation extends IEntity, IImplementation
{
	// required rte vendor

	String getRequiredRTEVendor();

	boolean isRequiredRTEVendorValid();

	void setRequiredRTEVendor(String requiredRTEVendor)
			throws TresosDBException;

	void setRequiredRTEVendorInvalid() throws TresosDBException;

	boolean isRequiredRTEVendorOptional();

	// per instance memory sizes

	Set<? extends IPerInstanceMemorySize> getPerInstanceMemorySizes();

	/**
	 * getPerInstanceMemorySizes returns a Set, so it cannot list two elements equal under equals,
	 * and its extends wildcard blocks direct adds to it.
	 */
	void addPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize)
			throws TresosDBException;

	void removePerInstanceMemorySize(
			IPerInstanceMemorySize perInstanceMemorySize)
			throws TresosDBException;

	boolean isPerInstanceMemorySizeOptional();

	// behavior

	IInternalBehavior getBehavior();

	boolean isBehaviorValid();

	boolean isBehaviorOptional();

	/**
	 * The reverse side is IInternalBehavior.getImplementations; the two are changed by separate
	 * calls.
	 */
	void setBehavior(IInternalBehavior behavior) throws TresosDBException;
}
