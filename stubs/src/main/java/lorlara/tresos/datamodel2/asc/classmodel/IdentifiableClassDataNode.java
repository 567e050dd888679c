// Stand-in for the host studio's class of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.asc.classmodel;

/** The node of an identifiable AUTOSAR object, named by its short name. */
public class IdentifiableClassDataNode extends ArObjectClassDataNode {

  public IdentifiableClassDataNode(IIdentifiableClassEntity entity) {
    super(entity);
  }
}
