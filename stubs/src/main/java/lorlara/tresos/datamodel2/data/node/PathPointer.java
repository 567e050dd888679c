// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node;

/** Points to a node found by a path. */
public class PathPointer {

  public enum TargetModel {
    SYSTEM
  }

  private final INode m_node;
  private final TargetModel m_targetModel;

  public PathPointer(INode node, TargetModel targetModel) {
    m_node = node;
    m_targetModel = targetModel;
  }

  public INode getNodeAsINode() {
    return m_node;
  }

  /** The path without its schema: "ASPath:/Pkg/Elem" gives "/Pkg/Elem"; a path without one is kept. */
  public static String getWithoutType(String path) {
    if (path == null) {
      return null;
    }
    int colon = path.indexOf(':');
    return colon >= 0 && path.lastIndexOf('/', colon) < 0 ? path.substring(colon + 1) : path;
  }
}
