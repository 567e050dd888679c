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

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import java.sql.PreparedStatement;

import lorlara.tresos.lib2.api.internal.Assert;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import java.util.Set;

/**
 * Persistent mapping of a client server operation to a signal group. It holds the application error, composite
 * type and primitive type mappings that belong to it.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import java.sql.Types;
import java.util.Set;

import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import java.util.LinkedList;
import java.util.Set;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;

/**
 * The fields m_tresosDB, m_dbId, m_customAttributes and m_dbLoop used throughout are inherited
 * rather than declared here. m_dbId below zero marks a mapping with no database row yet: dbSave
 * inserts in that case, and dbDelete sets it back to -1. Because the model* methods throw
 * TresosDBException without declaring it, that exception type is unchecked.
 */
public class ClientServerToSignalGroupMapping extends AbstractDataMapping implements IPersistentEntity, IClientServerToSignalGroupMapping, IConstants, IModelElementNames {
    /**
     * Default constructor used to instantiate the class.
     */
    public ClientServerToSignalGroupMapping() {
        // Leaves the mapping detached from any database. newInstance uses this constructor to
        // produce a fresh empty mapping.
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the API interface rather than this implementation class, so generic code that
        // asks for the entity type sees IClientServerToSignalGroupMapping.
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
        // Both the database and the id must be assigned before dbLoad runs, because dbLoad throws
        // CODE_INVALID_PARAMETER when the id is negative or the database is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // dbClassLoadCreateClass reaches this constructor through reflection when no attribute
        // list is given. dbLoad here only validates the id and the database and drops cached
        // custom attributes, because the mapping has no attributes of its own.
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
        // dbClassLoadCreateClass reflectively selects this four-argument form whenever the loader
        // passes a non-null attribute list, so every subclass needs a public constructor with
        // exactly these parameter types.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The ResultSet and attribute list are passed on, but dbLoad(ResultSet, List) reads
        // neither of them. It only validates the state and clears m_customAttributes.
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning when the database is already the same one keeps repeated calls from walking
        // the whole containment tree again.
        if (m_tresosDB == tresosDB) {
            return;
        }
        // The superclass switches this entity first. After that the change is pushed down to the
        // contained children only; referenced entities such as the signal groups or the operation
        // keep their own database.
        super.dbSetTresosDB(tresosDB);
        // traverse containment relationships
        if (m_clientID != null) {
            ((AbstractARObject) m_clientID).dbSetTresosDB(tresosDB);
        }
        if (m_emptySignal != null) {
            ((AbstractARObject) m_emptySignal).dbSetTresosDB(tresosDB);
        }
        // The child sets remain null until their first load, so a null set just means that no
        // loaded children exist to move.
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
        // The sequence counter is the last contained child handled here. The six checks cover
        // exactly the six containment roles listed in modelGetChildNames.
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
        // The accessor caches prepared statements by name, so the select is built at most once for
        // each accessor and reused on later calls.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_selectIds");
        if (selectIds == null) {
            // SYS_DataMapping holds rows of every data mapping subtype. The selected rows are
            // filtered later in dbClassLoadCreateClass, which reads column 1 as the id and column
            // 2 as the DataMapping_Type discriminator.
            selectIds = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_selectIds", accessor.createSelectIds("SYS_DataMapping", "ID", "DataMapping_Type", null));
        }
        // Passing null attributes makes every row use the two-argument constructor. No owner ids
        // are collected here.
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
        // A fresh statement is built on each call, using the same table, id column and
        // discriminator column as the select-all query but restricted to one id, which is bound as
        // the only parameter.
        PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_selectClassById", accessor.createSelectRowById("SYS_DataMapping", "ID", "DataMapping_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure while binding the id is queued on the database as FAILED_SELECT and
            // reported as a null result. Nothing is thrown to the caller.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IClientServerToSignalGroupMapping> loadedClasses = dbClassLoadClientServerToSignalGroupMapping(tresosDB, selectClassById, null, recurse);
        // Returns the first entry of the ordered set, or null when no row has this id or when the
        // row belongs to a data mapping type that is not a client-server-to-signal-group mapping.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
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
        // With referingIds null, the loader reads no owner column and fills nothing besides the
        // returned set.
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
        // The set is returned even on failure. A query error therefore yields an empty set, and an
        // SQL error part-way through yields the rows created so far.
        LinkedHashSet<IClientServerToSignalGroupMapping> classes = new LinkedHashSet<IClientServerToSignalGroupMapping>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Rows are read while holding the accessor's monitor. This is the same lock the
            // per-relation load and save methods take, so result iteration does not interleave
            // with other statements on that accessor.
            synchronized (accessor) {
                ResultSet result = null;
                int columns = 0;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued as FAILED_SELECT instead of being thrown, and the
                    // caller gets an empty set.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                // When owner ids are wanted, the owner id is taken from the last column of the
                // result. For example, a result of five columns makes the loop read getLong(5).
                // The value -1 is only a placeholder when referingIds is null and is never read.
                columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IClientServerToSignalGroupMapping o = dbClassLoadCreateClassClientServerToSignalGroupMapping(tresosDB, result, attributes);
                    // dbClassLoadCreateClass returns null for rows whose discriminator is unknown
                    // or not a subtype of this mapping, and for rows whose columns fail to read.
                    // Such rows are skipped without an entry in either collection.
                    if (o == null) {
                        continue;
                    }
                    // The LinkedHashSet keeps result order and holds each cached instance once.
                    // Pairs are still added for every row, so one mapping that owns several
                    // referenced rows appears in several pairs.
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the owning entity's id, read from the last column, to
                        // the mapping built from this row. Per-relation loaders use these pairs to
                        // hand referenced objects to their owners.
                        referingIds.add(new Pair<Long, IClientServerToSignalGroupMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed before leaving the lock. Loading referenced objects
                // afterwards may run further queries on the same accessor.
                result.close();
            }
            // Recursive loading runs after all rows are read and outside the synchronized block.
            // Each mapping then loads every relation through dbLoadReferenced.
            if (recurse) {
                for (IClientServerToSignalGroupMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            // An SQLException from metadata, iteration or closing is queued as FAILED_SELECT, and
            // the method still returns what it collected.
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
            // Column 1 is the row id and column 2 is the type discriminator. Every statement
            // passed to the class loaders must produce this column order.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the stored discriminator string back to the implementation class.
            // This is the reverse of DB_DISCRIMINATOR_VALUE, which the same factory produced when
            // the row was written.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // Rows of other data mapping kinds, or with a discriminator the factory does not know,
            // produce null here, so a select over the shared table yields only matching subtypes.
            if (type == null || !IClientServerToSignalGroupMapping.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractDataMapping and the id, so an instance already present
            // is returned as it is. Its in-memory state is not refreshed from this row.
            IClientServerToSignalGroupMapping o = (IClientServerToSignalGroupMapping) accessor.getPersistentEntityCache().getEntity(AbstractDataMapping.class, id);
            if (o == null) {
                try {
                    // A null attribute list selects the (TresosDB, long) constructor. Any list,
                    // including an empty one, selects the four-argument constructor, which also
                    // receives the current ResultSet.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                        o = (IClientServerToSignalGroupMapping) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        o = (IClientServerToSignalGroupMapping) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The new instance is registered at once, so later lookups for the same id,
                    // such as the per-relation loaders' getEntity calls, get this same object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing constructor or an exception thrown
                    // inside one, are rethrown as IllegalStateException with the cause attached.
                    // SQL failures, by contrast, are only queued.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            // A column that cannot be read is queued as FAILED_SELECT, and null makes the caller
            // skip the row.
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
        // Delegates with no ResultSet and no attribute list. The result is the same validation and
        // cache reset.
        return dbLoad(null, null);
    }

    /**
     * Loads the object from the TresosDB.
     * 
     * @return Always <code>true</code>.
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both checks throw instead of queueing, so a caller that builds a mapping with a negative
        // id or without a database fails immediately.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        } else if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // m_customAttributes is cleared while holding the accessor lock, the same lock that the
        // load and save paths use.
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
        // Every relation loads with recurse false, so each call runs at most one query for all
        // mappings of this type and then relies on its cache slot. A relation whose slot is
        // already marked costs no query.
        dbLoadSystemMapping(false);
        dbLoadResponseGroup(false);
        // contained objects
        dbLoadClientID(false);
        dbLoadRequestGroup(false);
        // contained objects
        dbLoadEmptySignal(false);
        // contained objects
        dbLoadApplicationError(false);
        // contained objects
        dbLoadCompositeTypeMapping(false);
        // contained objects
        dbLoadPrimitiveTypeMapping(false);
        // contained objects
        dbLoadSequenceCounter(false);
        dbLoadOperation(false);
        dbLoadPortPrototype(false);
        dbLoadComponentPrototype(false);
        dbLoadCompositionPrototype(false);
    }

    /**
     * Save the object to the database associated with the object.
     * 
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A mapping without a database or without an id has nowhere to be saved by this overload,
        // so the call returns quietly. Use dbSave(TresosDB) to store a new mapping.
        if (m_tresosDB == null || !(m_dbId >= 0)) {
            return;
        }
        // Passing null makes the full method keep m_tresosDB. It also skips the early return for
        // persistent objects, so for a row that already exists this overload reaches the update
        // branch.
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Save the object to the given TresosDB database (if the refs flags are set).
     * 
     * @param tresosDB The database to store the object.
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // For a mapping that already has a row in the given database, this returns early inside
        // the full method without writing anything. Only new mappings are inserted through this
        // overload.
        dbSave(tresosDB, DB_SAVE_BOTH);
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
        // While m_dbLoop is set, the save returns at once without checks or SQL.
        if (m_dbLoop) {
            return;
        } else if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        } else if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        } else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on the local tresosDB and m_tresosDB are the same database, whichever of the
        // two was supplied.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent returned by modelGetParent, which is the system mapping, must already belong
        // to this database, so parents have to be saved before their children.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // When an outer save already opened a transaction, this call joins it, and it neither
        // commits nor rolls back itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // An association-only pass rewrites the link rows of an existing mapping. It requires
            // a row, because every link statement binds m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                // Passing DB_SAVE_ASSOCIATIONS to the containment helpers also makes each already
                // persistent child save its own associations, because the dbSet methods call the
                // child's dbSave with that flag.
                dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveResponseGroup(DB_SAVE_ASSOCIATIONS);
                // contained objects
                dbSaveClientID(DB_SAVE_ASSOCIATIONS);
                dbSaveRequestGroup(DB_SAVE_ASSOCIATIONS);
                // contained objects
                dbSaveEmptySignal(DB_SAVE_ASSOCIATIONS);
                // contained objects
                dbSaveApplicationError(DB_SAVE_ASSOCIATIONS);
                // contained objects
                dbSaveCompositeTypeMapping(DB_SAVE_ASSOCIATIONS);
                // contained objects
                dbSavePrimitiveTypeMapping(DB_SAVE_ASSOCIATIONS);
                // contained objects
                dbSaveSequenceCounter(DB_SAVE_ASSOCIATIONS);
                dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveCompositionPrototype(DB_SAVE_ASSOCIATIONS);
            } else {
                // insert
                if (m_dbId < 0) {
                    // The insert statement is cached under a fixed name and built once. Its only
                    // parameter is the type discriminator column; the table supplies the id.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_DataMapping", "DataMapping_Type", new String[0]));
                        }
                        // Only the discriminator is written, because this mapping has no scalar
                        // attributes. The value lets the class loader pick this class when the row
                        // is read back.
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        // Exactly one inserted row is expected. On any other count an error is
                        // queued and the method returns; the finally block then rolls back if this
                        // call opened the transaction.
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
                    // Custom attributes can only be stored once the row id exists, which is why
                    // this call comes after queryId.
                    dbSaveCustomAttributes();
                    // The cache is keyed by type and id, so the entity can only be registered now.
                    // From here on, loaders that look up this id get this instance.
                    accessor.getPersistentEntityCache().addEntity(this);
                    // contained objects
                    dbSaveClientID(DB_SAVE_ENTITY);
                    // contained objects
                    dbSaveEmptySignal(DB_SAVE_ENTITY);
                    // contained objects
                    dbSaveApplicationError(DB_SAVE_ENTITY);
                    // contained objects
                    dbSaveCompositeTypeMapping(DB_SAVE_ENTITY);
                    // contained objects
                    dbSavePrimitiveTypeMapping(DB_SAVE_ENTITY);
                    // contained objects
                    dbSaveSequenceCounter(DB_SAVE_ENTITY);
                    // Associations are written only after all contained children have rows.
                    // Reference targets, however, must already be persistent, or the dbSet methods
                    // throw CODE_STATE.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveResponseGroup(DB_SAVE_ASSOCIATIONS);
                        // contained objects
                        dbSaveClientID(DB_SAVE_ASSOCIATIONS);
                        dbSaveRequestGroup(DB_SAVE_ASSOCIATIONS);
                        // contained objects
                        dbSaveEmptySignal(DB_SAVE_ASSOCIATIONS);
                        // contained objects
                        dbSaveApplicationError(DB_SAVE_ASSOCIATIONS);
                        // contained objects
                        dbSaveCompositeTypeMapping(DB_SAVE_ASSOCIATIONS);
                        // contained objects
                        dbSavePrimitiveTypeMapping(DB_SAVE_ASSOCIATIONS);
                        // contained objects
                        dbSaveSequenceCounter(DB_SAVE_ASSOCIATIONS);
                        dbSaveOperation(DB_SAVE_ASSOCIATIONS);
                        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompositionPrototype(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    // Updating rewrites only the discriminator of the existing row, and links are
                    // left alone. To refresh links use the association pass with
                    // DB_SAVE_ASSOCIATIONS.
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS_DataMapping", "ID", "DataMapping_Type", new String[0]));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        updateSingleAttributes.setLong(2, m_dbId);
                        // A count other than one, for example zero because the row was deleted
                        // elsewhere, is queued as FAILED_UPDATE and stops the save.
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
            // Commits only a transaction that this call began. An outer caller's transaction stays
            // open for its own commit.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reached on every exit. If this call began a transaction that is still open after an
            // early return or an exception, the work is rolled back. After a successful commit
            // hasTransaction is false, so nothing is rolled back.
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
        // A mapping without a row has nothing to delete, so its in-memory relations are also left
        // as they are.
        if (!dbIsPersistent()) {
            return;
        }
        // Contained children are detached first. Each unsetAll method nulls the child's
        // back-pointer before this row disappears.
        unsetAllClientID();
        unsetAllEmptySignal();
        unsetAllApplicationError();
        unsetAllCompositeTypeMapping();
        unsetAllPrimitiveTypeMapping();
        unsetAllSequenceCounter();
        // Plain references are cleared next. This nulls the reference columns of this row and
        // removes all of its REF_ClientServerToSignalGroupMapping_componentPrototype rows.
        unsetAllResponseGroup();
        unsetAllRequestGroup();
        unsetAllOperation();
        unsetAllPortPrototype();
        unsetAllComponentPrototype();
        unsetAllCompositionPrototype();
        // The system mapping is detached last, after every other link has been cleared.
        unsetAllSystemMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed while the id is still known, before the row itself.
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
                // The number of deleted rows is not checked. A statement failure is queued and the
                // delete carries on.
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
        // The entity leaves the cache only after the row delete, so a lookup during the delete
        // still finds it.
        accessor.getPersistentEntityCache().removeEntity(this);
        // Clearing the database and setting the id to -1 returns the object to the state that
        // dbSave treats as new, so saving it again inserts a fresh row.
        m_tresosDB = null;
        m_dbId = -1L;
    }

    /**
     * Returns the factory used to create all AUTOSAR objects of the TresosDB. 
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Uses the same factory singleton that produced DB_DISCRIMINATOR_VALUE and that the class
        // loader asks to map discriminators back to classes.
        return TresosDBFactory.getInstance();
    }

    /**
     * Stored as the ClientServerToSignalGroupMapping_ResponseGroup_ID column of this mapping's
     * row. It is null when not set, and also before the first dbLoadResponseGroup on a persistent
     * mapping.
     */
    private ISystemSignalGroup m_responseGroup = null;

    /**
     * The single contained client id mapping. Its link lives in SYS_ClientIdMapping as a column
     * pointing back to this mapping's id.
     */
    private IClientIdMapping m_clientID = null;

    /**
     * Stored as the ClientServerToSignalGroupMapping_RequestGroup_ID column of this mapping's row.
     */
    private ISystemSignalGroup m_requestGroup = null;

    /**
     * The single contained empty signal mapping, linked through the
     * EmptySignalMapping_ClientServerToSignalGroupMapping_ID column of its own table.
     */
    private IEmptySignalMapping m_emptySignal = null;

    /**
     * Contained application error mappings in insertion order. Null means not yet loaded;
     * dbLoadApplicationError replaces null with an empty set before it returns.
     */
    private LinkedHashSet<IApplicationErrorMapping> m_applicationErrors = null;

    /**
     * Contained composite type mappings, which may be of several subtypes. Null until the first
     * load, and non-null after any call of dbLoadCompositeTypeMapping.
     */
    private LinkedHashSet<IClientServerCompositeTypeMapping> m_compositeTypeMappings = null;

    /**
     * Contained primitive type mappings. Like the other child sets, it is null only until its load
     * method has run.
     */
    private LinkedHashSet<IClientServerPrimitiveTypeMapping> m_primitiveTypeMappings = null;

    /**
     * The single contained sequence counter mapping, linked through a back-pointer column in
     * SYS_SequenceCounterMapping.
     */
    private ISequenceCounterMapping m_sequenceCounter = null;

    /**
     * Stored as the ClientServerToSignalGroupMapping_Operation_ID column of this mapping's row.
     */
    private IOperationPrototype m_operation = null;

    /**
     * Stored as the ClientServerToSignalGroupMapping_PortPrototype_ID column of this mapping's
     * row. The target may be any port prototype subtype.
     */
    private IPortPrototype m_portPrototype = null;

    /**
     * The only multi-valued plain reference. Each member is one row of
     * REF_ClientServerToSignalGroupMapping_componentPrototype that pairs this id with the
     * prototype's id.
     */
    private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

    /**
     * Stored as the ClientServerToSignalGroupMapping_CompositionPrototype_ID column of this
     * mapping's row.
     */
    private ISoftwareComposition m_compositionPrototype = null;

    /**
     * Setter method for the reference {@link IClientServerToSignalGroupMapping#getResponseGroup()} of type {@link ISystemSignalGroup}.
     */
    protected void setResponseGroup_(ISystemSignalGroup responseGroup) {
        // Protected alias of the public setter, used by code that works with the implementation
        // types.
        setResponseGroup(responseGroup);
    }

    /**
     * Getter method for the reference {@link IClientServerToSignalGroupMapping#getResponseGroup()}.
     * 
     * @return Reference of type {@link ISystemSignalGroup} or <code>null</code> if not set.
     */
    protected SystemSignalGroup getResponseGroup_() {
        // Loads and prunes like the public getter, then casts to the implementation class. A group
        // of any other ISystemSignalGroup implementation fails the cast.
        dbLoadResponseGroup(false);
        checkResponseGroup();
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
        // Loading first makes the comparison see the stored value. Without it, a fresh instance
        // would hold null and setResponseGroup(null) would wrongly return as if nothing had
        // changed.
        dbLoadResponseGroup(false);
        if (m_responseGroup == responseGroup) {
            return;
        }
        // The cross-database check runs before any field or column changes, so a rejected call
        // leaves everything as it was.
        checkSetResponseGroup(responseGroup);
        if (m_responseGroup != null) {
            // Clearing the old column also resets m_dbIsSetResponseGroup, so the dbSet call below
            // issues a real update instead of skipping it.
            dbUnsetResponseGroup(m_responseGroup);
        }
        m_responseGroup = responseGroup;
        if (m_responseGroup != null) {
            // For a transient mapping nothing is written here; the column is filled later, when
            // dbSave reaches dbSaveResponseGroup.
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
        if (responseGroup == null) {
            return;
        } else if (dbGetTresosDB() != null && responseGroup.dbGetTresosDB() != null && dbGetTresosDB() != responseGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllResponseGroup() throws TresosDBException {
        // Clears the reference through the normal setter, so the stored column is nulled as well.
        setResponseGroup((ISystemSignalGroup)null);
    }

    /**
     * Get ResponseGroup
     *
     * @return value of property ResponseGroup
     */
    @Override
    public ISystemSignalGroup getResponseGroup() throws TresosDBException {
        dbLoadResponseGroup(false);
        // Drops the reference first if the target was deleted, so callers never get a group that
        // is no longer persistent.
        checkResponseGroup();
        return m_responseGroup;
    }

    /**
     * Gets the valid flag for property ResponseGroup
     *
     * @return valid flag of property ResponseGroup
     */
    @Override
    public boolean isResponseGroupValid() throws TresosDBException {
        dbLoadResponseGroup(false);
        // Valid simply means set. A dangling group has already been cleared by checkResponseGroup
        // at this point, so it counts as not set.
        checkResponseGroup();
        return m_responseGroup != null;
    }

    /**
     * Gets the optional flag for property ResponseGroup
     *
     * @return optional flag of property ResponseGroup
     */
    @Override
    public boolean isResponseGroupOptional() {
        // The response group may stay unset; unlike the request group, the interface reports it as
        // optional.
        return true;
    }

    private void checkResponseGroup() throws TresosDBException {
        // The target was deleted from the database while this mapping still points at it. Setting
        // null clears both the field and the stored column, which makes getters that call this
        // method write to the database.
        if (this.dbIsPersistent() && this.m_responseGroup != null && !this.m_responseGroup.dbIsPersistent()) {
            this.setResponseGroup((ISystemSignalGroup)null);
        }
    }

    private void dbSetResponseGroup(final ISystemSignalGroup responseGroup) throws TresosDBException {
        // References go through the two-argument method with DB_SAVE_BOTH. That method never saves
        // the target; it requires the target to be persistent already.
        dbSetResponseGroup(responseGroup, DB_SAVE_BOTH);
    }

    /**
     * True while this mapping's column is known to hold the current group's id. dbSetResponseGroup
     * and the loader set it, and dbUnsetResponseGroup clears it, so repeated saves do not repeat
     * the same update.
     */
    private boolean m_dbIsSetResponseGroup = false;
    private void dbSetResponseGroup(final ISystemSignalGroup responseGroup, final int ref) throws TresosDBException {

        // Only persistent mappings write the column, because the update binds m_dbId as the row
        // key.
        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                // A group without a row has no id to store, so this throws CODE_STATE with the
                // mapping's path instead of writing a dangling value.
                if (!responseGroup.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "responseGroup", this.getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
                }
                // Already stored, so nothing is issued. Replacing the group goes through
                // dbUnsetResponseGroup first, which clears this flag.
                if (!m_dbIsSetResponseGroup) {
                    long otherId = responseGroup.dbGetId();
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
                    try {
                        if (ps == null) {
                            // Updates the ResponseGroup_ID column of the row selected by ID.
                            // Parameter 1 is the new value and parameter 2 is the row key, which
                            // is why the group id is bound first.
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
                        }
                        ps.setLong(1, otherId);
                        ps.setLong(2, m_dbId);
                        this.dbExecuteUpdate(ps);
                        // The flag is set only after a successful update. After a failure it stays
                        // false, so the next save tries again.
                        m_dbIsSetResponseGroup = true;
                    } catch (java.sql.SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetResponseGroup(final ISystemSignalGroup responseGroup) {
        // The SQL runs only when a value is known to be stored. A transient mapping or an
        // unwritten link skips straight to clearing the flag.
        if (this.dbIsPersistent() && m_dbIsSetResponseGroup) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetResponseGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_ResponseGroup_ID"}));
                    }
                    // Binds SQL NULL to the column and reuses the same statement that
                    // dbSetResponseGroup uses to write a group.
                    ps.setNull(1, 4);
                    ps.setLong(2, m_dbId);
                    this.dbExecuteUpdate(ps);
                } catch (java.sql.SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The flag is cleared even if no SQL ran or the update failed, so the next
        // dbSetResponseGroup always tries to write.
        m_dbIsSetResponseGroup = false;
    }

    /**
     * Uses cache slot 0 of this type. Each relation has its own slot, from 0 for the response
     * group to 11 for the composition.
     */
    protected void dbLoadResponseGroup(final boolean recurse) {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache pec = dba.getPersistentEntityCache();
            synchronized(dba) {
                // the reference is loaded for all entities of this type at once
                if (recurse || !pec.isLoaded(this.dbGetType(), 0)) {
                    // The groups are loaded with these three attributes. A non-null attribute list
                    // makes the SystemSignalGroup loader build them from the joined row.
                    final java.util.List<String> dbLoadAttributesResponseGroup = java.util.Arrays.asList("shortName", "category", "uuid");
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup");

                    try {
                        if (ps == null) {
                            // Joins SYS_AbstractSignal, with its type column, to SYS_DataMapping
                            // through the ResponseGroup_ID column, so each result row yields one
                            // referenced group plus the id of the mapping that points to it.
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadResponseGroup", dba.createSelectIdsFromJoin("SYS_AbstractSignal", "ID", "AbstractSignal_Type", "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_ResponseGroup_ID", dbLoadAttributesResponseGroup.toArray(new String[dbLoadAttributesResponseGroup.size()])));
                        }
                        
                        final java.util.List<Pair<Long, ISystemSignalGroup>> referencedIds = new java.util.ArrayList<Pair<Long, ISystemSignalGroup>>();
                        // Fills referencedIds with pairs of owning mapping id and group, one for
                        // every mapping of any instance that has a response group set.
                        SystemSignalGroup.dbClassLoadSystemSignalGroup(this.m_tresosDB, ps, dbLoadAttributesResponseGroup, recurse, referencedIds);
                        // Only this instance's field is cleared first. If the query returns no
                        // pair for it, it correctly stays without a group; other mappings keep
                        // their values until a pair assigns them.
                        m_responseGroup = null;

                        // Ensures the fallback class load runs at most once, however many owners
                        // are missing from the cache.
                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        for (Pair<Long, ISystemSignalGroup> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            // The owner is looked up under this mapping's type. For example, pairs
                            // (10, G1) and (11, G2) assign G1 to cached mapping 10 and G2 to
                            // cached mapping 11.
                            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                // An owner that is not cached triggers one non-recursive load of
                                // every mapping of this class. The lookup is then repeated, so
                                // even uncached owners receive their group.
                                dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            }
                            // instanceof also rejects null, so a pair whose owner still cannot be
                            // found is ignored. Setting the flag records that the stored column
                            // already matches.
                            if (other instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping)other).m_responseGroup = (ISystemSignalGroup)referencedId.getLast();
                                ((ClientServerToSignalGroupMapping)other).m_dbIsSetResponseGroup = true;
                            }
                        }
                        // Marks the slot, so every mapping of this type skips the query on later
                        // calls unless recurse is requested.
                        pec.setLoaded(this.dbGetType(), 0);
                    } catch (TresosDBException e) {
                        // On failure the slot is not marked, so the next access runs the query
                        // again.
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * The reference is saved only if it is persistent and set. If m_dbIsSetResponseGroup is
     * already true, the call issues no SQL.
     */
    protected void dbSaveResponseGroup(final int ref) throws TresosDBException {
        if (this.dbIsPersistent()) {
            if (this.m_responseGroup != null) {
                dbSetResponseGroup(m_responseGroup, ref);
            }
        }
    }

    protected void setClientID_(final IClientIdMapping clientID) {
        // Protected alias of setClientID.
        setClientID(clientID);
    }

    protected ClientIdMapping getClientID_() {
        // Loads, then casts to the ClientIdMapping implementation, which this containment assumes
        // for all its children.
        dbLoadClientID(false);
        return (ClientIdMapping)m_clientID;
    }

    /**
     * Sets the ClientID to the given value
     *
     * @param clientID - new value of relation ClientID
     */
    @Override
    public void setClientID(final IClientIdMapping clientID) throws TresosDBException {
        // Loading first makes the comparison see the stored child instead of an unloaded null.
        this.dbLoadClientID(false);
        if (this.m_clientID == clientID) {
            return;
        }
        // Rejects a child that is already a root entity in a database, or that belongs to another
        // database, before either side is changed.
        this.checkSetClientID(clientID);
        // Here m_clientID cannot be null, because the equality check above has already returned
        // for the null-to-null case. Detaching therefore goes through the current child.
        if (clientID == null) {
            ((ClientIdMapping)this.m_clientID).nonRecursiveSetClientServerToSignalGroupMapping(null);
        }
        else {
            ((ClientIdMapping)clientID).nonRecursiveSetClientServerToSignalGroupMapping(this);
        }
    }

    /**
     * Sets the value of ClientID.
     *
     * @param clientID - new value of relation ClientID
     */
    public void nonRecursiveSetClientID(final IClientIdMapping clientID) throws TresosDBException {

        // Updates only this side of the containment, with no ownership checks, and writes the
        // back-pointer for a non-null child. Clearing to null issues no SQL here.
        this.dbLoadClientID(false);
        if (this.m_clientID == clientID) {
            return;
        }
        this.m_clientID = clientID;
        if (this.m_clientID != null) {
            this.dbSetClientID(this.m_clientID);
        }
    }

    private void checkSetClientID(final IClientIdMapping clientID) throws TresosDBException {
        if (clientID == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity)clientID).modelGetParent();
        // A child that is already in a database without a parent is treated as a root entity and
        // rejected. A transient child passes this test.
        if (clientID.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Same cross-database rule as for references. The check applies only when both sides have
        // a database.
        if (dbGetTresosDB() != null && clientID.dbGetTresosDB() != null && dbGetTresosDB() != clientID.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllClientID() throws TresosDBException {
        // Routed through setClientID, so a current child is detached through its own parent
        // setter.
        setClientID((IClientIdMapping)null);
    }

    /**
     * Get ClientID
     *
     * @return value of property ClientID
     */
    @Override
    public IClientIdMapping getClientID() throws TresosDBException {
        // No dangling check is made for contained children, unlike the plain references.
        dbLoadClientID(false);
        return m_clientID;
    }

    /**
     * Gets the valid flag for property ClientID
     *
     * @return valid flag of property ClientID
     */
    @Override
    public boolean isClientIDValid() throws TresosDBException {
        dbLoadClientID(false);
        // True whenever a loaded or newly set child is present.
        return m_clientID != null;
    }

    /**
     * Gets the optional flag for property ClientID
     *
     * @return optional flag of property ClientID
     */
    @Override
    public boolean isClientIDOptional() {
        // The client id child may be absent.
        return true;
    }

    private void dbSetClientID(final IClientIdMapping clientID) throws TresosDBException {
        // The default ref of DB_SAVE_BOTH makes a transient child insert itself and also save its
        // associations.
        dbSetClientID(clientID, DB_SAVE_BOTH);
    }

    private void dbSetClientID(final IClientIdMapping clientID, final int ref) throws TresosDBException {

        // For a transient mapping nothing is stored. dbSaveClientID writes the link once dbSave
        // has assigned the id.
        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                // The child must have a row before its id can be linked, so a transient child is
                // saved first. A persistent child is saved again only when an association pass is
                // requested.
                if (!clientID.dbIsPersistent()) {
                    ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
                }
                else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)clientID).dbSave(m_tresosDB, ref);
                }
                // The id is read after the possible save, so a child that was new at entry now has
                // a valid id.
                long otherId = clientID.dbGetId();
                PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetClientID");
                try {
                    if (ps == null) {
                        // Writes this mapping's id into the child's back-pointer column. Here
                        // parameter 1 is that value, this id, and parameter 2 selects the child's
                        // row.
                        ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetClientID", dba.createUpdateRow("SYS_ClientIdMapping", "ID", null, new String[]{"ClientIdMapping_ClientServerToSignalGroupMapping_ID"}));
                    }
                    ps.setLong(1, m_dbId);
                    ps.setLong(2, otherId);
                    // No flag guards this containment link, so every call, including each save
                    // pass, rewrites the column.
                    this.dbExecuteUpdate(ps);
                } catch (java.sql.SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Uses cache slot 1, the slot for client id children of this type.
     */
    protected void dbLoadClientID(final boolean recurse) {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache pec = dba.getPersistentEntityCache();
            synchronized(dba) {
                // the reference is loaded for all entities of this type at once
                if (recurse || !pec.isLoaded(this.dbGetType(), 1)) {
                    // No attributes are selected, so ClientIdMapping instances are built through
                    // the four-argument constructor with an empty list.
                    final java.util.List<String> dbLoadAttributesClientID = java.util.Arrays.asList(new String[0]);
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadClientID");

                    try {
                        if (ps == null) {
                            // Selects SYS_ClientIdMapping rows together with their back-pointer
                            // column. Each result row yields a child and the id of the mapping
                            // that owns it.
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadClientID", dba.createSelectRow("SYS_ClientIdMapping", "ID", null, "ClientIdMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesClientID.toArray(new String[dbLoadAttributesClientID.size()])));
                        }
                        
                        final java.util.List<Pair<Long, IClientIdMapping>> referencedIds = new java.util.ArrayList<Pair<Long, IClientIdMapping>>();
                        ClientIdMapping.dbClassLoadClientIdMapping(this.m_tresosDB, ps, dbLoadAttributesClientID, recurse, referencedIds);
                        // Cleared before distribution, so this mapping ends up without a child if
                        // no pair names it.
                        m_clientID = null;

                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        for (Pair<Long, IClientIdMapping> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                // One full, non-recursive class load makes uncached owners
                                // available before the lookup is repeated.
                                dbClassLoadClientServerToSignalGroupMapping(this.m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                other = (IClientServerToSignalGroupMapping)pec.getEntity(this.dbGetType(), id);
                            }
                            // Containment links keep no stored flag; the back-pointer is simply
                            // rewritten on each save.
                            if (other instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping)other).m_clientID = (IClientIdMapping)referencedId.getLast();
                            }
                        }
                        // Marked even when no child exists anywhere, so an empty result is not
                        // queried again.
                        pec.setLoaded(this.dbGetType(), 1);
                    } catch (TresosDBException e) {
                        // A failed select is queued as FAILED_UPDATE and leaves slot 1 unmarked.
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    protected void dbSaveClientID(final int ref) throws TresosDBException {

        if (this.dbIsPersistent()) {
            // The field is copied to a local before use. ref passes through, so dbSave's insert
            // uses DB_SAVE_ENTITY and the association pass uses DB_SAVE_ASSOCIATIONS.
            IClientIdMapping clientID = this.m_clientID;
            if (clientID != null) {
                dbSetClientID(clientID, ref);
            }
        }
    }

    protected void setRequestGroup_(final ISystemSignalGroup requestGroup) {
        // Protected alias of setRequestGroup.
        setRequestGroup(requestGroup);
    }

    protected SystemSignalGroup getRequestGroup_() {
        // Loads, drops a dangling group and casts to SystemSignalGroup, as for the response group.
        dbLoadRequestGroup(false);
        checkRequestGroup();
        return (SystemSignalGroup)m_requestGroup;
    }

    /**
     * Sets the RequestGroup to the given value
     *
     * @param requestGroup - new value of relation RequestGroup
     */
    @Override
    public void setRequestGroup(final ISystemSignalGroup requestGroup) throws TresosDBException {
        // Uses the same load, compare, check, unset and set order as setResponseGroup, but on slot
        // 2 and the RequestGroup_ID column.
        this.dbLoadRequestGroup(false);
        if (this.m_requestGroup == requestGroup) {
            return;
        }
        this.checkSetRequestGroup(requestGroup);
        if (this.m_requestGroup != null) {
            // Nulls the stored column and clears m_dbIsSetRequestGroup, so the following
            // dbSetRequestGroup writes the new id.
            this.dbUnsetRequestGroup(this.m_requestGroup);
        }
        this.m_requestGroup = requestGroup;
        if (this.m_requestGroup != null) {
            // Writes the new id at once when the mapping is persistent, and throws CODE_STATE if
            // the group has no row.
            this.dbSetRequestGroup(this.m_requestGroup);
        }
    }

    private void checkSetRequestGroup(final ISystemSignalGroup requestGroup) throws TresosDBException {
        if (requestGroup == null) {
            return;
        }
        // Passes when either side has no database, so transient objects can be linked before
        // either one is saved.
        if (dbGetTresosDB() != null && requestGroup.dbGetTresosDB() != null && dbGetTresosDB() != requestGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllRequestGroup() throws TresosDBException {
        // Clearing through the setter also nulls the stored column.
        setRequestGroup((ISystemSignalGroup)null);
    }

    /**
     * Get RequestGroup
     *
     * @return value of property RequestGroup
     */
    @Override
    public ISystemSignalGroup getRequestGroup() throws TresosDBException {
        dbLoadRequestGroup(false);
        // A request group deleted elsewhere is dropped here, so the getter can return null even
        // though a group was set.
        checkRequestGroup();
        return m_requestGroup;
    }

    /**
     * Gets the valid flag for property RequestGroup
     *
     * @return valid flag of property RequestGroup
     */
    @Override
    public boolean isRequestGroupValid() throws TresosDBException {
        dbLoadRequestGroup(false);
        // Valid means present after pruning. Since the request group is not optional, a false
        // result marks a mapping that is incomplete.
        checkRequestGroup();
        return m_requestGroup != null;
    }

    /**
     * Gets the optional flag for property RequestGroup
     *
     * @return optional flag of property RequestGroup
     */
    @Override
    public boolean isRequestGroupOptional() {
        // Reported as mandatory, yet setRequestGroup still accepts null. The requirement shows
        // only through this flag and isRequestGroupValid.
        return false;
    }

    private void checkRequestGroup() throws TresosDBException {
        // Drops a group that has lost its row, and clears the column through the normal setter.
        if (this.dbIsPersistent() && this.m_requestGroup != null && !this.m_requestGroup.dbIsPersistent()) {
            this.setRequestGroup((ISystemSignalGroup)null);
        }
    }

    private void dbSetRequestGroup(final ISystemSignalGroup requestGroup) throws TresosDBException {
        // The default save flag is passed on but not needed, because reference targets are never
        // saved from here.
        dbSetRequestGroup(requestGroup, DB_SAVE_BOTH);
    }

    /**
     * True while the RequestGroup_ID column is known to hold the current group's id.
     */
    private boolean m_dbIsSetRequestGroup = false;
    private void dbSetRequestGroup(final ISystemSignalGroup requestGroup, final int ref) throws TresosDBException {

        if (this.dbIsPersistent()) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                // A target without a row has no id to store, so this throws instead of writing.
                if (!requestGroup.dbIsPersistent()) {
                    throw new TresosDBException(
                        TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "requestGroup", this.getNearestIdentifiableAsPath(), "ISystemSignalGroup"));
                }
                // Skips the update when the stored column already matches, which is the usual case
                // during repeated dbSave passes.
                if (!m_dbIsSetRequestGroup) {
                    long otherId = requestGroup.dbGetId();
                    PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
                    try {
                        if (ps == null) {
                            ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_RequestGroup_ID"}));
                        }
                        // Parameter 1 is the group id, the value written; parameter 2 is this
                        // row's id, the key.
                        ps.setLong(1, otherId);
                        ps.setLong(2, m_dbId);
                        this.dbExecuteUpdate(ps);
                        // Set only when dbExecuteUpdate returns without throwing. Failures are
                        // queued and the flag stays false for a retry.
                        m_dbIsSetRequestGroup = true;
                    } catch (java.sql.SQLException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetRequestGroup(final ISystemSignalGroup requestGroup) {
        // Only a link known to be stored is nulled in the database.
        if (this.dbIsPersistent() && m_dbIsSetRequestGroup) {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized(dba) {
                PreparedStatement ps = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetRequestGroup", dba.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_RequestGroup_ID"}));
                    }
                    // Binds SQL NULL as the new column value, using the same cached statement as
                    // dbSetRequestGroup.
                    ps.setNull(1, 4);
                    ps.setLong(2, m_dbId);
                    this.dbExecuteUpdate(ps);
                } catch (java.sql.SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always cleared, so whatever group is set next is written unconditionally.
        m_dbIsSetRequestGroup = false;
    }

    /**
     * Uses cache slot 2. One query fills the request group of every cached mapping of this type.
     */
    protected void dbLoadRequestGroup(boolean recurse) {
        if (!dbIsPersistent())
            return;

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache pecache = dba.getPersistentEntityCache();
        synchronized (dba) {
            // recurse forces the query even after slot 2 has been marked.
            if (!recurse && pecache.isLoaded(dbGetType(), 2))
                return;

            List<String> loadAttributes;
            PreparedStatement pstmt;
            // The groups are built with shortName, category and uuid taken from the joined row.
            loadAttributes = Arrays.asList("shortName", "category", "uuid");

            pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadRequestGroup");
            try {
                // Joins SYS_AbstractSignal to SYS_DataMapping through the RequestGroup_ID column,
                // so each row carries a group and the id of the mapping that references it.
                if (pstmt == null)
                    pstmt = dba.createPreparedStatement(
                            "ClientServerToSignalGroupMapping_dbLoadRequestGroup",
                            dba.createSelectIdsFromJoin(
                                    "SYS_AbstractSignal", "ID",
                                    "AbstractSignal_Type", "SYS_DataMapping", "ID",
                                    "ClientServerToSignalGroupMapping_RequestGroup_ID", loadAttributes
                                            .toArray(new String[loadAttributes.size()])));

                List<Pair<Long, ISystemSignalGroup>> referenceIdPairCollection = new ArrayList<Pair<Long, ISystemSignalGroup>>();
                SystemSignalGroup.dbClassLoadSystemSignalGroup(m_tresosDB, pstmt, loadAttributes, recurse,
                        referenceIdPairCollection);

                ISystemSignalGroup systemSignalGroup;
                IClientServerToSignalGroupMapping other;
                long ownId;
                boolean dbClassLoadClientServerToSignalGroupMapping = false;
                // Reset before distribution, so a mapping without a matching pair ends with no
                // request group.
                m_requestGroup = null;
                for (Pair<Long, ISystemSignalGroup> pair : referenceIdPairCollection) {
                    ownId = pair.getFirst().longValue();
                    systemSignalGroup = pair.getLast();
                    other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    // At most one full load of the class, triggered by the first owner missing
                    // from the cache.
                    if ((other == null) && !dbClassLoadClientServerToSignalGroupMapping) {
                        dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                        dbClassLoadClientServerToSignalGroupMapping = true;
                        other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    }
                    // Hands each group to its owner and marks the stored column as matching, so a
                    // later save does not issue an update.
                    if (other instanceof ClientServerToSignalGroupMapping) {
                        ((ClientServerToSignalGroupMapping) other).m_requestGroup = systemSignalGroup;
                        ((ClientServerToSignalGroupMapping) other).m_dbIsSetRequestGroup = true;
                    }
                }
                // On success the slot is marked for all instances of this type together.
                pecache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException dbex) {
                // Load errors are queued as FAILED_SELECT and the slot stays unmarked.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(dbex.getMessage()));
            }
        }
    }

    /**
     * Without a row, or without a request group, there is nothing to write.
     */
    protected void dbSaveRequestGroup(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_requestGroup == null)
            return;

        dbSetRequestGroup(m_requestGroup, ref);
    }

    protected void setEmptySignal_(IEmptySignalMapping emptySignal) {
        // Protected alias of setEmptySignal.
        setEmptySignal(emptySignal);
    }

    protected EmptySignalMapping getEmptySignal_() {
        // Casts to EmptySignalMapping, which this containment assumes for every child.
        dbLoadEmptySignal(false);
        return (EmptySignalMapping) m_emptySignal;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#setEmptySignal(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping)
     */
    @Override
    public void setEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {
        /* load current value so that the comparison below sees the stored child */
        dbLoadEmptySignal(false);

        /*
         * no change so return quickly.
         */
        if (m_emptySignal == emptySignal) {
            return;
        }
        // Rejects a root entity or a child from another database before any ownership change.
        checkSetEmptySignal(emptySignal);
        // m_emptySignal is non-null here, because a null argument equal to a null field has
        // already returned.
        if (emptySignal == null) {
            ((EmptySignalMapping) m_emptySignal).nonRecursiveSetClientServerToSignalGroupMapping(null);
        } else {
            ((EmptySignalMapping) emptySignal).nonRecursiveSetClientServerToSignalGroupMapping(this);
        }
    }

    /**
     * @see #setEmptySignal(IEmptySignalMapping)
     */
    public void nonRecursiveSetEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {
        // Updates only this side. It loads first so that an unchanged child is recognised and
        // nothing is written.
        dbLoadEmptySignal(false);
        /*
         * no change so return quickly.
         */
        if (m_emptySignal == emptySignal) {
            return;
        }
        // Clearing to null only drops the field here; the child's own back-pointer is not touched
        // by this method.
        m_emptySignal = emptySignal;
        if (m_emptySignal != null) {
            // Writes this id into the child's back-pointer column, saving the child first if it
            // has no row.
            dbSetEmptySignal(m_emptySignal);
        }
    }

    /**
     * Checks whether the given entity can be set as child of this entity.
     * This method checks whether a root entity or an entity from another TresosDB is tried to be added.
     *
     * @param emptySignal The child to be set.
     * @throws TresosDBException The child cannot be set.
     */
    private void checkSetEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {

        if (emptySignal == null)
            return;

        IClassEntity emptySignalParent = ((IClassEntity) emptySignal).modelGetParent();
        // A child that lives in a database but has no parent is a root entity, which must not be
        // nested under this mapping.
        if ((emptySignal.dbGetTresosDB() != null) && (emptySignalParent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

        // Both sides must belong to the same database when both belong to one.
        if ((dbGetTresosDB() != null) && (emptySignal.dbGetTresosDB() != null)
                && (dbGetTresosDB() != emptySignal.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    protected void unsetAllEmptySignal() throws TresosDBException {
        // Detaches the current child through the full setter, so the child updates its own parent.
        setEmptySignal(null);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getEmptySignal()
     */
    @Override
    public IEmptySignalMapping getEmptySignal() throws TresosDBException {
        // Returns the loaded or newly set child, with no dangling check for containments.
        dbLoadEmptySignal(false);
        return m_emptySignal;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isEmptySignalValid()
     */
    @Override
    public boolean isEmptySignalValid() throws TresosDBException {
        dbLoadEmptySignal(false);
        // Present means valid; the empty signal child is optional.
        if (m_emptySignal == null) {
            return false;
        }
        return true;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isEmptySignalOptional()
     */
    @Override
    public boolean isEmptySignalOptional() {
        return true;
    }

    private void dbSetEmptySignal(IEmptySignalMapping emptySignal) throws TresosDBException {
        // Default flag: a new child is inserted together with its associations.
        dbSetEmptySignal(emptySignal, DB_SAVE_BOTH);
    }

    /**
     * Stores the reference to the child object in the database.
     */
    private void dbSetEmptySignal(IEmptySignalMapping emptySignal, int ref) throws TresosDBException {
        // For a transient mapping no SQL is issued; the link is written by dbSaveEmptySignal
        // during dbSave.
        if (dbIsPersistent()) {

            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba) {
                // Inserts a child that has no row yet, and lets an existing one save its
                // associations when an association pass is requested.
                if (!emptySignal.dbIsPersistent()) {
                    ((IPersistentEntity) emptySignal).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) emptySignal).dbSave(m_tresosDB, ref);
                }

                /* update link */
                long otherId = emptySignal.dbGetId();
                PreparedStatement pstmt;

                pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetEmptySignal");
                try {
                    if (pstmt == null)
                        pstmt = dba.createPreparedStatement(
                                "ClientServerToSignalGroupMapping_dbSetEmptySignal",
                                dba.createUpdateRow(
                                        "SYS_EmptySignalMapping",
                                        "ID",
                                        null,
                                        new String[] { "EmptySignalMapping_ClientServerToSignalGroupMapping_ID" }));

                    // The back-pointer value, this id, comes first, and the child's row id is the
                    // key in parameter 2.
                    pstmt.setLong(1, m_dbId);
                    pstmt.setLong(2, otherId);
                    // There is no stored-link flag for this child, so each call rewrites the
                    // column.
                    dbExecuteUpdate(pstmt);
                } catch (SQLException sqlex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                } catch (TresosDBException dbex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
                }
            }
        }
    }

    /**
     * Loads the child from the database.
     */
    protected void dbLoadEmptySignal(boolean recurse) {
        // Uses cache slot 3 and loads every mapping's empty signal child at once.
        if (!dbIsPersistent())
            return;

        DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache pecache = dba.getPersistentEntityCache();
        synchronized (dba) {
            if (!recurse && pecache.isLoaded(dbGetType(), 3))
                return;

            List<String> loadAttributes;
            PreparedStatement pstmt;
            // An empty attribute list makes the loader use the constructors that receive the
            // ResultSet.
            loadAttributes = Arrays.asList();

            pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadEmptySignal");
            try {
                // Selects child rows from SYS_EmptySignalMapping together with the owner id column
                // that points to their mapping.
                if (pstmt == null)
                    pstmt = dba.createPreparedStatement(
                            "ClientServerToSignalGroupMapping_dbLoadEmptySignal",
                            dba.createSelectRow(
                                    "SYS_EmptySignalMapping",
                                    "ID",
                                    null,
                                    "EmptySignalMapping_ClientServerToSignalGroupMapping_ID",
                                    loadAttributes.toArray(new String[loadAttributes.size()])));

                List<Pair<Long, IEmptySignalMapping>> referenceIdPairCollection =
                    new ArrayList<Pair<Long, IEmptySignalMapping>>();
                EmptySignalMapping.dbClassLoadEmptySignalMapping(m_tresosDB, pstmt, loadAttributes, recurse,
                        referenceIdPairCollection);

                IEmptySignalMapping emptySignal;
                long ownId;
                boolean dbClassLoadClientServerToSignalGroupMapping = false;
                IClientServerToSignalGroupMapping other;
                // Cleared before distribution, so a mapping with no child row ends with null.
                m_emptySignal = null;
                for (Pair<Long, IEmptySignalMapping> pair : referenceIdPairCollection) {
                    ownId = pair.getFirst().longValue();
                    emptySignal = pair.getLast();
                    other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    // A missing owner triggers one class-wide load; later missing owners are
                    // simply looked up again.
                    if ((other == null) && !dbClassLoadClientServerToSignalGroupMapping) {
                        dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                        dbClassLoadClientServerToSignalGroupMapping = true;
                        other = (IClientServerToSignalGroupMapping) pecache.getEntity(dbGetType(), ownId);
                    }
                    // A pair whose owner still cannot be resolved is skipped without error.
                    if (other instanceof ClientServerToSignalGroupMapping) {
                        ((ClientServerToSignalGroupMapping) other).m_emptySignal = emptySignal;
                    }

                }
                // Marked even for an empty result, so the absence of children is not queried
                // again.
                pecache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException dbex) {
                // Errors are queued as FAILED_UPDATE and leave slot 3 unmarked for a retry.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
            }
        }
    }

    /**
     * Saving does nothing without a row or without a child.
     */
    protected void dbSaveEmptySignal(int ref) throws TresosDBException {
        if (!dbIsPersistent())
            return;

        if (m_emptySignal == null)
            return;

        dbSetEmptySignal(m_emptySignal, ref);
    }

    protected void setApplicationErrors_(Set<IApplicationErrorMapping> applicationErrors) {
        // The current set comes from the public getter, which loads it and returns a read-only
        // view.
        Set<? extends IApplicationErrorMapping> col = getApplicationErrors();
        if (col != null) {
            /* iterate over a copy, removing changes the underlying set */
            Iterator<? extends IApplicationErrorMapping> it = new ArrayList<IApplicationErrorMapping>(col).iterator();
            while (it.hasNext()) {
                // Each removal detaches the child and nulls its back-pointer, so the set starts
                // empty before the new children are added.
                removeApplicationError(it.next());
            }
        }
        // A null argument leaves the mapping with no application errors.
        if (applicationErrors != null) {
            Iterator<IApplicationErrorMapping> it = applicationErrors.iterator();
            while (it.hasNext()) {
                // Each add goes through the full checks and lets the child register its new
                // parent.
                addApplicationError(it.next());
            }
        }
    }

    protected LinkedHashSet<ApplicationErrorMapping> getApplicationErrors_() {
        dbLoadApplicationError(false);
        // Raw cast of the loaded set. Callers that use it as
        // LinkedHashSet<ApplicationErrorMapping> rely on every member being that implementation.
        return (LinkedHashSet) m_applicationErrors;
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#addApplicationError(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping)
     */
    @Override
    public void addApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        // Null is rejected with an assertion instead of being treated as a no-op.
        Assert.assertNotNull("applicationError", applicationError);
        // After this load the set is non-null, so the contains check below cannot fail on null.
        dbLoadApplicationError(false);

        // Adding a child that is already present does nothing: no check, no SQL and no call to the
        // child.
        if (m_applicationErrors.contains(applicationError)) {
            return;
        }
        // Checks pass before the child is told to take this mapping as parent. This method does
        // not insert into m_applicationErrors itself; nonRecursiveAddApplicationError does that.
        checkAddApplicationError(applicationError);
        ((ApplicationErrorMapping) applicationError).nonRecursiveSetClientServerToSignalGroupMapping(this);
    }

    /**
     * @see #addApplicationError(IApplicationErrorMapping)
     */
    public void nonRecursiveAddApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        // Adds on this side only. The set ignores duplicates, and dbSetApplicationError skips a
        // child whose link is already recorded.
        dbLoadApplicationError(false);
        m_applicationErrors.add(applicationError);
        dbSetApplicationError(applicationError);
    }

    /**
     * Checks whether the given entity can be added as child to this entity.
     * This method checks whether a root entity or an entity from another TresosDB is tried to be added.
     *
     * @param applicationError The child to be added.
     * @throws TresosDBException The child cannot be added.
     */
    private void checkAddApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {

        if (applicationError == null)
            return;

        IClassEntity applicationErrorParent = ((IClassEntity) applicationError).modelGetParent();
        // A child already in a database without a parent is a root entity and is refused.
        if ((applicationError.dbGetTresosDB() != null) && (applicationErrorParent == null))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

        // Both sides must share a database whenever both have one.
        if ((dbGetTresosDB() != null) && (applicationError.dbGetTresosDB() != null)
                && (dbGetTresosDB() != applicationError.dbGetTresosDB()))
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#removeApplicationError(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping)
     */
    @Override
    public void removeApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        // Null is rejected before any loading takes place.
        Assert.assertNotNull("applicationError", applicationError);
        dbLoadApplicationError(false);

        // Removing a child that is not a member does nothing.
        if (m_applicationErrors.contains(applicationError)) {
            m_applicationErrors.remove(applicationError);
            // The child is told to drop its parent after it has left the set, and its back-pointer
            // column is nulled afterwards.
            applicationError.setClientServerToSignalGroupMapping(null);
            dbUnsetApplicationError(applicationError);
        }
    }

    /**
     * @see #removeApplicationError(IApplicationErrorMapping)
     */
    public void nonRecursiveRemoveApplicationError(IApplicationErrorMapping applicationError)
            throws TresosDBException {
        // Same as removeApplicationError, except that the child is not called, for use when the
        // child side starts the change.
        Assert.assertNotNull("applicationError", applicationError);
        dbLoadApplicationError(false);

        if (m_applicationErrors.contains(applicationError)) {
            m_applicationErrors.remove(applicationError);
            dbUnsetApplicationError(applicationError);
        }
    }

    protected void unsetAllApplicationError() throws TresosDBException {
        // Loads first, so children stored in the database are detached too, not only those already
        // in memory.
        dbLoadApplicationError(false);
        if (m_applicationErrors == null) {
            return;
        }

        // Iterates a copy, so the set can change during the loop, and clears the real set once at
        // the end.
        ArrayList<IApplicationErrorMapping> temp = new ArrayList<IApplicationErrorMapping>(m_applicationErrors);
        Iterator<IApplicationErrorMapping> it = temp.iterator();
        while (it.hasNext()) {
            IApplicationErrorMapping child = it.next();
            child.setClientServerToSignalGroupMapping(null);
            // Nulls the child's back-pointer if this mapping is persistent and the link is
            // recorded as stored.
            dbUnsetApplicationError(child);
        }
        m_applicationErrors.clear();
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#getApplicationErrors()
     */
    @Override
    public Set<? extends IApplicationErrorMapping> getApplicationErrors() throws TresosDBException {
        dbLoadApplicationError(false);
        // A read-only live view. Later adds or removes show through it, and attempts to modify it
        // throw UnsupportedOperationException.
        return Collections.unmodifiableSet(m_applicationErrors);
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping#isApplicationErrorOptional()
     */
    @Override
    public boolean isApplicationErrorOptional() {
        // The set may be empty.
        return true;
    }

    private void dbSetApplicationError(IApplicationErrorMapping applicationError) throws TresosDBException {
        // DB_SAVE_BOTH lets a new child insert itself and save its own associations.
        dbSetApplicationError(applicationError, DB_SAVE_BOTH);
    }

    /**
     * Children whose back-pointer column is known to hold this mapping's id. Its membership
     * decides whether a set or unset statement is issued, so repeated saves do not rewrite links.
     */
    private HashSet<IApplicationErrorMapping> m_dbIsSetApplicationErrors = new HashSet<IApplicationErrorMapping>(4);

    /**
     * Stores the reference to the child object in the database.
     */
    private void dbSetApplicationError(IApplicationErrorMapping applicationError, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba) {
                // A child needs a row before it can be linked. An existing child saves again only
                // during an association pass.
                if (!applicationError.dbIsPersistent()) {
                    ((IPersistentEntity) applicationError).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) applicationError).dbSave(m_tresosDB, ref);
                }

                /* update link */
                if (!m_dbIsSetApplicationErrors.contains(applicationError)) {

                    long otherId = applicationError.dbGetId();
                    PreparedStatement pstmt;

                    pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
                    try {
                        if (pstmt == null)
                            pstmt = dba.createPreparedStatement(
                                    "ClientServerToSignalGroupMapping_dbSetApplicationError",
                                    dba.createUpdateRow(
                                            "SYS_ApplicationErrorMapping",
                                            "ID",
                                            null,
                                            new String[] { "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID" }));

                        // Parameter 1 is the value, this mapping's id; parameter 2 is the child's
                        // row id.
                        pstmt.setLong(1, m_dbId);
                        pstmt.setLong(2, otherId);
                        dbExecuteUpdate(pstmt);
                        // Recorded only after the update succeeds, so a failed link is tried again
                        // on the next save.
                        m_dbIsSetApplicationErrors.add(applicationError);
                    } catch (SQLException sqlex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                    } catch (TresosDBException dbex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetApplicationError(IApplicationErrorMapping applicationError) {
        // SQL runs only when both ends have rows and the link is recorded. Otherwise there is no
        // stored back-pointer to clear.
        if (dbIsPersistent() && applicationError.dbIsPersistent() && m_dbIsSetApplicationErrors.contains(applicationError)) {
            DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
            synchronized (dba) {
                long otherId = applicationError.dbGetId();
                PreparedStatement pstmt;

                pstmt = dba.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetApplicationError");
                try {
                    if (pstmt == null)
                        pstmt = dba.createPreparedStatement(
                                "ClientServerToSignalGroupMapping_dbSetApplicationError",
                                dba.createUpdateRow(
                                        "SYS_ApplicationErrorMapping",
                                        "ID",
                                        null,
                                        new String[] { "ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID" }));

                    // Writes SQL NULL typed as INTEGER into the child's back-pointer column,
                    // reusing the cached set statement.
                    pstmt.setNull(1, java.sql.Types.INTEGER);
                    pstmt.setLong(2, otherId);
                    dbExecuteUpdate(pstmt);
                } catch (SQLException sqlex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqlex.getMessage()));
                } catch (TresosDBException dbex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(dbex.getMessage()));
                }
            }
        }
        // The child leaves the linked set whether or not SQL ran, so linking it again writes a
        // fresh update.
        m_dbIsSetApplicationErrors.remove(applicationError);
    }

	
	
	
	/**
	 * Uses cache slot 4. One query collects the application error children of every mapping of
	 * this type.
	 */
	protected void dbLoadApplicationError(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// Slot already marked and recurse false: the data is in memory, and only a missing
				// set is replaced by an empty one.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_applicationErrors == null) {
							m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
						}
						return;
					}
					// With recurse, only this instance's set is discarded and rebuilt. Other
					// mappings' sets are added to as they are.
					m_applicationErrors = null;
				}
				
				// No attributes are selected, so the children are built through the constructors
				// that take the ResultSet.
				List<String> dbLoadAttributesApplicationError = Arrays.asList(new String[] {}
				);
				
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadApplicationError");
				
				try {
					if (query == null) {
						// Selects SYS_ApplicationErrorMapping rows with their back-pointer column,
						// so each row gives a child and its owning mapping id.
						query = accessor.createPreparedStatement(
								"ClientServerToSignalGroupMapping_dbLoadApplicationError",
								accessor.createSelectRow("SYS_ApplicationErrorMapping",
										"ID", null,
										"ApplicationErrorMapping_ClientServerToSignalGroupMapping_ID",
										dbLoadAttributesApplicationError
												.toArray(new String[dbLoadAttributesApplicationError.size()]))
										);
					}
					
					List<Pair<Long, IApplicationErrorMapping>> referencedIds = new ArrayList<Pair<Long, IApplicationErrorMapping>>();
					// Fills referencedIds with pairs of owning mapping id and child for every
					// linked application error in the database.
					ApplicationErrorMapping.dbClassLoadApplicationErrorMapping(m_tresosDB, query,
							dbLoadAttributesApplicationError, recurse, referencedIds);
					
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for (Pair<Long, IApplicationErrorMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
								.getEntity(dbGetType(), id);
						
						// The first owner not found in the cache triggers one class-wide load of
						// mappings; later misses reuse that result.
						if ((other == null) && !isDbClassLoadClientServerToSignalGroupMapping) {
							// may no longer be in cache but the database may have entities of required type
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						}
						
						// Each child is added to its owner's set and recorded as linked, so saving
						// again does not rewrite the back-pointer.
						if (other instanceof ClientServerToSignalGroupMapping) {
							if (((ClientServerToSignalGroupMapping) other).m_applicationErrors == null) {
								((ClientServerToSignalGroupMapping) other).m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
							}
							
							((ClientServerToSignalGroupMapping) other).m_applicationErrors.add(referencedId
									.getLast());
							((ClientServerToSignalGroupMapping) other).m_dbIsSetApplicationErrors.add(referencedId
									.getLast());
						}
					}
					
					// Marks slot 4 so that later calls answer from memory.
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e) {
					// The error is queued and the slot left unmarked, but the set is still made
					// non-null below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Runs for transient mappings as well, so on normal return the set is never null and
		// callers can use it directly.
		synchronized (this) {
			if (m_applicationErrors == null) {
				m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
			}
		}
	}
	
	/**
	 * Without a row this does nothing.
	 */
	protected void dbSaveApplicationError(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_applicationErrors != null) {
				for (IApplicationErrorMapping o : m_applicationErrors) {
					// Each child is saved or linked as ref requires. Children already recorded as
					// linked only save their associations when ref is DB_SAVE_ASSOCIATIONS.
					dbSetApplicationError(o, ref);
				}
			}
			else {
				// Creates an empty set when none has been loaded, so later access does not see
				// null.
				m_applicationErrors = new LinkedHashSet<IApplicationErrorMapping>();
			}
		}
	}
	
	
	protected void setCompositeTypeMappings_(Set<IClientServerCompositeTypeMapping> compositeTypeMappings) {
		// The getter loads and returns a read-only view, which the copy below makes safe to
		// iterate while removing.
		Set<? extends IClientServerCompositeTypeMapping> entities = getCompositeTypeMappings();
		if (entities != null) {
			/* iterate over a copy, removing modifies the underlying set */
			for (IClientServerCompositeTypeMapping entity : new ArrayList<IClientServerCompositeTypeMapping>(entities)) {
				// Each removal detaches the child and nulls its back-pointer, leaving the set
				// empty before the new members are added.
				removeCompositeTypeMapping(entity);
			}
		}
		// A null argument simply leaves no composite type mappings.
		if (compositeTypeMappings != null) {
			for (IClientServerCompositeTypeMapping entity : compositeTypeMappings) {
				// Each add checks the child and lets it register this mapping as its parent.
				addCompositeTypeMapping(entity);
			}
		}
	}
	
	protected LinkedHashSet<AbstractClientServerCompositeTypeMapping> getCompositeTypeMappings_() {
		// Returns the loaded set through a raw cast. Callers treat its members as
		// AbstractClientServerCompositeTypeMapping.
		dbLoadCompositeTypeMapping(false);
		Object result = m_compositeTypeMappings;
		return (LinkedHashSet) result;
	}
	
	@Override
	public void addCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		// Null is rejected by assertion.
		Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
		
		dbLoadCompositeTypeMapping(false);
		// A child that is already a member is ignored.
		if (m_compositeTypeMappings.contains(compositeTypeMapping)) {
			return;
		}
		
		// Rejects roots and foreign-database children before the child is changed.
		checkAddCompositeTypeMapping(compositeTypeMapping);
		
		((AbstractClientServerCompositeTypeMapping) compositeTypeMapping)
				.nonRecursiveSetClientServerToSignalGroupMapping(this);
	}
	
	/**
	 * Adds on this side only and writes the back-pointer when this mapping has a row.
	 */
	public void nonRecursiveAddCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		dbLoadCompositeTypeMapping(false);
		m_compositeTypeMappings.add(compositeTypeMapping);
		dbSetCompositeTypeMapping(compositeTypeMapping);
	}
	
	/**
	 * Check whether the given value can be added. If adding can not be done, then a {@link TresosDBException} is
	 * thrown.
	 * @param compositeTypeMapping to be added.
	 * @throws TresosDBException 
	 */
	private void checkAddCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		if (compositeTypeMapping == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) compositeTypeMapping).modelGetParent();
		// A child that is in a database with no parent counts as a root entity and cannot be
		// nested.
		if ((compositeTypeMapping.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		
		// The database check applies only when both sides belong to a database.
		if ((dbGetTresosDB() != null) && (compositeTypeMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != compositeTypeMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		// Null is rejected before loading.
		Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
		
		dbLoadCompositeTypeMapping(false);
		// A non-member is ignored; a member is removed, detached through its own setter, and then
		// unlinked in the database.
		if (m_compositeTypeMappings.contains(compositeTypeMapping)) {
			m_compositeTypeMappings.remove(compositeTypeMapping);
			compositeTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetCompositeTypeMapping(compositeTypeMapping);
		}
	}
	
	public void nonRecursiveRemoveCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		// The same as removeCompositeTypeMapping without calling the child, for changes that the
		// child side starts.
		Assert.assertNotNull("compositeTypeMapping", compositeTypeMapping);
		
		dbLoadCompositeTypeMapping(false);
		if (m_compositeTypeMappings.contains(compositeTypeMapping)) {
			m_compositeTypeMappings.remove(compositeTypeMapping);
			dbUnsetCompositeTypeMapping(compositeTypeMapping);
		}
	}
	
	protected void unsetAllCompositeTypeMapping() throws TresosDBException {
		// Loads first so that stored children are detached too.
		dbLoadCompositeTypeMapping(false);
		
		if (m_compositeTypeMappings == null) {
			return;
		}
		
		/* make a copy of the set in order to suppress concurrent modifications */
		for (IClientServerCompositeTypeMapping compositeTypeMapping : new ArrayList<IClientServerCompositeTypeMapping>(
				m_compositeTypeMappings)) {
			// The loop runs over a copy because detaching may change the set. The set itself is
			// cleared afterwards.
			compositeTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetCompositeTypeMapping(compositeTypeMapping);
		}
		m_compositeTypeMappings.clear();
	}
	
	@Override
	public Set<? extends IClientServerCompositeTypeMapping> getCompositeTypeMappings() throws TresosDBException {
		dbLoadCompositeTypeMapping(false);
		// Returns a read-only live view of the loaded set.
		return Collections.unmodifiableSet(m_compositeTypeMappings);
	}
	
	/**
	 * This method returns true. This means that {@link #getCompositeTypeMappings()} can be empty.
	 */
	@Override
	public boolean isCompositeTypeMappingOptional() {
		// The set may be empty.
		return true;
	}
	
	/**
	 * Store the reference to the given composite type mapping in the database.
	 * @param compositeTypeMapping
	 * @throws TresosDBException
	 */
	private void dbSetCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping)
			throws TresosDBException {
		// The default flag inserts a new child together with its associations.
		dbSetCompositeTypeMapping(compositeTypeMapping, DB_SAVE_BOTH);
	}
	
	/**
	 * Composite type children whose back-pointer is known to be stored. It decides whether set and
	 * unset statements run.
	 */
	private HashSet<IClientServerCompositeTypeMapping> m_dbIsSetCompositeTypeMappings = new HashSet<IClientServerCompositeTypeMapping>(
			4);
	
	/**
	 * Store the reference to the given composite type mapping in the database.
	 * @param compositeTypeMapping
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping, int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				/* save the referenced entity first if it is not persistent yet or saving is requested */
				if (!compositeTypeMapping.dbIsPersistent()) {
					((IPersistentEntity) compositeTypeMapping).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) compositeTypeMapping).dbSave(m_tresosDB, ref);
				}
				
				// Skips children that are already linked, so repeated saves issue no redundant
				// updates.
				if (!m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping)) {
					long otherId = compositeTypeMapping.dbGetId();
					
					PreparedStatement query = accessor
							.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping", accessor
											.createUpdateRow(
													"SYS_ClientServerCompositeTypeMapping",
													"ID",
													null,
													new String[] {
															"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"
													})
											);
						}
						
						// The value written, this id, is parameter 1, and the child's row id is
						// the key in parameter 2.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						// Recorded only after a successful update.
						m_dbIsSetCompositeTypeMappings.add(compositeTypeMapping);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Remove the reference to the given composite type mapping from the database.
	 * @param compositeTypeMapping
	 */
	private void dbUnsetCompositeTypeMapping(IClientServerCompositeTypeMapping compositeTypeMapping) {
		// Clears the stored link only when both rows exist and the link is recorded.
		if (dbIsPersistent() && compositeTypeMapping.dbIsPersistent()
				&& m_dbIsSetCompositeTypeMappings.contains(compositeTypeMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = compositeTypeMapping.dbGetId();
				
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ClientServerToSignalGroupMapping_dbSetCompositeTypeMapping", accessor
										.createUpdateRow(
												"SYS_ClientServerCompositeTypeMapping",
												"ID",
												null,
												new String[] {
														"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID"
												})
										);
					}
					
					// Writes SQL NULL into the child's back-pointer column.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Always forgets the link, so re-adding the child writes it again.
		m_dbIsSetCompositeTypeMappings.remove(compositeTypeMapping);
	}
	
	/**
	 * Uses cache slot 5 and distributes composite type children to every mapping of this type.
	 */
	protected void dbLoadCompositeTypeMapping(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// With the slot marked and recurse false, this only ensures a non-null set;
				// recurse discards this instance's set and reloads it.
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_compositeTypeMappings == null) {
							m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
						}
						return;
					}
					m_compositeTypeMappings = null;
				}
				
				List<String> dbLoadAttributesCompositeTypeMapping = Arrays.asList(new String[] {}
				);
				
				PreparedStatement query = accessor
						.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping");
				
				try {
					if (query == null) {
						// Unlike the other child tables, this select includes the
						// ClientServerCompositeTypeMapping_Type discriminator, because the
						// children are loaded through the abstract type and each row's concrete
						// subclass has to be chosen.
						query = accessor
								.createPreparedStatement(
										"ClientServerToSignalGroupMapping_dbLoadCompositeTypeMapping",
										accessor.createSelectRow(
												"SYS_ClientServerCompositeTypeMapping",
												"ID",
												"ClientServerCompositeTypeMapping_Type",
												"ClientServerCompositeTypeMapping_ClientServerToSignalGroupMapping_ID",
												dbLoadAttributesCompositeTypeMapping
														.toArray(new String[dbLoadAttributesCompositeTypeMapping
																.size()])
												)
										);
					}
					
					List<Pair<Long, IClientServerCompositeTypeMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerCompositeTypeMapping>>();
					// The abstract loader creates the concrete subclass for each row and fills the
					// owner and child pairs.
					AbstractClientServerCompositeTypeMapping
							.dbClassLoadAbstractClientServerCompositeTypeMapping(m_tresosDB, query,
									dbLoadAttributesCompositeTypeMapping, recurse, referencedIds);
					
					boolean isDbClassLoadClientServerToSignalGroupMapping = false;
					for (Pair<Long, IClientServerCompositeTypeMapping> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping) cache
								.getEntity(dbGetType(), id);
						
						// At most one class-wide load, to bring owners that are missing from the
						// cache into it.
						if ((other == null) && !isDbClassLoadClientServerToSignalGroupMapping) {
							// may no longer be in cache but the database may have entities of required type
							dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
							isDbClassLoadClientServerToSignalGroupMapping = true;
							other = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), id);
						}
						
						// Adds the child to its owner's set and records the link as stored.
						if (other instanceof ClientServerToSignalGroupMapping) {
							if (((ClientServerToSignalGroupMapping) other).m_compositeTypeMappings == null) {
								((ClientServerToSignalGroupMapping) other).m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
							}
							
							((ClientServerToSignalGroupMapping) other).m_compositeTypeMappings.add(referencedId
									.getLast());
							((ClientServerToSignalGroupMapping) other).m_dbIsSetCompositeTypeMappings.add(referencedId
									.getLast());
						}
					}
					
					// Marked only when the load succeeded.
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e) {
					// Errors are queued and the slot stays unmarked, but the set is still made
					// non-null below.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Guarantees a non-null set on normal return, even for a transient mapping.
		synchronized (this) {
			if (m_compositeTypeMappings == null) {
				m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
			}
		}
	}
	
	/**
	 * Does nothing without a row.
	 */
	protected void dbSaveCompositeTypeMapping(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_compositeTypeMappings != null) {
				for (IClientServerCompositeTypeMapping o : m_compositeTypeMappings) {
					// Saves or links each child according to ref. Links already recorded are not
					// rewritten.
					dbSetCompositeTypeMapping(o, ref);
				}
			}
			else {
				// An empty set stands in for an unloaded one, so later code finds a set instead of
				// null.
				m_compositeTypeMappings = new LinkedHashSet<IClientServerCompositeTypeMapping>();
			}
		}
	}
	
	
	protected void setPrimitiveTypeMappings_(Set<IClientServerPrimitiveTypeMapping> primitiveTypeMappings) {
		// Uses the public getter, which loads the set and returns a read-only view; iteration runs
		// over a copy.
		Set<? extends IClientServerPrimitiveTypeMapping> entities = getPrimitiveTypeMappings();
		if (entities != null) {
			/* iterate over a copy, removing modifies the underlying set */
			for (IClientServerPrimitiveTypeMapping entity : new ArrayList<IClientServerPrimitiveTypeMapping>(entities)) {
				// Each removal detaches the child and nulls its stored back-pointer.
				removePrimitiveTypeMapping(entity);
			}
		}
		// A null argument just clears the set.
		if (primitiveTypeMappings != null) {
			for (IClientServerPrimitiveTypeMapping entity : primitiveTypeMappings) {
				// Each add passes through the checks and lets the child register its parent.
				addPrimitiveTypeMapping(entity);
			}
		}
	}
	
	protected LinkedHashSet<ClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings_() {
		// Loads, then casts the set raw. Its members are expected to be
		// ClientServerPrimitiveTypeMapping instances.
		dbLoadPrimitiveTypeMapping(false);
		Object result = m_primitiveTypeMappings;
		return (LinkedHashSet) result;
	}
	
	@Override
	public void addPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		// Null is rejected by assertion.
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		
		dbLoadPrimitiveTypeMapping(false);
		// Adding an existing member does nothing.
		if (m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			return;
		}
		
		// The checks run before the child is asked to take this mapping as parent; the set itself
		// is changed by nonRecursiveAddPrimitiveTypeMapping.
		checkAddPrimitiveTypeMapping(primitiveTypeMapping);
		
		((ClientServerPrimitiveTypeMapping) primitiveTypeMapping)
				.nonRecursiveSetClientServerToSignalGroupMapping(this);
	}
	
	/**
	 * Adds on this side only. The set ignores duplicates, and the link is skipped when it is
	 * already recorded.
	 */
	public void nonRecursiveAddPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		dbLoadPrimitiveTypeMapping(false);
		m_primitiveTypeMappings.add(primitiveTypeMapping);
		dbSetPrimitiveTypeMapping(primitiveTypeMapping);
	}
	
	/**
	 * Check whether the given value can be added. If adding can not be done, then a {@link TresosDBException} is
	 * thrown.
	 * @param primitiveTypeMapping to be added.
	 * @throws TresosDBException 
	 */
	private void checkAddPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		if (primitiveTypeMapping == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) primitiveTypeMapping).modelGetParent();
		// A child in a database without a parent is a root entity and is refused.
		if ((primitiveTypeMapping.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		
		// Rejects children that belong to a different database.
		if ((dbGetTresosDB() != null) && (primitiveTypeMapping.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != primitiveTypeMapping.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		// Null is rejected before loading.
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		
		dbLoadPrimitiveTypeMapping(false);
		// Only a member is removed, detached through its own setter and unlinked in the database.
		if (m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		}
	}
	
	public void nonRecursiveRemovePrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
			throws TresosDBException {
		// Same as removePrimitiveTypeMapping without calling back into the child.
		Assert.assertNotNull("primitiveTypeMapping", primitiveTypeMapping);
		
		dbLoadPrimitiveTypeMapping(false);
		if (m_primitiveTypeMappings.contains(primitiveTypeMapping)) {
			m_primitiveTypeMappings.remove(primitiveTypeMapping);
			dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
		}
	}

  
  
  protected void unsetAllPrimitiveTypeMapping() throws TresosDBException
  {
    // Loads first so that stored children are included.
    dbLoadPrimitiveTypeMapping(false);
    if (m_primitiveTypeMappings == null)
      return;
    // Iterates a copy while detaching, then clears the set in one step.
    for (IClientServerPrimitiveTypeMapping primitiveTypeMapping : new java.util.ArrayList<IClientServerPrimitiveTypeMapping>(m_primitiveTypeMappings))
    {
      primitiveTypeMapping.setClientServerToSignalGroupMapping(null);
      dbUnsetPrimitiveTypeMapping(primitiveTypeMapping);
    }
    m_primitiveTypeMappings.clear();
  }
  
  @Override
  public java.util.Set<? extends IClientServerPrimitiveTypeMapping> getPrimitiveTypeMappings() throws TresosDBException
  {
    dbLoadPrimitiveTypeMapping(false);
    // Returns a read-only live view.
    return Collections.unmodifiableSet(m_primitiveTypeMappings);
  }

  @Override
  public boolean isPrimitiveTypeMappingOptional()
  {
    // The set may be empty.
    return true;
  }

  private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping) throws TresosDBException
  {
    // New children are inserted with their associations under the default flag.
    dbSetPrimitiveTypeMapping(primitiveTypeMapping, DB_SAVE_BOTH);
  }
  
  /*
   * Stores all for this Entity already set PrimitiveTypeMappings. 
   */
  private HashSet<IClientServerPrimitiveTypeMapping> m_dbIsSetPrimitiveTypeMappings = new HashSet<IClientServerPrimitiveTypeMapping>(4);

  /**
   * Saves a child that has no row before linking it. An association pass re-saves even existing
   * children.
   */
  private void dbSetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping, final int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // save other entity if it was not added to the database yet
        if (!primitiveTypeMapping.dbIsPersistent())
          ((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)primitiveTypeMapping).dbSave(m_tresosDB, ref);
        
        // Children already recorded as linked are not updated again.
        if (!m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping))
        {
          long otherId = primitiveTypeMapping.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping"); //$NON-NLS-1$
          try
          {
            if (query == null)
            {
              query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", //$NON-NLS-1$
                  accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            }
            // Parameter 1 is the value, this mapping's id; parameter 2 is the child's row id.
            query.setLong(1, m_dbId);
            query.setLong(2, otherId);
            this.dbExecuteUpdate(query);
            // Recorded only after success, so a failed link is retried on the next save.
            m_dbIsSetPrimitiveTypeMappings.add(primitiveTypeMapping);
          }
          catch (java.sql.SQLException e)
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
  
  /**
   * set parent reference to null
   */
  private void dbUnsetPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping primitiveTypeMapping)
  {
    // Nulls the back-pointer only when both rows exist and the link is recorded.
    if (this.dbIsPersistent() && primitiveTypeMapping.dbIsPersistent() && m_dbIsSetPrimitiveTypeMappings.contains(primitiveTypeMapping))
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        long otherId = primitiveTypeMapping.dbGetId();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPrimitiveTypeMapping", //$NON-NLS-1$
                accessor.createUpdateRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, new String[] { "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // Binds SQL NULL as the new back-pointer value.
          query.setNull(1, 4);
          query.setLong(2, otherId);
          this.dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e)
        {
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
       catch (TresosDBException e)
       {
         m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
       }
      }
    }
    // The link is forgotten even when no SQL ran.
    m_dbIsSetPrimitiveTypeMappings.remove(primitiveTypeMapping);
  }
  
  /**
   * Uses cache slot 6 and fills the primitive type children of all mappings of this type in one
   * query.
   */
  protected void dbLoadPrimitiveTypeMapping(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // A marked slot with recurse false only guarantees a non-null set; recurse discards this
        // instance's set and reloads it.
        if (cache.isLoaded(this.dbGetType(), 6))
        {
          if (!recurse)
          {
            if (m_primitiveTypeMappings == null)
              m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
               return;
          }
          else
            m_primitiveTypeMappings = null;
        }
      
        final java.util.List<String> dbLoadAttributesPrimitiveTypeMapping = Arrays.<String>asList();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            // Selects SYS_ClientServerPrimitiveTypeMapping rows with their back-pointer column. No
            // discriminator column is selected for this child type.
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPrimitiveTypeMapping", //$NON-NLS-1$
                accessor.createSelectRow("SYS_ClientServerPrimitiveTypeMapping", "ID", null, "ClientServerPrimitiveTypeMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesPrimitiveTypeMapping.toArray(new String[dbLoadAttributesPrimitiveTypeMapping.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          java.util.List<Pair<Long, IClientServerPrimitiveTypeMapping>> referencedIds = new java.util.ArrayList<Pair<Long,IClientServerPrimitiveTypeMapping>>();
          // Fills referencedIds with pairs of owning mapping id and child.
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping.dbClassLoadClientServerPrimitiveTypeMapping(m_tresosDB, query, dbLoadAttributesPrimitiveTypeMapping, recurse, referencedIds);
          boolean isDbClassLoadClientServerToSignalGroupMapping = false;
          for (final Pair<Long, IClientServerPrimitiveTypeMapping> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            // One class-wide load brings missing owners into the cache, and it runs at most once.
            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
            {
              dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
              isDbClassLoadClientServerToSignalGroupMapping = true;
              other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            }
            // Adds the child to its owner and records the link as stored.
            if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping)
            {
              if (((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings == null)
                ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
              ((ClientServerToSignalGroupMapping)other).m_primitiveTypeMappings.add(referencedId.getLast());
              ((ClientServerToSignalGroupMapping)other).m_dbIsSetPrimitiveTypeMappings.add(referencedId.getLast());
            }
          }
          // Marked only on success.
          cache.setLoaded(this.dbGetType(), 6);
        }
        catch (TresosDBException e)
        {
          // A failure is queued and the slot is left for a retry.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
    
    // Ensures a non-null set on normal return, also for a transient mapping.
    synchronized (this)
    {
      if (m_primitiveTypeMappings == null)
        m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
    }
  }
  
  /**
   * Does nothing without a row.
   */
  protected void dbSavePrimitiveTypeMapping(int ref)  throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      // Saves or links each child, or replaces an unloaded set with an empty one.
      if (m_primitiveTypeMappings != null)
        for (IClientServerPrimitiveTypeMapping o : m_primitiveTypeMappings)
          dbSetPrimitiveTypeMapping(o, ref);
      else
        m_primitiveTypeMappings = new java.util.LinkedHashSet<IClientServerPrimitiveTypeMapping>();
    }
  }
  
  /*-------------- End CollectionReference primitiveTypeMappings ------------*/
  
  
  protected void setSequenceCounter_(ISequenceCounterMapping sequenceCounter)
  {
    // Protected alias of setSequenceCounter.
    this.setSequenceCounter(sequenceCounter);
  }
  
  protected SequenceCounterMapping getSequenceCounter_()
  {
    // Loads, then casts to SequenceCounterMapping, the implementation this containment expects.
    this.dbLoadSequenceCounter(false);
    return (SequenceCounterMapping)m_sequenceCounter;
  }
  
  @Override
  public void setSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    // Loads first so that the comparison sees the stored child.
    this.dbLoadSequenceCounter(false);
    if (m_sequenceCounter == sequenceCounter)
      return;
    // Rejects roots and foreign-database children before anything changes.
    this.checkSetSequenceCounter(sequenceCounter);
    // m_sequenceCounter is non-null in the null branch, because null-to-null has already returned.
    if (sequenceCounter == null)
      ((SequenceCounterMapping)m_sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(null);
    else
      ((SequenceCounterMapping)sequenceCounter).nonRecursiveSetClientServerToSignalGroupMapping(this);
  }
  /**
   * Updates only this side. Only a non-null child gets its back-pointer written here.
   */
  public void nonRecursiveSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    this.dbLoadSequenceCounter(false);
    if (m_sequenceCounter == sequenceCounter)
      return;
    m_sequenceCounter = sequenceCounter;
    if (m_sequenceCounter != null)
      this.dbSetSequenceCounter(m_sequenceCounter);
  }
  
  private void checkSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    if (sequenceCounter == null)
      return;
    IClassEntity parent = ((IClassEntity)sequenceCounter).modelGetParent();
    // A child already in a database without a parent is a root entity.
    if (sequenceCounter.dbGetTresosDB() != null && parent == null)
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");  //$NON-NLS-1$
    // Both sides must share a database when both have one.
    if ((this.dbGetTresosDB() != null && sequenceCounter.dbGetTresosDB() != null) && this.dbGetTresosDB() != sequenceCounter.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  //$NON-NLS-1$
  }
  
  protected void unsetAllSequenceCounter() throws TresosDBException
  {
      // Detaches the current child through the full setter.
      this.setSequenceCounter((ISequenceCounterMapping)null);
  }
  
  @Override
  public ISequenceCounterMapping getSequenceCounter() throws TresosDBException
  {
    // No dangling check is made for this contained child.
    this.dbLoadSequenceCounter(false);
    return m_sequenceCounter;
  }
  @Override
  public boolean isSequenceCounterValid() throws TresosDBException
  {
    this.dbLoadSequenceCounter(false);
    // Present means valid; the sequence counter child is optional.
    return m_sequenceCounter != null;
  }
  
  @Override
  public boolean isSequenceCounterOptional()
  {
    // The sequence counter may be absent.
    return true;
  }
  
  private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter) throws TresosDBException
  {
    // The default flag saves a new child together with its associations.
    this.dbSetSequenceCounter(sequenceCounter, DB_SAVE_BOTH);
  }

  private void dbSetSequenceCounter(ISequenceCounterMapping sequenceCounter, final int ref) throws TresosDBException
  {
    // Only a persistent mapping can write the back-pointer, because its id is the value stored.
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {
        // save other entity if it was not added to the database yet
        if (!sequenceCounter.dbIsPersistent())
          ((IPersistentEntity)sequenceCounter).dbSave(m_tresosDB, ref);
        else if (ref == DB_SAVE_ASSOCIATIONS)
          ((IPersistentEntity)sequenceCounter).dbSave(m_tresosDB, ref);
         
        // The id is read after the possible save, so a previously new child is already linkable.
        long otherId = sequenceCounter.dbGetId();
        
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetSequenceCounter", //$NON-NLS-1$
                accessor.createUpdateRow("SYS_SequenceCounterMapping", "ID", null, new String[] { "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
          }
          // Parameter 1 is this mapping's id, the value; parameter 2 is the child's row id, the
          // key.
          query.setLong(1, m_dbId);
          query.setLong(2, otherId);
          // No stored-link flag exists here, so every call rewrites the column.
          this.dbExecuteUpdate(query);
        }
        catch (java.sql.SQLException e)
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
   * Uses cache slot 7 and fills every mapping's sequence counter child in one query.
   */
  protected void dbLoadSequenceCounter(boolean recurse)
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      PersistentEntityCache cache = accessor.getPersistentEntityCache();
      synchronized (accessor)
      {
        // recurse reloads even after the slot has been marked.
        if (!recurse && cache.isLoaded(this.dbGetType(), 7))
          return;
      
        final java.util.List<String> dbLoadAttributesSequenceCounter = Arrays.<String>asList();
        PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter"); //$NON-NLS-1$
        try
        {
          if (query == null)
          {
            // Selects SYS_SequenceCounterMapping rows with the back-pointer column that names
            // their owning mapping.
            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadSequenceCounter", //$NON-NLS-1$
            accessor.createSelectRow("SYS_SequenceCounterMapping", "ID", null, "SequenceCounterMapping_ClientServerToSignalGroupMapping_ID", dbLoadAttributesSequenceCounter.toArray(new String[dbLoadAttributesSequenceCounter.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
          }
          java.util.List<Pair<Long, ISequenceCounterMapping>> referencedIds = new java.util.ArrayList<Pair<Long,ISequenceCounterMapping>>();
          lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SequenceCounterMapping.dbClassLoadSequenceCounterMapping(m_tresosDB, query, dbLoadAttributesSequenceCounter, recurse, referencedIds);
          // Reset first, so a mapping with no child row ends with null.
          m_sequenceCounter = (ISequenceCounterMapping)null;
          boolean isDbClassLoadClientServerToSignalGroupMapping = false;
          for (final Pair<Long, ISequenceCounterMapping> referencedId : referencedIds)
          {
            long id = ((Long)referencedId.getFirst()).longValue();
            IClientServerToSignalGroupMapping other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            // The first owner missing from the cache triggers one class-wide load.
            if (other == null && !isDbClassLoadClientServerToSignalGroupMapping)
            {
              dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
              isDbClassLoadClientServerToSignalGroupMapping = true;
              other = (IClientServerToSignalGroupMapping)cache.getEntity(this.dbGetType(), id);
            }
            // Unresolved owners are skipped; resolved ones receive their child.
            if (other instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping)
              ((ClientServerToSignalGroupMapping)other).m_sequenceCounter = (ISequenceCounterMapping)referencedId.getLast();
          }
          // Marked even when no sequence counters exist.
          cache.setLoaded(this.dbGetType(), 7);
        }
        catch (TresosDBException e)
        {
          // A failure is queued and the slot left unmarked.
          m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
      }
    }
  }
  
  /**
   * Does nothing without a row or without a child.
   */
  protected void dbSaveSequenceCounter(int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      if (m_sequenceCounter != null)
        this.dbSetSequenceCounter(m_sequenceCounter, ref);
    }
  }
  
  /*-------------- End Reference sequenceCounter ------------*/
  
  
  protected void setOperation_(IOperationPrototype operation)
  {
    // Protected alias of setOperation.
    this.setOperation(operation);
  }
  
  protected OperationPrototype getOperation_()
  {
    // Loads, drops a dangling operation and casts to OperationPrototype.
    this.dbLoadOperation(false);
    this.checkOperation();
    return (OperationPrototype)m_operation;
  }
  
  @Override
  public void setOperation(IOperationPrototype operation) throws TresosDBException
  {
    // Uses the load, compare, check, unset and set order shared by all single references, here
    // with slot 8 and the Operation_ID column.
    this.dbLoadOperation(false);
    if (m_operation == operation)
      return;
    this.checkSetOperation(operation);
    // Nulls the stored column and clears m_dbIsSetOperation, so the next write is not skipped.
    if (m_operation != null)
      dbUnsetOperation(m_operation);
    m_operation = operation;   
    // For a persistent mapping the new id is written at once, and a target without a row is
    // rejected.
    if (m_operation != null)
      this.dbSetOperation(m_operation);
  }
  
  private void checkSetOperation(IOperationPrototype operation) throws TresosDBException
  {
    if (operation == null)
      return;
    // Only the database rule applies to references; there is no root check as there is for
    // contained children.
    if ((this.dbGetTresosDB() != null && operation.dbGetTresosDB() != null) && this.dbGetTresosDB() != operation.dbGetTresosDB())
      throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  //$NON-NLS-1$
  }
  
  protected void unsetAllOperation() throws TresosDBException
  {
      // Clears the operation and its stored column.
      this.setOperation((IOperationPrototype)null);
  }
  
  @Override
  public IOperationPrototype getOperation() throws TresosDBException
  {
    this.dbLoadOperation(false);
    // Drops an operation that has lost its row before returning it.
    this.checkOperation();
    return m_operation;
  }
  @Override
  public boolean isOperationValid() throws TresosDBException
  {
    this.dbLoadOperation(false);
    // Valid means present after pruning; the operation is mandatory.
    this.checkOperation();
    return m_operation != null;
  }
  
  @Override
  public boolean isOperationOptional()
  {
    // Reported as mandatory, while setOperation still accepts null. The requirement shows only
    // through this flag and isOperationValid.
    return false;
  }
  
  // drops the reference when the referenced operation is no longer persistent
  private void checkOperation() throws TresosDBException
  {
    // A deleted operation is unset through the setter, which also nulls the column.
    if (this.dbIsPersistent() && m_operation != null && !m_operation.dbIsPersistent())
      this.setOperation((IOperationPrototype)null);
  }
  
  private void dbSetOperation(IOperationPrototype operation) throws TresosDBException
  {
    // References never save their target, so the flag passed on only keeps the call shape of the
    // containment helpers.
    dbSetOperation(operation, DB_SAVE_BOTH);
  }
  /*
   * Whether the operation reference of this Entity is already stored. 
   */
  private boolean m_dbIsSetOperation = false;

  /**
   * Writes the Operation_ID column for a persistent mapping, and throws if the operation itself
   * has no row.
   */
  private void dbSetOperation(IOperationPrototype operation, final int ref) throws TresosDBException
  {
    if (this.dbIsPersistent())
    {
      DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
      synchronized (accessor)
      {   
        // other entity has to be added to the database
        if (!operation.dbIsPersistent())
          throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "operation", this.getNearestIdentifiableAsPath(), "IOperationPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        
        // Skipped when the column is already known to hold the current operation.
        if (!m_dbIsSetOperation)
        {
          long otherId = operation.dbGetId();
          PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation"); //$NON-NLS-1$
          try
           {
             if (query == null)
             {
               query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation", //$NON-NLS-1$
                 accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[] { "ClientServerToSignalGroupMapping_Operation_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
             }
             // Parameter 1 is the operation id, the value; parameter 2 is this row's id, the key.
             query.setLong(1, otherId);
             query.setLong(2, m_dbId);
             this.dbExecuteUpdate(query);
             // Set only after a successful update, so failures are retried on the next save.
             m_dbIsSetOperation = true;
           }
           catch (java.sql.SQLException e)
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
  
  /*-------------- End Reference operation ------------*/

    private void dbUnsetOperation(IOperationPrototype operation) {
        // Nulls the column only when a value is known to be stored.
        if (dbIsPersistent() && m_dbIsSetOperation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation");
                try {
                    if (query == null) {
                        PreparedStatement sqlQuery = accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_Operation_ID"});
                        query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetOperation", sqlQuery);
                    }
                    // Writes SQL NULL typed as INTEGER through the statement shared with
                    // dbSetOperation.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always cleared, so the next set writes unconditionally.
        m_dbIsSetOperation = false;
    }

    /**
     * Uses cache slot 8. One query fills the operation of every mapping of this type.
     */
    protected void dbLoadOperation(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse  || !cache.isLoaded(dbGetType(), 8)) {
                    // Operations are built from the joined row with shortName, category and uuid.
                    List<String> dbLoadAttributesOperation = Arrays.asList(new String[]{"shortName", "category", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation");
                    try {
                        if (query == null) {
                            // Joins SWC_OperationPrototype to SYS_DataMapping through the
                            // Operation_ID column. No type discriminator column is passed for
                            // operations.
                            PreparedStatement sqlQuery = accessor.createSelectIdsFromJoin("SWC_OperationPrototype", "ID", null, "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_Operation_ID", dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()]));
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadOperation", sqlQuery);
                        }
                        List<Pair<Long, IOperationPrototype>> ids = new ArrayList<>();
                        // Fills ids with pairs of owning mapping id and operation.
                        OperationPrototype.dbClassLoadOperationPrototype(m_tresosDB, query, dbLoadAttributesOperation, recurse, ids);
                        // Reset first, so a mapping without a pair ends with no operation.
                        m_operation = null;
                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        // hand each loaded reference to its owning mapping, loading all mappings once if one is missing
                        for (Pair<Long, IOperationPrototype> id : ids) {
                            long pid = id.getFirst();
                            IClientServerToSignalGroupMapping ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);

                            // A class-wide load runs at most once, to bring uncached owners into
                            // the cache.
                            if (ret == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);
                            }

                            // Assigns the operation and marks the column as stored, so a later
                            // save issues no update.
                            if (ret instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping) ret).m_operation = id.getLast();
                                ((ClientServerToSignalGroupMapping) ret).m_dbIsSetOperation = true;
                            }
                        }
                        // Marked only on success.
                        cache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        // Queued as FAILED_SELECT, with the slot left unmarked.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Nothing is written without a row or without an operation.
     */
    protected void dbSaveOperation(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_operation != null) {
            dbSetOperation(m_operation, ref);
        }
    }


    protected void setPortPrototype_(IPortPrototype portPrototype) {
        // Protected alias of setPortPrototype.
        setPortPrototype(portPrototype);
    }

    protected AbstractPortPrototype getPortPrototype_() {
        // Loads, prunes and casts to AbstractPortPrototype, the common base of the port subtypes.
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return (AbstractPortPrototype) m_portPrototype;
    }

    @Override
    public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        // Same order as the other single references, with slot 9 and the PortPrototype_ID column.
        dbLoadPortPrototype(false);
        if (m_portPrototype == portPrototype) {
            return;
        }
        checkSetPortPrototype(portPrototype);
        if (m_portPrototype != null) {
            // Clears the stored column and the flag before the new value is assigned.
            dbUnsetPortPrototype(m_portPrototype);
        }
        m_portPrototype = portPrototype;
        if (m_portPrototype != null) {
            // Writes the new id at once for a persistent mapping.
            dbSetPortPrototype(m_portPrototype);
        }
    }

    private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        if (portPrototype == null) {
            return;
        }
        // Only the database rule applies; transient objects pass.
        if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllPortPrototype() throws TresosDBException {
        // Clears both the field and the stored column.
        setPortPrototype(null);
    }

    @Override
    public IPortPrototype getPortPrototype() throws TresosDBException {
        dbLoadPortPrototype(false);
        // Returns null if the port prototype was deleted since it was set.
        checkPortPrototype();
        return m_portPrototype;
    }

    @Override
    public boolean isPortPrototypeValid() throws TresosDBException {
        dbLoadPortPrototype(false);
        // Valid means present after pruning; the port prototype is mandatory.
        checkPortPrototype();
        return m_portPrototype != null;
    }

    @Override
    public boolean isPortPrototypeOptional() {
        // Mandatory by this flag, even though the setter accepts null.
        return false;
    }

    /**
     * A port prototype that lost its row is unset through the setter, which nulls the column.
     */
    private void checkPortPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_portPrototype != null) {
                if (!m_portPrototype.dbIsPersistent()) {
                    setPortPrototype(null);
                }
            }
        }
    }

    private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        // Passes the default flag; references never save their target.
        dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
    }

    /**
     * True while the PortPrototype_ID column is known to match m_portPrototype.
     */
    private boolean m_dbIsSetPortPrototype = false;

    private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A target without a row has no id, so this throws CODE_STATE.
                if (!portPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
                }
                // An update already recorded is not repeated.
                if (!m_dbIsSetPortPrototype) {
                    long otherId = portPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");
                    try {
                        if (query == null) {
                            PreparedStatement sqlQuery = accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_PortPrototype_ID"});
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype", sqlQuery);
                        }
                        // Parameter 1 is the port prototype id and parameter 2 is this row's id.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update succeeds.
                        m_dbIsSetPortPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
        // Only a stored link is cleared in the database.
        if (dbIsPersistent() && m_dbIsSetPortPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype");
                try {
                    if (query == null) {
                        PreparedStatement sqlQuery = accessor.createUpdateRow("SYS_DataMapping", "ID", null, new String[]{"ClientServerToSignalGroupMapping_PortPrototype_ID"});
                        query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetPortPrototype", sqlQuery);
                    }
                    // Writes SQL NULL as the column value.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Always reset, so a later set writes unconditionally.
        m_dbIsSetPortPrototype = false;
    }

    /**
     * Uses cache slot 9 and fills every mapping's port prototype in one query.
     */
    protected void dbLoadPortPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                if (recurse  || !cache.isLoaded(dbGetType(), 9)) {
                    List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype");
                    try {
                        if (query == null) {
                            // Joins SWC_PortPrototype, including its PortPrototype_Type
                            // discriminator, to SYS_DataMapping, so the abstract loader can build
                            // the concrete port subtype of each row.
                            PreparedStatement sqlQuery = accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SYS_DataMapping", "ID", "ClientServerToSignalGroupMapping_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()]));
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadPortPrototype", sqlQuery);
                        }
                        List<Pair<Long, IPortPrototype>> ids = new ArrayList<>();
                        // Fills ids with pairs of owning mapping id and port prototype.
                        AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, ids);
                        // Reset first; only a returned pair gives this mapping a value again.
                        m_portPrototype = null;
                        boolean isDbClassLoadClientServerToSignalGroupMapping = false;
                        // hand each loaded reference to its owning mapping, loading all mappings once if one is missing
                        for (Pair<Long, IPortPrototype> id : ids) {
                            long pid = id.getFirst();
                            IClientServerToSignalGroupMapping ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);

                            // A missing owner causes one class-wide load.
                            if (ret == null && !isDbClassLoadClientServerToSignalGroupMapping) {
                                dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false);
                                isDbClassLoadClientServerToSignalGroupMapping = true;
                                ret = (IClientServerToSignalGroupMapping) cache.getEntity(dbGetType(), pid);
                            }

                            // Assigns the port and marks the column as stored.
                            if (ret instanceof ClientServerToSignalGroupMapping) {
                                ((ClientServerToSignalGroupMapping) ret).m_portPrototype = id.getLast();
                                ((ClientServerToSignalGroupMapping) ret).m_dbIsSetPortPrototype = true;
                            }
                        }
                        // Marked only on success.
                        cache.setLoaded(dbGetType(), 9);
                    } catch (TresosDBException e) {
                        // A failure is queued and the query retried on the next access.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Nothing is written without a row or without a port prototype.
     */
    protected void dbSavePortPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_portPrototype != null) {
            dbSetPortPrototype(m_portPrototype, ref);
        }
    }


    protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
        // The public getter loads, drops dangling members and returns a read-only view, which is
        // copied before removing.
        Set<? extends IComponentPrototype> entities = getComponentPrototypes();
        if (entities != null) {
            /* iterate over a copy, removing modifies the underlying set */
            for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
                // Each removal deletes the matching REF row when the link is stored.
                removeComponentPrototype(entity);
            }
        }
        // A null argument leaves the set empty.
        if (componentPrototypes != null) {
            for (IComponentPrototype entity : componentPrototypes) {
                // Each add goes through the database check and writes a REF row for a persistent
                // mapping.
                addComponentPrototype(entity);
            }
        }
    }

    protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
        // Loads and drops dangling members before returning the live set through a raw cast.
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        Object result = m_componentPrototypes;
        return (LinkedHashSet<ComponentPrototype>) result;
    }

    @Override
    public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // Null is rejected by assertion, which is also why the check below needs no null test.
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        // Existing members are ignored, so no second REF row is inserted.
        if (m_componentPrototypes.contains(componentPrototype)) {
            return;
        }
        checkAddComponentPrototype(componentPrototype);
        // Unlike contained children, the set is changed here directly, because the referenced
        // prototype does not know about this mapping.
        m_componentPrototypes.add(componentPrototype);
        // Inserts the REF row at once for a persistent mapping, and throws if the prototype has no
        // row.
        dbSetComponentPrototype(componentPrototype);
    }

    private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // Passes when either side has no database.
        if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // Null is rejected before loading.
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        // A non-member is ignored.
        if (!m_componentPrototypes.contains(componentPrototype)) {
            return;
        }
        m_componentPrototypes.remove(componentPrototype);
        // Deletes the REF row that pairs this mapping with the prototype, if the link is recorded.
        dbUnsetComponentPrototype(componentPrototype);
    }

    protected void unsetAllComponentPrototype() throws TresosDBException {
        // The set is detached and the field nulled first. A later load recreates an empty set once
        // slot 10 is marked, or reads the REF table again otherwise.
        Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
        m_componentPrototypes = null;
        // Deletes every REF row of this mapping in one statement, then forgets the links of the
        // detached members.
        dbUnsetComponentPrototype(componentPrototypes);
    }

    @Override
    public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
        // Prunes members that lost their row before returning a read-only view.
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        return Collections.unmodifiableSet(m_componentPrototypes);
    }

    /**
     * Members whose target was deleted are collected first and then removed together, so the loop
     * does not change the set it iterates.
     */
    private void checkComponentPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<IComponentPrototype> dangling = null;
            // Callers load the set first, so it is non-null here.
            for (IComponentPrototype componentPrototype : m_componentPrototypes) {
                if (!componentPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<>();
                    }
                    dangling.add(componentPrototype);
                }
            }
            if (dangling != null) {
                m_componentPrototypes.removeAll(dangling);
                // Removes the stale REF rows of this mapping with one statement and forgets those
                // links.
                dbUnsetComponentPrototypes_Dangling(dangling);
            }
        }
    }

    @Override
    public boolean isComponentPrototypeOptional() {
        // The set may be empty.
        return true;
    }

    private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // The default flag is passed on; reference targets are never saved from here.
        dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
    }

    /**
     * Component prototypes that have a REF row with this mapping. Membership keeps a link from
     * being inserted twice.
     */
    private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<>(4);

    private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A prototype without a row cannot be linked, so this throws CODE_STATE.
                if (!componentPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
                }
                // Already linked prototypes get no second row. This matters here because links are
                // inserted rather than updated.
                if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
                    long otherId = componentPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype");
                    try {
                        if (query == null) {
                            // Inserts one REF row whose ID column holds this mapping's id and
                            // whose ComponentPrototype_ID column holds the target's id.
                            PreparedStatement sqlQuery = accessor.createInsertRow("REF_ClientServerToSignalGroupMapping_componentPrototype", null, new String[]{"ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID"});
                            query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetComponentPrototype", sqlQuery);
                        }
                        // Parameter 1 is this mapping's id and parameter 2 is the prototype's id,
                        // matching the column order given to createInsertRow.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // Recorded only after the insert succeeds.
                        m_dbIsSetComponentPrototypes.add(componentPrototype);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
        // A row is deleted only when both ends exist and the link is recorded.
        if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype");
                try {
                    if (query == null) {
                        // Deletes by both ids, so only the row that pairs this mapping with this
                        // prototype goes.
                        PreparedStatement sqlQuery = accessor.deleteRowById2("REF_ClientServerToSignalGroupMapping_componentPrototype", "ID", "ClientServerToSignalGroupMapping_ComponentPrototype_ID");
                        query = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototype", sqlQuery);
                    }
                    // Parameter 1 is this mapping's id and parameter 2 is the prototype's id.
                    query.setLong(1, m_dbId);
                    query.setLong(2, componentPrototype.dbGetId());
                    dbExecuteUpdate(query);
                } catch(SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The link is forgotten whether or not SQL ran.
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
    }

   /**
    * Removes REF rows of this mapping through a statement built from the REF table and
    * SWC_ComponentPrototype, bound only to this mapping's id.
    */
   private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> danglingEntities) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling");
            try {
               if (stmt==null) {
                  PreparedStatement sql = accessor.deleteRowByExclusionSelect(
                     "REF_ClientServerToSignalGroupMapping_componentPrototype",
                     "ID", // reference id on this end
                     "ClientServerToSignalGroupMapping_ComponentPrototype_ID",
                     "SWC_ComponentPrototype",
                     "ID"
                     );
                  stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetComponentPrototypes_Dangling", sql);
               }
               // This mapping's id is the only parameter.
               stmt.setLong(1, this.m_dbId);
               this.dbExecuteUpdate(stmt);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // Forgets the links of the pruned members so they can be linked again later.
      this.m_dbIsSetComponentPrototypes.removeAll(danglingEntities);
   }

   /**
    * Deletes all REF rows whose ID column equals this mapping's id.
    */
   private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> entities) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype");
            try {
               if (stmt==null) {
                  PreparedStatement sql = accessor.deleteRowById(
                     "REF_ClientServerToSignalGroupMapping_componentPrototype",
                     "ID" // reference id on this end
                     );
                  stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbUnSetAllComponentPrototype", sql);
               }
               // Binds this mapping's id as the only key.
               stmt.setLong(1, this.m_dbId);
               this.dbExecuteUpdate(stmt);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // entities may be null when the set was never loaded. In that case no link records are
      // removed.
      if (entities != null) {
         for (IComponentPrototype entity : entities) {
            this.m_dbIsSetComponentPrototypes.remove(entity);
         }
      }
   }

   /**
    * Uses cache slot 10 and fills every mapping's component prototype set in one query.
    */
   protected void dbLoadComponentPrototype(boolean recurse) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            // With the slot marked and recurse false, only an empty set is provided; recurse
            // discards this instance's set and reloads it.
            if (cache.isLoaded(this.dbGetType(), 10)) {
                  if (!recurse) {
                        if (this.m_componentPrototypes == null)
                              this.m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                        return;
                  }
                  this.m_componentPrototypes = null;
             }
            // Prototypes are built from the joined row with shortName, category and uuid.
            List<String> selectList = Arrays.asList(new String[] {"shortName", "category", "uuid"});
            PreparedStatement ps = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadComponentPrototype");
            try {
               if (ps == null) {
                  // Joins SWC_ComponentPrototype through the REF table, so each row yields a
                  // prototype and the id of a mapping that references it.
                  PreparedStatement sql = accessor.createSelectIdsFromJoin(
                     "SWC_ComponentPrototype",  // slave entity
                     "ID", // slave id
                     null, // no specials
                     "REF_ClientServerToSignalGroupMapping_componentPrototype", // REF (master->slave) table
                     "ID", // id on master side
                     "ClientServerToSignalGroupMapping_ComponentPrototype_ID", // id on referencing side
                     selectList.toArray(new String[selectList.size()])
                     );
                  ps = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadComponentPrototype", sql);
               }
               List<Pair<Long, IComponentPrototype>> newRoleIds = new ArrayList<Pair<Long, IComponentPrototype>>();
               // Fills newRoleIds with one pair of owning mapping id and prototype per REF row.
               ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, ps, selectList, recurse, newRoleIds);
               boolean isSqlLoaded = false;
               for (Pair<Long, IComponentPrototype> newRoleId : newRoleIds) {
                  long parentId = newRoleId.getFirst();
                  IClientServerToSignalGroupMapping me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                  // The first owner missing from the cache causes one class-wide load.
                  if (me==null) {
                     if (!isSqlLoaded) {
                        this.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false); // fallback, load the whole class
                        isSqlLoaded = true; // load the class only once in the loop
                        me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                     }
                  }
                  // A resolved owner gets the prototype added and the link recorded; unresolved
                  // owners are skipped.
                  if (me!=null) {
                     if (((ClientServerToSignalGroupMapping)me).m_componentPrototypes == null)
                        ((ClientServerToSignalGroupMapping)me).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                     ((ClientServerToSignalGroupMapping)me).m_componentPrototypes.add(newRoleId.getLast());
                     ((ClientServerToSignalGroupMapping)me).m_dbIsSetComponentPrototypes.add(newRoleId.getLast());
                  }
               }
               // Marked only on success.
               cache.setLoaded(this.dbGetType(), 10);
            } catch (TresosDBException ex) {
               // A failure is queued and slot 10 left unmarked.
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // Guarantees a non-null set on return, also for transient mappings.
      if (m_componentPrototypes == null)
         m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
   }

   /**
    * Does nothing without a row.
    */
   protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         if (this.m_componentPrototypes != null) {
            for (IComponentPrototype o : this.m_componentPrototypes) {
               // Inserts REF rows for members not yet linked; already linked members are skipped.
               this.dbSetComponentPrototype(o, ref);
            }
         }
         else {
            this.m_componentPrototypes = new LinkedHashSet<IComponentPrototype>(); // avoid reload
         }
      }
   }

   protected void setCompositionPrototype_(ISoftwareComposition compositionPrototype) {
      // Protected alias of setCompositionPrototype.
      this.setCompositionPrototype(compositionPrototype);
   }

   protected SoftwareComposition getCompositionPrototype_() {
      // Loads, prunes and casts to SoftwareComposition.
      this.dbLoadCompositionPrototype(false);
      checkCompositionPrototype();
      return (SoftwareComposition) m_compositionPrototype;
   }

   @Override
   public void setCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException {
      // Same order as the other single references, with slot 11 and the CompositionPrototype_ID
      // column.
      this.dbLoadCompositionPrototype(false);
      if (this.m_compositionPrototype==compositionPrototype) return;
      checkSetCompositionPrototype(compositionPrototype);
      if (this.m_compositionPrototype != null) {
         // Nulls the stored column and clears the flag before the new value is assigned.
         this.dbUnsetCompositionPrototype(this.m_compositionPrototype);
      }
      this.m_compositionPrototype = compositionPrototype;
      if (this.m_compositionPrototype != null) {
         // Writes the new id at once when this mapping is persistent.
         dbSetCompositionPrototype(this.m_compositionPrototype);
      }
   }

   private void checkSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException {
      if(compositionPrototype == null) {
         return;
      }
      // A side without a database skips the check, so transient objects can be linked before
      // either is saved.
      if (dbGetTresosDB()==null ||
          compositionPrototype.dbGetTresosDB()==null)
         return;
      // Refuses a composition from another database.
      if (dbGetTresosDB()!=compositionPrototype.dbGetTresosDB())
         throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
   }

   protected void unsetAllCompositionPrototype() throws TresosDBException {
      // Clears both the field and the stored column.
      this.setCompositionPrototype(null);
   }

   /** {@inheritDoc} */
   @Override
   public ISoftwareComposition getCompositionPrototype() throws TresosDBException {
      this.dbLoadCompositionPrototype(false);
      // Drops a composition that was deleted since it was set.
      checkCompositionPrototype();
      return this.m_compositionPrototype;
   }

   @Override
   public boolean isCompositionPrototypeValid() throws TresosDBException {
      this.dbLoadCompositionPrototype(false);
      // Valid means present after pruning; the composition is mandatory.
      checkCompositionPrototype();
      return this.m_compositionPrototype != null;
   }

   @Override
   public boolean isCompositionPrototypeOptional() {
      // Mandatory by this flag, even though the setter accepts null.
      return false;
   }

   private void checkCompositionPrototype() throws TresosDBException {
      // An unset through the setter also nulls the stored column.
      if (this.dbIsPersistent() && m_compositionPrototype!=null && !m_compositionPrototype.dbIsPersistent()) {
         this.setCompositionPrototype(null);
      }
   }

   private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype) throws TresosDBException {
      // The default flag is passed on; targets are never saved from here.
      this.dbSetCompositionPrototype(compositionPrototype, DB_SAVE_BOTH);
   }

   /**
    * True while the CompositionPrototype_ID column is known to hold the current composition's id.
    */
   private boolean m_dbIsSetCompositionPrototype = false;

   private void dbSetCompositionPrototype(ISoftwareComposition compositionPrototype, int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            // A composition without a row has no id, so this throws CODE_STATE.
            if (!compositionPrototype.dbIsPersistent()) {
               throw new TresosDBException(TresosDBException.CODE_STATE, 
                       TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ClientServerToSignalGroupMapping", "compositionPrototype", this.getNearestIdentifiableAsPath(), "ISoftwareComposition"));
            }
            // An already stored value is not written again.
            if (!m_dbIsSetCompositionPrototype) {
               long otherId = compositionPrototype.dbGetId();
               PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
               try {
                  if (stmt==null) {
                     PreparedStatement sql = accessor.createUpdateRow(
                        "SYS_DataMapping",
                        "ID",
                        null,
                        new String[] {"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}
                        );
                     stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype", sql);
                  }
                  // Parameter 1 is the composition id, the value; parameter 2 is this row's id,
                  // the key.
                  stmt.setLong(1, otherId);
                  stmt.setLong(2, this.m_dbId);
                  this.dbExecuteUpdate(stmt);
                  // Set only after success, so a failed write is retried.
                  m_dbIsSetCompositionPrototype = true;
               } catch (SQLException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
               } catch (TresosDBException ex) {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
               }
            }
         }
      }
   }

   private void dbUnsetCompositionPrototype(ISoftwareComposition compositionPrototype) {
      // Only a stored value is nulled in the database.
      if (this.dbIsPersistent() && this.m_dbIsSetCompositionPrototype) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         synchronized(accessor) {
            PreparedStatement stmt = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype");
            try {
               if (stmt==null) {
                  PreparedStatement sql = accessor.createUpdateRow(
                     "SYS_DataMapping",
                     "ID",
                     null,
                     new String[] {"ClientServerToSignalGroupMapping_CompositionPrototype_ID"}
                     );
                  stmt = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbSetCompositionPrototype", sql);
               }
               // Writes SQL NULL through the statement shared with dbSetCompositionPrototype.
               stmt.setNull(1, Types.INTEGER);
               stmt.setLong(2, this.m_dbId);
               this.dbExecuteUpdate(stmt);
            } catch (SQLException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } catch (TresosDBException ex) {
               m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
         }
      }
      // Always reset, so the next set writes unconditionally.
      this.m_dbIsSetCompositionPrototype = false;
   }

   /**
    * recurse forces a new query even after flag 11 is set. Otherwise one query fills the composition
    * of all mappings of this type.
    */
   protected void dbLoadCompositionPrototype(boolean recurse) {
      if (this.dbIsPersistent()) {
         DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
         PersistentEntityCache cache = accessor.getPersistentEntityCache();
         synchronized(accessor) {
            if (recurse || !cache.isLoaded(this.dbGetType(), 11)) {
               // Compositions are built from the joined row with shortName, category and uuid.
               List<String> selectList = Arrays.asList(new String[] {"shortName", "category", "uuid"});
               PreparedStatement ps = accessor.getPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype");
               try {
                  if (ps == null) {
                     // Joins SYS_SoftwareComposition to SYS_DataMapping through the
                     // CompositionPrototype_ID column, with no type discriminator column.
                     PreparedStatement sql = accessor.createSelectIdsFromJoin(
                        "SYS_SoftwareComposition",  // slave entity
                        "ID", // slave id
                        null, // no specials
                        "SYS_DataMapping", // table holding the reference
                        "ID", // id on master side
                        "ClientServerToSignalGroupMapping_CompositionPrototype_ID", // id on referencing side
                        selectList.toArray(new String[selectList.size()])
                        );
                     ps = accessor.createPreparedStatement("ClientServerToSignalGroupMapping_dbLoadCompositionPrototype", sql);
                  }
                  List<Pair<Long, ISoftwareComposition>> newRoleIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
                  // Fills newRoleIds with pairs of owning mapping id and composition.
                  SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, ps, selectList, recurse, newRoleIds);
                  // Reset first, so only a returned pair gives this mapping a composition again.
                  this.m_compositionPrototype = null;
                  boolean isSqlLoaded = false;
                  for (Pair<Long, ISoftwareComposition> newRoleId : newRoleIds) {
                     long parentId = newRoleId.getFirst();
                     IClientServerToSignalGroupMapping me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                     // A missing owner triggers at most one class-wide load.
                     if (me==null) {
                        if (!isSqlLoaded) {
                           this.dbClassLoadClientServerToSignalGroupMapping(m_tresosDB, false); // fallback, load the whole class
                           isSqlLoaded = true; // load the class only once in the loop
                           me = (IClientServerToSignalGroupMapping) cache.getEntity(this.dbGetType(), parentId);
                        }
                     }
                     // Assigns the composition and marks the column as stored.
                     if (me instanceof ClientServerToSignalGroupMapping) {
                        ((ClientServerToSignalGroupMapping)me).m_compositionPrototype = newRoleId.getLast();
                        ((ClientServerToSignalGroupMapping)me).m_dbIsSetCompositionPrototype = true;
                     }
                  }
                  // Marked only on success.
                  cache.setLoaded(this.dbGetType(), 11);
               } catch (TresosDBException ex) {
                  // A failure is queued as FAILED_SELECT and the slot left unmarked.
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
               }
            }
         }
      }
   }

   /**
    * Nothing is written without a row or without a composition.
    */
   protected void dbSaveCompositionPrototype(int ref) throws TresosDBException {
      if (this.dbIsPersistent()) {
         if (this.m_compositionPrototype != null) {
            dbSetCompositionPrototype(this.m_compositionPrototype, ref);
         }
      }
   }

   public static List<Class<? extends IEntity>> getParentTypes() {
      // Builds a new list of four parent interface types on every call.
      return Arrays.asList(new Class[]{
         IARPackage.class,
         IAUTOSAR.class,
         ISystem.class ,
         ISystemMapping.class
         });
   }

   /** {@inheritDoc} */
   @Override
   public IClassEntity modelGetParent() {
      IClassEntity entity = null;
      {
         // Only the system mapping is consulted. A mapping without one reports no parent through
         // modelHasParent, and dbSave skips its parent check.
         entity = (IClassEntity) this.getSystemMapping();
         if (entity != null)
            return entity;
      }
      return null;
   }

   /** {@inheritDoc} */
   @Override
   public boolean modelHasParent() {
      // Derived from modelGetParent, so it reflects whether a system mapping is set.
      return modelGetParent() != null;
   }

   /** {@inheritDoc} */
   @Override
   public IClassEntity newInstance() {
      // Returns a new, empty, unsaved mapping of this class, independent of this instance.
      return new ClientServerToSignalGroupMapping();
   }

   /** {@inheritDoc} */
   @Override
   public String modelGetName(IClassEntity entity) {
      // Names the role of a child of this mapping. Single children are matched by identity with
      // the current getter, which loads them; set members are matched by asking the child for its
      // parent. For example, an application error owned by another mapping gives null.
      if (entity instanceof IClientIdMapping) { 
         if (this.getClientID() == entity) {
             return "clientID" ;
          }
      }
      if (entity instanceof IEmptySignalMapping) { 
         if (this.getEmptySignal() == entity) {
             return "emptySignal" ;
          }
      }
      if (entity instanceof IApplicationErrorMapping) {
         if (entity.modelGetParent() == this) {
            return "applicationError";
         }
       }
      if (entity instanceof IClientServerCompositeTypeMapping) {
         if (entity.modelGetParent() == this) {
            return "compositeTypeMapping";
         }
       }
      if (entity instanceof IClientServerPrimitiveTypeMapping) {
         if (entity.modelGetParent() == this) {
            return "primitiveTypeMapping";
         }
       }
      if (entity instanceof ISequenceCounterMapping) { 
         if (this.getSequenceCounter() == entity) {
             return "sequenceCounter" ;
          }
      }

      return null;
   }

   public boolean modelAcceptsChilds() {
       // Always accepts children, in the six containment roles listed by modelGetChildNames.
       return true;
   }

   /**
    * Built on first use and then shared by all instances. Its order matches the order used by
    * modelGetChilds.
    */
   private static List<String> s_modelChildNames = null;

   @Override
   public List<String> modelGetChildNames() {
      // The list is unmodifiable, so callers cannot change the shared role names.
      if (s_modelChildNames == null) {
         List<String> list = Arrays.asList(new String[] {
            "clientID",
            "emptySignal",
            "applicationError",
            "compositeTypeMapping",
            "primitiveTypeMapping",
            "sequenceCounter"
         });
         s_modelChildNames = Collections.<String>unmodifiableList(list);
      }
      return s_modelChildNames;
   }

   @Override
   public List<IClassEntity> modelGetChilds() {
      // Collects the present children in the fixed role order: client id, empty signal,
      // application errors, composite and primitive type mappings, then sequence counter. Absent
      // single children are left out.
      List<IClassEntity> entities = new LinkedList<IClassEntity>() ;
   
      {
         IClassEntity child = (IClassEntity) this.getClientID();
         if (child != null) {
                entities.add(child);
         }
      }
      {
         IClassEntity child = (IClassEntity) this.getEmptySignal();
         if (child != null) {
                entities.add(child);
         }
      }
      {
         // The underscore getters return the loaded sets themselves; copying into the new list
         // leaves them unchanged.
         entities.addAll(this.getApplicationErrors_());
      }
      {
         entities.addAll(this.getCompositeTypeMappings_());
      }
      {
         entities.addAll(this.getPrimitiveTypeMappings_());
      }
      {
         IClassEntity child = (IClassEntity) this.getSequenceCounter();
         if (child != null) {
                entities.add(child);
         }
      }    
      return entities;
   }

  /*********************************** ModelElement ************************************/

  @Override
  public List<IClassEntity>
  modelGetChilds( String name ) {
    // Returns a new list for one role. It is empty when a single child is absent, and an unknown
    // role name throws CODE_INVALID_TYPE.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name) {
      case "clientID": {
        IClassEntity clientID = (IClassEntity) this.getClientID();
        if (clientID != null) { results.add(clientID); }
        break;
      }
      case "emptySignal": {
        IClassEntity emptySignal = (IClassEntity) this.getEmptySignal();
        if (emptySignal != null) { results.add(emptySignal); }
        break;
      }
      case "applicationError": {
        results.addAll( this.getApplicationErrors_() );
        break;
      }
      case "compositeTypeMapping": {
        results.addAll( this.getCompositeTypeMappings_() );
        break;
      }
      case "primitiveTypeMapping": {
        results.addAll( this.getPrimitiveTypeMappings_() );
        break;
      }
      case "sequenceCounter": {
        IClassEntity sequenceCounter = (IClassEntity) this.getSequenceCounter();
        if (sequenceCounter != null) { results.add(sequenceCounter); }
        break;
      }
      default: {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }

    return results;
  }


  @Override
  public void
  modelAddChild( String name, IClassEntity child ) {
    // Single-valued roles replace the current child through their setter, while set roles add.
    // Each role first checks the child's type and throws CODE_INVALID_TYPE on a mismatch.
    switch(name) {
      case "clientID": {
        if(!(child instanceof IClientIdMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientIdMapping.class.getSimpleName() );}
        this.setClientID( (IClientIdMapping) child );
        break;
      }
      case "emptySignal": {
        if(!(child instanceof IEmptySignalMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEmptySignalMapping.class.getSimpleName() );}
        this.setEmptySignal( (IEmptySignalMapping) child );
        break;
      }
      case "applicationError": {
        if(!(child instanceof IApplicationErrorMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationErrorMapping.class.getSimpleName() );}
        this.addApplicationError( (IApplicationErrorMapping) child );
        break;
      }
      case "compositeTypeMapping": {
        if(!(child instanceof IClientServerCompositeTypeMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName() );}
        this.addCompositeTypeMapping( (IClientServerCompositeTypeMapping) child );
        break;
      }
      case "primitiveTypeMapping": {
        if(!(child instanceof IClientServerPrimitiveTypeMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerPrimitiveTypeMapping.class.getSimpleName() );}
        this.addPrimitiveTypeMapping( (IClientServerPrimitiveTypeMapping) child );
        break;
      }
      case "sequenceCounter": {
        if(!(child instanceof ISequenceCounterMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISequenceCounterMapping.class.getSimpleName() );}
        this.setSequenceCounter( (ISequenceCounterMapping) child );
        break;
      }
      default: {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }
  }


  @Override
  public void
  modelRemoveChild( String name, IClassEntity child ) {
    // For single-valued roles, the given child is only type-checked; the role is then cleared
    // whichever child it holds. For set roles, only the given child is removed.
    switch(name) {
      case "clientID": {
        if(!(child instanceof IClientIdMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientIdMapping.class.getSimpleName() );}
        this.setClientID( null );
        break;
      }
      case "emptySignal": {
        if(!(child instanceof IEmptySignalMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IEmptySignalMapping.class.getSimpleName() );}
        this.setEmptySignal( null );
        break;
      }
      case "applicationError": {
        if(!(child instanceof IApplicationErrorMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IApplicationErrorMapping.class.getSimpleName() );}
        this.removeApplicationError( (IApplicationErrorMapping) child );
        break;
      }
      case "compositeTypeMapping": {
        if(!(child instanceof IClientServerCompositeTypeMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerCompositeTypeMapping.class.getSimpleName() );}
        this.removeCompositeTypeMapping( (IClientServerCompositeTypeMapping) child );
        break;
      }
      case "primitiveTypeMapping": {
        if(!(child instanceof IClientServerPrimitiveTypeMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IClientServerPrimitiveTypeMapping.class.getSimpleName() );}
        this.removePrimitiveTypeMapping( (IClientServerPrimitiveTypeMapping) child );
        break;
      }
      case "sequenceCounter": {
        if(!(child instanceof ISequenceCounterMapping)) {throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISequenceCounterMapping.class.getSimpleName() );}
        this.setSequenceCounter( null );
        break;
      }
      default: {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsSingleValueChild( String name ) {
    // The client id, empty signal and sequence counter hold one child each; the other three roles
    // hold sets.
    switch (name) {
      case "clientID":{
        return true;
      }
      case "emptySignal":{
        return true;
      }
      case "applicationError":{
        return false;
      }
      case "compositeTypeMapping":{
        return false;
      }
      case "primitiveTypeMapping":{
        return false;
      }
      case "sequenceCounter":{
        return true;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsChildAtpSplitable( String name ) {
    // No child role can be split; unknown names throw.
    switch (name) {
      case "clientID":{
        return false;
      }
      case "emptySignal":{
        return false;
      }
      case "applicationError":{
        return false;
      }
      case "compositeTypeMapping":{
        return false;
      }
      case "primitiveTypeMapping":{
        return false;
      }
      case "sequenceCounter":{
        return false;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsChildOrdered( String name ) {
    // No child role is ordered, which is why modelSortOrderedChilds throws for every role.
    switch (name) {
      case "clientID":{
        return false;
      }
      case "emptySignal":{
        return false;
      }
      case "applicationError":{
        return false;
      }
      case "compositeTypeMapping":{
        return false;
      }
      case "primitiveTypeMapping":{
        return false;
      }
      case "sequenceCounter":{
        return false;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }
  }

  public void
  modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator ) {
    // Sorting is refused for every known role because none is ordered. Unknown names throw with a
    // different message.
    switch (name) {
      case "clientID":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "emptySignal":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "applicationError":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "compositeTypeMapping":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "primitiveTypeMapping":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "sequenceCounter":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }
  }

  /**
   * Built once on first use and shared, like the child role names.
   */
  private static List<String> s_modelReferenceNames = null;

  public Class<?>
  modelGetChildType( String name ) {
    // Maps each child role to the interface a child must implement, the same types that
    // modelAddChild checks.
    switch (name) {
      case "clientID":{
        return IClientIdMapping.class;
      }
      case "emptySignal":{
        return IEmptySignalMapping.class;
      }
      case "applicationError":{
        return IApplicationErrorMapping.class;
      }
      case "compositeTypeMapping":{
        return IClientServerCompositeTypeMapping.class;
      }
      case "primitiveTypeMapping":{
        return IClientServerPrimitiveTypeMapping.class;
      }
      case "sequenceCounter":{
        return ISequenceCounterMapping.class;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
      }
    }
  }


  @Override
  public List<String>
  modelGetReferenceNames() {
    // Lists the six plain reference roles. Only componentPrototype is multi-valued, as
    // modelIsSingleValueReference reports.
    if (s_modelReferenceNames == null) {
      List<String> modelReferenceNames = Arrays.asList(
        new String[] { "responseGroup", "requestGroup", "operation", "portPrototype", "componentPrototype", "compositionPrototype" }
      );
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    return s_modelReferenceNames;
  }


  public List<IClassEntity>
  modelGetReferences() {

    // Each getter runs twice, once for the null test and once for the value. Every call loads the
    // relation and drops a dangling target, so a result can differ from what was set.
    List<IClassEntity>results=new LinkedList<IClassEntity>();
    if( getResponseGroup() !=null){
      results.add((IClassEntity)getResponseGroup());
    }
    if( getRequestGroup() !=null){
      results.add((IClassEntity)getRequestGroup());
    }
    if( getOperation() !=null){
      results.add((IClassEntity)getOperation());
    }
    if( getPortPrototype() !=null){
      results.add((IClassEntity)getPortPrototype());
    }
    // The unmodifiable component prototype view is cast through a raw Collection so it can be
    // added as class entities.
    results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
    if( getCompositionPrototype() !=null){
      results.add((IClassEntity)getCompositionPrototype());
    }
    return results;
  }


  @Override
  public List<IClassEntity>
  modelGetReferences( String name ) {
    // Returns a new list for one reference role. It is empty when unset, and an unknown name
    // throws CODE_INVALID_TYPE.
    List<IClassEntity> results = new LinkedList<IClassEntity>();

    switch(name) {
      case "responseGroup": {
        if( getResponseGroup() != null) { results.add((IClassEntity)getResponseGroup()); }

        break;
      }
      case "requestGroup": {
        if( getRequestGroup() != null) { results.add((IClassEntity)getRequestGroup()); }

        break;
      }
      case "operation": {
        if( getOperation() != null) { results.add((IClassEntity)getOperation()); }

        break;
      }
      case "portPrototype": {
        if( getPortPrototype() != null) { results.add((IClassEntity)getPortPrototype()); }

        break;
      }
      case "componentPrototype": {
        results.addAll((Collection<? extends IClassEntity>)(Collection)getComponentPrototypes());
        break;
      }
      case "compositionPrototype": {
        if( getCompositionPrototype() != null) { results.add((IClassEntity)getCompositionPrototype()); }

        break;
      }
      default: {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
    }

    return results;
  }


  @Override
  public boolean
  modelIsReferenceAtpSplitable( String name ) {
    // No reference role can be split; unknown names throw.
    switch (name) {
      case "responseGroup":{
        return false;
      }
      case "requestGroup":{
        return false;
      }
      case "operation":{
        return false;
      }
      case "portPrototype":{
        return false;
      }
      case "componentPrototype":{
        return false;
      }
      case "compositionPrototype":{
        return false;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsReferenceAutosarOrig( String name ) {
    // Every reference role returns true here; unknown names throw.
    switch (name) {
      case "responseGroup":{
        return true;
      }
      case "requestGroup":{
        return true;
      }
      case "operation":{
        return true;
      }
      case "portPrototype":{
        return true;
      }
      case "componentPrototype":{
        return true;
      }
      case "compositionPrototype":{
        return true;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsReferenceOrdered( String name ) {
    // No reference role is ordered, so modelSortOrderedReferences refuses every role.
    switch (name) {
      case "responseGroup":{
        return false;
      }
      case "requestGroup":{
        return false;
      }
      case "operation":{
        return false;
      }
      case "portPrototype":{
        return false;
      }
      case "componentPrototype":{
        return false;
      }
      case "compositionPrototype":{
        return false;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
    }
  }


  public void
  modelSortOrderedReferences( String name, Comparator<IClassEntity> comparator ) {
    // Every known reference role throws because none is ordered, and unknown names throw as well.
    switch (name) {
      case "responseGroup":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "requestGroup":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "operation":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "portPrototype":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "componentPrototype":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      case "compositionPrototype":{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered" );
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
      }
    }
  }


  @Override
  public void
  modelAddReference(String name, IClassEntity ref) {
    // Single references replace their current target through the setter; componentPrototype adds
    // to the set. Each role type-checks ref first.
    switch (name) {
      case "responseGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        this.setResponseGroup( (ISystemSignalGroup) ref );
        break;
      }
      case "requestGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        this.setRequestGroup( (ISystemSignalGroup) ref );
        break;
      }
      case "operation": {
        if (!(ref instanceof IOperationPrototype)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName() ); }

        this.setOperation( (IOperationPrototype) ref );
        break;
      }
      case "portPrototype": {
        if (!(ref instanceof IPortPrototype)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName() ); }

        this.setPortPrototype( (IPortPrototype) ref );
        break;
      }
      case "componentPrototype": {
        if (!(ref instanceof IComponentPrototype)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName() ); }

        this.addComponentPrototype( (IComponentPrototype) ref );
        break;
      }
      case "compositionPrototype": {
        if (!(ref instanceof ISoftwareComposition)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName() ); }

        this.setCompositionPrototype( (ISoftwareComposition) ref );
        break;
      }
      default: {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
    }
  }


  @Override
  public void
  modelRemoveReference(String name, IClassEntity ref) {
    // Single references are cleared whatever ref is passed, which is only type-checked.
    // componentPrototype removes just the given prototype.
    switch (name) {
      case "responseGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        this.setResponseGroup( null );
        break;
      }
      case "requestGroup": {
        if (!(ref instanceof ISystemSignalGroup)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignalGroup.class.getSimpleName() ); }

        this.setRequestGroup( null );
        break;
      }
      case "operation": {
        if (!(ref instanceof IOperationPrototype)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IOperationPrototype.class.getSimpleName() ); }

        this.setOperation( null );
        break;
      }
      case "portPrototype": {
        if (!(ref instanceof IPortPrototype)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName() ); }

        this.setPortPrototype( null );
        break;
      }
      case "componentPrototype": {
        if (!(ref instanceof IComponentPrototype)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName() ); }

        this.removeComponentPrototype( (IComponentPrototype) ref );
        break;
      }
      case "compositionPrototype": {
        if (!(ref instanceof ISoftwareComposition)) { throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName() ); }

        this.setCompositionPrototype( null );
        break;
      }
      default: {
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsSingleValueReference(String name) {
    // Only componentPrototype holds several targets.
    switch (name) {
      case "responseGroup":{
        return true;
      }
      case "requestGroup":{
        return true;
      }
      case "operation":{
        return true;
      }
      case "portPrototype":{
        return true;
      }
      case "componentPrototype":{
        return false;
      }
      case "compositionPrototype":{
        return true;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
    }
  }


  public Class<?>
  modelGetReferenceType( String name ) {
    // Maps each reference role to the interface that modelAddReference requires.
    switch (name) {
      case "responseGroup": {
        return ISystemSignalGroup.class;
      }
      case "requestGroup": {
        return ISystemSignalGroup.class;
      }
      case "operation": {
        return IOperationPrototype.class;
      }
      case "portPrototype": {
        return IPortPrototype.class;
      }
      case "componentPrototype": {
        return IComponentPrototype.class;
      }
      case "compositionPrototype": {
        return ISoftwareComposition.class;
      }
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
      }
    }
  }


  @Override
  public List<String>
  modelGetAttributeNames() {
    // This mapping has no attributes of its own, so the list of names is empty.
    return Collections.emptyList();
  }


  @Override
  public List<Object>
  modelGetAttribute( String name) {

    // Any name throws, because no attribute exists.
    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  }


  public List<Object>
  modelGetAttributes() {
    // Returns a new empty list on each call.
    List<Object> results = new LinkedList<Object>();

    return results;
  }


  @Override
  public void
  modelAddAttribute( String name, Object value)  {
    // The switch has only a default branch, so every name throws.
    switch(name)  {
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
    }
  }


  @Override
  public void
  modelRemoveAttribute(String name, Object value) {
    // Every name throws, because there is nothing to remove.
    switch(name) {
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
    }
  }


  @Override
  public boolean
  modelIsSingleValueAttribute(String name) {
    // Every name throws, because no attribute exists.
    switch (name) {
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
    }
  }


  public Class<?>
  modelGetAttributeType(String name) {
    // Every name throws, because no attribute exists.
    switch (name) {
      default:{
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
      }
    }
  }

  /*********************************** ModelElement ************************************/


  /**************************** APIModelElement ****************************************/

  @Override
  public void
  verify( IVerifier verifier, boolean recursive, APIOperationStatus status ) {
    // No check is performed. When a status object is given, it receives a not-supported entry
    // naming this class; verifier and recursive are not read.
    if (status != null) { status.addStatus( TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping") ); }

    return;
  }


  @Override
  public Map<String, AbstractAttributeDefinition>
  getCustomAttributeDefinitions() {
    // Looks up the custom attribute definitions registered for this entity name under the
    // factory's model type.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
        this.dbGetFactory().getModelType(), "ClientServerToSignalGroupMapping");
  }

  @Override
  public AbstractAttributeDefinition
  getCustomAttributeDefinition( String attributeName ) {
    // Returns the single definition registered for attributeName under this entity name and the
    // factory's model type.
    return AttributeDefinitionRegistry.getAttributeDefinition(
          this.dbGetFactory().getModelType(), "ClientServerToSignalGroupMapping", attributeName);
  }
  /**************************** APIModelElement ****************************************/
}
