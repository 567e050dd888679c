/*
 * Holds the persistence and linking logic shared by every bus-specific NM ECU entity: it loads
 * rows of SYS2_BusspecificNmEcu into cached objects, deletes them, and keeps two links to an NmEcu
 * consistent on both sides. All loading runs through one central loader. It reads each row's id
 * and type discriminator, resolves the concrete class through the factory, and reuses or creates
 * the instance in the PersistentEntityCache under the AbstractBusspecificNmEcu.class key. Links
 * are read lazily: the first getter call fills the link for every cached entity of this type with
 * one join query, then marks it loaded in cache slot 0 or 1. Setters load the link first, then
 * validate, then rewire both ends, and clearing a link deletes this entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IBusspecificNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractBusspecificNmEcu extends AbstractARObject implements
		IPersistentEntity, IBusspecificNmEcu, IConstants, IModelElementNames {
	/**
	 * Every subclass reports this abstract class, so cache entries and loaded flags for all
	 * bus-specific kinds share one key and one id space.
	 */
	@Override
	public Class<?> dbGetType() {
		return AbstractBusspecificNmEcu.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the database is unchanged, so repeated calls from the
		// link setters do nothing.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of SYS2_BusspecificNmEcu without prefetched attributes. The select statement
	 * is fetched by name and built only when the accessor has none yet.
	 */
	public static java.util.LinkedHashSet<IBusspecificNmEcu> dbClassLoadAbstractBusspecificNmEcu(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		java.sql.PreparedStatement selectIds = accessor
				.getPreparedStatement("AbstractBusspecificNmEcu_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"AbstractBusspecificNmEcu_selectIds", accessor
							.createSelectIds("SYS2_BusspecificNmEcu", "ID",
									"BusspecificNmEcu_Type", null));
		}

		return dbClassLoadAbstractBusspecificNmEcu(tresosDB, selectIds, null,
				recurse);
	}

	/**
	 * Returns the single entity with this id. Returns null when the row is missing, its
	 * discriminator does not resolve to a bus-specific class, or the id cannot be bound; in the
	 * last case the error is queued.
	 */
	public static IBusspecificNmEcu dbClassLoadAbstractBusspecificNmEcu(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"AbstractBusspecificNmEcu_selectClassById", accessor
								.createSelectRowById("SYS2_BusspecificNmEcu",
										"ID", "BusspecificNmEcu_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}

		java.util.LinkedHashSet<IBusspecificNmEcu> loadedClasses = dbClassLoadAbstractBusspecificNmEcu(
				tresosDB, selectClassById, null, recurse);

		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses
				.iterator().next() : null;
	}

	public static java.util.LinkedHashSet<IBusspecificNmEcu> dbClassLoadAbstractBusspecificNmEcu(
			TresosDB tresosDB, java.sql.PreparedStatement selectIds,
			java.util.List<java.lang.String> attributes, boolean recurse) {
		return dbClassLoadAbstractBusspecificNmEcu(tresosDB, selectIds, attributes,
				recurse, null);
	}

	/**
	 * Runs the query under the accessor lock and turns each row into a cached entity. When
	 * referingIds is given, it pairs each entity with the value in the result's last column so
	 * callers can map join results back. SQL errors are queued and the entities gathered so far
	 * are returned; the set keeps query order and holds each instance once.
	 */
	public static java.util.LinkedHashSet<IBusspecificNmEcu> dbClassLoadAbstractBusspecificNmEcu(
			TresosDB tresosDB, java.sql.PreparedStatement selectIds,
			java.util.List<java.lang.String> attributes, boolean recurse,
			java.util.List<Pair<Long, IBusspecificNmEcu>> referingIds) {
		java.util.LinkedHashSet<IBusspecificNmEcu> classes = new java.util.LinkedHashSet<IBusspecificNmEcu>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(selectIds);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// The column count is needed only to find the last column for referingIds; -1
				// marks it unused.
				final int columns = (referingIds != null) ? result
						.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IBusspecificNmEcu o = dbClassLoadCreateClassAbstractBusspecificNmEcu(
							tresosDB, result, attributes);

					// Rows whose discriminator does not resolve to a bus-specific class are
					// skipped instead of failing the whole load.
					if (o == null) {
						continue;
					}

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBusspecificNmEcu>(new Long(result
								.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced links are loaded after the lock block ends and the result set is closed,
			// so nested queries never run while this result is open.
			if (recurse) {
				for (IBusspecificNmEcu o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Expects column 1 to hold the id and column 2 the type discriminator. An entity already
	 * cached under that id is returned as is, so its fields are not refreshed from this row.
	 * Reflection failures become an IllegalStateException, which the loaders in this class do not
	 * catch.
	 */
	private static IBusspecificNmEcu dbClassLoadCreateClassAbstractBusspecificNmEcu(
			TresosDB tresosDB, ResultSet result,
			java.util.List<java.lang.String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null)
					|| !IBusspecificNmEcu.class.isAssignableFrom(type)) {
				return null;
			}

			IBusspecificNmEcu o = (IBusspecificNmEcu) accessor
					.getPersistentEntityCache().getEntity(
							AbstractBusspecificNmEcu.class, id);

			if (o == null) {
				try {
					// With no attribute list the instance gets only the database and id. Otherwise
					// the four-argument constructor reads the listed attributes from the current
					// row.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class);
						o = (IBusspecificNmEcu) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class,
								long.class, java.sql.ResultSet.class,
								java.util.List.class);
						o = (IBusspecificNmEcu) c.newInstance(tresosDB, id,
								result, attributes);
					}
					// Caching right after construction makes later lookups of the same id return
					// this instance.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/**
	 * Fills both NmEcu links; each call does nothing once its loaded flag is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadNmEcu(false);
		dbLoadNmEcuOfBusDependentNmEcu(false);
	}

	/**
	 * Removes this entity's row and drops it from the cache. It first detaches both NmEcu links so
	 * the NmEcu side no longer points here.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// Clearing the NmEcu link goes through dbUnsetNmEcu, which itself calls dbDelete, so this
		// call can finish the whole deletion re-entrantly.
		unsetAllNmEcu();
		unsetAllNmEcuOfBusDependentNmEcu();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed here only when the caller has none, so a delete
		// inside a larger transaction joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("AbstractBusspecificNmEcu_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"AbstractBusspecificNmEcu_removeSingleAttributes",
							accessor.deleteRowById("SYS2_BusspecificNmEcu",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Our own transaction is still open here only when commit did not happen, for example
			// after an SQLException, so the partial work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// After removal from the cache the entity is detached: it has no database and an id of -1.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
				.getInstance();
	}

	/**
	 * Cached link targets, correct only after the matching dbLoad method has run; null means no
	 * link.
	 */
	private INmEcu m_nmEcu = null;
	private INmEcu m_nmEcuOfBusDependentNmEcu = null;

	protected void setNmEcu_(INmEcu nmEcu) {
		setNmEcu(nmEcu);
	}

	/**
	 * Casts to the concrete NmEcu class, unlike getNmEcu, which returns the interface type.
	 */
	protected NmEcu getNmEcu_() {
		dbLoadNmEcu(false);
		return (NmEcu) m_nmEcu;
	}

	/**
	 * Loads the current link first so the identity check compares against the stored value, then
	 * validates and rewires both ends.
	 */
	@Override
	public void setNmEcu(INmEcu nmEcu) throws TresosDBException {

		dbLoadNmEcu(false);
		if (m_nmEcu == nmEcu) {
			return;
		}

		checkSetNmEcu(nmEcu);

		nonRecursiveSetNmEcu(nmEcu);
	}

	/**
	 * Keeps the one-to-one link consistent without calling back into the public setters. Example:
	 * A is linked to N1 and B to N2; A.nonRecursiveSetNmEcu(N2) clears N1's bus-specific entry,
	 * detaches B from N2 (B's own null-set runs its delete), points N2 at A and moves A into N2's
	 * database.
	 */
	public void nonRecursiveSetNmEcu(INmEcu nmEcu)
			throws TresosDBException {

		dbLoadNmEcu(false);
		if (m_nmEcu == nmEcu) {
			return;
		}

		INmEcu old = m_nmEcu;

		if (old instanceof NmEcu) {
			((NmEcu) old).nonRecursiveSetBusSpecificNmEcu(null);
		}

		// Clearing the link deletes this entity and detaches it from its database; the assignment
		// below then leaves the field null.
		if (nmEcu == null) {
			m_nmEcu = null;
			dbUnsetNmEcu(old);
			dbSetTresosDB(null);
		}
		
		m_nmEcu = nmEcu;

		if (m_nmEcu != null) {
			// An NmEcu holds one bus-specific entity, so its current one loses its link first.
			if (m_nmEcu.getBusSpecificNmEcu() instanceof AbstractBusspecificNmEcu) {
				((AbstractBusspecificNmEcu) m_nmEcu.getBusSpecificNmEcu())
						.nonRecursiveSetNmEcu(null);
			}

			if (m_nmEcu instanceof NmEcu) {
				((NmEcu) m_nmEcu).nonRecursiveSetBusSpecificNmEcu(this);
			}

			// The entity takes on the database of its new NmEcu.
			dbSetTresosDB(m_nmEcu.dbGetTresosDB());

			dbSetNmEcu(m_nmEcu);
		}
	}

	/**
	 * Null is always accepted. An entity already in a database but without a parent counts as a
	 * root and cannot be given one, and a link across two different TresosDB instances is refused.
	 * An entity or target without a database passes both checks.
	 */
	private void checkSetNmEcu(INmEcu nmEcu) throws TresosDBException {
		if (nmEcu == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && nmEcu.dbGetTresosDB() != null && dbGetTresosDB() != nmEcu.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllNmEcu() throws TresosDBException {
		setNmEcu(null);
	}

	@Override
	public INmEcu getNmEcu() throws TresosDBException {
		dbLoadNmEcu(false);
		return m_nmEcu;
	}
	

	/**
	 * Throws the invalid-query exception instead of returning null.
	 */
	@Override
	public INmEcu getValidNmEcu() throws TresosDBException {
		if (!isNmEcuValid()) {
			throw newInvalidQueryException("NmEcu");
		}
		return getNmEcu();
	}

	@Override
	public boolean isNmEcuValid() throws TresosDBException {
		dbLoadNmEcu(false);
		return m_nmEcu != null;
	}
	

	/**
	 * Both links are declared optional, so null is a legal state for either.
	 */
	@Override
	public boolean isNmEcuOptional() {
		return true;
	}

	/**
	 * Delegates with DB_SAVE_BOTH as the ref argument.
	 */
	private void dbSetNmEcu(INmEcu nmEcu) throws TresosDBException {
		dbSetNmEcu(nmEcu, DB_SAVE_BOTH);
	}

	private void dbSetNmEcu(INmEcu nmEcu, int ref) throws TresosDBException {

	}

	/**
	 * Ignores its argument and deletes this entity, so clearing the NmEcu link removes the
	 * bus-specific entity itself.
	 */
	private void dbUnsetNmEcu(INmEcu nmEcu) {
		dbDelete();
	}

	/**
	 * Loads the NmEcu link for every cached bus-specific entity with one join of SYS2_NmEcu and
	 * SYS2_BusspecificNmEcu on BusspecificNmEcu_NmEcu_ID. It then sets loaded flag 0 on the shared
	 * type key, so later calls return at once unless recurse is true. Does nothing for an entity
	 * without a database.
	 */
	protected void dbLoadNmEcu(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			// The same list sets the columns the join selects and is handed to NmEcu's loader as
			// its attribute list.
			List<String> dbLoadAttributesNmEcu = java.util.Arrays
					.asList(new String[] { "category", "uuid", "shortName",
							"nmRemoteSleepIndEnabled", "nmPassiveModeEnabled",
							"nmNodeDetectionEnabled", "nmNodeIdEnabled",
							"nmBusSynchronizationEnabled",
							"nmRepeatMsgIndEnabled", "nmComControlEnabled",
							"nmStateChangeIndEnabled", "nmUserDataEnabled",
							"nmPduRxIndicationEnabled",
							"nmCycletimeMainFunction",
							"nmMultipleChannelsEnabled" });

			PreparedStatement query = accessor
					.getPreparedStatement("AbstractBusspecificNmEcu_dbLoadNmEcu");

			try {
				if (query == null) {
					query = accessor
							.createPreparedStatement(
									"AbstractBusspecificNmEcu_dbLoadNmEcu",
									accessor
											.createSelectIdsFromJoin(
													"SYS2_NmEcu",
													"ID",
													null,
													"SYS2_BusspecificNmEcu",
													"ID",
													"BusspecificNmEcu_NmEcu_ID",
													dbLoadAttributesNmEcu
															.toArray(new String[dbLoadAttributesNmEcu
																	.size()])));
				}

				// Each pair holds a bus-specific id, read from the last result column, and the
				// NmEcu joined to it.
				java.util.List<Pair<Long, INmEcu>> referencedIds = new java.util.ArrayList<Pair<Long, INmEcu>>();
				NmEcu.dbClassLoadNmEcu(m_tresosDB, query, dbLoadAttributesNmEcu,
						recurse, referencedIds);

				// Reset first, so this entity keeps null when no joined row names it.
				m_nmEcu = null;
				boolean dbClassLoadAbstractBusspecificNmEcuCalled = false;
				for (Pair<Long, INmEcu> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IBusspecificNmEcu other = (IBusspecificNmEcu) cache
							.getEntity(dbGetType(), id);
					// At most one full class load per call: an id missing from the cache triggers
					// loading all bus-specific rows, then one more lookup; ids still missing are
					// skipped.
					if (other == null
							&& !dbClassLoadAbstractBusspecificNmEcuCalled) {
						dbClassLoadAbstractBusspecificNmEcu(m_tresosDB, false);
						dbClassLoadAbstractBusspecificNmEcuCalled = true;

						other = (IBusspecificNmEcu) cache.getEntity(
								dbGetType(), id);
					}

					// Writes the field directly on each matched entity, which also sets this
					// entity's own link when its id appears.
					if (other instanceof AbstractBusspecificNmEcu) {
						((AbstractBusspecificNmEcu) other).m_nmEcu = referencedId
								.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 0);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
		}
		return;
	}

	/**
	 * Passes the ref mode on only for a persistent entity that has a link; otherwise does nothing.
	 */
	protected void dbSaveNmEcu(int ref)
			throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_nmEcu != null) {
			dbSetNmEcu(m_nmEcu, ref);
		}
	}

	protected void setNmEcuOfBusDependentNmEcu_(INmEcu nmEcuOfBusDependentNmEcu) {
		setNmEcuOfBusDependentNmEcu(nmEcuOfBusDependentNmEcu);
	}

	protected NmEcu getNmEcuOfBusDependentNmEcu_() {
		dbLoadNmEcuOfBusDependentNmEcu(false);
		return (NmEcu) m_nmEcuOfBusDependentNmEcu;
	}

	/**
	 * Same flow as setNmEcu, applied to the bus-dependent link.
	 */
	@Override
	public void setNmEcuOfBusDependentNmEcu(
			INmEcu nmEcuOfBusDependentNmEcu)
			throws TresosDBException {

		dbLoadNmEcuOfBusDependentNmEcu(false);
		if (m_nmEcuOfBusDependentNmEcu == nmEcuOfBusDependentNmEcu) {
			return;
		}

		checkSetNmEcuOfBusDependentNmEcu(nmEcuOfBusDependentNmEcu);

		nonRecursiveSetNmEcuOfBusDependentNmEcu(nmEcuOfBusDependentNmEcu);
	}

	/**
	 * Many bus-specific entities may point at the same NmEcu, so unlike the NmEcu link nothing is
	 * displaced. This entity is removed from the old NmEcu's bus-dependent entries and added to
	 * the new one's.
	 */
	public void nonRecursiveSetNmEcuOfBusDependentNmEcu(
			INmEcu nmEcuOfBusDependentNmEcu)
			throws TresosDBException {
		
		dbLoadNmEcuOfBusDependentNmEcu(false);
		if (m_nmEcuOfBusDependentNmEcu == nmEcuOfBusDependentNmEcu) {
			return;
		}

		INmEcu old = m_nmEcuOfBusDependentNmEcu;

		if (old instanceof NmEcu) {
			((NmEcu) old).nonRecursiveRemoveBusDependentNmEcu(this);
		}

		// As with the NmEcu link, clearing this link deletes the entity.
		if (nmEcuOfBusDependentNmEcu == null) {
			m_nmEcuOfBusDependentNmEcu = null;
			dbUnsetNmEcuOfBusDependentNmEcu(old);
			dbSetTresosDB(null);
		}
		
		m_nmEcuOfBusDependentNmEcu = nmEcuOfBusDependentNmEcu;

		if (m_nmEcuOfBusDependentNmEcu != null) {
			if (m_nmEcuOfBusDependentNmEcu instanceof NmEcu) {
				((NmEcu) m_nmEcuOfBusDependentNmEcu).nonRecursiveAddBusDependentNmEcu(this);
			}

			dbSetTresosDB(m_nmEcuOfBusDependentNmEcu.dbGetTresosDB());

			dbSetNmEcuOfBusDependentNmEcu(m_nmEcuOfBusDependentNmEcu);
		}
	}

	/**
	 * Same checks as checkSetNmEcu, applied to the bus-dependent target.
	 */
	private void checkSetNmEcuOfBusDependentNmEcu(INmEcu nmEcuOfBusDependentNmEcu) throws TresosDBException {
		if (nmEcuOfBusDependentNmEcu == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && nmEcuOfBusDependentNmEcu.dbGetTresosDB() != null && dbGetTresosDB() != nmEcuOfBusDependentNmEcu.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	

	protected void unsetAllNmEcuOfBusDependentNmEcu() throws TresosDBException {
		setNmEcuOfBusDependentNmEcu(null);
	}

	@Override
	public INmEcu getNmEcuOfBusDependentNmEcu() throws TresosDBException {
		dbLoadNmEcuOfBusDependentNmEcu(false);
		return m_nmEcuOfBusDependentNmEcu;
	}

	@Override
	public INmEcu getValidNmEcuOfBusDependentNmEcu()
			throws TresosDBException {
		if (!isNmEcuOfBusDependentNmEcuValid()) {
			throw newInvalidQueryException("NmEcuOfBusDependentNmEcu");
		}
		return getNmEcuOfBusDependentNmEcu();
	}

	/**
	 * Unlike isNmEcuValid, goes through the getter, which loads the link the same way.
	 */
	@Override
	public boolean isNmEcuOfBusDependentNmEcuValid() throws TresosDBException {
		return getNmEcuOfBusDependentNmEcu() != null;
	}

	@Override
	public boolean isNmEcuOfBusDependentNmEcuOptional() {
		return true;
	}

	private void dbSetNmEcuOfBusDependentNmEcu(INmEcu nmEcuOfBusDependentNmEcu)
			throws TresosDBException {
		dbSetNmEcuOfBusDependentNmEcu(nmEcuOfBusDependentNmEcu, DB_SAVE_BOTH);
	}

	private void dbSetNmEcuOfBusDependentNmEcu(INmEcu nmEcuOfBusDependentNmEcu,
			int ref) throws TresosDBException {

	}

	/**
	 * The argument is ignored; the entity is deleted.
	 */
	private void dbUnsetNmEcuOfBusDependentNmEcu(INmEcu nmEcuOfBusDependentNmEcu)
			throws TresosDBException {
		dbDelete();
	}

	/**
	 * Mirrors dbLoadNmEcu for the join column BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID, using
	 * loaded flag 1. Unlike dbLoadNmEcu, it declares no checked exception.
	 */
	protected void dbLoadNmEcuOfBusDependentNmEcu(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}

			List<String> dbLoadAttributesNmEcuOfBusDependentNmEcu = java.util.Arrays
					.asList(new String[] { "category", "uuid", "shortName",
							"nmRemoteSleepIndEnabled", "nmPassiveModeEnabled",
							"nmNodeDetectionEnabled", "nmNodeIdEnabled",
							"nmBusSynchronizationEnabled",
							"nmRepeatMsgIndEnabled", "nmComControlEnabled",
							"nmStateChangeIndEnabled", "nmUserDataEnabled",
							"nmPduRxIndicationEnabled",
							"nmCycletimeMainFunction",
							"nmMultipleChannelsEnabled" });

			PreparedStatement query = accessor
					.getPreparedStatement("AbstractBusspecificNmEcu_dbLoadNmEcuOfBusDependentNmEcu");

			try {
				if (query == null) {
					query = accessor
							.createPreparedStatement(
									"AbstractBusspecificNmEcu_dbLoadNmEcuOfBusDependentNmEcu",
									accessor
											.createSelectIdsFromJoin(
													"SYS2_NmEcu",
													"ID",
													null,
													"SYS2_BusspecificNmEcu",
													"ID",
													"BusspecificNmEcu_NmEcuOfBusDependentNmEcu_ID",
													dbLoadAttributesNmEcuOfBusDependentNmEcu
															.toArray(new String[dbLoadAttributesNmEcuOfBusDependentNmEcu
																	.size()])));
				}

				java.util.List<Pair<Long, INmEcu>> referencedIds = new java.util.ArrayList<Pair<Long, INmEcu>>();
				NmEcu.dbClassLoadNmEcu(m_tresosDB, query,
						dbLoadAttributesNmEcuOfBusDependentNmEcu, recurse,
						referencedIds);

				// Reset before filling, so an entity with no joined row ends with no link.
				m_nmEcuOfBusDependentNmEcu = null;
				boolean dbClassLoadAbstractBusspecificNmEcuCalled = false;
				for (Pair<Long, INmEcu> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IBusspecificNmEcu other = (IBusspecificNmEcu) cache
							.getEntity(dbGetType(), id);
					// Same one-time fallback class load as in dbLoadNmEcu.
					if (other == null
							&& !dbClassLoadAbstractBusspecificNmEcuCalled) {
						dbClassLoadAbstractBusspecificNmEcu(m_tresosDB, false);
						dbClassLoadAbstractBusspecificNmEcuCalled = true;

						other = (IBusspecificNmEcu) cache.getEntity(
								dbGetType(), id);
					}

					if (other instanceof AbstractBusspecificNmEcu) {
						((AbstractBusspecificNmEcu) other).m_nmEcuOfBusDependentNmEcu = referencedId
								.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
		}
		return;
	}

	/**
	 * Mirror of dbSaveNmEcu for the bus-dependent link.
	 */
	protected void dbSaveNmEcuOfBusDependentNmEcu(int ref)
			throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_nmEcuOfBusDependentNmEcu != null) {
			dbSetNmEcuOfBusDependentNmEcu(m_nmEcuOfBusDependentNmEcu, ref);
		}
	}

	/**
	 * Lists the four entity types that can own a bus-specific entity.
	 */
	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes() {
		return Arrays
				.asList(IARPackage.class, IAUTOSAR.class, INmConfig.class, INmEcu.class);
	}

	/**
	 * The NmEcu link wins over the bus-dependent link when both are set; either getter may trigger
	 * its lazy load.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		IClassEntity e = (IClassEntity) getNmEcu();
		if (e != null) {
			return e;
		}
		e = (IClassEntity) getNmEcuOfBusDependentNmEcu();
		if (e != null) {
			return e;
		}
		return null;
	}

	/**
	 * Used by the setter checks to tell root entities apart; it loads both links.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Dispatches to the verifier's bus-specific check. A null or foreign verifier only adds a
	 * status entry, and only when status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyBusspecificNmEcu(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.AbstractBusspecificNmEcu"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.AbstractBusspecificNmEcu"));
			}
		}
	}
}
