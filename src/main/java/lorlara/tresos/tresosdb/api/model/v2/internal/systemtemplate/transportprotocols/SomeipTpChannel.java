package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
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
import java.util.UUID;

// SomeipTpChannel
public class SomeipTpChannel extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISomeipTpChannel, IConstants, IModelElementNames 
{
    /**
     * Validity bits for the attributes stored here: 0x1 separationTime, 0x2 rxTimeoutTime, 0x4
     * burstSize. Category, uuid and shortName keep their validity in the superclass. A field whose
     * bit is clear is unset, whatever value it holds.
     */
    private long m_validMask = 0;

    /**
     * default constructor
     */
    protected SomeipTpChannel()
    {
        // Used by newInstance: the entity gets a random UUID but no short name.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * constructor
     * @param shortName short name
     */
    public SomeipTpChannel(String shortName)
    {
        // The short name must be non-empty. The UUID is random, so two channels with the same name
        // still differ.
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * returns the type of the corresponding model class
     * @return the type of the corresponding model class
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return ISomeipTpChannel.class;
    }

    /**
     * returns the type of the data model database class class
     * @return SomeipTpChannel.class
     */
    @Override
    public Class<?> dbGetType()
    {
        return SomeipTpChannel.class;
    }

    /**
     * loads from the database
     *
     * @param tresosDB database
     * @param id the id to search in the database
     *
     * @todo create TresosDBException for failed database access
     *
     * @deprecated do not use me
     */
    @Deprecated
    public SomeipTpChannel(TresosDB tresosDB, long id)
    {
        // The database and ID are set before loading, because dbLoad throws when either is
        // missing.
        m_tresosDB = tresosDB;
        m_dbId     = id;

        dbLoad();
    }

    /**
     * loads from database
     *
     * @param id the id to search in the database
     * @param result result set with the class entity, only the selected
     *     values are filled
     * @param attributes attributes that are selected
     *
     * @todo create TresosDBException for failed database access
     *
     * @deprecated do not use me
     */
    @Deprecated
    public SomeipTpChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId     = id;

        dbLoad(result, attributes);
    }

    /**
     * sets the database
     *
     * @param tresosDB database
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Setting the same database again is a no-op. The superclass is reached only on an actual
        // change.
        if (m_tresosDB == tresosDB) return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * loads all SomeipTpChannels from the database
     *
     * @param tresosDB database
     * @param recurse if true, the referenced objects are also loaded
     *
     * @return a set of all class type objects
     *
     * @throws TresosDBException on any error
     */
    public static LinkedHashSet<ISomeipTpChannel> dbClassLoadSomeipTpChannel(TresosDB tresosDB, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("SomeipTpChannel_selectIds");

        // Prepared statements are built on first use and then cached by name on the accessor.
        // Later calls reuse them.
        if (selectIds == null)
            selectIds = accessor.createPreparedStatement("SomeipTpChannel_selectIds",
                                                         accessor.createSelectIds("SYS2_SomeipTpChannel", "ID", null, null));

        return dbClassLoadSomeipTpChannel(tresosDB, selectIds, null, recurse);
    }

    /**
     * loads the SomeipTpChannel with the given id from the database
     *
     * @param tresosDB database
     * @param id database id
     * @param recurse if true, the referenced objects are also loaded
     *
     * @return the entity itself, null in no entity with the given id exists in the database
     *
     * @throws TresosDBException on any error
     */
    public static ISomeipTpChannel dbClassLoadSomeipTpChannel(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // prepare query
        PreparedStatement selectClassById = accessor.createPreparedStatement("SomeipTpChannel_selectClassById",
                                                                             accessor.createSelectRowById("SYS2_SomeipTpChannel", "ID", null, null));

        // set id
        try {
            // A failed bind queues an error and returns null, the same as an absent row.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {

            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        // execute query
        LinkedHashSet<ISomeipTpChannel> loadedClasses = dbClassLoadSomeipTpChannel(tresosDB, selectClassById, null, recurse);

        // Gives the first loaded channel, or null when the query fails or finds no row.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * loads from database
     *
     * @param tresosDB database
     * @param statement select statement, must the ID of the entity as first selected column
     * @param attributes attributes that are selected
     * @param recurse if true, the referenced objects are also loaded
     *
     * @return a set of all class type objects
     *
     * @todo create TresosDBException for failed database access
     */
    public static LinkedHashSet<ISomeipTpChannel> dbClassLoadSomeipTpChannel(TresosDB tresosDB, PreparedStatement statement,
                                                                             List<String> attributes, boolean recurse)
    {
        return dbClassLoadSomeipTpChannel(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads from database
     *
     * @param tresosDB database
     * @param statement select statement, must the ID of the entity as first selected column
     * @param attributes attributes that are selected
     * @param recurse if true, the referenced objects are also loaded
     * @param referingIds list in which the ids in the last column of the select
     *     statement are stored together with the entities in inserted order
     *
     * @return a set of all class type objects
     *
     * @todo create TresosDBException for failed database access
     */
    public static LinkedHashSet<ISomeipTpChannel> dbClassLoadSomeipTpChannel(TresosDB tresosDB, PreparedStatement statement,
                                                                             List<String> attributes, boolean recurse,
                                                                             List<Pair<Long, ISomeipTpChannel>> referingIds)
    {
        LinkedHashSet<ISomeipTpChannel> classes = new LinkedHashSet<ISomeipTpChannel>();

        try {
            DatabaseAccessor DatabaseAccessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while the result set is open, so other loads on the same
            // accessor cannot reuse its prepared statements in between.
            synchronized(DatabaseAccessor) {
                ResultSet result = null;
                try {
                    result = DatabaseAccessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) return classes;

                // The referring ID is always taken from the last column. The column count is read
                // only when referring IDs are collected.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    ISomeipTpChannel o = dbClassLoadCreateClassSomeipTpChannel(tresosDB, result, attributes);
                    // Rows that could not be turned into an entity are skipped, and the loop
                    // continues with the next row.
                    if (o == null) continue;

                    classes.add(o);

                    if (referingIds != null) {
                        // The referring ID is read from the current row before next() moves on.
                        referingIds.add(new Pair<Long, ISomeipTpChannel>(result.getLong(columns), o));
                    }
                }

                result.close();
            }
                
            // References are loaded only after the result set is closed, because dbLoadReferenced
            // runs further queries on the same accessor.
            if (recurse) {
                for (ISomeipTpChannel o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * loads from database
     *
     * @param tresosDB database
     * @param statement select statement, must the ID of the entity as first selected column
     * @param attributes attributes that are selected
     * @param recurse if true, the referenced objects are also loaded
     *
     * @return a map of all class type objects, key = short name
     *
     * @todo create TresosDBException for failed database access
     */
    public static LinkedHashMap<String, ISomeipTpChannel> dbClassLoadIdentifiableSomeipTpChannel(TresosDB tresosDB, PreparedStatement statement,
                                                                             List<String> attributes, boolean recurse)
    {
        return dbClassLoadIdentifiableSomeipTpChannel(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * loads from database
     *
     * @param tresosDB database
     * @param statement select statement, must the ID of the entity as first selected column
     * @param attributes attributes that are selected
     * @param recurse if true, the referenced objects are also loaded
     * @param referingIds list in which the ids in the last column of the select
     *     statement are stored together with the entities in inserted order
     *
     * @return a map of all class type objects, key = short name
     *
     * @todo create TresosDBException for failed database access
     */
    public static LinkedHashMap<String, ISomeipTpChannel> dbClassLoadIdentifiableSomeipTpChannel(TresosDB tresosDB, PreparedStatement statement,
                                                                             List<String> attributes, boolean recurse,
                                                                             List<Pair<Long, ISomeipTpChannel>> referingIds)
    {
        LinkedHashMap<String, ISomeipTpChannel> classes = new LinkedHashMap<String, ISomeipTpChannel>();

        try {
            DatabaseAccessor DatabaseAccessor = tresosDB.getDatabaseAccessor();
            synchronized(DatabaseAccessor) {
                ResultSet result = null;
                try {
                    result = DatabaseAccessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    ISomeipTpChannel o = dbClassLoadCreateClassSomeipTpChannel(tresosDB, result, attributes);
                    if (o == null) continue;

                    // The map is keyed by short name. A later channel with the same name replaces
                    // the earlier one in the map, and LinkedHashMap keeps the key's first
                    // position. Both channels still appear in referingIds.
                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISomeipTpChannel>(result.getLong(columns), o));
                    }
                }

                result.close();
            }
                
            if (recurse) {
                for (ISomeipTpChannel o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * creates a entity from a result set
     *
     * @param tresosDB database
     * @param result result set with the class entity, only the selected
     *     values are filled
     * @param attributes attributes that are selected
     *
     * @return the entity or null if it does not exist
     *
     * @todo create TresosDBException for failed database access
     */
    private static ISomeipTpChannel dbClassLoadCreateClassSomeipTpChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The cache is checked first, so a row ID always maps to one object per accessor. An
            // object already cached keeps its state, and its fields are not refreshed from this
            // row.
            ISomeipTpChannel o = (ISomeipTpChannel) accessor.getPersistentEntityCache().getEntity(SomeipTpChannel.class, id);
            if (o == null) {
                // Without an attribute list, the entity runs its own single-row select. With one,
                // it reads the columns from the current row of the shared result set.
                if (attributes == null) {
                    o = new SomeipTpChannel(tresosDB, id);
                } else {
                    o = new SomeipTpChannel(tresosDB, id, result, attributes);
                }

                // New objects are cached right away, so later rows or reference loads with the
                // same ID get this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        } catch (SQLException e) {
            // An SQLException yields null, and the calling loops skip null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
        
    /**
     * loads from the database
     *
     * @return true if loaded successfully, false otherwise
     * @throws TresosDBException on any error
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * loads from database; if the result set and attributes are passed, they
     * are used directly, otherwise they are fetched from the database
     *
     * @param result result set with the class entity, only the selected
     *     values are filled
     * @param attributes attributes that are selected
     *
     * @return true if loaded successfully, false otherwise
     * @throws TresosDBException on any error
     *
     * @todo create TresosDBException for failed database access
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
    {
        // A negative ID marks an entity that has never been saved or has been deleted.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }

        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
    
            boolean ownQuery = false;
            // If either the result set or the list is missing, both are replaced. The fixed
            // attribute list below then drives the column mapping.
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("SomeipTpChannel_selectClassSingleAttributes");
                // The order here sets the column order of the select and therefore the index
                // mapping below.
                String[] attrs = {"category","uuid","shortName","separationTime","rxTimeoutTime","burstSize",};
                try {
                    if (stmnt == null)
                        stmnt = accessor.createPreparedStatement("SomeipTpChannel_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById("SYS2_SomeipTpChannel", "ID", null, attrs));

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // An ID with no row gives false without queuing an error.
                    if (result == null || !result.next()) return false;

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                int idx;
                // While this flag is set, the setters below still call dbSave(), but dbSave
                // returns at once and setShortName skips the parent rename. Loading a row
                // therefore never writes it back and never renames it in its container. The
                // finally block clears the flag even when reading a column fails.
                m_dbLoop = true;

                // Column 1 of the result set is always the entity ID, so each attribute sits at
                // its position in the attribute list plus 2. With the list category, uuid,
                // shortName, separationTime, rxTimeoutTime, burstSize, "separationTime" has index
                // 3 and is read from column 5. The same mapping applies to lists supplied by
                // callers, so the select must return the columns in list order right after the ID.
                idx = attributes.indexOf("category") + 2;
                // A column whose reported type is java.sql.Types.NULL marks the attribute as
                // unset. The invalid setter then runs instead of storing a default such as 0 or
                // null.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else setCategoryInvalid();

                idx = attributes.indexOf("uuid") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else setUuidInvalid();

                idx = attributes.indexOf("shortName") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else setShortNameInvalid();

                idx = attributes.indexOf("separationTime") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setSeparationTime(result.getDouble(idx));
                } else setSeparationTimeInvalid();

                idx = attributes.indexOf("rxTimeoutTime") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setRxTimeoutTime(result.getDouble(idx));
                } else setRxTimeoutTimeInvalid();

                idx = attributes.indexOf("burstSize") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setBurstSize(result.getLong(idx));
                } else setBurstSizeInvalid();

                // A result set passed in by a caller is left open, because the caller is still
                // iterating over it.
                if (ownQuery) result.close();

            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }

            // Custom attributes are cleared only after a successful load. A failed load returns
            // before this line.
            m_customAttributes = null;

            return true;
        }
    }

    /**
     * loads all references
     *
     * @throws TresosDBException on any error
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        dbLoadSomeipTpConfig(false);
    }

    /**
     * saves changes; only the attributes and references are scanned; any aggregated entities
     *     won't be touched. adds the entity if it's not already in the database.
     *
     * @throws TresosDBException on any error
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        // An entity without a database or without an ID is changed only in memory. Every setter
        // calls this method, so attribute changes reach the database only once the entity is
        // persistent.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * saves changes to the database. if the entity is not added to a TresosDB,
     *     tresosDB is set to the database
     *
     * @param tresosDB database
     * @throws TresosDBException on any error
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * saves changes to the database. if the entity is not added to a TresosDB,
     *     tresosDB is set to the database
     *
     * @param tresosDB database
     * @param refs recursion flags
     * @throws TresosDBException on any error
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
        // This flag is set only while dbLoad copies columns into the fields. Returning here stops
        // each setter from issuing an update for the row that is being read.
        if (m_dbLoop) return;

        // An entity that is persistent in one TresosDB cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }

        // Bit 1 of refs saves the attributes and bit 2 saves the references. Refs 3 saves both,
        // and refs 2 alone updates only the references of a row that already exists.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // A persistent entity saved with an explicit database is left alone unless only its
        // references are to be saved.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // check consitency for direct parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, if any, must already belong to the target database. A child cannot be stored
        // under a parent outside it.
        if (parentEntity != null &&
            parentEntity.dbGetTresosDB() != tresosDB) {
                    
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Nested saves run inside the caller's transaction. Only the outermost call begins,
        // commits or rolls back.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) accessor.beginTransaction();

            if (refs == DB_SAVE_ASSOCIATIONS) {
                // Saving only references needs an existing row.
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                this.dbSaveSomeipTpConfig(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0) {
                // save single-value attributes
                {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SomeipTpChannel_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null)
                            insertSingleAttributes = accessor.createPreparedStatement("SomeipTpChannel_insertSingleAttributes", 
                                                                                  accessor.createInsertRow("SYS2_SomeipTpChannel", null,
                                                                                                           new String[] {"category", "uuid", "shortName", "separationTime", "rxTimeoutTime", "burstSize"}));

                        // Parameter positions 1 to 6 must follow the column array passed to
                        // createInsertRow. An unset attribute is written as SQL NULL, which dbLoad
                        // reads back as invalid.
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isSeparationTimeValid()) {
                            insertSingleAttributes.setDouble(4, getSeparationTime());
                        } else {
                            insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
                        }
                        if (isRxTimeoutTimeValid()) {
                            insertSingleAttributes.setDouble(5, getRxTimeoutTime());
                        } else {
                            insertSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                        }
                        if (isBurstSizeValid()) {
                            insertSingleAttributes.setLong(6, getBurstSize());
                        } else {
                            insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                        }

                        // The insert must touch exactly one row. Otherwise an error is queued and
                        // m_dbId stays negative, so the entity is still treated as not persistent.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }

                        // The new row's ID is read back right after the insert and before anything
                        // else runs on the accessor. Custom attributes, the cache entry and the
                        // reference save all depend on m_dbId being set.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }

                // save custom attributes
                dbSaveCustomAttributes();
                
                // The entity is cached only after it has an ID. Later loads of the same row then
                // return this instance instead of building a second object.
                accessor.getPersistentEntityCache().addEntity(this);

                // save references
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // save forward references
                    this.dbSaveSomeipTpConfig(DB_SAVE_ASSOCIATIONS);

                }
            } else {
                // update single-value attributes
                {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SomeipTpChannel_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("SomeipTpChannel_updateSingleAttributes", 
                                                                                          accessor.createUpdateRow("SYS2_SomeipTpChannel", "ID", null,
                                                                                                                   new String[] {"category", "uuid", "shortName", "separationTime", "rxTimeoutTime", "burstSize"}));
                        }

                        // Parameters 1 to 6 follow the column array given to createUpdateRow, and
                        // parameter 7 is the ID that selects the row.
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
                        }
                        if (isSeparationTimeValid()) {
                            updateSingleAttributes.setDouble(4, getSeparationTime());
                        } else {
                            updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
                        }
                        if (isRxTimeoutTimeValid()) {
                            updateSingleAttributes.setDouble(5, getRxTimeoutTime());
                        } else {
                            updateSingleAttributes.setNull(5, java.sql.Types.DOUBLE);
                        }
                        if (isBurstSizeValid()) {
                            updateSingleAttributes.setLong(6, getBurstSize());
                        } else {
                            updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
                        }
                        updateSingleAttributes.setLong(7, m_dbId);

                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SomeipTpChannel"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            if (!hasTransaction) accessor.commitTransaction();

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Every return before the commit (a failed insert, a row count other than 1, a
            // TresosDBException) leaves the transaction this call opened still active. This block
            // then rolls it back, so a half-written entity is never committed.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
        
    /**
     * deletes the entity from the database
     *
     * @throws TresosDBException
     * @todo create TresosDBException for failed database access
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity that was never saved, or was already deleted, needs no database work.
        if (!this.dbIsPersistent()) return;

        // The config link is dropped before the row is removed.
        this.unsetAllSomeipTpConfig();

        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) return;
        // delete custom attributes
        dbDeleteCustomAttributes();

        // remove from database
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) accessor.beginTransaction();

            // clean references
            try {
                // remove single-value attributes
                {
                    PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SomeipTpChannel_removeSingleAttributes");
                    if (removeSingleAttributes == null)
                        removeSingleAttributes = accessor.createPreparedStatement("SomeipTpChannel_removeSingleAttributes", accessor.deleteRowById("SYS2_SomeipTpChannel", "ID"));
                            
                    removeSingleAttributes.setLong(1, m_dbId);
                    accessor.executeUpdate(removeSingleAttributes);
                }
                } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) accessor.commitTransaction();

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // remove from persistent entity cache
        accessor.getPersistentEntityCache().removeEntity(this);
        // After deletion the entity is detached. A negative ID makes later dbSave() calls change
        // only memory.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * returns the factory
     *
     * @return the factory
     * @throws TresosDBException on any error
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    private ISomeipTpConfig m_someipTpConfig = null;

    //-----------------------------
    // separationTime
    //-----------------------------

    protected double m_separationTime;

    /**
     * sets the separation time
     * @param separationTime separation time in seconds
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public void setSeparationTime(double separationTime) throws TresosDBException
    {
        m_separationTime = separationTime;
        // The value and its bit are set before the save, so the written row contains the new
        // value.
        m_validMask |= 1;

        dbSave();
    }

    /**
     * gets the separation time
     * @return separation time in seconds, as used in the AUTOSAR specification
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public double getSeparationTime()
    {
        return m_separationTime;
    }

    /**
     * gets the separation time if the value is valid
     * @return separation time in seconds, as used in the AUTOSAR specification
     * @throws TresosDBException if the value is not set
     */
    @Override
    synchronized public double getValidSeparationTime()
        throws TresosDBException
    {
        // The getValid variants throw instead of returning a stale or default value for an unset
        // attribute.
        if (!isSeparationTimeValid()) throw newInvalidQueryException("SeparationTime");
        return getSeparationTime();
    }

    /**
     * tests if the separation time is valid
     * @return true if the value is set
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public boolean isSeparationTimeValid()
    {
        // Each validity test compares the masked bit with the bit value itself. For example, 0x2
        // is compared with 2.
        return (m_validMask & 0x1) == 1;
    }

    /**
     * tests if the separation time is optional
     * @return true if the value is optional
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public boolean isSeparationTimeOptional()
    {
        return true;
    }

    /**
     * unsets the separation time
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public void setSeparationTimeInvalid() throws TresosDBException
    {
        // Only the validity bit is cleared and the old value stays in the field. Getters still
        // return it, but saves write SQL NULL.
        m_validMask &= ~0x1;

        dbSave();
    }

    //-----------------------------
    // rxTimeoutTime
    //-----------------------------

    protected double m_rxTimeoutTime;

    /**
     * sets the Rx timeout time
     * @param rxTimeoutTime Rx timeout time in seconds
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public void setRxTimeoutTime(double rxTimeoutTime) throws TresosDBException
    {
        m_rxTimeoutTime = rxTimeoutTime;
        m_validMask |= 2;

        dbSave();
    }

    /**
     * gets the Rx timeout time
     * @return Rx timeout time in seconds, as used in the AUTOSAR specification
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public double getRxTimeoutTime()
    {
        return m_rxTimeoutTime;
    }

    /**
     * gets the Rx timeout time if the value is valid
     * @return Rx timeout time in seconds, as used in the AUTOSAR specification
     * @throws TresosDBException if the value is not set
     */
    @Override
    synchronized public double getValidRxTimeoutTime()
        throws TresosDBException
    {
        if (!isRxTimeoutTimeValid()) throw newInvalidQueryException("RxTimeoutTime");
        return getRxTimeoutTime();
    }

    /**
     * tests if the Rx timeout time is valid
     * @return true if the value is set
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public boolean isRxTimeoutTimeValid()
    {
        return (m_validMask & 0x2) == 2;
    }

    /**
     * tests if the Rx timeout time is optional
     * @return true if the value is optional
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public boolean isRxTimeoutTimeOptional()
    {
        return true;
    }

    /**
     * unsets the Rx timeout time
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public void setRxTimeoutTimeInvalid() throws TresosDBException
    {
        m_validMask &= ~0x2;

        dbSave();
    }

    //-----------------------------
    // burstSize
    //-----------------------------

    protected long m_burstSize;

    /**
     * sets the burst size
     * @param burstSize burst size
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public void setBurstSize(long burstSize) throws TresosDBException
    {
        m_burstSize = burstSize;
        m_validMask |= 4;

        dbSave();
    }

    /**
     * gets the burst size
     * @return burst size, as used in the AUTOSAR specification
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public long getBurstSize()
    {
        return m_burstSize;
    }

    /**
     * gets the burst size if the value is valid
     * @return burst size, as used in the AUTOSAR specification
     * @throws TresosDBException if the value is not set
     */
    @Override
    synchronized public long getValidBurstSize()
        throws TresosDBException
    {
        if (!isBurstSizeValid()) throw newInvalidQueryException("BurstSize");
        return getBurstSize();
    }

    /**
     * tests if the burst size is valid
     * @return true if the value is set
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public boolean isBurstSizeValid()
    {
        return (m_validMask & 0x4) == 4;
    }

    /**
     * tests if the burst size is optional
     * @return true if the value is optional
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public boolean isBurstSizeOptional()
    {
        return true;
    }

    /**
     * unsets the burst size
     * @throws TresosDBException on any error
     */
    @Override
    synchronized public void setBurstSizeInvalid() throws TresosDBException
    {
        m_validMask &= ~0x4;

        dbSave();
    }

    //-----------------------------
    // someipTpConfig
    //-----------------------------

    /**
     * internal API for setSomeipTpConfig_ to avoid final
     *
     * @param someipTpConfig
     */
    protected void setSomeipTpConfig_(ISomeipTpConfig someipTpConfig)
    {
        setSomeipTpConfig(someipTpConfig);
    }

    /**
     * internal API for getSomeipTpConfig_ to avoid final
     *
     * @return someipTpConfig
     */
    protected SomeipTpConfig getSomeipTpConfig_()
    {
        dbLoadSomeipTpConfig(false);
        // The cast requires the link to hold a SomeipTpConfig. Any other ISomeipTpConfig causes a
        // ClassCastException here.
        return (SomeipTpConfig) m_someipTpConfig;
    }
    
    /**
     * sets the reference to "SomeipTpConfig"
     *
     * @param someipTpConfig the reference
     *
     * @throws TresosDBException on any error
     */
    @Override
    public void setSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException
    {
        dbLoadSomeipTpConfig(false);

        // Identity comparison: setting the same config instance again does nothing, including no
        // checks and no database work.
        if (m_someipTpConfig == someipTpConfig) return;

        checkSetSomeipTpConfig(someipTpConfig);

        nonRecursiveSetSomeipTpConfig(someipTpConfig);
    }

    /**
     * sets the reference to "SomeipTpConfig" without adding
     *     the entity to the other container. this method is only public,
     *     because java does not allow package-private methods accross packages.
     *     it shall only be accessed from container classes. all other users
     *     are encouraged to use setSomeipTpConfig
     *
     * @param someipTpConfig the reference
     *
     * @throws TresosDBException on any error
     */
    public void nonRecursiveSetSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException
    {
        // The link is loaded first, so the identity check compares against the stored value rather
        // than an unloaded null.
        dbLoadSomeipTpConfig(false);

        if (m_someipTpConfig == someipTpConfig) return;

        // remove from old container if possible
        ISomeipTpConfig old = m_someipTpConfig;
        // Only a SomeipTpConfig is told about the removal. Other ISomeipTpConfig implementations
        // are not updated.
        if (old instanceof SomeipTpConfig) {
            ((SomeipTpConfig) old).nonRecursiveRemoveTpChannel(this);
        }

        // remove database entry
        if (someipTpConfig == null) {
            // The link is cleared before dbUnsetSomeipTpConfig deletes the row. Code reached from
            // that delete then sees the channel as already detached.
            m_someipTpConfig = null;

            // dbUnsetSomeipTpConfig calls dbDelete, so detaching a channel from its config removes
            // the channel's row. The entity then also leaves its TresosDB.
            dbUnsetSomeipTpConfig(old);
            dbSetTresosDB(null);
        }

        m_someipTpConfig  = someipTpConfig;

        if (m_someipTpConfig != null) {
            // add to new container if possible
            if (m_someipTpConfig instanceof SomeipTpConfig) {
                ((SomeipTpConfig) m_someipTpConfig).nonRecursiveAddTpChannel(this);
            }
                        
            // The channel takes over the database of its new config.
            dbSetTresosDB(m_someipTpConfig.dbGetTresosDB());
            dbSetSomeipTpConfig(m_someipTpConfig);
        }
    }

    /**
     * checks the consitency of a new reference to "SomeipTpConfig"
     *
     * @param someipTpConfig the reference
     * @throws TresosDBException on any error
     */
    private void checkSetSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException
    {
        // Null always passes, since clearing the link needs no checks.
        if (someipTpConfig == null) return;

        // check for reference cycles
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // Both sides must be in the same database when both already have one. A side without a
        // database does not block the link.
        if (dbGetTresosDB() != null &&
            someipTpConfig.dbGetTresosDB() != null &&
            dbGetTresosDB() != someipTpConfig.dbGetTresosDB()) {
                    
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * unsets all references to "SomeipTpConfig"
     *
     * @throws TresosDBException on any error
     */
    protected void unsetAllSomeipTpConfig() throws TresosDBException
    {
        setSomeipTpConfig(null);
    }

    /**
     * gets the reference to "SomeipTpConfig"
     *
     * @return the reference entity
     * @throws TresosDBException on any error
     */
    @Override
    public ISomeipTpConfig getSomeipTpConfig() throws TresosDBException
    {
        dbLoadSomeipTpConfig(false);

        return m_someipTpConfig;
    }

    /**
     * gets the reference to "SomeipTpConfig" if it's not invalid
     *
     * @return the reference entity
     * @throws TresosDBException on any error
     */
    @Override
    public ISomeipTpConfig getValidSomeipTpConfig() throws TresosDBException
    {
        if (!isSomeipTpConfigValid()) throw newInvalidQueryException("SomeipTpConfig");
        return getSomeipTpConfig();
    }

    /**
     * tests if the reference to the parent is valid
     *
     * @return true if the reference is set
     * @throws TresosDBException on any error
     */
    @Override
    public boolean isSomeipTpConfigValid() throws TresosDBException
    {
        // Validity of the link means it is present. Checking it can run the link load.
        return getSomeipTpConfig() != null;
    }

    /**
     * tests if the reference to the parent is optional
     *
     * @return true if the reference is optional
     * @throws TresosDBException on any error
     */
    @Override
    public boolean isSomeipTpConfigOptional()
    {
        return true;
    }


    /**
     * stores the reference in the database
     *
     * @param entity the entity to reference
     * @throws TresosDBException on any error
     */
    private void dbSetSomeipTpConfig(ISomeipTpConfig entity) throws TresosDBException
    {
        dbSetSomeipTpConfig(entity, DB_SAVE_BOTH);
    }

    /**
     * stores the reference in the database
     *
     * @param entity the entity to reference
     * @param ref recursion flags
     * @throws TresosDBException on any error
     */
    private void dbSetSomeipTpConfig(ISomeipTpConfig entity, int ref) throws TresosDBException
    {
    }
    /**
     * removes the reference from the database
     *
     * @param entity the entity to de-reference
     * @throws TresosDBException on any error
     */
    private void dbUnsetSomeipTpConfig(ISomeipTpConfig entity)
    {
        this.dbDelete();
    }
    
    /**
     * reads the reference from the database
     *
     * @param recurse if true, the referenced objects are also loaded
     * @throws TresosDBException on any error
     */
    protected void dbLoadSomeipTpConfig(boolean recurse)
    {
        if (this.dbIsPersistent()) {
            // the target type is TpConfig, so load it
                    
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // One query loads the config link for every channel at once. The cache's loaded
                // flag then lets later calls skip the query until recurse is requested. The flag
                // is set only after a complete pass, so an error leaves it unset and the next call
                // queries again.
                if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
                    // target is a derived class, so we have to find our type in the target class table
                            
                    List<String> dbLoadAttributesSomeipTpConfig = Arrays.asList("category", "uuid", "shortName");

                    PreparedStatement query = accessor.getPreparedStatement("SomeipTpChannel_dbLoadSomeipTpConfig");
                    try {

                        if (query == null) {
                            query = accessor.createPreparedStatement("SomeipTpChannel_dbLoadSomeipTpConfig", accessor.createSelectIdsFromJoin("SYS2_TpConfig",
                                                                                                                                                                                                                     "ID",
                                                                                                                                                                                                                     "TpConfig_Type",
                                                                                                                                                                                                                     "SYS2_SomeipTpChannel",
                                                                                                                                                                                                                     "ID",
                                                                                                                                                                                                                     "SomeipTpConfig_TpChannel_ID",
                                                                                                                                                                                                                     dbLoadAttributesSomeipTpConfig.toArray(new String[dbLoadAttributesSomeipTpConfig.size()])));
                        }

                        // Each pair holds the referring channel's ID, taken from the last column
                        // of the join, together with the config loaded from that row.
                        List<Pair<Long, ISomeipTpConfig>> referencedIds = new ArrayList<Pair<Long, ISomeipTpConfig>>();
                        SomeipTpConfig.dbClassLoadSomeipTpConfig(m_tresosDB, query, dbLoadAttributesSomeipTpConfig, recurse, referencedIds);

                        // This channel's own link is cleared before the loop. If no row names this
                        // channel it ends up null; if one does, the loop sets the link again
                        // through the cache entry.
                        m_someipTpConfig = null;
                        boolean isDbClassLoadSomeipTpChannel = false;

                        for (Pair<Long, ISomeipTpConfig> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            ISomeipTpChannel other = (ISomeipTpChannel) cache.getEntity(this.dbGetType(), id);
                            // A referring channel that is missing from the cache triggers one load
                            // of all channels, so all channel objects exist. The flag keeps that
                            // to one load per pass. An ID that is still missing afterwards is
                            // skipped.
                            if (other == null && !isDbClassLoadSomeipTpChannel) {
                            // target entity has not been created yet, so create all target type objects
                                dbClassLoadSomeipTpChannel(m_tresosDB, false);
                                isDbClassLoadSomeipTpChannel = true;
                                // try again
                                other = (ISomeipTpChannel) cache.getEntity(this.dbGetType(), id);
                            }
                            // The field is written directly, not through setSomeipTpConfig, so
                            // loading neither saves anything nor calls the config's add method.
                            if (other instanceof SomeipTpChannel) {
                                ((SomeipTpChannel) other).m_someipTpConfig = referencedId.getLast();
                            }
                        }


                        // The loaded flag is set only after every pair has been applied.
                        cache.setLoaded(this.dbGetType(), 0);
                        clearShortNameCache();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        } 
    }
    /**
     * saves the reference in the database
     *
     * @param ref recursion flags
     * @throws TresosDBException on any error
     */
    protected void dbSaveSomeipTpConfig(int ref) throws TresosDBException
    {
        // Nothing is written for a channel that is not persistent or has no config.
        if (this.dbIsPersistent() && m_someipTpConfig != null) {
            dbSetSomeipTpConfig(m_someipTpConfig, ref);
        }
    }

    
    /*
     * 
     * ModelElement
     * 
     */
    
	/**
	 * gets the allowed parent types
	 * 
	 * @return the allowed parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class,
                             IAUTOSAR.class,
                             ISomeipTpConfig.class);
	}

	/**
	 * gets the parent entity
	 * 
	 * @return the parent entity, or null if it does not have a parent
	 */
	@Override
	public IClassEntity modelGetParent()
	{
        IClassEntity parent;


        // The config is the only parent this method returns. A channel without a config has no
        // parent.
        parent = (IClassEntity) getSomeipTpConfig();
        if (parent != null) return parent;

        return null;
	}

	/**
	 * tests if the entity has a parent
	 * 
	 * @return true if the entity has a parent
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/*
	 * newInstance()
	 */

	/**
	 * creates a new instance of the entity
	 * 
	 * @return a new instance
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new SomeipTpChannel();
	}

	/*
	 * modelGetName(child)
	 */

	/**
	 * gets the name of the child aggregation if the entity has only
	 * one child aggregation
	 * 
	 * @param entity the target entity
	 *
	 * @return the name, or null if the entity does not have a child
	 *     aggregation
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/*
	 * modelAcceptsChilds()
	 */

	/**
	 * tests if the entity can have children of any name
	 *
	 * @return true if the entity can have children of any name
	 */
	public boolean modelAcceptsChilds()
	{
        // No child aggregations are defined, so this is always false.
        return modelGetChildNames().size() > 0;
	}

	/*
	 * modelGetChildNames()
	 */

	/**
	 * gets the names of the child aggregations
	 * 
	 * @return the names of the child aggregations
	 */
	@Override
	public List<String> modelGetChildNames()
	{
        return Collections.emptyList();
	}

	/*
	 * modelGetChildXXX(name)
	 */

	/**
	 * gets the child entities
	 * 
	 * @return a list with all child entities
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();


		return results;
	}

	/**
	 * gets the child entities for a child aggregation
	 * 
	 * @param name the name of the child aggregation
	 *
	 * @return the list 
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
        return new LinkedList<IClassEntity>();
	}

	/*
	 * modelAddChildXXX(name)
	 */

	/**
	 * adds an entity to the child aggregation
	 * 
	 * @param name the name of the child aggregation
	 * @param child child that will be added
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * modelRemoveChildXXX(name)
	 */

	/**
	 * removes an entity from the child aggregation
	 * 
	 * @param name the name of the aggregation
	 * @param child entity to be removed
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
		default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * modelIsSingleValueXXX(name)
	 */

	/**
	 * tests if the child aggregation is single value (has at most one element).
	 * 
	 * @param name the name of the child aggregation
	 *
	 * @return true if the aggregation is single value
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name) {
		default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * modelIsChildAtpSplitable(name)
	 */

	/**
	 * tests if the child aggregation is atp splittable or not
	 * 
	 * @param name the name of the child aggregation
	 *
	 * @return true if the aggregation is atp splitable
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name) {
		default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * modelIsChildOrdered(name)
	 */

	/**
	 * tests if the child aggregation is ordered or not
	 * 
	 * @param name the name of the child aggregation
	 *
	 * @return true if the aggregation is ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name) {
		default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * modelGetChildTypeXXX(name)
	 */

	/**
	 * gets the class of the child entities
	 * 
	 * @param name a child aggregation
	 *
	 * @return the class type of the child entities
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name) {
		default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

    /*
     * getReferenceNames()
     */

    /**
     * get reference names
     *
     * @return empty list
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        return Collections.emptyList();
    }

    /**
     * gets all references
     *
     * @return list of all reference entities
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();


        return results;
    }
       
    /**
     * gets the referenced entities of a reference
     * 
     * @param name the name of the reference
     *
     * @return the entity referenced by that reference
     *
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

	/*
	 * modelIsReferenceAtpSplitableXXX(name)
	 */

	/**
	 * tests if the reference is atp splittable or not
	 * 
	 * @param name the name of a reference
	 *
	 * @return true if the reference is atp splittable
	 */
	@Override
    	public boolean modelIsReferenceAtpSplitable(String name)
    	{
		switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * modelIsReferenceAutosarOrigXXX(name)
	 */

	/**
	 * tests if the reference is "autosar" or not
	 * 
	 * @param name the name of the reference
	 *
	 * @return true if the reference is part of the "autosar" model.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * modelIsReferenceOrderedXXX(name)
	 */

	/**
	 * tests if the reference is ordered or not
	 * 
	 * @param name the name of the reference
	 *
	 * @return true if the reference is ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * modelAddReferenceXXX(name)
	 */

	/**
	 * adds ref to the association
	 * 
	 * @param name name of the association
	 * @param ref target that will be added
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * modelRemoveReferenceXXX(name)
	 */

	/**
	 * removes an entity from the association
	 * 
	 * @param name the name of the association
	 * @param ref target that will be removed
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * modelIsSingleValueXXX(name)
	 */

	/**
	 * tests if the association is single value (has at most one element).
	 * 
	 * @param name the name of the association
	 *
	 * @return true if the association is a single value association
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * modelGetReferenceTypeXXX(name)
	 */

	/**
	 * gets the class of the referenced entity
	 * 
	 * @param name a reference
	 *
	 * @return the class type of the referenced entity
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * modelGetAttributeNames()
	 */

	/**
	 * cached list of the attribute names
     	 */

    	private static List<String> s_modelAttributeNames = null;

	/**
	 * gets the names of the attributes
	 *
	 * @return an unmodifiable list of the attribute names
	 */
	@Override
	public List<String> modelGetAttributeNames()
    	{
            // The list is built on first call and shared by all instances. It is unmodifiable so
            // callers cannot change the shared copy. Two threads that both find it null build
            // equal lists.
            if (s_modelAttributeNames == null) {
                List<String> modelAttributeNames = Arrays.asList("category",
                                                                 "uuid",
                                                                 "shortName",
                                                                 "separationTime",
                                                                 "rxTimeoutTime",
                                                                 "burstSize");

                s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
            }

            return s_modelAttributeNames;
	}

	/**
	 * gets an attribute
	 * 
	 * @param name name of the attribute
	 *
	 * @return the attribute value
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
        List<Object> results = new LinkedList<Object>();

        // An unset attribute gives an empty list, and a set one gives exactly one element.
        switch (name) {

        case "category":
            if (isCategoryValid()) results.add(getCategory());
            break;

        case "uuid":
            if (isUuidValid()) results.add(getUuid());
            break;

        case "shortName":
            if (isShortNameValid()) results.add(getShortName());
            break;

        case "separationTime":
            if (isSeparationTimeValid()) results.add(getSeparationTime());
            break;

        case "rxTimeoutTime":
            if (isRxTimeoutTimeValid()) results.add(getRxTimeoutTime());
            break;

        case "burstSize":
            if (isBurstSizeValid()) results.add(getBurstSize());
            break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * gets all attributes
	 * 
	 * @return all attribute values
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();


        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        if (isSeparationTimeValid()) results.add(getSeparationTime());
        if (isRxTimeoutTimeValid()) results.add(getRxTimeoutTime());
        if (isBurstSizeValid()) results.add(getBurstSize());

		return results;
	}

	/*
	 * modelAddAttributeXXX(value)
	 */

	/**
	 * adds element to an attribute
	 * 
	 * @param name name of the attribute
	 * @param value the new element
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value must already have the attribute's boxed type: String for category, uuid and
		// shortName, Double for the times, Long for burstSize. An Integer or null throws a
		// ClassCastException or NullPointerException.
		switch (name) {

		case "category":
			setCategory((String) value);
			break;

		case "uuid":
			setUuid((String) value);
			break;

		case "shortName":
			setShortName((String) value);
			break;

		case "separationTime":
			setSeparationTime(((Double) value).doubleValue());
			break;

		case "rxTimeoutTime":
			setRxTimeoutTime(((Double) value).doubleValue());
			break;

		case "burstSize":
			setBurstSize(((Long) value).longValue());
			break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/*
	 * modelRemoveAttributeXXX(value)
	 */

	/**
	 * removes an element from an attribute
	 * 
	 * @param name name of the attribute
	 * @param value the old element
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value is ignored, because each attribute holds at most one element and removing it
		// simply unsets it.
		switch (name) {

		case "category":
			setCategoryInvalid();
			break;

		case "uuid":
			setUuidInvalid();
			break;

		case "shortName":
			setShortNameInvalid();
			break;

		case "separationTime":
			setSeparationTimeInvalid();
			break;

		case "rxTimeoutTime":
			setRxTimeoutTimeInvalid();
			break;

		case "burstSize":
			setBurstSizeInvalid();
			break;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * tests if the attribute is single value
	 * 
	 * @param name name of the attribute
	 *
	 * @return true if the attribute is single-value
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {

		case "category":
			return true;

		case "uuid":
			return true;

		case "shortName":
			return true;

		case "separationTime":
			return true;

		case "rxTimeoutTime":
			return true;

		case "burstSize":
			return true;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
     	 * gets the attribute type
	 *
	 * @param name attribute name
	 *
	 * @return the java class type of the attribute elements
     	 */
	public Class<?> modelGetAttributeType(String name)
    	{
		// Numeric attributes report primitive types, matching the getters' return types.
		switch (name) {

		case "category":
			return String.class;

		case "uuid":
			return String.class;

		case "shortName":
			return String.class;

		case "separationTime":
			return Double.TYPE;

		case "rxTimeoutTime":
			return Double.TYPE;

		case "burstSize":
			return Long.TYPE;

        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    	}

    /*
     * verify(verifier)
     */

    /**
     * verifies the entity
     *
     * @param verifier verifier
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        // Only an AbstractVerifier can check this entity. It runs the inherited checks first and
        // then the channel-specific ones. A null or incompatible verifier produces a status entry,
        // and only when a status object is given.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifySomeipTpChannel(this, status);
        } else if (verifier == null) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SomeipTpChannel.class.getName()));
        } else {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                                   SomeipTpChannel.class.getName()));
        }
    }

	/*
	 * createAttributeDefinition()
	 */

        /**
         * gets all custom attribute definitions associated with the instances of this entity
         *
         * @return attribute definitions, key = name
         */
        @Override
        public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
        {
            return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SomeipTpChannel");
        }

        /**
         * gets the definition of an attributes
         *
         * @return attribute definition
         */
        @Override
        public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
        {
            return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SomeipTpChannel", attributeName);
        }

    // hook for setShortName() in order to take care of name uniqueness.
    @Override
    public void setShortName(final String shortName) throws TresosDBException
    {
        // Null-safe equality: an unchanged name, including null replaced by null, causes neither a
        // rename nor a save.
        if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;

        // During dbLoad the name is set directly, because the parent's name index is rebuilt from
        // loaded data, not from renames.
        if (!m_dbLoop) {
            // This call may run the link load, which can create other channel objects from the
            // database.
            IEntity parent = getSomeipTpConfig();
            if (parent != null) {
                // The rename needs the concrete SomeipTpConfig. Any other parent implementation is
                // rejected before the name changes.
                if (!(parent instanceof SomeipTpConfig)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SomeipTpConfig.class.getSimpleName());
                }
                // The parent is locked so that its rename and this entity's own name change happen
                // together for other threads using the same parent.
                synchronized (parent) {
                    ((SomeipTpConfig) parent).renameTpChannel(this, shortName);
                    super.setShortName(shortName);
                }
                return;
            }
        }

        super.setShortName(shortName);
    }

}
