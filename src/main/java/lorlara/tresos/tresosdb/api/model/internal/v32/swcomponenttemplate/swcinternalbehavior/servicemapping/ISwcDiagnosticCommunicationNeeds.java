/*
 * Extends the common diagnostic communication needs with one R-port assignment for service calls
 * and a set of P-port assignments for callbacks. The single link uses get, isValid, isOptional and
 * set, while the set uses get, add, remove and isOptional and has no validity query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;

import java.util.Set;

public interface ISwcDiagnosticCommunicationNeeds extends IEntity, IDiagnosticCommunicationNeeds {

    IRoleBasedRPortAssignment getServiceCallPort();
    boolean isServiceCallPortValid();
    boolean isServiceCallPortOptional();
    
    void setServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;

    Set<? extends IRoleBasedPPortAssignment> getCallbackPorts();
    void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
    void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
    boolean isCallbackPortOptional();
}
