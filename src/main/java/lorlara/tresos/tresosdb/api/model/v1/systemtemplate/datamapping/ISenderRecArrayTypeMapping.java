/*
 * Models an array-type mapping that inherits the composite mapping's single links and holds a set
 * of array element mappings.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISenderRecArrayTypeMapping extends IEntity, ISenderRecCompositeTypeMapping {
	
	/* ( ArrayElementMapping  0..*) */
	public Set<? extends ISenderRecArrayElementMapping> getArrayElementMappings();
	/**
	 * The getter returns a wildcard set that accepts no adds, so membership changes go through
	 * these methods.
	 */
	public void addArrayElementMapping( ISenderRecArrayElementMapping aSenderRecArrayElementMapping) throws TresosDBException;
	public void removeArrayElementMapping(ISenderRecArrayElementMapping aSenderRecArrayElementMapping) throws TresosDBException;
	public boolean isArrayElementMappingOptional();
}
