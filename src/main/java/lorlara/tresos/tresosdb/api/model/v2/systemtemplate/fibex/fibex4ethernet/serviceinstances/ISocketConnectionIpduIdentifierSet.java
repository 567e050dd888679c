/*
 * Declares a container of ISoConIPduIdentifier entries with an AR package reference. Entries are
 * read either as a deprecated Set or as a String-keyed map, and changed only through add and
 * remove, which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

public interface ISocketConnectionIpduIdentifierSet

  extends IEntity, IIdentifiable {

  /**
   * Marked deprecated. getIPduIdentifierMap below returns the same element type, keyed by String.
   */
  @Deprecated
  public Set<? extends ISoConIPduIdentifier> getIPduIdentifiers();

  /**
   * addIPduIdentifier takes no key, so the String key of each entry is chosen by the
   * implementation.
   */
  public Map<String, ? extends ISoConIPduIdentifier> getIPduIdentifierMap();

  public void addIPduIdentifier(ISoConIPduIdentifier pIPduIdentifier)
    throws TresosDBException;

  public void removeIPduIdentifier(ISoConIPduIdentifier pIPduIdentifier)
    throws TresosDBException;

  public boolean isIPduIdentifierOptional();

  public IARPackage getARPackage();

  public IARPackage getValidARPackage();

  public boolean isARPackageValid();

  public boolean isARPackageOptional();

  public void setARPackage(IARPackage pARPackage)
    throws TresosDBException;

}
