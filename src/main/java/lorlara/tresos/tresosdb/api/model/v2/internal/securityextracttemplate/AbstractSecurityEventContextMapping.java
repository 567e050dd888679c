/*
 * Stores an abstract security-event context mapping as a row of the IdsCommonElement table and
 * keeps three associations in step between memory and the database: one filter-chain reference,
 * one IDSM-instance reference, and a short-name-keyed set of mapped security-event children whose
 * foreign key lives on SecurityEventContextProps rows. Static loaders run a query and turn each
 * row into a cached entity through the factory, optionally loading referenced data afterwards.
 * Each association loads lazily: one query per type fills the field of every cached owner, and a
 * loaded mark in the entity cache stops repeats. Setters update the field, a per-association
 * "written to the database" flag and the foreign-key column, and deletion clears all associations
 * before it removes the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextMapping;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/** @ignore */
public abstract class AbstractSecurityEventContextMapping extends AbstractIdsMapping
        implements IPersistentEntity, IIdentifiableClassEntity, ISecurityEventContextMapping, IConstants, IModelElementNames {

	/**
	 * Attaches this mapping to a database and passes the same database on to every mapped child
	 * that is already in memory.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns early when the same database is set again, so the children are not walked a
		// second time.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_mappedSecurityEvents != null) {
			for (ISecurityEventContextProps child : m_mappedSecurityEvents.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/** @ignore */
	public static LinkedHashSet<ISecurityEventContextMapping> dbClassLoadAbstractSecurityEventContextMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every IdsCommonElement row whose discriminator resolves to a mapping type. The
		// select statement is built on the first call only and is then reused from the accessor
		// under its name.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_selectIds",
					accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		}
		// Passing null attributes makes each new entity use the lazy (TresosDB, long) constructor,
		// so its columns are read later on demand.
		return dbClassLoadAbstractSecurityEventContextMapping(tresosDB, selectIds, null, recurse);
	}

	/** @ignore */
	public static ISecurityEventContextMapping dbClassLoadAbstractSecurityEventContextMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// A fresh statement is prepared on each call, and the id is bound to its only parameter.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_selectClassById",
				accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A binding failure is queued as an error rather than thrown, and the caller gets
			// null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISecurityEventContextMapping> loadedClasses = dbClassLoadAbstractSecurityEventContextMapping(tresosDB, selectClassById, null, recurse);
		// Yields null both when no row matches and when the row's discriminator is not a mapping
		// type, because the loader skips such rows.
		return (loadedClasses == null || loadedClasses.size() == 0 ? null : loadedClasses.iterator().next());
	}

	/** @ignore */
	public static LinkedHashSet<ISecurityEventContextMapping> dbClassLoadAbstractSecurityEventContextMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
					boolean recurse) {
		// Delegates with no referring-id list, so the owner column of each row is never read.
		return dbClassLoadAbstractSecurityEventContextMapping(tresosDB, statement, attributes, recurse, null);
	}

	/** @ignore */
	public static LinkedHashSet<ISecurityEventContextMapping> dbClassLoadAbstractSecurityEventContextMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
					boolean recurse, List<Pair<Long, ISecurityEventContextMapping>> referingIds) {
		// A LinkedHashSet keeps the rows in query order. Every failure path queues an error and
		// returns whatever was collected up to that point, so callers never see an exception from
		// here.
		LinkedHashSet<ISecurityEventContextMapping> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while the shared prepared statement and its result set are
			// in use.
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
				// When referring ids are requested, the last column of each row holds the owner's
				// id; with five columns, for example, getLong(5) is read for every row. Otherwise
				// columns stays -1 and is never used.
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISecurityEventContextMapping o = dbClassLoadCreateClassAbstractSecurityEventContextMapping(tresosDB, result, attributes);
					// A row whose discriminator is unknown or is not a mapping type yields null
					// and is dropped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// Each pair links the owner id from the row to the entity built from it,
						// for callers that distribute loaded targets to their owners.
						referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced data loads only after the result set is closed and the lock is released,
			// so nested loads do not run against this open result.
			if (recurse) {
				for (ISecurityEventContextMapping o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/** @ignore */
	public static LinkedHashMap<String, ISecurityEventContextMapping> dbClassLoadIdentifiableAbstractSecurityEventContextMapping(TresosDB tresosDB, PreparedStatement statement,
					List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractSecurityEventContextMapping(tresosDB, statement, attributes, recurse, null);
	}

	/** @ignore */
	public static LinkedHashMap<String, ISecurityEventContextMapping> dbClassLoadIdentifiableAbstractSecurityEventContextMapping(TresosDB tresosDB, PreparedStatement statement,
					List<String> attributes, boolean recurse, List<Pair<Long, ISecurityEventContextMapping>> referingIds) {
		// Works like the set-based loader but keys entities by short name. If two rows share a
		// short name, the later row replaces the earlier in the map, while referingIds still gets
		// a pair for each row.
		LinkedHashMap<String, ISecurityEventContextMapping> classes = new LinkedHashMap<>();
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
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					ISecurityEventContextMapping o = dbClassLoadCreateClassAbstractSecurityEventContextMapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ISecurityEventContextMapping o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Builds or reuses the entity for the current row: column 1 is its id and column 2 is the
	 * discriminator that the factory maps to a class.
	 */
	private static ISecurityEventContextMapping dbClassLoadCreateClassAbstractSecurityEventContextMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
					throws TresosDBException {
		try {
			long id = result.getLong(1); // id
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2); // discriminator
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Returns null for unknown discriminators and for classes outside the mapping
			// hierarchy, so the calling loaders skip the row.
			if (type == null || !(ISecurityEventContextMapping.class.isAssignableFrom(type))) {
				return null;
			}
			// Looks in the cache first, under the AbstractIdsCommonElement key, so one id always
			// gives one object and later rows reuse it.
			ISecurityEventContextMapping o = (ISecurityEventContextMapping) accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
			if (o == null) {
				try {
					// Without attributes the lazy two-argument constructor is used; with
					// attributes the four-argument constructor reads the listed columns from the
					// current row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISecurityEventContextMapping) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISecurityEventContextMapping) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registers the new entity so later rows and association loads find this
					// instance instead of building another one.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor, becomes an unchecked
					// exception, which leaves the SQLException handler below out of the path.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** @ignore */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each association is loaded without recursion; a load fills the fields of every cached
		// mapping of this type, not only this one.
		dbLoadARPackage(false);
		dbLoadFilterChain(false);
		dbLoadIdsmInstance(false);
		dbLoadMappedSecurityEvent(false);
	}

	/** @ignore */
	@Override
	public void dbDelete() throws TresosDBException {
		// Does nothing for an object that is not stored in a database.
		if (!dbIsPersistent()) {
			return;
		}
		// Children are detached first, then the two references, then the package link, so that no
		// foreign key still points at this row when it is deleted.
		unsetAllMappedSecurityEvent();
		unsetAllFilterChain();
		unsetAllIdsmInstance();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller already opened; otherwise it opens one of its own and
		// commits it below.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_removeSingleAttributes",
							accessor.deleteRowById("IdsCommonElement", "ID"));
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
			// Rolls back only a transaction this method opened and that is still open, which means
			// the commit did not happen.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Removes the object from the cache, then clears its database handle and sets its id to
		// -1, leaving a detached in-memory object.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}

	/** @ignore */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * The filter-chain reference. It can be null either because none is set or because the value
	 * is not yet loaded, so readers call dbLoadFilterChain first.
	 */
	private ISecurityEventFilterChain m_filterChain = null;

	protected void setFilterChain_(ISecurityEventFilterChain filterChain) {
		setFilterChain(filterChain);
	}

	/**
	 * Same as getFilterChain but cast to the concrete class for internal callers.
	 */
	protected SecurityEventFilterChain getFilterChain_() {
		dbLoadFilterChain(false);
		checkFilterChain();
		return (SecurityEventFilterChain) m_filterChain;
	}

	/** {@inheritDoc} */
	@Override
	public void setFilterChain(ISecurityEventFilterChain filterChain) throws TresosDBException {
		// Loads first so the identity check compares against the stored value and not a stale
		// null.
		dbLoadFilterChain(false);
		if (m_filterChain == filterChain) {
			return;
		}
		// Validates before anything changes, so a rejected argument leaves both the field and the
		// column untouched.
		checkSetFilterChain(filterChain);
		// The old foreign key is cleared before the new one is written, and that clear also resets
		// the written flag, which the new write needs.
		if (m_filterChain != null) {
			dbUnsetFilterChain(m_filterChain);
		}
		m_filterChain = filterChain;
		if (m_filterChain != null) {
			dbSetFilterChain(m_filterChain);
		}
	}

	/**
	 * Rejects a chain only when both objects belong to different databases; a detached object on
	 * either side passes.
	 */
	private void checkSetFilterChain(ISecurityEventFilterChain filterChain) throws TresosDBException {
		if (filterChain == null) {
			return;
		}
		if (dbGetTresosDB() != null && filterChain.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != filterChain.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllFilterChain() throws TresosDBException {
		setFilterChain(null);
	}

	/** {@inheritDoc} */
	@Override
	public ISecurityEventFilterChain getFilterChain() throws TresosDBException {
		dbLoadFilterChain(false);
		checkFilterChain();
		return m_filterChain;
	}

	/** {@inheritDoc} */
	@Override
	public ISecurityEventFilterChain getValidFilterChain() throws TresosDBException {
		// Throws when no chain is set, instead of returning null as getFilterChain does.
		if (!isFilterChainValid()) {
			throw newInvalidQueryException("FilterChain");
		}
		return getFilterChain();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isFilterChainValid() throws TresosDBException {
		dbLoadFilterChain(false);
		checkFilterChain();
		return m_filterChain != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isFilterChainOptional() {
		return true;
	}

	/**
	 * A chain that has since stopped being persistent is dropped, and setFilterChain(null) also
	 * nulls the stored column.
	 */
	private void checkFilterChain() throws TresosDBException {
		if (dbIsPersistent() && m_filterChain != null && !(m_filterChain.dbIsPersistent())) {
			setFilterChain(null);
		}
	}

	private void dbSetFilterChain(ISecurityEventFilterChain filterChain) throws TresosDBException {
		dbSetFilterChain(filterChain, DB_SAVE_BOTH);
	}

	/**
	 * True once the foreign-key column is known to hold the current chain; it stops repeated
	 * updates and gates the unset.
	 */
	private boolean m_dbIsSetFilterChain = false;

	/**
	 * Writes the chain's id into SecurityEventContextMapping_FilterChain_ID of this row. The
	 * target must already be persistent, or a state exception is thrown.
	 */
	private void dbSetFilterChain(ISecurityEventFilterChain filterChain, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!filterChain.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractSecurityEventContextMapping", "filterChain", getNearestIdentifiableAsPath(), "ISecurityEventFilterChain"));
				}
				if (!m_dbIsSetFilterChain) {
					// get id of referenced entity
					long otherId = filterChain.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbSetFilterChain");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbSetFilterChain",
									accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] {"SecurityEventContextMapping_FilterChain_ID"}));
						}

						// Parameter 1 is the new column value and parameter 2 is this row's id in
						// the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFilterChain = true;
					} catch (SQLException e) {
						// Failures are queued and the flag stays false, so a later save tries the
						// write again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Nulls the foreign-key column only when this row is stored and the column was written before.
	 */
	private void dbUnsetFilterChain(ISecurityEventFilterChain filterChain) {
		if (dbIsPersistent() && m_dbIsSetFilterChain) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbSetFilterChain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbSetFilterChain",
								accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] {"SecurityEventContextMapping_FilterChain_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared on every path, even when no update ran or the update failed.
		m_dbIsSetFilterChain = false;
	}

	/**
	 * One join query returns every mapping of this type together with its referenced chain
	 * (category, uuid and shortName), as pairs of owner id and chain, so a single load serves all
	 * cached mappings.
	 */
	protected void dbLoadFilterChain(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Skips the query when this type is already marked loaded under the key 9, unless
				// a recursive reload is asked for.
				if (!recurse && cache.isLoaded(dbGetType(), 9)) {
					return;
				}

				List<String> dbLoadAttributesFilterChain = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbLoadFilterChain");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbLoadFilterChain", accessor.createSelectIdsFromJoin("IdsCommonElement", "ID",
								"IdsCommonElement_Type", "IdsCommonElement", "ID", "SecurityEventContextMapping_FilterChain_ID",
								dbLoadAttributesFilterChain.toArray(new String[dbLoadAttributesFilterChain.size()])));
					}

					List<Pair<Long, ISecurityEventFilterChain>> referencedIds = new ArrayList<>();
					SecurityEventFilterChain.dbClassLoadSecurityEventFilterChain(m_tresosDB, query, dbLoadAttributesFilterChain, recurse, referencedIds);
					// Resets only this mapping's field first, so it ends up null when no row
					// references a chain for it.
					m_filterChain = null;
					boolean isDbClassLoadAbstractSecurityEventContextMapping = false;
					for (Pair<Long, ISecurityEventFilterChain> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISecurityEventContextMapping other = (ISecurityEventContextMapping) cache.getEntity(dbGetType(), id);
						// An owner that is not cached yet triggers one full load of all mappings;
						// the boolean keeps that to at most one per call.
						if (other == null && !isDbClassLoadAbstractSecurityEventContextMapping) {
							dbClassLoadAbstractSecurityEventContextMapping(m_tresosDB, false);
							isDbClassLoadAbstractSecurityEventContextMapping = true;
							other = (ISecurityEventContextMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractSecurityEventContextMapping) {
							((AbstractSecurityEventContextMapping) other).m_filterChain = referencedId.getLast();
							((AbstractSecurityEventContextMapping) other).m_dbIsSetFilterChain = true;
						}
					}
					// Marked loaded only after the query succeeded; on failure the error is queued
					// and the next call queries again.
					cache.setLoaded(dbGetType(), 9);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes a set chain that has not been written yet, for example after this mapping became
	 * persistent. It does nothing when the flag is already true.
	 */
	protected void dbSaveFilterChain(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_filterChain != null) {
			dbSetFilterChain(m_filterChain, ref);
		}
	}

	/**
	 * The IDSM-instance reference. It follows the same load, check and write rules as the filter
	 * chain, with its own flag and column.
	 */
	private IIdsmInstance m_idsmInstance = null;

	protected void setIdsmInstance_(IIdsmInstance idsmInstance) {
		setIdsmInstance(idsmInstance);
	}

	protected IdsmInstance getIdsmInstance_() {
		dbLoadIdsmInstance(false);
		checkIdsmInstance();
		return (IdsmInstance) m_idsmInstance;
	}

	/** {@inheritDoc} */
	@Override
	public void setIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException {
		dbLoadIdsmInstance(false);
		if (m_idsmInstance == idsmInstance) {
			return;
		}
		// Rejects only an instance that is attached to a different database than this mapping.
		checkSetIdsmInstance(idsmInstance);
		if (m_idsmInstance != null) {
			dbUnsetIdsmInstance(m_idsmInstance);
		}
		m_idsmInstance = idsmInstance;
		if (m_idsmInstance != null) {
			dbSetIdsmInstance(m_idsmInstance);
		}
	}

	private void checkSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException {
		if (idsmInstance == null) {
			return;
		}
		if (dbGetTresosDB() != null && idsmInstance.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != idsmInstance.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllIdsmInstance() throws TresosDBException {
		setIdsmInstance(null);
	}

	/** {@inheritDoc} */
	@Override
	public IIdsmInstance getIdsmInstance() throws TresosDBException {
		dbLoadIdsmInstance(false);
		checkIdsmInstance();
		return m_idsmInstance;
	}

	/** {@inheritDoc} */
	@Override
	public IIdsmInstance getValidIdsmInstance() throws TresosDBException {
		if (!isIdsmInstanceValid()) {
			throw newInvalidQueryException("IdsmInstance");
		}
		return getIdsmInstance();
	}

	/** {@inheritDoc} */
	@Override
	public boolean isIdsmInstanceValid() throws TresosDBException {
		dbLoadIdsmInstance(false);
		checkIdsmInstance();
		return m_idsmInstance != null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean isIdsmInstanceOptional() {
		return true;
	}

	/**
	 * An instance that is no longer persistent is dropped, and the stored column is nulled through
	 * setIdsmInstance(null).
	 */
	private void checkIdsmInstance() throws TresosDBException {
		if (dbIsPersistent() && m_idsmInstance != null && !(m_idsmInstance.dbIsPersistent())) {
			setIdsmInstance(null);
		}
	}

	private void dbSetIdsmInstance(IIdsmInstance idsmInstance) throws TresosDBException {
		dbSetIdsmInstance(idsmInstance, DB_SAVE_BOTH);
	}

	/**
	 * True once SecurityEventContextMapping_IdsmInstance_ID is known to hold the current instance.
	 */
	private boolean m_dbIsSetIdsmInstance = false;

	/**
	 * The instance must already be persistent. A failed update is queued and leaves the flag
	 * false, so a later save retries.
	 */
	private void dbSetIdsmInstance(IIdsmInstance idsmInstance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!idsmInstance.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractSecurityEventContextMapping", "idsmInstance", getNearestIdentifiableAsPath(), "IIdsmInstance"));
				}
				if (!m_dbIsSetIdsmInstance) {
					// get id of referenced entity
					long otherId = idsmInstance.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbSetIdsmInstance");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbSetIdsmInstance",
									accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] {"SecurityEventContextMapping_IdsmInstance_ID"}));
						}

						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetIdsmInstance = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetIdsmInstance(IIdsmInstance idsmInstance) {
		if (dbIsPersistent() && m_dbIsSetIdsmInstance) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbSetIdsmInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbSetIdsmInstance",
								accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] {"SecurityEventContextMapping_IdsmInstance_ID"}));
					}

					// The column is nulled with the INTEGER SQL type, and the flag is reset
					// afterwards whatever the outcome.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIdsmInstance = false;
	}

	/**
	 * Loads the instances of all mappings of this type with five attributes and gives each one to
	 * its owner, guarded by the loaded key 10.
	 */
	protected void dbLoadIdsmInstance(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 10)) {
					return;
				}

				List<String> dbLoadAttributesIdsmInstance = Arrays.asList("category", "uuid", "shortName", "idsmInstanceId", "timestampFormat");
				PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbLoadIdsmInstance");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbLoadIdsmInstance", accessor.createSelectIdsFromJoin("IdsCommonElement", "ID",
								"IdsCommonElement_Type", "IdsCommonElement", "ID", "SecurityEventContextMapping_IdsmInstance_ID", dbLoadAttributesIdsmInstance.toArray(new String[dbLoadAttributesIdsmInstance.size()])));
					}

					List<Pair<Long, IIdsmInstance>> referencedIds = new ArrayList<>();
					IdsmInstance.dbClassLoadIdsmInstance(m_tresosDB, query, dbLoadAttributesIdsmInstance, recurse, referencedIds);
					// Only this mapping is reset; other owners keep their values unless the result
					// assigns them a new one.
					m_idsmInstance = null;
					boolean isDbClassLoadAbstractSecurityEventContextMapping = false;
					for (Pair<Long, IIdsmInstance> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISecurityEventContextMapping other = (ISecurityEventContextMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadAbstractSecurityEventContextMapping) {
							dbClassLoadAbstractSecurityEventContextMapping(m_tresosDB, false);
							isDbClassLoadAbstractSecurityEventContextMapping = true;
							other = (ISecurityEventContextMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AbstractSecurityEventContextMapping) {
							((AbstractSecurityEventContextMapping) other).m_idsmInstance = referencedId.getLast();
							((AbstractSecurityEventContextMapping) other).m_dbIsSetIdsmInstance = true;
						}
					}
					cache.setLoaded(dbGetType(), 10);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveIdsmInstance(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_idsmInstance != null) {
			dbSetIdsmInstance(m_idsmInstance, ref);
		}
	}

	/**
	 * Children keyed by short name, in insertion order. The field is null until the first load,
	 * which always leaves a non-null map behind.
	 */
	private LinkedHashMap<String, ISecurityEventContextProps> m_mappedSecurityEvents = null;

	/**
	 * Replaces all children: the current ones are removed through a copy of the values, because
	 * removal changes the map being read, and then each new one is added with the full checks.
	 */
	protected void setMappedSecurityEvents_(Map<String, ISecurityEventContextProps> mappedSecurityEvents) {
		Map<String, ? extends ISecurityEventContextProps> entities = getMappedSecurityEvents();
		if (entities != null) {
			for (ISecurityEventContextProps entity : new ArrayList<ISecurityEventContextProps>(entities.values())) {
				removeMappedSecurityEvent(entity);
			}
		}
		if (mappedSecurityEvents != null) {
			for (ISecurityEventContextProps entity : mappedSecurityEvents.values()) {
				addMappedSecurityEvent(entity);
			}
		}
	}

	/**
	 * Returns the live internal map, not a copy, with an unchecked cast to the concrete child
	 * class.
	 */
	@SuppressWarnings("unchecked")
	protected LinkedHashMap<String, SecurityEventContextProps> getMappedSecurityEvents_() {
		dbLoadMappedSecurityEvent(false);
		Object result = m_mappedSecurityEvents;
		return (LinkedHashMap<String, SecurityEventContextProps>) result;
	}

	/** {@inheritDoc} */
	@Override
	public void addMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent) throws TresosDBException {
		// The child must be non-null and have a non-empty short name, since that name is the map
		// key.
		Assert.assertNotNull("mappedSecurityEvent", mappedSecurityEvent); //$NON-NLS-1$
		Assert.assertNotEmpty("mappedSecurityEvent.getShortName()", mappedSecurityEvent.getShortName()); //$NON-NLS-1$
		dbLoadMappedSecurityEvent(false);
		// Adding the same object again does nothing, while a different object with the same name
		// fails with a duplicate-entry error that names the existing child's path.
		if (m_mappedSecurityEvents.containsKey(mappedSecurityEvent.getShortName())) {
			if (m_mappedSecurityEvents.get(mappedSecurityEvent.getShortName()) == mappedSecurityEvent) {
				return;
			}
			IIdentifiableClassEntity _identifiableClassEntity = (IIdentifiableClassEntity) m_mappedSecurityEvents.get(mappedSecurityEvent.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + mappedSecurityEvent.getShortName() + " already exists in " + _identifiableClassEntity.modelGetAsPath()); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// This method does not write the map entry itself; after the checks it hands this mapping
		// to the child's non-recursive parent setter.
		checkAddMappedSecurityEvent(mappedSecurityEvent);
		((SecurityEventContextProps) mappedSecurityEvent).nonRecursiveSetSecurityEventContextMapping(this);
	}

	/** @ignore */
	public void nonRecursiveAddMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent) throws TresosDBException {
		// Puts the child in without any duplicate check, so an entry with the same name is
		// replaced. It then writes the foreign key and clears the short-name cache.
		dbLoadMappedSecurityEvent(false);
		m_mappedSecurityEvents.put(mappedSecurityEvent.getShortName(), mappedSecurityEvent);
		dbSetMappedSecurityEvent(mappedSecurityEvent);
		clearShortNameCache();
	}

	/**
	 * Null is accepted without error.
	 */
	private void checkAddMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent) throws TresosDBException {
		if (mappedSecurityEvent == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) mappedSecurityEvent).modelGetParent();
		// A child that belongs to a database but has no parent is treated as a root entity and is
		// refused.
		if (mappedSecurityEvent.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null && mappedSecurityEvent.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mappedSecurityEvent.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}

		if (mappedSecurityEvent instanceof IIdentifiableClassEntity) {
			IIdentifiableClassEntity identifiable = (IIdentifiableClassEntity) mappedSecurityEvent;
			// Identifiable children also go through the shared short-name collision check.
			checkAddNewShortNameChild(identifiable);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void removeMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent) throws TresosDBException {
		Assert.assertNotNull("mappedSecurityEvent", mappedSecurityEvent); //$NON-NLS-1$
		Assert.assertNotEmpty("mappedSecurityEvent.getShortName()", mappedSecurityEvent.getShortName()); //$NON-NLS-1$
		dbLoadMappedSecurityEvent(false);
		// Lookup is by short name only. On a match the entry is removed, the child's back
		// reference is cleared, and its foreign key is nulled.
		if (m_mappedSecurityEvents.containsKey(mappedSecurityEvent.getShortName())) {
			m_mappedSecurityEvents.remove(mappedSecurityEvent.getShortName());
			mappedSecurityEvent.setSecurityEventContextMapping(null);
			dbUnsetMappedSecurityEvent(mappedSecurityEvent);
			clearShortNameCache();
		}
	}

	/** @ignore */
	public void nonRecursiveRemoveMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent) throws TresosDBException {
		Assert.assertNotNull("mappedSecurityEvent", mappedSecurityEvent); //$NON-NLS-1$
		Assert.assertNotEmpty("mappedSecurityEvent.getShortName()", mappedSecurityEvent.getShortName()); //$NON-NLS-1$
		dbLoadMappedSecurityEvent(false);
		if (m_mappedSecurityEvents.containsKey(mappedSecurityEvent.getShortName())) {
			m_mappedSecurityEvents.remove(mappedSecurityEvent.getShortName());
			dbUnsetMappedSecurityEvent(mappedSecurityEvent);
			clearShortNameCache();
		}
	}

	/** @ignore */
	@Internal
	@Deprecated
	public void renameMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent, String newShortName) throws TresosDBException {
		Assert.assertNotNull("mappedSecurityEvent", mappedSecurityEvent); //$NON-NLS-1$
		Assert.assertNotEmpty("newShortName", newShortName); //$NON-NLS-1$
		dbLoadMappedSecurityEvent(false);
		if (m_mappedSecurityEvents.get(mappedSecurityEvent.getShortName()) != mappedSecurityEvent) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child"); //$NON-NLS-1$
		}
		if (m_mappedSecurityEvents.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists"); //$NON-NLS-1$
		}
		// The map is rebuilt so the child keeps its position: for {a, b, c}, renaming b to x gives
		// {a, x, c}.
		LinkedHashMap<String, ISecurityEventContextProps> newMappedSecurityEvents = new LinkedHashMap<>(m_mappedSecurityEvents.size());
		for (ISecurityEventContextProps child : m_mappedSecurityEvents.values()) {
			String shortname = (child == mappedSecurityEvent) ? newShortName : child.getShortName();
			newMappedSecurityEvents.put(shortname, child);
		}
		m_mappedSecurityEvents = newMappedSecurityEvents;
		clearShortNameCache();
	}

	/**
	 * Detaches every child, clearing each back reference and foreign key, then empties the map.
	 * The loop runs over a copy because the calls may change the map.
	 */
	protected void unsetAllMappedSecurityEvent() throws TresosDBException {
		dbLoadMappedSecurityEvent(false);
		if (m_mappedSecurityEvents == null) {
			return;
		}
		for (ISecurityEventContextProps mappedSecurityEvent : new ArrayList<>(m_mappedSecurityEvents.values())) {
			mappedSecurityEvent.setSecurityEventContextMapping(null);
			dbUnsetMappedSecurityEvent(mappedSecurityEvent);
		}
		m_mappedSecurityEvents.clear();
		clearShortNameCache();
	}

	/** {@inheritDoc} */
	@Override
	public Map<String, ? extends ISecurityEventContextProps> getMappedSecurityEvents() throws TresosDBException {
		dbLoadMappedSecurityEvent(false);
		// A read-only view of the live map, so it shows later adds and removes.
		return Collections.unmodifiableMap(m_mappedSecurityEvents);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isMappedSecurityEventOptional() {
		return true;
	}

	private void dbSetMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent) throws TresosDBException {
		dbSetMappedSecurityEvent(mappedSecurityEvent, DB_SAVE_BOTH);
	}

	/**
	 * Children whose stored foreign key is known to point at this mapping. It gates both the write
	 * and the clear, so each child is updated at most once.
	 */
	private HashSet<ISecurityEventContextProps> m_dbIsSetMappedSecurityEvents = new HashSet<>(4);

	/**
	 * A child that is not yet stored is saved first so it has an id. With DB_SAVE_ASSOCIATIONS a
	 * stored child is saved again so that its own associations get written.
	 */
	private void dbSetMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// force saving of child element
				if (!mappedSecurityEvent.dbIsPersistent()) {
					((IPersistentEntity) mappedSecurityEvent).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) mappedSecurityEvent).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetMappedSecurityEvents.contains(mappedSecurityEvent)) {
					// get id of referenced entity
					long otherId = mappedSecurityEvent.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbSetMappedSecurityEvent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbSetMappedSecurityEvent",
									accessor.createUpdateRow("SecurityEventContextProps", "ID", null, new String[] {"SecurityEventContextMapping_MappedSecurityEvent_ID"}));
						}

						// The foreign key sits on the child's row, so parameter 1 is this
						// mapping's id and parameter 2 selects the child's row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetMappedSecurityEvents.add(mappedSecurityEvent);
					} catch (SQLException e) {
						// Errors are queued and the child stays out of the written set, so a later
						// save retries it.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetMappedSecurityEvent(ISecurityEventContextProps mappedSecurityEvent) {
		// Nulls the child's foreign key only when both rows are stored and the key was written
		// before.
		if (dbIsPersistent() && mappedSecurityEvent.dbIsPersistent() && m_dbIsSetMappedSecurityEvents.contains(mappedSecurityEvent)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// get id of referenced entity
				long otherId = mappedSecurityEvent.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbSetMappedSecurityEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbSetMappedSecurityEvent",
								accessor.createUpdateRow("SecurityEventContextProps", "ID", null, new String[] {"SecurityEventContextMapping_MappedSecurityEvent_ID"}));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The child leaves the written set on every path.
		m_dbIsSetMappedSecurityEvents.remove(mappedSecurityEvent);
	}

	/**
	 * Loads the children of all mappings of this type in one query, with seven attributes plus the
	 * owner column, and gives each child to its owner.
	 */
	protected void dbLoadMappedSecurityEvent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the type is loaded, a non-recursive call only makes sure the map exists. A
				// recursive call drops this mapping's map and queries again.
				if (cache.isLoaded(dbGetType(), 11)) {
					if (!recurse) {
						if (m_mappedSecurityEvents == null) {
							m_mappedSecurityEvents = new LinkedHashMap<>();
						}
						return;
					}
					m_mappedSecurityEvents = null;
				}
				List<String> dbLoadAttributesMappedSecurityEvent = Arrays.asList("category", "uuid", "shortName", "severity",
						"defaultReportingMode", "persistentStorage", "sensorInstanceId");
				PreparedStatement query = accessor.getPreparedStatement("AbstractSecurityEventContextMapping_dbLoadMappedSecurityEvent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AbstractSecurityEventContextMapping_dbLoadMappedSecurityEvent",
								accessor.createSelectRow("SecurityEventContextProps", "ID", null, "SecurityEventContextMapping_MappedSecurityEvent_ID",
										dbLoadAttributesMappedSecurityEvent.toArray(new String[dbLoadAttributesMappedSecurityEvent.size()])));
					}
					List<Pair<Long, ISecurityEventContextProps>> referencedIds = new ArrayList<>();
					SecurityEventContextProps.dbClassLoadIdentifiableSecurityEventContextProps(m_tresosDB, query, dbLoadAttributesMappedSecurityEvent, recurse, referencedIds);

					boolean isDbClassLoadAbstractSecurityEventContextMapping = false;
					for (Pair<Long, ISecurityEventContextProps> entry : referencedIds) {
						long id = (entry.getFirst()).longValue(); // id of the owning mapping
						// Rows owned by this mapping go straight into its own map and written set.
						if (id == m_dbId) {
							if (m_mappedSecurityEvents == null) {
								m_mappedSecurityEvents = new LinkedHashMap<>();
							}
							m_mappedSecurityEvents.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetMappedSecurityEvents.add(entry.getLast());
						} else {
							ISecurityEventContextMapping other = (ISecurityEventContextMapping) cache.getEntity(dbGetType(), id);
							// An owner that is not cached triggers at most one full load of all
							// mappings before the child is attached to it.
							if (other == null && !isDbClassLoadAbstractSecurityEventContextMapping) {
								dbClassLoadAbstractSecurityEventContextMapping(m_tresosDB, false);
								isDbClassLoadAbstractSecurityEventContextMapping = true;
								other = (ISecurityEventContextMapping) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof AbstractSecurityEventContextMapping) {
								if (((AbstractSecurityEventContextMapping) other).m_mappedSecurityEvents == null) {
									((AbstractSecurityEventContextMapping) other).m_mappedSecurityEvents = new LinkedHashMap<>();
								}
								((AbstractSecurityEventContextMapping) other).m_mappedSecurityEvents.put(entry.getLast().getShortName(), entry.getLast());
								((AbstractSecurityEventContextMapping) other).m_dbIsSetMappedSecurityEvents.add(entry.getLast());
							}
						}
					}
					// Marked loaded under the key 11 only after the loop completes, and the
					// short-name cache is cleared because the child set may have changed.
					cache.setLoaded(dbGetType(), 11);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Whatever happened above, including no database or a failed query, the map is left
		// non-null for callers that read it directly.
		synchronized (this) {
			if (m_mappedSecurityEvents == null) {
				m_mappedSecurityEvents = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Writes the foreign key of each child that has not been written yet, saving any unsaved child
	 * first.
	 */
	protected void dbSaveMappedSecurityEvent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mappedSecurityEvents != null) {
				for (ISecurityEventContextProps o : m_mappedSecurityEvents.values()) { // save child
					dbSetMappedSecurityEvent(o, ref);
				}
			} else {
				// assure that list of children is marked as "loaded"
				m_mappedSecurityEvents = new LinkedHashMap<>();
			}
		}
	}

	/** @ignore */
	public static List<Class<? extends IEntity>> getParentTypes() { // the types of parents this entity can be member of
		// A fixed list of two parent types: packages and the AUTOSAR root.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the package link is checked for a parent here; null means the mapping has no
		// parent.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/** @ignore */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. It runs the inherited checks, then the
		// mapping check, then each child when the call is recursive.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifySecurityEventContextMapping(this, status);

			if (recursive) {
				for (ISecurityEventContextProps child : getMappedSecurityEvents_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// Without a verifier nothing is checked; a missing-verifier status is recorded if a
			// status object was given.
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.AbstractSecurityEventContextMapping"));
			}
		} else if (status != null) {
			// Any other verifier class is reported as incompatible, named together with this
			// class, and nothing is checked.
			status.addStatus(
					TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.AbstractSecurityEventContextMapping"));
		}
	}
}
