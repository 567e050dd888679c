/*
 * Declares an identifiable mapping that links a set of IApplicationPartition objects to one
 * IEcuPartition and refers back to an ISystemMapping. The partition collection is read as a
 * bounded-wildcard Set and changed through add and remove. Each single reference follows the get,
 * getValid, isValid, isOptional and set pattern, and only the writers declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

import java.util.Set;

public interface IApplicationPartitionToEcuPartitionMapping extends IEntity, IIdentifiable {

	/**
	 * Because of the "? extends" bound, callers cannot insert non-null elements through this Set
	 * type, so changes go through addApplicationPartition and removeApplicationPartition, which
	 * may throw TresosDBException.
	 */
	Set<? extends IApplicationPartition> getApplicationPartitions();

	void addApplicationPartition(
			IApplicationPartition applicationPartition)
	throws TresosDBException;

	void removeApplicationPartition(
			IApplicationPartition applicationPartition)
	throws TresosDBException;

	boolean isApplicationPartitionOptional();

	IEcuPartition getEcuPartition();
	IEcuPartition getValidEcuPartition();
	boolean isEcuPartitionValid();
	boolean isEcuPartitionOptional();

	void setEcuPartition(IEcuPartition ecuPartition)
	throws TresosDBException;

	ISystemMapping getSystemMapping();
	ISystemMapping getValidSystemMapping();
	boolean isSystemMappingValid();
	boolean isSystemMappingOptional();

	void setSystemMapping(ISystemMapping systemMapping)
	throws TresosDBException;

}
