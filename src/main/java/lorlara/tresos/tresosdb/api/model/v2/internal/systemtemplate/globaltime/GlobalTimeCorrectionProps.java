/*
 * Maps one record of four optional timing values to a row of the SYS2_GlobalTimeCorrectionProps
 * table and keeps a one-to-one link to a GlobalTimeDomain. The static dbClassLoad methods run a
 * select, reuse instances from the accessor's PersistentEntityCache by id, and build missing ones
 * through dbLoad, which reads the four columns and marks each value set or unset in a bit mask.
 * Every setter changes the field and the mask and then calls dbSave, which inserts the row on
 * first save, updates it later and rolls back any transaction it opened itself. The domain link is
 * loaded lazily by one join query for all cached instances, and unsetting it deletes this entity.
 * The model* methods expose the four values to generic code by name, and report no children and no
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Entity with four single-valued attributes and one parent link. Prepared statements are cached on
 * the DatabaseAccessor under names prefixed with "GlobalTimeCorrectionProps_", so each SQL text is
 * built once per accessor and then reused.
 */
public class GlobalTimeCorrectionProps extends AbstractARObject implements IPersistentEntity,IGlobalTimeCorrectionProps,IConstants,IModelElementNames
{
    /**
     * Bit i is set when attribute i holds a value: bit 0 rateCorrectionMeasurementDuration, bit 1
     * rateCorrectionsPerMeasurementDuration, bit 2 offsetCorrectionJumpThreshold, bit 3
     * offsetCorrectionAdaptionInterval. For example, with only the second and fourth set, the mask
     * is 0b1010 = 10.
     */
    private long m_validMask;
    /**
     * The value fields keep their last number after the matching mask bit is cleared; the plain
     * getters still return it, while the getValid variants and the insert and update code look at
     * the mask first.
     */
    protected double m_rateCorrectionMeasurementDuration;
    protected long m_rateCorrectionsPerMeasurementDuration;
    protected double m_offsetCorrectionJumpThreshold;
    protected double m_offsetCorrectionAdaptionInterval;

    /**
     * Constructs a new GlobalTimeCorrectionProps object that is not saved in the Tresos DB yet.
     */
    public GlobalTimeCorrectionProps()
    {
        // No mask bit is set, so every isXxxValid method returns false until a setter or dbLoad
        // runs.
        m_validMask = 0;
    }

    /**
     * @see IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IGlobalTimeCorrectionProps.class;
    }

    /**
     * @see IEntity#dbGetType()
     */
    @Override
    public Class<?> dbGetType()
    {
        return GlobalTimeCorrectionProps.class;
    }

    /**
     * Loads the GlobalTimeCorrectionProps object that is specified by the given id.
     * @param tresosDB database object containing the object.
     * @param id object id.
     * @deprecated use dbClassLoadGlobalTimeCorrectionProps instead
     */
    @Deprecated
    public GlobalTimeCorrectionProps(TresosDB tresosDB,long id)
    {
        // The database and id are assigned before dbLoad, which throws if either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loads an GlobalTimeCorrectionProps object from a given result of an SQL query.
     * @param tresosDB database object containing the object.
     * @param id object id.
     * @param result SQL result.
     * @param attributes list of attribute names that will be loaded by the query.
     * @deprecated use dbClassLoadGlobalTimeCorrectionProps instead
     */
    @Deprecated
    public GlobalTimeCorrectionProps(TresosDB tresosDB,long id,ResultSet result,List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The caller's result set must already be positioned on this entity's row; dbLoad reads
        // that row without moving the cursor.
        dbLoad(result,attributes);
    }

    /**
     * @see IEntity#dbSetTresosDB(TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returning on the same database means super.dbSetTresosDB runs only on a real change,
        // which nonRecursiveSetGlobalTimeDomain relies on when it passes the domain's database on
        // every link.
        if (m_tresosDB == tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads GlobalTimeCorrectionProps entities from the database.
     * @param tresosDB tresos db.
     * @param recurse if true loads all referenced entities as well.
     * @return all loaded entities.
     */
    public static LinkedHashSet<IGlobalTimeCorrectionProps> dbClassLoadGlobalTimeCorrectionProps(TresosDB tresosDB,boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The id-only statement is looked up by name and built only on the first call for this
        // accessor.
        PreparedStatement selectIds = accessor.getPreparedStatement("GlobalTimeCorrectionProps_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("GlobalTimeCorrectionProps_selectIds",
                                                         accessor.createSelectIds("SYS2_GlobalTimeCorrectionProps","ID",null,null));
        }
        // Passing null as attributes makes each new instance run its own single-row query in
        // dbLoad, so loading N rows costs one id query plus up to N attribute queries for ids not
        // yet cached.
        return dbClassLoadGlobalTimeCorrectionProps(tresosDB,selectIds,null,recurse);
    }

    /**
     * Loads a GlobalTimeCorrectionProps entity by his id.
     * @param tresosDB tresos db.
     * @param id id of the entity to be loaded.
     * @param recurse if true loads all referenced entities as well.
     * @return the loaded entity or null.
     */
    public static IGlobalTimeCorrectionProps dbClassLoadGlobalTimeCorrectionProps(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A statement with a single placeholder, the ID; it is rebuilt on each call and bound just
        // below.
        PreparedStatement selectClassById  = accessor.createPreparedStatement("GlobalTimeCorrectionProps_selectClassById",
                                                                              accessor.createSelectRowById("SYS2_GlobalTimeCorrectionProps","ID",null,null));
        try
        {
            selectClassById.setLong(1,id);
        }
        catch (SQLException e)
        {
            // A failed bind is queued on the database as a select failure, and the method returns
            // null instead of throwing.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IGlobalTimeCorrectionProps> loadedClasses = dbClassLoadGlobalTimeCorrectionProps(tresosDB,selectClassById,null,recurse);
        // Returns the first entity of the set, or null when the row does not exist or the query
        // failed.
        return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next():null;
    }

    /**
     * Loads GlobalTimeCorrectionProps entities from a prepared statement.
     * @param tresosDB tresos db.
     * @param statement prepared statement.
     * @param attributes list of attributes to be loaded from the result set.
     * @param recurse if true loads all referenced entities as well.
     * @return all loaded entities.
     */
    public static LinkedHashSet<IGlobalTimeCorrectionProps> dbClassLoadGlobalTimeCorrectionProps(TresosDB tresosDB,
                                                                                                PreparedStatement statement,
                                                                                                List<String> attributes,
                                                                                                boolean recurse)
    {
        return dbClassLoadGlobalTimeCorrectionProps(tresosDB,statement,attributes,recurse,null);
    }

    /**
     * Loads GlobalTimeCorrectionProps entities from a prepared statement.
     * @param tresosDB tresos db.
     * @param statement prepared statement.
     * @param attributes list of attributes to be loaded from the result set.
     * @param recurse if true loads all referenced entities as well.
     * @param referingIds list of pairs (referring id, loaded entity) that is filled if not null.
     * @return all loaded entities.
     */
    public static LinkedHashSet<IGlobalTimeCorrectionProps> dbClassLoadGlobalTimeCorrectionProps(TresosDB tresosDB,
                                                                                                PreparedStatement statement,
                                                                                                List<String> attributes,
                                                                                                boolean recurse,
                                                                                                List<Pair<Long,IGlobalTimeCorrectionProps>> referingIds)
    {
        LinkedHashSet<IGlobalTimeCorrectionProps> classes = new LinkedHashSet<IGlobalTimeCorrectionProps>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor's monitor is held while the statement runs and its rows are read.
            // dbLoad and dbLoadGlobalTimeDomain lock the same object, and reentrant locking lets
            // dbLoad run inside this loop.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is reported through the database's error queue and yields an
                    // empty set, so callers never see an exception from the execution itself.
                    return classes;
                }
                if (result == null)
                {
                    return classes;
                }
                // When pairs are wanted, the last column of each row is read as the referring id.
                // For a join row with five columns, result.getLong(5) becomes the first element of
                // the pair. With no list the value stays -1 and is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    // Returns null when reading the row fails; that row is skipped and the loop
                    // continues with the next one.
                    IGlobalTimeCorrectionProps o = dbClassLoadCreateClassGlobalTimeCorrectionProps(tresosDB,result,attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // LinkedHashSet keeps query order, and because cached instances are reused, a
                    // duplicate id yields the same object, which is added only once.
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long,IGlobalTimeCorrectionProps>(new Long(result.getLong(columns)),o));
                    }
                }
                // Only the result is closed; the prepared statement stays cached on the accessor
                // for the next call.
                result.close();
            }
            // Association loading runs after the lock is released. The first dbLoadReferenced call
            // fills the domain link for every cached instance and marks the cache as loaded, so
            // later calls in this loop normally return without a query.
            if (recurse)
            {
                for (IGlobalTimeCorrectionProps o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            // A SQLException while iterating leaves the entities read so far in the returned set,
            // and the error goes to the queue.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static IGlobalTimeCorrectionProps dbClassLoadCreateClassGlobalTimeCorrectionProps(TresosDB tresosDB,ResultSet result,List<String> attributes) throws TresosDBException
    {
        try
        {
            // Column 1 is always the ID, for both the id-only select and the single-row select.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup makes every id map to a single shared instance, so loading a row
            // that is already in memory does not overwrite unsaved field values.
            IGlobalTimeCorrectionProps o = (IGlobalTimeCorrectionProps)accessor.getPersistentEntityCache().getEntity(GlobalTimeCorrectionProps.class,id);
            if (o == null)
            {
                if (attributes == null)
                {
                    // Without an attribute list the deprecated constructor issues its own query
                    // for this id; with one, the current row of the outer result is read in place.
                    o = new GlobalTimeCorrectionProps(tresosDB,id);
                }
                else
                {
                    o = new GlobalTimeCorrectionProps(tresosDB,id,result,attributes);
                }
                // The new instance is cached only after it has loaded, so other lookups never get
                // an object with empty fields.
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
     * @see IEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null,null);
    }

    /**
     * Loads the data object from the database.
     * Tries to load as many attributes as possible from the given result object that must contain a data
     * row for this object.
     * @param result result of a select query.
     * @param attributes string array of attributes that will be loaded from the result.
     * @return true on success.
     * @throws TresosDBException if id or TresosDB is not set.
     */
    public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException
    {
        // A negative id means the entity has never been saved, so there is no row to read.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;
            // If either the result or the attribute list is missing, both are replaced by a query
            // made here. The column order of that query comes from attrs, which also becomes the
            // attribute list used for indexing.
            if ((result == null) || (attributes == null))
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("GlobalTimeCorrectionProps_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "rateCorrectionMeasurementDuration",
                    "rateCorrectionsPerMeasurementDuration",
                    "offsetCorrectionJumpThreshold",
                    "offsetCorrectionAdaptionInterval",};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("GlobalTimeCorrectionProps_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("SYS2_GlobalTimeCorrectionProps","ID",null,attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1,m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // No row for this id, or a failed execution that returns null, gives false and
                    // leaves every field and mask bit unchanged.
                    if ((result == null) ||
                         !result.next())
                    {
                        return false;
                    }
                }
                catch (SQLException e)
                {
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
                // While m_dbLoop is true, dbSave returns at once, so the setters below only fill
                // fields and mask bits and do not write the values straight back to the row they
                // came from.
                m_dbLoop = true;
                // Columns are 1-based in JDBC and column 1 holds the ID, so the attribute at list
                // position p is read from column p + 2. For example,
                // "offsetCorrectionJumpThreshold" at position 2 is read from column 4.
                int idx = attributes.indexOf("rateCorrectionMeasurementDuration") + 2;
                // The branch is chosen by the column's type in the result metadata. Any type other
                // than NULL sets the value and its mask bit; otherwise the bit is cleared.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setRateCorrectionMeasurementDuration(result.getDouble(idx));
                }
                else
                {
                    setRateCorrectionMeasurementDurationInvalid();
                }
                idx = attributes.indexOf("rateCorrectionsPerMeasurementDuration") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setRateCorrectionsPerMeasurementDuration(result.getLong(idx));
                }
                else
                {
                    setRateCorrectionsPerMeasurementDurationInvalid();
                }
                idx = attributes.indexOf("offsetCorrectionJumpThreshold") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setOffsetCorrectionJumpThreshold(result.getDouble(idx));
                }
                else
                {
                    setOffsetCorrectionJumpThresholdInvalid();
                }
                idx = attributes.indexOf("offsetCorrectionAdaptionInterval") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                {
                    setOffsetCorrectionAdaptionInterval(result.getDouble(idx));
                }
                else
                {
                    setOffsetCorrectionAdaptionIntervalInvalid();
                }
                // A caller's result is left open because the caller is still iterating over it.
                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally
            {
                // Reset in finally so that a SQLException here does not leave later saves
                // disabled.
                m_dbLoop = false;
            }
            // The custom attribute field is set to null after each successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * @see IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Only the domain link is referenced. Passing false means the join query runs only when
        // the cache does not already mark this type as loaded.
        dbLoadGlobalTimeDomain(false);
    }

    /**
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // A new object, or one without a database, is not saved here, so setters on an unsaved
        // instance change memory only. The first save must come from dbSave(TresosDB) or
        // dbSave(TresosDB,int).
        if ((m_tresosDB != null) && (m_dbId >= 0))
        {
            dbSave(null,DB_SAVE_BOTH);
        }
    }

    /**
     * @see IPersistentEntity#dbSave(TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both attributes and associations into the given database, which may be null to
        // mean the current one.
        dbSave(tresosDB,DB_SAVE_BOTH);
    }

    /**
     * @see IPersistentEntity#dbSave(TresosDB,int)
     */
    @Override
    public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException
    {
        // Skips all writes while dbLoad is filling the fields.
        if (m_dbLoop)
        {
            return;
        }

        // An entity that already has a row in one database cannot be saved into another one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value of 0, or a value with only
        // other bits set, is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        // A persistent entity saved with an explicit database is left alone. The only exception is
        // refs == DB_SAVE_ASSOCIATIONS, which saves just the association.
        if ((tresosDB != null) &&
            (m_dbId >= 0) &&
            (refs != DB_SAVE_ASSOCIATIONS))
        {
            // do nothing for object that is already saved
            return;
        }
        if (tresosDB == null)
        {
            // With no database given, the current one is used; given one, it is adopted before the
            // parent check below.
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }
        // Calling modelGetParent loads the domain link if needed. A parent that lives in another
        // database, or in none, makes the save fail before any SQL runs.
        IEntity parentEntity = (IEntity) modelGetParent();
        if ((parentEntity != null) &&
             (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Remembers whether a caller's transaction is already open. Only a transaction begun here
        // is committed or rolled back here, so calls nested inside a caller's transaction join it.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // save association GlobalTimeDomain
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                // In associations-only mode the attribute columns are not written, and
                // dbSaveGlobalTimeDomain is only called when a domain is linked.
                dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                // No id yet means first save: a row is inserted with the four values, and the
                // database assigns the id.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("GlobalTimeCorrectionProps_insertSingleAttributes");
                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("GlobalTimeCorrectionProps_insertSingleAttributes",
                                                                                  accessor.createInsertRow("SYS2_GlobalTimeCorrectionProps",
                                                                                                           null,
                                                                                                           new String[]{
                                                                                                               "rateCorrectionMeasurementDuration",
                                                                                                               "rateCorrectionsPerMeasurementDuration",
                                                                                                               "offsetCorrectionJumpThreshold",
                                                                                                               "offsetCorrectionAdaptionInterval",
                                                                                                           }));
                    }
                    // Placeholders 1 to 4 follow the column order given to createInsertRow. An
                    // unset attribute is stored as SQL NULL, which dbLoad turns back into a
                    // cleared mask bit.
                    if (isRateCorrectionMeasurementDurationValid())
                    {
                        insertSingleAttributes.setDouble(1,getRateCorrectionMeasurementDuration());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(1,java.sql.Types.DOUBLE);
                    }
                    if (isRateCorrectionsPerMeasurementDurationValid())
                    {
                        insertSingleAttributes.setLong(2,getRateCorrectionsPerMeasurementDuration());
                    }
                    else
                    {
                        // The long-valued attribute is bound as INTEGER when it is NULL, while the
                        // three double attributes use DOUBLE.
                        insertSingleAttributes.setNull(2,java.sql.Types.INTEGER);
                    }
                    if (isOffsetCorrectionJumpThresholdValid())
                    {
                        insertSingleAttributes.setDouble(3,getOffsetCorrectionJumpThreshold());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(3,java.sql.Types.DOUBLE);
                    }
                    if (isOffsetCorrectionAdaptionIntervalValid())
                    {
                        insertSingleAttributes.setDouble(4,getOffsetCorrectionAdaptionInterval());
                    }
                    else
                    {
                        insertSingleAttributes.setNull(4,java.sql.Types.DOUBLE);
                    }
                    // Exactly one inserted row counts as success. On any other count the error is
                    // queued and the method returns before commit, so the finally block rolls back
                    // a transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The new id is read right after the insert and must be set before the custom
                    // attributes are saved and the entity is cached, since both use it.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // This covers refs == DB_SAVE_BOTH as well as refs == 2.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    // save association GlobalTimeDomain
                    dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // An entity that already has a row gets all four columns rewritten, whichever
                // value changed.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("GlobalTimeCorrectionProps_updateSingleAttributes");
                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("GlobalTimeCorrectionProps_updateSingleAttributes",
                                                                                  accessor.createUpdateRow("SYS2_GlobalTimeCorrectionProps",
                                                                                                           "ID",
                                                                                                           null,
                                                                                                           new String[]{
                                                                                                               "rateCorrectionMeasurementDuration",
                                                                                                               "rateCorrectionsPerMeasurementDuration",
                                                                                                               "offsetCorrectionJumpThreshold",
                                                                                                               "offsetCorrectionAdaptionInterval",
                                                                                                           }));
                    }
                    if (isRateCorrectionMeasurementDurationValid())
                    {
                        updateSingleAttributes.setDouble(1,getRateCorrectionMeasurementDuration());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(1,java.sql.Types.DOUBLE);
                    }
                    if (isRateCorrectionsPerMeasurementDurationValid())
                    {
                        updateSingleAttributes.setLong(2,getRateCorrectionsPerMeasurementDuration());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(2,java.sql.Types.INTEGER);
                    }
                    if (isOffsetCorrectionJumpThresholdValid())
                    {
                        updateSingleAttributes.setDouble(3,getOffsetCorrectionJumpThreshold());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(3,java.sql.Types.DOUBLE);
                    }
                    if (isOffsetCorrectionAdaptionIntervalValid())
                    {
                        updateSingleAttributes.setDouble(4,getOffsetCorrectionAdaptionInterval());
                    }
                    else
                    {
                        updateSingleAttributes.setNull(4,java.sql.Types.DOUBLE);
                    }
                    // Placeholder 5 is the ID in the WHERE part of the update, after the four
                    // value columns.
                    updateSingleAttributes.setLong(5,m_dbId);
                    // Zero updated rows, for example when the row was deleted by other means, is
                    // queued as a failure and the method returns without commit.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_GlobalTimeCorrectionProps"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Commit only what was begun here; an outer transaction is left to its owner.
            if (!hasTransaction)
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
            if (!hasTransaction)
            {
                // Still in a transaction at this point means the commit above was not reached,
                // because of an early return or an exception, so the work done here is undone.
                if (accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * @see IEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no row and no cache entry, so nothing is deleted and the
        // link is left as it is.
        if (!dbIsPersistent())
        {
            // do nothing for new objects
            return;
        }
        // unsets all associations
        unsetAllGlobalTimeDomain();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the main row, outside the transaction opened below.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }
            // delete attributes
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("GlobalTimeCorrectionProps_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("GlobalTimeCorrectionProps_removeSingleAttributes",
                                                                              accessor.deleteRowById("SYS2_GlobalTimeCorrectionProps","ID"));
                }
                removeSingleAttributes.setLong(1,m_dbId);
                // The number of deleted rows is not checked; a missing row is not reported as an
                // error.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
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
            if (!hasTransaction)
            {
                if (accessor.hasTransaction())
                {
                    accessor.rollbackTransaction();
                }
            }
        }
        // After removal from the cache the same id could be loaded again as a fresh instance.
        // Clearing the database and id makes later setter calls change memory only.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * @see IEntity#dbGetFactory()
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Loaded lazily by dbLoadGlobalTimeDomain; every public access to the link first calls it, so
     * read the field directly only after that call.
     */
    private IGlobalTimeDomain m_globalTimeDomain = null;

    /**
     * Set the "rateCorrectionMeasurementDuration"-attribute.
     * @param rateCorrectionMeasurementDuration the value to set.
     */
    @Override
    public synchronized void setRateCorrectionMeasurementDuration(double rateCorrectionMeasurementDuration) throws TresosDBException
    {
        m_rateCorrectionMeasurementDuration = rateCorrectionMeasurementDuration;
        // Sets bit 0. A fresh mask of 0 becomes 1, and the save that follows writes the new value
        // when the entity is persistent.
        m_validMask |= (1 << 0);
        dbSave();
    }

    /**
     * Returns the "rateCorrectionMeasurementDuration"-attribute.
     * @return the value of the attribute.
     */
    @Override
    public synchronized double getRateCorrectionMeasurementDuration()
    {
        return m_rateCorrectionMeasurementDuration;
    }

    /**
     * Returns the "rateCorrectionMeasurementDuration"-attribute.
     * @return the value of the attribute.
     * @throws TresosDBException if value is not set.
     */
    @Override
    public synchronized double getValidRateCorrectionMeasurementDuration() throws TresosDBException
    {
        if (!isRateCorrectionMeasurementDurationValid())
        {
            throw newInvalidQueryException("RateCorrectionMeasurementDuration");
        }
        return getRateCorrectionMeasurementDuration();
    }

    /**
     * Returns true if "rateCorrectionMeasurementDuration"-attribute is set.
     * @return true if "rateCorrectionMeasurementDuration"-attribute is set.
     */
    @Override
    public synchronized boolean isRateCorrectionMeasurementDurationValid()
    {
        // True only when bit 0 is set; the values of the other bits do not matter.
        return (m_validMask & (1 << 0)) == (1 << 0);
    }

    /**
     * Returns true if "rateCorrectionMeasurementDuration" is not a mandatory attribute.
     * @return true if "rateCorrectionMeasurementDuration" is not a mandatory attribute.
     */
    @Override
    public synchronized boolean isRateCorrectionMeasurementDurationOptional()
    {
        return true;
    }

    /**
     * Set "rateCorrectionMeasurementDuration"-attribute to invalid.
     */
    @Override
    public synchronized void setRateCorrectionMeasurementDurationInvalid() throws TresosDBException
    {
        // ~(1 << 0) has every bit set except bit 0, so only this attribute becomes unset, and the
        // save then writes NULL to its column.
        m_validMask &= ~(1 << 0);
        dbSave();
    }

    /**
     * Set the "rateCorrectionsPerMeasurementDuration"-attribute.
     * @param rateCorrectionsPerMeasurementDuration the value to set.
     */
    @Override
    public synchronized void setRateCorrectionsPerMeasurementDuration(long rateCorrectionsPerMeasurementDuration) throws TresosDBException
    {
        m_rateCorrectionsPerMeasurementDuration = rateCorrectionsPerMeasurementDuration;
        // Sets bit 1, for example turning a mask of 1 into 3.
        m_validMask |= (1 << 1);
        dbSave();
    }

    /**
     * Returns the "rateCorrectionsPerMeasurementDuration"-attribute.
     * @return the value of the attribute.
     */
    @Override
    public synchronized long getRateCorrectionsPerMeasurementDuration()
    {
        return m_rateCorrectionsPerMeasurementDuration;
    }

    /**
     * Returns the "rateCorrectionsPerMeasurementDuration"-attribute.
     * @return the value of the attribute.
     * @throws TresosDBException if value is not set.
     */
    @Override
    public synchronized long getValidRateCorrectionsPerMeasurementDuration() throws TresosDBException
    {
        if (!isRateCorrectionsPerMeasurementDurationValid())
        {
            throw newInvalidQueryException("RateCorrectionsPerMeasurementDuration");
        }
        return getRateCorrectionsPerMeasurementDuration();
    }

    /**
     * Returns true if "rateCorrectionsPerMeasurementDuration"-attribute is set.
     * @return true if "rateCorrectionsPerMeasurementDuration"-attribute is set.
     */
    @Override
    public synchronized boolean isRateCorrectionsPerMeasurementDurationValid()
    {
        return (m_validMask & (1 << 1)) == (1 << 1);
    }

    /**
     * Returns true if "rateCorrectionsPerMeasurementDuration" is not a mandatory attribute.
     * @return true if "rateCorrectionsPerMeasurementDuration" is not a mandatory attribute.
     */
    @Override
    public synchronized boolean isRateCorrectionsPerMeasurementDurationOptional()
    {
        return true;
    }

    /**
     * Set "rateCorrectionsPerMeasurementDuration"-attribute to invalid.
     */
    @Override
    public synchronized void setRateCorrectionsPerMeasurementDurationInvalid() throws TresosDBException
    {
        m_validMask &= ~(1 << 1);
        dbSave();
    }

    /**
     * Set the "offsetCorrectionJumpThreshold"-attribute.
     * @param offsetCorrectionJumpThreshold the value to set.
     */
    @Override
    public synchronized void setOffsetCorrectionJumpThreshold(double offsetCorrectionJumpThreshold) throws TresosDBException
    {
        m_offsetCorrectionJumpThreshold = offsetCorrectionJumpThreshold;
        // Sets bit 2, which is 4; a mask of 3 becomes 7.
        m_validMask |= (1 << 2);
        dbSave();
    }

    /**
     * Returns the "offsetCorrectionJumpThreshold"-attribute.
     * @return the value of the attribute.
     */
    @Override
    public synchronized double getOffsetCorrectionJumpThreshold()
    {
        return m_offsetCorrectionJumpThreshold;
    }

    /**
     * Returns the "offsetCorrectionJumpThreshold"-attribute.
     * @return the value of the attribute.
     * @throws TresosDBException if value is not set.
     */
    @Override
    public synchronized double getValidOffsetCorrectionJumpThreshold() throws TresosDBException
    {
        if (!isOffsetCorrectionJumpThresholdValid())
        {
            throw newInvalidQueryException("OffsetCorrectionJumpThreshold");
        }
        return getOffsetCorrectionJumpThreshold();
    }

    /**
     * Returns true if "offsetCorrectionJumpThreshold"-attribute is set.
     * @return true if "offsetCorrectionJumpThreshold"-attribute is set.
     */
    @Override
    public synchronized boolean isOffsetCorrectionJumpThresholdValid()
    {
        return (m_validMask & (1 << 2)) == (1 << 2);
    }

    /**
     * Returns true if "offsetCorrectionJumpThreshold" is not a mandatory attribute.
     * @return true if "offsetCorrectionJumpThreshold" is not a mandatory attribute.
     */
    @Override
    public synchronized boolean isOffsetCorrectionJumpThresholdOptional()
    {
        return true;
    }

    /**
     * Set "offsetCorrectionJumpThreshold"-attribute to invalid.
     */
    @Override
    public synchronized void setOffsetCorrectionJumpThresholdInvalid() throws TresosDBException
    {
        m_validMask &= ~(1 << 2);
        dbSave();
    }

    /**
     * Set the "offsetCorrectionAdaptionInterval"-attribute.
     * @param offsetCorrectionAdaptionInterval the value to set.
     */
    @Override
    public synchronized void setOffsetCorrectionAdaptionInterval(double offsetCorrectionAdaptionInterval) throws TresosDBException
    {
        m_offsetCorrectionAdaptionInterval = offsetCorrectionAdaptionInterval;
        // Sets bit 3, which is 8; with all four attributes set the mask is 15.
        m_validMask |= (1 << 3);
        dbSave();
    }

    /**
     * Returns the "offsetCorrectionAdaptionInterval"-attribute.
     * @return the value of the attribute.
     */
    @Override
    public synchronized double getOffsetCorrectionAdaptionInterval()
    {
        return m_offsetCorrectionAdaptionInterval;
    }

    /**
     * Returns the "offsetCorrectionAdaptionInterval"-attribute.
     * @return the value of the attribute.
     * @throws TresosDBException if value is not set.
     */
    @Override
    public synchronized double getValidOffsetCorrectionAdaptionInterval() throws TresosDBException
    {
        if (!isOffsetCorrectionAdaptionIntervalValid())
        {
            throw newInvalidQueryException("OffsetCorrectionAdaptionInterval");
        }
        return getOffsetCorrectionAdaptionInterval();
    }

    /**
     * Returns true if "offsetCorrectionAdaptionInterval"-attribute is set.
     * @return true if "offsetCorrectionAdaptionInterval"-attribute is set.
     */
    @Override
    public synchronized boolean isOffsetCorrectionAdaptionIntervalValid()
    {
        return (m_validMask & (1 << 3)) == (1 << 3);
    }

    /**
     * Returns true if "offsetCorrectionAdaptionInterval" is not a mandatory attribute.
     * @return true if "offsetCorrectionAdaptionInterval" is not a mandatory attribute.
     */
    @Override
    public synchronized boolean isOffsetCorrectionAdaptionIntervalOptional()
    {
        return true;
    }

    /**
     * Set "offsetCorrectionAdaptionInterval"-attribute to invalid.
     */
    @Override
    public synchronized void setOffsetCorrectionAdaptionIntervalInvalid() throws TresosDBException
    {
        m_validMask &= ~(1 << 3);
        dbSave();
    }

    /**
     * Same as setGlobalTimeDomain, with the same checks and side effects, under a protected name.
     */
    protected void setGlobalTimeDomain_(IGlobalTimeDomain globalTimeDomain)
    {
        setGlobalTimeDomain(globalTimeDomain);
    }

    protected GlobalTimeDomain getGlobalTimeDomain_()
    {
        // The cast to the concrete GlobalTimeDomain fails with ClassCastException if another
        // IGlobalTimeDomain implementation is linked.
        dbLoadGlobalTimeDomain(false);
        return (GlobalTimeDomain)m_globalTimeDomain;
    }

    /**
     * Sets a reference to a GlobalTimeDomain object.
     * @param globalTimeDomain to be set.
     * @throws TresosDBException if this entity is a root entity or the GlobalTimeDomain is in another TresosDB.
     */
    @Override
    public void setGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
    {
        // The link is loaded first, so the equality check compares against the stored domain and
        // not against an unloaded null.
        dbLoadGlobalTimeDomain(false);
        if (m_globalTimeDomain == globalTimeDomain)
        {
            return;
        }
        // Validation runs only for a real change; then the link is rewired on both sides.
        checkSetGlobalTimeDomain(globalTimeDomain);
        nonRecursiveSetGlobalTimeDomain(globalTimeDomain);
    }

    /**
     * Public entry that rewires both sides of the one-to-one link without the checks in
     * setGlobalTimeDomain.
     */
    public void nonRecursiveSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
    {
        dbLoadGlobalTimeDomain(false);
        if (m_globalTimeDomain == globalTimeDomain)
        {
            return;
        }
        IGlobalTimeDomain old = m_globalTimeDomain;
        // The old domain is asked to drop its back link through its own non-recursive setter, so
        // the two objects do not call each other in a loop.
        if (old instanceof GlobalTimeDomain)
        {
            ((GlobalTimeDomain)old).nonRecursiveSetGlobalTimeCorrectionProps(null);
        }
        if (globalTimeDomain == null)
        {
            m_globalTimeDomain = null;
            // Unlinking deletes this entity from the database and then detaches it. In effect an
            // instance exists in the database only while a domain owns it.
            dbUnsetGlobalTimeDomain(old);
            dbSetTresosDB(null);
        }
        m_globalTimeDomain = globalTimeDomain;
        if (m_globalTimeDomain != null)
        {
            // A domain already owning other correction props has that instance unlinked first,
            // which deletes it, before the domain is pointed at this one. This keeps the link
            // one-to-one on both sides.
            if (m_globalTimeDomain.getGlobalTimeCorrectionProps() instanceof GlobalTimeCorrectionProps)
            {
                ((GlobalTimeCorrectionProps)m_globalTimeDomain.getGlobalTimeCorrectionProps()).nonRecursiveSetGlobalTimeDomain(null);
            }
            if (m_globalTimeDomain instanceof GlobalTimeDomain)
            {
                ((GlobalTimeDomain)m_globalTimeDomain).nonRecursiveSetGlobalTimeCorrectionProps(this);
            }
            // The entity joins the domain's database, so linking a new object to a stored domain
            // gives it that domain's database.
            dbSetTresosDB(m_globalTimeDomain.dbGetTresosDB());
            dbSetGlobalTimeDomain(m_globalTimeDomain);
        }
    }

    private void checkSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
    {
        // Unlinking is always allowed and does not check anything.
        if (globalTimeDomain == null)
        {
            return;
        }
        // An entity that is in a database but has no parent is a root and may not be given one;
        // modelHasParent loads the link to decide.
        if ((dbGetTresosDB() != null) &&
             !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
        }
        // Both sides must be in the same database when both have one; a side without a database
        // passes this check.
        if ((dbGetTresosDB() != null) &&
            (globalTimeDomain.dbGetTresosDB() != null) &&
            (dbGetTresosDB() != globalTimeDomain.dbGetTresosDB()))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllGlobalTimeDomain() throws TresosDBException
    {
        // Unsetting the single link also deletes this entity, as described in
        // nonRecursiveSetGlobalTimeDomain.
        setGlobalTimeDomain(null);
    }

    /**
     * Returns the globalTimeDomain attribute.
     * @return the globalTimeDomain attribute or null if it is not set.
     */
    @Override
    public IGlobalTimeDomain getGlobalTimeDomain() throws TresosDBException
    {
        dbLoadGlobalTimeDomain(false);
        return m_globalTimeDomain;
    }

    /**
     * Returns the globalTimeDomain attribute.
     * @return the globalTimeDomain attribute.
     * @throws TresosDBException if no GlobalTimeDomain object is set.
     */
    @Override
    public IGlobalTimeDomain getValidGlobalTimeDomain() throws TresosDBException
    {
        // The link is valid exactly when a domain is set after loading; with none, this throws
        // instead of returning null.
        if (!isGlobalTimeDomainValid())
        {
            throw newInvalidQueryException("GlobalTimeDomain");
        }
        return getGlobalTimeDomain();
    }

    /**
     * Returns whether the globalTimeDomain attribute is valid.
     * @return true if globalTimeDomain attribute is valid.
     */
    @Override
    public boolean isGlobalTimeDomainValid() throws TresosDBException
    {
        dbLoadGlobalTimeDomain(false);
        return m_globalTimeDomain != null;
    }

    /**
     * Returns whether the globalTimeDomain attribute is optional.
     * @return true if globalTimeDomain attribute is optional.
     */
    @Override
    public boolean isGlobalTimeDomainOptional()
    {
        // The link is reported as optional, although unsetting it removes the entity from the
        // database.
        return true;
    }

    /**
     * Stores the globalTimeDomain association in the db.
     * Called by nonRecursiveSetGlobalTimeDomain automatically.
     * @param globalTimeDomain the associated GlobalTimeDomain object.
     */
    private void dbSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain) throws TresosDBException
    {
        // Called after each new link with DB_SAVE_BOTH, and it forwards to the two-argument
        // overload.
        dbSetGlobalTimeDomain(globalTimeDomain,DB_SAVE_BOTH);
    }

    /**
     * Stores the globalTimeDomain association in the db; does nothing for this entity.
     * @param globalTimeDomain the associated GlobalTimeDomain object.
     * @param ref kind of association to be saved.
     */
    private void dbSetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain,int ref) throws TresosDBException
    {
    }

    /**
     * Deletes this entity from the database when its GlobalTimeDomain is unset.
     * Called by nonRecursiveSetGlobalTimeDomain automatically.
     * @param globalTimeDomain the previously associated GlobalTimeDomain object.
     */
    private void dbUnsetGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain)
    {
        // Deletes this entity, whatever domain is passed in.
        dbDelete();
    }

    /**
     * Loads the GlobalTimeDomain object from the database.
     * Called by getGlobalTimeDomain automatically.
     * @param recurse if true loads all referenced entities as well.
     */
    protected void dbLoadGlobalTimeDomain(boolean recurse) throws TresosDBException
    {
        // For an entity without a row, the field keeps whatever was assigned in memory, and no
        // query is made.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // A single join loads the links for every row of this table, and the cache flag
                // for this type, with key 0, records that this was done. Later calls therefore
                // skip the query unless recurse is true.
                if (recurse ||
                    !cache.isLoaded(dbGetType(),0))
                {
                    // The join returns these GlobalTimeDomain columns, and the same list is passed
                    // as the attribute names for reading them, so the domain entities are filled
                    // from the joined rows.
                    List<String> dbLoadAttributesGlobalTimeDomain = Arrays.asList(new String[] {
                        "category",
                        "uuid",
                        "shortName",
                        "domainId",
                        "followUpTimeoutValue",
                        "syncLossThreshold",
                        "syncLossTimeout",
                        "debounceTime",
                    });
                    PreparedStatement query = accessor.getPreparedStatement("GlobalTimeCorrectionProps_dbLoadGlobalTimeDomain");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("GlobalTimeCorrectionProps_dbLoadGlobalTimeDomain",
                                accessor.createSelectIdsFromJoin("SYS2_GlobalTimeDomain","ID",null,
                                                                 "SYS2_GlobalTimeCorrectionProps","ID","GlobalTimeCorrectionProps_GlobalTimeDomain_ID",
                                                                 dbLoadAttributesGlobalTimeDomain.toArray(new String[dbLoadAttributesGlobalTimeDomain.size()])));
                        }
                        List<Pair<Long,IGlobalTimeDomain>> referencedIds = new ArrayList<Pair<Long,IGlobalTimeDomain>>();
                        // Only the pairs are used. The first element of each pair is taken as a
                        // GlobalTimeCorrectionProps id and the second as its domain.
                        GlobalTimeDomain.dbClassLoadGlobalTimeDomain(m_tresosDB,query,dbLoadAttributesGlobalTimeDomain,recurse,referencedIds);
                        // correct association references and load missing GlobalTimeCorrectionProps owners
                        m_globalTimeDomain = null;
                        boolean isDbClassLoadGlobalTimeCorrectionProps = false;
                        for (Pair<Long,IGlobalTimeDomain> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst().longValue();
                            IGlobalTimeCorrectionProps other = (IGlobalTimeCorrectionProps)cache.getEntity(dbGetType(),id);
                            if ((other == null) &&
                                !isDbClassLoadGlobalTimeCorrectionProps)
                            {
                                // load GlobalTimeCorrectionProps object
                                dbClassLoadGlobalTimeCorrectionProps(m_tresosDB,false);
                                isDbClassLoadGlobalTimeCorrectionProps = true;
                                other = (IGlobalTimeCorrectionProps)cache.getEntity(dbGetType(),id);
                            }
                            if (other instanceof GlobalTimeCorrectionProps)
                            {
                                ((GlobalTimeCorrectionProps)other).m_globalTimeDomain = referencedId.getLast();
                            }
                        }
                        // Marks the link as loaded for this type, also when some ids could not be
                        // resolved.
                        cache.setLoaded(dbGetType(),0);
                    }
                    catch (TresosDBException e)
                    {
                        // Errors are queued, the loaded flag is not set, and the next access tries
                        // the query again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Uses the field as it is, without loading it, and forwards only when the entity is persistent
     * and a domain is linked.
     */
    protected void dbSaveGlobalTimeDomain(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_globalTimeDomain != null)
            {
                dbSetGlobalTimeDomain(m_globalTimeDomain,ref);
            }
        }
    }


    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Returns a new fixed list of three parent types on each call, while modelGetParent only
        // ever returns a GlobalTimeDomain.
        return Arrays.asList(new Class[] {
            IARPackage.class,
            IAUTOSAR.class,
            IGlobalTimeDomain.class,
        });
    }

    /**
     * @see IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent()
    {
        // The parent is the linked domain, loaded on demand, and is null when no domain is linked.
        IClassEntity parent = (IClassEntity)getGlobalTimeDomain();
        if (parent != null)
        {
            return parent;
        }
        return null;
    }

    /**
     * Returns true if this entity has a parent.
     * @return true if this entity has a parent.
     */
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * @see IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance()
    {
        // Returns a blank, unsaved instance with no attribute set and no link.
        return new GlobalTimeCorrectionProps();
    }

    /**
     * @see IClassEntity#modelGetName(IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns null for any entity passed in.
        return null;
    }

    /**
     * Returns true if this entity accepts children.
     * @return always false.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /**
     * @see IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames()
    {
        // The entity has no child roles, so the name list is empty and every child operation by
        // name below throws.
        return Collections.emptyList();
    }

    /**
     * @see IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @see IClassEntity#modelGetChilds(String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @see IClassEntity#modelAddChild(String,IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // The switch has only a default case, so every name, including a valid-looking one, throws
        // TresosDBException.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveChild(String,IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueChild(String)
     */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsChildAtpSplitable(String)
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsChildOrdered(String)
     */
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * Returns the type of the given child.
     * @param name name of the child type.
     * @return the type of the child.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }

    /**
     * @see IClassEntity#modelGetReferenceNames()
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        // No association references are defined, so every reference lookup by name below throws.
        return Collections.emptyList();
    }

    /**
     * Returns a list of the all direct associations.
     * @return a list of all direct associations.
     */
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * @see IClassEntity#modelGetReferences(String)
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        // Throws for any name, because the entity has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
    }

    /**
     * @see IClassEntity#modelIsReferenceAtpSplitable(String)
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsReferenceAutosarOrig(String)
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsReferenceOrdered(String)
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }

    /**
     * @see IClassEntity#modelAddReference(String,IClassEntity)
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveReference(String,IClassEntity)
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueReference(String)
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * Built on the first call to modelGetAttributeNames and shared by all instances afterwards.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the type of the given association.
     * @param name name of the association.
     * @return the type of the association.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

    /**
     * @see IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // The order matches the column order used by dbLoad, insert and update.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "rateCorrectionMeasurementDuration",
                "rateCorrectionsPerMeasurementDuration",
                "offsetCorrectionJumpThreshold",
                "offsetCorrectionAdaptionInterval",});
            // The wrapper makes the shared list read-only for callers.
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * @see IClassEntity#modelGetAttribute(String)
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // The result is empty for a known attribute that is not set, and holds one boxed value
        // when it is set. For example, with only bit 1 set, asking for
        // "rateCorrectionsPerMeasurementDuration" gives one Long and the other names give empty
        // lists.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "rateCorrectionMeasurementDuration":
                if (isRateCorrectionMeasurementDurationValid())
                {
                    results.add(Double.valueOf(getRateCorrectionMeasurementDuration()));
                }
                break;
            case "rateCorrectionsPerMeasurementDuration":
                if (isRateCorrectionsPerMeasurementDurationValid())
                {
                    results.add(Long.valueOf(getRateCorrectionsPerMeasurementDuration()));
                }
                break;
            case "offsetCorrectionJumpThreshold":
                if (isOffsetCorrectionJumpThresholdValid())
                {
                    results.add(Double.valueOf(getOffsetCorrectionJumpThreshold()));
                }
                break;
            case "offsetCorrectionAdaptionInterval":
                if (isOffsetCorrectionAdaptionIntervalValid())
                {
                    results.add(Double.valueOf(getOffsetCorrectionAdaptionInterval()));
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns the values of all set model attributes.
     * @return a list of the values of all set model attributes.
     */
    public List<Object> modelGetAttributes()
    {
        // Values appear in attribute order, but unset ones are skipped, so positions shift. With
        // mask 0b1010 the list is a Long followed by the Double of
        // offsetCorrectionAdaptionInterval.
        List<Object> results = new LinkedList<Object>();
        if (isRateCorrectionMeasurementDurationValid())
        {
            results.add(Double.valueOf(getRateCorrectionMeasurementDuration()));
        }
        if (isRateCorrectionsPerMeasurementDurationValid())
        {
            results.add(Long.valueOf(getRateCorrectionsPerMeasurementDuration()));
        }
        if (isOffsetCorrectionJumpThresholdValid())
        {
            results.add(Double.valueOf(getOffsetCorrectionJumpThreshold()));
        }
        if (isOffsetCorrectionAdaptionIntervalValid())
        {
            results.add(Double.valueOf(getOffsetCorrectionAdaptionInterval()));
        }
        return results;
    }

    /**
     * @see IClassEntity#modelAddAttribute(String,Object)
     */
    @Override
    public void modelAddAttribute(String name,Object value)
    {
        switch (name)
        {
            case "rateCorrectionMeasurementDuration":
                // The value must be a Double, or a Long for the second attribute. Any other box,
                // such as an Integer, fails with ClassCastException. Each branch goes through the
                // setter and so saves when the entity is persistent.
                setRateCorrectionMeasurementDuration(((Double)value).doubleValue());
                break;
            case "rateCorrectionsPerMeasurementDuration":
                setRateCorrectionsPerMeasurementDuration(((Long)value).longValue());
                break;
            case "offsetCorrectionJumpThreshold":
                setOffsetCorrectionJumpThreshold(((Double)value).doubleValue());
                break;
            case "offsetCorrectionAdaptionInterval":
                setOffsetCorrectionAdaptionInterval(((Double)value).doubleValue());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * @see IClassEntity#modelRemoveAttribute(String,Object)
     */
    @Override
    public void modelRemoveAttribute(String name,Object value)
    {
        // The value argument is not read; removing an attribute clears its mask bit and saves.
        switch (name)
        {
            case "rateCorrectionMeasurementDuration":
                setRateCorrectionMeasurementDurationInvalid();
                break;
            case "rateCorrectionsPerMeasurementDuration":
                setRateCorrectionsPerMeasurementDurationInvalid();
                break;
            case "offsetCorrectionJumpThreshold":
                setOffsetCorrectionJumpThresholdInvalid();
                break;
            case "offsetCorrectionAdaptionInterval":
                setOffsetCorrectionAdaptionIntervalInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * @see IClassEntity#modelIsSingleValueAttribute(String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "rateCorrectionMeasurementDuration":
                // Every known attribute holds at most one value.
                return true;
            case "rateCorrectionsPerMeasurementDuration":
                return true;
            case "offsetCorrectionJumpThreshold":
                return true;
            case "offsetCorrectionAdaptionInterval":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Returns the type of the given model attribute.
     * @param name name of the attribute.
     * @return the type of the attribute.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "rateCorrectionMeasurementDuration":
                // Primitive class objects are returned, matching the getter types rather than the
                // boxed values from modelGetAttribute.
                return double.class;
            case "rateCorrectionsPerMeasurementDuration":
                return long.class;
            case "offsetCorrectionJumpThreshold":
                return double.class;
            case "offsetCorrectionAdaptionInterval":
                return double.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Verifies this entity with the given verifier and adds the findings to the status.
     */
    @Override
    public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this type. A null verifier or another implementation
        // adds a status entry instead, and only when a status object is given.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier)verifier).verifyGlobalTimeCorrectionProps(this,status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeCorrectionProps"));
            }
        }
        else if (status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeCorrectionProps"));
        }
    }

    /**
     * Returns all custom AttributeDefinition for this entity.
     * @return All AttributeDefinition for the entity
     * for this model
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom definitions are looked up by the factory's model type and the entity name
        // "GlobalTimeCorrectionProps".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "GlobalTimeCorrectionProps");
    }

    /**
     * Returns the AttributeDefinition for the given attribute.
     * @param attributeName attribute name
     * @return the attribute definition for the entity for this model
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Same lookup as above, narrowed to one attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "GlobalTimeCorrectionProps", attributeName);
    }
}
