/*
 * Call point that holds a reference to an IBswAsynchronousServerCallPoint. It uses the same get,
 * getValid, isValid, isOptional and set group as the other references in this package, and only
 * the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswAsynchronousServerCallResultPoint extends IEntity, IBswModuleCallPoint {

    IBswAsynchronousServerCallPoint getAsynchronousServerCallPoint();

    IBswAsynchronousServerCallPoint getValidAsynchronousServerCallPoint();

    boolean isAsynchronousServerCallPointValid();

    boolean isAsynchronousServerCallPointOptional();

    void setAsynchronousServerCallPoint(IBswAsynchronousServerCallPoint asynchronousServerCallPoint) throws TresosDBException;

}
