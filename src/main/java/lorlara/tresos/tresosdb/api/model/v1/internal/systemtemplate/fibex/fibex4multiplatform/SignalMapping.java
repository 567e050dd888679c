/*
 * Persists and exposes one model entity that links a source signal-to-PDU mapping to a target one
 * and sits inside a gateway. Each entity is backed by a row of the SYS_SignalMapping table, whose
 * ID column identifies it and whose reference columns point at the related rows. Static
 * dbClassLoadSignalMapping variants run a select, reuse instances from the accessor's
 * PersistentEntityCache or build new ones, and may then load each instance's references. The
 * dbLoad association methods fill one reference field for every cached SignalMapping with a single
 * join query and mark that in the cache under slots 0, 1 and 2. Setters and dbSave keep the fields
 * and the columns in step through the m_dbIsSet flags. The gateway acts as the containing parent,
 * so clearing it deletes the entity, and the generic model methods report targetSignal and
 * sourceSignal as the only references, with no children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Besides the inherited m_tresosDB and m_dbId, the state is three reference fields plus two flags
 * that record whether the signal columns already match them. Creation paths consult the persistent
 * entity cache first, so loading an id that is already cached returns the cached instance.
 */
public class SignalMapping extends AbstractARObject implements
        IPersistentEntity,
        ISignalMapping, IConstants, IModelElementNames
{

    /**
     * NOT TO BE USED BY CLIENTS - ONLY INTERNALLY
     */
    public SignalMapping()
    {
        // Builds a detached instance with no database link; newInstance uses it, and the entity
        // gets a row only once dbSave is called with a database.
        super();
    }

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Callers see the public interface type, while dbGetType below names the implementation
        // class.
        return ISignalMapping.class;
    }

    @Override
    public Class<?> dbGetType()
    {
        // This class object is the key for cache lookups and for the per-association loaded flags,
        // so it must match the class that instances are stored under in the cache.
        return SignalMapping.class;
    }

    /**
     * NOT TO BE USED BY CLIENTS - ONLY INTERNALLY
     * 
     * @param tresosDB
     * @param id
     */
    @Deprecated
    public SignalMapping(final TresosDB tresosDB,
            final long id)
    {
        // Links the instance to a database row and loads it at once; dbLoad throws if the id is
        // negative or the database is null, so both fields are assigned first.
        super();
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad();
    }

    /**
     * NOT TO BE USED BY CLIENTS - ONLY INTERNALLY
     * 
     * @param tresosDB
     * @param id
     * @param result
     * @param attributes
     */
    @Deprecated
    public SignalMapping(final TresosDB tresosDB,
            final long id,
            final ResultSet result,
            final List<String> attributes)
    {
        // Like the two-argument constructor, but it passes on the current result row; dbLoad only
        // validates the id and database and clears the custom attributes, and reads no columns
        // from the row.
        super();
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        this.dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(final TresosDB tresosDB)
    {
        // Skips the inherited handling when the database is unchanged. After dbDelete has nulled
        // m_tresosDB, the dbSetTresosDB(null) call that follows in nonRecursiveSetGateway returns
        // here at once.
        if (this.m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every SignalMapping row by id only, so each new instance is built through the
     * two-argument constructor, which runs dbLoad without a row; with recurse set, each loaded
     * instance then loads its three associations.
     */
    public static LinkedHashSet<ISignalMapping> dbClassLoadSignalMapping(
            final TresosDB tresosDB,
            final boolean recurse)
            throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor
                .getPreparedStatement("SignalMapping_selectIds");
        // The accessor keeps the prepared statement under its name, so it is built on the first
        // call and reused on every later one.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement(
                    "SignalMapping_selectIds",
                    accessor.createSelectIds("SYS_SignalMapping",
                            "ID", null, null));
        }
        return SignalMapping.dbClassLoadSignalMapping(tresosDB,
                selectIds,
                null,
                recurse);
    }

    /**
     * Loads one entity by id; unlike the all-rows variant, it asks the accessor to create the
     * named statement on every call instead of fetching a stored one.
     */
    public static ISignalMapping dbClassLoadSignalMapping(
            final TresosDB tresosDB,
            final long id,
            final boolean recurse)
            throws TresosDBException
    {
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        final PreparedStatement selectClassById = accessor.createPreparedStatement(
                "SignalMapping_selectClassById",
                accessor.createSelectRowById("SYS_SignalMapping",
                        "ID", null, null));
        try {
            // The select takes the id as its only parameter; a binding failure is queued on the
            // database and reported to the caller as null, the same as a missing row.
            selectClassById.setLong(1,
                    id);
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }

        final LinkedHashSet<ISignalMapping> loadedClasses = SignalMapping
                .dbClassLoadSignalMapping(tresosDB,
                        selectClassById,
                        null,
                        recurse);
        // The set is empty both when no row matches and when the query failed, so a null result
        // alone does not tell the two apart; the error queue does.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
                .iterator().next() : null;
    }

    /**
     * <b> NOT TO BE USED BY CLIENTS - ONLY INTERNALLY </b>
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @return
     */
    public static LinkedHashSet<ISignalMapping> dbClassLoadSignalMapping(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse)
    {
        // Passing null for referingIds makes the worker skip the column-count lookup and the id
        // pairing.
        return SignalMapping.dbClassLoadSignalMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * <b> NOT TO BE USED BY CLIENTS - ONLY INTERNALLY </b>
     * 
     * @param tresosDB
     * @param statement
     * @param attributes
     * @param recurse
     * @param referingIds 
     * @return
     */
    public static LinkedHashSet<ISignalMapping> dbClassLoadSignalMapping(
            final TresosDB tresosDB,
            final PreparedStatement statement,
            final List<String> attributes,
            final boolean recurse, final List<Pair<Long, ISignalMapping>> referingIds)
    {
        // Insertion order follows the result rows; because instances come from the cache, a
        // repeated id yields the same object again, which the set stores once.
        final LinkedHashSet<ISignalMapping> classes = new LinkedHashSet<ISignalMapping>();
        try {
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            /* We need the accessor to be reserved while we load all elements.
             * Otherwise, other statements could be executed before we completed
             * the ResultSet.
             */
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (final TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                            .getMessage()));
                    // An execution failure is queued and yields an empty set rather than an
                    // exception.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                
                // The column count is fetched only when referring ids are wanted, and it is the
                // index of the last column; for a row of five columns, getLong(5) reads the
                // referrer id.
                final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next()) {
                    final ISignalMapping o = SignalMapping
                            .dbClassLoadCreateClassSignalMapping(tresosDB,
                                    result,
                                    attributes);
                    // A row whose id could not be read yields null and is skipped instead of
                    // ending the loop.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    
                    if (referingIds != null) {
                        // the last column holds the id of the referring entity
                        referingIds.add(new Pair<Long, ISignalMapping>(new Long(result.getLong(columns)), o));
                    }
                }
                // The result set is closed while the accessor is still locked, so no other
                // statement runs on the accessor before the read is complete.
                result.close();
            }

            // References are loaded only after the rows have been consumed and closed; each
            // dbLoadReferenced call takes the accessor lock again inside the association loaders.
            if (recurse) {
                for (final ISignalMapping o : classes) {
                     ((IPersistentEntity) o).dbLoadReferenced();
                }
            }

        } catch (final SQLException e) {
            // An SQL failure while reading rows returns the instances gathered so far, so the
            // caller may get a partial set without any exception.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        return classes;
    }

    /**
     * Maps one result row to an entity. Column 1 must hold the id, and the cache is asked first,
     * so an instance that is already loaded is reused unchanged instead of being rebuilt from the
     * row.
     */
    private static ISignalMapping dbClassLoadCreateClassSignalMapping(
            final TresosDB tresosDB,
            final ResultSet result,
            final List<String> attributes)
            throws TresosDBException
    {
        try {
            final long id = result.getLong(1);
            final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISignalMapping o = (ISignalMapping) accessor.getPersistentEntityCache()
                    .getEntity(
                            SignalMapping.class,
                            id);
            if (o == null) {
                // Without an attribute list the row carries only the id, so the constructor that
                // needs no row is chosen.
                if (attributes == null) {
                    o = new SignalMapping(tresosDB,
                            id);
                } else {
                    o = new SignalMapping(tresosDB,
                            id,
                            result,
                            attributes);
                }
                // New instances go into the cache right away, so later rows or loads with the same
                // id return this object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (final SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
                    .getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // The no-row form runs the same checks and resets.
        return this.dbLoad(null, null);
    }

    public boolean dbLoad(
            final ResultSet result,
            final List<String> attributes)
            throws TresosDBException
    {
        // A negative id marks an entity that has no row yet, so there is nothing to load.
        if (this.m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set");
        }
        if (this.m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        /* We need the accessor to be reserved while we load all elements.
         * Otherwise, other statements could be executed before we completed
         * the ResultSet.
         */
        synchronized (accessor) {

            // SignalMapping declares no attributes of its own (modelGetAttributeNames is empty),
            // so loading only drops the cached custom attributes. The references are fetched on
            // demand by the association load methods that the getters call.
            this.m_customAttributes = null;

        }

        return true;
    }

    /**
     * Loads the three associations without recursion; each call returns at once when the cache
     * already marks its slot as loaded for this class, so repeated calls cost only that check.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // load all associations
        this.dbLoadTargetSignal(false);
        this.dbLoadSourceSignal(false);
        this.dbLoadGateway(false);
    }

    @Override
    public void dbSave() throws TresosDBException
    {
        // The no-argument save acts only on an entity that already has a database and an id, and
        // then uses its own database with DB_SAVE_BOTH; the insert branch below runs only while
        // m_dbId is negative.
        if (this.m_tresosDB != null && this.m_dbId >= 0) {
            this.dbSave(null,
                    DB_SAVE_BOTH);
        }
    }

    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException
    {
        // When a database is given and an id is already set, the early return below ends this call
        // without writing anything, unless the entity belongs to another database, which throws
        // first.
        this.dbSave(tresosDB,
                DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(
            TresosDB tresosDB,
            final int refs) throws TresosDBException
    {
        // Returns at once while the inherited m_dbLoop flag is set, before any check or write.
        if (this.m_dbLoop) {
            return;
        }
        // A persistent entity cannot be moved to another database; saving it into a different
        // instance throws.
        if (tresosDB != null && this.m_tresosDB != null &&
                tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; a value of zero throws
        // CODE_INVALID_PARAMETER.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }
        // Saving an already persistent entity into its own database does nothing unless exactly
        // DB_SAVE_ASSOCIATIONS is requested.
        if (tresosDB != null && this.m_dbId >= 0 &&
                refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // A null argument means the entity's own database, and a non-null one binds the entity to
        // it before the accessor is fetched, so at least one of the two must be set.
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        } else {
            this.m_tresosDB = tresosDB;
        }

        // The parent gateway has to live in the same database, so a gateway must be saved before
        // its signal mappings; an entity without a parent passes this check.
        final IEntity parentEntity = (IEntity) this.modelGetParent();
        if (parentEntity != null &&
                parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Transactions are begun, committed and rolled back only when none was open on entry, so a
        // save inside a caller's transaction commits or rolls back with it.
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // The association-only pass needs an existing row, because the reference updates
            // address it by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (this.m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }
                
                this.dbSaveTargetSignal(DB_SAVE_ASSOCIATIONS);
                this.dbSaveSourceSignal(DB_SAVE_ASSOCIATIONS);
                this.dbSaveGateway(DB_SAVE_ASSOCIATIONS);

            } else if (this.m_dbId < 0) {
                // insert the item into database
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("SignalMapping_insertSingleAttributes");
                try {

                    // The insert lists no columns, so the row gets only its generated ID; the
                    // reference columns are filled by separate updates afterwards.
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor
                                .createPreparedStatement(
                                        "SignalMapping_insertSingleAttributes",
                                        accessor.createInsertRow(
                                                "SYS_SignalMapping",
                                                null,
                                                new String[0]));
                    }
                    // Any count other than exactly one inserted row queues an error and returns
                    // before the commit, so the finally block rolls back a transaction that this
                    // call opened.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus
                                        .FAILED_UPDATE("Failed to add " +
                                                this.getClass().getSimpleName() +
                                                " to database"));
                        return;
                    }
                    // The generated id is read right after the insert; from here on the entity has
                    // a row that the later updates can address.
                    this.m_dbId = accessor.queryId();
                } catch (final TresosDBException e) {
                    this.m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                    return;
                }

                // Custom attributes need the id, so they are written only after it is known.
                this.dbSaveCustomAttributes();

                // Registering in the cache lets later loads of this id return this object instead
                // of a new one.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // When refs includes the association bit, a first save also writes both signal
                // columns in the same transaction, and a reference to a mapping without a row
                // throws here. The gateway call writes nothing, because dbSetGateway is empty.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                    this.dbSaveTargetSignal(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveSourceSignal(DB_SAVE_ASSOCIATIONS);
                    this.dbSaveGateway(DB_SAVE_ASSOCIATIONS);

                }
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            // When the commit has closed the transaction, nothing happens here. An early return or
            // an exception after beginTransaction leaves it open, and the transaction this call
            // opened is then rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException
    {
        // Deleting an entity that has no row does nothing.
        if (!this.dbIsPersistent()) {
            return;
        }

        // unset all associations
        this.unsetAllTargetSignal();
        // Target and source are cleared first, so their columns are set to null while the row
        // still exists.
        this.unsetAllSourceSignal();
        // Clearing a set gateway deletes the entity: setGateway(null) reaches dbUnsetGateway,
        // which calls dbDelete again. That inner call finds both signals and the gateway field
        // already null, removes the row, drops the cache entry and sets the id to -1, so the check
        // below ends this outer call.
        this.unsetAllGateway();

        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row they belong to.
        this.dbDeleteCustomAttributes();

        final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        final boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // remove the item from database
            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("SignalMapping_removeSingleAttributes");
                // The delete statement is stored under its name on the accessor and built on first
                // use.
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor
                            .createPreparedStatement(
                                    "SignalMapping_removeSingleAttributes",
                                    accessor.deleteRowById(
                                            "SYS_SignalMapping",
                                            "ID"));
                }
                removeSingleAttributes.setLong(1,
                        this.m_dbId);
                // Zero affected rows is accepted the same as one.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (final TresosDBException e) {
                // A failed delete is queued, and the method still goes on to commit and to detach
                // the entity below.
                this.m_tresosDB
                        .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                .getMessage()));
            }

            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (final SQLException e) {
            // Reached when binding the id fails; the error is queued and the cleanup below still
            // runs.
            this.m_tresosDB
                    .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                            .getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Finally, do the cleanup
        accessor.getPersistentEntityCache().removeEntity(this);

        // The entity ends with no database and id -1 whether or not the delete statement
        // succeeded; this is the state that the repeated persistence check in an outer dbDelete
        // sees.
        this.m_tresosDB = null;
        this.m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance reports the shared factory singleton.
        return TresosDBFactory.getInstance();
    }

    /*
     * associations/compositions
     */
    
    private IISignalToIPduMapping m_targetSignal = null;
    
    /**
     * Referenced source mapping; like the target field above, it is overwritten from the database
     * by the bulk load until the cache marks that association's slot as loaded.
     */
    private IISignalToIPduMapping m_sourceSignal = null;

    /**
     * Containing gateway; this class only reads its column, through dbLoadGateway, and never
     * writes it.
     */
    private IGateway m_gateway = null;

    /**
     * TresosDBException is thrown elsewhere in this class without a throws clause, so it is
     * unchecked and this wrapper needs no clause either.
     */
    protected void setTargetSignal_(final IISignalToIPduMapping targetSignal)
    {
        this.setTargetSignal(targetSignal);
    }

    /**
     * Casts to the internal mapping class, so a reference held through another implementation of
     * the interface fails here with a ClassCastException.
     */
    protected ISignalToIPduMapping getTargetSignal_()
    {
        this.dbLoadTargetSignal(false);
        this.checkTargetSignal();
        return (ISignalToIPduMapping) this.m_targetSignal;
    }

    @Override
    public void setTargetSignal(final IISignalToIPduMapping targetSignal) throws TresosDBException
    {
        // Loading first makes the comparison use the stored reference rather than a field that has
        // not yet been read from the database.
        this.dbLoadTargetSignal(false);
        if (this.m_targetSignal == targetSignal) {
            return;
        }
        // Validation runs before anything changes, so a rejected argument leaves the field and the
        // column as they were.
        this.checkSetTargetSignal(targetSignal);
        if (this.m_targetSignal != null) {
            // Unsetting the old reference nulls its column and clears the written flag, which lets
            // the call below write the new id.
            this.dbUnsetTargetSignal(this.m_targetSignal);
        }
        this.m_targetSignal = targetSignal;
        if (this.m_targetSignal != null) {
            // For a transient entity this only keeps the field; dbSave writes the column later
            // through dbSaveTargetSignal.
            this.dbSetTargetSignal(this.m_targetSignal);
        }
    }

    /**
     * Null is always accepted, and a cross-database reference is refused only when both sides
     * already belong to a database.
     */
    private void checkSetTargetSignal(final IISignalToIPduMapping targetSignal) throws TresosDBException
    {
        if (targetSignal == null) {
            return;
        }
        if (this.dbGetTresosDB() != null &&
                targetSignal.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != targetSignal.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * dbDelete uses this to null the column through the normal setter path.
     */
    protected void unsetAllTargetSignal() throws TresosDBException
    {
        this.setTargetSignal(null);
    }

    @Override
    public IISignalToIPduMapping getTargetSignal() throws TresosDBException
    {
        this.dbLoadTargetSignal(false);         
        // The check may clear the field, so the returned value reflects that reset.
        this.checkTargetSignal();
        return this.m_targetSignal;
    }

    @Override
    public boolean isTargetSignalValid() throws TresosDBException
    {
        this.dbLoadTargetSignal(false);
        this.checkTargetSignal();
        // The reference is optional; valid only means it is still set after loading and after the
        // transient-reference check.
        return this.m_targetSignal != null;
    }

    @Override
    public boolean isTargetSignalOptional()
    {
        return true;
    }
    
    /**
     * When this entity has a row but the referenced mapping does not, the reference is dropped
     * through the setter, which also nulls the column if it had been written.
     */
    private void checkTargetSignal() throws TresosDBException
    {
        if (this.dbIsPersistent() && this.m_targetSignal != null &&
                !this.m_targetSignal.dbIsPersistent()) {
            /* A non-persistent object was added before the object was persisted,
            * so the reference is reset to keep the database consistent
            */
            this.setTargetSignal(null);
        }
    }
    
    private void dbSetTargetSignal(final IISignalToIPduMapping targetSignal) throws TresosDBException
    {
        // Setter calls always pass DB_SAVE_BOTH as the ref argument.
        this.dbSetTargetSignal(targetSignal, DB_SAVE_BOTH);
    }

    /**
     * True while the SignalMapping_TargetSignal_ID column is known to hold the current target id.
     * It is set after a successful update or a load, cleared by dbUnsetTargetSignal, and used to
     * skip repeated updates.
     */
    private boolean m_dbIsSetTargetSignal = false;
    private void dbSetTargetSignal(final IISignalToIPduMapping targetSignal, final int ref)
            throws TresosDBException
    {
        // Without a row there is nothing to update; the field alone carries the reference until
        // dbSave.
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            /* We need the accessor to be reserved while we set our reference
             * Otherwise, other statements could occur before executeUpdate()
             * was called. This would prevent auto-increment IDs
             * (getGeneratedKeys()).
             */
            synchronized (accessor) {
                // A row cannot point at a mapping that has no id, so this throws CODE_STATE and
                // names this entity's path in the message.
                if (!targetSignal.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "SignalMapping",
                                    "targetSignal",
                                    getNearestIdentifiableAsPath(),
                                    "IISignalToIPduMapping"));
                }
                if (!this.m_dbIsSetTargetSignal) {
                    final long otherId = targetSignal.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement(
                            "SignalMapping_dbSetTargetSignal");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                                    "SignalMapping_dbSetTargetSignal",
                                            accessor.createUpdateRow(
                                                    "SYS_SignalMapping",
                                                    "ID", null,
                                                    new String[] {
                                                            "SignalMapping_TargetSignal_ID" }));
                        }
                        // Parameter 1 is the new column value and parameter 2 is the ID in the
                        // where clause, matching the update built above; the unset path binds the
                        // same statement with NULL.
                        query.setLong(1,
                                        otherId);
                        query.setLong(2,
                                this.m_dbId);
                        this.dbExecuteUpdate(query);
                        // The flag is set only after the update succeeds, so a queued failure
                        // leaves it false and the next save tries again.
                        this.m_dbIsSetTargetSignal = true;
                    } catch (final SQLException e) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    } catch (final TresosDBException e) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetTargetSignal(final IISignalToIPduMapping targetSignal)
    {
        // An entity without a row, or one whose column was never written, needs no update.
        if (this.dbIsPersistent() && this.m_dbIsSetTargetSignal) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                        "SignalMapping_dbSetTargetSignal");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                                "SignalMapping_dbSetTargetSignal",
                                        accessor.createUpdateRow(
                                                "SYS_SignalMapping",
                                                "ID", null,
                                                new String[] {
                                                        "SignalMapping_TargetSignal_ID" }));
                    }
                    // Binds SQL NULL, typed as INTEGER, as the new column value, under the same
                    // statement name the setter uses.
                    query.setNull(1,
                                    java.sql.Types.INTEGER);
                    query.setLong(2,
                            this.m_dbId);
                    this.dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    this.m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                } catch (final TresosDBException e) {
                    this.m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                }
            }
        }
        // Cleared on every path, including a failed update, so the next set always issues a write.
        this.m_dbIsSetTargetSignal = false;
    }

    /**
     * Fills the targetSignal field of every cached SignalMapping in one query, then marks slot 0
     * for this class so later calls skip the query; recurse forces a rerun and is passed on to the
     * loaded mappings.
     */
    protected void dbLoadTargetSignal(final boolean recurse)
    {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            /* We need the accessor to be reserved while we load all elements.
            * Otherwise, other statements could be executed before we completed
            * the ResultSet.
            */
            synchronized (accessor) {
                // The loaded flag belongs to the class, not to this instance, so one run serves
                // all SignalMapping objects in the cache.
                if (recurse || !cache.isLoaded(this.dbGetType(),
                            0)) {
                    
                    // These columns of the referenced mapping come back with each id, so the
                    // referenced objects can be built from the row itself.
                    final List<String> dbLoadAttributesTargetSignal = Arrays.asList(new String[]{
                            "category",
                            "shortName",
                            "uuid",
                            "updateIndicationBitPosition",
                            "packingByteOrder",
                            "startPosition",
                            "transferProperty"});
                    PreparedStatement query = accessor.getPreparedStatement(
                            "SignalMapping_dbLoadTargetSignal");
                    try {
                        if (query == null) {
                            // Joins the mapping table on
                            // SYS_SignalMapping.SignalMapping_TargetSignal_ID, so each row yields
                            // one referenced mapping together with the id of the SignalMapping
                            // that points at it.
                            query = accessor
                                    .createPreparedStatement("SignalMapping_dbLoadTargetSignal",
                                            accessor.createSelectIdsFromJoin(
                                                    "SYS_ISignalToIPduMapping",
                                                    "ID",
                                                    null,
                                                    
                                                    "SYS_SignalMapping",
                                                    "ID",
                                                    "SignalMapping_TargetSignal_ID",
                                                    
                                                    dbLoadAttributesTargetSignal.toArray(new String[dbLoadAttributesTargetSignal.size()])));
                        }

                        // Each pair holds a referring SignalMapping id first and the mapping that
                        // its column names last.
                        final List<Pair<Long, IISignalToIPduMapping>> referencedIds = new ArrayList<Pair<Long, IISignalToIPduMapping>>();
                        ISignalToIPduMapping.dbClassLoadISignalToIPduMapping(this.m_tresosDB,
                                        query,
                                        dbLoadAttributesTargetSignal,
                                        recurse,
                                        referencedIds);

                        /* Assign the loaded references to all referring
                        * entities in the cache, loading them if necessary.
                        */
                        this.m_targetSignal = null;

                        // At most one bulk load of all SignalMapping rows happens per pass. For
                        // example, with pairs for ids 7 and 9 and neither cached, id 7 triggers
                        // the load and id 9 is then found in the cache; an id still missing after
                        // that load is skipped.
                        boolean isDbClassLoadSignalMapping = false;
                        for(final Pair<Long, IISignalToIPduMapping> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            ISignalMapping other = (ISignalMapping) cache
                                    .getEntity(this.dbGetType(),
                                            id);
                            if (other == null && !isDbClassLoadSignalMapping) {
                                SignalMapping.dbClassLoadSignalMapping(this.m_tresosDB,
                                        false);
                                isDbClassLoadSignalMapping = true;
                                other = (ISignalMapping) cache
                                        .getEntity(this.dbGetType(),
                                                id);
                            }
                            // Also false when the lookup returned null; the flag is set because
                            // the value was just read from the column and already matches the
                            // field.
                            if (other instanceof SignalMapping) {
                                
                                ((SignalMapping) other).m_targetSignal = referencedId.getLast();
                                
                                ((SignalMapping) other).m_dbIsSetTargetSignal = true;
                            }
                        }

                        // Marked only when the loop has finished; a queued exception leaves the
                        // slot unmarked, so the next call queries again.
                        cache.setLoaded(this.dbGetType(),
                                0);
                    } catch (final TresosDBException e) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_SELECT(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called from dbSave; writes nothing for a null reference, and nothing when the column is
     * already marked as written.
     */
    protected void dbSaveTargetSignal(final int ref) throws TresosDBException
    {
        if (this.dbIsPersistent() && this.m_targetSignal != null) {
            this.dbSetTargetSignal(this.m_targetSignal,
                    ref);
        }
    }
    
    /**
     * Same wrapper pattern as setTargetSignal_, relying on the exception being unchecked.
     */
    protected void setSourceSignal_(final IISignalToIPduMapping sourceSignal)
    {
        this.setSourceSignal(sourceSignal);
    }

    /**
     * Same load, check and cast as getTargetSignal_, applied to the source reference.
     */
    protected ISignalToIPduMapping getSourceSignal_()
    {
        this.dbLoadSourceSignal(false);
        this.checkSourceSignal();
        return (ISignalToIPduMapping) this.m_sourceSignal;
    }

    @Override
    public void setSourceSignal(final IISignalToIPduMapping sourceSignal) throws TresosDBException
    {
        // Loading before the comparison keeps a column that has not been read yet from being
        // mistaken for an unset reference.
        this.dbLoadSourceSignal(false);
        if (this.m_sourceSignal == sourceSignal) {
            return;
        }
        // A rejected argument throws before the old column is cleared.
        this.checkSetSourceSignal(sourceSignal);
        if (this.m_sourceSignal != null) {
            // Clearing first resets m_dbIsSetSourceSignal, so the new id is written below.
            this.dbUnsetSourceSignal(this.m_sourceSignal);
        }
        this.m_sourceSignal = sourceSignal;
        if (this.m_sourceSignal != null) {
            // Writes only for a persistent entity; a transient one keeps the field until dbSave.
            this.dbSetSourceSignal(this.m_sourceSignal);
        }
    }

    /**
     * Same rule as for the target: null passes, and mismatched databases throw.
     */
    private void checkSetSourceSignal(final IISignalToIPduMapping sourceSignal) throws TresosDBException
    {
        if (sourceSignal == null) {
            return;
        }
        if (this.dbGetTresosDB() != null &&
                sourceSignal.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != sourceSignal.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * dbDelete clears the source column through this.
     */
    protected void unsetAllSourceSignal() throws TresosDBException
    {
        this.setSourceSignal(null);
    }

    @Override
    public IISignalToIPduMapping getSourceSignal() throws TresosDBException
    {
        this.dbLoadSourceSignal(false);         
        // A transient source held by a persistent entity is dropped here before the value is
        // returned.
        this.checkSourceSignal();
        return this.m_sourceSignal;
    }

    @Override
    public boolean isSourceSignalValid() throws TresosDBException
    {
        this.dbLoadSourceSignal(false);
        this.checkSourceSignal();
        // True only if a source remains after loading and after the check.
        return this.m_sourceSignal != null;
    }

    @Override
    public boolean isSourceSignalOptional()
    {
        return true;
    }
    
    /**
     * Same consistency rule as checkTargetSignal, applied to the source field.
     */
    private void checkSourceSignal() throws TresosDBException
    {
        if (this.dbIsPersistent() && this.m_sourceSignal != null &&
                !this.m_sourceSignal.dbIsPersistent()) {
            /* A non-persistent object was added before the object was persisted,
            * so the reference is reset to keep the database consistent
            */
            this.setSourceSignal(null);
        }
    }
    
    private void dbSetSourceSignal(final IISignalToIPduMapping sourceSignal) throws TresosDBException
    {
        // The setter path always uses DB_SAVE_BOTH.
        this.dbSetSourceSignal(sourceSignal, DB_SAVE_BOTH);
    }

    /**
     * Mirrors m_dbIsSetTargetSignal for the SignalMapping_SourceSignal_ID column.
     */
    private boolean m_dbIsSetSourceSignal = false;
    private void dbSetSourceSignal(final IISignalToIPduMapping sourceSignal, final int ref)
            throws TresosDBException
    {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            /* We need the accessor to be reserved while we set our reference
             * Otherwise, other statements could occur before executeUpdate()
             * was called. This would prevent auto-increment IDs
             * (getGeneratedKeys()).
             */
            synchronized (accessor) {
                // Throws CODE_STATE when the source mapping has no row yet.
                if (!sourceSignal.dbIsPersistent()) {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                    "SignalMapping",
                                    "sourceSignal",
                                    getNearestIdentifiableAsPath(),
                                    "IISignalToIPduMapping"));
                }
                // Skips the update when the column already holds the current id.
                if (!this.m_dbIsSetSourceSignal) {
                    final long otherId = sourceSignal.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement(
                            "SignalMapping_dbSetSourceSignal");
                    try {
                        if (query == null) {
                            query = accessor
                                    .createPreparedStatement(
                                                    "SignalMapping_dbSetSourceSignal",
                                            accessor.createUpdateRow(
                                                    "SYS_SignalMapping",
                                                    "ID", null,
                                                    new String[] {
                                                            "SignalMapping_SourceSignal_ID" }));
                        }
                        // Parameter 1 is the source id and parameter 2 is this row's ID.
                        query.setLong(1,
                                        otherId);
                        query.setLong(2,
                                this.m_dbId);
                        this.dbExecuteUpdate(query);
                        // Set only after success, so a failed write is retried on the next save.
                        this.m_dbIsSetSourceSignal = true;
                    } catch (final SQLException e) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    } catch (final TresosDBException e) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    private void dbUnsetSourceSignal(final IISignalToIPduMapping sourceSignal)
    {
        // No update is made without a row or without a previously written column.
        if (this.dbIsPersistent() && this.m_dbIsSetSourceSignal) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement(
                        "SignalMapping_dbSetSourceSignal");
                try {
                    if (query == null) {
                        query = accessor
                                .createPreparedStatement(
                                                "SignalMapping_dbSetSourceSignal",
                                        accessor.createUpdateRow(
                                                "SYS_SignalMapping",
                                                "ID", null,
                                                new String[] {
                                                        "SignalMapping_SourceSignal_ID" }));
                    }
                    // NULL clears the reference column using the same statement that sets it.
                    query.setNull(1,
                                    java.sql.Types.INTEGER);
                    query.setLong(2,
                            this.m_dbId);
                    this.dbExecuteUpdate(query);
                } catch (final SQLException e) {
                    this.m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                } catch (final TresosDBException e) {
                    this.m_tresosDB
                            .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                    .getMessage()));
                }
            }
        }
        // Reset on every path, so the next set writes again.
        this.m_dbIsSetSourceSignal = false;
    }

    /**
     * Same bulk pattern as dbLoadTargetSignal, keyed on cache slot 1 and the
     * SignalMapping_SourceSignal_ID column.
     */
    protected void dbLoadSourceSignal(final boolean recurse)
    {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            /* We need the accessor to be reserved while we load all elements.
            * Otherwise, other statements could be executed before we completed
            * the ResultSet.
            */
            synchronized (accessor) {
                // One run fills every cached SignalMapping, so the flag is checked for the class
                // rather than for this instance.
                if (recurse || !cache.isLoaded(this.dbGetType(),
                            1)) {
                    
                    // Same attribute columns as the target load, since both references point at
                    // the same mapping type.
                    final List<String> dbLoadAttributesSourceSignal = Arrays.asList(new String[]{
                            "category",
                            "shortName",
                            "uuid",
                            "updateIndicationBitPosition",
                            "packingByteOrder",
                            "startPosition",
                            "transferProperty"});
                    PreparedStatement query = accessor.getPreparedStatement(
                            "SignalMapping_dbLoadSourceSignal");
                    try {
                        if (query == null) {
                            // Joins on the source column, so each row pairs a source mapping with
                            // the SignalMapping that references it.
                            query = accessor
                                    .createPreparedStatement("SignalMapping_dbLoadSourceSignal",
                                            accessor.createSelectIdsFromJoin(
                                                    "SYS_ISignalToIPduMapping",
                                                    "ID",
                                                    null,
                                                    
                                                    "SYS_SignalMapping",
                                                    "ID",
                                                    "SignalMapping_SourceSignal_ID",
                                                    
                                                    dbLoadAttributesSourceSignal.toArray(new String[dbLoadAttributesSourceSignal.size()])));
                        }

                        final List<Pair<Long, IISignalToIPduMapping>> referencedIds = new ArrayList<Pair<Long, IISignalToIPduMapping>>();
                        ISignalToIPduMapping.dbClassLoadISignalToIPduMapping(this.m_tresosDB,
                                        query,
                                        dbLoadAttributesSourceSignal,
                                        recurse,
                                        referencedIds);

                        /* Assign the loaded references to all referring
                        * entities in the cache, loading them if necessary.
                        */
                        this.m_sourceSignal = null;

                        // As in the target load, all SignalMapping rows are loaded at most once
                        // per pass when a referring id is not cached.
                        boolean isDbClassLoadSignalMapping = false;
                        for(final Pair<Long, IISignalToIPduMapping> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            ISignalMapping other = (ISignalMapping) cache
                                    .getEntity(this.dbGetType(),
                                            id);
                            if (other == null && !isDbClassLoadSignalMapping) {
                                SignalMapping.dbClassLoadSignalMapping(this.m_tresosDB,
                                        false);
                                isDbClassLoadSignalMapping = true;
                                other = (ISignalMapping) cache
                                        .getEntity(this.dbGetType(),
                                                id);
                            }
                            // Marks the column as written, since the value came from it.
                            if (other instanceof SignalMapping) {
                                
                                ((SignalMapping) other).m_sourceSignal = referencedId.getLast();
                                
                                ((SignalMapping) other).m_dbIsSetSourceSignal = true;
                            }
                        }

                        // Slot 1 is marked only after all pairs have been applied.
                        cache.setLoaded(this.dbGetType(),
                                1);
                    } catch (final TresosDBException e) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_SELECT(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Called by dbSave; nothing happens for a null source or for a column that is already written.
     */
    protected void dbSaveSourceSignal(final int ref) throws TresosDBException
    {
        if (this.dbIsPersistent() && this.m_sourceSignal != null) {
            this.dbSetSourceSignal(this.m_sourceSignal,
                    ref);
        }
    }
    
    /**
     * Same wrapper pattern, for the parent gateway.
     */
    protected void setGateway_(final IGateway gateway)
    {
        this.setGateway(gateway);
    }

    /**
     * Loads and casts to the Gateway implementation; unlike the signal getters, no
     * transient-reference check runs here.
     */
    protected Gateway getGateway_()
    {
        this.dbLoadGateway(false);
        return (Gateway) this.m_gateway;
    }

    @Override
    public void setGateway(final IGateway gateway) throws TresosDBException
    {
        // exit if the same object is set
        this.dbLoadGateway(false);
        if (this.m_gateway == gateway) {
            return;
        }
        // The root and cross-database checks run only on this path; nonRecursiveSetGateway is
        // public and does not call them.
        this.checkSetGateway(gateway);

        // do the real work
        this.nonRecursiveSetGateway(gateway);
    }
    
    /**
     * Keeps both sides of the containment in step by removing this entity from the old gateway and
     * adding it to the new one through the Gateway's non-recursive methods.
     */
    public void nonRecursiveSetGateway(final IGateway gateway) throws TresosDBException
    {
        this.dbLoadGateway(false);
        if (this.m_gateway == gateway) {
            return;
        }
        final IGateway old = this.m_gateway;
        // Only the Gateway implementation is told about the removal; other implementations of the
        // interface are left untouched.
        if (old instanceof Gateway) {
            ((Gateway) old).nonRecursiveRemoveSignalMapping(this);
        }
        // Clearing the parent deletes the entity through dbUnsetGateway and then passes null to
        // dbSetTresosDB.
        if (gateway == null) {
            this.m_gateway = null;
            this.dbUnsetGateway(old);
            this.dbSetTresosDB(null);
        }
        // After a null argument this only keeps the field null; the block below runs only for a
        // new gateway.
        this.m_gateway = gateway;
        if (this.m_gateway != null) {
            if (this.m_gateway instanceof Gateway) {
                ((Gateway) this.m_gateway).nonRecursiveAddSignalMapping(this);
            }
            // The entity is handed the gateway's database, whatever it is, including null for a
            // gateway that has none.
            this.dbSetTresosDB(this.m_gateway.dbGetTresosDB());
            // Writes nothing, because dbSetGateway is empty.
            this.dbSetGateway(this.m_gateway);
        }
    }
    
    /**
     * Null is accepted. An entity that already has a database but no parent counts as a root and
     * cannot be given one; for example, a mapping saved with no gateway throws here when a gateway
     * is set.
     */
    private void checkSetGateway(final IGateway gateway) throws TresosDBException
    {
        if (gateway == null) {
            return;
        }
        if (this.dbGetTresosDB() != null &&
        		!this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }
        // The databases must match only when both sides have one.
        if (this.dbGetTresosDB() != null &&
                gateway.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != gateway.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * dbDelete uses this, and through the containment rule it ends up deleting the entity.
     */
    protected void unsetAllGateway() throws TresosDBException
    {
        this.setGateway(null);
    }
    
    @Override
    public IGateway getGateway() throws TresosDBException
    {
        this.dbLoadGateway(false);          // load it
        return this.m_gateway;
    }
    
    @Override
    public boolean isGatewayValid() throws TresosDBException
    {
        // Valid means a parent is present after loading.
        return this.getGateway() != null;
    }
    
    @Override
    public boolean isGatewayOptional()
    {
        return true;
    }

    private void dbSetGateway(final IGateway gateway) throws TresosDBException
    {
        this.dbSetGateway(gateway, DB_SAVE_BOTH);
    }

    /**
     * Neither overload touches the database.
     */
    private void dbSetGateway(final IGateway gateway, final int ref) throws TresosDBException
    {
        // it's a containment reference - changes must be made in parent only
    }

    /**
     * The dbDelete call re-enters setGateway(null), and that inner call ends early because
     * nonRecursiveSetGateway has already set the field to null.
     */
    private void dbUnsetGateway(final IGateway gateway) throws TresosDBException
    {
        // removing the parent removes the entity itself
		this.dbDelete();
    }

    /**
     * Bulk-loads the parent for every cached SignalMapping and marks cache slot 2; unlike the
     * signal loads, it keeps no written flag, since this class never writes the gateway column.
     */
    protected void dbLoadGateway(final boolean recurse)
    {
        if (this.dbIsPersistent()) {
            final DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            /* We need the accessor to be reserved while we load all elements.
            * Otherwise, other statements could be executed before we completed
            * the ResultSet.
            */
            synchronized (accessor) {
                if (recurse || !cache.isLoaded(this.dbGetType(),
                            2)) {
                    // Only the identifying columns of the gateway are requested with each id.
                    final List<String> dbLoadAttributesGateway = Arrays.asList(new String[]{
                            "category",
                            "shortName",
                            "uuid"});
                    PreparedStatement query = accessor.getPreparedStatement(
                            "SignalMapping_dbLoadGateway");
                    try {
                        if (query == null) {
                            // Joins on SignalMapping_Gateway_ID, so each row pairs a gateway with
                            // a SignalMapping that it contains.
                            query = accessor.createPreparedStatement(
                                    "SignalMapping_dbLoadGateway",
                                    accessor.createSelectIdsFromJoin(
                                            "SYS_Gateway",
                                            "ID", null,
                                            "SYS_SignalMapping",
                                            "ID",
                                            "SignalMapping_Gateway_ID",
                                    dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway.size()])));
                        }

                        final List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
                        Gateway.dbClassLoadGateway(this.m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);
                        
                        /* Assign the loaded parents to all referring
                        * entities in the cache, loading them if necessary.
                        */
                        this.m_gateway = null;

                        // Falls back, at most once per pass, to loading all SignalMapping rows
                        // when a referring id is missing from the cache.
                        boolean isDbClassLoadSignalMapping = false;
                        for(final Pair<Long, IGateway> referencedId : referencedIds) {
                            final long id = referencedId.getFirst();
                            ISignalMapping other = (ISignalMapping) cache
                                    .getEntity(this.dbGetType(),
                                            id);
                            if (other == null && !isDbClassLoadSignalMapping) {
                                SignalMapping.dbClassLoadSignalMapping(this.m_tresosDB,
                                        false);
                                isDbClassLoadSignalMapping = true;
                                other = (ISignalMapping) cache
                                        .getEntity(this.dbGetType(),
                                                id);
                            }
                            // Sets only the field; no flag is kept for the gateway column.
                            if (other instanceof SignalMapping) {

                                ((SignalMapping) other).m_gateway = referencedId.getLast();
                            }
                        }

                        // Slot 2 is marked after all pairs have been applied; a queued exception
                        // leaves it unmarked.
                        cache.setLoaded(this.dbGetType(),
                                2);
                    } catch (final TresosDBException e) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(e
                                        .getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Reached from dbSave; the delegate is empty, so no column is written.
     */
    protected void dbSaveGateway(final int ref) throws TresosDBException
    {
        if (this.dbIsPersistent() && this.m_gateway != null) {
            this.dbSetGateway(this.m_gateway,
                    ref);
        }
    }

    /*
     * model interface
     */

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the types accepted as parents; modelGetParent below resolves the parent only
        // through the gateway reference.
        final Class<?>[] parentTypes = { 
                IARPackage.class, 
                IAUTOSAR.class, 
                IGateway.class, 
        };
        // Generic array casts are not checked at runtime, so this cast cannot fail; the element
        // types are not verified.
        return Arrays.asList((Class<? extends IEntity>[]) parentTypes);
    }
    
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = null;

        // getGateway may trigger the bulk gateway load, so asking for the parent can query the
        // database.
        parent = (IClassEntity) this.getGateway();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    public boolean modelHasParent()
    {
        // Carries the same possible database access as modelGetParent.
        return this.modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // Returns a fresh detached instance, not a copy of this one.
        return new SignalMapping();
    }

    @Override
    public String modelGetName(
            final IClassEntity entity)
    {
        // The entity has no name of its own to report.
        return null;
    }

    public boolean modelAcceptsChilds()
    {
        // Matches the empty child lists below: this type contains no elements.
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
        // A new mutable list is returned on each call, and there are no children to add to it.
        final List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(
            final String name)
    {
        // The result is the same empty list for any name, known or not.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(
            final String name,
            final IClassEntity child)
    {
        // With no child names defined, every name falls into the default case and throws
        // CODE_INVALID_TYPE.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " +
                            name);
        }
    }

    @Override
    public void modelRemoveChild(
            final String name,
            final IClassEntity child)
    {
        // Removing a child fails the same way for every name.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " +
                            name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(
            final String name)
    {
        // Every name is unknown here, so this query throws rather than returning false.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " +
                            name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(
            final String name)
    {
        // Throws for every name, as there are no children.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " +
                            name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(
            final String name)
    {
        // Throws for every name, as there are no children.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " +
                            name);
        }
    }
    
    public void modelSortOrderedChilds(
            final String name,
            final Comparator<IClassEntity> comparator)
    {
        // Sorting children fails for every name.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " +
                            name);
        }
    }

    /**
     * Built on the first modelGetReferenceNames call and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(final String name)
    {
        // No child types exist, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " +
                            name);
        }
    }
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built once and wrapped as unmodifiable, so callers cannot change the shared list.
        if (s_modelReferenceNames == null) {
            // The local list shadows the static field, which is therefore assigned through the
            // class name below.
            final List<String> s_modelReferenceNames = Arrays.asList(new String[] { 
                    "targetSignal", 
                    "sourceSignal", 

            });
            SignalMapping.s_modelReferenceNames = Collections
                    .unmodifiableList(s_modelReferenceNames);
        }
        return SignalMapping.s_modelReferenceNames;
    }

    /**
     * Gathers the target and then the source, skipping unset ones; each getter runs the load and
     * the transient check, so this call can also clear a transient reference.
     */
    public List<IClassEntity> modelGetReferences()
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (this.getTargetSignal() != null) {
            results.add((IClassEntity) this.getTargetSignal());
        }
        if (this.getSourceSignal() != null) {
            results.add((IClassEntity) this.getSourceSignal());
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(
            final String name)
    {
        final List<IClassEntity> results = new LinkedList<IClassEntity>();

        // Known names return a list of zero or one entries; any other name throws.
        switch (name) {
        case "targetSignal":
            if (this.getTargetSignal() != null) {
                results.add((IClassEntity) this.getTargetSignal());
            }
            break;
        case "sourceSignal":
            if (this.getSourceSignal() != null) {
                results.add((IClassEntity) this.getSourceSignal());
            }
            break;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " +
                            name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(
            final String name)
    {
        // Neither reference is splittable.
        switch (name) {
        case "targetSignal":
            return false;
        case "sourceSignal":
            return false;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " +
                            name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(
            final String name)
    {
        // Both references report true.
        switch (name) {
        case "targetSignal":
            return true;
        case "sourceSignal":
            return true;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " +
                            name);
        }
    }
    
    @Override
    public boolean modelIsReferenceOrdered(
            final String name)
    {
        // Neither reference is ordered, so the sort method below refuses both.
        switch (name) {
        case "targetSignal":
            return false;
        case "sourceSignal":
            return false;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " +
                            name);
        }
    }
    
    public void modelSortOrderedReferences(
            final String name,
            final Comparator<IClassEntity> comparator)
    {
        // Even the known reference names throw, with a message that differs from the one for
        // unknown names.
        switch (name) {
        case "targetSignal":
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference "+name+" is not ordered");
        case "sourceSignal":
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Containment reference "+name+" is not ordered");
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " +
                            name);
        }
    }
    

    @Override
    public void modelAddReference(
            final String name,
            final IClassEntity ref)
    {
        // The instanceof test also rejects null, so clearing a reference has to go through
        // modelRemoveReference.
        switch (name) {
        case "targetSignal":
            if (!(ref instanceof IISignalToIPduMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
            }
            this.setTargetSignal((IISignalToIPduMapping) ref);
            break;
        case "sourceSignal":
            if (!(ref instanceof IISignalToIPduMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
            }
            this.setSourceSignal((IISignalToIPduMapping) ref);
            break;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " +
                            name);
        }
    }

    @Override
    public void modelRemoveReference(
            final String name,
            final IClassEntity ref)
    {
        // The argument is only type-checked; the reference is cleared even when ref is not the one
        // currently set.
        switch (name) {
        case "targetSignal":
            if (!(ref instanceof IISignalToIPduMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
            }
            this.setTargetSignal(null);
            break;
        case "sourceSignal":
            if (!(ref instanceof IISignalToIPduMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
            }
            this.setSourceSignal(null);
            break;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " +
                            name);
        }
    }

    @Override
    public boolean modelIsSingleValueReference(
            final String name)
    {
        // Each reference holds at most one element.
        switch (name) {
        case "targetSignal":
            return true;
        case "sourceSignal":
            return true;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " +
                            name);
        }
    }
    
    public Class<?> modelGetReferenceType(final String name)
    {
        // Both references take the signal-to-PDU mapping interface.
        switch (name) {
        case "targetSignal":
            return IISignalToIPduMapping.class;
        case "sourceSignal":
            return IISignalToIPduMapping.class;
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " +
                            name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        // There are no plain attributes; custom attributes are handled through the definitions
        // below.
        return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(
            final String name)
    {
        // Any name throws, since the list of attribute names is empty.
        throw new TresosDBException(
                TresosDBException.CODE_INVALID_TYPE,
                name + " is not an attribute");
    }

    public List<Object> modelGetAttributes()
    {
        // Always returns an empty list.
        final List<Object> results = new LinkedList<Object>();
        
        return results;
    }

    @Override
    public void modelAddAttribute(
            final String name,
            final Object value)
    {
        // Every attribute name is unknown, so adding always throws.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " +
                            name);
        }
    }

    @Override
    public void modelRemoveAttribute(
            final String name,
            final Object value)
    {
        // Removing fails for every name.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " +
                            name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(
            final String name)
    {
        // Throws for every name.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " +
                            name);
        }
    }

    public Class<?> modelGetAttributeType(final String name)
    {
        // No attribute types exist, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(
                    TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " +
                            name);
        }
    }

    /*
     * model verification interface
     */
    @Override
    public void verify(
            final IVerifier verifier,
            final boolean recursive,
            final APIOperationStatus status)
    {
        // Only verifiers derived from AbstractVerifier can check this entity, and they receive it
        // through verifySignalMapping.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifySignalMapping(
                    this,
                    status);
        } else {
            // A missing or incompatible verifier is reported on the status; when status is null,
            // nothing is recorded.
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus
                            .MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus
                            .INCOMPATIBLE_VERIFIER(
                                    verifier.getClass().getName(),
                                    "lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping"));
                }
            }
        }
    }
    
    
    /*
     * custom attributes
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed entity name, so all
        // SignalMapping instances share them.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
                this.dbGetFactory().getModelType(), 
                "SignalMapping");
    }
    
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            final String attributeName)
    {
        // Uses the same key as above, plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
                this.dbGetFactory().getModelType(), 
                "SignalMapping",
                attributeName);
    }

}
