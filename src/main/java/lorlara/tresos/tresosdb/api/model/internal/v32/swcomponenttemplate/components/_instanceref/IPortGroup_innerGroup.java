/*
 * Declares an entity for the inner group of a port group. It holds a set of component prototypes,
 * which callers change one at a time through add and remove. It also holds two separate port-group
 * references. Each reference has a getter, a validity check, an optionality check and a setter,
 * and the setter may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;

import java.util.Set;

public interface IPortGroup_innerGroup extends IEntity {

	java.util.Set<? extends IComponentPrototype> getComponentPrototypes();
	void addComponentPrototype(IComponentPrototype entity) throws TresosDBException;
    void removeComponentPrototype(IComponentPrototype entity) throws TresosDBException;

    boolean isComponentPrototypeOptional();

	IPortGroup getPortGroup();
	boolean isPortGroupValid();
	boolean isPortGroupOptional();
    void setPortGroup(IPortGroup entity)  throws TresosDBException;

	/**
	 * This is a second port-group reference with its own validity and optionality flags, so it can
	 * be set or missing apart from getPortGroup.
	 */
	IPortGroup getPortGroup0();
	boolean isPortGroup0Valid();
	boolean isPortGroup0Optional();
    void setPortGroup0(IPortGroup entity)  throws TresosDBException;

}
