/*
 * Extends the common OBD info service needs with a single callback P-port assignment, shaped just
 * like the one in the OBD control service needs.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdInfoServiceNeeds;

public interface ISwcObdInfoServiceNeeds extends IEntity, IObdInfoServiceNeeds {

    IRoleBasedPPortAssignment getCallbackPort();
    boolean isCallbackPortValid();
    boolean isCallbackPortOptional();
    
    void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException;
}
