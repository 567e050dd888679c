// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.asc.path;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.PathPointer;

/** Points from a root node to a node by its AUTOSAR path. */
public class ASPathPointer extends PathPointer {

  private static final String PREFIX = "ASPath:";

  private final INode m_root;
  private final int m_depth;

  public ASPathPointer(INode root, INode node, int depth, TargetModel targetModel) {
    super(node, targetModel);
    m_root = root;
    m_depth = depth;
  }

  /** Strips the "ASPath:" schema: "ASPath:/Pkg/Elem" gives "/Pkg/Elem"; other paths are kept. */
  public static String getWithoutType(String path) {
    return path != null && path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path;
  }
}
