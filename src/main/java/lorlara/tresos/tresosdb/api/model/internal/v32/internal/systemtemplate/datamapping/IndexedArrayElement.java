/*
 * Stores and exposes a model entity that holds one long index attribute, a required reference to
 * an array element, and an optional owner, which is either a client-server or a sender-receiver
 * array element mapping, all kept in the SYS_IndexedArrayElement table. The static loaders run a
 * prepared query, reuse any instances already in the shared persistent entity cache and register
 * new ones there, while dbLoad fills the index from the current result row. Setters change the
 * in-memory value first and then call dbSave, which inserts a row, updates it or writes
 * association columns, inside a transaction that it opens only when none is active. The reference
 * getters load lazily: the first access runs one join query for the whole table, hands the results
 * to every cached instance, and sets a loaded flag in the cache for that reference (slot 0, 1 or
 * 2) so that later accesses skip the query. Removing the owning mapping deletes this entity's row,
 * so ownership decides the entity's lifetime.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;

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
 * m_tresosDB and m_dbId are inherited and tie an instance to one database row. An m_dbId below
 * zero means the row has not been inserted: dbLoad rejects it, dbSave inserts, and dbDelete sets
 * it back to -1.
 */
public class IndexedArrayElement extends AbstractARObject
	implements IPersistentEntity, IIndexedArrayElement, IConstants, IModelElementNames
{
	//region Constructors


	public IndexedArrayElement()
	{
	}

	/**
	 * Reports the public interface as the model type, while dbGetType below returns the concrete
	 * class that keys every cache lookup and every loaded flag in this class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IIndexedArrayElement.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return IndexedArrayElement.class;
	}

	/**
	 * Binds to an existing row and runs dbLoad's own single-row query at once. If the row is
	 * missing, dbLoad just returns false and the index stays invalid, with no exception.
	 */
	@Deprecated
	public IndexedArrayElement(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads the index from the caller's current row instead of querying. The cursor must already
	 * stand on the row for this id, which the class loader's loop ensures by calling next() first.
	 */
	@Deprecated
	public IndexedArrayElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	//endregion
	//region Database Specific


	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the inherited handling when the database does not change. This also turns the
		// detach call that follows a nested dbDelete into a no-op, because that delete has already
		// set m_tresosDB to null.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Loads every row of the table. The id-only statement is cached in the accessor under its name
	 * and built on first use. Null attributes make each new instance run its own dbLoad query.
	 */
	public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("IndexedArrayElement_selectIds"); //$NON-NLS-1$
		if(selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("IndexedArrayElement_selectIds", //$NON-NLS-1$
				accessor.createSelectIds("SYS_IndexedArrayElement", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return dbClassLoadIndexedArrayElement(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id, bound as parameter 1. Returns the first element of the set, or null
	 * when no row matched or when binding failed.
	 */
	public static IIndexedArrayElement dbClassLoadIndexedArrayElement(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("IndexedArrayElement_selectClassById", //$NON-NLS-1$
			accessor.createSelectRowById("SYS_IndexedArrayElement", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		try
		{
			selectClassById.setLong(1, id);
		}
		catch(SQLException e)
		{
			// A binding error is queued on the database and reported to the caller as "no entity".
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IIndexedArrayElement> loadedClasses = dbClassLoadIndexedArrayElement(tresosDB, selectClassById, null, recurse);
		return loadedClasses!=null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, but collects no referring ids.
	 */
	public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIndexedArrayElement(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock, turns each row into a cached or new instance
	 * and, when referingIds is given, pairs each instance with the long in the result's last
	 * column. SQL errors are queued instead of thrown, so callers may get a partial or empty set.
	 * The set keeps row order and holds each instance once, but a row repeated by a join still
	 * adds one pair per row.
	 */
	public static LinkedHashSet<IIndexedArrayElement> dbClassLoadIndexedArrayElement(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIndexedArrayElement>> referingIds)
	{
		LinkedHashSet<IIndexedArrayElement> classes = new LinkedHashSet<IIndexedArrayElement>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is handled like a result with no rows.
				if(result == null)
				{
					return classes;
				}
				// the referring id is expected in the last column of the result
				int columns = referingIds!=null?result.getMetaData().getColumnCount() : -1;
				// columns is -1 when no pairs are wanted, and getLong(columns) is guarded by the
				// same null test, so it is not reached in that case. With a three-column join
				// result, the referring id is read from column 3.
				while(result.next())
				{
					IIndexedArrayElement element = dbClassLoadCreateClassIndexedArrayElement(tresosDB, result, attributes);
					// A row whose instance could not be built after an SQL error is skipped rather
					// than added as null.
					if(element == null)
						continue;
					classes.add(element);
					if(referingIds!=null) referingIds.add(new Pair<Long, IIndexedArrayElement>(new Long(result.getLong(columns)), element));
				}
				result.close();
			}
			
			// Referenced entities load only after the lock block has ended, once every row is read
			// and the result is closed.
			if(recurse)
			{
				for(IIndexedArrayElement element : classes)
				{
					((IPersistentEntity)element).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Returns the cached instance for the id in column 1 when there is one, so repeated loads of a
	 * row share one object while it stays cached. Otherwise it builds an instance, either by its
	 * own query (null attributes) or from this row.
	 */
	private static IIndexedArrayElement dbClassLoadCreateClassIndexedArrayElement(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IIndexedArrayElement element = (IIndexedArrayElement)accessor.getPersistentEntityCache().getEntity(IndexedArrayElement.class, id);
			if(element == null)
			{
				if(attributes == null)
					element = new IndexedArrayElement(tresosDB, id);
				else
					element = new IndexedArrayElement(tresosDB, id, result, attributes);
				// Registered before returning, so the next lookup of this id finds it, including
				// the retry in the reference loaders.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)element);
			}
			
			return element;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passes no row, which makes dbLoad run its own query.
		return dbLoad(null, null);
	}
	
	/**
	 * Returns true after filling the index, or false when the row is missing or an SQL error was
	 * queued.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean ownQuery = false;
			// If either argument is null, the other is dropped and an own query is used, because
			// the column position is derived from the attribute list.
			if(result == null || attributes == null)
			{
				ownQuery = true;
				final String stmntName = "IndexedArrayElement_selectClassSingleAttributes"; //$NON-NLS-1$
				PreparedStatement stmnt = accessor.getPreparedStatement(stmntName);
				String[] attrs = new String[] { "INDEX_" }; //$NON-NLS-1$
				try
				{
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement(stmntName,
							accessor.createSelectRowById("SYS_IndexedArrayElement", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$
					
					// From here on, the column position is computed against this statement's own
					// attribute list.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// An empty result means the row no longer exists. The index is left as it was
					// and false is returned.
					if(result == null || result.next() == false)
					{
						return false;
					}
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try
			{
				// While m_dbLoop is true, dbSave returns at once. So setIndex and setIndexInvalid
				// below change only memory and do not write the value just read back to the table.
				m_dbLoop = true;
				
				int idx;
				// column 1 holds the id, attribute columns follow
				idx = attributes.indexOf("INDEX_") + 2; //$NON-NLS-1$
				// The test looks at the column's SQL type as given by the result metadata. A type
				// other than NULL reads the long; otherwise the index is marked invalid.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setIndex(result.getLong(idx));
				else
					setIndexInvalid();

				// Only a result opened here is closed; a caller's result stays open for the
				// caller's own loop.
				if(ownQuery)
					result.close();
				
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Reset in finally so that a failed read cannot leave later saves suppressed.
				m_dbLoop = false;
			}
			// Reached only after a successful read; clears the inherited custom-attribute field.
			m_customAttributes = null;

			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader does nothing for an entity that is not persistent, or when its slot is
		// already flagged as loaded in the cache.
		dbLoadArrayElement(false);
		dbLoadClientServerArrayElementMapping(false);
		dbLoadSenderRecArrayElementMapping(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// This is the form the setters use. On an entity with no database or no row yet, it
		// returns without writing, so values set before insertion are written by the later insert.
		if(m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * The single entry point for all writes. A refs of exactly DB_SAVE_ASSOCIATIONS writes only
	 * the reference columns of an existing row. Any other value inserts a new row or updates the
	 * existing one, and an insert also writes the associations when that bit is set.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Ignored while dbLoad is filling fields, so loading does not trigger writes.
		if(m_dbLoop)
		{
			return;
		}
		
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$

		// refs must share at least one bit with DB_SAVE_BOTH, otherwise this throws.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		
		// Saving an already stored entity into a given database does nothing unless only
		// associations are asked for. Attribute updates come through the no-argument dbSave, which
		// passes null and so gets past this test.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		
		// A null argument reuses the bound database. A non-null one binds the entity to it before
		// the parent check below.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// check if parent is part of the database
		IEntity parentEntity = (IEntity)modelGetParent();
		// The owning mapping must already belong to this same database object, so an owned entity
		// cannot be saved before its owner.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active. The same flag later decides whether
		// this call commits and whether finally rolls back, so a save nested in an outer
		// transaction leaves both to the outer caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(hasTransaction == false)
				accessor.beginTransaction();
				
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				// Save referenced
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				dbSaveArrayElement(0x2);
				dbSaveClientServerArrayElementMapping(0x2);
				dbSaveSenderRecArrayElementMapping(0x2);
			}
			else if(!(m_dbId >= 0))
			{
				// Insert element into database.
				final String stmntName = "IndexedArrayElement_insertSingleAttributes"; //$NON-NLS-1$
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement(stmntName);
				try
				{
					if(insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement(stmntName,
							accessor.createInsertRow("SYS_IndexedArrayElement", null, new String[] { "INDEX_" })); //$NON-NLS-1$ //$NON-NLS-2$
					
					// An invalid index is written as SQL NULL rather than the value left in
					// m_index.
					if(isIndexValid())
						insertSingleAttributes.setLong(1, getIndex());
					else
						insertSingleAttributes.setNull(1, Types.INTEGER);
					int rowCount = accessor.executeUpdate(insertSingleAttributes);
					// Any count other than exactly one inserted row queues an error and returns
					// before the commit, so finally rolls back the transaction if this call opened
					// it.
					if(rowCount != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					// The generated id is fetched right after the insert. It must be set before
					// custom attributes are saved and before the entity is cached under it.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				
				// With DB_SAVE_BOTH, the reference columns are written in the same transaction,
				// right after the row exists.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveArrayElement(0x2);
					dbSaveClientServerArrayElementMapping(0x2);
					dbSaveSenderRecArrayElementMapping(0x2);
				}
			}
			else
			{
				// Update element
				final String stmntName = "IndexedArrayElement_updateSingleAttributes"; //$NON-NLS-1$
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement(stmntName);
				try
				{
					if(updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement(stmntName,
							accessor.createUpdateRow("SYS_IndexedArrayElement", "ID", null, new String[] {  //$NON-NLS-1$ //$NON-NLS-2$
								"INDEX_" //$NON-NLS-1$
							}));
					
					if(isIndexValid())
						updateSingleAttributes.setLong(1, getIndex());
					else
						updateSingleAttributes.setNull(1, Types.INTEGER);
					// Parameter 1 is the new index; parameter 2 is the id that selects the row to
					// update.
					updateSingleAttributes.setLong(2, m_dbId);

					int rowCount = accessor.executeUpdate(updateSingleAttributes);
					// A count other than one, for example zero when the row was deleted in the
					// meantime, queues an error and skips the commit.
					if(rowCount != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_IndexedArrayElement")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if(hasTransaction == false)
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Only rollback if the commit was not reached otherwise this would rollback parent transactions
			if(hasTransaction == false && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never saved, or is already deleted, does nothing.
		if(!dbIsPersistent())
		{
			return;
		}

		// References are cleared first: the array element column is nulled, and each owner loses
		// its back pointer. Clearing an existing owner calls dbDelete again through the dbUnset
		// methods, and that nested call removes the row.
		unsetAllArrayElement();
		unsetAllClientServerArrayElementMapping();
		unsetAllSenderRecArrayElementMapping();

		// Clearing a parent mapping may already have deleted this entity.
		if(!dbIsPersistent())
		{
			return;
		}

		// Custom attributes are removed before the row, while m_dbId still names it.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if(hasTransaction == false)
				accessor.beginTransaction();
			
			try
			{
				final String stmntName = "IndexedArrayElement_removeSingleAttributes"; //$NON-NLS-1$
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(stmntName);
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(stmntName,
						accessor.deleteRowById("SYS_IndexedArrayElement", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				removeSingleAttributes.setLong(1, m_dbId);
				
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if(hasTransaction == false)
				accessor.commitTransaction();
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Only rollback if the commit was not reached otherwise this would rollback parent transactions
			if(hasTransaction == false && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		
		// After the transaction, the instance leaves the cache and is detached with id -1, so a
		// later dbSave(TresosDB) would take the insert path and create a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The shared factory instance, which is also used to find the model type for custom
		// attribute lookups.
		return TresosDBFactory.getInstance();
	}
	

	//endregion
	//region References


	private IArrayElement m_arrayElement = null;
	
	/**
	 * Set when a client-server array element mapping owns this entity; filled lazily by
	 * dbLoadClientServerArrayElementMapping.
	 */
	private IClientServerArrayElementMapping m_clientServerArrayElementMapping = null;
	
	/**
	 * Set when a sender-receiver array element mapping owns this entity; filled lazily by
	 * dbLoadSenderRecArrayElementMapping.
	 */
	private ISenderRecArrayElementMapping m_senderRecArrayElementMapping = null;
	
	
	//endregion
	//region Model


	@Override
	public synchronized void setIndex(long index) throws TresosDBException
	{
		// Bit 0x1 of m_validMask marks that the index has a value. dbSave then writes it at once
		// if the entity is persistent. Example: a mask of 0 becomes 1 after setIndex(4).
		m_index = index;
		m_validMask |= 0x1;
		dbSave();
	}

	@Override
	public synchronized long getIndex()
	{
		return m_index;
	}

	@Override
	public synchronized boolean isIndexValid()
	{
		return (m_validMask & 0x1) == 0x1;
	}
	
	@Override
	public synchronized boolean isIndexOptional()
	{
		return false;
	}
	
	@Override
	public synchronized void setIndexInvalid() throws TresosDBException
	{
		// Clearing bit 0x1 keeps m_index but makes isIndexValid false, so later saves write NULL.
		// Example: a mask of 1 becomes 0.
		m_validMask &= ~0x1;
		dbSave();
	}

	/**
	 * Meaningful only while isIndexValid returns true.
	 */
	protected long m_index;
	/**
	 * Only bit 0x1 is used, for the index. It starts cleared, so a new instance has no index.
	 */
	private long m_validMask = 0;

	/**
	 * Set internal arrayElement.
	 */
	protected void setArrayElement_(IArrayElement arrayElement)
	{
		// Protected route to setArrayElement, with the same loading, checks and column writes.
		setArrayElement(arrayElement);
	}
	
	/**
	 * Get internal arrayElement.
	 */
	protected ArrayElement getArrayElement_()
	{
		// Same lazy load and stale check as getArrayElement. The cast needs the concrete
		// ArrayElement class; any other implementation throws ClassCastException.
		dbLoadArrayElement(false);
		checkArrayElement();
		return (ArrayElement)m_arrayElement;
	}
	
	@Override
	public void setArrayElement(IArrayElement arrayElement) throws TresosDBException
	{
		// Loads first, so the comparison sees the stored reference and not a null that was simply
		// never loaded.
		this.dbLoadArrayElement(false);
		if(m_arrayElement == arrayElement)
		{
			return;
		}
		checkSetArrayElement(arrayElement);

		// The old column value is nulled before the new id is written. That also resets the
		// written flag, so dbSetArrayElement will run its update.
		if(m_arrayElement != null)
			dbUnsetArrayElement(m_arrayElement);
		
		m_arrayElement = arrayElement;
		
		if(m_arrayElement != null)
			dbSetArrayElement(m_arrayElement);
	}
	
	private void checkSetArrayElement(IArrayElement arrayElement) throws TresosDBException
	{
		// Null always passes. Otherwise, when both sides are bound, they must share a database; an
		// unbound entity on either side is accepted.
		if(arrayElement == null) return;
		
		if(this.dbGetTresosDB() != null && arrayElement.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != arrayElement.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllArrayElement() throws TresosDBException
	{
		setArrayElement(null);
	}

	@Override
	public IArrayElement getArrayElement() throws TresosDBException
	{
		this.dbLoadArrayElement(false);
		checkArrayElement();
		return m_arrayElement;
	}

	@Override
	public boolean isArrayElementValid()  throws TresosDBException
	{
		this.dbLoadArrayElement(false);
		checkArrayElement();
		return m_arrayElement != null;
	}
	
	@Override
	public boolean isArrayElementOptional()
	{
		return false;
	}
	
	private void checkArrayElement() throws TresosDBException
	{
		// A stored reference to an array element that is no longer persistent, such as one deleted
		// elsewhere, is dropped by setting it to null, which also nulls the column.
		if(this.dbIsPersistent() && m_arrayElement != null && !m_arrayElement.dbIsPersistent())
		{
			this.setArrayElement(null);
		}
	}
	
	private void dbSetArrayElement(IArrayElement arrayElement) throws TresosDBException
	{
		dbSetArrayElement(arrayElement, DB_SAVE_BOTH);
	}
	
	/**
	 * True once the foreign key column holds the current reference's id. It stops repeated writes
	 * and tells dbUnsetArrayElement whether there is a column value to clear.
	 */
	private boolean m_dbIsSetArrayElement = false;
	
	private void dbSetArrayElement(IArrayElement arrayElement, int ref) throws TresosDBException
	{
		// A detached entity keeps the reference in memory only; dbSaveArrayElement writes it after
		// the insert.
		if(!this.dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			// The target needs a row id before it can be stored, so it must be saved first.
			if(!arrayElement.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS
					.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IndexedArrayElement", "arrayElement", //$NON-NLS-1$ //$NON-NLS-2$
						this.getNearestIdentifiableAsPath(), "IArrayElement")); //$NON-NLS-1$
			}
			if(!m_dbIsSetArrayElement)
			{
				long otherId = arrayElement.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbSetArrayElement"); //$NON-NLS-1$
				try
				{
					if(query == null)
						query = accessor.createPreparedStatement("IndexedArrayElement_dbSetArrayElement", //$NON-NLS-1$
							accessor.createUpdateRow("SYS_IndexedArrayElement", "ID", null, new String[] {  //$NON-NLS-1$ //$NON-NLS-2$
									"IndexedArrayElement_ArrayElement_ID" //$NON-NLS-1$
								} ));
					// Parameter 1 is the referenced array element's id; parameter 2 is this row's
					// id.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					// Set only after the update succeeds, so a failed write is tried again on the
					// next save.
					m_dbIsSetArrayElement = true;
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetArrayElement(IArrayElement arrayElement)
	{
		// Uses the same statement as dbSetArrayElement, binding SQL NULL here to drop the foreign
		// key.
		if(this.dbIsPersistent() && m_dbIsSetArrayElement)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbSetArrayElement"); //$NON-NLS-1$
				try
				{
					if(query == null)
						query = accessor.createPreparedStatement("IndexedArrayElement_dbSetArrayElement", //$NON-NLS-1$
							accessor.createUpdateRow("SYS_IndexedArrayElement", "ID", null, new String[] {  //$NON-NLS-1$ //$NON-NLS-2$
									"IndexedArrayElement_ArrayElement_ID" //$NON-NLS-1$
								} ));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Cleared even for detached entities, so the next set on a persistent entity writes the
		// column.
		m_dbIsSetArrayElement = false;
	}
	
	/**
	 * Loads the array element reference for every entity of this class in one query, guarded by
	 * loaded slot 0 in the cache. recurse forces a reload and also loads the targets' own
	 * references.
	 */
	protected void dbLoadArrayElement(boolean recurse)
	{
		if(!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			if(!recurse && cache.isLoaded(dbGetType(), 0))
			{
				return;
			}
			
			// These attributes come back with each referenced array element, so it is built from
			// the join row without a second query.
			List<String> dbLoadAttributesArrayElement = Arrays.asList(new String[] { "shortName", "category", "uuid", "maxNumberOfElements" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			
			PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadArrayElement"); //$NON-NLS-1$
			try
			{
				if(query == null)
					query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadArrayElement", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin("SWC_ArrayElement", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
							"SYS_IndexedArrayElement", "ID", "IndexedArrayElement_ArrayElement_ID",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							dbLoadAttributesArrayElement.toArray(new String[dbLoadAttributesArrayElement.size()])));
				
				List<Pair<Long, IArrayElement>> referencedIds = new ArrayList<Pair<Long, IArrayElement>>();
				// Each pair holds the referring entity's id from the join's last column, plus the
				// loaded array element.
				ArrayElement.dbClassLoadArrayElement(m_tresosDB, query, dbLoadAttributesArrayElement, recurse, referencedIds);
				
				// Reset before distributing, so an entity with no row in the join ends up with no
				// reference.
				m_arrayElement = null;
				boolean isDbClassLoadIndexedArrayElement = false;
				for(Pair<Long, IArrayElement> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IIndexedArrayElement other = (IIndexedArrayElement)cache.getEntity(dbGetType(), id);
					// A referring entity that is not yet cached triggers a full-table load of this
					// class at most once per call, and the lookup is retried. An id that is still
					// missing is skipped.
					if(other == null)
					{
						if(!isDbClassLoadIndexedArrayElement)
						{
							dbClassLoadIndexedArrayElement(m_tresosDB, false);
							isDbClassLoadIndexedArrayElement = true;
							other = (IIndexedArrayElement)cache.getEntity(dbGetType(), id);
						}
					}
					// Fields are set directly on the cached instance, bypassing setArrayElement,
					// so nothing is written. The flag records that the column already holds this
					// value.
					if(other instanceof IndexedArrayElement)
					{
						((IndexedArrayElement)other).m_arrayElement = referencedId.getLast();
						((IndexedArrayElement)other).m_dbIsSetArrayElement = true;
					}
				}
				
				// Marked as loaded only when the block finished without a queued exception.
				cache.setLoaded(dbGetType(), 0);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveArrayElement(int ref) throws TresosDBException
	{
		// Writes a reference that was set while the entity was detached. The written flag keeps
		// this from repeating an update that is already done.
		if(this.dbIsPersistent() && m_arrayElement != null)
		{
			this.dbSetArrayElement(m_arrayElement, ref);
		}
	}
	
	/**
	 * Set internal clientServerArrayElementMapping.
	 */
	protected void setClientServerArrayElementMapping_(IClientServerArrayElementMapping clientServerArrayElementMapping)
	{
		setClientServerArrayElementMapping(clientServerArrayElementMapping);
	}
	
	/**
	 * Get internal clientServerArrayElementMapping.
	 */
	protected ClientServerArrayElementMapping getClientServerArrayElementMapping_()
	{
		// Loads the owner without the stale check used for the array element. The cast needs the
		// concrete mapping class.
		dbLoadClientServerArrayElementMapping(false);
		return (ClientServerArrayElementMapping)m_clientServerArrayElementMapping;
	}
	
	@Override
	public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException
	{
		// Loads first so that an unchanged owner is detected against the stored one, and the call
		// returns with no side effects.
		this.dbLoadClientServerArrayElementMapping(false);
		if(m_clientServerArrayElementMapping == clientServerArrayElementMapping)
		{
			return;
		}
		checkSetClientServerArrayElementMapping(clientServerArrayElementMapping);
	
		nonRecursiveSetClientServerArrayElementMapping(clientServerArrayElementMapping);
	}

	/**
	 * Re-links both sides through the non-recursive setters, so the two classes do not call each
	 * other's public setters in a loop. The order is: detach the old owner's back pointer, then
	 * either delete this entity when the new owner is null, or claim the new owner.
	 */
	public void nonRecursiveSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException
	{
		dbLoadClientServerArrayElementMapping(false);
		if(m_clientServerArrayElementMapping == clientServerArrayElementMapping)
		{
			return;
		}
		
		IClientServerArrayElementMapping old = m_clientServerArrayElementMapping;
		// Only the concrete mapping class offers the non-recursive back-pointer setter; other
		// implementations keep their link.
		if(old instanceof ClientServerArrayElementMapping)
		{
			((ClientServerArrayElementMapping)old).nonRecursiveSetIndexedArrayElement(null);
		}
			
		if(clientServerArrayElementMapping == null) // remove this element
		{
			// Cleared before the dbUnset call runs dbDelete. The nested
			// unsetAllClientServerArrayElementMapping there then finds the owner already null and
			// returns instead of recursing.
			m_clientServerArrayElementMapping = null;
			dbUnsetClientServerArrayElementMapping(old);
			// When the delete above ran, m_tresosDB is already null and dbSetTresosDB returns at
			// its identity check.
			this.dbSetTresosDB(null);
		}
		
		m_clientServerArrayElementMapping = clientServerArrayElementMapping;
		
		if(m_clientServerArrayElementMapping != null) // add this element
		{
			// If the new owner already holds another indexed array element, that one is unlinked
			// through its own null path, which deletes it, so the owner keeps only this entity.
			if(m_clientServerArrayElementMapping.getIndexedArrayElement() instanceof IndexedArrayElement)
			{
				((IndexedArrayElement)m_clientServerArrayElementMapping.getIndexedArrayElement()).nonRecursiveSetClientServerArrayElementMapping(null);
			}
			
			if(m_clientServerArrayElementMapping instanceof ClientServerArrayElementMapping)
			{
				((ClientServerArrayElementMapping)m_clientServerArrayElementMapping).nonRecursiveSetIndexedArrayElement(this);
			}
			// The entity takes on the owner's database; the owner decides where this entity lives.
			this.dbSetTresosDB(m_clientServerArrayElementMapping.dbGetTresosDB());
			this.dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping);
		}
	}
	
	private void checkSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException
	{
		if(clientServerArrayElementMapping == null) return;
		
		// An entity already bound to a database without an owner counts as a root and cannot be
		// attached to a mapping.
		if(this.dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if(this.dbGetTresosDB() != null && clientServerArrayElementMapping.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != clientServerArrayElementMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllClientServerArrayElementMapping() throws TresosDBException
	{
		setClientServerArrayElementMapping(null);
	}

	@Override
	public IClientServerArrayElementMapping getClientServerArrayElementMapping() throws TresosDBException
	{
		this.dbLoadClientServerArrayElementMapping(false);
		return m_clientServerArrayElementMapping;
	}

	@Override
	public boolean isClientServerArrayElementMappingValid()  throws TresosDBException
	{
		this.dbLoadClientServerArrayElementMapping(false);
		return m_clientServerArrayElementMapping != null;
	}
	
	@Override
	public boolean isClientServerArrayElementMappingOptional()
	{
		return true;
	}
	
	private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException
	{
		dbSetClientServerArrayElementMapping(clientServerArrayElementMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
	{
		// Losing the client-server owner removes this entity's own row, so the owner controls its
		// lifetime.
		this.dbDelete();
	}
	
	/**
	 * Same bulk pattern as dbLoadArrayElement, using cache slot 1. The empty attribute list
	 * selects ids only, so each mapping is built or fetched by id alone.
	 */
	protected void dbLoadClientServerArrayElementMapping(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			if(!recurse && cache.isLoaded(dbGetType(), 1))
			{
				return;
			}
			
			List<String> dbLoadAttributesClientServerArrayElementMapping = Arrays.asList(new String[] {  });
			
			PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadClientServerArrayElementMapping"); //$NON-NLS-1$
			try
			{
				if(query == null)
					query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadClientServerArrayElementMapping", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin("SYS_ClientServerArrayElementMapping", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
							"SYS_IndexedArrayElement", "ID", "IndexedArrayElement_ClientServerArrayElementMapping_ID",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							dbLoadAttributesClientServerArrayElementMapping.toArray(new String[dbLoadAttributesClientServerArrayElementMapping.size()])));
				
				List<Pair<Long, IClientServerArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, IClientServerArrayElementMapping>>();
				ClientServerArrayElementMapping.dbClassLoadClientServerArrayElementMapping(m_tresosDB, query, dbLoadAttributesClientServerArrayElementMapping, recurse, referencedIds);
				
				// Reset first, so an entity with no owner row in the join reads as unowned.
				m_clientServerArrayElementMapping = null;
				boolean isDbClassLoadIndexedArrayElement = false;
				for(Pair<Long, IClientServerArrayElementMapping> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IIndexedArrayElement other = (IIndexedArrayElement)cache.getEntity(dbGetType(), id);
					if(other == null)
					{
						if(!isDbClassLoadIndexedArrayElement)
						{
							dbClassLoadIndexedArrayElement(m_tresosDB, false);
							isDbClassLoadIndexedArrayElement = true;
							other = (IIndexedArrayElement)cache.getEntity(dbGetType(), id);
						}
					}
					// Only the field is set; this link has no written flag like the array
					// element's.
					if(other instanceof IndexedArrayElement)
					{
						((IndexedArrayElement)other).m_clientServerArrayElementMapping = referencedId.getLast();
					}
				}
				
				cache.setLoaded(dbGetType(), 1);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveClientServerArrayElementMapping(int ref) throws TresosDBException
	{
		if(this.dbIsPersistent() && m_clientServerArrayElementMapping != null)
		{
			this.dbSetClientServerArrayElementMapping(m_clientServerArrayElementMapping, ref);
		}
	}
	
	/**
	 * Set internal senderRecArrayElementMapping.
	 */
	protected void setSenderRecArrayElementMapping_(ISenderRecArrayElementMapping senderRecArrayElementMapping)
	{
		setSenderRecArrayElementMapping(senderRecArrayElementMapping);
	}
	
	/**
	 * Get internal senderRecArrayElementMapping.
	 */
	protected SenderRecArrayElementMapping getSenderRecArrayElementMapping_()
	{
		// Loads without a stale check; the cast needs the concrete sender-receiver mapping class.
		dbLoadSenderRecArrayElementMapping(false);
		return (SenderRecArrayElementMapping)m_senderRecArrayElementMapping;
	}
	
	@Override
	public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		// Loads first so that an unchanged owner returns early with no side effects.
		this.dbLoadSenderRecArrayElementMapping(false);
		if(m_senderRecArrayElementMapping == senderRecArrayElementMapping)
		{
			return;
		}
		checkSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
	
		nonRecursiveSetSenderRecArrayElementMapping(senderRecArrayElementMapping);
	}

	/**
	 * Mirrors nonRecursiveSetClientServerArrayElementMapping for the sender-receiver owner, in the
	 * same order: unlink, delete on null, claim.
	 */
	public void nonRecursiveSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		dbLoadSenderRecArrayElementMapping(false);
		if(m_senderRecArrayElementMapping == senderRecArrayElementMapping)
		{
			return;
		}
		
		ISenderRecArrayElementMapping old = m_senderRecArrayElementMapping;
		if(old instanceof SenderRecArrayElementMapping)
		{
			((SenderRecArrayElementMapping)old).nonRecursiveSetIndexedArrayElement(null);
		}
			
		if(senderRecArrayElementMapping == null) // remove this element
		{
			// Cleared before the nested dbDelete, which then sees no owner and does not recurse.
			m_senderRecArrayElementMapping = null;
			dbUnsetSenderRecArrayElementMapping(old);
			this.dbSetTresosDB(null);
		}
		
		m_senderRecArrayElementMapping = senderRecArrayElementMapping;
		
		if(m_senderRecArrayElementMapping != null) // add this element
		{
			// Any entity the new owner held before is unlinked, and so deleted.
			if(m_senderRecArrayElementMapping.getIndexedArrayElement() instanceof IndexedArrayElement)
			{
				((IndexedArrayElement)m_senderRecArrayElementMapping.getIndexedArrayElement()).nonRecursiveSetSenderRecArrayElementMapping(null);
			}
			
			if(m_senderRecArrayElementMapping instanceof SenderRecArrayElementMapping)
			{
				((SenderRecArrayElementMapping)m_senderRecArrayElementMapping).nonRecursiveSetIndexedArrayElement(this);
			}
			this.dbSetTresosDB(m_senderRecArrayElementMapping.dbGetTresosDB());
			this.dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping);
		}
	}
	
	private void checkSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		if(senderRecArrayElementMapping == null) return;
		
		// Same root-entity rule as for the client-server owner.
		if(this.dbGetTresosDB() != null && !this.modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		}
		
		if(this.dbGetTresosDB() != null && senderRecArrayElementMapping.dbGetTresosDB() != null &&
			this.dbGetTresosDB() != senderRecArrayElementMapping.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllSenderRecArrayElementMapping() throws TresosDBException
	{
		setSenderRecArrayElementMapping(null);
	}

	@Override
	public ISenderRecArrayElementMapping getSenderRecArrayElementMapping() throws TresosDBException
	{
		this.dbLoadSenderRecArrayElementMapping(false);
		return m_senderRecArrayElementMapping;
	}

	@Override
	public boolean isSenderRecArrayElementMappingValid()  throws TresosDBException
	{
		this.dbLoadSenderRecArrayElementMapping(false);
		return m_senderRecArrayElementMapping != null;
	}
	
	@Override
	public boolean isSenderRecArrayElementMappingOptional()
	{
		return true;
	}
	
	private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException
	{
		dbSetSenderRecArrayElementMapping(senderRecArrayElementMapping, DB_SAVE_BOTH);
	}
	
	private void dbSetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
	{
		// Removing the sender-receiver owner deletes this entity's row as well.
		this.dbDelete();
	}
	
	/**
	 * Bulk loader for the sender-receiver owner, flagged in cache slot 2, with the same one-time
	 * fallback to a full-table load.
	 */
	protected void dbLoadSenderRecArrayElementMapping(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			if(!recurse && cache.isLoaded(dbGetType(), 2))
			{
				return;
			}
			
			List<String> dbLoadAttributesSenderRecArrayElementMapping = Arrays.asList(new String[] {  });
			
			PreparedStatement query = accessor.getPreparedStatement("IndexedArrayElement_dbLoadSenderRecArrayElementMapping"); //$NON-NLS-1$
			try
			{
				if(query == null)
					query = accessor.createPreparedStatement("IndexedArrayElement_dbLoadSenderRecArrayElementMapping", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin("SYS_SenderRecArrayElementMapping", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$
							"SYS_IndexedArrayElement", "ID", "IndexedArrayElement_SenderRecArrayElementMapping_ID",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							dbLoadAttributesSenderRecArrayElementMapping.toArray(new String[dbLoadAttributesSenderRecArrayElementMapping.size()])));
				
				List<Pair<Long, ISenderRecArrayElementMapping>> referencedIds = new ArrayList<Pair<Long, ISenderRecArrayElementMapping>>();
				SenderRecArrayElementMapping.dbClassLoadSenderRecArrayElementMapping(m_tresosDB, query, dbLoadAttributesSenderRecArrayElementMapping, recurse, referencedIds);
				
				// Reset before distributing, as in the other two loaders.
				m_senderRecArrayElementMapping = null;
				boolean isDbClassLoadIndexedArrayElement = false;
				for(Pair<Long, ISenderRecArrayElementMapping> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IIndexedArrayElement other = (IIndexedArrayElement)cache.getEntity(dbGetType(), id);
					if(other == null)
					{
						if(!isDbClassLoadIndexedArrayElement)
						{
							dbClassLoadIndexedArrayElement(m_tresosDB, false);
							isDbClassLoadIndexedArrayElement = true;
							other = (IIndexedArrayElement)cache.getEntity(dbGetType(), id);
						}
					}
					if(other instanceof IndexedArrayElement)
					{
						((IndexedArrayElement)other).m_senderRecArrayElementMapping = referencedId.getLast();
					}
				}
				
				cache.setLoaded(dbGetType(), 2);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveSenderRecArrayElementMapping(int ref) throws TresosDBException
	{
		if(this.dbIsPersistent() && m_senderRecArrayElementMapping != null)
		{
			this.dbSetSenderRecArrayElementMapping(m_senderRecArrayElementMapping, ref);
		}
	}

	/**
	 * A static list of 14 container types, wider than the two owners that modelGetParent checks.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.<Class<? extends IEntity>>asList(
			IARPackage.class,
			IAUTOSAR.class,
			IClientServerArrayElementMapping.class,
			IClientServerArrayTypeMapping.class,
			IClientServerRecordElementMapping.class,
			IClientServerRecordTypeMapping.class,
			IClientServerToSignalGroupMapping.class,
			ISenderRecArrayElementMapping.class,
			ISenderRecArrayTypeMapping.class,
			ISenderRecRecordElementMapping.class,
			ISenderRecRecordTypeMapping.class,
			ISenderReceiverToSignalGroupMapping.class,
			ISystem.class,
			ISystemMapping.class
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The client-server owner is checked first, so if both owners were set, it is the one
		// reported. Each getter may trigger its bulk load.
		IClassEntity parent = null;
		parent = (IClassEntity)getClientServerArrayElementMapping();
		if(parent != null)
			return parent;
		parent = (IClassEntity)getSenderRecArrayElementMapping();
		if(parent != null)
			return parent;
		return null;
	}
	
	/**
	 * Goes through the owner getters, so it can query the database when the links are not loaded
	 * yet.
	 */
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new IndexedArrayElement();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// This entity has no name, so null is returned for every argument.
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// The entity owns no children. Every child operation below throws for any name, because
		// each switch has only a default branch.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.<String>emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new mutable list is returned on each call, so callers may change it without affecting
		// this entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// A null name throws NullPointerException from the String switch; any other name throws
		// the TresosDBException.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Built on first use, then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelReferenceNames = null; 
	
	@Override
	public List<String> modelGetReferenceNames()
	{
		if(s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] { "arrayElement" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
			// Calls getArrayElement twice; once slot 0 is flagged as loaded, the second call does
			// no query, only the stale check.
			if(getArrayElement() != null) results.add((IClassEntity)getArrayElement());
			
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "arrayElement": //$NON-NLS-1$
			if(getArrayElement() != null) results.add((IClassEntity)getArrayElement());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name) {
		case "arrayElement": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name) {
		case "arrayElement": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) {
		case "arrayElement": //$NON-NLS-1$
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name) {
		case "arrayElement": //$NON-NLS-1$
			// The only reference holds a single value, so a sort request is refused with an
			// exception rather than ignored.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name) {
		case "arrayElement": { //$NON-NLS-1$
			// The type is checked before the cast, so a wrong entity gives a TresosDBException
			// instead of a ClassCastException.
			if(!(ref instanceof IArrayElement))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArrayElement.class.getSimpleName()); //$NON-NLS-1$
			setArrayElement((IArrayElement)ref);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name) {
		case "arrayElement": { //$NON-NLS-1$
			if(!(ref instanceof IArrayElement))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IArrayElement.class.getSimpleName()); //$NON-NLS-1$
			// ref is only type-checked: the stored reference is cleared even if it is a different
			// array element.
			setArrayElement(null);
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name) {
		case "arrayElement": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	/**
	 * Built on the first modelGetAttributeNames call and then shared, as with the reference names.
	 */
	private static List<String> s_modelAttributeNames = null; 
	
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
		case "arrayElement": //$NON-NLS-1$
			return IArrayElement.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if(s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "index" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "index": //$NON-NLS-1$
			// An invalid index gives an empty list rather than a null entry, so the list size
			// shows whether a value exists.
			if(isIndexValid()) results.add(Long.valueOf(getIndex()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if(isIndexValid()) results.add(Long.valueOf(getIndex()));
			return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name) {
		case "index": //$NON-NLS-1$
			// The value must be a Long: another type throws ClassCastException, and null throws
			// NullPointerException on unboxing. The value is then written through setIndex.
			setIndex((Long)value);
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name) {
		case "index": //$NON-NLS-1$
			// The given value is ignored; the index is marked invalid whatever it held.
			setIndexInvalid();
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name) {
		case "index": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
		case "index": //$NON-NLS-1$
			// Reports primitive long, while modelGetAttribute hands out boxed Long values.
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// No checks run. A non-null status only receives a not-supported entry naming this class,
		// and a null status gets nothing.
		if(status != null)
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.IndexedArrayElement")); //$NON-NLS-1$
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and a fixed entity name, not by
		// the runtime class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IndexedArrayElement"); //$NON-NLS-1$
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IndexedArrayElement", attributeName); //$NON-NLS-1$
	}
		
	
	//endregion
}
