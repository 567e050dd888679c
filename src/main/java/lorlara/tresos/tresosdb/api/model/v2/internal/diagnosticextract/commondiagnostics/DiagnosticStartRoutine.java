/*
 * Stores a diagnostic start-routine subfunction as a row of DIA2_DiagnosticRoutineSubfunction and
 * keeps its three string attributes (category, uuid, shortName), its response and request
 * parameters, and its owning diagnostic routine in step with the database. Static loaders run a
 * prepared statement, map each row to a cached instance created by reflection, and can also load
 * linked elements. Each link collection loads lazily: getters call a dbLoad* method, which on its
 * first call fills the matching field of every cached instance in one query and then sets a
 * per-slot flag in the PersistentEntityCache. Mutators update both ends of a link through
 * nonRecursive* calls on the other entity and write foreign keys at once while the entity is
 * persistent. Generic name-based model access (children, references, attributes) and verification
 * are also provided.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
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
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Parent-to-child links for responses and requests are stored as foreign-key columns in
 * DIA2_DiagnosticParameter rows that point back to this entity's ID. The link to the diagnostic
 * routine is read through a join on DiagnosticStartRoutine_DiagnosticRoutine_ID.
 */
public class DiagnosticStartRoutine extends AbstractDiagnosticRoutineSubfunction
		implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticStartRoutine, IConstants, IModelElementNames {
	/**
	 * Returns the public interface, not this implementation class, so callers that compare entity
	 * types see IDiagnosticStartRoutine.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticStartRoutine.class;
	}

	/**
	 * Written as parameter 1 of every insert and update into the shared subfunction table. dbLoad
	 * rejects any row whose column 2 holds a different value, which keeps other subfunction types
	 * from loading into this class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance()
			.getType(DiagnosticStartRoutine.class);

	/**
	 * Used by newInstance. The entity gets a fresh random UUID but no short name, and it stays
	 * non-persistent until dbSave gives it an ID.
	 */
	protected DiagnosticStartRoutine() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * An empty or null short name fails the assertion before any state is set.
	 */
	public DiagnosticStartRoutine(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * One of the two constructors the reflective loader needs; it is used when no attribute list
	 * is supplied. It loads its own row at once, and because the boolean result of dbLoad is
	 * ignored, a missing row leaves the object with unset attributes.
	 */
	@Deprecated
	public DiagnosticStartRoutine(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective constructor for rows that already hold the attribute columns. result must already
	 * be positioned on this entity's row, because dbLoad reads it without advancing.
	 */
	@Deprecated
	public DiagnosticStartRoutine(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Moves this entity and every loaded response and request child to another database. The
	 * identity check stops the recursion once a database is already set. Sets that are still null
	 * were never loaded, so they are skipped. Each child must extend AbstractARObject or the cast
	 * fails.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_responses != null) {
			// Children are reached only through the internal sets, so only children that are
			// already loaded get the new database.
			for (IDiagnosticParameter child : m_responses) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_requests != null) {
			for (IDiagnosticParameter child : m_requests) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Selects the ID and type columns of every subfunction row, whatever its subtype. Rows of
	 * other subtypes are dropped later by the discriminator check. The statement is created only
	 * on the first call and reused after that under its name. Because no attribute list is passed,
	 * each new instance runs its own dbLoad query.
	 */
	public static LinkedHashSet<IDiagnosticStartRoutine> dbClassLoadDiagnosticStartRoutine(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticStartRoutine_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticStartRoutine_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticRoutineSubfunction", "ID",
							"DiagnosticRoutineSubfunction_Type", null));
		}
		return dbClassLoadDiagnosticStartRoutine(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the bulk loader, this creates the named statement again on every call. It returns the
	 * first loaded entity, or null when the row is missing, has another subtype, or the query
	 * failed.
	 */
	public static IDiagnosticStartRoutine dbClassLoadDiagnosticStartRoutine(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticStartRoutine_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticRoutineSubfunction", "ID",
						"DiagnosticRoutineSubfunction_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticStartRoutine> loadedClasses = dbClassLoadDiagnosticStartRoutine(tresosDB,
				selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument loader, with no collection of referring IDs.
	 */
	public static LinkedHashSet<IDiagnosticStartRoutine> dbClassLoadDiagnosticStartRoutine(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticStartRoutine(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Main row-to-entity loop. The accessor lock stops other threads from interleaving queries
	 * while the result set is open. Errors are queued on tresosDB, not thrown, so callers always
	 * get a set that may be partial or empty. The set keeps result-set order.
	 */
	public static LinkedHashSet<IDiagnosticStartRoutine> dbClassLoadDiagnosticStartRoutine(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStartRoutine>> referingIds) {
		LinkedHashSet<IDiagnosticStartRoutine> classes = new LinkedHashSet<IDiagnosticStartRoutine>();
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
				// When referring IDs are requested, the query's last column holds the ID of the
				// referring entity. With four columns, for example, getLong(4) is read for each
				// row.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticStartRoutine o = dbClassLoadCreateClassDiagnosticStartRoutine(tresosDB, result,
							attributes);
					if (o == null) {
						// Rows whose discriminator does not map to a start-routine class yield
						// null and are skipped.
						continue;
					}
					classes.add(o);
					if (referingIds!=null) {
						referingIds.add(new Pair<Long, IDiagnosticStartRoutine>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// load also attributes of referenced elements
			if (recurse) {
				for (IDiagnosticStartRoutine o : classes) {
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
	 * Same as the set loader, but keyed by short name and with no referring IDs.
	 */
	public static LinkedHashMap<String, IDiagnosticStartRoutine> dbClassLoadIdentifiableDiagnosticStartRoutine(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticStartRoutine(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same loop as dbClassLoadDiagnosticStartRoutine, but collected by short name. If two rows
	 * share a short name, the later entity replaces the earlier one as the value but keeps the
	 * earlier key position, so only the later one is recursed into.
	 */
	public static LinkedHashMap<String, IDiagnosticStartRoutine> dbClassLoadIdentifiableDiagnosticStartRoutine(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticStartRoutine>> referingIds) {
		LinkedHashMap<String, IDiagnosticStartRoutine> classes = new LinkedHashMap<String, IDiagnosticStartRoutine>();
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
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticStartRoutine o = dbClassLoadCreateClassDiagnosticStartRoutine(tresosDB, result,
							attributes);
					if (o == null) {
						continue;
					}
					// Short name is used as the key without a null check; entities without a short
					// name all share the null key.
					classes.put(o.getShortName(), o);
					if (referingIds!=null) {
						referingIds.add(new Pair<Long, IDiagnosticStartRoutine>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// load also attributes of referenced elements
			if (recurse) {
				for (IDiagnosticStartRoutine o : classes.values()) {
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
	 * Turns one result-set row into an entity. Column 1 is the ID and column 2 the discriminator,
	 * which the factory maps to a class. The class must be IDiagnosticStartRoutine or a subtype,
	 * otherwise null is returned.
	 */
	private static IDiagnosticStartRoutine dbClassLoadCreateClassDiagnosticStartRoutine(TresosDB tresosDB,
			ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !IDiagnosticStartRoutine.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the common superclass, so a given ID resolves to the same
			// instance whichever subtype loader reaches it first.
			IDiagnosticStartRoutine o = (IDiagnosticStartRoutine) accessor.getPersistentEntityCache()
					.getEntity(AbstractDiagnosticRoutineSubfunction.class, id);
			if (o == null) {
				try {
					// With no attribute list, the (TresosDB, long) constructor loads the row
					// itself. Otherwise the four-argument constructor reads attributes from the
					// current row. getConstructor only finds public constructors.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IDiagnosticStartRoutine) c.newInstance(new Object[] { tresosDB, Long.valueOf(id) });
					} else {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDiagnosticStartRoutine) c.newInstance(new Object[] { tresosDB, Long.valueOf(id), result, attributes });
					}
					// Each new instance is cached right after construction, so later rows or link
					// loads with the same ID reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection failure, including an exception thrown inside the
					// constructor, becomes an unchecked IllegalStateException rather than a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// Persistency API implementation
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the method run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Requires a valid ID and database; without them it throws. Returns false, with the error
	 * queued, when the row is missing, has another subtype, or a SQL step fails. When only one of
	 * result and attributes is null, both are replaced by the method's own query and its fixed
	 * attribute list.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor
						.getPreparedStatement("DiagnosticStartRoutine_selectClassSingleAttributes");
				// The order of these names sets the column positions that the indexOf lookups
				// below rely on.
				String[] attrs = new String[] {
					"category",
					"uuid",
					"shortName",
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticStartRoutine_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticRoutineSubfunction",
										"ID", "DiagnosticRoutineSubfunction_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() positions the cursor on the single row. A caller-supplied result is
					// assumed to be positioned already.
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
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			
			try {
				// While this flag is set, dbSave returns at once, so any save reached from the
				// setters below writes nothing. The finally block always clears it.
				m_dbLoop = true;
				// Columns 1 and 2 are ID and discriminator, so attribute i of the list sits in
				// column i + 3. With the default list, category is column 3, uuid column 4 and
				// shortName column 5.
				int idx = attributes.indexOf("category")+3;
				// When the metadata reports the column type as Types.NULL, the attribute is marked
				// invalid instead of being set.
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				
				// Only a result opened here is closed. A caller's result stays open for its own
				// next() loop.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attribute state is dropped after every successful load.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Runs each link loader once without recursion, so linked elements load but their own
		// links do not.
		dbLoadAccessPermission(false);
		dbLoadResponse(false);
		dbLoadRequest(false);
		dbLoadDiagnosticRoutine(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// The no-argument save only works for an entity that is already persistent, and then
		// rewrites its attributes and links. A new entity must first be saved with an explicit
		// database.
		if ((m_tresosDB == null) || (m_dbId < 0)) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Blocks saves triggered while dbLoad is filling attributes.
		if (m_dbLoop) {
			return;
		}
		// A persisted entity cannot be saved into a different database.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is given explicitly and the entity already has a row, only a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS) does any work. Any other value returns at once.
		if ((tresosDB != null) && (m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the entity's current database. A non-null one is adopted before
		// any writing starts.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// Reading the parent may trigger a lazy load of the diagnostic routine. An entity with no
		// parent may be saved, but one whose parent lives in another database is rejected.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB()!=tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a caller's transaction when one is open. It only begins, commits or rolls back a
		// transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// References-only pass: each link loader writes foreign keys and re-saves children so
			// their own references get written.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveResponse(DB_SAVE_ASSOCIATIONS);
				dbSaveRequest(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticRoutine(DB_SAVE_ASSOCIATIONS);
			} else { // attributes, optionally together with references
				if (m_dbId < 0) {
			// Insert path. Parameter 1 is the discriminator and parameters 2 to 4 are the
			// attributes in the order listed; an invalid attribute is written as SQL NULL.
			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticStartRoutine_insertSingleAttributes");
			try {
				if (insertSingleAttributes==null) {
					insertSingleAttributes = accessor.createPreparedStatement("DiagnosticStartRoutine_insertSingleAttributes",
							accessor.createInsertRow("DIA2_DiagnosticRoutineSubfunction", "DiagnosticRoutineSubfunction_Type", new String[] {
									"category",
									"uuid",
									"shortName"}));
				}
				insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				if (isCategoryValid()) {
					insertSingleAttributes.setString(2, getCategory());
				} else {
					insertSingleAttributes.setNull(2, Types.VARCHAR);
				}
				if (isUuidValid()) {
					insertSingleAttributes.setString(3, getUuid());
				} else {
					insertSingleAttributes.setNull(3, Types.VARCHAR);
				}
				if (isShortNameValid()) {
					insertSingleAttributes.setString(4, getShortName());
				} else {
					insertSingleAttributes.setNull(4, Types.VARCHAR);
				}
				// Exactly one inserted row is required. Returning here skips the commit, so the
				// finally block rolls back a transaction opened by this call.
				if (accessor.executeUpdate(insertSingleAttributes)!=1) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ getClass().getSimpleName() + " to database"));
					return;
				}
				// The new ID is read right after the insert, before any other statement runs on
				// this accessor.
				m_dbId = accessor.queryId();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			// The entity is cached only after it has an ID. Children are then saved with
			// DB_SAVE_ENTITY so each has a row and its foreign key. The association pass runs only
			// when refs includes DB_SAVE_ASSOCIATIONS.
			dbSaveCustomAttributes();
			accessor.getPersistentEntityCache().addEntity(this);
					dbSaveResponse(DB_SAVE_ENTITY);
					dbSaveRequest(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
						dbSaveResponse(DB_SAVE_ASSOCIATIONS);
						dbSaveRequest(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticRoutine(DB_SAVE_ASSOCIATIONS);
					}
				} else { // update
					// Update path. It rewrites only this row's attributes, with the ID as
					// parameter 5 in the WHERE clause; children and links are not touched.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticStartRoutine_updateSingleAttributes");
			try {
				if (updateSingleAttributes == null) {
					updateSingleAttributes = accessor.createPreparedStatement("DiagnosticStartRoutine_updateSingleAttributes",
							accessor.createUpdateRow("DIA2_DiagnosticRoutineSubfunction", "ID",
									"DiagnosticRoutineSubfunction_Type", new String[] {
											"category",
											"uuid",
											"shortName"}));
				}
				updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
				if (isCategoryValid()) {
					updateSingleAttributes.setString(2, getCategory());
				} else {
					updateSingleAttributes.setNull(2, Types.VARCHAR);
				}
				if (isUuidValid()) {
					updateSingleAttributes.setString(3, getUuid());
				} else {
					updateSingleAttributes.setNull(3, Types.VARCHAR);
				}
				if (isShortNameValid()) {
					updateSingleAttributes.setString(4, getShortName());
				} else {
					updateSingleAttributes.setNull(4, Types.VARCHAR);
				}
				updateSingleAttributes.setLong(5, m_dbId);
				// Zero or several updated rows count as failure; the error is queued and the
				// transaction opened here is rolled back.
				if (accessor.executeUpdate(updateSingleAttributes)!=1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
							"Failed to update row " + m_dbId + " of DIA2_DiagnosticRoutineSubfunction"));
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
			return;
		} finally {
			// Any exit that did not reach the commit, whether an early return or an exception,
			// rolls back a transaction that this call began.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity has no row, so delete does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// Links are cut before the row is removed, so child foreign keys are set to NULL. Dropping
		// the diagnostic routine runs dbDelete again through dbUnsetDiagnosticRoutine.
		unsetAllResponse();
		unsetAllRequest();
		unsetAllAccessPermission();
		unsetAllDiagnosticRoutine();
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

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("DiagnosticStartRoutine_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticStartRoutine_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticRoutineSubfunction", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, and a failure is queued rather than
				// thrown.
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
		// Runs even when the delete failed. The entity leaves the cache and becomes non-persistent
		// with ID -1, so a later dbSave inserts a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	/**
	 * A null set means the link has not been loaded for this instance; every accessor loads first
	 * and leaves it non-null.
	 */
	private LinkedHashSet<IDiagnosticParameter> m_responses = null;
	private LinkedHashSet<IDiagnosticParameter> m_requests = null;
	/**
	 * Owning routine. One routine has at most one start routine, and
	 * nonRecursiveSetDiagnosticRoutine keeps both sides matched.
	 */
	private IDiagnosticRoutine m_diagnosticRoutine = null;

	

	/// response:0..n

	// setter and getter internal
	protected void setResponses_(Set<IDiagnosticParameter> responses) {
		Set<? extends IDiagnosticParameter> entities = getResponses();
		if (entities != null) {
			for (IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities)) {
				removeResponse(entity);
			}
		}
		if (responses != null) {
			for (IDiagnosticParameter entity : responses) {
				addResponse(entity);
			}
		}
	}

	/**
	 * Returns the live internal set, not a copy. The cast is unchecked, so elements are not
	 * verified as DiagnosticParameter until a caller uses them that way.
	 */
	protected LinkedHashSet<DiagnosticParameter> getResponses_() {
		dbLoadResponse(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<DiagnosticParameter> result = (LinkedHashSet<DiagnosticParameter>) (Object) m_responses;
		return result;
	}

	/**
	 * Adding a parameter that is already present does nothing. This method does not touch
	 * m_responses itself; it passes the link to the parameter's
	 * nonRecursiveSetDiagnosticStartRoutineOfResponse, and the parameter must be a
	 * DiagnosticParameter or the cast fails.
	 */
	@Override
	public void addResponse(IDiagnosticParameter response) throws TresosDBException {
		Assert.assertNotNull("response", response);
		dbLoadResponse(false);
		if (m_responses.contains(response)) {
			return;
		}
		checkAddResponse(response);
		((DiagnosticParameter) response).nonRecursiveSetDiagnosticStartRoutineOfResponse(this);
	}

	/**
	 * Records the link on this side only, with no validation, and writes the foreign key when this
	 * entity is persistent.
	 */
	public void nonRecursiveAddResponse(IDiagnosticParameter response) throws TresosDBException {
		dbLoadResponse(false);
		m_responses.add(response);
		dbSetResponse(response);
		clearShortNameCache();
	}

	/**
	 * Rules for a new child. A parameter that is already in a database but has no parent is a root
	 * and cannot be adopted. Both entities must share a database when both have one. Short-name
	 * clashes are checked through checkAddNewShortNameChild.
	 */
	private void checkAddResponse(IDiagnosticParameter response) throws TresosDBException {
		if (response == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) response).modelGetParent();
		if (response.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB()!=null && response.dbGetTresosDB() != null && dbGetTresosDB() != response.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (response instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) response);
		}
	}

	@Override
	public void removeResponse(IDiagnosticParameter response) throws TresosDBException {
		Assert.assertNotNull("response", response);
		dbLoadResponse(false);
		if (m_responses.contains(response)) {
			m_responses.remove(response);
			response.setDiagnosticStartRoutineOfResponse(null);
			dbUnsetResponse(response);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the link on this side only and leaves the parameter's back-pointer as it is.
	 */
	public void nonRecursiveRemoveResponse(IDiagnosticParameter response) throws TresosDBException {
		Assert.assertNotNull("response", response);
		dbLoadResponse(false);
		if (m_responses.contains(response)) {
			m_responses.remove(response);
			dbUnsetResponse(response);
			clearShortNameCache();
		}
	}

	/**
	 * Iterates over a copy because each parameter's setter may edit m_responses. Every
	 * back-pointer and foreign key is cleared before the set is emptied.
	 */
	protected void unsetAllResponse() throws TresosDBException {
		dbLoadResponse(false);
		if (m_responses == null) {
			return;
		}
		for (IDiagnosticParameter response : new ArrayList<>(m_responses)) {
			response.setDiagnosticStartRoutineOfResponse(null);
			dbUnsetResponse(response);
		}
		m_responses.clear();
		clearShortNameCache();
	}

	// setter and getter public
	@Override
	public Set<? extends IDiagnosticParameter> getResponses() throws TresosDBException {
		dbLoadResponse(false);
		return Collections.unmodifiableSet(m_responses);
	}

	
	@Override
	public boolean isResponseOptional() {
		return true;
	}

	// db support
	private void dbSetResponse(IDiagnosticParameter response) throws TresosDBException {
		dbSetResponse(response, DB_SAVE_BOTH);
	}

	/**
	 * Holds the parameters whose foreign key already points at this row, so repeated saves skip
	 * the update. dbLoadResponse fills it for rows read from the database.
	 */
	private HashSet<IDiagnosticParameter> m_dbIsSetResponses = new HashSet<>(4);

	private void dbSetResponse(IDiagnosticParameter response, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A child without a row is saved first so it has an ID for the foreign key. With
				// ref == DB_SAVE_ASSOCIATIONS it is saved again even if persistent, so its own references get
				// written.
				if (!response.dbIsPersistent()) {
					((IPersistentEntity) response).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) response).dbSave(m_tresosDB, ref);
				}
				// After a successful update the parameter is recorded. When the update fails it is
				// not recorded, so the next save tries again.
				if (!m_dbIsSetResponses.contains(response)) {
					long otherId = response.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticStartRoutine_dbSetResponse");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticStartRoutine_dbSetResponse",
									accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
									
									new String[] { "DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID" }));
						}
						// Parameter 1 is the new foreign-key value, this entity's ID. Parameter 2
						// selects the parameter row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetResponses.add(response);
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
	 * When either side lacks a row or no foreign key was written, there is nothing to clear in the
	 * database, so only the marker is dropped.
	 */
	private void dbUnsetResponse(IDiagnosticParameter response) {
		if (!dbIsPersistent() || !response.dbIsPersistent() || !m_dbIsSetResponses.contains(response)) {
			m_dbIsSetResponses.remove(response);
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			long otherId = response.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticStartRoutine_dbSetResponse");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticStartRoutine_dbSetResponse",
							accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
							
							new String[] { "DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID" }));
				}
				// The same statement as dbSetResponse, with NULL written as the foreign key.
				query.setNull(1, Types.INTEGER);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// The marker is dropped even when the update failed.
		m_dbIsSetResponses.remove(response);
	}

	/**
	 * Slot 3 of the cache flags whether responses are loaded for this type. One query reads every
	 * parameter row linked as a response, and the referring-ID column spreads them over their
	 * owning start routines. With recurse set, this instance's set is rebuilt even when the flag
	 * is set.
	 */
	protected void dbLoadResponse(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_responses == null) {
							m_responses = new LinkedHashSet<>();
						}
						return;
					}
					m_responses = null;
				}
				// Same attribute columns for every response query; the referring ID comes after
				// them.
				List<String> dbLoadAttributesResponse = Arrays.asList(new String[] {"bitOffset", "parameterSize"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticStartRoutine_dbLoadResponse");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticStartRoutine_dbLoadResponse",
								accessor.createSelectRow("DIA2_DiagnosticParameter", "ID", null,
								"DiagnosticParameter_DiagnosticStartRoutineOfResponse_ID", dbLoadAttributesResponse
								.toArray(new String[dbLoadAttributesResponse.size()])));
					}
					List<Pair<Long, IDiagnosticParameter>> referencedIds = new ArrayList<>();
					DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query, dbLoadAttributesResponse, recurse, referencedIds);
					boolean classesLoaded = false;
					for (Pair<Long, IDiagnosticParameter> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					// Owners missing from the cache trigger a single load of all start routines,
					// then one retry. An owner that is still missing is skipped.
					IDiagnosticStartRoutine other = (IDiagnosticStartRoutine) cache.getEntity(dbGetType(), id);
					if (other == null && !classesLoaded) {
						dbClassLoadDiagnosticStartRoutine(m_tresosDB, false);
						classesLoaded = true;
						other = (IDiagnosticStartRoutine) cache.getEntity(dbGetType(), id); // try again
					}
					// Worked case: parameter rows linked to owners 7, 7 and 9 give instance 7 two
					// responses and instance 9 one. Instances with no linked rows keep a null set
					// until their own call makes it empty.
					if (other instanceof DiagnosticStartRoutine) {
						if (((DiagnosticStartRoutine) other).m_responses == null) {
							((DiagnosticStartRoutine) other).m_responses = new LinkedHashSet<IDiagnosticParameter>();
							}
						((DiagnosticStartRoutine) other).m_responses.add(referencedId.getLast());
							((DiagnosticStartRoutine) other).m_dbIsSetResponses.add(referencedId.getLast());
						}
					}
					// The flag is only set on success. After a queued error, the next call queries
					// again.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Also runs for non-persistent entities, so callers can always rely on a non-null set.
		synchronized (this) {
			if (m_responses == null) {
				m_responses = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Writes the foreign key of each known response. A set that was never loaded just becomes
	 * empty, and transient entities write nothing.
	 */
	protected void dbSaveResponse(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_responses != null) {
				for (IDiagnosticParameter o : m_responses) {
					dbSetResponse(o, ref);
				}
			} else {
				m_responses = new LinkedHashSet<>();
			}
		}
	}

	/// request:0..n

	// setter and getter internal
	protected void setRequests_(Set<IDiagnosticParameter> requests) {
		Set<? extends IDiagnosticParameter> entities = getRequests();
		if (entities != null) {
			for (IDiagnosticParameter entity : new ArrayList<IDiagnosticParameter>(entities)) {
				removeRequest(entity);
			}
		}
		if (requests != null) {
			for (IDiagnosticParameter entity : requests) {
				addRequest(entity);
			}
		}
	}

	/**
	 * Live internal request set, with the same unchecked cast as getResponses_.
	 */
	protected LinkedHashSet<DiagnosticParameter> getRequests_() {
		dbLoadRequest(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<DiagnosticParameter> result = (LinkedHashSet<DiagnosticParameter>) (Object) m_requests;
		return result;
	}

	@Override
	public void addRequest(IDiagnosticParameter request) throws TresosDBException {
		Assert.assertNotNull("request", request);
		dbLoadRequest(false);
		if (m_requests.contains(request)) {
			return;
		}
		checkAddRequest(request);
		((DiagnosticParameter) request).nonRecursiveSetDiagnosticStartRoutineOfRequest(this);
	}

	/**
	 * Records the request on this side only and writes its foreign key when persistent.
	 */
	public void nonRecursiveAddRequest(IDiagnosticParameter request) throws TresosDBException {
		dbLoadRequest(false);
		m_requests.add(request);
		dbSetRequest(request);
		clearShortNameCache();
	}

	/**
	 * Same adoption rules as checkAddResponse.
	 */
	private void checkAddRequest(IDiagnosticParameter request) throws TresosDBException {
		if (request == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) request).modelGetParent();
		if (request.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB()!=null && request.dbGetTresosDB() != null && dbGetTresosDB() != request.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (request instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) request);
		}
	}

	@Override
	public void removeRequest(IDiagnosticParameter request) throws TresosDBException {
		Assert.assertNotNull("request", request);
		dbLoadRequest(false);
		if (m_requests.contains(request)) {
			m_requests.remove(request);
			request.setDiagnosticStartRoutineOfRequest(null);
			dbUnsetRequest(request);
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveRequest(IDiagnosticParameter request) throws TresosDBException {
		Assert.assertNotNull("request", request);
		dbLoadRequest(false);
		if (m_requests.contains(request)) {
			m_requests.remove(request);
			dbUnsetRequest(request);
			clearShortNameCache();
		}
	}

	/**
	 * Iterates over a copy because each request's setter may edit m_requests.
	 */
	protected void unsetAllRequest() throws TresosDBException {
		dbLoadRequest(false);
		if (m_requests == null) {
			return;
		}
		for (IDiagnosticParameter request : new ArrayList<>(m_requests)) {
			request.setDiagnosticStartRoutineOfRequest(null);
			dbUnsetRequest(request);
		}
		m_requests.clear();
		clearShortNameCache();
	}

	// setter and getter public
	@Override
	public Set<? extends IDiagnosticParameter> getRequests() throws TresosDBException {
		dbLoadRequest(false);
		return Collections.unmodifiableSet(m_requests);
	}

	
	@Override
	public boolean isRequestOptional() {
		return true;
	}

	// db support
	private void dbSetRequest(IDiagnosticParameter request) throws TresosDBException {
		dbSetRequest(request, DB_SAVE_BOTH);
	}

	/**
	 * Request counterpart of m_dbIsSetResponses, for the DiagnosticStartRoutineOfRequest column.
	 */
	private HashSet<IDiagnosticParameter> m_dbIsSetRequests = new HashSet<>(4);

	/**
	 * Saves a request that has no row (or re-saves it for an associations pass), then writes this
	 * ID into its request foreign-key column unless that is already recorded.
	 */
	private void dbSetRequest(IDiagnosticParameter request, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!request.dbIsPersistent()) {
					((IPersistentEntity) request).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) request).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetRequests.contains(request)) {
					long otherId = request.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticStartRoutine_dbSetRequest");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DiagnosticStartRoutine_dbSetRequest",
									accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
									
									new String[] { "DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetRequests.add(request);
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
	 * Clears the request foreign key only when both rows exist and the link was written; otherwise
	 * only the marker goes.
	 */
	private void dbUnsetRequest(IDiagnosticParameter request) {
		if (!dbIsPersistent() || !request.dbIsPersistent() || !m_dbIsSetRequests.contains(request)) {
			m_dbIsSetRequests.remove(request);
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			long otherId = request.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticStartRoutine_dbSetRequest");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DiagnosticStartRoutine_dbSetRequest",
							accessor.createUpdateRow("DIA2_DiagnosticParameter", "ID", null,
							
							new String[] { "DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID" }));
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
		m_dbIsSetRequests.remove(request);
	}

	/**
	 * Request loader, the same as dbLoadResponse but using cache slot 4 and the
	 * DiagnosticStartRoutineOfRequest column.
	 */
	protected void dbLoadRequest(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_requests == null) {
							m_requests = new LinkedHashSet<>();
						}
						return;
					}
					m_requests = null;
				}
				List<String> dbLoadAttributesRequest = Arrays.asList(new String[] {"bitOffset", "parameterSize"});
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticStartRoutine_dbLoadRequest");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticStartRoutine_dbLoadRequest",
								accessor.createSelectRow("DIA2_DiagnosticParameter", "ID", null,
								"DiagnosticParameter_DiagnosticStartRoutineOfRequest_ID", dbLoadAttributesRequest
								.toArray(new String[dbLoadAttributesRequest.size()])));
					}
					List<Pair<Long, IDiagnosticParameter>> referencedIds = new ArrayList<>();
					DiagnosticParameter.dbClassLoadDiagnosticParameter(m_tresosDB, query, dbLoadAttributesRequest, recurse, referencedIds);
					boolean classesLoaded = false;
					for (Pair<Long, IDiagnosticParameter> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDiagnosticStartRoutine other = (IDiagnosticStartRoutine) cache.getEntity(dbGetType(), id);
					if (other == null && !classesLoaded) {
						dbClassLoadDiagnosticStartRoutine(m_tresosDB, false);
						classesLoaded = true;
						other = (IDiagnosticStartRoutine) cache.getEntity(dbGetType(), id); // try again
					}
					if (other instanceof DiagnosticStartRoutine) {
						if (((DiagnosticStartRoutine) other).m_requests == null) {
							((DiagnosticStartRoutine) other).m_requests = new LinkedHashSet<IDiagnosticParameter>();
							}
						((DiagnosticStartRoutine) other).m_requests.add(referencedId.getLast());
							((DiagnosticStartRoutine) other).m_dbIsSetRequests.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_requests == null) {
				m_requests = new LinkedHashSet<>();
			}
		}
	}

	/**
	 * Writes foreign keys for known requests, or creates an empty set when they were never loaded.
	 */
	protected void dbSaveRequest(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_requests != null) {
				for (IDiagnosticParameter o : m_requests) {
					dbSetRequest(o, ref);
				}
			} else {
				m_requests = new LinkedHashSet<>();
			}
		}
	}

	/// diagnosticRoutine:0..1

	// setter and getter internal
	protected void setDiagnosticRoutine_(IDiagnosticRoutine diagnosticRoutine) {
		setDiagnosticRoutine(diagnosticRoutine);
	}

	/**
	 * The cast requires the routine to be a DiagnosticRoutine implementation.
	 */
	protected DiagnosticRoutine getDiagnosticRoutine_() {
		dbLoadDiagnosticRoutine(false);
		return (DiagnosticRoutine) m_diagnosticRoutine;
	}

	@Override
	public void setDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine)
			throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		// Setting the same routine again does nothing, before any checks run.
		if (m_diagnosticRoutine == diagnosticRoutine) {
			return;
		}
		checkSetDiagnosticRoutine(diagnosticRoutine);
		nonRecursiveSetDiagnosticRoutine(diagnosticRoutine);
	}

	/**
	 * Links this entity to a routine without running checkSetDiagnosticRoutine. The old routine
	 * loses its start first. Clearing the link deletes this entity's row and detaches it from its
	 * database.
	 */
	public void nonRecursiveSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine)
			throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		if (m_diagnosticRoutine == diagnosticRoutine) {
			return;
		}
		IDiagnosticRoutine old = m_diagnosticRoutine;
		if (old instanceof DiagnosticRoutine) {
			((DiagnosticRoutine) old).nonRecursiveSetStart(null);
		}

		if (diagnosticRoutine == null) {
			m_diagnosticRoutine = null;
			dbUnsetDiagnosticRoutine(old);
			dbSetTresosDB(null);
		}
		m_diagnosticRoutine = diagnosticRoutine;
		if (m_diagnosticRoutine != null) {

			// One routine has one start. When routine R already has start S1 and S2 is linked to
			// R, S1 is unlinked from R first, which deletes S1's row if it has one, and then R's
			// start becomes S2.
			if(m_diagnosticRoutine.getStart() instanceof DiagnosticStartRoutine) {
				((DiagnosticStartRoutine) m_diagnosticRoutine.getStart()).nonRecursiveSetDiagnosticRoutine(null);
			}

			if (m_diagnosticRoutine instanceof DiagnosticRoutine) {
				((DiagnosticRoutine) m_diagnosticRoutine).nonRecursiveSetStart(this);
			}
			// The entity adopts the routine's database. No row is written here.
			dbSetTresosDB(m_diagnosticRoutine.dbGetTresosDB());
			dbSetDiagnosticRoutine(m_diagnosticRoutine);
		}
	}

	/**
	 * A null routine is always allowed. An entity already in a database without a parent is a root
	 * and cannot gain one, and the routine cannot belong to another database.
	 */
	private void checkSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine) throws TresosDBException {
		if (diagnosticRoutine == null) {
			return;
		}
		if (dbGetTresosDB()!=null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB()!=null && diagnosticRoutine.dbGetTresosDB() != null && dbGetTresosDB()!=diagnosticRoutine.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete uses this, so for a linked entity the row deletion runs through
	 * dbUnsetDiagnosticRoutine.
	 */
	protected void unsetAllDiagnosticRoutine() throws TresosDBException {
		setDiagnosticRoutine(null);
	}

	// setter and getter public
	@Override
	public IDiagnosticRoutine getDiagnosticRoutine() throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		return m_diagnosticRoutine;
	}

	@Override
	public IDiagnosticRoutine getValidDiagnosticRoutine() throws TresosDBException {
		if (!isDiagnosticRoutineValid()) {
			throw newInvalidQueryException("DiagnosticRoutine");
		}
		return getDiagnosticRoutine();
	}

	@Override
	public boolean isDiagnosticRoutineValid() throws TresosDBException {
		dbLoadDiagnosticRoutine(false);
		return m_diagnosticRoutine != null;
	}

	@Override
	public boolean isDiagnosticRoutineOptional() {
		return true;
	}

	// db support


	private void dbSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine) throws TresosDBException {
		dbSetDiagnosticRoutine(diagnosticRoutine, DB_SAVE_BOTH);
	}

	private void dbSetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, int ref) throws TresosDBException {
	}

	/**
	 * Losing the owning routine deletes this entity's own row; the argument is not used.
	 */
	private void dbUnsetDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine) {
		dbDelete();
	}

	/**
	 * Slot 5 of the cache flags whether routine links are loaded for this type. A join from
	 * routine rows to subfunction rows returns each routine with the ID of the start routine that
	 * refers to it. This instance's field is reset first, so it stays null when no row refers to
	 * it.
	 */
	protected void dbLoadDiagnosticRoutine(boolean recurse) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				// Five routine attributes are requested; the referring start-routine ID follows
				// them as the last column.
				List<String> dbLoadAttributesDiagnosticRoutine = Arrays.asList(new String[] {"category", "uuid", "shortName", "id_", "routineInfo"});
				PreparedStatement query = accessor
						.getPreparedStatement("DiagnosticStartRoutine_dbLoadDiagnosticRoutine");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DiagnosticStartRoutine_dbLoadDiagnosticRoutine",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", 
								"DiagnosticCommonElement_Type", 
								"DIA2_DiagnosticRoutineSubfunction", "ID", "DiagnosticStartRoutine_DiagnosticRoutine_ID",
								dbLoadAttributesDiagnosticRoutine.toArray(
								new String[dbLoadAttributesDiagnosticRoutine.size()])));
					}
				List<Pair<Long, IDiagnosticRoutine>> referencedIds = new ArrayList<>();
				DiagnosticRoutine.dbClassLoadDiagnosticRoutine(m_tresosDB, query,
								dbLoadAttributesDiagnosticRoutine, recurse, referencedIds);
				m_diagnosticRoutine = null;
					boolean classesLoaded = false;
					for (Pair<Long, IDiagnosticRoutine> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
					IDiagnosticStartRoutine other = (IDiagnosticStartRoutine) cache.getEntity(dbGetType(), id);
					if (other == null && !classesLoaded) {
						dbClassLoadDiagnosticStartRoutine(m_tresosDB, false);
						classesLoaded = true;
						other = (IDiagnosticStartRoutine) cache.getEntity(dbGetType(), id); // try again
					}
					// Other instances get their routine assigned here; instances not named by any
					// row keep their current value.
					if (other instanceof DiagnosticStartRoutine) {
							((DiagnosticStartRoutine) other).m_diagnosticRoutine = referencedId.getLast();
					}
					}
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDiagnosticRoutine(int ref) throws TresosDBException {
		// Nothing is written for transient entities or when no routine is linked.
		if (dbIsPersistent() && m_diagnosticRoutine != null) {
			dbSetDiagnosticRoutine(m_diagnosticRoutine, ref);
		}
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IDiagnosticRoutine.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		{
			IClassEntity parent = (IClassEntity) getDiagnosticRoutine();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new DiagnosticStartRoutine();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IDiagnosticParameter && getResponses().contains(entity)) {
			return "response";
		}
		if (entity instanceof IDiagnosticParameter && getRequests().contains(entity)) {
			return "request";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * The list is built once on first call and shared after that, as an unmodifiable view.
	 */
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[]{"response", "request"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<>();
		results.addAll(getResponses_());
		results.addAll(getRequests_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "response":
			results.addAll(getResponses_());
			break;
		case "request":
			results.addAll(getRequests_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "response":
			if (child instanceof IDiagnosticParameter) {
				addResponse((IDiagnosticParameter) child);
				break;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
		case "request":
			if (child instanceof IDiagnosticParameter) {
				addRequest((IDiagnosticParameter) child);
				break;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "response":
			if (child instanceof IDiagnosticParameter) {
				removeResponse((IDiagnosticParameter) child);
				break;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
		case "request":
			if (child instanceof IDiagnosticParameter) {
				removeRequest((IDiagnosticParameter) child);
				break;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDiagnosticParameter.class.getSimpleName());
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "response":
			return false;
		case "request":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "response":
			return true;
		case "request":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "response":
			return false;
		case "request":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * Lazily built list for modelGetReferenceNames.
	 */
	private static List<String> s_modelReferenceNames = null;
	/**
	 * Both roles hold IDiagnosticParameter children.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "response":
			return IDiagnosticParameter.class;
		case "request":
			return IDiagnosticParameter.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	

	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{"accessPermission"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Has at most one element, because the access permission is single-valued.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
			if (getAccessPermission()!=null) {
				results.add((IClassEntity)getAccessPermission());
			}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		switch (name) {
		case "accessPermission":
			if (getAccessPermission()!=null) {
				results.add((IClassEntity)getAccessPermission());
			}
		return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
	}

	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (ref instanceof IDiagnosticAccessPermission) {
				setAccessPermission((IDiagnosticAccessPermission)ref);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (ref instanceof IDiagnosticAccessPermission) {
				setAccessPermission(null);
				return;
			}
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/**
	 * Lazily built list for modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions shift. For example, with category invalid, the
	 * uuid is at index 0.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	public Class<?> modelGetAttributeType(String name) {
		// All three attributes are strings, matching the VARCHAR binding used on save.
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticStartRoutine(this, status);
			if (recursive) {
				for (IDiagnosticParameter child : getResponses_()) {
					child.verify(verifier, true, status);
				}
				for (IDiagnosticParameter child : getRequests_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticStartRoutine"));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticStartRoutine"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticStartRoutine");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticStartRoutine", attributeName);
	}
}
