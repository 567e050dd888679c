package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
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
 * <h1><code>RequestControlledTiming</code> Element</h1>
 * 
 * The definition of a RequestControlledTiming.
 */
public class RequestControlledTiming extends AbstractARObject implements IPersistentEntity, IRequestControlledTiming, IConstants, IModelElementNames
{
	/**
	 * mask to store which attributes are valid.
	 */
	private long m_validMask = 0;

	public RequestControlledTiming()
	{
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// This returns the model interface. The cache and the loaded flags use dbGetType instead,
		// which is the implementation class.
		return IRequestControlledTiming.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		// Define persistent type required by IPersistentEntity interface
		return RequestControlledTiming.class;
	}

	/**
	 * Constructor to load this element from database.
	 * @param tresosDB
	 * @param id
	 *            the id of the element to load
	 */
	@Deprecated
	public RequestControlledTiming(TresosDB tresosDB, long id)
	{
		// Loading happens immediately, so dbLoad throws when the id is negative or the TresosDB is
		// null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor to load this element from database.
	 * @param tresosDB
	 * @param id
	 *            the id of the element to load
	 * @param result
	 *            the ResultSet to get the values from
	 * @param attributes
	 *            the attributes which are already loaded in the result
	 */
	@Deprecated
	public RequestControlledTiming(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * set the <code>tresosDB</code> element for this element and its
	 * response time
	 * 
	 * @param tresosDB
	 *            the connection to the database
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged avoids walking the contained response
		// time again.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		// The contained response time follows this element into the same database.
		super.dbSetTresosDB(tresosDB);
		if (m_responseTime != null)
		{
			((AbstractARObject) m_responseTime).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Load all elements of this type from the database.
	 * 
	 * @param tresosDB
	 *            the database to read from
	 * @param recurse
	 *            if <code>true</code> the references at and elements at the end
	 *            of a containment are loaded
	 * @return a Set with the IRequestControlledTiming
	 * @throws TresosDBException
	 *             if loading the TresosDB elements from the database failed
	 */
	public static LinkedHashSet<IRequestControlledTiming> dbClassLoadRequestControlledTiming(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("RequestControlledTiming_selectIds");

		// The statement is cached, if it is not already in cache we have to add it
		if (selectIds == null)
		{
			// The statement is created once under this key and reused from the accessor
			// afterwards.
			selectIds = accessor.createPreparedStatement("RequestControlledTiming_selectIds", accessor.createSelectIds("SYS_RequestControlledTiming", "ID", null, null));
		}

		return dbClassLoadRequestControlledTiming(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load a element of this type from the database.
	 * 
	 * @param tresosDB
	 *            the database to read from
	 * @param id
	 *            the id of the row to read
	 * @param recurse
	 *            if <code>true</code> the references at and elements at the end
	 *            of a containment are loaded
	 * @return the IRequestControlledTiming or <code>null</code>
	 * @throws TresosDBException
	 *             if loading the TresosDB elements from the database failed
	 */
	public static IRequestControlledTiming dbClassLoadRequestControlledTiming(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("RequestControlledTiming_selectClassById", accessor.createSelectRowById("SYS_RequestControlledTiming", "ID", null, null));

		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			// A failure to bind the ID is queued as an error and null is returned instead of
			// throwing.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IRequestControlledTiming> loadedClasses = dbClassLoadRequestControlledTiming(tresosDB, selectClassById, null, recurse);

		// The method returns null both when no row has this ID and when the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load a set of elements of this type from the database.
	 * 
	 * @param tresosDB
	 *            the database to read from
	 * @param statement
	 *            the statement which executes the query to load the elements
	 *            from the database
	 * @param attributes
	 *            attributes where the values are already set by the statement
	 * @param recurse
	 *            if <code>true</code> the references at and elements at the end
	 *            of a containment are loaded
	 * @return a Set with the IRequestControlledTiming
	 */
	public static LinkedHashSet<IRequestControlledTiming> dbClassLoadRequestControlledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadRequestControlledTiming(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load a set of elements of this type from the database.
	 * 
	 * @param tresosDB
	 *            the database to read from
	 * @param statement
	 *            the statement which executes the query to load the elements
	 *            from the database
	 * @param attributes
	 *            attributes where the values are already set by the statement
	 * @param recurse
	 *            if <code>true</code> the references at and elements at the end
	 *            of a containment are loaded
	 * @param referingIds
	 *            List of Pair with IDs and elements. When this list is
	 *            <code>null</code> the IDs are ignored, otherwise the IDs of
	 *            the last column and the objects are added into this list.
	 * @return a Set with the IRequestControlledTiming
	 */
	public static LinkedHashSet<IRequestControlledTiming> dbClassLoadRequestControlledTiming(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IRequestControlledTiming>> referingIds)
	{
		LinkedHashSet<IRequestControlledTiming> classes = new LinkedHashSet<IRequestControlledTiming>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// Locking the accessor keeps other users of the same connection from interleaving
			// statements while the result set is read.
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
				// The column count is read only when referring IDs are wanted. The last column
				// holds the ID of the referring element, and -1 is never used.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IRequestControlledTiming entity = dbClassLoadCreateClassRequestControlledTiming(tresosDB, result, attributes);
					// A row that failed to load has already queued an error and is skipped. The
					// rest of the result is still read.
					if (entity == null)
					{
						continue;
					}
					classes.add(entity);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IRequestControlledTiming>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}

			// The recursive loading runs after the lock is released, once every entity of this
			// query is cached.
			if (recurse)
			{
				for (IRequestControlledTiming entity : classes)
				{
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			// On an SQL error the entities gathered so far are returned and the error is queued,
			// not thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * @param tresosDB
	 *            the database to read from
	 * @param result
	 *            the ResultSet to get the values from
	 * @param attributes
	 *            the attributes which are already loaded in the result
	 * @return the IRequestControlledTiming
	 * @throws TresosDBException
	 *             if loading the TresosDB elements from the database failed
	 */
	private static IRequestControlledTiming dbClassLoadCreateClassRequestControlledTiming(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every query used here is the row ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per ID. An entity already cached is returned as it is,
			// without being refreshed from this row.
			IRequestControlledTiming entity = (IRequestControlledTiming) accessor.getPersistentEntityCache().getEntity(RequestControlledTiming.class, id);

			if (entity == null)
			{
				if (attributes == null)
				{
					// Without an attribute list the constructor runs its own query for the values.
					// With a list it reads them from the current row.
					entity = new RequestControlledTiming(tresosDB, id);
				}
				else
				{
					entity = new RequestControlledTiming(tresosDB, id, result, attributes);
				}

				// The new entity is added to the cache so later lookups for this ID reuse the same
				// instance.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			}

			return entity;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Load this element from the database.
	 * 
	 * @return <code>true</code> after the element is loaded
	 * @throws TresosDBException
	 *             the loading of this element failed
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Load this element from the database.
	 * 
	 * @param result
	 *            if not <code>null</code> this result set is used to get the
	 *            attributes values for this element
	 * @param attributes
	 *            the attributes which are already loaded in the result, the
	 *            result is only used if this list is not <code>null</code>
	 * @return <code>true</code> after the element is loaded
	 * @throws TresosDBException
	 *             the loading of this element failed
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// check if element is persistent
		if (m_dbId < 0)
		{
			// A negative ID means the element has no row in the database.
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
			// A private query is run unless both a result and its attribute list are supplied.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("RequestControlledTiming_selectClassSingleAttributes");
				String[] attrs = { "finalRepetitions" };
				try
				{
					// The statement is cached, if it is not already in cache we
					// have to add it
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("RequestControlledTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS_RequestControlledTiming", "ID", null,
								attrs));
					}

					// The attribute list is replaced with the one matching the private query, so
					// the column index below fits it.
					attributes = Arrays.asList(attrs);

					// run the query to read the data
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// If no row matches this ID, false is returned and the fields are left
					// unchanged.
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
				// While this flag is set, dbSave returns at once, so the setters called below only
				// fill the fields and never write the values just read back to the database.
				m_dbLoop = true;

				// read the values
				int idx = attributes.indexOf("finalRepetitions") + 2;
				// A column whose type is reported as Types.NULL marks the attribute invalid
				// instead of reading a number.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setFinalRepetitions(result.getLong(idx));
				}
				else
				{
					setFinalRepetitionsInvalid();
				}

				// Only a result this method opened is closed. A result supplied by the caller
				// stays open so the caller can keep iterating it.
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
				// The flag is cleared in finally, so saving works again even when reading a value
				// threw.
				m_dbLoop = false;
			}

			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// load references to single value elements
		dbLoadResponseTime(false);

		// load references to non persistent elements
		dbLoadIPduTiming(false);

	}

	/**
	 * save the element and all contained elements to the database
	 * @throws TresosDBException
	 *             the operation to save the element in the database failed
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// if we don't have a link to the TresosDB, so nothing to do
		if (m_tresosDB != null && m_dbId >= 0)
		{
			// Changes made while the element is not persistent stay in memory only. They are
			// written by a later dbSave with a TresosDB.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * save the element and all contained elements to the database
	 * @param tresosDB
	 *            if not <code>null</code> the element has to be added to the
	 *            TresosDB, it is not possible to add it to a second TresosDB.
	 * @throws TresosDBException
	 *             the operation to save the element in the database failed
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * save the element and all contained elements to the database
	 * @param tresosDB
	 *            if not <code>null</code> the element has to be added to the
	 *            TresosDB, it is not possible to add it to a second TresosDB.
	 * @param refs
	 *            if<br>
	 *            = 1 save only this element<br>
	 *            = 2 save only references of this element<br>
	 *            = 3 save the element itself and their references<br>
	 * @throws TresosDBException
	 *             the operation to save the element in the database failed
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// This is the guard for loads in progress. It skips any save triggered by a setter while
		// dbLoad is filling the fields.
		if (m_dbLoop)
		{
			return;
		}

		// check if we want to save it to another database
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			// An element that is already persistent cannot be moved into a second TresosDB.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// check refs
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs is a bit set. Bit 1 saves the element and bit 2 saves its references. A value
			// without either bit, such as 0 or 4, is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// an element which is already saved is only saved again to a given
		// TresosDB if only the references are saved
		if (tresosDB == null || m_dbId < 0 || refs == DB_SAVE_ASSOCIATIONS)
		{
			// With no database given, the current one is reused. Otherwise the given one is
			// adopted before anything is written.
			if (tresosDB == null)
			{
				tresosDB = m_tresosDB;
			}
			else
			{
				m_tresosDB = tresosDB;
			}

			//check if parent = tresosDB
			IEntity parentEntity = (IEntity) modelGetParent();
			// The parent must already belong to the same TresosDB, otherwise the row would be
			// saved without its container.
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			{
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// check if we are in a transaction
			boolean hasTransaction = accessor.hasTransaction();

			try
			{
				// A transaction is opened only when none is active. Nested saves join the caller's
				// transaction and leave the commit to it.
				if (!hasTransaction)
				{
					accessor.beginTransaction();
				}

				if (refs == DB_SAVE_ASSOCIATIONS)
				{
					// Saving only references requires an existing row, since the foreign keys
					// point at m_dbId.
					if (m_dbId < 0)
					{
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					}

					// save the element contained in this element
					dbSaveResponseTime(DB_SAVE_ASSOCIATIONS);

					// save referenced elements
					dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);

				}
				else
				{
					// save the element itself
					if (m_dbId < 0)
					{
						PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("RequestControlledTiming_insertSingleAttributes");
						// The statement is cached, if it is not already in
						// cache we have to add it
						try
						{
							if (insertSingleAttributes == null)
							{
								insertSingleAttributes = accessor.createPreparedStatement("RequestControlledTiming_insertSingleAttributes", accessor.createInsertRow("SYS_RequestControlledTiming",
										null, new String[] { "finalRepetitions" }));
							}

							// run the insert and set the values into the
							// statement
							if (isFinalRepetitionsValid())
							{
								insertSingleAttributes.setLong(1, getFinalRepetitions());
							}
							else
							{
								// An invalid attribute is stored as SQL NULL. dbLoad turns that
								// back into the invalid state.
								insertSingleAttributes.setNull(1, Types.INTEGER);
							}

							// Exactly one inserted row is expected. The early return skips the
							// commit, so the finally block rolls back a transaction this call
							// opened. Errors are queued and not thrown.
							if (accessor.executeUpdate(insertSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}

							// The generated ID must be taken before the cache entry and the child
							// saves below, since both rely on this element now counting as
							// persistent.
							m_dbId = accessor.queryId();
						}
						catch (TresosDBException e)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}

						// save the custom attributes
						dbSaveCustomAttributes();
						// add it to the persistent entity cache
						accessor.getPersistentEntityCache().addEntity(this);

						// save the element contained in this element
						dbSaveResponseTime(DB_SAVE_ENTITY);

						// save referenced elements
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
						{
							// Only when bit 2 of refs is set are the references of the response
							// time and the iPduTiming saved as well.
							dbSaveResponseTime(DB_SAVE_ASSOCIATIONS);
							dbSaveIPduTiming(DB_SAVE_ASSOCIATIONS);
						}
					}
					// update the element by the attributes of the element
					else
					{
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("RequestControlledTiming_updateSingleAttributes");
						try
						{
							// The statement is cached, if it is not already in
							// cache we have to add it
							if (updateSingleAttributes == null)
							{
								updateSingleAttributes = accessor.createPreparedStatement("RequestControlledTiming_updateSingleAttributes", accessor.createUpdateRow("SYS_RequestControlledTiming",
										"ID", null, new String[] { "finalRepetitions" }));
							}

							// run the update and set the values into the
							// statement
							if (isFinalRepetitionsValid())
							{
								updateSingleAttributes.setLong(1, getFinalRepetitions());
							}
							else
							{
								updateSingleAttributes.setNull(1, Types.INTEGER);
							}
							// The row ID is bound after the attribute values, as parameter 2.
							updateSingleAttributes.setLong(2, m_dbId);
							if (accessor.executeUpdate(updateSingleAttributes) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_RequestControlledTiming"));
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
				// The commit is made only when this call opened the transaction.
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
				// If the commit was not reached, because of an early return or an exception, the
				// transaction this call opened is rolled back.
				if (!hasTransaction && accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/**
	 * Delete the element from the database.
	 * 
	 * @throws TresosDBException
	 *             the operation to delete the element in the database failed
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An element without a row has nothing to delete.
		if (!dbIsPersistent())
		{
			return;
		}

		// remove the contained response time
		unsetAllResponseTime();

		// remove the element in the m_iPduTiming
		// association
		unsetAllIPduTiming();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// delete the custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// check if we are in a transaction
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("RequestControlledTiming_removeSingleAttributes");
				// The statement is cached, if it is not already in cache we
				// have to add it
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("RequestControlledTiming_removeSingleAttributes", accessor.deleteRowById("SYS_RequestControlledTiming", "ID"));
				}

				// set values into the statement and run the statement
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// remove it from the persistent entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// set none persistant
		m_tresosDB = null;
		// An ID of -1 marks the element as not persistent. dbLoad and dbSave treat it that way.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * the contained response time.
	 */

	private ITimeRangeType m_responseTime = null;

	/**
	 * the IPduTiming this element belongs to.
	 */

	private IIPduTiming m_iPduTiming = null;

	/**
	 * Set the finalRepetitions of this element.
	 * 
	 * @param finalRepetitions
	 *            the finalRepetitions to set
	 * @throws TresosDBException
	 *             the attribute cannot be set
	 */
	@Override
	public synchronized void setFinalRepetitions(long finalRepetitions) throws TresosDBException
	{
		m_finalRepetitions = finalRepetitions;
		// Bit 0x0001 of m_validMask records that finalRepetitions holds a value.
		m_validMask = m_validMask | 0x0001;
		// Every set is written through immediately when the element is persistent and not being
		// loaded.
		dbSave();
	}

	/**
	 * Get the finalRepetitions of this element.
	 * 
	 * @return the finalRepetitions of this element
	 */
	@Override
	public synchronized long getFinalRepetitions()
	{
		return m_finalRepetitions;
	}

	/**
	 * @return <code>true</code> if the attribute has a value
	 */
	@Override
	public synchronized boolean isFinalRepetitionsValid()
	{
		return (m_validMask & 0x0001) == 0x0001;
	}

	/**
	 * is the attribute optional.
	 * 
	 * @return <code>true</code> if the attribute is optional
	 */
	@Override
	public synchronized boolean isFinalRepetitionsOptional()
	{
		return true;
	}

	/**
	 * Set the attribute finalRepetitions of the element invalid.
	 * 
	 * @throws TresosDBException
	 *             the attribute cannot be set
	 */
	@Override
	public synchronized void setFinalRepetitionsInvalid() throws TresosDBException
	{
		// Only the valid bit is cleared. The old number stays in m_finalRepetitions, so callers
		// must check isFinalRepetitionsValid before trusting getFinalRepetitions.
		m_validMask = m_validMask & ~0x0001;
		dbSave();
	}
	// ------------start of forwarders to handle multi/add-remove-array variant of
	// contained item-------------

	protected void setResponseTime_(ITimeRangeType responseTime)
	{
		setResponseTime(responseTime);
	}

	protected TimeRangeType getResponseTime_()
	{
		dbLoadResponseTime(false);
		return (TimeRangeType) m_responseTime;
	}

	// ------------end of forwarders-------------

	/**
	 * Set the responseTime.
	 * 
	 * @param responseTime
	 *            the responseTime to set
	 * @throws TresosDBException
	 *             if illegal entity is added or the database fails
	 */
	@Override
	public void setResponseTime(ITimeRangeType responseTime) throws TresosDBException
	{
		// The link is loaded first so the identity check compares against the stored state and not
		// an unloaded null.
		dbLoadResponseTime(false);

		if (m_responseTime == responseTime)
		{
			return;
		}
		// The field is not assigned here. The link is made from the TimeRangeType side through
		// nonRecursiveSetRequestControlledTiming.
		checkSetResponseTime(responseTime);
		if (responseTime == null)
		{
			((TimeRangeType) m_responseTime).nonRecursiveSetRequestControlledTiming(null);
		}
		else
		{
			((TimeRangeType) responseTime).nonRecursiveSetRequestControlledTiming(this);
		}
	}

	/**
	 * Set the responseTime without recursion.
	 * 
	 * @param responseTime
	 *            the responseTime to set
	 * @throws TresosDBException
	 *             if illegal entity is added or the database fails
	 */
	public void nonRecursiveSetResponseTime(ITimeRangeType responseTime) throws TresosDBException
	{
		dbLoadResponseTime(false);

		if (m_responseTime == responseTime)
		{
			return;
		}

		// This assigns the field directly. Only a non-null value writes the foreign key. Clearing
		// the field here changes nothing in the database.
		m_responseTime = responseTime;
		if (m_responseTime != null)
		{
			// set in database
			dbSetResponseTime(m_responseTime);
		}
	}

	/**
	 * check the setting and throw exception if there is an error in the
	 * database.
	 * 
	 * @param responseTime
	 *            the responseTime to set
	 * @throws TresosDBException
	 *             if illegal entity is added or the database fails
	 */
	private void checkSetResponseTime(ITimeRangeType responseTime) throws TresosDBException
	{
		if (responseTime == null)
		{
			return;
		}

		// A persistent element without a parent is a root and cannot be made a child.
		IClassEntity parent = ((IClassEntity) responseTime).modelGetParent();
		// check if the element is persistent but without a parent, we can not
		// insert elements which are not connected.
		if (responseTime.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// if element is persistent but the parents are not in the same
		// TresosDB, we have to throw an exception
		if (dbGetTresosDB() != null && responseTime.dbGetTresosDB() != null && dbGetTresosDB() != responseTime.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * Remove the responseTime.
	 * 
	 * @throws TresosDBException
	 *             the element is single value
	 */
	protected void unsetAllResponseTime() throws TresosDBException
	{
		setResponseTime(null);
	}

	
	/**
	 * Get the responseTime.
	 * 
	 * @return the responseTime
	 * @throws TresosDBException
	 *             the element is single value
	 */
	@Override
	public ITimeRangeType getResponseTime() throws TresosDBException
	{
		dbLoadResponseTime(false);
		
		return m_responseTime;
	}

	/**
	 * @return <code>true</code> if the attribute has a value
	 * @throws TresosDBException
	 *             the element is single value
	 */
	@Override
	public boolean isResponseTimeValid() throws TresosDBException
	{
		dbLoadResponseTime(false);
		
		return m_responseTime != null;
	}

	/**
	 * is the attribute optional.
	 * 
	 * @return <code>true</code> if the attribute is optional
	 */
	@Override
	public boolean isResponseTimeOptional()
	{
		return true;
	}

	/**
	 * Set the reference to an external element to the database.
	 * 
	 * @param externalElement
	 *            the external element to set
	 * @throws TresosDBException
	 *             setting the reference in the database failed
	 */
	private void dbSetResponseTime(ITimeRangeType externalElement) throws TresosDBException
	{
		dbSetResponseTime(externalElement, DB_SAVE_BOTH);
	}
	
	/**
	 * Set the reference to an external element to the database.
	 * 
	 * @param externalElement
	 *            the external element to set
	 * @param ref
	 *            if<br>
	 *            = 1 save only this element<br>
	 *            = 2 save only references of this element<br>
	 *            = 3 save the element itself and their references<br>
	 * @throws TresosDBException
	 *             setting the reference in the database failed
	 */
	private void dbSetResponseTime(ITimeRangeType externalElement, int ref) throws TresosDBException
	{
		// if element is persistent add the reference to the database
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{

			// A child that is not yet persistent is saved first so it has an ID before the foreign
			// key is written. With ref 2 the references of an already persistent child are saved
			// again as well.
			if (!externalElement.dbIsPersistent())
			{
				// add the referenced element
				((IPersistentEntity) externalElement).dbSave(m_tresosDB, ref);
			}
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{
				// only references should be saved
				((IPersistentEntity) externalElement).dbSave(m_tresosDB, ref);
			}

			// get the id of the external element we add
			long otherId = externalElement.dbGetId();

			// set the id of this element into the external element
			PreparedStatement query = accessor.getPreparedStatement("RequestControlledTiming_dbSetResponseTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("RequestControlledTiming_dbSetResponseTime", accessor.createUpdateRow("SYS_TimeRangeType", "ID", null,
							new String[] { "TimeRangeType_RequestControlledTiming_ID" }));
				}

				// The foreign key lives on the TimeRangeType row. Parameter 1 is this element's
				// ID, written into TimeRangeType_RequestControlledTiming_ID. Parameter 2 selects
				// the child row by its ID.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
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
	/**
	 * Load the reference to an external element from the database.
	 * 
	 * @param recurse
	 *            if <code>true</code> the references at and elements at the end
	 *            of a containment are loaded
	 */
	protected void dbLoadResponseTime(boolean recurse)
	{
		// only persistent elements are loaded from the database
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{

			// check if element is already loaded
			if (!recurse && cache.isLoaded(dbGetType(), 0))
			{
				return;
			}

			// the attributes loaded together with the referenced elements
			List<String> dbLoadAttributesResponseTime = Arrays.asList(new String[] { "value" });

			// query for the referenced elements
			PreparedStatement query = accessor.getPreparedStatement("RequestControlledTiming_dbLoadResponseTime");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("RequestControlledTiming_dbLoadResponseTime", accessor.createSelectRow("SYS_TimeRangeType", "ID", null,
							"TimeRangeType_RequestControlledTiming_ID",
							dbLoadAttributesResponseTime.toArray(new String[dbLoadAttributesResponseTime.size()])));
				}

				List<Pair<Long, ITimeRangeType>> referencedIds = new ArrayList<Pair<Long,ITimeRangeType>>();
				TimeRangeType.dbClassLoadTimeRangeType(m_tresosDB, query, dbLoadAttributesResponseTime, recurse, referencedIds);

				// Reset parent and write to
				// it...
				m_responseTime = null;

				// update referencing entities
				boolean isDbClassLoadRequestControlledTiming = false;
				for (Pair<Long, ITimeRangeType> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IRequestControlledTiming other = (IRequestControlledTiming) cache.getEntity(dbGetType(), id);

					// Owners missing from the cache trigger a full load of all
					// RequestControlledTiming rows. This happens at most once per pass, and
					// afterwards the cache is asked again.
					if (other == null && !isDbClassLoadRequestControlledTiming)
					{
						dbClassLoadRequestControlledTiming(m_tresosDB, false);
						isDbClassLoadRequestControlledTiming = true;
						other = (IRequestControlledTiming) cache.getEntity(dbGetType(), id);
					}

					// This instanceof check also filters out a null result, so rows whose owner
					// still cannot be found are skipped.
					if (other instanceof RequestControlledTiming)
					{
						((RequestControlledTiming) other).m_responseTime = referencedId.getLast();
					}
				}

				// set loaded
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				// Load errors are queued, and the loaded flag stays unset so the next access
				// queries again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Save the reference to an external element to the database.
	 * 
	 * @param ref
	 *            if<br>
	 *            = 1 save only this element<br>
	 *            = 2 save only references of this element<br>
	 *            = 3 save the element itself and their references<br>
	 * @throws TresosDBException
	 *             saving of the reference in the database failed
	 */
	protected void dbSaveResponseTime(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_responseTime != null)
			{
				// Nothing is written when no response time is set.
				dbSetResponseTime(m_responseTime, ref);
			}
		}
	}

	// ------------start of forwarders to handle multi/add-remove-array variant of
	// contained item-------------

	protected void setIPduTiming_(IIPduTiming iPduTiming)
	{
		setIPduTiming(iPduTiming);
	}

	protected IPduTiming getIPduTiming_()
	{
		// The forwarders load the link before returning the field, so callers see the stored
		// state.
		dbLoadIPduTiming(false);
		return (IPduTiming) m_iPduTiming;
	}

	// ------------end of forwarders-------------

	/**
	 * Set the iPduTiming.
	 * 
	 * @param iPduTiming
	 *            the iPduTiming to set
	 * @throws TresosDBException
	 *             if illegal entity is added or the database fails
	 */
	@Override
	public void setIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		dbLoadIPduTiming(false);

		if (m_iPduTiming == iPduTiming)
		{
			return;
		}
		checkSetIPduTiming(iPduTiming);
		// Both sides of the link are updated by nonRecursiveSetIPduTiming.
		nonRecursiveSetIPduTiming(iPduTiming);
	}

	/**
	 * Set the iPduTiming without recursion.
	 * 
	 * @param iPduTiming
	 *            the iPduTiming to set
	 * @throws TresosDBException
	 *             if illegal entity is added or the database fails
	 */
	public void nonRecursiveSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		dbLoadIPduTiming(false);

		if (m_iPduTiming == iPduTiming)
		{
			return;
		}

		// recursive
		IIPduTiming old = m_iPduTiming;
		// The old parent's back link is cleared first, so it no longer points at this element once
		// the new parent is set.
		if (old instanceof IPduTiming)
		{
			((IPduTiming) old).nonRecursiveSetRequestControlledTiming(null);
		}

		// Detaching from the parent deletes this element's row through dbUnsetIPduTiming and then
		// drops the database link, because the element only exists as a child of its iPduTiming.
		if (iPduTiming == null)
		{
			m_iPduTiming = null;
			dbUnsetIPduTiming(old);
			dbSetTresosDB(null);
		}

		m_iPduTiming = iPduTiming;
		// recursive
		if (m_iPduTiming != null)
		{
			// The new parent can hold only one RequestControlledTiming. Its current one is
			// detached through the null path, which deletes that element from the database.
			if (m_iPduTiming.getRequestControlledTiming() instanceof RequestControlledTiming)
			{
				((RequestControlledTiming) m_iPduTiming.getRequestControlledTiming()).nonRecursiveSetIPduTiming(null);
			}
			if (m_iPduTiming instanceof IPduTiming)
			{
				((IPduTiming) m_iPduTiming).nonRecursiveSetRequestControlledTiming(this);
			}
			// This element adopts the parent's TresosDB, which may be null. dbSetTresosDB passes
			// the same database on to the contained response time.
			dbSetTresosDB(m_iPduTiming.dbGetTresosDB());
			// dbSetIPduTiming stores nothing, so the database link is changed only by the loading
			// and deleting paths.
			dbSetIPduTiming(m_iPduTiming);
		}
	}

	/**
	 * check the setting and throw exception if there is an error in the
	 * database.
	 * 
	 * @param iPduTiming
	 *            the iPduTiming to set
	 * @throws TresosDBException
	 *             if illegal entity is added or the database fails
	 */
	private void checkSetIPduTiming(IIPduTiming iPduTiming) throws TresosDBException
	{
		if (iPduTiming == null)
		{
			return;
		}

		// if element is persistent, we can not insert elements which are not
		// connected.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// if element is persistent but the parents are not in the same
		// TresosDB, we have to throw an exception
		if (dbGetTresosDB() != null && iPduTiming.dbGetTresosDB() != null && dbGetTresosDB() != iPduTiming.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * Remove the iPduTiming.
	 * 
	 * @throws TresosDBException
	 *             the element is single value
	 */
	protected void unsetAllIPduTiming() throws TresosDBException
	{
		setIPduTiming(null);
	}

	
	/**
	 * Get the iPduTiming.
	 * 
	 * @return the iPduTiming
	 * @throws TresosDBException
	 *             the element is single value
	 */
	@Override
	public IIPduTiming getIPduTiming() throws TresosDBException
	{
		dbLoadIPduTiming(false);

		return m_iPduTiming;
	}

	/**
	 * @return <code>true</code> if the attribute has a value
	 * @throws TresosDBException
	 *             if database failed
	 */
	@Override
	public boolean isIPduTimingValid() throws TresosDBException
	{
		dbLoadIPduTiming(false);
		
		return m_iPduTiming != null;
	}

	/**
	 * is the attribute optional.
	 * 
	 * @return <code>true</code> if the attribute is optional
	 */
	@Override
	public boolean isIPduTimingOptional()
	{
		return true;
	}

	/**
	 * Set the reference to the iPduTiming in the database.
	 * 
	 * @param element
	 *            the element to set
	 * @throws TresosDBException
	 *             saving of the reference in the database failed
	 */
	private void dbSetIPduTiming(IIPduTiming element) throws TresosDBException
	{
		dbSetIPduTiming(element, DB_SAVE_BOTH);
	}

	/**
	 * Set the reference to the iPduTiming in the database. Nothing is stored
	 * from this side of the reference.
	 * 
	 * @param element
	 *            the element to set
	 * @param ref
	 *            if<br>
	 *            = 1 save this element and referenced parents<br>
	 *            = 2 save only references<br>
	 *            = 3 save everything<br>
	 * @throws TresosDBException
	 *             saving of the reference in the database failed
	 */
	private void dbSetIPduTiming(IIPduTiming element, int ref) throws TresosDBException
	{
	}

	/**
	 * Delete this element from the database when it is detached from its
	 * iPduTiming.
	 * 
	 * @param element
	 *            the previous iPduTiming
	 * @throws TresosDBException
	 *             deleting the element failed
	 */
	private void dbUnsetIPduTiming(IIPduTiming element)
	{
		dbDelete();
	}

	/**
	 * Load the reference to the iPduTiming from the database.
	 * 
	 * @param recurse
	 *            if <code>true</code> the references at and elements at the end
	 *            of a containment are loaded
	 * @throws TresosDBException
	 *             loading of the reference from the database failed
	 */
	protected void dbLoadIPduTiming(boolean recurse) throws TresosDBException
	{
		// only persistent elements are loaded from the database
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// check if element is already loaded
			if (!recurse && cache.isLoaded(dbGetType(), 1))
			{
				return;
			}

			List<String> dbLoadAttributesIPduTiming = Arrays.asList(new String[] { "minimumDelay" });

			// query for the referenced elements
			PreparedStatement query = accessor.getPreparedStatement("RequestControlledTiming_dbLoadIPduTiming");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("RequestControlledTiming_dbLoadIPduTiming", accessor.createSelectIdsFromJoin("SYS_IPduTiming", "ID", null, "SYS_RequestControlledTiming", "ID",
							"RequestControlledTiming_IPduTiming_ID", dbLoadAttributesIPduTiming.toArray(new String[dbLoadAttributesIPduTiming.size()])));
				}

				List<Pair<Long, IIPduTiming>> referencedIds = new ArrayList<Pair<Long,IIPduTiming>>();
				// Each loaded pair carries the referring RequestControlledTiming ID in its first
				// value. That ID is used below to find the owner in the cache.
				IPduTiming.dbClassLoadIPduTiming(m_tresosDB, query, dbLoadAttributesIPduTiming, recurse, referencedIds);

				// Reset parent and write to
				// it...
				m_iPduTiming = null;

				// update referencing entities
				boolean isDbClassLoadRequestControlledTiming = false;
				for (Pair<Long, IIPduTiming> referencedId : referencedIds)
				{
					long id = referencedId.getFirst().longValue();
					IRequestControlledTiming other = (IRequestControlledTiming) cache.getEntity(dbGetType(), id);

					if (other == null && !isDbClassLoadRequestControlledTiming)
					{
						dbClassLoadRequestControlledTiming(m_tresosDB, false);
						isDbClassLoadRequestControlledTiming = true;
						other = (IRequestControlledTiming) cache.getEntity(dbGetType(), id);
					}

					if (other instanceof RequestControlledTiming)
					{
						((RequestControlledTiming) other).m_iPduTiming = referencedId.getLast();
					}
				}

				// set loaded
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Save the reference to the iPduTiming to the database.
	 * 
	 * @param ref
	 *            if<br>
	 *            = 1 save only this element<br>
	 *            = 2 save only references of this element<br>
	 *            = 3 save the element itself and their references<br>
	 * @throws TresosDBException
	 *             saving of the reference in the database failed
	 */
	protected void dbSaveIPduTiming(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_iPduTiming != null)
			{
				dbSetIPduTiming(m_iPduTiming, ref);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getParentTypes
	 * ()
	 */
	/**
	 * Get the model class types which are possible as parents.
	 * 
	 * @return a List with types which are possible as parents
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IIPduTiming.class, IIPduTriggering.class, IPhysicalChannel.class, ISignalIPdu.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getParent()
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		// The only parent ever returned is the iPduTiming, even though getParentTypes lists more
		// types.
		IClassEntity parent = (IClassEntity) getIPduTiming();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#hasParent()
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new RequestControlledTiming();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getName(java
	 * .lang.Object)
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// A name is returned only for the response time currently set. Any other entity gets null.
		if (entity instanceof ITimeRangeType && getResponseTime() == entity)
		{
			return "responseTime";
		}

		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#
	 * acceptsChilds()
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#getChildNames()
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// The list is built lazily without synchronization. Concurrent first calls may each build
		// an equal list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("responseTime");

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#getChilds()
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list is built on every call. It is empty when no response time is set.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity responseTime = (IClassEntity) getResponseTime();

		if (responseTime != null)
		{
			results.add(responseTime);
		}

		return results;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#getChilds(java.lang
	 * .String)
	 */
	/**
	 * A RequestControlledTiming can have zero, one, or multiple
	 * chils.</p>
	 * This operation will return all childs of the specified
	 * name.
	 * 
	 * @param name
	 *            the name of the child
	 * @return a List with the childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// generate the switch table
		switch (name)
		{
			case "responseTime":
			{
				IClassEntity responseTime = (IClassEntity) getResponseTime();

				if (responseTime != null)
				{
					results.add(responseTime);
				}

				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#addChild(java.lang.
	 * String, java.lang.Object)
	 */
	/**
	 * A RequestControlledTiming can have zero, one, or multiple childs
	 * of the specified name added.</p>
	 * This operation requires setting the child object as the argument.
	 * The type of the argument object also has to match child type. If the
	 * child type is not matched then an exception is thrown. </p>
	 * 
	 * @param name
	 *            the type name of the child
	 * @param child
	 *            the child object to be added
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// generate the switch table
		switch (name)
		{
			case "responseTime":
			{
				if (!(child instanceof ITimeRangeType))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
				}

				setResponseTime((ITimeRangeType) child);

				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#removeChild(java.
	 * lang.String, java.lang.Object)
	 */
	/**
	 * All artifacts childs having specified name and the argument of
	 * the same type as the type of this object are removed from this object.</p>
	 * If the type of the argument object doesn't match the type of the
	 * object meant her, an exception is thrown. If the type of the object
	 * does not match the name of the object an exception is thrown, too. </p>
	 * 
	 * @param name
	 *            The name of the child
	 * @param child
	 *            The child to remove
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// generate the switch table
		switch (name)
		{
			case "responseTime":
			{
				if (!(child instanceof ITimeRangeType))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITimeRangeType.class.getSimpleName());
				}

				// The passed child is only type-checked. Whatever response time is currently set
				// is cleared, whether or not it is the passed child.
				setResponseTime(null);

				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#
	 * isSingleValueChild(java.lang.String)
	 */
	/**
	 * A RequestControlledTiming singleValue child has the property
	 * that.</p>
	 * only one instance of the specified name can be set.
	 * 
	 * @param name
	 *            the name of the child
	 * 
	 * @return <code>true</code> if it is a single value, else
	 *         <code>false</code>
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// generate the switch table
		switch (name)
		{
			case "responseTime":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#
	 * isChildAtpSplitable(java.lang.String)
	 */
	/**
	 * A RequestControlledTiming child has the property that.</p>
	 * only the native version can be set by a user for in all configuration
	 * contexts, the changeability of the splitable elements across the configuration
	 * contexts is defined in the MetaModel.
	 * 
	 * @param name
	 *            the name of the child
	 * 
	 * @return <code>true</code> if it is splitable, else <code>false</code>
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// generate the switch table
		switch (name)
		{
			case "responseTime":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IParentNode#isChildOrdered(java
	 * .lang.String)
	 */
	/**
	 * A RequestControlledTiming child has the property that.</p>
	 * the child elements are ordered
	 * 
	 * @param name
	 *            the name of the child
	 * 
	 * @return <code>true</code> if it is a child is ordered, else
	 *         <code>false</code>
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// generate the switch table
		switch (name)
		{
			case "responseTime":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * All childs with the specified name are ordered.
	 * 
	 * @param name
	 *            the name of the child
	 * @param comparator
	 *            the comparator to order the childs
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		// generate the switch table
		switch (name)
		{
			case "responseTime":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		// generate the switch table
		switch (name)
		{
			case "responseTime":
				return ITimeRangeType.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IReferenceNode#getReferencedNames
	 * ()
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// This type has no association references, so every reference method below throws for any
		// name.
		return Collections.emptyList();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IReferenceNode#getReferenced()
	 */
	/**
	 * This method returns a List with all references from this object to other
	 * objects except for containment relationships. For instance a reference to
	 * the object this object is contained.
	 * 
	 * @return List with all references to other objects
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IReferenceNode#getReferenced(java
	 * .lang.String)
	 */
	/**
	 * A <code>RequestControlledTiming</code> can have zero, one, or
	 * multiple references.</p>
	 * 
	 * Calling this operation returns a List with all references of the specified
	 * type - even singleValue references.
	 * 
	 * @param name
	 *            the name of the reference
	 * 
	 * @return List with the referenced objects
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IReferenceNode#isReferendeATPSplitable
	 * (java.lang.String)
	 */
	/**
	 * A RequestControlledTiming reference has the property that.</p>
	 * only the native version can be set by a user for in all configuration
	 * contexts, the changeability of the splitable elements across the configuration
	 * contexts is defined in the MetaModel.
	 * 
	 * @param name
	 *            the name of the reference
	 * 
	 * @return <code>true</code> if it is splitable, else <code>false</code>
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IReferenceNode#isReferendeAUTOSARDefined
	 * (java.lang.String)
	 */
	/**
	 * A RequestControlledTiming reference has the property that.</p>
	 * the reference is needed by AUTOSAR.
	 * 
	 * @param name
	 *            the name of the reference
	 * 
	 * @return <code>true</code> if it comes from AUTOSAR, else
	 *         <code>false</code>
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IReferenceNode#isReferendeOrdered(java
	 * .lang.String)
	 */
	/**
	 * A RequestControlledTiming reference has the property that.</p>
	 * the reference is ordered.
	 * 
	 * @param name
	 *            the name of the reference
	 * 
	 * @return <code>true</code> if it is ordered, else <code>false</code>
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * All references with the specified name are ordered.
	 * 
	 * @param name
	 *            the name of the reference
	 * @param comparator
	 *            the comparator to order the references
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IReferenceNode#addReference(java.lang
	 * .String, java.lang.Object)
	 */
	/**
	 * Add a reference of the specified name.
	 * 
	 * @param name
	 *            the name of the reference
	 * @param ref
	 *            the object to reference
	 * @throws TresosDBException
	 *             if setting of the reference failed
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * A <code>RequestControlledTiming</code> can have zero, one, or
	 * multiple references removed.</p>
	 * 
	 * @param name
	 *            the name of the reference
	 * @param ref
	 *            the reference to remove
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IReferenceNode#isSingleValueRef(java
	 * .lang.String)
	 */
	/**
	 * A <code>RequestControlledTiming</code> singleValue reference has
	 * the property that.</p>
	 * only one instance of the specified name can be set and the instance can
	 * be <code>null</code>.
	 * 
	 * @param name
	 *            the name of the reference
	 * 
	 * @return <code>true</code> if it is a single value, else
	 *         <code>false</code>
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		// generate the switch table
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IAttributeNode#getAttributeNames()
	 */
	/**
	 * Get the names of the attributes of this object.
	 * 
	 * @return a List with the attribute names.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("finalRepetitions");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IAttributeNode#getAttributeValue(java
	 * .lang.String)
	 */
	/**
	 * Get the value of the attribute.
	 * 
	 * A <code>RequestControlledTiming</code> can have zero, one, or
	 * multiple attribute values.</p>
	 * 
	 * @param name
	 *            the name of the attribute
	 * 
	 * @return List of Objects of the attribute
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		// generate the switch table
		switch (name)
		{
			case "finalRepetitions":
			{
				// An invalid attribute contributes no entry, so the list is empty and not null.
				if (isFinalRepetitionsValid())
				{
					results.add(getFinalRepetitions());
				}

				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Get the values of the attributes.
	 * 
	 * @return a List of Objects for the attributes
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		{
			// the single value
			if (isFinalRepetitionsValid())
			{
				results.add(getFinalRepetitions());
			}
		}

		return results;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see lorlara.tresos.datamodel2.data.node.IAttributeNode#addAttribute(java.
	 * lang.String, java.lang.Object)
	 */
	/**
	 * Set an attribute to the specified value.
	 * 
	 * @param name
	 *            the name of the attribute
	 * @param value
	 *            the value of the attribute
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// generate the switch table
		switch (name)
		{
			case "finalRepetitions":
			{
				// A null value fails when unboxed, and a value that is not a Long fails the cast.
				setFinalRepetitions((Long) value);
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The attribute is set to undefined.
	 * 
	 * @param name
	 *            the name of the attribute
	 * @param value
	 *            the value to remove
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// generate the switch table
		switch (name)
		{
			case "finalRepetitions":
			{
				// The passed value is ignored. The attribute is always made invalid.
				setFinalRepetitionsInvalid();

				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.datamodel2.data.node.IAttributeNode#isSingleValueAttribute
	 * (java.lang.String)
	 */
	/**
	 * A <code>RequestControlledTiming</code> singleValue attribute has
	 * the property that.</p>
	 * only one instance of the specified name can be set.
	 * 
	 * @param name
	 *            the name of the attribute
	 * 
	 * @return <code>true</code> if it is a single value, else
	 *         <code>false</code>
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// generate the switch table
		switch (name)
		{
			case "finalRepetitions":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		// generate the switch table
		switch (name)
		{
			case "finalRepetitions":
				// The attribute type is the primitive long, not the Long wrapper.
				return Long.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier checks anything. Any other verifier only adds a status entry.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier) verifier).verifyRequestControlledTiming(this, status);

			if (recursive)
			{

				// check the objects contained in this object
				if (getResponseTime() != null)
				{
					getResponseTime().verify(verifier, true, status);
				}
			}
		}
		else
		{
			if (verifier == null)
			{
				// With no status object, a missing verifier goes unreported.
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(RequestControlledTiming.class.getName()));
				}
			}
			else
			{
				if (status != null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), RequestControlledTiming.class.getName()));
				}
			}
		}
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "RequestControlledTiming");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(
	 * java.lang.String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "RequestControlledTiming", attributeName);
	}
	/** the finalRepetitions attribute */
	protected long m_finalRepetitions;
}
