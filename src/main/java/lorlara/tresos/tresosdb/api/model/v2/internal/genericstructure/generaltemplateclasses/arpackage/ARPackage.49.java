package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/*
 * Persistence of the package's transformation property sets and its BSW entry
 * relationship sets: loading them from the database, saving them, and
 * adding, removing, renaming and unsetting them in memory and in storage.
 */
public class ARPackage
        extends       AbstractIdentifiable
        implements    IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames
{

//////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Attributes
//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////

    ///////////////////////////
    //
    // Members
    //

    private LinkedHashMap<String, ITransformationPropsSet>  m_transformationPropsSets     = null;
    /**
     * The map is keyed by each child's short name and keeps insertion order. Null means not yet
     * prepared. Every accessor first calls dbLoadBswEntryRelationshipSet(false), which leaves the
     * map non-null even for a non-persistent package or after a failed query.
     */
    private LinkedHashMap<String, IBswEntryRelationshipSet> m_bswEntryRelationshipSets    = null;

//////////////////////////////////////////////////////////////////////////////////////////////////////////////
//
//  Operation
//
//////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * @see #addBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #getBswEntryRelationshipSets()
     * @see #getBswEntryRelationshipSets_()
     * @see #removeBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #setBswEntryRelationshipSets_(Map)
     */
    @Override
    public boolean isBswEntryRelationshipSetOptional()
    {
        // This field is optional
        return(true);
    }

    /**
     * This internal method adds a {@link IBswEntryRelationshipSet} to a {@link IARPackage}.
     * 
     * @param bswEntryRelationshipSet
     *            The {@link IBswEntryRelationshipSet} to be added.
     * @throws TresosDBException
     * @see #removeBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @internal
     */
    public void nonRecursiveAddBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet)
    throws TresosDBException
    {
        // Load
        dbLoadBswEntryRelationshipSet(false);

        // Add element to collection
        m_bswEntryRelationshipSets.put(bswEntryRelationshipSet.getShortName(), bswEntryRelationshipSet);

        // Persist
        dbSetBswEntryRelationshipSet(bswEntryRelationshipSet);

        // Rebuild short name cache
        clearShortNameCache();
    }

    // ----------------------------------------------------------------------------------------------------

    /**
     * @see #addBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #setBswEntryRelationshipSets_(Map)
     * @see #getBswEntryRelationshipSets()
     */
    protected LinkedHashMap<String, BswEntryRelationshipSet> getBswEntryRelationshipSets_()
    {
        // Load field content from the database
        dbLoadBswEntryRelationshipSet(false);
        
        // Return field content
        return(LinkedHashMap.class.cast(m_bswEntryRelationshipSets));
    }

    // ----------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public void addBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet)
    throws TresosDBException
    {
        // Multiplicity check
        Assert.assertNotNull("bswEntryRelationshipSet", bswEntryRelationshipSet);
        // The short name is the map key, so a null or empty name is refused before anything is
        // loaded.
        Assert.assertNotEmpty("bswEntryRelationshipSet.getShortName()", bswEntryRelationshipSet.getShortName());

        // Load
        dbLoadBswEntryRelationshipSet(false);

        // Perform necessary addition operations
        if(m_bswEntryRelationshipSets.containsKey(bswEntryRelationshipSet.getShortName()) == true)
        {
            // Adding the same instance again under its own name is a no-op. A different object
            // with the same short name is refused with code 1, and the message names the path of
            // the object already present.
            if(m_bswEntryRelationshipSets.get(bswEntryRelationshipSet.getShortName()) == bswEntryRelationshipSet)
                return;
            IIdentifiableClassEntity identifiable = (IIdentifiableClassEntity)m_bswEntryRelationshipSets.get(bswEntryRelationshipSet.getShortName());
            throw new TresosDBException(1, "A child with the short name " + bswEntryRelationshipSet.getShortName() + " already exists in " + identifiable.modelGetAsPath());
        }
        // The remaining checks run only after the duplicate test. This method itself does not
        // insert into the map or write to the database. It only sets the child's package through
        // nonRecursiveSetARPackage.
        checkAddBswEntryRelationshipSet(bswEntryRelationshipSet);

        // Associate
        ((BswEntryRelationshipSet)bswEntryRelationshipSet).nonRecursiveSetARPackage(this);
    }

    /**
     * This internal method checks whether a {@link IBswEntryRelationshipSet} may be added to a {@link IARPackage}.
     * 
     * @param bswEntryRelationshipSet
     *            The {@link IBswEntryRelationshipSet} to be added.
     * @link #getBswEntryRelationshipSets() Returns all instances of {@link IBswEntryRelationshipSet} that are added to a {@link IARPackage}.
     * @link #removeBswEntryRelationshipSet(IBswEntryRelationshipSet) Removes an instance of {@link IBswEntryRelationshipSet} from a {@link IARPackage}.
     * @link #setBswEntryRelationshipSets_(Map) Sets all instances of {@link IBswEntryRelationshipSet} that are added to a {@link IARPackage}.
     * @throws TresosDBException
     */
    private void checkAddBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet)
    throws TresosDBException
    {
        // Check non-transient entity
        if(bswEntryRelationshipSet == null)
            return;

        // Check for non-transient
        IClassEntity parent = ((IClassEntity)bswEntryRelationshipSet).modelGetParent();
        // A child already attached to a database but without a parent counts as a root entity and
        // is refused with code 3. A child with no database skips this test.
        if(bswEntryRelationshipSet.dbGetTresosDB() != null)
        {
            if(parent == null)
                throw new TresosDBException(3, "Cannot add root entity as child");
        }

        // Check that existing object and new object are coming from same model
        if(this.dbGetTresosDB() != null)
        {
            if(bswEntryRelationshipSet.dbGetTresosDB() != null)
            {
                // Databases are compared by identity, and only when both sides are attached to
                // one. A transient side always passes this check.
                if(this.dbGetTresosDB() != bswEntryRelationshipSet.dbGetTresosDB())
                {
                    throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
                }
            }
        }

        // Do base transient check
        if(bswEntryRelationshipSet instanceof IIdentifiableClassEntity)
        {
            // The inherited short-name checks apply only to identifiable children.
            checkAddNewShortNameChild((IIdentifiableClassEntity)bswEntryRelationshipSet);
        }
    }

    // Remove ///////////////////////////

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet)
    throws TresosDBException
    {
        // Multiplicity check
        Assert.assertNotNull("bswEntryRelationshipSet", bswEntryRelationshipSet);
        // Removal goes by short name. Whatever object is stored under that name is dropped from
        // the map, and an unknown name is ignored without error.
        Assert.assertNotEmpty("bswEntryRelationshipSet.getShortName()", bswEntryRelationshipSet.getShortName());

        // Load
        dbLoadBswEntryRelationshipSet(false);

        // Perform necessary remove operations
        if(m_bswEntryRelationshipSets.containsKey(bswEntryRelationshipSet.getShortName()) == true)
        {
            // Remove from field collection
            m_bswEntryRelationshipSets.remove(bswEntryRelationshipSet.getShortName());

            // Unassociate entity
            bswEntryRelationshipSet.setARPackage(null);

            // Persist
            dbUnsetBswEntryRelationshipSet(bswEntryRelationshipSet);

            // Rebuild short name cache
            clearShortNameCache();
        }
    }

    /**
     * This internal method removes a {@link IBswEntryRelationshipSet} from a {@link IARPackage}.
     * 
     * @param bswEntryRelationshipSet
     *            The {@link IBswEntryRelationshipSet} to be removed.
     * @throws TresosDBException
     */
    public void nonRecursiveRemoveBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet)
    throws TresosDBException
    {
        // Multiplicity check
        Assert.assertNotNull("bswEntryRelationshipSet", bswEntryRelationshipSet);
        // Unlike removeBswEntryRelationshipSet, this leaves the child's own reference to the
        // package untouched and updates only this side and its database link.
        Assert.assertNotEmpty("bswEntryRelationshipSet.getShortName()", bswEntryRelationshipSet.getShortName());

        // Load
        dbLoadBswEntryRelationshipSet(false);

        // Perform necessary remove operations
        if(m_bswEntryRelationshipSets.containsKey(bswEntryRelationshipSet.getShortName()) == true)
        {
            // Remove from field collection
            m_bswEntryRelationshipSets.remove(bswEntryRelationshipSet.getShortName());

            // Persist
            dbUnsetBswEntryRelationshipSet(bswEntryRelationshipSet);

            // Rebuild short name cache
            clearShortNameCache();
        }
    }

    // Rename ///////////////////////////

    @Deprecated
    @Internal
    public void renameBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, String newShortName)
    throws TresosDBException
    {
        Assert.assertNotNull("bswEntryRelationshipSet", bswEntryRelationshipSet);
        Assert.assertNotEmpty("newShortName", newShortName);

        // Load
        dbLoadBswEntryRelationshipSet(false);

        // Rename, if old name is known and the new name is free
        if(m_bswEntryRelationshipSets.get(bswEntryRelationshipSet.getShortName()) == bswEntryRelationshipSet)
        {
            // The new name must be free. Renaming a child to its current name also fails here,
            // because that key is present.
            if(m_bswEntryRelationshipSets.containsKey(newShortName) == false)
            {
                // The new map is sized to the old one, since the rename keeps the entry count
                // unchanged.
                LinkedHashMap<String, IBswEntryRelationshipSet> newBswEntryRelationshipSets = new LinkedHashMap<String, IBswEntryRelationshipSet>(m_bswEntryRelationshipSets.size());
                // The map is rebuilt instead of removing and re-putting one entry, so the renamed
                // child keeps its place in insertion order. For example, keys A, B, C with B
                // renamed to X give A, X, C, not A, C, X.
                for(IBswEntryRelationshipSet child: m_bswEntryRelationshipSets.values())
                {
                    String shortname = (child == bswEntryRelationshipSet) ? newShortName : child.getShortName();
                    newBswEntryRelationshipSets.put(shortname, child);
                }
                // Only the map key changes. Nothing is written to the database, and the child
                // object itself is not updated here.
                m_bswEntryRelationshipSets = newBswEntryRelationshipSets;

                // Rebuild short name cache
                clearShortNameCache();
            }
            else
            {
                throw new TresosDBException(1, "A child with this short name already exists");
            }
        }
        else
        {
            // Code 7 is raised when the object stored under the child's current name is not this
            // instance, including when that name is absent.
            throw new TresosDBException(7, "unknown child");
        }
    }

    /**
     * This internal method clears all memory and databases fields that
     * reference {@link IBswEntryRelationshipSet} via {@link IARPackage}.
     * 
     * @internal
     */
    protected void unsetAllBswEntryRelationshipSet()
    throws TresosDBException
    {
        // Load
        dbLoadBswEntryRelationshipSet(false);

        // Any elements to process?
        if(m_bswEntryRelationshipSets != null)
        {
            // Iterate over all elements
            for(IBswEntryRelationshipSet bswEntryRelationshipSet: new ArrayList<IBswEntryRelationshipSet>(m_bswEntryRelationshipSets.values()))
            {
                // Unassociate entity
                bswEntryRelationshipSet.setARPackage(null);

                // Persist
                dbUnsetBswEntryRelationshipSet(bswEntryRelationshipSet);
            }

            // Clear collection
            m_bswEntryRelationshipSets.clear();

            // Rebuild short name cache
            clearShortNameCache();
        }
    }

    // ----------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, ? extends IBswEntryRelationshipSet> getBswEntryRelationshipSets()
    throws TresosDBException
    {
        // Load field content from the database
        dbLoadBswEntryRelationshipSet(false);
        
        // Do not allow to modify attributes of referenced elements
        return(Collections.unmodifiableMap(m_bswEntryRelationshipSets));
    }

    /**
     * This internal method replaces all instances of
     * {@link IBswEntryRelationshipSet} that are added to a {@link IARPackage}.
     * 
     * @param bswEntryRelationshipSets Map of instances of
     *            {@link IBswEntryRelationshipSet} to be set.
     * @internal
     */
    protected void setBswEntryRelationshipSets_(Map<String, IBswEntryRelationshipSet> bswEntryRelationshipSets)
    {
        // Unset already existing collection
        Map<String, ? extends IBswEntryRelationshipSet> dbEntities;
        // The getter loads the field first and returns an unmodifiable view of the live map, not a
        // snapshot.
        if((dbEntities = getBswEntryRelationshipSets()) != null)
        {
            // Iterate over a copy, the removal changes the underlying map
            for(IBswEntryRelationshipSet dbEntity: new ArrayList<IBswEntryRelationshipSet>(dbEntities.values()))
            {
                // Each old child goes through the full remove, so its reference to this package is
                // cleared and its database link is unset.
                removeBswEntryRelationshipSet(dbEntity);
            }
        }

        // Add new collection
        if(bswEntryRelationshipSets != null)
        {
            for(IBswEntryRelationshipSet entity: bswEntryRelationshipSets.values())
            {
                // The keys of the argument are ignored. Each child is stored under its own short
                // name and passes the duplicate and same-database checks. If an add throws, the
                // old children are already gone and only the earlier new ones are present.
                addBswEntryRelationshipSet(entity);
            }
        }
    }

    ///////////////////////////
    //
    // TransformationPropsSet
    //

    /**
     * Instances of {@link ITransformationPropsSet} whose reference to this
     * {@link IARPackage} is already stored in the database.
     */
    private HashSet<ITransformationPropsSet> m_dbIsSetTransformationPropsSets = new HashSet<ITransformationPropsSet>(4);

    /**
     * This internal method unsets an instance of {@link ITransformationPropsSet}
     * for a given {@link IARPackage}.
     * 
     * @param transformationPropsSet The instance of
     *            {@link ITransformationPropsSet} to be unset.
     * @see #dbSetTransformationPropsSet(ITransformationPropsSet)
     * @see #dbLoadTransformationPropsSet(boolean)
     * @see #dbSaveTransformationPropsSet(int)
     * @private
     */
    private void dbUnsetTransformationPropsSet(ITransformationPropsSet transformationPropsSet)
    {
        // This is the same rule as for BSW entry relationship sets. SQL is issued only when both
        // sides are persistent and the link was recorded as written.
        if(dbIsPersistent() == true)
        {
            if(transformationPropsSet.dbIsPersistent() == true)
            {
                // Without a recorded link there is nothing to clear in the database, and only the
                // record below is removed.
                if(m_dbIsSetTransformationPropsSets.contains(transformationPropsSet) == true)
                {
                    // Access associated database accessor
                    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

                    // Synchronize all database activity
                    synchronized(databaseAccessor)
                    {
                        long otherId = transformationPropsSet.dbGetId();
                        // This shares its statement name with the set path, because the update is
                        // the same and only the bound container value differs.
                        PreparedStatement pstmt = databaseAccessor.getPreparedStatement("ARPackage_dbSetTransformationPropsSet");
                        try
                        {
                            // Create missing PreparedStatement
                            if(pstmt == null)
                            {
                                pstmt = databaseAccessor.createPreparedStatement(
                                        "ARPackage_dbSetTransformationPropsSet",
                                        databaseAccessor.createUpdateRow(
                                            "SYS2_TransformationPropsSet", "ID",
                                            null,
                                            new String[]{ "ARPackage_TransformationPropsSet_ID" }));
                            }

                            // NULL in the container column detaches the child row but keeps it in
                            // its table.
                            pstmt.setNull(1, Types.INTEGER);
                            pstmt.setLong(2, otherId);
                            dbExecuteUpdate(pstmt);
                        }
                        catch(SQLException ex)
                        {
                            // Failures are queued on the database instead of thrown. The record of
                            // the link is removed below in either case.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        }
                        catch(TresosDBException ex)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        }
                    }
                }
            }
        }

        // Unset transformationPropsSet
        m_dbIsSetTransformationPropsSets.remove(transformationPropsSet);
    }

    // Load ///////////////////////////

    /**
     * This protected method loads instances of {@link ITransformationPropsSet} into
     * a given {@link IARPackage}. It is supposed to be called exclusively from
     * the getter get(...) methods. For modification, on of the add(...) methods
     * should be used.
     * 
     * @param recurse {@code True} if all nested elements should be loaded too.
     * @link #dbSaveTransformationPropsSet(int) Saves all instances of {@link ITransformationPropsSet} that are added to a {@link IARPackage}.
     * @link #dbSetTransformationPropsSet(ITransformationPropsSet) Sets an instance of {@link ITransformationPropsSet} for a given {@link IARPackage}.
     * @link #dbUnsetTransformationPropsSet(ITransformationPropsSet) Unsets an instance of {@link ITransformationPropsSet} that is added to a {@link IARPackage}.
     * @protected
     */
    protected void dbLoadTransformationPropsSet(boolean recurse)
    {
        // Make sure this feature is persistent
        if(dbIsPersistent() == true)
        {
            // Access associated database accessor
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            // The loaded flags are kept in the accessor's cache, keyed by entity type and feature,
            // not in this object. Every ARPackage instance of the same database therefore shares
            // them.
            PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();

            // Synchronize all database activity
            synchronized(databaseAccessor)
            {
                // Check if this feature already has been loaded
                if(persistentEntityCache.isLoaded(this.dbGetType(), 65) == true)
                {
                    // Return if caller does not want to recurse again
                    if(recurse == false)
                    {
                        // Prepare result of dbLoadTransformationPropsSet(false)
                        if(m_transformationPropsSets == null)
                            m_transformationPropsSets = new LinkedHashMap<String, ITransformationPropsSet>();

                        // Return
                        return;
                    }

                    // Clean recursion
                    m_transformationPropsSets = null;
                }

                // Create "select" statement
                List<String> attributes = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
                PreparedStatement pstmt = databaseAccessor.getPreparedStatement("ARPackage_dbLoadTransformationPropsSet");
                try
                {
                    // Create missing PreparedStatement
                    if(pstmt == null)
                    {
                        pstmt = databaseAccessor.createPreparedStatement(
                                "ARPackage_dbLoadTransformationPropsSet",
                                databaseAccessor.createSelectRow(
                                    "SYS2_TransformationPropsSet",
                                    "ID", null,
                                    "ARPackage_TransformationPropsSet_ID",
                                    attributes.toArray(new String[attributes.size()])));
                    }

                    // Execute prepared statement for this element
                    List<Pair<Long, ITransformationPropsSet>> referencedIds = new ArrayList<Pair<Long, ITransformationPropsSet>>();
                    // The same attribute list feeds both the select builder and this loader, so
                    // the selected columns and the reading order cannot drift apart. Each returned
                    // pair holds the container id from the child row and the loaded child. The
                    // recurse flag is passed on unchanged.
                    TransformationPropsSet.dbClassLoadIdentifiableTransformationPropsSet(
                        m_tresosDB, pstmt, attributes, recurse, referencedIds);

                    // Matching ID
                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, ITransformationPropsSet> entry: referencedIds)
                    {
                        // Matching ID?
                        long id = entry.getFirst().longValue();
                        // The select is not limited to this package. Each pair carries the
                        // container id read from a child row, and rows that belong to other
                        // packages are filed into those packages below. The loaded flag set
                        // afterwards is keyed only by entity type, so no other ARPackage instance
                        // will run this query again on its own.
                        if(id == m_dbId)
                        {
                            // Ensure map
                            if(this.m_transformationPropsSets == null)
                                this.m_transformationPropsSets = new LinkedHashMap<String, ITransformationPropsSet>();

                            // Add entity
                            this.m_transformationPropsSets.put(entry.getLast().getShortName(), entry.getLast());

                            // Administer recursion
                            this.m_dbIsSetTransformationPropsSets.add(entry.getLast());

                            // Next scan
                            continue;
                        }

                        // Other ID - instantiate reference container?
                        IARPackage other = (IARPackage)persistentEntityCache.getEntity(this.dbGetType(), id);
                        // The class-wide load of ARPackage entities runs at most once per scan. If
                        // a container id is still missing from the cache after that load, or the
                        // load has already run, the pair stays unassigned and is dropped by the
                        // instanceof test below.
                        if(other == null) if(isDbClassLoadARPackage == false)
                        {
                            dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)persistentEntityCache.getEntity(this.dbGetType(), id);
                        }
                        // This test is also false when other is still null, and the pair is then
                        // skipped without error.
                        if(other instanceof ARPackage == true)
                        {
                            // Ensure map
                            if(((ARPackage)other).m_transformationPropsSets == null)
                                ((ARPackage)other).m_transformationPropsSets = new LinkedHashMap<String, ITransformationPropsSet>();

                            // Add entity
                            ((ARPackage)other).m_transformationPropsSets.put(entry.getLast().getShortName(), entry.getLast());

                            // Administer recursion
                            ((ARPackage)other).m_dbIsSetTransformationPropsSets.add(entry.getLast());
                        }
                    }

                    // Set as loaded
                    persistentEntityCache.setLoaded(this.dbGetType(), 65);

                    // Rebuild short name cache
                    clearShortNameCache();
                }
                catch(TresosDBException ex)
                {
                    // An error here skips setLoaded, so the next call runs the query again. Until
                    // then the final block below leaves the map empty. The error is queued on the
                    // database, not thrown.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }

        // Field is optional
        synchronized(this)
        {
            // Prepare result of dbLoadTransformationPropsSet(false)
            if(m_transformationPropsSets == null)
                m_transformationPropsSets = new LinkedHashMap<String, ITransformationPropsSet>();
        }
    }

    // Save ///////////////////////////

    /**
     * This internal method saves all instances of {@link ITransformationPropsSet}
     * that are added to a {@link IARPackage}.
     * 
     * @param ref Internal recursion parameter to stop or progress 
     *            recursion.
     * @throws TresosDBException
     * @see #dbSetTransformationPropsSet(ITransformationPropsSet)
     * @see #dbUnsetTransformationPropsSet(ITransformationPropsSet)
     * @see #dbLoadTransformationPropsSet(boolean)
     * @internal
     */
    protected void dbSaveTransformationPropsSet(int ref)
    throws TresosDBException
    {
        // Only persist if the entity itself is persistent
        if(dbIsPersistent() == true)
        {
            // Set map
            if(m_transformationPropsSets != null)
            {
                // Set all
                for(ITransformationPropsSet o: m_transformationPropsSets.values())
                {
                    dbSetTransformationPropsSet(o, ref);
                }
            }
            else
            {
                // Prepare result of dbLoadTransformationPropsSet(false)
                m_transformationPropsSets = new LinkedHashMap<String, ITransformationPropsSet>();
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------

    ///////////////////////////
    //
    // BswEntryRelationshipSet
    //

    // Set ///////////////////////////

    /**
     * This private method sets an instance of {@link IBswEntryRelationshipSet} to
     * the associated persistence layer.
     * 
     * @param bswEntryRelationshipSet The instance of
     *            {@link IBswEntryRelationshipSet} to be set.
     * @see #dbUnsetBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #dbLoadBswEntryRelationshipSet(boolean)
     * @see #dbSaveBswEntryRelationshipSet(int)
     * @private
     */
    private void dbSetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet)
    throws TresosDBException
    {
        // Run default save method 
        dbSetBswEntryRelationshipSet(bswEntryRelationshipSet, 3);
    }

    /**
     * Instances of {@link IBswEntryRelationshipSet} whose reference to this
     * {@link IARPackage} is already stored in the database.
     */
    private HashSet<IBswEntryRelationshipSet> m_dbIsSetBswEntryRelationshipSets = new HashSet<IBswEntryRelationshipSet>(4);
 
    /**
     * This private method sets an instance of {@link IBswEntryRelationshipSet}
     * for a given {@link IARPackage}.
     * 
     * @param bswEntryRelationshipSet The instance of
     *            {@link IBswEntryRelationshipSet} to be set.
     * @param ref Internal recursion parameter to stop or progress recursion.
     * @see #dbUnsetBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #dbLoadBswEntryRelationshipSet(boolean)
     * @see #dbSaveBswEntryRelationshipSet(int)
     * @private
     */
    private void dbSetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet, int ref)
    throws TresosDBException
    {
        // When this package is not persistent, nothing is written and the child is not saved. The
        // link then reaches the database only through a later dbSaveBswEntryRelationshipSet, which
        // runs this same step for every child in the map. A child that is not yet persistent is
        // always saved first. An already persistent child is saved again only when ref is 2. The
        // one-argument overload passes 3, so it never re-saves a persistent child.
        if(dbIsPersistent() == true)
        {
            // Access associated database accessor
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

            // Synchronize all database activity
            synchronized(databaseAccessor)
            {
                // Make sure the association target is persistent
                if(bswEntryRelationshipSet.dbIsPersistent() == false)
                {
                    ((IPersistentEntity)bswEntryRelationshipSet).dbSave(m_tresosDB, ref);
                }
                else if(ref == 2)
                {
                    ((IPersistentEntity)bswEntryRelationshipSet).dbSave(m_tresosDB, ref);
                }

                // Persist
                if(m_dbIsSetBswEntryRelationshipSets.contains(bswEntryRelationshipSet) == false)
                {
                    // The child id is read only after the save above, so a child made persistent
                    // in this call already has its id available.
                    long otherId = bswEntryRelationshipSet.dbGetId();
                    PreparedStatement pstmt = databaseAccessor.getPreparedStatement("ARPackage_dbSetBswEntryRelationshipSet");
                    try
                    {
                        // Create missing PreparedStatement
                        if(pstmt == null)
                        {
                            pstmt = databaseAccessor.createPreparedStatement(
                                    "ARPackage_dbSetBswEntryRelationshipSet",
                                    databaseAccessor.createUpdateRow(
                                        "BSW2_BswEntryRelationshipSet", "ID",
                                        null,
                                        new String[]{ "ARPackage_BswEntryRelationshipSet_ID" }));
                        }

                        // Point the child's row to the current container
                        pstmt.setLong(1, m_dbId);
                        // Parameter 1 is the container column being written, and parameter 2 is
                        // the child's ID in the row condition. The unset path binds the same
                        // positions, with NULL in the first.
                        pstmt.setLong(2, otherId);
                        // The child is recorded as linked only after the update returns. A failed
                        // update leaves it out of the set, so the next save attempts the write
                        // again.
                        dbExecuteUpdate(pstmt);

                        // Update administration
                        m_dbIsSetBswEntryRelationshipSets.add(bswEntryRelationshipSet);
                    }
                    catch(SQLException ex)
                    {
                        // SQL and database errors are queued on the database instead of thrown.
                        // Callers such as nonRecursiveAddBswEntryRelationshipSet therefore
                        // continue and still update the map and the short name cache.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                    catch(TresosDBException ex)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * This internal method unsets an instance of {@link IBswEntryRelationshipSet}
     * for a given {@link IARPackage}.
     * 
     * @param bswEntryRelationshipSet The instance of
     *            {@link IBswEntryRelationshipSet} to be unset.
     * @see #dbSetBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #dbLoadBswEntryRelationshipSet(boolean)
     * @see #dbSaveBswEntryRelationshipSet(int)
     * @private
     */
    private void dbUnsetBswEntryRelationshipSet(IBswEntryRelationshipSet bswEntryRelationshipSet)
    {
        if(dbIsPersistent() == true)
        {
            if(bswEntryRelationshipSet.dbIsPersistent() == true)
            {
                // SQL runs only when both sides are persistent and the link was recorded as
                // written. Otherwise, only the record below is dropped.
                if(m_dbIsSetBswEntryRelationshipSets.contains(bswEntryRelationshipSet) == true)
                {
                    // Access associated database accessor
                    DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();

                    // Synchronize all database activity
                    synchronized(databaseAccessor)
                    {
                        long otherId = bswEntryRelationshipSet.dbGetId();
                        // Unset reuses the statement cached by the set path. Both build the same
                        // update of the container column and differ only in the bound value, so
                        // whichever path runs first creates it.
                        PreparedStatement pstmt = databaseAccessor.getPreparedStatement("ARPackage_dbSetBswEntryRelationshipSet");
                        try
                        {
                            // Create missing PreparedStatement
                            if(pstmt == null)
                            {
                                pstmt = databaseAccessor.createPreparedStatement(
                                        "ARPackage_dbSetBswEntryRelationshipSet",
                                        databaseAccessor.createUpdateRow(
                                            "BSW2_BswEntryRelationshipSet", "ID",
                                            null,
                                            new String[]{ "ARPackage_BswEntryRelationshipSet_ID" }));
                            }

                            // Setting the container column to NULL detaches the child row from
                            // this package. The row itself is not deleted.
                            pstmt.setNull(1, Types.INTEGER);
                            pstmt.setLong(2, otherId);
                            dbExecuteUpdate(pstmt);
                        }
                        catch(SQLException ex)
                        {
                            // The error is only queued, and the record of the link is still
                            // removed after this block.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        }
                        catch(TresosDBException ex)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                        }
                    }
                }
            }
        }

        // Unset bswEntryRelationshipSet
        m_dbIsSetBswEntryRelationshipSets.remove(bswEntryRelationshipSet);
    }

    // Load ///////////////////////////

    /**
     * This protected method loads instances of {@link IBswEntryRelationshipSet} into
     * a given {@link IARPackage}. It is supposed to be called exclusively from
     * the getter get(...) methods. For modification, on of the add(...) methods
     * should be used.
     * 
     * @param recurse {@code True} if all nested elements should be loaded too.
     * @link #dbSaveBswEntryRelationshipSet(int) Saves all instances of {@link IBswEntryRelationshipSet} that are added to a {@link IARPackage}.
     * @link #dbSetBswEntryRelationshipSet(IBswEntryRelationshipSet) Sets an instance of {@link IBswEntryRelationshipSet} for a given {@link IARPackage}.
     * @link #dbUnsetBswEntryRelationshipSet(IBswEntryRelationshipSet) Unsets an instance of {@link IBswEntryRelationshipSet} that is added to a {@link IARPackage}.
     * @protected
     */
    protected void dbLoadBswEntryRelationshipSet(boolean recurse)
    {
        // Make sure this feature is persistent
        if(dbIsPersistent() == true)
        {
            // Access associated database accessor
            DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache persistentEntityCache = databaseAccessor.getPersistentEntityCache();

            // Synchronize all database activity
            synchronized(databaseAccessor)
            {
                // Check if this feature already has been loaded
                if(persistentEntityCache.isLoaded(this.dbGetType(), 66) == true)
                {
                    // Return if caller does not want to recurse again
                    if(recurse == false)
                    {
                        // Prepare result of dbLoadBswEntryRelationshipSet(false)
                        if(m_bswEntryRelationshipSets == null)
                            m_bswEntryRelationshipSets = new LinkedHashMap<String, IBswEntryRelationshipSet>();

                        // Return
                        return;
                    }

                    // Clean recursion
                    m_bswEntryRelationshipSets = null;
                }

                // Create "select" statement
                List<String> attributes = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
                PreparedStatement pstmt = databaseAccessor.getPreparedStatement("ARPackage_dbLoadBswEntryRelationshipSet");
                try
                {
                    // Create missing PreparedStatement
                    if(pstmt == null)
                    {
                        pstmt = databaseAccessor.createPreparedStatement(
                                "ARPackage_dbLoadBswEntryRelationshipSet",
                                databaseAccessor.createSelectRow(
                                    "BSW2_BswEntryRelationshipSet",
                                    "ID", null,
                                    "ARPackage_BswEntryRelationshipSet_ID",
                                    attributes.toArray(new String[attributes.size()])));
                    }

                    // Execute prepared statement for this element
                    List<Pair<Long, IBswEntryRelationshipSet>> referencedIds = new ArrayList<Pair<Long, IBswEntryRelationshipSet>>();
                    // One attribute list drives both the column selection and the reading, and
                    // each pair holds the row's container id and its child.
                    BswEntryRelationshipSet.dbClassLoadIdentifiableBswEntryRelationshipSet(
                        m_tresosDB, pstmt, attributes, recurse, referencedIds);

                    // Matching ID
                    boolean isDbClassLoadARPackage = false;
                    for(Pair<Long, IBswEntryRelationshipSet> entry: referencedIds)
                    {
                        // Matching ID?
                        long id = entry.getFirst().longValue();
                        // Rows for this package go into this map, and rows for other packages are
                        // handed to their instances. This split is needed because the loaded flag
                        // set below covers every ARPackage of this type, not just this instance.
                        if(id == m_dbId)
                        {
                            // Ensure map
                            if(this.m_bswEntryRelationshipSets == null)
                                this.m_bswEntryRelationshipSets = new LinkedHashMap<String, IBswEntryRelationshipSet>();

                            // Add entity
                            this.m_bswEntryRelationshipSets.put(entry.getLast().getShortName(), entry.getLast());

                            // Administer recursion
                            this.m_dbIsSetBswEntryRelationshipSets.add(entry.getLast());

                            // Next scan
                            continue;
                        }

                        // Other ID - instantiate reference container?
                        IARPackage other = (IARPackage)persistentEntityCache.getEntity(this.dbGetType(), id);
                        // The ARPackage class load happens at most once per scan. A container id
                        // that is still unknown after it leaves the pair unassigned.
                        if(other == null) if(isDbClassLoadARPackage == false)
                        {
                            dbClassLoadARPackage(m_tresosDB, false);
                            isDbClassLoadARPackage = true;
                            other = (IARPackage)persistentEntityCache.getEntity(this.dbGetType(), id);
                        }
                        if(other instanceof ARPackage == true)
                        {
                            // Ensure map
                            if(((ARPackage)other).m_bswEntryRelationshipSets == null)
                                ((ARPackage)other).m_bswEntryRelationshipSets = new LinkedHashMap<String, IBswEntryRelationshipSet>();

                            // Add entity
                            ((ARPackage)other).m_bswEntryRelationshipSets.put(entry.getLast().getShortName(), entry.getLast());

                            // Administer recursion
                            ((ARPackage)other).m_dbIsSetBswEntryRelationshipSets.add(entry.getLast());
                        }
                    }

                    // Set as loaded
                    persistentEntityCache.setLoaded(this.dbGetType(), 66);

                    // Rebuild short name cache
                    clearShortNameCache();
                }
                catch(TresosDBException ex)
                {
                    // A failure skips setLoaded, so the query is retried on the next call.
                    // Meanwhile the map is left empty by the final block, and the error is only
                    // queued.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }

        // Field is optional
        synchronized(this)
        {
            // Prepare result of dbLoadBswEntryRelationshipSet(false)
            if(m_bswEntryRelationshipSets == null)
                m_bswEntryRelationshipSets = new LinkedHashMap<String, IBswEntryRelationshipSet>();
        }
    }

    // Save ///////////////////////////

    /**
     * This internal method saves all instances of {@link IBswEntryRelationshipSet}
     * that are added to a {@link IARPackage}.
     * 
     * @param ref Internal recursion parameter to stop or progress 
     *            recursion.
     * @throws TresosDBException
     * @see #dbSetBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #dbUnsetBswEntryRelationshipSet(IBswEntryRelationshipSet)
     * @see #dbLoadBswEntryRelationshipSet(boolean)
     * @internal
     */
    protected void dbSaveBswEntryRelationshipSet(int ref)
    throws TresosDBException
    {
        // Only persist if the entity itself is persistent
        if(dbIsPersistent() == true)
        {
            // Set map
            if(m_bswEntryRelationshipSets != null)
            {
                // Set all
                for(IBswEntryRelationshipSet o: m_bswEntryRelationshipSets.values())
                {
                    // Each child goes through dbSetBswEntryRelationshipSet with the caller's ref.
                    // Unsaved children are saved, and only links not yet recorded are written. If
                    // the map was never loaded, it is just replaced by an empty one without
                    // querying the database.
                    dbSetBswEntryRelationshipSet(o, ref);
                }
            }
            else
            {
                // Prepare result of dbLoadBswEntryRelationshipSet(false)
                m_bswEntryRelationshipSets = new LinkedHashMap<String, IBswEntryRelationshipSet>();
            }
        }
    }
}
