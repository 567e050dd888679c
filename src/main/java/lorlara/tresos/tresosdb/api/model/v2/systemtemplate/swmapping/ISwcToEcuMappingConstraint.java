/*
 * Relates one component instance reference to a set of IEcuInstance objects under a
 * SwcToEcuMappingConstraintType, and inherits its ISystemMapping reference from
 * IMappingConstraint. ECU instances change through add and remove; the component and the type each
 * have get, valid and optional checks and setters.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;

import java.util.Set;

public interface ISwcToEcuMappingConstraint extends IEntity,IMappingConstraint {

	/**
	 * As with MappingScopeEnum in IComponentClustering, the enum getValid variant declares
	 * TresosDBException and a separate setter marks the type invalid.
	 */
	SwcToEcuMappingConstraintType getSwcToEcuMappingConstraintType();
	boolean isSwcToEcuMappingConstraintTypeValid();
	SwcToEcuMappingConstraintType getValidSwcToEcuMappingConstraintType()
	throws TresosDBException;

	void setSwcToEcuMappingConstraintType(SwcToEcuMappingConstraintType swcToEcuMappingConstraintType)
	throws TresosDBException;

	void setSwcToEcuMappingConstraintTypeInvalid()
	throws TresosDBException;

	boolean isSwcToEcuMappingConstraintTypeOptional();

	Set<? extends IEcuInstance> getEcuInstances();

	void addEcuInstance(
			IEcuInstance ecuInstance)
	throws TresosDBException;

	void removeEcuInstance(
			IEcuInstance ecuInstance)
	throws TresosDBException;

	boolean isEcuInstanceOptional();

	/**
	 * Here the component is single and the ECUs form a set, the reverse of ISwcToEcuMapping, which
	 * holds one ECU and a set of components.
	 */
	IComponentInSystemInstanceRef getComponent();
	IComponentInSystemInstanceRef getValidComponent();
	boolean isComponentValid();
	boolean isComponentOptional();

	void setComponent(IComponentInSystemInstanceRef component)
	throws TresosDBException;

}
