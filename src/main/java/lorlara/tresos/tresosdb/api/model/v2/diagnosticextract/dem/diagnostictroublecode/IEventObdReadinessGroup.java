package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Names an OBD readiness group and links back to one IDiagnosticTroubleCodeObd. The forward link
 * is set on that code by setEventReadinessGroup.
 */
public interface IEventObdReadinessGroup extends IEntity {
    /**
     * Group Identifier string (mult. = 1). R=M, W=M
     *
     * @return Group Identifier string (mult. = 1). R=M, W=M
     */
    String getEventObdReadinessGroup();

    boolean isEventObdReadinessGroupValid();

    /**
     * Group Identifier string (mult. = 1). R=M, W=M
     *
     * @return Group Identifier string (mult. = 1). R=M, W=M
     * @throws TresosDBException
     */
    String getValidEventObdReadinessGroup() throws TresosDBException;

    void setEventObdReadinessGroup( final String eventObdReadinessGroup )
            throws TresosDBException;

    void setEventObdReadinessGroupInvalid() throws TresosDBException;

    boolean isEventObdReadinessGroupOptional();

    /**
     * @return Link back to reference EventReadinessGroup (mult=1). R=M, W=M
     */
    IDiagnosticTroubleCodeObd getDiagnosticTroubleCodeObd();

    /**
     * @return Link back to reference EventReadinessGroup (mult=1). R=M, W=M
     */
    IDiagnosticTroubleCodeObd getValidDiagnosticTroubleCodeObd();

    /**
     * getValidDiagnosticTroubleCodeObd declares no checked exception, so check this flag before
     * relying on the back link.
     */
    boolean isDiagnosticTroubleCodeObdValid();

    boolean isDiagnosticTroubleCodeObdOptional();

    void setDiagnosticTroubleCodeObd( final IDiagnosticTroubleCodeObd obd )
            throws TresosDBException;
}
