/*
 * Declares the model interface for a mapping that pairs a UDS trouble code with an OBD trouble
 * code, as one kind of IDiagnosticMapping. Both ends use the same accessor family: raw getter,
 * valid-only getter, validity check, optionality check, and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds;

public interface IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping extends IEntity, IDiagnosticMapping {

    IDiagnosticTroubleCodeUds getTroubleCodeUds();
    IDiagnosticTroubleCodeUds getValidTroubleCodeUds();
    boolean isTroubleCodeUdsValid();
    boolean isTroubleCodeUdsOptional();
    void setTroubleCodeUds(IDiagnosticTroubleCodeUds troubleCodeUds) throws TresosDBException;

    IDiagnosticTroubleCodeObd getTroubleCodeObd();
    IDiagnosticTroubleCodeObd getValidTroubleCodeObd();
    boolean isTroubleCodeObdValid();
    boolean isTroubleCodeObdOptional();
    void setTroubleCodeObd(IDiagnosticTroubleCodeObd troubleCodeObd) throws TresosDBException;
}
