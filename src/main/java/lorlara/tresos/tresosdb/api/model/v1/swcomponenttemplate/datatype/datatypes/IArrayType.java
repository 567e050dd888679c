/*
 * Models an array datatype as a composite type with one element description, read through
 * getElement and replaced through setElement, which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type ArrayType.
 */
public interface IArrayType extends IEntity, ICompositeType {

    IArrayElement getElement();
    boolean isElementValid();

    boolean isElementOptional();
    void setElement(IArrayElement element) throws TresosDBException;

}
