// Stand-in for the host studio's interface of the same name (the studio itself is not available).
package lorlara.tresos.datamodel2.asc.attribute;

/** Names used in the AUTOSAR part of the data model. */
public interface IAutosarConstants {

  /** The type of a container node. */
  String TYPE_DATA_CONTAINER = "CONTAINER";
}
