package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * A pair of ICompuNominatorDenominator objects, the numerator and the denominator, held by an
 * ICompuScale through compuScale. Both attributes share one type, so swapping them still compiles
 * but changes the result. Each held object points back through its own reference,
 * compuRationalCoeffsOfCompuNumerator or compuRationalCoeffsOfCompuDenominator. That reference
 * should match the attribute it sits in.
 */
public interface ICompuRationalCoeffs extends IEntity{

	/** Getter for compuNumerator
	@return ICompuNominatorDenominator */
	ICompuNominatorDenominator getCompuNumerator();

	/** Return valid reference if set else throws exception
	@return ICompuNominatorDenominator */
	ICompuNominatorDenominator getValidCompuNumerator();

	/** Get valid exists
	@return boolean */
	boolean isCompuNumeratorValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuNumeratorOptional();

	/** Setter for compuNumerator
	@param fCompuNumerator
	@throws TresosDBException in case of setting attribute error */
	void setCompuNumerator(final ICompuNominatorDenominator fCompuNumerator) throws TresosDBException;

	/** Getter for compuDenominator
	@return ICompuNominatorDenominator */
	ICompuNominatorDenominator getCompuDenominator();

	/** Return valid reference if set else throws exception
	@return ICompuNominatorDenominator */
	ICompuNominatorDenominator getValidCompuDenominator();

	/** Get valid exists
	@return boolean */
	boolean isCompuDenominatorValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuDenominatorOptional();

	/** Setter for compuDenominator
	@param fCompuDenominator
	@throws TresosDBException in case of setting attribute error */
	void setCompuDenominator(final ICompuNominatorDenominator fCompuDenominator) throws TresosDBException;

	/** Getter for compuScale
	@return ICompuScale */
	ICompuScale getCompuScale();

	/** Return valid reference if set else throws exception
	@return ICompuScale */
	ICompuScale getValidCompuScale();

	/** Get valid exists
	@return boolean */
	boolean isCompuScaleValid();

	/** Returns true if is optional attribute
	@return boolean */
	boolean isCompuScaleOptional();

	/** Setter for compuScale
	@param fCompuScale
	@throws TresosDBException in case of setting attribute error */
	void setCompuScale(final ICompuScale fCompuScale) throws TresosDBException;

}
