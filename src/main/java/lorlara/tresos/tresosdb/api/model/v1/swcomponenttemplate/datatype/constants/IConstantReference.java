/*
 * Models a value that refers to a constant specification; the reference is read, checked with
 * isConstantValid and replaced through setConstant, which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type ConstantReference.
 */
public interface IConstantReference extends IEntity, IValueSpecification {

    IConstantSpecification getConstant();
    boolean isConstantValid();

    boolean isConstantOptional();
    void setConstant(IConstantSpecification constant) throws TresosDBException;

}
