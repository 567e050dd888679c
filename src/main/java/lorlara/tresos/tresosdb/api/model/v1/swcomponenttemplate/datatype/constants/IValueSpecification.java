/*
 * Base of every constant value kind. It makes each value identifiable and gives it data definition
 * properties, a datatype, and links to an array, a constant and a record specification. All five
 * properties follow the pattern get, isValid, isOptional and set, and every setter may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;

/**
 * Represents an ARXML element of type ValueSpecification.
 */
public interface IValueSpecification extends IEntity, IIdentifiable {

    ISwDataDefProps getSwDataDefProps();
    boolean isSwDataDefPropsValid();

    boolean isSwDataDefPropsOptional();
    void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException;

    IDatatype getType();
    boolean isTypeValid();

    boolean isTypeOptional();
    void setType(IDatatype type) throws TresosDBException;

    /**
     * IArraySpecification and IRecordSpecification both extend this interface, so the targets of
     * these two links are themselves value specifications.
     */
    IArraySpecification getArraySpecification();
    boolean isArraySpecificationValid();

    boolean isArraySpecificationOptional();
    void setArraySpecification(IArraySpecification arraySpecification) throws TresosDBException;

    /**
     * IConstantSpecification is not a value specification; it holds one through its own getValue,
     * so that getter and this link point in opposite directions.
     */
    IConstantSpecification getConstantSpecification();
    boolean isConstantSpecificationValid();

    boolean isConstantSpecificationOptional();
    void setConstantSpecification(IConstantSpecification constantSpecification) throws TresosDBException;

    IRecordSpecification getRecordSpecification();
    boolean isRecordSpecificationValid();

    boolean isRecordSpecificationOptional();
    void setRecordSpecification(IRecordSpecification recordSpecification) throws TresosDBException;

}
