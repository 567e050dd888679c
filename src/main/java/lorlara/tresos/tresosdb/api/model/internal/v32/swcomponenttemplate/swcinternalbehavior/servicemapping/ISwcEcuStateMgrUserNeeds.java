/*
 * Extends the common ECU state manager user needs with one set of R-port assignments for service
 * calls, changed through add and remove methods that can throw TresosDBException; it has no
 * callback ports.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;

import java.util.Set;

public interface ISwcEcuStateMgrUserNeeds extends IEntity, IEcuStateMgrUserNeeds {

    Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts();
    void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    boolean isServiceCallPortOptional();
}
