/*
 * Declares an ISignal, an identifiable entity that references an abstract system signal and
 * optionally an AR package. Both references follow the same get, valid, optional and set pattern,
 * with setters that can throw TresosDBException and no separate invalidation call.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Fibex<tab/>ISignal.
 */
public interface IISignal extends IEntity, IIdentifiable {
    /**
     * Reference Fibex<tab/>ISignal<tab/>systemSignalRef<tab/>AbstractSignal on ISignal.
     * Reference to the abstract system signal.
     *  
     */
    IAbstractSignal getSystemSignal();
    /**
     * Check this before following the reference to IAbstractSignal, because the reference may not
     * be set.
     */
    boolean isSystemSignalValid();
    boolean isSystemSignalOptional();
    void setSystemSignal(IAbstractSignal systemSignal) throws TresosDBException;

    /**
     * Attribute Fibex<tab/>ISignal<tab/>arPackageRef<tab/>ARPackage on ISignal.
     * Optional.
     *  
     */
    IARPackage getARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage aRPackage) throws TresosDBException;
}
