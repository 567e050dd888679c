/*
 * Models an opaque literal whose value is kept as a String, with validity read through
 * isValueValid and set through setValueInvalid, apart from the value itself.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type OpaqueLiteral.
 */
public interface IOpaqueLiteral extends IEntity, IPrimitiveSpecification {

    String getValue();
    boolean isValueValid();
    void setValue(String value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

}
