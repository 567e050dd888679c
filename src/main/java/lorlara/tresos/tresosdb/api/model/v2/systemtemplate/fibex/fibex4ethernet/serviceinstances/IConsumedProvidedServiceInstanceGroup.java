/*
 * Declares the contract for a group that references consumed and provided service instances plus
 * one AR package. Each reference list is read as a Set and changed only through its add and remove
 * methods, which may throw TresosDBException. The single package reference is read through get,
 * getValid, isValid and isOptional, and changed through a throwing setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;

import java.util.Set;

public interface IConsumedProvidedServiceInstanceGroup

  extends IEntity, IIdentifiable {

  /**
   * With the wildcard Set type, a caller cannot add elements through the returned set except null.
   * New entries go through addConsumedServiceInstance.
   */
  public Set<? extends IConsumedServiceInstance> getConsumedServiceInstances();

  public void addConsumedServiceInstance(IConsumedServiceInstance pConsumedServiceInstance)
    throws TresosDBException;

  public void removeConsumedServiceInstance(IConsumedServiceInstance pConsumedServiceInstance)
    throws TresosDBException;

  public boolean isConsumedServiceInstanceOptional();

  /**
   * Same read-only-by-type rule as the consumed set; use addProvidedServiceInstance and
   * removeProvidedServiceInstance to change it.
   */
  public Set<? extends IProvidedServiceInstance> getProvidedServiceInstances();

  public void addProvidedServiceInstance(IProvidedServiceInstance pProvidedServiceInstance)
    throws TresosDBException;

  public void removeProvidedServiceInstance(IProvidedServiceInstance pProvidedServiceInstance)
    throws TresosDBException;

  public boolean isProvidedServiceInstanceOptional();

  public IARPackage getARPackage();

  /**
   * Unlike setARPackage, this declares no checked exception, so it can only signal failure through
   * an unchecked exception or its return value.
   */
  public IARPackage getValidARPackage();

  public boolean isARPackageValid();

  public boolean isARPackageOptional();

  public void setARPackage(IARPackage pARPackage)
    throws TresosDBException;

}
