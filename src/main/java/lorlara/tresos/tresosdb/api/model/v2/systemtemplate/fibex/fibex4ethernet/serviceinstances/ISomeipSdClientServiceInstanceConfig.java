package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;

/**
 * Model interface for SomeipSdClientServiceInstanceConfig entities
 * 
*/
public interface ISomeipSdClientServiceInstanceConfig extends IEntity, IIdentifiable
{
  /**
   * Read the value of the SERVICE-FIND-TIME-TO-LIVE property
   * 
   * @return the value of the property (if valid)
   */
  public long getServiceFindTimeToLive();

  /**
   * Check whether the SERVICE-FIND-TIME-TO-LIVE property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isServiceFindTimeToLiveValid();

  /**
   * Read the value of the SERVICE-FIND-TIME-TO-LIVE property
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public long getValidServiceFindTimeToLive() throws TresosDBException;

  /**
   * Set the value of the SERVICE-FIND-TIME-TO-LIVE property
   * 
   * @param pServiceFindTimeToLive the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setServiceFindTimeToLive(long pServiceFindTimeToLive) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setServiceFindTimeToLiveInvalid() throws TresosDBException;

  /**
   * Check whether the SERVICE-FIND-TIME-TO-LIVE property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isServiceFindTimeToLiveOptional();
  
  
  /**
   * Read the value of the PRIORITY property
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
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public long getValidPriority() throws TresosDBException;

  /**
   * Set the value of the PRIORITY property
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
   * Getter for the INITIAL-FIND-BEHAVIOR property
   * 
   * Initial find behavior for the Client ECU.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IInitialSdDelayConfig getInitialFindBehavior();
  
  /**
   * Getter for the INITIAL-FIND-BEHAVIOR property
   * 
   * Initial find behavior for the Client ECU.
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IInitialSdDelayConfig getValidInitialFindBehavior();
  
  /**
   * Check whether the INITIAL-FIND-BEHAVIOR property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isInitialFindBehaviorValid();

  /**
   * Check whether the INITIAL-FIND-BEHAVIOR property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isInitialFindBehaviorOptional();

  /**
   * Setter for the INITIAL-FIND-BEHAVIOR property
   * 
   * Initial find behavior for the Client ECU.
   * 
   * @param pInitialFindBehavior the new value for the property, or null to delete the property
   * @throws TresosDBException if the property is not changeable
   */
  public void setInitialFindBehavior(IInitialSdDelayConfig pInitialFindBehavior) throws TresosDBException;
  
  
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
