package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;

/**
 * The BSW variant of a mode element. Its getMode and setMode take a BSW instance reference. The
 * SWC variant declares methods with the same names but another type, so code holding only
 * IDiagnosticEnvModeElement cannot reach either.
 */
public interface IDiagnosticEnvBswModeElement extends IEntity,
		IDiagnosticEnvModeElement {

	/**
	 * Returns the property getMode(). To the BSW Mode. May be object of later
	 * change. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: MODE-REF R3.2: MODE-REF default value: n. a.
	 * 
	 * @see #setMode(IModeInBswModuleDescriptionInstanceRef)
	 */
	public IModeInBswModuleDescriptionInstanceRef getMode();

	/**
	 * Returns the property getMode() or null if the property is not valid.
	 * 
	 * @see #getMode()
	 */
	public IModeInBswModuleDescriptionInstanceRef getValidMode();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getMode()
	 */
	public boolean isModeValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getMode()
	 * 
	 */
	public boolean isModeOptional();

	/**
	 * Sets the property getMode(). To set the valid status of the property to
	 * false use method {@link #setMode(null)}.
	 * 
	 * @param mode
	 *            - the new value or null to set the property invalid.
	 * @see #getMode()
	 */
	public void setMode(IModeInBswModuleDescriptionInstanceRef mode)
			throws TresosDBException;
}
