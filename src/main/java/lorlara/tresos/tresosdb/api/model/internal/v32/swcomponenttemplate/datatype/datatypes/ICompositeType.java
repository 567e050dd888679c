package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the abstract super class for CompositeDataType which is a diversity.
 * 
 */
public interface ICompositeType extends IEntity, IDatatype {
	// no specific methods apart of the super class.
}
