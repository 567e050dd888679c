package lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * A service need persisted as a row of CMN_ServiceNeeds, told apart from other subtypes by the
 * ServiceNeeds_Type column. It has the single attributes category, shortName and uuid, no children
 * or references of its own, and its parent is its InternalBehavior.
 */
public class DiagnosticEventNeeds
	extends ServiceNeeds
	implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticEventNeeds, IConstants, IModelElementNames
{
	/**
	 * <p>protected constructor for internal use only.</p>
	 */
	protected DiagnosticEventNeeds()
	{
		// generated UUID
		super();
		// Each new instance gets its own UUID before it is ever saved.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/**
	 * <p>public constructor.</p>
	 * <p>create an object that is not connected to database.</p>
	 */
	public DiagnosticEventNeeds(String shortName)
	{
		super();
		// An empty or null short name is rejected before the object is built.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		
		// generated UUID
		setUuid(java.util.UUID.randomUUID().toString());
	}

	@Override
	public java.lang.Class<? extends IEntity> getClassType() { 
		return IDiagnosticEventNeeds.class;
	}

	/**
	 * discriminator value of this entity in the database
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEventNeeds.class);
	
	// dbLoad and save implementation 

	/**
	 * partial load for embedded instances.
	 * @param tresosDB
	 * @param id
	 * @deprecated don't use it
	 */
	@Deprecated
	public DiagnosticEventNeeds(TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
	
		// This throws if tresosDB is null or id is negative.
		this.dbLoad();
	}

		/**
	 * partial load for embedded instances.
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 * @deprecated don't use it
	 */
	@Deprecated
	public DiagnosticEventNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
	
		// The result set must already be on the row for this id.
		this.dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Nothing happens when the object is already bound to this database.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * load all DiagnosticEventNeeds from tresosdb.
	 * @param tresosDB
	 * @return all DiagnosticEventNeeds objects in a LinkedHashSet
	 * @throws TresosDBException if the objects in the database are not current or do not exist
	 */
	 public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException 
	 {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = databaseAccessor.getPreparedStatement("DiagnosticEventNeeds_selectIds");
		if(selectIds == null)
		{
			// Prepared statements are cached by name, so this one is built on first use and reused
			// afterwards.
			selectIds = databaseAccessor.createPreparedStatement("DiagnosticEventNeeds_selectIds", 
				databaseAccessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}

		return dbClassLoadDiagnosticEventNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * loads one DiagnosticEventNeeds with given id. This method loads single attribute types only.
	 * @param tresosDB
	 * @param id
	 * @return IDiagnosticEventNeeds object
	 * @throws TresosDBException if the object can not be retrieved from the database
	 */
	 public static IDiagnosticEventNeeds dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException 
	 {
		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = databaseAccessor.createPreparedStatement("DiagnosticEventNeeds_selectClassById",
			databaseAccessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			// Parameter 1 of the select is the row id.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticEventNeeds> loadedClasses = dbClassLoadDiagnosticEventNeeds(tresosDB, selectClassById, null, recurse);
		// This returns null when the query fails or finds no row.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	 /**
	 * Load all objects specified by the given prepared statement. These are single attributes and generic attributes.
	 * @param tresosDB
	 * @param statement the prepared statement
	 * @param attributes the list of attributes (for generic attributes)
	 * @param recurse if true multi attributes and associations are also loaded
	 * @return all DiagnosticEventNeeds objects in a LinkedHashSet
	 */
	public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB,	PreparedStatement statement, List<String> attributes,boolean recurse) 
	{
		return dbClassLoadDiagnosticEventNeeds(tresosDB,statement,attributes,recurse,null);
	}

	 /**
	 * Load all objects specified by the given prepared statement. These are single attributes and generic attributes.
	 * @param tresosDB
	 * @param statement the prepared statement
	 * @param attributes the list of attributes (for generic attributes)
	 * @param recurse if true multi attributes and associations are also loaded
	 * @param referingIds if not null, receives the referring ID of each loaded object
	 * @return all DiagnosticEventNeeds objects in a LinkedHashSet
	 */
	public static LinkedHashSet<IDiagnosticEventNeeds> dbClassLoadDiagnosticEventNeeds(TresosDB tresosDB,	PreparedStatement statement, List<String> attributes,boolean recurse,List<Pair<Long,IDiagnosticEventNeeds>> referingIds) 
	{
		LinkedHashSet<IDiagnosticEventNeeds> classes = new LinkedHashSet<IDiagnosticEventNeeds>();

		try
		{
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			// The query runs and its result set is iterated while the accessor is locked, so no
			// other query on the same accessor interleaves.
			synchronized(databaseAccessor)
			{
				ResultSet result = null;
				try
				{
					result = databaseAccessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if(result == null)
				{
					return classes;
				}

				int columns = -1;
				if (referingIds != null)
				{
					// The referring id is expected in the last column of each row. The count is
					// read once, and only when ids are collected.
					columns = result.getMetaData().getColumnCount();
				}
				
				while (result.next())
				{
					IDiagnosticEventNeeds o = dbClassLoadCreateClassDiagnosticEventNeeds(tresosDB, result, attributes);
					// Rows whose discriminator maps to no IDiagnosticEventNeeds type are skipped,
					// not reported.
					if(o == null) continue;
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long,IDiagnosticEventNeeds>(new Long(result.getLong(columns)),o));
					}
				}

				result.close();
			}

			// recurse if requested
			if(recurse)
			{
				// Referenced objects are loaded only after the lock is released and the result set
				// is closed, because dbLoadReferenced issues its own queries.
				for(IDiagnosticEventNeeds o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	
	 /**
	 * Load all objects specified by the given prepared statement. These are single attributes and generic attributes.
	 * @param tresosDB
	 * @param statement the prepared statement
	 * @param attributes the list of attributes (for generic attributes)
	 * @param recurse if true multi attributes and associations are also loaded
	 * @return all DiagnosticEventNeeds objects in a LinkedHashMap keyed by short name
	 */
	public static LinkedHashMap<String,IDiagnosticEventNeeds> dbClassLoadIdentifiableDiagnosticEventNeeds(TresosDB tresosDB,	PreparedStatement statement, List<String> attributes,boolean recurse) 
	{
		return dbClassLoadIdentifiableDiagnosticEventNeeds(tresosDB,statement,attributes,recurse,null);
	}

	 /**
	 * Load all objects specified by the given prepared statement. These are single attributes and generic attributes.
	 * @param tresosDB
	 * @param statement the prepared statement
	 * @param attributes the list of attributes (for generic attributes)
	 * @param recurse if true multi attributes and associations are also loaded
	 * @param referingIds if not null, receives the referring ID of each loaded object
	 * @return all DiagnosticEventNeeds objects in a LinkedHashMap keyed by short name
	 */
	public static LinkedHashMap<String,IDiagnosticEventNeeds> dbClassLoadIdentifiableDiagnosticEventNeeds(TresosDB tresosDB,	PreparedStatement statement, List<String> attributes,boolean recurse,List<Pair<Long,IDiagnosticEventNeeds>> referingIds) 
	{
		LinkedHashMap<String,IDiagnosticEventNeeds> classes = new LinkedHashMap<String,IDiagnosticEventNeeds>();

		try
		{
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
			synchronized(databaseAccessor)
			{
				ResultSet result = null;
				try
				{
					result = databaseAccessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if(result == null)
				{
					return classes;
				}

				int columns = -1;
				if (referingIds != null)
				{
					columns = result.getMetaData().getColumnCount();
				}
				
				while (result.next())
				{
					IDiagnosticEventNeeds o = dbClassLoadCreateClassDiagnosticEventNeeds(tresosDB, result, attributes);
					if(o == null) continue;
					// For a duplicate short name, the later object replaces the earlier one but
					// keeps the first one's position in the map. referingIds still receives a pair
					// for both.
					classes.put(o.getShortName(),o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long,IDiagnosticEventNeeds>(new Long(result.getLong(columns)),o));
					}
				}

				result.close();
			}

			// recurse if requested
			if(recurse)
			{
				for(IDiagnosticEventNeeds o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	
	/**
	 * get db id and get class to create object
	 * @param tresosDB
	 * @param result result set of select query
	 * @param attributes list of attributes to load
	 * @return object
	 * @throws TresosDBException
	 */
	private static IDiagnosticEventNeeds dbClassLoadCreateClassDiagnosticEventNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) 
		throws TresosDBException
	{
		IDiagnosticEventNeeds o = null;
		try {
			long id = result.getLong(1);
			DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		
			// get entity class and id
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticEventNeeds.class.isAssignableFrom(type))
			{
				  return null;
			}
	
			// first lookup entity in cache
			o = (IDiagnosticEventNeeds) databaseAccessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
	
			// cannot find in cache, create entity
			if (o == null)
			{
				try
				{
					// Without an attribute list, the constructor that runs its own query is
					// chosen. Otherwise the new object reads the current row.
					if (attributes == null)
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(
							new Class<?>[]{ TresosDB.class, long.class }
						);
						o = (IDiagnosticEventNeeds) c.newInstance(tresosDB, id);
					}
					else
					{
						java.lang.reflect.Constructor<?> c = type.getConstructor(
							new Class<?>[]{ TresosDB.class, long.class, ResultSet.class, List.class }
						);
						o = (IDiagnosticEventNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// Registering the object makes later loads of the same id return this
					// instance.
					databaseAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Reflection failures are thrown unchecked instead of being queued like SQL
					// errors.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
		} catch (SQLException e) {
			// An SQL error occurs before any object is assigned, so the caller receives null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return o;
	}

	/**
	 * <p>loads single attributes and generic attributes from database.</p>
	 * @return true on success, false on failure
	 * @throws TresosDBException 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * <p>loads the necessary attributes from database.</p>
	 * @param result the result set to avoid multi select (only for generic attributes)
	 * @param attributes the list of attributes to also load (only for generic attributes)
	 * @return true on success, false on failure
	 * @throws TresosDBException if m_tresosDB is missing or id is not set
	 */
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized(databaseAccessor)
		{
			boolean ownQuery = false;
			// If either argument is null, both are replaced by this class's own query and its
			// fixed attribute list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = databaseAccessor.getPreparedStatement("DiagnosticEventNeeds_selectClassSingleAttributes");
				String[] attrs = { "category", "shortName", "uuid" };

				try
				{
					if(stmnt == null)
					{
						stmnt = databaseAccessor.createPreparedStatement("DiagnosticEventNeeds_selectClassSingleAttributes", 
							databaseAccessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					// This replaces the caller's list so the column positions match attrs:
					// category in 3, shortName in 4, uuid in 5.
					attributes = java.util.Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = databaseAccessor.executeQuery(stmnt);

					if(result == null) return false;
					// A missing row returns false without queuing an error.
					if(result.next() == false) return false;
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
				String discriminator = result.getString(2);
				// A row that belongs to another ServiceNeeds subtype is rejected, not loaded into
				// this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			int idx;

			try
			{
				// The setters below would otherwise call dbSave and write back the row being read.
				// The finally block resets the flag on every path.
				m_dbLoop = true; // do not trigger dbSave while loading


				// category
				idx = 3 + attributes.indexOf("category");
				// NULL is detected from the column type in the metadata, not by reading the value.
				// A NULL column marks the attribute invalid rather than setting it to null or an
				// empty string.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}

				// shortName
				idx = 3 + attributes.indexOf("shortName");
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				// uuid
				idx = 3 + attributes.indexOf("uuid");
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				// close result set if this method executed the query
				if(ownQuery)
				{
					// A result set passed in by the caller is left open for the caller to continue
					// with.
					result.close();
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * loaded referenced objects (associations and multi attributes).
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// load InternalBehavior
		this.dbLoadInternalBehavior(false);
	}

	/**
	 * save to previous tresosDB or throw exception.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// only save if already saved at least once
		if (m_tresosDB != null && m_dbId >= 0)
		{
			// This saves only objects that already have a row. A new object needs dbSave(tresosDB)
			// first.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * <p>save single attributes and generic attribetes to database.</p>
	 * @param tresosDB
	 * @throws TresosDBException if the class is parented by another tresosDB
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// archive this object and all referenced multi-attributes and associations in tresosDB.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * <p>save single attributes and generic attributes to database.</p>
	 * @param tresosDB the TresosDB
	 * @param refs reference setting
	 * @throws TresosDBException if the class is parented by another tresosDB or database access fails
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Calls made by setters during dbLoad are ignored here.
		if (m_dbLoop)
		{
			// do not trigger loop
			return; 
		}

		// sanity checks
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			// A persistent object cannot be moved into a different database.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Bit 1 saves this object and bit 2 saves the referenced InternalBehavior. 3 does both,
		// and 2 alone requires the object to be persistent already. A value with neither bit set
		// is rejected.
		if((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An already persistent object handed an explicit tresosDB is only processed for refs ==
		// 2. For example, dbSave(db) with refs 3 returns without updating. dbSave() passes null,
		// so updates still go through.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return; // do not overwrite this object
		}

		// set database objects
		if(tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// ensure that parent of this entity is in tresosdb of this entity
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target database, so a parent has to be saved
		// before its child.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor databaseAccessor = tresosDB.getDatabaseAccessor();
		// Begin, commit and rollback happen only when no transaction was open. An enclosing
		// transaction is left for its owner to finish.
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try
		{
			// start transaction
			if(!hasTransaction)
			{
				databaseAccessor.beginTransaction();
			}

			// save one level of containing elements if necessary
			if(refs == DB_SAVE_ASSOCIATIONS)
			{
				/* id must not be less than 0 */
				if(m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// save InternalBehavior
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// object is not yet persistent, so save it
				if(m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = databaseAccessor.getPreparedStatement("DiagnosticEventNeeds_insertSingleAttributes");
					try
					{
						if(insertSingleAttributes == null)
						{
							insertSingleAttributes = databaseAccessor.createPreparedStatement("DiagnosticEventNeeds_insertSingleAttributes",
								databaseAccessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
									new String[] {  "category",  "shortName",  "uuid" }));
						}

						// The parameter order is discriminator, category, shortName, uuid. It must
						// match the column array given to createInsertRow.
						int idx = 1;

						// set ServiceNeeds_Type
						insertSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

						// set single attributes
						if(isCategoryValid())
						{
							insertSingleAttributes.setString(idx++, getCategory());
						}
						else
						{
							// An invalid attribute is stored as SQL NULL. dbLoad turns it back
							// into the invalid state.
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						}
						if(isShortNameValid())
						{
							insertSingleAttributes.setString(idx++, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						}
						if(isUuidValid())
						{
							insertSingleAttributes.setString(idx++, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						if(databaseAccessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							// Returning here skips the commit, so the finally block rolls back the
							// insert when this call owns the transaction.
							return;
						}

						// query id of new object
						m_dbId = databaseAccessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save generic attributes
					dbSaveCustomAttributes();

					// add new object to cache
					databaseAccessor.getPersistentEntityCache().addEntity(this);

					// save referenced objects (recurse)
					if((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// save InternalBehavior
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					}
				}
				else // update single attributes and generic attributes
				{
					PreparedStatement updateSingleAttributes = databaseAccessor.getPreparedStatement("DiagnosticEventNeeds_updateSingleAttributes");
					try
					{
						if(updateSingleAttributes == null)
						{
							updateSingleAttributes = databaseAccessor.createPreparedStatement("DiagnosticEventNeeds_updateSingleAttributes",
								databaseAccessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
									new String[] {  "category",  "shortName",  "uuid" } ));
						}

						int idx = 1;

						// set ServiceNeeds_Type
						updateSingleAttributes.setString(idx++, DB_DISCRIMINATOR_VALUE);

						// set single attributes
						if(isCategoryValid())
						{
							updateSingleAttributes.setString(idx++, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						}
						if(isShortNameValid())
						{
							updateSingleAttributes.setString(idx++, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						}
						if(isUuidValid())
						{
							updateSingleAttributes.setString(idx++, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(idx++, Types.VARCHAR);
						}

						// The row id is the fifth parameter and follows the three attributes,
						// which matches the createUpdateRow call.
						updateSingleAttributes.setLong(idx++, m_dbId);
						if(databaseAccessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + 
								"CMN_ServiceNeeds"));
							return;
						}
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			// end transaction
			if(!hasTransaction)
			{
				databaseAccessor.commitTransaction();
			}
		}
		catch(java.sql.SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Reached after an early return or an exception without a commit. This rolls back only
			// a transaction this call started.
			if(!hasTransaction && databaseAccessor.hasTransaction())
			{
				databaseAccessor.rollbackTransaction();
			}
		}
	}

	/**
	 * <p>delete entity from tresosdb together with single attributes and generic attributes.</p>
	 * <p>also this entity is removed from it's former parent.</p>
	 * @throws TresosDBException if database access fails
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if(dbIsPersistent() == false)
		{
			return; // entity is not in database
		}

		/* first remove all associations and generic attributes */

		// remove all InternalBehavior
		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;

		// remove all generic attributes
		dbDeleteCustomAttributes();

		// Associations and custom attributes are removed before this method opens its transaction,
		// so a rollback below does not restore them.
		DatabaseAccessor databaseAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = databaseAccessor.hasTransaction();
		try
		{
			// start transaction
			if(!hasTransaction)
			{
				databaseAccessor.beginTransaction();
			}

			/* now delete myself */
			try
			{
				int idx;

				PreparedStatement removeSingleAttributes = databaseAccessor.getPreparedStatement("DiagnosticEventNeeds_removeSingleAttributes");
				if(removeSingleAttributes == null)
				{
					removeSingleAttributes = databaseAccessor.createPreparedStatement("DiagnosticEventNeeds_removeSingleAttributes", 
						databaseAccessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}

				idx = 1;
				removeSingleAttributes.setLong(idx++, m_dbId);

				// The number of deleted rows is not checked.
				databaseAccessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				// The error is queued and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// end transaction
			if(!hasTransaction)
			{
				databaseAccessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if(!hasTransaction && databaseAccessor.hasTransaction())
			{
				databaseAccessor.rollbackTransaction();
			}
		}

		// remove from cache
		databaseAccessor.getPersistentEntityCache().removeEntity(this);

		// reset database objects
		m_tresosDB = null;
		// The object becomes non-persistent even when an error was queued above.
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	

		/**
	 * Return a list of all parent classes (only the type supported by the factory
	 * must be returned.
	 * @return list of all parent types (maybe empty but not null)
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
				IARPackage.class
				, IAUTOSAR.class
				, IInternalBehavior.class
			);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		// Only the InternalBehavior is used as the parent, although getParentTypes also lists
		// package and AUTOSAR types.
		parent = (IClassEntity) getInternalBehavior();
		if(parent != null)
		{
			return parent;
		}
		return parent;
	}
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// The new instance has a fresh UUID, no short name and no database.
		return new DiagnosticEventNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	@Override
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public java.util.List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This type declares no children, so every name throws.
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public java.lang.Class<?> modelGetChildType(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// This type declares no associations, so every name throws.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	@Override
	public java.lang.Class<?> modelGetReferenceType(String name) {
		switch (name) {

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	private static List<String> s_modelAttributeNames = null;

	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		// Concurrent first calls may each build the list, and all of them get the same content.
		if(s_modelAttributeNames == null)
		{
			// The order matches the attribute order used in dbLoad and in the insert and update
			// statements.
			List<String> modelAttributeNames = java.util.Arrays.asList(
				"category",
				"shortName",
				"uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, not null.
		List<Object> results = new LinkedList<Object>();
		switch (name) {

			case "category":
			{
				if(isCategoryValid() == true)
				{
					results.add(getCategory());
				}
				break;
			}

			case "shortName":
			{
				if(isShortNameValid() == true)
				{
					results.add(getShortName());
				}
				break;
			}

			case "uuid":
			{
				if(isUuidValid() == true)
				{
					results.add(getUuid());
				}
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	@Override
	public List<Object> modelGetAttributes() {
		// Invalid attributes are left out, so positions shift. With category invalid, element 0 is
		// the shortName.
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid() == true)
		{
			results.add(getCategory());
		}

		if(isShortNameValid() == true)
		{
			results.add(getShortName());
		}

		if(isUuidValid() == true)
		{
			results.add(getUuid());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

			case "category":
			{
				// A value that is not a String fails with ClassCastException.
				setCategory((String) value);
				break;
			}

			case "shortName":
			{
				setShortName((String) value);
				break;
			}

			case "uuid":
			{
				setUuid((String) value);
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored and the attribute is only marked invalid.
		switch (name) {

			case "category":
			{
				setCategoryInvalid();
				break;
			}

			case "shortName":
			{
				setShortNameInvalid();
				break;
			}

			case "uuid":
			{
				setUuidInvalid();
				break;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

			case "category":
			{
				return true;
			}

			case "shortName":
			{
				return true;
			}

			case "uuid":
			{
				return true;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch (name) {

			case "category":
			{
				return String.class;
			}

			case "shortName":
			{
				return String.class;
			}

			case "uuid":
			{
				return String.class;
			}

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// verify with particular verifier
		if (verifier instanceof AbstractVerifier)
		{
			// The checks inherited from ServiceNeeds run before the checks for this type.
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticEventNeeds(this, status);
		}
		else if (verifier == null)
		{
			// With no status object, a missing verifier goes unreported.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticEventNeeds"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), 
					"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticEventNeeds"));
			}
		}
	}

	@Override
	public java.util.Map<String, lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and the literal entity name, not by the Java
		// class.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
			.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(), "DiagnosticEventNeeds");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry
			.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"DiagnosticEventNeeds",
				attributeName
			);
	}

}
