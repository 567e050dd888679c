/*
 * Declares a connector whose two ends are both outer port prototypes, one provided and one
 * required, rather than instance references. Each end offers a getter, a getValid variant,
 * validity and optionality queries, and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;

/**
 * The port interface mapping and the owning composition come from ISwConnector, and this interface
 * adds only the two port ends.
 */
public interface IPassThroughSwConnector extends IEntity, ISwConnector {
    public IAbstractProvidedPortPrototype getProvidedOuterPort();
    public IAbstractProvidedPortPrototype getValidProvidedOuterPort();
    public boolean isProvidedOuterPortValid();
    public boolean isProvidedOuterPortOptional();
    public void setProvidedOuterPort(final IAbstractProvidedPortPrototype value)
                    throws TresosDBException;
    public IAbstractRequiredPortPrototype getRequiredOuterPort();
    public IAbstractRequiredPortPrototype getValidRequiredOuterPort();
    public boolean isRequiredOuterPortValid();
    public boolean isRequiredOuterPortOptional();
    public void setRequiredOuterPort(final IAbstractRequiredPortPrototype value)
                    throws TresosDBException;
}
