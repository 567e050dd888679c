// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IStatus;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.asc.utility.internal.AutosarNodeInternal;
import lorlara.tresos.datamodel2.data.DataModel;
import lorlara.tresos.datamodel2.data.node.classmodel.ClassDataNode;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.InvalidOperationException;
import lorlara.tresos.lib2.util.OperationStatus;

/** Node names, and the resolution of "ASPath:" paths over short names. */
public class NodeUtils {

  public static final String AS_PATH = "ASPath";

  /**
   * A name is valid if it is not empty, not longer than maxLength and has no '/'; as an identifier
   * it must also start with a letter and hold only letters, digits and '_'.
   */
  public static boolean checkNodeName(String name, boolean identifier, int maxLength) {
    if (name == null || name.isEmpty() || name.length() > maxLength || name.indexOf('/') >= 0) {
      return false;
    }
    return !identifier || name.matches("[A-Za-z][A-Za-z0-9_]*");
  }

  /** An error status of the data model with the given code and parameters. */
  public static OperationStatus errorStatus(String code, Object... parameters) {
    return new OperationStatus(code, IStatus.ERROR, parameters, false, new Date());
  }

  /** Only the "ASPath" schema is known. */
  public static void checkSchema(String schema) {
    if (!AS_PATH.equals(schema)) {
      throw new InvalidOperationException(errorStatus("UNKNOWN_PATH_SCHEMA", schema));
    }
  }

  /**
   * The children of a node that count by short name: the identifiable entities below a class
   * node (through its non-identifiable children), and for other nodes their children, where a
   * class node that is not identifiable stands for its own short-name children.
   */
  public static List<INode> getShortNameChildren(INode node) {
    List<INode> result = new ArrayList<INode>();
    if (node instanceof ClassDataNode) {
      for (IClassEntity child : ((ClassDataNode) node).getEntity().modelGetChilds()) {
        addShortNameNode(child.modelGetNode(), result);
      }
    } else {
      for (INode child : node.getChilds()) {
        addShortNameNode(child, result);
      }
    }
    return result;
  }

  private static void addShortNameNode(INode node, List<INode> result) {
    if (node instanceof ClassDataNode && !(((ClassDataNode) node).getEntity() instanceof IIdentifiableClassEntity)) {
      result.addAll(getShortNameChildren(node));
    } else {
      result.add(node);
    }
  }

  /**
   * Resolves a path with or without the "ASPath:" schema to the nodes it names. An absolute path
   * starts at the AUTOSAR node of the node's model, or for a node outside a model at the top of
   * its tree; a relative path starts at the node itself.
   */
  public static List<INode> resolve(INode from, String path) {
    int colon = path.indexOf(':');
    if (colon >= 0) {
      checkSchema(path.substring(0, colon));
      path = path.substring(colon + 1);
    }
    INode start = from;
    List<INode> candidates = new ArrayList<INode>();
    if (path.startsWith("/")) {
      DataModel model = from.getDataModel();
      if (model != null) {
        start = AutosarNodeInternal.get(model, false, OperationStatus.getOkStatus());
        if (start == null) {
          return candidates;
        }
        candidates = getShortNameChildren(start);
      } else {
        while (start.getParent() != null) {
          start = start.getParent();
        }
        // The top of a tree outside a model is the first step of its own path.
        addShortNameNode(start, candidates);
      }
    } else {
      candidates = getShortNameChildren(from);
    }
    List<INode> matches = new ArrayList<INode>();
    matches.add(start);
    for (String segment : path.split("/")) {
      if (segment.isEmpty()) {
        continue;
      }
      if (candidates == null) {
        candidates = new ArrayList<INode>();
        for (INode match : matches) {
          candidates.addAll(getShortNameChildren(match));
        }
      }
      matches = new ArrayList<INode>();
      for (INode candidate : candidates) {
        if (segment.equals(candidate.getName())) {
          matches.add(candidate);
        }
      }
      candidates = null;
    }
    return matches;
  }
}
