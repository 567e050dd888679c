package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.util.Map;

/**
 * DLT settings for one ECU. The value properties dltEcuId (String), timestampSupport and
 * sessionIdSupport (boolean) use getX, isXValid, getValidX, setX, setXInvalid and isXOptional.
 * getValidX throws TresosDBException when the value is not valid. A boolean getter can only answer
 * true or false, so an unset value cannot be told apart without isXValid. Log channels are held in
 * a String-keyed Map with add and remove, and the wildcard type means channels cannot be put
 * through the returned Map. Each IDltLogChannel also has its own getDltConfig reference with a
 * separate setter, so moving a channel between configs involves both sides. ecuInstance
 * (IEcuInstance) and dltEcu (IDltEcu) are separate single references, each with get, getValid,
 * isValid, isOptional and set. Nothing in these signatures keeps them consistent with each other
 * or with dltEcuId.
 */
public interface IDltConfig extends IEntity {

	/**
	 * Get a IDltConfig's value
	 * @return value
	 */
	public String getDltEcuId();

	/**
	 * Check whether the IDltConfig's value is valid
	 * @return true if value is valid
	 */
	public boolean isDltEcuIdValid();

	/**
	 * Get the valid value of a IDltConfig
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public String getValidDltEcuId() throws TresosDBException;

	/**
	 * Set a IDltConfig's value
	 * @param dltEcuId value to set
	 * @throws TresosDBException
	 */
	public void setDltEcuId(String dltEcuId) throws TresosDBException;

	/**
	 * Set a IDltConfig's value to invalid
	 * @throws TresosDBException
	 */
	public void setDltEcuIdInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltConfig's value is optional
	 * @return true if value is optional
	 */
	public boolean isDltEcuIdOptional();


	/**
	 * Get a IDltConfig's value
	 * @return value
	 */
	public boolean getTimestampSupport();

	/**
	 * Check whether the IDltConfig's value is valid
	 * @return true if value is valid
	 */
	public boolean isTimestampSupportValid();

	/**
	 * Get the valid value of a IDltConfig
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public boolean getValidTimestampSupport() throws TresosDBException;

	/**
	 * Set a IDltConfig's value
	 * @param timestampSupport value to set
	 * @throws TresosDBException
	 */
	public void setTimestampSupport(boolean timestampSupport) throws TresosDBException;

	/**
	 * Set a IDltConfig's value to invalid
	 * @throws TresosDBException
	 */
	public void setTimestampSupportInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltConfig's value is optional
	 * @return true if value is optional
	 */
	public boolean isTimestampSupportOptional();


	/**
	 * Get a IDltConfig's value
	 * @return value
	 */
	public boolean getSessionIdSupport();

	/**
	 * Check whether the IDltConfig's value is valid
	 * @return true if value is valid
	 */
	public boolean isSessionIdSupportValid();

	/**
	 * Get the valid value of a IDltConfig
	 * @throws TresosDBException if value not valid
	 * @return valid value
	 */
	public boolean getValidSessionIdSupport() throws TresosDBException;

	/**
	 * Set a IDltConfig's value
	 * @param sessionIdSupport value to set
	 * @throws TresosDBException
	 */
	public void setSessionIdSupport(boolean sessionIdSupport) throws TresosDBException;

	/**
	 * Set a IDltConfig's value to invalid
	 * @throws TresosDBException
	 */
	public void setSessionIdSupportInvalid() throws TresosDBException;

	/**
	 * Check whether the IDltConfig's value is optional
	 * @return true if value is optional
	 */
	public boolean isSessionIdSupportOptional();


	/**
	 * Get a IDltConfig's IIdentifiables
	 * @return Map of IIdentifiables
	 */
	public Map<String, ? extends IDltLogChannel> getDltLogChannels();

	/**
	 * Add an IIdentifiable to the IDltConfig
	 * @param dltLogChannel IIdentifiable to add
	 * @throws TresosDBException
	 */
	public void addDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException;

	/**
	 * Remove an IIdentifiable from the IDltConfig
	 * @param dltLogChannel IIdentifiable to remove
	 * @throws TresosDBException
	 */
	public void removeDltLogChannel(IDltLogChannel dltLogChannel) throws TresosDBException;

	/**
	 * Check whether the IIdentifiables is optional
	 * @return true if the IIdentifiables is optional
	 */
	public boolean isDltLogChannelOptional();


	/**
	 * Get a IDltConfig's IReferrable
	 * @return IReferrable
	 */
	public IEcuInstance getEcuInstance();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IEcuInstance getValidEcuInstance();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isEcuInstanceValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isEcuInstanceOptional();

	/**
	 * Set a IDltConfig's IReferrable
	 * @param ecuInstance IReferrable to set
	 * @throws TresosDBException
	 */
	public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;


	/**
	 * Get a IDltConfig's IReferrable
	 * @return IReferrable
	 */
	public IDltEcu getDltEcu();

	/**
	 * Get the valid IReferrable
	 * @return valid IReferrable
	 */
	public IDltEcu getValidDltEcu();

	/**
	 * Check whether the IReferrable is valid
	 * @return true if the IReferrable is valid
	 */
	public boolean isDltEcuValid();

	/**
	 * Check whether the IReferrable is optional
	 * @return true if the IReferrable is optional
	 */
	public boolean isDltEcuOptional();

	/**
	 * Set a IDltConfig's IReferrable
	 * @param dltEcu IReferrable to set
	 * @throws TresosDBException
	 */
	public void setDltEcu(IDltEcu dltEcu) throws TresosDBException;

}
