/*
 * Stores one kind of diagnostic service entity as rows of the shared DIA2_DiagnosticCommonElement
 * table, where the DiagnosticCommonElement_Type column tells its rows apart from other entity
 * kinds. It exposes five scalar attributes and one optional reference to an
 * IDiagnosticEcuResetClass through the generic model interface. The static dbClassLoad methods run
 * a query and turn each row into an instance, reusing instances already held in the accessor's
 * PersistentEntityCache; dbLoad fills a single instance from its row. Attribute setters persist at
 * once through dbSave, which inserts on the first save and updates afterwards. The reference is
 * loaded lazily by one join query for every cached instance, and is written back as a foreign-key
 * column.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.ecureset;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticResponseToEcuResetEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticEcuReset
    extends
        AbstractDiagnosticServiceInstance
    implements
        IPersistentEntity,
        IIdentifiableClassEntity,
        IDiagnosticEcuReset,
        IConstants,
        IModelElementNames {
    /**
     * Holds validity bits for attributes that cannot be null; bit 0x0001 marks
     * customSubFunctionNumber as set, because a primitive long has no empty value of its own.
     */
    private long m_validMask = 0x0000L;

    /**
     * Used by newInstance; the new object has a fresh random UUID but no short name, and it is not
     * attached to any database until it is saved.
     */
    protected DiagnosticEcuReset() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name up front, then gives the entity a new random UUID. The object
     * stays detached, so neither setter writes anything yet.
     */
    public DiagnosticEcuReset(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public java.lang.Class<? extends IEntity> getClassType(){
        return IDiagnosticEcuReset.class;
    }
    /**
     * Taken from the factory's type name for this class. It is written into the type column on
     * every insert and update, and dbLoad refuses any row whose type column differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
        DiagnosticEcuReset.class);
    /**
     * Only meaningful while bit 0x0001 of m_validMask is set; clearing the bit keeps the old
     * number in memory but reports it invalid and saves it as NULL.
     */
    protected long m_customSubFunctionNumber;
    /**
     * Validity is simply non-null, so storing null here is the same as marking the attribute
     * invalid.
     */
    protected DiagnosticResponseToEcuResetEnum m_respondToReset;
    /**
     * Looked up by reflection in dbClassLoadCreateClassDiagnosticEcuReset through the exact
     * parameter types (TresosDB, long), so its signature must stay unchanged. It calls dbLoad with
     * no row, which makes dbLoad run its own single-row query for this id.
     */
    @Deprecated
    public DiagnosticEcuReset(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective counterpart used when a caller already holds a row positioned on this entity:
     * dbLoad reads the named attribute columns straight from that row and neither advances nor
     * closes it.
     */
    @Deprecated
    public DiagnosticEcuReset(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass work when the entity is already bound to the same database, so
     * rebinding to the current database has no side effects.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Loads every row of the table; the type check in the row factory drops rows of other kinds.
     * Because no attribute list is passed, each instance not yet in the cache is built with the
     * two-argument constructor, which issues its own query.
     */
    public static LinkedHashSet<IDiagnosticEcuReset> dbClassLoadDiagnosticEcuReset(TresosDB tresosDB,
        boolean recurse) throws TresosDBException{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The statement is created on first use and then reused from the accessor under this name;
        // other methods must not register a different query under the same name.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEcuReset_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticEcuReset_selectIds",
                accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }

        return dbClassLoadDiagnosticEcuReset(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads at most one instance by database id and returns the first entity that the query
     * yields, or null when there is none or the id cannot be bound.
     */
    public static IDiagnosticEcuReset dbClassLoadDiagnosticEcuReset(TresosDB tresosDB, long id,
        boolean recurse) throws TresosDBException{
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the other loaders, this one registers a new prepared statement under its name on
        // every call instead of first asking the accessor for an existing one.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "DiagnosticEcuReset_selectClassById",
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID","DiagnosticCommonElement_Type", null));

        try {
            // A bind failure is queued on the database rather than thrown, and the caller only
            // sees null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return null;
        }

        LinkedHashSet<IDiagnosticEcuReset> loadedClasses
            = dbClassLoadDiagnosticEcuReset(tresosDB, selectClassById, null, recurse);

        // The set keeps row order, so with a query by primary key the single element, if any, is
        // the match.
        return (loadedClasses != null) && (loadedClasses.size() > 0)
            ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload for callers that do not need referring ids.
     */
    public static LinkedHashSet<IDiagnosticEcuReset> dbClassLoadDiagnosticEcuReset(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse){
        return dbClassLoadDiagnosticEcuReset(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader: runs the statement, converts each row and optionally records, for every entity,
     * the long value in the row's last column. Errors are queued on the database and the entities
     * collected so far are returned, so a failure yields a partial or empty set rather than an
     * exception.
     */
    public static LinkedHashSet<IDiagnosticEcuReset> dbClassLoadDiagnosticEcuReset(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticEcuReset>> referingIds){
        LinkedHashSet<IDiagnosticEcuReset> classes = new LinkedHashSet<>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Holding the accessor's lock keeps the query and the walk over its rows from
            // interleaving with other users of the same connection and statement cache.
            synchronized (accessor) {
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

                // Only join queries pass referingIds; for them the last column carries the id of
                // the row that points at the loaded entity. For example, with four columns,
                // getLong(4) gives that referring id.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDiagnosticEcuReset o = dbClassLoadCreateClassDiagnosticEcuReset(tresosDB, result,
                        attributes);

                    // Null means the type column named a class that is not an IDiagnosticEcuReset,
                    // or a row read failed, so the row is skipped.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        // Pairs are added per row, so the same entity can appear in several pairs
                        // when several rows refer to it, even though the set holds it once.
                        referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            // Referenced entities are loaded only after the lock is released and the result set
            // closed, because dbLoadReferenced runs further queries of its own.
            if (recurse) {
                for (IDiagnosticEcuReset o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return classes;
        }
    }

    /**
     * Same as dbClassLoadDiagnosticEcuReset, but it returns the entities keyed by short name.
     */
    public static LinkedHashMap<java.lang.String,IDiagnosticEcuReset> dbClassLoadIdentifiableDiagnosticEcuReset(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse){
        return dbClassLoadIdentifiableDiagnosticEcuReset(tresosDB, statement, attributes, recurse,
            null);
    }

    /**
     * Works like the set-returning loader, except that the result is a map from short name to
     * entity.
     */
    public static LinkedHashMap<java.lang.String,IDiagnosticEcuReset> dbClassLoadIdentifiableDiagnosticEcuReset(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IDiagnosticEcuReset>> referingIds){
        LinkedHashMap<java.lang.String,IDiagnosticEcuReset> classes = new LinkedHashMap<>();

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

                if (result == null) {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IDiagnosticEcuReset o = dbClassLoadCreateClassDiagnosticEcuReset(tresosDB, result,
                        attributes);

                    if (o == null) {
                        continue;
                    }

                    // Two rows with the same short name keep one map entry: the later entity
                    // replaces the earlier value, and the entry stays in the position where the
                    // key first appeared.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse) {
                for (IDiagnosticEcuReset o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return classes;
        }
    }

    /**
     * Builds or reuses the entity for the current row. Column 1 must hold the id and column 2 the
     * type value. An entity already in the cache is returned as it is, without the row's attribute
     * values being applied to it again.
     */
    private static IDiagnosticEcuReset dbClassLoadCreateClassDiagnosticEcuReset(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException{
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);

            // The factory maps the stored type value back to a Java class, which may be a subclass
            // of this class; that is why the constructor below is looked up on this type and not
            // on DiagnosticEcuReset.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            if ((type == null) || !IDiagnosticEcuReset.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by the common base class and the id, so an entity of this kind
            // loaded through any other loader for the same table is found here too.
            IDiagnosticEcuReset o = (IDiagnosticEcuReset) accessor.getPersistentEntityCache().getEntity(
                AbstractDiagnosticCommonElement.class, id);

            if (o == null) {
                try {
                    // Without an attribute list the constructor queries the row again itself; with
                    // one, it reads the attribute columns from the row the caller is iterating.
                    if (attributes == null) {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(TresosDB.class,
                            Long.TYPE);

                        o = (IDiagnosticEcuReset) c.newInstance(tresosDB, Long.valueOf(id));
                    } else {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(TresosDB.class,
                            Long.TYPE, ResultSet.class, List.class);

                        o = (IDiagnosticEcuReset) c.newInstance(tresosDB, Long.valueOf(id), result,
                            attributes);
                    }

                    // Caching the new instance makes later loads of the same id return this
                    // object, keeping one in-memory object per row.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing public constructor with the
                    // expected parameters, is turned into an unchecked exception that names the
                    // class.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": "
                        + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    /**
     * Reloads this entity's attributes from its own row.
     */
    public boolean dbLoad()
		throws
			TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Fills the scalar attributes from a row and returns false, after queuing an error, when the
     * row is missing, cannot be read or belongs to another entity kind. The entity must already
     * have a non-negative id and a database, otherwise it throws.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
		throws
			TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {
            //
            // single attributes
            //
            boolean ownQuery = false;

            // Both a row and its attribute list are needed to read from the caller's row; if
            // either one is missing, this method runs its own query for the five attributes.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;

                PreparedStatement stmnt
                    = accessor.getPreparedStatement("DiagnosticEcuReset_selectClassSingleAttributes");
                // This order fixes the column positions: with id in column 1 and type in column 2,
                // "category" is column 3 and "respondToReset" is column 7.
                String[] attrs = {
                        "category", "uuid", "shortName", "customSubFunctionNumber", "respondToReset"
                    };

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticEcuReset_selectClassSingleAttributes",
                            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID","DiagnosticCommonElement_Type", attrs));
                    }

                    // The local list replaces any attribute list that came with a null row, so the
                    // index lookups below match the query built here.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    // A missing row means the id no longer exists; the method then reports false
                    // without queuing an error.
                    if ((result == null) || !result.next()) {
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

                // The row must carry exactly this class's type value; a row of another kind under
                // the same id is reported as INVALID_TYPE and leaves the attributes unchanged.
                if (!DiagnosticEcuReset.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),
                            Long.toString(m_dbId)));

                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                return false;
            }

            try {
                // While this flag is set, dbSave returns at once, so the setters called below only
                // change fields and do not write the values they just read back to the database.
                m_dbLoop = true;

                // The offset of 3 skips the id and type columns and converts the list's zero-based
                // index to JDBC's one-based column index; for example, "uuid" at index 1 reads
                // column 4.
                int idx = attributes.indexOf("category") + 3;

                // A column that the result metadata reports as java.sql.Types.NULL marks the
                // attribute invalid instead of storing a value.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 3;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 3;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("customSubFunctionNumber") + 3;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCustomSubFunctionNumber(result.getLong(idx));
                } else {
                    setCustomSubFunctionNumberInvalid();
                }

                idx = attributes.indexOf("respondToReset") + 3;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    // The stored text is converted with Enum.valueOf, so it must match a constant
                    // name exactly; valueOf throws IllegalArgumentException on any other text.
                    setRespondToReset(DiagnosticResponseToEcuResetEnum.valueOf(result.getString(idx)));
                } else {
                    setRespondToResetInvalid();
                }

                // Only a result this method opened is closed; a caller's result set stays open so
                // it can move to its next row.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                return false;
            } finally {
                m_dbLoop = false;
            }

            //
            // custom attributes
            //
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads the parent package and both references without recursing into them.
     */
    public void dbLoadReferenced()
		throws
			TresosDBException {
        dbLoadARPackage(false);
        dbLoadAccessPermission(false);
        dbLoadEcuResetClass(false);
    }

    /**
     * Saves only an entity that is already attached and persistent. A detached object is left
     * alone, which lets setters on unsaved objects change memory only.
     */
    public void dbSave()
		throws
			TresosDBException {
        // Passing null as the database below makes the full save reuse m_tresosDB and take the
        // update path.
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB)
		throws
			TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Inserts the entity when it has no id and updates its row otherwise; with
     * DB_SAVE_ASSOCIATIONS alone it only writes the references of an entity that is already
     * persistent. It commits a transaction only when it opened one, and rolls back in finally
     * whenever a transaction it opened is still active, which covers every early return after a
     * failed statement.
     */
    public void dbSave(TresosDB tresosDB, int refs)
		throws
			TresosDBException {
        // Stops the write-back that setters would otherwise trigger while dbLoad is filling
        // fields.
        if (m_dbLoop) {
            return;
        }

        // An entity that is already persistent cannot be moved to another database by saving it
        // there.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
            && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }

        // At least one of the save bits must be set; a zero value is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "refs is not set");
        }

        // Explicitly saving an entity that is already persistent into a database does nothing,
        // unless only associations are requested; attribute changes are written by the no-argument
        // dbSave instead.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // From here on, tresosDB and m_tresosDB name the same database, so the error queuing below
        // may use either one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent package must live in the same database; a parent that is detached or stored
        // elsewhere fails the save.
        IEntity parentEntity = (IEntity) modelGetParent();

        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When the caller already has a transaction open, this method joins it and leaves commit
        // and rollback to the caller.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Writing associations needs the row id as the foreign-key target, so a
                // non-persistent entity is rejected.
                if (m_dbId < 0) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // only create/update references
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                dbSaveEcuResetClass(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    //
                    // single attributes
                    //
                    PreparedStatement insertSingleAttributes
                        = accessor.getPreparedStatement("DiagnosticEcuReset_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuReset_insertSingleAttributes",
                                accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type",
                                    new String[] {
                                        "category", "uuid", "shortName", "customSubFunctionNumber",
                                        "respondToReset"
                                    }));
                        }

                        // Parameter 1 is the type column, and parameters 2 to 6 follow the
                        // attribute order used in dbLoad; each invalid attribute is written as SQL
                        // NULL.
                        insertSingleAttributes.setString(1, DiagnosticEcuReset.DB_DISCRIMINATOR_VALUE);

                        // category
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(2, getCategory());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        // uuid
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(3, getUuid());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        // shortName
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(4, getShortName());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // customSubFunctionNumber
                        if (isCustomSubFunctionNumberValid()) {
                            insertSingleAttributes.setLong(5, getCustomSubFunctionNumber());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }

                        // respondToReset
                        if (isRespondToResetValid()) {
                            insertSingleAttributes.setString(6, getRespondToReset().toString());
                        } else {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }

                        // Exactly one inserted row counts as success; any other count queues an
                        // error, and the return leads finally to roll back a transaction this
                        // method opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to add " + getClass().getSimpleName()
                                        + " to database"));

                            return;
                        }

                        // The generated key becomes the entity id, which makes the entity
                        // persistent and is needed before the custom attributes, the cache entry
                        // and the foreign keys below can refer to it.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                        return;
                    }

                    //
                    // custom attributes
                    //
                    dbSaveCustomAttributes();
                    //
                    // add to persistent entity cache
                    //
                    accessor.getPersistentEntityCache().addEntity(this);

                    //
                    // create referenced objects and childs
                    //
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        // References set in memory before the first save are written here, because
                        // each setter skipped the database while the entity had no id.
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                        dbSaveEcuResetClass(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    //
                    // single attributes
                    //
                    PreparedStatement updateSingleAttributes
                        = accessor.getPreparedStatement("DiagnosticEcuReset_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuReset_updateSingleAttributes",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                                    new String[] {
                                        "category", "uuid", "shortName", "customSubFunctionNumber",
                                        "respondToReset"
                                    }));
                        }

                        // The update path writes the scalar columns only; custom attributes and
                        // references are not touched here.
                        updateSingleAttributes.setString(1, DiagnosticEcuReset.DB_DISCRIMINATOR_VALUE);

                        // category
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(2, getCategory());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }

                        // uuid
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(3, getUuid());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }

                        // shortName
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(4, getShortName());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }

                        // customSubFunctionNumber
                        if (isCustomSubFunctionNumberValid()) {
                            updateSingleAttributes.setLong(5, getCustomSubFunctionNumber());
                        } else {
                            updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                        }

                        // respondToReset
                        if (isRespondToResetValid()) {
                            updateSingleAttributes.setString(6, getRespondToReset().toString());
                        } else {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }

                        // Parameter 7 is the id in the WHERE clause.
                        updateSingleAttributes.setLong(7, m_dbId);

                        // A count other than one means the row is gone or the id matches more than
                        // one row; the change is rolled back if this method owns the transaction.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));

                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                        return;
                    }
                }
            }

            // Reached only when no step returned early, so a transaction this method opened is
            // committed only after all of its statements have succeeded.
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
     * Clears the references, deletes the custom attributes and then the row, removes the entity
     * from the cache and detaches it. A non-persistent entity is ignored.
     */
    public void dbDelete()
		throws
			TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // The foreign-key columns are cleared while the row still exists; the parent link is
        // cleared last because of the effect noted below.
        unsetAllAccessPermission();
        unsetAllEcuResetClass();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they hang off.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes
                    = accessor.getPreparedStatement("DiagnosticEcuReset_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticEcuReset_removeSingleAttributes",
                        accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked; a row that is already gone produces no
                // error.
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

        // Cache removal and detaching happen even if the delete statement failed, leaving m_dbId
        // at -1, the value every id check in this class treats as not saved.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the shared factory singleton, the same one that supplies DB_DISCRIMINATOR_VALUE.
     */
    @Override
    public ITresosDBFactory dbGetFactory(){
    	return TresosDBFactory.getInstance();
    }
    /**
     * In-memory target of the reference, filled lazily by dbLoadEcuResetClass and stored in the
     * column DiagnosticEcuReset_EcuResetClass_ID.
     */
    private IDiagnosticEcuResetClass m_ecuResetClass = null;

	/**
	 * Marks the value valid before saving, so the update writes the number rather than NULL.
	 */
	@Override
    public synchronized void setCustomSubFunctionNumber(long customSubFunctionNumber)
		throws
			TresosDBException {
		m_customSubFunctionNumber = customSubFunctionNumber;
		m_validMask |= 0x0001;
		dbSave();

    }

	/**
	 * Returns the stored number even when it is marked invalid; use
	 * getValidCustomSubFunctionNumber to enforce validity.
	 */
	@Override
    public synchronized long getCustomSubFunctionNumber(){
		return m_customSubFunctionNumber;

    }

	/**
	 * Same value as the plain getter, but it throws the invalid-query exception when the attribute
	 * is not set.
	 */
	@Override
    public synchronized long getValidCustomSubFunctionNumber()
		throws
			TresosDBException {
		if(!isCustomSubFunctionNumberValid()){
			throw newInvalidQueryException("CustomSubFunctionNumber");
		}
		return getCustomSubFunctionNumber();

    }

	/**
	 * Tests only bit 0x0001; the stored number itself is not examined.
	 */
	@Override
    public synchronized boolean isCustomSubFunctionNumberValid(){
		return (m_validMask & 0x0001) == 0x0001;

    }

	/**
	 * The attribute may be left unset; setCustomSubFunctionNumberInvalid is the way to clear it.
	 */
	@Override
    public synchronized boolean isCustomSubFunctionNumberOptional(){
		return true;

    }

	/**
	 * Clearing the bit is enough for the next save to write NULL; the previous number stays in the
	 * field but is no longer reported as valid.
	 */
	@Override
    public synchronized void setCustomSubFunctionNumberInvalid()
		throws
			TresosDBException {
		m_validMask &= ~0x0001;
		dbSave();

    }

	/**
	 * A null argument leaves the attribute invalid, and the save writes NULL for it.
	 */
	@Override
    public synchronized void setRespondToReset(DiagnosticResponseToEcuResetEnum respondToReset)
		throws
			TresosDBException {
		m_respondToReset = respondToReset;
		dbSave();

    }

	/**
	 * May return null when the attribute is unset.
	 */
	@Override
    public synchronized DiagnosticResponseToEcuResetEnum getRespondToReset(){
		return m_respondToReset;

    }

	/**
	 * Throws the invalid-query exception instead of returning null.
	 */
	@Override
    public synchronized DiagnosticResponseToEcuResetEnum getValidRespondToReset()
		throws
			TresosDBException {
		if(!isRespondToResetValid()){
			throw newInvalidQueryException("RespondToReset");
		}
		return getRespondToReset();

    }

	/**
	 * Unlike customSubFunctionNumber, this attribute needs no mask bit because an enum field can
	 * hold null.
	 */
	@Override
    public synchronized boolean isRespondToResetValid(){
		return m_respondToReset != null;

    }

	/**
	 * The attribute may be left unset.
	 */
	@Override
    public synchronized boolean isRespondToResetOptional(){
		return true;

    }

	/**
	 * Nulls the field and saves, so the column becomes NULL for a persistent entity.
	 */
	@Override
    public synchronized void setRespondToResetInvalid()
		throws
			TresosDBException {
		m_respondToReset = null;
		dbSave();

    }

    /**
     * Protected alias of setEcuResetClass.
     */
    protected void setEcuResetClass_(IDiagnosticEcuResetClass ecuResetClass) {
        setEcuResetClass(ecuResetClass);
    }

    /**
     * Same as getEcuResetClass but typed to the concrete class; the cast throws ClassCastException
     * if the reference holds another implementation of the interface.
     */
    protected DiagnosticEcuResetClass getEcuResetClass_() {
        dbLoadEcuResetClass(false);
        checkEcuResetClass();

        return (DiagnosticEcuResetClass) m_ecuResetClass;
    }

    /**
     * Replaces the reference: the stored value is loaded first so the comparison and the unset see
     * what the database holds. Setting the current value again does nothing, and null clears the
     * reference.
     */
    public void setEcuResetClass(IDiagnosticEcuResetClass ecuResetClass)
		throws
			TresosDBException {
        dbLoadEcuResetClass(false);

        if (m_ecuResetClass == ecuResetClass) {
            return;
        }

        // Rejects a target that is bound to a different database before anything is changed.
        checkSetEcuResetClass(ecuResetClass);

        // The old foreign key is cleared first; clearing also resets m_dbIsSetEcuResetClass,
        // without which dbSetEcuResetClass would skip writing the new id.
        if (m_ecuResetClass != null) {
            dbUnsetEcuResetClass(m_ecuResetClass);
        }

        m_ecuResetClass = ecuResetClass;

        // For a detached entity the call below writes nothing, and the reference is stored on the
        // first save by dbSaveEcuResetClass.
        if (m_ecuResetClass != null) {
            dbSetEcuResetClass(m_ecuResetClass);
        }
    }

    /**
     * A null target and targets not yet attached to any database pass; only two different non-null
     * databases are refused.
     */
    private void checkSetEcuResetClass(IDiagnosticEcuResetClass ecuResetClass)
		throws
			TresosDBException {
        if (ecuResetClass == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (ecuResetClass.dbGetTresosDB() != null)
            && (dbGetTresosDB() != ecuResetClass.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the reference through the normal setter so the database column is cleared too.
     */
    protected void unsetAllEcuResetClass()
		throws
			TresosDBException {
        setEcuResetClass(null);
    }

    /**
     * Loads lazily and drops a target that is no longer persistent before returning it, so the
     * result is null after the target was deleted.
     */
    public IDiagnosticEcuResetClass getEcuResetClass()
		throws
			TresosDBException {
        dbLoadEcuResetClass(false);
        checkEcuResetClass();

        return m_ecuResetClass;
    }

    /**
     * Throws the invalid-query exception when no reference is set.
     */
    public IDiagnosticEcuResetClass getValidEcuResetClass()
		throws
			TresosDBException {
        if (!isEcuResetClassValid()) {
            throw newInvalidQueryException("EcuResetClass");
        }

        return getEcuResetClass();
    }

    /**
     * Uses the same lazy load and cleanup as the getter, so a reference to a deleted target is
     * reported as invalid.
     */
    public boolean isEcuResetClassValid()
		throws
			TresosDBException {
        dbLoadEcuResetClass(false);
        checkEcuResetClass();

        return m_ecuResetClass != null;
    }

    /**
     * The reference may be absent.
     */
    public boolean isEcuResetClassOptional(){
        return true;
    }

    /**
     * When this entity is persistent but its target is not (for example, the target was deleted),
     * the stale reference is cleared in memory and in the database.
     */
    private void checkEcuResetClass()
		throws
			TresosDBException {
        if (dbIsPersistent() && (m_ecuResetClass != null) && !m_ecuResetClass.dbIsPersistent()) {
            setEcuResetClass(null);
        }
    }

    /**
     * Writes the foreign key with both save bits; the bits value is not examined on that path.
     */
    private void dbSetEcuResetClass(IDiagnosticEcuResetClass ecuResetClass)
		throws
			TresosDBException {
        dbSetEcuResetClass(ecuResetClass, DB_SAVE_BOTH);
    }

    /**
     * True when the foreign-key column is known to hold m_ecuResetClass's id, so repeated saves
     * skip the update; dbUnsetEcuResetClass resets it.
     */
    private boolean m_dbIsSetEcuResetClass = false;

    /**
     * Writes the target's id into this row's foreign-key column. This only happens for a
     * persistent entity, and the target must be persistent too, otherwise the call throws. Errors
     * during the update are queued, not thrown.
     */
    private void dbSetEcuResetClass(IDiagnosticEcuResetClass ecuResetClass, int ref)
		throws
			TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!ecuResetClass.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticEcuReset",
                            "ecuResetClass", getNearestIdentifiableAsPath(),
                            "IDiagnosticEcuResetClass"));
                }

                // Skipped when the column is already known to hold the reference, for example
                // after dbLoadEcuResetClass or after an earlier save.
                if (!m_dbIsSetEcuResetClass) {
                    long otherId = ecuResetClass.dbGetId();
                    PreparedStatement query
                        = accessor.getPreparedStatement("DiagnosticEcuReset_dbSetEcuResetClass");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DiagnosticEcuReset_dbSetEcuResetClass",
                                accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", 
                                    null, new String[] { "DiagnosticEcuReset_EcuResetClass_ID" }));
                        }

                        // The update statement is built with no type column, so parameter 1 is the
                        // foreign-key value and parameter 2 the id in the WHERE clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        // Set only after the update succeeded; after a queued failure the next
                        // save tries again.
                        m_dbIsSetEcuResetClass = true;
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
     * Writes NULL into this row's foreign-key column when it is known to be set. The flag is
     * cleared in every case, so a later set writes again.
     */
    private void dbUnsetEcuResetClass(IDiagnosticEcuResetClass ecuResetClass) {
        if (dbIsPersistent() && m_dbIsSetEcuResetClass) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query
                    = accessor.getPreparedStatement("DiagnosticEcuReset_dbSetEcuResetClass");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEcuReset_dbSetEcuResetClass",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null,
                                new String[] { "DiagnosticEcuReset_EcuResetClass_ID" }));
                    }

                    // Reuses the statement that dbSetEcuResetClass registers under the same name,
                    // binding SQL NULL as the foreign key.
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetEcuResetClass = false;
    }

    /**
     * Loads the reference for every cached entity of this type with one join, then marks it loaded
     * in the cache, so later calls return at once unless recurse is true. Each referring id is
     * matched to its cached entity, and if any entity is missing, all entities of this type are
     * loaded once first.
     */
    protected void dbLoadEcuResetClass(boolean recurse){
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                // The loaded marker is kept per entity type and this reference key in the shared
                // cache, not per instance, so one load serves all instances.
                if (!recurse && cache.isLoaded(dbGetType(), 0x0041)) {
                    return;
                }

                // Columns of the referenced entity, which lives in the same table; they are passed
                // as the attribute list so its loader reads them from the join row.
                List<String> dbLoadAttributesEcuResetClass = Arrays.asList(new String[] {
                            "accessPermissionValidity", "category", "uuid", "shortName",
                            "respondToReset"
                        });
                PreparedStatement query
                    = accessor.getPreparedStatement("DiagnosticEcuReset_dbLoadEcuResetClass");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticEcuReset_dbLoadEcuResetClass",
                            accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
                                "DIA2_DiagnosticCommonElement", "ID",
                                "DiagnosticEcuReset_EcuResetClass_ID",
                                dbLoadAttributesEcuResetClass.toArray(new String[dbLoadAttributesEcuResetClass.size()])));
                    }

                    // Filled with pairs of the referring row id, read from the join's last column,
                    // and the referenced entity.
                    List<Pair<Long, IDiagnosticEcuResetClass>> referencedIds = new ArrayList<>();
                    DiagnosticEcuResetClass.dbClassLoadDiagnosticEcuResetClass(m_tresosDB, query, dbLoadAttributesEcuResetClass, recurse, referencedIds);
                    // Cleared before the pairs are applied, so this entity ends up with no
                    // reference when no joined row points from it.
                    m_ecuResetClass = null;

                    boolean isDbClassLoadDiagnosticEcuReset = false;

                    for (Pair<Long,IDiagnosticEcuResetClass> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDiagnosticEcuReset other = (IDiagnosticEcuReset) cache.getEntity(dbGetType(), id);

                        // A referring entity not yet in the cache triggers one full load of this
                        // type; the flag prevents doing that again for each further miss.
                        if ((other == null) && !isDbClassLoadDiagnosticEcuReset) {
                            dbClassLoadDiagnosticEcuReset(m_tresosDB, false);

                            isDbClassLoadDiagnosticEcuReset = true;
                            other = (IDiagnosticEcuReset) cache.getEntity(dbGetType(), id);
                        }

                        // The field and flag are set directly on each matched instance, not
                        // through the setter, so nothing is written back to the database.
                        if (other instanceof DiagnosticEcuReset) {
                            ((DiagnosticEcuReset) other).m_ecuResetClass = referencedId.getLast();
                            ((DiagnosticEcuReset) other).m_dbIsSetEcuResetClass = true;
                        }
                    }

                    // Set only after a successful load; a queued query failure leaves the marker
                    // clear, so the next access retries.
                    cache.setLoaded(dbGetType(), 0x0041);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the in-memory reference for a persistent entity; when m_dbIsSetEcuResetClass is
     * already true, nothing is written.
     */
    protected void dbSaveEcuResetClass(int ref)
		throws
			TresosDBException {
        if (dbIsPersistent()) {
            if (m_ecuResetClass != null) {
                dbSetEcuResetClass( m_ecuResetClass, ref);
            }
        }
    }

    /**
     * Lists the two container types this entity may sit in, although modelGetParent itself only
     * follows the package link.
     */
    public static List<Class<? extends IEntity>> getParentTypes(){
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

	/* model element interface */
	public IClassEntity modelGetParent(){
		// The package getter may trigger a lazy load; null means the entity has no package parent.
		IClassEntity parent = (IClassEntity) getARPackage();

		if(parent != null){
			return parent;
		}
		return null;
	}

	/**
	 * Runs the same lookup as modelGetParent, including any lazy load.
	 */
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}


    /**
     * Creates a blank, detached entity with a new UUID, for generic model code that copies or
     * builds elements.
     */
    public IClassEntity newInstance(){
        return new DiagnosticEcuReset();
    }


    /**
     * Returns no name for any child entity, which fits a type that accepts no children.
     */
    public String modelGetName(IClassEntity entity){
        return null;
    }

    /**
     * The entity has no child containment, so every child method below either returns an empty
     * result or rejects the name.
     */
    public boolean modelAcceptsChilds(){
		return false;
	}

    @Override
    public List<String> modelGetChildNames(){
		return Collections.emptyList();
	}

	@Override
    public List<IClassEntity> modelGetChilds(){
	    return new LinkedList<>();
    }

	@Override
    public List<IClassEntity> modelGetChilds(String name){
		return new LinkedList<>();
	}

	@Override
    public void modelAddChild(String name, IClassEntity child){
		// Only a default branch exists, so every name is rejected with CODE_INVALID_TYPE; a null
		// name throws NullPointerException, since a switch on a null String throws it.
		switch( name){
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type "
					+ name);
		}
	}

	@Override
    public void modelRemoveChild(String name, IClassEntity child){
		switch( name){
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type "
					+ name);
		}
	}

    @Override
    public boolean modelIsSingleValueChild(String name){
		switch( name){
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type "
					+ name);
		}
	}

	@Override
    public boolean modelIsChildAtpSplitable(String name){
		switch( name){
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type "
					+ name);
		}
	}

	@Override
    public boolean modelIsChildOrdered(String name){
		switch( name){
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type "
					+ name);
		}
	}

	/**
	 * Lazily built, unmodifiable list shared by all instances; it is cached in this static field
	 * after the first call.
	 */
	private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name){
		switch( name){
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown child type "
					+ name);
		}
	}

    /**
     * The order here matches the order in which modelGetReferences lists the targets.
     */
    public List<String> modelGetReferenceNames(){
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames =
                    Arrays.asList(new String[] {"accessPermission", "ecuResetClass"});

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Lists the set targets in a fixed order, access permission first; either getter may run a
     * lazy load, and unset references are left out.
     */
    public List<IClassEntity> modelGetReferences() {
       List<IClassEntity> results = new LinkedList<>();

       if (getAccessPermission() != null)
       {
           results.add((IClassEntity)getAccessPermission());
       }
       if (getEcuResetClass() != null)
       {
           results.add((IClassEntity)getEcuResetClass());
       }

       return results;
    }

	/**
	 * Returns an empty or single-element list for the named reference, and throws for an unknown
	 * name.
	 */
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();

		switch (name) {
			case "accessPermission" :
				if (getAccessPermission() != null)
				{
				    results.add((IClassEntity)getAccessPermission());
				}
				break;
			case "ecuResetClass" :
				if (getEcuResetClass() != null)
				{
				    results.add((IClassEntity)getEcuResetClass());
				}
				break;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
														"Unknown reference type " + name);
		}

		return results;
	}

    /**
     * Neither reference is split across model fragments.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "accessPermission" : return false;
			case "ecuResetClass" : return false;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,
														"Unknown reference type " + name);
		}
	}

    /**
     * Both references report true here.
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "accessPermission" : return true;
			case "ecuResetClass" : return true;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,
														"Unknown reference type " + name);
		}
	}

	/**
	 * Both references are single-valued, so ordering does not apply.
	 */
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "accessPermission" : return false;
			case "ecuResetClass" : return false;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,
														"Unknown reference type " + name);
		}
	}

	/**
	 * Because both references are single-valued, adding one replaces any current target, and the
	 * setter persists the change; a target of the wrong type is rejected before anything changes.
	 */
	@Override
    public void modelAddReference(String name, IClassEntity ref){
		switch (name) {
			case "accessPermission" :
				if(!(ref instanceof  IDiagnosticAccessPermission )){
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
				}
                IDiagnosticAccessPermission accessPermission_ref = (IDiagnosticAccessPermission) ref;
				setAccessPermission(accessPermission_ref);
				break;
			case "ecuResetClass" :
				if(!(ref instanceof  IDiagnosticEcuResetClass )){
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from "
						+ IDiagnosticEcuResetClass.class.getSimpleName());
				}
                IDiagnosticEcuResetClass ecuResetClass_ref = (IDiagnosticEcuResetClass) ref;
				setEcuResetClass(ecuResetClass_ref);
				break;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown association "
						+ name);
		}
	}

	/**
	 * The argument is only type-checked and is not compared with the current target; any instance
	 * of the right type clears the reference.
	 */
	@Override
    public void modelRemoveReference(String name, IClassEntity ref){
		switch (name) {
			case "accessPermission" :
				if(!(ref instanceof  IDiagnosticAccessPermission )){
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from "
						+ IDiagnosticAccessPermission.class.getSimpleName());
				}
				setAccessPermission(null);
				break;
			case "ecuResetClass" :
				if(!(ref instanceof  IDiagnosticEcuResetClass )){
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "ref is not derived from "
						+ IDiagnosticEcuResetClass.class.getSimpleName());
				}
				setEcuResetClass(null);
				break;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown association "
						+ name);
		}
	}

    /**
     * Both references hold at most one target.
     */
    public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "accessPermission" : return true;
			case "ecuResetClass" : return true;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
														"Unknown association " + name);
		}
	}

	/**
	 * Lazily built, shared list of attribute names, set on the first call to
	 * modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the interface types accepted by modelAddReference for each name.
     */
    public Class<?> modelGetReferenceType(String name){
		switch (name) {
			case "accessPermission" : return IDiagnosticAccessPermission.class;
			case "ecuResetClass" : return IDiagnosticEcuResetClass.class;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE ,
														"Unknown association " + name);
		}
	}

    /**
     * The names follow the same order as the database columns written by dbSave and read by
     * dbLoad.
     */
    @Override
    public List<String> modelGetAttributeNames(){
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames =
                    Arrays.asList(new String[] {
                        "category", "uuid", "shortName", "customSubFunctionNumber",
                        "respondToReset"
                    });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

	/**
	 * Returns an empty list for an unset attribute and one element otherwise; the number is boxed
	 * as a Long.
	 */
	@Override
    public List<Object> modelGetAttribute(String name){
		List<Object> results = new LinkedList<>();
		switch( name){
			case "category" :
				if(isCategoryValid()){
					results.add( getCategory());
				}
				break;
			case "uuid" :
				if(isUuidValid()){
					results.add( getUuid());
				}
				break;
			case "shortName" :
				if(isShortNameValid()){
					results.add( getShortName());
				}
				break;
			case "customSubFunctionNumber" :
				if(isCustomSubFunctionNumberValid()){
					results.add(Long.valueOf(getCustomSubFunctionNumber()));
				}
				break;
			case "respondToReset" :
				if(isRespondToResetValid()){
					results.add( getRespondToReset());
				}
				break;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute "
					+ name);
		}
		return results;
	}

    /**
     * Unset attributes are skipped without placeholders, so positions shift. For example, with
     * category unset, the first element is the UUID.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();

        if (isCategoryValid()) {
            results.add(getCategory());
        }

        if (isUuidValid()) {
            results.add(getUuid());
        }

        if (isShortNameValid()) {
            results.add(getShortName());
        }

        if (isCustomSubFunctionNumberValid()) {
            results.add(Long.valueOf(getCustomSubFunctionNumber()));
        }

        if (isRespondToResetValid()) {
            results.add(getRespondToReset());
        }

        return results;
    }

    /**
     * Casts the value to the attribute's Java type; a wrong type causes ClassCastException. A
     * single-valued attribute is overwritten, and the setter persists it.
     */
    @Override
    public void modelAddAttribute(String name, Object value){
		switch( name){
			case "category" :
				setCategory( (String) value);
				break;
			case "uuid" :
				setUuid( (String) value);
				break;
			case "shortName" :
				setShortName( (String) value);
				break;
			case "customSubFunctionNumber" :
				// The value must be a Long; unboxing a null value throws NullPointerException.
				setCustomSubFunctionNumber( (Long) value);
				break;
			case "respondToReset" :
				setRespondToReset( (DiagnosticResponseToEcuResetEnum) value);
				break;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute "
					+ name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute is marked invalid and saved as NULL.
	 */
	@Override
    public void modelRemoveAttribute(String name, Object value){
		switch( name){
			case "category" :
				setCategoryInvalid();
				break;
			case "uuid" :
				setUuidInvalid();
				break;
			case "shortName" :
				setShortNameInvalid();
				break;
			case "customSubFunctionNumber" :
				setCustomSubFunctionNumberInvalid();
				break;
			case "respondToReset" :
				setRespondToResetInvalid();
				break;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute "
					+ name);
		}
	}

    /**
     * Every known attribute holds a single value; unknown names throw.
     */
    public boolean modelIsSingleValueAttribute(String name) {
		switch( name) {
			case "category" : return true;
			case "uuid" : return true;
			case "shortName" : return true;
			case "customSubFunctionNumber" : return true;
			case "respondToReset" : return true;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute " + name);
		}
	}

	/**
	 * The number is reported as primitive long, while modelAddAttribute and modelGetAttribute
	 * exchange it as a boxed Long.
	 */
	public Class<?> modelGetAttributeType(String name){
		switch( name){
			case "category" : return java.lang.String.class;
			case "uuid" : return java.lang.String.class;
			case "shortName" : return java.lang.String.class;
			case "customSubFunctionNumber" : return long.class;
			case "respondToReset" : return DiagnosticResponseToEcuResetEnum.class;
			default	: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE , "Unknown attribute "
					+ name);
		}
	}

	/**
	 * Only an AbstractVerifier can check this entity: it first runs the inherited checks, then the
	 * checks for this type. A null or other verifier only adds a status entry, and nothing is
	 * recorded when status is null.
	 */
	@Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		if( verifier instanceof AbstractVerifier ) {
			super.verify( verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticEcuReset(this,status);
		} else if( verifier == null){
			// Records that no verifier was supplied, naming this class as the entity that went
			// unchecked.
			if( status != null)
				status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticEcuReset"));
		} else {
			if( status != null)
				status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticEcuReset"));
		}
	}

   /**
    * Looks up custom attribute definitions by the factory's model type and this entity's type
    * name.
    */
   @Override
   public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
   {
      return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEcuReset");
   }
   
   /**
    * Looks up a single custom attribute definition by name for the same model type and entity type
    * name.
    */
   @Override
   public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
   {
     return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), 
         "DiagnosticEcuReset", attributeName);
   }
   

}
