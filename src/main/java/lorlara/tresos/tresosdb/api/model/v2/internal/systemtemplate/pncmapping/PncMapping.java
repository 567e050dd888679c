package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMappingIdent;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public class PncMapping
    extends AbstractARObject
    implements IPersistentEntity, IPncMapping, IConstants, IModelElementNames {
    /**
     * Bit 1L marks pncIdentifier as set and bit 2L marks pncWakeupEnable as set. The primitive
     * fields keep whatever value they last held, so read them only when their bit is on.
     * shortLabel needs no bit because null means invalid.
     */
    private long m_validMask = 0;
    protected long m_pncIdentifier;
    protected String m_shortLabel;
    protected boolean m_pncWakeupEnable;

    public PncMapping() {
    }

    public Class< ? extends IEntity> getClassType() {
        return IPncMapping.class;
    }

    public Class< ? > dbGetType() {
        return PncMapping.class;
    }

    /**
     * Load constructor
     * Do not use!
     *
     * @param tresosDB TresosDB
     * @param id long
     * @deprecated
     */
    @Deprecated
    public PncMapping(final TresosDB tresosDB, final long id) {
        // dbLoad throws if id is negative, so this constructor accepts only ids of existing rows.
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    /**
     * Load constructor
     * Do not use!
     *
     * @param tresosDB TresosDB
     * @param id long
     * @param result ResultSet
     * @param attributes List
     * @deprecated
     */
    @Deprecated
    public PncMapping(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Set TresosDB of this object to the tresosDB param
     *
     * @param tresosDB TresosDB
     */
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Returning when the database is unchanged also keeps the propagation to children from
        // running again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);

        // Only the owned children vfc and ident follow this object into the new database.
        if (m_vfcs != null) {
            for (final IPortGroupInSystemInstanceRef child : m_vfcs) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_ident != null) {
            ((AbstractARObject) m_ident).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Load values of all class PncMapping objects to main memory. If recurse is set, this method also loads the referenced objects in the PncMapping objects.
     *
     * @param tresosDB TresosDB
     *
     * @return LinkedHashSet
     * @throws TresosDBException
     */
    public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The prepared statement is created once and then reused from the accessor under this
        // name.
        PreparedStatement selectIds = accessor.getPreparedStatement("PncMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("PncMapping_selectIds",
                                                         accessor.createSelectIds("SYS2_PncMapping", "ID", null, null));
        }
        return dbClassLoadPncMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the PncMapping with the given id from the database.
     * @param tresosDB
     * @param id
     * @return loaded instance of class
     * @throws TresosDBException
     */
    public static IPncMapping dbClassLoadPncMapping(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement("PncMapping_selectClassById",
                                                                                   accessor.createSelectRowById("SYS2_PncMapping", "ID", null, null));
        try {
            // A failure here is queued as an error and yields null, not an exception.
            selectClassById.setLong(1, id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        final LinkedHashSet<IPncMapping> loadedClasses = dbClassLoadPncMapping(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded instance, or null when no row matched or the query failed.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
	
	/**
     * Load PncMapping from the Database mapped by the given PreparedStatement.
     * 
     * @param tresosDB TresosDB model
     * @param statement PreparedStatement which is used to select the element of this instance type
     * @param attributes List
     * @param recurse boolean
     * 
     * @return LinkedHashSet
     */
    public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(final TresosDB tresosDB, final PreparedStatement statement,
                                                                           final List<String> attributes, final boolean recurse) {
        return dbClassLoadPncMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Load PncMapping from the Database mapped by the given PreparedStatement.
     * 
     * @param tresosDB TresosDB model
     * @param statement PreparedStatement which is used to select the element of this instance type
     * @param attributes List
     * @param recurse boolean
     * @param referingIds List
     * 
     * @return LinkedHashSet
     */
    public static LinkedHashSet<IPncMapping> dbClassLoadPncMapping(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, IPncMapping>> referingIds) {
        final LinkedHashSet<IPncMapping> classes = new LinkedHashSet<IPncMapping>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Queries and row reads on the shared accessor are serialized here. Loading referenced
            // objects below happens after the result is closed and this lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                // A null result yields the empty set, not null.
                if (result == null) {
                    return classes;
                }

                // When referingIds is given, the referring id is taken from the last column of
                // each row. The column count is only read in that case.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    final IPncMapping o = dbClassLoadCreateClassPncMapping(tresosDB, result, attributes);
                    // Null means the row's id could not be read; the error is already queued, so
                    // the row is skipped.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IPncMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // Referenced objects are loaded only after all rows are read. Each entity is loaded
            // once, even if it was taken from the cache.
            if (recurse) {
                for (IPncMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    private static IPncMapping dbClassLoadCreateClassPncMapping(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache keeps one instance per id. An entity that is already cached is returned as
            // is, without re-reading its attributes from this row.
            IPncMapping o = (IPncMapping) accessor.getPersistentEntityCache().getEntity(PncMapping.class, id);
            if (o == null) {
                // Without an attribute list, the load constructor runs its own query by id. With a
                // list, it reads the attributes from the current row of result.
                if (attributes == null) {
                    o = new PncMapping(tresosDB, id);
                } else {
                    o = new PncMapping(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Load object from the database.
     *
     * @return true - vorhanden / false - nicht vorhanden
     * @throws TresosDBException
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Load object from the database.
     *
     * @param result ResultSet
     * @param attributes List
     *
     * @return true - vorhanden / false - nicht vorhanden
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Loading needs both a database id and a TresosDB. Without either, this throws instead of
        // queueing an error.
        if (m_dbId < 0) {
            throw new TresosDBException(3, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(3, "TresosDB is not set");
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // A supplied result must already be positioned on this object's row, with ID in column
            // 1. Both result and attributes must be given, or the row is queried here.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("PncMapping_selectClassSingleAttributes");
                final String[] attrs = {"pncIdentifier", "shortLabel", "pncWakeupEnable"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("PncMapping_selectClassSingleAttributes", accessor.createSelectRowById(
                            "SYS2_PncMapping", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // A missing row returns false, and the fields keep their previous values.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }
            try {
                // While this flag is set, every dbSave call returns at once. The setters below
                // would otherwise write the row straight back to the database while it is being
                // read. The finally block clears the flag even when reading fails.
                m_dbLoop = true;
                // Column 1 of the row is ID, so the attribute at list position i is read from
                // column i + 2. For example, "shortLabel" at position 1 is read from column 3.
                int idx = attributes.indexOf("pncIdentifier") + 2;
                // A NULL column marks the attribute invalid rather than storing a default. For
                // pncIdentifier this clears bit 1 of m_validMask.
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setPncIdentifier(result.getLong(idx));
                } else {
                    setPncIdentifierInvalid();
                }
                idx = attributes.indexOf("shortLabel") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortLabel(result.getString(idx));
                } else {
                    setShortLabelInvalid();
                }
                idx = attributes.indexOf("pncWakeupEnable") + 2;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setPncWakeupEnable(result.getBoolean(idx));
                } else {
                    setPncWakeupEnableInvalid();
                }
                // Only a result opened here is closed. A caller's result stays open for its own
                // row loop.
                if (ownQuery) {
                    result.close();
                }
            } catch (final SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                m_dbLoop = false;
            }
            // Any custom attributes held before the load are dropped after a successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Load all referenced objects.
     *
     * @throws TresosDBException
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadVfc(true);
        dbLoadWakeupFrame(true);
        dbLoadPncGroup(true);
        dbLoadSystemMapping(true);
        dbLoadIdent(true);
        dbLoadPhysicalChannel(true);
        dbLoadPncPdurGroup(true);
        dbLoadPncConsumedProvidedServiceInstanceGroup(true);
        dbLoadDynamicPncMappingPduGroup(true);
        dbLoadRelevantForDynamicPncMapping(true);
    }

    /**
     * Save object in its TresosDB if it is already persistent.
     *
     * @throws TresosDBException 
     */
    public void dbSave() throws TresosDBException {
        // Transient objects are not written. This keeps setters usable before the object is saved
        // for the first time.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, 3);
        }
    }

    /**
     * Save object in another TresosDB.
     *
     * @param tresosDB TresosDB 
     * @throws TresosDBException 
     */
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, 3);
    }

    /**
     * Save object in another TresosDB.
     *
     * @param tresosDB TresosDB
     * @param refs int
     * @throws TresosDBException 
     */
    public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // A persistent object cannot be moved into a different TresosDB.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(3, "Object is already saved to another TresosDB");
        }
        // refs is a bit set: 1 writes the own row and the owned children vfc and ident, and 2
        // writes the references. At least one bit must be on. The other dbSave overloads pass 3,
        // which means both.
        if ((refs & 3) == 0) {
            throw new TresosDBException(3, "refs is not set");
        }
        // An object that is already persistent, saved with an explicit TresosDB, is written only
        // when refs is exactly 2 (references only). Any other refs value makes this a no-op.
        if (tresosDB != null && m_dbId >= 0 && refs != 2) {
            return;
        }
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        final Object parentEntity = modelGetParent();
        // The parent must already belong to the target database, or saving this child is refused.
        if (parentEntity != null && ((IEntity) parentEntity).dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(6, "Parent element is not part of the database");
        }
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened, committed or rolled back here only if the caller has none.
        // Inside a caller's transaction, all three steps are left to the caller.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == 2) {
                if (m_dbId < 0) {
                    throw new TresosDBException(8, "Entity is not persistent");
                }
                dbSaveVfc(2);
                dbSaveWakeupFrame(2);
                dbSavePncGroup(2);
                dbSaveSystemMapping(2);
                dbSaveIdent(2);
                dbSavePhysicalChannel(2);
                dbSavePncPdurGroup(2);
                dbSavePncConsumedProvidedServiceInstanceGroup(2);
                dbSaveDynamicPncMappingPduGroup(2);
                dbSaveRelevantForDynamicPncMapping(2);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("PncMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("PncMapping_insertSingleAttributes",
                                                                                      accessor.createInsertRow("SYS2_PncMapping", null, new String[] {"pncIdentifier", "shortLabel",
                                "pncWakeupEnable"}));
                        }
                        if (isPncIdentifierValid()) {
                            insertSingleAttributes.setLong(1, getPncIdentifier());
                        } else {
                            // An invalid attribute is stored as SQL NULL. dbLoad reads a NULL back
                            // as invalid, so the round trip keeps the attribute invalid.
                            insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        }
                        if (isShortLabelValid()) {
                            insertSingleAttributes.setString(2, getShortLabel());
                        } else {
                            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isPncWakeupEnableValid()) {
                            insertSingleAttributes.setBoolean(3, getPncWakeupEnable());
                        } else {
                            insertSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                            // Returning here skips the commit. When this method opened the
                            // transaction, the finally block then rolls it back.
                            return;
                        }
                        // The new ID must be known before the entity is cached and before its
                        // owned children are saved. The cache is keyed by this id.
                        m_dbId = accessor.queryId();
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // vfc and ident are saved as rows right after the parent row exists. The other
                    // references are written only when bit 2 of refs is set.
                    dbSaveVfc(1);
                    dbSaveIdent(1);
                    if ((refs & 2) != 0) {
                        dbSaveVfc(2);
                        dbSaveWakeupFrame(2);
                        dbSavePncGroup(2);
                        dbSaveSystemMapping(2);
                        dbSaveIdent(2);
                        dbSavePhysicalChannel(2);
                        dbSavePncPdurGroup(2);
                        dbSavePncConsumedProvidedServiceInstanceGroup(2);
                        dbSaveDynamicPncMappingPduGroup(2);
                        dbSaveRelevantForDynamicPncMapping(2);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("PncMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("PncMapping_updateSingleAttributes",
                                                                                      accessor.createUpdateRow("SYS2_PncMapping", "ID", null, new String[] {"pncIdentifier", "shortLabel",
                                "pncWakeupEnable"}));
                        }
                        if (isPncIdentifierValid()) {
                            updateSingleAttributes.setLong(1, getPncIdentifier());
                        } else {
                            updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                        }
                        if (isShortLabelValid()) {
                            updateSingleAttributes.setString(2, getShortLabel());
                        } else {
                            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
                        }
                        if (isPncWakeupEnableValid()) {
                            updateSingleAttributes.setBoolean(3, getPncWakeupEnable());
                        } else {
                            updateSingleAttributes.setNull(3, java.sql.Types.BOOLEAN);
                        }
                        // Parameter 4 is the ID in the WHERE clause. It follows the three
                        // attribute columns in the same order as the array above.
                        updateSingleAttributes.setLong(4, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_PncMapping"));
                            return;
                        }
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reaching this point with a transaction still open means the commit was not done.
            // That happens after an early return or an SQLException, so the transaction this
            // method opened is undone.
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    /**
     * Deletes the object and all referencing objects.
     * 
     * @throws TresosDBException 
     */
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        // All references are removed before the row itself is deleted.
        unsetAllVfc();
        unsetAllIdent();
        unsetAllWakeupFrame();
        unsetAllPncGroup();
        unsetAllPhysicalChannel();
        unsetAllPncPdurGroup();
        unsetAllPncConsumedProvidedServiceInstanceGroup();
        unsetAllDynamicPncMappingPduGroup();
        unsetAllRelevantForDynamicPncMapping();
        unsetAllSystemMapping();
        dbDeleteCustomAttributes();
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("PncMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("PncMapping_removeSingleAttributes",
                                                                              accessor.deleteRowById("SYS2_PncMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
        // The cache entry is removed and the object becomes transient again (no TresosDB, id -1).
        // This happens however the delete above ended.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Returns the factory used for the model.
     *
     * @return TresosDBFactory
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    private LinkedHashSet<IPortGroupInSystemInstanceRef> m_vfcs = null;
    private LinkedHashSet<IFrameTriggering> m_wakeupFrames = null;
    private LinkedHashSet<IISignalIPduGroup> m_pncGroups = null;
    private ISystemMapping m_systemMapping = null;
    private IPncMappingIdent m_ident = null;
    private LinkedHashSet<IPhysicalChannel> m_physicalChannels = null;
    private LinkedHashSet<IPdurIPduGroup> m_pncPdurGroups = null;
    private LinkedHashSet<IConsumedProvidedServiceInstanceGroup> m_pncConsumedProvidedServiceInstanceGroups = null;
    private LinkedHashSet<IISignalIPduGroup> m_dynamicPncMappingPduGroups = null;
    private LinkedHashSet<IEcuInstance> m_relevantForDynamicPncMappings = null;

    /**
     * Sets the value of the PncIdentifier. 
     *
     * @param pncIdentifier long
     * @throws TresosDBException 
     */
    public synchronized void setPncIdentifier(long pncIdentifier) throws TresosDBException {
        m_pncIdentifier = pncIdentifier;
        // The value counts as set from here on, even if the following save fails.
        m_validMask |= 1L;
        dbSave();
    }

    /**
     * Returns the attribute of the PncIdentifier.
     * 
     * @return long
     */
    public synchronized long getPncIdentifier() {
        return m_pncIdentifier;
    }

    /**
     * Returns the attribute of the PncIdentifier.
     *
     * @return long
     * @throws TresosDBException 
     */
    public synchronized long getValidPncIdentifier() throws TresosDBException {
        // Unlike getPncIdentifier, this throws instead of returning a value that was never set.
        if (!isPncIdentifierValid()) {
            throw newInvalidQueryException("PncIdentifier");
        }
        return getPncIdentifier();
    }

    /**
     * Tests wether valid content is set to the PncIdentifier.
     *
     * @return boolean
     */
    public synchronized boolean isPncIdentifierValid() {
        return (m_validMask & 1L) == 1L;
    }

    /**
     * Tests wether PncIdentifier is optional.
     *
     * @return boolean
     */
    public synchronized boolean isPncIdentifierOptional() {
        // Not optional, but it may still be invalid until a value is set or loaded.
        return false;
    }

    /**
     * Removes content from the attribute.
     *
     * @throws TresosDBException 
     */
    public synchronized void setPncIdentifierInvalid() throws TresosDBException {
        // Only the validity bit is cleared. getPncIdentifier still returns the old value.
        m_validMask &= ~1L;
        dbSave();
    }

    /**
     * Sets the value of the ShortLabel. 
     *
     * @param shortLabel String
     * @throws TresosDBException 
     */
    public synchronized void setShortLabel(String shortLabel) throws TresosDBException {
        m_shortLabel = shortLabel;
        dbSave();
    }

    /**
     * Returns the attribute of the ShortLabel.
     * 
     * @return String
     */
    public synchronized String getShortLabel() {
        return m_shortLabel;
    }

    /**
     * Returns the attribute of the ShortLabel.
     *
     * @return String
     * @throws TresosDBException 
     */
    public synchronized String getValidShortLabel() throws TresosDBException {
        if (!isShortLabelValid()) {
            throw newInvalidQueryException("ShortLabel");
        }
        return getShortLabel();
    }

    /**
     * Tests wether valid content is set to the ShortLabel.
     *
     * @return boolean
     */
    public synchronized boolean isShortLabelValid() {
        // Setting shortLabel to null is the same as setShortLabelInvalid. No validity bit is
        // involved.
        return m_shortLabel != null;
    }

    /**
     * Tests wether ShortLabel is optional.
     *
     * @return boolean
     */
    public synchronized boolean isShortLabelOptional() {
        return true;
    }

    /**
     * Removes content from the attribute.
     *
     * @throws TresosDBException 
     */
    public synchronized void setShortLabelInvalid() throws TresosDBException {
        m_shortLabel = null;
        dbSave();
    }

    /**
     * Sets the value of the PncWakeupEnable. 
     *
     * @param pncWakeupEnable boolean
     * @throws TresosDBException 
     */
    public synchronized void setPncWakeupEnable(boolean pncWakeupEnable) throws TresosDBException {
        m_pncWakeupEnable = pncWakeupEnable;
        // Bit 2L is the validity bit for pncWakeupEnable. It stays separate from bit 1L used by
        // pncIdentifier.
        m_validMask |= 2L;
        dbSave();
    }

    /**
     * Returns the attribute of the PncWakeupEnable.
     * 
     * @return boolean
     */
    public synchronized boolean getPncWakeupEnable() {
        return m_pncWakeupEnable;
    }

    /**
     * Returns the attribute of the PncWakeupEnable.
     *
     * @return boolean
     * @throws TresosDBException 
     */
    public synchronized boolean getValidPncWakeupEnable() throws TresosDBException {
        if (!isPncWakeupEnableValid()) {
            throw newInvalidQueryException("PncWakeupEnable");
        }
        return getPncWakeupEnable();
    }

    /**
     * Tests wether valid content is set to the PncWakeupEnable.
     *
     * @return boolean
     */
    public synchronized boolean isPncWakeupEnableValid() {
        return (m_validMask & 2L) == 2L;
    }

}
