/*
 * Declares a reference to a provided port inside one component prototype, used as the provider end
 * of an assembly connector. It holds the target port, a single context component and a
 * back-reference to that connector. It inherits the delegation connector back-reference from
 * IPortInCompositionTypeInstanceRef.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

public interface IPPortInCompositionInstanceRef extends IEntity, IPortInCompositionTypeInstanceRef {
    public IAbstractProvidedPortPrototype getTargetPPort();
    public IAbstractProvidedPortPrototype getValidTargetPPort();
    public boolean isTargetPPortValid();
    public boolean isTargetPPortOptional();
    public void setTargetPPort(final IAbstractProvidedPortPrototype value)
                    throws TresosDBException;
    /**
     * Unlike IComponentInCompositionInstanceRef, the context here is one prototype, not a set.
     */
    public ISwComponentPrototype getContextComponent();
    public ISwComponentPrototype getValidContextComponent();
    public boolean isContextComponentValid();
    public boolean isContextComponentOptional();
    public void setContextComponent(final ISwComponentPrototype value)
                    throws TresosDBException;
    /**
     * Mirrors IAssemblySwConnector.getProvider. The two sides are set through separate setters,
     * and each can throw TresosDBException.
     */
    public IAssemblySwConnector getAssemblySwConnector();
    public IAssemblySwConnector getValidAssemblySwConnector();
    public boolean isAssemblySwConnectorValid();
    public boolean isAssemblySwConnectorOptional();
    public void setAssemblySwConnector(final IAssemblySwConnector value)
                    throws TresosDBException;
}
