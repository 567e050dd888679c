package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * <p>
 * The IDiagnosticRequestEmissionRelatedDTCClass Interface.
 * </p>
 */
public interface IDiagnosticRequestEmissionRelatedDTCClass extends IEntity, IDiagnosticServiceClass {}
