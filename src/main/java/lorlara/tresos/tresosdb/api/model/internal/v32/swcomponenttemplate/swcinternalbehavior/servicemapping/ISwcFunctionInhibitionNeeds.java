/*
 * Extends the common function inhibition needs with a set of R-port assignments for service calls;
 * like the ECU state manager needs it has no callback ports, and the set changes only through add
 * and remove.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IFunctionInhibitionNeeds;

import java.util.Set;

public interface ISwcFunctionInhibitionNeeds extends IEntity, IFunctionInhibitionNeeds {

    Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts();
    void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException;
    boolean isServiceCallPortOptional();
}
