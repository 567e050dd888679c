package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * <p>
 * The IDiagnosticRequestPowertrainFreezeFrameDataClass Interface.
 * </p>
 */
public interface IDiagnosticRequestPowertrainFreezeFrameDataClass extends IEntity, IDiagnosticServiceClass {}
