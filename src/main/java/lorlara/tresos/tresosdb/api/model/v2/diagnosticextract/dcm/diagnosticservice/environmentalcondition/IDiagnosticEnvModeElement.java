package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

/**
 * Referrable base for BSW and SWC mode elements. It holds only the optional back reference to its
 * environmental condition, which treats null as invalid. The mode itself lives on the subtypes
 * with different types, so callers must cast to reach it.
 */
public interface IDiagnosticEnvModeElement extends IEntity, IReferrable {

	/**
	 * Returns the property getDiagnosticEnvironmentalCondition(). Reverse
	 * reference to the parent environmental condition. Value is
	 * optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: DIAGNOSTIC-ENVIRONMENTAL-CONDITION R3.2:
	 * DIAGNOSTIC-ENVIRONMENTAL-CONDITION default value: n. a.
	 * 
	 * @see #setDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition)
	 */
	public IDiagnosticEnvironmentalCondition getDiagnosticEnvironmentalCondition();

	/**
	 * Returns the property getDiagnosticEnvironmentalCondition() or null if the
	 * property is not valid.
	 * 
	 * @see #getDiagnosticEnvironmentalCondition()
	 */
	public IDiagnosticEnvironmentalCondition getValidDiagnosticEnvironmentalCondition();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getDiagnosticEnvironmentalCondition()
	 */
	public boolean isDiagnosticEnvironmentalConditionValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getDiagnosticEnvironmentalCondition()
	 * 
	 */
	public boolean isDiagnosticEnvironmentalConditionOptional();

	/**
	 * Sets the property getDiagnosticEnvironmentalCondition(). To set the valid
	 * status of the property to false use method
	 * {@link #setDiagnosticEnvironmentalCondition(null)}.
	 * 
	 * @param diagnosticEnvironmentalCondition
	 *            - the new value or null to set the property invalid.
	 * @see #getDiagnosticEnvironmentalCondition()
	 */
	public void setDiagnosticEnvironmentalCondition(
			IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition)
			throws TresosDBException;
}
