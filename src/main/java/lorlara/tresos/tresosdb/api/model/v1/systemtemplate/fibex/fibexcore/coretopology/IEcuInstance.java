package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;

import java.util.Map;
import java.util.Set;

/**
 * Addresses, ids, the period and the flags are primitives, so each carries an isXValid flag. The
 * getter alone cannot signal an absent value.
 */
public interface IEcuInstance extends IEntity, IIdentifiable {
    boolean getWakeUpOverBusSupported();
    boolean isWakeUpOverBusSupportedValid();
    void setWakeUpOverBusSupported(boolean wakeUpOverBusSupported) throws TresosDBException;
    void setWakeUpOverBusSupportedInvalid() throws TresosDBException;
    boolean isWakeUpOverBusSupportedOptional();
    long getDiagnosticAddress();
    boolean isDiagnosticAddressValid();
    void setDiagnosticAddress(long diagnosticAddress) throws TresosDBException;
    void setDiagnosticAddressInvalid() throws TresosDBException;
    boolean isDiagnosticAddressOptional();
    /**
     * Edit response addresses only through addResponseAddress and removeResponseAddress, which
     * take one long value at a time.
     */
    long[] getResponseAddresss();
    void addResponseAddress(long responseAddress) throws TresosDBException;
    void removeResponseAddress(long responseAddress) throws TresosDBException;
    boolean isResponseAddressOptional();
    /**
     * The period is a double. As with the other primitives, 0.0 and unset look the same without
     * isComProcessingPeriodValid.
     */
    double getComProcessingPeriod();
    boolean isComProcessingPeriodValid();
    void setComProcessingPeriod(double comProcessingPeriod) throws TresosDBException;
    void setComProcessingPeriodInvalid() throws TresosDBException;
    boolean isComProcessingPeriodOptional();
    long getComConfigurationId();
    boolean isComConfigurationIdValid();
    void setComConfigurationId(long comConfigurationId) throws TresosDBException;
    void setComConfigurationIdInvalid() throws TresosDBException;
    boolean isComConfigurationIdOptional();
    boolean getSleepModeSupported();
    boolean isSleepModeSupportedValid();
    void setSleepModeSupported(boolean sleepModeSupported) throws TresosDBException;
    void setSleepModeSupportedInvalid() throws TresosDBException;
    boolean isSleepModeSupportedOptional();
    long getPduRConfigurationId();
    boolean isPduRConfigurationIdValid();
    void setPduRConfigurationId(long pduRConfigurationId) throws TresosDBException;
    void setPduRConfigurationIdInvalid() throws TresosDBException;
    boolean isPduRConfigurationIdOptional();
    /**
     * Connectors and controllers sit in String-keyed maps with wildcard value types, so the
     * returned maps cannot take new entries. Use the add and remove methods.
     */
    Map<String, ? extends ICommunicationConnector> getConnectors();
    void addConnector(ICommunicationConnector connector) throws TresosDBException;
    void removeConnector(ICommunicationConnector connector) throws TresosDBException;
    boolean isConnectorOptional();
    Map<String, ? extends ICommunicationController> getCommControllers();
    void addCommController(ICommunicationController commController) throws TresosDBException;
    void removeCommController(ICommunicationController commController) throws TresosDBException;
    boolean isCommControllerOptional();
    /**
     * IPdu groups are held in a set rather than a String-keyed map, so they are not looked up by
     * key.
     */
    Set<? extends IIPduGroup> getAssociatedIPduGroups();
    void addAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException;
    void removeAssociatedIPduGroup(IIPduGroup associatedIPduGroup) throws TresosDBException;
    boolean isAssociatedIPduGroupOptional();
    IARPackage getARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
