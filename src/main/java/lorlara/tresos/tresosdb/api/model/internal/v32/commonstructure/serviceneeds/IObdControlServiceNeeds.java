/*
 * Declares OBD control service needs that add a single test id, held as a boxed Long, with the
 * usual validity, optionality and setter methods.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IObdControlServiceNeeds extends IEntity, IServiceNeeds {
	Long getTestId();
	boolean isTestIdValid();
	void setTestId(final Long testId) throws TresosDBException;
	void setTestIdInvalid() throws TresosDBException;
	boolean isTestIdOptional();

}
