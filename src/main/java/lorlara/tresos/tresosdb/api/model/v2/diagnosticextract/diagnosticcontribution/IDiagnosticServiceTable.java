package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Set;

/**
 * The DIAGNOSTIC-SERVICE-TABLEs define which diagnostic Services are supported
 * by an ECU-INSTANCE.
 *
 * Please note - the represented diagnostic capabilities are provided by the
 * "server" (ECU). For some back-end/off-board system side collection of further
 * "capabilities" the DIAGNOSTIC-CONNECTION and DIAGNOSTIC-CONNECTION-GROUP
 * concepts provide further details.
 *
 */
public interface IDiagnosticServiceTable extends IEntity, IDiagnosticCommonElement {

    /*
     * ---------------- protocolKind (0..1) -----------------------
     */
    /**
     * @return the value
     */
    String getProtocolKind();

    /**
     * @return whether the value is valid
     */
    boolean isProtocolKindValid();

    /**
     * @return same as {@link #getProtocolKind()}
     */
    String getValidProtocolKind() throws TresosDBException;

    /**
     * sets the value
     */
    void setProtocolKind(String protocolKind) throws TresosDBException;

    /**
     * mark referenced entity as absent
     */
    void setProtocolKindInvalid() throws TresosDBException;

    /**
     * @return whether entity is optional
     */
    boolean isProtocolKindOptional();

    /*
     * ---------------- ecuInstance (0..1) -----------------------
     */
    /**
     * @return the associated {@link IEcuInstance}
     */
    IEcuInstance getEcuInstance();

    /**
     * @return same as {@link #getEcuInstance()}
     */
    IEcuInstance getValidEcuInstance();

    /**
     * @return whether associated {@link IEcuInstance} is valid
     */
    boolean isEcuInstanceValid();

    /**
     * @return whether reference is optional
     */
    boolean isEcuInstanceOptional();

    /**
     * sets the associated {@link IEcuInstance}
     */
    void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;

    /*
     * ---------------- diagnosticConnections (0..n) -----------------------
     */
    /**
     * @return the list of associated {@link IDiagnosticConnection}s
     */
    Set<? extends IDiagnosticConnection> getDiagnosticConnections();

    /**
     * adds an associated {@link IDiagnosticConnection}
     */
    void addDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException;

    /**
     * removes an associated {@link IDiagnosticConnection}
     */
    void removeDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException;

    /**
     * @return whether reference is optional
     */
    boolean isDiagnosticConnectionOptional();

    /*
     * ---------------- serviceInstances (0..n) -----------------------
     */
    /**
     * @return the list of associated {@link IDiagnosticServiceInstance}s
     */
    Set<? extends IDiagnosticServiceInstance> getServiceInstances();

    /**
     * adds an associated {@link IDiagnosticServiceInstance}
     */
    void addServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException;

    /**
     * removes an associated {@link IDiagnosticServiceInstance}
     */
    void removeServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException;

    /**
     * @return whether reference is optional
     */
    boolean isServiceInstanceOptional();

}
