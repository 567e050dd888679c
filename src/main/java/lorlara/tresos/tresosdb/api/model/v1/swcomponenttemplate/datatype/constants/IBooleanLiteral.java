/*
 * Models a boolean literal value; because getValue returns a primitive that cannot be null,
 * validity is read through isValueValid and set through setValueInvalid, apart from the value
 * itself.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type BooleanLiteral.
 */
public interface IBooleanLiteral extends IEntity, IPrimitiveSpecification {

    boolean getValue();
    boolean isValueValid();
    void setValue(boolean value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

}
