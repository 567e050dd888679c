package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

/**
 * The DIAGNOSTIC-ECU-INSTANCE-PROPs represent diagnostic relevant properties
 * belonging to an ECU-INSTANCE.
 *
 */
public interface IDiagnosticEcuInstanceProps extends IEntity, IDiagnosticCommonElement {

    /*
     * ---------------- dtcStatusAvailabilityMask (0..1) -----------------------
     */
    /**
     * @return the value
     */
    long getDtcStatusAvailabilityMask();

    /**
     * @return whether the value is valid
     */
    boolean isDtcStatusAvailabilityMaskValid();

    /**
     * @return same as {@link #getDtcStatusAvailabilityMask()}
     */
    long getValidDtcStatusAvailabilityMask() throws TresosDBException;

    /**
     * sets the value
     */
    void setDtcStatusAvailabilityMask(long dtcStatusAvailabilityMask) throws TresosDBException;

    /**
     * mark referenced entity as absent
     */
    void setDtcStatusAvailabilityMaskInvalid() throws TresosDBException;

    /**
     * @return whether entity is optional
     */
    boolean isDtcStatusAvailabilityMaskOptional();

    /*
     * ---------------- obdSupport (0..1) -----------------------
     */
    /**
     * @return the value
     */
    DiagnosticObdSupportEnum getObdSupport();

    /**
     * @return whether the value is valid
     */
    boolean isObdSupportValid();

    /**
     * @return same as {@link #getObdSupport()}
     */
    DiagnosticObdSupportEnum getValidObdSupport() throws TresosDBException;

    /**
     * sets the value
     */
    void setObdSupport(DiagnosticObdSupportEnum obdSupport) throws TresosDBException;

    /**
     * mark referenced entity as absent
     */
    void setObdSupportInvalid() throws TresosDBException;

    /**
     * @return whether entity is optional
     */
    boolean isObdSupportOptional();

    /*
     * ---------------- sendRespPendOnTransToBoot (0..1) -----------------------
     */
    /**
     * Indicates whether send NRC 78 (Response pending) while transition to boot
     * or not.
     *
     * @return the value
     */
    boolean getSendRespPendOnTransToBoot();

    /**
     * @return whether the value is valid
     */
    boolean isSendRespPendOnTransToBootValid();

    /**
     * @return same as {@link #getSendRespPendOnTransToBoot()}
     */
    boolean getValidSendRespPendOnTransToBoot() throws TresosDBException;

    /**
     * sets the value
     */
    void setSendRespPendOnTransToBoot(boolean sendRespPendOnTransToBoot) throws TresosDBException;

    /**
     * mark referenced entity as absent
     */
    void setSendRespPendOnTransToBootInvalid() throws TresosDBException;

    /**
     * @return whether entity is optional
     */
    boolean isSendRespPendOnTransToBootOptional();

    /*
     * ---------------- ecuInstances (0..n) -----------------------
     */
    /**
     * @return the list of associated {@link IEcuInstance}s
     */
    Set<? extends IEcuInstance> getEcuInstances();

    /**
     * adds an associated {@link IEcuInstance}
     */
    void addEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    /**
     * removes an associated {@link IEcuInstance}
     */
    void removeEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    /**
     * @return whether reference is optional
     */
    boolean isEcuInstanceOptional();

}
