package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

/**
 * This meta class defines that a record is a data structure containing a number
 * of elements that have possibly different types (either an Implementation
 * DataType or a predefined base type).
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IRecordType extends IEntity, ICompositeType {

	/**
	 * Aggregation of elements to make up a record
	 * 
	 * @return
	 */
	Map<String, ? extends IRecordElement> getElements();

	/** @param aggregated object of type IRecordElement */
	void addElement(IRecordElement element) throws TresosDBException;

	/** @param aggregated object of type IRecordElement */
	void removeElement(IRecordElement element) throws TresosDBException;

	/** @return true, if the "element" is optional, i.e. may be null. */
	boolean isElementOptional();
}
