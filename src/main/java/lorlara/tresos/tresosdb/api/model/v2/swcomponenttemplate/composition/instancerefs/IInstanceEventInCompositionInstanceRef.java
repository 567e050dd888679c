/*
 * Declares a reference to an RTE event, seen through a set of context component prototypes,
 * together with a link back to the IInstantiationRTEEventProps whose getRefinedEvent returns it.
 * Context prototypes change through add and remove. The target event and the back-reference each
 * have a getter, a getValid variant, validity and optionality queries, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;

import java.util.Set;

public interface IInstanceEventInCompositionInstanceRef extends IEntity {
    /**
     * Returned as a Set, so this signature promises no order among the context prototypes.
     */
    public Set<? extends ISwComponentPrototype> getContextComponentPrototypes();
    public void addContextComponentPrototype(final ISwComponentPrototype value)
                    throws TresosDBException;
    public void removeContextComponentPrototype(final ISwComponentPrototype value)
                    throws TresosDBException;
    public boolean isContextComponentPrototypeOptional();
    public IRTEEvent getTargetEvent();
    public IRTEEvent getValidTargetEvent();
    public boolean isTargetEventValid();
    public boolean isTargetEventOptional();
    public void setTargetEvent(final IRTEEvent value)
                    throws TresosDBException;
    /**
     * Setting this back-reference and calling IInstantiationRTEEventProps.setRefinedEvent are
     * separate calls in these signatures.
     */
    public IInstantiationRTEEventProps getInstantiationRTEEventProps();
    public IInstantiationRTEEventProps getValidInstantiationRTEEventProps();
    public boolean isInstantiationRTEEventPropsValid();
    public boolean isInstantiationRTEEventPropsOptional();
    public void setInstantiationRTEEventProps(final IInstantiationRTEEventProps value)
                    throws TresosDBException;
}
