/*
 * Shared base of the boolean, char, integer, opaque, real and string literals. On top of
 * IValueSpecification it adds a port API option and a second set of data definition properties.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

/**
 * Represents an ARXML element of type PrimitiveSpecification.
 */
public interface IPrimitiveSpecification extends IEntity, IValueSpecification {

    IPortAPIOption getPortAPIOption();
    boolean isPortAPIOptionValid();

    boolean isPortAPIOptionOptional();
    void setPortAPIOption(IPortAPIOption portAPIOption) throws TresosDBException;

    /**
     * Separate from getSwDataDefProps inherited from IValueSpecification: this property applies to
     * the invalid value, so the two are read, checked and set independently.
     */
    ISwDataDefProps getSwDataDefPropsOfInvalidValue();
    boolean isSwDataDefPropsOfInvalidValueValid();

    boolean isSwDataDefPropsOfInvalidValueOptional();
    void setSwDataDefPropsOfInvalidValue(ISwDataDefProps swDataDefPropsOfInvalidValue) throws TresosDBException;

}
