/*
 * Keeps one client-server operation in memory as a mirror of a row in SWC2_ClientServerOperation,
 * together with its arguments, error references and parent links. Static dbClassLoad methods turn
 * query rows into cached instances, and dbLoad fills the four single attributes. The lazy dbLoad*
 * methods fill arguments, possible errors and the two parent links once per class; each is tracked
 * by a numbered slot in the shared PersistentEntityCache. Setters change memory first and, when
 * the object is persistent, write through dbSave or the link helpers, while the m_dbIsSet* sets
 * record which links already exist in the database. Containment is driven from the parent side:
 * setting a parent registers this operation with it, and clearing it deletes this operation's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.CompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * Holds arguments as owned children keyed by short name, possible errors as plain references, and
 * two parent links read in the order used by modelGetParent. The model* methods expose these under
 * the names "argument" and "possibleError" so generic code can traverse the object without knowing
 * its class.
 */
public class ClientServerOperation
	extends AbstractIdentifiable
	implements IPersistentEntity, IIdentifiableClassEntity, IClientServerOperation, IConstants, IModelElementNames {
	/**
	 * Bit 0x1 records whether diagArgIntegrity holds a value. Within this class only that bit is
	 * written or read: the setter sets it, setDiagArgIntegrityInvalid clears it, and
	 * isDiagArgIntegrityValid tests it.
	 */
	private long m_validMask = 0;
	protected boolean m_diagArgIntegrity;

	// non-persistent constructor
	protected ClientServerOperation() {
		// Used by newInstance. The object gets a fresh random UUID but no short name, and no
		// database call is made here.
		setUuid(UUID.randomUUID().toString());
	}
	
	public ClientServerOperation(String shortName) {
		// A null or empty short name is rejected before anything is stored. setShortName then
		// finds no parent yet, because neither parent link is set, so it only stores the name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType() {
		return IClientServerOperation.class;
	}
	
	public Class<?> dbGetType() {
		return ClientServerOperation.class;
	}

	@Deprecated
	public ClientServerOperation(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public ClientServerOperation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged keeps repeated calls from walking the children
		// again. Otherwise the new database is pushed down to every loaded argument; when
		// m_arguments is still null, nothing is propagated.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_arguments != null)
			for (IArgumentDataPrototype child : m_arguments.values())
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The prepared statement is created once under a fixed key and
	 * reused after that. Because attributes is null, each new instance reads its own attributes
	 * through a separate dbLoad query.
	 */
	public static LinkedHashSet<IClientServerOperation> dbClassLoadClientServerOperation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("ClientServerOperation_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("ClientServerOperation_selectIds", accessor.createSelectIds("SWC2_ClientServerOperation", "ID", null, null));
		return dbClassLoadClientServerOperation(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the one operation with the given id, or null when no row matches or the id cannot be
	 * bound. Binding errors are queued on tresosDB rather than thrown.
	 */
	public static IClientServerOperation dbClassLoadClientServerOperation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ClientServerOperation_selectClassById", accessor.createSelectRowById("SWC2_ClientServerOperation", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IClientServerOperation> loadedClasses = dbClassLoadClientServerOperation(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IClientServerOperation> dbClassLoadClientServerOperation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadClientServerOperation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core row loader. The result set is read while holding the accessor lock, so other threads
	 * that synchronize on the same accessor wait. Recursive loading runs only after the lock is
	 * released and the result set is closed. On failure the error is queued and the rows gathered
	 * so far are returned. When referingIds is given, the last column is read as the id of the
	 * referencing owner: with 7 columns, getLong(7) is paired with each created object.
	 */
	public static LinkedHashSet<IClientServerOperation> dbClassLoadClientServerOperation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerOperation>> referingIds) {
		LinkedHashSet<IClientServerOperation> classes = new LinkedHashSet<IClientServerOperation>();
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
				// -1 marks that no owner column will be read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IClientServerOperation o = dbClassLoadCreateClassClientServerOperation(tresosDB, result, attributes);
					// A null object means the id could not be read; that error is already queued,
					// so the row is skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IClientServerOperation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// dbLoadReferenced issues its own queries, so it runs only after the result set above
			// is closed and the lock is released.
			if (recurse)
				for (IClientServerOperation o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, IClientServerOperation> dbClassLoadIdentifiableClientServerOperation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableClientServerOperation(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set loader, but the result is keyed by short name. A later row with an equal
	 * short name replaces the earlier value, and the entry keeps the position where that name was
	 * first inserted.
	 */
	public static LinkedHashMap<String, IClientServerOperation> dbClassLoadIdentifiableClientServerOperation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IClientServerOperation>> referingIds) {
		LinkedHashMap<String, IClientServerOperation> classes = new LinkedHashMap<String, IClientServerOperation>();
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
					IClientServerOperation o = dbClassLoadCreateClassClientServerOperation(tresosDB, result, attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
							referingIds.add(new Pair<Long, IClientServerOperation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if (recurse)
				for (IClientServerOperation o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Reads the id from column 1 and looks it up in the entity cache first, so through this path
	 * one row maps to one Java object per accessor. Only on a cache miss is a new instance built
	 * and registered.
	 */
	private static IClientServerOperation dbClassLoadCreateClassClientServerOperation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IClientServerOperation o = (IClientServerOperation)accessor.getPersistentEntityCache().getEntity(ClientServerOperation.class, id);
			if (o == null) {
				if (attributes == null)
					o = new ClientServerOperation(tresosDB, id);
				else
					o = new ClientServerOperation(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	public boolean dbLoad() throws TresosDBException {
		// Passing nulls makes the two-argument dbLoad run its own single-row query by id.
		return dbLoad(null, null);
	}

	/**
	 * Fills category, uuid, shortName and diagArgIntegrity from a row. If either result or
	 * attributes is null, both supplied values are ignored and a query by id is run instead; a
	 * missing row then returns false without queuing an error. SQL failures queue an error and
	 * return false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// ownQuery decides below whether this method closes the result set.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ClientServerOperation_selectClassSingleAttributes");
				String[] attrs = {
					"category",
					"uuid",
					"shortName",
					"diagArgIntegrity"
				};
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("ClientServerOperation_selectClassSingleAttributes", accessor.createSelectRowById("SWC2_ClientServerOperation", "ID", null, attrs));
					// The own query selects exactly the columns in attrs and in that order, so the
					// index lookups below find matching columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt); 
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// Suppresses write-back during loading: the setters below call dbSave, which
				// returns at once while m_dbLoop is set, and setShortName skips the parent rename.
				// The finally block clears the flag even when reading fails.
				m_dbLoop = true;
				int idx;
				// Column 1 holds the ID, so the attribute at list position i sits in column i+2.
				// For the own query, "uuid" is at position 1 and is read from column 3. A column
				// whose reported type is NULL leaves the attribute marked invalid.
				idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("diagArgIntegrity") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setDiagArgIntegrity(result.getBoolean(idx));
				else
					setDiagArgIntegrityInvalid();
				// Only a result set opened here is closed; one supplied by the caller stays open
				// so it can be advanced to its next row.
				if (ownQuery)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
            } finally {
                m_dbLoop = false;
            }
			m_customAttributes = null;
			return true;
		}
	}

	public void dbLoadReferenced() throws TresosDBException {
		// Forces the four lazy loaders in the order possible errors, arguments, client-server
		// interface, application interface. With recurse false, each one returns early once its
		// class-wide slot is marked loaded.
		dbLoadPossibleError(false);
		dbLoadArgument(false);
		dbLoadClientServerInterface(false);
		dbLoadApplicationInterface(false);
	}

	public void dbSave() throws TresosDBException {
		// Write-back used by the setters. It does nothing until the object has a database and an
		// id, so edits to a new object stay in memory until dbSave(TresosDB) is called.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves into the given database with both the entity and the association pass. A null
		// database means the current one.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects what is written. The method ignores calls made during loading and refuses to
	 * move a persistent object to another database. It requires at least one DB_SAVE_BOTH bit, and
	 * the parent must already belong to the same database. Then one of three branches runs
	 * (associations only, insert, or update) inside a transaction that is opened here only if none
	 * is active.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an already persistent object into a named database returns here unless refs is
		// exactly DB_SAVE_ASSOCIATIONS. Plain attribute updates arrive through dbSave() with a
		// null database instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// Checked before any write, so a child is not inserted under a parent that is stored in
		// another database or in none.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
										"Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Remembers whether a caller already opened a transaction; in that case this call neither
		// commits nor rolls back and leaves both to the outer owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Associations-only pass: it requires an existing id and rewrites the links for
			// errors, arguments and both parents.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
				dbSaveArgument(DB_SAVE_ASSOCIATIONS);
				dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
				dbSaveApplicationInterface(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert branch. Parameters 1 to 4 follow the column list, and an invalid
				// attribute is written as SQL NULL of the matching type.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ClientServerOperation_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("ClientServerOperation_insertSingleAttributes",
								accessor.createInsertRow("SWC2_ClientServerOperation", null, new String[] {
							"category", "uuid", "shortName", "diagArgIntegrity"}));
				    if (this.isCategoryValid())
				        insertSingleAttributes.setString(1, this.getCategory());
				    else
				        insertSingleAttributes.setNull(1, Types.VARCHAR);
				    if (this.isUuidValid())
				        insertSingleAttributes.setString(2, this.getUuid());
				    else
				        insertSingleAttributes.setNull(2, Types.VARCHAR);
				    if (this.isShortNameValid())
				        insertSingleAttributes.setString(3, this.getShortName());
				    else
				        insertSingleAttributes.setNull(3, Types.VARCHAR);
				    if (this.isDiagArgIntegrityValid())
				        insertSingleAttributes.setBoolean(4, this.getDiagArgIntegrity());
				    else
				        insertSingleAttributes.setNull(4, Types.BOOLEAN);
					// Anything other than exactly one inserted row counts as failure. Returning
					// here without a commit lets the finally block roll back a transaction opened
					// by this call.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be set before the children are saved, because dbSetArgument
					// binds m_dbId as the owner id of each argument row.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// Registering now means a cache lookup for this id returns this instance during
				// the child saves that follow.
				accessor.getPersistentEntityCache().addEntity(this);
				// Arguments are first saved as entities so each one has an id. The association
				// pass that follows then links all of them, along with the error references.
				dbSaveArgument(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePossibleError(DB_SAVE_ASSOCIATIONS);
					dbSaveArgument(DB_SAVE_ASSOCIATIONS);
					dbSaveClientServerInterface(DB_SAVE_ASSOCIATIONS);
					dbSaveApplicationInterface(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update branch: the same four parameters as the insert, followed by the row id as
				// parameter 5, which fills the ID key given to createUpdateRow.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ClientServerOperation_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("ClientServerOperation_updateSingleAttributes",
								accessor. createUpdateRow("SWC2_ClientServerOperation", "ID", null, new String[] {
							"category", "uuid", "shortName", "diagArgIntegrity"}));
				    if (this.isCategoryValid())
				        updateSingleAttributes.setString(1, this.getCategory());
				    else
				        updateSingleAttributes.setNull(1, Types.VARCHAR);
				    if (this.isUuidValid())
				        updateSingleAttributes.setString(2, this.getUuid());
				    else
				        updateSingleAttributes.setNull(2, Types.VARCHAR);
				    if (this.isShortNameValid())
				        updateSingleAttributes.setString(3, this.getShortName());
				    else
				        updateSingleAttributes.setNull(3, Types.VARCHAR);
				    if (this.isDiagArgIntegrityValid())
				        updateSingleAttributes.setBoolean(4, this.getDiagArgIntegrity());
				    else
				        updateSingleAttributes.setNull(4, Types.BOOLEAN);
					updateSingleAttributes.setLong(5, m_dbId); 
					// Zero updated rows means the row was not found. The error is queued, and a
					// transaction opened by this call is rolled back by the finally block.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_ClientServerOperation"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only when this call began the transaction and it is still open, as after
			// the early returns above or an SQLException.
			if (!hasTransaction  && accessor.hasTransaction())
				accessor.rollbackTransaction();
        }
	}

	/**
	 * Detaches arguments, error references and both parents first, then removes custom attributes
	 * and this operation's own row. It then drops the object from the entity cache and clears the
	 * database and id, leaving the object detached with id -1.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
		// Arguments are unlinked first, so their foreign keys no longer point at this row when it
		// is removed.
		unsetAllArgument();
		unsetAllPossibleError();
		// When a parent is set, clearing it goes through dbUnsetClientServerInterface, which calls
		// dbDelete again. That inner call completes the deletion and resets the id, which is what
		// the following persistence check detects.
		unsetAllClientServerInterface();
		unsetAllApplicationInterface();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ClientServerOperation_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ClientServerOperation_removeSingleAttributes",
							accessor. deleteRowById("SWC2_ClientServerOperation", "ID"));
	            removeSingleAttributes.setLong(1, m_dbId);
				// A failure to build or run the delete is queued, and the code still goes on to
				// commit.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction  && accessor.hasTransaction())
				accessor.rollbackTransaction();
        }
		// This cleanup runs even when the database calls above failed and queued errors.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
        m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Referenced errors in insertion order. The set is null until the first dbLoadPossibleError,
	 * and unsetAllPossibleError sets it back to null.
	 */
	private LinkedHashSet<IApplicationError> m_possibleErrors = null;
	/**
	 * Owned arguments keyed by short name. Insertion order is kept, matching modelIsChildOrdered,
	 * which reports "argument" as ordered.
	 */
	private LinkedHashMap<String, IArgumentDataPrototype> m_arguments = null;

	/**
	 * Parent link. modelGetParent and setShortName check this link before m_applicationInterface.
	 */
	private IClientServerInterface m_clientServerInterface = null;
	private ICompositeInterface m_applicationInterface = null;

	/**
	 * Stores the value, marks bit 0x1 valid and writes the whole row through dbSave(). During
	 * dbLoad that write is skipped because m_dbLoop is set.
	 */
	public synchronized void setDiagArgIntegrity(boolean diagArgIntegrity) throws TresosDBException {
		m_diagArgIntegrity = diagArgIntegrity;
		m_validMask |= 0x1;
		dbSave();
	}

	public synchronized boolean getDiagArgIntegrity() {
		return m_diagArgIntegrity;
	}

	/**
	 * Unlike getDiagArgIntegrity, throws when no value has been set instead of returning the
	 * field's default of false.
	 */
	public synchronized boolean getValidDiagArgIntegrity() throws TresosDBException {
		if (!isDiagArgIntegrityValid())
			throw newInvalidQueryException("DiagArgIntegrity");
		return getDiagArgIntegrity();
	}

	public synchronized boolean isDiagArgIntegrityValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	public synchronized boolean isDiagArgIntegrityOptional() {
		return true;
	}

	/**
	 * Clears only the valid bit and keeps the old value in m_diagArgIntegrity. A saved row still
	 * gets NULL for the column, because both the insert and update branches of dbSave check
	 * validity first.
	 */
	public synchronized void setDiagArgIntegrityInvalid() throws TresosDBException {
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * Replaces all references. Every current error is removed through removePossibleError,
	 * iterating a copy because removal changes the set, and then each new one is added, so the
	 * link table is updated row by row.
	 */
	protected void setPossibleErrors_(Set<IApplicationError> possibleErrors) {
		Set<? extends IApplicationError> entities = (Set<? extends IApplicationError>)getPossibleErrors();
		if (entities != null)
			for (IApplicationError entity : new ArrayList<IApplicationError>(entities))
				removePossibleError(entity);
		if (possibleErrors != null)
			for (IApplicationError entity : possibleErrors)
				addPossibleError(entity);
	}

	/**
	 * Loads the set and drops dangling references, then returns the internal set itself rather
	 * than a read-only view. Changes made through the returned set do not update
	 * m_dbIsSetPossibleErrors or the link table.
	 */
	protected LinkedHashSet<ApplicationError> getPossibleErrors_() {
		dbLoadPossibleError(false);
		checkPossibleError();
		Object result = m_possibleErrors;
		return (LinkedHashSet<ApplicationError>)result;
	}

	/**
	 * Does nothing when the reference is already present. Otherwise it adds the error in memory
	 * and then inserts the link row. dbSetPossibleError throws if this operation is persistent but
	 * the error is not, and by then the error is already in the set.
	 */
	public void addPossibleError(IApplicationError possibleError) throws TresosDBException {
		Assert.assertNotNull("possibleError", possibleError);
		dbLoadPossibleError(false);
		if (m_possibleErrors.contains(possibleError)) 
			return;
		checkAddPossibleError(possibleError);
		m_possibleErrors.add(possibleError);
		dbSetPossibleError(possibleError);
	}

	/**
	 * Passes when either side has no database; only two different non-null databases are rejected.
	 */
	private void checkAddPossibleError(IApplicationError possibleError) throws TresosDBException {
		// check in different TresosDBs
		if (dbGetTresosDB() != null && possibleError.dbGetTresosDB() != null && 
				dbGetTresosDB() != possibleError.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Removing an absent error does nothing. Otherwise the link row is deleted if it was recorded
	 * as written.
	 */
	public void removePossibleError(IApplicationError possibleError) throws TresosDBException {
		Assert.assertNotNull("possibleError", possibleError);
		dbLoadPossibleError(false);
		if (!m_possibleErrors.contains(possibleError))
			return;
		m_possibleErrors.remove(possibleError);
		dbUnsetPossibleError(possibleError);
	}

	/**
	 * Nulls the field before deleting, so the next access goes through dbLoadPossibleError, which
	 * gives back at least an empty set. The delete removes every link row of this operation in one
	 * statement.
	 */
	protected void unsetAllPossibleError()  throws TresosDBException {
		Set<? extends IApplicationError> possibleErrors = m_possibleErrors;
		m_possibleErrors = null;
		dbUnsetPossibleError(possibleErrors);
	}

	/**
	 * The returned view is read-only, but it wraps the live set, so later changes show through it.
	 */
	public Set<? extends IApplicationError> getPossibleErrors()  throws TresosDBException {
		dbLoadPossibleError(false);
		checkPossibleError();
		return Collections.<IApplicationError>unmodifiableSet(m_possibleErrors);
	}

	// drops references to entities that are no longer persistent
	private void checkPossibleError() throws TresosDBException {
		// Runs only for persistent operations. For example, if one of three referenced errors is
		// no longer persistent, it is removed from the set and the link cleanup statement runs
		// once for this operation.
		if (dbIsPersistent()) {
			Set<IApplicationError> dangling = null;
			for (IApplicationError possibleError : m_possibleErrors) {
				if (!possibleError.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IApplicationError>();
					dangling.add (possibleError);
				}
			}
			if (dangling != null) {
				m_possibleErrors.removeAll(dangling);
				dbUnsetPossibleErrors_Dangling(dangling);
			}
		}
	}

	public boolean isPossibleErrorOptional() {
		return true;
	}

	private void dbSetPossibleError(IApplicationError possibleError) throws TresosDBException {
		dbSetPossibleError(possibleError, DB_SAVE_BOTH);
	}

	/**
	 * Errors whose link row exists for this operation. It keeps dbSetPossibleError from inserting
	 * the same pair twice and lets the unset helpers skip pairs that were never written.
	 */
	private HashSet<IApplicationError> m_dbIsSetPossibleErrors = new HashSet<IApplicationError>(4);

	/**
	 * Writes nothing while this operation is not persistent; links for errors added earlier are
	 * written later by dbSavePossibleError. If the insert fails, the error is queued and the pair
	 * stays unrecorded, so a later save tries it again.
	 */
	private void dbSetPossibleError(IApplicationError possibleError, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The link row needs both ids, so a persistent operation refuses to link an error
				// that has no row yet.
				if (!possibleError.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"ClientServerOperation", "possibleError", getNearestIdentifiableAsPath(), "IApplicationError"));
				if (!m_dbIsSetPossibleErrors.contains(possibleError)) {
					long otherId = possibleError.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbSetPossibleError");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("ClientServerOperation_dbSetPossibleError", accessor.createInsertRow("REF2_ClientServerOperation_possibleError", null, new String[] {"ID", "ClientServerOperation_PossibleError_ID"}));

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPossibleErrors.add(possibleError);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPossibleError(IApplicationError possibleError) {
		// Deletes only pairs recorded as written, and only while both sides are persistent. The
		// bookkeeping entry below is removed even when no row was deleted or the delete failed.
		if (dbIsPersistent() && possibleError.dbIsPersistent() && m_dbIsSetPossibleErrors.contains(possibleError)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbUnSetPossibleError");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerOperation_dbUnSetPossibleError", accessor.deleteRowById2("REF2_ClientServerOperation_possibleError", "ID", "ClientServerOperation_PossibleError_ID"));
					query.setLong(1, m_dbId);
					query.setLong(2, possibleError.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPossibleErrors.remove(possibleError);
	}

	/**
	 * Runs the statement that deleteRowByExclusionSelect builds for this operation's id over the
	 * link table and SWC2_ApplicationError. It then forgets the dangling errors in the bookkeeping
	 * set.
	 */
	private void dbUnsetPossibleErrors_Dangling(Set<IApplicationError> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbUnSetPossibleErrors_Dangling");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerOperation_dbUnSetPossibleErrors_Dangling", accessor.deleteRowByExclusionSelect("REF2_ClientServerOperation_possibleError", "ID", "ClientServerOperation_PossibleError_ID", "SWC2_ApplicationError", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPossibleErrors.removeAll(dangling);
	}

	/**
	 * Deletes every link row of this operation by its ID column. The passed set is used only to
	 * clear the bookkeeping and may be null.
	 */
	private void dbUnsetPossibleError(Set<? extends IApplicationError> possibleErrors) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement(
				"ClientServerOperation_dbUnSetAllPossibleError");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerOperation_dbUnSetAllPossibleError",
								accessor.deleteRowById("REF2_ClientServerOperation_possibleError", "ID"));
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (possibleErrors != null)
			for (IApplicationError possibleError : possibleErrors)
				m_dbIsSetPossibleErrors.remove(possibleError);
	}

	/**
	 * Loading is class-wide: one join query fetches the errors of all operations, and each (owner
	 * id, error) pair is attached to the cached owner. Slot 0 of the cache marks this as done for
	 * the type, so later calls on any operation only ensure a non-null set. recurse=true forces a
	 * reload and first discards this operation's set.
	 */
	protected void dbLoadPossibleError(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_possibleErrors == null)
							m_possibleErrors = new LinkedHashSet<IApplicationError>();
						return;
					}
					m_possibleErrors = null;
				}
				List<String> dbLoadAttributesPossibleError = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"errorCode"
				});
				PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbLoadPossibleError");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerOperation_dbLoadPossibleError", accessor.createSelectIdsFromJoin("SWC2_ApplicationError", "ID", null, "REF2_ClientServerOperation_possibleError", "ID", "ClientServerOperation_PossibleError_ID", dbLoadAttributesPossibleError.toArray(new String[dbLoadAttributesPossibleError.size()])));
					List<Pair<Long, IApplicationError>> referencedIds = new ArrayList<Pair<Long, IApplicationError>>();
					ApplicationError.dbClassLoadApplicationError(
							m_tresosDB, query, dbLoadAttributesPossibleError, recurse, referencedIds);
					// Set after one full class load, so a second unknown owner id does not trigger
					// another one. Ids still missing after that load are skipped.
					boolean isDbClassLoadClientServerOperation = false;
					for (Pair<Long, IApplicationError> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IClientServerOperation other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadClientServerOperation) {
								dbClassLoadClientServerOperation(m_tresosDB, false);
								isDbClassLoadClientServerOperation = true;
								other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((ClientServerOperation)other).m_possibleErrors == null)
								((ClientServerOperation)other).m_possibleErrors = new LinkedHashSet<IApplicationError>();
							((ClientServerOperation)other).m_possibleErrors.add(referencedId.getLast());
							((ClientServerOperation)other).m_dbIsSetPossibleErrors.add(referencedId.getLast());
						}
					}
					// Marked loaded even when some pairs found no owner, so the join is not
					// repeated. A failing query skips this line and leaves the slot unset, so the
					// next access tries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (m_possibleErrors == null)
			m_possibleErrors = new LinkedHashSet<IApplicationError>();
	}

	/**
	 * Writes a link row for each referenced error that is not yet recorded; both save passes use
	 * it. A null set is replaced by an empty one.
	 */
	protected void dbSavePossibleError(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_possibleErrors != null)
				for (IApplicationError o : m_possibleErrors)
					dbSetPossibleError(o, ref);
			else
				m_possibleErrors = new LinkedHashSet<IApplicationError>();
		}
	}

	/**
	 * Replaces all arguments through removeArgument and addArgument, iterating a copy of the
	 * current values.
	 */
	protected void setArguments_(Map<String, IArgumentDataPrototype> arguments) {
		Map<String, ? extends IArgumentDataPrototype> entities = (Map<String, ? extends IArgumentDataPrototype>)getArguments();
		if (entities != null)
			for (IArgumentDataPrototype entity : new ArrayList<IArgumentDataPrototype>(entities.values()))
				removeArgument(entity);
		if (arguments != null)
			for (IArgumentDataPrototype entity : arguments.values())
				addArgument(entity);
	}

	/**
	 * Returns the live internal map after loading; modelGetChilds and verify read children from
	 * it.
	 */
	protected LinkedHashMap<String, ArgumentDataPrototype> getArguments_() {
		dbLoadArgument(false);
		Object result = m_arguments;
		return (LinkedHashMap<String, ArgumentDataPrototype>)result;
	}

	/**
	 * Rejects a null argument or an empty short name. Re-adding the same object does nothing,
	 * while a different object under a taken short name throws CODE_DUPLICATE_ENTRY and names the
	 * path of the child already there. The map entry is not made in this method: after the checks,
	 * the link is set from the argument's side through nonRecursiveSetClientServerOperation.
	 */
	public void addArgument(IArgumentDataPrototype argument) throws TresosDBException {
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
		dbLoadArgument(false);
		if (m_arguments.containsKey(argument.getShortName())) {
			if (m_arguments.get(argument.getShortName()) == argument)
					return;
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_arguments.get(argument.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + argument.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		checkAddArgument(argument);
		((ArgumentDataPrototype)argument).nonRecursiveSetClientServerOperation(this);
	}

	/**
	 * Runs without checks. It puts the argument under its current short name, overwriting any
	 * entry with that name, writes the foreign key if this operation is persistent, and clears the
	 * short-name cache.
	 */
	public void nonRecursiveAddArgument(IArgumentDataPrototype argument) throws TresosDBException {
		dbLoadArgument(false);
		m_arguments.put(argument.getShortName(), argument);
		dbSetArgument(argument);
		clearShortNameCache();
	}


	/**
	 * A persistent argument without a parent counts as a root entity and is refused. The database
	 * check follows, then checkAddNewShortNameChild runs for identifiable arguments.
	 */
	private void checkAddArgument(IArgumentDataPrototype argument) throws TresosDBException {
		if (argument == null)
			return;
		IClassEntity parent = ((IClassEntity)argument).modelGetParent();
		// check root elements
		if (argument.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add root entity as child");
		// check in different TresosDBs
		if (dbGetTresosDB() != null && argument.dbGetTresosDB() != null &&
				dbGetTresosDB() != argument.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
		if (argument instanceof IIdentifiableClassEntity)
        	checkAddNewShortNameChild((IIdentifiableClassEntity)argument);
	}

	/**
	 * The entry is found by short name only, and unknown names are ignored. The map entry is
	 * removed before setClientServerOperation(null) is called, so a call back into
	 * nonRecursiveRemoveArgument for the same name finds nothing left to remove.
	 */
	public void removeArgument(IArgumentDataPrototype argument) throws TresosDBException {
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
		dbLoadArgument(false);
		if (m_arguments.containsKey(argument.getShortName())) {
			m_arguments.remove(argument.getShortName());
			argument.setClientServerOperation(null);
			dbUnsetArgument(argument);
			clearShortNameCache(); 
		}
	}

	/**
	 * Counterpart for the argument side: drops the entry and clears the foreign key without
	 * calling back into the argument.
	 */
	public void nonRecursiveRemoveArgument(IArgumentDataPrototype argument) throws TresosDBException {
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("argument.getShortName()", argument.getShortName());
		dbLoadArgument(false);
		if (m_arguments.containsKey(argument.getShortName())) {
			m_arguments.remove(argument.getShortName());
			dbUnsetArgument(argument);
			clearShortNameCache(); 
		}
	}

	@Deprecated
	@Internal
	public void renameArgument(IArgumentDataPrototype argument, String newShortName) throws TresosDBException {
		Assert.assertNotNull("argument", argument);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadArgument(false);
		if (m_arguments.get(argument.getShortName()) != argument)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		if (m_arguments.containsKey(newShortName)) 
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		LinkedHashMap<String, IArgumentDataPrototype> newArguments = new LinkedHashMap<String, IArgumentDataPrototype>(m_arguments.size());
		for (IArgumentDataPrototype child : m_arguments.values()) {
			String shortname = (child == argument) ? newShortName : child.getShortName();
			newArguments.put(shortname, child);
		}
		m_arguments = newArguments;
		clearShortNameCache();
	}

	/**
	 * Unlinks each argument while iterating a copy of the values, then empties the map. dbDelete
	 * calls this before its own row is removed.
	 */
	protected void unsetAllArgument()  throws TresosDBException {
		dbLoadArgument(false);
		if (m_arguments == null)
			return;
		for (IArgumentDataPrototype argument : new ArrayList<IArgumentDataPrototype>(m_arguments.values())) {
			argument.setClientServerOperation(null);
			dbUnsetArgument(argument);
		}
		m_arguments.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view over the live map, which is loaded on first access.
	 */
	public Map<String, ? extends IArgumentDataPrototype> getArguments()  throws TresosDBException {
		dbLoadArgument(false);
		return Collections.<String, IArgumentDataPrototype>unmodifiableMap(m_arguments);
	}

	public boolean isArgumentOptional() {
		return true;
	}

	private void dbSetArgument(IArgumentDataPrototype argument) throws TresosDBException {
		dbSetArgument(argument, DB_SAVE_BOTH);
	}

	/**
	 * Arguments whose ClientServerOperation_Argument_ID column has been written to point at this
	 * operation.
	 */
	private HashSet<IArgumentDataPrototype> m_dbIsSetArguments = new HashSet<IArgumentDataPrototype>(4);

	private void dbSetArgument(IArgumentDataPrototype argument, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A non-persistent argument is saved first so it has an id to link. An already
				// persistent one is saved again only on a references-only pass (ref == DB_SAVE_ASSOCIATIONS).
				if (!argument.dbIsPersistent())
					((IPersistentEntity)argument).dbSave(m_tresosDB, ref);
				else if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)argument).dbSave(m_tresosDB, ref);
				// The link is a foreign key on the argument's row, set by an UPDATE with this id
				// as parameter 1 and the argument's id as parameter 2. A failed update leaves the
				// argument unrecorded, so a later save tries it again.
				if (!m_dbIsSetArguments.contains(argument)) {
					long otherId = argument.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbSetArgument");
					try {
						if (query == null)
							query = accessor.createPreparedStatement("ClientServerOperation_dbSetArgument", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String [] {"ClientServerOperation_Argument_ID"}));

						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetArguments.add(argument);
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
	 * Reuses the statement key and UPDATE of dbSetArgument but binds NULL instead of this id, so
	 * the argument's row remains and no longer points here.
	 */
	private void dbUnsetArgument(IArgumentDataPrototype argument) {
		if (dbIsPersistent() && argument.dbIsPersistent() && m_dbIsSetArguments.contains(argument)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = argument.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbSetArgument");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerOperation_dbSetArgument", accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String [] {"ClientServerOperation_Argument_ID"}));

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
		m_dbIsSetArguments.remove(argument);
	}

	/**
	 * Class-wide like dbLoadPossibleError, using cache slot 1. Each SWC2_AutosarDataPrototype row
	 * carries its owner id. Pairs for this operation are attached directly, and other pairs go to
	 * the owning cached operation, loading all operations once if an owner is missing. Arguments
	 * are keyed by short name, so two arguments with the same name under one owner keep only the
	 * later one.
	 */
	protected void dbLoadArgument(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_arguments == null)
							m_arguments = new LinkedHashMap<String, IArgumentDataPrototype>();
						return;
					}
					m_arguments = null;
				}
				List<String> dbLoadAttributesArgument = Arrays.asList(new String[] {
					"category",
					"uuid",
					"shortName",
					"direction",
					"serverArgumentImplPolicy"
				});
				PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbLoadArgument");
				try {
					if (query == null)
						query = accessor.createPreparedStatement("ClientServerOperation_dbLoadArgument", accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "ClientServerOperation_Argument_ID", dbLoadAttributesArgument.toArray(new String[dbLoadAttributesArgument.size()])));
					List<Pair<Long, IArgumentDataPrototype>> referencedIds = new ArrayList<Pair<Long, IArgumentDataPrototype>>();
					ArgumentDataPrototype.dbClassLoadIdentifiableArgumentDataPrototype(
							m_tresosDB, query, dbLoadAttributesArgument, recurse, referencedIds);
					boolean isDbClassLoadClientServerOperation = false;
					for (Pair<Long, IArgumentDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if (id == m_dbId) {
							if (m_arguments == null)
								m_arguments = new LinkedHashMap<String, IArgumentDataPrototype>();
							m_arguments.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetArguments.add(entry.getLast());
							continue;
						}
						IClientServerOperation other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadClientServerOperation) {
								dbClassLoadClientServerOperation(m_tresosDB, false);
								isDbClassLoadClientServerOperation = true;
								other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
						}
						// instanceof also rejects null, which covers owners still missing after
						// the full load.
						if (other instanceof ClientServerOperation) {
							if (((ClientServerOperation)other).m_arguments == null)
								((ClientServerOperation)other).m_arguments = new LinkedHashMap<String, IArgumentDataPrototype>();
							((ClientServerOperation)other).m_arguments.put(entry.getLast().getShortName(), entry.getLast());
							((ClientServerOperation)other).m_dbIsSetArguments.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null map, including for objects that are not persistent.
		synchronized (this) {
		if (m_arguments == null)
			m_arguments = new LinkedHashMap<String, IArgumentDataPrototype>();
		}
	}

	/**
	 * Passes the given pass to dbSetArgument for each argument. Non-persistent arguments are saved
	 * before they are linked, and on DB_SAVE_ASSOCIATIONS persistent ones are saved again for
	 * their own references.
	 */
	protected void dbSaveArgument(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_arguments != null)
				for (IArgumentDataPrototype o : m_arguments.values())
					dbSetArgument(o, ref);
			else
				m_arguments = new LinkedHashMap<String, IArgumentDataPrototype>();
		}
	}

	protected void setClientServerInterface_(IClientServerInterface clientServerInterface) {
		setClientServerInterface(clientServerInterface);
	}

	protected ClientServerInterface getClientServerInterface_() {
		dbLoadClientServerInterface(false);
		return (ClientServerInterface)m_clientServerInterface;
	}

	/**
	 * Does nothing if the parent is unchanged; otherwise it validates the new parent and then
	 * switches.
	 */
	public void setClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException {
		dbLoadClientServerInterface(false);
		if (m_clientServerInterface == clientServerInterface)
			return;
		checkSetClientServerInterface(clientServerInterface);
		nonRecursiveSetClientServerInterface(clientServerInterface);
	}

	/**
	 * Switches parents without validation. The old parent first drops this operation. Clearing
	 * with null deletes this operation's row through dbUnsetClientServerInterface and detaches its
	 * database, while a non-null parent registers this operation and gives it the parent's
	 * database.
	 */
	public void nonRecursiveSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException {
		dbLoadClientServerInterface(false);
		if (m_clientServerInterface == clientServerInterface)
			return;
		IClientServerInterface old = m_clientServerInterface;
		if (old instanceof ClientServerInterface)
			((ClientServerInterface)old).nonRecursiveRemoveOperation(this);

		if (clientServerInterface == null) {
			m_clientServerInterface = null;
			dbUnsetClientServerInterface(old);
			// unset other TresosDB
			dbSetTresosDB(null);
		}
		// Also reached in the null case, where it only repeats the assignment and the block below
		// is skipped.
		m_clientServerInterface = clientServerInterface;
		if (m_clientServerInterface != null) {
			if (m_clientServerInterface instanceof ClientServerInterface)
				((ClientServerInterface)m_clientServerInterface).nonRecursiveAddOperation(this);
		   	// set to same TresosDB as parent
			dbSetTresosDB(m_clientServerInterface.dbGetTresosDB());
			dbSetClientServerInterface(m_clientServerInterface);
		}
	}

	/**
	 * A persistent object with no parent counts as a root and cannot be given one.
	 */
	private void checkSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException {
		if (clientServerInterface == null)
			return;
		// check root elements
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot set parent of root entity");
		// check in different TresosDBs
		if (dbGetTresosDB() != null && clientServerInterface.dbGetTresosDB() != null &&
				dbGetTresosDB() != clientServerInterface.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Clearing a set parent deletes this operation, as traced in dbDelete.
	 */
	protected void unsetAllClientServerInterface()  throws TresosDBException {
		setClientServerInterface(null);
	}

	public IClientServerInterface getClientServerInterface()  throws TresosDBException {
		dbLoadClientServerInterface(false);
		return m_clientServerInterface;
	}

	public IClientServerInterface getValidClientServerInterface() throws TresosDBException {
		if (!isClientServerInterfaceValid())
			throw newInvalidQueryException("ClientServerInterface");
		return getClientServerInterface();
	}

	/**
	 * Valid means a parent is present; the link is loaded before the check.
	 */
	public boolean isClientServerInterfaceValid() throws TresosDBException {
		return getClientServerInterface() != null;
	}

	public boolean isClientServerInterfaceOptional() {
		return true;
	}

	private void dbSetClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException {
		dbSetClientServerInterface(clientServerInterface, DB_SAVE_BOTH);
	}

	private void dbSetClientServerInterface(IClientServerInterface clientServerInterface, int ref) throws TresosDBException {
		// Connection to the containment role is made by the other end
	}

	/**
	 * Reached only from the null branch of nonRecursiveSetClientServerInterface, after the field
	 * has been cleared, so the nested dbDelete sees no parent left to unset.
	 */
	private void dbUnsetClientServerInterface(IClientServerInterface clientServerInterface) {
		// The master of the connection will delete the slave
		dbDelete();
	}

	/**
	 * Uses cache slot 2. One query joins port interfaces with operations by
	 * ClientServerInterface_Operation_ID and gives each cached operation its parent. This
	 * operation's field is reset before the pairs are handed out, so it ends up null when no row
	 * names it. recurse=true reloads even when the slot is already marked loaded.
	 */
	protected void dbLoadClientServerInterface(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;
			List<String> dbLoadAttributesClientServerInterface = Arrays.asList(new String[] {
				"isService",
				"serviceKind",
				"category",
				"uuid",
				"shortName"
			});
			PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbLoadClientServerInterface");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("ClientServerOperation_dbLoadClientServerInterface", accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type", "SWC2_ClientServerOperation", "ID", "ClientServerInterface_Operation_ID", dbLoadAttributesClientServerInterface.toArray(new String[dbLoadAttributesClientServerInterface.size()])));
				List<Pair<Long, IClientServerInterface>> referencedIds = new ArrayList<Pair<Long, IClientServerInterface>>();
				ClientServerInterface.dbClassLoadClientServerInterface(
						m_tresosDB, query, dbLoadAttributesClientServerInterface, recurse, referencedIds);
				m_clientServerInterface = null;
				boolean isDbClassLoadClientServerOperation = false;
				for (Pair<Long, IClientServerInterface> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IClientServerOperation other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadClientServerOperation) {
							dbClassLoadClientServerOperation(m_tresosDB, false);
							isDbClassLoadClientServerOperation = true;
							other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ClientServerOperation)
						((ClientServerOperation)other).m_clientServerInterface = referencedId.getLast();
				}
				cache.setLoaded(dbGetType(), 2);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveClientServerInterface(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_clientServerInterface != null)
			dbSetClientServerInterface(m_clientServerInterface, ref);
	}

	protected void setApplicationInterface_(ICompositeInterface applicationInterface) {
		setApplicationInterface(applicationInterface);
	}

	protected CompositeInterface getApplicationInterface_() {
		dbLoadApplicationInterface(false);
		return (CompositeInterface)m_applicationInterface;
	}

	public void setApplicationInterface(ICompositeInterface applicationInterface) throws TresosDBException {
		dbLoadApplicationInterface(false);
		if (m_applicationInterface == applicationInterface)
			return;
		checkSetApplicationInterface(applicationInterface);
		nonRecursiveSetApplicationInterface(applicationInterface);
	}

	/**
	 * Follows the same switching rules as nonRecursiveSetClientServerInterface, with the composite
	 * interface registering this operation as a command. Clearing with null deletes this
	 * operation's row through dbUnsetApplicationInterface.
	 */
	public void nonRecursiveSetApplicationInterface(ICompositeInterface applicationInterface) throws TresosDBException {
		dbLoadApplicationInterface(false);
		if (m_applicationInterface == applicationInterface)
			return;
		ICompositeInterface old = m_applicationInterface;
		if (old instanceof CompositeInterface)
			((CompositeInterface)old).nonRecursiveRemoveCommand(this);

		if (applicationInterface == null) {
			m_applicationInterface = null;
			dbUnsetApplicationInterface(old);
			// unset other TresosDB
			dbSetTresosDB(null);
		}
		m_applicationInterface = applicationInterface;
		if (m_applicationInterface != null) {
			if (m_applicationInterface instanceof CompositeInterface)
				((CompositeInterface)m_applicationInterface).nonRecursiveAddCommand(this);
		   	// set to same TresosDB as parent
			dbSetTresosDB(m_applicationInterface.dbGetTresosDB());
			dbSetApplicationInterface(m_applicationInterface);
		}
	}

	/**
	 * Applies the same root and database checks as checkSetClientServerInterface.
	 */
	private void checkSetApplicationInterface(ICompositeInterface applicationInterface) throws TresosDBException {
		if (applicationInterface == null)
			return;
		// check root elements
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot set parent of root entity");
		// check in different TresosDBs
		if (dbGetTresosDB() != null && applicationInterface.dbGetTresosDB() != null &&
				dbGetTresosDB() != applicationInterface.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
										"Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllApplicationInterface()  throws TresosDBException {
		setApplicationInterface(null);
	}

	public ICompositeInterface getApplicationInterface()  throws TresosDBException {
		dbLoadApplicationInterface(false);
		return m_applicationInterface;
	}

	public ICompositeInterface getValidApplicationInterface() throws TresosDBException {
		if (!isApplicationInterfaceValid())
			throw newInvalidQueryException("ApplicationInterface");
		return getApplicationInterface();
	}

	public boolean isApplicationInterfaceValid() throws TresosDBException {
		return getApplicationInterface() != null;
	}

	public boolean isApplicationInterfaceOptional() {
		return true;
	}

	private void dbSetApplicationInterface(ICompositeInterface applicationInterface) throws TresosDBException {
		dbSetApplicationInterface(applicationInterface, DB_SAVE_BOTH);
	}

	private void dbSetApplicationInterface(ICompositeInterface applicationInterface, int ref) throws TresosDBException {
		// Connection to the containment role is made by the other end
	}

	private void dbUnsetApplicationInterface(ICompositeInterface applicationInterface) {
		// The master of the connection will delete the slave
		dbDelete();
	}

	/**
	 * Mirrors dbLoadClientServerInterface for the composite-interface parent, using cache slot 3
	 * and the CompositeInterface_Command_ID join column.
	 */
	protected void dbLoadApplicationInterface(boolean recurse) {
		if (!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 3))
				return;
			List<String> dbLoadAttributesApplicationInterface = Arrays.asList(new String[] {
				"isService",
				"serviceKind",
				"category",
				"uuid",
				"shortName"
			});
			PreparedStatement query = accessor.getPreparedStatement("ClientServerOperation_dbLoadApplicationInterface");
			try {
				if (query == null)
					query = accessor.createPreparedStatement("ClientServerOperation_dbLoadApplicationInterface", accessor.createSelectIdsFromJoin("SWC2_PortInterface", "ID", "PortInterface_Type", "SWC2_ClientServerOperation", "ID", "CompositeInterface_Command_ID", dbLoadAttributesApplicationInterface.toArray(new String[dbLoadAttributesApplicationInterface.size()])));
				List<Pair<Long, ICompositeInterface>> referencedIds = new ArrayList<Pair<Long, ICompositeInterface>>();
				CompositeInterface.dbClassLoadCompositeInterface(
						m_tresosDB, query, dbLoadAttributesApplicationInterface, recurse, referencedIds);
				m_applicationInterface = null;
				boolean isDbClassLoadClientServerOperation = false;
				for (Pair<Long, ICompositeInterface> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IClientServerOperation other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadClientServerOperation) {
							dbClassLoadClientServerOperation(m_tresosDB, false);
							isDbClassLoadClientServerOperation = true;
							other = (IClientServerOperation)cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ClientServerOperation)
						((ClientServerOperation)other).m_applicationInterface = referencedId.getLast();
				}
				cache.setLoaded(dbGetType(), 3);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSaveApplicationInterface(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_applicationInterface != null)
			dbSetApplicationInterface(m_applicationInterface, ref);
	}

	/**
	 * Lists the entity types accepted as parents of this class, while modelGetParent reads only
	 * the two interface links.
	 */
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		return java.util.Arrays.asList(
			new Class [] {
			IARPackage.class, IAUTOSAR.class, IClientServerInterface.class, ICompositeInterface.class
		});
	}

	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// The client-server interface wins when both links are set; null means this operation has
		// no parent.
		parent = (IClassEntity)getClientServerInterface();
		if (parent != null)
			return parent;
		parent = (IClassEntity)getApplicationInterface();
		if (parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance() {
		// Returns a fresh operation with a new UUID and no short name, not attached to any
		// database.
		return new ClientServerOperation();
	}

	public String modelGetName(IClassEntity entity) {
		// Names an entity's role only when it is an argument whose parent is this operation;
		// anything else gets null.
		if (entity instanceof IArgumentDataPrototype && entity.modelGetParent() == this)
			return "argument";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	public List<String> modelGetChildNames() {
		// Built on first call and then shared by all instances; the same pattern is used for the
		// reference and attribute names.
		if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
            		"argument"
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getArguments_().values());
		return results;
	}


	/**
	 * Throws CODE_INVALID_TYPE for any name other than "argument", as do the other child-name
	 * switches below.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "argument":
				results.addAll(getArguments_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			case "argument":
				// The type is checked before delegating, so a wrong child type fails with
				// CODE_INVALID_TYPE instead of a ClassCastException.
				if (!(child instanceof IArgumentDataPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"child is not derived from " + IArgumentDataPrototype.class.getSimpleName());
				addArgument((IArgumentDataPrototype)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			case "argument":
				if (!(child instanceof IArgumentDataPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"child is not derived from " + IArgumentDataPrototype.class.getSimpleName());
				removeArgument((IArgumentDataPrototype)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "argument":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "argument":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Arguments are reported as ordered, which matches the insertion-ordered LinkedHashMap behind
	 * them.
	 */
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "argument":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "argument":
				return IArgumentDataPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * "possibleError" is the only reference; arguments are children and are not listed here.
	 */
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
	
            List<String> modelReferenceNames = Arrays.asList(new String[] {
            		"possibleError"
            });
	
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Reads through getPossibleErrors, so dangling references are dropped before the list is
		// built.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getPossibleErrors());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "possibleError":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getPossibleErrors());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "possibleError":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "possibleError":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "possibleError":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Delegates to addPossibleError after the type check; unknown names throw CODE_INVALID_TYPE.
	 */
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "possibleError":
				if (!(ref instanceof IApplicationError))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"ref is not derived from " + IApplicationError.class.getSimpleName());
				addPossibleError((IApplicationError)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "possibleError":
				if (!(ref instanceof IApplicationError))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
								"ref is not derived from " + IApplicationError.class.getSimpleName());
				removePossibleError((IApplicationError)ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "possibleError":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "possibleError":
				return IApplicationError.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
    		List<String> modelAttributeNames = Arrays.asList(new String[] {
    				"category",
    				"uuid",
    				"shortName",
    				"diagArgIntegrity"
    		});
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an unset attribute and a one-element list otherwise; for example,
	 * diagArgIntegrity set to true gives [true].
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category":
				if (isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if (isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if (isShortNameValid())
					results.add(getShortName());
				break;
			case "diagArgIntegrity":
				if (isDiagArgIntegrityValid())
					results.add(getDiagArgIntegrity());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only valid attributes are added, so positions shift: with category unset, the first element
	 * is the uuid.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isShortNameValid())
			results.add(getShortName());
		if (isDiagArgIntegrityValid())
			results.add(getDiagArgIntegrity());
		return results;
	}

	/**
	 * value is cast to the attribute's type. For diagArgIntegrity it is unboxed, so it must be a
	 * non-null Boolean.
	 */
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
			case "diagArgIntegrity":
				setDiagArgIntegrity((Boolean)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * value is ignored; each case only marks the named attribute invalid.
	 */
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
			case "diagArgIntegrity":
				setDiagArgIntegrityInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "diagArgIntegrity":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "diagArgIntegrity":
				// Reports the primitive boolean.class, while modelAddAttribute takes a Boolean
				// object and unboxes it.
				return boolean.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * With an AbstractVerifier, runs the inherited checks, then the operation's own checks, then
	 * each argument when recursive is set. A null verifier or one of another kind only adds a
	 * status entry, and only when status is given.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyClientServerOperation(this, status);
			if (recursive) {
				for (IArgumentDataPrototype child : getArguments_().values())
					child.verify(verifier, true, status);
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation"));
		} else 	if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation"));
	}

	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and the fixed entity name, so all instances share
		// one set of definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ClientServerOperation");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ClientServerOperation", attributeName);
	}

	// renames through the parent so its child map stays keyed by the new short name
	public void setShortName(String shortName) throws TresosDBException {
		// Identical names, by reference or by equals, are ignored: "op1" to "op1" does nothing,
		// while "op1" to null proceeds. Outside loading, a parent renames the key in its child map
		// under its own lock before this name changes. A parent of an unexpected class throws
		// CODE_INVALID_TYPE, and during dbLoad or without a parent only the field changes.
		if (!(m_shortName == shortName) && (m_shortName == null || !m_shortName.equals(shortName))) {
			if (!m_dbLoop) {
				IEntity parent = getClientServerInterface();
				if (parent != null) {
					if (!(parent instanceof ClientServerInterface)) 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"parent is not derived from " + ClientServerInterface.class.getSimpleName());
					synchronized (parent) {
						((ClientServerInterface)parent).renameOperation(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
				parent = getApplicationInterface();
				if (parent != null) {
					if (!(parent instanceof CompositeInterface)) 
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"parent is not derived from " + CompositeInterface.class.getSimpleName());
					synchronized (parent) {
						((CompositeInterface)parent).renameCommand(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			super.setShortName(shortName);
		}
	}

	/**
	 * Alias that reads and writes the application-interface parent link under composite-interface
	 * names.
	 */
	public void setCompositeInterface(ICompositeInterface compositeInterface) throws TresosDBException {
		setApplicationInterface(compositeInterface);
	}

	public ICompositeInterface getCompositeInterface() throws TresosDBException {
		return getApplicationInterface();
	}

	public boolean isCompositeInterfaceValid() throws TresosDBException {
		return getCompositeInterface() != null;
	}

	public boolean isCompositeInterfaceOptional() {
		return isApplicationInterfaceOptional();
	}

}
