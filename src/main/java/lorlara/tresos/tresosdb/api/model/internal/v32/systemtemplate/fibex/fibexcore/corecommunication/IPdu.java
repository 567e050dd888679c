/*
 * Base contract for Pdus such as INmPdu and IUserDefinedPdu. It adds to IIdentifiable a single
 * reference to the owning ARPackage, with a getter, validity and optionality queries, and a setter
 * that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IPdu extends IEntity, IIdentifiable {

    /**
     * Defines the ARPackage (a collection of elements) which contains the Pdu.
     **/
    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(final IARPackage arPackage) throws TresosDBException;
}
