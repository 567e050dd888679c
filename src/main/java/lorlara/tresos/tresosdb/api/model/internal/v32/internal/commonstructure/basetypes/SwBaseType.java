/*
 * Maps one software base type between an in-memory model object and a row of the CMN_SwBaseType
 * table. The row holds short name, category, uuid, an optional encoding string and three optional
 * long sizes. Each entity also has a parent ARPackage and at most one ByteOrder child. The static
 * dbClassLoad methods run a prepared query, reuse any instance already in the
 * PersistentEntityCache, and otherwise build one whose dbLoad fills the fields from a row. Every
 * attribute setter calls dbSave, which inserts or updates the row; m_dbLoop keeps dbLoad's own
 * setter calls from writing back. Parent and child links load lazily for all SwBaseType instances
 * at once, guarded by per-type cache flags 0 and 1.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.byteorder.IByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.byteorder.ByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;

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
 * Persistence state such as m_tresosDB, m_dbId, m_dbLoop, m_customAttributes and m_shortName is
 * not declared here, so it is inherited from AbstractIdentifiable or its ancestors. The model-API
 * methods at the end give generic class-model access, using the child name "byteOrder" and seven
 * attribute names.
 */
public class SwBaseType extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwBaseType, IConstants, IModelElementNames {

    /**
     * The valid bit structure is used to indicate if an optional attribute
     * value is set.
     */
    private long /*boolean[64]*/ m_validMask = 0L;

    /**
     * Attribute field. A null value marks the attribute as not set.
     */
    protected String m_baseTypeEncoding;

    /**
     * Primitive attribute field.
     * To be able to identify NULL entries the valid mask is used.
     *
     * @see #m_validMask
     */
    protected long m_memAlignment;

    /**
     * Primitive attribute field.
     * To be able to identify NULL entries the valid mask is used.
     *
     * @see #m_validMask
     */
    protected long m_baseTypeSize;

    /**
     * Primitive attribute field.
     * To be able to identify NULL entries the valid mask is used.
     *
     * @see #m_validMask
     */
    protected long m_maxBaseTypeSize;

    /**
     * Builds a detached, nameless instance with a fresh random UUID; newInstance uses it for
     * generic model creation.
     */
    protected SwBaseType() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The short name is set before the UUID and before any database is attached. setShortName then
     * finds m_dbLoop false, and getARPackage returns null because dbLoadARPackage stops on a
     * non-persistent entity. So the name goes straight to the superclass and no parent is renamed.
     */
    public SwBaseType(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        this.setShortName(shortName);
        this.setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the public interface type, while dbGetType returns the implementation class;
        // cache lookups and loaded flags key on the latter.
        return ISwBaseType.class;
    }

    /* Table persistence code */

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
     */
    @Override
    public Class<?> dbGetType() {
        return SwBaseType.class;
    }

    /**
     * This constructor should not be used directly.
     *
     * Use
     * {@link #dbClassLoadSwBaseType(TresosDB, long, boolean)}
     * instead.
     *
     * @param tresosDB
     * @param id
     *
     * @see #dbClassLoadSwBaseType(TresosDB, long, boolean)
     */
    @Deprecated
    public SwBaseType(TresosDB tresosDB, long id) {
        // Both fields must be set before dbLoad, because dbLoad throws when m_dbId is negative or
        // m_tresosDB is null. Its boolean result is not looked at here, so a row that does not
        // exist leaves the attribute fields at their defaults.
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad();
    }

    /**
     * This constructor should not be used directly.
     *
     * Use
     * {@link #dbClassLoadSwBaseType(TresosDB, long, boolean)}
     * instead.
     *
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     *
     * @see #dbClassLoadSwBaseType(TresosDB, long, boolean)
     */
    @Deprecated
    public SwBaseType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // The caller must already have moved the result to the wanted row, as the
        // while(result.next()) loops in the class loaders do. The attributes list gives each
        // column's position.
        m_tresosDB = tresosDB;
        m_dbId = id;
        this.dbLoad(result, attributes);
    }

    /**
     * Recursively sets the TresosDB instance for an entity with containments,
     * references and attributes.
     *
     * @param tresosDB
     *
     * @see IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the entity is already attached to this database, which also ends a
        // recursive walk that reaches this entity a second time.
        if (m_tresosDB == tresosDB) {
            return;
        }

        // The superclass handles the inherited state, and only the ByteOrder child is passed on
        // from here. The parent ARPackage is not visited.
        super.dbSetTresosDB(tresosDB);

        if (m_byteOrder != null) {
            ((AbstractARObject) m_byteOrder).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of CMN_SwBaseType. attributes is null, so each new instance runs its own
     * single-row query in dbLoad. The statement is cached in the accessor under
     * "SwBaseType_selectIds" and built only on first use.
     */
    public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement statement = accessor.getPreparedStatement("SwBaseType_selectIds");
        if (statement == null) {
            // This get-or-create pattern recurs throughout the class: look the statement up by
            // name, and create and register it only when the accessor has none yet.
            statement = accessor.createPreparedStatement("SwBaseType_selectIds",
                    accessor.createSelectIds("CMN_SwBaseType", "ID", null, null));
        }

        return dbClassLoadSwBaseType(tresosDB, statement, null, recurse);
    }

    public static ISwBaseType dbClassLoadSwBaseType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the other loaders, this one creates the "SwBaseType_selectClassById" statement on
        // each call instead of first asking the accessor for a cached one.
        PreparedStatement statement = accessor.createPreparedStatement("SwBaseType_selectClassById",
                accessor.createSelectRowById("CMN_SwBaseType", "ID", null, null));

        try {
            // The row id is the only parameter of the select. On a SQLException the error is
            // queued on the database and the caller gets null instead of an exception.
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISwBaseType> loadedClasses = dbClassLoadSwBaseType(tresosDB, statement, null, recurse);

        // Returns the first loaded entity or null. For an id that has no row, the set is empty and
        // the result is null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Passes null for the owner list, so the last-column lookup in the full overload is
        // skipped.
        return dbClassLoadSwBaseType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * The query and the walk through its ResultSet run while holding the accessor's lock, so other
     * users of the same accessor cannot interleave with the shared statement. The LinkedHashSet
     * keeps query order, and a row whose id is already cached yields that same instance. When
     * referingIds is given, each row's last column is paired with its entity, so a query that
     * appends an owner id lets a caller map entities back to owners.
     */
    public static LinkedHashSet<ISwBaseType> dbClassLoadSwBaseType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwBaseType>> referingIds) {
        LinkedHashSet<ISwBaseType> classes = new LinkedHashSet<ISwBaseType>();

        ResultSet result;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed execution is queued as FAILED_SELECT and an empty set is returned.
                    // Callers cannot tell this apart from a query with no rows.
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                // The column count is read only when owner ids are wanted; -1 is never used as an
                // index because referingIds is then null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISwBaseType o = dbClassLoadCreateClassSwBaseType(tresosDB, result, attributes);

                    if (o == null) {
                        // dbClassLoadCreateClassSwBaseType returns null after queuing a SQL error
                        // for that row. The row is skipped and the loop goes on with the next one.
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        // The last column by position is read as the owner id. For example, with
                        // four result columns, result.getLong(4) becomes the first element of the
                        // pair.
                        referingIds.add(new Pair<Long, ISwBaseType>(new Long(result.getLong(columns)), o));
                    }
                }//while(result.next()) {

                result.close();
            }//synchronized(accessor) {

            // Load all referenced and contained objects
            if (recurse == true) {
                // Related objects load after the lock block, once per entity. Each
                // dbLoadReferenced goes through dbLoadARPackage and dbLoadByteOrder, which take
                // the accessor lock themselves and do nothing once the per-type loaded flags are
                // set.
                for (ISwBaseType o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }//if(recurse == true) {
        } catch (SQLException e) {
            // A SQLException while reading rows is queued, and whatever was collected up to that
            // point is still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Same as the set loader, but the result is keyed by short name. It passes null for the owner
     * list.
     */
    public static LinkedHashMap<String, ISwBaseType> dbClassLoadIdentifiableSwBaseType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableSwBaseType(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Builds a LinkedHashMap keyed by short name. A later row with a short name already present
     * replaces the value but keeps the key's first position. For example, rows A(id 5) and A(id 9)
     * leave one entry, A, mapped to the entity of id 9.
     */
    public static LinkedHashMap<String, ISwBaseType> dbClassLoadIdentifiableSwBaseType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwBaseType>> referingIds) {
        LinkedHashMap<String, ISwBaseType> classes = new LinkedHashMap<String, ISwBaseType>();

        ResultSet result;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                result = null;

                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ISwBaseType o = dbClassLoadCreateClassSwBaseType(tresosDB, result, attributes);

                    if (o == null) {
                        continue;
                    }

                    // The map key is read after the entity is loaded or taken from the cache, so a
                    // cached instance contributes its current in-memory short name.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwBaseType>(new Long(result.getLong(columns)), o));
                    }
                }//while(result.next()) {

                result.close();
            }//synchronized(accessor) {

            // Load all referenced and contained objects
            if (recurse == true) {
                for (ISwBaseType o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }//if(recurse == true) {
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Column 1 of every row is the ID. A cached instance is returned as it is, without being
     * refreshed from the row's other columns. A new one is built from the row when attributes are
     * given, or through its own query when they are not, and is added to the cache before
     * returning.
     */
    private static ISwBaseType dbClassLoadCreateClassSwBaseType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwBaseType o = (ISwBaseType) accessor.getPersistentEntityCache().getEntity(SwBaseType.class, id);
            if (o != null) {
                return o;
            }

            if (attributes == null) {
                o = new SwBaseType(tresosDB, id);
            } else {
                o = new SwBaseType(tresosDB, id, result, attributes);
            }

            // Adding to the cache after construction means that a later query hitting the same id
            // gets this very object, which keeps one instance per row.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both forces dbLoad to run its own single-row query by m_dbId.
        return this.dbLoad(null, null);
    }

    /**
     * Returns true when the fields were filled, and false when the row is missing or a SQL error
     * was queued. Invalid id or database state throws instead. Reading happens while holding the
     * accessor's lock, so it cannot interleave with other queries on the same accessor.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            boolean ownQuery = false;

            // If database result was not given as parameter we query it
            if (result == null || attributes == null) {
                // The own query is used when either argument is null, so a result passed without
                // an attribute list is ignored.
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("SwBaseType_selectClassSingleAttributes");
                // The order of this array fixes the column positions read below, and it matches
                // the insert and update statements in dbSave.
                String[] attrs = new String[]{"shortName", "category", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("SwBaseType_selectClassSingleAttributes",
                                accessor.createSelectRowById("CMN_SwBaseType", "ID", null, attrs));
                    }

                    // The caller's attribute list is replaced so that the index arithmetic below
                    // always matches the query built here.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // result.next() both checks that the row exists and moves the cursor onto it.
                    // No row means false, with no error queued.
                    if (result == null || result.next() == false) {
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

            // While m_dbLoop is true, each setter's dbSave returns at once, so loading does not
            // write the values back. setShortName also skips the parent rename. The finally block
            // resets the flag on every path out.
            try {
                // Enable dbLoop
                m_dbLoop = true;

                int idx;

                // Column 1 holds the ID, and JDBC columns count from 1, so attribute i sits at
                // column i + 2. For example, shortName at index 0 is read from column 2, and
                // maxBaseTypeSize at index 6 from column 8. A name missing from the list gives
                // index -1 and therefore column 1.
                idx = attributes.indexOf("shortName") + 2;
                // The test looks at the column's SQL type from the result metadata. Only a column
                // reported as Types.NULL takes the Invalid branch.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("baseTypeEncoding") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setBaseTypeEncoding(result.getString(idx));
                } else {
                    setBaseTypeEncodingInvalid();
                }

                idx = attributes.indexOf("memAlignment") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // Going through the setter, rather than assigning the field, also sets the
                    // matching bit in m_validMask, so isMemAlignmentValid reports true afterwards.
                    setMemAlignment(result.getLong(idx));
                } else {
                    setMemAlignmentInvalid();
                }

                idx = attributes.indexOf("baseTypeSize") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setBaseTypeSize(result.getLong(idx));
                } else {
                    setBaseTypeSizeInvalid();
                }

                idx = attributes.indexOf("maxBaseTypeSize") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMaxBaseTypeSize(result.getLong(idx));
                } else {
                    setMaxBaseTypeSizeInvalid();
                }

                // Close own query
                if (ownQuery) {
                    // Only a result this method opened is closed. A caller's result stays open so
                    // its loop can advance to the next row.
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                // Returns false after queuing the error, and the finally block still clears
                // m_dbLoop.
                return false;
            } finally {
                m_dbLoop = false;
            }

        }//synchronized(accessor) {

        // Delete data of cached custom attributes
        m_customAttributes = null;

        // Custom attributes are dropped before this return, so any later access has to fetch them
        // again instead of keeping values from before the reload.
        return true;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // The parent is loaded before the child. Both pass recurse false, so each returns at once
        // when its per-type loaded flag is already set.
        this.dbLoadARPackage(false);

        this.dbLoadByteOrder(false);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // An entity that is not yet saved or has been detached is left alone here, so setters on
        // such an object change only memory. A first save must go through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }

        // Passing null as the database means the one already attached in m_tresosDB.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and the associations into the given database. For an entity already
        // persistent there, the early return further down makes this a no-op.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Setter calls made while dbLoad is filling fields end here, so loading does not write
        // back.
        if (m_dbLoop == true) {
            return;
        }

        // A persistent entity stays bound to its first database; saving it into another throws
        // instead of copying it.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH, or the call is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An explicit database together with an entity already persistent means nothing more to
        // insert. Only an association-only request goes on.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // From here tresosDB and m_tresosDB refer to the same database, whether it was passed in
        // or already attached.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // modelGetParent goes through getARPackage, which may lazily load the parent link. A
        // parent attached to a different or no database blocks the save.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only when none is open. The commit and the rollback in finally
        // are likewise limited to the case where this call began it, so an outer caller's
        // transaction stays under that caller's control.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            // Association-only saves need a row id to point to, so they throw on an entity never
            // inserted.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                this.dbSaveByteOrder(DB_SAVE_ASSOCIATIONS);
            } else {
                // If not added yet we perform an insert
                if (m_dbId < 0) {
                    // Insert path. Parameters 1 to 7 follow the attribute array order, and an
                    // unset value is bound as SQL NULL: VARCHAR for the strings, INTEGER for the
                    // three long fields.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwBaseType_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("SwBaseType_insertSingleAttributes",
                                    accessor.createInsertRow("CMN_SwBaseType", null, new String[]{"shortName", "category", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize"}));
                        }

                        if (this.isShortNameValid()) {
                            insertSingleAttributes.setString(1, this.getShortName());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }//if (this.isShortNameValid() == true) {

                        if (this.isCategoryValid()) {
                            insertSingleAttributes.setString(2, this.getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, Types.VARCHAR);
                        }//if (this.isCategoryValid() == true) {

                        if (this.isUuidValid()) {
                            insertSingleAttributes.setString(3, this.getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }//if (this.isUuidValid() == true) {

                        if (this.isBaseTypeEncodingValid()) {
                            insertSingleAttributes.setString(4, this.getBaseTypeEncoding());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }//if (this.isBaseTypeEncodingValid() == true) {

                        // Validity comes from the bit mask, not the field. A field still holding 8
                        // after setMemAlignmentInvalid is stored as NULL.
                        if (this.isMemAlignmentValid()) {
                            insertSingleAttributes.setLong(5, this.getMemAlignment());
                        } else {
                            insertSingleAttributes.setNull(5, Types.INTEGER);
                        }//if (this.isMemAlignmentValid() == true) {

                        if (this.isBaseTypeSizeValid()) {
                            insertSingleAttributes.setLong(6, this.getBaseTypeSize());
                        } else {
                            insertSingleAttributes.setNull(6, Types.INTEGER);
                        }//if (this.isBaseTypeSizeValid() == true) {

                        if (this.isMaxBaseTypeSizeValid()) {
                            insertSingleAttributes.setLong(7, this.getMaxBaseTypeSize());
                        } else {
                            insertSingleAttributes.setNull(7, Types.INTEGER);
                        }//if (this.isMaxBaseTypeSizeValid() == true) {

                        // Exactly one inserted row is expected. Returning without a commit lets
                        // the finally block roll back any transaction this call began.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // Let's get the id of the just inserted object
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        // The generated id is taken from accessor.queryId right after the insert.
                        // Persisting custom attributes, caching, and saving the ByteOrder child
                        // all need that id, which is why they come after it.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Add primitiveType attributes
                    this.dbSaveCustomAttributes();

                    // Add myself to the global instance cache
                    accessor.getPersistentEntityCache().addEntity(this);


                    // Add child object
                    this.dbSaveByteOrder(DB_SAVE_ENTITY);

                    // Add referenced objects
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // The child was first saved as an entity, and now association passes run.
                        // For the ByteOrder this saves it again with DB_SAVE_ASSOCIATIONS and
                        // rewrites its ByteOrder_SwBaseType_ID to this row's id.
                        this.dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                        this.dbSaveByteOrder(DB_SAVE_ASSOCIATIONS);
                    }
                } // If already added we perform an update
                else {
                    // Update path. The same seven columns are bound in the same order as the
                    // insert, with NULL standing for unset values.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwBaseType_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SwBaseType_updateSingleAttributes",
                                    accessor.createUpdateRow("CMN_SwBaseType", "ID", null, new String[]{"shortName", "category", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize"}));
                        }

                        if (this.isShortNameValid()) {
                            updateSingleAttributes.setString(1, this.getShortName());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }//if (this.isShortNameValid() == true) {

                        if (this.isCategoryValid()) {
                            updateSingleAttributes.setString(2, this.getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, Types.VARCHAR);
                        }//if (this.isCategoryValid() == true) {

                        if (this.isUuidValid()) {
                            updateSingleAttributes.setString(3, this.getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }//if (this.isUuidValid() == true) {

                        if (this.isBaseTypeEncodingValid()) {
                            updateSingleAttributes.setString(4, this.getBaseTypeEncoding());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }//if (this.isBaseTypeEncodingValid() == true) {

                        if (this.isMemAlignmentValid()) {
                            updateSingleAttributes.setLong(5, this.getMemAlignment());
                        } else {
                            updateSingleAttributes.setNull(5, Types.INTEGER);
                        }//if (this.isMemAlignmentValid() == true) {

                        if (this.isBaseTypeSizeValid()) {
                            updateSingleAttributes.setLong(6, this.getBaseTypeSize());
                        } else {
                            updateSingleAttributes.setNull(6, Types.INTEGER);
                        }//if (this.isBaseTypeSizeValid() == true) {

                        if (this.isMaxBaseTypeSizeValid()) {
                            updateSingleAttributes.setLong(7, this.getMaxBaseTypeSize());
                        } else {
                            updateSingleAttributes.setNull(7, Types.INTEGER);
                        }//if (this.isMaxBaseTypeSizeValid() == true) {

                        // The row id is parameter 8, the WHERE clause after the seven SET columns.
                        updateSingleAttributes.setLong(8, m_dbId);

                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            // A row count other than one queues an error and returns without a
                            // commit, so a transaction begun here is rolled back in finally.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_SwBaseType"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // After a commit there is no open transaction anymore, so the finally block below does
            // nothing on success.
            if (hasTransaction == false) {
                accessor.commitTransaction();
            }//if(hasTransaction == false) {

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // The finally block rolls back only a transaction this call began and left open, which
            // covers early returns and exceptions.
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }//if(hasTransaction == false && accessor.hasTransaction() == true) {
        }

    }

    /**
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a non-persistent entity does nothing.
        if (this.dbIsPersistent() == false) {
            return;
        }

        // The child link is released first through setByteOrder(null), which hands the change to
        // the ByteOrder side.
        this.unsetAllByteOrder();

        // With a parent set, setARPackage(null) reaches nonRecursiveSetARPackage. That clears
        // m_aRPackage and calls dbUnsetARPackage, which runs dbDelete again. The nested run finds
        // no parent, deletes the row and clears m_tresosDB and m_dbId. The check that follows then
        // stops this outer call. Without a parent, setARPackage returns at once and the delete
        // goes on here.
        this.unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (this.dbIsPersistent() == false) {
            return;
        }
        // Custom attributes are removed before the main row, still using the current m_dbId.
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwBaseType_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SwBaseType_removeSingleAttributes",
                            accessor.deleteRowById("CMN_SwBaseType", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The number of affected rows is not checked, so a row already gone is not
                // reported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, but the commit below still runs for a transaction
                // this call began.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }//try {

            if (hasTransaction == false) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }//if(hasTransaction == false && accessor.hasTransaction() == true) {
        }

        // Remove myself from the global instance cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // Clearing the database and setting the id to -1 detaches the object, so later setters'
        // dbSave returns at its first check.
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory instance; getCustomAttributeDefinitions reads the model type
        // from it.
        return TresosDBFactory.getInstance();
    }



    /**
     * Parent link loaded lazily by dbLoadARPackage; null means no parent or not loaded yet.
     * dbLoadARPackage may also assign it on other instances.
     */
    private IARPackage m_aRPackage = null;

    /**
     * The single ByteOrder child, filled lazily by dbLoadByteOrder. Within this class it is
     * assigned only there and in nonRecursiveSetByteOrder.
     */
    private IByteOrder m_byteOrder = null;



    /**
     * Unlike the long fields, this string uses null, not a mask bit, to mark the value as unset.
     * The change is written at once through dbSave when the entity is persistent.
     */
    @Override
    public synchronized void setBaseTypeEncoding(String baseTypeEncoding) throws TresosDBException {
        m_baseTypeEncoding = baseTypeEncoding;

        dbSave();
    }

    @Override
    public synchronized String getBaseTypeEncoding() {

        return m_baseTypeEncoding;
    }

    @Override
    public synchronized boolean isBaseTypeEncodingValid() {
        // Because validity is non-null, setBaseTypeEncoding(null) has the same effect as
        // setBaseTypeEncodingInvalid.
        return m_baseTypeEncoding != null;
    }

    @Override
    public synchronized boolean isBaseTypeEncodingOptional() {
        return true;
    }

    @Override
    public synchronized void setBaseTypeEncodingInvalid() throws TresosDBException {
        m_baseTypeEncoding = null;

        dbSave();
    }

    @Override
    public synchronized void setMemAlignment(long memAlignment) throws TresosDBException {
        // Bit 0 of m_validMask tracks memAlignment. For example, a mask of 0b000 becomes 0b001
        // after setMemAlignment(8), and 0b011 after a further setBaseTypeSize.
        m_memAlignment = memAlignment;

        m_validMask |= (1L << 0);
        dbSave();
    }

    @Override
    public synchronized long getMemAlignment() {

        // Returns the stored value even when the valid bit is clear, so callers check
        // isMemAlignmentValid first; 0 or an old value may be returned.
        return m_memAlignment;
    }

    @Override
    public synchronized boolean isMemAlignmentValid() {
        // The masked bit is compared with itself, so the method is true only when bit 0 is set.
        return (m_validMask & (1L << 0)) == (1L << 0);
    }

    @Override
    public synchronized boolean isMemAlignmentOptional() {
        return true;
    }

    @Override
    public synchronized void setMemAlignmentInvalid() throws TresosDBException {
        // Clears only bit 0 and keeps the old number. For example, a mask of 0b011 becomes 0b010,
        // and getMemAlignment still returns 8.
        m_validMask &= ~(1L << 0);

        dbSave();
    }

    @Override
    public synchronized void setBaseTypeSize(long baseTypeSize) throws TresosDBException {
        m_baseTypeSize = baseTypeSize;

        // Bit 1 of the mask belongs to baseTypeSize. Sharing bits between fields would make one
        // field's Invalid call hide another.
        m_validMask |= (1L << 1);
        dbSave();
    }

    @Override
    public synchronized long getBaseTypeSize() {

        return m_baseTypeSize;
    }

    @Override
    public synchronized boolean isBaseTypeSizeValid() {
        return (m_validMask & (1L << 1)) == (1L << 1);
    }

    @Override
    public synchronized boolean isBaseTypeSizeOptional() {
        return true;
    }

    @Override
    public synchronized void setBaseTypeSizeInvalid() throws TresosDBException {
        m_validMask &= ~(1L << 1);

        dbSave();
    }

    @Override
    public synchronized void setMaxBaseTypeSize(long maxBaseTypeSize) throws TresosDBException {
        m_maxBaseTypeSize = maxBaseTypeSize;

        // Bit 2 belongs to maxBaseTypeSize, so the class uses the three lowest bits of the 64-bit
        // mask.
        m_validMask |= (1L << 2);
        dbSave();
    }

    @Override
    public synchronized long getMaxBaseTypeSize() {

        return m_maxBaseTypeSize;
    }

    @Override
    public synchronized boolean isMaxBaseTypeSizeValid() {
        return (m_validMask & (1L << 2)) == (1L << 2);
    }

    @Override
    public synchronized boolean isMaxBaseTypeSizeOptional() {
        return true;
    }

    @Override
    public synchronized void setMaxBaseTypeSizeInvalid() throws TresosDBException {
        // Only bit 2 is cleared, and the row is rewritten with NULL for maxBaseTypeSize when the
        // entity is persistent.
        m_validMask &= ~(1L << 2);

        dbSave();
    }



    /**
     * Direct setter for the ARPackage.
     *
     * @param aRPackage
     */
    protected void setARPackage_(IARPackage aRPackage) {
        // Runs the full setARPackage path, including the lazy load and the precondition checks.
        this.setARPackage(aRPackage);
    }

    /**
     * Direct getter for the ARPackage.
     * 
     * @return
     */
    protected ARPackage getARPackage_() {
        // The cast to ARPackage throws ClassCastException if the parent is some other IARPackage
        // implementation.
        this.dbLoadARPackage(false);

        return (ARPackage) m_aRPackage;
    }

    /**
     * Setter for the ARPackage.
     *
     * @param aRPackage
     * @throws TresosDBException
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        // The parent link is loaded before the comparison, so a persistent entity compares against
        // its stored parent rather than a field that has not been filled yet.
        this.dbLoadARPackage(false);

        // Check if ARPackage changes actually
        if (m_aRPackage == aRPackage) {
            // Setting the same parent again changes nothing. This return also ends the nested
            // setARPackage(null) that runs during deletion.
            return;
        }

        // Check preconditions
        this.checkSetARPackage(aRPackage);

        // Then update the values                        
        this.nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Non recursive ARPackage setter.This methods should only be used in case of a model import
     * to ensure that the relations between containment and reference are only set from the
     * containment side.
     * 
     * @see #setARPackage(IARPackage)
     * @param aRPackage
     * @throws TresosDBException
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        // Changes the parent link without the checks in setARPackage. Besides updating the link,
        // it may delete the row or attach the entity to the parent's database.
        this.dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) {
            return;
        }

        // First we remove the old ARPackage
        IARPackage old = m_aRPackage;
        // Only an ARPackage implementation is told to drop this child; other IARPackage types are
        // not notified.
        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveSwBaseType(this);
        }

        // Removing the parent clears the field first, so the nested dbDelete finds no parent. It
        // then deletes this entity's row and detaches it from its database. Control falls through
        // to the assignment of null below and skips the add block.
        if (aRPackage == null) {
            m_aRPackage = null;
            this.dbUnsetARPackage(old);
            this.dbSetTresosDB(null);
        }


        // Next we add the new ARPackage
        m_aRPackage = aRPackage;

        // Under a new parent the entity registers as a child and takes on the parent's database.
        // That may be null for a detached parent. dbSetARPackage then writes nothing from this
        // side.
        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddSwBaseType(this);
            }


            // dbSetTresosDB returns at once when the database is unchanged, so re-parenting within
            // one database does not walk the child again.
            this.dbSetTresosDB(m_aRPackage.dbGetTresosDB());

            this.dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * A null parent always passes. A persistent entity without a parent counts as a root and
     * cannot be moved under a package, and a parent from another database is rejected.
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }

        if (this.dbGetTresosDB() != null && this.modelHasParent() == false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; with a parent present this starts the nested delete traced there.
     */
    protected void unsetAllARPackage() throws TresosDBException {
        this.setARPackage(null);
    }

    @Override
    public IARPackage getARPackage() throws TresosDBException {
        this.dbLoadARPackage(false);

        return m_aRPackage;
    }

    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // Goes through getARPackage, so the check may load the parent link first.
        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        // The parent counts as required here, yet setARPackage still accepts null.
        return false;
    }



    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        // DB_SAVE_BOTH is passed on for links set from nonRecursiveSetARPackage.
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    // The parent link is stored on the ARPackage side, so nothing is written here
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    // Losing the parent removes this entity from the database
    private void dbUnsetARPackage(IARPackage aRPackage) {
        // The dbDelete call also runs for a parent removed from an entity that was never saved;
        // dbDelete then returns at its first check.
        this.dbDelete();
    }

    /**
     * Loads the parent links of all SwBaseType instances with one join query. Cache flag 0 for
     * this type then makes later calls from any instance return early, unless recurse forces a
     * reload. Links are written straight into fields, so no save is triggered.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (this.dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse == false && cache.isLoaded(dbGetType(), 0)) {
                return;
            }

            // Only these three ARPackage attributes are selected. Their order fixes the column
            // positions dbLoad reads for each ARPackage row.
            List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{"shortName", "category", "uuid"});

            PreparedStatement query = accessor.getPreparedStatement("SwBaseType_dbLoadARPackage");
            try {
                if (query == null) {
                    // The loop below reads the last column of this join as a SwBaseType ID and
                    // pairs it with the loaded ARPackage.
                    query = accessor.createPreparedStatement("SwBaseType_dbLoadARPackage",
                            accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "CMN_SwBaseType", "ID", "ARPackage_SwBaseType_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                }

                List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
                ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

                // This instance's link is cleared first, so it stays null when no pair names its
                // id. Other instances not named in the result keep their current value.
                m_aRPackage = null;
                boolean isDbClassLoadSwBaseType = false;
                for (Pair<Long, IARPackage> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwBaseType other = (ISwBaseType) cache.getEntity(this.dbGetType(), id);
                    if (other == null && isDbClassLoadSwBaseType == false) {
                        // On the first id missing from the cache, all SwBaseType rows are loaded
                        // once and the lookup is tried again. Three uncached ids therefore cost
                        // one full load, not three.
                        dbClassLoadSwBaseType(m_tresosDB, false);
                        isDbClassLoadSwBaseType = true;

                        other = (ISwBaseType) cache.getEntity(this.dbGetType(), id);
                    }

                    // instanceof also filters out a null lookup, so an id that still has no
                    // instance is skipped.
                    if (other instanceof SwBaseType) {
                        ((SwBaseType) other).m_aRPackage = (IARPackage) referencedId.getLast();
                    }
                }

                // The flag is set only after a successful load. A queued error leaves it unset, so
                // the next call tries again.
                cache.setLoaded(dbGetType(), 0);

                clearShortNameCache();
            } catch (TresosDBException e) {
                // The loader reports errors by queuing them, so the method itself throws nothing
                // to its callers.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }//synchronized(accessor) {
    }

    /**
     * Does nothing for a detached entity or one without a parent; otherwise hands the stored
     * parent to dbSetARPackage.
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (this.dbIsPersistent() == false) {
            return;
        }

        if (m_aRPackage == null) {
            return;
        }

        dbSetARPackage(m_aRPackage, ref);
    }

    /**
     * Direct setter for the ByteOrder.
     *
     * @param byteOrder
     */
    protected void setByteOrder_(IByteOrder byteOrder) {
        // Calls the full setByteOrder, so the checks and the hand-off to the ByteOrder side apply.
        this.setByteOrder(byteOrder);
    }

    /**
     * Direct getter for the ByteOrder.
     * 
     * @return
     */
    protected ByteOrder getByteOrder_() {
        // Loads the child link first. The cast throws ClassCastException for an IByteOrder that is
        // not a ByteOrder.
        this.dbLoadByteOrder(false);

        return (ByteOrder) m_byteOrder;
    }

    /**
     * Setter for the ByteOrder.
     *
     * @param byteOrder
     * @throws TresosDBException
     */
    @Override
    public void setByteOrder(IByteOrder byteOrder) throws TresosDBException {
        // The link change goes through the ByteOrder side: the new child is told its owner is this
        // entity, or, for null, the current child is told it has none. m_byteOrder is not assigned
        // here. When null is passed, the current value cannot be null, because the equality return
        // above has already handled that case.
        this.dbLoadByteOrder(false);

        // Check if ByteOrder changes actually
        if (m_byteOrder == byteOrder) {
            return;
        }

        // Check preconditions
        this.checkSetByteOrder(byteOrder);

        // Then update the values
        if (byteOrder == null) {
            ((ByteOrder) m_byteOrder).nonRecursiveSetSwBaseType(null);
        } else {
            ((ByteOrder) byteOrder).nonRecursiveSetSwBaseType(this);
        }
    }

    /**
     * Non recursive ByteOder setter. this methods should only be used
     * in case of a model import to ensure that the relations between
     * containment and reference are only set from the containment side.
     * 
     * @see #setByteOrder(IByteOrder)
     * @param byteOrder
     * @throws TresosDBException
     */
    public void nonRecursiveSetByteOrder(IByteOrder byteOrder) throws TresosDBException {
        // Sets the field without checks. A non-null child is saved if needed and its foreign key
        // written. Null only clears the field and leaves the stored row unchanged.
        this.dbLoadByteOrder(false);

        // Update values
        if (m_byteOrder == byteOrder) {
            return;
        }

        m_byteOrder = byteOrder;
        if (m_byteOrder != null) {
            this.dbSetByteOrder(m_byteOrder);
        }

        clearShortNameCache();
    }

    /**
     * Null always passes. A persistent ByteOrder with no parent counts as a root and cannot become
     * a child, a cross-database link is rejected, and an identifiable child also goes through the
     * inherited short-name check for children.
     */
    private void checkSetByteOrder(IByteOrder byteOrder) throws TresosDBException {
        if (byteOrder == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) byteOrder).modelGetParent();

        if (byteOrder.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (this.dbGetTresosDB() != null && byteOrder.dbGetTresosDB() != null && this.dbGetTresosDB() != byteOrder.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }



        if (byteOrder instanceof IIdentifiableClassEntity) {
            this.checkAddNewShortNameChild((IIdentifiableClassEntity) byteOrder);
        }
    }

    protected void unsetAllByteOrder() throws TresosDBException {
        // Used by dbDelete to release the child before the row is deleted.
        this.setByteOrder(null);
    }

    @Override
    public IByteOrder getByteOrder() throws TresosDBException {
        this.dbLoadByteOrder(false);

        return m_byteOrder;
    }

    @Override
    public boolean isByteOrderValid() throws TresosDBException {
        this.dbLoadByteOrder(false);

        // Loads the link first, so the answer reflects stored data for a persistent entity.
        return m_byteOrder != null;
    }

    @Override
    public boolean isByteOrderOptional() {
        return true;
    }



    private void dbSetByteOrder(IByteOrder byteOrder) throws TresosDBException {
        // Uses DB_SAVE_BOTH, so a child not yet saved is inserted with its own associations.
        dbSetByteOrder(byteOrder, DB_SAVE_BOTH);
    }

    /**
     * Requires this entity to have a row id; on a detached entity nothing is written. The child is
     * saved first so it has an id. It is also saved again on an association-only pass. Its
     * CMN_ByteOrder row then gets this entity's id as owner.
     */
    private void dbSetByteOrder(IByteOrder byteOrder, int ref) throws TresosDBException {
        if (this.dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // If the referenced object is not yet in the database we have to save it first
            if (byteOrder.dbIsPersistent() == false) {
                ((IPersistentEntity) byteOrder).dbSave(m_tresosDB, ref);
            } else if (ref == DB_SAVE_ASSOCIATIONS) {
                ((IPersistentEntity) byteOrder).dbSave(m_tresosDB, ref);
            }

            // Read after the save above, so a child that was just inserted already carries its
            // generated id.
            long otherId = byteOrder.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("SwBaseType_dbSetByteOrder");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SwBaseType_dbSetByteOrder",
                            accessor.createUpdateRow("CMN_ByteOrder", "ID", null, new String[]{"ByteOrder_SwBaseType_ID"}));
                }
                // Parameter 1 is the new ByteOrder_SwBaseType_ID value, and parameter 2 is the
                // WHERE ID. For example, entity 12 and ByteOrder 40 set row 40's owner column to
                // 12.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);

                // SQL and database errors are queued instead of thrown, so callers like
                // nonRecursiveSetByteOrder carry on.
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }//synchronized(accessor) {
    }



    /**
     * Loads the ByteOrder children of all SwBaseType instances in one query over CMN_ByteOrder
     * filtered on ByteOrder_SwBaseType_ID. It uses cache flag 1, separate from the parent flag 0,
     * and otherwise maps ids to instances the same way dbLoadARPackage does.
     */
    protected void dbLoadByteOrder(boolean recurse) {
        if (this.dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (recurse == false && cache.isLoaded(dbGetType(), 1)) {
                return;
            }

            // Only the content attribute of each ByteOrder row is selected.
            List<String> dbLoadAttributesByteOrder = Arrays.asList(new String[]{"content"});

            PreparedStatement query = accessor.getPreparedStatement("SwBaseType_dbLoadByteOrder");
            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("SwBaseType_dbLoadByteOrder",
                            accessor.createSelectRow("CMN_ByteOrder", "ID", null, "ByteOrder_SwBaseType_ID", dbLoadAttributesByteOrder.toArray(new String[dbLoadAttributesByteOrder.size()])));
                }

                List<Pair<Long, IByteOrder>> referencedIds = new ArrayList<Pair<Long, IByteOrder>>();
                ByteOrder.dbClassLoadByteOrder(m_tresosDB, query, dbLoadAttributesByteOrder, recurse, referencedIds);

                // Reset before mapping, so this entity ends with no child when no returned row
                // names its id.
                m_byteOrder = null;
                boolean isDbClassLoadSwBaseType = false;
                for (Pair<Long, IByteOrder> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwBaseType other = (ISwBaseType) cache.getEntity(this.dbGetType(), id);
                    if (other == null && isDbClassLoadSwBaseType == false) {
                        // All SwBaseType rows are loaded at most once per call, when the first
                        // owner id is missing from the cache.
                        dbClassLoadSwBaseType(m_tresosDB, false);
                        isDbClassLoadSwBaseType = true;

                        other = (ISwBaseType) cache.getEntity(this.dbGetType(), id);
                    }

                    if (other instanceof SwBaseType) {
                        ((SwBaseType) other).m_byteOrder = (IByteOrder) referencedId.getLast();
                    }
                }

                // Marks ByteOrder links as loaded for the whole type, so getByteOrder on any
                // instance stops querying until recurse is true.
                cache.setLoaded(dbGetType(), 1);

                clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }//synchronized(accessor) {
    }

    /**
     * Does nothing without a row id or a child; otherwise hands the stored child and ref to
     * dbSetByteOrder.
     */
    protected void dbSaveByteOrder(int ref) throws TresosDBException {
        if (this.dbIsPersistent() == false) {
            return;
        }

        if (m_byteOrder == null) {
            return;
        }

        dbSetByteOrder(m_byteOrder, ref);
    }

    /* Model-API functions */

    /* All immediate parent types */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // IAUTOSAR is listed here as well, but modelGetParent only follows the ARPackage link.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * @return  The current parent of this entity or null if no parent is set or not supported
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        // May trigger the lazy parent load; an entity with no ARPackage reports no parent.
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }

        return null;//Doesn't have a parent
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
     */
    @Override
    public boolean modelHasParent() {
        // Goes through modelGetParent, so this can also trigger the lazy load.
        return modelGetParent() != null;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance() {
        // Returns a new detached instance with a random UUID and no short name.
        return new SwBaseType();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // The check is by identity with the current child, so an equal but different ByteOrder
        // gets null.
        if (entity instanceof IByteOrder && this.getByteOrder() == entity) {
            return "byteOrder";
        }

        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames() {
        // The list is built on the first call and then shared by every instance. It is
        // unmodifiable, so callers cannot change it.
        if (s_modelChildNames == null) {
            List<String> modelChildNames;

            modelChildNames = Arrays.asList("byteOrder");

            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // The list has either no element or the single ByteOrder child, in a new list per call.
        List<IClassEntity> childs;

        childs = new LinkedList<IClassEntity>();

        IClassEntity byteOrder;

        byteOrder = (IClassEntity) getByteOrder();
        if (byteOrder != null) {
            childs.add(byteOrder);
        }

        return childs;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> childs;

        childs = new LinkedList<IClassEntity>();

        // A null name makes the String switch throw NullPointerException; any name other than
        // byteOrder throws TresosDBException.
        switch (name) {
            // modelGetChilds("byteOrder")
            case "byteOrder":
                IClassEntity byteOrder;

                byteOrder = (IClassEntity) getByteOrder();
                if (byteOrder != null) {
                    childs.add(byteOrder);
                }

                return childs;
        }//switch(name) {

        // If name is no suitable caining name we throw an exception
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            // modelAddChild("byteOrder", ...)
            case "byteOrder":
                // The type is checked before the cast. The new child then replaces any current one
                // through the normal setByteOrder path.
                if (!(child instanceof IByteOrder)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IByteOrder.class.getSimpleName());
                }

                setByteOrder((IByteOrder) child);
                break;//case "byteOrder": {

            default:
                // If name is no suitable caining name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }//switch(name) {
    }//public void modelAddChild(String name, IClassEntity child) {

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            // modelRemoveChild("byteOrder", ...)
            case "byteOrder":
                if (!(child instanceof IByteOrder)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IByteOrder.class.getSimpleName());
                }

                // The passed child is only type-checked; whatever child is current gets removed.
                setByteOrder(null);
                break;//case "byteOrder": {

            default:
                // If name is no suitable caining name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }//switch(name) {
    }//public void modelRemoveChild(String name, IClassEntity child) {

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            // modelIsSingleValueChild("byteOrder")
            case "byteOrder":
                // The byteOrder containment holds at most one child.
                return true;

            default:
                // If name is no suitable caining name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.asc.data.ISplitable#isChildAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            // modelIsChildAtpSplitable("byteOrder")
            case "byteOrder":
                // The byteOrder child is reported as not splitable.
                return false;

            default:
                // If name is no suitable caining name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.asc.data.IOrdered#isChildOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            // modelIsChildOrdered("byteOrder")
            case "byteOrder":
                // The byteOrder child is reported as unordered, which is why sorting it below
                // throws.
                return false;

            default:
                // If name is no suitable caining name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.asc.data.IOrdered#sortOrderedChilds(java.lang.String, java.util.Comparator)
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            // modelSortOrderedChilds("byteOrder", ...)
            case "byteOrder":
                // Sorting is refused for the unordered byteOrder child, and any other name throws
                // as unknown.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

            default:
                // If name is no suitable caining name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(java.lang.String)
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            // modelGetChildType("byteOrder")
            case "byteOrder":
                // The child type is the interface, matching the instanceof checks in modelAddChild
                // and modelRemoveChild.
                return IByteOrder.class;

            default:
                // If name is no suitable caining name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // The entity has no association references, so every name-based reference method below
        // throws.
        return Collections.emptyList();
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> refs;

        refs = new LinkedList<IClassEntity>();

        // Returns a new empty list on each call.
        return refs;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Every name is rejected, since no references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    /**
     * @see lorlara.tresos.datamodel2.asc.data.ISplitable#isReferenceAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // With only a default branch, every name is rejected.
        switch (name) {
            /* No reference is ATPSplitable */
            default:
                // If name is no suitable reference name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.asc.data.IAutosarOriginal#isReferenceAutosarOriginal(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // Likewise rejects every name.
        switch (name) {
            /* No reference is is AutosarOriginal */
            default:
                // If name is no suitable reference name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.asc.data.IOrdered#isReferenceOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // Likewise rejects every name, since there is no reference to order.
        switch (name) {
            /* No reference is ordered */
            default:
                // If name is no suitable reference name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.asc.data.IOrdered#modelSortOrderedReferences(java.lang.String, java.util.Comparator)
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        // Likewise rejects every name.
        switch (name) {
            /* No reference is ordered */
            default:
                // If name is no suitable reference name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Adding any association fails, since the entity has none.
        switch (name) {
            /* This entity has no associations */
            default:
                // If name is no suitable association name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Removing any association fails for the same reason.
        switch (name) {
            /* This entity has no associations */
            default:
                // If name is no suitable association name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Likewise rejects every name.
        switch (name) {
            /* This entity has no associations */
            default:
                // If name is no suitable association name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(java.lang.String)
     */
    public Class<?> modelGetReferenceType(String name) {
        // Likewise rejects every name.
        switch (name) {
            /* This entity has no associations */
            default:
                // If name is no suitable association name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // Built once and shared. The order matches the column order used by dbLoad and by the
        // insert and update statements.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames;

            modelAttributeNames = Arrays.asList("shortName", "category", "uuid", "baseTypeEncoding", "memAlignment", "baseTypeSize", "maxBaseTypeSize");

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(java.lang.String)
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an unset attribute and one element when it is set. The long
        // values are boxed to Long.
        List<Object> results;

        results = new LinkedList<Object>();

        switch (name) {
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }//if (isShortNameValid() == true) {
                break;

            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }//if (isCategoryValid() == true) {
                break;

            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }//if (isUuidValid() == true) {
                break;

            case "baseTypeEncoding":
                if (isBaseTypeEncodingValid()) {
                    results.add(getBaseTypeEncoding());
                }//if (isBaseTypeEncodingValid() == true) {
                break;

            case "memAlignment":
                if (isMemAlignmentValid()) {
                    results.add(getMemAlignment());
                }//if (isMemAlignmentValid() == true) {
                break;

            case "baseTypeSize":
                if (isBaseTypeSizeValid()) {
                    results.add(getBaseTypeSize());
                }//if (isBaseTypeSizeValid() == true) {
                break;

            case "maxBaseTypeSize":
                if (isMaxBaseTypeSizeValid()) {
                    results.add(getMaxBaseTypeSize());
                }//if (isMaxBaseTypeSizeValid() == true) {
                break;

            default:
                // If the name is no suitable attribute name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributes()
     */
    public List<Object> modelGetAttributes() {
        // Only valid attributes are added, so positions shift. For example, with category unset,
        // index 1 holds the uuid instead of the category.
        List<Object> attributes;

        attributes = new LinkedList<Object>();

        if (isShortNameValid()) {
            attributes.add(getShortName());
        }//if (isShortNameValid() == true) {

        if (isCategoryValid()) {
            attributes.add(getCategory());
        }//if (isCategoryValid() == true) {

        if (isUuidValid()) {
            attributes.add(getUuid());
        }//if (isUuidValid() == true) {

        if (isBaseTypeEncodingValid()) {
            attributes.add(getBaseTypeEncoding());
        }//if (isBaseTypeEncodingValid() == true) {

        if (isMemAlignmentValid()) {
            attributes.add(getMemAlignment());
        }//if (isMemAlignmentValid() == true) {

        if (isBaseTypeSizeValid()) {
            attributes.add(getBaseTypeSize());
        }//if (isBaseTypeSizeValid() == true) {

        if (isMaxBaseTypeSizeValid()) {
            attributes.add(getMaxBaseTypeSize());
        }//if (isMaxBaseTypeSizeValid() == true) {

        return attributes;
    }

    /**
     * Each case casts the value to the field's type. A wrong type throws ClassCastException, and a
     * null value for a long field throws NullPointerException on unboxing. Each setter saves at
     * once when the entity is persistent.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "shortName":
                setShortName((String) value);
                break;

            case "category":
                setCategory((String) value);
                break;

            case "uuid":
                setUuid((String) value);
                break;

            case "baseTypeEncoding":
                setBaseTypeEncoding((String) value);
                break;

            case "memAlignment":
                // Writes the value and sets bit 0 of the valid mask through setMemAlignment.
                setMemAlignment((Long) value);
                break;

            case "baseTypeSize":
                setBaseTypeSize((Long) value);
                break;

            case "maxBaseTypeSize":
                setMaxBaseTypeSize((Long) value);
                break;

            default:
                // If the name is no suitable attribute name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; the named attribute is marked unset whatever was passed.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "shortName":
                setShortNameInvalid();
                break;

            case "category":
                setCategoryInvalid();
                break;

            case "uuid":
                setUuidInvalid();
                break;

            case "baseTypeEncoding":
                setBaseTypeEncodingInvalid();
                break;

            case "memAlignment":
                setMemAlignmentInvalid();
                break;

            case "baseTypeSize":
                setBaseTypeSizeInvalid();
                break;

            case "maxBaseTypeSize":
                setMaxBaseTypeSizeInvalid();
                break;

            default:
                // If the name is no suitable attribute name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every attribute here holds a single value.
        switch (name) {
            case "shortName":
                return true;

            case "category":
                return true;

            case "uuid":
                return true;

            case "baseTypeEncoding":
                return true;

            case "memAlignment":
                return true;

            case "baseTypeSize":
                return true;

            case "maxBaseTypeSize":
                return true;

            default:
                // If the name is no suitable attribute name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(java.lang.String)
     */
    public Class<?> modelGetAttributeType(String name) {
        // The three numeric attributes report primitive long.class, while modelGetAttribute
        // returns them boxed as Long.
        switch (name) {
            case "shortName":
                return String.class;

            case "category":
                return String.class;

            case "uuid":
                return String.class;

            case "baseTypeEncoding":
                return String.class;

            case "memAlignment":
                return long.class;

            case "baseTypeSize":
                return long.class;

            case "maxBaseTypeSize":
                return long.class;

            default:
                // If the name is no suitable attribute name we throw an exception
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verification is not carried out. A not-supported status is added when a status object is
     * given, and a null status means nothing is reported.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType"));
        }
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "SwBaseType".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwBaseType");
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same lookup as above, narrowed to a single attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwBaseType", attributeName);
    }
	
	/**
     * @see lorlara.tresos.lib2.api.internal.IIdentifiable#setShortName(java.lang.String)
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        // Check if shortName changes actually
        if(m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) {
            // No change and no save when the name is the same reference or equal; the first test
            // also covers both being null.
            return;
        }

        // To see if we have to rename a parent ShortNamePackage we check if we got a parent
        if(m_dbLoop == false) {

            // The parent rename is skipped while dbLoad is filling fields. Otherwise getARPackage
            // may lazily load the parent link.
            IEntity parent = this.getARPackage();
            if(parent != null) {
                // A parent of any other IARPackage type is rejected, since only ARPackage can
                // rename its child.
                if((parent instanceof ARPackage) == false) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+ARPackage.class.getSimpleName());
                }

                // This is a hard lock section. When renaming entries we have to make sure
                // that any other thread that is renaming (or creating|deleteing) one of
                // it's children is locking on the container object before.
                synchronized(parent) {
                    ((ARPackage)parent).renameSwBaseType(this, shortName);

                    // The parent's child name is updated first, and then the superclass stores the
                    // new name. Both run under the parent's lock.
                    super.setShortName(shortName);
                }

                // Returning here keeps the superclass setter from running a second time below.
                return;
            }//if(parent != null) {
        }

        // Reached when there is no parent or while dbLoad runs, so only the inherited name is set.
        super.setShortName(shortName);
    }

}
