package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 
 * Associates roles given as string to module entry points. The main idea behind
 * roles is to make the entities independent on naming. That is, functions and
 * function calls are assigned to a role, and by giving the name of the function
 * or service, the corresponding role can be selected. Thus, for example,
 * someones own function can be inserted, by spelling out its prototype.
 *
 */
public class RoleBasedBswModuleEntryAssignment extends AbstractARObject implements
        IPersistentEntity , IRoleBasedBswModuleEntryAssignment , IConstants , IModelElementNames {

	
	protected String m_role;
	
	/**
	 * Empty constructor.
	 */
	public RoleBasedBswModuleEntryAssignment()
	{
		
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IRoleBasedBswModuleEntryAssignment.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return RoleBasedBswModuleEntryAssignment.class;
	}

	/**
	 * Default constructor for creating instances with TresosDB object and id.
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public RoleBasedBswModuleEntryAssignment(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Default constructor for creating instances with TresosDB object, id and values for selected attributes.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public RoleBasedBswModuleEntryAssignment(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Setting the same database again is a no-op.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	//START AUTO-GENERATED-DBLOADCLASS
	/**
	 * Creates instances of {@link RoleBasedBswModuleEntryAssignment} from the data.
	 * Updates instances of {@link RoleBasedBswModuleEntryAssignment} which are already in the cache.
	 * @param tresosDB
	 * @param recurse indicates whether referenced entities should be loaded
	 * @return list of loaded entities
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<IRoleBasedBswModuleEntryAssignment> dbClassLoadRoleBasedBswModuleEntryAssignment(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_selectIds");
		// Prepared statements are cached under their name and created on first use.
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_selectIds", accessor.createSelectIds("BSW2_RoleBasedBswModuleEntryAssignment", "ID" , null, null));
		return RoleBasedBswModuleEntryAssignment.dbClassLoadRoleBasedBswModuleEntryAssignment(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads instance of {@link RoleBasedBswModuleEntryAssignment} with given id from the database.
	 * @param tresosDB
	 * @param id
	 * @param recurse indicates whether referenced entities should be loaded with
	 * @return loaded entity or null
	 * @throws TresosDBException 
	 */
	public static IRoleBasedBswModuleEntryAssignment dbClassLoadRoleBasedBswModuleEntryAssignment(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call. It is not looked up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_selectClassById", accessor.createSelectRowById("BSW2_RoleBasedBswModuleEntryAssignment", "ID" , null, null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRoleBasedBswModuleEntryAssignment> loadedClasses = RoleBasedBswModuleEntryAssignment.dbClassLoadRoleBasedBswModuleEntryAssignment(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null when none matches.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Load instances of {@link RoleBasedBswModuleEntryAssignment} from database 
	 * using passed [statement].
	 * @param tresosDB
	 * @param statement
	 * @param attributes the attributes which are currently loaded
	 * @param recurse indicates whether referenced entities should be loaded
	 * @return loaded entities
	 */
	public static LinkedHashSet<IRoleBasedBswModuleEntryAssignment> dbClassLoadRoleBasedBswModuleEntryAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return RoleBasedBswModuleEntryAssignment.dbClassLoadRoleBasedBswModuleEntryAssignment(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load instances of {@link RoleBasedBswModuleEntryAssignment} from database 
	 * using passed [statement]. 
	 * Generates a list containing pairs of selected ids and created class elements.
	 * @param tresosDB
	 * @param statement
	 * @param attributes the attributes which are currently loaded
	 * @param recurse indicates whether referenced entities should be loaded
	 * @param referingIds list to hold the pairs of class elements and their referencing ids
	 * @return loaded entities
	 */
	public static LinkedHashSet<IRoleBasedBswModuleEntryAssignment> dbClassLoadRoleBasedBswModuleEntryAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IRoleBasedBswModuleEntryAssignment>> referingIds) {
		LinkedHashSet<IRoleBasedBswModuleEntryAssignment> classes = new LinkedHashSet<IRoleBasedBswModuleEntryAssignment>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read while holding the accessor lock. Loading the referenced
			// entities happens after the lock is released.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
				// Only needed when referencing IDs are collected. The referencing ID is taken from
				// the last column, so a join query must put it there.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IRoleBasedBswModuleEntryAssignment o = RoleBasedBswModuleEntryAssignment.dbClassLoadCreateClassRoleBasedBswModuleEntryAssignment(tresosDB, result, attributes);
					// A row that failed to load has already queued its error and is skipped.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IRoleBasedBswModuleEntryAssignment>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			if(recurse) {
				for(IRoleBasedBswModuleEntryAssignment o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Creates/Returns instances of {@link RoleBasedBswModuleEntryAssignment} by selected result row.
	 * Returns associated instance of {@link RoleBasedBswModuleEntryAssignment}, if it is already in cache.
	 * Creates instance of {@link RoleBasedBswModuleEntryAssignment} and add it to cache, if instance is not in cache.
	 * @param tresosDB
	 * @param result
	 * @param attributes the attributes which are currently loaded
	 * @return loaded entity
	 * @throws TresosDBException 
	 */
	private static IRoleBasedBswModuleEntryAssignment dbClassLoadCreateClassRoleBasedBswModuleEntryAssignment(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per ID. A row that is already cached returns that
			// instance and does not reload it.
			IRoleBasedBswModuleEntryAssignment o = (IRoleBasedBswModuleEntryAssignment) accessor.getPersistentEntityCache().getEntity(RoleBasedBswModuleEntryAssignment.class, id);
			if(o == null) {
				// Without an attribute list, the constructor runs its own query for the row.
				if(attributes == null) o = new RoleBasedBswModuleEntryAssignment(tresosDB, id);
				else o = new RoleBasedBswModuleEntryAssignment(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	//END AUTO-GENERATED-DBLOADCLASS
	
	//START AUTO-GENERATED-DBLOAD
	/**
	 * Load instance of {@link RoleBasedBswModuleEntryAssignment} with given id
	 * from database. Instance of {@link RoleBasedBswModuleEntryAssignment}, that is 
	 * associated to current TresosDB and id, has to be cached.
	 * @return true, if the load is successful, otherwise false
	 * @throws TresosDBException 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load instance of {@link RoleBasedBswModuleEntryAssignment} with given id
	 * from database. Instance of {@link RoleBasedBswModuleEntryAssignment}, that is 
	 * associated to current TresosDB and id, has to be cached.
	 * Uses result set to get the attributes, if [result] and [attributes] are given.
	 * @param result
	 * @param attributes
	 * @return true, if the load is successful, otherwise false
	 * @throws TresosDBException 
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// An ID below 0 marks an entity that has never been saved.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Without a supplied result set, the entity runs its own single-row query. Only that
			// own result set is closed here.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_selectClassSingleAttributes");
				String[] attrs = { "role" };
				try {
					if(stmnt == null) stmnt = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_selectClassSingleAttributes", accessor.createSelectRowById("BSW2_RoleBasedBswModuleEntryAssignment", "ID" , null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this ID means there is nothing to load, so the method returns
					// false.
					if(result == null || !result.next()) return false;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));					
					return false;
				}
			}
			try {
				// While this flag is set, the dbSave triggered by setRole and setRoleInvalid
				// returns at once, so loading a value never writes it back. The finally block
				// always clears it again.
				m_dbLoop = true;
				int idx;
				// Column 1 of every row is the ID, so the attribute at list position i sits in
				// column i + 2. With attributes ["role"], "role" has index 0 and is read from
				// column 2.
				idx = attributes.indexOf("role") + 2;
				// NULL is decided from the column's type as reported by the metadata, not from the
				// value read. A NULL column makes the role invalid.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setRole(result.getString(idx));
				else
					setRoleInvalid();
				if(ownQuery) result.close();
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
				return false;
			}
			finally
			{                 
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Load one, several or all references associated to the instance of {@link RoleBasedBswModuleEntryAssignment}
	 */
	public void dbLoadReferenced() throws TresosDBException {
	
		dbLoadAssignedEntry(false);
		dbLoadBswServiceDependency(false);
	}
	
	/**
	 * Save instance of {@link RoleBasedBswModuleEntryAssignment} with atttributes into database.
	 * Does NOT update references, unless entity is inserted.
	 * @throws TresosDBException 
	 */
	public void dbSave() throws TresosDBException {
		// An entity that was never saved is not written here. The first insert needs dbSave with a
		// database.
		if( (m_tresosDB == null) || (m_dbId < 0) ) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save instance of {@link RoleBasedBswModuleEntryAssignment} with atttributes into database.
	 * Does NOT update references, unless entity is inserted.
	 * @param tresosDB
	 * @param refs
	 * @throws TresosDBException 
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop) return;
		// An entity that has been saved belongs to one database. Saving it to another database is
		// refused.
		if( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// Bit 2 stands for references. refs == DB_SAVE_ASSOCIATIONS writes only the references. On insert, refs 3
		// also writes them and refs 1 does not. An update of an existing row writes only the role.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity that already has an ID and is saved to a given database only goes on when refs
		// is 2, which writes the references. Any other refs value returns, because the row already
		// exists.
		if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) ) return;
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already be in the same database.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. Then only this call commits it. The
		// finally block rolls back such a transaction if commit was not reached, which includes
		// the early returns after a failed statement. An outer transaction is never committed or
		// rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) accessor.beginTransaction();
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveAssignedEntry(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_insertSingleAttributes", accessor.createInsertRow("BSW2_RoleBasedBswModuleEntryAssignment", null, new String[]{"role"}));
				if(isRoleValid())
					insertSingleAttributes.setString(1, getRole());
				else
					insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
					// Exactly one inserted row is expected. Any other count is queued as an error
					// and the transaction is rolled back.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated ID is fetched straight after the insert. From now on
					// dbIsPersistent is true and the reference writes below may run.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				// The entity is cached only after it has an ID, because the cache is keyed by
				// class and ID.
				accessor.getPersistentEntityCache().addEntity(this);
				// References are written only after the ID exists, because their UPDATE statements
				// are keyed by this row's ID.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveAssignedEntry(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_updateSingleAttributes", accessor.createUpdateRow("BSW2_RoleBasedBswModuleEntryAssignment", "ID" , null, new String[]{"role"}));
					if(isRoleValid())
						updateSingleAttributes.setString(1, getRole());
					else
						updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						// The second parameter is the ID in the WHERE clause.
						updateSingleAttributes.setLong(2, m_dbId);
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of BSW2_RoleBasedBswModuleEntryAssignment"));
							return;
						}
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			if(!hasTransaction) accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Deletes the entity from the database.
	 * @throws TresosDBException
	 */
	public void dbDelete() throws TresosDBException
	{
		if( !dbIsPersistent()) return;
		// References are cleared before the row is removed, so that the rows linked to it are
		// updated first.
		unsetAllAssignedEntry();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try 
		{
			if(!hasTransaction) 
				accessor.beginTransaction();
			PreparedStatement removeSingleAttributes;
			try
			{
				removeSingleAttributes = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_removeSingleAttributes", accessor.deleteRowById("BSW2_RoleBasedBswModuleEntryAssignment", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed delete is queued as an error. The transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		} 
		catch(SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
		finally 
		{
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// Removing the entity from the cache, clearing the database and setting the ID to -1 turns
		// it back into an unsaved entity.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	//END AUTO-GENERATED-DBLOAD

	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	//START AUTO-GENERATED-PERSISTENT
	private IBswModuleEntry m_assignedEntry = null;
	private IBswServiceDependency m_bswServiceDependency = null;
	
	/**
	 * Sets attribute role of {@link RoleBasedBswModuleEntryAssignment}.
	 */
	public synchronized void setRole(String role) throws TresosDBException {
		// Each setter writes to the database at once. The write does nothing before the first save
		// and during a load.
		m_role = role;
		dbSave();
	}
	
	/**
	 * Returns attribute role of {@link RoleBasedBswModuleEntryAssignment}.
	 */
	public synchronized String getRole() {
		return m_role;
	}

	/**
	 * Returns attribute role of {@link RoleBasedBswModuleEntryAssignment}, throws exception if it is not valid.
	 */
	public synchronized String getValidRole() throws TresosDBException {
		if(!isRoleValid()) throw newInvalidQueryException("Role");
		return getRole();
	}

	/**
	 * Returns if the attribute role of {@link RoleBasedBswModuleEntryAssignment} is valid.
	 */
	public synchronized boolean isRoleValid() {
		// Only null counts as unset. An empty string is a valid role.
		return ( m_role != null );
	}

	/**
	 * Returns true if the attribute role of {@link RoleBasedBswModuleEntryAssignment} is optional.
	 */
	public synchronized boolean isRoleOptional() {
		return true;
	}

	/**
	 * Sets attribute role of {@link RoleBasedBswModuleEntryAssignment} to invalid.
	 */
	public synchronized void setRoleInvalid() throws TresosDBException {
		m_role = null;
		dbSave();
	}

	protected void setAssignedEntry_(IBswModuleEntry assignedEntry) {
		setAssignedEntry(assignedEntry);
	}
	
	protected BswModuleEntry getAssignedEntry_() {
	    dbLoadAssignedEntry(false);
		checkAssignedEntry();
		return (BswModuleEntry)m_assignedEntry;
	}
	
	/**
	 * Associates {@link BswModuleEntry} with {@link RoleBasedBswModuleEntryAssignment}.
	 */
	public void setAssignedEntry(IBswModuleEntry assignedEntry) throws TresosDBException
	{
		dbLoadAssignedEntry(false);
		// Setting the same instance again causes no database write.
		if(m_assignedEntry == assignedEntry) return;
		checkSetAssignedEntry(assignedEntry);
		if(m_assignedEntry != null) {
			// The old link is cleared in the database before the new one is written. Setting null
			// only clears it.
			dbUnsetAssignedEntry(m_assignedEntry);
		}
		m_assignedEntry = assignedEntry;
		if(m_assignedEntry != null) {
			dbSetAssignedEntry(m_assignedEntry);
		}
	}
	
	private void checkSetAssignedEntry(IBswModuleEntry assignedEntry) throws TresosDBException {
		if(assignedEntry == null) return;
		// A reference is refused only when both sides belong to different databases. An unsaved
		// entity on either side is accepted.
		if(dbGetTresosDB() != null && assignedEntry.dbGetTresosDB() != null && dbGetTresosDB() != assignedEntry.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Unsets all {@link BswModuleEntry} of {@link RoleBasedBswModuleEntryAssignment}.
	 */
	protected void unsetAllAssignedEntry() throws TresosDBException 
	{
		setAssignedEntry((IBswModuleEntry)null);
	}
	
	/** 
	 * Returns {@link BswModuleEntry} of {@link RoleBasedBswModuleEntryAssignment}.
	 */
	public IBswModuleEntry getAssignedEntry() throws TresosDBException {
		dbLoadAssignedEntry(false);
		checkAssignedEntry();
		return (m_assignedEntry);
	}

	/** 
	 * Returns {@link BswModuleEntry} of {@link RoleBasedBswModuleEntryAssignment} if valid.
	 */
	public IBswModuleEntry getValidAssignedEntry() throws TresosDBException {
		if(!isAssignedEntryValid()) throw newInvalidQueryException("AssignedEntry");
		return (getAssignedEntry());
	}

	/**
	 * Returns true if the reference to the {@link BswModuleEntry} of {@link RoleBasedBswModuleEntryAssignment} is valid.
	 */
	public boolean isAssignedEntryValid() throws TresosDBException
	{
		dbLoadAssignedEntry(false);
		checkAssignedEntry();
		return ( m_assignedEntry != null );
	}

	/**
	 * Returns true if the reference to the {@link BswModuleEntry} of {@link RoleBasedBswModuleEntryAssignment} is optional.
	 */
	public boolean isAssignedEntryOptional() {
		return true;
	}

	private void checkAssignedEntry() throws TresosDBException
	{
		// check for non persistent elements
		if(dbIsPersistent() && m_assignedEntry != null) {
			if(!m_assignedEntry.dbIsPersistent()) {
				setAssignedEntry((IBswModuleEntry)null);
			}
		}
	}
	
	private void dbSetAssignedEntry(IBswModuleEntry assignedEntry) throws TresosDBException {
		dbSetAssignedEntry(assignedEntry, DB_SAVE_BOTH);
	}

	/**
	 * True, if reference to {@link BswModuleEntry} is currently set.
	 * Simple reference, values not used.
	 */	
	private boolean m_dbIsSetAssignedEntry = false;
	
	private void dbSetAssignedEntry(IBswModuleEntry assignedEntry, int ref) throws TresosDBException {
		if( !dbIsPersistent() ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// A persistent entity may only point to a persistent entry. Otherwise the entry has no
			// ID to store.
			if( !assignedEntry.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, 
				TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
					"RoleBasedBswModuleEntryAssignment",
					"assignedEntry", 
					getNearestIdentifiableAsPath(),
					"IBswModuleEntry"));
			// The foreign key column is written only while the flag is clear. dbUnsetAssignedEntry
			// clears the flag, so a changed target is written again. The flag is set only after a
			// successful update.
			if(!m_dbIsSetAssignedEntry) {
				long otherId = assignedEntry.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_dbSetAssignedEntry");
				try {
					if(query == null) query = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_dbSetAssignedEntry", accessor.createUpdateRow("BSW2_RoleBasedBswModuleEntryAssignment", "ID" , null, new String[]{"RoleBasedBswModuleEntryAssignment_AssignedEntry_ID"}));
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					m_dbIsSetAssignedEntry = true;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetAssignedEntry(IBswModuleEntry assignedEntry) {
		if(dbIsPersistent() && m_dbIsSetAssignedEntry) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_dbSetAssignedEntry");
				try {
					if(query == null) query = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_dbSetAssignedEntry", accessor.createUpdateRow("BSW2_RoleBasedBswModuleEntryAssignment", "ID" , null, new String[]{"RoleBasedBswModuleEntryAssignment_AssignedEntry_ID"}));
					// Writing NULL to the foreign key column removes the link.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even when nothing was written, so a later set always writes the column.
		m_dbIsSetAssignedEntry = false;
	}
	
	protected void dbLoadAssignedEntry(boolean recurse) {
	    if( !dbIsPersistent() ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Slot 0 of the cache flags marks the assignedEntry link as loaded for the whole
			// class. One join query fills the link of every cached assignment, so later calls skip
			// the query. Passing recurse = true forces the query again.
			if(!recurse && cache.isLoaded(dbGetType(), 0))
				return;
			// The same list builds the SELECT columns and is given to the loader. The loader finds
			// each value by its position in this list, so the order must stay aligned.
			final List<String> dbLoadAttributesAssignedEntry = Arrays.asList(new String[] {
				"category",
				"uuid",
				"shortName",
				"serviceId",
				"isSynchronous",
				"role",
				"executionContext",
				"callType",
				"isReentrant",
				"swServiceImplPolicy",
				"bswEntryKind",
				"functionPrototypeEmitter"
			});
			PreparedStatement query = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_dbLoadAssignedEntry");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_dbLoadAssignedEntry",
													accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID" , null,
													"BSW2_RoleBasedBswModuleEntryAssignment", "ID", "RoleBasedBswModuleEntryAssignment_AssignedEntry_ID",
													dbLoadAttributesAssignedEntry.toArray( new String[dbLoadAttributesAssignedEntry.size()])));
				}
			
				List<Pair<Long, IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long, IBswModuleEntry>>();
				BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesAssignedEntry, recurse, referencedIds);
				// This reset only affects this instance. It stays null when no row refers to it,
				// because the loop below only writes to the instances it finds.
				m_assignedEntry = null;
				boolean classesLoaded = false;
				for(Pair<Long, IBswModuleEntry> referencedId : referencedIds) {
			    	// The first element of each pair is the ID of the referencing assignment row.
			    	// The class loader reads it from the last column of the join.
			    	long id = referencedId.getFirst();
				    IRoleBasedBswModuleEntryAssignment other = (IRoleBasedBswModuleEntryAssignment)cache.getEntity(dbGetType(), id);
				    // On a cache miss, all assignments are loaded once per call. Later misses in
				    // the same loop are not retried and are dropped by the instanceof check below.
				    if((other == null) && !classesLoaded) {
				    	RoleBasedBswModuleEntryAssignment.dbClassLoadRoleBasedBswModuleEntryAssignment(m_tresosDB, false);
		                classesLoaded = true;
				    	other = (IRoleBasedBswModuleEntryAssignment)cache.getEntity(dbGetType(), id);
				    }
			    	if(other instanceof RoleBasedBswModuleEntryAssignment) {
			    	    ((RoleBasedBswModuleEntryAssignment)other).m_assignedEntry = referencedId.getLast();
			    	    ((RoleBasedBswModuleEntryAssignment)other).m_dbIsSetAssignedEntry = true;
				    }
			    }
			    // Marked as loaded only when the query did not throw.
			    cache.setLoaded(dbGetType(), 0);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveAssignedEntry(int ref) throws TresosDBException {
		if( !dbIsPersistent() ) return;
		if( m_assignedEntry != null ) dbSetAssignedEntry(m_assignedEntry, ref);
	}
	
	protected void setBswServiceDependency_(IBswServiceDependency bswServiceDependency) {
		setBswServiceDependency(bswServiceDependency);
	}
	
	protected BswServiceDependency getBswServiceDependency_() {
		dbLoadBswServiceDependency(false);
		return (BswServiceDependency)m_bswServiceDependency;
	}

	/**
	 * Associates {@link BswServiceDependency} with this {@link RoleBasedBswModuleEntryAssignment}.
	 * This method sets the corresponding reverse association in the parent.
	 * It is possible to set null, i.e. to remove the element from the parent. 
	 */
	public void setBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
		dbLoadBswServiceDependency(false);
		if(m_bswServiceDependency == bswServiceDependency) return;
		checkSetBswServiceDependency(bswServiceDependency);
		this.nonRecursiveSetBswServiceDependency(bswServiceDependency);
	}
	
	/**
	 * for internal use only
	 * @param bswServiceDependency
	 * @throws TresosDBException
	 */
	public void nonRecursiveSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException
	{
		dbLoadBswServiceDependency(false);
		if(m_bswServiceDependency == bswServiceDependency) return;
		IBswServiceDependency old = m_bswServiceDependency;
		// The old parent's reverse list is updated first, so it no longer lists this entity once
		// the new parent is set.
		if(old instanceof BswServiceDependency) {
			((BswServiceDependency)old).nonRecursiveRemoveAssignedEntryRole(this);
		}
		// Clearing the parent deletes the row through dbUnsetBswServiceDependency and then
		// detaches the entity from its database.
		if(bswServiceDependency == null) {
			m_bswServiceDependency = null;
			dbUnsetBswServiceDependency(old);
			dbSetTresosDB(null);
		}
		m_bswServiceDependency = bswServiceDependency;
		if(m_bswServiceDependency != null) {
			if(m_bswServiceDependency instanceof BswServiceDependency)
				((BswServiceDependency)m_bswServiceDependency).nonRecursiveAddAssignedEntryRole(this);
			 // The entity joins the database of its new parent before the link is stored.
			 dbSetTresosDB(m_bswServiceDependency.dbGetTresosDB());
			dbSetBswServiceDependency(m_bswServiceDependency);
		}
	}
	
	private void checkSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
		if(bswServiceDependency == null) return;
		// An entity that is in a database but has no parent is treated as a root. Giving it a
		// parent is refused.
		if(dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && bswServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != bswServiceDependency.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Removes all associations to {@link BswServiceDependency}.
	 */
	protected void unsetAllBswServiceDependency() throws TresosDBException {
		setBswServiceDependency((IBswServiceDependency)null);
	}
	
	/** 
	 * Returns {@link BswServiceDependency} of {@link RoleBasedBswModuleEntryAssignment}.
	 */
	public IBswServiceDependency getBswServiceDependency() throws TresosDBException {
		dbLoadBswServiceDependency(false);
		return (m_bswServiceDependency);
	}

	/** 
	 * Returns {@link BswServiceDependency} of {@link RoleBasedBswModuleEntryAssignment} if valid.
	 */
	public IBswServiceDependency getValidBswServiceDependency() throws TresosDBException {
		if(!isBswServiceDependencyValid()) throw newInvalidQueryException("BswServiceDependency");
		return (getBswServiceDependency());
	}

	/**
	 * Returns true if the parent reference of {@link RoleBasedBswModuleEntryAssignment} is valid.
	 */
	public boolean isBswServiceDependencyValid() throws TresosDBException {
		return (getBswServiceDependency() != null);
	}

	// Optional parent
	public boolean isBswServiceDependencyOptional() {
		return true;
	}

	private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
		dbSetBswServiceDependency(bswServiceDependency, DB_SAVE_BOTH);
	}
	
	private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency, int ref) throws TresosDBException {
	}
	
	/**
	 * Removing the parent deletes this entity's own row. An assignment is not kept in the database
	 * without its service dependency.
	 */
	private void dbUnsetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
		dbDelete();
	}
	
	protected void dbLoadBswServiceDependency(boolean recurse) {
	    if( !dbIsPersistent() ) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// Slot 1 marks the parent link as loaded, following the same scheme as slot 0.
			if(!recurse && cache.isLoaded(dbGetType(), 1))
				return;
			final List<String> dbLoadAttributesBswServiceDependency = Arrays.asList(new String[] {
				"diagnosticRelevance"
			});
			PreparedStatement query = accessor.getPreparedStatement("RoleBasedBswModuleEntryAssignment_dbLoadBswServiceDependency");
			try {
				if(query == null) {
					query = accessor.createPreparedStatement("RoleBasedBswModuleEntryAssignment_dbLoadBswServiceDependency",
													accessor.createSelectIdsFromJoin("BSW2_BswServiceDependency", "ID" , null,
													"BSW2_RoleBasedBswModuleEntryAssignment", "ID", "RoleBasedBswModuleEntryAssignment_BswServiceDependency_ID",
													dbLoadAttributesBswServiceDependency.toArray( new String[dbLoadAttributesBswServiceDependency.size()])));
				}
			
				List<Pair<Long, IBswServiceDependency>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependency>>();
				BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB, query, dbLoadAttributesBswServiceDependency, recurse, referencedIds);
				// The parent link has no "already written" flag, unlike assignedEntry.
				m_bswServiceDependency = null;
				boolean classesLoaded = false;
				for(Pair<Long, IBswServiceDependency> referencedId : referencedIds) {
			    	long id = referencedId.getFirst();
				    IRoleBasedBswModuleEntryAssignment other = (IRoleBasedBswModuleEntryAssignment)cache.getEntity(dbGetType(), id);
				    if((other == null) && !classesLoaded) {
				    	RoleBasedBswModuleEntryAssignment.dbClassLoadRoleBasedBswModuleEntryAssignment(m_tresosDB, false);
		                classesLoaded = true;
				    	other = (IRoleBasedBswModuleEntryAssignment)cache.getEntity(dbGetType(), id);
				    }
			    	if(other instanceof RoleBasedBswModuleEntryAssignment) {
			    	    ((RoleBasedBswModuleEntryAssignment)other).m_bswServiceDependency = referencedId.getLast();
				    }
			    }
			    cache.setLoaded(dbGetType(), 1);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveBswServiceDependency(int ref) throws TresosDBException {
		if( !dbIsPersistent() ) return;
		if( m_bswServiceDependency != null )
			dbSetBswServiceDependency(m_bswServiceDependency, ref);
	}
	
	/**
	 * Returns the possible parent of this entity, identified by their type.
	 * Valid parent entities are instances of
	 * <ul>
	 * <li>{@link IARPackage} </li>
	 * <li>{@link IAUTOSAR} </li>
	 * <li>{@link IBswInternalBehavior} </li>
	 * <li>{@link IBswModuleDescription} </li>
	 * <li>{@link IBswServiceDependency} </li>
	 * </ul>
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
		IARPackage.class, 
		IAUTOSAR.class, 
		IBswInternalBehavior.class, 
		IBswModuleDescription.class, 
		IBswServiceDependency.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the service dependency is checked as the parent.
		parent = (IClassEntity) this.getBswServiceDependency();
		if(parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	//END AUTO-GENERATED-PERSISTENT

	@Override
	public IClassEntity newInstance() {
		return new RoleBasedBswModuleEntryAssignment();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// This entity has no name.
		return null;
	}
	
	//START AUTO-GENERATED-MODELIMPL
	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
        return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This class has no children, so every name is rejected.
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

	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is created on first use and cannot be modified. Callers get the same instance
		// every time.
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {"assignedEntry"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getAssignedEntry() != null) {
			results.add((IClassEntity)getAssignedEntry());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
        List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "assignedEntry":
			if(getAssignedEntry() != null)
				results.add((IClassEntity)getAssignedEntry());
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			case "assignedEntry":
				return false;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			case "assignedEntry":
				return true;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			case "assignedEntry":
				return false;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "assignedEntry":
			if( !( ref instanceof IBswModuleEntry ) )
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
			setAssignedEntry((IBswModuleEntry)ref);
			return;
	    default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
			case "assignedEntry":
				if( !( ref instanceof IBswModuleEntry ) )
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName());
				// The passed ref is only type-checked. Whatever entry is currently set is cleared.
				setAssignedEntry((IBswModuleEntry)null);
				return;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "assignedEntry":
				return true;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			case "assignedEntry":
				return IBswModuleEntry.class;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {"role"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
        List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "role":
				if(isRoleValid())
					results.add(getRole());
				return results;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes()
	{
        List<Object> results = new LinkedList<Object>();
		if(isRoleValid())
			results.add(getRole());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "role":
			// A value that is not a String throws ClassCastException. A null value leaves the role
			// invalid.
			setRole((String)value);
			return;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
			case "role":
				// The value is ignored. The single role is always cleared.
				setRoleInvalid();
				return;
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

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
			case "role":
				return String.class;
		    default:
			    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	//END AUTO-GENERATED-MODELIMPL

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity. A missing or incompatible verifier is
		// only reported when a status is given.
		if(verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyRoleBasedBswModuleEntryAssignment(this, status);
		else if(verifier == null) {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.RoleBasedBswModuleEntryAssignment"));
		} else {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.RoleBasedBswModuleEntryAssignment"));
		}
	}
	//START AUTO-GENERATED-CUSTOMATTR
	/**
	 * Returns the attribute definitions of the custom attributes of this entity. 
	 * (Custom attributes are attributes defined in the corresponding model definition.)
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attributes are looked up by the model type and this fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "RoleBasedBswModuleEntryAssignment");
	}
	
	/**
	 * Returns the definition of the given custom attribute name. 
	 * If this entity does not have an attribute with the given name or this attribute is
	 * no custom attribute, null is returned.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry
				.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedBswModuleEntryAssignment", attributeName);
	}
	//END AUTO-GENERATED-CUSTOMATTR
}
