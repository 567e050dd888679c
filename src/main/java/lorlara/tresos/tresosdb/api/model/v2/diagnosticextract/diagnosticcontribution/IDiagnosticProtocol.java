package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;

import java.util.Set;

/**
 * The DIAGNOSTIC-PROTOCOL defines a diagnostic communication protocol supported
 * by an ECU.
 *
 */
public interface IDiagnosticProtocol extends IEntity, IDiagnosticCommonElement {

    /*
     * ---------------- priority (0..1) -----------------------
     */
    /**
     * @return the value
     */
    long getPriority();

    /**
     * @return whether the value is valid
     */
    boolean isPriorityValid();

    /**
     * @return same as {@link #getPriority()}
     */
    long getValidPriority() throws TresosDBException;

    /**
     * sets the value
     */
    void setPriority(long priority) throws TresosDBException;

    /**
     * mark referenced entity as absent
     */
    void setPriorityInvalid() throws TresosDBException;

    /**
     * @return whether entity is optional
     */
    boolean isPriorityOptional();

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
     * ---------------- serviceTable (0..1) -----------------------
     */
    /**
     * @return the associated {@link IDiagnosticServiceTable}
     */
    IDiagnosticServiceTable getServiceTable();

    /**
     * @return same as {@link #getServiceTable()}
     */
    IDiagnosticServiceTable getValidServiceTable();

    /**
     * @return whether associated {@link IDiagnosticServiceTable} is valid
     */
    boolean isServiceTableValid();

    /**
     * @return whether reference is optional
     */
    boolean isServiceTableOptional();

    /**
     * sets the associated {@link IDiagnosticServiceTable}
     */
    void setServiceTable(IDiagnosticServiceTable serviceTable) throws TresosDBException;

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

}
