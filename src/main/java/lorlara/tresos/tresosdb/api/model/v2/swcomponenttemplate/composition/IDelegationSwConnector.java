/*
 * Declares a connector that links an outer port prototype to an inner port instance reference.
 * Each end has a getter, a getValid variant, validity and optionality queries, and a setter that
 * can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;

public interface IDelegationSwConnector extends IEntity, ISwConnector {
    public IPortPrototype getOuterPort();
    public IPortPrototype getValidOuterPort();
    public boolean isOuterPortValid();
    public boolean isOuterPortOptional();
    public void setOuterPort(final IPortPrototype value)
                    throws TresosDBException;
    /**
     * The inner port type is also the base of the provided and required port instance references,
     * and it points back here through getDelegationSwConnector.
     */
    public IPortInCompositionTypeInstanceRef getInnerPort();
    public IPortInCompositionTypeInstanceRef getValidInnerPort();
    public boolean isInnerPortValid();
    public boolean isInnerPortOptional();
    public void setInnerPort(final IPortInCompositionTypeInstanceRef value)
                    throws TresosDBException;
}
