/*
 * Declares the FlexRay physical channel entity, which adds a single channel name attribute to the
 * core physical channel contract, using the usual validity pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

public interface IFlexrayPhysicalChannel extends IEntity, IPhysicalChannel {

	FlexrayChannelName getChannelName();

	boolean isChannelNameValid();

	FlexrayChannelName getValidChannelName() throws TresosDBException;

	void setChannelName(FlexrayChannelName channelName) throws TresosDBException;

	/**
	 * FlexrayChannelName is a reference type, so setChannelName would also accept null. This
	 * separate call is the interface's declared way to mark the name invalid.
	 */
	void setChannelNameInvalid() throws TresosDBException;

	boolean isChannelNameOptional();

}
