package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Compares a referenced mode element, either the BSW or the SWC variant, using the inherited
 * compare type. The reference is optional. Null marks it invalid, and getValidModeElement returns
 * null rather than throwing.
 */
public interface IDiagnosticEnvModeCondition extends IEntity,
		IDiagnosticEnvCompareCondition {

	/**
	 * Returns the property getModeElement(). To the diagnostic mode element.
	 * May be object of later change. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: MODE-REF R3.2: MODE-REF default value: n. a.
	 * 
	 * @see #setModeElement(IDiagnosticEnvModeElement)
	 */
	public IDiagnosticEnvModeElement getModeElement();

	/**
	 * Returns the property getModeElement() or null if the property is not
	 * valid.
	 * 
	 * @see #getModeElement()
	 */
	public IDiagnosticEnvModeElement getValidModeElement();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getModeElement()
	 */
	public boolean isModeElementValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getModeElement()
	 * 
	 */
	public boolean isModeElementOptional();

	/**
	 * Sets the property getModeElement(). To set the valid status of the
	 * property to false use method {@link #setModeElement(null)}.
	 * 
	 * @param modeElement
	 *            - the new value or null to set the property invalid.
	 * @see #getModeElement()
	 */
	public void setModeElement(IDiagnosticEnvModeElement modeElement)
			throws TresosDBException;
}
