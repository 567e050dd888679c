package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Index is a long whose getter declares no exception for the invalid case. Where ordering matters,
 * read it through getValidIndex or check isIndexValid first. The TimeSyncServer and
 * TimeSyncClientConfiguration references are independent, and each may be set to null.
 */
public interface IOrderedMaster extends IEntity {

	// Attribute Index

   /**
    * Returns an immutable representation of the attribute Index
    * <p>
    */
    long getIndex();

   /**
    * Tests whether the attribute Index is valid
    */
    boolean isIndexValid();

   /**
    * Returns an immutable representation of the attribute Index
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidIndex() throws TresosDBException;

	/**
     * Sets and validates the attribute Index
     * <p>
	 * @param index
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setIndex(long index) throws TresosDBException;

   /**
    * Invalidates the Attribute Index
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setIndexInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isIndexOptional();


	// Reference TimeSyncServer

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	ITimeSyncServerConfiguration getTimeSyncServer();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	ITimeSyncServerConfiguration getValidTimeSyncServer();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isTimeSyncServerValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isTimeSyncServerOptional();

   /**
    * Sets the reference TimeSyncServer
    * <p>
    * @param timeSyncServer the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setTimeSyncServer(ITimeSyncServerConfiguration timeSyncServer) throws TresosDBException;


	// Reference TimeSyncClientConfiguration

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	ITimeSyncClientConfiguration getTimeSyncClientConfiguration();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	ITimeSyncClientConfiguration getValidTimeSyncClientConfiguration();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isTimeSyncClientConfigurationValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isTimeSyncClientConfigurationOptional();

   /**
    * Sets the reference TimeSyncClientConfiguration
    * <p>
    * @param timeSyncClientConfiguration the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setTimeSyncClientConfiguration(ITimeSyncClientConfiguration timeSyncClientConfiguration) throws TresosDBException;


}
