/*
 * Models a character datatype whose only own property is an encoding String. The encoding has
 * validity and optional queries alongside the data definition properties inherited from
 * IPrimitiveType.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type CharType.
 */
public interface ICharType extends IEntity, IPrimitiveType {

    String getEncoding();
    boolean isEncodingValid();
    void setEncoding(String encoding) throws TresosDBException;
    void setEncodingInvalid() throws TresosDBException;

    boolean isEncodingOptional();

}
