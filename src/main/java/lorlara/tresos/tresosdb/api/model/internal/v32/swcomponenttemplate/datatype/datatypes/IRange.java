package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the abstract super class for data types with range constraints.
 * 
 */
public interface IRange extends IEntity, IPrimitiveType {

	/**
	 * Aggregation of the Upper Limit.
	 * 
	 * @return
	 */
	IARLimit getUpperLimit();

	/** @return true, if getUpperLimit() returns a valid value. */
	boolean isUpperLimitValid();

	/** @return true, if the getUpperLimit() is optional, i.e. may be null. */
	boolean isUpperLimitOptional();

	/** @param aggregated object of type IARLimit */
	void setUpperLimit(IARLimit upperLimit) throws TresosDBException;

	/**
	 * Aggregation of the Lower Limit.
	 * 
	 * @return
	 */
	IARLimit getLowerLimit();

	/** @return true, if getLowerLimit() returns a valid value. */
	boolean isLowerLimitValid();

	/** @return true, if the getLowerLimit() is optional, i.e. may be null. */
	boolean isLowerLimitOptional();

	/** @param aggregated object of type IARLimit */
	void setLowerLimit(IARLimit lowerLimit) throws TresosDBException;

}
