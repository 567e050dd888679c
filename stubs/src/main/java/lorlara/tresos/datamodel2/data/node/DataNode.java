// Stand-in for the host studio's plain data model nodes (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.lib2.util.OperationStatus;

/** A named node that holds its children itself: the root of a DataModel, the AUTOSAR node, containers. */
public class DataNode implements INode {

  private final DataModel m_model;
  private final String m_type;
  private final List<INode> m_childs = new ArrayList<INode>();
  protected String m_name;
  protected INode m_parent;

  /** The root node of the given model. */
  public DataNode(DataModel model) {
    m_model = model;
    m_type = null;
    m_name = "";
  }

  public DataNode(String name, String type) {
    m_model = null;
    m_type = type;
    m_name = name;
  }

  public String getName() {
    return m_name;
  }

  public String getType() {
    return m_type;
  }

  public INode getParent() {
    return m_parent;
  }

  public List<INode> getChilds() {
    return Collections.unmodifiableList(m_childs);
  }

  /** Names are unique among the children; a node that has a parent must be removed there first. */
  public void addChild(INode child, OperationStatus status) {
    if (!(child instanceof DataNode) || child.getParent() != null) {
      status.addStatus(NodeUtils.errorStatus("INVALID_CHILD_NODE", String.valueOf(child)));
      return;
    }
    if (getChild(child.getName()) != null) {
      status.addStatus(NodeUtils.errorStatus("NODE_NAME_EXISTS", child.getName()));
      return;
    }
    m_childs.add(child);
    ((DataNode) child).m_parent = this;
  }

  public void removeChild(INode child, OperationStatus status) {
    if (!m_childs.remove(child)) {
      status.addStatus(NodeUtils.errorStatus("NODE_NOT_FOUND", String.valueOf(child)));
      return;
    }
    ((DataNode) child).m_parent = null;
  }

  public DataModel getDataModel() {
    if (m_model != null) {
      return m_model;
    }
    INode parent = getParent();
    return parent != null ? parent.getDataModel() : null;
  }

  /** The first child of the given name, or null. */
  public INode getChild(String name) {
    for (INode child : getChilds()) {
      if (child.getName() != null && child.getName().equals(name)) {
        return child;
      }
    }
    return null;
  }

  /** "ASPath:" with the names from below the model's top node down to this node, e.g. "ASPath:/Ctr/Sub". */
  public String getPathOfNode(String schema) {
    NodeUtils.checkSchema(schema);
    StringBuilder path = new StringBuilder();
    for (INode node = this; node.getParent() != null && node.getParent().getParent() != null; node = node.getParent()) {
      path.insert(0, node.getName()).insert(0, '/');
    }
    return schema + ':' + (path.length() > 0 ? path.toString() : "/");
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + getName() + ")";
  }
}
