/*
 * Maps a J1939ControllerApplication model element to rows of the SYS2_J1939ControllerApplication
 * table through a DatabaseAccessor, whose prepared statements are reused by name and created on
 * first use. Static dbClassLoad methods run a query and resolve each row through the
 * PersistentEntityCache, so one id yields one instance. Attribute setters write straight back
 * through dbSave once the entity is persistent. The swComponentPrototype child and the ARPackage
 * parent are loaded lazily, each by a single query for the whole class, guarded by a per-class
 * loaded flag. The generic model* methods expose attributes and children by name for code that
 * walks the model without knowing the concrete type.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.instancerefs.IComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IJ1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Base :
 * <ul>
 * <li>IIdentifiableClassEntity</li>
 * </ul>
 * 
 * Aggregation source (0..1):
 * <ul>
 * <li>ARPackage</li>
 * </ul>
 * 
 */
public class J1939ControllerApplication extends AbstractIdentifiable implements
		IPersistentEntity, IIdentifiableClassEntity,
		IJ1939ControllerApplication, IConstants, IModelElementNames {

	/**
	 * valid Flags
	 */
	private long m_validMask = 0;
	
	/**
	 * Used by newInstance; only a fresh random uuid is assigned, so the short name stays unset
	 * until the caller provides one.
	 */
	protected J1939ControllerApplication() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty name before storing it, then gives the element a fresh random uuid
	 * so that each new instance is distinct in the database.
	 */
	public J1939ControllerApplication(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Returns the public interface type, while dbGetType returns the implementation class; the
	 * latter is the key used for PersistentEntityCache lookups and loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IJ1939ControllerApplication.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return J1939ControllerApplication.class;
	}
	
	/**
	 * Constructor that loads the entity with the given id.
	 */
	@Deprecated
	public J1939ControllerApplication(TresosDB tresosDB, long id) {
		// Binds the instance to a database id and reads its attribute row at once through the
		// self-querying dbLoad; the id and database must be set before that call, because dbLoad
		// throws otherwise.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor for loading multiple objects at once.
	 */
	@Deprecated
	public J1939ControllerApplication(TresosDB tresosDB, long id,
			ResultSet result, List<String> attributes) {
		// Fills attributes from the current row of a result that the caller is iterating, so no
		// extra query per object is needed; the result is not closed here.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged also stops repeated propagation down to
		// the child.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// The child reference object follows its owner into the same database, keeping parent and
		// child consistent.
		if (m_swComponentPrototype != null)
			((AbstractARObject) m_swComponentPrototype).dbSetTresosDB(tresosDB);
	}

	/**
	 * @return all loaded objects
	 */
	public static LinkedHashSet<IJ1939ControllerApplication> dbClassLoadJ1939ControllerApplication(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Reuses the statement registered under this name if one exists; otherwise builds a select
		// of all ids from the table and registers it for later calls.
		DatabaseAccessor accessor = tresosDB
				.getDatabaseAccessor();
		PreparedStatement selectIds = accessor
				.getPreparedStatement("J1939ControllerApplication_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
					"J1939ControllerApplication_selectIds",
					accessor.createSelectIds(
							"SYS2_J1939ControllerApplication", "ID", null,
							null));
		}
		// Passes null attributes, so every entity missing from the cache is built with the id-only
		// constructor, which runs its own attribute query per row.
		return dbClassLoadJ1939ControllerApplication(tresosDB, selectIds, null,
				recurse);
	}

	/**
	 * load-method for a single instantiated Class without attributes
	 */
	public static IJ1939ControllerApplication dbClassLoadJ1939ControllerApplication(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB
				.getDatabaseAccessor();
		// Builds a select of one row by ID; the single parameter is the id bound below.
		PreparedStatement selectClassById = accessor
				.createPreparedStatement(
						"J1939ControllerApplication_selectClassById",
						accessor.createSelectRowById(
								"SYS2_J1939ControllerApplication", "ID", null,
								null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind is queued as an error rather than thrown, and the caller receives
			// null.
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IJ1939ControllerApplication> loadedClasses = dbClassLoadJ1939ControllerApplication(
				tresosDB, selectClassById, null, recurse);
		// The query matches at most one row by id, so the first element is the result; an empty
		// set, for example when the id does not exist, yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	/**
	 * load-method for all instantiated Classes which were selected via the SQL
	 * attributes Statement
	 */
	public static LinkedHashSet<IJ1939ControllerApplication> dbClassLoadJ1939ControllerApplication(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadJ1939ControllerApplication(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * load-method for all instantiated Classes which were selected via the SQL
	 * attributes Statement
	 */
	public static LinkedHashSet<IJ1939ControllerApplication> dbClassLoadJ1939ControllerApplication(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IJ1939ControllerApplication>> referingIds) {
		// Insertion order follows the query order, and rows that resolve to an already cached
		// instance collapse into one set entry.
		LinkedHashSet<IJ1939ControllerApplication> classes = new LinkedHashSet<IJ1939ControllerApplication>();

		try {
			DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
			// Holding the accessor's lock keeps other threads that share this accessor from
			// running statements while this result is being read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					// Query failures are reported through the database's error queue, and the
					// caller gets an empty set instead of an exception.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// When the caller wants referring ids, the last column of each row is read as that
				// id; for example, with three columns the value of column 3 is paired with the
				// loaded object. Otherwise -1 marks the column as unused.
				int columns = (referingIds != null ? result.getMetaData()
						.getColumnCount() : -1);
				while (result.next()) {
					IJ1939ControllerApplication o = dbClassLoadCreateClassJ1939ControllerApplication(
							tresosDB, result, attributes);
					// Null comes back only when reading the row failed and the error was already
					// queued, so the row is skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IJ1939ControllerApplication>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced associations are loaded after the lock block ends, for each object that
			// was collected.
			if (recurse) {
				for (IJ1939ControllerApplication o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IJ1939ControllerApplication> dbClassLoadIdentifiableJ1939ControllerApplication(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableJ1939ControllerApplication(tresosDB, statement,
				attributes, recurse, null);
	}

	public static LinkedHashMap<String, IJ1939ControllerApplication> dbClassLoadIdentifiableJ1939ControllerApplication(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IJ1939ControllerApplication>> referingIds) {
		// Same loading as the set variant, but keyed by short name; if two rows share a short
		// name, the later row replaces the earlier entry.
		LinkedHashMap<String, IJ1939ControllerApplication> classes = new LinkedHashMap<String, IJ1939ControllerApplication>();

		try {
			DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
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
				int columns = (referingIds != null ? result.getMetaData()
						.getColumnCount() : -1);
				while (result.next()) {
					IJ1939ControllerApplication o = dbClassLoadCreateClassJ1939ControllerApplication(
							tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Insertion order of the map follows the query order.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IJ1939ControllerApplication>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse) {
				for (IJ1939ControllerApplication o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Returns the cached instance when one exists for the id, so repeated loads never create
	 * duplicates.
	 */
	private static IJ1939ControllerApplication dbClassLoadCreateClassJ1939ControllerApplication(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			// Column 1 of every selected row holds the entity's ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB
					.getDatabaseAccessor();
			IJ1939ControllerApplication o = (IJ1939ControllerApplication) accessor
					.getPersistentEntityCache().getEntity(
							J1939ControllerApplication.class, id);
			if (o == null) {
				// Without an attribute list the new object runs its own query; with one, it reads
				// its attributes from the current row of the caller's result.
				if (attributes == null) {
					o = new J1939ControllerApplication(tresosDB, id);
				} else {
					o = new J1939ControllerApplication(tresosDB, id, result,
							attributes);
				}
				// Registering the new object in the cache makes later lookups of the same id
				// return this instance.
				accessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		// Nulls force dbLoad to build and run its own single-row query for this id.
		return dbLoad(null, null);
	}

	/**
	 * General load method for the single attributes. Can also be used to do a
	 * reload.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		// Both the id and the owning database must be set; a transient entity cannot be loaded.
		if (m_dbId < 0) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();
		synchronized (accessor) {

			boolean ownQuery = false;
			// If either the row or the attribute list is missing, both are replaced by a self-made
			// query that selects the four scalar attributes for this id.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("J1939ControllerApplication_selectClassSingleAttributes");

				String[] attrs = new String[] {
						"category",
						"uuid",
						"shortName",
						"functionId" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"J1939ControllerApplication_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"SYS2_J1939ControllerApplication", "ID",
										null, attrs));
					}

					// The attribute list now matches the column order of the statement, which the
					// index arithmetic below relies on.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);

					// No matching row leaves every field unchanged and reports false.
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
				// While this flag is set, dbSave returns at once and setShortName skips the parent
				// rename, so filling fields from the database does not write them back. The
				// finally block always clears it.
				m_dbLoop = true;
				int idx;

				// JDBC columns start at 1 and column 1 holds the ID, so an attribute at list
				// position p is in column p + 2; for example, "shortName" at position 2 is read
				// from column 4.
				idx = attributes.indexOf("category") + 2;

				// The test uses the column type reported by the result metadata; when that type is
				// Types.NULL the attribute is marked invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 2;

				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}

				idx = attributes.indexOf("shortName") + 2;

				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				idx = attributes
						.indexOf("functionId") + 2;

				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// functionId is read as a long to match the primitive field.
					setFunctionId(result.getLong(idx));
				} else {
					setFunctionIdInvalid();
				}

				// Only a result opened by this method is closed; a result passed in belongs to the
				// caller, who is still iterating it.
				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Custom attributes held in memory are dropped so that none from before this load are
			// kept.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Each loader runs its class-wide query only until the loaded flag for that association is
	 * set, so repeated calls across instances cost no further queries.
	 */
	public void dbLoadReferenced() throws TresosDBException {

		dbLoadSwComponentPrototype(false);
		dbLoadARPackage(false);

	}

	/**
	 * The path attribute setters use: nothing happens for a transient entity, while a persistent
	 * one is written to its own database. Passing null skips the already-stored early exit, so the
	 * update branch runs.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Setters call dbSave while dbLoad is filling fields; this return stops those values from
		// being written back during a load.
		if (m_dbLoop) {
			return;
		}

		// A persistent entity cannot be saved into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB
				&& m_dbId >= 0) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// At least one of the bits in DB_SAVE_BOTH must be set; for example, 0 is rejected here.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity already stored in this database is not written again unless only its
		// references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// Null means the current database; a non-null argument is adopted as the entity's
		// database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// modelGetParent may trigger a lazy ARPackage load. A parent that lives in another
		// database, or in none, blocks the save.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(
						TresosDBException.CODE_DATABASE,
						"Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB
				.getDatabaseAccessor();
		// A transaction is opened and committed only if none is active. If an early return or an
		// exception skips the commit, the finally block finds the transaction still open and rolls
		// it back, so a failed insert leaves no partial rows. An outer transaction is left for its
		// owner to end.
		boolean hasTransaction = accessor.hasTransaction();

		try {

			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// References-only mode requires an existing row, because foreign keys point at this
			// entity's ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				dbSaveSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {

				// Insert path for a transient entity. Parameters 1 to 4 follow the column list
				// order, and an invalid attribute is stored as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("J1939ControllerApplication_insertSingleAttributes");

				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
								"J1939ControllerApplication_insertSingleAttributes",
								accessor.createInsertRow(
										"SYS2_J1939ControllerApplication",
										null,
										new String[] {
										"category",
										"uuid",
										"shortName",
										"functionId" }));
					}

					if (isCategoryValid()) {
						insertSingleAttributes
								.setString(1, getCategory());
					} else {
						insertSingleAttributes.setNull(1,
								java.sql.Types.VARCHAR);
					}

					if (isUuidValid()) {
						insertSingleAttributes.setString(2, getUuid());
					} else {
						insertSingleAttributes.setNull(2,
								java.sql.Types.VARCHAR);
					}

					if (isShortNameValid()) {
						insertSingleAttributes.setString(3,
								getShortName());
					} else {
						insertSingleAttributes.setNull(3,
								java.sql.Types.VARCHAR);
					}

					if (isFunctionIdValid()) {
						insertSingleAttributes.setLong(4,
								getFunctionId());
					} else {
						insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
					}

					// Exactly one inserted row is expected; any other count queues an error and
					// returns before an id is assigned.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to add "
										+ this.getClass().getSimpleName()
										+ " to database"));
						return;
					}

					// The generated key becomes the entity's id, which makes it persistent for
					// every later step and call.
					m_dbId = accessor.queryId();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Custom attributes and the cache entry depend on the id, so they are handled only
				// after the insert succeeded.
				dbSaveCustomAttributes();

				accessor.getPersistentEntityCache().addEntity(this);

				// With refs == DB_SAVE_ENTITY, the child's foreign key is still written so the new row is
				// linked to its child.
				dbSaveSwComponentPrototype(DB_SAVE_ENTITY);

				// With DB_SAVE_BOTH the child is also saved in references mode after its foreign
				// key is written; the ARPackage step is included in the same pass.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}

			} else {

				// Update path for an already persistent entity. It writes the same four columns in
				// the same order as the insert.
				PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("J1939ControllerApplication_updateSingleAttributes");

				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
								"J1939ControllerApplication_updateSingleAttributes",
								accessor.createUpdateRow(
										"SYS2_J1939ControllerApplication",
										"ID",
										null,
										new String[] {
										"category",
										"uuid",
										"shortName",
										"functionId" }));
					}

					if (isCategoryValid()) {
						updateSingleAttributes
								.setString(1, getCategory());
					} else {
						updateSingleAttributes.setNull(1,
								java.sql.Types.VARCHAR);
					}

					if (isUuidValid()) {
						updateSingleAttributes.setString(2, getUuid());
					} else {
						updateSingleAttributes.setNull(2,
								java.sql.Types.VARCHAR);
					}

					if (isShortNameValid()) {
						updateSingleAttributes.setString(3,
								getShortName());
					} else {
						updateSingleAttributes.setNull(3,
								java.sql.Types.VARCHAR);
					}

					if (isFunctionIdValid()) {
						updateSingleAttributes.setLong(4,
								getFunctionId());
					} else {
						updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
					}

					// Parameter 5 is the ID in the WHERE clause that selects this entity's row.
					updateSingleAttributes.setLong(5, m_dbId);

					// A count other than one, such as 0 when the row no longer exists, queues an
					// error, and the finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE("Failed to update row "
										+ m_dbId + " of "
										+ "SYS2_J1939ControllerApplication"));
						return;
					}

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
							.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}

			// Commits only a transaction that this call opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Clearing the parent runs setARPackage(null), which reaches dbUnsetARPackage and calls
		// dbDelete again. That inner call finds no parent left, deletes the row and resets the id,
		// which is what the check below detects.
		unsetAllSwComponentPrototype();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the entity row, while the id is still valid.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB
				.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("J1939ControllerApplication_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
							"J1939ControllerApplication_removeSingleAttributes",
							accessor.deleteRowById(
									"SYS2_J1939ControllerApplication",
									"ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);

				// The affected-row count is not checked, so deleting a row that is already gone
				// raises no error here.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
					.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// After removal from the cache and resetting the database and id, the object is transient
		// and a later dbSave inserts it again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;

	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// ---------------- attribute methods ----------------

	protected long m_functionId;

	/**
	 * Sets bit 0 of the validity mask and writes through; dbSave does nothing for a transient
	 * entity or while a load is in progress.
	 */
	public synchronized void setFunctionId(long functionId) throws TresosDBException {

		m_functionId = functionId;
		m_validMask |= 1l;

		dbSave();
	}

	public synchronized long getFunctionId() {

		return m_functionId;
	}

	/**
	 * Unlike getFunctionId, which returns the stored value even when it is unset, this getter
	 * throws if the value was never set or was invalidated.
	 */
	public synchronized long getValidFunctionId() throws TresosDBException {

		if (!isFunctionIdValid()) {
			throw newInvalidQueryException("FunctionId");
		}

		return getFunctionId();
	}

	public synchronized boolean isFunctionIdValid() {

		// Bit 0 of the mask tracks functionId; for example, a mask of 1 means valid and a mask of
		// 0 means invalid.
		return (m_validMask & 1l) == 1l;
	}
	
	/**
	 * functionId is required, so this always reports false.
	 */
	public synchronized boolean isFunctionIdOptional() {

		return false;
	}

	
	public synchronized void setFunctionIdInvalid() throws TresosDBException {

		// The mask has every bit set except bit 0, so only the functionId flag is cleared and the
		// stored value is left as it was.
		m_validMask &= 0xfffffffffffffffel;

		dbSave();
	}

	// ---------------- association methods ----------------

	private IComponentInSystemInstanceRef m_swComponentPrototype = null;
	private IARPackage m_aRPackage = null;

	// ---------------- association methods for swComponentPrototype
	

	protected void setSwComponentPrototype_(IComponentInSystemInstanceRef swComponentPrototype) 
	{
		// Protected wrappers around the public accessors, for callers that need the concrete
		// implementation types.
		setSwComponentPrototype(swComponentPrototype);
	}
	
	protected ComponentInSystemInstanceRef getSwComponentPrototype_() 
	{
		// The cast assumes the stored reference is the ComponentInSystemInstanceRef
		// implementation.
		dbLoadSwComponentPrototype(false);
		return (ComponentInSystemInstanceRef) m_swComponentPrototype;
	}
	
	/**
	 * This method does not assign the field itself: it validates the new child, then asks the
	 * child side to link or unlink through nonRecursiveSetJ1939ControllerApplication. When the new
	 * value is null, the current child receives null.
	 */
	public void setSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException {
		dbLoadSwComponentPrototype(false);

		// When both the current and new values are null this returns here, so the null-clearing
		// branch below never casts a null current child.
		if (m_swComponentPrototype == swComponentPrototype) {
			return;
		}

		checkSetSwComponentPrototype(swComponentPrototype);

		if (swComponentPrototype == null) {
			((ComponentInSystemInstanceRef) m_swComponentPrototype)
					.nonRecursiveSetJ1939ControllerApplication(null);
		} else {
			((ComponentInSystemInstanceRef) swComponentPrototype)
					.nonRecursiveSetJ1939ControllerApplication(this);
		}

	}
	
	/**
	 * Updates only this side of the link. For a non-null child its foreign key is written to the
	 * database; a null value only clears the field.
	 */
	public void nonRecursiveSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException
	{
		dbLoadSwComponentPrototype(false);

		if  (m_swComponentPrototype == swComponentPrototype)
            return;
        
		m_swComponentPrototype = swComponentPrototype;
        
        if (m_swComponentPrototype != null)
        	dbSetSwComponentPrototype(m_swComponentPrototype);
		
		// Cached short-name lookups may include the child, so they are invalidated after every
		// change.
		clearShortNameCache();

	}
	
	/**
	 * A null child is accepted without checks.
	 */
	private void checkSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException {
		
		if (swComponentPrototype == null) {
			return;
		}
		
		IClassEntity parent = (IClassEntity) ((IClassEntity) swComponentPrototype)
				.modelGetParent();
		
		// A persistent child that has no parent is a root entity and cannot be attached as a
		// child.
		if (swComponentPrototype.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null
				&& swComponentPrototype.dbGetTresosDB() != null
				&& dbGetTresosDB() != swComponentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
		
		// Identifiable children must not clash in short name with this entity's existing children.
		if(swComponentPrototype instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) swComponentPrototype);
		}
	}
	
	
	
	/**
	 * Used by dbDelete to detach the child before the row is removed.
	 */
	protected void unsetAllSwComponentPrototype() throws TresosDBException {
		setSwComponentPrototype(null);
	}
	
	public IComponentInSystemInstanceRef getSwComponentPrototype() throws TresosDBException {
		dbLoadSwComponentPrototype(false);
		return m_swComponentPrototype;
	}
	
	public IComponentInSystemInstanceRef getValidSwComponentPrototype() throws TresosDBException {
		if (!isSwComponentPrototypeValid()) {
			throw newInvalidQueryException("SwComponentPrototype");
		}
		return getSwComponentPrototype();
	}
	
	/**
	 * Valid means a child is present after the lazy load.
	 */
	public boolean isSwComponentPrototypeValid() throws TresosDBException {
		dbLoadSwComponentPrototype(false);
		return (m_swComponentPrototype != null);
	}
	
	public boolean isSwComponentPrototypeOptional() {
		return true;
	}
	
	private void dbSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype) throws TresosDBException {
		dbSetSwComponentPrototype(swComponentPrototype,
				DB_SAVE_BOTH);
	}
	
	private void dbSetSwComponentPrototype(IComponentInSystemInstanceRef swComponentPrototype, int ref) throws TresosDBException {

		// Nothing is written while this entity is transient; the link is written later by dbSave
		// through dbSaveSwComponentPrototype.
		if (dbIsPersistent()) {

			
				DatabaseAccessor accessor = m_tresosDB
						.getDatabaseAccessor();
				synchronized (accessor) {
				
					// A transient child is saved first so that it has an id. A persistent child is
					// saved again only when references are being saved (ref == DB_SAVE_ASSOCIATIONS).
					if (!swComponentPrototype.dbIsPersistent()) {
						((IPersistentEntity) swComponentPrototype).dbSave(m_tresosDB,
								ref);
					} else if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity) swComponentPrototype).dbSave(m_tresosDB,
								ref);
					}
					
					// The child id is read after the save above, so a child that was transient now
					// has an id to update.
					long otherId = swComponentPrototype.dbGetId();
					
					PreparedStatement query = accessor
							.getPreparedStatement("J1939ControllerApplication_dbSetSwComponentPrototype");

					// Updates the child's row: parameter 1 sets its owner column to this entity's
					// ID, and parameter 2 selects the child row by its ID.
					try {
						if (query == null) {
							
							query = accessor
									.createPreparedStatement(
											"J1939ControllerApplication_dbSetSwComponentPrototype",
											accessor.createUpdateRow(
													"SYS2_ComponentInSystemInstanceRef",
													"ID",
													null, new String[] { "ComponentInSystemInstanceRef_J1939ControllerApplication_ID" }));
							
						}

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
				}
			
		}

	}
	
	/**
	 * One query loads the child of every J1939ControllerApplication at once. Loaded flag index 0
	 * of this class marks that work done, so later calls return at once unless recurse is set.
	 */
	protected void dbLoadSwComponentPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			
				DatabaseAccessor accessor = m_tresosDB
						.getDatabaseAccessor();
				PersistentEntityCache cache = accessor
						.getPersistentEntityCache();
				synchronized (accessor) {
				

					if (!recurse && cache.isLoaded(dbGetType(), 0)) {

						return;
					}
					
					// No child attribute columns are selected for this query.
					List<String> dbLoadAttributesSwComponentPrototype = Arrays
							.asList(new String[] {  });
					
					PreparedStatement query = accessor
							.getPreparedStatement("J1939ControllerApplication_dbLoadSwComponentPrototype");

					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"J1939ControllerApplication_dbLoadSwComponentPrototype",
											accessor.createSelectRow(
													"SYS2_ComponentInSystemInstanceRef",
													"ID",
													null,
													"" +
													"ComponentInSystemInstanceRef_J1939ControllerApplication_ID",
												dbLoadAttributesSwComponentPrototype.toArray(new String[dbLoadAttributesSwComponentPrototype.size()])));
						}

						// Each pair carries the owner's id, read from the last column, together
						// with the loaded child.
						List<Pair<Long, IComponentInSystemInstanceRef>> referencedIds = new ArrayList<Pair<Long, IComponentInSystemInstanceRef>>();
						ComponentInSystemInstanceRef.dbClassLoadComponentInSystemInstanceRef(m_tresosDB,
								query, dbLoadAttributesSwComponentPrototype, recurse,
								referencedIds);

						// This entity's field is reset first, so it stays null when no child row
						// refers to it.
						m_swComponentPrototype = null;
						
						boolean isDbClassLoadJ1939ControllerApplication = false;
						
						for (Pair<Long, IComponentInSystemInstanceRef> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							
							IJ1939ControllerApplication other = (IJ1939ControllerApplication) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one full load of this
							// class; the flag keeps that load to a single run. For example, three
							// unknown owner ids still cause only one table load.
							if (other == null && !isDbClassLoadJ1939ControllerApplication) {
								dbClassLoadJ1939ControllerApplication(m_tresosDB, false);
								isDbClassLoadJ1939ControllerApplication = true;
								other = (IJ1939ControllerApplication) cache.getEntity(dbGetType(), id);
							}
							// The field is assigned directly on the owner, without the setters, so
							// loading causes no write-back.
							if (other instanceof J1939ControllerApplication) {
								((J1939ControllerApplication) other)	.m_swComponentPrototype = referencedId
												.getLast();
							}
						}

						// Index 0 is the swComponentPrototype flag; the ARPackage loader uses
						// index 1.
						cache.setLoaded(dbGetType(), 0);
						
						clearShortNameCache();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			
		}
	}

	/**
	 * Used by dbSave; with no child set or a transient owner nothing happens.
	 */
	protected void dbSaveSwComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swComponentPrototype != null) {
			dbSetSwComponentPrototype(m_swComponentPrototype, ref);
		}
	}

	
	// ---------------- association methods for aRPackage
	protected void setARPackage_(IARPackage aRPackage) 
	{
		setARPackage(aRPackage);
	}
	
	protected ARPackage getARPackage_() 
	{
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}
	
	
	/**
	 * Checks the new parent, then links it through the non-recursive setter, which also updates
	 * the parent's child list.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}

		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}
	
	/**
	 * Keeps both sides in step: this entity is removed from the old package's list and added to
	 * the new one's.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if (m_aRPackage == aRPackage) {
			return;
		}

        IARPackage old = m_aRPackage;
		if (old instanceof ARPackage) {
			((ARPackage) old)
					.nonRecursiveRemoveJ1939ControllerApplication(this);
		}
		// Clearing the parent deletes this entity from the database and detaches it, so an element
		// without a package does not remain stored.
		if (aRPackage == null) {
			m_aRPackage = null;

			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		
		// For a null argument this assigns null again, so the cleared state holds.
		m_aRPackage = aRPackage;
		
		if (m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage) m_aRPackage)
						.nonRecursiveAddJ1939ControllerApplication(this);
			}
			// The entity moves into the new parent's database before the association is recorded.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if (aRPackage == null) {
			return;
		}
		
		// An entity that is already stored without a parent is a root and cannot be given a
		// parent.
		if (dbGetTresosDB() != null && ! ((IClassEntity)this).modelHasParent()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
		}
		
		// Parent and child must not belong to different databases; a side with no database passes.
		if (dbGetTresosDB() != null
				&& aRPackage.dbGetTresosDB() != null
				&& dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	
	
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}
	
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}
	
	public IARPackage getValidARPackage() throws TresosDBException {
		if (!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}
	
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}
	
	public boolean isARPackageOptional() {
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage,
				DB_SAVE_BOTH);
	}
	
	@SuppressWarnings("unused")
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		
	}
	
	/**
	 * The package argument is not used; removing the parent deletes this entity.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}
	
	/**
	 * Same class-wide pattern as the child loader, but it joins CMN2_ARPackage to this table
	 * through ARPackage_J1939ControllerApplication_ID, loads three package attributes, and uses
	 * loaded flag index 1.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (dbIsPersistent()) {
			
				DatabaseAccessor accessor = m_tresosDB
						.getDatabaseAccessor();
				PersistentEntityCache cache = accessor
						.getPersistentEntityCache();
				synchronized (accessor) {
				

					if (!recurse && cache.isLoaded(dbGetType(), 1)) {

						return;
					}
					
					List<String> dbLoadAttributesARPackage = Arrays
							.asList(new String[] {
							"category",
							"uuid",
							"shortName" });
					
					PreparedStatement query = accessor
							.getPreparedStatement("J1939ControllerApplication_dbLoadARPackage");

					try {
						if (query == null) {
							query = accessor
									.createPreparedStatement(
											"J1939ControllerApplication_dbLoadARPackage",
											accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
													"SYS2_J1939ControllerApplication",
													"ID", 
													"ARPackage_J1939ControllerApplication_ID",
												dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
						}

						List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
						ARPackage.dbClassLoadARPackage(m_tresosDB,
								query, dbLoadAttributesARPackage, recurse,
								referencedIds);

						// Reset before distributing, so an entity with no package row ends up with
						// no parent.
						m_aRPackage = null;
						
						boolean isDbClassLoadJ1939ControllerApplication = false;
						
						for (Pair<Long, IARPackage> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							
							IJ1939ControllerApplication other = (IJ1939ControllerApplication) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadJ1939ControllerApplication) {
								dbClassLoadJ1939ControllerApplication(m_tresosDB, false);
								isDbClassLoadJ1939ControllerApplication = true;
								other = (IJ1939ControllerApplication) cache.getEntity(dbGetType(), id);
							}
							// Owners get their parent assigned directly, which avoids the setter's
							// delete and database side effects.
							if (other instanceof J1939ControllerApplication) {
								((J1939ControllerApplication) other)	.m_aRPackage = referencedId
												.getLast();
							}
						}

						cache.setLoaded(dbGetType(), 1);
						
						clearShortNameCache();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
								.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			
		}
	}

	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_aRPackage != null) {
			dbSetARPackage(m_aRPackage, ref);
		}
	}
	
	// ---------------- model methods ----------------
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists both parent types, although modelGetParent consults only the ARPackage
		// association.
		return Arrays
				.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class });
	}
	
	/**
	 * The parent is the ARPackage after a lazy load, or null when none is set.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * The protected constructor gives the new instance a fresh uuid and no short name.
	 */
	public IClassEntity newInstance() {
		return new J1939ControllerApplication();
	}

	/**
	 * Compares by identity: only the exact current child object is named "swComponentPrototype";
	 * any other entity gives null.
	 */
	public String modelGetName(IClassEntity entity) {
		
		if (entity instanceof IComponentInSystemInstanceRef && getSwComponentPrototype() == entity) {
			return "swComponentPrototype";
		}
		
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	/**
	 * The list is built on first call, then shared as an unmodifiable view.
	 */
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays
					.asList(new String[] { "swComponentPrototype"  });
	
			s_modelChildNames = Collections
					.<String> unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Holds at most one element, because the only child association is single-valued.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
			
		IClassEntity swComponentPrototype = (IClassEntity) getSwComponentPrototype();
		if (swComponentPrototype != null)
			results.add(swComponentPrototype);
		
		return results;
	}
	
	/**
	 * Java's switch on a String throws NullPointerException for a null name; any unknown name
	 * throws TresosDBException.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
			case "swComponentPrototype":
				
					IClassEntity swComponentPrototype = (IClassEntity) getSwComponentPrototype();
					if (swComponentPrototype != null)
						results.add(swComponentPrototype);
				
				break;
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
		
	}
	
	/**
	 * Adding a child replaces the current one, because the association holds a single value.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		
		switch (name) {
			case "swComponentPrototype":
				
				if (!(child instanceof IComponentInSystemInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
				setSwComponentPrototype((IComponentInSystemInstanceRef) child);
				
				break;
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public void modelRemoveChild(String name, IClassEntity child) {
		
		switch (name) {
			case "swComponentPrototype":
				
				// The passed child is only type-checked; whichever child is currently set is
				// cleared.
				if (!(child instanceof IComponentInSystemInstanceRef))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentInSystemInstanceRef.class.getSimpleName());
				setSwComponentPrototype(null);
				
				break;
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public  boolean modelIsSingleValueChild(String name) {
		
		switch (name) {
			case "swComponentPrototype":
				return true;
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public  boolean modelIsChildAtpSplitable(String name) {
		
		switch (name) {
			case "swComponentPrototype":
				return false;
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public boolean modelIsChildOrdered(String name) {
		
		switch (name) {
			case "swComponentPrototype":
				return false;
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	public Class<?> modelGetChildType(String name) {
		
		switch (name) {
			case "swComponentPrototype":
				return IComponentInSystemInstanceRef.class;
				
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}
	
	/**
	 * This type has no reference associations, so every per-name reference method below throws for
	 * any name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.<String>emptyList();
	}
	
	/**
	 * Always an empty, new, modifiable list.
	 */
	public List<IClassEntity> modelGetReferences() {
    	
    	List<IClassEntity> results = new LinkedList<IClassEntity>();
        	
        return results;
    }
    
    public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
	
    public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }
    
    public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }
    
    public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }
    
    public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
    
    public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
	
    public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
    
    private static List<String> s_modelAttributeNames = null;
    
    public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
    
    /**
     * The order here, category, uuid, shortName, functionId, is also the order that
     * modelGetAttributes uses.
     */
    public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays
					.asList(new String[] { "category",
					"uuid",
					"shortName",
					"functionId"  });
	
			s_modelAttributeNames = Collections
					.<String> unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
    
    /**
     * Returns an empty list for an attribute that is unset, and one element otherwise.
     */
    public List<Object> modelGetAttribute(String name)  {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
			
				case "category":
					if (isCategoryValid()) {
					results.add(getCategory());
				}
				break;
			
			
				case "uuid":
					if (isUuidValid()) {
					results.add(getUuid());
				}
				break;
			
			
				case "shortName":
					if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			
			
				case "functionId":
					if (isFunctionIdValid()) {
					results.add(getFunctionId());
				}
				break;
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Invalid attributes are left out, so positions shift; for example, with category invalid the
	 * result is uuid, shortName, functionId.
	 */
	public List<Object> modelGetAttributes()  {
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isFunctionIdValid()) {
			results.add(getFunctionId());
		}
		
		return results;
	}
	
	public void modelAddAttribute(String name, Object value)  {
		switch (name) {
			
				case "category":
					// Each value is cast to the type that modelGetAttributeType reports; a wrong
					// type throws ClassCastException.
					setCategory((String) value);
			break;
			
			
				case "uuid":
					setUuid((String) value);
			break;
			
			
				case "shortName":
					setShortName((String) value);
			break;
			
			
				case "functionId":
					// The Long is unboxed to long, so a null value throws NullPointerException and
					// an Integer throws ClassCastException.
					setFunctionId((Long) value);
			break;
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
	
	/**
	 * The value argument is ignored; the named attribute is simply marked invalid.
	 */
	public void modelRemoveAttribute(String name, Object value)  {
		switch (name) {
			
				case "category":
					setCategoryInvalid();
			break;
			
			
				case "uuid":
					setUuidInvalid();
			break;
			
			
				case "shortName":
					setShortNameInvalid();
			break;
			
			
				case "functionId":
					setFunctionIdInvalid();
			break;
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
	
	public  boolean modelIsSingleValueAttribute(String name)  {
		switch (name) {
			
				case "category":
				return true;
			
			
				case "uuid":
				return true;
			
			
				case "shortName":
				return true;
			
			
				case "functionId":
				return true;
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}
	
	public Class<?> modelGetAttributeType(String name)  {
		switch (name) {
			
				case "category":
					return String.class;
			
			
				case "uuid":
					return String.class;
			
			
				case "shortName":
					return String.class;
			
			
				case "functionId":
					// Long.TYPE is the primitive long type, matching the field and the setter.
					return Long.TYPE;
			
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
	}

	/**
	 * Only AbstractVerifier subclasses run checks. Inherited checks run first, then the checks for
	 * this type, and with recursive set the child is verified as well.
	 */
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {

		if (verifier instanceof AbstractVerifier) {

			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyJ1939ControllerApplication(this, status);

			if (recursive) {
				
				if(getSwComponentPrototype() != null) {
			        getSwComponentPrototype().verify(verifier, true, status);
			    }
				

			}
		} else if (verifier == null) {
			// A missing or unsupported verifier is recorded in the status; a null status is
			// tolerated, and the problem is then dropped.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER(J1939ControllerApplication.class.getName()));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
								J1939ControllerApplication.class.getName()));
			}
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this
		// element's type name.
		return AttributeDefinitionRegistry.
			getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939ControllerApplication");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.
			getAttributeDefinition(dbGetFactory().getModelType(), "J1939ControllerApplication", attributeName);
	}

	/**
	 * A name that differs from the current one is handled in one of two ways. Outside a load and
	 * with an ARPackage parent, the parent first renames the entry under its own lock and then the
	 * field is set. During a load or without a parent, the field is set directly.
	 */
	public void setShortName(String shortName) throws TresosDBException {
	
		// Equal names, including null to null, change nothing; for example, null to "A" passes
		// because the current name is null.
		if(m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName))) {
		
		if (!m_dbLoop) {
			IEntity parent = (IEntity) getARPackage();
			if (parent != null) {
				if (parent instanceof ARPackage) {
					synchronized (parent) {
						((ARPackage) parent).renameJ1939ControllerApplication(this, shortName);
						super.setShortName(shortName);
					}
				} else {
					// A parent of another implementation type cannot keep its rename bookkeeping,
					// so the change is refused.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				}
				return;
			}
		}
		
		super.setShortName(shortName);
			
		}
	}

}
