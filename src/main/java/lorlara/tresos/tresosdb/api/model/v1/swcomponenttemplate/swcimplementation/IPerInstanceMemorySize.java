/*
 * Describes an entity that pairs two long values, size and alignment, with references to an
 * IPerInstanceMemory and to an ISwcImplementation. The numeric values can be marked invalid
 * directly, while the references can only be replaced.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

public interface IPerInstanceMemorySize extends IEntity
{
	// size

	long getSize();

	/**
	 * A primitive long cannot be null, so getSize alone cannot show that no size is set;
	 * isSizeValid and setSizeInvalid hold that state, and alignment repeats the same pattern.
	 */
	boolean isSizeValid();

	void setSize(long size) throws TresosDBException;

	void setSizeInvalid() throws TresosDBException;

	boolean isSizeOptional();

	// alignment

	long getAlignment();

	boolean isAlignmentValid();

	void setAlignment(long alignment) throws TresosDBException;

	void setAlignmentInvalid() throws TresosDBException;

	boolean isAlignmentOptional();

	// PerInstanceMemory

	IPerInstanceMemory getPerInstanceMemory();

	boolean isPerInstanceMemoryValid();

	boolean isPerInstanceMemoryOptional();

	void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory)
			throws TresosDBException;

	// swcimplementation

	ISwcImplementation getSwcImplementation();

	boolean isSwcImplementationValid();

	boolean isSwcImplementationOptional();

	void setSwcImplementation(ISwcImplementation swcImplementation)
			throws TresosDBException;
}
