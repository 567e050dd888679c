package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;

import java.util.List;

/**
 * One list of Numerical values, used either as the numerator or as the denominator of an
 * ICompuRationalCoeffs. Which of the two back references is valid shows the role. getVs returns a
 * List, so order is kept and repeated values are allowed. Treat the position of each value as
 * meaningful. removeV takes a value rather than an index, so with repeated values the call names
 * no position.
 */
public interface ICompuNominatorDenominator extends IEntity{

	/** Returns v
	@return List<Numerical> */
	List<? extends Numerical> getVs();

	/** Add Numerical to the list
	@param m
	@throws TresosDBException in case of a problem when adding v */
	void addV(final Numerical m) throws TresosDBException;

	/** Removes Numerical to the list
	@param m
	@throws TresosDBException in case of a problem when removing v */
	void removeV(final Numerical m) throws TresosDBException;

	/** Returns true if is optional attribute
	@return boolean */
	boolean isVOptional();

	/** Getter for compuRationalCoeffsOfCompuNumerator
	@return ICompuRationalCoeffs */
	ICompuRationalCoeffs getCompuRationalCoeffsOfCompuNumerator();

	/** Return valid reference if set else throws exception
	@return ICompuRationalCoeffs */
	ICompuRationalCoeffs getValidCompuRationalCoeffsOfCompuNumerator();

	/** Get valid exists
	@return boolean */
	boolean isCompuRationalCoeffsOfCompuNumeratorValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuRationalCoeffsOfCompuNumeratorOptional();

	/** Setter for compuRationalCoeffsOfCompuNumerator
	@param fCompuRationalCoeffsOfCompuNumerator
	@throws TresosDBException in case of setting attribute error */
	void setCompuRationalCoeffsOfCompuNumerator(final ICompuRationalCoeffs fCompuRationalCoeffsOfCompuNumerator) throws TresosDBException;

	/** Getter for compuRationalCoeffsOfCompuDenominator
	@return ICompuRationalCoeffs */
	ICompuRationalCoeffs getCompuRationalCoeffsOfCompuDenominator();

	/** Return valid reference if set else throws exception
	@return ICompuRationalCoeffs */
	ICompuRationalCoeffs getValidCompuRationalCoeffsOfCompuDenominator();

	/** Get valid exists
	@return boolean */
	boolean isCompuRationalCoeffsOfCompuDenominatorValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuRationalCoeffsOfCompuDenominatorOptional();

	/** Setter for compuRationalCoeffsOfCompuDenominator
	@param fCompuRationalCoeffsOfCompuDenominator
	@throws TresosDBException in case of setting attribute error */
	void setCompuRationalCoeffsOfCompuDenominator(final ICompuRationalCoeffs fCompuRationalCoeffsOfCompuDenominator) throws TresosDBException;

}
