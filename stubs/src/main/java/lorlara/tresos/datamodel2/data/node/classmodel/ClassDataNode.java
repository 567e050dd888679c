// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node.classmodel;

import java.util.ArrayList;
import java.util.List;

import lorlara.tresos.datamodel2.asc.adapter.AbstractReferrableAdapter;
import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.DataNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.NodeUtils;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.lib2.util.OperationStatus;

/**
 * The node of a class entity. Its parent and children are those of the entity; a top entity's
 * node gets its parent when it is added to a node of the model.
 */
public class ClassDataNode extends DataNode {

  private final IClassEntity m_entity;

  public ClassDataNode(IClassEntity entity) {
    super(null, null);
    m_entity = entity;
  }

  public IClassEntity getEntity() {
    return m_entity;
  }

  /** The name given by rename(), else the short name, else the name under which the parent holds it. */
  @Override
  public String getName() {
    if (m_name != null) {
      return m_name;
    }
    if (m_entity instanceof IIdentifiableClassEntity) {
      return ((IIdentifiableClassEntity) m_entity).getShortName();
    }
    IClassEntity parent = m_entity.modelGetParent();
    return parent != null ? parent.modelGetName(m_entity) : null;
  }

  /** Gives the node a name that no sibling has. */
  public void rename(String name, OperationStatus status) {
    if (name == null || name.isEmpty()) {
      status.addStatus(NodeUtils.errorStatus("INVALID_NODE_NAME", name));
      return;
    }
    INode parent = getParent();
    if (parent != null) {
      for (INode sibling : parent.getChilds()) {
        if (sibling != this && name.equals(sibling.getName())) {
          status.addStatus(NodeUtils.errorStatus("NODE_NAME_EXISTS", name));
          return;
        }
      }
    }
    m_name = name;
  }

  @Override
  public INode getParent() {
    IClassEntity parent = m_entity.modelGetParent();
    return parent != null ? parent.modelGetNode() : m_parent;
  }

  @Override
  public List<INode> getChilds() {
    List<INode> childs = new ArrayList<INode>();
    for (IClassEntity child : m_entity.modelGetChilds()) {
      childs.add(child.modelGetNode());
    }
    return childs;
  }

  /** Children of an entity are added through the entity, under the name of their role. */
  @Override
  public void addChild(INode child, OperationStatus status) {
    status.addStatus(NodeUtils.errorStatus("INVALID_CHILD_NODE", String.valueOf(child)));
  }

  @Override
  public void removeChild(INode child, OperationStatus status) {
    if (!(child instanceof ClassDataNode) || ((ClassDataNode) child).m_entity.modelGetParent() != m_entity) {
      status.addStatus(NodeUtils.errorStatus("NODE_NOT_FOUND", String.valueOf(child)));
      return;
    }
    IClassEntity childEntity = ((ClassDataNode) child).m_entity;
    m_entity.modelRemoveChild(m_entity.modelGetName(childEntity), childEntity);
  }

  /** "ASPath:" with the short names of the entity and its identifiable ancestors, e.g. "ASPath:/Pkg/Elem". */
  @Override
  public String getPathOfNode(String schema) {
    NodeUtils.checkSchema(schema);
    StringBuilder path = new StringBuilder();
    for (IClassEntity entity = m_entity; entity != null; entity = entity.modelGetParent()) {
      if (entity instanceof IIdentifiableClassEntity) {
        path.insert(0, ((IIdentifiableClassEntity) entity).getShortName()).insert(0, '/');
      }
    }
    return schema + ':' + (path.length() > 0 ? path.toString() : "/");
  }

  /** The nodes the path names; see NodeUtils.resolve. */
  public PathPointer[] getNodesByPath(String path, PathPointer.TargetModel targetModel) {
    List<INode> nodes = NodeUtils.resolve(this, path);
    PathPointer[] pointers = new PathPointer[nodes.size()];
    for (int i = 0; i < pointers.length; i++) {
      pointers[i] = new PathPointer(nodes.get(i), targetModel);
    }
    return pointers;
  }

  /** Every class node can look up its children by short name. */
  public <T> T getAdapter(Class<T> type) {
    if (type.isAssignableFrom(AbstractReferrableAdapter.class)) {
      return type.cast(new AbstractReferrableAdapter(this) {
      });
    }
    return null;
  }
}
