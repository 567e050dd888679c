/*
 * Declares the profile settings of an end-to-end protection: a category string, counter and CRC
 * offsets, a list of data IDs, a data-ID mode, a data length, counter limits, and the protection
 * it belongs to. Most numeric settings use boxed Long, while maxNoNewOrRepeatedData and
 * syncCounterInit use primitive long, so only the boxed getters are able to return null.
 * Single-valued attributes have get, is-valid, set, set-invalid and is-optional methods.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

public interface IEndToEndDescription extends IEntity {
	/******************
	 * attribute category 
	 ******************/
	public String getCategory();
	public boolean isCategoryValid();
	public void setCategory(String category) throws TresosDBException;
	public void setCategoryInvalid() throws TresosDBException;

	public boolean isCategoryOptional();

	/******************
	 * attribute counterOffset 
	 ******************/
	public Long getCounterOffset();
	public boolean isCounterOffsetValid();
	public void setCounterOffset(Long counterOffset) throws TresosDBException;
	public void setCounterOffsetInvalid() throws TresosDBException;

	public boolean isCounterOffsetOptional();

	/******************
	 * attribute crcOffset 
	 ******************/
	public Long getCrcOffset();
	public boolean isCrcOffsetValid();
	public void setCrcOffset(Long crcOffset) throws TresosDBException;
	public void setCrcOffsetInvalid() throws TresosDBException;

	public boolean isCrcOffsetOptional();

	/******************
	 * list of attribute dataId 
	 ******************/
	public List<? extends Long> getDataIds();

	/**
	 * Unlike the scalar attributes, the data IDs have no validity or set-invalid methods, only
	 * add, remove and an optionality query; the List type allows both order and repeated values.
	 */
	public void addDataId(Long dataId) throws TresosDBException;
	public void removeDataId(Long dataId) throws TresosDBException;

	public boolean isDataIdOptional();

	/******************
	 * attribute dataIdMode 
	 ******************/
	public Long getDataIdMode();
	public boolean isDataIdModeValid();
	public void setDataIdMode(Long dataIdMode) throws TresosDBException;
	public void setDataIdModeInvalid() throws TresosDBException;

	public boolean isDataIdModeOptional();

	/******************
	 * attribute dataLength 
	 ******************/
	public Long getDataLength();
	public boolean isDataLengthValid();
	public void setDataLength(Long dataLength) throws TresosDBException;
	public void setDataLengthInvalid() throws TresosDBException;

	public boolean isDataLengthOptional();

	/******************
	 * attribute maxDeltaCounterInit 
	 ******************/
	public Long getMaxDeltaCounterInit();
	public boolean isMaxDeltaCounterInitValid();
	public void setMaxDeltaCounterInit(Long maxDeltaCounterInit) throws TresosDBException;
	public void setMaxDeltaCounterInitInvalid() throws TresosDBException;

	public boolean isMaxDeltaCounterInitOptional();

	/******************
	 * attribute maxNoNewOrRepeatedData 
	 ******************/
	public long getMaxNoNewOrRepeatedData();
	/**
	 * This limit and syncCounterInit are primitive long, so their validity queries are the only
	 * way to tell that either is unset.
	 */
	public boolean isMaxNoNewOrRepeatedDataValid();
	public void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData) throws TresosDBException;
	public void setMaxNoNewOrRepeatedDataInvalid() throws TresosDBException;

	public boolean isMaxNoNewOrRepeatedDataOptional();

	/******************
	 * attribute syncCounterInit 
	 ******************/
	public long getSyncCounterInit();
	public boolean isSyncCounterInitValid();
	public void setSyncCounterInit(long syncCounterInit) throws TresosDBException;
	public void setSyncCounterInitInvalid() throws TresosDBException;

	public boolean isSyncCounterInitOptional();

	/******************
	 * part 
	 ******************/
	public IEndToEndProtection getEndToEndProtection();

	/**
	 * The owning protection is a link back to IEndToEndProtection, whose getEndToEndProfile
	 * returns a description of this type.
	 */
	public boolean isEndToEndProtectionValid();
	public boolean isEndToEndProtectionOptional();
	public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException;

}
