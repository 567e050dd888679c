/*
 * Base of the primitive datatypes, adding data definition properties to IDatatype. The boolean,
 * char, opaque, string and range types extend it directly, and the integer and real types extend
 * it through IRange.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;

/**
 * Represents an ARXML element of type PrimitiveType.
 */
public interface IPrimitiveType extends IEntity, IDatatype {

    ISwDataDefProps getSwDataDefProps();
    boolean isSwDataDefPropsValid();

    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

}
