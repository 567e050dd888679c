/*
 * Stores McFunction entities in the CMN2_McFunction table and keeps the in-memory object graph in
 * step with that table. The static dbClassLoad methods run a query, turn each row into one cached
 * instance through the accessor's PersistentEntityCache, and can then load related objects.
 * Instance getters load each relation lazily through loaders that run once per type, tracked by
 * loaded flags 0 to 7 in that cache. Six single-valued McFunctionDataRefSet child slots are linked
 * by this entity's id in the child rows, subFunction targets are linked through
 * REF2_McFunction_subFunction rows, and an ARPackage acts as the model parent. dbSave and dbDelete
 * open their own transaction only when none is active, and the model* methods expose the same
 * slots, references and attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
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

public class McFunction
    extends AbstractIdentifiable
    implements IPersistentEntity, IIdentifiableClassEntity, IMcFunction, IConstants, IModelElementNames {

    /**
     * Assigns a fresh random UUID but no short name. newInstance creates objects through this
     * constructor, so such an object has no short name until one is set.
     */
    protected McFunction() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Assert rejects a missing or empty short name before anything is stored. No database or
     * package is attached yet, so setShortName finds no parent and skips the package rename step.
     */
    public McFunction(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface as the entity's type. Cache lookups and loaded flags in this
     * class use dbGetType instead, which returns the implementation class.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IMcFunction.class;
    }

    /**
     * This class object is the key passed to PersistentEntityCache.getEntity, isLoaded and
     * setLoaded, so every McFunction shares one set of loaded flags per cache and not one per
     * instance.
     */
    @Override
    public Class<?> dbGetType() {
        return McFunction.class;
    }

    /**
     * Loads the three attributes at once through dbLoad's own query. A null database makes dbLoad
     * throw out of the constructor. If no row matches, dbLoad returns false and construction still
     * finishes, with the id set but no attributes read.
     */
    @Deprecated
    public McFunction(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the attributes from the caller's current row, so the cursor must already sit on that
     * row. The attributes list gives the column order, with column 1 as the ID.
     */
    @Deprecated
    public McFunction(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * The identity check stops repeated propagation when the same database is set again. Only the
     * six child slots are moved to the new database here; subFunction targets and the ARPackage
     * are left as they are. Null slots are skipped, and passing null hands null to every child
     * that is present.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        if (m_outMeasurementSet != null) {
            ((AbstractARObject)m_outMeasurementSet).dbSetTresosDB(tresosDB);
        }
        if (m_inMeasurementSet != null) {
            ((AbstractARObject)m_inMeasurementSet).dbSetTresosDB(tresosDB);
        }
        if (m_defCalprmSet != null) {
            ((AbstractARObject)m_defCalprmSet).dbSetTresosDB(tresosDB);
        }
        if (m_refCalprmSet != null) {
            ((AbstractARObject)m_refCalprmSet).dbSetTresosDB(tresosDB);
        }
        if (m_locMeasurementSet != null) {
            ((AbstractARObject)m_locMeasurementSet).dbSetTresosDB(tresosDB);
        }
        if (m_outMeasurmentSet != null) {
            ((AbstractARObject)m_outMeasurmentSet).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of CMN2_McFunction. The select statement is registered under a fixed name on
     * first use and reused after that. Because no attribute list is passed, each row not yet
     * cached is built with the id-only constructor, which runs its own dbLoad query. Ten new rows
     * therefore cost one id query plus ten attribute queries.
     */
    public static LinkedHashSet<IMcFunction> dbClassLoadMcFunction(TresosDB tresosDB, boolean recurse)
        throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("McFunction_selectIds");
        if (selectIds == null) {
            selectIds =
                accessor.createPreparedStatement("McFunction_selectIds",
                                                 accessor.createSelectIds("CMN2_McFunction", "ID", null,
                                                                          null));
        }

        return dbClassLoadMcFunction(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns the first entity the query yields, or null when no row matches or the id cannot be
     * bound. A binding failure is queued as FAILED_SELECT rather than thrown.
     */
    public static IMcFunction dbClassLoadMcFunction(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
            accessor.createPreparedStatement("McFunction_selectClassById",
                                             accessor.createSelectRowById("CMN2_McFunction", "ID", null,
                                                                          null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IMcFunction> loadedClasses =
            dbClassLoadMcFunction(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that does not collect referring ids; see the five-argument form for how rows are
     * read.
     */
    public static LinkedHashSet<IMcFunction> dbClassLoadMcFunction(TresosDB tresosDB,
                                                                                   PreparedStatement statement,
                                                                                   List<String> attributes,
                                                                                   boolean recurse) {
        return dbClassLoadMcFunction(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs a prepared statement and returns one cached entity per distinct row id, in query order.
     * When referingIds is given, each row also adds a pair of (last column value, entity).
     * Relation loaders use these pairs to attach loaded objects to their owners. Failures are
     * queued as FAILED_SELECT and never thrown, so the caller gets the entities collected up to
     * that point.
     */
    public static LinkedHashSet<IMcFunction> dbClassLoadMcFunction(TresosDB tresosDB,
                                                                                   PreparedStatement statement,
                                                                                   List<String> attributes,
                                                                                   boolean recurse,
                                                                                   List<Pair<Long, IMcFunction>> referingIds) {
        LinkedHashSet<IMcFunction> classes = new LinkedHashSet<>();
        IMcFunction o;

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Prepared statements are shared by name through the accessor, and all queries in this
            // class lock on it. Holding the lock keeps another thread from rebinding or re-running
            // this statement while its rows are being read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The last column is read as the referring id only when pairs are wanted. For
                // example, a row built from ID, the three attributes and one join column has five
                // columns, so getLong(5) is read. The value -1 is never used as a column index,
                // because every read of it is guarded by the same null check.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    o = dbClassLoadCreateClassMcFunction(tresosDB, result, attributes);
                    // A null entity means reading the id failed and the error was already queued.
                    // The row is skipped and the loop goes on.
                    if (o == null) {
                        continue;
                    }

                    // Two rows with the same id resolve to the same cached instance, so the set
                    // holds it once. referingIds still receives a pair for each row, so one entity
                    // can be attached to several owners.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IMcFunction>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed only after the loop completes. An SQLException thrown
                // inside the loop goes straight to the outer catch.
                result.close();
            }

            // Related objects are loaded after the lock is released. Each relation loader takes
            // the accessor lock itself, and once a relation's loaded flag is set its loader does
            // nothing for later entities.
            if (recurse) {
                for (IMcFunction o2 : classes) {
                    ((IPersistentEntity)o2).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Overload of the short-name-keyed loader without referring-id collection.
     */
    public static LinkedHashMap<String, IMcFunction> dbClassLoadIdentifiableMcFunction(TresosDB tresosDB,
                                                                                                       PreparedStatement statement,
                                                                                                       List<String> attributes,
                                                                                                       boolean recurse) {
        return dbClassLoadIdentifiableMcFunction(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Does the same work as dbClassLoadMcFunction but keys the result by short name. When two rows
     * share a short name, LinkedHashMap.put keeps the first key's position but replaces its value.
     * For example, rows A "f" and B "f" leave one entry "f" mapped to B, while both still appear
     * in referingIds.
     */
    public static LinkedHashMap<String, IMcFunction> dbClassLoadIdentifiableMcFunction(TresosDB tresosDB,
                                                                                                       PreparedStatement statement,
                                                                                                       List<String> attributes,
                                                                                                       boolean recurse,
                                                                                                       List<Pair<Long, IMcFunction>> referingIds) {
        LinkedHashMap<String, IMcFunction> classes =
            new LinkedHashMap<>();
        IMcFunction o;

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    o = dbClassLoadCreateClassMcFunction(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    // getShortName may return null for a row whose shortName column was read as
                    // invalid. LinkedHashMap accepts one null key, so such entities collapse into
                    // a single entry.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IMcFunction>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IMcFunction o2 : classes.values()) {
                    ((IPersistentEntity)o2).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 of the row is always the entity id. An instance already in the cache is returned
     * unchanged, so repeated loads of one id yield the same object and its unsaved in-memory
     * changes are not overwritten. A new instance is built from the current row when an attribute
     * list is given, otherwise from its own query, and is cached before being returned.
     */
    private static IMcFunction dbClassLoadCreateClassMcFunction(TresosDB tresosDB,
                                                                               ResultSet result,
                                                                               List<String> attributes)
        throws TresosDBException {

        try {
            long id = result.getLong(1);
            IMcFunction o;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (IMcFunction)accessor.getPersistentEntityCache().getEntity(McFunction.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new McFunction(tresosDB, id);
                }
                else {
                    o = new McFunction(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    /**
     * Forces dbLoad to run its own single-row query by passing neither a result set nor an
     * attribute list.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Copies category, uuid and shortName from a row into this object. It needs a database id and
     * a TresosDB, and throws CODE_INVALID_PARAMETER otherwise. SQL and query failures are queued
     * and reported as false, and true means the attributes were applied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException {

        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;

            // If either argument is missing, both are replaced by this method's own query, so a
            // caller-supplied attribute list without a result set is discarded.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("McFunction_selectClassSingleAttributes");
                String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt =
                            accessor.createPreparedStatement("McFunction_selectClassSingleAttributes",
                                                             accessor.createSelectRowById("CMN2_McFunction", "ID", null,
                                                                                          attrs));
                    }
                    // The attribute list must match the SELECT column order used to build the
                    // statement, because column positions are derived from it below.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The own query's cursor must be advanced to the row here. A caller-supplied
                    // result set is expected to be positioned already.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // While m_dbLoop is true, setShortName skips the lazy ARPackage lookup and rename,
                // and dbSave returns at once. Loading therefore never writes back or triggers a
                // nested relation load. The finally block clears the flag even when reading fails.
                m_dbLoop = true;


                // Attribute columns start after the ID column: list index 0 maps to column 2, so
                // for the own query category is column 2, uuid 3 and shortName 4. A list without
                // the name gives -1 + 2 = 1, which is the ID column, so every caller must list all
                // three attributes.
                int idx = attributes.indexOf("category") + 2;
                // The test uses the column's type from result metadata, not the row's value. Only
                // a column reported as Types.NULL takes the invalid branch.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                }
                else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                }
                else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                }
                else {
                    setShortNameInvalid();
                }

                // Only a result set opened here is closed. A caller's result set stays open so its
                // loop can call next for further rows.
                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                m_dbLoop = false;
            }
            // m_customAttributes is cleared only on the success path; every earlier return leaves
            // it unchanged.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads all eight relations without forcing a reload. After the first McFunction of a cache
     * loads a relation, its flag makes these calls do nothing for the rest.
     */
    @Override
    public void dbLoadReferenced()
        throws TresosDBException {

        dbLoadOutMeasurementSet(false);
        dbLoadInMeasurementSet(false);
        dbLoadDefCalprmSet(false);
        dbLoadRefCalprmSet(false);
        dbLoadLocMeasurementSet(false);
        dbLoadOutMeasurmentSet(false);
        dbLoadSubFunction(false);
        dbLoadARPackage(false);
    }

    /**
     * Returns without doing anything for an entity that was never saved. For a saved one it passes
     * a null database, which is the only way to reach the update path of dbSave(TresosDB, int).
     */
    @Override
    public void dbSave()
        throws TresosDBException {

        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * A first save into the given database, with entity and association work both requested.
     */
    @Override
    public void dbSave(TresosDB tresosDB)
        throws TresosDBException {

        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity and its links. A transient entity is inserted, a persistent one is
     * updated, and DB_SAVE_ASSOCIATIONS alone re-saves only the relations. Insert and update
     * errors are queued and end the method early, which makes the finally block roll back any
     * transaction this call opened. Invalid arguments or state throw TresosDBException.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException {

        // Saves requested while dbLoad is copying attributes into this object are ignored, so
        // loading never turns into a write.
        if (m_dbLoop) {
            return;
        }

        if (tresosDB != null) {
            if (m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                            "Object is already saved to another TresosDB");
            }
        }
        // At least one bit of DB_SAVE_BOTH must be set, otherwise there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent entity saved again with an explicit database returns here. For example,
        // dbSave(db) on an entity with id 12 writes nothing, while dbSave() passes null and
        // reaches the update branch.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // From here on, tresosDB is the database in use: either the one already attached or the
        // newly adopted one.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        // A parent must already live in the same database, so a package has to be saved before the
        // entities under it.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE,
                                            "Parent element is not part of the database");
            }
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active. This call then owns it and must commit
        // it, and nested saves become part of the outer transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            // Re-saves only the relations. Each dbSaveX call passes DB_SAVE_ASSOCIATIONS on, which
            // makes every held child re-save its own associations.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                "Entity is not persistent");
                }

                dbSaveOutMeasurementSet(DB_SAVE_ASSOCIATIONS);
                dbSaveInMeasurementSet(DB_SAVE_ASSOCIATIONS);
                dbSaveDefCalprmSet(DB_SAVE_ASSOCIATIONS);
                dbSaveRefCalprmSet(DB_SAVE_ASSOCIATIONS);
                dbSaveLocMeasurementSet(DB_SAVE_ASSOCIATIONS);
                dbSaveOutMeasurmentSet(DB_SAVE_ASSOCIATIONS);
                dbSaveSubFunction(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0) {
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("McFunction_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes =
                            accessor.createPreparedStatement("McFunction_insertSingleAttributes",
                                                             accessor.createInsertRow("CMN2_McFunction", null,
                                                                                      new String[] {
                                                                                          "category",
                                                                                          "uuid",
                                                                                          "shortName"
                                                                                      }));
                    }


                    // Parameters 1 to 3 follow the column order category, uuid, shortName. An
                    // attribute that is not valid is stored as SQL NULL of type VARCHAR.
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(1, getCategory());
                    }
                    else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(2, getUuid());
                    }
                    else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(3, getShortName());
                    }
                    else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    // Exactly one inserted row is expected. Any other count queues FAILED_UPDATE
                    // and returns, and the finally block then rolls back a transaction this call
                    // opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                                                                          + this.getClass()
                                                                                                .getSimpleName()
                                                                                          + " to database"));
                        return;
                    }

                    // The new row id must be known before the child saves below, because each
                    // dbSetX writes m_dbId into the child's row.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                this.dbSaveCustomAttributes();

                // Registering the instance makes later loads of this id return this object rather
                // than a fresh copy.
                accessor.getPersistentEntityCache().addEntity(this);

                // First pass: each held child is saved as an entity and its row is pointed at this
                // id. Saving children before associations means every child has an id before any
                // association is written.
                dbSaveOutMeasurementSet(DB_SAVE_ENTITY);
                dbSaveInMeasurementSet(DB_SAVE_ENTITY);
                dbSaveDefCalprmSet(DB_SAVE_ENTITY);
                dbSaveRefCalprmSet(DB_SAVE_ENTITY);
                dbSaveLocMeasurementSet(DB_SAVE_ENTITY);
                dbSaveOutMeasurmentSet(DB_SAVE_ENTITY);

                // Second pass, only when the associations bit is set. Children save their
                // associations and subFunction link rows are inserted. dbSetSubFunction throws for
                // a target that is not persistent, so targets must be saved first.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveOutMeasurementSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveInMeasurementSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveDefCalprmSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveRefCalprmSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveLocMeasurementSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveOutMeasurmentSet(DB_SAVE_ASSOCIATIONS);
                    dbSaveSubFunction(DB_SAVE_ASSOCIATIONS);
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            }
            else {
                // The update rewrites the three attribute columns for this id, given as parameter
                // 4. This branch does not save children or links.
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("McFunction_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes =
                            accessor.createPreparedStatement("McFunction_updateSingleAttributes",
                                                             accessor.createUpdateRow("CMN2_McFunction", "ID", null,
                                                                                      new String[] {
                                                                                          "category",
                                                                                          "uuid",
                                                                                          "shortName"
                                                                                      }));
                    }


                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(1, getCategory());
                    }
                    else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(2, getUuid());
                    }
                    else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(3, getShortName());
                    }
                    else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(4, m_dbId);

                    // Any count other than one queues an error naming the row id, for example
                    // "Failed to update row 12 of CMN2_McFunction", and the transaction opened
                    // here is rolled back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                                                                          + m_dbId
                                                                                          + " of CMN2_McFunction"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }

            // Only the call that opened the transaction commits it; a nested save leaves the
            // commit to the outer caller.
            if (hasTransaction == false) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally {
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Detaches every child, link and the parent, then removes the row and cache entry, and finally
     * resets this object to the never-saved state. A transient entity is left unchanged.
     */
    @Override
    public void dbDelete()
        throws TresosDBException {

        if (!dbIsPersistent()) {
            return;
        }

        // The slots are cleared before the row delete, so the child and link rows no longer point
        // at this entity's id when its own row is removed.
        this.unsetAllOutMeasurementSet();
        this.unsetAllInMeasurementSet();
        this.unsetAllDefCalprmSet();
        this.unsetAllRefCalprmSet();
        this.unsetAllLocMeasurementSet();
        this.unsetAllOutMeasurmentSet();
        this.unsetAllSubFunction();
        // When a package is held, clearing it runs nonRecursiveSetARPackage, then
        // dbUnsetARPackage, then a nested dbDelete. That nested call finds the package slot
        // already null and removes the row itself, and the check below then stops this outer call.
        this.unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attribute rows are removed before the entity row they belong to.
        this.dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("McFunction_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes =
                        accessor.createPreparedStatement("McFunction_removeSingleAttributes",
                                                         accessor.deleteRowById("CMN2_McFunction", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (hasTransaction == false) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // These steps run after the transaction block whatever its outcome. With m_tresosDB null
        // and m_dbId -1, a later dbSave(db) on this object takes the insert path again.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Every entity gets the same factory instance, which also supplies the model type used for
     * custom attribute lookups.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Child slot whose link is stored in the child's row, not in CMN2_McFunction. It is filled for
     * all cached McFunctions by dbLoadOutMeasurementSet under loaded flag 0.
     */
    private IMcFunctionDataRefSet m_outMeasurementSet = null;

    /**
     * Child slot linked through the child row's McFunctionOfInMeasurementSet column, loaded under
     * flag 1.
     */
    private IMcFunctionDataRefSet m_inMeasurementSet = null;

    /**
     * Child slot linked through the McFunctionOfDefCalprmSet column, loaded under flag 2.
     */
    private IMcFunctionDataRefSet m_defCalprmSet = null;

    /**
     * Child slot linked through the McFunctionOfRefCalprmSet column, loaded under flag 3.
     */
    private IMcFunctionDataRefSet m_refCalprmSet = null;

    /**
     * Child slot linked through the McFunctionOfLocMeasurementSet column, loaded under flag 4.
     */
    private IMcFunctionDataRefSet m_locMeasurementSet = null;

    /**
     * Child slot linked through the McFunctionOfOutMeasurmentSet column, loaded under flag 5. It
     * is separate from m_outMeasurementSet, and both can be set at once.
     */
    private IMcFunctionDataRefSet m_outMeasurmentSet = null;

    /**
     * Targets of the subFunction reference, in insertion order. The field stays null until
     * dbLoadSubFunction or dbSaveSubFunction creates it, and unsetAllSubFunction sets it back to
     * null.
     */
    private LinkedHashSet<IMcFunction> m_subFunctions = null;

    /**
     * Parent package, filled by dbLoadARPackage under flag 7. modelGetParent returns it, and
     * setShortName renames through it.
     */
    private IARPackage m_aRPackage = null;

    /**
     * Protected pass-through to the checked public setter.
     */
    protected void setOutMeasurementSet_(IMcFunctionDataRefSet outMeasurementSet) {
        setOutMeasurementSet(outMeasurementSet);
    }

    /**
     * Loads the slot and returns it cast to the concrete class. It throws ClassCastException if
     * some other IMcFunctionDataRefSet implementation is held.
     */
    protected McFunctionDataRefSet getOutMeasurementSet_() {
        dbLoadOutMeasurementSet(false);
        return (McFunctionDataRefSet) m_outMeasurementSet;
    }

    /**
     * Loads the slot first so the comparison uses database state. Setting the current value again
     * does nothing. The link is made from the child's side through its
     * nonRecursiveSetMcFunctionOfOutMeasurementSet method, and this method does not assign
     * m_outMeasurementSet itself.
     */
    @Override
    public void setOutMeasurementSet(IMcFunctionDataRefSet outMeasurementSet)
        throws TresosDBException {

        dbLoadOutMeasurementSet(false);
        if (m_outMeasurementSet == outMeasurementSet) {
            return;
        }

        checkSetOutMeasurementSet(outMeasurementSet);

        // This branch runs only when a set is currently held, because null == null already
        // returned above, so the cast target is never null.
        if (outMeasurementSet == null) {
            ((McFunctionDataRefSet)this.m_outMeasurementSet).nonRecursiveSetMcFunctionOfOutMeasurementSet(null);
        }
        else {
            ((McFunctionDataRefSet)outMeasurementSet).nonRecursiveSetMcFunctionOfOutMeasurementSet(this);
        }
    }

    /**
     * Assigns the field without calling back into the child, so the child side can call it without
     * recursing. A non-null value is written to the database at once when this entity is
     * persistent. Clearing writes nothing here.
     */
    public void nonRecursiveSetOutMeasurementSet(IMcFunctionDataRefSet outMeasurementSet)
        throws TresosDBException {

        dbLoadOutMeasurementSet(false);
        if (m_outMeasurementSet == outMeasurementSet) {
            return;
        }

        m_outMeasurementSet = outMeasurementSet;
        if (m_outMeasurementSet != null) {
            dbSetOutMeasurementSet(m_outMeasurementSet);
        }
        // Resets the inherited short-name cache, because the set of named children may have
        // changed.
        clearShortNameCache();
    }

    /**
     * Null always passes. A child that belongs to a database but has no parent is a root and
     * cannot be adopted, and a child from a different TresosDB is rejected. An identifiable child
     * must also pass the inherited checkAddNewShortNameChild.
     */
    private void checkSetOutMeasurementSet(IMcFunctionDataRefSet outMeasurementSet)
        throws TresosDBException {

        if (outMeasurementSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)outMeasurementSet).modelGetParent();
        if (outMeasurementSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && outMeasurementSet.dbGetTresosDB() != null
            && dbGetTresosDB() != outMeasurementSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }

        if (outMeasurementSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)outMeasurementSet);
        }
    }

    /**
     * Used by dbDelete. It goes through the public setter, so the child side is detached too.
     */
    protected void unsetAllOutMeasurementSet()
        throws TresosDBException {

        setOutMeasurementSet(null);
    }

    /**
     * Triggers the bulk load on first access for this type, then returns the field as it is.
     */
    @Override
    public IMcFunctionDataRefSet getOutMeasurementSet()
        throws TresosDBException {

        dbLoadOutMeasurementSet(false);
        return m_outMeasurementSet;
    }

    /**
     * Throws the inherited invalid-query exception instead of returning null when no set is held.
     */
    @Override
    public IMcFunctionDataRefSet getValidOutMeasurementSet()
        throws TresosDBException {

        if (!isOutMeasurementSetValid()) {
            throw newInvalidQueryException("OutMeasurementSet");
        }
        return getOutMeasurementSet();
    }

    /**
     * A set counts as valid only by being present, checked after the lazy load.
     */
    @Override
    public boolean isOutMeasurementSetValid()
        throws TresosDBException {

        dbLoadOutMeasurementSet(false);
        return m_outMeasurementSet != null;
    }

    /**
     * The slot may be empty; the same holds for every other child slot and reference here.
     */
    @Override
    public boolean isOutMeasurementSetOptional() {
        return true;
    }

    /**
     * Uses DB_SAVE_BOTH, so a child that was never saved is inserted together with its own
     * associations.
     */
    private void dbSetOutMeasurementSet(IMcFunctionDataRefSet outMeasurementSet)
        throws TresosDBException {

        dbSetOutMeasurementSet(outMeasurementSet, DB_SAVE_BOTH);
    }

    /**
     * Saves the child when it is transient, or re-saves its links when only associations are
     * requested, and then points its row at this id. For example, this id 12 and child id 40 bind
     * parameter 1 to 12 and parameter 2 to 40, so the OutMeasurementSet column of child row 40 is
     * set to 12. Nothing happens while this entity is transient, and errors are queued rather than
     * thrown.
     */
    private void dbSetOutMeasurementSet(IMcFunctionDataRefSet outMeasurementSet,
                                        int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!outMeasurementSet.dbIsPersistent()) {
                    ((IPersistentEntity)outMeasurementSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)outMeasurementSet).dbSave(m_tresosDB, ref);
                }
                long otherId = outMeasurementSet.dbGetId();

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbSetOutMeasurementSet");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbSetOutMeasurementSet",
                                                             accessor.createUpdateRow("CMN2_McFunctionDataRefSet",
                                                                                      "ID", null,
                                                                                      new String[] {
                                                                                          "McFunctionDataRefSet_McFunctionOfOutMeasurementSet_ID"
                                                                                      }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the slot for every cached McFunction with one query over all CMN2_McFunctionDataRefSet
     * rows, then marks flag 0 for this type. Later calls return at once unless recurse is true.
     */
    protected void dbLoadOutMeasurementSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // No parameter is bound, so the statement reads the whole child table and not only
                // this entity's rows.
                if (recurse || cache.isLoaded(this.dbGetType(), 0) == false) {
                    List<String> dbLoadAttributesOutMeasurementSet =
                        Arrays.asList(new String[] {});

                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbLoadOutMeasurementSet");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbLoadOutMeasurementSet",
                                                                 accessor.createSelectRow("CMN2_McFunctionDataRefSet",
                                                                                          "ID", null,
                                                                                          "McFunctionDataRefSet_McFunctionOfOutMeasurementSet_ID",
                                                                                          dbLoadAttributesOutMeasurementSet.toArray(new String[dbLoadAttributesOutMeasurementSet.size()])));
                        }

                        // Each pair holds the owner id taken from the row's last column and the
                        // loaded child.
                        List<Pair<Long, IMcFunctionDataRefSet>> referencedIds =
                            new ArrayList<>();
                        McFunctionDataRefSet.dbClassLoadMcFunctionDataRefSet(m_tresosDB, query,
                                                                                                       dbLoadAttributesOutMeasurementSet,
                                                                                                       recurse,
                                                                                                       referencedIds);
                        // Only this instance's slot is reset before the rows are applied. Other
                        // instances keep their values unless a row names them.
                        m_outMeasurementSet = null;
                        IMcFunction other;
                        boolean isDbClassLoadMcFunction = false;
                        for (Pair<Long, IMcFunctionDataRefSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                            // An owner id missing from the cache causes one full McFunction load
                            // per call, guarded by the flag. A second missing id does not reload,
                            // and its row is dropped.
                            if (other == null && isDbClassLoadMcFunction == false) {
                                dbClassLoadMcFunction(m_tresosDB, false);
                                isDbClassLoadMcFunction = true;

                                other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                            }

                            // A null or foreign-typed owner fails instanceof, so rows whose owner
                            // is still unknown are skipped silently.
                            if (other instanceof McFunction) {
                                ((McFunction)other).m_outMeasurementSet =
                                    referencedId.getLast();
                            }
                        }

                        // The flag is set only after a successful pass. A TresosDBException leaves
                        // it unset, so the next access retries.
                        cache.setLoaded(this.dbGetType(), 0);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave. It re-links a held child for the given ref mode and does nothing for an
     * empty slot or a transient entity.
     */
    protected void dbSaveOutMeasurementSet(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_outMeasurementSet != null) {
            dbSetOutMeasurementSet(m_outMeasurementSet, ref);
        }
    }

    protected void setInMeasurementSet_(IMcFunctionDataRefSet inMeasurementSet) {
        setInMeasurementSet(inMeasurementSet);
    }

    protected McFunctionDataRefSet getInMeasurementSet_() {
        dbLoadInMeasurementSet(false);
        return (McFunctionDataRefSet) m_inMeasurementSet;
    }

    /**
     * Works like setOutMeasurementSet, but for the in slot; the child links itself through
     * nonRecursiveSetMcFunctionOfInMeasurementSet.
     */
    @Override
    public void setInMeasurementSet(IMcFunctionDataRefSet inMeasurementSet)
        throws TresosDBException {

        dbLoadInMeasurementSet(false);
        if (m_inMeasurementSet == inMeasurementSet) {
            return;
        }

        checkSetInMeasurementSet(inMeasurementSet);

        if (inMeasurementSet == null) {
            ((McFunctionDataRefSet)this.m_inMeasurementSet).nonRecursiveSetMcFunctionOfInMeasurementSet(null);
        }
        else {
            ((McFunctionDataRefSet)inMeasurementSet).nonRecursiveSetMcFunctionOfInMeasurementSet(this);
        }
    }

    /**
     * Assigns the in slot directly and writes the child's McFunctionOfInMeasurementSet column when
     * this entity is persistent. Clearing to null writes nothing here.
     */
    public void nonRecursiveSetInMeasurementSet(IMcFunctionDataRefSet inMeasurementSet)
        throws TresosDBException {

        dbLoadInMeasurementSet(false);
        if (m_inMeasurementSet == inMeasurementSet) {
            return;
        }

        m_inMeasurementSet = inMeasurementSet;
        if (m_inMeasurementSet != null) {
            dbSetInMeasurementSet(m_inMeasurementSet);
        }
        clearShortNameCache();
    }

    /**
     * Applies the same root, database and short-name rules as the out slot check.
     */
    private void checkSetInMeasurementSet(IMcFunctionDataRefSet inMeasurementSet)
        throws TresosDBException {

        if (inMeasurementSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)inMeasurementSet).modelGetParent();
        if (inMeasurementSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && inMeasurementSet.dbGetTresosDB() != null
            && dbGetTresosDB() != inMeasurementSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }

        if (inMeasurementSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)inMeasurementSet);
        }
    }

    protected void unsetAllInMeasurementSet()
        throws TresosDBException {

        setInMeasurementSet(null);
    }

    @Override
    public IMcFunctionDataRefSet getInMeasurementSet()
        throws TresosDBException {

        dbLoadInMeasurementSet(false);
        return m_inMeasurementSet;
    }

    @Override
    public IMcFunctionDataRefSet getValidInMeasurementSet()
        throws TresosDBException {

        if (!isInMeasurementSetValid()) {
            throw newInvalidQueryException("InMeasurementSet");
        }
        return getInMeasurementSet();
    }

    @Override
    public boolean isInMeasurementSetValid()
        throws TresosDBException {

        dbLoadInMeasurementSet(false);
        return m_inMeasurementSet != null;
    }

    @Override
    public boolean isInMeasurementSetOptional() {
        return true;
    }

    private void dbSetInMeasurementSet(IMcFunctionDataRefSet inMeasurementSet)
        throws TresosDBException {

        dbSetInMeasurementSet(inMeasurementSet, DB_SAVE_BOTH);
    }

    /**
     * Writes m_dbId into the child row's McFunctionOfInMeasurementSet column. As in the out
     * variant, a transient child is saved first so its id exists.
     */
    private void dbSetInMeasurementSet(IMcFunctionDataRefSet inMeasurementSet,
                                       int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!inMeasurementSet.dbIsPersistent()) {
                    ((IPersistentEntity)inMeasurementSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)inMeasurementSet).dbSave(m_tresosDB, ref);
                }
                long otherId = inMeasurementSet.dbGetId();

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbSetInMeasurementSet");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbSetInMeasurementSet",
                                                             accessor.createUpdateRow("CMN2_McFunctionDataRefSet",
                                                                                      "ID", null,
                                                                                      new String[] {
                                                                                          "McFunctionDataRefSet_McFunctionOfInMeasurementSet_ID"
                                                                                      }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Bulk loader for the in slot of all cached McFunctions, guarded by loaded flag 1.
     */
    protected void dbLoadInMeasurementSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || cache.isLoaded(this.dbGetType(), 1) == false) {
                    List<String> dbLoadAttributesInMeasurementSet =
                        Arrays.asList(new String[] {});

                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbLoadInMeasurementSet");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbLoadInMeasurementSet",
                                                                 accessor.createSelectRow("CMN2_McFunctionDataRefSet",
                                                                                          "ID", null,
                                                                                          "McFunctionDataRefSet_McFunctionOfInMeasurementSet_ID",
                                                                                          dbLoadAttributesInMeasurementSet.toArray(new String[dbLoadAttributesInMeasurementSet.size()])));
                        }

                        List<Pair<Long, IMcFunctionDataRefSet>> referencedIds =
                            new ArrayList<>();
                        McFunctionDataRefSet.dbClassLoadMcFunctionDataRefSet(m_tresosDB, query,
                                                                                                       dbLoadAttributesInMeasurementSet,
                                                                                                       recurse,
                                                                                                       referencedIds);
                        // Reset before applying rows, so this instance ends up empty when no child
                        // row refers to it.
                        m_inMeasurementSet = null;
                        IMcFunction other;
                        boolean isDbClassLoadMcFunction = false;
                        for (Pair<Long, IMcFunctionDataRefSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                            if (other == null && isDbClassLoadMcFunction == false) {
                                dbClassLoadMcFunction(m_tresosDB, false);
                                isDbClassLoadMcFunction = true;

                                other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof McFunction) {
                                ((McFunction)other).m_inMeasurementSet =
                                    referencedId.getLast();
                            }
                        }

                        cache.setLoaded(this.dbGetType(), 1);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveInMeasurementSet(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_inMeasurementSet != null) {
            dbSetInMeasurementSet(m_inMeasurementSet, ref);
        }
    }

    protected void setDefCalprmSet_(IMcFunctionDataRefSet defCalprmSet) {
        setDefCalprmSet(defCalprmSet);
    }

    protected McFunctionDataRefSet getDefCalprmSet_() {
        dbLoadDefCalprmSet(false);
        return (McFunctionDataRefSet) m_defCalprmSet;
    }

    /**
     * Def slot setter; the child side links itself through
     * nonRecursiveSetMcFunctionOfDefCalprmSet.
     */
    @Override
    public void setDefCalprmSet(IMcFunctionDataRefSet defCalprmSet)
        throws TresosDBException {

        dbLoadDefCalprmSet(false);
        if (m_defCalprmSet == defCalprmSet) {
            return;
        }

        checkSetDefCalprmSet(defCalprmSet);

        if (defCalprmSet == null) {
            ((McFunctionDataRefSet)this.m_defCalprmSet).nonRecursiveSetMcFunctionOfDefCalprmSet(null);
        }
        else {
            ((McFunctionDataRefSet)defCalprmSet).nonRecursiveSetMcFunctionOfDefCalprmSet(this);
        }
    }

    /**
     * Direct assignment used by the child side; a non-null value is written to the
     * McFunctionOfDefCalprmSet column once this entity is persistent.
     */
    public void nonRecursiveSetDefCalprmSet(IMcFunctionDataRefSet defCalprmSet)
        throws TresosDBException {

        dbLoadDefCalprmSet(false);
        if (m_defCalprmSet == defCalprmSet) {
            return;
        }

        m_defCalprmSet = defCalprmSet;
        if (m_defCalprmSet != null) {
            dbSetDefCalprmSet(m_defCalprmSet);
        }
        clearShortNameCache();
    }

    /**
     * Applies the same root, database and short-name rules as the other child slots.
     */
    private void checkSetDefCalprmSet(IMcFunctionDataRefSet defCalprmSet)
        throws TresosDBException {

        if (defCalprmSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)defCalprmSet).modelGetParent();
        if (defCalprmSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && defCalprmSet.dbGetTresosDB() != null
            && dbGetTresosDB() != defCalprmSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }

        if (defCalprmSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)defCalprmSet);
        }
    }

    protected void unsetAllDefCalprmSet()
        throws TresosDBException {

        setDefCalprmSet(null);
    }

    @Override
    public IMcFunctionDataRefSet getDefCalprmSet()
        throws TresosDBException {

        dbLoadDefCalprmSet(false);
        return m_defCalprmSet;
    }

    @Override
    public IMcFunctionDataRefSet getValidDefCalprmSet()
        throws TresosDBException {

        if (!isDefCalprmSetValid()) {
            throw newInvalidQueryException("DefCalprmSet");
        }
        return getDefCalprmSet();
    }

    @Override
    public boolean isDefCalprmSetValid()
        throws TresosDBException {

        dbLoadDefCalprmSet(false);
        return m_defCalprmSet != null;
    }

    @Override
    public boolean isDefCalprmSetOptional() {
        return true;
    }

    private void dbSetDefCalprmSet(IMcFunctionDataRefSet defCalprmSet)
        throws TresosDBException {

        dbSetDefCalprmSet(defCalprmSet, DB_SAVE_BOTH);
    }

    /**
     * Updates the child's McFunctionOfDefCalprmSet column with this id, after saving the child if
     * it has no id yet.
     */
    private void dbSetDefCalprmSet(IMcFunctionDataRefSet defCalprmSet,
                                   int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!defCalprmSet.dbIsPersistent()) {
                    ((IPersistentEntity)defCalprmSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)defCalprmSet).dbSave(m_tresosDB, ref);
                }
                long otherId = defCalprmSet.dbGetId();

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbSetDefCalprmSet");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbSetDefCalprmSet",
                                                             accessor.createUpdateRow("CMN2_McFunctionDataRefSet",
                                                                                      "ID", null,
                                                                                      new String[] {
                                                                                          "McFunctionDataRefSet_McFunctionOfDefCalprmSet_ID"
                                                                                      }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Bulk loader for the def slot across all cached McFunctions, guarded by loaded flag 2.
     */
    protected void dbLoadDefCalprmSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || cache.isLoaded(this.dbGetType(), 2) == false) {
                    List<String> dbLoadAttributesDefCalprmSet =
                        Arrays.asList(new String[] {});

                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbLoadDefCalprmSet");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbLoadDefCalprmSet",
                                                                 accessor.createSelectRow("CMN2_McFunctionDataRefSet",
                                                                                          "ID", null,
                                                                                          "McFunctionDataRefSet_McFunctionOfDefCalprmSet_ID",
                                                                                          dbLoadAttributesDefCalprmSet.toArray(new String[dbLoadAttributesDefCalprmSet.size()])));
                        }

                        List<Pair<Long, IMcFunctionDataRefSet>> referencedIds =
                            new ArrayList<>();
                        McFunctionDataRefSet.dbClassLoadMcFunctionDataRefSet(m_tresosDB, query,
                                                                                                       dbLoadAttributesDefCalprmSet,
                                                                                                       recurse,
                                                                                                       referencedIds);
                        // Reset before applying rows, so this instance ends up empty when no child
                        // row refers to it.
                        m_defCalprmSet = null;
                        IMcFunction other;
                        boolean isDbClassLoadMcFunction = false;
                        for (Pair<Long, IMcFunctionDataRefSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                            if (other == null && isDbClassLoadMcFunction == false) {
                                dbClassLoadMcFunction(m_tresosDB, false);
                                isDbClassLoadMcFunction = true;

                                other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof McFunction) {
                                ((McFunction)other).m_defCalprmSet =
                                    referencedId.getLast();
                            }
                        }

                        cache.setLoaded(this.dbGetType(), 2);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveDefCalprmSet(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_defCalprmSet != null) {
            dbSetDefCalprmSet(m_defCalprmSet, ref);
        }
    }

    protected void setRefCalprmSet_(IMcFunctionDataRefSet refCalprmSet) {
        setRefCalprmSet(refCalprmSet);
    }

    protected McFunctionDataRefSet getRefCalprmSet_() {
        dbLoadRefCalprmSet(false);
        return (McFunctionDataRefSet) m_refCalprmSet;
    }

    /**
     * Ref slot setter; the child side links itself through
     * nonRecursiveSetMcFunctionOfRefCalprmSet.
     */
    @Override
    public void setRefCalprmSet(IMcFunctionDataRefSet refCalprmSet)
        throws TresosDBException {

        dbLoadRefCalprmSet(false);
        if (m_refCalprmSet == refCalprmSet) {
            return;
        }

        checkSetRefCalprmSet(refCalprmSet);

        if (refCalprmSet == null) {
            ((McFunctionDataRefSet)this.m_refCalprmSet).nonRecursiveSetMcFunctionOfRefCalprmSet(null);
        }
        else {
            ((McFunctionDataRefSet)refCalprmSet).nonRecursiveSetMcFunctionOfRefCalprmSet(this);
        }
    }

    /**
     * Direct assignment used by the child side; a non-null value is written to the
     * McFunctionOfRefCalprmSet column once this entity is persistent.
     */
    public void nonRecursiveSetRefCalprmSet(IMcFunctionDataRefSet refCalprmSet)
        throws TresosDBException {

        dbLoadRefCalprmSet(false);
        if (m_refCalprmSet == refCalprmSet) {
            return;
        }

        m_refCalprmSet = refCalprmSet;
        if (m_refCalprmSet != null) {
            dbSetRefCalprmSet(m_refCalprmSet);
        }
        clearShortNameCache();
    }

    /**
     * Applies the same root, database and short-name rules as the other child slots.
     */
    private void checkSetRefCalprmSet(IMcFunctionDataRefSet refCalprmSet)
        throws TresosDBException {

        if (refCalprmSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)refCalprmSet).modelGetParent();
        if (refCalprmSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && refCalprmSet.dbGetTresosDB() != null
            && dbGetTresosDB() != refCalprmSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }

        if (refCalprmSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)refCalprmSet);
        }
    }

    protected void unsetAllRefCalprmSet()
        throws TresosDBException {

        setRefCalprmSet(null);
    }

    @Override
    public IMcFunctionDataRefSet getRefCalprmSet()
        throws TresosDBException {

        dbLoadRefCalprmSet(false);
        return m_refCalprmSet;
    }

    @Override
    public IMcFunctionDataRefSet getValidRefCalprmSet()
        throws TresosDBException {

        if (!isRefCalprmSetValid()) {
            throw newInvalidQueryException("RefCalprmSet");
        }
        return getRefCalprmSet();
    }

    @Override
    public boolean isRefCalprmSetValid()
        throws TresosDBException {

        dbLoadRefCalprmSet(false);
        return m_refCalprmSet != null;
    }

    @Override
    public boolean isRefCalprmSetOptional() {
        return true;
    }

    private void dbSetRefCalprmSet(IMcFunctionDataRefSet refCalprmSet)
        throws TresosDBException {

        dbSetRefCalprmSet(refCalprmSet, DB_SAVE_BOTH);
    }

    /**
     * Updates the child's McFunctionOfRefCalprmSet column with this id, after saving the child if
     * it has no id yet.
     */
    private void dbSetRefCalprmSet(IMcFunctionDataRefSet refCalprmSet,
                                   int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!refCalprmSet.dbIsPersistent()) {
                    ((IPersistentEntity)refCalprmSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)refCalprmSet).dbSave(m_tresosDB, ref);
                }
                long otherId = refCalprmSet.dbGetId();

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbSetRefCalprmSet");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbSetRefCalprmSet",
                                                             accessor.createUpdateRow("CMN2_McFunctionDataRefSet",
                                                                                      "ID", null,
                                                                                      new String[] {
                                                                                          "McFunctionDataRefSet_McFunctionOfRefCalprmSet_ID"
                                                                                      }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Bulk loader for the ref slot across all cached McFunctions, guarded by loaded flag 3.
     */
    protected void dbLoadRefCalprmSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || cache.isLoaded(this.dbGetType(), 3) == false) {
                    List<String> dbLoadAttributesRefCalprmSet =
                        Arrays.asList(new String[] {});

                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbLoadRefCalprmSet");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbLoadRefCalprmSet",
                                                                 accessor.createSelectRow("CMN2_McFunctionDataRefSet",
                                                                                          "ID", null,
                                                                                          "McFunctionDataRefSet_McFunctionOfRefCalprmSet_ID",
                                                                                          dbLoadAttributesRefCalprmSet.toArray(new String[dbLoadAttributesRefCalprmSet.size()])));
                        }

                        List<Pair<Long, IMcFunctionDataRefSet>> referencedIds =
                            new ArrayList<>();
                        McFunctionDataRefSet.dbClassLoadMcFunctionDataRefSet(m_tresosDB, query,
                                                                                                       dbLoadAttributesRefCalprmSet,
                                                                                                       recurse,
                                                                                                       referencedIds);
                        // Reset before applying rows, so this instance ends up empty when no child
                        // row refers to it.
                        m_refCalprmSet = null;
                        IMcFunction other;
                        boolean isDbClassLoadMcFunction = false;
                        for (Pair<Long, IMcFunctionDataRefSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                            if (other == null && isDbClassLoadMcFunction == false) {
                                dbClassLoadMcFunction(m_tresosDB, false);
                                isDbClassLoadMcFunction = true;

                                other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof McFunction) {
                                ((McFunction)other).m_refCalprmSet =
                                    referencedId.getLast();
                            }
                        }

                        cache.setLoaded(this.dbGetType(), 3);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveRefCalprmSet(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_refCalprmSet != null) {
            dbSetRefCalprmSet(m_refCalprmSet, ref);
        }
    }

    protected void setLocMeasurementSet_(IMcFunctionDataRefSet locMeasurementSet) {
        setLocMeasurementSet(locMeasurementSet);
    }

    protected McFunctionDataRefSet getLocMeasurementSet_() {
        dbLoadLocMeasurementSet(false);
        return (McFunctionDataRefSet) m_locMeasurementSet;
    }

    /**
     * Loc slot setter; the child side links itself through
     * nonRecursiveSetMcFunctionOfLocMeasurementSet.
     */
    @Override
    public void setLocMeasurementSet(IMcFunctionDataRefSet locMeasurementSet)
        throws TresosDBException {

        dbLoadLocMeasurementSet(false);
        if (m_locMeasurementSet == locMeasurementSet) {
            return;
        }

        checkSetLocMeasurementSet(locMeasurementSet);

        if (locMeasurementSet == null) {
            ((McFunctionDataRefSet)this.m_locMeasurementSet).nonRecursiveSetMcFunctionOfLocMeasurementSet(null);
        }
        else {
            ((McFunctionDataRefSet)locMeasurementSet).nonRecursiveSetMcFunctionOfLocMeasurementSet(this);
        }
    }

    /**
     * Direct assignment used by the child side; a non-null value is written to the
     * McFunctionOfLocMeasurementSet column once this entity is persistent.
     */
    public void nonRecursiveSetLocMeasurementSet(IMcFunctionDataRefSet locMeasurementSet)
        throws TresosDBException {

        dbLoadLocMeasurementSet(false);
        if (m_locMeasurementSet == locMeasurementSet) {
            return;
        }

        m_locMeasurementSet = locMeasurementSet;
        if (m_locMeasurementSet != null) {
            dbSetLocMeasurementSet(m_locMeasurementSet);
        }
        clearShortNameCache();
    }

    /**
     * Applies the same root, database and short-name rules as the other child slots.
     */
    private void checkSetLocMeasurementSet(IMcFunctionDataRefSet locMeasurementSet)
        throws TresosDBException {

        if (locMeasurementSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)locMeasurementSet).modelGetParent();
        if (locMeasurementSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && locMeasurementSet.dbGetTresosDB() != null
            && dbGetTresosDB() != locMeasurementSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }

        if (locMeasurementSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)locMeasurementSet);
        }
    }

    protected void unsetAllLocMeasurementSet()
        throws TresosDBException {

        setLocMeasurementSet(null);
    }

    @Override
    public IMcFunctionDataRefSet getLocMeasurementSet()
        throws TresosDBException {

        dbLoadLocMeasurementSet(false);
        return m_locMeasurementSet;
    }

    @Override
    public IMcFunctionDataRefSet getValidLocMeasurementSet()
        throws TresosDBException {

        if (!isLocMeasurementSetValid()) {
            throw newInvalidQueryException("LocMeasurementSet");
        }
        return getLocMeasurementSet();
    }

    @Override
    public boolean isLocMeasurementSetValid()
        throws TresosDBException {

        dbLoadLocMeasurementSet(false);
        return m_locMeasurementSet != null;
    }

    @Override
    public boolean isLocMeasurementSetOptional() {
        return true;
    }

    private void dbSetLocMeasurementSet(IMcFunctionDataRefSet locMeasurementSet)
        throws TresosDBException {

        dbSetLocMeasurementSet(locMeasurementSet, DB_SAVE_BOTH);
    }

    /**
     * Updates the child's McFunctionOfLocMeasurementSet column with this id, after saving the
     * child if it has no id yet.
     */
    private void dbSetLocMeasurementSet(IMcFunctionDataRefSet locMeasurementSet,
                                        int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!locMeasurementSet.dbIsPersistent()) {
                    ((IPersistentEntity)locMeasurementSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)locMeasurementSet).dbSave(m_tresosDB, ref);
                }
                long otherId = locMeasurementSet.dbGetId();

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbSetLocMeasurementSet");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbSetLocMeasurementSet",
                                                             accessor.createUpdateRow("CMN2_McFunctionDataRefSet",
                                                                                      "ID", null,
                                                                                      new String[] {
                                                                                          "McFunctionDataRefSet_McFunctionOfLocMeasurementSet_ID"
                                                                                      }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Bulk loader for the loc slot across all cached McFunctions, guarded by loaded flag 4.
     */
    protected void dbLoadLocMeasurementSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || cache.isLoaded(this.dbGetType(), 4) == false) {
                    List<String> dbLoadAttributesLocMeasurementSet =
                        Arrays.asList(new String[] {});

                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbLoadLocMeasurementSet");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbLoadLocMeasurementSet",
                                                                 accessor.createSelectRow("CMN2_McFunctionDataRefSet",
                                                                                          "ID", null,
                                                                                          "McFunctionDataRefSet_McFunctionOfLocMeasurementSet_ID",
                                                                                          dbLoadAttributesLocMeasurementSet.toArray(new String[dbLoadAttributesLocMeasurementSet.size()])));
                        }

                        List<Pair<Long, IMcFunctionDataRefSet>> referencedIds =
                            new ArrayList<>();
                        McFunctionDataRefSet.dbClassLoadMcFunctionDataRefSet(m_tresosDB, query,
                                                                                                       dbLoadAttributesLocMeasurementSet,
                                                                                                       recurse,
                                                                                                       referencedIds);
                        // Reset before applying rows, so this instance ends up empty when no child
                        // row refers to it.
                        m_locMeasurementSet = null;
                        IMcFunction other;
                        boolean isDbClassLoadMcFunction = false;
                        for (Pair<Long, IMcFunctionDataRefSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                            if (other == null && isDbClassLoadMcFunction == false) {
                                dbClassLoadMcFunction(m_tresosDB, false);
                                isDbClassLoadMcFunction = true;

                                other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof McFunction) {
                                ((McFunction)other).m_locMeasurementSet =
                                    referencedId.getLast();
                            }
                        }

                        cache.setLoaded(this.dbGetType(), 4);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveLocMeasurementSet(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_locMeasurementSet != null) {
            dbSetLocMeasurementSet(m_locMeasurementSet, ref);
        }
    }

    protected void setOutMeasurmentSet_(IMcFunctionDataRefSet outMeasurmentSet) {
        setOutMeasurmentSet(outMeasurmentSet);
    }

    protected McFunctionDataRefSet getOutMeasurmentSet_() {
        dbLoadOutMeasurmentSet(false);
        return (McFunctionDataRefSet) m_outMeasurmentSet;
    }

    /**
     * Setter for the slot spelled outMeasurmentSet; it is stored and linked independently of
     * outMeasurementSet, through nonRecursiveSetMcFunctionOfOutMeasurmentSet.
     */
    @Override
    public void setOutMeasurmentSet(IMcFunctionDataRefSet outMeasurmentSet)
        throws TresosDBException {

        dbLoadOutMeasurmentSet(false);
        if (m_outMeasurmentSet == outMeasurmentSet) {
            return;
        }

        checkSetOutMeasurmentSet(outMeasurmentSet);

        if (outMeasurmentSet == null) {
            ((McFunctionDataRefSet)this.m_outMeasurmentSet).nonRecursiveSetMcFunctionOfOutMeasurmentSet(null);
        }
        else {
            ((McFunctionDataRefSet)outMeasurmentSet).nonRecursiveSetMcFunctionOfOutMeasurmentSet(this);
        }
    }

    /**
     * Direct assignment used by the child side; a non-null value is written to the
     * McFunctionOfOutMeasurmentSet column once this entity is persistent.
     */
    public void nonRecursiveSetOutMeasurmentSet(IMcFunctionDataRefSet outMeasurmentSet)
        throws TresosDBException {

        dbLoadOutMeasurmentSet(false);
        if (m_outMeasurmentSet == outMeasurmentSet) {
            return;
        }

        m_outMeasurmentSet = outMeasurmentSet;
        if (m_outMeasurmentSet != null) {
            dbSetOutMeasurmentSet(m_outMeasurmentSet);
        }
        clearShortNameCache();
    }

    /**
     * Applies the same root, database and short-name rules as the other child slots.
     */
    private void checkSetOutMeasurmentSet(IMcFunctionDataRefSet outMeasurmentSet)
        throws TresosDBException {

        if (outMeasurmentSet == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity)outMeasurmentSet).modelGetParent();
        if (outMeasurmentSet.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && outMeasurmentSet.dbGetTresosDB() != null
            && dbGetTresosDB() != outMeasurmentSet.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }

        if (outMeasurmentSet instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)outMeasurmentSet);
        }
    }

    protected void unsetAllOutMeasurmentSet()
        throws TresosDBException {

        setOutMeasurmentSet(null);
    }

    @Override
    public IMcFunctionDataRefSet getOutMeasurmentSet()
        throws TresosDBException {

        dbLoadOutMeasurmentSet(false);
        return m_outMeasurmentSet;
    }

    @Override
    public IMcFunctionDataRefSet getValidOutMeasurmentSet()
        throws TresosDBException {

        if (!isOutMeasurmentSetValid()) {
            throw newInvalidQueryException("OutMeasurmentSet");
        }
        return getOutMeasurmentSet();
    }

    @Override
    public boolean isOutMeasurmentSetValid()
        throws TresosDBException {

        dbLoadOutMeasurmentSet(false);
        return m_outMeasurmentSet != null;
    }

    @Override
    public boolean isOutMeasurmentSetOptional() {
        return true;
    }

    private void dbSetOutMeasurmentSet(IMcFunctionDataRefSet outMeasurmentSet)
        throws TresosDBException {

        dbSetOutMeasurmentSet(outMeasurmentSet, DB_SAVE_BOTH);
    }

    /**
     * Updates the child's McFunctionOfOutMeasurmentSet column with this id, after saving the child
     * if it has no id yet.
     */
    private void dbSetOutMeasurmentSet(IMcFunctionDataRefSet outMeasurmentSet,
                                       int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!outMeasurmentSet.dbIsPersistent()) {
                    ((IPersistentEntity)outMeasurmentSet).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)outMeasurmentSet).dbSave(m_tresosDB, ref);
                }
                long otherId = outMeasurmentSet.dbGetId();

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbSetOutMeasurmentSet");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbSetOutMeasurmentSet",
                                                             accessor.createUpdateRow("CMN2_McFunctionDataRefSet",
                                                                                      "ID", null,
                                                                                      new String[] {
                                                                                          "McFunctionDataRefSet_McFunctionOfOutMeasurmentSet_ID"
                                                                                      }));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Bulk loader for this slot across all cached McFunctions, guarded by loaded flag 5, the last
     * of the six child flags.
     */
    protected void dbLoadOutMeasurmentSet(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse || cache.isLoaded(this.dbGetType(), 5) == false) {
                    List<String> dbLoadAttributesOutMeasurmentSet =
                        Arrays.asList(new String[] {});

                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbLoadOutMeasurmentSet");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbLoadOutMeasurmentSet",
                                                                 accessor.createSelectRow("CMN2_McFunctionDataRefSet",
                                                                                          "ID", null,
                                                                                          "McFunctionDataRefSet_McFunctionOfOutMeasurmentSet_ID",
                                                                                          dbLoadAttributesOutMeasurmentSet.toArray(new String[dbLoadAttributesOutMeasurmentSet.size()])));
                        }

                        List<Pair<Long, IMcFunctionDataRefSet>> referencedIds =
                            new ArrayList<>();
                        McFunctionDataRefSet.dbClassLoadMcFunctionDataRefSet(m_tresosDB, query,
                                                                                                       dbLoadAttributesOutMeasurmentSet,
                                                                                                       recurse,
                                                                                                       referencedIds);
                        // Reset before applying rows, so this instance ends up empty when no child
                        // row refers to it.
                        m_outMeasurmentSet = null;
                        IMcFunction other;
                        boolean isDbClassLoadMcFunction = false;
                        for (Pair<Long, IMcFunctionDataRefSet> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                            if (other == null && isDbClassLoadMcFunction == false) {
                                dbClassLoadMcFunction(m_tresosDB, false);
                                isDbClassLoadMcFunction = true;

                                other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                            }

                            if (other instanceof McFunction) {
                                ((McFunction)other).m_outMeasurmentSet =
                                    referencedId.getLast();
                            }
                        }

                        cache.setLoaded(this.dbGetType(), 5);
                        clearShortNameCache();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * The last child slot re-linked by dbSave before the subFunction and ARPackage passes.
     */
    protected void dbSaveOutMeasurmentSet(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_outMeasurmentSet != null) {
            dbSetOutMeasurmentSet(m_outMeasurmentSet, ref);
        }
    }

    /**
     * Replaces the whole reference set by removing every current target and then adding the new
     * ones, so link rows are deleted and inserted one at a time. A null argument just empties the
     * set.
     */
    protected void setSubFunctions_(Set<IMcFunction> subFunctions) {
        Set<? extends IMcFunction> entities = this.getSubFunctions();
        if (entities != null) {
            // getSubFunctions returns a live unmodifiable view of m_subFunctions. Iterating that
            // view while removeSubFunction changes the backing set would throw
            // ConcurrentModificationException, so a copy is iterated instead.
            for (IMcFunction entity : new ArrayList<IMcFunction>(entities)) {
                this.removeSubFunction(entity);
            }
        }
        if (subFunctions != null) {
            for (IMcFunction entity : subFunctions) {
                this.addSubFunction(entity);
            }
        }
    }

    /**
     * Returns the live backing set, not a copy, after dropping targets that are no longer
     * persistent. The unchecked cast through Object only changes the declared element type.
     */
    protected LinkedHashSet<McFunction> getSubFunctions_() {
        dbLoadSubFunction(false);
        checkSubFunction();
        Object result = m_subFunctions;
        return (LinkedHashSet)result;
    }

    /**
     * Adds a reference target: a null target fails the assertion, and adding one already held does
     * nothing. The target joins the in-memory set, then a link row is written when this entity is
     * persistent. That write throws CODE_STATE if the target itself has not been saved.
     */
    @Override
    public void addSubFunction(IMcFunction subFunction)
        throws TresosDBException {

        Assert.assertNotNull("subFunction", subFunction);

        dbLoadSubFunction(false);
        if (m_subFunctions.contains(subFunction)) {
            return;
        }

        checkAddSubFunction(subFunction);
        m_subFunctions.add(subFunction);

        dbSetSubFunction(subFunction);
    }

    /**
     * Only the database rule applies here: both sides may be transient, but two attached databases
     * must be the same.
     */
    private void checkAddSubFunction(IMcFunction subFunction)
        throws TresosDBException {

        if (dbGetTresosDB() != null && subFunction.dbGetTresosDB() != null
            && dbGetTresosDB() != subFunction.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removing a target that is not held does nothing. Otherwise it leaves the set and its link
     * row is deleted if one was recorded.
     */
    @Override
    public void removeSubFunction(IMcFunction subFunction)
        throws TresosDBException {

        Assert.assertNotNull("subFunction", subFunction);

        dbLoadSubFunction(false);
        if (!m_subFunctions.contains(subFunction)) {
            return;
        }

        m_subFunctions.remove(subFunction);

        dbUnsetSubFunction(subFunction);
    }

    /**
     * Drops the set entirely, so the next access recreates it empty, and deletes every link row
     * for this id with one statement.
     */
    protected void unsetAllSubFunction()
        throws TresosDBException {

        Set<? extends IMcFunction> subFunctions = m_subFunctions;
        m_subFunctions = null;
        dbUnsetSubFunction(subFunctions);
    }

    /**
     * The view reflects later changes to the set but cannot be used to change it; callers must use
     * addSubFunction and removeSubFunction.
     */
    @Override
    public Set<? extends IMcFunction> getSubFunctions()
        throws TresosDBException {

        dbLoadSubFunction(false);
        checkSubFunction();
        return Collections.unmodifiableSet(m_subFunctions);
    }

    /**
     * For a persistent entity, targets that are no longer persistent, for example deleted ones,
     * are removed from memory. Their link rows are then deleted with one statement bound only to
     * this id, not one statement per target.
     */
    private void checkSubFunction()
        throws TresosDBException {

        if (dbIsPersistent()) {
            Set<IMcFunction> dangling = null;
            for (IMcFunction subFunction : m_subFunctions) {
                if (!subFunction.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(subFunction);
                }
            }
            if (dangling != null) {
                m_subFunctions.removeAll(dangling);
                dbUnsetSubFunctions_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isSubFunctionOptional() {
        return true;
    }

    /**
     * Uses DB_SAVE_BOTH. The mode does not change the link insert below; it only fills the shared
     * signature.
     */
    private void dbSetSubFunction(IMcFunction subFunction)
        throws TresosDBException {

        dbSetSubFunction(subFunction, DB_SAVE_BOTH);
    }

    /**
     * Targets whose link row is known to exist, filled on insert and on load. It keeps a repeated
     * dbSetSubFunction from inserting the same (ID, McFunction_SubFunction_ID) pair twice, and
     * limits single deletes to rows known to exist.
     */
    private HashSet<IMcFunction> m_dbIsSetSubFunctions = new HashSet<>(4);

    /**
     * Inserts one REF2_McFunction_subFunction row of (this id, target id). Unlike the child slots,
     * it never saves the target: a transient target is rejected with CODE_STATE and a path to this
     * entity in the message.
     */
    private void dbSetSubFunction(IMcFunction subFunction, int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!subFunction.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                                TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("McFunction",
                                                                                                          "subFunction",
                                                                                                          this.getNearestIdentifiableAsPath(),
                                                                                                          "IMcFunction"));
                }

                // For example, adding target 40 to entity 12 inserts (12, 40) once. Later saves
                // find 40 in the tracking set and skip the insert.
                if (!m_dbIsSetSubFunctions.contains(subFunction)) {
                    long otherId = subFunction.dbGetId();

                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbSetSubFunction");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbSetSubFunction",
                                                                 accessor.createInsertRow("REF2_McFunction_subFunction",
                                                                                          null,
                                                                                          new String[] {
                                                                                              "ID",
                                                                                              "McFunction_SubFunction_ID"
                                                                                          }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The target is recorded only after a successful update. After a failure
                        // it is not recorded, so the next save tries again.
                        m_dbIsSetSubFunctions.add(subFunction);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Deletes the (this id, target id) link row only when both sides are persistent and the row is
     * tracked. The target is always dropped from tracking, so it is not assumed to be linked
     * afterwards.
     */
    private void dbUnsetSubFunction(IMcFunction subFunction) {
        if (dbIsPersistent() && subFunction.dbIsPersistent()) {
            if (m_dbIsSetSubFunctions.contains(subFunction)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query =
                        accessor.getPreparedStatement("McFunction_dbUnSetSubFunction");
                    try {
                        if (query == null) {
                            query =
                                accessor.createPreparedStatement("McFunction_dbUnSetSubFunction",
                                                                 accessor.deleteRowById2("REF2_McFunction_subFunction",
                                                                                         "ID",
                                                                                         "McFunction_SubFunction_ID"));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, subFunction.dbGetId());
                        dbExecuteUpdate(query);
                    }
                    catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        m_dbIsSetSubFunctions.remove(subFunction);
    }

    /**
     * Runs one delete for this id built with deleteRowByExclusionSelect against CMN2_McFunction,
     * then stops tracking every dangling target.
     */
    private void dbUnsetSubFunctions_Dangling(Set<IMcFunction> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbUnSetSubFunctions_Dangling");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbUnSetSubFunctions_Dangling",
                                                             accessor.deleteRowByExclusionSelect("REF2_McFunction_subFunction",
                                                                                                 "ID",
                                                                                                 "McFunction_SubFunction_ID",
                                                                                                 "CMN2_McFunction",
                                                                                                 "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSubFunctions.removeAll(dangling);
    }

    /**
     * Deletes all link rows whose ID is this entity's id. It takes the removed set only to clear
     * tracking, and accepts null, as passed when the set was never loaded.
     */
    private void dbUnsetSubFunction(Set<? extends IMcFunction> subFunctions) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbUnSetAllSubFunction");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbUnSetAllSubFunction",
                                                             accessor.deleteRowById("REF2_McFunction_subFunction",
                                                                                    "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (subFunctions != null) {
            for (IMcFunction subFunction : subFunctions) {
                m_dbIsSetSubFunctions.remove(subFunction);
            }
        }
    }

    /**
     * Loads subFunction links for every cached McFunction by joining REF2_McFunction_subFunction
     * with CMN2_McFunction, under flag 6. Unlike the child slots, it never clears other instances'
     * sets; rows are added to whatever they already hold. On return m_subFunctions is never null,
     * even for a transient entity.
     */
    protected void dbLoadSubFunction(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the flag is set, a normal call only makes sure the set exists. A forced
                // reload clears this instance's set and queries again.
                if (cache.isLoaded(this.dbGetType(), 6)) {
                    if (!recurse) {
                        if (m_subFunctions == null) {
                            m_subFunctions = new LinkedHashSet<>();
                        }
                        return;
                    }
                    m_subFunctions = null;
                }

                // The joined rows carry the target's attributes, so new targets are built from the
                // row without an extra query per target.
                List<String> dbLoadAttributesSubFunction =
                    Arrays.asList(new String[] {
                        "category", "uuid", "shortName" 
                    });

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbLoadSubFunction");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbLoadSubFunction",
                                                              accessor.createSelectIdsFromJoin("CMN2_McFunction",
                                                                                               "ID", null,
                                                                                               "REF2_McFunction_subFunction",
                                                                                               "ID",
                                                                                               "McFunction_SubFunction_ID",
                                                                                               dbLoadAttributesSubFunction.toArray(new String[dbLoadAttributesSubFunction.size()])));
                    }

                    // In each pair the first value is the owner's id from the row's last column,
                    // and the second is the loaded target.
                    List<Pair<Long, IMcFunction>> referencedIds =
                            new ArrayList<>();
                    dbClassLoadMcFunction(m_tresosDB, query,
                                                                                                   dbLoadAttributesSubFunction,
                                                                                                   recurse,
                                                                                                   referencedIds);
                    IMcFunction other;
                    boolean isDbClassLoadMcFunction = false;
                    for (Pair<Long, IMcFunction> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                        // One full McFunction load per call fills the cache when an owner is
                        // unknown; an owner still missing after that is skipped.
                        if (other == null && isDbClassLoadMcFunction == false) {
                            dbClassLoadMcFunction(m_tresosDB, false);
                            isDbClassLoadMcFunction = true;

                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                        }

                        // Targets are also recorded as already linked, so a later save does not
                        // insert their rows again.
                        if (other != null) {
                            if (((McFunction)other).m_subFunctions == null) {
                                ((McFunction)other).m_subFunctions =
                                    new LinkedHashSet<>();
                            }
                            ((McFunction)other).m_subFunctions.add(referencedId.getLast());
                            ((McFunction)other).m_dbIsSetSubFunctions.add(referencedId.getLast());
                        }
                    }

                    cache.setLoaded(this.dbGetType(), 6);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Also covers transient entities and failed loads, so callers may use the set without a
        // null check.
        if (m_subFunctions == null) {
            m_subFunctions = new LinkedHashSet<>();
        }
    }

    /**
     * Writes link rows for held targets; already tracked ones are skipped by dbSetSubFunction. An
     * unloaded set is replaced by an empty one, so nothing is written for it.
     */
    protected void dbSaveSubFunction(int ref)
        throws TresosDBException {

        if (dbIsPersistent()) {
            if (m_subFunctions != null) {
                for (IMcFunction o : m_subFunctions) {
                    dbSetSubFunction(o, ref);
                }
            }
            else {
                m_subFunctions = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Protected pass-through to the checked public setter.
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * Returns the parent cast to the concrete ARPackage class; another IARPackage implementation
     * would fail the cast.
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * Loads the current parent, ignores setting the same package again, checks the rules and then
     * re-parents. Passing null removes this entity from the database.
     */
    @Override
    public void setARPackage(IARPackage aRPackage)
        throws TresosDBException {

        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }

        checkSetARPackage(aRPackage);
        this.nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Moves this entity between packages. The old package forgets it, and then either the entity
     * is deleted and detached when null is given, or it joins the new package and adopts that
     * package's database. The package side calls this directly so that neither side calls back
     * into the other.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage)
        throws TresosDBException {

        dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) {
            return;
        }

        IARPackage old = m_aRPackage;

        // Only a concrete ARPackage can be told to forget this entity; other implementations are
        // left as they are.
        if (old instanceof ARPackage) {
            ((ARPackage)old).nonRecursiveRemoveMcFunction(this);
        }
        // The field is cleared before dbUnsetARPackage so the nested dbDelete, when it clears its
        // parent, finds no package and does not recurse again.
        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);
            // After the row is gone, the database is detached from this entity and, through
            // dbSetTresosDB, from its six children.
            dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;

        if (this.m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage)this.m_aRPackage).nonRecursiveAddMcFunction(this);
            }
            // Taking the package's database before linking means a new child ends up in the
            // package's database, or detached when the package is transient.
            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Null always passes. An entity that is already in a database but has no parent is a root and
     * cannot be re-parented, and two attached databases must match.
     */
    private void checkSetARPackage(IARPackage aRPackage)
        throws TresosDBException {

        if (aRPackage == null) {
            return;
        }
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
            && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                                        "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete; for a persisted entity held by a package this runs the nested delete
     * described there.
     */
    protected void unsetAllARPackage()
        throws TresosDBException {

        setARPackage(null);
    }

    /**
     * Lazily loads the parent under flag 7 and returns it, or null when none is held.
     */
    @Override
    public IARPackage getARPackage()
        throws TresosDBException {

        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * Throws the inherited invalid-query exception when no package is held.
     */
    @Override
    public IARPackage getValidARPackage()
        throws TresosDBException {

        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }
        return getARPackage();
    }

    /**
     * Goes through getARPackage, so the check runs the lazy load first.
     */
    @Override
    public boolean isARPackageValid()
        throws TresosDBException {

        return getARPackage() != null;
    }

    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    private void dbSetARPackage(IARPackage aRPackage)
        throws TresosDBException {

        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    private void dbSetARPackage(IARPackage aRPackage,
                                int ref)
        throws TresosDBException {
    }

    /**
     * Detaching from a package removes this entity from the database through dbDelete.
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        dbDelete();
    }

    /**
     * Loads parent packages for every cached McFunction by joining CMN2_ARPackage with
     * CMN2_McFunction through its ARPackage_McFunction_ID column. The loaded flag 7 skips later
     * calls unless recurse is true.
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (!recurse && cache.isLoaded(this.dbGetType(), 7)) {
                    return;
                }

                // Packages are built from the joined row's three attributes, in this column order,
                // without separate queries.
                List<String> dbLoadAttributesARPackage =
                    Arrays.asList(new String[] {
                        "category", "uuid", "shortName" 
                    });

                PreparedStatement query =
                    accessor.getPreparedStatement("McFunction_dbLoadARPackage");
                try {
                    if (query == null) {
                        query =
                            accessor.createPreparedStatement("McFunction_dbLoadARPackage",
                                                              accessor.createSelectIdsFromJoin("CMN2_ARPackage",
                                                                                               "ID", null,
                                                                                               "CMN2_McFunction",
                                                                                               "ID",
                                                                                               "ARPackage_McFunction_ID",
                                                                                               dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
                    }

                    List<Pair<Long, IARPackage>> referencedIds =
                            new ArrayList<>();
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query,
                                                                                                   dbLoadAttributesARPackage,
                                                                                                   recurse,
                                                                                                   referencedIds);
                    // This instance is reset first, so it ends with no parent unless a row names
                    // it as owner.
                    m_aRPackage = null;
                    IMcFunction other;
                    boolean isDbClassLoadMcFunction = false;
                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        other = (IMcFunction)cache.getEntity(this.dbGetType(), id);

                        if (other == null && isDbClassLoadMcFunction == false) {
                            dbClassLoadMcFunction(m_tresosDB, false);
                            isDbClassLoadMcFunction = true;

                            other = (IMcFunction)cache.getEntity(this.dbGetType(), id);
                        }

                        // Each owning McFunction gets the package from its pair; pairs whose owner
                        // is still not cached are skipped.
                        if (other instanceof McFunction) {
                            ((McFunction)other).m_aRPackage =
                                referencedId.getLast();
                        }
                    }

                    // Set only after a successful pass, so a failure lets the next access retry.
                    cache.setLoaded(this.dbGetType(), 7);
                    clearShortNameCache();
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveARPackage(int ref)
        throws TresosDBException {

        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * Lists the types that may act as parent; modelGetParent itself only reports an ARPackage.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
    }

    /**
     * Returns the package, or null when none is held; each call may run the lazy package load.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * A persisted entity without a parent is treated as a root by checkSetARPackage.
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a blank instance through the UUID-only constructor, not a copy of this one.
     */
    @Override
    public IClassEntity newInstance() {
        return new McFunction();
    }

    /**
     * Finds which slot holds the given object by identity, testing slots in a fixed order. If the
     * same set sits in two slots, the first matching name, for example outMeasurementSet, is
     * returned. Returns null for an object held in no slot. Each getter may run its lazy load.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IMcFunctionDataRefSet && this.getOutMeasurementSet() == entity) {
            return "outMeasurementSet";
        }
        if (entity instanceof IMcFunctionDataRefSet && this.getInMeasurementSet() == entity) {
            return "inMeasurementSet";
        }
        if (entity instanceof IMcFunctionDataRefSet && this.getDefCalprmSet() == entity) {
            return "defCalprmSet";
        }
        if (entity instanceof IMcFunctionDataRefSet && this.getRefCalprmSet() == entity) {
            return "refCalprmSet";
        }
        if (entity instanceof IMcFunctionDataRefSet && this.getLocMeasurementSet() == entity) {
            return "locMeasurementSet";
        }
        if (entity instanceof IMcFunctionDataRefSet && this.getOutMeasurmentSet() == entity) {
            return "outMeasurmentSet";
        }
        return null;
    }

    /**
     * Reports that children can be added through modelAddChild.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Shared by all instances and built on first use by modelGetChildNames.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * The names match the switch labels in the by-name model methods below and are returned in the
     * same order modelGetChilds uses.
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames =
                Arrays.asList(new String[] { "outMeasurementSet", "inMeasurementSet", "defCalprmSet", "refCalprmSet", "locMeasurementSet", "outMeasurmentSet" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Returns held children in the fixed slot order, skipping empty slots, so the list has between
     * zero and six entries. It is a new list each call.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        IClassEntity outMeasurementSet = (IClassEntity)this.getOutMeasurementSet();
        if (outMeasurementSet != null) {
            results.add(outMeasurementSet);
        }
        IClassEntity inMeasurementSet = (IClassEntity)this.getInMeasurementSet();
        if (inMeasurementSet != null) {
            results.add(inMeasurementSet);
        }
        IClassEntity defCalprmSet = (IClassEntity)this.getDefCalprmSet();
        if (defCalprmSet != null) {
            results.add(defCalprmSet);
        }
        IClassEntity refCalprmSet = (IClassEntity)this.getRefCalprmSet();
        if (refCalprmSet != null) {
            results.add(refCalprmSet);
        }
        IClassEntity locMeasurementSet = (IClassEntity)this.getLocMeasurementSet();
        if (locMeasurementSet != null) {
            results.add(locMeasurementSet);
        }
        IClassEntity outMeasurmentSet = (IClassEntity)this.getOutMeasurmentSet();
        if (outMeasurmentSet != null) {
            results.add(outMeasurmentSet);
        }
        return results;
    }

    /**
     * Returns a zero- or one-element list for the named slot. Unknown names throw
     * CODE_INVALID_TYPE, and a null name throws NullPointerException from the String switch.
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "outMeasurementSet": {
                IClassEntity outMeasurementSet = (IClassEntity)this.getOutMeasurementSet();
                if (outMeasurementSet != null) {
                    results.add(outMeasurementSet);
                }
                break;
            }
            case "inMeasurementSet": {
                IClassEntity inMeasurementSet = (IClassEntity)this.getInMeasurementSet();
                if (inMeasurementSet != null) {
                    results.add(inMeasurementSet);
                }
                break;
            }
            case "defCalprmSet": {
                IClassEntity defCalprmSet = (IClassEntity)this.getDefCalprmSet();
                if (defCalprmSet != null) {
                    results.add(defCalprmSet);
                }
                break;
            }
            case "refCalprmSet": {
                IClassEntity refCalprmSet = (IClassEntity)this.getRefCalprmSet();
                if (refCalprmSet != null) {
                    results.add(refCalprmSet);
                }
                break;
            }
            case "locMeasurementSet": {
                IClassEntity locMeasurementSet = (IClassEntity)this.getLocMeasurementSet();
                if (locMeasurementSet != null) {
                    results.add(locMeasurementSet);
                }
                break;
            }
            case "outMeasurmentSet": {
                IClassEntity outMeasurmentSet = (IClassEntity)this.getOutMeasurmentSet();
                if (outMeasurmentSet != null) {
                    results.add(outMeasurmentSet);
                }
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Checks the child's type and then calls the checked slot setter, so the root, database and
     * short-name rules apply. A child given for an occupied slot goes straight to the setter.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            case "outMeasurementSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setOutMeasurementSet((IMcFunctionDataRefSet)child);
                break;
            case "inMeasurementSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setInMeasurementSet((IMcFunctionDataRefSet)child);
                break;
            case "defCalprmSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setDefCalprmSet((IMcFunctionDataRefSet)child);
                break;
            case "refCalprmSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setRefCalprmSet((IMcFunctionDataRefSet)child);
                break;
            case "locMeasurementSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setLocMeasurementSet((IMcFunctionDataRefSet)child);
                break;
            case "outMeasurmentSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setOutMeasurmentSet((IMcFunctionDataRefSet)child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * The child argument is only type-checked; the named slot is cleared whatever object it holds.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "outMeasurementSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setOutMeasurementSet(null);
                break;
            case "inMeasurementSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setInMeasurementSet(null);
                break;
            case "defCalprmSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setDefCalprmSet(null);
                break;
            case "refCalprmSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setRefCalprmSet(null);
                break;
            case "locMeasurementSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setLocMeasurementSet(null);
                break;
            case "outMeasurmentSet":
                if (!(child instanceof IMcFunctionDataRefSet)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "child is not derived from " + IMcFunctionDataRefSet.class.getSimpleName());
                }
                this.setOutMeasurmentSet(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * Every child slot holds at most one object; unknown names throw.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "outMeasurementSet":
                return true;
            case "inMeasurementSet":
                return true;
            case "defCalprmSet":
                return true;
            case "refCalprmSet":
                return true;
            case "locMeasurementSet":
                return true;
            case "outMeasurmentSet":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * Every child slot reports true here; unknown names throw.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "outMeasurementSet":
                return true;
            case "inMeasurementSet":
                return true;
            case "defCalprmSet":
                return true;
            case "refCalprmSet":
                return true;
            case "locMeasurementSet":
                return true;
            case "outMeasurmentSet":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * No child slot keeps an order; unknown names throw.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "outMeasurementSet":
                return false;
            case "inMeasurementSet":
                return false;
            case "defCalprmSet":
                return false;
            case "refCalprmSet":
                return false;
            case "locMeasurementSet":
                return false;
            case "outMeasurmentSet":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * Shared by all instances and built on first use by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Every child slot is declared with the same interface type.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "outMeasurementSet":
                return IMcFunctionDataRefSet.class;
            case "inMeasurementSet":
                return IMcFunctionDataRefSet.class;
            case "defCalprmSet":
                return IMcFunctionDataRefSet.class;
            case "refCalprmSet":
                return IMcFunctionDataRefSet.class;
            case "locMeasurementSet":
                return IMcFunctionDataRefSet.class;
            case "outMeasurmentSet":
                return IMcFunctionDataRefSet.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown child type " + name);
        }
    }

    /**
     * subFunction is the only reference name; the list is built once and cannot be modified.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames =
                Arrays.asList(new String[] { "subFunction" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Copies the current targets into a new list; the double cast only changes the generic type.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSubFunctions());
        return results;
    }

    /**
     * Only subFunction is known; its targets are copied into a fresh list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "subFunction":
                results.addAll((Collection<? extends IClassEntity>)(Collection)this.getSubFunctions());
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * Reports true for subFunction; other names throw.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "subFunction":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * Reports true for subFunction; other names throw.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "subFunction":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * The reference set has no defined order for the model, though it keeps insertion order in
     * memory.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "subFunction":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown reference type " + name);
        }
    }

    /**
     * Checks the type and then delegates to addSubFunction, so the null, duplicate and persistence
     * rules apply.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "subFunction":
                if (!(ref instanceof IMcFunction)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + IMcFunction.class.getSimpleName());
                }
                this.addSubFunction((IMcFunction)ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Checks the type and then delegates to removeSubFunction, which ignores targets not held.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "subFunction":
                if (!(ref instanceof IMcFunction)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "ref is not derived from " + IMcFunction.class.getSimpleName());
                }
                this.removeSubFunction((IMcFunction)ref);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * subFunction can hold many targets; other names throw.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "subFunction":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Shared by all instances and built on first use by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * The reference target type is the entity interface itself.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "subFunction":
                return IMcFunction.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown association " + name);
        }
    }

    /**
     * Lists the three stored attributes in the same order as their columns in CMN2_McFunction.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames =
                Arrays.asList(new String[] { "category", "uuid", "shortName" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list, not null, for an attribute that is not valid, and at most one value
     * otherwise.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();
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
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Values appear in the order category, uuid, shortName, with invalid ones left out, so
     * positions shift. For example, an invalid category gives [uuid, shortName].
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
        return results;
    }

    /**
     * Casts the value to String, so any other type throws ClassCastException. A shortName goes
     * through the overridden setShortName, which renames through the parent package.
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is not compared; the attribute is marked invalid whatever is passed.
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * Each of the three attributes holds a single value; unknown names throw.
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are strings; unknown names throw.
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                            "Unknown attribute " + name);
        }
    }

    /**
     * Only an AbstractVerifier is run. It checks inherited rules, then this entity, then, when
     * recursive, each held child slot in the fixed order; subFunction targets and the package are
     * not visited. A null or other verifier only records a status, and nothing is recorded when
     * status is null.
     */
    @Override
    public void verify(IVerifier verifier,
                       boolean recursive,
                       APIOperationStatus status) {

        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyMcFunction(this, status);
            // Each getter may run its lazy load, so verifying a persistent entity can query the
            // database.
            if (recursive) {
                if (getOutMeasurementSet() != null) {
                    getOutMeasurementSet().verify(verifier, recursive, status);
                }
                if (getInMeasurementSet() != null) {
                    getInMeasurementSet().verify(verifier, recursive, status);
                }
                if (getDefCalprmSet() != null) {
                    getDefCalprmSet().verify(verifier, recursive, status);
                }
                if (getRefCalprmSet() != null) {
                    getRefCalprmSet().verify(verifier, recursive, status);
                }
                if (getLocMeasurementSet() != null) {
                    getLocMeasurementSet().verify(verifier, recursive, status);
                }
                if (getOutMeasurmentSet() != null) {
                    getOutMeasurmentSet().verify(verifier, recursive, status);
                }
            }
        }
        else if (verifier == null) {
            // The fully qualified class name is passed as a literal, so it must be kept in step if
            // the class is moved.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunction"));
            }
        }
        else {
            // The foreign verifier's class name is reported together with this entity's class
            // name.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                   "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunction"));
            }
        }
    }

    /**
     * Looks up definitions by the factory's model type and the fixed entity key "McFunction".
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                                                    "McFunction");
    }

    /**
     * Looks up one definition by the factory's model type, the key "McFunction" and the attribute
     * name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                                               "McFunction",
                                                                                               attributeName);
    }

    /**
     * Changes the short name through the parent package when one is held, so the package can
     * update its own record of the name. Equal names, including two nulls, do nothing. Without a
     * package, and during dbLoad, only the inherited setter runs.
     */
    @Override
    public void setShortName(String shortName)
        throws TresosDBException {

        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }
        // During dbLoad, getARPackage is skipped, so loading a row never triggers the package
        // query or a rename.
        if (!m_dbLoop) {
            IEntity parent = this.getARPackage();
            if (parent != null) {
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                                "parent is not derived from " + ARPackage.class.getSimpleName());
                }
                // The rename and the assignment happen while holding the package's lock, so
                // another thread synchronizing on that package cannot run between them. The
                // package must be a concrete ARPackage, otherwise CODE_INVALID_TYPE is thrown
                // before anything changes.
                synchronized (parent) {
                    ((ARPackage)parent).renameMcFunction(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }
        // Reached for entities without a package and for every call made while loading.
        super.setShortName(shortName);
    }

}
