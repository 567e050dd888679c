// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.api.model.internal;

import lorlara.tresos.datamodel2.api.model.DCtxt;
import lorlara.tresos.datamodel2.data.node.INode;

/** Access to the node of a context. */
public class ContextHelper {

  /** The node the context stands on, or null. */
  public static INode getNode(DCtxt ctxt) {
    return ctxt.getNode();
  }
}
