package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * A software component, that may access directly physical
 * parameters, as seen by the ECU.
 */
public interface ISensorActuatorSoftwareComponentType extends IEntity, IAtomicSoftwareComponentType {


}
