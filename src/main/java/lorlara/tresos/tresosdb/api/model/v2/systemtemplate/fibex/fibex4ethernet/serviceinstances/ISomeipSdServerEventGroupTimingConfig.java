package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;

/**
 * Model interface for SomeipSdServerEventGroupTimingConfig entities
 * 
*/
public interface ISomeipSdServerEventGroupTimingConfig extends IEntity, IIdentifiable
{
  /**
   * Getter for the REQUEST-RESPONSE-DELAY element
   * 
   * @return the value of the element, or null if the element is not valid
   */
  public IRequestResponseDelay getRequestResponseDelay();

  /**
   * Getter for the REQUEST-RESPONSE-DELAY element
   * 
   * @return the value of the element
   */
  public IRequestResponseDelay getValidRequestResponseDelay();

  /**
   * Check whether the REQUEST-RESPONSE-DELAY element is valid
   * 
   * @return true if the element is valid, false otherwise
   */
  public boolean isRequestResponseDelayValid();

  /**
   * Check whether the REQUEST-RESPONSE-DELAY element is optional
   * @return true if the element is optional, false otherwise
   */
  public boolean isRequestResponseDelayOptional();

  /**
   * Setter for the REQUEST-RESPONSE-DELAY element
   * 
   * @param pRequestResponseDelay the new value for the element, or null to delete the element
   * @throws TresosDBException if the element is not changeable
   */
  public void setRequestResponseDelay(IRequestResponseDelay pRequestResponseDelay) throws TresosDBException;

  
  /**
   * Getter for the AR-PACKAGE property
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IARPackage getARPackage();
  
  /**
   * Getter for the AR-PACKAGE property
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
   * @param pARPackage the new value for the property, or null to delete the property
   * @throws TresosDBException if the property is not changeable
   */
  public void setARPackage(IARPackage pARPackage) throws TresosDBException;
}
