package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;

/**
 * Compares a diagnostic data element with a compare value, using the inherited compare type. Both
 * references treat null as invalid, and their getValid methods return null. The inherited
 * getValidCompareType throws instead, so the three properties must be checked in different ways.
 */
public interface IDiagnosticEnvDataCondition extends IEntity,
		IDiagnosticEnvCompareCondition {

	/**
	 * Returns the property getCompareValue(). Defines the compare value in the
	 * formula. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: COMPARE-VALUE R3.2: COMPARE-VALUE default value: n. a
	 * 
	 * @see #setCompareValue(IValueSpecification)
	 */
	public IValueSpecification getCompareValue();

	/**
	 * Returns the property getCompareValue() or null if the property is not
	 * valid.
	 * 
	 * @see #getCompareValue()
	 */
	public IValueSpecification getValidCompareValue();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getCompareValue()
	 */
	public boolean isCompareValueValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getCompareValue()
	 * 
	 */
	public boolean isCompareValueOptional();

	/**
	 * Sets the property getCompareValue(). To set the valid status of the
	 * property to false use method {@link #setCompareValue(null)}.
	 * 
	 * @param compareValue
	 *            - the new value or null to set the property invalid.
	 * @see #getCompareValue()
	 */
	public void setCompareValue(IValueSpecification compareValue)
			throws TresosDBException;

	/**
	 * Returns the property getDataElement(). To the diagnostic data element.
	 * May be object of later change. Value is optional.<BR>
	 * ArXml specification: MultiplicityRange ( 0 .. 1, 1 .. 1 ). ArXml
	 * attribute: R4.0: DATA-REF R3.2: DATA-REF default value: n. a.
	 * 
	 * @see #setDataElement(IDiagnosticDataElement)
	 */
	public IDiagnosticDataElement getDataElement();

	/**
	 * Returns the property getDataElement() or null if the property is not
	 * valid.
	 * 
	 * @see #getDataElement()
	 */
	public IDiagnosticDataElement getValidDataElement();

	/**
	 * Returns true if the property is valid/exists.
	 * 
	 * @see #getDataElement()
	 */
	public boolean isDataElementValid();

	/**
	 * Returns true if the property is optional.
	 * 
	 * @see #getDataElement()
	 * 
	 */
	public boolean isDataElementOptional();

	/**
	 * Sets the property getDataElement(). To set the valid status of the
	 * property to false use method {@link #setDataElement(null)}.
	 * 
	 * @param dataElement
	 *            - the new value or null to set the property invalid.
	 * @see #getDataElement()
	 */
	public void setDataElement(IDiagnosticDataElement dataElement)
			throws TresosDBException;
}
