/*
 * Declares a reference to a required port inside one component prototype, used as the requester
 * end of an assembly connector. It holds a single context component, the target port and a
 * back-reference to that connector. It inherits the delegation connector back-reference from
 * IPortInCompositionTypeInstanceRef.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

public interface IRPortInCompositionInstanceRef extends IEntity, IPortInCompositionTypeInstanceRef {
    /**
     * The context is a single prototype, matching the provided-port counterpart rather than the
     * set used by IComponentInCompositionInstanceRef.
     */
    public ISwComponentPrototype getContextComponent();
    public ISwComponentPrototype getValidContextComponent();
    public boolean isContextComponentValid();
    public boolean isContextComponentOptional();
    public void setContextComponent(final ISwComponentPrototype value)
                    throws TresosDBException;
    public IAbstractRequiredPortPrototype getTargetRPort();
    public IAbstractRequiredPortPrototype getValidTargetRPort();
    public boolean isTargetRPortValid();
    public boolean isTargetRPortOptional();
    public void setTargetRPort(final IAbstractRequiredPortPrototype value)
                    throws TresosDBException;
    /**
     * Mirrors IAssemblySwConnector.getRequester. The two sides are set through separate setters,
     * and each can throw TresosDBException.
     */
    public IAssemblySwConnector getAssemblySwConnector();
    public IAssemblySwConnector getValidAssemblySwConnector();
    public boolean isAssemblySwConnectorValid();
    public boolean isAssemblySwConnectorOptional();
    public void setAssemblySwConnector(final IAssemblySwConnector value)
                    throws TresosDBException;
}
