/*
 * Describes an entity that pairs two Long attributes, alignment and size, with single references
 * to an IPerInstanceMemory and an ISwcImplementation. Each attribute can be read, checked for
 * validity, set, marked invalid and asked whether it is optional; each reference has the same
 * calls except the one that marks it invalid. Every mutator declares TresosDBException, so each
 * write must be caught or propagated.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcimplementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;

public interface IPerInstanceMemorySize extends IEntity {

    /**
     * Returns a boxed Long, so assigning a null result to a long throws NullPointerException.
     */
    public Long getAlignment();

    public boolean isAlignmentValid();

    public void setAlignment(Long alignment) throws TresosDBException;

    public void setAlignmentInvalid() throws TresosDBException;

    public boolean isAlignmentOptional();

    public Long getSize();

    public boolean isSizeValid();

    public void setSize(Long size) throws TresosDBException;

    public void setSizeInvalid() throws TresosDBException;

    public boolean isSizeOptional();

    public IPerInstanceMemory getPerInstanceMemory();

    public boolean isPerInstanceMemoryValid();

    public boolean isPerInstanceMemoryOptional();

    public void setPerInstanceMemory(IPerInstanceMemory perInstanceMemory) throws TresosDBException;

    public ISwcImplementation getSwcImplementation();

    public boolean isSwcImplementationValid();

    public boolean isSwcImplementationOptional();

    public void setSwcImplementation(ISwcImplementation swcImplementation) throws TresosDBException;

}
