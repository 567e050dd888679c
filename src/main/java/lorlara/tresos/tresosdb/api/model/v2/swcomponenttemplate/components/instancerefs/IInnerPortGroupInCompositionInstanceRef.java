/*
 * Declares an entity that points at a port group within a composition, using a set of component
 * prototypes as its context. It also holds a target port group and a second port group reference,
 * each with its own getters, flags and setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;

import java.util.Set;

public interface IInnerPortGroupInCompositionInstanceRef extends IEntity {
	/**
	 * The returned set uses a wildcard type, so the compiler blocks adding non-null elements
	 * through it. Changes go through addContext and removeContext, and either may throw
	 * TresosDBException.
	 */
	Set<? extends ISwComponentPrototype> getContexts();
	void addContext(ISwComponentPrototype contextSwcPrototype) throws TresosDBException;
	void removeContext(ISwComponentPrototype contextSwcPrototype) throws TresosDBException;
	boolean isContextOptional();
	IPortGroup getTarget();
	IPortGroup getValidTarget();
	boolean isTargetValid();
	boolean isTargetOptional();
	void setTarget(IPortGroup target) throws TresosDBException;
	/**
	 * Both this reference and the target are typed IPortGroup and have separate accessors, so
	 * setting one does not change the other.
	 */
	IPortGroup getPortGroup();
	IPortGroup getValidPortGroup();
	boolean isPortGroupValid();
	boolean isPortGroupOptional();
	void setPortGroup(IPortGroup portGroup) throws TresosDBException;
}
