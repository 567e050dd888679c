/*
 * Models an opaque datatype sized by a bit count stored as a long; since the count cannot be null,
 * its validity is read through isNumberOfBitsValid and set through setNumberOfBitsInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type OpaqueType.
 */
public interface IOpaqueType extends IEntity, IPrimitiveType {

    long getNumberOfBits();
    boolean isNumberOfBitsValid();
    void setNumberOfBits(long numberOfBits) throws TresosDBException;
    void setNumberOfBitsInvalid() throws TresosDBException;

    boolean isNumberOfBitsOptional();

}
