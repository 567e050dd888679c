/*
 * Declares a common diagnostic element that holds a set of parameter identifiers. The set is read
 * whole through getPids and changed one element at a time through addPid and removePid, both of
 * which declare TresosDBException. Because getPids returns a wildcard Set type, callers cannot add
 * anything other than null through the returned set's type.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;

/**
 * <p>
 * The IDiagnosticPowertrainFreezeFrame Interface.
 * </p>
 */
public interface IDiagnosticPowertrainFreezeFrame extends IEntity, IDiagnosticCommonElement {
    /** Getter. */
    java.util.Set<? extends IDiagnosticParameterIdentifier> getPids();
    /** Setter. */
    void addPid(IDiagnosticParameterIdentifier parameterIdentifier) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
    /**
     * Removing is the only way to shrink the set through this interface, since nothing else
     * changes it.
     */
    void removePid(IDiagnosticParameterIdentifier parameterIdentifier) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

    /**
     * The set has only an optionality query; unlike single-valued references, it has no validity
     * query and no second getter.
     */
    boolean isPidOptional();
}
