/*
 * Declares a record-layout value entry with four scalar properties (three String and a long fix
 * value), each with get, validity, set, setInvalid and optionality methods. It also holds single
 * references to a base type, a record layout and a record-layout group. The group reference pairs
 * with ISwRecordLayoutGroup.getSwRecordLayoutVs, which holds the entries on the group side.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;

public interface ISwRecordLayoutV extends IEntity {
	
	// Property swRecordLayoutVAxis
	
	public String getSwRecordLayoutVAxis();
	public boolean isSwRecordLayoutVAxisValid();
	public void setSwRecordLayoutVAxis(String value) throws TresosDBException;
	public void setSwRecordLayoutVAxisInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutVAxisOptional();
	
	
	// Property swRecordLayoutVFixValue
	
	public long getSwRecordLayoutVFixValue();
	/**
	 * The fix value is a primitive long, so the getter cannot signal absence.
	 * isSwRecordLayoutVFixValueValid is the declared check for whether the number means anything.
	 */
	public boolean isSwRecordLayoutVFixValueValid();
	public void setSwRecordLayoutVFixValue(long value) throws TresosDBException;
	public void setSwRecordLayoutVFixValueInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutVFixValueOptional();
	
	
	// Property swRecordLayoutVIndex
	
	public String getSwRecordLayoutVIndex();
	public boolean isSwRecordLayoutVIndexValid();
	public void setSwRecordLayoutVIndex(String value) throws TresosDBException;
	public void setSwRecordLayoutVIndexInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutVIndexOptional();
	
	
	// Property swRecordLayoutVProp
	
	public String getSwRecordLayoutVProp();
	public boolean isSwRecordLayoutVPropValid();
	public void setSwRecordLayoutVProp(String value) throws TresosDBException;
	public void setSwRecordLayoutVPropInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutVPropOptional();
	
	
	// Property optional from entity baseType
	
	public ISwBaseType getBaseType();
	/**
	 * References such as baseType have no setInvalid method, unlike the scalars above, so
	 * setBaseType is the only declared way to change the link.
	 */
	public boolean isBaseTypeValid();
	public boolean isBaseTypeOptional();
	public void setBaseType(ISwBaseType entity) throws TresosDBException;
	
	
	// Property optional from entity swRecordLayout
	
	public ISwRecordLayout getSwRecordLayout();
	public boolean isSwRecordLayoutValid();
	public boolean isSwRecordLayoutOptional();
	public void setSwRecordLayout(ISwRecordLayout entity) throws TresosDBException;
	
	
	// Property optional from entity swRecordLayoutGroup
	// Property oppositeOptional from entity swRecordLayoutVs
	
	public ISwRecordLayoutGroup getSwRecordLayoutGroup();
	public boolean isSwRecordLayoutGroupValid();
	public boolean isSwRecordLayoutGroupOptional();
	/**
	 * Setting the group here and adding the entry through ISwRecordLayoutGroup.addSwRecordLayoutV
	 * are separate declared calls. Nothing in the signatures says that one performs the other, so
	 * both sides may need updating.
	 */
	public void setSwRecordLayoutGroup(ISwRecordLayoutGroup entity) throws TresosDBException;
	
	
}
