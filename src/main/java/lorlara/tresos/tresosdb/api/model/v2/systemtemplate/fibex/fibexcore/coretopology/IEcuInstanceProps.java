package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Holds one DIAGNOSTIC-ADDRESS and one reference to an IEcuInstance. This address is separate from
 * the DIAGNOSTIC-ADDRESS on IEcuInstance. The getter returns long, so check
 * isDiagnosticAddressValid before trusting it.
 */
public interface IEcuInstanceProps extends IEntity
{

  /*
   * attribute: DIAGNOSTIC-ADDRESS; type:xsd:positiveInteger, lower:0, upper:1; isPresent: true
   */
  public long getDiagnosticAddress();
  
  public boolean isDiagnosticAddressValid();
  
  public long getValidDiagnosticAddress() throws TresosDBException;
  
  public void setDiagnosticAddress(long diagnosticAddress) throws TresosDBException;
  
  public void setDiagnosticAddressInvalid() throws TresosDBException;
  
  public boolean isDiagnosticAddressOptional();
  
  
  /*
   * reference: ECU-INSTANCE; type: IECUINSTANCE, lower: 0, upper: 1
   */
  /**
   * This function will throw a NullPointerException if the value has not been defined or is not part of some
   * AR-Package.
   * 
   * @return the contained object
   */
  public IEcuInstance getEcuInstance();
  
  /**
   * This function will return null until the value has been set.
   * 
   * @return the contained object
   */
  public IEcuInstance getValidEcuInstance();
  
  /**
   * @return true if the value for this single element is set, false if not. Here: false = null.
   */
  public boolean isEcuInstanceValid();
  
  /**
   * Single-value reference back to an IEcuInstance, which in turn refers to IEcuInstanceProps
   * through ECU-INSTANCE-PROPS.
   */
  public boolean isEcuInstanceOptional();
  
  /**
   * Set the contained object. Passing null will set an NULL object. This method takes care about all references.
   * 
   * @param ecuInstance
   * @throws TresosDBException
   */
  public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
  
  
}
