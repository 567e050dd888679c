/*
 * Models an integer literal stored as a 64-bit long; since a primitive cannot be null, validity is
 * read through isValueValid and set through setValueInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type IntegerLiteral.
 */
public interface IIntegerLiteral extends IEntity, IPrimitiveSpecification {

    long getValue();
    boolean isValueValid();
    void setValue(long value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

}
