// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.api.model;

import java.util.List;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.DataNode;
import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.NodeUtils;
import lorlara.tresos.datamodel2.data.node.PathPointer;
import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;

/** A context in a data model: the node it stands on (none once a path does not resolve). */
public class DCtxt {

  /** Options of the context. */
  public class Opt {
    private boolean m_noSchema;

    public boolean getNoSchema() {
      return m_noSchema;
    }

    public void setNoSchema(boolean noSchema) {
      m_noSchema = noSchema;
    }
  }

  /** The reference of its class node's entity the context stands on (see to()). */
  public class Ref {
    public boolean isRef() {
      return m_refName != null;
    }

    /** A context on the first entity the reference points to, or null if it points to none. */
    public DCtxt getRef() {
      List<IClassEntity> targets = ((ClassDataNode) m_node).getEntity().modelGetReferences(m_refName);
      return targets.isEmpty() ? null : new DCtxt(targets.get(0).modelGetNode());
    }
  }

  /** Whether the context stands on a container, i.e. a node that is not a class node. */
  public class Ctr {
    public boolean isCtr() {
      return m_node instanceof DataNode && !(m_node instanceof ClassDataNode);
    }
  }

  public final Opt opt = new Opt();
  public final Ref ref = new Ref();
  public final Ctr ctr = new Ctr();

  private INode m_node;

  private String m_refName;

  /** A context on the root node of the model. */
  public DCtxt(DataModel model) {
    m_node = model.getRootNode();
  }

  public DCtxt(INode node) {
    m_node = node;
  }

  public INode getNode() {
    return m_node;
  }

  /** A copy of this context. */
  public DCtxt get() {
    DCtxt copy = new DCtxt(m_node);
    copy.m_refName = m_refName;
    copy.opt.setNoSchema(opt.getNoSchema());
    return copy;
  }

  /**
   * Moves the context to the first node the path names (see NodeUtils.resolve), or onto a reference
   * where the last segment names one of the entity before it; none if it names neither.
   */
  public DCtxt to(String path) {
    if (m_node != null) {
      List<INode> nodes = NodeUtils.resolve(m_node, path);
      int slash = path.lastIndexOf('/');
      if (nodes.isEmpty() && slash > 0) {
        List<INode> owners = NodeUtils.resolve(m_node, path.substring(0, slash));
        if (!owners.isEmpty() && owners.get(0) instanceof ClassDataNode
            && ((ClassDataNode) owners.get(0)).getEntity().modelGetReferenceNames().contains(path.substring(slash + 1))) {
          m_refName = path.substring(slash + 1);
          nodes = owners;
        }
      }
      m_node = nodes.isEmpty() ? null : nodes.get(0);
    }
    return this;
  }

  public boolean isValid() {
    return m_node != null;
  }

  public String getType() {
    return m_node instanceof DataNode ? ((DataNode) m_node).getType() : null;
  }

  /** The node's path in the schema, without the schema, e.g. "/Pkg/Ctr". */
  public String getPathWithoutType(String schema) {
    return PathPointer.getWithoutType(((DataNode) m_node).getPathOfNode(schema));
  }
}
