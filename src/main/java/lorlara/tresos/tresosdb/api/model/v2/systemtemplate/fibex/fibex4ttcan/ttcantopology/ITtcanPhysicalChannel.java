package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;

/**
 * Interface ITtcanPhysicalChannel. Access API for the 'TTCAN-PHYSICAL-CHANNEL'
 * element.
 */
public interface ITtcanPhysicalChannel extends IEntity,
    IAbstractCanPhysicalChannel {
}
