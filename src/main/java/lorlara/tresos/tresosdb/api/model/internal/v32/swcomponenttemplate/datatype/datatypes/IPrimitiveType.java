package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;

/**
 * This meta class is the base class for all primitive data types.
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IPrimitiveType extends IEntity, IDatatype {

	/**
	 * Aggregation of AUTOSAR data definition properties for elements,
	 * parameters, constants,.of primitive types as valid in an implementation.
	 * 
	 * @return
	 */
	ISwDataDefProps getSwDataDefProps();

	/** @return true, if getSwDataDefProps() returns a valid value. */
	boolean isSwDataDefPropsValid();

	/**
	 * @return true, if the getSwDataDefProps() is optional, i.e. may be null.
	 */
	boolean isSwDataDefPropsOptional();

	/** @param aggregated object of type ISwDataDefProps */
	void setSwDataDefProps(ISwDataDefProps swDataDefProps)
			throws TresosDBException;

}
