/*
 * Loads, links and deletes server call point entities, which share a table with other access
 * points. The concrete subtype of each row is picked from a discriminator column, built by
 * reflection and kept in the persistent entity cache. Each entity has a timeout with a validity
 * bit, plus two lazily loaded references: its parent runnable entity and an operation instance
 * reference. A single query per type fills the reference field on every cached call point at once.
 * Setters keep both ends of each link in step through non-recursive counterparts, and clearing the
 * parent deletes the entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.ROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractServerCallPoint extends AbstractAccessPoint implements IPersistentEntity, IIdentifiableClassEntity, IServerCallPoint, IConstants, IModelElementNames {
	
	/**
	 * Bit 0 (value 1) marks the timeout as valid. It starts set, so a new entity reports a valid
	 * timeout of 0.0 until setTimeoutInvalid clears the bit.
	 */
	private long m_validMask = 1L;

	/**
	 * The early return on an unchanged database ends the propagation. The operation reference
	 * owned by this entity is moved to the same database. It reads m_operation directly, so a
	 * reference not yet loaded is not touched.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_operation != null) {
			((AbstractARObject) m_operation).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * The statement is cached in the accessor under its name and reused on later calls. Rows whose
	 * discriminator does not map to a server call point class are dropped by the row creator, so
	 * the set holds only server call points.
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractServerCallPoint_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"AbstractServerCallPoint_selectIds",
					accessor.createSelectIds(
							"SWC2_AbstractAccessPoint",
							"ID",
							"AbstractAccessPoint_Type",
							null));
		}
		return dbClassLoadAbstractServerCallPoint(
				tresosDB, selectIds, null, recurse);
	}

	/**
	 * A new statement is prepared on every call and the id is bound to its single parameter. It
	 * returns the first loaded entity, or null when the bind fails (the error is queued) or no
	 * matching row exists.
	 */
	public static IServerCallPoint dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"AbstractServerCallPoint_selectClassById",
				accessor.createSelectRowById(
						"SWC2_AbstractAccessPoint",
						"ID",
						"AbstractAccessPoint_Type",
						null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IServerCallPoint> loadedClasses = dbClassLoadAbstractServerCallPoint(
				tresosDB, selectClassById, null, recurse);
		return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
	}

	/**
	 * Same as the five-argument form, with no list collecting referring ids.
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * SQL and query errors are queued on the TresosDB and do not propagate, so the caller may get
	 * an empty or partial set. The accessor monitor is held while the result set is read.
	 * Referenced entities are loaded only after the lock is released, and only when recurse is
	 * true.
	 */
	public static LinkedHashSet<IServerCallPoint> dbClassLoadAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServerCallPoint>> referingIds) {
		LinkedHashSet<IServerCallPoint> classes = new LinkedHashSet<IServerCallPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is used as the index of the last column, which holds the
				// referring entity's id. The value -1 is never read when no list is given.
				int columns = referingIds != null ?
						result.getMetaData().getColumnCount() :
						-1;
				while (result.next()) {
					IServerCallPoint o = dbClassLoadCreateClassAbstractServerCallPoint(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// For example, if each row has 3 columns (id, type, referrer), columns is
						// 3 and getLong(3) is paired with the entity built from that row.
						referingIds.add(new Pair<Long, IServerCallPoint>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IServerCallPoint o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the five-argument keyed form, with no referring id list.
	 */
	public static LinkedHashMap<String, IServerCallPoint> dbClassLoadIdentifiableAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractServerCallPoint(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set loader but keys results by short name. If two rows share a short name,
	 * the later entity replaces the earlier in the map, while the key keeps its first position.
	 * Both entities still appear in referingIds.
	 */
	public static LinkedHashMap<String, IServerCallPoint> dbClassLoadIdentifiableAbstractServerCallPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServerCallPoint>> referingIds) {
		LinkedHashMap<String, IServerCallPoint> classes = new LinkedHashMap<String, IServerCallPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ?
						result.getMetaData().getColumnCount() :
						-1;
				while (result.next()) {
					IServerCallPoint o = dbClassLoadCreateClassAbstractServerCallPoint(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IServerCallPoint>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IServerCallPoint o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Column 1 is read as the row id and column 2 as the discriminator that the factory maps to a
	 * class. Unknown or non-server-call-point classes yield null, so callers skip the row. The
	 * cache is keyed by AbstractAccessPoint.class, so an entity already loaded through any access
	 * point query is returned as the same instance. Reflection failures are raised as
	 * IllegalStateException rather than queued.
	 */
	private static IServerCallPoint dbClassLoadCreateClassAbstractServerCallPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IServerCallPoint.class.isAssignableFrom(type)) {
				return null;
			}
			IServerCallPoint o = (IServerCallPoint) accessor.getPersistentEntityCache().getEntity(AbstractAccessPoint.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the two-argument constructor is used. With a
					// list, the four-argument constructor reads those attributes from the current
					// row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IServerCallPoint) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IServerCallPoint) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the new entity before returning lets later lookups for the same
					// id find this instance instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads both references without recursion. The per-type loaded flags keep repeated calls from
	 * querying again.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadRunnableEntity(false);
		dbLoadOperation(false);
	}

	/**
	 * The operation link is cleared first. Then the parent is cleared, which deletes the row
	 * through nonRecursiveSetRunnableEntity, so the check below usually returns.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllOperation();
		unsetAllRunnableEntity();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when none is already open. The finally
		// block rolls back only a transaction this method opened and did not commit, for example
		// after an SQLException.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractServerCallPoint_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AbstractServerCallPoint_removeSingleAttributes",
							accessor.deleteRowById(
									"SWC2_AbstractAccessPoint",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(
						removeSingleAttributes);
			}
			catch (TresosDBException e) {
				// A failed delete is queued, but the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// After the row is removed, the entity is dropped from the cache and loses its database
		// and row id.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The timeout defaults to 0.0. Whether it counts as set is tracked by bit 0 of m_validMask,
	 * not by its value.
	 */
	protected double m_timeout = 0.0;
	private IRunnableEntity m_runnableEntity = null;
	private IROperationInAtomicSwcInstanceRef m_operation = null;

	/**
	 * Marks the value valid and saves at once, so each call writes to the database.
	 */
	public synchronized void setTimeout(double timeout) throws TresosDBException {
		m_timeout = timeout;
		m_validMask |= 1L;
		dbSave();
	}

	public synchronized double getTimeout() {
		return m_timeout;
	}

	/**
	 * Throws the invalid-query exception when bit 0 is clear, instead of returning the stale or
	 * default value.
	 */
	public synchronized double getValidTimeout() throws TresosDBException {
		if (!isTimeoutValid()) {
			throw newInvalidQueryException("Timeout");
		}
		return getTimeout();
	}

	/**
	 * For example, mask 1 gives 1 & 1 == 1, so the timeout is valid. After setTimeoutInvalid the
	 * mask is 0 and the result is false.
	 */
	public synchronized boolean isTimeoutValid() {
		return ((m_validMask & 1L) == 1);
	}

	/**
	 * Always false: the timeout is required.
	 */
	public synchronized boolean isTimeoutOptional() {
		return false;
	}

	/**
	 * Clears only bit 0 and saves. m_timeout itself is left unchanged.
	 */
	public synchronized void setTimeoutInvalid() throws TresosDBException {
		m_validMask &= ~1L;
		dbSave();
	}

	protected void setRunnableEntity_(IRunnableEntity runnableEntity) {
		setRunnableEntity(runnableEntity);
	}

	/**
	 * Loads the parent first, then casts it to the concrete RunnableEntity class.
	 */
	protected RunnableEntity getRunnableEntity_() {
		dbLoadRunnableEntity(false);
		return (RunnableEntity) m_runnableEntity;
	}

	/**
	 * Loading first makes the identity check compare against the stored parent, not an unloaded
	 * null. Validation runs only when the value actually changes.
	 */
	public void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		checkSetRunnableEntity(runnableEntity);
		nonRecursiveSetRunnableEntity(runnableEntity);
	}

	/**
	 * Detaches from the old parent's list without calling back into this method. Passing null
	 * deletes this entity's row and detaches it from the database. A non-null parent gets this
	 * entity added to its list, and this entity adopts the parent's database, which also carries
	 * the operation reference along.
	 */
	public void nonRecursiveSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbLoadRunnableEntity(false);
		if (m_runnableEntity == runnableEntity) {
			return;
		}
		IRunnableEntity old = m_runnableEntity;
		if (old instanceof RunnableEntity ) {
			((RunnableEntity) old).nonRecursiveRemoveServerCallPoint(this);
		}
		if (runnableEntity == null) {
			m_runnableEntity = null;
			dbUnsetRunnableEntity(old);
			dbSetTresosDB(null);
		}
		// In the null case this assigns null again. Otherwise it stores the new parent after the
		// old one was detached.
		m_runnableEntity = runnableEntity;
		if (m_runnableEntity != null) {
			if (m_runnableEntity instanceof RunnableEntity ) {
				((RunnableEntity) m_runnableEntity).nonRecursiveAddServerCallPoint(this);
			}
			dbSetTresosDB(m_runnableEntity.dbGetTresosDB());
			dbSetRunnableEntity(m_runnableEntity);
		}
	}

	/**
	 * Null is always accepted. An entity that is in a database but has no parent is a root and
	 * cannot be given one. Entities in two different databases cannot be linked. If either side
	 * has no database yet, the check passes.
	 */
	private void checkSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		if (runnableEntity == null) {
			return;
		}
		if (dbGetTresosDB() != null &&
				!modelHasParent()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity"
			);
		}
		if (dbGetTresosDB() != null &&
				runnableEntity.dbGetTresosDB() != null &&
				dbGetTresosDB() != runnableEntity.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"
			);
		}
	}

	/**
	 * Delegates with null, so clearing the parent follows the same delete path as any other unset.
	 */
	protected void unsetAllRunnableEntity() throws TresosDBException {
		setRunnableEntity(null);
	}

	public IRunnableEntity getRunnableEntity() throws TresosDBException {
		dbLoadRunnableEntity(false);
		return m_runnableEntity;
	}

	/**
	 * Throws when no parent is set, instead of returning null.
	 */
	public IRunnableEntity getValidRunnableEntity() throws TresosDBException {
		if (!isRunnableEntityValid()) {
			throw newInvalidQueryException("RunnableEntity");
		}
		return getRunnableEntity();
	}

	/**
	 * Valid means a parent exists after lazy loading.
	 */
	public boolean isRunnableEntityValid() throws TresosDBException {
		return getRunnableEntity() != null;
	}

	public boolean isRunnableEntityOptional() {
		return true;
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException {
		dbSetRunnableEntity(runnableEntity, DB_SAVE_BOTH);
	}

	private void dbSetRunnableEntity(IRunnableEntity runnableEntity, int ref) throws TresosDBException {
		// nothing is written from this side
	}

	/**
	 * A call point without a parent is not kept: unsetting the parent deletes this entity's row.
	 */
	private void dbUnsetRunnableEntity(IRunnableEntity runnableEntity) {
		dbDelete();
	}

	/**
	 * Loaded-flag slot 2 records that this type's parents are loaded. Until recurse is true, later
	 * calls return at once. One join query loads every runnable entity together with the id of the
	 * call point that refers to it. The loop then assigns m_runnableEntity on each cached call
	 * point of this type. Only this instance's field is cleared first, so it ends null when no row
	 * refers to it.
	 */
	protected void dbLoadRunnableEntity(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
					return;
				}
				List<String> dbLoadAttributesRunnableEntity = Arrays.asList(new String[] {
						"minimumStartInterval",
						"reentrancyLevel",
						"category",
						"uuid",
						"shortName",
						"symbol",
						"canBeInvokedConcurrently"
				});
				PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbLoadRunnableEntity");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractServerCallPoint_dbLoadRunnableEntity",
							accessor.createSelectIdsFromJoin(
								"CMN2_ExecutableEntity",
								"ID",
								"ExecutableEntity_Type",
								"SWC2_AbstractAccessPoint",
								"ID",
								"RunnableEntity_ServerCallPoint_ID",
								dbLoadAttributesRunnableEntity.toArray(new String[dbLoadAttributesRunnableEntity.size()])
						));
					}
					List<Pair<Long, IRunnableEntity>> referencedIds = new ArrayList<Pair<Long, IRunnableEntity>>();
					RunnableEntity.dbClassLoadRunnableEntity(
							m_tresosDB, query, dbLoadAttributesRunnableEntity, recurse, referencedIds);
					m_runnableEntity = null;

					// set the object for initialized entities
					boolean isDbClassLoadAbstractServerCallPoint = false;
					for (Pair<Long, IRunnableEntity> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IServerCallPoint other = (IServerCallPoint) cache.getEntity(
								this.dbGetType(), id);
						// If a referring id is not cached under this type, all server call points
						// are loaded once and the lookup is retried. The flag stops a full reload
						// for every missing id. Java monitors are reentrant, so the nested load
						// can lock the same accessor.
						if (other == null &&
								!isDbClassLoadAbstractServerCallPoint) {
							// in case of inheritance we probably loaded another class, try to load all classes
							dbClassLoadAbstractServerCallPoint(
									m_tresosDB, false);
							isDbClassLoadAbstractServerCallPoint = true;
							other = (IServerCallPoint) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other instanceof AbstractServerCallPoint) {
							((AbstractServerCallPoint) other).m_runnableEntity = referencedId.getLast();
						}
					}
					// Marks the type as loaded, so getters skip the query until a recursive load
					// forces it again.
					cache.setLoaded(this.dbGetType(), 2);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the parent link only for a persistent entity with a parent. The write target is
	 * empty, so nothing is stored from this side.
	 */
	protected void dbSaveRunnableEntity(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_runnableEntity != null) {
			dbSetRunnableEntity(m_runnableEntity, ref);
		}
	}

	protected void setOperation_(IROperationInAtomicSwcInstanceRef operation) {
		setOperation(operation);
	}

	/**
	 * Loads the operation reference lazily, then casts it to the concrete reference class.
	 */
	protected ROperationInAtomicSwcInstanceRef getOperation_() {
		dbLoadOperation(false);
		return (ROperationInAtomicSwcInstanceRef) m_operation;
	}

	/**
	 * m_operation is not assigned here; the change goes through the reference's
	 * nonRecursiveSetServerCallPoint. With null, the current reference is told to drop this call
	 * point. m_operation is known to be non-null in that case, because equal values returned
	 * earlier.
	 */
	public void setOperation(IROperationInAtomicSwcInstanceRef operation) throws TresosDBException {
		dbLoadOperation(false);
		if (m_operation == operation) {
			return;
		}
		checkSetOperation(operation);
		if (operation == null) {
			((ROperationInAtomicSwcInstanceRef) m_operation).nonRecursiveSetServerCallPoint(null);
			return;
		}
		((ROperationInAtomicSwcInstanceRef) operation).nonRecursiveSetServerCallPoint(this);
	}

	/**
	 * Stores the reference and writes the link for a non-null value. With null, only the field and
	 * the short name cache change.
	 */
	public void nonRecursiveSetOperation(IROperationInAtomicSwcInstanceRef operation) throws TresosDBException {
		dbLoadOperation(false);
		if (m_operation == operation) {
			return;
		}
		m_operation = operation;
		if (m_operation != null) {
			dbSetOperation(m_operation);
		}
		clearShortNameCache();
	}

	/**
	 * Null is always accepted. A persisted reference with no parent is a root and cannot become a
	 * child. References in a different database are rejected. Identifiable references must also
	 * pass the short name check for a new child.
	 */
	private void checkSetOperation(IROperationInAtomicSwcInstanceRef operation) throws TresosDBException {
		if (operation == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) operation).modelGetParent();
		if (operation.dbGetTresosDB() != null &&
				parent == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child"
			);
		}
		if (dbGetTresosDB() != null &&
				operation.dbGetTresosDB() != null &&
				dbGetTresosDB() != operation.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB"
			);
		}
		if (operation instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) operation);
		}
	}

	protected void unsetAllOperation() throws TresosDBException {
		setOperation(null);
	}

	public IROperationInAtomicSwcInstanceRef getOperation() throws TresosDBException {
		dbLoadOperation(false);
		return m_operation;
	}

	public IROperationInAtomicSwcInstanceRef getValidOperation() throws TresosDBException {
		if (!isOperationValid()) {
			throw newInvalidQueryException("Operation");
		}
		return getOperation();
	}

	public boolean isOperationValid() throws TresosDBException {
		dbLoadOperation(false);
		return m_operation != null;
	}

	public boolean isOperationOptional() {
		return true;
	}

	private void dbSetOperation(IROperationInAtomicSwcInstanceRef operation) throws TresosDBException {
		dbSetOperation(operation, DB_SAVE_BOTH);
	}

	/**
	 * Runs only when this entity is persistent. An unsaved reference is saved first so it has an
	 * id. A saved one is saved again only for DB_SAVE_ASSOCIATIONS. The update then binds this
	 * entity's id as the first parameter and the reference's id as the second, on a statement
	 * built for the reference table's ServerCallPoint_ID column. Errors are queued, not thrown.
	 */
	private void dbSetOperation(IROperationInAtomicSwcInstanceRef operation, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!operation.dbIsPersistent()) {
					((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) operation).dbSave(m_tresosDB, ref);
				}
				long otherId = operation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbSetOperation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"AbstractServerCallPoint_dbSetOperation",
								accessor.createUpdateRow(
										"SWC2_ROperationInAtomicSwcInstanceRef",
										"ID",
										null,
										new String[] {"ROperationInAtomicSwcInstanceRef_ServerCallPoint_ID"}
								));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Mirrors dbLoadRunnableEntity, using loaded-flag slot 3 and no extra attributes. It selects
	 * reference rows by their ServerCallPoint_ID column and assigns each reference to the cached
	 * call point with that id.
	 */
	protected void dbLoadOperation(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType(), 3)) {
					return;
				}
				List<String> dbLoadAttributesOperation = Arrays.asList(new String[] {
				});
				PreparedStatement query = accessor.getPreparedStatement("AbstractServerCallPoint_dbLoadOperation");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"AbstractServerCallPoint_dbLoadOperation",
							accessor.createSelectRow(
								"SWC2_ROperationInAtomicSwcInstanceRef",
								"ID",
								null,
								"ROperationInAtomicSwcInstanceRef_ServerCallPoint_ID",
								dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])
						));
					}
					List<Pair<Long, IROperationInAtomicSwcInstanceRef>> referencedIds = new ArrayList<Pair<Long, IROperationInAtomicSwcInstanceRef>>();
					ROperationInAtomicSwcInstanceRef.dbClassLoadROperationInAtomicSwcInstanceRef(
							m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);

					// set the object for initialized entities
					m_operation = null;
					boolean isDbClassLoadAbstractServerCallPoint = false;
					for (Pair<Long, IROperationInAtomicSwcInstanceRef> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IServerCallPoint other = (IServerCallPoint) cache.getEntity(
								this.dbGetType(), id);
						if (other == null &&
								!isDbClassLoadAbstractServerCallPoint) {
							// in case of inheritance we probably loaded another class, try to load all classes
							dbClassLoadAbstractServerCallPoint(
									m_tresosDB, false);
							isDbClassLoadAbstractServerCallPoint = true;
							other = (IServerCallPoint) cache.getEntity(
									this.dbGetType(), id);
						}
						if (other instanceof AbstractServerCallPoint) {
							((AbstractServerCallPoint) other).m_operation = referencedId.getLast();
						}
					}
					cache.setLoaded(this.dbGetType(), 3);
					clearShortNameCache();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Re-writes the operation link with the given save mode. It does nothing when the entity is
	 * not persistent or has no operation.
	 */
	protected void dbSaveOperation(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_operation != null) {
			dbSetOperation(m_operation, ref);
		}
	}

	/**
	 * Returns a new fixed-size list of five entity interfaces on each call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList((Class<? extends IEntity>) IARPackage.class, (Class<? extends IEntity>) IAUTOSAR.class, (Class<? extends IEntity>) IAtomicSwComponentType.class, (Class<? extends IEntity>) IRunnableEntity.class, (Class<? extends IEntity>) ISwcInternalBehavior.class);
	}

	/**
	 * Only the runnable entity counts as the parent. Reading it triggers the lazy load, and the
	 * result is null when no parent is set.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getRunnableEntity();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Only an AbstractVerifier performs checks: first the base checks, then the call-point checks,
	 * then, when recursive, the operation's own checks. A null or incompatible verifier adds a
	 * status entry instead of throwing, and nothing is recorded when status is null.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyServerCallPoint(this, status);
			if (recursive) {
				if (getOperation() != null) {
					getOperation().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint"));
			}
		}
	}

	/**
	 * Equal names, including both null, do nothing. When m_dbLoop is false and a parent exists,
	 * the parent must be a RunnableEntity. The parent is told of the rename before the name
	 * changes, and both steps run under the parent's monitor. Without a parent, or while m_dbLoop
	 * is set, the name is changed directly.
	 */
	public void setShortName(String shortName) throws TresosDBException {
		if (m_shortName == shortName ||
				(m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		if (!m_dbLoop) {
			IEntity parent = getRunnableEntity();
			if (parent != null) {
				if (!(parent instanceof RunnableEntity)) {
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " +
									RunnableEntity.class.getSimpleName()
					);
				}
				synchronized (parent) {
					((RunnableEntity) parent).renameServerCallPoint(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
