/*
 * Persists an entity holding a discovery technology name (an enum) and a version string as one row
 * of SYS2_DiscoveryTechnology, linked to a single application endpoint that serves as its model
 * parent. Static dbClassLoad methods turn query rows into instances through the persistent entity
 * cache, so one id maps to one object, and dbLoad fills the two fields from a row. The attribute
 * setters write through at once via dbSave when the entity is persistent, while m_dbLoop
 * suppresses those writes during loading. The endpoint link is loaded lazily for all instances by
 * one join and marked as loaded; clearing the link deletes this entity's row. The generic model
 * methods expose name and version as the only attributes, with no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnologyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements both the persistence contract and the generic model access that walks entities by
 * attribute name; the inherited fields m_tresosDB, m_dbId and m_dbLoop carry the database binding
 * that every method here checks.
 */
public class DiscoveryTechnology
    extends AbstractARObject
    implements IPersistentEntity, IDiscoveryTechnology, IConstants, IModelElementNames
{
    /**
     * Stored as the enum's toString text in the name column; null marks the attribute as unset,
     * which isNameValid reports and dbSave writes as SQL NULL.
     */
    protected DiscoveryTechnologyEnum m_name;
    /**
     * Null means unset and is written as SQL NULL when saving.
     */
    protected String m_version;

    /**
      * Constructor.
      */
    public DiscoveryTechnology()
    {
    }

    /**
     * Returns the public interface type, while dbGetType returns the implementation class that the
     * entity cache and the loaded flag are keyed by.
     */
    public Class<? extends IEntity> getClassType()
    {
        return IDiscoveryTechnology.class;
    }

    public Class<?> dbGetType()
    {
        return DiscoveryTechnology.class;
    }

    /**
      * Constructor to load an object of this class.
      *
      * @param tresosDB the TresosDB which owns this entity.
      * @param id the ID of this loaded element.
      *
      * @deprecated use <code>tresosDB.getDatabaseAccessor().getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology.class, id)</code> instead
      */
    @Deprecated
    public DiscoveryTechnology(TresosDB tresosDB, long id)
    {
        super();
        // The database and id are bound before dbLoad, because dbLoad throws when either is
        // missing; the fields are then filled by a query of its own.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
      * Constructor to load an object of this class.
      *
      * @param tresosDB the TresosDB which owns this entity.
      * @param id the ID of this loaded element.
      * @param result the result of an SQL SELECT query.
      * @param attributes the list of attributes to load.
      *
      * @deprecated use <code>tresosDB.getDatabaseAccessor().getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology.class, id)</code> instead
      */
    @Deprecated
    public DiscoveryTechnology(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads name and version from the caller's current row instead of querying; the result set
        // stays open for the caller.
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Rebinding to the same database skips the superclass call;
        // nonRecursiveSetApplicationEndpoint calls this on every link change.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
      * Loads all objects of this class from the database.
      *
      * @param tresosDB The database.
      * @param recurse If true and if this class has child classes, the sub
      * objects are also loaded from the database.
      */
    public static LinkedHashSet<IDiscoveryTechnology> dbClassLoadDiscoveryTechnology(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is cached in the accessor under its name, so it is created only on the
        // first call and reused afterwards.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiscoveryTechnology_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiscoveryTechnology_selectIds", accessor.createSelectIds("SYS2_DiscoveryTechnology", "ID", null, null));
        }
        // Null attributes make each new instance run its own single-row query for name and
        // version.
        return dbClassLoadDiscoveryTechnology(tresosDB, selectIds, null, recurse);
    }

    /**
      * loads a single object of this class from the database.
      *
      * @param tresosDB The database.
      * @param id the ID to look for.
      * @param recurse If true and if this class has child classes, the sub
      *        objects are also loaded from the database.
      */
    public static IDiscoveryTechnology dbClassLoadDiscoveryTechnology(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This loader looks up no cached statement and calls createPreparedStatement on each call.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiscoveryTechnology_selectClassById", accessor.createSelectRowById("SYS2_DiscoveryTechnology", "ID", null, null));
        try {
            selectClassById.setLong(1, id);    
        } catch(SQLException e) {
            // A bind failure is queued as an error rather than thrown, and the caller gets null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDiscoveryTechnology> loadedClasses = dbClassLoadDiscoveryTechnology(tresosDB, selectClassById, null, recurse);
        // The first element of the set is returned; an empty set, e.g. for an id without a row,
        // gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
      * Loads all objects from a select statement.
      *
      * @param tresosDB The database.
      * @param statement the select statement.
      * @param attributes the attributes of the select statement.
      *
      * @return a LinkedHashSet of all loaded objects.
      */
    public static LinkedHashSet<IDiscoveryTechnology> dbClassLoadDiscoveryTechnology(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadDiscoveryTechnology(tresosDB, statement, attributes, recurse, null);
    }
                                                                           

    /**
      * Loads all objects from a select statement.
      *
      * @param tresosDB The database.
      * @param statement the select statement.
      * @param attributes the attributes of the select statement.
      * @param referingIds an output parameter which gets filled with pairs of (entityId, referedEntity)
      * of all loaded entities.
      *
      * @return a LinkedHashSet of all loaded objects.
      */
    public static LinkedHashSet<IDiscoveryTechnology> dbClassLoadDiscoveryTechnology(TresosDB tresosDB,
                        PreparedStatement statement, List<String> attributes, boolean recurse,
                        List<Pair<Long, IDiscoveryTechnology>> referingIds)
    {
        // The set keeps query order, and since the cache yields one object per id it holds no
        // duplicates.
        LinkedHashSet<IDiscoveryTechnology> classes = new LinkedHashSet<IDiscoveryTechnology>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The database steps in this class lock the same accessor, so queries sharing its
            // cached statements do not interleave while a result set is open.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result =  accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Query failures are queued on the database and yield an empty set instead of
                    // an exception.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The referring id is taken from the last column of each row, e.g. with four
                // columns result.getLong(4); the count is fetched only when ids are wanted.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    IDiscoveryTechnology o = dbClassLoadCreateClassDiscoveryTechnology(tresosDB, result, attributes);
                    // Rows whose SQL access failed during creation come back as null and are
                    // skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();                 
            }
            // Referenced objects are loaded after the lock block and after the result is closed,
            // since dbLoadReferenced runs its own queries.
            if (recurse) {
                for (IDiscoveryTechnology o : classes ) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            // Returns whatever rows were collected before the failure.
            return classes;
        }
    }

    /**
      * Crates a single object of this class from a result.
      *
      * @param tresosDB The database.
      * @param result the result of an select query.
      * @param attributes the attributes of the select query.
      *
      * @return a loaded object.
      */
    private static IDiscoveryTechnology dbClassLoadCreateClassDiscoveryTechnology(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            // Column 1 is read as the row id.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Looking in the cache first keeps one instance per id, so repeated loads return the
            // object the rest of the model already holds.
            IDiscoveryTechnology o = (IDiscoveryTechnology)accessor.getPersistentEntityCache().getEntity(DiscoveryTechnology.class, id);
            if (o == null) {
                // Without attribute names the constructor runs its own query; with them it reads
                // the current row.
                if (attributes == null) {
                    o = new DiscoveryTechnology(tresosDB, id);
                } else {
                    o = new DiscoveryTechnology(tresosDB, id, result, attributes);
                }
                // New instances are registered so later lookups, including the endpoint join, find
                // them.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
      * loads this object from the database.
      *
      * @return <code>false</code> if the object data has not been found in the database.
      */
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make dbLoad run its own single-row query.
        return dbLoad(null, null);
    }

    /**
      * loads this object from the database.
      *
      * @param result the result of an SQL SELECT query. The query must search for a single line of this class.
      * If this parameter is given the result is not closed.
      *
      * @return <code>false</code> if the object data has not been found in the database.
      */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both the id and the owning database must be set; an unsaved entity with an id below zero
        // cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either argument is missing, the caller's row can't be mapped, so a single-row
            // query on this id is run instead and closed again below.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiscoveryTechnology_selectClassSingleAttributes");
                // This order fixes the column positions used below: name at column 2 and version
                // at column 3.
                String[] attrs = {"name", "version"};
                try {
                    if (stmnt == null) {
                       stmnt = accessor.createPreparedStatement("DiscoveryTechnology_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_DiscoveryTechnology", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id reports false without touching the fields.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While m_dbLoop is set the setters' dbSave calls return at once, so loading does
                // not write the values straight back; the finally block clears it even on failure.
                m_dbLoop = true;
                // Column 1 is the id, and indexOf is zero-based while JDBC columns are one-based,
                // so the list position is shifted by two: name at index 0 reads column 2.
                int idx = attributes.indexOf("name") + 2;
                // The column's metadata type decides between reading the value and marking the
                // attribute unset; valueOf throws IllegalArgumentException for text that names no
                // constant.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setName(DiscoveryTechnologyEnum.valueOf(result.getString(idx)));
                } else { 
                    setNameInvalid();
                }
                idx = attributes.indexOf("version") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setVersion(result.getString(idx));
                } else { 
                    setVersionInvalid();
                }
                // A result passed in by the caller stays open; only the result of the method's own
                // query is closed here.
                if (ownQuery) {
                    result.close();
                }
            } catch(SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Cleared only after a successful load; failed loads return earlier and leave it as it
            // was.
            m_customAttributes = null;
            return true;
        }
    }

    /**
      * loads referenced objects from the database.
      */
    public void dbLoadReferenced() throws TresosDBException
    {
        // The endpoint is the only reference this entity loads.
        dbLoadApplicationEndpoint(false);
    }

    /**
      * stores this object into the database. Does nothing if the object is not stored in a database.
      */
    public void dbSave() throws TresosDBException
    {
        // An entity not yet in a database is changed only in memory, so the attribute setters only
        // change memory then.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        // A null database keeps the current one.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
      * store this object into the database.
      * 
      * @param tresosDB the database into which this object will be stored. May be <code>null</code>.
      */
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves fields and associations, adopting the given database or, for null, keeping the
        // current one.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
      * stores this object into the database.
      *
      * @param tresosDB the database into which this object will be stored. May be <code>null</code>.
      * @param refs mask consisiting of <code>IPersistentEntity.SAVE_DEPENDS</code> and
      * <code>IPersistentEntity.SAVE_SUB_OBJECTS</code>.
      */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Stops writes triggered while dbLoad fills the fields.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has a row in one database can't be saved to another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one bit of DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already stored entity into a given database goes on only for
        // DB_SAVE_ASSOCIATIONS; other masks return without writing. With a null database the
        // update branch below runs instead.
        if (tresosDB != null && m_dbId >= 0) {
            if (refs != DB_SAVE_ASSOCIATIONS) {
                return;
            }
        }
        // A given database is adopted, so a later dbSave() without argument finds it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent is the application endpoint (see modelGetParent); looking it up may load the
        // link from the database.
        IEntity parentEntity = (IEntity)modelGetParent();
        // A parent in another database is rejected; a null parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; inside a caller's
        // transaction those steps are left to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS saves references only and needs a stored row.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // dbSaveApplicationEndpoint ends in dbSetApplicationEndpoint, whose body is empty,
                // so no row changes in this branch.
                dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiscoveryTechnology_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        // Parameters 1 and 2 follow the column order name, version.
                        insertSingleAttributes = accessor.createPreparedStatement("DiscoveryTechnology_insertSingleAttributes", accessor.createInsertRow("SYS2_DiscoveryTechnology", null, new String[] {"name", "version"}));
                    }
                    if (isNameValid()) {
                        // The enum is stored by its toString text; NULL marks an unset value.
                        insertSingleAttributes.setString(1, getName().toString());
                    } else {
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isVersionValid()) {
                        insertSingleAttributes.setString(2, getVersion());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    // Exactly one row must be inserted; an early return skips the commit, so if
                    // this call opened the transaction the finally block rolls it back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new row's id becomes this entity's id, which makes it persistent; custom
                    // attributes and the cache entry need that id, so they follow.
                    m_dbId = accessor.queryId();
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // Registered so loaders return this object for its id.
                accessor.getPersistentEntityCache().addEntity(this);
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // A stored row is updated in place; the id is bound last, as parameter 3, for the
                // ID column.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiscoveryTechnology_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DiscoveryTechnology_updateSingleAttributes", accessor.createUpdateRow("SYS2_DiscoveryTechnology", "ID", null, new String[] {"name", "version"}));
                    }
                    if (isNameValid()) {
                        updateSingleAttributes.setString(1, getName().toString());
                    } else {
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    }
                    if (isVersionValid()) {
                        updateSingleAttributes.setString(2, getVersion());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(3, m_dbId);
                    // A count other than one, e.g. zero when no row has this id, queues an error
                    // and the work is rolled back if this call opened the transaction.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DiscoveryTechnology"));
                        return;
                    }
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // A transaction still open here means the commit was not reached (early return or
            // SQLException), so the work of this call is undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
      * Deletes his object from the database.
      */
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // With a link present, setApplicationEndpoint(null) reaches dbUnsetApplicationEndpoint,
        // which calls dbDelete again; that inner call finds no link, deletes the row and unbinds
        // the entity.
        unsetAllApplicationEndpoint();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row, while m_dbId still identifies it.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {   
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiscoveryTechnology_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiscoveryTechnology_removeSingleAttributes", accessor.deleteRowById("SYS2_DiscoveryTechnology", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so a missing row raises no error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {   
                accessor.commitTransaction();
            }
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // Afterwards the entity leaves the cache and goes back to the unsaved state (no database,
        // id -1), so dbSave() returns early from then on.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
      * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory()
      */
    public ITresosDBFactory dbGetFactory()
    {
        // Entities of this model share the factory singleton, whose model type is also used for
        // the custom attribute lookup.
        return TresosDBFactory.getInstance();
    }

    /**
     * Filled lazily by dbLoadApplicationEndpoint, which may set it on many instances at once; read
     * it through the getters so that load happens first.
     */
    private IApplicationEndpoint m_applicationEndpoint;

    /**
     * Each attribute setter writes through with dbSave(), so on a persistent entity every call
     * updates the row in its own transaction unless one is open; on an unsaved one it only changes
     * memory.
     */
    public synchronized void setName(DiscoveryTechnologyEnum name)  throws TresosDBException
    {
        m_name = name;
        dbSave();
    }

    public synchronized DiscoveryTechnologyEnum getName()
    {
        return m_name;
    }

    /**
     * Throws instead of returning null when the name is unset.
     */
    public synchronized DiscoveryTechnologyEnum getValidName() throws TresosDBException
    {
        if (!isNameValid()) {
            throw newInvalidQueryException("Name");
        }
        return getName();
    }

    public synchronized boolean isNameValid()
    {
        return m_name != null;
    }

    public synchronized boolean isNameOptional()
    {
        return false;
    }

    /**
     * Null is the unset marker, persisted as SQL NULL.
     */
    public synchronized void setNameInvalid() throws TresosDBException
    {
        m_name = null;  
        dbSave();
    }

    public synchronized void setVersion(String version)  throws TresosDBException
    {
        m_version = version;
        dbSave();
    }

    public synchronized String getVersion() 
    {
        return m_version;
    }

    /**
     * Throws instead of returning null when the version is unset.
     */
    public synchronized String getValidVersion() throws TresosDBException
    {
        if (!isVersionValid()) {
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
        return false;
    }

    public synchronized void setVersionInvalid() throws TresosDBException
    {
        m_version = null;  
        dbSave();
    }

    /**
     * Protected alias that goes through the full checks of setApplicationEndpoint.
     */
    protected void setApplicationEndpoint_(IApplicationEndpoint applicationEndpoint)
    {
        setApplicationEndpoint(applicationEndpoint);
    }

    /**
     * Loads the link first; the cast requires the concrete ApplicationEndpoint class.
     */
    protected ApplicationEndpoint getApplicationEndpoint_()
    {
        dbLoadApplicationEndpoint(false);
        return (ApplicationEndpoint)m_applicationEndpoint;
    }

    /**
      * Sets the <code>applicationEndpoint</code> reference.
      */
    public void setApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException
    {
        // Loading first makes the comparison use the stored link rather than an unloaded null.
        dbLoadApplicationEndpoint(false);
        if (m_applicationEndpoint == applicationEndpoint) {
            return;
        }
        // The checks run only when the value actually changes.
        checkSetApplicationEndpoint(applicationEndpoint);
        nonRecursiveSetApplicationEndpoint(applicationEndpoint);
    }																

    /**
      * Sets the <code>applicationEndpoint</code> reference <b>without</b> checking the restrictions
      * and without post-updating the referenced parts.
      */																																							
    public void nonRecursiveSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException
    {
        // The load and equality test are repeated since this method is also called on its own,
        // e.g. further below on another DiscoveryTechnology.
        dbLoadApplicationEndpoint(false);
        if (m_applicationEndpoint == applicationEndpoint) {
            return;
        }
        IApplicationEndpoint old = m_applicationEndpoint;
        // The old endpoint's back-link setter is called with null before the field changes.
        if (old instanceof ApplicationEndpoint) {
            ((ApplicationEndpoint)old).nonRecursiveSetDiscoveryTechnology(null);
        }
        // Clearing the link deletes this entity: dbUnsetApplicationEndpoint calls dbDelete, and
        // the database binding is dropped, so an entity without an endpoint lives only in memory.
        if (applicationEndpoint == null) {
            m_applicationEndpoint = null;
            dbUnsetApplicationEndpoint(old);
            dbSetTresosDB(null);
        }
        m_applicationEndpoint = applicationEndpoint;
        if (m_applicationEndpoint != null) {
            // The technology the new endpoint reports before the change is given null, which under
            // the branch above deletes it; then the endpoint's back-link is pointed at this
            // entity.
            if (m_applicationEndpoint.getDiscoveryTechnology() instanceof DiscoveryTechnology) {
                ((DiscoveryTechnology)m_applicationEndpoint.getDiscoveryTechnology()).nonRecursiveSetApplicationEndpoint(null);
            }
            if (m_applicationEndpoint instanceof ApplicationEndpoint) {
                ((ApplicationEndpoint)m_applicationEndpoint).nonRecursiveSetDiscoveryTechnology(this);
            }
            // The entity joins the endpoint's database; dbSetApplicationEndpoint writes nothing,
            // since the link is read back through the join in dbLoadApplicationEndpoint.
            dbSetTresosDB(m_applicationEndpoint.dbGetTresosDB());
            dbSetApplicationEndpoint(m_applicationEndpoint);
        }
    }

    private void checkSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException
    {
        // Null is always accepted; it leads to deletion in nonRecursiveSetApplicationEndpoint.
        if (applicationEndpoint == null) {
            return;
        }
        // A database-bound entity with no parent endpoint is rejected, so links are set while the
        // entity is unbound or already linked.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must share a database whenever both have one; an unbound side on either end
        // passes.
        if (dbGetTresosDB() != null && applicationEndpoint.dbGetTresosDB() != null && dbGetTresosDB() != applicationEndpoint.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
      * Resets the application endpoint.
      */
    protected void unsetAllApplicationEndpoint() throws TresosDBException
    {
        // Goes through the checked setter; null passes the checks and deletes the entity if a link
        // existed.
        setApplicationEndpoint(null);    
    }

    /**
     * Loads the link first, so a persistent entity returns the stored endpoint.
     */
    public IApplicationEndpoint getApplicationEndpoint() throws TresosDBException
    {
        dbLoadApplicationEndpoint(false);
        return m_applicationEndpoint;
    }

    public IApplicationEndpoint getValidApplicationEndpoint() throws TresosDBException
    {
        // Throws when no endpoint is linked, after loading the link.
        if (!isApplicationEndpointValid()) {
            throw newInvalidQueryException("ApplicationEndpoint");
        }
        return getApplicationEndpoint();
    }

    public boolean isApplicationEndpointValid() throws TresosDBException
    {
        dbLoadApplicationEndpoint(false);
        return m_applicationEndpoint != null;
    }

    public boolean isApplicationEndpointOptional()
    {
        return true;
    }

    /**
      * Low level method. Sets the database reference.
      */
    private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint) throws TresosDBException
                                                                                     
    {
        // Uses DB_SAVE_BOTH as the mask.
        dbSetApplicationEndpoint(applicationEndpoint, DB_SAVE_BOTH);
    }
                                                                                     
                                                                                     
    /**
      * Low level method. Does nothing for this reference.
      */
    private void dbSetApplicationEndpoint(IApplicationEndpoint applicationEndpoint, int ref) throws TresosDBException
                                                                                     
    {
    }

    /**
      * Low level method. Deletes this entity from the database.
      */
    private void dbUnsetApplicationEndpoint(IApplicationEndpoint applicationEndpoint)
    {
        // The entity's row is tied to its endpoint, so removing the link removes the row.
        dbDelete();
    }

    
    /**
      * Low level method. Loads the <code>applicationEndpoint</code> from the database.                                                                     
      *
      * @param recurse If true, the application endpoint's are also loaded recursivly.
      */
    protected void dbLoadApplicationEndpoint(boolean recurse) throws TresosDBException
    {
        // An unsaved entity keeps whatever link it holds in memory.
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // The loaded flag is kept per type under key 0, so one join fills the links of all
            // instances and later calls return here; recurse true forces a reload.
            if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                return;
            }
            // Passed both to the join and to the endpoint loader as the endpoint columns to fetch.
            List<String> dbLoadAttributesApplicationEndpoint = Arrays.asList(new String[] {"category", "uuid", "shortName", "priority", "maxNumberOfConnections"});
            PreparedStatement query = accessor.getPreparedStatement("DiscoveryTechnology_dbLoadApplicationEndpoint");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DiscoveryTechnology_dbLoadApplicationEndpoint",
                                 accessor.createSelectIdsFromJoin("SYS2_ApplicationEndpoint",
                                                                  "ID",
                                                                  null,
                                                                  "SYS2_DiscoveryTechnology",
                                                                  "ID",
                                                                  "DiscoveryTechnology_ApplicationEndpoint_ID",
                                                                  dbLoadAttributesApplicationEndpoint.toArray(new String[dbLoadAttributesApplicationEndpoint.size()])));
                }
                // Each pair's first value is used below as a DiscoveryTechnology id and its second
                // as the endpoint linked to it.
                List<Pair<Long, IApplicationEndpoint>> referencedIds = new ArrayList<Pair<Long, IApplicationEndpoint>>();
                ApplicationEndpoint.dbClassLoadApplicationEndpoint(m_tresosDB, query, dbLoadAttributesApplicationEndpoint, recurse, referencedIds);
                // Reset first so that if no row names this entity its link stays null.
                m_applicationEndpoint = null;
                boolean isDbClassLoadDiscoveryTechnology = false;
                for (Pair<Long, IApplicationEndpoint> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IDiscoveryTechnology other = (IDiscoveryTechnology)cache.getEntity(dbGetType(), id);
                    // An id missing from the cache triggers a single load of all
                    // DiscoveryTechnology rows, e.g. ten unknown ids cause one class load rather
                    // than ten; the flag prevents repeats.
                    if (other == null && !isDbClassLoadDiscoveryTechnology) {
                        dbClassLoadDiscoveryTechnology(m_tresosDB, false);
                        isDbClassLoadDiscoveryTechnology = true;
                        other = (IDiscoveryTechnology)cache.getEntity(dbGetType(), id);
                    }
                    // Links are assigned directly to the field, without setters, so no checks,
                    // saves or deletions run.
                    if (other instanceof DiscoveryTechnology) {
                        ((DiscoveryTechnology)other).m_applicationEndpoint = referencedId.getLast();
                    }
                }
                // Set only after a successful pass; on failure the error is queued and the next
                // call tries again.
                cache.setLoaded(dbGetType(), 0);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
                                                                                     

    /**
      * Low level method. Stores the <code>applicationEndpoint</code> data into the database.                                                                     
      */
    protected void dbSaveApplicationEndpoint(int ref) throws TresosDBException
    {
        // Only a stored entity writes its association; with a link present the call ends in the
        // empty dbSetApplicationEndpoint.
        if (!dbIsPersistent()) {
            return;
        }
        if (m_applicationEndpoint != null) {
            dbSetApplicationEndpoint(m_applicationEndpoint, ref);
        }    
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists seven parent types, while modelGetParent consults only the application endpoint.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IApplicationEndpoint.class, ICommunicationCluster.class, IEthernetPhysicalChannel.class, ISoAdConfig.class, ISocketAddress.class);
    }

    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        // May load the link from the database.
        parent = (IClassEntity)getApplicationEndpoint();
        if(parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent()
    {
       // False when no endpoint is linked.
       return modelGetParent() != null;
    }

    public IClassEntity newInstance()
    {
        // A fresh instance from the no-argument constructor, not bound to a database.
        return new DiscoveryTechnology();
    }

    public String modelGetName(IClassEntity entity)
    {
        // No name is derived for this type; null for any entity.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // The type has no child roles, so the child-role queries below reject every name.
        return false;
    }

    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child)
    {
        // No case exists, so every name is rejected; a null name throws NullPointerException from
        // the String switch itself.
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildOrdered(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public List<String> modelGetReferenceNames()
    {
        // No association references exist either; the reference queries below reject every name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Shared by all instances; built on first use by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch(name) {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public List<String> modelGetAttributeNames()
    {
        // Concurrent first calls may each build a list; the lists are equal and the last
        // assignment stays.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("name", "version");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name)
    {
        // Returns zero or one element: an empty list when the attribute is unset, so callers can
        // tell unset from a value.
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "name": {
                if (isNameValid()) {
                    results.add(getName());
                }
                return results;
            }
            case "version": {
                if (isVersionValid()) {
                    results.add(getVersion());
                }
                return results;
            }
        }
        // Reached only for names other than name and version.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public List<Object> modelGetAttributes()
    {
        // Unset attributes are left out, so positions shift: with the name unset and version "1.0"
        // the list is just ["1.0"].
        List<Object> results = new LinkedList<Object>();
        if (isNameValid()) {
            results.add(getName());
        }      
        if (isVersionValid()) {
            results.add(getVersion());
        }      
        return results;
    }

    public void modelAddAttribute(String name, Object value)
    {
        // The value is cast to the attribute's type, so a wrong type throws ClassCastException;
        // each call writes through like the setters.
        switch(name) {
            case "name": {
                setName((DiscoveryTechnologyEnum)value);
                return;
            }
            case "version": {
                setVersion((String)value);
                return;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; the attribute is simply marked unset.
        switch(name) {
            case "name": {
                setNameInvalid();
                return;
            }
            case "version": {
                setVersionInvalid();
                return;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public boolean modelIsSingleValueAttribute(String name)
    {
        // Both attributes hold a single value.
        switch(name) {
            case "name": {
                return true;
            }
            case "version": {
                return true;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch(name) {
            case "name": {
                return DiscoveryTechnologyEnum.class;
            }
            case "version": {
                return String.class;
            }
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier checks this entity; a null or other verifier adds a status
        // entry, when a status is given, and checks nothing.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier)verifier).verifyDiscoveryTechnology(this, status);                
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology"));
            }
        }
    } 

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, not by
        // the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiscoveryTechnology");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiscoveryTechnology", attributeName);
    }


}
