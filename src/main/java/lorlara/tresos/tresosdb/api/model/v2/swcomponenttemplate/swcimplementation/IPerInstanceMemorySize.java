/*
 * Declares a size entry with two numeric attributes, size and alignment, and references to a
 * per-instance memory and an SWC implementation. Each attribute offers get, isValid, getValid,
 * set, setInvalid and isOptional. Each reference offers get, getValid, isValid, isOptional and
 * set.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

public interface IPerInstanceMemorySize extends IEntity {


	//\cond FullDoc

	Long getSize();
	/**
	 * Size and alignment are boxed Long values, so the type admits null. Check isSizeValid, or
	 * read through getValidSize, which declares TresosDBException.
	 */
	boolean isSizeValid();
	Long getValidSize() throws TresosDBException;

	void setSize(final Long size) throws TresosDBException;
	void setSizeInvalid() throws TresosDBException;
	boolean isSizeOptional();

	Long getAlignment();
	boolean isAlignmentValid();
	Long getValidAlignment() throws TresosDBException;

	void setAlignment(final Long alignment) throws TresosDBException;
	void setAlignmentInvalid() throws TresosDBException;
	boolean isAlignmentOptional();

	/**
	 * References have no setInvalid counterpart.
	 */
	IPerInstanceMemory getPerInstanceMemory();
	IPerInstanceMemory getValidPerInstanceMemory();
	boolean isPerInstanceMemoryValid();
	boolean isPerInstanceMemoryOptional();

	void setPerInstanceMemory(final IPerInstanceMemory perInstanceMemory) throws TresosDBException;

	ISwcImplementation getSwcImplementation();
	ISwcImplementation getValidSwcImplementation();
	boolean isSwcImplementationValid();
	boolean isSwcImplementationOptional();

	void setSwcImplementation(final ISwcImplementation swcImplementation) throws TresosDBException;

	//\endcond

}
