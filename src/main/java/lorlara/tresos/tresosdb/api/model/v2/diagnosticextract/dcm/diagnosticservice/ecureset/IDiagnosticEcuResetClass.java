package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

/**
 * Shared configuration for all ECU reset instances that point here through getEcuResetClass. Its
 * only own property is respondToReset, with the same enum and valid-flag rules as the instance.
 * getValidRespondToReset throws while the flag is false. An unset value must not be read as either
 * constant.
 */
public interface IDiagnosticEcuResetClass extends IEntity,
		IDiagnosticServiceClass {

	/**
	 * Defines if ECU sends a response message prior to conducting this reset.
	 * This implies that the diagnostic communication is established and the
	 * application layer ensures this response has been sent before conducting
	 * the reset. If the ECU doesn't provide the response but conducts the
	 * reset, this attribute has to be set "respond-after-reset". Restart of the
	 * ECU has to be possible at any time. (If the reset is set to
	 * "immediately", there is no steady phase in between where the
	 * clean-up-procedure could be done.) Indication may be object of later
	 * change. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: RESPOND-TO-RESET R3.2: RESPOND-TO-RESET default value:
	 * n. a., see note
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
}
