/*
 * Models the single element of an array type. It holds the maximum element count, the datatype and
 * data definition properties of each element, and a link to its IArrayType, which reaches this
 * element through getElement.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Represents an ARXML element of type ArrayElement.
 */
public interface IArrayElement extends IEntity, IIdentifiable {

    /**
     * The count is a primitive long, so it cannot be null. isMaxNumberOfElementsValid and
     * setMaxNumberOfElementsInvalid carry its validity, and setMaxNumberOfElements may throw
     * TresosDBException.
     */
    long getMaxNumberOfElements();
    boolean isMaxNumberOfElementsValid();
    void setMaxNumberOfElements(long maxNumberOfElements) throws TresosDBException;
    void setMaxNumberOfElementsInvalid() throws TresosDBException;

    boolean isMaxNumberOfElementsOptional();

    ISwDataDefProps getSwDataDefProps();
    boolean isSwDataDefPropsValid();

    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

    IDatatype getType();
    boolean isTypeValid();

    boolean isTypeOptional();
    void setType(IDatatype type) throws TresosDBException;

    /**
     * Mirrors IArrayType.getElement, so an array type and its element can each be reached from the
     * other.
     */
    IArrayType getArrayType();
    boolean isArrayTypeValid();

    boolean isArrayTypeOptional();
    void setArrayType(IArrayType arrayType) throws TresosDBException;

}
