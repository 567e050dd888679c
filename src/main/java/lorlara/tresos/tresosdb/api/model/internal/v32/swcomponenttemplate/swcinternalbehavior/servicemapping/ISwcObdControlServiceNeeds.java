/*
 * Extends the common OBD control service needs with a single callback P-port assignment, exposed
 * through get, isValid, isOptional and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdControlServiceNeeds;

public interface ISwcObdControlServiceNeeds extends IEntity, IObdControlServiceNeeds {

    IRoleBasedPPortAssignment getCallbackPort();
    boolean isCallbackPortValid();
    boolean isCallbackPortOptional();
    
    void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
}
