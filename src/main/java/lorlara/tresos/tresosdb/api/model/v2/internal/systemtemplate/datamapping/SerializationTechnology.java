/*
 * Keeps one model element with two string attributes, protocol and version, next to the category,
 * uuid and shortName it inherits, and stores it as one row of SYS2_SerializationTechnology,
 * optionally owned by an ARPackage parent. The static dbClassLoad methods run a select and turn
 * each row into an entity, reusing the instance already in the PersistentEntityCache or building
 * and caching a new one. Attribute setters store the field and call dbSave, which inserts or
 * updates the row inside a transaction it opens only when none is active. m_dbLoop is raised while
 * dbLoad copies columns into fields, so those setters do not write back. The parent link is held
 * both in m_aRPackage and in the package's own collection, and clearing the parent deletes the
 * row. The model* methods expose the five attributes by name and report no children and no
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity whose persistent state is the five string attributes plus the ARPackage link; ID and
 * database handle come from the superclass fields m_dbId and m_tresosDB.
 */
public class SerializationTechnology extends AbstractIdentifiable
      implements
         IPersistentEntity,
         IIdentifiableClassEntity,
         ISerializationTechnology,
         IConstants,
         IModelElementNames
{
   /* implementation of IEntity methods */
   @Override
   public Class<? extends IEntity> getClassType()
   {
      // Returns the interface type, while dbGetType returns the concrete class; the concrete class
      // is the key used for every PersistentEntityCache lookup in this class.
      return ISerializationTechnology.class;
   }

   @Override
   public Class<?> dbGetType() { return SerializationTechnology.class; }


   /* constructor and database constructor */
   protected SerializationTechnology()
   {
     // Used by newInstance to make a blank element; no shortName is set, so callers must supply
     // one.
     super();
     setUuid(java.util.UUID.randomUUID().toString()); //avoid missing uuid 
   }

   /**
    * create instance and set attribute shortName
    */
   public SerializationTechnology(String shortName){
     super();
     // shortName is required by this constructor and is checked before it is stored.
     Assert.assertNotEmpty("shortName",shortName);
     setShortName(shortName);
     setUuid(java.util.UUID.randomUUID().toString()); //avoid missing uuid 
   }
   /* database function */
   @Deprecated
   public SerializationTechnology(TresosDB tresosDB, long id)
   {
     super();
     // Database handle and ID must be set before dbLoad, which throws when m_dbId is negative or
     // m_tresosDB is null; dbLoad then runs its own query for the five attributes.
     this.m_tresosDB = tresosDB;
     this.m_dbId = id;
     dbLoad();
   }

   @Deprecated
   public SerializationTechnology(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
   {
     super();
     this.m_tresosDB = tresosDB;
     this.m_dbId = id;
     // The caller's result set must already be positioned on this row; each attribute's column
     // index is its position in attributes plus 2, and dbLoad leaves this result set open for the
     // caller.
     dbLoad(result,attributes);
   }

   @Override
   public void dbSetTresosDB(TresosDB tresosDB)
   {
     // Returns early when the database is unchanged, so super.dbSetTresosDB runs only on a real
     // change.
     if (this.m_tresosDB == tresosDB) return;
     super.dbSetTresosDB(tresosDB);
   }

   public static LinkedHashSet<ISerializationTechnology> dbClassLoadSerializationTechnology(TresosDB tresosDB, boolean recurse) throws TresosDBException
   {
     DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
     // The statement is cached on the accessor under a fixed name and built once; it selects only
     // the ID column of every row.
     PreparedStatement statement = dbAccessor.getPreparedStatement("SerializationTechnology_selectIds");
     if (statement == null)
     {
       statement = dbAccessor.createPreparedStatement("SerializationTechnology_selectIds", dbAccessor.createSelectIds("SYS2_SerializationTechnology", "ID", null, null));
     }
     // attributes is null, so each row not yet cached builds its entity through the dbLoad
     // constructor, which costs one extra query per such row.
     return dbClassLoadSerializationTechnology(tresosDB, statement, null, recurse);
   }

   public static ISerializationTechnology dbClassLoadSerializationTechnology(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
   {
     DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
     // Selects the single row with the given ID; attributes is passed as null below, so a new
     // entity again loads itself through dbLoad.
     PreparedStatement statement = dbAccessor.createPreparedStatement("SerializationTechnology_selectClassById", dbAccessor.createSelectRowById("SYS2_SerializationTechnology", "ID", null, null));

     try
     {
       // A failure to bind the ID is queued as FAILED_SELECT and the method returns null instead
       // of throwing.
       statement.setLong(1, id);
     }
     catch (SQLException e)
     {
       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
       return null;
     }

     LinkedHashSet<ISerializationTechnology> s = dbClassLoadSerializationTechnology(tresosDB, statement, null, recurse);
     // An empty set means no row had this ID (or the query failed and queued an error), and null
     // is returned.
     if ((s != null) && (s.size() > 0)) return s.iterator().next();

     return null;
   }

   public static LinkedHashSet<ISerializationTechnology> dbClassLoadSerializationTechnology(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
     return dbClassLoadSerializationTechnology(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashSet<ISerializationTechnology> dbClassLoadSerializationTechnology(TresosDB tresosDB, PreparedStatement preparedStatement, List<String> attributes, boolean recurse, List<Pair<Long, ISerializationTechnology>> referingIds)
   {
     // Insertion order follows the result set; the set is returned on every path, so after an
     // error it may be empty or only partly filled.
     LinkedHashSet<ISerializationTechnology> classes = new LinkedHashSet<ISerializationTechnology>();
     try
     {
       DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
       // The accessor's monitor is held while the result set is read; dbLoad and dbLoadARPackage
       // lock the same object, and Java monitors are reentrant, so the nested dbLoad calls made
       // while building entities do not block.
       synchronized (dbAccessor)
       {
         ResultSet result = null;
         try
         {
           result = dbAccessor.executeQuery(preparedStatement);
         }
         catch (TresosDBException e)
         {
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           // A failed query is queued as an error and yields an empty set, not an exception.
           return classes;
         }
         if (result == null) { return classes; }
         // When referingIds is wanted, the last column of every row is read as the ID of the
         // referring row; the column count is read once, e.g. with 5 columns getLong(5) is read on
         // each row.
         int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
         while (result.next())
         {
           ISerializationTechnology o = dbClassLoadCreateClassSerializationTechnology(tresosDB, result, attributes);
           // null comes back only when building the entity raised an SQLException, which was
           // already queued; that row is skipped.
           if (o == null) { continue; }
           classes.add(o);
           if (referingIds != null) referingIds.add(new Pair<Long, ISerializationTechnology>(new Long(result.getLong(columns)), o));
         }
         result.close();
       }
       // Referenced parents are loaded only after the lock block ends, once the whole result set
       // has been read and closed.
       if (recurse)
       {
         for (ISerializationTechnology o : classes)
         {
           ((IPersistentEntity)o).dbLoadReferenced();
         }
       }
       return classes;
     }
     catch (SQLException e)
     {
       // An SQLException while iterating is queued and the entities gathered so far are still
       // returned.
       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     }

     return classes;

   }

   public static LinkedHashMap<String, ISerializationTechnology> dbClassLoadIdentifiableSerializationTechnology(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
   {
     return dbClassLoadIdentifiableSerializationTechnology(tresosDB, statement, attributes, recurse, null);
   }

   public static LinkedHashMap<String, ISerializationTechnology> dbClassLoadIdentifiableSerializationTechnology(TresosDB tresosDB, PreparedStatement preparedStatement, List<String> attributes, boolean recurse, List<Pair<Long, ISerializationTechnology>> referingIds)
   {
     // Same flow as the set-returning loader, but keyed by shortName.
     LinkedHashMap<String, ISerializationTechnology> classes = new LinkedHashMap<String, ISerializationTechnology>();
     try
     {
       DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
       synchronized (dbAccessor)
       {
         ResultSet result = null;
         try
         {
           result = dbAccessor.executeQuery(preparedStatement);
         }
         catch (TresosDBException e)
         {
           tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return classes;
         }
         if (result == null) { return classes; }
         int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
         while (result.next())
         {
           ISerializationTechnology o = dbClassLoadCreateClassSerializationTechnology(tresosDB, result, attributes);
           if (o == null) { continue; }
           // Rows sharing a shortName collapse into one key: for rows id 1 and id 2 both named
           // "x", the map ends with "x" mapped to the id 2 entity, while referingIds still gets
           // both pairs.
           classes.put(o.getShortName(), o);
           if (referingIds != null) referingIds.add(new Pair<Long, ISerializationTechnology>(new Long(result.getLong(columns)), o));
         }
         result.close();
       }
       if (recurse)
       {
         for (ISerializationTechnology o : classes.values())
         {
           ((IPersistentEntity)o).dbLoadReferenced();
         }
       }

       return classes;
     }
     catch (SQLException e)
     {
       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     }

     return classes;
   }


   private static ISerializationTechnology dbClassLoadCreateClassSerializationTechnology(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
   {
     try
     {
       // Column 1 of every query passed here holds the row ID.
       long id = result.getLong(1);
       DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
       // A cache hit returns the existing instance, so one ID maps to one object per accessor; its
       // fields are not refreshed from this row.
       ISerializationTechnology o = (ISerializationTechnology)dbAccessor.getPersistentEntityCache().getEntity(SerializationTechnology.class, id);
       if (o == null)
       {
         // Without an attribute list the new entity runs its own select; with one it reads its
         // values from the current row.
         if (attributes == null)
         {
           o = new SerializationTechnology(tresosDB,id);
         }
         else
         {
           o = new SerializationTechnology(tresosDB,id,result,attributes);
         }
         // Cached right after building so later rows and loaders with the same ID reuse this
         // object.
         dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
       }
       return o;
     }
     catch (SQLException e)
     {
       tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
     }

     return null;
   }

   /* database action */
   @Override
   public boolean dbLoad()  throws TresosDBException
   {
     // Passing nulls makes dbLoad run its own query.
     return dbLoad(null, null);
   }

   public boolean dbLoad(ResultSet result, List<String> attributes)  throws TresosDBException
   {
     if (this.m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
     if (this.m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
     DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
     synchronized (dbAccessor)
     {
       boolean ownQuery = false;
       // A query of its own is run when either the result set or the attribute list is missing; a
       // supplied result set is used as it stands.
       if ((result == null) || (attributes == null))
       {
         ownQuery = true;
         PreparedStatement statement = dbAccessor.getPreparedStatement("SerializationTechnology_selectClassSingleAttributes");
         // The order of this array sets the column indexes: ID is column 1, so category is 2, uuid
         // 3, shortName 4, protocol 5 and version 6.
         String[] attrs = {"category", "uuid", "shortName", "protocol", "version"};
         try
         {
           if (statement == null)
           {
             statement = dbAccessor.createPreparedStatement("SerializationTechnology_selectClassSingleAttributes", dbAccessor.createSelectRowById("SYS2_SerializationTechnology", "ID", null, attrs));
           }
           attributes = java.util.Arrays.asList(attrs);
           statement.setLong(1, this.m_dbId);
           result = dbAccessor.executeQuery(statement);
           // No matching row leaves every field unchanged and returns false.
           if ((result == null) || (!result.next())) return false;
         }
         catch (SQLException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return false;
         }
         catch (TresosDBException e)
         {
           m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
           return false;
         }
       }
       try
       {
         // While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
         // rename, so copying columns into fields writes nothing back; finally resets it even on
         // error.
         m_dbLoop = true;
         // Index is the attribute's list position plus 2; e.g. "version" at position 4 reads
         // column 6.
         int idx = attributes.indexOf("category")+2;
         // A column whose metadata type is Types.NULL clears the field through the Invalid setter;
         // otherwise getString is used, which JDBC returns as null for an SQL NULL value.
         if (result.getMetaData().getColumnType(idx) != Types.NULL)
         {
           setCategory(result.getString(idx));
         }
         else
         {
           setCategoryInvalid();
         }
         idx = attributes.indexOf("uuid")+2;
         if (result.getMetaData().getColumnType(idx) != Types.NULL)
         {
           setUuid(result.getString(idx));
         }
         else
         {
           setUuidInvalid();
         }
         idx = attributes.indexOf("shortName")+2;
         if (result.getMetaData().getColumnType(idx) != Types.NULL)
         {
           setShortName(result.getString(idx));
         }
         else
         {
           setShortNameInvalid();
         }
         idx = attributes.indexOf("protocol")+2;
         if (result.getMetaData().getColumnType(idx) != Types.NULL)
         {
           setProtocol(result.getString(idx));
         }
         else
         {
           setProtocolInvalid();
         }
         idx = attributes.indexOf("version")+2;
         if (result.getMetaData().getColumnType(idx) != Types.NULL)
         {
           setVersion(result.getString(idx));
         }
         else
         {
           setVersionInvalid();
         }
         // Only a result set opened here is closed; one passed in belongs to the caller's loop
         // over further rows.
         if (ownQuery)
         {
           result.close();
         }
       }
       catch (SQLException e)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return false;
       }
       finally
       {
         m_dbLoop = false;
       }
       m_customAttributes = null;
       return true;
     }
   }

   public void dbLoadReferenced()  throws TresosDBException
   {
     // Loads only the ARPackage link, without recursing into the package.
     dbLoadARPackage(false);
   }

   @Override
   public void dbSave()  throws TresosDBException
   {
     // Does nothing unless the entity is attached and already has a row; setters on a detached
     // entity therefore only change fields.
     if ((this.m_tresosDB != null) && (this.m_dbId >= 0))
     {
       dbSave(null, DB_SAVE_BOTH);
     }
   }

   @Override
   public void dbSave(TresosDB tresosDB)  throws TresosDBException
   {
     dbSave(tresosDB, DB_SAVE_BOTH);
   }

   @Override
   public void dbSave(TresosDB tresosDB, int refs)  throws TresosDBException
   {
     // Suppressed while dbLoad is copying columns into fields.
     if (m_dbLoop) return;
     // A persistent entity cannot be saved into a second database.
     if ((tresosDB != null) && (this.m_tresosDB != null) && (tresosDB != this.m_tresosDB) && (this.m_dbId >= 0))
     {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
     }
     // refs must share at least one bit with DB_SAVE_BOTH, otherwise the call is rejected.
     if ((refs & DB_SAVE_BOTH) == 0)
     {
       throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not " + "set");
     }
     // If the entity is already persistent and a database is passed, a full save does nothing.
     // Only refs == DB_SAVE_ASSOCIATIONS proceeds.
     if ((tresosDB != null) && (this.m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
     // With no database given, the entity's own is used; a given one is adopted by the entity.
     if (tresosDB == null)
     {
       tresosDB = this.m_tresosDB;
     }
     else
     {
       this.m_tresosDB = tresosDB;
     }
     IEntity parentEntity = (IEntity)modelGetParent();
     // The parent must live in the same database, so a parent has to be saved before its children.
     if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not " + "part of the database");
     DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
     // A transaction is begun and committed only when none was open; if one was begun here and is
     // still open in finally, for example after an early return because the insert changed no row,
     // it is rolled back.
     boolean hasTransaction = dbAccessor.hasTransaction();
     try
     {
       if (!hasTransaction)
       {
         dbAccessor.beginTransaction();
       }
       if (refs == DB_SAVE_ASSOCIATIONS)
       {
         // An associations-only save needs an existing row.
         if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity " + "is not persistent");
         dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
       }
       else
       {
         if (m_dbId < 0)
         {
           PreparedStatement statement = dbAccessor.getPreparedStatement("SerializationTechnology_insertSingleAttributes");
           try
           {
             if (statement == null)
             {
               // Parameters 1 to 5 follow this attribute order.
               statement = dbAccessor.createPreparedStatement("SerializationTechnology_insertSingleAttributes", dbAccessor.createInsertRow("SYS2_SerializationTechnology", null, new String[] {"category", "uuid", "shortName", "protocol", "version"}));
             }
             // An invalid (null) attribute is stored as an SQL NULL VARCHAR.
             if (isCategoryValid())
             {
               statement.setString(1,getCategory());
             }
             else
             {
               statement.setNull(1,Types.VARCHAR);
             }
             if (isUuidValid())
             {
               statement.setString(2,getUuid());
             }
             else
             {
               statement.setNull(2,Types.VARCHAR);
             }
             if (isShortNameValid())
             {
               statement.setString(3,getShortName());
             }
             else
             {
               statement.setNull(3,Types.VARCHAR);
             }
             if (isProtocolValid())
             {
               statement.setString(4,getProtocol());
             }
             else
             {
               statement.setNull(4,Types.VARCHAR);
             }
             if (isVersionValid())
             {
               statement.setString(5,getVersion());
             }
             else
             {
               statement.setNull(5,Types.VARCHAR);
             }
             // Exactly one inserted row is expected; otherwise the error is queued and the open
             // transaction is rolled back in finally.
             if (dbAccessor.executeUpdate(statement) != 1)
             {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
               return;
             }
             // Taking the ID from queryId makes the entity persistent (m_dbId >= 0), which the
             // custom-attribute save and the ARPackage save below rely on.
             m_dbId = dbAccessor.queryId();
           }
           catch (TresosDBException e)
           {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             return;
           }
           dbSaveCustomAttributes();
           // Cached so that later loads of this ID return this same instance.
           dbAccessor.getPersistentEntityCache().addEntity(this);
           // DB_SAVE_BOTH includes the associations bits, so a plain save also stores the parent
           // link.
           if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
           {
             dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
           }
         }
         else
         {
           PreparedStatement statement = dbAccessor.getPreparedStatement("SerializationTechnology_updateSingleAttributes");
           try
           {
             if (statement == null)
             {
               // Same five columns as the insert, followed by the ID in the WHERE clause.
               statement = dbAccessor.createPreparedStatement("SerializationTechnology_updateSingleAttributes", dbAccessor.createUpdateRow("SYS2_SerializationTechnology", "ID", null, new String[] {"category", "uuid", "shortName", "protocol", "version"}));
             }
             if (isCategoryValid())
             {
               statement.setString(1,getCategory());
             }
             else
             {
               statement.setNull(1,Types.VARCHAR);
             }
             if (isUuidValid())
             {
               statement.setString(2,getUuid());
             }
             else
             {
               statement.setNull(2,Types.VARCHAR);
             }
             if (isShortNameValid())
             {
               statement.setString(3,getShortName());
             }
             else
             {
               statement.setNull(3,Types.VARCHAR);
             }
             if (isProtocolValid())
             {
               statement.setString(4,getProtocol());
             }
             else
             {
               statement.setNull(4,Types.VARCHAR);
             }
             if (isVersionValid())
             {
               statement.setString(5,getVersion());
             }
             else
             {
               statement.setNull(5,Types.VARCHAR);
             }
             // Parameter 6 is the row ID matched by the ID column of the update.
             statement.setLong(6, m_dbId);
             // Zero rows (the row is gone) or several rows count as failure; the error is queued
             // and the transaction rolled back.
             if (dbAccessor.executeUpdate(statement) != 1)
             {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SerializationTechnology"));
               return;
             }
           }
           catch (TresosDBException e)
           {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
             return;
           }
         }
       }
       // Commits only a transaction this call began, leaving an outer caller's transaction to the
       // caller.
       if (!hasTransaction)
       {
         dbAccessor.commitTransaction();
       }
     }
     catch (SQLException e)
     {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
     finally
     {
       if ((!hasTransaction) && (dbAccessor.hasTransaction()))
       {
         dbAccessor.rollbackTransaction();
       }
     }
   }

   @Override
   public void dbDelete() throws TresosDBException
   {
     // Deleting an entity that has no row is a no-op.
     if (!dbIsPersistent()) return;
     // Goes setARPackage(null) to nonRecursiveSetARPackage, which calls dbUnsetARPackage and from
     // there dbDelete again; that nested call deletes the row and resets m_dbId.
     unsetAllARPackage();
     // Unsetting the parent may already have deleted this entity.
     if (!dbIsPersistent()) return;
     // Custom attributes are removed before the row itself.
     dbDeleteCustomAttributes();
     DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
     boolean hasTransaction = dbAccessor.hasTransaction();
     try
     {
       if (!hasTransaction)
       {
         dbAccessor.beginTransaction();
       }
       try
       {
         PreparedStatement statement = dbAccessor.getPreparedStatement("SerializationTechnology_removeSingleAttributes");
         if (statement == null)
         {
           statement = dbAccessor.createPreparedStatement("SerializationTechnology_removeSingleAttributes", dbAccessor.deleteRowById("SYS2_SerializationTechnology", "ID"));
         }
         statement.setLong(1, m_dbId);
         // The number of deleted rows is not checked; a failure here is queued and the commit
         // still follows.
         dbAccessor.executeUpdate(statement);
       }
       catch (TresosDBException e)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
       if (!hasTransaction)
       {
         dbAccessor.commitTransaction();
       }
     }
     catch (SQLException e)
     {
       m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
     }
     finally
     {
       if ((!hasTransaction) && (dbAccessor.hasTransaction()))
       {
         dbAccessor.rollbackTransaction();
       }
     }
     // Runs even when the delete failed: the entity leaves the cache, is detached, and m_dbId of
     // -1 makes later saves and loads treat it as non-persistent.
     dbAccessor.getPersistentEntityCache().removeEntity(this);
     m_tresosDB = null;
     m_dbId = -1;
   }

   @Override
   public ITresosDBFactory dbGetFactory()
   {
     return TresosDBFactory.getInstance();
   }

   /**
    * Parent link, read lazily from the database by dbLoadARPackage; null means no parent.
    */
   private IARPackage m_aRPackage = null;
   /**
    * Write-through: the new value is saved at once when the entity is persistent and attached,
    * otherwise only the field changes.
    */
   public synchronized void setProtocol(String protocol) throws TresosDBException
   {
     this.m_protocol = protocol;
     dbSave();
   }

   public synchronized String getProtocol()
   {
     return m_protocol;
   }

   /**
    * Unlike getProtocol, which returns null, this throws when protocol is unset.
    */
   public synchronized String getValidProtocol() throws TresosDBException
   {
     if (!isProtocolValid())
     {
       throw newInvalidQueryException("Protocol");
     }
     return getProtocol();
   }

   public synchronized boolean isProtocolValid()
   {
     return m_protocol != null;
   }

   /**
    * Reports protocol as mandatory in the model; null is still the marker for an unset value.
    */
   public synchronized boolean isProtocolOptional()
   {
     return false;
   }

   /**
    * Null marks the attribute invalid and is saved as an SQL NULL.
    */
   public synchronized void setProtocolInvalid() throws TresosDBException
   {
     this.m_protocol = null;
     dbSave();
   }

   /**
    * null means invalid or unset.
    */
   protected String m_protocol;
   /**
    * Same write-through behaviour as setProtocol.
    */
   public synchronized void setVersion(String version) throws TresosDBException
   {
     this.m_version = version;
     dbSave();
   }

   public synchronized String getVersion()
   {
     return m_version;
   }

   /**
    * Throws when version is null instead of returning null.
    */
   public synchronized String getValidVersion() throws TresosDBException
   {
     if (!isVersionValid())
     {
       throw newInvalidQueryException("Version");
     }
     return getVersion();
   }

   public synchronized boolean isVersionValid()
   {
     return m_version != null;
   }

   public synchronized boolean isVersionOptional()
   {
     // Reports version as mandatory in the model.
     return false;
   }

   public synchronized void setVersionInvalid() throws TresosDBException
   {
     this.m_version = null;
     dbSave();
   }

   /**
    * null means invalid or unset.
    */
   protected String m_version;
   protected void setARPackage_(IARPackage aRPackage)
   {
     setARPackage(aRPackage);
   }

   protected ARPackage getARPackage_()
   {
     // The cast fails with ClassCastException if the parent is an IARPackage that is not an
     // ARPackage.
     dbLoadARPackage(false);
     return ((ARPackage)m_aRPackage);
   }

   public void setARPackage(IARPackage aRPackage) throws TresosDBException
   {
     // The current link is loaded first so the same-parent check compares against the stored
     // value.
     dbLoadARPackage(false);
     if (m_aRPackage == aRPackage) { return; }
     // Validation runs before any state changes, so a rejected parent leaves both sides untouched.
     checkSetARPackage(aRPackage);
     nonRecursiveSetARPackage(aRPackage);
   }

   public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // "nonRecursive" calls on ARPackage update only the package's collection, so the two sides
      // do not call each other back and forth.
      dbLoadARPackage(false);
      if (m_aRPackage == aRPackage) { return; }
      IARPackage old = m_aRPackage;
      // Only a concrete ARPackage has its collection updated; other IARPackage types only lose the
      // back link.
      if (old instanceof ARPackage)
      {
         ((ARPackage)old).nonRecursiveRemoveSerializationTechnology(this);
      }
      if (aRPackage == null)
      {
         // Cleared before dbUnsetARPackage so the nested dbDelete, through unsetAllARPackage and
         // setARPackage(null), finds no parent and returns at the same-parent check instead of
         // recursing again.
         m_aRPackage = null;
         dbUnsetARPackage(old);
         // After the row is deleted the entity is detached from its database.
         dbSetTresosDB(null);
      }
      // In the null case this assigns null again, and the block below is skipped.
      m_aRPackage = aRPackage;
      if (m_aRPackage != null)
      {
         if (m_aRPackage instanceof ARPackage)
         {
            ((ARPackage)m_aRPackage).nonRecursiveAddSerializationTechnology(this);
         }
         // The child takes the parent's database, then records the link.
         dbSetTresosDB(m_aRPackage.dbGetTresosDB());
         dbSetARPackage(m_aRPackage);
      }
   }

   private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      // Clearing the parent is always allowed at this check.
      if (aRPackage == null) { return; }
      // An attached entity without a parent is treated as a root and cannot be given one.
      if (dbGetTresosDB() != null && !modelHasParent())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
      }
      // Only rejected when both sides are attached to different databases; if either is detached
      // the check passes.
      if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
      {
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
            "Cannot add reference to entity in another TresosDB");
      }
   }

   protected void unsetAllARPackage() throws TresosDBException
   {
      // Clearing the parent also deletes this entity's row, see nonRecursiveSetARPackage.
      setARPackage(null);
   }

   public IARPackage getARPackage() throws TresosDBException
   {
      dbLoadARPackage(false);
      return m_aRPackage;
   }

   public IARPackage getValidARPackage() throws TresosDBException
   {
      if (!isARPackageValid())
      {
         throw newInvalidQueryException("ARPackage");
      }
      return getARPackage();
   }

   public boolean isARPackageValid() throws TresosDBException
   {
      // Calling getARPackage can trigger the lazy database load.
      return getARPackage() != null;
   }

   /**
    * A parent is optional, unlike protocol and version.
    */
   public boolean isARPackageOptional() { return true; }

   private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
   {
      dbSetARPackage(aRPackage, DB_SAVE_BOTH);
   }

   private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
   }

   /**
    * Losing the parent deletes this entity's row; the argument is not used.
    */
   private void dbUnsetARPackage(IARPackage aRPackage)
   {
      dbDelete();
   }

   protected void dbLoadARPackage(boolean recurse)
   {
      // Entities without a row have no stored link, and the field is left as it is.
      if (!dbIsPersistent()) return;
      DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
      synchronized(dbAccessor) {
         // The link is loaded for all entities of this type in one pass; the loaded flag under key
         // 0 in the cache stops repeats unless recurse is set.
         if (recurse || !cache.isLoaded(dbGetType(), 0)) {
            List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
            PreparedStatement statement = dbAccessor.getPreparedStatement("SerializationTechnology_dbLoadARPackage");
            try
            {
               if (statement == null) {
                  // Joins ARPackage rows with this table through
                  // ARPackage_SerializationTechnology_ID; the ARPackage loader reads the last
                  // column as the ID of the referring SerializationTechnology.
                  statement = dbAccessor.createPreparedStatement("SerializationTechnology_dbLoadARPackage", dbAccessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_SerializationTechnology", "ID", "ARPackage_SerializationTechnology_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
               }
               List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
               ARPackage.dbClassLoadARPackage(m_tresosDB, statement, dbLoadAttributesARPackage, recurse, referencedIds);
               // Reset first, so if no row references this entity its link stays null.
               this.m_aRPackage = null;
               boolean isDbClassLoadSerializationTechnology = false;
               // Each pair is (child ID, package); a child missing from the cache triggers one
               // load of every ID of this type, after which the lookup is retried once, and a
               // child still missing is skipped.
               for (Pair<Long, IARPackage> referencedId : referencedIds) {
                  long id = referencedId.getFirst().longValue();
                  ISerializationTechnology other = (ISerializationTechnology) cache.getEntity(dbGetType(), id);
                  if (other == null) {
                     if (!isDbClassLoadSerializationTechnology) {
                        SerializationTechnology.dbClassLoadSerializationTechnology(m_tresosDB, false);
                        isDbClassLoadSerializationTechnology = true;
                        other = (ISerializationTechnology) cache.getEntity(dbGetType(), id);
                     }
                  }
                  // The field is written directly, so no save and no collection update happen
                  // while loading.
                  if (other instanceof SerializationTechnology) {
                     ((SerializationTechnology)other).m_aRPackage = referencedId.getLast();
                  }
               }
               // Marked loaded even if some pairs were skipped, so the join is not run again for
               // this type.
               cache.setLoaded(dbGetType(), 0);
               this.clearShortNameCache();
            }
            catch (TresosDBException e) {
               // Errors are queued rather than thrown, leaving the link null for this entity.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
         }
      }
   }

   protected void dbSaveARPackage(int ref)  throws TresosDBException {
      // A link can be written only once the entity has a row; the call is skipped when there is no
      // parent.
      if (!dbIsPersistent()) return;
      if (m_aRPackage != null) {
         dbSetARPackage(m_aRPackage, ref);
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes()
   {
      // Lists both ARPackage and AUTOSAR as parent types, while modelGetParent below consults only
      // the ARPackage link.
      return Arrays.asList(IARPackage.class,IAUTOSAR.class);
   }

   public IClassEntity modelGetParent()
   {
      {
         // getARPackage may load the link from the database first.
         IClassEntity parent = (IClassEntity) getARPackage();
         if( parent != null ) return parent;
      }
      return null;
   }

   public boolean modelHasParent()
   {
      return modelGetParent() != null;
   }

   public IClassEntity newInstance()
   {
     // Blank element from the protected constructor, with a fresh uuid and no shortName.
     return new SerializationTechnology();
   }

   public String modelGetName(IClassEntity entity)
   {
      // Returns null for any entity passed in.
      return null;
   }

   public boolean modelAcceptsChilds() { return false; }

   public java.util.List<String> modelGetChildNames()
   {
     // Matches modelAcceptsChilds: no child names, and each child list below is a new empty list.
     return Collections.<String> emptyList();
   }

   public java.util.List<IClassEntity> modelGetChilds()
   {
       List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
       return results;
   }

   public java.util.List<IClassEntity> modelGetChilds(String name)
   {
      return new LinkedList<IClassEntity>();
   }

   @SuppressWarnings("unchecked")
   public void modelAddChild(String name, IClassEntity child)
   {
      // No child names exist, so this and each child query below throws for any name;
      // TresosDBException must be unchecked because these methods declare no throws.
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   @SuppressWarnings("unchecked")
   public void modelRemoveChild(String name, IClassEntity child)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public boolean modelIsSingleValueChild(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public boolean modelIsChildAtpSplitable(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public boolean modelIsChildOrdered(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public Class<?> modelGetChildType(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
      }
   }

   public java.util.List<String> modelGetReferenceNames()
   {
     // No association references; the reference methods below throw for any name.
     return Collections.<String> emptyList();
   }

   public java.util.List<IClassEntity> modelGetReferences()
   {
       List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
       return results;
   }

   public java.util.List<IClassEntity> modelGetReferences(String name)
   {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name+" is not an association reference");
   }

   public boolean modelIsReferenceAtpSplitable(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   public boolean modelIsReferenceAutosarOrig(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   public boolean modelIsReferenceOrdered(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
      }
   }

   @SuppressWarnings("unchecked")
   public void modelAddReference(String name, IClassEntity ref)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   @SuppressWarnings("unchecked")
   public void modelRemoveReference(String name, IClassEntity ref)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   public boolean modelIsSingleValueReference(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }
   /**
    * Built on first use, shared by all instances and unmodifiable.
    */
   private static List<String> s_modelAttributeNames = null;

   public Class<?> modelGetReferenceType(String name)
   {
      switch(name)
      {
      default:
         throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
      }
   }

   public List<String> modelGetAttributeNames()
   {
      if( s_modelAttributeNames == null )
      {
         // Same order as the database columns.
         List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {"category", "uuid", "shortName", "protocol", "version"});
         s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
      }
      return s_modelAttributeNames;
   }

   public java.util.List<Object> modelGetAttribute(String name)
   {
       // Holds at most one value: an invalid attribute gives an empty list, and an unknown name
       // throws.
       java.util.List<Object> results = new LinkedList<Object>();
       switch( name )
       {
         case "category":
           if (isCategoryValid())
           {
             results.add(getCategory());
           }
           break;
         case "uuid":
           if (isUuidValid())
           {
             results.add(getUuid());
           }
           break;
         case "shortName":
           if (isShortNameValid())
           {
             results.add(getShortName());
           }
           break;
         case "protocol":
           if (isProtocolValid())
           {
             results.add(getProtocol());
           }
           break;
         case "version":
           if (isVersionValid())
           {
             results.add(getVersion());
           }
           break;
         default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
       }
       return results;
   }

   public java.util.List<Object> modelGetAttributes()
   {
      // Only valid values are added, so positions shift: with category null the list is uuid,
      // shortName, protocol, version, four entries with no link between index and name.
      java.util.List<Object> results = new LinkedList<Object>();

      if(isCategoryValid()) results.add(getCategory());
      if(isUuidValid()) results.add(getUuid());
      if(isShortNameValid()) results.add(getShortName());
      if(isProtocolValid()) results.add(getProtocol());
      if(isVersionValid()) results.add(getVersion());
      return results;
   }

   public void modelAddAttribute(String name, Object value)
      {
       // value must be a String or the cast throws ClassCastException; each setter saves at once
       // when the entity is persistent.
       switch( name )
       {
         case "category":
           setCategory((String)value);
           break;
         case "uuid":
           setUuid((String)value);
           break;
         case "shortName":
           setShortName((String)value);
           break;
         case "protocol":
           setProtocol((String)value);
           break;
         case "version":
           setVersion((String)value);
           break;
         default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
       }
   }

   public void modelRemoveAttribute(String name, Object value)
   {
       // value is ignored; the attribute is set invalid, which is saved as NULL.
       switch( name )
       {
         case "category":
           setCategoryInvalid();
           break;
         case "uuid":
           setUuidInvalid();
           break;
         case "shortName":
           setShortNameInvalid();
           break;
         case "protocol":
           setProtocolInvalid();
           break;
         case "version":
           setVersionInvalid();
           break;
         default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
       }
   }

   public boolean modelIsSingleValueAttribute(String name)
   {
       // All five attributes hold a single value.
       switch( name )
       {
         case "category":
           return true;
         case "uuid":
           return true;
         case "shortName":
           return true;
         case "protocol":
           return true;
         case "version":
           return true;
         default:
           throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
       }
   }

   public Class<?> modelGetAttributeType(String name)
   {
      // All five attributes are Strings.
      switch( name )
      {
          case "category":
          return String.class;
          case "uuid":
          return String.class;
          case "shortName":
          return String.class;
          case "protocol":
          return String.class;
          case "version":
          return String.class;
          default:
          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
      }
   }

   public void verify(lorlara.tresos.tresosdb.api.model.IVerifier verifier,
                          boolean recursive,
                          APIOperationStatus status)
   {
     // Only an AbstractVerifier runs checks: the inherited checks first, then this class's own; a
     // null or foreign verifier only adds a status, and only when status is not null.
     if (verifier instanceof AbstractVerifier)
     {
       super.verify(verifier, recursive, status);
       ((AbstractVerifier)verifier).verifySerializationTechnology(this, status);
     }
     else if (verifier == null)
     {
       if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SerializationTechnology.class.getName()));
     }
     else
     {
       if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SerializationTechnology.class.getName()));
     }
   }

   /* operations to handle custom attributes */
   public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
     // Custom attribute definitions are looked up by the factory's model type and the simple class
     // name.
     return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SerializationTechnology.class.getSimpleName());
   }

   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
     return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SerializationTechnology.class.getSimpleName(), attributeName);
   }

   /* a renamed element is also renamed in its parent package */
   public void setShortName(String shortName) throws TresosDBException
   {
     // Same name, including both null, returns at once, so no rename and no save happen.
     if ((m_shortName == shortName) || ((m_shortName != null) && (m_shortName.equals(shortName)))) return;
     // While loading, the parent is not told about the new name.
     if (!m_dbLoop)
     {
       IEntity parent = (IEntity)getARPackage();
       if (parent != null)
       {
          // The rename must go through a concrete ARPackage; any other parent type is rejected.
          if (!(parent instanceof ARPackage)) {
             throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived " + "from " + ARPackage.class.getSimpleName());
          }
          // Locks the package so its rename and this name change happen together, and returns so
          // the superclass setter is not called twice.
          synchronized (parent) {
             ((ARPackage) parent).renameSerializationTechnology((ISerializationTechnology) this, shortName);
             super.setShortName(shortName);
          }
          return;
       }
     }
     // Reached with no parent or while loading; the name is set only on this entity.
     super.setShortName(shortName);
   }
   
}
