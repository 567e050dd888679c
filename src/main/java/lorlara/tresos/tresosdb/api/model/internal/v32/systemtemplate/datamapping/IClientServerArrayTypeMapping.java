package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * An array data element consist of one or multiple mapped array elements according to the array size.
 * 
 * Element in mixed content model: array mapping.
 */
public interface IClientServerArrayTypeMapping extends IEntity, IClientServerCompositeTypeMapping
	{
	/**
	 * Returns the children.
	 */
	public abstract Set <? extends IClientServerArrayElementMapping> getArrayElementMappings();

	/**
	 * Adds a child.
	 */
	public abstract void addArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
		throws TresosDBException;

	/**
	 * Removes a child.
	 */
	public abstract void removeArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping)
		throws TresosDBException;

	/**
	 * getArrayElementMappings returns a wildcard-typed Set, so callers change it through
	 * addArrayElementMapping and removeArrayElementMapping. As a Set, it never lists one element
	 * mapping twice.
	 */
	public abstract boolean isArrayElementMappingOptional();

	}
