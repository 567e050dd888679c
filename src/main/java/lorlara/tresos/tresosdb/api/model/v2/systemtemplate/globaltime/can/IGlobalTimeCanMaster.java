/*
 * Extends the generic global time master with CAN settings: a CRC support enum, a follow-up offset
 * and a sync confirmation timeout. Each setting has the usual getter, validity, setter,
 * invalidation and optional methods. Everything in IGlobalTimeMaster is inherited, including its
 * connector and domain links, so an implementer must supply both method sets.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;

public interface IGlobalTimeCanMaster extends IEntity, IGlobalTimeMaster {

	
	public GlobalTimeCrcSupportEnum getCrcSecured();
	public boolean isCrcSecuredValid();
	public GlobalTimeCrcSupportEnum getValidCrcSecured() throws TresosDBException;
	public void setCrcSecured(GlobalTimeCrcSupportEnum value) throws TresosDBException;
	public void setCrcSecuredInvalid() throws TresosDBException;
	public boolean isCrcSecuredOptional();
	
	/**
	 * The offset and timeout are primitive doubles and cannot be null, so isValid is how a caller
	 * tells a set value from an unset one.
	 */
	public double getFollowUpOffset();
	public boolean isFollowUpOffsetValid();
	public double getValidFollowUpOffset() throws TresosDBException;
	public void setFollowUpOffset(double value) throws TresosDBException;
	public void setFollowUpOffsetInvalid() throws TresosDBException;
	public boolean isFollowUpOffsetOptional();
	
	public double getSyncConfirmationTimeout();
	public boolean isSyncConfirmationTimeoutValid();
	public double getValidSyncConfirmationTimeout() throws TresosDBException;
	public void setSyncConfirmationTimeout(double value) throws TresosDBException;
	public void setSyncConfirmationTimeoutInvalid() throws TresosDBException;
	public boolean isSyncConfirmationTimeoutOptional();
	
}
