/*
 * Loads AbstractSignal rows from the database into cached entity objects, links each signal to its
 * owning ARPackage, and deletes signals together with their database row. The static dbClassLoad
 * methods run a query, turn each row into an instance of the subclass named by the row's
 * discriminator, reuse instances from the PersistentEntityCache, and can then load their
 * references. The owning package is loaded lazily, once per type, through dbLoadARPackage, and
 * every getter and setter of the association calls it first. Removing the owner deletes the
 * signal, so dbDelete and nonRecursiveSetARPackage call into each other.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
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

public abstract class AbstractAbstractSignal extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IAbstractSignal, IConstants, IModelElementNames {	

	@Override
	public Class<?> dbGetType () {
		return AbstractAbstractSignal.class;
	}
	
	/**
	 * Returns early when the database is unchanged, so setting the same TresosDB again does no
	 * work in the superclass.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);		
	}
	

	/**
	 * Loads every signal row; the id query is built once under a fixed name and reused from the
	 * accessor on later calls.
	 */
	public static LinkedHashSet<IAbstractSignal> dbClassLoadAbstractAbstractSignal(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractAbstractSignal_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractAbstractSignal_selectIds",
				accessor.createSelectIds("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
		}
		return dbClassLoadAbstractAbstractSignal (tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Binds the id as the statement's only parameter and returns the first loaded signal, or null
	 * when the row is missing, its type is unknown, or binding fails; the failure is queued rather
	 * than thrown.
	 */
	public static IAbstractSignal dbClassLoadAbstractAbstractSignal (TresosDB tresosDB, long id, boolean recurse) 
		throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractAbstractSignal_selectClassById",
			accessor.createSelectRowById("SYS_AbstractSignal", "ID", "AbstractSignal_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IAbstractSignal> loadedClasses = dbClassLoadAbstractAbstractSignal(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IAbstractSignal> dbClassLoadAbstractAbstractSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractAbstractSignal (tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Holds the accessor lock while the result set is read, so no other query on the same accessor
	 * runs in between. Referenced entities load only after the lock is released and the result is
	 * closed. Because entities come from the cache, a row seen twice gives the same instance, and
	 * the set keeps it once. SQL errors are queued and whatever was collected so far is returned.
	 */
	public static LinkedHashSet<IAbstractSignal> dbClassLoadAbstractAbstractSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractSignal>> referingIds) {
		LinkedHashSet<IAbstractSignal> classes = new LinkedHashSet<IAbstractSignal>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When referring ids are wanted, the last column of each row holds them. For
				// example, a row ending in 42 adds the pair (42, the entity built from that row).
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAbstractSignal o = dbClassLoadCreateClassAbstractAbstractSignal (tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add (new Pair<Long, IAbstractSignal>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IAbstractSignal o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}			
		} catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IAbstractSignal> dbClassLoadIdentifiableAbstractAbstractSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractAbstractSignal(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set variant, but keys the result by short name. A later row with a duplicate
	 * short name replaces the earlier entity, and the key keeps its first position in the map.
	 */
	public static LinkedHashMap<String, IAbstractSignal> dbClassLoadIdentifiableAbstractAbstractSignal(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAbstractSignal>> referingIds) {
		LinkedHashMap<String, IAbstractSignal> classes = new LinkedHashMap<String, IAbstractSignal>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAbstractSignal o = dbClassLoadCreateClassAbstractAbstractSignal (tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add (new Pair<Long, IAbstractSignal>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IAbstractSignal o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * This method may return null if an exception occurs, or if the class is not found or not instance of IAbstractSignal
	 */
	private static IAbstractSignal dbClassLoadCreateClassAbstractAbstractSignal(TresosDB tresosDB, ResultSet result, List<String> attributes) 
		throws TresosDBException {
		
		try {
			// Column 1 is the row id and column 2 is the discriminator that the factory maps to a
			// concrete class. Rows whose class is unknown or not a signal give null, and the
			// callers skip them.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null) {
				return null;
			}
			if (!IAbstractSignal.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache key is always the AbstractAbstractSignal class, so every subclass shares
			// one id space and an already loaded instance is returned as it is.
			IAbstractSignal o = (IAbstractSignal)accessor.getPersistentEntityCache().getEntity(AbstractAbstractSignal.class, id);
			if (o == null) {
				try {
					// Without attributes, only the id is passed to the constructor; with
					// attributes, the row and attribute names are passed as well, so the
					// constructor can read those columns. Any reflection failure becomes an
					// IllegalStateException.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IAbstractSignal)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IAbstractSignal)c.newInstance(tresosDB, id, result, attributes);						
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);							
				} catch (Exception e) {
					throw new IllegalStateException ("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}					
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError (TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
   * {@inheritDoc}
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {		
		// Only the owning package is a reference, and it is loaded without recursion.
		dbLoadARPackage(false);
	}	
	
	/**
	 * Delete this entity
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		
		if (!dbIsPersistent()) {
			return;
		}
		// Detaching from the parent comes first; it can re-enter this method through
		// dbUnsetARPackage and delete the row, which is why persistence is checked again.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();		
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Uses the caller's transaction if one is open; otherwise it opens, commits and, in the
		// finally block, rolls back its own transaction when the commit did not close it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}			
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractAbstractSignal_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractAbstractSignal_removeSingleAttributes",
						accessor.deleteRowById("SYS_AbstractSignal", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed row delete is queued but the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}	
		// After the delete, the entity leaves the cache and is detached (no database, id -1), so
		// dbIsPersistent-guarded methods become no-ops.
		accessor.getPersistentEntityCache().removeEntity(this);		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
   * {@inheritDoc}
   */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	

	
	
	// associations
	
	
	private IARPackage m_aRPackage = null;

	/**
	 * Delegates to the public setter, so the same checks and lazy load apply.
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage(aRPackage);
	}

	protected ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage)m_aRPackage;
	}
	/**
	 * Sets the owning ARPackage after checking it.
	 * Uses nonRecursiveSetARPackage.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		// Loads the current owner first, so the comparison is made against the stored value and
		// not against an unloaded null.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);		

	}
	/**
	 * This is a non recursive method which alters only one end of the bidirectional association.
	 * Does not save object. 
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage) {
			return;
		}
		
		// The old owner's child list is updated before the field changes, so the signal is never
		// listed under two packages.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveAbstractSignal(this); // discharge old owner
		}			
					
		// Clearing the owner deletes this data entity through dbUnsetARPackage and then detaches
		// it from its database.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		
		// set
		m_aRPackage = aRPackage;

		// null check
		if (m_aRPackage != null) {			
			// Adds this signal to the new package's list and takes the package's database, so a
			// new signal joins the database of its owner.
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddAbstractSignal(this);
			}			
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);			
		}
	}

	/**
	 * A null owner always passes. A persistent signal without a parent counts as a root and cannot
	 * be given one, and owners from a different TresosDB are rejected.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
	
		// check for root entity
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException (TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	/**
	 * Removes the owning ARPackage.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage((IARPackage)null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	/**
	 * Implementation provides only a rough check.
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		// True exactly when an owner is set, after the lazy load.
		IARPackage target = getARPackage();
		if (target == null) {
			return false;
		}
		return true;
	}
	
	@Override
	public boolean isARPackageOptional() {
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {		
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		return;
	}

	private void dbUnsetARPackage(IARPackage aRPackage) {

		// this is a data entity, so losing its owner deletes it
		this.dbDelete();
	}

	/**
	 * Loads the ARPackage references from the database. Does not save entity.
	 */
	protected  void dbLoadARPackage(boolean recurse) {
	
		// Does nothing for signals that are not stored in a database.
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The loaded flag is kept per type and not per instance, so one load fills the owner
			// field of every cached signal; later calls return at once unless recurse is set.
			if (!recurse && cache.isLoaded (dbGetType(), 0)) {
				return;
			}
			// These package columns are loaded with the join, so the package entities are built
			// from the row through the attribute constructor.
			final List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] {"category", "shortName", "uuid"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	
			// load	
			PreparedStatement query = accessor.getPreparedStatement("AbstractAbstractSignal_dbLoadARPackage");
	        try {
	        	if (query == null) {
					query = accessor.createPreparedStatement("AbstractAbstractSignal_dbLoadARPackage", accessor.createSelectIdsFromJoin(
					"CMN_ARPackage", "ID", null, "SYS_AbstractSignal", "ID", "ARPackage_AbstractSignal_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
	        	}
		
				// Each pair holds a signal id, taken from the join's last column, and that
				// signal's package. For example, (42, package P) sets P as the owner of cached
				// signal 42.
				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);
				// The owner is cleared first, so a signal with no joined package ends up with a
				// null owner.
				m_aRPackage = null;
				boolean isDbClassLoadAbstractAbstractSignal = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IAbstractSignal other = (IAbstractSignal)cache.getEntity(this.dbGetType(), id);
					// A signal missing from the cache causes one full signal load; the flag keeps
					// further misses from repeating it, and ids that are still missing are
					// skipped.
					if (other == null && !isDbClassLoadAbstractAbstractSignal) {
						dbClassLoadAbstractAbstractSignal(m_tresosDB, false); // the referencing object is not cached - but referenced
						isDbClassLoadAbstractAbstractSignal = true;
						other = (IAbstractSignal)cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof AbstractAbstractSignal) {
						((AbstractAbstractSignal)other).m_aRPackage = referencedId.getLast();
					}
				}
				// Cached short names are cleared because the owners just loaded can change name
				// lookups.
				cache.setLoaded(this.dbGetType(), 0);
				clearShortNameCache();
	        } catch (TresosDBException e) {
				m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
		}
	}
	
	/**
	 * Saves only persistent signals that have an owner; ref chooses which end to save.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException { 
		if (!dbIsPersistent()) {
			return;
		}
		if (m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}
	
	
	/**
	 * Returns the parent entity classes of this entity.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the parent interfaces this type declares; modelGetParent below checks only the
		// ARPackage owner.
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class});
	}

	/**
	 * Returns the parent of a model entity
	 * @return the IParent object or null in case of a root object
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// Reads the owner through the lazy-loading getter, so asking for the parent can trigger a
		// database load.
		parent = (IClassEntity)this.getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Return if this {@link IClassEntity} has a valid parent object.
	 */
	@Override
	public boolean modelHasParent() {
		// This is the root test used by checkSetARPackage.
		return modelGetParent() != null;
	}
	
	@Override
	public void verify (IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier runs the inherited checks and then the signal checks. A missing or
		// foreign verifier only adds a status entry, and only when a status object is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAbstractSignal(this, status);
		} else if (verifier == null) {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractAbstractSignal.class.getName()));
			}
		} else {
			if (status!=null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractAbstractSignal.class.getName()));
			}				
		}		
	}
	
	
	/**
	 * Renames an entity
	 * @param shortName
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {		
		// Compares both by reference and with equals, so null to null and equal strings are both
		// no-ops.
		if (m_shortName == shortName || ((m_shortName != null) && (m_shortName.equals(shortName)))) {
			return;
		}
		// When m_dbLoop is set, the name changes in the superclass without notifying the parent
		// package.
		if (m_dbLoop) {
			super.setShortName(shortName);
			return;
		}
		
		IEntity parent = (IEntity)this.getARPackage();
		if (parent != null) {
			if (!(parent instanceof ARPackage)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
			}
			// Locks the parent so that the package's rename and the change of this entity's own
			// name happen together for other threads using the same package.
			synchronized (parent) {
				((ARPackage)parent).renameAbstractSignal(this, shortName);	
				super.setShortName(shortName);
			}
		} else {
			super.setShortName(shortName);
		}
	}

}
