/*
 * Adds a maximum communication mode to the service needs, as an enum with get, validity, set,
 * mark-invalid and optionality methods.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IComMgrUserNeeds extends IEntity, IServiceNeeds {

    MaxCommModeEnum getMaxCommMode();

    boolean isMaxCommModeValid();

    void setMaxCommMode(MaxCommModeEnum value) throws TresosDBException;

    void setMaxCommModeInvalid() throws TresosDBException;

    boolean isMaxCommModeOptional();
}
