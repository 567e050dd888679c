/*
 * Declares a receiver spec for nonqueued data, covering timeout handling, four boolean switches,
 * and value, filter and substitution references. Each value property comes as get, isValid,
 * getValid declaring TresosDBException, set, setInvalid and isOptional. Each reference property
 * omits setInvalid, and its getValid declares no checked exception. Because it extends both
 * IEntity and IReceiverComSpec, the receiver-side accessors declared there apply as well.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;

public interface INonqueuedReceiverComSpec extends IEntity, IReceiverComSpec
{
	/**
	 * The alive timeout is a primitive double with no unset marker in the value itself;
	 * isAliveTimeoutValid reports whether it is set.
	 */
	double getAliveTimeout();
	boolean isAliveTimeoutValid();
	double getValidAliveTimeout() throws TresosDBException;
	void setAliveTimeout(double aliveTimeout) throws TresosDBException;
	void setAliveTimeoutInvalid() throws TresosDBException;
	boolean isAliveTimeoutOptional();
	/**
	 * Uses HandleTimeoutEnum, whose REPLACEBYTIMEOUTSUBSTITUTIONVALUE constant shares its wording
	 * with the value returned by getTimeoutSubstitutionValue.
	 */
	HandleTimeoutEnum getHandleTimeoutType();
	boolean isHandleTimeoutTypeValid();
	HandleTimeoutEnum getValidHandleTimeoutType() throws TresosDBException;
	void setHandleTimeoutType(HandleTimeoutEnum handleTimeoutType) throws TresosDBException;
	void setHandleTimeoutTypeInvalid() throws TresosDBException;
	boolean isHandleTimeoutTypeOptional();
	/**
	 * The four boolean flags are read through get rather than is. Because each returns a
	 * primitive, the matching isValid query is what tells whether the flag is set.
	 */
	boolean getHandleNeverReceived();
	boolean isHandleNeverReceivedValid();
	boolean getValidHandleNeverReceived() throws TresosDBException;
	void setHandleNeverReceived(boolean handleNeverReceived) throws TresosDBException;
	void setHandleNeverReceivedInvalid() throws TresosDBException;
	boolean isHandleNeverReceivedOptional();
	boolean getEnableUpdate();
	boolean isEnableUpdateValid();
	boolean getValidEnableUpdate() throws TresosDBException;
	void setEnableUpdate(boolean enableUpdate) throws TresosDBException;
	void setEnableUpdateInvalid() throws TresosDBException;
	boolean isEnableUpdateOptional();
	boolean getHandleDataStatus();
	boolean isHandleDataStatusValid();
	boolean getValidHandleDataStatus() throws TresosDBException;
	void setHandleDataStatus(boolean handleDataStatus) throws TresosDBException;
	void setHandleDataStatusInvalid() throws TresosDBException;
	boolean isHandleDataStatusOptional();
	/**
	 * The init value and the timeout substitution value share the IValueSpecification type, and
	 * each has its own validity and optional queries.
	 */
	IValueSpecification getInitValue();
	IValueSpecification getValidInitValue();
	boolean isInitValueValid();
	boolean isInitValueOptional();
	void setInitValue(IValueSpecification initValue) throws TresosDBException;
	/**
	 * This property is named getFilter here, while INonqueuedSenderComSpec calls its IDataFilter
	 * property getDataFilter. Code handling both sides therefore cannot rely on one accessor name.
	 */
	IDataFilter getFilter();
	IDataFilter getValidFilter();
	boolean isFilterValid();
	boolean isFilterOptional();
	void setFilter(IDataFilter filter) throws TresosDBException;
	IValueSpecification getTimeoutSubstitutionValue();
	IValueSpecification getValidTimeoutSubstitutionValue();
	boolean isTimeoutSubstitutionValueValid();
	boolean isTimeoutSubstitutionValueOptional();
	void setTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws TresosDBException;
}
