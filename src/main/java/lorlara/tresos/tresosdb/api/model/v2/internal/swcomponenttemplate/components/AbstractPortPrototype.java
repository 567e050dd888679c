/*
 * Loads port prototypes from the SWC2_PortPrototype table, deletes their rows, and keeps each
 * in-memory port linked to its owning software component type. The static loaders run a prepared
 * query while holding the database accessor's lock. For each row they build the object by
 * reflection from the discriminator in column 2, or reuse the instance already in the persistent
 * entity cache, and can load referenced data afterwards. The parent link is loaded lazily: getters
 * call dbLoadSwComponentType, which fills in the parent of every port returned by one join query
 * and then marks that step as loaded in the cache. Setting a null parent deletes the port's row,
 * and renaming goes through the parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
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

/**
 * Concrete subclasses need public constructors taking (TresosDB, long) and (TresosDB, long,
 * ResultSet, List), because the row loader finds and calls them by reflection.
 */
public abstract class AbstractPortPrototype extends AbstractIdentifiable
		implements IPersistentEntity, IIdentifiableClassEntity, IPortPrototype, IConstants, IModelElementNames {

	@Override
	public Class<?> dbGetType() {
		// Returns the abstract class rather than the runtime class, so cache lookups and the
		// loaded flag use one key for every port subclass.
		return AbstractPortPrototype.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Same database already set? => Do nothing.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name, so it is built on the first
		// call and reused afterwards; it selects the ID and PortPrototype_Type discriminator of
		// every row.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractPortPrototype_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("AbstractPortPrototype_selectIds",
					accessor.createSelectIds("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));
		return dbClassLoadAbstractPortPrototype(tresosDB, selectIds, null, recurse);
	}

	public static IPortPrototype dbClassLoadAbstractPortPrototype(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The single id is bound as parameter 1 below, so the query returns at most the row with
		// that ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractPortPrototype_selectClassById",
				accessor.createSelectRowById("SWC2_PortPrototype", "ID", "PortPrototype_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A binding failure is queued on the database as a failed select, and the caller gets
			// null rather than an exception.
			return null;
		}
		LinkedHashSet<IPortPrototype> loadedClasses = dbClassLoadAbstractPortPrototype(tresosDB, selectClassById, null,
				recurse);
		// Yields the first loaded object, or null when no row matched or the row's discriminator
		// did not map to a port type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is non-null, each row's last column is read as a referring id and paired
	 * with the created port. For example, a join row ending in 42 adds (42, port), which lets
	 * callers attach the ports to their owners.
	 */
	public static LinkedHashSet<IPortPrototype> dbClassLoadAbstractPortPrototype(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IPortPrototype>> referingIds) {
		LinkedHashSet<IPortPrototype> classes = new LinkedHashSet<IPortPrototype>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock keeps other loaders from running statements on the shared
			// accessor while this result set is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is needed only to find the last column for referingIds;
				// otherwise -1 is kept and never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPortPrototype o = dbClassLoadCreateClassAbstractPortPrototype(tresosDB, result, attributes);
					// Rows whose type is unknown or not a port are skipped instead of ending the
					// load.
					if (o == null)
						continue;
					// The LinkedHashSet keeps query order, and a cached instance seen twice is
					// stored once.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPortPrototype>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced data is loaded only after the result set is closed and the lock block has
			// ended, so nested queries never run while this result is being read.
			if (recurse)
				for (IPortPrototype o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
		} catch (SQLException e) {
			// SQL errors are queued, and the ports collected before the failure are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IPortPrototype> dbClassLoadIdentifiableAbstractPortPrototype(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractPortPrototype(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set loader but keys ports by short name. A later row with the same short name
	 * replaces the earlier value while keeping its first position in the map.
	 */
	public static LinkedHashMap<String, IPortPrototype> dbClassLoadIdentifiableAbstractPortPrototype(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IPortPrototype>> referingIds) {
		LinkedHashMap<String, IPortPrototype> classes = new LinkedHashMap<String, IPortPrototype>();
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
				if (result == null)
					return classes;
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IPortPrototype o = dbClassLoadCreateClassAbstractPortPrototype(tresosDB, result, attributes);
					if (o == null)
						continue;
					// The short name must already be readable from the newly built object, so its
					// key here depends on the constructor that was chosen.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IPortPrototype>(Long.valueOf(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IPortPrototype o : classes.values())
					((IPersistentEntity) o).dbLoadReferenced();
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IPortPrototype dbClassLoadCreateClassAbstractPortPrototype(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the ID and column 2 the discriminator, matching the select
			// statements built in this class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator to a class; null or a non-port class makes the
			// caller skip this row.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(IPortPrototype.class.isAssignableFrom(type)))
				return null;
			// Looking up the cache by the abstract type and the id keeps at most one in-memory
			// object per row.
			IPortPrototype o = (IPortPrototype) accessor.getPersistentEntityCache().getEntity(AbstractPortPrototype.class,
					id);
			if (o == null)
				try {
					// With no attribute list only the id constructor is used; otherwise the
					// constructor also reads the named attribute columns from the current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class, Long.TYPE });
						o = (IPortPrototype) c.newInstance(
								new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						o = (IPortPrototype) c.newInstance(
								new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					// The new object is registered in the cache so that later loads return this
					// same instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including a missing constructor, is rethrown
					// unchecked instead of being queued like SQL errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Only the parent link is loaded here, and without recursion, so the cache's loaded flag
		// can make this a no-op.
		dbLoadSwComponentType(false);
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// When a parent is set, clearing it runs nonRecursiveSetSwComponentType, which calls
		// dbUnsetSwComponentType and therefore dbDelete again. That inner call deletes the row
		// first, which is why persistence is checked again below.
		unsetAllSwComponentType();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom delete attributes
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The method begins and commits its own transaction only when none is open; otherwise the
		// row delete joins the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		// Remove single attributes
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractPortPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
							"AbstractPortPrototype_removeSingleAttributes",
							accessor.deleteRowById("SWC2_PortPrototype", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, yet the commit below still runs and the entity is
				// still removed from the cache.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A rollback runs only when this method opened the transaction and an SQLException
			// stopped it before the commit.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Detaches the object: it leaves the cache, loses its database, and its id is reset to -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Filled lazily by dbLoadSwComponentType, so code should read it through the getters, which
	 * run that load first.
	 */
	private ISwComponentType m_swComponentType = null;

	protected void setSwComponentType_(ISwComponentType swComponentType) {
		setSwComponentType(swComponentType);
	}

	protected AbstractSwComponentType getSwComponentType_() {
		dbLoadSwComponentType(false);
		return (AbstractSwComponentType) m_swComponentType;
	}

	@Override
	public void setSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		// The parent is loaded before the comparison, so the new value is compared with the stored
		// parent rather than with a null that was never loaded.
		dbLoadSwComponentType(false);
		if (m_swComponentType == swComponentType)
			return;
		checkSetSwComponentType(swComponentType);
		nonRecursiveSetSwComponentType(swComponentType);
	}

	/**
	 * Updates both sides of the link. It uses the parent's non-recursive port add and remove, so
	 * the parent does not call back into this setter.
	 */
	public void nonRecursiveSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		dbLoadSwComponentType(false);
		if (m_swComponentType == swComponentType)
			return;
		ISwComponentType old = m_swComponentType;
		if (old instanceof AbstractSwComponentType)
			((AbstractSwComponentType) old).nonRecursiveRemovePort(this);
		if (swComponentType == null) {
			m_swComponentType = null;
			dbUnsetSwComponentType(old);
			dbSetTresosDB(null);
		}
		m_swComponentType = swComponentType;
		if (m_swComponentType != null) {
			if (m_swComponentType instanceof AbstractSwComponentType)
				((AbstractSwComponentType) m_swComponentType).nonRecursiveAddPort(this);
			// The port takes on the new parent's database, then dbSetSwComponentType runs, which
			// writes nothing because this class stores no parent column.
			dbSetTresosDB(m_swComponentType.dbGetTresosDB());
			dbSetSwComponentType(m_swComponentType);
		}
	}

	private void checkSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		if (swComponentType == null)
			return;
		// An entity attached to a database but without a parent counts as a root, and no parent
		// can be set on it.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		// The check passes when either side has no database; it fails only when both have one and
		// they differ.
		if (dbGetTresosDB() != null && swComponentType.dbGetTresosDB() != null
				&& dbGetTresosDB() != swComponentType.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSwComponentType() throws TresosDBException {
		setSwComponentType(null);
	}

	@Override
	public ISwComponentType getSwComponentType() throws TresosDBException {
		dbLoadSwComponentType(false);
		return m_swComponentType;
	}

	@Override
	public ISwComponentType getValidSwComponentType() throws TresosDBException {
		// Throws an invalid-query exception when no parent is set, instead of returning null as
		// getSwComponentType does.
		if (!isSwComponentTypeValid())
			throw newInvalidQueryException("SwComponentType");
		return getSwComponentType();
	}

	@Override
	public boolean isSwComponentTypeValid() throws TresosDBException {
		return getSwComponentType() != null;
	}

	@Override
	public boolean isSwComponentTypeOptional() {
		return true;
	}

	private void dbSetSwComponentType(ISwComponentType swComponentType) throws TresosDBException {
		dbSetSwComponentType(swComponentType, DB_SAVE_BOTH);
	}

	private void dbSetSwComponentType(ISwComponentType swComponentType, int ref) throws TresosDBException {
		// Not stored in the DB
	}

	private void dbUnsetSwComponentType(ISwComponentType swComponentType) {
		dbDelete();
	}

	protected void dbLoadSwComponentType(boolean recurse) {
		// Has the entity a database ID?
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Is it loaded?
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					List<String> dbLoadAttributesSwComponentType = Arrays.asList("category", "uuid", "shortName");
					PreparedStatement query = accessor.getPreparedStatement("AbstractPortPrototype_dbLoadSwComponentType");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("AbstractPortPrototype_dbLoadSwComponentType",
									accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID", "SwComponentType_Type",
											"SWC2_PortPrototype", "ID",
											"SwComponentType_Port_ID",
											dbLoadAttributesSwComponentType
													.toArray(new String[dbLoadAttributesSwComponentType.size()])));
						// The loader reads the join's last column as a referring id; each pair
						// here holds a port ID and the component type that owns it.
						List<Pair<Long, ISwComponentType>> referencedIds = new ArrayList<Pair<Long, ISwComponentType>>();
						AbstractSwComponentType.dbClassLoadAbstractSwComponentType(m_tresosDB, query, dbLoadAttributesSwComponentType,
								recurse, referencedIds);
						// The field is cleared first, so a port with no matching join row keeps a
						// null parent.
						m_swComponentType = null;
						boolean isDbClassLoadAbstractPortPrototype = false;
						for (Pair<Long, ISwComponentType> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IPortPrototype other = (IPortPrototype) cache.getEntity(dbGetType(), id);
							// If a referenced port is not cached yet, every port is loaded once,
							// guarded by the flag, and the lookup is retried; ports still missing
							// are skipped.
							if (other == null && !isDbClassLoadAbstractPortPrototype) {
								dbClassLoadAbstractPortPrototype(m_tresosDB, false);
								isDbClassLoadAbstractPortPrototype = true;
								other = (IPortPrototype) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AbstractPortPrototype)
								((AbstractPortPrototype) other).m_swComponentType = referencedId.getLast();
						}
						cache.setLoaded(dbGetType(), 2);
						clearShortNameCache();
					} catch (TresosDBException e) {
						// On failure the loaded flag stays unset, so the next getter call runs the
						// query again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Passes the stored parent to dbSetSwComponentType, which has an empty body, so no row is
	 * written for the link.
	 */
	protected void dbSaveSwComponentType(int ref) throws TresosDBException {
		// Has the entity a database ID?
		if (!dbIsPersistent())
			return;
		// Is reference set?
		if (m_swComponentType == null)
			return;
		dbSetSwComponentType(m_swComponentType, ref);
	}

	/**
	 * Lists all three parent types, though modelGetParent below only ever returns the
	 * SwComponentType link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				ISwComponentType.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		if ((parent = (IClassEntity)getSwComponentType()) != null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the inherited checks and then the port checks. A null or other
		// verifier only records a status, and nothing at all when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPortPrototype(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AbstractPortPrototype.class.getName()));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AbstractPortPrototype.class.getName()));
		}
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Covers both names being null as well as equal strings, so renaming to the current name
		// never reaches the parent.
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
			return;
		// When m_dbLoop is set, the parent is bypassed and only the own name changes.
		if (!m_dbLoop) {
			IEntity parent = getSwComponentType(); 
			if (parent != null) {
				if (!(parent instanceof AbstractSwComponentType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from "+ AbstractSwComponentType.class.getSimpleName());
				// Renaming in the parent and updating the own name happen under the parent's lock,
				// so threads synchronizing on the parent never see one without the other.
				synchronized (parent) {
					((AbstractSwComponentType) parent).renamePort(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
