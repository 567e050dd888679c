/*
 * Maps one assignment entity onto rows of the SWC2_RoleBasedDataTypeAssignment table. Each entity
 * holds a single string attribute, role, and three single-valued links: an implementation data
 * type stored as a foreign-key column in this row, and an Swc or Bsw service dependency that acts
 * as the owner. Static dbClassLoad* methods turn query rows into instances through the
 * PersistentEntityCache, so each row id maps to one object, and dbLoad fills the role from a
 * supplied or a fresh row. Setters write through via dbSave, which inserts, updates or writes only
 * references inside a transaction it opens when none is active. Reference getters lazily load a
 * link for all instances in one joined query and mark it loaded per slot, and clearing the owning
 * dependency deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Instances are identified by the inherited m_dbId and m_tresosDB; a negative m_dbId marks an
 * entity without a row yet, which dbSave and dbLoad test directly.
 */
public class RoleBasedDataTypeAssignment extends AbstractARObject implements IPersistentEntity, 
			IRoleBasedDataTypeAssignment, IConstants, IModelElementNames
{
			
	public RoleBasedDataTypeAssignment(){
		// empty constructor needed for newInstance() implemented below
	}
	/**
	 * Model code sees the interface type, while dbGetType below returns the concrete class, which
	 * is the key for PersistentEntityCache lookups and for the per-reference loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return IRoleBasedDataTypeAssignment.class; }
	@Override
	public Class<?> dbGetType() { return RoleBasedDataTypeAssignment.class; }
	 
	/**
	 * @deprecated use the PersistentEntityCache to get an already cached instance.
	 */
	@Deprecated  
	public RoleBasedDataTypeAssignment(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Loads the role at once with its own query; if no row has this id, dbLoad returns false,
		// that result is ignored here, and the object keeps a null role.
		dbLoad();
	}
	 
	/**
	 * @deprecated use the PersistentEntityCache to get an already cached instance.
	 */
	@Deprecated 
	public RoleBasedDataTypeAssignment(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the role from the row that result currently points at, so the caller must already
		// have advanced it with next() and must not move it before this returns.
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged lets the owner setters call this on every
		// change without re-running the superclass logic.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		 
	}


	/**
	 * loads all entities of class RoleBasedDataTypeAssignment from the DB.
	 * @param tresosDB the tresosDB to load from
	 * @param recurse if set also all referenced entities are loaded recursively
	 * @return the loaded entities 
	 */
	public static LinkedHashSet<IRoleBasedDataTypeAssignment> dbClassLoadRoleBasedDataTypeAssignment(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select is built once and kept in the accessor under this name, so later calls reuse
		// the same prepared statement.
		PreparedStatement selectIds = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_selectIds");
		if( selectIds == null )
			selectIds = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_selectIds",
					accessor.createSelectIds("SWC2_RoleBasedDataTypeAssignment", "ID", null, null));
		// Every overload ends in the five-argument form, which does the row walking, caching and
		// optional recursion.
		return dbClassLoadRoleBasedDataTypeAssignment(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * loads one entity of class RoleBasedDataTypeAssignment from the DB.
	 * @param tresosDB the tresosDB to load from
	 * @param id the entity id
	 * @param recurse if set also all referenced entities are loaded recursively
	 * @return the loaded entity, or null if the entity is not part of the database 
	 */
	public static IRoleBasedDataTypeAssignment dbClassLoadRoleBasedDataTypeAssignment(TresosDB tresosDB, long id, boolean recurse) 
					throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_selectClassById",
				accessor.createSelectRowById("SWC2_RoleBasedDataTypeAssignment", "ID", null, null));
		try {
			// The id is the only parameter; a failure to bind it queues FAILED_SELECT and returns
			// null instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IRoleBasedDataTypeAssignment> loadedClasses = dbClassLoadRoleBasedDataTypeAssignment(tresosDB, selectClassById, null, recurse);
		// Null covers both a missing row and a failed query, since the set-returning overload
		// reports SQL failures only through queueError.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * generic method for loading a set of entities
	 * @param tresosDB the tresosDB to load from
	 * @param statement a prepared statement that return a set of rows of the table SWC2_RoleBasedDataTypeAssignment
	 * @param attributes Attributes at the corresponding index are going to be loaded
	 * @param recurse if set also all referenced entities are loaded recursively
	 * @return a list of loaded entities
	 */
	public static LinkedHashSet<IRoleBasedDataTypeAssignment> dbClassLoadRoleBasedDataTypeAssignment(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Passing null for referingIds skips reading the referring id from each row.
		return dbClassLoadRoleBasedDataTypeAssignment( tresosDB,  statement,  attributes,  recurse, null);
	}
	/**
	 * backend of dbClassLoadRoleBasedDataTypeAssignment.
	 * @param tresosDB the tresosDB to load from
	 * @param statement a prepared statement that return a set of rows of the table SWC2_RoleBasedDataTypeAssignment
	 * @param attributes Attributes at the corresponding index are going to be loaded
	 * @param recurse if set also all referenced entities are loaded recursively
	 * @param referingIds optional list to store the ids with the corresponding loaded entity
	 * @return a list of loaded entities
	 */
	@SuppressWarnings("resource")
	public static LinkedHashSet<IRoleBasedDataTypeAssignment> dbClassLoadRoleBasedDataTypeAssignment(TresosDB tresosDB, 
			PreparedStatement statement, List<String> attributes, boolean recurse, 
			List<Pair<Long, IRoleBasedDataTypeAssignment>> referingIds) {
		// SQL failures and a failing executeQuery are queued on tresosDB rather than thrown, and
		// the entities collected so far, possibly none, are returned.
		LinkedHashSet<IRoleBasedDataTypeAssignment> classes = new LinkedHashSet<IRoleBasedDataTypeAssignment>();
		try {
			 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The read runs while holding the accessor's monitor, the same lock the other database
			// methods here take, so a shared prepared statement and its result are not used by two
			// threads at once.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result =  accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// result can be null e.g. when statement failed
				if( result == null )
					return classes;
				// if needed count columns to access correct id column
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// A null entity means its id could not be read; the helper has already queued
					// the SQL error, so the row is skipped.
					IRoleBasedDataTypeAssignment o = RoleBasedDataTypeAssignment.dbClassLoadCreateClassRoleBasedDataTypeAssignment(tresosDB, result, attributes);
					if( o == null )
						continue;
					// The LinkedHashSet keeps row order and holds a cached instance that comes
					// back in two rows only once.
					classes.add(o);
					// columns holds the result's column count, so getLong(columns) reads the last
					// column as the id of the row that refers to o; with 8 columns the referring
					// id comes from column 8.
					if( referingIds != null )
						referingIds.add(new Pair<Long, IRoleBasedDataTypeAssignment>( new Long(result.getLong(columns)), o));
				}
				result.close();
			}
				
			// References are loaded only after every row is read and the result closed, and
			// dbLoadReferenced runs its own queries through the same accessor.
			if( recurse ) {
				for( IRoleBasedDataTypeAssignment o : classes )
					((IPersistentEntity)o).dbLoadReferenced();
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * creates new instance of resultset data. 
	 * It's important to not change the resultset.
	 */
	private static IRoleBasedDataTypeAssignment dbClassLoadCreateClassRoleBasedDataTypeAssignment(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the row id and the attribute columns follow it, which is why dbLoad
			// adds 2 to a zero-based attribute index.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// An instance already in the cache is returned as is, without reading this row's
			// attributes, so each id maps to a single object per accessor.
			IRoleBasedDataTypeAssignment o = (IRoleBasedDataTypeAssignment)accessor.getPersistentEntityCache().getEntity(RoleBasedDataTypeAssignment.class, id);
			if( o == null ) {
				// Without an attribute list the constructor runs a separate single-row query for
				// this id; with one it reads role from the current row.
				if( attributes == null )
					o = new RoleBasedDataTypeAssignment(tresosDB, id);
				else
					o = new RoleBasedDataTypeAssignment(tresosDB, id, result, attributes);
				// Once registered, later lookups of this id, including the referring-id loops in
				// the dbLoad* reference methods, find this instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}		
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * load this entity from the database.
	 * This loads the object's single attributes; the object's references are not loaded.
	 * @return true if data was loaded from the database false else
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * load this entity from the database.
	 * This loads the object's single attributes; the object's references are not loaded.
	 * @param result optional ResultSet in case of loading is already done in dbClassLoadRoleBasedDataTypeAssignment()
	 * @param attributes optional List of loaded attributes
	 * @return true if data was loaded from the database false else
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// These two preconditions throw instead of queueing an error, unlike the SQL failures
		// below.
		if( m_dbId < 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if( m_tresosDB == null )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// A caller's row is used only when both result and attributes are given; otherwise
			// this method selects the role for m_dbId itself and owns the result.
			if( result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_selectClassSingleAttributes");
				String[] attrs = {"role"};
				try {
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_RoleBasedDataTypeAssignment", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result =  accessor.executeQuery(stmnt);
					// An id with no row, or a null result from the accessor, returns false and
					// leaves the role as it was.
					if( result == null || !result.next() )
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
				// While m_dbLoop is set, setRole and setRoleInvalid still call dbSave, but dbSave
				// returns at once, so the value just read is not written back to the row.
				m_dbLoop = true;
				// load single attribute's
				int idx = attributes.indexOf("role") + 2;
				// The check uses the column type reported by the result metadata; when it is
				// Types.NULL the role is cleared through setRoleInvalid instead of read.
				if( result.getMetaData().getColumnType(idx) != Types.NULL )
					setRole(result.getString(idx));
				else
					setRoleInvalid();
				// Only a result opened here is closed; a caller's result stays open so its loop
				// can call next() again.
				if( ownQuery )
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Cleared in finally so a failed read does not leave later saves suppressed.
				m_dbLoop = false;
			}

			m_customAttributes = null;
			// True means the role came from the row; the reference fields are untouched and load
			// lazily through the dbLoad* methods.
			return true;
		}
	}

	/**
	 * This method cares only about referenced objects.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		

		// reference usedImplementationDataType
		dbLoadUsedImplementationDataType(false);

		// reference swcServiceDependency
		dbLoadSwcServiceDependency(false);

		// reference bswServiceDependency
		dbLoadBswServiceDependency(false);

		
	}

	/**
	 * save the references and all single attributes to the database.
	 * Only done if this object is already persistent; it is saved into the same TresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An entity without a row is left alone, so setRole on a detached object changes only the
		// field until a later save gives it a database and a row.
		if(m_tresosDB != null && m_dbId >= 0) // is already persistent so we can skip parent.
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * save references and all single attributes to the database.
	 * @param tresosDB Database in which this object should be saved. 
	 * If the Object have been loaded tresosDB has to be null or the same TresosDB.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Passing a database here attaches a new entity to it; an entity that already has a row
		// reaches the update path only through the no-argument dbSave.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * save references and all single attributes to the database.
	 * If this object have been loaded it will be saved into the same TresosDB.
	 * Otherwise the object have to be added to another object that is located in
	 * a TresosDB (e.g. by setting a reference to it or a parent).
	 * @param tresosDB Database in which this object should be saved.
	 * @param refs save mode bit flags
	 */
	@SuppressWarnings("resource")
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// avoid loop when dbLoad*() changes setters
		if( m_dbLoop )
			return;
		// check whether tresosDB is set
		if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; zero selects neither the row nor the
		// references and is rejected.
		if( (refs & DB_SAVE_BOTH) == 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// With an explicit database, an entity that is already persistent has nothing to insert.
		// Only a references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on.
		if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) // if parent is specified but object is already persistent exit
			return;
		// From here tresosDB and m_tresosDB name the same database; an explicit argument attaches
		// this entity to it.
		if( tresosDB == null )
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// modelGetParent may itself run reference loads; a parent that belongs to a different
		// database aborts the save before any transaction starts.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) 
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened by this call is committed or rolled back here; inside a
		// caller's transaction the caller decides.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			
			if( !hasTransaction )
				accessor.beginTransaction();
			
			// refs == DB_SAVE_ASSOCIATIONS writes only the reference columns and requires that the row already
			// exists.
			if( refs == DB_SAVE_ASSOCIATIONS ) { // only save references
				// A references-only save needs an existing row, because the reference writes
				// update this row by its id.
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				/* persist references which are not part of this objects's table */
				

				// reference usedImplementationDataType
				dbSaveUsedImplementationDataType(DB_SAVE_ASSOCIATIONS);

				// reference swcServiceDependency
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);

				// reference bswServiceDependency
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

				
			} else if( m_dbId < 0 ) { // does not exist in database, so insert.
				// Insert path: the statement lists role as its only column, so parameter 1 is the
				// role or SQL NULL when the role is invalid.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_insertSingleAttributes",
								accessor.createInsertRow("SWC2_RoleBasedDataTypeAssignment", null, new String[]{"role"}));
					/* single attribute's */
					if(isRoleValid())
						insertSingleAttributes.setString(1, getRole());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					// Exactly one inserted row counts as success; anything else queues
					// FAILED_UPDATE and returns before commit, so the finally block rolls back a
					// transaction this call opened.
					if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is taken before the reference writes below, because they
					// update this row by m_dbId.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// insert custom attributes
				dbSaveCustomAttributes();
				
				// Once cached, later loads of this id return this same instance instead of
				// building another.
				accessor.getPersistentEntityCache().addEntity(this);
				// With refs == DB_SAVE_ENTITY only the row and its custom attributes are inserted. References
				// are written only when bit 2 is set.
				if( (refs & DB_SAVE_ASSOCIATIONS) != 0 ) {
					 
					/* persist references which are not part of this objects's tabel */
					

					// reference usedImplementationDataType
					dbSaveUsedImplementationDataType(DB_SAVE_ASSOCIATIONS);

					// reference swcServiceDependency
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);

					// reference bswServiceDependency
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);

					
				}
			} else { // exists in database, so update.
				// Update path for an existing row: only role is rewritten; the reference columns
				// are left as they are.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_updateSingleAttributes", 
								accessor.createUpdateRow("SWC2_RoleBasedDataTypeAssignment", "ID", null, new String[]{"role"}));
					/* single attribute's */
					if(isRoleValid())
						updateSingleAttributes.setString(1, getRole());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					// Parameter 1 is the role and parameter 2 the row id, matching an update built
					// with role as its only column.
					updateSingleAttributes.setLong(2, m_dbId);
					if( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC2_RoleBasedDataTypeAssignment"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			// Commit happens only after every step above succeeded, so the row, custom attributes
			// and references land together.
			if( !hasTransaction )
				accessor.commitTransaction();
			
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back when this call opened a transaction that is still open, which covers each
			// early return and SQLException above.
			if( !hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * delete this entity from the database.
	 * This also removes the references.
	 */
	@SuppressWarnings("resource")
	@Override
	public void dbDelete() throws TresosDBException {
		// if not in database or already deleted : exit
		if( !dbIsPersistent() )
			return;
		/* remove references */
		unsetAllUsedImplementationDataType();
		// If an Swc owner is set, clearing it runs nonRecursiveSetSwcServiceDependency(null),
		// which calls dbDelete again; that nested call removes the row and sets m_dbId to -1, so
		// the check below ends this outer call.
		unsetAllSwcServiceDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if( !dbIsPersistent() )
			return;
		// remove custom attributes
		dbDeleteCustomAttributes();
		
		// Row removal runs in its own transaction unless the caller already holds one, mirroring
		// dbSave.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if( !hasTransaction )
				accessor.beginTransaction();
			try {
				/* remove this object from the table */
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_removeSingleAttributes", 
							accessor.deleteRowById("SWC2_RoleBasedDataTypeAssignment", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if( !hasTransaction )
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if( !hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// remove from persistent entity cache so will be garbage collected
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// reset member variables
		m_tresosDB = null;
		// With m_dbId negative and no database, dbSave treats the object as not yet inserted and a
		// second dbDelete returns at its first check.
		m_dbId = -1;
	}
	  
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance hands out the same factory singleton.
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}
	

	// reference's 
	private IImplementationDataType m_usedImplementationDataType = null;
	/**
	 * The two owner fields are not written to this entity's row here; modelGetParent returns
	 * whichever is set, Swc first, and clearing one deletes this entity.
	 */
	private ISwcServiceDependency m_swcServiceDependency = null;
	private IBswServiceDependency m_bswServiceDependency = null;

	// attribute's
	protected String m_role;

	
	
	@Override
	public synchronized void setRole(String role) throws TresosDBException {
		 // The field changes even without a row; dbSave writes it only for a persistent entity and
		 // does nothing while dbLoad holds m_dbLoop.
		 m_role = role;
		 dbSave();
	}
		
	@Override
	public synchronized String getRole() {
		 return m_role;
	}
		
	@Override
	public synchronized String getValidRole() throws TresosDBException {
		// A role is valid exactly when it is non-null, so the invalid case throws instead of
		// returning null.
		if( !isRoleValid() ) 
			throw newInvalidQueryException("Role"); 
		return getRole();
	}
			
	@Override
	public synchronized boolean isRoleValid() {
		return m_role != null;
	}
			
	@Override
	public synchronized boolean isRoleOptional() {
		return true;
	}
			
	@Override
	public synchronized void setRoleInvalid() throws TresosDBException {
		 // Null is the invalid state; dbSave stores it as SQL NULL through setNull.
		 m_role = null;
		 dbSave();
	}
	
	
	

	
		

		
			/**
			 * This wrapper declares no exceptions although the public setter does, which compiles
			 * only because TresosDBException is unchecked.
			 */
			protected void setUsedImplementationDataType_(IImplementationDataType usedImplementationDataType)  {
				setUsedImplementationDataType(usedImplementationDataType);
			}
			
			/**
			 * Returns the concrete ImplementationDataType; a link held through another
			 * IImplementationDataType implementation fails this cast with ClassCastException.
			 */
			protected ImplementationDataType getUsedImplementationDataType_() {
				dbLoadUsedImplementationDataType(false);
				checkUsedImplementationDataType();
				return (ImplementationDataType)m_usedImplementationDataType;
			}
		
				/**
				 * Loading first makes the identity check compare against the stored link; the old
				 * foreign key is cleared before the new one is written, because
				 * dbSetUsedImplementationDataType skips the update while
				 * m_dbIsSetUsedImplementationDataType is still true.
				 */
				@Override
				public void setUsedImplementationDataType(IImplementationDataType usedImplementationDataType) throws TresosDBException {
					// load reference from database
					dbLoadUsedImplementationDataType(false);
					// nothing changed ?
					if (m_usedImplementationDataType == usedImplementationDataType)
						return;
					// check usedImplementationDataType
					checkSetUsedImplementationDataType( usedImplementationDataType);
					// remove old usedImplementationDataType
					if (m_usedImplementationDataType != null)
						dbUnsetUsedImplementationDataType(m_usedImplementationDataType);
					// change value
					m_usedImplementationDataType = usedImplementationDataType;
					// add new usedImplementationDataType
					if (m_usedImplementationDataType != null)
						dbSetUsedImplementationDataType(m_usedImplementationDataType);
				}
				
				/**
				 * Null always passes; otherwise the target is rejected only when both sides have a
				 * database and they differ, so a detached target is accepted here.
				 */
				private void checkSetUsedImplementationDataType(IImplementationDataType usedImplementationDataType) throws TresosDBException {
					if (usedImplementationDataType == null)
						return;
					// same tresosDB?
					if (dbGetTresosDB() != null && usedImplementationDataType.dbGetTresosDB() != null && dbGetTresosDB() != usedImplementationDataType.dbGetTresosDB())
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
					
				}
			
				/**
				 * Setting null clears the foreign-key column when it was written; dbDelete calls
				 * this before removing the row.
				 */
				protected void unsetAllUsedImplementationDataType() throws TresosDBException {
					// references will be unset by setting null
					setUsedImplementationDataType(null);
				}
					
				@Override
				public IImplementationDataType getUsedImplementationDataType() throws TresosDBException {
					// load reference from database
					dbLoadUsedImplementationDataType(false);
					// Runs after the load, so a target that has lost its row is dropped and null
					// is returned.
					checkUsedImplementationDataType();
					return m_usedImplementationDataType;
				}
				
				@Override
				public IImplementationDataType getValidUsedImplementationDataType() throws TresosDBException {
					if (!isUsedImplementationDataTypeValid())
						throw newInvalidQueryException("UsedImplementationDataType");
					return getUsedImplementationDataType();
				}
				
				@Override
				public boolean isUsedImplementationDataTypeValid() throws TresosDBException {
					// load reference from database
					dbLoadUsedImplementationDataType(false);
					checkUsedImplementationDataType();
					return m_usedImplementationDataType != null;
				}
				
				@Override
				public boolean isUsedImplementationDataTypeOptional() {
					 return true;         
				}
		
		
				private void checkUsedImplementationDataType() throws TresosDBException {
					// Only a persistent entity drops the link, and it does so through the public
					// setter, so the foreign-key column is set to NULL too.
					if (dbIsPersistent() && m_usedImplementationDataType != null && !m_usedImplementationDataType.dbIsPersistent()) {
						setUsedImplementationDataType(null);
					}
				}
		
		
			
				private void dbSetUsedImplementationDataType(IImplementationDataType usedImplementationDataType) throws TresosDBException {
					dbSetUsedImplementationDataType(usedImplementationDataType, DB_SAVE_BOTH);
				}
				
				/**
				 * True while this row's foreign-key column is known to hold the current target;
				 * set after a successful write or a bulk load, cleared by
				 * dbUnsetUsedImplementationDataType.
				 */
				private boolean m_dbIsSetUsedImplementationDataType = false;
				
				private void dbSetUsedImplementationDataType(IImplementationDataType usedImplementationDataType, int ref) throws TresosDBException {
					// am I stored in a database
					if (dbIsPersistent()) {
						// For an entity without a row nothing is written;
						// dbSaveUsedImplementationDataType writes the link once dbSave has
						// inserted the row.
						DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						synchronized (accessor) {
							// quit if usedImplementationDataType is not persistent
							if( !usedImplementationDataType.dbIsPersistent() )
								throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("RoleBasedDataTypeAssignment", "usedImplementationDataType", getNearestIdentifiableAsPath(), "IImplementationDataType"));
	
							// Skipping when the flag is set avoids rewriting the same id, for
							// example when a save follows a bulk load that already marked the
							// link.
							if (!m_dbIsSetUsedImplementationDataType) {
								long otherId = usedImplementationDataType.dbGetId();
								PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_dbSetUsedImplementationDataType");
								try {
									if(query == null)
										query = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_dbSetUsedImplementationDataType",
												accessor.createUpdateRow( "SWC2_RoleBasedDataTypeAssignment", "ID", null, new String[]{"RoleBasedDataTypeAssignment_UsedImplementationDataType_ID"}));
									// Parameter 1 is the target's id and parameter 2 this row's
									// id; a failed update is queued and leaves the flag false, so
									// the next save tries again.
									query.setLong(1, otherId);
									query.setLong(2, m_dbId);
									dbExecuteUpdate(query);
									m_dbIsSetUsedImplementationDataType = true;
								} catch (SQLException e) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								} catch (TresosDBException e) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								}
							}
						}
					}
				}
			
				private void dbUnsetUsedImplementationDataType(IImplementationDataType usedImplementationDataType) {
					if (dbIsPersistent() && m_dbIsSetUsedImplementationDataType) {
						DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						synchronized (accessor) {
							PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_dbSetUsedImplementationDataType");
							try {
								if(query == null)
									query = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_dbSetUsedImplementationDataType",
											accessor.createUpdateRow( "SWC2_RoleBasedDataTypeAssignment", "ID", null, new String[]{"RoleBasedDataTypeAssignment_UsedImplementationDataType_ID"}));
								// Uses the same named statement as the set path with NULL as the
								// foreign key, so setting and clearing share one prepared
								// statement.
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
					// The flag is cleared even when this entity has no row or the update failed.
					m_dbIsSetUsedImplementationDataType = false;
				}
			
				@SuppressWarnings("resource")
				protected void dbLoadUsedImplementationDataType(boolean recurse)  {
					if (dbIsPersistent()) {
						DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						PersistentEntityCache cache = accessor.getPersistentEntityCache();
						synchronized (accessor) {
							// Slot 0 of the cache's loaded flags belongs to this link; once set,
							// later calls on any instance skip the query unless recurse is true.
							if (recurse || !cache.isLoaded(dbGetType(), 0)) {
								// The same attribute list drives both the joined select and the
								// loader, so the loader can match attribute names to columns.
								List<String> dbLoadAttributesUsedImplementationDataType = Arrays.asList("category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement");
								PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_dbLoadUsedImplementationDataType");
								try {
									if(query == null)
										query = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_dbLoadUsedImplementationDataType",
												accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "SWC2_RoleBasedDataTypeAssignment", "ID", "RoleBasedDataTypeAssignment_UsedImplementationDataType_ID", dbLoadAttributesUsedImplementationDataType.toArray(new String[dbLoadAttributesUsedImplementationDataType.size()])));
									List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<Pair<Long, IImplementationDataType>>();
									ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query, dbLoadAttributesUsedImplementationDataType, recurse, referencedIds);
									// remove old entries
									m_usedImplementationDataType = null;
									// Guards the fallback so all rows of this class are loaded at
									// most once per call, however many referring ids miss the
									// cache.
									boolean isDbClassLoadRoleBasedDataTypeAssignment = false;
									for (Pair<Long, IImplementationDataType> referencedId : referencedIds) {
										long id = referencedId.getFirst();	
										IRoleBasedDataTypeAssignment other = (IRoleBasedDataTypeAssignment) cache.getEntity(dbGetType(), id);
										// A referring id not in the cache triggers one load of the
										// whole class, after which the lookup is retried; an id
										// still missing is skipped.
										if (other == null && !isDbClassLoadRoleBasedDataTypeAssignment) {
											RoleBasedDataTypeAssignment.dbClassLoadRoleBasedDataTypeAssignment(m_tresosDB, false);
											isDbClassLoadRoleBasedDataTypeAssignment = true;
											other = (IRoleBasedDataTypeAssignment) cache.getEntity(dbGetType(), id);
										}
										// The flag is set with the field because the joined row
										// shows the foreign-key column already holds this target.
										if (other instanceof RoleBasedDataTypeAssignment) {
											((RoleBasedDataTypeAssignment) other).m_usedImplementationDataType = referencedId.getLast();
											((RoleBasedDataTypeAssignment) other).m_dbIsSetUsedImplementationDataType = true;
										}
									}
									// Marked loaded only after the loop; a TresosDBException skips
									// this line, so the next call queries again.
									cache.setLoaded(dbGetType(), 0);
								} catch (TresosDBException e) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
								}
							}
						}
					}
				}
		
					/**
					 * Called from dbSave after insertion or for a references-only save; a null
					 * link writes nothing, so an already stored foreign key is not cleared here.
					 */
					protected void dbSaveUsedImplementationDataType(int ref) throws TresosDBException {
						// save if necessary
						if (dbIsPersistent() && m_usedImplementationDataType != null)
							dbSetUsedImplementationDataType( m_usedImplementationDataType, ref);
					}
				
		
		
			protected void setSwcServiceDependency_(ISwcServiceDependency swcServiceDependency)  {
				setSwcServiceDependency(swcServiceDependency);
			}
			
			/**
			 * Loads the owner link but, unlike getUsedImplementationDataType_, does not drop an
			 * owner that has lost its row.
			 */
			protected SwcServiceDependency getSwcServiceDependency_() {
				dbLoadSwcServiceDependency(false);
				return (SwcServiceDependency)m_swcServiceDependency;
			}
		
				/**
				 * The check runs before any change, so a rejected owner leaves both sides
				 * untouched.
				 */
				@Override
				public void setSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
					// load reference from database
					dbLoadSwcServiceDependency(false);
					// nothing changed ?
					if (m_swcServiceDependency == swcServiceDependency)
						return;
					// check swcServiceDependency
					checkSetSwcServiceDependency(swcServiceDependency);
					// change value and update association in destination object
					nonRecursiveSetSwcServiceDependency(swcServiceDependency);
				}
				
				/**
				 * Public so an owner can update this side without calling back into its own
				 * setter. Moving this entity from owner A to owner B clears A's assigned data
				 * type, detaches any assignment B held, makes B point at this entity and copies
				 * B's database into it.
				 */
				public void nonRecursiveSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
					dbLoadSwcServiceDependency(false);
					// nothing changed ?
					if (m_swcServiceDependency == swcServiceDependency)
						return;

					/* remove me from the associated entity */
					ISwcServiceDependency old = m_swcServiceDependency;
					// The old owner's side is cleared first so it no longer points at this entity.
					if (old instanceof SwcServiceDependency) 
					((SwcServiceDependency)old).nonRecursiveSetAssignedDataType(null);

					if( swcServiceDependency == null ) {
						// when removing association we need to set tresosDB to null
						m_swcServiceDependency = null;
						// dbUnsetSwcServiceDependency deletes this entity, so clearing the owner
						// leaves the object without a row and then without a database.
						dbUnsetSwcServiceDependency(old);
						dbSetTresosDB( null );
					}

					/* detach the new entity from a previously assigned data type */
					m_swcServiceDependency = swcServiceDependency;
					if (m_swcServiceDependency != null) {
						// A different assignment already held by the new owner is detached first;
						// through its own null branch that assignment is deleted if it has a row.
						if (m_swcServiceDependency.getAssignedDataType() instanceof RoleBasedDataTypeAssignment) 
							((RoleBasedDataTypeAssignment)m_swcServiceDependency.getAssignedDataType()).nonRecursiveSetSwcServiceDependency(null);

						// Only the concrete SwcServiceDependency has
						// nonRecursiveSetAssignedDataType; another implementation is linked from
						// this side alone.
						if (m_swcServiceDependency instanceof SwcServiceDependency) 
							((SwcServiceDependency)m_swcServiceDependency).nonRecursiveSetAssignedDataType(this);					

						// set tresosDB
						dbSetTresosDB(m_swcServiceDependency.dbGetTresosDB());

						// set database relations
						dbSetSwcServiceDependency(m_swcServiceDependency);
					}
				}
				/**
				 * Besides the database check, an entity that has a database but no current parent
				 * is rejected, so such an assignment cannot gain an Swc owner through this setter.
				 */
				private void checkSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
					if (swcServiceDependency == null)
						return;
					// parent?
					if (dbGetTresosDB() != null && !modelHasParent())
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
					// same tresosDB?
					if (dbGetTresosDB() != null && swcServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != swcServiceDependency.dbGetTresosDB())
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
					
				}
			
				/**
				 * Setting null deletes the entity when an owner was set, which dbDelete relies on.
				 */
				protected void unsetAllSwcServiceDependency() throws TresosDBException {
					// references will be unset by setting null
					setSwcServiceDependency(null);
				}
					
				@Override
				public ISwcServiceDependency getSwcServiceDependency() throws TresosDBException {
					// load reference from database
					dbLoadSwcServiceDependency(false);
					return m_swcServiceDependency;
				}
				
				@Override
				public ISwcServiceDependency getValidSwcServiceDependency() throws TresosDBException {
					if (!isSwcServiceDependencyValid())
						throw newInvalidQueryException("SwcServiceDependency");
					return getSwcServiceDependency();
				}
				
				@Override
				public boolean isSwcServiceDependencyValid() throws TresosDBException {
					// load reference from database
					dbLoadSwcServiceDependency(false);
					return m_swcServiceDependency != null;
				}
				
				@Override
				public boolean isSwcServiceDependencyOptional() {
					 return true;         
				}
		
			
				private void dbSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) throws TresosDBException {
					dbSetSwcServiceDependency(swcServiceDependency, DB_SAVE_BOTH);
				}
				
	
				private void dbSetSwcServiceDependency(ISwcServiceDependency swcServiceDependency, int ref) throws TresosDBException {
					// nothing is stored in this entity's table for this association
				}
				
				
				private void dbUnsetSwcServiceDependency(ISwcServiceDependency swcServiceDependency) {
					// composition: losing the owner deletes this entity
					this.dbDelete();
				}

				@SuppressWarnings("resource")
				protected void dbLoadSwcServiceDependency(boolean recurse) throws TresosDBException {
					if (dbIsPersistent()) {
						DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						PersistentEntityCache cache = accessor.getPersistentEntityCache();
						synchronized (accessor) {
							// Slot 1 of the loaded flags belongs to the Swc owner link, separate
							// from the data-type slot, so each link is loaded once on its own.
							if (recurse || !cache.isLoaded(dbGetType(), 1)) {
								List<String> dbLoadAttributesSwcServiceDependency = Arrays.asList("category", "uuid", "shortName", "diagnosticRelevance");
								PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_dbLoadSwcServiceDependency");
								try {
									if(query == null)
										query = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_dbLoadSwcServiceDependency",
												accessor.createSelectIdsFromJoin("SWC2_SwcServiceDependency", "ID", null, "SWC2_RoleBasedDataTypeAssignment", "ID", "RoleBasedDataTypeAssignment_SwcServiceDependency_ID", dbLoadAttributesSwcServiceDependency.toArray(new String[dbLoadAttributesSwcServiceDependency.size()])));
									List<Pair<Long, ISwcServiceDependency>> referencedIds = new ArrayList<Pair<Long, ISwcServiceDependency>>();
									SwcServiceDependency.dbClassLoadSwcServiceDependency(m_tresosDB, query, dbLoadAttributesSwcServiceDependency, recurse, referencedIds);
									// remove old entries
									m_swcServiceDependency = null;
									boolean isDbClassLoadRoleBasedDataTypeAssignment = false;
									for (Pair<Long, ISwcServiceDependency> referencedId : referencedIds) {
										long id = referencedId.getFirst();	
										IRoleBasedDataTypeAssignment other = (IRoleBasedDataTypeAssignment) cache.getEntity(dbGetType(), id);
										if (other == null && !isDbClassLoadRoleBasedDataTypeAssignment) {
											RoleBasedDataTypeAssignment.dbClassLoadRoleBasedDataTypeAssignment(m_tresosDB, false);
											isDbClassLoadRoleBasedDataTypeAssignment = true;
											other = (IRoleBasedDataTypeAssignment) cache.getEntity(dbGetType(), id);
										}
										// No set flag is kept for this link, since
										// dbSetSwcServiceDependency writes nothing to this row.
										if (other instanceof RoleBasedDataTypeAssignment) {
											((RoleBasedDataTypeAssignment) other).m_swcServiceDependency = referencedId.getLast();
										}
									}
									cache.setLoaded(dbGetType(), 1);
								} catch (TresosDBException e) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								}
							}
						}
					}
				}
		
					/**
					 * With a null owner nothing is called; with one, the call reaches a method
					 * that writes nothing, so references-only saves leave the owner link to the
					 * owner's side.
					 */
					protected void dbSaveSwcServiceDependency(int ref) throws TresosDBException {
						// save if necessary
						if (dbIsPersistent() && m_swcServiceDependency != null)
							dbSetSwcServiceDependency(m_swcServiceDependency, ref);
					}
					
		
		
			protected void setBswServiceDependency_(IBswServiceDependency bswServiceDependency)  {
				setBswServiceDependency(bswServiceDependency);
			}
			
			protected BswServiceDependency getBswServiceDependency_() {
				dbLoadBswServiceDependency(false);
				return (BswServiceDependency)m_bswServiceDependency;
			}
		
				/**
				 * Follows the same steps as the Swc owner setter: load, identity check,
				 * checkSetBswServiceDependency, then the bidirectional update.
				 */
				@Override
				public void setBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
					// load reference from database
					dbLoadBswServiceDependency(false);
					// nothing changed ?
					if (m_bswServiceDependency == bswServiceDependency)
						return;
					// check bswServiceDependency
					checkSetBswServiceDependency(bswServiceDependency);
					// change value and update association in destination object
					nonRecursiveSetBswServiceDependency(bswServiceDependency);
				}
				
				/**
				 * Mirrors nonRecursiveSetSwcServiceDependency for the Bsw owner: clearing deletes
				 * this entity, and a new owner's previous assignment is detached before the owner
				 * is pointed at this one.
				 */
				public void nonRecursiveSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
					dbLoadBswServiceDependency(false);
					// nothing changed ?
					if (m_bswServiceDependency == bswServiceDependency)
						return;

					/* remove me from the associated entity */
					IBswServiceDependency old = m_bswServiceDependency;
					if (old instanceof BswServiceDependency) 
					((BswServiceDependency)old).nonRecursiveSetAssignedDataType(null);

					if( bswServiceDependency == null ) {
						// when removing association we need to set tresosDB to null
						m_bswServiceDependency = null;
						dbUnsetBswServiceDependency(old);
						dbSetTresosDB( null );
					}

					/* detach the new entity from a previously assigned data type */
					m_bswServiceDependency = bswServiceDependency;
					if (m_bswServiceDependency != null) {
						if (m_bswServiceDependency.getAssignedDataType() instanceof RoleBasedDataTypeAssignment) 
							((RoleBasedDataTypeAssignment)m_bswServiceDependency.getAssignedDataType()).nonRecursiveSetBswServiceDependency(null);

						if (m_bswServiceDependency instanceof BswServiceDependency) 
							((BswServiceDependency)m_bswServiceDependency).nonRecursiveSetAssignedDataType(this);					

						// set tresosDB
						dbSetTresosDB(m_bswServiceDependency.dbGetTresosDB());

						// set database relations
						dbSetBswServiceDependency(m_bswServiceDependency);
					}
				}
				private void checkSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
					if (bswServiceDependency == null)
						return;
					// parent?
					if (dbGetTresosDB() != null && !modelHasParent())
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
					// same tresosDB?
					if (dbGetTresosDB() != null && bswServiceDependency.dbGetTresosDB() != null && dbGetTresosDB() != bswServiceDependency.dbGetTresosDB())
						throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
					
				}
			
				protected void unsetAllBswServiceDependency() throws TresosDBException {
					// references will be unset by setting null
					setBswServiceDependency(null);
				}
					
				@Override
				public IBswServiceDependency getBswServiceDependency() throws TresosDBException {
					// load reference from database
					dbLoadBswServiceDependency(false);
					return m_bswServiceDependency;
				}
				
				@Override
				public IBswServiceDependency getValidBswServiceDependency() throws TresosDBException {
					if (!isBswServiceDependencyValid())
						throw newInvalidQueryException("BswServiceDependency");
					return getBswServiceDependency();
				}
				
				@Override
				public boolean isBswServiceDependencyValid() throws TresosDBException {
					// load reference from database
					dbLoadBswServiceDependency(false);
					return m_bswServiceDependency != null;
				}
				
				@Override
				public boolean isBswServiceDependencyOptional() {
					 return true;         
				}
		
			
				private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency) throws TresosDBException {
					dbSetBswServiceDependency(bswServiceDependency, DB_SAVE_BOTH);
				}
				
	
				private void dbSetBswServiceDependency(IBswServiceDependency bswServiceDependency, int ref) throws TresosDBException {
					// nothing is stored in this entity's table for this association
				}
				
				
				private void dbUnsetBswServiceDependency(IBswServiceDependency bswServiceDependency) {
					// composition: losing the owner deletes this entity
					this.dbDelete();
				}

				@SuppressWarnings("resource")
				protected void dbLoadBswServiceDependency(boolean recurse) throws TresosDBException {
					if (dbIsPersistent()) {
						DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
						PersistentEntityCache cache = accessor.getPersistentEntityCache();
						synchronized (accessor) {
							// Slot 2 of the loaded flags belongs to the Bsw owner link.
							if (recurse || !cache.isLoaded(dbGetType(), 2)) {
								// Only diagnosticRelevance is passed to the loader for Bsw
								// dependencies, a shorter list than the Swc owner's.
								List<String> dbLoadAttributesBswServiceDependency = Arrays.asList("diagnosticRelevance");
								PreparedStatement query = accessor.getPreparedStatement("RoleBasedDataTypeAssignment_dbLoadBswServiceDependency");
								try {
									if(query == null)
										query = accessor.createPreparedStatement("RoleBasedDataTypeAssignment_dbLoadBswServiceDependency",
												accessor.createSelectIdsFromJoin("BSW2_BswServiceDependency", "ID", null, "SWC2_RoleBasedDataTypeAssignment", "ID", "RoleBasedDataTypeAssignment_BswServiceDependency_ID", dbLoadAttributesBswServiceDependency.toArray(new String[dbLoadAttributesBswServiceDependency.size()])));
									List<Pair<Long, IBswServiceDependency>> referencedIds = new ArrayList<Pair<Long, IBswServiceDependency>>();
									BswServiceDependency.dbClassLoadBswServiceDependency(m_tresosDB, query, dbLoadAttributesBswServiceDependency, recurse, referencedIds);
									// remove old entries
									m_bswServiceDependency = null;
									boolean isDbClassLoadRoleBasedDataTypeAssignment = false;
									for (Pair<Long, IBswServiceDependency> referencedId : referencedIds) {
										long id = referencedId.getFirst();	
										IRoleBasedDataTypeAssignment other = (IRoleBasedDataTypeAssignment) cache.getEntity(dbGetType(), id);
										if (other == null && !isDbClassLoadRoleBasedDataTypeAssignment) {
											RoleBasedDataTypeAssignment.dbClassLoadRoleBasedDataTypeAssignment(m_tresosDB, false);
											isDbClassLoadRoleBasedDataTypeAssignment = true;
											other = (IRoleBasedDataTypeAssignment) cache.getEntity(dbGetType(), id);
										}
										// As with the Swc owner, only the field is set; there is
										// no written-flag for this link.
										if (other instanceof RoleBasedDataTypeAssignment) {
											((RoleBasedDataTypeAssignment) other).m_bswServiceDependency = referencedId.getLast();
										}
									}
									cache.setLoaded(dbGetType(), 2);
								} catch (TresosDBException e) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								}
							}
						}
					}
				}
		
					protected void dbSaveBswServiceDependency(int ref) throws TresosDBException {
						// save if necessary
						if (dbIsPersistent() && m_bswServiceDependency != null)
							dbSetBswServiceDependency(m_bswServiceDependency, ref);
					}
					
		

	
	/**
	 * returns allowed classes for parent
	 */
	static public List<Class<? extends IEntity>> getParentTypes() {
		// A fixed-size list from Arrays.asList of the eight interface types accepted as parent;
		// callers cannot add to it.
		return Arrays.asList(IARPackage.class,
							IAUTOSAR.class,
							IAtomicSwComponentType.class,
							IBswInternalBehavior.class,
							IBswModuleDescription.class,
							IBswServiceDependency.class ,
							ISwcInternalBehavior.class ,
							ISwcServiceDependency.class );
		}
	

		@Override
		public IClassEntity modelGetParent() { 
					// the parent is the owning service dependency, if any
					IClassEntity parent = (IClassEntity)getSwcServiceDependency();
												
					// The Swc owner is checked first, so if both links were set the Swc dependency
					// would be returned; each getter may run its class-wide load.
					if( parent != null )
						return parent;
						
					parent = (IClassEntity)getBswServiceDependency();
												
					if( parent != null )
						return parent;
						
				return null; 
			}

	/**
	 * Runs the same lookups as modelGetParent, including any database loads they trigger.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return (IClassEntity)new RoleBasedDataTypeAssignment();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		 // Returns null for any entity passed in.
		 return null;
	}
	
	public boolean modelAcceptsChilds() {
		// No child kinds exist: the add, remove and query methods keyed by child name throw
		// CODE_INVALID_TYPE for any name, while both modelGetChilds forms return empty lists.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A fresh mutable list each call, so callers may change it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
							default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
						default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
						default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
						default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
						default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
		
	public Class<?> modelGetChildType(String name) {
		switch (name) {
						default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	  
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on first use and shared by all instances; only the data-type link is listed, since
		// the two owner links are reached through modelGetParent.
		if (s_modelReferenceNames == null) {
			List<String>modelReferenceNames = Arrays.asList(
									"usedImplementationDataType");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
	
		List<IClassEntity> results = new LinkedList<IClassEntity>();
			// getUsedImplementationDataType may load the link and drop a target that lost its row,
			// so an empty list means either no link or one cleared just now.
			if( getUsedImplementationDataType() != null )
				results.add((IClassEntity)getUsedImplementationDataType());
				
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
							case "usedImplementationDataType":
					if( getUsedImplementationDataType() != null )
				results.add((IClassEntity)getUsedImplementationDataType());
				return results;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
							case "usedImplementationDataType":
				return false;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
							case "usedImplementationDataType":
				return true;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
							case "usedImplementationDataType":
				return false;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
							case "usedImplementationDataType":
				// The type is checked before the setter so a wrong entity fails with
				// CODE_INVALID_TYPE instead of a ClassCastException.
				if( !(ref instanceof IImplementationDataType) )
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataType.class.getSimpleName());
				setUsedImplementationDataType((IImplementationDataType)ref);
				return;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
							case "usedImplementationDataType":
				if( !(ref instanceof IImplementationDataType) )
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataType.class.getSimpleName());
				// ref is only type-checked; the link is cleared whatever target it currently
				// holds.
				setUsedImplementationDataType(null);
				return;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}		
	}
        @Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
							case "usedImplementationDataType":
				return true;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
							case "usedImplementationDataType":
				return IImplementationDataType.class;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList(
				"role"			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
							case "role":
					// An invalid role yields an empty list rather than a list holding null.
					if(isRoleValid())
				results.add(getRole());
				return results;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if(isRoleValid())
			results.add(getRole());
			  
			return results;    
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
							case "role":
					// The value is cast to String, so any other type fails with
					// ClassCastException; a null value makes the role invalid and is saved as
					// NULL.
					setRole((String)value);
				return;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
							case "role":
				// The value argument is ignored; the role is cleared outright.
				setRoleInvalid();
				return;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
							case "role":
				return true;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
							case "role":
				return String.class;
				default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
        
        
        @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this entity; a null or other verifier adds a status
		// entry instead of throwing, and nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier) 
			((AbstractVerifier)verifier).verifyRoleBasedDataTypeAssignment(this, status);
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataTypeAssignment"));
		}
		else if (status != null) 
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataTypeAssignment"));
	}
        
        @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type together with this entity's type
		// name as a string.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "RoleBasedDataTypeAssignment" );
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "RoleBasedDataTypeAssignment", attributeName);
	}
}
