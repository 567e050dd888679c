/*
 * Maps a diagnostic service table onto the relational store. Its own row lives in
 * DIA2_DiagnosticCommonElement, told apart from other element kinds by a discriminator in the type
 * column, and holds category, uuid, shortName and protocolKind. One optional ECU instance is kept
 * as a foreign-key column on that row, while diagnostic connections and service instances are rows
 * of REF2_ link tables keyed by this table's ID. Static dbClassLoad methods run a query and turn
 * each row into a cached instance by reflection; dbLoad fills scalar fields, and dbSave inserts or
 * updates inside a transaction it opens only when none is open. Reference lists load lazily for
 * all tables of this type at once, with cache slots 0, 1 and 2 marking the ECU, connection and
 * service instance queries as done. The model* methods expose the same attributes and references
 * by string name for generic access.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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

/**
 * m_dbId below zero means no row has been written for this entity; dbSave uses it to choose
 * between insert and update, and dbDelete sets it back to -1 after removing the row.
 */
public class DiagnosticServiceTable extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticServiceTable, IConstants, IModelElementNames
{
   /**
    * Used by newInstance for generic creation; it gives the entity a random UUID before it is ever
    * saved but leaves the short name unset.
    */
   protected DiagnosticServiceTable() { super(); setUuid(UUID.randomUUID().toString()); }

   /**
    * An empty short name is rejected by Assert before anything is stored; the new entity gets a
    * random UUID and stays unsaved until dbSave is called with a database.
    */
   public DiagnosticServiceTable(java.lang.String shortName) {
      Assert.assertNotEmpty("shortName", shortName);
      setShortName(shortName);
      setUuid(UUID.randomUUID().toString());
   }

   /**
    * Returns the class type of the corresponding interface
    * @return Class type
    */
   @SuppressWarnings( "unchecked" )
   @Override
   public Class<? extends IEntity> getClassType() { return IDiagnosticServiceTable.class; }

   /**
    * Computed once at class initialisation by asking the factory for this class's type key. dbSave
    * writes it as parameter 1 of the insert and update statements, and dbLoad refuses any row
    * whose column 2 differs from it, so rows of other element kinds that share the table are never
    * loaded into this class.
    */
   public static final String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(DiagnosticServiceTable.class);


   /**
    * Constructs a DiagnosticServiceTable with a persistent identifier and
    * loads its attributes from the database.
    *
    * @param tresosDB Database object
    * @param id Object identifier
    */
   @Deprecated
   public DiagnosticServiceTable(TresosDB tresosDB, long id) {
      // Reflective constructor chosen by dbClassLoadCreateClassDiagnosticServiceTable when no
      // attribute list is given; dbLoad then runs its own single-row query and throws if id is
      // negative or tresosDB is null.
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad();
   }

   /**
    * Constructs a DiagnosticServiceTable with a persistent identifier and
    * reads the specified attributes from the result. If an attribute has not
    * been set, it will be defined as not set.
    *
    * @param tresosDB Database object
    * @param id Object identifier
    * @param result Query containing the attributes
    * @param attributes List of selected attributes
    */
   @Deprecated
   public DiagnosticServiceTable(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
      // Chosen when the caller has already selected the attribute columns; dbLoad reads the
      // current row of result without advancing or closing it, so the caller's loop can keep
      // calling next.
      m_tresosDB = tresosDB;
      m_dbId     = id;
      dbLoad(result, attributes);
   }

   /**
    * Sets the TresosDB unless it is already the current one
    * @param tresosDB Database object
    */
   @Override
   public void dbSetTresosDB(TresosDB tresosDB) {
      // The identity comparison skips the superclass work when the same database is set again.
      if (m_tresosDB==tresosDB) {
         return;
      }
      super.dbSetTresosDB(tresosDB);
   }

   /**
    * Loads all objects from the database
    * @param tresosDB Database object
    * @param recurse True to recursively load referenced objects
    * @return Linked hash set of loaded objects
    * @throws TresosDBException in case of error
    */
   @SuppressWarnings({ "unchecked", "rawtypes" })
   public static LinkedHashSet<IDiagnosticServiceTable> dbClassLoadDiagnosticServiceTable(TresosDB tresosDB, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor    = tresosDB.getDatabaseAccessor();
      // The statement is prepared once and kept by the accessor under this name, so later calls
      // reuse it instead of rebuilding the SQL.
      PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticServiceTable_selectIds");
      if (selectIds == null) {
         // The query is built from the shared table, its ID column and its type column. Rows whose
         // discriminator resolves to a class not assignable to IDiagnosticServiceTable are dropped
         // later by the per-row creator, so the result holds only service tables.
         selectIds = accessor.createPreparedStatement("DiagnosticServiceTable_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      }
      // Null attributes make each new instance use the two-argument constructor, which loads its
      // own fields with a second query.
      return (dbClassLoadDiagnosticServiceTable(tresosDB, selectIds, null, recurse));
   }

   /**
    * Loads an object from the database
    * @param tresosDB Database object
    * @param id Object identifier
    * @param recurse True to recursively load referenced objects
    * @return Loaded class or null
    * @throws TresosDBException in case of error
    */
   public static IDiagnosticServiceTable dbClassLoadDiagnosticServiceTable(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
      DatabaseAccessor accessor    = tresosDB.getDatabaseAccessor();
      // Unlike the select-all variant, this statement is created on every call rather than looked
      // up by name first; the id is bound as parameter 1.
      PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticServiceTable_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
      try {
         selectClassById.setLong(1, id);
      } catch (SQLException e) {
         // A binding failure is reported through the database's error queue instead of being
         // thrown, and the caller just receives null.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
      LinkedHashSet<IDiagnosticServiceTable> loadedClasses = dbClassLoadDiagnosticServiceTable(tresosDB, selectClassById, null, recurse);
      // The first element of the ordered set is returned; an empty set, for example when the id
      // belongs to an element of another kind, gives null.
      return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
   }

   /**
    * Loads objects from the database
    * @param tresosDB Database object
    * @param statement Prepared statement to load object(s)
    * @param attributes List of selected attributes in the result
    * @param recurse True to recursively load referenced objects
    * @return Linked hash set of loaded objects
    */

   public static LinkedHashSet<IDiagnosticServiceTable> dbClassLoadDiagnosticServiceTable(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates without a referencing-id list, so the extra last column is never read.
      return dbClassLoadDiagnosticServiceTable(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads objects from the database
    * @param tresosDB Database object
    * @param statement Prepared statement to load object(s)
    * @param attributes List of selected attributes in the result
    * @param recurse True to recursively load referenced objects
    * @param referingIds Identifier of referencing entities. The id is added as
    * first parameter.
    * @return Linked hash set of loaded objects
    */
   @SuppressWarnings("unchecked")
   public static LinkedHashSet<IDiagnosticServiceTable> dbClassLoadDiagnosticServiceTable(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticServiceTable>> referingIds) {
      // The set is created before the query so that every return path can hand it back, possibly
      // empty; this method never returns null.
      LinkedHashSet<IDiagnosticServiceTable> classes = new LinkedHashSet<IDiagnosticServiceTable>();
      try {
         DatabaseAccessor accessor    = tresosDB.getDatabaseAccessor();
         // Holding the accessor's monitor keeps other threads from executing the accessor's
         // shared, name-cached statements while this result set is open.
         synchronized (accessor) {
            ResultSet r = null;
            try {
               r = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (r==null) {
               return classes;
            }
            // When referencing ids are wanted, the referencing entity's id is read from the last
            // column, so a five-column result yields column 5. The metadata is only queried in
            // that case; -1 is never used as a column index.
            int columns = referingIds != null ? r.getMetaData().getColumnCount() : -1;
            while (r.next()) {
                IDiagnosticServiceTable o = dbClassLoadCreateClassDiagnosticServiceTable(tresosDB, r, attributes);
               // Rows of another element kind come back as null and are skipped, so they enter
               // neither the result set nor the referencing list.
               if (o==null) {
                  continue;
               }
               // The LinkedHashSet keeps query order and ignores a cached instance that is
               // returned again on a later row, as can happen with join queries.
               classes.add(o);
               if (referingIds!=null) {
                  // Pairs the referencing entity's id with the loaded object so that callers such
                  // as dbLoadEcuInstance can attach each object to the entity that refers to it.
                  referingIds.add( new Pair(new Long(r.getLong(columns)), o) );
               }
            }
            r.close();
         }
         // Referenced objects are loaded only after the result set is closed and the monitor
         // released, so the nested queries in dbLoadReferenced do not run while this result set is
         // still being read.
         if (recurse) {
            for (IDiagnosticServiceTable o: classes) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e)
      {
         // SQL errors from reading rows or metadata are queued rather than thrown, and the objects
         // collected so far are still returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }


   /**
    * Loads objects from the database
    * @param tresosDB Database object
    * @param statement Prepared statement to load object(s)
    * @param attributes List of selected attributes in the result
    * @param recurse True to recursively load referenced objects
    * @return Linked hash map of loaded objects
    */

   public static LinkedHashMap<String, IDiagnosticServiceTable> dbClassLoadIdentifiableDiagnosticServiceTable(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
      // Delegates without a referencing-id list, like the set variant above.
      return dbClassLoadIdentifiableDiagnosticServiceTable(tresosDB, statement, attributes, recurse, null);
   }

   /**
    * Loads objects from the database
    * @param tresosDB Database object
    * @param statement Prepared statement to load object(s)
    * @param attributes List of selected attributes in the result
    * @param recurse True to recursively load referenced objects
    * @param referingIds Identifier of referencing entities. The id is added as
    * first parameter.
    * @return Linked hash map of loaded objects
    */
   @SuppressWarnings("unchecked")
   public static LinkedHashMap<String, IDiagnosticServiceTable> dbClassLoadIdentifiableDiagnosticServiceTable(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticServiceTable>> referingIds) {
      // Same loading path as the set variant, but the results are keyed by short name.
      LinkedHashMap<String, IDiagnosticServiceTable> classes = new LinkedHashMap<String, IDiagnosticServiceTable>();
      try {
         DatabaseAccessor accessor    = tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            ResultSet r = null;
            try {
               r = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
               tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return classes;
            }
            if (r==null) {
               return classes;
            }
            int columns = referingIds != null ? r.getMetaData().getColumnCount() : -1;
            while (r.next()) {
                IDiagnosticServiceTable o = dbClassLoadCreateClassDiagnosticServiceTable(tresosDB, r, attributes);
               if (o==null) {
                  continue;
               }
               // If two loaded tables share a short name, the later one replaces the earlier value
               // while the key keeps its first position in the map; the referencing list still
               // receives both.
               classes.put(o.getShortName(), o);
               if (referingIds!=null) {
                  referingIds.add( new Pair(new Long(r.getLong(columns)), o) );
               }
            }
            r.close();
         }
         if (recurse) {
            // Recursion loads references for the values, after the result set is closed.
            for (IDiagnosticServiceTable o: classes.values()) {
               ((IPersistentEntity)o).dbLoadReferenced();
            }
         }
         return classes;
      } catch (SQLException e)
      {
         // Errors are queued, and the partly filled map is returned.
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return classes;
      }
   }

   /**
    * Create a new object
    * @param tresosDB Database object
    * @param result Database result
    * @param attributes List of attributes already loaded from the database
    * @return Loaded class or null
    * @throws TresosDBException in case of error
    */
   private static IDiagnosticServiceTable dbClassLoadCreateClassDiagnosticServiceTable(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
      try {
         // Every query routed here must deliver the entity id in column 1 and the discriminator in
         // column 2; attribute columns, when present, start at column 3.
         long id = result.getLong(1);
         DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
         String discriminator = result.getString(2);
         // The factory resolves the stored discriminator back to an implementation class, which
         // can be this class or any class assignable to IDiagnosticServiceTable.
         Class<?> type =  tresosDB.getFactory().getClass(discriminator);
         if (type==null || !IDiagnosticServiceTable.class.isAssignableFrom(type)) {
            return null;
         }
         // Looking up the cache under the common base class and id first means an entity already
         // in memory is returned as the same instance instead of being rebuilt, so references
         // resolved elsewhere keep pointing at one object.
         IDiagnosticServiceTable o = (IDiagnosticServiceTable)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
         if (o==null) {
            try {
               if (attributes==null) {
                  // The constructor is chosen by whether attributes were selected: without them
                  // the (TresosDB, long) constructor reloads the row itself, with them the
                  // four-argument constructor reads the current row.
                  Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
                  o = (IDiagnosticServiceTable)c.newInstance(new Object[] {tresosDB, id});
               }
               else {
                  Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                  o = (IDiagnosticServiceTable)c.newInstance(new Object[] {tresosDB, id, result, attributes});
               }
               // Registering the new instance immediately lets later rows and nested loads with
               // the same id find it in the cache.
               accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            } catch (Exception e) {
               // Any reflection failure, including an exception thrown inside the constructor, is
               // rethrown unchecked together with the class name.
               throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }
         }
         return o;
      } catch (SQLException e) {
         tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
      }
   }

   /**
    * Loads all non-referenced attributes from the database
    * @return True on success
    * @throws TresosDBException in case of error
    */
   @Override
   public boolean dbLoad() throws TresosDBException {
      // Null for both arguments forces dbLoad to run its own query.
      return dbLoad(null, null);
   }

   /**
    * Loads all non-referenced attributes from the database
    * @param result Database result
    * @param attributes List of selected attributes in the result
    * @return True on success
    * @throws TresosDBException in case of error
    */
   public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
      // Both checks run before any SQL, so calling dbLoad on an unsaved entity fails at once with
      // CODE_INVALID_PARAMETER rather than queuing a select error.
      if (m_dbId<0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
      }
      if (m_tresosDB==null) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
      }
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor) {
         boolean ownQuery = false;
         // If either argument is missing, the method runs its own single-row select and replaces
         // attributes with the fixed list below, so the column arithmetic further down matches
         // that query.
         if (result==null || attributes==null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticServiceTable_selectClassSingleAttributes");
            // The order of this array fixes the column order of the select: with id in column 1
            // and the discriminator in column 2, category lands in column 3 and protocolKind in
            // column 6.
            final String[] attrs = new String[] {
               "category",
               "uuid",
               "shortName",
               "protocolKind",
            };
            try {
              if (stmnt == null) {
                 stmnt = accessor.createPreparedStatement("DiagnosticServiceTable_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
              }
              attributes = Arrays.asList(attrs);
              stmnt.setLong(1, m_dbId);
              result = accessor.executeQuery(stmnt);
              // A missing row, for example after the row was deleted elsewhere, returns false
              // without queuing an error; a null result set is handled the same way.
              if (result==null || !result.next()) {
                 return false;
              }
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
               return false;
            }
         }
         try {
            String discriminator = result.getString(2);
            // Stops a row of another element kind from being loaded into this object: the mismatch
            // is queued as INVALID_TYPE with the class name and id, and no field is assigned.
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
               return false;
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         }
         try {
            // Setters such as setProtocolKind call dbSave; with m_dbLoop true dbSave returns at
            // once, so loading never writes the just-read values back. The finally block clears
            // the flag even when reading fails.
            m_dbLoop = true;
             {
               // Each attribute's column is its position in the attributes list plus 3, after the
               // id and discriminator columns; with the own-query list, category sits at index 0
               // and is read from column 3. A column whose reported type is Types.NULL marks the
               // attribute invalid instead of setting a value.
               int idx = attributes.indexOf("category")+3;
               if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setCategory(result.getString(idx));
               } else {
                  setCategoryInvalid();
               }
            }
             {
               int idx = attributes.indexOf("uuid")+3;
               if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setUuid(result.getString(idx));
               } else {
                  setUuidInvalid();
               }
            }
             {
               int idx = attributes.indexOf("shortName")+3;
               if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setShortName(result.getString(idx));
               } else {
                  setShortNameInvalid();
               }
            }
             {
               // protocolKind is at index 3 in the own-query list, so it is read from column 6.
               int idx = attributes.indexOf("protocolKind")+3;
               if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                  setProtocolKind(result.getString(idx));
               } else {
                  setProtocolKindInvalid();
               }
            }
            // Only a result set opened here is closed; a caller's result set stays open because
            // the caller is still iterating it.
            if (ownQuery) {
               result.close();
            }
         } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false;
         } finally {
            m_dbLoop = false;
         }
         m_customAttributes = null;
         return true;
      }
   }

   /**
    * Loads all referenced objects from the database
    * @throws TresosDBException in case of error
    */
   @Override
   public void dbLoadReferenced() throws TresosDBException {
      // Loads the package link and the three reference groups without recursion. The ECU,
      // connection and service instance loaders return early once their cache slot is marked
      // loaded, so repeated calls run no new queries for them.
      dbLoadARPackage(false);
      dbLoadEcuInstance(false);
      dbLoadDiagnosticConnection(false);
      dbLoadServiceInstance(false);
   }

   /**
    * Saves the object to the TresosDB and its non-referenced objects only
    * @throws TresosDBException in case of error
    */
   @Override
   public void dbSave() throws TresosDBException {
      // An entity without a database or id is left untouched, which lets setters call dbSave on
      // objects that have not been stored yet. For a stored entity it passes null, so the
      // given-database checks below are skipped and the update branch runs.
      if (m_tresosDB!=null && m_dbId>=0) {
         dbSave(null, DB_SAVE_BOTH);
      }
   }

   /**
    * Saves the object to the specified TresosDB and its non-references only
    * @param tresosDB Database object
    * @throws TresosDBException in case of error
    */
   @Override
   public void dbSave(TresosDB tresosDB) throws TresosDBException {
      // Delegates with DB_SAVE_BOTH; for an entity that already has an id, the three-argument
      // version returns early unless refs is exactly DB_SAVE_ASSOCIATIONS.
      dbSave(tresosDB, DB_SAVE_BOTH);
   }

   /**
    * Saves the object and optionally the non-referenced objects to the TresosDB
    * @param tresosDB Database object
    * @param refs Flags selecting what is saved
    * @throws TresosDBException in case of error
    */
   @Override
   public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
      // Set during dbLoad, so saves triggered by setters while fields are being filled from a row
      // are skipped.
      if (m_dbLoop) {
         return;
      }
      // An entity that already has a row in one database cannot be saved into another; an unsaved
      // entity may be attached to a different database than the one it currently names.
      if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB) {
         if (m_dbId>=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
         }
      }
      // refs must share at least one bit with DB_SAVE_BOTH; a value of 0 is rejected.
      if ((refs & DB_SAVE_BOTH) == 0) {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
      }
      // For an already stored entity saved with an explicit database, only a pure association save
      // proceeds; any other refs value returns without writing anything.
      if (tresosDB!=null && m_dbId>=0) {
        if (refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
      }
      // From here on tresosDB and m_tresosDB name the same database, so the accessor and the error
      // queue used below refer to it.
      if (tresosDB==null) {
         tresosDB = m_tresosDB;
      } else {
         m_tresosDB = tresosDB;
      }
      // The parent found through modelGetParent must belong to the same database, otherwise
      // nothing is written and CODE_DATABASE is thrown.
      IEntity parentEntity = (IEntity)modelGetParent();
      if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
         throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
      }
      DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
      // A transaction is begun only when none is running; when the caller already holds one,
      // commit and rollback are left to that caller.
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }
         if (refs==DB_SAVE_ASSOCIATIONS) {
            // An association-only save uses the row id as the key of every link and foreign-key
            // write, so it requires an existing row.
            if (m_dbId<0) {
               throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            dbSaveDiagnosticConnection(DB_SAVE_ASSOCIATIONS);
            dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
         }
         else if (m_dbId<0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceTable_insertSingleAttributes");
           try {
              if (insertSingleAttributes == null) {
                 final String attributes[] = {
                    "category",
                    "uuid",
                    "shortName",
                    "protocolKind",
                 };
                 insertSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceTable_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", attributes));
              }
              // Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute array
              // order; an invalid attribute is written as a VARCHAR NULL.
              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
              if (isCategoryValid()) {
               insertSingleAttributes.setString(2, getCategory());
               } else {
                  insertSingleAttributes.setNull(2, Types.VARCHAR);
               }
              if (isUuidValid()) {
               insertSingleAttributes.setString(3, getUuid());
               } else {
                  insertSingleAttributes.setNull(3, Types.VARCHAR);
               }
              if (isShortNameValid()) {
               insertSingleAttributes.setString(4, getShortName());
               } else {
                  insertSingleAttributes.setNull(4, Types.VARCHAR);
               }
              if (isProtocolKindValid()) {
               insertSingleAttributes.setString(5, getProtocolKind());
               } else {
                  insertSingleAttributes.setNull(5, Types.VARCHAR);
               }
              // Anything other than exactly one inserted row counts as failure; returning here
              // skips the commit, so the finally block rolls back a transaction this call opened.
              if (accessor.executeUpdate(insertSingleAttributes)!=1) {
                 m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                  return;
               }
               // Storing the generated id in m_dbId makes later saves of this object take the
               // update branch.
               m_dbId = accessor.queryId();
           } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
           }
            // Custom attributes and the cache entry are written only after the insert, when the
            // new id exists.
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // References added while the entity was unsaved were kept only in memory; this writes
            // the ECU column and the link rows now that a row exists to point from.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
               dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
               dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
               dbSaveDiagnosticConnection(DB_SAVE_ASSOCIATIONS);
               dbSaveServiceInstance(DB_SAVE_ASSOCIATIONS);
            }
         }
         else {
            // Update branch for an entity that already has a row: all four attributes are
            // rewritten whether or not they changed.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceTable_updateSingleAttributes");
            try {
               if (updateSingleAttributes == null) {
                  final String attributes[] = {
                     "category",
                     "uuid",
                     "shortName",
                     "protocolKind",
                  };
                  updateSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceTable_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attributes));
               }
               updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
               if (isCategoryValid()) {
                  updateSingleAttributes.setString(2, getCategory());
               } else {
                  updateSingleAttributes.setNull(2, Types.VARCHAR);
               }
               if (isUuidValid()) {
                  updateSingleAttributes.setString(3, getUuid());
               } else {
                  updateSingleAttributes.setNull(3, Types.VARCHAR);
               }
               if (isShortNameValid()) {
                  updateSingleAttributes.setString(4, getShortName());
               } else {
                  updateSingleAttributes.setNull(4, Types.VARCHAR);
               }
               if (isProtocolKindValid()) {
                  updateSingleAttributes.setString(5, getProtocolKind());
               } else {
                  updateSingleAttributes.setNull(5, Types.VARCHAR);
               }
               // The row id is the last parameter, after the discriminator and the four
               // attributes.
               updateSingleAttributes.setLong(6, m_dbId);
               // A count other than one, such as 0 when the row was deleted elsewhere, is queued
               // as FAILED_UPDATE, and a transaction opened here is rolled back in the finally
               // block.
               if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                  return;
               }
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
              return;
            }
         }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
         return;
      } finally {
         // Runs on every exit; if this call opened the transaction and it is still open, for
         // instance because an early return or exception skipped the commit, it is rolled back.
         if (!hasTransaction) {
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }
   }

   /**
    * Removes all references of the object and deletes it from the TresosDB
    * @throws TresosDBException in case of error
    */
   @Override
   public void dbDelete() throws TresosDBException {
      // Deleting an entity that has no row does nothing.
      if (!dbIsPersistent()) {
         return;
      }
      // References are cleared before the row is deleted, so neither the ECU column nor either
      // link table keeps rows pointing at this id.
      unsetAllEcuInstance();
      unsetAllDiagnosticConnection();
      unsetAllServiceInstance();
      unsetAllARPackage();
      // Unsetting the parent may already have deleted this entity.
      if (!dbIsPersistent()) {
         return;
      }
      dbDeleteCustomAttributes();
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      boolean hasTransaction = accessor.hasTransaction();
      try {
         if (!hasTransaction) {
            accessor.beginTransaction();
         }

       {
           try {
             PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticServiceTable_removeSingleAttributes");
             if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("DiagnosticServiceTable_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
             }
             removeSingleAttributes.setLong(1, m_dbId);
             // The update count is not checked here; a failing delete is queued as an error, and
             // the transaction is still committed.
             accessor.executeUpdate(removeSingleAttributes);
           } catch (TresosDBException e) {
              m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
           }
      }
         if (!hasTransaction) {
            accessor.commitTransaction();
         }
      } catch (SQLException e) {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
      } finally {
         if (!hasTransaction) {
            if (accessor.hasTransaction()) {
               accessor.rollbackTransaction();
            }
         }
      }
      // Whatever the outcome of the delete, the entity leaves the cache and becomes unsaved, with
      // m_dbId -1 and no database, so a later dbSave with a database would insert a new row.
      accessor.getPersistentEntityCache().removeEntity(this);
      m_tresosDB = null;
      m_dbId     = -1;
   }

   /**
    * Returns the factory that created this instance and can be used to create
    * new instances
    * @return Tresos DB factory
    */
   @Override
   public ITresosDBFactory dbGetFactory() {
      // Always the shared factory instance, whichever database holds this entity.
      return TresosDBFactory.getInstance();
   }


	/*
	 * Attributes
	 */
protected String m_protocolKind;


	/*
	 * References
	 */
   private IEcuInstance m_ecuInstance = null;
   /**
    * Null means not loaded yet; the loaders and dbSave replace null with an empty set, and
    * unsetAllDiagnosticConnection sets it back to null. Membership uses the elements' equals and
    * hashCode.
    */
   private LinkedHashSet<IDiagnosticConnection> m_diagnosticConnections = null;
   /**
    * Same null-until-loaded rule as the connection set, for service instances.
    */
   private LinkedHashSet<IDiagnosticServiceInstance> m_serviceInstances = null;


   /**
    * Sets the kind of diagnostic protocol and saves the object
    */
   @Override
   public synchronized void setProtocolKind(java.lang.String protocolKind) throws TresosDBException
   {
       // The field is set first and then saved. During dbLoad, m_dbLoop turns that save into a
       // no-op, and on an unsaved entity dbSave writes nothing, so the value stays in memory until
       // the first save.
       m_protocolKind = protocolKind;
      dbSave();
   }

   @Override
   public synchronized java.lang.String getProtocolKind()
   {
      return m_protocolKind;
   }

   @Override
   public synchronized java.lang.String getValidProtocolKind() throws TresosDBException
   {
      // A null value counts as invalid, so this throws instead of returning null.
      if (!isProtocolKindValid()) {
         throw newInvalidQueryException("ProtocolKind");
      }
      return getProtocolKind();
   }

   @Override
   public synchronized boolean isProtocolKindValid()
   {
      // Validity is simply a non-null value.
      return m_protocolKind!=null;
   }

   @Override
   public synchronized boolean isProtocolKindOptional()
   {
      // protocolKind may stay unset.
      return true;
   }

   @Override
   public synchronized void setProtocolKindInvalid() throws TresosDBException
   {
       // Invalidating stores null and saves immediately, which writes a VARCHAR NULL into the
       // column.
       m_protocolKind = null;
      dbSave();
   }

   protected void setEcuInstance_(IEcuInstance ecuInstance) { setEcuInstance(ecuInstance); }
   /**
    * Unlike the public getter, this returns the implementation type; the cast assumes the stored
    * reference is an EcuInstance.
    */
   protected EcuInstance getEcuInstance_() {
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return (EcuInstance)m_ecuInstance;
   }

   /**
    * Sets the referenced ECU instance
    */
   @Override
   public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      // The reference is loaded first so the identity check compares against the stored value
      // rather than an unloaded null; setting the same object again returns without any write.
      dbLoadEcuInstance(false);
      if (m_ecuInstance == ecuInstance) return;
      // The cross-database check runs before the old value is dropped, so a rejected call leaves
      // the current reference intact.
      checkSetEcuInstance(ecuInstance);
      // Unsetting writes NULL and clears m_dbIsSetEcuInstance, which is what lets dbSetEcuInstance
      // write the new id; switching from A to B therefore issues two updates, first NULL and then
      // B's id.
      if (m_ecuInstance != null) {
         dbUnsetEcuInstance(m_ecuInstance);
      }
      m_ecuInstance = ecuInstance;
      if (m_ecuInstance != null) {
         dbSetEcuInstance(m_ecuInstance);
      }
   }

   /**
    * Null is always allowed; otherwise both entities must belong to the same database whenever
    * both have one.
    */
   private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      if (ecuInstance == null) return;
      if (dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && dbGetTresosDB() != ecuInstance.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   /**
    * Used by dbDelete to clear the ECU column before the row is removed.
    */
   protected void unsetAllEcuInstance() throws TresosDBException {
      setEcuInstance(null);
   }

   @Override
   public IEcuInstance getEcuInstance()
      throws TresosDBException
   {
      // Loading and the dangling check run before the read, so a reference to a no longer
      // persistent instance is reported as null.
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return m_ecuInstance;
   }

   @Override
   public IEcuInstance getValidEcuInstance()
      throws TresosDBException
   {
      // Throws when no ECU instance is set, instead of returning null.
      if (!isEcuInstanceValid()) {
         throw newInvalidQueryException("EcuInstance");
      }
      return getEcuInstance();
   }

   @Override
   public boolean isEcuInstanceValid()
      throws TresosDBException
   {
      // Shares the load and dangling check with the getter, so validity reflects the stored state.
      dbLoadEcuInstance(false);
      checkEcuInstance();
      return m_ecuInstance != null;
   }

   @Override
   public boolean isEcuInstanceOptional() { return true; }


    /**
     * When this table is stored but its ECU instance no longer is, for example after that instance
     * was deleted, the reference is cleared through setEcuInstance, which also writes NULL to the
     * column.
     */
    private void checkEcuInstance() throws TresosDBException {
      if (dbIsPersistent() && m_ecuInstance!=null && !m_ecuInstance.dbIsPersistent()) {
         setEcuInstance(null);
      }
   }

   /**
    * Stores the reference to the ECU instance in the database
    */
   private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException {
      dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
   }

   /**
    * True when the ECU column of this row is known to hold the current reference; set by a
    * successful write or by dbLoadEcuInstance and cleared on unset.
    */
   private boolean m_dbIsSetEcuInstance = false;
   private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException {
      // On an unsaved table nothing is written; dbSave later calls dbSaveEcuInstance to fill the
      // column after the insert.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A reference to an unsaved ECU instance cannot be stored as an id, so it is rejected
            // with this table's path in the message.
            if (!ecuInstance.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceTable", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));
            }
            // The write is skipped when the column is already set, so repeated association saves
            // issue no redundant update.
            if (!m_dbIsSetEcuInstance) {
               long otherId = ecuInstance.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbSetEcuInstance");
               try {
                  if (query==null) {
                     final String attributes[] = {
                      "DiagnosticServiceTable_EcuInstance_ID",
                     };
                     // Updates the DiagnosticServiceTable_EcuInstance_ID column of this table's
                     // own row: parameter 1 is the ECU id and parameter 2 this row's id.
                     query = accessor.createPreparedStatement("DiagnosticServiceTable_dbSetEcuInstance", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, attributes));
                  }
                  query.setLong(1, otherId);
                  query.setLong(2, m_dbId);
                  dbExecuteUpdate(query);
                  // Reached only when the update did not throw; on failure the flag stays false
                  // and the error is queued.
                  m_dbIsSetEcuInstance = true;
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Writes only when this row is stored and the column was set; the flag is cleared in every
    * case, so the next set always writes.
    */
   private void dbUnsetEcuInstance(IEcuInstance ecuInstance) {
      if (dbIsPersistent() && m_dbIsSetEcuInstance) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // Shares the named statement with dbSetEcuInstance but binds an INTEGER NULL in place
            // of an id.
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbSetEcuInstance");
            try {
               if (query==null) {
                  final String attributes[] = {
                   "DiagnosticServiceTable_EcuInstance_ID",
                  };
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbSetEcuInstance", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, attributes));
               }
               query.setNull(1, Types.INTEGER);
               query.setLong(2, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetEcuInstance = false;
   }

   /**
    * Loads the ECU references of all service tables in one query and records that in cache slot 0,
    * so later calls on any instance return at once unless recurse is true.
    */
   protected void dbLoadEcuInstance(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
               return;
            }
            // The same list builds the join's column list and tells
            // EcuInstance.dbClassLoadEcuInstance which columns were selected, so both stay in
            // step.
            final List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
               "wakeUpOverBusSupported",
               "diagnosticAddress",
               "sleepModeSupported",
               "comConfigurationTxTimeBase",
               "comConfigurationRxTimeBase",
               "comConfigurationGwTimeBase",
               "comEnableMDTForCyclicTransmission",
               "pncPrepareSleepTimer",
               "pnResetTime",
               "ethSwitchPortGroupDerivation",
               "v2xSupported",
               "pncSynchronousWakeup",
               "pncNmRequest",
            });

            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbLoadEcuInstance");
            try {
               if (query==null) {
                  final String table = "DIA2_DiagnosticCommonElement";
                  // Joins ECU instances to this table's rows through the foreign-key column; each
                  // pair in referencedIds holds a table id and the ECU instance that table points
                  // to.
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, table, "ID", "DiagnosticServiceTable_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray( new String[dbLoadAttributesEcuInstance.size()] )));
               }

               List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList();
               EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);
               // Cleared before distribution so this instance ends up with null when no row refers
               // to it.
               m_ecuInstance = null;
               // Makes the fallback load of all service tables run at most once per call, however
               // many ids are missing from the cache.
               boolean isDbClassLoadDiagnosticServiceTable = false;
               for (Pair<Long, IEcuInstance> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDiagnosticServiceTable other = (IDiagnosticServiceTable)cache.getEntity(dbGetType(), id );
                  if (other==null && !isDbClassLoadDiagnosticServiceTable) {
                     // A table not yet in memory is loaded here so it receives its reference too;
                     // otherwise its value would be missed, because slot 0 is marked loaded
                     // afterwards.
                     dbClassLoadDiagnosticServiceTable(m_tresosDB, false);
                     isDbClassLoadDiagnosticServiceTable = true;
                     other = (IDiagnosticServiceTable)cache.getEntity(dbGetType(), id );
                  }
                  // instanceof also filters out null, so an id still unknown after the fallback
                  // load is skipped.
                  if (other instanceof DiagnosticServiceTable) {
                     ((DiagnosticServiceTable)other).m_ecuInstance = (IEcuInstance)referencedId.getLast();
                     ((DiagnosticServiceTable)other).m_dbIsSetEcuInstance = true;
                  }
               }
               // Marks the per-type load as done for every instance sharing this cache.
               cache.setLoaded( dbGetType(), 0 );
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
         }
      }
   }

   /**
    * Writes the ECU column only when the table is stored and has a reference; the flag check in
    * dbSetEcuInstance prevents duplicate writes.
    */
   protected void dbSaveEcuInstance(int ref) throws TresosDBException {
      if (dbIsPersistent() && m_ecuInstance!=null) {
         dbSetEcuInstance(m_ecuInstance, ref);
      }
   }
   /**
    * Replaces the whole set: current members are copied to a list first, because
    * getDiagnosticConnections returns a view of the live set that removeDiagnosticConnection
    * changes while the loop runs. A null argument just empties the set.
    */
   protected void setDiagnosticConnections_(Set<IDiagnosticConnection> diagnosticConnections) {
      Set<? extends IDiagnosticConnection> entities = getDiagnosticConnections();
      if (entities!=null) {
         for(IDiagnosticConnection entity: new ArrayList<IDiagnosticConnection>(entities)) {
            removeDiagnosticConnection(entity);
         }
      }
      if (diagnosticConnections != null) {
        for(IDiagnosticConnection entity: diagnosticConnections) {
            addDiagnosticConnection(entity);
         }
      }
   }
   /**
    * Returns the live internal set cast to the implementation type, not an unmodifiable view;
    * changes made through it bypass the link-table writes done by add and remove.
    */
   protected LinkedHashSet<DiagnosticConnection> getDiagnosticConnections_() {
      dbLoadDiagnosticConnection(false);
      checkDiagnosticConnection();
      return (LinkedHashSet<DiagnosticConnection>)(Object)m_diagnosticConnections;
   }

   /**
    * Adds a referenced diagnostic connection
    */
   @Override
   public void addDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
      // Null is rejected by Assert; after loading, a connection already in the set returns without
      // any write.
      Assert.assertNotNull( "diagnosticConnection", diagnosticConnection );
      dbLoadDiagnosticConnection(false);
      if (m_diagnosticConnections.contains(diagnosticConnection)) return;
      checkAddDiagnosticConnection(diagnosticConnection);
      // The connection joins the in-memory set before the link row is written; on an unsaved table
      // nothing else happens until dbSave writes the link rows.
      m_diagnosticConnections.add(diagnosticConnection);
      dbSetDiagnosticConnection(diagnosticConnection);
   }

   /**
    * Both entities must belong to the same database whenever both have one.
    */
   private void checkAddDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
      if (dbGetTresosDB() != null && diagnosticConnection.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticConnection.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   @Override
   public void removeDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
      // Removing a connection that is not in the set does nothing.
      Assert.assertNotNull( "diagnosticConnection", diagnosticConnection );
      dbLoadDiagnosticConnection(false);
      if (!m_diagnosticConnections.contains(diagnosticConnection)) return;
      m_diagnosticConnections.remove(diagnosticConnection);
      dbUnsetDiagnosticConnection(diagnosticConnection);
   }

   protected void unsetAllDiagnosticConnection() throws TresosDBException {
      // The field is cleared before every link row of this table is deleted and the tracking
      // entries are dropped; the next access finds slot 1 loaded and starts from an empty set.
      Set<? extends IDiagnosticConnection> diagnosticConnections = this.m_diagnosticConnections;
      m_diagnosticConnections = null;
      dbUnsetDiagnosticConnection(diagnosticConnections);
   }

   @Override
   public Set<? extends IDiagnosticConnection> getDiagnosticConnections()
      throws TresosDBException
   {
      dbLoadDiagnosticConnection(false);
      checkDiagnosticConnection();
      // The returned view cannot be modified, but it reflects later adds and removes because it
      // wraps the live set.
      return Collections.unmodifiableSet(this.m_diagnosticConnections);
   }


   /**
    * Drops connections that are no longer persistent while this table is stored. They are
    * collected first and removed afterwards, since removing while iterating the set would throw
    * ConcurrentModificationException.
    */
   private void checkDiagnosticConnection() throws TresosDBException {
      if (dbIsPersistent()) {
         Set<IDiagnosticConnection> dangling = null;
         for (IDiagnosticConnection diagnosticConnection : m_diagnosticConnections) {
            if (!diagnosticConnection.dbIsPersistent()) {
               if (dangling==null) {
                  dangling = new HashSet<IDiagnosticConnection>();
               }
               dangling.add(diagnosticConnection);
            }
         }
         if (dangling != null) {
            m_diagnosticConnections.removeAll(dangling);
            dbUnsetDiagnosticConnections_Dangling(dangling);
         }
      }
   }
   @Override
   public boolean isDiagnosticConnectionOptional() { return true; }

   /**
    * Stores the reference to the diagnostic connection in the database
    */
   private void dbSetDiagnosticConnection(IDiagnosticConnection diagnosticConnection) throws TresosDBException {
      dbSetDiagnosticConnection(diagnosticConnection, DB_SAVE_BOTH);
   }

   /**
    * Connections known to have a link row for this table; fed by successful inserts and by
    * dbLoadDiagnosticConnection, it keeps saves from inserting the same row twice.
    */
   private HashSet<IDiagnosticConnection> m_dbIsSetDiagnosticConnections = new HashSet<IDiagnosticConnection>(4);
   private void dbSetDiagnosticConnection(IDiagnosticConnection diagnosticConnection, int ref) throws TresosDBException {
      // Nothing is written for an unsaved table; the connection stays only in the in-memory set
      // until dbSave.
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            // A link row needs the connection's id, so an unsaved connection is rejected.
            if (!diagnosticConnection.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceTable", "diagnosticConnection", getNearestIdentifiableAsPath(), "IDiagnosticConnection"));
            }
            // Already linked connections are skipped, so dbSaveDiagnosticConnection can be called
            // repeatedly.
            if (!m_dbIsSetDiagnosticConnections.contains(diagnosticConnection)) {
               long otherId = diagnosticConnection.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbSetDiagnosticConnection");
               try {
                  if (query==null) {
                     final String attributes[] = {
                        "ID",
                        "DiagnosticServiceTable_DiagnosticConnection_ID",
                     };
                     // Inserts one link row: the ID column takes this table's id as parameter 1
                     // and the connection column takes the connection's id as parameter 2.
                     query = accessor.createPreparedStatement("DiagnosticServiceTable_dbSetDiagnosticConnection", accessor.createInsertRow("REF2_DiagnosticServiceTable_diagnosticConnection", null, attributes));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetDiagnosticConnections.add(diagnosticConnection);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetDiagnosticConnection(IDiagnosticConnection diagnosticConnection) {
      // The delete needs both ids, so it runs only when both entities are stored and a link row is
      // known to exist; the tracking entry is removed regardless.
      if (dbIsPersistent() && diagnosticConnection.dbIsPersistent() && m_dbIsSetDiagnosticConnections.contains(diagnosticConnection)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbUnSetDiagnosticConnection");
            try {
               if (query==null) {
                  // Deletes only the row matching both this table's id and the connection's id,
                  // leaving the table's other links in place.
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbUnSetDiagnosticConnection", accessor.deleteRowById2("REF2_DiagnosticServiceTable_diagnosticConnection", "ID", "DiagnosticServiceTable_DiagnosticConnection_ID"));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, diagnosticConnection.dbGetId());
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetDiagnosticConnections.remove(diagnosticConnection);
   }

   /**
    * Called for connections that are no longer persistent; the statement is built against the ID
    * column of SYS2_DiagnosticConnection and bound only with this table's id, so the dropped
    * connections' own ids are not needed.
    */
   private void dbUnsetDiagnosticConnections_Dangling(Set<IDiagnosticConnection> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbUnSetDiagnosticConnections_Dangling");
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbUnSetDiagnosticConnections_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticServiceTable_diagnosticConnection", "ID", "DiagnosticServiceTable_DiagnosticConnection_ID", "SYS2_DiagnosticConnection", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetDiagnosticConnections.removeAll(dangling);
   }

   /**
    * Removes all link rows of this table with one delete keyed by its id, then forgets the
    * tracking entries of the given set; a null set leaves the tracking set unchanged.
    */
   private void dbUnsetDiagnosticConnection(Set<? extends IDiagnosticConnection> diagnosticConnections) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbUnSetAllDiagnosticConnection");
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbUnSetAllDiagnosticConnection", accessor.deleteRowById("REF2_DiagnosticServiceTable_diagnosticConnection", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      if (diagnosticConnections!=null) {
         for (IDiagnosticConnection diagnosticConnection : diagnosticConnections) {
            m_dbIsSetDiagnosticConnections.remove(diagnosticConnection);
         }
      }
   }

   /**
    * Loads the connection links of all service tables at once and marks cache slot 1. If the slot
    * is already loaded and recurse is false, it only ensures a non-null set; with recurse true it
    * discards this instance's set and queries again.
    */
   protected void dbLoadDiagnosticConnection(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 1) ) {
               if (!recurse) {
                  if(m_diagnosticConnections==null) {
                     m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
                  }
                  return;
               }
               m_diagnosticConnections = null;
            }
            // The same list builds the join's columns and tells
            // DiagnosticConnection.dbClassLoadDiagnosticConnection which columns are present.
            final List<String> dbLoadAttributesDiagnosticConnection = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
            });

            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbLoadDiagnosticConnection");
            try {
               if (query==null) {
                  final String table = "REF2_DiagnosticServiceTable_diagnosticConnection";
                  // Joins SYS2_DiagnosticConnection rows to the link table on the connection id;
                  // referencedIds pairs each table id with one connection it links to.
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbLoadDiagnosticConnection", accessor.createSelectIdsFromJoin("SYS2_DiagnosticConnection", "ID", null, table, "ID", "DiagnosticServiceTable_DiagnosticConnection_ID", dbLoadAttributesDiagnosticConnection.toArray( new String[dbLoadAttributesDiagnosticConnection.size()] )));
               }

               List<Pair<Long, IDiagnosticConnection>> referencedIds = new ArrayList();
               DiagnosticConnection.dbClassLoadDiagnosticConnection(m_tresosDB, query, dbLoadAttributesDiagnosticConnection, recurse, referencedIds);
               // Limits the fallback load of all service tables to one run per call.
               boolean isDbClassLoadDiagnosticServiceTable = false;
               for (Pair<Long, IDiagnosticConnection> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDiagnosticServiceTable other = (IDiagnosticServiceTable)cache.getEntity(dbGetType(), id );
                  if (other==null && !isDbClassLoadDiagnosticServiceTable) {
                     dbClassLoadDiagnosticServiceTable(m_tresosDB, false);
                     isDbClassLoadDiagnosticServiceTable = true;
                     other = (IDiagnosticServiceTable)cache.getEntity(dbGetType(), id );
                  }
                  if (other!=null) {
                     // The other table's set is created when needed, and the connection is also
                     // recorded as having a link row, so a later save does not insert it again.
                     if(((DiagnosticServiceTable)other).m_diagnosticConnections==null) {
                        ((DiagnosticServiceTable)other).m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
                     }
                     ((DiagnosticServiceTable)other).m_diagnosticConnections.add((IDiagnosticConnection)referencedId.getLast());
                     ((DiagnosticServiceTable)other).m_dbIsSetDiagnosticConnections.add((IDiagnosticConnection)referencedId.getLast());
                  }
               }
               cache.setLoaded( dbGetType(), 1 );
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Guarantees a non-null set for unsaved tables and for stored tables without any link rows,
      // so add, remove and the getters can use it directly.
      if (m_diagnosticConnections == null) {
         m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
      }
   }

   /**
    * Writes a link row for each in-memory connection not yet tracked; a null set means nothing was
    * ever loaded or added, so an empty set is put in its place.
    */
   protected void dbSaveDiagnosticConnection(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_diagnosticConnections!=null) {
            for (IDiagnosticConnection o : m_diagnosticConnections) {
               dbSetDiagnosticConnection(o, ref);
            }
         }
         else {
           m_diagnosticConnections = new LinkedHashSet<IDiagnosticConnection>();
         }
      }
   }

   /**
    * Same replacement approach as for connections: members are copied before removal so the loop
    * does not iterate the live set it changes; null just clears.
    */
   protected void setServiceInstances_(Set<IDiagnosticServiceInstance> serviceInstances) {
      Set<? extends IDiagnosticServiceInstance> entities = getServiceInstances();
      if (entities!=null) {
         for(IDiagnosticServiceInstance entity: new ArrayList<IDiagnosticServiceInstance>(entities)) {
            removeServiceInstance(entity);
         }
      }
      if (serviceInstances != null) {
        for(IDiagnosticServiceInstance entity: serviceInstances) {
            addServiceInstance(entity);
         }
      }
   }
   /**
    * Hands out the live set cast to the implementation type; edits made through it are not
    * mirrored to the link table.
    */
   protected LinkedHashSet<AbstractDiagnosticServiceInstance> getServiceInstances_() {
      dbLoadServiceInstance(false);
      checkServiceInstance();
      return (LinkedHashSet<AbstractDiagnosticServiceInstance>)(Object)m_serviceInstances;
   }

   /**
    * Adds a referenced diagnostic service instance
    */
   @Override
   public void addServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException {
      // Rejects null, loads the set, and returns early when the instance is already present, so a
      // duplicate causes no insert.
      Assert.assertNotNull( "serviceInstance", serviceInstance );
      dbLoadServiceInstance(false);
      if (m_serviceInstances.contains(serviceInstance)) return;
      checkAddServiceInstance(serviceInstance);
      m_serviceInstances.add(serviceInstance);
      // Throws if this table is stored but the service instance is not, since the link row needs
      // its id.
      dbSetServiceInstance(serviceInstance);
   }

   private void checkAddServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException {
      if (dbGetTresosDB() != null && serviceInstance.dbGetTresosDB() != null && dbGetTresosDB() != serviceInstance.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   @Override
   public void removeServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException {
      Assert.assertNotNull( "serviceInstance", serviceInstance );
      dbLoadServiceInstance(false);
      if (!m_serviceInstances.contains(serviceInstance)) return;
      m_serviceInstances.remove(serviceInstance);
      dbUnsetServiceInstance(serviceInstance);
   }

   /**
    * Used by dbDelete: clears the field, then deletes every row of
    * REF2_DiagnosticServiceTable_serviceInstance for this table in one statement.
    */
   protected void unsetAllServiceInstance() throws TresosDBException {
      Set<? extends IDiagnosticServiceInstance> serviceInstances = this.m_serviceInstances;
      m_serviceInstances = null;
      dbUnsetServiceInstance(serviceInstances);
   }

   @Override
   public Set<? extends IDiagnosticServiceInstance> getServiceInstances()
      throws TresosDBException
   {
      dbLoadServiceInstance(false);
      checkServiceInstance();
      // An unmodifiable view over the live set, loaded and cleaned of dangling entries first.
      return Collections.unmodifiableSet(this.m_serviceInstances);
   }


   /**
    * Dangling service instances are gathered first and removed after the loop, avoiding a
    * ConcurrentModificationException on the set being iterated.
    */
   private void checkServiceInstance() throws TresosDBException {
      if (dbIsPersistent()) {
         Set<IDiagnosticServiceInstance> dangling = null;
         for (IDiagnosticServiceInstance serviceInstance : m_serviceInstances) {
            if (!serviceInstance.dbIsPersistent()) {
               if (dangling==null) {
                  dangling = new HashSet<IDiagnosticServiceInstance>();
               }
               dangling.add(serviceInstance);
            }
         }
         if (dangling != null) {
            m_serviceInstances.removeAll(dangling);
            dbUnsetServiceInstances_Dangling(dangling);
         }
      }
   }
   @Override
   public boolean isServiceInstanceOptional() { return true; }

   /**
    * Stores the reference to the diagnostic service instance in the database
    */
   private void dbSetServiceInstance(IDiagnosticServiceInstance serviceInstance) throws TresosDBException {
      dbSetServiceInstance(serviceInstance, DB_SAVE_BOTH);
   }

   /**
    * Service instances known to have a link row for this table, used to skip duplicate inserts.
    */
   private HashSet<IDiagnosticServiceInstance> m_dbIsSetServiceInstances = new HashSet<IDiagnosticServiceInstance>(4);
   private void dbSetServiceInstance(IDiagnosticServiceInstance serviceInstance, int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            if (!serviceInstance.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticServiceTable", "serviceInstance", getNearestIdentifiableAsPath(), "IDiagnosticServiceInstance"));
            }
            if (!m_dbIsSetServiceInstances.contains(serviceInstance)) {
               long otherId = serviceInstance.dbGetId();
               PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbSetServiceInstance");
               try {
                  if (query==null) {
                     final String attributes[] = {
                        "ID",
                        "DiagnosticServiceTable_ServiceInstance_ID",
                     };
                     // Link rows pair this table's id as parameter 1 with the service instance's
                     // id as parameter 2.
                     query = accessor.createPreparedStatement("DiagnosticServiceTable_dbSetServiceInstance", accessor.createInsertRow("REF2_DiagnosticServiceTable_serviceInstance", null, attributes));
                  }
                  query.setLong(1, m_dbId);
                  query.setLong(2, otherId);
                  dbExecuteUpdate(query);
                  m_dbIsSetServiceInstances.add(serviceInstance);
               } catch (SQLException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               } catch (TresosDBException e) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetServiceInstance(IDiagnosticServiceInstance serviceInstance) {
      // Deletes the single link row only when both sides are stored and the row is tracked; the
      // tracking entry is always dropped.
      if (dbIsPersistent() && serviceInstance.dbIsPersistent() && m_dbIsSetServiceInstances.contains(serviceInstance)) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbUnSetServiceInstance");
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbUnSetServiceInstance", accessor.deleteRowById2("REF2_DiagnosticServiceTable_serviceInstance", "ID", "DiagnosticServiceTable_ServiceInstance_ID"));
               }
               query.setLong(1, m_dbId);
               query.setLong(2, serviceInstance.dbGetId());
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetServiceInstances.remove(serviceInstance);
   }

   private void dbUnsetServiceInstances_Dangling(Set<IDiagnosticServiceInstance> dangling) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbUnSetServiceInstances_Dangling");
            try {
               if (query==null) {
                  // Service instances live in the same DIA2_DiagnosticCommonElement table as this
                  // class, so that table's ID column is what the statement is built against; only
                  // this table's id is bound.
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbUnSetServiceInstances_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticServiceTable_serviceInstance", "ID", "DiagnosticServiceTable_ServiceInstance_ID", "DIA2_DiagnosticCommonElement", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      m_dbIsSetServiceInstances.removeAll(dangling);
   }

   /**
    * One delete removes all service instance links of this table; tracking entries are cleared
    * only for the members of the given set.
    */
   private void dbUnsetServiceInstance(Set<? extends IDiagnosticServiceInstance> serviceInstances) {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized (accessor) {
            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbUnSetAllServiceInstance");
            try {
               if (query==null) {
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbUnSetAllServiceInstance", accessor.deleteRowById("REF2_DiagnosticServiceTable_serviceInstance", "ID"));
               }
               query.setLong(1, m_dbId);
               dbExecuteUpdate(query);
            } catch (SQLException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      if (serviceInstances!=null) {
         for (IDiagnosticServiceInstance serviceInstance : serviceInstances) {
            m_dbIsSetServiceInstances.remove(serviceInstance);
         }
      }
   }

   /**
    * Loads the service instance links of all service tables and marks cache slot 2, following the
    * same flow as dbLoadDiagnosticConnection.
    */
   protected void dbLoadServiceInstance(boolean recurse)
   {
      if (dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();

         synchronized (accessor) {
            if (cache.isLoaded(dbGetType(), 2) ) {
               if (!recurse) {
                  if(m_serviceInstances==null) {
                     m_serviceInstances = new LinkedHashSet<IDiagnosticServiceInstance>();
                  }
                  return;
               }
               m_serviceInstances = null;
            }
            // The list both builds the join's columns and tells the loader which columns are
            // present.
            final List<String> dbLoadAttributesServiceInstance = Arrays.asList(new String[] {
               "category",
               "uuid",
               "shortName",
               "customSubFunctionNumber",
               "dtcSettingParameter",
               "maxSourceElement",
               "customSubFunctionNumber",
               "respondToReset",
               "freezeCurrentState",
               "resetToDefault",
               "shortTermAdjustment",
               "responseOnEventAction",
               "storeEventSupport",
               "requestSeedId",
               "securityDelayTimeOnBoot",
               "authenticationTimeout",
            });

            PreparedStatement query = accessor.getPreparedStatement("DiagnosticServiceTable_dbLoadServiceInstance");
            try {
               if (query==null) {
                  final String table = "REF2_DiagnosticServiceTable_serviceInstance";
                  // Unlike the connection join, this one passes the type column of the shared DIA2
                  // table, whose rows hold several element kinds.
                  query = accessor.createPreparedStatement("DiagnosticServiceTable_dbLoadServiceInstance", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", table, "ID", "DiagnosticServiceTable_ServiceInstance_ID", dbLoadAttributesServiceInstance.toArray( new String[dbLoadAttributesServiceInstance.size()] )));
               }

               List<Pair<Long, IDiagnosticServiceInstance>> referencedIds = new ArrayList();
               AbstractDiagnosticServiceInstance.dbClassLoadAbstractDiagnosticServiceInstance(m_tresosDB, query, dbLoadAttributesServiceInstance, recurse, referencedIds);
               boolean isDbClassLoadDiagnosticServiceTable = false;
               for (Pair<Long, IDiagnosticServiceInstance> referencedId : referencedIds) {
                  long id = referencedId.getFirst();
                  IDiagnosticServiceTable other = (IDiagnosticServiceTable)cache.getEntity(dbGetType(), id );
                  if (other==null && !isDbClassLoadDiagnosticServiceTable) {
                     dbClassLoadDiagnosticServiceTable(m_tresosDB, false);
                     isDbClassLoadDiagnosticServiceTable = true;
                     other = (IDiagnosticServiceTable)cache.getEntity(dbGetType(), id );
                  }
                  // Each found table gets the instance added both to its set and to its tracking
                  // set, so later saves skip it.
                  if (other!=null) {
                     if(((DiagnosticServiceTable)other).m_serviceInstances==null) {
                        ((DiagnosticServiceTable)other).m_serviceInstances = new LinkedHashSet<IDiagnosticServiceInstance>();
                     }
                     ((DiagnosticServiceTable)other).m_serviceInstances.add((IDiagnosticServiceInstance)referencedId.getLast());
                     ((DiagnosticServiceTable)other).m_dbIsSetServiceInstances.add((IDiagnosticServiceInstance)referencedId.getLast());
                  }
               }
               cache.setLoaded( dbGetType(), 2 );
            } catch (TresosDBException e) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
      // Ensures a non-null set even when the table is unsaved or has no link rows.
      if (m_serviceInstances == null) {
         m_serviceInstances = new LinkedHashSet<IDiagnosticServiceInstance>();
      }
   }

   /**
    * Writes a link row for each untracked service instance once the table is stored; a null set is
    * replaced by an empty one.
    */
   protected void dbSaveServiceInstance(int ref) throws TresosDBException {
      if (dbIsPersistent()) {
         if (m_serviceInstances!=null) {
            for (IDiagnosticServiceInstance o : m_serviceInstances) {
               dbSetServiceInstance(o, ref);
            }
         }
         else {
           m_serviceInstances = new LinkedHashSet<IDiagnosticServiceInstance>();
         }
      }
   }

   /**
    * List of possible parent type for this class

    * @return List of possible parent type for this class
    */
   public static List<Class<? extends IEntity>> getParentTypes() {
      // Lists the parent types accepted for this class; modelGetParent follows only the package
      // link.
      return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class});
   }

   /**
    * Returns the parent ARPackage, or null if there is none.
    */
   @Override
   public IClassEntity modelGetParent()
   {
       { IARPackage r = this.getARPackage(); if( r != null ) return (IClassEntity)r; }
      // Reached when getARPackage returns null, meaning the table sits in no package.
      return null;
   }

   @Override
   public boolean modelHasParent()
   {
      return this.modelGetParent()!=null;
   }
   @Override
   public IClassEntity newInstance()
   {
      // Creates an unsaved table with a random UUID through the protected constructor.
      return new DiagnosticServiceTable();
   }
   /**
    * Returns the name of the given entity; this class provides none.
    * @param entity Entity to name
    * @return Always null
    */

   @Override
   public String modelGetName(IClassEntity entity)
   {
      // Always null for any entity, since this class has no named children.
      return null;
   }

   /**
    * Service tables have no child elements, so the child name list is empty and every child
    * operation below throws.
    */
   public boolean modelAcceptsChilds() { return false; }
   @Override
   public List<String> modelGetChildNames()
   {
      return Collections.emptyList();
   }
   /**
    * Return child entities. Each call will return new list references.
    *
    * @return all child objects
    */
   @Override
   public List<IClassEntity> modelGetChilds()
   {
      // A fresh empty list on each call, so callers may modify it without affecting this entity.
      return new LinkedList<IClassEntity>();
   }
   @Override
   public List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   @Override
   public void modelAddChild(String name, IClassEntity child)
   {
      // The switch has no cases, so any name reaches the exception.
      switch( name ) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name);
   }
   @Override
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch( name ) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name);
   }
   @Override
   public boolean modelIsSingleValueChild(String name)
   {
      switch( name ) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name);
   }
   @Override
   public boolean modelIsChildAtpSplitable(String name)
   {
      switch( name ) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name);
   }
   @Override
   public boolean modelIsChildOrdered(String name)
   {
      switch( name ) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name);
   }

   /**
    * Cache for modelGetReferenceNames, filled on the first call.
    */
   private static List<String> s_modelReferenceNames = null;
   public Class<?> modelGetChildType(String name)
   {
      switch( name ) {
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " +name);
   }

   @Override
   public List<String> modelGetReferenceNames()
   {
      // Built once and wrapped unmodifiable, so every caller gets the same list instance.
      if( s_modelReferenceNames == null ) {
         List<String> modelReferenceNames = Arrays.asList(new String[] {
            "ecuInstance",
            "diagnosticConnection",
            "serviceInstance",
         });
         s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
      }
      return s_modelReferenceNames;
   }
   /**
    * Collects the references in a fixed order: the ECU instance if set, then connections, then
    * service instances; each getter loads lazily and drops dangling entries first.
    */
   public List<IClassEntity> modelGetReferences()
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
       { if( this.getEcuInstance() != null ) {
      results.add( (IClassEntity)this.getEcuInstance() );}}
       { results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDiagnosticConnections());}
       { results.addAll((Collection<? extends IClassEntity>)(Collection)this.getServiceInstances());}
      return results;
   }
   @Override
   public List<IClassEntity> modelGetReferences(String name)
   {
      List<IClassEntity> results = new LinkedList<IClassEntity>();
      // Returns a fresh list with the named reference's current members; an unknown name throws
      // CODE_INVALID_TYPE.
      switch( name ) {
      case "ecuInstance": {
         if( this.getEcuInstance() != null ) {
            results.add((IClassEntity)this.getEcuInstance());
         }
         break;
      }
      case "diagnosticConnection": {
         results.addAll((Collection<? extends IClassEntity>)(Collection)this.getDiagnosticConnections());
         break;
      }
      case "serviceInstance": {
         results.addAll((Collection<? extends IClassEntity>)(Collection)this.getServiceInstances());
         break;
      }
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +name);
      }
      } // switch
      return results;
   }
   @Override
   public boolean modelIsReferenceAtpSplitable(String name)
   {
      // Only the diagnosticConnection reference is marked splittable.
      switch (name) {
      case "ecuInstance": {
         return false;
      }
      case "diagnosticConnection": {
         return true;
      }
      case "serviceInstance": {
         return false;
      }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +name);
   }
   @Override
   public boolean modelIsReferenceAutosarOrig(String name)
   {
      // All three references report true; an unknown name throws.
      switch( name ) {
      case "ecuInstance": {
         return true;
      }
      case "diagnosticConnection": {
         return true;
      }
      case "serviceInstance": {
         return true;
      }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +name);
   }
   @Override
   public boolean modelIsReferenceOrdered(String name)
   {
      switch( name ) {
      case "ecuInstance": {
         return false;
      }
      case "diagnosticConnection": {
         return false;
      }
      case "serviceInstance": {
         return false;
      }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " +name);
   }
   @Override
   public void modelAddReference(String name, IClassEntity ref)
   {
      // The runtime type is checked before delegating, so a wrong entity kind fails with
      // CODE_INVALID_TYPE instead of a ClassCastException.
      switch (name) {
      case "ecuInstance": {
         if (!(ref instanceof IEcuInstance))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
         // For the single-valued ECU reference, adding replaces any existing value.
         this.setEcuInstance((IEcuInstance)ref);
         break;
      }
      case "diagnosticConnection": {
         if (!(ref instanceof IDiagnosticConnection))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticConnection.class.getSimpleName());
         this.addDiagnosticConnection((IDiagnosticConnection)ref);
         break;
      }
      case "serviceInstance": {
         if (!(ref instanceof IDiagnosticServiceInstance))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticServiceInstance.class.getSimpleName());
         this.addServiceInstance((IDiagnosticServiceInstance)ref);
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   @Override
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch (name) {
      case "ecuInstance": {
         if (!(ref instanceof IEcuInstance))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
         // The ECU reference is cleared whatever instance is passed once it passes the type check;
         // the passed value is not compared with the current one.
         this.setEcuInstance((IEcuInstance)null);
         break;
      }
      case "diagnosticConnection": {
         if (!(ref instanceof IDiagnosticConnection))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticConnection.class.getSimpleName());
         this.removeDiagnosticConnection((IDiagnosticConnection)ref);
         break;
      }
      case "serviceInstance": {
         if (!(ref instanceof IDiagnosticServiceInstance))
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticServiceInstance.class.getSimpleName());
         this.removeServiceInstance((IDiagnosticServiceInstance)ref);
         break;
      }
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
      }
   }
   @Override
   public boolean modelIsSingleValueReference(String name)
   {
      // Only ecuInstance is single-valued; the two set-based references return false.
      switch( name ) {
      case "ecuInstance": {
         return true;
      }
      case "diagnosticConnection": {
         return false;
      }
      case "serviceInstance": {
         return false;
      }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   /**
    * Cache for modelGetAttributeNames, filled on the first call.
    */
   private static List<String> s_modelAttributeNames = null;
   public Class<?> modelGetReferenceType(String name)
   {
      switch( name ) {
      case "ecuInstance": {
         return IEcuInstance.class;
      }
      case "diagnosticConnection": {
         return IDiagnosticConnection.class;
      }
      case "serviceInstance": {
         return IDiagnosticServiceInstance.class;
      }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
   }

   @Override
   public List<String> modelGetAttributeNames()
   {
      // Built once and wrapped unmodifiable; the order matches the columns used by dbLoad and
      // dbSave.
      if( s_modelAttributeNames == null ) {
         List<String> modelAttributeNames = Arrays.asList(new String[] {
            "category",
            "uuid",
            "shortName",
            "protocolKind",
         });
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }
   @Override
   public List<Object> modelGetAttribute(String name)
   {
      // Each list has at most one element: the value when valid, nothing when invalid.
      List<Object> results = new LinkedList<Object>();
      switch( name ) {
      case "category": {
         if( this.isCategoryValid() ) {
            results.add(this.getCategory());
         }
         break;
      }
      case "uuid": {
         if( this.isUuidValid() ) {
            results.add(this.getUuid());
         }
         break;
      }
      case "shortName": {
         if( this.isShortNameValid() ) {
            results.add(this.getShortName());
         }
         break;
      }
      case "protocolKind": {
         if( this.isProtocolKindValid() ) {
            results.add(this.getProtocolKind());
         }
         break;
      }
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
      }
      } // switch
      return results;
   }

   public List<Object> modelGetAttributes()
   {
      // Values are collected in the order category, uuid, shortName, protocolKind, skipping
      // invalid ones, so positions shift when one is missing: with category unset, the uuid comes
      // first.
      List<Object> results = new LinkedList<Object>();
       { if( this.isCategoryValid() ) {
      results.add( this.getCategory() );}}
       { if( this.isUuidValid() ) {
      results.add( this.getUuid() );}}
       { if( this.isShortNameValid() ) {
      results.add( this.getShortName() );}}
       { if( this.isProtocolKindValid() ) {
      results.add( this.getProtocolKind() );}}
      return results;
   }
   @Override
   public void modelAddAttribute(String name, Object value)
   {
      switch( name ) {
      case "category": {
         // value is cast to String, so any other type throws ClassCastException; a null value
         // passed for protocolKind stores null, which then reads back as invalid.
         this.setCategory((String) value);
         break;
      }
      case "uuid": {
         this.setUuid((String) value);
         break;
      }
      case "shortName": {
         this.setShortName((String) value);
         break;
      }
      case "protocolKind": {
         this.setProtocolKind((String) value);
         break;
      }
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
      }
      } // switch
   }
   @Override
   public void modelRemoveAttribute(String name, Object value)
   {
      switch( name ) {
      case "category": {
         // value is ignored; the named attribute is simply invalidated.
         this.setCategoryInvalid();
         break;
      }
      case "uuid": {
         this.setUuidInvalid();
         break;
      }
      case "shortName": {
         this.setShortNameInvalid();
         break;
      }
      case "protocolKind": {
         this.setProtocolKindInvalid();
         break;
      }
      default: {
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
      }
      } // switch
   }
   @Override
   public boolean modelIsSingleValueAttribute(String name)
   {
      // Every attribute of this class holds one value; an unknown name throws.
      switch( name ) {
      case "category": {
         return true;
      }
      case "uuid": {
         return true;
      }
      case "shortName": {
         return true;
      }
      case "protocolKind": {
         return true;
      }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
   }
   public Class<?> modelGetAttributeType(String name)
   {
      // All four attributes are strings.
      switch( name ) {
      case "category": {
         return java.lang.String.class;
      }
      case "uuid": {
         return java.lang.String.class;
      }
      case "shortName": {
         return java.lang.String.class;
      }
      case "protocolKind": {
         return java.lang.String.class;
      }
      }
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " +name);
   }


   @Override
   public void verify( final IVerifier verifier, final boolean recursive, final APIOperationStatus status ) {
      // An AbstractVerifier runs the inherited checks and then the table-specific ones; a null
      // verifier or any other verifier type only adds a status entry, and only when status is
      // non-null.
      if (verifier instanceof AbstractVerifier) {
         super.verify(verifier, recursive, status);
         ((AbstractVerifier)verifier).verifyDiagnosticServiceTable(this, status );
      } else if (verifier == null) {
         if (status != null) {
            status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticServiceTable") );
         }
      } else {
         if (status != null) {
            status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticServiceTable") );
         }
      }
   }


   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      // Definitions are looked up by the factory's model type and the fixed entity name
      // DiagnosticServiceTable.
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticServiceTable" );
   }

   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
      // Uses the same model type and entity name as getCustomAttributeDefinitions, narrowed to one
      // attribute name.
      return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticServiceTable", attributeName );
   }
}
