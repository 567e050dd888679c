package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

/** <p> Persistent implementation of {@link IBulkNvDataDescriptor}. </p>
 * 
 */
public 
class BulkNvDataDescriptor 
extends AbstractIdentifiable  
implements IPersistentEntity, IIdentifiableClassEntity, IBulkNvDataDescriptor, IConstants, IModelElementNames 
{
	//<editor-fold defaultstate="collapsed" desc=" Constructor ">
	protected 
	BulkNvDataDescriptor() 
	{ 
		// This constructor builds a detached instance with a fresh random uuid and no short name.
		// It is used by newInstance.
		super();

		// set an uuid for this object
		setUuid(UUID.randomUUID().toString());
	}

	public 
	BulkNvDataDescriptor(String shortName) 
	{
		super();

		// An empty or null short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		// set an uuid for this object
		setUuid(UUID.randomUUID().toString());
	}

	public Class <? extends IEntity> getClassType() { return IBulkNvDataDescriptor.class; }
	public Class<?> dbGetType() { return BulkNvDataDescriptor.class; }
	// </editor-fold>

	// ******************************************************************************
	// ***************************** DATABASE SECTION *******************************
	// ******************************************************************************

	//<editor-fold defaultstate="collapsed" desc=" IPersistentEntity Implementation ">
	/** <i>Note:</i> This constructor is <b>not part of the public API</b>. 
	 * The constructor is deprecated so that it prevents people from calling this constructor
	 * 
	 * @param tresosDB the tresosDB connection, never <code>null</code>
	 * @param id the database id of the object, never negative
	 */
	@Deprecated
	public 
	BulkNvDataDescriptor(TresosDB tresosDB, long id) 
	{ 
		super();

		// The database and id must be set before loading, because dbLoad queries the row by this
		// id.
		m_tresosDB = tresosDB; 
		m_dbId = id;

		// Always load at least the single value attributes!!!
		dbLoad();
	}

	/** <i>Note:</i> This constructor is <b>not part of the public API</b>. 
	 * The constructor is deprecated so that it prevents people from calling this constructor
	 * 
	 * @param tresosDB the tresosDB connection, never <code>null</code>
	 * @param id the database id of the object, never negative
	 * @param set the ResultSet object to read the values from
	 * @param attributes the list of attribute names which are read from the ResultSet object
	 */
	@Deprecated
	public 
	BulkNvDataDescriptor(TresosDB tresosDB, long id, ResultSet set, java.util.List<String> attributes)
	{ 
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;
		// The attributes are read from the current row of the given ResultSet, using the column
		// layout described at dbLoad.
		dbLoad(set, attributes); 
	}

	// needed for IPersistentEntity
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		// The identity check ends the recursion. Children and this object point at each other, so
		// without it reassigning the database would loop.
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);

		// Only children already loaded in memory are moved to the new database. A null set means
		// nothing has been loaded yet.
		if (m_nvBlockDataMappings != null)
			for (INvBlockDataMapping child : m_nvBlockDataMappings)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);

		if (m_bulkNvBlock != null)
			((AbstractARObject)m_bulkNvBlock).dbSetTresosDB(tresosDB);
	}

	// static function to load all instances of this object from the database 
	public 
	static 
	java.util.LinkedHashSet<IBulkNvDataDescriptor> 
	dbClassLoadBulkNvDataDescriptor(TresosDB tresosDB, boolean recurse) 
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectIds = accessor.getPreparedStatement("BulkNvDataDescriptor_selectIds");
		if (selectIds == null)
		{
			selectIds =
					accessor.createPreparedStatement("BulkNvDataDescriptor_selectIds",
							accessor.createSelectIds("SWC2_BulkNvDataDescriptor", "ID", null, null));
		}
		return dbClassLoadBulkNvDataDescriptor(tresosDB, selectIds, null, recurse);
	}

	/** 
	 * Loads a class with the given id from the database. If the object was already loaded then
	 * the cached object is returned. 
	 * 
	 * @param tresosDB the tresosDB connection, never <code>null</code>
	 * @param id the database id of the object, never negative
	 * @param recurse true if recursive loading is requested, else false
	 * 
	 * @return the object or <code>null</code> if the object was not found in the database
	 */
	public 
	static 
	IBulkNvDataDescriptor 
	dbClassLoadBulkNvDataDescriptor(TresosDB tresosDB, long id, boolean recurse) 
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById =
				accessor.createPreparedStatement("BulkNvDataDescriptor_selectClassById",
						accessor.createSelectRowById("SWC2_BulkNvDataDescriptor", "ID", null, null));

		try
		{
			// A failure binding the id is queued as a select error, and null is returned as if the
			// row did not exist.
			selectClassById.setLong(1, id);
		}
		catch(SQLException ex)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}

		LinkedHashSet<IBulkNvDataDescriptor> loadedClasses =
				dbClassLoadBulkNvDataDescriptor(tresosDB, selectClassById, null, recurse);
		// At most one row can match the id. An empty or null result is reported as null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	// static function to load ALL instances of this object from a specific state of 
	// the database

	/** Loads objects for a given select statement. */
	public 
	static 
	java.util.LinkedHashSet<IBulkNvDataDescriptor> 
	dbClassLoadBulkNvDataDescriptor(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) 
	{
		return dbClassLoadBulkNvDataDescriptor(tresosDB, statement, attributes, recurse, null);
	}

	/** Loads objects for a given select statement. */
	public 
	static 
	java.util.LinkedHashSet<IBulkNvDataDescriptor> 
	dbClassLoadBulkNvDataDescriptor(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IBulkNvDataDescriptor>> referingIds) 
	{
		java.util.LinkedHashSet<IBulkNvDataDescriptor> classes = new java.util.LinkedHashSet<IBulkNvDataDescriptor>();
		try 
		{
			IBulkNvDataDescriptor o;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) // make query and iterating over result set atomic
			{
				// Prepared statements are shared by name on the accessor, so running one and
				// reading its results is done under the accessor lock.
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}

				if (result == null) return classes;

				// If referingIds is set, the last column must be the id of
				// the referring class
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// When referring ids are requested, the caller's query must select the referring
				// id as its last column. The column count is read once before the loop and reused
				// for every row.
				while (result.next()) 
				{
					// A row whose id is already cached returns that cached instance. Each id
					// therefore maps to at most one object, and its in-memory state is not
					// overwritten by the row.
					o = dbClassLoadCreateClassBulkNvDataDescriptor(tresosDB, result, attributes);
					// A null result means reading the id failed. That error is already queued and
					// the row is skipped.
					if (o == null) continue;

					classes.add(o);

					if (referingIds != null)
					{
						// fetch id of the referring class
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBulkNvDataDescriptor>
						(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced objects are loaded after the result set is closed and the lock released.
			// Their own queries may reuse the accessor.
			if (recurse)
				for (IBulkNvDataDescriptor c : classes)
					((IPersistentEntity)c).dbLoadReferenced();

		} 
		catch (java.sql.SQLException ex) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}

		return classes;
	}

	/** Loads objects for a given select statement. */
	public 
	static 
	java.util.LinkedHashMap<String, IBulkNvDataDescriptor> 
	dbClassLoadIdentifiableBulkNvDataDescriptor(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) 
	{
		return dbClassLoadIdentifiableBulkNvDataDescriptor(tresosDB, statement, attributes, recurse, null);
	}

	/** Loads objects for a given select statement into a hash map */
	public 
	static 
	java.util.LinkedHashMap<String, IBulkNvDataDescriptor> 
	dbClassLoadIdentifiableBulkNvDataDescriptor(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IBulkNvDataDescriptor>> referingIds) 
	{
		java.util.LinkedHashMap<String, IBulkNvDataDescriptor> classes = new java.util.LinkedHashMap<String, IBulkNvDataDescriptor>();
		try 
		{
			IBulkNvDataDescriptor o;

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			synchronized (accessor) // make query and iterating over result set atomic
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException ex)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return classes;
				}

				if (result == null) return classes;

				// If referingIds is set, the last column must be the id of
				// the referring class
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) 
				{
					o = dbClassLoadCreateClassBulkNvDataDescriptor(tresosDB, result, attributes);
					if (o == null) continue;

					// The map is keyed by short name. A later row with the same short name
					// replaces the earlier value but keeps the earlier position in iteration
					// order.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						// fetch id of the referring class
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IBulkNvDataDescriptor>
						(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse)
				for (IBulkNvDataDescriptor c : classes.values())
					((IPersistentEntity)c).dbLoadReferenced();

		} 
		catch (java.sql.SQLException ex) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}

		return classes;
	}

	/** Reads the information of the ResultSet object to create a new object. The column index is assumed from 
	  * the position in the attributes parameter. The first column read from result is always the object id of 
	  * this object. 
	  * 
	  * If the object was already loaded, the cached value is returned instead of creating a new object. 
	  * 
	  * @param tresosDB the tresosDB connection, never <code>null</code>
	  * @param result the ResultSet object to read the values from, never <code>null</code>
	  * @param attributes the list of attribute names which are read from the ResultSet object, 
	  *                   or <code>null</code> if the object should load its attributes itself
	  * 
	  * @return the object or <code>null</code> in case of an error
	  */
	private 
	static 
	IBulkNvDataDescriptor 
	dbClassLoadCreateClassBulkNvDataDescriptor(TresosDB tresosDB, ResultSet result, java.util.List<String> attributes)
	throws TresosDBException
	{
		try 
		{
			// Column 1 of every select used here is the object id.
			long id = result.getLong(1); 

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IBulkNvDataDescriptor o =
					(IBulkNvDataDescriptor) accessor.getPersistentEntityCache().getEntity(BulkNvDataDescriptor.class, id);

			if (o == null) 
			{
				// Without a column list, the constructor runs its own query for the single value
				// attributes. Otherwise it reads them from the current row.
				if (attributes == null)
					o = new BulkNvDataDescriptor(tresosDB, id);
				else
					o = new BulkNvDataDescriptor(tresosDB, id, result, attributes);
				// The new object is cached before the next row is read. A later row or a recursive
				// load then finds this instance instead of creating a second one.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} 
		catch (SQLException ex) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}
	}

	/** Loads all single value attributes. 
	  * 
	  * @return true on success, else false
	  */
	public boolean dbLoad() 
	throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/** Loads the single value attributes, either from the given ResultSet or, if it or the
	 * attribute list is <code>null</code>, with an own query.
	 * 
	 * @return true on success, else false
	 * @throws TresosDBException The method was called on an object that does not 
	 *                           provide a database id or a TresosDB.*/
	public boolean dbLoad(ResultSet result, java.util.List<String> attributes) 
	throws TresosDBException
	{
		// Both checks throw instead of queueing an error, because without an id or a database no
		// query can be built.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized (accessor) // make query and reading AENs from result set atomic
		{
			boolean ownQuery = false;

			// Without both a row and its column list there is no way to map attributes to columns.
			// So the object runs its own single-row query and uses the fixed attribute list below.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("BulkNvDataDescriptor_selectClassSingleAttributes");
				final String[] attrs = new String[] { "category", "uuid", "shortName" };
				try
				{
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("BulkNvDataDescriptor_selectClassSingleAttributes", 
								accessor.createSelectRowById("SWC2_BulkNvDataDescriptor", "ID", null, 
										attrs));
					}
					// Always load the single value attributes
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row counts as a failed load and is not an error. The attributes
					// keep whatever values they had.
					if (result == null || !result.next()) return false;
				}
				catch(SQLException ex) 
				{ 
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
				catch(TresosDBException ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return false;
				}
			}
			try 
			{ 
				// While this flag is set, setShortName skips the parent rename step and dbSave
				// returns at once. Values read from the database therefore do not trigger parent
				// notification or a write back. The finally block clears the flag even when
				// reading fails.
				m_dbLoop = true;

				// JDBC columns start at 1 and column 1 always holds the object id, so an attribute
				// at list position p is read from column p + 2. With the list {"category", "uuid",
				// "shortName"}, category is column 2, uuid column 3 and shortName column 4. A
				// caller passing its own ResultSet must select the columns in that layout.
				int idx;

				// category
                idx = attributes.indexOf("category")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setCategory(result.getString(idx));
                else
                    setCategoryInvalid();
                // uuid
                idx = attributes.indexOf("uuid")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setUuid(result.getString(idx));
                else
                    setUuidInvalid();
                // shortName
                idx = attributes.indexOf("shortName")+2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setShortName(result.getString(idx));
                else
                    setShortNameInvalid();

				if (ownQuery)
					result.close();
			}
			catch (SQLException ex) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// All attributes loaded. Make sure custom attribute values are reloaded.
			m_customAttributes = null;
		}
		return true;
	}

	/** Loads all referenced objects of this object. */
	public void dbLoadReferenced() 
	throws TresosDBException
	{
		// Load all composite children
		dbLoadNvBlockDataMapping(false);

		dbLoadBulkNvBlock(false);




		// Load all references
		dbLoadNvBlockSwComponentType(false);

	}

	/** Saves this database object and all assigned objects to the database it is already assigned to.
	 * Does nothing if the object is not assigned to a database.
	 */
	public void dbSave() 
	throws TresosDBException
	{
		// Only an object that already has a database and an id is written. With both flags set,
		// this ends in the update branch.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	/** Saves this database object and all assigned objects to the database. If the object has an assigned database 
	 * then saving to another database is not allowed and an expection is thrown.
	 * 
	 * @param tresosDB the TresosDB the object should be assigned to
	 */
	public void dbSave(TresosDB tresosDB) 
	throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** Saves this database object in the database. Referenced or child objects are written to the database 
	 * according to the given refs flags.
	 */
	public void dbSave(TresosDB tresosDB, int refs) 
	throws TresosDBException
	{
		// Save calls reached while attributes are being loaded are ignored, so loading never
		// writes back.
		if (m_dbLoop)
			return;

		// don't try to assign different TresosDB objects
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// at least one flag has to be set!
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// An already saved object is only saved again for ordered references. 
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// With no database given, the one already assigned is used. A new database is stored
		// before anything else so that children saving back into this object see it and do not
		// recurse again.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			// set the tresosdb upfront to prevent infinite recursive loops
			m_tresosDB = tresosDB;
		}

		// check if parent is already assigned to a different database.
		IClassEntity parentEntity = modelGetParent(); 
		// The parent must belong to the same database as the one being saved to. Otherwise the
		// parent row could not be resolved.
		if (parentEntity != null && ((IEntity)parentEntity).dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Save nests inside a transaction the caller may already hold. Only the outermost call
		// begins and commits. Child saves reached from here run in the same transaction.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();

			// For ordered references only write referenced objects, no single storage in database!
			if (refs == DB_SAVE_ASSOCIATIONS) 
			{
				// Flag 2 alone only rewrites the links to ordered children and references. It
				// requires a row that already exists and never inserts one.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				// Write ordered children                                   
				dbSaveNvBlockDataMapping(DB_SAVE_ASSOCIATIONS);
				// Write ordered children                                   
				dbSaveBulkNvBlock(DB_SAVE_ASSOCIATIONS);
				// Write ordered references
				dbSaveNvBlockSwComponentType(DB_SAVE_ASSOCIATIONS);
			} 
			else 
			{
				// save myself into the database
				if (m_dbId < 0) 
				{
					// Write single value attributes to the database
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BulkNvDataDescriptor_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes =
									accessor.createPreparedStatement("BulkNvDataDescriptor_insertSingleAttributes",
											accessor.createInsertRow("SWC2_BulkNvDataDescriptor", null, new String[] {"category", "uuid", "shortName"}));
						}
						// Parameters follow the order category, uuid, shortName used to build the
						// statement. An attribute marked invalid is written as SQL NULL.
						int column = 1;
						if(isCategoryValid())
							insertSingleAttributes.setString(column++, getCategory());
                        else
                            insertSingleAttributes.setNull(column++,Types.VARCHAR);
                        if(isUuidValid())
							insertSingleAttributes.setString(column++, getUuid());
                        else
                            insertSingleAttributes.setNull(column++,Types.VARCHAR);
                        if(isShortNameValid())
							insertSingleAttributes.setString(column++, getShortName());
                        else
                            insertSingleAttributes.setNull(column++,Types.VARCHAR);

						// Exactly one inserted row is expected. Any other count queues an error
						// and returns before the id is set, so the object stays non-persistent and
						// the finally block rolls back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) 
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE
									("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id must be known before the object is cached and before
						// any child is linked. The child rows store this id as their foreign key.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}

					// The order is fixed: custom attributes, then the cache entry keyed by the new
					// id, then the composite children with flag 1. Ordered children and references
					// with flag 2 come last and only if bit 2 of refs is set. Children saved
					// earlier would find no id to point to.
					dbSaveCustomAttributes();

					// Add this object to the Persistent Entity Cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);

					// Write composite childs to the database 
					dbSaveNvBlockDataMapping(DB_SAVE_ENTITY);
					// Write composite childs to the database 
					dbSaveBulkNvBlock(DB_SAVE_ENTITY);

					// Write references and ordered childs to the database if those should also be saved.
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{   
						// Write ordered children                                   
						dbSaveNvBlockDataMapping(DB_SAVE_ASSOCIATIONS);
						// Write ordered children                                   
						dbSaveBulkNvBlock(DB_SAVE_ASSOCIATIONS);
						// Write references
						dbSaveNvBlockSwComponentType(DB_SAVE_ASSOCIATIONS);

					}
				} 
				else 
				{
					// object is already assigned to a database.
					// only do an update of the already saved data

					// Update my single value attributes
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BulkNvDataDescriptor_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes =
									accessor.createPreparedStatement("BulkNvDataDescriptor_updateSingleAttributes",
											accessor.createUpdateRow("SWC2_BulkNvDataDescriptor", "ID", null,
													new String[] {"category", "uuid", "shortName"}));
						}
						int column = 1;
						if (isCategoryValid())
							updateSingleAttributes.setString(column++, getCategory());
                        else
                            updateSingleAttributes.setNull(column++,Types.VARCHAR);
                        if (isUuidValid())
							updateSingleAttributes.setString(column++, getUuid());
                        else
                            updateSingleAttributes.setNull(column++,Types.VARCHAR);
                        if (isShortNameValid())
							updateSingleAttributes.setString(column++, getShortName());
                        else
                            updateSingleAttributes.setNull(column++,Types.VARCHAR);
                        // The row id is the last parameter, after the three attribute values, so
                        // here it is parameter 4.
                        updateSingleAttributes.setLong(column++, m_dbId);

						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{ 
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_BulkNvDataDescriptor"));
							return;
						}
					}
					catch(TresosDBException ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}
				}
			}
			// On success a transaction opened here is committed. A caller's transaction is left
			// open for the caller.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}
		finally
		{
			// If this call opened the transaction and did not reach the commit, it rolls back
			// here. This covers the early returns after a failed insert or update as well as
			// exceptions. A transaction opened by the caller is never touched.
			if (!hasTransaction && accessor.hasTransaction()) 
				accessor.rollbackTransaction();
		}
	}

	/** Deletes this object from the database. 
	 */
	public void dbDelete() 
	throws TresosDBException
	{
		if(!dbIsPersistent()) return; // nothing to delete

		// Unlink all children that are compositions
		unsetAllNvBlockDataMapping();
		// Unlink all children that are compositions
		unsetAllBulkNvBlock();
		// unset all references including not saved changes!
		unsetAllNvBlockSwComponentType();


		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Delete custom attribute values
		dbDeleteCustomAttributes();

		// Delete myself from the database
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();


			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BulkNvDataDescriptor_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes =
							accessor.createPreparedStatement("BulkNvDataDescriptor_removeSingleAttributes",
									accessor.deleteRowById("SWC2_BulkNvDataDescriptor", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction()) 
				accessor.rollbackTransaction();
		}

		// remove from persistent entity cache
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);

		// After delete adjust object
		m_tresosDB = null;
		m_dbId = -1;

	}

	@Override
	public ITresosDBFactory dbGetFactory() 
	{
		return TresosDBFactory.getInstance();
	}

	// </editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" Composite Children and References ">

	private LinkedHashSet<INvBlockDataMapping> m_nvBlockDataMappings = null;
	private IVariableDataPrototype m_bulkNvBlock = null;

	private INvBlockSwComponentType m_nvBlockSwComponentType = null;

	//<editor-fold defaultstate="collapsed" desc=" IBulkNvDataDescriptor.nvBlockDataMapping ">

	// replaces all children with the given ones
	protected 
	void 
	setNvBlockDataMappings_(java.util.Set<INvBlockDataMapping> nvBlockDataMappings) 
	{
		java.util.Set<? extends INvBlockDataMapping> entities = getNvBlockDataMappings();
		if (entities != null) for (INvBlockDataMapping entity : new ArrayList<INvBlockDataMapping>(entities)) removeNvBlockDataMapping(entity);
		if (nvBlockDataMappings != null) for (INvBlockDataMapping entity : nvBlockDataMappings) addNvBlockDataMapping(entity);
	}

	// returns the internal set of children
	// the set is modifiable
	protected 
	LinkedHashSet<NvBlockDataMapping> 
	getNvBlockDataMappings_() 
	{
		dbLoadNvBlockDataMapping(false);
		return (LinkedHashSet<NvBlockDataMapping>)(LinkedHashSet)m_nvBlockDataMappings;
	}

	public 
	void 
	addNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) 
			throws TresosDBException 
	{
		Assert.assertNotNull("nvBlockDataMapping", nvBlockDataMapping);

		dbLoadNvBlockDataMapping(false);
		// Adding a mapping that is already present does nothing, so duplicates are ignored without
		// error.
		if (m_nvBlockDataMappings.contains(nvBlockDataMapping)) 
		{
			return;
		}        
		// The checks run before anything changes. A mapping stored in a database but without a
		// parent, or a mapping from another database, is refused.
		checkAddNvBlockDataMapping(nvBlockDataMapping);
		// set opposite connection first
		((NvBlockDataMapping)nvBlockDataMapping).nonRecursiveSetBulkNvDataDescriptor(this);
		// the new match must be set in the opposite reference when calling the above statement
	}

	public 
	void 
	nonRecursiveAddNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) 
			throws TresosDBException 
	{
		dbLoadNvBlockDataMapping(false);
		// The set is changed directly here. The caller is responsible for the other side of the
		// link.
		m_nvBlockDataMappings.add(nvBlockDataMapping);
		dbSetNvBlockDataMapping(nvBlockDataMapping);

		clearShortNameCache();
	}

	private 
	void 
	checkAddNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) 
			throws TresosDBException 
	{
		if (nvBlockDataMapping == null) return;

		IClassEntity parent = ((IClassEntity)nvBlockDataMapping).modelGetParent();

		if (nvBlockDataMapping.dbGetTresosDB() != null && parent == null)
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); }

		if (dbGetTresosDB() != null && nvBlockDataMapping.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDataMapping.dbGetTresosDB())
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }

		// check for duplicate short name for identifiable
		if (nvBlockDataMapping instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)nvBlockDataMapping);
	}

	public 
	void 
	removeNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) 
			throws TresosDBException 
	{
		Assert.assertNotNull("nvBlockDataMapping", nvBlockDataMapping);

		dbLoadNvBlockDataMapping(false);
		if (m_nvBlockDataMappings.contains(nvBlockDataMapping)) 
		{
			// Removing a mapping that is not present does nothing. Otherwise the mapping loses its
			// link to this descriptor and its foreign key is cleared.
			m_nvBlockDataMappings.remove(nvBlockDataMapping);
			// set opposite connection
			nvBlockDataMapping.setBulkNvDataDescriptor(null);
			dbUnsetNvBlockDataMapping(nvBlockDataMapping);

			clearShortNameCache();
		}
	}

	public 
	void 
	nonRecursiveRemoveNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) 
			throws TresosDBException 
	{
		Assert.assertNotNull("nvBlockDataMapping", nvBlockDataMapping);

		dbLoadNvBlockDataMapping(false);
		if (m_nvBlockDataMappings.contains(nvBlockDataMapping)) 
		{
			m_nvBlockDataMappings.remove(nvBlockDataMapping);
			dbUnsetNvBlockDataMapping(nvBlockDataMapping);

			clearShortNameCache();
		}
	}

	protected 
	void 
	unsetAllNvBlockDataMapping() 
			throws TresosDBException 
	{
		dbLoadNvBlockDataMapping(false);
		// The mappings are processed from a copy, so the loop stays valid even if the set is
		// changed while it runs. The set is cleared afterwards.
		if (m_nvBlockDataMappings == null) return;

		(new ArrayList<INvBlockDataMapping>(m_nvBlockDataMappings)).forEach((nvBlockDataMapping) -> {
			// set opposite connection to null.
			nvBlockDataMapping.setBulkNvDataDescriptor(null);
			dbUnsetNvBlockDataMapping(nvBlockDataMapping);
		});
		m_nvBlockDataMappings.clear();
		clearShortNameCache();
	}

	public 
	java.util.Set<? extends INvBlockDataMapping> 
	getNvBlockDataMappings() 
			throws TresosDBException 
	{
		dbLoadNvBlockDataMapping(false);
		return Collections.unmodifiableSet(m_nvBlockDataMappings);
	}

	public 
	boolean 
	isNvBlockDataMappingOptional() 
	{
		return true;
	}

	private 
	void 
	dbSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) 
			throws TresosDBException 
	{
		dbSetNvBlockDataMapping(nvBlockDataMapping, DB_SAVE_BOTH);
	}

	private java.util.HashSet<INvBlockDataMapping> m_dbIsSetNvBlockDataMappings = new java.util.HashSet<INvBlockDataMapping>(4);

	private 
	void 
	dbSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, int ref) 
			throws TresosDBException 
	{
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				// if the referenced objects are not saved yet, 
				// save them first.
				if (!nvBlockDataMapping.dbIsPersistent()) 
				{
					((IPersistentEntity)nvBlockDataMapping).dbSave(m_tresosDB, ref);
				} 
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{ // save ordered relations for all objects
					((IPersistentEntity)nvBlockDataMapping).dbSave(m_tresosDB, ref);
				}

				// The tracking set holds mappings whose foreign key already points at this row.
				// Only a new link issues an update. The set gains the entry only after the update
				// succeeded.
				if (!m_dbIsSetNvBlockDataMappings.contains(nvBlockDataMapping)) 
				{
					long otherId = nvBlockDataMapping.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BulkNvDataDescriptor_dbSetNvBlockDataMapping");
					try 
					{
						if (query == null) 
						{
							query =
									accessor.createPreparedStatement("BulkNvDataDescriptor_dbSetNvBlockDataMapping",
											accessor.createUpdateRow("SWC2_NvBlockDataMapping", "ID", null,
													new String[] {"NvBlockDataMapping_BulkNvDataDescriptor_ID"}));
						}
						// Parameter 1 is the new value of the foreign key column and parameter 2
						// is the id of the mapping row being updated.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetNvBlockDataMappings.add(nvBlockDataMapping);
					} 
					catch (SQLException ex) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
					catch (TresosDBException ex) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	private 
	void 
	dbUnsetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) 
	{
		if (dbIsPersistent() && nvBlockDataMapping.dbIsPersistent() && m_dbIsSetNvBlockDataMappings.contains(nvBlockDataMapping))
		// if we do not have a connection or the object is not assigned to the database
		// or the other object is not assigned to the database then ignore it here
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) 
			{
				long otherId = nvBlockDataMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BulkNvDataDescriptor_dbSetNvBlockDataMapping");
				try
				{
					if (query == null)
					{
						query =
								accessor.createPreparedStatement("BulkNvDataDescriptor_dbSetNvBlockDataMapping",
										accessor.createUpdateRow("SWC2_NvBlockDataMapping", "ID", null,
												new String[] {"NvBlockDataMapping_BulkNvDataDescriptor_ID"}));
					}
					// Unlinking writes NULL into the mapping's foreign key column instead of
					// deleting the mapping row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException ex) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		// The link is forgotten even when no update was run, so a later save writes it again.
		m_dbIsSetNvBlockDataMappings.remove(nvBlockDataMapping);
	}

	protected 
	void 
	dbLoadNvBlockDataMapping(boolean recurse) 
	{
		// if the database id is not set, it is not necessary to load from the database. 
		// In this case a new list is created
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) 
			{

				// Slot 0 of the cache's loaded flags belongs to this association, per class and
				// not per instance. Once any descriptor has loaded its mappings, all descriptors
				// are treated as loaded. Recursive loading clears this object's set and queries
				// again.
				if (cache.isLoaded(dbGetType(), 0)) 
				{
					// If all items are already loaded and recursive loading of all sub objects is 
					// not requested then we don't have anything to do
					if (!recurse) 
					{
						if (m_nvBlockDataMappings == null) 
						{
							m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
						}
						return;
					} 
					else
					{
						// reload from database
						m_nvBlockDataMappings = null;
					}
				}

				// These are the attribute columns passed on to the mapping loader. It reads them
				// by position, after the id column.
				List<String> dbLoadAttributesNvBlockDataMapping =
						Arrays.asList(new String[] {"bitfieldTextTableMaskNvBlockDescriptor",
								"bitfieldTextTableMaskPortPrototype"});
				PreparedStatement query = accessor.getPreparedStatement("BulkNvDataDescriptor_dbLoadNvBlockDataMapping");
				try 
				{
					if (query == null) 
					{
						query =
								accessor.createPreparedStatement("BulkNvDataDescriptor_dbLoadNvBlockDataMapping",
										accessor.createSelectRow("SWC2_NvBlockDataMapping", "ID", null,
												"NvBlockDataMapping_BulkNvDataDescriptor_ID",
												dbLoadAttributesNvBlockDataMapping.toArray(new String[dbLoadAttributesNvBlockDataMapping.size()])));
					}
					// since we must set the association both ways we have to fetch the id of the referring object here also.
					List<Pair<Long, INvBlockDataMapping>> referencedIds = new ArrayList<>();
					// The child objects are read from the database ...
					NvBlockDataMapping.dbClassLoadNvBlockDataMapping(m_tresosDB, query, dbLoadAttributesNvBlockDataMapping, recurse, referencedIds);

					// The referring objects are loaded at most once, when the first one is missing from the cache.
					boolean isDbClassLoadBulkNvDataDescriptor = false;

					// A single query returns the mappings of every descriptor, each with its
					// owning descriptor's id. Each mapping is placed into its owner's set, which
					// may be another instance than this one.
					for(Pair<Long, INvBlockDataMapping> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IBulkNvDataDescriptor other =
								(IBulkNvDataDescriptor) cache.getEntity(dbGetType(), id);

						// When an owner is not cached yet, all descriptors are loaded once. An
						// owner still missing after that is skipped.
						if(other == null && !isDbClassLoadBulkNvDataDescriptor)
						{
							dbClassLoadBulkNvDataDescriptor(m_tresosDB, false);
							// load finished, prevent further loads
							isDbClassLoadBulkNvDataDescriptor = true;

							other = (IBulkNvDataDescriptor)cache.getEntity(dbGetType(), id);
						}
						// the cache entry might be missing, so check before accessing the object.
						if (other instanceof BulkNvDataDescriptor) 
						{
							// Adding a mapping to the tracking set marks its foreign key as
							// already written, so a later save does not repeat the update.
							if (((BulkNvDataDescriptor)other).m_nvBlockDataMappings == null) 
							{
								(((BulkNvDataDescriptor)other).m_nvBlockDataMappings) = new LinkedHashSet<INvBlockDataMapping>();
							}
							((BulkNvDataDescriptor)other).m_nvBlockDataMappings.add(referencedId.getLast());
							((BulkNvDataDescriptor)other).m_dbIsSetNvBlockDataMappings.add(referencedId.getLast());

						}
					}
					// The flag is set only after every owner has received its mappings. A failed
					// load leaves the flag unset, and the next access queries again.
					cache.setLoaded(dbGetType(), 0);
					clearShortNameCache();
				} 
				catch (TresosDBException ex) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		// Make sure the m_nvBlockDataMappings list exists, also when
		// nothing was loaded from the database.
		synchronized(this) 
		{
			// A non-persistent object, or one whose load failed, still ends with an empty set.
			// Callers never see null.
			if (m_nvBlockDataMappings == null) 
			{
				m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
			}
		}
	}

	protected 
	void 
	dbSaveNvBlockDataMapping(int ref) 
			throws TresosDBException 
	{
		if (dbIsPersistent()) 
		{
			if (m_nvBlockDataMappings != null)
			{
				// save all referenced objects
				for (INvBlockDataMapping o : m_nvBlockDataMappings) 
					dbSetNvBlockDataMapping(o, ref);
			}
			else
			{
				// Make sure m_nvBlockDataMappings is not null.
				m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
			}
		}
	}

	// </editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" IBulkNvDataDescriptor.bulkNvBlock ">

	protected 
	void 
	setBulkNvBlock_(IVariableDataPrototype bulkNvBlock) 
	{
		setBulkNvBlock(bulkNvBlock);
	}

	// returns the current child as implementation class
	protected 
	VariableDataPrototype 
	getBulkNvBlock_() 
	{
		dbLoadBulkNvBlock(false);
		return (VariableDataPrototype)m_bulkNvBlock;
	}

	public 
	void 
	setBulkNvBlock(IVariableDataPrototype bulkNvBlock) 
			throws TresosDBException 
	{
		// Loading first makes the comparison below use the stored value and not an unloaded null.
		// Setting the value it already has is a no-op, including null over null.
		dbLoadBulkNvBlock(false);

		// set only if different!
		if (m_bulkNvBlock == bulkNvBlock) return;

		// The value is changed through the prototype's side. Clearing tells the current prototype
		// to drop this descriptor, and setting tells the new one to take it.
		checkSetBulkNvBlock(bulkNvBlock);
		// The opposite side sets the new value on this object
		if (bulkNvBlock == null) 
		{
			((VariableDataPrototype)m_bulkNvBlock).nonRecursiveSetBulkNvDataDescriptor(null);
		} 
		else 
		{
			// set opposite connection first
			((VariableDataPrototype)bulkNvBlock).nonRecursiveSetBulkNvDataDescriptor(this);
		}
	}

	public 
	void 
	nonRecursiveSetBulkNvBlock(IVariableDataPrototype bulkNvBlock) 
			throws TresosDBException 
	{
		dbLoadBulkNvBlock(false);
		if (m_bulkNvBlock == bulkNvBlock) return;

		// Setting null only changes memory. The database link is written only for a non-null
		// prototype.
		m_bulkNvBlock = bulkNvBlock;
		if (m_bulkNvBlock != null) 
		{
			// save/set only if not null - requires save of the entity
			dbSetBulkNvBlock(m_bulkNvBlock);
		}
		clearShortNameCache();
	}

	private 
	void 
	checkSetBulkNvBlock(IVariableDataPrototype bulkNvBlock) 
			throws TresosDBException 
	{
		if (bulkNvBlock == null) return;
		IClassEntity parent = ((IClassEntity)bulkNvBlock).modelGetParent();

		if (bulkNvBlock.dbGetTresosDB() != null && parent == null)
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child"); }

		if (dbGetTresosDB() != null && bulkNvBlock.dbGetTresosDB() != null && dbGetTresosDB() != bulkNvBlock.dbGetTresosDB()) 
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }

		// check for duplicate short name for identifiable
		if (bulkNvBlock instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity)bulkNvBlock);
	}

	protected 
	void 
	unsetAllBulkNvBlock() 
			throws TresosDBException 
	{

		// set opposite connection to null.
		setBulkNvBlock(null);
	}

	public 
	IVariableDataPrototype 
	getBulkNvBlock() 
			throws TresosDBException 
	{
		dbLoadBulkNvBlock(false);
		return m_bulkNvBlock;
	}

	public 
	IVariableDataPrototype 
	getValidBulkNvBlock() 
			throws TresosDBException 
	{
		if (!isBulkNvBlockValid()) throw newInvalidQueryException("BulkNvBlock");
		return getBulkNvBlock();
	}

	public 
	boolean 
	isBulkNvBlockValid() 
			throws TresosDBException 
	{
		dbLoadBulkNvBlock(false);
		return m_bulkNvBlock != null;
	}

	public 
	boolean 
	isBulkNvBlockOptional() 
	{
		return true;
	}

	private 
	void 
	dbSetBulkNvBlock(IVariableDataPrototype bulkNvBlock) 
			throws TresosDBException 
	{
		dbSetBulkNvBlock(bulkNvBlock, DB_SAVE_BOTH);
	}

	private 
	void 
	dbSetBulkNvBlock(IVariableDataPrototype bulkNvBlock, int ref) 
			throws TresosDBException 
	{
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// if the referenced object is not saved yet, 
				// save it first.
				if (!bulkNvBlock.dbIsPersistent()) 
				{
					((IPersistentEntity)bulkNvBlock).dbSave(m_tresosDB, ref);
				} 
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{ // save ordered relations for all objects
					((IPersistentEntity)bulkNvBlock).dbSave(m_tresosDB, ref);
				}

				long otherId = bulkNvBlock.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("BulkNvDataDescriptor_dbSetBulkNvBlock");
				try
				{
					if (query == null)
					{
						query =
								accessor.createPreparedStatement("BulkNvDataDescriptor_dbSetBulkNvBlock",
										accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null,
												new String[] {"VariableDataPrototype_BulkNvDataDescriptor_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException ex) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
				catch (TresosDBException ex) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
	}

	protected 
	void 
	dbLoadBulkNvBlock(boolean recurse) 
	{
		// if the database id is not set, it is not necessary to load from the database. 
		// In this case the reference is null
		if (dbIsPersistent()) 
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{

				// Slot 1 marks the bulk block as loaded for all descriptors. A recursive load
				// ignores the flag and queries again.
				if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

				List<String> dbLoadAttributesBulkNvBlock =
						Arrays.asList(new String[] {"category",
								"uuid",
								"shortName"});
				PreparedStatement query = accessor.getPreparedStatement("BulkNvDataDescriptor_dbLoadBulkNvBlock");
				try 
				{
					if (query == null) 
					{
						query =
								accessor.createPreparedStatement("BulkNvDataDescriptor_dbLoadBulkNvBlock",
										accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID",
												"AutosarDataPrototype_Type",
												"VariableDataPrototype_BulkNvDataDescriptor_ID",
												dbLoadAttributesBulkNvBlock.toArray(new String[dbLoadAttributesBulkNvBlock.size()])));
					}
					// since we must set the association both ways we have to fetch the id of the referring object here also.
					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<>();
					// The child object is read from the database ...
					VariableDataPrototype.dbClassLoadVariableDataPrototype(m_tresosDB, query, dbLoadAttributesBulkNvBlock, recurse, referencedIds);

					// The former m_bulkNvBlock is reset; it is set again below if it is found.
					m_bulkNvBlock = null;

					// The referring objects are loaded at most once, when the first one is missing from the cache.
					boolean isDbClassLoadBulkNvDataDescriptor = false;

					// Each returned prototype carries the id of the descriptor it belongs to and
					// is assigned to that descriptor. This object keeps null when it has none.
					for(Pair<Long, IVariableDataPrototype> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IBulkNvDataDescriptor other=(IBulkNvDataDescriptor) cache.getEntity(dbGetType(), id);

						if(other == null && !isDbClassLoadBulkNvDataDescriptor)
						{
							dbClassLoadBulkNvDataDescriptor(m_tresosDB, false);
							// load finished, prevent further loads
							isDbClassLoadBulkNvDataDescriptor = true;

							other = (IBulkNvDataDescriptor)cache.getEntity(dbGetType(), id);
						}
						// the cache entry might be missing, so check before accessing the object.
						if (other instanceof BulkNvDataDescriptor) 
						{
							((BulkNvDataDescriptor)other).m_bulkNvBlock = referencedId.getLast();
						}
					}
					// Like the mappings, the flag is set only after a full pass. It is left unset
					// when the query fails.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} 
				catch (TresosDBException ex) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		// If the database id is not set, it is not necessary to load from the database.
		// In this case the reference is null.
	}

	protected 
	void 
	dbSaveBulkNvBlock(int ref) 
			throws TresosDBException 
	{
		// If the database id is not set, it is not necessary to save into the database. 
		if (dbIsPersistent()) 
		// Save referenced object
		if (m_bulkNvBlock != null) 
			dbSetBulkNvBlock(m_bulkNvBlock,ref);
	}

	// </editor-fold>




	//<editor-fold defaultstate="collapsed" desc=" IBulkNvDataDescriptor.nvBlockSwComponentType ">

	protected 
	void 
	setNvBlockSwComponentType_(INvBlockSwComponentType nvBlockSwComponentType) {
		setNvBlockSwComponentType(nvBlockSwComponentType); 
	}

	// returns the current parent as implementation class
	protected 
	NvBlockSwComponentType 
	getNvBlockSwComponentType_() 
	{
		dbLoadNvBlockSwComponentType(false);
		return (NvBlockSwComponentType)m_nvBlockSwComponentType;
	}

	public 
	void 
	setNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) 
			throws TresosDBException 
	{
		dbLoadNvBlockSwComponentType(false);

		// set only if different!
		if (m_nvBlockSwComponentType == nvBlockSwComponentType) return;

		checkSetNvBlockSwComponentType(nvBlockSwComponentType);
		nonRecursiveSetNvBlockSwComponentType(nvBlockSwComponentType);
		// the new match is set and the old one removed in the opposite reference when
		// calling the above statement
	}

	public 
	void 
	nonRecursiveSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) 
			throws TresosDBException 
	{
		dbLoadNvBlockSwComponentType(false);
		if (m_nvBlockSwComponentType == nvBlockSwComponentType) return;

		// The old parent drops this descriptor without calling back, which avoids recursion
		// between the two setters.
		INvBlockSwComponentType old = m_nvBlockSwComponentType; 
		if (old instanceof NvBlockSwComponentType) 
		{
			((NvBlockSwComponentType)old).nonRecursiveRemoveBulkNvDataDescriptor(this);
		}

		// Clearing the parent also deletes this object from the database and detaches it from any
		// database. After this the object is no longer persistent.
		if (nvBlockSwComponentType == null)
		{
			// Without a parent the object is removed from the database.
			m_nvBlockSwComponentType = null;
			dbUnsetNvBlockSwComponentType(old);
			dbSetTresosDB(null);
		}
		// A new parent takes this descriptor without calling back, and its database is adopted by
		// this object and its loaded children.
		m_nvBlockSwComponentType = nvBlockSwComponentType;
		if (m_nvBlockSwComponentType != null) 
		{

			// Set the connection the opposite way without recursion.
			if (m_nvBlockSwComponentType instanceof NvBlockSwComponentType) 
			{
				((NvBlockSwComponentType)m_nvBlockSwComponentType).nonRecursiveAddBulkNvDataDescriptor(this);
			}
			// if the parent is changed from one model to another one
			// also the model must be changed for all children
			dbSetTresosDB(m_nvBlockSwComponentType.dbGetTresosDB());

			// save/set only if not null
			dbSetNvBlockSwComponentType(m_nvBlockSwComponentType);
		}
	}

	private 
	void 
	checkSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) 
			throws TresosDBException 
	{
		if (nvBlockSwComponentType == null) return;

		// The check only applies when a parent is given. Clearing a parent is always allowed.
		if (dbGetTresosDB() != null && !modelHasParent())
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); }
		// cannot add element in another model
		if (dbGetTresosDB() != null && nvBlockSwComponentType.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockSwComponentType.dbGetTresosDB())
		{ throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); }
	}

	protected 
	void 
	unsetAllNvBlockSwComponentType() 
			throws TresosDBException 
	{
		setNvBlockSwComponentType(null);
	}

	public 
	INvBlockSwComponentType 
	getNvBlockSwComponentType() 
			throws TresosDBException 
	{
		dbLoadNvBlockSwComponentType(false);
		return m_nvBlockSwComponentType;
	}

	public 
	INvBlockSwComponentType 
	getValidNvBlockSwComponentType() 
			throws TresosDBException 
	{
		if (!isNvBlockSwComponentTypeValid())
			throw newInvalidQueryException("NvBlockSwComponentType");
		return getNvBlockSwComponentType();
	}

	@Override
	public 
	boolean 
	isNvBlockSwComponentTypeValid() 
			throws TresosDBException 
	{
		return getNvBlockSwComponentType() != null;
	}

	@Override
	public 
	boolean 
	isNvBlockSwComponentTypeOptional() 
	{
		return true;
	}

	private 
	void 
	dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) 
			throws TresosDBException 
	{
		dbSetNvBlockSwComponentType(nvBlockSwComponentType, DB_SAVE_BOTH);
	}

	private 
	void 
	dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, int ref) 
			throws TresosDBException 
	{
		// nothing is written to the database for the parent here
	}

	/**
	 * An object without a parent cannot stay in the database, so losing the parent deletes its
	 * row.
	 */
	private 
	void 
	dbUnsetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) 
	{
		// Without a parent this object is deleted from the database.
		dbDelete();
	}

	protected 
	void 
	dbLoadNvBlockSwComponentType(boolean recurse) 
	{
		// if the database id is not set, it is not necessary to load from the database. 
		// In this case the reference is null
		if (dbIsPersistent()) 
		{ 
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{

				// Slot 2 marks the parent association as loaded for all descriptors.
				if (!recurse && cache.isLoaded(dbGetType(), 2)) return;

				List<String> dbLoadAttributesNvBlockSwComponentType =
						Arrays.asList(new String[] {"category",
								"uuid",
								"shortName"});
				PreparedStatement query = accessor.getPreparedStatement("BulkNvDataDescriptor_dbLoadNvBlockSwComponentType");
				try
				{
					if (query == null)
					{
						// Need to include the super table classname, since this might
						// be a inherited table.
						query =
								accessor.createPreparedStatement("BulkNvDataDescriptor_dbLoadNvBlockSwComponentType",
										accessor.createSelectIdsFromJoin("SWC2_SwComponentType", "ID",
												"SwComponentType_Type", 
												"SWC2_BulkNvDataDescriptor",
												"ID", 
												"NvBlockSwComponentType_BulkNvDataDescriptor_ID", 
												dbLoadAttributesNvBlockSwComponentType.toArray(new String[dbLoadAttributesNvBlockSwComponentType.size()])));
					}
					// since we must set the association both ways we have to fetch the id of the referring object here also.
					List<Pair<Long, INvBlockSwComponentType>> referencedIds = new ArrayList<>();
					// The parent object is read from the database ...
					NvBlockSwComponentType.dbClassLoadNvBlockSwComponentType(m_tresosDB, query, dbLoadAttributesNvBlockSwComponentType, recurse, referencedIds);

					// The former m_nvBlockSwComponentType is reset; it is set again below if it is found.
					m_nvBlockSwComponentType = null;

					// The referring objects are loaded at most once, when the first one is missing from the cache.
					boolean isDbClassLoadBulkNvDataDescriptor = false;

					for(Pair<Long, INvBlockSwComponentType> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						IBulkNvDataDescriptor other=(IBulkNvDataDescriptor) cache.getEntity(dbGetType(), id);

						if(other == null && !isDbClassLoadBulkNvDataDescriptor)
						{
							dbClassLoadBulkNvDataDescriptor(m_tresosDB, false);
							// load finished, prevent further loads
							isDbClassLoadBulkNvDataDescriptor = true;

							other = (IBulkNvDataDescriptor)cache.getEntity(dbGetType(), id);
						}
						// the cache entry might be missing, so check before accessing the object.
						if (other instanceof BulkNvDataDescriptor) 
						{
							((BulkNvDataDescriptor)other).m_nvBlockSwComponentType = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} 
				catch (TresosDBException ex) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}
		}
		// If the database id is not set let it null  
	}

	protected 
	void 
	dbSaveNvBlockSwComponentType(int ref) 
			throws TresosDBException 
	{
		// If the database id is not set, it is not necessary to save into the database. 
		if (dbIsPersistent()) 
		// Save referenced object
		if (m_nvBlockSwComponentType != null) 
			dbSetNvBlockSwComponentType(m_nvBlockSwComponentType, ref);
	}

	// </editor-fold>

	// </editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" IEntity Implementation ">

	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {IARPackage.class,
				IAUTOSAR.class,
				INvBlockSwComponentType.class});
	}



	/**
	 * Only the NvBlockSwComponentType counts as the parent here. Reading it may load the
	 * association from the database.
	 */
	public IClassEntity  modelGetParent() {
		IClassEntity parent = (IClassEntity)getNvBlockSwComponentType();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		return (modelGetParent() != null);
	}

	/**
	 * Returns a new instance of this class (This is a dummy object that does not have a databaseId).
	 */
	public IClassEntity  newInstance() {
		return new BulkNvDataDescriptor();
	}

	/**
	 * Gets the name of this entity defined by its parent.
	 */
	public String modelGetName(IClassEntity  entity) {
		// A mapping counts as a child only while this descriptor is its parent. The bulk block is
		// compared by identity.
		if (entity instanceof INvBlockDataMapping && entity.modelGetParent() == this) return "nvBlockDataMapping";
		if (entity instanceof IVariableDataPrototype && getBulkNvBlock() == entity) return "bulkNvBlock";
		return null;
	}

	/**
	 * returns whether this model element is able to take childs
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	//<editor-fold defaultstate="collapsed" desc=" modelChildInterface Implementation ">

	private static java.util.List<String> s_modelChildNames = null;

	public java.util.List<String> modelGetChildNames() {
		// The list is built once and shared as an unmodifiable list by all instances.
		if (s_modelChildNames == null) {
			java.util.List<String> modelChildNames = Arrays.asList("nvBlockDataMapping", "bulkNvBlock");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	public java.util.List<IClassEntity > modelGetChilds() {
		java.util.List<IClassEntity > results = new java.util.LinkedList<IClassEntity >();
		
		results.addAll(getNvBlockDataMappings_());
		
		IClassEntity bulkNvBlock = (IClassEntity)getBulkNvBlock();
		if (bulkNvBlock != null) results.add(bulkNvBlock);
		
		return results;
	}

	public java.util.List<IClassEntity > modelGetChilds(java.lang.String name) {
		java.util.List<IClassEntity > results = new java.util.LinkedList<IClassEntity >();
		switch (name) {
			case "nvBlockDataMapping": results.addAll(getNvBlockDataMappings_()); break;
			case "bulkNvBlock": {
				IClassEntity bulkNvBlock = (IClassEntity)getBulkNvBlock();
				if (bulkNvBlock != null) results.add(bulkNvBlock);
				break;
			}
			// Any name other than the two child names throws.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}

	public void modelAddChild(java.lang.String name, IClassEntity  child) {
		switch (name) {
			case "nvBlockDataMapping":
				if (!(child instanceof INvBlockDataMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataMapping.class.getSimpleName());
				addNvBlockDataMapping((INvBlockDataMapping)child);
				break;
			case "bulkNvBlock":
				if (!(child instanceof IVariableDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
				setBulkNvBlock((IVariableDataPrototype)child);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public void modelRemoveChild(java.lang.String name, IClassEntity  child) {
		switch (name) {
			case "nvBlockDataMapping":
				if (!(child instanceof INvBlockDataMapping)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataMapping.class.getSimpleName());
				removeNvBlockDataMapping((INvBlockDataMapping)child);
				break;
			case "bulkNvBlock":
				if (!(child instanceof IVariableDataPrototype)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
				// The child is only type-checked. The single bulk block slot is cleared whatever
				// prototype was passed.
				setBulkNvBlock(null);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public boolean modelIsSingleValueChild(java.lang.String name) {
		switch (name) {
			case "nvBlockDataMapping": return false;
			case "bulkNvBlock": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public boolean modelIsChildAtpSplitable(java.lang.String name) {
		switch (name) {
			case "nvBlockDataMapping": return false;
			case "bulkNvBlock": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	public boolean modelIsChildOrdered(java.lang.String name) {
		switch (name) {
			case "nvBlockDataMapping": return false;
			case "bulkNvBlock": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	public Class<?> modelGetChildType(java.lang.String name) {
		switch (name) {
			case "nvBlockDataMapping": return INvBlockDataMapping.class;
			case "bulkNvBlock": return IVariableDataPrototype.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	// </editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" modelReferenceInterface Implementation ">

	public java.util.List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public java.util.List<IClassEntity > modelGetReferences() {
		java.util.List<IClassEntity > results = new java.util.LinkedList<IClassEntity >();
		
		return results;
	}

	public java.util.List<IClassEntity > modelGetReferences(java.lang.String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(java.lang.String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public boolean modelIsReferenceAutosarOrig(java.lang.String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public boolean modelIsReferenceOrdered(java.lang.String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}

	public void modelAddReference(String name, IClassEntity  ref) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity  ref) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}	

	// </editor-fold>

	//<editor-fold defaultstate="collapsed" desc=" modelAttributeInterface Implementation ">

	private static java.util.List<String> s_modelAttributeNames = null;

	public java.util.List<java.lang.String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	public java.util.List<java.lang.Object> modelGetAttribute(java.lang.String name) {
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		switch (name) {
			// An invalid attribute yields an empty list and not a null element.
			case "category": if (isCategoryValid()) results.add(getCategory()); break;
			case "uuid": if (isUuidValid()) results.add(getUuid()); break;
			case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}

	public java.util.List<java.lang.Object> modelGetAttributes() {
		java.util.List<java.lang.Object> results = new java.util.LinkedList<java.lang.Object>();
		
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		
		return results;
	}

	public void modelAddAttribute(java.lang.String name, java.lang.Object value) {
		switch (name) {
			case "category": setCategory((String)value); break;
			case "uuid": setUuid((String)value); break;
			case "shortName": setShortName((String)value); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public void modelRemoveAttribute(java.lang.String name, java.lang.Object value) {
		switch (name) {
			case "category": setCategoryInvalid(); break;
			case "uuid": setUuidInvalid(); break;
			case "shortName": setShortNameInvalid(); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public boolean modelIsSingleValueAttribute(java.lang.String name) {
		switch (name) {
			case "category": return true;
			case "uuid": return true;
			case "shortName": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	public Class<?> modelGetAttributeType(java.lang.String name) {
		switch (name) {
			case "category": return String.class;
			case "uuid": return String.class;
			case "shortName": return String.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	// </editor-fold>

	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) { 
		// Only an AbstractVerifier can check this type. Recursion covers the mappings and the bulk
		// block, but not the parent.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyBulkNvDataDescriptor(this, status);

			if (recursive)
			{
				for (INvBlockDataMapping child : getNvBlockDataMappings_())
					child.verify(verifier, true, status);
				if (getBulkNvBlock() != null)
					getBulkNvBlock().verify(verifier, true, status);
			}
		}
		else if (verifier == null)
		{
			// A null verifier or one of another type is reported in the status, when a status is
			// given, and is not thrown.
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor"));
		}
		else if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor"));
	}

	public java.util.Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry
				.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BulkNvDataDescriptor");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry
				.getAttributeDefinition(dbGetFactory().getModelType(), "BulkNvDataDescriptor", attributeName);
	}

	//</editor-fold>
	
	@Override
	public void setShortName(final String shortName) throws TresosDBException
	{
		// Setting the same name, or null over null, returns before any parent is involved.
		if(m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName))
			return;
		
		// While loading from the database, the parent is not asked to rename. The value is only
		// stored.
		if(!m_dbLoop)
		{
			IEntity parentEntity = getNvBlockSwComponentType();
			if(parentEntity != null)
			{
				if(!(parentEntity instanceof NvBlockSwComponentType))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + NvBlockSwComponentType.class.getSimpleName());

				// Synchronize at the parent object level for any rename or remove short name
				// access sequence
				synchronized(parentEntity)
				{
					((NvBlockSwComponentType)parentEntity).renameBulkNvDataDescriptor(this, shortName);
					// Here we set the new name
					super.setShortName(shortName);
				}
				// The parent rename and the new value are set together under the parent's lock. A
				// concurrent rename or removal on that parent cannot see only one of the two.
				return;
			}
		}
		// No parent to notify, or the values are being loaded from the database
		super.setShortName(shortName);
	}
	
	// </editor-fold>

}
