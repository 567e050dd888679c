package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;

import java.util.Set;

/**
 * getNetworkEndpointAddresss is declared with a wildcard element type. Java therefore rejects
 * adding an INetworkEndpointAddress to the returned set, and changes go through
 * addNetworkEndpointAddress and removeNetworkEndpointAddress, both of which declare
 * TresosDBException. Because the result is a Set, adding an element equal to one already present
 * does not produce a second entry. The name getNetworkEndpointAddresss and the singular
 * isNetworkEndpointAddressOptional must be used exactly as declared. Priority is a long with no
 * range stated in the signature. FullyQualifiedDomainName is a String with no format enforced by
 * its type.
 */
public interface INetworkEndpoint extends IEntity, IIdentifiable {

	// Attribute FullyQualifiedDomainName

   /**
    * Returns an immutable representation of the attribute FullyQualifiedDomainName
    * <p>
    */
    String getFullyQualifiedDomainName();

   /**
    * Tests whether the attribute FullyQualifiedDomainName is valid
    */
    boolean isFullyQualifiedDomainNameValid();

   /**
    * Returns an immutable representation of the attribute FullyQualifiedDomainName
    * <p>
    * @throws TresosDBException if an error occurred
    */
    String getValidFullyQualifiedDomainName() throws TresosDBException;

	/**
     * Sets and validates the attribute FullyQualifiedDomainName
     * <p>
	 * @param fullyQualifiedDomainName
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setFullyQualifiedDomainName(String fullyQualifiedDomainName) throws TresosDBException;

   /**
    * Invalidates the Attribute FullyQualifiedDomainName
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setFullyQualifiedDomainNameInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isFullyQualifiedDomainNameOptional();


	// Attribute Priority

   /**
    * Returns an immutable representation of the attribute Priority
    * <p>
    */
    long getPriority();

   /**
    * Tests whether the attribute Priority is valid
    */
    boolean isPriorityValid();

   /**
    * Returns an immutable representation of the attribute Priority
    * <p>
    * @throws TresosDBException if an error occurred
    */
    long getValidPriority() throws TresosDBException;

	/**
     * Sets and validates the attribute Priority
     * <p>
	 * @param priority
	 * @throws TresosDBException if an error occurred during the operation
	 */
    void setPriority(long priority) throws TresosDBException;

   /**
    * Invalidates the Attribute Priority
    * <p>
    * @throws TresosDBException if an error occurred
    */
    void setPriorityInvalid() throws TresosDBException;

    /**
     * Tests whether the attribute is optional
     */
     boolean isPriorityOptional();


	// Aggregated Reference NetworkEndpointAddresss

   /**
    * Returns an immutable representation of the aggregated reference to an object in this attribute
    * <p>
    */
	Set<? extends INetworkEndpointAddress> getNetworkEndpointAddresss();

   /**
    * Adds an object to the list of aggregated references of this attribute
    * <p>
    */
 	void addNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress) throws TresosDBException;

   /**
    * Removes an object from the list of aggregated references of this attribute
    * <p>
    */
 	void removeNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress) throws TresosDBException;

    /**
     * Tests whether this aggregated reference is optional
     */
  	 boolean isNetworkEndpointAddressOptional();


	// Reference InfrastructureServices

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IInfrastructureServices getInfrastructureServices();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IInfrastructureServices getValidInfrastructureServices();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isInfrastructureServicesValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isInfrastructureServicesOptional();

   /**
    * Sets the reference InfrastructureServices
    * <p>
    * @param infrastructureServices the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException;


	// Reference EthernetPhysicalChannel

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IEthernetPhysicalChannel getEthernetPhysicalChannel();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IEthernetPhysicalChannel getValidEthernetPhysicalChannel();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isEthernetPhysicalChannelValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isEthernetPhysicalChannelOptional();

   /**
    * Sets the reference EthernetPhysicalChannel
    * <p>
    * @param ethernetPhysicalChannel the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException;


	// Reference IpSecConfig

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IIPSecConfig getIpSecConfig();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IIPSecConfig getValidIpSecConfig();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isIpSecConfigValid();

    /**
     * Tests whether the reference is optional
     */
  	 boolean isIpSecConfigOptional();

   /**
    * Sets the reference IpSecConfig
    * <p>
    * @param ipSecConfig the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setIpSecConfig(IIPSecConfig ipSecConfig) throws TresosDBException;


}
