/*
 * Maps one instance-reference entity to a row of the SWC_ServiceConnectorPrototype_applicationPort
 * table and keeps four links in step with the database: a port prototype and a software
 * composition held as foreign-key columns of that row, a set of component prototypes held as rows
 * of a REF_ link table, and the owning service connector prototype, which serves as the model
 * parent. Static class-load methods turn query rows into entities that are looked up in and added
 * to the shared PersistentEntityCache by database id, while each instance loads its links lazily;
 * one link load fills that link for every cached entity of this class and marks it loaded in the
 * cache. Setters change memory first and then write through the DatabaseAccessor, with per-link
 * flags recording what the database already holds. dbSave inserts the row before writing links,
 * and clearing the parent or calling dbDelete removes the row. The model* methods expose the three
 * non-parent links by name to the generic class model.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A persistent entity: an m_dbId below zero means no row exists yet, and m_tresosDB is the
 * database it is bound to; dbDelete resets both together.
 */
public class ServiceConnectorPrototype_applicationPort
        extends AbstractARObject
        implements IPersistentEntity,
                   IServiceConnectorPrototype_applicationPort,
                   IConstants,
                   IModelElementNames
{
	/**
	 * Default constructor
	 */	
	public ServiceConnectorPrototype_applicationPort() {
		super();
	}

	/**
	 * getClassType reports the public interface, while dbGetType returns the concrete class, which
	 * serves as the key for cache lookups and for the per-link loaded flags kept in the
	 * PersistentEntityCache.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IServiceConnectorPrototype_applicationPort.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ServiceConnectorPrototype_applicationPort.class;
	}

	/**
	 * Binds an existing row by id and reads it at once through dbLoad(); the class loader uses
	 * this form when no attribute list is supplied.
	 */
	@Deprecated
	public ServiceConnectorPrototype_applicationPort(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Like the constructor above, but hands the caller's ResultSet and attribute names to dbLoad,
	 * so the result set must still be positioned on this entity's row.
	 */
	@Deprecated
	public ServiceConnectorPrototype_applicationPort(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns before the superclass is reached when the same database instance is passed again,
	 * for example when nonRecursiveSetServiceConnectorPrototype adopts a parent database this
	 * entity already uses.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	// METHODS FOR CLASS LOADING

	public static LinkedHashSet<IServiceConnectorPrototype_applicationPort> dbClassLoadServiceConnectorPrototype_applicationPort (
			TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		// Loads every row of the table: the select-ids statement is fetched by name from the
		// accessor and created only when none is registered yet, then the statement-based loader
		// turns each row into a cached entity; with recurse set each loaded entity also loads its
		// four links.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// build the select ids statement and cache it
		PreparedStatement selectIds =
			accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_selectIds",
					accessor.createSelectIds("SWC_ServiceConnectorPrototype_applicationPort", "ID", null, null));
		}
		return dbClassLoadServiceConnectorPrototype_applicationPort(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the row with the given id and returns its entity, or null when no row matches or
	 * binding the parameter fails; the failure is queued on tresosDB rather than thrown. The
	 * select-by-id statement goes through createPreparedStatement on each call instead of a
	 * getPreparedStatement lookup first.
	 */
	public static IServiceConnectorPrototype_applicationPort dbClassLoadServiceConnectorPrototype_applicationPort (
			TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// build the select single row statement
		PreparedStatement selectClassById =
			accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_selectClassById",
					accessor.createSelectRowById("SWC_ServiceConnectorPrototype_applicationPort", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IServiceConnectorPrototype_applicationPort> loadedClasses =
			dbClassLoadServiceConnectorPrototype_applicationPort(tresosDB, selectClassById, null, recurse);
		// The first element of the insertion-ordered set is returned; an empty set, as for an
		// unknown id, and a null set both yield null.
		return loadedClasses != null && loadedClasses.size() > 0
			? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_applicationPort> dbClassLoadServiceConnectorPrototype_applicationPort (
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadServiceConnectorPrototype_applicationPort(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader behind every class-load path. It runs the statement under the accessor lock,
	 * creates or fetches one entity per row, and when referingIds is given pairs each entity with
	 * an id read from the row, so a join query can report which referring entity each row belongs
	 * to. Query and SQL failures are queued on tresosDB and the entities gathered so far are
	 * returned, so callers receive a partial or empty set instead of an exception.
	 */
	public static LinkedHashSet<IServiceConnectorPrototype_applicationPort> dbClassLoadServiceConnectorPrototype_applicationPort (
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IServiceConnectorPrototype_applicationPort>> referingIds)
	{
		LinkedHashSet<IServiceConnectorPrototype_applicationPort> classes =
			new LinkedHashSet<IServiceConnectorPrototype_applicationPort>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The same accessor object is locked by every database method of this class, so
			// statement execution and result reading here do not interleave with those methods on
			// other threads.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when referring ids are wanted, and it doubles as
				// the index of the last column. Example: for a row of four columns the referring
				// id comes from column 4, while column 1 holds the entity's own id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// create the object
					IServiceConnectorPrototype_applicationPort o =
						dbClassLoadCreateClassServiceConnectorPrototype_applicationPort(tresosDB, result, attributes);
					// A null entity means reading its id failed and the error was already queued,
					// so the row is skipped and the loop moves on.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IServiceConnectorPrototype_applicationPort>(
								new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Links are loaded only after all rows were read and the result set was closed; each
			// dbLoadReferenced call then runs its own queries.
			if (recurse) {
				for (IServiceConnectorPrototype_applicationPort o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Returns the cached entity for the row's id when one exists, so loading the same id twice
	 * yields the same object. Otherwise it builds one, reading its data by a fresh dbLoad when
	 * attributes is null or from the current row when not, and registers it in the cache before
	 * returning.
	 */
	private static IServiceConnectorPrototype_applicationPort
		dbClassLoadCreateClassServiceConnectorPrototype_applicationPort (TresosDB tresosDB,
																		 ResultSet result,
																		 List<String> attributes)
		throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IServiceConnectorPrototype_applicationPort
			o = (IServiceConnectorPrototype_applicationPort)
				accessor.getPersistentEntityCache().getEntity(ServiceConnectorPrototype_applicationPort.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new ServiceConnectorPrototype_applicationPort(tresosDB, id);
				}
				else {
		    		o = new ServiceConnectorPrototype_applicationPort(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// dbLoad()
	@Override
	public boolean dbLoad() throws TresosDBException {
		// Reload with no row to read from.
		return dbLoad(null, null);
	}

	/**
	 * Requires an id and a database binding and throws TresosDBException when either is missing.
	 * The only state refreshed is the custom-attribute cache, which is cleared under the accessor
	 * lock; success is reported as true.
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
			m_customAttributes = null;
		}
		return true;
	}

	// dbLoadReferenced()
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads all four links; each loader returns early once its link is marked loaded for this
		// class, so for entities after the first these calls do not query again.
		dbLoadPortPrototype(false);
		dbLoadSoftwareComposition(false);
		dbLoadComponentPrototype(false);
		dbLoadServiceConnectorPrototype(false);
	}

	// dbSave()
	@Override
	public void dbSave() throws TresosDBException {
		// An unbound or never-saved entity is left untouched by the no-argument save; a first save
		// needs dbSave(TresosDB) with the target database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	// dbSave(TresosDB)
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// dbSave(int refs)
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// When m_dbLoop is set the save is skipped entirely.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has a row belongs to one database; saving it into a different one
		// is rejected.
		if (tresosDB != null && m_tresosDB != null
			&& tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH; a value with none of those bits is
		// an error.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// A persistent entity saved through an explicit database with anything other than
		// DB_SAVE_ASSOCIATIONS is already stored, so the method returns without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// A null argument means the current binding; otherwise the entity adopts the given
		// database before the parent check runs.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else
			m_tresosDB = tresosDB;
		// The parent, resolved through getServiceConnectorPrototype, must live in the same
		// database; an entity without a parent passes this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// start transaction
		boolean hasTransaction = accessor.hasTransaction();
		// A transaction is opened only when none is active, so a save nested in a caller's
		// transaction becomes part of it and is committed or rolled back by that caller.
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// DB_SAVE_ASSOCIATIONS rewrites only the links of an existing row; the port prototype,
			// software composition and component prototype helpers skip links their flags mark as
			// already written. For a persistent entity with any other refs value this block writes
			// nothing.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// save references only
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceConnectorPrototype(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// save the object persistently
				if (m_dbId < 0) {
					// save the object as new
					PreparedStatement insertSingleAttributes =
						accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_insertSingleAttributes");
					try {
						// The insert names no columns, so the new row carries only its generated
						// key; queryId then reads that key into m_dbId, which makes the entity
						// persistent for the cache registration and link writes that follow.
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_insertSingleAttributes",
									accessor.createInsertRow("SWC_ServiceConnectorPrototype_applicationPort", null, new String[0]));
						}
						// execute the insert statement
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							// Returning here leaves the transaction opened by this method
							// uncommitted, so the finally block rolls it back; the failure itself
							// is queued, not thrown.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// save the custom attributes
					dbSaveCustomAttributes();
		        	// add to cache
		        	accessor.getPersistentEntityCache().addEntity(this);
					// save the references of all connected objects
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// Links are written only after the row exists, because each dbSet helper
						// first checks dbIsPersistent and does nothing for an entity without a
						// row.
						dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveServiceConnectorPrototype(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		finally {
			// roll back a transaction opened here that was not committed
			if (!hasTransaction && accessor.hasTransaction()) {
				// Runs only when this method opened the transaction and it is still open, that is
				// when an early return or an exception skipped the commit.
				accessor.rollbackTransaction();
			}
		}
	}

	// dbDelete()
	@Override
	public void dbDelete() throws TresosDBException {
		// Clears every link before deleting the row. When a parent is set, clearing it calls
		// dbDelete again through dbUnsetServiceConnectorPrototype; that inner call finds the other
		// links already empty, deletes the row and unbinds the entity, so the outer call then
		// stops at the second persistence check.
		if (!dbIsPersistent()) {
			return; // ignore attempts to delete non persistent objects
		}
		// delete all object connections
		unsetAllPortPrototype();
		unsetAllSoftwareComposition();
		unsetAllComponentPrototype();
		unsetAllServiceConnectorPrototype();
		// the nested delete may already have removed this entity
		if (!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		// Failures of the delete statement are queued rather than thrown, so the cache removal and
		// unbinding after the transaction still run even if the row was not deleted.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// start transaction
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				// single attributes
				PreparedStatement removeSingleAttributes =
					accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_removeSingleAttributes",
															accessor.deleteRowById("SWC_ServiceConnectorPrototype_applicationPort", "ID"));
				// execute the delete statement
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// roll back a transaction opened here that was not committed
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// remove from cache
		m_tresosDB.getDatabaseAccessor().getPersistentEntityCache().removeEntity(this);
		// Dropping the binding and resetting the id to -1 makes the entity non-persistent, so any
		// later dbDelete returns at the first check.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Port prototype link stored in this entity's own row; null when unset or not yet loaded.
	 */
	private IPortPrototype m_portPrototype = null;
	/**
	 * Software composition link stored in this entity's own row; null when unset or not yet
	 * loaded.
	 */
	private ISoftwareComposition m_softwareComposition = null;
	/**
	 * Component prototypes linked through rows of the REF_ link table; null until
	 * dbLoadComponentPrototype or dbSaveComponentPrototype creates the set, and reset to null by
	 * unsetAllComponentPrototype.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
	/**
	 * Owning service connector prototype, returned by modelGetParent;
	 * dbSetServiceConnectorPrototype writes nothing for it, but it is loaded from the
	 * ..._ServiceConnectorPrototype_ID column, and clearing it deletes this entity.
	 */
	private IServiceConnectorPrototype m_serviceConnectorPrototype = null;
	// PortPrototype
	protected void setPortPrototype_(IPortPrototype portPrototype) {
		setPortPrototype(portPrototype);	
	}
	/**
	 * Same as getPortPrototype, including the pruning step, but returns the link cast to
	 * AbstractPortPrototype.
	 */
	protected AbstractPortPrototype getPortPrototype_() {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return ((AbstractPortPrototype) m_portPrototype);
	}
	/**
	 * Loads the stored link first so the comparison and the unset act on the database value. The
	 * old column value is cleared before the field changes and the new one is written after, so
	 * dbSetPortPrototype finds its flag cleared and writes the new id. Setting the same object
	 * again does nothing, and passing null only clears.
	 */
	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		dbLoadPortPrototype(false);
		if (m_portPrototype == portPrototype) {
			return;
		}
		checkSetPortPrototype(portPrototype);
		if (m_portPrototype != null) {
			dbUnsetPortPrototype(m_portPrototype);
		}
		m_portPrototype = portPrototype;
		if (m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype);
		}
	}
	/**
	 * Accepts null and entities not yet bound to any database; only two different non-null
	 * databases are rejected.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype)
		throws TresosDBException
	{
		if (portPrototype == null) {
			return;
		}
		if (dbGetTresosDB() != null && portPrototype.dbGetTresosDB() != null
			&& dbGetTresosDB() != portPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete to null the column before the row is removed.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException {
		setPortPrototype((IPortPrototype) null);
	}
	/**
	 * Reading also prunes: checkPortPrototype drops a referenced entity that reports it is no
	 * longer persistent, so this getter can write to the database.
	 */
	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype != null;
	}
	@Override
	public boolean isPortPrototypeOptional() {
		return false;
	}
	private void checkPortPrototype()
		throws TresosDBException
	{
		// Applies only while this entity is persistent. If the referenced entity reports it is no
		// longer persistent, the next getter call sets the column to NULL through
		// setPortPrototype(null) and returns null.
		if (dbIsPersistent() && m_portPrototype != null && !m_portPrototype.dbIsPersistent()) {
			// drop the reference to an entity that is no longer persistent
			setPortPrototype((IPortPrototype) null);
		}
	}
	private void dbSetPortPrototype(IPortPrototype portPrototype)
		throws TresosDBException
	{
		dbSetPortPrototype(portPrototype, DB_SAVE_BOTH);
	}
	/**
	 * True while the column holds the id of m_portPrototype; set by a successful write or by a
	 * bulk load and cleared on unset, so repeated saves skip the UPDATE.
	 */
	private boolean m_dbIsSetPortPrototype = false;
	/**
	 * Writes the target's id into this row's column with an UPDATE keyed by m_dbId, parameter 1
	 * being the target id and parameter 2 the row id. Does nothing for an unsaved entity, throws
	 * if the target has no row, and queues SQL failures; after a failure the flag stays false, so
	 * the next association save tries the write again.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			// save reference
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!portPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"ServiceConnectorPrototype_applicationPort", "portPrototype", getNearestIdentifiableAsPath(), "IPortPrototype"));
				}
				if (!m_dbIsSetPortPrototype) {
					long otherId = portPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetPortPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetPortPrototype",
									accessor.createUpdateRow("SWC_ServiceConnectorPrototype_applicationPort", "ID", null,
											new String[] { "ServiceConnectorPrototype_applicationPort_PortPrototype_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetPortPrototype = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes SQL NULL into the column only when the flag says a value was written; the flag is
	 * cleared afterwards in every case, including for unsaved entities.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		if (dbIsPersistent() && m_dbIsSetPortPrototype) {
			// remove reference
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetPortPrototype",
								accessor.createUpdateRow("SWC_ServiceConnectorPrototype_applicationPort", "ID", null,
										new String[] { "ServiceConnectorPrototype_applicationPort_PortPrototype_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false;
	}
	// load reference
	protected void dbLoadPortPrototype(boolean recurse) {
		// Loads the port prototype link of every cached entity of this class with one join query,
		// then marks slot 0 of the class's loaded flags; slots 1, 2 and 3 belong to the software
		// composition, the component prototypes and the parent. An unsaved entity skips loading
		// and keeps its in-memory value.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// With recurse false a repeat call returns here; recurse true forces a fresh query
				// even when the slot is marked.
				if (!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}
				// Attribute names handed to the port-prototype class loader as the values to read
				// from the joined row.
				List<String> dbLoadAttributesPortPrototype = Arrays.asList(new String [] {
										 "shortName"
										 , "category"
										 , "uuid"
								});
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadPortPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadPortPrototype",
								accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_ServiceConnectorPrototype_applicationPort", "ID",
										"ServiceConnectorPrototype_applicationPort_PortPrototype_ID",
										dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
					}
					// Each pair holds the id of the referring row of this class and the port
					// prototype built from the same joined row.
					List<Pair<Long, IPortPrototype>> referencedIds = new ArrayList<Pair<Long, IPortPrototype>>();
					AbstractPortPrototype
						.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
					// set the references of all loaded entities
					m_portPrototype = null;
					// Only this entity's field is reset before the loop; other cached entities
					// change only where the query returns a row for them. When a referring id is
					// missing from the cache, the whole table is class-loaded once, guarded by
					// this flag, and the lookup is retried.
					boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;
					for (Pair<Long, IPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IServiceConnectorPrototype_applicationPort other =
							(IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadServiceConnectorPrototype_applicationPort) {
							ServiceConnectorPrototype_applicationPort.dbClassLoadServiceConnectorPrototype_applicationPort(m_tresosDB, false);
							isDbClassLoadServiceConnectorPrototype_applicationPort = true;
							other = (IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						}
						// Example: pairs (7, A) and (9, B) set entity 7's link to A and entity 9's
						// to B and mark both as written, so a later association save does not
						// update either column again.
						if (other instanceof ServiceConnectorPrototype_applicationPort) {
							((ServiceConnectorPrototype_applicationPort) other).m_portPrototype =
								referencedId.getLast();
							((ServiceConnectorPrototype_applicationPort) other).m_dbIsSetPortPrototype = true;
						}
					}
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	// save reference
	protected void dbSavePortPrototype(int ref)
		throws TresosDBException
	{
		// Rewrites the column only for a saved entity that has a link; dbSetPortPrototype skips
		// the write when the flag says the value is already stored.
		if (dbIsPersistent() && m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}
	// SoftwareComposition
	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
		setSoftwareComposition(softwareComposition);	
	}
	/**
	 * Returns the software composition link after loading and pruning, cast to
	 * SoftwareComposition.
	 */
	protected SoftwareComposition getSoftwareComposition_() {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return ((SoftwareComposition) m_softwareComposition);
	}
	/**
	 * Same sequence as setPortPrototype: load, compare, clear the old column value, assign, write
	 * the new id into the ..._SoftwareComposition_ID column.
	 */
	@Override
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
		dbLoadSoftwareComposition(false);
		if (m_softwareComposition == softwareComposition) {
			return;
		}
		checkSetSoftwareComposition(softwareComposition);
		if (m_softwareComposition != null) {
			dbUnsetSoftwareComposition(m_softwareComposition);
		}
		m_softwareComposition = softwareComposition;
		if (m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition);
		}
	}
	/**
	 * Rejects only a target bound to a different, non-null database; null and unbound targets
	 * pass.
	 */
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition)
		throws TresosDBException
	{
		if (softwareComposition == null) {
			return;
		}
		if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null
			&& dbGetTresosDB() != softwareComposition.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	protected void unsetAllSoftwareComposition() throws TresosDBException {
		setSoftwareComposition((ISoftwareComposition) null);
	}
	@Override
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition;
	}
	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition != null;
	}
	@Override
	public boolean isSoftwareCompositionOptional() {
		return false;
	}
	/**
	 * Drops the link once the referenced software composition reports it is no longer persistent,
	 * writing NULL into the column.
	 */
	private void checkSoftwareComposition()
		throws TresosDBException
	{
		if (dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent()) {
			// drop the reference to an entity that is no longer persistent
			setSoftwareComposition((ISoftwareComposition) null);
		}
	}
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition)
		throws TresosDBException
	{
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}
	/**
	 * True while the ..._SoftwareComposition_ID column holds the id of m_softwareComposition; it
	 * suppresses repeated UPDATEs.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;
	/**
	 * UPDATE of the ..._SoftwareComposition_ID column keyed by m_dbId, with the same persistence
	 * checks, flag handling and queued errors as the port prototype write.
	 */
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			// save reference
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!softwareComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"ServiceConnectorPrototype_applicationPort", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition"));
				}
				if (!m_dbIsSetSoftwareComposition) {
					long otherId = softwareComposition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition",
									accessor.createUpdateRow("SWC_ServiceConnectorPrototype_applicationPort", "ID", null,
											new String[] { "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID" }));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSoftwareComposition = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Writes SQL NULL only when a value was recorded as written, then clears the flag regardless.
	 */
	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
		if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
			// remove reference
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetSoftwareComposition",
								accessor.createUpdateRow("SWC_ServiceConnectorPrototype_applicationPort", "ID", null,
										new String[] { "ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID" }));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSoftwareComposition = false;
	}
	// load reference
	protected void dbLoadSoftwareComposition(boolean recurse) {
		// Same bulk join load as the port prototype, using slot 1 of the loaded flags; this join
		// passes no type column, whereas the port prototype join passes PortPrototype_Type.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(new String [] {
										 "shortName"
										 , "category"
										 , "uuid"
								});
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadSoftwareComposition");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadSoftwareComposition",
								accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null, "SWC_ServiceConnectorPrototype_applicationPort", "ID",
										"ServiceConnectorPrototype_applicationPort_SoftwareComposition_ID",
										dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
					}
					List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
					SoftwareComposition
						.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
					// set the references of all loaded entities
					m_softwareComposition = null;
					// Missing referring entities trigger one full class load of this table, after
					// which the cache lookup is retried; each hit gets the link and a set
					// written-flag.
					boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;
					for (Pair<Long, ISoftwareComposition> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IServiceConnectorPrototype_applicationPort other =
							(IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadServiceConnectorPrototype_applicationPort) {
							ServiceConnectorPrototype_applicationPort.dbClassLoadServiceConnectorPrototype_applicationPort(m_tresosDB, false);
							isDbClassLoadServiceConnectorPrototype_applicationPort = true;
							other = (IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ServiceConnectorPrototype_applicationPort) {
							((ServiceConnectorPrototype_applicationPort) other).m_softwareComposition =
								referencedId.getLast();
							((ServiceConnectorPrototype_applicationPort) other).m_dbIsSetSoftwareComposition = true;
						}
					}
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	// save reference
	protected void dbSaveSoftwareComposition(int ref)
		throws TresosDBException
	{
		// Rewrites the column only for a saved entity that has a software composition link.
		if (dbIsPersistent() && m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition, ref);
		}
	}
	// ComponentPrototype
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
		// remove all available component prototypes first
		Set <? extends IComponentPrototype> entities = new LinkedHashSet<IComponentPrototype>(getComponentPrototypes());
		// The current members are copied first because getComponentPrototypes returns an
		// unmodifiable view of the live set, and removing from the live set while iterating that
		// view would throw ConcurrentModificationException. New members are then added one by one,
		// each inserting its own link row.
		if (entities != null) {
			for (IComponentPrototype entity : entities) {
				removeComponentPrototype(entity);
			}
		}
		// add all new component prototypes
		if (componentPrototypes != null) {
			for (IComponentPrototype entity : componentPrototypes) {
				addComponentPrototype(entity);
			}
		}
	}
	/**
	 * Returns the live set itself rather than a read-only view, retyped through Object to the
	 * implementation element type, so callers see later changes and can modify it directly.
	 */
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		@SuppressWarnings("unchecked")
		LinkedHashSet<ComponentPrototype> result =
			(LinkedHashSet<ComponentPrototype>) (Object) m_componentPrototypes;
		return result;
	}
	@Override
	public void addComponentPrototype(IComponentPrototype componentPrototype)
		throws TresosDBException
	{
		// Null is rejected by Assert before any loading. A member already present is ignored; a
		// new one is added to memory first and then its link row is inserted.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		if (m_componentPrototypes.contains(componentPrototype)) {
			return;
		}
		checkAddComponentPrototype(componentPrototype);
		m_componentPrototypes.add(componentPrototype);
		dbSetComponentPrototype(componentPrototype);
	}
	private void checkAddComponentPrototype(IComponentPrototype componentPrototype)
		throws TresosDBException
	{
		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null
			&& dbGetTresosDB() != componentPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	@Override
	public void removeComponentPrototype(IComponentPrototype componentPrototype)
		throws TresosDBException
	{
		// Removing a member that is not present does nothing; otherwise the in-memory entry goes
		// first and then its link row is deleted.
		Assert.assertNotNull("componentPrototype", componentPrototype);
		dbLoadComponentPrototype(false);
		if (!m_componentPrototypes.contains(componentPrototype)) {
			return;
		}
		m_componentPrototypes.remove(componentPrototype);
		dbUnsetComponentPrototype(componentPrototype);
	}
	/**
	 * Nulls the field before deleting every link row of this entity, so a later read finds the
	 * slot loaded and rebuilds the set as empty instead of keeping the old members.
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException {
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}
	/**
	 * Returns a read-only view over the live set after pruning members that are no longer
	 * persistent.
	 */
	@Override
	public Set<? extends IComponentPrototype> getComponentPrototypes()
		throws TresosDBException
	{
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return Collections.unmodifiableSet(m_componentPrototypes);
	}
	/**
	 * Non-persistent members are collected first and removed afterwards, because removing inside
	 * the loop would break the iteration; their link rows are then deleted with one statement
	 * rather than one per member.
	 */
	private void checkComponentPrototype()
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			Set<IComponentPrototype> dangling = null;
			for (IComponentPrototype componentPrototype : m_componentPrototypes) {
				if (!componentPrototype.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<IComponentPrototype>();
					}
					dangling.add(componentPrototype);
				}
			}
			if (dangling != null) {
				m_componentPrototypes.removeAll(dangling);
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}
	@Override
	public boolean isComponentPrototypeOptional() {
		return false;
	}
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype)
		throws TresosDBException
	{
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}
	/**
	 * Members whose link row is known to exist, filled by inserts and bulk loads and emptied by
	 * the unset paths; membership here suppresses a second insert for the same member.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes =
		new HashSet<IComponentPrototype>(4);
	/**
	 * Inserts the pair (this id, target id) into the REF_ link table unless the target is already
	 * recorded. A failed insert is queued and leaves the target unrecorded, so a later
	 * dbSaveComponentPrototype inserts it again.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref)
		throws TresosDBException
	{
		if (dbIsPersistent()) {
			// save reference
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"ServiceConnectorPrototype_applicationPort", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype"));
				}
				if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
					long otherId = componentPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetComponentPrototype");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbSetComponentPrototype",
									accessor.createInsertRow("REF_ServiceConnectorPrototype_applicationPort_componentPrototype", null,
											new String[] { "ID", "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetComponentPrototypes.add(componentPrototype);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Deletes the single link row matching both ids, only when both sides are persistent and the
	 * link was recorded; the record is dropped even when no row was deleted.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		if (dbIsPersistent() && componentPrototype.dbIsPersistent()
		    && m_dbIsSetComponentPrototypes.contains(componentPrototype))
		{
			// remove reference
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototype",
								accessor.deleteRowById2("REF_ServiceConnectorPrototype_applicationPort_componentPrototype", "ID", "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, componentPrototype.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}
	/**
	 * Deletes this entity's link rows through an exclusion select against the IDs of
	 * SWC_ComponentPrototype, binding only this entity's id, then forgets all dangling members.
	 */
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		if (dbIsPersistent()) {
			// delete references
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototypes_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbUnSetComponentPrototypes_Dangling",
								accessor.deleteRowByExclusionSelect("REF_ServiceConnectorPrototype_applicationPort_componentPrototype",
										"ID", "ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}
	/**
	 * Deletes every link row whose ID column equals this entity's id in one statement, then
	 * forgets the given members; a null set, as after a repeated unsetAllComponentPrototype, only
	 * skips that second step.
	 */
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
		if (dbIsPersistent()) {
			// delete references
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbUnSetAllComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbUnSetAllComponentPrototype",
								accessor.deleteRowById("REF_ServiceConnectorPrototype_applicationPort_componentPrototype", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (componentPrototypes != null) {
			for (IComponentPrototype componentPrototype : componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}
	// load reference
	protected void dbLoadComponentPrototype(boolean recurse) {
		// Unlike the single-link loaders, an already loaded slot keeps the field and only ensures
		// a set exists. With recurse true this entity's set is discarded and the query rerun, and
		// the returned pairs are added to the sets of the cached entities they name.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					// already loaded
					if (!recurse) {
						if (m_componentPrototypes == null) {
							m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
						}
						return;
					}
					// reload the list from the database
					m_componentPrototypes = null;
				}
				List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String [] {
										 "shortName"
										 , "category"
										 , "uuid"
								});
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadComponentPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadComponentPrototype",
								accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_ServiceConnectorPrototype_applicationPort_componentPrototype", "ID",
										"ServiceConnectorPrototype_applicationPort_ComponentPrototype_ID",
										dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
					}
					List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
					ComponentPrototype
						.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
					// set the references of all loaded entities
					boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;
					// Example: pairs (7, P) and (7, Q) give entity 7 the set {P, Q} in row order
					// and record both as written; an entity with no rows keeps a null set until
					// its own next access creates an empty one.
					for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IServiceConnectorPrototype_applicationPort other =
							(IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadServiceConnectorPrototype_applicationPort) {
							ServiceConnectorPrototype_applicationPort.dbClassLoadServiceConnectorPrototype_applicationPort(m_tresosDB, false);
							isDbClassLoadServiceConnectorPrototype_applicationPort = true;
							other = (IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if ( ((ServiceConnectorPrototype_applicationPort) other).m_componentPrototypes == null) {
								((ServiceConnectorPrototype_applicationPort) other).m_componentPrototypes =
									new LinkedHashSet<IComponentPrototype>();
							}
							((ServiceConnectorPrototype_applicationPort) other).m_componentPrototypes
								.add(referencedId.getLast());
							((ServiceConnectorPrototype_applicationPort) other).m_dbIsSetComponentPrototypes
								.add(referencedId.getLast());
						}
					}
					// Slot 2 is marked only after all pairs were applied; a failed query leaves it
					// unmarked and queues the error, so the next access queries again.
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Ensures a non-null set for callers such as addComponentPrototype, including unsaved
		// entities that never reach the query.
		if (m_componentPrototypes == null) {
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}
	// save reference
	protected void dbSaveComponentPrototype(int ref)
		throws TresosDBException
	{
		// For a saved entity inserts a link row for each member not yet recorded; a null set means
		// nothing was loaded or added, and an empty set is created in its place.
		if (dbIsPersistent()) {
			if (m_componentPrototypes != null) {
				for (IComponentPrototype o : m_componentPrototypes) {
					dbSetComponentPrototype(o, ref);
				}
			}
			else {
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
		}
	}
	// ServiceConnectorPrototype
	protected void setServiceConnectorPrototype_(IServiceConnectorPrototype serviceConnectorPrototype) {
		setServiceConnectorPrototype(serviceConnectorPrototype);	
	}
	protected ServiceConnectorPrototype getServiceConnectorPrototype_() {
		dbLoadServiceConnectorPrototype(false);
		return ((ServiceConnectorPrototype) m_serviceConnectorPrototype);
	}
	/**
	 * Validates the new parent and then delegates; unlike the other single links there is no
	 * column to update, and the change moves this entity between parents.
	 */
	@Override
	public void setServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException {
		dbLoadServiceConnectorPrototype(false);
		if (m_serviceConnectorPrototype == serviceConnectorPrototype) {
			return;
		}
		checkSetServiceConnectorPrototype(serviceConnectorPrototype);
		nonRecursiveSetServiceConnectorPrototype(serviceConnectorPrototype);
	}

	/**
	 * Sets the link without the checks of setServiceConnectorPrototype. The old parent first lets
	 * go of this entity; a null parent then deletes this entity's row and unbinds it, while a new
	 * parent first drops the application port it currently holds and then takes this entity, whose
	 * database binding switches to the parent's.
	 */
	public void nonRecursiveSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) throws TresosDBException {

		dbLoadServiceConnectorPrototype(false);
		if (m_serviceConnectorPrototype == serviceConnectorPrototype) {
			return;
		}
		IServiceConnectorPrototype old = m_serviceConnectorPrototype;
		if (old instanceof ServiceConnectorPrototype) {
			((ServiceConnectorPrototype) old).nonRecursiveSetApplicationPort(null);
		}
		// With no new parent this entity leaves the database: dbUnsetServiceConnectorPrototype
		// calls dbDelete, and the binding is dropped afterwards.
		if (serviceConnectorPrototype == null) {
			m_serviceConnectorPrototype = null;
			dbUnsetServiceConnectorPrototype(old);
			dbSetTresosDB(null);
		}
		m_serviceConnectorPrototype = serviceConnectorPrototype;
		if (m_serviceConnectorPrototype != null) {
			// Clearing the parent of the port the new parent currently holds deletes that port
			// from the database through the null branch above, before this entity takes its place.
			if (m_serviceConnectorPrototype.getApplicationPort() instanceof ServiceConnectorPrototype_applicationPort) {
				((ServiceConnectorPrototype_applicationPort) m_serviceConnectorPrototype
					.getApplicationPort()).nonRecursiveSetServiceConnectorPrototype(null);
			}
			if (m_serviceConnectorPrototype instanceof ServiceConnectorPrototype) {
				((ServiceConnectorPrototype) m_serviceConnectorPrototype).nonRecursiveSetApplicationPort(this);
			}
			// The entity adopts the parent's database binding before the parent link is recorded;
			// if it is already bound to that database, dbSetTresosDB returns at once.
			dbSetTresosDB(m_serviceConnectorPrototype.dbGetTresosDB());
			dbSetServiceConnectorPrototype(m_serviceConnectorPrototype);
		}
	}

	private void checkSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype)
		throws TresosDBException
	{
		if (serviceConnectorPrototype == null) {
			return;
		}
		// Example: an entity that has a TresosDB but whose modelGetParent returns null is rejected
		// with "Cannot set parent of root entity".
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && serviceConnectorPrototype.dbGetTresosDB() != null
			&& dbGetTresosDB() != serviceConnectorPrototype.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * Used by dbDelete; for an entity with a parent this call is what deletes the row.
	 */
	protected void unsetAllServiceConnectorPrototype() throws TresosDBException {
		setServiceConnectorPrototype((IServiceConnectorPrototype) null);
	}
	/**
	 * No pruning step runs for this link, unlike the port prototype and software composition
	 * getters.
	 */
	@Override
	public IServiceConnectorPrototype getServiceConnectorPrototype() throws TresosDBException {
		dbLoadServiceConnectorPrototype(false);
		return m_serviceConnectorPrototype;
	}
	@Override
	public boolean isServiceConnectorPrototypeValid() throws TresosDBException {
		dbLoadServiceConnectorPrototype(false);
		return m_serviceConnectorPrototype != null;
	}
	@Override
	public boolean isServiceConnectorPrototypeOptional() {
		return false;
	}
	private void dbSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype)
		throws TresosDBException
	{
		dbSetServiceConnectorPrototype(serviceConnectorPrototype, DB_SAVE_BOTH);
	}
	private void dbSetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype, int ref)
		throws TresosDBException
	{
		// nothing to save for the parent reference
	}
	private void dbUnsetServiceConnectorPrototype(IServiceConnectorPrototype serviceConnectorPrototype) {
		// removing the parent deletes this entity from the database
		dbDelete();
	}
	// load reference
	protected void dbLoadServiceConnectorPrototype(boolean recurse)
		throws TresosDBException
	{
		// Loads the parent link of every cached entity with one join on the
		// ..._ServiceConnectorPrototype_ID column and marks slot 3; only the field is set, since
		// this link keeps no written-flag.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				List<String> dbLoadAttributesServiceConnectorPrototype = Arrays.asList(new String [] {
										 "shortName"
										 , "category"
										 , "uuid"
								});
				PreparedStatement query = accessor.getPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadServiceConnectorPrototype");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ServiceConnectorPrototype_applicationPort_dbLoadServiceConnectorPrototype",
								accessor.createSelectIdsFromJoin("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", "SWC_ServiceConnectorPrototype_applicationPort", "ID",
										"ServiceConnectorPrototype_applicationPort_ServiceConnectorPrototype_ID",
										dbLoadAttributesServiceConnectorPrototype.toArray(new String[dbLoadAttributesServiceConnectorPrototype.size()])));
					}
					List<Pair<Long, IServiceConnectorPrototype>> referencedIds = new ArrayList<Pair<Long, IServiceConnectorPrototype>>();
					ServiceConnectorPrototype
						.dbClassLoadServiceConnectorPrototype(m_tresosDB, query, dbLoadAttributesServiceConnectorPrototype, recurse, referencedIds);
					// set the references of all loaded entities
					m_serviceConnectorPrototype = null;
					boolean isDbClassLoadServiceConnectorPrototype_applicationPort = false;
					for (Pair<Long, IServiceConnectorPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IServiceConnectorPrototype_applicationPort other =
							(IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadServiceConnectorPrototype_applicationPort) {
							ServiceConnectorPrototype_applicationPort.dbClassLoadServiceConnectorPrototype_applicationPort(m_tresosDB, false);
							isDbClassLoadServiceConnectorPrototype_applicationPort = true;
							other = (IServiceConnectorPrototype_applicationPort) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof ServiceConnectorPrototype_applicationPort) {
							((ServiceConnectorPrototype_applicationPort) other).m_serviceConnectorPrototype =
								referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	// save reference
	protected void dbSaveServiceConnectorPrototype(int ref)
		throws TresosDBException
	{
		// The delegated write stores nothing for the parent link, so this only runs the
		// persistence check.
		if (dbIsPersistent() && m_serviceConnectorPrototype != null) {
			dbSetServiceConnectorPrototype(m_serviceConnectorPrototype, ref);
		}
	}

	// TRESOS DATA MODEL METHODS
	
	/**
	 * This method returns all possible parent entities of ServiceConnectorPrototype_applicationPort.
	 * @return the parent entities of ServiceConnectorPrototype_applicationPort as model types in an array list.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {		
		// modelGetParent resolves only the IServiceConnectorPrototype link; this class has no
		// accessor for the other listed types.
		return Arrays.asList(new Class[] { 
				                                IARPackage.class,				                                IAUTOSAR.class,				                                ICompositionType.class,				                                IEcuSwComposition.class,				                                IServiceConnectorPrototype.class				                                });
	}
	
	/**
	 * Reading the parent goes through getServiceConnectorPrototype and can trigger a database load
	 * of that link.
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ret;
			if ((ret = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getServiceConnectorPrototype()) != null) {
				return ret;
			}
		return null;
	}
	/**
	 * Backs the root-entity check in checkSetServiceConnectorPrototype.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		return new ServiceConnectorPrototype_applicationPort();
	}
	@Override
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		return null;
	}
	/**
	 * The entity has no children: the child lists are empty, and each child operation below throws
	 * TresosDBException for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		return results;
	}
	@Override
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(final String name) {
		return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	}
	
	/**
	 * Each of these switches has only a default branch; a null name throws NullPointerException
	 * from the string switch before the default branch runs.
	 */
	@Override
	public void modelAddChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public void modelSortOrderedChilds(final String name, final java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	/**
	 * Cached reference names of ServiceConnectorPrototype_applicationPort.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Builds the unmodifiable list once and keeps it in a static field shared by all instances.
	 * The parent link serviceConnectorPrototype is not listed; it is reached through
	 * modelGetParent instead.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
					"portPrototype"		, 		"softwareComposition"		, 		"componentPrototype"					);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	 * Collects the three non-parent links in the order of modelGetReferenceNames; null single
	 * links add nothing, and component prototypes are added in set order through an unchecked raw
	 * cast. Each getter may prune dangling links and write to the database.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {

		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		{ // portPrototype
			IPortPrototype attribute = getPortPrototype();
			if (attribute != null) {
				results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) attribute);
			}
		} // portPrototype


		{ // softwareComposition
			ISoftwareComposition attribute = getSoftwareComposition();
			if (attribute != null) {
				results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) attribute);
			}
		} // softwareComposition


		{ // componentPrototype
			Set<? extends IComponentPrototype> attribute = getComponentPrototypes();
			results.addAll((Collection<? extends IClassEntity>) (Collection) attribute);
		} // componentPrototype

		return results;
	}
	/**
	 * Returns the named link as a list, with zero or one element for the single links and the
	 * whole set for componentPrototype; any other name, including the parent link, throws.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(final String name) {
		List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
		switch (name) {
		case "portPrototype": { // portPrototype
			IPortPrototype ref = getPortPrototype();
			if (ref != null) {
				results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) ref);
			}
			break;
		} // portPrototype
	
	
		case "softwareComposition": { // softwareComposition
			ISoftwareComposition ref = getSoftwareComposition();
			if (ref != null) {
				results.add((lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) ref);
			}
			break;
		} // softwareComposition
	
	
		case "componentPrototype": { // componentPrototype
			Set<? extends IComponentPrototype> refs = getComponentPrototypes();
			results.addAll((Collection<? extends IClassEntity>) (Collection) refs);
			break;
		} // componentPrototype
	
	
	
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	/**
	 * None of the three references is splittable or ordered, all three count as original AUTOSAR
	 * references in the next method, and an unknown name throws in each.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {

		switch (name) {
		case "portPrototype": { // portPrototype
			return false;
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			return false;
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			return false;
		} // componentPrototype



		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {

		switch (name) {
		case "portPrototype": { // portPrototype
			return true;
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			return true;
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			return true;
		} // componentPrototype



		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		case "portPrototype": { // portPrototype
			return false;
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			return false;
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			return false;
		} // componentPrototype



		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * All three references are unordered, so sorting any of them throws, as does an unknown name.
	 */
	public void modelSortOrderedReferences(final String name, final java.util.Comparator<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> comparator) {
		switch (name) {
		case "portPrototype": { // portPrototype
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		} // componentPrototype



		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	 * Checks the type of ref before delegating; for the single links this replaces the current
	 * value, for componentPrototype it adds and ignores duplicates. A null ref fails the
	 * instanceof test and throws.
	 */
	@Override
	public void modelAddReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		case "portPrototype": { // portPrototype
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			setPortPrototype((IPortPrototype) ref);
			break;
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			}
			setSoftwareComposition((ISoftwareComposition) ref);
			break;
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			addComponentPrototype((IComponentPrototype) ref);
			break;
		} // componentPrototype


		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * For the single links ref only needs the right type; the stored link is cleared whether or
	 * not it equals ref. Example: with portPrototype A set, removing B of the same type clears A.
	 */
	@Override
	public void modelRemoveReference(final String name, final lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		case "portPrototype": { // portPrototype
			if (!(ref instanceof IPortPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
			}
			setPortPrototype((IPortPrototype) null);
			break;
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName());
			}
			setSoftwareComposition((ISoftwareComposition) null);
			break;
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
			}
			removeComponentPrototype((IComponentPrototype) ref);
			break;
		} // componentPrototype


		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Matches the storage: the two foreign-key links hold one value, while the link table lets
	 * componentPrototype hold many.
	 */
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		case "portPrototype": { // portPrototype
			return true;
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			return true;
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			return false;
		} // componentPrototype



		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns the interface that the matching modelAddReference branch checks ref against.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "portPrototype": { // portPrototype
			return IPortPrototype.class;
		} // portPrototype


		case "softwareComposition": { // softwareComposition
			return ISoftwareComposition.class;
		} // softwareComposition


		case "componentPrototype": { // componentPrototype
			return IComponentPrototype.class;
		} // componentPrototype

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * The entity has no attributes of its own: the name list is empty, modelGetAttributes returns
	 * a new empty list, and each per-name attribute method throws.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new java.util.LinkedList<Object>();
	return results;
	}
	@Override
	public void modelAddAttribute(final String name, final Object value)
		
	{
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(final String name, final Object value)
		
	{
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * No verification runs for this type; when a status collector is given a not-supported status
	 * naming the fully qualified class is added, and recursive is not read.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort"));
		}
	}

	/**
	 * Definitions come from the registry, keyed by the factory's model type and this entity's type
	 * name, so every instance shares the same definitions.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"ServiceConnectorPrototype_applicationPort");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"ServiceConnectorPrototype_applicationPort",attributeName);
	}
}
