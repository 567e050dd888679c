/*
 * Models a named constant: an identifiable element that holds one value specification and sits in
 * an AUTOSAR package.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Represents an ARXML element of type ConstantSpecification.
 */
public interface IConstantSpecification extends IEntity, IIdentifiable {

    /**
     * Points the opposite way from IValueSpecification.getConstantSpecification. Both properties
     * here follow the same get, isValid, isOptional and set pattern, and either setter may throw
     * TresosDBException.
     */
    IValueSpecification getValue();
    boolean isValueValid();

    boolean isValueOptional();
    void setValue(IValueSpecification value) throws TresosDBException;

    IARPackage getARPackage();
    boolean isARPackageValid();

    boolean isARPackageOptional();
    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
