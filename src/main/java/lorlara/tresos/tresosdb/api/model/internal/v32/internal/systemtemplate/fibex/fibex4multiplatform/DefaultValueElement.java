/*
 * Maps one row of table SYS_DefaultValueElement, holding two long attributes, to a Java object,
 * and keeps the object, the row and its parent PduMappingDefaultValue link in step. Static loaders
 * run prepared queries and reuse objects already held in the accessor's PersistentEntityCache;
 * otherwise they build new objects that read their columns through dbLoad. Each attribute setter
 * records validity in a bit mask and calls dbSave at once. dbSave inserts the row when no id
 * exists yet and updates it otherwise, inside a transaction it opens only if none is running. The
 * parent link is loaded lazily for every element of this type in one join query, and clearing a
 * set parent deletes the element from the database. The model* methods expose the two attributes
 * by name and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;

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
 * Persistence class for IDefaultValueElement.
 */
public class DefaultValueElement extends AbstractARObject
	implements IPersistentEntity, IDefaultValueElement, IConstants, IModelElementNames
{
	// ---- Attributes

	private long				m_validMask							= 0;

	/**
	 * Raw stored values that count only while their bit in m_validMask is set: bit 1 for this
	 * field and bit 2 for elementPosition. A cleared bit is written to the database as SQL NULL.
	 */
	protected long m_elementByteValue;
	protected long m_elementPosition;

	// ---- Class Functions

	/**
	 * Type specific constructor.
	 */
	public DefaultValueElement()
	{
		// Used by newInstance to create an element that has no database row yet.
		super();
	}
	


	// ---- IEntity interface functions

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#getClassType
	 * ()
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface type. dbGetType returns this implementation class instead,
		// and that class is the key used for cache lookups and the per-type loaded flag.
		return IDefaultValueElement.class;
	}

	// ---- IPersistentEntity interface functions

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType
	 * ()
	 */
	@Override
	public Class<?> dbGetType()
	{
		return DefaultValueElement.class;
	}

	/**
	 * Constructor used by TresosDB.
	 */
	@Deprecated
	public DefaultValueElement(TresosDB tresosDB, long id)
	{
		// Loads the attributes with its own single-row query right away. dbLoad throws
		// TresosDBException if the id is negative or the database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Constructor used by TresosDB.
	 */
	@Deprecated
	public DefaultValueElement(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the attributes from the caller's current result row instead of querying.
		// attributes lists the column names in select order after the ID column.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB
	 * (lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning early when the database is unchanged skips the superclass work, which
		// nonRecursiveSetPduMappingDefaultValue triggers every time a parent is assigned.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all instances of the IDefaultValueElement interface from a TresosDB.
	 */
	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB,
		boolean recurse) throws TresosDBException
	{
		// Statements are cached in the accessor under a fixed name, so the select of all IDs is
		// built only on first use.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DefaultValueElement_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("DefaultValueElement_selectIds", accessor
				.createSelectIds("SYS_DefaultValueElement", "ID", null, null));
		}
		// With null attributes, each new element runs its own dbLoad query for its columns.
		return dbClassLoadDefaultValueElement(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load instances of the IDefaultValueElement interface from a TresosDB.
	 */
	public static IDefaultValueElement dbClassLoadDefaultValueElement(TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		// Builds the select-by-id statement on every call and binds the requested id as parameter
		// 1.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DefaultValueElement_selectClassById",
			accessor.createSelectRowById("SYS_DefaultValueElement", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDefaultValueElement> loadedClasses = dbClassLoadDefaultValueElement(tresosDB,
			selectClassById, null, recurse);
		// Returns the first loaded element, or null when no row matched or loading failed and
		// queued an error.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator()
			.next() : null;
	}

	/**
	 * Load all instances of the IDefaultValueElement interface from a TresosDB.
	 */
	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDefaultValueElement(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load all instances of the IDefaultValueElement interface from a TresosDB.
	 */
	public static LinkedHashSet<IDefaultValueElement> dbClassLoadDefaultValueElement(TresosDB tresosDB,
		PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IDefaultValueElement>> referingIds)
	{
		// SQL and query failures are queued on tresosDB, and the set built so far is returned
		// instead of an exception.
		LinkedHashSet<IDefaultValueElement> classes = new LinkedHashSet<IDefaultValueElement>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock for the whole result walk stops other code that
			// synchronizes on the accessor, such as dbLoad, from running queries until the result
			// is closed.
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

				// When referring ids are requested, the query carries them in its last column. For
				// example, with five columns, column 5 is read for each row and paired with the
				// element built from that row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IDefaultValueElement o = dbClassLoadCreateClassDefaultValueElement(tresosDB, result, attributes);
					if (o == null)
					{
						// A null element comes from a SQL error that the row factory queued; that
						// row is skipped.
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IDefaultValueElement>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced objects load only after the loop; each element then loads its parent link
			// through dbLoadReferenced.
			if (recurse)
			{
				for (IDefaultValueElement o : classes)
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
	 * Get the Java object for the current row in the result.
	 */
	private static IDefaultValueElement dbClassLoadCreateClassDefaultValueElement(TresosDB tresosDB,
		ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 always holds the ID. The cache lookup keeps one Java object per row id, so
			// a cached element is returned unchanged without rereading its columns.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDefaultValueElement o = (IDefaultValueElement) accessor
				.getPersistentEntityCache().getEntity(DefaultValueElement.class, id);
			if (o == null)
			{
				if (attributes == null)
				{
					o = new DefaultValueElement(tresosDB, id);
				}
				else
				{
					o = new DefaultValueElement(tresosDB, id, result, attributes);
				}
				// New objects enter the cache only after loading, so later loads of the same id
				// reuse them.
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Null arguments make dbLoad issue its own query for this id.
		return dbLoad(null, null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad(java
	 * .sql.ResultSet, java.util.List)
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Throws before touching the database when this object has no id or no database.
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

			// If either argument is missing, the caller's row cannot be used. A query reading
			// elementByteValue and elementPosition for m_dbId runs instead, and attributes is
			// replaced by that column list.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DefaultValueElement_selectClassSingleAttributes");
				String attrs[] = new String[]
				{ "elementByteValue", "elementPosition", };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
							"DefaultValueElement_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS_DefaultValueElement", "ID", null, attrs));
					}

					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A null result or no row for the id returns false without changing any field.
					if ((result == null) || !result.next())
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
				// The setters below call dbSave, which returns at once while m_dbLoop is true, so
				// loading a value never writes it back. The finally block clears the flag even on
				// error.
				m_dbLoop = true;
				int idx;


				// The column index is the attribute's list position plus 2, because column 1 holds
				// the ID and JDBC columns start at 1. With the method's own query,
				// elementByteValue (position 0) is column 2 and elementPosition (position 1) is
				// column 3.
				idx = attributes.indexOf("elementByteValue") + 2;
				// The check uses the column type from the result metadata. When that type is
				// Types.NULL, the attribute is marked invalid instead of being set.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{setElementByteValue(													result.getLong(idx));
				}
				else
				{
					setElementByteValueInvalid();
				}

				idx = attributes.indexOf("elementPosition") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{setElementPosition(													result.getLong(idx));
				}
				else
				{
					setElementPositionInvalid();
				}

				// Only a result this method opened is closed; a caller's result stays open for its
				// next row.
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
			m_customAttributes = null;
		}
		return true;
	}

	/**
	 * Load all referenced objects from the database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The parent link is the only reference. With recurse false, the load is skipped once this
		// type is marked loaded.
		dbLoadPduMappingDefaultValue(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Transient objects are not saved, so setters on a new element change only memory until
		// dbSave(TresosDB) runs.
		if ((m_tresosDB != null) && (m_dbId >= 0))
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara
	 * .tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara
	 * .tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns while dbLoad is filling fields, so values just read from the database are not
		// written straight back.
		if (m_dbLoop)
		{
			return;
		}

		// Saving a persistent object into a different database than its own throws.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB)
			&& (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; a value of zero throws.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a target database is passed and this entity already has an id, only a
		// reference-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. Any other refs value is treated as already
		// saved.
		if ((tresosDB != null) && (m_dbId >= 0)
			&& (refs != DB_SAVE_ASSOCIATIONS))
		{
			return;
		}

		// create new elements
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// Keep consistence of database and object layer
		// if parent is part of the database then child must be too
		// if parent is not part of the dabase then child cannot be
		IEntity parentEntity = (IEntity) modelGetParent();
		// A parent must already belong to the same database, so saving a child of a transient
		// parent throws CODE_DATABASE. An element with no parent is accepted into any database.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}

		// Run both updates (entity update + attribute update) in a single
		// transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction the caller already opened is joined and not committed here, so nested
		// saves commit once with the outermost caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// An association-only save needs an existing row and writes none of the element's own
			// columns.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent");
				}
				dbSavePduMappingDefaultValue(
					DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// With no id yet, a new row is inserted and the generated id is taken.
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor
						.getPreparedStatement("DefaultValueElement_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement(
								"DefaultValueElement_insertSingleAttributes",
								accessor.createInsertRow("SYS_DefaultValueElement", null, new String[]
								{ "elementByteValue",  "elementPosition",  }));
						}

						if (isElementByteValueValid())
						{
							insertSingleAttributes.setLong(
								1, getElementByteValue());
						}
						else
						{
							// An attribute whose valid bit is clear is stored as SQL NULL of type
							// INTEGER. Parameter 1 is elementByteValue and parameter 2 is
							// elementPosition, matching the order of the column array.
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isElementPositionValid())
						{
							insertSingleAttributes.setLong(
								2, getElementPosition());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						// Any result other than exactly one inserted row queues an error and
						// returns before the commit, so the finally block rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read right after the insert, inside the same
						// transaction, and makes the object persistent for the custom-attribute
						// save and cache entry that follow.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// With DB_SAVE_BOTH, the parent association is written only after the row
					// exists.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSavePduMappingDefaultValue(
							DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// The row already exists, so both value columns are overwritten for this id.
					PreparedStatement updateSingleAttributes = accessor
						.getPreparedStatement("DefaultValueElement_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
								"DefaultValueElement_updateSingleAttributes",
								accessor.createUpdateRow("SYS_DefaultValueElement", "ID", null, new String[]
								{ "elementByteValue",  "elementPosition",  }));
						}

						if (isElementByteValueValid())
						{
							updateSingleAttributes.setLong(
								1, getElementByteValue());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isElementPositionValid())
						{
							updateSingleAttributes.setLong(
								2, getElementPosition());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						// Parameter 3 is the row id, bound after the two value columns.
						updateSingleAttributes.setLong(3, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
								+ m_dbId + " of SYS_DefaultValueElement"));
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
			// Commit the transaction
			// (equals to "m_tresosDB.getDatabaseAccessor().commitTransaction();")
			if (!hasTransaction)
			{
				// Only a transaction this call opened is committed.
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction)
			{
				// A transaction still open here means the commit was skipped by an early return or
				// an exception, so the changes of this save are undone.
				if (accessor.hasTransaction())
				{
					// If exception was thrown - revert transaction
					accessor.rollbackTransaction();
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient element has nothing to delete.
		if (!dbIsPersistent())
		{
			return;
		}

		// Clearing a set parent deletes this element through dbUnsetPduMappingDefaultValue, which
		// calls dbDelete again. The second check returns when that nested call has already removed
		// the row.
		unsetAllPduMappingDefaultValue();
		if (!dbIsPersistent())
		{
			return;
		}

		// Custom attributes are removed before the element's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Begin a transaction unless one is already running
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor
					.getPreparedStatement("DefaultValueElement_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("DefaultValueElement_removeSingleAttributes",
						accessor.deleteRowById("SYS_DefaultValueElement", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a missing row goes unreported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Commit the transaction
			// (equals to "m_tresosDB.getDatabaseAccessor().commitTransaction();")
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
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					// If exception was thrown - revert transaction
					accessor.rollbackTransaction();
				}
			}
		}

		// set id as invalid
		accessor.getPersistentEntityCache().removeEntity(this);
		// The reset also runs when the delete only queued an error, so every path that reaches
		// this point leaves the object transient. dbSave then skips it, because saving needs a
		// database and an id of zero or more.
		m_tresosDB = null;
		m_dbId = -1;
	}

	// ---- IEntity interface functions

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetFactory
	 * ()
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// A single factory instance is shared; the custom attribute lookups below use its model
		// type.
		return TresosDBFactory.getInstance();
	}

	// ---- belongs-to-one association

	private IPduMappingDefaultValue	m_pduMappingDefaultValue	= null;

	/**
	 * Each setter stores the value, sets its bit in m_validMask and saves at once. For example, a
	 * mask of 0 becomes 1 here, and 3 once elementPosition is also set. The parent field declared
	 * above starts null and is filled by dbLoadPduMappingDefaultValue or the set methods.
	 */
	@Override
	public synchronized void setElementByteValue(long elementByteValue) throws TresosDBException
	{
		m_elementByteValue = elementByteValue;
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getElementByteValue()
	{
		return m_elementByteValue;
	}

	@Override
	public synchronized boolean isElementByteValueValid()
	{
		// Reads only bit 1. The getter returns the stored long even while it is invalid, so
		// callers check validity first.
		return ((m_validMask & 1L) == 1L);
	}

	@Override
	public synchronized boolean isElementByteValueOptional()
	{
		return false;
	}

	@Override
	public synchronized void setElementByteValueInvalid() throws TresosDBException
	{
		// Clears bit 1 and leaves the stored value untouched; for example, mask 3 becomes 2. The
		// save then writes NULL for this column.
		m_validMask &= ~1L;
		dbSave();
	}
	@Override
	public synchronized void setElementPosition(long elementPosition) throws TresosDBException
	{
		m_elementPosition = elementPosition;
		// Bit 2 marks elementPosition valid; bit 1 is left as it was.
		m_validMask |= 2L;
		dbSave();
	}

	@Override
	public synchronized long getElementPosition()
	{
		return m_elementPosition;
	}

	@Override
	public synchronized boolean isElementPositionValid()
	{
		return ((m_validMask & 2L) == 2L);
	}

	@Override
	public synchronized boolean isElementPositionOptional()
	{
		return false;
	}

	@Override
	public synchronized void setElementPositionInvalid() throws TresosDBException
	{
		// Clears bit 2; for example, mask 3 becomes 1, and the save writes NULL for
		// elementPosition.
		m_validMask &= ~2L;
		dbSave();
	}
	/**
	 * For internal use only.
	 */
	protected void setPduMappingDefaultValue_(IPduMappingDefaultValue pduMappingDefaultValue)
	{
		// Delegates to the public setter, so the same checks and two-sided update apply.
		setPduMappingDefaultValue(pduMappingDefaultValue);
	}

	/**
	 * For internal use only.
	 */
	protected PduMappingDefaultValue getPduMappingDefaultValue_()
	{
		// The cast to the implementation type throws ClassCastException if the parent is another
		// IPduMappingDefaultValue implementation.
		dbLoadPduMappingDefaultValue(false);
		return (PduMappingDefaultValue) m_pduMappingDefaultValue;
	}

	@Override
	public void setPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue)
		throws TresosDBException
	{
		// Loading first makes the equality check compare against the stored parent rather than a
		// not-yet-loaded null.
		dbLoadPduMappingDefaultValue(false);

		if (m_pduMappingDefaultValue == pduMappingDefaultValue)
		{
			return;
		}

		// Validation happens only here; callers of nonRecursiveSetPduMappingDefaultValue bypass
		// it.
		checkSetPduMappingDefaultValue(pduMappingDefaultValue);

		nonRecursiveSetPduMappingDefaultValue(pduMappingDefaultValue);
	}

	public void nonRecursiveSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue)
		throws TresosDBException
	{
		dbLoadPduMappingDefaultValue(false);

		if (m_pduMappingDefaultValue == pduMappingDefaultValue)
		{
			return;
		}

		// The old parent is kept so it can be detached and passed to the unset step.
		IPduMappingDefaultValue old = m_pduMappingDefaultValue;

		// add or remove from old
		if (old instanceof PduMappingDefaultValue)
		{
			((PduMappingDefaultValue) old).nonRecursiveRemoveDefaultValueElement(this);
		}

		// update tresosDB
		if (pduMappingDefaultValue == null)
		{
			m_pduMappingDefaultValue = null;
			dbUnsetPduMappingDefaultValue(old);
			dbSetTresosDB(null);
		}

		m_pduMappingDefaultValue = pduMappingDefaultValue;
		// A new parent gets this element added on its side. This element then joins the parent's
		// database, which is null for a transient parent.
		if (m_pduMappingDefaultValue != null)
		{
			// add or remove from m_pduMappingDefaultValue
			if (m_pduMappingDefaultValue instanceof PduMappingDefaultValue)
			{
				((PduMappingDefaultValue) m_pduMappingDefaultValue)
					.nonRecursiveAddDefaultValueElement(this);
			}

			dbSetTresosDB(m_pduMappingDefaultValue.dbGetTresosDB());
			dbSetPduMappingDefaultValue(m_pduMappingDefaultValue);
		}
	}

	private void checkSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue)
		throws TresosDBException
	{
		// A null parent is always accepted here, because removal is handled as a delete.
		if (pduMappingDefaultValue == null)
		{
			return;
		}

		if (dbGetTresosDB() != null)
		{
			// A persistent element with no current parent counts as a root and cannot be given
			// one.
			if (!modelHasParent())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot set parent of root entity");
			}
		}

		if (dbGetTresosDB() != null)
		{
			if (pduMappingDefaultValue.dbGetTresosDB() != null)
			{
				// When both entities have a database it must be the same one; a transient entity
				// on either side passes.
				if (dbGetTresosDB() != pduMappingDefaultValue.dbGetTresosDB())
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}

	protected void unsetAllPduMappingDefaultValue() throws TresosDBException
	{
		// Passing null deletes the element if it had a parent.
		setPduMappingDefaultValue(null);
	}

	@Override
	public IPduMappingDefaultValue getPduMappingDefaultValue() throws TresosDBException
	{
		dbLoadPduMappingDefaultValue(false);

		return m_pduMappingDefaultValue;
	}


	@Override
	public boolean isPduMappingDefaultValueValid() throws TresosDBException
	{
		// Triggers the lazy load and returns true only when a parent is found.
		return getPduMappingDefaultValue() != null;
	}

	@Override
	public boolean isPduMappingDefaultValueOptional() 
	{
		return false;
	}


	private void dbSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue)
		throws TresosDBException
	{
		dbSetPduMappingDefaultValue(pduMappingDefaultValue, DB_SAVE_BOTH);
	}

	private void dbSetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue,
		int ref) throws TresosDBException
	{
	}

	private void dbUnsetPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue)
		throws TresosDBException
	{
		dbDelete();
	}

	protected void dbLoadPduMappingDefaultValue(boolean recurse)
	{
		// Transient elements have no stored link, so the in-memory field is left as it is.
		if (!dbIsPersistent())
		{
			return; // nothing to load
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (!recurse)
			{
				// The loaded flag is kept per type in slot 0, not per object. One run sets the
				// parent of every cached DefaultValueElement, so later calls for any element
				// return here unless recurse is true.
				if (cache.isLoaded(dbGetType(), 0))
				{
					return;
				}
			}

			// No extra columns are requested, so the join returns parent ids with the referring
			// element id as its last column.
			List<String> dbLoadAttributesPduMappingDefaultValue = Arrays.asList(new String[]
			{});
			PreparedStatement query = accessor.getPreparedStatement("DefaultValueElement_dbLoadPduMappingDefaultValue");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("DefaultValueElement_dbLoadPduMappingDefaultValue",
						accessor.createSelectIdsFromJoin("SYS_PduMappingDefaultValue", "ID", null,
							"SYS_DefaultValueElement", "ID", "DefaultValueElement_PduMappingDefaultValue_ID",
							dbLoadAttributesPduMappingDefaultValue.toArray(new String[dbLoadAttributesPduMappingDefaultValue
								.size()])));
				}

				// Each pair holds an element id (first) and the parent loaded for that row (last).
				List<Pair<Long, IPduMappingDefaultValue>> referencedIds = new ArrayList<Pair<Long, IPduMappingDefaultValue>>();
				PduMappingDefaultValue.dbClassLoadPduMappingDefaultValue(m_tresosDB, query,
					dbLoadAttributesPduMappingDefaultValue, recurse, referencedIds);

				// This element's link is reset first, so it stays null when no row references it.
				m_pduMappingDefaultValue = null; // remove
				boolean isDbClassLoadDefaultValueElement = false;
				for (Pair<Long, IPduMappingDefaultValue> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IDefaultValueElement other = (IDefaultValueElement) cache.getEntity(dbGetType(), id);
					// A missing element triggers one load of all DefaultValueElement rows, at most
					// once per run. For example, three pairs whose elements are all uncached cause
					// one full load followed by three cache hits.
					if ((other == null) && !isDbClassLoadDefaultValueElement)
					{
						dbClassLoadDefaultValueElement(m_tresosDB, false);
						isDbClassLoadDefaultValueElement = true;
						other = (IDefaultValueElement) cache.getEntity(dbGetType(), id);
					}

					// The field is written directly, bypassing the setters, so no save or delete
					// runs while loading.
					if (other instanceof DefaultValueElement)
					{
						((DefaultValueElement) other).m_pduMappingDefaultValue = referencedId
							.getLast();
					}
				}

				// The type is marked loaded only after the whole loop, so a TresosDBException
				// leaves the flag unset and the next call retries.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	protected void dbSavePduMappingDefaultValue(int ref) throws TresosDBException
	{
		// Only a persistent element that has a parent has a link to write.
		if (dbIsPersistent() && (m_pduMappingDefaultValue != null))
		{
			dbSetPduMappingDefaultValue(m_pduMappingDefaultValue, ref);
		}
	}

	// ---- IModelCreator interface functions
	/**
	 * The possible parent types, that may be used for this type.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Seven parent types are listed; modelGetParent itself reads only the
		// PduMappingDefaultValue link.
		return Arrays
			.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IGateway.class,
				IIPduMapping.class,
				IPduMappingDefaultValue.class,
				ISourceIPduRef.class,
				ITargetIPduRef.class			);
	}

	/**
	 * Return parent element, or null if there is no parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is the owning PduMappingDefaultValue, and reading it may run the lazy join
		// load.
		IClassEntity parent  = ((IClassEntity)getPduMappingDefaultValue());
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	/**
	 * Return true if this element has got a parent element.
	 */
	public boolean modelHasParent()
	{
		// Also triggers the link load, so checkSetPduMappingDefaultValue can reach the database
		// through this call.
		return modelGetParent() != null;
	}
	
		@Override
	public IClassEntity newInstance()
	{
		return new DefaultValueElement();
	}	

	// ---- IModelElement interface functions


	/**
	 * Get the short name of the model element.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Elements carry no short name, so null is returned for any entity argument.
		return null;
	}
	
	public boolean modelAcceptsChilds()
	{
		// No child collections exist, which matches the empty child names and lists below.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/**
	 * Get the child models as list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Get all child models of child type as list.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Every name, since no child types exist, throws CODE_INVALID_TYPE. A null name throws
		// NullPointerException from the string switch.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}

	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}

	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// The remaining child queries fail the same way for every name.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Get if this child is ATP-splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Is this child ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Sort elements under the child collection for the passed name.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Get the content type for the passed child type.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No references exist, and the reference queries below reject every name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, whereas the overload without a name returns an empty list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name
			+ " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Shared by all instances and filled lazily by modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	/**
	 * Get all possible attribute names.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on the first call and reused afterwards; the list is unmodifiable, so callers
		// cannot change the shared copy.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"elementByteValue",  "elementPosition", });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;			
	}

	/**
	 * Get all values for this attribute name.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// An invalid attribute gives an empty list rather than its stored long; a valid one gives
		// a single boxed Long.
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "elementByteValue":
					if (isElementByteValueValid())
					{
						results.add(Long.valueOf(getElementByteValue()));
					}
					break;

		case "elementPosition":
					if (isElementPositionValid())
					{
						results.add(Long.valueOf(getElementPosition()));
					}
					break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;			
	}
		
	/**
	 * Values come in a fixed order, byte value then position, and invalid ones are skipped.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isElementByteValueValid()) {
			results.add(getElementByteValue());
			}
		if (isElementPositionValid()) {
			results.add(getElementPosition());
			}
		return results;		
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "elementByteValue":
				// The value must be a Long: another type throws ClassCastException, and null
				// throws NullPointerException on unboxing. The setter then saves immediately.
				setElementByteValue((Long)value);
				break;

		case "elementPosition":
				setElementPosition((Long)value);
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "elementByteValue":
				// The value argument is ignored; removing only clears the valid bit and saves.
				setElementByteValueInvalid();
				break;

		case "elementPosition":
				setElementPositionInvalid();
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "elementByteValue":
				// Each attribute holds exactly one value.
				return true;

		case "elementPosition":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "elementByteValue":
				// Reported as primitive long, while modelGetAttribute returns boxed Long values.
				return long.class;

		case "elementPosition":
				return long.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
		{
			// No checks run. A non-null status only receives a verification-not-supported entry
			// naming this class, and a null status makes the call do nothing.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Lookups are keyed by the factory's model type and the fixed entity name, not by this
		// instance.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory()
			.getModelType(), "DefaultValueElement");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Returns the definition for one attribute name under the same registry key.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
			"DefaultValueElement", attributeName);
	}
	

}
