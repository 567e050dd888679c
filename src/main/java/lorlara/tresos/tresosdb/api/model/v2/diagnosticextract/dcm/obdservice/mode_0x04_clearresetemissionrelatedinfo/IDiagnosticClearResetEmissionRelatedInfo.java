/*
 * Declares a diagnostic service instance whose only reference of its own is a service class of
 * type IDiagnosticClearResetEmissionRelatedInfoClass. That reference has a getter, a second getter
 * of the same type, validity and optionality queries, and a setter that declares
 * TresosDBException, which callers must handle.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * <p>
 * The IDiagnosticClearResetEmissionRelatedInfo Interface.
 * </p>
 */
public interface IDiagnosticClearResetEmissionRelatedInfo extends IEntity, IDiagnosticServiceInstance {
    /** Getter. */
    IDiagnosticClearResetEmissionRelatedInfoClass getClearResetEmissionRelatedDiagnosticInfoClass();
    /**
     * Returns the same class type as the plain getter; the interface does not define how the two
     * results differ, so check the implementation before using one in place of the other.
     */
    IDiagnosticClearResetEmissionRelatedInfoClass getValidClearResetEmissionRelatedDiagnosticInfoClass();
    boolean                                       isClearResetEmissionRelatedDiagnosticInfoClassValid();
    boolean                                       isClearResetEmissionRelatedDiagnosticInfoClassOptional();
    /** Setter. */
    void setClearResetEmissionRelatedDiagnosticInfoClass(IDiagnosticClearResetEmissionRelatedInfoClass classClearResetEmissionRelatedDiagnosticInfo)
            throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
