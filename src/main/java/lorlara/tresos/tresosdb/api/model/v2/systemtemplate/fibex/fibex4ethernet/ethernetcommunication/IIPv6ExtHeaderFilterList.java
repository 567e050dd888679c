/*
 * Declares an identifiable entity that holds a long array of allowed extension header types and a
 * link to an IIPv6ExtHeaderFilterSet, the type that keeps lists of this kind in a map.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IIPv6ExtHeaderFilterList extends IEntity, IIdentifiable {
  /**
   * <em>allowedIPv6ExtHeader</em> : allowed IPv6 extension header types
   */
  long[] getAllowedIPv6ExtHeaders();

  /**
   * Header types are added and removed one long at a time; the interface offers no setter that
   * replaces the whole array.
   */
  void addAllowedIPv6ExtHeader(long value) throws TresosDBException;

  void removeAllowedIPv6ExtHeader(long value) throws TresosDBException;

  boolean isAllowedIPv6ExtHeaderOptional();

  IIPv6ExtHeaderFilterSet getIPv6ExtHeaderFilterSet();

  IIPv6ExtHeaderFilterSet getValidIPv6ExtHeaderFilterSet();

  boolean isIPv6ExtHeaderFilterSetValid();

  boolean isIPv6ExtHeaderFilterSetOptional();

  void setIPv6ExtHeaderFilterSet( IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet ) throws TresosDBException;
}
