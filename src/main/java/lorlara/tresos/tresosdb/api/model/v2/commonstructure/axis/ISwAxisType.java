/*
 * Declares an identifiable axis type entity that owns generic axis parameter types and holds a
 * single package reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface ISwAxisType extends IEntity, IIdentifiable {
    /**
     * Parameter types are kept in a Map keyed by String, so reads go through the key while add and
     * remove take the parameter type object itself. ISwGenericAxisParamType refers back to this
     * interface through its own axis type reference.
     */
    Map<String, ? extends ISwGenericAxisParamType> getSwGenericAxisParamTypes();
    void addSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;
    void removeSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;
    boolean isSwGenericAxisParamTypeOptional();

    IARPackage getARPackage();
    IARPackage getValidARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
