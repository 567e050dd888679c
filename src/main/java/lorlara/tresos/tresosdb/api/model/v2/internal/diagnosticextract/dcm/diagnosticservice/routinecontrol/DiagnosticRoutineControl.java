/*
 * Maps a routine control entity onto rows of the DIA2_DiagnosticCommonElement table, which it
 * shares with other types that the DiagnosticCommonElement_Type column tells apart. The static
 * dbClassLoad methods run a query and turn each row into an instance, using the persistent entity
 * cache and a reflective constructor, and may then load each instance's references. dbLoad, dbSave
 * and dbDelete read, insert or update, and remove the single row of one instance, each inside the
 * accessor's transaction rules. The routine and routine control class references live in fields,
 * are filled for all controls at once by join queries, and are written to their own ID columns as
 * soon as they change on a persistent entity. The model methods expose three String attributes and
 * three single-valued references by name to generic model code, and no children.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.routinecontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControl;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControlClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * This class represents one row in the table <i>DIA2_DiagnosticCommonElement</i>.
 */
@SuppressWarnings("javadoc")
public class DiagnosticRoutineControl extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRoutineControl, IConstants, IModelElementNames {

	/* default constructor                                                    */

	protected DiagnosticRoutineControl() {
		// Used by newInstance to create a blank entity; it gets a fresh random UUID but no short
		// name, id or database of its own.
		setUuid(UUID.randomUUID().toString());
	}

	public DiagnosticRoutineControl(String shortName) {
		// An empty short name is rejected before anything is set, so a named entity never exists
		// without a short name; the UUID is generated here rather than taken from the caller.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/* class type                                                             */

	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class, so generic code
		// compares types at the API level.
		return IDiagnosticRoutineControl.class;
	}

	/* db related                                                             */

	/** The discriminator value for this class */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRoutineControl.class);

	/**
	 * dbClassLoadCreateClassDiagnosticRoutineControl finds this constructor reflectively by the
	 * exact parameter types (TresosDB, long) when no attribute list is given, so its signature
	 * must stay as it is; the row is read at once through dbLoad(), which issues its own query by
	 * id.
	 */
	@Deprecated
	public DiagnosticRoutineControl(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective counterpart used when an attribute list is given: category, uuid and shortName
	 * are read from the current row of result instead of querying, so the cursor must already
	 * stand on the row with this id.
	 */
	@Deprecated
	public DiagnosticRoutineControl(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Re-attaching to the same TresosDB is a no-op, so the superclass handling runs only when the
	 * database actually changes.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of this class from database
	 * @param tresosDB the TresosDB
	 * @param recurse if <i>true</i> all referenced entities are loaded as well
	 * @return all {@link IDiagnosticRoutineControl}s persistent in the database
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static LinkedHashSet<IDiagnosticRoutineControl> dbClassLoadDiagnosticRoutineControl(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The id query is looked up by its name first and built only when that lookup gives null,
		// so repeated bulk loads reuse one prepared statement.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRoutineControl_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticRoutineControl_selectIds",
					accessor.createSelectIds(
							"DIA2_DiagnosticCommonElement",
							"ID",
							"DiagnosticCommonElement_Type", null));
		}
		// The raw cast only changes the static type; the four-argument loader returns a
		// LinkedHashSet of IDiagnosticRoutineControl, and with attributes null each instance is
		// built through the (TresosDB, long) constructor.
		return (LinkedHashSet)dbClassLoadDiagnosticRoutineControl(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the specified instance from database
	 * @param tresosDB the TresosDB
	 * @param id the id in the database
	 * @param recurse if <i>true</i> all referenced entities are loaded as well
	 * @return the {@link IDiagnosticRoutineControl} with the given <i>id</i>; <i>null</i> if not found
	 */
	public static IDiagnosticRoutineControl dbClassLoadDiagnosticRoutineControl(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement selects one row by ID, restricted by the type column; its single
		// parameter, the row id, is bound below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRoutineControl_selectClassById",
				accessor.createSelectRowById(
						"DIA2_DiagnosticCommonElement",
						"ID",
						"DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			// A failure to bind the id is queued on the database rather than thrown, and the
			// caller just gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRoutineControl> loadedClasses = dbClassLoadDiagnosticRoutineControl(tresosDB, selectClassById, null, recurse);
		// Only the first element of the set is returned; an empty set, which is what the loader
		// gives for a missing id or a failed query, yields null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Loads all instances of this class from database using the specified <i>statement</i>.
	 * @param tresosDB the TresosDB
	 * @param statement the statement to be used
	 * @param attributes the attributes to read from db, if <i>null</i> all attributes are loaded
	 * @param recurse if <i>true</i> all referenced entities are loaded as well
	 * @return all {@link IDiagnosticRoutineControl}s persistent in the database
	 */
	public static LinkedHashSet<IDiagnosticRoutineControl> dbClassLoadDiagnosticRoutineControl(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Delegates with no referingIds list, so the last column of the statement is not read.
		return dbClassLoadDiagnosticRoutineControl(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Loads all instances of this class from database using the specified <i>statement</i>.
	 * @param tresosDB the TresosDB
	 * @param statement the statement to be used
	 * @param attributes the attributes to read from db, if <i>null</i> all attributes are loaded
	 * @param recurse if <i>true</i> all referenced entities are loaded as well
	 * @param referingIds output parameter, if this parameter is not <i>null</i>, a pair of the id read from the last column of the <i>statement</i> and the corresponding loaded DiagnosticRoutineControl is added per row
	 * @return all {@link IDiagnosticRoutineControl}s persistent in the database
	 */
	public static LinkedHashSet<IDiagnosticRoutineControl> dbClassLoadDiagnosticRoutineControl(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRoutineControl>> referingIds) {
		// The set keeps row order and ignores duplicates; because instances come from the entity
		// cache, a row id that appears twice adds the same object only once.
		LinkedHashSet<IDiagnosticRoutineControl> classes = new LinkedHashSet<IDiagnosticRoutineControl>();
		int columns = -1;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps executing the query and reading its result together,
			// against other code that locks the same accessor as every loader and writer in this
			// class does.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					// If the query fails, the error is queued and an empty set is returned; a null
					// result set below likewise yields an empty set.
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				if(referingIds != null) {
					// The referring id is taken from the last column, so the column count is read
					// once before the loop; with six columns, for example, getLong(6) supplies the
					// first element of each pair.
					columns = result.getMetaData().getColumnCount();
				}
				while(result.next()) {
					IDiagnosticRoutineControl o = dbClassLoadCreateClassDiagnosticRoutineControl(tresosDB, result, attributes);
					// Rows whose type column names no class, or a class that is not a routine
					// control, come back as null and are skipped.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRoutineControl>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded only after the lock block ends and the result set is closed;
			// each dbLoadReferenced call runs queries of its own, one instance after another.
			if(recurse) {
				for(IDiagnosticRoutineControl o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			// An SQL error while reading rows is queued, and the instances built before it are
			// still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Loads all instances of this class from database using the specified <i>statement</i>.
	 * @param tresosDB the TresosDB
	 * @param statement the statement to be used
	 * @param attributes the attributes to read from db, if <i>null</i> all attributes are loaded
	 * @param recurse if <i>true</i> all referenced entities are loaded as well
	 * @return all {@link IDiagnosticRoutineControl}s persistent in the database as map keyed by short name
	 */
	public static LinkedHashMap<String, IDiagnosticRoutineControl> dbClassLoadIdentifiableDiagnosticRoutineControl(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticRoutineControl(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Loads all instances of this class from database using the specified <i>statement</i>.
	 * @param tresosDB the TresosDB
	 * @param statement the statement to be used
	 * @param attributes the attributes to read from db, if <i>null</i> all attributes are loaded
	 * @param recurse if <i>true</i> all referenced entities are loaded as well
	 * @param referingIds output parameter, if this parameter is not <i>null</i>, a pair of the id read from the last column of the <i>statement</i> and the corresponding loaded DiagnosticRoutineControl is added per row
	 * @return all {@link IDiagnosticRoutineControl}s persistent in the database as map keyed by short name
	 */
	public static LinkedHashMap<String, IDiagnosticRoutineControl> dbClassLoadIdentifiableDiagnosticRoutineControl(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticRoutineControl>> referingIds) {
		// Same path as the set loader, but entries are keyed by short name: if two rows share a
		// short name, the later instance replaces the earlier one while the key keeps its first
		// position, and referingIds still gets a pair for both rows.
		LinkedHashMap<String, IDiagnosticRoutineControl> classes = new LinkedHashMap<String, IDiagnosticRoutineControl>();
		int columns = -1;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				if(referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}
				while(result.next()) {
					IDiagnosticRoutineControl o = dbClassLoadCreateClassDiagnosticRoutineControl(tresosDB, result, attributes);
					if(o == null) continue;
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRoutineControl>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(IDiagnosticRoutineControl o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an instance: column 1 is the id and column 2 the type
	 * discriminator, which the factory maps to a class. The cache is checked first, keyed by
	 * AbstractDiagnosticCommonElement.class and the id, so each row has one object in memory, and
	 * a cached object is returned without reading the row again.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private static IDiagnosticRoutineControl dbClassLoadCreateClassDiagnosticRoutineControl(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		IDiagnosticRoutineControl o = null;
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class type = tresosDB.getFactory().getClass(discriminator);
			// An unknown discriminator, or one mapped to an unrelated type, returns null, which
			// the callers treat as a row to skip.
			if(type == null || !(IDiagnosticRoutineControl.class.isAssignableFrom(type))) return o;
			o = (IDiagnosticRoutineControl)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if(o == null) {
				try {
					if(attributes == null) {
						// With no attribute list the constructor queries the row itself; with one,
						// it reads the columns from this result, which avoids a second query per
						// row.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRoutineControl)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticRoutineControl)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached at once, so later rows, reference loads or
					// lookups with the same id reuse this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch(Exception e) {
					// Any reflective failure, such as a subtype lacking the expected constructor,
					// is rethrown unchecked with the class name and the cause.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return o;
	}


	public boolean dbLoad() throws TresosDBException {
		// Passing two nulls makes the two-argument form run its own query by m_dbId with the
		// default attribute list.
		return dbLoad(null, null);
	}


	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks come before any query: without an id or a database there is no row that
		// could be read.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// A caller's result is used only when it and the attribute list are both given;
			// otherwise the row is fetched here with the fixed list category, uuid, shortName, and
			// ownQuery records that this method must close that result.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRoutineControl_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName" };
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticRoutineControl_selectClassSingleAttributes",
								accessor.createSelectRowById(
										"DIA2_DiagnosticCommonElement",
										"ID",
										"DiagnosticCommonElement_Type",
										attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// With no result or no row for the id, false is returned and no attribute is
					// changed.
					if(result == null || !result.next()) {
						return false;
					}
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// A row of another type that shares the table is rejected with an error, so an id
				// belonging to a different kind of element never fills this object.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			int idx;
			try {
				// dbSave returns at once while m_dbLoop is set, so any save the setters below may
				// trigger is skipped; the finally block clears the flag on every exit, including
				// an SQL error.
				m_dbLoop = true;
				// Columns 1 and 2 hold id and type, so the attribute at list position i sits in
				// column i + 3; with the default list category is column 3, uuid column 4 and
				// shortName column 5.
				idx = attributes.indexOf("category") + 3;
				// A column whose reported type is Types.NULL counts as absent and marks the
				// attribute invalid instead of setting a value.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// A result passed in by the caller is left open, since the caller is still
				// iterating over it.
				if(ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Custom attribute values held in memory are dropped only after a successful load, so
			// they are not carried over from before it.
			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Loads the four references in turn; the ARPackage and access permission loaders belong to
		// the superclass, and the routine loaders skip their join query once this type is marked
		// loaded.
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
		dbLoadRoutine(false);
		dbLoadRoutineControlClass(false);
	}

	public void dbSave() throws TresosDBException {
		// Does nothing for an entity without a database or without an id; passing null as database
		// leads dbSave(TresosDB, int) into its update branch.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}


	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Uses DB_SAVE_BOTH, so a new entity is inserted together with its references.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered while dbLoad is filling in attributes are ignored.
		if(m_dbLoop) return;
		// An entity that already has an id in one database cannot be saved into another one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; a value of zero is rejected before
		// anything is written.
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// When a database is given explicitly and the entity already has an id, only refs == DB_SAVE_ASSOCIATIONS
		// does any work. Any other value returns without updating; the update path is reached
		// through dbSave() or a null database.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			/* the only thing which can be saved is already saved for the db */
			return;
		}
		// From here tresosDB is the target: a null argument means the current database, while an
		// explicit one attaches the entity to it.
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// A parent reporting a different database, or none while a database is given, stops the
		// save with an exception before any transaction is opened.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active; then this call commits it, and the
		// finally block rolls it back if the commit was not reached, as after an early return on a
		// failed insert. Inside a caller's transaction neither happens.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the reference columns. It requires an existing row, because
			// each reference is an UPDATE by m_dbId.
			if(refs == DB_SAVE_ASSOCIATIONS) { // already saved only save compositions now
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				dbSaveRoutine(DB_SAVE_ASSOCIATIONS);
				dbSaveRoutineControlClass(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId < 0) { // insert new
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutineControl_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineControl_insertSingleAttributes",
								accessor.createInsertRow(
										"DIA2_DiagnosticCommonElement",
										"DiagnosticCommonElement_Type",
										new String[] {"category", "uuid", "shortName"}));
					}
					// Parameter 1 is the type column, then category, uuid and shortName in
					// positions 2 to 4; an invalid attribute is written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Exactly one row must be inserted; otherwise the error is queued and the
					// method returns with m_dbId still below zero.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) { // failed to insert data to database
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert, before the custom
					// attributes, the cache entry and the reference updates that follow.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes are saved and the entity is cached only once its row and id
				// exist.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// The references are written only after the insert. Each one updates this row by
				// id, so a row must exist first. With refs == DB_SAVE_ENTITY a new row is inserted without its
				// references.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
					dbSaveRoutine(DB_SAVE_ASSOCIATIONS);
					dbSaveRoutineControlClass(DB_SAVE_ASSOCIATIONS);
				}
			} else { // update existing
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutineControl_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineControl_updateSingleAttributes",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										"DiagnosticCommonElement_Type",
										new String[] {"category", "uuid", "shortName"}));
					}
					// Same parameter layout as the insert, with the row id bound as parameter 5 to
					// select the row to change.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(5, m_dbId);
					// An update count other than one means the row was not found or matched more
					// than once; the error is queued and the open transaction is left to the
					// finally block.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) { // failed to update data in database
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction) {
				if(accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}


	public void dbDelete() throws TresosDBException {
		// An entity that is not persistent has no row to delete, so nothing happens.
		if(!dbIsPersistent()) return;
		/* release all references */
		unsetAllAccessPermission();
		// References are released while m_dbId still identifies the row, because each unset nulls
		// a column of this row by an update.
		unsetAllRoutine();
		unsetAllRoutineControlClass();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		/* delete all custom attributes for this element */
		dbDeleteCustomAttributes();
		/* delete the row of this element */
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as dbSave: a transaction is opened only if none is active,
		// committed here, and rolled back in finally if the commit was not reached.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRoutineControl_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRoutineControl_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; a failed delete shows only as a
				// queued error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction) {
				if(accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// After leaving the cache the entity is detached; m_dbId -1 is the value dbSave treats as
		// a new row, so saving it again inserts a fresh row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		// Every instance answers with the shared factory singleton rather than one tied to its
		// database.
		return TresosDBFactory.getInstance();
	}

	/* references                                                             */

	private IDiagnosticRoutine m_routine = null;
	/**
	 * The in-memory targets of the routine and routine control class references; the bulk loaders
	 * fill them for every control at once, and the getters run the load and the persistence check
	 * before reading them.
	 */
	private IDiagnosticRoutineControlClass m_routineControlClass = null;


	@SuppressWarnings("deprecation")
	protected void setRoutine_(IDiagnosticRoutine routine) {
		// Delegates to setRoutine, with the same load, database check and immediate column write.
		setRoutine(routine);
	}


	/**
	 * Returns the concrete DiagnosticRoutine after the same load and persistence check as
	 * getRoutine; the cast throws ClassCastException if the reference holds another
	 * IDiagnosticRoutine implementation.
	 */
	@SuppressWarnings("deprecation")
	protected DiagnosticRoutine getRoutine_() {
		dbLoadRoutine(false);
		checkRoutine();
		return (DiagnosticRoutine)m_routine;
	}

	/**
	 * Sets the routine reference.
	 * <br>If this entity is persistent, the change is written to the database immediately.
	 * @param routine the element
	 */
	public void setRoutine(IDiagnosticRoutine routine) throws TresosDBException {
		// Loading first makes the identity comparison use the stored reference rather than a
		// not-yet-loaded null, so setting the current value again writes nothing.
		dbLoadRoutine(false);
		if(m_routine == routine) return;
		checkSetRoutine(routine);
		// The old column value is cleared before the field changes and the new one written after;
		// both writes happen only for a persistent entity, otherwise the reference stays in memory
		// until dbSave stores it.
		if(m_routine != null) dbUnsetRoutine(m_routine);
		m_routine = routine;
		if(m_routine != null) dbSetRoutine(m_routine);
	}

	private void checkSetRoutine(IDiagnosticRoutine routine) throws TresosDBException {
		if(routine == null) return;
		// Entities held in two different databases cannot reference each other; if either side has
		// no database yet, the reference is accepted.
		if(dbGetTresosDB() != null && routine.dbGetTresosDB() != null && dbGetTresosDB() != routine.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRoutine() throws TresosDBException {
		// Clearing the reference also nulls its column when persistent, which dbDelete relies on
		// before removing the row.
		setRoutine(null);
	}


	public IDiagnosticRoutine getRoutine() throws TresosDBException {
		dbLoadRoutine(false);
		checkRoutine();
		return m_routine;
	}


	public IDiagnosticRoutine getValidRoutine() throws TresosDBException {
		// Unlike getRoutine, which returns null when nothing is set, this throws an invalid-query
		// exception for an absent routine.
		if(!isRoutineValid()) throw newInvalidQueryException("Routine");
		return getRoutine();
	}


	public boolean isRoutineValid() throws TresosDBException {
		dbLoadRoutine(false);
		checkRoutine();
		return m_routine != null;
	}


	/**
	 * The routine may be absent, which matches the null default and the null result of getRoutine.
	 */
	public boolean isRoutineOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced routine is no longer persistent.
	 */
	private void checkRoutine() throws TresosDBException {
		if(dbIsPersistent() && m_routine != null && !m_routine.dbIsPersistent()) {
			// Going through setRoutine(null) also nulls the column when it was written, so the
			// stale id leaves the row as well as memory.
			setRoutine(null);
		}
	}
	/**
	 * Sets the routine attribute in the database.
	 * @param routine the element
	 */
	private void dbSetRoutine(IDiagnosticRoutine routine) throws TresosDBException {
		dbSetRoutine(routine, DB_SAVE_BOTH);
	}

	/**
	 * Records that the routine ID column of this row holds the target's id, whether written by
	 * dbSetRoutine or found by dbLoadRoutine; it turns repeated writes into no-ops and lets
	 * dbUnsetRoutine skip rows whose column was never set.
	 */
	private boolean m_dbIsSetRoutine = false;

	private void dbSetRoutine(IDiagnosticRoutine routine, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The target must already have a row, since its id is what gets stored;
				// referencing an unsaved routine fails with a state exception.
				if(!routine.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRoutineControl", "routine", getNearestIdentifiableAsPath(), "IDiagnosticRoutine"));
				// Nothing is written while the flag is set; setRoutine clears it through
				// dbUnsetRoutine before calling here, so a change of target reaches the update.
				if(!m_dbIsSetRoutine) {
					long otherId = routine.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutineControl_dbSetRoutine");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("DiagnosticRoutineControl_dbSetRoutine",
									accessor.createUpdateRow(
											"DIA2_DiagnosticCommonElement",
											"ID",
											null,
											new String[] { "DiagnosticRoutineControl_Routine_ID" }));
						}
						// Parameter 1 is the new column value, the routine's id, and parameter 2
						// the id of this row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the update succeeded; on an error it stays
						// false, so a later dbSaveRoutine retries the write.
						m_dbIsSetRoutine = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRoutine(IDiagnosticRoutine routine) {
		// Only a column known to hold a value is cleared; for an entity that is not persistent no
		// statement runs.
		if(dbIsPersistent() && m_dbIsSetRoutine) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutineControl_dbSetRoutine");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticRoutineControl_dbSetRoutine",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										null,
										new String[] { "DiagnosticRoutineControl_Routine_ID" }));
					}
					// The column is set to SQL NULL through the statement that dbSetRoutine
					// prepares under the same name, whichever of the two runs first.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when nothing was written, so the next dbSetRoutine performs its
		// update.
		m_dbIsSetRoutine = false;
	}


	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadRoutine(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The join fetches every routine referenced by any row of this type in one query
				// and then marks the type loaded, so later calls from any instance skip it unless
				// recurse is true.
				if(recurse || !cache.isLoaded(dbGetType(), 84)) {
					List<String> dbLoadAttributesRoutine = Arrays.asList(new String[]{ "category", "uuid", "shortName", "id_", "routineInfo" });
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutineControl_dbLoadRoutine");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("DiagnosticRoutineControl_dbLoadRoutine",
									accessor.createSelectIdsFromJoin(
											"DIA2_DiagnosticCommonElement",
											"ID",
											"DiagnosticCommonElement_Type",
											"DIA2_DiagnosticCommonElement",
											"ID",
											"DiagnosticRoutineControl_Routine_ID",
											dbLoadAttributesRoutine.toArray(new String[dbLoadAttributesRoutine.size()])));
						}
						// Each pair holds the id of the referring control row, from the last
						// column of the join, and the routine loaded for that row.
						List<Pair<Long, IDiagnosticRoutine>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRoutine>>();
						DiagnosticRoutine.dbClassLoadDiagnosticRoutine(m_tresosDB, query, dbLoadAttributesRoutine, recurse, referencedIds);
						// This entity's reference is reset first: if no row points from it, it
						// stays null, otherwise the loop assigns it like any other control.
						m_routine = null;
						boolean isDbClassLoadDiagnosticRoutineControl = false;
						for(Pair<Long, IDiagnosticRoutine> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticRoutineControl other = (IDiagnosticRoutineControl)cache.getEntity(dbGetType(), id);
							// A referring control not yet in the cache triggers one load of all
							// controls, after which the lookup is repeated; the local flag keeps
							// that bulk load from running again for later misses.
							if(other == null && !isDbClassLoadDiagnosticRoutineControl) { // referencing entity not cached yet: load all DiagnosticRoutineControls once
								dbClassLoadDiagnosticRoutineControl(m_tresosDB, false);
								isDbClassLoadDiagnosticRoutineControl = true;
								other = (IDiagnosticRoutineControl)cache.getEntity(dbGetType(), id);
							}
							// instanceof is false for null, so an id still missing after the bulk
							// load is skipped.
							if(other instanceof DiagnosticRoutineControl) {
								((DiagnosticRoutineControl)other).m_routine = referencedId.getLast();
								((DiagnosticRoutineControl)other).m_dbIsSetRoutine = true;
							}
						}
						cache.setLoaded(dbGetType(), 84);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}


	protected void dbSaveRoutine(int ref) throws TresosDBException {
		// Writes the reference as part of dbSave; it does nothing for a detached entity, an unset
		// reference or a column already marked as written.
		if(dbIsPersistent() && m_routine != null) {
			dbSetRoutine(m_routine, ref);
		}
	}


	@SuppressWarnings("deprecation")
	protected void setRoutineControlClass_(IDiagnosticRoutineControlClass routineControlClass) {
		setRoutineControlClass(routineControlClass);
	}


	@SuppressWarnings("deprecation")
	protected DiagnosticRoutineControlClass getRoutineControlClass_() {
		// Returns the concrete DiagnosticRoutineControlClass after loading and the persistence
		// check; the cast fails for any other implementation of the interface.
		dbLoadRoutineControlClass(false);
		checkRoutineControlClass();
		return (DiagnosticRoutineControlClass)m_routineControlClass;
	}

	/**
	 * Sets the routineControlClass reference.
	 * <br>If this entity is persistent, the change is written to the database immediately.
	 * @param routineControlClass the element
	 */
	public void setRoutineControlClass(IDiagnosticRoutineControlClass routineControlClass) throws TresosDBException {
		// Mirrors setRoutine: load, compare by identity, check the database, clear the old column,
		// then write the new one.
		dbLoadRoutineControlClass(false);
		if(m_routineControlClass == routineControlClass) return;
		checkSetRoutineControlClass(routineControlClass);
		if(m_routineControlClass != null) dbUnsetRoutineControlClass(m_routineControlClass);
		m_routineControlClass = routineControlClass;
		if(m_routineControlClass != null) dbSetRoutineControlClass(m_routineControlClass);
	}

	private void checkSetRoutineControlClass(IDiagnosticRoutineControlClass routineControlClass) throws TresosDBException {
		if(routineControlClass == null) return;
		if(dbGetTresosDB() != null && routineControlClass.dbGetTresosDB() != null && dbGetTresosDB() != routineControlClass.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllRoutineControlClass() throws TresosDBException {
		setRoutineControlClass(null);
	}


	public IDiagnosticRoutineControlClass getRoutineControlClass() throws TresosDBException {
		dbLoadRoutineControlClass(false);
		checkRoutineControlClass();
		return m_routineControlClass;
	}


	public IDiagnosticRoutineControlClass getValidRoutineControlClass() throws TresosDBException {
		if(!isRoutineControlClassValid()) throw newInvalidQueryException("RoutineControlClass");
		return getRoutineControlClass();
	}


	public boolean isRoutineControlClassValid() throws TresosDBException {
		dbLoadRoutineControlClass(false);
		checkRoutineControlClass();
		return m_routineControlClass != null;
	}


	public boolean isRoutineControlClassOptional() {
		return true;
	}

	/**
	 * Drops the reference if this entity is persistent but the referenced routine control class is no longer persistent.
	 */
	private void checkRoutineControlClass() throws TresosDBException {
		// A control class that is no longer persistent is dropped through
		// setRoutineControlClass(null), which also nulls the stored column if it was written.
		if(dbIsPersistent() && m_routineControlClass != null && !m_routineControlClass.dbIsPersistent()) {
			setRoutineControlClass(null);
		}
	}
	/**
	 * Sets the routineControlClass attribute in the database.
	 * @param routineControlClass the element
	 */
	private void dbSetRoutineControlClass(IDiagnosticRoutineControlClass routineControlClass) throws TresosDBException {
		dbSetRoutineControlClass(routineControlClass, DB_SAVE_BOTH);
	}

	/**
	 * Marks that the routine control class ID column of this row holds the target's id; the writer
	 * and the bulk loader set it, dbUnsetRoutineControlClass clears it.
	 */
	private boolean m_dbIsSetRoutineControlClass = false;

	private void dbSetRoutineControlClass(IDiagnosticRoutineControlClass routineControlClass, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// The referenced control class must already have a row of its own, as its id is
				// what gets stored.
				if(!routineControlClass.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticRoutineControl", "routineControlClass", getNearestIdentifiableAsPath(), "IDiagnosticRoutineControlClass"));
				if(!m_dbIsSetRoutineControlClass) {
					long otherId = routineControlClass.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutineControl_dbSetRoutineControlClass");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("DiagnosticRoutineControl_dbSetRoutineControlClass",
									accessor.createUpdateRow(
											"DIA2_DiagnosticCommonElement",
											"ID",
											null,
											new String[] { "DiagnosticRoutineControl_RoutineControlClass_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetRoutineControlClass = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRoutineControlClass(IDiagnosticRoutineControlClass routineControlClass) {
		if(dbIsPersistent() && m_dbIsSetRoutineControlClass) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutineControl_dbSetRoutineControlClass");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticRoutineControl_dbSetRoutineControlClass",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										null,
										new String[] { "DiagnosticRoutineControl_RoutineControlClass_ID" }));
					}
					// Nulls the column through the statement that dbSetRoutineControlClass
					// prepares under the same name.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared unconditionally so the next set writes the new id even if this entity was not
		// persistent.
		m_dbIsSetRoutineControlClass = false;
	}


	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void dbLoadRoutineControlClass(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// As with routines, one join query fills this reference for every control and the
				// type is then marked loaded; the attribute list is the one the control class
				// loader reads from each row.
				if(recurse || !cache.isLoaded(dbGetType(), 85)) {
					List<String> dbLoadAttributesRoutineControlClass = Arrays.asList(new String[]{ "accessPermissionValidity", "category", "uuid", "shortName" });
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticRoutineControl_dbLoadRoutineControlClass");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("DiagnosticRoutineControl_dbLoadRoutineControlClass",
									accessor.createSelectIdsFromJoin(
											"DIA2_DiagnosticCommonElement",
											"ID",
											"DiagnosticCommonElement_Type",
											"DIA2_DiagnosticCommonElement",
											"ID",
											"DiagnosticRoutineControl_RoutineControlClass_ID",
											dbLoadAttributesRoutineControlClass.toArray(new String[dbLoadAttributesRoutineControlClass.size()])));
						}
						List<Pair<Long, IDiagnosticRoutineControlClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticRoutineControlClass>>();
						DiagnosticRoutineControlClass.dbClassLoadDiagnosticRoutineControlClass(m_tresosDB, query, dbLoadAttributesRoutineControlClass, recurse, referencedIds);
						// Reset before the loop, so this entity ends with null when no row points
						// from it to a control class.
						m_routineControlClass = null;
						boolean isDbClassLoadDiagnosticRoutineControl = false;
						for(Pair<Long, IDiagnosticRoutineControlClass> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IDiagnosticRoutineControl other = (IDiagnosticRoutineControl)cache.getEntity(dbGetType(), id);
							// A single bulk load of all controls covers any number of cache misses
							// in this loop.
							if(other == null && !isDbClassLoadDiagnosticRoutineControl) { // referencing entity not cached yet: load all DiagnosticRoutineControls once
								dbClassLoadDiagnosticRoutineControl(m_tresosDB, false);
								isDbClassLoadDiagnosticRoutineControl = true;
								other = (IDiagnosticRoutineControl)cache.getEntity(dbGetType(), id);
							}
							if(other instanceof DiagnosticRoutineControl) {
								((DiagnosticRoutineControl)other).m_routineControlClass = referencedId.getLast();
								((DiagnosticRoutineControl)other).m_dbIsSetRoutineControlClass = true;
							}
						}
						cache.setLoaded(dbGetType(), 85);
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}


	protected void dbSaveRoutineControlClass(int ref) throws TresosDBException {
		// Used by dbSave after the row exists; it writes only when a control class is set and its
		// column is not yet marked as written.
		if(dbIsPersistent() && m_routineControlClass != null) {
			dbSetRoutineControlClass(m_routineControlClass, ref);
		}
	}

	/* unified API                                                            */

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists IARPackage and IAUTOSAR as possible parent types; the raw array is cast to the
		// declared element type.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}


	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the ARPackage reference is consulted, so an entity without one has no parent and
		// passes the parent check in dbSave.
		parent = (IClassEntity)getARPackage();
		if(parent != null) return parent;
		return null;
	}


	public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	public IClassEntity newInstance() {
		// Creates a blank instance through the protected constructor, with a new random UUID and
		// no short name.
		return new DiagnosticRoutineControl();
	}


	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Routine controls hold no children; the child methods below return empty lists or reject
	 * every name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}


	/**
	 * A new mutable list is returned on each call, so callers may modify it without side effects.
	 */
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}


	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}


	public void modelAddChild(String name, IClassEntity child) {
		// No child name is known, so every call throws TresosDBException with CODE_INVALID_TYPE.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public List<String> modelGetReferenceNames() {
		// The list is created on first call and wrapped unmodifiable, so callers cannot change the
		// shared copy.
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{ "accessPermission", "routine", "routineControlClass" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}


	public List<IClassEntity> modelGetReferences() {
		// Order is accessPermission, routine, routineControlClass, as in modelGetReferenceNames;
		// each getter may run its database load first, and unset references are left out, so the
		// list has zero to three entries.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getAccessPermission() != null) {
			results.add((IClassEntity)getAccessPermission());
		}
		if(getRoutine() != null) {
			results.add((IClassEntity)getRoutine());
		}
		if(getRoutineControlClass() != null) {
			results.add((IClassEntity)getRoutineControlClass());
		}
		return results;
	}


	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A known but unset reference gives an empty list; an unknown name throws.
		switch(name) {
		case "accessPermission":
			if(getAccessPermission() != null) {
				results.add((IClassEntity)getAccessPermission());
			}
			break;
		case "routine":
			if(getRoutine() != null) {
				results.add((IClassEntity)getRoutine());
			}
			break;
		case "routineControlClass":
			if(getRoutineControlClass() != null) {
				results.add((IClassEntity)getRoutineControlClass());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}


	/**
	 * Answers false for each of the three reference names and throws for any other.
	 */
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "accessPermission":
			return false;
		case "routine":
			return false;
		case "routineControlClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/**
	 * Answers true for each of the three reference names and throws for any other.
	 */
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "accessPermission":
			return true;
		case "routine":
			return true;
		case "routineControlClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "accessPermission":
			return false;
		case "routine":
			return false;
		case "routineControlClass":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/**
	 * The argument type is checked before the setter runs, so a wrong type throws without touching
	 * the current reference; the setter writes to the database at once when persistent.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission":
			if(!(ref instanceof IDiagnosticAccessPermission)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission((IDiagnosticAccessPermission)ref);
			break;
		case "routine":
			if(!(ref instanceof IDiagnosticRoutine)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRoutine.class.getSimpleName());
			setRoutine((IDiagnosticRoutine)ref);
			break;
		case "routineControlClass":
			if(!(ref instanceof IDiagnosticRoutineControlClass)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRoutineControlClass.class.getSimpleName());
			setRoutineControlClass((IDiagnosticRoutineControlClass)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Only the type of ref is checked, not its identity: the reference is cleared even when ref is
	 * a different entity from the one currently set.
	 */
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "accessPermission":
			if(!(ref instanceof IDiagnosticAccessPermission)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			setAccessPermission(null);
			break;
		case "routine":
			if(!(ref instanceof IDiagnosticRoutine)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRoutine.class.getSimpleName());
			setRoutine(null);
			break;
		case "routineControlClass":
			if(!(ref instanceof IDiagnosticRoutineControlClass)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticRoutineControlClass.class.getSimpleName());
			setRoutineControlClass(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Each of the three references holds at most one target.
	 */
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "accessPermission":
			return true;
		case "routine":
			return true;
		case "routineControlClass":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Maps each reference name to the interface its target must implement, the same types
	 * modelAddReference checks.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		case "routine":
			return IDiagnosticRoutine.class;
		case "routineControlClass":
			return IDiagnosticRoutineControlClass.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			// The same three names, in the same order, that dbLoad reads and dbSave writes.
			List<String> modelAttributeNames = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list rather than a list holding null.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category":
			if(isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if(isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if(isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns the attributes of the element.
	 * @return the attributes of the element.
	 * @see IEntity#modelGetAttributeNames()
	 */
	public List<Object> modelGetAttributes() {
		// Values are appended in name order and invalid ones skipped, so positions match names
		// only when all are valid; with no category, for example, the first element is the uuid.
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}


	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			// The value is cast to String, so any other type throws ClassCastException; null is
			// passed on to the setter as it is.
			setCategory((java.lang.String)value);
			break;
		case "uuid":
			setUuid((java.lang.String)value);
			break;
		case "shortName":
			setShortName((java.lang.String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "category":
			// The value argument is ignored; the named attribute is marked invalid, which later
			// saves write as SQL NULL.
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


	/**
	 * Each of the three attributes holds one value.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * All three attributes are Strings, which is what modelAddAttribute casts to.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only verifiers derived from AbstractVerifier can check this type: the superclass checks
		// run first, then the check specific to routine controls.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticRoutineControl(this, status);
		} else {
			// Without a suitable verifier nothing is checked; a status, if given, records whether
			// the verifier was missing or of another kind.
			if(verifier == null) {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.routinecontrol.DiagnosticRoutineControl"));
			} else {
				if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.routinecontrol.DiagnosticRoutineControl"));
			}
		}
	}

	/* custom attributes implementation */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry under the factory's model type and the fixed
		// entity name, so all instances share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRoutineControl");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRoutineControl", attributeName);
	}

}
