/*
 * Extends the core physical channel with a FlexRay channel name and three collections of
 * transport-protocol entities: a set of IFlexrayIsoTpEcu objects and two String-keyed maps, one of
 * connection controls and one of PDU pools. The channel name follows the usual value, validity,
 * invalidation and optional-flag pattern. The collections are changed through add and remove calls
 * that take only the element.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpEcu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayIsoTpPduPool;

import java.util.Map;
import java.util.Set;

public interface IFlexrayPhysicalChannel extends IEntity, IPhysicalChannel {
	
	
	
	FlexrayChannelName getChannelName();
	boolean isChannelNameValid();
	void setChannelName(FlexrayChannelName channelName) throws TresosDBException;
	void setChannelNameInvalid() throws TresosDBException;
	boolean isChannelNameOptional();
	
	
	     
     /**
      * The getter is spelled getTpEcuss while add, remove and the optional flag use TpEcus, so
      * each name must be called as written.
      */
     Set<? extends IFlexrayIsoTpEcu> getTpEcuss();
     void addTpEcus(IFlexrayIsoTpEcu tpEcu) throws TresosDBException;
     void removeTpEcus(IFlexrayIsoTpEcu tpEcu) throws TresosDBException;
     boolean isTpEcusOptional();
     
     
     /**
      * addTpConnectionControl takes only the element and no key, so the String key of the returned
      * map is not chosen by the caller. The wildcard value type also blocks put through the
      * returned map except for null values.
      */
     Map<String, ? extends IFlexrayIsoTpConnectionControl> getTpConnectionControls();
     void addTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl) throws TresosDBException;
     void removeTpConnectionControl(IFlexrayIsoTpConnectionControl tpConnectionControl) throws TresosDBException;
     boolean isTpConnectionControlOptional();
     
     
     Map<String, ? extends IFlexrayIsoTpPduPool> getPduPools();
     void addPduPool(IFlexrayIsoTpPduPool pduPool) throws TresosDBException;
     void removePduPool(IFlexrayIsoTpPduPool pduPool) throws TresosDBException;
     boolean isPduPoolOptional();


}
