package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

import java.util.Set;

/**
 * Can group codes of any kind, since getDtcs holds IDiagnosticTroubleCode elements.
 */
public interface IDiagnosticTroubleCodeGroup extends IEntity,
        IDiagnosticCommonElement {
    /**
     * For DTC groups that do not originate from UDS (ISO 14229), the group number
     * (mult. = 1). R=M, W=N
     *
     * @return For DTC groups that do not originate from UDS (ISO 14229), the group number
     *         (mult. = 1). R=M, W=N
     */
    long getGroupNumber();

    /**
     * The group number is a primitive long with no null, so this flag, not the value, marks
     * whether it is set.
     */
    boolean isGroupNumberValid();

    /**
     * For DTC groups that do not originate from UDS (ISO 14229), the group number
     * (mult. = 1). R=M, W=N
     *
     * @return For DTC groups that do not originate from UDS (ISO 14229), the group number
     *         (mult. = 1). R=M, W=N
     * @throws TresosDBException
     */
    long getValidGroupNumber() throws TresosDBException;

    void setGroupNumber( final long groupNumber ) throws TresosDBException;

    void setGroupNumberInvalid() throws TresosDBException;

    boolean isGroupNumberOptional();

    /**
     * @return 0 or more element(s) of type {@link IDiagnosticTroubleCode} linked via <DTCS> to this Entity (mult=0*).
     */
    Set<? extends IDiagnosticTroubleCode> getDtcs();

    /**
     * getDtcs returns a set with a wildcard element type, so nothing but null can be added through
     * it. Membership changes go through addDtc and removeDtc.
     */
    void addDtc( final IDiagnosticTroubleCode dtc ) throws TresosDBException;
    void removeDtc( final IDiagnosticTroubleCode dtc ) throws TresosDBException;

    boolean isDtcOptional();
}
