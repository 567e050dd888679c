package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.DiagnosticAccessPermission;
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
 * Abstract base class of the persistent diagnostic service instances.
 */
public abstract class AbstractDiagnosticServiceInstance
		extends AbstractDiagnosticCommonElement
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticServiceInstance, IConstants,
		IModelElementNames {
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Setting the same TresosDB again does nothing.
		if (this.m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * @param tresosDB - Reference to TresosDB
	 * @param recurse     - Whether referenced entities are loaded as well
	 *
	 * @return All AbstractDiagnosticServiceInstances loaded from the database
	 *
	 * @throws TresosDBException - If there is an error
	 */
	public static LinkedHashSet<IDiagnosticServiceInstance> dbClassLoadAbstractDiagnosticServiceInstance(
			final TresosDB tresosDB, final boolean recurse) throws TresosDBException {

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once and then reused by name.
		PreparedStatement stmt = accessor.getPreparedStatement("AbstractDiagnosticServiceInstance_selectIds");
		if (stmt == null) {
			stmt = accessor.createPreparedStatement("AbstractDiagnosticServiceInstance_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
							null));
		}
		return dbClassLoadAbstractDiagnosticServiceInstance(tresosDB, stmt, null, recurse);
	}

	/**
	 * @param tresosDB - Reference to TresosDB
	 * @param id       - ID
	 * @param recurse     - Whether referenced entities are loaded as well
	 *
	 * @return The AbstractDiagnosticServiceInstance with the given ID, or null
	 *
	 * @throws TresosDBException - If there is an error
	 */
	public static IDiagnosticServiceInstance dbClassLoadAbstractDiagnosticServiceInstance(final TresosDB tresosDB,
			final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		final PreparedStatement selectStmt = accessor.createPreparedStatement(
				"AbstractDiagnosticServiceInstance_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
						null));
		try {
			selectStmt.setLong(1, id);
		} catch (final SQLException e1) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
			return null;
		}
		final LinkedHashSet<IDiagnosticServiceInstance> classes = dbClassLoadAbstractDiagnosticServiceInstance(tresosDB,
				selectStmt, null, recurse);
		// Null or empty result gives null; with several rows only the first is returned.
		return (classes == null || classes.size() <= 0) ? null : classes.iterator().next();
	}

	/**
	 * @param tresosDB   - Reference to TresosDB
	 * @param statement - SELECT-Statement to database
	 * @param attributes - Attributes read from the result set
	 * @param recurse       - Whether referenced entities are loaded as well
	 *
	 * @return Loads a collection of AbstractDiagnosticServiceInstances specified by
	 *         passed SELECT-Statement
	 *
	 * @throws TresosDBException - If there is an error
	 */
	public static LinkedHashSet<IDiagnosticServiceInstance> dbClassLoadAbstractDiagnosticServiceInstance(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadAbstractDiagnosticServiceInstance(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param tresosDB   - Reference to TresosDB
	 * @param selectStmt - SELECT-Statement to database
	 * @param attributes - Attributes read from the result set
	 * @param deep       - Whether referenced entities are loaded as well
	 * @param map        - Receives the value of the last column with each loaded
	 *                   entity, if not null
	 *
	 * @return Loads a collection of AbstractDiagnosticServiceInstances specified by
	 *         passed SELECT-Statement
	 *
	 * @throws TresosDBException - If there is an error
	 */
	public static LinkedHashSet<IDiagnosticServiceInstance> dbClassLoadAbstractDiagnosticServiceInstance(
			final TresosDB tresosDB, final PreparedStatement selectStmt, final List<String> attributes,
			final boolean deep, final List<Pair<Long, IDiagnosticServiceInstance>> map) {

		final LinkedHashSet<IDiagnosticServiceInstance> classes = new LinkedHashSet<IDiagnosticServiceInstance>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row loop run under the accessor lock; loading referenced entities
			// happens after it is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(selectStmt);
				} catch (final TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The last column is read only when map is given; e.g. with five columns, each
				// row's column 5 is paired with its entity. dbLoadAccessPermission reads it as the
				// ID of the referencing service instance.
				final int column = (map != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IDiagnosticServiceInstance clazz = dbClassLoadCreateClassAbstractDiagnosticServiceInstance(
							tresosDB, result, attributes);
					if (clazz == null) {
						continue;
					}
					classes.add(clazz);
					if (map != null) {
						map.add(new Pair<Long, IDiagnosticServiceInstance>(new Long(result.getLong(column)), clazz));
					}
				}
				result.close();
			}
			if (deep) {
				for (final IDiagnosticServiceInstance clazz : classes) {
					((IPersistentEntity) clazz).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * @param tresosDB   - Reference to TresosDB
	 * @param statement - SELECT-Statement to database
	 * @param attributes - Attributes read from the result set
	 * @param recurse       - Whether referenced entities are loaded as well
	 *
	 * @return Loads AbstractDiagnosticServiceInstances specified by passed
	 *         SELECT-Statement, keyed by short name
	 *
	 * @throws TresosDBException - If there is an error
	 */
	public static LinkedHashMap<String, IDiagnosticServiceInstance> dbClassLoadIdentifiableAbstractDiagnosticServiceInstance(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableAbstractDiagnosticServiceInstance(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * @param tresosDB   - Reference to TresosDB
	 * @param selectStmt - SELECT-Statement to database
	 * @param attributes - Attributes read from the result set
	 * @param deep       - Whether referenced entities are loaded as well
	 * @param map        - Receives the value of the last column with each loaded
	 *                   entity, if not null
	 *
	 * @return Loads AbstractDiagnosticServiceInstances specified by passed
	 *         SELECT-Statement, keyed by short name
	 *
	 * @throws TresosDBException - If there is an error
	 */
	public static LinkedHashMap<String, IDiagnosticServiceInstance> dbClassLoadIdentifiableAbstractDiagnosticServiceInstance(
			final TresosDB tresosDB, final PreparedStatement selectStmt, final List<String> attributes,
			final boolean deep, final List<Pair<Long, IDiagnosticServiceInstance>> map) {

		final LinkedHashMap<String, IDiagnosticServiceInstance> classes = new LinkedHashMap<String, IDiagnosticServiceInstance>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(selectStmt);
				} catch (final TresosDBException e1) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				final int column = (map != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final IDiagnosticServiceInstance clazz = dbClassLoadCreateClassAbstractDiagnosticServiceInstance(
							tresosDB, result, attributes);
					if (clazz == null) {
						continue;
					}
					// Keyed by short name: a later row with the same short name replaces the
					// earlier one, though map still receives both pairs.
					classes.put(clazz.getShortName(), clazz);
					if (map != null) {
						map.add(new Pair<Long, IDiagnosticServiceInstance>(new Long(result.getLong(column)), clazz));
					}
				}
				result.close();
			}
			if (deep) {
				for (final IDiagnosticServiceInstance clazz : classes.values()) {
					((IPersistentEntity) clazz).dbLoadReferenced();
				}
			}
			return classes;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * @param tresosDB   - Reference to TresosDB
	 * @param result     - ResultSet
	 * @param attributes - Attributes read from the result set
	 *
	 * @return Loads an AbstractDiagnosticServiceInstance from ResultSet
	 *
	 * @throws TresosDBException - If there is an error
	 */
	private static IDiagnosticServiceInstance dbClassLoadCreateClassAbstractDiagnosticServiceInstance(
			final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the ID and column 2 the qualified class name; attribute columns
			// follow.
			int col = 1;
			final long id = result.getLong(col++);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			final String qualifiedName = result.getString(col++);
			final ITresosDBFactory factory = tresosDB.getFactory();
			final Class<?> clazz = factory.getClass(qualifiedName);
			// Rows whose type is unknown to the factory or is not a service instance yield null
			// and are skipped by the callers.
			if ((clazz == null) || !(IDiagnosticServiceInstance.class.isAssignableFrom(clazz))) {
				return null;
			}
			// Lookup in the cache by the common base class; an instance already cached is returned
			// as is, and the attributes in this row are not applied to it.
			IDiagnosticServiceInstance instance = (IDiagnosticServiceInstance) accessor.getPersistentEntityCache()
					.getEntity(AbstractDiagnosticCommonElement.class, id);
			if (instance == null) {

				try {
					Constructor<?> ctor;
					// Without attributes the (TresosDB, long) constructor is used; with attributes
					// the one taking the ResultSet reads them from the current row.
					if (attributes == null) {
						ctor = clazz.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						instance = (IDiagnosticServiceInstance) ctor.newInstance(new Object[] { tresosDB, id });
					} else {
						ctor = clazz.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class,
								List.class });
						instance = (IDiagnosticServiceInstance) ctor
								.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) instance);
				} catch (final Exception e) {

					// Reflection failures are rethrown unchecked instead of queued like SQL
					// errors.
					throw new IllegalStateException(
							"Cannot access class " + clazz.getName() + ": " + e.getMessage(), e);
				}
			}
			return instance;
		} catch (final SQLException e) {

			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// References are cleared before the row is deleted, so their columns are nulled and their
		// flags reset while this entity is still persistent.
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// A transaction is only begun and committed here when the caller has none open; otherwise
		// the caller's transaction is joined.
		final boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement deleteStmt = accessor
						.getPreparedStatement("AbstractDiagnosticServiceInstance_removeSingleAttributes");
				if (deleteStmt == null) {
					deleteStmt = accessor.createPreparedStatement(
							"AbstractDiagnosticServiceInstance_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				deleteStmt.setLong(1, m_dbId);
				accessor.executeUpdate(deleteStmt);
			} catch (final TresosDBException e1) {
				// A failed DELETE is only queued; the commit below still runs.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened and that is still open, i.e. the
			// commit was not reached or did not close it.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Reached even when the DELETE or commit failed, since those errors are queued and not
		// thrown.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	private IDiagnosticAccessPermission m_accessPermission = null;

	/**
	 * Sets the optional reference AccessPermission.
	 *
	 * @param value - The IDiagnosticAccessPermission
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	protected void setAccessPermission_(final IDiagnosticAccessPermission value) {
		setAccessPermission(value);
	}

	/**
	 * @return protected reference AccessPermission
	 */
	protected DiagnosticAccessPermission getAccessPermission_() {
		dbLoadAccessPermission(false);
		checkAccessPermission();
		return (DiagnosticAccessPermission) m_accessPermission;
	}

	/**
	 * @param value - The IDiagnosticAccessPermission
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	@Override
	public void setAccessPermission(final IDiagnosticAccessPermission value) throws TresosDBException {
		// The stored value is loaded before the comparison; otherwise an unloaded null field could
		// wrongly equal or differ from value.
		dbLoadAccessPermission(false);
		if (m_accessPermission == value) {
			return;
		}
		checkSetAccessPermission(value);
		// The old value must be unset first: this clears m_dbIsSetAccessPermission, without which
		// the following dbSetAccessPermission would write nothing.
		if (m_accessPermission != null) {
			dbUnsetAccessPermission(m_accessPermission);
		}
		m_accessPermission = value;
		if (m_accessPermission != null) {
			dbSetAccessPermission(m_accessPermission);
		}
	}

	/**
	 * @param value - The IDiagnosticAccessPermission
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	private void checkSetAccessPermission(final IDiagnosticAccessPermission value) throws TresosDBException {
		if (value == null) {
			return;
		}
		// Only rejects when both sides belong to a TresosDB and they differ; a value with no
		// TresosDB on either side passes.
		if ((dbGetTresosDB() != null) && (value.dbGetTresosDB() != null) && (dbGetTresosDB() != value.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the reference AccessPermission from this entity. No exception is
	 * thrown, if the entity does not exist.
	 *
	 * @throws TresosDBException - If there is an error
	 */
	protected void unsetAllAccessPermission() throws TresosDBException {
		setAccessPermission(null);
	}

	/**
	 * @return the AccessPermission
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	@Override
	public IDiagnosticAccessPermission getAccessPermission() throws TresosDBException {
		dbLoadAccessPermission(false);
		checkAccessPermission();
		return m_accessPermission;
	}

	/**
	 * @return a valid AccessPermission (IsAccessPermissionValid must be true)
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	@Override
	public IDiagnosticAccessPermission getValidAccessPermission() throws TresosDBException {
		// Throws instead of returning null when no permission is set.
		if (!isAccessPermissionValid()) {
			throw newInvalidQueryException("AccessPermission");
		}
		return getAccessPermission();
	}

	/**
	 * @return true if the reference AccessPermission is valid; otherwise false
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	@Override
	public boolean isAccessPermissionValid() throws TresosDBException {
		dbLoadAccessPermission(false);
		checkAccessPermission();
		return m_accessPermission != null;
	}

	/**
	 * @return true if the reference AccessPermission can be null, i.e. if it is an
	 *         optional reference, otherwise false.
	 *
	 */
	@Override
	public boolean isAccessPermissionOptional() {
		return true;
	}

	/**
	 * Checks whether the given AccessPermission is persistent. If not it will be
	 * removed from this entity.
	 *
	 * @throws TresosDBException - If there is an error
	 */
	private void checkAccessPermission() throws TresosDBException {
		// A referenced entity that is no longer persistent is dropped on read;
		// setAccessPermission(null) also writes NULL to the column.
		if (dbIsPersistent() && (m_accessPermission != null) && !m_accessPermission.dbIsPersistent()) {
			setAccessPermission(null);
		}
	}

	/**
	 * Sets the AccessPermission
	 *
	 * @param entity - The IDiagnosticAccessPermission
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	private void dbSetAccessPermission(final IDiagnosticAccessPermission entity) throws TresosDBException {
		dbSetAccessPermission(entity, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetAccessPermission = false;

	/**
	 * Sets the AccessPermission
	 *
	 * @param entity - The IDiagnosticAccessPermission
	 * @param ref - Error handling mode (not evaluated here)
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	private void dbSetAccessPermission(final IDiagnosticAccessPermission entity, final int ref)
			throws TresosDBException {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// A persistent entity may only reference a persistent one. While this entity is
				// not persistent nothing is written here; dbSaveAccessPermission writes the value
				// later.
				if (!entity.dbIsPersistent()) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"AbstractDiagnosticServiceInstance",
									"accessPermission",
									getNearestIdentifiableAsPath(),
									"IDiagnosticAccessPermission"));
				}

				// The UPDATE is skipped while the column is known to hold a value;
				// dbUnsetAccessPermission clears the flag, so a new value is written after an
				// unset.
				if (!m_dbIsSetAccessPermission) {
					final long id = entity.dbGetId();
					PreparedStatement updateStmt = accessor
							.getPreparedStatement("AbstractDiagnosticServiceInstance_dbSetAccessPermission");
					try {
						if (updateStmt == null) {
							updateStmt = accessor.createPreparedStatement(
									"AbstractDiagnosticServiceInstance_dbSetAccessPermission", accessor.createUpdateRow(
											"DIA2_DiagnosticCommonElement", "ID", null,
											new String[] { "DiagnosticServiceInstance_AccessPermission_ID" }));
						}
						// Parameter 1 is the referenced ID and parameter 2 this row's ID, the same
						// order dbUnsetAccessPermission uses.
						updateStmt.setLong(1, id);
						updateStmt.setLong(2, m_dbId);
						dbExecuteUpdate(updateStmt);
						m_dbIsSetAccessPermission = true;
					} catch (final SQLException e1) {
						// Errors are queued, not thrown; the flag stays false, so a later save
						// tries the UPDATE again.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
					} catch (final TresosDBException e1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Unsets/removes the AccessPermission
	 *
	 * @param entity - The IDiagnosticAccessPermission
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	private void dbUnsetAccessPermission(final IDiagnosticAccessPermission entity) {
		// NULL is written only when the column is known to hold a value; the flag is reset in
		// every case.
		if (dbIsPersistent() && m_dbIsSetAccessPermission) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement updateStmt = accessor
						.getPreparedStatement("AbstractDiagnosticServiceInstance_dbSetAccessPermission");
				try {
					if (updateStmt == null) {
						updateStmt = accessor.createPreparedStatement(
								"AbstractDiagnosticServiceInstance_dbSetAccessPermission", accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement", "ID", null,
										new String[] { "DiagnosticServiceInstance_AccessPermission_ID" }));
					}
					// 4 = java.sql.Types.INTEGER
					updateStmt.setNull(1, 4);
					// Same statement as in dbSetAccessPermission, with parameter 1 set to NULL and
					// parameter 2 selecting this row.
					updateStmt.setLong(2, m_dbId);
					dbExecuteUpdate(updateStmt);
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetAccessPermission = false;
	}

	/**
	 * Loads the AccessPermission
	 *
	 * @param recurse - Whether to reload even if already loaded and load referenced
	 *             entities as well
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	protected void dbLoadAccessPermission(final boolean recurse) {
		if (dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {

				// The loaded flag is kept per type, not per object, so one query fills the
				// reference for every cached instance of this type; deep forces the query again
				// even when the flag is set.
				if (recurse || !cache.isLoaded(dbGetType(), 91)) {

					final List<String> dbLoadAttributesAccessPermission = Arrays
							.asList(new String[] { "category", "uuid", "shortName" });
					PreparedStatement selectStmt = accessor
							.getPreparedStatement("AbstractDiagnosticServiceInstance_dbLoadAccessPermission");
					try {
						if (selectStmt == null) {
							selectStmt = accessor.createPreparedStatement(
									"AbstractDiagnosticServiceInstance_dbLoadAccessPermission",
									accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID",
											"DiagnosticServiceInstance_AccessPermission_ID",
											dbLoadAttributesAccessPermission.toArray(
													new String[dbLoadAttributesAccessPermission.size()])));
						}

						final List<Pair<Long, IDiagnosticAccessPermission>> idMap = new ArrayList<Pair<Long, IDiagnosticAccessPermission>>();
						DiagnosticAccessPermission.dbClassLoadDiagnosticAccessPermission(m_tresosDB, selectStmt,
								dbLoadAttributesAccessPermission, recurse, idMap);
						// This instance's field is cleared first, so it ends up null when no row
						// references it; the loop sets it again if its ID is among the results.
						m_accessPermission = null;
						boolean isDbClassLoadAbstractDiagnosticServiceInstance = false;
						for (final Pair<Long, IDiagnosticAccessPermission> idPair : idMap) {
							final long destId = idPair.getFirst().longValue();
							IDiagnosticServiceInstance destObj = (IDiagnosticServiceInstance) cache
									.getEntity(dbGetType(), destId);
							// A referencing instance that is not cached triggers one load of all
							// service instances; the flag keeps that to at most one full load per
							// call, however many IDs are missing.
							if ((destObj == null) && !isDbClassLoadAbstractDiagnosticServiceInstance) {
								dbClassLoadAbstractDiagnosticServiceInstance(m_tresosDB, false);
								isDbClassLoadAbstractDiagnosticServiceInstance = true;
								destObj = (IDiagnosticServiceInstance) cache.getEntity(dbGetType(), destId);
							}
							// This also skips IDs that are still not in the cache after the full
							// load.
							if (destObj instanceof AbstractDiagnosticServiceInstance) {
								((AbstractDiagnosticServiceInstance) destObj).m_accessPermission = idPair.getLast();
								((AbstractDiagnosticServiceInstance) destObj).m_dbIsSetAccessPermission = true;
							}
						}
						cache.setLoaded(dbGetType(), 91);
					} catch (final TresosDBException e1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the AccessPermission
	 *
	 * @param ref - Error handling mode
	 *
	 * @throws TresosDBException - If there is an error
	 *
	 */
	protected void dbSaveAccessPermission(final int ref) throws TresosDBException {
		// Only a set value is written; a null reference writes nothing here.
		if (dbIsPersistent() && (m_accessPermission != null)) {
			dbSetAccessPermission(m_accessPermission, ref);
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
				(Class<? extends IEntity>) IARPackage.class,
				(Class<? extends IEntity>) IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage is returned as parent, although getParentTypes also lists IAUTOSAR.
		final IClassEntity parent = (IClassEntity) getARPackage();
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
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks, first the common ones and then the service
		// instance ones; a null or other verifier only adds a status, and only when status is not
		// null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticServiceInstance(this, status);
		} else if (verifier == null) {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER(
								"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance"));
			}
		} else {

			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance"));
			}
		}
	}
}
