/*
 * Stores, loads and navigates one model entity that sits under an ARPackage and owns three child
 * collections, each keyed by the child's short name: RTE-event-to-OS-task proxy mappings,
 * SWC-to-application-partition mappings and RTE event separations. Its own row lives in
 * SYS2_SwComponentMappingConstraints. The static dbClassLoad* methods turn query rows into cached
 * instances, dbLoad fills the three scalar attributes, and dbSave and dbDelete write the row
 * inside a transaction they open only when none is active. Each relation is filled lazily by a
 * dbLoad* method: one query may return rows for several owners, each row is handed to its owner,
 * and a per-type flag in the shared PersistentEntityCache marks the relation as loaded. Adds,
 * removes and renames keep the maps in step with a foreign key column in each child table, and the
 * model* methods expose the same children and attributes by string name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Instance state: the inherited m_dbId and m_tresosDB tell whether the entity is stored, the three
 * child maps and m_aRPackage are filled on first access, and the m_dbIsSet* sets record which
 * children already carry this entity's ID in their foreign key column.
 */
public class SwComponentMappingConstraints extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISwComponentMappingConstraints, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance for generic creation. It gives the object a fresh random UUID but no
	 * short name, so it stays unnamed until a name is set.
	 */
	protected SwComponentMappingConstraints()
	{
		super();
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * A null or empty short name fails in Assert before any field is set. The UUID is random per
	 * object, so two objects built with the same short name still have different uuid values.
	 */
	public SwComponentMappingConstraints(final String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * Returns the public interface type. dbGetType returns the implementation class instead, and
	 * that class is what the entity cache and the per-relation loaded flags are keyed by.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
		{ return ISwComponentMappingConstraints.class;}

	// Persistence and Save
	@Override
	public Class<?> dbGetType()
		{ return SwComponentMappingConstraints.class; }

	/**
	 * Load constructor
	 */
	@Deprecated // Only for internal use
	public SwComponentMappingConstraints(final TresosDB tresosDB, final long id)
	{
		// Both the database and the row ID are set before dbLoad, because dbLoad throws when
		// either is missing. It then reads the scalar columns with its own single-row query; the
		// children and the parent stay unloaded until first access.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Partial Load constructor
	 */
	@Deprecated // Only for internal use
	public SwComponentMappingConstraints(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes)
	{
		// Reads the scalar attributes from the row the caller's ResultSet already points at,
		// without a query of its own. The ResultSet is left open, so the caller's loop can go on
		// calling next().
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB)
	{
		// Returning early when the database is unchanged stops the walk from repeating. Only
		// relations whose maps are already non-null are visited, so children that were never
		// loaded do not get the new database here.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// Set TresosDB on children
		if (null != m_rteEventToOsTaskProxyMappings)
		{
			for (IRteEventInCompositionToOsTaskProxyMapping child : m_rteEventToOsTaskProxyMappings.values())
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (null != m_swcToApplicationPartitionMappings)
		{
			for (ISwcToApplicationPartitionMapping child : m_swcToApplicationPartitionMappings.values())
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (null != m_rteEventSeparations)
		{
			for (IRteEventInCompositionSeparation child : m_rteEventSeparations.values())
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Class load
	 */
	public static LinkedHashSet<ISwComponentMappingConstraints> dbClassLoadSwComponentMappingConstraints(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		// The statement is looked up by name in the accessor and created on first use, so every
		// call after that reuses it. It selects IDs only, and the null attributes passed below
		// make each new instance run its own full load query.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwComponentMappingConstraints_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("SwComponentMappingConstraints_selectIds", accessor.createSelectIds("SYS2_SwComponentMappingConstraints", "ID", null, null));
		}
		return dbClassLoadSwComponentMappingConstraints(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Class load
	 */
	public static ISwComponentMappingConstraints dbClassLoadSwComponentMappingConstraints(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		// Binds the requested ID as the only parameter and delegates to the partial loader. With
		// null attributes, a row that is found is loaded in full through the Load constructor
		// unless it is already cached.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwComponentMappingConstraints_selectClassById", accessor.createSelectRowById("SYS2_SwComponentMappingConstraints", "ID", null, null));
		try
		{
			// Bind parameter for prepared statement
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwComponentMappingConstraints> loadedClasses = dbClassLoadSwComponentMappingConstraints(tresosDB, selectClassById, null, recurse);
		// The query selects by primary key, so at most one element is expected. An empty set,
		// which is also what a logged query error leaves, gives null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Partial class load
	 */
	public static LinkedHashSet<ISwComponentMappingConstraints> dbClassLoadSwComponentMappingConstraints(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		// Overload for callers that do not need the referring IDs.
		return dbClassLoadSwComponentMappingConstraints(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Partial class load
	 */
	public static LinkedHashSet<ISwComponentMappingConstraints> dbClassLoadSwComponentMappingConstraints(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwComponentMappingConstraints>> referingIds)
	{
		// Errors are not thrown from here: each failure queues a FAILED_SELECT on tresosDB and
		// returns what was collected so far, which may be an empty set.
		LinkedHashSet<ISwComponentMappingConstraints> classes = new LinkedHashSet<ISwComponentMappingConstraints>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other database paths in this class also synchronize on the accessor, so their
			// statements cannot run in between while this ResultSet is being iterated.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// Precondition when referingIds is requested: the statement must put the referring
				// ID in its last column. Example: ID plus four attribute columns plus that column
				// gives getColumnCount() 6, so getLong(6) is read for each row.
				int columns = -1;
				if (referingIds != null)
				{
					// Get column number for ID to get referenced IDs
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next())
				{
					ISwComponentMappingConstraints o = dbClassLoadCreateClassSwComponentMappingConstraints(tresosDB, result, attributes);
					// Null comes back only when reading the row's ID failed. That row is skipped
					// and the loop goes on with the next one.
					if (o == null)
					{
						continue;
					}
					// Because instances come from the entity cache, a repeated ID yields the same
					// object. The LinkedHashSet then stores it once and keeps the row order.
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwComponentMappingConstraints>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Load references of loaded classes
			if (recurse)
			{
				// Referenced relations are loaded only after all rows have been read and the
				// ResultSet has been closed. Each call runs further queries through the same
				// accessor.
				for (ISwComponentMappingConstraints o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Partial class load
	 * 
	 * @param tresosDB TresosDB to read from
	 * @param statement Prepared statement, which contain a select from the SwComponentMappingConstraints table
	 * @param attributes all reference columns needed for load
	 */
	public static LinkedHashMap<String, ISwComponentMappingConstraints> dbClassLoadIdentifiableSwComponentMappingConstraints(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadIdentifiableSwComponentMappingConstraints(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Partial class load
	 * 
	 * @param tresosDB TresosDB to read from
	 * @param statement Prepared statement, which contain a select from the SwComponentMappingConstraints table
	 * @param attributes all reference columns needed for load
	 */
	public static LinkedHashMap<String, ISwComponentMappingConstraints> dbClassLoadIdentifiableSwComponentMappingConstraints(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long, ISwComponentMappingConstraints>> referingIds)
	{
		// Works like the set variant but keys the result by short name. If two rows share a short
		// name, the later object replaces the earlier one as the value and keeps the first
		// position, while both still go into referingIds. Example: rows (4, "A") and (9, "A")
		// leave only the entity with ID 9 under "A".
		LinkedHashMap<String, ISwComponentMappingConstraints> classes = new LinkedHashMap<String, ISwComponentMappingConstraints>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				int columns = -1;
				if (referingIds != null)
				{
					// Get column number for ID to get referenced IDs
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next())
				{
					ISwComponentMappingConstraints o = dbClassLoadCreateClassSwComponentMappingConstraints(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ISwComponentMappingConstraints>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Load references of loaded classes
			if (recurse)
			{
				for (ISwComponentMappingConstraints o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}

	/**
	 * Create and register instance of given class type or return already registered instance
	 * 
	 * @param tresosDB TresosDB to read from
	 * @param result Current row of the result with columns id for class
	 * @param attributes names of the attribute columns contained in the result
	 */
	private static ISwComponentMappingConstraints dbClassLoadCreateClassSwComponentMappingConstraints(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 holds the entity ID in every statement given to the class loaders. Looking
			// up (class, ID) in the cache first means an object already in memory is returned as
			// it is, and its attributes are not re-read from this row.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwComponentMappingConstraints o = (ISwComponentMappingConstraints) accessor.getPersistentEntityCache().getEntity(SwComponentMappingConstraints.class, id);
			if (o == null)
			{
				// Null attributes mean the row carries only the ID, so the full Load constructor
				// runs its own query. Otherwise the attributes are read from the current row.
				if (attributes == null)
				{
					o = new SwComponentMappingConstraints(tresosDB, id);
				} else
				{
					o = new SwComponentMappingConstraints(tresosDB, id, result, attributes);
				}
				// The new object is registered right after it is built, so later loads of the same
				// ID return this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing two nulls makes dbLoad issue its own single-row query by m_dbId.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative ID means the entity was never inserted or has been deleted; dbDelete sets the
		// ID to -1.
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
			// If either argument is missing, both are replaced: the single row is queried by
			// m_dbId with the fixed attrs list, so the column positions used below match that
			// list.
			if ((result == null) || (attributes == null))
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwComponentMappingConstraints_selectClassSingleAttributes");
				String[] attrs =
				{ "category", "uuid", "shortName" };
				try
				{
					if (null == stmnt)
					{
						stmnt = accessor.createPreparedStatement("SwComponentMappingConstraints_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SwComponentMappingConstraints", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					// Bind parameter for prepared statement
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves to the only row. If no row has this ID, the method returns
					// false and leaves the attributes unchanged.
					if ((null == result) || (!result.next()))
					{
						return false;
					}
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}

			}
			try
			{
				int idx;
				// m_dbLoop marks a load in progress. While it is set, setShortName skips the
				// parent rename and dbSave returns at once, so the setters below change memory
				// only. The finally block clears the flag on every exit.
				m_dbLoop = true;
				// Get category
				idx = attributes.indexOf("category") + 2;
				// A column that the result metadata reports as Types.NULL marks the attribute
				// invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();

				// Get uuid
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();

				// Get shortName
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();

				// Only a ResultSet opened by this method is closed here. A caller's ResultSet
				// stays open for the caller's own next() loop.
				if (ownQuery)
				{
					result.close();
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}

			// Reached only after a successful read. The failure returns above leave
			// m_customAttributes as it was.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// References
		dbLoadRteEventToOsTaskProxyMapping(false);
		dbLoadSwcToApplicationPartitionMapping(false);
		dbLoadRteEventSeparation(false);
		dbLoadARPackage(false);
	}

	@Override
	public void dbSave() throws TresosDBException

	{
		// A transient entity is skipped without notice by this overload. Inserting it needs dbSave
		// with a database.
		if ((m_tresosDB == null) || (m_dbId < 0))
		{
			// Do not save, if not persistent in db
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException

	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException

	{
		// Saves that setters trigger while dbLoad runs return here, so loaded values are not
		// written back.
		if (m_dbLoop)
		{
			return;
		}

		// An entity belongs to one database only. A stored entity that is passed a different
		// database is rejected, not copied.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			// Entity is already saved in another TresosDB
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit mask that must share at least one bit with DB_SAVE_BOTH, so 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// A stored entity saved to an explicit database does nothing unless refs is exactly
		// DB_SAVE_ASSOCIATIONS. Updating its own row goes through the no-argument form, which
		// passes a null database.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
		{
			// Entity is already saved in this TresosDB
			return;
		}

		// A null argument means the entity's own database. A non-null one is adopted before the
		// parent check below.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}

		// Do not save elements with parent have another TresosDB
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent has to be in the target database already, so a child cannot be inserted
		// before its ARPackage.
		if ((null != parentEntity) && (parentEntity.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is opened and committed here only when none is active. Inside an outer
		// transaction, the caller decides whether to commit or roll back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Associations-only mode rewrites the children's foreign keys and the parent link but
			// does not touch this entity's own row. It requires the row to exist already.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Only references should be set
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				else
				{
					// UPDATE REFERENCE
					// Save references
					dbSaveRteEventToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveRteEventSeparation(DB_SAVE_ASSOCIATIONS);
					// References
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			} else if (m_dbId < 0)
			{
				// INSERT
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwComponentMappingConstraints_insertSingleAttributes");
				try
				{
					// Parameters follow the column order category, uuid, shortName. An attribute
					// that is not valid is written as SQL NULL of type VARCHAR.
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("SwComponentMappingConstraints_insertSingleAttributes", accessor.createInsertRow("SYS2_SwComponentMappingConstraints", null, new String[]
								{ "category", "uuid", "shortName" }));
					}

					// Bind parameter for prepared statement
					if (isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1, Types.VARCHAR);
					if (isUuidValid())
						insertSingleAttributes.setString(2, getUuid());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if (isShortNameValid())
						insertSingleAttributes.setString(3, getShortName());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);

					// Exactly one inserted row is expected, and queryId then supplies the
					// generated ID. Any other count queues an error and returns, and the finally
					// block rolls back the transaction if this method opened it.
					if (accessor.executeUpdate(insertSingleAttributes) == 1)
					{
						m_dbId = accessor.queryId();
					} else
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Save custom attributes
				dbSaveCustomAttributes();

				// The cache entry is added only once m_dbId holds the new row ID, so lookups by
				// that ID find this object from now on.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) this);

				// Save references
				dbSaveRteEventToOsTaskProxyMapping(DB_SAVE_ENTITY);
				dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ENTITY);
				dbSaveRteEventSeparation(DB_SAVE_ENTITY);

				// Save references
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveRteEventToOsTaskProxyMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcToApplicationPartitionMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveRteEventSeparation(DB_SAVE_ASSOCIATIONS);

					// References
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}

			} else
			{
				// UPDATE
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwComponentMappingConstraints_updateSingleAttributes");
				try
				{
					if (null == updateSingleAttributes)
					{
						// The update binds the three attributes as parameters 1 to 3 and the row
						// ID as parameter 4, which selects the row to change.
						updateSingleAttributes = accessor.createPreparedStatement("SwComponentMappingConstraints_updateSingleAttributes", accessor.createUpdateRow("SYS2_SwComponentMappingConstraints", "ID", null, new String[]
								{ "category", "uuid", "shortName" }));
					}

					// Bind parameter for prepared statement
					if (isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1, Types.VARCHAR);
					if (isUuidValid())
						updateSingleAttributes.setString(2, getUuid());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if (isShortNameValid())
						updateSingleAttributes.setString(3, getShortName());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					// Bind parameter for prepared statement
					updateSingleAttributes.setLong(4, m_dbId);
					// A count other than 1, such as 0 when no row has this ID, queues an error and
					// returns without committing.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SwComponentMappingConstraints"));
						return;
					}
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally
		{
			// If this method's own transaction is still open at this point, the commit was skipped
			// by an early return or an exception, so the transaction is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has no row, so there is nothing to delete.
		if (!dbIsPersistent())
		{
			return;
		}

		// Delete children
		unsetAllRteEventToOsTaskProxyMapping();
		unsetAllSwcToApplicationPartitionMapping();
		unsetAllRteEventSeparation();
		// Delete References
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			// Trace: unsetAllARPackage calls setARPackage(null), which clears m_aRPackage and then
			// calls dbUnsetARPackage, that is, dbDelete again. That nested call finds no parent
			// left, deletes the row and resets the ID, so this outer call stops here. Without a
			// parent, setARPackage(null) returns at once and this call continues.
			return;
		}
		// Delete custom attributes
		dbDeleteCustomAttributes();

		// Delete class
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwComponentMappingConstraints_removeSingleAttributes");
				if (null == removeSingleAttributes)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwComponentMappingConstraints_removeSingleAttributes", accessor.deleteRowById("SYS2_SwComponentMappingConstraints", "ID"));
				}

				// Bind parameter for prepared statement
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so a missing row deletes nothing and
				// raises no error.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				// A failed delete is queued as an error, but the code below still removes the
				// entity from the cache and resets it.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Resetting m_tresosDB and m_dbId returns the object to the state of a never-saved one. A
		// later dbSave with a database can then insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity) this);
		// Reset dbId
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance answers with the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Keyed by child short name in insertion order. The field is null until the first load or add,
	 * and the dbLoad* methods guarantee a map after they run. The other two maps follow the same
	 * rules.
	 */
	private LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping> m_rteEventToOsTaskProxyMappings = null;
	private LinkedHashMap<String, ISwcToApplicationPartitionMapping> m_swcToApplicationPartitionMappings = null;
	private LinkedHashMap<String, IRteEventInCompositionSeparation> m_rteEventSeparations = null;
	/**
	 * Parent package. It is set through nonRecursiveSetARPackage or by the bulk dbLoadARPackage,
	 * which may also set it on other instances.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Replaces the whole collection: the current children are removed one by one, then each new
	 * one is added.
	 */
	protected void setRteEventToOsTaskProxyMappings_(Map<String, IRteEventInCompositionToOsTaskProxyMapping> rteEventToOsTaskProxyMappings)
	{
		Map<String, ? extends IRteEventInCompositionToOsTaskProxyMapping> entities = getRteEventToOsTaskProxyMappings();
		if (entities != null)
		{
			// Iterate over a copy, removing changes the underlying map
			for (IRteEventInCompositionToOsTaskProxyMapping entity : new ArrayList<>(entities.values()))
			{
				removeRteEventToOsTaskProxyMapping(entity);
			}
		}
		// A null argument only clears the collection. Each new child goes through the public add,
		// so a duplicate short name throws part way, and the old children stay removed while only
		// the earlier new ones are added.
		if (rteEventToOsTaskProxyMappings != null)
		{
			for (IRteEventInCompositionToOsTaskProxyMapping entity : rteEventToOsTaskProxyMappings.values())
			{
				addRteEventToOsTaskProxyMapping(entity);
			}
		}
	}

	/**
	 * Returns the live internal map, cast through Object to the implementation type without
	 * checking the elements. Callers see later changes and can change the map directly.
	 */
	protected LinkedHashMap<String, RteEventInCompositionToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings_()
	{
		dbLoadRteEventToOsTaskProxyMapping(false);
		@SuppressWarnings("unchecked") Object result = m_rteEventToOsTaskProxyMappings;
		return (LinkedHashMap<String, RteEventInCompositionToOsTaskProxyMapping>) result;
	}

	@Override
	public void addRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
	{
		Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
		Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());
		// Loading first lets the duplicate check see children stored in the database, not only
		// those added in this session.
		dbLoadRteEventToOsTaskProxyMapping(false);

		// The same object under the same name is a no-op. A different object with that name fails
		// with CODE_DUPLICATE_ENTRY and the path of the child already there.
		if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
		{
			if (m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName()) == rteEventToOsTaskProxyMapping)
			{
				// rteEventToOsTaskProxyMapping already present
				return;
			}
			IIdentifiableClassEntity child = (IIdentifiableClassEntity) m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + rteEventToOsTaskProxyMapping.getShortName() + " already exists in " + child.modelGetAsPath());
		}
		// After the checks, the link is made from the child's side through
		// nonRecursiveSetSwComponentMappingConstraints; this method puts nothing into the map
		// itself.
		checkAddRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
		((RteEventInCompositionToOsTaskProxyMapping) rteEventToOsTaskProxyMapping).nonRecursiveSetSwComponentMappingConstraints(this);

	}

	/**
	 * Adds the child without updating the child's parent link.
	 */
	public void nonRecursiveAddRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
	{
		// Puts the child into the map, writes this ID into the child's foreign key when this
		// entity is stored, and resets the short-name cache. It does no duplicate check, so an
		// entry with the same name is replaced.
		dbLoadRteEventToOsTaskProxyMapping(false);
		m_rteEventToOsTaskProxyMappings.put(rteEventToOsTaskProxyMapping.getShortName(), rteEventToOsTaskProxyMapping);
		dbSetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
		clearShortNameCache();
	}

	private void checkAddRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
	{
		// A null child passes quietly here. The public add has already rejected null through
		// Assert.
		if (rteEventToOsTaskProxyMapping == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) rteEventToOsTaskProxyMapping).modelGetParent();
		// A child that is in a database but has no parent is a root entity and cannot be added as
		// a child.
		if ((rteEventToOsTaskProxyMapping.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// The two sides must not be in different databases. A side that has no database passes
		// this check.
		if ((dbGetTresosDB() != null) && (rteEventToOsTaskProxyMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != rteEventToOsTaskProxyMapping.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rteEventToOsTaskProxyMapping instanceof IIdentifiableClassEntity)
		{

			checkAddNewShortNameChild((IIdentifiableClassEntity) rteEventToOsTaskProxyMapping);
		}
	}

	@Override
	public void removeRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
	{
		Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
		Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());

		dbLoadRteEventToOsTaskProxyMapping(false);

		// The lookup is by short name, so a name that is not present makes the call a no-op.
		if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
		{
			// The entry is removed before the child's setter runs. If that setter calls back into
			// nonRecursiveRemoveRteEventToOsTaskProxyMapping, the containsKey check there finds
			// nothing left to do.
			m_rteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping.getShortName());
			rteEventToOsTaskProxyMapping.setSwComponentMappingConstraints(null);
			dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the child without updating the child's parent link.
	 */
	public void nonRecursiveRemoveRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
	{
		// Same as the remove above, but the child's link to its parent is left as it is.
		Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
		Assert.assertNotEmpty("rteEventToOsTaskProxyMapping.getShortName()", rteEventToOsTaskProxyMapping.getShortName());

		dbLoadRteEventToOsTaskProxyMapping(false);

		if (m_rteEventToOsTaskProxyMappings.containsKey(rteEventToOsTaskProxyMapping.getShortName()))
		{
			m_rteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping.getShortName());
			dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameRteEventToOsTaskProxyMapping(final IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("rteEventToOsTaskProxyMapping", rteEventToOsTaskProxyMapping);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadRteEventToOsTaskProxyMapping(false);

		// The child must be stored under its current short name, so this has to run before the
		// child's own name changes.
		if (m_rteEventToOsTaskProxyMappings.get(rteEventToOsTaskProxyMapping.getShortName()) != rteEventToOsTaskProxyMapping)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_rteEventToOsTaskProxyMappings.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// The map is rebuilt so that each child keeps its position; a remove followed by a put
		// would move the renamed child to the end. Example: {A→x, B→y, C→z} with y renamed to D
		// gives {A→x, D→y, C→z}. Only the key changes; nothing is written to the database.
		LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping> newRteEventToOsTaskProxyMappings = new LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping>(m_rteEventToOsTaskProxyMappings.size());
		for (IRteEventInCompositionToOsTaskProxyMapping child : m_rteEventToOsTaskProxyMappings.values())
		{
			final String shortname;
			if (child == rteEventToOsTaskProxyMapping)
			{
				shortname = newShortName;
			} else
			{
				shortname = child.getShortName();
			}
			newRteEventToOsTaskProxyMappings.put(shortname, child);
		}
		m_rteEventToOsTaskProxyMappings = newRteEventToOsTaskProxyMappings;
		clearShortNameCache();
	}

	protected void unsetAllRteEventToOsTaskProxyMapping() throws TresosDBException
	{
		dbLoadRteEventToOsTaskProxyMapping(false);

		if (m_rteEventToOsTaskProxyMappings == null)
		{
			return;
		}

		// Disconnect children
		for (IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping : new ArrayList<>(m_rteEventToOsTaskProxyMappings.values()))
		{
			// A copy is iterated because the child's setter may change the map. clear() afterwards
			// removes whatever entries the loop left behind.
			rteEventToOsTaskProxyMapping.setSwComponentMappingConstraints(null);
			dbUnsetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping);
		}
		m_rteEventToOsTaskProxyMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IRteEventInCompositionToOsTaskProxyMapping> getRteEventToOsTaskProxyMappings() throws TresosDBException
	{
		dbLoadRteEventToOsTaskProxyMapping(false);

		// An unmodifiable view over the live map, so later adds and removes show through it.
		return Collections.unmodifiableMap(m_rteEventToOsTaskProxyMappings);
	}

	@Override
	public boolean isRteEventToOsTaskProxyMappingOptional()
	{
		// All three child relations and the parent are reported as optional.
		return true;
	}

	private void dbSetRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping) throws TresosDBException
	{
		dbSetRteEventToOsTaskProxyMapping(rteEventToOsTaskProxyMapping, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key already holds this ID, as far as this object knows. It is filled
	 * on load and after each link update that does not throw, and it is used to skip repeat
	 * UPDATEs.
	 */
	private HashSet<IRteEventInCompositionToOsTaskProxyMapping> m_dbIsSetRteEventToOsTaskProxyMappings = new HashSet<IRteEventInCompositionToOsTaskProxyMapping>(4);

	private void dbSetRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping, int ref) throws TresosDBException
	{
		// A transient owner writes nothing now. The links are written later, when dbSave runs
		// dbSaveRteEventToOsTaskProxyMapping.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// A transient child is saved first so that it has an ID to bind. A stored child is
				// saved again only when associations are requested.
				if (!rteEventToOsTaskProxyMapping.dbIsPersistent())
				{
					((IPersistentEntity) rteEventToOsTaskProxyMapping).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) rteEventToOsTaskProxyMapping).dbSave(m_tresosDB, ref);
				}

				// Parameter 1 is the foreign key value, this ID, and parameter 2 selects the
				// child's row. The child is recorded only when the update did not throw, so a
				// failed link is tried again on the next save.
				if (!m_dbIsSetRteEventToOsTaskProxyMappings.contains(rteEventToOsTaskProxyMapping))
				{
					long otherId = rteEventToOsTaskProxyMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbSetRteEventToOsTaskProxyMapping");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbSetRteEventToOsTaskProxyMapping", accessor.createUpdateRow("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, new String[]
									{ "SwComponentMappingConstraints_RteEventToOsTaskProxyMapping_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetRteEventToOsTaskProxyMappings.add(rteEventToOsTaskProxyMapping);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRteEventToOsTaskProxyMapping(IRteEventInCompositionToOsTaskProxyMapping rteEventToOsTaskProxyMapping)
	{
		// NULL is written only when both sides are stored and the link is recorded. The set entry
		// is removed in every case.
		if (dbIsPersistent() && rteEventToOsTaskProxyMapping.dbIsPersistent() && m_dbIsSetRteEventToOsTaskProxyMappings.contains(rteEventToOsTaskProxyMapping))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = rteEventToOsTaskProxyMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbSetRteEventToOsTaskProxyMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbSetRteEventToOsTaskProxyMapping", accessor.createUpdateRow("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, new String[]
								{ "SwComponentMappingConstraints_RteEventToOsTaskProxyMapping_ID" }));
					}

					// Reuses the link statement, with NULL in place of this ID.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		m_dbIsSetRteEventToOsTaskProxyMappings.remove(rteEventToOsTaskProxyMapping);
	}

	/**
	 * One query fetches the child rows together with their owner IDs. Rows owned by this entity
	 * fill its map, rows owned by other instances fill theirs, and setLoaded(type, 0) marks the
	 * relation done for every instance of this type. Later calls with recurse false only make sure
	 * the map exists.
	 */
	protected void dbLoadRteEventToOsTaskProxyMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Index 0 is this relation's slot among the per-type loaded flags. The other
				// relations use 1 and 2, and the parent uses 3.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (!recurse)
					{
						if (m_rteEventToOsTaskProxyMappings == null)
						{
							m_rteEventToOsTaskProxyMappings = new LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping>();
						}
						return;
					}
					// With recurse, the relation is read again: this map is dropped and rebuilt
					// from the query below.
					m_rteEventToOsTaskProxyMappings = null;
				}

				// The list sets both which child columns the statement selects and how the child
				// loader reads them. The statement is built only once and cached by name, so it
				// must stay the same between calls.
				List<String> dbLoadAttributesRteEventToOsTaskProxyMapping = Arrays.asList(new String[]
				{ "category", "uuid", "shortName", "offset" });
				PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbLoadRteEventToOsTaskProxyMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbLoadRteEventToOsTaskProxyMapping", accessor.createSelectRow("SYS2_RteEventInCompositionToOsTaskProxyMapping", "ID", null, "SwComponentMappingConstraints_RteEventToOsTaskProxyMapping_ID", dbLoadAttributesRteEventToOsTaskProxyMapping
								.toArray(new String[dbLoadAttributesRteEventToOsTaskProxyMapping.size()])));
					}

					List<Pair<Long, IRteEventInCompositionToOsTaskProxyMapping>> referencedIds = new ArrayList<Pair<Long, IRteEventInCompositionToOsTaskProxyMapping>>();
					RteEventInCompositionToOsTaskProxyMapping.dbClassLoadIdentifiableRteEventInCompositionToOsTaskProxyMapping(m_tresosDB, query, dbLoadAttributesRteEventToOsTaskProxyMapping, recurse, referencedIds);

					boolean isDbClassLoadSwComponentMappingConstraints = false;
					// Example: with m_dbId 5 and owner IDs 5, 5 and 7, the two children owned by 5
					// go into this map. Owner 7 is taken from the cache, or from one full class
					// load of this type if it is missing, and receives the third child.
					for (Pair<Long, IRteEventInCompositionToOsTaskProxyMapping> entry : referencedIds)
					{
						long id = entry.getFirst();
						if (id == m_dbId)
						{
							if (m_rteEventToOsTaskProxyMappings == null)
							{
								m_rteEventToOsTaskProxyMappings = new LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping>();
							}
							m_rteEventToOsTaskProxyMappings.put((entry.getLast()).getShortName(), entry.getLast());
							m_dbIsSetRteEventToOsTaskProxyMappings.add(entry.getLast());
						} else
						{
							ISwComponentMappingConstraints other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
							// The flag allows at most one full class load per call, however many
							// owners are missing. An owner that is still missing afterwards is
							// skipped.
							if ((other == null) && !isDbClassLoadSwComponentMappingConstraints)
							{
								dbClassLoadSwComponentMappingConstraints(m_tresosDB, false);
								isDbClassLoadSwComponentMappingConstraints = true;
								other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwComponentMappingConstraints)
							{
								if (((SwComponentMappingConstraints) other).m_rteEventToOsTaskProxyMappings == null)
								{
									((SwComponentMappingConstraints) other).m_rteEventToOsTaskProxyMappings = new LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping>();
								}
								((SwComponentMappingConstraints) other).m_rteEventToOsTaskProxyMappings.put((entry.getLast()).getShortName(), entry.getLast());
								((SwComponentMappingConstraints) other).m_dbIsSetRteEventToOsTaskProxyMappings.add(entry.getLast());
							}
						}
					}
					// The loaded mark is set only when no exception occurred. On failure the error
					// is queued and the next call tries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		// Runs for transient entities too, so callers can use the map without checking for null.
		synchronized (this)
		{
			if (m_rteEventToOsTaskProxyMappings == null)
			{
				m_rteEventToOsTaskProxyMappings = new LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping>();
			}
		}
	}

	/**
	 * Called from dbSave. It links each child in map order with the given mode. A map that was
	 * never loaded is created empty instead, so no children are written.
	 */
	protected void dbSaveRteEventToOsTaskProxyMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_rteEventToOsTaskProxyMappings != null)
			{
				for (IRteEventInCompositionToOsTaskProxyMapping o : m_rteEventToOsTaskProxyMappings.values())
				{
					dbSetRteEventToOsTaskProxyMapping(o, ref);
				}
			} else
			{
				m_rteEventToOsTaskProxyMappings = new LinkedHashMap<String, IRteEventInCompositionToOsTaskProxyMapping>();
			}
		}
	}

	/**
	 * Replace-all for the partition mappings, with the same order and the same partial-failure
	 * behaviour as the proxy-mapping version.
	 */
	protected void setSwcToApplicationPartitionMappings_(Map<String, ISwcToApplicationPartitionMapping> swcToApplicationPartitionMappings)
	{
		Map<String, ? extends ISwcToApplicationPartitionMapping> entities = getSwcToApplicationPartitionMappings();
		if (entities != null)
		{
			// Iterate over a copy, removing changes the underlying map
			for (ISwcToApplicationPartitionMapping entity : new ArrayList<>(entities.values()))
			{
				removeSwcToApplicationPartitionMapping(entity);
			}
		}
		if (swcToApplicationPartitionMappings != null)
		{
			for (ISwcToApplicationPartitionMapping entity : swcToApplicationPartitionMappings.values())
			{
				addSwcToApplicationPartitionMapping(entity);
			}
		}
	}

	/**
	 * Live map cast to the implementation type. Callers can mutate it, and the elements are not
	 * checked.
	 */
	protected LinkedHashMap<String, SwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings_()
	{
		dbLoadSwcToApplicationPartitionMapping(false);
		@SuppressWarnings("unchecked") Object result = m_swcToApplicationPartitionMappings;
		return (LinkedHashMap<String, SwcToApplicationPartitionMapping>) result;
	}

	@Override
	public void addSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());
		// Loads stored children first, so the duplicate check below also covers them.
		dbLoadSwcToApplicationPartitionMapping(false);

		// Same name and same object returns; same name and another object throws
		// CODE_DUPLICATE_ENTRY.
		if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName()))
		{
			if (m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName()) == swcToApplicationPartitionMapping)
			{
				// swcToApplicationPartitionMapping already present
				return;
			}
			IIdentifiableClassEntity child = (IIdentifiableClassEntity) m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + swcToApplicationPartitionMapping.getShortName() + " already exists in " + child.modelGetAsPath());
		}
		// The map entry is made through the child's nonRecursiveSetSwComponentMappingConstraints,
		// not here.
		checkAddSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
		((SwcToApplicationPartitionMapping) swcToApplicationPartitionMapping).nonRecursiveSetSwComponentMappingConstraints(this);

	}

	/**
	 * Adds the child without updating the child's parent link.
	 */
	public void nonRecursiveAddSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException
	{
		// Puts the child into the map without a duplicate check and writes the foreign key if this
		// entity is stored.
		dbLoadSwcToApplicationPartitionMapping(false);
		m_swcToApplicationPartitionMappings.put(swcToApplicationPartitionMapping.getShortName(), swcToApplicationPartitionMapping);
		dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
		clearShortNameCache();
	}

	private void checkAddSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException
	{
		if (swcToApplicationPartitionMapping == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) swcToApplicationPartitionMapping).modelGetParent();
		// A stored child without a parent counts as a root entity and is rejected.
		if ((swcToApplicationPartitionMapping.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Rejects only when both sides have a database and the two databases differ.
		if ((dbGetTresosDB() != null) && (swcToApplicationPartitionMapping.dbGetTresosDB() != null) && (dbGetTresosDB() != swcToApplicationPartitionMapping.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (swcToApplicationPartitionMapping instanceof IIdentifiableClassEntity)
		{

			checkAddNewShortNameChild((IIdentifiableClassEntity) swcToApplicationPartitionMapping);
		}
	}

	@Override
	public void removeSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException
	{
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());

		dbLoadSwcToApplicationPartitionMapping(false);

		// A name that is not present is ignored. The entry goes before the child's setter runs, so
		// a call back into the non-recursive remove finds nothing to do.
		if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName()))
		{
			m_swcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping.getShortName());
			swcToApplicationPartitionMapping.setSwComponentMappingConstraints(null);
			dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the child without updating the child's parent link.
	 */
	public void nonRecursiveRemoveSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException
	{
		// Removes the entry and clears the foreign key, but leaves the child's link to its parent
		// alone.
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("swcToApplicationPartitionMapping.getShortName()", swcToApplicationPartitionMapping.getShortName());

		dbLoadSwcToApplicationPartitionMapping(false);

		if (m_swcToApplicationPartitionMappings.containsKey(swcToApplicationPartitionMapping.getShortName()))
		{
			m_swcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping.getShortName());
			dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameSwcToApplicationPartitionMapping(final ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("swcToApplicationPartitionMapping", swcToApplicationPartitionMapping);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadSwcToApplicationPartitionMapping(false);

		// The child must be registered under its current name; otherwise CODE_MODEL "unknown
		// child" is thrown.
		if (m_swcToApplicationPartitionMappings.get(swcToApplicationPartitionMapping.getShortName()) != swcToApplicationPartitionMapping)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_swcToApplicationPartitionMappings.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// Rebuilt in the same order with only the renamed key replaced, so the child keeps its
		// position in iteration.
		LinkedHashMap<String, ISwcToApplicationPartitionMapping> newSwcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>(m_swcToApplicationPartitionMappings.size());
		for (ISwcToApplicationPartitionMapping child : m_swcToApplicationPartitionMappings.values())
		{
			final String shortname;
			if (child == swcToApplicationPartitionMapping)
			{
				shortname = newShortName;
			} else
			{
				shortname = child.getShortName();
			}
			newSwcToApplicationPartitionMappings.put(shortname, child);
		}
		m_swcToApplicationPartitionMappings = newSwcToApplicationPartitionMappings;
		clearShortNameCache();
	}

	protected void unsetAllSwcToApplicationPartitionMapping() throws TresosDBException
	{
		dbLoadSwcToApplicationPartitionMapping(false);

		if (m_swcToApplicationPartitionMappings == null)
		{
			return;
		}

		// Disconnect children
		for (ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping : new ArrayList<>(m_swcToApplicationPartitionMappings.values()))
		{
			// The loop runs over a copy, since the child's setter may remove the entry during the
			// loop.
			swcToApplicationPartitionMapping.setSwComponentMappingConstraints(null);
			dbUnsetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping);
		}
		m_swcToApplicationPartitionMappings.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends ISwcToApplicationPartitionMapping> getSwcToApplicationPartitionMappings() throws TresosDBException
	{
		dbLoadSwcToApplicationPartitionMapping(false);

		// Read-only view of the live map.
		return Collections.unmodifiableMap(m_swcToApplicationPartitionMappings);
	}

	@Override
	public boolean isSwcToApplicationPartitionMappingOptional()
	{
		return true;
	}

	private void dbSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping) throws TresosDBException
	{
		dbSetSwcToApplicationPartitionMapping(swcToApplicationPartitionMapping, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key this object has written or loaded. It is checked before each link
	 * UPDATE, so a child is linked only once.
	 */
	private HashSet<ISwcToApplicationPartitionMapping> m_dbIsSetSwcToApplicationPartitionMappings = new HashSet<ISwcToApplicationPartitionMapping>(4);

	private void dbSetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// An unsaved child is inserted first so that it has an ID. With
				// DB_SAVE_ASSOCIATIONS, a stored child also has its references saved.
				if (!swcToApplicationPartitionMapping.dbIsPersistent())
				{
					((IPersistentEntity) swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) swcToApplicationPartitionMapping).dbSave(m_tresosDB, ref);
				}

				// Sets the child's foreign key column to this ID. The child is recorded only when
				// the update did not throw.
				if (!m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping))
				{
					long otherId = swcToApplicationPartitionMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbSetSwcToApplicationPartitionMapping");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbSetSwcToApplicationPartitionMapping", accessor.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, new String[]
								{ "SwComponentMappingConstraints_SwcToApplicationPartitionMapping_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetSwcToApplicationPartitionMappings.add(swcToApplicationPartitionMapping);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetSwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping)
	{
		// The foreign key is cleared only for a recorded link between two stored entities. The
		// record is dropped regardless.
		if (dbIsPersistent() && swcToApplicationPartitionMapping.dbIsPersistent() && m_dbIsSetSwcToApplicationPartitionMappings.contains(swcToApplicationPartitionMapping))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = swcToApplicationPartitionMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbSetSwcToApplicationPartitionMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbSetSwcToApplicationPartitionMapping", accessor.createUpdateRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, new String[]
								{ "SwComponentMappingConstraints_SwcToApplicationPartitionMapping_ID" }));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		m_dbIsSetSwcToApplicationPartitionMappings.remove(swcToApplicationPartitionMapping);
	}

	/**
	 * Same bulk load as the proxy mappings, but with loaded-flag index 1 and a three-column
	 * attribute list without offset.
	 */
	protected void dbLoadSwcToApplicationPartitionMapping(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Once flag 1 is set for this type, a call without recurse only makes sure the map
				// exists.
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (!recurse)
					{
						if (m_swcToApplicationPartitionMappings == null)
						{
							m_swcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
						}
						return;
					}
					m_swcToApplicationPartitionMappings = null;
				}

				// Selected columns for the child rows. The cached statement is built from this
				// list on first use.
				List<String> dbLoadAttributesSwcToApplicationPartitionMapping = Arrays.asList(new String[]
				{ "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbLoadSwcToApplicationPartitionMapping");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbLoadSwcToApplicationPartitionMapping", accessor.createSelectRow("SYS2_SwcToApplicationPartitionMapping", "ID", null, "SwComponentMappingConstraints_SwcToApplicationPartitionMapping_ID", dbLoadAttributesSwcToApplicationPartitionMapping
								.toArray(new String[dbLoadAttributesSwcToApplicationPartitionMapping.size()])));
					}

					List<Pair<Long, ISwcToApplicationPartitionMapping>> referencedIds = new ArrayList<Pair<Long, ISwcToApplicationPartitionMapping>>();
					SwcToApplicationPartitionMapping.dbClassLoadIdentifiableSwcToApplicationPartitionMapping(m_tresosDB, query, dbLoadAttributesSwcToApplicationPartitionMapping, recurse, referencedIds);

					boolean isDbClassLoadSwComponentMappingConstraints = false;
					// Each pair is (owner ID, child). This entity keeps its own children, and the
					// rest go to other instances that are found in the cache or through a single
					// class load.
					for (Pair<Long, ISwcToApplicationPartitionMapping> entry : referencedIds)
					{
						long id = entry.getFirst();
						if (id == m_dbId)
						{
							if (m_swcToApplicationPartitionMappings == null)
							{
								m_swcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
							}
							m_swcToApplicationPartitionMappings.put((entry.getLast()).getShortName(), entry.getLast());
							m_dbIsSetSwcToApplicationPartitionMappings.add(entry.getLast());
						} else
						{
							ISwComponentMappingConstraints other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadSwComponentMappingConstraints)
							{
								dbClassLoadSwComponentMappingConstraints(m_tresosDB, false);
								isDbClassLoadSwComponentMappingConstraints = true;
								other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwComponentMappingConstraints)
							{
								if (((SwComponentMappingConstraints) other).m_swcToApplicationPartitionMappings == null)
								{
									((SwComponentMappingConstraints) other).m_swcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
								}
								((SwComponentMappingConstraints) other).m_swcToApplicationPartitionMappings.put((entry.getLast()).getShortName(), entry.getLast());
								((SwComponentMappingConstraints) other).m_dbIsSetSwcToApplicationPartitionMappings.add(entry.getLast());
							}
						}
					}
					// Reached only without an exception, so a failed load is tried again on the
					// next access.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		// Ensures a non-null map even when the entity is transient or the load failed.
		synchronized (this)
		{
			if (m_swcToApplicationPartitionMappings == null)
			{
				m_swcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
			}
		}
	}

	/**
	 * Called by dbSave. A map that was never loaded becomes empty, and nothing is linked.
	 */
	protected void dbSaveSwcToApplicationPartitionMapping(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_swcToApplicationPartitionMappings != null)
			{
				for (ISwcToApplicationPartitionMapping o : m_swcToApplicationPartitionMappings.values())
				{
					dbSetSwcToApplicationPartitionMapping(o, ref);
				}
			} else
			{
				m_swcToApplicationPartitionMappings = new LinkedHashMap<String, ISwcToApplicationPartitionMapping>();
			}
		}
	}

	/**
	 * Replace-all for the separations. If an add fails on a duplicate name, the earlier removals
	 * are kept.
	 */
	protected void setRteEventSeparations_(Map<String, IRteEventInCompositionSeparation> rteEventSeparations)
	{
		Map<String, ? extends IRteEventInCompositionSeparation> entities = getRteEventSeparations();
		if (entities != null)
		{
			// Iterate over a copy, removing changes the underlying map
			for (IRteEventInCompositionSeparation entity : new ArrayList<>(entities.values()))
			{
				removeRteEventSeparation(entity);
			}
		}
		if (rteEventSeparations != null)
		{
			for (IRteEventInCompositionSeparation entity : rteEventSeparations.values())
			{
				addRteEventSeparation(entity);
			}
		}
	}

	/**
	 * Returns the live map under the implementation element type, with an unchecked cast.
	 */
	protected LinkedHashMap<String, RteEventInCompositionSeparation> getRteEventSeparations_()
	{
		dbLoadRteEventSeparation(false);
		@SuppressWarnings("unchecked") Object result = m_rteEventSeparations;
		return (LinkedHashMap<String, RteEventInCompositionSeparation>) result;
	}

	@Override
	public void addRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation) throws TresosDBException
	{
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());
		// Loads stored separations first, so the duplicate check below covers them.
		dbLoadRteEventSeparation(false);

		// A re-add of the same object returns quietly. A different object under an existing name
		// throws CODE_DUPLICATE_ENTRY with the existing child's path.
		if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName()))
		{
			if (m_rteEventSeparations.get(rteEventSeparation.getShortName()) == rteEventSeparation)
			{
				// rteEventSeparation already present
				return;
			}
			IIdentifiableClassEntity child = (IIdentifiableClassEntity) m_rteEventSeparations.get(rteEventSeparation.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + rteEventSeparation.getShortName() + " already exists in " + child.modelGetAsPath());
		}
		// Linking is left to the child's nonRecursiveSetSwComponentMappingConstraints after the
		// checks pass.
		checkAddRteEventSeparation(rteEventSeparation);
		((RteEventInCompositionSeparation) rteEventSeparation).nonRecursiveSetSwComponentMappingConstraints(this);

	}

	/**
	 * Adds the child without updating the child's parent link.
	 */
	public void nonRecursiveAddRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation) throws TresosDBException
	{
		// Stores the child under its short name, replacing any entry with that name, and writes
		// the link when this entity is stored.
		dbLoadRteEventSeparation(false);
		m_rteEventSeparations.put(rteEventSeparation.getShortName(), rteEventSeparation);
		dbSetRteEventSeparation(rteEventSeparation);
		clearShortNameCache();
	}

	private void checkAddRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation) throws TresosDBException
	{
		if (rteEventSeparation == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) rteEventSeparation).modelGetParent();
		// A stored separation with no parent is a root entity and cannot become a child here.
		if ((rteEventSeparation.dbGetTresosDB() != null) && (parent == null))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if ((dbGetTresosDB() != null) && (rteEventSeparation.dbGetTresosDB() != null) && (dbGetTresosDB() != rteEventSeparation.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (rteEventSeparation instanceof IIdentifiableClassEntity)
		{

			checkAddNewShortNameChild((IIdentifiableClassEntity) rteEventSeparation);
		}
	}

	@Override
	public void removeRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation) throws TresosDBException
	{
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());

		dbLoadRteEventSeparation(false);

		// A missing name is a no-op. Removing the entry first keeps a callback from the child's
		// setter from doing the work twice.
		if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName()))
		{
			m_rteEventSeparations.remove(rteEventSeparation.getShortName());
			rteEventSeparation.setSwComponentMappingConstraints(null);
			dbUnsetRteEventSeparation(rteEventSeparation);
			clearShortNameCache();
		}
	}

	/**
	 * Removes the child without updating the child's parent link.
	 */
	public void nonRecursiveRemoveRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation) throws TresosDBException
	{
		// The child's own parent link is not changed by this variant.
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("rteEventSeparation.getShortName()", rteEventSeparation.getShortName());

		dbLoadRteEventSeparation(false);

		if (m_rteEventSeparations.containsKey(rteEventSeparation.getShortName()))
		{
			m_rteEventSeparations.remove(rteEventSeparation.getShortName());
			dbUnsetRteEventSeparation(rteEventSeparation);
			clearShortNameCache();
		}
	}

	@Deprecated
	@Internal
	public void renameRteEventSeparation(final IRteEventInCompositionSeparation rteEventSeparation, final String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("rteEventSeparation", rteEventSeparation);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadRteEventSeparation(false);

		// Fails with CODE_MODEL unless the given object is stored under its current short name.
		if (m_rteEventSeparations.get(rteEventSeparation.getShortName()) != rteEventSeparation)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}

		if (m_rteEventSeparations.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// Example: {P→s1, Q→s2} with s1 renamed to R gives {R→s1, Q→s2}, in unchanged order. Only
		// the key changes.
		LinkedHashMap<String, IRteEventInCompositionSeparation> newRteEventSeparations = new LinkedHashMap<String, IRteEventInCompositionSeparation>(m_rteEventSeparations.size());
		for (IRteEventInCompositionSeparation child : m_rteEventSeparations.values())
		{
			final String shortname;
			if (child == rteEventSeparation)
			{
				shortname = newShortName;
			} else
			{
				shortname = child.getShortName();
			}
			newRteEventSeparations.put(shortname, child);
		}
		m_rteEventSeparations = newRteEventSeparations;
		clearShortNameCache();
	}

	protected void unsetAllRteEventSeparation() throws TresosDBException
	{
		dbLoadRteEventSeparation(false);

		if (m_rteEventSeparations == null)
		{
			return;
		}

		// Disconnect children
		for (IRteEventInCompositionSeparation rteEventSeparation : new ArrayList<>(m_rteEventSeparations.values()))
		{
			// Iterates over a copy because the child's setter may change the map. clear()
			// afterwards empties it.
			rteEventSeparation.setSwComponentMappingConstraints(null);
			dbUnsetRteEventSeparation(rteEventSeparation);
		}
		m_rteEventSeparations.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IRteEventInCompositionSeparation> getRteEventSeparations() throws TresosDBException
	{
		dbLoadRteEventSeparation(false);

		// A read-only view that follows later changes to the live map.
		return Collections.unmodifiableMap(m_rteEventSeparations);
	}

	@Override
	public boolean isRteEventSeparationOptional()
	{
		return true;
	}

	private void dbSetRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation) throws TresosDBException
	{
		dbSetRteEventSeparation(rteEventSeparation, DB_SAVE_BOTH);
	}

	/**
	 * Separations whose foreign key column already holds this ID. It is used to skip repeat link
	 * updates.
	 */
	private HashSet<IRteEventInCompositionSeparation> m_dbIsSetRteEventSeparations = new HashSet<IRteEventInCompositionSeparation>(4);

	private void dbSetRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Transient separations are inserted before their ID is bound.
				if (!rteEventSeparation.dbIsPersistent())
				{
					((IPersistentEntity) rteEventSeparation).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) rteEventSeparation).dbSave(m_tresosDB, ref);
				}

				// Parameter 1 is this ID and parameter 2 selects the child row. The child is
				// recorded only after an update that did not throw.
				if (!m_dbIsSetRteEventSeparations.contains(rteEventSeparation))
				{
					long otherId = rteEventSeparation.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbSetRteEventSeparation");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbSetRteEventSeparation", accessor.createUpdateRow("SYS2_RteEventInCompositionSeparation", "ID", null, new String[]
								{ "SwComponentMappingConstraints_RteEventSeparation_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);

						dbExecuteUpdate(query);

						m_dbIsSetRteEventSeparations.add(rteEventSeparation);
					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetRteEventSeparation(IRteEventInCompositionSeparation rteEventSeparation)
	{
		// Clears the foreign key only for a recorded link between stored entities. The record is
		// removed either way.
		if (dbIsPersistent() && rteEventSeparation.dbIsPersistent() && m_dbIsSetRteEventSeparations.contains(rteEventSeparation))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				long otherId = rteEventSeparation.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbSetRteEventSeparation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbSetRteEventSeparation", accessor.createUpdateRow("SYS2_RteEventInCompositionSeparation", "ID", null, new String[]
								{ "SwComponentMappingConstraints_RteEventSeparation_ID" }));
					}

					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					dbExecuteUpdate(query);

				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		m_dbIsSetRteEventSeparations.remove(rteEventSeparation);
	}

	/**
	 * Bulk load of separations under loaded-flag index 2. Children of other owners are placed in
	 * those owners' maps as well.
	 */
	protected void dbLoadRteEventSeparation(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Flag 2 already set and no recurse means no query: the map is only created if
				// missing.
				if (cache.isLoaded(dbGetType(), 2))
				{
					if (!recurse)
					{
						if (m_rteEventSeparations == null)
						{
							m_rteEventSeparations = new LinkedHashMap<String, IRteEventInCompositionSeparation>();
						}
						return;
					}
					m_rteEventSeparations = null;
				}

				List<String> dbLoadAttributesRteEventSeparation = Arrays.asList(new String[]
				{ "category", "uuid", "shortName" });
				PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbLoadRteEventSeparation");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbLoadRteEventSeparation", accessor.createSelectRow("SYS2_RteEventInCompositionSeparation", "ID", null, "SwComponentMappingConstraints_RteEventSeparation_ID", dbLoadAttributesRteEventSeparation.toArray(new String[dbLoadAttributesRteEventSeparation
								.size()])));
					}

					List<Pair<Long, IRteEventInCompositionSeparation>> referencedIds = new ArrayList<Pair<Long, IRteEventInCompositionSeparation>>();
					RteEventInCompositionSeparation.dbClassLoadIdentifiableRteEventInCompositionSeparation(m_tresosDB, query, dbLoadAttributesRteEventSeparation, recurse, referencedIds);

					boolean isDbClassLoadSwComponentMappingConstraints = false;
					for (Pair<Long, IRteEventInCompositionSeparation> entry : referencedIds)
					{
						long id = entry.getFirst();
						// A row owned by this entity goes into this map and is recorded as linked.
						// Other owners are resolved through the cache, with at most one full class
						// load per call.
						if (id == m_dbId)
						{
							if (m_rteEventSeparations == null)
							{
								m_rteEventSeparations = new LinkedHashMap<String, IRteEventInCompositionSeparation>();
							}
							m_rteEventSeparations.put((entry.getLast()).getShortName(), entry.getLast());
							m_dbIsSetRteEventSeparations.add(entry.getLast());
						} else
						{
							ISwComponentMappingConstraints other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
							if ((other == null) && !isDbClassLoadSwComponentMappingConstraints)
							{
								dbClassLoadSwComponentMappingConstraints(m_tresosDB, false);
								isDbClassLoadSwComponentMappingConstraints = true;
								other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwComponentMappingConstraints)
							{
								if (((SwComponentMappingConstraints) other).m_rteEventSeparations == null)
								{
									((SwComponentMappingConstraints) other).m_rteEventSeparations = new LinkedHashMap<String, IRteEventInCompositionSeparation>();
								}
								((SwComponentMappingConstraints) other).m_rteEventSeparations.put((entry.getLast()).getShortName(), entry.getLast());
								((SwComponentMappingConstraints) other).m_dbIsSetRteEventSeparations.add(entry.getLast());
							}
						}
					}
					// The relation is marked loaded for every instance of this type only after a
					// load without an exception.
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
		// Guarantees a non-null map for the add, remove and get paths, even when the entity is
		// transient.
		synchronized (this)
		{
			if (m_rteEventSeparations == null)
			{
				m_rteEventSeparations = new LinkedHashMap<String, IRteEventInCompositionSeparation>();
			}
		}
	}

	/**
	 * Links every loaded separation in map order with the given mode. If the map was never loaded,
	 * it is only created empty.
	 */
	protected void dbSaveRteEventSeparation(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_rteEventSeparations != null)
			{
				for (IRteEventInCompositionSeparation o : m_rteEventSeparations.values())
				{
					dbSetRteEventSeparation(o, ref);
				}
			} else
			{
				m_rteEventSeparations = new LinkedHashMap<String, IRteEventInCompositionSeparation>();
			}
		}
	}

	/**
	 * Goes through the public setter, so the same-parent, root and database checks apply.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}

	/**
	 * The parent is cast to ARPackage, so an IARPackage of another implementation makes this cast
	 * fail with ClassCastException.
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		@SuppressWarnings("unchecked") Object result = m_aRPackage;
		return (ARPackage) result;
	}

	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		// Setting the current parent again does nothing.
		if (m_aRPackage == aRPackage)
		{
			return;
		}

		// Checks run only for a real change; the nonRecursive variant below skips them.
		checkSetARPackage(aRPackage);

		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Sets the parent package and updates the child lists of the old and the new parent.
	 */
	public void nonRecursiveSetARPackage(final IARPackage aRPackage) throws TresosDBException
	{
		// Loading first makes old hold the stored parent, so the entity is removed from the right
		// package's list.
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
		{
			return;
		}

		// The old parent is kept so it can be removed from its child list and passed to
		// dbUnsetARPackage.
		IARPackage old = m_aRPackage;

		// Remove entity from old parent
		if (old instanceof ARPackage)
		{
			// Remove from old parent
			((ARPackage) old).nonRecursiveRemoveSwComponentMappingConstraints(this);
		}

		// Detaching: m_aRPackage is cleared before dbUnsetARPackage, which deletes this entity's
		// row. Because the field is already null, the nested dbDelete's setARPackage(null) returns
		// at once instead of recursing. The later dbSetTresosDB(null) returns early when the
		// database is already null.
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage(old);

			// Detached entity leaves the database
			dbSetTresosDB(null);
		}

		// For a null argument this only repeats the clear. For a package, it makes the new parent
		// visible before that package's add call runs.
		m_aRPackage = aRPackage;

		// Set new parent (if present)
		if (m_aRPackage != null)
		{
			// Only an ARPackage implementation has this entity added to its child list. Other
			// IARPackage types are stored as the parent without that update.
			if (m_aRPackage instanceof ARPackage)
			{
				// Add to new parent
				((ARPackage) m_aRPackage).nonRecursiveAddSwComponentMappingConstraints(this);
			}
			// Update TresosDB, if parent has another TresosDB
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());

			// The entity and its loaded children take on the package's database first, which may
			// be null. dbSetARPackage then writes nothing for this link.
			dbSetARPackage(m_aRPackage);
		}

	}

	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
		{
			return;
		}

		// A stored entity without a parent is a root and cannot be given one.
		if ((dbGetTresosDB() != null) && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// The new package and this entity must not be in different databases.
		if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null) && (dbGetTresosDB() != aRPackage.dbGetTresosDB()))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllARPackage() throws TresosDBException
	{
		// Used by dbDelete. When a parent exists, clearing it deletes this entity's row through
		// dbUnsetARPackage.
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		// Valid means non-null. Asking for the valid value of a missing package throws the
		// invalid-query exception.
		if (!isARPackageValid())
		{
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// May query the database on first use through getARPackage.
		return getARPackage() != null;
	}

	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * No column is written for the parent link from this side. The link is read back through the
	 * join in dbLoadARPackage.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
		// Nothing to persist here
	}

	// Removing the parent deletes this entity from the database
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		// The old package argument is not used, because deleting this entity is what ends the
		// link.
		dbDelete();
	}

	/**
	 * Transient entities keep whatever parent is in memory. For stored ones, a single join query
	 * yields (own ID, package) pairs for every instance of this type, and each package is given to
	 * its owner; flag 3 then marks the relation done.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			// Unlike the child loaders, recurse here only forces the query to run again.
			if (!recurse && cache.isLoaded(dbGetType(), 3))
			{
				return;
			}
			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]
			{ "category", "uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("SwComponentMappingConstraints_dbLoadARPackage");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("SwComponentMappingConstraints_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_SwComponentMappingConstraints", "ID",
							"ARPackage_SwComponentMappingConstraints_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}

				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

				// Cleared first, so an entity with no matching pair ends without a parent instead
				// of keeping a stale one.
				m_aRPackage = null;
				boolean isDbClassLoadSwComponentMappingConstraints = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					// Every pair, this entity's included, is resolved through the cache. A missing
					// owner triggers at most one full class load of this type.
					ISwComponentMappingConstraints other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
					if ((other == null) && !isDbClassLoadSwComponentMappingConstraints)
					{
						dbClassLoadSwComponentMappingConstraints(m_tresosDB, false);
						isDbClassLoadSwComponentMappingConstraints = true;
						other = (ISwComponentMappingConstraints) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof SwComponentMappingConstraints)
					{
						((SwComponentMappingConstraints) other).m_aRPackage = referencedId.getLast();
					}
				}
				// Marked loaded only after a load without an exception. On error, the queued
				// failure leaves the flag unset for a retry.
				cache.setLoaded(dbGetType(), 3);
				clearShortNameCache();
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}
	}

	/**
	 * Delegates to dbSetARPackage, which writes nothing, so saving the parent link has no database
	 * effect here.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && (m_aRPackage != null))
		{
			dbSetARPackage(m_aRPackage, ref);
		}
	}

	/**
	 * Lists IARPackage and IAUTOSAR as the allowed parent types, while modelGetParent resolves
	 * only the ARPackage link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
				new Class[]
				{ IARPackage.class, IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// getARPackage may load the parent from the database on first call.
		parent = (IClassEntity) getARPackage();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new SwComponentMappingConstraints();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// A name is given only for entities whose parent is this object. A child of another owner,
		// or an entity of any other type, yields null.
		if ((entity instanceof IRteEventInCompositionToOsTaskProxyMapping) && (entity.modelGetParent() == this))
		{
			return "rteEventToOsTaskProxyMapping";
		}
		if ((entity instanceof ISwcToApplicationPartitionMapping) && (entity.modelGetParent() == this))
		{
			return "swcToApplicationPartitionMapping";
		}
		if ((entity instanceof IRteEventInCompositionSeparation) && (entity.modelGetParent() == this))
		{
			return "rteEventSeparation";
		}
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = new ArrayList<String>();
			modelChildNames.addAll(Arrays.asList(new String[]
			{ "rteEventToOsTaskProxyMapping",
					"swcToApplicationPartitionMapping",
					"rteEventSeparation" }));
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Each getter loads its relation lazily. The new list holds the proxy mappings, then the
		// partition mappings, then the separations, each in map order.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getRteEventToOsTaskProxyMappings_().values());
		results.addAll(getSwcToApplicationPartitionMappings_().values());
		results.addAll(getRteEventSeparations_().values());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the String switch. Unknown names throw
		// CODE_INVALID_TYPE.
		switch (name)
		{
		case "rteEventToOsTaskProxyMapping":
			results.addAll(getRteEventToOsTaskProxyMappings_().values());
			break;
		case "swcToApplicationPartitionMapping":
			results.addAll(getSwcToApplicationPartitionMappings_().values());
			break;
		case "rteEventSeparation":
			results.addAll(getRteEventSeparations_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		// The type is checked before the add so the error is clear. The add then applies its
		// duplicate, root and database checks.
		switch (name)
		{
		case "rteEventToOsTaskProxyMapping":
			if (!(child instanceof IRteEventInCompositionToOsTaskProxyMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInCompositionToOsTaskProxyMapping.class.getSimpleName());
			}
			addRteEventToOsTaskProxyMapping((IRteEventInCompositionToOsTaskProxyMapping) child);
			break;
		case "swcToApplicationPartitionMapping":
			if (!(child instanceof ISwcToApplicationPartitionMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
			}
			addSwcToApplicationPartitionMapping((ISwcToApplicationPartitionMapping) child);
			break;
		case "rteEventSeparation":
			if (!(child instanceof IRteEventInCompositionSeparation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInCompositionSeparation.class.getSimpleName());
			}
			addRteEventSeparation((IRteEventInCompositionSeparation) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// The type is checked first, then the matching remove runs; a child that is not in the map
		// is ignored there.
		switch (name)
		{
		case "rteEventToOsTaskProxyMapping":
			if (!(child instanceof IRteEventInCompositionToOsTaskProxyMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInCompositionToOsTaskProxyMapping.class.getSimpleName());
			}
			removeRteEventToOsTaskProxyMapping((IRteEventInCompositionToOsTaskProxyMapping) child);
			break;
		case "swcToApplicationPartitionMapping":
			if (!(child instanceof ISwcToApplicationPartitionMapping))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwcToApplicationPartitionMapping.class.getSimpleName());
			}
			removeSwcToApplicationPartitionMapping((ISwcToApplicationPartitionMapping) child);
			break;
		case "rteEventSeparation":
			if (!(child instanceof IRteEventInCompositionSeparation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRteEventInCompositionSeparation.class.getSimpleName());
			}
			removeRteEventSeparation((IRteEventInCompositionSeparation) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		// All three relations are multi-valued, so each is held as a map rather than a single
		// field.
		switch (name)
		{
		case "rteEventToOsTaskProxyMapping":
			return false;
		case "swcToApplicationPartitionMapping":
			return false;
		case "rteEventSeparation":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		// None of the three relations is split, so each name answers false.
		switch (name)
		{
		case "rteEventToOsTaskProxyMapping":
			return false;
		case "swcToApplicationPartitionMapping":
			return false;
		case "rteEventSeparation":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final String name)
	{
		// The relations report as unordered, although the maps keep insertion order.
		switch (name)
		{
		case "rteEventToOsTaskProxyMapping":
			return false;
		case "swcToApplicationPartitionMapping":
			return false;
		case "rteEventSeparation":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(final String name)
	{
		// Returns the interface type expected by modelAddChild for that name.
		switch (name)
		{
		case "rteEventToOsTaskProxyMapping":
			return IRteEventInCompositionToOsTaskProxyMapping.class;
		case "swcToApplicationPartitionMapping":
			return ISwcToApplicationPartitionMapping.class;
		case "rteEventSeparation":
			return IRteEventInCompositionSeparation.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This type has no association references: the name list is empty, the no-argument form
		// returns a new empty list, and every per-name query throws.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		// Any name, even a known child name, is rejected here.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(final String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on first call and shared as an unmodifiable list, in the same order as
		// modelGetAttributes.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = new ArrayList<String>();
			modelAttributeNames.addAll(Arrays.asList(new String[]
			{ "category",
					"uuid",
					"shortName" }));
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// The result has zero or one element. An invalid attribute gives an empty list, not null.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
			{
				final String value = getCategory();
				results.add(value);
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				final String value = getUuid();
				results.add(value);
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				final String value = getShortName();
				results.add(value);
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values are positional and carry no names, in the order category, uuid, shortName, with
		// invalid ones left out. For example, with no category the list is [uuid, shortName].
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The attributes are single-valued, so add replaces the current value. A value that is not
		// a String fails the cast with ClassCastException.
		switch (name)
		{
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored, and the named attribute is marked invalid whatever was
		// passed.
		switch (name)
		{
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All three attributes hold one value each.
		switch (name)
		{
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. The inherited checks run first, then this
		// type's check, then, if recursive, each child in relation order.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifySwComponentMappingConstraints(this, status);
			if (recursive)
			{
				for (IRteEventInCompositionToOsTaskProxyMapping child : getRteEventToOsTaskProxyMappings_().values())
				{
					child.verify(verifier, true, status);
				}
				for (ISwcToApplicationPartitionMapping child : getSwcToApplicationPartitionMappings_().values())
				{
					child.verify(verifier, true, status);
				}
				for (IRteEventInCompositionSeparation child : getRteEventSeparations_().values())
				{
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null)
		{
			// Without a verifier, a MISSING_VERIFIER status is added if a status object was given;
			// with no status, nothing is reported.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints"));
			}

		} else if (status != null)
		{
			// Any other verifier type is reported as incompatible, with both class names.
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name, so every
		// instance of this type gets the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwComponentMappingConstraints");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwComponentMappingConstraints", attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Acts only on a real change. The same reference, or equal strings, returns at once; a
		// null old name followed by a non-null new one counts as a change.
		if ((m_shortName != shortName) && ((m_shortName == null) || !m_shortName.equals(shortName)))
		{
			// While dbLoad runs, the parent is skipped and only the field is set.
			if (!m_dbLoop)
			{
				IEntity parent = getARPackage();
				if (parent != null)
				{
					// A parent that is not an ARPackage cannot rename its child and is rejected.
					if (!(parent instanceof ARPackage))
					{
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
					}
					// Locking the parent holds other code that also synchronizes on the parent off
					// during the rename. The parent's rename runs first, while getShortName()
					// still returns the old name, which is how the rename methods of this class
					// find the child.
					synchronized (parent)
					{// parent lock for renaming
						((ARPackage) parent).renameSwComponentMappingConstraints(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
			}
			// With no parent, or during a load, only the field changes.
			super.setShortName(shortName);
		}
	}
}
