/*
 * Maps one client communication-spec entity onto a row of the SWC2_RPortComSpec table, told apart
 * from other row types by its RPortComSpec_Type discriminator, and keeps the in-memory object and
 * that row in step. The static dbClassLoad methods turn query rows into cached instances, and
 * dbLoad fills the single double attribute. Lazy dbLoad* helpers bring in the operation reference
 * and the transformation child set for every cached instance at once. The operation reference is a
 * foreign-key column on the same row, the child set a foreign key on the child table, and per-type
 * loaded flags in the PersistentEntityCache guard both loads. Setters write through to the
 * database via dbSave once the entity has an id, while m_dbLoop suppresses that write-back during
 * loading; the model* methods expose the same data by string name for generic tree access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent work runs through the DatabaseAccessor of m_tresosDB and holds that accessor's
 * monitor; the attribute getters and setters also synchronize on this object.
 */
@SuppressWarnings("cast")
public class ClientComSpec extends AbstractRPortComSpec implements IPersistentEntity, IClientComSpec, IConstants, IModelElementNames{

// FORMATTER:OFF
  private long m_validMask = 0L;
  /**
   * constructor
   */
  public ClientComSpec() {
    // Creates an unattached instance with no database or id; newInstance returns objects built
    // this way.
    super();
  }
  
  @Override
  public Class<? extends IEntity> getClassType() {
    // Reports the public interface type, not this implementation class.
    return IClientComSpec.class;
  }
 
  /**
   * Resolved once when the class is initialised. Every insert and update writes it into
   * RPortComSpec_Type, and dbLoad compares it with column 2, so a row carrying any other
   * discriminator is refused there.
   */
  public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientComSpec.class);

  /**
   * Holds the number only; whether it counts as set is bit 0x01 of m_validMask. A value of 0.0
   * with that bit clear is treated as absent by modelGetAttribute and is saved as SQL NULL.
   */
  protected double m_endToEndCallResponseTimeout;
  /**
   * Binds to the database and row id, then loads the attribute at once through dbLoad, which runs
   * its own single-row query. dbClassLoadCreateClassClientComSpec picks this constructor
   * reflectively when no attribute list is given.
   */
  @Deprecated
  public ClientComSpec(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
  }

  /**
   * Reads the attribute from a result row the caller has already positioned, with the attribute
   * list giving the column positions, so no extra query is issued.
   */
  @Deprecated
  public ClientComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
  }
  @Override
  public void dbSetTresosDB(final TresosDB tresosDB) {
    // The identity check stops propagation when this database is already bound, so a repeated call
    // from a parent does not walk the child set again.
    if( m_tresosDB == tresosDB)
      return;
    super.dbSetTresosDB(tresosDB);
    // Only children already held in memory are re-bound; a null set means none have been read yet.
    if( m_transformationComSpecPropss != null)
      for( final ITransformationComSpecProps child : m_transformationComSpecPropss)
        ((AbstractARObject)child).dbSetTresosDB(tresosDB);
  }
  /**
   * Loads every row of SWC2_RPortComSpec whose discriminator maps to a client com spec. The select
   * is passed no attribute list, so each newly created instance runs its own dbLoad through the
   * two-argument constructor. The statement is cached under its key and built only on first use.
   */
  public static LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, boolean recurse) throws TresosDBException {

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement( "ClientComSpec_selectIds");
    if( selectIds == null) {
      selectIds = accessor.createPreparedStatement( "ClientComSpec_selectIds", //
          accessor.createSelectIds("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));
    }

    return dbClassLoadClientComSpec(tresosDB, selectIds, null, recurse);
  }

  /**
   * Returns the first entity from a query by id, or null when the row is missing, maps to another
   * type, or the query fails. SQL problems are queued on tresosDB rather than thrown.
   */
  public static IClientComSpec dbClassLoadClientComSpec(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    final PreparedStatement selectClassById = accessor.createPreparedStatement( "ClientComSpec_selectClassById", //
        accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", null));

    try {
      selectClassById.setLong( 1, id);
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }

    final LinkedHashSet<IClientComSpec> loadedClasses = dbClassLoadClientComSpec( tresosDB, selectClassById, null, recurse);
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
  }

  public static LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadClientComSpec(tresosDB, statement, attributes, recurse, null);
  }
  
  /**
   * Runs the statement while holding the accessor lock and turns each row into an entity; rows for
   * which creation yields null are skipped. When referingIds is given, each loaded object is
   * paired with the value in the row's last column, the id of the entity that refers to it. With
   * five columns, for example, getLong(5) supplies that id.
   */
  public static LinkedHashSet<IClientComSpec> dbClassLoadClientComSpec(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
      List<Pair<Long, IClientComSpec>> referingIds) {
    final LinkedHashSet<IClientComSpec> classes = new LinkedHashSet<IClientComSpec>();
    try {
      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();     
      synchronized (accessor) {
        ResultSet result = null;
        try {
          result = accessor.executeQuery(statement);
        } catch (TresosDBException e) {
          tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return classes;
        }
        if( result == null)
          return classes;
        // Stays -1 when no pairs are wanted, so column metadata is only queried when it is needed.
        final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
        while( result.next()) { 
          IClientComSpec o = dbClassLoadCreateClassClientComSpec( tresosDB, result, attributes);
          if( o == null)
            continue;
          classes.add( o);
          if( referingIds != null) {
            referingIds.add( new Pair<Long, IClientComSpec>( new Long( result.getLong( columns)), o));
          }
        }
        result.close();     
      }
      // Referenced data is loaded only after the result set is closed and the synchronized block
      // has been left, so the queries dbLoadReferenced issues start with this result finished.
      if (recurse) {
        for( final IClientComSpec o : classes) {
          ((IPersistentEntity) o).dbLoadReferenced();
        }
      }
      return classes;
    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return classes;
    }
  }
  /**
   * Column 1 holds the row id and column 2 the discriminator. The factory maps the discriminator
   * to a class, and an unknown type or one not assignable to IClientComSpec yields null so the
   * caller skips the row; subclasses are accepted. A cached instance is returned as it is, without
   * re-reading its columns. Otherwise one is created reflectively and registered in the cache, and
   * any reflection failure becomes an IllegalStateException.
   */
  private static IClientComSpec dbClassLoadCreateClassClientComSpec(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

    try {
      final long id = result.getLong( 1);

      final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      final String discriminator = result.getString( 2);
      final Class< ? > type = tresosDB.getFactory().getClass(discriminator);
      if( type == null || !IClientComSpec.class.isAssignableFrom( type))
        return null;

      // The cache is queried under AbstractRPortComSpec.class with the row id.
      IClientComSpec o = (IClientComSpec) accessor.getPersistentEntityCache().getEntity(AbstractRPortComSpec.class, id);
      if( o == null) {
        try {

          // Without an attribute list the (TresosDB, long) constructor loads by its own query;
          // with one, the four-argument constructor reads the current row directly.
          if (attributes == null) {
            final Constructor< ? > c = type.getConstructor(TresosDB.class, long.class);
            o = (IClientComSpec) c.newInstance( tresosDB, id);
          } else {
            final Constructor< ? > c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
            o = (IClientComSpec) c.newInstance( tresosDB, id, result, attributes);
          }

          accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        } catch (Exception e) {
          throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
        }
      }
      return o;

    } catch (SQLException e) {
      tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      return null;
    }
  }
  @Override
  public boolean dbLoad() throws TresosDBException {
    // Passing nulls forces dbLoad to run its own query for m_dbId.
    return dbLoad( null, null);
  }
  
  /**
   * Needs a non-negative id and a bound database, or it throws. When either argument is null it
   * queries its own single row holding just this attribute and closes that result afterwards; a
   * result passed in by the caller is left open. It returns false with an error queued for a wrong
   * discriminator or an SQL failure, and false without a queued error when the row is absent.
   */
  public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if( m_dbId < 0l)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    if( m_tresosDB == null)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {

      boolean ownQuery = false; 

      if( result == null || attributes == null) {
        ownQuery = true;

        PreparedStatement stmnt = accessor.getPreparedStatement( "ClientComSpec_selectClassSingleAttributes");
        final String[] attrs = new String[] {"endToEndCallResponseTimeout"};
        try {
          if( stmnt == null) {
            stmnt = accessor.createPreparedStatement( "ClientComSpec_selectClassSingleAttributes", //
                accessor.createSelectRowById("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", attrs));
          }
          // Replacing the list lets the column-index calculation below work the same way for both
          // paths.
          attributes = Arrays.asList(attrs);
          stmnt.setLong( 1, m_dbId);
          result = accessor.executeQuery(stmnt);
          // No row for this id means false, with nothing in memory changed.
          if( result == null || !result.next())
            return false;
        } catch (SQLException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        } catch (TresosDBException e) {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return false;
        }
      }

      try {
        final String discriminator = result.getString( 2);
        // An exact string comparison: only rows typed exactly as this class load here, and any
        // other value queues INVALID_TYPE.
        if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
          m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
          return false;
        }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
      }

      try {
        // While m_dbLoop is true, the setter calls below hit the early return in dbSave(refs), so
        // the value just read is not written straight back; the finally block always clears the
        // flag.
        m_dbLoop = true;

        // Attribute columns follow the id and the discriminator, so list position 0 maps to column
        // 3. With the list ["endToEndCallResponseTimeout"], indexOf gives 0 and idx is 0 + 3 = 3.
        int idx = attributes.indexOf("endToEndCallResponseTimeout") + 3;
        // The choice rests on the column's metadata type. Types.NULL marks the attribute invalid;
        // any other type reads it with getDouble and sets the valid bit through the setter.
        if( result.getMetaData().getColumnType( idx) != Types.NULL) {
          setEndToEndCallResponseTimeout(result.getDouble( idx));          
        } else {
          setEndToEndCallResponseTimeoutInvalid();
        }

        // Only a result set this method opened itself is closed here.
        if( ownQuery) {
          result.close();
        }
      } catch (SQLException e) {
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return false;
      } finally {
        m_dbLoop = false;
      }

      // Drops the custom attributes held in memory, so none are kept from before this load.
      m_customAttributes = null;
      return true;
    }
  }
  @Override
  public void dbLoadReferenced() throws TresosDBException {
    dbLoadAbstractRequiredPortPrototype(false);
    dbLoadOperation( false);
    dbLoadTransformationComSpecProps(false);
  }
  /*##########################################################################
   * Save stuff
   *##########################################################################*/
  @Override
  public void dbSave() throws TresosDBException {
    // This is the write-through entry the setters use. An entity without a database or id does
    // nothing here, so setters on a transient object only change memory.
    if( m_tresosDB == null || m_dbId < 0)
      return;
    dbSave( null, DB_SAVE_BOTH);
  }

  @Override
  public void dbSave(final TresosDB tresosDB) throws TresosDBException {
    // Saves into the given database with both the entity row and its associations.
    dbSave( tresosDB, DB_SAVE_BOTH);
  }
  @Override
  public void dbSave( TresosDB tresosDB, final int refs) throws TresosDBException {
    // True only while dbLoad is copying columns into fields; see the flag's use there.
    if( m_dbLoop)
      return;
    // An entity that already has a row in one database cannot be saved into another.
    if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
      throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must contain at least one bit of DB_SAVE_BOTH; a value of 0 is rejected.
    if( (refs & DB_SAVE_BOTH) == 0)
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    // An entity that is already persistent is not rewritten when a target TresosDB is passed. Only
    // refs == DB_SAVE_ASSOCIATIONS (references only) goes on. dbSave() passes null, so it reaches the update branch.
    if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
      return;

    // A null argument means the current database, and a non-null one binds the entity to it before
    // the parent check below.
    if( tresosDB == null)
      tresosDB = m_tresosDB;
    else
      m_tresosDB = tresosDB;

    // An entity with no parent passes, but a parent held by a different database, or by none,
    // throws.
    final IEntity parentEntity = (IEntity) modelGetParent();
    if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is committed or rolled back here only if this call began it; when the caller
    // already holds one, both steps are left to the caller, so nested saves join the outer
    // transaction.
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction) {
        accessor.beginTransaction();
      }

      // The association-only path needs an existing id. It rewrites the parent link, the operation
      // column and the children's foreign keys without touching the row's own columns.
      if( refs == DB_SAVE_ASSOCIATIONS) {
        if( m_dbId < 0) {
          throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
        }

  		dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
        dbSaveOperation( DB_SAVE_ASSOCIATIONS);
        dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
      } else if( m_dbId < 0) {
        // The insert binds the discriminator to parameter 1 and the timeout to parameter 2, or SQL
        // NULL when the value is invalid. Exactly one affected row is expected, and the new id
        // then comes from accessor.queryId. On any other count an error is queued and the method
        // returns before commit, so the finally block rolls back a transaction begun here.
        PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "ClientComSpec_insertSingleAttributes");
        try {
          if( insertSingleAttributes == null) {
            insertSingleAttributes = accessor.createPreparedStatement( "ClientComSpec_insertSingleAttributes", //
                accessor.createInsertRow("SWC2_RPortComSpec", "RPortComSpec_Type", new String[] { "endToEndCallResponseTimeout"}));
          }
          insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE);
          if( isEndToEndCallResponseTimeoutValid()) {
            insertSingleAttributes.setDouble( 2, getEndToEndCallResponseTimeout());                 
          } else {
            insertSingleAttributes.setNull( 2, Types.DOUBLE);
          }

          if( accessor.executeUpdate( insertSingleAttributes) != 1) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
            return;
          } else {
            m_dbId = accessor.queryId();
          }
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }

        // Custom attributes and cache registration both need the id just assigned. The first pass
        // over the children saves unsaved ones as entities and writes their foreign key; the
        // second, with DB_SAVE_ASSOCIATIONS, also has children that are already persistent save
        // their own associations.
        dbSaveCustomAttributes();
        accessor.getPersistentEntityCache().addEntity(this);

        dbSaveTransformationComSpecProps(DB_SAVE_ENTITY);
        if( (refs & DB_SAVE_ASSOCIATIONS) != 0) {

        	dbSaveAbstractRequiredPortPrototype(DB_SAVE_ASSOCIATIONS);
          dbSaveOperation( DB_SAVE_ASSOCIATIONS);
          dbSaveTransformationComSpecProps(DB_SAVE_ASSOCIATIONS);
        }
      }

      else {      
        // The update binds the discriminator to parameter 1, the timeout or NULL to parameter 2
        // and the row id to parameter 3, and anything other than one affected row queues an error
        // and returns.
        PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "ClientComSpec_updateSingleAttributes");
        try {
          if( updateSingleAttributes == null) {
            updateSingleAttributes = accessor.createPreparedStatement( "ClientComSpec_updateSingleAttributes", //
                accessor.createUpdateRow("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", new String[] { "endToEndCallResponseTimeout"}));
          }
          updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE);
          if( isEndToEndCallResponseTimeoutValid()) {
            updateSingleAttributes.setDouble( 2, getEndToEndCallResponseTimeout());                 
          } else {
            updateSingleAttributes.setNull( 2, Types.DOUBLE);
          }
          updateSingleAttributes.setLong( 3, m_dbId);
          if( accessor.executeUpdate( updateSingleAttributes) != 1) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_RPortComSpec"));
            return;
          }

        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
        }   

      }  

      // Commit is only reached when no step above returned early.
      if( !hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      // If the accessor still has a transaction this call began, the commit was not reached,
      // through an early return or an exception, and the work is rolled back.
      if( !hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }
  } 
  @Override
  public void dbDelete() throws TresosDBException {
    // Deleting a non-persistent entity is a no-op.
    if( !dbIsPersistent())
      return;
    // Links are cut before the row goes: children first, then the operation column is nulled, then
    // the parent link.
    unsetAllTransformationComSpecProps();
    unsetAllOperation();
    unsetAllAbstractRequiredPortPrototype();
    // Unsetting the parent may already have deleted this entity.
    if( !dbIsPersistent())
      return;
    // Custom attributes are removed before the entity's own row.
    dbDeleteCustomAttributes();

    final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    final boolean hasTransaction = accessor.hasTransaction();
    try {
      if( !hasTransaction) {
        accessor.beginTransaction();
      }

      {
        try {
          PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "ClientComSpec_removeSingleAttributes");
          if( removeSingleAttributes == null) {
            removeSingleAttributes = accessor.createPreparedStatement( "ClientComSpec_removeSingleAttributes", //
                accessor.deleteRowById("SWC2_RPortComSpec", "ID"));
          }
          removeSingleAttributes.setLong( 1, m_dbId);
          accessor.executeUpdate( removeSingleAttributes);
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      } 

      if( !hasTransaction) {
        accessor.commitTransaction();
      }
    } catch (SQLException e) {
      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
      if( !hasTransaction && accessor.hasTransaction()) {
        accessor.rollbackTransaction();
      }
    }

    // Afterwards the entity is out of the cache and detached, with no database and id -1, so later
    // dbSave() calls return at once.
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1l;
  }
  @Override
  public ITresosDBFactory dbGetFactory() {
    // Every instance returns the same factory singleton.
    return TresosDBFactory.getInstance();
  }  


  /**
   * Reference held in memory; for a persistent entity it is only meaningful after dbLoadOperation
   * has run.
   */
  private IClientServerOperation m_operation = null;
  /**
   * Null until the first load; dbLoadTransformationComSpecProps always leaves a non-null set
   * behind.
   */
  private LinkedHashSet<ITransformationComSpecProps> m_transformationComSpecPropss = null;  

  @Override
  public synchronized void setEndToEndCallResponseTimeout(final double endToEndCallResponseTimeout) throws TresosDBException {
    m_endToEndCallResponseTimeout = endToEndCallResponseTimeout;
    m_validMask |= 0x01l;
      
    dbSave();
  }

  @Override
  public synchronized double getEndToEndCallResponseTimeout() {
    return m_endToEndCallResponseTimeout;
  }

  @Override
  public synchronized double getValidEndToEndCallResponseTimeout() throws TresosDBException {
    if(!isEndToEndCallResponseTimeoutValid() )
       throw newInvalidQueryException("EndToEndCallResponseTimeout");
    return getEndToEndCallResponseTimeout();
  }

  @Override
  public synchronized boolean isEndToEndCallResponseTimeoutValid() {
    return (m_validMask & 0x01l) == 0x01l;
  }

  @Override
  public synchronized boolean isEndToEndCallResponseTimeoutOptional() {
    // The attribute may always be unset; unset is stored as SQL NULL.
    return true;
  }
  @Override
  public synchronized void setEndToEndCallResponseTimeoutInvalid() throws TresosDBException {
    // Only the bit is cleared. The number stays in the field but is no longer reported, and saves
    // write NULL for it.
    m_validMask &= ~0x01l;
    dbSave();
  }

  protected void setOperation_(final IClientServerOperation operation) {
    setOperation( operation);
  }  

  /**
   * Loads and validates like getOperation, then returns the reference cast to the implementation
   * class.
   */
  protected ClientServerOperation getOperation_() {
    dbLoadOperation(false);
    checkOperation();
    return (ClientServerOperation) m_operation;
  }


  @Override
  public void setOperation( final IClientServerOperation operation) throws TresosDBException {

    // Loading first means the comparison and the unset below act on the stored reference, not on
    // an unloaded null.
    dbLoadOperation(false);

    // Passing the current reference writes nothing.
    if( m_operation == operation)
      return;

    checkSetOperation(operation);
   
    // The old link is cleared before the new one is set, which resets m_dbIsSetOperation so
    // dbSetOperation does write. When going from A to B, for example, the unset writes NULL and
    // clears the flag, then B's id is written and the flag set again.
    if( m_operation != null)
      dbUnsetOperation(m_operation);

    m_operation = operation;

    if( m_operation != null)
      dbSetOperation(m_operation);
  }

  /**
   * Checks that the referenced operation is not saved in another TresosDB
   */
  private void checkSetOperation( final IClientServerOperation operation) throws TresosDBException {
    // Null is allowed, and the check only refuses when both sides are bound to different
    // databases; an unbound side on either end passes.
    if( operation == null)
      return;
    if( dbGetTresosDB() != null && operation.dbGetTresosDB() != null && dbGetTresosDB() != operation.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
  }

  protected void unsetAllOperation() throws TresosDBException {
    // Setting null clears the in-memory reference and, when the link is stored, writes NULL into
    // the column.
    setOperation(null);
  }

  @Override
  public IClientServerOperation getOperation() throws TresosDBException {

    dbLoadOperation(false);
    checkOperation();

    return m_operation;
  }

  @Override
  public IClientServerOperation getValidOperation() throws TresosDBException {
    // Throws when no operation is set, after the same loading and checking as getOperation.
    if(!isOperationValid() )
       throw newInvalidQueryException("Operation");
    return getOperation();
  }

  @Override
  public boolean isOperationValid() throws TresosDBException {
    dbLoadOperation(false);
    checkOperation();

    return m_operation != null;
  }

  @Override
  public boolean isOperationOptional() {
    return true;
  }

  private void checkOperation() throws TresosDBException {
    // If the referenced operation has been deleted while this entity is persistent, the reference
    // is dropped and NULL is written to the column, so getters do not hand out an operation that
    // is no longer persistent.
    if( dbIsPersistent() && m_operation != null && !m_operation.dbIsPersistent()) {
      setOperation( (IClientServerOperation) null);
    }
  }

  private void dbSetOperation( final IClientServerOperation operation) throws TresosDBException {
    dbSetOperation( operation, DB_SAVE_BOTH);
  }

  private boolean m_dbIsSetOperation = false;
  /**
   * Writes only for a persistent entity; a transient one keeps the reference in memory and
   * dbSaveOperation writes it later. Referencing an unsaved operation throws CODE_STATE. When
   * m_dbIsSetOperation is already true the write is skipped, and SQL errors are queued rather than
   * thrown.
   */
  private void dbSetOperation( final IClientServerOperation operation, final int ref) throws TresosDBException {
    if( dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if( !operation.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, //
                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "ClientComSpec", "operation", getNearestIdentifiableAsPath(), "IClientServerOperation"));
        } else if( !m_dbIsSetOperation) {
          final long otherId = operation.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbSetOperation");
          try {
            if( query == null) {
              query = accessor.createPreparedStatement("ClientComSpec_dbSetOperation", //
                  accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[] {"ClientComSpec_Operation_ID"}));
            }
            // Parameter 1 is the new value of ClientComSpec_Operation_ID and parameter 2 the id of
            // this row.
            query.setLong( 1, otherId);
            query.setLong( 2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetOperation = true;
          } catch (SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                    
          }
        }
      }
    }
  }

  /**
   * NULL is written only when the entity is persistent and the column is known to be set, but the
   * flag is cleared in every case.
   */
  private void dbUnsetOperation( final IClientServerOperation operation) {
    if( dbIsPersistent() && m_dbIsSetOperation) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbSetOperation");
        try {
          if( query == null) {
            query = accessor.createPreparedStatement("ClientComSpec_dbSetOperation", //
                accessor.createUpdateRow("SWC2_RPortComSpec", "ID", null, new String[] {"ClientComSpec_Operation_ID"}));
          }
          // The cleared column is bound as an SQL INTEGER NULL.
          query.setNull( 1, Types.INTEGER);
          query.setLong( 2, m_dbId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                    
        }

      }
    }
    m_dbIsSetOperation = false;
  }

  /**
   * One join query loads the operation references of every ClientComSpec row, not just this one,
   * and records them in cache flag 8 for this type; without recurse, later calls return as soon as
   * the flag is set. Each pair holds the referring row's id first and the loaded operation second.
   * The matching cached instances get m_operation and m_dbIsSetOperation set. A transient entity
   * skips all of this and keeps its in-memory reference.
   */
  protected void dbLoadOperation( final boolean recurse) {

    if( dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if( !recurse && cache.isLoaded(dbGetType(), 8)) {
          return;
        }

        // These operation columns are read by the join and passed to the operation loader.
        final List<String> dbLoadAttributesOperation = Arrays.asList(new String[] {"category", "uuid", "shortName", "diagArgIntegrity"});

        PreparedStatement query = accessor.getPreparedStatement("ClientComSpec_dbLoadOperation");
        try {
          if( query == null) {
            query = accessor.createPreparedStatement("ClientComSpec_dbLoadOperation", //
                accessor.createSelectIdsFromJoin("SWC2_ClientServerOperation", "ID", null, //
                    "SWC2_RPortComSpec", "ID", "ClientComSpec_Operation_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));
          }

          final List<Pair<Long, IClientServerOperation>> referencedIds = new ArrayList<Pair<Long, IClientServerOperation>>();
          ClientServerOperation.dbClassLoadClientServerOperation(m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);

          // This entity is cleared first; if its row has no operation it does not appear in the
          // results and stays null.
          m_operation = null;
          boolean isDbClassLoadClientComSpec = false;
          for (Pair<Long, IClientServerOperation> referencedId : referencedIds) {
            long id = referencedId.getFirst();
            IClientComSpec other = (IClientComSpec) cache.getEntity(dbGetType(), id);
            // A referring id missing from the cache triggers one bulk load of all ClientComSpec
            // rows per call, not one per id; an id still absent after that leaves its pair unused.
            if (other == null && !isDbClassLoadClientComSpec) {
              dbClassLoadClientComSpec(m_tresosDB, false);
              isDbClassLoadClientComSpec = true;
              other = (IClientComSpec) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof ClientComSpec) {
              ((ClientComSpec) other).m_operation = (IClientServerOperation) (referencedId.getLast());
              ((ClientComSpec) other).m_dbIsSetOperation = true;
            }
          }

          // Set only after the loop finishes; a TresosDBException skips it, so the next call
          // queries again.
          cache.setLoaded(dbGetType(), 8);
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

      }
    }

  }

  protected void dbSaveOperation(final int ref) throws TresosDBException {
      // Writes the link only when the entity is persistent and an operation is set.
      if( dbIsPersistent() && m_operation != null) {
      dbSetOperation(m_operation, ref);
    }
  }
 
  /**
   * Replaces the children: each current child is removed first, then each new one is added, and a
   * null argument simply leaves the set empty.
   */
  protected void setTransformationComSpecPropss_(final Set<ITransformationComSpecProps> transformationComSpecPropss) {
    final Set<? extends ITransformationComSpecProps> entities = getTransformationComSpecPropss();
    if(entities != null) {
       // The loop runs over a copy because removal changes the live set behind the unmodifiable
       // view.
       for( final ITransformationComSpecProps entity : new ArrayList<ITransformationComSpecProps>(entities))
           removeTransformationComSpecProps(entity);
    }

    if( transformationComSpecPropss != null)
          for( final ITransformationComSpecProps entity : transformationComSpecPropss)
              addTransformationComSpecProps( entity);
  }

  /**
   * Loads and then returns the same live set, cast on the assumption that every element is an
   * AbstractTransformationComSpecProps.
   */
  protected LinkedHashSet<AbstractTransformationComSpecProps> getTransformationComSpecPropss_() {
    dbLoadTransformationComSpecProps(false);
    Object result = m_transformationComSpecPropss;
    return (LinkedHashSet<AbstractTransformationComSpecProps>)result; 
  }
  @Override
  public void addTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
    // A null child fails the assertion and one already present is a no-op. After the root and
    // database checks, the link is made through the child's nonRecursiveSetClientComSpec rather
    // than by adding to the set here.
    Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
    dbLoadTransformationComSpecProps(false);
    if( m_transformationComSpecPropss.contains(transformationComSpecProps))
      return;
    
    checkAddTransformationComSpecProps(transformationComSpecProps);
    ((AbstractTransformationComSpecProps)transformationComSpecProps).nonRecursiveSetClientComSpec(this);
  }

  /**
   * Adds without the checks of addTransformationComSpecProps and writes the child's foreign key
   * when this entity is persistent. A duplicate leaves the set unchanged, and the key write is
   * skipped if that child is already tracked.
   */
  public void nonRecursiveAddTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
    dbLoadTransformationComSpecProps(false);
    m_transformationComSpecPropss.add(transformationComSpecProps);
    dbSetTransformationComSpecProps(transformationComSpecProps);
  }
  
  private void checkAddTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {

    if( transformationComSpecProps == null)
      return;

    // A child bound to a database but without a parent counts as a root and is refused; unbound
    // children are accepted.
    final IClassEntity parent = ((IClassEntity) transformationComSpecProps).modelGetParent();
    if( transformationComSpecProps.dbGetTresosDB() != null && parent == null) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
    }
    if( dbGetTresosDB() != null && transformationComSpecProps.dbGetTresosDB() != null && dbGetTresosDB() != transformationComSpecProps.dbGetTresosDB()) {
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

  }

  @Override
  public void removeTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
    Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
    dbLoadTransformationComSpecProps(false);
    if( m_transformationComSpecPropss.contains(transformationComSpecProps)) {
      m_transformationComSpecPropss.remove(transformationComSpecProps);
      transformationComSpecProps.setClientComSpec(null);
      dbUnsetTransformationComSpecProps(transformationComSpecProps);
    }
  }

  /**
   * Same as removeTransformationComSpecProps but leaves the child's own reference untouched.
   */
  public void nonRecursiveRemoveTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
    Assert.assertNotNull("transformationComSpecProps", transformationComSpecProps);
    dbLoadTransformationComSpecProps(false);
    if( m_transformationComSpecPropss.contains(transformationComSpecProps)) {
      m_transformationComSpecPropss.remove(transformationComSpecProps);
      dbUnsetTransformationComSpecProps(transformationComSpecProps);
    }
  }
  
  /**
   * Detaches every loaded child, iterating over a copy, and clears the set in one step at the end.
   */
  protected void unsetAllTransformationComSpecProps() throws TresosDBException {
    dbLoadTransformationComSpecProps(false);
    if( m_transformationComSpecPropss == null)
      return;
    for( final ITransformationComSpecProps transformationComSpecProps : new ArrayList<ITransformationComSpecProps>(m_transformationComSpecPropss)) {
      transformationComSpecProps.setClientComSpec((IClientComSpec)null);
      dbUnsetTransformationComSpecProps( transformationComSpecProps);
    }
    m_transformationComSpecPropss.clear();
  }
  @Override
  public Set<? extends ITransformationComSpecProps> getTransformationComSpecPropss() throws TresosDBException {
    dbLoadTransformationComSpecProps(false);
    // A read-only view of the live set, so later additions and removals show through it.
    return Collections.unmodifiableSet(m_transformationComSpecPropss);
  }

  @Override
  public boolean isTransformationComSpecPropsOptional() {
    return true;
  }

  private void dbSetTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps) throws TresosDBException {
    dbSetTransformationComSpecProps( transformationComSpecProps, DB_SAVE_BOTH);
  }

  /**
   * Children whose TransformationComSpecProps_ClientComSpec_ID is known to point at this row; the
   * loader fills it as well as dbSetTransformationComSpecProps.
   */
  private HashSet<ITransformationComSpecProps> m_dbIsSetTransformationComSpecPropss = new HashSet<ITransformationComSpecProps>(4);
  /**
   * For a persistent entity, an unsaved child is saved first, and a saved one is saved again only
   * for DB_SAVE_ASSOCIATIONS. Then this row's id goes into the child's foreign key, once per
   * tracked child, with parameter 1 this id and parameter 2 the child's id.
   */
  private void dbSetTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps, final int ref) throws TresosDBException {    
    if( dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        if( !transformationComSpecProps.dbIsPersistent()) {
          ((IPersistentEntity) transformationComSpecProps).dbSave( m_tresosDB, ref);
        } else if( ref == DB_SAVE_ASSOCIATIONS) {
          ((IPersistentEntity) transformationComSpecProps).dbSave( m_tresosDB, ref);
        }

        if( !m_dbIsSetTransformationComSpecPropss.contains(transformationComSpecProps)) {
          final long otherId = transformationComSpecProps.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement( "ClientComSpec_dbSetTransformationComSpecProps");
          try {
            if( query == null) {
              query = accessor.createPreparedStatement( "ClientComSpec_dbSetTransformationComSpecProps", //
                  accessor.createUpdateRow("SWC2_TransformationComSpecProps", "ID", null, new String[] {"TransformationComSpecProps_ClientComSpec_ID"}));
            }
            query.setLong( 1, m_dbId);
            query.setLong( 2, otherId);
            dbExecuteUpdate(query);
            m_dbIsSetTransformationComSpecPropss.add(transformationComSpecProps);
          } catch (SQLException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          } catch (TresosDBException e) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                    
          }
        }
      }
    }
  }
  /**
   * The foreign key is nulled only when both sides are persistent and the link is tracked, while
   * the tracking entry is removed in every case.
   */
  private void dbUnsetTransformationComSpecProps(final ITransformationComSpecProps transformationComSpecProps) {    
    if( dbIsPersistent() && transformationComSpecProps.dbIsPersistent() && m_dbIsSetTransformationComSpecPropss.contains(transformationComSpecProps)) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
        final long otherId = transformationComSpecProps.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement( "ClientComSpec_dbSetTransformationComSpecProps");
        try {
          if( query == null) {
            query = accessor.createPreparedStatement( "ClientComSpec_dbSetTransformationComSpecProps", //
                accessor.createUpdateRow("SWC2_TransformationComSpecProps", "ID", null, new String[] {"TransformationComSpecProps_ClientComSpec_ID"}));
          }
          query.setNull( 1, Types.INTEGER);
          query.setLong( 2, otherId);
          dbExecuteUpdate(query);
        } catch (SQLException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));                    
        }
      }
    }
    m_dbIsSetTransformationComSpecPropss.remove(transformationComSpecProps);
  }
  /**
   * Works like dbLoadOperation but with cache flag 9 and the child table: one query loads the
   * children of every ClientComSpec and hands each one, by its foreign-key value, to the cached
   * owner. When the flag is already set, a non-recursive call only ensures the set exists and
   * returns, while a recursive call discards this instance's set and reloads. A transient entity
   * or a failed query still ends with an empty set, so callers never see null.
   */
  protected void dbLoadTransformationComSpecProps( final boolean recurse) {

    if( dbIsPersistent()) {
      final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      final PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
        if( cache.isLoaded(dbGetType(), 9)) {
          if( !recurse ) {
            if (m_transformationComSpecPropss == null) {
              m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
            }
            return;
          } else {
            // Only this instance's set is reset; other owners receive add calls on the sets they
            // already hold.
            m_transformationComSpecPropss = null;
            
          }
        }

        // Sixteen child columns are read, and the select also carries the child's type column and
        // the foreign key, whose value ends up as the first element of each pair.
        final List<String> dbLoadAttributesTransformationComSpecProps = Arrays.asList( new String[] {"maxDeltaCounter", "windowSize", "disableEndToEndCheck", "maxErrorStateInit", "maxErrorStateInvalid", "maxErrorStateValid", "maxNoNewOrRepeatedData", "minOkStateInit", "minOkStateInvalid", "minOkStateValid", "syncCounterInit", "windowSizeValid", "windowSizeInvalid", "windowSizeInit", "clearFromValidToInvalid", "disableEndToEndStateMachine"});

        PreparedStatement query = accessor.getPreparedStatement( "ClientComSpec_dbLoadTransformationComSpecProps");
        try {
          if( query == null) {
            query = accessor.createPreparedStatement( "ClientComSpec_dbLoadTransformationComSpecProps", //
                accessor.createSelectRow("SWC2_TransformationComSpecProps", "ID", "TransformationComSpecProps_Type", "TransformationComSpecProps_ClientComSpec_ID", dbLoadAttributesTransformationComSpecProps.toArray(new String[dbLoadAttributesTransformationComSpecProps.size()])));
          }

          final List<Pair<Long, ITransformationComSpecProps>> referencedIds = new ArrayList<Pair<Long, ITransformationComSpecProps>>();
          AbstractTransformationComSpecProps.dbClassLoadAbstractTransformationComSpecProps(m_tresosDB, query, dbLoadAttributesTransformationComSpecProps, recurse, referencedIds);

          // As in dbLoadOperation, an owner missing from the cache triggers at most one bulk load
          // per call, and pairs whose owner is still absent are ignored.
          boolean isDbClassLoadClientComSpec = false;
          for (Pair<Long, ITransformationComSpecProps> referencedId : referencedIds) {
            final long id = referencedId.getFirst();
            IClientComSpec other = (IClientComSpec)cache.getEntity(dbGetType(), id);
            if (other == null && !isDbClassLoadClientComSpec) {
              dbClassLoadClientComSpec(m_tresosDB, false);
              isDbClassLoadClientComSpec = true;
              other = (IClientComSpec)cache.getEntity(dbGetType(), id);
            }
            if( other instanceof ClientComSpec) {
              if (((ClientComSpec) other).m_transformationComSpecPropss == null) {
                ((ClientComSpec)other).m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
              }
              ((ClientComSpec)other).m_transformationComSpecPropss.add(referencedId.getLast());
              ((ClientComSpec)other).m_dbIsSetTransformationComSpecPropss.add(referencedId.getLast());
            }
          }

          // Not reached after a TresosDBException, which is queued with FAILED_UPDATE status, so
          // the next call tries again.
          cache.setLoaded(dbGetType(), 9);
        } catch (TresosDBException e) {
          m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }

      }
    }
    
    // Guarantees a non-null set even when the database branch was skipped or failed.
    synchronized (this) {
      if (m_transformationComSpecPropss == null) {
        m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();
      }
    }
    
  }

  /**
   * Walks only the children held in memory; a set never loaded is replaced by an empty one and
   * nothing is written.
   */
  protected void dbSaveTransformationComSpecProps(final int ref) throws TresosDBException {
      if( dbIsPersistent()) {
      if( m_transformationComSpecPropss != null) {
        for( final ITransformationComSpecProps o : m_transformationComSpecPropss) {
          dbSetTransformationComSpecProps( o, ref);
        }
      } else {
        m_transformationComSpecPropss = new LinkedHashSet<ITransformationComSpecProps>();      
      }
    }
  }

  public static List<Class< ? extends IEntity>> getParentTypes() {

    // Lists four accepted parent types, while modelGetParent only ever returns the required port
    // prototype.
    return Arrays.asList(new Class[]{ //
      IARPackage.class, //
      IAUTOSAR.class, //
      IAbstractRequiredPortPrototype.class, //
      ISwComponentType.class }); //
  }
  
  @Override
  public IClassEntity modelGetParent() {
    // The parent comes solely from getAbstractRequiredPortPrototype, and the result is null when
    // none is set.
    IClassEntity parent;
    parent = (IClassEntity) getAbstractRequiredPortPrototype();
    if (parent != null) {
      return parent;
    } 
    return null;
  }
  
  @Override
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new ClientComSpec();
  }

  @Override
  public String modelGetName( IClassEntity entity) {
    // The role name is returned only for a transformation child whose parent is this entity; any
    // other entity gives null.
    if( entity instanceof ITransformationComSpecProps && entity.modelGetParent() == this)
      return "transformationComSpecProps";

    return null;
  }
  public boolean modelAcceptsChilds() {return true;}
  private static List<String> s_modelChildNames = null; 
  @Override
  public List<String> modelGetChildNames() {
    // Built on the first call and reused after that.
    if( s_modelChildNames == null) {
      final List<String> modelChildNames = Arrays.asList(new String[] { //
                                      "transformationComSpecProps" //
      });
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    return s_modelChildNames;
  } 

  @Override
  public List<IClassEntity> modelGetChilds() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Reading the children forces dbLoadTransformationComSpecProps first.
    results.addAll(getTransformationComSpecPropss_()); 
    return results;
  }
  @Override
  @SuppressWarnings("fallthrough")
  public  List<IClassEntity> modelGetChilds( final String name) { 
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // Only "transformationComSpecProps" is known here; any other name throws CODE_INVALID_TYPE,
    // and a null name throws NullPointerException from the string switch.
    switch( name) {
      case "transformationComSpecProps":
        results.addAll(getTransformationComSpecPropss_());
        return results;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
 
  @Override
  @SuppressWarnings("fallthrough")
  public void modelAddChild( final String name, final IClassEntity child) {
    switch( name) {
       case "transformationComSpecProps": 
         // A child of the wrong type throws before anything changes; otherwise this is
         // addTransformationComSpecProps.
         if( !( child instanceof ITransformationComSpecProps))
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
         addTransformationComSpecProps( (ITransformationComSpecProps) child);
         return;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override 
  @SuppressWarnings("fallthrough")
  public void modelRemoveChild( final String name, final IClassEntity child) {
    switch( name) {
       case "transformationComSpecProps": 
         if( !( child instanceof ITransformationComSpecProps))
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationComSpecProps.class.getSimpleName());
         // A child of the wrong type throws; otherwise this is removeTransformationComSpecProps.
         removeTransformationComSpecProps( (ITransformationComSpecProps) child);
         return;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }

  @Override
  @SuppressWarnings("fallthrough")
  public boolean modelIsSingleValueChild( final String name) {
    switch( name) {
         case "transformationComSpecProps": 
      // The children form a multi-valued set; the next two switches report it as neither
      // splittable nor ordered.
      return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  @SuppressWarnings("fallthrough")
  public boolean modelIsChildAtpSplitable( final String name) {
    switch( name) {
         case "transformationComSpecProps": 
      return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  @SuppressWarnings("fallthrough")
  public boolean modelIsChildOrdered( final String name) {
    switch( name) {
         case "transformationComSpecProps": 
      return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  private static List<String> s_modelReferenceNames = null;  
  public Class< ?> modelGetChildType( final String name) { 
    switch( name) {
         case "transformationComSpecProps": 
      // The declared element type for the one child role.
      return ITransformationComSpecProps.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  @Override
  public List<String> modelGetReferenceNames() {
    if( s_modelReferenceNames == null) {
      final List<String> modelReferenceNames = Arrays.asList(new String[] { //
                                      "operation" //
      });
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }

  public List<IClassEntity> modelGetReferences() {
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    // The list holds zero or one element, since the reference is single-valued.
    if( getOperation() != null) 
      results.add( (IClassEntity) getOperation()); 
    return results;
  }
  @Override
  @SuppressWarnings("fallthrough")
  public List<IClassEntity> modelGetReferences( final String name) { 
    final List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch( name) {
      case "operation":

        // With no operation the list comes back empty, never null.
        if( getOperation() != null) { 
          results.add( (IClassEntity) getOperation());
          return results;
        } else {
          return results;
        }
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  @SuppressWarnings("fallthrough")
  public boolean modelIsReferenceAtpSplitable( final String name) {
    switch( name) {
         case "operation": 
      return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }

  @Override
  @SuppressWarnings("fallthrough")
  public boolean modelIsReferenceAutosarOrig( final String name) {
    switch( name) {
         case "operation": 
      // The operation reference is the only one reported with true here.
      return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  @SuppressWarnings("fallthrough")
  public boolean modelIsReferenceOrdered( final String name) {
    switch( name) {
         case "operation": 
      return false;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override 
  @SuppressWarnings("fallthrough")
  public void modelAddReference( final String name, final IClassEntity ref) {
    switch( name) {
       case "operation": 
         if( !( ref instanceof IClientServerOperation))
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
         // Since the reference is single-valued, adding replaces any operation already set.
         setOperation( (IClientServerOperation) ref);
         return;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }

  @Override 
  @SuppressWarnings("fallthrough")
  public void modelRemoveReference( final String name, final IClassEntity ref) {
    switch( name) {
       case "operation": 
         if( !( ref instanceof IClientServerOperation))
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IClientServerOperation.class.getSimpleName());
         // ref is only type-checked; whatever operation is currently set is cleared, even if it is
         // a different one.
         setOperation( (IClientServerOperation) null);
         return;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }

  } 

  @Override
  @SuppressWarnings("fallthrough")
  public boolean modelIsSingleValueReference( final String name) {
    switch( name) {
         case "operation": 
      return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  private static List<String> s_modelAttributeNames = null;
  
  public Class< ?> modelGetReferenceType( final String name) { 
    switch( name) {
         case "operation": 
      return IClientServerOperation.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public List<String> modelGetAttributeNames() {
    if( s_modelAttributeNames == null) {
      final List<String> modelAttributeNames = Arrays.asList(new String[] { //
                                      "endToEndCallResponseTimeout" //
      });
      s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    return s_modelAttributeNames;
  }  
  @Override
  @SuppressWarnings("fallthrough")
  public List<Object> modelGetAttribute(String name) {
    final List<Object> results = new LinkedList<Object>();
    switch( name) {
      case "endToEndCallResponseTimeout": 
        // The list is empty when the value is invalid and holds one Double when it is valid.
        if( isEndToEndCallResponseTimeoutValid()) {
          results.add(Double.valueOf(getEndToEndCallResponseTimeout()));
          return results;
        } else {
          return results;
        }
       
      
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }  
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    // Returns values for all attribute names in the order of modelGetAttributeNames, here at most
    // one.
    if( isEndToEndCallResponseTimeoutValid())
      results.add(Double.valueOf(getEndToEndCallResponseTimeout()));
    return results;

  } 
  @Override 
  @SuppressWarnings("fallthrough")
  public void modelAddAttribute( String name, Object value) {
    switch( name) {
      case "endToEndCallResponseTimeout":
         // value must be a Double; another type throws ClassCastException and null throws
         // NullPointerException when unboxed.
         setEndToEndCallResponseTimeout(((Double) value).doubleValue());
         return;
      
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }

  @Override 
  @SuppressWarnings("fallthrough")
  public void modelRemoveAttribute( String name, Object value) {
    switch( name) {
    
      case "endToEndCallResponseTimeout":
         // value is ignored; the attribute is simply marked invalid, which also triggers a save.
         setEndToEndCallResponseTimeoutInvalid();
        return;
     default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

  } 
  @Override 
  @SuppressWarnings("fallthrough")
  public boolean modelIsSingleValueAttribute( String name) {
    switch( name) {
      case "endToEndCallResponseTimeout":
        return true;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }  
  @SuppressWarnings("fallthrough")
  public Class< ? > modelGetAttributeType( String name) {
    switch( name) {
         case "endToEndCallResponseTimeout":
        // Reported as the primitive double type.
        return double.class;
      default:
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  } 

  @Override
  public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Verification runs the inherited checks, then verifyClientComSpec, then each child with
    // recursive set to true. A null verifier adds MISSING_VERIFIER and any non-AbstractVerifier
    // adds INCOMPATIBLE_VERIFIER, but only when status is non-null.
    if( verifier instanceof AbstractVerifier) {
      super.verify(verifier, recursive, status);
      ((AbstractVerifier) verifier).verifyClientComSpec(this, status);
      if( recursive) {
        for (final ITransformationComSpecProps child : getTransformationComSpecPropss_()) {
          child.verify( verifier, true, status);
        }
      }        
    } else if( verifier == null) {
      if( status != null) status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ClientComSpec"));
    } else {
      if( status != null)  status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ClientComSpec"));
    }
  }

  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type together with the entity name
    // "ClientComSpec".
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientComSpec");
  }

  @Override
  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientComSpec", attributeName);
  }
//FORMATTER:ON
}
