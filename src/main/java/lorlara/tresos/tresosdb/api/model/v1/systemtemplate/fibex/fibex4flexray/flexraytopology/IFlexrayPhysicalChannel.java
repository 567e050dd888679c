/*
 * Adds one property to the generic physical channel, the FlexRay channel name. It follows the get,
 * isValid, set, setInvalid and isOptional pattern, but its value is a FlexrayChannelName rather
 * than a primitive.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

public interface IFlexrayPhysicalChannel extends IEntity, IPhysicalChannel {

	public FlexrayChannelName getChannelName();

	public boolean isChannelNameValid();

	public void setChannelName(FlexrayChannelName channelName) throws TresosDBException;

	public void setChannelNameInvalid() throws TresosDBException;

	public boolean isChannelNameOptional();

}
