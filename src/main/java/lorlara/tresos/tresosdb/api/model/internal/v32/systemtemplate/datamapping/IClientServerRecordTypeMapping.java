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
public interface IClientServerRecordTypeMapping extends IEntity, IClientServerCompositeTypeMapping
	{
	/**
	 * Returns the children.
	 */
	public abstract Set <? extends IClientServerRecordElementMapping> getRecordElementMappings();

	/**
	 * Adds a child.
	 */
	public abstract void addRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removeRecordElementMapping(IClientServerRecordElementMapping recordElementMapping)
		throws TresosDBException;

	/**
	 * getRecordElementMappings returns a wildcard-typed Set, so changes go through
	 * addRecordElementMapping and removeRecordElementMapping. A Set never holds the same element
	 * mapping twice.
	 */
	public abstract boolean isRecordElementMappingOptional();

	}
