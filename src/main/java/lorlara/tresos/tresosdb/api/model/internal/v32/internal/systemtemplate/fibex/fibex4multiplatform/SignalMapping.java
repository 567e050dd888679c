/*
 * Maps one signal triggering onto another inside a gateway and stores that mapping as a row of the
 * SYS_SignalMapping table through the database's shared DatabaseAccessor. The static dbClassLoad
 * methods run a query, reuse instances already held in the PersistentEntityCache or create and
 * register new ones, and can then resolve their references. The source, target and gateway
 * references are loaded lazily: the first accessor that needs one runs a single join query that
 * fills that reference for every mapping the query returns, then marks it loaded in the cache.
 * Saving inserts the row first to obtain an id and only then writes the reference columns, while
 * clearing the gateway deletes the mapping.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;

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
 * Persistent signal mapping of a gateway, referencing a source and a target signal triggering.
 */
@SuppressWarnings("all")
public class SignalMapping extends AbstractARObject implements IPersistentEntity, ISignalMapping, IConstants, IModelElementNames {

	/**
	 * Creates a mapping not bound to any TresosDB; newInstance uses it to produce empty instances.
	 */
	public SignalMapping()
	{
		super();
	}
	
	@Override
	public Class< ? extends IEntity> getClassType()
	{
		// Returns the public model interface, while dbGetType returns the implementation class;
		// the cache lookups and loaded flags below are keyed by the latter.
		return ISignalMapping.class;
	}
	
	@Override
	public Class< ? > dbGetType()
	{
		return SignalMapping.class;
	}
	
	@Deprecated
	/** <i>Only for internal use! Constructs the object for the given database id and loads its data.</i> **/
	public SignalMapping(TresosDB tresosDB, long id)
	{
		super();
		// Both fields must be assigned before dbLoad runs, because dbLoad throws when the id is
		// negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	/** <i>Only for internal use! Constructs the object for the given database id 
	  * using the data of the passed result set. </i> **/
	public SignalMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads from the row the cursor already points at; the caller has advanced it with next()
		// before constructing.
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The identity check skips the superclass call when the database does not change;
		// nonRecursiveSetGateway calls this on every gateway change, often with the same database.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/** <i>Only for internal use! Loads all SignalMapping elements of the database.</i> **/
	public static LinkedHashSet<ISignalMapping> dbClassLoadSignalMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is looked up by name and built only on first use, so later calls reuse the
		// same SELECT of every ID in the table.
		PreparedStatement selectIds = accessor.getPreparedStatement("SignalMapping_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("SignalMapping_selectIds", accessor.createSelectIds("SYS_SignalMapping", "ID", null,
				null));
		}
		return dbClassLoadSignalMapping(tresosDB, selectIds, null, recurse);
	}
	
	/** Loads the SignalMapping element with the given ID.
	 * 
	 * @param tresosDB The tresosDB where the data should be read from.
	 * @param id The object's id to read the data from.
	 * @return The loaded object or null if none could be loaded. **/
	public static ISignalMapping dbClassLoadSignalMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created on each call; its single parameter, bound just below, is the
		// row id.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SignalMapping_selectClassById", accessor.createSelectRowById(
			"SYS_SignalMapping", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failed parameter bind is reported through the database's error queue and yields
			// null rather than an exception.
			return null;
		}
		LinkedHashSet<ISignalMapping> loadedClasses = dbClassLoadSignalMapping(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded element, or null when the load returned null or an empty set.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/** Creates all SignalMapping elements retrieved from the passed Statement. It is allowed to pass null to the "attributes"
	 * attribute. **/
	public static LinkedHashSet<ISignalMapping> dbClassLoadSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadSignalMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/** <i>Only for internal use! Creates all SignalMapping elements retrieved from the passed Statement. It is allowed to pass
	 * null to the "attributes" attribute. If "referingIds" is given, the last column of each row is added to it together with the
	 * created element.</i> **/
	public static LinkedHashSet<ISignalMapping> dbClassLoadSignalMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISignalMapping>> referingIds)
	{
		// A LinkedHashSet keeps query order and ignores a second occurrence of an instance already
		// added, which can happen because instances come from the entity cache.
		LinkedHashSet<ISignalMapping> classes = new LinkedHashSet<ISignalMapping>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ResultSet result;
			int columns;
			// Holding the accessor's monitor keeps other code that synchronizes on it from using
			// it while this result set is being read.
			synchronized (accessor)
			{
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// Holds the index of the last column, which is read below as the referring id; for
				// example a row with five columns gives 5, and -1 marks that no ids are collected.
				columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISignalMapping o = dbClassLoadCreateClassSignalMapping(tresosDB, result, attributes);
					// A row whose creation failed has already queued its error and is skipped, so
					// one bad row does not end the loop.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// Pairs the id from the last column with the instance, letting the caller
						// match loaded targets back to the rows that point at them.
						referingIds.add(new Pair<Long, ISignalMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are resolved only after the result set is closed, so the nested queries
			// of dbLoadReferenced do not run while this cursor is open.
			if (recurse)
			{
				for (ISignalMapping o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Returns the cached instance for the id in column 1 when one exists, so a row maps to one
	 * object per cache; otherwise it builds one, fully loading it when no attribute list is given
	 * or filling it from the current row when one is, and registers it in the cache.
	 */
	private static ISignalMapping dbClassLoadCreateClassSignalMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISignalMapping o = (ISignalMapping) accessor.getPersistentEntityCache().getEntity(SignalMapping.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new SignalMapping(tresosDB, id);
				}
				else
				{
					o = new SignalMapping(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Used for lazy load objects.<br/>
	 * <i><b>Important:</b> result.next() is not called.</i>
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the entity was never saved or has been deleted, since dbDelete sets
		// it to -1.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			{
				// This type has no own attribute columns, so loading only resets the cached custom
				// attributes to null; result and attributes are not read.
				m_customAttributes = null;
			}
		}
		return true;
	}
	
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader returns early once the cache marks its reference as loaded, so calling this
		// for every mapping in a set costs one query per reference rather than one per entity.
		dbLoadSourceSignal(false);
		dbLoadTargetSignal(false);
		dbLoadGateway(false);
	}
	
	public void dbSave() throws TresosDBException
	{
		// This overload acts only on an entity that already has both a database and an id; with
		// such an id and DB_SAVE_BOTH neither branch of the main body applies, so it only opens
		// and commits a transaction if none is active.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// prevent loops
		if (m_dbLoop)
		{
			return;
		}
		// Once stored in one database the entity cannot be saved into another; an entity whose id
		// is still negative may be given a different database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one bit of DB_SAVE_BOTH; zero or unrelated bits are rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0)
		{
			// if object already saved, only save reference properties
			if (refs != DB_SAVE_ASSOCIATIONS)
			{
				// Example: dbSave(db) on a stored entity passes DB_SAVE_BOTH and returns here,
				// while dbSave(db, DB_SAVE_ASSOCIATIONS) continues and rewrites the references.
				return;
			}
		}
		if (tresosDB == null)
		{
			// A null argument means saving into the database already attached; a non-null one
			// becomes the attached database before the parent check.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null)
		{
			// The parent gateway must already belong to the same database, so a tree has to be
			// saved parent first.
			if (parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join the caller's transaction; only the call that opened one commits it,
		// and the finally block rolls back only in that case when the commit was not reached.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					// Reference-only saves key their UPDATE statements on the row id, so the row
					// must exist.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// only update references
				dbSaveSourceSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetSignal(DB_SAVE_ASSOCIATIONS);
				dbSaveGateway(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) // only if not already exist
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SignalMapping_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("SignalMapping_insertSingleAttributes",
							accessor.createInsertRow("SYS_SignalMapping", null, new String[] { }));
					}
					// Inserts a row with no explicit columns; any count other than one affected
					// row is queued as an error and the method returns, leaving the finally block
					// to roll back its own transaction.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
							+ this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated key becomes the id on which the reference UPDATEs below are
					// keyed.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// save local props
				dbSaveCustomAttributes();
				// Registering the instance lets later loads of this id return this same object
				// instead of a copy.
				accessor.getPersistentEntityCache().addEntity(this);
				// save all depending objects:childs,references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSourceSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveTargetSignal(DB_SAVE_ASSOCIATIONS);
					dbSaveGateway(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that is not stored does nothing.
		if (!dbIsPersistent())
		{
			return;
		}
		// delete all references
		unsetAllSourceSignal();
		unsetAllTargetSignal();
		// Clearing the gateway goes through nonRecursiveSetGateway and dbUnsetGateway into a
		// nested dbDelete, which removes the row and resets database and id, so the check below
		// ends this outer call.
		unsetAllGateway();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are deleted before the row and before the transaction below is opened.
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SignalMapping_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SignalMapping_removeSingleAttributes",
						accessor.deleteRowById("SYS_SignalMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// An error from the DELETE is queued, and the transaction is then committed as
				// usual.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// After the delete, even with a queued error, the instance leaves the cache and is
		// detached with id -1, which dbLoad and dbSave treat as not saved.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Filled lazily by dbLoadSourceSignal; read it through getSourceSignal, since for a stored
	 * entity the field may still be null before the first load.
	 */
	private IISignalTriggering m_sourceSignal = null;
	
	protected void setSourceSignal_(IISignalTriggering sourceSignal)
	{
		setSourceSignal(sourceSignal);
	}
	
	/**
	 * Like getSourceSignal, but cast to the internal ISignalTriggering class, so another
	 * IISignalTriggering implementation causes a ClassCastException.
	 */
	protected ISignalTriggering getSourceSignal_()
	{
		dbLoadSourceSignal(false);
		checkSourceSignal();
		return (ISignalTriggering) m_sourceSignal;
	}
	
	public void setSourceSignal(IISignalTriggering sourceSignal) throws TresosDBException
	{
		// Loads first so the comparison and the unset below see the stored reference rather than a
		// field not yet loaded.
		dbLoadSourceSignal(false);
		if (m_sourceSignal == sourceSignal)
		{
			return;
		}
		// Validation runs before anything changes, so a rejected value leaves the old reference in
		// place.
		checkSetSourceSignal(sourceSignal);
		if (m_sourceSignal != null)
		{
			// Clearing the column resets m_dbIsSetSourceSignal, which must be false for
			// dbSetSourceSignal to write the new id.
			dbUnsetSourceSignal(m_sourceSignal);
		}
		m_sourceSignal = sourceSignal;
		if (m_sourceSignal != null)
		{
			dbSetSourceSignal(m_sourceSignal);
		}
	}
	
	private void checkSetSourceSignal(IISignalTriggering sourceSignal) throws TresosDBException
	{
		if (sourceSignal == null)
		{
			return;
		}
		// Only two entities bound to different databases are rejected; an unbound entity on either
		// side is accepted.
		if (dbGetTresosDB() != null && sourceSignal.dbGetTresosDB() != null && dbGetTresosDB() != sourceSignal.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSourceSignal() throws TresosDBException
	{
		setSourceSignal(null);
	}
	
	public IISignalTriggering getSourceSignal() throws TresosDBException
	{
		dbLoadSourceSignal(false);
		checkSourceSignal();
		return m_sourceSignal;
	}
	
	public boolean isSourceSignalValid() throws TresosDBException
	{
		dbLoadSourceSignal(false);
		checkSourceSignal();
		return m_sourceSignal != null;
	}
	
	public boolean isSourceSignalOptional()
	{
		return false;
	}
	
	private void checkSourceSignal() throws TresosDBException
	{
		// A referenced triggering that is no longer stored is dropped through the setter, which
		// also clears the column, so the getters do not return it while this mapping is stored.
		if (dbIsPersistent() && m_sourceSignal != null && !m_sourceSignal.dbIsPersistent())
		{
			setSourceSignal(null);
		}
	}
	
	private void dbSetSourceSignal(IISignalTriggering sourceSignal) throws TresosDBException
	{
		dbSetSourceSignal(sourceSignal, DB_SAVE_BOTH);
	}
	
	/**
	 * True once the column holds the current reference's id; it suppresses repeated UPDATEs, is
	 * cleared by dbUnsetSourceSignal and is set by dbLoadSourceSignal for values read from the
	 * table.
	 */
	private boolean m_dbIsSetSourceSignal = false;
	
	private void dbSetSourceSignal(IISignalTriggering sourceSignal, int ref) throws TresosDBException
	{
		// While this mapping is not stored nothing is written; dbSave later writes the reference
		// through dbSaveSourceSignal.
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The column stores the referenced entity's id, so that entity must be saved before
			// the mapping's references are written.
			if (!sourceSignal.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SignalMapping",
					"sourceSignal", this.getNearestIdentifiableAsPath(), "IISignalTriggering"));
			}
			if (!m_dbIsSetSourceSignal)
			{
				long otherId = sourceSignal.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SignalMapping_dbSetSourceSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalMapping_dbSetSourceSignal", accessor.createUpdateRow(
							"SYS_SignalMapping", "ID", null, new String[] { "SignalMapping_SourceSignal_ID" }));
					}
					// Parameter 1 is the new column value and parameter 2 the row id, matching an
					// update of one column keyed by ID.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after the update ran; on an error the flag stays false, so the next
					// save tries again.
					m_dbIsSetSourceSignal = true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetSourceSignal(IISignalTriggering sourceSignal)
	{
		// Writes NULL only when the mapping is stored and the column was written; the flag below
		// is reset in every case.
		if (dbIsPersistent() && m_dbIsSetSourceSignal)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SignalMapping_dbSetSourceSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalMapping_dbSetSourceSignal", accessor.createUpdateRow(
							"SYS_SignalMapping", "ID", null, new String[] { "SignalMapping_SourceSignal_ID" }));
					}
					// Uses the same named statement as the setter with SQL NULL as the value, so
					// both share one prepared statement.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset even when nothing was written or the update failed, so the next set always issues
		// its UPDATE.
		m_dbIsSetSourceSignal = false;
	}
	
	/**
	 * Loads the source references of all mappings with one join query rather than one query per
	 * entity.
	 */
	protected void dbLoadSourceSignal(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Slot 0 of the per-class loaded flags belongs to the source signal, slot 1 to the
			// target and slot 2 to the gateway; recurse forces a reload.
			if (recurse || !cache.isLoaded(dbGetType(), 0))
			{
				final List<String> dbLoadAttributesSourceSignal = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("SignalMapping_dbLoadSourceSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalMapping_dbLoadSourceSignal", accessor.createSelectIdsFromJoin(
							"SYS_ISignalTriggering", "ID", null, "SYS_SignalMapping", "ID", "SignalMapping_SourceSignal_ID", dbLoadAttributesSourceSignal
								.toArray(new String[dbLoadAttributesSourceSignal.size()])));
					}
					// Each pair holds the referring mapping's id, read from the join's last
					// column, and the loaded triggering.
					final List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
					ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB, query, dbLoadAttributesSourceSignal, recurse, referencedIds);
					// This mapping's field is cleared first, so when no row refers from it the
					// reference ends up null instead of keeping an old value.
					m_sourceSignal = null;
					boolean isDbClassLoadSignalMapping = false;
					for (final Pair<Long, IISignalTriggering> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						ISignalMapping other = (ISignalMapping) cache.getEntity(dbGetType(), id);
						// A mapping id missing from the cache triggers one bulk load of all
						// mappings, and the flag stops a second one; for example ids 5 and 9 both
						// missing cause a single dbClassLoadSignalMapping call, after which both
						// are found.
						if (other == null && !isDbClassLoadSignalMapping)
						{
							dbClassLoadSignalMapping(m_tresosDB, false);
							isDbClassLoadSignalMapping = true;
							other = (ISignalMapping) cache.getEntity(dbGetType(), id);
						}
						// Only the internal class has these fields to fill; an id still not found
						// gives null, which this instanceof skips.
						if (other instanceof SignalMapping)
						{
							((SignalMapping) other).m_sourceSignal = referencedId.getLast();
							((SignalMapping) other).m_dbIsSetSourceSignal = true;
						}
					}
					// Marked loaded even when no rows came back, so later accessors do not query
					// again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveSourceSignal(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// Only a non-null reference is written, and the written flag inside dbSetSourceSignal
		// turns a repeated save into no UPDATE.
		if (m_sourceSignal != null)
		{
			dbSetSourceSignal(m_sourceSignal, ref);
		}
	}
	
	/**
	 * Target counterpart of m_sourceSignal, filled lazily by dbLoadTargetSignal under cache slot 1
	 * and written to SignalMapping_TargetSignal_ID.
	 */
	private IISignalTriggering m_targetSignal = null;
	
	protected void setTargetSignal_(IISignalTriggering targetSignal)
	{
		setTargetSignal(targetSignal);
	}
	
	protected ISignalTriggering getTargetSignal_()
	{
		dbLoadTargetSignal(false);
		checkTargetSignal();
		return (ISignalTriggering) m_targetSignal;
	}
	
	public void setTargetSignal(IISignalTriggering targetSignal) throws TresosDBException
	{
		// Loads first so the comparison and the unset see the stored target rather than an
		// unloaded field.
		dbLoadTargetSignal(false);
		if (m_targetSignal == targetSignal)
		{
			return;
		}
		checkSetTargetSignal(targetSignal);
		if (m_targetSignal != null)
		{
			// Clearing the old column resets m_dbIsSetTargetSignal so that the following set
			// writes the new id.
			dbUnsetTargetSignal(m_targetSignal);
		}
		m_targetSignal = targetSignal;
		if (m_targetSignal != null)
		{
			dbSetTargetSignal(m_targetSignal);
		}
	}
	
	private void checkSetTargetSignal(IISignalTriggering targetSignal) throws TresosDBException
	{
		if (targetSignal == null)
		{
			return;
		}
		if (dbGetTresosDB() != null && targetSignal.dbGetTresosDB() != null && dbGetTresosDB() != targetSignal.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllTargetSignal() throws TresosDBException
	{
		setTargetSignal(null);
	}
	
	public IISignalTriggering getTargetSignal() throws TresosDBException
	{
		dbLoadTargetSignal(false);
		checkTargetSignal();
		return m_targetSignal;
	}
	
	public boolean isTargetSignalValid() throws TresosDBException
	{
		dbLoadTargetSignal(false);
		checkTargetSignal();
		return m_targetSignal != null;
	}
	
	public boolean isTargetSignalOptional()
	{
		return false;
	}
	
	private void checkTargetSignal() throws TresosDBException
	{
		// A target triggering that is no longer stored is dropped and its column cleared through
		// the setter.
		if (dbIsPersistent() && m_targetSignal != null && !m_targetSignal.dbIsPersistent())
		{
			setTargetSignal(null);
		}
	}
	
	private void dbSetTargetSignal(IISignalTriggering targetSignal) throws TresosDBException
	{
		dbSetTargetSignal(targetSignal, DB_SAVE_BOTH);
	}
	
	/**
	 * True once SignalMapping_TargetSignal_ID holds the current target's id; it prevents repeated
	 * UPDATEs until dbUnsetTargetSignal clears it.
	 */
	private boolean m_dbIsSetTargetSignal = false;
	
	private void dbSetTargetSignal(IISignalTriggering targetSignal, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The column stores the target's id, so a target that is not yet saved is rejected
			// with CODE_STATE.
			if (!targetSignal.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SignalMapping",
					"targetSignal", this.getNearestIdentifiableAsPath(), "IISignalTriggering"));
			}
			if (!m_dbIsSetTargetSignal)
			{
				long otherId = targetSignal.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SignalMapping_dbSetTargetSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalMapping_dbSetTargetSignal", accessor.createUpdateRow(
							"SYS_SignalMapping", "ID", null, new String[] { "SignalMapping_TargetSignal_ID" }));
					}
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after a successful update, so a failed write is retried by the next
					// save.
					m_dbIsSetTargetSignal = true;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetTargetSignal(IISignalTriggering targetSignal)
	{
		if (dbIsPersistent() && m_dbIsSetTargetSignal)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SignalMapping_dbSetTargetSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalMapping_dbSetTargetSignal", accessor.createUpdateRow(
							"SYS_SignalMapping", "ID", null, new String[] { "SignalMapping_TargetSignal_ID" }));
					}
					// Writes SQL NULL through the same named statement the setter uses.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Reset in every case so the next set always issues its UPDATE.
		m_dbIsSetTargetSignal = false;
	}
	
	protected void dbLoadTargetSignal(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Slot 1 marks the target references of all mappings as loaded; recurse forces a
			// reload.
			if (recurse || !cache.isLoaded(dbGetType(), 1))
			{
				final List<String> dbLoadAttributesTargetSignal = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("SignalMapping_dbLoadTargetSignal");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalMapping_dbLoadTargetSignal", accessor.createSelectIdsFromJoin(
							"SYS_ISignalTriggering", "ID", null, "SYS_SignalMapping", "ID", "SignalMapping_TargetSignal_ID", dbLoadAttributesTargetSignal
								.toArray(new String[dbLoadAttributesTargetSignal.size()])));
					}
					final List<Pair<Long, IISignalTriggering>> referencedIds = new ArrayList<Pair<Long, IISignalTriggering>>();
					ISignalTriggering.dbClassLoadISignalTriggering(m_tresosDB, query, dbLoadAttributesTargetSignal, recurse, referencedIds);
					// Cleared first so a mapping with no target row ends up with a null target.
					m_targetSignal = null;
					boolean isDbClassLoadSignalMapping = false;
					for (final Pair<Long, IISignalTriggering> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						ISignalMapping other = (ISignalMapping) cache.getEntity(dbGetType(), id);
						// A cache miss triggers at most one bulk load of all mappings during this
						// loop.
						if (other == null && !isDbClassLoadSignalMapping)
						{
							dbClassLoadSignalMapping(m_tresosDB, false);
							isDbClassLoadSignalMapping = true;
							other = (ISignalMapping) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SignalMapping)
						{
							((SignalMapping) other).m_targetSignal = referencedId.getLast();
							((SignalMapping) other).m_dbIsSetTargetSignal = true;
						}
					}
					// Marked loaded even when the join returned nothing.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveTargetSignal(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_targetSignal != null)
		{
			dbSetTargetSignal(m_targetSignal, ref);
		}
	}
	
	/**
	 * Owning gateway and the only parent modelGetParent reports; filled lazily by dbLoadGateway
	 * under cache slot 2.
	 */
	private IGateway m_gateway = null;
	
	protected void setGateway_(IGateway gateway)
	{
		setGateway(gateway);
	}
	
	/**
	 * Returns the gateway cast to the internal Gateway class after loading it.
	 */
	protected Gateway getGateway_()
	{
		dbLoadGateway(false);
		return (Gateway) m_gateway;
	}
	
	public void setGateway(IGateway gateway) throws TresosDBException
	{
		dbLoadGateway(false);
		if (m_gateway == gateway)
		{
			return;
		}
		// setGateway validates and then delegates; nonRecursiveSetGateway itself performs no
		// validation.
		checkSetGateway(gateway);
		nonRecursiveSetGateway(gateway);
	}
	
	/**
	 * Updates both sides of the parent link without recursion: the old gateway drops this mapping
	 * through its non-recursive remove and the new one adds it through its non-recursive add, so
	 * neither side calls back into this setter.
	 */
	public void nonRecursiveSetGateway(IGateway gateway) throws TresosDBException
	{
		dbLoadGateway(false);
		if (m_gateway == gateway)
		{
			return;
		}
		IGateway old = m_gateway;
		if (old instanceof Gateway)
		{
			((Gateway) old).nonRecursiveRemoveSignalMapping(this);
		}
		if (gateway == null)
		{
			// The field is nulled before the delete, so the nested dbDelete finds no gateway to
			// unset; dbUnsetGateway then deletes the row and the database is detached.
			m_gateway = null;
			dbUnsetGateway(old);
			dbSetTresosDB(null);
		}
		// For null this repeats the assignment above and the block below is skipped.
		m_gateway = gateway;
		if (m_gateway != null)
		{
			if (m_gateway instanceof Gateway)
			{
				((Gateway) m_gateway).nonRecursiveAddSignalMapping(this);
			}
			// The mapping takes over the gateway's database; the mapping itself is not saved here.
			dbSetTresosDB(m_gateway.dbGetTresosDB());
			dbSetGateway(m_gateway);
		}
	}
	
	private void checkSetGateway(IGateway gateway) throws TresosDBException
	{
		if (gateway == null)
		{
			return;
		}
		// A mapping that belongs to a database but has no parent counts as a root and cannot be
		// given a gateway.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && gateway.dbGetTresosDB() != null && dbGetTresosDB() != gateway.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllGateway() throws TresosDBException
	{
		setGateway(null);
	}
	
	public IGateway getGateway() throws TresosDBException
	{
		dbLoadGateway(false);
		return m_gateway;
	}
	
	public boolean isGatewayValid() throws TresosDBException
	{
		// Goes through getGateway, so checking validity may trigger the lazy gateway load.
		return getGateway() != null;
	}
	
	public boolean isGatewayOptional()
	{
		return false;
	}
	
	private void dbSetGateway(IGateway gateway) throws TresosDBException
	{
		dbSetGateway(gateway, DB_SAVE_BOTH);
	}
	
	private void dbSetGateway(IGateway gateway, int ref) throws TresosDBException
	{
	}
	
	// removing the parent gateway deletes this entity
	private void dbUnsetGateway(IGateway gateway) throws TresosDBException
	{
		dbDelete();
	}
	
	protected void dbLoadGateway(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Slot 2 marks the gateway references of all mappings as loaded; recurse forces a
			// reload.
			if (recurse || !cache.isLoaded(dbGetType(), 2))
			{
				final List<String> dbLoadAttributesGateway = Arrays.asList("shortName", "category", "uuid");
				PreparedStatement query = accessor.getPreparedStatement("SignalMapping_dbLoadGateway");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SignalMapping_dbLoadGateway", accessor.createSelectIdsFromJoin("SYS_Gateway", "ID",
							null, "SYS_SignalMapping", "ID", "SignalMapping_Gateway_ID", dbLoadAttributesGateway.toArray(new String[dbLoadAttributesGateway
								.size()])));
					}
					final List<Pair<Long, IGateway>> referencedIds = new ArrayList<Pair<Long, IGateway>>();
					// Loads the Gateway rows joined on SignalMapping_Gateway_ID and collects, for
					// each, the id of the referring mapping.
					Gateway.dbClassLoadGateway(m_tresosDB, query, dbLoadAttributesGateway, recurse, referencedIds);
					m_gateway = null;
					boolean isDbClassLoadSignalMapping = false;
					for (final Pair<Long, IGateway> referencedId : referencedIds)
					{
						final long id = referencedId.getFirst();
						ISignalMapping other = (ISignalMapping) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSignalMapping)
						{
							dbClassLoadSignalMapping(m_tresosDB, false);
							isDbClassLoadSignalMapping = true;
							other = (ISignalMapping) cache.getEntity(dbGetType(), id);
						}
						// Unlike the signal loaders, there is no written flag for the gateway, so
						// only the field is filled.
						if (other instanceof SignalMapping)
						{
							((SignalMapping) other).m_gateway = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveGateway(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_gateway != null)
		{
			dbSetGateway(m_gateway, ref);
		}
	}
	
	public static List<Class< ? extends IEntity>> getParentTypes()
	{
		// Lists the types a mapping may be placed under, while modelGetParent looks only at the
		// gateway.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IGateway.class);
	}

	public IClassEntity modelGetParent()
	{
		{
			// Calls getGateway, so asking for the parent may run the lazy gateway load.
			IClassEntity parent = (IClassEntity) this.getGateway();
			if (parent != null)
			{
				return parent;
			}
		}
		return null;
	}

	public boolean modelHasParent()
	{
		// checkSetGateway uses this to tell a root mapping from one that already has a gateway.
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance()
	{
		return new SignalMapping();
	}

	public String modelGetName(IClassEntity entity)
	{
		// No name is derived for the given entity; the result is always null.
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// A leaf in the containment tree: each child method below throws CODE_INVALID_TYPE for any
		// name, and a null name makes the String switch throw NullPointerException.
		return false;
	}

	public java.util.List<String> modelGetChildNames()
	{
		return java.util.Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds()
	{
		// Returns a new, empty, mutable list on each call.
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unused")
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unused")
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily by modelGetReferenceNames and shared by all instances of this class.
	 */
	private static java.util.List<String> s_modelReferenceNames = null;
	
	public java.lang.Class< ? > modelGetChildType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public java.util.List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null) {
			// Only the two signal references are listed; the gateway is exposed as the parent, not
			// as a reference.
			final List<String> modelReferenceNames = Arrays.asList("sourceSignal", "targetSignal");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each getter call may load and check the reference; after the first load the cache flag
		// keeps the second call from querying.
		if (getSourceSignal() != null) results.add((IClassEntity) getSourceSignal());
		if (getTargetSignal() != null) results.add((IClassEntity) getTargetSignal());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		// Yields at most one element, since both references are single-valued; an unset reference
		// gives an empty list.
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "sourceSignal":
			if (getSourceSignal() != null) results.add((IClassEntity) getSourceSignal());
			break;
		case "targetSignal":
			if (getTargetSignal() != null) results.add((IClassEntity) getTargetSignal());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		// Both references report false here and in modelIsReferenceOrdered, and true in
		// modelIsReferenceAutosarOrig.
		case "sourceSignal":
			return false;
		case "targetSignal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "sourceSignal":
			return true;
		case "targetSignal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "sourceSignal":
			return false;
		case "targetSignal":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "sourceSignal":
			// Both references are single-valued, so sorting is refused for every name, known or
			// not.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "targetSignal":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "sourceSignal":
			// The type check runs first, then the regular setter, which also enforces the
			// same-database rule and writes the column.
			if (!(ref instanceof IISignalTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalTriggering.class.getSimpleName());
			setSourceSignal((IISignalTriggering)ref);
			break;
		case "targetSignal":
			if (!(ref instanceof IISignalTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalTriggering.class.getSimpleName());
			setTargetSignal((IISignalTriggering)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "sourceSignal":
			if (!(ref instanceof IISignalTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalTriggering.class.getSimpleName());
			// The passed ref is only type-checked; the reference is cleared whatever value it
			// currently holds.
			setSourceSignal(null);
			break;
		case "targetSignal":
			if (!(ref instanceof IISignalTriggering)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalTriggering.class.getSimpleName());
			setTargetSignal(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		// Both references hold at most one value, matching the single fields m_sourceSignal and
		// m_targetSignal.
		case "sourceSignal":
			return true;
		case "targetSignal":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class< ? > modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "sourceSignal":
			return IISignalTriggering.class;
		case "targetSignal":
			return IISignalTriggering.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * There are no own attributes: the list getters return empty lists and each named attribute
	 * access throws.
	 */
	public java.util.List<String> modelGetAttributeNames()
	{
		return java.util.Collections.emptyList();
	}
	
	public java.util.List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	@SuppressWarnings("unused")
	public java.util.List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}
	
	@SuppressWarnings("unused")
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@SuppressWarnings("unused")
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class< ? > modelGetAttributeType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if(status != null) {
			// With a status object this records that verification is not supported for this class;
			// with null it does nothing.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping"));
		}
	}
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name SignalMapping.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SignalMapping");
	}
	
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SignalMapping", attributeName);
	}
}
