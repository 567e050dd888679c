// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.data.node.classmodel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** An object of the class model: its node, parent, children, attributes and references by name. */
public interface IClassEntity {

  ClassDataNode modelGetNode();

  void modelSetName(String name);

  String getOrigin();

  void setOrigin(String origin);

  IClassEntity modelGetParent();

  boolean modelHasParent();

  /** The name under which the given child is held by this entity. */
  String modelGetName(IClassEntity child);

  IClassEntity newInstance();

  boolean modelAcceptsChilds();

  List<String> modelGetChildNames();

  List<IClassEntity> modelGetChilds();

  List<IClassEntity> modelGetChilds(String name);

  void modelAddChild(String name, IClassEntity child);

  void modelRemoveChild(String name, IClassEntity child);

  boolean modelIsSingleValueChild(String name);

  boolean modelIsChildAtpSplitable(String name);

  boolean modelIsChildOrdered(String name);

  Class<?> modelGetChildType(String name);

  /** Entities without ordered children keep this no-op. */
  default void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
  }

  List<String> modelGetAttributeNames();

  List<Object> modelGetAttributes();

  List<Object> modelGetAttribute(String name);

  void modelAddAttribute(String name, Object value);

  void modelRemoveAttribute(String name, Object value);

  boolean modelIsSingleValueAttribute(String name);

  Class<?> modelGetAttributeType(String name);

  List<String> modelGetReferenceNames();

  List<IClassEntity> modelGetReferences();

  List<IClassEntity> modelGetReferences(String name);

  void modelAddReference(String name, IClassEntity reference);

  void modelRemoveReference(String name, IClassEntity reference);

  boolean modelIsSingleValueReference(String name);

  boolean modelIsReferenceAtpSplitable(String name);

  boolean modelIsReferenceAutosarOrig(String name);

  boolean modelIsReferenceOrdered(String name);

  Class<?> modelGetReferenceType(String name);

  /** Entities without ordered references keep this no-op. */
  default void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
  }

  /** Entities without references into the data model (XDM references) have none. */
  default List<String> modelGetXDMReferenceNames() {
    return Collections.emptyList();
  }

  List<String> modelGetXDMReferenceValues(String name);

  void modelAddXDMReferenceValue(String name, String value);

  void modelRemoveXDMReference(String name, String value);
}
