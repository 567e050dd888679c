package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcSupportEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeMaster;

/**
 * G-Class: GlobalTimeFrMaster
 */
public interface IGlobalTimeFrMaster extends IEntity, IGlobalTimeMaster
{
	/**
	 * Gets the value of attribute crcSecured.
	 * Protected with CRC? 
	 * 
	 * @generated
	 */
	public GlobalTimeCrcSupportEnum getCrcSecured();
	
	/**
	 * Checks if the attribute crcSecured is valid.
	 * 
	 * @generated
	 */
	public boolean isCrcSecuredValid();

	/**
	 * Gets the valid value of attribute crcSecured.
	 * Protected with CRC? 
	 * 
	 * @generated
	 */
	public GlobalTimeCrcSupportEnum getValidCrcSecured() throws TresosDBException;
	
	/**
	 * Sets the value of attribute crcSecured.
	 * 
	 * @generated
	 */
	public void setCrcSecured(GlobalTimeCrcSupportEnum crcSecured) throws TresosDBException;
	
	/**
	 * Sets the attribute crcSecured to invalid.
	 * 
	 * @generated
	 */
	public void setCrcSecuredInvalid() throws TresosDBException;
	
	/**
	 * Checks if the attribute crcSecured is optional.
	 * 
	 * @generated
	 */
	public boolean isCrcSecuredOptional();
	
}
