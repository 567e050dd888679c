/*
 * Stores one diagnostic mapping entity, with its category, uuid and shortName, as a row of the
 * shared DIA2_DiagnosticCommonElement table, and exposes it through a generic reflective model
 * interface. The static dbClassLoad methods run a query and turn each row into an instance, using
 * the factory's discriminator lookup and the persistent-entity cache, and can then load each
 * instance's references. The instance methods dbLoad, dbSave and dbDelete read, insert, update and
 * remove the row, holding the DatabaseAccessor lock or working inside an accessor transaction. The
 * routineSubfunction and cpSoftwareClusterResource references are foreign-key columns of the same
 * row; each is loaded lazily for all mappings at once and rewritten whenever it changes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResource;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
 * Relies on inherited state: m_tresosDB is the database the row belongs to, m_dbId is the row ID
 * with a negative value meaning no row has been inserted yet, and m_dbLoop marks an attribute load
 * in progress.
 */
public class CpSwClusterToDiagRoutineSubfunctionMapping extends AbstractDiagnosticMapping
    implements ICpSwClusterToDiagRoutineSubfunctionMapping, IIdentifiableClassEntity, IPersistentEntity
, IConstants, IModelElementNames
{

    // constructor
    protected CpSwClusterToDiagRoutineSubfunctionMapping() {
        // Used by newInstance; the entity starts with a fresh random UUID and no short name.
        super();
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Rejects an empty short name through Assert before anything is set, then assigns a random
     * UUID, so every instance built here carries both attributes.
     */
    public CpSwClusterToDiagRoutineSubfunctionMapping(String shortName) {
        super();
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    // interface
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so callers comparing
        // types see the API type.
        return ICpSwClusterToDiagRoutineSubfunctionMapping.class;
    }

    // class factory
    static final public String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CpSwClusterToDiagRoutineSubfunctionMapping.class);

    /**
     * dbClassLoadCreateClass finds this constructor by reflection, so the (TresosDB, long)
     * parameter list must stay exactly as it is. The row is loaded at once, but the boolean result
     * of dbLoad is ignored, so a missing row yields an object whose attributes were never filled.
     */
    @Deprecated
    public CpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * The reflective counterpart used when a query has already returned the attribute columns; it
     * reads them from the current row of result, which the caller must already have advanced with
     * next().
     */
    @Deprecated
    public CpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<ICpSwClusterToDiagRoutineSubfunctionMapping> dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Reuses the statement cached in the accessor under this name and builds it only on the
        // first call; it selects IDs from DIA2_DiagnosticCommonElement, using
        // DiagnosticCommonElement_Type as the discriminator column.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }

        // attributes is null here, so each row becomes an object through the (TresosDB, long)
        // constructor, which runs its own dbLoad query for that row.
        return dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(tresosDB, selectIds, null, recurse);
    }

    public static ICpSwClusterToDiagRoutineSubfunctionMapping dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Creates a new prepared statement on every call instead of looking one up in the accessor
        // first, and binds the requested ID as parameter 1.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure while binding the ID is queued on the database's error list and reported
            // as null rather than thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ICpSwClusterToDiagRoutineSubfunctionMapping> loadedClasses = dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(tresosDB, selectClassById, null, recurse);
        // Only the first element of the returned set is used; an ID with no row, or with a
        // discriminator of an unrelated type, gives null.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ICpSwClusterToDiagRoutineSubfunctionMapping> dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * The core loader: it runs the statement and builds or reuses one object per row. When
     * referingIds is given, it also records for each object the long value in the row's last
     * column, which the reference loaders use to learn which row points at the object.
     */
    public static LinkedHashSet<ICpSwClusterToDiagRoutineSubfunctionMapping> dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSwClusterToDiagRoutineSubfunctionMapping>> referingIds) {
        LinkedHashSet<ICpSwClusterToDiagRoutineSubfunctionMapping> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole query and iteration, so no other thread uses
            // the same accessor while rows are being read.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    // A failing query is queued as FAILED_SELECT and the empty set is returned.
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result != null) {
                    // The column count is read only when referring IDs are wanted. For a join
                    // returning 6 columns, for example, result.getLong(6) is paired with the new
                    // object.
                    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                    while (result.next()) {
                        ICpSwClusterToDiagRoutineSubfunctionMapping o = dbClassLoadCreateClassCpSwClusterToDiagRoutineSubfunctionMapping(tresosDB, result, attributes);
                        // Rows whose discriminator maps to an unrelated class yield null and are
                        // dropped; the LinkedHashSet keeps query order, and adding the same cached
                        // instance a second time does not duplicate it.
                        if (o != null) {
                            classes.add(o);
                            if (referingIds != null)
                                referingIds.add(new Pair<Long, ICpSwClusterToDiagRoutineSubfunctionMapping>(new Long(result.getLong(columns)), o));
                        }
                    }
                    result.close();
                }
            }
            // References are loaded only after the lock is released and the result closed, once
            // every row has become an object.
            if (recurse) {
                for (ICpSwClusterToDiagRoutineSubfunctionMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // SQL errors, including those raised while iterating, are queued, and the objects
            // built up to that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, ICpSwClusterToDiagRoutineSubfunctionMapping> dbClassLoadIdentifiableCpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableCpSwClusterToDiagRoutineSubfunctionMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Follows the same flow as the set loader but keys each object by short name. When two rows
     * share a short name, the map keeps only the later object, at the position of the first, and
     * only objects left in the map get their references loaded.
     */
    public static LinkedHashMap<String, ICpSwClusterToDiagRoutineSubfunctionMapping> dbClassLoadIdentifiableCpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICpSwClusterToDiagRoutineSubfunctionMapping>> referingIds) {
        LinkedHashMap<String, ICpSwClusterToDiagRoutineSubfunctionMapping> classes = new LinkedHashMap<>();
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

                if (result != null) {
                    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                    while (result.next()) {
                        ICpSwClusterToDiagRoutineSubfunctionMapping o = dbClassLoadCreateClassCpSwClusterToDiagRoutineSubfunctionMapping(tresosDB, result, attributes);
                        if (o != null) {
                            classes.put(o.getShortName(), o);
                            if (referingIds != null)
                                referingIds.add(new Pair<Long, ICpSwClusterToDiagRoutineSubfunctionMapping>(new Long(result.getLong(columns)), o));
                        }
                    }
                    result.close();
                }
            }
            if (recurse) {
                for (ICpSwClusterToDiagRoutineSubfunctionMapping o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Turns the current row into an object. Column 1 is the ID and column 2 the discriminator,
     * which the factory maps to a class; a class that does not implement the mapping interface
     * gives null. An object already in the persistent-entity cache under that ID is returned
     * without rereading the row; otherwise the matching reflective constructor builds it and it is
     * added to the cache.
     */
    private static ICpSwClusterToDiagRoutineSubfunctionMapping dbClassLoadCreateClassCpSwClusterToDiagRoutineSubfunctionMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = (Class<?>) tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !ICpSwClusterToDiagRoutineSubfunctionMapping.class.isAssignableFrom(type))
                return null;

            ICpSwClusterToDiagRoutineSubfunctionMapping o = (ICpSwClusterToDiagRoutineSubfunctionMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the two-argument constructor queries the row itself;
                    // with a list, the four-argument constructor reads the attributes from this
                    // same row.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE });
                        o = (ICpSwClusterToDiagRoutineSubfunctionMapping) c.newInstance(new Object[] { tresosDB, new Long(id) });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (ICpSwClusterToDiagRoutineSubfunctionMapping) c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
                    }
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection or constructor failure becomes an unchecked
                    // IllegalStateException naming the class, so it propagates instead of being
                    // queued like SQL errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    // database access
    public boolean dbLoad() throws TresosDBException {
        // Passing nulls makes dbLoad run its own query for this row.
        return dbLoad(null, null);
    }

    /**
     * Fills category, uuid and shortName from the row with ID m_dbId. Returns true when loaded and
     * false when the row is missing, has another discriminator, or a query fails; only the last
     * two cases queue an error. Throws when m_dbId is negative or no database is set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A null argument means the caller has no row to offer, so the method queries by ID
            // and uses its own fixed attribute list, replacing any list that was passed.
            if ((result == null) || (attributes == null)) {
            	ownQuery=true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_selectClassSingleAttributes");
                // The order of these names fixes the column order of the select, and with it the
                // offsets computed below.
                String attrs[] = new String[]{"category",
"uuid",
"shortName"};
                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The cursor is advanced here; a caller that supplies result must already have
                    // positioned it on the row.
                    if ((result == null) || !result.next())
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
                String discriminator = result.getString(2);
                // The discriminator check stops a row belonging to a different subtype stored in
                // the same table from being loaded as this type.
                if (! DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While m_dbLoop is true, dbSave returns at once, so any save reached through the
                // setter calls below is skipped and loading does not write back.
                m_dbLoop = true;
                // Attribute columns start at 3, after the ID and the discriminator. With the list
                // category, uuid, shortName, category is read from column 3, uuid from 4 and
                // shortName from 5.
                int idx = attributes.indexOf("category") + 3;
                // A column whose metadata type is Types.NULL leaves the attribute marked invalid
                // instead of set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
				idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();

	            // Only a result that this method opened is closed; a caller's result stays open
	            // for the caller's own use.
	            if(ownQuery)
	            	result.close();
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally, so a failed load does not leave saves suppressed.
                m_dbLoop = false;
            }
            // The cached custom attributes are dropped after each successful load.
            m_customAttributes = null;
        }

        return true;
    }

    /**
     * Loads the package and all four references of this entity. The routine subfunction and
     * resource loaders in this class return early once their reference is marked loaded for the
     * type, so calling this for many mappings costs one join query for each of those two.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadARPackage(false);
        dbLoadProviderSoftwareCluster(false);
        dbLoadRequesterSoftwareCluster(false);
        dbLoadRoutineSubfunction(false);
        dbLoadCpSoftwareClusterResource(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // An entity with no database, or one that was never stored, is left unsaved by this
        // overload; otherwise the call goes through with a null database and updates the row.
        if ((m_tresosDB != null) && (m_dbId >= 0))
            dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Passes the database on, so under the rules of the full overload a new entity is inserted
        // while an already stored one is left unchanged.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity to the database. Bit 1 of refs covers this entity's own row and bit 2 its
     * references, so 1 saves the row only, 2 saves the references only, and 3 saves both. With 0
     * in both bits it throws. If a database is passed and the object is already stored, it returns
     * without writing unless refs is exactly 2. For example, dbSave(db) on an entity already
     * stored in db does nothing, while dbSave() on the same entity goes through as dbSave(null, DB_SAVE_BOTH)
     * and updates the row.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Calls made while dbLoad is setting attributes are ignored.
        if (m_dbLoop)
            return;

        // An entity stored in one database cannot be saved into another; saving into the same
        // database, or passing null, is allowed.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,  "refs is not set");

        // if object is not new and save mode is not cascade ...
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
            return;

        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent package, if there is one, must already report the target database, so a
        // mapping cannot be saved ahead of its package.
        IEntity parentEntity = (IEntity) modelGetParent();
        if(parentEntity!=null  &&  parentEntity.dbGetTresosDB()!=tresosDB)
        	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An enclosing transaction is reused. A transaction is begun, committed or rolled back
        // here only when none was open, so nested saves join the caller's transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
        	if (!hasTransaction)
        		accessor.beginTransaction();

	        // cascade
	        if (refs == DB_SAVE_ASSOCIATIONS) {

                // save external referenced objects
                if (m_dbId < 0) {
	            // Saving only the references needs an existing row, because each reference is
	            // written into that row by its ID.
	            throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	        }
	        else {
                // Each association saver rewrites its reference into this entity's row; the two
                // savers defined in this class skip the write when their written flag says the
                // column already holds the value.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                dbSaveRoutineSubfunction(DB_SAVE_ASSOCIATIONS);
                dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);
	        }
	} else {
            // add self
            if (m_dbId < 0) {
                    // The insert statement is cached by name and built once. Parameter 1 is the
                    // discriminator, followed by category, uuid and shortName in that order;
                    // invalid attributes are stored as SQL NULL.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category",
"uuid",
"shortName"}));
                        }

                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);

                        // A row count other than one queues FAILED_UPDATE and returns before the
                        // commit, so the finally block rolls back any transaction begun here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The generated key becomes m_dbId; from here on the entity counts as
                        // stored, and later saves take the update branch.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                // The custom attributes and the cache entry are handled after the insert because
                // both need the new ID.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // save external referenced objects
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
                    dbSaveRoutineSubfunction(DB_SAVE_ASSOCIATIONS);
                    dbSaveCpSoftwareClusterResource(DB_SAVE_ASSOCIATIONS);
        }
	        } else {
                // Updates the existing row with the same four parameters as the insert, plus the
                // ID as parameter 5; this branch writes neither references nor custom attributes.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category",
"uuid",
"shortName"}));
                        }

                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
                        updateSingleAttributes.setLong(5, m_dbId);

                        // An update that matches no row queues an error and returns, so a
                        // transaction begun here is rolled back.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

	        }
    	}

        	// Commits only a transaction that was begun in this call.
        	if (!hasTransaction)
        		accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
        	// A transaction still open at this point means the commit was never reached, through
        	// an early return or an exception, so a transaction begun here is rolled back.
        	if (!hasTransaction && accessor.hasTransaction())
        		accessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an entity that is not stored does nothing.
        if (!dbIsPersistent())
            return;

	// References are cleared first, while the row still exists, so the normal setters write NULL
	// into their columns; the package is cleared last.
	unsetAllProviderSoftwareCluster();

	unsetAllRequesterSoftwareCluster();

	unsetAllRoutineSubfunction();

	unsetAllCpSoftwareClusterResource();

	unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        	boolean hasTransaction = accessor.hasTransaction();
        	try
        	{
        	    // Transaction handling follows dbSave: begin, commit and roll back only when no
        	    // transaction was already open.
        	    if (!hasTransaction)
        		accessor.beginTransaction();

                try {
                        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_removeSingleAttributes");
                        if (removeSingleAttributes == null) {
                            removeSingleAttributes = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                        }

                        removeSingleAttributes.setLong(1, m_dbId);
                        // The number of deleted rows is not checked, so a row that is already gone
                        // queues no error.
                        accessor.executeUpdate(removeSingleAttributes);
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            if (!hasTransaction)
                    accessor.commitTransaction();
                }
                catch(SQLException e)
            {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                finally
            {
                    if(!hasTransaction  &&  accessor.hasTransaction())
                accessor.rollbackTransaction();
                        }
            // After the delete attempt, even one that queued an error, the entity leaves the cache
            // and is reset to unsaved, with m_dbId -1 and no database.
            accessor.getPersistentEntityCache().removeEntity(this);
                m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @hide
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Returns the shared factory singleton, whatever database this entity belongs to.
        return TresosDBFactory.getInstance();
    }

    // associations
    private IDiagnosticRoutineSubfunction m_routineSubfunction = null;
    /**
     * In-memory values of the two single-valued references that this class stores itself; each
     * mirrors a foreign-key column of this entity's row and is filled lazily by its dbLoad method.
     */
    private ICpSoftwareClusterResource m_cpSoftwareClusterResource = null;

    // routineSubfunction
    protected void setRoutineSubfunction_(IDiagnosticRoutineSubfunction routineSubfunction) {
	// A protected entry point that delegates to the public setter, including its loading and
	// database writes.
	setRoutineSubfunction(routineSubfunction);
    }

    protected AbstractDiagnosticRoutineSubfunction getRoutineSubfunction_() {
    	// Makes sure the reference is loaded, and drops it if its target is no longer stored,
    	// before casting to the abstract implementation type.
    	dbLoadRoutineSubfunction(false);
        checkRoutineSubfunction();
        return (AbstractDiagnosticRoutineSubfunction) m_routineSubfunction;
    }

    @Override
    public void setRoutineSubfunction(IDiagnosticRoutineSubfunction routineSubfunction) throws TresosDBException {
	// Loading first makes the identity test below compare against the stored value rather than an
	// unloaded null.
	dbLoadRoutineSubfunction(false);

		if (m_routineSubfunction == routineSubfunction)
		    return;

		// The order matters. The cross-database check runs before anything changes, then the old
		// value's column is cleared, which also resets the written flag, and only then is the new
		// ID written; without that reset, the new write would be skipped.
		checkSetRoutineSubfunction(routineSubfunction);
		if (m_routineSubfunction != null)
		    dbUnsetRoutineSubfunction(m_routineSubfunction);
		m_routineSubfunction = routineSubfunction;

		if (m_routineSubfunction != null)
		    dbSetRoutineSubfunction(m_routineSubfunction);
		    }

    private void checkSetRoutineSubfunction(IDiagnosticRoutineSubfunction routineSubfunction) throws TresosDBException {
		if (routineSubfunction == null)
		    return;
	// A reference is refused only when both sides belong to databases and those databases differ;
	// an unsaved entity on either end is accepted.
	if (this.dbGetTresosDB()!=null &&  routineSubfunction.dbGetTresosDB() != null && this.dbGetTresosDB() != routineSubfunction.dbGetTresosDB())
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }

    protected void unsetAllRoutineSubfunction() throws TresosDBException {
	// Clearing through the setter makes the row's column NULL when this entity is stored.
	setRoutineSubfunction(null);
    }

    @Override
    public IDiagnosticRoutineSubfunction getRoutineSubfunction() throws TresosDBException {
	dbLoadRoutineSubfunction(false);
        // A reference whose target has been deleted since loading is cleared here, so callers get
        // null instead of a stale object.
        checkRoutineSubfunction();
	return m_routineSubfunction;
    }

    @Override
    public IDiagnosticRoutineSubfunction getValidRoutineSubfunction() throws TresosDBException {
        // Throws when no subfunction is set, so callers that require the reference need not test
        // for null themselves.
        if (! isRoutineSubfunctionValid())
            throw newInvalidQueryException("RoutineSubfunction");
        return getRoutineSubfunction();
    }

    @Override
    public boolean isRoutineSubfunctionValid() throws TresosDBException {
    	dbLoadRoutineSubfunction(false);
        checkRoutineSubfunction();
	return m_routineSubfunction != null;
    }

    /**
     * @hide
     */
    @Override
    public boolean isRoutineSubfunctionOptional() {
        return true;
    }

    private void checkRoutineSubfunction() throws TresosDBException {
	// Applies only when this entity is stored: a target that is no longer stored is dropped
	// through the setter, which also writes NULL to the column if it had been written.
	if (dbIsPersistent() && (m_routineSubfunction != null) && !m_routineSubfunction.dbIsPersistent())
	    setRoutineSubfunction(null);
    }

    private void dbSetRoutineSubfunction(IDiagnosticRoutineSubfunction routineSubfunction) throws TresosDBException {
	dbSetRoutineSubfunction(routineSubfunction, DB_SAVE_BOTH);
    }

    /**
     * True while the foreign-key column is known to hold the current reference, either after a
     * write below or after dbLoadRoutineSubfunction filled it in. It prevents repeated writes of
     * the same ID and tells dbUnset whether a NULL write is needed.
     */
    private boolean m_dbIsSetRoutineSubfunction = false;

    private void dbSetRoutineSubfunction(IDiagnosticRoutineSubfunction routineSubfunction, int ref) throws TresosDBException {
	// For an unsaved mapping nothing is written here; dbSave writes the reference later through
	// dbSaveRoutineSubfunction, once the row exists.
	if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {

		// The target must already be stored, because its ID is what gets written; otherwise a
		// CODE_STATE exception names this entity's path and the reference.
		if (!routineSubfunction.dbIsPersistent())
		        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSwClusterToDiagRoutineSubfunctionMapping", "routineSubfunction", getNearestIdentifiableAsPath(), "IDiagnosticRoutineSubfunction"));
		else if (! m_dbIsSetRoutineSubfunction) {
                long otherId = routineSubfunction.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetRoutineSubfunction");
		        try {
		    if (query == null) {
                        // Updates a single column of this entity's row: parameter 1 is the
                        // target's ID and parameter 2 this row's ID.
                        query = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetRoutineSubfunction", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"CpSwClusterToDiagRoutineSubfunctionMapping_RoutineSubfunction_ID"}));
		    }

                query.setLong(1, otherId);
		    query.setLong(2, m_dbId);

		    dbExecuteUpdate(query);

			// The flag is set only when the update ran without an exception; failures are queued
			// and leave it false, so a later save tries again.
			m_dbIsSetRoutineSubfunction = true;
		} catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
	    }
	}
    }

    private void dbUnsetRoutineSubfunction(IDiagnosticRoutineSubfunction routineSubfunction) {
        // There is nothing to clear when the entity is unsaved or the column was never written.
        if (dbIsPersistent() && m_dbIsSetRoutineSubfunction) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetRoutineSubfunction");
		    try {
		    if (query == null) {
                        query = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetRoutineSubfunction", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"CpSwClusterToDiagRoutineSubfunctionMapping_RoutineSubfunction_ID"}));
		    }

                // Uses the same cached statement as the setter, with SQL NULL as the new value.
                query.setNull(1, Types.INTEGER);
		    query.setLong(2, m_dbId);

		    dbExecuteUpdate(query);
		} catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		    }
	}
        // Reset even when the entity is unsaved or the write failed, so the next set always
        // writes.
        m_dbIsSetRoutineSubfunction = false;
    }

    /**
     * Loads this reference for every mapping with one join query and marks it loaded for the
     * entity type, so later non-recursive calls from any mapping return early. Each returned pair
     * holds a mapping ID and its subfunction; mappings not yet cached are all loaded at most once
     * per call.
     */
    protected void dbLoadRoutineSubfunction(boolean recurse) {

    if(dbIsPersistent()) {

	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	synchronized (accessor) {

        // The number passed to isLoaded and setLoaded is the key for this particular reference;
        // both calls must use the same value.
        if( !recurse  &&  cache.isLoaded(dbGetType(), 180) )
            return;

            // Attributes selected along with each subfunction and handed to its loader, so the
            // objects can be built directly from the join rows.
            List<String> dbLoadAttributesRoutineSubfunction = Arrays.asList(new String[] {"category",
"uuid",
"shortName"});
            PreparedStatement query = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbLoadRoutineSubfunction");
        	try {
        	if (query == null)
                    query = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbLoadRoutineSubfunction", accessor.createSelectIdsFromJoin("DIA2_DiagnosticRoutineSubfunction", "ID", "DiagnosticRoutineSubfunction_Type", "DIA2_DiagnosticCommonElement", "ID", "CpSwClusterToDiagRoutineSubfunctionMapping_RoutineSubfunction_ID", dbLoadAttributesRoutineSubfunction.toArray(new String[dbLoadAttributesRoutineSubfunction.size()])));

                List<Pair<Long, IDiagnosticRoutineSubfunction>> referencedIds = new ArrayList<>();
        	AbstractDiagnosticRoutineSubfunction.dbClassLoadAbstractDiagnosticRoutineSubfunction(m_tresosDB, query, dbLoadAttributesRoutineSubfunction, recurse, referencedIds);

		    // Cleared before the loop so that, if no row refers to this mapping, the field ends up
		    // null instead of keeping an old value.
		    m_routineSubfunction = null;

                boolean isDbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping = false;
                for (Pair<Long, IDiagnosticRoutineSubfunction> referencedId : referencedIds) {
			long id = referencedId.getFirst();
                    ICpSwClusterToDiagRoutineSubfunctionMapping other = (ICpSwClusterToDiagRoutineSubfunctionMapping) cache.getEntity(dbGetType(), id);
			// For example, with three subfunction rows whose mappings are not cached, the first
			// miss loads every mapping, and the second and third are then found in the cache
			// without another query.
			if ((other == null) && !isDbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping) {
			    // not cached yet: load all mappings once, then look it up again
			    dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(m_tresosDB, false);
			    isDbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping = true;
			    other = (ICpSwClusterToDiagRoutineSubfunctionMapping) cache.getEntity(dbGetType(), id);
			}
                    // Both the field and the written flag are set on whichever mapping the row
                    // belongs to, which may be this instance or another cached one.
                    if (other instanceof CpSwClusterToDiagRoutineSubfunctionMapping) {
                        ((CpSwClusterToDiagRoutineSubfunctionMapping) other).m_routineSubfunction = referencedId.getLast();
                        ((CpSwClusterToDiagRoutineSubfunctionMapping) other).m_dbIsSetRoutineSubfunction = true;
		    }
		}
        	    // Marked loaded only when the query succeeded; a queued failure leaves the mark
        	    // unset, so the next access tries again.
        	    cache.setLoaded(dbGetType(), 180);
		} catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		}
	    }
	}
    }

    protected void dbSaveRoutineSubfunction(int ref) throws TresosDBException {
    // Rewrites the reference only when the row exists and a target is set; the write itself is
    // skipped while the written flag is true.
    if(dbIsPersistent()  &&  m_routineSubfunction!=null)
        dbSetRoutineSubfunction(m_routineSubfunction, ref);
    }

    // cpSoftwareClusterResource
    protected void setCpSoftwareClusterResource_(ICpSoftwareClusterResource cpSoftwareClusterResource) {
	setCpSoftwareClusterResource(cpSoftwareClusterResource);
    }

    protected AbstractCpSoftwareClusterResource getCpSoftwareClusterResource_() {
    	dbLoadCpSoftwareClusterResource(false);
        checkCpSoftwareClusterResource();
        return (AbstractCpSoftwareClusterResource) m_cpSoftwareClusterResource;
    }

    @Override
    public void setCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException {
	// Follows the same order as the routine subfunction setter: load, compare by identity, check
	// the databases, clear the old column, then write the new one.
	dbLoadCpSoftwareClusterResource(false);

		if (m_cpSoftwareClusterResource == cpSoftwareClusterResource)
		    return;

		checkSetCpSoftwareClusterResource(cpSoftwareClusterResource);
		if (m_cpSoftwareClusterResource != null)
		    dbUnsetCpSoftwareClusterResource(m_cpSoftwareClusterResource);
		m_cpSoftwareClusterResource = cpSoftwareClusterResource;

		if (m_cpSoftwareClusterResource != null)
		    dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource);
		    }

    private void checkSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException {
		if (cpSoftwareClusterResource == null)
		    return;
	if (this.dbGetTresosDB()!=null &&  cpSoftwareClusterResource.dbGetTresosDB() != null && this.dbGetTresosDB() != cpSoftwareClusterResource.dbGetTresosDB())
		    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }

    protected void unsetAllCpSoftwareClusterResource() throws TresosDBException {
	setCpSoftwareClusterResource(null);
    }

    @Override
    public ICpSoftwareClusterResource getCpSoftwareClusterResource() throws TresosDBException {
	dbLoadCpSoftwareClusterResource(false);
        checkCpSoftwareClusterResource();
	return m_cpSoftwareClusterResource;
    }

    @Override
    public ICpSoftwareClusterResource getValidCpSoftwareClusterResource() throws TresosDBException {
        if (! isCpSoftwareClusterResourceValid())
            throw newInvalidQueryException("CpSoftwareClusterResource");
        return getCpSoftwareClusterResource();
    }

    @Override
    public boolean isCpSoftwareClusterResourceValid() throws TresosDBException {
    	dbLoadCpSoftwareClusterResource(false);
        checkCpSoftwareClusterResource();
	return m_cpSoftwareClusterResource != null;
    }

    /**
     * @hide
     */
    @Override
    public boolean isCpSoftwareClusterResourceOptional() {
        return true;
    }

    private void checkCpSoftwareClusterResource() throws TresosDBException {
	// Drops a reference to a resource that has since been removed from the database.
	if (dbIsPersistent() && (m_cpSoftwareClusterResource != null) && !m_cpSoftwareClusterResource.dbIsPersistent())
	    setCpSoftwareClusterResource(null);
    }

    private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) throws TresosDBException {
	dbSetCpSoftwareClusterResource(cpSoftwareClusterResource, DB_SAVE_BOTH);
    }

    /**
     * Written flag for the resource column, with the same meaning as the flag for the routine
     * subfunction.
     */
    private boolean m_dbIsSetCpSoftwareClusterResource = false;

    private void dbSetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource, int ref) throws TresosDBException {
	if (dbIsPersistent()) {
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {

		// A resource that is not yet stored cannot be referenced from a stored mapping, because it
		// has no ID to write.
		if (!cpSoftwareClusterResource.dbIsPersistent())
		        throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CpSwClusterToDiagRoutineSubfunctionMapping", "cpSoftwareClusterResource", getNearestIdentifiableAsPath(), "ICpSoftwareClusterResource"));
		else if (! m_dbIsSetCpSoftwareClusterResource) {
                long otherId = cpSoftwareClusterResource.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetCpSoftwareClusterResource");
		        try {
		    if (query == null) {
                        // Targets the CpSoftwareClusterResource_ID column of this row, which is
                        // separate from the routine subfunction column, so the two references
                        // never overwrite each other.
                        query = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetCpSoftwareClusterResource", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"CpSwClusterToDiagRoutineSubfunctionMapping_CpSoftwareClusterResource_ID"}));
		    }

                query.setLong(1, otherId);
		    query.setLong(2, m_dbId);

		    dbExecuteUpdate(query);

			m_dbIsSetCpSoftwareClusterResource = true;
		} catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
	    }
	}
    }

    private void dbUnsetCpSoftwareClusterResource(ICpSoftwareClusterResource cpSoftwareClusterResource) {
        if (dbIsPersistent() && m_dbIsSetCpSoftwareClusterResource) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetCpSoftwareClusterResource");
		    try {
		    if (query == null) {
                        query = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbSetCpSoftwareClusterResource", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", null, new String[] {"CpSwClusterToDiagRoutineSubfunctionMapping_CpSoftwareClusterResource_ID"}));
		    }

                // Clearing writes SQL NULL into the same column, through the statement shared with
                // the setter.
                query.setNull(1, Types.INTEGER);
		    query.setLong(2, m_dbId);

		    dbExecuteUpdate(query);
		} catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		    }
	}
        m_dbIsSetCpSoftwareClusterResource = false;
    }

    protected void dbLoadCpSoftwareClusterResource(boolean recurse) {

    if(dbIsPersistent()) {

	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	synchronized (accessor) {

        // Uses its own loaded key, distinct from the routine subfunction key, so each reference is
        // loaded independently.
        if( !recurse  &&  cache.isLoaded(dbGetType(), 181) )
            return;

            // Five attributes are selected here: the three common ones plus globalResourceId and
            // isMandatory, matching what the resource loader reads from each joined row.
            List<String> dbLoadAttributesCpSoftwareClusterResource = Arrays.asList(new String[] {"category",
"uuid",
"shortName",
"globalResourceId",
"isMandatory"});
            PreparedStatement query = accessor.getPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbLoadCpSoftwareClusterResource");
        	try {
        	if (query == null)
                    query = accessor.createPreparedStatement("CpSwClusterToDiagRoutineSubfunctionMapping_dbLoadCpSoftwareClusterResource", accessor.createSelectIdsFromJoin("SYS2_CpSoftwareClusterResource", "ID", "CpSoftwareClusterResource_Type", "DIA2_DiagnosticCommonElement", "ID", "CpSwClusterToDiagRoutineSubfunctionMapping_CpSoftwareClusterResource_ID", dbLoadAttributesCpSoftwareClusterResource.toArray(new String[dbLoadAttributesCpSoftwareClusterResource.size()])));

                List<Pair<Long, ICpSoftwareClusterResource>> referencedIds = new ArrayList<>();
        	AbstractCpSoftwareClusterResource.dbClassLoadAbstractCpSoftwareClusterResource(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterResource, recurse, referencedIds);

		    // Reset first, so a mapping with no resource row ends up with null.
		    m_cpSoftwareClusterResource = null;

                boolean isDbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping = false;
                for (Pair<Long, ICpSoftwareClusterResource> referencedId : referencedIds) {
			long id = referencedId.getFirst();
                    ICpSwClusterToDiagRoutineSubfunctionMapping other = (ICpSwClusterToDiagRoutineSubfunctionMapping) cache.getEntity(dbGetType(), id);
			if ((other == null) && !isDbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping) {
			    // not cached yet: load all mappings once, then look it up again
			    dbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping(m_tresosDB, false);
			    isDbClassLoadCpSwClusterToDiagRoutineSubfunctionMapping = true;
			    other = (ICpSwClusterToDiagRoutineSubfunctionMapping) cache.getEntity(dbGetType(), id);
			}
                    // The instanceof test skips IDs still missing after the bulk load, as well as
                    // cache entries of another implementation class.
                    if (other instanceof CpSwClusterToDiagRoutineSubfunctionMapping) {
                        ((CpSwClusterToDiagRoutineSubfunctionMapping) other).m_cpSoftwareClusterResource = referencedId.getLast();
                        ((CpSwClusterToDiagRoutineSubfunctionMapping) other).m_dbIsSetCpSoftwareClusterResource = true;
		    }
		}
        	    cache.setLoaded(dbGetType(), 181);
		} catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		}
	    }
	}
    }

    protected void dbSaveCpSoftwareClusterResource(int ref) throws TresosDBException {
    // Called from dbSave when the association bit is set; the resource ID is sent again only if
    // the column is not flagged as written.
    if(dbIsPersistent()  &&  m_cpSoftwareClusterResource!=null)
        dbSetCpSoftwareClusterResource(m_cpSoftwareClusterResource, ref);
    }

    // model interface
    /**
     * @hide
     */
    static public List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * @hide
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The package reference is the only source of a parent; an entity without one reports no
        // parent, which also makes dbSave skip its parent check.
        parent = (IClassEntity) getARPackage();
        if(parent != null)
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }

    /**
     * @hide
     */
    @Override
    public IClassEntity newInstance() {
        // Uses the protected constructor, so the new instance has a random UUID and no short name,
        // and is not stored.
        return new CpSwClusterToDiagRoutineSubfunctionMapping();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    public boolean modelAcceptsChilds() {
        // The mapping has no children: the child list is always empty, and every named child
        // operation below throws CODE_INVALID_TYPE.
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results;
            // A new mutable list on each call, so callers may add to it without affecting this
            // entity.
            results = new LinkedList<>();
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        default:
            // The switch has only a default, so every name is rejected; a null name makes the
            // String switch throw NullPointerException before that.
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

    static private List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {

        // The list is shared by all instances and built on first use.
        if(s_modelReferenceNames == null) {
            // This order matches the order used by modelGetReferences and by the switch cases
            // below.
            List<String> modelReferenceNames = Arrays.asList("providerSoftwareCluster",
                                                             "requesterSoftwareCluster",
                                                             "routineSubfunction",
                                                             "cpSoftwareClusterResource");
            // Wrapped as unmodifiable so callers cannot change the shared list.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        // Each getter may trigger the lazy database load of its reference; unset references are
        // skipped, so the list holds between zero and four entries.
        List<IClassEntity> results = new LinkedList<>();

        if(getProviderSoftwareCluster() != null)
            results.add((IClassEntity) getProviderSoftwareCluster());
        if(getRequesterSoftwareCluster() != null)
            results.add((IClassEntity) getRequesterSoftwareCluster());
        if(getRoutineSubfunction() != null)
            results.add((IClassEntity) getRoutineSubfunction());
        if(getCpSoftwareClusterResource() != null)
            results.add((IClassEntity) getCpSoftwareClusterResource());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Returns at most one element, because every reference here is single-valued.
        switch (name) {
        case "providerSoftwareCluster":
            if(getProviderSoftwareCluster() != null)
                results.add((IClassEntity) getProviderSoftwareCluster());
            break;
        case "requesterSoftwareCluster":
            if(getRequesterSoftwareCluster() != null)
                results.add((IClassEntity) getRequesterSoftwareCluster());
            break;
        case "routineSubfunction":
            if(getRoutineSubfunction() != null)
                results.add((IClassEntity) getRoutineSubfunction());
            break;
        case "cpSoftwareClusterResource":
            if(getCpSoftwareClusterResource() != null)
                results.add((IClassEntity) getCpSoftwareClusterResource());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * @hide
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
        case "providerSoftwareCluster":
            return false;
        case "requesterSoftwareCluster":
            return false;
        case "routineSubfunction":
            return false;
        case "cpSoftwareClusterResource":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @hide
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
        case "providerSoftwareCluster":
            return true;
        case "requesterSoftwareCluster":
            return true;
        case "routineSubfunction":
            return true;
        case "cpSoftwareClusterResource":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * @hide
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        case "providerSoftwareCluster":
            return false;
        case "requesterSoftwareCluster":
            return false;
        case "routineSubfunction":
            return false;
        case "cpSoftwareClusterResource":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "providerSoftwareCluster":
            // The runtime type is checked before the cast, so a wrong entity raises a
            // TresosDBException naming the expected type instead of a ClassCastException.
            if(!(ref instanceof ICpSoftwareCluster))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
            // Setting a reference replaces any earlier target, since each reference holds a single
            // value.
            setProviderSoftwareCluster((ICpSoftwareCluster) ref);
            break;
        case "requesterSoftwareCluster":
            if(!(ref instanceof ICpSoftwareCluster))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
            setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
            break;
        case "routineSubfunction":
            if(!(ref instanceof IDiagnosticRoutineSubfunction))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRoutineSubfunction.class.getSimpleName());
            setRoutineSubfunction((IDiagnosticRoutineSubfunction) ref);
            break;
        case "cpSoftwareClusterResource":
            if(!(ref instanceof ICpSoftwareClusterResource))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
            setCpSoftwareClusterResource((ICpSoftwareClusterResource) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "providerSoftwareCluster":
            if(!(ref instanceof ICpSoftwareCluster))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
            // The passed ref is only type-checked; the reference is cleared whatever target it
            // currently holds.
            setProviderSoftwareCluster(null);
            break;
        case "requesterSoftwareCluster":
            if(!(ref instanceof ICpSoftwareCluster))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
            setRequesterSoftwareCluster(null);
            break;
        case "routineSubfunction":
            if(!(ref instanceof IDiagnosticRoutineSubfunction))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRoutineSubfunction.class.getSimpleName());
            setRoutineSubfunction(null);
            break;
        case "cpSoftwareClusterResource":
            if(!(ref instanceof ICpSoftwareClusterResource))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareClusterResource.class.getSimpleName());
            setCpSoftwareClusterResource(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        case "providerSoftwareCluster":
            return true;
        case "requesterSoftwareCluster":
            return true;
        case "routineSubfunction":
            return true;
        case "cpSoftwareClusterResource":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    static private List<String> s_modelAttributeNames = null;

    /**
     * The reference types are interfaces, matching the instanceof checks in modelAddReference.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        case "providerSoftwareCluster":
            return ICpSoftwareCluster.class;
        case "requesterSoftwareCluster":
            return ICpSoftwareCluster.class;
        case "routineSubfunction":
            return IDiagnosticRoutineSubfunction.class;
        case "cpSoftwareClusterResource":
            return ICpSoftwareClusterResource.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {

        // Built lazily in the same way as the reference names and shared by all instances.
        if(s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category",
"uuid",
"shortName");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute gives an empty list rather than a list holding null.
        List<Object> results = new LinkedList<>();
        switch (name) {
        case "category":
            if(isCategoryValid())
                results.add((Object) getCategory());
            break;
        case "uuid":
            if(isUuidValid())
                results.add((Object) getUuid());
            break;
        case "shortName":
            if(isShortNameValid())
                results.add((Object) getShortName());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        // Only valid attributes are listed, in the order category, uuid, shortName, so positions
        // shift when one is invalid; an invalid category, for example, puts uuid first.
        List<Object> results = new LinkedList<>();
        if(isCategoryValid())
            results.add((Object) getCategory());
        if(isUuidValid())
            results.add((Object) getUuid());
        if(isShortNameValid())
            results.add((Object) getShortName());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category":
            // Values are cast to String, so a value of any other type throws ClassCastException.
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
        switch (name) {
        case "category":
            // Removal ignores value and marks the attribute invalid, which later saves write as
            // SQL NULL.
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
        switch(name) {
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
        switch(name) {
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
        // Only an AbstractVerifier can run the checks: it gets the inherited checks first, then
        // the mapping-specific one.
        if(verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyCpSwClusterToDiagRoutineSubfunctionMapping(this, status);
        } else if(verifier == null) {
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagRoutineSubfunctionMapping"));
        } else {
            if(status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagRoutineSubfunctionMapping"));
        }
    }

    // custom attributes
    /**
     * @hide
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and a fixed entity name string,
        // not by the runtime class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CpSwClusterToDiagRoutineSubfunctionMapping");
    }

    /**
     * @hide
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CpSwClusterToDiagRoutineSubfunctionMapping", attributeName);
    }
}
