/*
 * Persists and navigates one consistency-needs model element: it holds four named child
 * collections of data prototype groups and runnable entity groups, plus one parent component type,
 * and mirrors them into SQL tables through a shared DatabaseAccessor. Static dbClassLoad methods
 * turn query rows into instances and reuse the accessor's PersistentEntityCache, so a database id
 * already in the cache yields the cached object. dbLoad fills the three string attributes. Each
 * child collection and the parent are loaded lazily: the first access runs one query over the
 * whole table, hands the rows to every cached instance and marks a per-class slot (0 to 4) as
 * loaded. Saving inserts or updates the attribute row and then writes each child's foreign key
 * column, inside a transaction that is opened only when the caller has none.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Combines three roles on one object: a persistent entity with an id and a TresosDB, a node in the
 * model tree with named child roles, and the public IConsistencyNeeds API. State shared across
 * methods is m_tresosDB and m_dbId from the base class, the m_dbLoop guard, the four child maps
 * with their m_dbIsSet companion sets, and the parent field.
 */
public class ConsistencyNeeds extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IConsistencyNeeds, IConstants, IModelElementNames {

    /**
     * Used by newInstance for generic creation; the instance starts with a fresh random UUID, no
     * short name, no TresosDB and no database id, so it is not persistent until it is saved.
     */
    protected ConsistencyNeeds() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * An empty or missing short name fails the assertion before any state is set; the UUID is
     * random, so two entities built with the same short name still differ in uuid.
     */
    public ConsistencyNeeds(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The API interface is reported here for callers that work with IEntity types. dbGetType below
     * returns the concrete class instead, and that concrete class is the key used for
     * PersistentEntityCache lookups and for the isLoaded/setLoaded slots.
     */
    @Override
    public Class <? extends IEntity> getClassType() {
        return IConsistencyNeeds.class;
    }

    /**
     * Every cache call in this class passes dbGetType(), so ConsistencyNeeds.class is the key
     * under which instances and the loaded flags for slots 0 to 4 are stored.
     */
    @Override
    public Class <?> dbGetType() {
        return ConsistencyNeeds.class;
    }

    /**
     * Create a ConsistencyNeeds wrapper for an existing entry in the database.
     * This constructor is used by the persistence layer.
     */
    @Deprecated
    public ConsistencyNeeds(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // dbLoad with no row runs its own single-row query for this id. It throws if the id is
        // negative or the TresosDB is null, and returns false without throwing when the row is
        // missing.
        dbLoad();
    }

    @Deprecated
    public ConsistencyNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Reads category, uuid and shortName from the row the cursor is on now, at the column
        // positions given by the attributes list, so the caller must not advance the ResultSet
        // before this returns.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // The identity check ends the recursion: children are only revisited when the database
        // really changes, so calling this twice with the same TresosDB is cheap.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);

        // The new TresosDB is pushed down to every child already held in the four maps. Maps that
        // were never loaded (still null) are skipped, so unloaded children keep whatever database
        // they had.
        if (m_dpgDoesNotRequireCoherencys != null)
            for (IDataPrototypeGroup child : m_dpgDoesNotRequireCoherencys.values())
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);

        if (m_regDoesNotRequireStabilitys != null)
            for (IRunnableEntityGroup child : m_regDoesNotRequireStabilitys.values())
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);

        if (m_dpgRequiresCoherencys != null)
            for (IDataPrototypeGroup child : m_dpgRequiresCoherencys.values())
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);

        if (m_regRequiresStabilitys != null)
            for (IRunnableEntityGroup child : m_regRequiresStabilitys.values())
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of SWC2_ConsistencyNeeds. The association loaders below call this with
     * recurse false when a referring id is not in the cache, which fills the cache with all
     * instances at once.
     */
    public static LinkedHashSet <IConsistencyNeeds> dbClassLoadConsistencyNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is built once and then reused from the accessor under the name
        // ConsistencyNeeds_selectIds.
        PreparedStatement selectIds = accessor.getPreparedStatement("ConsistencyNeeds_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ConsistencyNeeds_selectIds", accessor.createSelectIds("SWC2_ConsistencyNeeds", "ID", null, null));
        }

        return dbClassLoadConsistencyNeeds(tresosDB, selectIds, null, recurse);
    }

    public static IConsistencyNeeds dbClassLoadConsistencyNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the other loaders, this statement is created on every call rather than first
        // looked up by name. If binding the id fails, the error is queued and null is returned
        // instead of being thrown.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ConsistencyNeeds_selectClassById", accessor.createSelectRowById("SWC2_ConsistencyNeeds", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet <IConsistencyNeeds> loadedClasses = dbClassLoadConsistencyNeeds(tresosDB, selectClassById, null, recurse);

        // Returns the first entity of the loaded set, or null when no row matched or the query
        // failed (the loaders return an empty set on failure, never null).
        return (loadedClasses != null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet <IConsistencyNeeds>  dbClassLoadConsistencyNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadConsistencyNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Turns each row of the executed statement into a cached ConsistencyNeeds. When referingIds is
     * given, it also pairs each entity with the long value in the last column of its row, so a
     * caller can tell which owner row referred to it. SQL failures are queued on the TresosDB and
     * whatever was collected so far is returned.
     */
    public static LinkedHashSet <IConsistencyNeeds>  dbClassLoadConsistencyNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List <Pair <Long, IConsistencyNeeds>>  referingIds) {
        LinkedHashSet <IConsistencyNeeds> classes = new LinkedHashSet <IConsistencyNeeds>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps the query, the row iteration and the cache inserts
            // from interleaving with other loads that share the same prepared statements and
            // cache.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                // Column metadata is read only when referring ids are wanted. For example, a
                // select with ID plus three attributes has four columns, so getLong(4) reads the
                // value paired with each entity.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IConsistencyNeeds o = dbClassLoadCreateClassConsistencyNeeds(tresosDB, result, attributes);
                    // A null here means reading the row's id failed and was already queued as an
                    // error; the row is skipped and the loop goes on with the next one.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair <Long, IConsistencyNeeds>(new Long(result.getLong(columns)), o));
                }
                // The result set is closed before any referenced objects are loaded, because
                // dbLoadReferenced runs further queries through the same accessor.
                result.close();
            }

            // With recurse set, each loaded entity then loads its four child collections and its
            // parent. Entities that came from the cache are also refreshed this way.
            if (recurse) {
                for (IConsistencyNeeds o : classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    public static LinkedHashMap <String, IConsistencyNeeds> dbClassLoadIdentifiableConsistencyNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableConsistencyNeeds(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same as the set-based loader, but the result is keyed by short name. With duplicate names
     * the later row's entity replaces the earlier value while keeping its first position: rows
     * named A, B, A give a two-entry map whose A is the third row's entity.
     */
    public static LinkedHashMap <String, IConsistencyNeeds>  dbClassLoadIdentifiableConsistencyNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List <Pair <Long, IConsistencyNeeds>>  referingIds) {
        LinkedHashMap <String, IConsistencyNeeds> classes = new LinkedHashMap <String, IConsistencyNeeds>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IConsistencyNeeds o = dbClassLoadCreateClassConsistencyNeeds(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair <Long, IConsistencyNeeds>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            if (recurse) {
                for (IConsistencyNeeds o : classes.values())
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Column 1 must hold the row id. An entity already in the cache for that id is returned as is,
     * and its attributes are not reread from this row.
     */
    private static IConsistencyNeeds dbClassLoadCreateClassConsistencyNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IConsistencyNeeds o = (IConsistencyNeeds)accessor.getPersistentEntityCache().getEntity(ConsistencyNeeds.class, id);
            if (o == null) {
                // Without an attribute list the constructor runs its own query for the row; with
                // one, it reads the values straight from the current row.
                if (attributes == null)
                    o = new ConsistencyNeeds(tresosDB, id);
                else
                    o = new ConsistencyNeeds(tresosDB, id, result, attributes);

                // The new instance is added to the cache right after it is built, so later loads
                // of the same id return this object instead of a second copy.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Load the whole object from the database
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName either from a row the caller supplies or from its own
     * query. Returns false when the row is missing or a SQL error was queued, and true once all
     * three attributes have been set or marked invalid.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A row is used as given only when the column list comes with it. If either one is
            // missing, a fresh single-row query is issued and any supplied row is ignored.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("ConsistencyNeeds_selectClassSingleAttributes");
                // These three names fix the column order for the own query, which the index
                // arithmetic below relies on.
                String[] attrs = { "category", "uuid", "shortName", };

                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("ConsistencyNeeds_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_ConsistencyNeeds", "ID", null, attrs));

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing an error, so a deleted or
                    // unknown id is reported only through the return value.
                    if (result == null || !result.next())
                        return false;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // m_dbLoop stays set while the attribute setters run. It makes dbSave return at
                // once and makes setShortName skip the parent rename, so loading values from the
                // database never writes back or re-keys the parent's map.
                m_dbLoop = true;

                // Column 1 holds ID, so attribute i of the list is read from column i+2. With the
                // own query, category is index 0 and sits in column 2, and shortName is index 2
                // and sits in column 4.
                int idx = attributes.indexOf("category")+2;
                // When the result metadata reports the column type as SQL NULL, the attribute is
                // marked invalid rather than set, and it is then left out of model queries and
                // saved as NULL.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else setCategoryInvalid();
                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else setUuidInvalid();
                idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else setShortNameInvalid();

                // Only a result set that this method opened is closed; a row handed in by a class
                // loader belongs to that loader's loop, which closes it later.
                if (ownQuery)
                    result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The guard is cleared in finally, so a SQL failure while setting attributes does
                // not leave later saves and renames switched off.
                m_dbLoop = false;
            }

            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads all referenced objects
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the four child collections and then the parent. Each loader returns at once when
        // its per-class slot is already marked as loaded, so repeated calls cost little.
        dbLoadDpgDoesNotRequireCoherency(false);
        dbLoadRegDoesNotRequireStability(false);
        dbLoadDpgRequiresCoherency(false);
        dbLoadRegRequiresStability(false);
        dbLoadSwComponentType(false);
    }


    /**
     * Replace the entry in the database by the current object
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an entity that was never saved; otherwise it rewrites the row in the
        // database it already belongs to, with both save phases.
        if (m_tresosDB != null && m_dbId >= 0)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Replace the entry in the database by the current object
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Replace the entry in the database by the current object
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Saving while dbLoad is filling attributes is suppressed, since setters called during
        // loading may trigger saves of the values just read.
        if (m_dbLoop)
            return;

        // A persistent entity cannot move to another database. An unsaved one (id below zero) may
        // be saved into a different TresosDB than the one it points to, and m_tresosDB is then
        // replaced below.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
            if (m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        // refs must share at least one bit with DB_SAVE_BOTH; any other value is rejected before
        // any work is done.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is named explicitly and the entity already has an id, only an
        // associations-only request goes on. This stops a child that is already stored from being
        // rewritten each time its parent saves it through dbSet*.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // After this, tresosDB and m_tresosDB refer to the same database, so the insert and update
        // paths can use either one.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else m_tresosDB = tresosDB;

        // The parent must already live in the target database, so a child cannot be stored before
        // its component type.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed only when none is active. Nested saves of children
        // therefore join the caller's transaction, and only the outermost save commits.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            // The associations-only path needs an existing id, because it only writes foreign keys
            // that point at this row. It then walks the four child collections and the parent.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            dbSaveDpgDoesNotRequireCoherency(DB_SAVE_ASSOCIATIONS);
            dbSaveRegDoesNotRequireStability(DB_SAVE_ASSOCIATIONS);
            dbSaveDpgRequiresCoherency(DB_SAVE_ASSOCIATIONS);
            dbSaveRegRequiresStability(DB_SAVE_ASSOCIATIONS);
            dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // First save: insert the three attribute columns, take the generated id, and only
                // then store custom attributes and children, which all need that id.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConsistencyNeeds_insertSingleAttributes");

                try {
                    if (insertSingleAttributes == null)
                        insertSingleAttributes = accessor.createPreparedStatement("ConsistencyNeeds_insertSingleAttributes", accessor.createInsertRow("SWC2_ConsistencyNeeds", null, new String[] { "category", "uuid", "shortName", }));

                    // An invalid attribute is written as SQL NULL, which dbLoad reads back as
                    // invalid again.
                    if (isCategoryValid())
                        insertSingleAttributes.setString(1, getCategory());
                    else insertSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid())
                        insertSingleAttributes.setString(2, getUuid());
                    else insertSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        insertSingleAttributes.setString(3, getShortName());
                    else insertSingleAttributes.setNull(3, Types.VARCHAR);

                    if (accessor.executeUpdate(insertSingleAttributes) == 1) {
                        // queryId is read straight after the insert that affected exactly one row;
                        // any other count queues an error and returns, and the finally block then
                        // rolls back the transaction this call opened.
                        m_dbId = accessor.queryId();
                    } else {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are stored only after m_dbId is set, since they are keyed by
                // the new row.
                dbSaveCustomAttributes();

                // Caching right after the insert means loaders that meet this id during the child
                // saves below find this instance and do not build a second one.
                accessor.getPersistentEntityCache().addEntity(this);

                // The entity pass makes every unsaved child persistent and links it with a foreign
                // key to this row. When refs also asks for associations, the second pass below
                // runs after all four collections have been stored.
                dbSaveDpgDoesNotRequireCoherency(DB_SAVE_ENTITY);
                dbSaveRegDoesNotRequireStability(DB_SAVE_ENTITY);
                dbSaveDpgRequiresCoherency(DB_SAVE_ENTITY);
                dbSaveRegRequiresStability(DB_SAVE_ENTITY);

                // The parent pass comes last, after the children, through dbSaveSwComponentType.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveDpgDoesNotRequireCoherency(DB_SAVE_ASSOCIATIONS);
                    dbSaveRegDoesNotRequireStability(DB_SAVE_ASSOCIATIONS);
                    dbSaveDpgRequiresCoherency(DB_SAVE_ASSOCIATIONS);
                    dbSaveRegRequiresStability(DB_SAVE_ASSOCIATIONS);
                    dbSaveSwComponentType(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // Existing row: overwrite the three attribute columns. Children are not saved on
                // this path, even when refs includes DB_SAVE_ASSOCIATIONS.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConsistencyNeeds_updateSingleAttributes");

                try {
                    if (updateSingleAttributes == null)
                        updateSingleAttributes = accessor.createPreparedStatement("ConsistencyNeeds_updateSingleAttributes", accessor.createUpdateRow("SWC2_ConsistencyNeeds", "ID", null, new String[] { "category", "uuid", "shortName", }));

                    if (isCategoryValid())
                        updateSingleAttributes.setString(1, getCategory());
                    else updateSingleAttributes.setNull(1, Types.VARCHAR);
                    if (isUuidValid())
                        updateSingleAttributes.setString(2, getUuid());
                    else updateSingleAttributes.setNull(2, Types.VARCHAR);
                    if (isShortNameValid())
                        updateSingleAttributes.setString(3, getShortName());
                    else updateSingleAttributes.setNull(3, Types.VARCHAR);
                    // Parameter 4 binds the ID in the where clause, after the three attribute
                    // values in the column order category, uuid, shortName.
                    updateSingleAttributes.setLong(4, m_dbId);

                    // Any count other than one (for example zero when the row was deleted
                    // elsewhere) queues an error and returns, so the finally block rolls back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_ConsistencyNeeds"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // Commit happens only on the normal path. Each early return and each SQLException
            // skips it, and the finally block then rolls back the transaction this call opened.
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The rollback runs only for a transaction this call opened and is still active, so an
            // outer caller's transaction is never ended here.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Remove the object from the database
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity that was never saved, or was already deleted, is left untouched, including its
        // in-memory children.
        if (!dbIsPersistent())
            return;

        // Each child's back reference and foreign key are cleared before the row goes. Clearing
        // the parent, when there is one, reaches dbUnsetSwComponentType, which calls dbDelete
        // again; by then m_swComponentType is already null, so the inner call deletes the row and
        // resets the id without recursing further.
        unsetAllDpgDoesNotRequireCoherency();
        unsetAllRegDoesNotRequireStability();
        unsetAllDpgRequiresCoherency();
        unsetAllRegRequiresStability();
        unsetAllSwComponentType();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed outside the transaction opened below.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConsistencyNeeds_removeSingleAttributes");

                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("ConsistencyNeeds_removeSingleAttributes", accessor.deleteRowById("SWC2_ConsistencyNeeds", "ID"));

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected-row count is not checked; a failure from the accessor is queued and
                // the commit still goes ahead.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        // The entity leaves the cache and loses its id and database, so dbIsPersistent turns false
        // and a later dbSave inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * The four child maps are keyed by short name and keep insertion order. null means not loaded
     * yet; each dbLoad* method replaces null with a map, so the add, remove and get methods can
     * use the map right after loading.
     */
    private LinkedHashMap <String, IDataPrototypeGroup> m_dpgDoesNotRequireCoherencys = null;
    private LinkedHashMap <String, IRunnableEntityGroup> m_regDoesNotRequireStabilitys = null;
    private LinkedHashMap <String, IDataPrototypeGroup> m_dpgRequiresCoherencys = null;
    private LinkedHashMap <String, IRunnableEntityGroup> m_regRequiresStabilitys = null;
    /**
     * The parent component type, also filled lazily by dbLoadSwComponentType; null means no
     * parent, which modelGetParent reports as a root.
     */
    private ISwComponentType m_swComponentType = null;

    /**
     * Replaces the whole collection through the public remove and add methods, so every child's
     * back reference and foreign key are updated. The current values are copied to a list first
     * because removal changes the map being iterated.
     */
    protected void setDpgDoesNotRequireCoherencys_(Map<String, IDataPrototypeGroup> dpgDoesNotRequireCoherencys) {
        Map<String, ? extends IDataPrototypeGroup> entities = getDpgDoesNotRequireCoherencys();
        if (entities != null)
            for (IDataPrototypeGroup entity : new ArrayList<IDataPrototypeGroup>(entities.values()))
                removeDpgDoesNotRequireCoherency(entity);

        if (dpgDoesNotRequireCoherencys != null)
            for (IDataPrototypeGroup entity : dpgDoesNotRequireCoherencys.values())
                addDpgDoesNotRequireCoherency(entity);
    }

    /**
     * Returns the internal map itself with an unchecked cast to the concrete child type; callers
     * get live, modifiable state, not a copy.
     */
    protected LinkedHashMap <String, DataPrototypeGroup> getDpgDoesNotRequireCoherencys_() {
        dbLoadDpgDoesNotRequireCoherency(false);
        Object result = m_dpgDoesNotRequireCoherencys;
        return (LinkedHashMap <String, DataPrototypeGroup>)result;
    }

    /**
     * add does not write the map itself. After the duplicate and consistency checks it hands this
     * entity to the child's nonRecursiveSetConsistencyNeedsOfDpgDoesNotRequireCoherency, so the
     * map changes only if that path reaches nonRecursiveAddDpgDoesNotRequireCoherency.
     */
    @Override
    public void addDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency) throws TresosDBException {
        Assert.assertNotNull("dpgDoesNotRequireCoherency", dpgDoesNotRequireCoherency);
        Assert.assertNotEmpty("dpgDoesNotRequireCoherency.getShortName()", dpgDoesNotRequireCoherency.getShortName());

        dbLoadDpgDoesNotRequireCoherency(false);

        // Adding the same instance twice is a no-op. A different object with a name already in use
        // fails with CODE_DUPLICATE_ENTRY, and the message names the path of the child that is
        // already present.
        if (m_dpgDoesNotRequireCoherencys.containsKey(dpgDoesNotRequireCoherency.getShortName())) {
            if (m_dpgDoesNotRequireCoherencys.get(dpgDoesNotRequireCoherency.getShortName()) == dpgDoesNotRequireCoherency)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dpgDoesNotRequireCoherencys.get(dpgDoesNotRequireCoherency.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dpgDoesNotRequireCoherency.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddDpgDoesNotRequireCoherency(dpgDoesNotRequireCoherency);

        ((DataPrototypeGroup)dpgDoesNotRequireCoherency).nonRecursiveSetConsistencyNeedsOfDpgDoesNotRequireCoherency(this);
    }

    /**
     * Puts the child into the map and, when this entity is persistent, saves the child if needed
     * and writes its foreign key. It does not touch the child's back reference, so it is meant for
     * a caller that has already set that side.
     */
    public void nonRecursiveAddDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency) throws TresosDBException {
        dbLoadDpgDoesNotRequireCoherency(false);
        m_dpgDoesNotRequireCoherencys.put(dpgDoesNotRequireCoherency.getShortName(), dpgDoesNotRequireCoherency);

        dbSetDpgDoesNotRequireCoherency(dpgDoesNotRequireCoherency);

        clearShortNameCache();
    }

    /**
     * Three rules: a child stored in a database without a parent is a root and cannot be adopted;
     * a child cannot come from a different TresosDB than this entity; and an identifiable child
     * must pass the inherited short-name check. A null child passes trivially.
     */
    private void checkAddDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency) throws TresosDBException {
        if (dpgDoesNotRequireCoherency == null)
            return;

        IClassEntity parent = ((IClassEntity)dpgDoesNotRequireCoherency).modelGetParent();
        if (dpgDoesNotRequireCoherency.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && dpgDoesNotRequireCoherency.dbGetTresosDB() != null && dbGetTresosDB() != dpgDoesNotRequireCoherency.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        if (dpgDoesNotRequireCoherency instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)dpgDoesNotRequireCoherency);
        }

    }

    /**
     * Only a child whose short name is present is removed; otherwise nothing happens. The key is
     * matched by name, not by identity, so any object with that name removes the entry stored
     * under it.
     */
    @Override
    public void removeDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency) throws TresosDBException {
        Assert.assertNotNull("dpgDoesNotRequireCoherency", dpgDoesNotRequireCoherency);
        Assert.assertNotEmpty("dpgDoesNotRequireCoherency.getShortName()", dpgDoesNotRequireCoherency.getShortName());

        dbLoadDpgDoesNotRequireCoherency(false);

        if (m_dpgDoesNotRequireCoherencys.containsKey(dpgDoesNotRequireCoherency.getShortName())) {
            m_dpgDoesNotRequireCoherencys.remove(dpgDoesNotRequireCoherency.getShortName());
            // Clears the child's own link to this entity, then nulls its foreign key column when
            // both sides are persistent and the key was written.
            dpgDoesNotRequireCoherency.setConsistencyNeedsOfDpgDoesNotRequireCoherency(null);

            dbUnsetDpgDoesNotRequireCoherency(dpgDoesNotRequireCoherency);

            clearShortNameCache();
        }
    }

    /**
     * Same as removeDpgDoesNotRequireCoherency but leaves the child's back reference alone, for
     * callers that have already changed the child side.
     */
    public void nonRecursiveRemoveDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency) throws TresosDBException {
        Assert.assertNotNull("dpgDoesNotRequireCoherency", dpgDoesNotRequireCoherency);
        Assert.assertNotEmpty("dpgDoesNotRequireCoherency.getShortName()", dpgDoesNotRequireCoherency.getShortName());

        dbLoadDpgDoesNotRequireCoherency(false);

        if (m_dpgDoesNotRequireCoherencys.containsKey(dpgDoesNotRequireCoherency.getShortName())) {
            m_dpgDoesNotRequireCoherencys.remove(dpgDoesNotRequireCoherency.getShortName());

            dbUnsetDpgDoesNotRequireCoherency(dpgDoesNotRequireCoherency);

            clearShortNameCache();
        }
    }

    /**
     * Changes only the key under which the child is stored, not the child's own short name. The
     * child must be stored under its current name, and the new name must be free.
     */
    @Deprecated
    @Internal
    public void renameDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dpgDoesNotRequireCoherency", dpgDoesNotRequireCoherency);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadDpgDoesNotRequireCoherency(false);

        if (m_dpgDoesNotRequireCoherencys.get(dpgDoesNotRequireCoherency.getShortName()) != dpgDoesNotRequireCoherency)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

        if (m_dpgDoesNotRequireCoherencys.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        // The map is rebuilt so the renamed child keeps its place: children A, B, C with B renamed
        // to X give A, X, C. A view returned earlier by getDpgDoesNotRequireCoherencys still shows
        // the old map, because the field now points to a new one.
        LinkedHashMap <String, IDataPrototypeGroup> newDpgDoesNotRequireCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>(m_dpgDoesNotRequireCoherencys.size());
        for (IDataPrototypeGroup child : m_dpgDoesNotRequireCoherencys.values()) {
            String shortname = child == dpgDoesNotRequireCoherency ? newShortName : child.getShortName();
            newDpgDoesNotRequireCoherencys.put(shortname, child);
        }
        m_dpgDoesNotRequireCoherencys = newDpgDoesNotRequireCoherencys;

        clearShortNameCache();
    }

    /**
     * Detaches every child: back reference cleared, foreign key nulled and map emptied. The map
     * stays allocated (empty), so later calls do not reload it.
     */
    protected void unsetAllDpgDoesNotRequireCoherency() throws TresosDBException {
        dbLoadDpgDoesNotRequireCoherency(false);
        if (m_dpgDoesNotRequireCoherencys == null)
            return;

        // Iterates a copy, since the child setter called on each element may call back into this
        // entity and change the map.
        for (IDataPrototypeGroup dpgDoesNotRequireCoherency : new ArrayList <IDataPrototypeGroup>(m_dpgDoesNotRequireCoherencys.values())) {
            dpgDoesNotRequireCoherency.setConsistencyNeedsOfDpgDoesNotRequireCoherency(null);

            dbUnsetDpgDoesNotRequireCoherency(dpgDoesNotRequireCoherency);
        }

        m_dpgDoesNotRequireCoherencys.clear();

        clearShortNameCache();
    }


    /**
     * The read-only wrapper reflects later adds and removes on the same map. The dbLoad call
     * guarantees a non-null map, so an entity with no children returns an empty map.
     */
    @Override
    public Map <String, ? extends IDataPrototypeGroup> getDpgDoesNotRequireCoherencys() throws TresosDBException {
        dbLoadDpgDoesNotRequireCoherency(false);

        return Collections.unmodifiableMap(m_dpgDoesNotRequireCoherencys);
    }

    /**
     * The role may be empty, so verifiers do not require any child here.
     */
    @Override
    public boolean isDpgDoesNotRequireCoherencyOptional() {
        return true;
    }

    private void dbSetDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency) throws TresosDBException {
        dbSetDpgDoesNotRequireCoherency(dpgDoesNotRequireCoherency, DB_SAVE_BOTH);
    }

    /**
     * Remembers which children already have their foreign key pointing at this row, whether it was
     * written by dbSet or found by a load, so the UPDATE runs once per child and dbUnset runs only
     * for children that were actually linked.
     */
    private HashSet <IDataPrototypeGroup> m_dbIsSetDpgDoesNotRequireCoherencys = new HashSet <IDataPrototypeGroup>(4);

    /**
     * Nothing is written while this entity has no row, since there is no id to store in the
     * child's column. Such children are written later by the dbSave* pass in the first save.
     */
    private void dbSetDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // A child without an id is saved first with the same refs so it gets one. A stored
            // child is saved again only in the references pass (ref == DB_SAVE_ASSOCIATIONS).
            if (!dpgDoesNotRequireCoherency.dbIsPersistent())
                ((IPersistentEntity)dpgDoesNotRequireCoherency).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)dpgDoesNotRequireCoherency).dbSave(m_tresosDB, ref);

            if (!m_dbIsSetDpgDoesNotRequireCoherencys.contains(dpgDoesNotRequireCoherency)) {
                long otherId = dpgDoesNotRequireCoherency.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetDpgDoesNotRequireCoherency");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetDpgDoesNotRequireCoherency", accessor.createUpdateRow("SWC2_DataPrototypeGroup", "ID", null, new String[] {"ConsistencyNeeds_DpgDoesNotRequireCoherency_ID", }));

                    // The UPDATE sets ConsistencyNeeds_DpgDoesNotRequireCoherency_ID on the
                    // child's SWC2_DataPrototypeGroup row (parameter 2 is the child id) to this
                    // entity's id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);

                    // The child is marked as linked only after a successful update, so a failed
                    // write is retried on the next save.
                    m_dbIsSetDpgDoesNotRequireCoherencys.add(dpgDoesNotRequireCoherency);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * The column is nulled only when both rows exist and the link is known to be written. The
     * child leaves the tracking set in every case, so adding it again writes a fresh link.
     */
    private void dbUnsetDpgDoesNotRequireCoherency(IDataPrototypeGroup dpgDoesNotRequireCoherency) {
        if (dbIsPersistent() && dpgDoesNotRequireCoherency.dbIsPersistent() && m_dbIsSetDpgDoesNotRequireCoherencys.contains(dpgDoesNotRequireCoherency)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = dpgDoesNotRequireCoherency.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetDpgDoesNotRequireCoherency");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetDpgDoesNotRequireCoherency", accessor.createUpdateRow("SWC2_DataPrototypeGroup", "ID", null, new String[] {"ConsistencyNeeds_DpgDoesNotRequireCoherency_ID", }));

                    // The same UPDATE statement as dbSet, here with NULL in place of this entity's
                    // id, so it clears the link without deleting the child row.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDpgDoesNotRequireCoherencys.remove(dpgDoesNotRequireCoherency);
    }

    /**
     * Slot 0 marks that this association has been loaded for the whole ConsistencyNeeds class.
     * When it is set and recurse is false, the method returns at once and only makes sure the map
     * exists.
     */
    protected void dbLoadDpgDoesNotRequireCoherency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_dpgDoesNotRequireCoherencys == null)
                            m_dpgDoesNotRequireCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();

                        return;
                    }
                    // set to null to force reload
                    m_dpgDoesNotRequireCoherencys = null;
                }

                // The child rows are read with these three attributes, which the child class
                // loader passes on to its row-based constructors.
                List<String> dbLoadAttributesDpgDoesNotRequireCoherency = Arrays.asList("category", "uuid", "shortName");

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbLoadDpgDoesNotRequireCoherency");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement(
                                "ConsistencyNeeds_dbLoadDpgDoesNotRequireCoherency", accessor.createSelectRow("SWC2_DataPrototypeGroup", "ID", null, "ConsistencyNeeds_DpgDoesNotRequireCoherency_ID", dbLoadAttributesDpgDoesNotRequireCoherency.toArray(new String[dbLoadAttributesDpgDoesNotRequireCoherency.size()])));

                    List <Pair <Long, IDataPrototypeGroup>> referencedIds = new ArrayList <Pair <Long, IDataPrototypeGroup>>();

                    // One query returns every data prototype group whose foreign key column is
                    // set, each paired with the ConsistencyNeeds id it points to.
                    DataPrototypeGroup.dbClassLoadIdentifiableDataPrototypeGroup(m_tresosDB, query, dbLoadAttributesDpgDoesNotRequireCoherency, recurse, referencedIds);

                    // At most one full table load per call: the first owner id missing from the
                    // cache loads every ConsistencyNeeds row, and any id still missing afterwards
                    // is skipped.
                    boolean isDbClassLoadConsistencyNeeds = false;
                    for (Pair <Long, IDataPrototypeGroup> entry : referencedIds) {
                        long id = entry.getFirst();

                        // Children of this entity go into its own map and tracking set; children
                        // of other owners are handed to those cached instances, so one query fills
                        // the association for all of them.
                        if (id == m_dbId) {
                            if (m_dpgDoesNotRequireCoherencys == null)
                                m_dpgDoesNotRequireCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();

                            m_dpgDoesNotRequireCoherencys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDpgDoesNotRequireCoherencys.add(entry.getLast());
                        } else {
                            // For example, rows pointing at ids 7 and 9, read by entity 7 with 9
                            // not cached, trigger one dbClassLoadConsistencyNeeds call, after
                            // which the child is added to entity 9's map.
                            IConsistencyNeeds other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadConsistencyNeeds) {
                                dbClassLoadConsistencyNeeds(m_tresosDB, false);
                                isDbClassLoadConsistencyNeeds = true;
                                other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof ConsistencyNeeds) {
                                if (((ConsistencyNeeds)other).m_dpgDoesNotRequireCoherencys == null)
                                    ((ConsistencyNeeds)other).m_dpgDoesNotRequireCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();

                                ((ConsistencyNeeds)other).m_dpgDoesNotRequireCoherencys.put(entry.getLast().getShortName(), entry.getLast());
                                ((ConsistencyNeeds)other).m_dbIsSetDpgDoesNotRequireCoherencys.add(entry.getLast());
                            }
                        }
                    }

                    // The class-wide flag is set only after the loop succeeds; on an error it
                    // stays clear, so the next access runs the query again.
                    cache.setLoaded(dbGetType(), 0);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Whatever happened above, the map is non-null on return. This is the case for an unsaved
        // entity, which never queries, and for one that owns no children.
        synchronized(this) {
            if (m_dpgDoesNotRequireCoherencys == null)
                m_dpgDoesNotRequireCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();
        }
    }

    /**
     * Called by dbSave for each save phase; forwards the phase to every child already in memory. A
     * map that was never loaded is replaced by an empty one without querying, so those children
     * are not saved.
     */
    protected void dbSaveDpgDoesNotRequireCoherency(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_dpgDoesNotRequireCoherencys != null) {
            for (IDataPrototypeGroup o : m_dpgDoesNotRequireCoherencys.values())
                dbSetDpgDoesNotRequireCoherency(o, ref);
        } else m_dpgDoesNotRequireCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();
    }

    /**
     * Replaces the runnable entity group collection through remove and add, copying the current
     * values first so the map is not changed while it is iterated.
     */
    protected void setRegDoesNotRequireStabilitys_(Map<String, IRunnableEntityGroup> regDoesNotRequireStabilitys) {
        Map<String, ? extends IRunnableEntityGroup> entities = getRegDoesNotRequireStabilitys();
        if (entities != null)
            for (IRunnableEntityGroup entity : new ArrayList<IRunnableEntityGroup>(entities.values()))
                removeRegDoesNotRequireStability(entity);

        if (regDoesNotRequireStabilitys != null)
            for (IRunnableEntityGroup entity : regDoesNotRequireStabilitys.values())
                addRegDoesNotRequireStability(entity);
    }

    /**
     * Unchecked cast of the live internal map to the concrete child type, used by modelGetChilds
     * and verify.
     */
    protected LinkedHashMap <String, RunnableEntityGroup> getRegDoesNotRequireStabilitys_() {
        dbLoadRegDoesNotRequireStability(false);
        Object result = m_regDoesNotRequireStabilitys;
        return (LinkedHashMap <String, RunnableEntityGroup>)result;
    }

    /**
     * Same flow as the data prototype group add: duplicate check, consistency checks, then
     * delegation to the child's nonRecursiveSetConsistencyNeedsOfRegDoesNotRequireStability; the
     * map itself is filled by nonRecursiveAddRegDoesNotRequireStability.
     */
    @Override
    public void addRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability) throws TresosDBException {
        Assert.assertNotNull("regDoesNotRequireStability", regDoesNotRequireStability);
        Assert.assertNotEmpty("regDoesNotRequireStability.getShortName()", regDoesNotRequireStability.getShortName());

        dbLoadRegDoesNotRequireStability(false);

        // The same instance returns quietly; another group under the same short name fails with
        // CODE_DUPLICATE_ENTRY.
        if (m_regDoesNotRequireStabilitys.containsKey(regDoesNotRequireStability.getShortName())) {
            if (m_regDoesNotRequireStabilitys.get(regDoesNotRequireStability.getShortName()) == regDoesNotRequireStability)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_regDoesNotRequireStabilitys.get(regDoesNotRequireStability.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + regDoesNotRequireStability.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddRegDoesNotRequireStability(regDoesNotRequireStability);

        ((RunnableEntityGroup)regDoesNotRequireStability).nonRecursiveSetConsistencyNeedsOfRegDoesNotRequireStability(this);
    }

    /**
     * Writes the map and the foreign key without touching the child's back reference.
     */
    public void nonRecursiveAddRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability) throws TresosDBException {
        dbLoadRegDoesNotRequireStability(false);
        m_regDoesNotRequireStabilitys.put(regDoesNotRequireStability.getShortName(), regDoesNotRequireStability);

        dbSetRegDoesNotRequireStability(regDoesNotRequireStability);

        clearShortNameCache();
    }

    /**
     * Rejects an orphaned stored root, a child from another TresosDB, and an identifiable child
     * that fails the inherited short-name check.
     */
    private void checkAddRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability) throws TresosDBException {
        if (regDoesNotRequireStability == null)
            return;

        IClassEntity parent = ((IClassEntity)regDoesNotRequireStability).modelGetParent();
        if (regDoesNotRequireStability.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && regDoesNotRequireStability.dbGetTresosDB() != null && dbGetTresosDB() != regDoesNotRequireStability.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        if (regDoesNotRequireStability instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)regDoesNotRequireStability);
        }

    }

    /**
     * The lookup is by name; removal clears the child's back reference and, when it was written,
     * the foreign key on SWC2_RunnableEntityGroup.
     */
    @Override
    public void removeRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability) throws TresosDBException {
        Assert.assertNotNull("regDoesNotRequireStability", regDoesNotRequireStability);
        Assert.assertNotEmpty("regDoesNotRequireStability.getShortName()", regDoesNotRequireStability.getShortName());

        dbLoadRegDoesNotRequireStability(false);

        if (m_regDoesNotRequireStabilitys.containsKey(regDoesNotRequireStability.getShortName())) {
            m_regDoesNotRequireStabilitys.remove(regDoesNotRequireStability.getShortName());
            regDoesNotRequireStability.setConsistencyNeedsOfRegDoesNotRequireStability(null);

            dbUnsetRegDoesNotRequireStability(regDoesNotRequireStability);

            clearShortNameCache();
        }
    }

    /**
     * Variant for callers that have already updated the child side; only the map and the foreign
     * key change.
     */
    public void nonRecursiveRemoveRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability) throws TresosDBException {
        Assert.assertNotNull("regDoesNotRequireStability", regDoesNotRequireStability);
        Assert.assertNotEmpty("regDoesNotRequireStability.getShortName()", regDoesNotRequireStability.getShortName());

        dbLoadRegDoesNotRequireStability(false);

        if (m_regDoesNotRequireStabilitys.containsKey(regDoesNotRequireStability.getShortName())) {
            m_regDoesNotRequireStabilitys.remove(regDoesNotRequireStability.getShortName());

            dbUnsetRegDoesNotRequireStability(regDoesNotRequireStability);

            clearShortNameCache();
        }
    }

    @Deprecated
    @Internal
    public void renameRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability, String newShortName) throws TresosDBException {
        Assert.assertNotNull("regDoesNotRequireStability", regDoesNotRequireStability);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadRegDoesNotRequireStability(false);

        if (m_regDoesNotRequireStabilitys.get(regDoesNotRequireStability.getShortName()) != regDoesNotRequireStability)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

        if (m_regDoesNotRequireStabilitys.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        LinkedHashMap <String, IRunnableEntityGroup> newRegDoesNotRequireStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>(m_regDoesNotRequireStabilitys.size());
        for (IRunnableEntityGroup child : m_regDoesNotRequireStabilitys.values()) {
            String shortname = child == regDoesNotRequireStability ? newShortName : child.getShortName();
            newRegDoesNotRequireStabilitys.put(shortname, child);
        }
        m_regDoesNotRequireStabilitys = newRegDoesNotRequireStabilitys;

        clearShortNameCache();
    }

    /**
     * Clears every runnable group link of this entity and empties the map, iterating a copy
     * because the child setters may call back.
     */
    protected void unsetAllRegDoesNotRequireStability() throws TresosDBException {
        dbLoadRegDoesNotRequireStability(false);
        if (m_regDoesNotRequireStabilitys == null)
            return;

        for (IRunnableEntityGroup regDoesNotRequireStability : new ArrayList <IRunnableEntityGroup>(m_regDoesNotRequireStabilitys.values())) {
            regDoesNotRequireStability.setConsistencyNeedsOfRegDoesNotRequireStability(null);

            dbUnsetRegDoesNotRequireStability(regDoesNotRequireStability);
        }

        m_regDoesNotRequireStabilitys.clear();

        clearShortNameCache();
    }


    /**
     * Read-only view backed by the current map; it is always non-null after the preceding load.
     */
    @Override
    public Map <String, ? extends IRunnableEntityGroup> getRegDoesNotRequireStabilitys() throws TresosDBException {
        dbLoadRegDoesNotRequireStability(false);

        return Collections.unmodifiableMap(m_regDoesNotRequireStabilitys);
    }

    @Override
    public boolean isRegDoesNotRequireStabilityOptional() {
        return true;
    }

    private void dbSetRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability) throws TresosDBException {
        dbSetRegDoesNotRequireStability(regDoesNotRequireStability, DB_SAVE_BOTH);
    }

    /**
     * Tracks runnable groups whose ConsistencyNeeds_RegDoesNotRequireStability_ID already holds
     * this entity's id, so the UPDATE is not repeated.
     */
    private HashSet <IRunnableEntityGroup> m_dbIsSetRegDoesNotRequireStabilitys = new HashSet <IRunnableEntityGroup>(4);

    /**
     * Unsaved children are saved first so they have an id. A stored child is saved again only in
     * the associations pass, and the link is then written once.
     */
    private void dbSetRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!regDoesNotRequireStability.dbIsPersistent())
                ((IPersistentEntity)regDoesNotRequireStability).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)regDoesNotRequireStability).dbSave(m_tresosDB, ref);

            if (!m_dbIsSetRegDoesNotRequireStabilitys.contains(regDoesNotRequireStability)) {
                long otherId = regDoesNotRequireStability.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetRegDoesNotRequireStability");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetRegDoesNotRequireStability", accessor.createUpdateRow("SWC2_RunnableEntityGroup", "ID", null, new String[] {"ConsistencyNeeds_RegDoesNotRequireStability_ID", }));

                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);

                    m_dbIsSetRegDoesNotRequireStabilitys.add(regDoesNotRequireStability);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Nulls the link column only for persisted pairs already marked as linked, then always drops
     * the child from the tracking set.
     */
    private void dbUnsetRegDoesNotRequireStability(IRunnableEntityGroup regDoesNotRequireStability) {
        if (dbIsPersistent() && regDoesNotRequireStability.dbIsPersistent() && m_dbIsSetRegDoesNotRequireStabilitys.contains(regDoesNotRequireStability)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = regDoesNotRequireStability.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetRegDoesNotRequireStability");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetRegDoesNotRequireStability", accessor.createUpdateRow("SWC2_RunnableEntityGroup", "ID", null, new String[] {"ConsistencyNeeds_RegDoesNotRequireStability_ID", }));

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRegDoesNotRequireStabilitys.remove(regDoesNotRequireStability);
    }

    /**
     * Slot 1 of the per-class loaded flags covers this association; the query, grouping by owner
     * id and one-time full load of missing owners follow dbLoadDpgDoesNotRequireCoherency.
     */
    protected void dbLoadRegDoesNotRequireStability(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_regDoesNotRequireStabilitys == null)
                            m_regDoesNotRequireStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();

                        return;
                    }
                    // set to null to force reload
                    m_regDoesNotRequireStabilitys = null;
                }

                List<String> dbLoadAttributesRegDoesNotRequireStability = Arrays.asList("category", "uuid", "shortName");

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbLoadRegDoesNotRequireStability");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement(
                                "ConsistencyNeeds_dbLoadRegDoesNotRequireStability", accessor.createSelectRow("SWC2_RunnableEntityGroup", "ID", null, "ConsistencyNeeds_RegDoesNotRequireStability_ID", dbLoadAttributesRegDoesNotRequireStability.toArray(new String[dbLoadAttributesRegDoesNotRequireStability.size()])));

                    List <Pair <Long, IRunnableEntityGroup>> referencedIds = new ArrayList <Pair <Long, IRunnableEntityGroup>>();

                    // Rows come from SWC2_RunnableEntityGroup filtered on
                    // ConsistencyNeeds_RegDoesNotRequireStability_ID, each paired with its owner
                    // id.
                    RunnableEntityGroup.dbClassLoadIdentifiableRunnableEntityGroup(m_tresosDB, query, dbLoadAttributesRegDoesNotRequireStability, recurse, referencedIds);

                    boolean isDbClassLoadConsistencyNeeds = false;
                    for (Pair <Long, IRunnableEntityGroup> entry : referencedIds) {
                        long id = entry.getFirst();

                        // Rows for this entity fill its own map and tracking set; rows for other
                        // owners are handed to those instances, found in the cache or loaded once.
                        if (id == m_dbId) {
                            if (m_regDoesNotRequireStabilitys == null)
                                m_regDoesNotRequireStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();

                            m_regDoesNotRequireStabilitys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetRegDoesNotRequireStabilitys.add(entry.getLast());
                        } else {
                            IConsistencyNeeds other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadConsistencyNeeds) {
                                dbClassLoadConsistencyNeeds(m_tresosDB, false);
                                isDbClassLoadConsistencyNeeds = true;
                                other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof ConsistencyNeeds) {
                                if (((ConsistencyNeeds)other).m_regDoesNotRequireStabilitys == null)
                                    ((ConsistencyNeeds)other).m_regDoesNotRequireStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();

                                ((ConsistencyNeeds)other).m_regDoesNotRequireStabilitys.put(entry.getLast().getShortName(), entry.getLast());
                                ((ConsistencyNeeds)other).m_dbIsSetRegDoesNotRequireStabilitys.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 1);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // The map is non-null on return, even for an unsaved entity or when the query failed.
        synchronized(this) {
            if (m_regDoesNotRequireStabilitys == null)
                m_regDoesNotRequireStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();
        }
    }

    /**
     * Forwards the save phase to each in-memory runnable group; a never-loaded map becomes empty
     * and nothing is saved.
     */
    protected void dbSaveRegDoesNotRequireStability(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_regDoesNotRequireStabilitys != null) {
            for (IRunnableEntityGroup o : m_regDoesNotRequireStabilitys.values())
                dbSetRegDoesNotRequireStability(o, ref);
        } else m_regDoesNotRequireStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();
    }

    /**
     * Replaces the coherency-requiring data prototype group collection through remove and add, so
     * links on both sides stay in step.
     */
    protected void setDpgRequiresCoherencys_(Map<String, IDataPrototypeGroup> dpgRequiresCoherencys) {
        Map<String, ? extends IDataPrototypeGroup> entities = getDpgRequiresCoherencys();
        if (entities != null)
            for (IDataPrototypeGroup entity : new ArrayList<IDataPrototypeGroup>(entities.values()))
                removeDpgRequiresCoherency(entity);

        if (dpgRequiresCoherencys != null)
            for (IDataPrototypeGroup entity : dpgRequiresCoherencys.values())
                addDpgRequiresCoherency(entity);
    }

    protected LinkedHashMap <String, DataPrototypeGroup> getDpgRequiresCoherencys_() {
        dbLoadDpgRequiresCoherency(false);
        Object result = m_dpgRequiresCoherencys;
        return (LinkedHashMap <String, DataPrototypeGroup>)result;
    }

    /**
     * Same checks as the other adds, then delegation to the child's
     * nonRecursiveSetConsistencyNeedsOfDpgRequiresCoherency.
     */
    @Override
    public void addDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency) throws TresosDBException {
        Assert.assertNotNull("dpgRequiresCoherency", dpgRequiresCoherency);
        Assert.assertNotEmpty("dpgRequiresCoherency.getShortName()", dpgRequiresCoherency.getShortName());

        dbLoadDpgRequiresCoherency(false);

        if (m_dpgRequiresCoherencys.containsKey(dpgRequiresCoherency.getShortName())) {
            if (m_dpgRequiresCoherencys.get(dpgRequiresCoherency.getShortName()) == dpgRequiresCoherency)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dpgRequiresCoherencys.get(dpgRequiresCoherency.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dpgRequiresCoherency.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddDpgRequiresCoherency(dpgRequiresCoherency);

        ((DataPrototypeGroup)dpgRequiresCoherency).nonRecursiveSetConsistencyNeedsOfDpgRequiresCoherency(this);
    }

    public void nonRecursiveAddDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency) throws TresosDBException {
        dbLoadDpgRequiresCoherency(false);
        m_dpgRequiresCoherencys.put(dpgRequiresCoherency.getShortName(), dpgRequiresCoherency);

        dbSetDpgRequiresCoherency(dpgRequiresCoherency);

        clearShortNameCache();
    }

    /**
     * A stored root, a child from a different database, and a failed short-name check are rejected
     * in that order.
     */
    private void checkAddDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency) throws TresosDBException {
        if (dpgRequiresCoherency == null)
            return;

        IClassEntity parent = ((IClassEntity)dpgRequiresCoherency).modelGetParent();
        if (dpgRequiresCoherency.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && dpgRequiresCoherency.dbGetTresosDB() != null && dbGetTresosDB() != dpgRequiresCoherency.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        if (dpgRequiresCoherency instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)dpgRequiresCoherency);
        }

    }

    /**
     * Removal by short name clears the child's back reference and the
     * ConsistencyNeeds_DpgRequiresCoherency_ID column when it was written.
     */
    @Override
    public void removeDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency) throws TresosDBException {
        Assert.assertNotNull("dpgRequiresCoherency", dpgRequiresCoherency);
        Assert.assertNotEmpty("dpgRequiresCoherency.getShortName()", dpgRequiresCoherency.getShortName());

        dbLoadDpgRequiresCoherency(false);

        if (m_dpgRequiresCoherencys.containsKey(dpgRequiresCoherency.getShortName())) {
            m_dpgRequiresCoherencys.remove(dpgRequiresCoherency.getShortName());
            dpgRequiresCoherency.setConsistencyNeedsOfDpgRequiresCoherency(null);

            dbUnsetDpgRequiresCoherency(dpgRequiresCoherency);

            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency) throws TresosDBException {
        Assert.assertNotNull("dpgRequiresCoherency", dpgRequiresCoherency);
        Assert.assertNotEmpty("dpgRequiresCoherency.getShortName()", dpgRequiresCoherency.getShortName());

        dbLoadDpgRequiresCoherency(false);

        if (m_dpgRequiresCoherencys.containsKey(dpgRequiresCoherency.getShortName())) {
            m_dpgRequiresCoherencys.remove(dpgRequiresCoherency.getShortName());

            dbUnsetDpgRequiresCoherency(dpgRequiresCoherency);

            clearShortNameCache();
        }
    }

    /**
     * Re-keys the child under a new name while keeping insertion order; it fails when the child is
     * not stored under its current name or the new name is taken.
     */
    @Deprecated
    @Internal
    public void renameDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency, String newShortName) throws TresosDBException {
        Assert.assertNotNull("dpgRequiresCoherency", dpgRequiresCoherency);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadDpgRequiresCoherency(false);

        if (m_dpgRequiresCoherencys.get(dpgRequiresCoherency.getShortName()) != dpgRequiresCoherency)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

        if (m_dpgRequiresCoherencys.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        LinkedHashMap <String, IDataPrototypeGroup> newDpgRequiresCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>(m_dpgRequiresCoherencys.size());
        for (IDataPrototypeGroup child : m_dpgRequiresCoherencys.values()) {
            String shortname = child == dpgRequiresCoherency ? newShortName : child.getShortName();
            newDpgRequiresCoherencys.put(shortname, child);
        }
        m_dpgRequiresCoherencys = newDpgRequiresCoherencys;

        clearShortNameCache();
    }

    /**
     * Detaches every coherency-requiring group and leaves an empty, loaded map behind.
     */
    protected void unsetAllDpgRequiresCoherency() throws TresosDBException {
        dbLoadDpgRequiresCoherency(false);
        if (m_dpgRequiresCoherencys == null)
            return;

        for (IDataPrototypeGroup dpgRequiresCoherency : new ArrayList <IDataPrototypeGroup>(m_dpgRequiresCoherencys.values())) {
            dpgRequiresCoherency.setConsistencyNeedsOfDpgRequiresCoherency(null);

            dbUnsetDpgRequiresCoherency(dpgRequiresCoherency);
        }

        m_dpgRequiresCoherencys.clear();

        clearShortNameCache();
    }


    @Override
    public Map <String, ? extends IDataPrototypeGroup> getDpgRequiresCoherencys() throws TresosDBException {
        dbLoadDpgRequiresCoherency(false);

        return Collections.unmodifiableMap(m_dpgRequiresCoherencys);
    }

    @Override
    public boolean isDpgRequiresCoherencyOptional() {
        return true;
    }

    private void dbSetDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency) throws TresosDBException {
        dbSetDpgRequiresCoherency(dpgRequiresCoherency, DB_SAVE_BOTH);
    }

    /**
     * Children whose ConsistencyNeeds_DpgRequiresCoherency_ID already points at this row.
     */
    private HashSet <IDataPrototypeGroup> m_dbIsSetDpgRequiresCoherencys = new HashSet <IDataPrototypeGroup>(4);

    /**
     * The link is written into the same SWC2_DataPrototypeGroup table as the other data prototype
     * group role, but into a different column, so one group row can be linked in both roles.
     */
    private void dbSetDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!dpgRequiresCoherency.dbIsPersistent())
                ((IPersistentEntity)dpgRequiresCoherency).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)dpgRequiresCoherency).dbSave(m_tresosDB, ref);

            if (!m_dbIsSetDpgRequiresCoherencys.contains(dpgRequiresCoherency)) {
                long otherId = dpgRequiresCoherency.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetDpgRequiresCoherency");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetDpgRequiresCoherency", accessor.createUpdateRow("SWC2_DataPrototypeGroup", "ID", null, new String[] {"ConsistencyNeeds_DpgRequiresCoherency_ID", }));

                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);

                    m_dbIsSetDpgRequiresCoherencys.add(dpgRequiresCoherency);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetDpgRequiresCoherency(IDataPrototypeGroup dpgRequiresCoherency) {
        if (dbIsPersistent() && dpgRequiresCoherency.dbIsPersistent() && m_dbIsSetDpgRequiresCoherencys.contains(dpgRequiresCoherency)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = dpgRequiresCoherency.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetDpgRequiresCoherency");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetDpgRequiresCoherency", accessor.createUpdateRow("SWC2_DataPrototypeGroup", "ID", null, new String[] {"ConsistencyNeeds_DpgRequiresCoherency_ID", }));

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDpgRequiresCoherencys.remove(dpgRequiresCoherency);
    }

    /**
     * Uses slot 2 of the per-class loaded flags; otherwise the same whole-table load and owner
     * distribution as the other child loaders.
     */
    protected void dbLoadDpgRequiresCoherency(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if (cache.isLoaded(dbGetType(), 2)) {
                    if (!recurse) {
                        if (m_dpgRequiresCoherencys == null)
                            m_dpgRequiresCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();

                        return;
                    }
                    // set to null to force reload
                    m_dpgRequiresCoherencys = null;
                }

                List<String> dbLoadAttributesDpgRequiresCoherency = Arrays.asList("category", "uuid", "shortName");

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbLoadDpgRequiresCoherency");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement(
                                "ConsistencyNeeds_dbLoadDpgRequiresCoherency", accessor.createSelectRow("SWC2_DataPrototypeGroup", "ID", null, "ConsistencyNeeds_DpgRequiresCoherency_ID", dbLoadAttributesDpgRequiresCoherency.toArray(new String[dbLoadAttributesDpgRequiresCoherency.size()])));

                    List <Pair <Long, IDataPrototypeGroup>> referencedIds = new ArrayList <Pair <Long, IDataPrototypeGroup>>();

                    DataPrototypeGroup.dbClassLoadIdentifiableDataPrototypeGroup(m_tresosDB, query, dbLoadAttributesDpgRequiresCoherency, recurse, referencedIds);

                    boolean isDbClassLoadConsistencyNeeds = false;
                    for (Pair <Long, IDataPrototypeGroup> entry : referencedIds) {
                        long id = entry.getFirst();

                        // An entry is counted as this entity's child only when its owner id equals
                        // m_dbId; all other rows go to the instances they name.
                        if (id == m_dbId) {
                            if (m_dpgRequiresCoherencys == null)
                                m_dpgRequiresCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();

                            m_dpgRequiresCoherencys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetDpgRequiresCoherencys.add(entry.getLast());
                        } else {
                            IConsistencyNeeds other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadConsistencyNeeds) {
                                dbClassLoadConsistencyNeeds(m_tresosDB, false);
                                isDbClassLoadConsistencyNeeds = true;
                                other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof ConsistencyNeeds) {
                                if (((ConsistencyNeeds)other).m_dpgRequiresCoherencys == null)
                                    ((ConsistencyNeeds)other).m_dpgRequiresCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();

                                ((ConsistencyNeeds)other).m_dpgRequiresCoherencys.put(entry.getLast().getShortName(), entry.getLast());
                                ((ConsistencyNeeds)other).m_dbIsSetDpgRequiresCoherencys.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 2);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Guarantees a non-null map for the add and get methods whatever path was taken above.
        synchronized(this) {
            if (m_dpgRequiresCoherencys == null)
                m_dpgRequiresCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();
        }
    }

    /**
     * Saves and links each in-memory coherency-requiring group with the given phase.
     */
    protected void dbSaveDpgRequiresCoherency(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_dpgRequiresCoherencys != null) {
            for (IDataPrototypeGroup o : m_dpgRequiresCoherencys.values())
                dbSetDpgRequiresCoherency(o, ref);
        } else m_dpgRequiresCoherencys = new LinkedHashMap <String, IDataPrototypeGroup>();
    }

    /**
     * Replaces the stability-requiring runnable group collection with remove and then add, over a
     * copy of the current values.
     */
    protected void setRegRequiresStabilitys_(Map<String, IRunnableEntityGroup> regRequiresStabilitys) {
        Map<String, ? extends IRunnableEntityGroup> entities = getRegRequiresStabilitys();
        if (entities != null)
            for (IRunnableEntityGroup entity : new ArrayList<IRunnableEntityGroup>(entities.values()))
                removeRegRequiresStability(entity);

        if (regRequiresStabilitys != null)
            for (IRunnableEntityGroup entity : regRequiresStabilitys.values())
                addRegRequiresStability(entity);
    }

    protected LinkedHashMap <String, RunnableEntityGroup> getRegRequiresStabilitys_() {
        dbLoadRegRequiresStability(false);
        Object result = m_regRequiresStabilitys;
        return (LinkedHashMap <String, RunnableEntityGroup>)result;
    }

    /**
     * After the duplicate and consistency checks, the child's
     * nonRecursiveSetConsistencyNeedsOfRegRequiresStability is given this entity.
     */
    @Override
    public void addRegRequiresStability(IRunnableEntityGroup regRequiresStability) throws TresosDBException {
        Assert.assertNotNull("regRequiresStability", regRequiresStability);
        Assert.assertNotEmpty("regRequiresStability.getShortName()", regRequiresStability.getShortName());

        dbLoadRegRequiresStability(false);

        if (m_regRequiresStabilitys.containsKey(regRequiresStability.getShortName())) {
            if (m_regRequiresStabilitys.get(regRequiresStability.getShortName()) == regRequiresStability)
                return;
            IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_regRequiresStabilitys.get(regRequiresStability.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + regRequiresStability.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }

        checkAddRegRequiresStability(regRequiresStability);

        ((RunnableEntityGroup)regRequiresStability).nonRecursiveSetConsistencyNeedsOfRegRequiresStability(this);
    }

    public void nonRecursiveAddRegRequiresStability(IRunnableEntityGroup regRequiresStability) throws TresosDBException {
        dbLoadRegRequiresStability(false);
        m_regRequiresStabilitys.put(regRequiresStability.getShortName(), regRequiresStability);

        dbSetRegRequiresStability(regRequiresStability);

        clearShortNameCache();
    }

    /**
     * Same three rules as the other check methods: no adopting a stored root, no cross-database
     * link, and the inherited short-name check.
     */
    private void checkAddRegRequiresStability(IRunnableEntityGroup regRequiresStability) throws TresosDBException {
        if (regRequiresStability == null)
            return;

        IClassEntity parent = ((IClassEntity)regRequiresStability).modelGetParent();
        if (regRequiresStability.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && regRequiresStability.dbGetTresosDB() != null && dbGetTresosDB() != regRequiresStability.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        if (regRequiresStability instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)regRequiresStability);
        }

    }

    /**
     * Name-based removal that also clears the child's back reference and the
     * ConsistencyNeeds_RegRequiresStability_ID column.
     */
    @Override
    public void removeRegRequiresStability(IRunnableEntityGroup regRequiresStability) throws TresosDBException {
        Assert.assertNotNull("regRequiresStability", regRequiresStability);
        Assert.assertNotEmpty("regRequiresStability.getShortName()", regRequiresStability.getShortName());

        dbLoadRegRequiresStability(false);

        if (m_regRequiresStabilitys.containsKey(regRequiresStability.getShortName())) {
            m_regRequiresStabilitys.remove(regRequiresStability.getShortName());
            regRequiresStability.setConsistencyNeedsOfRegRequiresStability(null);

            dbUnsetRegRequiresStability(regRequiresStability);

            clearShortNameCache();
        }
    }

    public void nonRecursiveRemoveRegRequiresStability(IRunnableEntityGroup regRequiresStability) throws TresosDBException {
        Assert.assertNotNull("regRequiresStability", regRequiresStability);
        Assert.assertNotEmpty("regRequiresStability.getShortName()", regRequiresStability.getShortName());

        dbLoadRegRequiresStability(false);

        if (m_regRequiresStabilitys.containsKey(regRequiresStability.getShortName())) {
            m_regRequiresStabilitys.remove(regRequiresStability.getShortName());

            dbUnsetRegRequiresStability(regRequiresStability);

            clearShortNameCache();
        }
    }

    /**
     * Changes only the map key of a stored child and keeps its position among the others.
     */
    @Deprecated
    @Internal
    public void renameRegRequiresStability(IRunnableEntityGroup regRequiresStability, String newShortName) throws TresosDBException {
        Assert.assertNotNull("regRequiresStability", regRequiresStability);
        Assert.assertNotEmpty("newShortName", newShortName);

        dbLoadRegRequiresStability(false);

        if (m_regRequiresStabilitys.get(regRequiresStability.getShortName()) != regRequiresStability)
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

        if (m_regRequiresStabilitys.containsKey(newShortName))
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

        LinkedHashMap <String, IRunnableEntityGroup> newRegRequiresStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>(m_regRequiresStabilitys.size());
        for (IRunnableEntityGroup child : m_regRequiresStabilitys.values()) {
            String shortname = child == regRequiresStability ? newShortName : child.getShortName();
            newRegRequiresStabilitys.put(shortname, child);
        }
        m_regRequiresStabilitys = newRegRequiresStabilitys;

        clearShortNameCache();
    }

    /**
     * Clears all stability-requiring group links and leaves the map empty but loaded.
     */
    protected void unsetAllRegRequiresStability() throws TresosDBException {
        dbLoadRegRequiresStability(false);
        if (m_regRequiresStabilitys == null)
            return;

        for (IRunnableEntityGroup regRequiresStability : new ArrayList <IRunnableEntityGroup>(m_regRequiresStabilitys.values())) {
            regRequiresStability.setConsistencyNeedsOfRegRequiresStability(null);

            dbUnsetRegRequiresStability(regRequiresStability);
        }

        m_regRequiresStabilitys.clear();

        clearShortNameCache();
    }


    @Override
    public Map <String, ? extends IRunnableEntityGroup> getRegRequiresStabilitys() throws TresosDBException {
        dbLoadRegRequiresStability(false);

        return Collections.unmodifiableMap(m_regRequiresStabilitys);
    }

    @Override
    public boolean isRegRequiresStabilityOptional() {
        return true;
    }

    private void dbSetRegRequiresStability(IRunnableEntityGroup regRequiresStability) throws TresosDBException {
        dbSetRegRequiresStability(regRequiresStability, DB_SAVE_BOTH);
    }

    /**
     * Children whose ConsistencyNeeds_RegRequiresStability_ID column already holds this entity's
     * id.
     */
    private HashSet <IRunnableEntityGroup> m_dbIsSetRegRequiresStabilitys = new HashSet <IRunnableEntityGroup>(4);

    /**
     * Saves an unsaved child with the given phase (or a stored one in the associations pass), then
     * writes the link once.
     */
    private void dbSetRegRequiresStability(IRunnableEntityGroup regRequiresStability, int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (!regRequiresStability.dbIsPersistent())
                ((IPersistentEntity)regRequiresStability).dbSave(m_tresosDB, ref);
            else if (ref == DB_SAVE_ASSOCIATIONS)
                    ((IPersistentEntity)regRequiresStability).dbSave(m_tresosDB, ref);

            if (!m_dbIsSetRegRequiresStabilitys.contains(regRequiresStability)) {
                long otherId = regRequiresStability.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetRegRequiresStability");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetRegRequiresStability", accessor.createUpdateRow("SWC2_RunnableEntityGroup", "ID", null, new String[] {"ConsistencyNeeds_RegRequiresStability_ID", }));

                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);

                    m_dbIsSetRegRequiresStabilitys.add(regRequiresStability);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    private void dbUnsetRegRequiresStability(IRunnableEntityGroup regRequiresStability) {
        if (dbIsPersistent() && regRequiresStability.dbIsPersistent() && m_dbIsSetRegRequiresStabilitys.contains(regRequiresStability)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                long otherId = regRequiresStability.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbSetRegRequiresStability");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement("ConsistencyNeeds_dbSetRegRequiresStability", accessor.createUpdateRow("SWC2_RunnableEntityGroup", "ID", null, new String[] {"ConsistencyNeeds_RegRequiresStability_ID", }));

                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);

                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetRegRequiresStabilitys.remove(regRequiresStability);
    }

    /**
     * Slot 3 of the per-class flags; a recurse request on a loaded slot drops the map and runs the
     * query again.
     */
    protected void dbLoadRegRequiresStability(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {
                if (cache.isLoaded(dbGetType(), 3)) {
                    if (!recurse) {
                        if (m_regRequiresStabilitys == null)
                            m_regRequiresStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();

                        return;
                    }
                    // set to null to force reload
                    m_regRequiresStabilitys = null;
                }

                List<String> dbLoadAttributesRegRequiresStability = Arrays.asList("category", "uuid", "shortName");

                PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbLoadRegRequiresStability");
                try {
                    if (query == null)
                        query = accessor.createPreparedStatement(
                                "ConsistencyNeeds_dbLoadRegRequiresStability", accessor.createSelectRow("SWC2_RunnableEntityGroup", "ID", null, "ConsistencyNeeds_RegRequiresStability_ID", dbLoadAttributesRegRequiresStability.toArray(new String[dbLoadAttributesRegRequiresStability.size()])));

                    List <Pair <Long, IRunnableEntityGroup>> referencedIds = new ArrayList <Pair <Long, IRunnableEntityGroup>>();

                    RunnableEntityGroup.dbClassLoadIdentifiableRunnableEntityGroup(m_tresosDB, query, dbLoadAttributesRegRequiresStability, recurse, referencedIds);

                    boolean isDbClassLoadConsistencyNeeds = false;
                    for (Pair <Long, IRunnableEntityGroup> entry : referencedIds) {
                        long id = entry.getFirst();

                        if (id == m_dbId) {
                            if (m_regRequiresStabilitys == null)
                                m_regRequiresStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();

                            m_regRequiresStabilitys.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetRegRequiresStabilitys.add(entry.getLast());
                        } else {
                            IConsistencyNeeds other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadConsistencyNeeds) {
                                dbClassLoadConsistencyNeeds(m_tresosDB, false);
                                isDbClassLoadConsistencyNeeds = true;
                                other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof ConsistencyNeeds) {
                                if (((ConsistencyNeeds)other).m_regRequiresStabilitys == null)
                                    ((ConsistencyNeeds)other).m_regRequiresStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();

                                ((ConsistencyNeeds)other).m_regRequiresStabilitys.put(entry.getLast().getShortName(), entry.getLast());
                                ((ConsistencyNeeds)other).m_dbIsSetRegRequiresStabilitys.add(entry.getLast());
                            }
                        }
                    }

                    cache.setLoaded(dbGetType(), 3);

                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Ensures the map exists even when nothing was loaded.
        synchronized(this) {
            if (m_regRequiresStabilitys == null)
                m_regRequiresStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();
        }
    }

    /**
     * Forwards the save phase to the in-memory stability-requiring groups.
     */
    protected void dbSaveRegRequiresStability(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_regRequiresStabilitys != null) {
            for (IRunnableEntityGroup o : m_regRequiresStabilitys.values())
                dbSetRegRequiresStability(o, ref);
        } else m_regRequiresStabilitys = new LinkedHashMap <String, IRunnableEntityGroup>();
    }

    /**
     * Sets the parent through the public setter, so the checks and both sides of the link are
     * applied.
     */
    protected void setSwComponentType_(ISwComponentType swComponentType) {
        setSwComponentType(swComponentType);
    }

    /**
     * Casts the loaded parent to the concrete base type; a parent of another ISwComponentType
     * implementation would fail this cast.
     */
    protected AbstractSwComponentType getSwComponentType_() {
        dbLoadSwComponentType(false);
        return (AbstractSwComponentType)m_swComponentType;
    }

    /**
     * Loading first makes sure the comparison is against the stored parent, not an unloaded null;
     * setting the same parent again changes nothing.
     */
    @Override
    public void setSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
        dbLoadSwComponentType(false);

        if (m_swComponentType == swComponentType)
            return;

        checkSetSwComponentType(swComponentType);

        nonRecursiveSetSwComponentType(swComponentType);
    }

    /**
     * Moves this entity between parents. It leaves the old parent's collection first; clearing the
     * parent also deletes this entity's row and drops its database; a new parent then registers
     * this entity and passes on its own TresosDB.
     */
    public void nonRecursiveSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
        dbLoadSwComponentType(false);

        if (m_swComponentType == swComponentType)
            return;

        ISwComponentType old = m_swComponentType;
        if (old instanceof AbstractSwComponentType)
            ((AbstractSwComponentType)old).nonRecursiveRemoveConsistencyNeeds(this); // remove from old parent if any

        // With a null parent, dbUnsetSwComponentType runs dbDelete, so removing the parent removes
        // the entity and its child links from the database, not just the reference.
        if (swComponentType == null) {
            this.m_swComponentType = null;
            dbUnsetSwComponentType(old);
            this.dbSetTresosDB(null);
        }

        this.m_swComponentType = swComponentType;

        // Only AbstractSwComponentType parents get the back registration; another ISwComponentType
        // only becomes the reference and supplies the TresosDB.
        if (this.m_swComponentType != null) {
            if (this.m_swComponentType instanceof AbstractSwComponentType)
                ((AbstractSwComponentType)this.m_swComponentType).nonRecursiveAddConsistencyNeeds(this);

            // The entity follows the parent's database; dbSetTresosDB passes that database on to
            // every loaded child.
            dbSetTresosDB(m_swComponentType.dbGetTresosDB());
            dbSetSwComponentType(m_swComponentType);
        }
    }

    /**
     * A null parent is always allowed. Otherwise, an entity stored without a parent is a root that
     * cannot be re-parented, and a parent from a different TresosDB is refused.
     */
    private void checkSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
        if (swComponentType == null)
            return;

        if (dbGetTresosDB()!=null && !modelHasParent())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB()!=null && swComponentType.dbGetTresosDB()!=null && dbGetTresosDB()!=swComponentType.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * Used by dbDelete. When a parent is present this takes the null-parent branch above, which
     * calls dbDelete again.
     */
    protected void unsetAllSwComponentType() throws TresosDBException {
        setSwComponentType(null);
    }

    @Override
    public ISwComponentType getSwComponentType() throws TresosDBException {
        dbLoadSwComponentType(false);
            return m_swComponentType;
    }

    /**
     * Fails with the standard invalid-query exception instead of returning null when there is no
     * parent.
     */
    @Override
    public ISwComponentType getValidSwComponentType() throws TresosDBException {
        if (!isSwComponentTypeValid())
            throw newInvalidQueryException("SwComponentType");

        return getSwComponentType();
    }

    /**
     * Valid here simply means a parent is present, which may cause a lazy load.
     */
    @Override
    public boolean isSwComponentTypeValid() throws TresosDBException {
        return getSwComponentType() != null;
    }

    @Override
    public boolean isSwComponentTypeOptional() {
        return true;
    }

    private void dbSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
        dbSetSwComponentType(swComponentType, DB_SAVE_BOTH);
    }

    private void dbSetSwComponentType(ISwComponentType swComponentType, int ref) throws TresosDBException {}

    /**
     * Clearing the parent link deletes this entity, since a ConsistencyNeeds row is only kept with
     * its component type; the argument is not used.
     */
    private void dbUnsetSwComponentType(ISwComponentType swComponentType) {
        dbDelete();
    }

    /**
     * Unlike the child loaders, this one does nothing at all for an unsaved entity, and the field
     * keeps whatever was set in memory.
     */
    protected void dbLoadSwComponentType(boolean recurse) {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized(accessor) {
            // Slot 4 covers the parent association; once it is set, a non-recursive call trusts
            // the in-memory field.
            if (!recurse && cache.isLoaded(dbGetType(), 4))
                return;

            List<String> dbLoadAttributesSwComponentType = Arrays.asList("category", "uuid", "shortName");

            PreparedStatement query = accessor.getPreparedStatement("ConsistencyNeeds_dbLoadSwComponentType");
            try {
                // A join between SWC2_SwComponentType and SWC2_ConsistencyNeeds gives each
                // component type row paired with the ConsistencyNeeds id it refers to through
                // SwComponentType_ConsistencyNeeds_ID.
                if (query == null)
                    query = accessor.createPreparedStatement("ConsistencyNeeds_dbLoadSwComponentType", accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type", "SWC2_ConsistencyNeeds", "ID", "SwComponentType_ConsistencyNeeds_ID", dbLoadAttributesSwComponentType.toArray(new String[dbLoadAttributesSwComponentType.size()])));

                List <Pair <Long, ISwComponentType>> referencedIds = new ArrayList <Pair <Long, ISwComponentType>>();

                AbstractSwComponentType.dbClassLoadAbstractSwComponentType(m_tresosDB, query, dbLoadAttributesSwComponentType, recurse, referencedIds);

                // Reset first, so an entity that no row refers to ends up with no parent rather
                // than a stale one.
                m_swComponentType = null;

                boolean isDbClassLoadConsistencyNeeds = false;

                // Each pair's first value is the ConsistencyNeeds id and its last value is the
                // component type. The parent field is set on whichever cached instance has that
                // id, this one included, with missing ids filled by at most one full class load.
                for (Pair <Long, ISwComponentType> referencedId : referencedIds) {
                    long id = referencedId.getFirst();

                    IConsistencyNeeds other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                    if (other == null && !isDbClassLoadConsistencyNeeds) {
                        dbClassLoadConsistencyNeeds(m_tresosDB, false);
                        isDbClassLoadConsistencyNeeds = true;
                        other = (IConsistencyNeeds)cache.getEntity(this.dbGetType(), id);
                    }
                    if (other instanceof ConsistencyNeeds)
                        ((ConsistencyNeeds)other).m_swComponentType = referencedId.getLast();
                }

                cache.setLoaded(dbGetType(), 4);

                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * Forwards the save phase to the parent link when a parent is set and this entity is
     * persistent.
     */
    protected void dbSaveSwComponentType(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swComponentType != null) {
            dbSetSwComponentType(m_swComponentType, ref);
        }
    }

    /**
     * Lists the types a ConsistencyNeeds may be placed under in the model; at runtime
     * modelGetParent only returns the component type.
     */
    public static List <Class <? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISwComponentType.class);
    }

    /**
     * The parent is taken from the component type alone, so an entity without one counts as a root
     * for the root checks in the check methods and dbSave.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getSwComponentType();
        if (parent!=null)
            return parent;

        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent()!=null;
    }

    @Override
    public IClassEntity newInstance() {
        return new ConsistencyNeeds();
    }

    /**
     * Finds the role under which a child is held by checking the four collections in a fixed
     * order. A group held in both roles of its type gets the first matching role name, and a
     * non-child gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IDataPrototypeGroup && getDpgDoesNotRequireCoherencys().values().contains(entity))
            return "dpgDoesNotRequireCoherency";
        if (entity instanceof IRunnableEntityGroup && getRegDoesNotRequireStabilitys().values().contains(entity))
            return "regDoesNotRequireStability";
        if (entity instanceof IDataPrototypeGroup && getDpgRequiresCoherencys().values().contains(entity))
            return "dpgRequiresCoherency";
        if (entity instanceof IRunnableEntityGroup && getRegRequiresStabilitys().values().contains(entity))
            return "regRequiresStability";
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List <String> s_modelChildNames = null;

    @Override
    public List <String> modelGetChildNames() {
        // Built lazily and shared by all instances; two threads may both build it, but they build
        // equal unmodifiable lists.
        if (s_modelChildNames == null) {
            List <String> modelChildNames = Arrays.asList("dpgDoesNotRequireCoherency", "regDoesNotRequireStability", "dpgRequiresCoherency", "regRequiresStability");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * Children are returned role by role in the order of modelGetChildNames, each role in its
     * insertion order; this call loads all four collections.
     */
    @Override
    public List <IClassEntity> modelGetChilds() {
        List <IClassEntity> results = new LinkedList <IClassEntity>();
        results.addAll(getDpgDoesNotRequireCoherencys_().values());
        results.addAll(getRegDoesNotRequireStabilitys_().values());
        results.addAll(getDpgRequiresCoherencys_().values());
        results.addAll(getRegRequiresStabilitys_().values());
        return results;
    }

    @Override
    public List <IClassEntity> modelGetChilds(String name) {
        List <IClassEntity> results = new LinkedList <IClassEntity>();
        // A switch on a null String throws NullPointerException before the default branch, so a
        // null role name does not give the TresosDBException.
        switch (name) {
            case "dpgDoesNotRequireCoherency":
                results.addAll(getDpgDoesNotRequireCoherencys_().values());
                break;
            case "regDoesNotRequireStability":
                results.addAll(getRegDoesNotRequireStabilitys_().values());
                break;
            case "dpgRequiresCoherency":
                results.addAll(getDpgRequiresCoherencys_().values());
                break;
            case "regRequiresStability":
                results.addAll(getRegRequiresStabilitys_().values());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * The role name picks the add method after a type check, so a wrong child type fails with
     * CODE_INVALID_TYPE before any state changes.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "dpgDoesNotRequireCoherency":
                if (!(child instanceof IDataPrototypeGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeGroup.class.getSimpleName());
                addDpgDoesNotRequireCoherency((IDataPrototypeGroup)child);
                break;
            case "regDoesNotRequireStability":
                if (!(child instanceof IRunnableEntityGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityGroup.class.getSimpleName());
                addRegDoesNotRequireStability((IRunnableEntityGroup)child);
                break;
            case "dpgRequiresCoherency":
                if (!(child instanceof IDataPrototypeGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeGroup.class.getSimpleName());
                addDpgRequiresCoherency((IDataPrototypeGroup)child);
                break;
            case "regRequiresStability":
                if (!(child instanceof IRunnableEntityGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityGroup.class.getSimpleName());
                addRegRequiresStability((IRunnableEntityGroup)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks the type for the named role, then removes through the public remove, which also
     * clears the child's back reference.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "dpgDoesNotRequireCoherency":
                if (!(child instanceof IDataPrototypeGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeGroup.class.getSimpleName());
                removeDpgDoesNotRequireCoherency((IDataPrototypeGroup)child);
                break;
            case "regDoesNotRequireStability":
                if (!(child instanceof IRunnableEntityGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityGroup.class.getSimpleName());
                removeRegDoesNotRequireStability((IRunnableEntityGroup)child);
                break;
            case "dpgRequiresCoherency":
                if (!(child instanceof IDataPrototypeGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataPrototypeGroup.class.getSimpleName());
                removeDpgRequiresCoherency((IDataPrototypeGroup)child);
                break;
            case "regRequiresStability":
                if (!(child instanceof IRunnableEntityGroup))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRunnableEntityGroup.class.getSimpleName());
                removeRegRequiresStability((IRunnableEntityGroup)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Each of the four roles can hold many children.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "dpgDoesNotRequireCoherency":
                return false;
            case "regDoesNotRequireStability":
                return false;
            case "dpgRequiresCoherency":
                return false;
            case "regRequiresStability":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Each child role reports itself as splitable.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "dpgDoesNotRequireCoherency":
                return true;
            case "regDoesNotRequireStability":
                return true;
            case "dpgRequiresCoherency":
                return true;
            case "regRequiresStability":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The roles are reported as unordered even though the maps keep insertion order; rename and
     * the *_ setters keep that order without treating it as meaningful.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "dpgDoesNotRequireCoherency":
                return false;
            case "regDoesNotRequireStability":
                return false;
            case "dpgRequiresCoherency":
                return false;
            case "regRequiresStability":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Gives the interface type that modelAddChild checks against for each role.
     */
    public Class <?> modelGetChildType(String name) {
        switch (name) {
            case "dpgDoesNotRequireCoherency":
                return IDataPrototypeGroup.class;
            case "regDoesNotRequireStability":
                return IRunnableEntityGroup.class;
            case "dpgRequiresCoherency":
                return IDataPrototypeGroup.class;
            case "regRequiresStability":
                return IRunnableEntityGroup.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * This entity has no association references; every reference query below throws for any name.
     */
    @Override
    public List <String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a new empty list on each call.
     */
    public List <IClassEntity> modelGetReferences() {
        return new LinkedList <IClassEntity>();
    }

    @Override
    public List <IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class <?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Lazily built, shared list of the three string attributes stored in SWC2_ConsistencyNeeds.
     */
    private static List <String> s_modelAttributeNames = null;

    @Override
    public List <String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List <String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns at most one value; an attribute that is not valid gives an empty list rather than
     * null.
     */
    @Override
    public List <Object> modelGetAttribute(String name) {
        List <Object> results = new LinkedList <Object>();
        switch (name) {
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values of valid attributes only, in the order category, uuid, shortName; there is no marker
     * for a missing one, so for example an invalid category shifts uuid to the first position.
     */
    public List <Object> modelGetAttributes() {
        List <Object> results = new LinkedList <Object>();
        if (isCategoryValid())
            results.add(getCategory());
        if (isUuidValid())
            results.add(getUuid());
        if (isShortNameValid())
            results.add(getShortName());
        return results;
    }

    /**
     * The value is cast to String, so any other type fails with ClassCastException. shortName goes
     * through the overridden setter and so also renames the key in the parent.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; the named attribute is simply made invalid, so it is saved as NULL and
     * left out of modelGetAttribute.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are Strings, which matches the cast in modelAddAttribute.
     */
    public Class <?> modelGetAttributeType(String name) {
        switch (name) {
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only AbstractVerifier subclasses do work: the inherited checks run, then the type-specific
     * check, then, when recursive, every child of the four roles in role order.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyConsistencyNeeds(this, status);
            if (recursive) {
                for (IDataPrototypeGroup child : getDpgDoesNotRequireCoherencys_().values()) child.verify(verifier, true, status);
                for (IRunnableEntityGroup child : getRegDoesNotRequireStabilitys_().values()) child.verify(verifier, true, status);
                for (IDataPrototypeGroup child : getDpgRequiresCoherencys_().values()) child.verify(verifier, true, status);
                for (IRunnableEntityGroup child : getRegRequiresStabilitys_().values()) child.verify(verifier, true, status);
            }
        } else if (verifier == null) {
        // Without a verifier nothing is checked; when a status object is given it receives a
        // missing-verifier entry naming this class.
        if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.ConsistencyNeeds"));
        } else {
            // Any other verifier type is recorded as incompatible together with its class name; a
            // null status suppresses both reports.
            if (status != null)
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.ConsistencyNeeds"));
        }
    }

    @Override
    public Map <String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name, so all
        // instances share one set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ConsistencyNeeds");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-definition lookup with the same model type and entity name key, which may give
        // null for an unknown attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ConsistencyNeeds", attributeName);
    }

    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // A name equal to the current one returns early, including when both are null, so no
        // rename reaches the parent.
        if (m_shortName == shortName || (m_shortName!=null && m_shortName.equals(shortName)))
            return;

        // Skipped during dbLoad so that reading a stored name does not re-key the parent's map.
        if (!m_dbLoop) {
            IEntity parent = getSwComponentType();
            if (parent!=null) {
                // The parent re-keys its map while getShortName still returns the old name, and
                // the new name is stored inside the same lock on the parent, so other threads
                // locking the parent never see the two disagree.
                if (parent instanceof AbstractSwComponentType) {
                    synchronized(parent) {
                ((AbstractSwComponentType)parent).renameConsistencyNeeds(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
                else {
                    // A parent of another ISwComponentType implementation cannot re-key its map,
                    // so the rename is refused and the name stays as it was.
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + AbstractSwComponentType.class.getSimpleName());
                }
            }
        }

        // Without a parent (or while loading) only the name itself changes.
        super.setShortName(shortName);
    }
}
