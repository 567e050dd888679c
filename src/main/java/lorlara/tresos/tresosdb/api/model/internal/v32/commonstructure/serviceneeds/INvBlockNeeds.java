/*
 * Declares non-volatile block needs as a service-needs type. It holds a data set count, flags for
 * read-only, resistance to changed software, restore at start, write once and store at shutdown,
 * plus reliability, writing frequency and priority, RAM block status control and a link to a block
 * descriptor. Each scalar follows the get, isValid, set, setInvalid, isOptional pattern, and every
 * setter may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.RamBlockStatusControlEnum;

public interface INvBlockNeeds extends IEntity, IServiceNeeds {
	/**
	 * The count is a boxed Long and may be null, whereas the boolean flags below return primitives
	 * and cannot.
	 */
	Long getNDataSets();
	boolean isNDataSetsValid();
	void setNDataSets(final Long nDataSets) throws TresosDBException;
	void setNDataSetsInvalid() throws TresosDBException;
	boolean isNDataSetsOptional();

	/**
	 * A primitive boolean getter returns only true or false, so an unset flag cannot be told apart
	 * from false without the validity query.
	 */
	boolean getReadonly();
	boolean isReadonlyValid();
	void setReadonly(final boolean readonly) throws TresosDBException;
	void setReadonlyInvalid() throws TresosDBException;
	boolean isReadonlyOptional();

	NvBlockNeedsReliabilityEnum getReliability();
	boolean isReliabilityValid();
	void setReliability(final NvBlockNeedsReliabilityEnum reliability) throws TresosDBException;
	void setReliabilityInvalid() throws TresosDBException;
	boolean isReliabilityOptional();

	boolean getResistantToChangedSw();
	boolean isResistantToChangedSwValid();
	void setResistantToChangedSw(final boolean resistantToChangedSw) throws TresosDBException;
	void setResistantToChangedSwInvalid() throws TresosDBException;
	boolean isResistantToChangedSwOptional();

	boolean getRestoreAtStart();
	boolean isRestoreAtStartValid();
	void setRestoreAtStart(final boolean restoreAtStart) throws TresosDBException;
	void setRestoreAtStartInvalid() throws TresosDBException;
	boolean isRestoreAtStartOptional();

	boolean getWriteOnlyOnce();
	boolean isWriteOnlyOnceValid();
	void setWriteOnlyOnce(final boolean writeOnlyOnce) throws TresosDBException;
	void setWriteOnlyOnceInvalid() throws TresosDBException;
	boolean isWriteOnlyOnceOptional();

	/**
	 * Writing frequency is also a boxed Long, like the data set count.
	 */
	Long getWritingFrequency();
	boolean isWritingFrequencyValid();
	void setWritingFrequency(final Long writingFrequency) throws TresosDBException;
	void setWritingFrequencyInvalid() throws TresosDBException;
	boolean isWritingFrequencyOptional();

	NvBlockNeedsWritingPriorityEnum getWritingPriority();
	boolean isWritingPriorityValid();
	void setWritingPriority(final NvBlockNeedsWritingPriorityEnum writingPriority) throws TresosDBException;
	void setWritingPriorityInvalid() throws TresosDBException;
	boolean isWritingPriorityOptional();

	/**
	 * The status control type comes from the nvblockcomponent package, not from this one.
	 */
	RamBlockStatusControlEnum getRamBlockStatusControl();
	boolean isRamBlockStatusControlValid();
	void setRamBlockStatusControl(final RamBlockStatusControlEnum ramBlockStatusControl) throws TresosDBException;
	void setRamBlockStatusControlInvalid() throws TresosDBException;
	boolean isRamBlockStatusControlOptional();

	boolean getStoreAtShutdown();
	boolean isStoreAtShutdownValid();
	void setStoreAtShutdown(final boolean storeAtShutdown) throws TresosDBException;
	void setStoreAtShutdownInvalid() throws TresosDBException;
	boolean isStoreAtShutdownOptional();

	/**
	 * The descriptor reference has a setter but no invalidating setter, unlike the scalar
	 * properties.
	 */
	INvBlockDescriptor getNvBlockDescriptor();
	boolean isNvBlockDescriptorValid();
	boolean isNvBlockDescriptorOptional();
	void setNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor) throws TresosDBException;

}
