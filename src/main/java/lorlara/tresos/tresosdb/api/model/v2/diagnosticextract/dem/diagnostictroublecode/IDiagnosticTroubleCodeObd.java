package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Holds the readiness group twice: as a plain string and as a link to an IEventObdReadinessGroup.
 * The two have separate setters, and nothing in this interface ties them together.
 */
public interface IDiagnosticTroubleCodeObd extends IEntity,
        IDiagnosticTroubleCode {
    /**
     * Relation to PTO-Status (mult. = 1). R=M, W=O
     *
     * @return Relation to PTO-Status (mult. = 1). R=M, W=O
     */
    boolean getConsiderPtoStatus();

    /**
     * A primitive boolean has no unset state of its own, so this flag carries it for
     * getConsiderPtoStatus.
     */
    boolean isConsiderPtoStatusValid();

    /**
     * Relation to PTO-Status (mult. = 1). R=M, W=O
     *
     * @return Relation to PTO-Status (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    boolean getValidConsiderPtoStatus() throws TresosDBException;

    void setConsiderPtoStatus( final boolean considerPtoStatus ) throws TresosDBException;

    void setConsiderPtoStatusInvalid() throws TresosDBException;

    boolean isConsiderPtoStatusOptional();

    /**
     * Monitor group. The string should include all important signals including error that
     * are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     * R=M, W=O
     *
     * @return Monitor group. The string should include all important signals including error that
     *         are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     *         R=M, W=O
     */
    String getEventObdReadinessGroup();

    boolean isEventObdReadinessGroupValid();

    /**
     * Monitor group. The string should include all important signals including error that
     * are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     * R=M, W=O
     *
     * @return Monitor group. The string should include all important signals including error that
     *         are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     *         R=M, W=O
     * @throws TresosDBException
     */
    String getValidEventObdReadinessGroup() throws TresosDBException;

    void setEventObdReadinessGroup( final String eventObdReadinessGroup )
            throws TresosDBException;

    void setEventObdReadinessGroupInvalid() throws TresosDBException;

    boolean isEventObdReadinessGroupOptional();

    /**
     * DTC value (mult. = 1). R=M, W=M
     *
     * @return DTC value (mult. = 1). R=M, W=M
     */
    long getObdDTCValue();

    /**
     * Two DTC values are kept side by side, each with its own setter and valid flag. One can
     * therefore be set while the other stays invalid.
     */
    boolean isObdDTCValueValid();

    /**
     * DTC value (mult. = 1). R=M, W=M
     *
     * @return DTC value (mult. = 1). R=M, W=M
     * @throws TresosDBException
     */
    long getValidObdDTCValue() throws TresosDBException;

    void setObdDTCValue( final long obdDTCValue ) throws TresosDBException;

    void setObdDTCValueInvalid() throws TresosDBException;

    boolean isObdDTCValueOptional();

    /**
     * 3 byte DTC value (mult. = 1). R=M, W=O
     *
     * @return 3 byte DTC value (mult. = 1). R=M, W=O
     */
    long getObdDTCValue3Byte();

    /**
     * A three-byte value spans 0 to 0xFFFFFF (16777215) and fits in a long with room to spare. The
     * long type itself sets no such limit.
     */
    boolean isObdDTCValue3ByteValid();

    /**
     * 3 byte DTC value (mult. = 1). R=M, W=O
     *
     * @return 3 byte DTC value (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    long getValidObdDTCValue3Byte() throws TresosDBException;

    void setObdDTCValue3Byte( final long obdDTCValue3Byte ) throws TresosDBException;

    void setObdDTCValue3ByteInvalid() throws TresosDBException;

    boolean isObdDTCValue3ByteOptional();

    /**
     * Diagnostic properties for a ODB-DTC (mult. = 1). R=M, W=M
     *
     * @return Diagnostic properties for a ODB-DTC (mult. = 1). R=M, W=M
     */
    IDiagnosticTroubleCodeProps getDtcProps();

    /**
     * Diagnostic properties for a ODB-DTC (mult. = 1). R=M, W=M
     *
     * @return Diagnostic properties for a ODB-DTC (mult. = 1). R=M, W=M
     */
    IDiagnosticTroubleCodeProps getValidDtcProps();

    boolean isDtcPropsValid();

    boolean isDtcPropsOptional();

    void setDtcProps( final IDiagnosticTroubleCodeProps propsObd ) throws TresosDBException;

    /**
     * Reference to definition of an OBD Readiness Group (mult. = 1). R=M, W=O
     *
     * @return Reference to definition of an OBD Readiness Group (mult. = 1). R=M, W=O
     */
    IEventObdReadinessGroup getEventReadinessGroup();

    /**
     * Reference to definition of an OBD Readiness Group (mult. = 1). R=M, W=O
     *
     * @return Reference to definition of an OBD Readiness Group (mult. = 1). R=M, W=O
     */
    IEventObdReadinessGroup getValidEventReadinessGroup();

    boolean isEventReadinessGroupValid();

    boolean isEventReadinessGroupOptional();

    /**
     * Setting this link and setting the back link in IEventObdReadinessGroup are separate calls.
     */
    void setEventReadinessGroup( final IEventObdReadinessGroup eventObdReadinessGroup )
            throws TresosDBException;
}
