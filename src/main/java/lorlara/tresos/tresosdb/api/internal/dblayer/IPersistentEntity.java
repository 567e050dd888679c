package lorlara.tresos.tresosdb.api.internal.dblayer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.TresosDB;

/**
 * Interface of internal entity classes used in persitent TresosDB implementations.
 */
public interface IPersistentEntity extends IEntity {
  
  /** options for <code>dbSave</code> */
  final int SAVE_CONTAINMENTS = 1; // force saving containments
  /**
   * The option values are distinct powers of two. Example: SAVE_CONTAINMENTS | SAVE_ASSOCIATIONS
   * gives 3, and each flag can be tested separately with a bitwise AND.
   */
  final int SAVE_ASSOCIATIONS = 2; //force saving of associations

  /** the same options under the names the entities use: the entity row, its associations, both */
  final int DB_SAVE_ENTITY = SAVE_CONTAINMENTS;
  final int DB_SAVE_ASSOCIATIONS = SAVE_ASSOCIATIONS;
  final int DB_SAVE_BOTH = DB_SAVE_ENTITY | DB_SAVE_ASSOCIATIONS;
  
  /**
   * load existing object.
   * 
   * @return true if object has been loaded, otherwise false
   */
  boolean dbLoad() throws TresosDBException;

  /**
   * loads all objects referenced to from here
   */
  void dbLoadReferenced() throws TresosDBException;

  /**
   * save this object
   */
  void dbSave() throws TresosDBException;

  /**
   * save this object
   */
  void dbSave( TresosDB db ) throws TresosDBException;

  /**
   * @param options
   *          <ul>
   *          <li><tt>SAVE_CONTAINMENTS</tt> : force saving contained entities</li>
   *          <li><tt>SAVE_ASSOCIATIONS</tt> : force saving associated entities</li>
   *          </ul>
   */
  void dbSave( TresosDB db, int options ) throws TresosDBException;

  /**
   * delete this object
   */
  void dbDelete() throws TresosDBException;

  /**
   * @return Class object used for database accesses
   */
  Class<?> dbGetType();
}
