/*
 * Declares the sender-side spec for nonqueued data, with an init value and a data filter. Both are
 * references using get, getValid, isValid, isOptional and set, and only the setters declare
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;

public interface INonqueuedSenderComSpec extends IEntity, ISenderComSpec
{
	IValueSpecification getInitValue();
	IValueSpecification getValidInitValue();
	boolean isInitValueValid();
	boolean isInitValueOptional();
	void setInitValue(IValueSpecification initValue) throws TresosDBException;
	/**
	 * Named getDataFilter here, unlike getFilter on INonqueuedReceiverComSpec.
	 */
	IDataFilter getDataFilter();
	IDataFilter getValidDataFilter();
	boolean isDataFilterValid();
	boolean isDataFilterOptional();
	void setDataFilter(IDataFilter dataFilter) throws TresosDBException;
}
