/*
 * Declares an identifiable mapping of a set of component instance references onto one
 * IEcuInstance, with further references to an IEcuPartition and an ISystemMapping.
 * IEcuResourceEstimation collects these mappings in its own set.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;

import java.util.Set;

public interface ISwcToEcuMapping extends IEntity, IIdentifiable {

	IEcuInstance getEcuInstance();
	IEcuInstance getValidEcuInstance();
	boolean isEcuInstanceValid();
	boolean isEcuInstanceOptional();

	void setEcuInstance(IEcuInstance ecuInstance)
	throws TresosDBException;

	/**
	 * The wildcard-typed set blocks inserting non-null elements through it, so membership changes
	 * go through addComponent and removeComponent, which may throw TresosDBException.
	 */
	Set<? extends IComponentInSystemInstanceRef> getComponents();

	void addComponent(
			IComponentInSystemInstanceRef component)
	throws TresosDBException;

	void removeComponent(
			IComponentInSystemInstanceRef component)
	throws TresosDBException;

	boolean isComponentOptional();

	ISystemMapping getSystemMapping();
	ISystemMapping getValidSystemMapping();
	boolean isSystemMappingValid();
	boolean isSystemMappingOptional();

	void setSystemMapping(ISystemMapping systemMapping)
	throws TresosDBException;

	/**
	 * IEcuPartition carries its own IEcuInstance reference, and this interface declares no link
	 * between that instance and getEcuInstance here.
	 */
	IEcuPartition getPartition();
	IEcuPartition getValidPartition();
	boolean isPartitionValid();
	boolean isPartitionOptional();

	void setPartition(IEcuPartition partition)
	throws TresosDBException;

}
