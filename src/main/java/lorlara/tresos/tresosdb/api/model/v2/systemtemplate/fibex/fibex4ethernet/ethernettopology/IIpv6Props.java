package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * IIpv6Props holds four single-valued references: DhcpProps, NdpProps, FragmentationProps and
 * EthIpProps. Each setter accepts null, so callers reading through the plain getter must handle a
 * null result. getValidX declares no TresosDBException, unlike the attribute getValidX methods
 * elsewhere in this package. NdpProps points to an IIpv6NdpProps, which in turn holds its own
 * Ipv6Props reference. The two directions have separate setters and validity checks here.
 */
public interface IIpv6Props extends IEntity {

	// Reference DhcpProps

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IDhcpv6Props getDhcpProps();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IDhcpv6Props getValidDhcpProps();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isDhcpPropsValid();

    /**
     * Tests whether this reference is optional
     */
  	 boolean isDhcpPropsOptional();

   /**
    * Sets the reference DhcpProps
    * <p>
    * @param dhcpProps the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setDhcpProps(IDhcpv6Props dhcpProps) throws TresosDBException;

	// Reference NdpProps

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IIpv6NdpProps getNdpProps();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IIpv6NdpProps getValidNdpProps();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isNdpPropsValid();

    /**
     * Tests whether this reference is optional
     */
  	 boolean isNdpPropsOptional();

   /**
    * Sets the reference NdpProps
    * <p>
    * @param ndpProps the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setNdpProps(IIpv6NdpProps ndpProps) throws TresosDBException;

	// Reference FragmentationProps

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IIpv6FragmentationProps getFragmentationProps();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IIpv6FragmentationProps getValidFragmentationProps();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isFragmentationPropsValid();

    /**
     * Tests whether this reference is optional
     */
  	 boolean isFragmentationPropsOptional();

   /**
    * Sets the reference FragmentationProps
    * <p>
    * @param fragmentationProps the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setFragmentationProps(IIpv6FragmentationProps fragmentationProps) throws TresosDBException;


	// Reference EthIpProps

   /**
    * Returns an immutable representation of the reference to an object in this attribute
    * <p>
    */
	IEthIpProps getEthIpProps();

   /**
    * Returns an immutable representation of the requested object and validates it
    * <p>
    */
	IEthIpProps getValidEthIpProps();

   /**
    * tests whether the reference is valid
    * <p>
    */
    boolean isEthIpPropsValid();

    /**
     * Tests whether this reference is optional
     */
  	 boolean isEthIpPropsOptional();

   /**
    * Sets the reference EthIpProps
    * <p>
    * @param ethIpProps the new value or null
    * @throws TresosDBException if an error occurred while setting the reference
    */
    void setEthIpProps(IEthIpProps ethIpProps) throws TresosDBException;


}
