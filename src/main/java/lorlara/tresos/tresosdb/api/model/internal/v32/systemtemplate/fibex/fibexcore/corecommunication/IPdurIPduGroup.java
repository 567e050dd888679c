/*
 * Groups I-Pdu triggerings under a communication mode string and places the group in an ARPackage.
 * The mode is a plain value with its own setCommunicationModeInvalid, while the package is a
 * reference without one, and the triggerings form a set.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Set;

public interface IPdurIPduGroup extends IEntity, IIdentifiable {

    String getCommunicationMode();

    boolean isCommunicationModeValid();

    void setCommunicationMode(final String communicationMode) throws TresosDBException;

    void setCommunicationModeInvalid() throws TresosDBException;

    boolean isCommunicationModeOptional();

    /**
     * The I-Pdus contained in the I-PDU-Group.
     **/
    Set<? extends IIPduTriggering> getIPdus();

    /**
     * The returned wildcard set cannot be added to, so membership changes go through addIPdu and
     * removeIPdu, which take triggerings rather than Pdus.
     */
    void addIPdu(final IIPduTriggering iPdu) throws TresosDBException;

    void removeIPdu(final IIPduTriggering iPdu) throws TresosDBException;

    boolean isIPduOptional();

    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(final IARPackage arPackage) throws TresosDBException;
}
