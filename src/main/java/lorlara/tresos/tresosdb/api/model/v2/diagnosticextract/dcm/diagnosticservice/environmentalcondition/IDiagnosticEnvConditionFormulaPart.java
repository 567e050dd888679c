package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Base of every element a formula can hold, either nested formulas or compare conditions. The back
 * reference to the parent formula is optional, so a part may have none. Setting null marks it
 * invalid, and getValidDiagnosticEnvConditionFormula then returns null rather than throwing.
 */
public interface IDiagnosticEnvConditionFormulaPart extends IEntity {

	/**
	 * Returns the property getDiagnosticEnvConditionFormula(). Reverse
	 * reference to the parent formula where the formula part is used. Value is
	 * optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: DIAGNOSTIC-ENV-CONDITION-FORMULA R3.2:
	 * DIAGNOSTIC-ENV-CONDITION-FORMULA default value: n. a.
	 * 
	 * @see #setDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula)
	 */
	public IDiagnosticEnvConditionFormula getDiagnosticEnvConditionFormula();

	/**
	 * Returns the property getDiagnosticEnvConditionFormula() or null if the
	 * property is not valid.
	 * 
	 * @see #getDiagnosticEnvConditionFormula()
	 */
	public IDiagnosticEnvConditionFormula getValidDiagnosticEnvConditionFormula();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getDiagnosticEnvConditionFormula()
	 */
	public boolean isDiagnosticEnvConditionFormulaValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getDiagnosticEnvConditionFormula()
	 * 
	 */
	public boolean isDiagnosticEnvConditionFormulaOptional();

	/**
	 * Sets the property getDiagnosticEnvConditionFormula(). To set the valid
	 * status of the property to false use method
	 * {@link #setDiagnosticEnvConditionFormula(null)}.
	 * 
	 * @param diagnosticEnvConditionFormula
	 *            - the new value or null to set the property invalid.
	 * @see #getDiagnosticEnvConditionFormula()
	 */
	public void setDiagnosticEnvConditionFormula(
			IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula)
			throws TresosDBException;
}
