package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;

/**
 * Holds the same NAD and id fields as ILinSlaveConfig, but supplier, function and variant ids are
 * boxed Long here and primitive long there.
 */
public interface ILinSlave extends IEntity, ILinCommunicationController {

	/**
	 * Primitive long: an unset NAD still returns a number, so check isConfiguredNadValid or call
	 * getValidConfiguredNad.
	 */
	public long getConfiguredNad() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isConfiguredNadValid();

	public long getValidConfiguredNad() throws TresosDBException;

	public void setConfiguredNad(long configuredNad) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setConfiguredNadInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isConfiguredNadOptional();

	/**
	 * Boxed Long may be null; passing it to ILinSlaveConfig.setSupplierId, which takes a primitive
	 * long, throws NullPointerException on unboxing.
	 */
	public Long getSupplierId() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isSupplierIdValid();

	public Long getValidSupplierId() throws TresosDBException;

	public void setSupplierId(Long supplierId) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setSupplierIdInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isSupplierIdOptional();

	public Long getFunctionId() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isFunctionIdValid();

	public Long getValidFunctionId() throws TresosDBException;

	public void setFunctionId(Long functionId) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setFunctionIdInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isFunctionIdOptional();

	public Long getVariantId() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isVariantIdValid();

	public Long getValidVariantId() throws TresosDBException;

	public void setVariantId(Long variantId) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setVariantIdInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isVariantIdOptional();

	/**
	 * Initial and configured NAD are separate fields with separate validity flags.
	 */
	public long getInitialNad() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isInitialNadValid();

	public long getValidInitialNad() throws TresosDBException;

	public void setInitialNad(long initialNad) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setInitialNadInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isInitialNadOptional();

	public double getNasTimeout() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isNasTimeoutValid();

	public double getValidNasTimeout() throws TresosDBException;

	public void setNasTimeout(double nasTimeout) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setNasTimeoutInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isNasTimeoutOptional();

	/**
	 * For this and the other boolean fields, a returned false does not show whether the field is
	 * set; the matching isValid method does.
	 */
	public boolean getAssignNad() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isAssignNadValid();

	public boolean getValidAssignNad() throws TresosDBException;

	public void setAssignNad(boolean assignNad) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setAssignNadInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isAssignNadOptional();

	public boolean getSaveConfiguration() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isSaveConfigurationValid();

	public boolean getValidSaveConfiguration() throws TresosDBException;

	public void setSaveConfiguration(boolean saveConfiguration) throws TresosDBException;

	/**
	 * set invalid
	 */
	public void setSaveConfigurationInvalid() throws TresosDBException;

	/**
	 * true if nullable/optional
	 */
	public boolean isSaveConfigurationOptional();

	public ILinErrorResponse getLinErrorResponse() ;
	/**
	 * Declares no checked exception, unlike the primitive getValid methods of this interface.
	 */
	public ILinErrorResponse getValidLinErrorResponse() ;

	/**
	 * 
	 * @return true if valid
	 */
	public boolean isLinErrorResponseValid();

	/**
	 * true if nullable/optional
	 */
	public boolean isLinErrorResponseOptional();

	public void setLinErrorResponse(ILinErrorResponse linErrorResponse) throws TresosDBException;


}
