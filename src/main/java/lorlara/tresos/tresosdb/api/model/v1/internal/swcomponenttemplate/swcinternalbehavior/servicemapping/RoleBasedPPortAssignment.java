/*
 * Maps rows of the SWC_RoleBasedPPortAssignment table to model entities that carry one optional
 * string attribute, "role", one reference to a P-port prototype, and up to eight service-needs
 * containers that act as the parent. The static dbClassLoad methods run a prepared statement, take
 * each row's instance from the persistent entity cache or build and register a new one, and can
 * then load the references of each instance. Each link has a lazy loader that runs one join query
 * for the whole class and marks a numbered slot, 0 to 8, as loaded in the shared cache. Saving
 * inserts or updates the role row inside a transaction that is opened only when the caller has
 * none. Deleting first unsets every link and then removes the row and the cache entry. The generic
 * model accessors at the end expose "role" and "pPortPrototype" by name and throw for any other
 * name.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistence state lives in the inherited fields m_tresosDB and m_dbId. An id below zero marks an
 * entity that has no row yet, which is what dbLoad, dbSave and dbDelete test, and dbDelete resets
 * the id to -1. TresosDBException is unchecked here: wrappers such as setPPortPrototype_ and
 * modelGetParent call throwing methods without declaring a throws clause. Synchronization is
 * split, since the role accessors lock this instance while the database code locks the
 * DatabaseAccessor.
 */
public class RoleBasedPPortAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedPPortAssignment, IConstants, IModelElementNames {
	/**
	 * Builds a detached entity with no database and no id, the form newInstance returns. It stays
	 * in memory until dbSave is called with a TresosDB, because dbSave() without an argument
	 * returns early while m_tresosDB is null.
	 */
	public RoleBasedPPortAssignment() {
	}

	//
	// IEntity
	//

	@Override public Class<? extends IEntity> getClassType() { return IRoleBasedPPortAssignment.class; }

	//
	// IPersistentEntity
	//

	@Override public Class<?> dbGetType() { return RoleBasedPPortAssignment.class; }
	/**
	 * The factory's model type is the key, together with the entity name, for the custom attribute
	 * lookups at the end of the class. dbGetType above returns the concrete class, and that class
	 * is the key used for every entity-cache lookup and loaded-slot flag in this file.
	 */
	@Override public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	/**
	 * Loads the role at once with its own SELECT through dbLoad(), so the database and id must be
	 * valid here. dbLoad throws for a negative id or a null database, and it returns false without
	 * throwing when no row has this id. dbClassLoadCreateClassRoleBasedPPortAssignment uses this
	 * form when the caller passes no attribute list.
	 */
	@Deprecated
	public RoleBasedPPortAssignment(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the role from the row the caller's ResultSet is positioned on, so no extra query runs.
	 * The attribute list must name the selected columns in order after the ID column, because
	 * dbLoad finds a column as its list index plus 2.
	 */
	@Deprecated
	public RoleBasedPPortAssignment(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * A repeated call with the database already held returns here and does not reach the inherited
	 * logic. The service-needs setters call dbSetTresosDB on every link change, and in the common
	 * case the container's database equals this one, so most of those calls stop at this check.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The SELECT of ids is built once and then kept under the key
	 * "RoleBasedPPortAssignment_selectIds". Passing a null attribute list makes each newly created
	 * instance run its own role query through the deprecated id constructor. Instances already in
	 * the cache are returned as they are and are not reloaded.
	 */
	public static LinkedHashSet<IRoleBasedPPortAssignment> dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedPPortAssignment_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("RoleBasedPPortAssignment_selectIds", accessor.createSelectIds("SWC_RoleBasedPPortAssignment", "ID", null, null));
		}
		return dbClassLoadRoleBasedPPortAssignment(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Looks up a single row by id. This method calls createPreparedStatement on every call rather
	 * than first asking for a kept statement. An SQLException while binding the id is queued as a
	 * FAILED_SELECT error and gives null, and so does a query that returns no row.
	 */
	public static IRoleBasedPPortAssignment dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedPPortAssignment_selectClassById", accessor.createSelectRowById("SWC_RoleBasedPPortAssignment", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRoleBasedPPortAssignment> loadedClasses = dbClassLoadRoleBasedPPortAssignment(tresosDB, selectClassById, null, recurse);
		// The id column selects at most one row, so the set holds zero or one instance, and the
		// first element in insertion order is that instance.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Delegates with a null referingIds list, so no referring-id pairs are collected and the
	 * column count is never read.
	 */
	public static LinkedHashSet<IRoleBasedPPortAssignment> dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadRoleBasedPPortAssignment(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement while holding the accessor lock and turns each row into an instance. When
	 * referingIds is given, the value in the last column of each row is paired with that row's
	 * instance. For example, with five columns, getLong(5) supplies the id recorded for the row.
	 * Failures are queued on the TresosDB and end the load with the instances gathered so far,
	 * never with an exception from this method.
	 */
	public static LinkedHashSet<IRoleBasedPPortAssignment> dbClassLoadRoleBasedPPortAssignment(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IRoleBasedPPortAssignment>> referingIds)
	{
		// LinkedHashSet keeps row order and holds each object once, because the cache returns the
		// same instance whenever an id repeats.
		LinkedHashSet<IRoleBasedPPortAssignment> classes = new LinkedHashSet<IRoleBasedPPortAssignment>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failed query is reported only through the error queue, so callers receive
					// an empty set and cannot tell it apart from a table that has no matching
					// rows.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Set to -1 when no pairs are wanted, so the metadata is fetched only when the
				// last column will actually be read.
				final int columns = (referingIds != null ? result.getMetaData().getColumnCount() : -1);
				while (result.next()) {
					IRoleBasedPPortAssignment o = dbClassLoadCreateClassRoleBasedPPortAssignment(tresosDB, result, attributes);
					// A null instance means reading the id failed and the error was already
					// queued. That row is skipped and the remaining rows are still processed.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IRoleBasedPPortAssignment>(new Long(result.getLong(columns)), o));
					}
				}
				// The result is closed only on the normal path. An SQLException from next() or
				// getLong jumps to the catch below, and the set built so far is returned.
				result.close();
			}
			// The references are loaded after the lock is released. Each dbLoadReferenced call
			// runs up to nine lazy loaders, and those loaders take the accessor lock themselves.
			if (recurse) {
				for (IRoleBasedPPortAssignment o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Gives each id one instance: the entity cache is checked by concrete class and id before
	 * anything is built. A new instance reads its role either with its own query (null attributes)
	 * or from the current row, and it is then registered so later lookups find it. An SQLException
	 * while reading the id is queued and gives null.
	 */
	private static IRoleBasedPPortAssignment dbClassLoadCreateClassRoleBasedPPortAssignment(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRoleBasedPPortAssignment o = (IRoleBasedPPortAssignment)accessor.getPersistentEntityCache().getEntity(RoleBasedPPortAssignment.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new RoleBasedPPortAssignment(tresosDB, id);
				} else {
					o = new RoleBasedPPortAssignment(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Passing two nulls makes dbLoad issue its own single-row query for the role.
	 */
	@Override
	public boolean dbLoad()
			throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the role from a row. The caller may supply the row as result plus attributes,
	 * otherwise this method queries by m_dbId. It returns false when the query fails or finds no
	 * row, and it throws only when the id or the database is missing. Everything runs under the
	 * accessor lock, so it does not interleave with the other database steps in this class.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// Both arguments are needed to read a caller's row. If either is null, the method runs
			// its own query and replaces both.
			boolean ownQuery = false;
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedPPortAssignment_selectClassSingleAttributes");
				// This single-entry array names the SQL column to select and also serves as the
				// list that the index calculation below searches.
				String[] attrs = new String[] { "role" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RoleBasedPPortAssignment_selectClassSingleAttributes", accessor.createSelectRowById("SWC_RoleBasedPPortAssignment", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id returns false, leaving the fields as they were before the
					// call.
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
				// While m_dbLoop is true, setRole and setRoleInvalid still call dbSave, but dbSave
				// returns at its first check. The value just read is therefore not written back to
				// the row. The finally block clears the flag even when reading fails.
				m_dbLoop = true;
				// Column 1 holds the ID, so a name at list index i lives in column i + 2. With the
				// list ["role"], indexOf gives 0 and the role is read from column 2.
				int idx = attributes.indexOf("role") + 2;
				// When the metadata reports the column type as NULL, the role is cleared.
				// Otherwise getString is used, and for an SQL NULL value it returns null, which
				// isRoleValid also treats as unset.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setRole(result.getString(idx));
				} else {
					setRoleInvalid();
				}
				
				// Only a ResultSet opened here is closed. A caller's ResultSet stays open so its
				// loop can go on to the next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// The inherited custom-attribute field is cleared after every successful load, so no
			// value held from before the load survives it.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Runs the nine reference loaders without recursion. Any loader whose cache slot (0 for the
	 * port, 1 to 8 for the needs) is already marked loaded returns at once, so after the first
	 * instance this mostly costs cache checks.
	 */
	@Override
	public void dbLoadReferenced()
			throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		dbLoadSwcComMgrUserNeeds(false);
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		dbLoadSwcDiagnosticEventNeeds(false);
		dbLoadSwcNvBlockNeeds(false);
		dbLoadSwcObdControlServiceNeeds(false);
		dbLoadSwcObdInfoServiceNeeds(false);
		dbLoadSwcObdMonitorServiceNeeds(false);
		dbLoadSwcObdPidServiceNeeds(false);
	}

	/**
	 * Does nothing for an entity that is detached or has no id, so calling setRole on a new entity
	 * changes only memory. The first insert has to come from dbSave with an explicit TresosDB.
	 */
	@Override
	public void dbSave()
			throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
			throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts when m_dbId is negative, otherwise updates the role column. DB_SAVE_ASSOCIATIONS
	 * alone writes only the links of a stored entity. The TresosDB argument may be null (use the
	 * current one) or must match the current one once the entity has an id.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
			throws TresosDBException
	{
		// Set by dbLoad while it pushes loaded values through the setters, and a save started in
		// that window would write the row back unchanged.
		if (m_dbLoop) {
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH. A zero value is rejected before any
		// state is touched.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// A stored entity saved with an explicit TresosDB returns here unless refs equals
		// DB_SAVE_ASSOCIATIONS, so the role is not updated on that path. Role updates of a stored
		// entity go through dbSave() with a null database instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// An explicit database is adopted before the parent check. A failed check below therefore
		// leaves m_tresosDB already set to the new database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent is found through the eight service-needs getters, each of which may run its
		// lazy loader. A parent held in a different TresosDB, or in none while this entity has
		// one, throws before any SQL runs.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost save opens and commits a transaction, and a nested save joins its
		// caller's. If this call opened one and returns early, for example after a failed insert,
		// the finally block finds it still open and rolls it back. Everything this call wrote is
		// then undone.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// The associations-only path requires an existing row. Of the nine helpers, only the
			// port helper writes a column, because the eight service-needs helpers end in methods
			// that do nothing.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcComMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcDiagnosticCommunicationNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdControlServiceNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdInfoServiceNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdMonitorServiceNeeds(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcObdPidServiceNeeds(DB_SAVE_ASSOCIATIONS);
			} else {
				// The insert binds role or an SQL NULL of type VARCHAR as parameter 1 and requires
				// exactly one affected row. The id from accessor.queryId() then becomes m_dbId,
				// which makes the entity persistent for the steps that follow.
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedPPortAssignment_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("RoleBasedPPortAssignment_insertSingleAttributes", accessor.createInsertRow("SWC_RoleBasedPPortAssignment", null, new String[] { "role" }));
						}
						if (isRoleValid()) {
							insertSingleAttributes.setString(1, getRole());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							// insert successful
							m_dbId = accessor.queryId();
						} else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved after the id exists, and the instance is then
					// registered so that loaders looking it up by id find this object rather than
					// building a second one.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Links can be written only now, since dbSetPPortPrototype returns early for
					// an entity without an id. A port set on a new entity before its first save is
					// written at this step.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// now save all association instances
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcComMgrUserNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcDiagnosticCommunicationNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcDiagnosticEventNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcObdControlServiceNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcObdInfoServiceNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcObdMonitorServiceNeeds(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcObdPidServiceNeeds(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// The update binds the role as parameter 1 and the row id as parameter 2. Any
					// affected-row count other than one is queued as a failure, and the
					// transaction this call may have opened is rolled back in finally.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedPPortAssignment_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("RoleBasedPPortAssignment_updateSingleAttributes", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] { "role" }));
						}
						if (isRoleValid()) {
							updateSingleAttributes.setString(1, getRole());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RoleBasedPPortAssignment"));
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletion order matters: links first, then custom attributes, then the row, then the cache
	 * entry. If a service-needs container is set, clearing it calls dbUnset, which calls dbDelete
	 * again. That inner call finds the container field already null, deletes the row and sets the
	 * id to -1. The outer call then stops at the check after the unset calls.
	 */
	@Override
	public void dbDelete()
			throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}

		// The port is cleared first. This writes NULL into its column, when the flag says the
		// column holds an id, before any service-needs unset can delete the row.
		unsetAllPPortPrototype();
		unsetAllSwcComMgrUserNeeds();
		unsetAllSwcDiagnosticCommunicationNeeds();
		unsetAllSwcDiagnosticEventNeeds();
		unsetAllSwcNvBlockNeeds();
		unsetAllSwcObdControlServiceNeeds();
		unsetAllSwcObdInfoServiceNeeds();
		unsetAllSwcObdMonitorServiceNeeds();
		unsetAllSwcObdPidServiceNeeds();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed while m_dbId still identifies the entity.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedPPortAssignment_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("RoleBasedPPortAssignment_removeSingleAttributes", accessor.deleteRowById("SWC_RoleBasedPPortAssignment", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked. A failure here is only queued, and the
				// steps below still run.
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
		// Whatever the result of the SQL above, the entity leaves the cache and is detached. An id
		// of -1 then fails the id < 0 checks in dbLoad and dbSave.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * In-memory link targets. Null means either unset or not yet loaded, and the lazy loaders
	 * overwrite these fields on this and on other cached instances.
	 */
	private IPPortPrototype m_pPortPrototype = null;
	private ISwcComMgrUserNeeds m_swcComMgrUserNeeds = null;
	private ISwcDiagnosticCommunicationNeeds m_swcDiagnosticCommunicationNeeds = null;
	private ISwcDiagnosticEventNeeds m_swcDiagnosticEventNeeds = null;
	private ISwcNvBlockNeeds m_swcNvBlockNeeds = null;
	private ISwcObdControlServiceNeeds m_swcObdControlServiceNeeds = null;
	private ISwcObdInfoServiceNeeds m_swcObdInfoServiceNeeds = null;
	private ISwcObdMonitorServiceNeeds m_swcObdMonitorServiceNeeds = null;
	private ISwcObdPidServiceNeeds m_swcObdPidServiceNeeds = null;

	/**
	 * A null role means the attribute is unset. isRoleValid tests exactly this, and saving writes
	 * it as an SQL NULL.
	 */
	protected String m_role;
	//
	// Role
	//
	@Override public synchronized void setRole(String role) throws TresosDBException { m_role = role; dbSave(); }
	@Override public synchronized String getRole() { return m_role; }
	/**
	 * Valid means only non-null, so an empty string still counts as a set role.
	 */
	@Override public synchronized boolean isRoleValid() {
		return m_role != null;
	}
	@Override public synchronized boolean isRoleOptional() {
		return true;
	}
	/**
	 * Stores null and saves, so the column becomes SQL NULL and modelGetAttribute("role") returns
	 * an empty list.
	 */
	@Override public synchronized void setRoleInvalid() throws TresosDBException { m_role = null; dbSave(); }
	//
	// PPortPrototype
	//

	protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
		// A protected pass-through to the public setter, with the same loading, checks and
		// database writes.
		setPPortPrototype(pPortPrototype);
	}

	/**
	 * Loads and checks the link like the public getter, then casts to the concrete class. Any
	 * other IPPortPrototype implementation here would raise ClassCastException.
	 */
	protected PPortPrototype getPPortPrototype_() {
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return (PPortPrototype)m_pPortPrototype;
	}

	/**
	 * Loads first so the identity comparison sees the stored link. Setting the same object again
	 * does nothing. Otherwise the old column value is cleared before the new id is written, and
	 * passing null only clears it.
	 */
	@Override
	public void setPPortPrototype(IPPortPrototype pPortPrototype)
			throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		if (m_pPortPrototype == pPortPrototype) {
			return;
		}
		// Runs before any state changes, so a rejected argument leaves both the field and the
		// column as they were.
		checkSetPPortPrototype(pPortPrototype);
		if (m_pPortPrototype != null) {
			dbUnsetPPortPrototype(m_pPortPrototype);
		}
		m_pPortPrototype = pPortPrototype;
		if (m_pPortPrototype != null) {
			dbSetPPortPrototype(m_pPortPrototype);
		}
	}

	/**
	 * Only rejects a target from a different TresosDB. When either side has no database, the check
	 * passes and the mismatch is not caught here.
	 */
	private void checkSetPPortPrototype(IPPortPrototype pPortPrototype)
			throws TresosDBException
	{
		if (pPortPrototype == null) {
			return;
		}
		if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null && dbGetTresosDB() != pPortPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete. It writes NULL into the port column when the flag says it currently holds
	 * an id.
	 */
	protected void unsetAllPPortPrototype()
			throws TresosDBException
	{
		setPPortPrototype(null);
	}

	/**
	 * May change state: when this entity is stored but the referenced port is not,
	 * checkPPortPrototype clears the link, and clearing it writes NULL to the column.
	 */
	@Override
	public IPPortPrototype getPPortPrototype()
			throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype;
	}

	@Override
	public boolean isPPortPrototypeValid()
			throws TresosDBException
	{
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype != null;
	}

	@Override
	public boolean isPPortPrototypeOptional()
	{
		return true;
	}

	/**
	 * Drops a link whose target has lost its persistence, for example a port deleted elsewhere, so
	 * getters never return an unsaved port for a stored entity.
	 */
	private void checkPPortPrototype()
			throws TresosDBException
	{
		if (dbIsPersistent() && m_pPortPrototype != null && !m_pPortPrototype.dbIsPersistent()) {
			setPPortPrototype(null);
		}
	}

	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype)
			throws TresosDBException
	{
		dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Tracks whether the port column currently holds the id for m_pPortPrototype. The loader and
	 * dbSetPPortPrototype set it, dbUnsetPPortPrototype clears it, and dbUnset writes to the
	 * column only while it is true.
	 */
	private boolean m_dbIsSetPPortPrototype = false;

	/**
	 * Writes the port id into this row's column. It does nothing for an entity without an id,
	 * since the insert path in dbSave writes the link later. It throws if the port itself has no
	 * id, and it skips the write when the flag shows the id is already stored.
	 */
	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// This check comes before the flag test, so even a repeated save throws when the
			// referenced port is no longer persistent.
			if (!pPortPrototype.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedPPortAssignment", "pPortPrototype", getNearestIdentifiableAsPath(), "IPPortPrototype"));
			}

			if (m_dbIsSetPPortPrototype) {
				return;
			}
			long otherId = pPortPrototype.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] {"RoleBasedPPortAssignment_PPortPrototype_ID"}));
				}
				// Parameter 1 is the new column value and parameter 2 selects this row by id, in
				// the order createUpdateRow was given them.
				query.setLong(1,  otherId);
				query.setLong(2, m_dbId);
				dbExecuteUpdate(query);
				m_dbIsSetPPortPrototype = true;
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Clears the column only when it was written, and clears the flag in every case. A detached
	 * entity therefore ends with the flag false, and its next dbSetPPortPrototype will write.
	 */
	private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype)
	{
		if (dbIsPersistent() && m_dbIsSetPPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Shares its statement key with dbSetPPortPrototype because the UPDATE is the same
				// and only the bound value differs, here an SQL NULL of INTEGER type.
				PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbSetPPortPrototype", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[] {"RoleBasedPPortAssignment_PPortPrototype_ID"}));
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
		m_dbIsSetPPortPrototype = false;
	}

	/**
	 * Batch loader for slot 0. One join query returns the ports referenced by any assignment row,
	 * and the loop pushes each port into the owning cached assignment. A later call on any
	 * instance then returns at the loaded check unless recurse is true. Errors are queued, and the
	 * slot is not marked, so the next call retries.
	 */
	protected void dbLoadPPortPrototype(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// The slot is per class, not per instance, so one load serves every assignment in the
			// cache.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			// Port attributes that the port loader reads straight from the join row, so new port
			// instances need no query of their own.
			List<String> dbLoadAttributesPPortPrototype = Arrays.asList("category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadPPortPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadPPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_PPortPrototype_ID", dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
				}
				List<Pair<Long, IPPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPPortPrototype>>();
				PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, query, dbLoadAttributesPPortPrototype, recurse, referencedIds);
				// Cleared first because this instance receives a value only if some pair in the
				// loop names its id. With no such pair, it ends with no port.
				m_pPortPrototype = null;
				// Ensures the full-table load of assignments runs at most once per call, even if
				// many referring ids are missing from the cache.
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, IPPortPrototype> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					// An assignment that is not yet cached causes all assignments to be loaded,
					// after which the lookup is retried. An id still missing after that is
					// skipped. For example, pairs (7, A) and (9, B) with only 7 cached load the
					// table once, and then 9 receives B.
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_pPortPrototype = referencedId.getLast();
						((RoleBasedPPortAssignment)other).m_dbIsSetPPortPrototype = true;
					}
				}
				// Marked only after the loop completes. A TresosDBException skips this line,
				// leaving the slot open for a retry.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Writes the link during dbSave. A null port or an entity without an id writes nothing, and
	 * the flag in dbSetPPortPrototype prevents writing an unchanged id twice.
	 */
	protected void dbSavePPortPrototype(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_pPortPrototype != null) {
				dbSetPPortPrototype(m_pPortPrototype, ref);
			}
		}
	}

	//
	// SwcComMgrUserNeeds
	//

	protected void setSwcComMgrUserNeeds_(ISwcComMgrUserNeeds swcComMgrUserNeeds) {
		// Protected pass-through with the same load, check and delegation as the public setter.
		setSwcComMgrUserNeeds(swcComMgrUserNeeds);
	}

	/**
	 * Loads the link and casts to the concrete class. Unlike the port getter, no persistence check
	 * runs on the container.
	 */
	protected SwcComMgrUserNeeds getSwcComMgrUserNeeds_() {
		dbLoadSwcComMgrUserNeeds(false);
		return (SwcComMgrUserNeeds)m_swcComMgrUserNeeds;
	}

	/**
	 * Identity comparison after loading, then validation, then the two-sided update in
	 * nonRecursiveSetSwcComMgrUserNeeds. Setting null deletes this entity from the database.
	 */
	@Override
	public void setSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds)
			throws TresosDBException
	{
		dbLoadSwcComMgrUserNeeds(false);
		if (m_swcComMgrUserNeeds == swcComMgrUserNeeds) {
			return;
		}
		checkSetSwcComMgrUserNeeds(swcComMgrUserNeeds);
		nonRecursiveSetSwcComMgrUserNeeds(swcComMgrUserNeeds);
	}

	/**
	 * Updates both ends without going back through setSwcComMgrUserNeeds. The old container drops
	 * this through nonRecursiveRemoveCallbackPort and the new one gains it through
	 * nonRecursiveAddCallbackPort. Moving to another non-null container keeps the row, and only
	 * null deletes it.
	 */
	public void nonRecursiveSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds) throws TresosDBException {
		dbLoadSwcComMgrUserNeeds(false);
		if (m_swcComMgrUserNeeds == swcComMgrUserNeeds) {
			return;
		}
		ISwcComMgrUserNeeds old = m_swcComMgrUserNeeds;
		if (old instanceof SwcComMgrUserNeeds) {
			((SwcComMgrUserNeeds)old).nonRecursiveRemoveCallbackPort(this);
		}
		// Clearing the field before dbUnset matters: the nested dbDelete runs
		// unsetAllSwcComMgrUserNeeds, which then sees no change and returns instead of recursing.
		// The row is deleted, and the entity is detached from its database.
		if (swcComMgrUserNeeds == null) {
			m_swcComMgrUserNeeds = null;
			dbUnsetSwcComMgrUserNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcComMgrUserNeeds = swcComMgrUserNeeds;
		if (m_swcComMgrUserNeeds != null) {
			if (m_swcComMgrUserNeeds instanceof SwcComMgrUserNeeds) {
				((SwcComMgrUserNeeds)m_swcComMgrUserNeeds).nonRecursiveAddCallbackPort(this);
			}
			// Follows the container into its database. Because of the check in dbSetTresosDB, this
			// does nothing when both are already in the same one.
			dbSetTresosDB(m_swcComMgrUserNeeds.dbGetTresosDB());
			dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds);
		}
	}

	/**
	 * Clearing is never blocked. Setting a container is refused for a stored entity that has no
	 * parent at all, and also when the two sides are in different databases. modelHasParent may
	 * run up to eight lazy loaders.
	 */
	private void checkSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds)
			throws TresosDBException
	{
		if (swcComMgrUserNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcComMgrUserNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcComMgrUserNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Called from dbDelete. When a container is set, this path itself deletes the row through
	 * dbUnsetSwcComMgrUserNeeds.
	 */
	protected void unsetAllSwcComMgrUserNeeds()
			throws TresosDBException
	{
		setSwcComMgrUserNeeds(null);
	}

	@Override
	public ISwcComMgrUserNeeds getSwcComMgrUserNeeds()
			throws TresosDBException
	{
		dbLoadSwcComMgrUserNeeds(false);
		return m_swcComMgrUserNeeds;
	}

	@Override
	public boolean isSwcComMgrUserNeedsValid()
			throws TresosDBException
	{
		// Goes through the getter, so the lazy load for slot 1 runs before the null test.
		return getSwcComMgrUserNeeds() != null;
	}

	@Override
	public boolean isSwcComMgrUserNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds)
			throws TresosDBException
	{
		dbSetSwcComMgrUserNeeds(swcComMgrUserNeeds, DB_SAVE_BOTH);
	}

	/**
	 * Because nothing is written here, every dbSave* helper for the eight service-needs links
	 * reduces to no database work.
	 */
	private void dbSetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	/**
	 * Detaching from this container deletes the whole entity, which is how containment ownership
	 * is kept. The argument is not consulted.
	 */
	private void dbUnsetSwcComMgrUserNeeds(ISwcComMgrUserNeeds swcComMgrUserNeeds)
			throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 1, following the same pattern as the port loader: one join over
	 * CMN_ServiceNeeds fills m_swcComMgrUserNeeds on each cached assignment named in the result.
	 * Unlike the port loader, no flag is kept, since no column write depends on it. Its errors are
	 * queued as FAILED_UPDATE.
	 */
	protected void dbLoadSwcComMgrUserNeeds(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1)) {
				return;
			}

			// Columns read for each container in the join, including maxCommMode, which belongs to
			// this needs type alone.
			List<String> dbLoadAttributesSwcComMgrUserNeeds = Arrays.asList("maxCommMode", "category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcComMgrUserNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcComMgrUserNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcComMgrUserNeeds_ID", dbLoadAttributesSwcComMgrUserNeeds.toArray(new String[dbLoadAttributesSwcComMgrUserNeeds.size()])));
				}
				List<Pair<Long, ISwcComMgrUserNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcComMgrUserNeeds>>();
				SwcComMgrUserNeeds.dbClassLoadSwcComMgrUserNeeds(m_tresosDB, query, dbLoadAttributesSwcComMgrUserNeeds, recurse, referencedIds);
				// Reset so that this instance ends with null when no row of the join names it.
				m_swcComMgrUserNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcComMgrUserNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcComMgrUserNeeds = referencedId.getLast();
					}
				}
				// Marked after the loop, so a thrown TresosDBException leaves slot 1 open for the
				// next call.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Routes to a method that writes nothing, so saving associations leaves this link untouched in
	 * the database.
	 */
	protected void dbSaveSwcComMgrUserNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcComMgrUserNeeds != null) {
				dbSetSwcComMgrUserNeeds(m_swcComMgrUserNeeds, ref);
			}
		}
	}

	//
	// SwcDiagnosticCommunicationNeeds
	//

	protected void setSwcDiagnosticCommunicationNeeds_(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) {
		// Protected pass-through to the public setter for the diagnostic communication container.
		setSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
	}

	protected SwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds_() {
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		return (SwcDiagnosticCommunicationNeeds)m_swcDiagnosticCommunicationNeeds;
	}

	@Override
	public void setSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds)
			throws TresosDBException
	{
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		if (m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds) {
			return;
		}
		checkSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
		nonRecursiveSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds);
	}

	/**
	 * Same two-sided update as for the communication manager container: the old container is told
	 * through nonRecursiveRemoveCallbackPort, the new one through nonRecursiveAddCallbackPort, and
	 * null deletes this entity.
	 */
	public void nonRecursiveSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds) throws TresosDBException {
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		if (m_swcDiagnosticCommunicationNeeds == swcDiagnosticCommunicationNeeds) {
			return;
		}
		ISwcDiagnosticCommunicationNeeds old = m_swcDiagnosticCommunicationNeeds;
		if (old instanceof SwcDiagnosticCommunicationNeeds) {
			((SwcDiagnosticCommunicationNeeds)old).nonRecursiveRemoveCallbackPort(this);
		}
		if (swcDiagnosticCommunicationNeeds == null) {
			m_swcDiagnosticCommunicationNeeds = null;
			dbUnsetSwcDiagnosticCommunicationNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcDiagnosticCommunicationNeeds = swcDiagnosticCommunicationNeeds;
		if (m_swcDiagnosticCommunicationNeeds != null) {
			if (m_swcDiagnosticCommunicationNeeds instanceof SwcDiagnosticCommunicationNeeds) {
				((SwcDiagnosticCommunicationNeeds)m_swcDiagnosticCommunicationNeeds).nonRecursiveAddCallbackPort(this);
			}
			dbSetTresosDB(m_swcDiagnosticCommunicationNeeds.dbGetTresosDB());
			dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds);
		}
	}

	/**
	 * Same rules as the other container checks: clearing passes, a stored entity without a parent
	 * cannot receive one, and the two databases must match when both are set.
	 */
	private void checkSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds)
			throws TresosDBException
	{
		if (swcDiagnosticCommunicationNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcDiagnosticCommunicationNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcDiagnosticCommunicationNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcDiagnosticCommunicationNeeds()
			throws TresosDBException
	{
		setSwcDiagnosticCommunicationNeeds(null);
	}

	@Override
	public ISwcDiagnosticCommunicationNeeds getSwcDiagnosticCommunicationNeeds()
			throws TresosDBException
	{
		dbLoadSwcDiagnosticCommunicationNeeds(false);
		return m_swcDiagnosticCommunicationNeeds;
	}

	@Override
	public boolean isSwcDiagnosticCommunicationNeedsValid()
			throws TresosDBException
	{
		return getSwcDiagnosticCommunicationNeeds() != null;
	}

	@Override
	public boolean isSwcDiagnosticCommunicationNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds)
			throws TresosDBException
	{
		dbSetSwcDiagnosticCommunicationNeeds(swcDiagnosticCommunicationNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	/**
	 * Detaching from the container deletes this entity through dbDelete.
	 */
	private void dbUnsetSwcDiagnosticCommunicationNeeds(ISwcDiagnosticCommunicationNeeds swcDiagnosticCommunicationNeeds)
			throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 2, following the same pattern as the other loaders, with the join
	 * column RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID.
	 */
	protected void dbLoadSwcDiagnosticCommunicationNeeds(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2)) {
				return;
			}

			List<String> dbLoadAttributesSwcDiagnosticCommunicationNeeds = Arrays.asList("category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticCommunicationNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcDiagnosticCommunicationNeeds_ID", dbLoadAttributesSwcDiagnosticCommunicationNeeds.toArray(new String[dbLoadAttributesSwcDiagnosticCommunicationNeeds.size()])));
				}
				List<Pair<Long, ISwcDiagnosticCommunicationNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticCommunicationNeeds>>();
				SwcDiagnosticCommunicationNeeds.dbClassLoadSwcDiagnosticCommunicationNeeds(m_tresosDB, query, dbLoadAttributesSwcDiagnosticCommunicationNeeds, recurse, referencedIds);
				// Cleared before the loop for the same reason as in the other loaders: only a
				// matching pair restores a value.
				m_swcDiagnosticCommunicationNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcDiagnosticCommunicationNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcDiagnosticCommunicationNeeds = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwcDiagnosticCommunicationNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcDiagnosticCommunicationNeeds != null) {
				dbSetSwcDiagnosticCommunicationNeeds(m_swcDiagnosticCommunicationNeeds, ref);
			}
		}
	}

	//
	// SwcDiagnosticEventNeeds
	//

	protected void setSwcDiagnosticEventNeeds_(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) {
		setSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
	}

	protected SwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds_() {
		dbLoadSwcDiagnosticEventNeeds(false);
		return (SwcDiagnosticEventNeeds)m_swcDiagnosticEventNeeds;
	}

	@Override
	public void setSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds)
			throws TresosDBException
	{
		dbLoadSwcDiagnosticEventNeeds(false);
		if (m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds) {
			return;
		}
		checkSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
		nonRecursiveSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds);
	}

	/**
	 * Same two-sided update pattern for the diagnostic event container, and null again deletes the
	 * row through dbUnsetSwcDiagnosticEventNeeds.
	 */
	public void nonRecursiveSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds) throws TresosDBException {
		dbLoadSwcDiagnosticEventNeeds(false);
		if (m_swcDiagnosticEventNeeds == swcDiagnosticEventNeeds) {
			return;
		}
		ISwcDiagnosticEventNeeds old = m_swcDiagnosticEventNeeds;
		if (old instanceof SwcDiagnosticEventNeeds) {
			((SwcDiagnosticEventNeeds)old).nonRecursiveRemoveCallbackPort(this);
		}
		if (swcDiagnosticEventNeeds == null) {
			m_swcDiagnosticEventNeeds = null;
			dbUnsetSwcDiagnosticEventNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcDiagnosticEventNeeds = swcDiagnosticEventNeeds;
		if (m_swcDiagnosticEventNeeds != null) {
			if (m_swcDiagnosticEventNeeds instanceof SwcDiagnosticEventNeeds) {
				((SwcDiagnosticEventNeeds)m_swcDiagnosticEventNeeds).nonRecursiveAddCallbackPort(this);
			}
			dbSetTresosDB(m_swcDiagnosticEventNeeds.dbGetTresosDB());
			dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds);
		}
	}

	/**
	 * Same parent and database rules as the other container checks.
	 */
	private void checkSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds)
			throws TresosDBException
	{
		if (swcDiagnosticEventNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcDiagnosticEventNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcDiagnosticEventNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcDiagnosticEventNeeds()
			throws TresosDBException
	{
		setSwcDiagnosticEventNeeds(null);
	}

	@Override
	public ISwcDiagnosticEventNeeds getSwcDiagnosticEventNeeds()
			throws TresosDBException
	{
		dbLoadSwcDiagnosticEventNeeds(false);
		return m_swcDiagnosticEventNeeds;
	}

	@Override
	public boolean isSwcDiagnosticEventNeedsValid()
			throws TresosDBException
	{
		return getSwcDiagnosticEventNeeds() != null;
	}

	@Override
	public boolean isSwcDiagnosticEventNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds)
			throws TresosDBException
	{
		dbSetSwcDiagnosticEventNeeds(swcDiagnosticEventNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	private void dbUnsetSwcDiagnosticEventNeeds(ISwcDiagnosticEventNeeds swcDiagnosticEventNeeds)
			throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 3, following the same pattern, and it marks the slot only after the
	 * loop completes.
	 */
	protected void dbLoadSwcDiagnosticEventNeeds(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}

			List<String> dbLoadAttributesSwcDiagnosticEventNeeds = Arrays.asList("category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticEventNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcDiagnosticEventNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcDiagnosticEventNeeds_ID", dbLoadAttributesSwcDiagnosticEventNeeds.toArray(new String[dbLoadAttributesSwcDiagnosticEventNeeds.size()])));
				}
				List<Pair<Long, ISwcDiagnosticEventNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcDiagnosticEventNeeds>>();
				SwcDiagnosticEventNeeds.dbClassLoadSwcDiagnosticEventNeeds(m_tresosDB, query, dbLoadAttributesSwcDiagnosticEventNeeds, recurse, referencedIds);
				m_swcDiagnosticEventNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcDiagnosticEventNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcDiagnosticEventNeeds = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwcDiagnosticEventNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcDiagnosticEventNeeds != null) {
				dbSetSwcDiagnosticEventNeeds(m_swcDiagnosticEventNeeds, ref);
			}
		}
	}

	//
	// SwcNvBlockNeeds
	//

	protected void setSwcNvBlockNeeds_(ISwcNvBlockNeeds swcNvBlockNeeds) {
		setSwcNvBlockNeeds(swcNvBlockNeeds);
	}

	protected SwcNvBlockNeeds getSwcNvBlockNeeds_() {
		dbLoadSwcNvBlockNeeds(false);
		return (SwcNvBlockNeeds)m_swcNvBlockNeeds;
	}

	@Override
	public void setSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds)
			throws TresosDBException
	{
		dbLoadSwcNvBlockNeeds(false);
		if (m_swcNvBlockNeeds == swcNvBlockNeeds) {
			return;
		}
		checkSetSwcNvBlockNeeds(swcNvBlockNeeds);
		nonRecursiveSetSwcNvBlockNeeds(swcNvBlockNeeds);
	}

	/**
	 * Same pattern, but this container class uses the spelling nonRecursiveRemoveCallBackPort and
	 * nonRecursiveAddCallBackPort, so calls must match those exact names.
	 */
	public void nonRecursiveSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds) throws TresosDBException {
		dbLoadSwcNvBlockNeeds(false);
		if (m_swcNvBlockNeeds == swcNvBlockNeeds) {
			return;
		}
		ISwcNvBlockNeeds old = m_swcNvBlockNeeds;
		if (old instanceof SwcNvBlockNeeds) {
			((SwcNvBlockNeeds)old).nonRecursiveRemoveCallBackPort(this);
		}
		if (swcNvBlockNeeds == null) {
			m_swcNvBlockNeeds = null;
			dbUnsetSwcNvBlockNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcNvBlockNeeds = swcNvBlockNeeds;
		if (m_swcNvBlockNeeds != null) {
			if (m_swcNvBlockNeeds instanceof SwcNvBlockNeeds) {
				((SwcNvBlockNeeds)m_swcNvBlockNeeds).nonRecursiveAddCallBackPort(this);
			}
			dbSetTresosDB(m_swcNvBlockNeeds.dbGetTresosDB());
			dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds);
		}
	}

	/**
	 * Same parent and database rules as the other container checks.
	 */
	private void checkSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds)
			throws TresosDBException
	{
		if (swcNvBlockNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcNvBlockNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcNvBlockNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcNvBlockNeeds()
			throws TresosDBException
	{
		setSwcNvBlockNeeds(null);
	}

	@Override
	public ISwcNvBlockNeeds getSwcNvBlockNeeds()
			throws TresosDBException
	{
		dbLoadSwcNvBlockNeeds(false);
		return m_swcNvBlockNeeds;
	}

	@Override
	public boolean isSwcNvBlockNeedsValid()
			throws TresosDBException
	{
		return getSwcNvBlockNeeds() != null;
	}

	@Override
	public boolean isSwcNvBlockNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds)
			throws TresosDBException
	{
		dbSetSwcNvBlockNeeds(swcNvBlockNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	private void dbUnsetSwcNvBlockNeeds(ISwcNvBlockNeeds swcNvBlockNeeds)
			throws TresosDBException
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 4, following the same pattern.
	 */
	protected void dbLoadSwcNvBlockNeeds(boolean recurse)
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 4)) {
				return;
			}

			// Eleven columns are read per container here, the widest list in this class, so
			// NvBlock needs come fully built from the join.
			List<String> dbLoadAttributesSwcNvBlockNeeds = Arrays.asList("reliability", "writingPriority", "writingFrequency", "NDataSets", "readonly", "resistantToChangedSw", "restoreAtStart", "writeOnlyOnce", "category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcNvBlockNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcNvBlockNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcNvBlockNeeds_ID", dbLoadAttributesSwcNvBlockNeeds.toArray(new String[dbLoadAttributesSwcNvBlockNeeds.size()])));
				}
				List<Pair<Long, ISwcNvBlockNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcNvBlockNeeds>>();
				SwcNvBlockNeeds.dbClassLoadSwcNvBlockNeeds(m_tresosDB, query, dbLoadAttributesSwcNvBlockNeeds, recurse, referencedIds);
				m_swcNvBlockNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcNvBlockNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcNvBlockNeeds = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 4);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwcNvBlockNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcNvBlockNeeds != null) {
				dbSetSwcNvBlockNeeds(m_swcNvBlockNeeds, ref);
			}
		}
	}

	//
	// SwcObdControlServiceNeeds
	//

	protected void setSwcObdControlServiceNeeds_(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) {
		setSwcObdControlServiceNeeds(swcObdControlServiceNeeds);
	}

	protected SwcObdControlServiceNeeds getSwcObdControlServiceNeeds_() {
		dbLoadSwcObdControlServiceNeeds(false);
		return (SwcObdControlServiceNeeds)m_swcObdControlServiceNeeds;
	}

	@Override
	public void setSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds)
			throws TresosDBException
	{
		dbLoadSwcObdControlServiceNeeds(false);
		if (m_swcObdControlServiceNeeds == swcObdControlServiceNeeds) {
			return;
		}
		checkSetSwcObdControlServiceNeeds(swcObdControlServiceNeeds);
		nonRecursiveSetSwcObdControlServiceNeeds(swcObdControlServiceNeeds);
	}

	/**
	 * Unlike the four containers above, each OBD container holds a single callback port. The old
	 * container's port is set to null. If the new container already points at another assignment,
	 * that assignment is detached through its own nonRecursiveSetSwcObdControlServiceNeeds(null),
	 * which deletes it through dbDelete.
	 */
	public void nonRecursiveSetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds) throws TresosDBException {
		dbLoadSwcObdControlServiceNeeds(false);
		if (m_swcObdControlServiceNeeds == swcObdControlServiceNeeds) {
			return;
		}
		ISwcObdControlServiceNeeds old = m_swcObdControlServiceNeeds;
		if (old instanceof SwcObdControlServiceNeeds) {
			((SwcObdControlServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		if (swcObdControlServiceNeeds == null) {
			m_swcObdControlServiceNeeds = null;
			dbUnsetSwcObdControlServiceNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcObdControlServiceNeeds = swcObdControlServiceNeeds;
		if (m_swcObdControlServiceNeeds != null) {
			// Example: container N belongs to assignment A, and B now takes N. A's field becomes
			// null, A is deleted and detached, and then N's callback port becomes B. Without this
			// step, A would still claim N.
			if (m_swcObdControlServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment) {
				((RoleBasedPPortAssignment)m_swcObdControlServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdControlServiceNeeds(null);
			}
			if (m_swcObdControlServiceNeeds instanceof SwcObdControlServiceNeeds) {
				((SwcObdControlServiceNeeds)m_swcObdControlServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdControlServiceNeeds.dbGetTresosDB());
			dbSetSwcObdControlServiceNeeds(m_swcObdControlServiceNeeds);
		}
	}

	/**
	 * Same parent and database rules as the other container checks.
	 */
	private void checkSetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds)
			throws TresosDBException
	{
		if (swcObdControlServiceNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdControlServiceNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcObdControlServiceNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcObdControlServiceNeeds()
			throws TresosDBException
	{
		setSwcObdControlServiceNeeds(null);
	}

	@Override
	public ISwcObdControlServiceNeeds getSwcObdControlServiceNeeds()
			throws TresosDBException
	{
		dbLoadSwcObdControlServiceNeeds(false);
		return m_swcObdControlServiceNeeds;
	}

	/**
	 * Reads the field after loading, which gives the same result as going through the getter.
	 */
	@Override
	public boolean isSwcObdControlServiceNeedsValid()
			throws TresosDBException
	{
		dbLoadSwcObdControlServiceNeeds(false);
		return m_swcObdControlServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdControlServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds)
			throws TresosDBException
	{
		dbSetSwcObdControlServiceNeeds(swcObdControlServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	/**
	 * Detaching from the container deletes this entity.
	 */
	private void dbUnsetSwcObdControlServiceNeeds(ISwcObdControlServiceNeeds swcObdControlServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 5, following the same pattern. Unlike slots 0 to 4, it declares
	 * TresosDBException.
	 */
	protected void dbLoadSwcObdControlServiceNeeds(boolean recurse)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 5)) {
				return;
			}

			// testId is the OBD control field read along with the common category, shortName and
			// uuid columns.
			List<String> dbLoadAttributesSwcObdControlServiceNeeds = Arrays.asList("testId", "category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdControlServiceNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdControlServiceNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdControlServiceNeeds_ID", dbLoadAttributesSwcObdControlServiceNeeds.toArray(new String[dbLoadAttributesSwcObdControlServiceNeeds.size()])));
				}
				List<Pair<Long, ISwcObdControlServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdControlServiceNeeds>>();
				SwcObdControlServiceNeeds.dbClassLoadSwcObdControlServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdControlServiceNeeds, recurse, referencedIds);
				m_swcObdControlServiceNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcObdControlServiceNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcObdControlServiceNeeds = referencedId.getLast();
					}
				}
				// Marked after the loop, so a failure leaves slot 5 open for a retry.
				cache.setLoaded(dbGetType(), 5);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwcObdControlServiceNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcObdControlServiceNeeds != null) {
				dbSetSwcObdControlServiceNeeds(m_swcObdControlServiceNeeds, ref);
			}
		}
	}

	//
	// SwcObdInfoServiceNeeds
	//

	protected void setSwcObdInfoServiceNeeds_(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) {
		setSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds);
	}

	protected SwcObdInfoServiceNeeds getSwcObdInfoServiceNeeds_() {
		dbLoadSwcObdInfoServiceNeeds(false);
		return (SwcObdInfoServiceNeeds)m_swcObdInfoServiceNeeds;
	}

	@Override
	public void setSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds)
			throws TresosDBException
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		if (m_swcObdInfoServiceNeeds == swcObdInfoServiceNeeds) {
			return;
		}
		checkSetSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds);
		nonRecursiveSetSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds);
	}

	/**
	 * Same one-to-one handover as for OBD control needs: a previous owner of the new container is
	 * detached, and deleted, before this entity becomes its callback port.
	 */
	public void nonRecursiveSetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds) throws TresosDBException {
		dbLoadSwcObdInfoServiceNeeds(false);
		if (m_swcObdInfoServiceNeeds == swcObdInfoServiceNeeds) {
			return;
		}
		ISwcObdInfoServiceNeeds old = m_swcObdInfoServiceNeeds;
		if (old instanceof SwcObdInfoServiceNeeds) {
			((SwcObdInfoServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		if (swcObdInfoServiceNeeds == null) {
			m_swcObdInfoServiceNeeds = null;
			dbUnsetSwcObdInfoServiceNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcObdInfoServiceNeeds = swcObdInfoServiceNeeds;
		if (m_swcObdInfoServiceNeeds != null) {
			// Releases the container from an assignment that currently owns it, so only one
			// assignment refers to it afterwards.
			if (m_swcObdInfoServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment) {
				((RoleBasedPPortAssignment)m_swcObdInfoServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdInfoServiceNeeds(null);
			}
			if (m_swcObdInfoServiceNeeds instanceof SwcObdInfoServiceNeeds) {
				((SwcObdInfoServiceNeeds)m_swcObdInfoServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdInfoServiceNeeds.dbGetTresosDB());
			dbSetSwcObdInfoServiceNeeds(m_swcObdInfoServiceNeeds);
		}
	}

	private void checkSetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds)
			throws TresosDBException
	{
		if (swcObdInfoServiceNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdInfoServiceNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcObdInfoServiceNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcObdInfoServiceNeeds()
			throws TresosDBException
	{
		setSwcObdInfoServiceNeeds(null);
	}

	@Override
	public ISwcObdInfoServiceNeeds getSwcObdInfoServiceNeeds()
			throws TresosDBException
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		return m_swcObdInfoServiceNeeds;
	}

	@Override
	public boolean isSwcObdInfoServiceNeedsValid()
			throws TresosDBException
	{
		dbLoadSwcObdInfoServiceNeeds(false);
		return m_swcObdInfoServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdInfoServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds)
			throws TresosDBException
	{
		dbSetSwcObdInfoServiceNeeds(swcObdInfoServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	private void dbUnsetSwcObdInfoServiceNeeds(ISwcObdInfoServiceNeeds swcObdInfoServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 6, following the same pattern.
	 */
	protected void dbLoadSwcObdInfoServiceNeeds(boolean recurse)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 6)) {
				return;
			}

			// infoType and dataLength are the OBD info fields read along with the common columns.
			List<String> dbLoadAttributesSwcObdInfoServiceNeeds = Arrays.asList("infoType", "dataLength", "category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdInfoServiceNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdInfoServiceNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdInfoServiceNeeds_ID", dbLoadAttributesSwcObdInfoServiceNeeds.toArray(new String[dbLoadAttributesSwcObdInfoServiceNeeds.size()])));
				}
				List<Pair<Long, ISwcObdInfoServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdInfoServiceNeeds>>();
				SwcObdInfoServiceNeeds.dbClassLoadSwcObdInfoServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdInfoServiceNeeds, recurse, referencedIds);
				m_swcObdInfoServiceNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcObdInfoServiceNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcObdInfoServiceNeeds = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 6);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwcObdInfoServiceNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcObdInfoServiceNeeds != null) {
				dbSetSwcObdInfoServiceNeeds(m_swcObdInfoServiceNeeds, ref);
			}
		}
	}

	//
	// SwcObdMonitorServiceNeeds
	//

	protected void setSwcObdMonitorServiceNeeds_(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) {
		setSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds);
	}

	protected SwcObdMonitorServiceNeeds getSwcObdMonitorServiceNeeds_() {
		dbLoadSwcObdMonitorServiceNeeds(false);
		return (SwcObdMonitorServiceNeeds)m_swcObdMonitorServiceNeeds;
	}

	@Override
	public void setSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds)
			throws TresosDBException
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		if (m_swcObdMonitorServiceNeeds == swcObdMonitorServiceNeeds) {
			return;
		}
		checkSetSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds);
		nonRecursiveSetSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds);
	}

	/**
	 * Same one-to-one handover pattern for OBD monitor needs.
	 */
	public void nonRecursiveSetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds) throws TresosDBException {
		dbLoadSwcObdMonitorServiceNeeds(false);
		if (m_swcObdMonitorServiceNeeds == swcObdMonitorServiceNeeds) {
			return;
		}
		ISwcObdMonitorServiceNeeds old = m_swcObdMonitorServiceNeeds;
		if (old instanceof SwcObdMonitorServiceNeeds) {
			((SwcObdMonitorServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		if (swcObdMonitorServiceNeeds == null) {
			m_swcObdMonitorServiceNeeds = null;
			dbUnsetSwcObdMonitorServiceNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcObdMonitorServiceNeeds = swcObdMonitorServiceNeeds;
		if (m_swcObdMonitorServiceNeeds != null) {
			// A current owner other than this one is detached, and deleted, before the link is
			// taken over.
			if (m_swcObdMonitorServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment) {
				((RoleBasedPPortAssignment)m_swcObdMonitorServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdMonitorServiceNeeds(null);
			}
			if (m_swcObdMonitorServiceNeeds instanceof SwcObdMonitorServiceNeeds) {
				((SwcObdMonitorServiceNeeds)m_swcObdMonitorServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdMonitorServiceNeeds.dbGetTresosDB());
			dbSetSwcObdMonitorServiceNeeds(m_swcObdMonitorServiceNeeds);
		}
	}

	private void checkSetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds)
			throws TresosDBException
	{
		if (swcObdMonitorServiceNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdMonitorServiceNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcObdMonitorServiceNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcObdMonitorServiceNeeds()
			throws TresosDBException
	{
		setSwcObdMonitorServiceNeeds(null);
	}

	@Override
	public ISwcObdMonitorServiceNeeds getSwcObdMonitorServiceNeeds()
			throws TresosDBException
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		return m_swcObdMonitorServiceNeeds;
	}

	@Override
	public boolean isSwcObdMonitorServiceNeedsValid()
			throws TresosDBException
	{
		dbLoadSwcObdMonitorServiceNeeds(false);
		return m_swcObdMonitorServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdMonitorServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds)
			throws TresosDBException
	{
		dbSetSwcObdMonitorServiceNeeds(swcObdMonitorServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	private void dbUnsetSwcObdMonitorServiceNeeds(ISwcObdMonitorServiceNeeds swcObdMonitorServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 7, following the same pattern.
	 */
	protected void dbLoadSwcObdMonitorServiceNeeds(boolean recurse)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 7)) {
				return;
			}

			// testId, unitAndScalingId and onBoardMonitorId are the OBD monitor fields read along
			// with the common columns.
			List<String> dbLoadAttributesSwcObdMonitorServiceNeeds = Arrays.asList("testId", "unitAndScalingId", "onBoardMonitorId", "category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdMonitorServiceNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdMonitorServiceNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID", dbLoadAttributesSwcObdMonitorServiceNeeds.toArray(new String[dbLoadAttributesSwcObdMonitorServiceNeeds.size()])));
				}
				List<Pair<Long, ISwcObdMonitorServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdMonitorServiceNeeds>>();
				SwcObdMonitorServiceNeeds.dbClassLoadSwcObdMonitorServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdMonitorServiceNeeds, recurse, referencedIds);
				m_swcObdMonitorServiceNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcObdMonitorServiceNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcObdMonitorServiceNeeds = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 7);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwcObdMonitorServiceNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcObdMonitorServiceNeeds != null) {
				dbSetSwcObdMonitorServiceNeeds(m_swcObdMonitorServiceNeeds, ref);
			}
		}
	}

	//
	// SwcObdPidServiceNeeds
	//

	protected void setSwcObdPidServiceNeeds_(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) {
		setSwcObdPidServiceNeeds(swcObdPidServiceNeeds);
	}

	protected SwcObdPidServiceNeeds getSwcObdPidServiceNeeds_() {
		dbLoadSwcObdPidServiceNeeds(false);
		return (SwcObdPidServiceNeeds)m_swcObdPidServiceNeeds;
	}

	@Override
	public void setSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds)
			throws TresosDBException
	{
		dbLoadSwcObdPidServiceNeeds(false);
		if (m_swcObdPidServiceNeeds == swcObdPidServiceNeeds) {
			return;
		}
		checkSetSwcObdPidServiceNeeds(swcObdPidServiceNeeds);
		nonRecursiveSetSwcObdPidServiceNeeds(swcObdPidServiceNeeds);
	}

	/**
	 * Same one-to-one handover pattern for OBD PID needs.
	 */
	public void nonRecursiveSetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds) throws TresosDBException {
		dbLoadSwcObdPidServiceNeeds(false);
		if (m_swcObdPidServiceNeeds == swcObdPidServiceNeeds) {
			return;
		}
		ISwcObdPidServiceNeeds old = m_swcObdPidServiceNeeds;
		if (old instanceof SwcObdPidServiceNeeds) {
			((SwcObdPidServiceNeeds)old).nonRecursiveSetCallbackPort(null);
		}
		if (swcObdPidServiceNeeds == null) {
			m_swcObdPidServiceNeeds = null;
			dbUnsetSwcObdPidServiceNeeds(old);
			dbSetTresosDB(null);
		}
		m_swcObdPidServiceNeeds = swcObdPidServiceNeeds;
		if (m_swcObdPidServiceNeeds != null) {
			// Releases the container from its current owner so that only one assignment refers to
			// it afterwards.
			if (m_swcObdPidServiceNeeds.getCallbackPort() instanceof RoleBasedPPortAssignment) {
				((RoleBasedPPortAssignment)m_swcObdPidServiceNeeds.getCallbackPort()).nonRecursiveSetSwcObdPidServiceNeeds(null);
			}
			if (m_swcObdPidServiceNeeds instanceof SwcObdPidServiceNeeds) {
				((SwcObdPidServiceNeeds)m_swcObdPidServiceNeeds).nonRecursiveSetCallbackPort(this);
			}
			dbSetTresosDB(m_swcObdPidServiceNeeds.dbGetTresosDB());
			dbSetSwcObdPidServiceNeeds(m_swcObdPidServiceNeeds);
		}
	}

	private void checkSetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds)
			throws TresosDBException
	{
		if (swcObdPidServiceNeeds == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && swcObdPidServiceNeeds.dbGetTresosDB() != null && dbGetTresosDB() != swcObdPidServiceNeeds.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllSwcObdPidServiceNeeds()
			throws TresosDBException
	{
		setSwcObdPidServiceNeeds(null);
	}

	@Override
	public ISwcObdPidServiceNeeds getSwcObdPidServiceNeeds()
			throws TresosDBException
	{
		dbLoadSwcObdPidServiceNeeds(false);
		return m_swcObdPidServiceNeeds;
	}

	@Override
	public boolean isSwcObdPidServiceNeedsValid()
			throws TresosDBException
	{
		dbLoadSwcObdPidServiceNeeds(false);
		return m_swcObdPidServiceNeeds != null;
	}

	@Override
	public boolean isSwcObdPidServiceNeedsOptional()
	{
		return true;
	}

	private void dbSetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds)
			throws TresosDBException
	{
		dbSetSwcObdPidServiceNeeds(swcObdPidServiceNeeds, DB_SAVE_BOTH);
	}

	private void dbSetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds, int ref)
			throws TresosDBException
	{
		// nothing to do, because this is a reverse containment
		return;
	}

	private void dbUnsetSwcObdPidServiceNeeds(ISwcObdPidServiceNeeds swcObdPidServiceNeeds)
	{
		dbDelete();
	}

	/**
	 * Batch loader for slot 8, the last one dbLoadReferenced runs.
	 */
	protected void dbLoadSwcObdPidServiceNeeds(boolean recurse)
			throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 8)) {
				return;
			}

			// parameterId, dataLength and standard are the OBD PID fields read along with the
			// common columns.
			List<String> dbLoadAttributesSwcObdPidServiceNeeds = Arrays.asList("parameterId", "dataLength", "standard", "category", "shortName", "uuid");

			PreparedStatement query = accessor.getPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdPidServiceNeeds");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("RoleBasedPPortAssignment_dbLoadSwcObdPidServiceNeeds", accessor.createSelectIdsFromJoin("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "SWC_RoleBasedPPortAssignment", "ID", "RoleBasedPPortAssignment_SwcObdPidServiceNeeds_ID", dbLoadAttributesSwcObdPidServiceNeeds.toArray(new String[dbLoadAttributesSwcObdPidServiceNeeds.size()])));
				}
				List<Pair<Long, ISwcObdPidServiceNeeds>> referencedIds = new ArrayList<Pair<Long, ISwcObdPidServiceNeeds>>();
				SwcObdPidServiceNeeds.dbClassLoadSwcObdPidServiceNeeds(m_tresosDB, query, dbLoadAttributesSwcObdPidServiceNeeds, recurse, referencedIds);
				m_swcObdPidServiceNeeds = null;
				boolean isDbClassLoadRoleBasedPPortAssignment = false;
				for (Pair<Long, ISwcObdPidServiceNeeds> referencedId : referencedIds) 
				{
					long id = referencedId.getFirst();
					IRoleBasedPPortAssignment other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadRoleBasedPPortAssignment) {
						dbClassLoadRoleBasedPPortAssignment(m_tresosDB, false);
						isDbClassLoadRoleBasedPPortAssignment = true;
						other = (IRoleBasedPPortAssignment)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof RoleBasedPPortAssignment) {
						((RoleBasedPPortAssignment)other).m_swcObdPidServiceNeeds = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 8);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveSwcObdPidServiceNeeds(int ref)
			throws TresosDBException
	{
		if (dbIsPersistent()) {
			if (m_swcObdPidServiceNeeds != null) {
				dbSetSwcObdPidServiceNeeds(m_swcObdPidServiceNeeds, ref);
			}
		}
	}

	//
	// IModelElement
	//

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Eleven parent types are listed. Of these, modelGetParent resolves only the eight
		// service-needs types, through their getters.
		return Arrays.asList(new Class [] { 
			IARPackage.class,
			IAUTOSAR.class,
			IInternalBehavior.class,
			ISwcComMgrUserNeeds.class,
			ISwcDiagnosticCommunicationNeeds.class,
			ISwcDiagnosticEventNeeds.class,
			ISwcNvBlockNeeds.class,
			ISwcObdControlServiceNeeds.class,
			ISwcObdInfoServiceNeeds.class,
			ISwcObdMonitorServiceNeeds.class,
			ISwcObdPidServiceNeeds.class,
		});
	}

	/**
	 * The first non-null container wins, in a fixed order. If both a diagnostic event container
	 * and an NvBlock container were set, the diagnostic event one is returned. Each getter may run
	 * its lazy loader, so the first call can issue up to eight queries.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getSwcComMgrUserNeeds();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwcDiagnosticCommunicationNeeds();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwcDiagnosticEventNeeds();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwcNvBlockNeeds();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwcObdControlServiceNeeds();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwcObdInfoServiceNeeds();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwcObdMonitorServiceNeeds();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getSwcObdPidServiceNeeds();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * Used by every checkSet method. It costs a full modelGetParent, including any lazy loads
	 * still pending.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Returns a detached entity with no database, no id, no role and no links.
	 */
	@Override
	public IClassEntity newInstance() {
		return new RoleBasedPPortAssignment();
	}

	/**
	 * Returns null for any entity passed in.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * Reports no children. Each child-name method below throws for every name, and a null name
	 * makes the String switch throw NullPointerException.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new list on each call, so callers may modify it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Only a default branch exists, so adding a child of any name throws CODE_INVALID_TYPE.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call and then shared by every instance. The wrapped list is unmodifiable,
	 * so callers cannot change it.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String [] { 
            "pPortPrototype",
            
			});
			modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
			s_modelReferenceNames = modelReferenceNames;
		}
		return s_modelReferenceNames;
	}

	/**
	 * Calls getPPortPrototype twice. The first call may load or drop the link, and the second
	 * returns the resulting field.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPPortPrototype() != null) {
			results.add((IClassEntity)getPPortPrototype());
		}
		return results;
	}

	/**
	 * "pPortPrototype" gives a list with zero or one port, and any other name throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "pPortPrototype":
				if (getPPortPrototype() != null) {
					results.add((IClassEntity)getPPortPrototype());
				}
				break;
			default:
				{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		return results;
	}

	/**
	 * Each of these per-name flag methods answers only for "pPortPrototype" and throws
	 * CODE_INVALID_TYPE for any other name.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "pPortPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "pPortPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "pPortPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Throws for every name, because the one known reference is single-valued and cannot be
	 * sorted.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
			case "pPortPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Single-valued, so adding replaces any current port through the full setter, database write
	 * included. A null ref fails the instanceof test and throws.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			case "pPortPrototype":
				if (!(ref instanceof IPPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
				}
				setPPortPrototype((IPPortPrototype)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The argument is only type-checked. Any IPPortPrototype, matching or not, clears the current
	 * link.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "pPortPrototype":
				if (!(ref instanceof IPPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());
				}
				setPPortPrototype(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "pPortPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built list for modelGetAttributeNames, shared by all instances the same way as the
	 * reference names.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "pPortPrototype":
				return IPPortPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/**
	 * Lists only "role". The inherited custom attributes are not included.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String [] { 
            "role",
            
			});
			modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
			s_modelAttributeNames = modelAttributeNames;
		}
		return s_modelAttributeNames;
	}

	/**
	 * An unset role gives an empty list, so callers tell unset from set by the list size.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "role": {
				if (isRoleValid()) {
					results.add(getRole());
				}
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Gives a list of zero or one value, the role when it is set.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isRoleValid()) {
			results.add(getRole());
		}
		return results;
	}

	/**
	 * Casts to String, so another type throws ClassCastException. A null value has the same effect
	 * as setRoleInvalid. Either way the entity is saved at once.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
			case "role":
				setRole((String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is not compared, so any call clears the role and saves.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "role":
				setRoleInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "role":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Gives String.class for "role" and throws for every other name.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "role":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	} 

	//
	// Verifier
	//

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Dispatches on the verifier type. AbstractVerifier checks this entity directly. A null
		// verifier records MISSING_VERIFIER, and any other type records INCOMPATIBLE_VERIFIER,
		// both only when a status object is given. The recursive flag is not consulted here.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyRoleBasedPPortAssignment(this, status);
		} else
		if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment"));
			}
		}
	}

	/**
	 * Looked up by the factory's model type and the fixed entity name, so every instance of this
	 * class shares the same definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedPPortAssignment");
	}

	/**
	 * Looks up one definition by model type, entity name and attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedPPortAssignment", attributeName);
	}
}
