package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;

/**
 * Interface ICanPhysicalChannel. Access API for the 'CAN-PHYSICAL-CHANNEL'
 * element.
 */
public interface ICanPhysicalChannel extends IEntity,
    IAbstractCanPhysicalChannel {
}
