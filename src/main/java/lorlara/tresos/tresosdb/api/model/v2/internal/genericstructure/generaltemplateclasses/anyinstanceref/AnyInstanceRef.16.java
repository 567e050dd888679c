package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.elementcollection.Collection;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Handles the references of an any-instance-ref to its ECU extract reference, its upstream
// reference and its collected-instance collection, including their getters, setters,
// validity checks and database load and save.
public class AnyInstanceRef extends AbstractARObject implements IPersistentEntity, IAnyInstanceRef,
        IConstants, IModelElementNames {

    private IFlatInstanceDescriptor m_flatInstanceDescriptorOfEcuExtractReference = null;
    private IFlatInstanceDescriptor m_flatInstanceDescriptorOfUpstreamReference = null;
    private ICollection m_collectionOfCollectedInstance = null;

    protected FlatInstanceDescriptor getFlatInstanceDescriptorOfEcuExtractReference_() { dbLoadFlatInstanceDescriptorOfEcuExtractReference(false); return (FlatInstanceDescriptor)m_flatInstanceDescriptorOfEcuExtractReference; }


    @Override
    public void setFlatInstanceDescriptorOfEcuExtractReference(IFlatInstanceDescriptor flatInstanceDescriptorOfEcuExtractReference) throws TresosDBException {
        // The reference is loaded first so the identity check below compares against the stored
        // value, not an unloaded null.
        dbLoadFlatInstanceDescriptorOfEcuExtractReference(false);
        // Setting the same descriptor again is a no-op, so it is neither checked nor unlinked and
        // relinked.
        if (m_flatInstanceDescriptorOfEcuExtractReference == flatInstanceDescriptorOfEcuExtractReference) return;
        checkSetFlatInstanceDescriptorOfEcuExtractReference(flatInstanceDescriptorOfEcuExtractReference);
        nonRecursiveSetFlatInstanceDescriptorOfEcuExtractReference(flatInstanceDescriptorOfEcuExtractReference);


    }

    /**
     * This updates both sides of the link, but only through the other side's nonRecursive methods,
     * so the two objects never call back into each other endlessly.
     */
    public void nonRecursiveSetFlatInstanceDescriptorOfEcuExtractReference(IFlatInstanceDescriptor flatInstanceDescriptorOfEcuExtractReference) throws TresosDBException {
        dbLoadFlatInstanceDescriptorOfEcuExtractReference(false);
        if (m_flatInstanceDescriptorOfEcuExtractReference == flatInstanceDescriptorOfEcuExtractReference) return;
        final IFlatInstanceDescriptor old = m_flatInstanceDescriptorOfEcuExtractReference;

        // The old descriptor's back-pointer is dropped before anything else, so it never points at
        // this entity once it is replaced.
        if (old instanceof FlatInstanceDescriptor)
            ((FlatInstanceDescriptor)old).nonRecursiveSetEcuExtractReference(null);

        // Clearing the reference calls dbDelete on this entity and detaches it from its TresosDB.
        if (flatInstanceDescriptorOfEcuExtractReference == null) {
            m_flatInstanceDescriptorOfEcuExtractReference = null;
            dbUnsetFlatInstanceDescriptorOfEcuExtractReference(old);
            dbSetTresosDB(null);
        }
        m_flatInstanceDescriptorOfEcuExtractReference = flatInstanceDescriptorOfEcuExtractReference;
        if (m_flatInstanceDescriptorOfEcuExtractReference != null) {
            // If the new descriptor already points to another entity, unset that one
            if (m_flatInstanceDescriptorOfEcuExtractReference.getEcuExtractReference() instanceof AnyInstanceRef)
                ((AnyInstanceRef)m_flatInstanceDescriptorOfEcuExtractReference.getEcuExtractReference()).nonRecursiveSetFlatInstanceDescriptorOfEcuExtractReference((IFlatInstanceDescriptor)null);

            if (m_flatInstanceDescriptorOfEcuExtractReference instanceof FlatInstanceDescriptor)
                ((FlatInstanceDescriptor)m_flatInstanceDescriptorOfEcuExtractReference).nonRecursiveSetEcuExtractReference(this);

            // This entity takes the descriptor's TresosDB, which is null if the descriptor is not
            // attached to one.
            dbSetTresosDB(m_flatInstanceDescriptorOfEcuExtractReference.dbGetTresosDB());
            dbSetFlatInstanceDescriptorOfEcuExtractReference(m_flatInstanceDescriptorOfEcuExtractReference);
        }
    }

    /**
     * A null value is always allowed and skips both checks.
     */
    private void checkSetFlatInstanceDescriptorOfEcuExtractReference(IFlatInstanceDescriptor flatInstanceDescriptorOfEcuExtractReference) throws TresosDBException {
        if (flatInstanceDescriptorOfEcuExtractReference == null) return;
        // An entity that is attached to a TresosDB but has no model parent is rejected.
        if (dbGetTresosDB() != null && (!modelHasParent()))
            throw new TresosDBException(3, "Cannot set parent of root entity");
        
        // Cross-database links are rejected only when both sides are attached. If either side has
        // no TresosDB, the link is allowed.
        if (dbGetTresosDB() != null && flatInstanceDescriptorOfEcuExtractReference.dbGetTresosDB() != null &&
                dbGetTresosDB() != flatInstanceDescriptorOfEcuExtractReference.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

    }

    /**
     * Goes through the public setter. Because the value is null, the checks are skipped.
     */
    protected void unsetAllFlatInstanceDescriptorOfEcuExtractReference() throws TresosDBException {
        setFlatInstanceDescriptorOfEcuExtractReference((IFlatInstanceDescriptor)null);
    }

    @Override
    public IFlatInstanceDescriptor getFlatInstanceDescriptorOfEcuExtractReference() throws TresosDBException {
        dbLoadFlatInstanceDescriptorOfEcuExtractReference(false);
        return m_flatInstanceDescriptorOfEcuExtractReference;
    }

    @Override
    public IFlatInstanceDescriptor getValidFlatInstanceDescriptorOfEcuExtractReference() throws TresosDBException {
        // Throws rather than returning null when no descriptor is set.
        if (!isFlatInstanceDescriptorOfEcuExtractReferenceValid())
            throw newInvalidQueryException("FlatInstanceDescriptorOfEcuExtractReference");
        return getFlatInstanceDescriptorOfEcuExtractReference();
    }

    @Override
    public boolean isFlatInstanceDescriptorOfEcuExtractReferenceValid() throws TresosDBException {
        dbLoadFlatInstanceDescriptorOfEcuExtractReference(false);
        return m_flatInstanceDescriptorOfEcuExtractReference != null;
    }

    @Override
    public boolean isFlatInstanceDescriptorOfEcuExtractReferenceOptional() {
        return true;
    }

    private void dbSetFlatInstanceDescriptorOfEcuExtractReference(IFlatInstanceDescriptor flatInstanceDescriptorOfEcuExtractReference) throws TresosDBException {
        dbSetFlatInstanceDescriptorOfEcuExtractReference(flatInstanceDescriptorOfEcuExtractReference, 3);
    }

    private void dbSetFlatInstanceDescriptorOfEcuExtractReference(IFlatInstanceDescriptor flatInstanceDescriptorOfEcuExtractReference, int ref) throws TresosDBException {
    }

    private void dbUnsetFlatInstanceDescriptorOfEcuExtractReference(IFlatInstanceDescriptor flatInstanceDescriptorOfEcuExtractReference) {
        dbDelete();
    }

    protected void dbLoadFlatInstanceDescriptorOfEcuExtractReference(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) return;
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache entityCache = accessor.getPersistentEntityCache();
        // The lock on the shared accessor covers the loaded-flag check, the query and setLoaded
        // together, so two threads cannot both run this load for the same type at once.
        synchronized (accessor) {
            // Skip if already loaded, unless a recursive load is requested
            if (!recurse && entityCache.isLoaded(dbGetType(), 21)) return;
            // The same attribute list is used to build the query and to read its results in
            // dbClassLoadFlatInstanceDescriptor, so both must keep the same columns in the same
            // order.
            List<String> dbLoadAttributesFlatInstanceDescriptorOfEcuExtractReference = Arrays.asList("category", "uuid", "shortName", "role");
            // The statement is cached under this name, which must not be reused by another query.
            PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadFlatInstanceDescriptorOfEcuExtractReference");
		try {
			if (query == null) {
				query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadFlatInstanceDescriptorOfEcuExtractReference",
						accessor.createSelectIdsFromJoin("CMN2_FlatInstanceDescriptor", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_FlatInstanceDescriptorOfEcuExtractReference_ID", dbLoadAttributesFlatInstanceDescriptorOfEcuExtractReference.toArray(new String[dbLoadAttributesFlatInstanceDescriptorOfEcuExtractReference.size()])));
			}
			final List<Pair<Long,IFlatInstanceDescriptor>> referencedIds = new ArrayList<Pair<Long,IFlatInstanceDescriptor>>();
			FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB, query, dbLoadAttributesFlatInstanceDescriptorOfEcuExtractReference, recurse, referencedIds);
			// This is cleared before the results are applied, so an instance with no matching row
			// ends up null rather than keeping an old value. Other instances missing from the
			// results keep whatever they held.
			m_flatInstanceDescriptorOfEcuExtractReference = null;
			boolean isDbClassLoadAnyInstanceRef = false;
			for (final Pair<Long, IFlatInstanceDescriptor> referencedId : referencedIds) {
				final long id = referencedId.getFirst();
				// Find the referring entity in the cache
				IAnyInstanceRef other = (IAnyInstanceRef)entityCache.getEntity(dbGetType(), id);
				
				// The whole class is loaded at most once per call, not once per missing id. If the
				// id is still not cached after that, the row is skipped.
				if ((other == null) && (!isDbClassLoadAnyInstanceRef)) {
					// Not cached yet: load all entities of this class once, then look again
					dbClassLoadAnyInstanceRef(m_tresosDB, false);
					isDbClassLoadAnyInstanceRef = true;
					other = (IAnyInstanceRef)entityCache.getEntity(dbGetType(), id);
				}
				if (other instanceof AnyInstanceRef) {
					((AnyInstanceRef)other).m_flatInstanceDescriptorOfEcuExtractReference = referencedId.getLast();
				}
			}
			// Avoid reloading the same data again
			entityCache.setLoaded(dbGetType(), 21);
		} catch (TresosDBException ex) {
        		// Errors are queued, not thrown, so the caller gets the field as it was left.
        		// setLoaded was skipped, so the next call tries the load again.
        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        	}
        }
    }

    /**
     * When the reference is null, nothing is written.
     */
    protected void dbSaveFlatInstanceDescriptorOfEcuExtractReference(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        if (m_flatInstanceDescriptorOfEcuExtractReference != null)
            dbSetFlatInstanceDescriptorOfEcuExtractReference(m_flatInstanceDescriptorOfEcuExtractReference, ref);
    }

    protected void setFlatInstanceDescriptorOfUpstreamReference_(IFlatInstanceDescriptor flatInstanceDescriptorOfUpstreamReference) {
        setFlatInstanceDescriptorOfUpstreamReference(flatInstanceDescriptorOfUpstreamReference);
    }
    protected FlatInstanceDescriptor getFlatInstanceDescriptorOfUpstreamReference_() { dbLoadFlatInstanceDescriptorOfUpstreamReference(false); return (FlatInstanceDescriptor)m_flatInstanceDescriptorOfUpstreamReference; }


    @Override
    public void setFlatInstanceDescriptorOfUpstreamReference(IFlatInstanceDescriptor flatInstanceDescriptorOfUpstreamReference) throws TresosDBException {
        // The reference is loaded first so the identity check compares against the stored value.
        dbLoadFlatInstanceDescriptorOfUpstreamReference(false);
        if (m_flatInstanceDescriptorOfUpstreamReference == flatInstanceDescriptorOfUpstreamReference) return;
        checkSetFlatInstanceDescriptorOfUpstreamReference(flatInstanceDescriptorOfUpstreamReference);
        nonRecursiveSetFlatInstanceDescriptorOfUpstreamReference(flatInstanceDescriptorOfUpstreamReference);


    }

    public void nonRecursiveSetFlatInstanceDescriptorOfUpstreamReference(IFlatInstanceDescriptor flatInstanceDescriptorOfUpstreamReference) throws TresosDBException {
        dbLoadFlatInstanceDescriptorOfUpstreamReference(false);
        if (m_flatInstanceDescriptorOfUpstreamReference == flatInstanceDescriptorOfUpstreamReference) return;
        final IFlatInstanceDescriptor old = m_flatInstanceDescriptorOfUpstreamReference;

        // The old descriptor's upstream back-pointer is dropped before it is replaced.
        if (old instanceof FlatInstanceDescriptor)
            ((FlatInstanceDescriptor)old).nonRecursiveSetUpstreamReference(null);

        // Clearing the reference calls dbDelete on this entity and detaches it from its TresosDB.
        if (flatInstanceDescriptorOfUpstreamReference == null) {
            m_flatInstanceDescriptorOfUpstreamReference = null;
            dbUnsetFlatInstanceDescriptorOfUpstreamReference(old);
            dbSetTresosDB(null);
        }
        m_flatInstanceDescriptorOfUpstreamReference = flatInstanceDescriptorOfUpstreamReference;
        if (m_flatInstanceDescriptorOfUpstreamReference != null) {
            // If the new descriptor already points to another entity, unset that one
            if (m_flatInstanceDescriptorOfUpstreamReference.getUpstreamReference() instanceof AnyInstanceRef)
                ((AnyInstanceRef)m_flatInstanceDescriptorOfUpstreamReference.getUpstreamReference()).nonRecursiveSetFlatInstanceDescriptorOfUpstreamReference((IFlatInstanceDescriptor)null);

            if (m_flatInstanceDescriptorOfUpstreamReference instanceof FlatInstanceDescriptor)
                ((FlatInstanceDescriptor)m_flatInstanceDescriptorOfUpstreamReference).nonRecursiveSetUpstreamReference(this);

            // This entity takes the descriptor's TresosDB, which may be null.
            dbSetTresosDB(m_flatInstanceDescriptorOfUpstreamReference.dbGetTresosDB());
            dbSetFlatInstanceDescriptorOfUpstreamReference(m_flatInstanceDescriptorOfUpstreamReference);
        }
    }

    private void checkSetFlatInstanceDescriptorOfUpstreamReference(IFlatInstanceDescriptor flatInstanceDescriptorOfUpstreamReference) throws TresosDBException {
        if (flatInstanceDescriptorOfUpstreamReference == null) return;
        if (dbGetTresosDB() != null && (!modelHasParent()))
            throw new TresosDBException(3, "Cannot set parent of root entity");
        
        // Cross-database links are rejected only when both sides are attached to a TresosDB.
        if (dbGetTresosDB() != null && flatInstanceDescriptorOfUpstreamReference.dbGetTresosDB() != null &&
                dbGetTresosDB() != flatInstanceDescriptorOfUpstreamReference.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

    }

    protected void unsetAllFlatInstanceDescriptorOfUpstreamReference() throws TresosDBException {
        setFlatInstanceDescriptorOfUpstreamReference((IFlatInstanceDescriptor)null);
    }


    @Override
    public IFlatInstanceDescriptor getFlatInstanceDescriptorOfUpstreamReference() throws TresosDBException {
        dbLoadFlatInstanceDescriptorOfUpstreamReference(false);
        return m_flatInstanceDescriptorOfUpstreamReference;
    }

    @Override
    public IFlatInstanceDescriptor getValidFlatInstanceDescriptorOfUpstreamReference() throws TresosDBException {
        if (!isFlatInstanceDescriptorOfUpstreamReferenceValid())
            throw newInvalidQueryException("FlatInstanceDescriptorOfUpstreamReference");
        return getFlatInstanceDescriptorOfUpstreamReference();
    }

    @Override
    public boolean isFlatInstanceDescriptorOfUpstreamReferenceValid() throws TresosDBException {
        dbLoadFlatInstanceDescriptorOfUpstreamReference(false);
        return m_flatInstanceDescriptorOfUpstreamReference != null;
    }

    @Override
    public boolean isFlatInstanceDescriptorOfUpstreamReferenceOptional() {
        return true;
    }

    private void dbSetFlatInstanceDescriptorOfUpstreamReference(IFlatInstanceDescriptor flatInstanceDescriptorOfUpstreamReference) throws TresosDBException {
        dbSetFlatInstanceDescriptorOfUpstreamReference(flatInstanceDescriptorOfUpstreamReference, 3);
    }

    private void dbSetFlatInstanceDescriptorOfUpstreamReference(IFlatInstanceDescriptor flatInstanceDescriptorOfUpstreamReference, int ref) throws TresosDBException {
    }

    private void dbUnsetFlatInstanceDescriptorOfUpstreamReference(IFlatInstanceDescriptor flatInstanceDescriptorOfUpstreamReference) {
        dbDelete();
    }

    protected void dbLoadFlatInstanceDescriptorOfUpstreamReference(boolean recurse) throws TresosDBException {
        if (!dbIsPersistent()) return;
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache entityCache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
            // Skip if already loaded, unless a recursive load is requested
            if (!recurse && entityCache.isLoaded(dbGetType(), 22)) return;
            List<String> dbLoadAttributesFlatInstanceDescriptorOfUpstreamReference = Arrays.asList("category", "uuid", "shortName", "role");
            PreparedStatement query = accessor.getPreparedStatement("AnyInstanceRef_dbLoadFlatInstanceDescriptorOfUpstreamReference");
		try {
			if (query == null) {
				query = accessor.createPreparedStatement("AnyInstanceRef_dbLoadFlatInstanceDescriptorOfUpstreamReference",
						accessor.createSelectIdsFromJoin("CMN2_FlatInstanceDescriptor", "ID", null, "CMN2_AnyInstanceRef", "ID", "AnyInstanceRef_FlatInstanceDescriptorOfUpstreamReference_ID", dbLoadAttributesFlatInstanceDescriptorOfUpstreamReference.toArray(new String[dbLoadAttributesFlatInstanceDescriptorOfUpstreamReference.size()])));
			}
			final List<Pair<Long,IFlatInstanceDescriptor>> referencedIds = new ArrayList<Pair<Long,IFlatInstanceDescriptor>>();
			FlatInstanceDescriptor.dbClassLoadFlatInstanceDescriptor(m_tresosDB, query, dbLoadAttributesFlatInstanceDescriptorOfUpstreamReference, recurse, referencedIds);
			// This is cleared before the results are applied, so an instance without a row ends up
			// null.
			m_flatInstanceDescriptorOfUpstreamReference = null;
			boolean isDbClassLoadAnyInstanceRef = false;
			for (final Pair<Long, IFlatInstanceDescriptor> referencedId : referencedIds) {
				final long id = referencedId.getFirst();
				// Find the referring entity in the cache
				IAnyInstanceRef other = (IAnyInstanceRef)entityCache.getEntity(dbGetType(), id);
				
				// The class is loaded at most once per call. An id that is still not cached is
				// skipped.
				if ((other == null) && (!isDbClassLoadAnyInstanceRef)) {
					// Not cached yet: load all entities of this class once, then look again
					dbClassLoadAnyInstanceRef(m_tresosDB, false);
					isDbClassLoadAnyInstanceRef = true;
					other = (IAnyInstanceRef)entityCache.getEntity(dbGetType(), id);
				}
				if (other instanceof AnyInstanceRef) {
					((AnyInstanceRef)other).m_flatInstanceDescriptorOfUpstreamReference = referencedId.getLast();
				}
			}
			// Avoid reloading the same data again
			entityCache.setLoaded(dbGetType(), 22);
		} catch (TresosDBException ex) {
        		// Errors are queued, not thrown, and setLoaded is skipped, so the next call
        		// retries the load.
        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        	}
        }
    }

    /**
     * When the reference is null, nothing is written.
     */
    protected void dbSaveFlatInstanceDescriptorOfUpstreamReference(int ref) throws TresosDBException {
        if (!dbIsPersistent()) return;
        if (m_flatInstanceDescriptorOfUpstreamReference != null)
            dbSetFlatInstanceDescriptorOfUpstreamReference(m_flatInstanceDescriptorOfUpstreamReference, ref);
    }

    protected void setCollectionOfCollectedInstance_(ICollection collectionOfCollectedInstance) {
        setCollectionOfCollectedInstance(collectionOfCollectedInstance);
    }
    protected Collection getCollectionOfCollectedInstance_() { dbLoadCollectionOfCollectedInstance(false); return (Collection)m_collectionOfCollectedInstance; }


    @Override
    public void setCollectionOfCollectedInstance(ICollection collectionOfCollectedInstance) throws TresosDBException {
        // The collection is loaded first so the identity check compares against the stored value.
        dbLoadCollectionOfCollectedInstance(false);
        if (m_collectionOfCollectedInstance == collectionOfCollectedInstance) return;
        checkSetCollectionOfCollectedInstance(collectionOfCollectedInstance);
        nonRecursiveSetCollectionOfCollectedInstance(collectionOfCollectedInstance);


    }

    /**
     * A collection holds many instances, so unlike the descriptor references there is no step that
     * takes this instance away from a previous owner. This entity only moves between collections.
     */
    public void nonRecursiveSetCollectionOfCollectedInstance(ICollection collectionOfCollectedInstance) throws TresosDBException {
        dbLoadCollectionOfCollectedInstance(false);
        if (m_collectionOfCollectedInstance == collectionOfCollectedInstance) return;
        final ICollection old = m_collectionOfCollectedInstance;

        // This entity is removed from the old collection's member list before it joins the new
        // one, so it is never listed in both.
        if (old instanceof Collection)
            ((Collection)old).nonRecursiveRemoveCollectedInstance(this);

        // Leaving the collection calls dbDelete on this entity and detaches it from its TresosDB.
        if (collectionOfCollectedInstance == null) {
            m_collectionOfCollectedInstance = null;
            dbUnsetCollectionOfCollectedInstance(old);
            dbSetTresosDB(null);
        }
        m_collectionOfCollectedInstance = collectionOfCollectedInstance;
        if (m_collectionOfCollectedInstance != null) {
            if (m_collectionOfCollectedInstance instanceof Collection)
                ((Collection)m_collectionOfCollectedInstance).nonRecursiveAddCollectedInstance(this);

            // This entity takes the collection's TresosDB, which may be null.
            dbSetTresosDB(m_collectionOfCollectedInstance.dbGetTresosDB());
            dbSetCollectionOfCollectedInstance(m_collectionOfCollectedInstance);
        }
    }

    private void checkSetCollectionOfCollectedInstance(ICollection collectionOfCollectedInstance) throws TresosDBException {
        if (collectionOfCollectedInstance == null) return;
        // An attached entity with no model parent cannot be put into a collection.
        if (dbGetTresosDB() != null && (!modelHasParent()))
            throw new TresosDBException(3, "Cannot set parent of root entity");
        
        if (dbGetTresosDB() != null && collectionOfCollectedInstance.dbGetTresosDB() != null &&
                dbGetTresosDB() != collectionOfCollectedInstance.dbGetTresosDB()) throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");

    }

    /**
     * Goes through the public setter, so the old collection drops this entity and the null check
     * passes.
     */
    protected void unsetAllCollectionOfCollectedInstance() throws TresosDBException {
        setCollectionOfCollectedInstance((ICollection)null);
    }


}
