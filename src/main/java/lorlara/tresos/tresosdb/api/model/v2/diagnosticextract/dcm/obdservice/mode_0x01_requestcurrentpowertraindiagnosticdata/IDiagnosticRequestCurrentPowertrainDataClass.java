package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * <p>
 * The IDiagnosticRequestCurrentPowertrainDataClass Interface.
 * </p>
 */
public interface IDiagnosticRequestCurrentPowertrainDataClass extends IEntity, IDiagnosticServiceClass {}
