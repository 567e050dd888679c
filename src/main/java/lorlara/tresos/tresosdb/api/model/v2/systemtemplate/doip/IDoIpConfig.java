package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;

import java.util.Map;

/**
 * Holds one logic address, one ECU instance and a String-keyed table of DoIP interfaces. The
 * returned map is wildcard-typed, so callers cannot put entries into it through generics;
 * interfaces enter and leave only through addDoipInterface and removeDoipInterface. Each interface
 * also has its own getDoIpConfig reference. Nothing declared here ties that reference to this
 * table, so a change on one side should be checked against the other.
 */
public interface IDoIpConfig extends IEntity {
    /**
     * Returns the value of the '<em><b>Logic Address</b></em>' reference.
     */
    IDoIpLogicAddress getLogicAddress();

    /**
     * Returns the value of the '<em><b>Logic Address</b></em>' reference.
     */
    IDoIpLogicAddress getValidLogicAddress();

    /**
     * Returns true if the '<em><b>Logic Address</b></em>' reference is valid.
     */
    boolean isLogicAddressValid();

    /**
     * Returns true if the '<em><b>Logic Address</b></em>' reference is optional.
     */
    boolean isLogicAddressOptional();

    /**
     * Sets the value of the '{@link IDoIpConfig#getLogicAddress <em>Logic Address</em>}' reference.
     */
    void setLogicAddress(IDoIpLogicAddress value) throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Doip Interface</b></em>' table.
     */
    Map<String, ? extends IDoIpInterface> getDoipInterfaces();

    /**
     * Adds to '{@link #getDoipInterfaces() <em>Doip Interfaces</em>}' table a '{@link IDoIpInterface <em>Doip Interface</em>}'.
     */
    void addDoipInterface(IDoIpInterface value) throws TresosDBException;

    /**
     * Removes from '{@link #getDoipInterfaces() <em>Doip Interfaces</em>}' table a '{@link IDoIpInterface <em>Doip Interface</em>}'.
     */
    void removeDoipInterface(IDoIpInterface value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Doip Interface</b></em>' table is optional.
     */
    boolean isDoipInterfaceOptional();

    /**
     * Returns the value of the '<em><b>Ecu Instance</b></em>' reference.
     */
    IEcuInstance getEcuInstance();

    /**
     * Returns the value of the '<em><b>Ecu Instance</b></em>' reference.
     */
    IEcuInstance getValidEcuInstance();

    /**
     * Returns true if the '<em><b>Ecu Instance</b></em>' reference is valid.
     */
    boolean isEcuInstanceValid();

    /**
     * Returns true if the '<em><b>Ecu Instance</b></em>' reference is optional.
     */
    boolean isEcuInstanceOptional();

    /**
     * Sets the value of the '{@link IDoIpConfig#getEcuInstance <em>Ecu Instance</em>}' reference.
     */
    void setEcuInstance(IEcuInstance value) throws TresosDBException;

}
