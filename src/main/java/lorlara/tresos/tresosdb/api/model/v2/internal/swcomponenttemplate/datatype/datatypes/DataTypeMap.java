/*
 * Stores and exposes one data type mapping entity, backed by one row of SWC2_DataTypeMap, that
 * links an application data type to an implementation data type and belongs to a mapping set
 * parent. Static class loaders run a select and turn the first column of each row into an instance
 * held in PersistentEntityCache. They can also pair each instance with a referring id read from
 * the last column. Each of the three links loads lazily and for the whole class at once: the first
 * read runs one join for all instances, sets a per-link loaded flag in the cache, and fills the
 * fields of every cached instance it finds. Setters change the field in memory and write or null
 * the matching column, but only once dbSave has inserted the row. Clearing the parent deletes the
 * row, and the model methods describe two single-valued references with no children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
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
 * Keeps one field per link. The two type links also have a flag saying whether the database column
 * already holds the current value. Most database work here synchronizes on the shared
 * DatabaseAccessor.
 */
public class DataTypeMap extends AbstractARObject implements IPersistentEntity, IDataTypeMap, IConstants, IModelElementNames {

	/*
	 * public methods
	 */

    public DataTypeMap() {
        // Builds an entity without a TresosDB or row id; newInstance also creates entities this
        // way.
        super();
    }

    @Override
	public Class<? extends IEntity> getClassType() {
		return IDataTypeMap.class;
	}

	@Override
	public Class<?> dbGetType() {
		// The concrete class, not the interface returned by getClassType, is the key under which
		// PersistentEntityCache stores instances and the per-link loaded flags, so the static
		// loaders look instances up with this same class.
		return DataTypeMap.class;
	}

	/*
	 * db methods
	 */

	@Deprecated
	public DataTypeMap(TresosDB tresosDB, long id) {
		// Binds the entity to an existing row id and runs dbLoad, which only checks the id and
		// TresosDB and clears custom attributes; the links stay unloaded until first accessed.
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public DataTypeMap(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The result set and attribute names are handed on to dbLoad, which does not read either
		// of them.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the inherited handling when the database does not change.
		// nonRecursiveSetDataTypeMappingSet calls this with null after dbDelete has already
		// cleared m_tresosDB, and this check makes that call a no-op.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/*
	 * Class load
	 */

	public static LinkedHashSet<IDataTypeMap> dbClassLoadDataTypeMap(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		
		// Loads every row of SWC2_DataTypeMap, reusing the prepared statement stored under its key
		// and creating it on first use. No attribute list is passed, so each new instance is built
		// by the id-only constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataTypeMap_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataTypeMap_selectIds", 
							accessor.createSelectIds("SWC2_DataTypeMap", "ID", null, null));
		}
		
		return dbClassLoadDataTypeMap(tresosDB, selectIds, null, recurse);
	}

	public static IDataTypeMap dbClassLoadDataTypeMap(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataTypeMap_selectClassById", 
								accessor.createSelectRowById("SWC2_DataTypeMap", "ID", null, null));
		try {
			// If binding the id fails, the error is queued on the TresosDB and null is returned
			// instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataTypeMap> loadedClasses = dbClassLoadDataTypeMap(tresosDB, selectClassById, null, recurse);
		// Only the first instance is returned; an id without a row, or a failed query, yields
		// null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
	}

	public static LinkedHashSet<IDataTypeMap> dbClassLoadDataTypeMap(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same load without collecting referring ids.
		return dbClassLoadDataTypeMap(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IDataTypeMap> dbClassLoadDataTypeMap(TresosDB tresosDB, PreparedStatement statement, 
			List<String> attributes, boolean recurse, List<Pair<Long, IDataTypeMap>> referingIds) {
		
		// Query failures and SQLExceptions are queued on the TresosDB rather than thrown, and the
		// method returns the instances gathered so far, possibly none. Exceptions thrown by
		// dbLoadReferenced during a recursive load are not caught here.
		LinkedHashSet<IDataTypeMap> classes = new LinkedHashSet<IDataTypeMap>();
		ResultSet result;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The rows are read while holding the accessor lock, which serializes this with other
			// code locking the same accessor. The recursive loading of links runs after the lock
			// is released.
			synchronized (accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null) {
					return classes;
				}
				
				// The column count is needed only when referring ids are collected, because the
				// referring id sits in the last column. For example, a join that selects ID, three
				// attributes and the referring ID has 5 columns, so getLong(5) gives the id paired
				// with the instance built from column 1.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				for (;result.next();) {
					
					// A null instance (after a queued SQLException) skips the row, and no
					// referring id is recorded for it. The LinkedHashSet keeps instances in the
					// order their rows arrived.
					IDataTypeMap o = dbClassLoadCreateClassDataTypeMap(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataTypeMap>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
				result = null;
			}
			
			// With recurse set, each loaded instance loads its three links at once through
			// dbLoadReferenced; otherwise the links load lazily on first access.
			if (recurse) {
				for (IDataTypeMap o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		
		return classes;
	}

	private static IDataTypeMap dbClassLoadCreateClassDataTypeMap(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		
		try {
			// Column 1 of every statement given to the loaders is the entity ID. The cache is
			// checked first, so a row id maps to the instance already in memory; only a miss
			// constructs and registers a new one.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataTypeMap o = (IDataTypeMap) accessor.getPersistentEntityCache().getEntity(DataTypeMap.class, id);
			if (o == null) {
				// Without an attribute list the id-only constructor is used, otherwise the
				// result-set constructor; both end in dbLoad.
				if (attributes == null) {
					o = new DataTypeMap(tresosDB, id);
				} else {
					o = new DataTypeMap(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/*
	 * Load
	 */

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Delegates without a result set or attribute list.
		return dbLoad( null, null );
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Needs both a row id and a TresosDB; a missing one throws CODE_INVALID_PARAMETER.
		if (m_dbId < 0) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// No column is read. Only the custom-attribute field is cleared, under the accessor lock,
		// and the method reports success without running a query.
		synchronized(accessor) {
			// reset custom attributes
			m_customAttributes = null;
		}
		return true;
	}

	/*
	 * Load Referenced
	 */

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the three links in turn. Since recurse is false, each call does nothing once its
		// class-wide loaded flag is set.
		dbLoadApplicationDataType( false );
		dbLoadDataTypeMappingSet( false );
		dbLoadImplementationDataType( false );
	}

	/*
	 * Save
	 */

	@Override
	public void dbSave() throws TresosDBException {
		// An entity that has no TresosDB or was never saved is left alone rather than inserted; a
		// first save goes through dbSave(TresosDB).
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and its reference columns.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		// While the inherited m_dbLoop flag is set, the call returns without doing anything.
		if (m_dbLoop) {
			return;
		}
		
		// A persistent entity cannot move to a different TresosDB; passing null or the same
		// database is allowed.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH; otherwise CODE_INVALID_PARAMETER is
		// thrown before anything is written.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// If the object has been saved before only the existing references
			// will be saved (refs == DB_SAVE_ASSOCIATIONS)
			return;
		}
		
		// A null argument falls back to the bound database, and a non-null one becomes the bound
		// database for this entity.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// Any parent must already belong to the same database. A detached entity without a mapping
		// set passes this check.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			// Indirect containment relation to parent does not exist
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Check if a DB transaction is already in progress. This could happen if the calling method is already
			// wrapping multiple DB accesses in a transaction. In that case the call to begin/commit/rollback transaction
			// would fail.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS writes only the reference columns, so it needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// Each writer acts only when its field is non-null. The two type writers also skip
				// the update when their column is already flagged as written; the parent writer
				// writes nothing.
				dbSaveApplicationDataType(DB_SAVE_ASSOCIATIONS);
				dbSaveDataTypeMappingSet(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
				
			} else {
			
				// An entity that already has a row writes nothing in this branch; only a first
				// save inserts.
				if (m_dbId < 0) {
					// save attributes 
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataTypeMap_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no columns, so the new row holds only its generated
							// ID; the links are stored later by separate update statements.
							insertSingleAttributes = accessor.createPreparedStatement("DataTypeMap_insertSingleAttributes", 
										accessor.createInsertRow("SWC2_DataTypeMap", null, new String[]{} ));
						}
						
						// Exactly one affected row is required, and queryId then supplies the
						// generated ID that the reference writers below need. Any other count
						// queues an error and returns with m_dbId unchanged.
						if (accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
						} else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " 
									+ this.getClass().getSimpleName() + " to database"));
							return;
						}
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and cache registration need the new ID, so they come after
					// the insert; registering lets the static loaders find this instance by ID.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity( this );

					// save references
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Written only when refs includes the associations bit. After a row-only
						// save the columns stay NULL until a later DB_SAVE_ASSOCIATIONS call.
						dbSaveApplicationDataType(DB_SAVE_ASSOCIATIONS);
						dbSaveDataTypeMappingSet(DB_SAVE_ASSOCIATIONS);
						dbSaveImplementationDataType(DB_SAVE_ASSOCIATIONS);
					}
				} 
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Rolls back only when this call opened the transaction and it is still open, meaning
			// an exception or an early return skipped the commit. For example, a failed insert
			// queues its error and returns, and its transaction is rolled back here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/*
	 * Delete
	 */

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		// The type references are nulled first, while the row still exists. Clearing the parent
		// then runs dbDelete again through dbUnsetDataTypeMappingSet, and that nested call is the
		// one that removes the row.
		unsetAllApplicationDataType();
		unsetAllImplementationDataType();
		unsetAllDataTypeMappingSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Check if a DB transaction is already in progress. This could happen if the calling method is already
			// wrapping multiple DB accesses in a transaction. In that case the call to begin/commit/rollback transaction
			// would fail.
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataTypeMap_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DataTypeMap_removeSingleAttributes", 
							accessor.deleteRowById("SWC2_DataTypeMap", "ID"));
				}
				// A failing delete is only queued as an error; the cache removal and reset below
				// still run, so the object ends up detached either way.
				removeSingleAttributes.setLong(1, m_dbId);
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
		// Removing the entity from the cache and setting the id to -1 makes it count as unsaved
		// for every m_dbId < 0 check in this class.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Shared factory instance; it also supplies the model type used for custom attribute
		// lookups.
		return TresosDBFactory.getInstance();
	}

	/*
	 * Attribute: applicationDataType
	 */
	
	private IApplicationDataType m_applicationDataType = null;

	protected void setApplicationDataType_(IApplicationDataType applicationDataType) {
		// Protected alias of the public setter.
		setApplicationDataType(applicationDataType);
	}

	protected AbstractApplicationDataType getApplicationDataType_() {
		// Loads the link and clears it if stale, like the public getter, then returns it as
		// AbstractApplicationDataType.
		dbLoadApplicationDataType(false);
		checkApplicationDataType();
		return (AbstractApplicationDataType)m_applicationDataType;
	}

	@Override
	public void setApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException {
		// Loading first makes the equality check compare against the stored value rather than a
		// null field that was never loaded.
		dbLoadApplicationDataType(false);
		
		if (m_applicationDataType == applicationDataType) {
			return;
		}

		// Validation runs before any change, so a rejected value leaves both the field and the
		// column untouched.
		checkSetApplicationDataType(applicationDataType);

		if (m_applicationDataType != null) {
			// The old column value is nulled before the new one is written. For example, changing
			// from type A to B writes NULL and clears the written flag, then writes B's id and
			// sets the flag again. Setting null stops after the first step.
			dbUnsetApplicationDataType( m_applicationDataType );
		} 
		m_applicationDataType = applicationDataType;
		
		if (m_applicationDataType != null) {
			dbSetApplicationDataType( m_applicationDataType );
		}
	}

	private void checkSetApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException {
		// check if the new attribute can be set; throw an exception if not
		
		if (applicationDataType == null) {
			return;
		}       
		
		// Both sides must share a TresosDB once both are bound; if either side is unbound, the
		// check passes.
		if (dbGetTresosDB() != null && applicationDataType.dbGetTresosDB() != null && dbGetTresosDB() != applicationDataType.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	protected void unsetAllApplicationDataType() throws TresosDBException {
		// Used by dbDelete to null the column while the row still exists.
		setApplicationDataType(null);
	}

	@Override
	public IApplicationDataType getApplicationDataType() throws TresosDBException {
		dbLoadApplicationDataType(false);
		// A referenced type that has since lost its row is cleared here, so the getter returns
		// null and the column is nulled.
		checkApplicationDataType();
		
		return m_applicationDataType;
	}

	@Override
	public IApplicationDataType getValidApplicationDataType() throws TresosDBException {
		if (!isApplicationDataTypeValid()) {
			// Throws instead of returning null when the link is unset or stale.
			throw newInvalidQueryException("ApplicationDataType");
		}
		return getApplicationDataType();
	}

	@Override
	public boolean isApplicationDataTypeValid() throws TresosDBException {
		dbLoadApplicationDataType(false);
		checkApplicationDataType();
		// The reference is optional, so false here is a legal state, not an error.
		return m_applicationDataType != null;
	}

	@Override
	public boolean isApplicationDataTypeOptional() {
		return true;
	}

	/* check if the reference is validly set */
	private void checkApplicationDataType() throws TresosDBException {
		
		// unset reference if entity has been deleted
		if (dbIsPersistent() && m_applicationDataType != null && !m_applicationDataType.dbIsPersistent()) {
			// Goes through the full setter, so the column is nulled as well as the field.
			setApplicationDataType(null);
		}
	}

	private void dbSetApplicationDataType(IApplicationDataType applicationDataType) throws TresosDBException {
		dbSetApplicationDataType( applicationDataType, DB_SAVE_BOTH );
	}

	/**
	 * True when this row's column is known to hold the current application data type id. The
	 * writer and the class-wide load set it, and the unset path clears it, so repeated saves skip
	 * redundant updates.
	 */
	private boolean m_dbIsSetApplicationDataType = false;
		
	private void dbSetApplicationDataType(IApplicationDataType applicationDataType, int ref) throws TresosDBException {
		// Writes only for a persistent entity; a detached one keeps the value in memory, and
		// dbSave stores it later through dbSaveApplicationDataType.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A reference to an entity without a row cannot be stored, so this throws
				// CODE_STATE naming the field and this entity's path.
				if (!applicationDataType.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							DataTypeMap.class.getSimpleName(), "applicationDataType", getNearestIdentifiableAsPath(), IApplicationDataType.class.getSimpleName()));
				}
				// Skips the update when the column is already flagged. Parameter 1 is the
				// referenced id and parameter 2 this row's ID. A failed update is queued and
				// leaves the flag false, so a later save tries again.
				if (!m_dbIsSetApplicationDataType) {
					long otherId = applicationDataType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataTypeMap_dbSetApplicationDataType");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataTypeMap_dbSetApplicationDataType", 
									accessor.createUpdateRow("SWC2_DataTypeMap", "ID", null, 
											new String[] { "DataTypeMap_ApplicationDataType_ID" }));
						}
		
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
		
						dbExecuteUpdate(query);
		
						m_dbIsSetApplicationDataType = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetApplicationDataType(IApplicationDataType applicationDataType) {
		
		// Runs the NULL update only if the column was flagged as written; either way the flag ends
		// false, so the next set writes again.
		if (dbIsPersistent() && m_dbIsSetApplicationDataType ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataTypeMap_dbSetApplicationDataType");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataTypeMap_dbSetApplicationDataType", 
								accessor.createUpdateRow("SWC2_DataTypeMap", "ID", null, 
										new String[] { "DataTypeMap_ApplicationDataType_ID" }));
					}
	
					// Binds SQL NULL, with INTEGER as the type hint, into the same update
					// statement the writer uses.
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
		m_dbIsSetApplicationDataType = false;
	}

	protected void dbLoadApplicationDataType(boolean recurse) {
		// load attribute

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the DataTypeMap loaded flags covers this link for all instances; the
				// query is skipped when it is already set, unless recurse is true.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// Columns fetched with each referenced type so its instance can be built
					// straight from the join row.
					List<String> dbLoadAttributesApplicationDataType = Arrays.asList( "category", "uuid", "shortName", "dynamicArraySizeProfile" );
	
					PreparedStatement query = accessor.getPreparedStatement("DataTypeMap_dbLoadApplicationDataType");
					try {
						if (query == null) {
							// Joins SWC2_AutosarDataType to SWC2_DataTypeMap on the application
							// data type column; the loader pairs each referenced type with the id
							// of the map that refers to it.
							query = accessor.createPreparedStatement("DataTypeMap_dbLoadApplicationDataType", 
									accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "SWC2_DataTypeMap", "ID", "DataTypeMap_ApplicationDataType_ID", dbLoadAttributesApplicationDataType.toArray( new String[] {} )));
						}
						// execute the prepared statement
	
						List<Pair<Long, IApplicationDataType>> referencedIds = new ArrayList<Pair<Long, IApplicationDataType>>();
						AbstractApplicationDataType.dbClassLoadAbstractApplicationDataType(m_tresosDB, query, dbLoadAttributesApplicationDataType, recurse, referencedIds);
						// This instance is reset before the pairs are handed out, so it ends null
						// when no row refers to a type from it.
						m_applicationDataType = null;
	
						boolean isDbClassLoadDataTypeMap = false;
						// Each pair holds a DataTypeMap id and its referenced type. The matching
						// cached map receives the value and is flagged as written, since the value
						// came from its column.
						for(Pair<Long, IApplicationDataType> referencedId: referencedIds) {
							long id = referencedId.getFirst();
							IDataTypeMap other = (IDataTypeMap) cache.getEntity(dbGetType(), id);
							// When a referring map is not cached yet, all DataTypeMap rows are
							// loaded once and the lookup is tried again; later misses in the same
							// pass get no second full load.
							if (other == null && !isDbClassLoadDataTypeMap) {
								// executed only once
								dbClassLoadDataTypeMap( m_tresosDB, false );
								isDbClassLoadDataTypeMap = true;
								other = (IDataTypeMap) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DataTypeMap) {
								((DataTypeMap)other).m_applicationDataType = referencedId.getLast();
								((DataTypeMap)other).m_dbIsSetApplicationDataType = true;
							}
						}
	
						// Set even when no pairs came back, so a table with no links does not run
						// the join again.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
					}
				}
			}
		}
	}

	protected void dbSaveApplicationDataType(int ref) throws TresosDBException {
		// Called from dbSave after the insert; a null link writes nothing and leaves the column
		// NULL.
		if (dbIsPersistent() && m_applicationDataType != null) {
			dbSetApplicationDataType(m_applicationDataType, ref);
		}
	}

	/*
	 * Attribute: dataTypeMappingSet
	 */
	
	private IDataTypeMappingSet m_dataTypeMappingSet = null;

	protected void setDataTypeMappingSet_(IDataTypeMappingSet dataTypeMappingSet) {
		setDataTypeMappingSet(dataTypeMappingSet);
	}

	protected DataTypeMappingSet getDataTypeMappingSet_() {
		// Unlike the type getters, no stale check runs for the parent link.
		dbLoadDataTypeMappingSet(false);
		return (DataTypeMappingSet)m_dataTypeMappingSet;
	}

	@Override
	public void setDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
		dbLoadDataTypeMappingSet(false);
		
		if (m_dataTypeMappingSet == dataTypeMappingSet) {
			return;
		}

		// Skipped for an unchanged value, so setting the current parent again never throws.
		checkSetDataTypeMappingSet(dataTypeMappingSet);
		
		nonRecursiveSetDataTypeMappingSet(dataTypeMappingSet);
	}

	public void nonRecursiveSetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
		// Updates both sides directly: the old mapping set drops this map and the new one adds it,
		// through the mapping set's nonRecursive methods rather than its public ones.
		dbLoadDataTypeMappingSet(false);
		
		if (m_dataTypeMappingSet == dataTypeMappingSet) {
			return;
		}

		IDataTypeMappingSet old = m_dataTypeMappingSet;
		// Only a concrete DataTypeMappingSet has its child list updated; for other implementations
		// only the link held here changes.
		if (old instanceof DataTypeMappingSet) {
			((DataTypeMappingSet)old).nonRecursiveRemoveDataTypeMap(this);
		}

		// Removing the parent deletes this entity. The field is nulled first so that the
		// setDataTypeMappingSet(null) reached through dbDelete finds nothing to change; then the
		// row is deleted and the database binding cleared.
		if (dataTypeMappingSet == null) {
			/* non recursive unset has to set tresosDB to null */
			m_dataTypeMappingSet = null;
			dbUnsetDataTypeMappingSet(old);
			dbSetTresosDB(null);
		}
		
		// With a new parent, the entity takes on the parent's TresosDB before the link is stored;
		// storing it writes nothing to this table.
		m_dataTypeMappingSet = dataTypeMappingSet;
		if (m_dataTypeMappingSet != null) {
			if (m_dataTypeMappingSet instanceof DataTypeMappingSet) {
				((DataTypeMappingSet)m_dataTypeMappingSet).nonRecursiveAddDataTypeMap(this);
			}

			/* non recursive set has to set tresosDB first and save reference afterwards */
			dbSetTresosDB(m_dataTypeMappingSet.dbGetTresosDB());
			dbSetDataTypeMappingSet( m_dataTypeMappingSet );
		}
	}

	private void checkSetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
		// check if the new attribute can be set; throw an exception if not
		
		if (dataTypeMappingSet == null) {
			return;
		}       
		
		// An entity bound to a database but without a parent counts as a root and cannot be given
		// one; detached or already contained entities pass.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		
		if (dbGetTresosDB() != null && dataTypeMappingSet.dbGetTresosDB() != null && dbGetTresosDB() != dataTypeMappingSet.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	protected void unsetAllDataTypeMappingSet() throws TresosDBException {
		// Clearing the parent deletes this entity's row through nonRecursiveSetDataTypeMappingSet.
		setDataTypeMappingSet(null);
	}

	@Override
	public IDataTypeMappingSet getDataTypeMappingSet() throws TresosDBException {
		dbLoadDataTypeMappingSet(false);
		
		return m_dataTypeMappingSet;
	}

	@Override
	public IDataTypeMappingSet getValidDataTypeMappingSet() throws TresosDBException {
		if (!isDataTypeMappingSetValid()) {
			throw newInvalidQueryException("DataTypeMappingSet");
		}
		return getDataTypeMappingSet();
	}

	@Override
	public boolean isDataTypeMappingSetValid() throws TresosDBException {
		// Valid simply means a parent is present; no stale check is made.
		return getDataTypeMappingSet() != null;
	}

	@Override
	public boolean isDataTypeMappingSetOptional() {
		return true;
	}

	private void dbSetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
		dbSetDataTypeMappingSet( dataTypeMappingSet, DB_SAVE_BOTH );
	}

	private void dbSetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, int ref) throws TresosDBException {
		// nothing is written to this table for the parent reference
	}

	private void dbUnsetDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet) throws TresosDBException {
		// Clearing the parent link is carried out by deleting the whole entity.
		dbDelete();
	}

	protected void dbLoadDataTypeMappingSet(boolean recurse) {
		// load attribute

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 of the loaded flags guards this link, as slot 0 does the application data
				// type; the join reads this table's mapping set column.
				if (recurse || !cache.isLoaded(dbGetType(), 1)) {
					List<String> dbLoadAttributesDataTypeMappingSet = Arrays.asList( "category", "uuid", "shortName" );
	
					PreparedStatement query = accessor.getPreparedStatement("DataTypeMap_dbLoadDataTypeMappingSet");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataTypeMap_dbLoadDataTypeMappingSet", 
									accessor.createSelectIdsFromJoin("SWC2_DataTypeMappingSet", "ID", null, "SWC2_DataTypeMap", "ID", "DataTypeMap_DataTypeMappingSet_ID", dbLoadAttributesDataTypeMappingSet.toArray( new String[] {} )));
						}
						// execute the prepared statement
	
						List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<Pair<Long, IDataTypeMappingSet>>();
						DataTypeMappingSet.dbClassLoadDataTypeMappingSet(m_tresosDB, query, dbLoadAttributesDataTypeMappingSet, recurse, referencedIds);
						// Reset before the pairs are handed out, as with the other links. No
						// written flag exists for the parent, because nothing is written for it.
						m_dataTypeMappingSet = null;
	
						boolean isDbClassLoadDataTypeMap = false;
						for(Pair<Long, IDataTypeMappingSet> referencedId: referencedIds) {
							long id = referencedId.getFirst();
							IDataTypeMap other = (IDataTypeMap) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDataTypeMap) {
								// executed only once
								dbClassLoadDataTypeMap( m_tresosDB, false );
								isDbClassLoadDataTypeMap = true;
								other = (IDataTypeMap) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DataTypeMap) {
								((DataTypeMap)other).m_dataTypeMappingSet = referencedId.getLast();
							}
						}
	
						cache.setLoaded(dbGetType(), 1);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ));
					}
				}
			}
		}
	}

	protected void dbSaveDataTypeMappingSet(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_dataTypeMappingSet != null) {
			// Calls the parent writer, which writes nothing, so saving never stores the parent
			// link in this table.
			dbSetDataTypeMappingSet(m_dataTypeMappingSet, ref);
		}
	}

	/*
	 * Attribute: implementationDataType
	 */
	
	private IImplementationDataType m_implementationDataType = null;

	protected void setImplementationDataType_(IImplementationDataType implementationDataType) {
		// Protected alias of the public setter.
		setImplementationDataType(implementationDataType);
	}

	protected ImplementationDataType getImplementationDataType_() {
		// Loads the link and clears it if stale, then returns it as the concrete
		// ImplementationDataType.
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return (ImplementationDataType)m_implementationDataType;
	}

	@Override
	public void setImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
		// Loading first makes the equality check compare against the stored value.
		dbLoadImplementationDataType(false);
		
		if (m_implementationDataType == implementationDataType) {
			return;
		}

		// Validation runs before any change, so a rejected value leaves field and column
		// untouched.
		checkSetImplementationDataType(implementationDataType);

		if (m_implementationDataType != null) {
			// The old column value is nulled and its flag cleared before the new id is written, so
			// the writer below always runs its update.
			dbUnsetImplementationDataType( m_implementationDataType );
		} 
		m_implementationDataType = implementationDataType;
		
		if (m_implementationDataType != null) {
			dbSetImplementationDataType( m_implementationDataType );
		}
	}

	private void checkSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
		// check if the new attribute can be set; throw an exception if not
		
		if (implementationDataType == null) {
			return;
		}       
		
		// Both sides must share a TresosDB once both are bound; an unbound side passes.
		if (dbGetTresosDB() != null && implementationDataType.dbGetTresosDB() != null && dbGetTresosDB() != implementationDataType.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}
	}

	protected void unsetAllImplementationDataType() throws TresosDBException {
		// Used by dbDelete to null the column while the row still exists.
		setImplementationDataType(null);
	}

	@Override
	public IImplementationDataType getImplementationDataType() throws TresosDBException {
		dbLoadImplementationDataType(false);
		// A referenced implementation type that has lost its row is cleared here before being
		// returned.
		checkImplementationDataType();
		
		return m_implementationDataType;
	}

	@Override
	public IImplementationDataType getValidImplementationDataType() throws TresosDBException {
		if (!isImplementationDataTypeValid()) {
			// Throws instead of returning null when the link is unset or stale.
			throw newInvalidQueryException("ImplementationDataType");
		}
		return getImplementationDataType();
	}

	@Override
	public boolean isImplementationDataTypeValid() throws TresosDBException {
		dbLoadImplementationDataType(false);
		checkImplementationDataType();
		return m_implementationDataType != null;
	}

	@Override
	public boolean isImplementationDataTypeOptional() {
		return true;
	}

	/* check if the reference is validly set */
	private void checkImplementationDataType() throws TresosDBException {
		
		// unset reference if entity has been deleted
		if (dbIsPersistent() && m_implementationDataType != null && !m_implementationDataType.dbIsPersistent()) {
			// Goes through the full setter, so the column is nulled too.
			setImplementationDataType(null);
		}
	}

	private void dbSetImplementationDataType(IImplementationDataType implementationDataType) throws TresosDBException {
		dbSetImplementationDataType( implementationDataType, DB_SAVE_BOTH );
	}

	/**
	 * True when this row's column is known to hold the current implementation data type id; it
	 * follows the same rules as the application data type flag.
	 */
	private boolean m_dbIsSetImplementationDataType = false;
		
	private void dbSetImplementationDataType(IImplementationDataType implementationDataType, int ref) throws TresosDBException {
		// Writes only for a persistent entity; a detached one keeps the value until dbSave calls
		// dbSaveImplementationDataType.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Referencing an implementation type without a row throws CODE_STATE.
				if (!implementationDataType.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							DataTypeMap.class.getSimpleName(), "implementationDataType", getNearestIdentifiableAsPath(), IImplementationDataType.class.getSimpleName()));
				}
				// Skips the update when already flagged; a failed update is queued and leaves the
				// flag false so a later save retries.
				if (!m_dbIsSetImplementationDataType) {
					long otherId = implementationDataType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataTypeMap_dbSetImplementationDataType");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataTypeMap_dbSetImplementationDataType", 
									accessor.createUpdateRow("SWC2_DataTypeMap", "ID", null, 
											new String[] { "DataTypeMap_ImplementationDataType_ID" }));
						}
		
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
		
						dbExecuteUpdate(query);
		
						m_dbIsSetImplementationDataType = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetImplementationDataType(IImplementationDataType implementationDataType) {
		
		// Runs the NULL update only if the column was flagged; the flag always ends false.
		if (dbIsPersistent() && m_dbIsSetImplementationDataType ) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataTypeMap_dbSetImplementationDataType");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("DataTypeMap_dbSetImplementationDataType", 
								accessor.createUpdateRow("SWC2_DataTypeMap", "ID", null, 
										new String[] { "DataTypeMap_ImplementationDataType_ID" }));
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
		m_dbIsSetImplementationDataType = false;
	}

	protected void dbLoadImplementationDataType(boolean recurse) {
		// load attribute

		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 of the loaded flags guards this link for all instances.
				if (recurse || !cache.isLoaded(dbGetType(), 2)) {
					// The attribute list is longer than for application types, so the join row
					// carries enough columns to build an implementation type.
					List<String> dbLoadAttributesImplementationDataType = Arrays.asList( "category", "uuid", "shortName", "typeEmitter", "dynamicArraySizeProfile", "isStructWithOptionalElement" );
	
					PreparedStatement query = accessor.getPreparedStatement("DataTypeMap_dbLoadImplementationDataType");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("DataTypeMap_dbLoadImplementationDataType", 
									accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "SWC2_DataTypeMap", "ID", "DataTypeMap_ImplementationDataType_ID", dbLoadAttributesImplementationDataType.toArray( new String[] {} )));
						}
						// execute the prepared statement
	
						List<Pair<Long, IImplementationDataType>> referencedIds = new ArrayList<Pair<Long, IImplementationDataType>>();
						ImplementationDataType.dbClassLoadImplementationDataType(m_tresosDB, query, dbLoadAttributesImplementationDataType, recurse, referencedIds);
						// This instance is reset first, so it ends null when no row refers to a
						// type from it.
						m_implementationDataType = null;
	
						boolean isDbClassLoadDataTypeMap = false;
						for(Pair<Long, IImplementationDataType> referencedId: referencedIds) {
							long id = referencedId.getFirst();
							IDataTypeMap other = (IDataTypeMap) cache.getEntity(dbGetType(), id);
							// A miss triggers one full load of DataTypeMap rows; later misses in
							// the same pass stay unresolved.
							if (other == null && !isDbClassLoadDataTypeMap) {
								// executed only once
								dbClassLoadDataTypeMap( m_tresosDB, false );
								isDbClassLoadDataTypeMap = true;
								other = (IDataTypeMap) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof DataTypeMap) {
								((DataTypeMap)other).m_implementationDataType = referencedId.getLast();
								((DataTypeMap)other).m_dbIsSetImplementationDataType = true;
							}
						}
	
						// Set even when no pairs came back, so the join is not repeated.
						cache.setLoaded(dbGetType(), 2);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ));
					}
				}
			}
		}
	}

	protected void dbSaveImplementationDataType(int ref) throws TresosDBException {
		// A null link writes nothing, leaving the column NULL.
		if (dbIsPersistent() && m_implementationDataType != null) {
			dbSetImplementationDataType(m_implementationDataType, ref);
		}
	}


	/*
	 * Model methods
	 */

    public static List<Class<? extends IEntity>> getParentTypes() {
    	// Returns the three interfaces listed as possible parent types.
    	return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataTypeMappingSet.class);
	}

    /* IAUTOSAR */

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;

		// Only the mapping set link is consulted, so a map without a mapping set reports no
		// parent; the getter may trigger the class-wide parent load.
		parent = (IClassEntity)getDataTypeMappingSet();
		if (parent != null) {
			return parent;
		}

		return null;
	}

    public boolean modelHasParent() {
		// Used by checkSetDataTypeMappingSet to tell roots from contained entities.
		return modelGetParent() != null;
    }

	@Override
	public IClassEntity newInstance() {
		// Returns a new entity with no database binding or links.
		return new DataTypeMap();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is reported for any entity.
		return null;
	}

	/* IAUTOSAR Containment */

    public boolean modelAcceptsChilds() {
		// There is no containment: each child query below rejects every name through its default
		// branch.
		return false;
    }

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A fresh empty list on each call, so callers may change it.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			// Every name is rejected with CODE_INVALID_TYPE, since the switch has only a default
			// branch.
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

	/**
	 * Built on the first call to modelGetReferenceNames and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/* IAUTOSAR Association */

	@Override
	public List<String> modelGetReferenceNames() {
		// Wrapped as unmodifiable so callers cannot alter the shared list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				// reference
				"applicationDataType",
				"implementationDataType"
			);
		
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Application type first, then implementation type; unset links are left out, so the list
		// holds zero to two entries.
		if (this.getApplicationDataType() != null) {
			results.add( (IClassEntity)this.getApplicationDataType() );
		}
		
		if (this.getImplementationDataType() != null) {
			results.add( (IClassEntity)this.getImplementationDataType() );
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Each known name yields a list of zero or one element; an unknown name throws.
		switch (name) {
		case "applicationDataType": 
			if (this.getApplicationDataType() != null) {
				results.add( (IClassEntity) this.getApplicationDataType() );
			}
			break;
		case "implementationDataType": 
			if (this.getImplementationDataType() != null) {
				results.add( (IClassEntity) this.getImplementationDataType() );
			}
			break;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// Neither reference is splittable; any other name throws.
		switch (name) {
		case "applicationDataType": 
			return false;
		case "implementationDataType": 
			return false;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// Both references report true here; any other name throws.
		switch (name) {
		case "applicationDataType": 
			return true;
		case "implementationDataType": 
			return true;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// Single-valued references carry no order.
		switch (name) {
		case "applicationDataType": 
			return false;
		case "implementationDataType": 
			return false;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "applicationDataType": 
			// The type is checked before delegating, and the setter then applies its own
			// cross-database check.
			if (!(ref instanceof IApplicationDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class.getSimpleName());
			}
			this.setApplicationDataType( (IApplicationDataType)ref );
			break;
		case "implementationDataType": 
			if (!(ref instanceof IImplementationDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataType.class.getSimpleName());
			}
			this.setImplementationDataType( (IImplementationDataType)ref );
			break;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "applicationDataType": 
			// Only the type of ref is checked; the link is cleared whether or not ref is the
			// entity currently referenced.
			if (!(ref instanceof IApplicationDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationDataType.class.getSimpleName());
			}
			this.setApplicationDataType(null);
			break;
		case "implementationDataType": 
			if (!(ref instanceof IImplementationDataType)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IImplementationDataType.class.getSimpleName());
			}
			this.setImplementationDataType(null);
			break;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Both references hold at most one entity.
		switch (name) {
		case "applicationDataType":
    		return true;
		case "implementationDataType":
    		return true;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "applicationDataType": 
			// Returns interface types, so any implementation of them is accepted by the setters.
			return IApplicationDataType.class;
		case "implementationDataType": 
			return IImplementationDataType.class;
		default:
    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/* IAUTOSAR Attribute */

	@Override
	public List<String> modelGetAttributeNames() {
		// There are no plain attributes; every attribute method below rejects each name.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier subclass can check this entity. A null verifier or any other
		// kind adds a status entry instead, and with a null status nothing is reported.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyDataTypeMap(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER( DataTypeMap.class.getName() ));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), DataTypeMap.class.getName() ));
			}
		}
	}	
	
	/*
	 * Custom attributes
	 */
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name
		// DataTypeMap.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataTypeMap");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition with the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataTypeMap", attributeName);
	}
	
}
