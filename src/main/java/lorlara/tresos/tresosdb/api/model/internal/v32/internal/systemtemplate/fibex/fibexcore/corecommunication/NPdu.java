package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.FlexrayTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.IFlexrayTpChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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

public class NPdu extends AbstractIPdu
        implements IPersistentEntity, IIdentifiableClassEntity, INPdu, IConstants, IModelElementNames {


    /**
     * Protected constructor for default instantiation by factory.
     */
    protected NPdu() {
        // Each new instance gets a fresh random UUID. A later dbLoad overwrites it with the stored
        // value.
        setUuid(UUID.randomUUID().toString());
    }





    /**
     * Creates a new instance of class NPdu and initializes the attribute shortName.
     * @param shortName the shortName of the new entity.
     */
    public NPdu(String shortName) {
        // An empty or missing short name is rejected before any field is set.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
        
    }


    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType() {
    	return INPdu.class;
    }
    
    /** Discriminator value for the class */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NPdu.class);

    /**
     * Constructor to fill the internal attributes with data stored in the database. This constructor is used by the
     * dbload methods of this class.
     *
     * @param tresosDB the corresponding TresosDB
     * @param id the id of this instance
     */
    @Deprecated
    public NPdu(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // The load result is ignored, so a missing row or a wrong discriminator still yields a
        // constructed object, with the error only queued.
        dbLoad();
    }

    /**
     * Constructor to fill the internal attributes with data stored in the database. This constructor is used by the
     * dbClassLoad-methods of this class.
     *
     * @param tresosDB the corresponding TresosDB
     * @param id the id of this instance
     * @param result the SQL-result which contains the data to load
     * @param attributes the list of attribute to dbLoad
     */
    @Deprecated
    public NPdu(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }

    /**
     * Set the TresosDB of this entity and all its referencing classes.
     *
     * @param tresosDB the TresosDB to be set
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Avoid infinite recursion
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

    }


    /**
     * Load all instances of the type NPdu.
     *
     * @param tresosDB The database to load from
     * @param recurse specification if referenced objects has to be load too
     * @return list of loaded objects
     */
    public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Select base key
        PreparedStatement ps_keys = accessor.getPreparedStatement("NPdu_selectIds");

        if (ps_keys == null) {
            // Only ID and discriminator are selected. With a null attribute list, each row is then
            // loaded through its own per-ID query.
            ps_keys = accessor.createPreparedStatement("NPdu_selectIds", accessor.createSelectIds("SYS_Pdu",
                    "ID", "Pdu_Type", null));
        }

        return dbClassLoadNPdu(tresosDB, ps_keys, null, recurse);
    }

    /**
     * Load instance of type NPdu with the given ID.
     *
     * @param tresosDB The database to load from
     * @param id The ID of the instance
     * @param recurse specification if referenced objects has to be load too
     */
    public static INPdu dbClassLoadNPdu(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A statement is created on every call instead of being taken from the named-statement
        // store.
        PreparedStatement ps = accessor.createPreparedStatement("NPdu_selectClassById", accessor.createSelectRowById("SYS_Pdu",
                "ID", "Pdu_Type", null));
        try {
            ps.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INPdu> loadedClasses = dbClassLoadNPdu(tresosDB, ps, null, recurse);

        // Only the first matching instance is returned, or null if the row is missing or has
        // another type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadNPdu(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<INPdu> dbClassLoadNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INPdu>> referingIds) {
        LinkedHashSet<INPdu> classes = new LinkedHashSet<INPdu>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // The query and row walk hold the accessor lock. Loading the referenced objects
            // happens after the lock is released.
            synchronized (accessor) {
                // Execute query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result set yields an empty collection, the same as no matching rows.
                if (result == null)
                    return classes;

                // When referring IDs are collected, the last column of each row is taken as the ID
                // of the referring entity, so the query must append that column after all
                // attributes.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // id is the first index
                    INPdu pdu = dbClassLoadCreateClassNPdu(tresosDB, result, attributes);
                    // Rows of another type, or rows that failed to read, are skipped, so the set
                    // may hold fewer entries than there are rows.
                    if (pdu == null) {
                        continue;
                    }
                    classes.add(pdu);

                    if(referingIds != null) {
                        // add id of referring
                        referingIds.add(new Pair<Long, INPdu>(result.getLong(columns),pdu));
                    }
                }
                result.close();
            }

            if (recurse) {
                for (INPdu pdu : classes) {
                    ((IPersistentEntity) pdu).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return classes;
        }

        return classes;
    }

    /**
     * Load all instances of the type NPdu, keyed by their short name.
     *
     * @param tresosDB The database to load from
     * @param recurse specification if referenced objects has to be load too
     * @return list of loaded objects as map with unique attribute as Key
     */
    public static LinkedHashMap<String, INPdu> dbClassLoadIdentifiableNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadIdentifiableNPdu(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashMap<String, INPdu> dbClassLoadIdentifiableNPdu(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, INPdu>> referingIds) {
        LinkedHashMap<String, INPdu> classes = new LinkedHashMap<>();

        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                // Execute query
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    INPdu pdu = dbClassLoadCreateClassNPdu(tresosDB, result, attributes);

                    if (pdu == null) {
                        continue;
                    }
                    // add object to set
                    classes.put(pdu.getShortName(), pdu);

                    if(referingIds != null) {
                        // add id of referring
                        referingIds.add(new Pair<Long, INPdu>(Long.valueOf(result.getLong(columns)),pdu));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (INPdu pdu : classes.values()) {
                    ((IPersistentEntity) pdu).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

            return classes;
        }
        return classes;
    }

    /**
     * Helper method to load or create instance of type NPdu.
     *
     * If the corresponding entity is already in the
     * database cache it will be used, otherwise a new entity is created and
     * added to the TresosDB cache.
     * 
     * @param tresosDB the corresponding TresosDB
     * @param result the SQL-result which contains the data to load
     * @param attributes the list of attribute to dbLoad
     * @return new instance or instance within the cache
     */
    private static INPdu dbClassLoadCreateClassNPdu(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
        INPdu ret = null;
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> clazz = tresosDB.getFactory().getClass(discriminator);
            // Rows whose discriminator is not known to the factory, or does not resolve to an
            // INPdu, yield null and are skipped by the callers.
            if (clazz == null || !INPdu.class.isAssignableFrom(clazz )) {
                return null;
            }

            // check whether the entity is already in the TresosDB cache
            ret = (INPdu) accessor.getPersistentEntityCache().getEntity(AbstractPdu.class, id);

            if (ret == null) {
                try {
                    // Without an attribute list, the two-argument constructor runs its own query
                    // for this ID. With a list, the four-argument constructor reads the current
                    // row of the caller's result set, so the cursor must not move before it
                    // returns.
                    if (attributes == null) {
                        Constructor<?> constructor = clazz.getConstructor(TresosDB.class, long.class);
                        ret = (INPdu) constructor.newInstance(tresosDB, id);

                    } else {
                        Constructor<?> constructor = clazz.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        ret = (INPdu) constructor.newInstance(tresosDB, id, result, attributes);
                    }
                    // Add new created entity to TresosDB cache
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) ret);
                } catch (final Exception e) {
                    // Any reflective failure, including a missing constructor on the resolved
                    // subclass, becomes an unchecked IllegalStateException rather than a queued
                    // error.
                    throw new IllegalStateException("Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return ret;
    }
    /**
     * (Re-)Load singlevalued attributes of this object instantly.
     *
     * @return whether the dbLoad was successful
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * (Re-)Load singlevalued attributes of this object instantly.
     *
     * @param result the SQL-result which contains the data to load
     * @param attributes the list of attribute to dbLoad
     * @return whether the dbLoad was successful
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    	if(m_dbId < 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");	
    	}
    	if(m_tresosDB == null) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");	
    	}
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A caller-supplied row is used only when both the row and the attribute list are
            // given. Otherwise this entity runs its own query for all five attributes.
            if (result == null || attributes == null) {
                ownQuery = true;

                // Execute query
                PreparedStatement ps = accessor.getPreparedStatement("NPdu_selectClassSingleAttributes");

                String[] allAttributes = new String[] { "length", "unusedBitPattern", "shortName", "category", "uuid" };
                try {
                    if (ps == null) {
                        ps = accessor.createPreparedStatement("NPdu_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS_Pdu", "ID", "Pdu_Type", allAttributes));
                    }
                    attributes = Arrays.asList(allAttributes);

                    ps.setLong(1, m_dbId);

                    result = accessor.executeQuery(ps);
                    // A missing row reports false without queuing an error.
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

            // Check type
            try {
                String discriminator = result.getString(2);
                // A row written by another Pdu subtype is refused here, because each subtype
                // stores its rows under its own discriminator.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, dbSave returns at once and setShortName skips the parent
                // rename, so the setters below only fill fields and never write back to the
                // database or touch the FlexrayTpChannel pool.
                m_dbLoop = true;

                // Column 1 holds the ID and column 2 the discriminator, so the attribute at list
                // position i is read from column i + 3. With the default list, "shortName" sits at
                // position 2 and is read from column 5. The list passed in must follow the same
                // order as the columns of the query that produced the row.
                int idx = attributes.indexOf("length") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setLength(result.getLong(idx));
                } else {
                    setLengthInvalid();
                }

                idx = attributes.indexOf("unusedBitPattern") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setUnusedBitPattern(result.getLong(idx));
                } else {
                    setUnusedBitPatternInvalid();
                }

                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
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

                // A caller's result set stays open, because the caller keeps walking it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The flag is cleared in finally so that a failed read does not leave the entity
                // blocking later saves and renames.
                m_dbLoop = false;
            }
            
            // Reset custom attributes if it has been loaded during instance initialization
            m_customAttributes = null;
            
            return true;
        }
    }

    /**
     * Load referenced objects of this instance.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    
        dbLoadARPackage(false);
        dbLoadFlexrayTpChannelOfPduPool(false);
    }

    /**
     * Save all singlevalued attributes of this instance to DB.
     * This is applicatable only if the attribute TresosDB is set.
     * This method calls dbSave(TresosDB tresosDB, int ref)
     */
    @Override
    public void dbSave() throws TresosDBException {
    	// Non-persistent or detached entities are skipped without error.
    	if(m_tresosDB != null && m_dbId >= 0) {
    		dbSave(null, DB_SAVE_BOTH);
    	}    	
    }

    /**
     * Save all singlevalued attributes of this instance to DB with respect to the specified Database.
     * <p>
     * This method calls dbSave(TresosDB tresosDB, int ref)
     * <p>
     * @param tresosDB the database to store the entity in
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Save all singlevalued attributes of this instance to DB with respect to the specified Database and the given flags.
     * <p>
     * Depending on refs, the referenced objects may also be stored to the DB.
     * It is not allowed to store the entity in another database than the one it was saved to before.
     * <p>
     * @param tresosDB the database to store the entity in
     * @param refs flags controlling whether the entity and/or its references are saved
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // An entity that is already persistent may only be saved to the database it already
        // belongs to.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // Bit 1 of refs asks for the entity's own row and bit 2 for its references. A value of 0
        // has neither bit and is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // When a database is passed for an entity that already has an ID, only a references-only
        // save (refs == DB_SAVE_ASSOCIATIONS) goes on. dbSave() passes null, so its row update still runs.
        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // The parent must already be in the target database, so a parent has to be saved before
        // its children.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An open transaction is joined rather than nested: it is only begun, committed and rolled
        // back here when none existed on entry.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // A references-only save needs a stored row, because the references are keyed on this
            // entity's ID.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveFlexrayTpChannelOfPduPool(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                PreparedStatement ps = accessor.getPreparedStatement("NPdu_insertSingleAttributes");
                try {
                    if (ps == null) {
                        ps = accessor.createPreparedStatement("NPdu_insertSingleAttributes",
                                accessor.createInsertRow("SYS_Pdu", "Pdu_Type", new String[] { "length",
                                        "unusedBitPattern",
                                        "shortName", "category", "uuid" }));
                    }

                    // Parameter 1 is the discriminator and 2 to 6 follow the order of the column
                    // array given to createInsertRow. The two lists have to change together.
                    ps.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isLengthValid()) {
                        ps.setLong(2, getLength());
                    } else {
                        ps.setNull(2,java.sql.Types.INTEGER);
                    }				   
                    if(isUnusedBitPatternValid()) {
                        ps.setLong(3, getUnusedBitPattern());
                    } else {
                        ps.setNull(3,java.sql.Types.INTEGER);
                    }				   
                    if(isShortNameValid()) {
                        ps.setString(4,getShortName());
                    } else {
                        ps.setNull(4,java.sql.Types.VARCHAR);
                    }				   
                    if(isCategoryValid()) {
                        ps.setString(5,getCategory());
                    } else {
                        ps.setNull(5,java.sql.Types.VARCHAR);
                    }				   
                    if(isUuidValid()) {
                        ps.setString(6,getUuid());
                    } else {
                        ps.setNull(6,java.sql.Types.VARCHAR);
                    }				   

                    // Exactly one affected row counts as success. Anything else is queued as an
                    // error, and the transaction rolls back in finally.
                    if (accessor.executeUpdate(ps) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }

                    // Determine ID of stored key attribute
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();
                // The entity goes into the cache only once it has an ID, because the cache is
                // keyed by ID.
                accessor.getPersistentEntityCache().addEntity(this);

                // The references are saved only after the new ID exists, because they are keyed on
                // it.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveFlexrayTpChannelOfPduPool(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                PreparedStatement ps = accessor.getPreparedStatement("NPdu_updateSingleAttributes");
                try {
                    if (ps == null) {
                        ps = accessor.createPreparedStatement("NPdu_updateSingleAttributes", accessor.createUpdateRow("SYS_Pdu", "ID",
                                "Pdu_Type", new String[] { "length", "unusedBitPattern", "shortName", "category", "uuid" }));
                    }

                    ps.setString(1, DB_DISCRIMINATOR_VALUE);
                    if(isLengthValid()) {
                        ps.setLong(2, getLength());
                    } else {
                        ps.setNull(2,java.sql.Types.INTEGER);
                    }				   
                    if(isUnusedBitPatternValid()) {
                        ps.setLong(3, getUnusedBitPattern());
                    } else {
                        ps.setNull(3,java.sql.Types.INTEGER);
                    }				   
                    if(isShortNameValid()) {
                        ps.setString(4,getShortName());
                    } else {
                        ps.setNull(4,java.sql.Types.VARCHAR);
                    }				   
                    if(isCategoryValid()) {
                        ps.setString(5,getCategory());
                    } else {
                        ps.setNull(5,java.sql.Types.VARCHAR);
                    }				   
                    if(isUuidValid()) {
                        ps.setString(6,getUuid());
                    } else {
                        ps.setNull(6,java.sql.Types.VARCHAR);
                    }				   
                    // The row ID is the parameter after the five attributes, so it is number 7.
                    ps.setLong(7, m_dbId);

                    if (accessor.executeUpdate(ps) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS_Pdu"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Reached without a commit on the early returns after a failed insert or update and on
            // SQLException, so a transaction begun here is rolled back in those cases.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

    }


    /**
     * Remove all singlevalued attributes of this instance from DB. The instance is in an invalid state as it cannot be
     * recovered from DB.
     */
    @Override
    public void dbDelete() throws TresosDBException {
    	if(!dbIsPersistent())	return;
        // References are cleared before the row is removed. Clearing the FlexrayTpChannel link to
        // null itself calls dbDelete through dbUnsetFlexrayTpChannelOfPduPool.
        unsetAllARPackage();
        unsetAllFlexrayTpChannelOfPduPool();
        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent())	return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement ps = accessor.getPreparedStatement("NPdu_removeSingleAttributes");
                if (ps == null) {
                    ps = accessor.createPreparedStatement("NPdu_removeSingleAttributes", accessor.deleteRowById("SYS_Pdu", "ID"));
                }

                ps.setLong(1, m_dbId);

                // The update count is not checked, so deleting a row that is already gone raises
                // no error.
                accessor.executeUpdate(ps);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // After this the entity is detached: it has no database and an ID of -1, so dbIsPersistent
        // is false and dbSave() does nothing.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;

    }

    /**
     * Returns the TresosDB factory
     * @return the entity factory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    /* Referenced objects */ 

    /**
     * The FlexrayTpChannel whose pdu pool contains this object.
     */
    private IFlexrayTpChannel m_flexrayTpChannelOfPduPool = null;

    /**
     * Internally set the Association attribute flexrayTpChannelOfPduPool to a new value.
     * @param flexrayTpChannelOfPduPool the new value to be internally set to the flexrayTpChannelOfPduPool or null to clear the reference
     */
    protected void setFlexrayTpChannelOfPduPool_(IFlexrayTpChannel flexrayTpChannelOfPduPool) {
        setFlexrayTpChannelOfPduPool(flexrayTpChannelOfPduPool);
    }

    /**
     * Fetch the association attribute flexrayTpChannelOfPduPool from this object as requested by model.
     */
    protected FlexrayTpChannel getFlexrayTpChannelOfPduPool_() {
        dbLoadFlexrayTpChannelOfPduPool(false);
        return ((FlexrayTpChannel)m_flexrayTpChannelOfPduPool);
    }

    /**
     * Set the FlexrayTpChannel whose pdu pool contains this object.
     * Nothing happens if the new reference equals the current one; otherwise the preconditions are checked first.
     *
     * @param flexrayTpChannelOfPduPool the new object to be referenced by this object
    */
    @Override
    public void setFlexrayTpChannelOfPduPool(IFlexrayTpChannel flexrayTpChannelOfPduPool) throws TresosDBException {
        // Load attribute if it is required in the following paragraphs (e.g. before adding this reference in another object).
        dbLoadFlexrayTpChannelOfPduPool(false);
        // References are compared by identity, so an equal but distinct channel object still goes
        // through the full reassignment.
        if (m_flexrayTpChannelOfPduPool == flexrayTpChannelOfPduPool) {
            return;
        }
        // Only the public setter checks preconditions. nonRecursiveSetFlexrayTpChannelOfPduPool
        // skips them, and the channel side calls it without this check.
        checkSetFlexrayTpChannelOfPduPool(flexrayTpChannelOfPduPool);
        nonRecursiveSetFlexrayTpChannelOfPduPool(flexrayTpChannelOfPduPool);
    }

    public void nonRecursiveSetFlexrayTpChannelOfPduPool(IFlexrayTpChannel flexrayTpChannelOfPduPool) throws TresosDBException {
        // Load attribute if it is required in the following paragraphs (e.g. before adding this reference in another object).
        dbLoadFlexrayTpChannelOfPduPool(false);
        if (m_flexrayTpChannelOfPduPool == flexrayTpChannelOfPduPool) {
            return;
        }

        // The old channel's pool drops this entity first, so the entity is never listed in two
        // pools.
        IFlexrayTpChannel old = m_flexrayTpChannelOfPduPool;
        if (old instanceof FlexrayTpChannel) {
            ((FlexrayTpChannel)old).nonRecursiveRemovePduPool(this);
        }
        if (flexrayTpChannelOfPduPool == null) {
            m_flexrayTpChannelOfPduPool = null;

            // Clearing the channel deletes this entity's row from the database and then detaches
            // it. A pooled NPdu has no stored form outside its channel.
            dbUnsetFlexrayTpChannelOfPduPool(old);
            dbSetTresosDB(null);
        }
        m_flexrayTpChannelOfPduPool = flexrayTpChannelOfPduPool;

        if (m_flexrayTpChannelOfPduPool != null) {
            if (m_flexrayTpChannelOfPduPool instanceof FlexrayTpChannel) {
                ((FlexrayTpChannel)m_flexrayTpChannelOfPduPool).nonRecursiveAddPduPool(this);
            }
			// Propagate TresosDB to this object's instance and all referenced objects
            dbSetTresosDB(m_flexrayTpChannelOfPduPool.dbGetTresosDB());

            dbSetFlexrayTpChannelOfPduPool(m_flexrayTpChannelOfPduPool);
        }
    }

    /**
     * Check preconditions for a call to setFlexrayTpChannelOfPduPool.
     * @param flexrayTpChannelOfPduPool the object to be referenced by this object
     */
    private void checkSetFlexrayTpChannelOfPduPool(IFlexrayTpChannel flexrayTpChannelOfPduPool) throws TresosDBException {
        if (flexrayTpChannelOfPduPool == null) {
			return;
        }

        // An entity already stored as a root, with no parent, cannot be given a parent afterwards.
        if ((this.dbGetTresosDB() != null) && (!this.modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // A null database on either side counts as no conflict, so only two different non-null
        // databases are rejected.
        if ((this.dbGetTresosDB() != null) && (flexrayTpChannelOfPduPool.dbGetTresosDB() != null)
                && (this.dbGetTresosDB() != flexrayTpChannelOfPduPool.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

	/**
	 * Unset all flexrayTpChannelOfPduPool-references from a Tresos DB.
	 */
	protected void unsetAllFlexrayTpChannelOfPduPool() throws TresosDBException {
            setFlexrayTpChannelOfPduPool((IFlexrayTpChannel)null);
	}
  
    /**
     * Get the association flexrayTpChannelOfPduPool.
     */
    @Override
    public IFlexrayTpChannel getFlexrayTpChannelOfPduPool() throws TresosDBException {
        dbLoadFlexrayTpChannelOfPduPool(false);
		return m_flexrayTpChannelOfPduPool;
    }
    
        @Override
    public boolean isFlexrayTpChannelOfPduPoolValid() throws TresosDBException {
        return getFlexrayTpChannelOfPduPool() != null;
    }
    
    @Override
    public boolean isFlexrayTpChannelOfPduPoolOptional() {
        return true;
    }

    private void dbSetFlexrayTpChannelOfPduPool(IFlexrayTpChannel flexrayTpChannelOfPduPool) throws TresosDBException {
        dbSetFlexrayTpChannelOfPduPool(flexrayTpChannelOfPduPool, DB_SAVE_BOTH);
    }

    /**
     * Intentionally does nothing.
     */
    private void dbSetFlexrayTpChannelOfPduPool(IFlexrayTpChannel flexrayTpChannelOfPduPool, int ref) throws TresosDBException {
    }

    /**
     * Removing the flexrayTpChannelOfPduPool reference deletes this entity from the database.
     */
    private void dbUnsetFlexrayTpChannelOfPduPool(IFlexrayTpChannel flexrayTpChannelOfPduPool) {
        dbDelete();
    }

    /**
     * Load the association attribute flexrayTpChannelOfPduPool for all NPdu instances of the database.
     * Nothing is reloaded if it was loaded before, unless recurse is set.
     */
    protected void dbLoadFlexrayTpChannelOfPduPool(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
        
    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The loaded flag covers every NPdu of the database, not just this one, so after one
            // full load later non-recursive calls return at once.
            if (!recurse && cache.isLoaded(dbGetType(), 6)) {
        		return;
            }
        	// This list is handed both to the join query and to the FlexrayTpChannel loader, which
        	// reads columns by position in it, so the two uses must see the same order.
        	List<String> dbLoadAttributesFlexrayTpChannelOfPduPool = Arrays.asList("ackType", "extendedAddressing", "maxAr", "maxAs", "maxBs", "maxBufferRequest", "maxFrIf", "maximumMessageLength", "maxRetries", "minimumSeparationTime", "multicastSegmentation", "timeBr", "timeBuffer", "timeCs", "timeFrIf", "timeoutAr", "timeoutAs", "timeoutBs", "transmitCancellation", "timeoutCr", "maxFcWait", "minimumMulticastSeparationTime");
            PreparedStatement ps = accessor.getPreparedStatement("NPdu_dbLoadFlexrayTpChannelOfPduPool");
            try {
                if (ps == null) {
	                ps = accessor.createPreparedStatement("NPdu_dbLoadFlexrayTpChannelOfPduPool", accessor.createSelectIdsFromJoin(
						  "SYS_TpChannel", "ID","TpChannel_Type", "SYS_Pdu", "ID",   "FlexrayTpChannel_PduPool_ID", dbLoadAttributesFlexrayTpChannelOfPduPool.toArray(new String[dbLoadAttributesFlexrayTpChannelOfPduPool.size()])));
        		}

				List<Pair<Long, IFlexrayTpChannel>> referencedIds = new ArrayList<>();
				FlexrayTpChannel.dbClassLoadFlexrayTpChannel(m_tresosDB, ps, dbLoadAttributesFlexrayTpChannelOfPduPool, recurse, referencedIds);

				// The field is cleared first so that an NPdu with no referring channel ends up
				// with null rather than a stale value.
				m_flexrayTpChannelOfPduPool = null;
				boolean isDbClassLoadNPdu = false;
				for (Pair<Long, IFlexrayTpChannel> referencedId : referencedIds) {
					long id = referencedId.getFirst();
                    INPdu other = (INPdu) cache.getEntity(dbGetType(), id);
                    // The first NPdu ID missing from the cache triggers one load of all NPdu
                    // instances. Later misses are not retried.
                    if (other == null && !isDbClassLoadNPdu) {
                        dbClassLoadNPdu(m_tresosDB, false);
                        isDbClassLoadNPdu = true;
                        other = (INPdu) cache.getEntity(dbGetType(), id);
                    }
                    // Also skips IDs that are still not found after the full load.
                    if (other instanceof NPdu) {
						((NPdu)other).m_flexrayTpChannelOfPduPool = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 6);
				// The short-name cache is cleared because parent links changed, and names are
				// resolved within the parent's pool.
				clearShortNameCache();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
        }
    }

    /**
     * Save the flexrayTpChannelOfPduPool reference if this entity is persistent.
     * @throws TresosDBException
     */
    protected void dbSaveFlexrayTpChannelOfPduPool(int ref) throws TresosDBException {
        // Nothing is saved for a non-persistent entity or an empty link.
        if (dbIsPersistent() && m_flexrayTpChannelOfPduPool != null) {
        	dbSetFlexrayTpChannelOfPduPool(m_flexrayTpChannelOfPduPool, ref);
        }
    }


    /* model-read access */

  	/**
	 * Return a list of types, which may be parents of this object.
	 *
	 * @return the list of possible parents
	 */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IFlexrayTpChannel.class, IPhysicalChannel.class);
    }

    /**
    * Get the current parent of this instance.
    *
    * @return the current parent object or null
    */
    @Override
    public IClassEntity modelGetParent() {
        // When both an ARPackage and a FlexrayTpChannel are set, the ARPackage is reported as the
        // parent.
        IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getFlexrayTpChannelOfPduPool();
        if (parent != null) {
            return parent;
        }
        return null;
    }  

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
    * Create an instance of this class.
    *
    * @return the instantiated object
    */
    @Override
    public IClassEntity newInstance() {
        return new NPdu();
    }

    /**
     * Return the name of this object.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Always null.
        return null;
    }


    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
    * Get the names of the childs of this object.
    *
    * @return name of all childs of this object
    */
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
    * Get the list of all childs of this object as requested by model.
    *
    * @return list of all childs
    */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();

        return results;
    }

    /**
    * Get the list of childs of the given type from this object.
    *
    * @param name name of requested type
    * @return list of childs of the given type
    */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child){
        // There are no child types, so every name ends in the default branch and throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child){
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		    default:
		        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
  
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
    * Get the names of all references in this object.
    *
    * @return name of all references in this object
    */
    @Override
    public List<String> modelGetReferenceNames() {
      return Collections.emptyList();
    }

    /**
    * Get all references of this object.
    *
    * @return list of all references
    */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        
        return results;
    }

    /**
    * Get the references of the given type from this object.
    * This entity has no association references, so every name is rejected.
    *
    * @param name name of requested type
    * @return never returns normally
    */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Every name is rejected, including names that other methods in this class would also
        // reject.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
    @Override
    public boolean modelIsReferenceAtpSplitable(String name){
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name){
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref){
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref){
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

	private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
     
  @Override
		public List<String> modelGetAttributeNames() {
        // Built lazily without locking. Concurrent first calls may each build a list, and all of
        // them hold the same names.
        if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"length",
				"unusedBitPattern",
				"shortName",
				"category",
				"uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
  
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    // An attribute that is set but invalid gives an empty list, while an unknown name throws.
    List<Object> results = new LinkedList<>();
    
    switch (name) {
    				case "length":
					if(isLengthValid())
						results.add(getLength());
					break;
				case "unusedBitPattern":
					if(isUnusedBitPatternValid())
						results.add(getUnusedBitPattern());
					break;
				case "shortName":
					if(isShortNameValid())
						results.add(getShortName());
					break;
				case "category":
					if(isCategoryValid())
						results.add(getCategory());
					break;
				case "uuid":
					if(isUuidValid())
						results.add(getUuid());
					break;
			default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
      }

      return results;
    }
  
  public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<>();
    			// Invalid attributes are left out, so positions in this list do not line up with
    			// modelGetAttributeNames.
    			if(isLengthValid())
				results.add(getLength());
			if(isUnusedBitPatternValid())
				results.add(getUnusedBitPattern());
			if(isShortNameValid())
				results.add(getShortName());
			if(isCategoryValid())
				results.add(getCategory());
			if(isUuidValid())
				results.add(getUuid());
			 
      return results;
    }
  
  
  @Override
  public void modelAddAttribute(String name, Object value) {
        switch (name) {
    				    case "length":
                // The value must be a Long. The cast unboxes through Long, so an Integer fails
                // with ClassCastException.
                setLength((long)value);
            break;
                    case "unusedBitPattern":
                setUnusedBitPattern((long)value);
            break;
                    case "shortName":
                setShortName((String)value);
            break;
                    case "category":
                setCategory((String)value);
            break;
                    case "uuid":
                setUuid((String)value);
            break;
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
  }

  @Override
  public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
    				    case "length":
                // Removing an attribute ignores the value passed and marks the attribute invalid.
                setLengthInvalid();
            break;
                    case "unusedBitPattern":
                setUnusedBitPatternInvalid();
            break;
                    case "shortName":
                setShortNameInvalid();
            break;
                    case "category":
                setCategoryInvalid();
            break;
                    case "uuid":
                setUuidInvalid();
            break;
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
  }

  @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
				case "length":
					return true;
				case "unusedBitPattern":
					return true;
				case "shortName":
					return true;
				case "category":
					return true;
				case "uuid":
					return true;
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
				case "length":
					return Long.TYPE;
				case "unusedBitPattern":
					return Long.TYPE;
				case "shortName":
					return String.class;
				case "category":
					return String.class;
				case "uuid":
					return String.class;
                default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verification is not supported for this entity; this is reported to the given operation status.
     * @param verifier verifier object to create validation results
     * @param recursive if true contained objects will be recursively verified
     * @param status operation status in which the result is collected, may be null
     */
    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        if (status != null) {
            // Always reported as unsupported. Nothing is checked, and a null status makes this a
            // no-op.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu"));
        }

    }
    
    
	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attributes are looked up under the fixed entity name "NPdu" for the factory's
		// model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NPdu");
    }  
    
	@Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NPdu", attributeName);
    }




	@Override
    public void setShortName(String shortName) throws TresosDBException {
		// The identity test is a fast path. The equals test that follows also lets a change from
		// null to a value through.
		if (m_shortName != shortName) {
			if ((m_shortName == null) || (!m_shortName.equals(shortName))) {
				// During dbLoad the pool is not renamed, and the FlexrayTpChannel link is not
				// read, so loading a row does not trigger the association load.
				if (! m_dbLoop) {
					IEntity parent = this.getFlexrayTpChannelOfPduPool();
					if(parent == null) {
						super.setShortName(shortName);
					} else if (parent instanceof FlexrayTpChannel) {
						// The pool rename and the field change are done under the parent's lock,
						// so the pool key and the short name do not drift apart for other threads
						// locking on the channel.
						synchronized (parent) {
							((FlexrayTpChannel)parent).renamePduPool(this, shortName);
							super.setShortName(shortName);
						}
					} else {
						// A channel that is not the FlexrayTpChannel implementation cannot be
						// renamed through and is refused.
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + FlexrayTpChannel.class.getSimpleName());
					}
				} else {
					super.setShortName(shortName);
				}
			}
		}
    }
}
