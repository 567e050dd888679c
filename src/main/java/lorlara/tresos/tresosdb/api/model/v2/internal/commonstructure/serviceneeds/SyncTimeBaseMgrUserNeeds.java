/*
 * Maps one kind of service-needs record between in-memory objects and rows of the
 * CMN2_ServiceNeeds table. The ServiceNeeds_Type column tells record kinds apart, and category,
 * uuid and shortName are the stored single attributes. Static loaders run a select and turn each
 * matching row into an object through a shared entity cache; when asked, they then load each
 * object's dependency links. dbLoad fills one object from a row, dbSave inserts or updates it and
 * its links inside a transaction, and dbDelete unsets links and removes custom attributes and the
 * row. The model* methods give name-based access to the three attributes and report that this
 * entity has no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A negative m_dbId means no row exists yet: dbSave then inserts, dbLoad refuses to run, and
 * dbDelete sets the id back to -1 after removing the row.
 */
public class SyncTimeBaseMgrUserNeeds extends AbstractServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISyncTimeBaseMgrUserNeeds, IConstants, IModelElementNames   {
    /**
     *  Constructor used for cloning, creates an object of this class 
     *  but does not store this object (i.e. creates an object with 
     *  dbId = -1)
     */
    protected SyncTimeBaseMgrUserNeeds() {
        // needs UUID
        setUuid(UUID.randomUUID().toString());
    }
   
    /**
     *  Constructor to create SyncTimeBaseMgrUserNeeds object(s)
     *
     *  @param shortName Value for shortName attribute
     */
    public SyncTimeBaseMgrUserNeeds(String shortName) {
        // Rejects an empty shortName before any field is set; the protected cloning constructor
        // does not make this check.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        // needs UUID
        setUuid(UUID.randomUUID().toString());
    } 
    /**
     * Returns the public interface rather than this implementation class, so type checks made
     * through it see the model type.
     */
    public Class<? extends IEntity> getClassType() {
        return ISyncTimeBaseMgrUserNeeds.class;
    }
    /**
     * Type key under which rows of this class are stored in the ServiceNeeds_Type column. It is
     * written as the first parameter on insert and update, compared against column 2 on load, and
     * mapped back to a class by the factory when rows are turned into objects. It is computed
     * once, when the class is initialized.
     */
    public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SyncTimeBaseMgrUserNeeds.class);
  
    
  
    
    // Standard implementation of IPersistentEntity
      
    /**
     *  @deprecated Use DatabaseAccessor::getPersistentEntityCache to obtain an instance of an object
     */
    @Deprecated
    public SyncTimeBaseMgrUserNeeds(TresosDB tresosDB, long id) {
         // Both fields are bound before loading because dbLoad throws when the id is negative or
         // the database is null.
         m_tresosDB = tresosDB;
         m_dbId = id;
         // Passing no row makes dbLoad run its own select by id for category, uuid and shortName.
         dbLoad();
    }
      
    /**
     *  @deprecated Use DatabaseAccessor::getPersistentEntityCache to obtain an instance of an object
     */
    @Deprecated
    public SyncTimeBaseMgrUserNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
         m_tresosDB = tresosDB;
         m_dbId = id;
         // The caller's row must already be positioned on this record, and the attributes list
         // gives the order used to find each column.
         dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
        // Setting the same database again skips the parent class's work entirely.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     *  Loads all instances of SyncTimeBaseMgrUserNeeds class from TresosDB.
     *
     *  @param  tresosDB     TresosDB 
     *  @param  recurse      Recursively load referenced objects
     *
     *  @return Set of all loaded objects; the set contains 0 elements in case of an error
     */
    public static LinkedHashSet<ISyncTimeBaseMgrUserNeeds> dbClassLoadSyncTimeBaseMgrUserNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Prepared statements are cached under a name, so the select is built only when no
        // statement of that name exists yet.
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = databaseAccessor.getPreparedStatement("SyncTimeBaseMgrUserNeeds_selectIds");
        if (statement == null) {
            // Selects ID and type columns without attribute columns. Rows of other service-needs
            // kinds are dropped later by the row factory's type check, so the returned set only
            // holds objects of this interface.
            statement = databaseAccessor.createPreparedStatement(
                "SyncTimeBaseMgrUserNeeds_selectIds",
                databaseAccessor.createSelectIds(
                    "CMN2_ServiceNeeds",
                    "ID",
                    "ServiceNeeds_Type",
                    null
                )
            );
        }
        // Null attributes make each newly built object run its own select through the two-argument
        // constructor.
        return dbClassLoadSyncTimeBaseMgrUserNeeds(tresosDB, statement, null, recurse);
    }

    /**
     *  Loads one instance of SyncTimeBaseMgrUserNeeds class from TresosDB.
     *
     *  @param  tresosDB     TresosDB 
     *  @param  id           Id of the object to be loaded 
     *  @param  recurse      Recursively load referenced objects
     *
     *  @return Object loaded (or null in case of an error)
     */
    public static ISyncTimeBaseMgrUserNeeds dbClassLoadSyncTimeBaseMgrUserNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // This statement is created and registered on every call instead of first being looked up
        // by name.
        PreparedStatement statement = databaseAccessor.createPreparedStatement(
            "SyncTimeBaseMgrUserNeeds_selectClassById",
            databaseAccessor.createSelectRowById(
                "CMN2_ServiceNeeds",
                "ID",
                "ServiceNeeds_Type",
                null
            )
        );
        try {
            // A failure while binding the id is queued as a select error and the method returns
            // null.
            statement.setLong(1, id);
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISyncTimeBaseMgrUserNeeds> classes = dbClassLoadSyncTimeBaseMgrUserNeeds(tresosDB, statement, null, recurse);
        // Returns the first loaded object, or null when no row matched or the row is of another
        // kind.
        return (classes == null) || (classes.size() <= 0) ? null : classes.iterator().next();
    }

    /**
     * Delegates with no id list, so no row values are collected alongside the objects.
     */
    public static LinkedHashSet<ISyncTimeBaseMgrUserNeeds> dbClassLoadSyncTimeBaseMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSyncTimeBaseMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the query, turns each row into an object through the row factory, and returns them in
     * row order. If the query fails, the error is queued and an empty set is returned. A later SQL
     * error also returns whatever was collected up to that point.
     */
    public static LinkedHashSet<ISyncTimeBaseMgrUserNeeds> dbClassLoadSyncTimeBaseMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISyncTimeBaseMgrUserNeeds>> referingIds) {
        LinkedHashSet<ISyncTimeBaseMgrUserNeeds> classes = new LinkedHashSet<ISyncTimeBaseMgrUserNeeds>();
        try {
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            // Rows are read while holding the accessor's lock, so other code that synchronizes on
            // the same accessor waits until the result set is read and closed.
            synchronized (databaseAccessor) {
                ResultSet result = null;
            try {
                result = databaseAccessor.executeQuery(statement);
            } catch (TresosDBException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
            if (result == null) {
                return classes;
            }
            // The column count is read once, and only when referingIds is wanted, because the last
            // column of each row holds the value paired with the object; with five columns, for
            // example, column 5 is read for every row.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
                 ISyncTimeBaseMgrUserNeeds o = dbClassLoadCreateClassSyncTimeBaseMgrUserNeeds(tresosDB, result, attributes);
                 // Rows whose type key is unknown or not of this interface come back as null and
                 // are skipped, and they add nothing to referingIds.
                 if (o == null) {
                    continue;
                 }
                 classes.add(o);
                 if (referingIds != null) {
                    referingIds.add(new Pair<Long, ISyncTimeBaseMgrUserNeeds>(new Long(result.getLong(columns)), o));
                 }
            }
            result.close();
            }
            // Linked dependencies are loaded only after the result is closed and the lock
            // released, one object at a time in row order.
            if (recurse) {
                Iterator<ISyncTimeBaseMgrUserNeeds> i = classes.iterator();
                while (i.hasNext()) {
                    ISyncTimeBaseMgrUserNeeds o = i.next();
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            // Objects built before the SQL error are still returned; the error itself is only
            // queued on the database.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }
    
 
    public static LinkedHashMap<String, ISyncTimeBaseMgrUserNeeds> dbClassLoadIdentifiableSyncTimeBaseMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no id list.
        return dbClassLoadIdentifiableSyncTimeBaseMgrUserNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set loader, but the result is keyed by each object's shortName.
     */
    public static LinkedHashMap<String, ISyncTimeBaseMgrUserNeeds> dbClassLoadIdentifiableSyncTimeBaseMgrUserNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISyncTimeBaseMgrUserNeeds>> referingIds) {
        LinkedHashMap<String, ISyncTimeBaseMgrUserNeeds> classes = new LinkedHashMap<String, ISyncTimeBaseMgrUserNeeds>();
        try {
            DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
            synchronized (databaseAccessor) {
                ResultSet result = null;
            try {
                result = databaseAccessor.executeQuery(statement);
            } catch (TresosDBException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
            if (result == null) {
                return classes;
            }
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
                 ISyncTimeBaseMgrUserNeeds o = dbClassLoadCreateClassSyncTimeBaseMgrUserNeeds(tresosDB, result, attributes);
                 if (o == null) {
                    continue;
                 }
                 // A later row with the same shortName replaces the earlier value while the key
                 // keeps its first position. The replaced object is then absent from the map and
                 // from the recurse step, yet it may still appear in referingIds.
                 classes.put(((IIdentifiableClassEntity)o).getShortName(), o);
                 if (referingIds != null) {
                    referingIds.add(new Pair<Long, ISyncTimeBaseMgrUserNeeds>(new Long(result.getLong(columns)), o));
                 }
            }
            result.close();
            }
            if (recurse) {
                Iterator<ISyncTimeBaseMgrUserNeeds> i = classes.values().iterator();
                while (i.hasNext()) {
                    ISyncTimeBaseMgrUserNeeds o = i.next();
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (java.sql.SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }
    
 
    /**
     * Column 1 is read as the row id and column 2 as the type key, so every statement given to the
     * loaders must start with these two columns.
     */
    private static ISyncTimeBaseMgrUserNeeds dbClassLoadCreateClassSyncTimeBaseMgrUserNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
             long id = result.getLong(1);
             DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
             String discriminator = result.getString(2);
             // The factory maps the type key to a class; a null class or one outside this
             // interface gives null, so the caller skips the row.
             Class<?> type = tresosDB.getFactory().getClass(discriminator);
             if (type == null || !ISyncTimeBaseMgrUserNeeds.class.isAssignableFrom(type)) {
                 // unknown or not implement class
                 return null;
             }
             // The cache is keyed by AbstractServiceNeeds and the id, so one id maps to one object
             // across all service-needs kinds. A cached object is returned as it is, and the
             // current row is not read into it.
             ISyncTimeBaseMgrUserNeeds o = (ISyncTimeBaseMgrUserNeeds)databaseAccessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
             if (o == null) {
                   try
                   {
                         // Without an attribute list, the two-argument constructor loads the
                         // object by its own select; otherwise, the four-argument one reads the
                         // current row. getConstructor only finds public constructors, so the
                         // concrete class must declare them public.
                         if (attributes == null) {
                             Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class});
                             o = (ISyncTimeBaseMgrUserNeeds)c.newInstance(new Object[] {tresosDB, new Long(id)});
                         } else {
                             Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                             o = (ISyncTimeBaseMgrUserNeeds)c.newInstance(new Object[] {tresosDB, new Long(id), result, attributes});
                         }
                        // The new object is registered so that later loads of the same id return
                        // this instance.
                        databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                   }
                   catch(Exception e)
                   {
                   // Any reflection or constructor failure becomes an unchecked exception that
                   // keeps the cause.
                   throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(),e);
                   }
             }
             return o;
        } catch (java.sql.SQLException e) {
             // An SQL error while reading the row is queued and the row is skipped by returning
             // null.
             tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return null;
        }
    }

   	/**
   	 * Passing nulls forces dbLoad to run its own select by m_dbId.
   	 */
   	public boolean dbLoad() throws TresosDBException {
    	return dbLoad(null, null);
	}

    /**
     * Fills this object from one row and returns true on success. Before it reads anything, it
     * needs a non-negative id and a bound database. It returns false when no row is found, when
     * the type key does not match, or on an SQL error, which is queued first.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
         if(m_dbId < 0) {
             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
         }
         if(m_tresosDB == null) {
             throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
         }
         DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
         synchronized(databaseAccessor) {
             boolean ownQuery = false;
             // If either argument is null, both are replaced by the object's own query, so a
             // result given without an attribute list is ignored.
             if (result == null || attributes == null) {
                 ownQuery = true;
                 PreparedStatement statement = databaseAccessor.getPreparedStatement("SyncTimeBaseMgrUserNeeds_selectClassSingleAttributes");
                 // This order fixes the column order of the built select and is reused below as
                 // the attributes list for finding columns.
                 String[] attrs = {
                     "category",
                     "uuid",
                     "shortName" 
                 };
                 try {
                    if (statement == null) {
                        statement = databaseAccessor.createPreparedStatement(
                            "SyncTimeBaseMgrUserNeeds_selectClassSingleAttributes",
                            databaseAccessor.createSelectRowById(
                                "CMN2_ServiceNeeds",
                                "ID",
                                "ServiceNeeds_Type",
                                attrs
                            )
                        );
                    }
                    // The attributes list is replaced with the same order that was used to build
                    // the select, so the index lookups below land on this query's columns.
                    attributes = Arrays.asList(attrs);
                    statement.setLong(1, m_dbId);
                    result = databaseAccessor.executeQuery(statement);
                    // next() moves onto the single expected row; if there is none, the method
                    // returns false and leaves every field unchanged.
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
        try {
            // The row's type key must equal this class's value. A row of another service-needs
            // kind loaded through this class, for example, is rejected with INVALID_TYPE and
            // nothing is set.
            String discriminator = result.getString(2);
            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                return false;
            }
        } catch (java.sql.SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
        }
        // Loading single attributes begins
        try {
        // While this flag is set, any dbSave call reached during attribute setting returns at
        // once, so loading does not write back. The finally block clears the flag on both success
        // and error.
        m_dbLoop = true;
        // Example: category sits at list index 0, and 0 plus 3 gives column 3. uuid gives column 4
        // and shortName column 5, following ID in column 1 and the type key in column 2.
        int offset = 2 + 1;
        int idx = attributes.indexOf("category");
        // The column numbers of a result set begin with 1,
        // but attributes contain also the column name of the
        // discriminator so we have an offset of 2
        idx += offset;
        // When the column's metadata type is not SQL NULL, the string is copied; otherwise, the
        // attribute is marked invalid instead of being set to a null value.
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setCategory(result.getString(idx));
        } else {
            setCategoryInvalid();
        }
        idx = attributes.indexOf("uuid");
        // The column numbers of a result set begin with 1,
        // but attributes contain also the column name of the
        // discriminator so we have an offset of 2
        idx += offset;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setUuid(result.getString(idx));
        } else {
            setUuidInvalid();
        }
        idx = attributes.indexOf("shortName");
        // The column numbers of a result set begin with 1,
        // but attributes contain also the column name of the
        // discriminator so we have an offset of 2
        idx += offset;
        if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
            setShortName(result.getString(idx));
        } else {
            setShortNameInvalid();
        }
        
        // Only a result opened here is closed; a result passed in belongs to the caller's loop,
        // which keeps calling next() on it.
        if (ownQuery) {
            result.close();
        }
        } catch (java.sql.SQLException e) {
             m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
             return false;
        } finally {
            m_dbLoop = false;
        }

        // Loading single attributes ends


        m_customAttributes = null;    // Custom attributes are loaded if needed


        return true;
        }
    }

    /**
     * Loads the same three dependency links that modelGetParent inspects, in the same order.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwcServiceDependency(false);
        dbLoadBswModuleDependency(false);
        dbLoadBswServiceDependency(false);
    }

    public void dbSave() throws TresosDBException {
        // The no-argument save acts only on an object that is already stored and bound. A new
        // object has to be saved through dbSave(tresosDB) to get a row.
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // DB_SAVE_BOTH requests both the attribute row and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this object's row, and optionally its dependency links, in one transaction. With
     * DB_SAVE_ASSOCIATIONS alone, only the links are written, and the row must already exist.
     * Otherwise, a new object is inserted and gets its id, or a stored one has its row updated.
     * Errors are queued on the database and end the save without a commit.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while dbLoad is setting attributes, so values read from the database are not
        // written straight back.
        if (m_dbLoop) {
            return;
        }
        // A stored object cannot be saved into a second database.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
           throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must carry at least one of the bits in DB_SAVE_BOTH; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");    
        }
        // An already stored object given an explicit database only proceeds for an
        // associations-only save. For example, dbSave(db) on a stored object passes DB_SAVE_BOTH
        // and returns here without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null database means the bound one; a given database is bound to the object before
        // anything is written.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent found by modelGetParent must live in the same database before this row is
        // written; an object with no parent skips this check.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
        // If a transaction is already open, the save joins it, and the caller commits. Only when
        // none is open does this method begin and commit its own.
        boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                databaseAccessor.beginTransaction();
            }
            // Links are saved against this row's id, so an associations-only save on an object
            // without a row throws.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
            } else {
            
            // Insert or update single attributes if Statement is needed
                                               
        if (m_dbId < 0) {
             // Statement Insert

        	   PreparedStatement statement = databaseAccessor.getPreparedStatement("SyncTimeBaseMgrUserNeeds_insertSingleAttributes");
		        try {
                if (statement == null) {
    		        statement = databaseAccessor.createPreparedStatement(
                        "SyncTimeBaseMgrUserNeeds_insertSingleAttributes",
    					databaseAccessor.createInsertRow(
    						"CMN2_ServiceNeeds",
    						"ServiceNeeds_Type",
    						new String[] {
                              "category",
                              "uuid",
                              "shortName" 
    							}
                        )
    				);
                }
                // Parameter 1 takes the type key. idx then steps through 1, 2 and 3, so 1 + idx
                // binds category, uuid and shortName to parameters 2, 3 and 4.
                statement.setString(1, DB_DISCRIMINATOR_VALUE);
            int offset = 1;
            int idx = 0;
            idx += offset;
                if (isCategoryValid()) {
                    statement.setString(1 + idx, getCategory());
                } else {
                    statement.setNull(1 + idx, java.sql.Types.VARCHAR);
                }
            idx += offset;
                if (isUuidValid()) {
                    statement.setString(1 + idx, getUuid());
                } else {
                    statement.setNull(1 + idx, java.sql.Types.VARCHAR);
                }
            idx += offset;
                if (isShortNameValid()) {
                    statement.setString(1 + idx, getShortName());
                } else {
                    statement.setNull(1 + idx, java.sql.Types.VARCHAR);
                }
                // Any count other than one inserted row is queued as an error. The return skips
                // the commit, so the finally block rolls back a transaction begun here.
                if (databaseAccessor.executeUpdate(statement) != 1) {
    			     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
    		        return;
                }   
                // The new id is read back right after the insert, and from then on the object
                // counts as persistent.
                m_dbId = databaseAccessor.queryId();
            } catch (TresosDBException e) {
    		     m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		     return;
            }  

        // Custom attributes and the cache entry are written only once the id is known.
        dbSaveCustomAttributes();
        databaseAccessor.getPersistentEntityCache().addEntity(this);  

        // With DB_SAVE_BOTH, links are saved in the same transaction after the row exists.
        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
                dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
        }
        } else {
            // Update
                PreparedStatement statement = databaseAccessor.getPreparedStatement("SyncTimeBaseMgrUserNeeds_updateSingleAttributes");
                try {
                    if (statement == null) {
                        statement = databaseAccessor.createPreparedStatement(
                        "SyncTimeBaseMgrUserNeeds_updateSingleAttributes",
                        databaseAccessor.createUpdateRow(
                                    "CMN2_ServiceNeeds",
                                    "ID",
                                    "ServiceNeeds_Type",
                                    new String[] {
                                      "category",
                                      "uuid",
                                      "shortName" 
                                    }
                                )
                        );
                    }
                    // Update parameters are the type key at 1, category at 2, uuid at 3 and
                    // shortName at 4, and the id at 5 selects the row.
                    statement.setString(1, DB_DISCRIMINATOR_VALUE);
                    int idx = 2;
                    if (isCategoryValid()) {
                        statement.setString(idx, getCategory());
                        idx++;
                    } else {
                        statement.setNull(idx, java.sql.Types.VARCHAR);
                        idx++;
                    }
                    if (isUuidValid()) {
                        statement.setString(idx, getUuid());
                        idx++;
                    } else {
                        statement.setNull(idx, java.sql.Types.VARCHAR);
                        idx++;
                    }
                    if (isShortNameValid()) {
                        statement.setString(idx, getShortName());
                        idx++;
                    } else {
                        statement.setNull(idx, java.sql.Types.VARCHAR);
                        idx++;
                    }
                    statement.setLong(idx, m_dbId);
                    // A count other than one, such as 0 when the row no longer exists, is queued,
                    // and the transaction begun here is rolled back.
                    if (databaseAccessor.executeUpdate(statement) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                                   
            }

            }                   
            if (!hasTransaction) {
                databaseAccessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rolls back only a transaction that this call began and did not commit, as after an
            // early return or error; a caller's transaction is left to the caller.
            if (!hasTransaction && databaseAccessor.hasTransaction()) {
                databaseAccessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException {
        // An object that was never stored, or was already deleted, has nothing to remove.
        if (!dbIsPersistent()) {
            return;
        }
        // Delete references
        unsetAllSwcServiceDependency();
        // The dependency links are unset before the row is removed.
        unsetAllBswModuleDependency();
        unsetAllBswServiceDependency();
        
        
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row, ahead of the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = databaseAccessor.hasTransaction();
        try {
            if (!hasTransaction) {
                databaseAccessor.beginTransaction();
            }
            try {
            
            PreparedStatement statement = databaseAccessor.getPreparedStatement("SyncTimeBaseMgrUserNeeds_removeSingleAttributes");
                if (statement == null) {
                    statement = databaseAccessor.createPreparedStatement(
                        "SyncTimeBaseMgrUserNeeds_removeSingleAttributes",
                        databaseAccessor.deleteRowById(
                            "CMN2_ServiceNeeds",
                            "ID"
                        )
                    );
                }
                statement.setLong(1, m_dbId);
                // The affected row count is not checked, so a row that is already gone does not
                // count as an error.
                databaseAccessor.executeUpdate(statement);
            } catch (TresosDBException e) {
                // Errors here are queued, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                databaseAccessor.commitTransaction();
            }
        } catch (java.sql.SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && databaseAccessor.hasTransaction()) {
                databaseAccessor.rollbackTransaction();
            }
        }
        // This also runs after a queued failure, so the object ends up removed from the cache,
        // unbound from the database and with id -1.
        databaseAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        // Returns the global factory instance, not one taken from the bound database.
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Lists the parent kinds this element may be placed under, returned as a new fixed-size list
     * on each call.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>>asList(
            IARPackage.class, 
            IAUTOSAR.class, 
            IAtomicSwComponentType.class, 
            IBswInternalBehavior.class, 
            IBswModuleDependency.class, 
            IBswModuleDescription.class, 
            IBswServiceDependency.class, 
            ISwcInternalBehavior.class, 
            ISwcServiceDependency.class
        );
  }
  
    /**
     * Returns the first non-null link, checked in a fixed order. If both the SwcServiceDependency
     * and BswModuleDependency links are set, for example, the former is returned. It returns null
     * when none is set.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        
        parent = (IClassEntity) getSwcServiceDependency();
        if (parent != null) {
            return parent;
        }
        
        parent = (IClassEntity) getBswModuleDependency();
        if (parent != null) {
            return parent;
        }
        
        parent = (IClassEntity) getBswServiceDependency();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    /**
     * Makes an unstored copy target with a fresh random uuid and no shortName, skipping the
     * non-empty name check.
     */
    public IClassEntity newInstance() {
        return new SyncTimeBaseMgrUserNeeds();
    }

    public String modelGetName(IClassEntity entity) {
        // This entity supplies no name for any child.
        return null;
    }

    /**
     * This entity has no child roles, so the child lists below are always empty.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new java.util.LinkedList<IClassEntity>();
    }

    /**
     * Every name reaches the default branch and throws, as do the other child queries below,
     * because there are no child roles.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
        }
    }

    /**
     * There are no reference roles, so names are empty and every reference query below throws for
     * any name.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        return results;
    }

    /**
     * Throws for any name, even though no name is ever listed.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }
    
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Built once and shared by all instances; the order matches the stored columns and
     * modelGetAttributes.
     */
    private static List<String> s_modelAttributeNames = null;
    
    public List<String> modelGetAttributeNames() {
    	if (s_modelAttributeNames == null) {
            java.util.List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
        	
        	// Wrapped so that callers cannot change the shared list.
        	s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
    	}
    	return s_modelAttributeNames;
   }

    /**
     * Returns an empty list for a known but unset attribute and a single value otherwise; the
     * default branch, though listed first, only catches unknown names.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new java.util.LinkedList<Object>();
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
            case "category": {
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            }
            case "uuid": {
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            }
            case "shortName": {
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            }
        }
        return results;
    }
    
    /**
     * Unset values are skipped, so positions do not map to names; with category unset, for
     * example, the list is [uuid, shortName], with two entries.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new java.util.LinkedList<Object>();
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
    
    
    /**
     * The value is cast to String, so a value of any other type throws ClassCastException. Each
     * attribute holds one value, so adding replaces the current one.
     */
    public void modelAddAttribute(String name, Object value) {
         switch (name) {
             default: {
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
             }
             case "category": {
                 setCategory((String) value);
                 break;
             }
             case "uuid": {
                 setUuid((String) value);
                 break;
             }
             case "shortName": {
                 setShortName((String) value);
                 break;
             }
         }
         return;
    }
    
    /**
     * The given value is ignored; naming the attribute is enough to mark it unset.
     */
    public void modelRemoveAttribute(String name, Object value) {
         switch (name) {
             default: {
                 throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
             }
             case "category": {
                 setCategoryInvalid();
                 break;
             }
             case "uuid": {
                 setUuidInvalid();
                 break;
             }
             case "shortName": {
                 setShortNameInvalid();
                 break;
             }
         }
    }

    /**
     * All three attributes hold a single value.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
            case "category": {
                return true;
            }
            case "uuid": {
                return true;
            }
            case "shortName": {
                return true;
            }
        }
    }

    /**
     * All three attributes are strings.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            default: {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
            case "category": {
                return String.class;
            }
            case "uuid": {
                return String.class;
            }
            case "shortName": {
                return String.class;
            }
        }
    }
    
    /**
     * Only an AbstractVerifier runs checks, first the parent class's and then the one for this
     * kind. A null verifier or one of another type only adds a status entry, and only when status
     * is non-null.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
          if (verifier instanceof AbstractVerifier) {
               super.verify(verifier, recursive, status);
               ((AbstractVerifier)verifier).verifySyncTimeBaseMgrUserNeeds(this, status);
          } else if (verifier == null) {
               if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SyncTimeBaseMgrUserNeeds"));
               }
          } else {
               if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SyncTimeBaseMgrUserNeeds"));
               }
          }
    }

    
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this entity's name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SyncTimeBaseMgrUserNeeds");
    }
    
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up one definition by attribute name in the same registry scope as above.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SyncTimeBaseMgrUserNeeds", attributeName);
    }
}
