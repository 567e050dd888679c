/*
 * Maps one IPduTriggering model element to a row of SYS_IPduTriggering and keeps its five
 * relations in step with foreign-key columns and link tables. The static dbClassLoad methods turn
 * query rows into instances and keep one instance per id through PersistentEntityCache. Each
 * relation's dbLoad method then fills that relation's field in every cached instance from a single
 * joined query and marks the relation as loaded for the type. Setters change the in-memory field
 * first and then write or delete the matching row, while m_dbIsSet flags and sets record which
 * links are already written. dbSave inserts or updates the row inside a transaction it opens only
 * when none is running, and losing the parent channel deletes the entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds three single attributes (shortName, category, uuid) handled through AbstractIdentifiable,
 * plus five relations: one IPdu reference, sets of signal triggerings and PDU ports, an owned
 * timing requirement child and a physical channel parent. An instance is either detached, with no
 * TresosDB and an id below zero, or bound to one database with its row id, and many methods begin
 * by checking which.
 */
public class IPduTriggering extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IIPduTriggering, IConstants, IModelElementNames {
   
   /**
    * Used by newInstance: the object gets a random UUID but no short name and no database binding.
    */
   protected IPduTriggering() {
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Rejects an empty short name through Assert before assigning it, then gives the element its
    * own random UUID.
    */
   public IPduTriggering(String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * Returns the public interface, while dbGetType returns the implementation class used as the
    * key for cache lookups and the per-relation loaded flags.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return IIPduTriggering.class;
   }
   
   @Override
   public Class<?> dbGetType() {
      return IPduTriggering.class;
   }
   
   /**
    * Creates the object for an existing row and reads its attributes with a query of its own;
    * dbClassLoadCreateClassIPduTriggering takes this path when it has no attribute list.
    */
   @Deprecated
   public IPduTriggering(TresosDB tresosDB, long id) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }
   
   /**
    * Reads the attributes from a row the caller has already positioned, so no extra query runs;
    * attributes gives the order of the columns after the id.
    */
   @Deprecated
   public IPduTriggering(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
   
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Returning early when the database is unchanged stops the cascade from running again;
      // otherwise the owned timing requirement child is moved to the same database as this entity.
      if (m_tresosDB ==  tresosDB)
         return;
      super.dbSetTresosDB(tresosDB);
      if (m_timingRequirement !=  null)
         ((AbstractARObject)m_timingRequirement).dbSetTresosDB(tresosDB);
   }
    
   /**
    * Loads every row of SYS_IPduTriggering. The statement is looked up by name and built only when
    * the accessor has none yet, then reused on later calls. No attribute list is passed, so each
    * row not yet cached is read by its own dbLoad query.
    */
   public static LinkedHashSet<IIPduTriggering> dbClassLoadIPduTriggering(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("IPduTriggering_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("IPduTriggering_selectIds", accessor.createSelectIds("SYS_IPduTriggering", "ID", null, null));
      }
      return dbClassLoadIPduTriggering(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Loads one row by id. Unlike the overload above, the statement is created on every call rather
    * than fetched by name first. Returns the first loaded instance, or null when the id has no row
    * or setting the parameter fails; that failure is queued on tresosDB instead of being thrown.
    */
   public static IIPduTriggering dbClassLoadIPduTriggering(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("IPduTriggering_selectClassById", accessor.createSelectRowById("SYS_IPduTriggering", "ID", null, null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IIPduTriggering> loadedClasses = dbClassLoadIPduTriggering(tresosDB, selectClassById, null, recurse); 
      return loadedClasses !=  null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Same load without collecting the ids of referring owners.
    */
   public static LinkedHashSet<IIPduTriggering> dbClassLoadIPduTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIPduTriggering(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Runs the statement under the accessor lock and turns each row into a cached instance. When
    * referingIds is given, the last column of each row is paired with its instance so a relation
    * loader can tell which owner the row belongs to. A failed query or a null result gives an
    * empty set; an SQLException while reading is queued and the instances collected so far are
    * returned. The LinkedHashSet keeps row order.
    */
   public static LinkedHashSet<IIPduTriggering> dbClassLoadIPduTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIPduTriggering>> referingIds) {
      LinkedHashSet<IIPduTriggering> classes = new LinkedHashSet<IIPduTriggering>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result ==  null)
               return classes;
            // The column count is read only when owner ids are wanted, and the -1 value is never
            // used as an index because every use sits behind the same null check.
            int columns = referingIds !=  null ? result.getMetaData().getColumnCount() : -1;               
            IIPduTriggering o;
            while (result.next()) {
            	// A row whose entity could not be created yields null and is skipped, so neither
            	// the set nor referingIds gets an entry for it.
            	o = dbClassLoadCreateClassIPduTriggering(tresosDB, result, attributes);
	   			if (o ==  null)
	   				continue;
	   			classes.add(o);
	   			if (referingIds !=  null) {
	   				// The owner id sits in the last column, whatever number of attribute columns
	   				// precede it.
	   				referingIds.add(new Pair<Long,IIPduTriggering>(new Long(result.getLong(columns)), o));
	   			}
            }
            result.close();
         }
         // Referenced relations are loaded only after all rows are read and the result set is
         // closed.
         if (recurse) {
            for(IIPduTriggering o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }
   
   /**
    * Same load as the set version, but returns the instances keyed by short name.
    */
   public static LinkedHashMap<String,IIPduTriggering> dbClassLoadIdentifiableIPduTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      return dbClassLoadIdentifiableIPduTriggering(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Follows the same steps as the set loader, with the same error handling, but stores each
    * instance under its short name.
    */
   public static LinkedHashMap<String,IIPduTriggering> dbClassLoadIdentifiableIPduTriggering(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIPduTriggering>> referingIds) {
      LinkedHashMap<String,IIPduTriggering> classes = new LinkedHashMap<String,IIPduTriggering>();
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         
         synchronized (accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result ==  null)
               return classes;
            int columns = referingIds !=  null ? result.getMetaData().getColumnCount() : -1;               
            IIPduTriggering o;
            while (result.next()) {
            	o = dbClassLoadCreateClassIPduTriggering(tresosDB, result, attributes);
	   			if (o ==  null)
	   				continue;
	   			// Two rows with the same short name leave only the later instance under that key,
	   			// and LinkedHashMap keeps the key at its first position; referingIds still
	   			// receives both pairs.
	   			classes.put(o.getShortName(), o);
	   			if (referingIds !=  null) {
	   				referingIds.add(new Pair<Long,IIPduTriggering>(new Long(result.getLong(columns)), o));
	   			}
            }
            result.close();
         }
         if (recurse) {
            for(IIPduTriggering o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }
      return classes;
   }

   /**
    * Column 1 holds the row id. The cache lookup makes repeated loads return the same object for
    * an id, so values set on it by relation loaders stay visible. A new instance goes into the
    * cache right after construction; an SQLException is queued and null returned.
    */
   private static IIPduTriggering dbClassLoadCreateClassIPduTriggering(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
   	try {
   		long id = result.getLong(1);
   		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
   		IIPduTriggering o = (IIPduTriggering)accessor.getPersistentEntityCache().getEntity(IPduTriggering.class, id);
   		if (o ==  null) {
   			// Without an attribute list the constructor runs its own single-row query; with one it
   			// reads the values from the current row.
   			if (attributes ==  null)
   				o = new IPduTriggering(tresosDB, id);
   			else
   				o = new IPduTriggering(tresosDB, id, result, attributes);
   			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
   		}
   		return o;
   	}
   	catch (SQLException e) {
   		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
   	}
   	return null;
   }
   
   /**
    * Reloads the three attributes with a fresh query of its own.
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      return dbLoad(null, null);
   }
   /**
    * Fills shortName, category and uuid from the given row or from a query of its own. Throws when
    * no id or database is set; returns false when the query fails, gives a null result or finds no
    * row, and true once the fields are set.
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      if (m_dbId <  0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER ,"id is not set"); //$NON-NLS-1$
      if (m_tresosDB ==  null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // Either argument missing is enough to ignore both and query by m_dbId, because the
         // column positions are derived from the attribute list.
         if (result ==  null || attributes ==  null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("IPduTriggering_selectClassSingleAttributes");
            String attrs[] = {"shortName", "category", "uuid"};
            try {
               if (stmnt ==  null) {
                  stmnt = accessor.createPreparedStatement("IPduTriggering_selectClassSingleAttributes", accessor.createSelectRowById("SYS_IPduTriggering", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
               }
               // attributes is replaced by this statement's own column list so the index
               // arithmetic below matches the query.
               attributes = java.util.Arrays.asList(attrs);
               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               if (result ==  null)
               	return false;
               if (result.next() == false) {
                  return false;
               }
            }
            catch(SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            // m_dbLoop stays raised while the setters run: setShortName then skips renaming
            // through the parent channel and dbSave returns at once, so values read from the
            // database are not written back and no other entity is touched. The finally block
            // lowers it again even when reading fails.
            m_dbLoop = true;
            // Column 1 is the row id, so the name at list position p sits in column p + 2; with
            // the own query's list, shortName is column 2, category 3 and uuid 4. The column's
            // declared type, not the value, decides whether the attribute is marked invalid.
            int idx = attributes.indexOf("shortName") + 2;
            if (result.getMetaData().getColumnType(idx) !=  Types.NULL)
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
            idx = attributes.indexOf("category") + 2;
            if (result.getMetaData().getColumnType(idx) !=  Types.NULL)
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            idx = attributes.indexOf("uuid") + 2;
            if (result.getMetaData().getColumnType(idx) !=  Types.NULL)
               setUuid(result.getString(idx));
            else
               setUuidInvalid();

            // Only a result set this method opened is closed; a caller's row stays open for the
            // caller to read on.
            if (ownQuery)
               result.close();
         }
         catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
      }
      return true;
   }
   
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads each relation with recurse false; a loader whose relation is already marked loaded
      // for this type returns without a query, so calling this on many instances costs at most one
      // query per relation.
      dbLoadIPdu(false);
      dbLoadISignalTriggering(false);
      dbLoadTimingRequirement(false);
      dbLoadIPduPort(false);
      dbLoadPhysicalChannel(false);
   }
   
   /**
    * Does nothing for an entity without a database or without a row yet; a new entity must be
    * inserted through dbSave(TresosDB).
    */
   @Override
   public void dbSave() throws TresosDBException {
      if (m_tresosDB !=  null && m_dbId >= 0)
         dbSave(null, DB_SAVE_BOTH);
   }
   
   /**
    * Binds and inserts a new entity, or, for one already stored in this same database, returns
    * without writing because refs is DB_SAVE_BOTH.
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }
   
   /**
    * Writes this entity's row and, depending on the bits in refs, its links. Insert, update and
    * association-only saves share one transaction handling.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Skipped while dbLoad is setting values, so reading from the database cannot start a write.
      if (m_dbLoop)
         return;
      // A stored entity belongs to exactly one database; saving it into a different one is
      // refused.
      if (tresosDB !=  null && m_tresosDB !=  null && tresosDB !=  m_tresosDB && m_dbId >= 0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
      if ((refs & DB_SAVE_BOTH) ==  0)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
      // If the entity is already stored and a database is given, only refs == DB_SAVE_ASSOCIATIONS has work left; 1
      // or 3 return without writing. dbSave() with no arguments passes null here, so it still
      // reaches the update branch.
      if (tresosDB !=  null && m_dbId >= 0 && refs !=  DB_SAVE_ASSOCIATIONS)
         return;
      // A null argument reuses the current binding; a non-null one becomes the binding, which is
      // how a detached entity joins a database.
      if (tresosDB ==  null)
         tresosDB = m_tresosDB;
      else
         m_tresosDB = tresosDB;

      // The parent must already be in the target database before this entity can be saved there.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity !=  null && parentEntity.dbGetTresosDB() !=  tresosDB)
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
           
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // The transaction is begun and committed here only when none is running; otherwise the
      // caller's transaction covers this work and its commit.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         try {
            if (!hasTransaction) {
               accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS only rewrites link rows and foreign keys. It needs the row to exist
            // already, so an unsaved entity is rejected.
            if (refs ==  DB_SAVE_ASSOCIATIONS) {
               if (m_dbId <  0) {
               	throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
               }
               dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
               dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
               dbSaveTimingRequirement(DB_SAVE_ASSOCIATIONS);
               dbSaveIPduPort(DB_SAVE_ASSOCIATIONS);
               dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId <  0) {
               // A new entity gets its row first; each invalid attribute is stored as SQL NULL in
               // its column.
               PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IPduTriggering_insertSingleAttributes");
               try {
                  if (insertSingleAttributes ==  null) {
                     insertSingleAttributes = accessor.createPreparedStatement("IPduTriggering_insertSingleAttributes", accessor.createInsertRow("SYS_IPduTriggering", null, new String[] {"shortName", "category", "uuid"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                  }
                  if (isShortNameValid())
                     insertSingleAttributes.setString(1, getShortName());
                  else
                     insertSingleAttributes.setNull(1, Types.VARCHAR);
                  if (isCategoryValid())
                     insertSingleAttributes.setString(2, getCategory());
                  else
                     insertSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isUuidValid())
                     insertSingleAttributes.setString(3, getUuid());
                  else
                     insertSingleAttributes.setNull(3, Types.VARCHAR);
                  // Anything but exactly one inserted row is queued as an error; the early return
                  // skips the commit, so the finally block rolls back a transaction begun here.
                  if (accessor.executeUpdate(insertSingleAttributes) !=  1) { 
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                     return;
                  }
                  // The new row id must be set before the steps below, since the cache entry, the
                  // child's foreign key and all link rows are keyed by it.
                  m_dbId = accessor.queryId();
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
               // Order matters: custom attributes and the cache entry come first, then the timing
               // child is saved with DB_SAVE_ENTITY, which inserts its row if it has none and
               // points its foreign key at this row.
               dbSaveCustomAttributes();
               accessor.getPersistentEntityCache().addEntity(this);
               dbSaveTimingRequirement(DB_SAVE_ENTITY);
               // With DB_SAVE_BOTH the links to IPdu, signal triggerings and ports are written in
               // the same transaction and the timing child is saved again for its own
               // associations; with only DB_SAVE_ENTITY they wait for a later call with
               // DB_SAVE_ASSOCIATIONS.
               if ((refs & DB_SAVE_ASSOCIATIONS) !=  0) {
                  dbSaveIPdu(DB_SAVE_ASSOCIATIONS);
                  dbSaveISignalTriggering(DB_SAVE_ASSOCIATIONS);
                  dbSaveTimingRequirement(DB_SAVE_ASSOCIATIONS);
                  dbSaveIPduPort(DB_SAVE_ASSOCIATIONS);
                  dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
               }
            }
            else {
               // Updates the stored row in place; the statement is built on first use and reused
               // by name afterwards.
               PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IPduTriggering_updateSingleAttributes");
               try {
                  if (updateSingleAttributes ==  null) {
                     updateSingleAttributes = accessor.createPreparedStatement("IPduTriggering_updateSingleAttributes", accessor.createUpdateRow("SYS_IPduTriggering", "ID", null, new String[] {"shortName", "category", "uuid"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                  }
                  if (isShortNameValid())
                     updateSingleAttributes.setString(1, getShortName());
                  else
                     updateSingleAttributes.setNull(1, Types.VARCHAR);
                  if (isCategoryValid())
                     updateSingleAttributes.setString(2, getCategory());
                  else
                     updateSingleAttributes.setNull(2, Types.VARCHAR);
                  if (isUuidValid())
                     updateSingleAttributes.setString(3, getUuid());
                  else
                     updateSingleAttributes.setNull(3, Types.VARCHAR);
                  // Parameter 4 selects the row by this entity's id; an update count other than
                  // one is queued as an error and the transaction begun here is rolled back.
                  updateSingleAttributes.setLong(4, m_dbId);
                  if (accessor.executeUpdate(updateSingleAttributes) !=  1) { 
                     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_IPduTriggering"));
                     return;
                  }
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                  return;
               }
            }
     

         if (!hasTransaction) {
            // Commits only a transaction this call began; a caller's transaction is left for the
            // caller to commit.
            accessor.commitTransaction();
         }
         }
      
         finally {
         // After a successful commit hasTransaction() is false and nothing happens; after an early
         // return or an exception this rolls back a transaction begun here.
         if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
         }
     
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
   }
   
   @Override
   public void dbDelete() throws TresosDBException {
      // Removes this entity and all its links; an entity with no row returns at once.
      if(!dbIsPersistent())
         return;
        
      // Relations are cleared before the row goes: the timing child is released, the IPdu column
      // nulled, all signal-triggering and port link rows deleted, and the parent dropped last.
      // Dropping a parent calls dbDelete again through dbUnsetPhysicalChannel; that inner call
      // deletes the row and unbinds the entity, so this outer call stops at the check below. With
      // no parent, nothing recurses and this call deletes the row itself.
      unsetAllTimingRequirement();
      unsetAllIPdu();
      unsetAllISignalTriggering();
      unsetAllIPduPort();
      unsetAllPhysicalChannel();
      // Unsetting the parent may already have deleted this entity.
      if(!dbIsPersistent())
         return;
      // Custom attribute data is removed before the main row.
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         try {
            if (!hasTransaction) {
               accessor.beginTransaction();
            }
            try {
               PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IPduTriggering_removeSingleAttributes");
               if (             removeSingleAttributes ==  null) {
                   removeSingleAttributes = accessor.createPreparedStatement("IPduTriggering_removeSingleAttributes", accessor.deleteRowById("SYS_IPduTriggering", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
               }
               removeSingleAttributes.setLong(1, m_dbId);
               // A TresosDBException from this delete is queued and the transaction still commits.
               accessor.executeUpdate(removeSingleAttributes);

            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
               
            if (!hasTransaction) {
               accessor.commitTransaction();
            }
         }
         finally {
            if (!hasTransaction && accessor.hasTransaction())
            accessor.rollbackTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      // Afterwards the object is detached: out of the cache, unbound and with id -1, so a later
      // dbSave(TresosDB) takes the insert branch and gives it a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Returns the shared factory, whose model type is also used for the custom attribute
      // lookups.
      return TresosDBFactory.getInstance();
   }

  
   //association 
   private IPdu m_iPdu = null;

   /**
    * Internal setter that runs the same checks and database writes as setIPdu.
    */
   protected void setIPdu_(IPdu e) {
         setIPdu(e);
   }

   /**
    * Same as getIPdu but cast to AbstractPdu for internal callers; a reference to a PDU no longer
    * in the database is cleared first.
    */
   protected AbstractPdu getIPdu_() {
         dbLoadIPdu(false);
         checkIPdu();
         return (AbstractPdu)m_iPdu;
   }

   /**
    * Loads the stored value first so the comparison and the unlink act on it. The old column value
    * is nulled before the new one is written, which also clears m_dbIsSetIPdu so the write for the
    * new PDU is not skipped. Passing null only clears the column.
    */
   @Override
   public void setIPdu(IPdu e) throws TresosDBException {
      dbLoadIPdu(false);
      if(m_iPdu ==  e)
         return;
      checkSetIPdu(e);
      if(m_iPdu !=  null) {
         dbUnsetIPdu(m_iPdu);
      }

      m_iPdu = e;

      if(m_iPdu !=  null) {
         dbSetIPdu(m_iPdu);
      }
      
   }
   
   /**
    * Null needs no check; a non-null PDU must be detached or in the same database as this entity.
    */
   private void checkSetIPdu(IPdu e) throws TresosDBException {
      if (e ==  null)
         return;
      if (dbGetTresosDB() !=  null && e.dbGetTresosDB() !=  null && dbGetTresosDB() !=  e.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }
   protected void unsetAllIPdu() throws TresosDBException {
      // Clears the PDU reference and nulls the column, as a step of dbDelete.
      setIPdu(null);
   }

   @Override
   public IPdu getIPdu() throws TresosDBException {
      // Loads the reference if needed and drops it when its target has left the database.
      dbLoadIPdu(false);
      checkIPdu();
      return m_iPdu;
   }
   
   @Override
   public boolean isIPduValid() throws TresosDBException {
      // Runs the same dangling check as getIPdu, so a PDU deleted from the database counts as not
      // valid and the reference is cleared as a side effect.
      dbLoadIPdu(false);
      checkIPdu();
      return m_iPdu != null;
   }

   @Override
   public boolean isIPduOptional() {
      return false;
   }
   
   /**
    * A reference whose target left the database while this entity stayed in it is dropped, which
    * also nulls the column.
    */
   private void checkIPdu() throws TresosDBException {
      if(dbIsPersistent() && m_iPdu !=  null && m_iPdu.dbIsPersistent() ==  false) {
         setIPdu(null);
      }
   }
   
   private void dbSetIPdu(IPdu e) throws TresosDBException {
      dbSetIPdu(e, DB_SAVE_BOTH);
   }
   
   /**
    * True once the column for the current m_iPdu is known to be written, either here or by the
    * loader; dbSetIPdu skips the update while it is set and dbUnsetIPdu resets it.
    */
   private boolean m_dbIsSetIPdu = false;
   
   /**
    * Writes the PDU's row id into this entity's IPdu column. A detached owner returns silently,
    * leaving the link to a later dbSave; a detached target is an error because it has no id to
    * store. SQL and database failures are queued, not thrown.
    */
   private void dbSetIPdu(IPdu e, int ref) throws TresosDBException {
      if (!dbIsPersistent())  // We can't set a link if one of the entities isn't in the database 
      {
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         if (!e.dbIsPersistent()) {
            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
                     "IPduTriggering", "iPdu", getNearestIdentifiableAsPath(), "IPdu")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         }

         if (m_dbIsSetIPdu)
         	return;

         long otherId = e.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetIPdu");
         try {
            if (query ==  null) {
               query = accessor.createPreparedStatement("IPduTriggering_dbSetIPdu", accessor.createUpdateRow("SYS_IPduTriggering", "ID", null, new String[] {"IPduTriggering_IPdu_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            // Parameter 1 is the new column value, parameter 2 the id of the row to update.
            query.setLong(1, otherId);
            query.setLong(2, m_dbId);
            dbExecuteUpdate(query);
            m_dbIsSetIPdu = true;
         }
         catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
         catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
      }         
   }

   /**
    * Nulls the column only when the flag says it was written; a detached owner just resets the
    * flag.
    */
   private void dbUnsetIPdu(IPdu e) {
            if (!dbIsPersistent()) {
          m_dbIsSetIPdu = false;// We can't set a link if one of the entities isn't in the database 
          return;
       }
       
       if (m_dbIsSetIPdu) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetIPdu");
            try {
               if (query ==  null) {
                  query = accessor.createPreparedStatement("IPduTriggering_dbSetIPdu", accessor.createUpdateRow("SYS_IPduTriggering", "ID", null, new String[] {"IPduTriggering_IPdu_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               }
               // Same statement as dbSetIPdu, with SQL NULL as the new value.
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
               
            }
            catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      m_dbIsSetIPdu = false;
   }

   /**
    * Loads the IPdu reference for every cached IPduTriggering with one joined query and marks slot
    * 0 of this type as loaded, so later calls with recurse false return at once. recurse true runs
    * the query again and passes recurse on to the PDU loader.
    */
   protected void dbLoadIPdu(boolean recurse) {
      if (!dbIsPersistent()) {// We can't set a link if one of the entities isn't in the database 
         return;
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor) {
         if (!recurse && cache.isLoaded(dbGetType(), 0)) {
            return;
         }
         // The list is used both to build the statement, on first use only, and by the row reader
         // to find columns, so the two must stay in the same order.
         List<String> dbLoadAttributesIPdu = Arrays.asList(new String[] { "shortName", "category", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldLength", "selectorFieldStartPosition", "triggerMode", "nmCbvPosition", "nmNidPosition", "nmUserDataLength", "length", "cddType", "cddType" }); 
         PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadIPdu");
         try {
            if (query ==  null) {
               query = accessor.createPreparedStatement("IPduTriggering_dbLoadIPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_IPduTriggering", "ID", "IPduTriggering_IPdu_ID", dbLoadAttributesIPdu.toArray(new String[dbLoadAttributesIPdu.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            }
            List<Pair<Long,IPdu>> referencedIds = new ArrayList<Pair<Long,IPdu>>();
            // Each pair holds the referring IPduTriggering id, read from the last column, and the
            // loaded PDU.
            AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, query, dbLoadAttributesIPdu, recurse, referencedIds);
            // Only this instance's field is reset; other cached instances keep their values until
            // a row names them.
            m_iPdu = null;
            IIPduTriggering other;
            boolean isDbClassLoadIPduTriggering = false;
            for (Pair<Long,IPdu> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
               // An owner missing from the cache triggers one full load of all IPduTriggering
               // rows; the flag limits that to once per call however many owners are missing, and
               // ids still not found are skipped.
               if (other ==  null && isDbClassLoadIPduTriggering == false) {
                  dbClassLoadIPduTriggering(m_tresosDB, false);
                  isDbClassLoadIPduTriggering = true;
                  other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
               }
               // The instanceof test also skips a null owner.
               if (!(other instanceof IPduTriggering))
                  continue;
               ((IPduTriggering)other).m_iPdu = referencedId.getLast();
               ((IPduTriggering)other).m_dbIsSetIPdu = true;
            }
            cache.setLoaded(dbGetType(), 0);
         }
         catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
         }
         return;
      }
   }

   /**
    * Rewrites the link during dbSave; dbSetIPdu skips it when the flag shows the column is already
    * written.
    */
   protected void dbSaveIPdu(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_iPdu !=  null) {
         dbSetIPdu(m_iPdu, ref);
      }
   }

   //aggregation iSignalTriggerings 
   private LinkedHashSet<IISignalTriggering> m_iSignalTriggerings = null;
   /**
    * Replaces the whole set through remove and add so each change also deletes or writes its link
    * row. The current elements are copied first because getISignalTriggerings returns a view of
    * the live set, which removeISignalTriggering changes during the loop.
    */
   protected void setISignalTriggerings_(Set<IISignalTriggering> e) {

      Set<? extends IISignalTriggering> entities = getISignalTriggerings();
      if (entities !=  null)
         for (IISignalTriggering entity : new ArrayList<IISignalTriggering>(entities)) {
            removeISignalTriggering(entity);
         }
      if (e !=  null) {
         for (IISignalTriggering entity : e) {
            addISignalTriggering(entity);
         }
      }
      
   }

   /**
    * Returns the live set rather than the read-only view, after the dangling check; changes made
    * to it do not write link rows.
    */
   protected LinkedHashSet<ISignalTriggering> getISignalTriggerings_() {
      dbLoadISignalTriggering(false);
      checkISignalTriggering();
      @SuppressWarnings({"unchecked","rawtypes"})
      LinkedHashSet<ISignalTriggering> result = (LinkedHashSet)m_iSignalTriggerings; 
      return result;
   }
   
   @Override
   public void addISignalTriggering(IISignalTriggering e) throws TresosDBException {
      Assert.assertNotNull("iSignalTriggering", e); //$NON-NLS-1$
      dbLoadISignalTriggering(false);
      if(m_iSignalTriggerings.contains(e))
         return;

      checkAddISignalTriggering(e);
      m_iSignalTriggerings.add(e); 

      dbSetISignalTriggering(e);
   }
   
   /**
    * A target must be detached or in the same database as this owner.
    */
   private void checkAddISignalTriggering(IISignalTriggering e) throws TresosDBException {
      if (dbGetTresosDB() !=  null && e.dbGetTresosDB() !=  null && dbGetTresosDB() !=  e.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }
   
   @Override
   public void removeISignalTriggering(IISignalTriggering e) throws TresosDBException {
      Assert.assertNotNull("iSignalTriggering", e); //$NON-NLS-1$
      dbLoadISignalTriggering(false);
      if(!m_iSignalTriggerings.contains(e))
         return;
      m_iSignalTriggerings.remove(e);   

      dbUnsetISignalTriggering(e);
   }
   /**
    * Clears the field and deletes all link rows of this owner with one statement; the next access
    * starts from a new empty set.
    */
   protected void unsetAllISignalTriggering() throws TresosDBException {
      Set<? extends IISignalTriggering> iSignalTriggerings = m_iSignalTriggerings;
      m_iSignalTriggerings = null;
      dbUnsetISignalTriggering(iSignalTriggerings);
   }
   
   @Override
   public Set<? extends IISignalTriggering> getISignalTriggerings() throws TresosDBException {
      dbLoadISignalTriggering(false);
      checkISignalTriggering();
      return Collections.unmodifiableSet(m_iSignalTriggerings);
   }
   
   /**
    * For a stored owner, drops targets that are no longer persistent from the set, then deletes
    * the owner's dangling link rows with one statement built from the link table and
    * SYS_ISignalTriggering.
    */
   private void checkISignalTriggering() throws TresosDBException {
      if (dbIsPersistent() ==  false)
         return;
      Set<IISignalTriggering> dangling = null;
      for (IISignalTriggering iSignalTriggering : m_iSignalTriggerings) {
         if (iSignalTriggering.dbIsPersistent() ==  false) {
            if (dangling ==  null)
               dangling = new HashSet<IISignalTriggering>();
            dangling.add(iSignalTriggering);
         }
      }
      if (dangling !=  null) {
         m_iSignalTriggerings.removeAll(dangling);
         dbUnsetISignalTriggerings_Dangling(dangling);
      }
   }

   @Override
   public boolean isISignalTriggeringOptional() {
      return true;
   }
   
   private void dbSetISignalTriggering(IISignalTriggering e) throws TresosDBException {
      dbSetISignalTriggering(e, DB_SAVE_BOTH);
   }

   /**
    * Targets whose link row is known to exist, written here or read by the loader; used to skip
    * duplicate inserts and to decide whether a delete is needed.
    */
   private HashSet<IISignalTriggering> m_dbIsSetISignalTriggerings = new HashSet<IISignalTriggering>(4);

   /**
    * Inserts a link row with this owner's id as parameter 1 and the target's id as parameter 2. A
    * detached owner returns silently; a detached target is an error. A target already tracked is
    * skipped, so dbSave can call this for every element without duplicating rows.
    */
   private void dbSetISignalTriggering(IISignalTriggering e, int ref) throws TresosDBException {
      if (!dbIsPersistent())  // We can't set a link if one of the entities isn't in the database 
      {
                return;
        }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!e.dbIsPersistent()) {
         throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
                                                    "IPduTriggering", "iSignalTriggering", getNearestIdentifiableAsPath(), "IISignalTriggering")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

      if (m_dbIsSetISignalTriggerings.contains(e))
         return;

        long otherId = e.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetISignalTriggering");
        try {
        if (query ==  null) {
            query =accessor.createPreparedStatement("IPduTriggering_dbSetISignalTriggering", accessor.createInsertRow("REF_IPduTriggering_iSignalTriggering", null, new String[] {"ID", "IPduTriggering_ISignalTriggering_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
        m_dbIsSetISignalTriggerings.add(e);
        }
        catch (SQLException ex) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch (TresosDBException ex) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }

    /**
     * Deletes the row for this pair only when it is tracked. When either side is detached there is
     * no id to address it by, so only the tracking entry is dropped.
     */
    private void dbUnsetISignalTriggering(IISignalTriggering e) {
      if (!dbIsPersistent() || !e.dbIsPersistent()) {
          m_dbIsSetISignalTriggerings.remove(e);// We can't set a link if one of the entities isn't in the database 
          return;
        }
      if (m_dbIsSetISignalTriggerings.contains(e)) {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetISignalTriggering");
            try {
               if (query ==  null) {
                  query = accessor.createPreparedStatement("IPduTriggering_dbUnSetISignalTriggering", accessor.deleteRowById2("REF_IPduTriggering_iSignalTriggering", "ID", "IPduTriggering_ISignalTriggering_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               }
               query.setLong(1, m_dbId);
         query.setLong(2, e.dbGetId());
               dbExecuteUpdate(query);
            }
            catch (SQLException ex) {
         		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            catch (TresosDBException ex) {
         		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
    	}
      m_dbIsSetISignalTriggerings.remove(e);
   }

   /**
    * Deletes this owner's dangling link rows while bound; the tracking entries for the dangling
    * targets are dropped even when the owner is detached.
    */
   private void dbUnsetISignalTriggerings_Dangling(Set<IISignalTriggering> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetISignalTriggerings_Dangling");
            try {
               if (query ==  null) {
                  query = accessor.createPreparedStatement("IPduTriggering_dbUnSetISignalTriggerings_Dangling", accessor.deleteRowByExclusionSelect("REF_IPduTriggering_iSignalTriggering", "ID", "IPduTriggering_ISignalTriggering_ID", "SYS_ISignalTriggering", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      m_dbIsSetISignalTriggerings.removeAll(dangling);
   }
   
   /**
    * Deletes every link row of this owner by id in one statement, then untracks the given
    * elements; e is null when the set was never loaded.
    */
   private void dbUnsetISignalTriggering(Set<? extends IISignalTriggering> e) {
      if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetAllISignalTriggering");
                try {
                    if (query ==  null) {
                       query = accessor.createPreparedStatement("IPduTriggering_dbUnSetAllISignalTriggering", accessor.deleteRowById("REF_IPduTriggering_iSignalTriggering", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException ex) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch (TresosDBException ex) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    if (e !=  null) {
          for (IISignalTriggering o : e) {
              m_dbIsSetISignalTriggerings.remove(o);
          }
       }
   }
   
   /**
    * Loads signal-triggering links for all cached owners with one joined query and sets slot 1.
    * When the slot is already set, recurse false only makes sure the set exists, while recurse
    * true discards this owner's set and reloads it.
    */
   protected void dbLoadISignalTriggering(boolean recurse) {
    if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 1)) {
               if (!recurse) {
                         if (m_iSignalTriggerings ==  null) {
                          m_iSignalTriggerings = new LinkedHashSet<IISignalTriggering>();
                      }
                       return;
                  }
                  m_iSignalTriggerings = null;
                }
              
                List<String> dbLoadAttributesISignalTriggering = Arrays.asList(new String[] {"shortName", "category", "uuid"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadISignalTriggering");
                try {
                    if (query ==  null) {
                       query = accessor.createPreparedStatement("IPduTriggering_dbLoadISignalTriggering", accessor.createSelectIdsFromJoin("SYS_ISignalTriggering", "ID", null, "REF_IPduTriggering_iSignalTriggering", "ID", "IPduTriggering_ISignalTriggering_ID", dbLoadAttributesISignalTriggering.toArray(new String[dbLoadAttributesISignalTriggering.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    }
                    List<Pair<Long,IISignalTriggering>> referencedIds = new ArrayList<Pair<Long,IISignalTriggering>>();
                    ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB, query, dbLoadAttributesISignalTriggering, recurse, referencedIds);
                    IIPduTriggering other;
                    boolean isDbClassLoadIPduTriggering = false;
                    
                    // Each pair is added to its owner's set and tracking set, creating the set
                    // when needed; LinkedHashSet ignores an element already present.
                    for (Pair<Long,IISignalTriggering> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
                  if (other ==  null && isDbClassLoadIPduTriggering == false) {
                         dbClassLoadIPduTriggering(m_tresosDB, false);
                         isDbClassLoadIPduTriggering = true;
                         other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
                        }
                        if (other ==  null)
                             continue;
                        if (((IPduTriggering)other).m_iSignalTriggerings ==  null)
                         ((IPduTriggering)other).m_iSignalTriggerings = new LinkedHashSet<IISignalTriggering>();
                        ((IPduTriggering)other).m_iSignalTriggerings.add(referencedId.getLast());
                        ((IPduTriggering)other).m_dbIsSetISignalTriggerings.add(referencedId.getLast());
                    }
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException ex) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
      // A detached owner, or one whose load failed, still ends with an empty set, so callers can
      // use the field without a null check.
      if (m_iSignalTriggerings ==  null)
         m_iSignalTriggerings = new LinkedHashSet<IISignalTriggering>();

   }
   
   /**
    * Writes a link row for each element not yet tracked; a null set means no links and is replaced
    * by an empty one.
    */
   protected void dbSaveISignalTriggering(int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
    	  return;  
      	}
      
      if (m_iSignalTriggerings !=  null) {
         for (IISignalTriggering o : m_iSignalTriggerings) {
            dbSetISignalTriggering(o,ref);
         }
      }
      else {
         m_iSignalTriggerings =  new LinkedHashSet<IISignalTriggering>();
      }
   }
   //composition timingRequirement 
   
   private IIPduTiming m_timingRequirement = null;
   
   protected void setTimingRequirement_(IIPduTiming e) {
      setTimingRequirement(e);
   }
   
   /**
    * Loads the child if needed and returns it cast to the implementation class.
    */
   protected IPduTiming getTimingRequirement_() {
      dbLoadTimingRequirement(false);
      return (IPduTiming)m_timingRequirement;
   }
   
   @Override
   public void setTimingRequirement(IIPduTiming e) throws TresosDBException {
      dbLoadTimingRequirement(false);
      if(m_timingRequirement ==  e)
         return;
      checkSetTimingRequirement(e);
      if (e ==  null)
         ((IPduTiming)m_timingRequirement).nonRecursiveSetIPduTriggering(null);
      else
         ((IPduTiming)e).nonRecursiveSetIPduTriggering(this);
   }
      
   /**
    * Stores the child and, for a non-null one, saves it if needed and points its row at this
    * entity. The short-name cache is cleared because the set of named children changed. Setting
    * null writes nothing to the database here.
    */
   public void nonRecursiveSetTimingRequirement(IIPduTiming e) throws TresosDBException {
      dbLoadTimingRequirement(false);
      if(m_timingRequirement ==  e)
         return;

      m_timingRequirement = e;

      if(m_timingRequirement !=  null) {
         dbSetTimingRequirement(m_timingRequirement);
      }
      clearShortNameCache();
   }
   
   /**
    * Rejects a stored child with no parent, which would be a root entity, a child from another
    * database and, for an identifiable child, one that checkAddNewShortNameChild refuses.
    */
   private void checkSetTimingRequirement(IIPduTiming e) throws TresosDBException {
      if (e ==  null)
         return;
 
      IClassEntity parent = ((IClassEntity)e).modelGetParent();
      if (e.dbGetTresosDB() !=  null && parent ==  null)
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); //$NON-NLS-1$
       if (dbGetTresosDB() !=  null && e.dbGetTresosDB() !=  null && dbGetTresosDB() !=  e.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
      if (e instanceof IIdentifiableClassEntity) {
       checkAddNewShortNameChild((IIdentifiableClassEntity)e);
      }
    }
   
   protected void unsetAllTimingRequirement() throws TresosDBException {
      // Releases the child through the child side, as a step of dbDelete.
      setTimingRequirement(null);
   }
   
   @Override
   public IIPduTiming getTimingRequirement() throws TresosDBException {
      dbLoadTimingRequirement(false);
      return m_timingRequirement;
   }

   @Override
   public boolean isTimingRequirementValid() throws TresosDBException {
      // Valid simply means a child is present; unlike the IPdu reference there is no dangling
      // check.
      dbLoadTimingRequirement(false);
      return m_timingRequirement != null;
   }

   @Override
   public boolean isTimingRequirementOptional() {
      return true;
   }

   private void dbSetTimingRequirement(IIPduTiming e) throws TresosDBException {
      dbSetTimingRequirement(e, DB_SAVE_BOTH);
   }
   
   /**
    * Needs this entity stored, since its id goes into the child's row. Parameter 1 is this
    * entity's id as the new column value, parameter 2 the child's own row id. No flag is kept for
    * this link, so every call issues the update.
    */
   private void dbSetTimingRequirement(IIPduTiming e, int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
                return;
        }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor(); 
      synchronized (accessor) {
         // The child is saved first when it has no row yet, so it has an id for the update below.
         // ref == DB_SAVE_ASSOCIATIONS additionally saves the child's references again.
         if (!e.dbIsPersistent()) {
          ((IPersistentEntity)e).dbSave(m_tresosDB, ref);
         }
         else if (ref ==  DB_SAVE_ASSOCIATIONS) {
            ((IPersistentEntity)e).dbSave(m_tresosDB, ref);
         }
        
         long otherId = e.dbGetId();
         PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetTimingRequirement");
         try{
            if (query ==  null) {
                query = accessor.createPreparedStatement("IPduTriggering_dbSetTimingRequirement", accessor.createUpdateRow("SYS_IPduTiming", "ID", null, new String[] {"IPduTiming_IPduTriggering_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
         }
         catch (SQLException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
         }
         catch (TresosDBException ex) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        	}                  
      }  
   }

   /**
    * Loads the child for all cached owners from SYS_IPduTiming rows whose back-reference column is
    * set, and marks slot 2; only minimumDelay is requested for each child row. The short-name
    * cache is cleared afterwards because the child may have changed.
    */
   protected void dbLoadTimingRequirement(boolean recurse) {
      if (!dbIsPersistent()) {
                return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
              return;
            }
           
            List<String> dbLoadAttributesTimingRequirement = Arrays.asList(new String[] {"minimumDelay"}); //$NON-NLS-1$

            PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadTimingRequirement");
            try {
                if (query ==  null) {
                   query = accessor.createPreparedStatement("IPduTriggering_dbLoadTimingRequirement", accessor.createSelectRow("SYS_IPduTiming", "ID", null, "IPduTiming_IPduTriggering_ID", dbLoadAttributesTimingRequirement.toArray(new String[dbLoadAttributesTimingRequirement.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                }
                List<Pair<Long,IIPduTiming>> referencedIds = new ArrayList<Pair<Long,IIPduTiming>>();
                IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query, dbLoadAttributesTimingRequirement, recurse, referencedIds);
                // Only this instance's field is reset before the rows are distributed to their
                // owners.
                m_timingRequirement = null;
                IIPduTriggering other;
                boolean isDbClassLoadIPduTriggering = false;
                for (Pair<Long,IIPduTiming> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
               if (other ==  null && isDbClassLoadIPduTriggering == false) {
                      dbClassLoadIPduTriggering(m_tresosDB, false);
                      isDbClassLoadIPduTriggering = true;
                      other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
                     }
                     if (!(other instanceof IPduTriggering))
                          continue;
                     ((IPduTriggering)other).m_timingRequirement = referencedId.getLast();
                }
                cache.setLoaded(dbGetType(), 2);
                clearShortNameCache();
            }
            catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            return;
        }
    }
   
   /**
    * Saves the child through dbSetTimingRequirement, which inserts or re-saves it according to ref
    * and rewrites its back-reference.
    */
   protected void dbSaveTimingRequirement(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_timingRequirement !=  null)
         dbSetTimingRequirement(m_timingRequirement, ref);
   }
   
   //aggregation iPduPorts 
   private LinkedHashSet<IIPduPort> m_iPduPorts = null;
   /**
    * Replaces all ports through remove and add so link rows follow; the current elements are
    * copied first because the returned view is backed by the set being changed.
    */
   protected void setIPduPorts_(Set<IIPduPort> e) {

      Set<? extends IIPduPort> entities = getIPduPorts();
      if (entities !=  null)
         for (IIPduPort entity : new ArrayList<IIPduPort>(entities)) {
            removeIPduPort(entity);
         }

      if (e !=  null) {
         for (IIPduPort entity : e) {
            addIPduPort(entity);
         }
      }

   }

   /**
    * Returns the live set after the dangling check; changes made to it write no link rows.
    */
   protected LinkedHashSet<IPduPort> getIPduPorts_() {
      dbLoadIPduPort(false);
      checkIPduPort();
      @SuppressWarnings({"unchecked","rawtypes"})
      LinkedHashSet<IPduPort> result = (LinkedHashSet)m_iPduPorts; 
      return result;
   }
   
   @Override
   public void addIPduPort(IIPduPort e) throws TresosDBException {
      Assert.assertNotNull("iPduPort", e); //$NON-NLS-1$
      dbLoadIPduPort(false);
      if(m_iPduPorts.contains(e))
         return;

      checkAddIPduPort(e);
      m_iPduPorts.add(e); 

      dbSetIPduPort(e);
   }
   
   private void checkAddIPduPort(IIPduPort e) throws TresosDBException {
      if (dbGetTresosDB() !=  null && e.dbGetTresosDB() !=  null && dbGetTresosDB() !=  e.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }
   
   @Override
   public void removeIPduPort(IIPduPort e) throws TresosDBException {
      Assert.assertNotNull("iPduPort", e); //$NON-NLS-1$
      dbLoadIPduPort(false);
      if(!m_iPduPorts.contains(e))
         return;
      m_iPduPorts.remove(e);   
      dbUnsetIPduPort(e);
   }
   /**
    * Clears the field and deletes every port link row of this owner in one statement, as a step of
    * dbDelete.
    */
   protected void unsetAllIPduPort() throws TresosDBException {
      Set<? extends IIPduPort> iPduPorts = m_iPduPorts;
      m_iPduPorts = null;
      dbUnsetIPduPort(iPduPorts);
   }
   
   @Override
   public Set<? extends IIPduPort> getIPduPorts() throws TresosDBException {
      dbLoadIPduPort(false);
      checkIPduPort();
      return Collections.unmodifiableSet(m_iPduPorts);
   }
   
   /**
    * Drops ports that are no longer persistent and deletes this owner's dangling link rows with
    * one statement built from the link table and SYS_CommConnectorPort.
    */
   private void checkIPduPort() throws TresosDBException {
      if (dbIsPersistent() ==  false)
         return;
      Set<IIPduPort> dangling = null;
      for (IIPduPort iPduPort : m_iPduPorts) {
         if (iPduPort.dbIsPersistent() ==  false) {
            if (dangling ==  null)
               dangling = new HashSet<IIPduPort>();
            dangling.add(iPduPort);
         }
      }
      if (dangling !=  null) {
         m_iPduPorts.removeAll(dangling);
         dbUnsetIPduPorts_Dangling(dangling);
      }
   }

   @Override
   public boolean isIPduPortOptional() {
      return true;
   }
   
   private void dbSetIPduPort(IIPduPort e) throws TresosDBException {
      dbSetIPduPort(e, DB_SAVE_BOTH);
   }

   /**
    * Ports whose link row is known to exist, used to skip repeated inserts and pointless deletes.
    */
   private HashSet<IIPduPort> m_dbIsSetIPduPorts = new HashSet<IIPduPort>(4);

   /**
    * Inserts a link row of owner id and port id. A detached owner returns silently, a detached
    * port is an error, and a tracked port is skipped.
    */
   private void dbSetIPduPort(IIPduPort e, int ref) throws TresosDBException {
      if (!dbIsPersistent())  // We can't set a link if one of the entities isn't in the database 
      {
                return;
        }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
      if (!e.dbIsPersistent()) {
         throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
                                                    "IPduTriggering", "iPduPort", getNearestIdentifiableAsPath(), "IIPduPort")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }

      if (m_dbIsSetIPduPorts.contains(e))
         return;

        long otherId = e.dbGetId();
      PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbSetIPduPort");
        try {
        if (query ==  null) {
            query =accessor.createPreparedStatement("IPduTriggering_dbSetIPduPort", accessor.createInsertRow("REF_IPduTriggering_iPduPort", null, new String[] {"ID", "IPduTriggering_IPduPort_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        query.setLong(1, m_dbId);
        query.setLong(2, otherId);
        dbExecuteUpdate(query);
        m_dbIsSetIPduPorts.add(e);
        }
        catch (SQLException ex) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
        catch (TresosDBException ex) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        }
      }
    }

    /**
     * Deletes the single link row only when tracked; with either side detached only the tracking
     * entry is dropped.
     */
    private void dbUnsetIPduPort(IIPduPort e) {
      if (!dbIsPersistent() || !e.dbIsPersistent()) {
          m_dbIsSetIPduPorts.remove(e);// We can't set a link if one of the entities isn't in the database 
          return;
        }
      if (m_dbIsSetIPduPorts.contains(e)) {
       DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetIPduPort");
            try {
               if (query ==  null) {
                  query = accessor.createPreparedStatement("IPduTriggering_dbUnSetIPduPort", accessor.deleteRowById2("REF_IPduTriggering_iPduPort", "ID", "IPduTriggering_IPduPort_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
               }
               query.setLong(1, m_dbId);
         query.setLong(2, e.dbGetId());
               dbExecuteUpdate(query);
            }
            catch (SQLException ex) {
         		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            catch (TresosDBException ex) {
         		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
    	}
      m_dbIsSetIPduPorts.remove(e);
   }

   /**
    * Deletes dangling port link rows for a bound owner and always untracks the given ports.
    */
   private void dbUnsetIPduPorts_Dangling(Set<IIPduPort> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetIPduPorts_Dangling");
            try {
               if (query ==  null) {
                  query = accessor.createPreparedStatement("IPduTriggering_dbUnSetIPduPorts_Dangling", accessor.deleteRowByExclusionSelect("REF_IPduTriggering_iPduPort", "ID", "IPduTriggering_IPduPort_ID", "SYS_CommConnectorPort", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      m_dbIsSetIPduPorts.removeAll(dangling);
   }
   
   /**
    * Deletes every port link row of this owner, then untracks the given ports; e is null when the
    * set was never loaded.
    */
   private void dbUnsetIPduPort(Set<? extends IIPduPort> e) {
      if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbUnSetAllIPduPort");
                try {
                    if (query ==  null) {
                       query = accessor.createPreparedStatement("IPduTriggering_dbUnSetAllIPduPort", accessor.deleteRowById("REF_IPduTriggering_iPduPort", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException ex) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                catch (TresosDBException ex) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    if (e !=  null) {
          for (IIPduPort o : e) {
              m_dbIsSetIPduPorts.remove(o);
          }
       }
   }
   
   /**
    * Loads port links for all cached owners through a join on SYS_CommConnectorPort and marks slot
    * 3; the port rows also carry communicationDirection. With the slot already set, recurse false
    * only ensures the set exists and recurse true rebuilds this owner's set.
    */
   protected void dbLoadIPduPort(boolean recurse) {
    if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 3)) {
               if (!recurse) {
                         if (m_iPduPorts ==  null) {
                          m_iPduPorts = new LinkedHashSet<IIPduPort>();
                      }
                       return;
                  }
                  m_iPduPorts = null;
                }
              
                List<String> dbLoadAttributesIPduPort = Arrays.asList(new String[] {"communicationDirection", "shortName", "category", "uuid"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadIPduPort");
                try {
                    if (query ==  null) {
                       query = accessor.createPreparedStatement("IPduTriggering_dbLoadIPduPort", accessor.createSelectIdsFromJoin("SYS_CommConnectorPort", "ID", "CommConnectorPort_Type", "REF_IPduTriggering_iPduPort", "ID", "IPduTriggering_IPduPort_ID", dbLoadAttributesIPduPort.toArray(new String[dbLoadAttributesIPduPort.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    }
                    List<Pair<Long,IIPduPort>> referencedIds = new ArrayList<Pair<Long,IIPduPort>>();
                    IPduPort.dbClassLoadIPduPort(m_tresosDB, query, dbLoadAttributesIPduPort, recurse, referencedIds);
                    IIPduTriggering other;
                    boolean isDbClassLoadIPduTriggering = false;
                    
                    // Each pair adds the port to its owner's set and tracking set; owners not
                    // found after one full class load are skipped.
                    for (Pair<Long,IIPduPort> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
                  if (other ==  null && isDbClassLoadIPduTriggering == false) {
                         dbClassLoadIPduTriggering(m_tresosDB, false);
                         isDbClassLoadIPduTriggering = true;
                         other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
                        }
                        if (other ==  null)
                             continue;
                        if (((IPduTriggering)other).m_iPduPorts ==  null)
                         ((IPduTriggering)other).m_iPduPorts = new LinkedHashSet<IIPduPort>();
                        ((IPduTriggering)other).m_iPduPorts.add(referencedId.getLast());
                        ((IPduTriggering)other).m_dbIsSetIPduPorts.add(referencedId.getLast());
                    }
                    cache.setLoaded(dbGetType(), 3);
                }
                catch (TresosDBException ex) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
      // Guarantees a non-null set for detached owners and after a failed load.
      if (m_iPduPorts ==  null)
         m_iPduPorts = new LinkedHashSet<IIPduPort>();

   }
   
   /**
    * Writes a link row for each untracked port; a null set is replaced by an empty one.
    */
   protected void dbSaveIPduPort(int ref) throws TresosDBException {
      if (!dbIsPersistent()) {
    	  return;  
      	}
      
      if (m_iPduPorts !=  null) {
         for (IIPduPort o : m_iPduPorts) {
            dbSetIPduPort(o,ref);
         }
      }
      else {
         m_iPduPorts =  new LinkedHashSet<IIPduPort>();
      }
   }
   //parent physicalChannel 
   private IPhysicalChannel m_physicalChannel = null;
   protected void setPhysicalChannel_(IPhysicalChannel e) {

      setPhysicalChannel(e);
   }

   /**
    * Loads the parent if needed and returns it cast to the implementation class.
    */
   protected PhysicalChannel getPhysicalChannel_() {
         dbLoadPhysicalChannel(false);
         return (PhysicalChannel)m_physicalChannel;
   }

   @Override
   public void setPhysicalChannel(IPhysicalChannel e) throws TresosDBException {
      dbLoadPhysicalChannel(false);
      if(m_physicalChannel ==  e)
         return;
      checkSetPhysicalChannel(e);
      nonRecursiveSetPhysicalChannel(e);
   }

   /**
    * Moves the entity between parents. From channel A to channel B it leaves A's collection, joins
    * B's and takes B's database. From A to null it leaves A, is deleted from the database through
    * dbUnsetPhysicalChannel and then unbound. From null to B it only joins B and takes its
    * database.
    */
   public void nonRecursiveSetPhysicalChannel(IPhysicalChannel e) throws TresosDBException {
      dbLoadPhysicalChannel(false);
      if(m_physicalChannel ==  e)
         return;
      IPhysicalChannel old = m_physicalChannel;

      if (old instanceof PhysicalChannel) {
          ((PhysicalChannel)old).nonRecursiveRemoveIPduTriggering(this);
      }
      if (e ==  null) {
         // The field is cleared before the delete so the nested dbDelete sees no parent in it.
         m_physicalChannel = null;
         dbUnsetPhysicalChannel(old);
         // Unbinds the entity and, through dbSetTresosDB, its timing child.
         dbSetTresosDB(null);
      }

      m_physicalChannel = e;

      if(m_physicalChannel !=  null) {
         if (m_physicalChannel instanceof PhysicalChannel) {
          ((PhysicalChannel)m_physicalChannel).nonRecursiveAddIPduTriggering(this);
         }
         // Taking the parent's database also moves the timing child through dbSetTresosDB.
         dbSetTresosDB(m_physicalChannel.dbGetTresosDB());
         dbSetPhysicalChannel(m_physicalChannel);
      }
   }

   /**
    * A bound entity without a parent counts as a root and cannot be given one; a parent from
    * another database is refused too.
    */
   private void checkSetPhysicalChannel(IPhysicalChannel e) throws TresosDBException {
      if (e ==  null)
         return;
      if (dbGetTresosDB() !=  null && !modelHasParent())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
      if (dbGetTresosDB() !=  null && e.dbGetTresosDB() !=  null && dbGetTresosDB() !=  e.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
   }
   protected void unsetAllPhysicalChannel() throws TresosDBException {
      setPhysicalChannel(null);
   }

   @Override
   public IPhysicalChannel getPhysicalChannel() throws TresosDBException {
      dbLoadPhysicalChannel(false);
      return m_physicalChannel;
   }
   
   @Override
   public boolean isPhysicalChannelValid() throws TresosDBException {
      // Goes through getPhysicalChannel, so the parent is loaded before the test.
      return getPhysicalChannel() != null;
   }

   @Override
   public boolean isPhysicalChannelOptional() {
      return false;
   }
  
   private void dbSetPhysicalChannel(IPhysicalChannel e) throws TresosDBException {
      dbSetPhysicalChannel(e, DB_SAVE_BOTH);
   }

   // intentionally empty
   private void dbSetPhysicalChannel(IPhysicalChannel e, int ref) throws TresosDBException {
   }

   // losing the parent removes this entity from the database
   private void dbUnsetPhysicalChannel(IPhysicalChannel e) {
       dbDelete();
   }
   /**
    * Loads the parent of every cached owner through a join on SYS_PhysicalChannel and marks slot
    * 4; recurse true forces a reload. The short-name cache is cleared afterwards.
    */
   protected void dbLoadPhysicalChannel(boolean recurse) {
      if (!dbIsPersistent()) {
                return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 4)) {
              return;
            }
           
            List<String> dbLoadAttributesPhysicalChannel = Arrays.asList(new String[] {"shortName", "category", "uuid", "channelName"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            PreparedStatement query = accessor.getPreparedStatement("IPduTriggering_dbLoadPhysicalChannel");
            try {
                if (query ==  null) {
                   query = accessor.createPreparedStatement("IPduTriggering_dbLoadPhysicalChannel", accessor.createSelectIdsFromJoin("SYS_PhysicalChannel", "ID", "PhysicalChannel_Type", "SYS_IPduTriggering", "ID", "PhysicalChannel_IPduTriggering_ID", dbLoadAttributesPhysicalChannel.toArray(new String[dbLoadAttributesPhysicalChannel.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                }
                List<Pair<Long,IPhysicalChannel>> referencedIds = new ArrayList<Pair<Long,IPhysicalChannel>>();
                PhysicalChannel.dbClassLoadPhysicalChannel(m_tresosDB, query, dbLoadAttributesPhysicalChannel, recurse, referencedIds);
                // Only this instance's field is reset before the rows are distributed.
                m_physicalChannel = null;
                IIPduTriggering other;
                boolean isDbClassLoadIPduTriggering = false;
                for (Pair<Long,IPhysicalChannel> referencedId : referencedIds) {
               long id = referencedId.getFirst();
               other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
               if (other ==  null && isDbClassLoadIPduTriggering == false) {
                      dbClassLoadIPduTriggering(m_tresosDB, false);
                      isDbClassLoadIPduTriggering = true;
                      other = (IIPduTriggering)cache.getEntity(dbGetType(), id);
                     }
                     if (!(other instanceof IPduTriggering))
                          continue;
                     ((IPduTriggering)other).m_physicalChannel = referencedId.getLast();
                }
                cache.setLoaded(dbGetType(), 4);
                clearShortNameCache();
            }
            catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            return;
        }
    }
    
   /**
    * Calls the empty writer, so saving associations writes nothing for the parent.
    */
   protected void dbSavePhysicalChannel(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_physicalChannel !=  null) {
       dbSetPhysicalChannel(m_physicalChannel, ref);
      }
   }
   
   //model
   
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists four parent types, while modelGetParent resolves a parent only through the physical
      // channel.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class); 
   }
   
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity e = null;
      e = (IClassEntity)getPhysicalChannel();
      if (e !=  null)
         return e;
     return null;
   }

   @Override
   public boolean modelHasParent() {
       return modelGetParent() !=  null;
   }
   
   @Override
   public IClassEntity newInstance() {
      // Returns a fresh detached instance with a random UUID and no short name.
      return new IPduTriggering();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      if (entity instanceof IIPduTiming)
      {
         if (getTimingRequirement() ==  entity)
            return "timingRequirement"; //$NON-NLS-1$
      }
      return null;
   }

   public boolean modelAcceptsChilds() {
    return true;
   }
   
   /**
    * Built on first use and then shared by all instances as an unmodifiable list.
    */
   private static List<String> s_modelChildNames = null;
   @Override
   public List<String> modelGetChildNames() {
      if (s_modelChildNames ==  null) {
         List<String> modelChildNames = Arrays.asList("timingRequirement"); //$NON-NLS-1$
         s_modelChildNames = Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds() {
      IClassEntity e;
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      e = (IClassEntity)getTimingRequirement();
      if (e !=  null) {
         results.add(e);
      }
      return results;
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      IClassEntity e;
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "timingRequirement": //$NON-NLS-1$
            e = (IClassEntity)getTimingRequirement();
            if (e !=  null) {
               results.add(e);
            }
            return results;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      switch (name) {
         case "timingRequirement": //$NON-NLS-1$
            if (!(child instanceof IIPduTiming)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IIPduTiming.class.getSimpleName()); //$NON-NLS-1$
            }
            setTimingRequirement((IIPduTiming)child);
            return;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         case "timingRequirement": //$NON-NLS-1$
            if (!(child instanceof IIPduTiming)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IIPduTiming.class.getSimpleName()); //$NON-NLS-1$
            }
            setTimingRequirement(null);
            return;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
      case "timingRequirement": //$NON-NLS-1$
         return true;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      case "timingRequirement": //$NON-NLS-1$
         return false;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }
  
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      case "timingRequirement": //$NON-NLS-1$
         return false;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }

   /**
    * Throws for every name: the one child is not ordered and other names are unknown.
    */
   public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      case "timingRequirement": //$NON-NLS-1$
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }

   public Class<?> modelGetChildType(String name) {
      switch (name) {
         case "timingRequirement": //$NON-NLS-1$
            return IIPduTiming.class;
             default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
      }
   }
      
   /**
    * Built once and shared, like the child names.
    */
   private static List<String> s_modelReferenceNames = null;
   @Override
   public List<String> modelGetReferenceNames() {
      if (s_modelReferenceNames ==  null) {
         List<String> modelReferenceNames = Arrays.asList("iPdu", "iSignalTriggering", "iPduPort"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }

   /**
    * Collects references in a fixed order: the IPdu first, then signal triggerings, then ports;
    * each getter drops dangling targets before returning.
    */
   public List<IClassEntity> modelGetReferences() {
      IClassEntity e;
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      
      e = (IClassEntity)getIPdu();
      if (e !=  null)
      {
         results.add(e);
      }
      results.addAll((Collection<? extends IClassEntity>)getISignalTriggerings());
      results.addAll((Collection<? extends IClassEntity>)getIPduPorts());
      return results;
   }

   @Override
   public List<IClassEntity> modelGetReferences(String name) {
	   IClassEntity e;
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "iPdu": {
            e = (IClassEntity)getIPdu();
            if (e !=  null) {
               results.add(e);
            }
            break;
         }
         case "iSignalTriggering": {
            results.addAll((Collection<? extends IClassEntity>)getISignalTriggerings());
            break;
         }
         case "iPduPort": {
            results.addAll((Collection<? extends IClassEntity>)getIPduPorts());
            break;
         }
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
      }
      return results;
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
      case "iPdu": //$NON-NLS-1$
         return false;
      case "iSignalTriggering": //$NON-NLS-1$
         return false;
      case "iPduPort": //$NON-NLS-1$
         return false;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      case "iPdu": //$NON-NLS-1$
         return true;
      case "iSignalTriggering": //$NON-NLS-1$
         return true;
      case "iPduPort": //$NON-NLS-1$
         return true;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
      }
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      case "iPdu": //$NON-NLS-1$
         return false;
      case "iSignalTriggering": //$NON-NLS-1$
         return false;
      case "iPduPort": //$NON-NLS-1$
         return false;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
      }
   }
   
   /**
    * Throws for every name, since none of the references is ordered.
    */
   public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
      switch (name) {
      case "iPdu": //$NON-NLS-1$
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      case "iSignalTriggering": //$NON-NLS-1$
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      case "iPduPort": //$NON-NLS-1$
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "iPdu": //$NON-NLS-1$
            if (!(ref instanceof IPdu)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPdu.class.getSimpleName()); //$NON-NLS-1$
            }
            setIPdu((IPdu)ref);
            break;
         case "iSignalTriggering": //$NON-NLS-1$
            if (!(ref instanceof IISignalTriggering)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IISignalTriggering.class.getSimpleName()); //$NON-NLS-1$
            }
            addISignalTriggering((IISignalTriggering)ref);
            break;
         case "iPduPort": //$NON-NLS-1$
            if (!(ref instanceof IIPduPort)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPduPort.class.getSimpleName()); //$NON-NLS-1$
            }
            addIPduPort((IIPduPort)ref);
            break;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
      }
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "iPdu": //$NON-NLS-1$
            if (!(ref instanceof IPdu)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPdu.class.getSimpleName()); //$NON-NLS-1$
            }
            setIPdu(null);
            break;
         case "iSignalTriggering": //$NON-NLS-1$
            if (!(ref instanceof IISignalTriggering)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IISignalTriggering.class.getSimpleName()); //$NON-NLS-1$
            }
            removeISignalTriggering((IISignalTriggering)ref);
            break;
         case "iPduPort": //$NON-NLS-1$
            if (!(ref instanceof IIPduPort)) {
               throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPduPort.class.getSimpleName()); //$NON-NLS-1$
            }
            removeIPduPort((IIPduPort)ref);
            break;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
      }
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      case "iPdu": //$NON-NLS-1$
         return true;
      case "iSignalTriggering": //$NON-NLS-1$
         return false;
      case "iPduPort": //$NON-NLS-1$
         return false;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
      }
   }
   
   /**
    * Used by modelGetAttributeNames further down, which fills it on first call.
    */
   private static List<String> s_modelAttributeNames = null;
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "iPdu": //$NON-NLS-1$
            return IPdu.class;
         case "iSignalTriggering": //$NON-NLS-1$
            return IISignalTriggering.class;
         case "iPduPort": //$NON-NLS-1$
            return IIPduPort.class;
             default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
      }
   }

   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames ==  null) {
         List<String> modelAttributeNames = Arrays.asList("shortName", "category", "uuid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      List<Object> results = new LinkedList<Object>();
      switch (name) {
      case "shortName": //$NON-NLS-1$
         if (isShortNameValid())
             results.add(getShortName());
         break;
      case "category": //$NON-NLS-1$
         if (isCategoryValid())
             results.add(getCategory());
         break;
      case "uuid": //$NON-NLS-1$
         if (isUuidValid())
             results.add(getUuid());
         break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
      }
      return results;
   }

   public List<Object> modelGetAttributes() {
      // Values are added in name order but invalid ones are skipped, so a position does not
      // identify the attribute: with category invalid, uuid is the second element.
      List<Object> results = new LinkedList<Object>();
      
      if (isShortNameValid())
         results.add(getShortName());
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "shortName": //$NON-NLS-1$
            setShortName((String)value);
            break;
         case "category": //$NON-NLS-1$
            setCategory((String)value);
            break;
         case "uuid": //$NON-NLS-1$
            setUuid((String)value);
            break;
         default:
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
      }
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
      case "shortName": //$NON-NLS-1$
         setShortNameInvalid();
         break;
      case "category": //$NON-NLS-1$
         setCategoryInvalid();
         break;
      case "uuid": //$NON-NLS-1$
         setUuidInvalid();
         break;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
      }
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
      case "shortName": //$NON-NLS-1$
         return true;
      case "category": //$NON-NLS-1$
         return true;
      case "uuid": //$NON-NLS-1$
         return true;
      default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
      }
   }
   
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "shortName": //$NON-NLS-1$
            return String.class;
         case "category": //$NON-NLS-1$
            return String.class;
         case "uuid": //$NON-NLS-1$
            return String.class;
             default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      if (status !=  null) {
         status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(IPduTriggering.class.getName()));
      }
   }

   @Override
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IPduTriggering"); //$NON-NLS-1$
   }
   
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IPduTriggering", attributeName); //$NON-NLS-1$
   }
   
   @Override
   public void setShortName(String shortName) throws TresosDBException {
   	// Equal names return early, including two nulls.
   	if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
   		return;
   	// While dbLoad runs, the parent lookup and rename are skipped and the name is set directly.
   	// Otherwise a parent must be a PhysicalChannel: its renameIPduTriggering runs first under the
   	// parent's lock and the local name changes afterwards, so an exception from the rename leaves
   	// the old name in place.
   	if (!m_dbLoop) {
   		IEntity parent = getPhysicalChannel();
   		if (parent !=  null) {
   			if (!(parent instanceof PhysicalChannel))
   				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + PhysicalChannel.class.getSimpleName());
   			synchronized (parent) {
   				((PhysicalChannel)parent).renameIPduTriggering(this, shortName);
   				super.setShortName(shortName);
   			}
  				return;
   		}
   	}
   	super.setShortName(shortName);
   }
}
