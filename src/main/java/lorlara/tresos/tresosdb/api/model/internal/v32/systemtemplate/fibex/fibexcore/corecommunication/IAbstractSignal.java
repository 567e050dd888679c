/*
 * Declares an abstract signal, an identifiable entity whose only own property is a reference to an
 * AR package. The reference is read with getARPackage, checked with isARPackageValid and changed
 * through a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Fibex<tab/>AbstractSignal.
 */
public interface IAbstractSignal extends IEntity, IIdentifiable {
    /**
     * Attribute Fibex<tab/>AbstractSignal<tab/>arPackageRef<tab/>ARPackage on AbstractSignal.
     * Optional.
     *  
     */
    IARPackage getARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage aRPackage) throws TresosDBException;
}
