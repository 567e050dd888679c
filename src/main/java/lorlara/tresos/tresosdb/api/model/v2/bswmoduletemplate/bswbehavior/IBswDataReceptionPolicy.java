/*
 * API options tied to one received variable data prototype and one internal behavior, each reached
 * through the get, getValid, isValid, isOptional and set group. It has the same shape as
 * IBswDataSendPolicy, which uses provided data instead of received data.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

public interface IBswDataReceptionPolicy extends IEntity, IBswApiOptions {

    /**
     * The reference is typed as IVariableDataPrototype, the same type IBswDataReceivedEvent uses
     * for its data.
     */
    IVariableDataPrototype getReceivedData();

    IVariableDataPrototype getValidReceivedData();

    boolean isReceivedDataValid();

    boolean isReceivedDataOptional();

    void setReceivedData(IVariableDataPrototype receivedData) throws TresosDBException;

    IBswInternalBehavior getBswInternalBehavior();

    IBswInternalBehavior getValidBswInternalBehavior();

    boolean isBswInternalBehaviorValid();

    boolean isBswInternalBehaviorOptional();

    void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

}
