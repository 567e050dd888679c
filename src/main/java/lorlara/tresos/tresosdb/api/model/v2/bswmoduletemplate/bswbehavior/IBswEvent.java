/*
 * Base event contract for basic software behavior that extends the abstract event. It holds two
 * single references: the module entity returned by getStartsOnEvent and an internal behavior. It
 * also holds two sets: mode references in which the event is disabled, and distinguished
 * partitions that limit its context. The sets change only through add and remove, and the single
 * references only through their setters, all of which declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;

import java.util.Set;

public interface IBswEvent extends IEntity, IAbstractEvent {

    IBswModuleEntity getStartsOnEvent();

    IBswModuleEntity getValidStartsOnEvent();

    boolean isStartsOnEventValid();

    boolean isStartsOnEventOptional();

    void setStartsOnEvent(IBswModuleEntity startsOnEvent) throws TresosDBException;

    IBswInternalBehavior getBswInternalBehavior();

    IBswInternalBehavior getValidBswInternalBehavior();

    boolean isBswInternalBehaviorValid();

    boolean isBswInternalBehaviorOptional();

    void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

    /**
     * As a Set, it holds each mode reference at most once by equals, and the wildcard stops
     * callers from adding through the returned set.
     */
    Set<? extends IModeInBswModuleDescriptionInstanceRef> getDisabledInModes();

    void addDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) throws TresosDBException;

    void removeDisabledInMode(IModeInBswModuleDescriptionInstanceRef disabledInMode) throws TresosDBException;

    boolean isDisabledInModeOptional();

    /**
     * Its elements are IBswDistinguishedPartition, and each of those refers to an internal
     * behavior in turn.
     */
    Set<? extends IBswDistinguishedPartition> getContextLimitations();

    void addContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException;

    void removeContextLimitation(IBswDistinguishedPartition contextLimitation) throws TresosDBException;

    boolean isContextLimitationOptional();
}
