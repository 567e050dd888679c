// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.asc.classmodel;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;

/** A class entity with a short name, addressed by its AUTOSAR path. */
public interface IIdentifiableClassEntity extends IClassEntity {

  String getShortName();

  /** The short names of this entity and its identifiable ancestors, e.g. "/Pkg/Elem". */
  String modelGetAsPath();
}
