/*
 * Declares a diagnostic service instance that links one service class of type
 * IDiagnosticRequestCurrentPowertrainDataClass and one parameter identifier. Both links have a
 * getter, a second getter of the same type, validity and optionality queries, and a setter that
 * declares TresosDBException. Because the setters declare a checked exception, code that fills in
 * both links must handle a failure after the first one has already been set.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * <p>
 * The IDiagnosticRequestCurrentPowertrainData Interface.
 * </p>
 */
public interface IDiagnosticRequestCurrentPowertrainData extends IEntity, IDiagnosticServiceInstance {
    /** Getter. */
    IDiagnosticRequestCurrentPowertrainDataClass getRequestCurrentPowertrainDiagnosticDataClass();
    /**
     * Returns the same class type as the plain getter above; the interface does not say how the
     * two results differ.
     */
    IDiagnosticRequestCurrentPowertrainDataClass getValidRequestCurrentPowertrainDiagnosticDataClass();
    boolean                                      isRequestCurrentPowertrainDiagnosticDataClassValid();
    boolean                                      isRequestCurrentPowertrainDiagnosticDataClassOptional();
    /** Setter. */
    void setRequestCurrentPowertrainDiagnosticDataClass(IDiagnosticRequestCurrentPowertrainDataClass classRequestCurrentPowertrain)
            throws lorlara.tresos.tresosdb.api.log.TresosDBException;

    /** Getter. */
    IDiagnosticParameterIdentifier getPid();
    /**
     * Each instance holds a single parameter identifier, unlike IDiagnosticPowertrainFreezeFrame,
     * which keeps a set of them through getPids.
     */
    IDiagnosticParameterIdentifier getValidPid();
    boolean                        isPidValid();
    boolean                        isPidOptional();
    /** Setter. */
    void setPid(IDiagnosticParameterIdentifier parameterIdentifier) throws lorlara.tresos.tresosdb.api.log.TresosDBException;
}
