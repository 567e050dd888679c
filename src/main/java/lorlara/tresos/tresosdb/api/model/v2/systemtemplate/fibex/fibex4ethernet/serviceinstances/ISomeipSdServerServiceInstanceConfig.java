package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;

/**
 * Model interface for SomeipSdServerServiceInstanceConfig entities
 * <pre>
 * Server Instance Configuration for an instance of a service.</pre>
 * 
*/
public interface ISomeipSdServerServiceInstanceConfig extends IEntity, IIdentifiable
{
  /**
   * Read the value of the SERVICE-OFFER-CYCLIC-DELAY property
   * 
   * The duration has the unit second (s).
   * 
   * @return the value of the property (if valid)
   */
  public double getOfferCyclicDelay();

  /**
   * Check whether the SERVICE-OFFER-CYCLIC-DELAY property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isOfferCyclicDelayValid();

  /**
   * Read the value of the SERVICE-OFFER-CYCLIC-DELAY property
   * 
   * The duration has the unit second (s).
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public double getValidOfferCyclicDelay() throws TresosDBException;

  /**
   * Set the value of the SERVICE-OFFER-CYCLIC-DELAY property
   * 
   * The duration has the unit second (s).
   * 
   * @param pOfferCyclicDelay the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setOfferCyclicDelay(double pOfferCyclicDelay) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setOfferCyclicDelayInvalid() throws TresosDBException;

  /**
   * Check whether the SERVICE-OFFER-CYCLIC-DELAY property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isOfferCyclicDelayOptional();
  
  
  
  /**
   * Read the value of the SERVICE-OFFER-TIME-TO-LIVE property
   * 
   * Represents the time to live (TTL) value send with the offers. If this value is set to 0xFFFFFFFF it must be interpreted as infinity. Valid range is 0x000000..0xFFFFFFFF.
   * 
   * The duration has the unit second (s).
   * 
   * @return the value of the property (if valid)
   */
  public long getServiceOfferTimeToLive();

  /**
   * Check whether the SERVICE-OFFER-TIME-TO-LIVE property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isServiceOfferTimeToLiveValid();

  /**
   * Read the value of the SERVICE-OFFER-TIME-TO-LIVE property
   * 
   * Represents the time to live (TTL) value send with the offers. If this value is set to 0xFFFFFFFF it must be interpreted as infinity. Valid range is 0x000000..0xFFFFFFFF.
   * 
   * The duration has the unit second (s).
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public long getValidServiceOfferTimeToLive() throws TresosDBException;

  /**
   * Set the value of the SERVICE-OFFER-TIME-TO-LIVE property
   * 
   * Represents the time to live (TTL) value send with the offers. If this value is set to 0xFFFFFFFF it must be interpreted as infinity. Valid range is 0x000000..0xFFFFFFFF.
   * 
   * The duration has the unit second (s).
   * 
   * @param pServiceOfferTimeToLive the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setServiceOfferTimeToLive(long pServiceOfferTimeToLive) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setServiceOfferTimeToLiveInvalid() throws TresosDBException;

  /**
   * Check whether the SERVICE-OFFER-TIME-TO-LIVE property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isServiceOfferTimeToLiveOptional();

  
  
  /**
   * Read the value of the PRIORITY property
   * 
   * Represents the priority shall be a value of the specific server service instance.
   * 
   * @return the value of the property (if valid)
   */
  public long getPriority();

  /**
   * Check whether the PRIORITY property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isPriorityValid();

  /**
   * Read the value of the PRIORITY property
   * 
   * Represents the priority shall be a value of the specific server service instance.
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public long getValidPriority() throws TresosDBException;

  /**
   * Set the value of the PRIORITY property
   * 
   * Represents the priority shall be a value of the specific server service instance.
   * 
   * @param pPriority the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setPriority(long pPriority) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setPriorityInvalid() throws TresosDBException;

  /**
   * Check whether the PRIORITY property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isPriorityOptional();
  
  
  
  /**
   * Getter for the SERVICE-REQUEST-RESPONSE-DELAY element
   * 
   * If this element exists in SoConGroup it defines the delay from a method request to method response.
   * 
   * After receiving a request message on a method or event the method response message or data shall be transmitted..
   * 
   * @return the value of the element, or null if the element is not valid
   */
  public IRequestResponseDelay getRequestResponseDelay();

  /**
   * Getter for the SERVICE-REQUEST-RESPONSE-DELAY element
   * 
   * If this element exists in SoConGroup it defines the delay from a method request to method response.
   * 
   * After receiving a request message on a method or event the method response message or data shall be transmitted..
   * 
   * @return the value of the element
   */
  public IRequestResponseDelay getValidRequestResponseDelay();

  /**
   * Check whether the SERVICE-REQUEST-RESPONSE-DELAY element is valid
   * 
   * @return true if the element is valid, false otherwise
   */
  public boolean isRequestResponseDelayValid();

  /**
   * Check whether the SERVICE-REQUEST-RESPONSE-DELAY element is optional
   * @return true if the element is optional, false otherwise
   */
  public boolean isRequestResponseDelayOptional();

  /**
   * Setter for the SERVICE-REQUEST-RESPONSE-DELAY element
   * 
   * If this element exists in SoConGroup it defines the delay from a method request to method response.
   * 
   * After receiving a request message on a method or event the method response message or data shall be transmitted..
   * 
   * @param pRequestResponseDelay the new value for the element, or null to delete the element
   * @throws TresosDBException if the element is not changeable
   */
  public void setRequestResponseDelay(IRequestResponseDelay pRequestResponseDelay) throws TresosDBException;

  
  
  /**
   * Getter for the INITIAL-OFFER-BEHAVIOR property
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IInitialSdDelayConfig getInitialOfferBehavior();
  
  /**
   * Getter for the INITIAL-OFFER-BEHAVIOR property
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IInitialSdDelayConfig getValidInitialOfferBehavior();
  
  /**
   * Check whether the INITIAL-OFFER-BEHAVIOR property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isInitialOfferBehaviorValid();

  /**
   * Check whether the INITIAL-OFFER-BEHAVIOR property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isInitialOfferBehaviorOptional();

  /**
   * Setter for the INITIAL-OFFER-BEHAVIOR property
   * 
   * @param pInitialOfferBehavior the new value for the property, or null to delete the property
   * @throws TresosDBException if the property is not changeable
   */
  public void setInitialOfferBehavior(IInitialSdDelayConfig pInitialOfferBehavior) throws TresosDBException;

  
  /**
   * Getter for the AR-PACKAGE property
   * 
   * Reference to the local package.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IARPackage getARPackage();
  
  /**
   * Getter for the AR-PACKAGE property
   * 
   * Reference to the local package.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IARPackage getValidARPackage();
  
  /**
   * Check whether the AR-PACKAGE property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isARPackageValid();

  /**
   * Check whether the AR-PACKAGE property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isARPackageOptional();

  /**
   * Setter for the AR-PACKAGE property
   * 
   * Reference to the local package.
   * 
   * @param pARPackage the new value for the property, or null to delete the property
   * @throws TresosDBException if the property is not changeable
   */
  public void setARPackage(IARPackage pARPackage) throws TresosDBException;

  
}
