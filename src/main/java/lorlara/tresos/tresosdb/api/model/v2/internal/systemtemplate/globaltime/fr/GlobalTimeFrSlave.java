/*
 * Stores one kind of global time slave in the shared SYS2_GlobalTimeSlave table, telling its rows
 * apart from other slave kinds by a discriminator column, and exposes its attributes and its
 * single connector reference through a name-based model interface. Static loaders run a select,
 * turn each row into an instance through the persistent entity cache or a reflective constructor,
 * and can load references afterwards. Instance dbLoad reads ten attribute columns by position, and
 * dbSave inserts or updates the same ten columns inside a transaction it opens only when none is
 * active. The setters defined here store the value and then call dbSave(), which writes only for
 * an instance already tied to a database and an id; the m_dbLoop flag suppresses those writes
 * while dbLoad fills the fields. dbDelete clears references first, then removes the row, the cache
 * entry, the database link and the id.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.AbstractGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeCrcValidationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.GlobalTimeIcvVerificationEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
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

public class GlobalTimeFrSlave extends AbstractGlobalTimeSlave  implements IPersistentEntity,
                                                                           IIdentifiableClassEntity,
                                                                           IGlobalTimeFrSlave,
                                                                           IConstants,
                                                                           IModelElementNames
{
    // --- LANG-BEGIN (JAVA) -------
    private long m_validMask = 0;
    // --- LANG-END (JAVA) -------

    protected GlobalTimeFrSlave()
    {
        // Protected no-argument form used by newInstance(); it only gives the object a fresh
        // random UUID and leaves it unattached, with no short name.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Creates an unattached instance; Assert.assertNotEmpty rejects a null or empty short name
     * before anything is stored, and a random UUID is assigned afterwards.
     */
    public GlobalTimeFrSlave(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /** 
     * Obtain the type of this model object.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the interface rather than this class, so callers classify instances by model
        // type.
        return IGlobalTimeFrSlave.class;
    }

    /**
     * Type string the factory gives this class; it is written into the discriminator column on
     * every insert and update, and dbLoad refuses a row whose column 2 differs, which keeps rows
     * of other slave kinds in the same table apart.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(GlobalTimeFrSlave.class);

    /**
     * Null means the CRC setting is invalid (unset); unlike the jump width, it has no bit in
     * m_validMask.
     */
    protected GlobalTimeCrcValidationEnum m_crcValidated;
    /**
     * Holds the last jump width set; whether it counts as set is decided by bit 0 of m_validMask,
     * not by this value.
     */
    protected long                        m_sequenceCounterJumpWidth;

    /**
     * Constructor looked up reflectively by dbClassLoadCreateClassGlobalTimeFrSlave with the exact
     * signature (TresosDB, long), so changing its parameters breaks loading; it fills the fields
     * by running its own query through dbLoad().
     */
    @Deprecated
    public GlobalTimeFrSlave(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Reflective constructor with signature (TresosDB, long, ResultSet, List), used when a loader
     * already holds a result row; it reads the current row of result, so the caller must not move
     * the cursor until construction returns.
     */
    @Deprecated
    public GlobalTimeFrSlave(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }

    // --- LANG-BEGIN (JAVA) -------
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when already attached to the same database, so the superclass attach logic
        // runs only on a real change.
        if (m_tresosDB==tresosDB)
        {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    // --- LANG-END (JAVA) -------

    // --- LANG-BEGIN (JAVA) -------
    public static LinkedHashSet<IGlobalTimeFrSlave> dbClassLoadGlobalTimeFrSlave(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // Looks up the statement cached under this name and builds and registers it only the first
        // time, so later calls reuse one prepared statement.
        PreparedStatement selectStatementIds = dbAccessor.getPreparedStatement("GlobalTimeFrSlave_selectIds");
        if (selectStatementIds==null)
        {
            // substatement for select ids only and given discriminator value
            selectStatementIds = dbAccessor.createPreparedStatement("GlobalTimeFrSlave_selectIds", dbAccessor.createSelectIds("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));                   
        }
        // Passes null attributes, so each row becomes an object through the two-argument
        // constructor, which loads its own fields.
        return dbClassLoadGlobalTimeFrSlave(tresosDB, selectStatementIds, null, recurse);
    }
    // --- LANG-END (JAVA) -------

    // --- LANG-BEGIN (JAVA) -------
    public static IGlobalTimeFrSlave dbClassLoadGlobalTimeFrSlave(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // Unlike the set loader, this builds and registers the by-id select on every call instead
        // of looking up a cached one first.
        PreparedStatement selectStatement = dbAccessor.createPreparedStatement("GlobalTimeFrSlave_selectClassById", dbAccessor.createSelectRowById("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", null));
        try
        {
            // Binds the single placeholder, the row id; a failure is queued as FAILED_SELECT and
            // the method returns null instead of throwing.
            selectStatement.setLong(1, id);
        } catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IGlobalTimeFrSlave> loadedClasses = dbClassLoadGlobalTimeFrSlave(tresosDB, selectStatement, null, recurse);
        // Returns the first loaded object, or null when the select failed, found no row, or the
        // row's discriminator names a type that is not a GlobalTimeFrSlave kind.
        return (loadedClasses!=null && loadedClasses.size()>0) ? loadedClasses.iterator().next() : null;
    }
    // --- LANG-END (JAVA) -------

    // --- LANG-BEGIN (JAVA) -------
    public static LinkedHashSet<IGlobalTimeFrSlave> dbClassLoadGlobalTimeFrSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        // Convenience overload without the list that collects referring ids.
        return dbClassLoadGlobalTimeFrSlave(tresosDB, statement, attributes, recurse, null);
    }// --- LANG-END (JAVA) -------

    // --- LANG-BEGIN (JAVA) -------
    public static LinkedHashSet<IGlobalTimeFrSlave> dbClassLoadGlobalTimeFrSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IGlobalTimeFrSlave>> referingIds)
    {
        // Insertion-ordered set, so objects come back in the order the query returned their rows.
        LinkedHashSet<IGlobalTimeFrSlave> classes = new LinkedHashSet<IGlobalTimeFrSlave>();
        try
        {
            ResultSet result;
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor's monitor for the whole query and row walk, so other code that
            // synchronizes on the same accessor cannot run statements through it in between.
            synchronized (dbAccessor)
            {
                result = null;
                try
                {
                    result = dbAccessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is reported through the database's error queue and an empty
                    // set is returned; callers can tell this apart from an empty result only by
                    // checking that queue.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null)
                {
                    return classes;
                }
                // When the caller wants referring ids, they are read from the last column of each
                // row; for rows with 5 columns that is column 5. The -1 is never read, because the
                // list is null in that case.
                int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    // Rows whose discriminator is not a GlobalTimeFrSlave kind yield null and are
                    // skipped.
                    IGlobalTimeFrSlave o = dbClassLoadCreateClassGlobalTimeFrSlave(tresosDB, result, attributes);
                    if (o!=null)
                    {
                        classes.add(o);
                        if (referingIds!=null)
                        {
                            // Pairs each created object with the id from the last column, in row
                            // order.
                            referingIds.add(new Pair<Long, IGlobalTimeFrSlave>(new Long(result.getLong(columns)), o));
                        }
                    }
                }
                // The result set is closed here on the normal path; the reference loading below
                // runs after the monitor is released.
                result.close();
            }
            // References are loaded only after every row is read, so each dbLoadReferenced call
            // can run its own queries while the cursor above is no longer open.
            if (recurse) 
            {
                for (IGlobalTimeFrSlave o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // A JDBC error part way through keeps the objects built so far; they are returned
            // along with the queued error.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Same as the set loader, but keyed by short name.
     */
    public static LinkedHashMap<String,IGlobalTimeFrSlave> dbClassLoadIdentifiableGlobalTimeFrSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableGlobalTimeFrSlave(tresosDB, statement, attributes, recurse, null);
    }// --- LANG-END (JAVA) -------

    // --- LANG-BEGIN (JAVA) -------
    public static LinkedHashMap<String,IGlobalTimeFrSlave> dbClassLoadIdentifiableGlobalTimeFrSlave(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IGlobalTimeFrSlave>> referingIds)
    {
        // Keyed by getShortName(); if two rows share a short name, the later object replaces the
        // earlier one in the map while the key keeps its first position.
        LinkedHashMap<String,IGlobalTimeFrSlave> classes = new LinkedHashMap<String,IGlobalTimeFrSlave>();
        try
        {
            ResultSet result;
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            // Same locking, error handling and row handling as the set loader above.
            synchronized (dbAccessor)
            {
                result = null;
                try
                {
                    result = dbAccessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result==null)
                {
                    return classes;
                }
                int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
                while (result.next())
                {
                    IGlobalTimeFrSlave o = dbClassLoadCreateClassGlobalTimeFrSlave(tresosDB, result, attributes);
                    if (o!=null)
                    {
                        classes.put(o.getShortName(), o);
                        if (referingIds!=null)
                        {
                            referingIds.add(new Pair<Long, IGlobalTimeFrSlave>(new Long(result.getLong(columns)), o));
                        }
                    }
                }
                result.close();
            }
            if (recurse) 
            {
                // Loads references only for the objects left in the map; an object displaced by a
                // duplicate short name gets none.
                for (IGlobalTimeFrSlave o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Builds or reuses one object for the current row: column 1 holds the id and column 2 the
     * discriminator.
     */
    private static IGlobalTimeFrSlave dbClassLoadCreateClassGlobalTimeFrSlave(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            IGlobalTimeFrSlave o;
            long id = result.getLong(1);
            DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // Maps the discriminator back to a class through the factory; any subtype of
            // IGlobalTimeFrSlave is accepted, so this loader also produces subclasses that share
            // the table.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Returning null instead of throwing lets callers skip rows of other slave kinds in
            // the shared table.
            if (type==null || !IGlobalTimeFrSlave.class.isAssignableFrom(type))
            {
                return null;
            }
            // The cache is keyed by the common base class and id, so an object already loaded
            // under any slave kind with this id is reused instead of building a second instance.
            o = (IGlobalTimeFrSlave) dbAccessor.getPersistentEntityCache().getEntity(AbstractGlobalTimeSlave.class, id);
            if (o==null)
            {
                try
                {
                    // Null attributes means the row carries only id and discriminator, so the
                    // two-argument constructor is chosen and queries its own fields; otherwise the
                    // four-argument one reads them from this row.
                    if (attributes==null)
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
                        o = (IGlobalTimeFrSlave) c.newInstance(tresosDB, id);
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
                        o = (IGlobalTimeFrSlave) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Each newly built object is cached, so later loads of the same id return this
                    // instance.
                    dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Any reflective failure, including an exception thrown inside the
                    // constructor, becomes an unchecked IllegalStateException rather than a queued
                    // error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e)
        {
            // A JDBC error reading id or discriminator is queued and this row yields null, so the
            // caller skips it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    // --- LANG-END (JAVA) -------

    /** 
     * Load this object from the database. All values but the referenced objects are loaded.
     * 
     * @return <code>true</code> if this object was successfully loaded from the database.
     * 
     * @throws TresosDBException if the id or the TresosDB is not set.
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad run its own select for this object's id.
        return dbLoad(null, null);
    }

    /** 
     * Load this object from the database. All values but the referenced objects are loaded.
     * Any of the parameter <code>result</code> and <code>attributes</code> can be <code>null</code>
     * but both should always be either <code>null</code> or not <code>null</code>.
     * 
     * @param result a {@link ResultSet} or <code>null</code> if this class was loaded directly.
     * @param attributes a list of attribute names included in the call or <code>null</code> if this class was loaded directly.
     * 
     * @return <code>true</code> if this object was successfully loaded from the database.
     * 
     * @throws TresosDBException if the id or the TresosDB is not set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // An id below zero means not persisted; dbDelete resets the id to -1.
        if (m_dbId<0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB==null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        // Locks the accessor for the whole read, so another caller cannot use the shared cached
        // statement and its result in between.
        synchronized (dbAccessor)
        {
            boolean ownQuery = false;
            // Either null argument triggers the own query; a caller's list is then replaced by the
            // fixed list below.
            if (result==null || attributes==null)
            {
                ownQuery = true;
                PreparedStatement stmnt = dbAccessor.getPreparedStatement("GlobalTimeFrSlave_selectClassSingleAttributes");
                // Fixed order of the attribute columns; the reads below find each column by its
                // position in this list, counting from column 3.
                String[] attrs = new String[]{"followUpTimeoutValue","timeLeapFutureThreshold","timeLeapHealingCounter","timeLeapPastThreshold","icvVerification","category","uuid","shortName","crcValidated","sequenceCounterJumpWidth"}; 
                try
                {
                    if (stmnt==null)
                    {
                        // Built and registered once under this name; later loads reuse it and bind
                        // only the id.
                        stmnt = dbAccessor.createPreparedStatement("GlobalTimeFrSlave_selectClassSingleAttributes", dbAccessor.createSelectRowById("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = dbAccessor.executeQuery(stmnt);
                    // A missing row for this id counts as a failed load and returns false without
                    // queuing an error.
                    if (result==null || !result.next())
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
                String discriminator = result.getString(2);
                // Rejects rows written for a different slave kind; INVALID_TYPE is queued with the
                // class name and id, and no field is changed.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try
            {
                // While this is set, the setters' calls to dbSave() return at once, so filling
                // fields from the row does not write them back.
                m_dbLoop = true;
                // Column equals list position plus 3, because columns 1 and 2 hold id and
                // discriminator: followUpTimeoutValue at index 0 reads column 3,
                // sequenceCounterJumpWidth at index 9 reads column 12. A caller-supplied list must
                // contain every name, since a missing one gives indexOf -1 and so column 2.
                int idx = attributes.indexOf("followUpTimeoutValue")+3;
                // A column reported as SQL NULL marks the attribute invalid instead of storing a
                // default such as 0.
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setFollowUpTimeoutValue(result.getDouble(idx));
                } else {
                    setFollowUpTimeoutValueInvalid();
                }
                idx = attributes.indexOf("timeLeapFutureThreshold")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setTimeLeapFutureThreshold(result.getDouble(idx));
                } else {
                    setTimeLeapFutureThresholdInvalid();
                }
                idx = attributes.indexOf("timeLeapHealingCounter")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setTimeLeapHealingCounter(result.getLong(idx));
                } else {
                    setTimeLeapHealingCounterInvalid();
                }
                idx = attributes.indexOf("timeLeapPastThreshold")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setTimeLeapPastThreshold(result.getDouble(idx));
                } else {
                    setTimeLeapPastThresholdInvalid();
                }
                idx = attributes.indexOf("icvVerification")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    // The enum is saved as the text from toString() and read back with valueOf, so
                    // the stored text must match a constant name; otherwise an
                    // IllegalArgumentException propagates out of dbLoad.
                    setIcvVerification(GlobalTimeIcvVerificationEnum.valueOf(result.getString(idx)));
                } else {
                    setIcvVerificationInvalid();
                }
                idx = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("crcValidated")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    setCrcValidated(GlobalTimeCrcValidationEnum.valueOf(result.getString(idx)));
                } else {
                    setCrcValidatedInvalid();
                }
                idx = attributes.indexOf("sequenceCounterJumpWidth")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL)
                {
                    // The setter sets bit 0 of m_validMask, so the loaded width counts as valid.
                    setSequenceCounterJumpWidth(result.getLong(idx));
                } else {
                    setSequenceCounterJumpWidthInvalid();
                }
                // Only a result this method opened is closed; a caller's result stays open for its
                // remaining rows.
                if (ownQuery) result.close();
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared in finally, so later setters save again even when a read or valueOf
                // throws.
                m_dbLoop = false;
            }
            // Resets the custom attribute field after every successful load.
            m_customAttributes = null;
            return true;
        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Loads the connector reference and then the owning global time domain; the static loaders
        // call this when recurse is true, after their rows are read.
        dbLoadCommunicationConnector(false);
        dbLoadGlobalTimeDomain(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // Without a database or id, setters on an unsaved object only change fields; the first
        // write happens through dbSave(TresosDB).
        if (m_tresosDB!=null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves attributes and associations to the given database, inserting the row when there is
        // no id yet.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // Returns while dbLoad is running, which keeps setter calls made during loading from
        // writing.
        if (m_dbLoop)
        {
            return;
        }
        // An object persisted in one database cannot be saved into another.
        if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one of the DB_SAVE_BOTH bits must be set; a refs of 0 is refused.
        if ((refs & DB_SAVE_BOTH)==0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An already persisted object given a database explicitly is left as is unless only
        // associations are asked for; attribute updates go through dbSave() instead, which passes
        // a null database.
        if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
        {
            return;
        }
        // A null argument means use the current database; a non-null one attaches this object to
        // it.
        if (tresosDB==null)
        {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        {
            // TreosDB must be set in parent, if parent is stored in database
            IEntity parentEntity = (IEntity) modelGetParent();
            // A parent that lives in another database or in none blocks the save; an object with
            // no parent domain passes this check.
            if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
            {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
        // Opens a transaction only when none is running, so a caller's transaction is joined and
        // left for the caller to commit.
        boolean hasTransaction = dbAccessor.hasTransaction();
        try
        {
            if (!hasTransaction) dbAccessor.beginTransaction();
            // An associations-only save needs an existing row for the associations to point at.
            if (refs==DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId>=0)
                {
                    dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                    dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
                } else {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
            } else if (m_dbId<0)
            {
                PreparedStatement insertStatement = dbAccessor.getPreparedStatement("GlobalTimeFrSlave_insertSingleAttributes");
                try
                {
                    if (insertStatement==null)
                    {
                        insertStatement = dbAccessor.createPreparedStatement("GlobalTimeFrSlave_insertSingleAttributes", dbAccessor.createInsertRow("SYS2_GlobalTimeSlave", "GlobalTimeSlave_Type", new String[]{"followUpTimeoutValue","timeLeapFutureThreshold","timeLeapHealingCounter","timeLeapPastThreshold","icvVerification","category","uuid","shortName","crcValidated","sequenceCounterJumpWidth"}));
                    }
                    // Parameter 1 is the discriminator and parameters 2 to 11 are the ten
                    // attributes, in the same order as the select in dbLoad.
                    insertStatement.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isFollowUpTimeoutValueValid())
                    {
                        insertStatement.setDouble(2, getFollowUpTimeoutValue());
                    }
                    else
                    {
                        // Invalid attributes are stored as typed NULLs, which dbLoad maps back to
                        // invalid.
                        insertStatement.setNull(2, Types.DOUBLE);
                    }
                    if (isTimeLeapFutureThresholdValid())
                    {
                        insertStatement.setDouble(3, getTimeLeapFutureThreshold());
                    }
                    else
                    {
                        insertStatement.setNull(3, Types.DOUBLE);
                    }
                    if (isTimeLeapHealingCounterValid())
                    {
                        insertStatement.setLong(4, getTimeLeapHealingCounter());
                    }
                    else
                    {
                        // Long attributes use Types.INTEGER for their NULL.
                        insertStatement.setNull(4, Types.INTEGER);
                    }
                    if (isTimeLeapPastThresholdValid())
                    {
                        insertStatement.setDouble(5, getTimeLeapPastThreshold());
                    }
                    else
                    {
                        insertStatement.setNull(5, Types.DOUBLE);
                    }
                    if (isIcvVerificationValid())
                    {
                        insertStatement.setString(6, getIcvVerification().toString());
                    }
                    else
                    {
                        insertStatement.setNull(6, Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        insertStatement.setString(7, getCategory());
                    }
                    else
                    {
                        insertStatement.setNull(7, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        insertStatement.setString(8, getUuid());
                    }
                    else
                    {
                        insertStatement.setNull(8, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        insertStatement.setString(9, getShortName());
                    }
                    else
                    {
                        insertStatement.setNull(9, Types.VARCHAR);
                    }
                    if (isCrcValidatedValid())
                    {
                        insertStatement.setString(10, getCrcValidated().toString());
                    }
                    else
                    {
                        insertStatement.setNull(10, Types.VARCHAR);
                    }
                    if (isSequenceCounterJumpWidthValid())
                    {
                        insertStatement.setLong(11, getSequenceCounterJumpWidth());
                    }
                    else
                    {
                        insertStatement.setNull(11, Types.INTEGER);
                    }
                    // Exactly one inserted row is expected; otherwise the error is queued and the
                    // early return skips the commit, so the finally block rolls back a transaction
                    // this call began.
                    if (dbAccessor.executeUpdate(insertStatement)!=1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                    // The id returned by the accessor after the insert becomes this object's id;
                    // from then on dbSave() writes updates.
                    m_dbId = dbAccessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                // Custom attributes and the cache entry are written only once the row exists and
                // the id is known.
                dbSaveCustomAttributes();
                dbAccessor.getPersistentEntityCache().addEntity(this);
                // Associations are saved only when refs has the associations bit.
                if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
                {
                    dbSaveCommunicationConnector(DB_SAVE_ASSOCIATIONS);
                    dbSaveGlobalTimeDomain(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement updateStatement = dbAccessor.getPreparedStatement("GlobalTimeFrSlave_updateSingleAttributes");
                try
                {
                    if (updateStatement==null)
                    {
                        // Same parameter order as the insert, with the row id added as parameter
                        // 12 to select the row.
                        updateStatement = dbAccessor.createPreparedStatement("GlobalTimeFrSlave_updateSingleAttributes", dbAccessor.createUpdateRow("SYS2_GlobalTimeSlave", "ID", "GlobalTimeSlave_Type", new String[]{"followUpTimeoutValue","timeLeapFutureThreshold","timeLeapHealingCounter","timeLeapPastThreshold","icvVerification","category","uuid","shortName","crcValidated","sequenceCounterJumpWidth"}));
                    }
                    updateStatement.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isFollowUpTimeoutValueValid())
                    {
                        updateStatement.setDouble(2, getFollowUpTimeoutValue());
                    }
                    else
                    {
                        updateStatement.setNull(2, Types.DOUBLE);
                    }
                    if (isTimeLeapFutureThresholdValid())
                    {
                        updateStatement.setDouble(3, getTimeLeapFutureThreshold());
                    }
                    else
                    {
                        updateStatement.setNull(3, Types.DOUBLE);
                    }
                    if (isTimeLeapHealingCounterValid())
                    {
                        updateStatement.setLong(4, getTimeLeapHealingCounter());
                    }
                    else
                    {
                        updateStatement.setNull(4, Types.INTEGER);
                    }
                    if (isTimeLeapPastThresholdValid())
                    {
                        updateStatement.setDouble(5, getTimeLeapPastThreshold());
                    }
                    else
                    {
                        updateStatement.setNull(5, Types.DOUBLE);
                    }
                    if (isIcvVerificationValid())
                    {
                        updateStatement.setString(6, getIcvVerification().toString());
                    }
                    else
                    {
                        updateStatement.setNull(6, Types.VARCHAR);
                    }
                    if (isCategoryValid())
                    {
                        updateStatement.setString(7, getCategory());
                    }
                    else
                    {
                        updateStatement.setNull(7, Types.VARCHAR);
                    }
                    if (isUuidValid())
                    {
                        updateStatement.setString(8, getUuid());
                    }
                    else
                    {
                        updateStatement.setNull(8, Types.VARCHAR);
                    }
                    if (isShortNameValid())
                    {
                        updateStatement.setString(9, getShortName());
                    }
                    else
                    {
                        updateStatement.setNull(9, Types.VARCHAR);
                    }
                    if (isCrcValidatedValid())
                    {
                        updateStatement.setString(10, getCrcValidated().toString());
                    }
                    else
                    {
                        updateStatement.setNull(10, Types.VARCHAR);
                    }
                    if (isSequenceCounterJumpWidthValid())
                    {
                        updateStatement.setLong(11, getSequenceCounterJumpWidth());
                    }
                    else
                    {
                        updateStatement.setNull(11, Types.INTEGER);
                    }
                    updateStatement.setLong(12, m_dbId);
                    // A count other than one, such as 0 when the row no longer exists, queues
                    // FAILED_UPDATE and returns before the commit.
                    if (dbAccessor.executeUpdate(updateStatement)!=1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_GlobalTimeSlave"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            // Committed only when this call began the transaction.
            if (!hasTransaction) dbAccessor.commitTransaction();
        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally
        {
            // Rolls back only a transaction this call opened and did not commit, which covers
            // every early return and exception above.
            if (!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Nothing to do for an object that is not persisted.
        if (!dbIsPersistent())
        {
            return;
        }
        // References are removed first; the check below handles the case where this has already
        // deleted the object.
        unsetAllCommunicationConnector();
        unsetAllGlobalTimeDomain();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
        {
            return;
        }
        // Custom attributes are removed before the row.
        dbDeleteCustomAttributes();
        DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = dbAccessor.hasTransaction();
        try
        {
            if (!hasTransaction) dbAccessor.beginTransaction();
            try
            {
                PreparedStatement deleteStatement = dbAccessor.getPreparedStatement("GlobalTimeFrSlave_removeSingleAttributes");
                if (deleteStatement==null)
                {
                    deleteStatement = dbAccessor.createPreparedStatement("GlobalTimeFrSlave_removeSingleAttributes", dbAccessor.deleteRowById("SYS2_GlobalTimeSlave","ID"));
                }
                deleteStatement.setLong(1,m_dbId);
                // Unlike dbSave, the affected row count is not checked here.
                dbAccessor.executeUpdate(deleteStatement);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, and the transaction is still committed.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) dbAccessor.commitTransaction();
        } catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally
        {
            if (!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
        }
        // The cache entry, database link and id are cleared even when the delete above queued an
        // error, leaving the object unattached with id -1.
        dbAccessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Uses the shared factory instance, not the one held by the database.
        return TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setCrcValidated(GlobalTimeCrcValidationEnum crcValidated) throws TresosDBException
    {
        // Null is allowed and makes the value invalid, the same as setCrcValidatedInvalid().
        m_crcValidated = crcValidated;
        // Writes through at once when persisted; an unsaved object just keeps the value.
        dbSave();
    }

    @Override
    public synchronized GlobalTimeCrcValidationEnum getCrcValidated()
    {
        return m_crcValidated ;
    }

    @Override
    public synchronized GlobalTimeCrcValidationEnum getValidCrcValidated() throws TresosDBException
    {
        // Throws instead of returning null when unset.
        if (!isCrcValidatedValid()) throw newInvalidQueryException("CrcValidated");
        return getCrcValidated();
    }

    @Override
    public synchronized boolean isCrcValidatedValid()
    {
        return m_crcValidated !=null;
    }

    @Override
    public synchronized boolean isCrcValidatedOptional()
    {
        // Reported as required, although the setter still accepts null.
        return false;
    }

    @Override
    public synchronized void setCrcValidatedInvalid()  throws TresosDBException
    {
        m_crcValidated = null;
        dbSave();
    }

    @Override
    public synchronized void setSequenceCounterJumpWidth(long sequenceCounterJumpWidth) throws TresosDBException
    {
        m_sequenceCounterJumpWidth = sequenceCounterJumpWidth;
        // Sets bit 0: a mask of 0 becomes 1, so isSequenceCounterJumpWidthValid() turns true.
        m_validMask |= (1<<0);
        dbSave();
    }

    @Override
    public synchronized long getSequenceCounterJumpWidth()
    {
        // Returns the stored number even while bit 0 is clear; use
        // getValidSequenceCounterJumpWidth() when the value must be set.
        return m_sequenceCounterJumpWidth ;
    }

    @Override
    public synchronized long getValidSequenceCounterJumpWidth() throws TresosDBException
    {
        if (!isSequenceCounterJumpWidthValid()) throw newInvalidQueryException("SequenceCounterJumpWidth");
        return getSequenceCounterJumpWidth();
    }

    @Override
    public synchronized boolean isSequenceCounterJumpWidthValid()
    {
        // Tests bit 0 only; other mask bits do not affect the result.
        return (m_validMask & (1<<0)) == (1<<0);
    }

    @Override
    public synchronized boolean isSequenceCounterJumpWidthOptional()
    {
        // Optional, unlike crcValidated.
        return true;
    }

    @Override
    public synchronized void setSequenceCounterJumpWidthInvalid()  throws TresosDBException
    {
        // Clears bit 0 (a mask of 1 becomes 0) and keeps the old number in the field; dbSave then
        // stores NULL for this column.
        m_validMask &= ~(1<<0);
        dbSave();
    }

    /** 
     * Class entity interface support
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Parent types listed for the class entity model; modelGetParent resolves only the global
        // time domain.
        return Arrays.asList(IARPackage.class
                ,IAUTOSAR.class
                ,IGlobalTimeDomain.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent;
        // The parent is the global time domain; the result is null when none is set.
        parent = (IClassEntity) getGlobalTimeDomain();
        if (parent != null) 
        {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Fresh unattached instance with a new UUID and no short name.
        return new GlobalTimeFrSlave();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
        // Returns null for any entity.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // This type has no children, so the child queries below return empty lists.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // A new mutable list on each call, so callers may change it.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        // There are no child names, so every name reaches default and throws; the same holds for
        // the other child switches.
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Filled on first use by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first call and then shared as an unmodifiable list.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[]{"communicationConnector"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Holds at most one element, since the connector reference is single-valued.
        if (getCommunicationConnector() != null) results.add((IClassEntity) getCommunicationConnector());
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Unknown names throw instead of returning an empty list.
        switch (name)
        {
            case "communicationConnector":
                if (getCommunicationConnector() != null) results.add((IClassEntity) getCommunicationConnector());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "communicationConnector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "communicationConnector":
                // The connector reference is the only one this class marks with true.
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "communicationConnector":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "communicationConnector":
                // Null or any other type is refused with CODE_INVALID_TYPE before the reference is
                // set.
                if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                setCommunicationConnector((ICommunicationConnector)ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "communicationConnector":
                if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationConnector.class.getSimpleName());
                // Clears the reference whatever connector is passed; ref is only type-checked, not
                // compared with the current one.
                setCommunicationConnector(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "communicationConnector":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Filled on first use by modelGetAttributeNames.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "communicationConnector":
                return ICommunicationConnector.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Same order as the database columns used in dbLoad and dbSave.
            List<String> modelAttributeNames = Arrays.asList(new String[]{"followUpTimeoutValue", "timeLeapFutureThreshold", "timeLeapHealingCounter", "timeLeapPastThreshold", "icvVerification", "category", "uuid", "shortName", "crcValidated", "sequenceCounterJumpWidth"});
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // Empty list for an invalid attribute, one element otherwise.
        List<Object> results = new LinkedList<Object>();
        switch (name)
        {
            case "followUpTimeoutValue":
                if (isFollowUpTimeoutValueValid()) results.add( getFollowUpTimeoutValue());
                break;
            case "timeLeapFutureThreshold":
                if (isTimeLeapFutureThresholdValid()) results.add( getTimeLeapFutureThreshold());
                break;
            case "timeLeapHealingCounter":
                if (isTimeLeapHealingCounterValid()) results.add( getTimeLeapHealingCounter());
                break;
            case "timeLeapPastThreshold":
                if (isTimeLeapPastThresholdValid()) results.add( getTimeLeapPastThreshold());
                break;
            case "icvVerification":
                if (isIcvVerificationValid()) results.add( getIcvVerification());
                break;
            case "category":
                if (isCategoryValid()) results.add( getCategory());
                break;
            case "uuid":
                if (isUuidValid()) results.add( getUuid());
                break;
            case "shortName":
                if (isShortNameValid()) results.add( getShortName());
                break;
            case "crcValidated":
                if (isCrcValidatedValid()) results.add( getCrcValidated());
                break;
            case "sequenceCounterJumpWidth":
                if (isSequenceCounterJumpWidthValid()) results.add( getSequenceCounterJumpWidth());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes()
    {
        // Invalid attributes are skipped, so positions shift: with all ten valid, index 0 is
        // followUpTimeoutValue and index 9 is sequenceCounterJumpWidth, but when the first is
        // invalid every later value moves up by one.
        List<Object> results = new LinkedList<Object>();
        if (isFollowUpTimeoutValueValid()) results.add(getFollowUpTimeoutValue());
        if (isTimeLeapFutureThresholdValid()) results.add(getTimeLeapFutureThreshold());
        if (isTimeLeapHealingCounterValid()) results.add(getTimeLeapHealingCounter());
        if (isTimeLeapPastThresholdValid()) results.add(getTimeLeapPastThreshold());
        if (isIcvVerificationValid()) results.add(getIcvVerification());
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        if (isCrcValidatedValid()) results.add(getCrcValidated());
        if (isSequenceCounterJumpWidthValid()) results.add(getSequenceCounterJumpWidth());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "followUpTimeoutValue":
                // Values must be the boxed types cast here, a Double for doubles and a Long for
                // longs, so an Integer fails the cast; for sequenceCounterJumpWidth, whose setter
                // takes a long, a null also fails on unboxing.
                setFollowUpTimeoutValue((Double)value);
                break;
            case "timeLeapFutureThreshold":
                setTimeLeapFutureThreshold((Double)value);
                break;
            case "timeLeapHealingCounter":
                setTimeLeapHealingCounter((Long)value);
                break;
            case "timeLeapPastThreshold":
                setTimeLeapPastThreshold((Double)value);
                break;
            case "icvVerification":
                setIcvVerification((GlobalTimeIcvVerificationEnum)value);
                break;
            case "category":
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "crcValidated":
                // A null here makes crcValidated invalid, because the setter accepts null.
                setCrcValidated((GlobalTimeCrcValidationEnum)value);
                break;
            case "sequenceCounterJumpWidth":
                setSequenceCounterJumpWidth((Long)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            // The value argument is ignored; each name just marks its attribute invalid.
            case "followUpTimeoutValue":
                setFollowUpTimeoutValueInvalid();
                break;
            case "timeLeapFutureThreshold":
                setTimeLeapFutureThresholdInvalid();
                break;
            case "timeLeapHealingCounter":
                setTimeLeapHealingCounterInvalid();
                break;
            case "timeLeapPastThreshold":
                setTimeLeapPastThresholdInvalid();
                break;
            case "icvVerification":
                setIcvVerificationInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "crcValidated":
                setCrcValidatedInvalid();
                break;
            case "sequenceCounterJumpWidth":
                setSequenceCounterJumpWidthInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "followUpTimeoutValue":
                // Every attribute of this class is single-valued.
                return true;
            case "timeLeapFutureThreshold":
                return true;
            case "timeLeapHealingCounter":
                return true;
            case "timeLeapPastThreshold":
                return true;
            case "icvVerification":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "crcValidated":
                return true;
            case "sequenceCounterJumpWidth":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "followUpTimeoutValue":
                // Primitive classes are reported for the numeric attributes, while
                // modelAddAttribute expects boxed Double or Long values.
                return double.class;
            case "timeLeapFutureThreshold":
                return double.class;
            case "timeLeapHealingCounter":
                return long.class;
            case "timeLeapPastThreshold":
                return double.class;
            case "icvVerification":
                return GlobalTimeIcvVerificationEnum.class;
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
            case "crcValidated":
                return GlobalTimeCrcValidationEnum.class;
            case "sequenceCounterJumpWidth":
                return long.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** 
     * Call the generic verifier function.
     * 
     * @param verifier implementation of the default verifier.
     * @param recursive if <code>true</code> this function also triggers verification of all child objects.
     * 
     * @param status logging interface (output)
     * 
     * @see lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus#MISSING_VERIFIER(String)
     * @see lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus#INCOMPATIBLE_VERIFIER(String, String)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // An AbstractVerifier runs the superclass checks first, then the check for this class.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyGlobalTimeFrSlave(this, status);
        } else if (verifier==null)
        {
            // A null verifier and any other verifier type add a status instead of verifying; with
            // a null status nothing is reported.
            if (status!=null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.GlobalTimeFrSlave"));
        } else {
            if (status!=null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.GlobalTimeFrSlave"));
        }
    }

    /** 
     * Return a map which maps all custom attribute names to their attribute definition.
     * <p>
     * Note that this will return those attributes defined for this specific class but
     * not those defined in transitively inherited classes.
     */
    @Override
    public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Looked up by the factory's model type and the fixed key GlobalTimeFrSlave, so
        // definitions of inherited classes are not included.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"GlobalTimeFrSlave");
    }

    /** 
     * Return the attribute definition for a custom attribute of the given name.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Uses the same model type and class key as getCustomAttributeDefinitions, narrowed to one
        // attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "GlobalTimeFrSlave", attributeName);
    }
}
