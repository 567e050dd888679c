/*
 * Maps a named model element that owns a short-name-keyed group of DltMessage children and sits
 * under at most one ARPackage onto a database table, and back again. The static dbClassLoad
 * methods run a query and reuse instances from the PersistentEntityCache. When asked, they also
 * record each row's owner id so that callers can wire the relations. Both relations load lazily
 * and for the whole class at once: dbLoadDltMessage and dbLoadARPackage spread their rows over the
 * owning instances and mark cache slots 0 and 1 as loaded. dbSave inserts or updates the row and
 * then writes the child links. dbDelete unlinks everything before it removes the row, and the
 * model* methods expose attributes and children by name to generic tools.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt;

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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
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
 * Holds two relation fields, the children map and the parent package, plus a set that records
 * which child links are already written to the database. The public accessors call the matching
 * dbLoad method before they read or change these fields.
 */
public class DltMessageCollectionSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDltMessageCollectionSet, IConstants, IModelElementNames
{	
	/**
	 * Used by newInstance to create an empty element that has only a fresh random UUID and no
	 * short name.
	 */
	protected DltMessageCollectionSet()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Assert rejects a null or empty short name before anything is stored. At this point
	 * setShortName finds no parent, so it only stores the name. The UUID is random for each
	 * instance, so two sets built with the same short name still differ by UUID.
	 */
	public DltMessageCollectionSet(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Reports the public interface as the model type. dbGetType below reports the implementation
	 * class, and that class is the key used for cache lookups and the loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IDltMessageCollectionSet.class;
	}

	@Override
	public Class<?> dbGetType()
	{
		return DltMessageCollectionSet.class;
	}


	/**
	 * Creates an instance bound to the given TresosDB and loads it from the database.
	 * @param tresosDB The TresosDB for which the class instance shall be created
	 * @param id the ID of the class instance
	 */
	@Deprecated
	public DltMessageCollectionSet(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad runs, because dbLoad throws when the id is
		// negative or no TresosDB is bound.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}


	/**
	 * Creates an instance bound to the given TresosDB and loads it from the given result set.
	 * @param tresosDB The TresosDB for which the class instance shall be created
	 * @param id the ID of the class instance
	 * @param result the database result set
	 * @param attributes the list of all attribute elements
	 */
	@Deprecated
	public DltMessageCollectionSet(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Reads the attributes from the row the result set currently points at instead of running
		// its own query. The attribute list gives each value's column position.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the same TresosDB is passed again. Otherwise it rebinds this element and
	 * then each child already loaded into m_dltMessages. Children not yet loaded are left alone.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (this.m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
		if (m_dltMessages != null)
			for (IDltMessage child : m_dltMessages.values())
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all instances of the class type {@link DltMessageCollectionSet}
	 * if not yet loaded and return all loaded instances.
	 * @param tresosDB The TresosDB to load from
	 * @param recurse If all referenced objects shall be loaded, too
	 * @return All loaded instances
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IDltMessageCollectionSet> dbClassLoadDltMessageCollectionSet(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// get database accessor to ask questions to the db.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// check if the prepared statement already exists
		PreparedStatement selectIds = accessor.getPreparedStatement("DltMessageCollectionSet_selectIds");

		// otherwise create the prepared statement
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DltMessageCollectionSet_selectIds", accessor.createSelectIds("DltMessageCollectionSet", "ID", null, null));

		// finally call to dbClassLoadDltMessageCollectionSet
		return dbClassLoadDltMessageCollectionSet(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Load a instances of the class type {@link DltMessageCollectionSet}
	 * if not yet loaded and return it
	 * @param tresosDB The TresosDB to load from
	 * @param id the database id of the element
	 * @param recurse For indicating if all referenced objects shall be loaded, too
	 * @return The loaded instance or null
	 * @throws TresosDBException
	 */
	public static IDltMessageCollectionSet dbClassLoadDltMessageCollectionSet(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		// get database accessor to ask questions to the db.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// create the prepared statement
		PreparedStatement selectClassById = accessor.createPreparedStatement("DltMessageCollectionSet_selectClassById", accessor.createSelectRowById("DltMessageCollectionSet", "ID", null, null));

		// Binds the requested id to the only placeholder of the select-by-id statement. A failure
		// here is queued as a select error and returns null, the same result as a missing row.
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		// Passes no attribute list, so each row found is loaded through its own dbLoad query
		// unless the instance is already cached. Only the first element of the set is returned,
		// and an empty set gives null.
		LinkedHashSet<IDltMessageCollectionSet> loadedClasses = dbClassLoadDltMessageCollectionSet(tresosDB, selectClassById, null, recurse);

		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Convenience overload that records no referencing ids.
	 */
	public static LinkedHashSet<IDltMessageCollectionSet> dbClassLoadDltMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadDltMessageCollectionSet(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Runs the statement under the accessor lock and turns each row into an instance, keeping row
	 * order. A query or SQL failure is queued on the TresosDB, and the instances gathered so far
	 * are returned instead of an exception. References are loaded only after the result set is
	 * closed and the lock is released.
	 */
	public static LinkedHashSet<IDltMessageCollectionSet> dbClassLoadDltMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDltMessageCollectionSet>> referingIds)
	{
		// prepare result list
		LinkedHashSet<IDltMessageCollectionSet> classes = new LinkedHashSet<IDltMessageCollectionSet>();
		try
		{
			// get database accessor to ask questions to the db.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// lock the database connection
			synchronized (accessor)
			{
				// get the result set.
				ResultSet result = null;

				try
				{
					// get the result set.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// A null result set is treated as no rows and gives the empty set.
				if (result == null)
					return classes;

				// When referencing ids are requested, the last column of each row is read as the
				// owner id. For example, with 9 columns the owner id comes from getLong(9) for
				// every row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// iterate through the results
				while (result.next())
				{
					// create next instance.
					IDltMessageCollectionSet o = dbClassLoadCreateClassDltMessageCollectionSet(tresosDB, result, attributes);
					// A row whose creation failed, with its SQL error already queued, is skipped,
					// so the set can be shorter than the result.
					if (o == null)
						continue;

					// add instance to result.
					classes.add(o);

					// must remember the referencing ids?
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDltMessageCollectionSet>(result.getLong(columns), o));
				}

				// close the result set.
				result.close();
			}

			// need to load references?
			if (recurse)
			{
				// Every returned instance, whether it came from the cache or was just built, loads
				// its children and parent package here.
				for (IDltMessageCollectionSet o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			// return results
			return classes;

		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}


	/**
	 * Convenience overload that records no referencing ids.
	 */
	public static LinkedHashMap<String, IDltMessageCollectionSet> dbClassLoadIdentifiableDltMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDltMessageCollectionSet(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Same flow as the set loader, but keyed by short name. If two rows share a short name, the
	 * later instance replaces the earlier one in the earlier one's position, so the map can hold
	 * fewer entries than there were rows.
	 */
	public static LinkedHashMap<String, IDltMessageCollectionSet> dbClassLoadIdentifiableDltMessageCollectionSet(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDltMessageCollectionSet>> referingIds)
	{
		// prepare result list
		LinkedHashMap<String, IDltMessageCollectionSet> classes = new LinkedHashMap<String, IDltMessageCollectionSet>();
		try
		{
			// get database accessor to ask questions to the db.
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// lock the database connection
			synchronized (accessor)
			{
				// get the result set.
				ResultSet result = null;

				try
				{
					// get the result set.
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// iterate through the results
				while (result.next())
				{
					// create next instance.
					IDltMessageCollectionSet o = dbClassLoadCreateClassDltMessageCollectionSet(tresosDB, result, attributes);
					if (o == null)
						continue;

					// add instance to result.
					classes.put(o.getShortName(), o);

					// must remember the referencing ids?
					if (referingIds != null)
						referingIds.add(new Pair<Long, IDltMessageCollectionSet>(result.getLong(columns), o));
				}

				// close the result set.
				result.close();
			}

			// need to load references?
			if (recurse)
			{
				for (IDltMessageCollectionSet o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			// return results
			return classes;

		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}


	/**
	 * Reads the id from column 1. A cached instance is returned as it is, so its in-memory state
	 * is not refreshed from the row. Otherwise a new instance is built, running its own query when
	 * no attribute list is given, and registered in the cache.
	 */
	private static IDltMessageCollectionSet dbClassLoadCreateClassDltMessageCollectionSet(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			IDltMessageCollectionSet o = (IDltMessageCollectionSet) accessor.getPersistentEntityCache().getEntity(DltMessageCollectionSet.class, id);
			if (o == null)
			{
				// create new instance.
				if (attributes == null)
					o = new DltMessageCollectionSet(tresosDB, id);
				else
					o = new DltMessageCollectionSet(tresosDB, id, result, attributes);
				
				// Registering here lets the relation loaders find this same instance by class and
				// id later on.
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

	
	/**
	 * Passing nulls makes dbLoad run its own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}


	/**
	 * Loads the single attributes of this entity from the database.
	 * @param result the result set to use
	 * @param attributes the list of attribute elements
	 * @return true if the data was loaded
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the entity was never saved or has been deleted, since dbDelete
		// resets it to -1.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		// get accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// lock the database connection
		synchronized (accessor)
		{
			// ownQuery records that the result set was opened here, and only such a result set is
			// closed below. A result set supplied by the caller stays open for the caller's loop.
			boolean ownQuery = false;
			// If either argument is missing, both are replaced. The list becomes the three
			// attributes in the order the statement selects them, and the statement is taken from
			// the accessor's cache or built once and cached under its key.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				// create prepared statement
				PreparedStatement stmnt = accessor.getPreparedStatement("DltMessageCollectionSet_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName"};
				try
				{
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DltMessageCollectionSet_selectClassSingleAttributes", accessor.createSelectRowById("DltMessageCollectionSet", "ID", null, attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);

					// A missing row returns false and leaves the current attribute values
					// unchanged.
					if (result == null || !result.next())
						return false;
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

			// m_dbLoop stays set for the whole read, so setShortName skips the parent rename path
			// and dbSave returns at once. The finally block clears it even when a column read
			// fails.
			try
			{
				// load simple attributes
				m_dbLoop = true;
				// Column 1 holds the ID, so the attribute at list position i is read from column i
				// + 2. With the list category, uuid, shortName, category is column 2 and shortName
				// is column 4. A column whose metadata type is NULL marks the attribute invalid
				// instead of storing a value.
				int idx = attributes.indexOf("category") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setUuid(result.getString(idx));
				else
					setUuidInvalid();
				
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					this.setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				
				if (ownQuery)
					result.close();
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

			// reset custom attributes if exist
			m_customAttributes = null;

			// True means the three attributes were read. Every failure path returns false with the
			// error queued.
			return true;
		}
	}


	/**
	 * Loads both relations without recursion. Each loader queries the database only until its
	 * class-wide slot is marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadDltMessage(false);
		
		dbLoadARPackage(false);
	}


	/**
	 * Does nothing for an entity that is not bound or has no id. The call reaches the update
	 * branch of the full overload, so it only rewrites an existing row's three attributes.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
			return;

		this.dbSave(null, DB_SAVE_BOTH);
	}


	/**
	 * Passes DB_SAVE_BOTH. The guard in the full overload decides whether an entity that already
	 * has an id is skipped.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		this.dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * Saves this entity to the database.
	 * 
	 * @param tresosDB the TresosDB to save to
	 * @param refs the mask for the save operation
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Unable to call from within a dbLoad.
		if (m_dbLoop)
		{
			return;
		}

		// check if model element was already saved to another TresosDB.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// check the refs flag
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			// refs must contain at least one bit of DB_SAVE_BOTH, so zero is rejected.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// an already persistent entity is only saved again with mask 2
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// This early return is silent and queues no error.
			return;
		}

		// if not set yet, then set it to the specified one
		if (tresosDB == null)
		{
			// A null argument falls back to the bound TresosDB. A non-null one binds this entity
			// to it, which the guard above allows only when it is the same database or the entity
			// has no id yet.
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// the parent must belong to the same TresosDB
		IEntity parentEntity = (IEntity) this.modelGetParent();
		// The parent comes from getARPackage, so this check can trigger the lazy package load
		// first.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// get accessor
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is already open, so a nested
		// save joins the outer transaction. The finally block rolls back only a transaction that
		// this call opened and did not commit, which covers the early returns after a failed
		// insert or update.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// start transaction if not already started
			if (!hasTransaction)
				accessor.beginTransaction();

			// check for which refs should be stored.
			// if non-recursive, then store references non-recursive
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The association-only pass writes child links, and each link stores this row's
				// id, so the row must already exist.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			}
			else
			{

				// if not yet saved: is a new element and must be added.
				if (m_dbId < 0)
				{
					// get the prepared statement from the cache of the database acessor.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DltMessageCollectionSet_insertSingleAttributes");
					// Parameters 1 to 3 follow the column order category, uuid, shortName given to
					// createInsertRow. An invalid attribute is written as SQL NULL.
					try
					{
						// if not exist, then create
						if (insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement("DltMessageCollectionSet_insertSingleAttributes", accessor.createInsertRow("DltMessageCollectionSet", null, new String[]{"category", "uuid", "shortName"}));

						// set information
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
						
						// execute and check result
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							// Exactly one inserted row is expected. Any other count queues an
							// error and returns, leaving m_dbId unset and the open transaction to
							// be rolled back below.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// get database id.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attributes
					this.dbSaveCustomAttributes();

					// need to add self to persistent cache.
					accessor.getPersistentEntityCache().addEntity(this);

					// save the contained dltMessages
					dbSaveDltMessage(DB_SAVE_ENTITY);

					// test of an recursive save is needed
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// The children were saved with DB_SAVE_ENTITY only after m_dbId and the
						// cache entry existed, because each link update writes this id into the
						// child's row. The association pass then saves every child again in
						// DB_SAVE_ASSOCIATIONS mode.
						dbSaveDltMessage(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}

				}
				// element was already saved, only update attributes in the
				// database
				else
				{
					// For an entity that already has an id, only the three single attributes are
					// rewritten, and this branch leaves the child and package links as they are.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DltMessageCollectionSet_updateSingleAttributes");

					try
					{
						// if not exist, then create
						if (updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("DltMessageCollectionSet_updateSingleAttributes", accessor.createUpdateRow("DltMessageCollectionSet", "ID", null, new String[]{"category", "uuid", "shortName"}));

						// set values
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
						
						// The row id fills the fourth placeholder, after the three values,
						// matching the statement built by createUpdateRow.
						updateSingleAttributes.setLong(4, m_dbId);

						// execute and check result
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							// An update count other than one, for example zero when no row has
							// this id, queues an error and leaves the transaction to the rollback.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DltMessageCollectionSet"));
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
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}


	/**
	 * Unlinks before deleting. Clearing the children writes NULL into each child's owner column.
	 * Detaching the package runs setARPackage(null), which clears the field and calls dbDelete
	 * again through dbUnsetARPackage. That nested call removes the row, the cache entry and the
	 * id, so the second persistence check below then returns early.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!(this.dbIsPersistent()))
			return;

		unsetAllDltMessage();

		// unset all associations
		unsetAllARPackage();


		// Unsetting the parent may already have deleted this entity.
		if (!(this.dbIsPersistent()))
			return;
		// delete custom attributes
		this.dbDeleteCustomAttributes();

		// get accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Same transaction rule as dbSave: only a transaction opened here is committed or rolled
		// back.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// start transaction if not already started
			if (!hasTransaction)
				accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DltMessageCollectionSet_removeSingleAttributes");

				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DltMessageCollectionSet_removeSingleAttributes", accessor.deleteRowById("DltMessageCollectionSet", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked here.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// must remove from persistent entity cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// clear reference to db
		m_tresosDB = null;
		// reset id

		m_dbId = -1;
	}


	/**
	 * Returns the shared factory instance, whose model type is used to look up the custom
	 * attribute definitions.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Children keyed by short name in insertion order. The field is null until first loaded. Once
	 * dbLoadDltMessage has run it is never null, even for a set that is not persistent.
	 */
	private LinkedHashMap<String, IDltMessage> m_dltMessages = null;


	/**
	 * Parent package. It is null both when there is no parent and, for a persistent set, before
	 * dbLoadARPackage has filled it.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Replaces all children. Each current child is removed through removeDltMessage while
	 * iterating over a copy, because removal changes the map. The new children are then added one
	 * by one, so a duplicate or refused entry throws partway through with the earlier ones already
	 * added.
	 */
	protected void setDltMessages_(Map<String, IDltMessage> dltMessages)
	{
		Map<String, ? extends IDltMessage> entities = getDltMessages();
		if (entities != null)
			for (IDltMessage entity : new ArrayList<IDltMessage>(entities.values()))
				removeDltMessage(entity);

		if (dltMessages != null)
			for (IDltMessage entity : dltMessages.values())
				addDltMessage(entity);
	}


	/**
	 * Returns the internal map itself rather than the read-only view from getDltMessages. The
	 * generic cast is unchecked, so the values are whatever instances were added.
	 */
	protected LinkedHashMap<String, DltMessage> getDltMessages_()
	{
		dbLoadDltMessage(false);
		Object result = m_dltMessages;
		return (LinkedHashMap<String, DltMessage>) result;
	}

	/**
	 * Adding an instance already stored under its short name does nothing. A different instance
	 * with that name throws CODE_DUPLICATE_ENTRY naming the existing child's path. After the
	 * checks, the link is handed to the child through nonRecursiveSetDltMessageCollectionSet. This
	 * method does not itself put the child into m_dltMessages; nonRecursiveAddDltMessage does
	 * that.
	 */
	@Override
	public void addDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		dltMessage: {
			Assert.assertNotNull("dltMessage", dltMessage);
			Assert.assertNotEmpty("dltMessage.getShortName()", dltMessage.getShortName());

			dbLoadDltMessage(false);
			if (m_dltMessages.containsKey(dltMessage.getShortName()))
			{
				if (m_dltMessages.get(dltMessage.getShortName()) == dltMessage)
					return;

				IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_dltMessages.get(dltMessage.getShortName());
				throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dltMessage.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
			}
			// must check if element can be added.
			checkAddDltMessage(dltMessage);

			((DltMessage) dltMessage).nonRecursiveSetDltMessageCollectionSet(this);
		}
	}


	/**
	 * Stores the child without checks and without calling back into it, then writes its link row
	 * when this set is persistent. A child whose short name is already present replaces the old
	 * map entry.
	 */
	public void nonRecursiveAddDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		dbLoadDltMessage(false);
		m_dltMessages.put(dltMessage.getShortName(), dltMessage);
		dbSetDltMessage(dltMessage);

		// clear short name path cache
		clearShortNameCache();
	}


	/**
	 * A null child passes without checks. A child bound to a database but without a parent is a
	 * root and is refused. Children from a different database are refused, while an unbound side
	 * on either end is allowed.
	 */
	private void checkAddDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		if (dltMessage == null)
			return;

		// a root entity of a TresosDB may not be added as child
		IClassEntity parent = ((IClassEntity) dltMessage).modelGetParent();
		if (dltMessage.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");

		// child and parent must belong to the same TresosDB
		if (dbGetTresosDB() != null && dltMessage.dbGetTresosDB() != null && dbGetTresosDB() != dltMessage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		// must add a check if we may overwrite an anonymous identifiable childs
		// shortname
		if (dltMessage instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) dltMessage);
	}


	/**
	 * Children that are not in the map are ignored. The map entry is removed before the child is
	 * told to drop its parent. Any call back into removeDltMessage or nonRecursiveRemoveDltMessage
	 * for the same short name therefore stops at the containsKey check.
	 */
	@Override
	public void removeDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		dltMessage: {
			Assert.assertNotNull("dltMessage", dltMessage);
			Assert.assertNotEmpty("dltMessage.getShortName()", dltMessage.getShortName());

			dbLoadDltMessage(false);
			if (!(m_dltMessages.containsKey(dltMessage.getShortName())))
				return;

			m_dltMessages.remove(dltMessage.getShortName());
			dltMessage.setDltMessageCollectionSet(null);
			dbUnsetDltMessage(dltMessage);

			// clear short name path cache
			clearShortNameCache();
		}
	}


	/**
	 * Works like removeDltMessage but leaves the child's own parent field untouched. It only drops
	 * the map entry and clears the link row.
	 */
	public void nonRecursiveRemoveDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		dltMessage: {
			Assert.assertNotNull("dltMessage", dltMessage);
			Assert.assertNotEmpty("dltMessage.getShortName()", dltMessage.getShortName());

			dbLoadDltMessage(false);
			if (!(m_dltMessages.containsKey(dltMessage.getShortName())))
				return;

			m_dltMessages.remove(dltMessage.getShortName());
			dbUnsetDltMessage(dltMessage);

			// clear short name path cache
			clearShortNameCache();
		}
	}


	/**
	 * Re-keys a child without changing the child's own name, so it must run while the child still
	 * reports its old short name, which the identity check below relies on. The map is rebuilt to
	 * keep its order: with {a=X, b=Y}, renaming Y to c gives {a=X, c=Y}.
	 */
	@Internal
	@Deprecated
	public void renameDltMessage(IDltMessage dltMessage, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("dltMessage", dltMessage);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadDltMessage(false);
		// the child must be known
		if (m_dltMessages.get(dltMessage.getShortName()) != dltMessage)
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");

		if (m_dltMessages.containsKey(newShortName))
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");

		LinkedHashMap<String, IDltMessage> newDltMessages = new LinkedHashMap<String, IDltMessage>(m_dltMessages.size());

		for (IDltMessage child : m_dltMessages.values())
		{
			// apply new short name
			String shortname = (child == dltMessage) ? newShortName : child.getShortName();

			newDltMessages.put(shortname, child);
		}

		m_dltMessages = newDltMessages;

		// clear short name path cache
		clearShortNameCache();
	}


	/**
	 * Detaches every child, iterating over a copy because each child's setter may change the map.
	 * It writes NULL into each link and then clears the map.
	 */
	protected void unsetAllDltMessage() throws TresosDBException
	{
		dbLoadDltMessage(false);

		if (m_dltMessages == null)
			return;

		for (IDltMessage dltMessage : new ArrayList<IDltMessage>(m_dltMessages.values()))
		{
			dltMessage.setDltMessageCollectionSet(null);
			dbUnsetDltMessage(dltMessage);
		}

		m_dltMessages.clear();

		// clear short name path cache
		clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the current map. The view follows later adds and removes, but
	 * not renameDltMessage, which swaps in a new map object.
	 */
	@Override
	public Map<String, ? extends IDltMessage> getDltMessages() throws TresosDBException
	{
		dbLoadDltMessage(false);
				
		return Collections.unmodifiableMap(m_dltMessages);
	}


	/**
	 * Children are optional, so an empty map is a valid state.
	 */
	@Override
	public boolean isDltMessageOptional()
	{
		return true;
	}


	/**
	 * Used when a child is linked at run time; it writes the link in DB_SAVE_BOTH mode.
	 */
	private void dbSetDltMessage(IDltMessage dltMessage) throws TresosDBException
	{
		dbSetDltMessage(dltMessage, DB_SAVE_BOTH);
	}

	/** Set of elements that have been properly set. Used to ease the unset process. */
	private HashSet<IDltMessage> m_dbIsSetDltMessages = new HashSet<IDltMessage>(4);


	/**
	 * Does nothing until this set is persistent; dbSaveDltMessage writes the links later. A child
	 * without an id is saved first so that its id can be read, and a child that already has an id
	 * is saved again only in association mode. The link update runs once per child, tracked in
	 * m_dbIsSetDltMessages. On failure the child is not recorded, so a later save tries again.
	 */
	private void dbSetDltMessage(IDltMessage dltMessage, int ref) throws TresosDBException
	{
		// if not persistent then exit here directly
		if (!dbIsPersistent())
		{
			return;
		}

		// get accessor
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// lock the database connection
		synchronized (accessor)
		{

			// check first if there is a scheduled save to db
			if (!dltMessage.dbIsPersistent())
			{
				((IPersistentEntity) dltMessage).dbSave(m_tresosDB, ref);
			}
			// otherwise the elements is already saved to TresosDB.
			// must check if the referenced element shall be persisted, too.
			else if (ref == DB_SAVE_ASSOCIATIONS)
			{

				((IPersistentEntity) dltMessage).dbSave(m_tresosDB, ref);
			}

			// check if entity was already set
			if (m_dbIsSetDltMessages.contains(dltMessage))
				return;

			long otherId = dltMessage.dbGetId();

			// get prepared statement query
			PreparedStatement query = accessor.getPreparedStatement("DltMessageCollectionSet_dbSetDltMessage");

			try
			{
				// otherwise create the prepared statement
				if (query == null)
					query = accessor.createPreparedStatement("DltMessageCollectionSet_dbSetDltMessage", accessor.createUpdateRow("DltMessage", "ID", null, new String[]{"DltMessageCollectionSet_DltMessage_ID"}));

				// set parameters
				query.setLong(1, m_dbId);
				// Parameter 1 sets the child's owner column to this set's id, and parameter 2
				// selects the child's row by its own id.
				query.setLong(2, otherId);

				dbExecuteUpdate(query);

				// remember that set
				m_dbIsSetDltMessages.add(dltMessage);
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
	 * Writes NULL into the child's owner column only when both ends are persistent and the link
	 * was recorded. The tracking entry is removed in every case, including when nothing is written
	 * or the update fails.
	 */
	private void dbUnsetDltMessage(IDltMessage dltMessage)
	{
		// only update the database if both sides are persistent and the link was set
		if (dbIsPersistent() && dltMessage.dbIsPersistent() && m_dbIsSetDltMessages.contains(dltMessage))
		{
			// get accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			// lock the database connection
			synchronized (accessor)
			{
				long otherId = dltMessage.dbGetId();

				// get prepared statement query
				PreparedStatement query = accessor.getPreparedStatement("DltMessageCollectionSet_dbSetDltMessage");

				try
				{
					// otherwise create the prepared statement
					if (query == null)
						query = accessor.createPreparedStatement("DltMessageCollectionSet_dbSetDltMessage", accessor.createUpdateRow("DltMessage", "ID", null, new String[]{"DltMessageCollectionSet_DltMessage_ID"}));

					// set parameters
					query.setNull(1, Types.INTEGER);
					// Shares the statement key with dbSetDltMessage; only parameter 1 differs,
					// NULL instead of this id.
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

		// remember that element is not longer set.
		m_dbIsSetDltMessages.remove(dltMessage);
	}


	/**
	 * Loads children for all sets at once. One query returns every DltMessage row with its owner
	 * id. Rows owned by this set go into m_dltMessages and the others into the matching cached
	 * instances, and then slot 0 is marked loaded for the class. Later non-recursive calls only
	 * make sure a map exists, while a recursive call clears this map and reloads.
	 */
	protected void dbLoadDltMessage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			// get accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			// lock the database connection
			synchronized (accessor)
			{
				// if not loading recursively, then check if it was already
				// loaded
				if (cache.isLoaded(this.dbGetType(), 0))
				{
					if (recurse == false)
					{
						// The class-wide load has already handed out the children, so an instance
						// that owns none simply gets an empty map.
						if (m_dltMessages == null)
						{
							m_dltMessages = new LinkedHashMap<String, IDltMessage>();
						}

						return;
					}
					m_dltMessages = null;
				}


				// create list which attributes to load
				List<String> dbLoadAttributesDltMessage = Arrays.asList("category", "uuid", "shortName", "messageId", "messageLineNumber", "messageSourceFile", "messageTypeInfo");

				PreparedStatement query = accessor.getPreparedStatement("DltMessageCollectionSet_dbLoadDltMessage");

				try
				{
					// otherwise create the prepared statement
					if (query == null)
						query = accessor.createPreparedStatement("DltMessageCollectionSet_dbLoadDltMessage", accessor.createSelectRow("DltMessage", "ID", null, "DltMessageCollectionSet_DltMessage_ID", dbLoadAttributesDltMessage.toArray(new String[dbLoadAttributesDltMessage.size()])));

					// Filled by the DltMessage loader with pairs of owner id and child instance,
					// in row order.
					List<Pair<Long, IDltMessage>> referencedIds = new ArrayList<Pair<Long, IDltMessage>>();
					DltMessage.dbClassLoadIdentifiableDltMessage(m_tresosDB, query, dbLoadAttributesDltMessage, recurse, referencedIds);

					long id;
					// Makes sure the class-wide load of all sets runs at most once per call, even
					// when several owners are missing from the cache.
					boolean isDbClassLoadDltMessageCollectionSet = false;
										
					for (Pair<Long, IDltMessage> entry : referencedIds)
					{
						id = entry.getFirst();
						
						// For example, with this set at id 7, a pair (7, X) goes into this map,
						// while a pair (9, Y) goes to the cached set with id 9, which is loaded on
						// demand if needed.
						if(id == m_dbId)
						{
							if (m_dltMessages == null)
								m_dltMessages = new LinkedHashMap<String, IDltMessage>();
							
							// The child is recorded as linked because its row already holds this
							// owner id, so dbSetDltMessage will not write the link again.
							m_dltMessages.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDltMessages.add(entry.getLast());
						}
						else
						{
							IDltMessageCollectionSet other = (IDltMessageCollectionSet) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadDltMessageCollectionSet)
							{
								// call the dbClassLoadEntity method to ensure
								// that all exist
								dbClassLoadDltMessageCollectionSet(m_tresosDB, false);

								// prevent loop of calls
								isDbClassLoadDltMessageCollectionSet = true;

								// try again if available now
								other = (IDltMessageCollectionSet) cache.getEntity(dbGetType(), id);
							}
							
							// An owner id that still has no cached set after the class-wide load
							// is skipped.
							if(other instanceof DltMessageCollectionSet)
							{
								if (((DltMessageCollectionSet) other).m_dltMessages == null)
									((DltMessageCollectionSet) other).m_dltMessages = new LinkedHashMap<String, IDltMessage>();
								
								((DltMessageCollectionSet) other).m_dltMessages.put(entry.getLast().getShortName(), entry.getLast());
								((DltMessageCollectionSet) other).m_dbIsSetDltMessages.add(entry.getLast());
							}
						}
					}
					
					// The flag is set only after the distribution has finished. After a TresosDB
					// error it stays unset, so the next call queries again.
					cache.setLoaded(this.dbGetType(), 0);

					// clear short name path cache
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}

		// Sets that are not persistent, and a load that failed, still end with an empty map, so
		// callers can use m_dltMessages without a null check. The second check under the lock
		// stops two threads from each creating a map.
		if (m_dltMessages == null)
		{
			synchronized (this)
			{
				if (m_dltMessages == null)
				{
					m_dltMessages = new LinkedHashMap<String, IDltMessage>();
				}
			}
		}
	}


	/**
	 * Writes the link for every child currently in the map in the given mode. With no map yet
	 * there are no children to link, so an empty map is created instead.
	 */
	protected void dbSaveDltMessage(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_dltMessages != null)
			{
				for (IDltMessage o : m_dltMessages.values())
					dbSetDltMessage(o, ref);
			}
			else
				m_dltMessages = new LinkedHashMap<String, IDltMessage>();
		}
	}


	/**
	 * Delegates to setARPackage, so the same checks and database effects apply.
	 */
	protected void setARPackage_(IARPackage aRPackage)
	{
		setARPackage(aRPackage);
	}


	/**
	 * Returns the field cast to the implementation type after the lazy load. A package of another
	 * IARPackage type would throw ClassCastException here.
	 */
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage(false);
		Object result = m_aRPackage;
		return (ARPackage) result;
	}


	/**
	 * Setting the current package again does nothing. Otherwise the checks run before
	 * nonRecursiveSetARPackage updates both sides.
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException
	{
		setARPackage: {
			dbLoadARPackage(false);
			if (m_aRPackage == aRPackage)
				break setARPackage;

			// must check if element can be added.
			checkSetARPackage(aRPackage);

			// set the element
			nonRecursiveSetARPackage(aRPackage);
		}
	}


	/**
	 * Moves this set between packages by first leaving the old package's collection. For null, the
	 * detached set is deleted from the database through dbUnsetARPackage and unbound from its
	 * TresosDB. A non-null package takes this set into its collection, and this set, with its
	 * loaded children, takes on the package's TresosDB.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		dbLoadARPackage(false);
		if (m_aRPackage == aRPackage)
			return;

		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage)
			((ARPackage) old).nonRecursiveRemoveDltMessageCollectionSet(this);


		// unset the old one
		if (aRPackage == null)
		{
			// The field is cleared before dbUnsetARPackage. The dbDelete it triggers then finds no
			// package, and its own setARPackage(null) stops at the equality check instead of
			// coming back here.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;

		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
				((ARPackage) m_aRPackage).nonRecursiveAddDltMessageCollectionSet(this);
			// Taking on the package's database binds this set to the same TresosDB as its package.
			// A package that is not bound passes null.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}


	/**
	 * A null package needs no checks. A set bound to a database but without a parent is a root and
	 * cannot be given one, and sides bound to different databases are refused.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException
	{
		if (aRPackage == null)
			return;

		// the root entity of a TresosDB may not get a parent
		if (this.dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// parent and child must belong to the same TresosDB
		if (this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

	}


	/**
	 * Goes through setARPackage(null), which deletes this set from the database when it had a
	 * package.
	 */
	protected void unsetAllARPackage() throws TresosDBException
	{
		setARPackage(null);
	}

	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * Throws the exception built by newInvalidQueryException when there is no package, instead of
	 * returning null as getARPackage does.
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if (!isARPackageValid())
			throw newInvalidQueryException("ARPackage");

		return getARPackage();
	}

	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		// A package counts as valid as long as one is present.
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


	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException
	{
	}


	/**
	 * Detaching from the package deletes this set's row and its links through dbDelete.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage)
	{
		this.dbDelete();	
	}


	/**
	 * Loads the parent for all sets at once. One join query returns every package paired with the
	 * id of the set it owns. Each cached set gets its package assigned, and slot 1 is marked
	 * loaded. A non-recursive call returns as soon as the slot is marked.
	 */
	protected void dbLoadARPackage(boolean recurse)
	{
		if (dbIsPersistent())
		{
			// get accessor
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();


			// lock the database connection
			synchronized (accessor)
			{
				// if not loading recursively, then check if it was already
				// loaded
				if (!recurse && cache.isLoaded(this.dbGetType(), 1))
					return;


				// create list which attributes to load
				List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");

				PreparedStatement query = accessor.getPreparedStatement("DltMessageCollectionSet_dbLoadARPackage");

				try
				{
					// otherwise create the prepared statement
					if (query == null)
						query = accessor.createPreparedStatement("DltMessageCollectionSet_dbLoadARPackage", accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "DltMessageCollectionSet", "ID", "ARPackage_DltMessageCollectionSet_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));

					// Filled by the ARPackage loader with pairs of set id and package.
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

					// reset, the loaded result may reference another instance
					m_aRPackage = null;

					// m_aRPackage was just cleared, so if no row names this set, it stays without
					// a package.
					long id;
					boolean isDbClassLoadDltMessageCollectionSet = false;
					for (Pair<Long, IARPackage> entry : referencedIds)
					{
						id = entry.getFirst();
						// For example, a pair (7, P) assigns P to the cached set with id 7, which
						// may be this one. A set missing from the cache triggers one class-wide
						// load of all sets.
						IDltMessageCollectionSet other = (IDltMessageCollectionSet) cache.getEntity(dbGetType(), id);
						if (other == null && isDbClassLoadDltMessageCollectionSet == false)
						{
							// call the dbClassLoadEntity method to ensure that
							// all exist
							dbClassLoadDltMessageCollectionSet(m_tresosDB, false);

							// prevent loop of calls
							isDbClassLoadDltMessageCollectionSet = true;

							// try again if available now
							other = (IDltMessageCollectionSet) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof DltMessageCollectionSet)
							((DltMessageCollectionSet) other).m_aRPackage = entry.getLast();

					}
					// As with the children, the flag is set only after a full pass without a
					// TresosDB error.
					cache.setLoaded(this.dbGetType(), 1);

					// clear short name path cache
					clearShortNameCache();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}


	/**
	 * Only a persistent set that has a package passes the link on to dbSetARPackage.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_aRPackage != null)
		{
			dbSetARPackage(m_aRPackage, ref);
		}
	}


	/**
	 * Lists the interfaces an element of this type may be placed under. modelGetParent resolves
	 * only the ARPackage link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}


	/**
	 * Runs the lazy package load through getARPackage. A null result means there is no parent.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		parent = (IClassEntity) this.getARPackage();
		if (parent != null)
			return parent;

		return null;
	}


	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		return new DltMessageCollectionSet();
	}

	/**
	 * Names the child role only for a DltMessage whose parent is this set; any other entity gets
	 * null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IDltMessage && entity.modelGetParent() == this)
		{
			return "dltMessage";
		}
		else
			return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Built on the first call and then reused. The list cannot be modified.
	 */
	private static List<String> s_modelChildNames = null;


	@Override
	public List<String> modelGetChildNames()
	{
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList("dltMessage");

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}


	/**
	 * Copies the children into a new list, so callers may change the list without touching the
	 * model.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		results. addAll(getDltMessages_().values());

		return results;
	}

	/**
	 * Only the name dltMessage is known. Any other name throws CODE_INVALID_TYPE.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
			case "dltMessage":
				results. addAll(getDltMessages_().values());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	/**
	 * Routes to addDltMessage, so the duplicate and database checks apply. A child of the wrong
	 * type or an unknown name throws CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "dltMessage":
				if (child instanceof IDltMessage)
				{
					addDltMessage((IDltMessage) child);
					break;
				}
				else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltMessage.class.getSimpleName());
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Routes to removeDltMessage, where a child that is not present is ignored.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "dltMessage":
				if (child instanceof IDltMessage)
				{
					removeDltMessage((IDltMessage) child);
					break;
				}
				else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDltMessage.class.getSimpleName());
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Children form a many-valued role, which the following methods report as unordered and not
	 * splittable.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "dltMessage":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "dltMessage":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "dltMessage":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gives the interface type that modelAddChild expects for the role.
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "dltMessage":
				return IDltMessage.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This element has no association references, so the name list is empty and the reference
	 * queries below throw for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/**
	 * Returns a new empty list on each call.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

	
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and then shared.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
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
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise. For
	 * example, category gives an empty list after dbLoad found a NULL column for it.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch (name)
		{
			case "category" :
				if (isCategoryValid())
					results. add(getCategory());
				break;
			
			case "uuid" :
				if (isUuidValid())
					results. add(getUuid());
				break;
			
			case "shortName" :
				if (isShortNameValid())
					results. add(getShortName());
				break;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}


	/**
	 * Lists the values of all valid attributes in the fixed order category, uuid, shortName.
	 * Invalid ones are left out, so a position does not identify the attribute.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid())
			results. add(getCategory());
		if (isUuidValid())
			results. add(getUuid());
		if (isShortNameValid())
			results. add(getShortName());

		return results;
	}

	/**
	 * Each name maps to its setter, and the value is cast to String, so a value of another type
	 * throws ClassCastException. Setting shortName goes through the overridden setShortName and
	 * may rename this set's entry in the parent package.
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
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


	/**
	 * The value is not consulted. The attribute is only marked invalid, which dbSave then writes
	 * as SQL NULL.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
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


	/**
	 * All three attributes hold a single value.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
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

	/**
	 * Only an AbstractVerifier can check this type. It runs the inherited checks, then this type's
	 * check, then, when recursive, each child with recursion on. A null verifier is reported as
	 * missing and any other verifier as incompatible, both only when a status object is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyDltMessageCollectionSet(this, status);
			if (recursive)
			{
				// verify the children
				for(IDltMessage child : getDltMessages_().values())
					child.verify(verifier, true, status);
			}

		}
		else
		{
			if (verifier == null)
			{
				// report the missing verifier
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet"));
			}
			else
			{
				// add warning.
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and this entity's name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DltMessageCollectionSet");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DltMessageCollectionSet", attributeName);
	}

	/**
	 * (non-Javadoc)
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity#setShortName(java.lang.String shortName)
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException
	{
		// Acts only when the name really changes. It compares by reference first and then with
		// equals, so null to null does nothing. While dbLoad runs, the name is stored directly.
		// Otherwise, with a parent, the parent's entry is renamed under the parent's lock and only
		// then is the new name stored. A parent that is not an ARPackage throws CODE_INVALID_TYPE.
		if (m_shortName != shortName && (m_shortName == null || !m_shortName.equals(shortName)))
		{
			if (!m_dbLoop)
			{
				IEntity parent = this.getARPackage();
				if (parent != null)
				{
					if (!(parent instanceof ARPackage))
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());		
					synchronized (parent)
					{
						((ARPackage) parent).renameDltMessageCollectionSet(this, shortName);
						super.setShortName(shortName);
					}
					return;
				}
				super.setShortName(shortName);
			}
			else
				super.setShortName(shortName);
		}
	}
}
