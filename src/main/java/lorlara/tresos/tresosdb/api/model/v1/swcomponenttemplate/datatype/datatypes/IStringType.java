/*
 * Models a string datatype with an encoding and a maximum character count. The count is a
 * primitive long, so its validity is read through isMaxNumberOfCharsValid and set through
 * setMaxNumberOfCharsInvalid. The encoding String has the same trio of valid, invalid and optional
 * methods.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type StringType.
 */
public interface IStringType extends IEntity, IPrimitiveType {

    String getEncoding();
    boolean isEncodingValid();
    void setEncoding(String encoding) throws TresosDBException;
    void setEncodingInvalid() throws TresosDBException;

    boolean isEncodingOptional();

    long getMaxNumberOfChars();
    boolean isMaxNumberOfCharsValid();
    void setMaxNumberOfChars(long maxNumberOfChars) throws TresosDBException;
    void setMaxNumberOfCharsInvalid() throws TresosDBException;

    boolean isMaxNumberOfCharsOptional();

}
