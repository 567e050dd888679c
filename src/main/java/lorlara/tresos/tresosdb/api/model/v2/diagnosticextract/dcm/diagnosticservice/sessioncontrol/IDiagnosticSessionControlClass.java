package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.sessioncontrol;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * <p>
 * The IDiagnosticSessionControlClass Interface.
 * </p>
 */
public interface IDiagnosticSessionControlClass extends IEntity, IDiagnosticServiceClass {}
