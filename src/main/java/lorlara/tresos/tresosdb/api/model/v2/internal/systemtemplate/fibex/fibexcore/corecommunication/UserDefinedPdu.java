package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;

import java.util.List;
import java.util.Map;

public class UserDefinedPdu extends AbstractPdu implements IPersistentEntity, IIdentifiableClassEntity, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu, IConstants, IModelElementNames {
    /**
     * The no-argument constructor is used by newInstance(). It gets a fresh random UUID and no
     * shortName, and is not attached to any TresosDB.
     */
    protected UserDefinedPdu() {
        // Generate UUID
        setUuid(java.util.UUID.randomUUID().toString());
    }

    public UserDefinedPdu(java.lang.String shortName) {
        // A shortName is mandatory here. The object is created detached; it reaches the database
        // only through an explicit dbSave(tresosDB).
        lorlara.tresos.lib2.api.internal.Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);

        // Generate UUID
        setUuid(java.util.UUID.randomUUID().toString());
    }

    @Override
    public Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
        // The public interface is reported as the type, not this implementation class.
        return lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu.class;
    }

    /**
     * The discriminator is fixed from the factory mapping at class initialization. It is written
     * to the Pdu_Type column on insert and update, and compared against that column on load.
     */
    public final static java.lang.String DB_DISCRIMINATOR_VALUE = lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().getType(UserDefinedPdu.class);
    protected java.lang.String m_cddType;

    /**
     * For internal use only. Use the appropriate getter/setter and the dbSave() operation.
     *
     */
    @Deprecated
    public UserDefinedPdu(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id) {
        // This constructor is used by the reflective loader. It sets the ID and TresosDB before
        // dbLoad(), which queries the row itself.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * For internal use only. Use the appropriate getter/setter and the dbSave() operation.
     *
     */
    @Deprecated
    public UserDefinedPdu(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, List<java.lang.String> attributes) {
        // This constructor takes its values from the caller's current row. That row must already
        // be positioned and must contain every named attribute column.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
        // Re-attaching to the same TresosDB is a no-op; only a different instance reaches the
        // superclass.
        if(m_tresosDB == tresosDB) {
            // Nothing has been changed
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Load all instances of this class from the database.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> dbClassLoadUserDefinedPdu(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("UserDefinedPdu_selectIds");
        // Prepared statements are cached in the accessor by name and created only on first use.
        // Each name must stand for exactly one SQL text.
        if(selectIds == null) {
            // Create prepared statement
            selectIds = accessor.createPreparedStatement("UserDefinedPdu_selectIds", accessor.createSelectIds("SYS2_Pdu", "ID", "Pdu_Type", null));
        }
        // Fetch all
        return dbClassLoadUserDefinedPdu(tresosDB, selectIds, null, recurse);
    }

    /**
     * Load a single instance of this class from the database.
     *
     * @param tresosDB The TresosDB instance to use for data manipulation
     * @param id The ID of the object to load
     * @return The loaded IUserDefinedPdu instance with the given ID,
     *         null if there is no object with the given ID in the database and
     *         null in case of any errors (they will be added to the TresosDB's error status object)
     *
     */
    public static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu dbClassLoadUserDefinedPdu(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("UserDefinedPdu_selectClassById", accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", null));
        try {
            // A failure to bind the ID is queued as FAILED_SELECT and yields null, like a missing
            // row.
            selectClassById.setLong(1, id);
        } catch(java.sql.SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> loadedClasses = dbClassLoadUserDefinedPdu(tresosDB, selectClassById, null, recurse);
        // Only the first loaded instance is returned; null covers both "no such ID" and a failed
        // query.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load all instances of this class from the result of the given query.
     *
     * If any attribute values are NULL, the corresponding attributes are marked invalid.
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> dbClassLoadUserDefinedPdu(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<java.lang.String> attributes, boolean recurse) {
        return dbClassLoadUserDefinedPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all instances of this class from the result of the given query.
     *
     * If any attribute values are NULL, the corresponding attributes are marked invalid.
     *
     * @param referingIds A list of references if not null, the ID of the referencing object must be the last column of the result
     */
    public static java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> dbClassLoadUserDefinedPdu(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu>> referingIds) {
        final java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> classes = new java.util.LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu>();
        try {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    // A failed query is reported only through the error queue. The empty set
                    // returned here looks the same as a query that matched no rows.
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null) {
                    return classes;
                }
                // When referring IDs are collected, the referring object's ID is taken from the
                // last column of each row; the column count is read once before the loop. It stays
                // -1 when referingIds is null and is then never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu o = dbClassLoadCreateClassUserDefinedPdu(tresosDB, result, attributes);
                    if(o == null) {
                        continue;
                    }
                    // Insertion order follows the query order. A row whose ID is already in the
                    // set resolves to the same cached instance and is not added twice, but
                    // referingIds still gets one pair per row.
                    classes.add(o);
                    if(referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu>(new java.lang.Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // dbLoadReferenced runs after the result set is closed and outside the accessor lock.
            // That way its own queries do not overlap the iteration above.
            if(recurse) {
                // Load referenced objects after the result set has been closed
                for(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu o : classes) {
                    ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch(java.sql.SQLException e) {
            // An SQLException during iteration queues FAILED_SELECT and returns the rows read so
            // far. The caller cannot tell a partial result from a complete one except through the
            // queued errors.
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Load all instances of this class from the result of the given query.
     *
     * If any attribute values are NULL, the corresponding attributes are marked invalid.
     */
    public static java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> dbClassLoadIdentifiableUserDefinedPdu(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<java.lang.String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableUserDefinedPdu(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load all instances of this class from the result of the given query.
     *
     * If any attribute values are NULL, the corresponding attributes are marked invalid.
     *
     * @param referingIds A list of references if not null, the ID of the referencing object must be the last column of the result
     */
    public static java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> dbClassLoadIdentifiableUserDefinedPdu(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.PreparedStatement statement, List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu>> referingIds) {
        final java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu> classes = new java.util.LinkedHashMap<java.lang.String, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu>();
        try {
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                java.sql.ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null) {
                    return classes;
                }
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    final lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu o = dbClassLoadCreateClassUserDefinedPdu(tresosDB, result, attributes);
                    if(o == null) {
                        continue;
                    }
                    // Results are keyed by shortName. For a duplicate shortName, the later row
                    // replaces the value while keeping the first key's position; referingIds still
                    // records both rows.
                    classes.put(o.getShortName(), o);
                    if(referingIds != null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu>(new java.lang.Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if(recurse) {
                // Load referenced objects after the result set has been closed
                for(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu o : classes.values()) {
                    ((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch(java.sql.SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * This returns null for rows of another type and on SQL errors. A reflective failure throws
     * instead.
     */
    private static lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu dbClassLoadCreateClassUserDefinedPdu(final lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, java.sql.ResultSet result, List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        try {
            final long id = result.getLong(1);
            final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            final java.lang.String discriminator = result.getString(2);
            final java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // A discriminator that the factory does not know, or that maps to a class that is not
            // an IUserDefinedPdu, yields null. The caller skips that row, so a query over all Pdu
            // rows returns only the matching ones.
            if(type == null || !lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractPdu and the ID, because all Pdu types share the
            // SYS2_Pdu table and its ID space. An instance that is already cached is returned as
            // it is, without reloading it from the current row, so each ID maps to one object per
            // TresosDB.
            lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu.class, id);
            if(o == null) {
                try {
                    // With no attribute list, the (TresosDB, long) constructor runs dbLoad(),
                    // which issues its own query per row. With a list, the four-argument
                    // constructor reads the current row directly. The discriminator's class must
                    // declare a public constructor of the chosen shape.
                    if(attributes == null) {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class);
                        o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu) c.newInstance(tresosDB, id);
                    } else {
                        java.lang.reflect.Constructor<?> c = type.getConstructor(lorlara.tresos.tresosdb.api.model.TresosDB.class, long.class, java.sql.ResultSet.class, List.class);
                        o = (lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu) c.newInstance(tresosDB, id, result, attributes);
                    }
                    accessor.getPersistentEntityCache().addEntity((lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity) o);
                } catch(Exception e) {
                    // Reflection failures are not queued like SQL errors; they escape as an
                    // unchecked IllegalStateException and abort the whole load.
                    throw new java.lang.IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch(java.sql.SQLException e) {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Passing nulls makes dbLoad issue its own query for m_dbId.
        return dbLoad(null, null);
    }

    /**
     * Reload the object with its ID from the database.
     *
     * @param result A ResultSet, from which to take the attributes values (may be null, in which case a new query is issued)
     * @param attributes A list of attribute names used to access the result set
     * @return True if the object has been reloaded from the database, false in case of any errors
     *         (they will be added to the TresosDB's error status object)
     */
    public boolean dbLoad(java.sql.ResultSet result, List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // A negative m_dbId means the object has no row yet, so there is nothing to load.
        if(m_dbId < 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
        }
        if(m_tresosDB == null) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
        }

        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            // If either the result set or the attribute list is missing, both are replaced by a
            // fresh single-row query for m_dbId. A caller-supplied result set is never advanced
            // here: it must already be positioned on the row to read, and it stays open for the
            // caller's loop.
            if(result == null || attributes == null) {
                ownQuery = true;
                java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("UserDefinedPdu_selectClassSingleAttributes");
                String[] attrs = new String[] {
                    "length"
                   ,"metaDataLength"
                   ,"hasDynamicLength"
                   ,"category"
                   ,"uuid"
                   ,"shortName"
                   ,"cddType"
                };
                try {
                    if(stmnt == null) {
                        stmnt = accessor.createPreparedStatement("UserDefinedPdu_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_Pdu", "ID", "Pdu_Type", attrs));
                    }
                    attributes = java.util.Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // The own query must return a row. An unknown ID returns false without queuing
                    // an error.
                    if(result == null || !result.next()) {
                        return false;
                    }
                } catch(java.sql.SQLException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // Check DB_DISCRIMINATOR_VALUE
                final java.lang.String discriminator = result.getString(2);
                // The row must carry exactly this class's discriminator. A row of another Pdu type
                // with the same ID is rejected with INVALID_TYPE, and no attribute is touched.
                if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
                    return false;
                }
            } catch(java.sql.SQLException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While this flag is set, dbSave returns at once. The setters called below each
                // call dbSave(), so this stops every loaded value from being written straight back
                // to the row it came from. The finally block clears it on every path.
                m_dbLoop = true;
                int idx;
                // Attribute columns follow the ID and discriminator columns

                // 1: length
                idx = attributes.indexOf("length")+3;
                // Attribute columns are located by name, not by fixed position: the column is the
                // name's index in attributes plus 3, because JDBC columns start at 1 and columns 1
                // and 2 hold the ID and the discriminator. For example, "length" at index 0 reads
                // column 3 and "cddType" at index 6 reads column 9. Every attribute name must be
                // present in attributes; a missing name gives indexOf -1 and so column 2. A column
                // whose reported type is java.sql.Types.NULL marks the attribute invalid instead
                // of being read.
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setLength(result.getLong(idx));
                } else {
                    setLengthInvalid();
                }

                // 2: metaDataLength
                idx = attributes.indexOf("metaDataLength")+3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMetaDataLength(result.getLong(idx));
                } else {
                    setMetaDataLengthInvalid();
                }

                // 3: hasDynamicLength
                idx = attributes.indexOf("hasDynamicLength")+3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setHasDynamicLength(result.getBoolean(idx));
                } else {
                    setHasDynamicLengthInvalid();
                }

                // 4: category
                idx = attributes.indexOf("category")+3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                // 5: uuid
                idx = attributes.indexOf("uuid")+3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                // 6: shortName
                idx = attributes.indexOf("shortName")+3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                // 7: cddType
                idx = attributes.indexOf("cddType")+3;
                if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCddType(result.getString(idx));
                } else {
                    setCddTypeInvalid();
                }

                // Only a result set opened by this method is closed here. A caller's result set is
                // still being iterated by dbClassLoadUserDefinedPdu.
                if(ownQuery) {
                    result.close();
                }
            } catch(java.sql.SQLException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // The custom attribute values are dropped after every successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all referenced objects from the database and set it.
     *
     */
    @Override
    public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        {
            // ARPackage arPackage

            // assign referenced objects
            dbLoadARPackage(false);
        }
    }

    @Override
    public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Objects not yet attached to a TresosDB ignore dbSave(). Setters on a new object
        // therefore only change fields until the first explicit save.
        if(m_tresosDB == null || m_dbId < 0) {
            // object not attached to a TresosDB instance
            return;
        }
        // The default refs 3 requests both attributes and the reference.
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if(m_dbLoop) {
            return;
        }
        // Once an object has an ID, it is bound to its TresosDB for good; saving it into another
        // instance fails.
        if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
        }
        // refs is a bit set: bit 1 writes this row's attributes and bit 2 writes the ARPackage
        // reference. Values with neither bit set are rejected; 3 means both.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
        }
        // A save that names a TresosDB does nothing for an already persistent object unless refs
        // is exactly 2. In particular, dbSave(tresosDB) on a stored object is a no-op, while
        // dbSave() passes null and updates the row.
        if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // Object is already saved
            return;
        }

        // A null tresosDB means "use the one already attached"; a non-null one attaches this
        // object to it.
        if(tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        final lorlara.tresos.tresosdb.api.model.IEntity parentEntity = (lorlara.tresos.tresosdb.api.model.IEntity) modelGetParent();
        // The parent, the ARPackage, must already belong to the same TresosDB, so it has to be
        // saved before its children. A null parent passes this check.
        if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
        }
        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The transaction is begun and committed here only if none is active. A caller's
        // transaction is joined, and its commit or rollback is left to the caller.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            // refs 2 writes only the reference and needs the row to exist already, so that the
            // reference has an ID to point to.
            if(refs == DB_SAVE_ASSOCIATIONS) {
                if(m_dbId < 0) {
                    throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_STATE,"Entity is not persistent");
                }
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
            } else if(m_dbId < 0) {
                java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UserDefinedPdu_insertSingleAttributes");
                try {
                    if(insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("UserDefinedPdu_insertSingleAttributes", accessor.createInsertRow("SYS2_Pdu", "Pdu_Type", new String[] {
                            "length"
                           ,"metaDataLength"
                           ,"hasDynamicLength"
                           ,"category"
                           ,"uuid"
                           ,"shortName"
                           ,"cddType"
                        }));
                    }
                    // DB_DISCRIMINATOR_VALUE
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // 1: length
                    if(isLengthValid()) {
                        insertSingleAttributes.setLong(2, getLength());
                    } else {
                        insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    }
                    // 2: metaDataLength
                    if(isMetaDataLengthValid()) {
                        insertSingleAttributes.setLong(3, getMetaDataLength());
                    } else {
                        insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                    }
                    // 3: hasDynamicLength
                    if(isHasDynamicLengthValid()) {
                        insertSingleAttributes.setBoolean(4, getHasDynamicLength());
                    } else {
                        insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                    }
                    // 4: category
                    if(isCategoryValid()) {
                        insertSingleAttributes.setString(5, getCategory());
                    } else {
                        insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    // 5: uuid
                    if(isUuidValid()) {
                        insertSingleAttributes.setString(6, getUuid());
                    } else {
                        insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }
                    // 6: shortName
                    if(isShortNameValid()) {
                        insertSingleAttributes.setString(7, getShortName());
                    } else {
                        insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                    }
                    // 7: cddType
                    if(isCddTypeValid()) {
                        insertSingleAttributes.setString(8, getCddType());
                    } else {
                        insertSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                    }
                    // Exactly one inserted row is expected. Otherwise the error is queued, m_dbId
                    // stays negative, and the finally block rolls back the transaction this call
                    // opened.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // m_dbId is assigned only after the insert succeeded. Until then the object
                    // counts as not persistent, and dbLoad or a refs 2 save on it fails.
                    m_dbId = accessor.queryId();
                } catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
    
                // Custom attributes are saved only after m_dbId holds the new row's ID.
                dbSaveCustomAttributes();

                // Add entity to the cache of the TresosDB instance
                accessor.getPersistentEntityCache().addEntity(this);
    
                // On first insert the reference is written only when bit 2 is set. An update of an
                // existing row with refs 3 goes through the else branch and writes the attributes
                // only.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                }
            } else {
                java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UserDefinedPdu_updateSingleAttributes");
                try {
                    if(updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("UserDefinedPdu_updateSingleAttributes", accessor.createUpdateRow("SYS2_Pdu", "ID", "Pdu_Type", new String[] {
                             "length"
                            ,"metaDataLength"
                            ,"hasDynamicLength"
                            ,"category"
                            ,"uuid"
                            ,"shortName"
                            ,"cddType"
                        }));
                    }
                    // DB_DISCRIMINATOR_VALUE
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

                    // 1: length
                    if(isLengthValid()) {
                        updateSingleAttributes.setLong(2, getLength());
                    } else {
                        updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                    }
                    // 2: metaDataLength
                    if(isMetaDataLengthValid()) {
                        updateSingleAttributes.setLong(3, getMetaDataLength());
                    } else {
                        updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                    }
                    // 3: hasDynamicLength
                    if(isHasDynamicLengthValid()) {
                        updateSingleAttributes.setBoolean(4, getHasDynamicLength());
                    } else {
                        updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
                    }
                    // 4: category
                    if(isCategoryValid()) {
                        updateSingleAttributes.setString(5, getCategory());
                    } else {
                        updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
                    }
                    // 5: uuid
                    if(isUuidValid()) {
                        updateSingleAttributes.setString(6, getUuid());
                    } else {
                        updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
                    }
                    // 6: shortName
                    if(isShortNameValid()) {
                        updateSingleAttributes.setString(7, getShortName());
                    } else {
                        updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
                    }
                    // 7: cddType
                    if(isCddTypeValid()) {
                        updateSingleAttributes.setString(8, getCddType());
                    } else {
                        updateSingleAttributes.setNull(8, java.sql.Types.VARCHAR);
                    }
                    // The ninth parameter is the row ID matched by the update; parameters 1 to 8
                    // mirror the insert.
                    updateSingleAttributes.setLong(9, m_dbId);
                    // An update must hit exactly one row. A deleted or foreign row queues
                    // FAILED_UPDATE, and the transaction this call opened is rolled back.
                    if(accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_Pdu"));
                        return;
                    }
                } catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                    m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Any exit that skips the commit, including the early returns after a failed insert or
            // update and any exception, rolls back the transaction this call opened.
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if(!dbIsPersistent()) {
            // We can't delete the object, it's not persistent to the database.
            return;
        }

        // The ARPackage link is removed before the row itself is deleted.
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;

        // Custom attributes are removed before, and outside, the transaction opened below.
        dbDeleteCustomAttributes();

        final lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UserDefinedPdu_removeSingleAttributes");
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("UserDefinedPdu_removeSingleAttributes", accessor.deleteRowById("SYS2_Pdu", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked; a row that is already gone is not
                // reported.
                accessor.executeUpdate(removeSingleAttributes);
            } catch(lorlara.tresos.tresosdb.api.log.TresosDBException e) {
                m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch(java.sql.SQLException e) {
            m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if(!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // The object is detached even when the delete failed with a queued error. Afterwards
        // m_dbId is -1, so dbSave() returns at once and dbLoad throws.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
        return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
    }

    @Override
    public synchronized void setCddType(final java.lang.String cddType) throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        // Attribute of type String
        m_cddType = cddType;
        // Each set writes through at once when the object is attached and not loading. A null
        // value is stored as "invalid", the same as setCddTypeInvalid.
        dbSave();
    }

    @Override
    public synchronized java.lang.String getCddType() {
        return m_cddType;
    }

    @Override
    public synchronized java.lang.String getValidCddType() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        if(!isCddTypeValid()) {
            // Callers that need a value get an exception instead of null when cddType is unset.
            throw newInvalidQueryException("CddType");
        }
        return getCddType();
    }

    @Override
    public synchronized boolean isCddTypeValid() {
        // Validity is simply non-null, so an empty string counts as a valid cddType.
        return m_cddType != null;
    }

    @Override
    public synchronized boolean isCddTypeOptional() {
        // cddType is always optional.
        return true;
    }

    @Override
    public synchronized void setCddTypeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException {
        m_cddType = null;
        dbSave();
    }

    public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
        return java.util.Arrays.asList(
             lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class
            ,lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class
        );
    }

    /**
     * Returns the parent object of this model object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
        // Check aggregation 'UserDefinedPdu.aRPackage'
        {
            // Only the ARPackage aggregation is checked. The result is null while no ARPackage is
            // set.
            final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getARPackage();
            if(parent != null) {
                return parent;
            }
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    @Override
    public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
        // newInstance always returns a fresh, unsaved object with a new UUID.
        return new UserDefinedPdu();
    }

    /**
     * Returns the 'name' of the object used for reflexive access.
     *
     * For objects corresponding to model classes with attributes this may be the
     * value of their 'key' attribute or for references the owning object's
     * name combined with the aggregation name.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public java.lang.String modelGetName(final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
        // No object is named through this method; every entity gets null.
        return null;
    }

    /**
     * Returns if this model object has aggregations.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    /**
     * Returns the names of all aggregations of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public java.util.List<java.lang.String> modelGetChildNames() {
        // Unmodifiable, we use a constant list
        return java.util.Collections.emptyList();
    }

    /**
     * Returns a copy of all aggregations of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
        java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        // No aggregations
        return results;
    }

    /**
     * Returns a copy of all aggregations of the given role.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(final java.lang.String name) {
        final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        return results;
    }

    /**
     * Add the given child with the given aggregation name to the object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public void modelAddChild(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
        // This class has no aggregations, so every name is unknown and the call always throws.
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }

    /**
     * Remove the given child with the given aggregation name from the object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public void modelRemoveChild(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }

    /**
     * Check if a the child with the given aggregation name is a single value child.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsSingleValueChild(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }

    /**
     * Check if a the child with the given aggregation name is atpSplitable in this version.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsChildAtpSplitable(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }

    /**
     * Check if the child with the given aggregation name is ordered.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsChildOrdered(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }

    /**
     * Returns the type of the given aggregation of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    public java.lang.Class<?> modelGetChildType(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
    }

    /**
     * Returns the names of all associations of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public java.util.List<java.lang.String> modelGetReferenceNames() {
        // Unmodifiable, we use a constant list
        return java.util.Collections.emptyList();
    }

    /**
     * Returns a copy of all associations of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
        final java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
        // No associations
        return results;
    }

    /**
     * Returns a copy of all associations of the given role.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(final java.lang.String name) {
        // This class has no associations, so every name throws.
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
    }

    /**
     * Check if the reference with the given association name is atpSplitable in this version.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }

    /**
     * Check if a the reference with the given aggregation name exists in AUTOSAR orig and ref.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }

    /**
     * Check if the reference with the given aggregation name is ordered.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsReferenceOrdered(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
    }

    /**
     * Add the given reference with the given association name to the object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public void modelAddReference(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
        // No associations exist, so every name is unknown and the call always throws.
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }

    /**
     * Remove the given reference with the given association name from the object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public void modelRemoveReference(final java.lang.String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }

    /**
     * Check if the given reference with the given association name is a single value reference.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsSingleValueReference(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the type of the given association of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    public java.lang.Class<?> modelGetReferenceType(final java.lang.String name) {
        switch(name) {
        }
        throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
    }

    /**
     * Returns the names of all attributes of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public java.util.List<java.lang.String> modelGetAttributeNames() {
        // The list is built lazily without locking. Concurrent first calls may each build one, but
        // all copies hold the same seven names in the same order.
        if(s_modelAttributeNames == null) {
            final java.util.List<java.lang.String> modelAttributeNames = java.util.Arrays.asList(
                 "length"
                ,"metaDataLength"
                ,"hasDynamicLength"
                ,"category"
                ,"uuid"
                ,"shortName"
                ,"cddType"
            );
            s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns the values of the attribute with the given name from the object.
     *
     * The method always returns a list of objects where depending on the multiplicity:
     *  - single values are immutable copies while multiple values return
     *    a shallow copy of a new modifiable list.
     *  !! Modifying the values in the list has no effect on the original values of the object!
     */
    @Override
    public java.util.List<Object> modelGetAttribute(final java.lang.String name) {
        // An invalid attribute yields an empty list and a valid one yields exactly one element.
        // Unknown names throw.
        final java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch(name) {
            case "length":
                if(isLengthValid()) {
                    results.add(Long.valueOf(getLength()));
                }
                break;
            case "metaDataLength":
                if(isMetaDataLengthValid()) {
                    results.add(Long.valueOf(getMetaDataLength()));
                }
                break;
            case "hasDynamicLength":
                if(isHasDynamicLengthValid()) {
                    results.add(Boolean.valueOf(getHasDynamicLength()));
                }
                break;
            case "category":
                if(isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if(isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if(isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            case "cddType":
                if(isCddTypeValid()) {
                    results.add(getCddType());
                }
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Returns the values of all attributes from the object.
     *
     */
    public java.util.List<Object> modelGetAttributes() {
        // Invalid attributes are left out, so positions shift. For example, with length unset the
        // first element is metaDataLength; only when every attribute is valid does index i match
        // name i in modelGetAttributeNames.
        final java.util.List<Object> results = new java.util.LinkedList<Object>();
        if(isLengthValid()) {
            results.add(Long.valueOf(getLength()));
        }
        if(isMetaDataLengthValid()) {
            results.add(Long.valueOf(getMetaDataLength()));
        }
        if(isHasDynamicLengthValid()) {
            results.add(Boolean.valueOf(getHasDynamicLength()));
        }
        if(isCategoryValid()) {
            results.add(getCategory());
        }
        if(isUuidValid()) {
            results.add(getUuid());
        }
        if(isShortNameValid()) {
            results.add(getShortName());
        }
        if(isCddTypeValid()) {
            results.add(getCddType());
        }
        return results;
    }

    /**
     * Add the given value to the attribute with the given name to the object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public void modelAddAttribute(final java.lang.String name, final java.lang.Object value) {
        switch(name) {
            case "length":
                // The value must be of the boxed type for the attribute; any other type fails with
                // a ClassCastException. Each case goes through the setter, so it writes through
                // when the object is attached.
                setLength((java.lang.Long) value);
                break;
            case "metaDataLength":
                setMetaDataLength((java.lang.Long) value);
                break;
            case "hasDynamicLength":
                setHasDynamicLength((java.lang.Boolean) value);
                break;
            case "category":
                setCategory((java.lang.String) value);
                break;
            case "uuid":
                setUuid((java.lang.String) value);
                break;
            case "shortName":
                setShortName((java.lang.String) value);
                break;
            case "cddType":
                setCddType((java.lang.String) value);
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Remove the given value from the attribute with the given name from the object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public void modelRemoveAttribute(final java.lang.String name, final java.lang.Object value) {
        // The given value is ignored; the whole single-valued attribute is made invalid.
        switch(name) {
            case "length":
                setLengthInvalid();
                break;
            case "metaDataLength":
                setMetaDataLengthInvalid();
                break;
            case "hasDynamicLength":
                setHasDynamicLengthInvalid();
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
            case "cddType":
                setCddTypeInvalid();
                break;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Check if the given attribute with the given name is a single value attribute.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    @Override
    public boolean modelIsSingleValueAttribute(final java.lang.String name) {
        // All seven attributes are single-valued; unknown names throw.
        switch(name) {
            case "length":
                return true;
            case "metaDataLength":
                return true;
            case "hasDynamicLength":
                return true;
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
            case "cddType":
                return true;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    /**
     * Returns the type of the given attribute of this object.
     *
     * This method should be used only by utility classes that work with the data model.
     * Normal application code should use the specific getXX/setXX operations.
     */
    public java.lang.Class<?> modelGetAttributeType(final java.lang.String name) {
        switch(name) {
            case "length":
                // Primitive classes are reported here, while modelGetAttribute returns the boxed
                // values.
                return long.class;
            case "metaDataLength":
                return long.class;
            case "hasDynamicLength":
                return boolean.class;
            case "category":
                return java.lang.String.class;
            case "uuid":
                return java.lang.String.class;
            case "shortName":
                return java.lang.String.class;
            case "cddType":
                return java.lang.String.class;
            default:
                throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }

    @Override
    public void verify(final lorlara.tresos.tresosdb.api.model.IVerifier verifier, boolean recursive, final lorlara.tresos.lib2.api.log.APIOperationStatus status) {
        // The superclass checks run first, then the checks specific to this class. Verifiers of
        // any other kind are only reported.
        if(verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyUserDefinedPdu(this, status);
        } else if(verifier == null) {
            // With no status object, a missing or incompatible verifier goes unreported.
            if(status != null) {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedPdu"));
            }
        } else {
            if(status != null) {
                status.addStatus(lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedPdu"));
            }
        }
    }

    @Override
    public Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the literal entity name
        // "UserDefinedPdu". Renaming the class does not change this key.
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UserDefinedPdu");
    }

    @Override
    public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UserDefinedPdu", attributeName);
    }
}
