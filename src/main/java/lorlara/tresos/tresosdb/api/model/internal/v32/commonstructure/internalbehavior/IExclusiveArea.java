/*
 * Declares an exclusive area entity that can reference an internal behavior of a software
 * component and a basic software behavior. Each reference has a getter, a validity query, an
 * optionality query and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

public interface IExclusiveArea extends IEntity, IIdentifiable {
	IInternalBehavior getInternalBehavior();
	boolean isInternalBehaviorValid();
	boolean isInternalBehaviorOptional();
	void setInternalBehavior(final IInternalBehavior internalBehavior) throws TresosDBException;

	/**
	 * Both references are declared side by side, and nothing here limits an area to only one of
	 * them.
	 */
	IBswBehavior getBswBehavior();
	boolean isBswBehaviorValid();
	boolean isBswBehaviorOptional();
	void setBswBehavior(final IBswBehavior bswBehavior) throws TresosDBException;

}
