/*
 * Stores and loads one kind of diagnostic data identifier as rows of the shared
 * DIA2_DiagnosticCommonElement table, where a type column holds a discriminator that tells this
 * type apart from the others. The static dbClassLoad methods run a query and turn each matching
 * row into an instance, reusing cached objects or building new ones by reflection through the
 * deprecated constructors. Building an instance calls dbLoad, which reads the four single
 * attributes id, category, uuid and shortName. dbSave inserts or updates those attributes inside a
 * transaction, and dbDelete detaches the entity from its package and removes its row. The instance
 * state shared by these steps is m_tresosDB, m_dbId (negative while not persistent) and m_dbLoop,
 * which makes dbSave return at once while dbLoad is filling fields; the model* methods expose the
 * same four attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Combines persistence (IPersistentEntity) with name-based model access; the attribute values and
 * their validity flags sit behind inherited setters and is*Valid checks, and each attribute can be
 * marked invalid instead of holding a value.
 */
public class DiagnosticDynamicDataIdentifier extends AbstractDiagnosticAbstractDataIdentifier implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDynamicDataIdentifier, IConstants, IModelElementNames
{
    /**
     * protected constructor used by newInstance()
     */
    protected DiagnosticDynamicDataIdentifier()
    {
        // initialize mandatory identifiable attribute uuid
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * constructor taking the mandatory short name
     */
    public DiagnosticDynamicDataIdentifier(java.lang.String shortName)
    {
        // The short name is checked before anything is set, so a null or empty name throws before
        // the object gets any state. A fresh random UUID follows, which gives every new instance
        // its own uuid before it is saved.
        Assert.assertNotEmpty("shortName", shortName);
        // initialize mandatory Identifiable attribute shortName
        setShortName(shortName);
        // initialize mandatory Identifiable attribute uuid
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Returns the interface type of this entity
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Callers get the interface type, not this implementation class, as the entity type.
        return IDiagnosticDynamicDataIdentifier.class;
    }

    /**
     * Computed once when the class initialises, from the factory singleton. dbSave writes it into
     * the type column, and dbLoad compares it against column 2 to reject rows that belong to other
     * types in the shared table.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticDynamicDataIdentifier.class);

    /**
     * Reflection looks this constructor up by the exact signature (TresosDB, long) when no
     * attribute list is given, so the parameter list must stay as it is. It loads at once; dbLoad
     * throws if tresosDB is null or id is negative, and returns false, leaving the attributes
     * unset, if the row is missing or has another type.
     */
    @Deprecated
    public DiagnosticDynamicDataIdentifier(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflection looks this one up by (TresosDB, long, ResultSet, List). It fills the fields from
     * the row the result set currently points at, so the caller must already have moved the cursor
     * to that row.
     */
    @Deprecated
    public DiagnosticDynamicDataIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same database does nothing; any other database is handed to the
        // superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }
    
        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Function to load all DiagnosticDynamicDataIdentifier objects from database
     */
    public static LinkedHashSet<IDiagnosticDynamicDataIdentifier> dbClassLoadDiagnosticDynamicDataIdentifier(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
    	// The statement is cached on the accessor under a fixed name and built only on first use.
    	// It selects IDs from the shared table, with the type column available for the
    	// discriminator check.
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticDynamicDataIdentifier_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DiagnosticDynamicDataIdentifier_selectIds",
                accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
        }

        // Passing null attributes makes each newly built instance run its own per-row query
        // through the (TresosDB, long) constructor; instances already in the cache are returned as
        // they are.
        return dbClassLoadDiagnosticDynamicDataIdentifier(tresosDB, selectIds, null, recurse);
        
    }

    /**
     * Function to load the DiagnosticDynamicDataIdentifier object with the given id from database
     */
    public static IDiagnosticDynamicDataIdentifier dbClassLoadDiagnosticDynamicDataIdentifier(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The only parameter, the row ID, is bound just below, before the shared loader runs the
        // query.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticDynamicDataIdentifier_selectClassById",
            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // Errors are not thrown here; they go into the database's error queue, and the caller
            // only sees a null result.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticDynamicDataIdentifier> loadedClasses = dbClassLoadDiagnosticDynamicDataIdentifier(tresosDB, selectClassById, null, recurse);
        // Returns null when no row has that ID or when the row's discriminator maps to a type that
        // is not this interface, because the loader skips such rows.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    
    public static LinkedHashSet<IDiagnosticDynamicDataIdentifier> dbClassLoadDiagnosticDynamicDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Same as the five-argument form, with no collection of referring IDs.
        return dbClassLoadDiagnosticDynamicDataIdentifier(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * When referingIds is not null, each loaded object is paired with the value of the last column
     * of its row and appended to that list.
     */
    public static LinkedHashSet<IDiagnosticDynamicDataIdentifier> dbClassLoadDiagnosticDynamicDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDynamicDataIdentifier>> referingIds)
    {
        LinkedHashSet<IDiagnosticDynamicDataIdentifier> classes = new LinkedHashSet<IDiagnosticDynamicDataIdentifier>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole query and iteration run while holding the accessor's monitor, so they do
            // not interleave with other code that locks the same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query leaves an empty set and a queued FAILED_SELECT status.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) {
                    return classes;
                }

				// The column count is read only when pairs are wanted; the last column is then
				// taken as the referring ID. With 3 columns, for example, getLong(3) is read for
				// every row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticDynamicDataIdentifier o = dbClassLoadCreateClassDiagnosticDynamicDataIdentifier(tresosDB, result, attributes);

                    // Rows whose discriminator is not this type come back as null and are skipped,
                    // which lets one query over the shared table return only matching entities.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps query order and holds a cached instance only once,
                    // even if two rows resolve to it.
                    classes.add(o);
                    
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticDynamicDataIdentifier>(new Long(result.getLong(columns)), o));
					}
                }
                result.close();
            }

            // Referenced entities are loaded only after the result set is closed and the lock is
            // released, because dbLoadReferenced runs queries of its own.
            if (recurse) {
				for (IDiagnosticDynamicDataIdentifier o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
        }
        catch (SQLException e)
        {
            // The set may already hold the rows read before the SQLException, so callers can get a
            // partial result together with a queued error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

	public static LinkedHashMap<String, IDiagnosticDynamicDataIdentifier> dbClassLoadIdentifiableDiagnosticDynamicDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same as the five-argument form, with no collection of referring IDs.
		return dbClassLoadIdentifiableDiagnosticDynamicDataIdentifier(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IDiagnosticDynamicDataIdentifier> dbClassLoadIdentifiableDiagnosticDynamicDataIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDynamicDataIdentifier>> referingIds)
	{
		// The map is keyed by short name. Rows with the same short name overwrite each other: the
		// later object replaces the earlier one, and the key keeps its first insertion position.
		LinkedHashMap<String, IDiagnosticDynamicDataIdentifier> classes = new LinkedHashMap<String, IDiagnosticDynamicDataIdentifier>();
		try
		{
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Same locking and error handling as the set-based loader above.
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

				// As in the set loader, the last column supplies the referring ID for each pair.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDiagnosticDynamicDataIdentifier o = dbClassLoadCreateClassDiagnosticDynamicDataIdentifier(tresosDB, result, attributes);

                    if (o == null) {
                        continue;
                    }
                    // An instance whose short name is invalid or null is stored under a null key.
                    classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticDynamicDataIdentifier>(new Long(result.getLong(columns)), o));
					}
                }
                result.close();
            }

            // Referenced entities are loaded after the lock is released, in map order.
            if (recurse) {
				for (IDiagnosticDynamicDataIdentifier o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
        }
        catch (SQLException e)
        {
            // Returns whatever entries were built before the failure.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Reads column 1 as the row ID and column 2 as the discriminator, which the factory maps back
     * to a class. A null class, or one that does not implement this interface, yields null so the
     * caller skips the row. The class may be a subtype, so the constructor is looked up on that
     * type, not on this class.
     */
    private static IDiagnosticDynamicDataIdentifier dbClassLoadCreateClassDiagnosticDynamicDataIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            if (type == null || !IDiagnosticDynamicDataIdentifier.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by the common base class and the ID, so any earlier load of the
            // same row returns the same object instead of a second copy.
            IDiagnosticDynamicDataIdentifier o = (IDiagnosticDynamicDataIdentifier)accessor.getPersistentEntityCache().getEntity(
                AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
            try {
                    // A null attribute list picks the constructor that runs its own query.
                    // Otherwise the constructor reads the current row of this result set, which
                    // the caller must not advance until construction is done.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
                        o = (IDiagnosticDynamicDataIdentifier)c.newInstance(new Object[]{tresosDB, id});
                } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (IDiagnosticDynamicDataIdentifier)c.newInstance(new Object[]{tresosDB, id, result, attributes});
                }
                // Caching the new instance means later loads of the same ID reuse it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                // Any reflective failure, including an exception thrown inside the constructor,
                // becomes an unchecked IllegalStateException instead of a queued status.
                throw new IllegalStateException("Cannot access class " + type.getName() +": " + e.getMessage(), e);
                }
            }

            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    /**
     * Load attributes from database
     *
     * This methods should exclude the referenced entities from the returned
     * object instance. The referenced entities should be accessed using the
     * access methods of the model class.
     *
     * @return boolean true if load had success, false otherwise
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Null arguments make dbLoad run its own single-row query.
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both the row ID and the database must be set before any query can run.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // The lock is held for the whole load, including the attribute reads.
        synchronized (accessor) {

            boolean ownQuery = false;

            // If either argument is null, an own query runs; a supplied result set is then ignored
            // whenever attributes is null.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticDynamicDataIdentifier_selectClassSingleAttributes");
                // The order of this array fixes the column positions: the attributes follow the ID
                // and type columns.
                String[] attrs = new String[]{"id_", "category", "uuid", "shortName"};

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("DiagnosticDynamicDataIdentifier_selectClassSingleAttributes",
                            accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
                    }

                    // Replacing attributes with this list keeps the index arithmetic below in step
                    // with the statement's columns.
                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queuing any error.
                    if (result == null || !result.next()) {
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
                // A row of another type in the shared table is rejected with INVALID_TYPE, and no
                // fields are changed.
                if (!DiagnosticDynamicDataIdentifier.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is true, dbSave returns immediately, so a save reached through
                // the setters below writes nothing.
                m_dbLoop = true;
                int idx;
                // The column is the position in attributes plus 3, because columns 1 and 2 hold
                // the ID and the type and JDBC counts from 1. For example, "category" at list
                // index 1 is read from column 4. A name absent from the list gives indexOf -1,
                // which is column 2.
                idx = attributes.indexOf("id_") + 3;
                // The test uses the column's declared SQL type from the metadata, not whether this
                // row's value is null; for a NULL-typed column the attribute is marked invalid.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setId(result.getLong(idx));
                } else {
                    setIdInvalid();
                }
                idx = attributes.indexOf("category") + 3;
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

                // Only a result set opened here is closed; a supplied one stays open because the
                // calling loader is still iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // The flag is cleared even when reading fails, so later saves are not blocked.
                m_dbLoop = false;
            }
            // Runs only after a successful load and drops the instance's custom-attribute state.
            m_customAttributes = null;
            return true;
        }
    }



    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // The only referenced entity loaded is the owning package, without recursing further.
        dbLoadARPackage(false);
    }



    /**
     * Save attributes to database
     *
     * This methods should exclude the referenced entities from the saved
     * object instance. The referenced entities should be accessed using the
     * access methods of the model class.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Without an argument this only ever updates an object that is already persistent; a new
        // object is saved through dbSave(TresosDB).
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the attributes and the associations.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Skipped while dbLoad is filling fields.
        if (m_dbLoop) {
            return;
        }

        // A persistent object cannot be moved to a different database.
        if (tresosDB != null && m_tresosDB != null &&
            tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must contain at least one of the DB_SAVE_BOTH bits; zero is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // When a database is passed explicitly and the object is already persistent, only a
        // reference-only save (refs == DB_SAVE_ASSOCIATIONS) continues. Any other call returns without writing.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument uses the bound database; a non-null one binds the object to it from now
        // on.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must already belong to the same database, so the parent has to be saved
        // before the child.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if none is running, so a nested save joins the outer one
        // and the outer caller commits.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // An associations-only save needs an existing row and writes only the package
            // association.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {

                // Insert path for a new object. Parameter 1 is the discriminator and parameters 2
                // to 5 follow the order id_, category, uuid, shortName; invalid attributes are
                // written as SQL NULL.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticDynamicDataIdentifier_insertSingleAttributes");

                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DiagnosticDynamicDataIdentifier_insertSingleAttributes",
                            accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"id_", "category", "uuid", "shortName"}));
                    }

                    insertSingleAttributes.setString(1, DiagnosticDynamicDataIdentifier.DB_DISCRIMINATOR_VALUE);
                    if (isIdValid()) {
                        insertSingleAttributes.setLong(2, getId());
                    } else {
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if (isCategoryValid()) {
                        insertSingleAttributes.setString(3, getCategory());
                    } else {
                        insertSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        insertSingleAttributes.setString(4, getUuid());
                    } else {
                        insertSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        insertSingleAttributes.setString(5, getShortName());
                    } else {
                        insertSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected; queryId then supplies the new key,
                    // which makes the object persistent. On any other count the error is queued,
                    // and the finally block rolls back a transaction opened here.
                    if (accessor.executeUpdate(insertSingleAttributes) == 1) {
                        m_dbId = accessor.queryId();
                    } else {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
                            this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only after the row ID exists, and the object is then
                // cached so that loads by this ID return it.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);

                // With DB_SAVE_BOTH the association bit is set, so the package association is
                // saved right after the insert.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }

            } else {
                // Update path for an existing row. Parameters 1 to 5 match the insert, and
                // parameter 6 is the row ID in the WHERE clause; associations are not written on
                // this path.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticDynamicDataIdentifier_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DiagnosticDynamicDataIdentifier_updateSingleAttributes",
                            accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"id_", "category", "uuid", "shortName"}));

                    }

                    updateSingleAttributes.setString(1, DiagnosticDynamicDataIdentifier.DB_DISCRIMINATOR_VALUE);
                    if (isIdValid()) {
                        updateSingleAttributes.setLong(2, getId());
                    } else {
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if (isCategoryValid()) {
                        updateSingleAttributes.setString(3, getCategory());
                    } else {
                        updateSingleAttributes.setNull(3, Types.VARCHAR);
                    }
                    if (isUuidValid()) {
                        updateSingleAttributes.setString(4, getUuid());
                    } else {
                        updateSingleAttributes.setNull(4, Types.VARCHAR);
                    }
                    if (isShortNameValid()) {
                        updateSingleAttributes.setString(5, getShortName());
                    } else {
                        updateSingleAttributes.setNull(5, Types.VARCHAR);
                    }
                    updateSingleAttributes.setLong(6, m_dbId);
                    // Any affected-row count other than 1, including 0 for a vanished row, counts
                    // as a failure.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
                        return;
                    }
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

            }

            // Commits only a transaction this call opened.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // Reached after an early return or exception that came before the commit: the
            // transaction opened here is still active and is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    /**
     * Deletes this object from the database
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an object that was never saved does nothing.
        if (!dbIsPersistent()) {
            return;
        }

        // Removes the package association first; this can already delete the entity, which the
        // next check handles.
        unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the main row.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticDynamicDataIdentifier_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DiagnosticDynamicDataIdentifier_removeSingleAttributes",
                        accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

                accessor.executeUpdate(removeSingleAttributes); // the number of deleted rows is not checked
            } catch (TresosDBException e) {
                // A failed delete is queued, but the transaction is still committed below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Removing the object from the cache and resetting the ID makes it non-persistent again,
        // so a later dbSave(TresosDB) inserts it as a new row.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Always the shared factory singleton, whatever database the object belongs to.
        return TresosDBFactory.getInstance();
    }



    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the types allowed as parents: a package or the AUTOSAR root.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    @Override
    /**
     * Returns the parent package, or null if there is none
     */
    public IClassEntity modelGetParent()
    {
        // The parent is taken only from the package association; if there is no package the result
        // is null.
        IClassEntity parent;
        if ((parent = (IClassEntity)getARPackage()) != null) {
            return parent;
        }
      
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        // Derived from modelGetParent, so it depends only on the package association.
        return modelGetParent() != null;
    }


    @Override
    public IClassEntity newInstance()
    {
        // Produces a non-persistent instance with a fresh UUID and no short name.
        return new DiagnosticDynamicDataIdentifier();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // This type supplies no name through this method.
        return null;
    }

    /*-----------CHILD access methods----------------*/
    public boolean modelAcceptsChilds()
    {
        // This entity has no children of any kind.
        return false;
    }
    @Override
    public List<String> modelGetChildNames()
    {
        // With no child names, every name-based child method below throws.
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new empty list is returned on each call, so callers may change it.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        // Any name gives an empty list here, while the other child methods throw for every name.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default branch, so every name throws, and a null name throws
        // NullPointerException from the switch on a String.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        // Same rule: no child name is accepted.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        // No child is single-valued or multi-valued; every name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        // Every name throws, since no children exist.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        // Every name throws, since no children exist.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name)
    {
        // Every name throws, since no children exist.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*-----------REFERENCE access methods----------------*/
    @Override
    public List<String> modelGetReferenceNames()
    {
        // There are no association references, so the reference methods below reject every name.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        // A new empty list on each call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Throws for any name without checking it.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // Every reference name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // Every reference name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Every reference name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // No association can be added; every name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        // No association can be removed; every name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // Every association name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name)
    {
        // Every association name throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }


    /*-----------ATTRIBUTE access methods----------------*/
    private static List<String> s_modelAttributeNames = null;
    @Override
    public List<String> modelGetAttributeNames()
    {
        // Built on first call and then shared by all instances. The model uses "id" where the
        // storage column is "id_"; the other names match.
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("id", "category", "uuid", "shortName");

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Holds at most one value: it is empty when the attribute is invalid, and unknown names
        // throw.
        List<Object> results = new LinkedList<Object>();
        switch (name) {
        case "id":
        {
                if (isIdValid()) {
                    results.add(getId());
                }
                break;
        }
        case "category":
        {
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
        }
        case "uuid":
        {
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
        }
        case "shortName":
        {
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Values come in the fixed order id, category, uuid, shortName, and invalid ones are left
        // out, so positions shift. For example, an invalid category gives [id, uuid, shortName].
        List<Object> results = new LinkedList<Object>();

            if (isIdValid()) {
                results.add(getId());
            }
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
    public void modelAddAttribute(String name, Object value)
    {
        // The value is cast to the attribute's type, so a value of the wrong type throws
        // ClassCastException.
        switch (name) {
        case "id":
        {
                setId((java.lang.Long)value);
                break;
        }
        case "category":
        {
                setCategory((java.lang.String)value);
                break;
        }
        case "uuid":
        {
                setUuid((java.lang.String)value);
                break;
        }
        case "shortName":
        {
                setShortName((java.lang.String)value);
                break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored; removing just marks the attribute invalid.
        switch (name) {
        case "id":
        {
                setIdInvalid();
                break;
        }
        case "category":
        {
                setCategoryInvalid();
                break;
        }
        case "uuid":
        {
                setUuidInvalid();
                break;
        }
        case "shortName":
        {
                setShortNameInvalid();
                break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        // Each of the four attributes holds one value.
        switch (name) {
        case "id":
            return true;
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

    public Class<?>  modelGetAttributeType(String name)
    {
        switch (name) {
        case "id":
            // id is reported as primitive long, although modelAddAttribute casts the value to
            // Long.
            return long.class;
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
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only AbstractVerifier verifiers run checks: the superclass checks first, then this
        // type's own. Otherwise a status is recorded, and nothing happens if status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticDynamicDataIdentifier((IDiagnosticDynamicDataIdentifier)this, status);
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDynamicDataIdentifier"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDynamicDataIdentifier"));
                }
            }
        }
    }


    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDynamicDataIdentifier");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one custom attribute definition by model type, entity name and attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDynamicDataIdentifier", attributeName);
    }
}
