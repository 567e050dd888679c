/*
 * Contract for an identifiable signal entity whose only own attribute is the AR package holding
 * it; the package can be read, checked for validity, set, and queried for whether it is optional,
 * and setting it may fail with TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IAbstractSignal extends IEntity, IIdentifiable {

    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
