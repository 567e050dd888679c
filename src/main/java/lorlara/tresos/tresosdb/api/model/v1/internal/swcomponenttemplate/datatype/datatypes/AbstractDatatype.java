/*
 * Base for datatype entities stored as rows of the SWC_Datatype table, where each row holds an ID
 * and a discriminator column. The static loaders run a prepared query and map each row's
 * discriminator through the factory to a concrete class. They reuse an instance already in the
 * PersistentEntityCache or build one by reflection, and can also report the row's last column to
 * callers that resolve references. Each instance keeps a lazily loaded parent package. Loading it
 * fills that reference for every cached datatype in one query and then flags the type as loaded in
 * the shared cache. Setting the parent to null deletes the entity's row, and renames go through
 * the parent package under its lock.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractDatatype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDatatype, IConstants, IModelElementNames {
    @Override
    public Class<?> dbGetType() {
        // Every subclass reports this abstract class, so cache lookups and the loaded flag are all
        // keyed by AbstractDatatype.class, which is why the loaders look up
        // AbstractDatatype.class, not the concrete type.
        return AbstractDatatype.class;
    }
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) return;
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IDatatype> dbClassLoadAbstractDatatype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("AbstractDatatype_selectIds");
        // The statement is created once, stored on the accessor under this name, and reused on
        // later calls; it selects the ID and the Datatype_Type discriminator of every row.
        if (selectIds == null) selectIds = accessor.createPreparedStatement("AbstractDatatype_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
        return dbClassLoadAbstractDatatype(tresosDB, selectIds, null, recurse);
    }

    public static IDatatype dbClassLoadAbstractDatatype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractDatatype_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
        try {
            // A binding failure is queued as a select error and turned into a null result instead
            // of an exception.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<IDatatype> loadedClasses = dbClassLoadAbstractDatatype(tresosDB, selectClassById, null, recurse);
        // Null covers both no matching row and a row whose discriminator maps to no datatype
        // class.
        return ((loadedClasses != null) && (loadedClasses.size() > 0)) ?
            loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<IDatatype> dbClassLoadAbstractDatatype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadAbstractDatatype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * When referingIds is given, each created entity is paired with the value of the row's last
     * column, whose index is read once from the result metadata.
     */
    public static LinkedHashSet<IDatatype> dbClassLoadAbstractDatatype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDatatype>> referingIds ) {
        LinkedHashSet<IDatatype> classes = new LinkedHashSet<IDatatype>();
        try {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The accessor lock is held while the shared statement runs and its result is read, so
        // other code synchronized on the same accessor cannot interleave.
        synchronized (accessor) {
            ResultSet result = null;
            try {
                result = accessor.executeQuery(statement);
            } catch (TresosDBException e) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                // Query failures do not throw; they are queued on tresosDB and an empty set is
                // returned, while an SQLException during iteration keeps whatever was collected so
                // far.
                return classes;
            }
            if (result == null) return classes;
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
                IDatatype datatype = dbClassLoadCreateClassAbstractDatatype(tresosDB, result, attributes);
                // Rows whose discriminator is unknown or not a datatype are skipped silently.
                if (datatype == null) continue;
                classes.add(datatype);
                if (referingIds != null) referingIds.add(new Pair<Long, IDatatype>(new Long(result.getLong(columns)), datatype));
            }
            result.close();
        }
        // Referenced entities are loaded only after the result is closed and the lock released,
        // one entity at a time.
        if (recurse) for (IDatatype datatype : classes) ((IPersistentEntity) datatype).dbLoadReferenced();
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    public static LinkedHashMap<String, IDatatype> dbClassLoadIdentifiableAbstractDatatype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableAbstractDatatype(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Same loading as the set variant, but keyed by short name: a later row with a duplicate name
     * replaces the earlier entity in the map, while referingIds still gets a pair for both.
     */
    public static LinkedHashMap<String, IDatatype> dbClassLoadIdentifiableAbstractDatatype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDatatype>> referingIds) {
        LinkedHashMap<String, IDatatype> classes = new LinkedHashMap<String, IDatatype>();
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
            if (result == null) return classes;
            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
            while (result.next()) {
                IDatatype datatype = dbClassLoadCreateClassAbstractDatatype(tresosDB, result, attributes);
                if (datatype == null) continue;
                classes.put(datatype.getShortName(), datatype);
                if (referingIds != null) referingIds.add(new Pair<Long, IDatatype>(new Long(result.getLong(columns)), datatype));
            }
            result.close();
        }
        if (recurse) for (IDatatype datatype : classes.values()) ((IPersistentEntity) datatype).dbLoadReferenced();
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }

    /**
     * Reads the ID from column 1 and the discriminator from column 2. A cached entity is returned
     * as is, even when attributes are passed, so its fields are not refreshed from this row.
     */
    private static IDatatype dbClassLoadCreateClassAbstractDatatype(TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
        IDatatype datatype;
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            @SuppressWarnings("unchecked")
            Class<? extends IDatatype> type = (Class<? extends IDatatype>) tresosDB.getFactory().getClass(discriminator);
            if ((type == null) || !IDatatype.class.isAssignableFrom(type)) return null;
            datatype = (IDatatype) accessor.getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
            if (datatype == null) {
                try {
                    if (attributes == null) {
                        // Without attributes only the id is set; with attributes the (TresosDB,
                        // long, ResultSet, List) constructor reads them from the current row.
                        Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class);
                        datatype = (IDatatype) ctor.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> ctor = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                        datatype = (IDatatype) ctor.newInstance(tresosDB, id, result, attributes);
                    }
                    // Caching the new instance makes later loads of the same id return this same
                    // object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) datatype);
                } catch (Exception e) {
                    // Reflection failures escape as an unchecked exception rather than being
                    // queued like SQL errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        return datatype;
    }
    @Override
    public void dbLoadReferenced() throws TresosDBException {
    	// Only the parent link is loaded, without recursing into the package's own references.
    	dbLoadARPackage(false);
    }
    @Override
    public void dbDelete() throws TresosDBException {
        // Trace: unsetAllARPackage calls setARPackage(null), which reaches dbUnsetARPackage and so
        // a nested dbDelete that removes the row; that nested call finds the parent already null,
        // and the outer call then stops at the second persistence check.
        if (!dbIsPersistent()) return;
        // unset all outgoing references
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened and only begins, commits or rolls back one
        // it started itself.
        boolean hasTransaction = accessor.hasTransaction();
        try {
	        if (!hasTransaction) accessor.beginTransaction();
	        try {
	            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractDatatype_removeSingleAttributes");
	            if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("AbstractDatatype_removeSingleAttributes", accessor.deleteRowById("SWC_Datatype", "ID"));
	            removeSingleAttributes.setLong(1, m_dbId);
	            accessor.executeUpdate(removeSingleAttributes);
	        } catch (TresosDBException e) {
	            // A failed delete is queued, and the transaction is still committed.
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	        if (!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
        	// Rolls back only a transaction this method began and did not get to commit.
        	if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // After this the entity is out of the cache and detached, with id -1 and no database.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
    
    // reference to IARPackage.Datatype
    private IARPackage m_aRPackage = null;
    protected void setARPackage_(IARPackage aRPackage) {
      setARPackage(aRPackage);
    }
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage)m_aRPackage;
    }
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
    	dbLoadARPackage(false);
        // Loading first makes the identity check compare against the stored parent, so setting the
        // current parent again does nothing.
        if (m_aRPackage == aRPackage) return;
        checkSetARPackage(aRPackage);
        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * Keeps both sides linked by using the package's non-recursive add and remove, so neither side
     * calls back into the other; only ARPackage instances get the back-link.
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
    	dbLoadARPackage(false);
        if (m_aRPackage == aRPackage) return;
        IARPackage old = m_aRPackage;
        if (old instanceof ARPackage) ((ARPackage)old).nonRecursiveRemoveDatatype(this);
        // Clearing the parent deletes this entity's row via dbUnsetARPackage and detaches it from
        // its database.
        if (aRPackage == null) {
          m_aRPackage = null;
          dbUnsetARPackage(old);
          this.dbSetTresosDB(null);
        }
        m_aRPackage = aRPackage;
        if (m_aRPackage != null) {
          if (m_aRPackage instanceof ARPackage) ((ARPackage)m_aRPackage).nonRecursiveAddDatatype(this);
          // The entity joins the new parent's database.
          this.dbSetTresosDB(m_aRPackage.dbGetTresosDB());
          dbSetARPackage(m_aRPackage);
        }
    }

    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) return;
        // A datatype that is in a database but has no parent counts as a root and cannot be given
        // one; null is always accepted.
        if ((this.dbGetTresosDB() != null) && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        // The check fails only when both sides belong to databases and they differ.
        if ((this.dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (this.dbGetTresosDB() != aRPackage.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    protected void unsetAllARPackage() throws TresosDBException {
        // Type cannot be more than 1...
        setARPackage(null);
    }
    @Override
    public IARPackage getARPackage() throws TresosDBException {
    	dbLoadARPackage(false);
        return m_aRPackage;
    }
    @Override
    public boolean isARPackageValid() throws TresosDBException {
        // Valid only once a parent exists after lazy loading.
        return getARPackage() != null;
    }
    @Override
    public boolean isARPackageOptional() {
        return true;
    }
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    // the parent reference is stored in the SWC_Datatype row itself, so nothing is written here
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
    }

    private void dbUnsetARPackage(IARPackage aRPackage) {
        // Dropping the parent deletes the whole row, because the row itself holds the parent
        // reference.
        dbDelete();
    }
    /**
     * Loads parent links for every datatype at once, not just this one, so a single join query
     * serves the whole table.
     */
    protected void dbLoadARPackage(boolean recurse) {
    	if (!this.dbIsPersistent()) return;
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized (accessor) {
        	// After one successful load the (type, 0) flag skips the query for all instances
        	// unless recurse is set.
        	if (recurse || !cache.isLoaded(dbGetType(), 0)) {
	        	List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category", "shortName", "uuid" });
	        	PreparedStatement query = accessor.getPreparedStatement("AbstractDatatype_dbLoadARPackage");
	        	try {
				// Joins CMN_ARPackage to SWC_Datatype through ARPackage_Datatype_ID, loading the
				// package's category, shortName and uuid; each pair then holds a datatype ID and
				// its package.
				if (query == null) query = accessor.createPreparedStatement("AbstractDatatype_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN_ARPackage", "ID", null, "SWC_Datatype", "ID", "ARPackage_Datatype_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				// Reset so that a datatype no row refers to ends up with a null parent.
				m_aRPackage = null;
				boolean isDbClassLoadAbstractDatatype = false;
				for (Pair<Long,IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IDatatype other = (IDatatype)cache.getEntity(dbGetType(), id);
					// At most one full load of all datatypes per call. For example, if ids 5 and 9
					// are both uncached, id 5 triggers the load and id 9 is then found in the
					// cache; ids still missing after that are skipped.
					if (((other == null) && !isDbClassLoadAbstractDatatype)) {
						AbstractDatatype.dbClassLoadAbstractDatatype(m_tresosDB, false);
						isDbClassLoadAbstractDatatype = true;
						other = (IDatatype)cache.getEntity(dbGetType(), id);
					}
					// The field is written directly, bypassing the setter, so no back-links are
					// added and nothing is written to the database.
					if (other instanceof AbstractDatatype) ((AbstractDatatype)other).m_aRPackage = referencedId.getLast();
				}
				// The flag is set only when the query succeeded; after a TresosDBException it
				// stays unset and the next call retries.
				cache.setLoaded(dbGetType(), 0);
				this.clearShortNameCache();
	        	} catch (TresosDBException e) {
	        		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
        	}
        }
    }

    protected void dbSaveARPackage(int ref) throws TresosDBException {
    	// Runs only for a persistent entity that has a parent.
    	if (!dbIsPersistent() || (m_aRPackage == null)) return;
        dbSetARPackage(m_aRPackage, ref);
    }
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class
        );
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // The parent comes only from the package reference and triggers its lazy load.
        if ((parent = (IClassEntity) getARPackage()) != null) return parent;
        return null;
    }
    @Override
    public boolean modelHasParent()  {
        return modelGetParent() != null;
    }
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // An AbstractVerifier runs the superclass checks and then the datatype checks; a null or
        // foreign verifier is only recorded in status, and only when status is not null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDatatype(this, status);
        } else if (verifier == null) {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype"));
        } else {
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype"));
        }
    }    
    
    @Override
    public void setShortName(String shortName) throws TresosDBException {
    	// Compares by identity, then by equals, so two nulls or equal strings make the call a
    	// no-op.
    	if ((m_shortName == shortName) || ((m_shortName != null) && m_shortName.equals(shortName)))  return;
        if (!m_dbLoop) {
        	IEntity parent = this.getARPackage();
        	if (parent != null) {
        		// A parent that is not an ARPackage is rejected before any name changes.
        		if (!(parent instanceof ARPackage)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
        		// The parent's rename and the own name change happen under the parent's lock; if
        		// renameDatatype throws, the short name stays unchanged.
        		synchronized (parent) {
        			((ARPackage)parent).renameDatatype(this, shortName);
        			super.setShortName(shortName);
        		}
        		return;
        	}
        }
        // Reached when m_dbLoop is set or there is no parent; then only the superclass sets the
        // name.
        super.setShortName(shortName);
    }
}
