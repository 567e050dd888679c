package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;

import java.util.Map;
import java.util.Set;

/**
 * The ECU instance describes all attributes of an ECU deployed in the network.
 */
public interface IEcuInstance extends IEntity, IIdentifiable {

    /**
     * The Com configuration id.
     */
    long getComConfigurationId();

    /**
     * @return true, if the attribute ComConfigurationId is valid.
     */
    boolean isComConfigurationIdValid();

    /**
     * Set the attribute ComConfigurationId.
     */
    void setComConfigurationId(long comConfigurationId) throws TresosDBException;

    /**
     * Set the attribute ComConfigurationId invalid.
     */
    void setComConfigurationIdInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isComConfigurationIdOptional();

    /**
     * The Com processing period of the gateway of this ECU.
     */
    double getComProcessingPeriodGw();

    /**
     * @return true, if the attribute ComProcessingPeriodGw is valid.
     */
    boolean isComProcessingPeriodGwValid();

    /**
     * Set the attribute ComProcessingPeriodGw.
     */
    void setComProcessingPeriodGw(double comProcessingPeriodGw) throws TresosDBException;

    /**
     * Set the attribute ComProcessingPeriodGw invalid.
     */
    void setComProcessingPeriodGwInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isComProcessingPeriodGwOptional();

    /**
     * The Com processing period of this ECU.
     */
    double getComProcessingPeriod();

    /**
     * @return true, if the attribute ComProcessingPeriod is valid.
     */
    boolean isComProcessingPeriodValid();

    /**
     * Set the attribute ComProcessingPeriod.
     */
    void setComProcessingPeriod(double comProcessingPeriod) throws TresosDBException;

    /**
     * Set the attribute ComProcessingPeriod invalid.
     */
    void setComProcessingPeriodInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isComProcessingPeriodOptional();

    /**
     * The Com receive processing period of this ECU.
     */
    double getComProcessingPeriodRx();

    /**
     * @return true, if the attribute ComProcessingPeriodRx is valid.
     */
    boolean isComProcessingPeriodRxValid();

    /**
     * Set the attribute ComProcessingPeriodRx.
     */
    void setComProcessingPeriodRx(double comProcessingPeriodRx) throws TresosDBException;

    /**
     * Set the attribute ComProcessingPeriodRx invalid.
     */
    void setComProcessingPeriodRxInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isComProcessingPeriodRxOptional();

    /**
     * The diagnostic address of this ECU.
     */
    long getDiagnosticAddress();

    /**
     * @return true, if the attribute DiagnosticAddress is valid.
     */
    boolean isDiagnosticAddressValid();

    /**
     * Set the attribute DiagnosticAddress.
     */
    void setDiagnosticAddress(long diagnosticAddress) throws TresosDBException;

    /**
     * Set the attribute DiagnosticAddress invalid.
     */
    void setDiagnosticAddressInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isDiagnosticAddressOptional();

    /**
     * The PduR configuration id.
     */
    long getPduRConfigurationId();

    /**
     * @return true, if the attribute PduRConfigurationId is valid.
     */
    boolean isPduRConfigurationIdValid();

    /**
     * Set the attribute PduRConfigurationId.
     */
    void setPduRConfigurationId(long pduRConfigurationId) throws TresosDBException;

    /**
     * Set the attribute PduRConfigurationId invalid.
     */
    void setPduRConfigurationIdInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isPduRConfigurationIdOptional();

    /**
     * The response addresses of this ECU.
     */
    long[] getResponseAddresss();

    /**
     * add a long value to the collection attribute ResponseAddresss.
     */
    void addResponseAddress(long responseAddress) throws TresosDBException;

    /**
     * remove a long value from the collection attribute ResponseAddresss.
     */
    void removeResponseAddress(long responseAddress) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isResponseAddressOptional();

    /**
     * Whether sleep mode is supported.
     */
    boolean getSleepModeSupported();

    /**
     * @return true, if the attribute SleepModeSupported is valid.
     */
    boolean isSleepModeSupportedValid();

    /**
     * Set the attribute SleepModeSupported.
     */
    void setSleepModeSupported(boolean sleepModeSupported) throws TresosDBException;

    /**
     * Set the attribute SleepModeSupported invalid.
     */
    void setSleepModeSupportedInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isSleepModeSupportedOptional();

    /**
     * Whether wakeup over bus is supported.
     */
    boolean getWakeUpOverBusSupported();

    /**
     * @return true, if the attribute WakeUpOverBusSupported is valid.
     */
    boolean isWakeUpOverBusSupportedValid();

    /**
     * Set the attribute WakeUpOverBusSupported.
     */
    void setWakeUpOverBusSupported(boolean wakeUpOverBusSupported) throws TresosDBException;

    /**
     * Set the attribute WakeUpOverBusSupported invalid.
     */
    void setWakeUpOverBusSupportedInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isWakeUpOverBusSupportedOptional();

    /**
     * Set of all I-PDU groups that are associated with this ECU instance.
     */
    Set<? extends IIPduGroup> getAssociatedIPduGroups();

    /**
     * add IIPduGroup.
     */
    void addAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException;

    /**
     * remove IIPduGroup.
     */
    void removeAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isAssociatedIPduGroupOptional();

    /**
     * Map of all associated communication connectors.
     */
    Map<String, ? extends ICommunicationConnector> getConnectors();

    /**
     * add ICommunicationConnector.
     */
    void addConnector(ICommunicationConnector connector) throws TresosDBException;

    /**
     * remove ICommunicationConnector.
     */
    void removeConnector(ICommunicationConnector connector) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isConnectorOptional();

    /**
     * Map of all associated communication controllers.
     */
    Map<String, ? extends ICommunicationController> getCommControllers();

    /**
     * add ICommunicationController.
     */
    void addCommController(ICommunicationController commController) throws TresosDBException;

    /**
     * remove ICommunicationController.
     */
    void removeCommController(ICommunicationController commController) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isCommControllerOptional();

    /**
     * set of all associated PduR IPDU groups
     */
    Set<? extends IPdurIPduGroup> getAssociatedPdurIPduGroups();

    /**
     * add IPdurIPduGroup.
     */
    void addAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException;

    /**
     * remove IPdurIPduGroup.
     */
    void removeAssociatedPdurIPduGroup(IPdurIPduGroup associatedPdurIPduGroup) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isAssociatedPdurIPduGroupOptional();

    /**
     * The back reference links the ECU instance to the AR-PACKAGE that contains it.
     */
    IARPackage getARPackage();

    /**
     * @return true, if the reference ARPackage is valid.
     */
    boolean isARPackageValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isARPackageOptional();

    /**
     * Set the reference ARPackage.
     */
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
