package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * A record is mapped to one or multiple signals. For mappings using PDUs, all record elements are members of
 * the same PDU.
 * 
 * Element in mixed content model: record type mapping.
 */
public interface ISenderRecRecordTypeMapping extends IEntity, ISenderRecCompositeTypeMapping
	{
	/**
	 * Returns the children.
	 */
	public abstract Set <? extends ISenderRecRecordElementMapping> getRecordElementMappings();

	/**
	 * Adds a child.
	 */
	public abstract void addRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removeRecordElementMapping(ISenderRecRecordElementMapping recordElementMapping)
		throws TresosDBException;

	/**
	 * getRecordElementMappings returns a wildcard-typed Set, so changes go through
	 * addRecordElementMapping and removeRecordElementMapping. No element mapping appears twice.
	 */
	public abstract boolean isRecordElementMappingOptional();

	}
