package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Software component, that may have direct access to ECU
 * hardware circuits.
 */
public interface IComplexDeviceDriverComponentType extends IEntity, IAtomicSoftwareComponentType {


}
