package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * A formula combines its parts with op, either LOGICALAND or LOGICALOR. A formula is itself a
 * formula part, so formulas can nest inside other formulas and form a tree whose leaves are
 * compare conditions. getParts is a Set, so a part equal to one already held is not stored twice,
 * and the set type gives no order. nrcValue and op keep valid flags; getNrcValue returns a
 * primitive long, so check isNrcValueValid or use getValidNrcValue, which throws when unset. The
 * parent link to the environmental condition uses null instead: setting null makes it invalid, and
 * getValidDiagnosticEnvironmentalCondition returns null rather than throwing. Parts point back to
 * their formula through their own getDiagnosticEnvConditionFormula. addPart and removePart declare
 * TresosDBException, so changes to the parts can fail.
 */
public interface IDiagnosticEnvConditionFormula extends IEntity,
		IDiagnosticEnvConditionFormulaPart {

	/**
	 * This specifies the NRC value. It is necessary that in the final
	 * configuration this value is resolved.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: NRC-VALUE R3.2: NRC-VALUE default value: n. a.
	 * 
	 * @see #setNrcValue(long)
	 * @see #setNrcValueInvalid()
	 */
	public long getNrcValue();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getNrcValue()
	 */
	public boolean isNrcValueValid();

	/**
	 * Returns the validated property.
	 * 
	 * @throws TresosDBException
	 *             - if for the property isNrcValueValid() returned false.
	 * @see #getNrcValue()
	 * @see #isNrcValueValid()
	 */
	public long getValidNrcValue() throws TresosDBException;

	/**
	 * Sets the property getNrcValue(). To set the valid status of the property
	 * to false use method {@link #setNrcValueInvalid()}.
	 * 
	 * @see #getNrcValue()
	 * @see #setNrcValueInvalid()
	 */
	public void setNrcValue(long nrcValue) throws TresosDBException;

	/**
	 * Sets the valid status of the property getNrcValue() to false.
	 * 
	 * @see #setNrcValue(long)
	 */
	public void setNrcValueInvalid() throws TresosDBException;

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getNrcValue()
	 * 
	 */
	public boolean isNrcValueOptional();

	/**
	 * Specifies the adjustable logical criterion to compose the conditions.
	 * Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: OP R3.2: OP default value: n. a.
	 * 
	 * @see #setOp(DiagnosticLogicalOperatorEnum)
	 * @see #setOpInvalid()
	 */
	public DiagnosticLogicalOperatorEnum getOp();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getOp()
	 */
	public boolean isOpValid();

	/**
	 * Returns the validated property.
	 * 
	 * @throws TresosDBException
	 *             - if for the property isOpValid() returned false.
	 * @see #getOp()
	 * @see #isOpValid()
	 */
	public DiagnosticLogicalOperatorEnum getValidOp() throws TresosDBException;

	/**
	 * Sets the property getOp(). To set the valid status of the property to
	 * false use method {@link #setOpInvalid()}.
	 * 
	 * @see #getOp()
	 * @see #setOpInvalid()
	 */
	public void setOp(DiagnosticLogicalOperatorEnum op)
			throws TresosDBException;

	/**
	 * Sets the valid status of the property getOp() to false.
	 * 
	 * @see #setOp(DiagnosticLogicalOperatorEnum)
	 */
	public void setOpInvalid() throws TresosDBException;

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getOp()
	 * 
	 */
	public boolean isOpOptional();

	/**
	 * Returns the property getParts(). Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. n, * ). ArXml attribute:
	 * R4.0: PART R3.2: PART
	 * 
	 * @see #addPart(IDiagnosticEnvConditionFormulaPart)
	 * @see #removePart(IDiagnosticEnvConditionFormulaPart)
	 */
	public Set<? extends IDiagnosticEnvConditionFormulaPart> getParts();

	/**
	 * Adds a new value to the property getParts().
	 * 
	 * @see #getParts()
	 * @see #removePart(IDiagnosticEnvConditionFormulaPart)
	 */
	public void addPart(IDiagnosticEnvConditionFormulaPart part)
			throws TresosDBException;

	/**
	 * Removes an existing value from the property getParts().
	 * 
	 * @see #getParts()
	 * @see #addPart(IDiagnosticEnvConditionFormulaPart)
	 */
	public void removePart(IDiagnosticEnvConditionFormulaPart part)
			throws TresosDBException;

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getParts()
	 */
	public boolean isPartOptional();

	/**
	 * Returns the property getDiagnosticEnvironmentalCondition(). Reverse
	 * reference to the parent condition where the formula is used. Value is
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
