/*
 * Maps one diagnostic environmental condition to a row of DIA2_DiagnosticCommonElement. The
 * condition owns at most one formula child plus mode-element children keyed by short name. Static
 * dbClassLoad methods run a select and build one instance per id by reflection, or reuse the one
 * already in the PersistentEntityCache. dbLoad reads category, uuid and shortName; dbSave inserts
 * or updates the row and child links; dbDelete detaches children before deleting. Children load
 * lazily: the first access queries the whole type, hands each row to its owning condition through
 * the cache and flags the type loaded. Database work locks the shared DatabaseAccessor and mostly
 * queues errors on the TresosDB.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.UUID;

/**
 * Joins the persistence contract (IPersistentEntity) with the generic model contract. The
 * category, uuid and shortName state with their valid flags is inherited, and only this type's own
 * children are held in the fields below.
 */
public class DiagnosticEnvironmentalCondition extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEnvironmentalCondition, IConstants, IModelElementNames {

    /**
     * Used by newInstance. Each object made here gets a fresh random UUID, so copies never share
     * an identifier, but no short name is set.
     */
    protected DiagnosticEnvironmentalCondition() {
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Requires a non-empty short name through Assert.assertNotEmpty before storing it, then
     * assigns a random UUID. The object has no database id until dbSave(TresosDB) gives it one.
     */
    public DiagnosticEnvironmentalCondition(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface rather than this implementation class, so type checks in the
     * model see IDiagnosticEnvironmentalCondition.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IDiagnosticEnvironmentalCondition.class;
    }

    /**
     * Type value obtained from the factory when the class is initialized. It is written to
     * DiagnosticCommonElement_Type on every insert and update, and dbLoad refuses a row whose type
     * column holds anything else.
     */
    final public static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEnvironmentalCondition.class);

    /**
     * constructor to load an element from the database
	 *
     */
    @Deprecated
    public DiagnosticEnvironmentalCondition(TresosDB tresosDB, long id) {
        // Loads the single attributes at once through dbLoad(). A missing row or a wrong type
        // leaves them unset and is only reported through queued errors. An id below zero or a null
        // TresosDB throws instead.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * constructor to create a new element based on results of a select
     *
     * @param attributes
	 *            list of attributes that were selected, e.g. the columns the result
	 *            has. list starts at index 0 whereas the columns of the result
	 *            start at 1
	 *
     */
    @Deprecated
    public DiagnosticEnvironmentalCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Reads attributes from the row the caller's ResultSet is positioned on. The caller keeps
        // ownership of that result, because dbLoad closes only results it opened itself.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning when the database is unchanged stops repeated walks down the tree. Children
        // are passed on only if they are already held in memory, since the fields are read
        // directly and no lazy load is triggered.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
        if (m_formula != null) {
            ((AbstractARObject) m_formula).dbSetTresosDB(tresosDB);
        }
        if (m_modeElements != null) {
            for (final IDiagnosticEnvModeElement child : m_modeElements.values()) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
    }

    /**
     * loads all instances from database that match the class type of this class
     * and returns them as list
     *
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDiagnosticEnvironmentalCondition> dbClassLoadDiagnosticEnvironmentalCondition(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // The id select is prepared once and kept in the accessor under its name, so later calls
        // reuse the same statement.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "DiagnosticEnvironmentalCondition_selectIds",
                    accessor.createSelectIds(
                            "DIA2_DiagnosticCommonElement",
                            "ID",
                            "DiagnosticCommonElement_Type",
                            null));
        }
        // The select yields only the id and type columns, so attributes is null. Each new row is
        // then built through the two-argument constructor, which runs its own dbLoad query; for
        // example, 50 uncached rows mean 50 follow-up selects.
        return dbClassLoadDiagnosticEnvironmentalCondition(tresosDB, selectIds, null, recurse);
    }

    /**
     * loads the instance with the given id from database, if it matches the class type of this class,
     * and returns it
     *
     * @throws TresosDBException
     */
    public static IDiagnosticEnvironmentalCondition dbClassLoadDiagnosticEnvironmentalCondition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A select of one row by id, whose single parameter is bound to the requested id just
        // below.
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
                "DiagnosticEnvironmentalCondition_selectClassById",
                accessor.createSelectRowById(
                        "DIA2_DiagnosticCommonElement",
                        "ID",
                        "DiagnosticCommonElement_Type",
                        null));
        try {
            // A binding failure is queued as FAILED_SELECT and yields null, the same result as a
            // missing row.
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IDiagnosticEnvironmentalCondition> loadedClasses = dbClassLoadDiagnosticEnvironmentalCondition(tresosDB, selectClassById, null, recurse);
        // At most one row can match an id. An empty set, including a row of another type that was
        // filtered out, yields null.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
    }

    /**
     * loads all instances selected by the given statement that match the class type of this class
     * and returns them
     *
     * @param attributes
	 *            <code>= null</code> means the result of the select statement
	 *            will be processed completely
	 *
     */
    public static LinkedHashSet<IDiagnosticEnvironmentalCondition> dbClassLoadDiagnosticEnvironmentalCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with no list for referring ids, so the owner column of each row is not read.
        return dbClassLoadDiagnosticEnvironmentalCondition(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads all instances selected by the given statement that match the class type of this class
     * and returns them
     *
     * @param attributes
	 *            <code>= null</code> means the result of the select statement
	 *            will be processed completely
	 *
     */
    public static LinkedHashSet<IDiagnosticEnvironmentalCondition> dbClassLoadDiagnosticEnvironmentalCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
                                                                                                                List<Pair<Long, IDiagnosticEnvironmentalCondition>> referingIds) {
        // The set keeps the row order of the query. Because instances come from the cache, a
        // repeated id adds nothing new.
        final LinkedHashSet<IDiagnosticEnvironmentalCondition> classes = new LinkedHashSet<IDiagnosticEnvironmentalCondition>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held while the result is read, so other code locking the same
            // accessor waits. It is released before references are loaded below.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result counts as no rows, and the empty set is returned.
                if (result == null) {
                    return classes;
                }
                // When referring ids are wanted, the owning id is taken from the last column of
                // each row; with five columns it is getLong(5). The -1 is never used as an index,
                // because the read below is guarded by the same null check.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; // referingIds
                // specific
                while (result.next()) {
                    final IDiagnosticEnvironmentalCondition o = dbClassLoadCreateClassDiagnosticEnvironmentalCondition(tresosDB, result, attributes);
                    // Rows whose type is neither this interface nor a subtype yield null and are
                    // skipped.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the owner id from the last column to the instance built
                        // from this row, for callers such as dbLoadFormula to distribute.
                        referingIds.add(new Pair<Long, IDiagnosticEnvironmentalCondition>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result is closed only after a full loop. An SQLException in mid-loop jumps
                // to the catch, which returns the set as built so far.
                result.close();
            }
            // load any references, if asked for
            if (recurse) {
                // Runs outside the lock and calls dbLoadReferenced on every returned instance,
                // including ones that were already in the cache.
                for (final IDiagnosticEnvironmentalCondition o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            // Errors are queued, not thrown, so callers may get a partial set and must check the
            // TresosDB's queued errors.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * loads all instances from database that match the class type of this class
     * and puts them in a map
	 *
     */
    public static LinkedHashMap<String, IDiagnosticEnvironmentalCondition> dbClassLoadIdentifiableDiagnosticEnvironmentalCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                                                                                   boolean recurse) {
        // Delegates with no list for referring ids.
        return dbClassLoadIdentifiableDiagnosticEnvironmentalCondition(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads all instances from database that match the class type of this class
     * and puts them in a map.
	 *
     */
    public static LinkedHashMap<String, IDiagnosticEnvironmentalCondition> dbClassLoadIdentifiableDiagnosticEnvironmentalCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
                                                                                                                                   boolean recurse, List<Pair<Long, IDiagnosticEnvironmentalCondition>> referingIds) {
        // Same flow as the set loader, except that results are keyed by short name.
        final LinkedHashMap<String, IDiagnosticEnvironmentalCondition> classes = new LinkedHashMap<String, IDiagnosticEnvironmentalCondition>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; // referingIds
                // specific
                while (result.next()) {
                    final IDiagnosticEnvironmentalCondition o = dbClassLoadCreateClassDiagnosticEnvironmentalCondition(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }

                    // Two rows with the same short name leave only the later instance in the map,
                    // though both still reach referingIds.
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IDiagnosticEnvironmentalCondition>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // load any references, if asked for
            if (recurse) {
                for (final IDiagnosticEnvironmentalCondition o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * returns an instance of this class created from database.
     * this method will return null, if the instance isn't of this type or a sub-type.
     *
     * @throws TresosDBException
     */
    private static IDiagnosticEnvironmentalCondition dbClassLoadCreateClassDiagnosticEnvironmentalCondition(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        // In every select used here, column 1 is the id and column 2 the type discriminator, which
        // the factory maps back to a class.
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // check the type of this entity. the entity might have different type,
            // then the selected type. in this case we simply ignore the object
            if (type == null || !IDiagnosticEnvironmentalCondition.class.isAssignableFrom(type)) {
                return null;
            }
            // Instances are cached under AbstractDiagnosticCommonElement.class, so all loaders
            // share one object per id.
            IDiagnosticEnvironmentalCondition o = (IDiagnosticEnvironmentalCondition) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

            if (o == null) {

                try {
                    // Null attributes select the constructor that queries its own row. Otherwise
                    // the constructor reads the current row of result, so the row must not be
                    // advanced before it runs.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
                        o = (IDiagnosticEnvironmentalCondition) c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        final Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
                        o = (IDiagnosticEnvironmentalCondition) c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // Caching right after construction lets later lookups, including those in
                    // dbLoadFormula and dbLoadModeElement, find this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (final Exception e) {
                    // Any reflection failure, such as a subtype without the expected public
                    // constructor, becomes an unchecked IllegalStateException rather than a queued
                    // error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (final SQLException e) {
            // An SQL error is queued and the method returns null, which the loaders treat as a
            // skipped row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
	public boolean dbLoad() throws TresosDBException {
        // Null arguments make dbLoad run its own select by id.
        return dbLoad(null, null);
    }

    /**
     * load single value attributes from database. baseclasses might have
     * already loaded some of the attributes. uninitialized attributes will have
     * an invalid value, see the set...Invalid() methods. when the selected
     * components with column index has different type, then the call will set
     * the uninitialized attribute.
     *
     * @param result
     *            optional result, if <code>null</code> query a ResultSet
     * @param attributes
     *            optional attribute list, if <code>null<code> try to read every
     *            possible column
     * @return result of dbLoad(<code>true<code> if object is loaded, <code>false<code> otherwise)
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both the id and the database must be set, so an object that was never saved or has been
        // deleted (id -1) cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is null, the caller's row cannot be used. A select of the three
            // single attributes by id is then prepared once per accessor, run, and moved to its
            // first row; no row returns false.
            if ((result == null) || (attributes == null)) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_selectClassSingleAttributes");
                final String[] attrs = { "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "DiagnosticEnvironmentalCondition_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        "DIA2_DiagnosticCommonElement",
                                        "ID",
                                        "DiagnosticCommonElement_Type",
                                        attrs));
                    }
                    // The local list replaces the argument so that the column lookups below follow
                    // this statement's own column order.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if ((result == null) || !result.next()) {
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                final String discriminator = result.getString(2);
                // Compared exactly with this class's discriminator. A row typed for any other
                // class queues INVALID_TYPE and leaves every attribute untouched.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // m_dbLoop stays true while the setters run, which makes dbSave return at once
                // during loading. The finally block resets it even after an error.
                m_dbLoop = true;
                // Columns 1 and 2 are id and type, so a list index plus 3 gives the column. With
                // the own list, category is index 0 (column 3), uuid is 1 (column 4) and shortName
                // is 2 (column 5).
                int idx = attributes.indexOf("category") + 3;
                // A column reported as Types.NULL leaves the attribute invalid; otherwise its
                // string value is set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result opened by this method is closed, so a caller's result stays usable
                // for its remaining rows.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Custom attributes held in memory are dropped after each successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * if the objects contains references load referenced objects from database if they aren't loaded yet.
     * use this method with care, it may result in huge amount of load if applied without any checks.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // load references
        dbLoadARPackage(false);
        // load associations
        dbLoadFormula(false);
        // With false, the formula and mode-element loads return early once their type-wide load is
        // flagged, so repeated calls cost little. False also keeps the children from loading their
        // own references.
        dbLoadModeElement(false);
    }

    /**
     * save object to database, if the object already exists it will be updated otherwise it will
     * be created. this method save the object to the associated {@link TresosDB} object.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Only an object that already has both a database and an id is saved again here; a new
        // object needs dbSave(TresosDB).
        if ((m_tresosDB == null) || (m_dbId < 0)) {
            return;
        }
        // A null database means m_tresosDB is used, and because the id is set, this takes the
        // update branch.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * save object to database, if the object already exists it will be updated otherwise it will
     * be created.
     *
     * @param tresosDB
     *            instance to insert the entity into database
     *
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * save object to database, if the object already exists it will be updated otherwise it will
     * be created.
     *
     * @param tresosDB
     *            instance to insert the entity into database
     * @param refs
     *            save strategy to the objects references
     * @throws TresosDBException
     */
    @Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while dbLoad is setting attributes, so values just read are not written back.
        if (m_dbLoop) {
            return;
        }
        // An object already persistent in one TresosDB cannot be saved into another.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one bit of DB_SAVE_BOTH must be set, otherwise the call throws.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent object given an explicit database is saved again only for its associations.
        // dbSetFormula on a stored child passes DB_SAVE_ASSOCIATIONS and gets through, while a
        // second dbSave(db) with the default mode does nothing.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return; // already persistent objects are only saved again for referenced saving
        }
        // A given database becomes this object's database; otherwise the stored one is used.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        final IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the same database, so parents have to be saved before
        // their children.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined and left for its owner to commit; otherwise one is begun
        // here and owned by this call.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // A save with refs == DB_SAVE_ASSOCIATIONS touches only the associations. It requires the entity to be
            // persistent already and writes none of its own columns.
            if (refs == DB_SAVE_ASSOCIATIONS) { // only save referenced entities
                if (m_dbId < 0) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveFormula(DB_SAVE_ASSOCIATIONS);
                dbSaveModeElement(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // singleAttributes
                {
                    // The insert binds the type value as parameter 1 and the three attributes as
                    // parameters 2 to 4. Invalid attributes are written as VARCHAR NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "DiagnosticEnvironmentalCondition_insertSingleAttributes",
                                    accessor.createInsertRow(
                                            "DIA2_DiagnosticCommonElement",
                                            "DiagnosticCommonElement_Type",
                                            new String[] { "category", "uuid", "shortName" }));
                        }

                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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
                        // Exactly one inserted row is expected. Any other count queues
                        // FAILED_UPDATE and returns, and the finally block then rolls back a
                        // transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated key becomes the id, making the object persistent before
                        // any child is linked to it.
                        m_dbId = accessor.queryId();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
                // Once the id exists, custom attributes are stored and the object is cached so
                // that child loads can resolve it as an owner.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // save any composite association
                dbSaveFormula(DB_SAVE_ENTITY);
                // With DB_SAVE_ENTITY, each child that is not yet persistent is saved first, then
                // its owner column is set to this id.
                dbSaveModeElement(DB_SAVE_ENTITY);
                // DB_SAVE_BOTH includes the association bit, so each child is saved once more for
                // its own references, along with the package.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) { // save referenced entities if requested
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveFormula(DB_SAVE_ASSOCIATIONS);
                    dbSaveModeElement(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                // singleAttributes
                {
                    // The update binds the same four values, plus the id as parameter 5 for the
                    // row match. It rewrites only this row; children are not saved on this path.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "DiagnosticEnvironmentalCondition_updateSingleAttributes",
                                    accessor.createUpdateRow(
                                            "DIA2_DiagnosticCommonElement",
                                            "ID",
                                            "DiagnosticCommonElement_Type",
                                            new String[] { "category", "uuid", "shortName" }));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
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
                        // Exactly one row must be updated. Any other count queues FAILED_UPDATE
                        // and returns before the commit.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // Only a transaction begun by this call is committed here.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // An early return or exception that skipped the commit leaves this call's own
            // transaction open, and it is rolled back here. A joined transaction is never rolled
            // back by this method.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * delete the object from {@link TresosDB} and all objects that are associated
     * with this object in an composited way.
     *
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // An object that is not persistent has no row to delete.
        if (!dbIsPersistent()) {
            return;
        }
        // unset reference associations
        unsetAllFormula();
        // Children are detached first: the formula link goes through setFormula(null), each mode
        // element's owner column is set to NULL, and then unsetAllARPackage runs.
        unsetAllModeElement();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DiagnosticEnvironmentalCondition_removeSingleAttributes",
                            accessor.deleteRowById(
                                    "DIA2_DiagnosticCommonElement",
                                    "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, and errors are queued rather than thrown.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // After the delete the object leaves the cache, and its database and id are cleared, the
        // same state a new object has.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
	public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // references and associations

    private IDiagnosticEnvConditionFormula m_formula = null;
    /**
     * Mode elements keyed by their short name, in insertion order. The field stays null until the
     * first dbLoadModeElement or dbSaveModeElement creates the map.
     */
    private LinkedHashMap<String, IDiagnosticEnvModeElement> m_modeElements = null;

    /**
     * Delegates to setFormula, so the same checks and two-sided link handling apply.
     */
    protected void setFormula_(IDiagnosticEnvConditionFormula formula) {
        setFormula(formula);
    }

    /**
     * Casts to the concrete DiagnosticEnvConditionFormula, so a formula of another implementation
     * would raise ClassCastException here.
     */
    protected DiagnosticEnvConditionFormula getFormula_() {
        dbLoadFormula(false);
        return (DiagnosticEnvConditionFormula) m_formula;
    }

    @Override
	public void setFormula(final IDiagnosticEnvConditionFormula formula) throws TresosDBException {
        // Loads first so the comparison sees the stored formula rather than a still unloaded null.
        dbLoadFormula(false);
        if (m_formula == formula) {
            return;
        }
        // Validation runs before any change, so a rejected formula leaves both sides as they were.
        checkSetFormula(formula);
        // m_formula is never assigned here. The change goes through the formula's
        // nonRecursiveSetDiagnosticEnvironmentalCondition, and null means the current formula is
        // told to drop this owner.
        if (formula == null) {
            ((DiagnosticEnvConditionFormula) m_formula).nonRecursiveSetDiagnosticEnvironmentalCondition(null);
        } else {
            ((DiagnosticEnvConditionFormula) formula).nonRecursiveSetDiagnosticEnvironmentalCondition(this);
        }
    }

    /**
     * Sets only this side of the link. A non-null formula also gets its owner column written,
     * while clearing to null writes nothing to the database here.
     */
    public void nonRecursiveSetFormula(final IDiagnosticEnvConditionFormula formula) throws TresosDBException {
        dbLoadFormula(false);
        if (m_formula == formula) {
            return;
        }
        m_formula = formula;
        if (m_formula != null) {
            dbSetFormula(m_formula);
        }
        clearShortNameCache();
    }

    /**
     * Null passes. A formula that has a database but no parent counts as a root and is refused, as
     * is one from a different TresosDB; an identifiable formula is also checked against this
     * object's children for a short-name clash.
     */
    private void checkSetFormula(final IDiagnosticEnvConditionFormula formula) throws TresosDBException {
        if (formula == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) formula).modelGetParent();
        if ((((IEntity) formula).dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (((IEntity) formula).dbGetTresosDB() != null) && (dbGetTresosDB() != ((IEntity) formula).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (formula instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) formula);
        }
    }

    /**
     * Used by dbDelete to detach the formula through the normal two-sided path.
     */
    protected void unsetAllFormula() throws TresosDBException {
        setFormula(null);
    }

    @Override
	public IDiagnosticEnvConditionFormula getFormula() throws TresosDBException {
        dbLoadFormula(false);
        return m_formula;
    }

    @Override
	public IDiagnosticEnvConditionFormula getValidFormula() throws TresosDBException {
        // Throws the exception built by newInvalidQueryException instead of returning null when no
        // formula is set.
        if (!isFormulaValid()) {
            throw newInvalidQueryException("Formula");
        }
        return getFormula();
    }

    @Override
	public boolean isFormulaValid() throws TresosDBException {
        dbLoadFormula(false);
        // A formula counts as valid exactly when one is present after loading.
        return m_formula != null;
    }

    @Override
	public boolean isFormulaOptional() {
        // Reported to the model as optional, so a condition without a formula is allowed.
        return true;
    }

    private void dbSetFormula(IDiagnosticEnvConditionFormula formula) throws TresosDBException {
        dbSetFormula(formula, DB_SAVE_BOTH);
    }

    /**
     * Does nothing while this object is not persistent. The link is then written later by
     * dbSaveFormula, when this object is saved.
     */
    private void dbSetFormula(IDiagnosticEnvConditionFormula formula, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A child that is not yet persistent is saved first so it has an id to update.
                // With ref == DB_SAVE_ASSOCIATIONS, a child that is already persistent is saved again only for its
                // references.
                if (!formula.dbIsPersistent()) { // if not yet persistent, persist it now
                    ((IPersistentEntity) formula).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // save only referenced objects
                    ((IPersistentEntity) formula).dbSave(m_tresosDB, ref);
                }
                // The child's id is read only after the save above, so even a new child has one
                // here.
                final long otherId = formula.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_dbSetFormula");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticEnvironmentalCondition_dbSetFormula",
                                accessor.createUpdateRow(
                                        "DIA2_DiagnosticEnvConditionFormulaPart",
                                        "ID",
                                        null,
                                        new String[] { "DiagnosticEnvConditionFormula_DiagnosticEnvironmentalCondition_ID" }));
                    }
                    // Parameter 1 is the owner value and parameter 2 the row id. For example,
                    // condition 7 with formula 12 sets the owner column of formula-part row 12 to
                    // 7.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    // Unlike mode elements, nothing records that the link was already written, so
                    // each call issues the update again.
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbLoadFormula(boolean recurse) {
        // An object not yet saved keeps its formula only in memory, and nothing is queried.
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // The query runs once per type: the cache flag checked here is set after the first
                // successful load, and recurse true forces a new one.
                if (recurse || !cache.isLoaded(dbGetType(), 110)) {
                    // nrcValue and op are read as the attribute columns that follow id and type in
                    // the formula-part select.
                    final List<String> dbLoadAttributesFormula = Arrays.asList("nrcValue", "op");
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_dbLoadFormula");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DiagnosticEnvironmentalCondition_dbLoadFormula",
                                    accessor.createSelectRow(
                                            "DIA2_DiagnosticEnvConditionFormulaPart",
                                            "ID",
                                            "DiagnosticEnvConditionFormulaPart_Type",
                                            "DiagnosticEnvConditionFormula_DiagnosticEnvironmentalCondition_ID",
                                            dbLoadAttributesFormula.toArray(new String[dbLoadAttributesFormula.size()])));
                        }
                        // Receives one pair per row: the owning condition id, read from the last
                        // column, and the formula built from that row.
                        final List<Pair<Long, IDiagnosticEnvConditionFormula>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvConditionFormula>>();
                        DiagnosticEnvConditionFormula.dbClassLoadDiagnosticEnvConditionFormula(
                                m_tresosDB,
                                query,
                                dbLoadAttributesFormula,
                                recurse,
                                referencedIds);
                        // This object's formula is cleared, then set again only if a row names it,
                        // through the same cache lookup used for every other condition.
                        m_formula = null;
                        boolean isDbClassLoadDiagnosticEnvironmentalCondition = false;
                        for (final Pair<Long, IDiagnosticEnvConditionFormula> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IDiagnosticEnvironmentalCondition other = (IDiagnosticEnvironmentalCondition) cache.getEntity(dbGetType(), id);
                            // All conditions are loaded at most once per call, to place formulas
                            // whose owner is not cached yet. Owners still missing after that are
                            // skipped.
                            if ((other == null) && !isDbClassLoadDiagnosticEnvironmentalCondition) {
                                // in case high level entity wasn't loaded yet, do so now
                                dbClassLoadDiagnosticEnvironmentalCondition(m_tresosDB, false);
                                isDbClassLoadDiagnosticEnvironmentalCondition = true;
                                other = (IDiagnosticEnvironmentalCondition) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DiagnosticEnvironmentalCondition) {
                                ((DiagnosticEnvironmentalCondition) other).m_formula = referencedId.getLast();
                            }
                        }
                        // The flag is set even when no row matched, so later calls do not query
                        // again for any condition of this type.
                        cache.setLoaded(dbGetType(), 110);
                        clearShortNameCache();
                    } catch (final TresosDBException e) {
                        // On failure the flag stays unset, so the next access tries the load
                        // again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveFormula(int ref) throws TresosDBException {
        // Only a formula held in memory is written, and only once this object has an id.
        if (dbIsPersistent() && (m_formula != null)) {
            dbSetFormula(m_formula, ref);
        }
    }

    /**
     * Removes every current element, iterating over a copy because removal changes the map, then
     * adds the given ones. The given map's keys are ignored, since each element is keyed by its
     * own short name.
     */
    protected void setModeElements_(Map<String, IDiagnosticEnvModeElement> modeElements) {
        Map<String, ? extends IDiagnosticEnvModeElement> entities = getModeElementMap();
        if (entities != null) {
            for (final IDiagnosticEnvModeElement entity : new ArrayList<IDiagnosticEnvModeElement>(entities.values())) {
                removeModeElement(entity);
            }
        }
        if (modeElements != null) {
            for (final IDiagnosticEnvModeElement entity : modeElements.values()) {
                addModeElement(entity);
            }
        }
    }

    /**
     * Unchecked cast of the same map object, not a copy, so changes through it alter this object's
     * children without any database write.
     */
    protected LinkedHashMap<String, AbstractDiagnosticEnvModeElement> getModeElements_() {
        dbLoadModeElement(false);
        Object result = m_modeElements;
        return (LinkedHashMap<String, AbstractDiagnosticEnvModeElement>) result;
    }

    @Override
	public void addModeElement(final IDiagnosticEnvModeElement modeElement) throws TresosDBException {
        // A null element or one with an empty short name is rejected before anything loads.
        Assert.assertNotNull("modeElement", modeElement);
        Assert.assertNotEmpty("modeElement.getShortName()", modeElement.getShortName());
        dbLoadModeElement(false);
        // Adding the same object again is a no-op. A different object with a taken short name
        // throws CODE_DUPLICATE_ENTRY naming the existing child's path.
        if (m_modeElements.containsKey(modeElement.getShortName())) {
            if (m_modeElements.get(modeElement.getShortName()) == modeElement) {
                return;
            }
            final IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_modeElements.get(modeElement.getShortName());
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + modeElement.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
        }
        // As with the formula, the map is not changed here but through the element's
        // nonRecursiveSetDiagnosticEnvironmentalCondition.
        checkAddModeElement(modeElement);
        ((AbstractDiagnosticEnvModeElement) modeElement).nonRecursiveSetDiagnosticEnvironmentalCondition(this);
    }

    /**
     * Puts without a duplicate check, replacing any element under the same short name, and writes
     * the owner column if this object is persistent.
     */
    public void nonRecursiveAddModeElement(final IDiagnosticEnvModeElement modeElement) throws TresosDBException {
        dbLoadModeElement(false);
        m_modeElements.put(modeElement.getShortName(), modeElement);
        dbSetModeElement(modeElement);
        clearShortNameCache();
    }

    /**
     * Applies the same root, database and short-name checks as checkSetFormula.
     */
    private void checkAddModeElement(final IDiagnosticEnvModeElement modeElement) throws TresosDBException {
        if (modeElement == null) {
            return;
        }
        final IClassEntity parent = ((IClassEntity) modeElement).modelGetParent();
        if ((((IEntity) modeElement).dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if ((dbGetTresosDB() != null) && (((IEntity) modeElement).dbGetTresosDB() != null) && (dbGetTresosDB() != ((IEntity) modeElement).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

        if (modeElement instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) modeElement);
        }
    }

    @Override
	public void removeModeElement(final IDiagnosticEnvModeElement modeElement) throws TresosDBException {
        Assert.assertNotNull("modeElement", modeElement);
        Assert.assertNotEmpty("modeElement.getShortName()", modeElement.getShortName());
        dbLoadModeElement(false);
        // The lookup uses the short name only, so an element not found under its name is ignored,
        // and another element stored under that name would be removed in its place.
        if (m_modeElements.containsKey(modeElement.getShortName())) {
            m_modeElements.remove(modeElement.getShortName());
            // Because the key is removed before the element's setter runs, a call back into
            // nonRecursiveRemoveModeElement would find nothing left to remove.
            modeElement.setDiagnosticEnvironmentalCondition(null);
            // Clears the owner column only if this object had recorded the link as written.
            dbUnsetModeElement(modeElement);
            clearShortNameCache();
        }
    }

    /**
     * Same as removeModeElement, but leaves the element's own reference to its owner untouched.
     */
    public void nonRecursiveRemoveModeElement(final IDiagnosticEnvModeElement modeElement) throws TresosDBException {
        Assert.assertNotNull("modeElement", modeElement);
        Assert.assertNotEmpty("modeElement.getShortName()", modeElement.getShortName());
        dbLoadModeElement(false);
        if (m_modeElements.containsKey(modeElement.getShortName())) {
            m_modeElements.remove(modeElement.getShortName());
            dbUnsetModeElement(modeElement);
            clearShortNameCache();
        }
    }

    /**
     * Rebuilds the map in the same order with only the key changed: renaming B to X in {A, B, C}
     * gives {A, X, C}. The element's own short name and the database are not touched here.
     */
    @Deprecated
    @Internal
    public void renameModeElement(final IDiagnosticEnvModeElement modeElement, final String newShortName) throws TresosDBException {
        Assert.assertNotNull("modeElement", modeElement);
        Assert.assertNotEmpty("newShortName", newShortName);
        dbLoadModeElement(false);
        // The element must be the object stored under its current short name; otherwise CODE_MODEL
        // "unknown child" is thrown.
        if (m_modeElements.get(modeElement.getShortName()) != modeElement) {
            throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
        }
        if (m_modeElements.containsKey(newShortName)) {
            throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
        }
        final LinkedHashMap<String, IDiagnosticEnvModeElement> newModeElements = new LinkedHashMap<String, IDiagnosticEnvModeElement>(m_modeElements.size());
        for (final IDiagnosticEnvModeElement child : m_modeElements.values()) {
            final String shortname = (child == modeElement) ? newShortName : child.getShortName();
            newModeElements.put(shortname, child);
        }
        // Replacing the field means that maps returned earlier by getModeElementMap keep showing
        // the old keys.
        m_modeElements = newModeElements;
        clearShortNameCache();
    }

    protected void unsetAllModeElement() throws TresosDBException {
        dbLoadModeElement(false);
        if (m_modeElements == null) {
            return;
        }
        // Iterates over a copy because each setter may change the map, then clears whatever
        // remains.
        for (final IDiagnosticEnvModeElement modeElement : new ArrayList<IDiagnosticEnvModeElement>(m_modeElements.values())) {
            modeElement.setDiagnosticEnvironmentalCondition(null);
            dbUnsetModeElement(modeElement);
        }
        m_modeElements.clear();
        clearShortNameCache();
    }

    @Override
    @Deprecated
	public Set<? extends IDiagnosticEnvModeElement> getModeElements() throws TresosDBException {
        // Copies the current values into a new set, so later changes to the children do not show
        // in it.
        return new LinkedHashSet<IDiagnosticEnvModeElement>(getModeElementMap().values());
    }

    @Override
	public Map<String, ? extends IDiagnosticEnvModeElement> getModeElementMap() throws TresosDBException {
        dbLoadModeElement(false);
        // Read-only view of the live map. It reflects later adds and removes, but not the map swap
        // done by renameModeElement.
        return Collections.<String, IDiagnosticEnvModeElement>unmodifiableMap(m_modeElements);
    }

    @Override
	public boolean isModeElementOptional() {
        return true;
    }

    private void dbSetModeElement(IDiagnosticEnvModeElement modeElement) throws TresosDBException {
        dbSetModeElement(modeElement, DB_SAVE_BOTH);
    }

    /**
     * Mode elements whose owner column is known to hold this object's id, filled when a link is
     * written or loaded. It keeps dbSetModeElement from repeating the update and lets
     * dbUnsetModeElement skip elements that were never linked.
     */
    private HashSet<IDiagnosticEnvModeElement> m_dbIsSetModeElements = new HashSet<IDiagnosticEnvModeElement>(4);

    private void dbSetModeElement(IDiagnosticEnvModeElement modeElement, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A child that is not persistent is saved first so it has an id. An already stored
                // child is saved again only when the mode is DB_SAVE_ASSOCIATIONS.
                if (!modeElement.dbIsPersistent()) { // if not yet persistent, persist it now
                    ((IPersistentEntity) modeElement).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    // save only referenced objects
                    ((IPersistentEntity) modeElement).dbSave(m_tresosDB, ref);
                }
                // An element already linked skips the update. It enters the tracked set only after
                // a successful write, so a failed write is retried on the next call.
                if (!m_dbIsSetModeElements.contains(modeElement)) {
                    final long otherId = modeElement.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_dbSetModeElement");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DiagnosticEnvironmentalCondition_dbSetModeElement",
                                    accessor.createUpdateRow(
                                            "DIA2_DiagnosticEnvModeElement",
                                            "ID",
                                            null,
                                            new String[] { "DiagnosticEnvironmentalCondition_ModeElement_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetModeElements.add(modeElement);
                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetModeElement(IDiagnosticEnvModeElement modeElement) {
        // The NULL write runs only for a persistent pair that was linked, while the element leaves
        // the tracked set in every case.
        if (dbIsPersistent() && modeElement.dbIsPersistent() && m_dbIsSetModeElements.contains(modeElement)) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                final long otherId = modeElement.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_dbSetModeElement");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticEnvironmentalCondition_dbSetModeElement",
                                accessor.createUpdateRow(
                                        "DIA2_DiagnosticEnvModeElement",
                                        "ID",
                                        null,
                                        new String[] { "DiagnosticEnvironmentalCondition_ModeElement_ID" }));
                    }
                    // A Types.INTEGER NULL in parameter 1 clears the owner column of row otherId,
                    // using the same update statement that dbSetModeElement prepares.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetModeElements.remove(modeElement);
    }

    protected void dbLoadModeElement(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the type is flagged, recurse false only makes sure a map exists and
                // returns. Recurse true drops this object's map and runs the query again.
                if (cache.isLoaded(dbGetType(), 111)) {
                    if (!recurse) {
                        if (m_modeElements == null) {
                            m_modeElements = new LinkedHashMap<String, IDiagnosticEnvModeElement>();
                        }
                        return;
                    }
                    m_modeElements = null;
                }
                // Only shortName is read, which is enough to key each element in its owner's map.
                final List<String> dbLoadAttributesModeElement = Arrays.asList("shortName");
                PreparedStatement query = accessor.getPreparedStatement("DiagnosticEnvironmentalCondition_dbLoadModeElement");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "DiagnosticEnvironmentalCondition_dbLoadModeElement",
                                accessor.createSelectRow(
                                        "DIA2_DiagnosticEnvModeElement",
                                        "ID",
                                        "DiagnosticEnvModeElement_Type",
                                        "DiagnosticEnvironmentalCondition_ModeElement_ID",
                                        dbLoadAttributesModeElement.toArray(new String[dbLoadAttributesModeElement.size()])));
                    }
                    final List<Pair<Long, IDiagnosticEnvModeElement>> referencedIds = new ArrayList<Pair<Long, IDiagnosticEnvModeElement>>();
                    // Fills one pair per row: the owning condition id, read from the last column,
                    // and the element built from that row.
                    AbstractDiagnosticEnvModeElement.dbClassLoadIdentifiableAbstractDiagnosticEnvModeElement(
                            m_tresosDB,
                            query,
                            dbLoadAttributesModeElement,
                            recurse,
                            referencedIds);
                    boolean isDbClassLoadDiagnosticEnvironmentalCondition = false;
                    for (final Pair<Long, IDiagnosticEnvModeElement> entry : referencedIds) {
                        final long id = entry.getFirst().longValue();
                        // Rows owned by this object go straight into its map and tracked set. Rows
                        // of other conditions go to those instances through the cache, and all
                        // conditions are loaded at most once to find them.
                        if (id == m_dbId) {
                            if (m_modeElements == null) {
                                // just to be sure
                                m_modeElements = new LinkedHashMap<String, IDiagnosticEnvModeElement>();
                            }
                            m_modeElements.put(entry.getLast().getShortName(), entry.getLast());
                            m_dbIsSetModeElements.add(entry.getLast());
                        } else {
                            IDiagnosticEnvironmentalCondition other = (IDiagnosticEnvironmentalCondition) cache.getEntity(dbGetType(), id);
                            if ((other == null) && !isDbClassLoadDiagnosticEnvironmentalCondition) {
                                // in case high level entity wasn't loaded yet, do so now
                                dbClassLoadDiagnosticEnvironmentalCondition(m_tresosDB, false);
                                isDbClassLoadDiagnosticEnvironmentalCondition = true;
                                other = (IDiagnosticEnvironmentalCondition) cache.getEntity(dbGetType(), id);
                            }
                            // Elements whose owner cannot be found in the cache are not placed
                            // anywhere.
                            if (other instanceof DiagnosticEnvironmentalCondition) {
                                if (((DiagnosticEnvironmentalCondition) other).m_modeElements == null) {
                                    ((DiagnosticEnvironmentalCondition) other).m_modeElements = new LinkedHashMap<String, IDiagnosticEnvModeElement>();
                                }
                                ((DiagnosticEnvironmentalCondition) other).m_modeElements.put(entry.getLast().getShortName(), entry.getLast());
                                ((DiagnosticEnvironmentalCondition) other).m_dbIsSetModeElements.add(entry.getLast());
                            }
                        }
                    }
                    // Set only after the whole loop succeeds, so one query serves every condition
                    // of this type until a recursive reload.
                    cache.setLoaded(dbGetType(), 111);
                    clearShortNameCache();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // don't return null from getter function
        synchronized (this) {
            // Also runs for unsaved objects, so getters and add and remove can use the map without
            // null checks. It locks this object, not the accessor.
            if (m_modeElements == null) {
                m_modeElements = new LinkedHashMap<String, IDiagnosticEnvModeElement>();
            }
        }
    }

    /**
     * Writes every held element's link with the given mode. A null map becomes empty, without any
     * database work.
     */
    protected void dbSaveModeElement(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_modeElements != null) {
                for (final IDiagnosticEnvModeElement o : m_modeElements.values()) {
                    dbSetModeElement(o, ref);
                }
            } else {
                m_modeElements = new LinkedHashMap<String, IDiagnosticEnvModeElement>();
            }
        }
    }

    static public List<Class<? extends IEntity>> getParentTypes() {
        // Lists IARPackage and IAUTOSAR as the parent types accepted for this element kind.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    // model

    @Override
	public IClassEntity modelGetParent() {
        // Only the package link is consulted, so without a package the object counts as a root.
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
        // A fresh, unsaved instance with a new UUID and no short name.
        return new DiagnosticEnvironmentalCondition();
    }

    @Override
	public String modelGetName(IClassEntity entity) {
        // Returns the role of a child: "formula" only if the entity is the current formula (by
        // identity), "modeElement" if it is a mode element whose parent is this object, otherwise
        // null.
        if (entity instanceof IDiagnosticEnvConditionFormula) {
            if (getFormula() == entity) {
                return "formula";
            }
        }
        if (entity instanceof IDiagnosticEnvModeElement) {
            if (entity.modelGetParent() == this) {
                return "modeElement";
            }
        }
        return null;
    }

    public boolean modelAcceptsChilds() {
        return true;
    }

    // child

    private static List<String> s_modelChildNames = null;

    @Override
	public List<String> modelGetChildNames() {
        // Built lazily and shared by all instances; concurrent first calls may each build an equal
        // list.
        if (s_modelChildNames == null) {
            final List<String> modelChildNames = Arrays.asList("formula", "modeElement");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    @Override
	public List<IClassEntity> modelGetChilds() {
        // Formula first, then mode elements in map order. Both getters trigger lazy loads for a
        // persistent object.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        IClassEntity formula = (IClassEntity) getFormula();
        if (formula != null) {
            results.add(formula);
        }
        results.addAll(getModeElements_().values());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A null name makes the String switch throw NullPointerException, and unknown names throw
        // CODE_INVALID_TYPE.
        switch (name) {
            case "formula": {
                IClassEntity formula = (IClassEntity) getFormula();
                if (formula != null) {
                    results.add(formula);
                }
                break;
            }
            case "modeElement": {
                results.addAll(getModeElements_().values());
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    @Override
	public void modelAddChild(String name, IClassEntity child) {
        // Routed through setFormula and addModeElement, so the same checks apply; a new formula
        // replaces any current one.
        switch (name) {
            case "formula":
                if (!(child instanceof IDiagnosticEnvConditionFormula)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticEnvConditionFormula.class.getSimpleName());
                }
                setFormula((IDiagnosticEnvConditionFormula) child);
                break;
            case "modeElement":
                if (!(child instanceof IDiagnosticEnvModeElement)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticEnvModeElement.class.getSimpleName());
                }
                addModeElement((IDiagnosticEnvModeElement) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            case "formula":
                if (!(child instanceof IDiagnosticEnvConditionFormula)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticEnvConditionFormula.class.getSimpleName());
                }
                // Clears whatever formula is set, whichever child object was passed.
                setFormula(null);
                break;
            case "modeElement":
                if (!(child instanceof IDiagnosticEnvModeElement)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticEnvModeElement.class.getSimpleName());
                }
                // Removal goes by the child's short name, as in removeModeElement.
                removeModeElement((IDiagnosticEnvModeElement) child);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // The formula is a single value, while mode elements form a collection.
        switch (name) {
            case "formula":
                return true;
            case "modeElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "formula":
                return false;
            case "modeElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
	public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "formula":
                return false;
            case "modeElement":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

	public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "formula":
                return IDiagnosticEnvConditionFormula.class;
            case "modeElement":
                return IDiagnosticEnvModeElement.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    // reference

    @Override
	public List<String> modelGetReferenceNames() {
        // This type has no references of its own, so every name-based reference query below throws
        // CODE_INVALID_TYPE.
        return Collections.<String>emptyList();
    }

	public List<IClassEntity> modelGetReferences() {
        // A new, empty, modifiable list on each call.
        return new LinkedList<IClassEntity>();
    }

    @Override
	public List<IClassEntity> modelGetReferences(String name) {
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

    private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    // attribute

    @Override
    public List<String> modelGetAttributeNames() {
        // Built lazily and shared like the child names, in the order category, uuid, shortName.
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
	public List<Object> modelGetAttribute(String name) {
        // Returns an empty list for an invalid attribute and a one-element list otherwise.
        final List<Object> results = new LinkedList<Object>();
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

	public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();
        // Values are added in the order category, uuid, shortName, with invalid ones skipped, so a
        // value's position in the list is not fixed.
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

    @Override
	public void modelAddAttribute(String name, Object value) {
        // The value must be a String; any other type raises ClassCastException.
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
        // The value argument is ignored; the named attribute is simply marked invalid.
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
        // Each of the three attributes holds at most one value.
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
     * perform an object specific verification.
     *
     * @param recursive
     *            <code>true</code> recursively verifies all objects that are
     *            children of this object, <code>false</code> verifies only this
     *            object
     * @param status
     *            verification results
     * @param verifier
     *            instance of a verifier
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, final APIOperationStatus status) {
        // Only AbstractVerifier subclasses run checks: first the inherited common-element checks,
        // then this type's own, then, if recursive, the formula and each mode element, each
        // verified with its own subtree.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDiagnosticEnvironmentalCondition(this, status);
            if (recursive) {
                if (getFormula() != null) {
                    getFormula().verify(verifier, true, status);
                }
                for (IDiagnosticEnvModeElement child : getModeElements_().values()) {
                    child.verify(verifier, true, status);
                }
            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition"));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looks up the definitions registered under the factory's model type for the entity name
        // "DiagnosticEnvironmentalCondition".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEnvironmentalCondition");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEnvironmentalCondition", attributeName);
    }

}
