/*
 * Top-level model node that holds AR packages in a map keyed by string. Packages are added and
 * removed one at a time, and each call declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;

import java.util.Map;

public interface IAUTOSAR extends IEntity {

    /**
     * The wildcard value type keeps callers from putting packages into the returned map directly.
     */
    Map<String, ? extends IARPackage> getArPackages();

    void addArPackage(IARPackage arPackage) throws TresosDBException;

    void removeArPackage(IARPackage arPackage) throws TresosDBException;

    boolean isArPackageOptional();

}
