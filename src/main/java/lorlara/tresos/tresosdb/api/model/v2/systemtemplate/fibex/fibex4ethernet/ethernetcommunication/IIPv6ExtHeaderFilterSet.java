/*
 * Declares an identifiable entity that keeps filter lists in a String-keyed map and links to one
 * IARPackage. Lists enter and leave only through addExtHeaderFilterList and
 * removeExtHeaderFilterList, both declared to throw TresosDBException. The map from
 * getExtHeaderFilterLists has a wildcard value type, so the compiler rejects putting typed lists
 * into it directly.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IIPv6ExtHeaderFilterSet extends IEntity, IIdentifiable {
  Map<String, ? extends IIPv6ExtHeaderFilterList> getExtHeaderFilterLists();

  void addExtHeaderFilterList( IIPv6ExtHeaderFilterList extHeaderFilterList ) throws TresosDBException;

  void removeExtHeaderFilterList( IIPv6ExtHeaderFilterList extHeaderFilterList ) throws TresosDBException;

  boolean isExtHeaderFilterListOptional();

  /**
   * <em>aRPackage</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage}
   */
  IARPackage getARPackage();

  /**
   * getValidARPackage declares no checked exception, unlike the getValid reads of value
   * attributes, and the package link has no setInvalid.
   */
  IARPackage getValidARPackage();

  /**
   * <em>aRPackage</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage}
   */
  boolean isARPackageValid();

  /**
   * <em>aRPackage</em> : instance of {@link lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage}
   */
  boolean isARPackageOptional();

  /**
   * @param aRPackage is instance of {@link lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage}
   */
  void setARPackage( IARPackage aRPackage ) throws TresosDBException;
}
