package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent instance reference to a variable data prototype within a composition, given by its
 * target data prototype, context component prototypes and context port prototype.
 */
public class VariableDataPrototypeInCompositionInstanceRef extends AbstractARObject implements
    IPersistentEntity, IVariableDataPrototypeInCompositionInstanceRef, IConstants, IModelElementNames
{
    
    /**
     * Creates an entity with no database binding; newInstance returns one of these, and it is
     * bound later through dbSetTresosDB or dbSave(TresosDB).
     */
    public VariableDataPrototypeInCompositionInstanceRef() {
        super();
    }

    /**
     * Reports the public interface as the model type, while dbGetType below returns the
     * implementation class.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IVariableDataPrototypeInCompositionInstanceRef.class;
    }

    /**
     * Used as the key in getEntity, isLoaded and setLoaded throughout this class, so every
     * instance of the class shares the same four load slots.
     */
    @Override
    public Class<?> dbGetType() {
        return VariableDataPrototypeInCompositionInstanceRef.class;
    }

    /**
     * Binds to an existing row by id and runs dbLoad at once, which throws TresosDBException when
     * the id is negative or the database is null; the instance is not put into the entity cache
     * here, which the row loader below does after construction.
     */
    @Deprecated
    public VariableDataPrototypeInCompositionInstanceRef(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Same as the id constructor but hands the current row and column list to dbLoad; since this
     * entity has no single attributes, dbLoad reads nothing from them and only resets custom
     * attributes.
     */
    @Deprecated
    public VariableDataPrototypeInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result, java.util.List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Rebinding to the same database returns early, so the superclass is only called when the
     * binding really changes; for example, after dbDelete has already set m_tresosDB to null, the
     * dbSetTresosDB(null) call from nonRecursiveSetDataPrototypeGroup returns here.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
   
    /**
     * Loads every row of the table as entities, reusing cached instances for ids already known.
     * The select statement is stored in the accessor under a fixed name and built only the first
     * time; passing no attribute list makes each new instance come from the id-only constructor,
     * and recurse additionally loads each entity's links.
     */
    public static LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef> dbClassLoadVariableDataPrototypeInCompositionInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_selectIds", accessor.createSelectIds("SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID", null, null));
        }
        return dbClassLoadVariableDataPrototypeInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads the single entity with the given id, or returns null when no row matches or binding
     * the id fails; in that failure case the SQLException is queued as a FAILED_SELECT error
     * instead of being thrown. The lookup goes through the same set loader, so a cached instance
     * for that id is returned as it is.
     */
    public static IVariableDataPrototypeInCompositionInstanceRef dbClassLoadVariableDataPrototypeInCompositionInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement(
                "VariableDataPrototypeInCompositionInstanceRef_selectClassById",
                accessor.createSelectRowById(
                        "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID", null,
                        null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef> loadedClasses = dbClassLoadVariableDataPrototypeInCompositionInstanceRef(
                tresosDB, selectClassById, null, recurse);
        // The set holds at most the rows the id query returned; its first element in insertion
        // order is the result, and an empty set yields null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }
    /**
     * Convenience form for callers that do not need the referring ids collected.
     */
    public static LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef> dbClassLoadVariableDataPrototypeInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse){
        return dbClassLoadVariableDataPrototypeInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
    }
    /**
     * Core row loader behind the static loaders of this class. It runs the statement while holding
     * the accessor's lock, turns each row into a cached or new entity, and collects them in a
     * LinkedHashSet, so query order is kept and a repeated id adds nothing. When referingIds is
     * given, the id read from the last column of each row is paired with the entity built from
     * that row. Errors are queued rather than thrown, and whatever was collected up to that point
     * is returned.
     */
    public static LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef> dbClassLoadVariableDataPrototypeInCompositionInstanceRef(TresosDB tresosDB, PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<Pair<Long,IVariableDataPrototypeInCompositionInstanceRef>> referingIds)
    {
        LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef> classes = new LinkedHashSet<IVariableDataPrototypeInCompositionInstanceRef>();
        
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
            ResultSet result = null;
            try {
                result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return classes;
            }
            if (result == null) {
                return classes;
            }
            // The column count is only needed to find the referring id, which sits in the last
            // column; for example, a result with five columns yields the pair key from column 5.
            // Without referingIds the value stays -1 and is never read.
            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
            while(result.next()){
                IVariableDataPrototypeInCompositionInstanceRef o = dbClassLoadCreateClassVariableDataPrototypeInCompositionInstanceRef(tresosDB, result, attributes);
                // A null comes from a SQLException inside the per-row factory; the error is
                // already queued there, so the row is simply skipped.
                if (o == null) {
                    continue;
                }
              classes.add(o);
              if (referingIds != null) {
                  referingIds.add(new Pair<Long, IVariableDataPrototypeInCompositionInstanceRef>(Long.valueOf(result.getLong(columns)), o));
              }
            }
            result.close();
            }
            // Referenced links are loaded after the synchronized block ends, so the lock covers
            // only the reading of this result set; each per-link load inside dbLoadReferenced
            // takes the lock again.
            if (recurse) {
                for (IVariableDataPrototypeInCompositionInstanceRef o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    /**
     * Returns the instance the cache already holds for the id in column 1, or builds and registers
     * a new one, so one id maps to one object in memory. With an attribute list the new instance
     * is built from the current row, otherwise from the id alone. A SQLException is queued as
     * FAILED_SELECT and yields null.
     */
    private static IVariableDataPrototypeInCompositionInstanceRef dbClassLoadCreateClassVariableDataPrototypeInCompositionInstanceRef(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes) throws TresosDBException {
        try {
        long id = result.getLong(1);
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        IVariableDataPrototypeInCompositionInstanceRef o = (IVariableDataPrototypeInCompositionInstanceRef) accessor.getPersistentEntityCache().getEntity(VariableDataPrototypeInCompositionInstanceRef.class, id);
        if (o == null) {
            if (attributes == null)
                o = new VariableDataPrototypeInCompositionInstanceRef(
                        tresosDB, id);
            else
                o = new VariableDataPrototypeInCompositionInstanceRef(
                        tresosDB, id, result, attributes);
            // Registering right after construction lets the class-wide link loads find this
            // instance through cache.getEntity instead of loading the table again.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
        }
        return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    
    /**
     * Delegates with no row, which for this entity behaves the same as a row load.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null); 
    }
    
    /**
     * Checks its preconditions before touching the database: a negative id or an unbound database
     * throws TresosDBException with CODE_INVALID_PARAMETER. Otherwise it reports true; links are
     * not read here but on first access through the per-link dbLoad methods.
     */
    public boolean dbLoad(ResultSet result, java.util.List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            // this entity has no single attributes; only custom attributes are reset for lazy reload
            m_customAttributes = null;
        }

        return true;
    }
    
    /**
     * Brings all four links into memory; with recurse false each call queries only when its
     * class-wide slot is not yet marked loaded, so once one instance has loaded them, the calls on
     * other instances run no query.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadTargetVariableDataPrototype(false);
        dbLoadContextSwComponentPrototype(false);
        dbLoadContextPortPrototype(false);
        dbLoadDataPrototypeGroup(false);
    }
    
    /**
     * Saves into the database the entity is already bound to; an unbound entity or one without an
     * id returns at once, so a first save has to go through dbSave(TresosDB).
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB == null || m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
        return;
    }
    
    /**
     * Saves the row and its links in one call by passing DB_SAVE_BOTH.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Central save routine. It refuses to move a persistent entity into another database, requires
     * refs to share at least one bit with DB_SAVE_BOTH, and requires the parent group, when
     * present, to live in the target database. For a new entity it inserts a row, stores the id
     * returned by queryId, saves custom attributes, registers the instance in the cache, and then
     * writes the links if refs asks for them. Links that are already stored are skipped by the
     * dbSet helpers through their m_dbIsSet records.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // While the inherited m_dbLoop flag is set, the call returns before any check or write.
        if (m_dbLoop) return;
        
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        
        // refs is a bit mask: a value sharing no bit with DB_SAVE_BOTH, such as 0, asks for
        // nothing and is rejected instead of silently doing nothing.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // Saving an already persistent entity into an explicitly given database does nothing
        // unless only references are requested (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
    
        // A null argument means the database already bound; a non-null one becomes the binding,
        // which is what attaches the entity on a first save.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // The parent is the data prototype group; a group bound to another database, or to none
        // while this save has one, aborts with CODE_DATABASE.
        IEntity parentEntity = (IEntity) modelGetParent();
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        // Only a transaction opened here is committed or rolled back here; when the caller already
        // has one, all writes join it and the caller decides its outcome.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

        if (refs == DB_SAVE_ASSOCIATIONS) {
            // refs == DB_SAVE_ASSOCIATIONS needs an existing row because the reference writes update it by id.
            if (m_dbId < 0) {
                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }

            // Each helper writes only links not yet recorded as stored, so repeating an
            // associations-only save does not duplicate link-table rows.
            dbSaveTargetVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);
        
        } else {
            // The insert runs only for entities without an id; an entity that already has one and
            // reaches this branch writes nothing here.
            if (m_dbId < 0) {
                  PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_insertSingleAttributes");
                  try {
                      if (insertSingleAttributes == null) {
                // The insert names no columns, so the row starts with only its ID; the links are
                // written afterwards by separate UPDATE and INSERT statements keyed by that id.
                insertSingleAttributes = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_insertSingleAttributes", accessor.createInsertRow("SWC2_VariableDataPrototypeInCompositionInstanceRef", null, new String[] {
                }));
            }
                      
            // Exactly one inserted row is expected; any other count queues FAILED_UPDATE and
            // returns, and when this call opened the transaction, the finally block then rolls it
            // back so the insert does not stay behind.
            if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                return;
            }
            // The id must be in m_dbId before the steps below, because every link write binds
            // m_dbId as a parameter and cache lookups in this class go by that id.
            m_dbId = accessor.queryId();
                  } catch (TresosDBException e) {
                      m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                      return;
                  }
            dbSaveCustomAttributes();
            // From here cache.getEntity finds this instance, so a later class-wide link load puts
            // its values into this object instead of building a second copy.
            accessor.getPersistentEntityCache().addEntity(this);
            
            // With refs == DB_SAVE_ENTITY only the row is created, and references are not written here.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
            dbSaveTargetVariableDataPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextPortPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveDataPrototypeGroup(DB_SAVE_ASSOCIATIONS);
            }
            }
        }
        // Committed only when the transaction began in this call.
        if(!hasTransaction) {
            accessor.commitTransaction();
        }
        
        } finally
        {
            // Reached after a normal end, an exception or an early return inside the try: if this
            // call opened the transaction and the accessor still reports one, it is rolled back.
            if(!hasTransaction && accessor.hasTransaction()){
                accessor.rollbackTransaction();
            }
        }
        
        return;
    }
    
    /**
     * Removes the entity and its links from the database and then unbinds it. The links are
     * cleared first, while the id is still valid, so their columns and link rows can be removed by
     * id. Clearing the parent group goes through nonRecursiveSetDataPrototypeGroup, which calls
     * dbDelete itself, so that nested call can finish the whole deletion before this one resumes.
     * The row delete joins an open transaction or runs in its own, and its errors are queued, not
     * thrown.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllTargetVariableDataPrototype();
        unsetAllContextSwComponentPrototype();
        unsetAllContextPortPrototype();
        unsetAllDataPrototypeGroup();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }


            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
            removeSingleAttributes = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID"));
            }
                // Binds this entity's id as the only parameter of the delete-by-id statement.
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

        // The cache entry is removed after the transaction block, so later lookups of this id no
        // longer return this object.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // After this reset m_dbId is -1, which the id checks in dbLoad and dbSave treat as having
        // no row.
        m_tresosDB = null;
        m_dbId = -1;

        return;
    }

    /**
     * Returns the shared factory instance, whose model type getCustomAttributeDefinitions uses as
     * part of its lookup key.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    
    /**
     * Cached target; null means either no target or not yet loaded, which slot 0 of the entity
     * cache tells apart, not this field.
     */
    private IVariableDataPrototype m_targetVariableDataPrototype = null;
    /**
     * Context component prototypes in insertion order; null until the first load or save makes it
     * a set, and set back to null by unsetAllContextSwComponentPrototype.
     */
    private LinkedHashSet<ISwComponentPrototype> m_contextSwComponentPrototypes = null;
    /**
     * Cached context port prototype, loaded through slot 2 of the entity cache.
     */
    private IPortPrototype m_contextPortPrototype = null;
    /**
     * Owning group, loaded through slot 3; it is also what modelGetParent returns.
     */
    private IDataPrototypeGroup m_dataPrototypeGroup = null;

    
    /**
     * Protected variant for callers inside the model; it behaves exactly like the public setter.
     */
    protected void setTargetVariableDataPrototype_(IVariableDataPrototype targetVariableDataPrototype) {
        setTargetVariableDataPrototype(targetVariableDataPrototype);
    }
    
    /**
     * Same load and dangling check as the public getter, then casts to the implementation class,
     * so a target of another IVariableDataPrototype implementation raises ClassCastException.
     */
    protected VariableDataPrototype getTargetVariableDataPrototype_(){
        dbLoadTargetVariableDataPrototype(false);
        checkTargetVariableDataPrototype();
        return (VariableDataPrototype) m_targetVariableDataPrototype;
    }
    
    /**
     * Loads first so the comparison sees the stored value rather than an unloaded null. Passing
     * the current target again does nothing; otherwise the old column value is cleared before the
     * new one is written, because the write is skipped while m_dbIsSetTargetVariableDataPrototype
     * is still true. Passing null only clears it.
     */
    @Override
    public void setTargetVariableDataPrototype(IVariableDataPrototype targetVariableDataPrototype) throws TresosDBException {
        dbLoadTargetVariableDataPrototype(false);
        if (m_targetVariableDataPrototype == targetVariableDataPrototype) {
            return;
        }
        checkSetTargetVariableDataPrototype(targetVariableDataPrototype);
        
        if (m_targetVariableDataPrototype != null) {
            dbUnsetTargetVariableDataPrototype(m_targetVariableDataPrototype);
        }
        
        m_targetVariableDataPrototype = targetVariableDataPrototype;
        
        if (m_targetVariableDataPrototype != null) {
            dbSetTargetVariableDataPrototype(m_targetVariableDataPrototype);
        }
        
    }
    
    /**
     * Null is accepted because it clears the link. The database check fails only when both sides
     * are bound and differ; an unbound side on either end passes.
     */
    private void checkSetTargetVariableDataPrototype(IVariableDataPrototype targetVariableDataPrototype) throws TresosDBException {
        if (targetVariableDataPrototype == null) {
            return;
        }

        if (dbGetTresosDB() != null && targetVariableDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetVariableDataPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllTargetVariableDataPrototype() throws TresosDBException {
        setTargetVariableDataPrototype(null);
    }
    
    /**
     * Returns the target after loading it, dropping it first if the referenced entity is no longer
     * persistent, so a deleted target reads as null.
     */
    @Override
    public IVariableDataPrototype getTargetVariableDataPrototype() throws TresosDBException {
        dbLoadTargetVariableDataPrototype(false);
        checkTargetVariableDataPrototype();
        return m_targetVariableDataPrototype;
    }
    
    /**
     * Throws the exception built by newInvalidQueryException when no target is set, instead of
     * returning null.
     */
    @Override
    public IVariableDataPrototype getValidTargetVariableDataPrototype() throws TresosDBException {
        if (!isTargetVariableDataPrototypeValid()) {
        	throw newInvalidQueryException("TargetVariableDataPrototype");
        }
        return getTargetVariableDataPrototype();
    }
    
    @Override
    public boolean isTargetVariableDataPrototypeValid() throws TresosDBException {
        dbLoadTargetVariableDataPrototype(false);
        checkTargetVariableDataPrototype();
        return m_targetVariableDataPrototype != null;
    }
    
    /**
     * The target may be absent, which matches the getters returning null.
     */
    @Override
    public boolean isTargetVariableDataPrototypeOptional() {
        return true;
    }
    
    /**
     * Only a persistent entity checks: when the held target has lost persistence, setting null
     * also clears the stored column.
     */
    private void checkTargetVariableDataPrototype() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_targetVariableDataPrototype != null && !m_targetVariableDataPrototype.dbIsPersistent()) {
            setTargetVariableDataPrototype(null);
        }
    }
    
    private void dbSetTargetVariableDataPrototype(IVariableDataPrototype targetVariableDataPrototype) throws TresosDBException  {
        dbSetTargetVariableDataPrototype(targetVariableDataPrototype, DB_SAVE_BOTH);
    }
    
    /**
     * True while the target column holds the current target's id, whether written here or seen
     * during a class-wide load; it prevents rewriting the same value and gates the NULL write in
     * the unset helper.
     */
    private boolean m_dbIsSetTargetVariableDataPrototype = false;
    
    /**
     * Writes the target id into this row's column. It does nothing for an unpersisted entity,
     * throws CODE_STATE when the target has no row of its own, and skips the update when the flag
     * says the value is already stored. SQL and database errors are queued, and the flag then
     * stays false, so a later dbSave tries again.
     */
    private void dbSetTargetVariableDataPrototype(IVariableDataPrototype targetVariableDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
            if (!targetVariableDataPrototype.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableDataPrototypeInCompositionInstanceRef", "targetVariableDataPrototype", getNearestIdentifiableAsPath(), "IVariableDataPrototype"));
            }

            if (!m_dbIsSetTargetVariableDataPrototype) {

            long otherId = targetVariableDataPrototype.dbGetId();
            
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetTargetVariableDataPrototype");
                
                try {
                    
                if (query == null) {
                        query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetTargetVariableDataPrototype", accessor.createUpdateRow(
                                "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
                                null,
                                new String[] { "VariableDataPrototypeInCompositionInstanceRef_TargetVariableDataPrototype_ID" }));
                }
                
                // Parameter 1 carries the target id and parameter 2 this row's id; for target id
                // 42 and own id 7, the row with id 7 gets 42 in the target column.
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                m_dbIsSetTargetVariableDataPrototype = true;
            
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
     * Clears the target column by writing SQL NULL, but only when the flag says a value was
     * stored. The statement is shared with the set helper under the same name, since both run the
     * same UPDATE with a different first parameter.
     */
    private void dbUnsetTargetVariableDataPrototype(IVariableDataPrototype targetVariableDataPrototype)  {
        if (dbIsPersistent()) {
            
            if (m_dbIsSetTargetVariableDataPrototype) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
                synchronized (accessor) {
                
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetTargetVariableDataPrototype");
                
                try {
                    
                    if (query == null) {
                    query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetTargetVariableDataPrototype", accessor.createUpdateRow(
                            "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
                            null,
                            new String[] {
                                    "VariableDataPrototypeInCompositionInstanceRef_TargetVariableDataPrototype_ID" }));
                }
                
                query.setNull(1, java.sql.Types.INTEGER);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
                }
                    }
        }
        
        // The flag is cleared even for an unpersisted entity or after a failed update, so the next
        // dbSet call will write again.
        m_dbIsSetTargetVariableDataPrototype = false;
    }

    
    
    /**
     * Loads the target link for every instance at once. The join query returns each referenced
     * data prototype with the id of the instance referring to it; the pairs are handed to the
     * cached instances, and when an id is not cached, the whole table of instance references is
     * loaded once and the lookup repeated. Slot 0 is then marked loaded, so later calls query
     * again only with recurse.
     */
    protected void dbLoadTargetVariableDataPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
            // With recurse the query runs even when loaded, which reloads and redistributes the
            // link for all instances.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
            
                // Attribute columns requested for each target along with its id in the join
                // result.
                java.util.List<String> dbLoadAttributesTargetVariableDataPrototype = Arrays.asList(new String[] {
                "category", "uuid", "shortName" });
                PreparedStatement query = 
                        accessor
                                .getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbLoadTargetVariableDataPrototype");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "VariableDataPrototypeInCompositionInstanceRef_dbLoadTargetVariableDataPrototype",
                            accessor.createSelectIdsFromJoin(
                                    "SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
                                    "VariableDataPrototypeInCompositionInstanceRef_TargetVariableDataPrototype_ID",
                                    dbLoadAttributesTargetVariableDataPrototype
                                            .toArray(new String[dbLoadAttributesTargetVariableDataPrototype
                                                    .size()])));
                    }

                    java.util.List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long, IVariableDataPrototype>>();
                    VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query,
                            dbLoadAttributesTargetVariableDataPrototype, recurse, referencedIds);

                    // Reset before distribution: if no row refers to this instance, it ends with
                    // no target rather than a stale one.
                    m_targetVariableDataPrototype = null;
                    
                    // distribute the loaded references to all cached instances, loading them once if missing
                    boolean isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = false;
                    for (Pair<Long, IVariableDataPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IVariableDataPrototypeInCompositionInstanceRef other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        // Worked case: pairs (7, A) and (9, B) with only instance 7 cached; 7 gets
                        // A, then 9 misses, the table is loaded once and 9 gets B; the flag
                        // prevents a second table load for any further miss.
                        if (other == null && !isDbClassLoadVariableDataPrototypeInCompositionInstanceRef) {
                            dbClassLoadVariableDataPrototypeInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = true;
                            other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        // instanceof also filters out a null that remains when the id is still
                        // unknown after the table load.
                        if (other instanceof VariableDataPrototypeInCompositionInstanceRef) {
                            ((VariableDataPrototypeInCompositionInstanceRef) other).m_targetVariableDataPrototype = referencedId.getLast();
                            ((VariableDataPrototypeInCompositionInstanceRef) other).m_dbIsSetTargetVariableDataPrototype = true;
                        }
                    }
                    
                    // Reached only without a TresosDBException, so after a failed load the slot
                    // stays unloaded and the next access queries again.
                    cache.setLoaded(dbGetType(), 0);
                    
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
                }
        }
    }
    
    /**
     * Rewrites the target column from memory; the flag check inside dbSet makes this a no-op when
     * the value is already stored.
     */
    protected void dbSaveTargetVariableDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_targetVariableDataPrototype != null) {
            dbSetTargetVariableDataPrototype(m_targetVariableDataPrototype, ref);
        }
    }
    
    /**
     * Replaces the whole set: each current element is removed through a copy, since removal
     * changes the set that the unmodifiable view wraps, and then each given element is added in
     * iteration order. Null clears the set without adding anything.
     */
    protected void setContextSwComponentPrototypes_(Set<ISwComponentPrototype> contextSwComponentPrototypes)    {
        Set<? extends ISwComponentPrototype> entities = getContextSwComponentPrototypes();
    
        if (entities != null) {
            for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
                removeContextSwComponentPrototype(entity);
            }
        }
    
        if (contextSwComponentPrototypes != null) {
            for (ISwComponentPrototype entity : contextSwComponentPrototypes) {
                addContextSwComponentPrototype(entity);
            }
        }
    }
    
    /**
     * Unchecked cast of the internal set; the set itself is returned, not a copy, and its elements
     * are only known to be ISwComponentPrototype.
     */
    protected LinkedHashSet<SwComponentPrototype> getContextSwComponentPrototypes_(){
        dbLoadContextSwComponentPrototype(false);
        checkContextSwComponentPrototype();
        Object result = m_contextSwComponentPrototypes;
        return (LinkedHashSet<SwComponentPrototype>) result;
    }

    
    /**
     * Adds one context prototype. Null fails the Assert, a prototype already in the set is
     * ignored, and a prototype from another database is rejected. The in-memory set is updated
     * before the link row is inserted, and that insert throws CODE_STATE when this entity is
     * persistent but the prototype is not.
     */
    @Override
    public void addContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
        Assert.assertNotNull("contextSwComponentPrototype",contextSwComponentPrototype);
           
        
        dbLoadContextSwComponentPrototype(false);
        if (m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
            return;
        }
        checkAddContextSwComponentPrototype(contextSwComponentPrototype);

        m_contextSwComponentPrototypes.add(contextSwComponentPrototype);
        dbSetContextSwComponentPrototype(contextSwComponentPrototype);
         
    }
    private void checkAddContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
        if (dbGetTresosDB() != null && contextSwComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextSwComponentPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    
    }
    
    /**
     * Removes one context prototype from memory and deletes its link row; a prototype not in the
     * set is ignored, and null fails the Assert.
     */
    @Override
    public void removeContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException{
        Assert.assertNotNull("contextSwComponentPrototype",contextSwComponentPrototype);
        
        dbLoadContextSwComponentPrototype(false);
    
        if (!m_contextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
            return;
        }
        
        m_contextSwComponentPrototypes.remove(contextSwComponentPrototype);
        dbUnsetContextSwComponentPrototype(contextSwComponentPrototype);
    }
    
    /**
     * Drops the whole set: the field is set to null first, then every link row of this entity is
     * deleted and the former elements leave the written-set record.
     */
    protected void unsetAllContextSwComponentPrototype() throws TresosDBException {
        Set<? extends ISwComponentPrototype> contextSwComponentPrototypes = m_contextSwComponentPrototypes;
        m_contextSwComponentPrototypes = null;
        dbUnsetContextSwComponentPrototype(contextSwComponentPrototypes);
    }
    
    
    /**
     * Returns a read-only view after loading and removing dangling entries; the view follows later
     * changes to the same set object, but callers cannot change it through the view.
     */
    @Override
    public Set<? extends ISwComponentPrototype> getContextSwComponentPrototypes() throws TresosDBException {
        dbLoadContextSwComponentPrototype(false);
        checkContextSwComponentPrototype();
        return Collections.unmodifiableSet(m_contextSwComponentPrototypes);
    }
    
    
    /**
     * Removes prototypes that are no longer persistent. They are collected first and removed
     * afterwards, because removing inside the loop over the set would raise
     * ConcurrentModificationException. The database side runs one delete, bound only to this
     * entity's id, built by deleteRowByExclusionSelect over the link table and
     * SWC2_SwComponentPrototype.
     */
    private void checkContextSwComponentPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            Set<ISwComponentPrototype> dangling = null;
            for (ISwComponentPrototype contextSwComponentPrototype : m_contextSwComponentPrototypes ) {
                if (!contextSwComponentPrototype.dbIsPersistent()) {
                    if (dangling == null) {
                        dangling = new HashSet<ISwComponentPrototype>();
                    }
                    dangling.add(contextSwComponentPrototype);
            }
        }
    
        if (dangling != null) {
            m_contextSwComponentPrototypes.removeAll(dangling);
            dbUnsetContextSwComponentPrototypes_Dangling(dangling);
            }
        }
    
    }
    
    @Override
    public boolean isContextSwComponentPrototypeOptional() {
        return true;
    }
    
    private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype) throws TresosDBException {
        dbSetContextSwComponentPrototype(contextSwComponentPrototype, DB_SAVE_BOTH);
    }
    
    /**
     * Prototypes whose link row is known to exist, either inserted here or seen during a
     * class-wide load; used to skip duplicate inserts and to limit deletes to rows that exist.
     */
    private HashSet<ISwComponentPrototype> m_dbIsSetContextSwComponentPrototypes = new HashSet<ISwComponentPrototype>(4);
    
    /**
     * Inserts one link row pairing this entity's id (parameter 1) with the prototype's id
     * (parameter 2), unless the prototype is already recorded. It does nothing while this entity
     * has no row and throws CODE_STATE when the prototype has none. A failed insert is queued and
     * leaves the prototype unrecorded, so a later save retries.
     */
    private void dbSetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype, int ref) throws TresosDBException  {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
            if (!contextSwComponentPrototype.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableDataPrototypeInCompositionInstanceRef", "contextSwComponentPrototype", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
            }
        
            if (!m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
        
            long otherId = contextSwComponentPrototype.dbGetId();
            
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetContextSwComponentPrototype");
                
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetContextSwComponentPrototype", accessor.createInsertRow("REF2_VariableDataPrototypeInCompositionInstanceRef_contextSwComponentPrototype", null, new String[] {
                                "ID", "VariableDataPrototypeInCompositionInstanceRef_ContextSwComponentPrototype_ID",
                        }));
                }
                query.setLong(1, m_dbId);
                query.setLong(2, otherId);
                dbExecuteUpdate(query);
                m_dbIsSetContextSwComponentPrototypes.add(contextSwComponentPrototype);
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
     * Deletes the single link row matching both ids, but only when both sides are persistent and
     * the row is recorded as written. The record entry is dropped in every case, so a later add
     * writes the row again.
     */
    private void dbUnsetContextSwComponentPrototype(ISwComponentPrototype contextSwComponentPrototype)  {
        if (dbIsPersistent()) {
            if (contextSwComponentPrototype.dbIsPersistent() && m_dbIsSetContextSwComponentPrototypes.contains(contextSwComponentPrototype)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                
                synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbUnSetContextSwComponentPrototype");
                
                try {
                    if (query == null) {
                    query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbUnSetContextSwComponentPrototype", accessor.deleteRowById2("REF2_VariableDataPrototypeInCompositionInstanceRef_contextSwComponentPrototype", "ID", "VariableDataPrototypeInCompositionInstanceRef_ContextSwComponentPrototype_ID"));
                
                }
                query.setLong(1, m_dbId);
                query.setLong(2, contextSwComponentPrototype.dbGetId());
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
                }
            }
        }
        m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
    }
    
    /**
     * Deletes this entity's link rows chosen by the exclusion select, binding only this entity's
     * id, and then drops the dangling prototypes from the written-set record whether or not this
     * entity is persistent.
     */
    private void dbUnsetContextSwComponentPrototypes_Dangling(Set<ISwComponentPrototype> dangling)  {
        if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                
                synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling");
                try {
                    if (query == null) {
                    query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbUnSetContextSwComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF2_VariableDataPrototypeInCompositionInstanceRef_contextSwComponentPrototype", "ID", "VariableDataPrototypeInCompositionInstanceRef_ContextSwComponentPrototype_ID", "SWC2_SwComponentPrototype", "ID"));
                
                    }
                    
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextSwComponentPrototypes.removeAll(dangling);
    }

    /**
     * Deletes every link row of this entity with one statement keyed by its id, then removes the
     * given prototypes from the written-set record; a null set skips that step.
     */
    private void dbUnsetContextSwComponentPrototype(Set<? extends ISwComponentPrototype> contextSwComponentPrototypes)  {
        if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                
                synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype");
                try {
                    if (query == null) {
                    query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbUnSetAllContextSwComponentPrototype", accessor.deleteRowById("REF2_VariableDataPrototypeInCompositionInstanceRef_contextSwComponentPrototype", "ID"));
                
                    }
                    
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (contextSwComponentPrototypes != null) {
            for (ISwComponentPrototype contextSwComponentPrototype : contextSwComponentPrototypes) {
                m_dbIsSetContextSwComponentPrototypes.remove(contextSwComponentPrototype);
            }
        }
    }

    /**
     * Loads context prototypes for every instance at once. When slot 1 is not yet loaded, the code
     * falls through to the query; when it is loaded and recurse is false, it only makes sure the
     * field is a set and returns; with recurse it drops this instance's set and queries again.
     * Each result row adds one prototype to the set of the instance it belongs to, loading the
     * instance table once if that instance is not cached.
     */
    protected void dbLoadContextSwComponentPrototype(boolean recurse){
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
            // The empty branch is the not-loaded case, which continues past the else chain to the
            // query below.
            if (!cache.isLoaded(this.dbGetType(), 1)) {
            
            } else 
                if (!recurse) {
                if (m_contextSwComponentPrototypes == null) {
                    m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
                }
                    return;
                }else {
                    m_contextSwComponentPrototypes = null;
                }
            
                java.util.List<String> dbLoadAttributesContextSwComponentPrototype = Arrays.asList(new String[] {
                "category", "uuid", "shortName" });
                PreparedStatement query = 
                        accessor
                                .getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbLoadContextSwComponentPrototype");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "VariableDataPrototypeInCompositionInstanceRef_dbLoadContextSwComponentPrototype",
                                accessor.createSelectIdsFromJoin(
                                        "SWC2_SwComponentPrototype", "ID", null, "REF2_VariableDataPrototypeInCompositionInstanceRef_contextSwComponentPrototype", "ID",
                                        "VariableDataPrototypeInCompositionInstanceRef_ContextSwComponentPrototype_ID",
                                        dbLoadAttributesContextSwComponentPrototype
                                                .toArray(new String[dbLoadAttributesContextSwComponentPrototype
                                                        .size()])));
                    }
                    

                    java.util.List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
                    SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query,
                            dbLoadAttributesContextSwComponentPrototype, recurse, referencedIds );

                    // Worked case: link rows (5, P1), (5, P2) and (8, P1) give instance 5 the set
                    // {P1, P2} in result order and instance 8 the set {P1}; each prototype is also
                    // recorded as written for its instance.
                    boolean isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = false;
                    for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IVariableDataPrototypeInCompositionInstanceRef other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadVariableDataPrototypeInCompositionInstanceRef) {
                            dbClassLoadVariableDataPrototypeInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = true;
                            other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            // Sets are created per instance on first use and appended to, so an
                            // instance with no link rows keeps null here and gets an empty set
                            // from the final check below.
                            if (((VariableDataPrototypeInCompositionInstanceRef) other).m_contextSwComponentPrototypes == null) {
                                ((VariableDataPrototypeInCompositionInstanceRef) other).m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
                            } 
                            
                            ((VariableDataPrototypeInCompositionInstanceRef) other).m_contextSwComponentPrototypes.add(referencedId.getLast()); 
                            ((VariableDataPrototypeInCompositionInstanceRef) other).m_dbIsSetContextSwComponentPrototypes.add(referencedId.getLast());
                        }
                    }
                    // Marked loaded only when no TresosDBException occurred, so a failed load is
                    // retried on the next access.
                    cache.setLoaded(this.dbGetType(), 1);
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
                }
        // Gives this instance a non-null set after any path, including an unpersisted entity, so
        // callers can iterate without a null check.
        if (m_contextSwComponentPrototypes == null) {
            m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
        }
    
        }
    
    /**
     * Writes a link row for each element not yet recorded; when the set has never been created, it
     * starts an empty one, which writes nothing.
     */
    protected void dbSaveContextSwComponentPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_contextSwComponentPrototypes != null) {
                for( ISwComponentPrototype o : m_contextSwComponentPrototypes) {
                    dbSetContextSwComponentPrototype(o, ref);
                }
            } else {
                m_contextSwComponentPrototypes = new LinkedHashSet<ISwComponentPrototype>();
            }
        }
    }

    
    /**
     * Protected variant of the public setter, with the same behaviour.
     */
    protected void setContextPortPrototype_(IPortPrototype contextPortPrototype) {
        setContextPortPrototype(contextPortPrototype);
    }
    
    /**
     * Same load and dangling check as the public getter, cast to AbstractPortPrototype; a port of
     * another IPortPrototype implementation raises ClassCastException.
     */
    protected AbstractPortPrototype getContextPortPrototype_(){
        dbLoadContextPortPrototype(false);
        checkContextPortPrototype();
        return (AbstractPortPrototype) m_contextPortPrototype;
    }
    
    /**
     * Same pattern as the target setter: load, ignore an unchanged value, check the database,
     * clear the old column value and its flag, then write the new one.
     */
    @Override
    public void setContextPortPrototype(IPortPrototype contextPortPrototype) throws TresosDBException {
        dbLoadContextPortPrototype(false);
        if (m_contextPortPrototype == contextPortPrototype) {
            return;
        }
        checkSetContextPortPrototype(contextPortPrototype);
        
        if (m_contextPortPrototype != null) {
            dbUnsetContextPortPrototype(m_contextPortPrototype);
        }
        
        m_contextPortPrototype = contextPortPrototype;
        
        if (m_contextPortPrototype != null) {
            dbSetContextPortPrototype(m_contextPortPrototype);
        }
        
    }
    
    /**
     * Null passes, as does any case where either side is unbound; only two different bound
     * databases are rejected.
     */
    private void checkSetContextPortPrototype(IPortPrototype contextPortPrototype) throws TresosDBException {
        if (contextPortPrototype == null) {
            return;
        }

        if (dbGetTresosDB() != null && contextPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != contextPortPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllContextPortPrototype() throws TresosDBException {
        setContextPortPrototype(null);
    }
    
    /**
     * Loads the port and drops it first when it is no longer persistent.
     */
    @Override
    public IPortPrototype getContextPortPrototype() throws TresosDBException {
        dbLoadContextPortPrototype(false);
        checkContextPortPrototype();
        return m_contextPortPrototype;
    }
    
    /**
     * Throws instead of returning null when no port is set.
     */
    @Override
    public IPortPrototype getValidContextPortPrototype() throws TresosDBException {
        if (!isContextPortPrototypeValid()) {
        	throw newInvalidQueryException("ContextPortPrototype");
        }
        return getContextPortPrototype();
    }
    
    @Override
    public boolean isContextPortPrototypeValid() throws TresosDBException {
        dbLoadContextPortPrototype(false);
        checkContextPortPrototype();
        return m_contextPortPrototype != null;
    }
    
    @Override
    public boolean isContextPortPrototypeOptional() {
        return true;
    }
    
    /**
     * For a persistent entity, a port that lost persistence is cleared through the setter, which
     * also writes NULL to the column.
     */
    private void checkContextPortPrototype() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        if (m_contextPortPrototype != null && !m_contextPortPrototype.dbIsPersistent()) {
            setContextPortPrototype(null);
        }
    }
    
    private void dbSetContextPortPrototype(IPortPrototype contextPortPrototype) throws TresosDBException  {
        dbSetContextPortPrototype(contextPortPrototype, DB_SAVE_BOTH);
    }
    
    /**
     * True while the port column is known to hold the current port's id; guards both the write and
     * the NULL write.
     */
    private boolean m_dbIsSetContextPortPrototype = false;
    
    /**
     * Writes the port id into this row's column, with parameter 1 the port id and parameter 2 this
     * row's id; throws CODE_STATE for an unpersisted port and skips when already written. Failures
     * are queued and leave the flag false.
     */
    private void dbSetContextPortPrototype(IPortPrototype contextPortPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
            synchronized (accessor) {
            if (!contextPortPrototype.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("VariableDataPrototypeInCompositionInstanceRef", "contextPortPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
            }

            if (!m_dbIsSetContextPortPrototype) {

            long otherId = contextPortPrototype.dbGetId();
            
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetContextPortPrototype");
                
                try {
                    
                if (query == null) {
                        query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetContextPortPrototype", accessor.createUpdateRow(
                                "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
                                null,
                                new String[] { "VariableDataPrototypeInCompositionInstanceRef_ContextPortPrototype_ID" }));
                }
                
                query.setLong(1, otherId);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
                m_dbIsSetContextPortPrototype = true;
            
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
     * Writes SQL NULL to the port column when a value is recorded, sharing the statement name with
     * the set helper, and clears the flag afterwards in every case.
     */
    private void dbUnsetContextPortPrototype(IPortPrototype contextPortPrototype)  {
        if (dbIsPersistent()) {
            
            if (m_dbIsSetContextPortPrototype) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            
                synchronized (accessor) {
                
                PreparedStatement query = accessor.getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetContextPortPrototype");
                
                try {
                    
                    if (query == null) {
                    query = accessor.createPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbSetContextPortPrototype", accessor.createUpdateRow(
                            "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
                            null,
                            new String[] {
                                    "VariableDataPrototypeInCompositionInstanceRef_ContextPortPrototype_ID" }));
                }
                
                query.setNull(1, java.sql.Types.INTEGER);
                query.setLong(2, m_dbId);
                dbExecuteUpdate(query);
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
                }
                    }
        }
        
        m_dbIsSetContextPortPrototype = false;
    }

    
    
    /**
     * Class-wide load of the port link through slot 2, joining SWC2_PortPrototype with this table;
     * the mayBeUnconnected column is requested along with the common ones, and
     * AbstractPortPrototype builds the port entities.
     */
    protected void dbLoadContextPortPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
            
                java.util.List<String> dbLoadAttributesContextPortPrototype = Arrays.asList(new String[] {
                "category", "uuid", "shortName", "mayBeUnconnected" });
                PreparedStatement query = 
                        accessor
                                .getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbLoadContextPortPrototype");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement(
                            "VariableDataPrototypeInCompositionInstanceRef_dbLoadContextPortPrototype",
                            accessor.createSelectIdsFromJoin(
                                    "SWC2_PortPrototype", "ID", "PortPrototype_Type", "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
                                    "VariableDataPrototypeInCompositionInstanceRef_ContextPortPrototype_ID",
                                    dbLoadAttributesContextPortPrototype
                                            .toArray(new String[dbLoadAttributesContextPortPrototype
                                                    .size()])));
                    }

                    java.util.List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
                    AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query,
                            dbLoadAttributesContextPortPrototype, recurse, referencedIds);

                    // Cleared before distribution, so an instance without a stored port ends up
                    // with null.
                    m_contextPortPrototype = null;
                    
                    boolean isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = false;
                    for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IVariableDataPrototypeInCompositionInstanceRef other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadVariableDataPrototypeInCompositionInstanceRef) {
                            dbClassLoadVariableDataPrototypeInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = true;
                            other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        // Only instances found in the cache, possibly after one full table load,
                        // receive the port and have their flag set.
                        if (other instanceof VariableDataPrototypeInCompositionInstanceRef) {
                            ((VariableDataPrototypeInCompositionInstanceRef) other).m_contextPortPrototype = referencedId.getLast();
                            ((VariableDataPrototypeInCompositionInstanceRef) other).m_dbIsSetContextPortPrototype = true;
                        }
                    }
                    
                    // Reached only without a TresosDBException, so a failed load is retried later.
                    cache.setLoaded(dbGetType(), 2);
                    
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
                }
        }
    }
    
    /**
     * Replays the port column from memory; values already stored are skipped through the flag.
     */
    protected void dbSaveContextPortPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_contextPortPrototype != null) {
            dbSetContextPortPrototype(m_contextPortPrototype, ref);
        }
    }

    
    /**
     * Protected variant of the public group setter.
     */
    protected void setDataPrototypeGroup_(IDataPrototypeGroup dataPrototypeGroup) {
        setDataPrototypeGroup(dataPrototypeGroup);
    }
    
    /**
     * Unlike the other getters, no persistence check is made on the group; it is returned as
     * loaded.
     */
    protected DataPrototypeGroup getDataPrototypeGroup_(){
        dbLoadDataPrototypeGroup(false);
        return (DataPrototypeGroup) m_dataPrototypeGroup;
    }
    
    /**
     * Validates the new parent and then delegates to the non-recursive variant; setting the
     * current group again does nothing.
     */
    @Override
    public void setDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
        dbLoadDataPrototypeGroup(false);
        if (m_dataPrototypeGroup == dataPrototypeGroup) {
            return;
        }
        checkSetDataPrototypeGroup(dataPrototypeGroup);
        
        nonRecursiveSetDataPrototypeGroup(dataPrototypeGroup);
        
    }
    
    /**
     * Moves this entity between groups without the checks of the public setter. The old group
     * drops this entity through its own non-recursive method, so it does not call back here. Null
     * detaches the entity, which deletes it from the database and unbinds it; a group makes this
     * entity join that group's list and adopt its database binding. Moving from group G1 to G2
     * removes it from G1, adds it to G2 and runs no delete.
     */
    public void nonRecursiveSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
        dbLoadDataPrototypeGroup(false);
        if (m_dataPrototypeGroup == dataPrototypeGroup) {
            return;
        }
        
        IDataPrototypeGroup old = m_dataPrototypeGroup;
        
        if (old instanceof DataPrototypeGroup) {
            ((DataPrototypeGroup) old).nonRecursiveRemoveImplicitDataAccess(this);
        }
        
        // detaching from the parent group deletes this entity from the database
        if (dataPrototypeGroup == null) {
            // The field is cleared before the delete: dbDelete ends up in
            // setDataPrototypeGroup(null), which then sees no change and returns, so the deletion
            // does not recurse back into this method.
            m_dataPrototypeGroup = null;
            dbUnsetDataPrototypeGroup(old);
            // Unbinds after the delete; when dbDelete has already cleared the binding, this call
            // returns early in dbSetTresosDB.
            dbSetTresosDB(null);
        }

        // For null this repeats the assignment above, and the block below is skipped.
        m_dataPrototypeGroup = dataPrototypeGroup;

        if (m_dataPrototypeGroup != null) {
            if (m_dataPrototypeGroup instanceof DataPrototypeGroup) {
                ((DataPrototypeGroup) m_dataPrototypeGroup).nonRecursiveAddImplicitDataAccess(this);
            }
            // The entity takes the group's database binding, so a group bound to a database makes
            // this entity bound to it too.
            dbSetTresosDB(m_dataPrototypeGroup.dbGetTresosDB());
            dbSetDataPrototypeGroup(m_dataPrototypeGroup);
        }
        
    }

    
    /**
     * Null passes. A bound entity without a parent counts as a root and may not be given one;
     * otherwise only two different bound databases are rejected.
     */
    private void checkSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException {
        if (dataPrototypeGroup == null) {
            return;
        }
        
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && dataPrototypeGroup.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeGroup.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
        
    /**
     * Detaches from the parent group, which for a persistent entity deletes it.
     */
    protected void unsetAllDataPrototypeGroup() throws TresosDBException {
        setDataPrototypeGroup(null);
    }
    
    
    @Override
    public IDataPrototypeGroup getDataPrototypeGroup() throws TresosDBException {
        dbLoadDataPrototypeGroup(false);
        return m_dataPrototypeGroup;
    }
    
    @Override
    public IDataPrototypeGroup getValidDataPrototypeGroup() throws TresosDBException {
        if (!isDataPrototypeGroupValid()) {
        	throw newInvalidQueryException("DataPrototypeGroup");
        }
        return getDataPrototypeGroup();
    }
    
    /**
     * Valid means a group is present after loading.
     */
    @Override
    public boolean isDataPrototypeGroupValid() throws TresosDBException {
        return getDataPrototypeGroup() != null;
    }
    
    @Override
    public boolean isDataPrototypeGroupOptional() {
        return true;
    }
    private void dbSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException  {
        dbSetDataPrototypeGroup(dataPrototypeGroup, DB_SAVE_BOTH);
    }
    
    private void dbSetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup, int ref) throws TresosDBException  {
    }
    
    /**
     * Losing the parent group removes the entity: dbDelete clears the links and deletes the row.
     */
    private void dbUnsetDataPrototypeGroup(IDataPrototypeGroup dataPrototypeGroup) throws TresosDBException  {
        dbDelete();

    }
    
    /**
     * Class-wide load of the owning group through slot 3, from the DataPrototypeGroup_ID column of
     * this table. Unlike the other single links no written-flag is set, and the field is reset to
     * null before the results are handed out.
     */
    protected void dbLoadDataPrototypeGroup(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            
            synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 3)) {
            
                java.util.List<String> dbLoadAttributesDataPrototypeGroup = Arrays.asList(new String[] {
                "category", "uuid", "shortName" });
                PreparedStatement query = 
                        accessor
                                .getPreparedStatement("VariableDataPrototypeInCompositionInstanceRef_dbLoadDataPrototypeGroup");

                try {

                    if (query == null) {
                        query = accessor.createPreparedStatement(
                                "VariableDataPrototypeInCompositionInstanceRef_dbLoadDataPrototypeGroup",
                                accessor.createSelectIdsFromJoin(
                                        "SWC2_DataPrototypeGroup", "ID", null, "SWC2_VariableDataPrototypeInCompositionInstanceRef", "ID",
                                        "VariableDataPrototypeInCompositionInstanceRef_DataPrototypeGroup_ID",
                                        dbLoadAttributesDataPrototypeGroup
                                                .toArray(new String[dbLoadAttributesDataPrototypeGroup
                                                        .size()])));
                    }

                    java.util.List<Pair<Long, IDataPrototypeGroup>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeGroup>>();
                    DataPrototypeGroup.dbClassLoadDataPrototypeGroup(m_tresosDB, query,
                            dbLoadAttributesDataPrototypeGroup, recurse, referencedIds);

                    m_dataPrototypeGroup = null;
                    
                    boolean isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = false;
                    for (Pair<Long, IDataPrototypeGroup> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IVariableDataPrototypeInCompositionInstanceRef other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadVariableDataPrototypeInCompositionInstanceRef) {
                            dbClassLoadVariableDataPrototypeInCompositionInstanceRef(m_tresosDB, false);
                            isDbClassLoadVariableDataPrototypeInCompositionInstanceRef = true;
                            other = (IVariableDataPrototypeInCompositionInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other instanceof VariableDataPrototypeInCompositionInstanceRef) {
                            ((VariableDataPrototypeInCompositionInstanceRef) other).m_dataPrototypeGroup = referencedId.getLast();
                        }
                    }
                    
                    // Reached only without a TresosDBException, so a failed load is retried on the
                    // next access.
                    cache.setLoaded(dbGetType(), 3);
                    
                } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
                }
        }
    }
    
    protected void dbSaveDataPrototypeGroup(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_dataPrototypeGroup != null) {
            dbSetDataPrototypeGroup(m_dataPrototypeGroup, ref);
        }
    }

    

    
    /**
     * Returns the five interface types accepted as parents, in a fixed-size list built on each
     * call.
     */
    public static java.util.List<Class<? extends IEntity>> getParentTypes(){
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class,IConsistencyNeeds.class,IDataPrototypeGroup.class,ISwComponentType.class);    }

    /**
     * The parent is the data prototype group or null; modelHasParent, dbSave and
     * checkSetDataPrototypeGroup all rely on this result.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent = (IClassEntity) getDataPrototypeGroup();
        if (parent != null) {
            return parent;
        }
        
        return null;
    }
    
    public boolean modelHasParent(){
        return modelGetParent() != null;
    }

    /**
     * Returns a new unbound instance of the same class.
     */
    @Override
    public IClassEntity newInstance() {
        return new VariableDataPrototypeInCompositionInstanceRef();
    }

    /**
     * Entities of this class have no name of their own, so null is returned for any argument.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        return null;
    }
    
    /**
     * The entity takes no children: the child queries below return empty lists, and the child-name
     * lookups throw CODE_INVALID_TYPE.
     */
    public boolean modelAcceptsChilds(){
        return false;
    }
    
    @Override
    public List<String> modelGetChildNames() {
        return Collections.<String>emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds() {
        // A new mutable list is returned on each call, so callers may add to it without affecting
        // this entity.
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }
    
    /**
     * The switch has only a default branch, so any name is rejected with CODE_INVALID_TYPE; a null
     * name fails earlier with NullPointerException from the String switch.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
        default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
           
    /**
     * Shared list of reference names, built on first use by modelGetReferenceNames.
     */
    private static java.util.List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    /**
     * Lists the three reference names; the group is not among them because it is reached through
     * modelGetParent. The list is wrapped unmodifiable so callers cannot change the shared
     * instance.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
    
            java.util.List<String> modelReferenceNames = Arrays.asList(new String[] {
            "targetVariableDataPrototype", "contextSwComponentPrototype", "contextPortPrototype" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
    
        return s_modelReferenceNames;
    }

    
    /**
     * Collects all references in the order target, context prototypes in set order, port. Each
     * getter runs the lazy load and drops dangling entries, and each single-valued getter is
     * called twice, the second time to add the value.
     */
    public java.util.List<IClassEntity> modelGetReferences() {
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
        if (getTargetVariableDataPrototype() != null) {
            results.add((IClassEntity) getTargetVariableDataPrototype());
        }
        // The double cast through the raw Collection type is needed because, in the generics, the
        // set's element type is not a subtype of IClassEntity; the elements are added unchanged.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
        if (getContextPortPrototype() != null) {
            results.add((IClassEntity) getContextPortPrototype());
        }
        return results;
    }

    /**
     * Same as modelGetReferences for one reference name; an unknown name throws CODE_INVALID_TYPE.
     */
    @Override
    public java.util.List<IClassEntity> modelGetReferences(String name) {
        java.util.List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
        case "targetVariableDataPrototype":
            if (getTargetVariableDataPrototype() != null) {
                results.add((IClassEntity) getTargetVariableDataPrototype());
            }
            break;
        case "contextSwComponentPrototype":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContextSwComponentPrototypes());
            break;
        case "contextPortPrototype":
            if (getContextPortPrototype() != null) {
                results.add((IClassEntity) getContextPortPrototype());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * None of the three references is splitable.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name){
        switch(name) {
        case "targetVariableDataPrototype":
            return false;
        case "contextSwComponentPrototype":
            return false;
        case "contextPortPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * All three references report true.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name){
        switch(name) {
        case "targetVariableDataPrototype":
            return true;
        case "contextSwComponentPrototype":
            return true;
        case "contextPortPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    /**
     * Only the context prototype set is ordered, matching its insertion-ordered LinkedHashSet.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
        case "targetVariableDataPrototype":
            return false;
        case "contextSwComponentPrototype":
            return true;
        case "contextPortPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Type-checks the value against the reference's interface and then delegates: for the
     * single-valued target and port it replaces any current value, and for the context prototypes
     * it adds to the set.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
        case "targetVariableDataPrototype":
            if (!(ref instanceof IVariableDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            setTargetVariableDataPrototype((IVariableDataPrototype) ref);
            break;
        case "contextSwComponentPrototype":
            if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            addContextSwComponentPrototype((ISwComponentPrototype) ref);
            break;
        case "contextPortPrototype":
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            setContextPortPrototype((IPortPrototype) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * For the single-valued references the given value is only type-checked, and the current value
     * is cleared whichever entity it is; for the context prototypes only the given one is removed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
        case "targetVariableDataPrototype":
            if (!(ref instanceof IVariableDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IVariableDataPrototype.class.getSimpleName());
            setTargetVariableDataPrototype(null);
            break;
        case "contextSwComponentPrototype":
            if (!(ref instanceof ISwComponentPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            removeContextSwComponentPrototype((ISwComponentPrototype) ref);
            break;
        case "contextPortPrototype":
            if (!(ref instanceof IPortPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
            setContextPortPrototype(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Target and port hold one value each; the context prototypes hold many.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
        case "targetVariableDataPrototype":
            return true;
        case "contextSwComponentPrototype":
            return false;
        case "contextPortPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    /**
     * Returns the interface a value must implement for each reference name.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
        case "targetVariableDataPrototype":
            return IVariableDataPrototype.class;
        case "contextSwComponentPrototype":
            return ISwComponentPrototype.class;
        case "contextPortPrototype":
            return IPortPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * This entity has no model attributes, so the list is empty and the attribute operations below
     * throw for any name.
     */
    @Override    
    public java.util.List<String> modelGetAttributeNames() {
        return Collections.emptyList();
    }

    @Override    
    public java.util.List<Object> modelGetAttribute(String name) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }

    /**
     * New empty mutable list on each call.
     */
    public java.util.List<Object> modelGetAttributes() {
        java.util.List<Object> results = new LinkedList<Object>();
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
        default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    public Class<?> modelGetAttributeType(String name) {
        switch(name) {
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Double dispatch: an AbstractVerifier runs its check for this type, while a null verifier or
     * one of another type is reported into status as missing or incompatible; with a null status
     * those two cases report nothing.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            ((AbstractVerifier) verifier).verifyVariableDataPrototypeInCompositionInstanceRef(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.VariableDataPrototypeInCompositionInstanceRef"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.VariableDataPrototypeInCompositionInstanceRef"));
            }
        }
    }
    /**
     * Custom attribute definitions come from the registry, keyed by the factory's model type and
     * this entity's type name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "VariableDataPrototypeInCompositionInstanceRef");
    }
    
    /**
     * Looks up one definition under the same key as getCustomAttributeDefinitions.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
            String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "VariableDataPrototypeInCompositionInstanceRef", attributeName);
    }
}
