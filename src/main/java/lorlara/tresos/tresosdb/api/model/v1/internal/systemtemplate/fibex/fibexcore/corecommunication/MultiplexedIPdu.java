/*
 * Maps one multiplexed PDU entity onto a row of the SYS_Pdu table, and its dynamic and static
 * parts onto rows of SYS_MultiplexedPart that point back through a foreign-key column. The static
 * loaders run a query and turn each row into an instance through a reflective constructor chosen
 * by the row's discriminator. Each instance is registered in the PersistentEntityCache that all
 * loaders share. dbLoad then copies the columns into fields while m_dbLoop suppresses the save
 * that every setter triggers. Once the object is persistent, each setter writes the whole row back
 * at once, and dbSave inserts or updates that row inside a transaction it opens only when none is
 * active. Child sets load lazily and in bulk behind per-type loaded flags in the cache, and the
 * generic model* methods expose attributes and children by name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.TriggerMode;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistence state lives in m_tresosDB and m_dbId from the superclass: an ID below zero means the
 * object has no row yet, and most db* methods check both before touching the database.
 */
public class MultiplexedIPdu extends AbstractIPdu implements IPersistentEntity, IIdentifiableClassEntity, IMultiplexedIPdu, IConstants, IModelElementNames
{
    /**
     * Validity bits for the two primitive long attributes, which cannot hold null: bit value 1
     * marks selectorFieldStartPosition as set and bit value 2 marks selectorFieldLength. A fresh
     * object starts at 0, so both read as invalid even though their fields hold 0. For example,
     * after setSelectorFieldLength(8) the mask is 2 and only isSelectorFieldLengthValid returns
     * true.
     */
    private long m_validMask = 0;
    
    /**
     * Protected constructor to create an empty object.
     */
    protected MultiplexedIPdu()
    {
        // A random UUID is assigned even to this empty instance, which newInstance returns. The
        // object therefore starts with a valid uuid attribute until dbLoad overwrites it from the
        // row.
        setUuid(UUID.randomUUID().toString());
    }
    
    public MultiplexedIPdu(String shortName)
    {
        // An empty name is rejected before any state is set. Neither public constructor gives the
        // object a TresosDB, and the no-argument dbSave writes only once m_tresosDB is set and
        // m_dbId is non-negative. Any save these setters trigger therefore changes memory only.
        Assert.assertNotEmpty("shortName", shortName);
        
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IMultiplexedIPdu.class;
    }
    /**
     * Type tag written to, and expected in, the Pdu_Type column. SYS_Pdu rows can belong to other
     * PDU types, so dbLoad refuses rows whose tag differs, and the class loaders map the tag back
     * to a class through the factory.
     */
    public static final String DB_DISCRIMINATOR_VALUE
        = TresosDBFactory.getInstance().getType(MultiplexedIPdu.class);

    /**
     * Object-valued attributes use null to mean not set, while the two long fields rely on
     * m_validMask instead.
     */
    protected ByteOrderEnum m_selectorFieldByteOrder;
    protected long m_selectorFieldStartPosition;
    protected long m_selectorFieldLength;
    protected TriggerMode m_triggerMode;

    /**
     * Loads an object from the database.
     * @param tresosDB reference to the TresosDB 
     * @param id id of the AbstractModelElement
     */
    @Deprecated
    public MultiplexedIPdu(TresosDB tresosDB, long id)
    {
        // dbClassLoadCreateClassMultiplexedIPdu calls this constructor reflectively through its
        // (TresosDB, long) signature, so changing the signature breaks class loading for this
        // type. Both fields are set before dbLoad because dbLoad throws when either is missing.
        // Its boolean result is ignored, so a missing row leaves the attributes at their defaults.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Loads an object from the database.
     * @param tresosDB reference to the TresosDB 
     * @param id id of the AbstractModelElement
     */
    @Deprecated
    public MultiplexedIPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reached when the loader already holds a ResultSet positioned on this row together with
        // its attribute list. dbLoad reads the columns from that row without a new query and
        // leaves closing the result to the caller's loop.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }


    /**
     * Sets a new TresosDB.
     * Also changes the TresosDB of all child objects.
     * @param tresosDB reference to the TresosDB 
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // The identity check ends the walk when the database is unchanged, which makes repeated
        // calls cheap. Only children already loaded into memory are moved; a null set means
        // nothing was loaded, so there is nothing to update.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
        if (m_dynamicParts != null)
        {
            for (IDynamicPart child : m_dynamicParts)
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
        if (m_staticParts != null)
        {
            for (IStaticPart child : m_staticParts)
                ((AbstractARObject)child).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads objects from the database.
     * @param tresosDB reference to the TresosDB 
     */
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // The statement is built once and kept in the accessor by name, so later calls reuse it.
        // Null attributes make each row load through the two-argument constructor, which runs its
        // own dbLoad query. Rows whose discriminator does not map to an IMultiplexedIPdu class are
        // skipped by the row factory.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("MultiplexedIPdu_selectIds");
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("MultiplexedIPdu_selectIds",
                    accessor.createSelectIds("SYS_Pdu", "ID", "Pdu_Type", null));
        return dbClassLoadMultiplexedIPdu(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads objects from the database.
     * @param tresosDB reference to the TresosDB 
     */
    public static IMultiplexedIPdu dbClassLoadMultiplexedIPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A fresh statement is created under the same name on every call rather than fetched from
        // the accessor, and is then bound to the requested ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("MultiplexedIPdu_selectClassById",
                accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", null));
        
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A binding failure is queued on the TresosDB instead of thrown, the same as elsewhere
            // in this class, so a null result alone does not tell a failure from a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IMultiplexedIPdu> loadedClasses = dbClassLoadMultiplexedIPdu(tresosDB, selectClassById, null, recurse);
        // Only the first loaded entity is returned. An empty result, a row of another PDU type, or
        // a failed query all give null.
        return loadedClasses != null && loadedClasses.size() > 0
                ? loadedClasses.iterator().next()
                : null;
    }

    /**
     * Loads objects from the database.
     * @param tresosDB reference to the TresosDB
     */
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        // Delegates without a collector for owner IDs, so the last column of each row is not read.
        return dbClassLoadMultiplexedIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads objects from the database.
     * @param tresosDB reference to the TresosDB
     */
    public static LinkedHashSet<IMultiplexedIPdu> dbClassLoadMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedIPdu>> referingIds)
    {
        // LinkedHashSet keeps query order and drops duplicates; a repeated ID yields the same
        // cached instance, which is then stored only once.
        LinkedHashSet<IMultiplexedIPdu> classes = new LinkedHashSet<IMultiplexedIPdu>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor lock is held for the whole read, so no other user of this accessor can
            // run or rebind statements while the ResultSet is open.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    // If the query fails, the error is queued and the still empty set is returned.
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                // With a collector, the last column of each row is read as an owner ID and paired
                // with the entity built from that row; -1 is only a placeholder when no collector
                // is passed.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IMultiplexedIPdu o = dbClassLoadCreateClassMultiplexedIPdu(tresosDB, result, attributes);
                    // Rows of another type produce null and are skipped without any error.
                    if (o == null)
                    {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IMultiplexedIPdu>(result.getLong(columns), o));
                    }
                }
                // The result is closed inside the lock, before any recursion, so the referenced
                // loads below run after the lock is released.
                result.close();
            }
            // Referenced data loads one entity at a time, after the lock block. Each
            // dbLoadReferenced call takes the accessor lock again through the child loaders.
            if (recurse)
            {
                for (IMultiplexedIPdu o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            // An SQL error while reading rows ends the loop. Entities built before it stay in the
            // returned set and in the cache.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Loads objects from the database.
     * @param tresosDB reference to the TresosDB
     */
    public static LinkedHashMap<String,IMultiplexedIPdu> dbClassLoadIdentifiableMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableMultiplexedIPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads objects from the database.
     * @param tresosDB reference to the TresosDB
     */
    public static LinkedHashMap<String,IMultiplexedIPdu> dbClassLoadIdentifiableMultiplexedIPdu(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IMultiplexedIPdu>> referingIds)
    {
        // Same flow as dbClassLoadMultiplexedIPdu, but the results are keyed by short name instead
        // of kept in a set.
        LinkedHashMap<String,IMultiplexedIPdu> classes = new LinkedHashMap<String,IMultiplexedIPdu>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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
                    return classes;
                }
                if (result == null)
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next())
                {
                    IMultiplexedIPdu o = dbClassLoadCreateClassMultiplexedIPdu(tresosDB, result, attributes);
                    if (o == null)
                    {
                        continue;
                    }
                    // Two entities with the same short name share one key. The later one replaces
                    // the earlier value, and the key keeps its first position because
                    // LinkedHashMap keeps insertion order when a key is put again.
                    classes.put(o.getShortName(),o);
                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, IMultiplexedIPdu>(result.getLong(columns), o));
                    }
                }
                result.close();
            }
            if (recurse)
            {
                for (IMultiplexedIPdu o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Every query handed to this factory must put the ID in column 1 and the discriminator in
     * column 2, because both are read by position.
     */
    private static IMultiplexedIPdu dbClassLoadCreateClassMultiplexedIPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            // The factory maps the stored tag to a class. An unknown tag, or a class that does not
            // implement IMultiplexedIPdu, returns null so that the caller skips the row.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IMultiplexedIPdu.class.isAssignableFrom(type))
            {
                return null;
            }

            // The cache is keyed by AbstractPdu.class, the common base for all SYS_Pdu rows, so
            // each ID maps to one instance whichever loader sees it first. A cached instance is
            // returned as it is, without reading the row again.
            IMultiplexedIPdu o = (IMultiplexedIPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);
            if (o == null)
            {
                try
                {
                    // Without an attribute list the two-argument constructor runs its own query;
                    // with one, the four-argument constructor reads the current row. Every
                    // concrete class reached here must declare the matching public constructor.
                    if (attributes == null)
                    {
                        Constructor<?> c = type.getConstructor( new Class<?>[] { TresosDB.class, long.class } );
                        o = (IMultiplexedIPdu) c.newInstance( tresosDB, id );
                    }
                    else
                    {
                        Constructor<?> c = type.getConstructor( new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class } );
                        o = (IMultiplexedIPdu) c.newInstance( tresosDB, id, result, attributes );
                    }
                    // The instance is registered only after construction succeeds, so later
                    // lookups for this ID reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection failures, including exceptions thrown by dbLoad inside the
                    // constructor, surface as an unchecked IllegalStateException rather than as a
                    // queued error.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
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
     * Loads object from the database.
     * @return <code>true</code> if the object was successfully loaded
     * @throws TresosDBException
     */
    public boolean dbLoad() throws TresosDBException
    {
        // Passing two nulls makes dbLoad run its own single-row query by m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Loads object from the database.
     * @return <code>true</code> if the object was successfully loaded
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both preconditions are thrown, not queued, because nothing can be read without an ID and
        // a database.
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // protect from concurrent transactions
        synchronized(accessor)
        {
            boolean ownQuery = false;
            // If either argument is null, this method queries the row itself. ownQuery records
            // that it opened the result and so must close it.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("MultiplexedIPdu_selectClassSingleAttributes");
                // This list fixes the column layout: the attribute at list index i is read from
                // column i + 3, after the ID and the discriminator.
                String[] attrs = new String[] { "length", "unusedBitPattern", "category", "shortName", "uuid", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "triggerMode" };
                try
                {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("MultiplexedIPdu_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", attrs));
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // If no row exists for m_dbId, false is returned without queueing an error.
                    if (!(result != null && result.next()))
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
                // A row stored under this ID by another PDU type is refused with INVALID_TYPE
                // instead of being read into the wrong fields.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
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
                // While m_dbLoop is true, every setter's dbSave returns at once, so copying
                // columns into fields never writes back to the row being read. The finally block
                // resets the flag even when reading fails.
                m_dbLoop = true;
                int idx;

                // Each index is looked up by name because a caller's list may order attributes
                // differently. For example, with the private list, length is at index 0 and is
                // read from column 3, and triggerMode is at index 8 and is read from column 11.
                idx = attributes.indexOf("length") + 3;
                // The null test asks the result metadata whether the column type is Types.NULL
                // and, if so, calls the matching Invalid setter. This keeps an unset attribute
                // apart from a stored zero or empty value.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setLength(result.getLong(idx));
                }
                else
                {
                    setLengthInvalid();
                }
                idx = attributes.indexOf("unusedBitPattern") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUnusedBitPattern(result.getLong(idx));
                }
                else
                {
                    setUnusedBitPatternInvalid();
                }
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory(result.getString(idx));
                }
                else
                {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName(result.getString(idx));
                }
                else
                {
                    setShortNameInvalid();
                }
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid(result.getString(idx));
                }
                else
                {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("selectorFieldByteOrder") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // valueOf needs the exact constant name and throws IllegalArgumentException
                    // for any other text. The SQLException handler below does not catch that
                    // exception.
                    setSelectorFieldByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
                }
                else
                {
                    setSelectorFieldByteOrderInvalid();
                }
                idx = attributes.indexOf("selectorFieldStartPosition") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setSelectorFieldStartPosition(result.getLong(idx));
                }
                else
                {
                    setSelectorFieldStartPositionInvalid();
                }
                idx = attributes.indexOf("selectorFieldLength") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setSelectorFieldLength(result.getLong(idx));
                }
                else
                {
                    setSelectorFieldLengthInvalid();
                }
                idx = attributes.indexOf("triggerMode") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setTriggerMode(TriggerMode.valueOf(result.getString(idx)));
                }
                else
                {
                    setTriggerModeInvalid();
                }

                // A result passed in by a caller is left open for the caller's loop.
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
                m_dbLoop = false;
            }
    
            // The m_customAttributes reset is reached only after a full, successful load; an early
            // return leaves it unchanged.
            m_customAttributes = null;
    
            return true;
        }
    }

    /**
     * Called by the class loaders when recurse is true. It loads the package link first, then the
     * two child sets. Passing false means a set whose type is already marked loaded in the cache
     * is not read again.
     */
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadARPackage(false);

        dbLoadDynamicPart(false);

        dbLoadStaticPart(false);

    }


    public void dbSave() throws TresosDBException
    {
        // Does nothing for an object that was never saved or has been deleted, which is why
        // setters on a transient object change only memory.
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        // Saves both the row and its associations into the given database, or into the current one
        // when the argument is null.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // skip saving while attributes are being loaded
        if (m_dbLoop)
            return;
        // A persistent object cannot move to another TresosDB by saving. It must first be deleted,
        // which resets m_dbId to -1.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must carry at least one of the bits in DB_SAVE_BOTH; zero, or only unrelated bits,
        // is rejected.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // Saving an already persistent object into an explicitly passed database does nothing
        // unless only associations are requested. The row-rewrite path below is reached through
        // the no-argument dbSave, which passes null.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;
        // A database passed in becomes the object's own before any write, so setters called after
        // this save write to that database.
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent must already belong to the same database, so a child cannot be stored before
        // its package.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An enclosing transaction is joined rather than nested. In that case this call neither
        // commits nor rolls back, and the outer caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
    
            // Associations-only mode requires an existing row. It saves the package link and both
            // child sets again without touching this row's columns.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        
                dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);

                dbSaveStaticPart(DB_SAVE_ASSOCIATIONS);
            }
            else
            {
                // A negative ID means insert. Parameter 1 is the discriminator and parameters 2 to
                // 10 follow the attribute list in order. An invalid attribute is bound as SQL
                // NULL, typed INTEGER for numbers and VARCHAR for text and enums.
                if (m_dbId < 0)
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MultiplexedIPdu_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("MultiplexedIPdu_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_Pdu", "Pdu_Type",
                                    new String[] { "length", "unusedBitPattern", "category", "shortName", "uuid", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "triggerMode"} ));
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        
                        if (isLengthValid())
                        {
                            insertSingleAttributes.setLong(2, getLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                        }
        
                        if (isUnusedBitPatternValid())
                        {
                            insertSingleAttributes.setLong(3, getUnusedBitPattern());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                        }
        
                        if (isCategoryValid())
                        {
                            insertSingleAttributes.setString(4, getCategory());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
        
                        if (isShortNameValid())
                        {
                            insertSingleAttributes.setString(5, getShortName());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
        
                        if (isUuidValid())
                        {
                            insertSingleAttributes.setString(6, getUuid());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
        
                        if (isSelectorFieldByteOrderValid())
                        {
                            insertSingleAttributes.setString(7, getSelectorFieldByteOrder().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        }
        
                        if (isSelectorFieldStartPositionValid())
                        {
                            insertSingleAttributes.setLong(8, getSelectorFieldStartPosition());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);
                        }
        
                        if (isSelectorFieldLengthValid())
                        {
                            insertSingleAttributes.setLong(9, getSelectorFieldLength());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(9, java.sql.Types.INTEGER);
                        }
        
                        if (isTriggerModeValid())
                        {
                            insertSingleAttributes.setString(10, getTriggerMode().toString());
                        }
                        else
                        {
                            insertSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                        }
                        
                        // Any insert count other than exactly one stops here. The early return
                        // skips the commit, so the finally block rolls back a transaction that
                        // this call started.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The new row's ID, read from the accessor right after the insert, becomes
                        // m_dbId; the child saves below need it as their foreign-key value.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // The order matters. Custom attributes are saved, then the cache entry is
                    // registered under the new ID, then both child sets are stored as rows so each
                    // part has an ID. Only after that are the association links written.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveDynamicPart(DB_SAVE_ENTITY);
                    dbSaveStaticPart(DB_SAVE_ENTITY);
                    // With DB_SAVE_BOTH the associations follow in the same transaction; a refs
                    // value without the associations bit stops after the rows.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
        
                        dbSaveDynamicPart(DB_SAVE_ASSOCIATIONS);

                        dbSaveStaticPart(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else
                {
                    // The update path rewrites every column from the current field values, not
                    // only the one that changed. Parameter 11 binds the row ID used to select the
                    // row.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MultiplexedIPdu_updateSingleAttributes");
                    try
                    {
                        if (updateSingleAttributes == null)
                            updateSingleAttributes = accessor.createPreparedStatement("MultiplexedIPdu_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_Pdu", "ID", "Pdu_Type",
                                    new String[] { "length", "unusedBitPattern", "category", "shortName", "uuid", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "triggerMode" } ));
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        
                        if (isLengthValid())
                        {
                            updateSingleAttributes.setLong(2, getLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                        }
        
                        if (isUnusedBitPatternValid())
                        {
                            updateSingleAttributes.setLong(3, getUnusedBitPattern());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                        }
        
                        if (isCategoryValid())
                        {
                            updateSingleAttributes.setString(4, getCategory());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                        }
        
                        if (isShortNameValid())
                        {
                            updateSingleAttributes.setString(5, getShortName());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                        }
        
                        if (isUuidValid())
                        {
                            updateSingleAttributes.setString(6, getUuid());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                        }
        
                        if (isSelectorFieldByteOrderValid())
                        {
                            updateSingleAttributes.setString(7, getSelectorFieldByteOrder().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                        }
        
                        if (isSelectorFieldStartPositionValid())
                        {
                            updateSingleAttributes.setLong(8, getSelectorFieldStartPosition());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);
                        }
        
                        if (isSelectorFieldLengthValid())
                        {
                            updateSingleAttributes.setLong(9, getSelectorFieldLength());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(9, java.sql.Types.INTEGER);
                        }
        
                        if (isTriggerModeValid())
                        {
                            updateSingleAttributes.setString(10, getTriggerMode().toString());
                        }
                        else
                        {
                            updateSingleAttributes.setNull(10, java.sql.Types.VARCHAR);
                        }
        
                        updateSingleAttributes.setLong(11, m_dbId);
                        // A count other than one, for example 0 when the row was deleted
                        // elsewhere, queues an error. The finally block then rolls back a
                        // transaction that this call began.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_Pdu"));
                            return;
                        }
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            // The commit is reached only when no branch above returned early.
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            // Runs on every path. After a successful commit the accessor's hasTransaction decides
            // whether anything is left to undo. After an early return or an SQLException, a
            // transaction opened by this call is rolled back.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes the object from the database.
     */
    public void dbDelete() throws TresosDBException
    {
        // Deleting a transient object does nothing.
        if (!dbIsPersistent())
            return;

        // unset all child references
        unsetAllDynamicPart();
        unsetAllStaticPart();
        // unset parent reference
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
        // drop custom attributes
        dbDeleteCustomAttributes();

        // The row delete gets its own transaction unless one is already open. Children, the parent
        // link and custom attributes were handled above, outside that transaction.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
                accessor.beginTransaction();
    
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MultiplexedIPdu_removeSingleAttributes");
                if (removeSingleAttributes == null)
                    removeSingleAttributes = accessor.createPreparedStatement("MultiplexedIPdu_removeSingleAttributes",
                            accessor.deleteRowById("SYS_Pdu", "ID"));
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so an ID that no longer has a row raises
                // no error here.
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A failed delete is queued, after which the code still commits and detaches the
                // object below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction)
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Detaching happens whatever the outcome: the cache entry is dropped, the database
        // reference is cleared and m_dbId becomes -1. The object is then transient and can be
        // saved anew.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Gets the ITresosDBFactory factory.
     */
    public ITresosDBFactory dbGetFactory()
    {
        // Always returns the shared factory singleton, whichever TresosDB holds this object.
        return TresosDBFactory.getInstance();
    }

    /**
     * Child sets stay null until a dbLoad*Part or dbSave*Part call runs. Null means no load has
     * happened; an empty set means one has, and no children were found.
     */
    private LinkedHashSet<IDynamicPart> m_dynamicParts = null;
    private LinkedHashSet<IStaticPart> m_staticParts = null;

    /*
     * SelectorFieldByteOrder 
     */
    public synchronized void setSelectorFieldByteOrder(ByteOrderEnum selectorFieldByteOrder) throws TresosDBException
    {
        // Each attribute setter stores the value and then calls dbSave(), which rewrites the whole
        // row when the object is persistent. Changing n attributes therefore issues n updates.
        m_selectorFieldByteOrder = selectorFieldByteOrder;
        dbSave();
    }
    public synchronized ByteOrderEnum getSelectorFieldByteOrder()
    {
        return m_selectorFieldByteOrder;
    }
    public synchronized boolean isSelectorFieldByteOrderValid()
    {
        // Null means unset, so setSelectorFieldByteOrder(null) has the same effect as
        // setSelectorFieldByteOrderInvalid.
        return m_selectorFieldByteOrder != null;
    }
    public synchronized boolean isSelectorFieldByteOrderOptional()
    {
        return true;
    }
    public synchronized void setSelectorFieldByteOrderInvalid() throws TresosDBException
    {
        m_selectorFieldByteOrder = null;
        dbSave();
    }

    /*
     * SelectorFieldStartPosition 
     */
    public synchronized void setSelectorFieldStartPosition(long selectorFieldStartPosition) throws TresosDBException
    {
        m_selectorFieldStartPosition = selectorFieldStartPosition;
        // Setting bit 1 marks the value as present. For example, a mask of 2 becomes 3 once both
        // selector fields are set.
        m_validMask |= 1;
        dbSave();
    }
    public synchronized long getSelectorFieldStartPosition()
    {
        return m_selectorFieldStartPosition;
    }
    public synchronized boolean isSelectorFieldStartPositionValid()
    {
        return (m_validMask & 1) == 1;
    }
    public synchronized boolean isSelectorFieldStartPositionOptional()
    {
        return true;
    }
    public synchronized void setSelectorFieldStartPositionInvalid() throws TresosDBException
    {
        // Only the bit is cleared. The old number stays in the field and the getter still returns
        // it, so callers must check validity first.
        m_validMask &= ~1;
        dbSave();
    }

    /*
     * SelectorFieldLength 
     */
    public synchronized void setSelectorFieldLength(long selectorFieldLength) throws TresosDBException
    {
        m_selectorFieldLength = selectorFieldLength;
        // OR-ing in bit 2 leaves bit 1 untouched. For example, a mask of 1 becomes 3.
        m_validMask |= 2;
        dbSave();
    }
    public synchronized long getSelectorFieldLength()
    {
        return m_selectorFieldLength;
    }
    public synchronized boolean isSelectorFieldLengthValid()
    {
        // Compared with 2 because that is this bit's value; a mask of 3 gives true both here and
        // in the start-position check.
        return (m_validMask & 2) == 2;
    }
    public synchronized boolean isSelectorFieldLengthOptional()
    {
        return true;
    }
    public synchronized void setSelectorFieldLengthInvalid() throws TresosDBException
    {
        m_validMask &= ~2;
        dbSave();
    }

    /*
     * TriggerMode 
     */
    public synchronized void setTriggerMode(TriggerMode triggerMode) throws TresosDBException
    {
        m_triggerMode = triggerMode;
        dbSave();
    }
    public synchronized TriggerMode getTriggerMode()
    {
        return m_triggerMode;
    }
    public synchronized boolean isTriggerModeValid()
    {
        // Null means the trigger mode is unset; it is then stored as SQL NULL and read back as
        // invalid.
        return m_triggerMode != null;
    }
    public synchronized boolean isTriggerModeOptional()
    {
        return true;
    }
    public synchronized void setTriggerModeInvalid() throws TresosDBException
    {
        m_triggerMode = null;
        dbSave();
    }

    /*
     * DynamicPart 
     */
    protected void setDynamicParts_(Set<IDynamicPart> dynamicParts)
    {
        // Replaces the whole set. Current children are first copied into a list, because
        // removeDynamicPart changes the live set that getDynamicParts only wraps. A null argument
        // just clears the set. Each add runs the full checks, so a child that fails stops the loop
        // and earlier changes are kept.
        Set<? extends IDynamicPart> entities = getDynamicParts();
        if (entities != null)
        {
            for (IDynamicPart entity : new ArrayList<IDynamicPart>(entities))
            {
                removeDynamicPart(entity);
            }
        }
        if (dynamicParts != null)
        {
            for (IDynamicPart entity : dynamicParts)
            {
                addDynamicPart(entity);
            }
        }
    }
    protected LinkedHashSet<DynamicPart> getDynamicParts_()
    {
        dbLoadDynamicPart(false);
        // The double cast changes only the static element type. Elements are not checked, and
        // callers such as modelGetChilds use them through that type.
        return (LinkedHashSet<DynamicPart>)(Collection<? extends IDynamicPart>) m_dynamicParts;
    }
    public void addDynamicPart(IDynamicPart dynamicPart) throws TresosDBException
    {
        // The set is loaded first so that the duplicate check also sees stored children. A part
        // that is already present returns without change.
        Assert.assertNotNull("dynamicPart", dynamicPart);
        dbLoadDynamicPart(false);
        if (m_dynamicParts.contains(dynamicPart))
            return;
        // The checks run before any link is made. The set is not changed here; the link is handed
        // to the part through nonRecursiveSetMultiplexedIPdu, and nonRecursiveAddDynamicPart is
        // the method that inserts into m_dynamicParts.
        checkAddDynamicPart(dynamicPart);
        ((DynamicPart)dynamicPart).nonRecursiveSetMultiplexedIPdu(this);
    }
    /**
     * Adds without the checks of checkAddDynamicPart and without telling the part.
     * dbSetDynamicPart writes the foreign key at once when this PDU is persistent.
     */
    public void nonRecursiveAddDynamicPart(IDynamicPart dynamicPart) throws TresosDBException
    {
        dbLoadDynamicPart(false);
        m_dynamicParts.add(dynamicPart);
        dbSetDynamicPart(dynamicPart);
        clearShortNameCache();
    }
    /**
     * Enforces three rules. A stored part without a parent is a root and cannot become a child.
     * When both sides have a TresosDB it must be the same one. An identifiable part must pass the
     * short-name check. A transient part with no TresosDB passes the first two rules.
     */
    private void checkAddDynamicPart(IDynamicPart dynamicPart) throws TresosDBException
    {
        if (dynamicPart == null)
            return;
        IClassEntity parent = ((IClassEntity) dynamicPart).modelGetParent();
        if (dynamicPart.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && dynamicPart.dbGetTresosDB() != null
            && dbGetTresosDB() != dynamicPart.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (dynamicPart instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) dynamicPart);
    }
    public void removeDynamicPart(IDynamicPart dynamicPart) throws TresosDBException
    {
        Assert.assertNotNull("dynamicPart", dynamicPart);
        dbLoadDynamicPart(false);
        if (m_dynamicParts.contains(dynamicPart))
        {
            m_dynamicParts.remove(dynamicPart);
            // The part is removed from the set before being told, so a callback into
            // nonRecursiveRemoveDynamicPart finds nothing left to remove.
            dynamicPart.setMultiplexedIPdu(null);
            dbUnsetDynamicPart(dynamicPart);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveDynamicPart(IDynamicPart dynamicPart) throws TresosDBException
    {
        // Removes only this side of the link; the part's owner reference is left for the caller to
        // change.
        Assert.assertNotNull("dynamicPart", dynamicPart);
        dbLoadDynamicPart(false);
        if (m_dynamicParts.contains(dynamicPart))
        {
            m_dynamicParts.remove(dynamicPart);
            dbUnsetDynamicPart(dynamicPart);
            clearShortNameCache();
        }
    }
    protected void unsetAllDynamicPart() throws TresosDBException
    {
        dbLoadDynamicPart(false);
        if (m_dynamicParts == null)
            return;
        // Iterates over a copy because setMultiplexedIPdu(null) may call back into this object and
        // change m_dynamicParts. The set is then cleared in one step.
        for (IDynamicPart dynamicPart : new ArrayList<IDynamicPart>(m_dynamicParts))
        {
            dynamicPart.setMultiplexedIPdu(null);
            dbUnsetDynamicPart(dynamicPart);
        }
        m_dynamicParts.clear();
        clearShortNameCache();
    }
    public Set<? extends IDynamicPart> getDynamicParts() throws TresosDBException
    {
        dbLoadDynamicPart(false);
        // The view is read-only but live, so later adds and removes show through it.
        return Collections.unmodifiableSet(m_dynamicParts);
    }
    public boolean isDynamicPartOptional()
    {
        return true;
    }
    private void dbSetDynamicPart(IDynamicPart dynamicPart) throws TresosDBException
    {
        dbSetDynamicPart(dynamicPart, DB_SAVE_BOTH);
    }
    /**
     * Parts whose row already holds this PDU's ID in DynamicPart_MultiplexedIPdu_ID.
     * dbSetDynamicPart skips the update for these, and dbUnsetDynamicPart clears the column only
     * for these.
     */
    private HashSet<IDynamicPart> m_dbIsSetDynamicParts = new HashSet<IDynamicPart>(4);
    private void dbSetDynamicPart(IDynamicPart dynamicPart, int ref) throws TresosDBException
    {
        // Nothing is written while this PDU is transient; dbSave later walks m_dynamicParts and
        // links each part.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // protect from concurrent transactions
            synchronized (accessor)
            {
                // The part must exist as a row before its foreign key can be set, so a transient
                // part is saved first. A stored part is saved again only when associations are
                // requested.
                if (!dynamicPart.dbIsPersistent())
                {
                    ((IPersistentEntity) dynamicPart).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) dynamicPart).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetDynamicParts.contains(dynamicPart))
                {
                    // update SYS_MultiplexedPart
                    long otherId = dynamicPart.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbSetDynamicPart");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement("MultiplexedIPdu_dbSetDynamicPart",
                                    accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null, new String[] { "DynamicPart_MultiplexedIPdu_ID" }));
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetDynamicParts.add(dynamicPart);
                    }
                    catch (SQLException e)
                    {
                        // An error is queued and the part stays unmarked, so a later save tries
                        // the link again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    
                }
            }
        }
    }
    private void dbUnsetDynamicPart(IDynamicPart dynamicPart)
    {
        // The column is cleared only for links this object knows it wrote, but the part is dropped
        // from the marker set in every case.
        if (dbIsPersistent() && dynamicPart.dbIsPersistent() && m_dbIsSetDynamicParts.contains(dynamicPart))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // protect from concurrent transactions
            synchronized (accessor)
            {
                // update SYS_MultiplexedPart
                long otherId = dynamicPart.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbSetDynamicPart");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("MultiplexedIPdu_dbSetDynamicPart",
                                accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null, new String[] { "DynamicPart_MultiplexedIPdu_ID" }));
                    // Uses the same prepared statement as the set path, with NULL bound in place
                    // of this PDU's ID.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDynamicParts.remove(dynamicPart);
    }
    protected void dbLoadDynamicPart(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // protect from concurrent transactions
            synchronized (accessor)
            {
                // The cache flag for this type at index 3 means the bulk load below has already
                // run. With recurse false the method then only makes sure a set exists. With
                // recurse true this object's set is dropped and rebuilt, while other PDUs' sets
                // are only added to.
                if (cache.isLoaded(dbGetType(), 3))
                {
                    if (!recurse)
                    {
                        if (m_dynamicParts == null)
                            m_dynamicParts = new LinkedHashSet<IDynamicPart>();
                        return;
                    }
                    m_dynamicParts = null;
                }
        
                // The same list goes to the statement builder and to the part loader, so both
                // agree on the column order.
                List<String> dbLoadAttributesDynamicPart
                    = Arrays.asList("bitLength", "startPosition", "pduMultiplexerDataPartByteOrder", "selectorFieldCode", "initialDynamicPart");
        
                // select from SYS_MultiplexedPart
                PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbLoadDynamicPart");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("MultiplexedIPdu_dbLoadDynamicPart",
                                accessor.createSelectRow("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", "DynamicPart_MultiplexedIPdu_ID",
                                        dbLoadAttributesDynamicPart.toArray(new String[dbLoadAttributesDynamicPart.size()])));
                    // No owner ID is bound to the query. The part loader fills referencedIds with
                    // pairs of owner ID, taken from each row's last column, and part, and every
                    // part is handed to whichever PDU its row names.
                    List<Pair<Long, IDynamicPart>> referencedIds = new ArrayList<Pair<Long, IDynamicPart>>();
                    DynamicPart.dbClassLoadDynamicPart(m_tresosDB, query, dbLoadAttributesDynamicPart, recurse, referencedIds);
                    boolean isDbClassLoadMultiplexedIPdu = false;
		    for (Pair<Long, IDynamicPart> referencedId : referencedIds)
		    {
			long id = referencedId.getFirst();
			// Owners are looked up in the cache by this object's type. The first miss triggers a
			// single load of all multiplexed PDUs, and an owner still missing after that is
			// skipped.
			IMultiplexedIPdu other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
			if (other == null && !isDbClassLoadMultiplexedIPdu)
			{
			    dbClassLoadMultiplexedIPdu(m_tresosDB, false);
			    isDbClassLoadMultiplexedIPdu = true;
			    other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
			}
			if (other instanceof MultiplexedIPdu)
			{
			    // Filling the owner's set and marker set directly avoids addDynamicPart, which
			    // would load again and rewrite a foreign key the row already holds.
			    if (((MultiplexedIPdu) other).m_dynamicParts == null)
				((MultiplexedIPdu) other).m_dynamicParts = new LinkedHashSet<IDynamicPart>();
			    ((MultiplexedIPdu) other).m_dynamicParts.add(referencedId.getLast());
			    ((MultiplexedIPdu) other).m_dbIsSetDynamicParts.add(referencedId.getLast());
			}
        	    }
            	    // Marked loaded only after every pair has been handed out. A TresosDBException
            	    // skips this step, so the next call runs the bulk load again.
            	    cache.setLoaded(dbGetType(), 3);
            	    clearShortNameCache();
            	}
		catch (TresosDBException e)
		{
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
        }
        // Runs whether or not the object is persistent, so callers can use m_dynamicParts right
        // after this call without a null check.
        synchronized(this)
        {
            if (m_dynamicParts == null)
                m_dynamicParts = new LinkedHashSet<IDynamicPart>();
        }
    }
    /**
     * Called by dbSave with DB_SAVE_ENTITY or DB_SAVE_ASSOCIATIONS. Only children held in memory
     * are handled, and a null set becomes empty without any database read.
     */
    protected void dbSaveDynamicPart(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_dynamicParts != null)
            {
                for (IDynamicPart o : m_dynamicParts)
                    dbSetDynamicPart(o, ref);
            }
            else
            {
                m_dynamicParts = new LinkedHashSet<IDynamicPart>();
            }
        }
    }

    /*
     * StaticPart 
     */
    protected void setStaticParts_(Set<IStaticPart> staticParts)
    {
        // Mirrors setDynamicParts_: current static parts are removed through a copy, then each new
        // part is added with the full checks.
        Set<? extends IStaticPart> entities = getStaticParts();
        if (entities != null)
        {
            for (IStaticPart entity : new ArrayList<IStaticPart>(entities))
            {
                removeStaticPart(entity);
            }
        }
        if (staticParts != null)
        {
            for (IStaticPart entity : staticParts)
            {
                addStaticPart(entity);
            }
        }
    }
    protected LinkedHashSet<StaticPart> getStaticParts_()
    {
        dbLoadStaticPart(false);
        return (LinkedHashSet<StaticPart>)(Collection<? extends IStaticPart>) m_staticParts;
    }
    public void addStaticPart(IStaticPart staticPart) throws TresosDBException
    {
        Assert.assertNotNull("staticPart", staticPart);
        dbLoadStaticPart(false);
        if (m_staticParts.contains(staticPart))
            return;
        // Uses the same rules as for dynamic parts. The owner link is set on the StaticPart side,
        // and the set itself is filled by nonRecursiveAddStaticPart.
        checkAddStaticPart(staticPart);
        ((StaticPart)staticPart).nonRecursiveSetMultiplexedIPdu(this);
    }
    public void nonRecursiveAddStaticPart(IStaticPart staticPart) throws TresosDBException
    {
        dbLoadStaticPart(false);
        m_staticParts.add(staticPart);
        dbSetStaticPart(staticPart);
        clearShortNameCache();
    }
    private void checkAddStaticPart(IStaticPart staticPart) throws TresosDBException
    {
        if (staticPart == null)
            return;
        IClassEntity parent = ((IClassEntity) staticPart).modelGetParent();
        if (staticPart.dbGetTresosDB() != null && parent == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        if (dbGetTresosDB() != null && staticPart.dbGetTresosDB() != null
            && dbGetTresosDB() != staticPart.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        if (staticPart instanceof IIdentifiableClassEntity)
            checkAddNewShortNameChild((IIdentifiableClassEntity) staticPart);
    }
    public void removeStaticPart(IStaticPart staticPart) throws TresosDBException
    {
        Assert.assertNotNull("staticPart", staticPart);
        dbLoadStaticPart(false);
        if (m_staticParts.contains(staticPart))
        {
            m_staticParts.remove(staticPart);
            // The part is removed from the set before being told, so a callback into
            // nonRecursiveRemoveStaticPart has no effect.
            staticPart.setMultiplexedIPdu(null);
            dbUnsetStaticPart(staticPart);
            clearShortNameCache();
        }
    }
    public void nonRecursiveRemoveStaticPart(IStaticPart staticPart) throws TresosDBException
    {
        Assert.assertNotNull("staticPart", staticPart);
        dbLoadStaticPart(false);
        if (m_staticParts.contains(staticPart))
        {
            m_staticParts.remove(staticPart);
            dbUnsetStaticPart(staticPart);
            clearShortNameCache();
        }
    }
    protected void unsetAllStaticPart() throws TresosDBException
    {
        dbLoadStaticPart(false);
        if (m_staticParts == null)
            return;
        // Iterates over a copy because each setMultiplexedIPdu(null) may call back and change
        // m_staticParts.
        for (IStaticPart staticPart : new ArrayList<IStaticPart>(m_staticParts))
        {
            staticPart.setMultiplexedIPdu(null);
            dbUnsetStaticPart(staticPart);
        }
        m_staticParts.clear();
        clearShortNameCache();
    }
    public Set<? extends IStaticPart> getStaticParts() throws TresosDBException
    {
        dbLoadStaticPart(false);
        return Collections.unmodifiableSet(m_staticParts);
    }
    public boolean isStaticPartOptional()
    {
        return true;
    }
    private void dbSetStaticPart(IStaticPart staticPart) throws TresosDBException
    {
        dbSetStaticPart(staticPart, DB_SAVE_BOTH);
    }
    /**
     * Static parts whose StaticPart_MultiplexedIPdu_ID column already holds this PDU's ID; this
     * keeps set and unset from repeating writes.
     */
    private HashSet<IStaticPart> m_dbIsSetStaticParts = new HashSet<IStaticPart>(4);
    private void dbSetStaticPart(IStaticPart staticPart, int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // protect from concurrent transactions
            synchronized (accessor)
            {
                // A transient part is saved first so that it has an ID to key the update on.
                if (!staticPart.dbIsPersistent())
                {
                    ((IPersistentEntity) staticPart).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS)
                {
                    ((IPersistentEntity) staticPart).dbSave(m_tresosDB, ref);
                }
                if (!m_dbIsSetStaticParts.contains(staticPart))
                {
                    // update SYS_MultiplexedPart
                    long otherId = staticPart.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbSetStaticPart");
                    try
                    {
                        if (query == null)
                            query = accessor.createPreparedStatement("MultiplexedIPdu_dbSetStaticPart",
                                    accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null, new String[] { "StaticPart_MultiplexedIPdu_ID" }));
                        // Parameter 1 carries this PDU's ID as the new column value, and parameter
                        // 2 picks the part's row.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetStaticParts.add(staticPart);
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    
                }
            }
        }
    }
    private void dbUnsetStaticPart(IStaticPart staticPart)
    {
        // The column is cleared only for links this object wrote, but the marker is removed even
        // when nothing is written.
        if (dbIsPersistent() && staticPart.dbIsPersistent() && m_dbIsSetStaticParts.contains(staticPart))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // protect from concurrent transactions
            synchronized (accessor)
            {
                // update SYS_MultiplexedPart
                long otherId = staticPart.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbSetStaticPart");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("MultiplexedIPdu_dbSetStaticPart",
                                accessor.createUpdateRow("SYS_MultiplexedPart", "ID", null, new String[] { "StaticPart_MultiplexedIPdu_ID" }));
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetStaticParts.remove(staticPart);
    }
    protected void dbLoadStaticPart(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            // protect from concurrent transactions
            synchronized (accessor)
            {
                // Index 4 keeps this loaded flag apart from the dynamic-part flag at index 3,
                // although both loaders read SYS_MultiplexedPart.
                if (cache.isLoaded(dbGetType(), 4))
                {
                    if (!recurse)
                    {
                        if (m_staticParts == null)
                            m_staticParts = new LinkedHashSet<IStaticPart>();
                        return;
                    }
                    m_staticParts = null;
                }
        
                // Static parts load three of the five columns read for dynamic parts.
                List<String> dbLoadAttributesStaticPart
                    = Arrays.asList("bitLength", "startPosition", "pduMultiplexerDataPartByteOrder");
        
                // select from SYS_MultiplexedPart
                PreparedStatement query = accessor.getPreparedStatement("MultiplexedIPdu_dbLoadStaticPart");
                try
                {
                    if (query == null)
                        query = accessor.createPreparedStatement("MultiplexedIPdu_dbLoadStaticPart",
                                accessor.createSelectRow("SYS_MultiplexedPart", "ID", "MultiplexedPart_Type", "StaticPart_MultiplexedIPdu_ID",
                                        dbLoadAttributesStaticPart.toArray(new String[dbLoadAttributesStaticPart.size()])));
                    List<Pair<Long, IStaticPart>> referencedIds = new ArrayList<Pair<Long, IStaticPart>>();
                    // Every static part row joins the owner found through its last column. A
                    // failed owner lookup loads all multiplexed PDUs once and then skips the part.
                    StaticPart.dbClassLoadStaticPart(m_tresosDB, query, dbLoadAttributesStaticPart, recurse, referencedIds);
                    boolean isDbClassLoadMultiplexedIPdu = false;
		    for (Pair<Long, IStaticPart> referencedId : referencedIds)
		    {
			long id = referencedId.getFirst();
			IMultiplexedIPdu other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
			if (other == null && !isDbClassLoadMultiplexedIPdu)
			{
			    dbClassLoadMultiplexedIPdu(m_tresosDB, false);
			    isDbClassLoadMultiplexedIPdu = true;
			    other = (IMultiplexedIPdu) cache.getEntity(dbGetType(), id);
			}
			if (other instanceof MultiplexedIPdu)
			{
			    if (((MultiplexedIPdu) other).m_staticParts == null)
				((MultiplexedIPdu) other).m_staticParts = new LinkedHashSet<IStaticPart>();
			    ((MultiplexedIPdu) other).m_staticParts.add(referencedId.getLast());
			    ((MultiplexedIPdu) other).m_dbIsSetStaticParts.add(referencedId.getLast());
			}
        	    }
            	    // The flag is set only on success, so a failure leaves the bulk load to be
            	    // retried on the next access.
            	    cache.setLoaded(dbGetType(), 4);
            	    clearShortNameCache();
            	}
		catch (TresosDBException e)
		{
		    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
	    }
        }
        // Leaves a non-null set even for a transient object, which addStaticPart and
        // getStaticParts rely on.
        synchronized(this)
        {
            if (m_staticParts == null)
                m_staticParts = new LinkedHashSet<IStaticPart>();
        }
    }
    /**
     * Links each static part held in memory when this PDU has a row. A null set becomes empty
     * without loading.
     */
    protected void dbSaveStaticPart(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_staticParts != null)
            {
                for (IStaticPart o : m_staticParts)
                    dbSetStaticPart(o, ref);
            }
            else
            {
                m_staticParts = new LinkedHashSet<IStaticPart>();
            }
        }
    }

    /*
     * Parent
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the container types a multiplexed PDU may have; modelGetParent below resolves only
        // the package link.
        return Arrays.asList(new Class[] { IARPackage.class,
                IAUTOSAR.class });
    }
    public IClassEntity modelGetParent()
    {
        // The parent is the owning package, or null for an unattached or root object.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null)
            return parent;
        return null;
    }
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    /**
     * Creates an empty instance with its own random UUID, not a copy of this object's values.
     */
    public IClassEntity newInstance()
    {
        return new lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu();
    }
    public String modelGetName(IClassEntity entity)
    {
        // Role names are returned only for direct children; a part owned by another PDU gives
        // null.
        if (entity instanceof IDynamicPart && entity.modelGetParent() == this)
            return "dynamicPart";
        if (entity instanceof IStaticPart && entity.modelGetParent() == this)
            return "staticPart";
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        return true;
    }

    /*
     * Childs
     */
    private static List<String> s_modelChildNames = null;
    /**
     * Built lazily and shared by all instances; two threads racing here each build an equal list,
     * so either result is fine.
     */
    public List<String> modelGetChildNames()
    {
        if (s_modelChildNames == null)
        {
            List<String> modelChildNames = Arrays.asList(new String[] { "dynamicPart", "staticPart" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    public List<IClassEntity> modelGetChilds()
    {
        // Loads both child sets if needed and lists dynamic parts before static parts.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getDynamicParts_());
        results.addAll(getStaticParts_());
        return results;
    }
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The name must be one of the two child role names; any other name throws
        // CODE_INVALID_TYPE.
        switch (name){
        case "dynamicPart":
            results.addAll(getDynamicParts_());
            break;
        case "staticPart":
            results.addAll(getStaticParts_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name) {
        case "dynamicPart":
            // The type is checked before the add, so a wrong child class fails with
            // CODE_INVALID_TYPE instead of a ClassCastException.
            if (!(child instanceof IDynamicPart))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPart.class.getSimpleName());
            addDynamicPart((IDynamicPart)child);
            break;
        case "staticPart":
            if (!(child instanceof IStaticPart))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStaticPart.class.getSimpleName());
            addStaticPart((IStaticPart)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name) {
        case "dynamicPart":
            if (!(child instanceof IDynamicPart))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDynamicPart.class.getSimpleName());
            // Removal goes through removeDynamicPart or removeStaticPart, which also clears the
            // part's owner link and its foreign key.
            removeDynamicPart((IDynamicPart)child);
            break;
        case "staticPart":
            if (!(child instanceof IStaticPart))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IStaticPart.class.getSimpleName());
            removeStaticPart((IStaticPart)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public boolean modelIsSingleValueChild(String name)
    {
        // Both roles hold many parts, unordered and not splitable, so modelSortOrderedChilds
        // refuses both names.
        switch (name) {
        case "dynamicPart":
            return false;
        case "staticPart":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name) {
        case "dynamicPart":
            return false;
        case "staticPart":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public boolean modelIsChildOrdered(String name)
    {
        switch (name) {
        case "dynamicPart":
            return false;
        case "staticPart":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch (name) {
        case "dynamicPart":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        case "staticPart":
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    public Class<?> modelGetChildType(String name)
    {
        switch (name) {
        case "dynamicPart":
            return IDynamicPart.class;
        case "staticPart":
            return IStaticPart.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /*
     * References
     */
    public List<String> modelGetReferenceNames()
    {
        // This type has no association references: the name list is empty, and every name-based
        // reference query below throws.
        return Collections.emptyList();
    }
    public List<IClassEntity> modelGetReferences()
    {
        return new LinkedList<IClassEntity>();
    }
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /*
     * Attributes
     */
    private static List<String> s_modelAttributeNames = null;
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            // Uses the same nine names, in the same order, as the dbLoad and dbSave attribute
            // lists, so the generic accessors line up with the columns.
            List<String> modelAttributeNames = Arrays.asList(new String[] { "length", "unusedBitPattern", "category", "shortName", "uuid", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "triggerMode" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    public List<Object> modelGetAttribute(String name)
    {
        // Returns an empty list for an unset attribute and a one-element list otherwise; long
        // values come back boxed as Long.
        List<Object> results = new LinkedList<Object>();
        switch (name){
        case "length":
            if (isLengthValid())
                results.add(getLength());
            break;
        case "unusedBitPattern":
            if (isUnusedBitPatternValid())
                results.add(getUnusedBitPattern());
            break;
        case "category":
            if (isCategoryValid())
                results.add(getCategory());
            break;
        case "shortName":
            if (isShortNameValid())
                results.add(getShortName());
            break;
        case "uuid":
            if (isUuidValid())
                results.add(getUuid());
            break;
        case "selectorFieldByteOrder":
            if (isSelectorFieldByteOrderValid())
                results.add(getSelectorFieldByteOrder());
            break;
        case "selectorFieldStartPosition":
            if (isSelectorFieldStartPositionValid())
                results.add(getSelectorFieldStartPosition());
            break;
        case "selectorFieldLength":
            if (isSelectorFieldLengthValid())
                results.add(getSelectorFieldLength());
            break;
        case "triggerMode":
            if (isTriggerModeValid())
                results.add(getTriggerMode());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }
    public List<Object> modelGetAttributes()
    {
        // Values follow the attribute-list order, but unset ones are left out, so a position in
        // the result does not identify the attribute.
        List<Object> results = new LinkedList<Object>();
        if (isLengthValid())
            results.add(getLength());
        if (isUnusedBitPatternValid())
            results.add(getUnusedBitPattern());
        if (isCategoryValid())
            results.add(getCategory());
        if (isShortNameValid())
            results.add(getShortName());
        if (isUuidValid())
            results.add(getUuid());
        if (isSelectorFieldByteOrderValid())
            results.add(getSelectorFieldByteOrder());
        if (isSelectorFieldStartPositionValid())
            results.add(getSelectorFieldStartPosition());
        if (isSelectorFieldLengthValid())
            results.add(getSelectorFieldLength());
        if (isTriggerModeValid())
            results.add(getTriggerMode());
        return results;
    }
    public void modelAddAttribute(String name, Object value)
    {
        // Each case casts the value to the attribute's type. Long attributes expect a Long that is
        // unboxed for the setter, and a value of the wrong type throws ClassCastException. Every
        // call saves through the setter.
        switch (name) {
        case "length":
            setLength((Long) value);
            break;
        case "unusedBitPattern":
            setUnusedBitPattern((Long) value);
            break;
        case "category":
            setCategory((String) value);
            break;
        case "shortName":
            setShortName((String) value);
            break;
        case "uuid":
            setUuid((String) value);
            break;
        case "selectorFieldByteOrder":
            setSelectorFieldByteOrder((ByteOrderEnum) value);
            break;
        case "selectorFieldStartPosition":
            setSelectorFieldStartPosition((Long) value);
            break;
        case "selectorFieldLength":
            setSelectorFieldLength((Long) value);
            break;
        case "triggerMode":
            setTriggerMode((TriggerMode) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored. The named attribute is marked unset, which also saves the
        // row.
        switch (name) {
        case "length":
            setLengthInvalid();
            break;
        case "unusedBitPattern":
            setUnusedBitPatternInvalid();
            break;
        case "category":
            setCategoryInvalid();
            break;
        case "shortName":
            setShortNameInvalid();
            break;
        case "uuid":
            setUuidInvalid();
            break;
        case "selectorFieldByteOrder":
            setSelectorFieldByteOrderInvalid();
            break;
        case "selectorFieldStartPosition":
            setSelectorFieldStartPositionInvalid();
            break;
        case "selectorFieldLength":
            setSelectorFieldLengthInvalid();
            break;
        case "triggerMode":
            setTriggerModeInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public boolean modelIsSingleValueAttribute(String name)
    {
        // All nine attributes hold a single value.
        switch (name) {
        case "length":
            return true;
        case "unusedBitPattern":
            return true;
        case "category":
            return true;
        case "shortName":
            return true;
        case "uuid":
            return true;
        case "selectorFieldByteOrder":
            return true;
        case "selectorFieldStartPosition":
            return true;
        case "selectorFieldLength":
            return true;
        case "triggerMode":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    public Class<?> modelGetAttributeType(String name)
    {
        // Numeric attributes report the primitive long.class, while modelGetAttribute returns
        // boxed Long values.
        switch (name) {
        case "length":
            return long.class;
        case "unusedBitPattern":
            return long.class;
        case "category":
            return String.class;
        case "shortName":
            return String.class;
        case "uuid":
            return String.class;
        case "selectorFieldByteOrder":
            return ByteOrderEnum.class;
        case "selectorFieldStartPosition":
            return long.class;
        case "selectorFieldLength":
            return long.class;
        case "triggerMode":
            return TriggerMode.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * Verification
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier is used. The superclass checks run first, then the checks for
        // this type, and with recursive set each dynamic and static part is verified in full.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyMultiplexedIPdu(this, status);
    
            if (recursive)
            {
                for (IDynamicPart child : getDynamicParts_())
                {
                    child.verify(verifier, true, status);
                }
                for (IStaticPart child : getStaticParts_())
                {
                    child.verify(verifier, true, status);
                }
            }
        }
        else if (verifier == null)
        {
            // A null verifier, or one of another kind, adds a status entry naming this class
            // instead of throwing; with a null status nothing is recorded.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu"));
        }
    }

    /******************************************************
     * custom attributes
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Custom attribute definitions are looked up by the factory's model type and the entity
        // name string.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "MultiplexedIPdu");
    }

    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "MultiplexedIPdu", attributeName);
    }
}
