/*
 * Models a character literal held as a String, whose validity is read through isValueValid and set
 * through setValueInvalid rather than taken from getValue.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type CharLiteral.
 */
public interface ICharLiteral extends IEntity, IPrimitiveSpecification {

    String getValue();
    boolean isValueValid();
    void setValue(String value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

}
