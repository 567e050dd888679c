/*
 * Stores an instance reference that points at a mode declaration group prototype, together with
 * its context: one root composition, one port and an ordered set of component prototypes. It also
 * keeps a back reference to the port-element-to-communication-resource mapping, which is its only
 * parent. Single references live as foreign-key columns of the
 * SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef row, while context components live as rows
 * in a REF2 link table. Reads are lazy: each reference getter first calls a dbLoad method, which
 * bulk-loads that reference for every cached instance of this type and then marks one loaded slot
 * per reference in the shared PersistentEntityCache. dbSave inserts the bare row first and writes
 * references afterwards, dbDelete clears references before removing the row, and the generic model
 * methods expose the four outgoing references by name while rejecting any child or attribute name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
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
 * Has no plain attributes and no children. Its state is three single references, one ordered set
 * of context components and the back reference to the owning mapping. Each single reference is
 * paired with a boolean flag, and the set with a set of flagged members, that records whether the
 * database already holds that value.
 */
public class ModeDeclarationGroupPrototypeInSystemInstanceRef extends AbstractARObject implements IPersistentEntity, IModeDeclarationGroupPrototypeInSystemInstanceRef, IConstants, IModelElementNames {

/**
 * The default constructor.
 */
public ModeDeclarationGroupPrototypeInSystemInstanceRef()
{
    super();
}

/**
 * Returns the model interface class belonging to this implementation class.
 *
 * @return Returns the model interface class belonging to this implementation class.
 */
@Override
public Class<? extends IEntity> getClassType()
{
    return IModeDeclarationGroupPrototypeInSystemInstanceRef.class;
}

/**
 * Returns the class for the database.
 *
 * @return Returns the class for the database.
 */
@Override
public Class<?> dbGetType()
{
    // All cache lookups and isLoaded/setLoaded slots in this class are keyed by this
    // implementation class, so the loaded flags are shared by every instance of the type rather
    // than kept per object.
    return ModeDeclarationGroupPrototypeInSystemInstanceRef.class;
}

/**
 * Creates element from database, doesn't reads data from database, but only created correct element.
 *
 * @param tresosDB        Database connection
 * @param id              Id in the database
 */
@Deprecated
public ModeDeclarationGroupPrototypeInSystemInstanceRef(TresosDB tresosDB, long id)
{
    super();
    // Binds the ID and database without reading any column, since dbLoad only resets custom
    // attributes. Every reference field stays empty until its getter triggers the lazy bulk load.
    // The class loader picks this constructor when no attribute list is supplied.
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
}

/**
 * Creates element from database, doesn't reads data from database, but only created correct element.
 *
 * @param tresosDB        Database connection
 * @param id              Id in the database
 */
@Deprecated
public ModeDeclarationGroupPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
{
    // The class loader picks this constructor when the join supplied attribute column names; it is
    // called while the result set sits on the row being turned into an entity.
    super();
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
}

/**
 * Sets the TresosDB.
 *
 * @param tresosDB Database connection
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB)
{
    // An identical database makes this a no-op. This matters because
    // nonRecursiveSetPortElementToCommunicationResourceMapping hands in the parent's database on
    // every attach.
    if (this.m_tresosDB == tresosDB) {
        return;
    }
    super.dbSetTresosDB(tresosDB);
}

/**
 * Loads all elements from database of this type.<br>
 * Loads all elements from database of this type.
 * @param tresosDB        Database connection
 * @param recurse         If true all referends are loaded
 * @return set of loaded data
 */
public static LinkedHashSet<IModeDeclarationGroupPrototypeInSystemInstanceRef> dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException
{
    // ClassLoadSingle
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // Prepared statements are cached in the accessor under a fixed key. Only the first call builds
    // the unfiltered select of every ID in the table; later calls reuse it.
    PreparedStatement selectIds = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_selectIds");

    if (selectIds == null) {
        selectIds = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_selectIds",
            accessor.createSelectIds("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null , null));
    }

    // Passes a null attribute list, so each row not yet cached becomes an instance through the
    // ID-only constructor.
    return dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(tresosDB, selectIds, null, recurse);
}

/**
 * Loads element from database.<br>
 * Loads all elements from database of this type.
 * @param tresosDB        Database connection
 * @param id              Id of entity to loaded
 * @param recurse         If true all referends are loaded
 * @return single loaded data
 */
public static IModeDeclarationGroupPrototypeInSystemInstanceRef dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
{
    // ClassLoadSingle
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

    // This overload creates the by-ID statement on every call instead of looking it up first, then
    // binds the single ID parameter.
    PreparedStatement selectClassById = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_selectClassById",
            accessor.createSelectRowById("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, null));
    try {
        selectClassById.setLong(1, id);
    } catch (SQLException e) {
        // A binding failure is queued on the database and reported as null, the same result as an
        // ID that has no row.
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
    final LinkedHashSet<IModeDeclarationGroupPrototypeInSystemInstanceRef> loadedClasses = dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(tresosDB, selectClassById, null, recurse);

    // Takes the first element of the insertion-ordered set, so an ID with several matching rows
    // yields the first one. An empty or null set yields null.
    return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
}

/**
 * Loads elements using given statement and optional attributes from database.<br>
 * Loads elements using given statement and optional attributes from database.
 * @param tresosDB        Database connection
 * @param statement       Statement to execute
 * @param recurse         If true all referends are loaded
 * @return set of loaded data
 */
public static LinkedHashSet<IModeDeclarationGroupPrototypeInSystemInstanceRef> dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
{
    // Delegates with no referring-ID list, so the column count of the result is never read.
    return dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(tresosDB, statement, attributes, recurse, null);
}

/**
 * Loads elements using given statement and optional attributes from database.<br>
 * Loads elements using given statement and optional attributes from database.
 * @param tresosDB        Database connection
 * @param statement       Statement to execute
 * @param referingIds     If not null ids of objects refering the results are returned in this list
 * @param recurse         If true all referends are loaded
 * @return set of loaded data
 */
 public static LinkedHashSet<IModeDeclarationGroupPrototypeInSystemInstanceRef> dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IModeDeclarationGroupPrototypeInSystemInstanceRef>> referingIds)
{
    // SQL failures do not propagate from here. They are queued on the database, and the caller
    // receives whatever was collected, possibly an empty set.
    LinkedHashSet<IModeDeclarationGroupPrototypeInSystemInstanceRef> classes = new LinkedHashSet<>();

    try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The result set is read while holding the accessor's lock, so other threads sharing this
        // accessor cannot run statements in between. The recursive reference loading further down
        // runs after the lock is released.
        synchronized (accessor) {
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

            // Computed only when referring IDs are wanted, because the referring entity's ID is
            // read from the last column of each row. For example, a five-column row gives columns
            // = 5 and result.getLong(5). The placeholder -1 is never read, since that read sits
            // behind the same null test.
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

            while (result.next()) {
                // Row creation returns null when reading the ID failed. Such rows are skipped
                // rather than ending the loop.
                IModeDeclarationGroupPrototypeInSystemInstanceRef o = dbClassLoadCreateClassModeDeclarationGroupPrototypeInSystemInstanceRef(tresosDB, result, attributes);
                if (o == null) {
                    continue;
                }
                classes.add(o);

                // The set holds each entity once, but a pair is recorded for every row. So an
                // entity named by three owner rows appears once in classes and three times in
                // referingIds, once with each owner ID.
                if (referingIds != null) {
                    referingIds.add(new Pair<Long, IModeDeclarationGroupPrototypeInSystemInstanceRef>(new Long(result.getLong(columns)), o));
                }
            }
            result.close();
        }

        // With recurse true, every loaded entity also loads its own references. Each of those
        // loaders queries only if its slot is not yet marked loaded.
        if (recurse) {
            for (IModeDeclarationGroupPrototypeInSystemInstanceRef o : classes) {
                ((IPersistentEntity) o).dbLoadReferenced();
            }
        }
    } catch (SQLException e) {
        // Raised by the metadata call, next() or getLong. The set collected up to that point is
        // still returned.
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    }

    return classes;
}

/**
 * Creates class from next element.<br>
 * Creates class from next element.
 * @param tresosDB        Database connection
 * @return loaded data
 */
private static IModeDeclarationGroupPrototypeInSystemInstanceRef dbClassLoadCreateClassModeDeclarationGroupPrototypeInSystemInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
{
    IModeDeclarationGroupPrototypeInSystemInstanceRef o = null;

    try {
        // The entity ID is read from column 1 of the current row.
        long id = result.getLong(1);

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Looking up the cache first keeps one object per row and accessor. The identity
        // comparisons in the setters and the cache-based reference building in the loaders depend
        // on this.
        o = (IModeDeclarationGroupPrototypeInSystemInstanceRef) accessor.getPersistentEntityCache().getEntity(ModeDeclarationGroupPrototypeInSystemInstanceRef.class, id);

        // Only a row that is not yet cached creates an object. A cached object is returned as it
        // is, so attribute columns in this row do not refresh it.
        if (o == null) {
            // ClassLoadAdd
            if (attributes == null) {
                o = new ModeDeclarationGroupPrototypeInSystemInstanceRef(tresosDB, id);
            } else {
                o = new ModeDeclarationGroupPrototypeInSystemInstanceRef(tresosDB, id, result, attributes);
            }

            // The new object enters the cache before the caller sees it, so later rows with the
            // same ID resolve to this same object.
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
        }

    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

        return null;
    }

    return o;
}

/**
 * Reloads this element from database.<br>
 * Reloads this element from database.
 */
@Override
public boolean dbLoad() throws TresosDBException
{
    return dbLoad(null, null);
}

/**
 * Reloads this element from database.<br>
 * Reloads this element from database.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
{
    // A negative ID marks an entity that was never inserted or has been deleted (dbDelete sets
    // -1), so reloading it is rejected.
    if (m_dbId < 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    }
    if (m_tresosDB == null) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
    }

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
        // Only the custom attribute cache is reset, under the accessor lock. This type has no
        // single-valued columns, so nothing else is read, and the result is true whenever both
        // preconditions pass.
        m_customAttributes = null;
    }

    return true;
}

/**
 * Loads non associated elements.
 */
@Override
public void dbLoadReferenced() throws TresosDBException
{
    // Each loader is called with recurse false, so it queries only if its reference slot is not
    // yet marked loaded for this type. The five calls are independent of each other.
    dbLoadTargetModeDeclarationGroupPrototype(false);
    dbLoadContextComposition(false);
    dbLoadContextPort(false);
    dbLoadContextComponent(false);
    dbLoadPortElementToCommunicationResourceMapping(false);
}

/**
 * Saves data to database using same TresosDB as loaded from.<br>
 * Saves data to database using same TresosDB as loaded from.
 */
@Override
public void dbSave() throws TresosDBException
{
    // An entity that was never inserted or was already deleted is ignored. Otherwise null is
    // passed, so the bound database is reused.
    if (m_tresosDB != null && m_dbId >= 0) {
        dbSave(null, DB_SAVE_BOTH);
    }
}

/**
 * Saves data to given TresosDB.<br>
 * Saves data to given TresosDB with normal save mode.
 */
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException
{
    dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * Saves data to given TresosDB.<br>
 * Saves data to given TresosDB.
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
{
    // m_dbLoop is inherited; while it is set, any save request returns without doing anything.
    if (m_dbLoop) {
        return;
    }

    // parameter checking
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
    }
    // refs must carry at least one bit of DB_SAVE_BOTH; otherwise the request names nothing to
    // save.
    if ((refs & DB_SAVE_BOTH) == 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    }
    // already saved ?
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
        // dependents
         return;
    }
    // Binding happens before the parent check, so a new entity adopts the target database and can
    // then be compared with its parent's.
    if (tresosDB == null) {
        tresosDB = m_tresosDB;
    } else {
        // set TresosDB
        m_tresosDB = tresosDB;
    }

    IEntity parentEntity = (IEntity) modelGetParent();
    // The parent must already belong to the same database, so a mapping has to be saved before
    // this instance reference. An entity with no parent skips this check.
    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
        // parent element NOT saved
        throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
    }

    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // sync access to TresosDB
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }

        // refs == DB_SAVE_ASSOCIATIONS needs the row to exist (code 8) and only rewrites references. The dbSet
        // methods skip every reference whose flag shows it is already stored.
        if (refs == DB_SAVE_ASSOCIATIONS) {
            // save references
            if (m_dbId < 0) {
                // Rewriting references needs the row to exist, so an associations-only save of an
                // unsaved entity throws instead of inserting.
                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            // Each of these calls writes only a non-null value whose stored flag is false. The
            // call for the parent mapping writes nothing.
            dbSaveTargetModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
            dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
            dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
            dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
            dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
        } else {
            if (m_dbId < 0) {
                // add to DB
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_insertSingleAttributes",
                                accessor.createInsertRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", null, new String[]{}));
                    }
                    // Exactly one inserted row is expected. Anything else queues an error and
                    // returns with m_dbId still negative, and the finally block then rolls back.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                    // From here m_dbId is non-negative, which the ID checks in this class treat as
                    // saved. The reference saves below and any later setter calls then write to
                    // the database.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                // sets custom attributes in m_customAttributes
                dbSaveCustomAttributes();

                // add itself to cache, because: during saving there may be calls to getting this entity and ...Add() methods may have been already called for this entity
                accessor.getPersistentEntityCache().addEntity(this);

                // add references
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveTargetModeDeclarationGroupPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
                    dbSaveContextPort(DB_SAVE_ASSOCIATIONS);
                    dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
                    dbSavePortElementToCommunicationResourceMapping(DB_SAVE_ASSOCIATIONS);
                }
            }

            // NO single settings !
        }
        if (!hasTransaction) {
            accessor.commitTransaction();
        }
    } finally {
        // this is necessary because
        // - in memory objects should be removed
        // - pooled connection should be closed
        // - there is a transaction requiring rollback
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }
}

/**
 * Deletes element from database.<br>
 * Deletes element from database.
 */
@Override
public void dbDelete() throws TresosDBException
{
    // An unsaved or already deleted entity has nothing to remove.
    if (!dbIsPersistent()) {
        return;
    }

    // Delete reference and his dependents.
    unsetAllTargetModeDeclarationGroupPrototype();
    unsetAllContextComposition();
    unsetAllContextPort();
    unsetAllContextComponent();
    unsetAllPortElementToCommunicationResourceMapping();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
        return;
    }
    // delete attributes
    dbDeleteCustomAttributes();

    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    // sync access to TresosDB
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }
        // Single settings
        //	directly stored attributes

        try {
            // Deletes the row by ID, using a statement cached under its own key.
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_removeSingleAttributes");
            if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID"));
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
        // this is necessary because
        // - in memory objects should be removed
        // - pooled connection should be closed
        // - there is a transaction requiring rollback
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }

    // After this, dbLoad throws for the entity, and dbSave(TresosDB) would treat it as new and
    // insert a fresh row with a new ID.
    accessor.getPersistentEntityCache().removeEntity(this);

    m_tresosDB = null;
    m_dbId = -1;

    // cached single values are not cleared so they can be read from memory after deleting
}

/**
 * Returns the according TresosDBFactory of this entity.
 *
 * @return The according TresosDBFactory.
 */
@Override
public ITresosDBFactory dbGetFactory()
{
    // Returns the shared factory singleton, which also supplies the model type used for the custom
    // attribute definitions at the end of the class.
    return TresosDBFactory.getInstance();
}


/**
 * associated object reference.
 */
private IModeDeclarationGroupPrototype m_targetModeDeclarationGroupPrototype = null;

/**
 * Routes through the public setter, so the same database checks and column updates apply.
 */
protected void setTargetModeDeclarationGroupPrototype_(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype)
{
    setTargetModeDeclarationGroupPrototype(targetModeDeclarationGroupPrototype);
}

/**
 * Returns the implementation type. A target that implements the interface through another class
 * makes this cast throw ClassCastException.
 */
protected ModeDeclarationGroupPrototype getTargetModeDeclarationGroupPrototype_()
{
    dbLoadTargetModeDeclarationGroupPrototype(false);
    checkTargetModeDeclarationGroupPrototype();

    return (ModeDeclarationGroupPrototype) m_targetModeDeclarationGroupPrototype;
}

@Override
public void setTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) throws TresosDBException
{
    // Loading first makes the comparison below see the stored value rather than an unloaded null.
    // The load itself queries only once per type.
    dbLoadTargetModeDeclarationGroupPrototype(false);

    // Setting the current value again changes nothing and issues no statement.
    if (m_targetModeDeclarationGroupPrototype == targetModeDeclarationGroupPrototype) {
        return;
    }
    // Validation runs before any state changes, so a rejected value leaves the old reference in
    // place.
    checkSetTargetModeDeclarationGroupPrototype(targetModeDeclarationGroupPrototype);
    if (m_targetModeDeclarationGroupPrototype != null) {
        // Clearing the old column also resets the stored flag. Without that reset, the write below
        // would see the flag still true and skip the update.
        dbUnsetTargetModeDeclarationGroupPrototype(m_targetModeDeclarationGroupPrototype);
    }
    m_targetModeDeclarationGroupPrototype = targetModeDeclarationGroupPrototype;

    if (m_targetModeDeclarationGroupPrototype != null) {
        // Writes only when this entity is persistent. For an unsaved entity the value stays in
        // memory until dbSave calls dbSaveTargetModeDeclarationGroupPrototype after the insert. If
        // the target itself is not persistent this throws, with the field already holding the new
        // value.
        dbSetTargetModeDeclarationGroupPrototype(m_targetModeDeclarationGroupPrototype);
    }
}

/**
 * A null value, or any pair in which either side has no database, passes. Only two different bound
 * databases are rejected; the empty middle branch lets the unbound case fall through without
 * throwing.
 */
private void checkSetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) throws TresosDBException
{
    // check null
	if (targetModeDeclarationGroupPrototype == null) {
		// Allow if not yet saved
		return;
	} else if (dbGetTresosDB() == null || targetModeDeclarationGroupPrototype.dbGetTresosDB() == null) {
		// Allow if not yet saved
	} else if (this.dbGetTresosDB() != targetModeDeclarationGroupPrototype.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

/**
 * Clearing through the setter also nulls the column when the entity is saved; dbDelete relies on
 * this.
 */
protected void unsetAllTargetModeDeclarationGroupPrototype() throws TresosDBException
{
	setTargetModeDeclarationGroupPrototype(null);
}

@Override
public IModeDeclarationGroupPrototype getTargetModeDeclarationGroupPrototype() throws TresosDBException
{
    dbLoadTargetModeDeclarationGroupPrototype(false);
    // A target that has since lost persistence is dropped here, so the getter returns null instead
    // of a deleted entity.
    checkTargetModeDeclarationGroupPrototype();

    return m_targetModeDeclarationGroupPrototype;
}

@Override
public IModeDeclarationGroupPrototype getValidTargetModeDeclarationGroupPrototype() throws TresosDBException
{
	// Throws the inherited invalid-query exception when no target is set after loading.
	if (!isTargetModeDeclarationGroupPrototypeValid()) {
		throw newInvalidQueryException("TargetModeDeclarationGroupPrototype");
	}
	return getTargetModeDeclarationGroupPrototype();
}

@Override
public boolean isTargetModeDeclarationGroupPrototypeValid() throws TresosDBException
{
    // Runs the same load and persistence check as the getter before testing for null.
    dbLoadTargetModeDeclarationGroupPrototype(false);
    checkTargetModeDeclarationGroupPrototype();

    return m_targetModeDeclarationGroupPrototype != null;
}

@Override
public boolean isTargetModeDeclarationGroupPrototypeOptional()
{
	// Metadata only: it reports the reference as mandatory, while the setters still accept null.
	return false;
}

/**
 * Acts only for a saved entity. For example, if the target is deleted elsewhere, the next getter
 * call finds it non-persistent, the setter clears the field and nulls the column, and null is
 * returned.
 */
private void checkTargetModeDeclarationGroupPrototype() throws TresosDBException
{
    // check persistent status
    if (dbIsPersistent() && m_targetModeDeclarationGroupPrototype != null && !m_targetModeDeclarationGroupPrototype.dbIsPersistent()) {
        setTargetModeDeclarationGroupPrototype(null);
    }
}

private void dbSetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype) throws TresosDBException
{
    dbSetTargetModeDeclarationGroupPrototype(targetModeDeclarationGroupPrototype, DB_SAVE_BOTH);
}

/**
 * True while the foreign-key column is known to hold the current target. It is set after a
 * successful update or by the bulk load, cleared by dbUnset, and checked so that dbSet writes at
 * most once.
 */
private boolean m_dbIsSetTargetModeDeclarationGroupPrototype = false;

/**
 * Does nothing for an unsaved entity. For a saved one, an unsaved target throws a state error, and
 * the update runs only while the flag says the column does not yet hold this value.
 */
private void dbSetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype, int ref) throws TresosDBException 
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // check persistent status
            if (!targetModeDeclarationGroupPrototype.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototypeInSystemInstanceRef", "targetModeDeclarationGroupPrototype", getNearestIdentifiableAsPath(), "IModeDeclarationGroupPrototype"));
            }
            if (!m_dbIsSetTargetModeDeclarationGroupPrototype) {
                long otherId = targetModeDeclarationGroupPrototype.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetTargetModeDeclarationGroupPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetTargetModeDeclarationGroupPrototype",
                            accessor.createUpdateRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, new String[]{"ModeDeclarationGroupPrototypeInSystemInstanceRef_TargetModeDeclarationGroupPrototype_ID"}));
                    }
                    // The foreign key is bound before the row ID. The unset method reuses this
                    // same statement with SQL NULL in the first slot.
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // set if inserted
                    m_dbIsSetTargetModeDeclarationGroupPrototype = true;
                } catch (SQLException e) {
                    // A failed update is only queued and the flag stays false, so the next save or
                    // set tries the write again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
}

/**
 * Issues the null update only when this entity is saved and its flag shows a stored value. The
 * flag is cleared in every case, so a later save writes whatever value is set next.
 */
private void dbUnsetTargetModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype targetModeDeclarationGroupPrototype)
{
    if (dbIsPersistent()) {
        if (m_dbIsSetTargetModeDeclarationGroupPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetTargetModeDeclarationGroupPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetTargetModeDeclarationGroupPrototype",
                            accessor.createUpdateRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, new String[]{"ModeDeclarationGroupPrototypeInSystemInstanceRef_TargetModeDeclarationGroupPrototype_ID"}));
                    }
                    // Reuses the set statement, binding SQL NULL as the foreign key.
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
    m_dbIsSetTargetModeDeclarationGroupPrototype = false;
}

/**
 * Bulk-loads the target reference for every instance of this type in one query and assigns each
 * target to its cached owner.
 */
protected void dbLoadTargetModeDeclarationGroupPrototype(boolean recurse)
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Read as: return unless recurse is true or slot 0 is not yet marked loaded for this
            // type. So the first call per type queries, later calls return at once, and recurse
            // true forces a reload.
            if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
                return;
            }
            // These target columns are fetched with the join and handed on, so target objects that
            // are not cached yet are built from the joined row.
            List<String> dbLoadAttributesTargetModeDeclarationGroupPrototype = Arrays.asList("category", "uuid", "shortName", "swCalibrationAccess");

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadTargetModeDeclarationGroupPrototype");

            try {
                if (query == null) {
                    // The join binds no parameter, so it returns the targets of every row of this
                    // type, each row carrying its owner's ID in the last column. One query
                    // therefore serves all instances.
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadTargetModeDeclarationGroupPrototype",
                            accessor.createSelectIdsFromJoin("CMN2_ModeDeclarationGroupPrototype", "ID", null, 
                        		"SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", 
                    			"ModeDeclarationGroupPrototypeInSystemInstanceRef_TargetModeDeclarationGroupPrototype_ID", 
                    			dbLoadAttributesTargetModeDeclarationGroupPrototype.toArray(new String[dbLoadAttributesTargetModeDeclarationGroupPrototype.size()])));
                }

                final List<Pair<Long, IModeDeclarationGroupPrototype>> referencedIds = new ArrayList<>();
                // Fills referencedIds with one (owner ID, target) pair per result row.
                ModeDeclarationGroupPrototype.dbClassLoadModeDeclarationGroupPrototype(m_tresosDB, query, dbLoadAttributesTargetModeDeclarationGroupPrototype, recurse, referencedIds);

                // build references
                m_targetModeDeclarationGroupPrototype = null;

                // This instance's field was just cleared, so it ends up null when no row names it.
                // Other cached instances are overwritten only when a row names them. The boolean
                // makes the full load of missing owners run at most once per call.
                boolean isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = false;

                for (Pair<Long, IModeDeclarationGroupPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IModeDeclarationGroupPrototypeInSystemInstanceRef other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    // An owner not yet in the cache triggers one load of every instance of this
                    // type, after which the lookup is retried. An owner that is still missing is
                    // skipped.
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        // Note: call with recurselevel=false to avoid SQL statement more then once
                        dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = true;
                        other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    }

                    // The instanceof test also skips a null owner. Setting the flag together with
                    // the field records that the column already holds this target, so a later save
                    // does not write it again.
                    if (other instanceof ModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_targetModeDeclarationGroupPrototype = referencedId.getLast();
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_dbIsSetTargetModeDeclarationGroupPrototype = true;
                    }
                }
                // Marked only after the whole result is applied. A failure leaves the slot
                // unmarked, so the next access queries again.
                cache.setLoaded(dbGetType(), 0);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
}

/**
 * Called by dbSave after the insert or for an associations-only save. A null target writes nothing
 * and leaves the column as it is.
 */
protected void dbSaveTargetModeDeclarationGroupPrototype(int ref) throws TresosDBException
{
    if (dbIsPersistent() && m_targetModeDeclarationGroupPrototype != null) {
        dbSetTargetModeDeclarationGroupPrototype(m_targetModeDeclarationGroupPrototype, ref);
    }
}

/**
 * associated object reference.
 */
private IRootSwCompositionPrototype m_contextComposition = null;

/**
 * Same delegation as the target setter, applied to the context composition.
 */
protected void setContextComposition_(IRootSwCompositionPrototype contextComposition)
{
    setContextComposition(contextComposition);
}

protected RootSwCompositionPrototype getContextComposition_()
{
    dbLoadContextComposition(false);
    checkContextComposition();

    return (RootSwCompositionPrototype) m_contextComposition;
}

@Override
public void setContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
{
    // Loads slot 1, then follows the same order as the target setter: compare, check, unset the
    // old column, assign, write.
    dbLoadContextComposition(false);

    if (m_contextComposition == contextComposition) {
        return;
    }
    checkSetContextComposition(contextComposition);
    if (m_contextComposition != null) {
        dbUnsetContextComposition(m_contextComposition);
    }
    m_contextComposition = contextComposition;

    if (m_contextComposition != null) {
        dbSetContextComposition(m_contextComposition);
    }
}

/**
 * Same rule as for the target: only two different bound databases are rejected.
 */
private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
{
    // check null
	if (contextComposition == null) {
		// Allow if not yet saved
		return;
	} else if (dbGetTresosDB() == null || contextComposition.dbGetTresosDB() == null) {
		// Allow if not yet saved
	} else if (this.dbGetTresosDB() != contextComposition.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

protected void unsetAllContextComposition() throws TresosDBException
{
	setContextComposition(null);
}

@Override
public IRootSwCompositionPrototype getContextComposition() throws TresosDBException
{
    dbLoadContextComposition(false);
    checkContextComposition();

    return m_contextComposition;
}

@Override
public IRootSwCompositionPrototype getValidContextComposition() throws TresosDBException
{
	if (!isContextCompositionValid()) {
		throw newInvalidQueryException("ContextComposition");
	}
	return getContextComposition();
}

@Override
public boolean isContextCompositionValid() throws TresosDBException
{
    dbLoadContextComposition(false);
    checkContextComposition();

    return m_contextComposition != null;
}

@Override
public boolean isContextCompositionOptional()
{
	// Reported as optional, unlike the target and the port.
	return true;
}

private void checkContextComposition() throws TresosDBException
{
    // check persistent status
    if (dbIsPersistent() && m_contextComposition != null && !m_contextComposition.dbIsPersistent()) {
        // Clears a composition that is no longer persistent and nulls its column as well.
        setContextComposition(null);
    }
}

private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition) throws TresosDBException
{
    dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
}

/**
 * Stored flag for the composition column, with the same life cycle as the target flag.
 */
private boolean m_dbIsSetContextComposition = false;

/**
 * Same write rule as the target. The entity must be saved, the composition must be persistent, and
 * the update runs only while the flag is false.
 */
private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref) throws TresosDBException 
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // check persistent status
            if (!contextComposition.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototypeInSystemInstanceRef", "contextComposition", getNearestIdentifiableAsPath(), "IRootSwCompositionPrototype"));
            }
            if (!m_dbIsSetContextComposition) {
                long otherId = contextComposition.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextComposition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextComposition",
                            accessor.createUpdateRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, new String[]{"ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComposition_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // set if inserted
                    m_dbIsSetContextComposition = true;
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
 * Nulls the composition column only when it is stored, and resets the flag in every case.
 */
private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition)
{
    if (dbIsPersistent()) {
        if (m_dbIsSetContextComposition) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextComposition");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextComposition",
                            accessor.createUpdateRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, new String[]{"ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComposition_ID"}));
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
    m_dbIsSetContextComposition = false;
}

protected void dbLoadContextComposition(boolean recurse)
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Same skip test as the target loader, applied to slot 1 of this type.
            if (!(recurse || !cache.isLoaded(dbGetType(), 1))) {
                return;
            }
            // Composition rows carry three attribute columns, one fewer than the target rows.
            List<String> dbLoadAttributesContextComposition = Arrays.asList("category", "uuid", "shortName");

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadContextComposition");

            try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadContextComposition",
                            accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, 
                        		"SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", 
                    			"ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComposition_ID", 
                    			dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));
                }

                final List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<>();
                // Loads compositions through RootSwCompositionPrototype and collects (owner ID,
                // composition) pairs, one per joined row.
                RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);

                // build references
                m_contextComposition = null;

                boolean isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = false;

                for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IModeDeclarationGroupPrototypeInSystemInstanceRef other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        // Note: call with recurselevel=false to avoid SQL statement more then once
                        dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = true;
                        other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    }

                    // Assigns the composition and marks it stored on each cached owner the result
                    // names.
                    if (other instanceof ModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_contextComposition = referencedId.getLast();
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_dbIsSetContextComposition = true;
                    }
                }
                cache.setLoaded(dbGetType(), 1);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
}

/**
 * Writes the composition after the insert; a null composition writes nothing.
 */
protected void dbSaveContextComposition(int ref) throws TresosDBException
{
    if (dbIsPersistent() && m_contextComposition != null) {
        dbSetContextComposition(m_contextComposition, ref);
    }
}

/**
 * associated object reference.
 */
private IPortPrototype m_contextPort = null;

protected void setContextPort_(IPortPrototype contextPort)
{
    setContextPort(contextPort);
}

/**
 * Returns the abstract base implementation type of ports; a port built by another class makes this
 * cast throw.
 */
protected AbstractPortPrototype getContextPort_()
{
    dbLoadContextPort(false);
    checkContextPort();

    return (AbstractPortPrototype) m_contextPort;
}

@Override
public void setContextPort(IPortPrototype contextPort) throws TresosDBException
{
    // Loads slot 2 before the same compare, check, unset, assign and write sequence.
    dbLoadContextPort(false);

    if (m_contextPort == contextPort) {
        return;
    }
    checkSetContextPort(contextPort);
    if (m_contextPort != null) {
        dbUnsetContextPort(m_contextPort);
    }
    m_contextPort = contextPort;

    if (m_contextPort != null) {
        dbSetContextPort(m_contextPort);
    }
}

private void checkSetContextPort(IPortPrototype contextPort) throws TresosDBException
{
    // check null
	if (contextPort == null) {
		// Allow if not yet saved
		return;
	} else if (dbGetTresosDB() == null || contextPort.dbGetTresosDB() == null) {
		// Allow if not yet saved
	} else if (this.dbGetTresosDB() != contextPort.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

protected void unsetAllContextPort() throws TresosDBException
{
	setContextPort(null);
}

@Override
public IPortPrototype getContextPort() throws TresosDBException
{
    dbLoadContextPort(false);
    checkContextPort();

    return m_contextPort;
}

@Override
public IPortPrototype getValidContextPort() throws TresosDBException
{
	if (!isContextPortValid()) {
		throw newInvalidQueryException("ContextPort");
	}
	return getContextPort();
}

@Override
public boolean isContextPortValid() throws TresosDBException
{
    dbLoadContextPort(false);
    checkContextPort();

    return m_contextPort != null;
}

@Override
public boolean isContextPortOptional()
{
	// Reported as mandatory, although the setter accepts null.
	return false;
}

private void checkContextPort() throws TresosDBException
{
    // check persistent status
    if (dbIsPersistent() && m_contextPort != null && !m_contextPort.dbIsPersistent()) {
        // Drops a port that is no longer persistent and nulls its column.
        setContextPort(null);
    }
}

private void dbSetContextPort(IPortPrototype contextPort) throws TresosDBException
{
    dbSetContextPort(contextPort, DB_SAVE_BOTH);
}

/**
 * Stored flag for the port column; it is set by a successful update or the bulk load and cleared
 * by dbUnsetContextPort.
 */
private boolean m_dbIsSetContextPort = false;

private void dbSetContextPort(IPortPrototype contextPort, int ref) throws TresosDBException 
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // check persistent status
            if (!contextPort.dbIsPersistent()) {
                // Attaching an unsaved port to a saved entity throws a state error that names the
                // field and the entity's path.
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototypeInSystemInstanceRef", "contextPort", getNearestIdentifiableAsPath(), "IPortPrototype"));
            }
            if (!m_dbIsSetContextPort) {
                long otherId = contextPort.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextPort");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextPort",
                            accessor.createUpdateRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, new String[]{"ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextPort_ID"}));
                    }
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    // set if inserted
                    m_dbIsSetContextPort = true;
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
 * Nulls the port column when stored and clears the flag in every case.
 */
private void dbUnsetContextPort(IPortPrototype contextPort)
{
    if (dbIsPersistent()) {
        if (m_dbIsSetContextPort) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextPort");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextPort",
                            accessor.createUpdateRow("SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", null, new String[]{"ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextPort_ID"}));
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
    m_dbIsSetContextPort = false;
}

protected void dbLoadContextPort(boolean recurse)
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Slot 2 guards the port load, using the same skip test as the other single
            // references.
            if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
                return;
            }
            List<String> dbLoadAttributesContextPort = Arrays.asList("category", "uuid", "shortName", "mayBeUnconnected");

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadContextPort");

            try {
                if (query == null) {
                    // Unlike the other single references, the join passes a type column name as
                    // its third argument, and the rows are loaded through AbstractPortPrototype.
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadContextPort",
                            accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", 
                        		"SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID", 
                    			"ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextPort_ID", 
                    			dbLoadAttributesContextPort.toArray(new String[dbLoadAttributesContextPort.size()])));
                }

                final List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<>();
                AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesContextPort, recurse, referencedIds);

                // build references
                m_contextPort = null;

                boolean isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = false;

                for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IModeDeclarationGroupPrototypeInSystemInstanceRef other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        // Note: call with recurselevel=false to avoid SQL statement more then once
                        dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = true;
                        other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    }

                    if (other instanceof ModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_contextPort = referencedId.getLast();
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_dbIsSetContextPort = true;
                    }
                }
                // Marks slot 2 only after all owners in the result are updated.
                cache.setLoaded(dbGetType(), 2);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            }
        }
    }
}

protected void dbSaveContextPort(int ref) throws TresosDBException
{
    if (dbIsPersistent() && m_contextPort != null) {
        dbSetContextPort(m_contextPort, ref);
    }
}

/**
 * associated objects reference.
 */
private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;

/**
 * Replaces the whole set: each current member is removed, deleting its link row, and each given
 * member is added, inserting one. For example, current {A, B} and new {B, C} removes A and B, then
 * adds B and C. B's link row is therefore deleted and inserted again, and the order becomes B, C.
 * A null argument just empties the set.
 */
protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents)
{
    Set<? extends ISwComponentPrototype> entities = getContextComponents();
    if (entities != null) {
        // Iterates over a copy, because getContextComponents returns a view of the set that
        // removeContextComponent changes.
        for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities)) {
            removeContextComponent(entity);
        }
    }

    if (contextComponents != null) {
        for (ISwComponentPrototype entity : contextComponents) {
            addContextComponent(entity);
        }
    }
}

/**
 * Unchecked cast through Object. A member of another implementation class only surfaces as
 * ClassCastException when a caller reads it as SwComponentPrototype.
 */
protected LinkedHashSet<SwComponentPrototype> getContextComponents_()
{
    dbLoadContextComponent(false);
    checkContextComponent();

    Object result = m_contextComponents;
    return (LinkedHashSet<SwComponentPrototype>) result;
}

@Override
public void addContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
    // A null component is rejected by the assertion before any loading happens.
    Assert.assertNotNull("contextComponent", contextComponent);

    // After this call m_contextComponents is non-null, because dbLoadContextComponent always ends
    // by creating an empty set when none exists.
    dbLoadContextComponent(false);

    // Adding a member twice is a no-op; the LinkedHashSet keeps its first insertion position.
    if (m_contextComponents.contains(contextComponent)) {
        return;
    }
    // Checked only for new members, so the database test does not run for duplicates.
    checkAddContextComponent(contextComponent);
    m_contextComponents.add(contextComponent);

    // The link row is inserted right away for a saved entity. An unsaved one keeps the member only
    // in memory until dbSaveContextComponent runs.
    dbSetContextComponent(contextComponent);
}

private void checkAddContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
	if (this.dbGetTresosDB() == null || contextComponent.dbGetTresosDB() == null) {
		// Allow if not yet saved
	} else if (this.dbGetTresosDB() != contextComponent.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

@Override
public void removeContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
    Assert.assertNotNull("contextComponent", contextComponent);

    dbLoadContextComponent(false);

    // Removing a component that is not a member does nothing.
    if (!m_contextComponents.contains(contextComponent)) {
        return;
    }
    m_contextComponents.remove(contextComponent);

    // Deletes the link row only when both sides are saved and the member is flagged as stored.
    dbUnsetContextComponent(contextComponent);

}

/**
 * Detaches the whole set at once: the field is nulled, all link rows of this owner are deleted
 * with one statement, and each former member loses its stored flag. The next
 * dbLoadContextComponent call then supplies an empty set, since the slot stays marked loaded.
 */
protected void unsetAllContextComponent() throws TresosDBException
{
    Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
    m_contextComponents = null;

    dbUnsetContextComponent(contextComponents);
}

@Override
public Set<? extends ISwComponentPrototype> getContextComponents() throws TresosDBException
{
    dbLoadContextComponent(false);
    checkContextComponent();

    // Returns a read-only view of the current set object. Later adds and removes show through it,
    // but a replacement of the field by unsetAllContextComponent or by a recursive reload does
    // not.
    return Collections.unmodifiableSet(m_contextComponents);
}

/**
 * For a saved entity, members that lost persistence are first collected and then removed together,
 * so the set is not changed while it is being iterated.
 */
private void checkContextComponent() throws TresosDBException
{
    if (dbIsPersistent()) {
        // remove references to deleted entities
        Set<ISwComponentPrototype> dangling = null;
        for (ISwComponentPrototype contextComponent : m_contextComponents) {
            if (!contextComponent.dbIsPersistent()) {
                if (dangling == null) {
                    dangling = new HashSet<>();
                }
                dangling.add(contextComponent);
            }
        }
        if (dangling != null) {
            m_contextComponents.removeAll(dangling);
            // The per-member unset would skip these components because it requires them to be
            // persistent, so one exclusion delete removes their link rows instead.
            dbUnsetContextComponents_Dangling(dangling);
        }
    }
}

@Override
public boolean isContextComponentOptional()
{
	// Reported as optional; an empty set is a valid state.
	return true;
}

private void dbSetContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
{
    dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
}

/**
 * Members whose link row is known to exist. It is filled by successful inserts and by the bulk
 * load, and emptied by the unset methods.
 */
private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<>(4);

/**
 * Inserts one link row for each member not yet flagged. An unsaved component throws a state error,
 * and a failed insert leaves the member unflagged so the next save tries again.
 */
private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref) throws TresosDBException 
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            // check persistent status
            if (!contextComponent.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ModeDeclarationGroupPrototypeInSystemInstanceRef", "contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype"));
            }
            if (!m_dbIsSetContextComponents.contains(contextComponent)) {
                long otherId = contextComponent.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextComponent");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbSetContextComponent",
                            accessor.createInsertRow("REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent", null, new String[]{"ID", "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComponent_ID"}));
                    }
                    // The owner ID goes into the first listed column and the component ID into the
                    // second, in the order given to createInsertRow.
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    dbExecuteUpdate(query);
                    // set if inserted
                    m_dbIsSetContextComponents.add(contextComponent);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
}

private void dbUnsetContextComponent(ISwComponentPrototype contextComponent)
{
    // Both sides must be saved to build the delete key. A component that is no longer persistent
    // is skipped here, and its row is left to the dangling cleanup.
    if (dbIsPersistent() && contextComponent.dbIsPersistent()) {
        if (m_dbIsSetContextComponents.contains(contextComponent)) {
           	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
            	// Uses its own cached statement, which deletes by the pair of owner ID and
            	// component ID.
            	PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbUnSetContextComponent");
	        	try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbUnSetContextComponent",
                            accessor.deleteRowById2("REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent", "ID", "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComponent_ID"));
            		}
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextComponent.dbGetId());
	               	dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
       	}
    }
    // The flag is cleared even when no delete ran, so adding the component again inserts a new
    // row.
    m_dbIsSetContextComponents.remove(contextComponent);
}

/**
 * Deletes this owner's link rows whose component ID is absent from SWC2_SwComponentPrototype. Only
 * the owner ID is bound, so the given set is used only to clear the flags afterwards.
 */
private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling)
{
 	if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
        	PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling");
   			try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbUnSetContextComponents_Dangling",
                        accessor.deleteRowByExclusionSelect("REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent", "ID", "ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID"));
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
    m_dbIsSetContextComponents.removeAll(dangling);
}

/**
 * Deletes every link row of this owner with one statement keyed by the owner ID, then clears the
 * flags of the given members. A null set clears no flags.
 */
private void dbUnsetContextComponent(Set<? extends ISwComponentPrototype> contextComponents)
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
        	PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbUnSetAllContextComponent");
    		try {
                if (query == null) {
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbUnSetAllContextComponent",
                        accessor.deleteRowById("REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent", "ID"));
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

    if (contextComponents != null) {
        for (ISwComponentPrototype contextComponent : contextComponents) {
            m_dbIsSetContextComponents.remove(contextComponent);
        }
    }
}

/**
 * Unlike the single-reference loaders, this one also guarantees that the set exists. A marked slot
 * without recurse only ensures a non-null set, while recurse discards the set and rebuilds it from
 * the query.
 */
protected void dbLoadContextComponent(boolean recurse)
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
		    if (cache.isLoaded(dbGetType(), 3)) {
		        if (!recurse) {
		            if (m_contextComponents == null) {
		                m_contextComponents = new LinkedHashSet<>();
		            }
		            return;
		        }

        		// not valid anymore
        		m_contextComponents = null;
        	}

        	// Three component columns are fetched with the link-table join.
        	List<String> dbLoadAttributesContextComponent = Arrays.asList("category", "uuid", "shortName");

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadContextComponent");

            try {
                if (query == null) {
                    // The join runs over the link table and binds no parameter, so the members of
                    // every owner of this type come back in one query.
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadContextComponent",
                            accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, 
                        		"REF2_ModeDeclarationGroupPrototypeInSystemInstanceRef_contextComponent", "ID", 
                    			"ModeDeclarationGroupPrototypeInSystemInstanceRef_ContextComponent_ID", 
                    			dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
                }

                List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<>();
                // Collects (owner ID, component) pairs, one per link row.
                SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);

                // build references
                boolean isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = false;

                for (Pair<Long, ISwComponentPrototype> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IModeDeclarationGroupPrototypeInSystemInstanceRef other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        // Note: call with recurselevel=false to avoid SQL statement more then once
                        dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = true;
                        other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    }
                    // Entries cached under dbGetType() are cast straight to this class. Each
                    // owner's set is created on demand and extended, and each member is flagged as
                    // stored. Members already in an owner's set stay alongside the loaded ones.
                    if (other != null) {
                        if (((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_contextComponents == null) {
                            ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_contextComponents = new LinkedHashSet<>();
                        }
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_contextComponents.add(referencedId.getLast());
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_dbIsSetContextComponents.add(referencedId.getLast());
                    }
                }
            	// Marks slot 3 after all owners are filled.
            	cache.setLoaded(dbGetType(), 3);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }

    // Guarantees a non-null set for unsaved entities and after a failed load, so add, remove and
    // contains never meet null once a loader call has run.
    if (m_contextComponents == null) {
        m_contextComponents = new LinkedHashSet<>();
    }
}

/**
 * Inserts link rows for members not yet flagged; dbSave uses it after the insert or for an
 * associations-only save.
 */
protected void dbSaveContextComponent(int ref) throws TresosDBException
{
    if (dbIsPersistent()) {
        if (m_contextComponents != null) {
            for (ISwComponentPrototype o : m_contextComponents) {
                dbSetContextComponent(o, ref);
            }
        }
        else {
            // A saved entity without a set gets an empty one, and nothing is written.
            m_contextComponents = new LinkedHashSet<>();
        }
    }
}

/**
 * Back reference (like parent) to a relation of all port element with this communication resource.
 */
private IPortElementToCommunicationResourceMapping m_portElementToCommunicationResourceMapping = null;

protected void setPortElementToCommunicationResourceMapping_(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
{
    setPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
}

/**
 * Unlike the other getters, this one runs no persistence check on the mapping.
 */
protected PortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping_()
{
    dbLoadPortElementToCommunicationResourceMapping(false);

    return (PortElementToCommunicationResourceMapping) m_portElementToCommunicationResourceMapping;
}

@Override
public void setPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException
{
    // Loads slot 4 so the comparison sees the stored parent.
    dbLoadPortElementToCommunicationResourceMapping(false);

    if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) {
        return;
    }
    // After validation the work goes to the public non-recursive setter, which itself skips this
    // validation.
    checkSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);

    nonRecursiveSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping);
}

/**
 * Keeps both ends of the parent link consistent. Example: mapping M holds instance A, and
 * B.setPortElementToCommunicationResourceMapping(M) runs. B has no old parent, so nothing is
 * cleared first. M's current A is told to drop M, which clears M's side, deletes A from the
 * database through dbUnset and unbinds A. Then M points to B, and B adopts M's database. B is not
 * inserted here; a later dbSave does that.
 */
public void nonRecursiveSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException
{
    dbLoadPortElementToCommunicationResourceMapping(false);

    if (m_portElementToCommunicationResourceMapping == portElementToCommunicationResourceMapping) {
        return;
    }

    IPortElementToCommunicationResourceMapping old = m_portElementToCommunicationResourceMapping;

    // The old parent's side is cleared before this entity's field changes.
    if (old instanceof PortElementToCommunicationResourceMapping) {
        // 0..1 , avoid loop nonRecursiveSet is used to prevent chain
        ((PortElementToCommunicationResourceMapping) old).nonRecursiveSetModeDeclarationGroupPrototype(null);
    }

    // On detach the field is cleared before dbUnset runs, so the nested dbDelete finds no parent
    // and does not come back through this path. The entity is then unbound from its database.
    if (portElementToCommunicationResourceMapping == null) {
        m_portElementToCommunicationResourceMapping = null;
        dbUnsetPortElementToCommunicationResourceMapping(old);
        // Unset database
        //  Note: This should only be set if this entity has not been persisted
        // Now it has no parent anymore. If moved to another location and saved, it needs an update
        // of the database connection
        this.dbSetTresosDB(null);
    }

    // For a null argument this repeats the assignment above; for a mapping it stores the new
    // parent.
    m_portElementToCommunicationResourceMapping = portElementToCommunicationResourceMapping;

    if (m_portElementToCommunicationResourceMapping != null) {
        // A different instance already attached to the new mapping is detached first, which
        // deletes that instance from the database.
        if (m_portElementToCommunicationResourceMapping.getModeDeclarationGroupPrototype() instanceof ModeDeclarationGroupPrototypeInSystemInstanceRef) {
            // 0..1 , avoid loop nonRecursiveSet is used to prevent chain because 1..1
            ((ModeDeclarationGroupPrototypeInSystemInstanceRef) m_portElementToCommunicationResourceMapping.getModeDeclarationGroupPrototype()).nonRecursiveSetPortElementToCommunicationResourceMapping(null);
        }

        // 1..1 , avoid loop nonRecursiveSet is used to prevent chain
        if (m_portElementToCommunicationResourceMapping instanceof PortElementToCommunicationResourceMapping) {
            ((PortElementToCommunicationResourceMapping) m_portElementToCommunicationResourceMapping).nonRecursiveSetModeDeclarationGroupPrototype(this);
        }

        // Set database
        //  Note: This should only be set if there is no persistent entity and if there is a parent
        this.dbSetTresosDB(m_portElementToCommunicationResourceMapping.dbGetTresosDB());
        // Writes nothing, because the two-argument variant it reaches is empty; this class issues
        // no statement that writes the parent column.
        this.dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping);
    }

}

/**
 * A bound entity without a parent is treated as a root and cannot be given one, so a new instance
 * reference must be attached before it is bound to a database. An unbound instance passes that
 * test; afterwards, two different bound databases are rejected.
 */
private void checkSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException
{
	// check null
	if (portElementToCommunicationResourceMapping == null) {
		// Allow if not yet saved
		return;
	}

	// check DB connection
	if (dbGetTresosDB() != null && !modelHasParent()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	}
	if (dbGetTresosDB() == null || portElementToCommunicationResourceMapping.dbGetTresosDB() == null) {
		// Allow if not yet saved
	} else if (dbGetTresosDB() != portElementToCommunicationResourceMapping.dbGetTresosDB()) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
}

protected void unsetAllPortElementToCommunicationResourceMapping() throws TresosDBException
{
	setPortElementToCommunicationResourceMapping(null);
}

@Override
public IPortElementToCommunicationResourceMapping getPortElementToCommunicationResourceMapping() throws TresosDBException
{
    dbLoadPortElementToCommunicationResourceMapping(false);

    return m_portElementToCommunicationResourceMapping;
}

@Override
public IPortElementToCommunicationResourceMapping getValidPortElementToCommunicationResourceMapping() throws TresosDBException
{
	if (!isPortElementToCommunicationResourceMappingValid()) {
		throw newInvalidQueryException("PortElementToCommunicationResourceMapping");
	}
	return getPortElementToCommunicationResourceMapping();
}

@Override
public boolean isPortElementToCommunicationResourceMappingValid() throws TresosDBException
{
    dbLoadPortElementToCommunicationResourceMapping(false);

    return m_portElementToCommunicationResourceMapping != null;
}

@Override
public boolean isPortElementToCommunicationResourceMappingOptional()
{
	return true;
}

private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping) throws TresosDBException 
{
    dbSetPortElementToCommunicationResourceMapping(portElementToCommunicationResourceMapping, DB_SAVE_BOTH);
}

private void dbSetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping, int ref) throws TresosDBException 
{
    // nothing to do, parent is already set
}

/**
 * Detaching from the parent removes the whole entity through dbDelete: the row, the link rows and
 * the cache entry. dbDelete returns at once for an unsaved entity.
 */
private void dbUnsetPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping)
{
    // null is allowed and means, this entity is deleted
    this.dbDelete();
}

/**
 * Slot 4 follows the same bulk pattern as the other single references.
 */
protected void dbLoadPortElementToCommunicationResourceMapping(boolean recurse) throws TresosDBException
{
    if (dbIsPersistent()) {
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            if (!(recurse || !cache.isLoaded(dbGetType(), 4))) {
                return;
            }

            List<String> dbLoadAttributesPortElementToCommunicationResourceMapping = Arrays.asList("category", "uuid", "shortName");

            PreparedStatement query = accessor.getPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping");

            try {
                if (query == null) {
                    // Joins the mapping table with this table on the parent column, binding no
                    // parameter.
                    query = accessor.createPreparedStatement("ModeDeclarationGroupPrototypeInSystemInstanceRef_dbLoadPortElementToCommunicationResourceMapping",
                            accessor.createSelectIdsFromJoin("SYS2_PortElementToCommunicationResourceMapping", "ID", null,
                        		"SYS2_ModeDeclarationGroupPrototypeInSystemInstanceRef", "ID",
                    			"ModeDeclarationGroupPrototypeInSystemInstanceRef_PortElementToCommunicationResourceMapping_ID",
                    			dbLoadAttributesPortElementToCommunicationResourceMapping.toArray(new String[dbLoadAttributesPortElementToCommunicationResourceMapping.size()])));
                }

                final List<Pair<Long, IPortElementToCommunicationResourceMapping>> referencedIds = new ArrayList<>();
                PortElementToCommunicationResourceMapping.dbClassLoadPortElementToCommunicationResourceMapping(m_tresosDB, query, dbLoadAttributesPortElementToCommunicationResourceMapping, recurse, referencedIds);

                // build references
                m_portElementToCommunicationResourceMapping = null;

                boolean isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = false;

                for (Pair<Long, IPortElementToCommunicationResourceMapping> referencedId : referencedIds) {
                    long id = referencedId.getFirst();
                    IModeDeclarationGroupPrototypeInSystemInstanceRef other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    if (other == null && !isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        // Note: call with recurselevel=false to avoid SQL statement more then once
                        dbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef(m_tresosDB, false);
                        isDbClassLoadModeDeclarationGroupPrototypeInSystemInstanceRef = true;
                        other = (IModeDeclarationGroupPrototypeInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                    }

                    // Only the field is assigned here, because the parent link has no stored flag.
                    if (other instanceof ModeDeclarationGroupPrototypeInSystemInstanceRef) {
                        ((ModeDeclarationGroupPrototypeInSystemInstanceRef) other).m_portElementToCommunicationResourceMapping = referencedId.getLast();
                    }
                }
                cache.setLoaded(dbGetType(), 4);
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
    }
}

/**
 * Does nothing beyond its guard, since the two-argument setter it calls is empty.
 */
protected void dbSavePortElementToCommunicationResourceMapping(int ref) throws TresosDBException
{
    if (dbIsPersistent() && m_portElementToCommunicationResourceMapping != null) {
        dbSetPortElementToCommunicationResourceMapping(m_portElementToCommunicationResourceMapping, ref);
    }
}

//
// Generic
//
/**
 * Returns the parent types of this entity.<br>
 * Returns the parent types of this entity.
 */
public static List<Class<? extends IEntity>> getParentTypes()
{
	// Lists six interface types as possible parents. The instance lookup in modelGetParent
	// consults only the mapping reference.
	return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICpSoftwareClusterMappingSet.class, IPortElementToCommunicationResourceMapping.class, ISystem.class, ISystemMapping.class);
}

/**
 * Get the parent of model element.
 */
@Override
public IClassEntity modelGetParent()
{
    // Resolving the parent runs the mapping getter, which can trigger the slot-4 bulk load. The
    // parent check in dbSave and modelHasParent both depend on this.
    IClassEntity parent = (IClassEntity) getPortElementToCommunicationResourceMapping();
    if (parent != null) {
        return parent;
    }

    return null;
}

/**
 * Returns true if this model element has a parent.<br>
 * Returns true if this model element has a parent.
 */
public boolean modelHasParent()
{
	// Used by checkSetPortElementToCommunicationResourceMapping to tell a root entity from an
	// attached one.
	return modelGetParent() != null;
}

/**
 * Returns a new instance of this entity with nulled or cleared
 * single, child, reference and attribute values.
 */
@Override
public IClassEntity newInstance()
{
    // The new instance is unbound and carries no references; nothing is copied from this instance.
    return new ModeDeclarationGroupPrototypeInSystemInstanceRef();
}

/**
 * Returns the name of the given model element in this context.<br>
 * Returns the name of the given model element in this context.<br>
 * The name of model element is depending on the parent element.<br>
 * For example the name of an element is its name attribute or
 * in the case of an association it is its target's name.
 */
@Override
public String modelGetName(IClassEntity entity)
{
    // This type has no naming rule, so every entity gets null.
    return null;
}

/**
 * Returns true if this model element accepts model element childs,
 * otherwise this element accepts attributes (and the reference to the parent).
 */
public boolean modelAcceptsChilds()
{
	// Together with the empty child lists below, this tells generic callers that the type carries
	// only references.
	return false;
}

/**
 * Returns a list of model element names that can be embedded.<br>
 * Returns a list of model element names that can be embedded
 * For example models accept other model elements, while "normal" model elements accept only attributes.
 */
@Override
public List<String> modelGetChildNames()
{
    return Collections.emptyList();
}

/**
 * Returns the embedded model elements, if not empty null is allowed.<br>
 * Returns the embedded model elements, if not empty null is allowed.<br>
 * The semantics of getting this value is a "get" operation.
 */
@Override
public List<IClassEntity> modelGetChilds()
{
    return new LinkedList<>();
}

/**
 * Returns embedded model elements of the fieldname, if not null.<br>
 * Returns embedded model elements of the fieldname, if not null
 * The semantics of getting this value is a "get" operation.
 */
@Override
public List<IClassEntity> modelGetChilds(String name)
{
    return new LinkedList<>();
}

/*
 * Adds the model element to its fieldname.<br>
 * Adds the model element to its fieldname
 */
@Override
public void modelAddChild(String name, IClassEntity child)
{
    // There are no child fields, so every name is rejected; the same holds for the other child
    // switches below. A null name throws NullPointerException from the string switch itself.
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

/*
 * Removes the model element from its fieldname.<br>
 * Removes the model element from its fieldname
 */
@Override
public void modelRemoveChild(String name, IClassEntity child)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

/**
 * Returns true if the child should be handled as single value (not a list).<br>
 * Returns true if the child should be handled as single value ( not a list)
 */
@Override
public boolean modelIsSingleValueChild(String name)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

/**
 * Returns true if the child is ATP splittable.<br>
 * Returns true if the child is ATP splittable.
 */
@Override
public boolean modelIsChildAtpSplitable(String name)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

/**
 * Returns true if the child is ordered.<br>
 * Returns true if the child is ordered.
 */
@Override
public boolean modelIsChildOrdered(String name)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

/**
 * Cached reference names.
 */
private static List<String> s_modelReferenceNames = null;

public Class<?> modelGetChildType(String name)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

/**
 * Returns all reference names of the current element.<br>
 * Returns all reference names of the current element in the order they are appearing in the element.
 */
@Override
public List<String> modelGetReferenceNames()
{
	// Built once and shared by all instances. It names the four outgoing references and leaves out
	// the parent mapping, which generic reference traversal therefore does not see.
	if (s_modelReferenceNames == null) {
		List<String> modelReferenceNames = Arrays.asList(
			"targetModeDeclarationGroupPrototype",
			"contextComposition",
			"contextPort",
			"contextComponent"
		);
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	}

    return s_modelReferenceNames;
}

/**
 * Returns all references of all names.<br>
 * Returns all references of all names.
 */
public List<IClassEntity> modelGetReferences()
{
    // Collects in the fixed order target, composition, port, then the components in set order.
    // Each single getter is called twice when its value is non-null; the second call finds the
    // slot already loaded.
    List<IClassEntity> results = new LinkedList<>();
    if (getTargetModeDeclarationGroupPrototype() != null) {
        results.add((IClassEntity) getTargetModeDeclarationGroupPrototype());
    }
    if (getContextComposition() != null) {
        results.add((IClassEntity) getContextComposition());
    }
    if (getContextPort() != null) {
        results.add((IClassEntity) getContextPort());
    }
    // The raw Collection cast only widens the element type for addAll; no copy or check happens.
    results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
    return results;
}

/**
 * Returns a reference.<br>
 * Returns a reference.
 */
@Override
public List<IClassEntity> modelGetReferences(String name)
{
    List<IClassEntity> results = new LinkedList<>();

    // A null name throws NullPointerException from the string switch, and an unknown name throws
    // the TresosDBException in the default branch.
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        if (getTargetModeDeclarationGroupPrototype() != null) {
            results.add((IClassEntity) getTargetModeDeclarationGroupPrototype());
        }
        break;
    case "contextComposition":
        if (getContextComposition() != null) {
            results.add((IClassEntity) getContextComposition());
        }
        break;
    case "contextPort":
        if (getContextPort() != null) {
            results.add((IClassEntity) getContextPort());
        }
        break;
    case "contextComponent":
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
        break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }

    return results;
}

/**
 * Returns true if the association is ATP splittable.<br>
 * Returns true if the association is ATP splittable.
 */
@Override
public boolean modelIsReferenceAtpSplitable(String name)
{
    // None of the four references is splittable.
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        return false;
    case "contextComposition":
        return false;
    case "contextPort":
        return false;
    case "contextComponent":
        return false;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
}

/**
 * Returns true if the association is AUTOSAR origin.<br>
 * Returns true if the association is AUTOSAR origin.
 */
@Override
public boolean modelIsReferenceAutosarOrig(String name)
{
    // All four references are reported as AUTOSAR origin.
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        return true;
    case "contextComposition":
        return true;
    case "contextPort":
        return true;
    case "contextComponent":
        return true;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
}

/**
 * Returns true if the reference is ordered.<br>
 * Returns true if the reference is ordered.
 */
@Override
public boolean modelIsReferenceOrdered(String name)
{
    // Only the component set is ordered, matching its LinkedHashSet insertion order.
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        return false;
    case "contextComposition":
        return false;
    case "contextPort":
        return false;
    case "contextComponent":
        return true;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
}

/**
 * Adds the entity reference to its name.<br>
 * Throws TresosDBException if referenceclass does not match association name
 */
@Override
public void modelAddReference(String name, IClassEntity ref)
{
    // Single references are replaced through their setters, while the component reference is added
    // to the set. A null ref fails the instanceof test and throws the type error.
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        if (!(ref instanceof IModeDeclarationGroupPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        }
        setTargetModeDeclarationGroupPrototype((IModeDeclarationGroupPrototype) ref);
        break;
    case "contextComposition":
        if (!(ref instanceof IRootSwCompositionPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
        }
        setContextComposition((IRootSwCompositionPrototype) ref);
        break;
    case "contextPort":
        if (!(ref instanceof IPortPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setContextPort((IPortPrototype) ref);
        break;
    case "contextComponent":
        if (!(ref instanceof ISwComponentPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
        }
        addContextComponent((ISwComponentPrototype) ref);
        break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
}

/**
 * Removes the entity reference to its name.<br>
 * Throws TresosDBException if referenceclass does not match association name
 */
@Override
public void modelRemoveReference(String name, IClassEntity ref)
{
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        if (!(ref instanceof IModeDeclarationGroupPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IModeDeclarationGroupPrototype.class.getSimpleName());
        }
        // The ref is only type-checked, not compared with the current value, so removing any
        // prototype clears whatever target is set. For example, with target X set, removing Y
        // clears X.
        setTargetModeDeclarationGroupPrototype(null);
        break;
    case "contextComposition":
        if (!(ref instanceof IRootSwCompositionPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
        }
        setContextComposition(null);
        break;
    case "contextPort":
        if (!(ref instanceof IPortPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
        }
        setContextPort(null);
        break;
    case "contextComponent":
        if (!(ref instanceof ISwComponentPrototype)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
        }
        // Only the component reference removes exactly the given member.
        removeContextComponent((ISwComponentPrototype) ref);
        break;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
}

/**
 * Returns true if the name belongs to a multiplicity 1..1.<br>
 * Returns true if the name belongs to a multiplicity 1..1.
 */
@Override
public boolean modelIsSingleValueReference(String name)
{
    // The three single references report true and the component set reports false, in line with
    // the ordering metadata.
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        return true;
    case "contextComposition":
        return true;
    case "contextPort":
        return true;
    case "contextComponent":
        return false;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
}

/**
 * Returns the type of association (the fully type name of the interface, not of the Impl).<br>
 * Returns the type of association (the fully type name of the interface, not of the Impl).
 */
public Class<?> modelGetReferenceType(String name)
{
    // These interface types are the ones modelAddReference and modelRemoveReference check with
    // instanceof.
    switch (name) {
    case "targetModeDeclarationGroupPrototype":
        return IModeDeclarationGroupPrototype.class;
    case "contextComposition":
        return IRootSwCompositionPrototype.class;
    case "contextPort":
        return IPortPrototype.class;
    case "contextComponent":
        return ISwComponentPrototype.class;
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
}

/**
 * Returns all attribute names with the given name.<br>
 * Returns all attribute names of this element in the order they are appearing in the element.
 */
@Override
public List<String> modelGetAttributeNames()
{
    // The type has no attributes, so every attribute method below rejects any name or returns an
    // empty result.
    return Collections.emptyList();
}

/**
 * Returns the attribute's value with the given name.<br>
 * Returns the attribute's value with the given name.
 */
@Override
public List<Object> modelGetAttribute(String name)
{
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
}

/**
 * Returns all attributes of the entity.<br>
 * Returns all attributes of the entity.
 */
public List<Object> modelGetAttributes()
{
    return new LinkedList<>();
}

/**
 * Adds an attribute value of the given name.<br>
 * Adds an attribute value of the given name.
 */
@Override
public void modelAddAttribute(String name, Object value)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}

/**
 * Removes all attribute with the given name.<br>
 * Removes all attribute with the given name.
 */
@Override
public void modelRemoveAttribute(String name, Object value)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}

/**
 * Returns true if the name belongs to a multiplicity 1..1.<br>
 * Returns true if the name belongs to a multiplicity 1..1.
 */
@Override
public boolean modelIsSingleValueAttribute(String name)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}

/**
 * Returns the type of the given name.<br>
 * Returns the type of the given name.
 */
public Class<?> modelGetAttributeType(String name)
{
    switch (name) {
    default:
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}

/**
 * Verifies this model element.<br>
 * Verifies this model element.
 */
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
{
    // Dispatches to the verifier's type-specific method. A null or foreign verifier only adds a
    // status entry, and with a null status nothing is reported.
    if (verifier instanceof AbstractVerifier) {
        ((AbstractVerifier) verifier).verifyModeDeclarationGroupPrototypeInSystemInstanceRef(this, status);
    } else if (verifier == null) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ModeDeclarationGroupPrototypeInSystemInstanceRef"));
        }
    } else {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ModeDeclarationGroupPrototypeInSystemInstanceRef"));
        }
    }
}

/**
 * Returns a map of names and attribute definitions for the
 * current entity.<br>
 * Returns a map of names and attribute definitions for the
 * current entity. Note that as per AUTOSAR definition, these
 * are actually model element instances, not definitions, but they
 * are named *definition here to keep them separate from AUTOSAR
 * attribute values.
 *
 * @return The map of attribute definitions.
 */
@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
{
    // Definitions are looked up by the factory's model type and this fixed entity name, not by the
    // runtime class.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
        "ModeDeclarationGroupPrototypeInSystemInstanceRef");
}

/**
 * Returns a model element instance that define model elements as
 * attributes of the current entity.<br>
 * Returns a model element instance that define model elements as
 * attributes of the current entity.
 *
 * @param  attributeName  The name for which to return an attribute definition.
 * @return The model element instance that define model elements as
 * attributes of the current entity.
 */
@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
{
    // Looks up a single name in the same registry, under the same model type and entity name.
    return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
        "ModeDeclarationGroupPrototypeInSystemInstanceRef", attributeName);
}

}
