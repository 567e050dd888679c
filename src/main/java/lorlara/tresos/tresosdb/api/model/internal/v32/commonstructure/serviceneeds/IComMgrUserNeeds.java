/*
 * Declares service needs that add one property, the maximum communication mode, with a getter, a
 * validity query, a setter, an invalidating setter and an optionality query.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IComMgrUserNeeds extends IEntity, IServiceNeeds {
	MaxCommModeEnum getMaxCommMode();
	boolean isMaxCommModeValid();
	void setMaxCommMode(final MaxCommModeEnum maxCommMode) throws TresosDBException;
	void setMaxCommModeInvalid() throws TresosDBException;
	boolean isMaxCommModeOptional();

}
