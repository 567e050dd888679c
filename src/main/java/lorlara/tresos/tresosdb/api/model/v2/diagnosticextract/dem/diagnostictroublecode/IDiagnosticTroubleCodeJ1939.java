package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;

/**
 * Besides its own values, this code links to an SPN, a node and its DTC properties. Each link has
 * its own valid and optional checks.
 */
public interface IDiagnosticTroubleCodeJ1939 extends IEntity,
        IDiagnosticTroubleCode {
    /**
     * J1939DTC (mult. = 1). R=M, W=M
     *
     * @return J1939DTC (mult. = 1). R=M, W=M
     */
    long getJ1939DtcValue();

    /**
     * The DTC value is a primitive long, so this flag rather than any number marks it as unset.
     * Read it before trusting getJ1939DtcValue.
     */
    boolean isJ1939DtcValueValid();

    /**
     * J1939DTC (mult. = 1). R=M, W=M
     *
     * @return J1939DTC (mult. = 1). R=M, W=M
     * @throws TresosDBException
     */
    long getValidJ1939DtcValue() throws TresosDBException;

    void setJ1939DtcValue( final long j1939DtcValue ) throws TresosDBException;

    void setJ1939DtcValueInvalid() throws TresosDBException;

    boolean isJ1939DtcValueOptional();

    /**
     * Failure mode indicator (mult. = 1). R=M, W=O
     *
     * @return Failure mode indicator (mult. = 1). R=M, W=O
     */
    long getFmi();

    /**
     * As with the DTC value, getFmi returns a long that can't be null, so test this first.
     */
    boolean isFmiValid();

    /**
     * Failure mode indicator (mult. = 1). R=M, W=O
     *
     * @return Failure mode indicator (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    long getValidFmi() throws TresosDBException;

    void setFmi( final long fmi ) throws TresosDBException;

    void setFmiInvalid() throws TresosDBException;

    boolean isFmiOptional();

    /**
     * DTC used for (mult. = 1). R=M, W=M
     *
     * @return DTC used for (mult. = 1). R=M, W=M
     */
    DiagnosticTroubleCodeJ1939DtcKindEnum getKind();

    boolean isKindValid();

    /**
     * DTC used for (mult. = 1). R=M, W=M
     *
     * @return DTC used for (mult. = 1). R=M, W=M
     * @throws TresosDBException
     */
    DiagnosticTroubleCodeJ1939DtcKindEnum getValidKind() throws TresosDBException;

    void setKind( final DiagnosticTroubleCodeJ1939DtcKindEnum kind ) throws TresosDBException;

    void setKindInvalid() throws TresosDBException;

    boolean isKindOptional();

    /**
     * Suspect Parameter Number (mult. = 0..1). R=M, W=M
     *
     * @return Suspect Parameter Number (mult. = 0..1). R=M, W=M
     */
    IDiagnosticJ1939Spn getSpn();

    /**
     * Suspect Parameter Number (mult. = 0..1). R=M, W=M
     *
     * @return Suspect Parameter Number (mult. = 0..1). R=M, W=M
     */
    IDiagnosticJ1939Spn getValidSpn();

    /**
     * getValidSpn, like the other reference getters here, declares no checked exception, while the
     * value getters do.
     */
    boolean isSpnValid();

    boolean isSpnOptional();

    void setSpn( final IDiagnosticJ1939Spn spn ) throws TresosDBException;

    /**
     * Diagnostic properties for a J1939-DTC (mult. = 1). R=M, W=M
     *
     * @return Diagnostic properties for a J1939-DTC (mult. = 1). R=M, W=M
     */
    IDiagnosticTroubleCodeProps getDtcProps();

    /**
     * Diagnostic properties for a J1939-DTC (mult. = 1). R=M, W=M
     *
     * @return Diagnostic properties for a J1939-DTC (mult. = 1). R=M, W=M
     */
    IDiagnosticTroubleCodeProps getValidDtcProps();

    /**
     * Props are declared here and again on the OBD and UDS codes, not on IDiagnosticTroubleCode.
     * Code holding only the base type must cast to reach them.
     */
    boolean isDtcPropsValid();

    boolean isDtcPropsOptional();

    void setDtcProps( final IDiagnosticTroubleCodeProps dtcProps ) throws TresosDBException;

    /**
     * J1939 Node related to the DTC (can be only one) (mult. = 0..1). R=M, W=O
     *
     * @return J1939 Node related to the DTC (can be only one) (mult. = 0..1). R=M, W=O
     */
    IDiagnosticJ1939Node getNode();

    /**
     * J1939 Node related to the DTC (can be only one) (mult. = 0..1). R=M, W=O
     *
     * @return J1939 Node related to the DTC (can be only one) (mult. = 0..1). R=M, W=O
     */
    IDiagnosticJ1939Node getValidNode();

    boolean isNodeValid();

    boolean isNodeOptional();

    void setNode( final IDiagnosticJ1939Node node ) throws TresosDBException;
}
