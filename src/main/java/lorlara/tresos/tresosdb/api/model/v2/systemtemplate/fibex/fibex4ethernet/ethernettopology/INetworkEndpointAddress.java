package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Each address holds one NetworkEndpoint reference, and INetworkEndpoint separately keeps its own
 * set of addresses. The setter here and the add or remove methods there are distinct calls.
 * setNetworkEndpoint accepts null.
 */
public interface INetworkEndpointAddress extends IEntity {

	// Reference NetworkEndpoint

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	INetworkEndpoint getNetworkEndpoint();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	INetworkEndpoint getValidNetworkEndpoint();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isNetworkEndpointValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isNetworkEndpointOptional();

   /**
    * Sets the reference NetworkEndpoint
    * <p>
    * @param networkEndpoint the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;


}
