package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This meta class represents a real (floating point) data type. The definition
 * of the number range is described by the attributes inherited from Range.
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IRealType extends IEntity, IRange {

	/**
	 * Attribute to specify whether the Float data shall support 'Not a Number'
	 * ("true") or not ("false").
	 * 
	 * @return
	 */
	boolean getAllowNaN();

	/** @return true, if getAllowNaN() returns a valid value. */
	boolean isAllowNaNValid();

	/** @param allowNaN as defined in the meta model. */
	void setAllowNaN(boolean allowNaN) throws TresosDBException;

	/** marks the "allowNaN" as invalid. */
	void setAllowNaNInvalid() throws TresosDBException;

	/** @return true, if the "allowNaN" is optional, i.e. may be null. */
	boolean isAllowNaNOptional();

	/**
	 * Attribute that specifies the encoding.
	 * 
	 * @return
	 */
	RealTypeEncodingEnum getEncoding();

	/** @return true, if getEncoding() returns a valid value. */
	boolean isEncodingValid();

	/**
	 * @param Enumeration with values defined in the model.
	 */
	void setEncoding(RealTypeEncodingEnum encoding) throws TresosDBException;

	/** marks the "encoding" as invalid. */
	void setEncodingInvalid() throws TresosDBException;

	/**
	 * @return true, if the value of the getEncoding() is optional, i.e. may be
	 *         null.
	 */
	boolean isEncodingOptional();
}
