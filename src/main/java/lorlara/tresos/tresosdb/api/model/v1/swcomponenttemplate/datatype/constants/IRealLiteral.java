/*
 * Models a real-number literal held as a double; since a primitive double cannot be null, validity
 * is read through isValueValid and set through setValueInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type RealLiteral.
 */
public interface IRealLiteral extends IEntity, IPrimitiveSpecification {

    double getValue();
    boolean isValueValid();
    void setValue(double value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

}
