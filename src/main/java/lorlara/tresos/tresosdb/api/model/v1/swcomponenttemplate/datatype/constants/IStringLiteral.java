/*
 * Models a string literal held as a String, with validity read through isValueValid and set
 * through setValueInvalid, apart from the value returned by getValue.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type StringLiteral.
 */
public interface IStringLiteral extends IEntity, IPrimitiveSpecification {

    String getValue();
    boolean isValueValid();
    void setValue(String value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

}
