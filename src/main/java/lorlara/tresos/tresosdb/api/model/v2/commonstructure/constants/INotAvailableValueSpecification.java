/*
 * Value specification for a value that is not available. It holds only a long default pattern,
 * with the usual getter, validity check, valid getter, setter, invalidation and optional calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INotAvailableValueSpecification extends
		IEntity, IValueSpecification {

	long getDefaultPattern();

	boolean isDefaultPatternValid();

	long getValidDefaultPattern() throws TresosDBException;

	void setDefaultPattern(long defaultPattern)
			throws TresosDBException;

	void setDefaultPatternInvalid() throws TresosDBException;

	boolean isDefaultPatternOptional();

}
