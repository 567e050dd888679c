package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * MacMulticastAddress is a plain String. The type imposes no format, length or case rule, so any
 * such check happens only in setMacMulticastAddress, which declares TresosDBException.
 * getMacMulticastAddress can be called on an invalid attribute; use isMacMulticastAddressValid or
 * getValidMacMulticastAddress when the value must be present. The EthernetCluster reference
 * accepts null.
 */
public interface IMacMulticastGroup extends IEntity, IIdentifiable {

	// Attribute MacMulticastAddress

   /**
    * Returns an immutable representation of the attribute MacMulticastAddress
    * <p>
    */
    String getMacMulticastAddress();

   /**
    * Tests whether the attribute MacMulticastAddress is valid
    */
    boolean isMacMulticastAddressValid();

   /**
    * Returns an immutable representation of the attribute MacMulticastAddress
    * <p>
    * @throws TresosDBException if an error occurred
    */
    String getValidMacMulticastAddress() throws TresosDBException;

	/**
     * Sets and validates the attribute MacMulticastAddress
     * <p>
	 * @param macMulticastAddress
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setMacMulticastAddress(String macMulticastAddress) throws TresosDBException;

   /**
    * Invalidates the Attribute MacMulticastAddress
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setMacMulticastAddressInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isMacMulticastAddressOptional();


	// Reference EthernetCluster

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IEthernetCluster getEthernetCluster();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IEthernetCluster getValidEthernetCluster();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isEthernetClusterValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isEthernetClusterOptional();

   /**
    * Sets the reference EthernetCluster
    * <p>
    * @param ethernetCluster the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setEthernetCluster(IEthernetCluster ethernetCluster) throws TresosDBException;


}
