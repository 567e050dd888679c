package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Mirrors IDoIpRoutingActivationAuthenticationNeeds member for member, yet the two share no common
 * interface beyond IDoIpServiceNeeds, so a change to one does not carry over to the other. The
 * request and response lengths are primitive long, so getDataLengthRequest and
 * getDataLengthResponse return a number whether or not one was set. Check the matching isXValid,
 * or call getValidX and handle TresosDBException, before trusting the number.
 * routingActivationType is an unrestricted String. Writes through any setter or setXInvalid can
 * throw TresosDBException.
 */
public interface IDoIpRoutingActivationConfirmationNeeds extends IEntity, IDoIpServiceNeeds {

	/**
	 * @return Property dataLengthRequest of IDoIpRoutingActivationConfirmationNeeds. This may be unresolved!
	 * 
	 */
	public long getDataLengthRequest();

	/**
	 * @return true if dataLengthRequest of IDoIpRoutingActivationConfirmationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDataLengthRequestValid();

	/**
	 * @return Only returns valid dataLengthRequest of IDoIpRoutingActivationConfirmationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public long getValidDataLengthRequest() throws TresosDBException;

	/**
	 * Set dataLengthRequest of IDoIpRoutingActivationConfirmationNeeds.
	 */
	public void setDataLengthRequest(long dataLengthRequest) throws TresosDBException;

	/**
	 * Marks dataLengthRequest of IDoIpRoutingActivationConfirmationNeeds as invalid.
	 */
	public void setDataLengthRequestInvalid() throws TresosDBException;

	/**
	 * @return true if dataLengthRequest of IDoIpRoutingActivationConfirmationNeeds is optional according to the meta-model.
	 */
	public boolean isDataLengthRequestOptional();
	
	
	/**
	 * @return Property dataLengthResponse of IDoIpRoutingActivationConfirmationNeeds. This may be unresolved!
	 * 
	 */
	public long getDataLengthResponse();

	/**
	 * @return true if dataLengthResponse of IDoIpRoutingActivationConfirmationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isDataLengthResponseValid();

	/**
	 * @return Only returns valid dataLengthResponse of IDoIpRoutingActivationConfirmationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public long getValidDataLengthResponse() throws TresosDBException;

	/**
	 * Set dataLengthResponse of IDoIpRoutingActivationConfirmationNeeds.
	 */
	public void setDataLengthResponse(long dataLengthResponse) throws TresosDBException;

	/**
	 * Marks dataLengthResponse of IDoIpRoutingActivationConfirmationNeeds as invalid.
	 */
	public void setDataLengthResponseInvalid() throws TresosDBException;

	/**
	 * @return true if dataLengthResponse of IDoIpRoutingActivationConfirmationNeeds is optional according to the meta-model.
	 */
	public boolean isDataLengthResponseOptional();
	
	
	/**
	 * @return Property routingActivationType of IDoIpRoutingActivationConfirmationNeeds. This may be unresolved!
	 * 
	 */
	public String getRoutingActivationType();

	/**
	 * @return true if routingActivationType of IDoIpRoutingActivationConfirmationNeeds is valid, i.e. the returned value is meaningful and has been explicitly set, false otherwise.
	 * 
	 */
	public boolean isRoutingActivationTypeValid();

	/**
	 * @return Only returns valid routingActivationType of IDoIpRoutingActivationConfirmationNeeds, i.e. resolves InvalidValues.
	 * 
	 * @throws TresosDBException if the value is not valid
	 */
	public String getValidRoutingActivationType() throws TresosDBException;

	/**
	 * Set routingActivationType of IDoIpRoutingActivationConfirmationNeeds.
	 */
	public void setRoutingActivationType(String routingActivationType) throws TresosDBException;

	/**
	 * Marks routingActivationType of IDoIpRoutingActivationConfirmationNeeds as invalid.
	 */
	public void setRoutingActivationTypeInvalid() throws TresosDBException;

	/**
	 * @return true if routingActivationType of IDoIpRoutingActivationConfirmationNeeds is optional according to the meta-model.
	 */
	public boolean isRoutingActivationTypeOptional();
	
}
