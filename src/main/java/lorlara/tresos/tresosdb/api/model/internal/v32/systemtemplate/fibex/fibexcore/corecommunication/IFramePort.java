package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;

/**
 * Fibex<tab/>FramePort.
 */
public interface IFramePort extends IEntity, ICommConnectorPort {
}
