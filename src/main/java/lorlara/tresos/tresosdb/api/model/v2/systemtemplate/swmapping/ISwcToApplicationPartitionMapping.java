/*
 * Declares an identifiable mapping from one component instance reference to one
 * IApplicationPartition. It also holds single references to an ISystemMapping, an
 * ICpSoftwareClusterMappingSet and an ISwComponentMappingConstraints. All five references follow
 * the same pattern: get, getValid, isValid, isOptional, and a set that declares TresosDBException.
 * Unlike ISwcToEcuMapping, the component side here is a single reference rather than a set.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;

public interface ISwcToApplicationPartitionMapping extends IEntity, IIdentifiable {

	IComponentInSystemInstanceRef getSwComponentPrototype();
	IComponentInSystemInstanceRef getValidSwComponentPrototype();
	boolean isSwComponentPrototypeValid();
	boolean isSwComponentPrototypeOptional();

	void setSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype)
	throws TresosDBException;

	/**
	 * The target is the same IApplicationPartition type that
	 * IApplicationPartitionToEcuPartitionMapping collects and links onward to an IEcuPartition.
	 */
	IApplicationPartition getApplicationPartition();
	IApplicationPartition getValidApplicationPartition();
	boolean isApplicationPartitionValid();
	boolean isApplicationPartitionOptional();

	void setApplicationPartition(IApplicationPartition applicationPartition)
	throws TresosDBException;

	ISystemMapping getSystemMapping();
	ISystemMapping getValidSystemMapping();
	boolean isSystemMappingValid();
	boolean isSystemMappingOptional();

	void setSystemMapping(ISystemMapping systemMapping)
	throws TresosDBException;

	/**
	 * The cluster mapping set and the mapping constraints come from the softwarecluster and
	 * rteeventtoostaskmapping packages. Their accessors follow the same shape as the references
	 * above.
	 */
	ICpSoftwareClusterMappingSet getCpSoftwareClusterMappingSet();
	ICpSoftwareClusterMappingSet getValidCpSoftwareClusterMappingSet();
	boolean isCpSoftwareClusterMappingSetValid();
	boolean isCpSoftwareClusterMappingSetOptional();

	void setCpSoftwareClusterMappingSet(ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet)
	throws TresosDBException;

	ISwComponentMappingConstraints getSwComponentMappingConstraints();
	ISwComponentMappingConstraints getValidSwComponentMappingConstraints();
	boolean isSwComponentMappingConstraintsValid();
	boolean isSwComponentMappingConstraintsOptional();

	void setSwComponentMappingConstraints(ISwComponentMappingConstraints swComponentMappingConstraints)
	throws TresosDBException;

}
