/*
 * Describes a per-instance memory entry: two string attributes and a reference to its owning
 * internal behavior, on top of the entity and identifiable contracts it inherits.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.perinstancememory;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

public interface IPerInstanceMemory extends IEntity, IIdentifiable {
	/**
	 * Each string attribute follows one five-call shape: read it, ask whether it is valid, set it,
	 * mark it invalid, and ask whether it may be absent.
	 */
	public String getType();
	public boolean isTypeValid();
	public void setType(String value) throws TresosDBException;
	public void setTypeInvalid() throws TresosDBException;
	public boolean isTypeOptional();
	public String getTypeDefinition();
	public boolean isTypeDefinitionValid();
	public void setTypeDefinition(String value) throws TresosDBException;
	public void setTypeDefinitionInvalid() throws TresosDBException;
	public boolean isTypeDefinitionOptional();
	/**
	 * Unlike the strings, the behavior reference has no invalidating call and is changed only
	 * through setInternalBehavior.
	 */
	public IInternalBehavior getInternalBehavior();
	public boolean isInternalBehaviorValid();
	public boolean isInternalBehaviorOptional();
	public void setInternalBehavior(IInternalBehavior element) throws TresosDBException;

}
