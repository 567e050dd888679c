/*
 * Persists one entity type that has no attributes, children or references of its own and exists
 * only as the host of one SwDataDefProps, which the model treats as its parent. Static loaders run
 * a query, reuse or create one instance per row id through the PersistentEntityCache, and can
 * record which entity each row referred to; dbLoadSwDataDefProps uses that to fill the props link
 * of every cached SwVariableRef with one join query. Setting the props keeps both ends of the link
 * in step, and clearing it deletes this entity's row and detaches it from its TresosDB. dbSave
 * inserts the row once inside a transaction, opening and committing one only when the caller has
 * none.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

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
 * Each instance links to at most one props object through m_swDataDefProps; an id below zero marks
 * an entity that is not yet saved or was deleted, and the save, load and delete paths all test
 * that id.
 */
public class SwVariableRef extends AbstractARObject implements IPersistentEntity, ISwVariableRef,  IConstants, IModelElementNames {

    /**
     * No-argument constructor, used by newInstance; the entity starts without a database and
     * without props.
     */
    public SwVariableRef() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface as the entity type, while dbGetType returns the
        // implementation class that keys the entity cache.
        return ISwVariableRef.class;
    }

    @Override
    public Class<?> dbGetType() {
        return SwVariableRef.class;
    }

    /**
     * Binds to an existing row and loads it at once; dbLoad throws if the id is negative or the
     * database is null.
     */
    @Deprecated
    public SwVariableRef(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Same as the other loading constructor, but hands the current result row and the selected
     * attribute names to dbLoad.
     */
    @Deprecated
    public SwVariableRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns at once when the database is unchanged, so the superclass handling runs only on
        // a real change, for example when the link code sets null on an entity already detached by
        // dbDelete.
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every SwVariableRef row; the id-select statement is created once under the name
     * SwVariableRef_selectIds and afterwards reused from the accessor.
     */
    public static LinkedHashSet<ISwVariableRef> dbClassLoadSwVariableRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("SwVariableRef_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("SwVariableRef_selectIds", accessor.createSelectIds("CMN_SwVariableRef", "ID", null, null));
        }
        return dbClassLoadSwVariableRef(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one row by id and returns its entity, or null when the row is missing or binding the
     * id fails; the failure is queued as an error on tresosDB instead of being thrown.
     */
    public static ISwVariableRef dbClassLoadSwVariableRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the id-select, this statement is built on each call rather than looked up first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("SwVariableRef_selectClassById", accessor.createSelectRowById("CMN_SwVariableRef", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<ISwVariableRef> loadedClasses = dbClassLoadSwVariableRef(tresosDB, selectClassById, null, recurse);
        // A single id selects at most one row, so the first element of the set is the result.
        return (loadedClasses == null || loadedClasses.size() <= 0) ? null : loadedClasses.iterator().next();
    }

    public static LinkedHashSet<ISwVariableRef> dbClassLoadSwVariableRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadSwVariableRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into a cached entity, keeping query order in the
     * LinkedHashSet. When referingIds is given, each entity is paired with the last column of its
     * row, which callers fill with the id of the entity that refers to it. SQL and query failures
     * are queued on tresosDB and the set built so far is returned, so callers never see these
     * exceptions.
     */
    public static LinkedHashSet<ISwVariableRef> dbClassLoadSwVariableRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwVariableRef>> referingIds) {
        LinkedHashSet<ISwVariableRef> classes = new LinkedHashSet<ISwVariableRef>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated as a query with no rows.
                if (result == null) return classes;
                // The column count is needed only to locate the last column; -1 means no pairs are
                // recorded.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while(result.next()) {
                    ISwVariableRef o = dbClassLoadCreateClassSwVariableRef(tresosDB, result, attributes);
                    // A row whose id could not be read yields null and is skipped.
                    if (o == null) continue;
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ISwVariableRef>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            /* after release of DatabaseAccessor synchronized */
            if (recurse) {
                // Loading references only after the set is complete means every selected row is
                // already in the cache when dbLoadReferenced runs.
                for (ISwVariableRef o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Column 1 is the id. A cached entity for that id is reused, so each id maps to one object per
     * accessor; only on a cache miss is a new entity built and added. Without attribute names the
     * plain loading constructor is used.
     */
    private static ISwVariableRef dbClassLoadCreateClassSwVariableRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            ISwVariableRef o = (ISwVariableRef) accessor.getPersistentEntityCache().getEntity(SwVariableRef.class, id);
            if (o == null) {
                if (attributes == null) {
                    o = new SwVariableRef(tresosDB, id);
                } else {
                    o = new SwVariableRef(tresosDB, id, result, attributes);
                }
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /* IPersistent implementation */

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Checks that id and database are set, then only clears m_customAttributes under the accessor
     * lock; the row insert names no attribute columns, so there is nothing else to read, and the
     * result always ends true.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        DatabaseAccessor accessor = this.m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            m_customAttributes = null;
        }
        return true;
    }

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwDataDefProps(false);
    }

    @Override
    public void dbSave() throws TresosDBException {
        // An entity never saved or without a database returns silently here.
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves both the row and its associations into the given database, which may be null to
        // mean the current one.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * refs is a bit set: DB_SAVE_ASSOCIATIONS alone rewrites only the props association of an
     * already persistent entity, while any other nonzero combination within DB_SAVE_BOTH creates
     * the row when it is missing. When m_dbLoop is set the call does nothing.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) return;
        // An entity already stored in one TresosDB cannot be saved into another.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        // Saving an already persistent entity into a database again with row data is a no-op; only
        // an associations-only save continues.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        // A null argument means the current database; a non-null one is adopted, so a new entity
        // joins it here.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent is the props object and must already belong to the same database, so the
        // props must be saved before the entity hosting them.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction opened here is committed or rolled back here; an outer caller's
        // transaction is left to that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
            }
            else {
                // For an already persistent entity with row data in refs nothing is written, since
                // the row holds no attributes.
                if (m_dbId < 0) {
                    /* entity must be created */
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwVariableRef_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert names no columns, so the row carries only a generated id,
                            // which is taken from queryId right after the insert.
                            insertSingleAttributes = accessor.createPreparedStatement("SwVariableRef_insertSingleAttributes", accessor.createInsertRow("CMN_SwVariableRef", null, new String[] { }));
                        }
                        // Any count other than one row queues an error and returns before the
                        // commit, so the finally block rolls back a transaction opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The id must be set before the cache entry is added, because the cache
                        // looks entities up by class and id.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // With refs == DB_SAVE_BOTH the references are saved together with the new row.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            if (!hasTransaction) accessor.commitTransaction();
        } finally {
            // Runs when the commit was not reached, through an early return or an exception.
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Deleting first clears the props link; when a link existed, that path calls back into
     * dbDelete through dbUnsetSwDataDefProps, and the inner call finds the link already null,
     * deletes the row and resets the id, so this outer call stops at the second check.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) return;
        unsetAllSwDataDefProps();
        // Unsetting a set props already deletes and detaches this entity.
        if (!dbIsPersistent()) return;
        // Only an entity without props reaches this point; custom attributes are removed before
        // the row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwVariableRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("SwVariableRef_removeSingleAttributes", accessor.deleteRowById("CMN_SwVariableRef", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete statement is queued as an error, yet the transaction is still
                // committed and the entity is still detached below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // Removing the cache entry and resetting the id to -1 makes a later dbSave with a database
        // insert a fresh row, and makes dbLoad throw until a new id is set.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    /* factory */

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /* associations */

    private ISwDataDefProps m_swDataDefProps = null;

    /**
     * Protected alias of setSwDataDefProps, including its checks.
     */
    protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps) {
        setSwDataDefProps(swDataDefProps);
    }

    /**
     * Loads the link first; the cast requires the stored props, when not null, to be the
     * SwDataDefProps implementation.
     */
    protected SwDataDefProps getSwDataDefProps_() {
        dbLoadSwDataDefProps(false);
        return (SwDataDefProps) m_swDataDefProps;
    }

    /**
     * Loads the stored link before comparing, so setting the value already held does nothing and
     * touches no database state.
     */
    @Override
    public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) return;
        checkSetSwDataDefProps(swDataDefProps);
        nonRecursiveSetSwDataDefProps(swDataDefProps);
    }

    /**
     * Changes both ends of the one-to-one link without the checks of setSwDataDefProps. Clearing
     * the link deletes this entity and detaches it from its database, since the props are its only
     * parent.
     */
    public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbLoadSwDataDefProps(false);
        if (m_swDataDefProps == swDataDefProps) return;
        ISwDataDefProps old = m_swDataDefProps;
        // The old props lose their back pointer first, so they no longer name this entity as their
        // host.
        if (old instanceof SwDataDefProps) {
            ((SwDataDefProps)old).nonRecursiveSetSwHostVariable(null);
        }
        // The field is cleared before dbUnsetSwDataDefProps, so the dbDelete it triggers finds no
        // link left to clear; then the entity is detached from its database.
        if (swDataDefProps == null) {
            m_swDataDefProps = null;
            dbUnsetSwDataDefProps(old);
            dbSetTresosDB(null);
        }
        m_swDataDefProps = swDataDefProps;
        if (m_swDataDefProps != null) {
            // Props already hosted by another SwVariableRef are taken from it: that host drops
            // them, which deletes it, and this runs before the back pointer is set, because the
            // other host's clearing call would otherwise null the new back pointer.
            if (m_swDataDefProps.getSwHostVariable() instanceof SwVariableRef) {
                ((SwVariableRef)m_swDataDefProps.getSwHostVariable()).nonRecursiveSetSwDataDefProps(null);
            }
            if (m_swDataDefProps instanceof SwDataDefProps) {
                ((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwHostVariable(this);
            }
            // The entity adopts the database of its props, so a new entity becomes part of the
            // database the props live in.
            dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
            dbSetSwDataDefProps(m_swDataDefProps);
        }
    }

    /**
     * Only non-null props are checked: an entity already in a database must have a parent, which
     * is its current props, so such an entity without props cannot receive new ones; and both
     * sides, when each is in a database, must be in the same one.
     */
    private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        if (swDataDefProps == null) return;
        if (dbGetTresosDB() != null && !this.modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swDataDefProps.dbGetTresosDB() != null && dbGetTresosDB() != swDataDefProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clears the link through the checked setter, which skips the checks for null and ends in
     * deleting this entity.
     */
    protected void unsetAllSwDataDefProps() throws TresosDBException {
        setSwDataDefProps(null);
    }

    @Override
    public ISwDataDefProps getSwDataDefProps() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return m_swDataDefProps;
    }

    @Override
    public boolean isSwDataDefPropsValid() throws TresosDBException {
        dbLoadSwDataDefProps(false);
        return (m_swDataDefProps != null);
    }

    @Override
    public boolean isSwDataDefPropsOptional() {
        return false;
    }

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException {
        dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
    }

    private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException {}

    /**
     * Removing the props removes the entity: its row is deleted, since it cannot exist without
     * them.
     */
    private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps) {
        dbDelete();
    }

    /**
     * Fills the props link of every SwVariableRef in the cache at once: one join query selects
     * each props row with three of its attributes plus the id of the SwVariableRef referring to
     * it, and the class is then marked loaded. Non-persistent entities return at once and keep
     * their in-memory link.
     */
    protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // The loaded flag is kept per class under key 0, not per entity, so the first
            // persistent entity to call this loads the links for all.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                List<String> dbLoadAttributesSwDataDefProps = Arrays.asList( new String[] {"swCalibrationAccess","swImplPolicy","displayFormat" } );
                PreparedStatement query = accessor.getPreparedStatement("SwVariableRef_dbLoadSwDataDefProps");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("SwVariableRef_dbLoadSwDataDefProps", accessor.createSelectIdsFromJoin("CMN_SwDataDefProps", "ID", null, "CMN_SwVariableRef", "ID", "SwVariableRef_SwDataDefProps_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
                    }
                    List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
                    SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
                    // This entity's link is reset first and stays null when no props row refers to
                    // it.
                    m_swDataDefProps = null;
                    boolean swVariableRefLoaded = false;
                    for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        ISwVariableRef other = (ISwVariableRef) cache.getEntity(this.dbGetType(), id);
                        // A referring id missing from the cache triggers one load of all
                        // SwVariableRef rows, at most once per call; for example ids 5 and 9 both
                        // missing cost one full load, not two.
                        if (other == null && !swVariableRefLoaded) {
                            dbClassLoadSwVariableRef(m_tresosDB, false);
                            swVariableRefLoaded = true;
                            other = (ISwVariableRef) cache.getEntity(this.dbGetType(), id);
                        }
                        // The field is written directly, so no checks, deletions or back-pointer
                        // changes run while loading.
                        if (other instanceof SwVariableRef) {
                            ((SwVariableRef)other).m_swDataDefProps = referencedId.getLast();
                        }
                    }
                    // The class is marked loaded only when no exception occurred; after a queued
                    // error the next call runs the query again.
                    cache.setLoaded(dbGetType(), 0);
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    protected void dbSaveSwDataDefProps(int ref) throws TresosDBException {
        if (!dbIsPersistent() || m_swDataDefProps == null) return;
        dbSetSwDataDefProps(m_swDataDefProps, ref);
    }

    /*
     * IClassEntity interface
     */

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the types that may own this entity in the class model; at runtime modelGetParent
        // only returns the linked props.
        return Arrays.asList(
            new Class[] {
                IARPackage.class, IAUTOSAR.class, IArgumentPrototype.class, IArrayElement.class, 
                IArraySpecification.class, IArrayType.class, ICalprmElementPrototype.class, 
                ICalprmInterface.class, IClientServerInterface.class, IConstantSpecification.class, 
                IDataElementPrototype.class, IInterRunnableVariable.class, IInternalBehavior.class, 
                INvBlockDataPrototype.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, 
                INvDataInterface.class, IOperationPrototype.class, IPortAPIOption.class, 
                IPrimitiveType.class, IRecordElement.class, IRecordSpecification.class, 
                IRecordType.class, ISenderReceiverInterface.class, ISwDataDefProps.class, 
                ISwPointer.class, ISwService.class, ISwServiceArg.class, 
                IValueSpecification.class
            }
        );
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // The props are the parent, so an entity without props is a root; modelHasParent and
        // checkSetSwDataDefProps rely on this and so trigger loading of the link.
        IClassEntity parent = (IClassEntity)getSwDataDefProps();
        if (parent != null) return parent;
        return null;    
    }
    
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance() {
        // Creates an unsaved instance without a database.
        return (new SwVariableRef());
    } 
 
    @Override
    public String modelGetName(IClassEntity entity) {
        // no name
        return null;
    }
 
    /**
     * This entity has no child roles: the listing methods return empty lists, and each name-based
     * child or reference method has only a default branch, so any name throws TresosDBException
     * with CODE_INVALID_TYPE.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }
 
    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }
 
    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new list per call, so callers may add to it without affecting other calls, unlike the
        // immutable list from Collections.emptyList.
        return new LinkedList<IClassEntity>();
    }
 
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
 
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
 
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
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

    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    public List<IClassEntity> modelGetReferences() {
        return new LinkedList<IClassEntity>();
    }
 
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Any name throws, as this entity has no association references.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
 
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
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
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
 
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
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
 
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
 
    @Override
    public List<String> modelGetAttributeNames() {
       // No attributes are modelled; modelGetAttribute and each name-based attribute method reject
       // every name.
       return Collections.emptyList();
    }

    @Override
    public List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    public List<Object> modelGetAttributes() {
        return new LinkedList<Object>();
    }
 
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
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
 
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // The status receives a not-supported entry naming this class, and a null status means
        // nothing is reported.
        if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwVariableRef"));
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up in the registry by the factory's model type
        // and the fixed entity key SwVariableRef.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwVariableRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-definition lookup with the same model type and key plus the attribute name.
        return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwVariableRef", attributeName);
    }
  
}
