package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * <p>
 * The IDiagnosticRequestEmissionRelatedDTC Interface.
 * </p>
 */
public interface IDiagnosticRequestEmissionRelatedDTC extends IEntity, IDiagnosticServiceInstance {
    /** Getter. */
    IDiagnosticRequestEmissionRelatedDTCClass getRequestEmissionRelatedDtcClass();
    /**
     * Declares a diagnostic service instance whose only reference of its own is a service class of
     * type IDiagnosticRequestEmissionRelatedDTCClass. That reference has a getter, a second getter
     * of the same type, validity and optionality queries, and a setter that declares
     * TresosDBException.
     */
    IDiagnosticRequestEmissionRelatedDTCClass getValidRequestEmissionRelatedDtcClass();
    boolean                                   isRequestEmissionRelatedDtcClassValid();
    boolean                                   isRequestEmissionRelatedDtcClassOptional();
    /** Setter. */
    void setRequestEmissionRelatedDtcClass(IDiagnosticRequestEmissionRelatedDTCClass classRequestEmissionRelatedDtc)
            throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
