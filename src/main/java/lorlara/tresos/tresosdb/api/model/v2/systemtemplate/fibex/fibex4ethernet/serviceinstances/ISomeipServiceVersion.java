package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;

/**
 * Model interface for SomeipServiceVersion entities
 * <pre>
 * This element contains the asr40:basic software version of a service instance.</pre>
 * 
*/
public interface ISomeipServiceVersion extends IEntity
{
  /**
   * Read the value of the MAJOR-VERSION property
   * 
   * Represents the major version of the specific service instance.
   * 
   * @return the value of the property (if valid)
   */
  public long getMajorVersion();

  /**
   * Check whether the MAJOR-VERSION property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isMajorVersionValid();

  /**
   * Read the value of the MAJOR-VERSION property
   * 
   * Represents the major version of the specific service instance.
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public long getValidMajorVersion() throws TresosDBException;

  /**
   * Set the value of the MAJOR-VERSION property
   * 
   * Represents the major version of the specific service instance.
   * 
   * @param pMajorVersion the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setMajorVersion(long pMajorVersion) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setMajorVersionInvalid() throws TresosDBException;

  /**
   * Check whether the MAJOR-VERSION property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isMajorVersionOptional();
  
  
  /**
   * Read the value of the MINOR-VERSION property
   * 
   * Represents the minor version  of the specific service instance.
   * 
   * @return the value of the property (if valid)
   */
  public long getMinorVersion();

  /**
   * Check whether the MINOR-VERSION property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isMinorVersionValid();

  /**
   * Read the value of the MINOR-VERSION property
   * 
   * Represents the minor version  of the specific service instance.
   * 
   * @return the value of the property
   * @throws TresosDBException if the property is invalid
   */
  public long getValidMinorVersion() throws TresosDBException;

  /**
   * Set the value of the MINOR-VERSION property
   * 
   * Represents the minor version  of the specific service instance.
   * 
   * @param pMinorVersion the new value for the property
   * @throws TresosDBException if the property is not writable
   */
  public void setMinorVersion(long pMinorVersion) throws TresosDBException;

  /**
   * Set the property to invalid (if possible)
   * 
   * @throws TresosDBException if property cannot be set to invalid
   */
  public void setMinorVersionInvalid() throws TresosDBException;

  /**
   * Check whether the MINOR-VERSION property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isMinorVersionOptional();
  
  /**
   * Getter for the CONSUMED-SERVICE-INSTANCE property
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IConsumedServiceInstance getConsumedServiceInstance();
  
  /**
   * Getter for the CONSUMED-SERVICE-INSTANCE property
   * 
   * @return the value of the property, or null if the property is not valid
   */
  public IConsumedServiceInstance getValidConsumedServiceInstance();
  
  /**
   * Check whether the CONSUMED-SERVICE-INSTANCE property is valid
   * 
   * @return true if the property is valid, false otherwise
   */
  public boolean isConsumedServiceInstanceValid();

  /**
   * Check whether the CONSUMED-SERVICE-INSTANCE property is optional
   * @return true if the property is optional, false otherwise
   */
  public boolean isConsumedServiceInstanceOptional();

  /**
   * Setter for the CONSUMED-SERVICE-INSTANCE property
   * 
   * @param pConsumedServiceInstance the new value for the property, or null to delete the property
   * @throws TresosDBException if the property is not changeable
   */
  public void setConsumedServiceInstance(IConsumedServiceInstance pConsumedServiceInstance) throws TresosDBException;
}
