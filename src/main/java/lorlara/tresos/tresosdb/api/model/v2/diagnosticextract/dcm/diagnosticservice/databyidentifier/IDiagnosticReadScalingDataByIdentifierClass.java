package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.databyidentifier;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * Represents aspects of a class containing one or more diagnostics for reading scaling data by identifier.
 */
public interface IDiagnosticReadScalingDataByIdentifierClass
  extends IEntity, IDiagnosticServiceClass
{
}
