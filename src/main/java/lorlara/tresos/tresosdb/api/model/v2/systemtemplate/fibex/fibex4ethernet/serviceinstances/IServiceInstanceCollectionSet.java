/*
 * Declares a collection of abstract service instances together with an AR package reference.
 * Instances are read as a String-keyed map and changed one at a time through add and remove, both
 * of which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;

import java.util.Map;

public interface IServiceInstanceCollectionSet

  extends IEntity, IIdentifiable {

  /**
   * addServiceInstance takes no key, so the String key for each entry is chosen by the
   * implementation, not by the caller.
   */
  public Map<String, ? extends IAbstractServiceInstance> getServiceInstances();

  public void addServiceInstance(IAbstractServiceInstance pServiceInstance)
    throws TresosDBException;

  public void removeServiceInstance(IAbstractServiceInstance pServiceInstance)
    throws TresosDBException;

  public boolean isServiceInstanceOptional();

  /**
   * The package reference uses the same get, getValid, isValid, isOptional and set pattern as in
   * the other types in this package.
   */
  public IARPackage getARPackage();

  public IARPackage getValidARPackage();

  public boolean isARPackageValid();

  public boolean isARPackageOptional();

  public void setARPackage(IARPackage pARPackage)
    throws TresosDBException;

}
