package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;

//******************************************************************************
//***** Interface  **********************************************************

public interface IVf extends IEntity {
	//******************************************************************************
	//***** Getter/Setter  ***********************************************************

	/**
	 * This value is specified as a string. The content of this string must
	 * comply with the ISO C syntax for floating point numbers.
	 *
	 * @return the value
	 *
	 *
	 */
	String getValue();

	/**
	 * Test if the value is valid.
	 *
	 * @return <code>true</code> if the value is valid, otherwise <code>false</code>.
	 */
	boolean isValueValid();

	/**
	 * This value is specified as a string. The content of this string must
	 * comply with the ISO C syntax for floating point numbers.
	 *
	 *
	 * @param value the value to set
	 * @throws TresosDBException if the set of the value is not valid.
	 */
	void setValue(String value) throws TresosDBException;

	/**
	 * Set the value to invalid.
	 *
	 * @throws TresosDBException if the set of the value is not valid.
	 */
	void setValueInvalid() throws TresosDBException;

	/**
	 * Test if the value is optional.
	 *
	 * @return <code>true</code> if the value is optional, otherwise <code>false</code>.
	 */
	boolean isValueOptional();

	/**
	 * Gets the compuConst.
	 *
	 * @return the compuConst
	 *
	 *
	 */
	ICompuConst getCompuConst();

	/**
	 *  Test if compu const is valid.
	 *
	 * @return <code>true</code> if the compu const is valid, otherwise <code>false</code>.
	 */
	boolean isCompuConstValid();

	/**
	 * Test if compu const is optional.
	 *
	 * @return <code>true</code> if compu const is optional, otherwise <code>false</code>.
	 */
	boolean isCompuConstOptional();

	/**
	 * Sets the compuConst.
	 *
	 *
	 * @param compuConst the compuConst to set
	 * @throws TresosDBException if the set of compu const is not valid.
	 */
	void setCompuConst(ICompuConst compuConst) throws TresosDBException;

	/**
	 * Gets the compuNominatorDenominator.
	 *
	 * @return the compuNominatorDenominator
	 *
	 *
	 */
	ICompuNominatorDenominator getCompuNominatorDenominator();

	/**
	 * Test if compu nominator denominator is valid.
	 *
	 * @return <code>true</code> if the compu nominator denominator is valid, otherwise <code>false</code>.
	 */
	boolean isCompuNominatorDenominatorValid();

	/**
	 * Test if compu nominator denominator is optional.
	 *
	 * @return <code>true</code> if the compu nominator denominator is optional, otherwise <code>false</code>.
	 */
	boolean isCompuNominatorDenominatorOptional();

	/**
	 * Sets the compuNominatorDenominator.
	 *
	 *
	 * @param compuNominatorDenominator the compuNominatorDenominator to set
	 * @throws TresosDBException if the set of compu nominator denominator is not valid.
	 */
	void setCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException;
}
