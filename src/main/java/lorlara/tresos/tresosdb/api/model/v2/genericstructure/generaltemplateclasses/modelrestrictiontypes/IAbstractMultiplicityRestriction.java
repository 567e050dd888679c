/*
 * Specifies multiplicity bounds for an element: a lower and an upper bound held as long values,
 * plus a flag for an unbounded upper end. Each of the three attributes is read, checked, set,
 * invalidated or queried as optional through the same six-method pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAbstractMultiplicityRestriction extends IEntity {

	long getLowerMultiplicity();
	boolean isLowerMultiplicityValid();
	long getValidLowerMultiplicity() throws TresosDBException;
	void setLowerMultiplicity(long lowerMultiplicity) throws TresosDBException;
	void setLowerMultiplicityInvalid() throws TresosDBException;
	boolean isLowerMultiplicityOptional();

	long getUpperMultiplicity();
	boolean isUpperMultiplicityValid();
	long getValidUpperMultiplicity() throws TresosDBException;
	void setUpperMultiplicity(long upperMultiplicity) throws TresosDBException;
	void setUpperMultiplicityInvalid() throws TresosDBException;
	boolean isUpperMultiplicityOptional();

	/**
	 * The interface keeps the unbounded case as a separate boolean next to the numeric upper
	 * bound.
	 */
	boolean getUpperMultiplicityInfinite();
	boolean isUpperMultiplicityInfiniteValid();
	boolean getValidUpperMultiplicityInfinite() throws TresosDBException;
	void setUpperMultiplicityInfinite(boolean upperMultiplicityInfinite) throws TresosDBException;
	void setUpperMultiplicityInfiniteInvalid() throws TresosDBException;
	boolean isUpperMultiplicityInfiniteOptional();
}
