/*
 * Persistent model entity that links one PDU reference to a parent frame and holds three values of
 * its own: an update-indication bit position, a start position and a packing byte order, next to
 * the inherited category, short name and uuid. Rows of SYS_PduToFrameMapping are read and written
 * through the shared DatabaseAccessor, which holds named prepared statements, the open transaction
 * and a PersistentEntityCache with one object per row id. The three own setters write through
 * dbSave once the entity is persistent, and m_dbLoop suppresses those writes while dbLoad fills
 * fields from a row. The pdu and frame links are loaded lazily, for all mappings at once, by join
 * queries, and leaving the frame deletes the mapping's row.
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.commonpatterns.enumerations.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PduToFrameMapping extends AbstractIdentifiable
                               implements IPersistentEntity, IIdentifiableClassEntity, IPduToFrameMapping, IConstants, IModelElementNames
{
    /**
     * Validity flags for the two long attributes: bit 0 marks updateIndicationBitPosition as set
     * and bit 1 marks startPosition. packingByteOrder needs no bit because null already means
     * unset. A mask of 3 means both are valid; 0, the start value, means neither.
     */
    private long m_validMask = 0;

    /**
     * Meaningful only while bit 0 of m_validMask is set; setUpdateIndicationBitPositionInvalid
     * clears the bit but leaves the old number in this field.
     */
    protected long           m_updateIndicationBitPosition;
    /**
     * Meaningful only while bit 1 of m_validMask is set; the number survives
     * setStartPositionInvalid in the same way.
     */
    protected long           m_startPosition;
    /**
     * null stands for unset, and isPackingByteOrderValid tests exactly that.
     */
    protected ByteOrderEnum  m_packingByteOrder;

    /**
     * Used by newInstance; it sets only a random uuid.
     */
    protected PduToFrameMapping()
    {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * An empty short name is refused by Assert before anything is stored. The uuid is random per
     * instance, so two mappings built with the same name still differ by uuid.
     */
    public PduToFrameMapping(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Reports the public interface, while dbGetType reports this implementation class; the
     * persistent cache and its loaded flags are keyed by the latter.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IPduToFrameMapping.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        return PduToFrameMapping.class;
    }

    /**
     * Binds the object to an existing row and reads its six attributes through dbLoad's own query;
     * dbLoad's TresosDBException propagates out of the constructor. If no row has this id, dbLoad
     * returns false and the fields keep their defaults.
     */
    @Deprecated
    public PduToFrameMapping(TresosDB tresosDB, long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Fills the fields from the current row of a result the caller has positioned. attributes
     * gives the order of the selected columns after the ID column, and the result is left open for
     * the caller.
     */
    @Deprecated
    public PduToFrameMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Returns early when the database is unchanged, so the base class logic runs only on an actual
     * switch, including the switch to null made when the mapping leaves its frame.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if ( m_tresosDB == tresosDB )
            return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row of SYS_PduToFrameMapping. The id-only select is created on first use and
     * then reused under its statement name. With null attributes, each entity not yet cached reads
     * its own row through dbLoad.
     */
    public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement ps = accessor.getPreparedStatement("PduToFrameMapping_selectIds");
        if ( ps == null )
        {
            ps = accessor.createPreparedStatement("PduToFrameMapping_selectIds",
                                                  accessor.createSelectIds("SYS_PduToFrameMapping", "ID", null, null));
        }
        return dbClassLoadPduToFrameMapping(tresosDB, ps, null, recurse);
    }

    /**
     * Returns the mapping with one id, or null when no row matches or binding fails. The row
     * statement takes the id as its first parameter and goes to the common loader, whose first
     * result is used.
     */
    public static IPduToFrameMapping dbClassLoadPduToFrameMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement ps = accessor.createPreparedStatement("PduToFrameMapping_selectClassById",
                                                                accessor.createSelectRowById("SYS_PduToFrameMapping", "ID", null, null));
        try
        {
            ps.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A bind failure is queued on the TresosDB and reported as null, the same as a missing
            // row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IPduToFrameMapping> loadedClasses = dbClassLoadPduToFrameMapping(tresosDB, ps, null, recurse);
        // Takes the first entity in row order, or null when the query returned nothing.
        return ( loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null );
    }

    /**
     * Overload of the common loader without the referring-id list.
     */
    public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadPduToFrameMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Common loader: runs the statement while holding the accessor lock, turns each row into a
     * cached entity and returns the entities in row order. With referingIds, the last column of
     * each row is read as the id of the entity that refers to the loaded one, and the two are
     * paired; dbLoadPdu and dbLoadFrame use the same pattern on other types' loaders. Errors are
     * queued on the TresosDB, and the set collected so far is returned, never null.
     */
    public static LinkedHashSet<IPduToFrameMapping> dbClassLoadPduToFrameMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPduToFrameMapping>> referingIds)
    {
        LinkedHashSet<IPduToFrameMapping> classes = new LinkedHashSet<IPduToFrameMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The lock covers both the query and the reading of rows, so other loads that lock the
            // same accessor do not run while this cursor is open.
            synchronized ( accessor )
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
                // executeQuery may return null; an empty set is returned in that case.
                if ( result == null )
                    return classes;

                // The referring id sits in the last column, so its index equals the column count.
                // For example, a query with ID, six attributes and the referring id has 8 columns
                // and reads column 8.
                int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 );

                while ( result.next() )
                {
                    IPduToFrameMapping o = dbClassLoadCreateClassPduToFrameMapping(tresosDB, result, attributes);
                    // A null entity means reading the row's id failed and the error was already
                    // queued; that row is skipped.
                    if ( o == null )
                        continue;
                    classes.add(o);
                    if ( referingIds != null )
                        referingIds.add(new Pair<Long, IPduToFrameMapping>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            // References are loaded only after all rows are read and the result is closed, so
            // their own queries do not interleave with this result set.
            if ( recurse )
            {
                for ( IPduToFrameMapping o : classes )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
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

    public static LinkedHashMap<String, IPduToFrameMapping>  dbClassLoadIdentifiablePduToFrameMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiablePduToFrameMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same steps as the set loader, but keyed by short name. If two rows share a short name, only
     * the later entity stays in the map, at the position where the name first appeared, because
     * LinkedHashMap keeps insertion order on replacement. The referingIds list still gets both
     * pairs.
     */
    public static LinkedHashMap<String, IPduToFrameMapping>  dbClassLoadIdentifiablePduToFrameMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IPduToFrameMapping>> referingIds)
    {
        LinkedHashMap<String, IPduToFrameMapping> classes = new LinkedHashMap<String, IPduToFrameMapping>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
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
                if ( result == null )
                    return classes;

                int columns = ( referingIds != null ? result.getMetaData().getColumnCount() : -1 );

                while ( result.next() )
                {
                    IPduToFrameMapping o = dbClassLoadCreateClassPduToFrameMapping(tresosDB, result, attributes);
                    if ( o == null )
                        continue;
                    // getShortName is read right after the entity is built or found in the cache,
                    // so the key is the name currently held by that object.
                    classes.put(o.getShortName(), o);
                    if ( referingIds != null )
                        referingIds.add(new Pair<Long, IPduToFrameMapping>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }

            if ( recurse )
            {
                for ( IPduToFrameMapping o : classes.values() )
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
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

    /**
     * Maps the current row to one object per id. The id is column 1, and the cache is asked first,
     * so an object that is already known is returned as it is, without rereading the row. A new
     * object runs its own select when attributes is null, or reads the current row otherwise. It
     * is then registered in the cache.
     */
    private static IPduToFrameMapping dbClassLoadCreateClassPduToFrameMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IPduToFrameMapping o = (IPduToFrameMapping) accessor.getPersistentEntityCache().getEntity(PduToFrameMapping.class, id);
            if ( o == null )
            {
                if ( attributes == null )
                {
                    o = new PduToFrameMapping(tresosDB, id);
                }
                else
                {
                    o = new PduToFrameMapping(tresosDB, id, result, attributes);
                }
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

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Fills the six persistent attributes from a row. If either result or attributes is null, it
     * runs its own select by m_dbId, moves to the single row and owns that result; otherwise it
     * reads the caller's current row. Returns false when the row is missing or SQL fails (the
     * error is queued), and true once all six fields are set.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // Both the row id and the database are needed for the query, so a missing one fails at
        // once.
        if ( m_dbId < 0 )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if ( m_tresosDB == null )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor )
        {
            boolean ownQuery = false;
            if ( result == null || attributes == null )
            {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("PduToFrameMapping_selectClassSingleAttributes");
                String[] attrs = { "category", "shortName", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder" };
                try
                {
                    if ( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement("PduToFrameMapping_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("SYS_PduToFrameMapping", "ID", null, attrs));
                    }
                    // From here on, attributes names the selected columns in order and is used
                    // below to locate each column.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // result.next() moves to the row; an unknown id gives an empty result and
                    // false, and the fields stay untouched.
                    if ( result == null || result.next() == false )
                        return false;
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
                // While m_dbLoop is set, dbSave returns at once and setShortName skips the frame
                // rename, so the setters below only fill fields and do not write back the row
                // being read. The finally block clears the flag on every path.
                m_dbLoop = true;

                // Column 1 is the ID, so the attribute at list position i is column i + 2. For
                // example, category at position 0 is column 2, and packingByteOrder at position 5
                // is column 7.
                int idx = attributes.indexOf("category") + 2;
                // A column whose metadata type is NULL makes the attribute invalid instead of
                // reading a value; the same rule applies to each attribute below.
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                idx = attributes.indexOf("updateIndicationBitPosition") + 2;
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setUpdateIndicationBitPosition(result.getLong(idx));
                else
                    setUpdateIndicationBitPositionInvalid();
                idx = attributes.indexOf("startPosition") + 2;
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setStartPosition(result.getLong(idx));
                else
                    setStartPositionInvalid();
                idx = attributes.indexOf("packingByteOrder") + 2;
                // dbSave stores toString() of the constant, and this reads it back through
                // valueOf, which matches constant names.
                if ( result.getMetaData().getColumnType(idx) != java.sql.Types.NULL )
                    setPackingByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
                else
                    setPackingByteOrderInvalid();

                // Only a result opened here is closed; a caller's result stays open for its next
                // rows.
                if ( ownQuery )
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
            // The inherited custom-attribute field is set to null after every successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads both links for all mappings in this database: pdu (slot 0) first, then frame (slot 1).
     * Each call returns at once when its slot is already marked loaded in the cache.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadPdu(false); // 0 = pdu
        dbLoadFrame(false); // 1 = frame
    }

    /**
     * Writes only when the entity already has a row and a database. For an entity that was never
     * saved, the setters stop here, and the first dbSave(TresosDB) writes all fields.
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if ( m_tresosDB != null && m_dbId >= 0 )
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database, asking for both the row and the associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Main save path. It binds the entity to tresosDB and then, in one transaction, does one of
     * three things: writes only the pdu link (refs equal to DB_SAVE_ASSOCIATIONS), inserts a new
     * row when m_dbId is negative, or updates the existing row. Failures are queued on the
     * TresosDB and end the call; the finally block then rolls back any transaction this call
     * began.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // A save triggered by a setter during dbLoad is dropped here.
        if ( m_dbLoop )
            return;
        // An entity that has a row in one database may not be saved into another.
        if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        // refs must carry at least one bit of DB_SAVE_BOTH.
        if ( (refs & DB_SAVE_BOTH) == 0 )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // Saving an already persistent entity into its database again does nothing unless only
        // associations are asked for. Updates arrive through dbSave(), which passes a null
        // database and so skips this check.
        if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
            return;

        // A null argument means the current database; a non-null one becomes the entity's database
        // from here on.
        if ( tresosDB == null )
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        // The parent is the frame, and it must already belong to the same database, so a frame has
        // to be saved before its mappings.
        IEntity parentEntity = (IEntity)modelGetParent();
        if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");


        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction begun here is committed or rolled back here; inside a caller's
        // transaction, the caller decides.
        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if ( hasTransaction == false )
                accessor.beginTransaction();

            if ( refs == DB_SAVE_ASSOCIATIONS )
            {
                // An association-only save needs an existing row to hold the foreign key.
                if ( m_dbId < 0 )
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

                dbSavePdu(DB_SAVE_ASSOCIATIONS); // 0 = pdu
                dbSaveFrame(DB_SAVE_ASSOCIATIONS); // 1 = frame
            }
            else if ( m_dbId < 0 )
            {
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PduToFrameMapping_insertSingleAttributes");
                try
                {
                    if ( insertSingleAttributes == null )
                    {
                        // Parameter positions 1 to 6 follow this array order, and every bind below
                        // uses the same order.
                        String[] attributes = { "category", "shortName", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder" };
                        insertSingleAttributes = accessor.createPreparedStatement("PduToFrameMapping_insertSingleAttributes",
                                                                                  accessor.createInsertRow("SYS_PduToFrameMapping", null, attributes));
                    }
                    // Each invalid attribute is stored as SQL NULL, which dbLoad turns back into
                    // the invalid state.
                    if ( isCategoryValid() )
                        insertSingleAttributes.setString(1, getCategory());
                    else
                        insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    if ( isShortNameValid() )
                        insertSingleAttributes.setString(2, getShortName());
                    else
                        insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if ( isUuidValid() )
                        insertSingleAttributes.setString(3, getUuid());
                    else
                        insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if ( isUpdateIndicationBitPositionValid() )
                        insertSingleAttributes.setLong(4, getUpdateIndicationBitPosition());
                    else
                        insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                    if ( isStartPositionValid() )
                        insertSingleAttributes.setLong(5, getStartPosition());
                    else
                        insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                    if ( isPackingByteOrderValid() )
                        insertSingleAttributes.setString(6, getPackingByteOrder().toString());
                    else
                        insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);

                    // Exactly one inserted row is expected. Any other count is queued as an error,
                    // and the return leaves the transaction to the rollback in finally.
                    if ( accessor.executeUpdate(insertSingleAttributes) != 1 )
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                    // The generated id makes the entity persistent. The steps below (custom
                    // attributes, cache entry, pdu link) rely on m_dbId being set.
                    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                dbSaveCustomAttributes();
                // Once the entity is in the cache, later loads of this id return this same object.
                accessor.getPersistentEntityCache().addEntity(this);

                // With DB_SAVE_BOTH, a pdu link set before the first save is written now, because
                // dbSetPdu skipped it while the entity had no row.
                if ( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
                {
                    dbSavePdu(DB_SAVE_ASSOCIATIONS); // 0 = pdu
                    dbSaveFrame(DB_SAVE_ASSOCIATIONS); // 1 = frame
                }
            }
            else
            {
                // The update uses the insert's parameter order and adds the row id as parameter 7.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PduToFrameMapping_updateSingleAttributes");
                try
                {
                    if ( updateSingleAttributes == null )
                    {
                        String[] attributes = { "category", "shortName", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder" };
                        updateSingleAttributes = accessor.createPreparedStatement("PduToFrameMapping_updateSingleAttributes",
                                                                                  accessor.createUpdateRow("SYS_PduToFrameMapping", "ID", null, attributes));
                    }
                    if ( isCategoryValid() )
                        updateSingleAttributes.setString(1, getCategory());
                    else
                        updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                    if ( isShortNameValid() )
                        updateSingleAttributes.setString(2, getShortName());
                    else
                        updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                    if ( isUuidValid() )
                        updateSingleAttributes.setString(3, getUuid());
                    else
                        updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                    if ( isUpdateIndicationBitPositionValid() )
                        updateSingleAttributes.setLong(4, getUpdateIndicationBitPosition());
                    else
                        updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                    if ( isStartPositionValid() )
                        updateSingleAttributes.setLong(5, getStartPosition());
                    else
                        updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
                    if ( isPackingByteOrderValid() )
                        updateSingleAttributes.setString(6, getPackingByteOrder().toString());
                    else
                        updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    updateSingleAttributes.setLong(7, m_dbId);
                    // If no row is updated, for example because the row was deleted meanwhile, the
                    // failure is queued and the transaction is rolled back.
                    if ( accessor.executeUpdate(updateSingleAttributes) != 1 )
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_PduToFrameMapping"));
                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }
            if ( hasTransaction == false )
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
        finally
        {
            // If a transaction is still open here, the commit was not reached because of an early
            // return or an exception, so the transaction begun here is undone.
            if ( hasTransaction == false && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
    }

    /**
     * Removes the entity from the database. It clears the pdu link and the frame, deletes the
     * custom attributes and the row, drops the cache entry and leaves the object detached with id
     * -1. The attribute values in memory remain.
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if ( dbIsPersistent() == false )
            return;

        // Clearing the frame goes through nonRecursiveSetFrame, whose dbUnsetFrame calls dbDelete
        // again. That inner call finishes the deletion, which is why the outer call checks
        // persistence again below.
        unsetAllPdu(); // 0 = pdu
        unsetAllFrame(); // 1 = frame
        // Unsetting the parent may already have deleted this entity.
        if ( dbIsPersistent() == false )
            return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if ( hasTransaction == false )
                accessor.beginTransaction();

            try
            {
                // A failed delete is queued, and the method still goes on to commit and to the
                // cleanup below.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PduToFrameMapping_removeSingleAttributes");
                if ( removeSingleAttributes == null )
                {
                    removeSingleAttributes = accessor.createPreparedStatement("PduToFrameMapping_removeSingleAttributes",
                                                                              accessor.deleteRowById("SYS_PduToFrameMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if ( hasTransaction == false )
                accessor.commitTransaction();
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if ( hasTransaction == false && accessor.hasTransaction() )
                accessor.rollbackTransaction();
        }
        // After this the object has no database and id -1, so dbSave() does nothing until the
        // object is saved again through dbSave(TresosDB).
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * The factory singleton; its model type keys the custom attribute definitions below.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached pdu reference. dbLoadPdu fills it for all mappings in one pass, and setPdu keeps it
     * in step with the row's foreign key.
     */
    private IPdu m_pdu = null;
    /**
     * Cached parent frame, set by dbLoadFrame and by nonRecursiveSetFrame.
     */
    private IFrame m_frame = null;
    /**
     * Stores the value, sets bit 0 as valid and writes the row if the entity is persistent.
     */
    @Override
    public synchronized void setUpdateIndicationBitPosition(long updateIndicationBitPosition) throws TresosDBException
    {
        m_updateIndicationBitPosition = updateIndicationBitPosition;
        m_validMask |= 1<<0;
        dbSave();
    }

    @Override
    public synchronized long getUpdateIndicationBitPosition()
    {
        return m_updateIndicationBitPosition;
    }

    @Override
    public synchronized boolean isUpdateIndicationBitPositionValid()
    {
        // Tests bit 0 of m_validMask. For example, a mask of 2 (only startPosition set) gives
        // false here.
        return (m_validMask & 1<<0) == 1<<0;
    }

    @Override
    public synchronized boolean isUpdateIndicationBitPositionOptional()
    {
        return true;
    }

    @Override
    public synchronized void setUpdateIndicationBitPositionInvalid() throws TresosDBException
    {
        // Clears only bit 0; the number stays in the field but is written as NULL by the next
        // save.
        m_validMask &= ~(1<<0);
        dbSave();
    }

    @Override
    public synchronized void setStartPosition(long startPosition) throws TresosDBException
    {
        m_startPosition = startPosition;
        m_validMask |= 1<<1;
        dbSave();
    }

    @Override
    public synchronized long getStartPosition()
    {
        return m_startPosition;
    }

    @Override
    public synchronized boolean isStartPositionValid()
    {
        // Tests bit 1; a mask of 2 or 3 gives true.
        return (m_validMask & 1<<1) == 1<<1;
    }

    @Override
    public synchronized boolean isStartPositionOptional()
    {
        return true;
    }

    @Override
    public synchronized void setStartPositionInvalid() throws TresosDBException
    {
        // Clears bit 1 only; updateIndicationBitPosition keeps its state.
        m_validMask &= ~(1<<1);
        dbSave();
    }

    /**
     * Passing null has the same effect as setPackingByteOrderInvalid, because validity is the
     * non-null test.
     */
    @Override
    public synchronized void setPackingByteOrder(ByteOrderEnum packingByteOrder) throws TresosDBException
    {
        m_packingByteOrder = packingByteOrder;
        dbSave();
    }

    @Override
    public synchronized ByteOrderEnum getPackingByteOrder()
    {
        return m_packingByteOrder;
    }

    @Override
    public synchronized boolean isPackingByteOrderValid()
    {
        return m_packingByteOrder != null;
    }

    @Override
    public synchronized boolean isPackingByteOrderOptional()
    {
        return true;
    }

    @Override
    public synchronized void setPackingByteOrderInvalid() throws TresosDBException
    {
        m_packingByteOrder = null;
        dbSave();
    }

    protected void setPdu_(IPdu value)
    {
        setPdu(value);
    }

    /**
     * Runs the same load and stale-link check as getPdu but returns the implementation type; the
     * cast throws ClassCastException for a pdu of another IPdu implementation.
     */
    protected AbstractPdu getPdu_()
    {
        dbLoadPdu(false); // 0 = pdu
        checkPdu();
        return (AbstractPdu)m_pdu;
    }

    /**
     * Loads the current link first, so the comparison and the clearing of the old key see the
     * stored pdu. On a change, the old key in the row is cleared and the new one is written;
     * setting null only clears. While the entity is not persistent, only the field changes, and
     * dbSave writes the key later.
     */
    @Override
    public void setPdu(IPdu value) throws TresosDBException
    {
        dbLoadPdu(false); // 0 = pdu
        if ( m_pdu == value )
            return;
        checkSetPdu(value);
        if ( m_pdu != null )
        {
            dbUnsetPdu(m_pdu); // 0 = pdu
        }

        m_pdu = value;
        if ( m_pdu != null )
        {
            dbSetPdu(m_pdu); // 0 = pdu
        }
    }

    /**
     * Null is allowed because it removes the link. A pdu bound to a different database is refused;
     * if either side has no database yet, the check passes.
     */
    private void checkSetPdu(IPdu value) throws TresosDBException
    {
        if ( value == null )
            return;
        if ( dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB() )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * dbDelete calls this to clear the link before the row is removed.
     */
    protected void unsetAllPdu() throws TresosDBException
    {
        setPdu(null); // 0 = pdu
    }

    /**
     * checkPdu may clear the link first, so a pdu that has since been deleted from the database is
     * reported as null.
     */
    @Override
    public IPdu getPdu() throws TresosDBException
    {
        dbLoadPdu(false); // 0 = pdu
        checkPdu();
        return m_pdu;
    }

    @Override
    public boolean isPduValid() throws TresosDBException
    {
        dbLoadPdu(false); // 0 = pdu
        checkPdu();
        return m_pdu != null;
    }

    @Override
    public boolean isPduOptional()
    {
        return true;
    }

    /**
     * Only a persistent mapping drops its link; a transient mapping keeps a transient pdu, since
     * neither is in a database yet.
     */
    private void checkPdu() throws TresosDBException
    {
        if ( dbIsPersistent() )
        {
            if ( m_pdu != null )
            {
                if ( m_pdu.dbIsPersistent() == false )
                    setPdu(null); // 0 = pdu
            }
        }
    }

    private void dbSetPdu(IPdu pdu) throws TresosDBException
    {
        dbSetPdu(pdu, DB_SAVE_BOTH);
    }

    /**
     * True once the row's pdu foreign key matches m_pdu. dbSetPdu writes only while the flag is
     * false, and dbUnsetPdu resets it, so repeated association saves through dbSavePdu write the
     * key once.
     */
    private boolean m_dbIsSetPdu = false;

    /**
     * Writes the pdu's id into the row's PduToFrameMapping_Pdu_ID column. A transient mapping
     * returns without writing, and a transient pdu is refused with an exception because the key
     * needs its id. SQL errors are queued and leave the flag false, so a later save tries again.
     */
    private void dbSetPdu(IPdu pdu, int ref) throws TresosDBException
    {
        if ( dbIsPersistent() == false )
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized ( accessor )
        {
            if ( pdu.dbIsPersistent() == false )
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("PduToFrameMapping", "pdu", this.getNearestIdentifiableAsPath(), "IPdu"));
            if ( m_dbIsSetPdu == false )
            {
                long otherId = pdu.dbGetId();

                PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbSetPdu");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement("PduToFrameMapping_dbSetPdu",
                                                                 accessor.createUpdateRow("SYS_PduToFrameMapping",
                                                                                          "ID",
                                                                                          null,
                                                                                          new String[] { "PduToFrameMapping_Pdu_ID" }));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    m_dbIsSetPdu = true;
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

    /**
     * Clears the foreign key with NULL through the same named statement as dbSetPdu, where
     * parameter 1 is the key and parameter 2 is the row id. The flag is reset even when nothing
     * was written, so the next dbSetPdu writes again.
     */
    private void dbUnsetPdu(IPdu pdu)
    {
        if ( dbIsPersistent() && m_dbIsSetPdu )
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized ( accessor )
            {
                PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbSetPdu");
                try
                {
                    if ( query == null )
                    {
                        query = accessor.createPreparedStatement("PduToFrameMapping_dbSetPdu",
                                                                 accessor.createUpdateRow("SYS_PduToFrameMapping",
                                                                                          "ID",
                                                                                          null,
                                                                                          new String[] { "PduToFrameMapping_Pdu_ID" }));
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
        m_dbIsSetPdu = false;
    }

    /**
     * Loads the pdu link of every persistent mapping with one join query, not just this one, and
     * marks slot 0 of the type as loaded so that later calls return at once; recurse forces a
     * reload. Each returned pdu is paired with the mapping id from the query's last column, and if
     * some mappings are not cached yet, all of them are loaded, at most once per call.
     */
    @SuppressWarnings("unchecked")
    protected void dbLoadPdu(boolean recurse)
    {
        if ( dbIsPersistent() == false )
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor )
        {
            if ( recurse == false && cache.isLoaded(dbGetType(), 0) )
                return; // 0 = pdu

            // Columns read for each pdu by the AbstractPdu loader, in the same order used to build
            // the join select.
            List<String> dbLoadAttributesPdu = Arrays.asList(new String[] { "category", "shortName", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "triggerMode", "length", "nmUserDataLength", "nmCbvPosition", "nmNidPosition" });
            PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbLoadPdu");
            try
            {
                if ( query == null )
                {
                    query = accessor.createPreparedStatement("PduToFrameMapping_dbLoadPdu",
                                                             accessor.createSelectIdsFromJoin("SYS_Pdu",
                                                                                              "ID",
                                                                                              "Pdu_Type",
                                                                                              "SYS_PduToFrameMapping",
                                                                                              "ID",
                                                                                              "PduToFrameMapping_Pdu_ID",
                                                                                              dbLoadAttributesPdu.toArray(new String[dbLoadAttributesPdu.size()])));
                }

                List<Pair<Long, IPdu>> referencedIds = new ArrayList<Pair<Long, IPdu>>();
                AbstractPdu.dbClassLoadAbstractPdu(m_tresosDB, query, dbLoadAttributesPdu, recurse, referencedIds);
                // Set to null first, so this mapping ends up with null when the join returns no
                // pdu for it; only mappings named in the results get a value.
                m_pdu = null;
                boolean isDbClassLoadPduToFrameMapping = false;
                for ( Pair<Long, IPdu> referencedId : referencedIds )
                {
                    long id = referencedId.getFirst();
                    IPduToFrameMapping other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
                    // A missing mapping triggers one full load of all mappings, and the flag keeps
                    // later misses in this loop from repeating it. An id that is still missing
                    // afterwards is skipped.
                    if ( other == null && isDbClassLoadPduToFrameMapping == false )
                    {
                        dbClassLoadPduToFrameMapping(m_tresosDB, false);
                        isDbClassLoadPduToFrameMapping = true;
                        other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
                    }
                    // The row's key already points at this pdu, so the flag is set as well, which
                    // keeps dbSavePdu from writing the key again.
                    if ( other instanceof PduToFrameMapping )
                    {
                        ((PduToFrameMapping)other).m_pdu = referencedId.getLast();
                        ((PduToFrameMapping)other).m_dbIsSetPdu = true;
                    }
                }
                // Marked only on success; an error returns before this line, so the next access
                // tries again.
                cache.setLoaded(dbGetType(), 0); // 0 = pdu
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return;
            }
        }
    }

    /**
     * Writes the pdu key of a persistent mapping that has a pdu; nothing happens when the link is
     * null.
     */
    protected void dbSavePdu(int ref) throws TresosDBException
    {
        if ( dbIsPersistent() == false )
            return;

        if ( m_pdu != null )
        {
            dbSetPdu(m_pdu, ref); // 0 = pdu
        }
    }
    protected void setFrame_(IFrame value)
    {
        setFrame(value);
    }

    /**
     * Returns the loaded frame cast to Frame; a frame of another IFrame implementation fails the
     * cast.
     */
    protected Frame getFrame_()
    {
        dbLoadFrame(false); // 1 = frame
        return (Frame)m_frame;
    }

    /**
     * Public entry point: checkSetFrame refuses invalid targets, then nonRecursiveSetFrame updates
     * both sides.
     */
    @Override
    public void setFrame(IFrame value) throws TresosDBException
    {
        dbLoadFrame(false); // 1 = frame
        if ( m_frame == value )
            return;
        checkSetFrame(value);
        nonRecursiveSetFrame(value);
    }

    /**
     * Moves the mapping from its old frame to value, updating each frame's mapping list through
     * its nonRecursive methods so that neither side calls back into this one. Clearing the frame
     * deletes the mapping from the database and detaches it; setting a frame makes the mapping
     * take on the frame's database.
     */
    public void nonRecursiveSetFrame(IFrame value) throws TresosDBException
    {
        dbLoadFrame(false); // 1 = frame
        if ( m_frame == value )
            return;
        IFrame old = m_frame;
        if ( old instanceof Frame )
        {
            ((Frame)old).nonRecursiveRemovePduToFrameMapping(this);
        }
        // m_frame is cleared before dbUnsetFrame because that call runs dbDelete, whose own
        // setFrame(null) then finds no frame and returns instead of coming back here.
        if ( value == null )
        {
            m_frame = null;
            dbUnsetFrame(old); // 1 = frame
            dbSetTresosDB(null);
        }

        m_frame = value;

        if ( m_frame != null )
        {
            if ( m_frame instanceof Frame )
            {
                ((Frame)m_frame).nonRecursiveAddPduToFrameMapping(this);
            }
            // The mapping joins the frame's database; a frame with no database sets this mapping's
            // database to null as well.
            dbSetTresosDB(m_frame.dbGetTresosDB());
            dbSetFrame(m_frame); // 1 = frame
        }
    }

    /**
     * A persistent mapping without a parent is a root and cannot be placed under a frame. The
     * cross-database rule is the same as in checkSetPdu.
     */
    private void checkSetFrame(IFrame value) throws TresosDBException
    {
        if ( value == null )
            return;
        if ( dbGetTresosDB() != null && modelHasParent() == false )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if ( dbGetTresosDB() != null && value.dbGetTresosDB() != null && dbGetTresosDB() != value.dbGetTresosDB() )
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }

    /**
     * dbDelete calls this; when a frame is set, the call ends in the deletion of the row.
     */
    protected void unsetAllFrame() throws TresosDBException
    {
        setFrame(null); // 1 = frame
    }

    @Override
    public IFrame getFrame() throws TresosDBException
    {
        dbLoadFrame(false); // 1 = frame
        return m_frame;
    }

    @Override
    public boolean isFrameValid() throws TresosDBException
    {
        return getFrame() != null;
    }

    @Override
    public boolean isFrameOptional()
    {
        return true;
    }

    private void dbSetFrame(IFrame frame) throws TresosDBException
    {
        dbSetFrame(frame, DB_SAVE_BOTH);
    }

    private void dbSetFrame(IFrame frame, int ref) throws TresosDBException
    {
    }

    /**
     * Leaving the frame removes the mapping's row; the frame argument is not used.
     */
    private void dbUnsetFrame(IFrame frame)
    {
        dbDelete();
    }

    /**
     * Counterpart of dbLoadPdu for the parent frame, using cache slot 1. It fills m_frame of every
     * cached mapping named in the join results, loading all mappings once if some are missing, and
     * clears the short-name cache after the frames are assigned.
     */
    protected void dbLoadFrame(boolean recurse)
    {
        if ( dbIsPersistent() == false )
            return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized ( accessor )
        {
            if ( recurse == false && cache.isLoaded(dbGetType(), 1) )
                return; // 1 = frame

            List<String> dbLoadAttributesFrame = Arrays.asList(new String[] { "category", "shortName", "uuid", "frameLength", "substitutionType" });
            PreparedStatement query = accessor.getPreparedStatement("PduToFrameMapping_dbLoadFrame");
            try
            {
                if ( query == null )
                {
                    query = accessor.createPreparedStatement("PduToFrameMapping_dbLoadFrame",
                                                             accessor.createSelectIdsFromJoin("SYS_Frame",
                                                                                              "ID",
                                                                                              "Frame_Type",
                                                                                              "SYS_PduToFrameMapping",
                                                                                              "ID",
                                                                                              "PduToFrameMapping_Frame_ID",
                                                                                              dbLoadAttributesFrame.toArray(new String[dbLoadAttributesFrame.size()])));
                }

                List<Pair<Long, IFrame>> referencedIds = new ArrayList<Pair<Long, IFrame>>();
                Frame.dbClassLoadFrame(m_tresosDB, query, dbLoadAttributesFrame, recurse, referencedIds);
                // Set to null first, so this mapping ends up with null when no frame row refers to
                // it.
                m_frame = null;
                boolean isDbClassLoadPduToFrameMapping = false;
                for ( Pair<Long, IFrame> referencedId : referencedIds )
                {
                    long id = referencedId.getFirst();
                    IPduToFrameMapping other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
                    if ( other == null && isDbClassLoadPduToFrameMapping == false )
                    {
                        dbClassLoadPduToFrameMapping(m_tresosDB, false);
                        isDbClassLoadPduToFrameMapping = true;
                        other = (IPduToFrameMapping)cache.getEntity(dbGetType(), id);
                    }
                    // Only the field is set here; the frame's own mapping list is not touched.
                    if ( other instanceof PduToFrameMapping )
                    {
                        ((PduToFrameMapping)other).m_frame = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 1); // 1 = frame
                clearShortNameCache();
            }
            catch (TresosDBException e)
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
        }
    }

    protected void dbSaveFrame(int ref) throws TresosDBException
    {
        if ( dbIsPersistent() == false )
            return;

        if ( m_frame != null )
        {
            dbSetFrame(m_frame, ref); // 1 = frame
        }
    }


    /**
     * Lists the types that may hold this entity; modelGetParent in this class resolves only the
     * frame.
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IFrame.class });
    }

    /**
     * The parent is the frame, and getFrame may first load the frames of all mappings.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;
        if ( (parent = (IClassEntity)getFrame()) != null )
            return parent;
        return null;
    }

    @Override
    public boolean modelHasParent()
    {
        if ( modelGetParent() != null )
            return true;
        return false;
    }

    /**
     * Returns an empty instance for generic model code; it carries only a random uuid.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new PduToFrameMapping();
    }

    /**
     * Returns null for any entity passed in.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    public boolean modelAcceptsChilds()
    {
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
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * This class has no child kinds, so every name is rejected with CODE_INVALID_TYPE; the other
     * child queries below do the same.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch ( name )
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch ( name )
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch ( name )
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch ( name )
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        }
    }
    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch ( name )
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
    {
        switch ( name )
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        }
    }

    /**
     * Lazily built, unmodifiable list of reference names. It holds only pdu, because the frame is
     * the parent, not a reference.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch ( name )
        {
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
            }
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on the first call and then shared by all instances.
        if ( s_modelReferenceNames == null )
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "pdu" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Has at most one element, the pdu, after the stale-link check in getPdu.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if ( getPdu() != null )
            results.add((IClassEntity)getPdu());
        return results;
    }

    /**
     * Only pdu is known; its list has zero or one element.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch ( name )
        {
            case "pdu" :
            {
                if ( getPdu() != null )
                    results.add((IClassEntity)getPdu());
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
            }
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch ( name )
        {
            case "pdu" :
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
            }
        }
    }
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch ( name )
        {
            case "pdu" :
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
            }
        }
    }
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch ( name )
        {
            case "pdu" :
            {
                return false;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
            }
        }
    }

    /**
     * pdu is single-valued, so sorting is refused for it just as for unknown names.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
    {
        switch ( name )
        {
            case "pdu" :
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
            }
        }
    }

    /**
     * Adding means replacing: setPdu swaps any current pdu for ref. A ref that is not an IPdu,
     * including null, is refused before anything changes.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch ( name )
        {
            case "pdu" :
            {
                if ( ref instanceof IPdu == false )
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
                setPdu((IPdu)ref);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    /**
     * Clears the link for any IPdu passed in; ref is only type-checked and is not compared with
     * the current pdu.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch ( name )
        {
            case "pdu" :
            {
                if ( ref instanceof IPdu == false )
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPdu.class.getSimpleName());
                setPdu((IPdu)null);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch ( name )
        {
            case "pdu" :
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,  "Unknown association " + name);
            }
        }
    }

    /**
     * Lazily built, unmodifiable list of the six attribute names, in the order dbLoad and dbSave
     * use.
     */
    private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name)
    {
        switch ( name )
        {
            case "pdu" :
            {
                return IPdu.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
            }
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if ( s_modelAttributeNames == null )
        {
            List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "shortName", "uuid", "updateIndicationBitPosition", "startPosition", "packingByteOrder" });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an invalid attribute and a one-element list otherwise; the long
     * values are boxed as Long.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<Object>();
        switch ( name )
        {
            case "category" :
            {
                if ( isCategoryValid() )
                    results.add(getCategory());
                break;
            }
            case "shortName" :
            {
                if ( isShortNameValid() )
                    results.add(getShortName());
                break;
            }
            case "uuid" :
            {
                if ( isUuidValid() )
                    results.add(getUuid());
                break;
            }
            case "updateIndicationBitPosition" :
            {
                if ( isUpdateIndicationBitPositionValid() )
                    results.add((Long)getUpdateIndicationBitPosition());
                break;
            }
            case "startPosition" :
            {
                if ( isStartPositionValid() )
                    results.add((Long)getStartPosition());
                break;
            }
            case "packingByteOrder" :
            {
                if ( isPackingByteOrderValid() )
                    results.add(getPackingByteOrder());
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
        return results;
    }

    /**
     * Returns the values of valid attributes only, in name order. Because invalid ones are left
     * out, a position does not identify an attribute; for example, with category unset, the short
     * name comes first.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
        if ( isCategoryValid() )
            results.add(getCategory());
        if ( isShortNameValid() )
            results.add(getShortName());
        if ( isUuidValid() )
            results.add(getUuid());
        if ( isUpdateIndicationBitPositionValid() )
            results.add(getUpdateIndicationBitPosition());
        if ( isStartPositionValid() )
            results.add(getStartPosition());
        if ( isPackingByteOrderValid() )
            results.add(getPackingByteOrder());
        return results;
    }

    /**
     * value is cast to the attribute's type. A wrong type raises ClassCastException, and a null
     * Long for either long attribute raises NullPointerException on unboxing. A null enum clears
     * packingByteOrder.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch ( name )
        {
            case "category" :
            {
                setCategory((String)value);
                break;
            }
            case "shortName" :
            {
                setShortName((String)value);
                break;
            }
            case "uuid" :
            {
                setUuid((String)value);
                break;
            }
            case "updateIndicationBitPosition" :
            {
                setUpdateIndicationBitPosition((Long)value);
                break;
            }
            case "startPosition" :
            {
                setStartPosition((Long)value);
                break;
            }
            case "packingByteOrder" :
            {
                setPackingByteOrder((ByteOrderEnum)value);
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }

    /**
     * value is ignored; each name maps to its invalid setter.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch ( name )
        {
            case "category" :
            {
                setCategoryInvalid();
                break;
            }
            case "shortName" :
            {
                setShortNameInvalid();
                break;
            }
            case "uuid" :
            {
                setUuidInvalid();
                break;
            }
            case "updateIndicationBitPosition" :
            {
                setUpdateIndicationBitPositionInvalid();
                break;
            }
            case "startPosition" :
            {
                setStartPositionInvalid();
                break;
            }
            case "packingByteOrder" :
            {
                setPackingByteOrderInvalid();
                break;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch ( name )
        {
            case "category" :
            {
                return true;
            }
            case "shortName" :
            {
                return true;
            }
            case "uuid" :
            {
                return true;
            }
            case "updateIndicationBitPosition" :
            {
                return true;
            }
            case "startPosition" :
            {
                return true;
            }
            case "packingByteOrder" :
            {
                return true;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
            }
        }
    }

    /**
     * The two positions report the primitive long.class, while modelGetAttribute hands them out
     * boxed.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch ( name )
        {
            case "category" :
            {
                return String.class;
            }
            case "shortName" :
            {
                return String.class;
            }
            case "uuid" :
            {
                return String.class;
            }
            case "updateIndicationBitPosition" :
            {
                return long.class;
            }
            case "startPosition" :
            {
                return long.class;
            }
            case "packingByteOrder" :
            {
                return ByteOrderEnum.class;
            }
            default:
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
            }
        }
    }

    /**
     * Only AbstractVerifier subclasses check the content. A null or other verifier only adds a
     * status, and only when status is not null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if ( verifier instanceof AbstractVerifier )
        {
            // The base checks run before the verifier's checks that are specific to the mapping.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyPduToFrameMapping(this, status);
        }
        else if ( verifier == null )
        {
            if ( status != null )
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping"));
        }
        else
        {
            if ( status != null )
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping"));
        }
    }

    /**
     * Definitions are looked up by the factory's model type and the fixed entity name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PduToFrameMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PduToFrameMapping", attributeName);
    }

    /**
     * An unchanged name, whether equal or both null, returns without any work. Outside dbLoad,
     * renaming a mapping that has a frame goes through the frame's rename under the frame's lock
     * and requires the parent to be a Frame; otherwise the base setter alone stores the name.
     */
    @Override
    public  void setShortName(String shortName) throws TresosDBException
    {
    	if ( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)) )
    		return;

    	// During dbLoad the parent is not consulted, so reading a row does not load frames through
    	// getFrame.
    	if ( m_dbLoop == false)
    	{
        	IEntity parent = getFrame();
        	if ( parent != null )
        	{
                if ( parent instanceof Frame == false )
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + Frame.class.getSimpleName());
                // The frame is renamed first and the field second, both while holding the frame's
                // monitor.
                synchronized ( parent )
                {
                	((Frame)parent).renamePduToFrameMapping(this, shortName);
                    super.setShortName(shortName);
                }
                return;
        	}
    	}
    	super.setShortName(shortName);
    }
}
