/*
 * Describes an array value specification: a composite specification whose elements are themselves
 * value specifications, plus a long count for intended partial initialization.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IArrayValueSpecification extends
		IEntity, ICompositeValueSpecification {

	/**
	 * The getter returns a primitive long, so an unset count cannot show up as null. Check the
	 * validity flag, or use the valid getter, which declares TresosDBException.
	 */
	long getIntendedPartialInitializationCount();

	boolean isIntendedPartialInitializationCountValid();

	long getValidIntendedPartialInitializationCount()
			throws TresosDBException;

	void setIntendedPartialInitializationCount(long intendedPartialInitializationCount)
			throws TresosDBException;

	void setIntendedPartialInitializationCountInvalid() throws TresosDBException;

	boolean isIntendedPartialInitializationCountOptional();

	Set<? extends IValueSpecification> getElements();

	void addElement(IValueSpecification element)
			throws TresosDBException;

	void removeElement(IValueSpecification element)
			throws TresosDBException;

	boolean isElementOptional();

}
