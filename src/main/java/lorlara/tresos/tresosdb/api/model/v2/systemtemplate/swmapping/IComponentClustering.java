/*
 * Holds a set of clustered component instance references together with a MappingScopeEnum scope,
 * and inherits its ISystemMapping reference from IMappingConstraint. Components change through add
 * and remove; the scope has its own get, valid and optional checks and setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;

import java.util.Set;

public interface IComponentClustering extends IEntity,IMappingConstraint {

	MappingScopeEnum getMappingScope();
	boolean isMappingScopeValid();
	/**
	 * Unlike the object-reference getters in this package, this enum getValid variant declares
	 * TresosDBException, and the scope has a dedicated setMappingScopeInvalid in addition to
	 * setMappingScope.
	 */
	MappingScopeEnum getValidMappingScope()
	throws TresosDBException;

	void setMappingScope(MappingScopeEnum mappingScope)
	throws TresosDBException;

	void setMappingScopeInvalid()
	throws TresosDBException;

	boolean isMappingScopeOptional();

	Set<? extends IComponentInSystemInstanceRef> getClusteredComponents();

	void addClusteredComponent(
			IComponentInSystemInstanceRef clusteredComponent)
	throws TresosDBException;

	void removeClusteredComponent(
			IComponentInSystemInstanceRef clusteredComponent)
	throws TresosDBException;

	boolean isClusteredComponentOptional();

}
