/*
 * Stores and models one service component prototype: a named entity whose category, shortName and
 * uuid sit in one table row, with a reference to a service component type and an optional parent
 * composition. The static loaders run a prepared query and reuse instances from the
 * PersistentEntityCache, or build new ones that read their columns through dbLoad; they can also
 * report, for each row, the referring ID taken from the last column. Both associations load lazily
 * and in bulk: the first access runs one join over the whole table, assigns the result to every
 * cached prototype and sets a cache flag so later calls skip the query. dbSave inserts or updates
 * the row inside a transaction that it opens only when none is active. dbDelete clears both
 * associations before it removes the row. The model* methods expose the same data by name, with no
 * children and a single reference.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance is bound to at most one TresosDB through m_tresosDB and m_dbId. A negative m_dbId
 * means no row has been written yet. m_dbLoop is true while dbLoad copies column values in through
 * the setters.
 */
public class ServiceComponentPrototype extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IServiceComponentPrototype,
		IConstants, IModelElementNames {
	/**
	 * Used by newInstance. It leaves shortName unset and only assigns a fresh random UUID.
	 */
	protected ServiceComponentPrototype() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Checks shortName with Assert.assertNotEmpty before storing it. The UUID is random for each
	 * instance, so two prototypes with the same name still get distinct UUIDs.
	 */
	public ServiceComponentPrototype(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IServiceComponentPrototype.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ServiceComponentPrototype.class;
	}

	/**
	 * Binds the object to a stored row and reads its attributes at once with its own query. dbLoad
	 * throws if id is negative or tresosDB is null.
	 */
	@Deprecated
	public ServiceComponentPrototype(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Same binding, but the values come from the current row of a result the caller has already
	 * positioned. attributes names the fetched columns in order after the ID column.
	 */
	@Deprecated
	public ServiceComponentPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Skips the superclass when the database is unchanged, so repeated calls from
	 * nonRecursiveSetEcuSwComposition with the same TresosDB do nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all ServiceComponentPrototypes from the database
	 * 
	 * @param tresosDB
	 *            The TresosDB
	 * @param recurse
	 *            if referenced entities should be loaded
	 * @return The set of loaded ServiceComponentPrototypes
	 */
	public static LinkedHashSet<IServiceComponentPrototype> dbClassLoadServiceComponentPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Takes the cached statement that selects every ID of the table, or creates and registers
		// it under its name on first use. It passes the statement on with no attribute list, so
		// each new instance queries its own three columns.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ServiceComponentPrototype_selectIds");

		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ServiceComponentPrototype_selectIds", accessor.createSelectIds("SWC_ServiceComponentPrototype", "ID", null, null));
		}

		return dbClassLoadServiceComponentPrototype(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one ServiceComponentPrototype from the database
	 * 
	 * @param tresosDB
	 *            The TresosDB
	 * @param id
	 *            id of the ServiceComponentPrototype
	 * @param recurse
	 *            if referenced entities should be loaded
	 * @return The loaded ServiceComponentPrototype
	 */
	public static IServiceComponentPrototype dbClassLoadServiceComponentPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceComponentPrototype_selectClassById",
				accessor.createSelectRowById("SWC_ServiceComponentPrototype", "ID", null, null));

		// Binds the requested ID as parameter 1. On a binding error the failure is queued and null
		// is returned instead of an exception.
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IServiceComponentPrototype> loadedClasses = dbClassLoadServiceComponentPrototype(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IServiceComponentPrototype> dbClassLoadServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse) {
		return dbClassLoadServiceComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IServiceComponentPrototype> dbClassLoadServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long, IServiceComponentPrototype>> referingIds) {
		// Errors never propagate from this loader. A failed query or an SQLException is queued on
		// tresosDB, and whatever was gathered so far is returned, possibly an empty set.
		LinkedHashSet<IServiceComponentPrototype> classes = new LinkedHashSet<IServiceComponentPrototype>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Holding the accessor lock keeps the shared prepared statement and its result set to
			// this thread until all rows are read.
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

				// The referring ID is expected in the last column, so its index equals the column
				// count. For example, a join returning ID, category, shortName, uuid and the
				// referring ID has 5 columns and reads column 5. When no list is passed, the -1 is
				// never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IServiceComponentPrototype o = dbClassLoadCreateClassServiceComponentPrototype(tresosDB, result, attributes);
					// A null entity means reading the ID failed and the error was already queued,
					// so the row is skipped.
					if (o == null) {
						continue;
					}

					// LinkedHashSet keeps row order. Because cached instances are reused, a row
					// repeated with the same ID adds the entity only once, while referingIds still
					// gets one pair per row.
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IServiceComponentPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced entities are loaded only after the result is closed and the lock
			// released. Each dbLoadReferenced call may run its own join queries.
			if (recurse) {
				for (IServiceComponentPrototype o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	public static LinkedHashMap<String, IServiceComponentPrototype> dbClassLoadIdentifiableServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableServiceComponentPrototype(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IServiceComponentPrototype> dbClassLoadIdentifiableServiceComponentPrototype(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IServiceComponentPrototype>> referingIds) {
		// Works like the set-based loader but keys the map by shortName. If two rows share a
		// shortName, the later entity replaces the earlier one, and the key keeps its first
		// position.
		LinkedHashMap<String, IServiceComponentPrototype> classes = new LinkedHashMap<String, IServiceComponentPrototype>();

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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IServiceComponentPrototype o = dbClassLoadCreateClassServiceComponentPrototype(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}

					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IServiceComponentPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IServiceComponentPrototype o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	private static IServiceComponentPrototype dbClassLoadCreateClassServiceComponentPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 always carries the ID. The cache lookup keeps one object per row ID, so a
			// second load returns the existing instance unchanged and does not reread its
			// attributes.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IServiceComponentPrototype o = (IServiceComponentPrototype) accessor.getPersistentEntityCache().getEntity(ServiceComponentPrototype.class, id);
			if (o == null) {
				// Without an attribute list the constructor runs its own query. With one, it reads
				// the columns already fetched for the current row.
				if (attributes == null) {
					o = new ServiceComponentPrototype(tresosDB, id);
				} else {
					o = new ServiceComponentPrototype(tresosDB, id, result, attributes);
				}

				// New instances are registered here so later loads and the lazy association
				// loaders can find them by ID.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes dbLoad issue its own single-row query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both preconditions throw. The query failures below, by contrast, are queued and reported
		// as false.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// The caller's result is used only when both it and the attribute list are given.
			// Otherwise a cached by-ID select of the three columns runs, and this method owns and
			// closes that result.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ServiceComponentPrototype_selectClassSingleAttributes");
				String[] attrs = { "category", "shortName", "uuid" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"ServiceComponentPrototype_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC_ServiceComponentPrototype", "ID", null, attrs));
					}

					// only fetch those columns that have been requested
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If no row exists for m_dbId, the method returns false and leaves the fields
					// unchanged.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// m_dbLoop suppresses the setters' side effects while database values are copied
				// in: dbSave returns at once, and setShortName skips the rename through the parent
				// composition. The finally block clears the flag on every path.
				m_dbLoop = true;
				// Column 1 holds the ID, so an attribute at list position i is in column i+2. With
				// the default list, category is column 2, shortName column 3 and uuid column 4.
				int idx = attributes.indexOf("category") + 2;
				// When the result metadata reports the column type as Types.NULL, the attribute is
				// marked invalid instead of given a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				// A result supplied by the caller is left open, because the caller is still
				// iterating over it.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Custom attributes are dropped only after a successful load. Failures return false
			// before this point and keep them.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the service component association first, then the parent composition. Each loader
		// returns at once when its cache flag is already set.
		dbLoadServiceComponent(false);
		dbLoadEcuSwComposition(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity that is already bound and stored is written here. An unsaved one is left
		// for dbSave(TresosDB).
		if (m_tresosDB != null && m_dbId >= 0L) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// The call is ignored while dbLoad fills the fields, so values being read from the
		// database are not written back during the load.
		if (m_dbLoop) {
			return;
		}

		// The checks run in this order. A row already stored in a different TresosDB throws. refs
		// sharing no bit with DB_SAVE_BOTH throws. An already stored entity given a database
		// returns unless only associations are asked for. Otherwise the target is the given
		// database, or the bound one when null is passed, and a given database is adopted.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		} else if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		} else if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		} else if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent composition must belong to the same database before this row can be written.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active, so this save joins an enclosing one.
		// Commit and rollback below are done only by the call that opened it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// The association-only path needs an existing row, because it updates columns of that
			// row by m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0L) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveServiceComponent(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0L) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceComponentPrototype_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"ServiceComponentPrototype_insertSingleAttributes",
											accessor.createInsertRow("SWC_ServiceComponentPrototype", null, new String[] { "category", "shortName", "uuid" }));
						}
						// Parameters 1 to 3 follow the column list category, shortName, uuid. An
						// invalid attribute is stored as SQL NULL.
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(2, getShortName());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// Exactly one inserted row is expected. Otherwise the error is queued and
						// the method returns before commit, and the finally block rolls back the
						// transaction if this call opened it.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID is read right after the insert. Custom attributes,
						// cache registration and associations follow only once it is set, and
						// dbSaveServiceComponent checks dbIsPersistent before writing.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// Whether refs contains the association bits decides if the reference column
					// is written now as well.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveServiceComponent(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuSwComposition(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ServiceComponentPrototype_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"ServiceComponentPrototype_updateSingleAttributes",
											accessor
													.createUpdateRow("SWC_ServiceComponentPrototype", "ID", null, new String[] { "category", "shortName", "uuid" }));
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(2, getShortName());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						// The row ID is parameter 4, after the three attribute values.
						updateSingleAttributes.setLong(4, m_dbId);

						// Any count other than one affected row, such as 0 when the row no longer
						// exists, is queued as an error. The change is rolled back if this call
						// opened the transaction.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ServiceComponentPrototype"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction still open here means the commit was not reached, through an early
			// return or an exception, so this call's work is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an unsaved entity does nothing.
		if (!dbIsPersistent()) {
			return;
		}

		// Clearing the service component writes NULL into its column. Clearing a set parent runs
		// dbUnsetEcuSwComposition, which calls dbDelete again.
		unsetAllServiceComponent();
		unsetAllEcuSwComposition();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// A failed delete statement is queued but does not stop the commit or the cleanup
			// below.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceComponentPrototype_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ServiceComponentPrototype_removeSingleAttributes",
							accessor.deleteRowById("SWC_ServiceComponentPrototype", "ID"));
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Afterwards the entity is out of the cache and unbound, with m_dbId at -1 as for a
		// never-saved object. dbSave(TresosDB) would therefore insert it again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * These fields are held in memory and overwritten by the lazy loaders on their first run. Both
	 * stay null until set or loaded.
	 */
	private IServiceComponentType m_serviceComponent = null;
	private IEcuSwComposition m_ecuSwComposition = null;

	@SuppressWarnings("unused")
	protected void setServiceComponent_(IServiceComponentType serviceComponent) {
		setServiceComponent(serviceComponent);
	}

	/**
	 * Unlike getServiceComponent, this returns the implementation type. It throws
	 * ClassCastException if the reference is another IServiceComponentType.
	 */
	@SuppressWarnings("unused")
	protected ServiceComponentType getServiceComponent_() {
		dbLoadServiceComponent(false);
		checkServiceComponent();
		return (ServiceComponentType) m_serviceComponent;
	}

	@Override
	public void setServiceComponent(IServiceComponentType serviceComponent) throws TresosDBException {
		// ensure lazy load has not overwritten this property
		dbLoadServiceComponent(false);

		// The lazy load above runs first, so this comparison and the unset below see the stored
		// reference rather than a stale null.
		if (m_serviceComponent == serviceComponent) {
			return;
		}

		checkSetServiceComponent(serviceComponent);

		// The old foreign key is cleared before the new one is written; for example, replacing A
		// by B first stores NULL, then B's ID. dbUnsetServiceComponent also resets
		// m_dbIsSetServiceComponent, which must be false for dbSetServiceComponent to write.
		if (m_serviceComponent != null) {
			dbUnsetServiceComponent(m_serviceComponent);
		}

		m_serviceComponent = serviceComponent;

		if (m_serviceComponent != null) {
			dbSetServiceComponent(m_serviceComponent);
		}
	}

	/**
	 * A null reference is always allowed. A non-null one is rejected only when both sides are
	 * bound to different databases, so an unbound target is accepted.
	 */
	private void checkSetServiceComponent(IServiceComponentType serviceComponent) throws TresosDBException {
		if (serviceComponent == null) {
			return;
		}
		if (dbGetTresosDB() != null && serviceComponent.dbGetTresosDB() != null && dbGetTresosDB() != serviceComponent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to clear the reference column before the row is removed.
	 */
	protected void unsetAllServiceComponent() throws TresosDBException {
		setServiceComponent(null);
	}

	@Override
	public IServiceComponentType getServiceComponent() throws TresosDBException {
		dbLoadServiceComponent(false);
		checkServiceComponent();
		return m_serviceComponent;
	}

	@Override
	public boolean isServiceComponentValid() throws TresosDBException {
		dbLoadServiceComponent(false);
		checkServiceComponent();
		return m_serviceComponent != null;
	}

	@Override
	public boolean isServiceComponentOptional() {
		return false;
	}

	/**
	 * A referenced type that has since been deleted is dropped from this persistent prototype,
	 * which also writes NULL into the column. The getters call this check after loading.
	 */
	private void checkServiceComponent() throws TresosDBException {
		if (dbIsPersistent() && m_serviceComponent != null && !m_serviceComponent.dbIsPersistent()) {
			setServiceComponent(null);
		}
	}

	private void dbSetServiceComponent(IServiceComponentType serviceComponent) throws TresosDBException {
		dbSetServiceComponent(serviceComponent, DB_SAVE_BOTH);
	}

	/**
	 * True once the foreign key column holds the current reference, so dbSetServiceComponent
	 * writes at most once until dbUnsetServiceComponent resets it. The lazy loader sets it for
	 * references read from the table.
	 */
	private boolean m_dbIsSetServiceComponent = false;

	private void dbSetServiceComponent(IServiceComponentType serviceComponent, int ref) throws TresosDBException {
		// Nothing is written for an unsaved prototype. dbSave later calls dbSaveServiceComponent
		// to store the reference held in memory.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				// The target must already have a row, since its ID is the value that gets stored.
				if (!serviceComponent.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ServiceComponentPrototype", "serviceComponent", getNearestIdentifiableAsPath(),
									"IServiceComponentType"));
				}

				if (!m_dbIsSetServiceComponent) {
					long otherId = serviceComponent.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbSetServiceComponent");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
									"ServiceComponentPrototype_dbSetServiceComponent",
									accessor
											.createUpdateRow("SWC_ServiceComponentPrototype", "ID", null, new String[] { "ServiceComponentPrototype_ServiceComponent_ID" }));
						}
						// Parameter 1 is the referenced ID and parameter 2 the own row ID. The
						// flag is set only when the update did not throw.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetServiceComponent = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL into the reference column only when a value was stored. The flag is cleared in
	 * every case, including for unsaved entities.
	 */
	private void dbUnsetServiceComponent(IServiceComponentType serviceComponent) {
		if (dbIsPersistent() && m_dbIsSetServiceComponent) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbSetServiceComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ServiceComponentPrototype_dbSetServiceComponent",
								accessor
										.createUpdateRow("SWC_ServiceComponentPrototype", "ID", null, new String[] { "ServiceComponentPrototype_ServiceComponent_ID" }));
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
		m_dbIsSetServiceComponent = false;
	}

	/**
	 * One join fills the reference for every prototype in the table. Cache flag 0 marks this
	 * association as loaded for the type, so with recurse false each later call returns at once.
	 */
	protected void dbLoadServiceComponent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				List<String> dbLoadAttributesServiceComponent = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbLoadServiceComponent");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ServiceComponentPrototype_dbLoadServiceComponent",
								accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_ServiceComponentPrototype", "ID",
										"ServiceComponentPrototype_ServiceComponent_ID",
										dbLoadAttributesServiceComponent.toArray(new String[dbLoadAttributesServiceComponent.size()])));
					}
					// ServiceComponentType's loader fills this list with pairs of a prototype ID,
					// taken from the last join column, and the referenced type.
					List<Pair<Long, IServiceComponentType>> referencedIds = new ArrayList<Pair<Long, IServiceComponentType>>();

					ServiceComponentType.dbClassLoadServiceComponentType(m_tresosDB, query, dbLoadAttributesServiceComponent, recurse, referencedIds);

					// This instance is reset first; if no pair names it, it ends with no
					// reference.
					m_serviceComponent = null;

					boolean isDbClassLoadServiceComponentPrototype = false;
					for (Pair<Long, IServiceComponentType> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						IServiceComponentPrototype other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);

						// If a referring prototype is not cached, all prototypes are loaded once,
						// guarded by the flag, and the lookup is repeated. A second miss leaves
						// that pair unassigned.
						if (other == null && !isDbClassLoadServiceComponentPrototype) {
							// another way to get the entity
							// one reason could be that only a subset of the
							// database is loaded and the reference points to an
							// entity that is not loaded

							// -> load all entities
							dbClassLoadServiceComponentPrototype(m_tresosDB, false);
							isDbClassLoadServiceComponentPrototype = true;

							other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);
						}
						// The fields are set directly instead of through the setter, so no update
						// is written back. The flag records that the column already holds this
						// value.
						if (other instanceof ServiceComponentPrototype) {
							((ServiceComponentPrototype) other).m_serviceComponent = referencedId.getLast();
							((ServiceComponentPrototype) other).m_dbIsSetServiceComponent = true;
						}
					}
					// The flag is set even when no pair matched, so an empty table is not queried
					// again until recurse is true.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Called by dbSave after the row exists. It does nothing while the reference is null.
	 */
	protected void dbSaveServiceComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_serviceComponent != null) {
				dbSetServiceComponent(m_serviceComponent, ref);
			}
		}
	}

	@SuppressWarnings("unused")
	protected void setEcuSwComposition_(IEcuSwComposition ecuSwComposition) {
		setEcuSwComposition(ecuSwComposition);
	}

	@SuppressWarnings("unused")
	protected EcuSwComposition getEcuSwComposition_() {
		dbLoadEcuSwComposition(false);
		return (EcuSwComposition) m_ecuSwComposition;
	}

	@Override
	public void setEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		// ensure lazy load has not overwritten this property
		dbLoadEcuSwComposition(false);

		// An unchanged parent returns before checkSetEcuSwComposition, so it is accepted even for
		// a root entity.
		if (m_ecuSwComposition == ecuSwComposition) {
			return;
		}

		checkSetEcuSwComposition(ecuSwComposition);

		nonRecursiveSetEcuSwComposition(ecuSwComposition);
	}

	/**
	 * Links both sides without going back through the composition's own setter: the old
	 * composition drops this component and the new one adds it, each through its nonRecursive
	 * methods.
	 */
	public void nonRecursiveSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		// ensure lazy load has not overwritten this property
		dbLoadEcuSwComposition(false);

		if (m_ecuSwComposition == ecuSwComposition) {
			return;
		}

		// The old parent is kept because m_ecuSwComposition is overwritten before the database is
		// told.
		IEcuSwComposition old = m_ecuSwComposition;
		if (old instanceof EcuSwComposition) {
			((EcuSwComposition) old).nonRecursiveRemoveComponent(this);
		}
		// Clearing the parent deletes this entity. m_ecuSwComposition is nulled first so that
		// dbDelete, which calls setEcuSwComposition(null) again, finds nothing to change and
		// returns. The entity is then unbound from its database.
		if (ecuSwComposition == null) {
			m_ecuSwComposition = null;
			dbUnsetEcuSwComposition(old);
			dbSetTresosDB(null);
		}

		m_ecuSwComposition = ecuSwComposition;

		if (m_ecuSwComposition != null) {
			if (m_ecuSwComposition instanceof EcuSwComposition) {
				((EcuSwComposition) m_ecuSwComposition).nonRecursiveAddComponent(this);
			}
			// The component joins the composition's database, which is null if the composition is
			// unsaved. dbSetTresosDB ignores an unchanged value.
			dbSetTresosDB(m_ecuSwComposition.dbGetTresosDB());
			dbSetEcuSwComposition(m_ecuSwComposition);
		}
	}

	/**
	 * Null is always accepted. A persistent entity without a parent counts as a root and cannot be
	 * given one, and a parent bound to another database is rejected too.
	 */
	private void checkSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		if (ecuSwComposition == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && ecuSwComposition.dbGetTresosDB() != null && dbGetTresosDB() != ecuSwComposition.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete. For a persistent prototype with a parent, this leads to a nested dbDelete.
	 */
	protected void unsetAllEcuSwComposition() throws TresosDBException {
		setEcuSwComposition(null);
	}

	@Override
	public IEcuSwComposition getEcuSwComposition() throws TresosDBException {
		// ensure lazy load has not overwritten this property
		dbLoadEcuSwComposition(false);

		return m_ecuSwComposition;
	}

	@Override
	public boolean isEcuSwCompositionValid() throws TresosDBException {
		return getEcuSwComposition() == null ? false : true;
	}

	@Override
	public boolean isEcuSwCompositionOptional() {
		return true;
	}

	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition) throws TresosDBException {
		dbSetEcuSwComposition(ecuSwComposition, DB_SAVE_BOTH);
	}

	private void dbSetEcuSwComposition(IEcuSwComposition ecuSwComposition, int ref) throws TresosDBException {
	}

	/**
	 * Detaching from the parent deletes this entity's row along with its references.
	 */
	private void dbUnsetEcuSwComposition(IEcuSwComposition ecuSwComposition) {
		dbDelete();
	}

	@SuppressWarnings("unchecked")
	protected void dbLoadEcuSwComposition(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesEcuSwComposition = Arrays.asList("category", "shortName", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("ServiceComponentPrototype_dbLoadEcuSwComposition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
								"ServiceComponentPrototype_dbLoadEcuSwComposition",
								accessor.createSelectIdsFromJoin("SWC_EcuSwComposition", "ID", null, "SWC_ServiceComponentPrototype", "ID", "EcuSwComposition_Component_ID",
										dbLoadAttributesEcuSwComposition.toArray(new String[dbLoadAttributesEcuSwComposition.size()])));
					}
					List<Pair<Long, IEcuSwComposition>> referencedIds = new ArrayList<Pair<Long, IEcuSwComposition>>();

					EcuSwComposition.dbClassLoadEcuSwComposition(m_tresosDB, query, dbLoadAttributesEcuSwComposition, recurse, referencedIds);

					m_ecuSwComposition = null;

					boolean isDbClassLoadServiceComponentPrototype = false;
					for (Pair<Long, IEcuSwComposition> referencedId : referencedIds) {
						long id = (Long) referencedId.getFirst();
						IServiceComponentPrototype other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);

						if (other == null && !isDbClassLoadServiceComponentPrototype) {
							// another way to get the entity
							// one reason could be that only a subset of the
							// database is loaded and the reference points to an
							// entity that is not loaded
							// -> load all entities
							dbClassLoadServiceComponentPrototype(m_tresosDB, false);
							isDbClassLoadServiceComponentPrototype = true;

							other = (IServiceComponentPrototype) cache.getEntity(dbGetType(), id);
						}
						// Only the field is set here, because this association has no
						// written-flag.
						if (other instanceof ServiceComponentPrototype) {
							((ServiceComponentPrototype) other).m_ecuSwComposition = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 1);
					// clearShortNameCache runs once per bulk load, after all parents are assigned.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}
	
	@SuppressWarnings("unused")
	protected void dbSaveEcuSwComposition(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_ecuSwComposition != null) {
				dbSetEcuSwComposition(m_ecuSwComposition, ref);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the types that may contain a prototype. At runtime, modelGetParent reads the
		// parent only from the composition reference.
		return (List) Arrays.asList(IARPackage.class, IAUTOSAR.class, IEcuSwComposition.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Triggers the lazy load of the parent and returns null for a root.
		IClassEntity parent = (IClassEntity) getEcuSwComposition();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new ServiceComponentPrototype();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	@SuppressWarnings("unused")
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@SuppressWarnings("unused")
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// A prototype has no child kinds, so every non-null name throws TresosDBException. A null
		// name makes the String switch throw NullPointerException.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	private static List<String> s_modelReferenceNames = null;

	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first use and then shared by all instances as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("serviceComponent");

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each getServiceComponent call runs the lazy load and the persistence check, so a
		// reference to a deleted type is dropped before it can be returned.
		if (getServiceComponent() != null) {
			results.add((IClassEntity) getServiceComponent());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "serviceComponent":
			if (getServiceComponent() != null) {
				results.add((IClassEntity) getServiceComponent());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "serviceComponent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "serviceComponent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "serviceComponent":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "serviceComponent":
			// serviceComponent is a single reference, so sorting it is refused just like an
			// unknown name.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "serviceComponent":
			// Adding a reference replaces any existing one, since the association holds a single
			// value.
			if (!(ref instanceof IServiceComponentType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceComponentType.class.getSimpleName());
			}
			setServiceComponent((IServiceComponentType) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "serviceComponent":
			// The given ref is only type-checked. The stored reference is cleared whatever object
			// was passed.
			if (!(ref instanceof IServiceComponentType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IServiceComponentType.class.getSimpleName());
			}
			setServiceComponent(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "serviceComponent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unused")
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "serviceComponent":
			return IServiceComponentType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Built once, like the reference names. These are the three columns of the table row.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "shortName", "uuid");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		// Yields an empty list for an invalid attribute and a one-element list otherwise.
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@SuppressWarnings("all")
	public List<Object> modelGetAttributes() {
		// Values appear in the fixed order category, shortName, uuid, with invalid ones skipped.
		// Positions therefore shift: with no category, index 0 holds the shortName.
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}

		return results;
	}

	@SuppressWarnings("unused")
	@Override
	public void modelAddAttribute(String name, Object value) {
		// Each value is cast to String, so a value of another type throws ClassCastException.
		switch (name) {
		case "category":
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is not compared; the named attribute is simply marked invalid.
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier runs the superclass checks and then the prototype checks. A null or
		// other verifier only adds a status entry, and only when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyServiceComponentPrototype(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.ServiceComponentPrototype"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.ServiceComponentPrototype"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// ServiceComponentPrototype.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ServiceComponentPrototype");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ServiceComponentPrototype", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// Equal names, including both null, change nothing.
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) {
			return;
		} else if (!m_dbLoop) {

			// Outside dbLoad, a prototype with a parent is renamed through the composition's
			// renameComponent, under the parent's lock, before its own field changes. If the
			// parent is not an EcuSwComposition, the rename is refused.
			IEntity parent = this.getEcuSwComposition();
			if (parent != null) {
				if (!(parent instanceof EcuSwComposition)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + EcuSwComposition.class.getSimpleName());
				}
				synchronized (parent) {
					((EcuSwComposition) parent).renameComponent(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}

		// Reached during dbLoad or when there is no parent; the name is set directly.
		super.setShortName(shortName);
	}
}
