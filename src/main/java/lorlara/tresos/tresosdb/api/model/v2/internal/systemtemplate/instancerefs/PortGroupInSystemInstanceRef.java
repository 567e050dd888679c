/*
 * Stores and navigates one kind of model entity that points at a RootSwCompositionPrototype, an
 * ordered set of SwComponentPrototypes and a PortGroup, and that sits under either a PncMapping or
 * a ComManagementMapping as its parent. The static dbClassLoad methods turn query rows into
 * instances through the shared PersistentEntityCache, so each database ID maps to one object. Each
 * association is loaded lazily for every instance of the type at once by a single join query. A
 * per-type loaded flag in the cache guards that query, with slots 0 to 4 for the five
 * associations. Writes go through single-column updates or link-table inserts that remember what
 * is already stored. Clearing the parent deletes the entity, and dbSave and dbDelete open a
 * transaction only when none is already running.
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IPortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.pncmapping.IPncMapping;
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
 * Internal implementation class for entity PortGroupInSystemInstanceRef.
 */
public class PortGroupInSystemInstanceRef
   extends AbstractARObject
   implements IPersistentEntity, IPortGroupInSystemInstanceRef, IConstants, IModelElementNames
{
    /**
     * Initialize a new instance of the class.
     */
    public PortGroupInSystemInstanceRef()
    {
    }

    /**
     * getClassType reports the public interface, while dbGetType below reports this implementation
     * class. The implementation class is the key used for the entity cache and for its per-type
     * loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() { return IPortGroupInSystemInstanceRef.class; }
    
    @Override
    public Class<?> dbGetType()
    {
        return PortGroupInSystemInstanceRef.class;
    }

    /**
     * Initializes a new instance of the class, sets the internal ID and TresosDB to the given 
     * values and calls {@link #dbLoad()}.
     *
     * @param tresosDB the TresosDB this entity belongs to
     *
     * @param id the unique ID of this entity within the database 
     */
    @Deprecated
    public PortGroupInSystemInstanceRef(
        TresosDB tresosDB,
        long id)
    {
        // Both fields must be assigned before dbLoad runs, because dbLoad throws
        // CODE_INVALID_PARAMETER when the ID is negative or the TresosDB is null.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Initializes a new instance of the class, sets the internal ID and TresosDB to the given 
     * values and passes the given {@link ResultSet} and attribute names to the load method.
     *
     * @param tresosDB the TresosDB this entity belongs to
     *
     * @param id the unique ID of this entity within the database 
     *
     * @param result a {@link ResultSet} to preinitialize the attributes
     *
     * @param attributes a list of the attribute names that come from the {@link ResultSet}
     */
    @Deprecated
    public PortGroupInSystemInstanceRef(
        TresosDB tresosDB,
        long id,
        ResultSet result,
        List<String> attributes)
    {
        // Uses the same assignment order as the other constructor; the ResultSet and attribute
        // names are then handed to the two-argument dbLoad.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Returns early when the database is unchanged, so the base-class rebinding runs only on a
        // real change. nonRecursiveSetPncMapping and nonRecursiveSetComManagementMapping call this
        // method each time a parent is set.
        if (m_tresosDB == tresosDB) { return; }

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Returns a list of all PortGroupInSystemInstanceRef instances that belongs to TresosDB.
     *
     * @param tresosDB the TresosDB which contains the instances to be returned
     *
     * @param recurse whether to load associated entities too
     *
     * @return the list of instances
     */
    public static LinkedHashSet<IPortGroupInSystemInstanceRef> dbClassLoadPortGroupInSystemInstanceRef(
        TresosDB tresosDB,
        boolean recurse)
        throws TresosDBException
    {
        // Looks for the named statement first and builds it only when none is cached, so later
        // calls reuse the same PreparedStatement. The select has no filter and no attribute
        // columns, so it returns the ID of every row in SYS2_PortGroupInSystemInstanceRef.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
            "PortGroupInSystemInstanceRef_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
                "PortGroupInSystemInstanceRef_selectIds", 
                accessor.createSelectIds(
                    "SYS2_PortGroupInSystemInstanceRef",
                    "ID",
                    null,
                    null));
        }
    
        // Passes null attributes, so each new instance is built through dbLoad rather than from
        // result columns.
        return dbClassLoadPortGroupInSystemInstanceRef(tresosDB, selectIds, null, recurse);
    }

    /**
     * Returns an instance of PortGroupInSystemInstanceRef that is represented by the given ID.
     *
     * @param tresosDB the TresosDB which contains the instance to be returned
     *
     * @param id the unique ID of the instance to return
     *
     * @param recurse whether to load associated entities too
     *
     * @return the instance or <code>null</code> if no PortGroupInSystemInstanceRef instance with 
     * this ID exists
     */
    public static IPortGroupInSystemInstanceRef dbClassLoadPortGroupInSystemInstanceRef(
        TresosDB tresosDB,
        long id,
        boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Builds a select-by-ID statement whose single parameter is bound to the requested ID just
        // below.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "PortGroupInSystemInstanceRef_selectClassById",
            accessor.createSelectRowById("SYS2_PortGroupInSystemInstanceRef", "ID", null, null));
        
        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failure to bind the ID is queued on the TresosDB rather than thrown, and the
            // caller receives null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<IPortGroupInSystemInstanceRef> loadedClasses = 
            dbClassLoadPortGroupInSystemInstanceRef(tresosDB, selectClassById, null, recurse);
        
        // The ID selects at most one row, so only the first element is used. An empty set, whether
        // from no matching row or from a failed query, yields null.
        return loadedClasses != null && loadedClasses.size() > 0 ? 
            loadedClasses.iterator().next() : null;
    }
    
    /**
     * Helper method for the <code>dbClassLoadPortGroupInSystemInstanceRef</code> calls that get a 
     * {@link PreparedStatement} and bind the entities to the given TresosDB.
     *
     * @param statement the statement to execute
     *
     * @param attributes A list of attributes that can be initialized from the given statement
     *
     * @param recurse whether to load associated entities too
     *
     * @return a list or in case of an error an empty list else the list of loaded entities
     */
    public static LinkedHashSet<IPortGroupInSystemInstanceRef> dbClassLoadPortGroupInSystemInstanceRef(
        TresosDB tresosDB,
        PreparedStatement statement, 
        List<String> attributes, 
        boolean recurse)
    {
        // Delegates with no referring-ID list, so the last result column is never read.
        return dbClassLoadPortGroupInSystemInstanceRef(
            tresosDB,
            statement, 
            attributes, 
            recurse,
            null);
    }
    
    /**
     * Helper method for the <code>dbClassLoadPortGroupInSystemInstanceRef</code> calls that get a 
     * {@link PreparedStatement} and bind the entities to the given TresosDB.
     *
     * @param statement the statement to execute
     *    
     * @param attributes A list of attributes that can be initialized from the given statement
     * 
     * @param recurse whether to load associated entities too
     * 
     * @param referingIds a list to be filled with pairs of the id from the last result column 
     * (first element) and the loaded entity (second element), if this is <code>null</code> 
     * nothing is stored
     *
     * @return a list or in case of an error an empty list else the list of loaded entities
     * 
     */
    public static LinkedHashSet<IPortGroupInSystemInstanceRef> dbClassLoadPortGroupInSystemInstanceRef(
        TresosDB tresosDB,
        PreparedStatement statement, 
        List<String> attributes, 
        boolean recurse,
        List<Pair<Long, IPortGroupInSystemInstanceRef>> referingIds)
    {
        // A LinkedHashSet keeps rows in query order. It also drops a repeat when the cache hands
        // back the same object for two rows.
        LinkedHashSet<IPortGroupInSystemInstanceRef> classes = new LinkedHashSet<IPortGroupInSystemInstanceRef>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked while its shared statement runs and the ResultSet is read.
            // This keeps another thread from rebinding or re-running the same statement during the
            // iteration.
            synchronized (accessor)
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    // A failed query is queued on the TresosDB and an empty set is returned, so
                    // callers never see the exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                
                if (result == null) { return classes; }
                
                // The column count is fetched only when referring IDs are wanted, and -1 marks the
                // unused case. getLong(columns) then reads the last column, which, per the method
                // contract, holds the ID of the entity that refers to the loaded one.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next())
                {
                    IPortGroupInSystemInstanceRef o = dbClassLoadCreateClassPortGroupInSystemInstanceRef(tresosDB, result, attributes);
                    // null means reading this row failed and the error is already queued. The row
                    // is skipped and the loop continues with the next one.
                    if (o == null) { continue; }
                    
                    classes.add(o);
                    
                    // add referred id
                    if (referingIds != null) { referingIds.add(new Pair<Long, IPortGroupInSystemInstanceRef>(new Long(result.getLong(columns)), o)); }

                }
                // The result is closed while the lock is still held, so it is released before
                // another caller may run the same statement.
                result.close();
            }
            
            // Associated entities are loaded only after the lock is released. dbLoadReferenced
            // then runs its own locked queries for each of the five associations of every loaded
            // instance.
            if (recurse)
            {
                for (IPortGroupInSystemInstanceRef o : classes) { ((IPersistentEntity) o).dbLoadReferenced(); }
            }            
        }
        catch (SQLException e)
        {
            // Any SQLException, whether from metadata, the cursor or close, is queued, and
            // whatever was collected up to that point is returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
    }

    /**
     * Helper method for the <code>dbClassLoad</code> method set that creates a new object from the given 
     * ResultSet using the given attributes. If an object with the same ID is already in the entity cache 
     * it is taken from there.
     *
     * @param result the result to create the new object from
     *
     * @param attributes the attributes used to create the object from the result
     *
     * @return the newly created object or the object that was already cached
     */
    private static IPortGroupInSystemInstanceRef dbClassLoadCreateClassPortGroupInSystemInstanceRef(
        TresosDB tresosDB,
        ResultSet result,
        List<String> attributes)
        throws TresosDBException
    {
        try
        {
            // Every query handed to this helper puts the entity ID in column 1.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The cache lookup keeps one object per ID. A cached instance is returned as it is and
            // is not refreshed from this row.
            IPortGroupInSystemInstanceRef o = (IPortGroupInSystemInstanceRef)
                accessor.getPersistentEntityCache().getEntity(PortGroupInSystemInstanceRef.class, id);
            if (o == null)
            {
                // Without attribute names the plain constructor loads through dbLoad; with them,
                // the row and the names go to the loading constructor.
                if (attributes == null)
                {
                   o = new PortGroupInSystemInstanceRef(tresosDB, id);
                }
                else
                {
                    o = new PortGroupInSystemInstanceRef(tresosDB, id, result, attributes);
                }
                // The new object is registered right away, so later rows or later queries with the
                // same ID resolve to this instance.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }
            return o;
        }
        catch (SQLException e)
        {
            // On SQLException the error is queued and the method falls through to return null.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    @Override
    public boolean dbLoad()
        throws TresosDBException
    {
        // Loads with no ResultSet and no attribute names.
        return dbLoad(null, null);
    }

    public boolean dbLoad(
        ResultSet result,
        List<String> attributes)
        throws TresosDBException
    {
        // The entity must have a valid ID and a TresosDB, otherwise CODE_INVALID_PARAMETER is
        // thrown. It has no columns of its own, so loading only clears m_customAttributes under
        // the accessor lock and then returns true.
        if (m_dbId < 0)  { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); }
        if (m_tresosDB == null) { throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor)
        {

            m_customAttributes = null;
    
        }
        return true;
    }

    @Override
    public void dbLoadReferenced()
        throws TresosDBException
    {
        // Loads the five associations in turn. With recurse false, each one is skipped once its
        // per-type loaded flag is set.
        dbLoadContextComposition(false);
        dbLoadContextComponent(false);
        dbLoadTarget(false);
        dbLoadPncMapping(false);
        dbLoadComManagementMapping(false);
    }

    @Override
    public void dbSave()
        throws TresosDBException
    {
        // Does nothing for an entity that has no database or no ID yet. Otherwise it saves both
        // the row and the references into the current TresosDB.
        if (m_tresosDB == null || m_dbId < 0) { return; }   
        dbSave(null, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(
        TresosDB tresosDB)
        throws TresosDBException
    {
        // Saves into the given database. A null argument falls back to the database the entity is
        // already bound to.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    @Override
    public void dbSave(
        TresosDB tresosDB,
        int refs)
        throws TresosDBException
    {
        // test the loop
        if (m_dbLoop) { return; }
        
        // An entity already stored in one TresosDB cannot be saved into another. The check applies
        // only when both databases are set and the ID is valid.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must contain at least one of the bits in DB_SAVE_BOTH; a value of zero throws.
        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        // An entity that is already stored and is given a database explicitly only does work for
        // an association-only save. Any other refs value returns at once.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) { return; }

        // With no database argument the current one is used. Otherwise the entity is rebound to
        // the given database, which is how a new entity gets its first TresosDB.
        if (tresosDB == null) { tresosDB = m_tresosDB; } else { m_tresosDB= tresosDB; }  
        
        IEntity parentEntity = (IEntity) this.modelGetParent();
        // The parent, the PncMapping or else the ComManagementMapping, must already belong to the
        // same database, so a parent has to be saved before its children.
        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
        {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Recording whether a transaction was already open lets this method begin, commit or roll
        // back only a transaction it opened itself. An outer transaction is left to its owner.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if (!hasTransaction) { accessor.beginTransaction(); }
            
            
            // Association-only path: no row is inserted, and each association writes only the
            // references that are not yet stored.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                // refs == DB_SAVE_ASSOCIATIONS only writes references, so the row must already exist.
                if (m_dbId < 0) { throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); }
                dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
                dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
                dbSaveTarget(DB_SAVE_ASSOCIATIONS);
                dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveComManagementMapping(DB_SAVE_ASSOCIATIONS);
            }
            else
            {            
                // The row insert runs only for a new entity. For an already stored entity with
                // refs other than DB_SAVE_ASSOCIATIONS, nothing is written in this branch.
                if (m_dbId < 0)
                {

                    // The insert statement is cached under a fixed name. It lists no columns, so
                    // the new row carries only its generated ID, and the reference columns are
                    // filled later by updates.
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(
                        "PortGroupInSystemInstanceRef_insertSingleAttributes");
                    try
                    {
                        if (insertSingleAttributes == null)
                        {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                "PortGroupInSystemInstanceRef_insertSingleAttributes",
                                accessor.createInsertRow(
                                    "SYS2_PortGroupInSystemInstanceRef", 
                                    null,
                                    new String[] 
                                    { 
                                    }));
                        }
        
                        // Exactly one inserted row counts as success. Any other count queues an
                        // error and returns before the commit, and the finally block then rolls
                        // back the transaction this call opened.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        
                        // The generated key read back from the accessor becomes m_dbId, which the
                        // custom-attribute save and the reference writes below depend on.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e)
                    {
                        // An insert failure is queued, and the early return leaves the transaction
                        // for the finally block to roll back.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved once the row exists, and the entity then joins
                    // the cache so that later loads of its ID resolve to this object.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With refs == DB_SAVE_ENTITY only the row is written. References wait for a later dbSave
                    // with refs == 2.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                    {
                        // Writes the references in the same order as the association-only path:
                        // composition, components, target, then the two parents.
                        dbSaveContextComposition(DB_SAVE_ASSOCIATIONS);
                        dbSaveContextComponent(DB_SAVE_ASSOCIATIONS);
                        dbSaveTarget(DB_SAVE_ASSOCIATIONS);
                        dbSavePncMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveComManagementMapping(DB_SAVE_ASSOCIATIONS);
                    }
                }
            }
            
            // Commits only a transaction this call began. Inside an outer transaction, the work
            // stays pending until the outer owner commits.
            if (!hasTransaction) { accessor.commitTransaction(); }
        }
        finally {
            // If the commit was not reached, through an early return or an exception, the
            // transaction this call began is still open and is rolled back here. An outer
            // transaction is never touched.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    @Override
    public void dbDelete()
        throws TresosDBException
    {
        // Deleting an entity that is not stored does nothing.
        if (!dbIsPersistent()) { return; }
        
        // References are released before the row is removed: composition and target columns are
        // set to NULL, component link rows are deleted, and both parents are cleared.
        this.unsetAllContextComposition();
        this.unsetAllContextComponent();
        this.unsetAllTarget();
        // With a PncMapping set, this call reaches dbUnsetPncMapping, which runs dbDelete again.
        // That inner run finds the parent already null, deletes the row and resets the ID, so the
        // check that follows ends the outer run.
        this.unsetAllPncMapping();
        this.unsetAllComManagementMapping();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) { return; }

        // Custom attributes are removed before the entity row itself.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            // Follows the same rule as dbSave: a transaction is begun only when none is open.
            if (!hasTransaction) { accessor.beginTransaction(); }
            
            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
                    "PortGroupInSystemInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "PortGroupInSystemInstanceRef_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_PortGroupInSystemInstanceRef", "ID"));
                }
                // Binds this entity's ID to the delete-by-ID statement; the number of deleted rows
                // is not checked.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch (TresosDBException e)
            {
                // A delete failure is queued rather than thrown, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction) { accessor.commitTransaction(); }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
        // These steps run whether or not the delete succeeded: the entity leaves the cache, loses
        // its TresosDB and gets ID -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
 
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance returns the same factory singleton.
        return TresosDBFactory.getInstance();
    }

    /**
     * Single-valued reference to the root composition, stored as a foreign-key column in this
     * entity's own row; null means none.
     */
    private IRootSwCompositionPrototype m_contextComposition = null;

    /**
     * Context components in insertion order. The set is null before the first load and after
     * unsetAllContextComponent, and dbLoadContextComponent replaces a null with an empty set.
     */
    private LinkedHashSet<ISwComponentPrototype> m_contextComponents = null;

    /**
     * Port group reference, stored as a column of this entity's row. isTargetOptional reports it
     * as required.
     */
    private IPortGroup m_target = null;

    /**
     * First candidate parent, which modelGetParent checks before the ComManagementMapping.
     */
    private IPncMapping m_pncMapping = null;

    /**
     * Second candidate parent, used by modelGetParent when no PncMapping is set.
     */
    private IComManagementMapping m_comManagementMapping = null;

    
    protected void setContextComposition_(IRootSwCompositionPrototype contextComposition)
    {
        // Protected wrapper that delegates to the public setter, so the same checks and database
        // writes apply.
        setContextComposition(contextComposition);
    }
    
    /**
     * Loads the association, drops a composition that is no longer stored, and then returns the
     * field cast to the implementation class.
     */
    protected RootSwCompositionPrototype getContextComposition_()
    {
        dbLoadContextComposition(false);
        checkContextComposition();
        return (RootSwCompositionPrototype) m_contextComposition;
    }
    
    @Override
    public void setContextComposition(IRootSwCompositionPrototype contextComposition)
        throws TresosDBException
    {
       // The association is loaded first, so the comparison sees the stored value. Setting the
       // same object again returns without any write.
       dbLoadContextComposition(false);
       if (m_contextComposition == contextComposition) { return; }
       
       // Validation runs before any change, so a rejected cross-database reference leaves the old
       // value and column untouched.
       checkSetContextComposition(contextComposition);
       
       // The old column value is cleared before the new one is written. This keeps
       // m_dbIsSetContextComposition false between the two steps, so the new ID is actually
       // written.
       if (m_contextComposition != null) { dbUnsetContextComposition(m_contextComposition); }
       m_contextComposition = contextComposition;
       if (m_contextComposition != null) { dbSetContextComposition(m_contextComposition); }
    }
    
    private void checkSetContextComposition(IRootSwCompositionPrototype contextComposition)
        throws TresosDBException
    {
        if (contextComposition == null) { return; }
        
        // The two databases have to match only when both sides are bound to one; an unbound side
        // passes this check.
        if (dbGetTresosDB() != null && contextComposition.dbGetTresosDB() != null && dbGetTresosDB() != contextComposition.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllContextComposition()
        throws TresosDBException
    {
        // Clearing this single reference is the same as setting it to null, which also writes NULL
        // into the column of a stored entity.
        setContextComposition(null);
    }
    
    @Override
    public IRootSwCompositionPrototype getContextComposition()
        throws TresosDBException
    {
        dbLoadContextComposition(false);
        // Loads, then drops a composition that was deleted, so callers do not receive an entity
        // that is no longer stored.
        checkContextComposition();
        return m_contextComposition;
    }
    
    @Override
    public IRootSwCompositionPrototype getValidContextComposition()
        throws TresosDBException
    {
        // Throws the invalid-query exception when no composition is set; otherwise returns the
        // same value as getContextComposition.
        if (!isContextCompositionValid()) { throw newInvalidQueryException("ContextComposition"); }
        return getContextComposition();
    }
    
    @Override
    public boolean isContextCompositionValid()
        throws TresosDBException
    {
        dbLoadContextComposition(false);
        checkContextComposition();
        return m_contextComposition != null;
    }
    
    @Override
    public boolean isContextCompositionOptional()
    {
        return true;
    }
    
    private void checkContextComposition()
        throws TresosDBException
    {
        // For a stored entity, a referenced composition that is no longer stored is removed.
        // setContextComposition(null) also clears the column.
        if (dbIsPersistent() && m_contextComposition != null && !m_contextComposition.dbIsPersistent())
        {
            setContextComposition(null);
        }
    }
    
    
    private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition)
        throws TresosDBException
    {
        // Uses DB_SAVE_BOTH as the ref value for writes that come from the setter.
        dbSetContextComposition(contextComposition, DB_SAVE_BOTH);
    }
    /**
     * True while this entity's column is known to hold the composition's ID. It is set after a
     * successful update or a load and cleared by the unset, which lets repeated saves skip the
     * update.
     */
    private boolean m_dbIsSetContextComposition = false;
    
    @SuppressWarnings({ "unused", "unchecked" })
    private void dbSetContextComposition(IRootSwCompositionPrototype contextComposition, int ref)
        throws TresosDBException
    {
        // Nothing is written for an entity that is not stored. The reference then lives only in
        // memory until dbSave writes it through dbSaveContextComposition.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A stored entity may only point at a stored composition, because the column needs
                // the other entity's ID. Otherwise a CODE_STATE exception names the role, the
                // entity's path and the expected type.
                if (!contextComposition.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "PortGroupInSystemInstanceRef",
                        "contextComposition",
                        getNearestIdentifiableAsPath(),
                        "IRootSwCompositionPrototype"));
                }
                
                if (!m_dbIsSetContextComposition)
                {
                    long otherId = contextComposition.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbSetContextComposition");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbSetContextComposition",
                                accessor.createUpdateRow("SYS2_PortGroupInSystemInstanceRef", "ID", null, new String[]{"PortGroupInSystemInstanceRef_ContextComposition_ID"}));
                        }
                        
                        // Parameter 1 is the new column value and parameter 2 is the ID of this
                        // entity's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);                
                        // The flag is raised only after the update succeeds. On failure the error
                        // is queued and the flag stays false, so a later save tries again.
                        m_dbIsSetContextComposition = true;
                    }
                    catch (SQLException e)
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
    
    private void dbUnsetContextComposition(IRootSwCompositionPrototype contextComposition)
    {    
        // The column is cleared only when it was written. The flag is reset either way, so the
        // tracking matches the in-memory value.
        if (dbIsPersistent() && m_dbIsSetContextComposition)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Shares the statement cached under the set name, because both write the same
                // column; NULL is bound with type INTEGER.
                PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbSetContextComposition");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbSetContextComposition",
                            accessor.createUpdateRow("SYS2_PortGroupInSystemInstanceRef", "ID", null, new String[]{"PortGroupInSystemInstanceRef_ContextComposition_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);                    
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
            }
        }
        m_dbIsSetContextComposition = false;
    }
    
    @SuppressWarnings({ "unused", "unchecked" })
    protected void dbLoadContextComposition(boolean recurse)
    {
        // Loading applies only to a stored entity, and an entity that is not stored keeps whatever
        // is in memory.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
               // Slot 0 of the per-type loaded flags stands for this association. Once it is set,
               // every instance of the type skips the query unless recurse is true.
               if (recurse || !cache.isLoaded(dbGetType(), 0))
               {
                    // The same three attribute names go to the join builder and to the composition
                    // loader, so loaded compositions are filled from the joined row.
                    List<String> dbLoadAttributesContextComposition = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbLoadContextComposition");
                    try
                    {
                        if (query == null)
                        {
                            // The join selects every composition referenced by any row of
                            // SYS2_PortGroupInSystemInstanceRef, with that row's ID as the last
                            // column, so one query serves all instances.
                            query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbLoadContextComposition",
                                accessor.createSelectIdsFromJoin("SYS2_RootSwCompositionPrototype", "ID", null, "SYS2_PortGroupInSystemInstanceRef", 
                                "ID", "PortGroupInSystemInstanceRef_ContextComposition_ID", dbLoadAttributesContextComposition.toArray(new String[dbLoadAttributesContextComposition.size()])));
                        }
                        
                        List<Pair<Long, IRootSwCompositionPrototype>> referencedIds = new ArrayList<Pair<Long, IRootSwCompositionPrototype>>();
                        // Fills referencedIds with pairs of referring ID and loaded composition.
                        RootSwCompositionPrototype.dbClassLoadRootSwCompositionPrototype(m_tresosDB, query, dbLoadAttributesContextComposition, recurse, referencedIds);
    
                        // This instance is cleared first, so it ends with no composition when no
                        // pair refers from it.
                        m_contextComposition = null;
    
                        boolean isDbClassLoadPortGroupInSystemInstanceRef = false;
                        for (Pair<Long, IRootSwCompositionPrototype> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IPortGroupInSystemInstanceRef other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            // A referring ID that is not cached triggers one load of all instances
                            // of this type, and the lookup is retried. For pairs (7, A) and (9, B)
                            // where only 7 is cached, 7 gets A directly, 9 triggers the class load
                            // and its retry, and any ID still missing is skipped.
                            if (other == null && !isDbClassLoadPortGroupInSystemInstanceRef)
                            {
                                dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, false);
                                isDbClassLoadPortGroupInSystemInstanceRef = true;
                                other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            
                            // the cached entity may be of another type
                            if (other instanceof PortGroupInSystemInstanceRef)
                            {
                                ((PortGroupInSystemInstanceRef) other).m_contextComposition = referencedId.getLast();
                                ((PortGroupInSystemInstanceRef) other).m_dbIsSetContextComposition = true;
                            }
                        }
                        
                        // The flag is set even when no pairs came back, so an empty association is
                        // not queried again.
                        cache.setLoaded(dbGetType(), 0);
                    }
                    catch (TresosDBException e)
                    {
                        // On failure the error is queued and the flag stays unset, so the next
                        // call runs the query again.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));            
                    }
                    return;
                }
            }    
        }
    }
    
    protected void dbSaveContextComposition(int ref)
        throws TresosDBException
    {
    
        // Only a stored entity with a composition writes anything, and the tracking flag
        // suppresses a repeated update.
        if (dbIsPersistent() && m_contextComposition != null)
        {
            dbSetContextComposition(m_contextComposition, ref);
        }
    }
    
    protected void setContextComponents_(Set<ISwComponentPrototype> contextComponents)
    {
        // Replaces the whole set. The current members are copied into a list before removal,
        // because removeContextComponent changes the same set that the returned view reflects. A
        // null argument just clears the set.
        Set<? extends ISwComponentPrototype> entities = getContextComponents();
        if (entities != null)
        {
            for (ISwComponentPrototype entity : new ArrayList<ISwComponentPrototype>(entities))
            {
                removeContextComponent(entity);
            }
        }
        if (contextComponents != null)
        {
            for (ISwComponentPrototype entity : contextComponents)
            {
                addContextComponent(entity);
            }
        }
    }
    
    protected LinkedHashSet<SwComponentPrototype> getContextComponents_()
    {
        dbLoadContextComponent(false);
        checkContextComponent();
        // Returns the live set, not a copy, after an unchecked cast, so the caller sees and can
        // change the entity's own set.
        Object result = m_contextComponents;
        @SuppressWarnings("unchecked")
        LinkedHashSet<SwComponentPrototype> res = (LinkedHashSet<SwComponentPrototype>) result;
        return res;
    }
    
    @Override
    public void addContextComponent(ISwComponentPrototype contextComponent)
        throws TresosDBException
    {
        // A null component is rejected by the Assert. After the load, a component already in the
        // set returns without any write.
        Assert.assertNotNull("contextComponent", contextComponent);
        dbLoadContextComponent(false);
        if (m_contextComponents.contains(contextComponent)) { return; }
        checkAddContextComponent(contextComponent);
        
        // The in-memory set is updated before the link row. For an entity that is not stored, the
        // member exists only in memory until dbSave writes it.
        m_contextComponents.add(contextComponent);
        dbSetContextComponent(contextComponent);
    }
    
    private void checkAddContextComponent(ISwComponentPrototype contextComponent)
        throws TresosDBException
    {
        // Rejects a component bound to a different TresosDB; an unbound side passes.
        if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null && dbGetTresosDB() != contextComponent.dbGetTresosDB() )
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }    
    }
    
    @Override
    public void removeContextComponent(ISwComponentPrototype contextComponent)
        throws TresosDBException
    {
        Assert.assertNotNull("contextComponent", contextComponent);
        dbLoadContextComponent(false);
        // Removing a component that is not in the set returns silently.
        if (!m_contextComponents.contains(contextComponent)) { return; }
        
        m_contextComponents.remove(contextComponent);
        dbUnsetContextComponent(contextComponent);
    }
    
    protected void unsetAllContextComponent()
        throws TresosDBException
    {
        // The field is set to null before the database delete, so the next load builds a fresh
        // empty set. The old set is kept only to clear the tracking entries.
        Set<? extends ISwComponentPrototype> contextComponents = m_contextComponents;
        m_contextComponents = null;
        dbUnsetContextComponent(contextComponents);
    }
    
    @Override
    public Set<? extends ISwComponentPrototype> getContextComponents()
        throws TresosDBException
    {
        dbLoadContextComponent(false);
        checkContextComponent();
        // Returns a read-only view over the live set, so later additions and removals show through
        // it.
        return Collections.unmodifiableSet(m_contextComponents);
    }
    
    private void checkContextComponent()
        throws TresosDBException
    {
        // Collects components that are no longer stored first and removes them afterwards, because
        // removing during the for-each over the same set would throw
        // ConcurrentModificationException.
        if (dbIsPersistent())
        {
            Set<ISwComponentPrototype> dangling = null;
            for (ISwComponentPrototype contextComponent : m_contextComponents)
            {
                if (!contextComponent.dbIsPersistent())
                {
                    if (dangling == null)
                    {
                        dangling = new HashSet<ISwComponentPrototype>();
                    }
                    dangling.add(contextComponent);
                }
            }
            
            if (dangling != null)
            {
                m_contextComponents.removeAll(dangling);
                // Clears the stale link rows of this entity in one statement and then drops their
                // tracking entries.
                dbUnsetContextComponents_Dangling(dangling);
            }
        }
    }
    
    @Override
    public boolean isContextComponentOptional()
    {
        return true;
    }
    
    private void dbSetContextComponent(ISwComponentPrototype contextComponent)
        throws TresosDBException
    {
        // Uses DB_SAVE_BOTH as the ref value for writes that come from addContextComponent.
        dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
    }
    /**
     * Components whose link row is known to exist in
     * REF2_PortGroupInSystemInstanceRef_contextComponent. Checking it keeps the same pair from
     * being inserted twice.
     */
    private HashSet<ISwComponentPrototype> m_dbIsSetContextComponents = new HashSet<ISwComponentPrototype>(4);
    
    private void dbSetContextComponent(ISwComponentPrototype contextComponent, int ref)
        throws TresosDBException
    {
        // An entity that is not stored writes nothing; its components are written later by
        // dbSaveContextComponent.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A link row needs the component's ID, so a component that is not stored is
                // rejected with CODE_STATE.
                if (!contextComponent.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "PortGroupInSystemInstanceRef",
                        "contextComponent",
                        getNearestIdentifiableAsPath(),
                        "ISwComponentPrototype"));
                }
                
                // Inserts the link row only when it is not already tracked.
                if (!m_dbIsSetContextComponents.contains(contextComponent))
                {
                    long otherId = contextComponent.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbSetContextComponent");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbSetContextComponent",
                                accessor.createInsertRow("REF2_PortGroupInSystemInstanceRef_contextComponent", null, new String[]{"ID", "PortGroupInSystemInstanceRef_ContextComponent_ID"}));
                        }
                        
                        // The parameter order follows the insert's column list: this entity's ID
                        // first, then the component's ID.
                        query.setLong(1, m_dbId);                
                        query.setLong(2, otherId);                
                        dbExecuteUpdate(query);
                        
                        // The component is tracked only after a successful insert, so a failed
                        // insert is retried on the next save.
                        m_dbIsSetContextComponents.add(contextComponent);
                    }
                    catch (SQLException e)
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
    
    private void dbUnsetContextComponent(ISwComponentPrototype contextComponent)
    {    
        // Deletes the row only when both entities are stored and the pair is tracked, because the
        // two-key delete needs both IDs.
        if (dbIsPersistent() && contextComponent.dbIsPersistent() && m_dbIsSetContextComponents.contains(contextComponent))
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbUnSetContextComponent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbUnSetContextComponent",
                            accessor.deleteRowById2("REF2_PortGroupInSystemInstanceRef_contextComponent", "ID", "PortGroupInSystemInstanceRef_ContextComponent_ID"));
                    }
                    
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextComponent.dbGetId());
                    dbExecuteUpdate(query);                    
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
            }
        }
        // The tracking entry is removed in every case, keeping it in step with the in-memory set.
        m_dbIsSetContextComponents.remove(contextComponent);
    }
    
    private void dbUnsetContextComponents_Dangling(Set<ISwComponentPrototype> dangling)
    {
        // Runs one statement keyed by this entity's ID, using the exclusion select against the
        // SWC2_SwComponentPrototype table, instead of a delete per component.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbUnSetContextComponents_Dangling");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbUnSetContextComponents_Dangling",
                            accessor.deleteRowByExclusionSelect("REF2_PortGroupInSystemInstanceRef_contextComponent", "ID", "PortGroupInSystemInstanceRef_ContextComponent_ID", "SWC2_SwComponentPrototype", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
            }
        }
        // Drops the tracking entries of the components that are no longer stored, whether or not
        // the statement succeeded.
        m_dbIsSetContextComponents.removeAll(dangling);
    }
    
    private void dbUnsetContextComponent(
        Set<? extends ISwComponentPrototype> contextComponents)
    {
        // Deletes every link row of this entity through delete-by-ID, whatever the in-memory set
        // contains.
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbUnSetAllContextComponent");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbUnSetAllContextComponent",
                            accessor.deleteRowById("REF2_PortGroupInSystemInstanceRef_contextComponent", "ID"));
                    }
                    query.setLong(1, m_dbId);    
                    dbExecuteUpdate(query);                
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
            }
        }
        // A null set, meaning nothing was loaded yet, skips clearing the tracking entries.
        if (contextComponents != null)
        {
            for (ISwComponentPrototype contextComponent : contextComponents)
            {
                m_dbIsSetContextComponents.remove(contextComponent);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected void dbLoadContextComponent(boolean recurse)
    {
        if (dbIsPersistent())
        {
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
                // Slot 1 stands for this association. Unlike the single-valued loaders, an already
                // set flag without recurse only makes sure the set exists and returns.
                if (cache.isLoaded(dbGetType(), 1 ))
                {
                    if (!recurse)
                    {
                        if (m_contextComponents == null) { m_contextComponents = new LinkedHashSet<ISwComponentPrototype>(); }
                        return;
                    }
                    
                    // With recurse, this instance's set is dropped and rebuilt. The sets of other
                    // instances are added to, and the LinkedHashSet drops duplicates.
                    m_contextComponents = null;
                }
                
                List<String> dbLoadAttributesContextComponent = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbLoadContextComponent");
                try
                {
                    if (query == null)
                    {
                        // The join runs over the link table, so an instance with several
                        // components yields one pair for each of them.
                        query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbLoadContextComponent",
                            accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "REF2_PortGroupInSystemInstanceRef_contextComponent", 
                            "ID", "PortGroupInSystemInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));
                    }
                    
                    List<Pair<Long, ISwComponentPrototype>> referencedIds = new ArrayList<Pair<Long, ISwComponentPrototype>>();
                    SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);
                    
                    boolean isDbClassLoadPortGroupInSystemInstanceRef = false;
                    for (Pair<Long, ISwComponentPrototype> referencedId :referencedIds)
                    {
                        long id = referencedId.getFirst();
                        IPortGroupInSystemInstanceRef other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadPortGroupInSystemInstanceRef)
                        {
                            dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, false);
                            isDbClassLoadPortGroupInSystemInstanceRef = true;
                            other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        
                        if (other != null)
                        {
                            // Each referring instance gets its set created when needed. Both the
                            // member and its tracking entry are added, so loaded links are not
                            // inserted again on save.
                            if (((PortGroupInSystemInstanceRef) other).m_contextComponents == null) { ((PortGroupInSystemInstanceRef) other).m_contextComponents = new LinkedHashSet<ISwComponentPrototype>(); }
                            ((PortGroupInSystemInstanceRef) other).m_contextComponents.add(referencedId.getLast());
                            ((PortGroupInSystemInstanceRef) other).m_dbIsSetContextComponents.add(referencedId.getLast());
                        }
                    }
                    
                    // Marks the association as loaded for every instance of the type.
                    cache.setLoaded(dbGetType(), 1);
                }
                catch (TresosDBException e)
                {
                    // On failure the error is queued and the flag stays unset, so the next call
                    // tries again.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));          
                }
            }    
        }
        // Makes sure the set is non-null on every path, including entities that are not stored and
        // failed loads, so callers can iterate without null checks.
        if (m_contextComponents == null) { m_contextComponents = new LinkedHashSet<ISwComponentPrototype>(); }
    }
    
    protected void dbSaveContextComponent(int ref)
        throws TresosDBException
    {
    
        // For a stored entity, writes a link row for each member that is not yet tracked. A null
        // set is replaced by an empty one.
        if (dbIsPersistent())
        {
            if (m_contextComponents != null)
            {
                for ( ISwComponentPrototype o : m_contextComponents)
                {
                    dbSetContextComponent(o, ref);
                }
            } 
            else 
            { 
                m_contextComponents = new LinkedHashSet<ISwComponentPrototype>(); 
            }
        }
    }
    
    
    protected void setTarget_(IPortGroup target)
    {
        // Protected wrapper that delegates to setTarget, so the same checks and writes apply.
        setTarget(target);
    }
    
    /**
     * Loads the target, drops a port group that is no longer stored, and returns it cast to the
     * implementation class.
     */
    protected PortGroup getTarget_()
    {
        dbLoadTarget(false);
        checkTarget();
        return (PortGroup) m_target;
    }
    
    @Override
    public void setTarget(IPortGroup target)
        throws TresosDBException
    {
       // Loads before comparing, so the stored value is seen. Setting the same port group again
       // returns without any write.
       dbLoadTarget(false);
       if (m_target == target) { return; }
       
       checkSetTarget(target);
       
       // The old column value is cleared before the new ID is written, so the tracking flag is
       // false when the set runs.
       if (m_target != null) { dbUnsetTarget(m_target); }
       m_target = target;
       if (m_target != null) { dbSetTarget(m_target); }
    }
    
    private void checkSetTarget(IPortGroup target)
        throws TresosDBException
    {
        // A null target always passes; otherwise the two databases must match when both are set.
        if (target == null) { return; }
        
        if (dbGetTresosDB() != null && target.dbGetTresosDB() != null && dbGetTresosDB() != target.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllTarget()
        throws TresosDBException
    {
        // Even though the target is required, clearing it is allowed, and dbDelete relies on that.
        setTarget(null);
    }
    
    @Override
    public IPortGroup getTarget()
        throws TresosDBException
    {
        dbLoadTarget(false);
        checkTarget();
        return m_target;
    }
    
    @Override
    public IPortGroup getValidTarget()
        throws TresosDBException
    {
        // Throws the invalid-query exception when no port group is set.
        if (!isTargetValid()) { throw newInvalidQueryException("Target"); }
        return getTarget();
    }
    
    @Override
    public boolean isTargetValid()
        throws TresosDBException
    {
        dbLoadTarget(false);
        checkTarget();
        return m_target != null;
    }
    
    @Override
    public boolean isTargetOptional()
    {
        // The target is the one association reported as required, but the setters still accept
        // null.
        return false;
    }
    
    private void checkTarget()
        throws TresosDBException
    {
        // For a stored entity, a referenced port group that is no longer stored is removed and its
        // column cleared.
        if (dbIsPersistent() && m_target != null && !m_target.dbIsPersistent())
        {
            setTarget(null);
        }
    }
    
    
    private void dbSetTarget(IPortGroup target)
        throws TresosDBException
    {
        dbSetTarget(target, DB_SAVE_BOTH);
    }
    /**
     * True while the target column is known to hold the port group's ID, which lets repeated saves
     * skip the update.
     */
    private boolean m_dbIsSetTarget = false;
    
    @SuppressWarnings({ "unused", "unchecked" })
    private void dbSetTarget(IPortGroup target, int ref)
        throws TresosDBException
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // A stored entity may only point at a stored port group, otherwise CODE_STATE is
                // thrown.
                if (!target.dbIsPersistent())
                {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                        "PortGroupInSystemInstanceRef",
                        "target",
                        getNearestIdentifiableAsPath(),
                        "IPortGroup"));
                }
                
                if (!m_dbIsSetTarget)
                {
                    long otherId = target.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbSetTarget");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbSetTarget",
                                accessor.createUpdateRow("SYS2_PortGroupInSystemInstanceRef", "ID", null, new String[]{"PortGroupInSystemInstanceRef_Target_ID"}));
                        }
                        
                        // Parameter 1 is the port group ID and parameter 2 is the ID of this
                        // entity's row.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);                
                        // The flag is set only after a successful update, so a failed write is
                        // tried again on the next save.
                        m_dbIsSetTarget = true;
                    }
                    catch (SQLException e)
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
    
    private void dbUnsetTarget(IPortGroup target)
    {    
        if (dbIsPersistent() && m_dbIsSetTarget)
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor)
            {
                // Reuses the statement cached under the set name, because both write the same
                // column.
                PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbSetTarget");
                try
                {
                    if (query == null)
                    {
                        query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbSetTarget",
                            accessor.createUpdateRow("SYS2_PortGroupInSystemInstanceRef", "ID", null, new String[]{"PortGroupInSystemInstanceRef_Target_ID"}));
                    }
                    query.setNull(1, java.sql.Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);                    
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));    
                }
            }
        }
        // The flag is reset even when no write happened, matching the in-memory null.
        m_dbIsSetTarget = false;
    }
    
    @SuppressWarnings({ "unused", "unchecked" })
    protected void dbLoadTarget(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
               // Slot 2 of the per-type loaded flags stands for the target association.
               if (recurse || !cache.isLoaded(dbGetType(), 2))
               {
                    List<String> dbLoadAttributesTarget = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbLoadTarget");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbLoadTarget",
                                accessor.createSelectIdsFromJoin("SWC2_PortGroup", "ID", null, "SYS2_PortGroupInSystemInstanceRef", 
                                "ID", "PortGroupInSystemInstanceRef_Target_ID", dbLoadAttributesTarget.toArray(new String[dbLoadAttributesTarget.size()])));
                        }
                        
                        List<Pair<Long, IPortGroup>> referencedIds = new ArrayList<Pair<Long, IPortGroup>>();
                        // Loads every port group referenced by any row of this type, together with
                        // the referring IDs.
                        PortGroup.dbClassLoadPortGroup(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);
    
                        // Cleared first, so an instance with no referring pair ends without a
                        // target.
                        m_target = null;
    
                        boolean isDbClassLoadPortGroupInSystemInstanceRef = false;
                        for (Pair<Long, IPortGroup> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IPortGroupInSystemInstanceRef other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            // A referring ID missing from the cache triggers one class load of
                            // this type per call, followed by a retry; IDs still missing are
                            // skipped.
                            if (other == null && !isDbClassLoadPortGroupInSystemInstanceRef)
                            {
                                dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, false);
                                isDbClassLoadPortGroupInSystemInstanceRef = true;
                                other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            
                            // the cached entity may be of another type
                            if (other instanceof PortGroupInSystemInstanceRef)
                            {
                                ((PortGroupInSystemInstanceRef) other).m_target = referencedId.getLast();
                                ((PortGroupInSystemInstanceRef) other).m_dbIsSetTarget = true;
                            }
                        }
                        
                        // The flag is set even for an empty result.
                        cache.setLoaded(dbGetType(), 2);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));            
                    }
                    return;
                }
            }    
        }
    }
    
    protected void dbSaveTarget(int ref)
        throws TresosDBException
    {
    
        // Only a stored entity with a target writes anything, and the tracking flag skips an
        // unchanged column.
        if (dbIsPersistent() && m_target != null)
        {
            dbSetTarget(m_target, ref);
        }
    }
    
    
    protected void setPncMapping_(IPncMapping pncMapping)
    {
        // Protected wrapper that delegates to setPncMapping, so the parent checks apply.
        setPncMapping(pncMapping);
    }
    
    protected PncMapping getPncMapping_()
    {
        // Unlike the composition and target getters, no dangling check runs here; the loaded
        // parent is returned cast to the implementation class.
        dbLoadPncMapping(false);
        return (PncMapping) m_pncMapping;
    }
    
    @Override
    public void setPncMapping(IPncMapping pncMapping)
        throws TresosDBException
    {
       // Checks run only for a real change, and the actual work is left to the non-recursive
       // setter.
       dbLoadPncMapping(false);
       if (m_pncMapping == pncMapping) { return; }
       
       checkSetPncMapping(pncMapping);
       nonRecursiveSetPncMapping(pncMapping);
    }
    
    public void nonRecursiveSetPncMapping(IPncMapping pncMapping)
        throws TresosDBException
    {
       // Public so that the PncMapping side can update this entity without calling back into its
       // own add or remove methods. It loads and compares first, so an unchanged parent returns at
       // once.
       dbLoadPncMapping(false);
       if (m_pncMapping == pncMapping) { return; }
       IPncMapping old = m_pncMapping;
       
       // The old parent drops this entity from its own collection through its non-recursive
       // method, so the two sides do not call each other in a loop.
       if (old instanceof PncMapping) { ((PncMapping) old).nonRecursiveRemoveVfc(this); }
       
       // Setting null detaches the entity. The field is cleared before dbUnsetPncMapping, so the
       // dbDelete it runs finds the parent already null and does not re-enter this path. The
       // entity is then unbound from its database.
       if (pncMapping == null) 
       { 
         m_pncMapping = null;
         dbUnsetPncMapping(old);
         dbSetTresosDB(null);
       }
       
       m_pncMapping = pncMapping;
       if (m_pncMapping != null) 
       { 
         // The new parent adds this entity through its non-recursive method. The entity then takes
         // on the parent's TresosDB, so it belongs to the same database as its parent.
         if (m_pncMapping instanceof PncMapping) { ((PncMapping) m_pncMapping).nonRecursiveAddVfc(this); }
    
         dbSetTresosDB(m_pncMapping.dbGetTresosDB());
         dbSetPncMapping(m_pncMapping);
       }
    }
    
    private void checkSetPncMapping(IPncMapping pncMapping)
        throws TresosDBException
    {
        if (pncMapping == null) { return; }
        
        // A stored entity without any parent, neither a PncMapping nor a ComManagementMapping, is
        // rejected. An entity already under a ComManagementMapping may take a PncMapping, because
        // modelHasParent checks both.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // The new parent must not belong to a different TresosDB when both sides are bound.
        if (dbGetTresosDB() != null && pncMapping.dbGetTresosDB() != null && dbGetTresosDB() != pncMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllPncMapping()
        throws TresosDBException
    {
        // Clearing the parent goes through the non-recursive path, which deletes this entity from
        // the database.
        setPncMapping(null);
    }
    
    
    @Override
    public IPncMapping getPncMapping()
        throws TresosDBException
    {
        dbLoadPncMapping(false);
        return m_pncMapping;
    }
    
    
    @Override
    public IPncMapping getValidPncMapping()
        throws TresosDBException
    {
        if (!isPncMappingValid()) { throw newInvalidQueryException("PncMapping"); }
        return getPncMapping();
    }
    
    
    @Override
    public boolean isPncMappingValid()
        throws TresosDBException
    {
        // Valid means a parent is set; this also triggers the lazy load.
        return getPncMapping() != null;
    }
    
    
    @Override
    public boolean isPncMappingOptional()
    {
        // Either parent may be absent, as long as the entity has one of them when it is stored.
        return true;
    }
    
    private void dbSetPncMapping(IPncMapping pncMapping)
        throws TresosDBException
    {
        dbSetPncMapping(pncMapping, DB_SAVE_BOTH);
    }
    
    @SuppressWarnings("unused")
    private void dbSetPncMapping(IPncMapping pncMapping, int ref)
        throws TresosDBException
    {
        
    }
    
    private void dbUnsetPncMapping(IPncMapping pncMapping)
        throws TresosDBException
    {
        // Removing the PncMapping parent deletes this entity through dbDelete.
        dbDelete();
    }
    
    @SuppressWarnings({ "unused", "unchecked" })
    protected void dbLoadPncMapping(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
               // Slot 3 of the per-type loaded flags stands for the PncMapping association.
               if (recurse || !cache.isLoaded(dbGetType(), 3))
               {
                    // The attribute names differ from the other loaders because they describe
                    // PncMapping columns for its loader.
                    List<String> dbLoadAttributesPncMapping = Arrays.asList(new String[]{"pncIdentifier", "shortLabel", "pncWakeupEnable"});
                    PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbLoadPncMapping");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbLoadPncMapping",
                                accessor.createSelectIdsFromJoin("SYS2_PncMapping", "ID", null, "SYS2_PortGroupInSystemInstanceRef", 
                                "ID", "PortGroupInSystemInstanceRef_PncMapping_ID", dbLoadAttributesPncMapping.toArray(new String[dbLoadAttributesPncMapping.size()])));
                        }
                        
                        List<Pair<Long, IPncMapping>> referencedIds = new ArrayList<Pair<Long, IPncMapping>>();
                        PncMapping.dbClassLoadPncMapping(m_tresosDB, query, dbLoadAttributesPncMapping, recurse, referencedIds);
    
                        // Cleared first, so an instance that is not listed as a child ends with no
                        // PncMapping.
                        m_pncMapping = null;
    
                        boolean isDbClassLoadPortGroupInSystemInstanceRef = false;
                        for (Pair<Long, IPncMapping> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IPortGroupInSystemInstanceRef other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            // A missing referring ID triggers at most one class load of this type
                            // per call before it is skipped.
                            if (other == null && !isDbClassLoadPortGroupInSystemInstanceRef)
                            {
                                dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, false);
                                isDbClassLoadPortGroupInSystemInstanceRef = true;
                                other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            
                            // the cached entity may be of another type
                            if (other instanceof PortGroupInSystemInstanceRef)
                            {
                                ((PortGroupInSystemInstanceRef) other).m_pncMapping = referencedId.getLast();
                            }
                        }
                        
                        // Sets only the field: the parent link has no tracking flag, unlike
                        // composition and target.
                        cache.setLoaded(dbGetType(), 3);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));            
                    }
                    return;
                }
            }    
        }
    }
    
    protected void dbSavePncMapping(int ref)
        throws TresosDBException
    {
    
        // Only a stored entity with a PncMapping reaches the write.
        if (dbIsPersistent() && m_pncMapping != null)
        {
            dbSetPncMapping(m_pncMapping, ref);
        }
    }
    
    
    protected void setComManagementMapping_(IComManagementMapping comManagementMapping)
    {
        // Protected wrapper that delegates to setComManagementMapping.
        setComManagementMapping(comManagementMapping);
    }
    
    protected ComManagementMapping getComManagementMapping_()
    {
        // Returns the loaded parent cast to the implementation class; no dangling check runs.
        dbLoadComManagementMapping(false);
        return (ComManagementMapping) m_comManagementMapping;
    }
    
    @Override
    public void setComManagementMapping(IComManagementMapping comManagementMapping)
        throws TresosDBException
    {
       // Loads and compares first, then validates and delegates to the non-recursive setter.
       dbLoadComManagementMapping(false);
       if (m_comManagementMapping == comManagementMapping) { return; }
       
       checkSetComManagementMapping(comManagementMapping);
       nonRecursiveSetComManagementMapping(comManagementMapping);
    }
    
    public void nonRecursiveSetComManagementMapping(IComManagementMapping comManagementMapping)
        throws TresosDBException
    {
       // Public so that the ComManagementMapping side can change this entity's parent without
       // calling back into itself.
       dbLoadComManagementMapping(false);
       if (m_comManagementMapping == comManagementMapping) { return; }
       IComManagementMapping old = m_comManagementMapping;
       
       // The old parent drops this entity from its port-group collection without calling back
       // here.
       if (old instanceof ComManagementMapping) { ((ComManagementMapping) old).nonRecursiveRemoveComManagementPortGroup(this); }
       
       // A null parent clears the field first, so the dbDelete run by dbUnsetComManagementMapping
       // finds no parent, and the entity is then unbound from its database.
       if (comManagementMapping == null) 
       { 
         m_comManagementMapping = null;
         dbUnsetComManagementMapping(old);
         dbSetTresosDB(null);
       }
       
       m_comManagementMapping = comManagementMapping;
       if (m_comManagementMapping != null) 
       { 
         // The new parent records this entity, and the entity takes on the parent's TresosDB.
         if (m_comManagementMapping instanceof ComManagementMapping) { ((ComManagementMapping) m_comManagementMapping).nonRecursiveAddComManagementPortGroup(this); }
    
         dbSetTresosDB(m_comManagementMapping.dbGetTresosDB());
         dbSetComManagementMapping(m_comManagementMapping);
       }
    }
    
    private void checkSetComManagementMapping(IComManagementMapping comManagementMapping)
        throws TresosDBException
    {
        if (comManagementMapping == null) { return; }
        
        // Same rule as for PncMapping: a stored entity with no parent cannot be given one.
        if (dbGetTresosDB() != null && !modelHasParent())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        if (dbGetTresosDB() != null && comManagementMapping.dbGetTresosDB() != null && dbGetTresosDB() != comManagementMapping.dbGetTresosDB())
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    protected void unsetAllComManagementMapping()
        throws TresosDBException
    {
        // Clearing this parent deletes the entity through the non-recursive setter.
        setComManagementMapping(null);
    }
    
    
    @Override
    public IComManagementMapping getComManagementMapping()
        throws TresosDBException
    {
        dbLoadComManagementMapping(false);
        return m_comManagementMapping;
    }
    
    
    @Override
    public IComManagementMapping getValidComManagementMapping()
        throws TresosDBException
    {
        // Throws the invalid-query exception when no ComManagementMapping is set.
        if (!isComManagementMappingValid()) { throw newInvalidQueryException("ComManagementMapping"); }
        return getComManagementMapping();
    }
    
    
    @Override
    public boolean isComManagementMappingValid()
        throws TresosDBException
    {
        return getComManagementMapping() != null;
    }
    
    
    @Override
    public boolean isComManagementMappingOptional()
    {
        return true;
    }
    
    private void dbSetComManagementMapping(IComManagementMapping comManagementMapping)
        throws TresosDBException
    {
        dbSetComManagementMapping(comManagementMapping, DB_SAVE_BOTH);
    }
    
    @SuppressWarnings("unused")
    private void dbSetComManagementMapping(IComManagementMapping comManagementMapping, int ref)
        throws TresosDBException
    {
        
    }
    
    private void dbUnsetComManagementMapping(IComManagementMapping comManagementMapping)
        throws TresosDBException
    {
        // Removing the ComManagementMapping parent deletes this entity through dbDelete.
        dbDelete();
    }
    
    @SuppressWarnings({ "unused", "unchecked" })
    protected void dbLoadComManagementMapping(boolean recurse)
    {
        if (dbIsPersistent())
        {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor)
            {
               // Slot 4 of the per-type loaded flags stands for the ComManagementMapping
               // association.
               if (recurse || !cache.isLoaded(dbGetType(), 4))
               {
                    List<String> dbLoadAttributesComManagementMapping = Arrays.asList(new String[]{"category", "uuid", "shortName"});
                    PreparedStatement query = accessor.getPreparedStatement("PortGroupInSystemInstanceRef_dbLoadComManagementMapping");
                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement("PortGroupInSystemInstanceRef_dbLoadComManagementMapping",
                                accessor.createSelectIdsFromJoin("SYS2_ComManagementMapping", "ID", null, "SYS2_PortGroupInSystemInstanceRef", 
                                "ID", "PortGroupInSystemInstanceRef_ComManagementMapping_ID", dbLoadAttributesComManagementMapping.toArray(new String[dbLoadAttributesComManagementMapping.size()])));
                        }
                        
                        List<Pair<Long, IComManagementMapping>> referencedIds = new ArrayList<Pair<Long, IComManagementMapping>>();
                        ComManagementMapping.dbClassLoadComManagementMapping(m_tresosDB, query, dbLoadAttributesComManagementMapping, recurse, referencedIds);
    
                        // Cleared first, so an instance with no referring pair ends without this
                        // parent.
                        m_comManagementMapping = null;
    
                        boolean isDbClassLoadPortGroupInSystemInstanceRef = false;
                        for (Pair<Long, IComManagementMapping> referencedId : referencedIds)
                        {
                            long id = referencedId.getFirst();
                            IPortGroupInSystemInstanceRef other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            // A referring ID missing from the cache triggers one class load of
                            // this type before the retry.
                            if (other == null && !isDbClassLoadPortGroupInSystemInstanceRef)
                            {
                                dbClassLoadPortGroupInSystemInstanceRef(m_tresosDB, false);
                                isDbClassLoadPortGroupInSystemInstanceRef = true;
                                other = (IPortGroupInSystemInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            
                            // the cached entity may be of another type
                            if (other instanceof PortGroupInSystemInstanceRef)
                            {
                                ((PortGroupInSystemInstanceRef) other).m_comManagementMapping = referencedId.getLast();
                            }
                        }
                        
                        // Marks the association loaded for all instances of the type.
                        cache.setLoaded(dbGetType(), 4);
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));            
                    }
                    return;
                }
            }    
        }
    }
    
    protected void dbSaveComManagementMapping(int ref)
        throws TresosDBException
    {
    
        // Only a stored entity with this parent reaches the write.
        if (dbIsPersistent() && m_comManagementMapping != null)
        {
            dbSetComManagementMapping(m_comManagementMapping, ref);
        }
    }
    

    
    
    
    public static List<Class<? extends IEntity>> getParentTypes()
    {
       // Lists six possible parent interfaces for this entity type; modelGetParent itself checks
       // only the PncMapping and the ComManagementMapping.
       return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IComManagementMapping.class, IPncMapping.class, ISystem.class, ISystemMapping.class});
    }
     

    @Override
    public IClassEntity modelGetParent()
    {
    
        // The PncMapping is checked first, so it wins when both parents are set. Each getter may
        // run its lazy load query.
        IClassEntity parent = (IClassEntity) getPncMapping();
        if (parent != null) { return parent; }
        parent = (IClassEntity) getComManagementMapping();
        if (parent != null) { return parent; }
    
        return null;
    }

    
    public boolean modelHasParent()
    {
         // Runs the full parent lookup, including any lazy loads.
         return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance()
    {
        // Returns a new instance that has no database and no ID.
        return new PortGroupInSystemInstanceRef();
    }

    @Override
    public String modelGetName(IClassEntity entity)
    {
    
        // Always returns null, whatever entity is passed.
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        // The entity has no child roles, which the methods below reflect.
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
        // A new empty list is returned each time, so callers may add to it without affecting the
        // entity.
        return new LinkedList<IClassEntity>();
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch (name)
        {
            // The switch has only a default, so every name throws CODE_INVALID_TYPE; the same
            // holds for the child methods that follow.
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }     
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        } 
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }
    
    /**
     * Static cache of the reference role names, built on first use by modelGetReferenceNames.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        switch (name)
        {
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
        // Built on first call and wrapped as unmodifiable. The two parent associations are not
        // among the three listed roles.
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.asList(new String[] { "contextComposition", "contextComponent", "target" });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences()
    {
        // Order is composition, then components in insertion order, then target; the raw cast lets
        // the component set be added as IClassEntity.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        if (getContextComposition() != null)
        {
            results.add((IClassEntity) getContextComposition());
        }
        
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
        
        if (getTarget() != null)
        {
            results.add((IClassEntity) getTarget());
        }
        
        return results;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // Returns an empty list for an unset single role and throws CODE_INVALID_TYPE for any name
        // other than the three roles.
        switch (name)
        {
        case "contextComposition":
        {
            if (getContextComposition() != null)
            {
                results.add((IClassEntity) getContextComposition());
            }
            
            break;
            
        }
        case "contextComponent":
        {
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContextComponents());
            
            break;
            
        }
        case "target":
        {
            if (getTarget() != null)
            {
                results.add((IClassEntity) getTarget());
            }
            
            break;
            
        }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        
        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        // None of the three reference roles is splitable; any other name throws.
        switch (name)
        {
        case "contextComposition":
        {
            return false;
        }
        
        case "contextComponent":
        {
            return false;
        }
        
        case "target":
        {
            return false;
        }
        
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        // All three reference roles report true; any other name throws.
        switch (name)
        {
        case "contextComposition":
        {
            return true;
        }
        
        case "contextComponent":
        {
            return true;
        }
        
        case "target":
        {
            return true;
        }
        
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        // Only contextComponent is ordered, in line with the LinkedHashSet that keeps insertion
        // order.
        switch (name)
        {
        case "contextComposition":
        {
            return false;
        }
        
        case "contextComponent":
        {
            return true;
        }
        
        case "target":
        {
            return false;
        }
        
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }
    
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        // The type is checked before delegating. The single-valued roles replace their current
        // value, while contextComponent adds to the set.
        switch (name)
        {
        case "contextComposition":
        {
            if ( !(ref instanceof IRootSwCompositionPrototype) )
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
            }
            setContextComposition((IRootSwCompositionPrototype) ref);
            break;
            
        }
        case "contextComponent":
        {
            if ( !(ref instanceof ISwComponentPrototype) )
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            }
            addContextComponent((ISwComponentPrototype) ref);
            break;
            
        }
        case "target":
        {
            if ( !(ref instanceof IPortGroup) )
            {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
            }
            setTarget((IPortGroup) ref);
            break;
            
        }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
        case "contextComposition":
        {
            if ( !(ref instanceof IRootSwCompositionPrototype) ) 
            { 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRootSwCompositionPrototype.class.getSimpleName());
            }
            // ref is only type-checked; the current composition is cleared whether or not it
            // equals ref. The target case below behaves the same way.
            setContextComposition(null);
            break;
            
        }
        case "contextComponent":
        {
            if ( !(ref instanceof ISwComponentPrototype) ) 
            { 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwComponentPrototype.class.getSimpleName());
            }
            // Only the given component is removed, and a non-member is ignored.
            removeContextComponent((ISwComponentPrototype) ref);
            break;
            
        }
        case "target":
        {
            if ( !(ref instanceof IPortGroup) ) 
            { 
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortGroup.class.getSimpleName());
            }
            setTarget(null);
            break;
            
        }
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        // The single-valued roles are contextComposition and target; contextComponent is
        // multi-valued.
        switch (name)
        {
        case "contextComposition":
        {
            return true;
        }
        
        case "contextComponent":
        {
            return false;
        }
        
        case "target":
        {
            return true;
        }
        
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    public Class<?> modelGetReferenceType(String name)
    {
        // Returns the interface that modelAddReference checks ref against for each role.
        switch (name)
        {
        case "contextComposition":
        {
            return IRootSwCompositionPrototype.class;
        }
        
        case "contextComponent":
        {
            return ISwComponentPrototype.class;
        }
        
        case "target":
        {
            return IPortGroup.class;
        }
        
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }
    
    
    @Override
    public List<String> modelGetAttributeNames()
    {
        // The entity has no plain attributes; the attribute methods below throw for any name.
        return Collections.emptyList();
    }
    
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
    }
    
    public List<Object> modelGetAttributes()
    {
        // Always returns a new empty list.
        List<Object> results = new LinkedList<Object>();
        
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        
    }
    
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
        default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }
    
    @Override
    public void verify(
        IVerifier verifier, 
        boolean recursive, 
        APIOperationStatus status)
    {
        // An AbstractVerifier receives this entity. A null or incompatible verifier only records a
        // status, and only when status is non-null; nothing is thrown, and recursive is not
        // consulted.
        if (verifier instanceof AbstractVerifier)
        {
            ((AbstractVerifier) verifier).verifyPortGroupInSystemInstanceRef(this, status);
        }
        else if (verifier == null)
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef"));
            }
        }
        else 
        {
            if (status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
                    verifier.getClass().getName(),
                    "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef"));
            }
        }
        
    }
    
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and this class's simple name.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            PortGroupInSystemInstanceRef.class.getSimpleName());
    }
    
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(
        String attributeName)
    {
        // Looks up a single definition by the same model type and class name, plus the attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(),
            PortGroupInSystemInstanceRef.class.getSimpleName(),
            attributeName);
    }
}
