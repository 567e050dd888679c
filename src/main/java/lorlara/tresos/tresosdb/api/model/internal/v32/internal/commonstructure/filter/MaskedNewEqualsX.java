/*
 * Stores a data filter with two optional long attributes, x and mask, as rows of the shared
 * CMN_DataFilter table, where a discriminator column tells the filter types apart. The static
 * dbClassLoad methods run a select, turn each row into one cached instance by reflection, and can
 * then load the three associations. An instance's dbLoad reads the x and mask columns of its own
 * row. Each setter records a validity bit and calls dbSave at once, which inserts, updates or
 * saves associations inside a transaction that it opens only when none is active. The model*
 * methods expose the two attributes generically; there are no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity for the masked-equals filter; validity of x and mask is kept in m_validMask
 * rather than in sentinel values, so 0 is a legal stored value.
 */
public class MaskedNewEqualsX
extends AbstractDataFilter
implements IPersistentEntity, IMaskedNewEqualsX, IConstants, IModelElementNames {

    /**
     * Bit 1 marks x valid and bit 2 marks mask valid; both start cleared. For example, setX then
     * setMask gives 3, and a later setXInvalid leaves 2.
     */
    private long m_validMask = 0;

    /**
     * Builds a detached instance: while m_tresosDB is unset, dbSave() returns at once, so setters
     * only change memory until dbSave(TresosDB) attaches it.
     */
    public MaskedNewEqualsX() {
		super();
	}

    @Override
    public Class<? extends IEntity> getClassType() {
    	// Reports the public interface, not this implementation class, as the entity type.
    	return IMaskedNewEqualsX.class;
    }

    /**
     * Fetched from the factory when the class is initialised; it is written into the first
     * parameter of insert and update, and dbLoad requires it to match column 2 exactly.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(MaskedNewEqualsX.class);

    /**
     * Meaningful only while the matching bit of m_validMask is set; an invalidated value stays in
     * the field but is no longer returned by the model accessors.
     */
    protected long m_x;
    protected long m_mask;


    /**
     * Reflection in dbClassLoadCreateClassMaskedNewEqualsX looks up exactly this (TresosDB, long)
     * signature; it loads the row immediately and throws if id is negative or tresosDB is null.
     */
    @Deprecated
    public MaskedNewEqualsX(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public MaskedNewEqualsX(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Set the TresosDB.
     *
     * @param tresosDB TresosDB
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // A same-instance check, so reattaching to the current database skips the superclass
        // logic.
        if(m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);
    }


    /**
     * Load all MaskedNewEqualsX objects from a tresosDB.
     * @param tresosDB
     * @param recurse Load associations recursively after all objects were read from database.
     * @return Set of all objects of this type which were found in the database.
     * @see IPersistentEntity#dbLoadReferenced()
     */
    public static LinkedHashSet<IMaskedNewEqualsX> dbClassLoadMaskedNewEqualsX(TresosDB tresosDB, boolean recurse)
        throws TresosDBException {
        // A select of ids and discriminators from CMN_DataFilter with no attribute columns; since
        // attributes stays null, each created object runs its own dbLoad query. Rows of unrelated
        // filter types are dropped later by the type check.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // The prepared statement is cached in the accessor under this name and is built only on
        // first use.
        PreparedStatement selectIds = accessor.getPreparedStatement("MaskedNewEqualsX_selectIds");
        if(selectIds == null) {
            selectIds = accessor.createPreparedStatement("MaskedNewEqualsX_selectIds",
                accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
        }

        return dbClassLoadMaskedNewEqualsX(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a single MaskedNewEqualsX object form the database.
     * @param tresosDB
     * @param id Id to load from the database
     * @param recurse Load associations recursively
     * @return Loaded object
     * @throws TresosDBException
     * @see IPersistentEntity#dbLoadReferenced()
     */
    public static IMaskedNewEqualsX dbClassLoadMaskedNewEqualsX(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Same table and discriminator as the bulk loader, narrowed to one row by an id parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("MaskedNewEqualsX_selectClassById",
            accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
        try {
            // Binding the id is the only step here that can raise SQLException; the error is
            // queued and null returned, not thrown.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IMaskedNewEqualsX> loadedClasses = dbClassLoadMaskedNewEqualsX(tresosDB,
            selectClassById, null, recurse);
        // Null when no row matched, the row's type is not an IMaskedNewEqualsX, or the query
        // failed; otherwise the single loaded object.
        return (loadedClasses == null || loadedClasses.size() <= 0)
            ? null
            : loadedClasses.iterator().next();
    }

    /**
     * Load MaskedNewEqualsX objects form a given PreparedStatement object and store
     * them in the TresosDB. If attributes is not null the result of the passed prepared
     * statement MUST contain the columns identified by the strings included in attributes.
     * @param tresosDB
     * @param statement PreparedStatement to execute for loading the objects
     * @param attributes List of attribute names included in the passed result set, in the
     * order of their columns following the id and discriminator columns.
     * @param recurse Load associations after loading the elements.
     * @return Set of the loaded objects
     * @see IPersistentEntity#dbLoadReferenced()
     */
    public static LinkedHashSet<IMaskedNewEqualsX> dbClassLoadMaskedNewEqualsX(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Passes null for referingIds, so the last column is never read.
        return dbClassLoadMaskedNewEqualsX(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load MaskedNewEqualsX objects form a given PreparedStatement object and store
     * them in the TresosDB. If attributes is not null the result of the passed prepared
     * statement MUST contain the columns identified by the strings included in attributes.
     * @param tresosDB
     * @param statement PreparedStatement to execute for loading the objects
     * @param attributes List of attribute names included in the passed result set, in the
     * order of their columns following the id and discriminator columns.
     * @param recurse Load associations after loading the elements.
     * @param referingIds A list which is filled with the referring IDs (taken from the last
     * column of the result) and the loaded objects.
     * @return Set of the loaded objects
     * @see IPersistentEntity#dbLoadReferenced()
     */
    public static LinkedHashSet<IMaskedNewEqualsX> dbClassLoadMaskedNewEqualsX(TresosDB tresosDB,
        PreparedStatement statement, List<String> attributes, boolean recurse,
        List<Pair<Long, IMaskedNewEqualsX>> referingIds) {
        // Insertion order follows the rows, and a set keeps one entry when the cache hands back
        // the same instance for a repeated id.
        LinkedHashSet<IMaskedNewEqualsX> classes = new LinkedHashSet<IMaskedNewEqualsX>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's lock keeps other threads from running shared prepared
            // statements while this result set is read.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // Failures are queued on tresosDB rather than thrown, so callers always get a
                    // set, empty on error.
                    return classes;
                }
                if(result == null) {
                    return classes;
                }

                // With referingIds the referring id sits in the last column, e.g. id,
                // discriminator, referring id gives column 3; without it the count is never
                // fetched.
                int columns = (referingIds != null)
                    ? result.getMetaData().getColumnCount()
                    : -1;

                while(result.next()) {
                    IMaskedNewEqualsX o = dbClassLoadCreateClassMaskedNewEqualsX(tresosDB,
                        result, attributes);
                    // Null marks a row of another filter type or a row that could not be read; it
                    // is skipped.
                    if(o == null) {
                        continue;
                    }

                    classes.add(o);
                    if(referingIds != null) {
                        // Pairs the referring id with the loaded object in row order, including
                        // rows whose object was already in the cache.
                        referingIds.add(new Pair<Long, IMaskedNewEqualsX>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Load the referenced objects
            if(recurse) {
                // Associations are loaded only after the result set is closed and the lock
                // released, so their own queries do not run while this cursor is open.
                for(IMaskedNewEqualsX o : classes) {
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
     * Column 1 holds the id and column 2 the discriminator. Subtypes pass the isAssignableFrom
     * test, so a row of a subclass is built with that subclass's constructor.
     */
    private static IMaskedNewEqualsX dbClassLoadCreateClassMaskedNewEqualsX(TresosDB tresosDB,
        ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if(type == null || !IMaskedNewEqualsX.class.isAssignableFrom(type)) {
                // The type does not match for the inheritance branch. Just skip.
                return null;
            }

            // Fetch if the element is already loaded
            IMaskedNewEqualsX o = (IMaskedNewEqualsX) accessor.getPersistentEntityCache()
                .getEntity(AbstractDataFilter.class, id);
            // Cache lookup is keyed by AbstractDataFilter and id, so one instance per
            // CMN_DataFilter row is shared by every loader of the filter hierarchy.
            if(o == null) {
                try {
                    if(attributes == null) {
                        // Without attribute columns the two-argument constructor is used, and it
                        // issues its own dbLoad query.
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IMaskedNewEqualsX) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IMaskedNewEqualsX) c.newInstance(tresosDB, id, result, attributes);
                    }

                    // The entity is cached only after its constructor has loaded it; a reflective
                    // failure becomes an IllegalStateException and nothing is cached.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException(
                        "Cannot access class " + type.getName()
                        + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        // Forces the object's own query, since both arguments are null.
        return dbLoad(null, null);
    }

    /**
     * Load object from TresosDB or use the passed attributes in the result.
     * @param result
     * @param attributes
     * @return true if the object was loaded
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
        throws TresosDBException {
        // Both checks throw instead of queueing, since without an id or database no query can run.
        if(m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if(m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // A caller's row is used only when both the row and its column list are given; if
            // either is missing, the object queries its own row.
            if(result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("MaskedNewEqualsX_selectClassSingleAttributes");
                // Column order of this select is id, discriminator, x, mask; the index arithmetic
                // below depends on it.
                final String[] attrs = { "x", "mask" };
                try {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement("MaskedNewEqualsX_selectClassSingleAttributes",
                            accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
                    }

                    // Replacing attributes with the fixed list keeps the indexOf lookups in step
                    // with the statement just built.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false without queueing an error.
                    if(result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                String discriminator = result.getString(2);
                // Requires the exact discriminator of this class, so a row written for another
                // filter type is refused with INVALID_TYPE.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // With m_dbLoop set, the setters' dbSave calls return at once, so values just read
                // are not written back.
                m_dbLoop = true;

                // indexOf is 0-based, and columns 1 and 2 are id and discriminator, so "x" at
                // index 0 maps to column 3 and "mask" at index 1 to column 4.
                int idx = attributes.indexOf("x") + 3;
                // A column whose metadata reports Types.NULL leaves the attribute invalid; any
                // other column type is read as a long.
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setX(result.getLong(idx));
                } else {
                    setXInvalid();
                }

                idx = attributes.indexOf("mask") + 3;
                if(result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMask(result.getLong(idx));
                } else {
                    setMaskInvalid();
                }

                // Only a result opened here is closed; a caller's result set stays open for its
                // row loop.
                if(ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Reset in finally so a failed read cannot leave the entity refusing every later
                // save.
                m_dbLoop = false;
            }

            // Reached only after a successful read; failure paths return before this and keep
            // m_customAttributes.
            m_customAttributes = null;

            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads each association of this filter in turn; these are the same three that
        // modelGetParent checks.
        dbLoadReceiverComSpec(false);
        dbLoadSignalPort(false);
        dbLoadTransmissionModeCondition(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // Detached or never-inserted objects are skipped, so setters on a fresh instance touch
        // memory only; an attached one goes down the update path.
        if(m_tresosDB == null || m_dbId < 0) {
            return;
        }
                
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set by dbLoad; saving now would write back values still being read.
        if(m_dbLoop) {
            /* We are already running in a save loop, simply stop here */
            return;
        }

        //check if tresosDB has changed
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Object is already saved to another TresosDB");
        }

        // refs must include at least one bit of DB_SAVE_BOTH; any other value is refused before
        // any change is made.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // A persistent object saved with an explicit TresosDB only goes on for a references-only
        // save (refs == DB_SAVE_ASSOCIATIONS). Any other refs value has nothing left to do.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the current database; a non-null one attaches this entity to it.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent, if any, must already belong to the target database, since association rows
        // refer to it.
        IEntity parentEntity = (IEntity) modelGetParent();
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        	throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        /* If we are already in a transaction, we will not create a separate one */
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }

            /* Store references to other datamodel nodes */
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                        "Entity is not persistent");
                }

                dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
                dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
            } else if(m_dbId < 0) {
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("MaskedNewEqualsX_insertSingleAttributes");

                try {
                    if(insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("MaskedNewEqualsX_insertSingleAttributes",
                            accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[]{ "x", "mask" }));
                    }

                    // Parameter order is discriminator, x, mask; an invalid attribute is written
                    // as SQL NULL, which dbLoad reads back as invalid.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isXValid()) {
                        insertSingleAttributes.setLong(2, getX());
                    } else {
                        insertSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if(isMaskValid()) {
                        insertSingleAttributes.setLong(3, getMask());
                    } else {
                        insertSingleAttributes.setNull(3, Types.INTEGER);
                    }

                    // Exactly one inserted row is expected; on any other count the error is queued
                    // and the finally block rolls back a transaction opened here.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated key becomes the id; from here on the entity counts as
                    // persistent and later saves take the update branch.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }


                // Custom attributes are written only after the row exists, since they need its id.
                dbSaveCustomAttributes();

                // Caching the new entity makes the static loaders return this instance for its id.
                accessor.getPersistentEntityCache().addEntity(this);

                // Associations are saved after the row and cache entry exist, and only when refs
                // asks for them.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("MaskedNewEqualsX_updateSingleAttributes");

                try {
                    if(updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("MaskedNewEqualsX_updateSingleAttributes",
                            accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type",
                            new String[]{ "x", "mask" }));
                    }

                    // Same column order as the insert, with the row id as the fourth parameter
                    // selecting the row.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isXValid()) {
                        updateSingleAttributes.setLong(2, getX());
                    } else {
                        updateSingleAttributes.setNull(2, Types.INTEGER);
                    }
                    if(isMaskValid()) {
                        updateSingleAttributes.setLong(3, getMask());
                    } else {
                        updateSingleAttributes.setNull(3, Types.INTEGER);
                    }

                    updateSingleAttributes.setLong(4, m_dbId);
                    // Anything other than one updated row, such as a row deleted meanwhile, queues
                    // FAILED_UPDATE and returns, and the finally block undoes a transaction opened
                    // here.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of CMN_DataFilter"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            // An outer transaction is left for its owner to commit.
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Rollback all changes, if transaction failed and implicit opened
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting a detached or unsaved entity does nothing.
        if(!dbIsPersistent()) {
            return;
        }

        // Associations are released before the row goes; per the note below, one of these calls
        // may already have removed the entity.
        unsetAllReceiverComSpec();
        unsetAllSignalPort();
        unsetAllTransmissionModeCondition();

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row that they belong to.
        dbDeleteCustomAttributes();

        /* delete this object */
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        /* If we are already in a transaction, we will not create a separate one */
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // Same transaction rule as dbSave: begin, commit and rollback only when no outer
            // transaction exists.
            if(!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("MaskedNewEqualsX_removeSingleAttributes");

                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "MaskedNewEqualsX_removeSingleAttributes",
                        accessor.deleteRowById("CMN_DataFilter", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);
                // Removes the row by its id alone, without a discriminator check.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rollback all changes, if transaction failed and implicit opened
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The entity is then dropped from the cache and detached, so dbSave() on it returns at
        // once until it is saved again with a database.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setX(long x) throws TresosDBException {
        m_x = x;
        m_validMask |= 1L;
        dbSave();
    }

    @Override
    public synchronized long getX(){
        return m_x;
    }

    @Override
    public synchronized boolean isXValid(){
        // Tests bit 1 of m_validMask only, so the state of mask does not affect it.
        return (m_validMask & 1L) == 1L;
    }

    @Override
    public synchronized boolean isXOptional(){
        // Both attributes report themselves as required, even though either can be invalid.
        return false;
    }

    @Override
    public synchronized void setXInvalid() throws TresosDBException {
        m_validMask &= ~1L;
        dbSave();
    }

    @Override
    public synchronized void setMask(long mask) throws TresosDBException {
        // Uses bit 2 so that x and mask keep their validity separately.
        m_mask = mask;
        m_validMask |= 2L;
        dbSave();
    }

    @Override
    public synchronized long getMask(){
        return m_mask;
    }

    @Override
    public synchronized boolean isMaskValid(){
        // E.g. with m_validMask at 3, masking with 2 gives 2, so mask is valid.
        return (m_validMask & 2L) == 2L;
    }

    @Override
    public synchronized boolean isMaskOptional(){
        return false;
    }

    @Override
    public synchronized void setMaskInvalid() throws TresosDBException {
        // Leaves m_mask unchanged and clears only bit 2, so the next save stores NULL.
        m_validMask &= ~2L;
        dbSave();
    }

    /**
     * Static list of 15 interface types; it is wider than the three associations that
     * modelGetParent consults.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            ICommunicationCluster.class,
            ICommunicationConnector.class,
            IComponentType.class,
            IEcuInstance.class,
            IIPduTiming.class,
            IIPduTriggering.class,
            IPhysicalChannel.class,
            IRPortPrototype.class,
            IReceiverComSpec.class,
            ISignalIPdu.class,
            ISignalPort.class,
            ITransmissionModeCondition.class,
            ITransmissionModeDeclaration.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        // The first non-null association wins, in the order ReceiverComSpec, SignalPort,
        // TransmissionModeCondition; later ones are ignored.
        parent = (IClassEntity) getReceiverComSpec();
        if(parent != null) {
            return parent;
        }

        parent = (IClassEntity) getSignalPort();
        if(parent != null) {
            return parent;
        }

        parent = (IClassEntity) getTransmissionModeCondition();
        if(parent != null) {
            return parent;
        }

        return null;
    }

    @Override
    public boolean modelHasParent() {
        // Derived from modelGetParent on every call, so it follows changes in the associations.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new instance is detached and has neither attribute valid.
        return new MaskedNewEqualsX();
    }

	@Override
	public String modelGetName(IClassEntity entity) {
        // Returns null for every entity, so this element carries no name.
        return null;
    }

    /**
     * This element holds no child elements.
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
        // A new, empty, mutable list on each call, so callers may add to it without affecting this
        // entity.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // With only a default branch, every name throws; this type has no child roles.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Throws for any name, just like the other child queries.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    /**
     * Also throws for any name, since there are no ordered children to sort.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "
                    + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // No reference roles exist, matching the always-throwing reference methods below.
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        // Empty on every call, consistent with modelGetReferenceNames.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Throws for any name, since no association references exist.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "
                    + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Every association name throws, so references cannot be added generically.
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    /**
     * Built on first use of modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "
                    + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() {
        // Lazily fills the shared list; it is unmodifiable, so callers cannot change the attribute
        // names.
        if(s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList("x", "mask");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns one boxed Long when the attribute is valid and an empty list when it is not; unknown
     * names throw.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        final List<Object> results = new LinkedList<Object>();

        switch(name) {
            case "x":
                if(isXValid()) {
                    results.add(getX());
                }
                break;
            case "mask":
                if(isMaskValid()) {
                    results.add(getMask());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                    + name);
        }

        return results;
    }

    /**
     * Valid values only, x before mask, so positions shift: with only mask valid the result is
     * just [mask].
     */
    public List<Object> modelGetAttributes() {
        final List<Object> results = new LinkedList<Object>();

        if(isXValid()) {
            results.add(getX());
        }
        if(isMaskValid()) {
            results.add(getMask());
        }

        return results;
    }

    /**
     * The value must be a Long, otherwise the cast throws; each call is saved at once through the
     * setter.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "x":
                setX((Long) value);
                break;
            case "mask":
                setMask((Long) value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                    + name);
        }
    }

    /**
     * The value argument is ignored; the named attribute is just marked invalid and saved.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
            case "x":
                setXInvalid();
                break;
            case "mask":
                setMaskInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                    + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Both attributes hold a single value.
        switch(name) {
            case "x":
                return true;
            case "mask":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                    + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "x":
                // Long.TYPE is the primitive long class, matching the getter's return type.
                return Long.TYPE;
            case "mask":
                return Long.TYPE;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "
                    + name);
        }
    }

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// The verifier and recursive flag are ignored; when a status is given, it only records
		// that verification is unsupported for this class.
		if(status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
                "lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewEqualsX"));
		}
	}

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions come from the registry, keyed by the factory's model type and this entity's
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MaskedNewEqualsX");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Same registry key as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MaskedNewEqualsX", attributeName);
    }

}
