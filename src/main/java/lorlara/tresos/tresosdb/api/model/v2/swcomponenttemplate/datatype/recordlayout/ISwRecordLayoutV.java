/*
 * Declares an entry of the kind held in the swRecordLayoutV set of ISwRecordLayoutGroup. It has
 * several text settings, a long fixed value, a short label, a base type, a generic axis parameter
 * type and a reference back to a record layout group. Scalar attributes follow the getter,
 * validity, getValid, setter, setInvalid and optionality pattern. Reference attributes have a
 * getter, a getValid variant, validity and optionality checks and a setter, but no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;

/**
 * interface ISwRecordLayoutV
 */
public interface ISwRecordLayoutV extends IEntity
{
	// attribute category
	String getCategory();

	boolean isCategoryValid();

	String getValidCategory() throws TresosDBException;

	void setCategory(String category) throws TresosDBException;

	void setCategoryInvalid() throws TresosDBException;

	boolean isCategoryOptional();

	// attribute swRecordLayoutVAxis
	String getSwRecordLayoutVAxis();

	boolean isSwRecordLayoutVAxisValid();

	/**
	 * Of each string attribute's readers, only the getValid variant declares TresosDBException.
	 */
	String getValidSwRecordLayoutVAxis() throws TresosDBException;

	void setSwRecordLayoutVAxis(String swRecordLayoutVAxis) throws TresosDBException;

	void setSwRecordLayoutVAxisInvalid() throws TresosDBException;

	boolean isSwRecordLayoutVAxisOptional();

	// attribute swRecordLayoutVFixValue
	long getSwRecordLayoutVFixValue();

	/**
	 * getSwRecordLayoutVFixValue returns a primitive long, which cannot be null, so this check is
	 * what separates an unset fixed value from a fixed value of 0.
	 */
	boolean isSwRecordLayoutVFixValueValid();

	long getValidSwRecordLayoutVFixValue() throws TresosDBException;

	void setSwRecordLayoutVFixValue(long swRecordLayoutVFixValue) throws TresosDBException;

	void setSwRecordLayoutVFixValueInvalid() throws TresosDBException;

	boolean isSwRecordLayoutVFixValueOptional();

	// attribute swRecordLayoutVIndex
	String getSwRecordLayoutVIndex();

	boolean isSwRecordLayoutVIndexValid();

	String getValidSwRecordLayoutVIndex() throws TresosDBException;

	void setSwRecordLayoutVIndex(String swRecordLayoutVIndex) throws TresosDBException;

	void setSwRecordLayoutVIndexInvalid() throws TresosDBException;

	boolean isSwRecordLayoutVIndexOptional();

	// attribute swRecordLayoutVProp
	String getSwRecordLayoutVProp();

	boolean isSwRecordLayoutVPropValid();

	String getValidSwRecordLayoutVProp() throws TresosDBException;

	void setSwRecordLayoutVProp(String swRecordLayoutVProp) throws TresosDBException;

	void setSwRecordLayoutVPropInvalid() throws TresosDBException;

	boolean isSwRecordLayoutVPropOptional();

	// attribute shortLabel
	String getShortLabel();

	boolean isShortLabelValid();

	String getValidShortLabel() throws TresosDBException;

	void setShortLabel(String shortLabel) throws TresosDBException;

	void setShortLabelInvalid() throws TresosDBException;

	boolean isShortLabelOptional();

	// attribute baseType
	ISwBaseType getBaseType();

	/**
	 * Reference getValid methods such as this one declare no checked exception, unlike
	 * getValidSwRecordLayoutVProp and the other string readers.
	 */
	ISwBaseType getValidBaseType();

	boolean isBaseTypeValid();

	boolean isBaseTypeOptional();

	void setBaseType(ISwBaseType baseType) throws TresosDBException;

	// attribute swGenericAxisParamType
	ISwGenericAxisParamType getSwGenericAxisParamType();

	ISwGenericAxisParamType getValidSwGenericAxisParamType();

	boolean isSwGenericAxisParamTypeValid();

	boolean isSwGenericAxisParamTypeOptional();

	void setSwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType) throws TresosDBException;

	// attribute swRecordLayoutGroup
	ISwRecordLayoutGroup getSwRecordLayoutGroup();

	ISwRecordLayoutGroup getValidSwRecordLayoutGroup();

	boolean isSwRecordLayoutGroupValid();

	boolean isSwRecordLayoutGroupOptional();

	/**
	 * Linking this entry to a group here and adding it with
	 * ISwRecordLayoutGroup.addSwRecordLayoutV are two separate calls in this API.
	 */
	void setSwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup) throws TresosDBException;


}
