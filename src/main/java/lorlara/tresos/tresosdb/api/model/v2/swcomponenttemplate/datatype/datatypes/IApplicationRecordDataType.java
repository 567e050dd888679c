/*
 * Declares an application record data type that keeps its elements in a String-keyed map, next to
 * the members it inherits from IAutosarDataType.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;

import java.util.Map;

/**
 * interface IApplicationRecordDataType
 */
public interface IApplicationRecordDataType extends IEntity, IApplicationCompositeDataType
{
	// attribute element
	Map<String, ? extends IApplicationRecordElement> getElements();

	/**
	 * The wildcard value type returned by getElements refuses a put with an element, so new
	 * elements go in through this method.
	 */
	void addElement(IApplicationRecordElement element) throws TresosDBException;

	void removeElement(IApplicationRecordElement element) throws TresosDBException;

	boolean isElementOptional();


}
