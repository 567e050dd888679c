/*
 * Maps one send point of a component's internal behaviour onto a row of the SWC_DataSendPoint
 * table. The row holds three string attributes (category, shortName, uuid), two required
 * references (a provided port and a data element) and an optional parent runnable. Static
 * class-load methods run a query, read each row's id and either reuse the object already in the
 * accessor's PersistentEntityCache or build one that fills itself through dbLoad. Reference
 * getters load lazily: the first call for an association fills it, with one joined query, on every
 * send point that query returns, then marks that association loaded in the cache. Reference
 * setters write the foreign-key column at once when this entity already has a row; otherwise
 * dbSave inserts the row first and then writes the references. All database work locks the
 * DatabaseAccessor, and the model* methods expose the same data through a generic interface keyed
 * by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * m_tresosDB and m_dbId come from the base class and tie an instance to one database row. dbSave
 * and dbDelete treat an id below zero as "no row yet", and dbDelete sets the id back to -1 once
 * the row is gone. TresosDBException is thrown from methods that declare no throws clause, so it
 * is unchecked and callers are never forced to catch it.
 */
public class DataSendPoint extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataSendPoint, IConstants, IModelElementNames {

    /**
     * Creates a DataSendPoint with an UUID but a not valid shortName.
     */
    protected DataSendPoint() {
        super();
        setUuid(UUID.randomUUID().toString());
    }


    /**
     * An empty name is rejected by Assert before anything is stored. The new instance has a random
     * UUID but no database; it gets one either by dbSave(tresosDB) or by taking it from a runnable
     * in nonRecursiveSetRunnableEntity.
     */
    public DataSendPoint(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * getClassType returns the public interface, while dbGetType returns this implementation
     * class. The entity cache is keyed by the implementation class, both in getEntity lookups and
     * in the isLoaded/setLoaded slots of the lazy reference loaders.
     */
    public Class<? extends IEntity> getClassType() {
        return IDataSendPoint.class;
    }

    public Class<?> dbGetType() {
        return (Class<?>)DataSendPoint.class;
    }

    /**
     * Reads the row with the given id at once, through dbLoad's own query. A negative id or a null
     * database makes dbLoad throw. This constructor does not add the object to the cache;
     * dbClassLoadCreateClassDataSendPoint does that right after construction.
     */
    @Deprecated
    public DataSendPoint(TresosDB tresosDB, long id) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    /**
     * Takes the attribute values from the caller's current row in result instead of querying
     * again. attributes must list the column names in select order, because dbLoad turns each
     * name's list position into a column index.
     */
    @Deprecated
    public DataSendPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }

    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged. For example, after dbDelete has already
        // set m_tresosDB to null, the later dbSetTresosDB(null) from nonRecursiveSetRunnableEntity
        // stops here and does not run the base logic again.
        if(m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Selects only the ids of all rows and passes no attribute list. Each send point not yet
     * cached therefore runs its own dbLoad query. The statement is built once and then reused
     * under its name from the accessor.
     */
    public static LinkedHashSet<IDataSendPoint> dbClassLoadDataSendPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are shared by name through the accessor. Each lookup creates the
        // statement only when the name is not registered yet, and later calls reuse it.
        PreparedStatement dbPrepStmt = accessor.getPreparedStatement("DataSendPoint_selectIds");
        if(dbPrepStmt == null)
            dbPrepStmt = accessor.createPreparedStatement("DataSendPoint_selectIds", 
                    accessor.createSelectIds("SWC_DataSendPoint", "ID", null, null));
        return dbClassLoadDataSendPoint(tresosDB, dbPrepStmt, null, recurse);
    }

    public static IDataSendPoint dbClassLoadDataSendPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the other loaders, this registers its statement under the name on every call
        // instead of looking it up first. The statement is bound to one id through parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DataSendPoint_selectClassById", 
                accessor.createSelectRowById("SWC_DataSendPoint", "ID", null, null));
        try {
            // A failure while binding the id is queued on the database as a select error and gives
            // null, so callers see a missing entity rather than an exception.
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDataSendPoint> res = dbClassLoadDataSendPoint(tresosDB, selectClassById, null, recurse);
        // The select for one id gives at most one distinct object, so the first element is the
        // result. An empty set, for example an id with no row, gives null.
        return (res != null && res.size() > 0) ? res.iterator().next() : null;
    }

    public static LinkedHashSet<IDataSendPoint> dbClassLoadDataSendPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDataSendPoint(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * The shared worker behind the set-returning loaders. When referingIds is given, every row
     * also adds a pair made of the id in the row's last column and the object built from that row.
     * The lazy loaders of other classes use these pairs to find which entity refers to which
     * object.
     */
    public static LinkedHashSet<IDataSendPoint> dbClassLoadDataSendPoint(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recursive, List<Pair<Long, IDataSendPoint>> referingIds) {
        LinkedHashSet<IDataSendPoint> classes = new LinkedHashSet<IDataSendPoint>();
        try {
            DatabaseAccessor da = tresosDB.getDatabaseAccessor();
            // All queries in this class lock the accessor, so a shared named statement and its
            // open result set are never used by two threads at the same time.
            synchronized (da) {
                ResultSet result = null;
                try {
                    result = da.executeQuery(stmt);
                }
               catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                // The referring id is read from the last column. For example, if the join returns
                // five columns, getLong(5) gives the referring id. When no pairs are wanted the
                // value -1 is never used.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    IDataSendPoint o = dbClassLoadCreateClassDataSendPoint(tresosDB, result, attributes);
                    // A null object means the row's id could not be read; that error has already
                    // been queued, and the row is skipped.
                    if(o == null)
                        continue;
                    // Because the cache maps each id to a single object, a row repeating an id
                    // adds nothing new to the set, but its pair is still appended to referingIds.
                    // Two referring rows for the same object therefore yield one set entry and two
                    // pairs.
                    classes.add(o);
                    if(referingIds != null)
                        referingIds.add(new Pair<Long, IDataSendPoint>(new Long(result.getLong(columns)), o));
                }
                // The result set is closed inside the lock and before the recursive loads below,
                // so those loads, which run queries of their own, never interleave with this open
                // result.
                result.close();
            }
            if(recursive) {
                // With recursive set, each loaded object fills its three references. Once an
                // association is marked loaded in the cache, later calls for it return without a
                // query.
                for(IDataSendPoint o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    public static LinkedHashMap<String, IDataSendPoint> dbClassLoadIdentifiableDataSendPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableDataSendPoint(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set loader, but keyed by short name. If two rows share a name, the later object
     * replaces the earlier value. LinkedHashMap keeps the key's first insertion position, so the
     * map order follows the first occurrence of each name.
     */
    public static LinkedHashMap<String, IDataSendPoint> dbClassLoadIdentifiableDataSendPoint(TresosDB tresosDB, PreparedStatement stmt, List<String> attributes, boolean recursive, List<Pair<Long, IDataSendPoint>> referingIds) {
        LinkedHashMap<String, IDataSendPoint> classes = new LinkedHashMap<String, IDataSendPoint>();
        try {
            DatabaseAccessor da = tresosDB.getDatabaseAccessor();
            synchronized (da) {
                ResultSet result = null;
                try {
                    result = da.executeQuery(stmt);
                }
               catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null)
                    return classes;
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    IDataSendPoint o = dbClassLoadCreateClassDataSendPoint(tresosDB, result, attributes);
                    if(o == null)
                        continue;
                    // A repeated short name overwrites the value but still records its own
                    // referingIds pair below, so the pairs can outnumber the map entries.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null)
                        referingIds.add(new Pair<Long, IDataSendPoint>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if(recursive) {
                for(IDataSendPoint o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Turns the row under the cursor into an object. It reuses the cached instance for that id, so
     * each database id maps to a single object per accessor.
     */
    private static IDataSendPoint dbClassLoadCreateClassDataSendPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // Column 1 of every result passed here holds the entity id; dbLoad relies on the same
            // layout when it offsets attribute columns.
            long id = result.getLong(1);
            DatabaseAccessor da = tresosDB.getDatabaseAccessor();
            IDataSendPoint o = (IDataSendPoint) da.getPersistentEntityCache().getEntity(DataSendPoint.class, id);
            if(o == null) {
                // Without an attribute list the object queries its own row; with one, it reads the
                // values from this same row.
                if(attributes == null)
                    o = new DataSendPoint(tresosDB, id);
                else
                    o = new DataSendPoint(tresosDB, id, result, attributes);
                // Caching right after construction makes later loads, including the lazy reference
                // loaders, find this instance instead of building a second object for the same id.
                da.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            // The error is queued and null is returned, which the callers treat as "skip this
            // row".
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own select for the three attributes of m_dbId.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw instead of queueing, because without an id or a database there is
        // nothing to query.
        if(m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if(m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        synchronized (dbAccessor) {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, both are replaced: a result
            // passed without a list is ignored and a fresh query is made.
            if(result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement dbGetIdentifiableAttribs = dbAccessor.getPreparedStatement("DataSendPoint_selectClassSingleAttributes");
                // The same three names are used as the select columns and as the attribute list,
                // so a name's list position matches its column position.
                String[] tmpAttributes = {"category", "shortName", "uuid"};
                try {
                    if(dbGetIdentifiableAttribs == null)
                        dbGetIdentifiableAttribs = dbAccessor.createPreparedStatement("DataSendPoint_selectClassSingleAttributes", 
                                dbAccessor.createSelectRowById("SWC_DataSendPoint", "ID", null, tmpAttributes));
                    attributes = Arrays.asList(tmpAttributes);
                    dbGetIdentifiableAttribs.setLong(1, m_dbId);
                    result = dbAccessor.executeQuery(dbGetIdentifiableAttribs);
                    // Returns false when no row has this id; the cursor must sit on the row before
                    // the values are read below.
                    if(result == null || !result.next())
                        return false;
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
                // While m_dbLoop is set, dbSave returns at once and setShortName skips the parent
                // rename, so applying loaded values neither writes back to the database nor
                // queries the parent association.
                m_dbLoop = true;
                int idx;
                // indexOf gives a 0-based position. Adding 1 makes it a 1-based JDBC column and
                // adding 1 more skips the id in column 1. So category (position 0) is column 2,
                // shortName column 3 and uuid column 4.
                idx = attributes.indexOf("category") + 2;
                // When the driver reports the column type as Types.NULL, the attribute is marked
                // invalid instead of being set to a value; dbSave writes invalid attributes back
                // as SQL NULL.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)				
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)				
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)				
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                // Only the result set opened here is closed. A caller's result set stays open,
                // because the caller is still stepping through it.
                if(ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } 
            finally {
                // Reset in finally, so a failed read does not leave the setters stuck in loading
                // mode.
                m_dbLoop = false;
            }
            // Reached only after a successful read; the error paths above return before
            // m_customAttributes is cleared.
            m_customAttributes = null;
            return true;
        }
    }

    public void dbLoadReferenced() throws TresosDBException {
        // Each association loads with recurse false, so this is cheap once all three slots are
        // marked loaded in the cache.
        dbLoadPPortPrototype(false);
        dbLoadDataElementPrototype(false);
        dbLoadRunnableEntity(false);
    }

    public void dbSave() throws TresosDBException {
        // Does nothing for an entity without a row. Otherwise it passes null so the entity keeps
        // its current database, which takes the update branch of the worker below. That branch
        // writes only the attribute columns, because the reference columns of a persistent entity
        // are written by their setters as they change.
        if(m_tresosDB == null || m_dbId < 0) return;
        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // On a new entity this inserts the row into tresosDB and then writes the references. On an
        // entity that already has a row, the worker returns without effect, because only the
        // references-only mask proceeds when a database is passed for a persistent entity.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit mask. Value 1 selects the row and value 2 the references, so 3 means both.
     * Exactly 2 saves only the reference columns and needs an existing row. Any call made while
     * dbLoad runs returns without effect.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if(m_dbLoop) return;
        // An entity with a row belongs to exactly one database; moving it is refused. An entity
        // without a row may be saved into any database.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // A mask without either bit, such as 0 or 4, is refused before anything is touched.
        if((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // With an explicit database and an existing row, every mask except references-only returns
        // here. The row and the database stay as they are.
        if(tresosDB != null && m_dbId >= 0) {
            if(refs != DB_SAVE_ASSOCIATIONS)
                return;
        }
        // With null the current database is used; otherwise the given one is adopted before
        // anything is written, so the error queue below reports to it.
        if(tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;
        IEntity parent = (IEntity)modelGetParent();
        // The parent is the runnable. It must belong to the same database, so the runnable has to
        // be saved before its send points.
        if(parent != null && parent.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened. Begin, commit and rollback here only
        // happen when this call opened the transaction itself.
        boolean hasTransaction = dbAccessor.hasTransaction();
        try {
            if(!hasTransaction) dbAccessor.beginTransaction();
            if(refs == DB_SAVE_ASSOCIATIONS) {
                // Writing only the references needs the row id as the key of the update, so an
                // entity without a row throws.
                if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
            }
            else {
                if(m_dbId < 0) { // not persistent => create
                    PreparedStatement insrstmt = dbAccessor.getPreparedStatement("DataSendPoint_insertSingleAttributes");
                    try {
                        if(insrstmt == null)
                            insrstmt = dbAccessor.createPreparedStatement("DataSendPoint_insertSingleAttributes", 
                                    dbAccessor.createInsertRow("SWC_DataSendPoint", null, new String[]{"category", "shortName", "uuid"}));
                        // Attributes that are invalid go in as SQL NULL. dbLoad maps such a column
                        // back to an invalid attribute.
                        if(isCategoryValid())
                            insrstmt.setString(1, getCategory());
                        else
                            insrstmt.setNull(1, Types.VARCHAR);
                        if(isShortNameValid())
                            insrstmt.setString(2, getShortName());
                        else
                            insrstmt.setNull(2, Types.VARCHAR);
                        if(isUuidValid())
                            insrstmt.setString(3, getUuid());
                        else
                            insrstmt.setNull(3, Types.VARCHAR);
                        // Any count other than one queues an error and returns before the commit,
                        // so the finally block rolls back a transaction opened here.
                        if(dbAccessor.executeUpdate(insrstmt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated id is fetched right after the insert and before the cache
                        // add below, because the cache files the entity under this id.
                        m_dbId = dbAccessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only after the row id exists, and inside the
                    // same transaction.
                    dbSaveCustomAttributes();

                    dbAccessor.getPersistentEntityCache().addEntity(this);
                    // Each reference writes its column only if it is set, not already written and
                    // points to an entity that has a row; otherwise dbSet* throws for a target
                    // without a row.
                    if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveRunnableEntity(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    PreparedStatement updtstmt = dbAccessor.getPreparedStatement("DataSendPoint_updateSingleAttributes");
                    try {
                        if(updtstmt == null)
                            updtstmt = dbAccessor.createPreparedStatement("DataSendPoint_updateSingleAttributes", 
                                    dbAccessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"category", "shortName", "uuid"}));
                        if(isCategoryValid())
                            updtstmt.setString(1, getCategory());
                        else
                            updtstmt.setNull(1, Types.VARCHAR);
                        if(isShortNameValid())
                            updtstmt.setString(2, getShortName());
                        else
                            updtstmt.setNull(2, Types.VARCHAR);
                        if(isUuidValid())
                            updtstmt.setString(3, getUuid());
                        else
                            updtstmt.setNull(3, Types.VARCHAR);
                        // Parameters 1 to 3 are the attribute columns, as in the insert. Parameter
                        // 4 is the id in the WHERE clause.
                        updtstmt.setLong(4, m_dbId);
                        // An update that touches anything but exactly one row, for example a row
                        // deleted elsewhere, queues an error and skips the commit.
                        if(dbAccessor.executeUpdate(updtstmt) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_DataSendPoint"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Reached only when every step succeeded; the early returns above skip it and leave
            // the rollback to the finally block.
            if(!hasTransaction) dbAccessor.commitTransaction();
        }
        catch (SQLException e) {
            // SQL failures are queued rather than thrown; the finally block below still rolls back
            // a transaction opened here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            // If this call opened a transaction and it is still open, something failed before the
            // commit, so it is rolled back.
            if(!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
        }
    }

    public void dbDelete() throws TresosDBException {
        // An entity without a row has nothing to delete, so repeated calls are harmless.
        if(!dbIsPersistent()) return;
        // Clearing the port and data-element references writes NULL into their columns while the
        // row still exists.
        unsetAllPPortPrototype();
        unsetAllDataElementPrototype();
        // With a parent set, this goes through nonRecursiveSetRunnableEntity to
        // dbUnsetRunnableEntity, which calls dbDelete again and removes the row; the outer call
        // then stops at the next check.
        unsetAllRunnableEntity();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) return;
        // Custom attributes are removed before the row that they belong to.
        dbDeleteCustomAttributes();
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = dbAccessor.hasTransaction();
        try {
            if(!hasTransaction) dbAccessor.beginTransaction();
            try {

                PreparedStatement removeSingleAttributes = dbAccessor.getPreparedStatement("DataSendPoint_removeSingleAttributes");
                if(removeSingleAttributes == null)
                    removeSingleAttributes = dbAccessor.createPreparedStatement("DataSendPoint_removeSingleAttributes", 
                            dbAccessor.deleteRowById("SWC_DataSendPoint", "ID"));

                removeSingleAttributes.setLong(1, m_dbId);
                dbAccessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                // A failed delete is queued, but the commit below still runs, so other work in an
                // outer transaction is kept.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) dbAccessor.commitTransaction();
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if(!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
        }
        // Removing the object from the cache and resetting the database and id makes
        // dbIsPersistent false. The object can then be saved again as a new row.
        dbAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        // The factory is shared, and its model type selects the custom attribute definitions
        // further down.
        return TresosDBFactory.getInstance();
    }
    // m_pPortPrototype : SWC_PortPrototype (DataSendPoint_PPortPrototype_ID)
    private IPPortPrototype m_pPortPrototype = null;

    /**
     * Sets the Role of a port for accessing a port interface in the context of the component..
     * @param pPortPrototype reference to pPortPrototype
     * @see IDataSendPoint
     */
    protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
        setPPortPrototype(pPortPrototype);
    }

    /**
     * Gets the Role of a port for accessing a port interface in the context of the component..
     * @return reference to pPortPrototype
     * @see IDataSendPoint
     */
    protected PPortPrototype getPPortPrototype_() {
        // Unlike the public getter, this casts to the implementation class; a port of another
        // IPPortPrototype implementation would throw ClassCastException here.
        dbLoadPPortPrototype(false);
        checkPPortPrototype();
        return (PPortPrototype)m_pPortPrototype;
    }

    /**
     * Sets the Role of a port for accessing a port interface in the context of the component.
     * @param pPortPrototype reference to pPortPrototype
     * @see IDataSendPoint
     */
    public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
        // Loads first so the comparison uses the value stored in the database, not a stale null.
        // Setting the same object again writes nothing.
        dbLoadPPortPrototype(false);
        if(m_pPortPrototype == pPortPrototype) return;
        // Checked before anything changes, so a refused port leaves the old reference and its
        // column untouched.
        checkSetPPortPrototype(pPortPrototype);
        if(m_pPortPrototype != null) {
            // Unsetting the old port first clears m_dbIsSetPPortPrototype, so dbSetPPortPrototype
            // for the new port is not skipped by the flag.
            dbUnsetPPortPrototype(m_pPortPrototype);
        }
        m_pPortPrototype = pPortPrototype;
        if(m_pPortPrototype != null) {
            // For an entity without a row nothing is written here; dbSave writes the column later
            // through dbSavePPortPrototype.
            dbSetPPortPrototype(m_pPortPrototype);
        }
    }
    private void checkSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
        if(pPortPrototype == null) return;
        // Only two different databases are refused. If either side has no database yet, the
        // reference is allowed, and the database check happens again when the column is written.
        if(dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != pPortPrototype.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    protected void unsetAllPPortPrototype() throws TresosDBException {
        setPPortPrototype((PPortPrototype)null);
    }
    /**
     * Gets the Role of a port for accessing a port interface in the context of the component.
     * @return reference to pPortPrototype
     * @see IDataSendPoint
     */
    public IPPortPrototype getPPortPrototype() throws TresosDBException {
        dbLoadPPortPrototype(false);
        // A reference to a port that no longer has a row is cleared before it is returned.
        checkPPortPrototype();
        return m_pPortPrototype;
    }
    /**
     * Checks if the Role of a port for accessing a port interface in the context of the component is valid 
     * @return wether Role of a port for accessing a port interface in the context of the component is valid 
     * @see IDataSendPoint
     */
    public boolean isPPortPrototypeValid() throws TresosDBException {
        dbLoadPPortPrototype(false);
        checkPPortPrototype();
        // A cleared dangling reference counts as invalid. Because isPPortPrototypeOptional is
        // false, an invalid port marks a required reference as missing.
        return m_pPortPrototype != null;
    }
    /**
     * Checks if the Role of a port for accessing a port interface in the context of the component is optional 
     * @return wether Role of a port for accessing a port interface in the context of the component is optional 
     * @see IDataSendPoint
     */
    public boolean isPPortPrototypeOptional() {
        return false;
    }
    private void checkPPortPrototype() throws TresosDBException {
        // When this entity has a row but the port lost its row, for example after the port was
        // deleted, the reference is dropped through the setter, which also writes NULL to the
        // column.
        if(dbIsPersistent() && m_pPortPrototype != null && !m_pPortPrototype.dbIsPersistent()) setPPortPrototype((PPortPrototype)null);
    }

    private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
        dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
    }
    /**
     * True while the column holds the current reference. It is set after a successful write or a
     * load, and it stops repeated writes of the same value.
     */
    private boolean m_dbIsSetPPortPrototype = false;
    private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref) throws TresosDBException {
        // Without a row there is nothing to update, so the reference stays in memory only.
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A foreign key can only hold the id of a saved row, so a port without a row
                // throws. This check runs before the flag test, so it applies even when the column
                // is already written.
                if(!pPortPrototype.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataSendPoint", "pPortPrototype",
                            getNearestIdentifiableAsPath(), IPPortPrototype.class.getSimpleName()));
                if(m_dbIsSetPPortPrototype) return;
                long id = pPortPrototype.dbGetId();
                PreparedStatement dbPrepStmt = accessor.getPreparedStatement("DataSendPoint_dbSetPPortPrototype");
                try {
                    if(dbPrepStmt == null)
                        dbPrepStmt = accessor.createPreparedStatement("DataSendPoint_dbSetPPortPrototype", 
                                accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"DataSendPoint_PPortPrototype_ID"}));
                    // Parameter 1 is the new column value and parameter 2 the id of this row in
                    // the WHERE clause.
                    dbPrepStmt.setLong(1, id);
                    dbPrepStmt.setLong(2, m_dbId);
                    dbExecuteUpdate(dbPrepStmt);
                    // Set only after the update returned; on a failure the flag stays false, so
                    // the next save tries the write again.
                    m_dbIsSetPPortPrototype = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype) {
        // The NULL write is made only when the column is known to hold a value; otherwise only the
        // flag is reset below.
        if(dbIsPersistent() && m_dbIsSetPPortPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement dbPrepStmt = accessor.getPreparedStatement("DataSendPoint_dbSetPPortPrototype");
                try {
                    if(dbPrepStmt == null)
                        dbPrepStmt = accessor.createPreparedStatement("DataSendPoint_dbSetPPortPrototype", 
                                accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"DataSendPoint_PPortPrototype_ID"}));
                    // Writing NULL removes the foreign key while keeping the row.
                    dbPrepStmt.setNull(1, Types.INTEGER);
                    dbPrepStmt.setLong(2, m_dbId);
                    dbExecuteUpdate(dbPrepStmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Reset even for an entity without a row, so a later dbSetPPortPrototype is not skipped.
        m_dbIsSetPPortPrototype = false;
    }

    /**
     * Fills the port reference of every send point that has one, using a single joined query. It
     * runs only for an entity with a row.
     */
    protected void dbLoadPPortPrototype(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 0 of this class's loaded flags stands for the port association. Once set,
                // calls with recurse false return here.
                if(!recurse && cache.isLoaded(dbGetType(), 0)) return;
                // These attributes are selected with each port row, so the ports are built from
                // the join result without one query each.
                List<String> dbLoadAttributesPPortPrototype = Arrays.asList(new String[]{"category", "shortName", "uuid"});
                PreparedStatement dbGetEntities = accessor.getPreparedStatement("DataSendPoint_dbLoadPPortPrototype");
                try {
                    if(dbGetEntities == null)
                        dbGetEntities = accessor.createPreparedStatement("DataSendPoint_dbLoadPPortPrototype", 
                                accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_DataSendPoint", 
                                        "ID", "DataSendPoint_PPortPrototype_ID", 
                                        dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
                    List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>(); 
                    // Builds or reuses the port objects and collects a pair of (referring send
                    // point id, port) for every joined row.
                    PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, dbGetEntities, dbLoadAttributesPPortPrototype, recurse, referencedIds);
                    // This instance is cleared first, so if the join has no row for it, its
                    // reference stays null instead of keeping a stale value.
                    m_pPortPrototype = null;
                    boolean isDbClassLoadDataSendPoint = false;
                    for(Pair<Long, IPPortPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataSendPoint other = (IDataSendPoint)cache.getEntity(dbGetType(), id);
                        // A referring id missing from the cache makes all send points load once,
                        // without recursion; the flag keeps that bulk load to a single run per
                        // call.
                        if(other == null && !isDbClassLoadDataSendPoint)  {
                            DataSendPoint.dbClassLoadDataSendPoint(m_tresosDB, false);
                            isDbClassLoadDataSendPoint = true;
                            other = (IDataSendPoint)cache.getEntity(dbGetType(), id);
                        }
                        // Ids that are still not found give null and are skipped. Found send
                        // points get the port and the flag, since their column is known to hold
                        // it.
                        if(other instanceof DataSendPoint) {
                            ((DataSendPoint)other).m_pPortPrototype = (IPPortPrototype)referencedId.getLast();
                            ((DataSendPoint)other).m_dbIsSetPPortPrototype = true;
                        }
                    }
                    // Marked loaded even when no send point refers to a port, so the empty result
                    // is not queried again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e) {
                    // Select errors are queued and the slot stays unloaded, so the next call
                    // retries the join.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return;
                }			
            }			
        }
    }

    /**
     * Used by dbSave after an insert. It writes the column only for a set port whose column is not
     * yet written.
     */
    protected void dbSavePPortPrototype(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_pPortPrototype != null) {
            dbSetPPortPrototype(m_pPortPrototype, ref);
        }				
    }

    // m_dataElementPrototype : SWC_DataElementPrototype (DataSendPoint_DataElementPrototype_ID)
    private IDataElementPrototype m_dataElementPrototype = null;

    /**
     * Reference to the dataElement prototype that can be sent through a send point. 
     * Note: One dataElement prototype can be sent by several send points, but one send point can only handle one data element prototype.
     * @param dataElementPrototype reference to dataElementPrototype
     * @see IDataSendPoint
     */
    protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype) {
        setDataElementPrototype(dataElementPrototype);
    }

    /**
     * Reference to the dataElement prototype that can be sent through a send point. 
     * Note: One dataElement prototype can be sent by several send points, but one send point can only handle one data element prototype.
     * @return reference to dataElementPrototype
     * @see IDataSendPoint
     */
    protected DataElementPrototype getDataElementPrototype_() {
        // Casts to the implementation class, like getPPortPrototype_.
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        return (DataElementPrototype)m_dataElementPrototype;
    }

    /**
     * Reference to the dataElement prototype that can be sent through a send point. 
     * Note: One dataElement prototype can be sent by several send points, but one send point can only handle one data element prototype.
     * @param dataElementPrototype reference to dataElementPrototype
     * @see IDataSendPoint
     */
    public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        // Loads first, like the port setter, so the comparison sees the stored value; the same
        // object again gives no write.
        dbLoadDataElementPrototype(false);
        if(m_dataElementPrototype == dataElementPrototype) return;
        checkSetDataElementPrototype(dataElementPrototype);
        if(m_dataElementPrototype != null) {
            // Unsetting first resets m_dbIsSetDataElementPrototype, so the write for the new
            // element below is not skipped.
            dbUnsetDataElementPrototype(m_dataElementPrototype);
        }
        m_dataElementPrototype = dataElementPrototype;
        if(m_dataElementPrototype != null) {
            dbSetDataElementPrototype(m_dataElementPrototype);
        }
    }
    private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        if(dataElementPrototype == null) return;
        // Only references across two different databases are refused; an unsaved element passes
        // and is checked again when its column is written.
        if(dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
    protected void unsetAllDataElementPrototype() throws TresosDBException {
        setDataElementPrototype((DataElementPrototype)null);
    }
    /**
     * Reference to the dataElement prototype that can be sent through a send point. 
     * Note: One dataElement prototype can be sent by several send points, but one send point can only handle one data element prototype.
     * @return reference to dataElementPrototype
     * @see IDataSendPoint
     */
    public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        return m_dataElementPrototype;
    }
    /**
     * Reference to the dataElement prototype that can be sent through a send point. 
     * Note: One dataElement prototype can be sent by several send points, but one send point can only handle one data element prototype.
     * @return wether dataElementPrototype is valid 
     * @see IDataSendPoint
     */
    public boolean isDataElementPrototypeValid() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        // A data element that lost its row is dropped by the check before this test, so it reports
        // invalid. Since the reference is not optional, invalid means missing.
        return m_dataElementPrototype != null;
    }
    /**
     * Reference to the dataElement prototype that can be sent through a send point. 
     * Note: One dataElement prototype can be sent by several send points, but one send point can only handle one data element prototype.
     * @return wether dataElementPrototype is optional 
     * @see IDataSendPoint
     */
    public boolean isDataElementPrototypeOptional() {
        return false;
    }
    private void checkDataElementPrototype() throws TresosDBException {
        // Clears a reference whose target lost its row and writes NULL to the column through the
        // setter.
        if(dbIsPersistent() && m_dataElementPrototype != null && !m_dataElementPrototype.dbIsPersistent()) setDataElementPrototype((DataElementPrototype)null);
    }

    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
    }
    /**
     * True while DataSendPoint_DataElementPrototype_ID holds the current reference; it avoids
     * writing the same id twice.
     */
    private boolean m_dbIsSetDataElementPrototype = false;
    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // The element must already have a row, because its id becomes the column value.
                if(!dataElementPrototype.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataSendPoint", "dataElementPrototype",
                            getNearestIdentifiableAsPath(), IDataElementPrototype.class.getSimpleName()));
                if(m_dbIsSetDataElementPrototype) return;
                long id = dataElementPrototype.dbGetId();
                PreparedStatement dbPrepStmt = accessor.getPreparedStatement("DataSendPoint_dbSetDataElementPrototype");
                try {
                    if(dbPrepStmt == null)
                        dbPrepStmt = accessor.createPreparedStatement("DataSendPoint_dbSetDataElementPrototype", 
                                accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"DataSendPoint_DataElementPrototype_ID"}));
                    dbPrepStmt.setLong(1, id);
                    dbPrepStmt.setLong(2, m_dbId);
                    dbExecuteUpdate(dbPrepStmt);
                    // Set only after a successful update, so a failed write is tried again by the
                    // next save.
                    m_dbIsSetDataElementPrototype = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
        if(dbIsPersistent() && m_dbIsSetDataElementPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement dbPrepStmt = accessor.getPreparedStatement("DataSendPoint_dbSetDataElementPrototype");
                try {
                    if(dbPrepStmt == null)
                        dbPrepStmt = accessor.createPreparedStatement("DataSendPoint_dbSetDataElementPrototype", 
                                accessor.createUpdateRow("SWC_DataSendPoint", "ID", null, new String[]{"DataSendPoint_DataElementPrototype_ID"}));
                    // Writes NULL into the column only when it is known to hold a value; the flag
                    // is reset either way.
                    dbPrepStmt.setNull(1, Types.INTEGER);
                    dbPrepStmt.setLong(2, m_dbId);
                    dbExecuteUpdate(dbPrepStmt);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDataElementPrototype = false;
    }

    /**
     * Fills the data-element reference for all send points that have one, with a single join and
     * the same id-pair method as the port loader.
     */
    protected void dbLoadDataElementPrototype(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 1 stands for the data-element association; it is independent of the port
                // slot 0 and the runnable slot 2.
                if(!recurse && cache.isLoaded(dbGetType(), 1)) return;
                // The isQueued column is selected as well, so the data-element objects are fully
                // built from the join rows.
                List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[]{"category", "shortName", "uuid", "isQueued"});
                PreparedStatement dbGetEntities = accessor.getPreparedStatement("DataSendPoint_dbLoadDataElementPrototype");
                try {
                    if(dbGetEntities == null)
                        dbGetEntities = accessor.createPreparedStatement("DataSendPoint_dbLoadDataElementPrototype", 
                                accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_DataSendPoint", 
                                        "ID", "DataSendPoint_DataElementPrototype_ID", 
                                        dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()])));
                    List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>(); 
                    DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, dbGetEntities, dbLoadAttributesDataElementPrototype, recurse, referencedIds);
                    // Cleared so that a send point with no joined row ends up with null rather
                    // than an older value.
                    m_dataElementPrototype = null;
                    boolean isDbClassLoadDataSendPoint = false;
                    for(Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataSendPoint other = (IDataSendPoint)cache.getEntity(dbGetType(), id);
                        // A referring id not yet cached triggers one bulk load of all send points,
                        // after which the lookup is tried once more.
                        if(other == null && !isDbClassLoadDataSendPoint)  {
                            DataSendPoint.dbClassLoadDataSendPoint(m_tresosDB, false);
                            isDbClassLoadDataSendPoint = true;
                            other = (IDataSendPoint)cache.getEntity(dbGetType(), id);
                        }
                        if(other instanceof DataSendPoint) {
                            ((DataSendPoint)other).m_dataElementPrototype = (IDataElementPrototype)referencedId.getLast();
                            ((DataSendPoint)other).m_dbIsSetDataElementPrototype = true;
                        }
                    }
                    // Marked loaded even for an empty join, so the query is not repeated for send
                    // points without a data element.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return;
                }			
            }			
        }
    }

    /**
     * Writes the data-element column after an insert, only for a set element whose column is not
     * yet written.
     */
    protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
        if(dbIsPersistent() && m_dataElementPrototype != null) {
            dbSetDataElementPrototype(m_dataElementPrototype, ref);
        }				
    }

    // runnableEntity : SWC_DataSendPoint (RunnableEntity_DataSendPoint_ID)
    private IRunnableEntity m_runnableEntity = null;

    protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
        setRunnableEntity(runnableEntity);
    }

    protected RunnableEntity getRunnableEntity_() {
        // Unlike the reference getters, no persistence check follows the load, so the loaded
        // runnable is returned as it is.
        dbLoadRunnableEntity(false);
        return (RunnableEntity)m_runnableEntity;
    }

    public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        // Loads first so a runnable stored in the database is compared and, if replaced, detached
        // from properly.
        dbLoadRunnableEntity(false);
        if(m_runnableEntity == runnableEntity) return;
        // Checks the database rules before nonRecursiveSetRunnableEntity changes both sides of the
        // link.
        checkSetRunnableEntity(runnableEntity);
        nonRecursiveSetRunnableEntity(runnableEntity);
    }

    /**
     * Does the relinking without checkSetRunnableEntity. It calls only the non-recursive add and
     * remove methods of RunnableEntity, so the runnable's send-point list and this field are each
     * changed once.
     */
    public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        dbLoadRunnableEntity(false);
        if(m_runnableEntity == runnableEntity) return;
        IRunnableEntity old = m_runnableEntity;
        // The old runnable drops this send point from its list before the field changes.
        if(old instanceof RunnableEntity) {
            ((RunnableEntity)old).nonRecursiveRemoveDataSendPoint(this);
        }
        // Detaching from a runnable deletes the row through dbUnsetRunnableEntity and then
        // releases the database. A send point without a parent does not stay in the database.
        if(runnableEntity == null) {
            // The field is cleared before the delete, so the nested dbDelete, which unsets the
            // parent again, finds nothing left to unset.
            m_runnableEntity = null;
            dbUnsetRunnableEntity(old);
            dbSetTresosDB(null);
        }
        m_runnableEntity = runnableEntity;
        if(m_runnableEntity != null) {
            if(m_runnableEntity instanceof RunnableEntity) {
                ((RunnableEntity)m_runnableEntity).nonRecursiveAddDataSendPoint(this);
            }
            // Attaching to a runnable takes its database, so the send point joins whatever
            // database the parent belongs to.
            dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
            dbSetRunnableEntity(m_runnableEntity);
        }
    }

    private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        if(runnableEntity == null) return;
        // A send point that already has a database but no parent cannot be given a runnable; only
        // unsaved ones or those that already have a parent can.
        if(dbGetTresosDB() != null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if(dbGetTresosDB() != null && runnableEntity.dbGetTresosDB() != null && dbGetTresosDB() != runnableEntity.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllRunnableEntity() throws TresosDBException {
        // Goes through the checked setter; with a parent set, this ends in dbDelete.
        setRunnableEntity((RunnableEntity)null);
    }
    public IRunnableEntity getRunnableEntity() throws TresosDBException {
        dbLoadRunnableEntity(false);
        return m_runnableEntity;
    }
    public boolean isRunnableEntityValid() throws TresosDBException {
        // Loads the parent through getRunnableEntity, so the answer reflects the database.
        return getRunnableEntity() != null;
    }
    public boolean isRunnableEntityOptional() {
        // A send point may exist without a runnable, unlike its two references.
        return true;
    }

    private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
        dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
    }
    private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
    }
    private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
        // Losing the parent means deleting this row, together with its custom attributes and
        // reference columns.
        dbDelete();
    }

    /**
     * Loads the parent runnable of every send point found by one join on
     * RunnableEntity_DataSendPoint_ID, using slot 2.
     */
    protected void dbLoadRunnableEntity(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if(!recurse && cache.isLoaded(dbGetType(), 2)) return;
                // The executable-entity attributes selected here let RunnableEntity objects be
                // built straight from the join rows.
                List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[]{"category", "shortName", "uuid", "symbol", "canBeInvokedConcurrently", "minimumStartInterval"});
                PreparedStatement dbGetEntities = accessor.getPreparedStatement("DataSendPoint_dbLoadRunnableEntity");
                try {
                    if(dbGetEntities == null)
                        dbGetEntities = accessor.createPreparedStatement("DataSendPoint_dbLoadRunnableEntity", 
                                accessor.createSelectIdsFromJoin("CMN_ExecutableEntity", "ID", "ExecutableEntity_Type", "SWC_DataSendPoint", 
                                        "ID", "RunnableEntity_DataSendPoint_ID", 
                                        dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])));
                    List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>(); 
                    RunnableEntity.dbClassLoadRunnableEntity(m_tresosDB, dbGetEntities, dbLoadAttributesRunnableEntity, recurse, referencedIds);
                    // Cleared first so a send point without a joined runnable ends with no parent.
                    m_runnableEntity = null;
                    boolean isDbClassLoadDataSendPoint = false;
                    for(Pair<Long, IRunnableEntity> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataSendPoint other = (IDataSendPoint)cache.getEntity(dbGetType(), id);
                        // A referring id not in the cache makes all send points load once, and the
                        // lookup is then tried again.
                        if(other == null && !isDbClassLoadDataSendPoint)  {
                            DataSendPoint.dbClassLoadDataSendPoint(m_tresosDB, false);
                            isDbClassLoadDataSendPoint = true;
                            other = (IDataSendPoint)cache.getEntity(dbGetType(), id);
                        }
                        // No written flag is kept for this association; only the in-memory parent
                        // is set.
                        if(other instanceof DataSendPoint) {
                            ((DataSendPoint)other).m_runnableEntity = (IRunnableEntity)referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                    // Cleared after the parent links were refreshed, so later short-name lookups
                    // use the loaded parents.
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    // Unlike the other two loaders, a failure here is queued as an update error,
                    // not a select error.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }			
            }			
        }
    }

    protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
        // Called by dbSave after an insert whenever a parent is set.
        if(dbIsPersistent() && m_runnableEntity != null) {
            dbSetRunnableEntity(m_runnableEntity, ref);
        }				
    }

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists four container types, while modelGetParent below reports only the runnable as a
        // parent.
        return Arrays.asList((Class<? extends IEntity>[])new Class[]{IARPackage.class, IAUTOSAR.class, IInternalBehavior.class, IRunnableEntity.class});
    }

    public IClassEntity modelGetParent() {
        // Reading the parent may trigger dbLoadRunnableEntity, so this can query the database on
        // first use.
        IClassEntity parent = (IClassEntity)getRunnableEntity();
        if(parent != null) return parent;
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // The protected constructor gives the copy a new random UUID and no short name, so a
        // generic copy starts as a distinct entity.
        return new DataSendPoint();
    }

    public String modelGetName(IClassEntity entity) {
        // Gives null for any entity, since a send point has no named children.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // Has no children, so every child-name method below throws for any name.
        return false;
    }

    public List<String> modelGetChildNames() {
        // An immutable empty list; the child lists below are new mutable lists each call, so
        // callers may change those freely.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child) {
        // Every name reaches the default branch. A null name throws NullPointerException from the
        // string switch before that.
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Built on the first call to modelGetReferenceNames and then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    public List<String> modelGetReferenceNames() {
        if(s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[]{"pPortPrototype", "dataElementPrototype"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Each getter runs the lazy load and the check for a target without a row, so a reference
        // to a deleted port or element is left out and also cleared.
        if(getPPortPrototype() != null) results.add((IClassEntity)getPPortPrototype());
        if(getDataElementPrototype() != null) results.add((IClassEntity)getDataElementPrototype());
        return results;
    }

    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
        case "pPortPrototype":
            if(getPPortPrototype() != null) results.add((IClassEntity)getPPortPrototype());
            break;
        case "dataElementPrototype":
            if(getDataElementPrototype() != null) results.add((IClassEntity)getDataElementPrototype());
            break;
        default:
            // Only the two names from modelGetReferenceNames are accepted; any other name throws.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        case "pPortPrototype":
            // Neither reference can be split across files, and both below count as AUTOSAR
            // references.
            return false;
        case "dataElementPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        case "pPortPrototype":
            return true;
        case "dataElementPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        case "pPortPrototype":
            return false;
        case "dataElementPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
        case "pPortPrototype":
            // Both references are single-valued, so there is no order to sort and both names
            // throw, just like unknown names.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
        case "dataElementPrototype":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference "+name+" is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        case "pPortPrototype":
            // The type check comes first. Because both references are single-valued, adding one
            // replaces the current target through the setter, including its column write.
            if(!(ref instanceof IPPortPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPPortPrototype.class.getSimpleName());
            setPPortPrototype((IPPortPrototype)ref);
            break;
        case "dataElementPrototype":
            if(!(ref instanceof IDataElementPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataElementPrototype.class.getSimpleName());
            setDataElementPrototype((IDataElementPrototype)ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        case "pPortPrototype":
            if(!(ref instanceof IPPortPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IPPortPrototype.class.getSimpleName());
            // ref is only type-checked; the current port is cleared whether or not it is the same
            // object as ref.
            setPPortPrototype(null);
            break;
        case "dataElementPrototype":
            if(!(ref instanceof IDataElementPrototype))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IDataElementPrototype.class.getSimpleName());
            // As above, the current element is cleared no matter which element ref is.
            setDataElementPrototype(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        case "pPortPrototype":
            return true;
        case "dataElementPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        case "pPortPrototype":
            return IPPortPrototype.class;
        case "dataElementPrototype":
            return IDataElementPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null) {
            // The same three attributes that dbLoad and dbSave map to columns, in the same order.
            List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "shortName", "uuid"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // An invalid attribute gives an empty list rather than a null entry, which keeps "not set"
        // apart from a value.
        switch(name) {
        case "category":
            if(isCategoryValid())
                results.add(getCategory());
            break;
        case "shortName":
            if(isShortNameValid())
                results.add(getShortName());
            break;
        case "uuid":
            if(isUuidValid())
                results.add(getUuid());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }

        return results;
    }
    
    public List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so the list can hold zero to three values, and the
        // position of a value does not identify its attribute.
        List<Object> results = new LinkedList<Object>();
        if(isCategoryValid())
                results.add(getCategory());
        if(isShortNameValid())
                results.add(getShortName());
        if(isUuidValid())
                results.add(getUuid());
        return results;
    }

    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        case "category":
                // value is cast to String, so a value of another type throws ClassCastException.
                // shortName goes through the overridden setter and so renames within the parent.
                setCategory((String)value);
            break;
        case "shortName":
                setShortName((String)value);
            break;
        case "uuid":
                setUuid((String)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        case "category":
                // value is ignored; removing any value of an attribute marks the whole attribute
                // invalid.
                setCategoryInvalid();
            break;
        case "shortName":
                setShortNameInvalid();
            break;
        case "uuid":
                setUuidInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        case "category":
            return true;
        case "shortName":
            return true;
        case "uuid":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        case "category":
            // All three attributes are single-valued strings, as shown by the cases above.
            return String.class;
        case "shortName":
            return String.class;
        case "uuid":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * An AbstractVerifier runs the inherited checks and then the DataSendPoint checks. A null
     * verifier is reported as missing and any other type as incompatible. With a null status,
     * nothing is reported.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if(verifier instanceof AbstractVerifier) {
            // The verifier gets this entity with the caller's status; a null status is passed on
            // as it is.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDataSendPoint(this, status);
        }
        else if (verifier == null)
        {
            if(status != null){
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint"));
            }
            return;
        }
        else if(status != null){
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint"));
        }
    }

    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name "DataSendPoint".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                dbGetFactory().getModelType(), "DataSendPoint");
    }    

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataSendPoint", attributeName);
    }
    
    public void setShortName(String shortName) throws TresosDBException {
    	// The identity test also covers both names being null; the equals test covers equal
    	// strings held in different objects. Either way nothing changes.
    	if(m_shortName == shortName) return;
    	if(m_shortName != null && m_shortName.equals(shortName)) return;
        // Outside loading, a parent is asked to rename this send point first, so the parent's
        // names stay in step with this one; while dbLoad runs, the name is set directly, without
        // reading the parent.
        if(!m_dbLoop) {
	        IEntity parent = getRunnableEntity();
	        if(parent != null) {
	            // A parent of another IRunnableEntity implementation cannot do the rename, so it
	            // is refused with an exception.
	            if(!(parent instanceof RunnableEntity))
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+RunnableEntity.class.getSimpleName());
	            // Holding the parent's lock while the parent renames this send point and the base
	            // setter stores the name keeps the two changes together for other threads that
	            // lock the parent.
	            synchronized (parent) {
	                ((RunnableEntity)parent).renameDataSendPoint(this, shortName);
	                super.setShortName(shortName);
	            }
	        }
	        else
		        super.setShortName(shortName);
        }
        else
       super.setShortName(shortName);
    }

}
