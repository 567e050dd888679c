// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node.classmodel;

import java.util.List;

import lorlara.tresos.datamodel2.data.node.INode;
import lorlara.tresos.datamodel2.data.node.PathPointer;

/** Connects a factory of class entities to the class data model. */
public interface IClassDataModelFactoryAdapter {

  ClassLoader getClassLoader();

  /** Pointers to the instances of the type named by the qualifier in the document of the node. */
  List<PathPointer> getPathPointers(String qualifier, INode documentRoot);

  /** The type name of the node's entity, or null. */
  String getPathType(INode parent);

  Class<?> getInterface(String qualifier);
}
