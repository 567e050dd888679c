/*
 * Models a real-number range type with a flag for allowing NaN and an encoding. Each property has
 * a typed setter and a separate setInvalid method, and its validity is read through its own
 * isValid query.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type RealType.
 */
public interface IRealType extends IEntity, IRange {

    boolean getAllowNaN();
    boolean isAllowNaNValid();
    void setAllowNaN(boolean allowNaN) throws TresosDBException;
    void setAllowNaNInvalid() throws TresosDBException;

    boolean isAllowNaNOptional();

    /**
     * Encoding values correspond to ARXML strings through RealTypeEncodingEnum; for example, the
     * string "DOUBLE" maps to DOUBLE through fromStringValue.
     */
    RealTypeEncodingEnum getEncoding();
    boolean isEncodingValid();
    void setEncoding(RealTypeEncodingEnum encoding) throws TresosDBException;
    void setEncodingInvalid() throws TresosDBException;

    boolean isEncodingOptional();

}
