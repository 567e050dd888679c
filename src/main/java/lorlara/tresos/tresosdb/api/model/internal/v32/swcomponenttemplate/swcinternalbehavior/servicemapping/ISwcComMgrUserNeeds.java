/*
 * Extends the common ComMgr user needs with two many-valued links: R-port assignments for service
 * calls and P-port assignments for callbacks. Each set is changed through add and remove methods
 * that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IComMgrUserNeeds;

import java.util.Set;

public interface ISwcComMgrUserNeeds extends IEntity, IComMgrUserNeeds {

    /**
     * With Set<? extends ...> the compiler refuses add calls on the returned set (null aside),
     * which steers changes through addServiceCallPort.
     */
    Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts();
    void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    boolean isServiceCallPortOptional();
    
    Set<? extends IRoleBasedPPortAssignment> getCallbackPorts();
    void addCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
    void removeCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
    boolean isCallbackPortOptional();
}
