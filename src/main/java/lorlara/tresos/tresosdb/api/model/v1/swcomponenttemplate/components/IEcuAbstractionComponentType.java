package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Software component that can be used - in conjunction with
 * ComplexDeviceDriverComponentType components - to access ECU
 * properties.
 */
public interface IEcuAbstractionComponentType extends IEntity, IAtomicSoftwareComponentType {


}
