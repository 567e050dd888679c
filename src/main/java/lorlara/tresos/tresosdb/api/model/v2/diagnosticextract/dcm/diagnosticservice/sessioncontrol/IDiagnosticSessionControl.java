/*
 * Declares a diagnostic service instance on top of IEntity and IDiagnosticServiceInstance that
 * links two objects, a session control class and a diagnostic session. Each link has a getter, a
 * second getter of the same type, validity and optionality queries, and a setter that declares
 * TresosDBException, which callers must catch or pass on.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSession;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * <p>
 * The IDiagnosticSessionControl Interface.
 * </p>
 */
public interface IDiagnosticSessionControl extends IEntity, IDiagnosticServiceInstance {
    /** Getter. */
    IDiagnosticSessionControlClass getSessionControlClass();
    /**
     * Has the same return type as getSessionControlClass; the interface does not define how the
     * two getters differ, so check the implementation before using one in place of the other.
     */
    IDiagnosticSessionControlClass getValidSessionControlClass();
    boolean                        isSessionControlClassValid();
    boolean                        isSessionControlClassOptional();
    /** Setter. */
    void setSessionControlClass(IDiagnosticSessionControlClass classSessionControl) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

    /** Getter. */
    IDiagnosticSession getDiagnosticSession();
    /**
     * Paired with getDiagnosticSession in the same way as the two session control class getters
     * above.
     */
    IDiagnosticSession getValidDiagnosticSession();
    boolean            isDiagnosticSessionValid();
    boolean            isDiagnosticSessionOptional();
    /** Setter. */
    void setDiagnosticSession(IDiagnosticSession diagnosticSession) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
