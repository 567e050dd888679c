/*
 * Maps one model entity to a row of the SYS2_E2EProfileCompatibilityProps table: the inherited
 * category, uuid and shortName plus one optional boolean, transitToInvalidExtended, whose validity
 * is tracked in a bit mask. The static class-load methods run a prepared statement and turn each
 * row into an instance through the accessor's persistent entity cache, so one row id maps to one
 * Java object; dbLoad copies a row's columns into the fields. dbSave inserts or updates the row
 * inside a transaction, and setting or clearing transitToInvalidExtended saves straight away. The
 * optional parent package link is loaded lazily for all instances at once by dbLoadARPackage;
 * detaching from the package deletes the row. The model* methods expose the four attributes by
 * name and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class E2EProfileCompatibilityProps extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity,
		IE2EProfileCompatibilityProps, IConstants, IModelElementNames {

	// -----  instance attributes and methods

	// bit 0x1: transitToInvalidExtended is valid
	private long m_validMask = 0;
	/**
	 * Holds the attribute value, but it only counts when bit 0x1 of m_validMask is set; while that
	 * bit is clear the getters treat the attribute as unset and saves write SQL NULL.
	 */
	protected boolean m_transitToInvalidExtended;
	
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type, while dbGetType below returns the implementation
		// class.
		return IE2EProfileCompatibilityProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		// This class object is the key for persistent entity cache lookups and for the per-type
		// loaded flag used in dbLoadARPackage.
		return E2EProfileCompatibilityProps.class;
	}

	protected E2EProfileCompatibilityProps() {
		// Used by newInstance: the entity gets a fresh random UUID but no short name and is not
		// yet persistent.
		setUuid(UUID.randomUUID().toString());
	}

	public E2EProfileCompatibilityProps(String shortName) {
		// An empty short name is rejected before any field is set; no package is linked yet, so
		// setShortName reaches the superclass directly without a rename in a parent.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor used for lazy load.
	 * 
	 * @param tresosDB
	 *            TresosDB instance.
	 * @param id
	 *            database ID of this object
	 */
	@Deprecated
	public E2EProfileCompatibilityProps(TresosDB tresosDB, long id) {
		// Database and id must be set before dbLoad, which throws if either is missing; dbLoad
		// then runs its own single-row query for this id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor used from classLoad.
	 * 
	 * @param tresosDB
	 *            TresosDB instance.
	 * @param id
	 *            database ID of this object.
	 * @param result
	 *            database result, must not be <code>null</code>.
	 * @param attributes
	 *            list of column names.
	 */
	@Deprecated
	public E2EProfileCompatibilityProps(TresosDB tresosDB, long id, ResultSet result,
			List<String> attributes) {
		// Fills the fields from the current row of the caller's result set instead of querying
		// again; the result set stays open for the caller.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass call when the entity is already bound to this database.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	// =============================================================================
	// generated, database related & not to be used by user code
	// =============================================================================

	/**
	 * Loads all rows of the table SYS2_E2EProfileCompatibilityProps.
	 */
	public static LinkedHashSet<IE2EProfileCompatibilityProps> dbClassLoadE2EProfileCompatibilityProps(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The id-only statement is cached in the accessor by name and built on first use. Passing
		// null attributes makes each new entity use the lazy-load constructor, so every row not
		// already cached costs one extra query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("E2EProfileCompatibilityProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor
					.createPreparedStatement(
							"E2EProfileCompatibilityProps_selectIds",
							accessor.createSelectIds(
									"SYS2_E2EProfileCompatibilityProps", "ID",
									null, null));
		}
		return dbClassLoadE2EProfileCompatibilityProps(tresosDB, selectIds,
				null, recurse);
	}

	public static IE2EProfileCompatibilityProps dbClassLoadE2EProfileCompatibilityProps(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		// A statement is created on every call here rather than fetched from the accessor first.
		// Binding the id can fail with SQLException, in which case an error is queued and null is
		// returned.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"E2EProfileCompatibilityProps_selectClassById",
						accessor.createSelectRowById(
								"SYS2_E2EProfileCompatibilityProps", "ID", null,
								null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
		LinkedHashSet<IE2EProfileCompatibilityProps> loadedClasses = dbClassLoadE2EProfileCompatibilityProps(
				tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when no row matched or the load reported
		// nothing.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next()
				: null;
	}

	/**
	 * Generic load method wrapped by {@link #dbClassLoadE2EProfileCompatibilityProps(TresosDB, boolean)}.
	 * 
	 * Loads the table SYS2_E2EProfileCompatibilityProps.
	 */
	public static LinkedHashSet<IE2EProfileCompatibilityProps> dbClassLoadE2EProfileCompatibilityProps(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadE2EProfileCompatibilityProps(tresosDB, statement,
				attributes, recurse, null);
	}

	public static LinkedHashSet<IE2EProfileCompatibilityProps> dbClassLoadE2EProfileCompatibilityProps(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IE2EProfileCompatibilityProps>> referingIds) {
		// Core loader: the set removes duplicates, so a cached entity met in two rows appears
		// once. Failures queue an error and return the entities gathered so far instead of
		// throwing; a null result gives an empty set.
		LinkedHashSet<IE2EProfileCompatibilityProps> classes = new LinkedHashSet<IE2EProfileCompatibilityProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor monitor is held for the whole result set walk so that no other loader
			// uses the same accessor meanwhile.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}

				// JDBC columns are 1-based, so the column count is the index of the last column;
				// for example, 5 columns make getLong(5) read the referring id. The value -1 is
				// never used when referingIds is null.
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IE2EProfileCompatibilityProps o = dbClassLoadCreateClassE2EProfileCompatibilityProps(
							tresosDB, result, attributes);
					// Rows whose entity could not be built (SQLException while reading the id) are
					// skipped; the error is already queued.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IE2EProfileCompatibilityProps>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced parents are loaded only after the monitor is released and the result set
			// closed, so each dbLoadReferenced call can run its own query.
			if (recurse) {
				for (IE2EProfileCompatibilityProps o : classes) {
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

	public static LinkedHashMap<String, IE2EProfileCompatibilityProps> dbClassLoadIdentifiableE2EProfileCompatibilityProps(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableE2EProfileCompatibilityProps(tresosDB,
				statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IE2EProfileCompatibilityProps> dbClassLoadIdentifiableE2EProfileCompatibilityProps(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IE2EProfileCompatibilityProps>> referingIds) {
		// Same walk as the set-based loader, but keyed by short name. When two rows share a short
		// name, the later entity replaces the earlier value while the key keeps its first
		// insertion position.
		LinkedHashMap<String, IE2EProfileCompatibilityProps> classes = new LinkedHashMap<String, IE2EProfileCompatibilityProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData()
						.getColumnCount() : -1;
				while (result.next()) {
					IE2EProfileCompatibilityProps o = dbClassLoadCreateClassE2EProfileCompatibilityProps(
							tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IE2EProfileCompatibilityProps>(
								new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse) {
				for (IE2EProfileCompatibilityProps o : classes.values()) {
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
	 * Creates an object based on current position of result set, or returns
	 * the cached one.
	 */
	private static IE2EProfileCompatibilityProps dbClassLoadCreateClassE2EProfileCompatibilityProps(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 always holds the row ID. The cache is checked first so that an entity
			// already in memory is reused rather than rebuilt from the row.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IE2EProfileCompatibilityProps o = (IE2EProfileCompatibilityProps) accessor
					.getPersistentEntityCache().getEntity(
							E2EProfileCompatibilityProps.class, id);
			if (o == null) {
				// Without an attribute list the lazy-load constructor queries the row itself; with
				// one, the values are read from the current result row.
				if (attributes == null) {
					o = new E2EProfileCompatibilityProps(tresosDB,
							id);
				} else {
					o = new E2EProfileCompatibilityProps(tresosDB,
							id, result, attributes);
				}
				// The new entity is registered in the cache right away, so later rows or loads
				// with the same id get this instance.
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the object from the database.
	 * 
	 * @throws TresosDBException
	 *             if id or TresosDB is not set.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces the path that runs this entity's own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Loads the object from the database using the specified result set.
	 * 
	 * The <code>result</code> and <code>attributes</code> arguments are
	 * created by e.g. a <code>classLoad</code>.
	 * 
	 * @param result
	 * @param attributes
	 * @throws TresosDBException
	 *             if id or TresosDB is not set.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// An id below zero means the entity is not persistent; dbDelete sets it to -1.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;

			// The own-query path starts if either argument is missing. It replaces attributes with
			// the four selected names, so the index math below matches the select's column order.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("E2EProfileCompatibilityProps_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName", "transitToInvalidExtended" };
				try {
					if (stmnt == null) {
						stmnt = accessor
								.createPreparedStatement(
										"E2EProfileCompatibilityProps_selectClassSingleAttributes",
										accessor.createSelectRowById(
												"SYS2_E2EProfileCompatibilityProps",
												"ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row returns false and leaves every field untouched.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// While m_dbLoop is true, dbSave returns at once and setShortName skips the parent
				// rename, so the setters below only copy values into fields. The finally block
				// always resets it.
				m_dbLoop = true;
				int idx;
				// column 1 is the ID, attribute columns follow
				idx = attributes.indexOf("category") + 2;
				// The check reads the column's SQL type from the result metadata. When that type
				// is Types.NULL, the attribute is marked invalid instead of being given a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("transitToInvalidExtended") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTransitToInvalidExtended(result.getBoolean(idx));
				} else {
					setTransitToInvalidExtendedInvalid();
				}
				// The result set is closed only when this method opened it; a caller's result set
				// must stay open for its remaining rows.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
						.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Any custom attributes held in memory are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loading the parent link without recursion; after the first call this reuses the per-type
		// loaded flag.
		dbLoadARPackage(false);
	}

	/**
	 * Saves this object to its database, if it is already persistent.
	 * 
	 * @throws TresosDBException
	 *             if entity is invalid.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is not persistent, which is what lets setters call it
		// freely on new objects.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered by setters while dbLoad copies a row are suppressed here.
		if (m_dbLoop)
			return;

		// An entity that already has a row in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// refs must contain at least one bit of DB_SAVE_BOTH; 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		// If the entity is already persistent and a database is given, the call does nothing
		// unless refs == DB_SAVE_ASSOCIATIONS asks for the links only.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// A null argument means the entity's own database is used; a non-null one is adopted as
		// the entity's database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// modelGetParent triggers the lazy parent load; a parent bound to another database, or to
		// none, is refused.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed only when none is open, so a save nested inside a
		// caller's transaction becomes part of it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// With refs == DB_SAVE_ASSOCIATIONS only the association link is written, so the row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				// Only the package link is written here; the attribute row is not touched.
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {
				// Insert path: parameters 1 to 4 follow the column array order category, uuid,
				// shortName, transitToInvalidExtended. Invalid attributes are written as typed
				// NULL, which dbLoad later reads back as invalid.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("E2EProfileCompatibilityProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor
									.createPreparedStatement(
											"E2EProfileCompatibilityProps_insertSingleAttributes",
											accessor
													.createInsertRow(
															"SYS2_E2EProfileCompatibilityProps",
															null,
															new String[] {
																		"category",
																		"uuid",
																		"shortName",
																		"transitToInvalidExtended",}));
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isTransitToInvalidExtendedValid()) {
							insertSingleAttributes.setBoolean(4, getTransitToInvalidExtended());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
						}
						// Exactly one inserted row is expected; otherwise an error is queued and
						// the method returns, and the finally block rolls back a transaction it
						// began.
						if (accessor
								.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add "
											+ getClass().getSimpleName()
											+ " to database"));
							return;
						}
						// The generated id is fetched before the custom attributes, the cache
						// entry and the link are saved, since each of those needs the entity to be
						// persistent.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// DB_SAVE_BOTH includes the association bit, so a full first save also stores
					// the package link.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Update path: the same four parameters in the same order, then the row id as
					// parameter 5 for the ID match.
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("E2EProfileCompatibilityProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"E2EProfileCompatibilityProps_updateSingleAttributes",
											accessor
													.createUpdateRow(
															"SYS2_E2EProfileCompatibilityProps",
															"ID",
															null,
															new String[] {
																	"category",
																	"uuid",
																	"shortName",
																	"transitToInvalidExtended",}));
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if (isTransitToInvalidExtendedValid()) {
							updateSingleAttributes.setBoolean(4, getTransitToInvalidExtended());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.BOOLEAN);
						}
						updateSingleAttributes.setLong(5, m_dbId);
						// Anything other than one updated row, for example when the row was
						// removed meanwhile, queues an error naming the id and returns before
						// commit.
						if (accessor
								.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row "
											+ m_dbId
											+ " of SYS2_E2EProfileCompatibilityProps"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// The commit runs only for a transaction this call began; a caller's transaction is
			// left for the caller to commit.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Every early return and exception above reaches this point with the transaction still
			// open, so work begun here is rolled back instead of left half done.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the object from database.
	 * 
	 * @throws TresosDBException
	 *             if entity is invalid.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that has no row does nothing.
		if (!dbIsPersistent())
			return;

		// Unsetting the package leads through nonRecursiveSetARPackage and dbUnsetARPackage into a
		// nested dbDelete, which removes the row and clears the id. The check below then sees the
		// entity as not persistent.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are deleted before the main row.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("E2EProfileCompatibilityProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor
							.createPreparedStatement(
									"E2EProfileCompatibilityProps_removeSingleAttributes",
									accessor.deleteRowById(
											"SYS2_E2EProfileCompatibilityProps",
											"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete only queues an error; the commit still runs and the entity is
				// still detached below.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Leaving the cache and clearing the database and id makes dbIsPersistent false, so later
		// setter calls no longer save.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// The shared factory instance; getCustomAttributeDefinitions reads its model type.
		return TresosDBFactory.getInstance();
	}




	// =============================================================================
	// generated association handling methods
	// =============================================================================

	private IARPackage m_aRPackage	= null;

	/**
	 * setter for attribute transitToInvalidExtended
	 */
	@Override
	public synchronized void setTransitToInvalidExtended(boolean transitToInvalidExtended) throws TresosDBException
	{
		// Sets the value, marks it valid, and saves at once if the entity is persistent and not
		// being loaded.
		m_transitToInvalidExtended = transitToInvalidExtended;
		m_validMask |= 0x1l;
		dbSave();
	}



	/**
	 * getter for attribute transitToInvalidExtended
	 */
	@Override
	public synchronized boolean getTransitToInvalidExtended()
	{
		return m_transitToInvalidExtended;
	}


	@Override
	public synchronized boolean getValidTransitToInvalidExtended() throws TresosDBException
	{
		// Throws instead of returning the default false, so callers can tell an unset value from a
		// false one.
		if(!isTransitToInvalidExtendedValid())
			throw newInvalidQueryException("TransitToInvalidExtended");
		return getTransitToInvalidExtended();
	}

	@Override
	public synchronized boolean isTransitToInvalidExtendedValid()
	{
		// Reads bit 0x1 of the validity mask.
		return ((m_validMask & 0x1l) == 0x1l);
	}

	@Override
	public synchronized boolean isTransitToInvalidExtendedOptional()
	{
		// transitToInvalidExtended may stay unset.
		return true;
	}

	/**
	 * resetter for attribute transitToInvalidExtended
	 */
	@Override
	public synchronized void setTransitToInvalidExtendedInvalid() throws TresosDBException
	{
		// Only the valid bit is cleared; the old boolean stays in the field but is ignored, and
		// the save writes NULL.
		m_validMask &= ~0x1l;
		dbSave();
	}
		/**
	 * setter
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		// Protected wrapper that goes through the checks in setARPackage.
		setARPackage(aRPackage);
	}

	/**
	 * getter
	 */
	protected ARPackage getARPackage_()
	{
		// Loads the link before returning it, cast to the implementation class.
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}


	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// The link is loaded first so that the comparison with the requested package uses the
		// stored state; setting the same package again returns before any check or side effect.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Repeats the load and the identity check because other code may call this method
		// directly, without setARPackage.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

		// The old package is kept so that dbUnsetARPackage receives it after the field is cleared.
		IARPackage old	= m_aRPackage;





		// The non-recursive removal updates the old package's list without the package calling
		// back into this entity.
		if (m_aRPackage instanceof ARPackage)
			((ARPackage) m_aRPackage).nonRecursiveRemoveE2EProfileCompatibilityProps(this);
		// Detaching deletes the entity's row through dbUnsetARPackage and unbinds it from the
		// database; control then falls through and assigns null again.
		if (aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}


		m_aRPackage = aRPackage;

		// Attaching adds this entity to the new package's list, binds it to that package's
		// database and stores the link.
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage)
				((ARPackage) m_aRPackage).nonRecursiveAddE2EProfileCompatibilityProps(this);
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Clearing the parent is always allowed.
		if (aRPackage == null)
			return;
		// An entity already bound to a database but without a parent cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		// The check passes when either side has no database; only two different databases are
		// refused.
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
	}


	protected void unsetAllARPackage() throws TresosDBException
	{
		// Used by dbDelete; with the current package this ends in the nested delete.
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		// After the first load, each call only checks the per-type loaded flag and runs no query.
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if(!isARPackageValid())
			throw newInvalidQueryException("ARPackage");
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid()  throws TresosDBException
	{
		// The link is valid exactly when a package is present.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}


	/**
	 * Stores the link to the parent package in the database.
	 * 
	 * @param aRPackage
	 * @throws TresosDBException
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		// Stores the link with both reference bits.
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Stores the link to the parent package in the database; nothing to do
	 * for this entity.
	 * 
	 * Only intended for internal usage.
	 * 
	 * @param aRPackage
	 * @param ref
	 * @throws TresosDBException
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref)
			throws TresosDBException
	{
	}

	/**
	 * Removes this entity from the database once it is detached from its
	 * package.
	 * 
	 * @param aRPackage
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{

		// Losing the package deletes this entity's row.
		dbDelete();












	}

	/**
	 * Loads the associated entity ID or IDs for this object.
	 * 
	 * Only intended for internal usage.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		// For a non-persistent entity the link exists only in memory, so nothing is loaded.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is keyed by the entity type, not by the instance, so the first
				// call loads the links of all rows of the table at once. Passing recurse forces a
				// reload.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
					PreparedStatement query = accessor
							.getPreparedStatement("E2EProfileCompatibilityProps_dbLoadARPackage");
					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"E2EProfileCompatibilityProps_dbLoadARPackage",
											accessor
													.createSelectIdsFromJoin(
															"CMN2_ARPackage",
															"ID",
															null,
															"SYS2_E2EProfileCompatibilityProps",
															"ID",
															"ARPackage_E2EProfileCompatibilityProps_ID",
															dbLoadAttributesARPackage
																	.toArray(new String[dbLoadAttributesARPackage
																			.size()])));
						}
						// Each pair holds an entity id from the join's last column and the package
						// found for it.
						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB, query,
								dbLoadAttributesARPackage, recurse, referencedIds);
						// Reset first, so this entity ends up with no package when the join has no
						// row for it.
						m_aRPackage = null;
						boolean isDbClassLoadE2EProfileCompatibilityProps = false;
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst().longValue();
							IE2EProfileCompatibilityProps other = (IE2EProfileCompatibilityProps)cache
									.getEntity(dbGetType(), id);
							// An id missing from the cache triggers one load of the whole table
							// (the flag stops repeats), then the lookup is retried.
							if (other == null && !isDbClassLoadE2EProfileCompatibilityProps) {
								dbClassLoadE2EProfileCompatibilityProps(
										m_tresosDB, false);
								isDbClassLoadE2EProfileCompatibilityProps = true;
								other = (IE2EProfileCompatibilityProps)cache.getEntity(
										dbGetType(), id);
							}
							// The field is written directly, bypassing setARPackage, so loading
							// neither saves nor calls back into the package.
							if (other instanceof E2EProfileCompatibilityProps)
								((E2EProfileCompatibilityProps) other).m_aRPackage = referencedId
										.getLast();
						}
						// Marks links loaded for the whole type, then clears the inherited short
						// name cache.
						cache.setLoaded(dbGetType(), 0);
						clearShortNameCache();
					} catch (TresosDBException e) {
						// On failure the loaded flag is not set, so the next call tries again.
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
		}
	}

	/**
	 * Updates the object's current link to the database to a specified
	 * reference count.
	 * 
	 * @param ref
	 * @throws TresosDBException
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		// Writes the link only for a persistent entity with a package.
		if (dbIsPersistent()) {
			if (m_aRPackage != null)
				dbSetARPackage(m_aRPackage, ref);
		}
	}


	// =============================================================================
	// generated linked methods
	// =============================================================================

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists the accepted parent types, package and top-level AUTOSAR.
		return Arrays.<Class<? extends IEntity>>asList(
				IARPackage.class,
				IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// Only the package link is consulted, which may trigger the lazy load.
		parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		return null;
	}
	@Override
	public boolean modelHasParent()
	{

		// Calls modelGetParent, so it can trigger the lazy load too.
		return (modelGetParent() != null);

	}

	@Override
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, giving a new entity with a random UUID.
		return new E2EProfileCompatibilityProps();
	}



	// =============================================================================
	// ICLassEntity functions
	// =============================================================================

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns null for any entity passed in.
		return null;
	}
	public boolean modelAcceptsChilds()
	{
		// This entity takes no children.
		return false;
	}

	/* *** get array of child names or reference names *** */

	@Override
	public List<String> modelGetChildNames()
	{
		// There are no child names, so the name-based child queries below fall to their default
		// case.
		return Collections.emptyList();
	}


	/* *** get array of all childs *** */

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}


	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// The switch has only a default case, so every name is rejected with CODE_INVALID_TYPE.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
		default:
		}
		// Every name reaches this throw, because the empty switch falls through.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Any name is rejected because this entity has no association references.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name) {
		default:
			// Every reference name is unknown here.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
		default:
		}
		// Every name reaches this throw after the empty switch.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	private static List<String> s_modelAttributeNames	= null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on first call and then shared; the list is unmodifiable, and a repeated build
		// gives the same contents.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "transitToInvalidExtended");
			s_modelAttributeNames = Collections.<String>unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute yields an empty list, not null; an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category":
			if(isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if(isShortNameValid())
				results.add(getShortName());
			break;
		case "transitToInvalidExtended":
			if(isTransitToInvalidExtendedValid())
				results.add(Boolean.valueOf(getTransitToInvalidExtended()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values come in the order category, uuid, shortName, transitToInvalidExtended, and
		// invalid ones are skipped, so a position does not always mean the same attribute.
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		if(isTransitToInvalidExtendedValid())
			results.add(Boolean.valueOf(getTransitToInvalidExtended()));

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name) {
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "transitToInvalidExtended":
			// The value is unboxed from Boolean: null throws NullPointerException and other types
			// throw ClassCastException. The setter then saves if the entity is persistent.
			setTransitToInvalidExtended((Boolean)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is only marked invalid.
		switch(name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "transitToInvalidExtended":
			setTransitToInvalidExtendedInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All four attributes hold a single value; other names fall out of the switch to the
		// throw.
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "transitToInvalidExtended":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		case "transitToInvalidExtended":
			// Boolean.TYPE is the primitive boolean class, matching the field's type.
			return Boolean.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// =============================================================================
	// IVerifiable functions
	// =============================================================================

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// An AbstractVerifier runs the inherited checks first, then the checks for this class. A
		// null verifier or another verifier type only adds a status entry, and nothing is recorded
		// when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyE2EProfileCompatibilityProps(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.E2EProfileCompatibilityProps"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(
								verifier.getClass().getName(),
								"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.E2EProfileCompatibilityProps"));
			}
		}
	}

	// =============================================================================
	// additional methods
	// =============================================================================

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "E2EProfileCompatibilityProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"E2EProfileCompatibilityProps", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, including null replaced by null, returns early, so no rename reaches the
		// parent.
		if (m_shortName == shortName
				|| (m_shortName != null && m_shortName.equals(shortName))) {
			return;
		}
		// During dbLoad the name is written directly; outside it, a linked parent must be an
		// ARPackage.
		if (!m_dbLoop) {
			IEntity parent = getARPackage();
			if (parent != null) {
				if (!(parent instanceof ARPackage)) {
					throw new TresosDBException(
							TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
									+ ARPackage.class.getSimpleName());
				}
				 // The package rename and the field change happen under the package's monitor, so
				 // other code locking the package sees both or neither.
				 synchronized (parent) {
					( (ARPackage)parent).renameE2EProfileCompatibilityProps(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		// Reached when there is no parent or a row is being loaded.
		super.setShortName(shortName);
	}
}
