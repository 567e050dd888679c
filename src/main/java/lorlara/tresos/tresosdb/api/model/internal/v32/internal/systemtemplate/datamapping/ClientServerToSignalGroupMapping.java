package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerCompositeTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Persistent data mapping stored as a row of SYS_DataMapping, distinguished by DataMapping_Type.
 * It contains the client id, empty signal, application errors, composite and primitive type
 * mappings and the sequence counter. The response and request groups, operation, port, component
 * and composition prototypes and system mapping are handled as references: they are saved only in
 * the refs 2 pass and are not passed on by dbSetTresosDB.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames {
    /**
     * Default constructor used to instantiate the class.
     */
    public ClientServerToSignalGroupMapping() {
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Returns the model interface, not this implementation class.
        return IClientServerToSignalGroupMapping.class;
    }

    /**
     * The discriminator value for the class.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ClientServerToSignalGroupMapping.class);

    /**
     * Constructor used to instantiate an instance of the class.
     * 
     * @param tresosDB The TresosDB object.
     * @param id The database id of the object.
     * @throws TresosDBException 
     */
    @Deprecated
    public ClientServerToSignalGroupMapping(TresosDB tresosDB, long id) {
        // Loads immediately. A negative id or a null database makes dbLoad throw.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor used to instantiate an instance of the class.
     * 
     * @param tresosDB The TresosDB object.
     * @param id The database id of the object.
     * @throws TresosDBException 
     */
    @Deprecated
    public ClientServerToSignalGroupMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning when the database is unchanged stops the walk over contained children from
        // being repeated.
        if (m_tresosDB == tresosDB) {
            return;
        }
        // Only contained children follow the new database. Referenced objects keep their own.
        super.dbSetTresosDB(tresosDB);
        // traverse containment relationships
        if (m_clientID != null) {
            ((AbstractARObject) m_clientID).dbSetTresosDB(tresosDB);
        }
        if (m_emptySignal != null) {
            ((AbstractARObject) m_emptySignal).dbSetTresosDB(tresosDB);
        }
        if (m_applicationErrors != null) {
            for (IApplicationErrorMapping child : m_applicationErrors) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_compositeTypeMappings != null) {
            for (IClientServerCompositeTypeMapping child : m_compositeTypeMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_primitiveTypeMappings != null) {
            for (IClientServerPrimitiveTypeMapping child : m_primitiveTypeMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_sequenceCounter != null) {
            ((AbstractARObject) m_sequenceCounter).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all objects of the class from the TresosDB.
     * 
     * @param tresosDB The TresosDB object.
     * @param recurse Navigate the relationships of the object.
     * @return An ordered set of loaded {@link IClientServerToSignalGroupMapping} objects.
     * @throws TresosDBException
     */
    public static LinkedHashSet<IClientServerToSignalGroupMapping> dbClassLoadClientServerToSignalGroupMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_selectIds", accessor.createSelectIds("SYS_DataMapping", "ID", "DataMapping_Type", null));
        }
        return dbClassLoadClientServerToSignalGroupMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the object with the given id from the TresosDB.
     * 
     * @param tresosDB The TresosDB object.
     * @param id The id of the object to be loaded.
     * @param recurse Navigate the relationships of the object.
     * @return The loaded {@link IClientServerToSignalGroupMapping} object.
     * @throws TresosDBException
     */
    public static IClientServerToSignalGroupMapping dbClassLoadClientServerToSignalGroupMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_selectClassById", accessor.createSelectRowById("SYS_DataMapping", "ID", "DataMapping_Type", null));
        try {
            // The single parameter is the id. A failure is queued and gives null instead of
            // throwing.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IClientServerToSignalGroupMapping> loadedClasses = dbClassLoadClientServerToSignalGroupMapping(tresosDB, selectClassById, null, recurse);
        // Returns the first loaded instance, or null when no row matched or its type was not
        // compatible.
        return loadedClasses != null && loadedClasses.size() > 0 ? (IClientServerToSignalGroupMapping) loadedClasses.iterator().next() : null;
    }

    /**
     * This fast load method accepts an initialized prepared statement to load all {@link IClientServerToSignalGroupMapping}
     * instances and not only the childclass instances.
     * 
     * @param tresosDB The TresosDB object.
     * @param statement The prepared statement to load the objects.
     * @param attributes The loaded attributes represented by the PreparedStatement or null if all attributes shall be
     * loaded.
     * @param recurse Navigate the relationships of the object.
     * @return An ordered set of loaded {@link IClientServerToSignalGroupMapping} objects.
     */
    public static LinkedHashSet<IClientServerToSignalGroupMapping> dbClassLoadClientServerToSignalGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse) {
        return dbClassLoadClientServerToSignalGroupMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * This fast load method accepts an initialized prepared statement to load all {@link IClientServerToSignalGroupMapping}
     * instances and not only the childclass instances.
     * 
     * @param tresosDB The TresosDB object.
     * @param statement The prepared statement to load the objects.
     * @param attributes The loaded attributes represented by the PreparedStatement or null if all attributes shall be
     * loaded.
     * @param recurse Navigate the relationships of the object.
     * @param referingIds A list of pairs of ids and {@link IClientServerToSignalGroupMapping} objects.
     * @return An ordered set of loaded {@link IClientServerToSignalGroupMapping} objects.
     */
    public static LinkedHashSet<IClientServerToSignalGroupMapping> dbClassLoadClientServerToSignalGroupMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
            boolean recurse, List<Pair<Long, IClientServerToSignalGroupMapping>> referingIds) {
        LinkedHashSet<IClientServerToSignalGroupMapping> classes = new LinkedHashSet<IClientServerToSignalGroupMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Reading the result set holds the accessor lock. Recursive loading below runs after
            // the lock is released.
            synchronized (accessor) {
                ResultSet result = null;
                int columns = 0;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When referingIds is given, the last column of each row is read as the referring
                // id. With a five-column result that is getLong(5). Otherwise columns stays -1 and
                // is never read.
                columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IClientServerToSignalGroupMapping o = dbClassLoadCreateClassClientServerToSignalGroupMapping(tresosDB, result, attributes);
                    // Rows whose discriminator maps to no class compatible with this interface
                    // come back null and are skipped.
                    if (o == null) {
                        continue;
                    }
                    // Duplicates are dropped here, because the cache can hand back the same
                    // instance for a repeated id. referingIds still gets one pair per row, so it
                    // can be longer than the returned set.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, IClientServerToSignalGroupMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced objects are loaded only after all rows are built, so every instance from
            // this query exists first.
            if (recurse) {
                for (IClientServerToSignalGroupMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Creates a {@link IClientServerToSignalGroupMapping} instance or a subclass instance based on the discriminator value.
     * 
     * @param tresosDB The TresosDB.
     * @param result The resultset.
     * @param attributes The loaded attributes or <code>null</code> if all attributes have been loaded.
     * @return An instance of a {@link ClientServerToSignalGroupMapping} class or one of its subclasses, or <code>null</code>.
     * @throws TresosDBException
     */
    private static IClientServerToSignalGroupMapping dbClassLoadCreateClassClientServerToSignalGroupMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            // The expected row layout is id in column 1 and discriminator in column 2.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // An unknown discriminator or a foreign type gives null, which callers treat as "skip
            // this row".
            if (type == null || !IClientServerToSignalGroupMapping.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractDataMapping.class, so all data mapping subtypes share
            // one id space. An instance already cached is returned as is, and this row's columns
            // are not applied to it.
            IClientServerToSignalGroupMapping o = (IClientServerToSignalGroupMapping) accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
            if (o == null) {
                try {
                    // A null attributes list selects the (TresosDB, long) constructor, which loads
                    // on its own. Otherwise the four-argument constructor reads from the current
                    // row. Every class the discriminator maps to must expose both public
                    // constructors, or loading fails with IllegalStateException.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IClientServerToSignalGroupMapping) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IClientServerToSignalGroupMapping) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // Registered right after construction, so later lookups of this id reuse the
                    // instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /**
     * Loads the object from the TresosDB.
     * 
     * @return Always <code>true</code>.
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads the object from the TresosDB.
     * 
     * @return Always <code>true</code>.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id or a missing database cannot be loaded. Otherwise loading only drops the
        // cached custom attributes and always returns true.
        if (m_dbId < 0) {
            throw new TresosDBException(3, "id is not set");
        } else if (m_tresosDB == null) {
            throw new TresosDBException(3, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    /**
     * Load all referenced objects from the TresosDB.
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSystemMapping(true);
        dbLoadResponseGroup(true);
        // contained objects
        dbLoadClientID(true);
        dbLoadRequestGroup(true);
        // contained objects
        dbLoadEmptySignal(true);
        // contained objects
        dbLoadApplicationError(true);
        // contained objects
        dbLoadCompositeTypeMapping(true);
        // contained objects
        dbLoadPrimitiveTypeMapping(true);
        // contained objects
        dbLoadSequenceCounter(true);
        dbLoadOperation(true);
        dbLoadPortPrototype(true);
        dbLoadComponentPrototype(true);
        dbLoadCompositionPrototype(true);
    }

    /**
     * Save the object to the database associated with the object.
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A transient object or one without a database is silently skipped. Refs 3 means both
        // bits: bit 1 saves containment or inserts the row, bit 2 saves references.
        if (m_tresosDB == null || !(m_dbId >= 0)) {
            return;
        }
        dbSave(null, 3);
    }

    /**
     * Save the object to the given TresosDB database (if the refs flags are set).
     * 
     * @param tresosDB The database to store the object.
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, 3);
    }

    /**
     * Save the object to the given TresosDB database.
     * 
     * @param tresosDB The database to store the object.
     * @param refs Save containment/refering objects
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While m_dbLoop is set, saving does nothing.
        if (m_dbLoop) {
            return;
        } else if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(3, "Object is already saved to another TresosDB");
        } else if ((refs & 3) == 0) {
            throw new TresosDBException(3, "refs is not set");
        } else if (tresosDB != null && m_dbId >= 0 && refs != 2) {
            return;
        }
        // A null database means "use the current one". A given one is adopted before the parent
        // check.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent has to live in the same database as this object.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(6, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A caller's open transaction is joined rather than nested. Begin, commit and rollback
        // happen only when this call opened the transaction.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == 2) {
                // A reference-only pass needs an existing row to refer from.
                if (m_dbId < 0) {
                    throw new TresosDBException(8, "Entity is not persistent");
                }
                dbSaveSystemMapping(2);
                dbSaveResponseGroup(2);
                // contained objects
                dbSaveClientID(2);
                dbSaveRequestGroup(2);
                // contained objects
                dbSaveEmptySignal(2);
                // contained objects
                dbSaveApplicationError(2);
                // contained objects
                dbSaveCompositeTypeMapping(2);
                // contained objects
                dbSavePrimitiveTypeMapping(2);
                // contained objects
                dbSaveSequenceCounter(2);
                dbSaveOperation(2);
                dbSavePortPrototype(2);
                dbSaveComponentPrototype(2);
                dbSaveCompositionPrototype(2);
            } else {
                // insert
                if (m_dbId < 0) {
                    // A new row holds only the discriminator. The prepared statement is built once
                    // and then reused under its name.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_DataMapping", "DataMapping_Type", new String[0]));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Anything other than exactly one inserted row is queued as an error.
                        // m_dbId stays negative in that case.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // model element is inserted, get new id
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes are stored after the id is known and before contained
                    // children.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // contained objects
                    dbSaveClientID(1);
                    // contained objects
                    dbSaveEmptySignal(1);
                    // contained objects
                    dbSaveApplicationError(1);
                    // contained objects
                    dbSaveCompositeTypeMapping(1);
                    // contained objects
                    dbSavePrimitiveTypeMapping(1);
                    // contained objects
                    dbSaveSequenceCounter(1);
                    if ((refs & 2) != 0) {
                        dbSaveSystemMapping(2);
                        dbSaveResponseGroup(2);
                        // contained objects
                        dbSaveClientID(2);
                        dbSaveRequestGroup(2);
                        // contained objects
                        dbSaveEmptySignal(2);
                        // contained objects
                        dbSaveApplicationError(2);
                        // contained objects
                        dbSaveCompositeTypeMapping(2);
                        // contained objects
                        dbSavePrimitiveTypeMapping(2);
                        // contained objects
                        dbSaveSequenceCounter(2);
                        dbSaveOperation(2);
                        dbSavePortPrototype(2);
                        dbSaveComponentPrototype(2);
                        dbSaveCompositionPrototype(2);
                    }
                } else {
                    // An update rewrites only the discriminator of the row identified by m_dbId,
                    // which is parameter 2.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_DataMapping", "ID", "DataMapping_Type", new String[0]));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        updateSingleAttributes.setLong(2, m_dbId);
                        // A count other than one means the row was not found or was not unique.
                        // This is queued, and the finally block rolls back an owned transaction.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(
                                    TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_DataMapping"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // This rolls back only a transaction this call opened and did not commit. That covers
            // the early returns after a failed insert or update as well as SQLExceptions. Inside
            // an outer transaction nothing is rolled back here, and the error is only queued.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Deletes the object from the database associated with the object.
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // Deleting an object that was never saved does nothing.
        if (!dbIsPersistent()) {
            return;
        }
        // All containment and reference links are unset, and custom attributes deleted, before the
        // row itself is removed.
        unsetAllClientID();
        unsetAllEmptySignal();
        unsetAllApplicationError();
        unsetAllCompositeTypeMapping();
        unsetAllPrimitiveTypeMapping();
        unsetAllSequenceCounter();
        unsetAllResponseGroup();
        unsetAllRequestGroup();
        unsetAllOperation();
        unsetAllPortPrototype();
        unsetAllComponentPrototype();
        unsetAllCompositionPrototype();
        unsetAllSystemMapping();
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_removeSingleAttributes",
                            accessor.deleteRowById("SYS_DataMapping", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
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
        // This runs whether or not the row delete succeeded, since failures are only queued.
        // Afterwards the object counts as not persistent.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        // -1 is the "not persistent" value tested by the m_dbId < 0 checks.
        m_dbId = -1L;
    }

    /**
     * Returns the factory used to create all AUTOSAR objects of the TresosDB. 
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    private ISystemSignalGroup m_responseGroup = null;

    private IClientIdMapping m_clientID = null;

    private ISystemSignalGroup m_requestGroup = null;

    private IEmptySignalMapping m_emptySignal = null;

    private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;

    private LinkedHashSet<IClientServerCompositeTypeMapping> m_compositeTypeMappings = null;

    private LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;

    private ISequenceCounterMapping m_sequenceCounter = null;

    private IOperationPrototype m_operation = null;

    private IPortPrototype m_portPrototype = null;

    private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

    private ISoftwareComposition m_compositionPrototype = null;

    /**
     * Setter method for the reference {@link IClientServerToSignalGroupMapping#getResponseGroup()} of type {@link ISystemSignalGroup}.
     */
    protected void setResponseGroup_(ISystemSignalGroup responseGroup) {
        setResponseGroup(responseGroup);
    }

    /**
     * Getter method for the reference {@link IClientServerToSignalGroupMapping#getResponseGroup()}.
     * 
     * @return Reference of type {@link ISystemSignalGroup} or <code>null</code> if not set.
     */
    protected SystemSignalGroup getResponseGroup_() {
        dbLoadResponseGroup(false);
        checkResponseGroup();
        // The cast requires the stored reference to be a SystemSignalGroup, otherwise it throws
        // ClassCastException.
        return (SystemSignalGroup) m_responseGroup;
    }

    /**
     * Setter method for the reference {@link IClientServerToSignalGroupMapping#getResponseGroup()} of type {@link ISystemSignalGroup}.
     *
     * @param responseGroup An instance of type {@link ISystemSignalGroup}.
     * @throws TresosDBException
     */
    @Override
    public void setResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException {
        // Loading first makes the identity check compare against the stored reference.
        dbLoadResponseGroup(false);
        // Setting the same instance again skips the unset and set calls.
        if (m_responseGroup == responseGroup) {
            return;
        }
        // The check runs before anything changes, so a rejected value leaves the old reference in
        // place.
        checkSetResponseGroup(responseGroup);
        if (m_responseGroup != null) {
            // The old reference is unset before the new one is set.
            dbUnsetResponseGroup(m_responseGroup);
        }
        m_responseGroup = responseGroup;
        if (m_responseGroup != null) {
            dbSetResponseGroup(m_responseGroup);
        }
    }

    /**
     * Checks that the reference object does not belong to a TresosDB other than the one of this object.
     * 
     * @param responseGroup The reference object.
     * @throws TresosDBException
     */
    private void checkSetResponseGroup(ISystemSignalGroup responseGroup) throws TresosDBException {
        // Null is always accepted and clears the reference. Only two different non-null databases
        // are rejected; an object in no database is accepted.
        if (responseGroup == null) {
            return;
        } else if (dbGetTresosDB() != null && responseGroup.dbGetTresosDB() != null && dbGetTresosDB() != responseGroup.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

}
