// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node;

import java.util.List;

import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.lib2.util.OperationStatus;

/** A node of a data model tree. Changes report their failures through the given status. */
public interface INode {

  String getName();

  INode getParent();

  List<INode> getChilds();

  void addChild(INode child, OperationStatus status);

  void removeChild(INode child, OperationStatus status);

  /** The model the node belongs to, or null while it is not part of one. */
  DataModel getDataModel();
}
