/*
 * Stores one data prototype mapping in the relational database. Its own row lives in
 * SWC2_DataPrototypeMapping. Child text table mappings and sub-element mappings point back to that
 * row through foreign-key columns in their own tables, while four references and two possible
 * parents are read through columns of the entity's own row. Each association is loaded lazily and
 * for the whole class at once: one query fetches it for every row, each result goes to the cached
 * instance whose id the row carries, and the association is marked loaded in the
 * PersistentEntityCache under an index from 0 to 7. dbSave inserts the row before any child or
 * reference is linked, and dbDelete detaches everything before it removes the row. The model*
 * methods expose the same children and references by role name for generic traversal of the model
 * tree.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One object per database row. The cache lookups in the loaders make a given id resolve to a
 * single instance. Every association field starts null until its lazy loader or setter fills it.
 */
public class DataPrototypeMapping extends AbstractARObject implements IPersistentEntity, IDataPrototypeMapping, IConstants,
        IModelElementNames {

    /**
     * Creates an instance with no database and no id. newInstance uses it, and a later dbSave with
     * a database attaches one and assigns an id.
     */
    public DataPrototypeMapping() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        return IDataPrototypeMapping.class;
    }

    @Override
    public Class<?> dbGetType() {
        return DataPrototypeMapping.class;
    }

    @Deprecated
    public DataPrototypeMapping(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public DataPrototypeMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Sets the TresosDB and passes it on to the contained children.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning early when the database is unchanged stops the same database from being passed
        // down again, for example when a parent and its children are given the same database more
        // than once.
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        // Only child sets already in memory are updated. A null set means nothing has been loaded,
        // and nothing is loaded just to pass the database on. A child that does not extend
        // AbstractARObject would fail the cast.
        if (m_textTableMappings != null) {
            for (ITextTableMapping child : m_textTableMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

        if (m_subElementMappings != null) {
            for (ISubElementMapping child : m_subElementMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }

    }

    /**
     * Loads every DataPrototypeMapping row by id. The statement is built on first use and kept
     * under its name in the accessor, so later calls reuse it. No attribute list is passed, so
     * each new instance goes through the id-only constructor, which calls dbLoad().
     */
    public static LinkedHashSet<IDataPrototypeMapping> dbClassLoadDataPrototypeMapping(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeMapping_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("DataPrototypeMapping_selectIds", accessor.createSelectIds(
                    "SWC2_DataPrototypeMapping", "ID", null, null));
        }
        return dbClassLoadDataPrototypeMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one instance by id. It returns null when the row is missing or the id cannot be bound.
     * An instance already in the cache is returned as is, so repeated calls with the same id give
     * the same object.
     */
    public static IDataPrototypeMapping dbClassLoadDataPrototypeMapping(TresosDB tresosDB, long id, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor
                .createPreparedStatement("DataPrototypeMapping_selectClassById", accessor.createSelectRowById(
                        "SWC2_DataPrototypeMapping", "ID", null, null));
        try {
            // A binding failure is queued on the TresosDB instead of thrown, so the caller only
            // sees null.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDataPrototypeMapping> loadedClasses = dbClassLoadDataPrototypeMapping(tresosDB, selectClassById, null,
                recurse);
        // A by-id query yields zero or one entry. The first element of the set is returned, or
        // null when the set is empty or missing.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<IDataPrototypeMapping> dbClassLoadDataPrototypeMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadDataPrototypeMapping(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the given query and turns each row into a cached instance. When referingIds is given,
     * each instance is paired with the value in its row's last column, which the association
     * loaders read as the id of the owning DataPrototypeMapping. Errors are queued on the TresosDB
     * and the instances gathered so far are returned, so the result is never null. Duplicate rows
     * collapse because the result is a set and the instances come from the cache.
     */
    public static LinkedHashSet<IDataPrototypeMapping> dbClassLoadDataPrototypeMapping(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeMapping>> referingIds) {
        LinkedHashSet<IDataPrototypeMapping> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Every database method in this class locks the same accessor. Holding that lock here
            // keeps this query and its result set from interleaving with them.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    // no matching result
                    return classes;
                }

                // The column count is read only when ids are collected. For example, with 4
                // columns, getLong(4) gives the owner id. -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDataPrototypeMapping o = dbClassLoadCreateClassDataPrototypeMapping(tresosDB, result, attributes);
                    // Null comes back only when reading the row failed. That row is skipped and
                    // the loop goes on.
                    if (o == null) {
                        continue;
                    }
                    // Adding the same cached instance twice leaves the set unchanged, but its pair
                    // below is still recorded for each row.
                    classes.add(o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced associations are loaded only after the locked block has ended and the
            // result set is closed, because dbLoadReferenced runs further queries of its own
            // through the same accessor.
            if (recurse) {
                for (IDataPrototypeMapping o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Looks up the row's id in the PersistentEntityCache first. An entity already in memory is
     * reused and keeps its in-memory state; only on a miss is a new instance built and registered.
     */
    private static IDataPrototypeMapping dbClassLoadCreateClassDataPrototypeMapping(TresosDB tresosDB, ResultSet result,
            List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IDataPrototypeMapping o = (IDataPrototypeMapping) accessor.getPersistentEntityCache().getEntity(
                    DataPrototypeMapping.class, id);
            if (o == null) {
                // Without an attribute list the new instance loads itself by id. With one, dbLoad
                // receives the current row.
                if (attributes == null) {
                    o = new DataPrototypeMapping(tresosDB, id);
                } else {
                    o = new DataPrototypeMapping(tresosDB, id, result, attributes);
                }
                // Registering before returning makes a later row with the same id resolve to this
                // same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Requires an id of zero or more and a database, and throws otherwise. The only state it
     * resets is the custom attribute cache, cleared under the accessor lock. When it does not
     * throw it returns true.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // dbDelete resets the id to -1, so a deleted instance is rejected here.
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

    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadTextTableMapping(false);
        dbLoadSecondDataPrototype(false);
        dbLoadFirstDataPrototype(false);
        dbLoadVariableAndParameterInterfaceMapping(false);
        dbLoadClientServerOperationMapping(false);
        dbLoadSubElementMapping(false);
        dbLoadFirstToSecondDataTransformation(false);
        dbLoadSecondToFirstDataTransformation(false);

    }

    @Override
    public void dbSave() throws TresosDBException {
        if (!(m_tresosDB != null && m_dbId >= 0)) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }
        // Stops a stored entity from moving to another database. Example: an entity stored in
        // database A with id 5 throws on dbSave(B, ...). dbSave(A, ...), dbSave(null, ...) and any
        // call on an unsaved entity pass this check.
        if (!(tresosDB == null || m_tresosDB == null || tresosDB == m_tresosDB || m_dbId < 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH. Zero or bits outside it count as an
        // invalid parameter.
        if (!((refs & DB_SAVE_BOTH) != 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that already has an id returns here when a database is passed, unless refs is
        // exactly 2. Without a database argument it goes on, but only the refs == DB_SAVE_ASSOCIATIONS branch below
        // does anything for it.
        if (!(tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        // From here on the entity is bound to one database: the argument if given, otherwise the
        // one it already has.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        // A parent stored in any other database, or not stored at all, makes the save throw. So a
        // child cannot be written before its parent is saved to the same database. Calling
        // modelGetParent may load the parent associations first.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (!(parentEntity == null || parentEntity.dbGetTresosDB() == tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction opened here is committed or rolled back here. When a caller already holds
        // one, this save joins it and leaves the outcome to that caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            // Associations-only pass for an entity that already has a row. Each child gets its
            // associations saved and its link written if missing. Each single reference is written
            // unless its flag records it as already set.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                dbSaveTextTableMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSecondDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveFirstDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveVariableAndParameterInterfaceMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerOperationMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveSubElementMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveFirstToSecondDataTransformation(DB_SAVE_ASSOCIATIONS);
                dbSaveSecondToFirstDataTransformation(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
                // First save: inserts a row with no single-valued columns, since the column list
                // is empty. The insert statement is kept under its name for reuse.
                PreparedStatement insertSingleAttributes = accessor
                        .getPreparedStatement("DataPrototypeMapping_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement(
                                "DataPrototypeMapping_insertSingleAttributes",
                                accessor.createInsertRow("SWC2_DataPrototypeMapping", null, new String[] {}));
                    }
                    // Anything other than exactly one inserted row is queued as an error. The
                    // return inside the try leaves the transaction open, so the finally block
                    // rolls it back if this call opened it.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()
                                + " to database"));
                        return;
                    }
                    // The id read back from the accessor becomes this entity's key. The steps
                    // below need it, because child rows store it in their foreign-key columns.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // Custom attributes are saved only once the id exists.
                dbSaveCustomAttributes();

                // Putting the entity in the cache makes later class-wide loads reuse this object
                // for its id instead of building a second instance.
                accessor.getPersistentEntityCache().addEntity(this);

                // Children are always handled with the entity, even when refs asks only for the
                // entity part. Each unsaved child is saved with DB_SAVE_ENTITY and then pointed at
                // this row.
                dbSaveTextTableMapping(DB_SAVE_ENTITY);
                dbSaveSubElementMapping(DB_SAVE_ENTITY);
                // Associations are written only when refs has the associations bit. A reference to
                // an unsaved target throws in its dbSet helper, which aborts the save; if this
                // call opened the transaction, the finally block rolls it back.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveTextTableMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSecondDataPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveFirstDataPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveVariableAndParameterInterfaceMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveClientServerOperationMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveSubElementMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveFirstToSecondDataTransformation(DB_SAVE_ASSOCIATIONS);
                    dbSaveSecondToFirstDataTransformation(DB_SAVE_ASSOCIATIONS);
                }
            }
            // Commit runs only after every step has succeeded. If the finally block finds the
            // transaction still open, something threw or returned early.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } finally {
            if (!hasTransaction) {
                // Rollback touches only a transaction opened by this call that is still open.
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }

    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // Children are detached first. Their foreign-key columns are set to NULL, so no child row
        // points at the row about to be removed; the child rows themselves stay.
        unsetAllTextTableMapping();
        unsetAllSubElementMapping();
        unsetAllSecondDataPrototype();
        unsetAllFirstDataPrototype();
        unsetAllFirstToSecondDataTransformation();
        unsetAllSecondToFirstDataTransformation();
        // Clearing a parent that is set reaches the parent's dbUnset helper, which calls dbDelete
        // again. Trace: the inner call sees the parent field already null, repeats the other
        // unsets as no-ops, deletes the row, and resets the database to null and the id to -1.
        // Back in the outer call, the check below stops it.
        unsetAllVariableAndParameterInterfaceMapping();
        unsetAllClientServerOperationMapping();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row itself.
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            try {
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("DataPrototypeMapping_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                            "DataPrototypeMapping_removeSingleAttributes",
                            accessor.deleteRowById("SWC2_DataPrototypeMapping", "ID"));
                }
                // An SQLException from binding the id lands in the outer catch, and a failed
                // update lands in the inner one. Both are queued, so dbDelete does not throw for
                // them, and the in-memory reset below still runs.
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
            if (!hasTransaction) {
                if (accessor.hasTransaction()) {
                    accessor.rollbackTransaction();
                }
            }
        }

        // The entity leaves the cache once the delete block has run. A null database and id -1 are
        // also the state that dbLoad rejects.
        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Owned text table mappings. Null means nothing has been loaded or added yet; the loader and
     * dbSaveTextTableMapping replace null with an empty set. LinkedHashSet keeps insertion order
     * for iteration and modelGetChilds.
     */
    private LinkedHashSet<ITextTableMapping> m_textTableMappings = null;

    /**
     * Target of the second side. Its id is stored in the
     * DataPrototypeMapping_SecondDataPrototype_ID column of this entity's own row.
     */
    private IAutosarDataPrototype m_secondDataPrototype = null;

    /**
     * Target of the first side. Its id is stored in the DataPrototypeMapping_FirstDataPrototype_ID
     * column of this entity's own row.
     */
    private IAutosarDataPrototype m_firstDataPrototype = null;

    /**
     * One possible parent. When it is set, modelGetParent returns it ahead of the client-server
     * operation mapping.
     */
    private IVariableAndParameterInterfaceMapping m_variableAndParameterInterfaceMapping = null;

    /**
     * The other possible parent. modelGetParent uses it only when the variable-and-parameter
     * parent is null.
     */
    private IClientServerOperationMapping m_clientServerOperationMapping = null;

    /**
     * Owned sub-element mappings. They follow the same null-until-loaded rule as the text table
     * mappings.
     */
    private LinkedHashSet<ISubElementMapping> m_subElementMappings = null;

    /**
     * Transformation for the first-to-second direction. Its id is stored in the
     * DataPrototypeMapping_FirstToSecondDataTransformation_ID column of this row.
     */
    private IDataTransformation m_firstToSecondDataTransformation = null;

    /**
     * Transformation for the second-to-first direction. Its id is stored in the
     * DataPrototypeMapping_SecondToFirstDataTransformation_ID column of this row.
     */
    private IDataTransformation m_secondToFirstDataTransformation = null;

    /**
     * Replaces the whole set. Each current child is removed through removeTextTableMapping and
     * each new one is added through addTextTableMapping, so both sides of every link are updated.
     * The loop runs over a copy because removal changes the set behind the read-only view. A null
     * argument just clears the set.
     */
    protected void setTextTableMappings_(Set<ITextTableMapping> textTableMappings) {
        Set<? extends ITextTableMapping> entities = getTextTableMappings();
        if (entities != null) {
            for (ITextTableMapping entity : new ArrayList<ITextTableMapping>(entities)) {
                removeTextTableMapping(entity);
            }
        }
        if (textTableMappings != null) {
            for (ITextTableMapping entity : textTableMappings) {
                addTextTableMapping(entity);
            }
        }
    }

    /**
     * Internal access to the loaded set under the implementation type, used by modelGetChilds and
     * verify. Unlike the public getter, it returns the live set rather than a read-only view.
     */
    protected LinkedHashSet<TextTableMapping> getTextTableMappings_() {
        dbLoadTextTableMapping(false);
        return (LinkedHashSet) m_textTableMappings;
    }

    @Override
    public void addTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
        Assert.assertNotNull("textTableMapping", textTableMapping);
        dbLoadTextTableMapping(false);
        if (m_textTableMappings.contains(textTableMapping)) {
            return;
        }
        checkAddTextTableMapping(textTableMapping);

        ((TextTableMapping) textTableMapping).nonRecursiveSetDataPrototypeMapping(this);
    }

    /**
     * Adds the child to the set and writes its foreign key without calling back into the child, so
     * it can be called from the child's side. The load call first makes sure the set is not null.
     */
    public void nonRecursiveAddTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
        dbLoadTextTableMapping(false);
        m_textTableMappings.add(textTableMapping);
        dbSetTextTableMapping(textTableMapping);
    }

    /**
     * Applies two rules. A child already stored in a database but without a parent is a root
     * entity and cannot be adopted. A child stored in a different TresosDB is refused. An unsaved
     * child with no database passes both.
     */
    private void checkAddTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
        if (textTableMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) textTableMapping).modelGetParent();
        if (!(textTableMapping.dbGetTresosDB() == null || parent != null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (!(dbGetTresosDB() == null || textTableMapping.dbGetTresosDB() == null
                || dbGetTresosDB() == textTableMapping.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
        Assert.assertNotNull("textTableMapping", textTableMapping);
        dbLoadTextTableMapping(false);
        if (m_textTableMappings.contains(textTableMapping)) {
            m_textTableMappings.remove(textTableMapping);

            textTableMapping.setDataPrototypeMapping(null);

            dbUnsetTextTableMapping(textTableMapping);
        }
    }

    /**
     * Removes the child from the set and clears the stored link without touching the child's own
     * parent field. It is meant for calls coming from the child's side.
     */
    public void nonRecursiveRemoveTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
        Assert.assertNotNull("textTableMapping", textTableMapping);
        dbLoadTextTableMapping(false);
        if (m_textTableMappings.contains(textTableMapping)) {
            m_textTableMappings.remove(textTableMapping);
            dbUnsetTextTableMapping(textTableMapping);
        }
    }

    /**
     * Detaches every child. Iterating over a copy prevents a ConcurrentModificationException if a
     * child's setDataPrototypeMapping(null) calls back and removes itself from the live set. The
     * final clear covers children that did not call back.
     */
    protected void unsetAllTextTableMapping() throws TresosDBException {
        dbLoadTextTableMapping(false);
        if (m_textTableMappings == null) {
            return;
        }
        for (ITextTableMapping textTableMapping : new ArrayList<>(m_textTableMappings)) {
            textTableMapping.setDataPrototypeMapping(null);
            dbUnsetTextTableMapping(textTableMapping);
        }
        m_textTableMappings.clear();
    }

    @Override
    public Set<? extends ITextTableMapping> getTextTableMappings() throws TresosDBException {
        dbLoadTextTableMapping(false);
        return Collections.unmodifiableSet(m_textTableMappings);
    }

    @Override
    public boolean isTextTableMappingOptional() {
        return true;
    }

    /**
     * Default write path. DB_SAVE_BOTH lets an unsaved child be saved in full before it is linked.
     */
    private void dbSetTextTableMapping(ITextTableMapping textTableMapping) throws TresosDBException {
        dbSetTextTableMapping(textTableMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose foreign-key column is known to point at this row in the database. It keeps
     * repeated saves from writing the same link again and lets the unset path skip children that
     * were never linked. Four is the initial capacity.
     */
    private HashSet<ITextTableMapping> m_dbIsSetTextTableMappings = new HashSet<>(4);

    /**
     * Links a child to this row; nothing happens while this entity has no row. An unsaved child is
     * saved first with the same ref so that it gets an id. A saved child is saved again only in an
     * associations pass. The UPDATE writes this entity's id into the child's
     * TextTableMapping_DataPrototypeMapping_ID column (parameter 1) for the row with the child's
     * id (parameter 2).
     */
    private void dbSetTextTableMapping(ITextTableMapping textTableMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!textTableMapping.dbIsPersistent()) {
                    ((IPersistentEntity) textTableMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) textTableMapping).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetTextTableMappings.contains(textTableMapping)) {
                    long otherId = textTableMapping.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetTextTableMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DataPrototypeMapping_dbSetTextTableMapping",
                                    accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null,
                                            new String[] { "TextTableMapping_DataPrototypeMapping_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is marked as linked only after the update has run. On an error
                        // it stays unmarked, so a later save tries again.
                        m_dbIsSetTextTableMappings.add(textTableMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

    }

    /**
     * Clears the stored link by writing NULL into the child's foreign-key column, but only when
     * both rows exist and the link is known to be written. The second argument of setNull is the
     * JDBC type code; 4 is java.sql.Types.INTEGER. The same named statement as the set path is
     * reused, with only the bound value changed.
     */
    private void dbUnsetTextTableMapping(ITextTableMapping textTableMapping) {
        if (dbIsPersistent() && textTableMapping.dbIsPersistent() && m_dbIsSetTextTableMappings.contains(textTableMapping)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                long otherId = textTableMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetTextTableMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbSetTextTableMapping",
                                accessor.createUpdateRow("SWC2_TextTableMapping", "ID", null,
                                        new String[] { "TextTableMapping_DataPrototypeMapping_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }

        // The tracking entry is dropped in every case, so a later add writes the link again.
        m_dbIsSetTextTableMappings.remove(textTableMapping);
    }

    /**
     * Loads the children of every DataPrototypeMapping in one query and hands them out by owner
     * id. Loaded flag index 0 marks this association as done for the whole class. With recurse,
     * this instance's set is reset and the query runs again even when the flag is set.
     */
    protected void dbLoadTextTableMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // Already loaded and not recursing: the only work left is to make sure the set
                // exists, because an instance whose row has no children never received one from
                // the distribution loop.
                if (cache.isLoaded(dbGetType(), 0)) {
                    if (!recurse) {
                        if (m_textTableMappings == null) {
                            m_textTableMappings = new LinkedHashSet<>();
                        }
                        return;
                    }

                    m_textTableMappings = null;
                }

                // These child columns are selected together with each id and passed both to the
                // query builder and to TextTableMapping's loader.
                List<String> dbLoadAttributesTextTableMapping = Arrays.asList(new String[] { "identicalMapping",
                        "mappingDirection", "bitfieldTextTableMaskFirst", "bitfieldTextTableMaskSecond" });
                PreparedStatement query = accessor
                        .getPreparedStatement("DataPrototypeMapping_dbLoadTextTableMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbLoadTextTableMapping",
                                accessor.createSelectRow("SWC2_TextTableMapping", "ID", null,
                                        "TextTableMapping_DataPrototypeMapping_ID", dbLoadAttributesTextTableMapping
                                                .toArray(new String[dbLoadAttributesTextTableMapping.size()])));
                    }

                    // Collects (owner id, child) pairs. The owner id comes from the last column of
                    // each row.
                    List<Pair<Long, ITextTableMapping>> referencedIds = new ArrayList<>();

                    TextTableMapping.dbClassLoadTextTableMapping(m_tresosDB, query, dbLoadAttributesTextTableMapping, recurse,
                            referencedIds);

                    // The fallback bulk load of all DataPrototypeMapping rows runs at most once
                    // per call. If owner 17 is missing from the cache, every row is loaded and
                    // cached, and later owners are then found by their plain lookup.
                    boolean isDbClassLoadDataPrototypeMapping = false;
                    // Example: the pairs (17, A), (17, B) and (42, C) give entity 17 the children
                    // A and B and entity 42 the child C. Each child is also marked as already
                    // linked in the database.
                    for (Pair<Long, ITextTableMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDataPrototypeMapping) {
                            dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                            isDbClassLoadDataPrototypeMapping = true;
                            other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                        }
                        // Owners that are still missing, or that are not DataPrototypeMapping
                        // instances, are skipped.
                        if (other instanceof DataPrototypeMapping) {
                            if (((DataPrototypeMapping) other).m_textTableMappings == null) {
                                ((DataPrototypeMapping) other).m_textTableMappings = new LinkedHashSet<>();
                            }
                            ((DataPrototypeMapping) other).m_textTableMappings.add(referencedId.getLast());
                            ((DataPrototypeMapping) other).m_dbIsSetTextTableMappings.add(referencedId.getLast());
                        }
                    }

                    // The flag is set only when no exception escaped, so a failed load is tried
                    // again on the next access.
                    cache.setLoaded(dbGetType(), 0);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }

        }

        // This block also runs for unsaved entities, so callers can always dereference the set; a
        // new entity simply gets an empty one.
        synchronized (this) {
            if (m_textTableMappings == null) {
                m_textTableMappings = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Writes the link of each child in memory using the given ref. A null set means no children
     * were loaded or added, so nothing is written and an empty set is put in place.
     */
    protected void dbSaveTextTableMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_textTableMappings != null) {
                for (ITextTableMapping o : m_textTableMappings) {
                    dbSetTextTableMapping(o, ref);
                }
            } else {
                m_textTableMappings = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Protected entry that delegates to the public setter.
     */
    protected void setSecondDataPrototype_(IAutosarDataPrototype secondDataPrototype) {
        setSecondDataPrototype(secondDataPrototype);
    }

    /**
     * Internal getter that returns the implementation type. Like the public getter, it loads
     * lazily and drops a reference whose target is no longer stored.
     */
    protected AbstractAutosarDataPrototype getSecondDataPrototype_() {
        dbLoadSecondDataPrototype(false);
        checkSecondDataPrototype();
        return (AbstractAutosarDataPrototype) m_secondDataPrototype;
    }

    @Override
    public void setSecondDataPrototype(IAutosarDataPrototype secondDataPrototype) throws TresosDBException {
        dbLoadSecondDataPrototype(false);
        if (m_secondDataPrototype == secondDataPrototype) {
            return;
        }
        checkSetSecondDataPrototype(secondDataPrototype);
        if (m_secondDataPrototype != null) {
            dbUnsetSecondDataPrototype(m_secondDataPrototype);
        }
        m_secondDataPrototype = secondDataPrototype;
        if (m_secondDataPrototype != null) {
            dbSetSecondDataPrototype(m_secondDataPrototype);
        }
    }

    /**
     * Null is always accepted. Otherwise both entities must belong to the same TresosDB, unless
     * either one has no database yet.
     */
    private void checkSetSecondDataPrototype(IAutosarDataPrototype secondDataPrototype) throws TresosDBException {
        if (secondDataPrototype == null) {
            return;
        }
        if (!(dbGetTresosDB() == null || secondDataPrototype.dbGetTresosDB() == null
                || dbGetTresosDB() == secondDataPrototype.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to clear the reference and its column.
     */
    protected void unsetAllSecondDataPrototype() throws TresosDBException {
        setSecondDataPrototype(null);
    }

    @Override
    public IAutosarDataPrototype getSecondDataPrototype() throws TresosDBException {
        dbLoadSecondDataPrototype(false);
        checkSecondDataPrototype();
        return m_secondDataPrototype;
    }

    @Override
    public IAutosarDataPrototype getValidSecondDataPrototype() throws TresosDBException {
        if (!isSecondDataPrototypeValid()) {
            throw newInvalidQueryException("SecondDataPrototype");
        }
        return getSecondDataPrototype();
    }

    @Override
    public boolean isSecondDataPrototypeValid() throws TresosDBException {
        dbLoadSecondDataPrototype(false);
        checkSecondDataPrototype();
        return m_secondDataPrototype != null;
    }

    @Override
    public boolean isSecondDataPrototypeOptional() {
        return true;
    }

    /**
     * When this entity is stored but its target no longer is, for example after the target's own
     * dbDelete, the reference is cleared through the setter, which also writes NULL to the column.
     * In all other cases nothing changes.
     */
    private void checkSecondDataPrototype() throws TresosDBException {
        if (!(dbIsPersistent() && m_secondDataPrototype != null && !m_secondDataPrototype.dbIsPersistent())) {
            return;
        }
        setSecondDataPrototype(null);
    }

    /**
     * Default path used by the setter.
     */
    private void dbSetSecondDataPrototype(IAutosarDataPrototype secondDataPrototype) throws TresosDBException {
        dbSetSecondDataPrototype(secondDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * True while the reference column of this row is known to hold the current target's id. The
     * loader and a successful write set it; the unset helper clears it.
     */
    private boolean m_dbIsSetSecondDataPrototype = false;

    /**
     * Writes the reference column of this entity's own row. Unlike a child, a referenced target is
     * never saved from here: an unsaved target throws a state error that names the role and this
     * entity's path. If the flag is already set, nothing is written.
     */
    private void dbSetSecondDataPrototype(IAutosarDataPrototype secondDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!secondDataPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DataPrototypeMapping", "secondDataPrototype", getNearestIdentifiableAsPath(),
                            "IAutosarDataPrototype"));
                }

                if (!(m_dbIsSetSecondDataPrototype)) {
                    long otherId = secondDataPrototype.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("DataPrototypeMapping_dbSetSecondDataPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DataPrototypeMapping_dbSetSecondDataPrototype",
                                    accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                            new String[] { "DataPrototypeMapping_SecondDataPrototype_ID" }));
                        }
                        // Parameter 1 is the new column value, the target's id, and parameter 2
                        // selects this entity's row. This is the reverse of the child links, where
                        // the foreign key lives in the child's table.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSecondDataPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

    }

    /**
     * Writes NULL into the reference column when this row exists and the column is known to be
     * set. The flag is reset either way, so the next set writes the column.
     */
    private void dbUnsetSecondDataPrototype(IAutosarDataPrototype secondDataPrototype) {
        if (dbIsPersistent() && m_dbIsSetSecondDataPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetSecondDataPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbSetSecondDataPrototype",
                                accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                        new String[] { "DataPrototypeMapping_SecondDataPrototype_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        m_dbIsSetSecondDataPrototype = false;
    }

    /**
     * Loads the second reference of every DataPrototypeMapping at once by joining the prototype
     * table on this table's reference column, then assigns each target to its cached owner. Loaded
     * flag index 1.
     */
    protected void dbLoadSecondDataPrototype(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

            // Continues only when recursing or when the association is not loaded yet.
            if (!(recurse || !cache.isLoaded(dbGetType(), 1))) {
                return;
            }

            // Target columns read with each id and passed to the prototype loader.
            List<String> dbLoadAttributesSecondDataPrototype = Arrays.asList(new String[] { "category", "uuid",
                    "shortName", "direction", "serverArgumentImplPolicy" });
            PreparedStatement query = accessor
                    .getPreparedStatement("DataPrototypeMapping_dbLoadSecondDataPrototype");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataPrototypeMapping_dbLoadSecondDataPrototype",
                            accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID",
                                    "AutosarDataPrototype_Type", "SWC2_DataPrototypeMapping", "ID",
                                    "DataPrototypeMapping_SecondDataPrototype_ID", dbLoadAttributesSecondDataPrototype
                                            .toArray(new String[dbLoadAttributesSecondDataPrototype.size()])));
                }

                List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<>();

                AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query,
                        dbLoadAttributesSecondDataPrototype, recurse, referencedIds);

                // This instance's own value is cleared first. If its row has no target, it ends up
                // null instead of keeping an old value.
                m_secondDataPrototype = null;

                boolean isDbClassLoadDataPrototypeMapping = false;
                // Each pair is (owner id, target). The owner takes the target and its flag is set,
                // since the column is known to be written. Example: the pair (42, P) sets entity
                // 42's second prototype to P.
                for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDataPrototypeMapping) {
                        dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                        isDbClassLoadDataPrototypeMapping = true;
                        other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof DataPrototypeMapping) {
                        ((DataPrototypeMapping) other).m_secondDataPrototype = referencedId.getLast();
                        ((DataPrototypeMapping) other).m_dbIsSetSecondDataPrototype = true;
                    }
                }

                // Loaded flag index 1 is set only after every pair has been handed out.
                cache.setLoaded(dbGetType(), 1);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }

        }

    }

    /**
     * Rewrites the reference only when one is set. With the flag already set, this writes nothing.
     */
    protected void dbSaveSecondDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_secondDataPrototype != null) {
            dbSetSecondDataPrototype(m_secondDataPrototype, ref);
        }
    }

    /**
     * Protected entry that delegates to the public setter for the first side.
     */
    protected void setFirstDataPrototype_(IAutosarDataPrototype firstDataPrototype) {
        setFirstDataPrototype(firstDataPrototype);
    }

    /**
     * Internal getter for the first side, with the same lazy load and stale-target check as the
     * public one.
     */
    protected AbstractAutosarDataPrototype getFirstDataPrototype_() {
        dbLoadFirstDataPrototype(false);
        checkFirstDataPrototype();
        return (AbstractAutosarDataPrototype) m_firstDataPrototype;
    }

    @Override
    public void setFirstDataPrototype(IAutosarDataPrototype firstDataPrototype) throws TresosDBException {
        dbLoadFirstDataPrototype(false);
        if (m_firstDataPrototype == firstDataPrototype) {
            return;
        }
        checkSetFirstDataPrototype(firstDataPrototype);
        if (m_firstDataPrototype != null) {
            dbUnsetFirstDataPrototype(m_firstDataPrototype);
        }
        m_firstDataPrototype = firstDataPrototype;
        if (m_firstDataPrototype != null) {
            dbSetFirstDataPrototype(m_firstDataPrototype);
        }
    }

    /**
     * Same database rule as for the second side. Null is accepted unconditionally.
     */
    private void checkSetFirstDataPrototype(IAutosarDataPrototype firstDataPrototype) throws TresosDBException {
        if (firstDataPrototype == null) {
            return;
        }
        if (!(dbGetTresosDB() == null || firstDataPrototype.dbGetTresosDB() == null
                || dbGetTresosDB() == firstDataPrototype.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to clear the first-side reference and its column.
     */
    protected void unsetAllFirstDataPrototype() throws TresosDBException {
        setFirstDataPrototype(null);
    }

    @Override
    public IAutosarDataPrototype getFirstDataPrototype() throws TresosDBException {
        dbLoadFirstDataPrototype(false);
        checkFirstDataPrototype();
        return m_firstDataPrototype;
    }

    @Override
    public IAutosarDataPrototype getValidFirstDataPrototype() throws TresosDBException {
        if (!isFirstDataPrototypeValid()) {
            throw newInvalidQueryException("FirstDataPrototype");
        }
        return getFirstDataPrototype();
    }

    @Override
    public boolean isFirstDataPrototypeValid() throws TresosDBException {
        dbLoadFirstDataPrototype(false);
        checkFirstDataPrototype();
        return m_firstDataPrototype != null;
    }

    @Override
    public boolean isFirstDataPrototypeOptional() {
        return true;
    }

    /**
     * Clears the first-side reference once its target is no longer stored while this entity still
     * is.
     */
    private void checkFirstDataPrototype() throws TresosDBException {
        if (!(dbIsPersistent() && m_firstDataPrototype != null && !m_firstDataPrototype.dbIsPersistent())) {
            return;
        }
        setFirstDataPrototype(null);
    }

    private void dbSetFirstDataPrototype(IAutosarDataPrototype firstDataPrototype) throws TresosDBException {
        dbSetFirstDataPrototype(firstDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether the first-side column is known to be written, in the same way as the
     * second-side flag.
     */
    private boolean m_dbIsSetFirstDataPrototype = false;

    /**
     * Writes DataPrototypeMapping_FirstDataPrototype_ID on this entity's row. An unsaved target
     * throws instead of being saved, and an already set flag skips the write.
     */
    private void dbSetFirstDataPrototype(IAutosarDataPrototype firstDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!firstDataPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DataPrototypeMapping", "firstDataPrototype", getNearestIdentifiableAsPath(), "IAutosarDataPrototype"));
                }

                if (!(m_dbIsSetFirstDataPrototype)) {
                    long otherId = firstDataPrototype.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("DataPrototypeMapping_dbSetFirstDataPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DataPrototypeMapping_dbSetFirstDataPrototype",
                                    accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                            new String[] { "DataPrototypeMapping_FirstDataPrototype_ID" }));
                        }
                        // Parameter 1 is the target id; parameter 2 selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetFirstDataPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

    }

    /**
     * Writes NULL into the first-side column when it is known to be set, then resets the flag.
     */
    private void dbUnsetFirstDataPrototype(IAutosarDataPrototype firstDataPrototype) {
        if (dbIsPersistent() && m_dbIsSetFirstDataPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetFirstDataPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbSetFirstDataPrototype",
                                accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                        new String[] { "DataPrototypeMapping_FirstDataPrototype_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        m_dbIsSetFirstDataPrototype = false;
    }

    /**
     * Class-wide load of the first-side reference through the same kind of join. Loaded flag index
     * 2.
     */
    protected void dbLoadFirstDataPrototype(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

            if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
                return;
            }

            List<String> dbLoadAttributesFirstDataPrototype = Arrays.asList(new String[] { "category", "uuid",
                    "shortName", "direction", "serverArgumentImplPolicy" });
            PreparedStatement query = accessor
                    .getPreparedStatement("DataPrototypeMapping_dbLoadFirstDataPrototype");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataPrototypeMapping_dbLoadFirstDataPrototype",
                            accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID",
                                    "AutosarDataPrototype_Type", "SWC2_DataPrototypeMapping", "ID",
                                    "DataPrototypeMapping_FirstDataPrototype_ID", dbLoadAttributesFirstDataPrototype
                                            .toArray(new String[dbLoadAttributesFirstDataPrototype.size()])));
                }

                List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<>();

                AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query,
                        dbLoadAttributesFirstDataPrototype, recurse, referencedIds);

                // The own value is cleared first, so a row without a target leaves null.
                m_firstDataPrototype = null;

                boolean isDbClassLoadDataPrototypeMapping = false;
                // Each pair assigns the first-side target to its owner and marks the column as
                // written.
                for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDataPrototypeMapping) {
                        dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                        isDbClassLoadDataPrototypeMapping = true;
                        other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof DataPrototypeMapping) {
                        ((DataPrototypeMapping) other).m_firstDataPrototype = referencedId.getLast();
                        ((DataPrototypeMapping) other).m_dbIsSetFirstDataPrototype = true;
                    }
                }

                cache.setLoaded(dbGetType(), 2);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }

        }

    }

    /**
     * Rewrites the first-side reference only when one is set and its flag is clear.
     */
    protected void dbSaveFirstDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_firstDataPrototype != null) {
            dbSetFirstDataPrototype(m_firstDataPrototype, ref);
        }
    }

    /**
     * Protected entry that delegates to the public parent setter.
     */
    protected void setVariableAndParameterInterfaceMapping_(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping) {
        setVariableAndParameterInterfaceMapping(variableAndParameterInterfaceMapping);
    }

    /**
     * Internal getter returning the implementation type. No stale-target check is made for a
     * parent.
     */
    protected VariableAndParameterInterfaceMapping getVariableAndParameterInterfaceMapping_() {
        dbLoadVariableAndParameterInterfaceMapping(false);
        return (VariableAndParameterInterfaceMapping) m_variableAndParameterInterfaceMapping;
    }

    @Override
    public void setVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping)
            throws TresosDBException {
        dbLoadVariableAndParameterInterfaceMapping(false);
        if (m_variableAndParameterInterfaceMapping == variableAndParameterInterfaceMapping) {
            return;
        }

        checkSetVariableAndParameterInterfaceMapping(variableAndParameterInterfaceMapping);

        nonRecursiveSetVariableAndParameterInterfaceMapping(variableAndParameterInterfaceMapping);

    }

    /**
     * Moves this entity between parents. The old parent drops it from its data mappings without
     * calling back. A null new parent then deletes the entity; a non-null parent adds it to its
     * data mappings and shares its database with this entity and its loaded children.
     */
    public void nonRecursiveSetVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping)
            throws TresosDBException {
        dbLoadVariableAndParameterInterfaceMapping(false);
        if (m_variableAndParameterInterfaceMapping == variableAndParameterInterfaceMapping) {
            return;
        }

        IVariableAndParameterInterfaceMapping old = m_variableAndParameterInterfaceMapping;
        if (old instanceof VariableAndParameterInterfaceMapping) {
            ((VariableAndParameterInterfaceMapping) old).nonRecursiveRemoveDataMapping(this);
        }

        // The field is set to null before the unset helper runs, because that helper enters
        // dbDelete, which reaches setVariableAndParameterInterfaceMapping(null) again. With the
        // field already null, that nested call returns at once instead of recursing.
        if (variableAndParameterInterfaceMapping == null) {
            m_variableAndParameterInterfaceMapping = null;
            dbUnsetVariableAndParameterInterfaceMapping(old);
            // When dbDelete has already cleared the database, dbSetTresosDB(null) returns at once.
            // Otherwise it passes null down to the loaded children.
            dbSetTresosDB(null);
        }
        m_variableAndParameterInterfaceMapping = variableAndParameterInterfaceMapping;
        if (m_variableAndParameterInterfaceMapping != null) {
            if (m_variableAndParameterInterfaceMapping instanceof VariableAndParameterInterfaceMapping) {
                ((VariableAndParameterInterfaceMapping) m_variableAndParameterInterfaceMapping).nonRecursiveAddDataMapping(this);
            }
            // The entity adopts the parent's database, and dbSetTresosDB passes it on to children
            // already in memory.
            dbSetTresosDB(m_variableAndParameterInterfaceMapping.dbGetTresosDB());
            dbSetVariableAndParameterInterfaceMapping(m_variableAndParameterInterfaceMapping);
        }
    }

    /**
     * A stored entity without a parent is a root and may not be given one, and a parent in another
     * database is refused. Null skips both checks, since clearing is always allowed.
     */
    private void checkSetVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping)
            throws TresosDBException {
        if (variableAndParameterInterfaceMapping == null) {
            return;
        }
        if (!(dbGetTresosDB() == null || modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (!(dbGetTresosDB() == null || variableAndParameterInterfaceMapping.dbGetTresosDB() == null || dbGetTresosDB() == variableAndParameterInterfaceMapping
                .dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing a set parent deletes this entity. See the null branch above.
     */
    protected void unsetAllVariableAndParameterInterfaceMapping() throws TresosDBException {
        setVariableAndParameterInterfaceMapping(null);
    }

    @Override
    public IVariableAndParameterInterfaceMapping getVariableAndParameterInterfaceMapping() throws TresosDBException {
        dbLoadVariableAndParameterInterfaceMapping(false);
        return m_variableAndParameterInterfaceMapping;
    }

    @Override
    public IVariableAndParameterInterfaceMapping getValidVariableAndParameterInterfaceMapping() throws TresosDBException {
        if (!isVariableAndParameterInterfaceMappingValid()) {
            throw newInvalidQueryException("VariableAndParameterInterfaceMapping");
        }
        return getVariableAndParameterInterfaceMapping();
    }

    @Override
    public boolean isVariableAndParameterInterfaceMappingValid() throws TresosDBException {
        return getVariableAndParameterInterfaceMapping() != null;
    }

    @Override
    public boolean isVariableAndParameterInterfaceMappingOptional() {
        return true;
    }

    private void dbSetVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping)
            throws TresosDBException {
        dbSetVariableAndParameterInterfaceMapping(variableAndParameterInterfaceMapping, DB_SAVE_BOTH);
    }

    private void dbSetVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping,
            int ref) throws TresosDBException {
    }

    /**
     * Losing this parent deletes the entity from the database.
     */
    private void dbUnsetVariableAndParameterInterfaceMapping(IVariableAndParameterInterfaceMapping variableAndParameterInterfaceMapping)
            throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads the parent of every DataPrototypeMapping by joining SWC2_PortInterfaceMapping on this
     * table's parent column. Loaded flag index 3. No written-flag is kept for parents, so only the
     * field is assigned.
     */
    protected void dbLoadVariableAndParameterInterfaceMapping(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

            if (!(recurse || !cache.isLoaded(dbGetType(), 3))) {
                return;
            }

            // Parent columns read with each id and passed to the parent's class loader.
            List<String> dbLoadAttributesVariableAndParameterInterfaceMapping = Arrays.asList(new String[] { "category",
                    "uuid", "shortName" });
            PreparedStatement query = accessor
                    .getPreparedStatement("DataPrototypeMapping_dbLoadVariableAndParameterInterfaceMapping");

            try {
                if (query == null) {
                    query = accessor
                            .createPreparedStatement(
                                    "DataPrototypeMapping_dbLoadVariableAndParameterInterfaceMapping",
                                    accessor.createSelectIdsFromJoin("SWC2_PortInterfaceMapping", "ID",
                                            "PortInterfaceMapping_Type", "SWC2_DataPrototypeMapping", "ID",
                                            "DataPrototypeMapping_VariableAndParameterInterfaceMapping_ID",
                                            dbLoadAttributesVariableAndParameterInterfaceMapping
                                                    .toArray(new String[dbLoadAttributesVariableAndParameterInterfaceMapping.size()])));
                }

                List<Pair<Long, IVariableAndParameterInterfaceMapping>> referencedIds = new ArrayList<>();

                VariableAndParameterInterfaceMapping.dbClassLoadVariableAndParameterInterfaceMapping(m_tresosDB, query,
                        dbLoadAttributesVariableAndParameterInterfaceMapping, recurse, referencedIds);

                // Cleared first so that an entity whose row names no such parent ends with null.
                m_variableAndParameterInterfaceMapping = null;

                boolean isDbClassLoadDataPrototypeMapping = false;
                // Each pair (owner id, parent) sets that owner's field. Example: the pair (42, M)
                // makes M the parent of entity 42.
                for (Pair<Long, IVariableAndParameterInterfaceMapping> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDataPrototypeMapping) {
                        dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                        isDbClassLoadDataPrototypeMapping = true;
                        other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof DataPrototypeMapping) {
                        ((DataPrototypeMapping) other).m_variableAndParameterInterfaceMapping = referencedId.getLast();
                    }
                }

                // Loaded flag index 3 is set only after every pair has been handed out.
                cache.setLoaded(dbGetType(), 3);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

        }

    }

    /**
     * Runs only for a stored entity with this parent set.
     */
    protected void dbSaveVariableAndParameterInterfaceMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_variableAndParameterInterfaceMapping != null) {
            dbSetVariableAndParameterInterfaceMapping(m_variableAndParameterInterfaceMapping, ref);
        }
    }

    /**
     * Protected entry that delegates to the public setter for the client-server parent.
     */
    protected void setClientServerOperationMapping_(IClientServerOperationMapping clientServerOperationMapping) {
        setClientServerOperationMapping(clientServerOperationMapping);
    }

    /**
     * Internal getter returning the implementation type, loaded lazily.
     */
    protected ClientServerOperationMapping getClientServerOperationMapping_() {
        dbLoadClientServerOperationMapping(false);
        return (ClientServerOperationMapping) m_clientServerOperationMapping;
    }

    @Override
    public void setClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping) throws TresosDBException {
        dbLoadClientServerOperationMapping(false);
        if (m_clientServerOperationMapping == clientServerOperationMapping) {
            return;
        }

        checkSetClientServerOperationMapping(clientServerOperationMapping);

        nonRecursiveSetClientServerOperationMapping(clientServerOperationMapping);

    }

    /**
     * Same move as for the other parent, but with the argument mappings of
     * ClientServerOperationMapping: detach from the old parent, then either delete the entity for
     * null, or register with the new parent and adopt its database.
     */
    public void nonRecursiveSetClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping)
            throws TresosDBException {
        dbLoadClientServerOperationMapping(false);
        if (m_clientServerOperationMapping == clientServerOperationMapping) {
            return;
        }

        IClientServerOperationMapping old = m_clientServerOperationMapping;
        if (old instanceof ClientServerOperationMapping) {
            ((ClientServerOperationMapping) old).nonRecursiveRemoveArgumentMapping(this);
        }

        // The field is cleared before the unset helper enters dbDelete, so the nested
        // setClientServerOperationMapping(null) finds nothing to change and returns.
        if (clientServerOperationMapping == null) {
            m_clientServerOperationMapping = null;
            dbUnsetClientServerOperationMapping(old);
            dbSetTresosDB(null);
        }
        m_clientServerOperationMapping = clientServerOperationMapping;
        if (m_clientServerOperationMapping != null) {
            if (m_clientServerOperationMapping instanceof ClientServerOperationMapping) {
                ((ClientServerOperationMapping) m_clientServerOperationMapping).nonRecursiveAddArgumentMapping(this);
            }
            // The entity adopts the new parent's database, and dbSetTresosDB passes it on to
            // loaded children.
            dbSetTresosDB(m_clientServerOperationMapping.dbGetTresosDB());
            dbSetClientServerOperationMapping(m_clientServerOperationMapping);
        }
    }

    /**
     * The same root and database rules as for the other parent. Null always passes.
     */
    private void checkSetClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping)
            throws TresosDBException {
        if (clientServerOperationMapping == null) {
            return;
        }
        if (!(dbGetTresosDB() == null || modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (!(dbGetTresosDB() == null || clientServerOperationMapping.dbGetTresosDB() == null || dbGetTresosDB() == clientServerOperationMapping
                .dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Clearing a set client-server parent deletes this entity.
     */
    protected void unsetAllClientServerOperationMapping() throws TresosDBException {
        setClientServerOperationMapping(null);
    }

    @Override
    public IClientServerOperationMapping getClientServerOperationMapping() throws TresosDBException {
        dbLoadClientServerOperationMapping(false);
        return m_clientServerOperationMapping;
    }

    @Override
    public IClientServerOperationMapping getValidClientServerOperationMapping() throws TresosDBException {
        if (!isClientServerOperationMappingValid()) {
            throw newInvalidQueryException("ClientServerOperationMapping");
        }
        return getClientServerOperationMapping();
    }

    @Override
    public boolean isClientServerOperationMappingValid() throws TresosDBException {
        return getClientServerOperationMapping() != null;
    }

    @Override
    public boolean isClientServerOperationMappingOptional() {
        return true;
    }

    private void dbSetClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping)
            throws TresosDBException {
        dbSetClientServerOperationMapping(clientServerOperationMapping, DB_SAVE_BOTH);
    }

    private void dbSetClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, int ref)
            throws TresosDBException {
    }

    /**
     * Losing this parent deletes the entity from the database.
     */
    private void dbUnsetClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping)
            throws TresosDBException {
        dbDelete();
    }

    /**
     * Class-wide load of the client-server parent by joining SWC2_ClientServerOperationMapping on
     * this table's parent column. Loaded flag index 4.
     */
    protected void dbLoadClientServerOperationMapping(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

            if (!(recurse || !cache.isLoaded(dbGetType(), 4))) {
                return;
            }

            // No extra columns are read for this parent. The list is empty but not null.
            List<String> dbLoadAttributesClientServerOperationMapping = Arrays.asList(new String[] {});
            PreparedStatement query = accessor
                    .getPreparedStatement("DataPrototypeMapping_dbLoadClientServerOperationMapping");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataPrototypeMapping_dbLoadClientServerOperationMapping",
                            accessor.createSelectIdsFromJoin("SWC2_ClientServerOperationMapping", "ID", null, "SWC2_DataPrototypeMapping", "ID",
                                    "DataPrototypeMapping_ClientServerOperationMapping_ID",
                                    dbLoadAttributesClientServerOperationMapping.toArray(new String[dbLoadAttributesClientServerOperationMapping.size()])));
                }

                List<Pair<Long, IClientServerOperationMapping>> referencedIds = new ArrayList<>();

                ClientServerOperationMapping.dbClassLoadClientServerOperationMapping(m_tresosDB, query,
                        dbLoadAttributesClientServerOperationMapping, recurse, referencedIds);

                // Cleared first so that an entity without this parent ends with null.
                m_clientServerOperationMapping = null;

                boolean isDbClassLoadDataPrototypeMapping = false;
                // Each pair (owner id, parent) sets that owner's client-server parent.
                for (Pair<Long, IClientServerOperationMapping> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDataPrototypeMapping) {
                        dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                        isDbClassLoadDataPrototypeMapping = true;
                        other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof DataPrototypeMapping) {
                        ((DataPrototypeMapping) other).m_clientServerOperationMapping = referencedId.getLast();
                    }
                }

                // Loaded flag index 4 is set only after every pair has been handed out.
                cache.setLoaded(dbGetType(), 4);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

        }

    }

    /**
     * Runs only for a stored entity with this parent set.
     */
    protected void dbSaveClientServerOperationMapping(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_clientServerOperationMapping != null) {
            dbSetClientServerOperationMapping(m_clientServerOperationMapping, ref);
        }
    }

    /**
     * Replaces all sub-element mappings. Each current child goes through removeSubElementMapping
     * and each new one through addSubElementMapping, iterating over a copy. Null just clears.
     */
    protected void setSubElementMappings_(Set<ISubElementMapping> subElementMappings) {
        Set<? extends ISubElementMapping> entities = getSubElementMappings();
        if (entities != null) {
            for (ISubElementMapping entity : new ArrayList<ISubElementMapping>(entities)) {
                removeSubElementMapping(entity);
            }
        }
        if (subElementMappings != null) {
            for (ISubElementMapping entity : subElementMappings) {
                addSubElementMapping(entity);
            }
        }
    }

    /**
     * Internal access to the live loaded set under the implementation type, used by modelGetChilds
     * and verify.
     */
    protected LinkedHashSet<SubElementMapping> getSubElementMappings_() {
        dbLoadSubElementMapping(false);
        return (LinkedHashSet) m_subElementMappings;
    }

    @Override
    public void addSubElementMapping(ISubElementMapping subElementMapping) throws TresosDBException {
        Assert.assertNotNull("subElementMapping", subElementMapping);
        dbLoadSubElementMapping(false);
        if (m_subElementMappings.contains(subElementMapping)) {
            return;
        }
        checkAddSubElementMapping(subElementMapping);

        ((SubElementMapping) subElementMapping).nonRecursiveSetDataPrototypeMapping(this);
    }

    /**
     * Adds to the set and writes the child's foreign key without calling back into the child.
     */
    public void nonRecursiveAddSubElementMapping(ISubElementMapping subElementMapping) throws TresosDBException {
        dbLoadSubElementMapping(false);
        m_subElementMappings.add(subElementMapping);
        dbSetSubElementMapping(subElementMapping);
    }

    /**
     * A child already stored but without a parent is a root and is refused, as is a child in
     * another TresosDB. Unsaved children pass.
     */
    private void checkAddSubElementMapping(ISubElementMapping subElementMapping) throws TresosDBException {
        if (subElementMapping == null) {
            return;
        }
        IClassEntity parent = ((IClassEntity) subElementMapping).modelGetParent();
        if (!(subElementMapping.dbGetTresosDB() == null || parent != null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (!(dbGetTresosDB() == null || subElementMapping.dbGetTresosDB() == null
                || dbGetTresosDB() == subElementMapping.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    @Override
    public void removeSubElementMapping(ISubElementMapping subElementMapping) throws TresosDBException {
        Assert.assertNotNull("subElementMapping", subElementMapping);
        dbLoadSubElementMapping(false);
        if (m_subElementMappings.contains(subElementMapping)) {
            m_subElementMappings.remove(subElementMapping);

            subElementMapping.setDataPrototypeMapping(null);

            dbUnsetSubElementMapping(subElementMapping);
        }
    }

    /**
     * Removes the child and clears its stored link without touching the child's parent field.
     */
    public void nonRecursiveRemoveSubElementMapping(ISubElementMapping subElementMapping) throws TresosDBException {
        Assert.assertNotNull("subElementMapping", subElementMapping);
        dbLoadSubElementMapping(false);
        if (m_subElementMappings.contains(subElementMapping)) {
            m_subElementMappings.remove(subElementMapping);
            dbUnsetSubElementMapping(subElementMapping);
        }
    }

    /**
     * Detaches each child over a copy of the set, so callbacks that remove children from the live
     * set do not disturb the loop. The final clear covers children that did not call back.
     */
    protected void unsetAllSubElementMapping() throws TresosDBException {
        dbLoadSubElementMapping(false);
        if (m_subElementMappings == null) {
            return;
        }
        for (ISubElementMapping subElementMapping : new ArrayList<>(m_subElementMappings)) {
            subElementMapping.setDataPrototypeMapping(null);
            dbUnsetSubElementMapping(subElementMapping);
        }
        m_subElementMappings.clear();
    }

    @Override
    public Set<? extends ISubElementMapping> getSubElementMappings() throws TresosDBException {
        dbLoadSubElementMapping(false);
        return Collections.unmodifiableSet(m_subElementMappings);
    }

    @Override
    public boolean isSubElementMappingOptional() {
        return true;
    }

    /**
     * Default write path with DB_SAVE_BOTH, so an unsaved child is saved in full before it is
     * linked.
     */
    private void dbSetSubElementMapping(ISubElementMapping subElementMapping) throws TresosDBException {
        dbSetSubElementMapping(subElementMapping, DB_SAVE_BOTH);
    }

    /**
     * Children whose SubElementMapping_DataPrototypeMapping_ID column is known to point at this
     * row. It prevents duplicate writes and lets the unset path skip children never linked.
     */
    private HashSet<ISubElementMapping> m_dbIsSetSubElementMappings = new HashSet<>(4);

    /**
     * Saves an unsaved child first, or re-saves a stored one in an associations pass. It then
     * writes this entity's id into the child's foreign-key column (parameter 1) for the child's
     * row (parameter 2), unless the link is already recorded.
     */
    private void dbSetSubElementMapping(ISubElementMapping subElementMapping, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!subElementMapping.dbIsPersistent()) {
                    ((IPersistentEntity) subElementMapping).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) subElementMapping).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetSubElementMappings.contains(subElementMapping)) {
                    long otherId = subElementMapping.dbGetId();

                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetSubElementMapping");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DataPrototypeMapping_dbSetSubElementMapping",
                                    accessor.createUpdateRow("SWC2_SubElementMapping", "ID", null,
                                            new String[] { "SubElementMapping_DataPrototypeMapping_ID" }));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The child is recorded only after the update ran, so a failed write is
                        // tried again on the next save.
                        m_dbIsSetSubElementMappings.add(subElementMapping);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

    }

    /**
     * Writes NULL, JDBC type 4 (INTEGER), into the child's foreign-key column when both rows exist
     * and the link is recorded. The tracking entry is removed either way.
     */
    private void dbUnsetSubElementMapping(ISubElementMapping subElementMapping) {
        if (dbIsPersistent() && subElementMapping.dbIsPersistent() && m_dbIsSetSubElementMappings.contains(subElementMapping)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                long otherId = subElementMapping.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetSubElementMapping");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbSetSubElementMapping",
                                accessor.createUpdateRow("SWC2_SubElementMapping", "ID", null,
                                        new String[] { "SubElementMapping_DataPrototypeMapping_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }

        m_dbIsSetSubElementMappings.remove(subElementMapping);
    }

    /**
     * Loads the sub-element mappings of every DataPrototypeMapping in one query and hands them out
     * by owner id. Loaded flag index 5. With recurse, this instance's set is reset and the query
     * runs again.
     */
    protected void dbLoadSubElementMapping(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {

                // Already loaded without recursion: only make sure the set exists for an owner
                // that had no children.
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_subElementMappings == null) {
                            m_subElementMappings = new LinkedHashSet<>();
                        }
                        return;
                    }

                    m_subElementMappings = null;
                }

                // No extra columns are selected for sub-element mappings.
                List<String> dbLoadAttributesSubElementMapping = Arrays.asList(new String[] {});
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbLoadSubElementMapping");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbLoadSubElementMapping",
                                accessor.createSelectRow("SWC2_SubElementMapping", "ID", null, "SubElementMapping_DataPrototypeMapping_ID",
                                        dbLoadAttributesSubElementMapping.toArray(new String[dbLoadAttributesSubElementMapping.size()])));
                    }

                    List<Pair<Long, ISubElementMapping>> referencedIds = new ArrayList<>();

                    SubElementMapping.dbClassLoadSubElementMapping(m_tresosDB, query, dbLoadAttributesSubElementMapping, recurse,
                            referencedIds);

                    // At most one fallback load of all DataPrototypeMapping rows per call, used
                    // when an owner id is not yet cached.
                    boolean isDbClassLoadDataPrototypeMapping = false;
                    // Example: the pairs (8, S) and (8, T) give entity 8 both children and record
                    // both as linked.
                    for (Pair<Long, ISubElementMapping> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDataPrototypeMapping) {
                            dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                            isDbClassLoadDataPrototypeMapping = true;
                            other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof DataPrototypeMapping) {
                            if (((DataPrototypeMapping) other).m_subElementMappings == null) {
                                ((DataPrototypeMapping) other).m_subElementMappings = new LinkedHashSet<>();
                            }
                            ((DataPrototypeMapping) other).m_subElementMappings.add(referencedId.getLast());
                            ((DataPrototypeMapping) other).m_dbIsSetSubElementMappings.add(referencedId.getLast());
                        }
                    }

                    // Loaded flag index 5 is set only when no exception escaped, so a failed load
                    // is retried.
                    cache.setLoaded(dbGetType(), 5);

                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }

        }

        // Runs for unsaved entities too, so the set is never null after this method.
        synchronized (this) {
            if (m_subElementMappings == null) {
                m_subElementMappings = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Writes the link of each child in memory. A null set is replaced with an empty one, and
     * nothing is written.
     */
    protected void dbSaveSubElementMapping(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_subElementMappings != null) {
                for (ISubElementMapping o : m_subElementMappings) {
                    dbSetSubElementMapping(o, ref);
                }
            } else {
                m_subElementMappings = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Protected entry that delegates to the public setter for the first-to-second transformation.
     */
    protected void setFirstToSecondDataTransformation_(IDataTransformation firstToSecondDataTransformation) {
        setFirstToSecondDataTransformation(firstToSecondDataTransformation);
    }

    /**
     * Internal getter returning the implementation type, with lazy load and stale-target check.
     */
    protected DataTransformation getFirstToSecondDataTransformation_() {
        dbLoadFirstToSecondDataTransformation(false);
        checkFirstToSecondDataTransformation();
        return (DataTransformation) m_firstToSecondDataTransformation;
    }

    @Override
    public void setFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation) throws TresosDBException {
        dbLoadFirstToSecondDataTransformation(false);
        if (m_firstToSecondDataTransformation == firstToSecondDataTransformation) {
            return;
        }
        checkSetFirstToSecondDataTransformation(firstToSecondDataTransformation);
        if (m_firstToSecondDataTransformation != null) {
            dbUnsetFirstToSecondDataTransformation(m_firstToSecondDataTransformation);
        }
        m_firstToSecondDataTransformation = firstToSecondDataTransformation;
        if (m_firstToSecondDataTransformation != null) {
            dbSetFirstToSecondDataTransformation(m_firstToSecondDataTransformation);
        }
    }

    /**
     * Null is accepted; otherwise the transformation must share this entity's TresosDB unless
     * either has none.
     */
    private void checkSetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation)
            throws TresosDBException {
        if (firstToSecondDataTransformation == null) {
            return;
        }
        if (!(dbGetTresosDB() == null || firstToSecondDataTransformation.dbGetTresosDB() == null
                || dbGetTresosDB() == firstToSecondDataTransformation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to clear the transformation and its column.
     */
    protected void unsetAllFirstToSecondDataTransformation() throws TresosDBException {
        setFirstToSecondDataTransformation(null);
    }

    @Override
    public IDataTransformation getFirstToSecondDataTransformation() throws TresosDBException {
        dbLoadFirstToSecondDataTransformation(false);
        checkFirstToSecondDataTransformation();
        return m_firstToSecondDataTransformation;
    }

    @Override
    public IDataTransformation getValidFirstToSecondDataTransformation() throws TresosDBException {
        if (!isFirstToSecondDataTransformationValid()) {
            throw newInvalidQueryException("FirstToSecondDataTransformation");
        }
        return getFirstToSecondDataTransformation();
    }

    @Override
    public boolean isFirstToSecondDataTransformationValid() throws TresosDBException {
        dbLoadFirstToSecondDataTransformation(false);
        checkFirstToSecondDataTransformation();
        return m_firstToSecondDataTransformation != null;
    }

    @Override
    public boolean isFirstToSecondDataTransformationOptional() {
        return true;
    }

    /**
     * Clears the reference once the transformation is no longer stored while this entity still is.
     */
    private void checkFirstToSecondDataTransformation() throws TresosDBException {
        if (!(dbIsPersistent() && m_firstToSecondDataTransformation != null && !m_firstToSecondDataTransformation.dbIsPersistent())) {
            return;
        }
        setFirstToSecondDataTransformation(null);
    }

    private void dbSetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation) throws TresosDBException {
        dbSetFirstToSecondDataTransformation(firstToSecondDataTransformation, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether DataPrototypeMapping_FirstToSecondDataTransformation_ID is known to hold the
     * current target's id.
     */
    private boolean m_dbIsSetFirstToSecondDataTransformation = false;

    /**
     * Writes the transformation id into this row's column. An unsaved transformation throws a
     * state error naming the role and this entity's path, and an already set flag skips the write.
     */
    private void dbSetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!firstToSecondDataTransformation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DataPrototypeMapping", "firstToSecondDataTransformation", getNearestIdentifiableAsPath(),
                            "IDataTransformation"));
                }

                if (!(m_dbIsSetFirstToSecondDataTransformation)) {
                    long otherId = firstToSecondDataTransformation.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("DataPrototypeMapping_dbSetFirstToSecondDataTransformation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DataPrototypeMapping_dbSetFirstToSecondDataTransformation",
                                    accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                            new String[] { "DataPrototypeMapping_FirstToSecondDataTransformation_ID" }));
                        }
                        // Parameter 1 is the transformation id; parameter 2 selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetFirstToSecondDataTransformation = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

    }

    /**
     * Writes NULL into the column when it is known to be set, then resets the flag.
     */
    private void dbUnsetFirstToSecondDataTransformation(IDataTransformation firstToSecondDataTransformation) {
        if (dbIsPersistent() && m_dbIsSetFirstToSecondDataTransformation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetFirstToSecondDataTransformation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbSetFirstToSecondDataTransformation",
                                accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                        new String[] { "DataPrototypeMapping_FirstToSecondDataTransformation_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        m_dbIsSetFirstToSecondDataTransformation = false;
    }

    /**
     * Class-wide load of the first-to-second transformation by joining SYS2_DataTransformation on
     * this table's column. Loaded flag index 6.
     */
    protected void dbLoadFirstToSecondDataTransformation(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

            if (!(recurse || !cache.isLoaded(dbGetType(), 6))) {
                return;
            }

            // Transformation columns read with each id and passed to DataTransformation's loader.
            List<String> dbLoadAttributesFirstToSecondDataTransformation = Arrays.asList(new String[] { "category", "uuid",
                    "shortName", "executeDespiteDataUnavailability", "dataTransformationKind" });
            PreparedStatement query = accessor
                    .getPreparedStatement("DataPrototypeMapping_dbLoadFirstToSecondDataTransformation");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataPrototypeMapping_dbLoadFirstToSecondDataTransformation",
                            accessor.createSelectIdsFromJoin("SYS2_DataTransformation", "ID", null, "SWC2_DataPrototypeMapping", "ID",
                                    "DataPrototypeMapping_FirstToSecondDataTransformation_ID",
                                    dbLoadAttributesFirstToSecondDataTransformation.toArray(new String[dbLoadAttributesFirstToSecondDataTransformation
                                            .size()])));
                }

                List<Pair<Long, IDataTransformation>> referencedIds = new ArrayList<>();

                DataTransformation.dbClassLoadDataTransformation(m_tresosDB, query, dbLoadAttributesFirstToSecondDataTransformation,
                        recurse, referencedIds);

                // Cleared first so that a row without a transformation leaves null.
                m_firstToSecondDataTransformation = null;

                boolean isDbClassLoadDataPrototypeMapping = false;
                // Each pair assigns a transformation to its owner and marks the column as written.
                for (Pair<Long, IDataTransformation> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDataPrototypeMapping) {
                        dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                        isDbClassLoadDataPrototypeMapping = true;
                        other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof DataPrototypeMapping) {
                        ((DataPrototypeMapping) other).m_firstToSecondDataTransformation = referencedId.getLast();
                        ((DataPrototypeMapping) other).m_dbIsSetFirstToSecondDataTransformation = true;
                    }
                }

                // Loaded flag index 6 is set only after a load without errors.
                cache.setLoaded(dbGetType(), 6);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }

        }

    }

    /**
     * Rewrites the column only when a transformation is set and its flag is clear.
     */
    protected void dbSaveFirstToSecondDataTransformation(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_firstToSecondDataTransformation != null) {
            dbSetFirstToSecondDataTransformation(m_firstToSecondDataTransformation, ref);
        }
    }

    /**
     * Protected entry that delegates to the public setter for the second-to-first transformation.
     */
    protected void setSecondToFirstDataTransformation_(IDataTransformation secondToFirstDataTransformation) {
        setSecondToFirstDataTransformation(secondToFirstDataTransformation);
    }

    /**
     * Internal getter returning the implementation type, with lazy load and stale-target check.
     */
    protected DataTransformation getSecondToFirstDataTransformation_() {
        dbLoadSecondToFirstDataTransformation(false);
        checkSecondToFirstDataTransformation();
        return (DataTransformation) m_secondToFirstDataTransformation;
    }

    @Override
    public void setSecondToFirstDataTransformation(IDataTransformation secondToFirstDataTransformation) throws TresosDBException {
        dbLoadSecondToFirstDataTransformation(false);
        if (m_secondToFirstDataTransformation == secondToFirstDataTransformation) {
            return;
        }
        checkSetSecondToFirstDataTransformation(secondToFirstDataTransformation);
        if (m_secondToFirstDataTransformation != null) {
            dbUnsetSecondToFirstDataTransformation(m_secondToFirstDataTransformation);
        }
        m_secondToFirstDataTransformation = secondToFirstDataTransformation;
        if (m_secondToFirstDataTransformation != null) {
            dbSetSecondToFirstDataTransformation(m_secondToFirstDataTransformation);
        }
    }

    /**
     * Null is accepted; otherwise both entities must be in the same TresosDB unless either has
     * none.
     */
    private void checkSetSecondToFirstDataTransformation(IDataTransformation secondToFirstDataTransformation)
            throws TresosDBException {
        if (secondToFirstDataTransformation == null) {
            return;
        }
        if (!(dbGetTresosDB() == null || secondToFirstDataTransformation.dbGetTresosDB() == null
                || dbGetTresosDB() == secondToFirstDataTransformation.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * dbDelete uses this to clear the reverse transformation and its column.
     */
    protected void unsetAllSecondToFirstDataTransformation() throws TresosDBException {
        setSecondToFirstDataTransformation(null);
    }

    @Override
    public IDataTransformation getSecondToFirstDataTransformation() throws TresosDBException {
        dbLoadSecondToFirstDataTransformation(false);
        checkSecondToFirstDataTransformation();
        return m_secondToFirstDataTransformation;
    }

    @Override
    public IDataTransformation getValidSecondToFirstDataTransformation() throws TresosDBException {
        if (!isSecondToFirstDataTransformationValid()) {
            throw newInvalidQueryException("SecondToFirstDataTransformation");
        }
        return getSecondToFirstDataTransformation();
    }

    @Override
    public boolean isSecondToFirstDataTransformationValid() throws TresosDBException {
        dbLoadSecondToFirstDataTransformation(false);
        checkSecondToFirstDataTransformation();
        return m_secondToFirstDataTransformation != null;
    }

    @Override
    public boolean isSecondToFirstDataTransformationOptional() {
        return true;
    }

    /**
     * Clears the reverse transformation once it is no longer stored while this entity still is.
     */
    private void checkSecondToFirstDataTransformation() throws TresosDBException {
        if (!(dbIsPersistent() && m_secondToFirstDataTransformation != null && !m_secondToFirstDataTransformation.dbIsPersistent())) {
            return;
        }
        setSecondToFirstDataTransformation(null);
    }

    private void dbSetSecondToFirstDataTransformation(IDataTransformation secondToFirstDataTransformation) throws TresosDBException {
        dbSetSecondToFirstDataTransformation(secondToFirstDataTransformation, DB_SAVE_BOTH);
    }

    /**
     * Tracks whether DataPrototypeMapping_SecondToFirstDataTransformation_ID is known to be
     * written.
     */
    private boolean m_dbIsSetSecondToFirstDataTransformation = false;

    /**
     * Writes the reverse transformation id into this row. An unsaved target throws, and an already
     * set flag skips the write.
     */
    private void dbSetSecondToFirstDataTransformation(IDataTransformation secondToFirstDataTransformation, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!secondToFirstDataTransformation.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                            "DataPrototypeMapping", "secondToFirstDataTransformation", getNearestIdentifiableAsPath(),
                            "IDataTransformation"));
                }

                if (!(m_dbIsSetSecondToFirstDataTransformation)) {
                    long otherId = secondToFirstDataTransformation.dbGetId();

                    PreparedStatement query = accessor
                            .getPreparedStatement("DataPrototypeMapping_dbSetSecondToFirstDataTransformation");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement(
                                    "DataPrototypeMapping_dbSetSecondToFirstDataTransformation",
                                    accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                            new String[] { "DataPrototypeMapping_SecondToFirstDataTransformation_ID" }));
                        }
                        // Parameter 1 is the transformation id; parameter 2 selects this row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetSecondToFirstDataTransformation = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

    }

    /**
     * Writes NULL, JDBC type 4, when the column is known to be set. The flag is reset either way.
     */
    private void dbUnsetSecondToFirstDataTransformation(IDataTransformation secondToFirstDataTransformation) {
        if (dbIsPersistent() && m_dbIsSetSecondToFirstDataTransformation) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {

                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeMapping_dbSetSecondToFirstDataTransformation");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeMapping_dbSetSecondToFirstDataTransformation",
                                accessor.createUpdateRow("SWC2_DataPrototypeMapping", "ID", null,
                                        new String[] { "DataPrototypeMapping_SecondToFirstDataTransformation_ID" }));
                    }
                    query.setNull(1, 4);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }

            }
        }
        m_dbIsSetSecondToFirstDataTransformation = false;
    }

    /**
     * Class-wide load of the reverse transformation through the same join on its own column.
     * Loaded flag index 7.
     */
    protected void dbLoadSecondToFirstDataTransformation(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

            if (!(recurse || !cache.isLoaded(dbGetType(), 7))) {
                return;
            }

            List<String> dbLoadAttributesSecondToFirstDataTransformation = Arrays.asList(new String[] { "category", "uuid",
                    "shortName", "executeDespiteDataUnavailability", "dataTransformationKind" });
            PreparedStatement query = accessor
                    .getPreparedStatement("DataPrototypeMapping_dbLoadSecondToFirstDataTransformation");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("DataPrototypeMapping_dbLoadSecondToFirstDataTransformation",
                            accessor.createSelectIdsFromJoin("SYS2_DataTransformation", "ID", null, "SWC2_DataPrototypeMapping", "ID",
                                    "DataPrototypeMapping_SecondToFirstDataTransformation_ID",
                                    dbLoadAttributesSecondToFirstDataTransformation.toArray(new String[dbLoadAttributesSecondToFirstDataTransformation
                                            .size()])));
                }

                List<Pair<Long, IDataTransformation>> referencedIds = new ArrayList<>();

                DataTransformation.dbClassLoadDataTransformation(m_tresosDB, query, dbLoadAttributesSecondToFirstDataTransformation,
                        recurse, referencedIds);

                // Cleared first so that a row without a reverse transformation leaves null.
                m_secondToFirstDataTransformation = null;

                boolean isDbClassLoadDataPrototypeMapping = false;
                // Each pair assigns the reverse transformation to its owner and marks the column
                // as written.
                for (Pair<Long, IDataTransformation> referencedId : referencedIds) {
                    long id = referencedId.getFirst().longValue();
                    IDataPrototypeMapping other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadDataPrototypeMapping) {
                        dbClassLoadDataPrototypeMapping(m_tresosDB, false);
                        isDbClassLoadDataPrototypeMapping = true;
                        other = (IDataPrototypeMapping) cache.getEntity(dbGetType(), id);
                    }
                    if (other instanceof DataPrototypeMapping) {
                        ((DataPrototypeMapping) other).m_secondToFirstDataTransformation = referencedId.getLast();
                        ((DataPrototypeMapping) other).m_dbIsSetSecondToFirstDataTransformation = true;
                    }
                }

                // Loaded flag index 7 is set only after a load without errors.
                cache.setLoaded(dbGetType(), 7);

            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }

        }

    }

    /**
     * Rewrites the column only when a reverse transformation is set and its flag is clear.
     */
    protected void dbSaveSecondToFirstDataTransformation(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_secondToFirstDataTransformation != null) {
            dbSetSecondToFirstDataTransformation(m_secondToFirstDataTransformation, ref);
        }
    }

    /**
     * Lists six container types for this entity, including the two parents that modelGetParent
     * checks.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IClientServerInterfaceMapping.class,
                IClientServerOperationMapping.class, IPortInterfaceMappingSet.class, IVariableAndParameterInterfaceMapping.class });
    }

    /**
     * Retrieves the parent of this object: the owning {@link IVariableAndParameterInterfaceMapping} if set, otherwise the
     * owning {@link IClientServerOperationMapping}.
     *
     * @return parent entity, or <code>null</code> if there is none
     */
    @Override
    public IClassEntity modelGetParent() {
        // Both lookups go through the public getters, so they may trigger lazy loads of the parent
        // associations.
        IClassEntity parent;
        parent = (IClassEntity) getVariableAndParameterInterfaceMapping();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity) getClientServerOperationMapping();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    /**
     * Specifies whether or not this entity is associated with its parent entity. Please also refer to {@linkplain #modelGetParent()}.
     *
     * @return <code>true</code> your entity has a parent, <code>false</code> your entity is a root entity or orphaned
     */
    public boolean modelHasParent() {
        // The parent-setting checks use this to tell a root from a child. It may load both parent
        // associations.
        return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Returns a new unsaved, empty instance of this type.
        return new DataPrototypeMapping();
    }

    @Override
    public String modelGetName(IClassEntity entity) {
        // A role name is returned only for a child whose parent is this entity. A mapping owned
        // elsewhere, or any other type, gives null.
        if (entity instanceof ITextTableMapping && entity.modelGetParent() == this) {
            return "textTableMapping";
        }
        if (entity instanceof ISubElementMapping && entity.modelGetParent() == this) {
            return "subElementMapping";
        }
        return null;
    }

    /**
     * @return true, since this entity accepts children
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * @return Returns an ordered set of valid modelChildNames
     */
    @Override
    public List<String> modelGetChildNames() {
        // Built on the first call and shared by all instances. The order matches modelGetChilds.
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] { "textTableMapping", "subElementMapping" });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * @return Return a list of children aggregated by the DataPrototypeMapping.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // Text table mappings come first, then sub-element mappings. Both sets are loaded if
        // needed.
        List<IClassEntity> results = new LinkedList<>();
        results.addAll(getTextTableMappings_());
        results.addAll(getSubElementMappings_());
        return results;
    }

    /**
     * @return Returns the children with the given name
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // An unknown name throws a TresosDBException. A null name fails in the string switch with
        // a NullPointerException, as in every string switch of this class.
        switch (name) {
        case "textTableMapping":
            results.addAll(getTextTableMappings_());
            break;
        case "subElementMapping":
            results.addAll(getSubElementMappings_());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Adds the given child to the selected aggregation.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        // Type-checks the child against the role, then adds it through the public add method, so
        // the same membership and database rules apply.
        switch (name) {
        case "textTableMapping":
            if (!(child instanceof ITextTableMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ITextTableMapping.class.getSimpleName());
            }
            addTextTableMapping((ITextTableMapping) child);
            break;
        case "subElementMapping":
            if (!(child instanceof ISubElementMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ISubElementMapping.class.getSimpleName());
            }
            addSubElementMapping((ISubElementMapping) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes the given child from the selected aggregation.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        // Type-checks the child, then removes it through the public remove method, which also
        // clears its stored link.
        switch (name) {
        case "textTableMapping":
            if (!(child instanceof ITextTableMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ITextTableMapping.class.getSimpleName());
            }
            removeTextTableMapping((ITextTableMapping) child);
            break;
        case "subElementMapping":
            if (!(child instanceof ISubElementMapping)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "
                        + ISubElementMapping.class.getSimpleName());
            }
            removeSubElementMapping((ISubElementMapping) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns {@code true} if the given child is a single value object, i.e. {@link #modelGetChilds(String)} will return a collection with maximum one member.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        // Both roles hold any number of children.
        switch (name) {
        case "textTableMapping":
            return false;
        case "subElementMapping":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        // Neither child role can be split.
        switch (name) {
        case "textTableMapping":
            return false;
        case "subElementMapping":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns {@code true} if the given child aggregation is ordered.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        // Neither role is ordered, even though the sets keep insertion order in memory.
        switch (name) {
        case "textTableMapping":
            return false;
        case "subElementMapping":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Reference names, built on first use; see modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Returns the class type for given child name.
     */
    public Class<?> modelGetChildType(String name) {
        // Both child roles are declared with their public interface types.
        switch (name) {
        case "textTableMapping":
            return ITextTableMapping.class;
        case "subElementMapping":
            return ISubElementMapping.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * @return Returns the names of the references held by the DataPrototypeMapping.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        // Lists only the four plain references. The two parents are not among them.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "secondDataPrototype",
                    "firstDataPrototype", "firstToSecondDataTransformation",
                    "secondToFirstDataTransformation" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * @return Return a list of the entities referenced by the DataPrototypeMapping.
     */
    public List<IClassEntity> modelGetReferences() {
        // Each getter is called twice, once to test and once to add; after the first call the lazy
        // loads return at once. Targets that are no longer stored have already been dropped by the
        // getters' checks.
        List<IClassEntity> results = new LinkedList<>();
        if (getSecondDataPrototype() != null) {
            results.add((IClassEntity) getSecondDataPrototype());
        }
        if (getFirstDataPrototype() != null) {
            results.add((IClassEntity) getFirstDataPrototype());
        }
        if (getFirstToSecondDataTransformation() != null) {
            results.add((IClassEntity) getFirstToSecondDataTransformation());
        }
        if (getSecondToFirstDataTransformation() != null) {
            results.add((IClassEntity) getSecondToFirstDataTransformation());
        }
        return results;
    }

    /**
     * @return Returns the referenced entities for the given reference name.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Returns zero or one element for a known name. An unknown name throws.
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
        case "secondDataPrototype":
            if (getSecondDataPrototype() != null) {
                results.add((IClassEntity) getSecondDataPrototype());
            }
            break;
        case "firstDataPrototype":
            if (getFirstDataPrototype() != null) {
                results.add((IClassEntity) getFirstDataPrototype());
            }
            break;
        case "firstToSecondDataTransformation":
            if (getFirstToSecondDataTransformation() != null) {
                results.add((IClassEntity) getFirstToSecondDataTransformation());
            }
            break;
        case "secondToFirstDataTransformation":
            if (getSecondToFirstDataTransformation() != null) {
                results.add((IClassEntity) getSecondToFirstDataTransformation());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        // None of the four references can be split.
        switch (name) {
        case "secondDataPrototype":
            return false;
        case "firstDataPrototype":
            return false;
        case "firstToSecondDataTransformation":
            return false;
        case "secondToFirstDataTransformation":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        // All four references return true here.
        switch (name) {
        case "secondDataPrototype":
            return true;
        case "firstDataPrototype":
            return true;
        case "firstToSecondDataTransformation":
            return true;
        case "secondToFirstDataTransformation":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        // None of the four references is ordered.
        switch (name) {
        case "secondDataPrototype":
            return false;
        case "firstDataPrototype":
            return false;
        case "firstToSecondDataTransformation":
            return false;
        case "secondToFirstDataTransformation":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // Routes to the matching setter, which replaces any current value. A null ref fails the
        // instanceof check and throws.
        switch (name) {
        case "secondDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setSecondDataPrototype((IAutosarDataPrototype) ref);
            break;
        case "firstDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setFirstDataPrototype((IAutosarDataPrototype) ref);
            break;
        case "firstToSecondDataTransformation":
            if (!(ref instanceof IDataTransformation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }
            setFirstToSecondDataTransformation((IDataTransformation) ref);
            break;
        case "secondToFirstDataTransformation":
            if (!(ref instanceof IDataTransformation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }
            setSecondToFirstDataTransformation((IDataTransformation) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        // Only the type of ref is checked. The reference is cleared whatever target it currently
        // holds.
        switch (name) {
        case "secondDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setSecondDataPrototype(null);
            break;
        case "firstDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setFirstDataPrototype(null);
            break;
        case "firstToSecondDataTransformation":
            if (!(ref instanceof IDataTransformation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }
            setFirstToSecondDataTransformation(null);
            break;
        case "secondToFirstDataTransformation":
            if (!(ref instanceof IDataTransformation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }
            setSecondToFirstDataTransformation(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns {@code true} if name is a single value reference, i.e. {@code modelGetReferences(name).size() <= 1} always returns {@code true}.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        // Each of the four references holds at most one target.
        switch (name) {
        case "secondDataPrototype":
            return true;
        case "firstDataPrototype":
            return true;
        case "firstToSecondDataTransformation":
            return true;
        case "secondToFirstDataTransformation":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        // The two prototype references take IAutosarDataPrototype, and the two transformation
        // references take IDataTransformation.
        switch (name) {
        case "secondDataPrototype":
            return IAutosarDataPrototype.class;
        case "firstDataPrototype":
            return IAutosarDataPrototype.class;
        case "firstToSecondDataTransformation":
            return IDataTransformation.class;
        case "secondToFirstDataTransformation":
            return IDataTransformation.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * @return Returns the attribute names of the DataPrototypeMapping, which has none.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // The class has no model attributes, so each attribute method below either returns nothing
        // or throws for any name.
        return Collections.emptyList();
    }

    /**
     * Always throws, since the DataPrototypeMapping has no attributes.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Every name, valid or not, is rejected here.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * @return Returns all attribute-Objects of the DataPrototypeMapping.
     */
    public List<Object> modelGetAttributes() {
        // Returns a new empty list on each call.
        return new LinkedList<>();
    }

    /**
     * Always throws, since the DataPrototypeMapping has no attributes.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        // The switch has only a default branch, so every name throws.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Always throws, since the DataPrototypeMapping has no attributes.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // Removing an attribute always throws, for the same reason.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Always throws, since the DataPrototypeMapping has no attributes.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        // Every name throws, since there are no attributes to describe.
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every name throws here as well.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verifies the object with the given verifier and adds the results to the given status.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier can check this type. It verifies this entity and, when
        // recursive, every child in both roles, loading the sets if needed. A null verifier or a
        // verifier of another type is only reported, and only when a status object is given.
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyDataPrototypeMapping(this, status);

            if (recursive) {
                for (ITextTableMapping child : getTextTableMappings_()) {
                    child.verify(verifier, true, status);
                }

                for (ISubElementMapping child : getSubElementMappings_()) {
                    child.verify(verifier, true, status);
                }

            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.DataPrototypeMapping"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.DataPrototypeMapping"));
        }

    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Custom attribute definitions are looked up by the factory's model type and this entity's
        // type name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataPrototypeMapping");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition by attribute name for the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataPrototypeMapping", attributeName);
    }
}
