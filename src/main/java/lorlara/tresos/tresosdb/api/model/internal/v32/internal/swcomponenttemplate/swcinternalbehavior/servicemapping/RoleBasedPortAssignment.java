/*
 * Maps one row of the SWC_RoleBasedPortAssignment table to an in-memory entity holding a role
 * string, a reference to a port prototype and a parent NvBlockDescriptor. It exposes them through
 * a generic model interface of named attributes, references and children. Static class loaders run
 * a prepared query and reuse instances from the accessor's persistent-entity cache, or create and
 * load new ones, optionally recording which row referred to each loaded entity. Instance methods
 * load the role column, lazily load both references for every instance of the class in one join
 * query, and insert, update or delete the row inside a transaction they open only if none is
 * running. Setters write through: changing the role re-saves the row, setting or clearing the port
 * prototype rewrites its foreign-key column, and clearing the parent descriptor deletes the entity
 * from the database.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;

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

public class RoleBasedPortAssignment extends AbstractARObject implements IPersistentEntity, IRoleBasedPortAssignment, IConstants, IModelElementNames {

	/**
	 * Reports the public interface type, whereas dbGetType below returns the concrete class that
	 * keys the persistent-entity cache and its loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRoleBasedPortAssignment.class;
	}
	
	/**
	 * This class is the key used with cache.getEntity, cache.isLoaded and cache.setLoaded
	 * throughout this file, so it must stay the concrete class.
	 */
	@Override
	public Class<?> dbGetType() {
		return RoleBasedPortAssignment.class;
	}
	
	/**
	 * Role string; null means the attribute is unset, which isRoleValid reports and which is saved
	 * as SQL NULL.
	 */
	protected String m_role;
	
	/**
	 * Creates a detached entity with no database; newInstance uses it, and setters only change
	 * memory until the entity is saved.
	 */
	public RoleBasedPortAssignment() {
		super();	
		
	}
	
	/**
	 * Binds to an existing row and reads its role at once through its own query; dbLoad throws if
	 * the ID is negative or the database is null.
	 */
	@Deprecated
	public RoleBasedPortAssignment(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();	
	}
	
	/**
	 * Reads the role from the current row of a result set the caller has already positioned, using
	 * attributes to locate the column; the caller keeps ownership of the result set.
	 */
	@Deprecated
	public RoleBasedPortAssignment(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Returns early when the database is already the given one. nonRecursiveSetNvBlockDescriptor
	 * calls this with the parent's database and with null, and once dbDelete has nulled the field,
	 * the null call does nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
	}
	
	/**
	 * Loads every row of the table. The ID-only select is created on first use and afterwards
	 * fetched by name from the accessor; attributes are passed as null, so each newly created
	 * entity runs its own dbLoad query.
	 */
	public static LinkedHashSet<IRoleBasedPortAssignment> dbClassLoadRoleBasedPortAssignment(
	    TresosDB tresosDB,
	    boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedPortAssignment_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
			"RoleBasedPortAssignment_selectIds",
			accessor.createSelectIds("SWC_RoleBasedPortAssignment", "ID", null, null)
			);
		}
		
		return dbClassLoadRoleBasedPortAssignment(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by ID, returning null when the ID cannot be bound or no row matches.
	 * Because attributes is null, a new entity reads its role with a second, private query.
	 */
	public static IRoleBasedPortAssignment dbClassLoadRoleBasedPortAssignment(
	    TresosDB tresosDB,
	    long id,
	    boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement(
		    "RoleBasedPortAssignment_selectClassById",
		    accessor.createSelectRowById("SWC_RoleBasedPortAssignment", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		}catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
				    .getMessage()));
			return null;
		}
		
		LinkedHashSet<IRoleBasedPortAssignment> loadedClasses = dbClassLoadRoleBasedPortAssignment(
			tresosDB, selectClassById, null, recurse);
		// A single-ID query yields at most one entity; an empty or null set yields null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
		    .iterator().next() : null);
	}
	
	/**
	 * Overload that does not record referring IDs.
	 */
	public static LinkedHashSet<IRoleBasedPortAssignment> dbClassLoadRoleBasedPortAssignment(
	    TresosDB tresosDB,
	    PreparedStatement statement,
	    List<String> attributes,
	    boolean recurse) {
		
		return dbClassLoadRoleBasedPortAssignment(tresosDB, statement,
		    attributes, recurse, null);
	}
	
	/**
	 * Core loader shared by all overloads. When referingIds is given, the last column of each row
	 * is taken as the ID of the referring entity and paired with the entity built from that row;
	 * dbLoadPortPrototype relies on the same pattern in the port prototype loader. On every return
	 * path a set is returned, not null, holding whatever was gathered before an error was queued.
	 */
	public static LinkedHashSet<IRoleBasedPortAssignment> dbClassLoadRoleBasedPortAssignment(
	    TresosDB tresosDB,
	    PreparedStatement statement,
	    List<String> attributes,
	    boolean recurse,
	    List<Pair<Long, IRoleBasedPortAssignment>> referingIds) {
		
		LinkedHashSet<IRoleBasedPortAssignment> classes = new LinkedHashSet<IRoleBasedPortAssignment>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock serializes use of the accessor and its prepared statements
			// while this result set is open.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
						    .FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				
				// -1 is a placeholder, read only when referingIds is non-null; otherwise this is
				// the index of the last column, e.g. 5 for a five-column join.
				int columns = (referingIds != null ? result.getMetaData()
					    .getColumnCount() : -1);
				
				while (result.next()) {
					IRoleBasedPortAssignment o = dbClassLoadCreateClassRoleBasedPortAssignment(
						tresosDB, result, attributes);
					// A null entity means its ID could not be read; the error is already queued
					// and the row is skipped.
					if (o == null)
						continue;
					
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IRoleBasedPortAssignment>(
						    new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Reference loading runs after the result set is closed, so the extra queries it
			// issues do not interleave with rows still being read.
			if (recurse) {
				for (IRoleBasedPortAssignment o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
		}catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
				    .getMessage()));
			return classes;
		}
	}
	
	/**
	 * Maps a row to an entity. It prefers the instance already in the persistent-entity cache, so
	 * each row ID has one in-memory object, and adds a newly built entity to the cache before
	 * returning it. Column 1 must hold the ID.
	 */
	private static IRoleBasedPortAssignment dbClassLoadCreateClassRoleBasedPortAssignment(
	    TresosDB tresosDB,
	    ResultSet result,
	    List<String> attributes) throws TresosDBException {
		
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IRoleBasedPortAssignment o = (IRoleBasedPortAssignment) accessor
				    .getPersistentEntityCache().getEntity(RoleBasedPortAssignment.class,
				    id);
			if (o == null) {
				// Without an attribute list the constructor cannot find columns in this row, so it
				// runs its own single-row query instead.
				if (attributes == null) {
					o = new RoleBasedPortAssignment(tresosDB, id);
				}else {
					o = new RoleBasedPortAssignment(tresosDB, id, result,
					    attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
				    .getMessage()));
			return null;
		}
	}
	
	/**
	 * Forces a private query for this entity's row.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	
	/**
	 * Fills the role from result when both result and attributes are given; otherwise it runs its
	 * own query by ID and closes that result afterwards. Returns false, with the error queued,
	 * when the row is missing or a query fails; throws if the entity lacks an ID or a database.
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
			
			
			// Either argument missing triggers a private query; a caller-supplied result set is
			// never closed here.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedPortAssignment_selectClassSingleAttributes");
				String[] attrs = {"role"};
				try {
					
					
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("RoleBasedPortAssignment_selectClassSingleAttributes", accessor.createSelectRowById(
							"SWC_RoleBasedPortAssignment", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Only the private query's cursor is advanced here; a caller-supplied result
					// must already sit on its row.
					if (result == null || !result.next()) {
						return false;
					}
				}catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e	
						    .getMessage()));
					return false;
				}
				
				
			}
			try {
				
				// While the flag is set, dbSave returns at once, so the setRole or setRoleInvalid
				// calls below only fill the field and do not write the value just read back to the
				// row. The finally block clears the flag on every path.
				m_dbLoop = true;
				
				{
					// Column 1 holds the ID, so attribute i sits at column i + 2. With the private
					// attribute list {"role"}, indexOf gives 0 and the role is read from column 2.
					int idx = attributes.indexOf("role") + 2;
					// check for sql null
					if (result.getMetaData().getColumnType(idx) != Types.NULL) {
						setRole(result.getString(idx));
					}else {
						setRoleInvalid();
					}
				}
				
				if (ownQuery) {
					result.close();
				}
				
			}catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus
					    .FAILED_SELECT(e.getMessage()));
				
				return false;
			}finally {
				m_dbLoop = false;
				
			}
			
			m_customAttributes = null;
			
			
			return true;
		}
	}
	
	/**
	 * Runs both lazy loaders. Each one loads the reference for every instance of this class at
	 * once, unless it is already marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
		dbLoadPortPrototype(false);
		dbLoadNvBlockDescriptor(false);
		
	}
	
	/**
	 * Does nothing for an entity without a database or ID, which is why setters on a detached
	 * entity only change memory; otherwise it saves attributes and associations.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * The guards run in this order. Saving is skipped during dbLoad, moving a saved entity to
	 * another database is rejected, refs must contain at least one save bit, and saving an already
	 * persisted entity into a given database returns early unless only associations are requested.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		
		// A null argument means save into the current database; a non-null one becomes the
		// entity's database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}else {
			m_tresosDB = tresosDB;
		}
		
		PreparedStatement insertSingleAttributes, updateSingleAttributes;
		
		
		// The parent is the NvBlockDescriptor (see modelGetParent), and it must already belong to
		// the target database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed or rolled back here; when the caller already
		// holds one, both are left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			
			
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association-only saves require an existing row, because the foreign-key updates
			// target this entity's ID.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
				
			}else {
				if (m_dbId < 0) {
					// insert the object
					
					
					insertSingleAttributes = accessor.getPreparedStatement("RoleBasedPortAssignment_insertSingleAttributes");
					try {
						
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
							    "RoleBasedPortAssignment_insertSingleAttributes",
							    accessor.createInsertRow(
							    "SWC_RoleBasedPortAssignment", null, new String[]{"role"}));
						}
						
						
						// An unset role is written as SQL NULL of type VARCHAR.
						if (isRoleValid()) {
							insertSingleAttributes.setString(1, getRole());
						}else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						
						
						
						// Anything other than exactly one inserted row queues an error and returns
						// before the commit below, so the finally block rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
								    .FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						
						// The generated key of the insert becomes the entity's ID; the cache
						// registration and association saves below key on it, so it must be set
						// first.
						m_dbId = accessor.queryId();
					}catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					
					// Registering after the insert lets later class loads return this same object
					// for the new row.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// save reference childs
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// With the association bit in refs, the port prototype foreign key is
						// written right after the insert, within the same transaction.
						dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveNvBlockDescriptor(DB_SAVE_ASSOCIATIONS);
					}
				}else {
					// update the object
					
					
					updateSingleAttributes = accessor.getPreparedStatement("RoleBasedPortAssignment_updateSingleAttributes");
					try {
						
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("RoleBasedPortAssignment_updateSingleAttributes", accessor
								    .createUpdateRow("SWC_RoleBasedPortAssignment",
								    "ID", null, new String[]{"role"}));
						}
						
						
						if (isRoleValid()) {
							updateSingleAttributes.setString(1, getRole());
						}else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						
						
						// Parameter 2 is the ID in the WHERE clause of the generated update.
						updateSingleAttributes.setLong(2, m_dbId);
						
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB
							    .queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_RoleBasedPortAssignment"));
							return;
						}
					}catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
						return;
					}
					
				}
				
				
			}
			// Reached only when no step returned early or threw, so this commit covers the row
			// write and the association writes together.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus
				    .FAILED_UPDATE(e.getMessage()));
		}finally {
			// A transaction opened here that is still open means an early return or an SQL error
			// skipped the commit, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
			
		}
		
	}
	
	/**
	 * Clears both references, deletes the row, drops the entity from the cache and detaches it by
	 * nulling the database and setting the ID to -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		PreparedStatement removeSingleAttributes;
		
		// clear references
		
		unsetAllPortPrototype();
		// For an entity with a parent descriptor, this ends in
		// nonRecursiveSetNvBlockDescriptor(null), whose dbUnsetNvBlockDescriptor calls dbDelete
		// again. The inner call finds the parent already null, deletes the row and detaches the
		// entity, so the check below stops the outer call.
		unsetAllNvBlockDescriptor();
		
		// finally delete object from database
		
		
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
				removeSingleAttributes = accessor.getPreparedStatement("RoleBasedPortAssignment_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
					    "RoleBasedPortAssignment_removeSingleAttributes",
					    accessor.deleteRowById(
					    "SWC_RoleBasedPortAssignment", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				accessor.executeUpdate(removeSingleAttributes);
				
			}catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
			
		}
		
		// After removal, cache lookups by this ID no longer return this object.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Resolved port prototype; it reflects the database only after dbLoadPortPrototype has run for
	 * a persistent entity.
	 */
	private IPortPrototype m_portPrototype = null;
	/**
	 * Parent descriptor; clearing it through the setter deletes this entity.
	 */
	private INvBlockDescriptor m_nvBlockDescriptor = null;
	
	// *************************************************************************
	// property role
	// *************************************************************************
	
	@Override
	public synchronized void setRole(String role) throws TresosDBException {
		// Saves at once; this is a no-op when detached and is skipped during dbLoad.
		m_role = role;
		dbSave();
	}
	
	@Override
	public synchronized String getRole() {
		
		return m_role;
	}
	
	@Override
	public synchronized boolean isRoleValid() {
		return m_role != null;
	}
	
	/**
	 * Reports the role as mandatory to the model; the setters still accept null.
	 */
	@Override
	public synchronized boolean isRoleOptional() {
		return false;
	}
	
	@Override
	public synchronized void setRoleInvalid() throws TresosDBException {
		
		m_role = null;
		dbSave();
	}
	
	
	// *************************************************************************
	// reference portPrototype
	// *************************************************************************
	
	protected void setPortPrototype_(IPortPrototype portPrototype) {
		setPortPrototype(portPrototype);
	}
	
	/**
	 * Same as getPortPrototype, cast to the internal abstract type; the cast throws for an
	 * implementation that does not extend AbstractPortPrototype.
	 */
	protected AbstractPortPrototype getPortPrototype_() {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (AbstractPortPrototype) m_portPrototype;
	}
	
	/**
	 * Stored references are loaded first so that the identity check compares against the database
	 * value. The old foreign key is cleared before the new one is written, so setting null leaves
	 * the column NULL.
	 */
	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		// ensure db values are loaded
		dbLoadPortPrototype(false);
		if (m_portPrototype == portPrototype) {
			return;
		}
		
		// do some check only
		checkSetPortPrototype(portPrototype);
		
		
		// unset old value
		if (m_portPrototype != null) {
			dbUnsetPortPrototype(m_portPrototype);
		}
		
		
		// set new value
		m_portPrototype = portPrototype;
		if (m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype);
		}
	}
	
	/**
	 * Allows null, references within the same database, and references where either side has no
	 * database yet.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		if (portPrototype == null) {
			return;
		}
		
		
		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	
	protected void unsetAllPortPrototype() throws TresosDBException {
		setPortPrototype(null);
	}
	
	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		// lazy loading if required
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}
	
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		// lazy loading if required
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (m_portPrototype != null);
	}
	
	@Override
	public boolean isPortPrototypeOptional() {
		return false;
	}
	
	/**
	 * Drops a reference whose target is no longer persistent, e.g. a port prototype deleted
	 * elsewhere, so the getters do not hand out a target that has left the database.
	 */
	private void checkPortPrototype() throws TresosDBException {
		if (dbIsPersistent() && m_portPrototype != null) {
			if (!m_portPrototype.dbIsPersistent()) {
				// delete the reference in this object
				setPortPrototype(null);
			}
		}
	}
	
	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Tracks whether the foreign-key column already holds the current reference.
	 * dbSetPortPrototype skips the write while it is true, and dbUnsetPortPrototype resets it.
	 */
	private boolean m_dbIsSetPortPrototype = false; // true if db relation is set
	
	/**
	 * Writes the foreign key only for a persistent entity; a detached entity keeps the reference
	 * in memory and writes it later through dbSavePortPrototype after insert. A non-persistent
	 * target throws.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				
				if (!portPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(RoleBasedPortAssignment.class.getSimpleName(),
					 "portPrototype", getNearestIdentifiableAsPath(), IPortPrototype.class.getSimpleName()));
				}
				else if (!m_dbIsSetPortPrototype) {
					long otherId = portPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbSetPortPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("RoleBasedPortAssignment_dbSetPortPrototype", accessor.createUpdateRow(
							"SWC_RoleBasedPortAssignment", "ID", null,
							new String[] {"RoleBasedPortAssignment_PortPrototype_ID"}));
						}
						
						// Parameter 1 is the new foreign key, parameter 2 the ID in the WHERE
						// clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetPortPrototype = true;
					}catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus
							    .FAILED_UPDATE(e.getMessage()));
					}catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				}
				
			}
		}
		
	}
	
	/**
	 * Reuses the statement cached under the set name, binding NULL as the foreign key. The flag is
	 * cleared even for a detached entity, so the next set writes the column.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor
					    .getPreparedStatement("RoleBasedPortAssignment_dbSetPortPrototype");
				try {
					if (query == null) {
						query = accessor
						    .createPreparedStatement(
						    "RoleBasedPortAssignment_dbSetPortPrototype",
						    accessor
						    .createUpdateRow(
						    "SWC_RoleBasedPortAssignment",
						    "ID",
						    null,
						    new String[] { "RoleBasedPortAssignment_PortPrototype_ID" }));
						
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus
						    .FAILED_UPDATE(e.getMessage()));
				}catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
						    .getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false;
	}
	
	/**
	 * Loads the port prototype of every instance of this class in one join query and stores each
	 * on its owner. It then marks slot 0 of this class's loaded flags, so later calls skip the
	 * query unless recurse is true.
	 */
	protected void dbLoadPortPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// load it in a single query
					List<String> dbLoadAttributesPortPrototype = Arrays.asList("shortName", "category", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbLoadPortPrototype");
					try {
						if (query == null) {
							
							query = accessor.createPreparedStatement(
							    "RoleBasedPortAssignment_dbLoadPortPrototype",
							    accessor.createSelectIdsFromJoin(
							    "SWC_PortPrototype", "ID", "PortPrototype_Type",
							    "SWC_RoleBasedPortAssignment", "ID",
							    "RoleBasedPortAssignment_PortPrototype_ID",
							    dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
							
						}
						
						// The port prototype loader fills each pair with the referring
						// assignment's ID first and the loaded port prototype last.
						List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
						
						AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
						// Cleared before wiring, so that if no row references this entity, its
						// reference ends up null rather than keeping an old value.
						m_portPrototype = null;
						
						// set the reference for loaded objects
						boolean isDbClassLoadRoleBasedPortAssignment = false;
						for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IRoleBasedPortAssignment other = (IRoleBasedPortAssignment) cache.getEntity(dbGetType(), id);
							// An owner ID missing from the cache triggers one load of the whole
							// table. The flag limits this to once per call: with three uncached
							// owners, only the first one causes the load.
							if (other == null && !isDbClassLoadRoleBasedPortAssignment) {
								// load all objects of this class from database
								dbClassLoadRoleBasedPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPortAssignment = true;
								other = (IRoleBasedPortAssignment) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof RoleBasedPortAssignment) {
								((RoleBasedPortAssignment) other).m_portPrototype = referencedId.getLast();
								((RoleBasedPortAssignment) other).m_dbIsSetPortPrototype = true;
							}
						}
						cache.setLoaded(dbGetType(), 0);
					}catch (TresosDBException e) {
						m_tresosDB.queueError(
						    TresosDBOperationStatus.FAILED_SELECT(
						    e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Rewrites the foreign key after insert or on association saves; nothing is written while the
	 * set flag is already true.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			if (m_portPrototype != null) {
				dbSetPortPrototype(m_portPrototype, ref);
			}
		}
	}
	
	// *************************************************************************
	// parent reference nvBlockDescriptor
	// *************************************************************************
	
	protected void setNvBlockDescriptor_(INvBlockDescriptor nvBlockDescriptor) {
		setNvBlockDescriptor(nvBlockDescriptor);
	}
	
	/**
	 * Cast to the concrete descriptor type, like getPortPrototype_ but without the persistence
	 * check.
	 */
	protected NvBlockDescriptor getNvBlockDescriptor_() {
		dbLoadNvBlockDescriptor(false);
		return (NvBlockDescriptor) m_nvBlockDescriptor;
	}
	
	/**
	 * Validates, then delegates to the non-recursive setter, which also updates the descriptor's
	 * side.
	 */
	@Override
	public void setNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		// ensure db values are loaded
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor) {
			return;
		}
		
		// do some check only
		checkSetNvBlockDescriptor(nvBlockDescriptor);
		
		nonRecursiveSetNvBlockDescriptor(nvBlockDescriptor);
	}
	
	/*
	* Sets the reference without calling back the checking setter of the opposite side.
	*/
	public void nonRecursiveSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		// Repeats the load and identity check because this method is public and can be reached
		// without the checking setter.
		dbLoadNvBlockDescriptor(false);
		if (m_nvBlockDescriptor == nvBlockDescriptor) {
			return;
		}
		// unset old value
		
		INvBlockDescriptor old = m_nvBlockDescriptor;
		// Detaches from the old descriptor through its non-recursive method first, so neither side
		// calls back into the other.
		if (old instanceof NvBlockDescriptor) {
			((NvBlockDescriptor) old).nonRecursiveRemoveClientServerPort(this);
		}
		
		// For a persistent entity, clearing the parent deletes it: dbUnsetNvBlockDescriptor runs
		// dbDelete, which nulls the database, so the following dbSetTresosDB(null) returns at
		// once.
		if (nvBlockDescriptor == null) {
			m_nvBlockDescriptor = null;
			dbUnsetNvBlockDescriptor(old);
			dbSetTresosDB(null);
		}
		
		// set new value
		m_nvBlockDescriptor = nvBlockDescriptor;
		if (m_nvBlockDescriptor != null) {
			
			if (m_nvBlockDescriptor instanceof NvBlockDescriptor) {
				((NvBlockDescriptor) m_nvBlockDescriptor).nonRecursiveAddClientServerPort(this);
			}
			
			
			// The entity adopts the parent's database before the database side is written.
			dbSetTresosDB(m_nvBlockDescriptor.dbGetTresosDB());
			dbSetNvBlockDescriptor(m_nvBlockDescriptor);
		}
	}
	
	/**
	 * Rejects giving a parent to an entity that is already in a database but has no parent, and
	 * rejects a parent from a different database.
	 */
	private void checkSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		if (nvBlockDescriptor == null) {
			return;
		}
		
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null && nvBlockDescriptor.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDescriptor.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	
	
	protected void unsetAllNvBlockDescriptor() throws TresosDBException {	
		setNvBlockDescriptor(null);
	}
	
	@Override
	public INvBlockDescriptor getNvBlockDescriptor() throws TresosDBException {
		// lazy loading if required
		dbLoadNvBlockDescriptor(false);
		return m_nvBlockDescriptor;
	}
	
	@Override
	public boolean isNvBlockDescriptorValid() throws TresosDBException {
		return (getNvBlockDescriptor() != null);
	}
	
	@Override
	public boolean isNvBlockDescriptorOptional() {
		return false;
	}
	
	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		dbSetNvBlockDescriptor(nvBlockDescriptor, DB_SAVE_BOTH);
	}
	
	private void dbSetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, int ref) throws TresosDBException {
	}
	
	private void dbUnsetNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor) throws TresosDBException {
		dbDelete();
	}
	
	
	/**
	 * Works like dbLoadPortPrototype, but uses slot 1 of the loaded flags and keeps no set flag
	 * for this reference.
	 */
	protected void dbLoadNvBlockDescriptor(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					// load it in a single query
					List<String> dbLoadAttributesNvBlockDescriptor = Arrays.asList("shortName", "category", "uuid");
					PreparedStatement query = accessor.getPreparedStatement("RoleBasedPortAssignment_dbLoadNvBlockDescriptor");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
							    "RoleBasedPortAssignment_dbLoadNvBlockDescriptor",
							    accessor.createSelectIdsFromJoin(
							    "SWC_NvBlockDescriptor", "ID", null,
							    "SWC_RoleBasedPortAssignment", "ID",
							    "RoleBasedPortAssignment_NvBlockDescriptor_ID",
							    dbLoadAttributesNvBlockDescriptor.toArray(new String[dbLoadAttributesNvBlockDescriptor.size()])));
						}
						
						List<Pair<Long, INvBlockDescriptor>> referencedIds = new ArrayList<Pair<Long, INvBlockDescriptor>>();
						
						NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, query, dbLoadAttributesNvBlockDescriptor, recurse, referencedIds);
						// Reset before wiring, as for the port prototype, so an unreferenced
						// entity ends with a null parent.
						m_nvBlockDescriptor = null;
						
						// set the reference for loaded objects
						boolean isDbClassLoadRoleBasedPortAssignment = false;
						for (Pair<Long, INvBlockDescriptor> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							IRoleBasedPortAssignment other = (IRoleBasedPortAssignment) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadRoleBasedPortAssignment) {
								// load all objects of this class from database
								dbClassLoadRoleBasedPortAssignment(m_tresosDB, false);
								isDbClassLoadRoleBasedPortAssignment = true;
								other = (IRoleBasedPortAssignment) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof RoleBasedPortAssignment) {
								((RoleBasedPortAssignment) other).m_nvBlockDescriptor = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
					}catch (TresosDBException e) {
						m_tresosDB.queueError(
						    TresosDBOperationStatus.FAILED_UPDATE(
						    e.getMessage()));
					}
				}
			}
		}
	}
	
	protected void dbSaveNvBlockDescriptor(int ref) throws TresosDBException {
		
		if (dbIsPersistent()) {
			if (m_nvBlockDescriptor != null) {
				dbSetNvBlockDescriptor(m_nvBlockDescriptor, ref);
			}
		}
	}
	
	// *************************************************************************
	// INTERFACE OF IClassModel
	// *************************************************************************
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Fixed-size list of four parent types; modelGetParent below follows only the descriptor.
		return Arrays.asList(
		    IARPackage.class,
		    IAUTOSAR.class,
		    INvBlockDescriptor.class,
		    INvBlockSwComponentType.class);
	}
	
	/**
	 * The descriptor is the only parent consulted; an entity without one has no parent, which
	 * checkSetNvBlockDescriptor treats as a root.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getNvBlockDescriptor();
		if (parent != null)
			return parent;
		
		
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	
	@Override
	public IClassEntity newInstance() {
		return new RoleBasedPortAssignment();
	}
	
	/**
	 * No name is derived; the result is null for every argument.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * This entity takes no children: the child lists are empty, and each child-related call by
	 * name throws for every name.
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
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Every name falls to the default branch, so this always throws.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	// reference definitions

	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	 }

	/**
	 * Built on the first call that finds the field null and kept as an unmodifiable list.
	 * portPrototype is the only reference name, because the descriptor is handled as the parent.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
			"portPrototype");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns at most one element; getPortPrototype runs the lazy load and the persistence check.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPortPrototype() != null)
			results.add((IClassEntity) getPortPrototype());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "portPrototype":
				if (getPortPrototype() != null)
					results.add((IClassEntity) getPortPrototype());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "portPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "portPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "portPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The single reference is unordered, so sorting it throws as well.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
			case "portPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Type-checks ref, then goes through setPortPrototype, so write-through and the database
	 * checks apply.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "portPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			setPortPrototype((IPortPrototype) ref);
			return;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

		}
	
	/**
	 * Clears the reference whatever the port prototype passed is; ref need not be the current
	 * target.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "portPrototype":
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			setPortPrototype(null);
			return;
			
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "portPrototype":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}

	}
	private static List<String> s_modelAttributeNames = null;
	
		
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "portPrototype":
			return IPortPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same lazy static pattern as the reference names; role is the only attribute name.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
			"role");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an unset role, or a one-element list holding it.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
			List<Object> results = new LinkedList<Object>();
			switch (name) {
			case "role":
				if (isRoleValid())
					results.add(getRole());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isRoleValid())
			results.add(getRole());
		return results;
	}
	
	/**
	 * value must be a String, or the cast throws ClassCastException; null is accepted and has the
	 * same effect as removing the role.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
			switch (name) {
			case "role":
				setRole((String) value);
				return;				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		
			}
	}

	/**
	 * value is ignored; the role is cleared and saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
			switch (name) {
			case "role":
				setRoleInvalid();
				return;				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		
			}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
			switch (name) {
			case "role":
				return true;				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		
			}
	}

	public Class<?> modelGetAttributeType(String name) {
			switch (name) {
			case "role":
				return String.class;				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		
			}
	}

	/**
	 * verifier and recursive are ignored; only a not-supported status is added, and only when
	 * status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment"));
		}
	}

	

	// *****************************
	// Custom attributes
	// *****************************
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up in the registry by the factory's model type and this entity's
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedPortAssignment");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedPortAssignment", attributeName);
	}
	
}
