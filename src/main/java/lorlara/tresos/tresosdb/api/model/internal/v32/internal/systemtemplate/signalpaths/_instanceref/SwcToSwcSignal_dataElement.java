/*
 * Persists one entry that ties a data element to a software composition, a set of component
 * prototypes, a port prototype and a containing SwcToSwcSignal. Single references are stored as id
 * columns of SYS_SwcToSwcSignal_dataElement, and the component prototypes as rows of a REF_ link
 * table. Static dbClassLoad methods run a select and reuse or create cached instances. Each getter
 * first runs its dbLoad method, which fills that reference for every cached instance in one query
 * and marks it loaded in the PersistentEntityCache. Setters write or clear the column and track
 * that in an m_dbIsSet flag. Detaching the parent signal deletes the entry.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcSignal_dataElement;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements both the typed ISwcToSwcSignal_dataElement API and generic access through
 * IPersistentEntity and the model* methods. m_tresosDB and m_dbId come from AbstractARObject.
 * dbSave and dbLoad treat a negative m_dbId or a null m_tresosDB as not stored.
 */
public class SwcToSwcSignal_dataElement extends AbstractARObject implements IPersistentEntity, ISwcToSwcSignal_dataElement, IConstants, IModelElementNames {
    /**
     * Creates a transient entity with no database, as newInstance does. Its references start as
     * null, and the component set is created on demand by dbLoadComponentPrototype or
     * dbSaveComponentPrototype.
     */
    public SwcToSwcSignal_dataElement() {
    }

    /**
     * Reports the public interface type. dbGetType instead returns the implementation class, which
     * is the key for every PersistentEntityCache lookup and loaded mark in this class.
     */
    public Class<? extends IEntity> getClassType() {
        return ISwcToSwcSignal_dataElement.class;
    }

    public Class<?> dbGetType() {
        return SwcToSwcSignal_dataElement.class;
    }

    /** @deprecated */
    @Deprecated
    public SwcToSwcSignal_dataElement(TresosDB tresosDB, long id) {
        // Binds to an existing row and loads at once. dbLoad throws TresosDBException if id is
        // negative or tresosDB is null, so construction fails for such input instead of producing
        // a half-bound entity.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();

    }

    /** @deprecated */
    @Deprecated
    public SwcToSwcSignal_dataElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Used by the class loader when an attribute list is given. The row and the list are
        // handed to dbLoad, which only resets cached custom attributes, so no column of result is
        // read here.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);

    }

    /**
     * Forwards to the superclass only when the database really changes. Reassigning the same
     * TresosDB, as nonRecursiveSetSwcToSwcSignal does when the parent stays in one database,
     * therefore has no further effect.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {

        if (m_tresosDB != tresosDB) {
            super.dbSetTresosDB(tresosDB);

        }
    }

    /**
     * Loads every row of SYS_SwcToSwcSignal_dataElement. The id-select statement is built once
     * under its key and then fetched from the accessor, so later calls reuse the same
     * PreparedStatement. Null attributes make each new instance load itself through the single-id
     * constructor.
     */
    public static LinkedHashSet<ISwcToSwcSignal_dataElement> dbClassLoadSwcToSwcSignal_dataElement(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // select and create entities 
        PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_selectIds");
        if (statement == null) {
            statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_selectIds",
                    accessor.createSelectIds("SYS_SwcToSwcSignal_dataElement", "ID", null, null));
        }

        return dbClassLoadSwcToSwcSignal_dataElement(tresosDB, statement, null, recurse);
    }

    /**
     * Loads one entity by id. This variant creates the select statement under its key on every
     * call and then binds id as parameter 1. A bind failure is queued as FAILED_SELECT and yields
     * null.
     */
    public static ISwcToSwcSignal_dataElement dbClassLoadSwcToSwcSignal_dataElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // select and create entity
        PreparedStatement statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_selectClassById",
                accessor.createSelectRowById("SYS_SwcToSwcSignal_dataElement", "ID", null, null));
        try {
            statement.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ISwcToSwcSignal_dataElement> loadedClasses = dbClassLoadSwcToSwcSignal_dataElement(tresosDB, statement, null, recurse);

        // A single-id select gives at most one entry. An empty result, for example for an id with
        // no row, returns null instead of throwing.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Shorthand without the referring-id list, for callers that need only the entities.
     */
    public static LinkedHashSet<ISwcToSwcSignal_dataElement> dbClassLoadSwcToSwcSignal_dataElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSwcToSwcSignal_dataElement(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader that runs statement and turns each row into a cached or new entity. When
     * referingIds is given, it also pairs each entity with the long in the last column of its row.
     * Errors do not propagate: they are queued on tresosDB and whatever was collected so far is
     * returned, so callers get an empty or partial set rather than an exception.
     */
    public static LinkedHashSet<ISwcToSwcSignal_dataElement> dbClassLoadSwcToSwcSignal_dataElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
            List<Pair<Long, ISwcToSwcSignal_dataElement>> referingIds) {
        // create entities

        LinkedHashSet<ISwcToSwcSignal_dataElement> classes = new LinkedHashSet<ISwcToSwcSignal_dataElement>();

        try {
            // execute query

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor serves as the lock for query execution and cache changes in this class.
            // The result set is read and closed while that lock is held.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed execute queues FAILED_SELECT and returns the still-empty set. A
                    // null result also returns the empty set, but queues nothing.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // The referring id always comes from the last column, so the column count is
                // fetched only when pairs are wanted. For example, with a three-column row, column
                // 3 supplies the long that is paired with the entity.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

                // create all loaded objects

                while (result.next()) {
                    ISwcToSwcSignal_dataElement o = dbClassLoadCreateClassSwcToSwcSignal_dataElement(tresosDB, result, attributes);
                    // A null entity means the row could not be turned into an object. It is
                    // skipped, and no pair is recorded for it.
                    if (o == null) {
                        continue;
                    }

                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwcToSwcSignal_dataElement>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }

            // recurse for referenced objects

            if (recurse) {
                for (ISwcToSwcSignal_dataElement o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return classes;
    }

    /**
     * Column 1 is read as the entity id. An entity already in the PersistentEntityCache is
     * returned as it is, so one id maps to one Java instance per accessor. Otherwise a new
     * instance is built, loads itself, and is registered. An SQLException is queued and yields
     * null, but a TresosDBException thrown by the constructor's dbLoad propagates to the caller.
     */
    private static ISwcToSwcSignal_dataElement dbClassLoadCreateClassSwcToSwcSignal_dataElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        ISwcToSwcSignal_dataElement o = null;

        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            o = (ISwcToSwcSignal_dataElement) accessor.getPersistentEntityCache().getEntity(SwcToSwcSignal_dataElement.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new SwcToSwcSignal_dataElement(tresosDB, id);
                } else {
                    o = new SwcToSwcSignal_dataElement(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return o;
    }

    /**
     * Loads without a result row, which has the same effect as dbLoad(null, null).
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Checks that the entity is bound to a stored row, then resets m_customAttributes to null
     * under the accessor lock. result and attributes are not read, because the row this class
     * inserts holds only its id and the reference columns.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            m_customAttributes = null;

        }

        return true;
    }

    /**
     * Fills all five references in a fixed order, each with recurse set to false, so a reference
     * already marked loaded in the cache is not queried again. The containing signal is loaded
     * last.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        dbLoadSoftwareComposition(false);
        dbLoadComponentPrototype(false); // load many

        dbLoadPortPrototype(false);
        dbLoadSwcToSwcSignal(false); // containing reference
    }

    /**
     * Saves into the database the entity is already bound to. An entity with a null database or a
     * negative id returns without doing anything, so this overload never inserts a new row.
     */
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }

        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into tresosDB with DB_SAVE_BOTH. For a new entity this inserts the row and then writes
     * its references.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs selects what is written. DB_SAVE_ASSOCIATIONS alone rewrites the references of an
     * already stored entity. Any other value sharing a bit with DB_SAVE_BOTH inserts the row if it
     * is missing, and writes references only when the DB_SAVE_ASSOCIATIONS bit is also set.
     * m_dbLoop stops re-entry, and a stored entity can never be moved to another TresosDB.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {

        if (m_dbLoop) {
            return;
        }
        if (tresosDB != null && m_tresosDB != null && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // objects are only saved on a sleeve basis, quick exit if not going deeper
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            // For example, dbSave(db) on an entity already stored in db ends here. For a stored
            // entity, only an associations-only call continues.
            return;
        }

        // From here on, tresosDB and m_tresosDB are the same object. A null argument falls back to
        // the bound database, and a given one is adopted.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // verify parent entity

        IEntity parentEntity = (IEntity) this.modelGetParent();
        // The containing signal must already belong to the target database, so it has to be saved
        // before its data elements.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        // save

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only if the caller has none. Nested saves then run inside the
        // outer transaction and leave the commit or rollback to it.
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // Associations-only mode needs an existing row, because every reference write updates
            // or inserts rows keyed by m_dbId.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);

                dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveSwcToSwcSignal(DB_SAVE_ASSOCIATIONS); // containing reference

            } else {
                if (m_dbId < 0) {
                    // create if not already created

                    PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_insertSingleAttributes");
                    try {
                        if (statement == null) {
                            statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_insertSingleAttributes",
                                    accessor.createInsertRow("SYS_SwcToSwcSignal_dataElement", null, new String[0]));
                        }

                        // The insert names no columns, so it creates a bare row whose generated id
                        // is then read back with queryId. Any count other than exactly one
                        // affected row counts as failure.
                        if (accessor.executeUpdate(statement) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            // Returning here skips the commit, so the finally block rolls back a
                            // transaction that this call opened. The return at the catch below
                            // ends the same way.
                            return;
                        }

                        m_dbId = accessor.queryId();

                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes need the new id, so they are written only after queryId
                    // has set m_dbId.
                    dbSaveCustomAttributes();

                    // add object to (local) cache

                    accessor.getPersistentEntityCache().addEntity(this);


                    // Each reference whose m_dbIsSet flag or tracking set does not yet cover it is
                    // written now that the row exists. References that were already written are
                    // skipped through those flags.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

                        // save references (only on save request)

                        dbSaveDataElementPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
                        dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);

                        dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwcToSwcSignal(DB_SAVE_ASSOCIATIONS); // containing reference


                    }

                }
            }
            // Commits only a transaction that this call began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }


        } finally {


            // A transaction is still open here only if the commit above was not reached, because
            // of an exception or an early return. In that case the work of this call is undone.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }

        }

    }

    /**
     * Removes the entry from the database. An entity that is not persistent returns at once, so
     * calling this twice is harmless.
     */
    public void dbDelete() throws TresosDBException {

        if (!this.dbIsPersistent()) {
            return;
        }


        // delete all references and contained objects from this object

        unsetAllDataElementPrototype();
        unsetAllSoftwareComposition();
        unsetAllComponentPrototype();
        unsetAllPortPrototype();
        // Unsetting the parent comes last. With a parent set, setSwcToSwcSignal(null) reaches
        // dbUnsetSwcToSwcSignal, which calls dbDelete again. That nested call finds the single
        // references and the parent already null, deletes the link rows and the row, and resets
        // the id. Without a parent, the call returns at once and this call carries on.
        unsetAllSwcToSwcSignal();


        // delete attributes

        // Unsetting the parent may already have deleted this entity.
        if (!this.dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the row itself, while m_dbId still identifies them.
        dbDeleteCustomAttributes();

        // delete object

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {


            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // then all single value attributes

            try {
                // Deletes the row by its id. A TresosDBException from the update is queued and the
                // transaction is still committed. An SQLException from binding the id skips the
                // commit and leads to a rollback.
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_removeSingleAttributes");
                if (statement == null) {
                    statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_removeSingleAttributes",
                            accessor.deleteRowById("SYS_SwcToSwcSignal_dataElement", "ID"));
                }

                statement.setLong(1, m_dbId);
                accessor.executeUpdate(statement);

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

        // remove entity from cache
        accessor.getPersistentEntityCache().removeEntity(this);

        // The entity is dropped from the cache and unbound even when the delete failed and was
        // only queued. Afterwards it has no database and id -1.
        m_tresosDB = null;
        m_dbId = -1;

    }

    /**
     * Returns the shared factory instance. Its model type keys the custom attribute registry
     * lookups at the end of the class.
     */
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Cached reference target. Null means either unset or not yet loaded, which is why each getter
     * loads before reading.
     */
    private IDataElementPrototype m_dataElementPrototype = null;

    private ISoftwareComposition m_softwareComposition = null;

    /**
     * Stays null until dbLoadComponentPrototype or dbSaveComponentPrototype creates it.
     * unsetAllComponentPrototype sets it back to null.
     */
    private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;

    private IPortPrototype m_portPrototype = null;

    /**
     * Containing signal, and the only value modelGetParent can return besides null.
     */
    private ISwcToSwcSignal m_swcToSwcSignal = null;

    /**
     * Protected underscore variant that delegates to the public setter.
     */
    protected void setDataElementPrototype_(IDataElementPrototype dataElementPrototype)
    {
        setDataElementPrototype(dataElementPrototype);
    }

    /**
     * Casts to the concrete DataElementPrototype. A target implemented by another class would
     * raise ClassCastException here rather than in the public getter.
     */
    protected DataElementPrototype getDataElementPrototype_()
    {
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        return (DataElementPrototype) m_dataElementPrototype;
    }

    /**
     * Loads first so that m_dataElementPrototype reflects the stored value, and assigning the same
     * instance does nothing. Otherwise the column is first cleared with NULL and then set to the
     * new id. Passing null leaves the column NULL.
     */
    public void setDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbLoadDataElementPrototype(false);
        if (m_dataElementPrototype == dataElementPrototype) {
            return;
        }

        checkSetDataElementPrototype(dataElementPrototype);

        // unset old value

        if (m_dataElementPrototype != null) {
            dbUnsetDataElementPrototype(m_dataElementPrototype);

        }

        // set new value

        m_dataElementPrototype = dataElementPrototype;

        if (m_dataElementPrototype != null) {
            dbSetDataElementPrototype(m_dataElementPrototype);

        }
    }

    /**
     * Null is always accepted. A target is rejected only when both sides are bound to different
     * databases. A transient target passes this check and is rejected later by
     * dbSetDataElementPrototype when the owner is persistent.
     */
    private void checkSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        if (dataElementPrototype == null) {
            return;
        }

        // check same db

        if (dbGetTresosDB() != null && dataElementPrototype.dbGetTresosDB() != null && dbGetTresosDB() != dataElementPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete. It goes through the setter so the column is cleared as well as the field.
     */
    protected void unsetAllDataElementPrototype() throws TresosDBException {
        setDataElementPrototype(null);
    }

    public IDataElementPrototype getDataElementPrototype() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        return m_dataElementPrototype;
    }

    /**
     * Returns true only when a target survives checkDataElementPrototype. A target that has lost
     * its persistence since loading reports false.
     */
    public boolean isDataElementPrototypeValid() throws TresosDBException {
        dbLoadDataElementPrototype(false);
        checkDataElementPrototype();
        return m_dataElementPrototype != null;
    }

    /**
     * Reports the reference as required, although the setter still accepts null.
     */
    public boolean isDataElementPrototypeOptional() {
        return false;
    }

    /**
     * Drops a target that is no longer persistent, for example after it was deleted elsewhere, and
     * clears the column through the setter. For a transient owner the field is left as it is.
     */
    private void checkDataElementPrototype() throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_dataElementPrototype == null) {
            return;
        }

        if (m_dataElementPrototype.dbIsPersistent() == false) {
            setDataElementPrototype(null);
        }
    }

    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype) throws TresosDBException {
        dbSetDataElementPrototype(dataElementPrototype, DB_SAVE_BOTH);
    }

    /**
     * True while the column is known to hold the current target's id. It is set after a successful
     * write or by dbLoadDataElementPrototype, so repeated saves skip the update and an unset with
     * nothing stored skips its write.
     */
    private boolean m_dbIsSetDataElementPrototype = false;

    /**
     * A transient owner writes nothing. A transient target is an error that is thrown, not queued.
     * Update errors are queued and leave the flag false, so a later dbSave tries the write again.
     */
    private void dbSetDataElementPrototype(IDataElementPrototype dataElementPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (dataElementPrototype.dbIsPersistent() == false) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToSwcSignal_dataElement", "dataElementPrototype", getNearestIdentifiableAsPath(), "IDataElementPrototype"));
            }

            if (m_dbIsSetDataElementPrototype == false) {
                long otherId = dataElementPrototype.dbGetId();
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbSetDataElementPrototype");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbSetDataElementPrototype",
                                accessor.createUpdateRow("SYS_SwcToSwcSignal_dataElement", "ID", null, new String[]{"SwcToSwcSignal_dataElement_DataElementPrototype_ID"}));
                    }

                    // Parameter 1 takes the target id and parameter 2 this row's id.
                    // dbUnsetDataElementPrototype binds the same statement key with NULL in place
                    // of the target id.
                    statement.setLong(1, otherId);
                    statement.setLong(2, m_dbId);
                    dbExecuteUpdate(statement);

                    m_dbIsSetDataElementPrototype = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Clears this row's column when the flag says a value was written. The flag is reset in every
     * case, including a transient owner and a failed update.
     */
    private void dbUnsetDataElementPrototype(IDataElementPrototype dataElementPrototype) {
        if (dbIsPersistent() && m_dbIsSetDataElementPrototype == true) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbSetDataElementPrototype");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbSetDataElementPrototype",
                                accessor.createUpdateRow("SYS_SwcToSwcSignal_dataElement", "ID", null, new String[]{"SwcToSwcSignal_dataElement_DataElementPrototype_ID"}));
                    }
                    // Types.INTEGER gives the SQL type of the NULL written into the id column.
                    statement.setNull(1, Types.INTEGER);
                    statement.setLong(2, m_dbId);
                    dbExecuteUpdate(statement);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetDataElementPrototype = false;
    }

    /**
     * Loads this reference for all entities of this type at once. The join select pairs each
     * referenced DataElementPrototype with an owner id, and each owner found in the cache gets its
     * field and flag set. The cache's loaded mark (index 0 here, 1 to 4 for the other references)
     * makes later calls with recurse false return at once.
     */
    protected void dbLoadDataElementPrototype(boolean recurse) {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
                return;
            }

            // These attributes are fetched with each referenced prototype in the same query and
            // passed on to its loader.
            List<String> dbLoadAttributesDataElementPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid", "isQueued"});

            PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbLoadDataElementPrototype");
            try {
                if (statement == null) {
                    statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbLoadDataElementPrototype",
                            accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null,
                                    "SYS_SwcToSwcSignal_dataElement", "ID", "SwcToSwcSignal_dataElement_DataElementPrototype_ID",
                                    dbLoadAttributesDataElementPrototype.toArray(new String[dbLoadAttributesDataElementPrototype.size()]))
                    );
                }

                List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
                DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, statement, dbLoadAttributesDataElementPrototype, recurse, referencedIds);
                // Only this instance is cleared before the loop. If no pair names it, it keeps
                // null, while other owners not named in the result keep what they held.
                m_dataElementPrototype = null;

                // When an owner id is not in the cache, all entities of this type are loaded once
                // per pass. Many unknown ids therefore cost one extra query, not one each.
                boolean isDbClassLoadSwcToSwcSignal_dataElement = false;
                for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwcToSwcSignal_dataElement other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwcToSwcSignal_dataElement) {
                        // not loaded before, load it
                        SwcToSwcSignal_dataElement.dbClassLoadSwcToSwcSignal_dataElement(m_tresosDB, false);
                        isDbClassLoadSwcToSwcSignal_dataElement = true;

                        other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    }
                    // The instanceof test also filters out a null lookup when the owner still
                    // cannot be found after the class load.
                    if (other instanceof SwcToSwcSignal_dataElement) {
                        ((SwcToSwcSignal_dataElement) other).m_dataElementPrototype = referencedId.getLast();
                        ((SwcToSwcSignal_dataElement) other).m_dbIsSetDataElementPrototype = true;
                    }
                }

                // Marked loaded even when no pairs came back, so an empty result is not queried
                // again. A failed select skips this line, so the next call retries.
                cache.setLoaded(dbGetType(), 0);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Writes the current target if its flag is still false. A null field writes nothing, so this
     * path never clears a column.
     */
    protected void dbSaveDataElementPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_dataElementPrototype != null) {
            dbSetDataElementPrototype(m_dataElementPrototype, ref);

        }
    }

    protected void setSoftwareComposition_(ISoftwareComposition softwareComposition)
    {
        setSoftwareComposition(softwareComposition);
    }

    protected SoftwareComposition getSoftwareComposition_()
    {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return (SoftwareComposition) m_softwareComposition;
    }

    /**
     * Follows the same steps as setDataElementPrototype, on the SoftwareComposition_ID column:
     * load, return on the same instance, check, clear the old value, write the new one.
     */
    public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
        dbLoadSoftwareComposition(false);
        if (m_softwareComposition == softwareComposition) {
            return;
        }

        checkSetSoftwareComposition(softwareComposition);

        // unset old value

        if (m_softwareComposition != null) {
            dbUnsetSoftwareComposition(m_softwareComposition);

        }

        // set new value

        m_softwareComposition = softwareComposition;

        if (m_softwareComposition != null) {
            dbSetSoftwareComposition(m_softwareComposition);

        }
    }

    /**
     * Null is accepted. Only targets bound to a different database are rejected.
     */
    private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
        if (softwareComposition == null) {
            return;
        }

        // check same db

        if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSoftwareComposition() throws TresosDBException {
        setSoftwareComposition(null);
    }

    public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return m_softwareComposition;
    }

    /**
     * Returns false when no composition is set or the stored one is no longer persistent.
     */
    public boolean isSoftwareCompositionValid() throws TresosDBException {
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return m_softwareComposition != null;
    }

    public boolean isSoftwareCompositionOptional() {
        return false;
    }

    /**
     * Drops a composition that is no longer persistent and clears the column through the setter. A
     * transient owner is skipped.
     */
    private void checkSoftwareComposition() throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_softwareComposition == null) {
            return;
        }

        if (m_softwareComposition.dbIsPersistent() == false) {
            setSoftwareComposition(null);
        }
    }

    private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
        dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
    }

    /**
     * Plays the same role as m_dbIsSetDataElementPrototype, for the SoftwareComposition_ID column.
     */
    private boolean m_dbIsSetSoftwareComposition = false;

    /**
     * A transient target throws. Update failures are queued and leave the flag false, so
     * dbSaveSoftwareComposition can retry.
     */
    private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (softwareComposition.dbIsPersistent() == false) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToSwcSignal_dataElement", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
            }

            if (m_dbIsSetSoftwareComposition == false) {
                long otherId = softwareComposition.dbGetId();
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbSetSoftwareComposition");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbSetSoftwareComposition",
                                accessor.createUpdateRow("SYS_SwcToSwcSignal_dataElement", "ID", null, new String[]{"SwcToSwcSignal_dataElement_SoftwareComposition_ID"}));
                    }

                    statement.setLong(1, otherId);
                    statement.setLong(2, m_dbId);
                    dbExecuteUpdate(statement);

                    m_dbIsSetSoftwareComposition = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL into this row's composition column only if a value was recorded as written. The
     * flag is reset afterwards in every case.
     */
    private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
        if (dbIsPersistent() && m_dbIsSetSoftwareComposition == true) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbSetSoftwareComposition");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbSetSoftwareComposition",
                                accessor.createUpdateRow("SYS_SwcToSwcSignal_dataElement", "ID", null, new String[]{"SwcToSwcSignal_dataElement_SoftwareComposition_ID"}));
                    }
                    statement.setNull(1, Types.INTEGER);
                    statement.setLong(2, m_dbId);
                    dbExecuteUpdate(statement);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetSoftwareComposition = false;
    }

    /**
     * Uses the same scheme as dbLoadDataElementPrototype, with loaded index 1 and
     * SoftwareComposition's loader. Owners named in the result get both field and flag, and this
     * instance is cleared first.
     */
    protected void dbLoadSoftwareComposition(boolean recurse) {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
                return;
            }

            List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String[]{"shortName", "category", "uuid"});

            PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbLoadSoftwareComposition");
            try {
                if (statement == null) {
                    statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbLoadSoftwareComposition",
                            accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null,
                                    "SYS_SwcToSwcSignal_dataElement", "ID", "SwcToSwcSignal_dataElement_SoftwareComposition_ID",
                                    dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()]))
                    );
                }

                List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
                SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, statement, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
                m_softwareComposition = null;

                boolean isDbClassLoadSwcToSwcSignal_dataElement = false;
                for (Pair<Long, ISoftwareComposition> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwcToSwcSignal_dataElement other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwcToSwcSignal_dataElement) {
                        // not loaded before, load it
                        SwcToSwcSignal_dataElement.dbClassLoadSwcToSwcSignal_dataElement(m_tresosDB, false);
                        isDbClassLoadSwcToSwcSignal_dataElement = true;

                        other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SwcToSwcSignal_dataElement) {
                        ((SwcToSwcSignal_dataElement) other).m_softwareComposition = referencedId.getLast();
                        ((SwcToSwcSignal_dataElement) other).m_dbIsSetSoftwareComposition = true;
                    }
                }

                cache.setLoaded(dbGetType(), 1);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Writes the composition column only if a target is set and its flag is still false.
     */
    protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_softwareComposition != null) {
            dbSetSoftwareComposition(m_softwareComposition, ref);

        }
    }

    /**
     * Replaces the whole set. Every current entry is removed through removeComponentPrototype,
     * iterating over an ArrayList copy because each removal changes m_componentPrototypes, which
     * backs the set returned by getComponentPrototypes. Each new entry is then added. Null leaves
     * the set empty.
     */
    protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes)
    {
        Set<? extends IComponentPrototype> entities = this.getComponentPrototypes();

        if (entities != null) {
            Iterator<? extends IComponentPrototype> iter = new ArrayList<IComponentPrototype>(entities).iterator();
            while (iter.hasNext()) {
                removeComponentPrototype(iter.next());

            }
        }

        if (componentPrototypes != null) {
            Iterator<IComponentPrototype> iter = componentPrototypes.iterator();
            while (iter.hasNext()) {
                addComponentPrototype(iter.next());

            }
        }
    }

    /**
     * Exposes the live internal set. It is cast through Object because
     * LinkedHashSet<IComponentPrototype> cannot be cast directly to
     * LinkedHashSet<ComponentPrototype>. Element types are not checked, so an entry of another
     * class fails only when it is read as ComponentPrototype.
     */
    protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_()
    {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        return (LinkedHashSet<ComponentPrototype>) (Object) m_componentPrototypes;
    }

    /**
     * Null is rejected by Assert, and an entry already in the set, by equals, is ignored.
     * Otherwise the entry joins the set and a link row is inserted if the owner is persistent.
     */
    public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        if (m_componentPrototypes.contains(componentPrototype)) {
            return;
        }

        checkAddComponentPrototype(componentPrototype);
        m_componentPrototypes.add(componentPrototype);

        dbSetComponentPrototype(componentPrototype);

    }

    /**
     * Rejects only a target bound to a different database from this entry.
     */
    private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        // check same db

        if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Removes the entry in memory, then deletes the link row for this owner-target pair. An entry
     * that is not present returns after the initial load.
     */
    public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        Assert.assertNotNull("componentPrototype", componentPrototype);
        dbLoadComponentPrototype(false);
        if (!m_componentPrototypes.contains(componentPrototype)) {
            return;
        }

        m_componentPrototypes.remove(componentPrototype);

        dbUnsetComponentPrototype(componentPrototype);

    }

    /**
     * Detaches the set before clearing. m_componentPrototypes becomes null, all link rows of this
     * owner are deleted in one statement, and then the detached entries are untracked. The next
     * dbLoadComponentPrototype call creates a set again.
     */
    protected void unsetAllComponentPrototype() throws TresosDBException {
        Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
        m_componentPrototypes = null;

        dbUnsetComponentPrototype(componentPrototypes);

    }

    /**
     * Read-only view of the live set, so later adds and removes show through it. Iterating it
     * while calling addComponentPrototype or removeComponentPrototype can throw
     * ConcurrentModificationException.
     */
    public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
        dbLoadComponentPrototype(false);
        checkComponentPrototype();
        return Collections.unmodifiableSet(m_componentPrototypes);
    }

    /**
     * Collects non-persistent entries in a separate set first, because removing them during the
     * iteration would invalidate the iterator. They are then dropped in memory and in the link
     * table. A transient owner is left untouched.
     */
    private void checkComponentPrototype() throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        Set<IComponentPrototype> dangling = null;

        Iterator<IComponentPrototype> iter = m_componentPrototypes.iterator();
        while (iter.hasNext()) {
            IComponentPrototype o = iter.next();
            if (o.dbIsPersistent() == false) {
                if (dangling == null) {
                    dangling = new HashSet<IComponentPrototype>();
                }
                dangling.add(o);
            }
        }

        if (dangling != null) {
            m_componentPrototypes.removeAll(dangling);
            dbUnsetComponentPrototypes_Dangling(dangling);
        }
    }

    /**
     * The only optional reference, so the set may be empty.
     */
    public boolean isComponentPrototypeOptional() {
        return true;
    }

    private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
        dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
    }

    /**
     * Entries whose link row is known to exist, filled by successful inserts and by
     * dbLoadComponentPrototype. The initial capacity is 4.
     */
    private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);

    /**
     * Inserts one link row of owner id and target id unless the target is already tracked, so
     * saving twice adds no second row. A transient target throws, while update failures are queued
     * and leave the target untracked.
     */
    private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (componentPrototype.dbIsPersistent() == false) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToSwcSignal_dataElement", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
            }

            if (m_dbIsSetComponentPrototypes.contains(componentPrototype) == false) {
                long otherId = componentPrototype.dbGetId();
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbSetComponentPrototype");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbSetComponentPrototype",
                                accessor.createInsertRow("REF_SwcToSwcSignal_dataElement_componentPrototype", null, new String[]{"ID", "SwcToSwcSignal_dataElement_ComponentPrototype_ID"}));
                    }
                    // Parameter 1 is this owner's id and parameter 2 the target id, in the column
                    // order given to createInsertRow.
                    statement.setLong(1, m_dbId);
                    statement.setLong(2, otherId);
                    dbExecuteUpdate(statement);

                    m_dbIsSetComponentPrototypes.add(componentPrototype);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Deletes the single link row that matches the owner id and target id. It is skipped unless
     * both sides are persistent and the pair is tracked, but the tracking entry is dropped in
     * every case.
     */
    private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
        if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbUnSetComponentPrototype");
                try {
                    if (statement == null) {
                        statement = accessor
                                .createPreparedStatement("SwcToSwcSignal_dataElement_dbUnSetComponentPrototype", accessor.deleteRowById2("REF_SwcToSwcSignal_dataElement_componentPrototype", "ID",
                                        "SwcToSwcSignal_dataElement_ComponentPrototype_ID"));
                    }
                    // Same binding order as the insert: owner id first, then target id.
                    statement.setLong(1, m_dbId);
                    statement.setLong(2, componentPrototype.dbGetId());
                    dbExecuteUpdate(statement);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetComponentPrototypes.remove(componentPrototype);
    }

    /**
     * Runs one statement bound only to this owner's id, with SWC_ComponentPrototype named as the
     * table to check against, instead of one delete per dangling entry. The dangling entries are
     * then untracked.
     */
    private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbUnSetComponentPrototypes_Dangling");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbUnSetComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect(
                                "REF_SwcToSwcSignal_dataElement_componentPrototype", "ID", "SwcToSwcSignal_dataElement_ComponentPrototype_ID",
                                "SWC_ComponentPrototype", "ID"));
                    }
                    statement.setLong(1, m_dbId);
                    dbExecuteUpdate(statement);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetComponentPrototypes.removeAll(dangling);
    }

    /**
     * Bulk variant used by unsetAllComponentPrototype. It deletes every link row of this owner by
     * owner id, then untracks the given entries. A null set, as when the list was never loaded,
     * only skips the untracking.
     */
    private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbUnSetAllComponentPrototype");
                try {
                    if (statement == null) {
                        statement = accessor
                                .createPreparedStatement("SwcToSwcSignal_dataElement_dbUnSetAllComponentPrototype", accessor.deleteRowById("REF_SwcToSwcSignal_dataElement_componentPrototype", "ID"));
                    }
                    statement.setLong(1, m_dbId);
                    dbExecuteUpdate(statement);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        if (componentPrototypes != null) {
            Iterator<? extends IComponentPrototype> iter = componentPrototypes.iterator();
            while (iter.hasNext()) {
                IComponentPrototype o = iter.next();
                m_dbIsSetComponentPrototypes.remove(o);
            }
        }
    }

    /**
     * Differs from the single-reference loaders. A transient owner just gets an empty set, and
     * with recurse true an already loaded reference is queried again after this instance's set is
     * reset to null. Entries are added to each cached owner's set, so repeated loads do not
     * duplicate them.
     */
    protected void dbLoadComponentPrototype(boolean recurse) {
        if (dbIsPersistent() == false) {
            if (m_componentPrototypes == null) {
                m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
            }
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {

            // Index 2 is the loaded mark for the component link table.
            if (cache.isLoaded(this.dbGetType(), 2)) {
                if (recurse) {
                    m_componentPrototypes = null;
                } else {
                    if (m_componentPrototypes == null) {
                        m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                    }
                    return;
                }
            }

            List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});

            PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbLoadComponentPrototype");
            try {
                if (statement == null) {
                    statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbLoadComponentPrototype", accessor
                            .createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_SwcToSwcSignal_dataElement_componentPrototype", "ID",
                                    "SwcToSwcSignal_dataElement_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
                }

                List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
                ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, statement, dbLoadAttributesComponentPrototype, recurse, referencedIds);

                boolean isDbClassLoadSwcToSwcSignal_dataElement = false;
                for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwcToSwcSignal_dataElement other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwcToSwcSignal_dataElement) {
                        // not loaded before, load it
                        SwcToSwcSignal_dataElement.dbClassLoadSwcToSwcSignal_dataElement(m_tresosDB, false);
                        isDbClassLoadSwcToSwcSignal_dataElement = true;

                        other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    }
                    // A set is created on demand for an owner not touched yet. For example, an
                    // owner first seen in the second pair gets a set holding just that entry.
                    if (other != null) {
                        if (((SwcToSwcSignal_dataElement) other).m_componentPrototypes == null) {
                            ((SwcToSwcSignal_dataElement) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
                        }
                        ((SwcToSwcSignal_dataElement) other).m_componentPrototypes.add(referencedId.getLast());
                        ((SwcToSwcSignal_dataElement) other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
                    }
                }

                // Not reached when the select fails, so the next call queries again.
                cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

        }

        // Ensures a non-null set on every path, including the failure path and owners with no link
        // rows, because add, remove and contains dereference it.
        if (m_componentPrototypes == null) {
            m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
        }
    }

    /**
     * Writes link rows for every entry not yet tracked. A null set is replaced by an empty one
     * instead of being loaded.
     */
    protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_componentPrototypes != null) {
            Iterator<? extends IComponentPrototype> iter = m_componentPrototypes.iterator();
            while (iter.hasNext()) {
                IComponentPrototype o = iter.next();

                dbSetComponentPrototype(o, ref);

            }
        } else {
            m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
        }
    }

    protected void setPortPrototype_(IPortPrototype portPrototype)
    {
        setPortPrototype(portPrototype);
    }

    /**
     * The target is loaded through AbstractPortPrototype, so the result is cast to that abstract
     * class.
     */
    protected AbstractPortPrototype getPortPrototype_()
    {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return (AbstractPortPrototype) m_portPrototype;
    }

    /**
     * Follows the same steps as setDataElementPrototype, on the PortPrototype_ID column.
     */
    public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        dbLoadPortPrototype(false);
        if (m_portPrototype == portPrototype) {
            return;
        }

        checkSetPortPrototype(portPrototype);

        // unset old value

        if (m_portPrototype != null) {
            dbUnsetPortPrototype(m_portPrototype);

        }

        // set new value

        m_portPrototype = portPrototype;

        if (m_portPrototype != null) {
            dbSetPortPrototype(m_portPrototype);

        }
    }

    /**
     * Null is accepted. Only a target bound to another database is rejected.
     */
    private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        if (portPrototype == null) {
            return;
        }

        // check same db

        if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllPortPrototype() throws TresosDBException {
        setPortPrototype(null);
    }

    public IPortPrototype getPortPrototype() throws TresosDBException {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype;
    }

    public boolean isPortPrototypeValid() throws TresosDBException {
        dbLoadPortPrototype(false);
        checkPortPrototype();
        return m_portPrototype != null;
    }

    public boolean isPortPrototypeOptional() {
        return false;
    }

    /**
     * Drops a port that is no longer persistent and clears the column through the setter. A
     * transient owner is skipped.
     */
    private void checkPortPrototype() throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_portPrototype == null) {
            return;
        }

        if (m_portPrototype.dbIsPersistent() == false) {
            setPortPrototype(null);
        }
    }

    private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
        dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether the PortPrototype_ID column holds the current target, as the other
     * single-reference flags do.
     */
    private boolean m_dbIsSetPortPrototype = false;

    /**
     * A transient target throws. A failed update is queued and leaves the flag false for a later
     * retry.
     */
    private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            if (portPrototype.dbIsPersistent() == false) {
                throw new TresosDBException(TresosDBException.CODE_STATE,
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToSwcSignal_dataElement", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
            }

            if (m_dbIsSetPortPrototype == false) {
                long otherId = portPrototype.dbGetId();
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbSetPortPrototype");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbSetPortPrototype",
                                accessor.createUpdateRow("SYS_SwcToSwcSignal_dataElement", "ID", null, new String[]{"SwcToSwcSignal_dataElement_PortPrototype_ID"}));
                    }

                    statement.setLong(1, otherId);
                    statement.setLong(2, m_dbId);
                    dbExecuteUpdate(statement);

                    m_dbIsSetPortPrototype = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Clears the port column when a value was recorded as written, then resets the flag in every
     * case.
     */
    private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
        if (dbIsPersistent() && m_dbIsSetPortPrototype == true) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbSetPortPrototype");
                try {
                    if (statement == null) {
                        statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbSetPortPrototype",
                                accessor.createUpdateRow("SYS_SwcToSwcSignal_dataElement", "ID", null, new String[]{"SwcToSwcSignal_dataElement_PortPrototype_ID"}));
                    }
                    statement.setNull(1, Types.INTEGER);
                    statement.setLong(2, m_dbId);
                    dbExecuteUpdate(statement);

                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetPortPrototype = false;
    }

    /**
     * Uses loaded index 3. Unlike the other reference loads, the join passes PortPrototype_Type as
     * an additional column name and hands the rows to AbstractPortPrototype's loader.
     */
    protected void dbLoadPortPrototype(boolean recurse) {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
                return;
            }

            List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String[]{"shortName", "category", "uuid"});

            PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbLoadPortPrototype");
            try {
                if (statement == null) {
                    statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbLoadPortPrototype",
                            accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type",
                                    "SYS_SwcToSwcSignal_dataElement", "ID", "SwcToSwcSignal_dataElement_PortPrototype_ID",
                                    dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()]))
                    );
                }

                List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, statement, dbLoadAttributesPortPrototype, recurse, referencedIds);
                m_portPrototype = null;

                boolean isDbClassLoadSwcToSwcSignal_dataElement = false;
                for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwcToSwcSignal_dataElement other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwcToSwcSignal_dataElement) {
                        // not loaded before, load it
                        SwcToSwcSignal_dataElement.dbClassLoadSwcToSwcSignal_dataElement(m_tresosDB, false);
                        isDbClassLoadSwcToSwcSignal_dataElement = true;

                        other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SwcToSwcSignal_dataElement) {
                        ((SwcToSwcSignal_dataElement) other).m_portPrototype = referencedId.getLast();
                        ((SwcToSwcSignal_dataElement) other).m_dbIsSetPortPrototype = true;
                    }
                }

                cache.setLoaded(dbGetType(), 3);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }

    /**
     * Writes the port column only if a target is set and its flag is still false.
     */
    protected void dbSavePortPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_portPrototype != null) {
            dbSetPortPrototype(m_portPrototype, ref);

        }
    }

    protected void setSwcToSwcSignal_(ISwcToSwcSignal swcToSwcSignal)
    {
        setSwcToSwcSignal(swcToSwcSignal);
    }

    /**
     * No persistence check follows the load, unlike the other getters, so the parent is never
     * dropped on read.
     */
    protected SwcToSwcSignal getSwcToSwcSignal_()
    {
        dbLoadSwcToSwcSignal(false);
        return (SwcToSwcSignal) m_swcToSwcSignal;
    }

    /**
     * Checks the move, then delegates. Moving to another signal first detaches from the old one.
     * Passing null deletes this entry, because dbUnsetSwcToSwcSignal calls dbDelete.
     */
    public void setSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
        dbLoadSwcToSwcSignal(false);
        if (m_swcToSwcSignal == swcToSwcSignal) {
            return;
        }

        checkSetSwcToSwcSignal(swcToSwcSignal);

        // move entity from parent
        nonRecursiveSetSwcToSwcSignal(swcToSwcSignal);

    }

    /**
     * Removes this entry from the old parent's list, then either deletes it (for null) or attaches
     * it to the new parent. When attaching, it adopts that parent's TresosDB and calls
     * dbSetSwcToSwcSignal, which writes nothing.
     */
    public void nonRecursiveSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
        dbLoadSwcToSwcSignal(false);
        if (m_swcToSwcSignal == swcToSwcSignal) {
            return;
        }

        ISwcToSwcSignal old = m_swcToSwcSignal;
        if (old instanceof SwcToSwcSignal) {
            ((SwcToSwcSignal) old).nonRecursiveRemoveDataElement(this);
        }

        // For null, the field is cleared before dbUnsetSwcToSwcSignal, so the dbDelete it triggers
        // finds no parent to unset again. The database binding is dropped afterwards.
        if (swcToSwcSignal == null) {
            m_swcToSwcSignal = null;
            dbUnsetSwcToSwcSignal(old);
            dbSetTresosDB(null);
        }
        // For null this repeats the assignment made above. For a new parent it records the parent
        // before the parent's list and the database binding are updated.
        m_swcToSwcSignal = swcToSwcSignal;
        if (m_swcToSwcSignal != null) {
            if (m_swcToSwcSignal instanceof SwcToSwcSignal) {
                ((SwcToSwcSignal) m_swcToSwcSignal).nonRecursiveAddDataElement(this);
            }
            dbSetTresosDB(m_swcToSwcSignal.dbGetTresosDB());
            dbSetSwcToSwcSignal(m_swcToSwcSignal);
        }
    }

    /**
     * An entry that is bound to a database but has no parent counts as a root and cannot be given
     * one. Null needs no check.
     */
    private void checkSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
        if (swcToSwcSignal == null) {
            return;
        }

        // check contained

        if (dbGetTresosDB() != null && modelHasParent() == false) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        // check same db

        if (dbGetTresosDB() != null && swcToSwcSignal.dbGetTresosDB() != null && dbGetTresosDB() != swcToSwcSignal.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSwcToSwcSignal() throws TresosDBException {
        setSwcToSwcSignal(null);
    }

    public ISwcToSwcSignal getSwcToSwcSignal() throws TresosDBException {
        dbLoadSwcToSwcSignal(false);
        return m_swcToSwcSignal;
    }

    /**
     * Loads the parent if needed, and reports true when one is set.
     */
    public boolean isSwcToSwcSignalValid() throws TresosDBException {
        return getSwcToSwcSignal() != null;
    }

    public boolean isSwcToSwcSignalOptional() {
        return false;
    }

    private void dbSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
        dbSetSwcToSwcSignal(swcToSwcSignal, DB_SAVE_BOTH);
    }

    /**
     * Containment is not written as a column update here, so dbSaveSwcToSwcSignal has no effect on
     * the database.
     */
    private void dbSetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, int ref) throws TresosDBException {
        // contained
    }

    /**
     * Detaching from the parent deletes the whole entry through dbDelete: its references, link
     * rows, custom attributes and row.
     */
    private void dbUnsetSwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal) throws TresosDBException {
        // delete this entity
        dbDelete();
    }

    /**
     * Uses loaded index 4 and fetches no extra attributes. Only the field is set, because the
     * parent link has no m_dbIsSet flag.
     */
    protected void dbLoadSwcToSwcSignal(boolean recurse) {
        if (dbIsPersistent() == false) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!recurse && cache.isLoaded(this.dbGetType(), 4)) {
                return;
            }

            List<String> dbLoadAttributesSwcToSwcSignal = Arrays.asList(new String[]{});

            PreparedStatement statement = accessor.getPreparedStatement("SwcToSwcSignal_dataElement_dbLoadSwcToSwcSignal");
            try {
                if (statement == null) {
                    statement = accessor.createPreparedStatement("SwcToSwcSignal_dataElement_dbLoadSwcToSwcSignal",
                            accessor.createSelectIdsFromJoin("SYS_SwcToSwcSignal", "ID", null,
                                    "SYS_SwcToSwcSignal_dataElement", "ID", "SwcToSwcSignal_dataElement_SwcToSwcSignal_ID",
                                    dbLoadAttributesSwcToSwcSignal.toArray(new String[dbLoadAttributesSwcToSwcSignal.size()]))
                    );
                }

                List<Pair<Long, ISwcToSwcSignal>> referencedIds = new ArrayList<Pair<Long, ISwcToSwcSignal>>();
                SwcToSwcSignal.dbClassLoadSwcToSwcSignal(m_tresosDB, statement, dbLoadAttributesSwcToSwcSignal, recurse, referencedIds);
                m_swcToSwcSignal = null;

                boolean isDbClassLoadSwcToSwcSignal_dataElement = false;
                for (Pair<Long, ISwcToSwcSignal> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    ISwcToSwcSignal_dataElement other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadSwcToSwcSignal_dataElement) {
                        // not loaded before, load it
                        SwcToSwcSignal_dataElement.dbClassLoadSwcToSwcSignal_dataElement(m_tresosDB, false);
                        isDbClassLoadSwcToSwcSignal_dataElement = true;

                        other = (ISwcToSwcSignal_dataElement) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof SwcToSwcSignal_dataElement) {
                        ((SwcToSwcSignal_dataElement) other).m_swcToSwcSignal = referencedId.getLast();
                    }
                }

                cache.setLoaded(dbGetType(), 4);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    protected void dbSaveSwcToSwcSignal(int ref) throws TresosDBException {
        if (dbIsPersistent() == false) {
            return;
        }

        if (m_swcToSwcSignal != null) {
            dbSetSwcToSwcSignal(m_swcToSwcSignal, ref);

        }
    }

    /**
     * Lists parent interface types for this kind of entry. modelGetParent itself returns only the
     * containing signal or null.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class,
                ICommonSignalPath.class, IForbiddenSignalPath.class,
                IPermissibleSignalPath.class, ISeparateSignalPath.class,
                ISwcToSwcSignal.class,
                ISystem.class, ISystemMapping.class});
    }

    /**
     * Reaches the parent through getSwcToSwcSignal, so it is loaded if needed. The cast requires
     * the signal object to also be an IClassEntity.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getSwcToSwcSignal();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * Each call loads through modelGetParent, so checkSetSwcToSwcSignal sees the stored parent.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Returns a fresh transient instance with no database.
     */
    public IClassEntity newInstance() {
        return new SwcToSwcSignal_dataElement();
    }

    /**
     * Entries have no name of their own, so this always returns null.
     */
    public String modelGetName(IClassEntity entity) {
        return null;
    }

    /**
     * Leaf entity with no children. Every name passed to the child methods below falls into the
     * default branch and throws TresosDBException with CODE_INVALID_TYPE.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * Always returns a new empty list.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    public void modelAddChild(String name, IClassEntity child) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {

        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {

        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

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

    /**
     * List of the four reference names, built on first use and shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built once and wrapped as unmodifiable, so callers cannot change the shared list. The parent
     * swcToSwcSignal is not among the names; it is reached through modelGetParent.
     */
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[]{"dataElementPrototype", "softwareComposition", "componentPrototype", "portPrototype"});
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);

        }
        return s_modelReferenceNames;
    }

    /**
     * Collects the current targets in the order of modelGetReferenceNames, with component
     * prototypes in set order. Each getter runs its load and persistence check. A target dropped
     * by that check yields null on the first call and is skipped.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        if (getDataElementPrototype() != null) {
            results.add((IClassEntity) getDataElementPrototype());
        }
        if (getSoftwareComposition() != null) {
            results.add((IClassEntity) getSoftwareComposition());
        }

        results.addAll((Collection<? extends IClassEntity>) getComponentPrototypes());

        if (getPortPrototype() != null) {
            results.add((IClassEntity) getPortPrototype());
        }

        return results;
    }

    /**
     * Performs the same lookup for a single reference name. An unknown name throws instead of
     * returning an empty list.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name) {

            case "dataElementPrototype":
                if (getDataElementPrototype() != null) {
                    results.add((IClassEntity) getDataElementPrototype());
                }
                break;
            case "softwareComposition":
                if (getSoftwareComposition() != null) {
                    results.add((IClassEntity) getSoftwareComposition());
                }
                break;
            case "componentPrototype":
                results.addAll((Collection<? extends IClassEntity>) getComponentPrototypes());
                break;
            case "portPrototype":
                if (getPortPrototype() != null) {
                    results.add((IClassEntity) getPortPrototype());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * None of the four references can be split. All four are flagged as AUTOSAR-original below,
     * and none is ordered.
     */
    public boolean modelIsReferenceAtpSplitable(String name) {

        switch (name) {

            case "dataElementPrototype":
                return false;
            case "softwareComposition":
                return false;
            case "componentPrototype":
                return false;
            case "portPrototype":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {

        switch (name) {

            case "dataElementPrototype":
                return true;
            case "softwareComposition":
                return true;
            case "componentPrototype":
                return true;
            case "portPrototype":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceOrdered(String name) {

        switch (name) {

            case "dataElementPrototype":
                return false;
            case "softwareComposition":
                return false;
            case "componentPrototype":
                return false;
            case "portPrototype":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Always throws: known names because none is ordered, other names as unknown.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {

        switch (name) {

            case "dataElementPrototype":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "softwareComposition":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "componentPrototype":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "portPrototype":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Type-checks ref against the reference's interface, then calls the typed setter, or for
     * componentPrototype adds to the set. A single reference replaces any previous target. A null
     * ref fails the instanceof test and is rejected.
     */
    public void modelAddReference(String name, IClassEntity ref) {

        switch (name) {

            case "dataElementPrototype":
                if (!(ref instanceof IDataElementPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
                }

                setDataElementPrototype((IDataElementPrototype) ref);
                break;
            case "softwareComposition":
                if (!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
                }

                setSoftwareComposition((ISoftwareComposition) ref);
                break;
            case "componentPrototype":
                if (!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
                }

                addComponentPrototype((IComponentPrototype) ref);
                break;
            case "portPrototype":
                if (!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }

                setPortPrototype((IPortPrototype) ref);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * For the single references, only the type of ref is checked, and the current target is
     * cleared whether or not it is ref. Only componentPrototype removes the given entity
     * specifically.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {

        switch (name) {

            case "dataElementPrototype":
                if (!(ref instanceof IDataElementPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
                }

                setDataElementPrototype(null);
                break;
            case "softwareComposition":
                if (!(ref instanceof ISoftwareComposition)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
                }

                setSoftwareComposition(null);
                break;
            case "componentPrototype":
                if (!(ref instanceof IComponentPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
                }

                removeComponentPrototype((IComponentPrototype) ref);
                break;
            case "portPrototype":
                if (!(ref instanceof IPortPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
                }

                setPortPrototype(null);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * componentPrototype is the only many-valued reference.
     */
    public boolean modelIsSingleValueReference(String name) {

        switch (name) {

            case "dataElementPrototype":
                return true;
            case "softwareComposition":
                return true;
            case "componentPrototype":
                return false;
            case "portPrototype":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the interface each reference expects, matching the instanceof checks in
     * modelAddReference.
     */
    public Class<?> modelGetReferenceType(String name) {

        switch (name) {

            case "dataElementPrototype":
                return IDataElementPrototype.class;
            case "softwareComposition":
                return ISoftwareComposition.class;
            case "componentPrototype":
                return IComponentPrototype.class;
            case "portPrototype":
                return IPortPrototype.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The entity has no attributes of its own. The name list is empty, and every attribute
     * accessor below throws for any name.
     */
    public List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    public List<Object> modelGetAttribute(String name) {

        // no attributes defined in model

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * Always returns a new empty list.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        return results;
    }

    public void modelAddAttribute(String name, Object value) {

        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public void modelRemoveAttribute(String name, Object value) {

        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public boolean modelIsSingleValueAttribute(String name) {

        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    public Class<?> modelGetAttributeType(String name) {

        switch (name) {

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verification is not implemented for this type. With a non-null status it records
     * VERIFICATION_NOT_SUPPORTED with the fully qualified class name, and nothing is checked in
     * either case.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcSignal_dataElement"));
        }
        // -not supported-

    }

    /**
     * Looks up definitions in the registry by the factory's model type and the entity name
     * SwcToSwcSignal_dataElement.
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwcToSwcSignal_dataElement");
    }

    /**
     * Looks up a single definition by attribute name, under the same model type and entity name as
     * the map above.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwcToSwcSignal_dataElement", attributeName);
    }

}
