package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Has the same members as IDoIpRoutingActivationConfirmationNeeds, but neither type extends the
 * other, so code that handles both must treat each on its own. dataLengthRequest and
 * dataLengthResponse are primitive long, so their raw getters always return a number even when
 * nothing was set. Only isDataLengthRequestValid and isDataLengthResponseValid, or the getValid
 * variants that throw TresosDBException, tell a set value from an unset one. routingActivationType
 * is a plain String, not an enum, so the type system restricts neither its values nor an empty
 * string. Each setter and setXInvalid may throw TresosDBException.
 */
public interface IDoIpRoutingActivationAuthenticationNeeds extends IEntity, IDoIpServiceNeeds {

	/**
	 * @return Property dataLengthRequest of IDoIpRoutingActivationAuthenticationNeeds. This may be unresolved!
	 * 
	 */
	public long getDataLengthRequest();

	/**
	 * @return true if dataLengthRequest of IDoIpRoutingActivationAuthenticationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDataLengthRequestValid();

	/**
	 * @return Only returns valid dataLengthRequest of IDoIpRoutingActivationAuthenticationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public long getValidDataLengthRequest() throws TresosDBException;

	/**
	 * Set dataLengthRequest of IDoIpRoutingActivationAuthenticationNeeds.
	 */
	public void setDataLengthRequest(long dataLengthRequest) throws TresosDBException;

	/**
	 * Marks dataLengthRequest of IDoIpRoutingActivationAuthenticationNeeds as invalid.
	 */
	public void setDataLengthRequestInvalid() throws TresosDBException;

	/**
	 * @return true if dataLengthRequest of IDoIpRoutingActivationAuthenticationNeeds is optional according to the meta-model.
	 */
	public boolean isDataLengthRequestOptional();
	
	
	/**
	 * @return Property dataLengthResponse of IDoIpRoutingActivationAuthenticationNeeds. This may be unresolved!
	 * 
	 */
	public long getDataLengthResponse();

	/**
	 * @return true if dataLengthResponse of IDoIpRoutingActivationAuthenticationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDataLengthResponseValid();

	/**
	 * @return Only returns valid dataLengthResponse of IDoIpRoutingActivationAuthenticationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public long getValidDataLengthResponse() throws TresosDBException;

	/**
	 * Set dataLengthResponse of IDoIpRoutingActivationAuthenticationNeeds.
	 */
	public void setDataLengthResponse(long dataLengthResponse) throws TresosDBException;

	/**
	 * Marks dataLengthResponse of IDoIpRoutingActivationAuthenticationNeeds as invalid.
	 */
	public void setDataLengthResponseInvalid() throws TresosDBException;

	/**
	 * @return true if dataLengthResponse of IDoIpRoutingActivationAuthenticationNeeds is optional according to the meta-model.
	 */
	public boolean isDataLengthResponseOptional();
	
	
	/**
	 * @return Property routingActivationType of IDoIpRoutingActivationAuthenticationNeeds. This may be unresolved!
	 * 
	 */
	public String getRoutingActivationType();

	/**
	 * @return true if routingActivationType of IDoIpRoutingActivationAuthenticationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isRoutingActivationTypeValid();

	/**
	 * @return Only returns valid routingActivationType of IDoIpRoutingActivationAuthenticationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public String getValidRoutingActivationType() throws TresosDBException;

	/**
	 * Set routingActivationType of IDoIpRoutingActivationAuthenticationNeeds.
	 */
	public void setRoutingActivationType(String routingActivationType) throws TresosDBException;

	/**
	 * Marks routingActivationType of IDoIpRoutingActivationAuthenticationNeeds as invalid.
	 */
	public void setRoutingActivationTypeInvalid() throws TresosDBException;

	/**
	 * @return true if routingActivationType of IDoIpRoutingActivationAuthenticationNeeds is optional according to the meta-model.
	 */
	public boolean isRoutingActivationTypeOptional();
	
}
