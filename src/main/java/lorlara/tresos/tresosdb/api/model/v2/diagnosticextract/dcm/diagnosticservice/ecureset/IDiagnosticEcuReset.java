package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

/**
 * A single ECU reset service instance. The two value properties, customSubFunctionNumber and
 * respondToReset, keep a separate valid flag: setXInvalid clears it, and getValidX throws
 * TresosDBException while it is false. getCustomSubFunctionNumber returns a primitive long, so its
 * result alone cannot show absence. Check isCustomSubFunctionNumberValid first, or call
 * getValidCustomSubFunctionNumber. The ecuResetClass reference follows a different rule. Null
 * marks it invalid, and getValidEcuResetClass returns null instead of throwing, so callers must
 * handle both styles. respondToReset is also declared on IDiagnosticEcuResetClass with the same
 * enum. Nothing in this interface decides between the two values when both are set. Every setter
 * declares TresosDBException, so a write can fail and callers must handle it.
 */
public interface IDiagnosticEcuReset extends IEntity,
		IDiagnosticServiceInstance {

	/**
	 * Determines a customer specific reset service identifier. To be
	 * parameterized only when settable from outside. If not set, the
	 * specification of the service class allows to parameterize default value
	 * here. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: CUSTOM-SUB-FUNCTION-NUMBER R3.2: CUSTOM-SUB-FUNC-NUMBER
	 * default value: n.a.
	 * 
	 * @see #setCustomSubFunctionNumber(long)
	 * @see #setCustomSubFunctionNumberInvalid()
	 */
	public long getCustomSubFunctionNumber();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getCustomSubFunctionNumber()
	 */
	public boolean isCustomSubFunctionNumberValid();

	/**
	 * Returns the validated property.
	 * 
	 * @throws TresosDBException
	 *             - if for the property isCustomSubFunctionNumberValid()
	 *             returned false.
	 * @see #getCustomSubFunctionNumber()
	 * @see #isCustomSubFunctionNumberValid()
	 */
	public long getValidCustomSubFunctionNumber() throws TresosDBException;

	/**
	 * Sets the property getCustomSubFunctionNumber(). To set the valid status
	 * of the property to false use method
	 * {@link #setCustomSubFunctionNumberInvalid()}.
	 * 
	 * @see #getCustomSubFunctionNumber()
	 * @see #setCustomSubFunctionNumberInvalid()
	 */
	public void setCustomSubFunctionNumber(long customSubFunctionNumber)
			throws TresosDBException;

	/**
	 * Sets the valid status of the property getCustomSubFunctionNumber() to
	 * false.
	 * 
	 * @see #setCustomSubFunctionNumber(long)
	 */
	public void setCustomSubFunctionNumberInvalid() throws TresosDBException;

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getCustomSubFunctionNumber()
	 * 
	 */
	public boolean isCustomSubFunctionNumberOptional();

	/**
	 * Will the ECU provide a response message prior to conducting this reset
	 * (has to be set to "respond-before-reset"). This implies that the
	 * diagnostic communication is established and the application layer ensures
	 * this response has been sent before conducting the reset. If the ECU
	 * doesn't provide the response but conducts the reset (after restart of the
	 * ECU it has to send a response(s) optionally) this attribute has to be set
	 * to "respond-after-reset". In that case a reestablishment of diagnostic
	 * communication is possible. Please make sure that the diagnostic
	 * application layer adjustment is conform to this attribute. Value is
	 * optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: RESPOND-TO-RESET R3.2: RESPOND-TO-RESET default value:
	 * n. a.
	 * 
	 * @see #setRespondToReset(DiagnosticResponseToEcuResetEnum)
	 * @see #setRespondToResetInvalid()
	 */
	public DiagnosticResponseToEcuResetEnum getRespondToReset();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getRespondToReset()
	 */
	public boolean isRespondToResetValid();

	/**
	 * Returns the validated property.
	 * 
	 * @throws TresosDBException
	 *             - if for the property isRespondToResetValid() returned false.
	 * @see #getRespondToReset()
	 * @see #isRespondToResetValid()
	 */
	public DiagnosticResponseToEcuResetEnum getValidRespondToReset()
			throws TresosDBException;

	/**
	 * Sets the property getRespondToReset(). To set the valid status of the
	 * property to false use method {@link #setRespondToResetInvalid()}.
	 * 
	 * @see #getRespondToReset()
	 * @see #setRespondToResetInvalid()
	 */
	public void setRespondToReset(
			DiagnosticResponseToEcuResetEnum respondToReset)
			throws TresosDBException;

	/**
	 * Sets the valid status of the property getRespondToReset() to false.
	 * 
	 * @see #setRespondToReset(DiagnosticResponseToEcuResetEnum)
	 */
	public void setRespondToResetInvalid() throws TresosDBException;

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getRespondToReset()
	 * 
	 */
	public boolean isRespondToResetOptional();

	/**
	 * Returns the property getEcuResetClass(). Reference to the common
	 * configuration of all diagnostic service instances of the same class.
	 * Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: DIAGNOSTIC-ECU-RESET-CLASS-REF R3.2:
	 * DIAGNOSTIC-ECU-RESET-CLASS-REF default value: n. a.
	 * 
	 * @see #setEcuResetClass(IDiagnosticEcuResetClass)
	 */
	public IDiagnosticEcuResetClass getEcuResetClass();

	/**
	 * Returns the property getEcuResetClass() or null if the property is not
	 * valid.
	 * 
	 * @see #getEcuResetClass()
	 */
	public IDiagnosticEcuResetClass getValidEcuResetClass();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getEcuResetClass()
	 */
	public boolean isEcuResetClassValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getEcuResetClass()
	 * 
	 */
	public boolean isEcuResetClassOptional();

	/**
	 * Sets the property getEcuResetClass(). To set the valid status of the
	 * property to false use method {@link #setEcuResetClass(null)}.
	 * 
	 * @param ecuResetClass
	 *            - the new value or null to set the property invalid.
	 * @see #getEcuResetClass()
	 */
	public void setEcuResetClass(IDiagnosticEcuResetClass ecuResetClass)
			throws TresosDBException;
}
