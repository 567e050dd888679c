/*
 * Declares the parent that INvBlockNeeds, ISupervisedEntityNeeds and the other needs types here
 * extend. It gives each one a reference to an internal behavior and to a basic software module
 * dependency.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

public interface IServiceNeeds extends IEntity, IIdentifiable {
	IInternalBehavior getInternalBehavior();
	boolean isInternalBehaviorValid();
	boolean isInternalBehaviorOptional();
	void setInternalBehavior(final IInternalBehavior internalBehavior) throws TresosDBException;

	/**
	 * Reference setters may throw TresosDBException and, unlike scalar properties elsewhere, have
	 * no invalidating variant.
	 */
	IBswModuleDependency getBswModuleDependency();
	boolean isBswModuleDependencyValid();
	boolean isBswModuleDependencyOptional();
	void setBswModuleDependency(final IBswModuleDependency bswModuleDependency) throws TresosDBException;

}
