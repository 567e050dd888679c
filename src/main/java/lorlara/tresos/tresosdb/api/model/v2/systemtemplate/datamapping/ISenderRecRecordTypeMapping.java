/*
 * Declares the record form of a sender/receiver composite type mapping. It holds a set of record
 * element mappings, managed through add and remove calls, and inherits every reference of
 * ISenderRecCompositeTypeMapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISenderRecRecordTypeMapping extends IEntity,
		ISenderRecCompositeTypeMapping {

	/**
	 * As with the array type mapping, the wildcard keeps callers from adding through the returned
	 * set.
	 */
	public Set<? extends ISenderRecRecordElementMapping> getRecordElementMappings();

	public void addRecordElementMapping(
			final ISenderRecRecordElementMapping recordElementMapping)
			throws TresosDBException;

	public void removeRecordElementMapping(
			final ISenderRecRecordElementMapping recordElementMapping)
			throws TresosDBException;

	public boolean isRecordElementMappingOptional();

}
