package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This represents the ability to define a character data type. Depending on the
 * encoding, the characterset may be ASCII, UTF8 or UTF16.
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface ICharType extends IEntity, IPrimitiveType {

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

}
