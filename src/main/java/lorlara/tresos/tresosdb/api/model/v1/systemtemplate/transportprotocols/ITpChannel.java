package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

/**
 * @see IPhysicalChannel
 *
 */
public interface ITpChannel extends IEntity
{

	/**
	 * Get the TP Provider physical-channel.
	 * 
	 * @return
	 * 
	 * @MinOccurs 0 MaxOccurs 1 Ref n PHYSICAL-CHANNEL n OBJECT-TYPE
	 */
	IPhysicalChannel getPhysicalChannel();

	/**
	 * Checks whether a property is valid. An Optional property may not be set and in that case is not valid.
	 * @return
	 */
	boolean isPhysicalChannelValid();
	/**
	 * Get whether a property is optional.
	 * @return
	 */
	boolean isPhysicalChannelOptional();
	/**
	 * Set the TP Provider physical-channel.
	 * @param val
	 * @throws TresosDBException
	 */
	void setPhysicalChannel(IPhysicalChannel val) throws TresosDBException;

}
