package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Repeats the readiness-group string and PTO flag found on the OBD code, but has no link to
 * IEventObdReadinessGroup.
 */
public interface IDiagnosticTroubleCodeUds extends IEntity,
        IDiagnosticTroubleCode {
    /**
     * Functional unit to which the UDS DTC belongs (can be only one) (mult. = 1). R=M, W=M
     *
     * @return Functional unit to which the UDS DTC belongs (can be only one) (mult. = 1). R=M, W=M
     */
    long getFunctionalUnit();

    /**
     * getFunctionalUnit returns a long with no unset value, so this flag marks whether one was
     * set.
     */
    boolean isFunctionalUnitValid();

    /**
     * Functional unit to which the UDS DTC belongs (can be only one) (mult. = 1). R=M, W=M
     *
     * @return Functional unit to which the UDS DTC belongs (can be only one) (mult. = 1). R=M, W=M
     * @throws TresosDBException
     */
    long getValidFunctionalUnit() throws TresosDBException;

    void setFunctionalUnit( final long functionalUnit ) throws TresosDBException;

    void setFunctionalUnitInvalid() throws TresosDBException;

    boolean isFunctionalUnitOptional();

    /**
     * DTC severity (mult. = 1). R=M, W=O
     *
     * @return DTC severity (mult. = 1). R=M, W=O
     */
    DiagnosticUdsSeverityEnum getSeverity();

    /**
     * Of the two severity getters, only getValidSeverity declares TresosDBException.
     */
    boolean isSeverityValid();

    /**
     * DTC severity (mult. = 1). R=M, W=O
     *
     * @return DTC severity (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    DiagnosticUdsSeverityEnum getValidSeverity() throws TresosDBException;

    void setSeverity( final DiagnosticUdsSeverityEnum severity ) throws TresosDBException;

    void setSeverityInvalid() throws TresosDBException;

    boolean isSeverityOptional();

    /**
     * DTC value (mult. = 1). R=M, W=M
     *
     * @return DTC value (mult. = 1). R=M, W=M
     */
    long getUdsDtcValue();

    /**
     * The UDS DTC value is a plain long. Its width is not fixed by the type, unlike the named
     * three-byte value on the OBD code.
     */
    boolean isUdsDtcValueValid();

    /**
     * DTC value (mult. = 1). R=M, W=M
     *
     * @return DTC value (mult. = 1). R=M, W=M
     * @throws TresosDBException
     */
    long getValidUdsDtcValue() throws TresosDBException;

    void setUdsDtcValue( final long udsDtcValue ) throws TresosDBException;

    void setUdsDtcValueInvalid() throws TresosDBException;

    boolean isUdsDtcValueOptional();

    /**
     * Relation to PTO-Status (mult. = 1). R=M, W=O
     *
     * @return Relation to PTO-Status (mult. = 1). R=M, W=O
     */
    boolean getConsiderPtoStatus();

    boolean isConsiderPtoStatusValid();

    /**
     * Relation to PTO-Status (mult. = 1). R=M, W=O
     *
     * @return Relation to PTO-Status (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    boolean getValidConsiderPtoStatus() throws TresosDBException;

    /**
     * This PTO flag is separate from the one on IDiagnosticTroubleCodeObd. The two types share no
     * parent that declares it.
     */
    void setConsiderPtoStatus( final boolean considerPtoStatus ) throws TresosDBException;

    void setConsiderPtoStatusInvalid() throws TresosDBException;

    boolean isConsiderPtoStatusOptional();

    /**
     * Monitor group. The string should include all important signals including error that
     * are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     * R=M, W=M
     *
     * @return Monitor group. The string should include all important signals including error that
     *         are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     *         R=M, W=M
     */
    String getEventObdReadinessGroup();

    boolean isEventObdReadinessGroupValid();

    /**
     * Monitor group. The string should include all important signals including error that
     * are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     * R=M, W=M
     *
     * @return Monitor group. The string should include all important signals including error that
     *         are present in the Dem_ObdReadinessGroupType of Dem_Confidential.h (mult. = 1).
     *         R=M, W=M
     * @throws TresosDBException
     */
    String getValidEventObdReadinessGroup() throws TresosDBException;

    /**
     * The group is stored as text, so its type does not check a group name against
     * IEventObdReadinessGroup entries.
     */
    void setEventObdReadinessGroup( final String eventObdReadinessGroup )
            throws TresosDBException;

    void setEventObdReadinessGroupInvalid() throws TresosDBException;

    boolean isEventObdReadinessGroupOptional();

    /**
     * WWH-OBD DTC Class Information (mult. = 1). R=M, W=O
     *
     * @return WWH-OBD DTC Class Information (mult. = 1). R=M, W=O
     */
    DiagnosticWwhObdDtcClassEnum getWwhObdDtcClass();

    boolean isWwhObdDtcClassValid();

    /**
     * WWH-OBD DTC Class Information (mult. = 1). R=M, W=O
     *
     * @return WWH-OBD DTC Class Information (mult. = 1). R=M, W=O
     * @throws TresosDBException
     */
    DiagnosticWwhObdDtcClassEnum getValidWwhObdDtcClass() throws TresosDBException;

    void setWwhObdDtcClass( final DiagnosticWwhObdDtcClassEnum wwhObdDtcClass )
            throws TresosDBException;

    void setWwhObdDtcClassInvalid() throws TresosDBException;

    boolean isWwhObdDtcClassOptional();

    /**
     * Diagnostic properties for a UDS-DTC (mult. = 0..1). R=M, W=O
     *
     * @return Diagnostic properties for a UDS-DTC (mult. = 0..1). R=M, W=O
     */
    IDiagnosticTroubleCodeProps getDtcProps();

    /**
     * Diagnostic properties for a UDS-DTC (mult. = 0..1). R=M, W=O
     *
     * @return Diagnostic properties for a UDS-DTC (mult. = 0..1). R=M, W=O
     */
    IDiagnosticTroubleCodeProps getValidDtcProps();

    /**
     * Props here are 0..1, while J1939 and OBD state 1, yet all three declare the same getters.
     * Check isDtcPropsValid first.
     */
    boolean isDtcPropsValid();

    boolean isDtcPropsOptional();

    void setDtcProps( final IDiagnosticTroubleCodeProps dtcProps ) throws TresosDBException;
}
