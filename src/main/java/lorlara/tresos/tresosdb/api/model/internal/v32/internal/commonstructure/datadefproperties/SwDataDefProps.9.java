package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A persistent entity with four optional references. The text-props link is stored on the
 * CMN_SwTextProps row. The pointer and service-argument links are read through a join on
 * CMN_SwDataDefProps columns and are never written from this side.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {
  private ISwTextProps m_swTextProps = null;
  
  private ISwPointer m_swPointer0 = null;
  
  private ISwServiceArg m_swServiceArg = null;
  
  private INvBlockDataPrototype m_nvBlockDataPrototype = null;
  
  /**
   * Set/create reference to ISwTextProps. Sets bidirectional reference (if necessary).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   */
  protected void setSwTextProps_(final ISwTextProps swTextProps) {
    // This compiles without a throws clause, so TresosDBException is unchecked and passes straight
    // through here.
    this.setSwTextProps(swTextProps);
  }
  
  /**
   * Get reference to ISwTextProps or null if reference not set.
   * 
   * @return
   * 				the referenced ISwTextProps
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected SwTextProps getSwTextProps_() {
    // The cast throws ClassCastException when the reference is another ISwTextProps
    // implementation.
    this.dbLoadSwTextProps(false);
    return ((SwTextProps) this.m_swTextProps);
  }
  
  /**
   * Set/create reference to ISwTextProps. Sets bidirectional reference (if necessary).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   */
  @Override
  public void setSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    // Loading first makes the equality check compare against the stored value rather than an
    // unloaded null.
    this.dbLoadSwTextProps(false);
    if ((this.m_swTextProps == swTextProps)) {
      return;
    }
    this.checkSetSwTextProps(swTextProps);
    // Reaching here with null means the current value was not null, because the equality check
    // above already returned otherwise. The SwTextProps side updates both directions.
    if ((swTextProps == null)) {
      ((SwTextProps) this.m_swTextProps).nonRecursiveSetSwDataDefProps(null);
    } else {
      ((SwTextProps) swTextProps).nonRecursiveSetSwDataDefProps(this);
    }
  }
  
  /**
   * Set reference to ISwTextProps non recursively. Does not update inverse reference (if necessary).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   */
  public void nonRecursiveSetSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    this.dbLoadSwTextProps(false);
    if ((this.m_swTextProps == swTextProps)) {
      return;
    }
    this.m_swTextProps = swTextProps;
    // Clearing only drops the in-memory link. Only a non-null value is written to the database.
    if ((this.m_swTextProps != null)) {
      this.dbSetSwTextProps(this.m_swTextProps);
    }
  }
  
  /**
   * Check if reference to ISwTextProps can be set. Checks if references to other objects are valid (multiple references to 'root' objects are forbidden).
   * 
   * @param swTextProps
   * 				the referenced ISwTextProps
   * @throws TresosDBException if reference cannot be set
   */
  private void checkSetSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    if ((swTextProps == null)) {
      return;
    }
    // A child that is already in a database without a parent is a root, and a root cannot become a
    // child.
    final IClassEntity parent = ((IClassEntity) swTextProps).modelGetParent();
    if (((swTextProps.dbGetTresosDB() != null) && (parent == null))) {
      throw new TresosDBException(3, "Cannot add root entity as child");
    }
    // The check applies only when both sides are in a database. A transient entity on either side
    // passes.
    if (((this.dbGetTresosDB() != null) && (swTextProps.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != swTextProps.dbGetTresosDB())) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Unset all bidirectional references to ISwTextProps.
   */
  protected void unsetAllSwTextProps() throws TresosDBException {
    // Unsetting removes the link in both directions through the SwTextProps side.
    this.setSwTextProps(null);
  }
  
  /**
   * Get reference to ISwTextProps or null if reference not set.
   * 
   * @return
   * 				the referenced ISwTextProps
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  @Override
  public ISwTextProps getSwTextProps() throws TresosDBException {
    this.dbLoadSwTextProps(false);
    return this.m_swTextProps;
  }
  
  /**
   * Check if reference to ISwTextProps is set, e.g. calling 'get' does not return null.
   * 
   * @return
   * 				true if reference to ISwTextProps is set
   */
  @Override
  public boolean isSwTextPropsValid() throws TresosDBException {
    this.dbLoadSwTextProps(false);
    return (this.m_swTextProps != null);
  }
  
  /**
   * Checks if reference to ISwTextProps is optional.
   * 
   * @return
   * 				true if reference is optional and can be set to null
   */
  @Override
  public boolean isSwTextPropsOptional() {
    return true;
  }
  
  /**
   * Save a reference to a ISwTextProps.
   * 
   * @param swTextProps 
   * 				the ISwTextProps to save the reference to
   */
  private void dbSetSwTextProps(final ISwTextProps swTextProps) throws TresosDBException {
    // Ref 3 saves an unsaved child but does not save an already persistent one again.
    this.dbSetSwTextProps(swTextProps, 3);
  }
  
  /**
   * Save a reference to a ISwTextProps.
   * 
   * @param swTextProps 
   * 				the ISwTextProps to save the reference to
   * @param ref
   * 				indicates if referenced objects are also to be saved
   */
  private void dbSetSwTextProps(final ISwTextProps swTextProps, final int ref) throws TresosDBException {
    // Nothing is written for a transient owner. dbSaveSwTextProps writes the link once this entity
    // is persistent.
    if ((this.dbIsPersistent() == true)) {
      final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        // An unsaved child is saved first so that dbGetId returns its row id for the update below.
        if ((swTextProps.dbIsPersistent() == false)) {
          ((IPersistentEntity) swTextProps).dbSave(this.m_tresosDB, ref);
        } else {
          // an already persistent ISwTextProps is saved again only for ref 2
          if ((ref == 2)) {
            ((IPersistentEntity) swTextProps).dbSave(this.m_tresosDB, ref);
          }
        }
        final long otherId = swTextProps.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwTextProps");
        try {
          // The statement is built once and then reused under this name for every SwDataDefProps.
          if ((query == null)) {
            query = accessor.createPreparedStatement("SwDataDefProps_dbSetSwTextProps", accessor.createUpdateRow("CMN_SwTextProps", "ID", null, new String[] {"SwTextProps_SwDataDefProps_ID"}));
          }
          // Parameter 1 is the value for SwTextProps_SwDataDefProps_ID (this id), and parameter 2
          // selects the row by ID (the child's id).
          query.setLong(1, this.m_dbId);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
        } catch (final SQLException e) {
          // Failures are queued on the TresosDB rather than thrown. The in-memory reference stays
          // set even if the row was not updated.
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (final TresosDBException e) {
          this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Load all contained ISwTextProps elements from database or cache.
   * 
   * @param recurse
   *          	set to true if database is to be accessed (or cache to be set up) for children
   */
  protected void dbLoadSwTextProps(final boolean recurse) {
    if ((this.dbIsPersistent() == true)) {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // The load runs once per type for flag 19 unless recurse forces it again. This number must
        // match the one passed to setLoaded below.
        if ((recurse || (cache.isLoaded(this.dbGetType(), 19) == false))) {
          // swFillCharacter is read along with each SwTextProps row.
          List<String> dbLoadAttributes = Arrays.asList(new String[] {"swFillCharacter"});
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwTextProps");
          try {
            if ((query == null)) {
              query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwTextProps", accessor.createSelectRow("CMN_SwTextProps", "ID", null, "SwTextProps_SwDataDefProps_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
            }
            List<Pair<Long, ISwTextProps>> referencedIds = new ArrayList<Pair<Long, ISwTextProps>>();
            SwTextProps.dbClassLoadSwTextProps(this.m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
            // The field is cleared before the results are handed out, so an owner with no row
            // keeps null. Every owner of this type gets its reference from this one class-wide
            // query.
            this.m_swTextProps = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (final Pair<Long, ISwTextProps> referencedId : referencedIds) {
              final long id = (((Long) referencedId.getFirst()).longValue());
              ISwDataDefProps other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              // The owner class is loaded from the database at most once per call, however many
              // owners are missing from the cache.
              if (((other == null) && (isDbClassLoadSwDataDefProps == false))) {
                this.dbClassLoadSwDataDefProps(this.m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              }
              // A row whose owner is still not in the cache after that load is skipped.
              if ((other instanceof SwDataDefProps)) {
                ((SwDataDefProps) other).m_swTextProps = referencedId.getLast();
              }
            }
            // The flag is set only after every row has been handed out. On an exception it stays
            // unset, so the next access queries again.
            cache.setLoaded(this.dbGetType(), 19);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Save reference to ISwTextProps (if set).
   * 
   * @param ref
   *		indicates if referenced objects are also to be saved
   */
  protected void dbSaveSwTextProps(final int ref) throws TresosDBException {
    // Nothing is written when no reference is set, so an unset link leaves the stored row as it
    // is.
    if (((this.dbIsPersistent() == true) && (this.m_swTextProps != null))) {
      this.dbSetSwTextProps(this.m_swTextProps, ref);
    }
  }
  
  /**
   * Set/create reference to ISwPointer. Sets bidirectional reference (if necessary).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   */
  protected void setSwPointer0_(final ISwPointer swPointer0) {
    this.setSwPointer0(swPointer0);
  }
  
  /**
   * Get reference to ISwPointer or null if reference not set.
   * 
   * @return
   * 				the referenced ISwPointer
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected SwPointer getSwPointer0_() {
    this.dbLoadSwPointer0(false);
    return ((SwPointer) this.m_swPointer0);
  }
  
  /**
   * Set/create reference to ISwPointer. Sets bidirectional reference (if necessary).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   */
  @Override
  public void setSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    // Loading first makes the equality check compare against the stored value.
    this.dbLoadSwPointer0(false);
    if ((this.m_swPointer0 == swPointer0)) {
      return;
    }
    this.checkSetSwPointer0(swPointer0);
    this.nonRecursiveSetSwPointer0(swPointer0);
  }
  
  /**
   * Set reference to ISwPointer non recursively. Does not update inverse reference (if necessary).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   */
  public void nonRecursiveSetSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    this.dbLoadSwPointer0(false);
    if ((this.m_swPointer0 == swPointer0)) {
      return;
    }
    final ISwPointer old = this.m_swPointer0;
    // The old pointer drops its back reference before anything else changes, so it no longer
    // points here.
    if ((old instanceof SwPointer)) {
      ((SwPointer) old).nonRecursiveSetSwDataDefProps(null);
    }
    if ((swPointer0 == null)) {
      this.m_swPointer0 = null;
      // Unsetting the pointer deletes this entity from the database and then detaches it from its
      // TresosDB, so this object only lives while a pointer holds it. The assignment below then
      // stores null again, which changes nothing.
      this.dbUnsetSwPointer0(old);
      this.dbSetTresosDB(null);
    }
    this.m_swPointer0 = swPointer0;
    if ((this.m_swPointer0 != null)) {
      // This must run before the pointer's back reference is switched to this object. Afterwards
      // getSwDataDefProps would return this, and the call would unset and delete this entity
      // instead of the pointer's previous owner.
      if ((this.m_swPointer0.getSwDataDefProps() instanceof SwDataDefProps)) {
        ((SwDataDefProps)this.m_swPointer0.getSwDataDefProps()).nonRecursiveSetSwPointer0(null);
      }
      if ((this.m_swPointer0 instanceof SwPointer)) {
        ((SwPointer) this.m_swPointer0).nonRecursiveSetSwDataDefProps(this);
      }
      // The owner joins whatever TresosDB the pointer belongs to, and becomes null when the
      // pointer is not in a database.
      this.dbSetTresosDB(this.m_swPointer0.dbGetTresosDB());
      this.dbSetSwPointer0(this.m_swPointer0);
    }
  }
  
  /**
   * Check if reference to ISwPointer can be set. Checks if references to other objects are valid (multiple references to 'root' objects are forbidden).
   * 
   * @param swPointer0
   * 				the referenced ISwPointer
   * @throws TresosDBException if reference cannot be set
   */
  private void checkSetSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    if ((swPointer0 == null)) {
      return;
    }
    // The check is on this side: an entity in a database without a parent is a root, and a root
    // cannot take a pointer as parent.
    if (((this.dbGetTresosDB() != null) && (this.modelHasParent() == false))) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    if (((this.dbGetTresosDB() != null) && (swPointer0.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != swPointer0.dbGetTresosDB())) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Unset all bidirectional references to ISwPointer.
   */
  protected void unsetAllSwPointer0() throws TresosDBException {
    // Unsetting the pointer deletes this entity from the database as well.
    this.setSwPointer0(null);
  }
  
  /**
   * Get reference to ISwPointer or null if reference not set.
   * 
   * @return
   * 				the referenced ISwPointer
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  @Override
  public ISwPointer getSwPointer0() throws TresosDBException {
    this.dbLoadSwPointer0(false);
    return this.m_swPointer0;
  }
  
  /**
   * Check if reference to ISwPointer is set, e.g. calling 'get' does not return null.
   * 
   * @return
   * 				true if reference to ISwPointer is set
   */
  @Override
  public boolean isSwPointer0Valid() throws TresosDBException {
    this.dbLoadSwPointer0(false);
    return (this.m_swPointer0 != null);
  }
  
  /**
   * Checks if reference to ISwPointer is optional.
   * 
   * @return
   * 				true if reference is optional and can be set to null
   */
  @Override
  public boolean isSwPointer0Optional() {
    return true;
  }
  
  /**
   * Save a reference to a ISwPointer.
   */
  private void dbSetSwPointer0(final ISwPointer swPointer0) throws TresosDBException {
    // Ref 3 is passed on, but the two-argument overload does nothing.
    this.dbSetSwPointer0(swPointer0, 3);
  }
  
  /**
   * The reference to ISwPointer is not saved from this side, so this does nothing.
   * 
   * @param swPointer0 
   * 				the referenced ISwPointer
   * @param ref
   * 				indicates if referenced objects are also to be saved
   */
  private void dbSetSwPointer0(final ISwPointer swPointer0, final int ref) throws TresosDBException {
  }
  
  /**
   * Delete this entity from database when its ISwPointer is unset.
   * 
   * @param swPointer0
   * 				the ISwPointer that was unset
   */
  private void dbUnsetSwPointer0(final ISwPointer swPointer0) {
    this.dbDelete();
  }
  
  /**
   * Load all contained ISwPointer elements from database or cache.
   * 
   * @param recurse
   *          	set to true if database is to be accessed (or cache to be set up) for children
   */
  protected void dbLoadSwPointer0(final boolean recurse) throws TresosDBException {
    if ((this.dbIsPersistent() == true)) {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 20 separates this load from the other references and must match setLoaded below.
        if ((recurse || (cache.isLoaded(this.dbGetType(), 20) == false))) {
          List<String> dbLoadAttributes = Arrays.asList(new String[] {});
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwPointer0");
          try {
            if ((query == null)) {
              // This selects the pointer ids joined through SwDataDefProps_SwPointer0_ID. The
              // attribute list is empty, so only the ids are read.
              query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwPointer0", accessor.createSelectIdsFromJoin("CMN_SwPointer", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_SwPointer0_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
            }
            List<Pair<Long, ISwPointer>> referencedIds = new ArrayList<Pair<Long, ISwPointer>>();
            SwPointer.dbClassLoadSwPointer(this.m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
            this.m_swPointer0 = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (final Pair<Long, ISwPointer> referencedId : referencedIds) {
              final long id = (((Long) referencedId.getFirst()).longValue());
              ISwDataDefProps other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              if (((other == null) && (isDbClassLoadSwDataDefProps == false))) {
                this.dbClassLoadSwDataDefProps(this.m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              }
              if ((other instanceof SwDataDefProps)) {
                ((SwDataDefProps) other).m_swPointer0 = referencedId.getLast();
              }
            }
            cache.setLoaded(this.dbGetType(), 20);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Save reference to ISwPointer (if set).
   * 
   * @param ref
   *		indicates if referenced objects are also to be saved
   */
  protected void dbSaveSwPointer0(final int ref) throws TresosDBException {
    if (((this.dbIsPersistent() == true) && (this.m_swPointer0 != null))) {
      // This calls an empty overload, so saving writes nothing for the pointer.
      this.dbSetSwPointer0(this.m_swPointer0, ref);
    }
  }
  
  /**
   * Set/create reference to ISwServiceArg. Sets bidirectional reference (if necessary).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   */
  protected void setSwServiceArg_(final ISwServiceArg swServiceArg) {
    this.setSwServiceArg(swServiceArg);
  }
  
  /**
   * Get reference to ISwServiceArg or null if reference not set.
   * 
   * @return
   * 				the referenced ISwServiceArg
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected SwServiceArg getSwServiceArg_() {
    this.dbLoadSwServiceArg(false);
    return ((SwServiceArg) this.m_swServiceArg);
  }
  
  /**
   * Set/create reference to ISwServiceArg. Sets bidirectional reference (if necessary).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   */
  @Override
  public void setSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    if ((this.m_swServiceArg == swServiceArg)) {
      return;
    }
    this.checkSetSwServiceArg(swServiceArg);
    this.nonRecursiveSetSwServiceArg(swServiceArg);
  }
  
  /**
   * Set reference to ISwServiceArg non recursively. Does not update inverse reference (if necessary).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   */
  public void nonRecursiveSetSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    if ((this.m_swServiceArg == swServiceArg)) {
      return;
    }
    final ISwServiceArg old = this.m_swServiceArg;
    // The old argument drops its back reference before anything else changes.
    if ((old instanceof SwServiceArg)) {
      ((SwServiceArg) old).nonRecursiveSetSwDataDefProps(null);
    }
    if ((swServiceArg == null)) {
      this.m_swServiceArg = null;
      // Unsetting the service argument deletes this entity from the database and detaches it from
      // its TresosDB.
      this.dbUnsetSwServiceArg(old);
      this.dbSetTresosDB(null);
    }
    this.m_swServiceArg = swServiceArg;
    if ((this.m_swServiceArg != null)) {
      // The same order as for the pointer applies: the argument's previous owner is released and
      // deleted before the back reference to this is set.
      if ((this.m_swServiceArg.getSwDataDefProps() instanceof SwDataDefProps)) {
        ((SwDataDefProps)this.m_swServiceArg.getSwDataDefProps()).nonRecursiveSetSwServiceArg(null);
      }
      if ((this.m_swServiceArg instanceof SwServiceArg)) {
        ((SwServiceArg) this.m_swServiceArg).nonRecursiveSetSwDataDefProps(this);
      }
      this.dbSetTresosDB(this.m_swServiceArg.dbGetTresosDB());
      this.dbSetSwServiceArg(this.m_swServiceArg);
    }
  }
  
  /**
   * Check if reference to ISwServiceArg can be set. Checks if references to other objects are valid (multiple references to 'root' objects are forbidden).
   * 
   * @param swServiceArg
   * 				the referenced ISwServiceArg
   * @throws TresosDBException if reference cannot be set
   */
  private void checkSetSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    if ((swServiceArg == null)) {
      return;
    }
    // A root SwDataDefProps cannot take a service argument as parent.
    if (((this.dbGetTresosDB() != null) && (this.modelHasParent() == false))) {
      throw new TresosDBException(3, "Cannot set parent of root entity");
    }
    if (((this.dbGetTresosDB() != null) && (swServiceArg.dbGetTresosDB() != null))) {
      if ((this.dbGetTresosDB() != swServiceArg.dbGetTresosDB())) {
        throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
      }
    }
  }
  
  /**
   * Unset all bidirectional references to ISwServiceArg.
   */
  protected void unsetAllSwServiceArg() throws TresosDBException {
    // Unsetting the service argument deletes this entity from the database as well.
    this.setSwServiceArg(null);
  }
  
  /**
   * Get reference to ISwServiceArg or null if reference not set.
   * 
   * @return
   * 				the referenced ISwServiceArg
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  @Override
  public ISwServiceArg getSwServiceArg() throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    return this.m_swServiceArg;
  }
  
  /**
   * Check if reference to ISwServiceArg is set, e.g. calling 'get' does not return null.
   * 
   * @return
   * 				true if reference to ISwServiceArg is set
   */
  @Override
  public boolean isSwServiceArgValid() throws TresosDBException {
    this.dbLoadSwServiceArg(false);
    return (this.m_swServiceArg != null);
  }
  
  /**
   * Checks if reference to ISwServiceArg is optional.
   * 
   * @return
   * 				true if reference is optional and can be set to null
   */
  @Override
  public boolean isSwServiceArgOptional() {
    return true;
  }
  
  /**
   * Save a reference to a ISwServiceArg.
   */
  private void dbSetSwServiceArg(final ISwServiceArg swServiceArg) throws TresosDBException {
    this.dbSetSwServiceArg(swServiceArg, 3);
  }
  
  /**
   * The reference to ISwServiceArg is not saved from this side, so this does nothing.
   * 
   * @param swServiceArg 
   * 				the referenced ISwServiceArg
   * @param ref
   * 				indicates if referenced objects are also to be saved
   */
  private void dbSetSwServiceArg(final ISwServiceArg swServiceArg, final int ref) throws TresosDBException {
  }
  
  /**
   * Delete this entity from database when its ISwServiceArg is unset.
   * 
   * @param swServiceArg
   * 				the ISwServiceArg that was unset
   */
  private void dbUnsetSwServiceArg(final ISwServiceArg swServiceArg) {
    this.dbDelete();
  }
  
  /**
   * Load all contained ISwServiceArg elements from database or cache.
   * 
   * @param recurse
   *          	set to true if database is to be accessed (or cache to be set up) for children
   */
  protected void dbLoadSwServiceArg(final boolean recurse) throws TresosDBException {
    if ((this.dbIsPersistent() == true)) {
      DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        // Flag 21 separates this load from the other references and must match setLoaded below.
        if ((recurse || (cache.isLoaded(this.dbGetType(), 21) == false))) {
          List<String> dbLoadAttributes = Arrays.asList(new String[] {"shortName", "category", "uuid"});
          PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwServiceArg");
          try {
            if ((query == null)) {
              // This selects the argument ids joined through SwDataDefProps_SwServiceArg_ID and
              // loads shortName, category and uuid with them.
              query = accessor.createPreparedStatement("SwDataDefProps_dbLoadSwServiceArg", accessor.createSelectIdsFromJoin("CMN_SwServiceArg", "ID", null, "CMN_SwDataDefProps", "ID", "SwDataDefProps_SwServiceArg_ID", dbLoadAttributes.toArray(new String[dbLoadAttributes.size()])));
            }
            List<Pair<Long, ISwServiceArg>> referencedIds = new ArrayList<Pair<Long, ISwServiceArg>>();
            SwServiceArg.dbClassLoadSwServiceArg(this.m_tresosDB, query, dbLoadAttributes, recurse, referencedIds);
            this.m_swServiceArg = null;
            boolean isDbClassLoadSwDataDefProps = false;
            for (final Pair<Long, ISwServiceArg> referencedId : referencedIds) {
              final long id = (((Long) referencedId.getFirst()).longValue());
              ISwDataDefProps other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              if (((other == null) && (isDbClassLoadSwDataDefProps == false))) {
                this.dbClassLoadSwDataDefProps(this.m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = ((ISwDataDefProps) cache.getEntity(this.dbGetType(), id));
              }
              if ((other instanceof SwDataDefProps)) {
                ((SwDataDefProps) other).m_swServiceArg = referencedId.getLast();
              }
            }
            cache.setLoaded(this.dbGetType(), 21);
          } catch (final TresosDBException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
        }
      }
    }
  }
  
  /**
   * Save reference to ISwServiceArg (if set).
   * 
   * @param ref
   *		indicates if referenced objects are also to be saved
   */
  protected void dbSaveSwServiceArg(final int ref) throws TresosDBException {
    if (((this.dbIsPersistent() == true) && (this.m_swServiceArg != null))) {
      // This calls an empty overload, so saving writes nothing for the service argument.
      this.dbSetSwServiceArg(this.m_swServiceArg, ref);
    }
  }
  
  /**
   * Set/create reference to INvBlockDataPrototype. Sets bidirectional reference (if necessary).
   * 
   * @param nvBlockDataPrototype
   * 				the referenced INvBlockDataPrototype
   */
  protected void setNvBlockDataPrototype_(final INvBlockDataPrototype nvBlockDataPrototype) {
    this.setNvBlockDataPrototype(nvBlockDataPrototype);
  }
  
  /**
   * Get reference to INvBlockDataPrototype or null if reference not set.
   * 
   * @return
   * 				the referenced INvBlockDataPrototype
   * @throws TresosDBException
   * 				exception thrown when accessing referenced object, e.g. on reading from database
   */
  protected NvBlockDataPrototype getNvBlockDataPrototype_() {
    this.dbLoadNvBlockDataPrototype(false);
    return ((NvBlockDataPrototype) this.m_nvBlockDataPrototype);
  }
  
  /**
   * Set/create reference to INvBlockDataPrototype. Sets bidirectional reference (if necessary).
   * 
   * @param nvBlockDataPrototype
   * 				the referenced INvBlockDataPrototype
   */
  @Override
  public void setNvBlockDataPrototype(final INvBlockDataPrototype nvBlockDataPrototype) throws TresosDBException {
    // Loading first makes the equality check compare against the stored value, and an identical
    // value returns without any checks.
    this.dbLoadNvBlockDataPrototype(false);
    if ((this.m_nvBlockDataPrototype == nvBlockDataPrototype)) {
      return;
    }
    this.checkSetNvBlockDataPrototype(nvBlockDataPrototype);
    this.nonRecursiveSetNvBlockDataPrototype(nvBlockDataPrototype);
  }
}
