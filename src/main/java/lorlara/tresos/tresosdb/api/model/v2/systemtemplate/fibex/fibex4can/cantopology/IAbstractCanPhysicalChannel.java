package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * Adds no members of its own; it only joins IEntity with IPhysicalChannel.
 */
public interface IAbstractCanPhysicalChannel
extends IEntity, IPhysicalChannel {

}
