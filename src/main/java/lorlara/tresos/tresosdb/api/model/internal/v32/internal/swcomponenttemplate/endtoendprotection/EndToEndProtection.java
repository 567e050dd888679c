/*
 * Maps one end-to-end protection element onto the SWC_EndToEndProtection table and keeps it linked
 * to its children and its owning set. Short name, category and uuid live in its own row, read by
 * dbLoad and written by dbSave. The data element prototypes, signal PDUs and profile description
 * hold this element's id in foreign-key columns of their own rows, and the owning set is found
 * through a join. Each relation loads lazily, with one query for every instance of the class,
 * guarded by a per-class flag in the shared PersistentEntityCache. Most database errors are queued
 * on the TresosDB instead of thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;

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
import java.util.Set;

/**
 * Instances are either built detached, with a fresh random uuid, or produced by the static loaders
 * from a result row. The inherited m_tresosDB and m_dbId are set once the element is saved or
 * loaded. The relation write helpers below act only when dbIsPersistent reports true.
 */
public class EndToEndProtection extends lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable
                                implements IPersistentEntity, IIdentifiableClassEntity, IEndToEndProtection, IConstants, IModelElementNames
{
    /**
     * Used by newInstance. It leaves the short name unset and assigns a random UUID string as
     * uuid, so the element has a uuid before any save.
     */
    protected EndToEndProtection() {
        setUuid(java.util.UUID.randomUUID().toString());
    }

    /**
     * Assert.assertNotEmpty guards the short name before anything is stored. No set is attached
     * yet, so setShortName takes its plain branch and does not rename through a parent.
     */
    public EndToEndProtection(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(java.util.UUID.randomUUID().toString());
    }

    //###########################################################################
    //
    //  IEntity
    //
    //###########################################################################
    @Override
    public java.lang.Class<? extends IEntity> getClassType() {
        // Model-level callers compare against this interface type. dbGetType below returns the
        // implementation class instead, and that class is the key for every cache lookup and
        // loaded flag in this class.
        return IEndToEndProtection.class;
    }

    @Override
    public Class<?> dbGetType() {
        return EndToEndProtection.class;
    }

    //###########################################################################
    //
    //  IDBEntity
    //
    //###########################################################################

    @Deprecated
    public EndToEndProtection(TresosDB tresosDB, long id) {
        // Loads at once. With no row given, dbLoad runs its own single-row query by id, so
        // m_tresosDB and m_dbId must be assigned first, as here. The boolean result is ignored: a
        // missing row leaves the attributes at their defaults.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public EndToEndProtection(TresosDB tresosDB, long id,
                                  ResultSet result, List<String> attributes) {
        // Reads the three attributes from the caller's current row instead of querying. The row
        // must already be positioned, and the attribute list must name the columns in the order
        // they follow the leading ID column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Rebinds this element, and the children and profile it holds in memory, to another database
     * handle; the identity check returns early when nothing changes. Each child is cast to
     * AbstractARObject and rebound. A collection or profile still null, because it was never
     * loaded or set, is skipped.
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        if (m_endToEndProtectionDataElementPrototypes != null) {
            for (IEndToEndProtectionDataElementPrototype child : m_endToEndProtectionDataElementPrototypes) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_endToEndProtectionISignalIPdus != null) {
            for (IEndToEndProtectionISignalIPdu child : m_endToEndProtectionISignalIPdus) {
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_endToEndProfile != null) {
            ((AbstractARObject)m_endToEndProfile).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads every row of SWC_EndToEndProtection. The ID-only select is cached in the accessor
     * under a fixed key and built on first use. Null attributes make each new instance load its
     * own attributes by id, and rows already in the entity cache yield the cached instance. With
     * recurse true, each instance then loads its four relations.
     */
    public static java.util.LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndProtection_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("EndToEndProtection_selectIds", accessor.createSelectIds("SWC_EndToEndProtection","ID",null,null));
        }

        return dbClassLoadEndToEndProtection(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one element by id. Returns null when the id cannot be bound to the statement (the
     * error is queued) or when no row matches. Only the first element of the returned set is used.
     */
    public static IEndToEndProtection dbClassLoadEndToEndProtection(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement(
                    "EndToEndProtection_selectClassById",
                    accessor.createSelectRowById("SWC_EndToEndProtection", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IEndToEndProtection> loadedClasses = dbClassLoadEndToEndProtection(tresosDB, selectClassById, null, recurse);

        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience overload that collects no owner ids.
     */
    public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {

        return dbClassLoadEndToEndProtection(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given statement and turns each row into an element through
     * dbClassLoadCreateClassEndToEndProtection, keeping first-seen order in a LinkedHashSet. When
     * referingIds is given, the statement's last column must hold the id of a referring owner.
     * Each created element is then paired with that id, so relation loaders can hand it to its
     * owner.
     */
    public static LinkedHashSet<IEndToEndProtection> dbClassLoadEndToEndProtection(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEndToEndProtection>> referingIds) {
        LinkedHashSet<IEndToEndProtection> classes = new LinkedHashSet<IEndToEndProtection>();
        ResultSet result = null;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // Every database path in this class locks the accessor, so this row walk never
            // interleaves with another of them on the same accessor.
            synchronized(accessor) {
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query yields an empty set, with the error queued.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated like a query with no rows.
                if (result == null) {
                    return classes;
                }
                // The column count is read only when owner ids are wanted. For example, a
                // statement returning three columns has its owner id read with getLong(3).
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()){

                    IEndToEndProtection o = dbClassLoadCreateClassEndToEndProtection(tresosDB, result, attributes);
                    // A row whose conversion hit an SQL error comes back as null and is skipped;
                    // the walk goes on.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IEndToEndProtection>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Relations are loaded outside the lock and after the result is closed. Each
            // dbLoadReferenced call issues its own queries.
            if (recurse) {
                for (IEndToEndProtection o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            // An SQL error from metadata, row stepping or closing ends the walk. The elements
            // gathered so far are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Same as the set variant, but the result is keyed by short name.
     */
    public static java.util.LinkedHashMap<String,IEndToEndProtection> dbClassLoadIdentifiableEndToEndProtection(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {

        return dbClassLoadIdentifiableEndToEndProtection(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same row walk as the set loader, but the results go into a LinkedHashMap keyed by short
     * name. When two rows share a short name, put replaces the earlier value while the key keeps
     * its first position, so only the later element is returned. Both elements were still created
     * and cached, and referingIds still receives both pairs.
     */
    public static java.util.LinkedHashMap<String,IEndToEndProtection> dbClassLoadIdentifiableEndToEndProtection(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IEndToEndProtection>> referingIds) {
        LinkedHashMap<String,IEndToEndProtection> classes = new LinkedHashMap<String,IEndToEndProtection>();
        ResultSet result = null;
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized(accessor) {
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
                while (result.next()){

                    IEndToEndProtection o = dbClassLoadCreateClassEndToEndProtection(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IEndToEndProtection>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (IEndToEndProtection o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 is read as the ID, which is why dbLoad addresses attribute columns from index 2.
     * The entity cache is consulted first, so each database id maps to one instance; only on a
     * miss is a new element built and registered. Without an attribute list the constructor runs
     * its own query. With one, it reads the current row, so the caller's ResultSet must stay on
     * that row.
     */
    private static IEndToEndProtection dbClassLoadCreateClassEndToEndProtection(TresosDB tresosDB,
            ResultSet result, List<String> attributes) throws TresosDBException {

        try {

            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            IEndToEndProtection o = (IEndToEndProtection) accessor.getPersistentEntityCache().getEntity(EndToEndProtection.class, id);

            if (o == null) {
                if (attributes == null) {
                    o = new EndToEndProtection(tresosDB, id);
                } else {
                    o = new EndToEndProtection(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }

            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Reloads the three attributes through the dedicated single-row query. Needs m_dbId and
     * m_tresosDB to be set.
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Throws when the id is negative or no TresosDB is attached. If either result or attributes is
     * null, both are replaced: a cached statement selects shortName, category and uuid for m_dbId,
     * and its first row is read. A missing row or a query error returns false. Returns true once
     * the attributes are applied.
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

            // ownQuery marks the result as belonging to this call. Only such a result is closed
            // here; a caller's result stays open for its row walk.
            boolean ownQuery = false;

            if ((result == null) || (attributes == null)) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndProtection_selectClassSingleAttributes");
                String[] attrs = new String[]{"shortName","category","uuid"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("EndToEndProtection_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_EndToEndProtection", "ID", null, attrs));
                    }

                    // The attribute list is rebuilt from the same array the statement was created
                    // with, so positions match the selected columns even when the statement came
                    // from the cache.
                    attributes = java.util.Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // next() moves to the row for this id; false means the id has no row.
                    if ((result == null) || (result.next() == false)) {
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
                // m_dbLoop stays true while values are applied, so setShortName skips the rename
                // through the parent set and dbSave returns at once. The finally block clears it,
                // even after an SQL error.
                m_dbLoop = true;

                // Positions for the list [shortName, category, uuid]: shortName is at 0+2 = 2,
                // category at 3 and uuid at 4, with column 1 the ID. A column whose metadata type
                // is Types.NULL marks the attribute invalid instead of setting it.
                int idx = attributes.indexOf("shortName")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("category")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid")+2;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // m_customAttributes is reset to null after a successful load.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * Loads the four relations without recursion. Each loader checks its per-class flag first, so
     * once any instance has loaded a relation, this call issues no query for that relation.
     */
    public void dbLoadReferenced() throws TresosDBException {

        // load association references

        dbLoadEndToEndProtectionDataElementPrototype(false);
        dbLoadEndToEndProtectionISignalIPdu(false);
        dbLoadEndToEndProfile(false);
        dbLoadEndToEndProtectionSet(false);
    }

    /**
     * Saves only when the element is attached and persistent; a transient element is left alone
     * and needs dbSave(TresosDB). The null database passed on makes the three-argument overload
     * reuse m_tresosDB and take the row-update path.
     */
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Attaches and saves both the entity and its associations. For an element already
        // persistent in this database, the overload returns without writing, because refs is not
        // associations-only.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save. DB_SAVE_ASSOCIATIONS alone re-saves only the foreign keys of the four
     * relations, for an element that already has an id. Otherwise a transient element is inserted
     * with its composition children, and a persistent one has its row updated. A transaction is
     * opened only when none is active and committed only then; any path that leaves it open, such
     * as an early return after a queued error, is rolled back in finally.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Nothing is written back while dbLoad is applying values.
        if (m_dbLoop) {
            return;
        }

        // Saving a persistent element into a different database is refused.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }

        // When a database is given and the element is already persistent, a request that is not
        // associations-only has nothing to do. The row exists, and a row update happens only on
        // the null-database path.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // A null argument reuses the current database; a non-null one is adopted before the parent
        // check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)modelGetParent();
        // An element whose parent set is bound to another database, or to none, is rejected.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // hasTransaction records whether a caller's transaction was already open, so this call
        // neither commits nor rolls back work it did not start.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {

                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                                         "Entity is not persistent");
                }

                // save association references

                dbSaveEndToEndProtectionDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ASSOCIATIONS);
                dbSaveEndToEndProfile(DB_SAVE_ASSOCIATIONS);
                dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // Insert path for a transient element. The three attributes are bound in the order
                // shortName, category, uuid, and invalid ones are written as SQL NULL of type
                // VARCHAR.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_insertSingleAttributes");
                try {
                    // Entity is new and has to be inserted into database

                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_insertSingleAttributes",
                                accessor.createInsertRow("SWC_EndToEndProtection", null, new String[]{"shortName","category","uuid"}));
                    }

                    if (isShortNameValid() == true) {
                        insertSingleAttributes.setString(1, getShortName());
                    } else {
                        insertSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    if (isCategoryValid() == true) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid() == true) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    int rowCount = accessor.executeUpdate(insertSingleAttributes);
                    // Exactly one inserted row is expected. Otherwise the error is queued, and the
                    // return leaves the local transaction open for the rollback in finally.
                    if (rowCount != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + ((Object)this).getClass().getSimpleName() + " to database"));
                        return;
                    } else {
                        // m_dbId takes the id that accessor.queryId reports after the insert. The
                        // custom attributes, the cache entry and the child foreign keys that
                        // follow all rely on it.
                        m_dbId = accessor.queryId();
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();

                // The element enters the entity cache under its new id before any child is saved.
                // The next three calls save the composition children (prototypes, PDUs and
                // profile) with DB_SAVE_ENTITY: any transient child is written, then its foreign
                // key to this row. The owning set takes no part in this step.
                accessor.getPersistentEntityCache().addEntity(this);

                // save composition references

                dbSaveEndToEndProtectionDataElementPrototype(DB_SAVE_ENTITY);
                dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ENTITY);
                dbSaveEndToEndProfile(DB_SAVE_ENTITY);

                // save association references

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // When refs includes the association bit, each relation is walked again with
                    // DB_SAVE_ASSOCIATIONS, which re-saves persistent children for their own
                    // associations. The set relation is included here.
                    dbSaveEndToEndProtectionDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveEndToEndProtectionISignalIPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveEndToEndProfile(DB_SAVE_ASSOCIATIONS);
                    dbSaveEndToEndProtectionSet(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                // Update entity

                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_updateSingleAttributes");
                // Update path for a persistent element. It uses the same three attribute bindings
                // as the insert, then m_dbId as the fourth parameter, the row key. An element with
                // id 42 binds 42 to parameter 4.
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_updateSingleAttributes",
                                accessor.createUpdateRow("SWC_EndToEndProtection", "ID", null, new String[]{"shortName","category","uuid"}));
                    }

                    if (isShortNameValid() == true) {
                        updateSingleAttributes.setString(1, getShortName());
                    } else {
                        updateSingleAttributes.setNull(1, Types.VARCHAR);
                    }

                    if (isCategoryValid() == true) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid() == true) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(4, m_dbId);

                    int rowCount = accessor.executeUpdate(updateSingleAttributes);
                    // A row count other than one, for example zero when no row has this id, queues
                    // an error and returns. The local transaction is then rolled back.
                    if (rowCount != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_EndToEndProtection"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (hasTransaction == false) {
                accessor.commitTransaction();
            }

        } catch (SQLException e) {
            // SQL errors are queued rather than thrown. The finally block then rolls back any
            // transaction this call opened.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if ((hasTransaction == false ) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this element from the database and detaches it. Relations are cut first: children
     * and profile are released, then the set link is dropped. Dropping the set link runs dbDelete
     * again through dbUnsetEndToEndProtectionSet, and that nested call removes the row and resets
     * m_tresosDB and m_dbId. An element with no set has its row deleted here instead.
     */
    public void dbDelete() throws TresosDBException {

        // A transient element has nothing to delete.
        if (dbIsPersistent() == false) {
            return;
        }

        // unset all associations

        unsetAllEndToEndProtectionDataElementPrototype();
        unsetAllEndToEndProtectionISignalIPdu();
        unsetAllEndToEndProfile();
        unsetAllEndToEndProtectionSet();

        // Leaving the set may already have removed the row and detached this entity.
        if (dbIsPersistent() == false) {
            return;
        }

        // Custom attributes are removed before the element's own row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        // remove database entries

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndProtection_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("EndToEndProtection_removeSingleAttributes",
                            accessor.deleteRowById("SWC_EndToEndProtection", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                // The row count is not checked, so deleting an already absent row raises no error.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (hasTransaction == false) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if ((hasTransaction == false ) && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Cache removal and detaching happen whatever the delete statement's outcome. With m_dbId
        // at -1, a later dbSave treats the element as new and inserts a row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        // TresosDBFactory.getInstance supplies the factory; getCustomAttributeDefinitions asks it
        // for the model type.
        return TresosDBFactory.getInstance();
    }

    //###########################################################################
    //
    //  Association EndToEndProtection : AUTOSAR::Internal::SWComponentTemplate::EndToEndProtection::EndToEndProtectionDataElementPrototype
    //
    //###########################################################################

    //***************************************************************************
    //  AutosarClass EndToEndProtection
    //***************************************************************************

    private LinkedHashSet<IEndToEndProtectionDataElementPrototype> m_endToEndProtectionDataElementPrototypes = null;

    /**
     * Replaces the whole prototype collection. Each current member is removed through
     * removeEndToEndProtectionDataElementPrototype, iterating over a copy because removal changes
     * the set. Each new member is then added through the checked public add. A null argument only
     * clears.
     */
    protected void setEndToEndProtectionDataElementPrototypes_(Set<IEndToEndProtectionDataElementPrototype> endToEndProtectionDataElementPrototypes) {
        Set<? extends IEndToEndProtectionDataElementPrototype> entities = getEndToEndProtectionDataElementPrototypes();
        if (entities != null) {
            for (IEndToEndProtectionDataElementPrototype entity : new ArrayList<IEndToEndProtectionDataElementPrototype>(entities)) {
                removeEndToEndProtectionDataElementPrototype(entity);
            }
        }
        if (endToEndProtectionDataElementPrototypes != null) {
            for (IEndToEndProtectionDataElementPrototype entity : endToEndProtectionDataElementPrototypes) {
                addEndToEndProtectionDataElementPrototype(entity);
            }
        }
    }

    /**
     * Returns the live collection itself, cast raw, not the unmodifiable view of the public
     * getter. The field stays null until a load call creates it.
     */
    protected LinkedHashSet<EndToEndProtectionDataElementPrototype> getEndToEndProtectionDataElementPrototypes_() {
        dbLoadEndToEndProtectionDataElementPrototype(false);
        return (LinkedHashSet)m_endToEndProtectionDataElementPrototypes;
    }

    /**
     * The load call makes sure the collection exists, and an existing member returns at once.
     * checkAddEndToEndProtectionDataElementPrototype rejects roots and children of another
     * database and checks short names. Membership is not changed here: the child's
     * nonRecursiveSetEndToEndProtection receives this element, and
     * nonRecursiveAddEndToEndProtectionDataElementPrototype is the method that fills the set and
     * writes the key.
     */
    public void addEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException {

        Assert.assertNotNull("endToEndProtectionDataElementPrototype", endToEndProtectionDataElementPrototype);

        dbLoadEndToEndProtectionDataElementPrototype(false);

        if (m_endToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype)) {
            return;
        }

        checkAddEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);
        ((EndToEndProtectionDataElementPrototype)endToEndProtectionDataElementPrototype).nonRecursiveSetEndToEndProtection(this);
    }

    /**
     * Records a member without calling the child: adds it to the collection, writes its foreign
     * key when this element is persistent, and clears the short-name cache because the named
     * children changed. For an existing member the set is unchanged, and the key write is skipped
     * if m_dbIsSet already holds it.
     */
    public void nonRecursiveAddEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException {

        dbLoadEndToEndProtectionDataElementPrototype(false);
        m_endToEndProtectionDataElementPrototypes.add(endToEndProtectionDataElementPrototype);
        dbSetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);

        clearShortNameCache();
    }

    /**
     * Validation only; nothing is changed. A null child passes. A child that has a database but no
     * parent counts as a root and is refused, as is a child bound to a different database when
     * both are bound. IIdentifiableClassEntity children are checked for short-name clashes by
     * checkAddNewShortNameChild.
     */
    private void checkAddEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException {
        if (endToEndProtectionDataElementPrototype == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)endToEndProtectionDataElementPrototype).modelGetParent();
        if ((endToEndProtectionDataElementPrototype.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (endToEndProtectionDataElementPrototype.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != endToEndProtectionDataElementPrototype.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (endToEndProtectionDataElementPrototype instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionDataElementPrototype);
        }
    }

    /**
     * The set entry is removed first and the child's own link cleared second, so a callback into
     * nonRecursiveRemoveEndToEndProtectionDataElementPrototype finds the child gone. The child's
     * foreign key is then set to NULL. Removing a non-member does nothing.
     */
    public void removeEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException {

        Assert.assertNotNull("endToEndProtectionDataElementPrototype", endToEndProtectionDataElementPrototype);

        dbLoadEndToEndProtectionDataElementPrototype(false);

        if (m_endToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype)) {
            m_endToEndProtectionDataElementPrototypes.remove(endToEndProtectionDataElementPrototype);
            endToEndProtectionDataElementPrototype.setEndToEndProtection(null);
            dbUnsetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);

            clearShortNameCache();
        }
    }

    /**
     * Removes a member without calling the child, for use when the child side has already dropped
     * its link. The foreign key and the short-name cache are cleared only if the child was a
     * member.
     */
    public void nonRecursiveRemoveEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException {

        Assert.assertNotNull("endToEndProtectionDataElementPrototype", endToEndProtectionDataElementPrototype);

        dbLoadEndToEndProtectionDataElementPrototype(false);

        if (m_endToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype)) {
            m_endToEndProtectionDataElementPrototypes.remove(endToEndProtectionDataElementPrototype);
            dbUnsetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);

            clearShortNameCache();
        }
    }

    /**
     * Releases every prototype before dbDelete removes the row. It iterates over a copy because
     * each child's setEndToEndProtection(null) may call back and change the live set; clear() then
     * empties whatever is left.
     */
    protected void unsetAllEndToEndProtectionDataElementPrototype() throws TresosDBException {

        dbLoadEndToEndProtectionDataElementPrototype(false);

        if (m_endToEndProtectionDataElementPrototypes == null) {
            return;
        }

        for (IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype : new ArrayList<IEndToEndProtectionDataElementPrototype>(m_endToEndProtectionDataElementPrototypes)) {
            endToEndProtectionDataElementPrototype.setEndToEndProtection(null);
            dbUnsetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype);
        }

        m_endToEndProtectionDataElementPrototypes.clear();

        clearShortNameCache();
    }

    public Set<? extends IEndToEndProtectionDataElementPrototype> getEndToEndProtectionDataElementPrototypes() throws TresosDBException {
        dbLoadEndToEndProtectionDataElementPrototype(false);
        // Read-only view backed by the live set, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_endToEndProtectionDataElementPrototypes);
    }

    public boolean isEndToEndProtectionDataElementPrototypeOptional() {
        // A protection may have zero prototypes.
        return true;
    }

    //***************************************************************************
    //  AutosarClass EndToEndProtectionDataElementPrototype
    //***************************************************************************

    private void dbSetEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) throws TresosDBException {
        dbSetEndToEndProtectionDataElementPrototype(endToEndProtectionDataElementPrototype, DB_SAVE_BOTH);
    }

    /**
     * Prototypes whose foreign-key column is known to point at this element's row. dbSet writes
     * the column only for children missing here, and dbUnset clears it only for children present,
     * so repeated saves issue one UPDATE per child. The loader also fills this set, since loaded
     * children already carry the key.
     */
    private HashSet<IEndToEndProtectionDataElementPrototype> m_dbIsSetEndToEndProtectionDataElementPrototypes = new HashSet<IEndToEndProtectionDataElementPrototype>(4);

    /**
     * Writes a child's foreign key when this element is persistent. A transient child is first
     * saved with the same ref so it has an id; a persistent one is saved again only for
     * DB_SAVE_ASSOCIATIONS. Owner id 7 and child id 12 set the column to 7 on the row with ID 12.
     * On error the child is not recorded, so the next save tries again.
     */
    private void dbSetEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                if (endToEndProtectionDataElementPrototype.dbIsPersistent() == false) {
                    ((IPersistentEntity)endToEndProtectionDataElementPrototype).dbSave(m_tresosDB,ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)endToEndProtectionDataElementPrototype).dbSave(m_tresosDB,ref);
                }

                if (!m_dbIsSetEndToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype)) {

                    long otherId = endToEndProtectionDataElementPrototype.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype",
                                                                     accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype",
                                                                          "ID", null,
                                                                          new String[]{"EndToEndProtectionDataElementPrototype_EndToEndProtection_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        m_dbIsSetEndToEndProtectionDataElementPrototypes.add(endToEndProtectionDataElementPrototype);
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
     * Sets the child's foreign key back to NULL, reusing the cached statement of dbSet with NULL
     * as parameter 1. It writes only when both sides are persistent and the key was recorded. The
     * record is dropped in every case, so a later dbSet writes the key again.
     */
    private void dbUnsetEndToEndProtectionDataElementPrototype(IEndToEndProtectionDataElementPrototype endToEndProtectionDataElementPrototype) {

        if ((dbIsPersistent()) && (endToEndProtectionDataElementPrototype.dbIsPersistent())) {
            if (m_dbIsSetEndToEndProtectionDataElementPrototypes.contains(endToEndProtectionDataElementPrototype)) {

                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized(accessor) {

                    long otherId = endToEndProtectionDataElementPrototype.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionDataElementPrototype",
                                                                     accessor.createUpdateRow("SWC_EndToEndProtectionDataElementPrototype",
                                                                          "ID", null,
                                                                          new String[]{"EndToEndProtectionDataElementPrototype_EndToEndProtection_ID"}));
                        }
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
        }
        m_dbIsSetEndToEndProtectionDataElementPrototypes.remove(endToEndProtectionDataElementPrototype);
    }

    /**
     * Loads the prototype relation for all instances at once. If class flag 0 is set and no
     * recursion is asked, it only creates an empty set where needed. Otherwise one query over
     * SWC_EndToEndProtectionDataElementPrototype by its owner-id column yields pairs of owner id
     * and child. Each child goes into its owner's collection and m_dbIsSet record, and pairs whose
     * owner stays unknown are dropped.
     */
    protected void dbLoadEndToEndProtectionDataElementPrototype(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                // Flag index 0 belongs to this relation; 1 is the PDUs, 2 the profile and 3 the
                // set. Each flag is shared by every instance of the class.
                if (cache.isLoaded(dbGetType(), 0)) {

                    if (!recurse) {
                        if (m_endToEndProtectionDataElementPrototypes == null){
                            m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
                        }
                        return;
                    } else {
                        // With recurse, this instance's collection is discarded and rebuilt from
                        // the query. Other instances only receive additions.
                        m_endToEndProtectionDataElementPrototypes = null;
                    }
                }

                List<String> dbLoadAttributesEndToEndProtectionDataElementPrototype = Arrays.asList();

                PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionDataElementPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionDataElementPrototype",
                                                                 accessor.createSelectRow("SWC_EndToEndProtectionDataElementPrototype",
                                                                      "ID", null,
                                                                      "EndToEndProtectionDataElementPrototype_EndToEndProtection_ID",
                                                                      dbLoadAttributesEndToEndProtectionDataElementPrototype.toArray(new String[dbLoadAttributesEndToEndProtectionDataElementPrototype.size()])));
                    }

                    List<Pair<Long, IEndToEndProtectionDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionDataElementPrototype>>();

                    EndToEndProtectionDataElementPrototype.dbClassLoadEndToEndProtectionDataElementPrototype(m_tresosDB,
                                                                                                                  query, dbLoadAttributesEndToEndProtectionDataElementPrototype,
                                                                                                                  recurse,
                                                                                                                  referencedIds);

                    // The full class load runs at most once per call. Three unknown owner ids cost
                    // one dbClassLoadEndToEndProtection, after which each id is looked up again.
                    boolean isDbClassLoadEndToEndProtection = false;
                    for (Pair<Long, IEndToEndProtectionDataElementPrototype> referencedId : referencedIds) {
                        long id = ((Long)referencedId.getFirst()).longValue();

                        IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                        if ((other == null) && (isDbClassLoadEndToEndProtection == false)) {
                            dbClassLoadEndToEndProtection(m_tresosDB, false);
                            isDbClassLoadEndToEndProtection = true;

                            other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                        }

                        // The instanceof test also skips owners still missing, since null fails
                        // it. The m_dbIsSet entry records that the foreign key is already stored.
                        if (other instanceof EndToEndProtection) {
                            if (((EndToEndProtection)other).m_endToEndProtectionDataElementPrototypes == null) {
                                ((EndToEndProtection)other).m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
                            }
                            ((EndToEndProtection)other).m_endToEndProtectionDataElementPrototypes.add(referencedId.getLast());
                            ((EndToEndProtection)other).m_dbIsSetEndToEndProtectionDataElementPrototypes.add(referencedId.getLast());
                        }
                    }

                    // The flag is set only after a completed walk. A queued failure above leaves
                    // it unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Also reached for transient elements, where nothing is queried. The collection is created
        // empty, so the add, remove and getter methods can use it without a null check.
        synchronized(this) {
            if (m_endToEndProtectionDataElementPrototypes == null){
                m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
            }
        }
    }

    /**
     * Called from dbSave with DB_SAVE_ENTITY or DB_SAVE_ASSOCIATIONS. Writes each member's foreign
     * key through dbSet, which skips keys already recorded. A collection never created is replaced
     * by an empty one, since there are no members in memory to save.
     */
    protected void dbSaveEndToEndProtectionDataElementPrototype(int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            if (m_endToEndProtectionDataElementPrototypes != null) {
                for (IEndToEndProtectionDataElementPrototype o : m_endToEndProtectionDataElementPrototypes) {
                    dbSetEndToEndProtectionDataElementPrototype(o, ref);
                }
            } else {
                m_endToEndProtectionDataElementPrototypes = new LinkedHashSet<IEndToEndProtectionDataElementPrototype>();
            }
        }
    }

    //###########################################################################
    //
    //  Association EndToEndProtection : AUTOSAR::Internal::SystemTemplate::EndToEndProtection::EndToEndProtectionISignalIPdu
    //
    //###########################################################################

    //***************************************************************************
    //  AutosarClass EndToEndProtection
    //***************************************************************************

    private LinkedHashSet<IEndToEndProtectionISignalIPdu> m_endToEndProtectionISignalIPdus = null;

    /**
     * Same replace-all scheme as for prototypes, applied to the signal PDUs: each current member
     * is removed over a copy, then each new one is added through the checked add.
     */
    protected void setEndToEndProtectionISignalIPdus_(Set<IEndToEndProtectionISignalIPdu> endToEndProtectionISignalIPdus) {
        Set<? extends IEndToEndProtectionISignalIPdu> entities = getEndToEndProtectionISignalIPdus();
        if (entities != null) {
            for (IEndToEndProtectionISignalIPdu entity : new ArrayList<IEndToEndProtectionISignalIPdu>(entities)) {
                removeEndToEndProtectionISignalIPdu(entity);
            }
        }
        if (endToEndProtectionISignalIPdus != null) {
            for (IEndToEndProtectionISignalIPdu entity : endToEndProtectionISignalIPdus) {
                addEndToEndProtectionISignalIPdu(entity);
            }
        }
    }

    /**
     * Live PDU collection, cast raw; modelGetChilds reads it.
     */
    protected LinkedHashSet<EndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus_() {
        dbLoadEndToEndProtectionISignalIPdu(false);
        return (LinkedHashSet)m_endToEndProtectionISignalIPdus;
    }

    /**
     * The PDU's nonRecursiveSetEndToEndProtection receives this element, after the duplicate check
     * and the root, database and short-name checks. The cast means only the
     * EndToEndProtectionISignalIPdu implementation can be added.
     */
    public void addEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {

        Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);

        dbLoadEndToEndProtectionISignalIPdu(false);

        if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
            return;
        }

        checkAddEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
        ((EndToEndProtectionISignalIPdu)endToEndProtectionISignalIPdu).nonRecursiveSetEndToEndProtection(this);
    }

    /**
     * Fills the PDU set and writes the foreign key in the PDU's row, without calling back into the
     * PDU.
     */
    public void nonRecursiveAddEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {

        dbLoadEndToEndProtectionISignalIPdu(false);
        m_endToEndProtectionISignalIPdus.add(endToEndProtectionISignalIPdu);
        dbSetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);

        clearShortNameCache();
    }

    /**
     * Same rules as for prototypes: roots and PDUs of another database are refused, and short
     * names are checked against the other named children.
     */
    private void checkAddEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {
        if (endToEndProtectionISignalIPdu == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)endToEndProtectionISignalIPdu).modelGetParent();
        if ((endToEndProtectionISignalIPdu.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (endToEndProtectionISignalIPdu.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != endToEndProtectionISignalIPdu.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (endToEndProtectionISignalIPdu instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProtectionISignalIPdu);
        }
    }

    /**
     * The set entry is removed first, then the PDU's link is cleared, then its foreign key in
     * SYS_EndToEndProtectionISignalIPdu is set to NULL.
     */
    public void removeEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {

        Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);

        dbLoadEndToEndProtectionISignalIPdu(false);

        if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
            m_endToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
            endToEndProtectionISignalIPdu.setEndToEndProtection(null);
            dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);

            clearShortNameCache();
        }
    }

    /**
     * Drops a PDU from the set and from its database link only; the PDU's own reference is left
     * untouched.
     */
    public void nonRecursiveRemoveEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {

        Assert.assertNotNull("endToEndProtectionISignalIPdu", endToEndProtectionISignalIPdu);

        dbLoadEndToEndProtectionISignalIPdu(false);

        if (m_endToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {
            m_endToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
            dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);

            clearShortNameCache();
        }
    }

    /**
     * Releases every PDU, iterating over a copy, and then empties the set. dbDelete calls this
     * before removing the row.
     */
    protected void unsetAllEndToEndProtectionISignalIPdu() throws TresosDBException {

        dbLoadEndToEndProtectionISignalIPdu(false);

        if (m_endToEndProtectionISignalIPdus == null) {
            return;
        }

        for (IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu : new ArrayList<IEndToEndProtectionISignalIPdu>(m_endToEndProtectionISignalIPdus)) {
            endToEndProtectionISignalIPdu.setEndToEndProtection(null);
            dbUnsetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu);
        }

        m_endToEndProtectionISignalIPdus.clear();

        clearShortNameCache();
    }

    public Set<? extends IEndToEndProtectionISignalIPdu> getEndToEndProtectionISignalIPdus() throws TresosDBException {
        // Unmodifiable view backed by the live set.
        dbLoadEndToEndProtectionISignalIPdu(false);
        return Collections.unmodifiableSet(m_endToEndProtectionISignalIPdus);
    }

    public boolean isEndToEndProtectionISignalIPduOptional() {
        return true;
    }

    //***************************************************************************
    //  AutosarClass EndToEndProtectionISignalIPdu
    //***************************************************************************

    private void dbSetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) throws TresosDBException {
        dbSetEndToEndProtectionISignalIPdu(endToEndProtectionISignalIPdu, DB_SAVE_BOTH);
    }

    /**
     * PDUs whose foreign key in SYS_EndToEndProtectionISignalIPdu already names this element. Each
     * is written once, and cleared only when recorded here.
     */
    private HashSet<IEndToEndProtectionISignalIPdu> m_dbIsSetEndToEndProtectionISignalIPdus = new HashSet<IEndToEndProtectionISignalIPdu>(4);

    /**
     * Saves a transient PDU first so it has an id, then binds this element's id and the PDU's id
     * into the UPDATE. The PDU is recorded only after the update succeeds.
     */
    private void dbSetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                if (endToEndProtectionISignalIPdu.dbIsPersistent() == false) {
                    ((IPersistentEntity)endToEndProtectionISignalIPdu).dbSave(m_tresosDB,ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)endToEndProtectionISignalIPdu).dbSave(m_tresosDB,ref);
                }

                if (!m_dbIsSetEndToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {

                    long otherId = endToEndProtectionISignalIPdu.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu",
                                                                     accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu",
                                                                          "ID", null,
                                                                          new String[]{"EndToEndProtectionISignalIPdu_EndToEndProtection_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);

                        m_dbIsSetEndToEndProtectionISignalIPdus.add(endToEndProtectionISignalIPdu);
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
     * Writes NULL into the PDU's foreign key when both ends are persistent and the key was
     * recorded, then drops the record in every case.
     */
    private void dbUnsetEndToEndProtectionISignalIPdu(IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu) {

        if ((dbIsPersistent()) && (endToEndProtectionISignalIPdu.dbIsPersistent())) {
            if (m_dbIsSetEndToEndProtectionISignalIPdus.contains(endToEndProtectionISignalIPdu)) {

                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized(accessor) {

                    long otherId = endToEndProtectionISignalIPdu.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProtectionISignalIPdu",
                                                                     accessor.createUpdateRow("SYS_EndToEndProtectionISignalIPdu",
                                                                          "ID", null,
                                                                          new String[]{"EndToEndProtectionISignalIPdu_EndToEndProtection_ID"}));
                        }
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
        }
        m_dbIsSetEndToEndProtectionISignalIPdus.remove(endToEndProtectionISignalIPdu);
    }

    /**
     * Class-wide PDU load under flag 1. The select also names dataOffset, which is passed to the
     * PDU loader as its attribute list. Pairs of owner id and PDU are then distributed as for
     * prototypes.
     */
    protected void dbLoadEndToEndProtectionISignalIPdu(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (cache.isLoaded(dbGetType(), 1)) {

                    if (!recurse) {
                        if (m_endToEndProtectionISignalIPdus == null){
                            m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
                        }
                        return;
                    } else {
                        m_endToEndProtectionISignalIPdus = null;
                    }
                }

                List<String> dbLoadAttributesEndToEndProtectionISignalIPdu = Arrays.asList("dataOffset");

                PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionISignalIPdu");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionISignalIPdu",
                                                                 accessor.createSelectRow("SYS_EndToEndProtectionISignalIPdu",
                                                                      "ID", null,
                                                                      "EndToEndProtectionISignalIPdu_EndToEndProtection_ID",
                                                                      dbLoadAttributesEndToEndProtectionISignalIPdu.toArray(new String[dbLoadAttributesEndToEndProtectionISignalIPdu.size()])));
                    }

                    List<Pair<Long, IEndToEndProtectionISignalIPdu>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionISignalIPdu>>();

                    EndToEndProtectionISignalIPdu.dbClassLoadEndToEndProtectionISignalIPdu(m_tresosDB,
                                                                                                  query, dbLoadAttributesEndToEndProtectionISignalIPdu,
                                                                                                  recurse,
                                                                                                  referencedIds);

                    // At most one full class load per call, shared by all unknown owner ids.
                    boolean isDbClassLoadEndToEndProtection = false;
                    for (Pair<Long, IEndToEndProtectionISignalIPdu> referencedId : referencedIds) {
                        long id = ((Long)referencedId.getFirst()).longValue();

                        IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                        if ((other == null) && (isDbClassLoadEndToEndProtection == false)) {
                            dbClassLoadEndToEndProtection(m_tresosDB, false);
                            isDbClassLoadEndToEndProtection = true;

                            other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof EndToEndProtection) {
                            if (((EndToEndProtection)other).m_endToEndProtectionISignalIPdus == null) {
                                ((EndToEndProtection)other).m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
                            }
                            ((EndToEndProtection)other).m_endToEndProtectionISignalIPdus.add(referencedId.getLast());
                            ((EndToEndProtection)other).m_dbIsSetEndToEndProtectionISignalIPdus.add(referencedId.getLast());
                        }
                    }

                    // Only a completed walk marks the PDU relation as loaded.
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Ensures a non-null set, including for transient elements, where the database part is
        // skipped.
        synchronized(this) {
            if (m_endToEndProtectionISignalIPdus == null){
                m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
            }
        }
    }

    /**
     * Writes the foreign key of every PDU held in memory. A collection never created becomes
     * empty, since there is nothing to write.
     */
    protected void dbSaveEndToEndProtectionISignalIPdu(int ref) throws TresosDBException {

        if (dbIsPersistent()) {
            if (m_endToEndProtectionISignalIPdus != null) {
                for (IEndToEndProtectionISignalIPdu o : m_endToEndProtectionISignalIPdus) {
                    dbSetEndToEndProtectionISignalIPdu(o, ref);
                }
            } else {
                m_endToEndProtectionISignalIPdus = new LinkedHashSet<IEndToEndProtectionISignalIPdu>();
            }
        }
    }

    //###########################################################################
    //
    //  Association EndToEndProtection : AUTOSAR::Internal::SWComponentTemplate::EndToEndProtection::EndToEndDescription
    //
    //###########################################################################

    //***************************************************************************
    //  AutosarClass EndToEndProtection
    //***************************************************************************

    private IEndToEndDescription m_endToEndProfile = null;

    protected void setEndToEndProfile_(IEndToEndDescription endToEndProfile) {

        // Delegates to the checked public setter.
        setEndToEndProfile(endToEndProfile);
    }

    protected EndToEndDescription getEndToEndProfile_()  {

        // Loads first, then returns the profile cast to the EndToEndDescription implementation, or
        // null when none is set.
        dbLoadEndToEndProfile(false);

        return (EndToEndDescription)m_endToEndProfile;
    }

    /**
     * Returns early for the same object. A new profile is checked and then asked, through
     * nonRecursiveSetEndToEndProtection, to attach to this element; null instead asks the current
     * profile to detach. The field is not assigned here. Because the early return covers a null
     * argument with a null field, the null branch runs only when a profile is present.
     */
    public void setEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {

        dbLoadEndToEndProfile(false);

        if (m_endToEndProfile == endToEndProfile) {
            return;
        }

        checkSetEndToEndProfile(endToEndProfile);

        if (endToEndProfile == null) {
            ((EndToEndDescription)m_endToEndProfile).nonRecursiveSetEndToEndProtection(null);
        } else {
            ((EndToEndDescription)endToEndProfile).nonRecursiveSetEndToEndProtection(this);
        }
    }

    /**
     * Stores the profile without calling back. A non-null profile has its foreign key written.
     * Clearing to null only resets the field and writes no NULL into the old profile's row.
     */
    public void nonRecursiveSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {

        dbLoadEndToEndProfile(false);

        if (m_endToEndProfile == endToEndProfile) {
            return;
        }

        m_endToEndProfile = endToEndProfile;

        if (m_endToEndProfile != null) {
            dbSetEndToEndProfile(m_endToEndProfile);
        }

        clearShortNameCache();
    }

    /**
     * Same root, database and short-name checks as for the child collections. Null passes, so
     * clearing is never refused.
     */
    private void checkSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {
        if (endToEndProfile == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)endToEndProfile).modelGetParent();
        if ((endToEndProfile.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (endToEndProfile.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != endToEndProfile.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
        if (endToEndProfile instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)endToEndProfile);
        }
    }

    protected void unsetAllEndToEndProfile() throws TresosDBException {
        // Used by dbDelete; detaches the profile through the checked setter.
        setEndToEndProfile(null);
    }

    public IEndToEndDescription getEndToEndProfile() throws TresosDBException {
        dbLoadEndToEndProfile(false);
        return m_endToEndProfile;
    }

    public boolean isEndToEndProfileValid() throws TresosDBException {
        // True when a profile is present after loading.
        dbLoadEndToEndProfile(false);
        return (m_endToEndProfile != null);
    }

    public boolean isEndToEndProfileOptional() {
        // Unlike the two collections, the profile is not optional.
        return false;
    }

    //***************************************************************************
    //  AutosarClass EndToEndDescription
    //***************************************************************************

    private void dbSetEndToEndProfile(IEndToEndDescription endToEndProfile) throws TresosDBException {
        dbSetEndToEndProfile(endToEndProfile, DB_SAVE_BOTH);
    }

    /**
     * Saves a transient profile first, or re-saves its associations when asked, then writes this
     * element's id into the profile row's foreign key. There is no record of keys already written,
     * so every call issues the UPDATE.
     */
    private void dbSetEndToEndProfile(IEndToEndDescription endToEndProfile, int ref) throws TresosDBException {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized(accessor) {

                if (endToEndProfile.dbIsPersistent() == false) {
                    ((IPersistentEntity)endToEndProfile).dbSave(m_tresosDB,ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)endToEndProfile).dbSave(m_tresosDB,ref);
                }

                long otherId = endToEndProfile.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbSetEndToEndProfile");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("EndToEndProtection_dbSetEndToEndProfile",
                                                                 accessor.createUpdateRow("SWC_EndToEndDescription",
                                                                      "ID", null,
                                                                      new String[]{"EndToEndDescription_EndToEndProtection_ID"}));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Class-wide profile load under flag 2, rerun whenever recurse is true. It selects the
     * description's columns, including category, the counter and CRC offsets and the data
     * settings, and gives each owner the profile whose row names it. No empty default is created,
     * so the field stays null for a transient element.
     */
    protected void dbLoadEndToEndProfile(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (recurse || !cache.isLoaded(dbGetType(), 2)) {

                    List<String> dbLoadAttributesEndToEndProfile = Arrays.asList("category","counterOffset","crcOffset","dataIdMode","dataLength","maxDeltaCounterInit","maxNoNewOrRepeatedData","syncCounterInit");

                    PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProfile");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProfile",
                                                                     accessor.createSelectRow("SWC_EndToEndDescription",
                                                                          "ID", null,
                                                                          "EndToEndDescription_EndToEndProtection_ID",
                                                                          dbLoadAttributesEndToEndProfile.toArray(new String[dbLoadAttributesEndToEndProfile.size()])));
                        }

                        List<Pair<Long, IEndToEndDescription>> referencedIds = new ArrayList<Pair<Long, IEndToEndDescription>>();

                        EndToEndDescription.dbClassLoadEndToEndDescription(m_tresosDB,
                                                                                  query, dbLoadAttributesEndToEndProfile,
                                                                                  recurse,
                                                                                  referencedIds);

                        // This element's profile is cleared first, so it ends up null when no row
                        // names it instead of keeping an older value.
                        m_endToEndProfile = null;

                        boolean isDbClassLoadEndToEndProtection = false;
                        for (Pair<Long, IEndToEndDescription> referencedId : referencedIds) {
                            long id = ((Long)referencedId.getFirst()).longValue();

                            IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                            if ((other == null) && (isDbClassLoadEndToEndProtection == false)) {
                                dbClassLoadEndToEndProtection(m_tresosDB, false);
                                isDbClassLoadEndToEndProtection = true;

                                other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof EndToEndProtection) {
                                ((EndToEndProtection) other).m_endToEndProfile = referencedId.getLast();
                            }
                        }

                        cache.setLoaded(dbGetType(), 2);
                        clearShortNameCache();

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                    return;
                }
            }
        }
    }

    protected void dbSaveEndToEndProfile(int ref) throws TresosDBException {

        // Writes the profile's foreign key only when this element is persistent and a profile is
        // set.
        if (dbIsPersistent() && (m_endToEndProfile != null)) {
            dbSetEndToEndProfile(m_endToEndProfile, ref);
        }
    }

    //###########################################################################
    //
    //  Internal use association EndToEndProtection : endToEndProtection
    //
    //###########################################################################

    //***************************************************************************
    //  AutosarClass EndToEndProtection
    //***************************************************************************

    private IEndToEndProtectionSet m_endToEndProtectionSet = null;

    protected void setEndToEndProtectionSet_(IEndToEndProtectionSet endToEndProtectionSet) {

        // Delegates to the checked public setter.
        setEndToEndProtectionSet(endToEndProtectionSet);
    }

    protected EndToEndProtectionSet getEndToEndProtectionSet_() {

        // Loads first, then returns the owning set cast to the implementation, or null when this
        // element has none.
        dbLoadEndToEndProtectionSet(false);

        return (EndToEndProtectionSet)m_endToEndProtectionSet;
    }

    /**
     * Loads the current set, returns for the same set, and otherwise checks the new one;
     * nonRecursiveSetEndToEndProtectionSet does the work.
     */
    public void setEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {

        dbLoadEndToEndProtectionSet(false);

        if (m_endToEndProtectionSet == endToEndProtectionSet) {
            return;
        }

        checkSetEndToEndProtectionSet(endToEndProtectionSet);

        nonRecursiveSetEndToEndProtectionSet(endToEndProtectionSet);
    }

    /**
     * Moves this element to another set or detaches it. The old set is told to drop it first. With
     * null, the link is cleared, dbUnsetEndToEndProtectionSet deletes this element from the
     * database, and the element is detached from its database handle. With a set, that set records
     * the element, the element and its children take the set's database, and
     * dbSetEndToEndProtectionSet runs.
     */
    public void nonRecursiveSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {

        dbLoadEndToEndProtectionSet(false);

        if (m_endToEndProtectionSet == endToEndProtectionSet) {
            return;
        }

        IEndToEndProtectionSet old = m_endToEndProtectionSet;
        if (old instanceof EndToEndProtectionSet) {
            ((EndToEndProtectionSet)old).nonRecursiveRemoveEndToEndProtection(this);
        }

        if (endToEndProtectionSet == null) {
            m_endToEndProtectionSet = null;
            dbUnsetEndToEndProtectionSet(old);
            dbSetTresosDB(null);
        }

        // For null this repeats the clearing above. For a set it stores the new owner before the
        // set's database is adopted.
        m_endToEndProtectionSet = endToEndProtectionSet;

        if (m_endToEndProtectionSet != null) {
            if (m_endToEndProtectionSet instanceof EndToEndProtectionSet) {
                ((EndToEndProtectionSet)m_endToEndProtectionSet).nonRecursiveAddEndToEndProtection(this);
            }

            dbSetTresosDB(m_endToEndProtectionSet.dbGetTresosDB());
            dbSetEndToEndProtectionSet(m_endToEndProtectionSet);
        }
    }

    /**
     * A null set always passes. An element bound to a database but without a parent is a root and
     * cannot be given one. A set bound to another database is refused when both are bound.
     */
    private void checkSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        if (endToEndProtectionSet == null) {
            return;
        }
        if (((dbGetTresosDB() != null) && (modelHasParent() == false))) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        if ((dbGetTresosDB() != null) && (endToEndProtectionSet.dbGetTresosDB() != null)) {
            if (dbGetTresosDB() != endToEndProtectionSet.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    protected void unsetAllEndToEndProtectionSet() throws TresosDBException {
        // Used by dbDelete. Dropping the set through the setter leads into deletion of this
        // element's row.
        setEndToEndProtectionSet(null);
    }

    public IEndToEndProtectionSet getEndToEndProtectionSet() throws TresosDBException {
        dbLoadEndToEndProtectionSet(false);
        return m_endToEndProtectionSet;
    }

    public boolean isEndToEndProtectionSetValid() throws TresosDBException {
        // getEndToEndProtectionSet loads the set first.
        return getEndToEndProtectionSet() != null;
    }

    public boolean isEndToEndProtectionSetOptional() {
        // Every element is expected to have an owning set.
        return false;
    }

    //***************************************************************************
    //  AutosarClass EndToEndProtectionSet
    //***************************************************************************

    private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) throws TresosDBException {
        dbSetEndToEndProtectionSet(endToEndProtectionSet, DB_SAVE_BOTH);
    }

    private void dbSetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, int ref) throws TresosDBException {

    }

    private void dbUnsetEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet) {
        // Unlinking from the set deletes this element from the database through dbDelete.
        dbDelete();
    }

    /**
     * Class-wide set load under flag 3, rerun on recurse. The query comes from
     * createSelectIdsFromJoin over the set and protection tables with the column
     * EndToEndProtectionSet_EndToEndProtection_ID. The set's shortName, category and uuid are
     * passed as its attribute list. Each returned pair's first value is looked up as a protection
     * id, and that element gets the paired set.
     */
    protected void dbLoadEndToEndProtectionSet(boolean recurse) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized(accessor) {

                if (recurse || !cache.isLoaded(dbGetType(), 3)) {

                    List<String> dbLoadAttributesEndToEndProtectionSet = Arrays.asList("shortName","category","uuid");

                    PreparedStatement query = accessor.getPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionSet");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("EndToEndProtection_dbLoadEndToEndProtectionSet",
                                                                     accessor.createSelectIdsFromJoin("SWC_EndToEndProtectionSet",
                                                                                                           "ID", null,
                                                                                                           "SWC_EndToEndProtection",
                                                                                                           "ID",
                                                                                                           "EndToEndProtectionSet_EndToEndProtection_ID",
                                                                                                           dbLoadAttributesEndToEndProtectionSet.toArray(new String[dbLoadAttributesEndToEndProtectionSet.size()])));
                        }

                        List<Pair<Long, IEndToEndProtectionSet>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtectionSet>>();

                        EndToEndProtectionSet.dbClassLoadEndToEndProtectionSet(m_tresosDB,
                                                                                      query, dbLoadAttributesEndToEndProtectionSet,
                                                                                      recurse,
                                                                                      referencedIds);

                        // Reset first, so this element's set is null when no row pairs with it.
                        m_endToEndProtectionSet = null;

                        boolean isDbClassLoadEndToEndProtection = false;
                        for (Pair<Long, IEndToEndProtectionSet> referencedId : referencedIds) {
                            long id = ((Long)referencedId.getFirst()).longValue();

                            IEndToEndProtection other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                            if ((other == null) && (isDbClassLoadEndToEndProtection == false)) {
                                // Unknown owner ids trigger one full load of all protection rows,
                                // at most once per call.
                                dbClassLoadEndToEndProtection(m_tresosDB, false);
                                isDbClassLoadEndToEndProtection = true;

                                other = (IEndToEndProtection)cache.getEntity(dbGetType(), id);
                            }

                            if (other instanceof EndToEndProtection) {
                                ((EndToEndProtection) other).m_endToEndProtectionSet = referencedId.getLast();
                            }
                        }

                        // Only a completed walk marks flag 3.
                        cache.setLoaded(dbGetType(), 3);
                        clearShortNameCache();

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                    return;
                }
            }
        }
    }

    protected void dbSaveEndToEndProtectionSet(int ref) throws TresosDBException {

        if (dbIsPersistent() && (m_endToEndProtectionSet != null)) {
            dbSetEndToEndProtectionSet(m_endToEndProtectionSet, ref);
        }
    }

    //###########################################################################
    //
    //  Model functions from interface IClassEntity
    //
    //###########################################################################

    //***************************************************************************
    //  AutosarClass EndToEndProtection
    //***************************************************************************

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists package, AUTOSAR root and protection set as parent types; modelGetParent below
        // follows only the set link.
        return (List)java.util.Arrays.asList(IARPackage.class, IAUTOSAR.class, IEndToEndProtectionSet.class);
    }

    /**
     * The parent is the owning set, loaded lazily. A detached element has null here, which the
     * save and set checks read as a root.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity)getEndToEndProtectionSet();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    public IClassEntity newInstance() {
        // Creates a transient element with a fresh uuid through the protected constructor.
        return new EndToEndProtection();
    }

    /**
     * Maps a child to its role name. Prototypes and PDUs match only if their parent is this
     * element, and a description only if it is this element's current profile. Any other entity
     * gives null.
     */
    public String modelGetName(IClassEntity entity) {
        if ((entity instanceof IEndToEndProtectionDataElementPrototype) && (entity.modelGetParent() == this)) {
            return "endToEndProtectionDataElementPrototype";
        }
        if ((entity instanceof IEndToEndProtectionISignalIPdu) && (entity.modelGetParent() == this)) {
            return "endToEndProtectionISignalIPdu";
        }
        if ((entity instanceof IEndToEndDescription) && (getEndToEndProfile() == (IEndToEndDescription)entity)) {
            return "endToEndProfile";
        }

        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Read-only list of child role names, built on the first modelGetChildNames call and shared by
     * all instances.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * Roles in the order prototypes, PDUs, profile, the same order modelGetChilds uses.
     */
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = java.util.Arrays.asList(
            		"endToEndProtectionDataElementPrototype",
            		"endToEndProtectionISignalIPdu",
            		"endToEndProfile"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Collects all children in role order: every prototype, then every PDU, then the profile if
     * set. Two prototypes, one PDU and a profile give four entries in that order.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getEndToEndProtectionDataElementPrototypes_());
        results.addAll(getEndToEndProtectionISignalIPdus_());
        IClassEntity endToEndProfile = (IClassEntity)getEndToEndProfile();
        if (endToEndProfile != null) {
            results.add(endToEndProfile);
        }
        return results;
    }

    /**
     * Children of one role. An unknown role name throws CODE_INVALID_TYPE, and a null name fails
     * in the string switch with NullPointerException.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {
        case "endToEndProtectionDataElementPrototype":
        	results.addAll(getEndToEndProtectionDataElementPrototypes_());
            break;

        case "endToEndProtectionISignalIPdu":
        	results.addAll(getEndToEndProtectionISignalIPdus_());
            break;

        case "endToEndProfile":
            IClassEntity endToEndProfile = (IClassEntity)getEndToEndProfile();
            if (endToEndProfile != null) {
                results.add(endToEndProfile);
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }

        return results;
    }

    /**
     * The child's type is checked against the role's interface before the typed add or set, so a
     * wrong type throws CODE_INVALID_TYPE instead of ClassCastException. For the profile role,
     * adding replaces any current profile.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {

        case "endToEndProtectionDataElementPrototype":
           	if ((child instanceof IEndToEndProtectionDataElementPrototype) == false) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        				"child is not derived from " + IEndToEndProtectionDataElementPrototype.class.getSimpleName());
        	}
           	addEndToEndProtectionDataElementPrototype((IEndToEndProtectionDataElementPrototype)child);
        	break;

        case "endToEndProtectionISignalIPdu":
           	if ((child instanceof IEndToEndProtectionISignalIPdu) == false) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        				"child is not derived from " + IEndToEndProtectionISignalIPdu.class.getSimpleName());
        	}
           	addEndToEndProtectionISignalIPdu((IEndToEndProtectionISignalIPdu)child);
        	break;

        case "endToEndProfile":
        	if ((child instanceof IEndToEndDescription) == false) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        				"child is not derived from " + IEndToEndDescription.class.getSimpleName());
        	}
           	setEndToEndProfile((IEndToEndDescription)child);
        	break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * For the profile role the given child is only type-checked. The current profile is cleared
     * whether or not it is that child.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {

        case "endToEndProtectionDataElementPrototype":
           	if ((child instanceof IEndToEndProtectionDataElementPrototype) == false) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        				"child is not derived from " + IEndToEndProtectionDataElementPrototype.class.getSimpleName());
        	}
           	removeEndToEndProtectionDataElementPrototype((IEndToEndProtectionDataElementPrototype)child);
        	break;

        case "endToEndProtectionISignalIPdu":
           	if ((child instanceof IEndToEndProtectionISignalIPdu) == false) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        				"child is not derived from " + IEndToEndProtectionISignalIPdu.class.getSimpleName());
        	}
           	removeEndToEndProtectionISignalIPdu((IEndToEndProtectionISignalIPdu)child);
        	break;

        case "endToEndProfile":
        	if ((child instanceof IEndToEndDescription) == false) {
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
        				"child is not derived from " + IEndToEndDescription.class.getSimpleName());
        	}
           	setEndToEndProfile(null);
        	break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Only the profile role holds a single value.
     */
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {

        case "endToEndProtectionDataElementPrototype":
           	return false;

        case "endToEndProtectionISignalIPdu":
           	return false;

        case "endToEndProfile":
           	return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Every role is ATP-splitable.
     */
    public boolean modelIsChildAtpSplitable(String name)  {
        switch (name) {

        case "endToEndProtectionDataElementPrototype":
           	return true;

        case "endToEndProtectionISignalIPdu":
           	return true;

        case "endToEndProfile":
           	return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    //***************************************************************************
    //  Ordered childs
    //***************************************************************************

    public boolean modelIsChildOrdered(String name) {
        // No role keeps an order, so modelSortOrderedChilds refuses every name.
        switch (name) {

        case "endToEndProtectionDataElementPrototype":
        	return false;

        case "endToEndProtectionISignalIPdu":
        	return false;

        case "endToEndProfile":
        	return false;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * Throws for every name: known roles because they are unordered, any other because it is
     * unknown.
     */
    public void modelSortOrderedChilds(String name, java.util.Comparator<IClassEntity> comparator) {
        switch (name) {

        case "endToEndProtectionDataElementPrototype":
          	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        case "endToEndProtectionISignalIPdu":
          	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        case "endToEndProfile":
          	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Declared type of each role: the interfaces modelAddChild checks against.
     */
    public java.lang.Class<?> modelGetChildType(String name) {
        switch (name) {

        case "endToEndProtectionDataElementPrototype":
            return IEndToEndProtectionDataElementPrototype.class;

        case "endToEndProtectionISignalIPdu":
            return IEndToEndProtectionISignalIPdu.class;

        case "endToEndProfile":
            return IEndToEndDescription.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * This element has no association references. The name list is empty, and every reference
     * operation below throws for any name.
     */
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // Returns a new, empty, mutable list on each call.
        return new LinkedList<IClassEntity>();
    }

    public List<IClassEntity> modelGetReferences(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, java.util.Comparator<IClassEntity> comparator) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public boolean modelIsSingleValueReference(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    public java.lang.Class<?> modelGetReferenceType(String name) {
        switch (name) {

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * Read-only list of the three attribute names, built on first use and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = java.util.Arrays.asList(
            		"shortName",
            		"category",
            		"uuid"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns zero or one value. An attribute marked invalid gives an empty list rather than a
     * null entry.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "shortName":
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                        "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Only valid attributes are included, in the order shortName, category, uuid, so a position
     * does not identify an attribute. With only uuid valid, the list is [uuid].
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        return results;
    }

    /**
     * The value is cast to String, so a value of another type throws ClassCastException. shortName
     * goes through setShortName, which renames through the parent set when there is one.
     */
    public void modelAddAttribute(String name, Object value) {
        switch (name) {

        case "shortName":
            setShortName((String)value);
            break;

        case "category":
            setCategory((String)value);
            break;

        case "uuid":
            setUuid((String)value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * The value is ignored; the named attribute is marked invalid whatever was passed.
     */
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
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * All three attributes are single-valued strings.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {

        case "shortName":
            return true;

        case "category":
            return true;

        case "uuid":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    public java.lang.Class<?> modelGetAttributeType(String name) {
        switch (name) {

        case "shortName":
            return String.class;

        case "category":
            return String.class;

        case "uuid":
            return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    //***************************************************************************
    //  Verifier
    //***************************************************************************

    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Verification is not implemented for this type. A status, if given, receives a
        // not-supported entry naming this class, and nothing else happens.
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection"));
        }
    }

        
    //###########################################################################
    //
    // Custom attributes
    //
    //###########################################################################

    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity key
        // EndToEndProtection.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndProtection");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // A single definition by attribute name, with the same model type and entity key.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndProtection", attributeName);
    }

    //******************************************************************************
    //  ShortName
    //******************************************************************************

    public void setShortName(String shortName) throws TresosDBException {
        // Acts only on a real change. The reference test covers identical strings and two nulls,
        // and equals covers equal text, so replacing A with A does nothing.
        if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName))) {
            // During dbLoad the parent is bypassed. Otherwise getEndToEndProtectionSet loads the
            // owning set lazily before the rename.
            if (!m_dbLoop) {
                IEntity parent = this.getEndToEndProtectionSet();
                if (parent != null) {
                    // The parent must be the EndToEndProtectionSet implementation. Otherwise
                    // CODE_INVALID_TYPE is thrown and the name stays unchanged.
                    if ((parent instanceof EndToEndProtectionSet) == false) {
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "parent is not derived from " +
                                EndToEndProtectionSet.class.getSimpleName());
                    }

                    // The parent's rename and the local update run together under the parent's
                    // lock, the parent call first.
                    synchronized(parent) {
                        ((EndToEndProtectionSet)parent).renameEndToEndProtection(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
           }

            // With no parent, or while loading from the database, the name is stored directly.
            super.setShortName(shortName);
        }
    }
}
