/*
 * Declares the model interface for a diagnostic operation cycle with three boolean flags and a
 * type from DiagnosticOperationCycleTypeEnum. Each attribute has a getter, a validity check, a
 * valid-only getter that may throw TresosDBException, a setter, a setter that marks it invalid,
 * and an optionality check.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticOperationCycle extends IEntity, IDiagnosticCommonElement {

    /**
     * A primitive boolean cannot be null, so the interface expresses an absent value through
     * isAutomaticEndValid and setAutomaticEndInvalid rather than through the getter's result; the
     * same holds for the other two flags.
     */
    boolean getAutomaticEnd();
    boolean isAutomaticEndValid();
    boolean getValidAutomaticEnd() throws TresosDBException;
    void setAutomaticEnd(boolean automaticEnd) throws TresosDBException;
    void setAutomaticEndInvalid() throws TresosDBException;
    boolean isAutomaticEndOptional();

    boolean getCycleAutostart();
    boolean isCycleAutostartValid();
    boolean getValidCycleAutostart() throws TresosDBException;
    void setCycleAutostart(boolean cycleAutostart) throws TresosDBException;
    void setCycleAutostartInvalid() throws TresosDBException;
    boolean isCycleAutostartOptional();

    boolean getCycleStatusStorage();
    boolean isCycleStatusStorageValid();
    boolean getValidCycleStatusStorage() throws TresosDBException;
    void setCycleStatusStorage(boolean cycleStatusStorage) throws TresosDBException;
    void setCycleStatusStorageInvalid() throws TresosDBException;
    boolean isCycleStatusStorageOptional();

    DiagnosticOperationCycleTypeEnum getType();
    boolean isTypeValid();
    DiagnosticOperationCycleTypeEnum getValidType() throws TresosDBException;
    void setType(DiagnosticOperationCycleTypeEnum type) throws TresosDBException;
    void setTypeInvalid() throws TresosDBException;
    boolean isTypeOptional();
}
