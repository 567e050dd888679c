/*
 * Maps signal path constraints to rows of SYS_SignalPathConstraint and keeps each one linked to
 * the single SystemMapping that owns it. The static loaders run a query, pick the concrete
 * subclass for each row from its discriminator column, build it by reflection and register it in
 * the session's PersistentEntityCache so that each id maps to one instance. The parent link is
 * loaded lazily: one join query fills the parent of every cached constraint at once, and the cache
 * then marks that load as done. Clearing the parent deletes the constraint's row, because the
 * parent is required. Prepared statements are kept in the DatabaseAccessor under fixed names and
 * reused.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISignalPathConstraint;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 *
 * <p>Abstract implementation of {@link ISignalPathConstraint}.</p>
 */
public abstract class AbstractSignalPathConstraint extends AbstractARObject implements IPersistentEntity, ISignalPathConstraint, IConstants, IModelElementNames {
	@Override
	public Class<?> dbGetType() {
		// All subclasses report this abstract class, so the cache lookups and the loaded flag in
		// dbLoadSystemMapping share one key for every kind of constraint.
		return AbstractSignalPathConstraint.class;
	}
	
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Skips the superclass when the database does not change; nonRecursiveSetSystemMapping may
		// call this again with the same value.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table; the select statement is built on the first call and fetched by
	 * name afterwards.
	 */
	public static LinkedHashSet<ISignalPathConstraint> dbClassLoadAbstractSignalPathConstraint(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSignalPathConstraint_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractSignalPathConstraint_selectIds", accessor.createSelectIds("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
		}
		
		return dbClassLoadAbstractSignalPathConstraint(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Builds a new statement on each call and binds the id to its only parameter; returns the
	 * first loaded object, or null when no row matches or loading failed.
	 */
	public static ISignalPathConstraint dbClassLoadAbstractSignalPathConstraint(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSignalPathConstraint_selectClassById", accessor.createSelectRowById("SYS_SignalPathConstraint", "ID", "SignalPathConstraint_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<ISignalPathConstraint> loadedClasses = dbClassLoadAbstractSignalPathConstraint(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ISignalPathConstraint> dbClassLoadAbstractSignalPathConstraint(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadAbstractSignalPathConstraint(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Reads the result set while holding the accessor's lock, so other threads cannot use the
	 * shared statements in the meantime; the recursive loading of references runs only after the
	 * lock is released. Errors are queued on the TresosDB, and whatever was collected up to that
	 * point is returned instead of an exception.
	 */
	public static LinkedHashSet<ISignalPathConstraint> dbClassLoadAbstractSignalPathConstraint(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,ISignalPathConstraint>> referingIds) {
		final LinkedHashSet<ISignalPathConstraint> classes = new LinkedHashSet<>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// With referingIds, the value of the last column is paired with each object;
				// dbLoadSystemMapping reads that value as the id of the referring constraint. The
				// -1 only marks that no pairs are wanted.
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final ISignalPathConstraint o = dbClassLoadCreateClassAbstractSignalPathConstraint(tresosDB, result, attributes);
					if (o == null) {
						// Skipped rows add nothing to referingIds either, so every pair refers to
						// an object in the returned set.
						continue; // unknown type or some error occurred
					}
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Each loaded object then loads its own references, which here means the parent
			// SystemMapping.
			if (recurse) {
				for (final ISignalPathConstraint o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Expects the id in column 1 and the type discriminator in column 2. When the id is already in
	 * the cache, the cached instance is returned and the row's other columns are ignored.
	 */
	private static ISignalPathConstraint dbClassLoadCreateClassAbstractSignalPathConstraint(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// get attributes
			final long id = result.getLong(1);
			
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISignalPathConstraint.class.isAssignableFrom(type)) {
				// An unknown discriminator or a type outside ISignalPathConstraint yields null,
				// and the caller skips the row.
				return null;
			}
			
			ISignalPathConstraint o = (ISignalPathConstraint)accessor.getPersistentEntityCache().getEntity(AbstractSignalPathConstraint.class, id);
			
			if (o == null) {
				try {
					if (attributes == null) {
						// Without attributes, only the id is passed; with attributes, the
						// four-argument constructor also gets the row, so the subclass can read
						// the named columns itself.
						final Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (ISignalPathConstraint)c.newInstance(tresosDB, Long.valueOf(id));
					}
					else {
						final Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISignalPathConstraint)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}
					
					// add object to session cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (final Exception e) {
					// Reflection failures are not queued like SQL errors; they escape as an
					// unchecked exception.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load referenced objects
		dbLoadSystemMapping(false);
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Nothing has to be deleted for an entity that was never stored or is already detached.
		if (!dbIsPersistent()) {
			return;
		}
		// delete referenced objects
		unsetAllSystemMapping();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// When a parent was set, unsetAllSystemMapping reaches dbDelete again through
		// nonRecursiveSetSystemMapping and dbUnsetSystemMapping, and that nested call has already
		// removed the row. So this part runs only in the call that still finds the entity
		// persistent.
		dbDeleteCustomAttributes();
		// delete this object from db
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; it commits or rolls back only a
		// transaction it started itself.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {// work on single attributes
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSignalPathConstraint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractSignalPathConstraint_removeSingleAttributes", accessor.deleteRowById("SYS_SignalPathConstraint", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (final TresosDBException e) {
				// A failed row delete is queued but does not stop the commit below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// The transaction is still open only when the commit was not reached, for example
			// after an SQLException, and then it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// flush cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// Detaches the object after its row and its cache entry are gone, so the dbIsPersistent
		// checks above stop further database work.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Filled by dbLoadSystemMapping; read it through the getters so the lazy load runs first.
	 */
	private ISystemMapping m_systemMapping = null;
	
	protected void setSystemMapping_(final ISystemMapping systemMapping) {
		setSystemMapping(systemMapping);
	}
	
	/**
	 * Loads the parent first, then casts it to the concrete SystemMapping type.
	 */
	protected SystemMapping getSystemMapping_() {
		dbLoadSystemMapping(false);
		return (SystemMapping)m_systemMapping;
	}
	
	/**
	 * Compares by identity, so setting the same parent again does nothing; checks run only for a
	 * real change.
	 */
	@Override
	public void setSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
		// load only the list of elements
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) {
			return;
		}
		// check if systemMapping can be set
		checkSetSystemMapping(systemMapping);
		nonRecursiveSetSystemMapping(systemMapping);
	}
	
	/**
	 * Leaves out the checks of setSystemMapping. It removes this object from the old parent's list
	 * before it links the new parent, so the constraint never sits in two parents' lists.
	 */
	public void nonRecursiveSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
		// load only the list of elements
		dbLoadSystemMapping(false);
		if (m_systemMapping == systemMapping) {
			return;
		}
		// The old parent is kept because the unlink and the database delete both still need it
		// after the field changes.
		final ISystemMapping old = m_systemMapping;
		// remove self from old parent
		if (old instanceof SystemMapping) {
			((SystemMapping)old).nonRecursiveRemoveSignalPathConstraint(this);
		}
		// check for 0 case
		if (systemMapping == null) {
			// set systemMapping to null
			m_systemMapping = null;
			// do database work
			dbUnsetSystemMapping(old);
			// Runs after the delete, which has already cleared the database reference, so the
			// equality check in dbSetTresosDB returns at once.
			dbSetTresosDB(null);
		}
		// set systemMapping
		m_systemMapping = systemMapping;
		// check for 0 case
		if (m_systemMapping != null) {
			// add self to new systemMapping
			if (m_systemMapping instanceof SystemMapping) {
				((SystemMapping)m_systemMapping).nonRecursiveAddSignalPathConstraint(this);
			}
			
			// do database work
			dbSetTresosDB(m_systemMapping.dbGetTresosDB());
			// The constraint first takes the new parent's database, so the following database work
			// runs in the parent's session.
			dbSetSystemMapping(m_systemMapping);
		}
	}
	
	/**
	 * A null parent always passes, because clearing the parent means deleting the constraint.
	 */
	private void checkSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
		if (systemMapping == null) {
			return;
		}
		// check if systemMapping can be added
		if (dbGetTresosDB() != null && !modelHasParent()) {
			// A stored entity without a parent is treated as a root and cannot be moved under a
			// mapping.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		// must be in the same tresosDB
		if (dbGetTresosDB() != null && systemMapping.dbGetTresosDB() != null && dbGetTresosDB() != systemMapping.dbGetTresosDB()) {
			// Both sides are compared only when both belong to a database; an entity that is not
			// stored yet may join any mapping.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete to detach the constraint from its parent before the row is removed.
	 */
	protected void unsetAllSystemMapping() throws TresosDBException {
		setSystemMapping(null);
	}
	
	@Override
	public ISystemMapping getSystemMapping() throws TresosDBException {
		// load only the list of elements
		dbLoadSystemMapping(false);
		return m_systemMapping;
	}
	
	@Override
	public boolean isSystemMappingValid() throws TresosDBException {
		// Valid only when a parent exists, matching isSystemMappingOptional, which returns false.
		return getSystemMapping() != null;
	}
	
	@Override
	public boolean isSystemMappingOptional() {
		return false;
	}
	
	private void dbSetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
		dbSetSystemMapping(systemMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetSystemMapping(final ISystemMapping systemMapping, final int ref) throws TresosDBException {
	}
	
	/**
	 * The parent is mandatory, so losing it deletes the constraint itself.
	 */
	private void dbUnsetSystemMapping(final ISystemMapping systemMapping) throws TresosDBException {
		// remove self from DB
		dbDelete();
	}
	
	/**
	 * One join query returns every stored mapping together with the id of the constraint that
	 * refers to it, and each cached constraint gets its parent from that. For example, the pairs
	 * (5, M1) and (7, M1) give constraints 5 and 7 the parent M1. Ids missing from the cache
	 * trigger one full load of constraints, after which the lookup is retried.
	 */
	protected void dbLoadSystemMapping(final boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// The same type and key are set with setLoaded below, so later calls without recurse
			// return at once.
			if (!recurse && cache.isLoaded(dbGetType(), 10)) {
				return;
			}
			// These attribute names go both into the join query and to the SystemMapping loader,
			// which reads them from the joined rows.
			final List<String> dbLoadAttributesSystemMapping = Arrays.asList("shortName", "category", "uuid");
			PreparedStatement query = accessor.getPreparedStatement("AbstractSignalPathConstraint_dbLoadSystemMapping");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("AbstractSignalPathConstraint_dbLoadSystemMapping", accessor.createSelectIdsFromJoin("SYS_SystemMapping", "ID", null, "SYS_SignalPathConstraint", "ID", "SignalPathConstraint_SystemMapping_ID", dbLoadAttributesSystemMapping.toArray(new String[dbLoadAttributesSystemMapping.size()])));
				}
				// load new
				final List<Pair<Long,ISystemMapping>> referencedIds = new ArrayList<>();
				
				SystemMapping.dbClassLoadSystemMapping(m_tresosDB, query, dbLoadAttributesSystemMapping, recurse, referencedIds);
				
				// This object's parent is reset first, so if no row refers to it, its parent stays
				// null.
				m_systemMapping = null;
				boolean classesLoaded = false;
				ISignalPathConstraint other;
				for (final Pair<Long,ISystemMapping> referencedId : referencedIds) {
					final long id = ((Long)referencedId.getFirst()).longValue();
					
					// link to parent
					other = (ISignalPathConstraint)cache.getEntity(dbGetType(), id);
					if (other == null && !classesLoaded) {
						// ensure the values have been loaded
						AbstractSignalPathConstraint.dbClassLoadAbstractSignalPathConstraint(m_tresosDB, false);
						classesLoaded = true;
						
						other = (ISignalPathConstraint)cache.getEntity(dbGetType(), id);
					}
					
					if (other instanceof AbstractSignalPathConstraint) {
						final AbstractSignalPathConstraint object = (AbstractSignalPathConstraint)other;
						object.m_systemMapping = (ISystemMapping)referencedId.getLast();
					}
					
				}
				// This is reached only without an error; after a failure the flag stays unset and
				// the next call retries the load.
				cache.setLoaded(dbGetType(), 10);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Does nothing for objects that are not stored or have no parent.
	 */
	protected void dbSaveSystemMapping(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_systemMapping != null) {
			dbSetSystemMapping(m_systemMapping, ref);
		}
	}
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Static list of four types; modelGetParent itself uses only ISystemMapping.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ISystem.class, ISystemMapping.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Getting the parent triggers the lazy load of the mapping.
		IClassEntity parent = (IClassEntity)getSystemMapping();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}

	/**
	 * checkSetSystemMapping uses this to detect a root entity.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not supported; this is reported only when a status object is given.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.AbstractSignalPathConstraint"));
		}
	}

}
