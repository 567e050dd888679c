/*
 * Declares the common base of the provided and required port instance references. It carries only
 * a back-reference to the delegation connector whose inner port it is, with a getter, a getValid
 * variant, validity and optionality queries, and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;

public interface IPortInCompositionTypeInstanceRef extends IEntity {
    public IDelegationSwConnector getDelegationSwConnector();
    public IDelegationSwConnector getValidDelegationSwConnector();
    public boolean isDelegationSwConnectorValid();
    public boolean isDelegationSwConnectorOptional();
    public void setDelegationSwConnector(final IDelegationSwConnector value)
                    throws TresosDBException;
}
