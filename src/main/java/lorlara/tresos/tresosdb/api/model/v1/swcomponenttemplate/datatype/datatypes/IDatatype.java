/*
 * Base of every datatype, making it identifiable and placing it in an AUTOSAR package through the
 * same get, isValid, isOptional and set pattern that IConstantSpecification uses. ICompositeType
 * and IPrimitiveType extend it.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Represents an ARXML element of type Datatype.
 */
public interface IDatatype extends IEntity, IIdentifiable {

    IARPackage getARPackage();
    boolean isARPackageValid();

    boolean isARPackageOptional();
    void setARPackage(IARPackage arPackage) throws TresosDBException;

}
