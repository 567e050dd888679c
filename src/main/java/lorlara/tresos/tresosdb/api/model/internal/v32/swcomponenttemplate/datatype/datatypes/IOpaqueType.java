package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This meta class represents binary code, which consists of a sequence of exact
 * bits. The possible values of that type are not known to the AUTOSAR tool and
 * thus undefined.
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IOpaqueType extends IEntity, IPrimitiveType {

	/**
	 * Specifies the number of bits of the Opaque type mandatorily as a value.
	 * 
	 * @return
	 */
	long getNumberOfBits();

	/** @return true, if getNumberOfBits() returns a valid value. */
	boolean isNumberOfBitsValid();

	/** @param numberOfBits as defined in the meta model. */
	void setNumberOfBits(long numberOfBits) throws TresosDBException;

	/** marks the "numberOfBits" as invalid. */
	void setNumberOfBitsInvalid() throws TresosDBException;

	/**
	 * @return true, if the "numberOfBits" is optional, i.e. may be null.
	 */
	boolean isNumberOfBitsOptional();

}
