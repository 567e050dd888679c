package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Set;

/**
 * A group of Pdu triggerings that share one communication mode string, with a reference to its
 * parent AR package.
 */
public interface IPdurIPduGroup extends IEntity, IIdentifiable {
    /** 
     * Specifies the mode for which the Pdus within this class of Pdu group
            can or are being transmitted. 
     */
    String getCommunicationMode();


    boolean isCommunicationModeValid();

    String getValidCommunicationMode() throws TresosDBException;


    void setCommunicationMode(String communicationMode) throws TresosDBException;


    void setCommunicationModeInvalid() throws TresosDBException;

    boolean isCommunicationModeOptional();

    /** 
     * Association to Pdus that are members of this class of Pdu group. 
     */
    Set<? extends IPduTriggering> getIPdus();

    /**
     * Members are Pdu triggerings, not Pdus. The returned set is wildcard-typed, so membership
     * changes go through addIPdu and removeIPdu.
     */
    void addIPdu(IPduTriggering iPdu) throws TresosDBException;

    void removeIPdu(IPduTriggering iPdu) throws TresosDBException;
    boolean isIPduOptional();

    /** 
     * Reference to the parent AR Package. 
     */
    IARPackage getARPackage();

    IARPackage getValidARPackage();


    boolean isARPackageValid();

    boolean isARPackageOptional();

    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
