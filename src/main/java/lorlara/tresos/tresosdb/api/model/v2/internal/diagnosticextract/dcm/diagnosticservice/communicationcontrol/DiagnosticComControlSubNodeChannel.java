package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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
 * This class represents the model class DiagnosticComControlSubNodeChannel.
 * <p>This class implements persistence and model access.</p>
 */
public class DiagnosticComControlSubNodeChannel extends AbstractARObject implements IPersistentEntity, IDiagnosticComControlSubNodeChannel, IConstants, IModelElementNames
{
	/**
	 * Bit 0x1 records whether subNodeNumber holds a value. A cleared bit means unset, stored as
	 * NULL.
	 */
	private long m_validMask = 0;
	/**
	 * returns the class type of this persistent class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDiagnosticComControlSubNodeChannel.class;
	}
	/**
	 * returns the class type of this persistent class.
	 */
	@Override
	public Class<?> dbGetType()
	{
		return DiagnosticComControlSubNodeChannel.class;
	}

	/**
	 * Creates a new DiagnosticComControlSubNodeChannel object
	 */
	public DiagnosticComControlSubNodeChannel()
	{
		// empty
	}
	/**
	 * Creates a new DiagnosticComControlSubNodeChannel object from the database.
	 *
	 * @param tresosDB database accessor
	 * @param id database id of this object
	 */
	@Deprecated
	public DiagnosticComControlSubNodeChannel(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Database and ID are set before dbLoad, which throws when either is missing.
		dbLoad();
	}
	/**
	 * Creates a new DiagnosticComControlSubNodeChannel object from the database.
	 *
	 * @param tresosDB database accessor
	 * @param id database id of this object
	 * @param result result set of the query
	 * @param attributes names of the loaded single attributes
	 */
	@Deprecated
	public DiagnosticComControlSubNodeChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Attributes come from the current row of the caller's result set, so that row must
		// already be selected.
		dbLoad(result, attributes);
	}

	/**
	 * sets the database of this object.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Setting the database already held does nothing.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	/**
	 * loads all objects of this class from the TresosDB database.
	 */
	public static LinkedHashSet<IDiagnosticComControlSubNodeChannel> dbClassLoadDiagnosticComControlSubNodeChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_selectIds");
		// The statement is created once under its key and reused by later calls.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_selectIds", accessor.createSelectIds("DIA2_DiagnosticComControlSubNodeChannel", "ID", null, null));
		}
		return dbClassLoadDiagnosticComControlSubNodeChannel(tresosDB, selectIds, null, recurse);
	}
	/**
	 * loads the object with the given database id from the TresosDB database.
	 */
	public static IDiagnosticComControlSubNodeChannel dbClassLoadDiagnosticComControlSubNodeChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticComControlSubNodeChannel", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticComControlSubNodeChannel> loadedClasses = dbClassLoadDiagnosticComControlSubNodeChannel(tresosDB, selectClassById, null, recurse);
		// Gives the single object for the ID, or null when the row is missing or the query failed.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}
	/**
	 * loads the objects selected by the given statement from the TresosDB database.
	 */
	public static LinkedHashSet<IDiagnosticComControlSubNodeChannel> dbClassLoadDiagnosticComControlSubNodeChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDiagnosticComControlSubNodeChannel(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * loads the objects selected by the given statement from the TresosDB database.
	 * If referingIds is given, the id in the last column of each row is collected together with the loaded object.
	 */
	public static LinkedHashSet<IDiagnosticComControlSubNodeChannel> dbClassLoadDiagnosticComControlSubNodeChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticComControlSubNodeChannel>> referingIds)
	{
		LinkedHashSet<IDiagnosticComControlSubNodeChannel> classes = new LinkedHashSet<IDiagnosticComControlSubNodeChannel>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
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
				// The column count is read only when IDs are collected, because the referring ID
				// is in the last column. Otherwise -1 is kept and never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// A row that fails to load gives null and is skipped. Its error has already
					// been queued.
					IDiagnosticComControlSubNodeChannel o = dbClassLoadCreateClassDiagnosticComControlSubNodeChannel(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDiagnosticComControlSubNodeChannel>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced objects are loaded after the lock block and the result set are finished,
			// so their own queries do not run over this result.
			if (recurse)
			{
				// load all referenced objects as well
				for (IDiagnosticComControlSubNodeChannel o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			// An SQL error queues a message and returns whatever was loaded up to then.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * loads or creates a single object from the database result.
	 */
	private static IDiagnosticComControlSubNodeChannel dbClassLoadCreateClassDiagnosticComControlSubNodeChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per ID. An instance found there is returned as is,
			// without refreshing its attributes from this row.
			IDiagnosticComControlSubNodeChannel o = (IDiagnosticComControlSubNodeChannel) accessor.getPersistentEntityCache().getEntity(DiagnosticComControlSubNodeChannel.class, id);
			if (o == null)
			{
				// Without attribute names the row cannot be mapped, so the constructor runs its
				// own query.
				if (attributes == null)
				{
					o = new DiagnosticComControlSubNodeChannel(tresosDB, id);
				}
				else
				{
					o = new DiagnosticComControlSubNodeChannel(tresosDB, id, result, attributes);
				}
				// New instances enter the cache so the next row or lookup with this ID gets the
				// same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	/**
	 * loads all single attributes from the TresosDB database and resets the custom attributes. The TresosDB database accessor
	 * and the id of this object have to be set before. All single attributes are loaded
	 * at once by creating a new query to the database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	/**
	 * loads all single attributes from the TresosDB database and resets the custom attributes. The TresosDB database accessor
	 * and the id of this object have to be set before. If no result is given, all single attributes are loaded
	 * at once by creating a new query to the database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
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
			boolean ownQuery = false;
			// Without both a row and the names of its columns, the attributes are fetched by a
			// query of this method's own. result.next() moves to the one row for this ID, and a
			// missing row makes the method return false.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_selectClassSingleAttributes");
				String[] attrs = new String[]{"subNodeNumber"};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticComControlSubNodeChannel", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// m_dbLoop makes dbSave return at once, so the setter calls below only change
				// memory and do not write the value just read back to the row. The finally block
				// clears it again even when reading fails.
				m_dbLoop = true;
				// Column 1 of the row holds the ID and indexOf counts from zero, so the attribute
				// at list position 0 is read from column 2.
				int idx = attributes.indexOf("subNodeNumber") + 2;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// being read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSubNodeNumber(result.getLong(idx));
				}
				else
				{
					setSubNodeNumberInvalid();
				}
				// A result set passed in by the caller stays open, because the caller is still
				// stepping through its rows.
				if (ownQuery)
				{
				result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Cached custom attributes are dropped only after a successful load. The failure paths
			// above return before this line and keep them.
			m_customAttributes = null;
			return true;
		}
	}
	/**
	 * loads all references to other entities so that the in memory object model
	 * matches with the persistent object model again. dbLoad() must be called first.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSubNodeChannel(false);
		// load the parent element as well
		dbLoadDiagnosticComControlClass(false);
	}
	/**
	 * saves all attributes of a persistent object to the TresosDB database.
	 * Does nothing if the object is not persistent. All single attributes are saved at once by
	 * creating a new query to the database.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Only an object that already has a database and an ID is written here. Use
		// dbSave(TresosDB) to create the row.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		else
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	/**
	 * saves all attributes to the TresosDB database. The TresosDB database accessor
	 * has to be set before. The method creates the object in the database if it
	 * is currently not persistent. All single attributes are saved at once by
	 * creating a new query to the database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * saves all attributes to the TresosDB database. The TresosDB database accessor
	 * has to be set before. The method creates the object in the database if it
	 * is currently not persistent. All single attributes are saved at once by
	 * creating a new query to the database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Saving is suppressed while dbLoad fills this object.
		if (m_dbLoop)
		{
			return;
		}
		// An object with an ID in one database cannot be saved into another. An object without an
		// ID may switch.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB)
		{
			if (m_dbId >= 0)
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
		// check refs consistency
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs is a bit set: 1 saves the single attributes, 2 the references, and 3 (the
			// default) both. With neither bit set there is nothing to save.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database to an object that already has an ID does nothing unless only
		// references are asked for (refs == DB_SAVE_ASSOCIATIONS). The no-argument dbSave passes null and so reaches
		// the update below.
		if ((tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent must already belong to the target database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running. An open transaction is joined, and
		// its caller commits it.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// With refs == DB_SAVE_ASSOCIATIONS only the reference columns are written, which needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSubNodeChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveDiagnosticComControlClass(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticComControlSubNodeChannel", null, new String[]{"subNodeNumber"}));
						}
						if (isSubNodeNumberValid())
						{
							insertSingleAttributes.setLong(1, getSubNodeNumber());
						}
						else
						{
							// An unset subNodeNumber is stored as SQL NULL, which dbLoad reads
							// back as invalid.
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}
						// Exactly one inserted row is expected. The early return skips the commit,
						// so the finally block rolls back a transaction this method opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// From here on m_dbId is non-negative, which the cache entry and the
						// reference saves below depend on.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					// The cache entry lets loaders find this instance by ID instead of building a
					// second object for the same row.
					accessor.getPersistentEntityCache().addEntity(this);
					// References are written only once the row exists, because their updates
					// address it by m_dbId.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSubNodeChannel(DB_SAVE_ASSOCIATIONS);
						dbSaveDiagnosticComControlClass(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticComControlSubNodeChannel", "ID", null, new String[]{"subNodeNumber"}));
						}
						if (isSubNodeNumberValid())
						{
							updateSingleAttributes.setLong(1, getSubNodeNumber());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						// Parameter 1 is the new value and parameter 2 the ID of the row to
						// update.
						updateSingleAttributes.setLong(2, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticComControlSubNodeChannel"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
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
			// Reached after every early return and exception. A transaction this method opened and
			// did not commit is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	/**
	 * removes this object from the TresosDB database.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// Clearing the parent reaches dbUnsetDiagnosticComControlClass, which calls dbDelete
		// again. That nested call finds the parent already null.
		unsetAllSubNodeChannel();
		unsetAllDiagnosticComControlClass();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticComControlSubNodeChannel", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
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
			// As in dbSave, only a transaction opened here and left uncommitted is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// The object leaves the cache and takes ID -1 only after the delete. After that a dbSave
		// with a database inserts it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	/**
	 * It returns the specific factory class(model version v2) for this class.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	private ICommunicationCluster m_subNodeChannel = null;
	private IDiagnosticComControlClass m_diagnosticComControlClass = null;
	protected long m_subNodeNumber;
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Set the value of attribute subNodeNumber.
	 * @param subNodeNumber value for the attribute.
	 * @exception TresosDBException throws if saving the attribute fails.
	 */
	@Override
	public synchronized void setSubNodeNumber(long subNodeNumber) throws TresosDBException
	{
		m_subNodeNumber = subNodeNumber;
		// Marks the value set. The save writes at once for a persistent object and does nothing
		// for one not yet saved.
		m_validMask |= 0x1l;
		dbSave();
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Get the value of attribute subNodeNumber.
	 * @return value of the attribute.
	 */
	@Override
	public synchronized long getSubNodeNumber()
	{
		// Returns the field even when invalid: 0 if never set, otherwise the last value before
		// setSubNodeNumberInvalid.
		return m_subNodeNumber;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Get the value of attribute subNodeNumber.
	 * @return value of the valid attribute.
	 * @exception TresosDBException throws if the attribute is not valid.
	 */
	@Override
	public synchronized long getValidSubNodeNumber() throws TresosDBException
	{
		if (!isSubNodeNumberValid())
		{
			throw newInvalidQueryException("SubNodeNumber");
		}
		return getSubNodeNumber();
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Checks whether the attribute subNodeNumber is valid.
	 * @return true if attribute subNodeNumber is valid.
	 */
	@Override
	public synchronized boolean isSubNodeNumberValid()
	{
		return (m_validMask&0x1) == 0x1;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Get attribute subNodeNumber optional.
	 * @return true if attribute subNodeNumber is optional.
	 */
	@Override
	public synchronized boolean isSubNodeNumberOptional()
	{
		return true;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Set the attribute subNodeNumber invalid.
	 * @exception TresosDBException throws if saving the attribute fails.
	 */
	@Override
	public synchronized void setSubNodeNumberInvalid() throws TresosDBException
	{
		// Clears the set mark. A persistent row gets NULL in the column.
		m_validMask &= ~0x1l;
		dbSave();
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Set the referenced entity of type ICommunicationCluster.</br>
	 * This method is only for Framework specific use.</br>
	 * @param subNodeChannel referenced entity of type ICommunicationCluster.
	 */
	protected void setSubNodeChannel_(ICommunicationCluster subNodeChannel)
	{
		setSubNodeChannel(subNodeChannel);
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Returns the referenced entity of type ICommunicationCluster.</br>
	 * Prefer to use using getSubNodeChannel() method. This method is only for Framework specific use.</br>
	 * @return referenced entity of type ICommunicationCluster.
	 */
	protected AbstractCommunicationCluster getSubNodeChannel_()
	{
		dbLoadSubNodeChannel(false);
		checkSubNodeChannel();
		return (AbstractCommunicationCluster) m_subNodeChannel;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Set the referenced entity of type ICommunicationCluster.
	 * @param subNodeChannel referenced entity of type ICommunicationCluster.
	 */
	@Override
	public void setSubNodeChannel(ICommunicationCluster subNodeChannel) throws TresosDBException
	{
		dbLoadSubNodeChannel(false);
		// Comparison is by identity; the same instance needs no write.
		if (m_subNodeChannel == subNodeChannel)
		{
			return;
		}
		checkSetSubNodeChannel(subNodeChannel);
		// The old reference is unset first so the flag is cleared and the new ID is really
		// written.
		if (m_subNodeChannel != null)
		{
			dbUnsetSubNodeChannel(m_subNodeChannel);
		}
		m_subNodeChannel = subNodeChannel;
		if (m_subNodeChannel != null)
		{
			dbSetSubNodeChannel(m_subNodeChannel);
		}
	}
	private void checkSetSubNodeChannel(ICommunicationCluster subNodeChannel) throws TresosDBException
	{
		if (subNodeChannel == null)
		{
			return;
		}
		if (dbGetTresosDB() != null && subNodeChannel.dbGetTresosDB() != null && dbGetTresosDB() != subNodeChannel.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Unset the referenced entity of type ICommunicationCluster.
	 */
	protected void unsetAllSubNodeChannel() throws TresosDBException
	{
		setSubNodeChannel(null);
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Returns the referenced entity of type ICommunicationCluster.
	 * @return referenced entity of type ICommunicationCluster.
	 */
	@Override
	public ICommunicationCluster getSubNodeChannel() throws TresosDBException
	{
		dbLoadSubNodeChannel(false);
		checkSubNodeChannel();
		return m_subNodeChannel;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Returns the referenced entity of type ICommunicationCluster.
	 * @return referenced entity which is not null of type ICommunicationCluster.
	 */
	@Override
	public ICommunicationCluster getValidSubNodeChannel() throws TresosDBException
	{
		if (!isSubNodeChannelValid())
		{
			throw newInvalidQueryException("SubNodeChannel");
		}
		return getSubNodeChannel();
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Checks whether the referenced entity of type ICommunicationCluster is set.
	 * @return true if the referenced entity is not null.
	 */
	@Override
	public boolean isSubNodeChannelValid() throws TresosDBException
	{
		dbLoadSubNodeChannel(false);
		checkSubNodeChannel();
		return m_subNodeChannel != null;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Checks whether the reference to the entity of type ICommunicationCluster is optional.
	 * @return true if the reference to the entity is optional.
	 */
	@Override
	public boolean isSubNodeChannelOptional()
	{
		return true;
	}
	private void checkSubNodeChannel() throws TresosDBException
	{
		// A cluster that is no longer persistent, for example after deletion, is dropped on the
		// first access once this object is persistent. Setting null also clears the reference
		// column.
		if (dbIsPersistent() && m_subNodeChannel != null && !m_subNodeChannel.dbIsPersistent())
		{
			setSubNodeChannel(null);
		}
	}
	private void dbSetSubNodeChannel(ICommunicationCluster subNodeChannel) throws TresosDBException
	{
		dbSetSubNodeChannel(subNodeChannel, DB_SAVE_BOTH);
	}
	/**
	 * True when the reference column of this row already holds the current cluster ID.
	 * dbSetSubNodeChannel skips the update in that case, so dbUnsetSubNodeChannel must run before
	 * a different cluster is set.
	 */
	private boolean m_dbIsSetSubNodeChannel = false;
	private void dbSetSubNodeChannel(ICommunicationCluster subNodeChannel, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// check, if entity is not persistent
				if (!subNodeChannel.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticComControlSubNodeChannel", "subNodeChannel", getNearestIdentifiableAsPath(), "ICommunicationCluster"));
				}
				if (!m_dbIsSetSubNodeChannel)
				{
					long otherId = subNodeChannel.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_dbSetSubNodeChannel");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_dbSetSubNodeChannel", accessor.createUpdateRow("DIA2_DiagnosticComControlSubNodeChannel", "ID", null, new String[]{"DiagnosticComControlSubNodeChannel_SubNodeChannel_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSubNodeChannel = true;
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
	}
	private void dbUnsetSubNodeChannel(ICommunicationCluster subNodeChannel)
	{
		if (dbIsPersistent() && m_dbIsSetSubNodeChannel)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Uses the same statement key and SQL as dbSetSubNodeChannel; only the value
				// differs.
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_dbSetSubNodeChannel");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_dbSetSubNodeChannel", accessor.createUpdateRow("DIA2_DiagnosticComControlSubNodeChannel", "ID", null, new String[]{"DiagnosticComControlSubNodeChannel_SubNodeChannel_ID"}));
					}
					query.setNull(1, Types.INTEGER);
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
		// The flag is cleared even when nothing was written, so the next dbSetSubNodeChannel
		// writes again.
		m_dbIsSetSubNodeChannel = false;
	}
	/**
	 * loads associated objects of type ICommunicationCluster from the database.
	 * @param recurse if true, the association is reloaded even if it has already been loaded.
	 */
	protected void dbLoadSubNodeChannel(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 0 of the cache's loaded marks stands for this association across the whole
				// class. One join fills it for every object of this class, so later calls skip the
				// database unless recurse forces a reload.
				if (recurse || !cache.isLoaded(dbGetType(), 0))
				{
					List<String> dbLoadAttributesSubNodeChannel;
					// This list builds the column list of the join and is also handed to the
					// loader, so both name the same columns in the same order.
					dbLoadAttributesSubNodeChannel = Arrays.asList("category",
						"uuid",
						"shortName",
						"protocolName",
						"protocolVersion",
						"speed",
						"baudrate",
						"canFdBaudrate",
						"canXlBaudrate",
						"networkId",
						"usesAddressArbitration",
						"request2Support",
						"cycle",
						"minislotActionPointOffset",
						"macrotickDuration",
						"sampleClockPeriod",
						"networkManagementVectorLength",
						"dynamicSlotIdlePhase",
						"staticSlotDuration",
						"symbolWindow",
						"maxWithoutClockCorrectionFatal",
						"transmissionStartSequenceDuration",
						"minislotDuration",
						"networkIdleTime",
						"listenNoise",
						"casRxLowMax",
						"macroPerCycle",
						"numberOfStaticSlots",
						"coldStartAttempts",
						"payloadLengthStatic",
						"numberOfMinislots",
						"maxWithoutClockCorrectionPassive",
						"actionPointOffset",
						"bit",
						"wakeupRxIdle",
						"ignoreAfterTx",
						"wakeupTxIdle",
						"detectNitError",
						"safetyMargin",
						"wakeupTxActive",
						"offsetCorrectionStart",
						"wakeupRxLow",
						"symbolWindowActionPointOffset",
						"cycleCountMax",
						"syncFrameIdCountMax",
						"wakeupRxWindow",
						"tranceiverStandbyDelay",
						"basicCycleLength",
						"ntu",
						"operationMode",
						"couplingPortSwitchoffDelay",
						"couplingPortStartupActiveTime");
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_dbLoadSubNodeChannel");
					try
					{
						if (query == null)
						{
							// The join yields each referenced cluster together with the ID of the
							// referring row in its last column, which the loader collects into
							// referencedIds.
							query = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_dbLoadSubNodeChannel", accessor.createSelectIdsFromJoin("SYS2_CommunicationCluster", "ID", "CommunicationCluster_Type", "DIA2_DiagnosticComControlSubNodeChannel", "ID", "DiagnosticComControlSubNodeChannel_SubNodeChannel_ID", dbLoadAttributesSubNodeChannel.toArray(new String[dbLoadAttributesSubNodeChannel.size()])));
						}
						List<Pair<Long, ICommunicationCluster>> referencedIds = new ArrayList<Pair<Long, ICommunicationCluster>>();
						AbstractCommunicationCluster.dbClassLoadAbstractCommunicationCluster(m_tresosDB, query, dbLoadAttributesSubNodeChannel, recurse, referencedIds);
						// Reset first so this object ends up with null when no row refers to a
						// cluster.
						m_subNodeChannel = null;
						boolean isDbClassLoadDiagnosticComControlSubNodeChannel = false;
						for (Pair<Long, ICommunicationCluster> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IDiagnosticComControlSubNodeChannel other = (IDiagnosticComControlSubNodeChannel) cache.getEntity(dbGetType(), id);
							// A referring object missing from the cache triggers one load of all
							// objects of this class. The flag keeps that to at most once per pass.
							// Java monitors are reentrant, so the nested load may take the
							// accessor lock again.
							if (other == null && !isDbClassLoadDiagnosticComControlSubNodeChannel)
							{
								dbClassLoadDiagnosticComControlSubNodeChannel(m_tresosDB, false);
								isDbClassLoadDiagnosticComControlSubNodeChannel = true;
								other = (IDiagnosticComControlSubNodeChannel) cache.getEntity(dbGetType(), id);
							}
							// The field is set directly, so no database write runs. The flag is
							// set because the row already holds this ID.
							if (other instanceof DiagnosticComControlSubNodeChannel)
							{
								((DiagnosticComControlSubNodeChannel) other).m_subNodeChannel = referencedId.getLast();
								((DiagnosticComControlSubNodeChannel) other).m_dbIsSetSubNodeChannel = true;
							}
						}
						// Marked only when no exception was thrown, so a failed load is tried
						// again on the next access.
						cache.setLoaded(dbGetType(), 0);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * saves the associated object of type ICommunicationCluster to the database but does not
	 * save the object itself if it has not been already saved.
	 * @param ref kind of references to save.
	 */
	protected void dbSaveSubNodeChannel(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_subNodeChannel != null)
		{
			dbSetSubNodeChannel(m_subNodeChannel, ref);
		}
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Set the referenced entity of type IDiagnosticComControlClass.</br>
	 * This method is only for Framework specific use.</br>
	 * @param diagnosticComControlClass referenced entity of type IDiagnosticComControlClass.
	 */
	protected void setDiagnosticComControlClass_(IDiagnosticComControlClass diagnosticComControlClass)
	{
		setDiagnosticComControlClass(diagnosticComControlClass);
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Returns the referenced entity of type IDiagnosticComControlClass.</br>
	 * Prefer to use using getDiagnosticComControlClass() method. This method is only for Framework specific use.</br>
	 * @return referenced entity of type IDiagnosticComControlClass.
	 */
	protected DiagnosticComControlClass getDiagnosticComControlClass_()
	{
		dbLoadDiagnosticComControlClass(false);
		return (DiagnosticComControlClass) m_diagnosticComControlClass;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Set the parent entity of type IDiagnosticComControlClass.</br>
	 * Setting it to null deletes this object from the database.</br>
	 * @param diagnosticComControlClass referenced entity of type IDiagnosticComControlClass.
	 */
	@Override
	public void setDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
	{
		dbLoadDiagnosticComControlClass(false);
		if (m_diagnosticComControlClass == diagnosticComControlClass)
		{
			return;
		}
		checkSetDiagnosticComControlClass(diagnosticComControlClass);
		nonRecursiveSetDiagnosticComControlClass(diagnosticComControlClass);
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Set the parent entity of type IDiagnosticComControlClass without the checks of setDiagnosticComControlClass.</br>
	 * This method is only for Framework specific use.</br>
	 * @param diagnosticComControlClass referenced entity of type IDiagnosticComControlClass.
	 */
	public void nonRecursiveSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
	{
		dbLoadDiagnosticComControlClass(false);
		if (m_diagnosticComControlClass == diagnosticComControlClass)
		{
			return;
		}
		IDiagnosticComControlClass old = m_diagnosticComControlClass;
		// Old and new parents are updated through their non-recursive methods, and only when they
		// are DiagnosticComControlClass instances.
		if (old instanceof DiagnosticComControlClass)
		{
			((DiagnosticComControlClass) old).nonRecursiveRemoveSubNodeChannel(this);
		}
		if (diagnosticComControlClass == null)
		{
			// The field is cleared before dbUnsetDiagnosticComControlClass because that call runs
			// dbDelete, which clears the parent once more. With the field already null, that
			// second clearing returns at once.
			m_diagnosticComControlClass = null;
			dbUnsetDiagnosticComControlClass(old);
			dbSetTresosDB(null);
		}
		m_diagnosticComControlClass = diagnosticComControlClass;
		if (m_diagnosticComControlClass != null)
		{
			if (m_diagnosticComControlClass instanceof DiagnosticComControlClass)
			{
				((DiagnosticComControlClass) m_diagnosticComControlClass).nonRecursiveAddSubNodeChannel(this);
			}
			// The child takes the parent's database, which is null when the parent has none.
			dbSetTresosDB(m_diagnosticComControlClass.dbGetTresosDB());
			dbSetDiagnosticComControlClass(m_diagnosticComControlClass);
		}
	}
	private void checkSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
	{
		if (diagnosticComControlClass == null)
		{
			return;
		}
		// An entity already in a database without a parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && diagnosticComControlClass.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticComControlClass.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Unset the referenced entity of type IDiagnosticComControlClass.
	 */
	protected void unsetAllDiagnosticComControlClass() throws TresosDBException
	{
		setDiagnosticComControlClass(null);
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Returns the referenced entity of type IDiagnosticComControlClass.
	 * @return referenced entity of type IDiagnosticComControlClass.
	 */
	@Override
	public IDiagnosticComControlClass getDiagnosticComControlClass() throws TresosDBException
	{
		dbLoadDiagnosticComControlClass(false);
		return m_diagnosticComControlClass;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Returns the referenced entity of type IDiagnosticComControlClass.
	 * @return referenced entity which is not null of type IDiagnosticComControlClass.
	 */
	@Override
	public IDiagnosticComControlClass getValidDiagnosticComControlClass() throws TresosDBException
	{
		if (!isDiagnosticComControlClassValid())
		{
			throw newInvalidQueryException("DiagnosticComControlClass");
		}
		return getDiagnosticComControlClass();
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Checks whether the referenced entity of type IDiagnosticComControlClass is set.
	 * @return true if the referenced entity is not null.
	 */
	@Override
	public boolean isDiagnosticComControlClassValid() throws TresosDBException
	{
		return getDiagnosticComControlClass() != null;
	}
	/**
	 * This method is a model version (v2) specific method.</br>
	 * Checks whether the reference to the entity of type IDiagnosticComControlClass is optional.
	 * @return true if the reference to the entity is optional.
	 */
	@Override
	public boolean isDiagnosticComControlClassOptional()
	{
		return true;
	}
	private void dbSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
	{
		dbSetDiagnosticComControlClass(diagnosticComControlClass, DB_SAVE_BOTH);
	}
	private void dbSetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, int ref) throws TresosDBException
	{
	}
	private void dbUnsetDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass) throws TresosDBException
	{
		dbDelete();
	}
	/**
	 * loads associated objects of type IDiagnosticComControlClass from the database.
	 * @param recurse if true, the association is reloaded even if it has already been loaded.
	 */
	protected void dbLoadDiagnosticComControlClass(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Slot 1 marks the parent association, kept apart from slot 0 for subNodeChannel.
				if (recurse || !cache.isLoaded(dbGetType(), 1))
				{
					List<String> dbLoadAttributesDiagnosticComControlClass;
					dbLoadAttributesDiagnosticComControlClass = Arrays.asList("accessPermissionValidity",
						"category",
						"uuid",
						"shortName");
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticComControlSubNodeChannel_dbLoadDiagnosticComControlClass");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("DiagnosticComControlSubNodeChannel_dbLoadDiagnosticComControlClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticComControlSubNodeChannel", "ID", "DiagnosticComControlSubNodeChannel_DiagnosticComControlClass_ID", dbLoadAttributesDiagnosticComControlClass.toArray(new String[dbLoadAttributesDiagnosticComControlClass.size()])));
						}
						List<Pair<Long, IDiagnosticComControlClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticComControlClass>>();
						DiagnosticComControlClass.dbClassLoadDiagnosticComControlClass(m_tresosDB, query, dbLoadAttributesDiagnosticComControlClass, recurse, referencedIds);
						m_diagnosticComControlClass = null;
						boolean isDbClassLoadDiagnosticComControlSubNodeChannel = false;
						for (Pair<Long, IDiagnosticComControlClass> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							IDiagnosticComControlSubNodeChannel other = (IDiagnosticComControlSubNodeChannel) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDiagnosticComControlSubNodeChannel)
							{
								dbClassLoadDiagnosticComControlSubNodeChannel(m_tresosDB, false);
								isDbClassLoadDiagnosticComControlSubNodeChannel = true;
								other = (IDiagnosticComControlSubNodeChannel) cache.getEntity(dbGetType(), id);
							}
							// Set directly so no save and no parent notification runs while
							// loading.
							if (other instanceof DiagnosticComControlSubNodeChannel)
							{
								((DiagnosticComControlSubNodeChannel) other).m_diagnosticComControlClass = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 1);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * saves the associated object of type IDiagnosticComControlClass to the database but does not
	 * save the object itself if it has not been already saved.
	 * @param ref kind of references to save.
	 */
	protected void dbSaveDiagnosticComControlClass(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_diagnosticComControlClass != null)
		{
			dbSetDiagnosticComControlClass(m_diagnosticComControlClass, ref);
		}
	}
	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList(IARPackage.class,
			IAUTOSAR.class,
			IDiagnosticComControlClass.class);
	}
	@Override
	public IClassEntity modelGetParent()
	{
		// Only the DiagnosticComControlClass parent is looked up here, although getParentTypes
		// lists three types.
		IClassEntity parent = (IClassEntity) getDiagnosticComControlClass();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	@Override
	public IClassEntity newInstance()
	{
		return new DiagnosticComControlSubNodeChannel();
	}
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	@Override
	public java.util.List<String> modelGetChildNames()
	{
		return java.util.Collections.emptyList();
	}
	@Override
	public java.util.List<IClassEntity> modelGetChilds()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}
	@Override
	public java.util.List<IClassEntity> modelGetChilds(String name)
	{
		return new java.util.LinkedList<IClassEntity>();
	}
	@Override
	@SuppressWarnings("fallthrough")
	public void modelAddChild(String name, IClassEntity child)
	{
		// This class has no children, so every name throws.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@SuppressWarnings("fallthrough")
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	private static java.util.List<String> s_modelReferenceNames = null;
	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		// Built on first use and then shared as an unmodifiable list.
		if (s_modelReferenceNames == null)
		{
			java.util.List<String> modelReferenceNames = java.util.Arrays.asList("subNodeChannel");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	public java.util.List<IClassEntity> modelGetReferences()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		// Each call to getSubNodeChannel runs the load and the persistence check again.
		if (getSubNodeChannel() != null)
		{
			results.add((IClassEntity) getSubNodeChannel());
		}
		return results;
	}
	@Override
	@SuppressWarnings("fallthrough")
	public java.util.List<IClassEntity> modelGetReferences(String name)
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		switch (name)
		{
			case "subNodeChannel":
				if (getSubNodeChannel() != null)
				{
					results.add((IClassEntity) getSubNodeChannel());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "subNodeChannel":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "subNodeChannel":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "subNodeChannel":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "subNodeChannel":
				if (ref instanceof ICommunicationCluster)
				{
					setSubNodeChannel((ICommunicationCluster) ref);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "subNodeChannel":
				if (ref instanceof ICommunicationCluster)
				{
					// Any ICommunicationCluster clears the single reference, whether or not it is
					// the stored one.
					setSubNodeChannel(null);
				}
				else
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICommunicationCluster.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "subNodeChannel":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	private static java.util.List<String> s_modelAttributeNames = null;
	@SuppressWarnings("fallthrough")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "subNodeChannel":
				return ICommunicationCluster.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList("subNodeNumber");
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	@Override
	@SuppressWarnings("fallthrough")
	public java.util.List<Object> modelGetAttribute(String name)
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch (name)
		{
			case "subNodeNumber":
				// An unset value gives an empty list.
				if (isSubNodeNumberValid())
				{
					results.add(getSubNodeNumber());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	public java.util.List<Object> modelGetAttributes()
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if (isSubNodeNumberValid())
		{
			results.add(getSubNodeNumber());
		}
		return results;
	}
	@Override
	@SuppressWarnings("fallthrough")
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "subNodeNumber":
				// value must be a Long. Null fails on unboxing and other types fail on the cast.
				setSubNodeNumber((Long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "subNodeNumber":
				setSubNodeNumberInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	@SuppressWarnings("fallthrough")
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "subNodeNumber":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@SuppressWarnings("fallthrough")
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "subNodeNumber":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// With a null status, problems found for a missing or foreign verifier are not reported.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyDiagnosticComControlSubNodeChannel(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticComControlSubNodeChannel.class.getName()));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticComControlSubNodeChannel.class.getName()));
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticComControlSubNodeChannel");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticComControlSubNodeChannel", attributeName);
	}
}
