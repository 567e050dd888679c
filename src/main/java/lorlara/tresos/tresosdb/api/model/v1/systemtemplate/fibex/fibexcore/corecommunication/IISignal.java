/*
 * Contract for an identifiable signal that refers to an abstract system signal and sits in an AR
 * package; both references are read, checked for validity, queried as optional and set through
 * methods that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IISignal extends IEntity, IIdentifiable {

    /**
     * The referenced IAbstractSignal carries its own AR package, separate from the one set on this
     * signal.
     */
    IAbstractSignal getSystemSignal();

    boolean isSystemSignalValid();

    boolean isSystemSignalOptional();

    void setSystemSignal(IAbstractSignal systemSignal) throws TresosDBException;

    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
