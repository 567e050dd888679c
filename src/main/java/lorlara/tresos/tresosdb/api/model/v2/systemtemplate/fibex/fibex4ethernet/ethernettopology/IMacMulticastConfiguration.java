package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Because this type extends INetworkEndpointAddress, an instance can be added to an
 * INetworkEndpoint address set. It also inherits the NetworkEndpoint back reference. The
 * MacMulticastGroup reference is separate and may be set to null.
 */
public interface IMacMulticastConfiguration extends IEntity, INetworkEndpointAddress {

	// Reference MacMulticastGroup

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IMacMulticastGroup getMacMulticastGroup();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IMacMulticastGroup getValidMacMulticastGroup();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isMacMulticastGroupValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isMacMulticastGroupOptional();

   /**
    * Sets the reference MacMulticastGroup
    * <p>
    * @param macMulticastGroup the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException;


}
