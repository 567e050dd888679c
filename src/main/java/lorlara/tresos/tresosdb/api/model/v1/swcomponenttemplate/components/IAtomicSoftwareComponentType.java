package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

import java.util.Set;

/**
 * Abstract description of an atomic software component. Atomic
 * means that it is a leaf-level building block to be used for
 * building up the application; such a component may be part of
 * one or more compositions, but does not contain any
 * compositions itself.
 *
 * Atomic software components describe the overall structure of
 * components; the actual behavior is described by their
 * internal behaviors.
 */
public interface IAtomicSoftwareComponentType extends IEntity, IComponentType {

    /**
     * The returned set has a wildcard element type, so callers cannot add behaviors through it at
     * compile time. Use addInternalBehavior and removeInternalBehavior instead, and note that both
     * may throw TresosDBException.
     */
    Set<? extends IInternalBehavior> getInternalBehaviors();

    void addInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;

    void removeInternalBehavior(IInternalBehavior internalBehavior) throws TresosDBException;

    boolean isInternalBehaviorOptional();

}
