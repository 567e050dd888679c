/*
 * Maps one instance-reference entity onto a row of SWC_ServiceConnectorPrototype_applicationPort
 * plus rows of the join table REF_ServiceConnectorPrototype_applicationPort_componentPrototype. In
 * memory it keeps one port prototype, a set of component prototypes, one software composition and
 * its owning service connector prototype as parent. Each reference is read lazily: its getter
 * calls a dbLoad method that runs one join query for all instances of the class, fills every
 * cached instance named in the result, and marks a slot from 0 to 3 as loaded in the accessor's
 * shared PersistentEntityCache. Setters change the field and then write or clear the matching
 * column or join row at once, and m_dbIsSet fields record what is stored. Clearing the parent link
 * deletes the entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Reference to the <i>ApplicationPort</i> played by the owning
 * {@link ServiceConnectorPrototype}.
 * </p>
 * <p>
 * <b>UML:</b> class <i>ServiceConnectorPrototype.applicationPort</i>
 * </p>
 */
public class ServiceConnectorPrototype_applicationPort extends AbstractARObject
        implements IPersistentEntity,
        IServiceConnectorPrototype_applicationPort, IConstants, IModelElementNames {

    /**
     * Default constructor. This constructor is used to create new instances
     * from the in-memory model.
     */
    @SuppressWarnings("deprecation")
    public ServiceConnectorPrototype_applicationPort() {
        // empty body
    }

    /**
     * Returns the public interface type of this class which is exposed to
     * users.
     *
     * @return public interface type
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation. dbGetType below returns
        // the implementation class instead, and that is the key used for the entity cache and the
        // loaded flags.
        return IServiceConnectorPrototype_applicationPort.class;
    }

    @Override
    public Class<?> dbGetType() {
        // Every cache lookup in this class uses this class object as its key. The per-reference
        // loaded flags, slots 0 to 3, are also stored under it, so the flags are shared by all
        // instances of the class in one database.
        return ServiceConnectorPrototype_applicationPort.class;
    }

    /**
     * Constructor. This constructor is used by the database factory to
     * create new instances.
     *
     * @param tresosDB database where the object should get persisted
     * @param id id of the object
     */
    @Deprecated
    public ServiceConnectorPrototype_applicationPort(
            final TresosDB tresosDB,
            final long id
    ) {
        // dbLoad throws unless both the id and the database are set, so these two assignments must
        // come before the call.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Constructor. This constructor is used by the database factory to
     * create new instances.
     *
     * @param tresosDB database where the object is required to persist
     * @param id id of the object
     * @param result result set
     * @param attributes attributes which are present in the result set
     */
    @Deprecated
    public ServiceConnectorPrototype_applicationPort(
            final TresosDB tresosDB,
            final long id,
            final ResultSet result,
            final List<String> attributes
    ) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The row and attribute names go to dbLoad, which reads no columns from them: it only
        // validates the id and database and then clears the custom attributes.
        dbLoad(result,attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // When the database does not change, the method returns early, so the superclass handler
        // runs only on a real change. One case is dbSetTresosDB(null) reached after dbDelete has
        // already nulled m_tresosDB.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Read all rows into instances of this class from the database. <b>
     * To load the nested objects use {@link #dbLoadReferenced()}.</b>
     *
     * @param tresosDB database to load from
     * @param recurse load all referenced instances
     * @return list with read instances
     */
    public static LinkedHashSet<IServiceConnectorPrototype_applicationPort>
    dbClassLoadServiceConnectorPrototype_applicationPort(
            final TresosDB tresosDB,
            final boolean recurse
    ) throws TresosDBException{
        // Looks up the select-all-ids statement under its string key. It is built and registered
        // with the accessor only on the first call; later calls reuse it.
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
                "ServiceConnectorPrototype_applicationPort_selectIds"
        );
        if(selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "ServiceConnectorPrototype_applicationPort_selectIds",
                    accessor.createSelectIds(
                            "SWC_ServiceConnectorPrototype_applicationPort",
                            "ID", null, null)
            );
        }
        // Passes a null attribute list, so each row whose id is not cached yet becomes an instance
        // built through the id-only constructor.
        return dbClassLoadServiceConnectorPrototype_applicationPort(
                tresosDB, selectIds, null, recurse
        );
    }

    /**
     * Read an instance with the given id from the database. <b> To load
     * the nested objects use {@link #dbLoadReferenced()}.</b>
     *
     * @param tresosDB database to load from
     * @param id id of the object
     * @param recurse load all referenced instances
     * @return read instance or null
     */
    public static IServiceConnectorPrototype_applicationPort
    dbClassLoadServiceConnectorPrototype_applicationPort(
            final TresosDB tresosDB,
            final long id,
            final boolean recurse
    ) throws TresosDBException{
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The single-row select is created with createPreparedStatement on every call under a
        // fixed key, and the id is bound as its only parameter.
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
                "ServiceConnectorPrototype_applicationPort_selectClassById",
                accessor.createSelectRowById(
                        "SWC_ServiceConnectorPrototype_applicationPort",
                        "ID", null, null)
        );
        try {

            selectClassById.setLong(1, id);

        } catch (final SQLException e) {
            // A failed bind is queued as a select error on the database rather than thrown. The
            // caller gets null, the same result as when no row matches the id.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }


        final LinkedHashSet<IServiceConnectorPrototype_applicationPort>
        loadedClasses =
                dbClassLoadServiceConnectorPrototype_applicationPort(
                        tresosDB, selectClassById, null, recurse
                );
        // Returns the first instance of the ordered set. A null or empty set gives null, for
        // example for an id that has no row.
        return loadedClasses != null && loadedClasses.size() > 0
                ? loadedClasses.iterator().next() : null;

    }

    /**
     * Read all the rows returned by <code>statement</code> into instances of
     * this class. In difference to {@link #dbLoad()} this method only reads a
     * subset of attributes from the result. <b> To load the nested objects
     * use {@link #dbLoadReferenced()}.</b>
     *
     * @param tresosDB database to load from
     * @param statement query that returns the rows
     * @param attributes attribute names which are present in the result
     * @param recurse load all referenced instances
     */
    public static LinkedHashSet<IServiceConnectorPrototype_applicationPort>
    dbClassLoadServiceConnectorPrototype_applicationPort(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse
    ) {
        return dbClassLoadServiceConnectorPrototype_applicationPort(
                tresosDB,
                statement,
                attributes,
                recurse,
                null
        );
    }



    /**
     * Read all the rows returned by <code>statement</code> into instances of
     * this class. In difference to {@link #dbLoad()} this method only reads a
     * subset of attributes from the result. <b> To load the nested objects
     * use {@link #dbLoadReferenced()}.</b>
     *
     * @param tresosDB database to load from
     * @param statement query that returns the rows
     * @param attributes attribute names which are present in the result
     * @param recurse load all referenced instances
     * @param referingIds the ids of the referring entities, read from the
     * last column of the result
     *
     */
    public static LinkedHashSet<IServiceConnectorPrototype_applicationPort>
    dbClassLoadServiceConnectorPrototype_applicationPort(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse,
            final List<Pair<Long,IServiceConnectorPrototype_applicationPort>> referingIds
    ) {
        // The insertion-ordered set keeps the query's row order. An id that appears on several
        // rows adds its single cached instance only once.
        final LinkedHashSet<IServiceConnectorPrototype_applicationPort> classes =
                new LinkedHashSet<IServiceConnectorPrototype_applicationPort>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole read holds the accessor's monitor. The cursor walk and the cache updates
            // in the row loop therefore do not interleave with other code that synchronizes on the
            // same accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    // Query failures are queued and not thrown. Here, and also when the result is
                    // null, the caller always receives a set, which is empty in these cases.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null) {
                    return classes;
                }
                // With referingIds, the referrer's id is read from the last column, so the column
                // count is fetched once up front. For example, a result with an id, three
                // attributes and the referrer id has 5 columns, and getLong(5) yields the
                // referrer. Without referingIds the value -1 is never read.
                final int columns = referingIds != null
                        ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    final IServiceConnectorPrototype_applicationPort o =
                            dbClassLoadCreateClassServiceConnectorPrototype_applicationPort(
                                    tresosDB, result, attributes);
                    // A row whose instance could not be resolved is skipped, because the helper
                    // returns null when reading its id fails.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    // One pair is added per row, not per distinct instance. A target that several
                    // referrers point to therefore appears in several pairs even though the set
                    // holds it once.
                    if (referingIds != null) {
                        referingIds.add(
                                new Pair<Long,IServiceConnectorPrototype_applicationPort>
                                        (
                                                result.getLong(columns), o
                                        )
                        );
                    }
                }
                result.close();
            }
            // Referenced objects are loaded only when recurse is true and only after the monitor
            // block has ended. Each instance's dbLoadReferenced then runs this class's four
            // reference loaders.
            if (recurse) {
                for (final IServiceConnectorPrototype_applicationPort o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (final SQLException e) {
            // Any SQLException from the metadata, the cursor or a row read is queued. The rows
            // gathered up to that point are still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }


    /**
     * Resolves one row to an instance. The id in column 1 is looked up in the cache first, so each
     * database row maps to one object per accessor, and a new instance is built and registered
     * only on a cache miss.
     */
    private static IServiceConnectorPrototype_applicationPort
    dbClassLoadCreateClassServiceConnectorPrototype_applicationPort(
            final TresosDB tresosDB,
            final ResultSet result,
            final List<String> attributes
    ) throws TresosDBException{
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IServiceConnectorPrototype_applicationPort o =
                    (IServiceConnectorPrototype_applicationPort)
                            accessor
                                    .getPersistentEntityCache()
                                    .getEntity(
                                            ServiceConnectorPrototype_applicationPort.class
                                            ,
                                            id
                                    )
                    ;
            if (o == null) {
                // With no attribute list the id-only constructor is used, otherwise the
                // row-and-attributes constructor; both end in dbLoad.
                if (attributes == null) {
                    o =
                            new ServiceConnectorPrototype_applicationPort(
                                    tresosDB, id
                            );
                } else {
                    o =
                            new ServiceConnectorPrototype_applicationPort(
                                    tresosDB, id, result, attributes
                            );
                }
                // Registering right after construction makes later lookups of the same id, for
                // example from the reference loaders of this class, return this object instead of
                // building a second one.
                accessor.getPersistentEntityCache().addEntity(
                        (IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            // Reading the id failed. Returning null tells the row loop to skip this row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException{
        // Loads with no result row; this overload and the one below only validate and reset.
        return dbLoad(null, null);
    }

    public boolean dbLoad(final ResultSet result, final List<String> attributes)
            throws TresosDBException{
        // A negative id marks an entity with no row, either unsaved or deleted (dbDelete sets the
        // id to -1), and such an entity cannot be loaded.
        if (m_dbId < 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set"
            );
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set"
            );
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {

            // The class has no plain attributes (modelGetAttributeNames is empty), and its
            // references are filled lazily by their own loaders. Clearing the custom attribute
            // cache is therefore all that a load does besides the checks.
            m_customAttributes = null;

            return true;

        }
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException{

        // Runs the four loaders with recurse false. Once a loader has set its cache flag, later
        // calls for any instance of this class return without a query while the flag stays set.
        dbLoadPortPrototype(false);
        dbLoadComponentPrototype(false);
        dbLoadSoftwareComposition(false);
        dbLoadServiceConnectorPrototype(false);

    }

    @Override
    public void dbSave() throws TresosDBException{
        // Does nothing for an unsaved or detached entity. Otherwise it saves to the entity's own
        // database, covering both the row and the associations.
        if(m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(
            final TresosDB tresosDB)
                    throws TresosDBException{
        // Saves to the given database with both the row and the associations; a null argument
        // means the entity's current database.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    @SuppressWarnings("PMD.ExcessiveClassLength")
    @Override
    public void dbSave(
            TresosDB tresosDB, final int refs)
                    throws TresosDBException{

        // m_dbLoop is only read in this file; while it is set, the save returns without any check
        // or write.
        if (m_dbLoop) {
            return;
        }

        // An entity that already has a row (id 0 or more) in one database cannot be saved into a
        // different one.
        if (tresosDB != null && m_tresosDB != null &&
                tresosDB != m_tresosDB &&
                m_dbId >= 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB"
            );
        }

        // A refs value that shares no bit with DB_SAVE_BOTH, such as 0, is rejected before any
        // state changes.
        if((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set"
            );
        }

        // For an entity that already has a row and is given an explicit database, only an
        // associations-only save does any work. Any other refs value returns here, so the row is
        // never inserted a second time.
        if (tresosDB != null && m_dbId >= 0) {
            if(refs != DB_SAVE_ASSOCIATIONS) {
                return;
            }
        }

        // A null argument means the entity's own database. A non-null argument becomes the
        // entity's database from this point on, even if a later step fails.
        if (tresosDB == null) {

            tresosDB = m_tresosDB;

        } else {

            m_tresosDB = tresosDB;

        }

        // The parent is the service connector prototype link. If it exists, it must be in the same
        // database, otherwise the save fails before any transaction is opened.
        final IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(
                        TresosDBException.CODE_DATABASE,
                        "Parent element is not part of the database"
                );
            }
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Opens a transaction only when none is active. A save nested inside a caller's
        // transaction then commits or rolls back together with it.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // re-save?
            if(refs == DB_SAVE_ASSOCIATIONS) {
                // we have to be already persistent
                if (m_dbId < 0) {
                    // An associations-only save writes association columns and join rows keyed by
                    // this entity's id, so the entity must already have a row.
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            "Entity is not persistent"
                    );
                }

                // Rewrites each association from the in-memory fields. The single-valued writers
                // and the join-row writer skip values their m_dbIsSet fields already record, and
                // the parent writer has an empty body.
                dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                dbSaveServiceConnectorPrototype(DB_SAVE_ASSOCIATIONS);


            } else if (m_dbId < 0) {

                // First save of this entity: the row is inserted with an empty column list,
                // because the class stores no plain attributes, and its generated id is read back
                // afterwards.
                PreparedStatement insertSingleAttributes =
                        accessor.getPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_insertSingleAttributes"
                        );
                try {
                    if(insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_insertSingleAttributes",
                                accessor.createInsertRow(
                                        "SWC_ServiceConnectorPrototype_applicationPort",
                                        null, new String[] {

                                        })
                        );
                    }


                    // Anything other than exactly one inserted row is queued as an update failure
                    // and the save stops with m_dbId still negative. The finally block rolls back
                    // the transaction if this method opened it.
                    if(accessor.executeUpdate(insertSingleAttributes) != 1){
                        m_tresosDB.queueError(
                                TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to add "+
                                                this.getClass().getSimpleName()+
                                                " to database"));
                        return;
                    }

                    // The new id must be set before the custom attribute save, the cache
                    // registration and the association writes below, because all of them are keyed
                    // on m_dbId.
                    m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are written only after the row exists, so they can refer to
                // its id.
                dbSaveCustomAttributes();

                // Registering in the cache lets loaders that resolve this id find this object
                // instead of building a duplicate.
                accessor.getPersistentEntityCache().addEntity(this);

                // On a first save, associations are written only when refs includes the
                // DB_SAVE_ASSOCIATIONS bit.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                    dbSaveServiceConnectorPrototype(DB_SAVE_ASSOCIATIONS);
                }
            }
            // Commits only a transaction this method opened; a caller's transaction stays open for
            // the caller to finish.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // If the commit was not reached, for example after an early return or an exception, a
            // transaction opened here is still active and is rolled back. A caller's transaction
            // is left alone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException{
        // Deleting an entity that has no row does nothing.
        if(!dbIsPersistent()) {
            return;
        }

        // References are cleared while the id is still valid, so their columns and join rows are
        // removed first. The parent link comes last because clearing it runs dbDelete again
        // through dbUnsetServiceConnectorPrototype, which may finish the whole delete before
        // control returns here.
        this.unsetAllPortPrototype();
        this.unsetAllComponentPrototype();
        this.unsetAllSoftwareComposition();
        this.unsetAllServiceConnectorPrototype();

        // Unsetting the parent may already have deleted this entity.
        if(!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the entity row itself.
        dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction pattern as the save: a transaction is opened only when none is active,
        // and only such a transaction is committed or rolled back here.
        final boolean hasTransaction = accessor.hasTransaction();

        try {

            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_removeSingleAttributes"
                        );
                if(removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "ServiceConnectorPrototype_applicationPort_removeSingleAttributes",
                            accessor.deleteRowById(
                                    "SWC_ServiceConnectorPrototype_applicationPort",
                                    "ID")
                    );
                }

                // Binds the entity id to the single parameter of the delete-by-id statement.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);

            } catch (final TresosDBException e) {
                // A failed delete is queued rather than thrown. The method still commits and then
                // drops the entity from the cache.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction) {
                if(accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }

        // Cache removal, the null database and the id -1 are applied even when the delete
        // statement failed. Afterwards every check in this class that tests m_dbId < 0 treats the
        // object as unsaved.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;

    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every instance returns the same factory singleton; its model type is also used for the
        // custom attribute lookups at the end of the class.
        return TresosDBFactory.getInstance();
    }

    // ------------------------------------------------------------------------

    private IPortPrototype m_portPrototype = null;
    /**
     * m_componentPrototypes stays null until a loader runs and is set back to null by
     * unsetAllComponentPrototype. dbLoadComponentPrototype always leaves a non-null set, and the
     * add, remove and check methods rely on it having run first.
     */
    private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
    private ISoftwareComposition m_softwareComposition = null;
    private IServiceConnectorPrototype m_serviceConnectorPrototype = null;


    protected void setPortPrototype_(final IPortPrototype portPrototype) {
        // Delegates to the public setter, so all checks and database writes apply.
        setPortPrototype(portPrototype);
    }

    /**
     * Get the property portPrototype for read access.
     *
     * @return portPrototype
     */
    protected AbstractPortPrototype getPortPrototype_() {
        // Loads the reference, drops it if its target is no longer persistent, and then casts it
        // to the implementation type.
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return (AbstractPortPrototype) m_portPrototype;
    }

    /**
     * Set the property portPrototype.
     * Mandatory reference.
     *
     * @param portPrototype
     */
    @Override
    public void setPortPrototype(
            final IPortPrototype portPrototype)
                    throws TresosDBException {
        // Loading first makes the comparison use the stored value, not a null field of an entity
        // whose reference has not been read yet.
        dbLoadPortPrototype(false);
        if (m_portPrototype == portPrototype) {
            return;
        }

        // Rejects a target from another database before anything is changed.
        checkSetPortPrototype(portPrototype);

        // The old link is cleared before the field changes. dbUnsetPortPrototype writes NULL to
        // the column only when m_dbIsSetPortPrototype shows that a value was stored.
        if (m_portPrototype != null) {
            dbUnsetPortPrototype(m_portPrototype);
        }

        m_portPrototype = portPrototype;

        if (m_portPrototype != null) {
            dbSetPortPrototype(m_portPrototype);
        }
    }

    private void checkSetPortPrototype(
            final IPortPrototype portPrototype)
                    throws TresosDBException {
        // A null target always passes, so the reference can always be cleared.
        if(portPrototype == null) {
            return;
        }

        // The check compares databases only when both entities are attached to one; if either is
        // detached, the check passes.
        if(this.dbGetTresosDB() != null &&
                portPrototype.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != portPrototype.dbGetTresosDB() ) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB"
            );
        }


    }

    /**
     * This method removes the reference when this entity is deleted.
     */
    protected void unsetAllPortPrototype() throws TresosDBException{
        // Clears the mandatory reference during deletion, which writes NULL to its column while
        // the row still exists.
        setPortPrototype(null);
    }

    @Override
    public IPortPrototype getPortPrototype()
            throws TresosDBException {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype;
    }

    @Override
    public boolean isPortPrototypeValid()
            throws TresosDBException {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype != null;
    }

    @Override
    public boolean isPortPrototypeOptional() {
        // The reference is mandatory, although a null value is still accepted by the setter and
        // checks.
        return false;
    }

    private void checkPortPrototype()
            throws TresosDBException {
        // Runs on every read, so a getter can write to the database when the referenced port
        // prototype has been deleted in the meantime.
        if (this.dbIsPersistent() &&
                m_portPrototype != null &&
                !m_portPrototype.dbIsPersistent()) {
            // drop the reference to an entity that is no longer persistent
            setPortPrototype(null);
        }
    }

    private void dbSetPortPrototype(final IPortPrototype portPrototype)
            throws TresosDBException {
        // Passes DB_SAVE_BOTH; the ref argument is not read by the writer below.
        dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
    }

    /**
     * Records whether the current port prototype id is already in the column. A successful write
     * or the loader sets it and dbUnsetPortPrototype clears it, which lets a re-save skip the
     * UPDATE.
     */
    private boolean m_dbIsSetPortPrototype = false;
    private void dbSetPortPrototype(
            final IPortPrototype portPrototype, final int ref)
                    throws TresosDBException {
        // For an entity with no row nothing is written; the reference is stored later, when dbSave
        // reaches dbSavePortPrototype.
        if(this.dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {


                // A persistent entity cannot point at an unsaved target, because its column needs
                // the target's id.
                if(!portPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "ServiceConnectorPrototype_applicationPort",
                                    "portPrototype",
                                    getNearestIdentifiableAsPath(),
                                    "IPortPrototype")
                    );
                }

                // Skips the UPDATE when the column already holds a value according to the flag.
                if(!m_dbIsSetPortPrototype) {

                    long otherId = portPrototype.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement(
                            "ServiceConnectorPrototype_applicationPort_dbSetPortPrototype"
                    );
                    try {

                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                    "ServiceConnectorPrototype_applicationPort_dbSetPortPrototype",
                                    accessor.createUpdateRow(
                                            "SWC_ServiceConnectorPrototype_applicationPort",
                                            "ID", null, new String[] {

                                                    "ServiceConnectorPrototype_applicationPort_PortPrototype_ID"
                                            }
                                    )

                            );
                        }
                        // We need to provide as many arguments as questionmarks(?) in the statement

                        query.setLong(1, otherId);

                        // The unset path binds the same statement in the same way: position 1
                        // carries the column value and position 2 this entity's id for the row
                        // match. For example, otherId 42 and m_dbId 7 store 42 in row 7.
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                        // The flag is set only after the update succeeded. On failure the error is
                        // queued, the flag stays false, and the next save tries again.
                        m_dbIsSetPortPrototype = true;

                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    private void dbUnsetPortPrototype(
            final IPortPrototype portPrototype)
    {
        if(this.dbIsPersistent()) {
            if(m_dbIsSetPortPrototype) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {

                    PreparedStatement query = accessor.getPreparedStatement(
                            "ServiceConnectorPrototype_applicationPort_dbSetPortPrototype"
                    );

                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                    "ServiceConnectorPrototype_applicationPort_dbSetPortPrototype",
                                    accessor.createUpdateRow(
                                            "SWC_ServiceConnectorPrototype_applicationPort",
                                            "ID", null, new String[] {
                                                    "ServiceConnectorPrototype_applicationPort_PortPrototype_ID"
                                            })


                            );
                        }

                        // Reuses the set statement under the same key, with NULL as the column
                        // value.
                        query.setNull(1, java.sql.Types.INTEGER);

                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // The flag is cleared in every case, even for an unsaved entity or a failed update, so the
        // next set writes the column again.
        m_dbIsSetPortPrototype = false;
    }

    protected void dbLoadPortPrototype(final boolean recurse) {
        if(dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {

                // Slot 0 marks the port prototype reference of this class as loaded. With recurse
                // false a set flag skips the query; with recurse true the query runs again.
                if (!recurse && cache.isLoaded(dbGetType(), 0)) {
                    return;
                }


                // The same three column names go to the join query and to the target loader, which
                // builds target instances from exactly these attributes.
                final List<String> dbLoadAttributesPortPrototype =
                        Arrays.asList(
                                "category"
                                , "shortName"
                                , "uuid"
                        );


                PreparedStatement query = accessor.getPreparedStatement(
                        "ServiceConnectorPrototype_applicationPort_dbLoadPortPrototype"
                );
                try {
                    if(query == null) {
                        // One join query covers every row of this class. The target loader reads
                        // the referring row's id from the last column, so the query is registered
                        // once under its key and reused.
                        query =     accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_dbLoadPortPrototype",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_PortPrototype",
                                        "ID", "PortPrototype_Type",
                                        "SWC_ServiceConnectorPrototype_applicationPort",
                                        "ID",
                                        "ServiceConnectorPrototype_applicationPort_PortPrototype_ID",
                                        dbLoadAttributesPortPrototype.toArray(
                                                new String[dbLoadAttributesPortPrototype.size()])
                                )
                        );
                    }

                    final List<Pair<Long,IPortPrototype>>
                    referencedIds = new ArrayList<Pair<Long,IPortPrototype>>();
                    // Fills referencedIds with one pair per result row: the referrer id and the
                    // resolved port prototype.
                    AbstractPortPrototype.dbClassLoadAbstractPortPrototype(
                            m_tresosDB, query, dbLoadAttributesPortPrototype, recurse,
                            referencedIds
                    );

                    // This instance's own value is reset first. If no row names this instance, it
                    // stays null after the loop.
                    m_portPrototype = null;

                    // Ensures that the full class load below runs at most once per call.
                    boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;

                    for(final Pair<Long,IPortPrototype> referencedId : referencedIds) {

                        final long id = referencedId.getFirst();
                        IServiceConnectorPrototype_applicationPort other =
                                (IServiceConnectorPrototype_applicationPort)
                                        cache.getEntity(dbGetType(), id);

                        // A referrer that is not in the cache yet triggers a load of every
                        // instance of this class. For example, ten pairs with three uncached
                        // referrers still cause only one class load.
                        if(other == null &&
                                !isDbClassLoadServiceConnectorPrototype_applicationPort) {

                            dbClassLoadServiceConnectorPrototype_applicationPort(
                                    m_tresosDB, false
                            );

                            isDbClassLoadServiceConnectorPrototype_applicationPort
                            = true;

                            other = (IServiceConnectorPrototype_applicationPort)
                                    cache.getEntity(dbGetType(), id);
                        }

                        // Skips ids that still did not resolve after the class load, along with
                        // any entity that is not of this implementation class.
                        if(!(other instanceof ServiceConnectorPrototype_applicationPort)) {
                            continue;
                        }

                        ((ServiceConnectorPrototype_applicationPort) other).m_portPrototype =
                                referencedId.getLast();
                        ((ServiceConnectorPrototype_applicationPort) other).m_dbIsSetPortPrototype =
                                true;
                    }

                    // The flag is set only after the loop. An exception before this point leaves
                    // it unset, so the next access retries the query.
                    cache.setLoaded(dbGetType(), 0);

                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }

    }

    protected void dbSavePortPrototype(final int ref)
            throws TresosDBException {
        // Writes the column only when a port prototype is set; an absent reference writes nothing.
        if(dbIsPersistent() && m_portPrototype != null) {

            dbSetPortPrototype(m_portPrototype, ref);

        }

    }


    /**
     * Replaces the whole set. The current elements are removed through a copy, because removing
     * while iterating the live view would throw a ConcurrentModificationException. A null argument
     * leaves the set empty.
     */
    protected void setComponentPrototypes_(
            final Set<IComponentPrototype> componentPrototypes) {
        Set<? extends IComponentPrototype> entities = getComponentPrototypes();
        if (entities != null) {
            for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
                removeComponentPrototype(entity);
            }
        }
        if (componentPrototypes != null) {
            for (IComponentPrototype entity : componentPrototypes) {
                addComponentPrototype(entity);
            }
        }
    }

    /**
     * Get the property componentPrototypes for read access.
     *
     * @return componentPrototypes
     */
    protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype> getComponentPrototypes_() {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        Object result = m_componentPrototypes;
        // The raw cast returns the live field typed as implementation elements; nothing is copied.
        return (LinkedHashSet) result;
    }

    /**
     * Add an IComponentPrototype to the property componentPrototypes.
     * Mandatory reference.
     *
     * @param componentPrototype
     */
    @Override
    public void addComponentPrototype(final IComponentPrototype componentPrototype)
            throws TresosDBException {
        // A null element is rejected before any load or write.
        Assert.assertNotNull("componentPrototype", componentPrototype);

        dbLoadComponentPrototype(false);
        // Adding an element that is already present does nothing, so no second join row is
        // written.
        if(m_componentPrototypes.contains(componentPrototype)){
            return;
        }
        checkAddComponentPrototype(componentPrototype);

        // The element enters the set before the join row is written. For an entity with no row the
        // write is skipped, and the row is added later when dbSave runs dbSaveComponentPrototype.
        m_componentPrototypes.add(componentPrototype);

        dbSetComponentPrototype(componentPrototype);
    }

    /**
     * The method checks if the passed entity and its database
     * are permitted to establish the reference or not.
     * @param componentPrototype
     */
    private void checkAddComponentPrototype(
            final IComponentPrototype componentPrototype)
                    throws TresosDBException {

        // No null check is needed here because addComponentPrototype has already asserted that the
        // element is not null.
        if(this.dbGetTresosDB() != null &&
                componentPrototype.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != componentPrototype.dbGetTresosDB() ) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB"
            );
        }


    }

    /**
     * Remove an IComponentPrototype from the property componentPrototypes.
     *
     * @param componentPrototype
     */
    @Override
    public void removeComponentPrototype(final IComponentPrototype componentPrototype)
            throws TresosDBException {
        Assert.assertNotNull("componentPrototype", componentPrototype);

        dbLoadComponentPrototype(false);
        // Removing an element that is absent does nothing.
        if(!m_componentPrototypes.contains(componentPrototype)){
            return;
        }

        m_componentPrototypes.remove(componentPrototype);

        // Deletes the single join row for this pair, and only when it is recorded as stored.
        dbUnsetComponentPrototype(componentPrototype);
    }

    /**
     * This method removes all references of this property when this entity
     * is deleted.
     */
    protected void unsetAllComponentPrototype() throws TresosDBException{
        // The field is nulled before the join rows are removed. The old set is passed on so that
        // each element's stored record can be cleared, and the next loader call creates an empty
        // set.
        Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
        m_componentPrototypes = null;
        dbUnsetComponentPrototype(componentPrototypes);
    }

    @Override
    public Set<? extends IComponentPrototype> getComponentPrototypes()
            throws TresosDBException {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        // Callers receive a read-only view of the live set, which reflects later adds and removes.
        return Collections.unmodifiableSet(m_componentPrototypes);
    }

    private void checkComponentPrototype()
            throws TresosDBException {

        // Targets that are no longer persistent are first collected and then removed in one step
        // after the loop, because removing inside the for-each would break the iteration.
        if(this.dbIsPersistent()) {

            Set<IComponentPrototype> dangling = null;
            for(final IComponentPrototype componentPrototype : m_componentPrototypes) {
                if(!componentPrototype.dbIsPersistent()) {
                    if(dangling == null) {
                        dangling = new HashSet<IComponentPrototype>();
                    }
                    dangling.add(componentPrototype);
                }
            }
            if(dangling != null) {
                m_componentPrototypes.removeAll(dangling);
                // Cleans the database side with one statement for this entity and then drops the
                // stored records of the collected elements.
                dbUnsetComponentPrototypes_Dangling(dangling);

            }

        }
    }

    @Override
    public boolean isComponentPrototypeOptional() {
        // Only for minOccurs = 0 references
        return false;
    }

    private void dbSetComponentPrototype(final IComponentPrototype componentPrototype)
            throws TresosDBException {
        // Passes DB_SAVE_BOTH; the ref argument is not read by the writer below.
        dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
    }

    /**
     * Records which elements already have a join row, so a re-save inserts no duplicate rows. The
     * capacity of 4 only sizes the initial table.
     */
    private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes
    = new HashSet<IComponentPrototype>(4);
    private void dbSetComponentPrototype(
            final IComponentPrototype componentPrototype, final int ref)
                    throws TresosDBException {
        // For an entity with no row no join row is written; dbSaveComponentPrototype adds the rows
        // after the first insert.
        if(this.dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                // A join row needs the target's id, so an unsaved target is rejected with
                // CODE_STATE.
                if(!componentPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "ServiceConnectorPrototype_applicationPort",
                                    "componentPrototype",
                                    getNearestIdentifiableAsPath(),
                                    "IComponentPrototype")
                    );
                }

                // Skips the insert when a join row for this element is already recorded.
                if(!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {

                    long otherId = componentPrototype.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement(
                            "ServiceConnectorPrototype_applicationPort_dbSetComponentPrototype"
                    );
                    try {

                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                    "ServiceConnectorPrototype_applicationPort_dbSetComponentPrototype"    ,
                                    accessor.createInsertRow("REF_ServiceConnectorPrototype_applicationPort_componentPrototype", null, new String[] {
                                            "ID"
                                            ,"ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID"
                                    })
                            );
                        }
                        // We need to provide as many arguments as questionmarks(?) in the statement

                        query.setLong(1, m_dbId);

                        // Join row layout: position 1 is this entity's id in column ID, and
                        // position 2 is the component prototype id.
                        query.setLong(2, otherId);

                        dbExecuteUpdate(query);
                        // The element is recorded only after a successful insert; failures are
                        // queued and retried on the next save.
                        m_dbIsSetComponentPrototypes.add(componentPrototype);


                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }


    private void dbUnsetComponentPrototype(
            final IComponentPrototype componentPrototype)
    {

        // Deletes the join row only when both sides are persistent and the row is recorded as
        // stored. The record is removed after this block in every case.
        if(this.dbIsPersistent() && componentPrototype.dbIsPersistent() &&
                m_dbIsSetComponentPrototypes.contains(componentPrototype)) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                PreparedStatement query = accessor.getPreparedStatement(
                        "ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototype"
                );
                try {


                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototype",
                                accessor.deleteRowById2(
                                        "REF_ServiceConnectorPrototype_applicationPort_componentPrototype",
                                        "ID",
                                        "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID"
                                )
                        );
                    }
                    // We need to provide as many arguments as questionmarks(?) in the statement

                    query.setLong(1, m_dbId);

                    // The statement takes both ids, position 1 for ID and position 2 for the
                    // component prototype column.
                    query.setLong(2, componentPrototype.dbGetId());

                    dbExecuteUpdate(query);

                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        m_dbIsSetComponentPrototypes.remove(componentPrototype);

    }

    /**
     * Uses one statement bound with this entity's id to clean up its join rows. The stored records
     * of the given dangling elements are dropped afterwards, even when the statement failed.
     */
    private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
        if(dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                        "ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototypes_Dangling"
                );
                try {


                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototypes_Dangling",
                                accessor.deleteRowByExclusionSelect(
                                        "REF_ServiceConnectorPrototype_applicationPort_componentPrototype",
                                        "ID", "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID",
                                        "SWC_ComponentPrototype", "ID")
                        );
                    }
                    // We need to provide as many arguments as questionmarks(?) in the statement

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetComponentPrototypes.removeAll(dangling);

    }

    /**
     * Deletes every join row that carries this entity's id in one statement, then clears the
     * stored record of each element of the given set. A null set clears no records.
     */
    private void dbUnsetComponentPrototype(
            final Set<? extends IComponentPrototype> componentPrototypes)
    {

        if(this.dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {

                PreparedStatement query = accessor.getPreparedStatement(
                        "ServiceConnectorPrototype_applicationPort_dbUnSetAllComponentPrototype"
                );
                try {


                    if(query == null) {
                        query = accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_dbUnSetAllComponentPrototype",
                                accessor.deleteRowById(
                                        "REF_ServiceConnectorPrototype_applicationPort_componentPrototype",
                                        "ID")
                        );
                    }
                    // We need to provide as many arguments as questionmarks(?) in the statement

                    query.setLong(1, m_dbId);

                    dbExecuteUpdate(query);

                } catch (final SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if(componentPrototypes != null) {
            for(final IComponentPrototype componentPrototype : componentPrototypes) {
                m_dbIsSetComponentPrototypes.remove(componentPrototype);
            }
        }

    }

    protected void dbLoadComponentPrototype(final boolean recurse) {
        if(dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {

                // Slot 1 marks the component prototype references as loaded. With recurse false
                // and the flag set, the method only ensures a non-null field. With recurse true,
                // this instance's set is reset and the query runs again.
                if (cache.isLoaded(dbGetType(), 1)) {
                    if (!recurse) {
                        if (m_componentPrototypes == null) {
                            m_componentPrototypes =
                                    new LinkedHashSet<IComponentPrototype>();
                        }
                        return;
                    } else {
                        // Only this instance's set is reset. For other instances the reload adds
                        // elements to their existing sets, and the sets ignore duplicates.
                        m_componentPrototypes = null;
                    }
                }



                // The same three column names go to the join query and to ComponentPrototype's
                // loader.
                final List<String> dbLoadAttributesComponentPrototype =
                        Arrays.asList(
                                "category"
                                , "shortName"
                                , "uuid"
                        );




                PreparedStatement query = accessor.getPreparedStatement(
                        "ServiceConnectorPrototype_applicationPort_dbLoadComponentPrototype"
                );
                try {

                    if(query == null) {
                        // Joins through the REF table and passes no type column, unlike the port
                        // prototype and connector joins.
                        query = accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_dbLoadComponentPrototype"    ,
                                accessor.createSelectIdsFromJoin(
                                        "SWC_ComponentPrototype",
                                        "ID", null,
                                        "REF_ServiceConnectorPrototype_applicationPort_componentPrototype",
                                        "ID",
                                        "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID",
                                        dbLoadAttributesComponentPrototype.toArray(
                                                new String[dbLoadAttributesComponentPrototype.size()])
                                )
                        );
                    }

                    final List<Pair<Long,IComponentPrototype>>
                    referencedIds = new ArrayList<Pair<Long,IComponentPrototype>>();
                    // Yields one (referrer id, component prototype) pair per join row.
                    ComponentPrototype.dbClassLoadComponentPrototype(
                            m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse,
                            referencedIds
                    );

                    // Limits the full class load below to at most one run per call.
                    boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;

                    for(final Pair<Long,IComponentPrototype> referencedId : referencedIds) {

                        final long id = referencedId.getFirst();
                        IServiceConnectorPrototype_applicationPort other =
                                (IServiceConnectorPrototype_applicationPort)
                                        cache.getEntity(dbGetType(), id);

                        if(other == null &&
                                !isDbClassLoadServiceConnectorPrototype_applicationPort) {

                            dbClassLoadServiceConnectorPrototype_applicationPort(
                                    m_tresosDB, false
                            );

                            isDbClassLoadServiceConnectorPrototype_applicationPort
                            = true;

                            other = (IServiceConnectorPrototype_applicationPort)
                                    cache.getEntity(dbGetType(), id);
                        }

                        // Each pair adds its target to the referrer's set and records it as
                        // stored, creating the set on first use. For example, pairs (7,A), (7,B)
                        // and (8,A) give entity 7 the set {A,B} and entity 8 the set {A}.
                        if (other != null) {

                            if(((ServiceConnectorPrototype_applicationPort) other).m_componentPrototypes == null) {
                                ((ServiceConnectorPrototype_applicationPort) other).m_componentPrototypes =
                                        new LinkedHashSet<IComponentPrototype>();
                            }
                            ((ServiceConnectorPrototype_applicationPort) other).m_componentPrototypes.add(
                                    referencedId.getLast());
                            ((ServiceConnectorPrototype_applicationPort) other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
                        }
                    }

                    // Set after the loop, so an exception earlier leaves the flag unset and the
                    // query runs again next time.
                    cache.setLoaded(dbGetType(), 1);


                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // Even an entity with no row leaves this method with a non-null set, which the add, remove
        // and check methods depend on.
        if(m_componentPrototypes == null) {
            m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
        }

    }

    protected void dbSaveComponentPrototype(final int ref)
            throws TresosDBException {
        if(dbIsPersistent()) {

            // Writes a join row for each element not yet recorded as stored; a null set is
            // replaced by an empty one instead.
            if(m_componentPrototypes != null) {

                for(final IComponentPrototype o : m_componentPrototypes) {

                    dbSetComponentPrototype(o, ref);

                }

            } else {
                m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();

            }

        }

    }


    protected void setSoftwareComposition_(final ISoftwareComposition softwareComposition) {
        // Delegates to the public setter, so all checks and database writes apply.
        setSoftwareComposition(softwareComposition);
    }

    /**
     * Get the property softwareComposition for read access.
     *
     * @return softwareComposition
     */
    protected SoftwareComposition getSoftwareComposition_() {
        // Loads the reference and drops it if its target is no longer persistent, before casting
        // it to the implementation type.
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return (SoftwareComposition) m_softwareComposition;
    }

    /**
     * Set the property softwareComposition.
     * Mandatory reference.
     *
     * @param softwareComposition
     */
    @Override
    public void setSoftwareComposition(
            final ISoftwareComposition softwareComposition)
                    throws TresosDBException {
        // Loading first makes the identity comparison use the stored value and not a field that
        // has not been read yet.
        dbLoadSoftwareComposition(false);
        if (m_softwareComposition == softwareComposition) {
            return;
        }

        checkSetSoftwareComposition(softwareComposition);

        if (m_softwareComposition != null) {
            // The link is kept in this class's table, in column
            // ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID. Clearing it writes
            // NULL there, but only when a value was recorded as stored.
            dbUnsetSoftwareComposition(m_softwareComposition);
        }

        m_softwareComposition = softwareComposition;

        if (m_softwareComposition != null) {
            dbSetSoftwareComposition(m_softwareComposition);
        }
    }

    private void checkSetSoftwareComposition(
            final ISoftwareComposition softwareComposition)
                    throws TresosDBException {
        // A null target always passes, so the reference can always be cleared.
        if(softwareComposition == null) {
            return;
        }

        // The check compares databases only when both entities are attached; a detached side
        // passes.
        if(this.dbGetTresosDB() != null &&
                softwareComposition.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != softwareComposition.dbGetTresosDB() ) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB"
            );
        }


    }

    /**
     * This method removes the reference when this entity is deleted.
     */
    protected void unsetAllSoftwareComposition() throws TresosDBException{
        // Clears the reference during deletion, which writes NULL to the column while the row
        // still exists.
        setSoftwareComposition(null);
    }

    @Override
    public ISoftwareComposition getSoftwareComposition()
            throws TresosDBException {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return m_softwareComposition;
    }

    @Override
    public boolean isSoftwareCompositionValid()
            throws TresosDBException {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return m_softwareComposition != null;
    }

    @Override
    public boolean isSoftwareCompositionOptional() {
        return false;
    }

    private void checkSoftwareComposition()
            throws TresosDBException {
        // Runs on every read, so a getter can write NULL to the column when the software
        // composition was deleted.
        if (this.dbIsPersistent() &&
                m_softwareComposition != null &&
                !m_softwareComposition.dbIsPersistent()) {
            // drop the reference to an entity that is no longer persistent
            setSoftwareComposition(null);
        }
    }

    private void dbSetSoftwareComposition(final ISoftwareComposition softwareComposition)
            throws TresosDBException {
        // Passes DB_SAVE_BOTH; the ref argument is not read by the writer below.
        dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
    }

    /**
     * Records whether the current software composition id is already in the column. The writer and
     * the loader set it, and dbUnsetSoftwareComposition clears it.
     */
    private boolean m_dbIsSetSoftwareComposition = false;
    private void dbSetSoftwareComposition(
            final ISoftwareComposition softwareComposition, final int ref)
                    throws TresosDBException {
        // For an entity with no row nothing is written; dbSaveSoftwareComposition stores the link
        // after the first insert.
        if(this.dbIsPersistent()) {

            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {


                // The column needs the target's id, so an unsaved software composition is rejected
                // with CODE_STATE.
                if(!softwareComposition.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "ServiceConnectorPrototype_applicationPort",
                                    "softwareComposition",
                                    getNearestIdentifiableAsPath(),
                                    "ISoftwareComposition")
                    );
                }

                // Skips the UPDATE when the column is already recorded as holding a value.
                if(!m_dbIsSetSoftwareComposition) {

                    long otherId = softwareComposition.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement(
                            "ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition"
                    );
                    try {

                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                    "ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition",
                                    accessor.createUpdateRow(
                                            "SWC_ServiceConnectorPrototype_applicationPort",
                                            "ID", null, new String[] {

                                                    "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID"
                                            }
                                    )

                            );
                        }
                        // We need to provide as many arguments as questionmarks(?) in the statement

                        query.setLong(1, otherId);

                        // Binding order matches the unset below: position 1 is the column value
                        // and position 2 this entity's id.
                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);
                        // Set only after a successful update; a failure is queued and the flag
                        // stays false.
                        m_dbIsSetSoftwareComposition = true;

                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }

                }
            }
        }
    }

    private void dbUnsetSoftwareComposition(
            final ISoftwareComposition softwareComposition)
    {
        if(this.dbIsPersistent()) {
            if(m_dbIsSetSoftwareComposition) {
                final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {

                    PreparedStatement query = accessor.getPreparedStatement(
                            "ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition"
                    );

                    try {
                        if(query == null) {
                            query = accessor.createPreparedStatement(
                                    "ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition",
                                    accessor.createUpdateRow(
                                            "SWC_ServiceConnectorPrototype_applicationPort",
                                            "ID", null, new String[] {
                                                    "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID"
                                            })


                            );
                        }

                        // Reuses the set statement under the same key, with NULL as the column
                        // value.
                        query.setNull(1, java.sql.Types.INTEGER);

                        query.setLong(2, m_dbId);

                        dbExecuteUpdate(query);

                    } catch (final SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (final TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
        // Cleared in every case, so the next set writes the column again.
        m_dbIsSetSoftwareComposition = false;
    }

    protected void dbLoadSoftwareComposition(final boolean recurse) {
        if(dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {

                // Slot 2 marks the software composition reference as loaded; with recurse false a
                // set flag skips the query.
                if (!recurse && cache.isLoaded(dbGetType(), 2)) {
                    return;
                }


                final List<String> dbLoadAttributesSoftwareComposition =
                        Arrays.asList(
                                "category"
                                , "shortName"
                                , "uuid"
                        );


                PreparedStatement query = accessor.getPreparedStatement(
                        "ServiceConnectorPrototype_applicationPort_dbLoadSoftwareComposition"
                );
                try {
                    if(query == null) {
                        // Joins SYS_SoftwareComposition to this class's table through the software
                        // composition column and passes no type column.
                        query =     accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_dbLoadSoftwareComposition",
                                accessor.createSelectIdsFromJoin(
                                        "SYS_SoftwareComposition",
                                        "ID", null,
                                        "SWC_ServiceConnectorPrototype_applicationPort",
                                        "ID",
                                        "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID",
                                        dbLoadAttributesSoftwareComposition.toArray(
                                                new String[dbLoadAttributesSoftwareComposition.size()])
                                )
                        );
                    }

                    final List<Pair<Long,ISoftwareComposition>>
                    referencedIds = new ArrayList<Pair<Long,ISoftwareComposition>>();
                    SoftwareComposition.dbClassLoadSoftwareComposition(
                            m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse,
                            referencedIds
                    );

                    // This instance's value is reset before the loop, so it ends up null when no
                    // row names it.
                    m_softwareComposition = null;

                    boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;

                    for(final Pair<Long,ISoftwareComposition> referencedId : referencedIds) {

                        final long id = referencedId.getFirst();
                        IServiceConnectorPrototype_applicationPort other =
                                (IServiceConnectorPrototype_applicationPort)
                                        cache.getEntity(dbGetType(), id);

                        // An uncached referrer triggers one load of every instance of this class,
                        // and after that load the lookup is tried once more.
                        if(other == null &&
                                !isDbClassLoadServiceConnectorPrototype_applicationPort) {

                            dbClassLoadServiceConnectorPrototype_applicationPort(
                                    m_tresosDB, false
                            );

                            isDbClassLoadServiceConnectorPrototype_applicationPort
                            = true;

                            other = (IServiceConnectorPrototype_applicationPort)
                                    cache.getEntity(dbGetType(), id);
                        }

                        // Ids that did not resolve, and entities of any other class, are skipped.
                        if(!(other instanceof ServiceConnectorPrototype_applicationPort)) {
                            continue;
                        }

                        ((ServiceConnectorPrototype_applicationPort) other).m_softwareComposition =
                                referencedId.getLast();
                        ((ServiceConnectorPrototype_applicationPort) other).m_dbIsSetSoftwareComposition =
                                true;
                    }

                    // Set after the loop, so an exception earlier leaves the flag unset and the
                    // next access retries.
                    cache.setLoaded(dbGetType(), 2);

                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }

    }

    protected void dbSaveSoftwareComposition(final int ref)
            throws TresosDBException {
        // Writes the column only when a software composition is set.
        if(dbIsPersistent() && m_softwareComposition != null) {

            dbSetSoftwareComposition(m_softwareComposition, ref);

        }

    }


    protected void setServiceConnectorPrototype_(final IServiceConnectorPrototype serviceConnectorPrototype) {
        // Delegates to the public setter, so the parent checks and the two-sided linking apply.
        setServiceConnectorPrototype(serviceConnectorPrototype);
    }

    /**
     * Get the property serviceConnectorPrototype for read access.
     *
     * @return serviceConnectorPrototype
     */
    protected ServiceConnectorPrototype getServiceConnectorPrototype_() {
        // Unlike the other getters, this one runs no dangling check; the parent is returned
        // exactly as loaded.
        dbLoadServiceConnectorPrototype(false);
        return (ServiceConnectorPrototype) m_serviceConnectorPrototype;
    }

    /**
     * Set the property serviceConnectorPrototype.
     * Abstract optional reference.
     *
     * @param serviceConnectorPrototype
     */
    @Override
    public void setServiceConnectorPrototype(
            final IServiceConnectorPrototype serviceConnectorPrototype)
                    throws TresosDBException {
        // Loads and compares first, so setting the current parent again does nothing and skips the
        // checks.
        dbLoadServiceConnectorPrototype(false);
        if (m_serviceConnectorPrototype == serviceConnectorPrototype) {
            return;
        }

        checkSetServiceConnectorPrototype(serviceConnectorPrototype);

        // The checks are done here, and the linking of both sides is left to the method below.
        nonRecursiveSetServiceConnectorPrototype(serviceConnectorPrototype);
    }

    /**
     * Links this entity to a new parent and keeps both sides consistent. The old parent's
     * applicationPort is cleared; a null parent deletes this entity from its database and detaches
     * it; a new parent first unlinks its previous applicationPort and then receives this entity.
     * The parent checks are skipped, and the method is also called on another instance when a
     * parent's previous applicationPort is unlinked.
     */
    public void nonRecursiveSetServiceConnectorPrototype(final IServiceConnectorPrototype serviceConnectorPrototype)
            throws TresosDBException {
        dbLoadServiceConnectorPrototype(false);
        if (m_serviceConnectorPrototype == serviceConnectorPrototype) {
            return;
        }

        final IServiceConnectorPrototype old = m_serviceConnectorPrototype;

        // The old parent's applicationPort is set to null through its own nonRecursive setter.
        if(old instanceof ServiceConnectorPrototype) {
            ((ServiceConnectorPrototype) old).nonRecursiveSetApplicationPort(null);
        }

        // detaching from the parent deletes this entity from the database
        if(serviceConnectorPrototype == null) {
            // The field is nulled before dbUnsetServiceConnectorPrototype runs dbDelete. The
            // unsetAll step inside that delete then finds no parent, because the loader has
            // already run at the top of this method, and does not enter this path again.
            m_serviceConnectorPrototype = null;
            dbUnsetServiceConnectorPrototype(old);
            dbSetTresosDB(null);
        }

        // For a null argument this only assigns null again; the block below runs only for a new
        // parent.
        m_serviceConnectorPrototype = serviceConnectorPrototype;

        if (m_serviceConnectorPrototype != null) {
            // A parent holds one applicationPort. Any other instance still linked to the new
            // parent loses its parent link first, and if it has a row, that row is deleted through
            // the same path.
            if(m_serviceConnectorPrototype.getApplicationPort() instanceof ServiceConnectorPrototype_applicationPort) {
                ((ServiceConnectorPrototype_applicationPort) m_serviceConnectorPrototype.getApplicationPort())
                        .nonRecursiveSetServiceConnectorPrototype(null);
            }
            // The new parent then points at this entity through its nonRecursive setter.
            if(m_serviceConnectorPrototype instanceof ServiceConnectorPrototype) {
                ((ServiceConnectorPrototype) m_serviceConnectorPrototype).nonRecursiveSetApplicationPort(this);
            }
            // The entity moves into the parent's database; a parent with no database passes null.
            dbSetTresosDB(m_serviceConnectorPrototype.dbGetTresosDB());
            // The writer it reaches has an empty body, so this side writes nothing for the parent
            // link.
            dbSetServiceConnectorPrototype(m_serviceConnectorPrototype);
        }
    }

    private void checkSetServiceConnectorPrototype(
            final IServiceConnectorPrototype serviceConnectorPrototype)
                    throws TresosDBException {
        if(serviceConnectorPrototype == null) {
            return;
        }

        // An entity that is attached to a database but has no parent is treated as a root and
        // cannot be given a parent.
        if(this.dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity"
            );
        }

        // Both entities must be in the same database when both are attached; a detached side
        // passes.
        if(this.dbGetTresosDB() != null && serviceConnectorPrototype.dbGetTresosDB() !=
                null && this.dbGetTresosDB() != serviceConnectorPrototype.dbGetTresosDB()) {
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB"
            );
        }


    }

    /**
     * This method removes the reference to the parent when this entity is
     * deleted.
     */
    protected void unsetAllServiceConnectorPrototype() throws TresosDBException{
        // Setting the parent to null deletes this entity, as traced in
        // nonRecursiveSetServiceConnectorPrototype.
        setServiceConnectorPrototype(null);
    }

    @Override
    public IServiceConnectorPrototype getServiceConnectorPrototype()
            throws TresosDBException {
        dbLoadServiceConnectorPrototype(false);
        return m_serviceConnectorPrototype;
    }

    @Override
    public boolean isServiceConnectorPrototypeValid()
            throws TresosDBException {
        dbLoadServiceConnectorPrototype(false);

            return m_serviceConnectorPrototype != null;
    }

    @Override
    public boolean isServiceConnectorPrototypeOptional() {
        // The only optional reference of this class; a detached entity simply has no parent.
        return true;
    }

    private void dbSetServiceConnectorPrototype(final IServiceConnectorPrototype serviceConnectorPrototype)
            throws TresosDBException {
        dbSetServiceConnectorPrototype(serviceConnectorPrototype, DB_SAVE_BOTH);
    }

    private void dbSetServiceConnectorPrototype(
            final IServiceConnectorPrototype serviceConnectorPrototype, final int ref)
                    throws TresosDBException {
        // the parent side stores this reference
    }



    private void dbUnsetServiceConnectorPrototype(
            final IServiceConnectorPrototype serviceConnectorPrototype)
    {
        // The entity's lifetime follows the parent link, so clearing the link deletes the whole
        // entity together with its references and custom attributes.
        this.dbDelete();
    }

    protected void dbLoadServiceConnectorPrototype(final boolean recurse) throws TresosDBException{
        if(dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {

                // Slot 3 marks the parent reference as loaded; with recurse false a set flag skips
                // the query.
                if (!recurse && cache.isLoaded(dbGetType(), 3)) {
                    return;
                }


                final List<String> dbLoadAttributesServiceConnectorPrototype =
                        Arrays.asList(
                                "category"
                                , "shortName"
                                , "uuid"
                        );


                PreparedStatement query = accessor.getPreparedStatement(
                        "ServiceConnectorPrototype_applicationPort_dbLoadServiceConnectorPrototype"
                );
                try {
                    if(query == null) {
                        // Joins SWC_ConnectorPrototype, with its type column, to this class's
                        // table through the service connector prototype column.
                        query =     accessor.createPreparedStatement(
                                "ServiceConnectorPrototype_applicationPort_dbLoadServiceConnectorPrototype",
                                accessor.createSelectIdsFromJoin(
                                        "SWC_ConnectorPrototype",
                                        "ID", "ConnectorPrototype_Type",
                                        "SWC_ServiceConnectorPrototype_applicationPort",
                                        "ID",
                                        "ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID",
                                        dbLoadAttributesServiceConnectorPrototype.toArray(
                                                new String[dbLoadAttributesServiceConnectorPrototype.size()])
                                )
                        );
                    }

                    final List<Pair<Long,IServiceConnectorPrototype>>
                    referencedIds = new ArrayList<Pair<Long,IServiceConnectorPrototype>>();
                    // ServiceConnectorPrototype's loader yields one (referrer id, parent) pair per
                    // row.
                    ServiceConnectorPrototype.dbClassLoadServiceConnectorPrototype(
                            m_tresosDB, query, dbLoadAttributesServiceConnectorPrototype, recurse,
                            referencedIds
                    );

                    // This instance's parent is reset, so it stays null when no row names this
                    // entity.
                    m_serviceConnectorPrototype = null;

                    boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;

                    for(final Pair<Long,IServiceConnectorPrototype> referencedId : referencedIds) {

                        final long id = referencedId.getFirst();
                        IServiceConnectorPrototype_applicationPort other =
                                (IServiceConnectorPrototype_applicationPort)
                                        cache.getEntity(dbGetType(), id);

                        if(other == null &&
                                !isDbClassLoadServiceConnectorPrototype_applicationPort) {

                            // An uncached referrer triggers a single load of every instance of
                            // this class.
                            dbClassLoadServiceConnectorPrototype_applicationPort(
                                    m_tresosDB, false
                            );

                            isDbClassLoadServiceConnectorPrototype_applicationPort
                            = true;

                            other = (IServiceConnectorPrototype_applicationPort)
                                    cache.getEntity(dbGetType(), id);
                        }

                        // Ids that did not resolve, and entities of other classes, are skipped.
                        if(!(other instanceof ServiceConnectorPrototype_applicationPort)) {
                            continue;
                        }

                        ((ServiceConnectorPrototype_applicationPort) other).m_serviceConnectorPrototype =
                                referencedId.getLast();
                    }

                    // No stored flag is set for this reference, because this side never writes the
                    // parent column.
                    cache.setLoaded(dbGetType(), 3);

                } catch (final TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

    }

    protected void dbSaveServiceConnectorPrototype(final int ref)
            throws TresosDBException {
        if(dbIsPersistent() && m_serviceConnectorPrototype != null) {

            // Reaches the empty writer, so an associations save writes nothing for the parent
            // link.
            dbSetServiceConnectorPrototype(m_serviceConnectorPrototype, ref);

        }

    }


    //----------------------------------------------------------------------
    // MODEL
    //----------------------------------------------------------------------

    /**
     * Get a list of all possible parent classes.
     *
     * @return possible parent classes
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists five interface types as possible parents, while modelGetParent below returns only
        // the service connector prototype.
        return Arrays.<Class<? extends IEntity>>asList(
                IARPackage.class
                ,
                IAUTOSAR.class
                ,
                ICompositionType.class
                ,
                IEcuSwComposition.class
                ,
                IServiceConnectorPrototype.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        // The getter loads the parent lazily, so asking for the parent may run the slot 3 query.
        parent = (IClassEntity)this.getServiceConnectorPrototype();
        if(parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * Check if this model element has a parent.
     *
     * @return true if there is a parent otherwise false
     */
    public boolean modelHasParent() {
        // Also decides in checkSetServiceConnectorPrototype whether an attached entity counts as a
        // root.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // The new instance is detached: it has no database and no id until it is saved.
        return
                new ServiceConnectorPrototype_applicationPort();
    }


    /**
     * Get the name that is used to identify this entity.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // This entity has no name to identify it by, so null is returned whatever entity is
        // passed.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // The entity holds references only and has no contained children.
        return false;

    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // Always empty, because the class declares no child roles.
        final List<IClassEntity> results =
                new LinkedList<IClassEntity>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(final String name) {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(final String name, final IClassEntity child) {

        // No child names are known, so every name reaches the default branch and throws
        // CODE_INVALID_TYPE. The other child methods below behave the same way.
        switch(name) {

            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name );
        }

    }

    @Override
    public void modelRemoveChild(final String name, final IClassEntity child) {
        switch(name) {
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name );
        }

    }

    @Override
    public boolean modelIsSingleValueChild(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name );
        }

    }

    @Override
    public boolean modelIsChildAtpSplitable(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name );
        }

    }

    @Override
    public boolean modelIsChildOrdered(final String name) {
        switch(name) {
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name );
        }

    }

    /**
     * This method can change the order of elements in an ordered list.
     */
    public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comparator) {
        switch(name) {
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name );
        }

    }

    /**
     * Cached names of all references of this class.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Get the type of the child with the given name.
     *
     * @return child type
     */
    public Class<?> modelGetChildType(String name) {
        // No child names exist, so any lookup throws.
        switch(name) {
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name );
        }

    }
    /**
     * All reference names that can appear in this ServiceConnectorPrototype_applicationPort object.
     *
     * @return reference names
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Built on the first call and shared by all instances as a read-only list. The parent link
        // is not included; only the three cross references are reported.
        if(s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(
                    "portPrototype"
                    ,
                    "componentPrototype"
                    ,
                    "softwareComposition"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;

    }

    public List<IClassEntity> modelGetReferences() {
        final List<IClassEntity> results =
                new LinkedList<IClassEntity>();
        // The order is the port prototype, then all component prototypes, then the software
        // composition; an absent single reference is left out. Each getter runs its load and
        // dangling check.
        if(getPortPrototype() != null) {
            results.add((IClassEntity) getPortPrototype());
        }

        // The double cast through a raw Collection widens the element type to IClassEntity without
        // copying.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());

        if(getSoftwareComposition() != null) {
            results.add((IClassEntity) getSoftwareComposition());
        }

        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(final String name) {
        final List<IClassEntity> results =
                new LinkedList<IClassEntity>();

        // An unknown name throws CODE_INVALID_TYPE; a known single reference that is absent gives
        // an empty list.
        switch(name) {

            case "portPrototype":
                if (getPortPrototype() != null) {
                    results.add((IClassEntity) getPortPrototype());
                }
                break;
            case "componentPrototype":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
                break;
            case "softwareComposition":
                if (getSoftwareComposition() != null) {
                    results.add((IClassEntity) getSoftwareComposition());
                }
                break;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name );
        }
        return results;
    }
    @Override
    public boolean modelIsReferenceAtpSplitable(final String name) {
        // None of the three references is splitable; unknown names throw.
        switch(name) {
            case "portPrototype":
                return false;
            case "componentPrototype":
                return false;
            case "softwareComposition":
                return false;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name );
        }

    }

    @Override
    public boolean modelIsReferenceAutosarOrig(final String name) {
        // All three references report true; unknown names throw.
        switch(name) {
            case "portPrototype":
                return true;
            case "componentPrototype":
                return true;
            case "softwareComposition":
                return true;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name );
        }

    }
    @Override
    public boolean modelIsReferenceOrdered(final String name) {
        // All three references are unordered, so modelSortOrderedReferences refuses them.
        switch(name) {
            case "portPrototype":
                return false;
            case "componentPrototype":
                return false;
            case "softwareComposition":
                return false;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name );
        }

    }
    /**
     * Sort the elements of the ordered list <code>name</code> with <code>comparator</code>.
     */
    public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comparator) {
        // Sorting throws even for the three known names, since none of them is ordered, with a
        // message different from the one for unknown names.
        switch(name) {
            case "portPrototype":
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");

            case "componentPrototype":
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");

            case "softwareComposition":
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Containment reference " + name + " is not ordered");

            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown reference type " + name );
        }

    }

    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch(name) {

            case "portPrototype":
                // The type is checked before delegating, so a wrong type fails with
                // CODE_INVALID_TYPE rather than a ClassCastException. The set and add calls then
                // apply their own database checks.
                if(!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPortPrototype.class.getSimpleName()
                    );
                }
                setPortPrototype((IPortPrototype) ref);
                break;
            case "componentPrototype":
                if(!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IComponentPrototype.class.getSimpleName()
                    );
                }
                addComponentPrototype((IComponentPrototype) ref);
                break;

            case "softwareComposition":
                if(!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISoftwareComposition.class.getSimpleName()
                    );
                }
                setSoftwareComposition((ISoftwareComposition) ref);
                break;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name );
        }

    }
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch(name) {

            case "portPrototype":
                if(!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IPortPrototype.class.getSimpleName()
                    );
                }
                // For the single references the given ref is only type-checked; the current value
                // is cleared whatever instance was passed.
                setPortPrototype(null);
                break;
            case "componentPrototype":
                if(!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + IComponentPrototype.class.getSimpleName()
                    );
                }
                // For the set, only the given element is removed; an element that is absent makes
                // this a no-op.
                removeComponentPrototype((IComponentPrototype) ref);
                break;

            case "softwareComposition":
                if(!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(
                            TresosDBException.CODE_INVALID_TYPE,
                            "ref is not derived from " + ISoftwareComposition.class.getSimpleName()
                    );
                }
                setSoftwareComposition(null);
                break;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name );
        }

    }
    @Override
    public boolean modelIsSingleValueReference(final String name) {
        // Only componentPrototype holds several values; unknown names throw.
        switch(name) {
            case "portPrototype":
                return true;
            case "componentPrototype":
                return false;
            case "softwareComposition":
                return true;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name );
        }

    }

    public Class<?> modelGetReferenceType(final String name) {
        switch(name) {
            // Returns the public interface type of each reference, which matches the instanceof
            // checks in modelAddReference.
            case "portPrototype":
                return IPortPrototype.class;
            case "componentPrototype":
                return IComponentPrototype.class;
            case "softwareComposition":
                return ISoftwareComposition.class;
            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown association " + name );
        }

    }
    /**
     * Get the names of all attributes of this class.
     *
     * @return attribute names
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // The class has no plain attributes, so every attribute method below either returns an
        // empty result or throws.
        return Collections.emptyList();

    }
    @Override
    public List<Object> modelGetAttribute(final String name) {
        // Throws for any name, because no attribute exists.
        throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                name + " is not an attribute" );
    }

    public List<Object> modelGetAttributes() {
        final List<Object> results =
                new LinkedList<Object>();

        return results;
    }

    @Override
    public void modelAddAttribute(final String name, final Object value) {

        // Every name reaches the default branch and throws CODE_INVALID_TYPE.
        switch(name) {

            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name );
        }

    }
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch(name) {

            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name );
        }

    }
    @Override
    public boolean modelIsSingleValueAttribute(final String name) {
        switch(name) {

            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name );
        }

    }

    public Class<?> modelGetAttributeType(final String name) {
        switch(name) {

            default:
                throw new TresosDBException(
                        TresosDBException.CODE_INVALID_TYPE,
                        "Unknown attribute " + name );
        }

    }

    @Override
    public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
        // Dispatches to the verifier's method for this class. A null verifier or one of another
        // kind only adds a status, and only when a status object is given. The recursive flag is
        // not read here.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyServiceConnectorPrototype_applicationPort(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name string,
        // so they are shared by every instance of this class.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceConnectorPrototype_applicationPort");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceConnectorPrototype_applicationPort", attributeName);
    }

}
