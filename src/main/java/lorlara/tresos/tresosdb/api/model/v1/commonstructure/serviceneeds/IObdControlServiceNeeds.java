/*
 * Adds one long test identifier to the service needs, with a getter, a validity check, a setter, a
 * mark-invalid setter and an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdControlServiceNeeds extends IEntity, IServiceNeeds {

    long getTestId();

    boolean isTestIdValid();

    void setTestId(long value) throws TresosDBException;

    void setTestIdInvalid() throws TresosDBException;

    boolean isTestIdOptional();
}
