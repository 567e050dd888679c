package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Both properties are enum-typed and use the six-method pattern: raw getter, isXValid, getValidX
 * that throws TresosDBException when invalid, setter, setXInvalid and isXOptional.
 * notificationTime is typed as DiagnosticClearDtcNotificationEnum, so its values come from that
 * enum. Like IDiagnosticValueNeeds, this type extends IDiagnosticCapabilityElement.
 */
public interface IDtcStatusChangeNotificationNeeds extends IEntity, IDiagnosticCapabilityElement {

	/**
	 * @return Property dtcFormatType of IDtcStatusChangeNotificationNeeds. This may be unresolved!
	 * 
	 */
	public DtcFormatTypeEnum getDtcFormatType();

	/**
	 * @return true if dtcFormatType of IDtcStatusChangeNotificationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDtcFormatTypeValid();

	/**
	 * @return Only returns valid dtcFormatType of IDtcStatusChangeNotificationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public DtcFormatTypeEnum getValidDtcFormatType() throws TresosDBException;

	/**
	 * Set dtcFormatType of IDtcStatusChangeNotificationNeeds.
	 */
	public void setDtcFormatType(DtcFormatTypeEnum dtcFormatType) throws TresosDBException;

	/**
	 * Marks dtcFormatType of IDtcStatusChangeNotificationNeeds as invalid.
	 */
	public void setDtcFormatTypeInvalid() throws TresosDBException;

	/**
	 * @return true if dtcFormatType of IDtcStatusChangeNotificationNeeds is optional according to the meta-model.
	 */
	public boolean isDtcFormatTypeOptional();
	
	
	/**
	 * @return Property notificationTime of IDtcStatusChangeNotificationNeeds. This may be unresolved!
	 * 
	 */
	public DiagnosticClearDtcNotificationEnum getNotificationTime();

	/**
	 * @return true if notificationTime of IDtcStatusChangeNotificationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isNotificationTimeValid();

	/**
	 * @return Only returns valid notificationTime of IDtcStatusChangeNotificationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public DiagnosticClearDtcNotificationEnum getValidNotificationTime() throws TresosDBException;

	/**
	 * Set notificationTime of IDtcStatusChangeNotificationNeeds.
	 */
	public void setNotificationTime(DiagnosticClearDtcNotificationEnum notificationTime) throws TresosDBException;

	/**
	 * Marks notificationTime of IDtcStatusChangeNotificationNeeds as invalid.
	 */
	public void setNotificationTimeInvalid() throws TresosDBException;

	/**
	 * @return true if notificationTime of IDtcStatusChangeNotificationNeeds is optional according to the meta-model.
	 */
	public boolean isNotificationTimeOptional();
	
}
