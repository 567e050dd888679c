/*
 * Maps one model entity onto the table SYS2_TcpOptionFilterList, which holds category, uuid and
 * shortName, and onto the side table ATR2_TcpOptionFilterList_AllowedTcpOption, which holds one
 * row per value of a multi-valued list of longs. It also tracks a single optional parent of type
 * TcpOptionFilterSet. The static class loaders run a prepared query, take each entity from the
 * accessor's PersistentEntityCache or create and register it, and can then load each entity's
 * parent link. dbLoad reads the single attributes and drops the cached long list so that it
 * reloads lazily; dbSave inserts or updates inside a transaction, and dbDelete removes the rows.
 * The model* methods give the generic reflective view: four attributes, no children and no
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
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
import java.util.UUID;

/**
 * Holds the persistence state inherited through AbstractIdentifiable (m_tresosDB, m_dbId,
 * m_dbLoop), and the methods below read and reset that state in a fixed order: bind to a database,
 * load or save, then unbind on delete.
 */
public class TcpOptionFilterList extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ITcpOptionFilterList, IConstants, IModelElementNames {

    /**
     * Used by newInstance; the entity gets a fresh random UUID and no short name, and stays
     * unbound until dbSave or a parent assignment gives it a database.
     */
    protected TcpOptionFilterList() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Assert.assertNotEmpty rejects a missing or empty short name before anything is stored. The
     * entity is not persistent until dbSave inserts its row.
     */
    public TcpOptionFilterList(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the public interface type; dbGetType below returns the implementation class instead,
     * and that class is the key this file uses for the entity cache and for the per-type loaded
     * flag.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public Class<? extends IEntity> getClassType() {
        return ITcpOptionFilterList.class;
    }

    @Override
    public Class<?> dbGetType() {
        return TcpOptionFilterList.class;
    }

    /**
     * Binds to the given database and id, then loads at once; dbLoad with no row runs its own
     * single-row select.
     */
    @Deprecated
    public TcpOptionFilterList(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the single attributes from a result row the caller has already positioned, using the
     * attributes list to locate the columns, so no extra query is needed.
     */
    @Deprecated
    public TcpOptionFilterList(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returning when the binding is unchanged keeps the superclass from running again for the same
     * database, which matters because nonRecursiveSetTcpOptionFilterSet calls this each time a
     * parent is attached.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            // avoid recursion
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of SYS2_TcpOptionFilterList. The id-only select is created once under the
     * key "TcpOptionFilterList_selectIds" and then reused from the accessor.
     */
    public static LinkedHashSet<ITcpOptionFilterList> dbClassLoadTcpOptionFilterList(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // create select string
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.getPreparedStatement("TcpOptionFilterList_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("TcpOptionFilterList_selectIds",
                    accessor.createSelectIds("SYS2_TcpOptionFilterList",
                            "ID",
                            null,
                            null));
        }
        // Null attributes means that each entity not yet in the cache runs its own single-row
        // select through dbLoad, because the result set here holds only ids.
        return dbClassLoadTcpOptionFilterList(tresosDB, statement, null, recurse);
    }

    /**
     * Loads one entity by id and returns it, or null when no row matches or a failure was queued.
     * The statement is built through createPreparedStatement on every call under the same key.
     */
    public static ITcpOptionFilterList dbClassLoadTcpOptionFilterList(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        // create select string
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement statement = accessor.createPreparedStatement("TcpOptionFilterList_selectClassById",
                accessor.createSelectRowById("SYS2_TcpOptionFilterList",
                        "ID",
                        null,
                        null));
        // A binding failure is queued as FAILED_SELECT and reported as null, not thrown, so
        // callers must check for null.
        try {
            statement.setLong(1, id);
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return null;
        }
        LinkedHashSet<ITcpOptionFilterList> loadedClasses = dbClassLoadTcpOptionFilterList(tresosDB, statement, null, recurse);
        // The loader returns an ordered set; only the first element is used, so for an id that is
        // unique at most one entity comes back.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ITcpOptionFilterList> dbClassLoadTcpOptionFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadTcpOptionFilterList(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader shared by the overloads. The accessor monitor is held while the query runs and
     * its rows are read, so no other user of the same accessor can run a statement in between.
     * Rows become entities through dbClassLoadCreateClassTcpOptionFilterList, which returns the
     * cached instance when one exists. When referingIds is given, the last column of each row is
     * paired with its entity, which lets a join query report the row it came through.
     */
    public static LinkedHashSet<ITcpOptionFilterList> dbClassLoadTcpOptionFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITcpOptionFilterList>> referingIds) {
        LinkedHashSet<ITcpOptionFilterList> classes = new LinkedHashSet<ITcpOptionFilterList>();
        try {
            // create classes
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException err) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // The column count doubles as the index of the last column. For example, a join
                // row of ID, category, uuid, shortName and a link id has count 5, so getLong(5)
                // reads the link id; -1 is only a placeholder and is never read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ITcpOptionFilterList o = dbClassLoadCreateClassTcpOptionFilterList(tresosDB, result, attributes);
                    // Null means reading the id threw and the error is already queued; the row is
                    // skipped and the loop goes on.
                    if (o == null)
                        continue;
                    classes.add(o);
                    // The pair holds the entity and the link value; dbLoadTcpOptionFilterSet
                    // relies on this when it reads such pairs from the parent type's loader.
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ITcpOptionFilterList>(new Long(result.getLong(columns)), o));
                }
                // The result is closed while the monitor is still held, before any recursive
                // loading starts.
                result.close();
            }
            // load children
            if (recurse) {
                // Parent links are loaded after the accessor monitor is released. dbLoadReferenced
                // reaches dbLoadTcpOptionFilterSet, which takes the monitor again itself.
                for (ITcpOptionFilterList _o : classes) {
                    ((IPersistentEntity)_o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set loader, but keyed by short name; delegates with no link list.
     */
    public static LinkedHashMap<String, ITcpOptionFilterList> dbClassLoadIdentifiableTcpOptionFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableTcpOptionFilterList(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Keyed by getShortName. A later row with the same short name replaces the earlier value,
     * while LinkedHashMap keeps the key at its first insertion position.
     */
    public static LinkedHashMap<String, ITcpOptionFilterList> dbClassLoadIdentifiableTcpOptionFilterList(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITcpOptionFilterList>> referingIds) {
        LinkedHashMap<String, ITcpOptionFilterList> classes = new LinkedHashMap<String, ITcpOptionFilterList>();
        try {
            // create classes
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException err) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ITcpOptionFilterList o = dbClassLoadCreateClassTcpOptionFilterList(tresosDB, result, attributes);
                    if (o == null)
                        continue;
                    // getShortName may return null when the short name column was null;
                    // LinkedHashMap accepts a single null key.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ITcpOptionFilterList>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            // load children
            if (recurse) {
                for (ITcpOptionFilterList _o : classes.values()) {
                    ((IPersistentEntity)_o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return classes;
        }
    }

    /**
     * The id comes from column 1 of every query used here. A cached instance is returned as it is
     * and is not refreshed from the row. Otherwise a new instance is built, either with its own
     * query when attributes is null or from this row, and registered so that later loads return
     * the same object.
     */
    private static ITcpOptionFilterList dbClassLoadCreateClassTcpOptionFilterList(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // create id and find in cache
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache key is the implementation class TcpOptionFilterList.class, which matches
            // dbGetType.
            ITcpOptionFilterList o = (ITcpOptionFilterList) accessor.getPersistentEntityCache().getEntity(TcpOptionFilterList.class, id);
            if (o == null) {
                // create new entity
                if (attributes == null) {
                    o = new TcpOptionFilterList(tresosDB, id);
                } else {
                    o = new TcpOptionFilterList(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException err) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            return null;
        }
    }

    /**
     * No row and no attribute list, so the overload below always issues its own select.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Throws when no id or no database is bound. Column positions are derived as indexOf(name) +
     * 2, because JDBC columns start at 1 and column 1 is the ID. With attributes {category, uuid,
     * shortName}, category maps to column 2 and shortName to column 4; a name missing from the
     * list gives -1 + 2 = 1, the ID column.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // returns false if the row is missing or the query fails
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A supplied row is used only when both the row and its attribute list are present;
            // otherwise the row is fetched here and this method owns the result.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("TcpOptionFilterList_selectClassSingleAttributes");
                String[] attrs = { "category", "uuid", "shortName", };
                try {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement("TcpOptionFilterList_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_TcpOptionFilterList", "ID", null, attrs));
                    }
                    // The attribute list is replaced by the same names the select was built from,
                    // so the index arithmetic below matches its column order.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // next() moves to the only row. When the id has no row, false is returned and
                    // the entity's fields stay unchanged.
                    if (result == null || !result.next()) return false;
                } catch(SQLException | TresosDBException err) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                    return false;
                }
            }

            try {
                // While m_dbLoop is set, setShortName skips the parent rename and dbSave returns
                // at once, so setting the loaded values neither writes back to the database nor
                // calls into the parent.
                m_dbLoop = true;
                int idx = attributes.indexOf("category") + 2;
                // Whether a value is set or marked invalid is decided from the column's SQL type
                // reported by the result metadata.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setCategory(result.getString(idx));
                } else {
                    this.setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setUuid(result.getString(idx));
                } else {
                    this.setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    this.setShortName(result.getString(idx));
                } else {
                    this.setShortNameInvalid();
                }
                // Only a result opened here is closed. A caller's result stays open because the
                // class loaders keep calling next() on it after this returns.
                if(ownQuery) result.close();
            } catch (SQLException err) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
                return false;
            } finally {
                // Cleared in finally so that a failed read cannot leave later saves and renames
                // disabled.
                m_dbLoop = false;
            }

            // unset multiattributes
            flushAllowedTcpOption();

            // flushAllowedTcpOption above sets the long list to null, so the next access reloads
            // it from the side table and any unsaved in-memory values are dropped.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads only the parent link, without recursion; once the per-type loaded flag is set, this
     * returns at once.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

        dbLoadTcpOptionFilterSet(false);

    }

    /**
     * Lazy loader for the long list. Null in the field means not loaded. A new entity starts with
     * an empty array, so it never queries, and an unpersisted entity with a null field gets an
     * empty list.
     */
    private void dbLoadAllowedTcpOptions() throws TresosDBException {
        // The this monitor covers only the check; the query itself runs under the accessor monitor
        // below.
        synchronized (this) {
            if (m_allowedTcpOptions != null) return;
            if (!dbIsPersistent()) {
                setAllowedTcpOptions_(new ArrayList<Long>());
                return;
            }
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            PreparedStatement selectMultiAttributeAllowedTcpOption = accessor.getPreparedStatement("TcpOptionFilterList_selectMultiAttributeAllowedTcpOption");
            try {

                if (selectMultiAttributeAllowedTcpOption == null) {
                    selectMultiAttributeAllowedTcpOption = accessor.createPreparedStatement("TcpOptionFilterList_selectMultiAttributeAllowedTcpOption",
                            accessor.createSelectRowById("ATR2_TcpOptionFilterList_AllowedTcpOption",
                                    "TcpOptionFilterList_ID",
                                    null,
                                    "ROWID",
                                    new String[] { "allowedTcpOption" }));
                }

                // The values of the second column are read in the order the select returns them
                // and become the new array.
                ArrayList<Long> v = new ArrayList<>();
                selectMultiAttributeAllowedTcpOption.setLong(1, m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributeAllowedTcpOption);
                if (result != null) {
                    while (result.next()) {
                        v.add(new Long(result.getLong(2)));
                    }
                }
                setAllowedTcpOptions_(v);
                result.close();
            } catch (SQLException err) {
                // When the query fails before setAllowedTcpOptions_ runs, the field stays null and
                // the next access queries again.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            } catch (TresosDBException err) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(err.getMessage()));
            }
        }

    }

    /**
     * An unbound or never-saved entity returns without doing anything, so addAllowedTcpOption and
     * removeAllowedTcpOption change only memory in that case.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) return; // entity is not bound anymore
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saving into a given database with both rows and associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The m_dbLoop check stops saves that are triggered while dbLoad is setting fields. A
     * transaction is begun only when none is open, committed only by this call, and rolled back in
     * finally if this call began it and it is still open. Any early return after an error
     * therefore undoes this call's partial writes, while a caller's outer transaction is left for
     * the caller.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) return;

        // An entity that already has an id in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB!=m_tresosDB && m_dbId >= 0) throw new TresosDBException(
                TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"
                );
        // refs must share at least one bit with DB_SAVE_BOTH; 0 throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"
                    );
        }
        // When a database is passed explicitly and the entity already has an id, only an
        // association-only save (refs == DB_SAVE_ASSOCIATIONS) continues; otherwise the row is taken as already
        // written.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return; // already saved
        // With no explicit database the bound one is used; an explicit one becomes the binding.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // check parent
        IEntity parentEntity = (IEntity) this.modelGetParent();
        // A parent bound to a different database, or to none, is rejected before any write.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(
                TresosDBException.CODE_DATABASE, "Parent element is not part of the database"
                );
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if(!hasTransaction) accessor.beginTransaction();

            // An association-only save needs an existing row. It ends in dbSetTcpOptionFilterSet,
            // whose body is empty in this class, so it writes nothing for the link.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(
                        TresosDBException.CODE_STATE, "Entity is not persistent"
                        );
                dbSaveTcpOptionFilterSet(DB_SAVE_ASSOCIATIONS);
            } else {

                // update single attributes
                if (m_dbId >= 0) {
                    // Update path: invalid single attributes are written as SQL NULL, and the
                    // fourth parameter is the row id for the WHERE clause.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TcpOptionFilterList_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("TcpOptionFilterList_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS2_TcpOptionFilterList",
                                            "ID",
                                            null,
                                            new String[]{ "category", "uuid", "shortName", }));
                        }
                        if(isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if(isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if(isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong( 4, m_dbId);
                        // Exactly one row must change. Zero rows, for example when the row was
                        // deleted elsewhere, queues FAILED_UPDATE, and the return lets finally
                        // roll back a transaction begun here.
                        if ( accessor.executeUpdate(updateSingleAttributes) != 1 ){
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+ m_dbId +" of SYS2_TcpOptionFilterList"));
                            return;
                        }
                    } catch (TresosDBException err) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
                        return;
                    }

                    //////////////////////////////
                    //start of remove multiattribute allowedTcpOption
                    //////////////////////////////
                    dbLoadAllowedTcpOptions();
                    // The list is loaded before its rows are deleted. If it were still null,
                    // getAllowedTcpOptions below would reload it from the just-emptied table
                    // inside this transaction and save nothing.
                    PreparedStatement deleteMultiAttributeAllowedTcpOption = accessor.getPreparedStatement("TcpOptionFilterList_deleteMultiAttributeAllowedTcpOption");
                    try {
                        if (deleteMultiAttributeAllowedTcpOption == null) {
                            deleteMultiAttributeAllowedTcpOption = accessor.createPreparedStatement("TcpOptionFilterList_deleteMultiAttributeAllowedTcpOption",
                                    accessor.deleteRowById("ATR2_TcpOptionFilterList_AllowedTcpOption",
                                            "TcpOptionFilterList_ID"));
                        }
                        deleteMultiAttributeAllowedTcpOption.setLong(1, m_dbId);
                        // Deletes every row for this id; the current array is then inserted in
                        // full, so the table always mirrors memory after a successful save, and
                        // zero deleted rows is not treated as an error.
                        accessor.executeUpdate(deleteMultiAttributeAllowedTcpOption);
                    } catch (TresosDBException err) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
                    }
                    //////////////////////////////
                    //start of insert multiattribute allowedTcpOption
                    //////////////////////////////

                    PreparedStatement insertMultiAttributeAllowedTcpOption = accessor.getPreparedStatement("TcpOptionFilterList_insertMultiAttributeAllowedTcpOption");
                    try {
                        if (insertMultiAttributeAllowedTcpOption == null) {
                            insertMultiAttributeAllowedTcpOption = accessor.createPreparedStatement("TcpOptionFilterList_insertMultiAttributeAllowedTcpOption",
                                    accessor.createInsertRow("ATR2_TcpOptionFilterList_AllowedTcpOption",
                                            null,
                                            new String[]{ "TcpOptionFilterList_ID", "allowedTcpOption" }));
                        }
                        // One row per array element, including duplicates: {6, 6} writes two rows.
                        long[] allowedTcpOptions = getAllowedTcpOptions();
                        for(long value : allowedTcpOptions) {
                            insertMultiAttributeAllowedTcpOption.setLong(1, m_dbId);
                            insertMultiAttributeAllowedTcpOption.setLong(2, value);
                            if (accessor.executeUpdate(insertMultiAttributeAllowedTcpOption) != 1){
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute allowedTcpOption"));
                                return;
                            }
                        }
                    } catch (TresosDBException err) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
                        return;
                    }
                    //////////////////////////////
                    //end of multiattribute saving allowedTcpOption
                    //////////////////////////////
                }else{ // if (m_dbId >= 0)
                    // insert persistent if necessary
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TcpOptionFilterList_insertSingleAttributes");
                    // Insert path: the new row's id comes from accessor.queryId() right after the
                    // insert, before any statement that could change it.
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("TcpOptionFilterList_insertSingleAttributes",
                                    accessor.createInsertRow("SYS2_TcpOptionFilterList",
                                            null,
                                            new String[]{ "category", "uuid", "shortName", }));
                        }
                        if(isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }
                        if(isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }
                        if(isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        // The insert must report one row; otherwise FAILED_UPDATE is queued and
                        // the transaction begun here is rolled back.
                        if ( accessor.executeUpdate(insertSingleAttributes) != 1 ){

                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException err) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage() ));
                        return;
                    }
                    // Custom attributes need the new id, and registering in the cache lets the
                    // class loaders return this same instance for it.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    //////////////////////////////
                    //start of insert multiattribute allowedTcpOption
                    //////////////////////////////
                    PreparedStatement insertMultiAttributeAllowedTcpOption = accessor.getPreparedStatement("TcpOptionFilterList_insertMultiAttributeAllowedTcpOption");
                    try {
                        if (insertMultiAttributeAllowedTcpOption == null) {
                            insertMultiAttributeAllowedTcpOption = accessor.createPreparedStatement("TcpOptionFilterList_insertMultiAttributeAllowedTcpOption",
                                    accessor.createInsertRow("ATR2_TcpOptionFilterList_AllowedTcpOption",
                                            null,
                                            new String[]{ "TcpOptionFilterList_ID", "allowedTcpOption" }));
                        }
                        // A newly created entity still holds its initial array rather than null,
                        // so no reload query runs here.
                        long[] allowedTcpOptions = getAllowedTcpOptions();
                        for(long value : allowedTcpOptions) {
                            insertMultiAttributeAllowedTcpOption.setLong(1, m_dbId);
                            insertMultiAttributeAllowedTcpOption.setLong(2, value);
                            if ( accessor.executeUpdate(insertMultiAttributeAllowedTcpOption) != 1 ){

                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                                return;
                            }
                        }
                    } catch (TresosDBException err) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage() ));
                        return;
                    }
                    //////////////////////////////
                    //end of multiattribute saving allowedTcpOption
                    //////////////////////////////

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // Only the insert path saves the association; the update path leaves it
                        // alone.
                        dbSaveTcpOptionFilterSet(DB_SAVE_ASSOCIATIONS);
                    }
                } // if (m_dbId >= 0)... else....
            }

            // Reached only when every step returned normally; the finally block then sees no open
            // transaction and does not roll back.
            if(!hasTransaction) accessor.commitTransaction();

        } catch (SQLException err) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
            return;
        } finally {
            if (!hasTransaction && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Unbound entities have nothing to delete. Unsetting a present parent goes through
        // nonRecursiveSetTcpOptionFilterSet to dbUnsetTcpOptionFilterSet, which calls dbDelete
        // again; by then the parent field is already null, so the nested call deletes the rows and
        // unbinds, and this outer call stops at the second persistence check.
        if (!dbIsPersistent()) return;
        // remove old relations
        unsetAllTcpOptionFilterSet();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        // Custom attributes are removed before this method opens its own transaction.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();

            //////////////////////////////
            //start of remove multiattribute allowedTcpOption
            //////////////////////////////
            PreparedStatement removeMultiAttributeAllowedTcpOption = accessor.getPreparedStatement("TcpOptionFilterList_removeMultiAttributeAllowedTcpOption");
            // Rows of the long list are removed before the main row, and the number of deleted
            // rows is not checked.
            try {
                if (removeMultiAttributeAllowedTcpOption == null) {
                    removeMultiAttributeAllowedTcpOption = accessor.createPreparedStatement("TcpOptionFilterList_removeMultiAttributeAllowedTcpOption",
                            accessor.deleteRowById("ATR2_TcpOptionFilterList_AllowedTcpOption",
                                    "TcpOptionFilterList_ID"));
                }
                removeMultiAttributeAllowedTcpOption.setLong(1, m_dbId);
                accessor.executeUpdate(removeMultiAttributeAllowedTcpOption);
            } catch (TresosDBException err) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
            }
            //////////////////////////////
            //end of multiattribute remove
            //////////////////////////////

            // toplevel object
            try {
                // The statement is cached under its own key, separate from the one dbSave uses on
                // the side table.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TcpOptionFilterList_removeSingleAttributes");
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("TcpOptionFilterList_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_TcpOptionFilterList",  "ID") );
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException err) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction() ) accessor.rollbackTransaction();
        }
        // The entity is removed from the cache and unbound even when errors were queued, so later
        // dbSave calls return at once and the entity can be saved afresh as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Null means the list must be loaded from the side table; the initial empty array means
     * nothing needs loading. Every change assigns a new array instead of writing into the old one.
     */
    protected long[] m_allowedTcpOptions = new long[0];

    /**
     * A null list gives an empty array; each Long is unboxed in list order.
     */
    protected void setAllowedTcpOptions_(List<Long> allowedTcpOptions) throws TresosDBException {
        long[] values;
        if (allowedTcpOptions == null) {
            values = new long[0];
        } else {
            values = new long[allowedTcpOptions.size()];
            int i = 0;
            for(Long attr : allowedTcpOptions) {
                values[i] = attr.longValue();
                ++i;
            }
        }
        m_allowedTcpOptions = values;
    }
    /**
     * Loads the list if needed and returns boxed copies, which the model attribute methods use.
     */
    protected List<Long> getAllowedTcpOptions_() throws TresosDBException {
        dbLoadAllowedTcpOptions();
        List<Long> values = new ArrayList<>();
        for(long attr : m_allowedTcpOptions) {
            values.add(new Long(attr));
        }
        return values;
    }

    /**
     * Returns the field's array itself, not a copy.
     */
    @Override
    public synchronized long[] getAllowedTcpOptions() {
        dbLoadAllowedTcpOptions();
        return m_allowedTcpOptions;
    }
    /**
     * Appends at the end: {2, 4} plus 8 gives {2, 4, 8}. dbSave then rewrites every row of the
     * side table when the entity is bound, and does nothing in the database otherwise.
     */
    @Override
    public synchronized void addAllowedTcpOption(long allowedTcpOption) throws TresosDBException {
        dbLoadAllowedTcpOptions();
        long[] values = new long[m_allowedTcpOptions.length + 1];
        System.arraycopy(m_allowedTcpOptions, 0, values, 0, m_allowedTcpOptions.length);
        values[m_allowedTcpOptions.length] = allowedTcpOption;
        m_allowedTcpOptions = values;
        dbSave();
    }

    /**
     * Removes only the first match: {2, 4, 2} minus 2 gives {4, 2}. A value that is absent changes
     * nothing and triggers no save.
     */
    @Override
    public synchronized void removeAllowedTcpOption(long allowedTcpOption) throws TresosDBException {
        dbLoadAllowedTcpOptions();
        int removeIdx = -1;
        for (int i = 0; i<m_allowedTcpOptions.length; ++i) {
            if (m_allowedTcpOptions[i] == allowedTcpOption) {
                removeIdx = i;
                break;
            }
        }
        if (removeIdx >= 0) {
            long[] values = new long[m_allowedTcpOptions.length-1];
            int j = 0;
            for (int i = 0; i<m_allowedTcpOptions.length; ++i) {
                if (i==removeIdx) continue;
                values[j] = m_allowedTcpOptions[i];
                ++j;
            }
            m_allowedTcpOptions = values;
            dbSave();
        }
    }

    /**
     * Called by dbLoad so that the next read reloads from the database.
     */
    protected void flushAllowedTcpOption() {
        m_allowedTcpOptions = null;
    }

    /**
     * The multi-valued list is reported as required, unlike the parent link.
     */
    @Override
    public synchronized boolean isAllowedTcpOptionOptional() {
        return false;
    }

    // association
    private ITcpOptionFilterSet m_tcpOptionFilterSet = null;
    /**
     * Goes through the checked public setter.
     */
    protected void setTcpOptionFilterSet_(ITcpOptionFilterSet tcpOptionFilterSet) {
        setTcpOptionFilterSet(tcpOptionFilterSet);
    }
    /**
     * The cast assumes the parent is the implementation class, as the rename code in setShortName
     * also requires.
     */
    protected TcpOptionFilterSet getTcpOptionFilterSet_() {
        dbLoadTcpOptionFilterSet(false);
        return (TcpOptionFilterSet) m_tcpOptionFilterSet;
    }
    /**
     * Loads the persisted parent first so that the identity comparison sees the stored link;
     * setting the same parent again does nothing, and a different one is checked before it is
     * applied.
     */
    @Override
    public void setTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException {
        dbLoadTcpOptionFilterSet(false);
        if (m_tcpOptionFilterSet == tcpOptionFilterSet) return;
        checkSetTcpOptionFilterSet(tcpOptionFilterSet);
        nonRecursiveSetTcpOptionFilterSet(tcpOptionFilterSet);
    }

    /**
     * Skips checkSetTcpOptionFilterSet. The old parent is told through its nonRecursive method, so
     * it does not call back into this one.
     */
    public void nonRecursiveSetTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException {
        dbLoadTcpOptionFilterSet(false);
        if (m_tcpOptionFilterSet == tcpOptionFilterSet) return;
        ITcpOptionFilterSet old = m_tcpOptionFilterSet;
        // remove from topLevel references of old tcpOptionFilterSet
        if (old instanceof TcpOptionFilterSet) ((TcpOptionFilterSet)old).nonRecursiveRemoveTcpOptionFilterList(this);
        // Unsetting the parent deletes this entity's rows through dbUnsetTcpOptionFilterSet and
        // then unbinds it; the code falls through to the assignment below, which stores null
        // again.
        if (tcpOptionFilterSet == null) {
            m_tcpOptionFilterSet = null;
            dbUnsetTcpOptionFilterSet(old);
            dbSetTresosDB(null);
        }
        m_tcpOptionFilterSet = tcpOptionFilterSet;
        if (m_tcpOptionFilterSet != null) {
            // add to topLevel references of new tcpOptionFilterSet
            if (m_tcpOptionFilterSet instanceof TcpOptionFilterSet) ((TcpOptionFilterSet)m_tcpOptionFilterSet).nonRecursiveAddTcpOptionFilterList(this);
            // The child takes the parent's database binding, which may be null when the parent is
            // unsaved.
            dbSetTresosDB(m_tcpOptionFilterSet.dbGetTresosDB());
            dbSetTcpOptionFilterSet(m_tcpOptionFilterSet);
        }
    }

    /**
     * A bound entity that has no parent cannot be given one. Entities bound to two different
     * databases cannot be linked; when either side is unbound, the link is allowed.
     */
    private void checkSetTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException {
        if (tcpOptionFilterSet==null) return; // unset is always allowed
        if (dbGetTresosDB() != null && !this.modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if( dbGetTresosDB() != null && tcpOptionFilterSet.dbGetTresosDB() != null && dbGetTresosDB() != tcpOptionFilterSet.dbGetTresosDB() ) {

            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; goes through the checked setter with null, which
     * checkSetTcpOptionFilterSet always allows.
     */
    protected void unsetAllTcpOptionFilterSet() throws TresosDBException {
        setTcpOptionFilterSet(null);
    }
    @Override
    public ITcpOptionFilterSet getTcpOptionFilterSet() throws TresosDBException {
        dbLoadTcpOptionFilterSet(false);
        return m_tcpOptionFilterSet;
    }
    /**
     * Throws the inherited invalid-query exception when there is no parent, instead of returning
     * null.
     */
    @Override
    public ITcpOptionFilterSet getValidTcpOptionFilterSet() throws TresosDBException {
        if (!isTcpOptionFilterSetValid()) throw newInvalidQueryException("TcpOptionFilterSet");
        return getTcpOptionFilterSet();
    }
    /**
     * A parent is valid exactly when one is present, after a possible load.
     */
    @Override
    public boolean isTcpOptionFilterSetValid() throws TresosDBException {
        return getTcpOptionFilterSet() != null;
    }
    @Override
    public boolean isTcpOptionFilterSetOptional() {
        return true;
    }
    /**
     * Both overloads do nothing: the link needs no rows of its own, since it is read back through
     * the join in dbLoadTcpOptionFilterSet.
     */
    private void dbSetTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet) throws TresosDBException {
        dbSetTcpOptionFilterSet(tcpOptionFilterSet, DB_SAVE_BOTH);
    }
    private void dbSetTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, int ref) throws TresosDBException {
        // no multi composition - nothing to do
    }
    /**
     * The argument is not used. Losing the parent deletes the entity itself from the database.
     */
    private void dbUnsetTcpOptionFilterSet( ITcpOptionFilterSet tcpOptionFilterSet  ) {
        dbDelete();
    }
    /**
     * Loads the parent links for all entities of this type at once. The cache flag for (type, 0)
     * makes later non-recursive calls return at once, so a parent set in memory afterwards is not
     * overwritten. Unpersisted entities never query.
     */
    protected void dbLoadTcpOptionFilterSet(boolean recurse) {
        if (!this.dbIsPersistent()) return; // no syncing of unpersistent data
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse) {
                if (cache.isLoaded(this.dbGetType(), 0)) return;
            }
            // The parent rows are read with these three attributes, so the parent loader fills
            // them from this row instead of running one select per parent.
            List<String> dbLoadAttributesTcpOptionFilterSet = Arrays.asList(new String[]{"category", "uuid", "shortName",});
            PreparedStatement query = accessor.getPreparedStatement("TcpOptionFilterList_dbLoadTcpOptionFilterSet");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("TcpOptionFilterList_dbLoadTcpOptionFilterSet",
                            accessor.createSelectIdsFromJoin("SYS2_TcpOptionFilterSet",
                                    "ID",
                                    null,
                                    "SYS2_TcpOptionFilterList",
                                    "ID",
                                    "TcpOptionFilterSet_TcpOptionFilterList_ID",
                                    dbLoadAttributesTcpOptionFilterSet.toArray(new String[dbLoadAttributesTcpOptionFilterSet.size()])));
                }
                List<Pair<Long,ITcpOptionFilterSet>> referencedIds = new ArrayList<>();
                // Each pair holds the join's last column, read as the id of a row of this type,
                // together with the parent entity loaded for it.
                TcpOptionFilterSet.dbClassLoadTcpOptionFilterSet(m_tresosDB, query, dbLoadAttributesTcpOptionFilterSet, recurse, referencedIds);

                // reference every class in its parent
                m_tcpOptionFilterSet = null;

                {
                    // This entity's own link is cleared first, so if its id appears in no pair it
                    // ends up without a parent. The flag limits the full load of this type to one
                    // per call: with three pairs of which two point at uncached ids, only the
                    // first miss loads the whole table.
                    boolean isDbClassLoadTcpOptionFilterList = false;
                    for ( Pair<Long,ITcpOptionFilterSet> referencedId : referencedIds){
                        long id = referencedId.getFirst().longValue();
                        // The lookup uses the implementation class, the same key under which the
                        // class loaders register entities.
                        ITcpOptionFilterList other = (ITcpOptionFilterList) cache.getEntity(this.dbGetType(), id);
                        // the other entity is not in cache. So load those from DB
                        if( other == null && !isDbClassLoadTcpOptionFilterList ){

                            dbClassLoadTcpOptionFilterList(m_tresosDB, false);
                            isDbClassLoadTcpOptionFilterList = true;
                            other = (ITcpOptionFilterList) cache.getEntity(this.dbGetType(), id);
                        }
                        // Fails for null too, so an id that is still not found after the full load
                        // is skipped.
                        if( other instanceof TcpOptionFilterList ) {
                            ((TcpOptionFilterList)other).m_tcpOptionFilterSet = referencedId.getLast();

                        }
                    }
                }
                // The flag is set only after the links have been assigned, so a failure before
                // this point leaves it unset for a retry.
                cache.setLoaded(this.dbGetType(), 0);
                clearShortNameCache();
            } catch (TresosDBException err) {

                // Errors while building the query are queued as FAILED_UPDATE, not thrown.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(err.getMessage()));
            }
        }
    }
    /**
     * Does nothing for an unpersisted entity or one with no parent.
     */
    protected void dbSaveTcpOptionFilterSet(int ref) throws TresosDBException {
        if ( this.dbIsPersistent() && m_tcpOptionFilterSet != null ) {
            dbSetTcpOptionFilterSet(m_tcpOptionFilterSet, ref);
        }
    }

    /**
     * Lists three possible parent types, while modelGetParent consults only the TcpOptionFilterSet
     * link.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {

        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ITcpOptionFilterSet.class);

    }

    /**
     * Reads the link through getTcpOptionFilterSet, which can trigger the per-type load.
     */
    @Override
    public IClassEntity modelGetParent() {

        IClassEntity parent = (IClassEntity) getTcpOptionFilterSet();
        if (parent != null) return parent;
        return null;

    }

    /**
     * checkSetTcpOptionFilterSet relies on this to recognise a root entity.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a new unbound entity that has a random UUID and no short name.
     */
    @Override
    public IClassEntity newInstance() {
        return new TcpOptionFilterList();
    }

    /**
     * Returns null for every argument.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * The entity holds no children: the child lists are empty and each named child operation below
     * throws.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * A new empty list on each call, so callers may add to it without affecting the entity.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        return new LinkedList<>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    /**
     * The switch has only a default branch, so every name throws TresosDBException; a null name
     * makes the String switch throw NullPointerException instead.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Throws for every name, like the other child queries.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No references are modelled, so every named reference query below throws.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<>();
    }

    /**
     * Throws for any name, including ones listed nowhere.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on first use and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The list is unmodifiable, so callers cannot change the shared copy. Its four names match the
     * cases handled by the attribute methods below.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                    new String[] { "category", "uuid", "shortName", "allowedTcpOption"
                    }
                    );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * A single attribute contributes one element when valid and none when invalid;
     * allowedTcpOption contributes all its values boxed, loading them if needed. Unknown names
     * throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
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
        case "allowedTcpOption":
        {
            // The list may trigger a database load, so reading this attribute can queue errors.
            results.addAll(this.getAllowedTcpOptions_());
            break;
        }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Concatenates the attributes in name order, and invalid ones leave no gap. With category
     * invalid, uuid "u", shortName "s" and options {6}, the result is ["u", "s", 6], so positions
     * do not identify the attribute.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        {
            if (isCategoryValid()) {
                results.add(getCategory());
            }
        }
        {
            if (isUuidValid()) {
                results.add(getUuid());
            }
        }
        {
            if (isShortNameValid()) {
                results.add(getShortName());
            }
        }
        {
            results.addAll(this.getAllowedTcpOptions_());
        }
        return results;
    }

    /**
     * Single attributes are overwritten; allowedTcpOption appends and saves at once. A value of
     * the wrong type fails on the cast with ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
        {
            this.setCategory((String) value);
            break;
        }
        case "uuid":
        {
            this.setUuid((String) value);
            break;
        }
        case "shortName":
        {
            this.setShortName((String) value);
            break;
        }
        case "allowedTcpOption":
        {
            // The Long is unboxed into the primitive parameter.
            this.addAllowedTcpOption((Long) value);
            break;
        }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * For single attributes the value is ignored and the attribute is simply marked invalid; for
     * allowedTcpOption only the first equal element is removed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category":
        {
            this.setCategoryInvalid();
            break;
        }
        case "uuid":
        {
            this.setUuidInvalid();
            break;
        }
        case "shortName":
        {
            this.setShortNameInvalid();
            break;
        }
        case "allowedTcpOption":
        {
            this.removeAllowedTcpOption((Long) value);
            break;
        }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only allowedTcpOption holds several values.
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
        case "allowedTcpOption":
            return false;
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Long.TYPE is the primitive long, matching the long[] storage rather than the boxed values
     * that modelGetAttribute returns.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
        {
            return String.class;
        }
        case "uuid":
        {
            return String.class;
        }
        case "shortName":
        {
            return String.class;
        }
        case "allowedTcpOption":
        {
            return Long.TYPE;
        }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier runs any checks: first the inherited ones, then the type-specific
     * ones. A null or foreign verifier only adds a status entry, and nothing is reported when
     * status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyTcpOptionFilterList(this, status);

        } else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterList"));
        } else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterList"));
        }
    }

    /**
     * Looked up by the factory's model type and the fixed entity name "TcpOptionFilterList".
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "TcpOptionFilterList");
    }

    /**
     * Same registry lookup, narrowed to one attribute name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "TcpOptionFilterList", attributeName);
    }

    /**
     * Renames under a parent go through TcpOptionFilterSet.renameTcpOptionFilterList before the
     * field changes, both under the parent's monitor, so concurrent renames against the same
     * parent run one at a time.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Acts only on a real change and handles null: "a" to "a" does nothing, while null to "a"
        // or "a" to null proceeds.
        if( m_shortName != shortName && (m_shortName == null || !(m_shortName.equals(shortName)))) {
            if (!m_dbLoop) { // do not check on db intialisation

                // Reading the parent can trigger the per-type link load from the database.
                IEntity parent = (IEntity) this.getTcpOptionFilterSet();
                if(parent != null) {
                    // Any other parent type is rejected, because only the implementation class
                    // offers the rename call.
                    if (!(parent instanceof TcpOptionFilterSet)){
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + TcpOptionFilterSet.class.getSimpleName());
                    }
                    synchronized(parent) {
                        ((TcpOptionFilterSet)parent).renameTcpOptionFilterList(this, shortName);
                        // The inherited setter runs only after the parent has accepted the rename,
                        // so a rename that throws leaves the old name in place.
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            super.setShortName(shortName);
        }
    }


}
