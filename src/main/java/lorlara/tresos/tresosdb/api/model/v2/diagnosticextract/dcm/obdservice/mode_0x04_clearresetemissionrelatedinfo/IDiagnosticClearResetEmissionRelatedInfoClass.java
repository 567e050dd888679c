package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * <p>
 * The IDiagnosticClearResetEmissionRelatedInfoClass Interface.
 * </p>
 */
public interface IDiagnosticClearResetEmissionRelatedInfoClass extends IEntity, IDiagnosticServiceClass {}
