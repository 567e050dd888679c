// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.asc.classmodel;

import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;

/** The node of an AUTOSAR object. */
public class ArObjectClassDataNode extends ClassDataNode {

  public ArObjectClassDataNode(IClassEntity entity) {
    super(entity);
  }
}
