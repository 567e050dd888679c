package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This meta class defines that a string is a data container for an implicitly
 * indexed character sequence with a defined maximum length.
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IStringType extends IEntity, IPrimitiveType {

	/**
	 * Attribute that specifies the character encoding. Data type is the string
	 * type.
	 * 
	 * @return
	 */
	String getEncoding();

	/** @return true, if getEncoding() returns a valid value. */
	boolean isEncodingValid();

	/** @param encoding as defined in the meta model. */
	void setEncoding(String encoding) throws TresosDBException;

	/** marks the "encoding" as invalid. */
	void setEncodingInvalid() throws TresosDBException;

	/**
	 * @return true, if the "encoding" is optional, i.e. may be null.
	 */
	boolean isEncodingOptional();

	/**
	 * Attribute that specifies the maximum number of characters of the string.
	 * 
	 * @return
	 */
	long getMaxNumberOfChars();

	/** @return true, if getMaxNumberOfChars() returns a valid value. */
	boolean isMaxNumberOfCharsValid();

	/** @param maxNumberOfChars the maximum number of characters */
	void setMaxNumberOfChars(long maxNumberOfChars) throws TresosDBException;

	/** marks the "maxNumberOfChars" as invalid. */
	void setMaxNumberOfCharsInvalid() throws TresosDBException;

	/**
	 * @return true, if the getMaxNumberOfChars() is optional, i.e. may be
	 *         null.
	 */
	boolean isMaxNumberOfCharsOptional();

}
