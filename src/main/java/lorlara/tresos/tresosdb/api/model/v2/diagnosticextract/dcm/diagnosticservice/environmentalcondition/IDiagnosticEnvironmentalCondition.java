package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

import java.util.Map;
import java.util.Set;

/**
 * Owns at most one formula and any number of mode elements. The formula treats null as invalid,
 * and getValidFormula returns null. getModeElements is deprecated, so use getModeElementMap for
 * the same container. Mode elements and the formula point back here through their own
 * getDiagnosticEnvironmentalCondition. addModeElement and removeModeElement declare
 * TresosDBException, so changes can fail.
 */
public interface IDiagnosticEnvironmentalCondition extends IEntity,
		IDiagnosticCommonElement {

	/**
	 * Returns the property getFormula(). Reference to the formula for the
	 * environmental condition check. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: FORMULA R3.2: FORMULA default value: n. a.
	 * 
	 * @see #setFormula(IDiagnosticEnvConditionFormula)
	 */
	public IDiagnosticEnvConditionFormula getFormula();

	/**
	 * Returns the property getFormula() or null if the property is not valid.
	 * 
	 * @see #getFormula()
	 */
	public IDiagnosticEnvConditionFormula getValidFormula();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getFormula()
	 */
	public boolean isFormulaValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getFormula()
	 * 
	 */
	public boolean isFormulaOptional();

	/**
	 * Sets the property getFormula(). To set the valid status of the property
	 * to false use method {@link #setFormula(null)}.
	 * 
	 * @param formula
	 *            - the new value or null to set the property invalid.
	 * @see #getFormula()
	 */
	public void setFormula(IDiagnosticEnvConditionFormula formula)
			throws TresosDBException;

	/**
	 * For formulas concerning the ANA modes.Returns the property
	 * getModeElements(). Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. n, * ). ArXml attribute:
	 * R4.0: MODE-ELEMENT R3.2: MODE-ELEMENT
	 * 
	 * @see #addModeElement(IDiagnosticEnvModeElement)
	 * @see #removeModeElement(IDiagnosticEnvModeElement)
	 */
	@Deprecated
	public Set<? extends IDiagnosticEnvModeElement> getModeElements();

	/**
	 * Returns map of references in the container getModeElements().
	 * 
	 * @see #addModeElement(IDiagnosticEnvModeElement)
	 */
	public Map<String, ? extends IDiagnosticEnvModeElement> getModeElementMap();

	/**
	 * Adds a new value to the property getModeElements().
	 * 
	 * @see #getModeElements()
	 * @see #removeModeElement(IDiagnosticEnvModeElement)
	 */
	public void addModeElement(IDiagnosticEnvModeElement modeElement)
			throws TresosDBException;

	/**
	 * Removes an existing value from the property getModeElements().
	 * 
	 * @see #getModeElements()
	 * @see #addModeElement(IDiagnosticEnvModeElement)
	 */
	public void removeModeElement(IDiagnosticEnvModeElement modeElement)
			throws TresosDBException;

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getModeElements()
	 */
	public boolean isModeElementOptional();
}
