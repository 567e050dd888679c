package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;

import java.util.Map;
import java.util.Set;

public interface IDoIpInterface extends IEntity, IIdentifiable {
    /**
     * Returns the value of the '<em><b>Is Activation Line Dependent</b></em>' attribute.
     */
    boolean getIsActivationLineDependent();

    /**
     * Returns the value of the '<em><b>Is Activation Line Dependent</b></em>' attribute.
     */
    boolean getValidIsActivationLineDependent() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Is Activation Line Dependent</b></em>' attribute is valid.
     */
    boolean isIsActivationLineDependentValid();

    /**
     * Returns true if the '<em><b>Is Activation Line Dependent</b></em>' attribute is optional.
     */
    boolean isIsActivationLineDependentOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getIsActivationLineDependent <em>Is Activation Line Dependent</em>}' attribute.
     */
    void setIsActivationLineDependent(boolean value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getIsActivationLineDependent <em>Is Activation Line Dependent</em>}' attribute invalid.
     */
    void setIsActivationLineDependentInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Use Mac Address For Identification</b></em>' attribute.
     */
    boolean getUseMacAddressForIdentification();

    /**
     * Returns the value of the '<em><b>Use Mac Address For Identification</b></em>' attribute.
     */
    boolean getValidUseMacAddressForIdentification() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Use Mac Address For Identification</b></em>' attribute is valid.
     */
    boolean isUseMacAddressForIdentificationValid();

    /**
     * Returns true if the '<em><b>Use Mac Address For Identification</b></em>' attribute is optional.
     */
    boolean isUseMacAddressForIdentificationOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getUseMacAddressForIdentification <em>Use Mac Address For Identification</em>}' attribute.
     */
    void setUseMacAddressForIdentification(boolean value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getUseMacAddressForIdentification <em>Use Mac Address For Identification</em>}' attribute invalid.
     */
    void setUseMacAddressForIdentificationInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Initial Vehicle Announcement Time</b></em>' attribute.
     */
    double getInitialVehicleAnnouncementTime();

    /**
     * Returns the value of the '<em><b>Initial Vehicle Announcement Time</b></em>' attribute.
     */
    double getValidInitialVehicleAnnouncementTime() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Initial Vehicle Announcement Time</b></em>' attribute is valid.
     */
    boolean isInitialVehicleAnnouncementTimeValid();

    /**
     * Returns true if the '<em><b>Initial Vehicle Announcement Time</b></em>' attribute is optional.
     */
    boolean isInitialVehicleAnnouncementTimeOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getInitialVehicleAnnouncementTime <em>Initial Vehicle Announcement Time</em>}' attribute.
     */
    void setInitialVehicleAnnouncementTime(double value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getInitialVehicleAnnouncementTime <em>Initial Vehicle Announcement Time</em>}' attribute invalid.
     */
    void setInitialVehicleAnnouncementTimeInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Max Tester Connections</b></em>' attribute.
     */
    long getMaxTesterConnections();

    /**
     * Returns the value of the '<em><b>Max Tester Connections</b></em>' attribute.
     */
    long getValidMaxTesterConnections() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Max Tester Connections</b></em>' attribute is valid.
     */
    boolean isMaxTesterConnectionsValid();

    /**
     * Returns true if the '<em><b>Max Tester Connections</b></em>' attribute is optional.
     */
    boolean isMaxTesterConnectionsOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getMaxTesterConnections <em>Max Tester Connections</em>}' attribute.
     */
    void setMaxTesterConnections(long value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getMaxTesterConnections <em>Max Tester Connections</em>}' attribute invalid.
     */
    void setMaxTesterConnectionsInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Alive Check Response Timeout</b></em>' attribute.
     */
    double getAliveCheckResponseTimeout();

    /**
     * Returns the value of the '<em><b>Alive Check Response Timeout</b></em>' attribute.
     */
    double getValidAliveCheckResponseTimeout() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Alive Check Response Timeout</b></em>' attribute is valid.
     */
    boolean isAliveCheckResponseTimeoutValid();

    /**
     * Returns true if the '<em><b>Alive Check Response Timeout</b></em>' attribute is optional.
     */
    boolean isAliveCheckResponseTimeoutOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getAliveCheckResponseTimeout <em>Alive Check Response Timeout</em>}' attribute.
     */
    void setAliveCheckResponseTimeout(double value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getAliveCheckResponseTimeout <em>Alive Check Response Timeout</em>}' attribute invalid.
     */
    void setAliveCheckResponseTimeoutInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>General Inactivity Time</b></em>' attribute.
     */
    double getGeneralInactivityTime();

    /**
     * Returns the value of the '<em><b>General Inactivity Time</b></em>' attribute.
     */
    double getValidGeneralInactivityTime() throws TresosDBException;

    /**
     * Returns true if the '<em><b>General Inactivity Time</b></em>' attribute is valid.
     */
    boolean isGeneralInactivityTimeValid();

    /**
     * Returns true if the '<em><b>General Inactivity Time</b></em>' attribute is optional.
     */
    boolean isGeneralInactivityTimeOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getGeneralInactivityTime <em>General Inactivity Time</em>}' attribute.
     */
    void setGeneralInactivityTime(double value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getGeneralInactivityTime <em>General Inactivity Time</em>}' attribute invalid.
     */
    void setGeneralInactivityTimeInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Initial Inactivity Time</b></em>' attribute.
     */
    double getInitialInactivityTime();

    /**
     * Returns the value of the '<em><b>Initial Inactivity Time</b></em>' attribute.
     */
    double getValidInitialInactivityTime() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Initial Inactivity Time</b></em>' attribute is valid.
     */
    boolean isInitialInactivityTimeValid();

    /**
     * Returns true if the '<em><b>Initial Inactivity Time</b></em>' attribute is optional.
     */
    boolean isInitialInactivityTimeOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getInitialInactivityTime <em>Initial Inactivity Time</em>}' attribute.
     */
    void setInitialInactivityTime(double value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getInitialInactivityTime <em>Initial Inactivity Time</em>}' attribute invalid.
     */
    void setInitialInactivityTimeInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Vehicle Announcement Count</b></em>' attribute.
     */
    long getVehicleAnnouncementCount();

    /**
     * Returns the value of the '<em><b>Vehicle Announcement Count</b></em>' attribute.
     */
    long getValidVehicleAnnouncementCount() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Vehicle Announcement Count</b></em>' attribute is valid.
     */
    boolean isVehicleAnnouncementCountValid();

    /**
     * Returns true if the '<em><b>Vehicle Announcement Count</b></em>' attribute is optional.
     */
    boolean isVehicleAnnouncementCountOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getVehicleAnnouncementCount <em>Vehicle Announcement Count</em>}' attribute.
     */
    void setVehicleAnnouncementCount(long value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getVehicleAnnouncementCount <em>Vehicle Announcement Count</em>}' attribute invalid.
     */
    void setVehicleAnnouncementCountInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Vehicle Announcement Interval</b></em>' attribute.
     */
    double getVehicleAnnouncementInterval();

    /**
     * Returns the value of the '<em><b>Vehicle Announcement Interval</b></em>' attribute.
     */
    double getValidVehicleAnnouncementInterval() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Vehicle Announcement Interval</b></em>' attribute is valid.
     */
    boolean isVehicleAnnouncementIntervalValid();

    /**
     * Returns true if the '<em><b>Vehicle Announcement Interval</b></em>' attribute is optional.
     */
    boolean isVehicleAnnouncementIntervalOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getVehicleAnnouncementInterval <em>Vehicle Announcement Interval</em>}' attribute.
     */
    void setVehicleAnnouncementInterval(double value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getVehicleAnnouncementInterval <em>Vehicle Announcement Interval</em>}' attribute invalid.
     */
    void setVehicleAnnouncementIntervalInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Use Vehicle Identification Sync Status</b></em>' attribute.
     */
    boolean getUseVehicleIdentificationSyncStatus();

    /**
     * Returns the value of the '<em><b>Use Vehicle Identification Sync Status</b></em>' attribute.
     */
    boolean getValidUseVehicleIdentificationSyncStatus() throws TresosDBException;

    /**
     * Returns true if the '<em><b>Use Vehicle Identification Sync Status</b></em>' attribute is valid.
     */
    boolean isUseVehicleIdentificationSyncStatusValid();

    /**
     * Returns true if the '<em><b>Use Vehicle Identification Sync Status</b></em>' attribute is optional.
     */
    boolean isUseVehicleIdentificationSyncStatusOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getUseVehicleIdentificationSyncStatus <em>Use Vehicle Identification Sync Status</em>}' attribute.
     */
    void setUseVehicleIdentificationSyncStatus(boolean value) throws TresosDBException;

    /**
     * Sets the '{@link IDoIpInterface#getUseVehicleIdentificationSyncStatus <em>Use Vehicle Identification Sync Status</em>}' attribute invalid.
     */
    void setUseVehicleIdentificationSyncStatusInvalid() throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Doip Channel Collection</b></em>' reference.
     */
    IDoIpTpConfig getDoipChannelCollection();

    /**
     * Returns the value of the '<em><b>Doip Channel Collection</b></em>' reference.
     */
    IDoIpTpConfig getValidDoipChannelCollection();

    /**
     * Returns true if the '<em><b>Doip Channel Collection</b></em>' reference is valid.
     */
    boolean isDoipChannelCollectionValid();

    /**
     * Returns true if the '<em><b>Doip Channel Collection</b></em>' reference is optional.
     */
    boolean isDoipChannelCollectionOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getDoipChannelCollection <em>Doip Channel Collection</em>}' reference.
     */
    void setDoipChannelCollection(IDoIpTpConfig value) throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Socket Connection</b></em>' table.
     */
    Set<? extends IStaticSocketConnection> getSocketConnections();

    /**
     * Adds to '{@link #getSocketConnections() <em>Socket Connections</em>}' table a '{@link IStaticSocketConnection <em>Socket Connection</em>}'.
     */
    void addSocketConnection(IStaticSocketConnection value) throws TresosDBException;

    /**
     * Removes from '{@link #getSocketConnections() <em>Socket Connections</em>}' table a '{@link IStaticSocketConnection <em>Socket Connection</em>}'.
     */
    void removeSocketConnection(IStaticSocketConnection value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Socket Connection</b></em>' table is optional.
     */
    boolean isSocketConnectionOptional();

    /**
     * Returns the value of the '<em><b>Doip Connection</b></em>' table.
     */
    Set<? extends ISocketConnectionBundle> getDoipConnections();

    /**
     * Adds to '{@link #getDoipConnections() <em>Doip Connections</em>}' table a '{@link ISocketConnectionBundle <em>Doip Connection</em>}'.
     */
    void addDoipConnection(ISocketConnectionBundle value) throws TresosDBException;

    /**
     * Removes from '{@link #getDoipConnections() <em>Doip Connections</em>}' table a '{@link ISocketConnectionBundle <em>Doip Connection</em>}'.
     */
    void removeDoipConnection(ISocketConnectionBundle value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Doip Connection</b></em>' table is optional.
     */
    boolean isDoipConnectionOptional();

    /**
     * Returns the value of the '<em><b>Do Ip Config</b></em>' reference.
     */
    IDoIpConfig getDoIpConfig();

    /**
     * Returns the value of the '<em><b>Do Ip Config</b></em>' reference.
     */
    IDoIpConfig getValidDoIpConfig();

    /**
     * Returns true if the '<em><b>Do Ip Config</b></em>' reference is valid.
     */
    boolean isDoIpConfigValid();

    /**
     * Returns true if the '<em><b>Do Ip Config</b></em>' reference is optional.
     */
    boolean isDoIpConfigOptional();

    /**
     * Sets the value of the '{@link IDoIpInterface#getDoIpConfig <em>Do Ip Config</em>}' reference.
     */
    void setDoIpConfig(IDoIpConfig value) throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Do Ip Routing Activation</b></em>' table.
     */
    Map<String, ? extends IDoIpRoutingActivation> getDoIpRoutingActivations();

    /**
     * Adds to '{@link #getDoIpRoutingActivations() <em>Do Ip Routing Activations</em>}' table a '{@link IDoIpRoutingActivation <em>Do Ip Routing Activation</em>}'.
     */
    void addDoIpRoutingActivation(IDoIpRoutingActivation value) throws TresosDBException;

    /**
     * Removes from '{@link #getDoIpRoutingActivations() <em>Do Ip Routing Activations</em>}' table a '{@link IDoIpRoutingActivation <em>Do Ip Routing Activation</em>}'.
     */
    void removeDoIpRoutingActivation(IDoIpRoutingActivation value) throws TresosDBException;

    /**
     * Returns true if the '<em><b>Do Ip Routing Activation</b></em>' table is optional.
     */
    boolean isDoIpRoutingActivationOptional();

}
