/*
 * Contract for an identifiable group of I-PDUs with a communication mode string, a direction,
 * nested groups, member signal I-PDUs and an AR package. Scalar attributes use the get, valid,
 * set, set-invalid, optional pattern, and the collections are read as sets and changed only
 * through add and remove, all setters able to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Set;

public interface IIPduGroup extends IEntity, IIdentifiable {

    /**
     * Free-form String, unlike the direction, which is restricted to the enum constants.
     */
    String getCommunicationMode();

    boolean isCommunicationModeValid();

    void setCommunicationMode(String communicationMode) throws TresosDBException;

    void setCommunicationModeInvalid() throws TresosDBException;

    boolean isCommunicationModeOptional();

    /**
     * One of CommunicationDirectionType's two constants, IN or OUT.
     */
    CommunicationDirectionType getCommunicationDirection();

    boolean isCommunicationDirectionValid();

    void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException;

    void setCommunicationDirectionInvalid() throws TresosDBException;

    boolean isCommunicationDirectionOptional();

    /**
     * Groups nest: this set holds other IIPduGroup instances, read here and changed through
     * addContainedIPduGroups and removeContainedIPduGroups.
     */
    Set<? extends IIPduGroup> getContainedIPduGroupss();

    void addContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException;

    void removeContainedIPduGroups(IIPduGroup containedIPduGroups) throws TresosDBException;

    boolean isContainedIPduGroupsOptional();

    /**
     * Members are typed ISignalIPdu, narrower than the general IIPdu that an I-PDU triggering
     * accepts.
     */
    Set<? extends ISignalIPdu> getIPdus();

    void addIPdu(ISignalIPdu iPdu) throws TresosDBException;

    void removeIPdu(ISignalIPdu iPdu) throws TresosDBException;

    boolean isIPduOptional();

    IARPackage getARPackage();

    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage aRPackage) throws TresosDBException;

}
