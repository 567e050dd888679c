/*
 * Extends the common diagnostic event needs with two many-valued links: P-port assignments for
 * callbacks and R-port assignments for service calls.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticEventNeeds;

import java.util.Set;

public interface ISwcDiagnosticEventNeeds extends IEntity, IDiagnosticEventNeeds {

    Set<? extends IRoleBasedPPortAssignment> getCallbackPorts();
    void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
    void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
    boolean isCallbackPortOptional();
    
    /**
     * Unlike diagnostic communication needs, the service call port here is a set, so several
     * R-port assignments can be linked; add and remove can throw TresosDBException.
     */
    Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts();
    void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    boolean isServiceCallPortOptional();
}
