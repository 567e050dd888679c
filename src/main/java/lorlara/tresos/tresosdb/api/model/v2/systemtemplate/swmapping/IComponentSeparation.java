/*
 * Holds a set of separated component instance references together with a MappingScopeEnum scope,
 * and inherits its ISystemMapping reference from IMappingConstraint. Its shape matches
 * IComponentClustering method for method, so changes to one usually belong in both.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;

import java.util.Set;

public interface IComponentSeparation extends IEntity,IMappingConstraint {

	MappingScopeEnum getMappingScope();
	boolean isMappingScopeValid();
	/**
	 * This enum getValid variant declares TresosDBException. The scope can be marked invalid
	 * through setMappingScopeInvalid as well as set to a value.
	 */
	MappingScopeEnum getValidMappingScope()
	throws TresosDBException;

	void setMappingScope(MappingScopeEnum mappingScope)
	throws TresosDBException;

	void setMappingScopeInvalid()
	throws TresosDBException;

	boolean isMappingScopeOptional();

	Set<? extends IComponentInSystemInstanceRef> getSeparatedComponents();

	void addSeparatedComponent(
			IComponentInSystemInstanceRef separatedComponent)
	throws TresosDBException;

	void removeSeparatedComponent(
			IComponentInSystemInstanceRef separatedComponent)
	throws TresosDBException;

	boolean isSeparatedComponentOptional();

}
