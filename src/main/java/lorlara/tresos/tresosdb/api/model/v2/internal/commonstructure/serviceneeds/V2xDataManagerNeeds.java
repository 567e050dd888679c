/*
 * Maps one service-needs element to a row of CMN2_ServiceNeeds, tagging each row with a type
 * discriminator in column ServiceNeeds_Type and storing three string attributes: category, uuid
 * and shortName. The static loaders run a select, resolve each row's discriminator to a class
 * through the factory, reuse entities already in the persistent-entity cache, and otherwise build
 * new ones reflectively through the deprecated constructors, which load their own attributes.
 * dbSave inserts or updates the row, dbDelete unsets the three dependencies and removes the row,
 * and the model* methods expose the same three attributes with no children or references.
 * Instances share the fields m_tresosDB and m_dbId, where a negative id means not yet stored.
 * m_dbLoop is set while attributes are copied in, so a save reached during a load does nothing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class V2xDataManagerNeeds extends AbstractServiceNeeds
  implements IPersistentEntity, IIdentifiableClassEntity, IV2xDataManagerNeeds, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance: gives the object a fresh random UUID but leaves shortName unset, so it
	 * has no name until one is assigned.
	 */
	protected V2xDataManagerNeeds()
	{
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Fails through Assert when shortName is empty, before any state is set; the UUID is random,
	 * so two objects with the same name still differ by uuid.
	 */
	public V2xDataManagerNeeds(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the API interface rather than this implementation class, so type checks by callers
	 * work on the published type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IV2xDataManagerNeeds.class;
	}
	
	/**
	 * Resolved once per class load from the factory; it is written as parameter 1 of every insert
	 * and update, and dbLoad rejects any row whose column 2 differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(V2xDataManagerNeeds.class);
	
	/**
	 * Called reflectively by dbClassLoadCreateClassV2xDataManagerNeeds when no attribute list is
	 * given, so this exact signature must stay. It loads at once with its own query and throws if
	 * id is negative or tresosDB is null.
	 */
	@Deprecated
	public V2xDataManagerNeeds(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective counterpart for rows that are already fetched; result must be positioned on this
	 * entity's row, and attributes must list the attribute columns in their order after id and
	 * discriminator.
	 */
	@Deprecated
	public V2xDataManagerNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the base-class work when the same database is assigned again, so reassigning is a
	 * cheap no-op.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row the id-select returns; the prepared statement is cached in the accessor
	 * under its name and built only on the first call. Rows whose discriminator does not resolve
	 * to a V2xDataManagerNeeds type are dropped during creation, so the set holds only matching
	 * entities.
	 */
	public static LinkedHashSet<IV2xDataManagerNeeds> dbClassLoadV2xDataManagerNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("V2xDataManagerNeeds_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("V2xDataManagerNeeds_selectIds",
				accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadV2xDataManagerNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Builds the by-id statement on every call instead of taking a cached one. It returns the
	 * first loaded entity, or null when the row is missing, has another type or the id cannot be
	 * bound.
	 */
	public static IV2xDataManagerNeeds dbClassLoadV2xDataManagerNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// With a null attribute list the creation step uses the two-argument constructor, which
		// runs its own attribute query per entity.
		PreparedStatement selectClassById = accessor.createPreparedStatement("V2xDataManagerNeeds_selectClassById",
			accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IV2xDataManagerNeeds> loadedClasses = dbClassLoadV2xDataManagerNeeds(tresosDB, selectClassById, null, recurse);
		// A select by id yields at most one row, so taking the first element is enough; an empty
		// set means no matching entity.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form without collecting referring ids.
	 */
	public static LinkedHashSet<IV2xDataManagerNeeds> dbClassLoadV2xDataManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadV2xDataManagerNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Holds the accessor lock while the query runs and its rows are read, so other users of the
	 * same accessor cannot interleave. A failed query queues FAILED_SELECT and yields an empty
	 * set, not null. The LinkedHashSet keeps row order, and a cached entity that appears twice is
	 * kept only once.
	 */
	public static LinkedHashSet<IV2xDataManagerNeeds> dbClassLoadV2xDataManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IV2xDataManagerNeeds>> referingIds)
	{
		LinkedHashSet<IV2xDataManagerNeeds> classes = new LinkedHashSet<IV2xDataManagerNeeds>();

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
				// The referring id is read from the last column of each row; for example, with
				// five columns getLong(5) is used. Column metadata is read only when ids are
				// collected.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IV2xDataManagerNeeds o = dbClassLoadCreateClassV2xDataManagerNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IV2xDataManagerNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// Referenced dependencies are loaded after the lock is released, and only for entities
			// that were actually created or taken from the cache.
			if (recurse)
			{
				for (IV2xDataManagerNeeds o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same loading path, keyed by shortName. If two rows share a shortName, the later entity
	 * replaces the earlier one in the map but keeps the first key's position. Both are still added
	 * to referingIds.
	 */
	public static LinkedHashMap<String, IV2xDataManagerNeeds> dbClassLoadIdentifiableV2xDataManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableV2xDataManagerNeeds(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, IV2xDataManagerNeeds> dbClassLoadIdentifiableV2xDataManagerNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IV2xDataManagerNeeds>> referingIds)
	{
		LinkedHashMap<String, IV2xDataManagerNeeds> classes = new LinkedHashMap<String, IV2xDataManagerNeeds>();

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
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					IV2xDataManagerNeeds o = dbClassLoadCreateClassV2xDataManagerNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// Rows whose entity is null, because of an unknown or foreign discriminator,
					// never reach this put.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IV2xDataManagerNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			if (recurse)
			{
				for (IV2xDataManagerNeeds o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 must hold the id and column 2 the discriminator. The factory maps the discriminator
	 * to a class, and both an unknown discriminator and a class outside IV2xDataManagerNeeds give
	 * null, which callers skip. Reflection or constructor failures surface as an unchecked
	 * IllegalStateException, while only SQLException is turned into a queued FAILED_SELECT.
	 */
	private static IV2xDataManagerNeeds dbClassLoadCreateClassV2xDataManagerNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null)
			{
				return null;
			}

			if (!IV2xDataManagerNeeds.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the AbstractServiceNeeds base class and the row id, so any
			// service-needs subtype with that id is found here and cast. A cached entity is
			// returned without reloading its attributes.
			IV2xDataManagerNeeds o = (IV2xDataManagerNeeds) accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IV2xDataManagerNeeds) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IV2xDataManagerNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					
					// The constructor has already loaded the attributes, so the entity enters the
					// cache fully populated.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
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
	 * Passing nulls makes dbLoad issue its own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and an attached database, and throws otherwise. Without both
	 * result and attributes it selects the row itself. Either way the discriminator in column 2
	 * must equal DB_DISCRIMINATOR_VALUE, or INVALID_TYPE is queued and false returned. Query
	 * failures are queued rather than thrown, so false means nothing was read.
	 */
	@SuppressWarnings("resource")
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
			// Providing only one of result and attributes is treated like providing neither, and
			// the provided one is discarded.
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("V2xDataManagerNeeds_selectClassSingleAttributes");
				String[] attrs = new String[] { "category", "uuid", "shortName"};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("V2xDataManagerNeeds_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}

					// The attribute order here must match the column order of the select that was
					// built from attrs, because indexes below are derived from it.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// A missing row is reported as false with no queued error.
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
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
						this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try
			{
				// While this flag is set, dbSave returns immediately, so a save reached during the
				// setter calls below cannot write a partly loaded row.
				m_dbLoop = true;

				// columns 1 and 2 hold id and discriminator, attribute columns follow
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of reading a value, and such attributes are later saved back as SQL NULL.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				}
				else
				{
					setShortNameInvalid();
				}

				// Only a result opened here is closed; a caller-supplied result set stays open for
				// the caller's loop.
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
				// Cleared in finally so a failed read does not leave saves permanently disabled.
				m_dbLoop = false;
			}

			// Custom attributes are discarded after every successful load.
			m_customAttributes = null;

		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the three dependency associations that modelGetParent checks, in the same order.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// An entity that was never stored or is detached is not saved here; it needs
		// dbSave(tresosDB) for its first insert.
		if(m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Moving an already stored entity to another database throws, and refs must share a bit with
	 * DB_SAVE_BOTH. A database argument given for an entity that already has an id returns without
	 * writing unless only associations are requested. With a null argument the current database is
	 * used. Otherwise the argument becomes the entity's database before anything is written.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		if (m_dbLoop)
		{
			return;
		}

		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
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

		@SuppressWarnings("unchecked")
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, if any, must already belong to the target database, which forces parents to
		// be saved before their children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is started and committed only when none is active, so nested saves join
		// the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// Associations-only saves need an existing row because the association rows refer to
			// m_dbId.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert parameters are the discriminator at 1, then category, uuid and shortName
				// at 2 to 4; an invalid attribute is bound as a NULL VARCHAR.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("V2xDataManagerNeeds_insertSingleAttributes");
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("V2xDataManagerNeeds_insertSingleAttributes", 
							accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", 
								new String[] { "category", "uuid", "shortName"}));
					}
					
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						insertSingleAttributes.setString(2, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						insertSingleAttributes.setString(3, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						insertSingleAttributes.setString(4, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					// Anything other than exactly one inserted row is queued as a failure, and the
					// early return skips the commit so the finally block rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated key becomes the entity id, which the custom attributes, cache
					// entry and associations saved next all depend on.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
	
				accessor.getPersistentEntityCache().addEntity(this);
	
				// Associations are written only after the row exists; a refs value without the
				// association bit stores just the attributes.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update uses the same parameter layout as the insert, plus the row id at 5 for
				// the WHERE clause.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("V2xDataManagerNeeds_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("V2xDataManagerNeeds_updateSingleAttributes", 
							accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", 
								new String[] { "category", "uuid", "shortName"}));
					}
					
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
					{
						updateSingleAttributes.setString(2, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isUuidValid())
					{
						updateSingleAttributes.setString(3, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isShortNameValid())
					{
						updateSingleAttributes.setString(4, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					
					updateSingleAttributes.setLong(5, m_dbId);
					
					// An update count other than one, for example zero for a row deleted
					// elsewhere, is queued and rolls back a transaction opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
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
			// Reached after commit with no transaction left, or after an early return or exception
			// with the transaction still open; only in the second case does it roll back, and only
			// when this call started it.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never stored does nothing.
		if (!dbIsPersistent())
		{
			return;
		}
	
		// References are unset before the row is removed.
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Custom attributes are deleted before the main row.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("V2xDataManagerNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("V2xDataManagerNeeds_removeSingleAttributes",
						accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked, and a TresosDBException here is queued
				// while the transaction is still committed.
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
		
		// Cache removal and detaching run whatever the outcome of the delete; afterwards
		// dbIsPersistent is false and a later save starts again with an insert.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Lists nine interface types accepted as parents of this element.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { 
			IARPackage.class,
			IAUTOSAR.class,
			IAtomicSwComponentType.class,
			IBswInternalBehavior.class,
			IBswModuleDependency.class,
			IBswModuleDescription.class,
			IBswServiceDependency.class,
			ISwcInternalBehavior.class,
			ISwcServiceDependency.class
		});
	}

	/**
	 * Checks the three dependencies in a fixed order and returns the first non-null one, so the
	 * SWC service dependency takes precedence if more than one is set. Returns null when none is
	 * set.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		parent = (IClassEntity) getSwcServiceDependency();
		if (parent != null) return parent;
		parent = (IClassEntity) getBswModuleDependency();
		if (parent != null) return parent;
		parent = (IClassEntity) getBswServiceDependency();
		if (parent != null) return parent;

		return null;
	}

	/**
	 * True exactly when one of the three dependencies is set.
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh, unstored object with a new random UUID.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new V2xDataManagerNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * This element has no child roles; the child methods below return empty lists or throw for
	 * every name.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.<String> emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new mutable list is returned on each call, so callers may change it without side
		// effects.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// No child names exist, so every name, valid or not, reaches the default branch and
		// throws.
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.<String> emptyList();
	}

	/**
	 * The no-argument form returns an empty list, while the named form below throws for every name
	 * because no association references exist.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// No reference names exist, so each reference query throws for any name.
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

	@SuppressWarnings("unchecked")
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@SuppressWarnings("unchecked")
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

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built on the first call and then shared by all instances; the unmodifiable wrapper stops
	 * callers from changing it.
	 */
	@SuppressWarnings("hiding")
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list with zero or one element; an invalid attribute gives an empty list rather
	 * than null, and an unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
			case "category":
				if (isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			case "uuid":
				if (isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			case "shortName":
				if (isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Valid values are appended in the fixed order category, uuid, shortName and invalid ones are
	 * skipped, so a position does not identify an attribute. For example, with only uuid and
	 * shortName valid, the list is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid())
		{
			results.add(getCategory());
		}
		if(isUuidValid())
		{
			results.add(getUuid());
		}
		if(isShortNameValid())
		{
			results.add(getShortName());
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// Each attribute is single-valued, so adding replaces the current value; a value that is
		// not a String fails with ClassCastException.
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

	@SuppressWarnings("unchecked")
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; removing only marks the attribute invalid, so it is later
		// saved as NULL.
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
	 * All three attributes hold one value each; unknown names throw.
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

	/**
	 * All three attributes are strings.
	 */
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
		// A compatible verifier first runs the base-class checks and then the type-specific check.
		// A null or foreign verifier only adds a status entry, and only when status is non-null;
		// nothing is thrown.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyV2xDataManagerNeeds(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xDataManagerNeeds"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xDataManagerNeeds"));
			}
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the literal entity name, so
		// renaming the class does not change which definitions apply.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "V2xDataManagerNeeds");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "V2xDataManagerNeeds", attributeName);
	}
}
