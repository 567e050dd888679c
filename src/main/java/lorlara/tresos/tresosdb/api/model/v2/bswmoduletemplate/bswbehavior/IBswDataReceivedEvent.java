/*
 * Schedule event that refers to one variable data prototype as its data. It uses the usual get,
 * getValid, isValid, isOptional and set accessors, and only the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

public interface IBswDataReceivedEvent extends IEntity, IBswScheduleEvent {

    IVariableDataPrototype getData();

    IVariableDataPrototype getValidData();

    boolean isDataValid();

    boolean isDataOptional();

    void setData(IVariableDataPrototype data) throws TresosDBException;

}
