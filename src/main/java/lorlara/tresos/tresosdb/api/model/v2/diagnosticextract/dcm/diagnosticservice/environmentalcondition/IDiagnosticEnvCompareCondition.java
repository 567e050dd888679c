package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Common base for data and mode conditions. It carries only the compare type and is a formula
 * part, so it can sit among a formula's parts. getValidCompareType throws while the compare type
 * is unset.
 */
public interface IDiagnosticEnvCompareCondition extends IEntity,
		IDiagnosticEnvConditionFormulaPart {

	/**
	 * Determines according to which comparison criterion the condition is
	 * tested against. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: COMPARE-TYPE R3.2: COMPARE-TYPE default value: n. a.
	 * 
	 * @see #setCompareType(DiagnosticCompareTypeEnum)
	 * @see #setCompareTypeInvalid()
	 */
	public DiagnosticCompareTypeEnum getCompareType();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getCompareType()
	 */
	public boolean isCompareTypeValid();

	/**
	 * Returns the validated property.
	 * 
	 * @throws TresosDBException
	 *             - if for the property isCompareTypeValid() returned false.
	 * @see #getCompareType()
	 * @see #isCompareTypeValid()
	 */
	public DiagnosticCompareTypeEnum getValidCompareType()
			throws TresosDBException;

	/**
	 * Sets the property getCompareType(). To set the valid status of the
	 * property to false use method {@link #setCompareTypeInvalid()}.
	 * 
	 * @see #getCompareType()
	 * @see #setCompareTypeInvalid()
	 */
	public void setCompareType(DiagnosticCompareTypeEnum compareType)
			throws TresosDBException;

	/**
	 * Sets the valid status of the property getCompareType() to false.
	 * 
	 * @see #setCompareType(DiagnosticCompareTypeEnum)
	 */
	public void setCompareTypeInvalid() throws TresosDBException;

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getCompareType()
	 * 
	 */
	public boolean isCompareTypeOptional();
}
