/*
 * Maps a SymbolProps model element, which carries a symbol and a short name, to rows of the
 * CMN2_ImplementationProps table tagged with its own discriminator. It also ties the element to
 * one owner among an implementation data type, an atomic software component type and a security
 * event definition. Static loaders run prepared statements, turn each matching row into an
 * instance through reflection, and reuse instances already held in the accessor's
 * PersistentEntityCache. dbSave inserts or updates the row, and dbDelete unsets the owner
 * references before removing it; both open a transaction only when none is open. Each owner
 * reference is read lazily by one join query that fills the matching field of every cached
 * SymbolProps and is then flagged as loaded. Setting an owner rewires the back pointers on both
 * sides and adopts the owner's TresosDB, while setting it to null deletes this entity from the
 * database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class represents the SymbolProps (Entity).
 */
public class SymbolProps extends AbstractImplementationProps implements IPersistentEntity, IIdentifiableClassEntity, ISymbolProps, IConstants, IModelElementNames {

   /**
    * Used by newInstance(); unlike the public constructors it sets no short name and attaches the
    * entity to no database.
    */
   protected SymbolProps() {
   }

   /**
    * Create a SymbolProps with <code>shortName</code>
    *
    * @param shortName required attribute
    */
   public SymbolProps(String shortName) {
      // The short name is checked by Assert before it is stored, so an instance made through this
      // constructor starts with its short name set.
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
   }

   /**
    * Reports the ISymbolProps interface rather than this implementation class as the entity type.
    */
   @Override
   public Class<? extends IEntity> getClassType() {
      return ISymbolProps.class;
   }

   // ######################## Static Members #######################
   /*
    * the database discriminator used in dbSave() and dbLoad()
    */
   public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SymbolProps.class);

   // ######################## Constructors #########################
   @Deprecated
   public SymbolProps(TresosDB tresosDB, long id) {
      // Called reflectively by dbClassLoadCreateClassSymbolProps when no attribute list is given.
      // Id and database are stored first because dbLoad throws when either is missing; dbLoad then
      // runs its own single-row query.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /*
    * Internal method.
    * @param tresosDB
    * @param id
    * @param result a result set of the following attributes in that order:
    *            discriminator, "symbol", "shortName" field
    */
   @Deprecated
   public SymbolProps(TresosDB tresosDB, long id, java.sql.ResultSet result, List<String> attributes) {
      // Called reflectively when the loader already holds the row. dbLoad reads the current row of
      // the given result, which the caller keeps open and advances afterwards.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }

   // ######################## TresosDB Handling ####################

   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // Leaves the entity untouched when the database is unchanged; passing null is how the
      // owner-unset methods below detach it.
      if (m_tresosDB == tresosDB) {
         return;
      }

      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Load a set of SymbolProps
    * 
    * @param tresosDB
    *            TresosDB loading the derived classes
    * @param recurse
    *            force load of all referenced entities up to a depth of 1
    * @return the set of loaded SymbolProps
    */
   public static LinkedHashSet<ISymbolProps> dbClassLoadSymbolProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      // Loads every row that carries a SymbolProps type. No attribute list is passed, so each new
      // instance fetches its own attributes by id.
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("SymbolProps_selectIds");

      // The statement is kept in the accessor under its name, so it is built only on the first
      // call and reused afterwards.
      if (selectIds == null) {
         // TODO: check if all attributes referenced exist
         selectIds = accessor.createPreparedStatement("SymbolProps_selectIds", accessor.createSelectIds("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", null));
      }

      // With attributes null and no referring-id list, each row becomes an instance through the
      // (TresosDB, long) constructor.
      return dbClassLoadSymbolProps(tresosDB, selectIds, null, recurse);
   }

   /**
    * Load an SymbolProps
    * 
    * @param tresosDB
    *            TresosDB loading the derived classes
    * @param id
    *            of the SymbolProps
    * @param recurse
    *            force load of all referenced entities upto a depth of 1
    * @return the loaded SymbolProps
    */
   public static ISymbolProps dbClassLoadSymbolProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

      // Creates the single-row statement for this id on each call instead of looking up a stored
      // one first.
      java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("SymbolProps_selectClassById", accessor.createSelectRowById("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", null));

      try {
         // A failure to bind the id is queued as a select error, and the method returns null
         // instead of throwing.
         selectClassById.setLong(1, id);
      } catch (java.sql.SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<ISymbolProps> loadedClasses = dbClassLoadSymbolProps(tresosDB, selectClassById, null, recurse);
      // Gives the first loaded entity, or null when the row is missing, carries another
      // discriminator, or the query failed.
      return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
   }

   /**
    * Load a set of SymbolProps
    * 
    * @param tresosDB
    *            TresosDB loading the SymbolProps
    * @param statement
    *            a prepared statement with resulting columns in the order of
    *            SymbolProps() constructor.
    * @param attributes
    *            names of the attributes in the result set the first attribute
    *            in the result set must always be the destriminator
    * @param recurse
    *            force load of all referenced entities up to a depth of 1
    * @return the set of loaded SymbolProps
    */
   public static LinkedHashSet<ISymbolProps> dbClassLoadSymbolProps(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates without collecting referring ids.
      return dbClassLoadSymbolProps(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load a set of SymbolProps
    * 
    * @param tresosDB
    *            TresosDB loading the SymbolProps
    * @param statement
    *            prepared statement with resulting columns in the order of
    *            SymbolProps() constructor.
    * @param attributes
    *            names of the attributes in the result set the first attribute
    *            in the result set must always be the destriminator
    * @param recurse
    *            force load of all referenced entities up to a depth of 1
    * @param referingIds
    *            if not null, receives pairs of the id in the last column and
    *            the loaded SymbolProps
    * @return the set of loaded SymbolProps
    */
   public static LinkedHashSet<ISymbolProps> dbClassLoadSymbolProps(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISymbolProps>> referingIds) {

      // Insertion order follows the rows. Since a cached instance is returned for an id already
      // loaded, a repeated id adds nothing new to the set.
      LinkedHashSet<ISymbolProps> classes = new LinkedHashSet<ISymbolProps>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         // The query, the walk over its rows and the cache updates all run while holding the
         // accessor's lock, which the other database methods of this class also take.
         synchronized (accessor) {
            java.sql.ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               // Query failures are queued and produce an empty set, not an exception.
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            // A null result is treated as no rows.
            if (result == null) {
               return classes;
            }

            // The column count is needed only to read the referring id from the last column: with
            // five columns, each pair gets result.getLong(5).
            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ISymbolProps o = dbClassLoadCreateClassSymbolProps(tresosDB, result, attributes);
               // Rows whose discriminator is unknown or not a SymbolProps type come back as null
               // and are skipped.
               if (o == null) {
                  continue;
               }
               classes.add(o);
               if (referingIds != null) {
                  // Pairs the id from the last column with the loaded entity, in row order.
                  referingIds.add(new Pair<Long, ISymbolProps>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         // Referenced entities are loaded only after the result is closed and the lock is
         // released, with one dbLoadReferenced call per loaded entity.
         if (recurse) {
            for (ISymbolProps o : classes) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (java.sql.SQLException e) {
         // A SQL failure is queued, and the entities collected so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Load a set of SymbolProps (indexed by short name)
    * 
    * @param tresosDB
    *            TresosDB loading the SymbolProps
    * @param statement
    *            a prepared statement with resulting columns in the order of
    *            SymbolProps() constructor.
    * @param attributes
    *            names of the attributes in the result set the first attribute
    *            in the result set must always be the destriminator
    * @param recurse
    *            force load of all referenced entities up to a depth of 1
    * @return the set of loaded SymbolProps
    */
   public static LinkedHashMap<String, ISymbolProps> dbClassLoadIdentifiableSymbolProps(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates without collecting referring ids.
      return dbClassLoadIdentifiableSymbolProps(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Load a set of SymbolProps (indexed by short name)
    * 
    * @param tresosDB
    *            TresosDB loading the SymbolProps
    * @param statement
    *            a prepared statement with resulting columns in the order of
    *            SymbolProps() constructor.
    * @param attributes
    *            names of the attributes in the result set the first attribute
    *            in the result set must always be the destriminator
    * @param recurse
    *            force load of all referenced entities up to a depth of 1
    * @param referingIds
    *            if not null, receives pairs of the id in the last column and
    *            the loaded SymbolProps
    * @return the set of loaded SymbolProps
    */
   public static LinkedHashMap<String, ISymbolProps> dbClassLoadIdentifiableSymbolProps(TresosDB tresosDB, java.sql.PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISymbolProps>> referingIds) {

      // Keyed by short name, in row order.
      LinkedHashMap<String, ISymbolProps> classes = new LinkedHashMap<String, ISymbolProps>();

      try {
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            java.sql.ResultSet result = null;
            try {
               result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (result == null) {
               return classes;
            }

            final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
               ISymbolProps o = dbClassLoadCreateClassSymbolProps(tresosDB, result, attributes);
               if (o == null) {
                  continue;
               }
               // Entities that share a short name overwrite each other, so the map keeps the last
               // one read. For example, two rows named "A" leave only the second, yet each row
               // still gets a referring-id pair.
               classes.put(o.getShortName(), o);
               if (referingIds != null) {
                  referingIds.add(new Pair<Long, ISymbolProps>(new Long(result.getLong(columns)), o));
               }
            }
            result.close();
         }

         if (recurse) {
            // Referenced entities are loaded after the lock is released, one call per value left
            // in the map.
            for (ISymbolProps o : classes.values()) {
               ((IPersistentEntity) o).dbLoadReferenced();
            }
         }
      } catch (java.sql.SQLException e) {
         // A SQL failure is queued, and the entries collected so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return classes;
   }

   /**
    * Reads the id from column 1 and the discriminator from column 2, then returns a cached
    * instance or builds and caches a new one. A null return means the caller skips the row.
    */
   private static ISymbolProps dbClassLoadCreateClassSymbolProps(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
      // Check if class is already loaded
      try {
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // Any class the factory maps the discriminator to is accepted if it implements
         // ISymbolProps; unknown discriminators give null.
         Class<?> type = tresosDB.getFactory().getClass(discriminator);

         if (type == null || !ISymbolProps.class.isAssignableFrom(type)) {
            // discriminator not known -> skip it
            return null;
         }

         // Looks up under the AbstractImplementationProps key, so an instance already built for
         // this id under that key is returned instead of a second object.
         ISymbolProps o = (ISymbolProps) accessor.getPersistentEntityCache().getEntity(AbstractImplementationProps.class, id);

         if (o == null) {
            try {
               if (attributes == null) {
                  // The constructor is chosen by whether an attribute list came with the result:
                  // without one, the instance runs its own query; with one, it reads the current
                  // row. The mapped class needs both signatures.
                  final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                  o = (ISymbolProps) c.newInstance(tresosDB, id);
               } else {
                  final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, java.sql.ResultSet.class, List.class);
                  o = (ISymbolProps) c.newInstance(tresosDB, id, result, attributes);
               }

               // Caches the new instance so that later rows or lookups with this id get the same
               // object.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            } catch (Exception e) {
               // Reflection failures, including exceptions thrown inside the constructor, become
               // an unchecked IllegalStateException rather than a queued error.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }

         return o;
      } catch (java.sql.SQLException e) {
         // SQL failures are queued and turned into a null return, so the caller skips the row.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }

      return null;
   }

   /**
    * Internal method. Use dbLoad(java.sql.ResultSet, List)
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Passing nulls makes dbLoad run its own query for this id.
      return dbLoad(null, null);
   }

   /**
    * Load values from a resultset
    * 
    * @param result
    *            a result set of the following attributes in that order:
    *            discriminator, "symbol", "shortName" field
    * @param attributes
    *            names of the attributes in the result set the first attribute
    *            in the result set must always be the destriminator
    * @return true if value has been loaded successful, false otherwise
    */
   public boolean dbLoad(java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
      // A negative id marks an entity without a row, so there is nothing to load. Both
      // precondition checks throw rather than queue an error.
      if (m_dbId < 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB == null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }

      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is null, the entity queries its own row; a result passed without an
         // attribute list is then ignored.
         if (result == null || attributes == null) {
            ownQuery = true;
            java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("SymbolProps_selectClassSingleAttributes");

            // The order here fixes the column order: symbol follows the discriminator, then
            // shortName.
            String[] attrs = {"symbol", "shortName"};
            try {
               if (stmnt == null) {
                  // TODO: check if all attributes referenced exist
                  stmnt = accessor.createPreparedStatement("SymbolProps_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", attrs));
               }

               // Replaces the attribute list with the one matching this query, so the column
               // arithmetic below lines up.
               attributes = Arrays.asList(attrs);

               stmnt.setLong(1, m_dbId);
               result = accessor.executeQuery(stmnt);
               // Moves to the single row; a missing row yields false with nothing queued.
               if (result == null || !result.next()) {
                  return false;
               }
            } catch (java.sql.SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }

         // Check discriminator of read data
         try {
            // Column 2 holds the discriminator, the same layout the class loaders read.
            String discriminator = result.getString(2);

            // Only an exact match with this class's discriminator is accepted; any other type is
            // reported as INVALID_TYPE for this id.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
               m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }

         try {
            // While the flag is set, dbSave returns at once, so any save reached during loading
            // does nothing. The finally block clears the flag even after a SQL error.
            m_dbLoop = true;

            // symbol
            int idx = attributes.indexOf("symbol") + 3;
            // Attribute columns start after the id and the discriminator, so list position plus 3
            // gives the column: symbol at index 0 reads column 3, and shortName at index 1 reads
            // column 4. A column whose metadata type is NULL marks the attribute invalid instead.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setSymbol(result.getString(idx));
            } else {
               setSymbolInvalid();
            }

            // shortName
            idx = attributes.indexOf("shortName") + 3;
            // Same mapping for shortName, which is column 4 with the built-in list.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
               setShortName(result.getString(idx));
            } else {
               setShortNameInvalid();
            }

            // Only a result opened here is closed; a caller's result stays open for its next row.
            if (ownQuery) {
               result.close();
            }
         } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         // assumption after dbLoad() all attributes are loaded
         m_customAttributes = null;
      }
      // True means both attributes were read and the cached custom attributes were cleared.
      return true;
   }

   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Each of the three loads returns at once when its reference slot is already flagged as
      // loaded in the cache.
      dbLoadImplementationDataType(false);
      dbLoadAtomicSwComponentType(false);
      dbLoadSecurityEventDefinition(false);
   }

   @Override
   public void dbSave() throws TresosDBException {
      // The no-argument save only updates an entity that already has a row; an entity never saved
      // needs dbSave(TresosDB) for its first insert.
      if (m_tresosDB == null) {
         return;
      }
      if (m_dbId < 0) {
         return;
      }

      // With a null database argument the checks below use m_tresosDB, and because the entity has
      // a row this reaches the update branch.
      dbSave(null, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // With an explicit database and DB_SAVE_BOTH, an entity that already has a row returns early
      // below. So this overload inserts new entities but does not update saved ones.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Skips saving while dbLoad is filling attributes.
      if (m_dbLoop) {
         return;
      }

      // An entity with a row in one TresosDB cannot be saved into another.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      }

      // refs must share a bit with DB_SAVE_BOTH; for example, 0 is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }

      // An explicit database plus an existing row is handled only for associations-only saves; any
      // other refs value leaves nothing to do.
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
         return;
      }

      // A null argument falls back to the current database; otherwise the entity now belongs to
      // the given one, before the parent check runs.
      if (tresosDB == null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }

      // The parent must already be in the same database, so owners are saved before their
      // SymbolProps. Reading the parent may run the lazy reference queries.
      IEntity parentEntity = (IEntity) this.modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }

      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // An open transaction is joined: this method begins and commits a transaction only when it
      // opens one itself.
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // Associations-only saves need an existing row.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // These calls reach dbSet…(…, ref), whose bodies in this class are empty, so no
            // reference data is written here.
            dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
            dbSaveAtomicSwComponentType(DB_SAVE_ASSOCIATIONS);
            dbSaveSecurityEventDefinition(DB_SAVE_ASSOCIATIONS);
         } else if (m_dbId < 0) {
            // create single attribute entity
            java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SymbolProps_insertSingleAttributes");

            // Insert branch: the entity has no row yet.
            try {
               // TODO: check if all attributes referenced exist
               if (insertSingleAttributes == null) {
                  // Parameter order is 1 discriminator, 2 symbol, 3 shortName.
                  insertSingleAttributes = accessor.createPreparedStatement("SymbolProps_insertSingleAttributes", accessor.createInsertRow("CMN2_ImplementationProps", "ImplementationProps_Type", new String[] {"symbol", "shortName"}));
               }

               insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               // An invalid attribute is stored as SQL NULL of type VARCHAR instead of a value.
               if (isSymbolValid()) {
                  insertSingleAttributes.setString(2, getSymbol());
               } else {
                  insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  insertSingleAttributes.setString(3, getShortName());
               } else {
                  insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               // Exactly one inserted row is expected. Otherwise an error is queued, and the early
               // return leaves the transaction uncommitted for the finally block.
               int rows = accessor.executeUpdate(insertSingleAttributes);

               if (rows != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }

               // The id of the inserted row is read now, before the entity is cached below, since
               // cache lookups and later updates go by id.
               m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
               // Insert errors are queued, not rethrown, and the transaction is left for the
               // finally block.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }

            // create custom attribute entities
            dbSaveCustomAttributes();

            // create references
            accessor.getPersistentEntityCache().addEntity(this);
            // With refs == DB_SAVE_ENTITY a new entity gets its row but no reference saves.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
               dbSaveAtomicSwComponentType(DB_SAVE_ASSOCIATIONS);
               dbSaveSecurityEventDefinition(DB_SAVE_ASSOCIATIONS);
            }
         } else {
            // Update branch: the row exists and refs is not associations-only.
            java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SymbolProps_updateSingleAttributes");

            try {
               // TODO: check if all attributes referenced exist
               if (updateSingleAttributes == null) {
                  updateSingleAttributes = accessor.createPreparedStatement("SymbolProps_updateSingleAttributes", accessor.createUpdateRow("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", new String[] {"symbol", "shortName"}));
               }

               // Parameters 1 to 3 follow the insert layout; parameter 4 selects the row by id.
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isSymbolValid()) {
                  updateSingleAttributes.setString(2, getSymbol());
               } else {
                  updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(3, getShortName());
               } else {
                  updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
               }
               updateSingleAttributes.setLong(4, m_dbId);
               int rows = accessor.executeUpdate(updateSingleAttributes);
               // Any count other than one, such as 0 when the row no longer exists, is queued as a
               // failed update.
               if (rows != 1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ImplementationProps"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               return;
            }
         }

         // An outer transaction is left for its owner to commit.
         if (!hasTransaction) {
            accessor.commitTransaction();
         }

      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // If this call opened a transaction that is still open, an early return or an error
         // skipped the commit, and the work is rolled back. For example, a failed insert with no
         // outer transaction leaves nothing behind.
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }
   }

   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity without a row does nothing.
      if (!dbIsPersistent()) {
         return;
      }

      {
         // delete references
         unsetAllImplementationDataType();
         // Each unset returns at once when its reference is null. Otherwise it reaches dbUnset…,
         // which calls dbDelete again; the nested call removes the row, and this outer call stops
         // at the check below.
         unsetAllAtomicSwComponentType();
         unsetAllSecurityEventDefinition();
         // Unsetting the parent may already have deleted this entity.
         if (!dbIsPersistent()) {
            return;
         }

         // delete custom attributes
         dbDeleteCustomAttributes();
      }

      // Reached only when no owner was set, since unsetting any owner would already have deleted
      // the row.
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();

      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

         // delete single attribute entity
         {
            try {
               // TODO: check if all attributes referenced exist
               java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SymbolProps_removeSingleAttributes");

               if (removeSingleAttributes == null) {
                  // Removes the row by id; the custom attribute rows were removed just before.
                  removeSingleAttributes = accessor.createPreparedStatement("SymbolProps_removeSingleAttributes", accessor.deleteRowById("CMN2_ImplementationProps", "ID"));
               }

               removeSingleAttributes.setLong(1, m_dbId);
               // The affected row count is not checked, so a row that is already gone causes no
               // error.
               accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
               // A failure here is queued, and the transaction is still committed below.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }

         if (!hasTransaction) {
            accessor.commitTransaction();
         }

      } catch (java.sql.SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
         }
      }

      // Runs whether or not the row delete succeeded, so the object leaves the cache and loses its
      // database and id. Saving it again would insert a new row.
      accessor.getPersistentEntityCache().removeEntity(this);

      m_tresosDB = null;
      m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory() {
      // Entity metadata comes from the shared factory instance.
      return TresosDBFactory.getInstance();
   }

   // ######################## References ###########################

   private IImplementationDataType m_implementationDataType = null;

   /**
    * Owner references, each filled lazily by its dbLoad… method; modelGetParent checks them in the
    * order declared here.
    */
   private IAtomicSwComponentType m_atomicSwComponentType = null;

   private ISecurityEventDefinition m_securityEventDefinition = null;

   // ---------------------------------------------------------------

   /**
    * Internal method. Use setImplementationDataType(IImplementationDataType) to set the
    * ImplementationDataType refer to this SymbolProps.
    */
   protected void setImplementationDataType_(IImplementationDataType implementationDataType) {
      // Protected alias of the public setter.
      setImplementationDataType(implementationDataType);
   }

   /**
    * Internal method. Use getImplementationDataType() to io the
    * ImplementationDataType referred to by this SymbolProps.
    */
   protected ImplementationDataType getImplementationDataType_() {
      // Loads the reference before casting it to the concrete class.
      dbLoadImplementationDataType(false);
      return (ImplementationDataType) m_implementationDataType;
   }

   /**
    * Set the ImplementationDataType referred to by the SymbolProps. By setting
    * the referred ImplementationDataType, it will become the parent of the
    * SymbolProps.
    * 
    * @param implementationDataType
    *            is an entity of the type ImplementationDataType
    */
   @Override
   public void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
      // Loads first, so the comparison sees the stored owner and not a null that has not been
      // loaded yet.
      dbLoadImplementationDataType(false);
      if (m_implementationDataType == implementationDataType) {
         return;
      }

      // Validation runs only for a real change.
      checkSetImplementationDataType(implementationDataType);
      nonRecursiveSetImplementationDataType(implementationDataType);
   }

   /**
    * Internal method. Do not use! Set the ImplementationDataType referred to by
    * the SymbolProps without altering reverse pointers.
    * 
    * @param implementationDataType
    *            is an entity of the type ImplementationDataType
    */
   public void nonRecursiveSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
      // Public and callable directly, so the lazy load and the no-change check are repeated here.
      dbLoadImplementationDataType(false);
      if (m_implementationDataType == implementationDataType) {
         return;
      }

      // remove old pointers
      IImplementationDataType old = m_implementationDataType;
      // Clears the old owner's back pointer to this entity.
      if (old instanceof ImplementationDataType) {
         ((ImplementationDataType) old).nonRecursiveSetSymbolProps(null);
      }

      // Setting null deletes this entity's row through dbUnset… and then detaches it from its
      // database; the assignment below keeps the field null.
      if (implementationDataType == null) {
         m_implementationDataType = null;
         dbUnsetImplementationDataType(old);
         dbSetTresosDB(null);
      }

      m_implementationDataType = implementationDataType;
      // An owner holds one SymbolProps, so the one it already has is unset first, which deletes
      // that other entity's row. Then the owner's back pointer is set to this entity.
      if (m_implementationDataType != null) {
         // remove refering pointers
         if (m_implementationDataType.getSymbolProps() instanceof SymbolProps) {
            ((SymbolProps) m_implementationDataType.getSymbolProps()).nonRecursiveSetImplementationDataType(null);
         }

         // add entity as new parent
         if (m_implementationDataType instanceof ImplementationDataType) {
            ((ImplementationDataType) m_implementationDataType).nonRecursiveSetSymbolProps(this);
         }

         // Adopts the owner's database; the call after it does nothing in this class.
         dbSetTresosDB(m_implementationDataType.dbGetTresosDB());
         dbSetImplementationDataType(m_implementationDataType);
      }
   }

   private void checkSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
      // Clearing an owner needs no checks.
      if (implementationDataType == null) {
         return;
      }

      // An entity already in a database without an owner is a root and cannot gain one. For
      // example, a SymbolProps saved with no parent stays parentless.
      if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // Owners in a different TresosDB are rejected; the check passes when either side has no
      // database.
      if (this.dbGetTresosDB() != null && implementationDataType.dbGetTresosDB() != null && this.dbGetTresosDB() != implementationDataType.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unset the referenced ImplementationDataType. This deletes the SymbolProps
    * from the database.
    */
   protected void unsetAllImplementationDataType() throws TresosDBException {
      // Passing null goes through the full setter, which deletes this entity from the database
      // when an owner was set.
      setImplementationDataType(null);
   }

   @Override
   public IImplementationDataType getImplementationDataType() throws TresosDBException {
      // The getter triggers the lazy load, which may query the database on first use.
      dbLoadImplementationDataType(false);
      return m_implementationDataType;
   }

   @Override
   public IImplementationDataType getValidImplementationDataType() throws TresosDBException {
      // Unlike the plain getter, a missing owner raises the exception built by
      // newInvalidQueryException.
      if (!isImplementationDataTypeValid()) {
         throw newInvalidQueryException("ImplementationDataType");
      }
      return getImplementationDataType();
   }

   @Override
   public boolean isImplementationDataTypeValid() throws TresosDBException {
      dbLoadImplementationDataType(false);
      return m_implementationDataType != null;
   }

   @Override
   public boolean isImplementationDataTypeOptional() {
      // Each owner reference is optional.
      return true;
   }

   /**
    * Internal method. Use setImplementationDataType(IImplementationDataType) instead
    * @param implementationDataType
    */
   private void dbSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
      // Delegates with DB_SAVE_BOTH to a method with an empty body.
      dbSetImplementationDataType(implementationDataType, DB_SAVE_BOTH);
   }

   /**
    * Internal method. Use setImplementationDataType(IImplementationDataType) instead
    * @param implementationDataType
    */
   @SuppressWarnings("unused")
   private void dbSetImplementationDataType(IImplementationDataType implementationDataType, int ref) throws TresosDBException {

      /* Note: The referenced entities will be saved by dbSave(). */
   }

   /**
    * Internal method. Use setImplementationDataType(null) instead. Deletes this
    * SymbolProps from the database.
    * @param implementationDataType
    */
   private void dbUnsetImplementationDataType(IImplementationDataType implementationDataType) {
      // The old owner argument is not used; unsetting deletes this entity.
      dbDelete();
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadImplementationDataType(boolean recurse) throws TresosDBException {
      // Entities without a row keep their in-memory reference and never query.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // Slot 0 of this type's loaded flags marks the data type reference as read for all
            // SymbolProps of the type at once, so the join runs only once unless recurse forces it
            // again.
            if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
               // Attributes of the referenced data type that its class loader reads from the join.
               List<String> dbLoadAttributesImplementationDataType = Arrays.asList("category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement");

               java.sql.PreparedStatement query = accessor.getPreparedStatement("SymbolProps_dbLoadImplementationDataType");
               try {
                  if (query == null) {
                     // Stored like the other statements; joins the data type table with
                     // CMN2_ImplementationProps through the SymbolProps_ImplementationDataType_ID
                     // column.
                     query = accessor.createPreparedStatement("SymbolProps_dbLoadImplementationDataType",
                           accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "CMN2_ImplementationProps", "ID", "SymbolProps_ImplementationDataType_ID", dbLoadAttributesImplementationDataType.toArray(new String[dbLoadAttributesImplementationDataType.size()])));
                  }

                  List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<Pair<Long, IImplementationDataType>>();
                  // Loads the referenced data types and fills referencedIds with pairs of
                  // SymbolProps id and data type.
                  ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query, dbLoadAttributesImplementationDataType, recurse, referencedIds);

                  // Cleared first, so this entity ends with null when no row refers to it.
                  m_implementationDataType = null;
                  boolean isDbClassLoadSymbolProps = false;

                  // Assigns the field on every cached SymbolProps named in the result, not only on
                  // this one.
                  for (Pair<Long, IImplementationDataType> referencedId : referencedIds) {
                     long id = referencedId.getFirst();

                     ISymbolProps other = (ISymbolProps) cache.getEntity(this.dbGetType(), id);
                     // On the first id missing from the cache, all SymbolProps are loaded once and
                     // the lookup is retried. For ids 7, 8 and 9 with only 7 cached, id 8 triggers
                     // the bulk load and 9 is then looked up without another one. Ids that are
                     // still absent are skipped.
                     if (other == null && !isDbClassLoadSymbolProps) {
                        dbClassLoadSymbolProps(m_tresosDB, false);
                        isDbClassLoadSymbolProps = true;
                        other = (ISymbolProps) cache.getEntity(this.dbGetType(), id);
                     }

                     if (other instanceof SymbolProps) {
                        ((SymbolProps) other).m_implementationDataType = referencedId.getLast();
                     }
                  }
                  // Set only after a full pass. After a TresosDBException the flag stays unset, so
                  // the next call retries.
                  cache.setLoaded(this.dbGetType(), 0);
                  // assumption after dbLoadImplementationDataType() all implementationDataType are loaded
                  clearShortNameCache();
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveImplementationDataType(int ref) throws TresosDBException {
      // Nothing to save without a row or an owner, and the call ends in an empty method.
      if (dbIsPersistent() && m_implementationDataType != null) {
         dbSetImplementationDataType(m_implementationDataType, ref);
      }
   }

   /**
    * Internal method. Use setAtomicSwComponentType(IAtomicSwComponentType) to set the
    * AtomicSwComponentType refer to this SymbolProps.
    */
   protected void setAtomicSwComponentType_(IAtomicSwComponentType atomicSwComponentType) {
      // Protected alias of the public setter.
      setAtomicSwComponentType(atomicSwComponentType);
   }

   /**
    * Internal method. Use getAtomicSwComponentType() to io the
    * AtomicSwComponentType referred to by this SymbolProps.
    */
   protected AbstractAtomicSwComponentType getAtomicSwComponentType_() {
      // Loads the reference before casting it to AbstractAtomicSwComponentType.
      dbLoadAtomicSwComponentType(false);
      return (AbstractAtomicSwComponentType) m_atomicSwComponentType;
   }

   /**
    * Set the AtomicSwComponentType referred to by the SymbolProps. By setting
    * the referred AtomicSwComponentType, it will become the parent of the
    * SymbolProps.
    * 
    * @param atomicSwComponentType
    *            is an entity of the type AtomicSwComponentType
    */
   @Override
   public void setAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
      // Loads before comparing, so an owner that has not been loaded yet is not mistaken for null.
      dbLoadAtomicSwComponentType(false);
      if (m_atomicSwComponentType == atomicSwComponentType) {
         return;
      }

      checkSetAtomicSwComponentType(atomicSwComponentType);
      nonRecursiveSetAtomicSwComponentType(atomicSwComponentType);
   }

   /**
    * Internal method. Do not use! Set the AtomicSwComponentType referred to by
    * the SymbolProps without altering reverse pointers.
    * 
    * @param atomicSwComponentType
    *            is an entity of the type AtomicSwComponentType
    */
   public void nonRecursiveSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
      // Public and callable directly, hence the repeated load and no-change check.
      dbLoadAtomicSwComponentType(false);
      if (m_atomicSwComponentType == atomicSwComponentType) {
         return;
      }

      // remove old pointers
      IAtomicSwComponentType old = m_atomicSwComponentType;
      // Clears the old component type's back pointer to this entity.
      if (old instanceof AbstractAtomicSwComponentType) {
         ((AbstractAtomicSwComponentType) old).nonRecursiveSetSymbolProps(null);
      }

      // Setting null deletes this entity's row and detaches it from its database.
      if (atomicSwComponentType == null) {
         m_atomicSwComponentType = null;
         dbUnsetAtomicSwComponentType(old);
         dbSetTresosDB(null);
      }

      m_atomicSwComponentType = atomicSwComponentType;
      // The component type's current SymbolProps is unset, deleting its row, before the back
      // pointer moves to this entity.
      if (m_atomicSwComponentType != null) {
         // remove refering pointers
         if (m_atomicSwComponentType.getSymbolProps() instanceof SymbolProps) {
            ((SymbolProps) m_atomicSwComponentType.getSymbolProps()).nonRecursiveSetAtomicSwComponentType(null);
         }

         // add entity as new parent
         if (m_atomicSwComponentType instanceof AbstractAtomicSwComponentType) {
            ((AbstractAtomicSwComponentType) m_atomicSwComponentType).nonRecursiveSetSymbolProps(this);
         }

         // Adopts the component type's database; the following call does nothing in this class.
         dbSetTresosDB(m_atomicSwComponentType.dbGetTresosDB());
         dbSetAtomicSwComponentType(m_atomicSwComponentType);
      }
   }

   private void checkSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
      if (atomicSwComponentType == null) {
         return;
      }

      // Same root rule as for data types: a parentless entity in a database cannot gain an owner.
      if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // Component types from another TresosDB are rejected; the check passes when either side has
      // no database.
      if (this.dbGetTresosDB() != null && atomicSwComponentType.dbGetTresosDB() != null && this.dbGetTresosDB() != atomicSwComponentType.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unset the referenced AtomicSwComponentType. This deletes the SymbolProps
    * from the database.
    */
   protected void unsetAllAtomicSwComponentType() throws TresosDBException {
      // Passing null through the full setter deletes this entity when a component type was set.
      setAtomicSwComponentType(null);
   }

   @Override
   public IAtomicSwComponentType getAtomicSwComponentType() throws TresosDBException {
      // The getter triggers the lazy load on first use.
      dbLoadAtomicSwComponentType(false);
      return m_atomicSwComponentType;
   }

   @Override
   public IAtomicSwComponentType getValidAtomicSwComponentType() throws TresosDBException {
      // A missing component type raises the invalid-query exception.
      if (!isAtomicSwComponentTypeValid()) {
         throw newInvalidQueryException("AtomicSwComponentType");
      }
      return getAtomicSwComponentType();
   }

   @Override
   public boolean isAtomicSwComponentTypeValid() throws TresosDBException {
      dbLoadAtomicSwComponentType(false);
      return m_atomicSwComponentType != null;
   }

   @Override
   public boolean isAtomicSwComponentTypeOptional() {
      return true;
   }

   /**
    * Internal method. Use setAtomicSwComponentType(IAtomicSwComponentType) instead
    * @param atomicSwComponentType
    */
   private void dbSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) throws TresosDBException {
      // Delegates with DB_SAVE_BOTH to a method with an empty body.
      dbSetAtomicSwComponentType(atomicSwComponentType, DB_SAVE_BOTH);
   }

   /**
    * Internal method. Use setAtomicSwComponentType(IAtomicSwComponentType) instead
    * @param atomicSwComponentType
    */
   @SuppressWarnings("unused")
   private void dbSetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, int ref) throws TresosDBException {

      /* Note: The referenced entities will be saved by dbSave(). */
   }

   /**
    * Internal method. Use setAtomicSwComponentType(null) instead. Deletes this
    * SymbolProps from the database.
    * @param atomicSwComponentType
    */
   private void dbUnsetAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType) {
      // The old owner argument is not used; unsetting deletes this entity.
      dbDelete();
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadAtomicSwComponentType(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // Slot 1 marks the component type reference as loaded for this entity type.
            if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
               // Attributes of the component type that its class loader reads from the join.
               List<String> dbLoadAttributesAtomicSwComponentType = Arrays.asList("category", "uuid", "shortName");

               java.sql.PreparedStatement query = accessor.getPreparedStatement("SymbolProps_dbLoadAtomicSwComponentType");
               try {
                  if (query == null) {
                     // Joins SWC2_SwComponentType with CMN2_ImplementationProps through the
                     // SymbolProps_AtomicSwComponentType_ID column.
                     query = accessor.createPreparedStatement("SymbolProps_dbLoadAtomicSwComponentType",
                           accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type", "CMN2_ImplementationProps", "ID", "SymbolProps_AtomicSwComponentType_ID", dbLoadAttributesAtomicSwComponentType.toArray(new String[dbLoadAttributesAtomicSwComponentType.size()])));
                  }

                  List<Pair<Long, IAtomicSwComponentType>> referencedIds = new ArrayList<Pair<Long, IAtomicSwComponentType>>();
                  // The class loader of AbstractAtomicSwComponentType fills the pairs of
                  // SymbolProps id and component type.
                  AbstractAtomicSwComponentType.dbClassLoadAbstractAtomicSwComponentType(m_tresosDB, query, dbLoadAttributesAtomicSwComponentType, recurse, referencedIds);

                  // Cleared first, so this entity ends with null when no row refers to it.
                  m_atomicSwComponentType = null;
                  boolean isDbClassLoadSymbolProps = false;

                  for (Pair<Long, IAtomicSwComponentType> referencedId : referencedIds) {
                     long id = referencedId.getFirst();

                     ISymbolProps other = (ISymbolProps) cache.getEntity(this.dbGetType(), id);
                     // The same one-time bulk load of all SymbolProps covers ids missing from the
                     // cache.
                     if (other == null && !isDbClassLoadSymbolProps) {
                        dbClassLoadSymbolProps(m_tresosDB, false);
                        isDbClassLoadSymbolProps = true;
                        other = (ISymbolProps) cache.getEntity(this.dbGetType(), id);
                     }

                     if (other instanceof SymbolProps) {
                        ((SymbolProps) other).m_atomicSwComponentType = referencedId.getLast();
                     }
                  }
                  // The flag is set only after a full pass.
                  cache.setLoaded(this.dbGetType(), 1);
                  // assumption after dbLoadAtomicSwComponentType() all atomicSwComponentType are loaded
                  clearShortNameCache();
               } catch (TresosDBException e) {
                  // The error is queued and the flag stays unset, so the next call retries.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveAtomicSwComponentType(int ref) throws TresosDBException {
      // Nothing to save without a row or a component type.
      if (dbIsPersistent() && m_atomicSwComponentType != null) {
         dbSetAtomicSwComponentType(m_atomicSwComponentType, ref);
      }
   }

   /**
    * Internal method. Use setSecurityEventDefinition(ISecurityEventDefinition) to set the
    * SecurityEventDefinition refer to this SymbolProps.
    */
   protected void setSecurityEventDefinition_(ISecurityEventDefinition securityEventDefinition) {
      // Protected alias of the public setter.
      setSecurityEventDefinition(securityEventDefinition);
   }

   /**
    * Internal method. Use getSecurityEventDefinition() to io the
    * SecurityEventDefinition referred to by this SymbolProps.
    */
   protected SecurityEventDefinition getSecurityEventDefinition_() {
      // Loads the reference before casting it to SecurityEventDefinition.
      dbLoadSecurityEventDefinition(false);
      return (SecurityEventDefinition) m_securityEventDefinition;
   }

   /**
    * Set the SecurityEventDefinition referred to by the SymbolProps. By setting
    * the referred SecurityEventDefinition, it will become the parent of the
    * SymbolProps.
    * 
    * @param securityEventDefinition
    *            is an entity of the type SecurityEventDefinition
    */
   @Override
   public void setSecurityEventDefinition(ISecurityEventDefinition securityEventDefinition) throws TresosDBException {
      // Loads before comparing, so an owner that has not been loaded yet is not mistaken for null.
      dbLoadSecurityEventDefinition(false);
      if (m_securityEventDefinition == securityEventDefinition) {
         return;
      }

      checkSetSecurityEventDefinition(securityEventDefinition);
      nonRecursiveSetSecurityEventDefinition(securityEventDefinition);
   }

   /**
    * Internal method. Do not use! Set the SecurityEventDefinition referred to by
    * the SymbolProps without altering reverse pointers.
    * 
    * @param securityEventDefinition
    *            is an entity of the type SecurityEventDefinition
    */
   public void nonRecursiveSetSecurityEventDefinition(ISecurityEventDefinition securityEventDefinition) throws TresosDBException {
      // Public and callable directly, hence the repeated load and no-change check.
      dbLoadSecurityEventDefinition(false);
      if (m_securityEventDefinition == securityEventDefinition) {
         return;
      }

      // remove old pointers
      ISecurityEventDefinition old = m_securityEventDefinition;
      // On this side the back pointer is the definition's event symbol name, which is cleared
      // here.
      if (old instanceof SecurityEventDefinition) {
         ((SecurityEventDefinition) old).nonRecursiveSetEventSymbolName(null);
      }

      // Setting null deletes this entity's row and detaches it from its database.
      if (securityEventDefinition == null) {
         m_securityEventDefinition = null;
         dbUnsetSecurityEventDefinition(old);
         dbSetTresosDB(null);
      }

      m_securityEventDefinition = securityEventDefinition;
      // The definition's current event symbol name is unset, deleting that SymbolProps' row,
      // before this entity becomes its event symbol name.
      if (m_securityEventDefinition != null) {
         // remove refering pointers
         if (m_securityEventDefinition.getEventSymbolName() instanceof SymbolProps) {
            ((SymbolProps) m_securityEventDefinition.getEventSymbolName()).nonRecursiveSetSecurityEventDefinition(null);
         }

         // add entity as new parent
         if (m_securityEventDefinition instanceof SecurityEventDefinition) {
            ((SecurityEventDefinition) m_securityEventDefinition).nonRecursiveSetEventSymbolName(this);
         }

         // Adopts the definition's database; the following call does nothing in this class.
         dbSetTresosDB(m_securityEventDefinition.dbGetTresosDB());
         dbSetSecurityEventDefinition(m_securityEventDefinition);
      }
   }

   private void checkSetSecurityEventDefinition(ISecurityEventDefinition securityEventDefinition) throws TresosDBException {
      if (securityEventDefinition == null) {
         return;
      }

      // Same root rule: a parentless entity in a database cannot gain an owner.
      if (this.dbGetTresosDB() != null && !this.modelHasParent()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }

      // Definitions from another TresosDB are rejected; the check passes when either side has no
      // database.
      if (this.dbGetTresosDB() != null && securityEventDefinition.dbGetTresosDB() != null && this.dbGetTresosDB() != securityEventDefinition.dbGetTresosDB()) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      }
   }

   /**
    * Unset the referenced SecurityEventDefinition. This deletes the SymbolProps
    * from the database.
    */
   protected void unsetAllSecurityEventDefinition() throws TresosDBException {
      // Passing null through the full setter deletes this entity when a definition was set.
      setSecurityEventDefinition(null);
   }

   @Override
   public ISecurityEventDefinition getSecurityEventDefinition() throws TresosDBException {
      // The getter triggers the lazy load on first use.
      dbLoadSecurityEventDefinition(false);
      return m_securityEventDefinition;
   }

   @Override
   public ISecurityEventDefinition getValidSecurityEventDefinition() throws TresosDBException {
      // A missing definition raises the invalid-query exception.
      if (!isSecurityEventDefinitionValid()) {
         throw newInvalidQueryException("SecurityEventDefinition");
      }
      return getSecurityEventDefinition();
   }

   @Override
   public boolean isSecurityEventDefinitionValid() throws TresosDBException {
      dbLoadSecurityEventDefinition(false);
      return m_securityEventDefinition != null;
   }

   @Override
   public boolean isSecurityEventDefinitionOptional() {
      return true;
   }

   /**
    * Internal method. Use setSecurityEventDefinition(ISecurityEventDefinition) instead
    * @param securityEventDefinition
    */
   private void dbSetSecurityEventDefinition(ISecurityEventDefinition securityEventDefinition) throws TresosDBException {
      // Delegates with DB_SAVE_BOTH to a method with an empty body.
      dbSetSecurityEventDefinition(securityEventDefinition, DB_SAVE_BOTH);
   }

   /**
    * Internal method. Use setSecurityEventDefinition(ISecurityEventDefinition) instead
    * @param securityEventDefinition
    */
   @SuppressWarnings("unused")
   private void dbSetSecurityEventDefinition(ISecurityEventDefinition securityEventDefinition, int ref) throws TresosDBException {

      /* Note: The referenced entities will be saved by dbSave(). */
   }

   /**
    * Internal method. Use setSecurityEventDefinition(null) instead. Deletes this
    * SymbolProps from the database.
    * @param securityEventDefinition
    */
   private void dbUnsetSecurityEventDefinition(ISecurityEventDefinition securityEventDefinition) {
      // The old owner argument is not used; unsetting deletes this entity.
      dbDelete();
   }

   @SuppressWarnings("unchecked")
   protected void dbLoadSecurityEventDefinition(boolean recurse) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            // Slot 2 marks the security event definition reference as loaded for this entity type.
            if (recurse || !cache.isLoaded(this.dbGetType(), 2)) {
               // Besides the common attributes, "id_" is read for each definition.
               List<String> dbLoadAttributesSecurityEventDefinition = Arrays.asList("category", "uuid", "shortName", "id_");

               java.sql.PreparedStatement query = accessor.getPreparedStatement("SymbolProps_dbLoadSecurityEventDefinition");
               try {
                  if (query == null) {
                     // Joins IdsCommonElement with CMN2_ImplementationProps through the
                     // SymbolProps_SecurityEventDefinition_ID column.
                     query = accessor.createPreparedStatement("SymbolProps_dbLoadSecurityEventDefinition",
                           accessor.createSelectIdsFromJoin("IdsCommonElement", "ID", "IdsCommonElement_Type", "CMN2_ImplementationProps", "ID", "SymbolProps_SecurityEventDefinition_ID", dbLoadAttributesSecurityEventDefinition.toArray(new String[dbLoadAttributesSecurityEventDefinition.size()])));
                  }

                  List<Pair<Long, ISecurityEventDefinition>> referencedIds = new ArrayList<Pair<Long, ISecurityEventDefinition>>();
                  SecurityEventDefinition.dbClassLoadSecurityEventDefinition(m_tresosDB, query, dbLoadAttributesSecurityEventDefinition, recurse, referencedIds);

                  // Cleared first, so this entity ends with null when no row refers to it.
                  m_securityEventDefinition = null;
                  boolean isDbClassLoadSymbolProps = false;

                  for (Pair<Long, ISecurityEventDefinition> referencedId : referencedIds) {
                     long id = referencedId.getFirst();

                     ISymbolProps other = (ISymbolProps) cache.getEntity(this.dbGetType(), id);
                     // The same one-time bulk load of all SymbolProps covers ids missing from the
                     // cache.
                     if (other == null && !isDbClassLoadSymbolProps) {
                        dbClassLoadSymbolProps(m_tresosDB, false);
                        isDbClassLoadSymbolProps = true;
                        other = (ISymbolProps) cache.getEntity(this.dbGetType(), id);
                     }

                     if (other instanceof SymbolProps) {
                        ((SymbolProps) other).m_securityEventDefinition = referencedId.getLast();
                     }
                  }
                  // The flag is set only after a full pass.
                  cache.setLoaded(this.dbGetType(), 2);
                  // assumption after dbLoadSecurityEventDefinition() all securityEventDefinition are loaded
                  clearShortNameCache();
               } catch (TresosDBException e) {
                  // The error is queued and the flag stays unset, so the next call retries.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   protected void dbSaveSecurityEventDefinition(int ref) throws TresosDBException {
      // Nothing to save without a row or a definition.
      if (dbIsPersistent() && m_securityEventDefinition != null) {
         dbSetSecurityEventDefinition(m_securityEventDefinition, ref);
      }
   }

   // ---------------------------------------------------------------

   /**
    * Return all parent types of {@link SymbolProps}
    * @return a list of all parent types
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists IARPackage and IAUTOSAR as well as the three owner types; modelGetParent below can
      // return only one of the latter three.
      return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IImplementationDataType.class, ISecurityEventDefinition.class);
   }

   @Override
   public IClassEntity modelGetParent() {
      // The first non-null owner wins, in the order data type, component type, security event
      // definition. Each getter may run its lazy load.
      IClassEntity parent = null;

      // get reference parent
      parent = (IClassEntity) getImplementationDataType();
      if (parent != null) {
         return parent;
      }

      // get reference parent
      parent = (IClassEntity) getAtomicSwComponentType();
      if (parent != null) {
         return parent;
      }

      // get reference parent
      parent = (IClassEntity) getSecurityEventDefinition();
      if (parent != null) {
         return parent;
      }

      // Null means no owner, which the checkSet… methods treat as a root once the entity is in a
      // database.
      return null;
   }

   @Override
   public boolean modelHasParent() {
      // Runs the same owner lookups, so it can query the database.
      return modelGetParent() != null;
   }

   @Override
   public IClassEntity newInstance() {
      // Built through the protected constructor, so the copy has no short name.
      return new SymbolProps();
   }

   @Override
   public String modelGetName(IClassEntity entity) {
      // Gives null for any entity.
      return null;
   }

   // ######################## ModelEntity Interface ################ 
   public boolean modelAcceptsChilds() {
      // There are no child collections: child queries return empty lists and every name-based
      // child method throws.
      return false;
   }

   @Override
   public List<String> modelGetChildNames() {

      // An immutable empty list.
      return Collections.emptyList();
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // A new mutable empty list on each call.
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   @Override
   public List<IClassEntity> modelGetChilds(String name) {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child) {
      // The switch has no cases, so every name reaches the throw; a null name makes the switch
      // itself throw NullPointerException.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   @Override
   public void modelRemoveChild(String name, IClassEntity child) {
      // No cases, so removal fails for every name.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   @Override
   public boolean modelIsSingleValueChild(String name) {
      // No cases, so every name is unknown.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   @Override
   public boolean modelIsChildAtpSplitable(String name) {
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   @Override
   public boolean modelIsChildOrdered(String name) {
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   public Class<?> modelGetChildType(String name)
   {
      // No child types exist, so every name throws.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
   }

   // ---------------------------------------------------------------

   @Override
   public List<String> modelGetReferenceNames() { return Collections.emptyList(); }

   public List<IClassEntity> modelGetReferences() {
      // There are no references, so the list is empty on each call.
      List<IClassEntity> results = new LinkedList<IClassEntity>();

      return results;
   }

   /**
    * Every name is rejected, since this entity has no association references.
    */
   @Override
   public List<IClassEntity> modelGetReferences(String name) {
      // throw exception if reference is not known or is not an association
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override
   public boolean modelIsReferenceAtpSplitable(String name) {
      // No cases, so every reference name throws.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   @Override
   public boolean modelIsReferenceAutosarOrig(String name) {
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   @Override
   public boolean modelIsReferenceOrdered(String name) {
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
   }

   @Override
   public void modelAddReference(String name, IClassEntity ref) {
      // No associations exist, so adding by any name throws.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   @Override
   public void modelRemoveReference(String name, IClassEntity ref) {
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   @Override
   public boolean modelIsSingleValueReference(String name) {
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   // ---------------------------------------------------------------

   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      // No cases, so every association name throws.
      switch (name) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   @Override
   public List<String> modelGetAttributeNames() {
      // Built on the first call and shared by all instances; the list cannot be modified.
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList("symbol", "shortName");
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   @Override
   public List<Object> modelGetAttribute(String name) {
      // Holds at most one value, since both attributes are single-valued; an invalid attribute
      // yields an empty list.
      List<Object> results = new LinkedList<Object>();

      switch (name) {
         case "symbol":
            // symbol
            {
               if (isSymbolValid()) {
                  results.add(getSymbol());
               }
            }
            break;
         case "shortName":
            // shortName
            {
               if (isShortNameValid()) {
                  results.add(getShortName());
               }
            }
            break;
         // Names other than symbol and shortName are rejected.
         default:
            // throw exception if attribute is not known
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
      }

      return results;
   }

   public List<Object> modelGetAttributes() {
      // Values appear in the order symbol, shortName, with invalid ones left out, so position
      // alone does not identify an attribute. With only shortName valid, the list holds just that
      // value.
      List<Object> results = new LinkedList<Object>();

      // symbol
      {
         if (isSymbolValid()) {
            results.add(getSymbol());
         }
      }

      // shortName
      {
         if (isShortNameValid()) {
            results.add(getShortName());
         }
      }

      return results;
   }

   @Override
   public void modelAddAttribute(String name, Object value) {
      switch (name) {
         case "symbol":
            // The value is cast to String, so a value of any other type throws ClassCastException.
            setSymbol((String) value);
            return;
         case "shortName":
            setShortName((String) value);
            return;
      }

      // throw exception if attribute is not known
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
   }

   @Override
   public void modelRemoveAttribute(String name, Object value) {
      switch (name) {
         case "symbol":
            // The value is ignored; removal marks the attribute invalid.
            setSymbolInvalid();
            return;
         case "shortName":
            setShortNameInvalid();
            return;
      }

      // throw exception if attribute is not known
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
   }

   @Override
   public boolean modelIsSingleValueAttribute(String name) {
      switch (name) {
         case "symbol":
            // Both attributes are single-valued.
            return true;
         case "shortName":
            return true;
      }

      // throw exception if attribute is not known
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
   }

   public Class<?> modelGetAttributeType(String name) {
      switch (name) {
         case "symbol":
            // Both attributes are strings.
            return String.class;
         case "shortName":
            return String.class;
      }

      // throw exception if attribute is not known
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
   }

   // ######################## Verify ###############################

   /**
    * Verify the SymbolProps.
    *
    * @param verifier a verifier to use in the verification
    * @param recursive verify all contained data recursively
    * @param status an {@link APIOperationStatus} instance to add warnings and erros to
    */
   @Override
   public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
      // An AbstractVerifier runs the inherited checks first and then the SymbolProps-specific
      // ones; other verifiers only add a status entry.
      if (verifier instanceof AbstractVerifier) {

         super.verify(verifier, recursive, status);

         ((AbstractVerifier) verifier).verifySymbolProps(this, status);
      } else if (verifier == null) {
         // With no verifier and no status object, nothing is recorded.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SymbolProps")); //$NON-NLS-1$
         }
      } else {
         // The status names both the verifier class and this entity class.
         if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SymbolProps")); //$NON-NLS-1$
         }
      }
   }

   // ######################## Custom Attributes ###################

   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
      // Definitions are looked up by the factory's model type and the entity name "SymbolProps".
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SymbolProps"); //$NON-NLS-1$
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
      // Same key as above, narrowed to one attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SymbolProps", attributeName); //$NON-NLS-1$
   }

}
