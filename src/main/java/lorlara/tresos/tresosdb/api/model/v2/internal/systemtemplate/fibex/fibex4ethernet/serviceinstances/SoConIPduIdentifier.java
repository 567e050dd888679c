/*
 * Stores one SoConIPduIdentifier model element as a row of table SYS2_SoConIPduIdentifier, with a
 * short name, a header id, a collection timeout, two collection enums, one IPduTriggering
 * reference and a parent ISocketConnectionIpduIdentifierSet. Static dbClassLoad methods run
 * prepared statements under the DatabaseAccessor lock and turn rows into instances shared through
 * the PersistentEntityCache, and dbLoad fills one instance from a row. Each attribute setter
 * changes its field and calls dbSave, which inserts the row on first save and updates it later.
 * References load lazily for the whole class in one query, and the model* methods give generic
 * access by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionSemanticsEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.PduCollectionTriggerEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * SocketConnectionIpduIdentifier.
 */
public class SoConIPduIdentifier extends AbstractReferrable implements IPersistentEntity, IIdentifiableClassEntity, ISoConIPduIdentifier, IConstants, IModelElementNames
{
    /**
     * Validity bits for the two primitive attributes, which cannot hold null: 0x1 marks headerId
     * as set and 0x2 marks pduCollectionPduTimeout as set. For example, a mask of 0x2 means only
     * the timeout is valid. The two enum attributes do not use this mask; for them null means
     * invalid.
     */
    private long                         m_validMask                 = 0L;

    /**
     * Meaningful only while bit 0x1 of m_validMask is set; clearing the bit leaves the last value
     * here, so getHeaderId still returns it.
     */
    protected long                       m_headerId;
    protected double                     m_pduCollectionPduTimeout;
    /**
     * A null value means the attribute is invalid, both here and for m_pduCollectionTrigger; no
     * bit in m_validMask tracks these enums.
     */
    protected PduCollectionSemanticsEnum m_pduCollectionSemantics;
    protected PduCollectionTriggerEnum   m_pduCollectionTrigger;

    /**
     * Used by newInstance. The result has no database, no id and no short name until a caller sets
     * them.
     */
    protected SoConIPduIdentifier()
    {
    }

    /**
     * The name is checked with Assert.assertNotEmpty first. Because the new entity has no parent
     * and is not persistent, setShortName goes straight to the superclass.
     */
    public SoConIPduIdentifier(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
    }

    /**
     * Returns the public interface type, while dbGetType returns the implementation class. The
     * implementation class is the key used for PersistentEntityCache lookups and for the per-class
     * loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ISoConIPduIdentifier.class;
    }
    
    /** @internal */
    @Override
    public Class<?> dbGetType()
    {
        // Used as the cache key in getEntity, isLoaded and setLoaded, so every instance of this
        // class shares the same loaded flags.
        return SoConIPduIdentifier.class;
    }

    /** @internal */
    @Deprecated
    public SoConIPduIdentifier(TresosDB tresosDB, long id)
    {
        // Binds the instance to a database row before dbLoad runs its own select for the five
        // attributes. TresosDBException is thrown without being declared here, and a missing row
        // makes dbLoad return false, which this constructor ignores.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Preload singleAttributes of class.
     * 
     * @internal
     */
    @Deprecated
    public SoConIPduIdentifier(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        // Reads the five attributes from the current row of a result set that the caller has
        // already positioned. The attributes list gives the order of the columns after ID, and
        // dbLoad does not close this result set.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /** @internal */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // An unchanged database leaves the superclass untouched.
        // nonRecursiveSetSocketConnectionIpduIdentifierSet relies on this when it reattaches the
        // entity after a delete has already cleared m_tresosDB.
        if (m_tresosDB == tresosDB)
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /** @internal casted model element loader method */
    public static LinkedHashSet<ISoConIPduIdentifier> dbClassLoadSoConIPduIdentifier(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // Loads every row of the table. The select statement is cached under its name and built on
        // first use. The attributes list passed on is null, so each new instance runs its own
        // dbLoad query.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SoConIPduIdentifier_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("SoConIPduIdentifier_selectIds",
                accessor.createSelectIds("SYS2_SoConIPduIdentifier", "ID", null, null));
        }
        return dbClassLoadSoConIPduIdentifier(tresosDB, selectIds, null, recurse);
    }

    /** @internal casted model element loader method */
    public static ISoConIPduIdentifier dbClassLoadSoConIPduIdentifier(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        // A fresh prepared statement is created on each call instead of taking the cached one. An
        // SQLException while binding the id is queued as an error and gives null. The first entity
        // of the result is returned, or null when no row matches.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("SoConIPduIdentifier_selectClassById",
            accessor.createSelectRowById("SYS2_SoConIPduIdentifier", "ID", null, null));
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISoConIPduIdentifier> loadedClasses = dbClassLoadSoConIPduIdentifier(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /** @internal casted model element loader method */
    public static LinkedHashSet<ISoConIPduIdentifier> dbClassLoadSoConIPduIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
        boolean recurse)
    {
        // Delegates with no referring-id list, so the last column of each row is not read.
        return dbClassLoadSoConIPduIdentifier(tresosDB, statement, attributes, recurse, null);
    }

    /** @internal casted model element loader method */
    public static LinkedHashSet<ISoConIPduIdentifier> dbClassLoadSoConIPduIdentifier(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
        boolean recurse, List<Pair<Long, ISoConIPduIdentifier>> referingIds)
    {
        // Entities come out in row order. A row that maps to an instance already in the cache
        // gives the same object, so the LinkedHashSet keeps one entry for it. On any failure the
        // error is queued and the entities loaded so far are returned instead of an exception.
        LinkedHashSet<ISoConIPduIdentifier> classes = new LinkedHashSet<ISoConIPduIdentifier>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps the shared statement and its result set from being
            // used by another thread while the rows are read.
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

                // Read only when referring ids are wanted. The last column carries the id of the
                // row that refers to each entity, so with a 5-column result the pair is built from
                // getLong(5).
                int columns = -1;
                if (referingIds != null)
                {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next())
                {
                    ISoConIPduIdentifier o = dbClassLoadCreateClassSoConIPduIdentifier(tresosDB, result, attributes);
                    if (o == null)
                    {
                        /* Entity could not be created, skip this row. */
                        continue;
                    }
                    classes.add(o);

                    if (referingIds != null)
                    {
                        // Each pair links the referring row's id to the loaded entity.
                        // dbLoadPduTriggering and dbLoadSocketConnectionIpduIdentifierSet use
                        // these pairs to assign references across instances.
                        referingIds.add(new Pair<Long, ISoConIPduIdentifier>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            /* If requested, load references */
            if (recurse)
            {
                // References are loaded after the result set is closed and outside the
                // synchronized block, so the nested loads each take the accessor lock on their
                // own.
                for (ISoConIPduIdentifier o : classes)
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /** @internal casted model element loader method */
    public static LinkedHashMap<String, ISoConIPduIdentifier> dbClassLoadIdentifiableSoConIPduIdentifier(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse)
    {
        // Same as the set-based loader, but keyed by short name.
        return dbClassLoadIdentifiableSoConIPduIdentifier(tresosDB, statement, attributes, recurse, null);
    }

    /** @internal casted model element loader method */
    public static LinkedHashMap<String, ISoConIPduIdentifier> dbClassLoadIdentifiableSoConIPduIdentifier(TresosDB tresosDB, PreparedStatement statement,
        List<String> attributes, boolean recurse, List<Pair<Long, ISoConIPduIdentifier>> referingIds)
    {
        // If two rows share a short name, the later entity replaces the earlier one in the map but
        // keeps the earlier key's position, because LinkedHashMap keeps insertion order for keys
        // it already holds.
        LinkedHashMap<String, ISoConIPduIdentifier> classes = new LinkedHashMap<String, ISoConIPduIdentifier>();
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

                int columns = -1;
                if (referingIds != null)
                {
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next())
                {
                    ISoConIPduIdentifier o = dbClassLoadCreateClassSoConIPduIdentifier(tresosDB, result, attributes);
                    if (o == null)
                    {
                        /* Entity could not be created, skip this row. */
                        continue;
                    }
                    classes.put(o.getShortName(), o);

                    if (referingIds != null)
                    {
                        referingIds.add(new Pair<Long, ISoConIPduIdentifier>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            /* If requested, load references */
            if (recurse)
            {
                // As in the set-based loader, references load only after the lock is released.
                for (ISoConIPduIdentifier o : classes.values())
                {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /** @internal casted model element loader method */
    private static ISoConIPduIdentifier dbClassLoadCreateClassSoConIPduIdentifier(TresosDB tresosDB, ResultSet result, List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Column 1 of every result used here is the ID column.
            long id = result.getLong(1);
            ISoConIPduIdentifier o;
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // An instance already in the cache is reused, so one row never becomes two objects.
            // Its fields are not refreshed from the current row.
            o = (ISoConIPduIdentifier) accessor.getPersistentEntityCache().getEntity(SoConIPduIdentifier.class, id);
            if (o == null)
            {
                // Without an attribute list the new instance runs its own select, which costs one
                // extra query per row. With a list it reads the columns of the current row.
                if (attributes == null)
                {
                    o = new SoConIPduIdentifier(tresosDB, id);
                }
                else
                {
                    o = new SoConIPduIdentifier(tresosDB, id, result, attributes);
                }
                // The instance is registered right after construction, so later lookups for the
                // same id return this object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /** @internal */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing nulls makes dbLoad run its own query for all five attributes.
        return dbLoad(null, null);
    }

    /**
     * @internal
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative id marks an entity that was never saved or has been deleted, for example
        // after dbDelete sets the id to -1.
        if (m_dbId < 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {
            boolean ownQuery = false;

            // If either argument is missing, the method runs its own query. The local attributes
            // list is then replaced with the statement's column order, so the index arithmetic
            // below matches the statement.
            if (result == null || attributes == null)
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("SoConIPduIdentifier_selectClassSingleAttributes");
                String[] attrs = new String[] { "shortName", "headerId", 
                        "pduCollectionPduTimeout", "pduCollectionSemantics", 
                        "pduCollectionTrigger"};
                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement("SoConIPduIdentifier_selectClassSingleAttributes",
                            accessor.createSelectRowById("SYS2_SoConIPduIdentifier", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    if (result != null)
                    {
                        // The cursor is advanced here only for the method's own query. A
                        // caller-supplied result set must already be on the row to read. No row,
                        // or a null result, returns false without changing any field.
                        if (result.next() == false)
                        {
                            return false;
                        }
                    }
                    else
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
    			// column numbering starts with 1 rather than 0 and the first column 
    			// is always 'ID' so count starts at 2
                
                m_dbLoop = true;
                    /* String attribute shortName */
                    int idx = attributes.indexOf("shortName") + 2;
                    // Worked index: with the default order, shortName is at attributes position 0
                    // and so at column 2, headerId at column 3, and pduCollectionTrigger at column
                    // 6. A column whose metadata type is java.sql.Types.NULL marks the attribute
                    // invalid instead of reading a value.
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        setShortName(result.getString(idx));
                    }
                    else
                    {
                        setShortNameInvalid();
                    }
                    /* long attribute headerId */
                    idx = attributes.indexOf("headerId") + 2;
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        setHeaderId(result.getLong(idx));
                    }
                    else
                    {
                        setHeaderIdInvalid();
                    }
                    /* double attribute pduCollectionPduTimeout */
                    idx = attributes.indexOf("pduCollectionPduTimeout") + 2;
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        setPduCollectionPduTimeout(result.getDouble(idx));
                    }
                    else
                    {
                        setPduCollectionPduTimeoutInvalid();
                    }
                    /* PduCollectionSemanticsEnum attribute pduCollectionSemantics */
                    idx = attributes.indexOf("pduCollectionSemantics") + 2;
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        // The stored text is turned back into the enum with valueOf, which throws
                        // IllegalArgumentException for a name it does not know. dbSave writes this
                        // column with toString.
                        setPduCollectionSemantics(PduCollectionSemanticsEnum.valueOf(result.getString(idx)));
                    }
                    else
                    {
                        setPduCollectionSemanticsInvalid();
                    }
                    /* PduCollectionTriggerEnum attribute pduCollectionTrigger */
                    idx = attributes.indexOf("pduCollectionTrigger") + 2;
                    if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
                    {
                        setPduCollectionTrigger(PduCollectionTriggerEnum.valueOf(result.getString(idx)));
                    }
                    else
                    {
                        setPduCollectionTriggerInvalid();
                    }

                // Only a result set this method opened is closed. A caller-supplied one is still
                // used by the caller's loop.
                if (ownQuery)
                    result.close();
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

            /* Custom attributes are initialized at the next request */
            m_customAttributes = null;

            return true;
        }
    }

    /** @internal */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // Both loads pass recurse false, so each one is skipped once the per-class loaded flag for
        // its reference is set.
        dbLoadPduTriggering(false);
        dbLoadSocketConnectionIpduIdentifierSet(false);
    }

    /** @internal */
    @Override
    public void dbSave() throws TresosDBException
    {
        // Nothing is written while the entity has no database or id. This lets setters on a new,
        // unsaved instance change only fields, and dbSave(tresosDB) later inserts them all at
        // once.
        if (m_tresosDB == null || m_dbId < 0)
        {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /** @internal */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /** @internal */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // While dbLoad is filling fields, the setters' calls to dbSave land here and return.
        if (m_dbLoop)
            return;

        // A persistent entity cannot be saved into a different TresosDB than the one that holds
        // it.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // refs must share at least one bit with DB_SAVE_BOTH. DB_SAVE_ASSOCIATIONS alone selects
        // the association-only branch below.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // Calling with an explicit database on an entity that is already stored is a no-op unless
        // only associations are asked for. Row updates for a stored entity come through dbSave()
        // with a null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
        {
            /* Entity is already stored to tresosDB */
            return;
        }

        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        // The parent has to be stored in the same database first. Saving a child before its parent
        // set throws CODE_DATABASE.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun and committed here only when none is open, so a save nested in a
        // caller's transaction joins it and leaves the commit to the caller.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // Writing associations needs the row id as the WHERE value, so it is refused for
                // an entity that has none.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);

                dbSaveSocketConnectionIpduIdentifierSet(DB_SAVE_ASSOCIATIONS);

            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SoConIPduIdentifier_insertSingleAttributes");

                try
                {
                    /* Insert single attributes. */
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.createPreparedStatement("SoConIPduIdentifier_insertSingleAttributes", accessor.createInsertRow(
                            "SYS2_SoConIPduIdentifier", null, new String[] { "shortName", "headerId",
                                "pduCollectionPduTimeout", "pduCollectionSemantics",
                                "pduCollectionTrigger" }));
                    }

                    /* Set values of prepared statement elements with valid attributes */
                    if (isShortNameValid())
                        insertSingleAttributes.setString(1, getShortName());
                    else
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    if (isHeaderIdValid())
                        insertSingleAttributes.setLong(2, getHeaderId());
                    else
                        insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    if (isPduCollectionPduTimeoutValid())
                        insertSingleAttributes.setDouble(3, getPduCollectionPduTimeout());
                    else
                        insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
                    if (isPduCollectionSemanticsValid())
                        insertSingleAttributes.setString(4, getPduCollectionSemantics().toString());
                    else
                        insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    if (isPduCollectionTriggerValid())
                        insertSingleAttributes.setString(5, getPduCollectionTrigger().toString());
                    else
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);

                    // The new id is taken from accessor.queryId only when exactly one row was
                    // inserted.
                    if (accessor.executeUpdate(insertSingleAttributes) == 1)
                    {
                        m_dbId = accessor.queryId();
                    }
                    else
                    {
                        // Returning here skips the commit, so the finally block rolls back the
                        // transaction this call opened. The entity keeps id -1 and stays
                        // non-persistent.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                /* Synchronize custom attributes. */
                dbSaveCustomAttributes();
                // The entity enters the cache only after it has an id, so later loads of this row
                // return this same object.
                accessor.getPersistentEntityCache().addEntity(this);

                // The reference column is written only after the insert. A PduTriggering set
                // before the first save reaches the database here.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSavePduTriggering(DB_SAVE_ASSOCIATIONS);
                    dbSaveSocketConnectionIpduIdentifierSet(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SoConIPduIdentifier_updateSingleAttributes");

                try
                {
                    /* Update single attributes. */
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.createPreparedStatement("SoConIPduIdentifier_updateSingleAttributes", accessor.createUpdateRow(
                            "SYS2_SoConIPduIdentifier", "ID", null, new String[] { "shortName",
                                "headerId", "pduCollectionPduTimeout",
                                "pduCollectionSemantics", "pduCollectionTrigger" }));
                    }

                    /* Set values of prepared statement elements with valid attributes */
                    if (isShortNameValid())
                        updateSingleAttributes.setString(1, getShortName());
                    else
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    if (isHeaderIdValid())
                        updateSingleAttributes.setLong(2, getHeaderId());
                    else
                        updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    if (isPduCollectionPduTimeoutValid())
                        updateSingleAttributes.setDouble(3, getPduCollectionPduTimeout());
                    else
                        updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
                    if (isPduCollectionSemanticsValid())
                        updateSingleAttributes.setString(4, getPduCollectionSemantics().toString());
                    else
                        updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
                    if (isPduCollectionTriggerValid())
                        updateSingleAttributes.setString(5, getPduCollectionTrigger().toString());
                    else
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    // Parameter 6 is the ID value used to pick the row to update.
                    updateSingleAttributes.setLong(6, m_dbId);
                    // Any row count other than one is treated as a failure. The return skips the
                    // commit, and the finally block rolls back.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to update row " + m_dbId + " of SYS2_SoConIPduIdentifier"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // Rolls back only a transaction this call began that is still open, meaning an error
            // or early return came before the commit.
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /** @internal */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // A non-persistent entity has no row to remove, so the call returns without clearing its
        // references.
        if (!dbIsPersistent())
            return;

        /* Remove all referenced elements from this object */
        unsetAllPduTriggering();
        // Detaching from a parent calls dbUnsetSocketConnectionIpduIdentifierSet, which runs
        // dbDelete again. That inner run removes the row, so the check that follows stops this
        // outer run from deleting twice.
        unsetAllSocketConnectionIpduIdentifierSet();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent())
            return;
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

            try
            {
                /* Delete the row of single attributes. */
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SoConIPduIdentifier_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("SoConIPduIdentifier_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_SoConIPduIdentifier", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked. A TresosDBException is queued, and
                // the transaction is still committed.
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
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
        // The entity leaves the cache and becomes non-persistent even when the delete queued an
        // error. With id -1, later setter calls to dbSave do nothing.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /** Return the factory of this class */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Filled lazily by dbLoadPduTriggering and cleared by checkPduTriggering once the target is no
     * longer persistent.
     */
    private IPduTriggering                     m_pduTriggering                     = null;
    /**
     * The parent set. Removing it through the setter deletes this entity from the database.
     */
    private ISocketConnectionIpduIdentifierSet m_socketConnectionIpduIdentifierSet = null;

    /** Set the binding field <code>headerId</code> with value <code>headerId</code>. */
    @Override
    public synchronized void setHeaderId(long headerId) throws TresosDBException
    {
        m_headerId = headerId;
        m_validMask |= 0x1L;
        dbSave();
    }

    /** Get the binding field <code>headerId</code>. */
    @Override
    public synchronized long getHeaderId()
    {
        return m_headerId;
    }

    /** Get the binding field <code>headerId</code>. */
    @Override
    public synchronized long getValidHeaderId() throws TresosDBException
    {
        if (isHeaderIdValid() == false)
            throw newInvalidQueryException("HeaderId");
        return getHeaderId();
    }

    /** Get the valid state of the binding field <code>headerId</code>, and return <code>true</code> if and only if it is valid. */
    @Override
    public synchronized boolean isHeaderIdValid()
    {
        // Example: a mask of 0x3 gives true, and 0x2 gives false.
        return (m_validMask & 0x1L) == 0x1L;
    }

    /** Get the query state of the binding field <code>headerId</code>, and return <code>true</code> if and only if it is optional. */
    @Override
    public synchronized boolean isHeaderIdOptional()
    {
        // This and the other is*Optional methods here return the constant true.
        return true;
    }

    /** Make the binding field <code>headerId</code> invalid. */
    @Override
    public synchronized void setHeaderIdInvalid() throws TresosDBException
    {
        // Only the bit is cleared and m_headerId keeps its value. dbSave then writes NULL for this
        // column.
        m_validMask &= ~0x1L;
        dbSave();
    }

    /** Set the binding field <code>pduCollectionPduTimeout</code> with value <code>pduCollectionPduTimeout</code>. */
    @Override
    public synchronized void setPduCollectionPduTimeout(double pduCollectionPduTimeout) throws TresosDBException
    {
        m_pduCollectionPduTimeout = pduCollectionPduTimeout;
        m_validMask |= 0x2L;
        dbSave();
    }

    /** Get the binding field <code>pduCollectionPduTimeout</code>. */
    @Override
    public synchronized double getPduCollectionPduTimeout()
    {
        return m_pduCollectionPduTimeout;
    }

    /** Get the binding field <code>pduCollectionPduTimeout</code>. */
    @Override
    public synchronized double getValidPduCollectionPduTimeout() throws TresosDBException
    {
        if (isPduCollectionPduTimeoutValid() == false)
            throw newInvalidQueryException("PduCollectionPduTimeout");
        return getPduCollectionPduTimeout();
    }

    /** Get the valid state of the binding field <code>pduCollectionPduTimeout</code>, and return <code>true</code> if and only if it is valid. */
    @Override
    public synchronized boolean isPduCollectionPduTimeoutValid()
    {
        // Example: a mask of 0x2 or 0x3 gives true, and 0x1 gives false.
        return (m_validMask & 0x2L) == 0x2L;
    }

    /** Get the query state of the binding field <code>pduCollectionPduTimeout</code>, and return <code>true</code> if and only if it is optional. */
    @Override
    public synchronized boolean isPduCollectionPduTimeoutOptional()
    {
        return true;
    }

    /** Make the binding field <code>pduCollectionPduTimeout</code> invalid. */
    @Override
    public synchronized void setPduCollectionPduTimeoutInvalid() throws TresosDBException
    {
        // As with headerId, the old value stays in the field and only the validity bit changes.
        m_validMask &= ~0x2L;
        dbSave();
    }

    /** Set the binding field <code>pduCollectionSemantics</code> with value <code>pduCollectionSemantics</code>. */
    @Override
    public synchronized void setPduCollectionSemantics(PduCollectionSemanticsEnum pduCollectionSemantics) throws TresosDBException
    {
        m_pduCollectionSemantics = pduCollectionSemantics;
        dbSave();
    }

    /** Get the binding field <code>pduCollectionSemantics</code>. */
    @Override
    public synchronized PduCollectionSemanticsEnum getPduCollectionSemantics()
    {
        return m_pduCollectionSemantics;
    }

    /** Get the binding field <code>pduCollectionSemantics</code>. */
    @Override
    public synchronized PduCollectionSemanticsEnum getValidPduCollectionSemantics() throws TresosDBException
    {
        if (isPduCollectionSemanticsValid() == false)
            throw newInvalidQueryException("PduCollectionSemantics");
        return getPduCollectionSemantics();
    }

    /** Get the valid state of the binding field <code>pduCollectionSemantics</code>, and return <code>true</code> if and only if it is valid. */
    @Override
    public synchronized boolean isPduCollectionSemanticsValid()
    {
        // Validity is simply a non-null check on the enum field.
        return m_pduCollectionSemantics != null;
    }

    /** Get the query state of the binding field <code>pduCollectionSemantics</code>, and return <code>true</code> if and only if it is optional. */
    @Override
    public synchronized boolean isPduCollectionSemanticsOptional()
    {
        return true;
    }

    /** Make the binding field <code>pduCollectionSemantics</code> invalid. */
    @Override
    public synchronized void setPduCollectionSemanticsInvalid() throws TresosDBException
    {
        m_pduCollectionSemantics = null;
        dbSave();
    }

    /** Set the binding field <code>pduCollectionTrigger</code> with value <code>pduCollectionTrigger</code>. */
    @Override
    public synchronized void setPduCollectionTrigger(PduCollectionTriggerEnum pduCollectionTrigger) throws TresosDBException
    {
        // Passing null makes the attribute invalid, just as setPduCollectionTriggerInvalid does.
        m_pduCollectionTrigger = pduCollectionTrigger;
        dbSave();
    }

    /** Get the binding field <code>pduCollectionTrigger</code>. */
    @Override
    public synchronized PduCollectionTriggerEnum getPduCollectionTrigger()
    {
        return m_pduCollectionTrigger;
    }

    /** Get the binding field <code>pduCollectionTrigger</code>. */
    @Override
    public synchronized PduCollectionTriggerEnum getValidPduCollectionTrigger() throws TresosDBException
    {
        if (isPduCollectionTriggerValid() == false)
            throw newInvalidQueryException("PduCollectionTrigger");
        return getPduCollectionTrigger();
    }

    /** Get the valid state of the binding field <code>pduCollectionTrigger</code>, and return <code>true</code> if and only if it is valid. */
    @Override
    public synchronized boolean isPduCollectionTriggerValid()
    {
        return m_pduCollectionTrigger != null;
    }

    /** Get the query state of the binding field <code>pduCollectionTrigger</code>, and return <code>true</code> if and only if it is optional. */
    @Override
    public synchronized boolean isPduCollectionTriggerOptional()
    {
        return true;
    }

    /** Make the binding field <code>pduCollectionTrigger</code> invalid. */
    @Override
    public synchronized void setPduCollectionTriggerInvalid() throws TresosDBException
    {
        m_pduCollectionTrigger = null;
        dbSave();
    }

    /** Recursive setter for the binding field <code>pduTriggering</code>, DO NOT USE. */
    protected void setPduTriggering_(IPduTriggering pduTriggering)
    {
        setPduTriggering(pduTriggering);
    }

    /** Recursive getter for the binding field <code>pduTriggering</code>, DO NOT USE. */
    protected PduTriggering getPduTriggering_()
    {
        dbLoadPduTriggering(false);
        checkPduTriggering();
        return (PduTriggering) m_pduTriggering;
    }

    /** Set the binding field <code>pduTriggering</code> with value <code>pduTriggering</code>. */
    @Override
    public void setPduTriggering(IPduTriggering pduTriggering) throws TresosDBException
    {
        dbLoadPduTriggering(false);
        if (m_pduTriggering == pduTriggering)
            return;

        checkSetPduTriggering(pduTriggering);

        if (m_pduTriggering != null)
        {
            dbUnsetPduTriggering(m_pduTriggering);
        }

        m_pduTriggering = pduTriggering;

        if (m_pduTriggering != null)
        {
            dbSetPduTriggering(m_pduTriggering);
        }
    }

    /**
     * Checks that the referenced entity belongs to the same <code>TresosDB</code>.
     * 
     * @internal
     */
    private void checkSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException
    {
        // A null target always passes. An entity on either side with no database also passes, and
        // the link is checked again when dbSetPduTriggering runs.
        if (pduTriggering == null)
            return;

        if (dbGetTresosDB() != null && pduTriggering.dbGetTresosDB() != null && dbGetTresosDB() != pduTriggering.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Set the binding field <code>pduTriggering</code> to <code>null</code>.
     */
    protected void unsetAllPduTriggering() throws TresosDBException
    {
        setPduTriggering(null);
    }

    /** Reach the binding field <code>pduTriggering</code>. */
    @Override
    public IPduTriggering getPduTriggering() throws TresosDBException
    {
        dbLoadPduTriggering(false);
        checkPduTriggering();
        return m_pduTriggering;
    }

    /** Reach the binding field <code>pduTriggering</code>. */
    @Override
    public IPduTriggering getValidPduTriggering() throws TresosDBException
    {
        if (isPduTriggeringValid() == false)
            throw newInvalidQueryException("PduTriggering");
        return getPduTriggering();
    }

    /** Get the valid state of the binding field <code>pduTriggering</code>, and return <code>true</code> if and only if it is valid. */
    @Override
    public boolean isPduTriggeringValid() throws TresosDBException
    {
        dbLoadPduTriggering(false);
        checkPduTriggering();
        return m_pduTriggering != null;
    }

    /** Get the query state of the binding field <code>pduTriggering</code>, and return <code>true</code> if and only if it is optional. */
    @Override
    public boolean isPduTriggeringOptional()
    {
        return true;
    }

    /**
     * Drops the reference to <code>pduTriggering</code> if it is no longer persistent.
     * 
     * @internal
     */
    private void checkPduTriggering() throws TresosDBException
    {
        // Applies only while this entity is persistent. For a transient entity the reference is
        // kept even if its target is not persistent.
        if (dbIsPersistent() && m_pduTriggering != null && !m_pduTriggering.dbIsPersistent())
        {
            setPduTriggering(null);
        }
    }

    /** Store the reference to <code>pduTriggering</code>. */
    private void dbSetPduTriggering(IPduTriggering pduTriggering) throws TresosDBException
    {
        dbSetPduTriggering(pduTriggering, DB_SAVE_BOTH);
    }

    /**
     * True while the reference column of this row holds the current target, whether written here
     * or found by dbLoadPduTriggering. Going from A to B works because dbUnsetPduTriggering resets
     * the flag before dbSetPduTriggering checks it.
     */
    private boolean m_dbIsSetPduTriggering = false;

    private void dbSetPduTriggering(IPduTriggering pduTriggering, int ref) throws TresosDBException
    {
        // For a transient entity nothing is written. dbSavePduTriggering writes the column when
        // dbSave later inserts the row.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // The column stores the target's id, so a target with no row is refused with
                // CODE_STATE. This throws even though SQL errors below are only queued.
                if (!pduTriggering.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SoConIPduIdentifier",
                        "pduTriggering", getNearestIdentifiableAsPath(), "IPduTriggering"));

                if (!m_dbIsSetPduTriggering)
                {
                    long otherId = pduTriggering.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("SoConIPduIdentifier_dbSetPduTriggering");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("SoConIPduIdentifier_dbSetPduTriggering", accessor.createUpdateRow(
                                "SYS2_SoConIPduIdentifier", "ID", null, new String[] { "SoConIPduIdentifier_PduTriggering_ID" }));
                        }
                        // Parameter 1 is the target id written into the reference column, and
                        // parameter 2 is this row's ID for the WHERE clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);

                        m_dbIsSetPduTriggering = true;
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

    private void dbUnsetPduTriggering(IPduTriggering pduTriggering)
    {
        // It shares the cached statement of dbSetPduTriggering and binds SQL NULL as the column
        // value. The flag is reset afterwards even when nothing was written.
        if (dbIsPersistent() && m_dbIsSetPduTriggering)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("SoConIPduIdentifier_dbSetPduTriggering");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("SoConIPduIdentifier_dbSetPduTriggering", accessor.createUpdateRow(
                            "SYS2_SoConIPduIdentifier", "ID", null, new String[] { "SoConIPduIdentifier_PduTriggering_ID" }));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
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
        m_dbIsSetPduTriggering = false;
    }

    /** Request that the binding field <code>pduTriggering</code> is loaded from the persistence. */
    protected void dbLoadPduTriggering(boolean recurse)
    {
        
        // Transient entities keep their in-memory reference, because there is nothing to load.
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {

            // Slot 0 of the per-class flag records that pduTriggering has been loaded for all
            // instances of this class. Passing recurse true forces a reload.
            if (!recurse && cache.isLoaded(dbGetType(), 0))
            {
                return;
            }

            // These PduTriggering columns are read from the join in the same query, so the
            // referenced entities are built from the join row without a query each.
            List<String> dbLoadAttributesPduTriggering = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            PreparedStatement query = accessor.getPreparedStatement("SoConIPduIdentifier_dbLoadPduTriggering");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("SoConIPduIdentifier_dbLoadPduTriggering",
                        accessor.createSelectIdsFromJoin("SYS2_PduTriggering", "ID", null, "SYS2_SoConIPduIdentifier",
                            "ID", "SoConIPduIdentifier_PduTriggering_ID",
                            dbLoadAttributesPduTriggering.toArray(new String[dbLoadAttributesPduTriggering.size()])));
                }
                List<Pair<Long, IPduTriggering>> referencedIds = new ArrayList<Pair<Long, IPduTriggering>>();
                PduTriggering.dbClassLoadPduTriggering(m_tresosDB, query, dbLoadAttributesPduTriggering, recurse,
                    referencedIds);
                // Only this instance's field is cleared before the assignments. Other cached
                // instances change only when their row appears in the result.
                m_pduTriggering = null;
                boolean isDbClassLoadSoConIPduIdentifier = false;
                for (Pair<Long, IPduTriggering> referencedId : referencedIds)
                {
                    long id = ((Long) referencedId.getFirst()).longValue();
                    ISoConIPduIdentifier other = (ISoConIPduIdentifier) cache.getEntity(dbGetType(), id);
                    // At most one full-table load of SoConIPduIdentifier runs per call. For
                    // example, with three referring ids none of which are cached, the first miss
                    // loads all rows and the next two are found in the cache.
                    if (other == null && isDbClassLoadSoConIPduIdentifier == false)
                    {
                        dbClassLoadSoConIPduIdentifier(m_tresosDB, /* recurse */false);
                        isDbClassLoadSoConIPduIdentifier = true;
                        other = (ISoConIPduIdentifier) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SoConIPduIdentifier)
                    {
                        ((SoConIPduIdentifier) other).m_pduTriggering = (IPduTriggering) referencedId.getLast();
                        ((SoConIPduIdentifier) other).m_dbIsSetPduTriggering = true;
                    }
                }
                // The class-wide flag is set only after the assignments succeed. A
                // TresosDBException skips it, so the next access tries again.
                cache.setLoaded(dbGetType(), 0);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /** Save the binding field <code>pduTriggering</code> to persistence. */
    protected void dbSavePduTriggering(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            // A null reference is not written here. Clearing an existing column is done by
            // dbUnsetPduTriggering when the reference is set to null.
            if (m_pduTriggering != null)
                dbSetPduTriggering(m_pduTriggering, ref);
        }
    }

    /** Recursive setter for the binding field <code>socketConnectionIpduIdentifierSet</code>, DO NOT USE. */
    protected void setSocketConnectionIpduIdentifierSet_(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
    {
        setSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);
    }

    /** Recursive getter for the binding field <code>socketConnectionIpduIdentifierSet</code>, DO NOT USE. */
    protected SocketConnectionIpduIdentifierSet getSocketConnectionIpduIdentifierSet_()
    {
        dbLoadSocketConnectionIpduIdentifierSet(false);
        return (SocketConnectionIpduIdentifierSet) m_socketConnectionIpduIdentifierSet;
    }

    /** Set the binding parent field <code>socketConnectionIpduIdentifierSet</code>. */
    @Override
    public void setSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        dbLoadSocketConnectionIpduIdentifierSet(false);
        if (m_socketConnectionIpduIdentifierSet == socketConnectionIpduIdentifierSet)
            return;

        checkSetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);

        nonRecursiveSetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet);
    }

    /** Non recursive setter for the binding parent field <code>socketConnectionIpduIdentifierSet</code>, DO NOT USE. */
    public void nonRecursiveSetSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        // Unlike setSocketConnectionIpduIdentifierSet, it runs no parent check. Both call sites in
        // this class check first or pass null.
        dbLoadSocketConnectionIpduIdentifierSet(false);
        if (m_socketConnectionIpduIdentifierSet == socketConnectionIpduIdentifierSet)
            return;

        ISocketConnectionIpduIdentifierSet old = m_socketConnectionIpduIdentifierSet;
        // Only the local collection of the old parent is updated. Its non-recursive method does
        // not call back into this setter.
        if (old instanceof SocketConnectionIpduIdentifierSet)
        {
            ((SocketConnectionIpduIdentifierSet) old).nonRecursiveRemoveIPduIdentifier(this);
        }

        // Removing the parent deletes this entity's row through
        // dbUnsetSocketConnectionIpduIdentifierSet and then detaches it from the database. Moving
        // to a new parent skips this branch, so no delete happens.
        if (socketConnectionIpduIdentifierSet == null)
        {
            m_socketConnectionIpduIdentifierSet = null;
            dbUnsetSocketConnectionIpduIdentifierSet(old);
            dbSetTresosDB(null);
        }

        m_socketConnectionIpduIdentifierSet = socketConnectionIpduIdentifierSet;

        if (m_socketConnectionIpduIdentifierSet != null)
        {
            if (m_socketConnectionIpduIdentifierSet instanceof SocketConnectionIpduIdentifierSet)
            {
                ((SocketConnectionIpduIdentifierSet) m_socketConnectionIpduIdentifierSet).nonRecursiveAddIPduIdentifier(this);
            }

            // The entity takes on the parent's database. A parent with no database gives null, and
            // in that case dbSetTresosDB is given null.
            dbSetTresosDB(m_socketConnectionIpduIdentifierSet.dbGetTresosDB());

            dbSetSocketConnectionIpduIdentifierSet(m_socketConnectionIpduIdentifierSet);
        }
    }

    /**
     * Checks if parent is propper <code>TresosDB</code> object.
     * 
     * @internal
     */
    private void checkSetSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        if (socketConnectionIpduIdentifierSet == null)
            return;

        // An entity that is already in a database with no parent is treated as a root, and it
        // cannot be given a parent afterwards.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && socketConnectionIpduIdentifierSet.dbGetTresosDB() != null
                && dbGetTresosDB() != socketConnectionIpduIdentifierSet.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Set the binding field <code>socketConnectionIpduIdentifierSet</code> to <code>null</code>.
     */
    protected void unsetAllSocketConnectionIpduIdentifierSet() throws TresosDBException
    {
        setSocketConnectionIpduIdentifierSet(null);
    }

    /** Reach the binding field <code>socketConnectionIpduIdentifierSet</code>. */
    @Override
    public ISocketConnectionIpduIdentifierSet getSocketConnectionIpduIdentifierSet() throws TresosDBException
    {
        dbLoadSocketConnectionIpduIdentifierSet(false);        
        return m_socketConnectionIpduIdentifierSet;
    }

    /** Reach the binding field <code>socketConnectionIpduIdentifierSet</code>. */
    @Override
    public ISocketConnectionIpduIdentifierSet getValidSocketConnectionIpduIdentifierSet() throws TresosDBException
    {
        if (isSocketConnectionIpduIdentifierSetValid() == false)
            throw newInvalidQueryException("SocketConnectionIpduIdentifierSet");
        return getSocketConnectionIpduIdentifierSet();
    }

    /** Get the valid state of the binding field <code>socketConnectionIpduIdentifierSet</code>, and return <code>true</code> if and only if it is valid. */
    @Override
    public boolean isSocketConnectionIpduIdentifierSetValid() throws TresosDBException
    {
        // Uses the getter, so asking for validity can trigger the class-wide parent load.
        return getSocketConnectionIpduIdentifierSet() != null;
    }

    /** Get the query state of the binding field <code>socketConnectionIpduIdentifierSet</code>, and return <code>true</code> if and only if it is optional. */
    @Override
    public boolean isSocketConnectionIpduIdentifierSetOptional()
    {
        return true;
    }

    /** The parent reference is not stored by this entity. */
    private void dbSetSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet) throws TresosDBException
    {
        dbSetSocketConnectionIpduIdentifierSet(socketConnectionIpduIdentifierSet, DB_SAVE_BOTH);
    }

    /**
     * Its body is empty, so the calls from nonRecursiveSetSocketConnectionIpduIdentifierSet and
     * dbSaveSocketConnectionIpduIdentifierSet write nothing for the parent link.
     */
    private void dbSetSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, int ref) throws TresosDBException
    {
    }

    private void dbUnsetSocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet)
    {
        // The identifier is deleted from the database once it loses its parent set. The argument
        // is not used.
        dbDelete();
    }

    /** Request that the binding field <code>socketConnectionIpduIdentifierSet</code> is loaded from the persistence. */
    protected void dbLoadSocketConnectionIpduIdentifierSet(boolean recurse)
    {
        
        if (!dbIsPersistent())
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor)
        {

            // Slot 1 of the per-class flag covers the parent link, separately from slot 0 for
            // pduTriggering.
            if (!recurse && cache.isLoaded(dbGetType(), 1))
            {
                return;
            }

            List<String> dbLoadAttributesSocketConnectionIpduIdentifierSet = Arrays.asList(new String[] { "category", "uuid", "shortName" });
            PreparedStatement query = accessor.getPreparedStatement("SoConIPduIdentifier_dbLoadSocketConnectionIpduIdentifierSet");
            try
            {
                if (query == null)
                {
                    query = accessor.createPreparedStatement("SoConIPduIdentifier_dbLoadSocketConnectionIpduIdentifierSet",
                        accessor.createSelectIdsFromJoin("SYS2_SocketConnectionIpduIdentifierSet", "ID", null,
                            "SYS2_SoConIPduIdentifier", "ID", "SocketConnectionIpduIdentifierSet_IPduIdentifier_ID",
                            dbLoadAttributesSocketConnectionIpduIdentifierSet.toArray(new String[dbLoadAttributesSocketConnectionIpduIdentifierSet.size()])));
                }
                List<Pair<Long, ISocketConnectionIpduIdentifierSet>> referencedIds = new ArrayList<Pair<Long, ISocketConnectionIpduIdentifierSet>>();
                SocketConnectionIpduIdentifierSet.dbClassLoadSocketConnectionIpduIdentifierSet(m_tresosDB, query,
                    dbLoadAttributesSocketConnectionIpduIdentifierSet, recurse, referencedIds);
                // As in dbLoadPduTriggering, only this instance is cleared first, and other cached
                // instances are assigned only when a join row names them. No write-back flag is
                // kept for the parent.
                m_socketConnectionIpduIdentifierSet = null;
                boolean isDbClassLoadSoConIPduIdentifier = false;
                for (Pair<Long, ISocketConnectionIpduIdentifierSet> referencedId : referencedIds)
                {
                    long id = ((Long) referencedId.getFirst()).longValue();
                    ISoConIPduIdentifier other = (ISoConIPduIdentifier) cache.getEntity(dbGetType(), id);
                    if (other == null && isDbClassLoadSoConIPduIdentifier == false)
                    {
                        // At most one full load of this class runs per call, so a missing
                        // referring instance costs one query, not one per row.
                        dbClassLoadSoConIPduIdentifier(m_tresosDB, /* recurse */false);
                        isDbClassLoadSoConIPduIdentifier = true;
                        other = (ISoConIPduIdentifier) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SoConIPduIdentifier)
                    {
                        ((SoConIPduIdentifier) other).m_socketConnectionIpduIdentifierSet = (ISocketConnectionIpduIdentifierSet) referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 1);
                clearShortNameCache();
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    /** Save the binding field <code>socketConnectionIpduIdentifierSet</code> to persistence. */
    protected void dbSaveSocketConnectionIpduIdentifierSet(int ref) throws TresosDBException
    {
        if (dbIsPersistent())
        {
            if (m_socketConnectionIpduIdentifierSet != null)
                dbSetSocketConnectionIpduIdentifierSet(m_socketConnectionIpduIdentifierSet, ref);
        }
    }

    /** @internal */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists three parent types, while modelGetParent resolves only the socket connection set.
        return Arrays.asList((Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class, (Class<? extends IEntity>) ISocketConnectionIpduIdentifierSet.class);
    }
    
    /** {@inheritDoc} */
    @Override
    public IClassEntity modelGetParent()
    {
        {
            // Goes through the getter, so resolving the parent may run the class-wide parent load.
            IClassEntity parent = (IClassEntity) getSocketConnectionIpduIdentifierSet();
            if (parent != null)
                return parent;
        }

        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /** {@inheritDoc} */
    @Override
    public IClassEntity newInstance()
    {
        return new SoConIPduIdentifier();
    }

    /** {@inheritDoc} */
    @Override
    public String modelGetName(final IClassEntity entity)
    {
        // Returns null for any entity passed in.
        return null;
    }

    /** {@inheritDoc} */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /** {@inheritDoc} */
    @Override
    public List<String> modelGetChildNames()
    {
        // This element declares no child roles, so the child list is empty and every named child
        // method below throws for any name.
        return Collections.emptyList();
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public void modelAddChild(String name, IClassEntity child)
    {
        // Any name, including a valid reference or attribute name, throws CODE_INVALID_TYPE. A
        // null name throws NullPointerException, as with any switch on a String.
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("unchecked")
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /** {@inheritDoc} */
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
     * Built on the first call of modelGetReferenceNames and then shared, unmodifiable, by all
     * instances.
     */
    private static List<String> s_modelReferenceNames = null;

    @SuppressWarnings("unchecked")
    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /** {@inheritDoc} */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("pduTriggering");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /** {@inheritDoc} */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Calls getPduTriggering twice. The first call does any loading, and with the loaded flag
        // set the second is served from the field.
        if (getPduTriggering() != null)
            results.add((IClassEntity) getPduTriggering());

        return results;
    }

    /** {@inheritDoc} */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Only "pduTriggering" is accepted. It gives a list of zero or one element, and any other
        // name throws CODE_INVALID_TYPE.
        switch (name)
        {
        case "pduTriggering":
            if (getPduTriggering() != null)
                results.add((IClassEntity) getPduTriggering());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
        case "pduTriggering":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
        case "pduTriggering":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
        case "pduTriggering":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "pduTriggering":
            // Because the reference is single-valued, adding replaces any existing target instead
            // of collecting several.
            if (!(ref instanceof IPduTriggering))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
            setPduTriggering((IPduTriggering) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "pduTriggering":
            // The ref argument is only type-checked. Whatever target is stored gets cleared, even
            // if it is a different entity from ref.
            if (!(ref instanceof IPduTriggering))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPduTriggering.class.getSimpleName());
            setPduTriggering(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
        case "pduTriggering":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on the first call of modelGetAttributeNames and then shared, unmodifiable, by all
     * instances.
     */
    private static List<String> s_modelAttributeNames = null;

    @SuppressWarnings("unchecked")
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
        case "pduTriggering":
            return IPduTriggering.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("shortName", "headerId", "pduCollectionPduTimeout", "pduCollectionSemantics", "pduCollectionTrigger");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /** {@inheritDoc} */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();

        // An invalid attribute gives an empty list, and a valid one gives a single element.
        // headerId and the timeout are autoboxed to Long and Double.
        switch (name)
        {
        case "shortName":
            if (isShortNameValid())
                results.add((Object) getShortName());
            break;
        case "headerId":
            if (isHeaderIdValid())
                results.add((Object) getHeaderId());
            break;
        case "pduCollectionPduTimeout":
            if (isPduCollectionPduTimeoutValid())
                results.add((Object) getPduCollectionPduTimeout());
            break;
        case "pduCollectionSemantics":
            if (isPduCollectionSemanticsValid())
                results.add((Object) getPduCollectionSemantics());
            break;
        case "pduCollectionTrigger":
            if (isPduCollectionTriggerValid())
                results.add((Object) getPduCollectionTrigger());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /** {@inheritDoc} */
    public List<Object> modelGetAttributes()
    {
        // Values are listed without names in a fixed order, and invalid ones are skipped, so
        // positions move. For example, with headerId invalid, the timeout appears at index 1 and
        // not 2.
        List<Object> results = new LinkedList<Object>();

        if (isShortNameValid())
            results.add((Object) getShortName());

        if (isHeaderIdValid())
            results.add((Object) getHeaderId());

        if (isPduCollectionPduTimeoutValid())
            results.add((Object) getPduCollectionPduTimeout());

        if (isPduCollectionSemanticsValid())
            results.add((Object) getPduCollectionSemantics());

        if (isPduCollectionTriggerValid())
            results.add((Object) getPduCollectionTrigger());

        return results;
    }

    /** {@inheritDoc} */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        case "shortName":
            setShortName((String) value);
            break;
        case "headerId":
            // The value must be a Long. An Integer throws ClassCastException, and null throws
            // NullPointerException on unboxing. The timeout case likewise needs a Double.
            setHeaderId((Long) value);
            break;
        case "pduCollectionPduTimeout":
            setPduCollectionPduTimeout((Double) value);
            break;
        case "pduCollectionSemantics":
            setPduCollectionSemantics((PduCollectionSemanticsEnum) value);
            break;
        case "pduCollectionTrigger":
            setPduCollectionTrigger((PduCollectionTriggerEnum) value);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        // The value argument is ignored. Each case marks the whole single-valued attribute invalid
        // and saves.
        switch (name)
        {
        case "shortName":
            setShortNameInvalid();
            break;
        case "headerId":
            setHeaderIdInvalid();
            break;
        case "pduCollectionPduTimeout":
            setPduCollectionPduTimeoutInvalid();
            break;
        case "pduCollectionSemantics":
            setPduCollectionSemanticsInvalid();
            break;
        case "pduCollectionTrigger":
            setPduCollectionTriggerInvalid();
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        case "shortName":
            return true;
        case "headerId":
            return true;
        case "pduCollectionPduTimeout":
            return true;
        case "pduCollectionSemantics":
            return true;
        case "pduCollectionTrigger":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @SuppressWarnings("unchecked")
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        case "shortName":
            return String.class;
        case "headerId":
            // Primitive class objects are returned for the two numeric attributes, matching the
            // long and double setters and not the boxed types.
            return Long.TYPE;
        case "pduCollectionPduTimeout":
            return Double.TYPE;
        case "pduCollectionSemantics":
            return PduCollectionSemanticsEnum.class;
        case "pduCollectionTrigger":
            return PduCollectionTriggerEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /** @internal */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Shared checks from the superclass run before the class-specific check. A null or foreign
        // verifier records only a status entry, and with a null status it records nothing.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifySoConIPduIdentifier(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SoConIPduIdentifier"));
        }
        else
        {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SoConIPduIdentifier"));
        }
    }

    /**
     * Returns a map of defined attribute definitions.
     * 
     * @internal
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type together with this entity name, so
        // all instances share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SoConIPduIdentifier");
    }

    /**
     * Returns the attribute definition specified.
     * 
     * @internal
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SoConIPduIdentifier", attributeName);
    }

    /** @internal */
    @Override
    public void setShortName(String shortName) throws TresosDBException
    {
        // Equal names, compared by reference or by equals, return early without touching the
        // parent.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
            return;
        // While dbLoad runs, the parent is skipped and the name is set directly. Outside loading,
        // a parent that is not a SocketConnectionIpduIdentifierSet makes the call throw
        // CODE_INVALID_TYPE.
        if (m_dbLoop == false)
        {
            IEntity parent = (IEntity) getSocketConnectionIpduIdentifierSet();
            if (parent != null)
            {
                if (parent instanceof SocketConnectionIpduIdentifierSet)
                {
                    // The rename in the parent and the name change are done together under the
                    // parent's lock, so the parent's entry and this name move in step for threads
                    // that also lock the parent.
                    synchronized (parent)
                    {
                        ((SocketConnectionIpduIdentifierSet) parent).renameIPduIdentifier(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SocketConnectionIpduIdentifierSet.class.getSimpleName());
            }
        }
        super.setShortName(shortName);
    }
}
