// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.asc.adapter;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.NodeUtils;
import lorlara.tresos.datamodel2.data.node.PathPointer;

/** Looks up the children of a node by their short names. */
public abstract class AbstractReferrableAdapter {

  private final INode m_node;

  protected AbstractReferrableAdapter(INode node) {
    m_node = node;
  }

  /** The index-th child (0: the first) with the given short name, or null. */
  public INode getChildByShortName(String shortName, int index, PathPointer.TargetModel targetModel) {
    int found = 0;
    for (INode child : NodeUtils.getShortNameChildren(m_node)) {
      if (shortName != null && shortName.equals(child.getName()) && found++ == index) {
        return child;
      }
    }
    return null;
  }
}
