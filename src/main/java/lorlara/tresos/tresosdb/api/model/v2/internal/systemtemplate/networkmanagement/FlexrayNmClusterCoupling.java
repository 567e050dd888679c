/*
 * Maps a FlexRay network-management cluster coupling to the shared SYS2_NmClusterCoupling table,
 * with three single-valued attributes and a 0..* set of coupled clusters stored as link rows in
 * REF2_FlexrayNmClusterCoupling_coupledCluster. The static dbClassLoad methods run a query and
 * turn each row whose discriminator maps to a coupling type into an instance, taken from the
 * persistent entity cache or built by reflection, and can load references afterwards. Instance
 * state has three parts: the attribute fields with a validity mask, the in-memory cluster set, and
 * a second set that records which link rows already exist in the database. Every setter calls
 * dbSave, which writes at once only for objects that already have a database and an id; while
 * dbLoad runs, m_dbLoop makes those writes return early. The model* methods expose the same
 * attributes and the coupledCluster reference by name to generic callers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.FlexrayNmScheduleVariant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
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
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An instance is either created empty by the public no-argument constructor and then saved, or
 * built by one of the reflective loading constructors with its database and id already set.
 */
public class FlexrayNmClusterCoupling extends AbstractNmClusterCoupling implements IPersistentEntity, IFlexrayNmClusterCoupling, IConstants, IModelElementNames {

    /**
     * Defines which attributes have a defined value (model bit field).
     */
    private long m_validMask = 0;


    /**
     * Reports the public interface rather than this implementation class, so type comparisons made
     * through getClassType see IFlexrayNmClusterCoupling.
     */
    @Override
    public Class<? extends IEntity> getClassType () {
        return IFlexrayNmClusterCoupling.class;
     }

    /**
     * Factory method for model
     */
    public FlexrayNmClusterCoupling () {
    }

    /**
     * DB typedef
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayNmClusterCoupling.class);

    /**
     * nmScheduleVariant
     * @Column(name="nmScheduleVariant")
     */
    protected FlexrayNmScheduleVariant m_nmScheduleVariant;

    /**
     * nmControlBitVectorEnabled
     * @Column(name="nmControlBitVectorEnabled")
     */
    protected boolean m_nmControlBitVectorEnabled;

    /**
     * nmDataDisabled
     * @Column(name="nmDataDisabled")
     */
    protected boolean m_nmDataDisabled;


    /**
     * For internal use only.
     *
     * Used via reflection when loading from the database.
     */
    @Deprecated
    public FlexrayNmClusterCoupling ( final TresosDB tresosDB, final long id ) {
        // Both fields must be set before dbLoad runs, because dbLoad throws when the id is
        // negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Runs its own single-row query by id. If the row is missing, dbLoad returns false and the
        // attributes keep their defaults (null variant, false flags, mask 0); this constructor
        // does not throw in that case.
        dbLoad();
    }

    /**
     * For internal use only.
     *
     * Used via reflection when loading from the database.
     */
    @Deprecated
    public FlexrayNmClusterCoupling ( final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes ) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // Reads the attributes from the row the caller's ResultSet is currently positioned on and
        // does not advance it; the attribute list gives each column's position.
        dbLoad(result, attributes);
    }

    /**
     * For internal use only.
     * Sets the reference back to the TresosDB object to non-persistent created objects.
     * @param tresosDB
     */
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Returns early when the reference is unchanged, so repeated calls with the same database
        // skip the inherited handling.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * For internal use only.
     *
     * @return Set<IFlexrayNmClusterCoupling>
     */
    public static LinkedHashSet<IFlexrayNmClusterCoupling> dbClassLoadFlexrayNmClusterCoupling(final TresosDB tresosDB, final boolean recurse)
            throws TresosDBException {

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The prepared statement is cached in the accessor under a fixed name and created on first
        // use. It selects ID and the type column for every row of the shared table; rows of other
        // coupling types are filtered out later by discriminator.
        PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayNmClusterCoupling_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "FlexrayNmClusterCoupling_selectIds",
                    accessor.createSelectIds(
                        "SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", null));
        }
        // Null attributes make each new instance run its own attribute query through the
        // two-argument constructor.
        return dbClassLoadFlexrayNmClusterCoupling(tresosDB, selectIds, null, recurse);
    }

    /**
     * For internal use only.
     *
     * @return IFlexrayNmClusterCoupling
     */
    public static IFlexrayNmClusterCoupling dbClassLoadFlexrayNmClusterCoupling(final TresosDB tresosDB, final long id, final boolean recurse)
            throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the all-rows variant, this one builds its statement through
        // createPreparedStatement on every call instead of first looking for a cached one.
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
                "FlexrayNmClusterCoupling_selectClassById",
                accessor.createSelectRowById(
                        "SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", null));
        try {
            // Binds the only parameter of the by-id select; on failure the error is queued and
            // null is returned instead of throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IFlexrayNmClusterCoupling> loadedClasses = dbClassLoadFlexrayNmClusterCoupling(tresosDB, selectClassById, null,recurse);
        // Returns the first loaded object. It returns null when the row is missing, when its type
        // is not assignable to IFlexrayNmClusterCoupling, or when the query failed.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * For internal use only.
     *
     * examines {@link #DB_DISCRIMINATOR_VALUE} and creates the corresponding objects.
     *
     * We do not replace an object in the cache.
     *
     * @param tresosDB
     * @param statement
     * @param attributes: names of all attributes in ResultSet (starting from index 3)
     * @return Set
     */
    public static LinkedHashSet<IFlexrayNmClusterCoupling> dbClassLoadFlexrayNmClusterCoupling(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        // Passes no referring-id list, so the trailing column of each row is not read.
        return dbClassLoadFlexrayNmClusterCoupling(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<IFlexrayNmClusterCoupling> dbClassLoadFlexrayNmClusterCoupling(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IFlexrayNmClusterCoupling>> referingIds) {

        // A LinkedHashSet keeps rows in query order and holds a cached instance only once, even if
        // several rows return it.
        final LinkedHashSet<IFlexrayNmClusterCoupling> classes = new LinkedHashSet<IFlexrayNmClusterCoupling>();
        try {

            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the iteration both run while holding the accessor's monitor, which
            // every other accessor-using block in this class also synchronizes on.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failing query gives an empty set with the error queued, not an exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // With a referring-id list, the last column of every row carries the id of the
                // referring object; for example, a five-column join row stores that id in column
                // 5. Without a list the count is not needed, and -1 skips the metadata call.
                final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {

                    // Rows whose discriminator is not a coupling subtype come back null and are
                    // skipped.
                    final IFlexrayNmClusterCoupling o = dbClassLoadCreateClassFlexrayNmClusterCoupling(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null) {
                        // Add new pair with refering id and object
                        referingIds.add(new Pair<Long, IFlexrayNmClusterCoupling>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // deferred loading of children
            if (recurse) {
                // References are loaded only after the ResultSet is closed and the accessor lock
                // is released, so each dbLoadReferenced call issues its own queries.
                for (final IFlexrayNmClusterCoupling o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (SQLException e) {
            // SQL errors during iteration are queued, and the objects built so far are still
            // returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IFlexrayNmClusterCoupling dbClassLoadCreateClassFlexrayNmClusterCoupling(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

        try {
            // Column 1 holds the ID and column 2 the discriminator, the same layout dbLoad reads
            // from its own single-row query.
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final String discriminator = result.getString(2);
            // The factory maps the stored discriminator back to a class; an unknown value gives
            // null and the row is skipped.
            final Class<?> type = tresosDB.getFactory().getClass(discriminator);

            // not our discriminator?
            if (type == null || !IFlexrayNmClusterCoupling.class.isAssignableFrom(type)) {
                return null;
            }

            // create the class object
            IFlexrayNmClusterCoupling o = (IFlexrayNmClusterCoupling) accessor.getPersistentEntityCache().getEntity(
                    AbstractNmClusterCoupling.class, id);
            // The cache is keyed by AbstractNmClusterCoupling and id. A coupling already loaded
            // under that base type is returned as it is, and its fields are not refreshed from
            // this row.
            if (o == null) {
                try {
                    // Without attribute names, the two-argument constructor queries the row
                    // itself; with them, the four-argument constructor reads the row already
                    // fetched here.
                    if (attributes == null) {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IFlexrayNmClusterCoupling) c.newInstance(tresosDB, id);
                    } else {
                        final Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IFlexrayNmClusterCoupling) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registering the new instance lets later loads of the same id, and the
                    // reference distribution in dbLoadCoupledCluster, find this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure is rethrown unchecked together with the class name.
                    // This includes a missing constructor and an exception thrown by dbLoad inside
                    // the constructor.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

   /**
     * IPeristentEntity members
     */
    @Override
    public boolean dbLoad () throws TresosDBException {
        // Passing nulls makes dbLoad build and run its own single-row query.
        return dbLoad(null, null);
    }

    @SuppressWarnings("unchecked")
    public boolean dbLoad (ResultSet result, List<String> attributes) throws TresosDBException {
        // Preconditions are a non-negative id and an attached database; if either is missing,
        // dbLoad throws a TresosDBException rather than queuing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // A null ResultSet or a null attribute list on its own is enough to fall back to the
            // own query, so callers must supply both to reuse their row.
            if( result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayNmClusterCoupling_selectClassSingleAttributes");
                // The order of this array fixes the column positions: nmScheduleVariant is column
                // 3, nmControlBitVectorEnabled column 4 and nmDataDisabled column 5.
                final String[] attrs = {
                        "nmScheduleVariant",
                        "nmControlBitVectorEnabled",
                        "nmDataDisabled"
                };
                try {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement(
                                "FlexrayNmClusterCoupling_selectClassSingleAttributes",
                                accessor.createSelectRowById(
                                        "SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", attrs));
                    }
                    // copy attributes
                    attributes = Arrays.asList(attrs);

                    // do query
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Moves to the single row; no row means the id does not exist, and the load
                    // returns false.
                    if(result == null || !result.next()) {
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

            // detect discriminator
            try {
                final String discriminator = result.getString(2);
                // A row whose type column holds another coupling's discriminator is rejected with
                // INVALID_TYPE, so this instance is not filled from a row of a different type.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, every setter's call to dbSave returns at once, so
                // filling the fields below writes nothing back to the database.
                m_dbLoop = true;
                // Attribute columns start after ID and discriminator, hence the offset 3; with the
                // own query, list index 0 maps to column 3.
                int idx = attributes.indexOf("nmScheduleVariant") + 3;
                // The column's reported SQL type decides validity here: a NULL type marks the
                // attribute invalid instead of setting a default.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    // The stored text is whatever dbSave wrote with toString. Text with no enum
                    // constant of that name makes valueOf throw IllegalArgumentException.
                    setNmScheduleVariant( FlexrayNmScheduleVariant.valueOf(result.getString(idx)) );
                } else {
                    setNmScheduleVariantInvalid();
                }
                idx = attributes.indexOf("nmControlBitVectorEnabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmControlBitVectorEnabled( result.getBoolean(idx) );
                } else {
                    setNmControlBitVectorEnabledInvalid();
                }
                idx = attributes.indexOf("nmDataDisabled") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setNmDataDisabled( result.getBoolean(idx) );
                } else {
                    setNmDataDisabledInvalid();
                }
                // Only a ResultSet opened here is closed; one supplied by the caller stays open
                // for the caller's own loop.
                if(ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally, so a failed read does not leave saving switched off.
                m_dbLoop = false;
            }
            // Reached only after a successful read of all three attributes; a load that returned
            // false leaves the custom attribute field as it was.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // load collections
        dbLoadNmConfig(false); 
        // Loads the NmConfig composition link and the coupledCluster references, both without
        // recursing into the referenced objects.
        dbLoadCoupledCluster(false); 

    }

    @Override
    @SuppressWarnings("unchecked")
    public void dbSave () throws TresosDBException {
        // Does nothing for objects that were never saved or have no database, which is why setters
        // can call it on new objects.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave (final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave (TresosDB tresosDB, final int refs) throws TresosDBException {
        // Saves triggered by setters while dbLoad is running are ignored.
        if(m_dbLoop) {
            return;
        }
        // An object already stored in one database cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; zero or unrelated bits are rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already persistent object to an explicitly given database does nothing unless
        // only associations are requested. Attribute updates go through the no-argument form,
        // which passes a null database and so reaches the update branch.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means the current database; a non-null one attaches this object to it.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        final IEntity parentEntity = (IEntity) modelGetParent();
        // The parent must already belong to the same database; a parent whose database is null or
        // different blocks the save.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened; otherwise this call owns begin, commit
        // and rollback.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The association-only mode needs an existing row and rewrites only the NmConfig and
            // coupledCluster links.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // save of external references
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // save collections
                dbSaveNmConfig(DB_SAVE_ASSOCIATIONS); 
                dbSaveCoupledCluster(DB_SAVE_ASSOCIATIONS); 

            } else if (m_dbId < 0) {
                // Create new object
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayNmClusterCoupling_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "FlexrayNmClusterCoupling_insertSingleAttributes",
                                accessor.createInsertRow(
                                        "SYS2_NmClusterCoupling", "NmClusterCoupling_Type",
                                        new String[] {
                                                "nmScheduleVariant",
                                                "nmControlBitVectorEnabled",
                                                "nmDataDisabled"
                                        }
                                ));
                    }

                    // Parameter 1 is the discriminator and parameters 2 to 4 are the attributes in
                    // column-list order. An invalid attribute is written as SQL NULL, which dbLoad
                    // later reads back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isNmScheduleVariantValid()) {
                        insertSingleAttributes.setString(2, getNmScheduleVariant().toString());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isNmControlBitVectorEnabledValid()) {
                        insertSingleAttributes.setBoolean(3, getNmControlBitVectorEnabled());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                    }
                    if (isNmDataDisabledValid()) {
                        insertSingleAttributes.setBoolean(4, getNmDataDisabled());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued, and
                    // after the early return the finally block rolls back the transaction this
                    // call opened, if it is still active.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated ID is read from the accessor right after the insert. From here
                    // on m_dbId is non-negative, so later saves take the update branch.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // save custom attributes
                dbSaveCustomAttributes();

                // update cache
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);

                // save references
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
                    // save collections
                    dbSaveNmConfig(DB_SAVE_ASSOCIATIONS); 
                    // Reference rows are written only after the insert, because each link row
                    // needs this object's new ID.
                    dbSaveCoupledCluster(DB_SAVE_ASSOCIATIONS); 

                }
            } else {
                // update existing object
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayNmClusterCoupling_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("FlexrayNmClusterCoupling_updateSingleAttributes", accessor
                                .createUpdateRow("SYS2_NmClusterCoupling", "ID", "NmClusterCoupling_Type", new String[] {
                                    "nmScheduleVariant",
                                    "nmControlBitVectorEnabled",
                                    "nmDataDisabled"
                                }));
                    }

                    // Every update rewrites the discriminator and all three attribute columns,
                    // whichever one changed; parameter 5 selects the row by ID.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isNmScheduleVariantValid()) {
                        updateSingleAttributes.setString(2, getNmScheduleVariant().toString());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    }
                    if (isNmControlBitVectorEnabledValid()) {
                        updateSingleAttributes.setBoolean(3, getNmControlBitVectorEnabled());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                    }
                    if (isNmDataDisabledValid()) {
                        updateSingleAttributes.setBoolean(4, getNmDataDisabled());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                    }
                    updateSingleAttributes.setLong(5, m_dbId);
                    // Any count other than one, such as zero when the row was deleted elsewhere,
                    // queues an error and ends the save.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_NmClusterCoupling"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Committing only when this call began the transaction lets nested saves run inside
            // one outer commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // If the commit was not reached, for example after an early return on a failed insert,
            // the transaction this call opened is still active and is rolled back.
            if (!hasTransaction) {
                if(accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void dbDelete () throws TresosDBException {

        // Objects without a row are left alone, so deleting twice does nothing the second time.
        if (!dbIsPersistent()) {
            // deleting non peristent objects is not an error!
            return;
        }

        // delete reference rows
        unsetAllCoupledCluster(); 

        // delete composition members
        unsetAllNmConfig(); 
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;

        // delete or remove custom attributes
        dbDeleteCustomAttributes();

        // Link rows and custom attributes have already been removed by their own statements. The
        // main row is now deleted, in a transaction of its own if none is open.
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // delete object
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayNmClusterCoupling_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("FlexrayNmClusterCoupling_removeSingleAttributes", accessor
                            .deleteRowById("SYS2_NmClusterCoupling", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked here, so a row that was already missing is
                // not reported.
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
            if (!hasTransaction) {
                if(accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // Runs after the transaction block, whether or not the delete succeeded. Afterwards the
        // object is detached, and a later dbSave with an explicit database would insert a new row.
        accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
        m_tresosDB = null;
        m_dbId = -1;
        return;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Always returns the shared factory instance, which also supplies the model type for the
        // custom attribute lookups below.
        return TresosDBFactory.getInstance();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#setNmScheduleVariant(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.FlexrayNmScheduleVariant)
     * @uml.property  name="m_nmScheduleVariant"
     */
    @Override
    public synchronized void setNmScheduleVariant(final FlexrayNmScheduleVariant nmScheduleVariant) throws TresosDBException {
        // Assigning null has the same effect as setNmScheduleVariantInvalid, because this
        // attribute counts as valid exactly when it is non-null.
        m_nmScheduleVariant = nmScheduleVariant;
        // Persists immediately when the object is saved; during dbLoad, m_dbLoop suppresses this
        // write.
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#getNmScheduleVariant()
     * @uml.property  name="m_nmScheduleVariant"
     */
    @Override
    public synchronized FlexrayNmScheduleVariant getNmScheduleVariant() {
        return m_nmScheduleVariant;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#getValidNmScheduleVariant()
     * @uml.property  name="m_nmScheduleVariant"
     */
    @Override
    public synchronized FlexrayNmScheduleVariant getValidNmScheduleVariant() throws TresosDBException {
        // The getValid variants turn an unset value into an exception instead of returning null or
        // a default.
        if (!isNmScheduleVariantValid()) {
            throw newInvalidQueryException("NmScheduleVariant");
        }
        return getNmScheduleVariant();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#isNmScheduleVariantValid()
     * @uml.property  name="m_nmScheduleVariant"
     */
    @Override
    public synchronized boolean isNmScheduleVariantValid() {
        // Unlike the two boolean attributes, this one needs no mask bit, because null already
        // marks it as unset.
        return m_nmScheduleVariant != null;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#isNmScheduleVariantOptional()
     * @uml.property  name="m_nmScheduleVariant"
     */
    @Override
    public synchronized boolean isNmScheduleVariantOptional() {
        // This is the only mandatory attribute of the three; the two flags report optional.
        return false;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#setNmScheduleVariantInvalid()
     * @uml.property  name="m_nmScheduleVariant"
     */
    @Override
    public synchronized void setNmScheduleVariantInvalid() throws TresosDBException {
        m_nmScheduleVariant = null;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#setNmControlBitVectorEnabled(boolean)
     * @uml.property  name="m_nmControlBitVectorEnabled"
     */
    @Override
    public synchronized void setNmControlBitVectorEnabled(final boolean nmControlBitVectorEnabled) throws TresosDBException {
        m_nmControlBitVectorEnabled = nmControlBitVectorEnabled;
        // Bit value 1 of m_validMask marks nmControlBitVectorEnabled as set; for example, a mask
        // of 2 becomes 3 after this call.
        this.m_validMask |= 1L;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#getNmControlBitVectorEnabled()
     * @uml.property  name="m_nmControlBitVectorEnabled"
     */
    @Override
    public synchronized boolean getNmControlBitVectorEnabled() {
        // Returns the stored field even when the attribute is invalid, which is false on a fresh
        // object; isNmControlBitVectorEnabledValid tells the two cases apart.
        return m_nmControlBitVectorEnabled;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#getValidNmControlBitVectorEnabled()
     * @uml.property  name="m_nmControlBitVectorEnabled"
     */
    @Override
    public synchronized boolean getValidNmControlBitVectorEnabled() throws TresosDBException {
        if (!isNmControlBitVectorEnabledValid()) {
            throw newInvalidQueryException("NmControlBitVectorEnabled");
        }
        return getNmControlBitVectorEnabled();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#isNmControlBitVectorEnabledValid()
     * @uml.property  name="m_nmControlBitVectorEnabled"
     */
    @Override
    public synchronized boolean isNmControlBitVectorEnabledValid() {
        // A mask of 3 yields true and a mask of 2 yields false.
        return (this.m_validMask & 1L) == 1L;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#isNmControlBitVectorEnabledOptional()
     * @uml.property  name="m_nmControlBitVectorEnabled"
     */
    @Override
    public synchronized boolean isNmControlBitVectorEnabledOptional() {
        return true;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#setNmControlBitVectorEnabledInvalid()
     * @uml.property  name="m_nmControlBitVectorEnabled"
     */
    @Override
    public synchronized void setNmControlBitVectorEnabledInvalid() throws TresosDBException {
        // Clears only bit 1 and leaves the stored boolean in place. dbSave then writes NULL for
        // the column, because validity, not the field, decides what is written.
        this.m_validMask &= ~1L;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#setNmDataDisabled(boolean)
     * @uml.property  name="m_nmDataDisabled"
     */
    @Override
    public synchronized void setNmDataDisabled(final boolean nmDataDisabled) throws TresosDBException {
        m_nmDataDisabled = nmDataDisabled;
        // Bit value 2 belongs to nmDataDisabled and is independent of bit 1.
        this.m_validMask |= 2L;
        dbSave();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#getNmDataDisabled()
     * @uml.property  name="m_nmDataDisabled"
     */
    @Override
    public synchronized boolean getNmDataDisabled() {
        // Like the other flag getter, this returns the field even when the attribute is invalid.
        return m_nmDataDisabled;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#getValidNmDataDisabled()
     * @uml.property  name="m_nmDataDisabled"
     */
    @Override
    public synchronized boolean getValidNmDataDisabled() throws TresosDBException {
        if (!isNmDataDisabledValid()) {
            throw newInvalidQueryException("NmDataDisabled");
        }
        return getNmDataDisabled();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#isNmDataDisabledValid()
     * @uml.property  name="m_nmDataDisabled"
     */
    @Override
    public synchronized boolean isNmDataDisabledValid() {
        // A mask of 2 or 3 gives true; a mask of 0 or 1 gives false.
        return (this.m_validMask & 2L) == 2L;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#isNmDataDisabledOptional()
     * @uml.property  name="m_nmDataDisabled"
     */
    @Override
    public synchronized boolean isNmDataDisabledOptional() {
        return true;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#setNmDataDisabledInvalid()
     * @uml.property  name="m_nmDataDisabled"
     */
    @Override
    public synchronized void setNmDataDisabledInvalid() throws TresosDBException {
        // Clearing bit 2 turns, for example, a mask of 3 into 1, which leaves
        // nmControlBitVectorEnabled valid.
        this.m_validMask &= ~2L;
        dbSave();
    }



    /**
     * For internal use only.
     * @uml.property  name="m_coupledClusters"
     */
    private LinkedHashSet<IFlexrayNmCluster> m_coupledClusters = null;

    /**
     * For internal use only.
     * @uml.property  name="m_coupledClusters"
     */
    protected void setCoupledClusters_(final Set<IFlexrayNmCluster> coupledClusters) {
        // removeCoupledCluster changes the same set that getCoupledClusters returns a view of, so
        // iterating over a copy avoids changing the set during its own iteration.
        final Set<? extends IFlexrayNmCluster> entities = getCoupledClusters();
        if (entities != null) {
            for (final IFlexrayNmCluster entity : new ArrayList<IFlexrayNmCluster>(entities)) {
                removeCoupledCluster(entity);
            }
        }
        // A null argument just clears the references; each add repeats the database checks and
        // writes a link row when possible.
        if (coupledClusters != null) {
            for (final IFlexrayNmCluster entity : coupledClusters) {
                addCoupledCluster(entity);
            }
        }
    }

    /**
     * For internal use only.
     * @uml.property  name="m_coupledClusters"
     */
    protected LinkedHashSet<FlexrayNmCluster> getCoupledClusters_() {
        // Loads the set lazily and drops links to deleted clusters before handing out the live
        // internal set.
        dbLoadCoupledCluster(false);
        checkCoupledCluster();
        // The cast goes through Object because the declared element types differ; the returned set
        // is the internal one, not a copy.
        java.lang.Object result = m_coupledClusters;
        return (LinkedHashSet<FlexrayNmCluster>)result;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#addCoupledCluster(IFlexrayNmCluster)
     * @uml.property  name="m_coupledClusters"
     */
    @Override
    public void addCoupledCluster (final IFlexrayNmCluster coupledCluster) throws TresosDBException {
        // A null cluster is rejected before anything is loaded.
        Assert.assertNotNull("coupledCluster", coupledCluster);
        // Loading first guarantees that m_coupledClusters is non-null for the contains check.
        dbLoadCoupledCluster(false);
        // Adding a cluster that is already present does nothing and writes nothing.
        if (m_coupledClusters.contains(coupledCluster)) {
            return;
        }
        // The database check runs before the in-memory add, so a rejected cluster leaves the set
        // unchanged.
        checkAddCoupledCluster(coupledCluster);
        m_coupledClusters.add(coupledCluster);
        // Writes the link row only if this coupling already has a row; otherwise
        // dbSaveCoupledCluster writes it during the first save.
        dbSetCoupledCluster(coupledCluster);
    }

    /**
     * For internal use only.
     */
    private void checkAddCoupledCluster(final IFlexrayNmCluster coupledCluster) throws TresosDBException {
        // Only two attached objects can conflict; if either side has no database yet, the
        // reference is allowed.
        if ( dbGetTresosDB() != null && coupledCluster.dbGetTresosDB() != null) {
            if (dbGetTresosDB() != coupledCluster.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
            }
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#removeCoupledCluster(IFlexrayNmCluster)
     * @uml.property  name="m_coupledClusters"
     */
    @Override
    public void removeCoupledCluster(final IFlexrayNmCluster coupledCluster) throws TresosDBException {
        Assert.assertNotNull("coupledCluster", coupledCluster);
        dbLoadCoupledCluster(false);
        // Removing a cluster that is not present does nothing.
        if (!m_coupledClusters.contains(coupledCluster)) {
            return;
        }
        m_coupledClusters.remove(coupledCluster);
        // Deletes the link row only when both sides are persistent and the row is recorded as
        // written.
        dbUnsetCoupledCluster(coupledCluster);
    }

    /**
     * @uml.property  name="m_coupledClusters"
     */
    protected void unsetAllCoupledCluster() throws TresosDBException {
        // The in-memory set is dropped before the rows are deleted. A later getter therefore finds
        // the cache already marked loaded and starts from an empty set.
        final Set<? extends IFlexrayNmCluster> coupledClusters = m_coupledClusters;
        m_coupledClusters = null;
        dbUnsetCoupledCluster(coupledClusters);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling#getCoupledClusters()
     * @uml.property  name="m_coupledClusters"
     */
    @Override
    public Set<? extends IFlexrayNmCluster> getCoupledClusters() throws TresosDBException {
        dbLoadCoupledCluster(false);
        checkCoupledCluster();
        // Returns a read-only view of the live set: later adds and removes show through it, but
        // callers cannot change it directly.
        return Collections.unmodifiableSet(m_coupledClusters);
    }

    /**
     * removes references from memory that are no longer persistent (i.e. they were deleted).
     */
    private void checkCoupledCluster() throws TresosDBException {
        // Skipped for unsaved couplings, whose clusters may also be unsaved.
        if (dbIsPersistent()) {
            Set<IFlexrayNmCluster> dangling = null;
            for (final IFlexrayNmCluster coupledCluster : m_coupledClusters) {
                if (!coupledCluster.dbIsPersistent()) {
                    // dangling is created only on the first deleted cluster, so the usual case
                    // with none allocates nothing.
                    if (dangling == null) {
                        dangling = new HashSet<IFlexrayNmCluster>();
                    }
                    dangling.add(coupledCluster);
                }
            }
            if (dangling != null) {
                // Deleted clusters are removed from memory first; the database cleanup then deals
                // with this coupling's stale link rows.
                m_coupledClusters.removeAll(dangling);
                dbUnsetCoupledClusters_Dangling(dangling);
            }
        }
    }

    /**
     * @uml.property  name="m_coupledClusters"
     */
    @Override
    public boolean isCoupledClusterOptional() {
        // The reference is 0..*, so an empty set is valid.
        return true;
    }

    /** save ref to coupledCluster */
    private void dbSetCoupledCluster(final IFlexrayNmCluster coupledCluster) throws TresosDBException {
        // Delegates with DB_SAVE_BOTH.
        dbSetCoupledCluster(coupledCluster, DB_SAVE_BOTH);
    }

    /** holds set references already present in db (for load append) */
    private HashSet<IFlexrayNmCluster> m_dbIsSetCoupledClusters = new HashSet<IFlexrayNmCluster>(4); // possibly empty

    /** save ref to coupledCluster */
    private void dbSetCoupledCluster(final IFlexrayNmCluster coupledCluster, final int ref) throws TresosDBException {
        // An unsaved coupling keeps the reference only in memory; dbSaveCoupledCluster replays it
        // after the insert.
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {

            // The target must already have a row, because the link table stores its ID; otherwise
            // the exception names this element's path and the expected type.
            if (!coupledCluster.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("FlexrayNmClusterCoupling", "coupledCluster",  getNearestIdentifiableAsPath(), "IFlexrayNmCluster"));
            }

            // prevent duplicates
            if(m_dbIsSetCoupledClusters.contains(coupledCluster)) {
                // A link already recorded as written is not inserted again, so repeated saves do
                // not add duplicate rows.
                return;
            }

            long otherId = coupledCluster.dbGetId();

            PreparedStatement query = accessor.getPreparedStatement("FlexrayNmClusterCoupling_dbSetCoupledCluster");
            try {
                if (query == null) {
                    // The link table has no type column, only the coupling ID and the cluster ID.
                    query = accessor.createPreparedStatement("FlexrayNmClusterCoupling_dbSetCoupledCluster", accessor.createInsertRow("REF2_FlexrayNmClusterCoupling_coupledCluster", null, // No type discriminator!
                            new String[] {
                                "ID",
                                "FlexrayNmClusterCoupling_CoupledCluster_ID"
                            }));
                }
                // Parameter 1 is this coupling's ID and parameter 2 the cluster's; for example,
                // coupling 7 linked to cluster 12 gives the row (7, 12).
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                // Recorded only after the insert ran without an exception, so a failed insert is
                // tried again on the next save.
                m_dbIsSetCoupledClusters.add(coupledCluster);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /** Remove row from reference table. */
    private void dbUnsetCoupledCluster(final IFlexrayNmCluster coupledCluster) {

        // Rows are deleted only for links recorded as written; for unsaved objects nothing touches
        // the database.
        if (dbIsPersistent() && coupledCluster.dbIsPersistent()) {
            if(m_dbIsSetCoupledClusters.contains(coupledCluster)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayNmClusterCoupling_dbUnSetCoupledCluster");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("FlexrayNmClusterCoupling_dbUnSetCoupledCluster", accessor.deleteRowById2(
                                    "REF2_FlexrayNmClusterCoupling_coupledCluster", "ID", "FlexrayNmClusterCoupling_CoupledCluster_ID"));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, coupledCluster.dbGetId());

                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The tracking entry is removed in every case, so a later add writes a fresh row.
        m_dbIsSetCoupledClusters.remove(coupledCluster);
    }

    /**
     * <p>Removes references from database that point into nirvana.
     */
    private void dbUnsetCoupledClusters_Dangling(final Set<IFlexrayNmCluster> dangling) {
        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                PreparedStatement query = accessor.getPreparedStatement("FlexrayNmClusterCoupling_dbUnSetCoupledClusters_Dangling");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayNmClusterCoupling_dbUnSetCoupledClusters_Dangling", accessor
                            .deleteRowByExclusionSelect(
                                "REF2_FlexrayNmClusterCoupling_coupledCluster",
                                "ID", "FlexrayNmClusterCoupling_CoupledCluster_ID",
                                "SYS2_NmCluster", "ID"
                                ));
                    }
                    // Only this coupling's ID is bound. The statement is built from the link table
                    // and SYS2_NmCluster, and the dangling set itself is not passed to it.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The tracking set is pruned afterwards, including when the statement raised an error that
        // was queued.
        m_dbIsSetCoupledClusters.removeAll(dangling);
    }

    /**
     * Delete all CoupledCluster rows for this object from database
     *
     * @uml.property  name="m_coupledClusters"
     */
    private void dbUnsetCoupledCluster(final Set<? extends IFlexrayNmCluster> coupledClusters) {

        if (dbIsPersistent()) {

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("FlexrayNmClusterCoupling_dbUnSetAllCoupledCluster");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("FlexrayNmClusterCoupling_dbUnSetAllCoupledCluster", accessor
                                .deleteRowById("REF2_FlexrayNmClusterCoupling_coupledCluster", "ID"));
                    }
                    // Deletes every link row with this coupling's ID in one statement, regardless
                    // of the set passed in.
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The passed set, which is null when the references were never loaded, only clears
        // tracking entries.
        if (coupledClusters != null) {
            for (final IFlexrayNmCluster coupledCluster : coupledClusters) {
                m_dbIsSetCoupledClusters.remove(coupledCluster);
            }
        }
    }

    /**
     * <p>
     * Load all rows in associated CoupledCluster reference table
     * and distribute the referenced clusters to all loaded couplings.
     */
    protected void dbLoadCoupledCluster(final boolean recurse) {

        // For unsaved couplings this method only makes sure an empty set exists.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // The cache flag for this type and 2 is shared by every coupling of the type: one
                // join load fills all of them, and later calls return here without querying.
                if (cache.isLoaded(this.dbGetType(), 2)) {
                    // With recurse false, an already loaded state only needs a non-null set; a
                    // coupling that had no links gets an empty one.
                    if (!recurse) {
                        if (m_coupledClusters == null) {
                             m_coupledClusters = new LinkedHashSet<IFlexrayNmCluster>();
                        }
                        return;
                    }
                    // With recurse true, this coupling's set is dropped and the join query below
                    // runs again, passing recurse on to the cluster loader.
                    m_coupledClusters = null;
                }
            // These cluster attribute names are passed both to the join builder and to the cluster
            // loader, which receives them as the attribute names of the joined row.
            List<String> dbLoadAttributesCoupledCluster = Arrays.asList(
                    new String[] {
                        "nmSynchronizingNetwork",
                        "nmChannelSleepMaster",
                        "nmChannelId",
                        "nmPncParticipation",
                        "nmNodeIdEnabled",
                        "nmRepeatMsgIndEnabled",
                        "nmNodeDetectionEnabled",
                        "pncClusterVectorLength",
                        "category",
                        "uuid",
                        "shortName",
                        "nmRemoteSleepIndicationTime",
                        "nmMessageTimeoutTime",
                        "nmRepeatMessageTime",
                        "nmDetectionLock",
                        "nmDataEnabled",
                        "nmRepetitionCycle",
                        "nmVotingCycle",
                        "nmDataCycle",
                        "nmReadySleepCount",
                        "nmRepeatMessageBitActive",
                        "nmControlBitVectorActive",
                        "nmMainFunctionPeriod",
                        "nmCarWakeUpBitPosition",
                        "nmCarWakeUpFilterEnabled",
                        "nmCarWakeUpFilterNodeId",
                        "nmCarWakeUpRxEnabled"
                    });
            PreparedStatement query = accessor.getPreparedStatement("FlexrayNmClusterCoupling_dbLoadCoupledCluster");
            try {
                if (query == null) {
                    // The join covers link rows of all couplings, not just this one, since no ID
                    // is bound; each row ends with the referring coupling's ID.
                    query = accessor.createPreparedStatement("FlexrayNmClusterCoupling_dbLoadCoupledCluster", accessor.createSelectIdsFromJoin(
                            "SYS2_NmCluster", "ID", "NmCluster_Type",
                            "REF2_FlexrayNmClusterCoupling_coupledCluster", "ID", "FlexrayNmClusterCoupling_CoupledCluster_ID",
                            dbLoadAttributesCoupledCluster.toArray(new String[dbLoadAttributesCoupledCluster.size()])));
                }
                // The cluster loader fills this list with one (coupling ID, cluster) pair per
                // joined row.
                List<Pair<Long, IFlexrayNmCluster>> referencedIds = new ArrayList<Pair<Long, IFlexrayNmCluster>>();
                FlexrayNmCluster.dbClassLoadFlexrayNmCluster(m_tresosDB, query, dbLoadAttributesCoupledCluster, recurse, referencedIds);
                // Guards the fallback full load so that it runs at most once per distribution
                // pass.
                boolean isDbClassLoadFlexrayNmClusterCoupling = false;
                for (Pair<Long, IFlexrayNmCluster> referencedId : referencedIds) {
                    final long id= (long) referencedId.getFirst();
                    IFlexrayNmClusterCoupling other= (IFlexrayNmClusterCoupling)cache.getEntity(dbGetType(), id);
                    // A coupling ID missing from the cache triggers one load of every coupling
                    // row, which registers them all in the cache; the lookup is then repeated.
                    if (other == null && !isDbClassLoadFlexrayNmClusterCoupling){
                        FlexrayNmClusterCoupling.dbClassLoadFlexrayNmClusterCoupling(m_tresosDB, false);
                        isDbClassLoadFlexrayNmClusterCoupling = true;
                        other= (IFlexrayNmClusterCoupling)cache.getEntity(dbGetType(), id);
                    }
                    // Pairs whose coupling still cannot be found are skipped.
                    if (other != null) {
                        // Each link goes into the target coupling's set and into its written-rows
                        // record, since it came from the database. For example, rows (7, 12) and
                        // (9, 12) put cluster 12 into couplings 7 and 9.
                        if (((FlexrayNmClusterCoupling)other).m_coupledClusters == null) {
                             ((FlexrayNmClusterCoupling)other).m_coupledClusters = new LinkedHashSet<IFlexrayNmCluster>();
                        }
                        ((FlexrayNmClusterCoupling)other).m_coupledClusters.add(referencedId.getLast());
                        ((FlexrayNmClusterCoupling)other).m_dbIsSetCoupledClusters.add(referencedId.getLast());
                    }
                }
                // Marked loaded only after distribution; on a query error the flag stays unset, so
                // the next access tries again.
                cache.setLoaded(this.dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            }
        }
        // Guarantees callers a non-null set, including when the error path or an unsaved coupling
        // left it null.
        if (m_coupledClusters == null) {
            m_coupledClusters = new LinkedHashSet<IFlexrayNmCluster>();
        }
    }

    /** save refs to CoupledClusters */
    protected void dbSaveCoupledCluster(final int ref) throws TresosDBException {
        // Only persistent couplings write links, because each row needs this coupling's ID.
        if (!dbIsPersistent()) {
            return;
        }
        if(m_coupledClusters != null) {
            // Each cluster goes through dbSetCoupledCluster, which skips links already recorded
            // and throws for clusters without a row.
            for (final IFlexrayNmCluster o : m_coupledClusters) {
                dbSetCoupledCluster(o, ref);
            }
        } else {
            // simply assert that list is created. This will speed up getter operations after save
            m_coupledClusters = new LinkedHashSet<IFlexrayNmCluster>();
        }
    }


	/**
	 * Lists the container types of this element as a fixed-size list built anew on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
	     return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, INmConfig.class });
	}

    public IClassEntity modelGetParent() {
        // The NmConfig composition owner serves as the parent; dbSave requires it to be in the
        // same database.
        IClassEntity parent = (IClassEntity) getNmConfig(); 
        if (parent != null) return parent;
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }


    public IClassEntity newInstance() {
            // Creates an empty, unattached instance, which writes nothing until it is saved.
            return new FlexrayNmClusterCoupling();
    }

    public String modelGetName(final IClassEntity entity) {
            // Returns null for any entity passed in.
            return null;
        }

    /**
     * This element has no children: the child methods below return empty lists or throw for every
     * name.
     */
    public boolean modelAcceptsChilds() { return false; }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetChilds() {
            return new LinkedList<IClassEntity>();
            }

    public List<IClassEntity> modelGetChilds(final String name) {
            return new LinkedList<IClassEntity>();
            }

    public void modelAddChild(final String name, final IClassEntity child) {
            final String key_name = name;
            // The switch has only a default branch, so every name throws TresosDBException; a null
            // name throws NullPointerException from the string switch.
            switch (key_name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
            }

    public void modelRemoveChild(final String name, final IClassEntity child) {
            switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
            }

    public boolean modelIsSingleValueChild(final String name) {
            switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
            }

    public boolean modelIsChildAtpSplitable(final String name) {
            switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
            }

    public boolean modelIsChildOrdered(final String name) {
            switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
            }
            }
    /**
     * Filled on the first call to modelGetReferenceNames and then shared by all instances.
     */
    static private List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name) {
            switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
            }
            }

    public List<String> modelGetReferenceNames() {
        // The unmodifiable list is cached in the static field and reused on later calls.
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(
                            new String[] {
                            "coupledCluster"
                            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The raw Collection cast lets the cluster set be added as IClassEntity values;
        // getCoupledClusters prunes deleted clusters first.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getCoupledClusters());
        return results;
    }

    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
            // coupledCluster is the only reference name; any other name throws.
            case "coupledCluster": {  // 0..*
                results.addAll((Collection<? extends IClassEntity>) (Collection) getCoupledClusters());
                break;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
        return results;
    }

    public boolean modelIsReferenceAtpSplitable(final String name) {
            switch (name) {
            case "coupledCluster": {  //0..*
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
            }

    public boolean modelIsReferenceAutosarOrig(final String name) {
            switch (name) {
            case "coupledCluster": {  //0..*
                // coupledCluster is reported as an AUTOSAR original reference, and as neither
                // splitable nor ordered.
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
            }

    public boolean modelIsReferenceOrdered(final String name) {
            switch (name) {
            case "coupledCluster": {  //0..*
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
            }
            }

    public void modelAddReference(final String name, final IClassEntity ref) {
            switch (name) {
            case "coupledCluster": {
                // The type check raises a TresosDBException instead of a ClassCastException for
                // foreign entities; a null ref also fails it, because instanceof is false for
                // null.
                if (!(ref instanceof IFlexrayNmCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayNmCluster.class.getSimpleName() );
                }
                // Goes through addCoupledCluster, so duplicates are ignored and the link row is
                // written when both sides are persistent.
                addCoupledCluster((IFlexrayNmCluster)ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
            }

    public void modelRemoveReference(final String name, final IClassEntity ref) {
            switch (name) {
            case "coupledCluster": {
                if (!(ref instanceof IFlexrayNmCluster)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IFlexrayNmCluster.class.getSimpleName() );
                }
                // removeCoupledCluster silently ignores a cluster that is not in the set.
                removeCoupledCluster((IFlexrayNmCluster)ref);
                break;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
            }

    public boolean modelIsSingleValueReference(final String name) {
            switch (name) {
            case "coupledCluster": { //0..*
                // Returns false because coupledCluster holds 0..* clusters.
                return false;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
            }
    /**
     * Filled on the first call to modelGetAttributeNames, with the same caching as the reference
     * names.
     */
    static private List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(final String name) {
            switch (name) {
            case "coupledCluster": {
        // Reports the interface, matching the type that modelAddReference accepts.
        return IFlexrayNmCluster.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
            }
            }

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // The names follow the same order as the columns used in dbLoad and dbSave.
            final List<String> modelAttributeNames = Arrays.asList(
                        new String[] {
                        "nmScheduleVariant",
                        "nmControlBitVectorEnabled",
                        "nmDataDisabled"
                        });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(final String name) {
        final List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "nmScheduleVariant": {  //0..1
                // An invalid attribute yields an empty list rather than null or a default value,
                // matching the 0..1 multiplicity.
                if(isNmScheduleVariantValid()) {
                    results.add(getNmScheduleVariant());
                }
                break;
            }
            case "nmControlBitVectorEnabled": {  //0..1
                if(isNmControlBitVectorEnabledValid()) {
                    // Booleans are boxed so the list can hold them; for example, a valid false
                    // gives [false] and an invalid one gives [].
                    results.add(Boolean.valueOf(getNmControlBitVectorEnabled()));
                }
                break;
            }
            case "nmDataDisabled": {  //0..1
                if(isNmDataDisabledValid()) {
                    results.add(Boolean.valueOf(getNmDataDisabled()));
                }
                break;
            }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
            final List<Object> results = new LinkedList<Object>();
            // Values appear in the fixed order schedule variant, control bit vector flag, data
            // disabled flag, with invalid ones left out. Positions therefore shift: with only
            // nmDataDisabled valid, its value is at index 0.
            if(isNmScheduleVariantValid()) {
                results.add(getNmScheduleVariant());
            }
            if(isNmControlBitVectorEnabledValid()) {
                results.add(Boolean.valueOf(getNmControlBitVectorEnabled()));
            }
            if(isNmDataDisabledValid()) {
                results.add(Boolean.valueOf(getNmDataDisabled()));
            }
            return results;
        }

    public void modelAddAttribute(final String name, final Object value) {
            switch (name) {
            case "nmScheduleVariant":
                // A value of another type throws ClassCastException; a null value is accepted and
                // makes the schedule variant invalid.
                setNmScheduleVariant((FlexrayNmScheduleVariant)value);
                break;
            case "nmControlBitVectorEnabled":
                // Unboxing means a null value throws NullPointerException and a non-Boolean throws
                // ClassCastException; each successful set is saved at once.
                setNmControlBitVectorEnabled((boolean)((Boolean)value));
                break;
            case "nmDataDisabled":
                setNmDataDisabled((boolean)((Boolean)value));
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
            }
        }

    public void modelRemoveAttribute(final String name, final Object value) {
            switch (name) {
            case "nmScheduleVariant":
                // The value argument is ignored: removal always invalidates the attribute,
                // whatever value was passed.
                setNmScheduleVariantInvalid();
                break;
            case "nmControlBitVectorEnabled":
                setNmControlBitVectorEnabledInvalid();
                break;
            case "nmDataDisabled":
                setNmDataDisabledInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }

    public boolean modelIsSingleValueAttribute(final String name) {
            switch (name) {
            // All three attributes are 0..1 and therefore single valued.
            case "nmScheduleVariant": { // 0..1
                return true;
            }
            case "nmControlBitVectorEnabled": { // 0..1
                return true;
            }
            case "nmDataDisabled": { // 0..1
                return true;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
            }

    public Class<?> modelGetAttributeType(final String name) {
            switch (name) {
            case "nmScheduleVariant": {
                return FlexrayNmScheduleVariant.class;
            }
            case "nmControlBitVectorEnabled": {
                // Reports the primitive boolean class, while modelAddAttribute expects a boxed
                // Boolean.
                return boolean.class;
            }
            case "nmDataDisabled": {
                return boolean.class;
            }
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
            }

    public void verify (final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Only an AbstractVerifier can check this type: the inherited checks run first, then the
        // type-specific verifyFlexrayNmClusterCoupling.
        if (verifier instanceof AbstractVerifier) {
            // call the verifier of the super class
            super.verify(verifier, recursive, status);

            // call verifier
            ((AbstractVerifier) verifier).verifyFlexrayNmClusterCoupling(this, status);
        } else {
            // Without a usable verifier nothing is checked, and the problem is reported only when
            // a status object is supplied.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmClusterCoupling"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmClusterCoupling"));
                }
            }
        }
    }

    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and the fixed
        // entity name FlexrayNmClusterCoupling.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayNmClusterCoupling");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
        // Looks up a single definition using the same model type and entity name as the map
        // variant.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayNmClusterCoupling", attributeName);
    }
}
