package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * An array data element consist of one or multiple mapped array elements according to the array size.
 * 
 * Element in mixed content model: array mapping.
 */
public interface ISenderRecArrayTypeMapping extends IEntity, ISenderRecCompositeTypeMapping
	{
	/**
	 * Returns the children.
	 */
	public abstract Set <? extends ISenderRecArrayElementMapping> getArrayElementMappings();

	/**
	 * Adds a child.
	 */
	public abstract void addArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removeArrayElementMapping(ISenderRecArrayElementMapping arrayElementMapping)
		throws TresosDBException;

	/**
	 * The children are a wildcard-typed Set, so change it through addArrayElementMapping and
	 * removeArrayElementMapping. No element mapping is listed twice.
	 */
	public abstract boolean isArrayElementMappingOptional();

	}
