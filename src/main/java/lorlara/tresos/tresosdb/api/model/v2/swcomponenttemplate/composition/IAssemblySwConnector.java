/*
 * Declares a connector that joins one provided-port instance reference to one required-port
 * instance reference. Each end has a plain getter, a getValid variant, validity and optionality
 * queries, and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;

public interface IAssemblySwConnector extends IEntity, ISwConnector {
    /**
     * The provider type also declares getAssemblySwConnector, so the connector and each of its
     * ends can refer to each other.
     */
    public IPPortInCompositionInstanceRef getProvider();
    public IPPortInCompositionInstanceRef getValidProvider();
    public boolean isProviderValid();
    public boolean isProviderOptional();
    public void setProvider(final IPPortInCompositionInstanceRef value)
                    throws TresosDBException;
    public IRPortInCompositionInstanceRef getRequester();
    public IRPortInCompositionInstanceRef getValidRequester();
    public boolean isRequesterValid();
    public boolean isRequesterOptional();
    public void setRequester(final IRPortInCompositionInstanceRef value)
                    throws TresosDBException;
}
