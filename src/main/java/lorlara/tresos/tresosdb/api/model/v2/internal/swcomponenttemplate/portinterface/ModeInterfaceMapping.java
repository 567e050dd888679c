package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Objects are built in three ways: newInstance uses the protected constructor, user code uses the
 * short-name constructor, and the loaders use the two public database constructors, which they
 * look up reflectively by exact parameter types on the class the factory returns.
 */
@SuppressWarnings({ "unused", "serial" })
public class ModeInterfaceMapping
   extends lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.AbstractPortInterfaceMapping
   implements 
   
      lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity, lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping, IConstants, IModelElementNames

      
{

//============================================================================
// Protected constructor
//============================================================================
   protected ModeInterfaceMapping() {
      // A new UUID is needed because uuids are unique 
      // and must not be copied from original.
      setUuid(java.util.UUID.randomUUID().toString());
   }

//============================================================================
// Public constructors
//============================================================================
   public ModeInterfaceMapping(String shortName) {
      // The short name is checked by assertNotEmpty before anything is stored, and the UUID is
      // freshly generated each time, so two mappings built with the same short name still differ
      // in uuid.
      lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);
      this.setShortName(shortName);
      // A new UUID is needed because uuids are unique 
      // and must not be copied from original.
      this.setUuid(java.util.UUID.randomUUID().toString());
      
   }
   
   // Reports the public interface rather than this implementation class, so callers comparing
   // types see IModeInterfaceMapping.
   public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() { return lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping.class; }

//============================================================================
// Database mapping
//============================================================================
   public final static String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(ModeInterfaceMapping.class);

//============================================================================
// Constructors for database layer
//============================================================================
   
   /** 
    * Constructor for internal use only.
    * @deprecated Use dbClassLoad instead.
    */
   @Deprecated
   public ModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
      // The database and row id are set before dbLoad because dbLoad throws when the id is below
      // zero or no database is set; it then runs its own query for the row. The loaders reach this
      // exact signature through getConstructor when no attribute list is given, so it must stay
      // public with these parameter types.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad();
   }

   /** 
    * Constructor for internal use only. 
    * @deprecated Use dbClassLoad instead.
    */
   @Deprecated
   public ModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
      // Used when the caller already holds a result set positioned on this entity's row, together
      // with the attribute names matching its columns; dbLoad then reads that row instead of
      // querying. The loaders reach it reflectively when an attribute list is passed, so its
      // signature and visibility must not change.
      m_tresosDB = tresosDB;
      m_dbId = id;
      dbLoad(result, attributes);
   }
    
   // Moves this entity and its owned mode mapping to another database together. An unchanged
   // database returns at once, so neither the superclass step nor the child call runs again. The
   // child is reached through the field rather than the getter, so no lazy load is triggered here.
   @Override
   public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
      if (m_tresosDB == tresosDB) return;
      super.dbSetTresosDB(tresosDB);
      // Set TresosDB for child references
      if (m_modeMapping != null) { ((lorlara.tresos.tresosdb.api.internal.model.AbstractARObject)m_modeMapping).dbSetTresosDB(tresosDB); }
   }


//============================================================================
// Static class loading operations
//============================================================================
   public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> dbClassLoadModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Selects ids through createSelectIds on the shared table with its discriminator column;
      // rows of other mapping types are dropped later by the type check in
      // dbClassLoadCreateClassModeInterfaceMapping. The statement is kept in the accessor under
      // its name, so it is built only on the first call. No attribute list is passed, so each new
      // object runs its own dbLoad query.
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepare identifiers query
      java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("ModeInterfaceMapping_selectIds");
      if (selectIds == null) {
         selectIds = accessor.createPreparedStatement("ModeInterfaceMapping_selectIds", accessor.createSelectIds("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", null));
      }
      return dbClassLoadModeInterfaceMapping(tresosDB, selectIds, null, recurse);
   }
   
   // Loads a single entity by row id. A new statement is built on each call and its one parameter
   // is the id; if binding fails, the error is queued and null is returned. An unknown id or a row
   // of another type yields an empty set, giving null; otherwise the first element is returned.
   public static lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping dbClassLoadModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // Prepare identifiers query
      java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("ModeInterfaceMapping_selectClassById", accessor.createSelectRowById("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", null));
      try {
         selectClassById.setLong(1, id);
      }
      catch(java.sql.SQLException e) {
         tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> loadedClasses = dbClassLoadModeInterfaceMapping(tresosDB, selectClassById, null, recurse);
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   // Convenience overload that collects no referring ids.
   public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> dbClassLoadModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
       return dbClassLoadModeInterfaceMapping(tresosDB, statement, attributes, recurse, null);
   }
   
   // Core loader. It runs the statement while holding the accessor's lock, converts each row, and
   // keeps row order in a LinkedHashSet, so a cached instance met twice appears once. Errors are
   // queued rather than thrown: a failed query gives an empty set, and an SQLException during
   // iteration returns the objects built so far.
   public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> dbClassLoadModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IModeInterfaceMapping>> referingIds) {
      java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> classes = new java.util.LinkedHashSet<>();
      try {
          lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
          synchronized (accessor) {
              java.sql.ResultSet result = null;
              try {
                  result = accessor.executeQuery(statement);               
              } catch (TresosDBException e) {
                  tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                  return classes;
              }               
              if (result == null) return classes;
              // The column count is read only when pairs are wanted, because the referring id is
              // taken from the last column; for example, with three columns it is read from column
              // 3 and paired with the created object.
              int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
              while (result.next()) {
                  lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping o = dbClassLoadCreateClassModeInterfaceMapping(tresosDB, result, attributes);
                  // A null means the row's discriminator names no class of this type, or reading
                  // the row failed; such rows are skipped.
                  if (o == null) continue;
                  classes.add(o);
                  if (referingIds != null)
                      referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping>(new java.lang.Long(result.getLong(columns)), o));
              }
              result.close();
          }               
          // Referenced entities are loaded only after the result is closed and the synchronized
          // block is left. The nested loads in dbLoadReferenced therefore run their own queries on
          // the same accessor afterwards.
          if (recurse) {
              for (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping o : classes)
                  ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();            
          }
      }
      catch(java.sql.SQLException e) {
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
      }              
      return classes;
   }
   
   // Same as the set loader, but keyed by short name and collecting no referring ids.
   public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> dbClassLoadIdentifiableModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
       return dbClassLoadIdentifiableModeInterfaceMapping(tresosDB, statement, attributes, recurse, null);
   }
   
   // Works like the set-returning loader but keys each object by its short name. On a duplicate
   // short name, the later row replaces the value while the key keeps its first position, as
   // LinkedHashMap does; for example, rows A('x') then B('x') give one entry 'x' -> B.
   // Referring-id pairs are still recorded for every row, including replaced ones.
   public static java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> dbClassLoadIdentifiableModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IModeInterfaceMapping>> referingIds) {
       java.util.LinkedHashMap<String, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping> classes = new java.util.LinkedHashMap<>();
       try {
           lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
           synchronized (accessor) {
               java.sql.ResultSet result = null;
               try {
                   result = accessor.executeQuery(statement);
               } catch (TresosDBException e) {
                   tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                   return classes;
               }
               if (result == null) return classes;
               int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
               while (result.next()) {
                   lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping o = dbClassLoadCreateClassModeInterfaceMapping(tresosDB, result, attributes);
                   if (o == null) continue;
                   classes.put(o.getShortName(), o);
                   if (referingIds != null)
                       referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping>(new java.lang.Long(result.getLong(columns)), o));                 
               }
               result.close();
           }
           if (recurse) {
               for (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping o : classes.values())
                   ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o).dbLoadReferenced();
           }
       }
       catch(java.sql.SQLException e) {
           tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       }
       return classes;
   }   
           
   // Turns the current row into an object: column 1 holds the row id and column 2 the
   // discriminator, which the factory maps to a class. Rows whose class is unknown or not an
   // IModeInterfaceMapping return null. The persistent-entity cache is checked first, keyed by
   // AbstractPortInterfaceMapping and the id, so an entity already in memory is reused and not
   // re-read from this row.
   private static lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping dbClassLoadCreateClassModeInterfaceMapping(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      try {
          long id = result.getLong(1);
          lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
              String discriminator = result.getString(2);
          Class<?> type = tresosDB.getFactory().getClass(discriminator);
          if (type == null || !lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping.class.isAssignableFrom(type)) return null;
         // Possible cache hit
          lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping)accessor.getPersistentEntityCache().getEntity(AbstractPortInterfaceMapping.class, id);
         if (o == null) {
            try {
               // On a cache miss, the presence of an attribute list selects the database
               // constructor: without one the object queries its own row, with one it reads this
               // result set's current row. The object enters the cache only after construction,
               // which for this class includes dbLoad. Any reflective failure, including a missing
               // public constructor, becomes an unchecked IllegalStateException rather than a
               // queued error.
               if (attributes == null) {
                  java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
                  o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping)c.newInstance(tresosDB, id);
               }
               else {
                  java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, java.util.List.class);
                  o = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping)c.newInstance(tresosDB, id, result, attributes);
               }
               accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)o);
            } catch (Exception e) {
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      }
      catch(java.sql.SQLException e) {
          // An SQL error while reading the id or discriminator is queued, and the row is skipped
          // like one of another type.
          tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
          return null;
      }
   }


//============================================================================
// Database layer operations
//============================================================================

   public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Loads the attributes by running this entity's own query for its row.
      return dbLoad(null, null);
   }

   // Fills category, uuid and shortName from one row. Both preconditions throw rather than queue:
   // the id must be zero or more and a database must be set. If result or attributes is missing,
   // the method selects its own row by id with a fixed attribute list; otherwise the caller's
   // result must already be on this entity's row. Returns false when no row is found, the query
   // fails or the discriminator is not this class's.
   public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_dbId < 0) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      else if (m_tresosDB == null) {
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      // The loaders in this class lock the same accessor, so the named statement cannot be rebound
      // by another loader between setLong and reading the result.
      synchronized(accessor) {
         boolean ownQuery = false;
         if (result == null || attributes == null) {
            ownQuery = true;
            java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("ModeInterfaceMapping_selectClassSingleAttributes");
            
            // The position of each name decides its column: this array is given to
            // createSelectRowById, and the reading code below computes each column as the name's
            // index plus 3.
            final String[] attrs = new String[] { 
                
               "category",               
               "uuid",               
               
               "shortName"};
   
            try {
                if (stmnt == null)
                   stmnt = accessor.createPreparedStatement("ModeInterfaceMapping_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", attrs));
                // In this branch attributes is replaced by the fixed list, even if the caller
                // passed a list with a null result, so the index arithmetic below matches the
                // columns this statement selects.
                attributes = java.util.Arrays.asList(attrs);
                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);
                // next() moves onto the row; when no row exists the method returns false without
                // queuing an error.
                if (result == null || !result.next()) return false;
            }
            catch(java.sql.SQLException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));   
                return false;
            }
            catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));   
                return false;
            }
         }
         try {
            // Column 2 holds the discriminator in both paths. A row belonging to another mapping
            // type in the shared table is refused with INVALID_TYPE instead of being read into
            // this object.
            String discriminator = result.getString(2); 
            if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)){ 
               m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         }
         catch(java.sql.SQLException e) {
             m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
         }
   
         try {
            // m_dbLoop stays true while fields are set, and dbSave in this class returns at once
            // while it is true, so filling the fields does not write them back; the finally block
            // clears it on every exit.
            m_dbLoop = true;
            int idx;
            
            // Nullable column with name category
            idx = attributes.indexOf("category") + 3;
            // Columns 1 and 2 hold the id and discriminator, so attributes start at column 3. With
            // the default list, category (index 0) reads column 3, uuid reads column 4 and
            // shortName reads column 5. A column whose reported SQL type is NULL marks the
            // attribute invalid instead of storing a value.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
               setCategory(result.getString(idx));
            else
               setCategoryInvalid();
            
            // Nullable column with name uuid
            idx = attributes.indexOf("uuid") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
               setUuid(result.getString(idx));
            else
               setUuidInvalid();
            
            // Nullable column with name shortName
            idx = attributes.indexOf("shortName") + 3;
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) 
               setShortName(result.getString(idx));
            else
               setShortNameInvalid();
   
            // Close result if ownQuery is true
            if (ownQuery) result.close();
         }
         catch(java.sql.SQLException e) {
             m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
         }
         finally {
            m_dbLoop = false;
         }
   
         // Only a result this method opened is closed above; a caller's result stays open so its
         // loader can move on to the next row. m_customAttributes is reset after each successful
         // read.
         m_customAttributes = null;   
         return true;
      }
   }

   // Loads both references, the owning mapping set and the owned mode mapping, without recursion;
   // the loaders call this for each object when recurse is true.
   public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadPortInterfaceMappingSet(false);
      dbLoadModeMapping(false);
   }
   
   // Writes only an entity that already has a database and a row id, and a new entity is ignored
   // here. Because the database argument passed on is null, the save takes the branch that updates
   // the existing row.
   public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (m_tresosDB != null && m_dbId >= 0) {
        dbSave(null, DB_SAVE_BOTH);
      }
   }

   // Saves the entity and its associations into the given database; for an entity already
   // persistent, the rule below makes this call return without writing.
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbSave(tresosDB, DB_SAVE_BOTH); 
   }

   // refs must share a bit with DB_SAVE_BOTH. For a new entity, the row is inserted, then the
   // child link is written, then associations are written if that bit is set. refs equal to
   // DB_SAVE_ASSOCIATIONS rewrites only the links of an entity that already has a row. Errors in
   // the row write are queued and the method returns, which leaves a transaction it opened to be
   // rolled back in finally.
   public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Do not proceed if object is already being saved
      if (m_dbLoop) return;
      // An entity that already has a row in one database cannot be saved into another; an entity
      // without a row may move, and the chosen database is adopted below.
      if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
      // refs with no bit of DB_SAVE_BOTH, including zero, is rejected before any state changes.
      if ((refs & DB_SAVE_BOTH) == 0) 
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      // When a TresosDB is passed and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS goes on; 1
      // and 3 return without writing. The update branch further down is therefore reached only
      // with a null tresosDB, as from dbSave().
      if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;      
      // A passed database is adopted before the parent check, so the check compares against the
      // database being saved to.
      if (tresosDB == null) tresosDB = m_tresosDB;
      else m_tresosDB = tresosDB;
      // Check if parent is a department of the TresosDB
      lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity)modelGetParent(); 
      // The parent comes only from the port interface mapping set; a parent in a different
      // database stops the save with CODE_DATABASE, and an entity without a parent passes.
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is opened only when none is running, so a save nested inside a caller's
      // transaction commits or rolls back with that caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
         
         // Association-only mode: both links are rewritten, the entity must already have a row,
         // and the row itself is left unchanged.
         if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0)
               throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);
            dbSaveModeMapping(DB_SAVE_ASSOCIATIONS);
         }
         else {
            if (m_dbId < 0) {

               // Insert path. Parameter 1 is the discriminator, and parameters 2 to 4 follow the
               // column array order category, uuid, shortName. Invalid attributes are bound as SQL
               // NULL of type VARCHAR.
               java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeInterfaceMapping_insertSingleAttributes");
               try {
                   if (insertSingleAttributes == null)
                       insertSingleAttributes = accessor.createPreparedStatement("ModeInterfaceMapping_insertSingleAttributes", accessor.createInsertRow("SWC2_PortInterfaceMapping", "PortInterfaceMapping_Type", new String[] {
             
                        "category",             
                        "uuid",             
                        "shortName"}));
                   insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                   
                   // Column with name category
                   if (isCategoryValid()) 
                       insertSingleAttributes.setString(2, getCategory());
                   else 
                       insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                   
                   // Column with name uuid
                   if (isUuidValid()) 
                       insertSingleAttributes.setString(3, getUuid());
                   else 
                       insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                   
                   // Column with name shortName
                   if (isShortNameValid()) 
                       insertSingleAttributes.setString(4, getShortName());
                   else 
                       insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                   // Exactly one inserted row is required; any other count queues FAILED_UPDATE
                   // and returns, and the transaction this call opened is rolled back in finally.
                   if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                       m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                       return;
                  }
                   // The generated key becomes the row id, which makes the entity persistent for
                   // the calls that follow.
                   m_dbId = accessor.queryId();
                }
                catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));             
                    return;
                }
                               
                // The order after the insert matters: custom attributes and the cache entry use
                // the new id, and dbSaveModeMapping writes the child's foreign key only once this
                // entity is persistent.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)this);   
                dbSaveModeMapping(DB_SAVE_ENTITY);
                // When the association bit is set, both links are saved again with
                // DB_SAVE_ASSOCIATIONS, so the child, persistent or not, also gets dbSave with the
                // association flag.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                  dbSavePortInterfaceMappingSet(DB_SAVE_ASSOCIATIONS);
                  dbSaveModeMapping(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
               
               // Update path. Parameters 1 to 4 match the insert, and parameter 5 is the row id
               // matched against the ID column. Unlike the insert, no child link or association is
               // written here.
               java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ModeInterfaceMapping_updateSingleAttributes");
               try {
                   if (updateSingleAttributes == null)
                       updateSingleAttributes = accessor.createPreparedStatement("ModeInterfaceMapping_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortInterfaceMapping", "ID", "PortInterfaceMapping_Type", new String[] { 
             
                        "category",             
                        "uuid",             
                        "shortName"}));
                   updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                   
                   if (isCategoryValid()) 
                       updateSingleAttributes.setString(2, getCategory());
                   else 
                       updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                   
                   if (isUuidValid()) 
                       updateSingleAttributes.setString(3, getUuid());
                   else 
                       updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                   
                   if (isShortNameValid()) 
                       updateSingleAttributes.setString(4, getShortName());
                   else 
                       updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                   updateSingleAttributes.setLong(5, m_dbId);
                   // Any update count other than one queues FAILED_UPDATE naming the row id and
                   // table, then returns, so the transaction this call opened is rolled back.
                   if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                       m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortInterfaceMapping"));             
                       return;
                  }
                }
                catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));             
                    return;
                }
            }
         }
         // The commit happens only when this call opened the transaction; a caller's transaction
         // is left for the caller to finish.
         if (!hasTransaction) accessor.commitTransaction();
      }
      catch(java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          return;
      }
      finally {
         // The rollback runs only if this call opened the transaction and it is still open, which
         // covers every early return and caught SQLException above.
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }
   }

   public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // Deletes the entity. Links are released first through unsetAllModeMapping and
      // unsetAllPortInterfaceMappingSet, then custom attributes, the row and the cache entry are
      // removed. Afterwards the entity holds no database and id -1, so a later dbSave with a
      // database inserts a new row. A non-persistent entity is left as it is.
      if (!dbIsPersistent()) return;
      // Unset all relations
      unsetAllModeMapping();
      unsetAllPortInterfaceMappingSet();
      
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) return;
      // Delete custom attributes
      dbDeleteCustomAttributes();

      // The row is deleted in its own transaction unless a caller's transaction is already open,
      // following the same begin, commit and roll back pattern as dbSave.
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) accessor.beginTransaction();
   
         
         // Delete the entity row
         try {
            java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeInterfaceMapping_removeSingleAttributes");
            if (removeSingleAttributes == null)
               removeSingleAttributes = accessor.createPreparedStatement("ModeInterfaceMapping_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInterfaceMapping", "ID"));
            
            removeSingleAttributes.setLong(1, m_dbId);
            // A TresosDBException from the delete is queued, and control goes on to the commit.
            accessor.executeUpdate(removeSingleAttributes);
        }
        catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
           }
   
         
         if (!hasTransaction) accessor.commitTransaction();
      }
      catch(java.sql.SQLException e) {
          m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      }
      finally {
         if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
      }

      // Cache removal and the reset of database and id run after the transaction block, including
      // when an SQLException was caught there, so the object is detached in memory from then on.
      accessor.getPersistentEntityCache().removeEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)this);
      m_tresosDB = null;
      m_dbId = -1;
   }

   // Returns the shared factory instance, the same one that supplies DB_DISCRIMINATOR_VALUE.
   public ITresosDBFactory dbGetFactory() { return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance(); }

//============================================================================
// Single reference modeMapping
//============================================================================
   protected void setModeMapping_(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping modeMapping) { setModeMapping(modeMapping); }




//============================================================================
// Member of m_modeMapping
//============================================================================
   private lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping m_modeMapping = null;

   // Internal-typed getter: it triggers the lazy load, then casts the interface value to the
   // internal class, which throws ClassCastException for any other implementation.
   protected lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping getModeMapping_() {
      dbLoadModeMapping(false);
      return (lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping)m_modeMapping;
   }

   // The current value is loaded first so the identity test compares against stored state; setting
   // the same value, or null when none is set, returns with no effect. The link itself is made
   // from the child's side through nonRecursiveSetModeInterfaceMapping: with null, the current
   // child is told to drop this mapping; otherwise the new child is given this mapping.
   public void setModeMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping modeMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadModeMapping(false);
      if (m_modeMapping == modeMapping) return;
      // Validation runs before either side is touched, so a rejected mapping leaves both unchanged
      // here.
      checkSetModeMapping(modeMapping);
      if (modeMapping == null)
         ((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping)m_modeMapping).nonRecursiveSetModeInterfaceMapping(null);
      else
         ((lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping)modeMapping).nonRecursiveSetModeInterfaceMapping(this);
   }

   // Writes this side of the link only, without calling the child back. A non-null child is
   // stored, and dbSetModeMapping writes its foreign key at once when this entity is persistent;
   // null just clears the field. The short-name cache is cleared after any change.
   public void nonRecursiveSetModeMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping modeMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadModeMapping(false);
      if (m_modeMapping == modeMapping) return;
      m_modeMapping = modeMapping;
      // Save mapping in database
      if (m_modeMapping != null)
         dbSetModeMapping(m_modeMapping);
      clearShortNameCache();
   }

   private void checkSetModeMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping modeMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      // null always passes. A mapping with a database but no parent is refused as a root entity,
      // and mappings in two different databases cannot be linked. An identifiable mapping must
      // also pass checkAddNewShortNameChild.
      if (modeMapping == null) return;
      // The parent object is not set if the object was allocated only and not added yet (in this case the object does not contain a TresosDB reference).
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = ((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)modeMapping).modelGetParent();
      if (modeMapping.dbGetTresosDB() != null && parent == null)
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
      if (this.dbGetTresosDB() != null && modeMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != modeMapping.dbGetTresosDB())
         throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
      
      if (modeMapping instanceof lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)
         checkAddNewShortNameChild((lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity)modeMapping);
   }
        
   // Clears the link through the normal setter, so the child side is informed as well.
   protected void unsetAllModeMapping() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      setModeMapping(null);
   }

   // Each getter loads the reference lazily before reading the field, so the first access on a
   // persistent entity may query the database.
   public lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping getModeMapping() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadModeMapping(false);
      return m_modeMapping;
   }

   // Throws the invalid-query exception instead of returning null when no mode mapping is set.
   public lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping getValidModeMapping() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!isModeMappingValid()) throw newInvalidQueryException("ModeMapping");
      return getModeMapping();
   }

   public boolean isModeMappingValid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbLoadModeMapping(false);
      return m_modeMapping != null;
   }

   // The mode mapping may be absent; isModeMappingValid reports whether it is set.
   public boolean isModeMappingOptional() { return true; }
      
   // Writes the link with DB_SAVE_BOTH, the flag used when nonRecursiveSetModeMapping links a
   // child.
   private void dbSetModeMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping modeMapping) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      dbSetModeMapping(modeMapping, DB_SAVE_BOTH);
   }
   
   // The link is stored as a foreign key on the child's row: column
   // ModeDeclarationGroupPrototypeMapping_ModeInterfaceMapping_ID of
   // CMN2_ModeDeclarationGroupPrototypeMapping gets this entity's id. Nothing happens while this
   // entity has no row. A child without a row is saved first with the given flag; a child that
   // already has one is saved again only for DB_SAVE_ASSOCIATIONS. Errors in the update are
   // queued, but exceptions from the child's dbSave propagate.
   private void dbSetModeMapping(lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping modeMapping, int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!dbIsPersistent()) return;
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized(accessor) {
         if (!modeMapping.dbIsPersistent()) {
        	 ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)modeMapping).dbSave(m_tresosDB, ref);
         }
         else {
               if (ref == DB_SAVE_ASSOCIATIONS)
            	   ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity)modeMapping).dbSave(m_tresosDB, ref);
         }
         // otherId is read after the save above, because that save is what gives an unsaved child
         // its id.
         long otherId = modeMapping.dbGetId();
         java.sql.PreparedStatement query = accessor.getPreparedStatement("ModeInterfaceMapping_dbSetModeMapping");
        try {
               // The statement is built once and kept under its name, so these table and column
               // strings are used only on the first call.
               if (query == null) {
               String dbLoadModeMappingTable            = "CMN2_ModeDeclarationGroupPrototypeMapping";
               String dbLoadModeMappingAttribute        = "ModeDeclarationGroupPrototypeMapping_ModeInterfaceMapping_ID";
                  String dbClassLoadModeInterfaceMappingTableId        = "ID";
                  String dbClassLoadModeInterfaceMappingTableDiscriminator = null;

                  query = accessor.createPreparedStatement("ModeInterfaceMapping_dbSetModeMapping", accessor.createUpdateRow(dbLoadModeMappingTable, dbClassLoadModeInterfaceMappingTableId, dbClassLoadModeInterfaceMappingTableDiscriminator, new String[] {dbLoadModeMappingAttribute}));
              }
            // Parameter 1 is the new column value, this entity's id, and parameter 2 is the
            // child's row id matched against ID; for example, linking entity 7 to child 42 sets
            // that column to 7 in row 42.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            dbExecuteUpdate(query);
         }
         catch(java.sql.SQLException e) {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
         catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
              m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
          }
      }
   }     

   // Loads the mode mapping link from the child's table. Once a load has run, it is recorded in
   // the cache under this type, and later non-recursive calls return at once, so the rows are read
   // once rather than once per entity. Each child is matched to its referring mapping by id, and
   // every matched mapping found in the cache gets its field set directly, so one call can fill
   // the links of several mappings.
   protected void dbLoadModeMapping(boolean recurse) {
      if (!dbIsPersistent()) return;
      lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized(accessor) {
         // Reference may already be loaded
         if (!recurse && cache.isLoaded(dbGetType(), 2)) return;
         java.sql.PreparedStatement query = accessor.getPreparedStatement("ModeInterfaceMapping_dbLoadModeMapping");

         List<String> dbLoadAttributesModeMapping = java.util.Arrays.asList(new String[] {});        
         String dbLoadModeMappingTable = "CMN2_ModeDeclarationGroupPrototypeMapping";
         String dbLoadModeMappingAttribute        = "ModeDeclarationGroupPrototypeMapping_ModeInterfaceMapping_ID";
         try {
                if (query == null) {
                  String dbClassLoadModeDeclarationGroupPrototypeMappingTableId        = "ID";
                  String dbClassLoadModeDeclarationGroupPrototypeMappingTableDiscriminator = null;

                  // The foreign-key column is passed to createSelectRow with an empty attribute
                  // array; the pairs the child loader returns carry the referring mapping's id as
                  // their first value.
                  query = accessor.createPreparedStatement("ModeInterfaceMapping_dbLoadModeMapping", accessor.createSelectRow(dbLoadModeMappingTable, dbClassLoadModeDeclarationGroupPrototypeMappingTableId, dbClassLoadModeDeclarationGroupPrototypeMappingTableDiscriminator, dbLoadModeMappingAttribute, dbLoadAttributesModeMapping.toArray(new String[dbLoadAttributesModeMapping.size()])));
               }

               java.util.List<lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping>> referencedIds = new java.util.ArrayList<>();

               // The returned collection is not kept; the loop below works from the pairs alone.
               lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping.dbClassLoadModeDeclarationGroupPrototypeMapping(m_tresosDB, query, dbLoadAttributesModeMapping, recurse, referencedIds);
               // The field is cleared first, so an entity that no row refers to ends the load with
               // no mode mapping.
               m_modeMapping = null;
               // The flag limits the fallback to one full load of this type per call, however many
               // pairs miss the cache.
               boolean isDbClassLoadModeInterfaceMapping = false;
               for (lorlara.tresos.lib2.util.Pair<Long, lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  // Look up the referring mapping in the cache
                  lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping other = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping)cache.getEntity(dbGetType(), id);
                  // On the first miss, the no-id loader runs without recursion, which puts the
                  // loaded mappings in the cache, and the lookup is retried. Later misses are not
                  // retried, and a pair whose mapping is still missing is left unused.
                  if (other == null) {
                     if (!isDbClassLoadModeInterfaceMapping) {
                        dbClassLoadModeInterfaceMapping(m_tresosDB, false);
                        isDbClassLoadModeInterfaceMapping = true;
                        // Try to get object again
                        other = (lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping)cache.getEntity(dbGetType(), id);
                     }
                  }
                  // Only instances of this class have their field set, and the direct assignment
                  // bypasses setModeMapping, so no checks run and nothing is written to the
                  // database.
                  if (other instanceof lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping)
                     ((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping)other).m_modeMapping = referencedId.getLast();
               }
            // The load is marked done only when no exception occurred; after a TresosDBException
            // nothing is marked, and the next call tries again.
            cache.setLoaded(dbGetType(), 2);
            clearShortNameCache();
        } catch (TresosDBException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
   }
    
   // Writes the current link, if any, from the field directly without a lazy load; dbSave calls
   // this after an insert and in association saves.
   protected void dbSaveModeMapping(int ref) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
      if (!dbIsPersistent()) return;
      
      if (m_modeMapping != null) {
         dbSetModeMapping(m_modeMapping, ref);
      }
   }


//============================================================================
// IClassEntity
//============================================================================
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Returns a new fixed-size list of the accepted parent types on each call.
      return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IPortInterfaceMappingSet.class
            );
   }

   // The parent is taken only from getPortInterfaceMappingSet, and null means no mapping set is
   // attached.
   @Override
   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getPortInterfaceMappingSet();
      if (parent != null)
         return parent;
      return null;
   }

   @Override
   public boolean modelHasParent() {
      return modelGetParent() != null;
   }

   // Creates an empty instance through the protected constructor; the only state this class sets
   // is a fresh UUID.
   @Override
   public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
      return new lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping();
   }

   // model name mapping     
   @Override    
   public java.lang.String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
      // Children are named by identity: only the object that is the current mode mapping gets
      // "modeMapping", while an equal but different object, or any other entity, gets null. The
      // getter may trigger the lazy load.
      if (entity instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping) {
         if (getModeMapping() == entity) {
            return "modeMapping";
         }
      }
      return null;
   }

   // model meta information     
   public boolean modelAcceptsChilds() { return true; }

   // Built on the first call to modelGetChildNames and then shared by all instances as an
   // unmodifiable list.
   private static List<String> s_modelChildNames = null;

   @Override    
   public java.util.List<String> modelGetChildNames() {
      if (s_modelChildNames == null) {
         List<String> modelChildNames = Arrays.asList(
            "modeMapping"
         );
         s_modelChildNames = java.util.Collections.unmodifiableList(modelChildNames);
      }
      return s_modelChildNames;
   }

   @Override    
   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
      // The list holds at most one child, the mode mapping when one is set.
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modeMapping = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getModeMapping();
      if (modeMapping != null) {
         results.add(modeMapping);
      }
      return results;
   }

   @Override    
   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      // The string switch matches names exactly, and a null name throws NullPointerException
      // before any case is tried; the same holds for every name switch below.
      switch(name) {
         case "modeMapping":
            lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modeMapping = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)getModeMapping();
            if (modeMapping != null) {
               results.add(modeMapping);
            }
         break;
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
      return results;
   }

   @SuppressWarnings("unchecked")
   @Override    
   public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
      // Because the slot holds one value, adding replaces any current mode mapping through
      // setModeMapping, which also runs its checks.
      switch(name) {
         case "modeMapping":
            if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping))
              throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping.class.getSimpleName());
            setModeMapping((lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping)child);
         break;
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override    
   public void modelRemoveChild(java.lang.String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
      // Removal clears the single slot through setModeMapping(null); the child argument serves
      // only the type check.
      switch(name) {
         case "modeMapping":
            if (!(child instanceof lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping))
              throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping.class.getSimpleName());
            setModeMapping(null);
         break;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   // For "modeMapping" these metadata methods report single-valued, not atp-splitable, unordered
   // and of type IModeDeclarationGroupPrototypeMapping; each of them throws for any other name.
   @Override
   public boolean modelIsSingleValueChild(java.lang.String name) {
      switch(name) {
         case "modeMapping":
            return true;
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override    
   public boolean modelIsChildAtpSplitable(java.lang.String name) {
      switch(name) {
         case "modeMapping":
            return false;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   @Override    
   public boolean modelIsChildOrdered(java.lang.String name) {
      switch(name) {
         case "modeMapping":
            return false;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   public Class<?> modelGetChildType(java.lang.String name) {
      switch(name) {
         case "modeMapping":
            return lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping.class;
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
      }
   }

   // No association references exist: the name list and the reference list are empty, and every
   // per-name reference method below throws for any name.
   @Override    
   public java.util.List<String> modelGetReferenceNames() {
      return java.util.Collections.emptyList();
   }

   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
      java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
      return results;
   }

   @Override
   public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
      throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
   }

   @Override    
   public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
      switch(name) {
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override    
   public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
      switch(name) {
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @Override    
   public boolean modelIsReferenceOrdered(java.lang.String name) {
      switch(name) {
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
      }
   }

   @SuppressWarnings("unchecked")
   @Override    
   public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
      switch(name) {
         default:
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }

   }
   
   @Override    
   public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
      switch(name) {
         default:
             throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override    
   public boolean modelIsSingleValueReference(String name) {
      switch(name) {
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   // Built on the first call to modelGetAttributeNames and then shared as an unmodifiable list.
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name) {
      switch(name) {
         default:
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }

   @Override    
   public java.util.List<String> modelGetAttributeNames() {
      if (s_modelAttributeNames == null) {
         List<String> modelAttributeNames = Arrays.asList(
         "category", 
         "uuid", 
         "shortName"
         );
         s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   // Returns zero or one value, so an attribute marked invalid gives an empty list rather than a
   // null entry.
   @Override    
   public java.util.List<Object> modelGetAttribute(String name) {
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      switch(name) {
         case "category":
            if (isCategoryValid())
                results.add(getCategory());
            break;
         case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            break;
         case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
            break;
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
      return results;
   }

   // Collects the valid attributes in the order category, uuid, shortName without their names, so
   // positions shift when one is invalid; for example, with category invalid the list is [uuid,
   // shortName].
   public java.util.List<Object> modelGetAttributes() {
      java.util.List<Object> results = new java.util.LinkedList<Object>();
      if (isCategoryValid())
         results.add(getCategory());
      if (isUuidValid())
         results.add(getUuid());
      if (isShortNameValid())
         results.add(getShortName());
      return results;
   }

   // Each value is cast to String, so a value of another type throws ClassCastException; since
   // every attribute holds one value, adding replaces the current one.
   @Override    
   public void modelAddAttribute(String name, Object value) {
      switch(name) {
         case "category":
            setCategory((java.lang.String)value);
            break;
         case "uuid":
            setUuid((java.lang.String)value);
            break;
         case "shortName":
            setShortName((java.lang.String)value);
            break;
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // The value argument is ignored and the named attribute is marked invalid.
   @Override    
   public void modelRemoveAttribute(String name, Object value) {
      switch(name) {
         case "category":
            setCategoryInvalid();
            break;
         case "uuid":
            setUuidInvalid();
            break;
         case "shortName":
            setShortNameInvalid();
            break;
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // All three attributes are single-valued strings, matching the VARCHAR binding used when they
   // are saved.
   @Override    
   public boolean modelIsSingleValueAttribute(String name) {
      switch(name) {
         case "category":
            return true;  
         case "uuid":
            return true;  
         case "shortName":
            return true;  
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   public Class<?> modelGetAttributeType(String name) {
      switch(name) {
         case "category":
            return java.lang.String.class;
         case "uuid":
            return java.lang.String.class;
         case "shortName":
            return java.lang.String.class;
         default:
           throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }
   }

   // Verification runs only with an AbstractVerifier: the superclass checks come first, then the
   // checks for this type, then, when recursive, the mode mapping's own verify. A null verifier
   // adds MISSING_VERIFIER and any other verifier adds INCOMPATIBLE_VERIFIER, in both cases only
   // when a status object is given.
   @Override    
   public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status) {
      if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyModeInterfaceMapping(this, status);

         if (recursive) {
            if (getModeMapping() != null)
               getModeMapping().verify(verifier, recursive, status);
         }
      } else if (verifier == null) {
         if (status != null)
            status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping"));
      }
      else {
         if (status != null)
            status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping"));
      }
   }

	// Definitions are looked up in the registry by the factory's model type and the fixed entity
	// name "ModeInterfaceMapping", so a subclass gets the same name unless it overrides this.
	@Override
    public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions()    
    {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ModeInterfaceMapping");
    }

    // Looks up one custom attribute definition by name, under the same model type and entity name.
    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)      
    {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ModeInterfaceMapping", attributeName);
    }

}
