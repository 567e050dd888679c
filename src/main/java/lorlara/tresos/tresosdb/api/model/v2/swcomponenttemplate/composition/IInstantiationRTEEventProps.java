/*
 * Declares properties for an RTE event inside a composition: a short label string, the refined
 * event reference and the owning composition. Only the label has a getValid method that can throw
 * TresosDBException and a setShortLabelInvalid method. The getValid methods for the reference
 * members declare no exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;

public interface IInstantiationRTEEventProps extends IEntity {
    public String getShortLabel();
    public boolean isShortLabelValid();
    public String getValidShortLabel() throws TresosDBException;
    public void setShortLabel(final String value)
                    throws TresosDBException;
    public void setShortLabelInvalid() throws TresosDBException;
    public boolean isShortLabelOptional();
    /**
     * The referenced instance reference points back to these properties through its own
     * getInstantiationRTEEventProps.
     */
    public IInstanceEventInCompositionInstanceRef getRefinedEvent();
    public IInstanceEventInCompositionInstanceRef getValidRefinedEvent();
    public boolean isRefinedEventValid();
    public boolean isRefinedEventOptional();
    public void setRefinedEvent(final IInstanceEventInCompositionInstanceRef value)
                    throws TresosDBException;
    /**
     * This back-reference matches the set that
     * ICompositionSwComponentType.getInstantiationRTEEventPropss returns.
     */
    public ICompositionSwComponentType getCompositionSwComponentType();
    public ICompositionSwComponentType getValidCompositionSwComponentType();
    public boolean isCompositionSwComponentTypeValid();
    public boolean isCompositionSwComponentTypeOptional();
    public void setCompositionSwComponentType(final ICompositionSwComponentType value)
                    throws TresosDBException;
}
