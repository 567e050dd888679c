/*
 * Extends IImplementation with a required RTE vendor string, a set of IPerInstanceMemorySize
 * entries and one IInternalBehavior reference. The string follows the get, valid, set, setInvalid
 * and optional pattern, the set has only add, remove and optional calls, and the reference has no
 * setInvalid call. IPerInstanceMemorySize declares a reference back to this type, and
 * IInternalBehavior declares a set of it.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.util.Set;

public interface ISwcImplementation extends IEntity, IImplementation {

    public String getRequiredRTEVendor();

    public boolean isRequiredRTEVendorValid();

    public void setRequiredRTEVendor(String requiredRTEVendor) throws TresosDBException;

    public void setRequiredRTEVendorInvalid() throws TresosDBException;

    public boolean isRequiredRTEVendorOptional();

    /**
     * The wildcard type keeps add on the returned set from compiling, so new entries go through
     * addPerInstanceMemorySize.
     */
    public Set<? extends IPerInstanceMemorySize> getPerInstanceMemorySizes();

    public void addPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException;

    public void removePerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException;

    public boolean isPerInstanceMemorySizeOptional();

    public IInternalBehavior getBehavior();

    public boolean isBehaviorValid();

    public boolean isBehaviorOptional();

    public void setBehavior(IInternalBehavior behavior) throws TresosDBException;

}
