/*
 * Persists one entity that links a service connector prototype to a service component prototype
 * and a port prototype, as one row of SWC_ServiceConnectorPrototype_servicePort whose columns hold
 * the ids of those entities. Static loaders run prepared statements and reuse instances from the
 * PersistentEntityCache or build new ones, optionally loading their references afterwards. Each
 * reference is read lazily in bulk for every instance of the class by one join query, and the
 * cache marks it done under slot 0, 1 or 2. Setters keep each field and its column in step, and
 * the service connector prototype acts as parent: clearing it deletes this entity, setting it
 * links both sides. dbSave inserts the row and writes the links, and dbDelete clears all three
 * references before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.ServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Holds no plain attributes and no children; its state is the three reference fields below, plus
 * two flags that record whether the service component and port columns already hold the ids of the
 * current field values.
 */
public class ServiceConnectorPrototype_servicePort extends AbstractARObject implements IPersistentEntity, IServiceConnectorPrototype_servicePort, IConstants, IModelElementNames  {

	/**
	 * Intended to be used by database.
	 */
	public ServiceConnectorPrototype_servicePort() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IServiceConnectorPrototype_servicePort.class;
	}

	/**
	 * The implementation class, not the interface returned by getClassType, is the key under which
	 * the PersistentEntityCache stores instances and marks references as loaded.
	 */
	@Override
	public Class<?> dbGetType() {
		return ServiceConnectorPrototype_servicePort.class;
	}

	/**
	 * Load an instance from the database.
	 */
	@Deprecated
	public ServiceConnectorPrototype_servicePort(TresosDB tresosDB, long id) {
		// Database and id are set before dbLoad, which throws CODE_INVALID_PARAMETER if either is
		// missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public ServiceConnectorPrototype_servicePort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Used by the row loader when attribute names are given, so the instance is built from the
		// current row of result.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Skips the superclass when the database is unchanged.
		// nonRecursiveSetServiceConnectorPrototype calls this with null and with the parent's
		// database, and either may already match.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads a set of all ServiceConnectorPrototype_servicePort instances
	 * from the database.
	 * Referenced atp class instances are loaded if recurse is set.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_servicePort> dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The accessor caches the statement under its name and builds it only on first use. Most
		// queries below follow the same pattern.
		PreparedStatement selectIds = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_selectIds", accessor.createSelectIds("SWC_ServiceConnectorPrototype_servicePort", "ID", null, null));
		}
		// Null attributes make each new instance load through dbLoad instead of reading the row.
		return dbClassLoadServiceConnectorPrototype_servicePort(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a ServiceConnectorPrototype_servicePort instance identified by id.
	 * Referenced atp class instances are loaded if recurse is set.
	 */
	public static IServiceConnectorPrototype_servicePort dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_selectClassById", accessor.createSelectRowById("SWC_ServiceConnectorPrototype_servicePort", "ID", null, null));
		try{
			// Binds the only parameter. A failure here is queued as FAILED_SELECT and null is
			// returned instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} 
		LinkedHashSet<IServiceConnectorPrototype_servicePort> loadedClasses = dbClassLoadServiceConnectorPrototype_servicePort(	tresosDB, selectClassById, null, recurse);
		// Yields the single match, or null when no row has that id or the query failed, because
		// the loader then returns an empty set.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads instances of ServiceConnectorPrototype_servicePort as specified by statement.
	 * The result set must retrieve values from the ServiceConnectorPrototype_servicePort table in order to be
	 * able to create a ServiceConnectorPrototype_servicePort instance, beyond that it may contain columns for additional
	 * attributes to be read.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_servicePort> dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadServiceConnectorPrototype_servicePort(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads instances of ServiceConnectorPrototype_servicePort as specified by statement.
	 * The result set must retrieve values from the ServiceConnectorPrototype_servicePort table in order to be
	 * able to create a ServiceConnectorPrototype_servicePort instance, beyond that it may contain columns for additional
	 * attributes to be read.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_servicePort> dbClassLoadServiceConnectorPrototype_servicePort(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IServiceConnectorPrototype_servicePort> > referingIds) {
		// The LinkedHashSet keeps the row order of the query.
		LinkedHashSet<IServiceConnectorPrototype_servicePort> classes = new LinkedHashSet<IServiceConnectorPrototype_servicePort>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Rows are read while the accessor's lock is held, so other code that locks the same
			// accessor waits until the result set is closed.
			synchronized (accessor){
				ResultSet result = null;
				try {
					// A failed query is queued as FAILED_SELECT and yields the empty set instead
					// of an exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Fetched only when callers want referring ids. The last column of each row is
				// read as the id of the entity that refers to the loaded one, e.g. with five
				// columns, getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IServiceConnectorPrototype_servicePort o = dbClassLoadCreateClassServiceConnectorPrototype_servicePort(tresosDB, result, attributes);
					// A row whose creation failed has already queued its error and is skipped, so
					// the loop goes on with the next row.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IServiceConnectorPrototype_servicePort>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// References load only after the result set is closed and the lock released, because
			// dbLoadReferenced runs its own queries through the same accessor.
			if (recurse) {
				for (IServiceConnectorPrototype_servicePort o: classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// Any SQLException, including one from next or close, ends the load, but the instances
			// gathered so far are still returned.
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Creates an instance of an ServiceConnectorPrototype_servicePort as specified by a result set retrieved from the ServiceConnectorPrototype_servicePort table.
	 */
	private static IServiceConnectorPrototype_servicePort dbClassLoadCreateClassServiceConnectorPrototype_servicePort(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 of each row is read as this table's ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A cached instance is reused as is, so there is one in-memory object per id and its
			// fields are not refreshed from this row.
			IServiceConnectorPrototype_servicePort o = (IServiceConnectorPrototype_servicePort) accessor.getPersistentEntityCache().getEntity(ServiceConnectorPrototype_servicePort.class, id);
			if (o == null) {
				// With no attribute names the constructor goes through dbLoad. With names it reads
				// the current row.
				if ( attributes == null) { 
					o = new ServiceConnectorPrototype_servicePort(tresosDB, id);
				} else {
					o = new ServiceConnectorPrototype_servicePort(tresosDB, id, result, attributes);
				}
				// Registered so that later rows and reference loads with the same id find this
				// instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			} 
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;			
		}
	}

	/**
	 * Loads attributes from the database.
	 * This function does not load any referenced atp class instances.
	 * @see ServiceConnectorPrototype_servicePort#dbLoadReferenced()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both checks come before any work, so loading an unsaved or detached instance fails with
		// CODE_INVALID_PARAMETER.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The entity has no attributes of its own, so loading only drops the cached custom
			// attributes under the accessor lock. result and attributes are not read.
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Loads all references to other atp class instances.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Each call loads one reference kind. With recurse false, a call returns at once once that
		// kind has been loaded for the class.
		dbLoadServiceComponentPrototype( false);
		dbLoadPortPrototype( false);
		dbLoadServiceConnectorPrototype( false);
	}

	/**
	 * Saves an instance to the database.
	 * If this instances was loaded from the database, this function will not remove or add
	 * any links to other atp class instances which were removed or added while this
	 * instance was in memory.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// An instance with no database or no id has nowhere to save, so this overload does nothing
		// then.
		if (m_tresosDB==null  || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves an instance to the specified database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH. A persistent instance saved into a given database then
		// returns early, as the checks below show.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves an instance to the specified database.
	 * References are saved if bit 2 of refs is set.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop comes from the superclass, and while it is set the call returns at once.
		if (m_dbLoop) {
			return;
		}
		// An instance that already has a row in one database cannot be saved into another. A null
		// target or the same database passes.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// check refs
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Saving an already persistent instance into a given database does nothing unless only
		// associations are requested, because the row exists and the setters write the link
		// columns of persistent instances.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With no target the current database is used. Otherwise this instance adopts the target
		// before anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB; // set tresosDB
		}
		// modelGetParent loads the service connector prototype, so this check can itself query the
		// database when the instance is persistent.
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent must belong to the target database. A parent held only in memory or in
		// another database is rejected.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running, so nested saves join the caller's
		// transaction and leave commit and rollback to it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Association-only saves rewrite the link columns of an existing row. The service
			// connector step writes nothing, since its dbSet is empty.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveServiceComponentPrototype( DB_SAVE_ASSOCIATIONS);
				dbSavePortPrototype( DB_SAVE_ASSOCIATIONS);
				dbSaveServiceConnectorPrototype( DB_SAVE_ASSOCIATIONS);
			} else {
				// save class if not persistent already
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert names no columns, so the new row starts with only its
							// generated id and empty link columns.
							insertSingleAttributes = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_insertSingleAttributes", accessor.createInsertRow("SWC_ServiceConnectorPrototype_servicePort", null, new String[]{ }));
						}
						// Exactly one row must be inserted. Any other count queues FAILED_UPDATE
						// and returns without committing, so the finally block rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(("Failed to add " + this.getClass().getSimpleName() + " to database")));
							return;
						}
						// The id read from the accessor makes the instance persistent, which the
						// dbSet methods below need before they write any column.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are keyed by the new id, so they are saved only after it
					// is set. The instance is then cached for the loaders.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// save all links to other objects
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveServiceComponentPrototype( DB_SAVE_ASSOCIATIONS);
						dbSavePortPrototype( DB_SAVE_ASSOCIATIONS);
						dbSaveServiceConnectorPrototype( DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Commits only a transaction this call opened.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// A transaction still open here means the commit did not run, because of an exception
			// or an early return, so the work is rolled back.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Removes from the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an instance that has no row does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// delete object from database
		unsetAllServiceComponentPrototype();
		// Clearing the parent afterwards deletes this entity through
		// dbUnsetServiceConnectorPrototype. In the nested dbDelete all fields are already null, so
		// the row is removed and the id reset, and the check below then returns.
		unsetAllPortPrototype();
		unsetAllServiceConnectorPrototype();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// remove given object from database
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_removeSingleAttributes", accessor.deleteRowById("SWC_ServiceConnectorPrototype_servicePort", "ID"));
				}
				// The delete statement takes the row id as its only parameter.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				// A failed delete is queued, and the transaction is still committed when this call
				// opened it.
				m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			// Raised by setLong. The error is queued and the finally block rolls back a
			// transaction opened here.
			m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// clean up object
		m_tresosDB = null;
		// Cache removal and reset of database and id run even when the delete failed.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared factory singleton. Its model type also keys the custom attribute
		// definitions at the end of this class.
		return TresosDBFactory.getInstance();
	}

	/*#############################
	 * Reference serviceComponentPrototype
	 ###########################*/

	private IServiceComponentPrototype m_serviceComponentPrototype = null;

	/**
	 * Like serviceComponentPrototype_.setServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) but without access level restrictions.
	 */
	protected void setServiceComponentPrototype_(IServiceComponentPrototype serviceComponentPrototype) {
		// Delegates to the public setter, so the same loading, checks and column updates apply.
		this.setServiceComponentPrototype(serviceComponentPrototype);
	}

	/**
	 * Like serviceComponentPrototype_.getServiceComponentPrototype() but without access level restrictions.
	 */
	protected ServiceComponentPrototype getServiceComponentPrototype_() {
		// Loads and validates like the public getter, then casts to the ServiceComponentPrototype
		// implementation.
		dbLoadServiceComponentPrototype( false);
		checkServiceComponentPrototype();
		return (ServiceComponentPrototype) m_serviceComponentPrototype;
	}

	/**
	 * Sets the referenced serviceComponentPrototype.
	 * @param serviceComponentPrototype
	 */
	@Override
	public void setServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) throws TresosDBException {
		// Loading first makes the field reflect the stored link, so the equality check and the
		// unset of the old link see the real current value.
		dbLoadServiceComponentPrototype( false);
		if (m_serviceComponentPrototype == serviceComponentPrototype) {
			return;
		}
		// Runs before any change, so a cross-database argument leaves field and column untouched.
		checkSetServiceComponentPrototype( serviceComponentPrototype);
		// unset old link
		if (m_serviceComponentPrototype != null) {
			// Clears the old column value and resets m_dbIsSetServiceComponentPrototype. Without
			// the reset, dbSet would return early and keep the old id.
			dbUnsetServiceComponentPrototype( m_serviceComponentPrototype);
		}
		m_serviceComponentPrototype = serviceComponentPrototype;
		// set new link
		if (m_serviceComponentPrototype != null) {
			// Writes the new id only when this instance is persistent. Otherwise dbSave writes it
			// later.
			dbSetServiceComponentPrototype( m_serviceComponentPrototype);
		}
	}

	private void checkSetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) throws TresosDBException {
		// Null is always accepted, since it only detaches the reference.
		if (serviceComponentPrototype == null) {
			return;
		}
		// Entities in two different databases cannot be linked. An entity that is in no database
		// yet, on either side, passes.
		if (dbGetTresosDB() != null && serviceComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != serviceComponentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}

	/**
	 * Removes (allocated) references for serviceComponentPrototype.
	 */
	protected void unsetAllServiceComponentPrototype() throws TresosDBException {
		// Used by dbDelete to null the column before the row is removed.
		setServiceComponentPrototype( null);
	}

	/**
	 * Gets the linked serviceComponentPrototype.
	 * This function automatically loads atpClass instance from database.
	 * @return linked serviceComponentPrototype.
	 */
	@Override
	public IServiceComponentPrototype getServiceComponentPrototype() throws TresosDBException {
		// After loading, a reference to an entity that is no longer persistent is cleared first,
		// so callers get null for it.
		dbLoadServiceComponentPrototype( false);
		checkServiceComponentPrototype();
		return m_serviceComponentPrototype;
	}

	/**
	 * Checks if all required assiciations for serviceComponentPrototype are set.
	 * @return true if valid, false if invalid
	 */
	@Override
	public boolean isServiceComponentPrototypeValid() throws TresosDBException {
		// Valid means set, because this reference is not optional. A target that has stopped being
		// persistent is cleared first and reads as invalid.
		dbLoadServiceComponentPrototype( false);
		checkServiceComponentPrototype();
		return (m_serviceComponentPrototype != null);
	}

	/**
	 * Returns if linked serviceComponentPrototype is optional or not.
	 */
	@Override
	public boolean isServiceComponentPrototypeOptional() {
		// Required reference, so isServiceComponentPrototypeValid reports false while it is unset.
		return false;
	}

	private void checkServiceComponentPrototype() throws TresosDBException {
		// invalidate reference
		if (dbIsPersistent() && m_serviceComponentPrototype != null && !m_serviceComponentPrototype.dbIsPersistent()) {
			setServiceComponentPrototype(null);
		}
	}

	private void dbSetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH. The ref argument is passed on but not read by the writer.
		dbSetServiceComponentPrototype( serviceComponentPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True while the column holds the id of the current field value. It is set after a successful
	 * write or by the bulk loader, and reset by dbUnsetServiceComponentPrototype.
	 */
	private boolean m_dbIsSetServiceComponentPrototype = false;

	private void dbSetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype, int ref) throws TresosDBException {
		// Before this instance is persistent nothing is written. dbSave writes the link later
		// through dbSaveServiceComponentPrototype.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// check if new entity is persistent
				// referencing non persistent entities may result in inconsistent database state
				if (!serviceComponentPrototype.dbIsPersistent()) {
					// Thrown rather than queued, after the setter has already stored the new value
					// in the field.
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ServiceConnectorPrototype_servicePort", "serviceComponentPrototype", this.getNearestIdentifiableAsPath(), "IServiceComponentPrototype"));
				}
				// Skips the write when the column already holds this link, e.g. on repeated
				// association saves.
				if (m_dbIsSetServiceComponentPrototype) {
					return;
				}
				long otherId = serviceComponentPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID"}));
					}
					// Parameter 1 is the new column value and parameter 2 the row id matched by
					// ID.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// The flag is set only after the update ran. On failure the error is queued
					// and the flag stays false, so a later save writes again.
					m_dbIsSetServiceComponentPrototype = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetServiceComponentPrototype(IServiceComponentPrototype serviceComponentPrototype) {
		// Only a column that this instance wrote or loaded is cleared. The flag is reset in every
		// case.
		if (dbIsPersistent() && m_dbIsSetServiceComponentPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Reuses the update statement of dbSetServiceComponentPrototype, binding SQL NULL
				// instead of an id.
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetServiceComponentPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID"}));
					}
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetServiceComponentPrototype = false;
	}

	/**
	 * Loads the referenced serviceComponentPrototype of this ServiceConnectorPrototype_servicePort from the database.
	 */
	protected void dbLoadServiceComponentPrototype(boolean recurse) {
		// A detached or unsaved instance has nothing stored to load, so its field stays as set in
		// memory.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of this class in the cache marks the service component link as loaded for
				// all instances at once. recurse forces a new query and also loads the references
				// of the referenced entities.
				if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
					return;
				}
				// These columns of the referenced table are selected so that referenced instances
				// can be built straight from the join rows.
				List< String> dbLoadAttributesServiceComponentPrototype = Arrays.asList( new String[] {	"category", "shortName", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceComponentPrototype");
				try {
					if (query == null) {
						// Joins SWC_ServiceComponentPrototype with this table on the
						// ServiceComponentPrototype_ID column. The id of each referring row ends
						// up as the first element of its pair.
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ServiceComponentPrototype", "ID", null, "SWC_ServiceConnectorPrototype_servicePort", "ID", "ServiceConnectorPrototype_servicePort_ServiceComponentPrototype_ID", dbLoadAttributesServiceComponentPrototype.toArray(new String[dbLoadAttributesServiceComponentPrototype.size()])));	
					}
					List<Pair<Long, IServiceComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IServiceComponentPrototype> >();
					ServiceComponentPrototype.dbClassLoadServiceComponentPrototype( m_tresosDB, query, dbLoadAttributesServiceComponentPrototype, recurse, referencedIds);
					// The own field is cleared first and set again in the loop only if a row
					// refers to this instance, so an absent link reads as null.
					m_serviceComponentPrototype = null;
					boolean isDbClassLoadServiceConnectorPrototype_servicePort = false;
					for (Pair<Long, IServiceComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IServiceConnectorPrototype_servicePort other = (IServiceConnectorPrototype_servicePort) cache.getEntity(this.dbGetType(), id);
						// A referring instance not yet in memory triggers one load of every
						// instance of this class, at most once per call. For example, three pairs
						// whose referring ids are all uncached still cause a single full load.
						if (other == null && !isDbClassLoadServiceConnectorPrototype_servicePort) {
							ServiceConnectorPrototype_servicePort.dbClassLoadServiceConnectorPrototype_servicePort( m_tresosDB, false);
							isDbClassLoadServiceConnectorPrototype_servicePort = true;
							other = (IServiceConnectorPrototype_servicePort) cache.getEntity(this.dbGetType(), id);
						}
						// Also skips ids still unknown after the full load, since a null reference
						// fails instanceof.
						if (other instanceof ServiceConnectorPrototype_servicePort) {
							((ServiceConnectorPrototype_servicePort) other).m_serviceComponentPrototype = referencedId.getLast();
							((ServiceConnectorPrototype_servicePort) other).m_dbIsSetServiceComponentPrototype = true;
						}
					}
					// Marked only after success. A queued failure leaves the slot unset, so the
					// next access queries again.
					cache.setLoaded(this.dbGetType(), 0); // all references loaded
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}	

	protected void dbSaveServiceComponentPrototype(int ref) throws TresosDBException {
		// Writes only for a persistent instance with a reference set. Clearing happens through the
		// setter, not here.
		if (dbIsPersistent() && m_serviceComponentPrototype != null) {
			dbSetServiceComponentPrototype( m_serviceComponentPrototype, ref);
		}
	}

	/*#############################
	 * Reference portPrototype
	 ###########################*/

	private IPortPrototype m_portPrototype = null;

	/**
	 * Like portPrototype_.setPortPrototype(IPortPrototype portPrototype) but without access level restrictions.
	 */
	protected void setPortPrototype_(IPortPrototype portPrototype) {
		// Delegates to the public setter, so loading, the database check and the column updates
		// apply.
		this.setPortPrototype(portPrototype);
	}

	/**
	 * Like portPrototype_.getPortPrototype() but without access level restrictions.
	 */
	protected AbstractPortPrototype getPortPrototype_() {
		// Loads and validates like getPortPrototype, then casts to AbstractPortPrototype.
		dbLoadPortPrototype( false);
		checkPortPrototype();
		return (AbstractPortPrototype) m_portPrototype;
	}

	/**
	 * Sets the referenced portPrototype.
	 * @param portPrototype
	 */
	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		// Loads the stored link first, so the comparison and the unset of the old column use the
		// real current value.
		dbLoadPortPrototype( false);
		if (m_portPrototype == portPrototype) {
			return;
		}
		// Runs before any change, so a cross-database argument leaves field and column untouched.
		checkSetPortPrototype( portPrototype);
		// unset old link
		if (m_portPrototype != null) {
			// Must come before the new link is written, because it resets m_dbIsSetPortPrototype,
			// which would otherwise make dbSetPortPrototype skip the write.
			dbUnsetPortPrototype( m_portPrototype);
		}
		m_portPrototype = portPrototype;
		// set new link
		if (m_portPrototype != null) {
			dbSetPortPrototype( m_portPrototype);
		}
	}

	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		// Null is always accepted, since it only detaches the reference.
		if (portPrototype == null) {
			return;
		}
		// Entities in two different databases cannot be linked. A side with no database passes.
		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null && dbGetTresosDB() != portPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}

	/**
	 * Removes (allocated) references for portPrototype.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException {
		// Used by dbDelete to null the port column before the row is removed.
		setPortPrototype( null);
	}

	/**
	 * Gets the linked portPrototype.
	 * This function automatically loads atpClass instance from database.
	 * @return linked portPrototype.
	 */
	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		// Loads in bulk if needed, then clears a reference to a port that is no longer persistent.
		dbLoadPortPrototype( false);
		checkPortPrototype();
		return m_portPrototype;
	}

	/**
	 * Checks if all required assiciations for portPrototype are set.
	 * @return true if valid, false if invalid
	 */
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		// Required reference, so valid means set after loading and invalidation.
		dbLoadPortPrototype( false);
		checkPortPrototype();
		return (m_portPrototype != null);
	}

	/**
	 * Returns if linked portPrototype is optional or not.
	 */
	@Override
	public boolean isPortPrototypeOptional() {
		// Not optional, like the service component reference.
		return false;
	}

	/**
	 * A persistent instance drops a reference to a port that is no longer persistent, through the
	 * setter so the column is nulled as well.
	 */
	private void checkPortPrototype() throws TresosDBException {
		// invalidate reference
		if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent()) {
			setPortPrototype(null);
		}
	}

	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		// Delegates with DB_SAVE_BOTH. The ref argument is not read by the writer.
		dbSetPortPrototype( portPrototype, DB_SAVE_BOTH);
	}

	/**
	 * True while the port column holds the id of the current field value. It is set after a write
	 * or by the bulk loader, and reset on unset.
	 */
	private boolean m_dbIsSetPortPrototype = false;

	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
		// Nothing is written for an unsaved instance. dbSave writes the link once the row exists.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// check if new entity is persistent
				// referencing non persistent entities may result in inconsistent database state
				if (!portPrototype.dbIsPersistent()) {
					// Thrown rather than queued, after the setter has already stored the new port
					// in the field.
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ServiceConnectorPrototype_servicePort", "portPrototype", this.getNearestIdentifiableAsPath(), "IPortPrototype"));
				}
				// Skips an update when the column already holds this link.
				if (m_dbIsSetPortPrototype) {
					return;
				}
				long otherId = portPrototype.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_PortPrototype_ID"}));
					}
					// Parameter 1 is the port id and parameter 2 the row id matched by ID.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after the update ran. On a queued failure it stays false, so a
					// later save retries.
					m_dbIsSetPortPrototype = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		// Only a column written or loaded by this instance is cleared. The flag is reset either
		// way.
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbSetPortPrototype", accessor.createUpdateRow("SWC_ServiceConnectorPrototype_servicePort", "ID", null, new String[]{"ServiceConnectorPrototype_servicePort_PortPrototype_ID"}));
					}
					// Binds SQL NULL to the port column through the same update statement used for
					// setting.
					query.setNull(1, 4);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false;
	}

	/**
	 * Loads the referenced portPrototype of this ServiceConnectorPrototype_servicePort from the database.
	 */
	protected void dbLoadPortPrototype(boolean recurse) {
		// Only persistent instances read their link. Others keep the in-memory value.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 marks the port link as loaded for the whole class. recurse forces a
				// reload.
				if (!recurse && cache.isLoaded(this.dbGetType(), 1)) {
					return;
				}
				List< String> dbLoadAttributesPortPrototype = Arrays.asList( new String[] {	"category", "shortName", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadPortPrototype");
				try {
					if (query == null) {
						// Unlike the service component join, this one passes PortPrototype_Type as
						// a further table column and loads through AbstractPortPrototype's loader.
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_ServiceConnectorPrototype_servicePort", "ID", "ServiceConnectorPrototype_servicePort_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));	
					}
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype> >();
					AbstractPortPrototype.dbClassLoadAbstractPortPrototype( m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
					// Cleared first and restored only if a row refers to this instance.
					m_portPrototype = null;
					boolean isDbClassLoadServiceConnectorPrototype_servicePort = false;
					for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IServiceConnectorPrototype_servicePort other = (IServiceConnectorPrototype_servicePort) cache.getEntity(this.dbGetType(), id);
						// At most one full load of this class per call, for referring ids missing
						// from the cache.
						if (other == null && !isDbClassLoadServiceConnectorPrototype_servicePort) {
							ServiceConnectorPrototype_servicePort.dbClassLoadServiceConnectorPrototype_servicePort( m_tresosDB, false);
							isDbClassLoadServiceConnectorPrototype_servicePort = true;
							other = (IServiceConnectorPrototype_servicePort) cache.getEntity(this.dbGetType(), id);
						}
						// Sets the field and the flag on whichever instance the row refers to, not
						// only on this one.
						if (other instanceof ServiceConnectorPrototype_servicePort) {
							((ServiceConnectorPrototype_servicePort) other).m_portPrototype = referencedId.getLast();
							((ServiceConnectorPrototype_servicePort) other).m_dbIsSetPortPrototype = true;
						}
					}
					// Marked only after success, so a failed load is retried on the next access.
					cache.setLoaded(this.dbGetType(), 1); // all references loaded
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}	

	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		// Writes the port link only for a persistent instance with a port set.
		if (dbIsPersistent() && m_portPrototype != null) {
			dbSetPortPrototype( m_portPrototype, ref);
		}
	}

	/*#############################
	 * Reference serviceConnectorPrototype
	 ###########################*/

	private IServiceConnectorPrototype m_serviceConnectorPrototype = null;

	/**
	 * Like serviceConnectorPrototype_.setServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) but without access level restrictions.
	 */
	protected void setServiceConnectorPrototype_(IServiceConnectorPrototype serviceConnectorPrototype) {
		// Delegates to the public setter, which checks and then updates both ends of the parent
		// link.
		this.setServiceConnectorPrototype(serviceConnectorPrototype);
	}

	/**
	 * Like serviceConnectorPrototype_.getServiceConnectorPrototype() but without access level restrictions.
	 */
	protected ServiceConnectorPrototype getServiceConnectorPrototype_() {
		// Loads the parent link if needed, then casts to the ServiceConnectorPrototype
		// implementation.
		dbLoadServiceConnectorPrototype( false);
		return (ServiceConnectorPrototype) m_serviceConnectorPrototype;
	}

	/**
	 * Sets the referenced serviceConnectorPrototype.
	 * @param serviceConnectorPrototype
	 */
	@Override
	public void setServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException {
		// Loads and checks, then delegates to the non-recursive variant, which updates both sides.
		dbLoadServiceConnectorPrototype( false);
		if (m_serviceConnectorPrototype == serviceConnectorPrototype) {
			return;
		}
		checkSetServiceConnectorPrototype( serviceConnectorPrototype);
		nonRecursiveSetServiceConnectorPrototype( serviceConnectorPrototype);
	}

	/**
	 * Keeps both ends of the parent link in step by calling the other side's non-recursive setter
	 * instead of its public setter.
	 */
	public void nonRecursiveSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException {
		dbLoadServiceConnectorPrototype( false);
		if (m_serviceConnectorPrototype == serviceConnectorPrototype) {
			return;
		}
		// Kept so the old parent can be detached and its link column handled after the field
		// changes.
		IServiceConnectorPrototype old = m_serviceConnectorPrototype;
		// detach old
		if (old instanceof ServiceConnectorPrototype) {
			((ServiceConnectorPrototype) old).nonRecursiveSetServicePort( null);
		}
		// detach if serviceConnectorPrototype == null
		if (serviceConnectorPrototype == null) {
			// Clearing the parent deletes this entity through dbUnsetServiceConnectorPrototype and
			// then detaches it from its database. The assignment below keeps the field null.
			m_serviceConnectorPrototype = null;
			dbUnsetServiceConnectorPrototype(old);
			dbSetTresosDB(null);
		}
		
		// For a non-null argument this attaches the new parent. Any earlier parent has already
		// been told to drop its service port.
		m_serviceConnectorPrototype = serviceConnectorPrototype;
		if (m_serviceConnectorPrototype != null) {
			// A parent holds one service port, so another port it holds is detached first, which
			// deletes it. Example: connector C holds P1 and P2 gets C as parent: P1 is cleared and
			// deleted, C points at P2, and P2 joins C's database.
			if (m_serviceConnectorPrototype.getServicePort() instanceof ServiceConnectorPrototype_servicePort) {
				((ServiceConnectorPrototype_servicePort) m_serviceConnectorPrototype.getServicePort()).nonRecursiveSetServiceConnectorPrototype( null);
			}
			// The parent is told about this instance through its own non-recursive setter.
			if (m_serviceConnectorPrototype instanceof ServiceConnectorPrototype) {
				((ServiceConnectorPrototype) m_serviceConnectorPrototype).nonRecursiveSetServicePort( this);
			}
			// The child joins the parent's database, so a new port becomes attached to the
			// connector's database.
			dbSetTresosDB(m_serviceConnectorPrototype.dbGetTresosDB());
			// set new link
			dbSetServiceConnectorPrototype(m_serviceConnectorPrototype);
		}
	}

	/**
	 * Null always passes here, because clearing the parent is handled by deleting this entity.
	 */
	private void checkSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException {
		if (serviceConnectorPrototype == null) {
			return;
		}
		// An instance already in a database but without a parent is treated as a root, and a
		// parent may not be set on it.
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// Parent and child must not belong to two different databases.
		if (dbGetTresosDB() != null && serviceConnectorPrototype.dbGetTresosDB() != null && dbGetTresosDB() != serviceConnectorPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}

	/**
	 * Removes (allocated) references for serviceConnectorPrototype.
	 */
	protected void unsetAllServiceConnectorPrototype() throws TresosDBException {
		// Clearing the parent deletes this entity, as nonRecursiveSetServiceConnectorPrototype
		// shows.
		setServiceConnectorPrototype( null);
	}

	/**
	 * Gets the linked serviceConnectorPrototype.
	 * This function automatically loads atpClass instance from database.
	 * @return linked serviceConnectorPrototype.
	 */
	@Override
	public IServiceConnectorPrototype getServiceConnectorPrototype() throws TresosDBException {
		// Returns the field after loading. Unlike the other two getters, it does no persistence
		// check on the target.
		dbLoadServiceConnectorPrototype( false);
		return m_serviceConnectorPrototype;
	}

	/**
	 * Checks if all required assiciations for serviceConnectorPrototype are set.
	 * @return true if valid, false if invalid
	 */
	@Override
	public boolean isServiceConnectorPrototypeValid() throws TresosDBException {
		// Valid means a parent is set after loading.
		dbLoadServiceConnectorPrototype( false);
		return (m_serviceConnectorPrototype != null);
	}

	/**
	 * Returns if linked serviceConnectorPrototype is optional or not.
	 */
	@Override
	public boolean isServiceConnectorPrototypeOptional() {
		// The only optional reference of the three.
		return true;
	}

	private void dbSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException {
		dbSetServiceConnectorPrototype( serviceConnectorPrototype, DB_SAVE_BOTH);
	}

	/**
	 * Writes nothing, and no code in this class writes the parent link column. It is only read by
	 * the join in dbLoadServiceConnectorPrototype.
	 */
	private void dbSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype, int ref) throws TresosDBException {
		// do nothing
	}

	/**
	 * Unsetting the parent deletes this entity. The argument is not used.
	 */
	private void dbUnsetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) {
		// delete on unset 
		dbDelete();
	}

	/**
	 * Loads the referenced serviceConnectorPrototype of this ServiceConnectorPrototype_servicePort from the database.
	 */
	protected void dbLoadServiceConnectorPrototype(boolean recurse) throws TresosDBException {
		// Only persistent instances read their parent link from the database.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 marks the parent link as loaded for all instances of this class.
				if (!recurse && cache.isLoaded(this.dbGetType(), 2)) {
					return;
				}
				List< String> dbLoadAttributesServiceConnectorPrototype = Arrays.asList( new String[] {	"category", "shortName", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceConnectorPrototype");
				try {
					if (query == null) {
						// Joins SWC_ConnectorPrototype, with ConnectorPrototype_Type as a further
						// column, on this table's ServiceConnectorPrototype_ID column.
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_servicePort_dbLoadServiceConnectorPrototype", accessor.createSelectIdsFromJoin("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", "SWC_ServiceConnectorPrototype_servicePort", "ID", "ServiceConnectorPrototype_servicePort_ServiceConnectorPrototype_ID", dbLoadAttributesServiceConnectorPrototype.toArray(new String[dbLoadAttributesServiceConnectorPrototype.size()])));	
					}
					List<Pair<Long, IServiceConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IServiceConnectorPrototype> >();
					ServiceConnectorPrototype.dbClassLoadServiceConnectorPrototype( m_tresosDB, query, dbLoadAttributesServiceConnectorPrototype, recurse, referencedIds);
					// Cleared first and restored only if a row refers to this instance.
					m_serviceConnectorPrototype = null;
					boolean isDbClassLoadServiceConnectorPrototype_servicePort = false;
					for (Pair<Long, IServiceConnectorPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IServiceConnectorPrototype_servicePort other = (IServiceConnectorPrototype_servicePort) cache.getEntity(this.dbGetType(), id);
						// A referring instance missing from the cache causes at most one full load
						// of this class per call.
						if (other == null && !isDbClassLoadServiceConnectorPrototype_servicePort) {
							ServiceConnectorPrototype_servicePort.dbClassLoadServiceConnectorPrototype_servicePort( m_tresosDB, false);
							isDbClassLoadServiceConnectorPrototype_servicePort = true;
							other = (IServiceConnectorPrototype_servicePort) cache.getEntity(this.dbGetType(), id);
						}
						// Only the field is set, since this link has no written-flag.
						if (other instanceof ServiceConnectorPrototype_servicePort) {
							((ServiceConnectorPrototype_servicePort) other).m_serviceConnectorPrototype = referencedId.getLast();
						}
					}
					// Marked only after success, so a failed load is retried on the next access.
					cache.setLoaded(this.dbGetType(), 2); // all references loaded
				} catch (TresosDBException e) {
					m_tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}	

	protected void dbSaveServiceConnectorPrototype(int ref) throws TresosDBException {
		// Passes on to the empty writer, so association saves leave the parent column untouched.
		if (dbIsPersistent() && m_serviceConnectorPrototype != null) {
			dbSetServiceConnectorPrototype( m_serviceConnectorPrototype, ref);
		}
	}

	/*#############################
	 * IClassEntity
	 ###########################*/

	public static List<Class<? extends IEntity> > getParentTypes() {
		// Returns the five types in a fixed order as a fixed-size list.
		return Arrays.<Class<? extends IEntity> >asList( IARPackage.class, IAUTOSAR.class, ICompositionType.class, IEcuSwComposition.class, IServiceConnectorPrototype.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		{
			// The parent is the service connector prototype, loaded from the database if needed.
			// Without one the entity has no parent.
			IClassEntity parent = (IClassEntity) getServiceConnectorPrototype();
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

	public boolean modelHasParent() {
		// Runs the same load as modelGetParent.
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance() {
		// Creates a bare instance with no database, id or references.
		return new ServiceConnectorPrototype_servicePort();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is derived for any entity passed in.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// No children exist, so every child query below returns an empty list or throws for any
		// name.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new empty modifiable list on each call.
		return new LinkedList<IClassEntity>();
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}


	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// A switch with only a default rejects every name. A null name throws
		// NullPointerException, as any switch on a null String does.
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}


	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	/**
	 * Filled lazily by modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			// The parent link is not listed. It is reached through modelGetParent instead.
			List<String> modelReferenceNames = Arrays.asList( new String[]
					{"serviceComponentPrototype","portPrototype"});
			// Wrapped as unmodifiable so callers cannot change the shared list.
			s_modelReferenceNames = Collections.<String>unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter runs twice per reference, and each call may query the database and clear a
		// reference whose target is no longer persistent.
		if (getServiceComponentPrototype() != null) {
			results.add( (IClassEntity) getServiceComponentPrototype());
		}
		if (getPortPrototype() != null) {
			results.add( (IClassEntity) getPortPrototype());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the string switch before the default case
		// is reached.
		switch (name) {
		case "serviceComponentPrototype": {
			if (getServiceComponentPrototype() != null) {
				results.add( (IClassEntity) getServiceComponentPrototype());
			}
			break;
			}
		case "portPrototype": {
			if (getPortPrototype() != null) {
				results.add( (IClassEntity) getPortPrototype());
			}
			break;
			}
		default: {
			// Any name other than the two references, including the parent link, is rejected.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "serviceComponentPrototype":
			return false;
		case "portPrototype":
			return false;
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "serviceComponentPrototype":
			return true;
		case "portPrototype":
			return true;
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "serviceComponentPrototype":
			return false;
		case "portPrototype":
			return false;
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}


	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "serviceComponentPrototype":
			// Both references are single-valued and unordered, so sorting them is refused.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "portPrototype":
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
			}
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "serviceComponentPrototype": {
			// The type is checked before the setter, so a wrong type throws CODE_INVALID_TYPE
			// without changing the reference.
			if (!(ref instanceof IServiceComponentPrototype)) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IServiceComponentPrototype.class.getSimpleName());
			}
			// Replaces any current target, since the reference holds a single entity.
			setServiceComponentPrototype((IServiceComponentPrototype) ref);
			break;
		}
		case "portPrototype": {
			// The type is checked before the setter, so a wrong type leaves the port unchanged.
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			setPortPrototype((IPortPrototype) ref);
			break;
		}
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "serviceComponentPrototype": {
			// ref is only type-checked. The reference is cleared whatever entity of that type is
			// passed.
			if (!(ref instanceof IServiceComponentPrototype)) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IServiceComponentPrototype.class.getSimpleName());
			}
			setServiceComponentPrototype(null);
			break;
		}
		case "portPrototype": {
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			// Clears the port whatever port was passed, after the type check.
			setPortPrototype(null);
			break;
		}
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// Both references hold at most one entity.
		switch (name) {
		case "serviceComponentPrototype":
			return true;
		case "portPrototype":
			return true;
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "serviceComponentPrototype":
			// The interface type is returned, which is the type modelAddReference checks against.
			return IServiceComponentPrototype.class;
		case "portPrototype":
			return IPortPrototype.class;
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
			}
		}
	}


	@Override
	public List<String> modelGetAttributeNames() {
		// The entity has no attributes, so every attribute method below returns empty or throws.
		return Collections.emptyList();
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Any name is refused, since no attributes exist.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}


	public List<Object> modelGetAttributes() {
		// A new empty list on each call.
		return new LinkedList<Object>();
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default: {
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
			}
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// An AbstractVerifier performs the checks. Otherwise a status entry reports a missing or
		// incompatible verifier, and a null status is left untouched.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyServiceConnectorPrototype_servicePort(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort"));
				}
			} else {
				if (status != null) {
					status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort"));
				}
			}
		}
	}

	/**
	 * Returns all custom attribute definitions
	 * @return Attribute definitions
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
 		// Definitions are looked up in the registry by the factory's model type and this entity's
 		// name.
 		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( this.dbGetFactory().getModelType(), "ServiceConnectorPrototype_servicePort"); 
	}
	
	/**
	 * Returns single custom attribute definition
	 * @param attributeName
	 * @return Attribute definition
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName) {
 		// Looks up one definition by model type, entity name and attribute name.
 		return AttributeDefinitionRegistry.getAttributeDefinition( this.dbGetFactory().getModelType(), "ServiceConnectorPrototype_servicePort", attributeName); 
	}
	
}
