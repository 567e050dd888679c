// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.asc.utility.internal;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.DataNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.NodeUtils;
import lorlara.tresos.lib2.util.OperationStatus;

/** The "AUTOSAR" node below the root of a data model, which holds the roots of the AUTOSAR models. */
public class AutosarNodeInternal {

  private static final String NAME = "AUTOSAR";

  /** Finds the node or, if create is set, creates it; otherwise a missing node is an error. */
  public static INode get(DataModel model, boolean create, OperationStatus status) {
    if (model == null) {
      status.addStatus(NodeUtils.errorStatus("NO_DATA_MODEL"));
      return null;
    }
    DataNode root = model.getRootNode();
    synchronized (root) {
      INode node = root.getChild(NAME);
      if (node != null) {
        return node;
      }
      if (!create) {
        status.addStatus(NodeUtils.errorStatus("NODE_NOT_FOUND", NAME));
        return null;
      }
      node = new DataNode(NAME, null);
      root.addChild(node, status);
      return node;
    }
  }
}
