/*
 * Persists one kind of model element, a named group that links sets of consumed and provided
 * service instances and sits under a package, to a relational database through a shared accessor,
 * and exposes it to a generic model walker. Static loaders turn query rows into groups and reuse
 * any object already in the entity cache for that ID. Each association is read lazily: the first
 * access runs one join query that fills the sets of every group named in the result and then marks
 * the association as loaded in the cache. The m_dbIsSet sets record which link rows already exist,
 * so each insert and delete happens once. dbSave inserts or updates the attribute row and the link
 * rows in a transaction it opens only when none is active, and clearing the package link deletes
 * the group; database work runs under a lock on the accessor, and most failures are queued on the
 * TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Builds on AbstractIdentifiable, which supplies category, uuid and shortName and the m_tresosDB,
 * m_dbId and m_dbLoop fields used throughout; dbDelete resets m_tresosDB to null and m_dbId to -1,
 * which leaves the group detached.
 */
public class ConsumedProvidedServiceInstanceGroup
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IConsumedProvidedServiceInstanceGroup
    ,IConstants
    ,IModelElementNames
{

    /**
     * Used by newInstance; gives the object a fresh random UUID and leaves the short name unset.
     */
    protected ConsumedProvidedServiceInstanceGroup() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * shortName must be non-empty or the assertion fails; every new group also gets a random UUID
     * string, so two groups with the same name still differ by UUID.
     */
    public ConsumedProvidedServiceInstanceGroup(final String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface as the entity type, while dbGetType reports the implementation
     * class, which is the key for the entity cache and the loaded flags below.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IConsumedProvidedServiceInstanceGroup.class;
    }

    @Override
    public Class<?> dbGetType() {
        return ConsumedProvidedServiceInstanceGroup.class;
    }

    /**
     * Binds to an existing row and reads its attributes at once through dbLoad(), which runs its
     * own single-row query; throws if id is negative or tresosDB is null.
     */
    @Deprecated
    public ConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, long id) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from a row the caller has already positioned on; attributes names the
     * selected columns after the ID column, in order, so each attribute sits at its list index
     * plus two.
     */
    @Deprecated
    public ConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        super();
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass work when the database is unchanged; nonRecursiveSetARPackage calls
     * this on every package change, and after dbDelete has set m_tresosDB to null the later call
     * with null returns here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every group row of the table. The select statement is fetched from the accessor under
     * a fixed key and built only if none is found there. Returns the groups in row order and, with
     * recurse, also loads each group's associations.
     */
    public static LinkedHashSet<IConsumedProvidedServiceInstanceGroup> dbClassLoadConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_selectIds");
        // getPreparedStatement yields null when nothing is stored under the key yet; the same
        // get-or-create pattern is used for every statement in this class.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_selectIds", accessor.createSelectIds("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, null));
        }
        return dbClassLoadConsumedProvidedServiceInstanceGroup(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one group by row ID, building the statement through createPreparedStatement on each
     * call instead of looking it up first. Returns the first loaded group, or null when no row
     * matches or when binding the ID fails, in which case the SQL error is queued.
     */
    public static IConsumedProvidedServiceInstanceGroup dbClassLoadConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_selectClassById", accessor.createSelectRowById("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IConsumedProvidedServiceInstanceGroup> loadedClasses = dbClassLoadConsumedProvidedServiceInstanceGroup(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IConsumedProvidedServiceInstanceGroup> dbClassLoadConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadConsumedProvidedServiceInstanceGroup(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader. Rows are read and converted while holding the lock on the accessor. When
     * referingIds is given, the last column of each row is taken as the ID of the entity referring
     * to the group, and one (ID, group) pair is appended per row in row order. Errors are queued
     * on tresosDB and whatever was loaded so far is returned; the result is never null.
     */
    public static LinkedHashSet<IConsumedProvidedServiceInstanceGroup> dbClassLoadConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConsumedProvidedServiceInstanceGroup>> referingIds) {
        LinkedHashSet<IConsumedProvidedServiceInstanceGroup> classes = new LinkedHashSet<IConsumedProvidedServiceInstanceGroup>();
        int columns;

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                 }

                if (result == null) {
                    return classes;
                }

                IConsumedProvidedServiceInstanceGroup o;
                // The column count is only needed to locate the referring ID; without referingIds
                // it stays -1 and is not read.
                columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    o = dbClassLoadCreateClassConsumedProvidedServiceInstanceGroup(tresosDB, result, attributes);
                    // A row whose conversion failed is skipped; its SQL error was already queued
                    // by the conversion.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IConsumedProvidedServiceInstanceGroup>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Runs after all rows are read and the result set is closed; each group then loads its
            // consumed, provided and package links without further recursion.
            if (recurse) {
                for(IConsumedProvidedServiceInstanceGroup o2 : classes) {
                    ((IPersistentEntity) o2).dbLoadReferenced();
                }
            }
    
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup> dbClassLoadIdentifiableConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableConsumedProvidedServiceInstanceGroup(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same as the set loader but keys the result by short name. Rows with equal short names
     * overwrite earlier entries: for rows (ID 5, "G") and (ID 9, "G") the map keeps only ID 9
     * under "G", while referingIds still receives both pairs and recurse only reaches the group
     * kept in the map.
     */
    public static LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup> dbClassLoadIdentifiableConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConsumedProvidedServiceInstanceGroup>> referingIds) {
        LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup> classes = new LinkedHashMap<String, IConsumedProvidedServiceInstanceGroup>();
        int columns;

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                 }

                if (result == null) {
                    return classes;
                }

                IConsumedProvidedServiceInstanceGroup o;
                columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    o = dbClassLoadCreateClassConsumedProvidedServiceInstanceGroup(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IConsumedProvidedServiceInstanceGroup>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse) {
                for(IConsumedProvidedServiceInstanceGroup o2 : classes.values()) {
                    ((IPersistentEntity) o2).dbLoadReferenced();
                }
            }
    
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns the current row into a group, reusing the cached instance for the ID in column 1 so
     * one row ID maps to one object per entity cache. A cached instance is returned as it is,
     * without rereading the row. A new instance reads its attributes from this row when attributes
     * is given, or runs its own query otherwise, and is then added to the cache. Returns null
     * after queuing an SQL error.
     */
    private static IConsumedProvidedServiceInstanceGroup dbClassLoadCreateClassConsumedProvidedServiceInstanceGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            
            long id = result.getLong(1);
    
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IConsumedProvidedServiceInstanceGroup o =(IConsumedProvidedServiceInstanceGroup) accessor.getPersistentEntityCache().getEntity(ConsumedProvidedServiceInstanceGroup.class, id);

            if (o == null) {
                if (attributes == null) {
                    o = new ConsumedProvidedServiceInstanceGroup(tresosDB, id);
                }
                else {
                    o = new ConsumedProvidedServiceInstanceGroup(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Rereads the attributes with a dedicated query for this ID.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Copies category, uuid and shortName into the object. With both result and attributes given
     * it reads the caller's current row and leaves that result set open; otherwise it selects the
     * three attributes for m_dbId itself, moves to the row and closes the result afterwards.
     * Returns false when the row is missing or a query fails, and true on success; throws before
     * any query if the ID or the database is unset.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {

            boolean ownQuery = false;
            
            // Either argument being null forces the own query, and the caller's result set is then
            // not read.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_selectClassSingleAttributes");
        
                // The order here is the column order after the ID: category is column 2, uuid
                // column 3, shortName column 4.
                String[] attrs = {"category", "uuid", "shortName"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
    
                    if (result == null) {                        
                        return false;
                    }

                    // No row for this ID: the object keeps its current values and false is
                    // returned.
                    if (!result.next()) {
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
                // While m_dbLoop is set, setShortName skips the package rename and dbSave returns
                // at once, so the setters below only change fields; the finally clears the flag
                // even when a read fails.
                m_dbLoop   = true;

                int idx;
                
                // Column 1 holds the ID, so the index is the list position plus two: with the
                // default list, uuid at position 1 is read from column 3.
                idx = attributes.indexOf("category") + 2;
                // A column whose declared metadata type is Types.NULL marks the attribute invalid
                // instead of storing a value; the check looks at the column type, not at the value
                // in this row.
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                if (ownQuery) {
                    result.close();
                }
                
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop   = false;
            }

            // Each successful load clears the custom attribute state held in the superclass field.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads all three links of this group without recursion; each loader returns early once its
     * association is marked loaded in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadConsumedServiceInstance(false);
        dbLoadProvidedServiceInstance(false);
        dbLoadARPackage(false);
    }

    /**
     * Updates the attribute row of an already saved group and does nothing when it has no database
     * or no ID, so it never inserts. The null database passed on sends dbSave(TresosDB, int) to
     * its update branch.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into tresosDB with attributes and links; for a group that is not yet persistent this
     * inserts its row.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Writes the group to the database. With refs equal to DB_SAVE_ASSOCIATIONS only the link rows
     * of an already persistent group are written; otherwise a new group gets its row inserted,
     * plus its links when that bit is set, and a persistent group called with a null database gets
     * its row updated. The work runs in a transaction begun here only when none is active, and the
     * finally rolls such a transaction back if it is still open, so an early return after a queued
     * failure does not commit.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saves triggered while attributes are being loaded are ignored.
        if (m_dbLoop) {
            return;
        }
        // A group saved in one database cannot be saved into another; a different database is
        // accepted only while m_dbId is negative.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        } 
        // refs must share at least one bit with DB_SAVE_BOTH; zero fails here.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent is not written again when a TresosDB is passed;
        // only refs == DB_SAVE_ASSOCIATIONS goes on to write its references. Existing rows are updated only through
        // the no-argument dbSave.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // With a null argument the current database is used; otherwise the group adopts the given
        // one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else 
        {
            m_tresosDB = tresosDB;
        }

        // The package must already belong to the same database, so a package is saved before the
        // groups under it; a group without a package passes this check.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller's transaction is active, so only a transaction started here
        // is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Writing only links needs the row ID, because every link row stores it.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }

            else if (m_dbId < 0) {
                // Insert branch: the three attribute columns are bound in the order category,
                // uuid, shortName, and an invalid attribute is written as SQL NULL of type
                // VARCHAR.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_insertSingleAttributes", accessor.createInsertRow("SYS2_ConsumedProvidedServiceInstanceGroup", null, new String[] {"category", "uuid", "shortName"}));
                    }

                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    // Exactly one inserted row is expected; any other count queues an error and
                    // returns with m_dbId still negative, and the finally then rolls back a
                    // transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // Takes the ID the database generated for the insert; from here on the link
                    // writes below, which check dbIsPersistent, can store it.
                    m_dbId = accessor.queryId();
                    
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are written once the ID exists; then the group enters the
                // entity cache, so loaders that meet this ID return this same object.
                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                // With refs == DB_SAVE_ENTITY the row is inserted, but the reference links are left for a later
                // save.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveProvidedServiceInstance(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Update branch: same column binding as the insert, with the row ID as parameter 4
                // to select the row; a count other than one queues an error naming the row.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_updateSingleAttributes", accessor.createUpdateRow("SYS2_ConsumedProvidedServiceInstanceGroup", "ID", null, new String[] {"category", "uuid", "shortName"}));
                    }

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, m_dbId);

                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ConsumedProvidedServiceInstanceGroup"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commits only a transaction begun here; a caller's transaction stays open for the
            // caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                 accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes the group from the database. Consumed and provided link rows go first. Clearing the
     * package then runs nonRecursiveSetARPackage(null), whose dbUnsetARPackage calls dbDelete
     * again: that nested call deletes the row, removes the group from the cache and detaches it,
     * and finds the package field already null, so it does not recurse further. Back here the
     * group is no longer persistent and the method returns. Without a package, this call deletes
     * the row itself.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllConsumedServiceInstance();
        unsetAllProvidedServiceInstance();
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the attribute row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_removeSingleAttributes", accessor.deleteRowById("SYS2_ConsumedProvidedServiceInstanceGroup", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                 accessor.rollbackTransaction();
            }
        }

        // The group leaves the cache and is detached even when the delete failed and its error was
        // queued: m_dbId becomes -1 and the database reference null.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId     = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // Accessor functions for ConsumedProvidedServiceInstanceGroup.consumedServiceInstance

    private LinkedHashSet<IConsumedServiceInstance> m_consumedServiceInstances = null;

    /**
     * Replaces the consumed set: removes each current member, then adds each given one. The
     * current members are copied into a list first because each removal changes the set behind the
     * unmodifiable view being iterated. A null argument just empties the set, and an instance
     * given twice is added once.
     */
    protected void setConsumedServiceInstances_(Set<IConsumedServiceInstance> consumedServiceInstances) {

        Set<? extends IConsumedServiceInstance> entities = getConsumedServiceInstances();
        if (entities != null) {
            for(IConsumedServiceInstance entity : new ArrayList<IConsumedServiceInstance>(entities)) {
                removeConsumedServiceInstance(entity);
            }
        }

        if (consumedServiceInstances != null) {
            for(IConsumedServiceInstance entity : consumedServiceInstances) {
                addConsumedServiceInstance(entity);
            }
        }
    }

    /**
     * Returns the live internal set cast to the implementation element type, not a copy; changes
     * made through it skip the join-table writes that the add and remove methods perform.
     */
    protected LinkedHashSet<ConsumedServiceInstance> getConsumedServiceInstances_() {
        dbLoadConsumedServiceInstance(false);
        checkConsumedServiceInstance();

        @SuppressWarnings("unchecked") LinkedHashSet<ConsumedServiceInstance> result =  (LinkedHashSet)m_consumedServiceInstances;
        return result;
    }

    /**
     * Adds a link in memory and, when this group is persistent, as a join-table row. The set is
     * loaded first so the duplicate check sees links stored in the database; an instance already
     * present returns at once. For an unsaved group the link is kept only in the set until
     * dbSaveConsumedServiceInstance writes it after the group gets an ID.
     */
    @Override
    public void addConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
        
        Assert.assertNotNull("consumedServiceInstance", consumedServiceInstance);

        dbLoadConsumedServiceInstance(false);

        if (m_consumedServiceInstances.contains(consumedServiceInstance)) {
            return;
        }

        checkAddConsumedServiceInstance(consumedServiceInstance);

        m_consumedServiceInstances.add(consumedServiceInstance);

        dbSetConsumedServiceInstance(consumedServiceInstance);
    }

    /**
     * Either side may be without a database; the reference is refused only when both have
     * databases and they differ.
     */
    private void checkAddConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
        if(dbGetTresosDB() != null && consumedServiceInstance.dbGetTresosDB() != null && dbGetTresosDB() != consumedServiceInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the instance from the set and, when its join row is recorded, deletes that row;
     * removing an absent instance does nothing.
     */
    @Override
    public void removeConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
        
        Assert.assertNotNull("consumedServiceInstance", consumedServiceInstance);

        dbLoadConsumedServiceInstance(false);

        if (!m_consumedServiceInstances.contains(consumedServiceInstance)) {
            return;
        }

        m_consumedServiceInstances.remove(consumedServiceInstance);

        dbUnsetConsumedServiceInstance(consumedServiceInstance);
    }

    /**
     * Detaches the field before deleting every join row of this group; the loaded flag stays set,
     * so the next access sees a new empty set, and the old members are dropped from the record of
     * written rows.
     */
    protected void unsetAllConsumedServiceInstance() throws TresosDBException {
        Set<? extends IConsumedServiceInstance> consumedServiceInstances = m_consumedServiceInstances;
        m_consumedServiceInstances = null;
        dbUnsetConsumedServiceInstance(consumedServiceInstances);
    }

    /**
     * Returns an unmodifiable view of the live set after loading it and pruning members that are
     * no longer persistent, so later adds and removes show through the view.
     */
    @Override
    public Set<? extends IConsumedServiceInstance> getConsumedServiceInstances() throws TresosDBException {
        dbLoadConsumedServiceInstance(false);
        checkConsumedServiceInstance();

        return Collections.unmodifiableSet(m_consumedServiceInstances);
    }

    /**
     * Prunes members whose entity is no longer persistent, and only for a persistent group. They
     * are collected first and removed after the loop, since removing from a set while iterating it
     * throws ConcurrentModificationException. Then the exclusion delete built against the service
     * instance table runs for this group's ID, and the pruned members leave the record of written
     * rows.
     */
    private void checkConsumedServiceInstance() throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        Set<IConsumedServiceInstance> dangling = null;
        for(IConsumedServiceInstance consumedServiceInstance : m_consumedServiceInstances) {

            if (!consumedServiceInstance.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<IConsumedServiceInstance>();
                }
                dangling.add(consumedServiceInstance);
            }
        }

        if (dangling != null) {
            m_consumedServiceInstances.removeAll(dangling);
            dbUnsetConsumedServiceInstances_Dangling(dangling);
        }
        
    }

    @Override
    public boolean isConsumedServiceInstanceOptional() {
        return true;
    }

    private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
        dbSetConsumedServiceInstance(consumedServiceInstance, DB_SAVE_BOTH);
    }

    /**
     * Instances whose join row is known to exist, either inserted here or found by a load; inserts
     * are skipped for recorded pairs and single-row deletes run only for them.
     */
    private HashSet<IConsumedServiceInstance> m_dbIsSetConsumedServiceInstances = new HashSet<IConsumedServiceInstance>(4);

    /**
     * Writes one join row (group ID, instance ID) when this group is persistent. A target that is
     * not persistent raises a state exception, because it has no ID to store. A recorded pair is
     * skipped; otherwise the row is inserted and the pair recorded only after the update succeeds,
     * so a queued failure leaves it unrecorded and a later save tries again.
     */
    private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                
                if (!consumedServiceInstance.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedProvidedServiceInstanceGroup", "consumedServiceInstance", getNearestIdentifiableAsPath(), "IConsumedServiceInstance"));
                }

                if (!m_dbIsSetConsumedServiceInstances.contains(consumedServiceInstance)) {

                    long otherId = consumedServiceInstance.dbGetId();

                    PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbSetConsumedServiceInstance");
                    try {
                        
                        if (query == null) {
                            query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbSetConsumedServiceInstance", accessor.createInsertRow("REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance", null, new String[] {"ID", "ConsumedProvidedServiceInstanceGroup_ConsumedServiceInstance_ID"}));
                        }    

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        m_dbIsSetConsumedServiceInstances.add(consumedServiceInstance);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Deletes the join row for one pair only when both sides are persistent and the pair is
     * recorded; the record entry is dropped in every case, even after a queued failure.
     */
    private void dbUnsetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) {

        if (dbIsPersistent() && consumedServiceInstance.dbIsPersistent() && m_dbIsSetConsumedServiceInstances.contains(consumedServiceInstance)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetConsumedServiceInstance");
                try {
                    
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetConsumedServiceInstance", accessor.deleteRowById2("REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance", "ID", "ConsumedProvidedServiceInstanceGroup_ConsumedServiceInstance_ID"));
                    }    

                    query.setLong(1, m_dbId);
                    query.setLong(2, consumedServiceInstance.dbGetId());
                    dbExecuteUpdate(query);
        
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetConsumedServiceInstances.remove(consumedServiceInstance);
    }

    /**
     * One statement covers all pruned members and is bound only with this group's ID; afterwards
     * the pruned members leave the record whatever the outcome.
     */
    private void dbUnsetConsumedServiceInstances_Dangling(Set<IConsumedServiceInstance> dangling) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetConsumedServiceInstances_Dangling");
                try {
                    
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetConsumedServiceInstances_Dangling", accessor.deleteRowByExclusionSelect("REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance", "ID", "ConsumedProvidedServiceInstanceGroup_ConsumedServiceInstance_ID", "SYS2_AbstractServiceInstance", "ID"));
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

        m_dbIsSetConsumedServiceInstances.removeAll(dangling);
    }

    /**
     * Deletes every join row of this group by its ID, then drops the given members from the
     * record; a null set leaves the record unchanged.
     */
    @SuppressWarnings("unused")
    private void dbUnsetConsumedServiceInstance(Set<? extends IConsumedServiceInstance> consumedServiceInstances) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetAllConsumedServiceInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetAllConsumedServiceInstance", accessor.deleteRowById("REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance", "ID"));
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

        if (consumedServiceInstances != null) {
            for(IConsumedServiceInstance consumedServiceInstance : consumedServiceInstances) {
                m_dbIsSetConsumedServiceInstances.remove(consumedServiceInstance);
            }
        }
    }

    /**
     * Fills consumed sets from the join table. The loaded flag is kept per implementation type,
     * with index 0 for this association (1 for provided, 2 for the package), so one query serves
     * every group: the first call reads all links, hands each instance to the group whose ID comes
     * with it, and sets the flag. Later calls without recurse only make sure the field is
     * non-null. With recurse the flag is ignored and this group's set is cleared before reloading;
     * other groups' sets are added to, not cleared. A non-persistent group just gets an empty set
     * when it has none.
     */
    protected void dbLoadConsumedServiceInstance(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (cache.isLoaded(dbGetType(), 0)) {

                    if (!recurse) {
                        if (m_consumedServiceInstances == null) {
                            m_consumedServiceInstances = new LinkedHashSet<IConsumedServiceInstance>();
                        }
                        return;
                    }

                    m_consumedServiceInstances = null;
                }

                // Columns requested for each service instance row; the same list, in the same
                // order, feeds both the statement builder and the instance loader.
                List<String> dbLoadAttributesConsumedServiceInstance = Arrays.asList(
                    "majorVersion",
                    "category",
                    "uuid",
                    "shortName",
                    "instanceIdentifier_AnyServiceInstanceId",
                    "versionDrivenFindBehavior",
                    "minorVersion_AnyVersionString",
                    "serviceIdentifier",
                    "autoRequire"
                );
        
                PreparedStatement query = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbLoadConsumedServiceInstance");
                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbLoadConsumedServiceInstance", accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", "REF2_ConsumedProvidedServiceInstanceGroup_consumedServiceInstance", "ID", "ConsumedProvidedServiceInstanceGroup_ConsumedServiceInstance_ID", dbLoadAttributesConsumedServiceInstance.toArray(new String[dbLoadAttributesConsumedServiceInstance.size()])));
                    }
                    
                    List<Pair<Long, IConsumedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IConsumedServiceInstance>>();
                    ConsumedServiceInstance.dbClassLoadConsumedServiceInstance(m_tresosDB, query, dbLoadAttributesConsumedServiceInstance, recurse, referencedIds);

                    // Makes the full group load below run at most once per call, however many
                    // pairs name groups missing from the cache.
                    boolean isDbClassLoadConsumedProvidedServiceInstanceGroup = false;
                    for(Pair<Long, IConsumedServiceInstance> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IConsumedProvidedServiceInstanceGroup other =(IConsumedProvidedServiceInstanceGroup) cache.getEntity(dbGetType(), id);

                        // A group not yet cached triggers a load of all group rows, which puts
                        // them in the cache; a group still missing afterwards receives nothing.
                        if (other == null && !isDbClassLoadConsumedProvidedServiceInstanceGroup) {
                            dbClassLoadConsumedProvidedServiceInstanceGroup(m_tresosDB, false);
                            isDbClassLoadConsumedProvidedServiceInstanceGroup = true;
                            other =(IConsumedProvidedServiceInstanceGroup) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            // The target group's set is created if needed, and each link found is
                            // also recorded as written, because its row already exists.
                            if (((ConsumedProvidedServiceInstanceGroup)other).m_consumedServiceInstances == null) {
                                ((ConsumedProvidedServiceInstanceGroup)other).m_consumedServiceInstances = new LinkedHashSet<IConsumedServiceInstance>();
                            }
                            ((ConsumedProvidedServiceInstanceGroup)other).m_consumedServiceInstances.add(referencedId.getLast());
                            ((ConsumedProvidedServiceInstanceGroup)other).m_dbIsSetConsumedServiceInstances.add(referencedId.getLast());
                        }
                    }

                    // Set only after the load succeeds; a queued failure leaves the flag clear, so
                    // the next access queries again.
                    cache.setLoaded(dbGetType(), 0);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Every path leaves a non-null set, so callers need no null check.
        if (m_consumedServiceInstances == null) {
            m_consumedServiceInstances = new LinkedHashSet<IConsumedServiceInstance>();
        }
    }

    /**
     * Writes the missing join rows for the current set once the group is persistent; recorded
     * pairs are skipped inside dbSetConsumedServiceInstance. A null set is replaced by an empty
     * one and nothing is written.
     */
    protected void dbSaveConsumedServiceInstance(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_consumedServiceInstances != null) {
                for(IConsumedServiceInstance o : m_consumedServiceInstances) {
                    dbSetConsumedServiceInstance(o, ref);
                }
            } else {
                m_consumedServiceInstances = new LinkedHashSet<IConsumedServiceInstance>();
            }
        }
    }
    // Accessor functions for ConsumedProvidedServiceInstanceGroup.providedServiceInstance

    private LinkedHashSet<IProvidedServiceInstance> m_providedServiceInstances = null;

    /**
     * Same replacement steps as setConsumedServiceInstances_, for the provided set: copy, remove
     * each current member, then add each given one.
     */
    protected void setProvidedServiceInstances_(Set<IProvidedServiceInstance> providedServiceInstances) {

        Set<? extends IProvidedServiceInstance> entities = getProvidedServiceInstances();
        if (entities != null) {
            for(IProvidedServiceInstance entity : new ArrayList<IProvidedServiceInstance>(entities)) {
                removeProvidedServiceInstance(entity);
            }
        }

        if (providedServiceInstances != null) {
            for(IProvidedServiceInstance entity : providedServiceInstances) {
                addProvidedServiceInstance(entity);
            }
        }
    }

    /**
     * Returns the live provided set cast to the implementation element type; changes made through
     * it skip the join-table writes.
     */
    protected LinkedHashSet<ProvidedServiceInstance> getProvidedServiceInstances_() {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();

        @SuppressWarnings("unchecked") LinkedHashSet<ProvidedServiceInstance> result =  (LinkedHashSet)m_providedServiceInstances;
        return result;
    }

    /**
     * Like addConsumedServiceInstance: loads first, ignores duplicates, refuses a target in
     * another database, and writes a join row only when this group is persistent.
     */
    @Override
    public void addProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        
        Assert.assertNotNull("providedServiceInstance", providedServiceInstance);

        dbLoadProvidedServiceInstance(false);

        if (m_providedServiceInstances.contains(providedServiceInstance)) {
            return;
        }

        checkAddProvidedServiceInstance(providedServiceInstance);

        m_providedServiceInstances.add(providedServiceInstance);

        dbSetProvidedServiceInstance(providedServiceInstance);
    }

    private void checkAddProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        if(dbGetTresosDB() != null && providedServiceInstance.dbGetTresosDB() != null && dbGetTresosDB() != providedServiceInstance.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the link from the set and deletes its join row when one is recorded; an absent
     * instance is ignored.
     */
    @Override
    public void removeProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        
        Assert.assertNotNull("providedServiceInstance", providedServiceInstance);

        dbLoadProvidedServiceInstance(false);

        if (!m_providedServiceInstances.contains(providedServiceInstance)) {
            return;
        }

        m_providedServiceInstances.remove(providedServiceInstance);

        dbUnsetProvidedServiceInstance(providedServiceInstance);
    }

    /**
     * Empties the field and deletes all provided-link rows of this group; with the loaded flag
     * still set, the next access sees an empty set.
     */
    protected void unsetAllProvidedServiceInstance() throws TresosDBException {
        Set<? extends IProvidedServiceInstance> providedServiceInstances = m_providedServiceInstances;
        m_providedServiceInstances = null;
        dbUnsetProvidedServiceInstance(providedServiceInstances);
    }

    /**
     * Unmodifiable view of the live provided set after loading it and pruning members that are no
     * longer persistent.
     */
    @Override
    public Set<? extends IProvidedServiceInstance> getProvidedServiceInstances() throws TresosDBException {
        dbLoadProvidedServiceInstance(false);
        checkProvidedServiceInstance();

        return Collections.unmodifiableSet(m_providedServiceInstances);
    }

    /**
     * Prunes provided instances that are no longer persistent, removing them after the loop and
     * then running the exclusion delete for this group.
     */
    private void checkProvidedServiceInstance() throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        Set<IProvidedServiceInstance> dangling = null;
        for(IProvidedServiceInstance providedServiceInstance : m_providedServiceInstances) {

            if (!providedServiceInstance.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<IProvidedServiceInstance>();
                }
                dangling.add(providedServiceInstance);
            }
        }

        if (dangling != null) {
            m_providedServiceInstances.removeAll(dangling);
            dbUnsetProvidedServiceInstances_Dangling(dangling);
        }
        
    }

    @Override
    public boolean isProvidedServiceInstanceOptional() {
        return true;
    }

    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) throws TresosDBException {
        dbSetProvidedServiceInstance(providedServiceInstance, DB_SAVE_BOTH);
    }

    /**
     * Provided instances whose link row exists, whether inserted here or found by a load.
     */
    private HashSet<IProvidedServiceInstance> m_dbIsSetProvidedServiceInstances = new HashSet<IProvidedServiceInstance>(4);

    /**
     * Inserts one (group ID, instance ID) row when this group is persistent and the pair is not
     * yet recorded; a target that is not persistent raises a state exception, and the pair is
     * recorded only after the insert succeeds.
     */
    private void dbSetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                
                if (!providedServiceInstance.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConsumedProvidedServiceInstanceGroup", "providedServiceInstance", getNearestIdentifiableAsPath(), "IProvidedServiceInstance"));
                }

                if (!m_dbIsSetProvidedServiceInstances.contains(providedServiceInstance)) {

                    long otherId = providedServiceInstance.dbGetId();

                    PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbSetProvidedServiceInstance");
                    try {
                        
                        if (query == null) {
                            query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbSetProvidedServiceInstance", accessor.createInsertRow("REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance", null, new String[] {"ID", "ConsumedProvidedServiceInstanceGroup_ProvidedServiceInstance_ID"}));
                        }    

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        m_dbIsSetProvidedServiceInstances.add(providedServiceInstance);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Deletes the row for one pair if both sides are persistent and the pair is recorded; the
     * record entry is dropped regardless.
     */
    private void dbUnsetProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance) {

        if (dbIsPersistent() && providedServiceInstance.dbIsPersistent() && m_dbIsSetProvidedServiceInstances.contains(providedServiceInstance)) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetProvidedServiceInstance");
                try {
                    
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetProvidedServiceInstance", accessor.deleteRowById2("REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance", "ID", "ConsumedProvidedServiceInstanceGroup_ProvidedServiceInstance_ID"));
                    }    

                    query.setLong(1, m_dbId);
                    query.setLong(2, providedServiceInstance.dbGetId());
                    dbExecuteUpdate(query);
        
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetProvidedServiceInstances.remove(providedServiceInstance);
    }

    /**
     * One exclusion delete bound with this group's ID; the pruned members leave the record
     * afterwards.
     */
    private void dbUnsetProvidedServiceInstances_Dangling(Set<IProvidedServiceInstance> dangling) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetProvidedServiceInstances_Dangling");
                try {
                    
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetProvidedServiceInstances_Dangling", accessor.deleteRowByExclusionSelect("REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance", "ID", "ConsumedProvidedServiceInstanceGroup_ProvidedServiceInstance_ID", "SYS2_AbstractServiceInstance", "ID"));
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

        m_dbIsSetProvidedServiceInstances.removeAll(dangling);
    }

    /**
     * Deletes all provided-link rows of this group, then removes the given members from the
     * record.
     */
    @SuppressWarnings("unused")
    private void dbUnsetProvidedServiceInstance(Set<? extends IProvidedServiceInstance> providedServiceInstances) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query =accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetAllProvidedServiceInstance");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbUnSetAllProvidedServiceInstance", accessor.deleteRowById("REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance", "ID"));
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

        if (providedServiceInstances != null) {
            for(IProvidedServiceInstance providedServiceInstance : providedServiceInstances) {
                m_dbIsSetProvidedServiceInstances.remove(providedServiceInstance);
            }
        }
    }

    /**
     * Provided counterpart of dbLoadConsumedServiceInstance under loaded flag index 1: one join
     * query hands provided instances to every group named in the pairs, loading all groups once
     * when one is missing from the cache.
     */
    protected void dbLoadProvidedServiceInstance(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (cache.isLoaded(dbGetType(), 1)) {

                    if (!recurse) {
                        if (m_providedServiceInstances == null) {
                            m_providedServiceInstances = new LinkedHashSet<IProvidedServiceInstance>();
                        }
                        return;
                    }

                    m_providedServiceInstances = null;
                }

                // The provided instance columns differ from the consumed ones; this list feeds
                // both the statement builder and the loader.
                List<String> dbLoadAttributesProvidedServiceInstance = Arrays.asList(
                    "majorVersion",
                    "category",
                    "uuid",
                    "shortName",
                    "instanceIdentifier_Integer",
                    "priority",
                    "loadBalancingPriority",
                    "loadBalancingWeight",
                    "serviceIdentifier",
                    "autoAvailable",
                    "minorVersion_Integer"
                );
        
                PreparedStatement query = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbLoadProvidedServiceInstance");
                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbLoadProvidedServiceInstance", accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", "REF2_ConsumedProvidedServiceInstanceGroup_providedServiceInstance", "ID", "ConsumedProvidedServiceInstanceGroup_ProvidedServiceInstance_ID", dbLoadAttributesProvidedServiceInstance.toArray(new String[dbLoadAttributesProvidedServiceInstance.size()])));
                    }
                    
                    List<Pair<Long, IProvidedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IProvidedServiceInstance>>();
                    ProvidedServiceInstance.dbClassLoadProvidedServiceInstance(m_tresosDB, query, dbLoadAttributesProvidedServiceInstance, recurse, referencedIds);

                    boolean isDbClassLoadConsumedProvidedServiceInstanceGroup = false;
                    for(Pair<Long, IProvidedServiceInstance> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IConsumedProvidedServiceInstanceGroup other =(IConsumedProvidedServiceInstanceGroup) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadConsumedProvidedServiceInstanceGroup) {
                            dbClassLoadConsumedProvidedServiceInstanceGroup(m_tresosDB, false);
                            isDbClassLoadConsumedProvidedServiceInstanceGroup = true;
                            other =(IConsumedProvidedServiceInstanceGroup) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            // Creates the target group's set if needed and records each link as
                            // already written.
                            if (((ConsumedProvidedServiceInstanceGroup)other).m_providedServiceInstances == null) {
                                ((ConsumedProvidedServiceInstanceGroup)other).m_providedServiceInstances = new LinkedHashSet<IProvidedServiceInstance>();
                            }
                            ((ConsumedProvidedServiceInstanceGroup)other).m_providedServiceInstances.add(referencedId.getLast());
                            ((ConsumedProvidedServiceInstanceGroup)other).m_dbIsSetProvidedServiceInstances.add(referencedId.getLast());
                        }
                    }

                    // Set only after a successful load, so a queued failure is retried on the next
                    // access.
                    cache.setLoaded(dbGetType(), 1);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (m_providedServiceInstances == null) {
            m_providedServiceInstances = new LinkedHashSet<IProvidedServiceInstance>();
        }
    }

    /**
     * Writes missing provided-link rows once the group has an ID; a null set becomes empty and
     * nothing is written.
     */
    protected void dbSaveProvidedServiceInstance(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_providedServiceInstances != null) {
                for(IProvidedServiceInstance o : m_providedServiceInstances) {
                    dbSetProvidedServiceInstance(o, ref);
                }
            } else {
                m_providedServiceInstances = new LinkedHashSet<IProvidedServiceInstance>();
            }
        }
    }
    // Accessor functions for ConsumedProvidedServiceInstanceGroup.aRPackage

    private IARPackage m_aRPackage = null;

    /**
     * Delegates to setARPackage, so the same checks, the update on both sides and the delete on
     * clearing apply.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Loads the package link if needed and casts it to the implementation class; a package of
     * another IARPackage implementation fails the cast.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        @SuppressWarnings("unchecked") ARPackage result =  (ARPackage)m_aRPackage;
        return result;
    }

    /**
     * Validates with checkSetARPackage and then lets nonRecursiveSetARPackage make the change.
     * Loading first makes the equality check compare against the stored package, so setting the
     * current package again does nothing.
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {

        /**
         * Will setOpposite for e.g. ConsumedProvidedServiceInstanceGroup.aRPackage -> ARPackage.consumedProvidedServiceInstanceGroup
         */

        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) {
            return;
        }

        checkSetARPackage(aRPackage);
        
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Changes the package without the checks. An old ARPackage drops this group from its list and
     * a new ARPackage adds it, so both sides agree. Setting null clears the field, deletes the
     * group from the database through dbUnsetARPackage and detaches it. Setting a package adopts
     * that package's database before the link is written through dbSetARPackage. Example: moving
     * from P1 to P2 in the same database removes the group from P1, adds it to P2 and keeps its
     * row.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {

        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) {
            return;
        }

        IARPackage old = m_aRPackage;

        if (old instanceof ARPackage) {
            ((ARPackage)old).nonRecursiveRemoveConsumedProvidedServiceInstanceGroup(this);
        }

        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {

            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage)m_aRPackage).nonRecursiveAddConsumedProvidedServiceInstanceGroup(this);
            }

            // dbSetTresosDB returns at once when the package's database is already this group's.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Null is always accepted. A group that has a database but no package is refused a package and
     * treated as a root entity, and a package from another database is refused; a side without a
     * database passes.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {

        if (aRPackage == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        if(dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing the package deletes a persistent group, as traced in dbDelete.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    /**
     * Loads the package link on first access; null means the group has no package.
     */
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Throws the invalid-query exception when there is no package instead of returning null.
     */
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        
        return getARPackage();
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    /**
     * Passes DB_SAVE_BOTH as the ref value to the two-argument form.
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    @SuppressWarnings("unused")
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    /**
     * Removing the package link deletes the whole group from the database; the old package passed
     * in plays no part.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        // delete on unset

        this.dbDelete();
    }

    /**
     * Loads package links for all cached groups at once under loaded flag index 2. It returns
     * early only when not recursing and the flag is set, and leaves the field untouched for a
     * non-persistent group. Each pair's ID names a group, whose package field is set to the loaded
     * package.
     */
    protected void dbLoadARPackage(boolean recurse) {

        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor) {

            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                return;
            }

            List<String> dbLoadAttributesARPackage = Arrays.asList(
                "category",
                "uuid",
                "shortName"
            );
    
            PreparedStatement query = accessor.getPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbLoadARPackage");
            try {

                if (query == null) {
                    query = accessor.createPreparedStatement("ConsumedProvidedServiceInstanceGroup_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_ConsumedProvidedServiceInstanceGroup", "ID", "ARPackage_ConsumedProvidedServiceInstanceGroup_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                }

                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                // This group's link is cleared first, so it ends null when no pair names it; other
                // groups keep their field unless a pair names them.
                m_aRPackage = null;
                boolean isDbClassLoadConsumedProvidedServiceInstanceGroup = false;
                for(Pair<Long, IARPackage> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IConsumedProvidedServiceInstanceGroup other =(IConsumedProvidedServiceInstanceGroup) cache.getEntity(dbGetType(), id);

                    if (other == null && !isDbClassLoadConsumedProvidedServiceInstanceGroup) {
                        dbClassLoadConsumedProvidedServiceInstanceGroup(m_tresosDB, false);
                        isDbClassLoadConsumedProvidedServiceInstanceGroup = true;
                        other =(IConsumedProvidedServiceInstanceGroup) cache.getEntity(dbGetType(), id);
                    }
                    // instanceof also rejects null, so pairs whose group cannot be found are
                    // skipped.
                    if (other instanceof ConsumedProvidedServiceInstanceGroup) {
                        ((ConsumedProvidedServiceInstanceGroup)other).m_aRPackage = referencedId.getLast();
                    }
                }
                
                cache.setLoaded(dbGetType(), 2);

                // Clears the short-name cache kept by the superclass after every successful
                // package load.
                clearShortNameCache();
                
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
        }
    }

    /**
     * Only a persistent group that has a package reaches dbSetARPackage.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * Types accepted as parents of this group, in this order.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The package is the only parent reported; with none the result is null and modelHasParent is
     * false.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates an empty, unnamed group with a fresh UUID through the protected constructor.
     */
    @Override
    public IClassEntity newInstance() {
        return new ConsumedProvidedServiceInstanceGroup();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * Groups hold no child elements: the child list methods return empty lists, and every
     * name-based child query below throws an invalid-type exception.
     */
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
        // Every name, known or not, reaches the default branch and throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }



    /**
     * Reference name list, built on the first call to modelGetReferenceNames and shared by all
     * instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Returns the same unmodifiable list on every call once built; its two names are the keys the
     * reference methods below accept.
     */
    @Override
    public List<String> modelGetReferenceNames() {

        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
              "consumedServiceInstance",
              "providedServiceInstance"
            );

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Collects consumed instances first, then provided ones, into a new list; the double cast only
     * changes the element type.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll((Collection<? extends IClassEntity>) (Collection) getConsumedServiceInstances());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getProvidedServiceInstances());

        return results;        
    }

    /**
     * Throws for an unknown name instead of returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {

        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name) {
        
            case "consumedServiceInstance":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getConsumedServiceInstances());
                break;

            case "providedServiceInstance":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getProvidedServiceInstances());
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;        
    }

    /**
     * Neither reference is split, both are marked as AUTOSAR-original, and neither keeps an order;
     * all three lookups throw for any other name.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {

        switch(name) {
        
            case "consumedServiceInstance":
                return false;

            case "providedServiceInstance":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {

        switch(name) {
        
            case "consumedServiceInstance":
                return true;

            case "providedServiceInstance":
                return true;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {

        switch(name) {
        
            case "consumedServiceInstance":
                return false;

            case "providedServiceInstance":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks the element type and then delegates to the add method, so a duplicate is ignored and
     * a target that is not persistent, added to a persistent group, raises a state exception.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {

        switch(name) {
        
            case "consumedServiceInstance":
                if (!(ref instanceof IConsumedServiceInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedServiceInstance.class.getSimpleName());
                }
                addConsumedServiceInstance((IConsumedServiceInstance)ref);
                break;

            case "providedServiceInstance":
                if (!(ref instanceof IProvidedServiceInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IProvidedServiceInstance.class.getSimpleName());
                }
                addProvidedServiceInstance((IProvidedServiceInstance)ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Same type checks as modelAddReference, then delegates; removing an absent element does
     * nothing.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {

        switch(name) {
        
            case "consumedServiceInstance":
                if (!(ref instanceof IConsumedServiceInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConsumedServiceInstance.class.getSimpleName());
                }
                removeConsumedServiceInstance((IConsumedServiceInstance)ref);
                break;

            case "providedServiceInstance":
                if (!(ref instanceof IProvidedServiceInstance)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IProvidedServiceInstance.class.getSimpleName());
                }
                removeProvidedServiceInstance((IProvidedServiceInstance)ref);
                break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Both references are sets that hold many values.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch(name) {
        
            case "consumedServiceInstance":
                return false;

            case "providedServiceInstance":
                return false;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Attribute name list, built on the first call to modelGetAttributeNames and shared by all
     * instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the interface type of the elements held by each reference.
     */
    public Class<?> modelGetReferenceType(String name) {

        switch(name) {
        
            case "consumedServiceInstance":
                return IConsumedServiceInstance.class;

            case "providedServiceInstance":
                return IProvidedServiceInstance.class;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Same names, in the same order, as the columns dbSave binds and dbLoad reads.
     */
    @Override
    public List<String> modelGetAttributeNames() {

        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
              "category",
              "uuid",
              "shortName"
            );

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns a list with zero or one value, and an invalid attribute gives an empty list rather
     * than null: with category unset, asking for "category" returns an empty list.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();

        switch(name) {

            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
                
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
                
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "  + name);
        }
        return results;        
    }

    /**
     * Values come in the fixed order category, uuid, shortName with invalid ones left out, so a
     * list position does not identify an attribute: with only uuid and shortName valid, the list
     * has two entries and uuid is first.
     */
    public List<Object> modelGetAttributes() {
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

    /**
     * value is cast to String, so any other type fails with a ClassCastException; shortName goes
     * through the overriding setShortName and its package rename.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            
            case "category":
                setCategory((String)value);
                break;
                
            case "uuid":
                setUuid((String)value);
                break;
                
            case "shortName":
                setShortName((String)value);
                break;
                
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "  + name);
        }
    }

    /**
     * value is ignored; the attribute is marked invalid, which dbSave then writes as NULL.
     */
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "  + name);
        }
    }

    /**
     * All three attributes hold a single value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category":
                return true;
            
            case "uuid":
                return true;
            
            case "shortName":
                return true;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "  + name);
        }
    }

    /**
     * All three attributes are strings.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            
            case "uuid":
                return String.class;
            
            case "shortName":
                return String.class;
            
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "  + name);
        }
    }

    /**
     * Only an AbstractVerifier runs checks: the superclass checks first, then the group-specific
     * check. A null verifier or one of another type adds a missing or incompatible verifier status
     * when status is not null, and nothing is checked.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyConsumedProvidedServiceInstanceGroup(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup"));
            }
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name, so all
     * groups share them.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConsumedProvidedServiceInstanceGroup");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConsumedProvidedServiceInstanceGroup", attributeName);
    }

    /**
     * Renames the group. Equal names, including both null, change nothing. Outside a load, a group
     * under an ARPackage first has the package record the rename and then takes the new name, both
     * while holding the package's lock; a parent of another type raises an invalid-type exception.
     * During a load or without a package the name is set directly. Example: renaming "A" to "B"
     * under package P calls P's rename with "B" before the field changes.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {

        if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
            if(!m_dbLoop) {
                IEntity parent = getARPackage();

                if(parent != null) {
                    if (parent instanceof ARPackage) {
                        synchronized (parent) {
                            ((ARPackage)parent).renameConsumedProvidedServiceInstanceGroup(this, shortName);
                            super.setShortName(shortName);
                        }
                        return;
                    }
                    else {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                    }
                }
            }
            super.setShortName(shortName);
        }
    }
}
