/*
 * Persists a diagnostic storage condition group as one row of DIA2_DiagnosticCommonElement, tagged
 * with DB_DISCRIMINATOR_VALUE. Its links to storage conditions are rows of
 * REF2_DiagnosticStorageConditionGroup_storageCondition, each pairing the group ID with one
 * condition ID. The static dbClassLoad methods turn query rows into cached instances; each new
 * instance fills itself through dbLoad. dbSave inserts or updates the row, and writes links once
 * an ID exists; dbDelete removes the links before the row. The in-memory set m_storageConditions
 * and the tracking set m_dbIsSetStorageConditions are kept in step by add, remove, load and unset,
 * while the model* methods expose the three string attributes and the one reference name through
 * name-based switches.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Besides its inherited attributes, the group owns one unordered, multi-valued reference to
 * storage conditions, held both in memory and as link rows keyed by the group's database ID.
 */
public class DiagnosticStorageConditionGroup extends AbstractDiagnosticConditionGroup implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticStorageConditionGroup, IConstants, IModelElementNames {

    /**
     * Used by newInstance; assigns only a fresh random UUID and leaves shortName to later setters
     * or modelAddAttribute.
     */
    protected DiagnosticStorageConditionGroup() {

        setUuid(UUID.randomUUID().toString());

    }


    /**
     * Rejects an empty shortName through Assert.assertNotEmpty before assigning it, then gives the
     * group its own random UUID; no TresosDB is bound here, dbSave binds one.
     */
    public DiagnosticStorageConditionGroup(String shortName) {

        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);

        setUuid(UUID.randomUUID().toString());

    }


    @Override
    public Class<? extends IEntity> getClassType() {

        // Reports the public interface type rather than this implementation class.
        return IDiagnosticStorageConditionGroup.class;

    }


    /**
     * Type string the factory registers for this class; written as the discriminator on insert and
     * update, and dbLoad refuses any row whose discriminator differs from it.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticStorageConditionGroup.class);

    /**
     * Invoked reflectively when no attribute list is given: binds the database and ID, then dbLoad
     * runs its own single-row query. If dbLoad returns false (no row, wrong discriminator or SQL
     * failure) the object is still constructed, with its attributes unfilled.
     */
    @Deprecated
    public DiagnosticStorageConditionGroup(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective counterpart used when the caller's result is already on this entity's row;
     * attributes names the value columns in order from column 3, so no second query is issued.
     */
    @Deprecated
    public DiagnosticStorageConditionGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }


    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Re-binding to the database already in use does nothing; any other value is handed to the
        // superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

    }

    // Loads all elements of this class

    public static LinkedHashSet<IDiagnosticStorageConditionGroup> dbClassLoadDiagnosticStorageConditionGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Selects every row of DIA2_DiagnosticCommonElement with its type column; rows of other
        // types are dropped by the discriminator check in
        // dbClassLoadCreateClassDiagnosticStorageConditionGroup, so the result holds only groups.
        // The statement is built once and reused under its name, and the null attribute list makes
        // each new instance run its own load query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement s = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_selectIds");
        if (s == null) {
            s = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }
        return dbClassLoadDiagnosticStorageConditionGroup(tresosDB, s, null, recurse);

    }

    public static IDiagnosticStorageConditionGroup dbClassLoadDiagnosticStorageConditionGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Unlike the class-wide loader, this builds the by-ID statement on each call without
        // asking getPreparedStatement first. A binding failure is queued as FAILED_SELECT and
        // answered with null instead of an exception.
        PreparedStatement s = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

        try {
            s.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // For a unique ID the worker yields at most one entry; an empty set, whether the row is
        // gone or belongs to another type, becomes null below.
        LinkedHashSet<IDiagnosticStorageConditionGroup> loadedClasses = dbClassLoadDiagnosticStorageConditionGroup(tresosDB, s, null, recurse);

        // returns null if class was deleted since creation

        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;

    }

    public static LinkedHashSet<IDiagnosticStorageConditionGroup> dbClassLoadDiagnosticStorageConditionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

        // Convenience overload that collects no referring IDs.
        return DiagnosticStorageConditionGroup.dbClassLoadDiagnosticStorageConditionGroup(tresosDB, statement, attributes, recurse, null);

    }

    public static LinkedHashSet<IDiagnosticStorageConditionGroup> dbClassLoadDiagnosticStorageConditionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStorageConditionGroup>> referingIds) {

        // Shared worker: each row is mapped to an object and added in result order, and the
        // LinkedHashSet keeps the first position if the same cached instance comes back twice.
        // Query and SQL failures do not propagate; they queue FAILED_SELECT and return what was
        // gathered so far, possibly an empty set.
        LinkedHashSet<IDiagnosticStorageConditionGroup> classes = new LinkedHashSet<IDiagnosticStorageConditionGroup>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The accessor is locked while executing and iterating, because named prepared
            // statements and the open cursor belong to that shared accessor.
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

                // When referring IDs are wanted, the last column holds the ID of the entity
                // referring to each row; with 7 columns, for example, getLong(7) is paired with
                // the object built from that row. -1 only marks that no such column is read.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {

                    IDiagnosticStorageConditionGroup o = dbClassLoadCreateClassDiagnosticStorageConditionGroup(tresosDB, result, attributes);
                    // Null means the row is of another type or its columns could not be read, so
                    // the row is skipped.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticStorageConditionGroup>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();

            } // synchronized

            // References are resolved only after every row has become an object and the cursor is
            // closed; each object then loads its ARPackage and storage-condition links without
            // recursion.
            if (recurse == true) {
                for (IDiagnosticStorageConditionGroup o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

    }


    public static LinkedHashMap<String, IDiagnosticStorageConditionGroup> dbClassLoadIdentifiableDiagnosticStorageConditionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

        return DiagnosticStorageConditionGroup.dbClassLoadIdentifiableDiagnosticStorageConditionGroup(tresosDB, statement, attributes, recurse, null);

    }

    public static LinkedHashMap<String, IDiagnosticStorageConditionGroup> dbClassLoadIdentifiableDiagnosticStorageConditionGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStorageConditionGroup>> referingIds) {

        // Same flow as the set-based worker but keyed by shortName; LinkedHashMap.put replaces the
        // value of a repeated key while keeping its first position, so of two groups sharing a
        // short name only the later one remains.
        LinkedHashMap<String, IDiagnosticStorageConditionGroup> classes = new LinkedHashMap<String, IDiagnosticStorageConditionGroup>();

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

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {

                    IDiagnosticStorageConditionGroup o = dbClassLoadCreateClassDiagnosticStorageConditionGroup(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticStorageConditionGroup>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();

            } // synchronized

            if (recurse == true) {
                for (IDiagnosticStorageConditionGroup o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

    }


    private static IDiagnosticStorageConditionGroup dbClassLoadCreateClassDiagnosticStorageConditionGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

        try {

            // Reads the row as laid out by the select helpers used in this class: entity ID in
            // column 1, discriminator in column 2.
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);

            // The factory maps the discriminator to a Java class; an unknown type or one not
            // implementing the group interface yields null, and the caller skips that row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDiagnosticStorageConditionGroup.class.isAssignableFrom(type)) {
                return null;
            }
            // A cached instance is returned as it is, so one database ID maps to one object, and
            // its in-memory state, including loaded links, is kept rather than reloaded.
            IDiagnosticStorageConditionGroup o = (IDiagnosticStorageConditionGroup) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

            if (o != null) {
                return o;
            }

            try {

                // Without an attribute list the (TresosDB, long) constructor runs and the object
                // queries for itself; with one, the four-argument constructor reads the current
                // row. getConstructor finds only public constructors, so both must stay public.
                if (attributes == null) {
                    Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                    o = (IDiagnosticStorageConditionGroup) c.newInstance(tresosDB, id);
                } else {
                    Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                    o = (IDiagnosticStorageConditionGroup) c.newInstance(tresosDB, id, result, attributes);
                }

                // Registering the new object lets later lookups by ID, including the link
                // distribution in dbLoadStorageCondition, find this same instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);

            } catch (Exception e) {
                // Any reflective failure, including an exception thrown inside the constructor, is
                // rethrown unchecked together with the class name.
                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
            }

            return o;

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

    }

    /**
     * Load all singleValue attributes of object from DB.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both arguments makes dbLoad run its own query for this object's ID.
        return dbLoad(null, null);
    }


    /**
     * Load all singleValue attributes of object with given result.
     *
     * @param result     with all attributes or null
     * @param attributes list containing all attributes of result or null
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        // Both identity checks throw instead of queueing, since no query can be formed without an
        // ID or a database.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        int idx;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {

            boolean ownQuery = false;

            // A missing result or attribute list forces a private query, which selects category,
            // uuid and shortName, in that order, after the ID and discriminator columns.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_selectClassSingleAttributes");
                String[] attrs = {"category", "uuid", "shortName"};
                try {

                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for the ID, for example after the row was deleted, returns false
                    // without queueing an error.
                    if (result == null || result.next() == false) return false;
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

                // The row must carry exactly this class's discriminator; a row of any other type
                // is reported as INVALID_TYPE and nothing is copied into the object.
                if (!DiagnosticStorageConditionGroup.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // m_dbLoop stays set while the setters run, so any dbSave during this span returns
                // at once; the finally block clears it on every exit.
                m_dbLoop = true;

                // Value columns start at 3, after ID and discriminator, so the 0-based position in
                // attributes plus 3 gives the column. With the private list, category is at 0 and
                // maps to column 3, uuid to 4, shortName to 5.
                idx = attributes.indexOf("category") + 3;

                // A column whose metadata reports Types.NULL marks the attribute invalid instead
                // of setting it; uuid and shortName below follow the same rule.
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

                // Only a result opened here is closed; a caller's result stays open so its row
                // loop can go on.
                if (ownQuery == true) {
                    result.close();
                }

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Reached only after a successful load; each failure path above returns before
            // m_customAttributes is reset.
            m_customAttributes = null;

            return true;

        } // synchronize
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both loads pass recurse false, so referenced entities are resolved without loading their
        // own references in turn.
        dbLoadARPackage(false);
        dbLoadStorageCondition(false);
    }

    /**
     * Save object to current tresosDB as it is.
     */
    @Override
    public void dbSave() throws TresosDBException {
        // The no-argument save acts only on an object that already has a database and an ID; a new
        // object has to be saved through a variant that names the database.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }


    /**
     * Save object to given tresosDB as it is.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Naming the database explicitly is the path that inserts a new object; for an object that
        // already has an ID, the guards in the three-argument form decide whether anything is
        // written.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    /**
     * Save object to current tresosDB.
     *
     * @param tresosDB if null object will be saved in current tresosDB. dbSave(null) will happen only if originally saved in current tresosDB, else an exception will be thrown
     * @param refs     defines the behavior of references
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        // Any save requested while dbLoad has m_dbLoop set returns without doing anything.
        if (m_dbLoop == true) return;

        // if tresosDB parameter is set, but object differs from set tresosDB of
        // object throw exception

        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // if refs parameter is not set

        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An explicit database for an object that already has an ID goes on only when refs is
        // exactly DB_SAVE_ASSOCIATIONS; any other refs value returns without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

        // A null argument means the bound database; otherwise the argument becomes the bound
        // database, which is how a new object is attached before its first insert.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check whether parent entity is persistent in tresosDB

        IEntity parentEntity = (IEntity) modelGetParent();

        // The parent, which modelGetParent takes from the ARPackage, must already belong to the
        // same database, so parents are saved before this group; a group with no parent passes.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened only when the caller has none. In that case this method commits
        // it, and the finally block rolls it back if it is still open, which covers each early
        // return after a queued error. Inside a caller's transaction nothing is committed or
        // rolled back here.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // save only references -> must be persistent

                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }


                // Associations-only mode writes the ARPackage link and every in-memory
                // storage-condition link; links already tracked as written are skipped by
                // dbSetStorageCondition.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveStorageCondition(DB_SAVE_ASSOCIATIONS);
            }

            // not yet saved

            else if (m_dbId < 0) {

                // Insert parameters are bound by position: 1 discriminator, 2 category, 3 uuid, 4
                // shortName; an invalid attribute is stored as a VARCHAR NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_insertSingleAttributes");

                try {

                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
                    }

                    insertSingleAttributes.setString(1, DiagnosticStorageConditionGroup.DB_DISCRIMINATOR_VALUE);

                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(2, getCategory());
                    } else {
                        insertSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        insertSingleAttributes.setString(3, getUuid());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(4, getShortName());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    // Any count other than one inserted row queues FAILED_UPDATE and returns
                    // before the commit, so an owned transaction is rolled back and m_dbId stays
                    // negative.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // The new ID is read back from the accessor right after the insert; from here
                    // on the ID checks treat the object as saved.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // insert cue to save custom attribute to database

                dbSaveCustomAttributes();

                // add the object to the cache

                accessor.getPersistentEntityCache().addEntity(this);


                // With refs == DB_SAVE_ENTITY, only the row is written. The storage condition links follow on a
                // later save that includes bit 2.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    // The link writes need m_dbId, which is why they follow the insert.
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                    // Trace: a new group gets addStorageCondition(c), which only stores c in
                    // memory because the group has no ID; dbSave(db) then inserts the row, obtains
                    // the ID and writes the link (group ID, c's ID) here.
                    dbSaveStorageCondition(DB_SAVE_ASSOCIATIONS);
                }

            } else {

                // The update binds the same four values as the insert, plus the row ID as
                // parameter 5 to select the row; links are not touched on this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_updateSingleAttributes");


                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"}));
                    }

                    updateSingleAttributes.setString(1, DiagnosticStorageConditionGroup.DB_DISCRIMINATOR_VALUE);

                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(2, getCategory());
                    } else {
                        updateSingleAttributes.setNull(2, Types.VARCHAR);
                    }

                    if (isUuidValid()) {
                        updateSingleAttributes.setString(3, getUuid());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }

                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(4, getShortName());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }

                    updateSingleAttributes.setLong(5, m_dbId);

                    // Any count other than one, for example zero when no row has this ID, queues
                    // FAILED_UPDATE and returns before the commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
            // SQL failures in binding or in transaction handling are queued, not thrown; the
            // finally block then rolls back an owned transaction.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

    }

    /**
     * Delete object in current tresosDB.
     */
    @Override
    public void dbDelete() throws TresosDBException {

        // object was not saved
        if (!dbIsPersistent()) {
            return;
        }

        // Links are cleared before the parent reference and the row, so the group-wide link delete
        // still runs while the group has its ID; this also empties the in-memory set.
        unsetAllStorageCondition();

        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the transaction below is opened.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (hasTransaction == false) {
                accessor.beginTransaction();
            }

            // delete from different object tables

            try {
                // Deletes the group's DIA2_DiagnosticCommonElement row by ID; a TresosDBException
                // here is queued and the commit below still runs.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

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
            if (hasTransaction == false && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After the delete attempt the object leaves the cache and is detached: m_dbId -1 is the
        // value the save paths treat as not yet saved, so a later dbSave(tresosDB) would insert it
        // as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always the shared factory singleton, which the custom attribute lookups below also use.
        return TresosDBFactory.getInstance();
    }

    /*
     * Member attribute collection "storageConditions"
     */
    private LinkedHashSet<IDiagnosticStorageCondition> m_storageConditions = null;


    /**
     * Set Storage Conditions for the DiagnosticStorageConditionGroup
     *
     * @param storageConditions
     */
    protected void setStorageConditions_(
            Set<IDiagnosticStorageCondition> storageConditions) {

        // remove all StorageCondition from DiagnosticStorageConditionGroup
        Set<? extends IDiagnosticStorageCondition> entities = getStorageConditions();
        // m_storageConditions holds the in-memory links and stays null until first loaded. The
        // current members are copied into a list before removal, because removeStorageCondition
        // shrinks the same set that getStorageConditions wraps, and iterating that view while
        // removing would fail.
        if (entities != null) {

            for (IDiagnosticStorageCondition entity : new ArrayList<IDiagnosticStorageCondition>(entities)) {

                removeStorageCondition(entity);
            }
        }

        // A null argument leaves the group with no links; each entity added goes through the same
        // checks and database write as addStorageCondition.
        if (storageConditions != null) {

            for (IDiagnosticStorageCondition entity : storageConditions) {

                addStorageCondition(entity);
            }
        }
    }

    /**
     * Get storage condition for DiagnosticStorageConditionGroup
     */
    protected LinkedHashSet<DiagnosticStorageCondition> getStorageConditions_() {
        // Loads and prunes exactly as getStorageConditions does, but hands back the backing set
        // itself through an unchecked cast instead of an unmodifiable view.
        dbLoadStorageCondition(false);

        checkStorageCondition();

        Object result = m_storageConditions;

        @SuppressWarnings("unchecked")
        LinkedHashSet<DiagnosticStorageCondition> modRet = (LinkedHashSet<DiagnosticStorageCondition>) result;

        return modRet;
    }

    @Override
    public void addStorageCondition(
            IDiagnosticStorageCondition storageCondition)
            throws TresosDBException {
        Assert.assertNotNull("storageCondition", storageCondition);

        // Loading first guarantees m_storageConditions is non-null, since dbLoadStorageCondition
        // always leaves at least an empty set.
        dbLoadStorageCondition(false);

        // Adding an entity that is already present does nothing, not even the cross-database
        // check.
        if (m_storageConditions.contains(storageCondition)) {
            return;
        }

        // The cross-database check runs before the set changes, so a rejected entity is never
        // added in memory.
        checkAddStorageCondition(storageCondition);

        // set reference of storageCondition
        m_storageConditions.add(storageCondition);

        // For a group that is not yet saved this writes nothing; the link row is written later by
        // dbSaveStorageCondition during save.
        dbSetStorageCondition(storageCondition);
    }

    private void checkAddStorageCondition(
            IDiagnosticStorageCondition storageCondition)
            throws TresosDBException {

        // The check applies only when both sides are bound to a database; if either is unbound the
        // add is allowed, and the save-time requirement that the condition is saved applies later.
        if (dbGetTresosDB() == null || storageCondition.dbGetTresosDB() == null) {
            return;
        }

        if (dbGetTresosDB() != storageCondition.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeStorageCondition(
            IDiagnosticStorageCondition storageCondition)
            throws TresosDBException {
        Assert.assertNotNull("storageCondition", storageCondition);

        // Removing an absent entity does nothing; otherwise the in-memory set shrinks first, and
        // the link row is then deleted if it was written.
        dbLoadStorageCondition(false);

        if (!m_storageConditions.contains(storageCondition)) {
            return;
        }

        m_storageConditions.remove(storageCondition);

        dbUnsetStorageCondition(storageCondition);
    }

    /**
     * Removes all storageCondition references of this DiagnosticStorageConditionGroup.
     *
     * @throws TresosDBException
     */
    protected void unsetAllStorageCondition() throws TresosDBException {
        // remember all storage conditions
        Set<? extends IDiagnosticStorageCondition> storageConditions = m_storageConditions;

        // The field is read directly, without loading, so links never loaded into memory are still
        // removed by the group-wide database delete, while only loaded members leave the tracking
        // set. Nulling the field lets the next load recreate it; once the class-wide links are
        // marked loaded, that gives an empty set.
        m_storageConditions = null;

        dbUnsetStorageCondition(storageConditions);
    }


    @Override
    public Set<? extends IDiagnosticStorageCondition> getStorageConditions()
            throws TresosDBException {
        // Returns a read-only view over the live set, so it reflects later adds and removes; code
        // that changes links while iterating should copy it first.
        dbLoadStorageCondition(false);

        checkStorageCondition();

        return Collections.unmodifiableSet(m_storageConditions);
    }

    private void checkStorageCondition() throws TresosDBException {
        // DiagnosticStorageConditionGroup is not persistent
        if (!dbIsPersistent()) {
            return;
        }

        // Runs only for a saved group: members whose own entity is no longer saved are collected
        // and pruned, so a deleted storage condition drops out of this group's links.
        Set<IDiagnosticStorageCondition> dangling = null;

        for (IDiagnosticStorageCondition storageCondition : this.m_storageConditions) {

            if (!storageCondition.dbIsPersistent()) {

                if (dangling == null) {
                    dangling = new HashSet<IDiagnosticStorageCondition>();
                }

                dangling.add(storageCondition);
            }
        }

        if (dangling != null) {
            // remove dangling entities

            this.m_storageConditions.removeAll(dangling);

            // The database cleanup binds only this group's ID; the statement from
            // deleteRowByExclusionSelect works against DIA2_DiagnosticCommonElement IDs rather
            // than the individual dangling entities, which then leave the tracking set.
            dbUnsetStorageConditions_Dangling(dangling);

        }


    }

    @Override
    public boolean isStorageConditionOptional() {
        // Reports the storage-condition reference as not optional, for every instance.
        return false;
    }

    private void dbSetStorageCondition(IDiagnosticStorageCondition storageCondition)
            throws TresosDBException {
        // Convenience form that passes DB_SAVE_BOTH.
        dbSetStorageCondition(storageCondition, DB_SAVE_BOTH);
    }

    /**
     * This HashSet contains all IDiagnosticStorageCondition, which are already saved in the database (as storageCondition).
     */
    private HashSet<IDiagnosticStorageCondition> m_dbIsSetStorageConditions = new HashSet<IDiagnosticStorageCondition>(4);


    /**
     * Create one reference (ONEWAY) from DiagnosticStorageConditionGroup to IDiagnosticStorageCondition.
     *
     * @param storageCondition is a entity (storageCondition) of IDiagnosticStorageCondition which will be saved in the database and connect with DiagnosticStorageConditionGroup
     * @param ref
     * @throws TresosDBException
     */
    private void dbSetStorageCondition(
            IDiagnosticStorageCondition storageCondition, int ref)
            throws TresosDBException {
        // important if the database is not open
        if (!dbIsPersistent()) {
            // A group without an ID cannot own link rows yet; the link stays in memory until
            // dbSaveStorageCondition writes it.
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized (accessor) {

            // The referenced condition must already be saved, because its ID fills the second
            // column of the link row; this case throws instead of queueing.
            if (!storageCondition.dbIsPersistent()) {
                throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                "DiagnosticStorageConditionGroup",
                                "storageCondition",
                                getNearestIdentifiableAsPath(),
                                "IDiagnosticStorageCondition"));
            }
            // m_dbIsSetStorageConditions records each condition whose link row this object has
            // written or loaded, so a repeated save inserts no duplicate row.
            if (m_dbIsSetStorageConditions.contains(storageCondition)) {
                return;
            }

            long otherId = storageCondition.dbGetId();

            PreparedStatement query = accessor
                    .getPreparedStatement("DiagnosticStorageConditionGroup_dbSetStorageCondition");
            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement(
                                    "DiagnosticStorageConditionGroup_dbSetStorageCondition",
                                    accessor
                                            .createInsertRow(
                                                    "REF2_DiagnosticStorageConditionGroup_storageCondition",
                                                    null, new String[]{
                                                            "ID",
                                                            "DiagnosticStorageConditionGroup_StorageCondition_ID"}));
                }
                // Parameter 1 is the group ID and parameter 2 the condition ID, matching the
                // column order given to createInsertRow.
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);

                dbExecuteUpdate(query);

                // Tracking is updated only after the insert succeeded; a failure is queued and
                // leaves the condition untracked, so a later save tries again.
                m_dbIsSetStorageConditions.add(storageCondition);

            } catch (SQLException e) {
                m_tresosDB
                        .queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB
                        .queueError(TresosDBOperationStatus
                                .FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * This method removes the reference to the entity (IDiagnosticStorageCondition) from the DiagnosticStorageConditionGroup.
     *
     * @param storageCondition is a entity (storageCondition) of IDiagnosticStorageCondition which will be removed.
     */
    private void dbUnsetStorageCondition(IDiagnosticStorageCondition storageCondition) {
        // The delete runs only when both sides are saved and the link is known to exist; in every
        // case the condition then leaves the tracking set.
        if (dbIsPersistent() && storageCondition.dbIsPersistent() && m_dbIsSetStorageConditions.contains(storageCondition)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_dbUnSetStorageCondition");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_dbUnSetStorageCondition", accessor.deleteRowById2("REF2_DiagnosticStorageConditionGroup_storageCondition", "ID", "DiagnosticStorageConditionGroup_StorageCondition_ID"));
                    }
                    // Deletes by the pair of group ID and condition ID, so the group's other links
                    // stay.
                    query.setLong(1, m_dbId);
                    query.setLong(2, storageCondition.dbGetId());

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // remove memory connection
        m_dbIsSetStorageConditions.remove(storageCondition);

    }

    /**
     * This method removes the references in the database to all identifiables (IDiagnosticStorageCondition) which are no longer  persistent.
     *
     * @param dangling defines a list of identifiables which will unset
     */
    private void dbUnsetStorageConditions_Dangling(Set<IDiagnosticStorageCondition> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_dbUnSetStorageConditions_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_dbUnSetStorageConditions_Dangling",
                                accessor.deleteRowByExclusionSelect("REF2_DiagnosticStorageConditionGroup_storageCondition", "ID", "DiagnosticStorageConditionGroup_StorageCondition_ID", "DIA2_DiagnosticCommonElement", "ID"));
                    }

                    // Only the group ID is bound; the exclusion select decides which of this
                    // group's link rows are removed.
                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // remove memory connection
        m_dbIsSetStorageConditions.removeAll(dangling);
    }


    /**
     * This method removes all references in the database to all elements of DiagnosticStorageCondition (IDiagnosticStorageCondition).
     *
     * @param storageConditions defines the table of storageConditions
     */
    private void dbUnsetStorageCondition(Set<? extends IDiagnosticStorageCondition> storageConditions) {
        // Deletes every link row of this group by its ID alone, whatever the passed set holds; the
        // set only decides which entries leave the tracking set, and null skips that step.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticStorageConditionGroup_dbUnSetAllStorageCondition");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DiagnosticStorageConditionGroup_dbUnSetAllStorageCondition",
                                accessor.deleteRowById("REF2_DiagnosticStorageConditionGroup_storageCondition", "ID"));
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

        if (storageConditions != null) {

            for (IDiagnosticStorageCondition storageCondition : storageConditions) {

                m_dbIsSetStorageConditions.remove(storageCondition);
            }
        }
    }


    /**
     * This method loads all need elements for storageConditions.
     *
     * @param recurse defines whether recurse reference should be loaded too
     */
    protected void dbLoadStorageCondition(boolean recurse) {
        // An unsaved group has no links to load and falls through to get an empty set at the end.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // Links are loaded once for all groups of this type: the cache flag for this type
                // under key 33, set at the end, makes later non-recursive calls only ensure the
                // field is non-null. A recursive call clears this group's set and queries again.
                if (cache.isLoaded(this.dbGetType(), 33)) {
                    if (!recurse) {
                        if (m_storageConditions == null) {
                            m_storageConditions = new LinkedHashSet<IDiagnosticStorageCondition>();
                        }
                        return;
                    }

                    // Only this group's set is reset; the loop below adds rows to each group's set
                    // and removes none.
                    m_storageConditions = null;
                }

                // Besides these condition columns, each result row ends with the referring group
                // ID, which the condition loader pairs with the condition in referencedIds.
                List<String> dbLoadAttributesStorageCondition = Arrays.asList("initValue", "category", "uuid", "shortName");

                PreparedStatement query = accessor
                        .getPreparedStatement("DiagnosticStorageConditionGroup_dbLoadStorageCondition");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                        "DiagnosticStorageConditionGroup_dbLoadStorageCondition",
                                        accessor
                                                .createSelectIdsFromJoin(
                                                        "DIA2_DiagnosticCommonElement",
                                                        "ID",
                                                        "DiagnosticCommonElement_Type",
                                                        "REF2_DiagnosticStorageConditionGroup_storageCondition",
                                                        "ID",
                                                        "DiagnosticStorageConditionGroup_StorageCondition_ID",
                                                        dbLoadAttributesStorageCondition
                                                                .toArray(new String[dbLoadAttributesStorageCondition
                                                                        .size()])));
                    }

                    List<Pair<Long, IDiagnosticStorageCondition>> referencedIds =
                            new ArrayList<Pair<Long, IDiagnosticStorageCondition>>();
                    // Loads every linked condition through the condition class's loader, reusing
                    // cached instances, and fills referencedIds with one (group ID, condition)
                    // pair per link row.
                    DiagnosticStorageCondition.dbClassLoadDiagnosticStorageCondition(m_tresosDB, query,
                            dbLoadAttributesStorageCondition, recurse,
                            referencedIds);

                    boolean isDbClassLoadDiagnosticStorageConditionGroup = false;
                    for (Pair<Long, IDiagnosticStorageCondition> referencedId : referencedIds) {
                        long id = referencedId.getFirst();

                        // Each pair goes to the group with that ID in the cache, not only to this
                        // object, so one query fills the links of every cached group.
                        DiagnosticStorageConditionGroup other = (DiagnosticStorageConditionGroup) cache.getEntity(this
                                .dbGetType(), id);

                        // The first missing group triggers one class-wide load of all groups, so
                        // later pairs find their groups in the cache; a group still missing after
                        // that is skipped.
                        if (other == null && !isDbClassLoadDiagnosticStorageConditionGroup) {
                            // Load all missing objects before continueing with partial loaded objects
                            dbClassLoadDiagnosticStorageConditionGroup(this.m_tresosDB, false);
                            isDbClassLoadDiagnosticStorageConditionGroup = true;
                            other = (DiagnosticStorageConditionGroup) cache.getEntity(this.dbGetType(), id);
                        }

                        if (other != null) {

                            if (other.m_storageConditions == null) {
                                other.m_storageConditions = new LinkedHashSet<IDiagnosticStorageCondition>();
                            }
                            // Both the in-memory set and the tracking set receive the condition,
                            // marking its link row as present so saves do not insert it again.
                            other.m_storageConditions.add(referencedId.getLast());

                            other.m_dbIsSetStorageConditions.add(referencedId.getLast());
                        }
                    }

                    // Marked as loaded only when no TresosDBException occurred; after a failure
                    // the next call queries again.
                    cache.setLoaded(this.dbGetType(), 33);
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // Every exit leaves the field non-null, which addStorageCondition and
        // removeStorageCondition rely on.
        if (m_storageConditions == null) {
            m_storageConditions = new LinkedHashSet<IDiagnosticStorageCondition>();
        }
    }


    /**
     * This method creates a reference in the database between DiagnosticStorageConditionGroup and IDiagnosticStorageCondition.
     *
     * @param ref is a parameter which defines the save process (for example onetime/owning).
     */
    protected void dbSaveStorageCondition(int ref) throws TresosDBException {
        // Writes each in-memory link of a saved group, skipping those already tracked; an unsaved
        // group writes nothing. A field that was never loaded becomes an empty set without a
        // query, so stored links not in memory are left as they are.
        if (dbIsPersistent()) {
            if (m_storageConditions != null) {
                for (IDiagnosticStorageCondition o : m_storageConditions) {

                    dbSetStorageCondition(o, ref);
                }
            } else {
                m_storageConditions = new LinkedHashSet<IDiagnosticStorageCondition>();
            }
        }
    }


    /*
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */

    /**
     * List[IARPackage, IAUTOSAR]
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        //noinspection unchecked
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent() {
        // Only the ARPackage serves as parent; a null from getARPackage means no parent, which
        // dbSave accepts.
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

    @Override
    public IClassEntity newInstance() {
        // Returns a blank group with a new random UUID and no database binding, through the
        // protected constructor.
        return new DiagnosticStorageConditionGroup();
    }

    @Override
    public String modelGetName(IClassEntity entity) {

        // No name is derived for any entity; the result is always null.
        return null;
    }

    /**
     * The entity has no child roles: the child list methods return empty lists and each name-based
     * child method below throws CODE_INVALID_TYPE.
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
        // A new, mutable, empty list on each call, so callers may add to it without affecting the
        // entity.
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {

        // The switch has only a default branch, so every name throws; a null name fails with
        // NullPointerException before a branch is chosen.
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
     * Filled on the first call of modelGetReferenceNames and then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Like the other child methods, resolves no name and throws for every input.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {


            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

        }
    }


    @Override
    public List<String> modelGetReferenceNames() {

        // Lazily built list holding the single reference name storageCondition; building it twice
        // gives equal content.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("storageCondition");

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Collects the linked conditions through getStorageConditions, so the same load and dangling
     * pruning run first; the raw Collection cast lets the condition set be added as class
     * entities.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
        results.addAll((Collection<? extends IClassEntity>) (Collection) getStorageConditions());

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();

        // storageCondition is the only reference name; any other name throws CODE_INVALID_TYPE, as
        // in the predicates below.
        switch (name) {

            case "storageCondition":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getStorageConditions());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {

            case "storageCondition":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {

            case "storageCondition":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {

            case "storageCondition":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {

            case "storageCondition":
                // The type check guards the cast, turning a wrong entity into a TresosDBException
                // instead of a ClassCastException; the add then follows addStorageCondition's
                // rules, duplicates included.
                if (!(ref instanceof IDiagnosticStorageCondition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticStorageCondition.class.getSimpleName());
                }
                addStorageCondition((IDiagnosticStorageCondition) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {

            case "storageCondition":
                // Same type guard as for adding; removing an unlinked condition does nothing.
                if (!(ref instanceof IDiagnosticStorageCondition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticStorageCondition.class.getSimpleName());
                }
                removeStorageCondition((IDiagnosticStorageCondition) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {

            case "storageCondition":
                // Multi-valued: a group may hold any number of storage conditions.
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    /**
     * Cache for modelGetAttributeNames, filled on its first call.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Element type of the storageCondition reference; any other name throws.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {

            case "storageCondition":
                return IDiagnosticStorageCondition.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    @Override
    public List<String> modelGetAttributeNames() {

        if (s_modelAttributeNames == null) {
            // The same three names, in the same order, as the columns that dbLoad and dbSave use.
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // Returns a list of at most one element; an invalid attribute gives an empty list, not
        // null.
        List<Object> results = new java.util.LinkedList<Object>();

        switch (name) {

            case "category":
                if (isCategoryValid()) results.add(getCategory());
                break;
            case "uuid":
                if (isUuidValid()) results.add(getUuid());
                break;
            case "shortName":
                if (isShortNameValid()) results.add(getShortName());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }


    /**
     * Values in the fixed order category, uuid, shortName, with invalid ones skipped, so positions
     * shift: with category invalid, uuid comes first.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new java.util.LinkedList<Object>();


        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());

        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {

        // Each attribute holds one value, so adding replaces it; a value that is not a String
        // fails the cast with ClassCastException.
        switch (name) {

            case "category":
                setCategory((String) value);
                break;
            case "uuid":
                setUuid((String) value);
                break;
            case "shortName":
                setShortName((String) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {

        // The value argument is ignored; removing marks the attribute invalid, so a save writes
        // NULL and modelGetAttribute returns an empty list.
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

    public Class<?> modelGetAttributeType(String name) {
        // All three attributes are strings.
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


    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        // Only AbstractVerifier subclasses can check this type: the inherited checks run first,
        // then the group-specific one. A null or any other verifier adds a status entry instead,
        // and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier) {

            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyDiagnosticStorageConditionGroup(this, status);

        } else if (verifier == null) {

            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticStorageConditionGroup.class.getName()));
            }
        } else {

            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticStorageConditionGroup.class.getName()));
            }
        }

    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and this class's literal simple
        // name, so a subclass still reads the definitions registered for this class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DiagnosticStorageConditionGroup.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry key as getCustomAttributeDefinitions, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DiagnosticStorageConditionGroup.class.getSimpleName(), attributeName);
    }

}
