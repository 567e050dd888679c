package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class UnitGroup extends AbstractIdentifiable
   implements IPersistentEntity, IIdentifiableClassEntity, IUnitGroup, IConstants, IModelElementNames
{
   /**
    * Creates an instance without a short name and with a random UUID.
    */
   protected UnitGroup() {
      super();
      // Used by newInstance; the short name stays unset until it is assigned.
      setUuid(UUID.randomUUID().toString());
   }
   
   /**
    * This public API constructor is for transient instances only.
    */
   public UnitGroup(String shortName) {
      super();
      // A transient instance must have a non-empty short name.
      Assert.assertNotEmpty("shortName", shortName); //$NON-NLS-1$
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   // - Class Type -------------------------------------------------------------
   @Override
   public Class<? extends IEntity> getClassType() { return IUnitGroup.class; }
   
   // - Persistency ------------------------------------------------------------
   
   /**
    * Returns the database access type.
    */
   @Override
   public Class<?> dbGetType() { return UnitGroup.class; }
   
   /**
    * Internal constructor that loads a persistent instance by its database id.
    */
   @Deprecated
   public UnitGroup(TresosDB tresosDB, long id) {
      super();
      // Both fields are set before dbLoad, which throws when either is missing.
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      // Load class entity fields
      dbLoad();
   }
   
   /**
    * Internal constructor that loads a persistent instance from the given result row.
    */
   @Deprecated
   public UnitGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
      super();
      m_tresosDB = tresosDB;
      m_dbId = id;
      
      // Load class entity fields
      dbLoad(result, attributes);
   }
   
   /**
    * This method is internal and should not be used by API users.
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
      // Assigning the same database again does nothing.
      if (m_tresosDB == tresosDB) {
         return;
      }
      
      super.dbSetTresosDB(tresosDB);
   }
   
   /**
    * Load all database entries as classes.
    * @param tresosDB the database
    * @param recurse The flag indicating whether referenced classes should be loaded too (this is performed if true).
    * @return Returns a list of all loaded UnitGroup entities.
    */
   public static LinkedHashSet<IUnitGroup> dbClassLoadUnitGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectIds = accessor.getPreparedStatement("UnitGroup_selectIds"); //$NON-NLS-1$
      // The statement is created once and afterwards reused by its name.
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("UnitGroup_selectIds", //$NON-NLS-1$
                                                      accessor.createSelectIds("SWC2_UnitGroup", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
      }
      
      return dbClassLoadUnitGroup(tresosDB, selectIds, null, recurse);
   }
   
   /**
    * Load database entry by id as a class.
    * @param tresosDB the database
    * @param id of the class entity to load.
    * @param recurse The flag indicating whether referenced classes should be loaded too (this is performed if true).
    * @return Returns a single UnitGroup entity or null if the id could not be found.
    */
   public static IUnitGroup dbClassLoadUnitGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      PreparedStatement selectClassById = accessor.createPreparedStatement("UnitGroup_selectClassById", //$NON-NLS-1$
                                                                           accessor.createSelectRowById("SWC2_UnitGroup", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
      try {
         selectClassById.setLong(1, id);
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      
      LinkedHashSet<IUnitGroup> loadedClasses = dbClassLoadUnitGroup(tresosDB, selectClassById, null, recurse);
      // An empty or failed load yields null; otherwise the first loaded group is returned.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }
   
   /**
    * Performs the given preparedSelectClassStmnt query to get a list of persistent entities
    * and creates according classes without loading referenced classes.
    * @param tresosDB the database
    * @param statement the prepared select statement that has been prepared to
    *          load rows of class(es) where each row contains the class entity fields in the
    *          right order for the constructor {@code UnitGroup#UnitGroup(TresosDB, long, ResultSet, List)}.
    * @param recurse The flag indicating whether referenced classes should be loaded too (this is performed if true).
    * @return Returns a list of all loaded UnitGroup entities.
    */
   public static LinkedHashSet<IUnitGroup> dbClassLoadUnitGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadUnitGroup(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Performs the given preparedSelectClassStmnt query to get a list of persistent entities
    * and creates according classes without loading referenced classes.
    * @param tresosDB the database
    * @param preparedSelectClassStmnt the prepared select statement that has been prepared to
    *          load rows of class(es) where each row contains the class entity fields in the
    *          right order for the constructor {@code UnitGroup#UnitGroup(TresosDB, long, ResultSet, List)}.
    * @param recurse The flag indicating whether referenced classes should be loaded too (this is performed if true).
    * @param referingIds If given, the id in the last column of each row is added to this list
    *        together with the created class entity object.
    * @return Returns a list of all loaded UnitGroup entities.
    */
   public static LinkedHashSet<IUnitGroup> dbClassLoadUnitGroup(TresosDB tresosDB, PreparedStatement preparedSelectClassStmnt, List<String> attributes, boolean recurse, List<Pair<Long, IUnitGroup>> referingIds)
   {
      LinkedHashSet<IUnitGroup> classes = new LinkedHashSet<IUnitGroup>();
      
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query and the row loop hold the accessor lock. Loading of references for recurse
         // runs after the result is closed, outside the lock.
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(preparedSelectClassStmnt);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               // Query failures are queued, not thrown, and the caller gets an empty set.
               return classes;
            }
            if (result == null) {
               return classes;
            }
            
            int columns = -1;
            // The column count is only needed to find the referring id in the last column.
            if (referingIds != null) {
               ResultSetMetaData metaData = result.getMetaData();
               columns = metaData.getColumnCount();
            }
            
            while (result.next()) {
               IUnitGroup o = dbClassLoadCreateClassUnitGroup(tresosDB, result, attributes);
               // A row whose id could not be read is skipped; its error is already queued.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IUnitGroup>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         if (recurse) {
            for (IUnitGroup o : classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }
   
   /**
    * Performs the given preparedSelectClassStmnt query to get a list of persistent entities
    * and collects created class entities in a map keyed by their short names.
    * @param tresosDB the database
    * @param statement the prepared select statement that has been prepared to
    *          load rows of class(es) where each row contains the class entity fields in the
    *          right order for the constructor {@code UnitGroup#UnitGroup(TresosDB, long, ResultSet, List)}.
    * @param attributes The list of attribute identifiers in the query (the first column holds the
    *          database ID, the column of each attribute is {@code attributes.indexOf(name) + 2}).
    * @param recurse The flag indicating whether referenced classes should be loaded too (this is performed if true).
    * @return Returns a map of all loaded UnitGroup entities.
    */
   public static LinkedHashMap<String, IUnitGroup> dbClassLoadIdentifiableUnitGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
      return dbClassLoadIdentifiableUnitGroup(tresosDB, statement, attributes, recurse, null);
   }
   
   /**
    * Performs the given preparedSelectClassStmnt query to get a list of persistent entities
    * and collects created class entities in a map keyed by their short names.
    * @param tresosDB the database
    * @param preparedSelectClassStmnt the prepared select statement that has been prepared to
    *          load rows of class(es) where each row contains the class entity fields in the
    *          right order for the constructor {@code UnitGroup#UnitGroup(TresosDB, long, ResultSet, List)}.
    * @param attributes The list of attribute identifiers in the query (the first column holds the
    *          database ID, the column of each attribute is {@code attributes.indexOf(name) + 2}).
    * @param recurse The flag indicating whether referenced classes should be loaded too (this is performed if true).
    * @param referingIds If given, the id in the last column of each row is added to this list
    *        together with the created class entity object.
    * @return Returns a map of all loaded UnitGroup entities.
    */
   public static LinkedHashMap<String, IUnitGroup> dbClassLoadIdentifiableUnitGroup(TresosDB tresosDB, PreparedStatement preparedSelectClassStmnt, List<String> attributes, boolean recurse, List<Pair<Long, IUnitGroup>> referingIds)
   {
      LinkedHashMap<String, IUnitGroup> classes = new LinkedHashMap<String, IUnitGroup>();
      
      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            ResultSet result = null;
            try {
               result = accessor.executeQuery(preparedSelectClassStmnt);
            }
            catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }
             
            int columns = -1;
            if (referingIds != null) {
               ResultSetMetaData metaData = result.getMetaData();
               columns = metaData.getColumnCount();
            }
            
            while (result.next()) {
               IUnitGroup o = dbClassLoadCreateClassUnitGroup(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Entities are keyed by short name. A later row with the same name replaces the
               // earlier entity but keeps that key's place in the map's order.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, IUnitGroup>(Long.valueOf(result.getLong(columns)), o));
               }
            }
            
            result.close();
         }
         
         if (recurse) {
            for (IUnitGroup o : classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }

         return classes;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }
   
   /**
    * Returns the cached instance or creates a new instance and loads the archived data.
    * @param tresosDB the db to use
    * @param result the resultSet with data to load
    * @param attributes The list of attribute identifiers in the query (the first column holds the
    *          database ID, the column of each attribute is {@code attributes.indexOf(name) + 2}).
    * @return Returns the UnitGroup.
    */
   private static IUnitGroup dbClassLoadCreateClassUnitGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The cache yields one instance per id. A row for a group that is already cached returns
         // that object unchanged, and its columns are not read again.
         IUnitGroup o = (IUnitGroup) accessor.getPersistentEntityCache().getEntity(UnitGroup.class, id);
         if (o == null) {
            // Without an attribute list, the constructor runs its own select by id.
            if (attributes == null) {
               o = new UnitGroup(tresosDB, id);
            }
            else {
               o = new UnitGroup(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
         }
         return o;
      }
      catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }
   
   /**
    * Loads the fields of this row into memory.
    */
   @Override
   public boolean dbLoad() throws TresosDBException
   {
      return dbLoad(null, null);
   }
   
   /**
    * Loads the fields of this row into memory.
    * @param result (optional) the select result with all class attributes in the order defined by the given attributes
    * @param attributes (optional) a list of attribute names corresponding to the columns 2, 3, ...
    *        in the given result (column for ID has been skipped)
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
   {
      // Both the id and the database must be set by a constructor or a save before fields can be
      // loaded.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
      }
      
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
      }
      
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         boolean ownQuery = false;
         // If either argument is missing, this method runs its own select by id and ignores
         // whatever else was passed.
         if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("UnitGroup_selectClassSingleAttributes"); //$NON-NLS-1$
            String[] attrs = new String[] {"category", "uuid", "shortName"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            try {
				if (stmnt == null) {
				   stmnt = accessor.createPreparedStatement("UnitGroup_selectClassSingleAttributes", //$NON-NLS-1$
				                                            accessor.createSelectRowById("SWC2_UnitGroup", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
				}
				
				attributes = Arrays.asList(attrs);

				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
				// The own query is positioned on its single row here. A caller's result is already
				// on the row to read.
				if (result == null || !result.next()) {
				   return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         
         try {
            // While this flag is set, setShortName skips the rename in the parent package and
            // dbSave returns at once. Values read from the row are therefore neither pushed to the
            // parent nor written back. The finally block clears the flag on every exit.
            m_dbLoop = true;
            int idx;
            
            // Column 1 of every row is the ID, so an attribute's column is its list position plus
            // 2. With the own query's list {"category", "uuid", "shortName"} this gives columns 2,
            // 3 and 4. A caller's list must contain all three names.
            idx = attributes.indexOf("category") + 2; //$NON-NLS-1$
            // A column reported as Types.NULL marks the attribute invalid instead of setting it.
            // Save writes an invalid attribute as SQL NULL, so the invalid state survives a save
            // and load.
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setCategory(result.getString(idx));
            }
            else {
               setCategoryInvalid();
            }
            idx = attributes.indexOf("uuid") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setUuid(result.getString(idx));
            }
            else {
               setUuidInvalid();
            }
            idx = attributes.indexOf("shortName") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != Types.NULL) {
               setShortName(result.getString(idx));
            }
            else {
               setShortNameInvalid();
            }
            
            // Only a result opened here is closed. A caller's result set is still being stepped
            // through row by row by the loader loop.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
            m_dbLoop = false;
         }
         
         // Clear custom attributes
         m_customAttributes = null;
         
         return true;
      }
   }
   
   /**
    * Loads all references of this object.
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException
   {
      // Load referenced entities of referenced associations
      dbLoadUnit(false);
      dbLoadARPackage(false);
   }

   /**
    * Saves or updates this field values to the database.
    */
   @Override
   public void dbSave() throws TresosDBException
   {
      // A transient entity or one without a database has nothing to update, so this is a silent
      // no-op.
      if (m_tresosDB == null || m_dbId < 0) {
         return;
      }
      dbSave(null, DB_SAVE_BOTH);
   }

   /**
    * Saves or updates this field values to the given database.
    * @param tresosDB the db to use
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException
   {
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves or updates this field values to the given database.
    * @param tresosDB the db to use
    * @param refs bit flags selecting what is saved; 2 alone only saves the references
    *        of an already persistent entity.
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
   {
      // Saving during dbLoad is suppressed, so setters triggered by loading never write back.
      if (m_dbLoop) {
         return;
      }
      
      // if this object is already linked with a different db and non-transient
      if (tresosDB != null && m_tresosDB != null) {
         // Moving a persistent entity to another database is rejected. A transient one may adopt
         // the given database.
         if (tresosDB != m_tresosDB && m_dbId >= 0) {
            // Object is already persistent
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
         }
      }
      
      // Only bits 1 and 2 of refs are read, and at least one must be set. A value of
      // exactly 2 updates only the links of a persistent entity. Any value with bit 2 set also
      // writes the links after a first insert.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
      }
      
      // Check if an update is needed
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }
      
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      }
      else {
         // Set a new db
         m_tresosDB = tresosDB;
      }
      
      // Check parent
      IEntity parentEntity = (IEntity) modelGetParent();
      // The parent must already belong to the same database.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
      }
      
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Only a transaction opened here is committed or rolled back here. An outer transaction is
      // left to the code that opened it.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // update of referenced entities
         if (refs == DB_SAVE_ASSOCIATIONS) {
            // A references-only save needs an existing row id to key the link rows.
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
            }
            
            // Save other references
            dbSaveUnit(DB_SAVE_ASSOCIATIONS);
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId < 0) {
            // Insert this element
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnitGroup_insertSingleAttributes"); //$NON-NLS-1$
            try
            {
               if (insertSingleAttributes == null) {
                  insertSingleAttributes = accessor.createPreparedStatement("UnitGroup_insertSingleAttributes", //$NON-NLS-1$
                                                                            accessor.createInsertRow("SWC2_UnitGroup", null, //$NON-NLS-1$
                                                                                                     new String[] { "category", "uuid", "shortName" } )); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }

               // Parameter positions follow the column array: 1 category, 2 uuid, 3 shortName. An
               // invalid attribute is written as SQL NULL, which dbLoad reads back as invalid.
               if (isCategoryValid()) {
                  insertSingleAttributes.setString(1, getCategory());
               }
               else {
                  insertSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  insertSingleAttributes.setString(2, getUuid());
               }
               else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(3, getShortName());
               }
               else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
               
               // Exactly one row must be inserted. Otherwise nothing more is saved, and the
               // finally block rolls back a transaction opened here.
               if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
                  return;
               }
               
               // From here m_dbId is non-negative, so the checks in this class treat the entity as
               // saved. The custom attributes and link rows below are keyed by this id.
               m_dbId = accessor.queryId();
            }
            catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
            }
            
            dbSaveCustomAttributes();
            
            // Registered in the cache so that loads by this id return this same instance instead
            // of building a second one.
            accessor.getPersistentEntityCache().addEntity(this);
            
            // If we have an update, save all referenced entities.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               // Save other references
               dbSaveUnit(DB_SAVE_ASSOCIATIONS);
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            // Update this element
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnitGroup_updateSingleAttributes"); //$NON-NLS-1$
            try
            {
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("UnitGroup_updateSingleAttributes", // $NON-NLS-1$
                                                                            accessor.createUpdateRow("SWC2_UnitGroup", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                                                                                                       new String[] { "category", "uuid", "shortName" } )); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
               
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(1, getCategory());
               }
               else {
                  updateSingleAttributes.setNull(1, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(2, getUuid());
               }
               else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(3, getShortName());
               }
               else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               // The row id is the fourth parameter, after the three attribute values.
               updateSingleAttributes.setLong(4, m_dbId);
               
               if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_UnitGroup"));
                  return;
               }
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
   				return;
            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// After a successful commit no transaction is open, so this rollback only runs after
			// an exception or an early return.
			if (!hasTransaction) {
	            if (accessor.hasTransaction()) {
	               accessor.rollbackTransaction();
	            }
	       }
		}
   }
   
   /**
    * Deletes this row from the database.
    */
   @Override
   public void dbDelete() throws TresosDBException
   {
      // If not persistent, do nothing
      if (!dbIsPersistent()) {
         return;
      }
      
      // Unset all optional references
      unsetAllUnit();
      unsetAllARPackage();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      // Delete custom attributes
      dbDeleteCustomAttributes();

      // Remove this entity from the database
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         try
         {
            // Remove this element
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnitGroup_removeSingleAttributes"); //$NON-NLS-1$
            if (removeSingleAttributes == null) {
               removeSingleAttributes = accessor.createPreparedStatement("UnitGroup_removeSingleAttributes", //$NON-NLS-1$
                                                                         accessor.deleteRowById( "SWC2_UnitGroup", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            removeSingleAttributes.setLong(1, m_dbId);

            accessor.executeUpdate(removeSingleAttributes);
         }
         catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         }
         
         // As in dbSave, only a transaction opened in this method is committed here.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      }
      catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction) {
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }
      
      // Update the memory model
      accessor.getPersistentEntityCache().removeEntity(this);
      
      // Reset database id to invalid state
      m_tresosDB = null;
      m_dbId = -1; // invalid (un-set) id
   }
   
   /**
    * Returns the tresosDBFactory.
    */
   @Override
   public ITresosDBFactory dbGetFactory()
   {
      return TresosDBFactory.getInstance();
   }
   
   // - References ---------------------------------------------------------------------
   // - Match Class ------------
   // ================== unit ============================================================
   private LinkedHashSet<IUnit> m_units = null;
   
   protected void setUnits_(Set<IUnit> units)
   {
      Set<? extends IUnit> entities = getUnits();
      if (entities != null) {
         for (IUnit entity : new ArrayList<IUnit>(entities)) {
            removeUnit(entity);
         }
      }
      
      if (units != null) {
         for (IUnit entity : units) {
            addUnit(entity);
         }
      }
   }
   
   protected LinkedHashSet<Unit> getUnits_()
   {
      dbLoadUnit(false);
      checkUnit();
      // The raw cast hands out the live set itself, not a copy.
      @SuppressWarnings({ "rawtypes", "unchecked" })
      LinkedHashSet<Unit> result = (LinkedHashSet)m_units;
      return result;
   }
   
   @Override
   public void addUnit(IUnit unit) throws TresosDBException
   {
      Assert.assertNotNull("unit", unit); //$NON-NLS-1$
      
      dbLoadUnit(false);
      // Adding a unit that is already linked does nothing, so no second row is inserted.
      if (m_units.contains(unit)) {
         return;
      }
      
      // Checked before the set changes, so a rejected unit leaves the group untouched.
      checkAddUnit(unit);
      
      m_units.add(unit);
      
      dbSetUnit(unit);
   }
   
   private void checkAddUnit(IUnit unit) throws TresosDBException
   {
      // Only two entities that both belong to a database can conflict; a transient side may be
      // linked freely.
      if (dbGetTresosDB() != null && unit.dbGetTresosDB() != null) {
         if (dbGetTresosDB() != unit.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   @Override
   public void removeUnit(IUnit unit) throws TresosDBException
   {
      Assert.assertNotNull("unit", unit); //$NON-NLS-1$
      
      dbLoadUnit(false);
      // Removing a unit that is not linked does nothing.
      if (!m_units.contains(unit)) {
         return;
      }
      
      m_units.remove(unit);
      
      dbUnsetUnit(unit);
   }
   
   protected void unsetAllUnit() throws TresosDBException
   {
      // The set is detached before the delete, so a later access reloads or starts empty. One
      // statement removes every link row of this group, and then the tracking entries of the
      // detached units are dropped.
      Set<? extends IUnit> units = m_units;
      
      m_units = null;
      
      dbUnsetUnit(units);
   }
   
   @Override
   public Set<? extends IUnit> getUnits() throws TresosDBException
   {
      dbLoadUnit(false);
      checkUnit();
      // This is a read-only view of the live set. Changes must go through addUnit and removeUnit
      // so the link table follows.
      return Collections.unmodifiableSet(m_units);
   }
   
   private void checkUnit() throws TresosDBException
   {
      // Units that stopped being persistent while still linked are dropped here, from memory and
      // from the link table. Only a persistent group does this.
      if (dbIsPersistent()) {
         Set<IUnit> dangling = null;
         for (IUnit unit : m_units) {
            if (!unit.dbIsPersistent()) {
               if (dangling == null) {
                  dangling = new HashSet<IUnit>();
               }
               dangling.add(unit);
            }
         }
         
         if (dangling != null) {
            m_units.removeAll(dangling);
            dbUnsetUnits_Dangling(dangling);
         }
      }
   }

   @Override
   public boolean isUnitOptional()
   {
      return true;
   }
   
   private void dbSetUnit(IUnit unit) throws TresosDBException
   {
      dbSetUnit(unit, DB_SAVE_BOTH);
   }
   
   /**
    * Holds the units whose link row in REF2_UnitGroup_unit is known to exist. It keeps dbSetUnit
    * from inserting the same pair twice and lets dbUnsetUnit delete only rows that were written.
    */
   private HashSet<IUnit> m_dbIsSetUnits = new HashSet<IUnit>(4);
   
   private void dbSetUnit(IUnit unit, int ref) throws TresosDBException
   {
      // A transient group keeps the link only in memory; dbSaveUnit writes it once the group has
      // been inserted.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // A persistent group may only link persistent units, because the row stores the unit's
            // database id.
            if (!unit.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("UnitGroup", "unit", getNearestIdentifiableAsPath(), "IUnit")); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            if (!m_dbIsSetUnits.contains(unit)) {
               long otherId = unit.dbGetId();
               
               PreparedStatement query = accessor.getPreparedStatement("UnitGroup_dbSetUnit"); //$NON-NLS-1$
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("UnitGroup_dbSetUnit", //$NON-NLS-1$
                                                              accessor.createInsertRow("REF2_UnitGroup_unit", null, //$NON-NLS-1$
                                                                                       new String[] { "ID", "UnitGroup_Unit_ID" })); //$NON-NLS-1$ //$NON-NLS-2$
                  }
                  
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  // Recorded only after the insert succeeded. After a failure the link stays in
                  // memory and the next save tries it again.
                  m_dbIsSetUnits.add(unit);
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }
   
   private void dbUnsetUnit(IUnit unit)
   {
      if (dbIsPersistent() && unit.dbIsPersistent()) {
         if (m_dbIsSetUnits.contains(unit)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
               PreparedStatement query = accessor.getPreparedStatement("UnitGroup_dbUnSetUnit"); //$NON-NLS-1$
               try {
                  if (query == null) {
                     query = accessor.createPreparedStatement("UnitGroup_dbUnSetUnit", //$NON-NLS-1$
                                                              accessor.deleteRowById2("REF2_UnitGroup_unit", "ID", "UnitGroup_Unit_ID")); //$NON-NLS-1$ //$NON-NLS-2$
                  }
                  
                  query.setLong(1, m_dbId);
                  query.setLong(2, unit.dbGetId());
                  dbExecuteUpdate(query);
               }
               catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
               catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
      
      // Cleared even when no row was deleted, so the tracking set never holds a unit that is no
      // longer linked.
      m_dbIsSetUnits.remove(unit);
   }
   
   private void dbUnsetUnits_Dangling(Set<IUnit> dangling)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement query = accessor.getPreparedStatement("UnitGroup_dbUnSetUnits_Dangling"); //$NON-NLS-1$
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("UnitGroup_dbUnSetUnits_Dangling", //$NON-NLS-1$
                                                           accessor.deleteRowByExclusionSelect("REF2_UnitGroup_unit", "ID", "UnitGroup_Unit_ID", "SWC2_Unit", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
               
               // The statement is keyed by this group's id only. The tracking set is trimmed by
               // the given units afterwards.
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      
      m_dbIsSetUnits.removeAll(dangling);
   }
   
   private void dbUnsetUnit(Set<? extends IUnit> units)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement query = accessor.getPreparedStatement("UnitGroup_dbUnSetAllUnit"); //$NON-NLS-1$
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("UnitGroup_dbUnSetAllUnit", //$NON-NLS-1$
                                                           accessor.deleteRowById("REF2_UnitGroup_unit", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
               }
               
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            }
            catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      
      // units is null when the links were never loaded.
      if (units != null) {
         for (IUnit unit : units) {
            m_dbIsSetUnits.remove(unit);
         }
      }
   }
   
   protected void dbLoadUnit(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized(accessor) {
            // The loaded flag lives in the shared cache under this class and slot 0, so it covers
            // every UnitGroup. The first load fetches the unit links of all groups in one query
            // and hands them out.
            if (cache.isLoaded(dbGetType(), 0)) {
               if (!recurse) {
                  // not recursive load requested but we already loaded once, skip database loading
                  if (m_units == null) {
                    // A group that received no links during an earlier shared load gets an empty
                    // set here.
                    m_units = new LinkedHashSet<IUnit>();
                  }
                  return;
               }
               
               // Recursive load after a previous load: drop the loaded references and load them again.
               m_units = null;
            }
            
            List<String> dbLoadAttributesUnit =
              Arrays.asList("category", "uuid", "shortName", "factorSiToUnit", "offsetSiToUnit", "displayName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            
            PreparedStatement query = accessor.getPreparedStatement("UnitGroup_dbLoadUnit"); //$NON-NLS-1$
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("UnitGroup_dbLoadUnit", //$NON-NLS-1$
                                                           accessor.createSelectIdsFromJoin("SWC2_Unit", "ID", null, "REF2_UnitGroup_unit", "ID", "UnitGroup_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
   
               // Each pair holds the group id from the last column of a join row and the loaded
               // unit. Example: rows (group 1, unit 5), (group 1, unit 7) and (group 2, unit 5)
               // give group 1 the set {5, 7} and group 2 the set {5}.
               List<Pair<Long, IUnit>> referencedIds = new ArrayList<Pair<Long, IUnit>>();
               Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
               
   				boolean isDbClassLoadUnitGroup = false;
               for (Pair<Long, IUnit> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  IUnitGroup other = (IUnitGroup) cache.getEntity(dbGetType(), id);
                  // A group missing from the cache triggers one full load of all UnitGroups. The
                  // flag limits that to once per call, and a group still missing afterwards is
                  // skipped.
                  if (other == null && !isDbClassLoadUnitGroup) {
                     dbClassLoadUnitGroup(m_tresosDB, false);
                     isDbClassLoadUnitGroup = true;
                     other = (IUnitGroup) cache.getEntity(dbGetType(), id);
                  }
                  // Links read from the database are also recorded as already stored. A later save
                  // then does not insert them again, and removal deletes their row.
                  if (other != null) {
                     if (((UnitGroup)other).m_units == null) {
                        ((UnitGroup)other).m_units = new LinkedHashSet<IUnit>();
                     }
                     ((UnitGroup)other).m_units.add(referencedId.getLast());
                     ((UnitGroup)other).m_dbIsSetUnits.add(referencedId.getLast());
                  }
               }
   
               // Set only after the links are handed out. If loading throws, the flag stays unset
               // and the next access queries again.
               cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
         }
      }
      
      // Transient groups, groups without links and groups whose load failed still end up with an
      // empty set. Callers use m_units directly after this call.
      if (m_units == null) {
         m_units = new LinkedHashSet<IUnit>();
      }
   }
   
   protected void dbSaveUnit(int ref) throws TresosDBException
   {
      if (dbIsPersistent()) {
         // Runs after a first insert or for a references-only save and writes every in-memory link
         // not yet stored. A null set is replaced by an empty one.
         if (m_units != null) {
            for (IUnit o : m_units) {
               dbSetUnit(o, ref);
            }
         }
         else {
            m_units = new LinkedHashSet<IUnit>();
         }
      }
   }
   // - Match Super ------------
   // ================== aRPackage ============================================================
   private IARPackage m_aRPackage = null;
   
   protected void setARPackage_(IARPackage aRPackage)
   {
      setARPackage(aRPackage);
   }
   
   protected ARPackage getARPackage_()
   {
      dbLoadARPackage(false);
      return (ARPackage) m_aRPackage;
   }

   @Override
   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      // Setting the same package again does nothing.
      if (m_aRPackage == aRPackage) {
         return;
      }
      
      checkSetARPackage(aRPackage);

      nonRecursiveSetARPackage(aRPackage);
   }
   
   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) {
         return;
      }
      
      IARPackage old = m_aRPackage;
      
      // Both sides are updated through the non-recursive methods of ARPackage, so neither side
      // calls back into this one.
      if (old instanceof ARPackage) {
         ((ARPackage)old).nonRecursiveRemoveUnitGroup(this);
      }
      
      // Clearing the parent removes the stored row through dbUnsetARPackage and detaches this
      // entity from its database.
      if (aRPackage == null) {
         m_aRPackage = null;
         dbUnsetARPackage(old);
         
         // unset tresosDB
         dbSetTresosDB(null);
      }
      
      m_aRPackage = aRPackage;
      
      if (m_aRPackage != null) {
         if (m_aRPackage instanceof ARPackage) {
            ((ARPackage)m_aRPackage).nonRecursiveAddUnitGroup(this);
         }
         
         // The new parent decides which database this entity belongs to.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         
         dbSetARPackage(m_aRPackage);
      }
   }
   
   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // A null package is always accepted.
      if (aRPackage == null) {
         return;
      }
      
      // A persistent entity without a parent is a root and cannot be given one.
      if (dbGetTresosDB() != null && !modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
      }
      
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null) {
         if (dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
         }
      }
   }

   protected void unsetAllARPackage() throws TresosDBException
   {
      setARPackage(null);
   }
   
   @Override
   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }
   
   @Override
   public IARPackage getValidARPackage() throws TresosDBException
   {
      if (!isARPackageValid()) {
         throw newInvalidQueryException("ARPackage"); //$NON-NLS-1$
      }
      return getARPackage();
   }

   @Override
   public boolean isARPackageValid() throws TresosDBException
   {
      return getARPackage() != null;
   }

   @Override
   public boolean isARPackageOptional()
   {
      return true;
   }
   
   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }
   
   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
   {
      // Nothing to do
   }
   
   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      // Removing the parent deletes this element.
      dbDelete();
   }
   
   protected void dbLoadARPackage(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         
         synchronized(accessor) {
            // Slot 1 of the shared loaded flag covers the parent of every UnitGroup; recurse
            // forces a new query.
            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
               return;
            }
            
            List<String> dbLoadAttributesARPackage =
              Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            
            PreparedStatement query = accessor.getPreparedStatement("UnitGroup_dbLoadARPackage"); //$NON-NLS-1$
            try {
               if (query == null) {
                  query = accessor.createPreparedStatement("UnitGroup_dbLoadARPackage", //$NON-NLS-1$
                                                           accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SWC2_UnitGroup", "ID", "ARPackage_UnitGroup_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
               }
   
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
               // Each pair holds a group id from the last column and that group's package, and
               // each cached group gets its parent from it.
               m_aRPackage = null;
               
   				boolean isDbClassLoadUnitGroup = false;
               for (Pair<Long, IARPackage> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  IUnitGroup other = (IUnitGroup) cache.getEntity(dbGetType(), id);
                  if (other == null && !isDbClassLoadUnitGroup) {
                     dbClassLoadUnitGroup(m_tresosDB, false);
                     isDbClassLoadUnitGroup = true;
                     other = (IUnitGroup) cache.getEntity(dbGetType(), id);
                  }
                  if (other instanceof UnitGroup) {
                     ((UnitGroup)other).m_aRPackage = referencedId.getLast();
                  }
               }
   
               cache.setLoaded(dbGetType(), 1);
               clearShortNameCache();
            } catch (TresosDBException e) {
			   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
         }
      }
   }
   
   protected void dbSaveARPackage(int ref) throws TresosDBException
   {
      if (dbIsPersistent() && m_aRPackage != null) {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   // - Model Navigation -------------------------------------------------------
   public static List<Class<? extends IEntity>> getParentTypes() {
      return Arrays.asList(IARPackage.class, IAUTOSAR.class);
   }

   @Override
   public IClassEntity modelGetParent() { // $codepro.audit.disable overridingMethodWithoutSuperInvocation
      // Only the package counts as a parent here.
      IClassEntity parent = (IClassEntity) getARPackage();
      if (parent != null) {
         return parent;
      }
      return null;
   }

   @Override
   public boolean modelHasParent() { // $codepro.audit.disable overridingMethodWithoutSuperInvocation
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() { // $codepro.audit.disable overridingMethodWithoutSuperInvocation
      return new UnitGroup();
   }

   // - Model Children -------------------------------------------------
   
   @Override
   public String modelGetName(IClassEntity entity) {
      return null;
   }
   
   public boolean modelAcceptsChilds() {
      return false;
   }
   
   @Override
   public List<String> modelGetChildNames() {
      return Collections.emptyList();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds() {
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }
   
   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // A UnitGroup has no children, so every child name is rejected.
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsSingleValueChild(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }
   
   // - Model References -------------------------------------------------------
   private static List<String> s_modelReferenceNames = null;
   
   public Class<?> modelGetChildType(String name) {
      switch (name) {
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
      }
   }
   
   @SuppressWarnings({ "unchecked", "rawtypes" })
   @Override
   public List<String> modelGetReferenceNames() {
      // Built on first use and then shared; the list is unmodifiable.
      if (s_modelReferenceNames == null) {
         // All references
         List modelReferenceNames = Arrays.asList("unit"); //$NON-NLS-1$
         
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public List<IClassEntity> modelGetReferences() {
      // All references
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      results.addAll((Collection<? extends IClassEntity>) (Collection) getUnits());
      return results;
   }
   
   @SuppressWarnings({ "unchecked", "rawtypes" })
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      switch (name) {
         case "unit": //$NON-NLS-1$
               results.addAll((Collection<? extends IClassEntity>) (Collection) getUnits());
               break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
      return results;
   }
   
   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      switch (name) {
         case "unit": //$NON-NLS-1$
               return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
         case "unit": //$NON-NLS-1$
               return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
         case "unit": //$NON-NLS-1$
               return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      switch (name) {
         case "unit": //$NON-NLS-1$
               if (!(ref instanceof IUnit)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName()); //$NON-NLS-1$
               }
            addUnit((IUnit)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
         case "unit": //$NON-NLS-1$
               if (!(ref instanceof IUnit)) {
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName()); //$NON-NLS-1$
               }
            removeUnit((IUnit)ref);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
         case "unit": //$NON-NLS-1$
               return false;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
   }
   
   // - Model Attributes -------------------------------------------------------
   private static List<String> s_modelAttributeNames = null;
   
   public Class<?> modelGetReferenceType(String name) {
      switch (name) {
         case "unit": //$NON-NLS-1$
               return IUnit.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
      }
   }
   
   @SuppressWarnings({ "unchecked", "rawtypes" })
   @Override
   public List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         // All attributes
         List modelAttributeNames = Arrays.asList("category", "uuid", "shortName"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
         
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   
   /**
    * Returns attribute values or an empty list in case the attribute is not set.
    */
   @Override
   public List<Object> modelGetAttribute(String name) {
      // An invalid attribute yields an empty list.
      List<Object> results = new LinkedList<Object>();
      switch (name) {
         case "category": //$NON-NLS-1$
               if (isCategoryValid()) { results.add(getCategory()); }
            break;
         case "uuid": //$NON-NLS-1$
               if (isUuidValid()) { results.add(getUuid()); }
            break;
         case "shortName": //$NON-NLS-1$
               if (isShortNameValid()) { results.add(getShortName()); }
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
      return results;
   }
   
   public List<Object> modelGetAttributes() {
      // All attributes
      List<Object> results = new LinkedList<Object>();
      
      if (isCategoryValid()) {
         results.add(getCategory());
      }
      if (isUuidValid()) {
         results.add(getUuid());
      }
      if (isShortNameValid()) {
         results.add(getShortName());
      }
      return results;
   }
   
   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "category": //$NON-NLS-1$
            // value must be a String or null; anything else fails the cast.
            setCategory((String)value);
            break;
         case "uuid": //$NON-NLS-1$
            setUuid((String)value);
            break;
         case "shortName": //$NON-NLS-1$
            setShortName((String)value);
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "category": //$NON-NLS-1$
            // value is ignored; the attribute is only marked invalid.
            setCategoryInvalid();
            break;
         case "uuid": //$NON-NLS-1$
            setUuidInvalid();
            break;
         case "shortName": //$NON-NLS-1$
            setShortNameInvalid();
            break;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }
   
   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "category": //$NON-NLS-1$
               return true;
         case "uuid": //$NON-NLS-1$
               return true;
         case "shortName": //$NON-NLS-1$
               return true;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }
   
   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "category": //$NON-NLS-1$
               return String.class;
         case "uuid": //$NON-NLS-1$
               return String.class;
         case "shortName": //$NON-NLS-1$
               return String.class;
         default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }
   }
   
   /**
    * Verify this element.
    * @param verifier the verifier to be used for verification.
    * @param recursive Specifies whether nested elements should be verified as well.
    * @param status The status the verification results should be added to.
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
   {
      // Only AbstractVerifier provides verifyUnitGroup. A null verifier and any other verifier
      // type are reported into status, or ignored when status is null.
      if (verifier instanceof AbstractVerifier) {
         // Verify meta-attributes
         super.verify(verifier, recursive, status);
         
         // Verify this entity
         ((AbstractVerifier)verifier).verifyUnitGroup(this, status);
      }
      else if (verifier == null) {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.UnitGroup")); //$NON-NLS-1$
         }
      }
      else {
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.UnitGroup")); //$NON-NLS-1$
         }
      }
   }
   
   // - Custom Attributes
   /**
    * Returns the definitions of known custom attributes of this entity.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnitGroup"); //$NON-NLS-1$
   }
   
   /**
    * Returns a single custom attribute definition of this entity.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnitGroup", attributeName); //$NON-NLS-1$
   }
   
   // - Hooks -----------------------------------------------------------------
   @Override
   public void setShortName(String shortName) throws TresosDBException
   {
      // The reference check comes first and then equals, so null on either side is handled and an
      // equal name changes nothing.
      if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
         // Let the parent package rename this element before the short name changes
         if (!m_dbLoop) {
            // set member variable if no parent or has to rename within parent
            IEntity parent = getARPackage();
            if (parent != null) {
               if (parent instanceof ARPackage) {
                  // The rename in the parent and the field update run as one step under the
                  // parent's lock.
                  synchronized(parent) {
                     ((ARPackage)parent).renameUnitGroup(this, shortName);
                     
                     // set short name in identifiable without propagating the change again to the parent
                     super.setShortName(shortName);
                  }
               }
               else {
                  // A parent of any other type is rejected, and the short name stays unchanged.
                  throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName()); //$NON-NLS-1$
               }
            }
            else {
               // set short name in identifiable without propagating the change again to the parent
               super.setShortName(shortName);
            }
         }
         else {
            // set short name in identifiable without propagating the change again to the parent
            super.setShortName(shortName);
         }
      }
   }
   
}
