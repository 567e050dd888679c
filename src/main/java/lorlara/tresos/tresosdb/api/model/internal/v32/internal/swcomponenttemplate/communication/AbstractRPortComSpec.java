/*
 * Persistent base class for required-port communication specs, stored as rows of the
 * SWC_RPortComSpec table. Static loaders run a select, use the row's discriminator column to pick
 * the concrete class through the factory, and build instances by reflection. Instances are cached
 * in the accessor's PersistentEntityCache, so each row maps to one object. Each instance has a
 * single container, an RPortPrototype. That container is loaded lazily, for all cached instances
 * of the type at once, and a loaded flag keeps later calls from querying again. Setting the
 * container to null deletes the row and detaches the entity. Every query runs while holding the
 * accessor's lock.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IRPortComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractRPortComSpec extends AbstractARObject implements
		IPersistentEntity, IRPortComSpec, IConstants,
		IModelElementNames {

	/////////////////////////////////////////////////////////////////
	// Type
	/////////////////////////////////////////////////////////////////

	@Override
	public Class<?> dbGetType() {
		// Used as the key for cache lookups and for the loaded flag in dbLoadRPortPrototype, so
		// all instances loaded through this class share those entries.
		return AbstractRPortComSpec.class;
	}

	/////////////////////////////////////////////////////////////////
	// TresosDB
	/////////////////////////////////////////////////////////////////

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// nonRecursiveSetRPortPrototype calls this repeatedly with the parent's TresosDB, so an
		// unchanged value returns early and skips the superclass work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	
	/////////////////////////////////////////////////////////////////
	// Load
	/////////////////////////////////////////////////////////////////

	public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(
			TresosDB tresosDB, boolean recurse ) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name and built only on the first
		// call; it selects the ID and the RPortComSpec_Type discriminator of every row.
		PreparedStatement statement = accessor
				.getPreparedStatement("AbstractRPortComSpec_selectIds");
		if (statement == null) {
			String dbClassNameJoin = "RPortComSpec_Type";
			statement = accessor
					.createPreparedStatement(
							"AbstractRPortComSpec_selectIds",
							accessor.createSelectIds("SWC_RPortComSpec",
									"ID",
									dbClassNameJoin,
									null));
		}
		// Null attributes make each row build its entity with the (TresosDB, long) constructor
		// instead of reading columns from the row.
		return dbClassLoadAbstractRPortComSpec(tresosDB, statement, null, recurse);
	}

	public static IRPortComSpec dbClassLoadAbstractRPortComSpec(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the set loader, this statement is created on every call rather than looked up by
		// name first.
		PreparedStatement statement = accessor
				.createPreparedStatement(
						"AbstractRPortComSpec_selectClassById",
						accessor.createSelectRowById("SWC_RPortComSpec", "ID", 
								"RPortComSpec_Type",
								null));
		try {
			// Parameter 1 is the row ID; a bind failure is queued as an error and null is
			// returned, not thrown.
			statement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<IRPortComSpec> loadedClasses = dbClassLoadAbstractRPortComSpec(tresosDB,
				statement, null, recurse);
		// Yields null when no row matched or when the row's discriminator did not resolve to an
		// IRPortComSpec class.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next()
				: null;
	}

	public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse ) {
		return dbClassLoadAbstractRPortComSpec(tresosDB, statement, attributes,
				recurse, null);
	}
	
	/**
	 * When referingIds is non-null, each created entity is paired with the value in the last
	 * column of its row. The LinkedHashSet keeps the result in row order and drops duplicates.
	 */
	public static LinkedHashSet<IRPortComSpec> dbClassLoadAbstractRPortComSpec(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IRPortComSpec>> referingIds) {
		LinkedHashSet<IRPortComSpec> classes = new LinkedHashSet<IRPortComSpec>();
		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and its row loop hold the accessor's lock, so other users of the same
			// accessor and statements cannot interleave with them.
			synchronized (accessor) {

				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					// Query failures are queued on the TresosDB and an empty set is returned, so
					// callers see no exception.
					return classes;
				}
				if (result == null)
					return classes;

				// the refering id is read from the last column
				int columns = referingIds != null ? result.getMetaData()
						.getColumnCount() : -1;

				// Rows whose type does not resolve yield null and are skipped, and they add no
				// pair to referingIds.
				while (result.next()) {
					IRPortComSpec entity = dbClassLoadCreateClassAbstractRPortComSpec(tresosDB, result, attributes);
					if (entity != null) {
						classes.add(entity);
						if (referingIds != null)
							referingIds.add(new Pair(new Long(result
											.getLong(columns)), entity));
					}
				}
				// After the lock is released, dbLoadReferenced runs for each loaded entity if
				// recurse is set.
				result.close();
			}

			// automatic load referenced entities
			if (recurse)
				for (IRPortComSpec entity : classes)
					((IPersistentEntity) entity).dbLoadReferenced();


			return classes;

		} catch (SQLException e) {
			tresosDB
					.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
			return classes;
		}
	}

	private static IRPortComSpec dbClassLoadCreateClassAbstractRPortComSpec(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {

			// Column 1 is always the ID and column 2 the discriminator, for both the id-only and
			// the attribute selects.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

				String discriminatorValue = result.getString(2);
				// The factory maps the discriminator string to a class. An unknown value or a
				// class that is not an IRPortComSpec makes this row yield null.
				Class<?> type = tresosDB.getFactory().getClass(discriminatorValue);
				if (type == null || !IRPortComSpec.class.isAssignableFrom(type))
					return null;
				// The lookup is keyed by AbstractRPortComSpec.class and the id, so an instance
				// already in memory is reused rather than rebuilt from the row.
				IRPortComSpec entity = (IRPortComSpec) accessor
						.getPersistentEntityCache().getEntity(
								AbstractRPortComSpec.class, id);
				if (entity == null) {
					try {
						Constructor<?> ct;
						if ( attributes == null) {
							ct = type.getConstructor(TresosDB.class, Long.TYPE);
							entity = (IRPortComSpec)ct.newInstance(tresosDB, id);
						} else {
							// With attributes, the four-argument constructor reads the listed
							// columns from the current row of the result.
							ct = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
							entity = (IRPortComSpec)ct.newInstance(tresosDB, id, result, attributes);
						}
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
					} catch (Exception e) {
						// Reflection failures escape as an unchecked IllegalStateException instead
						// of being queued like SQL errors.
						throw new IllegalStateException(
								"Cannot access class " + type.getName() + ": "
										+ e.getMessage(), e);
					}
				}
				return entity;

		} catch (SQLException e) {
			tresosDB
					.queueError(TresosDBOperationStatus.FAILED_SELECT(e
							.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The container is the only reference this class loads.
		dbLoadRPortPrototype(false);
	}

	/////////////////////////////////////////////////////////////////
	// Delete
	/////////////////////////////////////////////////////////////////
	
	@Override
	public void dbDelete() throws TresosDBException {
			
		// An entity that is not persistent has no row and no cache entry to remove.
		if (dbIsPersistent() == false) {
			return;
		}
		// remove single attributes
		unsetAllRPortPrototype();
		// unsetting a container already deleted this entity and detached it
		if (m_tresosDB == null) {
			// Tracing the case where a container is set: unsetAllRPortPrototype leads through
			// nonRecursiveSetRPortPrototype(null) to dbUnsetRPortPrototype, which re-enters
			// dbDelete. In the nested call the container is already null, so it deletes the row
			// and clears m_tresosDB. Back here that null value means the work is done. With no
			// container, the unset returns at once and deletion continues below.
			return;
		}
				// remove custom attributes
		dbDeleteCustomAttributes();

		// remove from direct tables internally (could be overridden in derived class)
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when the caller has none; otherwise the
		// delete joins the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (hasTransaction == false)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractRPortComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"AbstractRPortComSpec_removeSingleAttributes",
									accessor.deleteRowById("SWC_RPortComSpec", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}  catch (TresosDBException e) {
				// A failed delete is queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (hasTransaction == false)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback happens only for a transaction opened here that a thrown SQLException kept
			// from committing.
			if (hasTransaction == false && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The entity is dropped from the cache and detached; the id becomes -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/////////////////////////////////////////////////////////////////
	// Factory
	/////////////////////////////////////////////////////////////////
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the shared factory singleton.
		return TresosDBFactory.getInstance();
	}

	/////////////////////////////////////////////////////////////////
	// RPortPrototype
	/////////////////////////////////////////////////////////////////

	private IRPortPrototype m_rPortPrototype = null;

	protected void setRPortPrototype_(IRPortPrototype rPortPrototype) {
		setRPortPrototype(rPortPrototype);
	}

	/**
	 * The cast assumes the container is the concrete RPortPrototype class.
	 */
	protected RPortPrototype getRPortPrototype_() {
		dbLoadRPortPrototype(false);
		return (RPortPrototype)m_rPortPrototype;
	}

	@Override
	public void setRPortPrototype(IRPortPrototype rPortPrototype)
			throws TresosDBException {
		// The container is loaded before comparing, so a container not yet read from the database
		// is not mistaken for null.
		dbLoadRPortPrototype(false);
		if (m_rPortPrototype == rPortPrototype)
			return;
		// The check runs before any state changes, so a rejected parent leaves the old link
		// intact.
		checkSetRPortPrototype(rPortPrototype);
		nonRecursiveSetRPortPrototype(rPortPrototype);
	}

	/**
	 * Updates both sides of the link. It uses the non-recursive add and remove on the prototype so
	 * the two sides do not call back into each other.
	 */
	public void nonRecursiveSetRPortPrototype(IRPortPrototype rPortPrototype)
			throws TresosDBException {
		dbLoadRPortPrototype(false);
		if (m_rPortPrototype == rPortPrototype)
			return;
		IRPortPrototype old = m_rPortPrototype;
		if (old instanceof RPortPrototype)
			((RPortPrototype)old)
					.nonRecursiveRemoveRequiredComSpec(this);
		// Removing the container deletes this entity from the database and detaches it from its
		// TresosDB.
		if (rPortPrototype == null) {
			m_rPortPrototype = null;
			dbUnsetRPortPrototype(old);
			// remove from Database and empty TresosDB if container disappearing
			dbSetTresosDB(null);
		}
		m_rPortPrototype = rPortPrototype;
		if (m_rPortPrototype != null) {
			if (m_rPortPrototype instanceof RPortPrototype)
				((RPortPrototype)m_rPortPrototype)
						.nonRecursiveAddRequiredComSpec(this);
			// The entity adopts the new parent's TresosDB.
			dbSetTresosDB(m_rPortPrototype.dbGetTresosDB());
			dbSetRPortPrototype(m_rPortPrototype);
		}
	}

	/**
	 * Check
	 * Allowed container: IRPortPrototype (m_rPortPrototype)
	 * 
	 * @param rPortPrototype
	 * @throws TresosDBException
	 */
	private void checkSetRPortPrototype(IRPortPrototype rPortPrototype)
			throws TresosDBException {
		// Null is always accepted here; removal is handled by nonRecursiveSetRPortPrototype.
		if (rPortPrototype == null)
			return;
		// An entity attached to a TresosDB without a parent is treated as a root and cannot be
		// given one.
		if (dbGetTresosDB() != null && modelHasParent() == false)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		// The check fails only when both sides are attached to different TresosDB instances.
		if (dbGetTresosDB() != null && rPortPrototype.dbGetTresosDB() != null
				&& dbGetTresosDB() != rPortPrototype.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Remove Container in case the parent has been removed
	 */
	protected void unsetAllRPortPrototype() throws TresosDBException {
		// Goes through the full setter, so the parent's list, the cache and the database row are
		// all updated.
		setRPortPrototype(null);
	}

	@Override
	public IRPortPrototype getRPortPrototype() throws TresosDBException {
		dbLoadRPortPrototype(false);
		return m_rPortPrototype;
	}

	/** returns true if the IRPortPrototype is valid (least multiplicity is assured) 
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public boolean isRPortPrototypeValid() throws TresosDBException {
		// Valid exactly when a container exists, which matches isRPortPrototypeOptional returning
		// false.
		return getRPortPrototype() != null;
	}

	/** returns true if the IRPortPrototype is optional (least multiplicity is 0)
	 */
	@Override
	public boolean isRPortPrototypeOptional() {
		return false;
	}
	
	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype)
			throws TresosDBException {
		// DB_SAVE_BOTH is the ref mode used for an ordinary set.
		dbSetRPortPrototype(rPortPrototype, DB_SAVE_BOTH);
	}

	private void dbSetRPortPrototype(IRPortPrototype rPortPrototype, int ref)
			throws TresosDBException {
	}

	private void dbUnsetRPortPrototype(IRPortPrototype rPortPrototype)
			throws TresosDBException {
		// A comspec cannot exist without its container, so losing it deletes this entity.
		dbDelete();
	}

	
	protected void dbLoadRPortPrototype(boolean recurse) {
		// Non-persistent entities keep whatever container is held in memory.
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The flag for (type, 2) is set below after the first load, so later calls return at
			// once unless recurse is true. One query fills the container of every cached instance
			// of the type.
			if (!recurse
					&& cache.isLoaded(dbGetType(),
							2)) {
				return;
			}
			// Load attributes
	
			List<String> 
			dbLoadAttributesRPortPrototype = java.util.Arrays.asList(new String[] {
					"shortName",
					"category",
					"uuid"
					});
	
			// Joins SWC_PortPrototype to SWC_RPortComSpec through RPortComSpec_RPortPrototype_ID
			// and reads shortName, category and uuid; the referring comspec ID comes last in each
			// row.
			PreparedStatement query = accessor
					.getPreparedStatement("AbstractRPortComSpec_dbLoadRPortPrototype");
			try {
				if (query == null) {
					query = accessor
							.createPreparedStatement(
									"AbstractRPortComSpec_dbLoadRPortPrototype",
									accessor
											.createSelectIdsFromJoin(
													"SWC_PortPrototype","ID",
													"PortPrototype_Type",
													"SWC_RPortComSpec",
													"ID",
													"RPortComSpec_RPortPrototype_ID",
													dbLoadAttributesRPortPrototype
															.toArray(new String[dbLoadAttributesRPortPrototype
																	.size()])));
				}
		
				List<Pair<Long, IRPortPrototype>> referencedIds = new ArrayList<Pair<Long, IRPortPrototype>>();
				RPortPrototype.dbClassLoadRPortPrototype(
						m_tresosDB, query, dbLoadAttributesRPortPrototype, recurse, referencedIds);
				// The container is reset first, so it stays null when no row refers to this
				// entity.
				m_rPortPrototype = null;
				boolean loadedAbstract = false;
				for (Pair<Long, IRPortPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IRPortComSpec other = (IRPortComSpec) cache
							.getEntity(dbGetType(), id);
					// At most one bulk load of all comspecs happens per call. It creates instances
					// not yet cached so they can also receive their container.
					if (other == null && loadedAbstract == false) { // not yet loaded
						dbClassLoadAbstractRPortComSpec(m_tresosDB, false);
						loadedAbstract  = true;
						other = (IRPortComSpec) cache
								.getEntity(dbGetType(), id);
					}
					// An id still missing from the cache after the bulk load, for example an
					// unresolvable type, is skipped.
					if (other instanceof AbstractRPortComSpec)
						((AbstractRPortComSpec)other)
								.m_rPortPrototype = referencedId
								.getLast();
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				// Errors are queued; the loaded flag stays unset, so the next call retries.
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
		} // synch
	}

	protected void dbSaveRPortPrototype(int ref) throws TresosDBException {
		// Nothing is saved for a transient entity or one without a container.
		if (dbIsPersistent() == false || m_rPortPrototype == null)
			return;
		dbSetRPortPrototype(m_rPortPrototype, ref);
	}


	/////////////////////////////////////////////////////////////////
	// Model Handling
	/////////////////////////////////////////////////////////////////

	/**
	 * returns all possible parent types this entity can be attached to
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the package and component types as well as the port prototype, while
		// modelGetParent only ever reports the port prototype.
		return Arrays
				.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IComponentType.class, IRPortPrototype.class });
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// don't need to check which type
		IClassEntity parent = (IClassEntity)getRPortPrototype();
		// Null when the entity has no container, for example after removal.
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		// Triggers the lazy container load through getRPortPrototype.
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		// No checks run; the status only records that verification is not supported for this
		// class.
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus
					.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.AbstractRPortComSpec"));
	}


}
