/*
 * Declares an identifiable mapping that assigns one ISwcImplementation to a set of component
 * instance references within an ISystemMapping. The component set changes through add and remove.
 * The implementation and system mapping references use the get, getValid, isValid, isOptional and
 * set pattern, whose setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;

import java.util.Set;

public interface ISwcToImplMapping extends IEntity, IIdentifiable {

	/**
	 * Callers cannot insert non-null elements through this wildcard Set, so use addComponent and
	 * removeComponent.
	 */
	Set<? extends IComponentInSystemInstanceRef> getComponents();

	void addComponent(
			IComponentInSystemInstanceRef component)
	throws TresosDBException;

	void removeComponent(
			IComponentInSystemInstanceRef component)
	throws TresosDBException;

	boolean isComponentOptional();

	/**
	 * The single ISwcImplementation applies to every component in the set above; there is no
	 * per-component implementation.
	 */
	ISwcImplementation getComponentImplementation();
	ISwcImplementation getValidComponentImplementation();
	boolean isComponentImplementationValid();
	boolean isComponentImplementationOptional();

	void setComponentImplementation(ISwcImplementation componentImplementation)
	throws TresosDBException;

	ISystemMapping getSystemMapping();
	ISystemMapping getValidSystemMapping();
	boolean isSystemMappingValid();
	boolean isSystemMappingOptional();

	void setSystemMapping(ISystemMapping systemMapping)
	throws TresosDBException;

}
