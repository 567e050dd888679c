/*
 * Maps one row of table SYS2_CanControllerFdConfigurationRequirements to an entity with ten
 * optional scalar attributes and an optional link to a parent
 * IAbstractCanCommunicationControllerAttributes. The static dbClassLoad methods run a query, reuse
 * entities already in the PersistentEntityCache by ID, and otherwise build and cache new ones
 * whose constructors fill the attribute fields through dbLoad. Each setter stores a value, marks
 * it in the m_validMask bit set and writes the whole row through dbSave, which inserts while
 * m_dbId is negative and updates afterwards; attributes whose bit is clear are stored as SQL NULL.
 * The parent link is loaded lazily for every entity of this type in one join query, and clearing
 * the link deletes this entity's row. The model methods expose the same ten attributes by name to
 * generic tree code, while this type reports no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanControllerFdConfigurationRequirements extends AbstractARObject implements IPersistentEntity, ICanControllerFdConfigurationRequirements, IConstants, IModelElementNames
{

// -------------------------------------------------
//  private members
// -------------------------------------------------
    private long m_validMask = 0;

    /**
     * The ten value fields hold the last value set or loaded. Plain getters return them whether or
     * not the matching mask bit is set, so a never-set attribute reads as 0, 0.0 or false, and a
     * cleared one still reads as its last value.
     */
    protected long m_maxNumberOfTimeQuantaPerBit;

    protected double m_maxSamplePoint;

    protected double m_maxSyncJumpWidth;

    protected double m_maxTrcvDelayCompensationOffset;

    protected long m_minNumberOfTimeQuantaPerBit;

    protected double m_minSamplePoint;

    protected double m_minSyncJumpWidth;

    protected double m_minTrcvDelayCompensationOffset;

    protected boolean m_txBitRateSwitch;

    protected long m_paddingValue;

// -------------------------------------------------
//  constructors
// -------------------------------------------------

    public CanControllerFdConfigurationRequirements() {
            // Builds a detached entity with every mask bit clear; newInstance uses this
            // constructor. Setters on it change only memory until a dbSave overload with a
            // database inserts the row.
            super();
        }

    /**
     * Returns the public interface, whereas dbGetType returns the implementation class; the cache
     * lookups and the loaded flag in this file are keyed by the implementation class.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ICanControllerFdConfigurationRequirements.class;
    }

    @Override
    public Class<?> dbGetType() {
            // Used as the key for PersistentEntityCache lookups and for the isLoaded/setLoaded
            // flag in dbLoadAbstractCanCommunicationControllerAttributes.
            return CanControllerFdConfigurationRequirements.class;
        }

    /**
     * Used to load entity from database. Do not call.
     */
    @Deprecated
    public CanControllerFdConfigurationRequirements(TresosDB tresosDB, long id) {
            // Called from dbClassLoadCreateClass when a row carries only the ID. dbLoad then runs
            // its own single-row query; its boolean result is dropped, so a missing row leaves
            // every attribute invalid instead of failing. A negative id or null database makes
            // dbLoad throw out of this constructor.
            super();
            m_tresosDB = tresosDB;
            m_dbId = id;
            dbLoad();
        }

    /**
     * Used to load entity from database. Do not call.
     */
    @Deprecated
    public CanControllerFdConfigurationRequirements(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
            // Called when the caller's result set is already positioned on a row that holds the
            // attribute columns named in attributes; dbLoad reads that row and leaves the result
            // set open for the caller's loop.
            super();
           m_tresosDB = tresosDB;
           m_dbId = id;
           dbLoad(result, attributes);
        }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Skipping the superclass call when the database is unchanged matters because
        // nonRecursiveSetAbstractCanCommunicationControllerAttributes calls this with the parent's
        // database every time the parent changes.
        if(m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

// -------------------------------------------------
//  database management
// -------------------------------------------------
/**
    * Loads data for class CanControllerFdConfigurationRequirements from database
    * @param tresosDB
    * @param recurse
    * @throws TresosDBException
    */
    public static LinkedHashSet<ICanControllerFdConfigurationRequirements> dbClassLoadCanControllerFdConfigurationRequirements(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        // Loads every row of the table. The ID-only statement is created once and fetched by name
        // afterwards. Because attributes is null, each row not yet cached is built by the
        // constructor that runs its own dbLoad query, so n uncached rows cost n + 1 queries, while
        // cached rows cost none.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CanControllerFdConfigurationRequirements_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("CanControllerFdConfigurationRequirements_selectIds", 
                accessor.createSelectIds("SYS2_CanControllerFdConfigurationRequirements", "ID", null, null));
        }
        return dbClassLoadCanControllerFdConfigurationRequirements(tresosDB, selectIds, null, recurse);
    }

/**
    * Loads data for class CanControllerFdConfigurationRequirements from database
    * @param tresosDB
    * @param id
    * @param recurse
    * @throws TresosDBException
    */
    public static ICanControllerFdConfigurationRequirements dbClassLoadCanControllerFdConfigurationRequirements(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Creates the single-row statement under its name on each call and binds the id as
        // parameter 1. A binding failure is queued and yields null; the call also yields null when
        // no row matches or when the entity could not be created.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CanControllerFdConfigurationRequirements_selectClassById",
                accessor.createSelectRowById("SYS2_CanControllerFdConfigurationRequirements", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        } 
        catch (SQLException e) 
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        } 
        LinkedHashSet<ICanControllerFdConfigurationRequirements> loadedClasses = dbClassLoadCanControllerFdConfigurationRequirements(tresosDB, selectClassById, null, recurse);
        // The set keeps row order, so this is the entity built from the first returned row.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

/**
    * Loads data for class CanControllerFdConfigurationRequirements from database
    * @param tresosDB
    * @param statement
    * @param attributes
    * @param recurse
    */
    public static LinkedHashSet<ICanControllerFdConfigurationRequirements> dbClassLoadCanControllerFdConfigurationRequirements(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Passes null referingIds, so no last-column IDs are collected and the column count is
        // never read.
        return dbClassLoadCanControllerFdConfigurationRequirements(tresosDB, statement, attributes, recurse, null);
    }

/**
     * Loads data for class CanControllerFdConfigurationRequirements from database
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds
     */
    public static LinkedHashSet<ICanControllerFdConfigurationRequirements> dbClassLoadCanControllerFdConfigurationRequirements(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, 
            List<Pair<Long, ICanControllerFdConfigurationRequirements>> referingIds)
    {
        // Every exit returns this set, possibly empty, never null; failures are queued on tresosDB
        // instead of thrown. Rows that resolve to the same cached instance are added once.
        LinkedHashSet<ICanControllerFdConfigurationRequirements> classes = new LinkedHashSet<ICanControllerFdConfigurationRequirements>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query, row iteration and entity creation hold the accessor's monitor, the same lock
            // that dbLoad and dbLoadAbstractCanCommunicationControllerAttributes take; Java
            // monitors are reentrant, so a constructor's nested dbLoad on this thread does not
            // block.
            synchronized(accessor) 
            {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null) {
                    return classes;
                }
                // The referring ID is read from the last column, so any statement passed together
                // with referingIds must put that ID last. Example: a join returning 12 columns
                // gives pairs whose first value is column 12. The -1 is only a placeholder, since
                // columns is read only when referingIds is non-null.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while(result.next()) {
                    ICanControllerFdConfigurationRequirements o = dbClassLoadCreateClassCanControllerFdConfigurationRequirements(tresosDB, result, attributes);
                    // A null entity comes from an SQLException while reading the row's ID; that
                    // row is skipped and the loop continues.
                    if(o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ICanControllerFdConfigurationRequirements>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closed only when iteration ends normally; an SQLException thrown inside the loop
                // bypasses this close.
                result.close();
            }
            // Referenced data is loaded after the monitor is released, once per returned entity.
            // The first dbLoadReferenced call loads the parent links of all entities of this type
            // and sets the cache flag, so later calls return at the flag check.
            if(recurse) {
                for (ICanControllerFdConfigurationRequirements o : classes)  {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static ICanControllerFdConfigurationRequirements dbClassLoadCreateClassCanControllerFdConfigurationRequirements(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try 
        {
            // Column 1 is the ID in every statement passed here. An entity already in the cache is
            // returned as it is, without rereading its attributes from this row.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ICanControllerFdConfigurationRequirements o = 
                    (ICanControllerFdConfigurationRequirements)accessor.getPersistentEntityCache().getEntity(CanControllerFdConfigurationRequirements.class, id);
            if(o==null) 
            {
                // A null attributes list means the row holds only the ID, so the constructor
                // queries the attributes itself; otherwise they are read from this row.
                if(attributes == null) {
                    o = new CanControllerFdConfigurationRequirements(tresosDB, id);
                } else {
                    o = new CanControllerFdConfigurationRequirements(tresosDB, id, result, attributes);
                }
                // Caching right after construction makes later queries for the same ID return this
                // instance instead of building a second object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } 
        catch (SQLException e) 
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        } 
    }

    /**
    * Load entities own attributes from database
    */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing two nulls makes dbLoad issue its own single-row query.
        return dbLoad(null, null);
    }

    /**
    * Load entities own attributes from database
    */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // These two preconditions throw instead of queueing an error, so the loading constructors
        // fail with an exception when either is missing.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either argument is null, both are replaced: the method queries the row itself and
            // the attrs array fixes the column order. Returning false on an empty result leaves
            // the fields and the mask unchanged.
            if(result==null || attributes == null) 
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("CanControllerFdConfigurationRequirements_selectClassSingleAttributes");
                String[] attrs = {"maxNumberOfTimeQuantaPerBit","maxSamplePoint","maxSyncJumpWidth","maxTrcvDelayCompensationOffset","minNumberOfTimeQuantaPerBit","minSamplePoint","minSyncJumpWidth","minTrcvDelayCompensationOffset","txBitRateSwitch","paddingValue"};
                try 
                {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement("CanControllerFdConfigurationRequirements_selectClassSingleAttributes", 
                            accessor.createSelectRowById("SYS2_CanControllerFdConfigurationRequirements", "ID", null, attrs));
                    }
                    // The selected columns follow attrs, so this list is what makes the indexOf
                    // lookups below match the statement's columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    if(result == null || !result.next())
                    {
                        return false;
                    }
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } 
                catch (TresosDBException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try 
            {
               // While m_dbLoop is true, each setter's dbSave reaches dbSave(TresosDB, int) and
               // returns at once, so loading does not write the values straight back to the row.
               // The finally block resets it even after an SQLException.
               m_dbLoop = true;

                {
                    // The column index is list position plus one for 1-based JDBC columns plus one
                    // for the leading ID column: "maxNumberOfTimeQuantaPerBit" at position 0 is
                    // column 2, "paddingValue" at position 9 is column 11.
                    int idx = attributes.indexOf("maxNumberOfTimeQuantaPerBit") + 2; // + 2 to skip ID column
                    // A column whose metadata reports Types.NULL clears the attribute's bit
                    // through set...Invalid; any other column type is read and sets the bit
                    // through the normal setter. The same pattern repeats for all ten attributes.
                    if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                    {
                        setMaxNumberOfTimeQuantaPerBit(result.getLong(idx));
                    } else {
                        setMaxNumberOfTimeQuantaPerBitInvalid();
                    }
                }
                {
                int idx = attributes.indexOf("maxSamplePoint") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setMaxSamplePoint(result.getDouble(idx));
                } else {
                    setMaxSamplePointInvalid();
                }
                }
                {
                int idx = attributes.indexOf("maxSyncJumpWidth") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setMaxSyncJumpWidth(result.getDouble(idx));
                } else {
                    setMaxSyncJumpWidthInvalid();
                }
                }
                {
                int idx = attributes.indexOf("maxTrcvDelayCompensationOffset") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setMaxTrcvDelayCompensationOffset(result.getDouble(idx));
                } else {
                    setMaxTrcvDelayCompensationOffsetInvalid();
                }
                }
                {
                    int idx = attributes.indexOf("minNumberOfTimeQuantaPerBit") + 2; // + 2 to skip ID column
                    if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                    {
                        setMinNumberOfTimeQuantaPerBit(result.getLong(idx));
                    } else {
                        setMinNumberOfTimeQuantaPerBitInvalid();
                    }
                }
                {
                int idx = attributes.indexOf("minSamplePoint") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setMinSamplePoint(result.getDouble(idx));
                } else {
                    setMinSamplePointInvalid();
                }
                }
                {
                int idx = attributes.indexOf("minSyncJumpWidth") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setMinSyncJumpWidth(result.getDouble(idx));
                } else {
                    setMinSyncJumpWidthInvalid();
                }
                }
                {
                int idx = attributes.indexOf("minTrcvDelayCompensationOffset") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setMinTrcvDelayCompensationOffset(result.getDouble(idx));
                } else {
                    setMinTrcvDelayCompensationOffsetInvalid();
                }
                }
                {
                // The boolean is read with getBoolean, matching the setBoolean binding used when
                // the row is written.
                int idx = attributes.indexOf("txBitRateSwitch") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setTxBitRateSwitch(result.getBoolean(idx));
                } else {
                    setTxBitRateSwitchInvalid();
                }
                }
                {
                int idx = attributes.indexOf("paddingValue") + 2; // + 2 to skip ID column
                if(result.getMetaData().getColumnType(idx)!= Types.NULL) 
                {
                    setPaddingValue(result.getLong(idx));
                } else {
                    setPaddingValueInvalid();
                }
                }
            
                // A result set supplied by the caller stays open for the caller's loop; only one
                // opened here is closed.
                if(ownQuery) {
                    result.close();
                }
            } 
            catch (SQLException e) 
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Reached only when all ten columns were read without an SQLException; every failure
            // above returns false first.
            m_customAttributes = null;
            return true;
        }
    }

    /**
    * Load entities reference attributes 
    */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads only the parent link. With recurse false the join is skipped when the cache flag
        // for this type is already set.
        dbLoadAbstractCanCommunicationControllerAttributes(false);
    }

    /**
    * Saves entities own attributes to database. If the entity shall be
    * added to the db this is done immediately.
    * Data of (inverse) references and aggregations is not saved.
    */
    @Override
    public void dbSave() throws TresosDBException {
        // Setters call this overload. It does nothing for an entity with no database or no row
        // yet, so changes to a new entity stay in memory until a save with a database inserts the
        // row carrying all current values.
        if(m_tresosDB==null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
    * Saves entities own attributes to database. If the entity shall be
    * added to the db this is done immediately.
    * Data of (inverse) references and aggregations is not saved.
    */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Delegates with DB_SAVE_BOTH; a null tresosDB means the entity's current database is
        // used.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
    * Saves entities own attributes and aggregations to database. If the entity 
    * shall be added to the db this is done immediately. References and inverse 
    * references are handled depending on the refs parameter. If the entity 
    * is already persistent the objects id must be unchanged.
    */    
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns while dbLoad is filling the fields, so setter calls made during loading never
        // reach the database.
        if(m_dbLoop) {
            return;
        }
        // An entity that already has a row may not move to another database; one without a row
        // may, and the assignment below then adopts tresosDB.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB) {
            if(m_dbId >= 0) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
        }
        // refs must share at least one bit with DB_SAVE_BOTH, or the call is rejected before any
        // state changes.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When an explicit database is passed for an entity that already has a row, only refs == DB_SAVE_ASSOCIATIONS
        // continues. Attribute updates of a persistent entity therefore go through dbSave(), which
        // passes null.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here tresosDB is the target database, and m_tresosDB is set to it when an explicit
        // one was passed.
        if(tresosDB==null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // if we are a member of a composition the composition must be already persistent
        IEntity parentEntity = (IEntity)modelGetParent();
        // An entity with a parent is saved only into the parent's database; an entity with no
        // parent passes this check for any database.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction begun here is committed or rolled back here; inside a caller's
        // transaction, the caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try 
        {
            if(!hasTransaction) 
            {
                accessor.beginTransaction();
            }
            // refs == DB_SAVE_ASSOCIATIONS saves only the aggregation link and requires an existing row. It never
            // inserts or updates the attribute columns.
            if(refs == DB_SAVE_ASSOCIATIONS) 
            {
                // This exception, like any other thrown inside the try, leaves through the
                // finally, which rolls back a transaction begun here.
                if(m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
            } else if(m_dbId < 0)
            {
                // Insert path: the statement is cached by name, and parameters 1 to 10 are bound
                // in the same order as its column array, each as a value when its mask bit is set
                // or as a typed SQL NULL otherwise.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanControllerFdConfigurationRequirements_insertSingleAttributes");
                try 
                {
                    if(insertSingleAttributes == null) 
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("CanControllerFdConfigurationRequirements_insertSingleAttributes", 
                                accessor.createInsertRow("SYS2_CanControllerFdConfigurationRequirements", null, 
                                        new String[]{"maxNumberOfTimeQuantaPerBit","maxSamplePoint","maxSyncJumpWidth","maxTrcvDelayCompensationOffset","minNumberOfTimeQuantaPerBit","minSamplePoint","minSyncJumpWidth","minTrcvDelayCompensationOffset","txBitRateSwitch","paddingValue"}));
                    }

                    if(isMaxNumberOfTimeQuantaPerBitValid())
                    {
                        insertSingleAttributes.setLong(1, getMaxNumberOfTimeQuantaPerBit());
                    } 
                    else 
                    {
                        // The NULL type follows the column kind: INTEGER for the three long
                        // attributes, DOUBLE for the six double ones and BOOLEAN for
                        // txBitRateSwitch.
                        insertSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if(isMaxSamplePointValid())
                    {
                        insertSingleAttributes.setDouble(2, getMaxSamplePoint());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                    if(isMaxSyncJumpWidthValid())
                    {
                        insertSingleAttributes.setDouble(3, getMaxSyncJumpWidth());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(3, Types.DOUBLE);
                    }
                    if(isMaxTrcvDelayCompensationOffsetValid())
                    {
                        insertSingleAttributes.setDouble(4, getMaxTrcvDelayCompensationOffset());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(4, Types.DOUBLE);
                    }
                    if(isMinNumberOfTimeQuantaPerBitValid())
                    {
                        insertSingleAttributes.setLong(5, getMinNumberOfTimeQuantaPerBit());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if(isMinSamplePointValid())
                    {
                        insertSingleAttributes.setDouble(6, getMinSamplePoint());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(6, Types.DOUBLE);
                    }
                    if(isMinSyncJumpWidthValid())
                    {
                        insertSingleAttributes.setDouble(7, getMinSyncJumpWidth());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(7, Types.DOUBLE);
                    }
                    if(isMinTrcvDelayCompensationOffsetValid())
                    {
                        insertSingleAttributes.setDouble(8, getMinTrcvDelayCompensationOffset());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(8, Types.DOUBLE);
                    }
                    if(isTxBitRateSwitchValid())
                    {
                        insertSingleAttributes.setBoolean(9, getTxBitRateSwitch());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(9, Types.BOOLEAN);
                    }
                    if(isPaddingValueValid())
                    {
                        insertSingleAttributes.setLong(10, getPaddingValue());
                    } 
                    else 
                    {
                        insertSingleAttributes.setNull(10, Types.INTEGER);
                    }
                    // Any count other than exactly one row queues an error and returns; skipping
                    // the commit lets the finally roll back a transaction begun here, and m_dbId
                    // keeps its old value.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1) 
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // m_dbId receives the new row's ID from queryId; later saves choose between
                    // insert and update by its sign, so setter calls after this take the update
                    // branch.
                    m_dbId = accessor.queryId();
                } 
                catch (TresosDBException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes are saved only after the row exists and m_dbId is set. The
                // entity is then cached, and the parent link is saved only when refs contains
                // DB_SAVE_ASSOCIATIONS.
                dbSaveCustomAttributes();
                
                accessor.getPersistentEntityCache().addEntity(this);
                if((refs & DB_SAVE_ASSOCIATIONS) != 0)  
                {
                    dbSaveAbstractCanCommunicationControllerAttributes(DB_SAVE_ASSOCIATIONS);
                }
            }
            else // update attributes 
            {
                // Update path: the same ten bindings as the insert, in the same order, plus the
                // row ID as parameter 11.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanControllerFdConfigurationRequirements_updateSingleAttributes");
                try 
                {
                    if(updateSingleAttributes == null) 
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("CanControllerFdConfigurationRequirements_updateSingleAttributes", 
                                accessor.createUpdateRow("SYS2_CanControllerFdConfigurationRequirements", "ID", null, 
                                        new String[]{"maxNumberOfTimeQuantaPerBit","maxSamplePoint","maxSyncJumpWidth","maxTrcvDelayCompensationOffset","minNumberOfTimeQuantaPerBit","minSamplePoint","minSyncJumpWidth","minTrcvDelayCompensationOffset","txBitRateSwitch","paddingValue"}));
                    }

                    if(isMaxNumberOfTimeQuantaPerBitValid())
                    {
                        updateSingleAttributes.setLong(1, getMaxNumberOfTimeQuantaPerBit());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(1, Types.INTEGER);
                    }
                    if(isMaxSamplePointValid())
                    {
                        updateSingleAttributes.setDouble(2, getMaxSamplePoint());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                    if(isMaxSyncJumpWidthValid())
                    {
                        updateSingleAttributes.setDouble(3, getMaxSyncJumpWidth());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(3, Types.DOUBLE);
                    }
                    if(isMaxTrcvDelayCompensationOffsetValid())
                    {
                        updateSingleAttributes.setDouble(4, getMaxTrcvDelayCompensationOffset());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(4, Types.DOUBLE);
                    }
                    if(isMinNumberOfTimeQuantaPerBitValid())
                    {
                        updateSingleAttributes.setLong(5, getMinNumberOfTimeQuantaPerBit());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(5, Types.INTEGER);
                    }
                    if(isMinSamplePointValid())
                    {
                        updateSingleAttributes.setDouble(6, getMinSamplePoint());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(6, Types.DOUBLE);
                    }
                    if(isMinSyncJumpWidthValid())
                    {
                        updateSingleAttributes.setDouble(7, getMinSyncJumpWidth());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(7, Types.DOUBLE);
                    }
                    if(isMinTrcvDelayCompensationOffsetValid())
                    {
                        updateSingleAttributes.setDouble(8, getMinTrcvDelayCompensationOffset());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(8, Types.DOUBLE);
                    }
                    if(isTxBitRateSwitchValid())
                    {
                        updateSingleAttributes.setBoolean(9, getTxBitRateSwitch());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(9, Types.BOOLEAN);
                    }
                    if(isPaddingValueValid())
                    {
                        updateSingleAttributes.setLong(10, getPaddingValue());
                    } 
                    else 
                    {
                        updateSingleAttributes.setNull(10, Types.INTEGER);
                    }
                    // Parameter 11 binds m_dbId to the ID key column given to createUpdateRow.
                    updateSingleAttributes.setLong(11, m_dbId);
                    // Any count other than one, for example zero when no row with this ID exists,
                    // queues an error and returns without committing.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1) 
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CanControllerFdConfigurationRequirements"));
                        return;
                    }
                }
                catch (TresosDBException e) 
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                } 
            }
            // Commits only a transaction begun in this call; inside a caller's transaction the
            // work stays uncommitted here.
            if(!hasTransaction) 
            {
                accessor.commitTransaction();
            }
        } 
        catch (SQLException e) 
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } 
        finally
        {
            // True only when this call began a transaction that is still open, that is after an
            // early return, a caught SQLException or a thrown exception.
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
    * Deletes object from database.
    */
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity without a row has nothing to delete.
        if(!dbIsPersistent()) {
            return;
        }
        // When a parent is set, clearing it reaches dbDelete again through
        // nonRecursiveSetAbstractCanCommunicationControllerAttributes(null) and
        // dbUnsetAbstractCanCommunicationControllerAttributes, and that nested call removes the
        // row.
        unsetAllAbstractCanCommunicationControllerAttributes();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the transaction below is begun.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) 
            {
                accessor.beginTransaction();
            }
            try 
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanControllerFdConfigurationRequirements_removeSingleAttributes");
                if(removeSingleAttributes == null) 
                {
                    removeSingleAttributes = accessor.createPreparedStatement("CanControllerFdConfigurationRequirements_removeSingleAttributes", 
                            accessor.deleteRowById("SYS2_CanControllerFdConfigurationRequirements", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // A TresosDBException from this delete is queued as an error and execution
                // continues to the commit below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                
            }
            if(!hasTransaction) 
            {
                accessor.commitTransaction();
            }

        } 
        catch (SQLException e) 
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally
        {
            if(!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // Reached after the commit or after a caught error. The entity leaves the cache and loses
        // its database and ID, so dbSave() returns at once and a later save with a database
        // inserts a new row.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // getCustomAttributeDefinitions and getCustomAttributeDefinition use this factory's model
        // type for their registry lookups.
        return TresosDBFactory.getInstance();
    }

// -------------------------------------------------
//  attribute maxNumberOfTimeQuantaPerBit
// -------------------------------------------------
    @Override
    public synchronized void setMaxNumberOfTimeQuantaPerBit(long maxNumberOfTimeQuantaPerBit) throws TresosDBException {
        // Every setter keeps this order: store the value, set its bit, then dbSave(). The bit is
        // set before saving so the row receives the value rather than NULL. With no database or no
        // row yet, dbSave() returns and the value lives only in memory.
        m_maxNumberOfTimeQuantaPerBit = maxNumberOfTimeQuantaPerBit;
        m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized long getMaxNumberOfTimeQuantaPerBit() {
        // Returns the field even when bit 0x1 is clear, for example 0 for a never-set value;
        // getValidMaxNumberOfTimeQuantaPerBit or the valid check tells the two cases apart.
        return m_maxNumberOfTimeQuantaPerBit;
    }

    @Override
    public synchronized long getValidMaxNumberOfTimeQuantaPerBit() throws TresosDBException {
        if(!isMaxNumberOfTimeQuantaPerBitValid()) {
            // Each getValid method throws through newInvalidQueryException when its bit is clear,
            // passing the attribute's name.
            throw newInvalidQueryException("MaxNumberOfTimeQuantaPerBit");
        }
        return getMaxNumberOfTimeQuantaPerBit();
    }

    @Override
    public synchronized boolean isMaxNumberOfTimeQuantaPerBitValid() {
        // Example: a mask of 0x3 gives 0x3 & 0x1 = 0x1, so the attribute is valid.
        return (m_validMask & 0x1) == 0x1;
    }

    @Override
    public synchronized boolean isMaxNumberOfTimeQuantaPerBitOptional() {
        // All ten attributes and the parent link report optional, so each of these methods returns
        // a constant.
        return true;
    }

    @Override
    public synchronized void setMaxNumberOfTimeQuantaPerBitInvalid() throws TresosDBException {
        // Clears only the bit. The old value stays in the field and is still returned by the plain
        // getter, while the save writes NULL to the column.
        m_validMask &= ~(0x1);
        dbSave();
    }

// -------------------------------------------------
//  attribute maxSamplePoint
// -------------------------------------------------
    @Override
    public synchronized void setMaxSamplePoint(double maxSamplePoint) throws TresosDBException {
        // No range check is made on the value, and none relates it to minSamplePoint.
        m_maxSamplePoint = maxSamplePoint;
        m_validMask |= 0x2;
        dbSave();
    }

    @Override
    public synchronized double getMaxSamplePoint() {
        return m_maxSamplePoint;
    }

    @Override
    public synchronized double getValidMaxSamplePoint() throws TresosDBException {
        if(!isMaxSamplePointValid()) {
            throw newInvalidQueryException("MaxSamplePoint");
        }
        return getMaxSamplePoint();
    }

    @Override
    public synchronized boolean isMaxSamplePointValid() {
        // Example: a mask of 0x201 (maxNumberOfTimeQuantaPerBit and paddingValue) gives 0x201 &
        // 0x2 = 0, so false.
        return (m_validMask & 0x2) == 0x2;
    }

    @Override
    public synchronized boolean isMaxSamplePointOptional() {
        return true;
    }

    @Override
    public synchronized void setMaxSamplePointInvalid() throws TresosDBException {
        m_validMask &= ~(0x2);
        dbSave();
    }

// -------------------------------------------------
//  attribute maxSyncJumpWidth
// -------------------------------------------------
    @Override
    public synchronized void setMaxSyncJumpWidth(double maxSyncJumpWidth) throws TresosDBException {
        // Like every setter it saves at once, so setting several attributes on a persistent entity
        // issues one update per call.
        m_maxSyncJumpWidth = maxSyncJumpWidth;
        m_validMask |= 0x4;
        dbSave();
    }

    @Override
    public synchronized double getMaxSyncJumpWidth() {
        return m_maxSyncJumpWidth;
    }

    @Override
    public synchronized double getValidMaxSyncJumpWidth() throws TresosDBException {
        if(!isMaxSyncJumpWidthValid()) {
            throw newInvalidQueryException("MaxSyncJumpWidth");
        }
        return getMaxSyncJumpWidth();
    }

    @Override
    public synchronized boolean isMaxSyncJumpWidthValid() {
        // Bit 0x4 is the third bit, matching the third column in the insert and update statements.
        return (m_validMask & 0x4) == 0x4;
    }

    @Override
    public synchronized boolean isMaxSyncJumpWidthOptional() {
        return true;
    }

    @Override
    public synchronized void setMaxSyncJumpWidthInvalid() throws TresosDBException {
        m_validMask &= ~(0x4);
        dbSave();
    }

// -------------------------------------------------
//  attribute maxTrcvDelayCompensationOffset
// -------------------------------------------------
    @Override
    public synchronized void setMaxTrcvDelayCompensationOffset(double maxTrcvDelayCompensationOffset) throws TresosDBException {
        m_maxTrcvDelayCompensationOffset = maxTrcvDelayCompensationOffset;
        m_validMask |= 0x8;
        dbSave();
    }

    @Override
    public synchronized double getMaxTrcvDelayCompensationOffset() {
        return m_maxTrcvDelayCompensationOffset;
    }

    @Override
    public synchronized double getValidMaxTrcvDelayCompensationOffset() throws TresosDBException {
        if(!isMaxTrcvDelayCompensationOffsetValid()) {
            throw newInvalidQueryException("MaxTrcvDelayCompensationOffset");
        }
        return getMaxTrcvDelayCompensationOffset();
    }

    @Override
    public synchronized boolean isMaxTrcvDelayCompensationOffsetValid() {
        // Bit 0x8 belongs to the fourth attribute in column order.
        return (m_validMask & 0x8) == 0x8;
    }

    @Override
    public synchronized boolean isMaxTrcvDelayCompensationOffsetOptional() {
        return true;
    }

    @Override
    public synchronized void setMaxTrcvDelayCompensationOffsetInvalid() throws TresosDBException {
        m_validMask &= ~(0x8);
        dbSave();
    }

// -------------------------------------------------
//  attribute minNumberOfTimeQuantaPerBit
// -------------------------------------------------
    @Override
    public synchronized void setMinNumberOfTimeQuantaPerBit(long minNumberOfTimeQuantaPerBit) throws TresosDBException {
        // Stored without checking it against maxNumberOfTimeQuantaPerBit.
        m_minNumberOfTimeQuantaPerBit = minNumberOfTimeQuantaPerBit;
        m_validMask |= 0x10;
        dbSave();
    }

    @Override
    public synchronized long getMinNumberOfTimeQuantaPerBit() {
        return m_minNumberOfTimeQuantaPerBit;
    }

    @Override
    public synchronized long getValidMinNumberOfTimeQuantaPerBit() throws TresosDBException {
        if(!isMinNumberOfTimeQuantaPerBitValid()) {
            throw newInvalidQueryException("MinNumberOfTimeQuantaPerBit");
        }
        return getMinNumberOfTimeQuantaPerBit();
    }

    @Override
    public synchronized boolean isMinNumberOfTimeQuantaPerBitValid() {
        // The bits double from 0x1 to 0x200 across the ten attributes; 0x10 is the fifth.
        return (m_validMask & 0x10) == 0x10;
    }

    @Override
    public synchronized boolean isMinNumberOfTimeQuantaPerBitOptional() {
        return true;
    }

    @Override
    public synchronized void setMinNumberOfTimeQuantaPerBitInvalid() throws TresosDBException {
        m_validMask &= ~(0x10);
        dbSave();
    }

// -------------------------------------------------
//  attribute minSamplePoint
// -------------------------------------------------
    @Override
    public synchronized void setMinSamplePoint(double minSamplePoint) throws TresosDBException {
        // No check relates this value to maxSamplePoint.
        m_minSamplePoint = minSamplePoint;
        m_validMask |= 0x20;
        dbSave();
    }

    @Override
    public synchronized double getMinSamplePoint() {
        return m_minSamplePoint;
    }

    @Override
    public synchronized double getValidMinSamplePoint() throws TresosDBException {
        if(!isMinSamplePointValid()) {
            throw newInvalidQueryException("MinSamplePoint");
        }
        return getMinSamplePoint();
    }

    @Override
    public synchronized boolean isMinSamplePointValid() {
        // Example: a mask of 0x21 gives 0x21 & 0x20 = 0x20, so valid; after
        // setMinSamplePointInvalid the mask is 0x21 & ~0x20 = 0x01.
        return (m_validMask & 0x20) == 0x20;
    }

    @Override
    public synchronized boolean isMinSamplePointOptional() {
        return true;
    }

    @Override
    public synchronized void setMinSamplePointInvalid() throws TresosDBException {
        m_validMask &= ~(0x20);
        dbSave();
    }

// -------------------------------------------------
//  attribute minSyncJumpWidth
// -------------------------------------------------
    @Override
    public synchronized void setMinSyncJumpWidth(double minSyncJumpWidth) throws TresosDBException {
        m_minSyncJumpWidth = minSyncJumpWidth;
        m_validMask |= 0x40;
        dbSave();
    }

    @Override
    public synchronized double getMinSyncJumpWidth() {
        return m_minSyncJumpWidth;
    }

    @Override
    public synchronized double getValidMinSyncJumpWidth() throws TresosDBException {
        if(!isMinSyncJumpWidthValid()) {
            throw newInvalidQueryException("MinSyncJumpWidth");
        }
        return getMinSyncJumpWidth();
    }

    @Override
    public synchronized boolean isMinSyncJumpWidthValid() {
        // Bit 0x40 is the seventh bit, matching parameter 7 in the statements.
        return (m_validMask & 0x40) == 0x40;
    }

    @Override
    public synchronized boolean isMinSyncJumpWidthOptional() {
        return true;
    }

    @Override
    public synchronized void setMinSyncJumpWidthInvalid() throws TresosDBException {
        m_validMask &= ~(0x40);
        dbSave();
    }

// -------------------------------------------------
//  attribute minTrcvDelayCompensationOffset
// -------------------------------------------------
    @Override
    public synchronized void setMinTrcvDelayCompensationOffset(double minTrcvDelayCompensationOffset) throws TresosDBException {
        m_minTrcvDelayCompensationOffset = minTrcvDelayCompensationOffset;
        m_validMask |= 0x80;
        dbSave();
    }

    @Override
    public synchronized double getMinTrcvDelayCompensationOffset() {
        return m_minTrcvDelayCompensationOffset;
    }

    @Override
    public synchronized double getValidMinTrcvDelayCompensationOffset() throws TresosDBException {
        if(!isMinTrcvDelayCompensationOffsetValid()) {
            throw newInvalidQueryException("MinTrcvDelayCompensationOffset");
        }
        return getMinTrcvDelayCompensationOffset();
    }

    @Override
    public synchronized boolean isMinTrcvDelayCompensationOffsetValid() {
        // Bit 0x80 is the eighth bit, matching parameter 8 in the statements.
        return (m_validMask & 0x80) == 0x80;
    }

    @Override
    public synchronized boolean isMinTrcvDelayCompensationOffsetOptional() {
        return true;
    }

    @Override
    public synchronized void setMinTrcvDelayCompensationOffsetInvalid() throws TresosDBException {
        m_validMask &= ~(0x80);
        dbSave();
    }

// -------------------------------------------------
//  attribute txBitRateSwitch
// -------------------------------------------------
    @Override
    public synchronized void setTxBitRateSwitch(boolean txBitRateSwitch) throws TresosDBException {
        // The value is bound with setBoolean on save and read back with getBoolean in dbLoad.
        m_txBitRateSwitch = txBitRateSwitch;
        m_validMask |= 0x100;
        dbSave();
    }

    @Override
    public synchronized boolean getTxBitRateSwitch() {
        // A never-set value reads as false, the same as a stored false; isTxBitRateSwitchValid
        // separates the two.
        return m_txBitRateSwitch;
    }

    @Override
    public synchronized boolean getValidTxBitRateSwitch() throws TresosDBException {
        if(!isTxBitRateSwitchValid()) {
            throw newInvalidQueryException("TxBitRateSwitch");
        }
        return getTxBitRateSwitch();
    }

    @Override
    public synchronized boolean isTxBitRateSwitchValid() {
        // Bit 0x100 belongs to txBitRateSwitch, parameter 9 in the statements.
        return (m_validMask & 0x100) == 0x100;
    }

    @Override
    public synchronized boolean isTxBitRateSwitchOptional() {
        return true;
    }

    @Override
    public synchronized void setTxBitRateSwitchInvalid() throws TresosDBException {
        m_validMask &= ~(0x100);
        dbSave();
    }

// -------------------------------------------------
//  attribute paddingValue
// -------------------------------------------------
    @Override
    public synchronized void setPaddingValue(long paddingValue) throws TresosDBException {
        // Bound with setLong on save, and written as NULL of type INTEGER while its bit is clear.
        m_paddingValue = paddingValue;
        m_validMask |= 0x200;
        dbSave();
    }

    @Override
    public synchronized long getPaddingValue() {
        return m_paddingValue;
    }

    @Override
    public synchronized long getValidPaddingValue() throws TresosDBException {
        if(!isPaddingValueValid()) {
            throw newInvalidQueryException("PaddingValue");
        }
        return getPaddingValue();
    }

    @Override
    public synchronized boolean isPaddingValueValid() {
        // 0x200 is the highest bit used; no method in this class sets a bit above it.
        return (m_validMask & 0x200) == 0x200;
    }

    @Override
    public synchronized boolean isPaddingValueOptional() {
        return true;
    }

    @Override
    public synchronized void setPaddingValueInvalid() throws TresosDBException {
        m_validMask &= ~(0x200);
        dbSave();
    }

// -------------------------------------------------
//  aggregation abstractCanCommunicationControllerAttributes
// -------------------------------------------------
    private IAbstractCanCommunicationControllerAttributes m_abstractCanCommunicationControllerAttributes = null;

    /**
     * Goes through the public setter, so the checks in
     * checkSetAbstractCanCommunicationControllerAttributes apply.
     */
    protected void setAbstractCanCommunicationControllerAttributes_(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) {
        setAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
    }  

    /**
     * Loads the link, then casts to the implementation class; a parent of any other
     * IAbstractCanCommunicationControllerAttributes implementation would make the cast throw
     * ClassCastException.
     */
    protected AbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes_() {
        dbLoadAbstractCanCommunicationControllerAttributes(false);
        return (AbstractCanCommunicationControllerAttributes) m_abstractCanCommunicationControllerAttributes;
    }

    @Override
    public void setAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException {
        // The link is loaded before comparing so that an unloaded field is not mistaken for null;
        // setting the current parent again changes nothing.
        dbLoadAbstractCanCommunicationControllerAttributes(false);
        if(m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes) {
            return;
        }

        // Validation runs before any change, so a rejected parent leaves both ends of the link as
        // they were.
        checkSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
        nonRecursiveSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes);
    }

    /**
     * Skips checkSetAbstractCanCommunicationControllerAttributes and updates both ends of the link
     * directly; the opposite end uses it so the two setters do not call each other in a loop.
     */
    public void nonRecursiveSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException {
        dbLoadAbstractCanCommunicationControllerAttributes(false);
        if(m_abstractCanCommunicationControllerAttributes == abstractCanCommunicationControllerAttributes) {
            return;
        }

        // The old parent's back-reference is cleared first, through its non-recursive setter, so
        // it does not call back into this entity.
        IAbstractCanCommunicationControllerAttributes old = m_abstractCanCommunicationControllerAttributes;
        if(old instanceof AbstractCanCommunicationControllerAttributes) {
            ((AbstractCanCommunicationControllerAttributes)old).nonRecursiveSetCanControllerFdRequirements((ICanControllerFdConfigurationRequirements)null);
        }
        // Clearing the parent deletes this entity's row through
        // dbUnsetAbstractCanCommunicationControllerAttributes, which calls dbDelete, and detaches
        // it from its database; the assignment below then stores null again and the following
        // block is skipped.
        if(abstractCanCommunicationControllerAttributes == null) {
            m_abstractCanCommunicationControllerAttributes = null;
            dbUnsetAbstractCanCommunicationControllerAttributes(old);
            dbSetTresosDB(null);
        }

        m_abstractCanCommunicationControllerAttributes = abstractCanCommunicationControllerAttributes;
        if(m_abstractCanCommunicationControllerAttributes != null) {
            // A parent holds at most one requirements entity: the one it currently holds is
            // detached first, and since its non-recursive setter takes the null branch above, that
            // entity's row is deleted.
            if(m_abstractCanCommunicationControllerAttributes.getCanControllerFdRequirements() instanceof CanControllerFdConfigurationRequirements) {
                ((CanControllerFdConfigurationRequirements)m_abstractCanCommunicationControllerAttributes.getCanControllerFdRequirements()).nonRecursiveSetAbstractCanCommunicationControllerAttributes(null);
            }
            // if target of opposite side of the reference is an aggregate we have 0..1 constraint
            if(m_abstractCanCommunicationControllerAttributes instanceof AbstractCanCommunicationControllerAttributes) {
                ((AbstractCanCommunicationControllerAttributes)m_abstractCanCommunicationControllerAttributes).nonRecursiveSetCanControllerFdRequirements(this);
            }
            // The entity takes the parent's database; dbSetTresosDB returns at once when it is
            // already the same.
            dbSetTresosDB(m_abstractCanCommunicationControllerAttributes.dbGetTresosDB());
            dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes);
        }
    }

    /**
     * A null parent always passes. Otherwise an entity already in a database but without a parent
     * cannot be given one, and parent and child may not sit in two different databases; either
     * side having no database passes the second rule. modelHasParent loads the link for the first
     * rule.
     */
    private void checkSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException {
        if(abstractCanCommunicationControllerAttributes == null) {
            return;
        }
        if(dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot set parent of root entity");
        }
        if(dbGetTresosDB() != null && abstractCanCommunicationControllerAttributes.dbGetTresosDB() != null && dbGetTresosDB() != abstractCanCommunicationControllerAttributes.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Called by dbDelete; it acts only when a parent is currently set, because the setter returns
     * when the value is unchanged.
     */
    protected void unsetAllAbstractCanCommunicationControllerAttributes() throws TresosDBException
    {        
        setAbstractCanCommunicationControllerAttributes(null);
    }

/**
     * @return Returns the abstractCanCommunicationControllerAttributes.
     */
    @Override
    public IAbstractCanCommunicationControllerAttributes getAbstractCanCommunicationControllerAttributes() throws TresosDBException
    {
        // Loads the link on first access; for a detached entity the load returns at once and the
        // field is returned as set in memory.
        dbLoadAbstractCanCommunicationControllerAttributes(false);
        return m_abstractCanCommunicationControllerAttributes;
    }

    @Override
    public IAbstractCanCommunicationControllerAttributes getValidAbstractCanCommunicationControllerAttributes() throws TresosDBException
    {
        // Valid means a parent is set; the valid check loads the link before testing it.
        if(!isAbstractCanCommunicationControllerAttributesValid()) 
        {
            throw newInvalidQueryException("AbstractCanCommunicationControllerAttributes");
        }
        return getAbstractCanCommunicationControllerAttributes();
    }

    @Override
    public boolean isAbstractCanCommunicationControllerAttributesValid() throws TresosDBException
    {
        dbLoadAbstractCanCommunicationControllerAttributes(false);
        return m_abstractCanCommunicationControllerAttributes != null;
    }

    @Override
    public boolean isAbstractCanCommunicationControllerAttributesOptional()
    {
        return true;
    }

    private void dbSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes) throws TresosDBException {
        dbSetAbstractCanCommunicationControllerAttributes(abstractCanCommunicationControllerAttributes, DB_SAVE_BOTH);
    }

    private void dbSetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, int ref) throws TresosDBException {
    }

    /**
     * A cleared parent link is persisted by deleting this entity's row; dbDelete then clears
     * m_tresosDB and m_dbId.
     */
    private void dbUnsetAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes)
    {
        dbDelete();
    }

    /**
     * Loads the parent aggregation of all entities of this type from the database.
     * @param recurse
     * @throws TresosDBException
     */
    protected void dbLoadAbstractCanCommunicationControllerAttributes(boolean recurse) throws TresosDBException {
        // A detached entity has no link to load, and its in-memory field is left as it is.
        if(!dbIsPersistent()) {
           return;
        }
        DatabaseAccessor accessor =  m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) 
        {
            // Cache flag 0 for this type marks that the join already ran; with recurse false it
            // runs again only while the flag is unset, while recurse true forces the query.
            if(!recurse && cache.isLoaded(dbGetType(), 0)){
                return;
            }
            // Columns fetched for the parent rows so they can be built from the join result; the
            // same list goes to the statement and to the class loader, so their column positions
            // agree.
            List<String> dbLoadAttributesAbstractCanCommunicationControllerAttributes = Arrays.asList(new String[]{"syncJumpWidth","timeSeg1","timeSeg2","propSeg","maxSamplePoint","maxNumberOfTimeQuantaPerBit","maxSyncJumpWidth","minNumberOfTimeQuantaPerBit","minSamplePoint","minSyncJumpWidth"});
            PreparedStatement query = accessor.getPreparedStatement("CanControllerFdConfigurationRequirements_dbLoadAbstractCanCommunicationControllerAttributes");
            try 
            {
                if(query == null) 
                {
                    // Built once and cached by name; the loader below pairs each parent with the
                    // value in the result's last column, which this method then looks up as a
                    // requirements ID.
                    query = accessor.createPreparedStatement("CanControllerFdConfigurationRequirements_dbLoadAbstractCanCommunicationControllerAttributes",
                    accessor.createSelectIdsFromJoin("SYS2_AbstractCanCommunicationControllerAttributes", "ID", "AbstractCanCommunicationControllerAttributes_Type",
                        "SYS2_CanControllerFdConfigurationRequirements", "ID", "CanControllerFdConfigurationRequirements_AbstractCanCommunicationControllerAttributes_ID", dbLoadAttributesAbstractCanCommunicationControllerAttributes.toArray(new String[dbLoadAttributesAbstractCanCommunicationControllerAttributes.size()])));
                }
                List<Pair<Long, IAbstractCanCommunicationControllerAttributes>> referencedIds = new ArrayList<Pair<Long, IAbstractCanCommunicationControllerAttributes>>();
                // referencedIds receives one pair per result row: the requirements ID first, the
                // parent entity second.
                AbstractCanCommunicationControllerAttributes.dbClassLoadAbstractCanCommunicationControllerAttributes(m_tresosDB, query, dbLoadAttributesAbstractCanCommunicationControllerAttributes, recurse, referencedIds);
                // This entity's link is reset before the loop and set again only if its ID appears
                // in the result, so a link missing from the database reads as null.
                m_abstractCanCommunicationControllerAttributes = null; // 0..1
                boolean isDbClassLoadCanControllerFdConfigurationRequirements = false;
                for (Pair<Long, IAbstractCanCommunicationControllerAttributes> referencedId : referencedIds)
                {
                    long id = referencedId.getFirst();
                    ICanControllerFdConfigurationRequirements other = (ICanControllerFdConfigurationRequirements)cache.getEntity(dbGetType(), id);
                    // A requirements ID missing from the cache triggers one full class load,
                    // flagged so later misses in the same loop do not reload. Example: pairs (5,
                    // A) and (7, B) with only 5 cached load the class once when 7 is reached,
                    // after which 7 is found.
                    if (other == null && !isDbClassLoadCanControllerFdConfigurationRequirements)
                    {
                        dbClassLoadCanControllerFdConfigurationRequirements(m_tresosDB, false);
                        isDbClassLoadCanControllerFdConfigurationRequirements = true;
                        other = (ICanControllerFdConfigurationRequirements)cache.getEntity(dbGetType(), id);
                    }
                    // The field is assigned directly, so no save, delete or back-link update runs
                    // while loading.
                    if (other instanceof CanControllerFdConfigurationRequirements)
                    {
                        ((CanControllerFdConfigurationRequirements)other).m_abstractCanCommunicationControllerAttributes = referencedId.getLast();
                    }
                }
                // Set only when no TresosDBException occurred, so a failed load is tried again on
                // the next access.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e) 
            {
                // The error is queued, not thrown, and callers then read whatever the field holds.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /**
     * @param ref
     * @throws TresosDBException
     */
    protected void dbSaveAbstractCanCommunicationControllerAttributes(int ref) throws TresosDBException
    {
        // Forwards the link only for a persistent entity that has a parent.
        if(dbIsPersistent() && m_abstractCanCommunicationControllerAttributes != null) 
        {
            dbSetAbstractCanCommunicationControllerAttributes(m_abstractCanCommunicationControllerAttributes, ref);
        }
    }

    // 
    // Model interface
    //

    /**
     * The types of possible parents.
     *
     * @return list of parent element types
     */
    public static List<Class<? extends IEntity>> getParentTypes() 
    {
        // Lists five possible parent types, but modelGetParent below consults only the aggregation
        // link.
        return Arrays.asList(
    				IARPackage.class, 
    				IAUTOSAR.class, 
    				IAbstractCanCommunicationController.class, 
    				IAbstractCanCommunicationControllerAttributes.class, 
    				IEcuInstance.class);
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() 
    {
        IClassEntity parent;
        // Loads the link, so calling this on a persistent entity may run the join query.
        parent = ((IClassEntity) getAbstractCanCommunicationControllerAttributes());
        if (parent != null) 
        {
            return parent;
        } 

        return null;
    }
    
    public boolean modelHasParent() 
    {
        // checkSetAbstractCanCommunicationControllerAttributes uses this; it loads the link
        // through modelGetParent.
        return modelGetParent()!=null;
    }
    
    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance() 
    {
        // A detached instance with every mask bit clear and no parent.
        return new CanControllerFdConfigurationRequirements();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity) 
    {
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // The type holds no children: this returns false, the child-name list is empty,
        // modelGetChilds returns new empty lists, and every name-based child method below throws.
        return false;
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // An immutable shared empty list, whereas the modelGetChilds methods return a new mutable
        // list on each call.
        return Collections.<String>emptyList();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds() 
    {
        return new LinkedList<IClassEntity>();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(java.lang.String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) 
    {
        return new LinkedList<IClassEntity>();
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) 
    {
        // The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE;
        // a null name throws NullPointerException from hashCode first.
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(java.lang.String, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) 
    {
        // Same single-branch switch: removing a child fails for any name.
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(java.lang.String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name) 
    {
        // Rejects every name, because the type declares no children.
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(java.lang.String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) 
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(java.lang.String)
     */
    @Override
    public boolean modelIsChildOrdered(String name) 
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) 
    {
        // No child types exist, so every name throws.
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // No reference names; modelGetReferences returns a new empty list, and the name-based
        // reference methods below reject every name.
        return Collections.<String>emptyList();
    }

    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Throws for any name, even though modelGetReferences() without a name returns an empty
        // list.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // Adding a reference fails for any name, because the type declares no associations.
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Shared by all instances and built on first use by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name.hashCode()) 
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames() 
    {
        // The order matches the column order in dbLoad and dbSave and the mask bits, 0x1 for the
        // first name up to 0x200 for the last; the unmodifiable wrapper makes add or remove by
        // callers throw UnsupportedOperationException.
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.asList(new String [] {
        		"maxNumberOfTimeQuantaPerBit", 
        		"maxSamplePoint", 
        		"maxSyncJumpWidth", 
        		"maxTrcvDelayCompensationOffset", 
        		"minNumberOfTimeQuantaPerBit", 
        		"minSamplePoint", 
        		"minSyncJumpWidth", 
        		"minTrcvDelayCompensationOffset", 
        		"txBitRateSwitch", 
        		"paddingValue"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames); 
        }

        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name) 
    {
        // Returns zero or one element: empty when the attribute's bit is clear, otherwise its
        // boxed value as Long, Double or Boolean. An unknown name throws CODE_INVALID_TYPE, and a
        // null name fails at the string switch with NullPointerException.
        List<Object> results = new LinkedList<Object>();
        switch (name)         
        {
            case "maxNumberOfTimeQuantaPerBit":
                if (isMaxNumberOfTimeQuantaPerBitValid())
                {
                    results.add(getMaxNumberOfTimeQuantaPerBit());
                }
                break;
            case "maxSamplePoint":
                if (isMaxSamplePointValid())
                {
                    results.add(getMaxSamplePoint());
                }
                break;
            case "maxSyncJumpWidth":
                if (isMaxSyncJumpWidthValid())
                {
                    results.add(getMaxSyncJumpWidth());
                }
                break;
            case "maxTrcvDelayCompensationOffset":
                if (isMaxTrcvDelayCompensationOffsetValid())
                {
                    results.add(getMaxTrcvDelayCompensationOffset());
                }
                break;
            case "minNumberOfTimeQuantaPerBit":
                if (isMinNumberOfTimeQuantaPerBitValid())
                {
                    results.add(getMinNumberOfTimeQuantaPerBit());
                }
                break;
            case "minSamplePoint":
                if (isMinSamplePointValid())
                {
                    results.add(getMinSamplePoint());
                }
                break;
            case "minSyncJumpWidth":
                if (isMinSyncJumpWidthValid())
                {
                    results.add(getMinSyncJumpWidth());
                }
                break;
            case "minTrcvDelayCompensationOffset":
                if (isMinTrcvDelayCompensationOffsetValid())
                {
                    results.add(getMinTrcvDelayCompensationOffset());
                }
                break;
            case "txBitRateSwitch":
                if (isTxBitRateSwitchValid())
                {
                    results.add(getTxBitRateSwitch());
                }
                break;
            case "paddingValue":
                if (isPaddingValueValid())
                {
                    results.add(getPaddingValue());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    
    public List<Object> modelGetAttributes() 
    {
        // Values only, in column order, skipping invalid ones, so the list carries no names and
        // positions shift: with only maxSamplePoint and paddingValue valid (mask 0x202) it holds
        // those two values at positions 0 and 1.
        List<Object> results = new LinkedList<Object>();
        if (isMaxNumberOfTimeQuantaPerBitValid())
        {
            results.add(getMaxNumberOfTimeQuantaPerBit());
        }
        if (isMaxSamplePointValid())
        {
            results.add(getMaxSamplePoint());
        }
        if (isMaxSyncJumpWidthValid())
        {
            results.add(getMaxSyncJumpWidth());
        }
        if (isMaxTrcvDelayCompensationOffsetValid())
        {
            results.add(getMaxTrcvDelayCompensationOffset());
        }
        if (isMinNumberOfTimeQuantaPerBitValid())
        {
            results.add(getMinNumberOfTimeQuantaPerBit());
        }
        if (isMinSamplePointValid())
        {
            results.add(getMinSamplePoint());
        }
        if (isMinSyncJumpWidthValid())
        {
            results.add(getMinSyncJumpWidth());
        }
        if (isMinTrcvDelayCompensationOffsetValid())
        {
            results.add(getMinTrcvDelayCompensationOffset());
        }
        if (isTxBitRateSwitchValid())
        {
            results.add(getTxBitRateSwitch());
        }
        if (isPaddingValueValid())
        {
            results.add(getPaddingValue());
        }
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) 
    {
        // value must be the boxed type matching modelGetAttributeType, Long, Double or Boolean; an
        // Integer for a long attribute throws ClassCastException and a null value throws
        // NullPointerException on unboxing. Each case calls the setter, which saves the row when
        // the entity has a database and an ID.
        switch (name) 
        {
            case "maxNumberOfTimeQuantaPerBit":
                setMaxNumberOfTimeQuantaPerBit(((Long)value).longValue());
                break;
            case "maxSamplePoint":
                setMaxSamplePoint(((Double)value).doubleValue());
                break;
            case "maxSyncJumpWidth":
                setMaxSyncJumpWidth(((Double)value).doubleValue());
                break;
            case "maxTrcvDelayCompensationOffset":
                setMaxTrcvDelayCompensationOffset(((Double)value).doubleValue());
                break;
            case "minNumberOfTimeQuantaPerBit":
                setMinNumberOfTimeQuantaPerBit(((Long)value).longValue());
                break;
            case "minSamplePoint":
                setMinSamplePoint(((Double)value).doubleValue());
                break;
            case "minSyncJumpWidth":
                setMinSyncJumpWidth(((Double)value).doubleValue());
                break;
            case "minTrcvDelayCompensationOffset":
                setMinTrcvDelayCompensationOffset(((Double)value).doubleValue());
                break;
            case "txBitRateSwitch":
                setTxBitRateSwitch(((Boolean)value).booleanValue());
                break;
            case "paddingValue":
                setPaddingValue(((Long)value).longValue());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) 
    {
        // value is ignored; each case clears the attribute's bit and saves, so the stored column
        // becomes NULL.
        switch (name) 
        {
            case "maxNumberOfTimeQuantaPerBit":
                setMaxNumberOfTimeQuantaPerBitInvalid();
                break;
            case "maxSamplePoint":
                setMaxSamplePointInvalid();
                break;
            case "maxSyncJumpWidth":
                setMaxSyncJumpWidthInvalid();
                break;
            case "maxTrcvDelayCompensationOffset":
                setMaxTrcvDelayCompensationOffsetInvalid();
                break;
            case "minNumberOfTimeQuantaPerBit":
                setMinNumberOfTimeQuantaPerBitInvalid();
                break;
            case "minSamplePoint":
                setMinSamplePointInvalid();
                break;
            case "minSyncJumpWidth":
                setMinSyncJumpWidthInvalid();
                break;
            case "minTrcvDelayCompensationOffset":
                setMinTrcvDelayCompensationOffsetInvalid();
                break;
            case "txBitRateSwitch":
                setTxBitRateSwitchInvalid();
                break;
            case "paddingValue":
                setPaddingValueInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) 
    {
        // All ten attributes are single-valued; unknown names throw as in the other attribute
        // methods.
        switch (name) 
        {
        	//---
        	case "maxNumberOfTimeQuantaPerBit":
        		return true;
        	//---
        	case "maxSamplePoint":
        		return true;
        	//---
        	case "maxSyncJumpWidth":
        		return true;
        	//---
        	case "maxTrcvDelayCompensationOffset":
        		return true;
        	//---
        	case "minNumberOfTimeQuantaPerBit":
        		return true;
        	//---
        	case "minSamplePoint":
        		return true;
        	//---
        	case "minSyncJumpWidth":
        		return true;
        	//---
        	case "minTrcvDelayCompensationOffset":
        		return true;
        	//---
        	case "txBitRateSwitch":
        		return true;
        	//---
        	case "paddingValue":
        		return true;
        	//---
        	default:
            	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);        }
    }

    public Class<?> modelGetAttributeType(String name) 
    {
        // Returns primitive classes, while modelGetAttribute returns boxed values and
        // modelAddAttribute expects them.
        switch (name) 
        {
        	//---
        	case "maxNumberOfTimeQuantaPerBit":
        		return Long.TYPE;
        	//---
        	case "maxSamplePoint":
        		return Double.TYPE;
        	//---
        	case "maxSyncJumpWidth":
        		return Double.TYPE;
        	//---
        	case "maxTrcvDelayCompensationOffset":
        		return Double.TYPE;
        	//---
        	case "minNumberOfTimeQuantaPerBit":
        		return Long.TYPE;
        	//---
        	case "minSamplePoint":
        		return Double.TYPE;
        	//---
        	case "minSyncJumpWidth":
        		return Double.TYPE;
        	//---
        	case "minTrcvDelayCompensationOffset":
        		return Double.TYPE;
        	//---
        	case "txBitRateSwitch":
        		return Boolean.TYPE;
        	//---
        	case "paddingValue":
        		return Long.TYPE;
        	//---
        	default:
           		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Dispatches to the verifier's type-specific method; any other verifier, or none, only
        // adds a status, and a null status makes those branches do nothing.
        if(verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyCanControllerFdConfigurationRequirements(this,status);
        }
        else if(verifier == null)
        {
            if(status != null) {status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfigurationRequirements"));}
        }
        else
        {
            if(status != null) {status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfigurationRequirements"));}
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
    {
        // Looked up by the factory's model type and a fixed entity name, so every instance sees
        // the same definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanControllerFdConfigurationRequirements");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
    {
        // Same registry key as above plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanControllerFdConfigurationRequirements", attributeName);
    }

}
