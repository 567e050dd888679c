package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ConstantReference extends AbstractValueSpecification implements IPersistentEntity, IIdentifiableClassEntity, IConstantReference, IConstants, IModelElementNames
{

	/**
	 * Used by newInstance. The new object gets a fresh random UUID but no short name.
	 */
	protected ConstantReference()
	{
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor that should be used to create new entity.
	 * 
	 * @param shortName short name of new object
	 */
	public ConstantReference(String shortName)
	{
		// The short name must be non-empty, and the UUID is random for every new entity.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
	  return IConstantReference.class;
	}

	/** Discriminator value in Database for this type */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ConstantReference.class);

	/**
	 * Constructor that should be used to load objects from database.
	 * 
	 * @param tresosDB database the object is loaded from
	 * @param id ID of loaded object
	 */
	@Deprecated
	public ConstantReference(TresosDB tresosDB, long id)
	{
		// Load failures are only queued on the TresosDB. The object is still created, with its
		// attributes unset.
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Constructor that can be used when object is loaded in a loop of database rows. This
	 * constructor allows to load data directly from rows of the loop.
	 * 
	 * @param tresosDB database the object is loaded from
	 * @param id ID of loaded object
	 * @param result ResultSet containing loaded data
	 * @param attributes Names of attributes of result, prefixes with 3 columns too
	 */
	@Deprecated
	public ConstantReference(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) // set to same value -> no operation
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load constantReferences of given TresosDB.
	 * 
	 * @param tresosDB database to load from
	 * @param recurse flag which signals if attributes should be loaded
	 * @return list of loaded Loaded ConstantReference
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		/*
		 * Reuse a cached prepared statement without parameters for this query.
		 */

		PreparedStatement selectIds = accessor.getPreparedStatement("ConstantReference_selectIds");
		// The statement is created once and kept in the accessor under this name. It takes no
		// parameters.
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("ConstantReference_selectIds",
					accessor.createSelectIds("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));
		}

		return dbClassLoadConstantReference(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load constantReference with given Id of given TresosDB.
	 * 
	 * @param tresosDB database to load from
	 * @param id Id of the object to load
	 * @param recurse flag which signals if attributes should be loaded
	 * @return Loaded IConstantReference
	 * @throws TresosDBException
	 */
	public static IConstantReference dbClassLoadConstantReference(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is built on every call and takes the ID as parameter 1.
		PreparedStatement selectClassById = accessor.createPreparedStatement("ConstantReference_selectClassById",
				accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", null));

		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}

		LinkedHashSet<IConstantReference> loadedClasses = dbClassLoadConstantReference(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned. The result is null when nothing was loaded or
		// the row is of another type.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load constantReference using a prepared statement.
	 * 
	 * @param tresosDB database to load from
	 * @param statement statement for select ids or rows
	 * @param attributes names of attributes, used for reading attributes from ResultSet
	 * @param recurse recuse loading of references
	 * @return list of loaded Loaded ConstantReference
	 */
	public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadConstantReference(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load constantReference using a prepared statement.
	 * 
	 * @param tresosDB database to load from
	 * @param statement statement for select ids or rows
	 * @param attributes names of attributes, used for reading attributes from ResultSet
	 * @param recurse recuse loading of references
	 * @param referingIds if not null add referingIds to this list with the loaded object
	 * @return list of loaded Loaded ConstantReference
	 */
	public static LinkedHashSet<IConstantReference> dbClassLoadConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConstantReference>> referingIds)
	{
		final LinkedHashSet<IConstantReference> classes = new LinkedHashSet<IConstantReference>();

		try
		{
			// Lock accessor to avoid modifications on the result set from other threads
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return classes; // error already reported
				}

				if (result == null) // No data returned
				{
					return classes;
				}

				// Load result set data
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IConstantReference o = dbClassLoadCreateClassConstantReference(tresosDB, result, attributes);
					// A row of another type, or one whose read failed, yields null and is skipped.
					if (o == null)
					{
						continue;
					}

					// The cache hands out one instance per ID, so repeated rows for the same ID
					// collapse into one entry of the set.
					classes.add(o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IConstantReference>(Long.valueOf(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// If recurse is set we load all referenced data and containments
			if (recurse)
			{
				// Referenced data is loaded after the result set is closed and outside the lock,
				// since those loads run their own queries.
				for (final IConstantReference o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e)
		{
			// The SQL failure is queued, and the entities loaded up to that point are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return classes;
		}
	}

	/**
	 * Load constantReference as map referenced by shortname using a prepared statement.
	 */
	public static LinkedHashMap<String, IConstantReference> dbClassLoadIdentifiableConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableConstantReference(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load constantReference as map referenced by shortname using a prepared statement.
	 * 
	 * @param tresosDB database to load from
	 * @param statement statement for select ids or rows
	 * @param attributes names of attributes, used for reading attributes from ResultSet
	 * @param recurse recuse loading of references
	 * @param referingIds if not null add referingIds to this list with the loaded object
	 * @return list of loaded Loaded ConstantReference
	 */
	public static LinkedHashMap<String, IConstantReference> dbClassLoadIdentifiableConstantReference(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IConstantReference>> referingIds)
	{
		final LinkedHashMap<String, IConstantReference> classes = new LinkedHashMap<String, IConstantReference>();

		try
		{
			// Lock accessor to avoid modifications on the result set from other threads
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

					return classes; // error already reported
				}

				if (result == null) // No data returned
				{
					return classes;
				}

				// Load result set data
				final int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					final IConstantReference o = dbClassLoadCreateClassConstantReference(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					// A duplicate short name replaces the earlier entity, while the key keeps its
					// first position in the map.
					classes.put(o.getShortName(), o);

					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IConstantReference>(Long.valueOf(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// If recurse is set we load all referenced data and containments
			if (recurse)
			{
				for (final IConstantReference o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return classes;
		}
	}

	private static IConstantReference dbClassLoadCreateClassConstantReference(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			final long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class outside IConstantReference,
			// are skipped.
			if (type == null || !IConstantReference.class.isAssignableFrom(type))
			{
				return null;
			}

			/*
			 * First search in cache if there is already this element. If there is an
			 * element use it, otherwise create a new element and add it to the cache.
			 */

			IConstantReference o = (IConstantReference) accessor.getPersistentEntityCache().getEntity(AbstractValueSpecification.class, id);
			if (o == null)
			{
				try
				{
					// Without attributes, the two-argument constructor queries the row itself.
					// With them, the four-argument constructor reads the current row. Every
					// subtype loaded here must offer both as public constructors.
					if (attributes == null)
					{
						//  Call constructor with 2 arguments
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IConstantReference) c.newInstance(tresosDB, id);
					} else
					{
						//  Call constructor with 4 arguments
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IConstantReference) c.newInstance(tresosDB, id, result, attributes);
					}

					// Add new ConstantReference to cache
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e)
				{
					// Reflection failures are not queued but thrown as IllegalStateException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e)
		{
			// A failed column read is queued, and the null return makes the caller skip the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Loads (synchronize) data from TresosDB. Object must have a valid id, otherwise
	 * loading is not possible. If attributes is null, all attributes are loaded
	 * 
	 * @param result ResultSet with loaded attributes
	 * @param attributes Names of attributes of result, prefixes with 3 columns too
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Loading needs both an ID and a TresosDB; either one missing throws instead of queueing
		// an error.
		if (m_dbId < 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// The lock is held for the whole load, so the shared prepared statement and its result set
		// are not used by other threads meanwhile.
		synchronized (accessor)
		{
			boolean ownQuery = false;

			// A result passed in by the caller is already positioned on its row by the caller's
			// loop, so next() is called only on our own query.
			if (result == null || attributes == null)
			{
				// Result set not passed in constructor, e.g. we load by id
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("ConstantReference_selectClassSingleAttributes");

				final String attr[] = new String[] { "shortName", "category", "uuid" };

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("ConstantReference_selectClassSingleAttributes", //
								accessor.createSelectRowById("SWC_ValueSpecification", "ID", "ValueSpecification_Type", attr));
					}

					attributes = Arrays.asList(attr);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next())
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
				// Test if found Class type is correct
				final String discriminator = result.getString(2);
				// A row whose discriminator differs from this class's value is refused and queued
				// as INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));

					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

				return false;
			}

			// The setters below would call dbSave. m_dbLoop makes dbSave return at once, and the
			// finally block clears the flag even when a column read fails.
			try
			{
				/*
				 * During dbLoad no saves are necessary, so the set methods are called
				 * while saving is suppressed.
				 */
				m_dbLoop = true; // During load we do not store data to database

				int idx;

				// Columns 1 and 2 hold the ID and the discriminator, so the attribute at list
				// index i sits in column i + 3. For example, shortName at index 0 reads column 3
				// and uuid at index 2 reads column 5. attributes must name all three attributes.
				idx = attributes.indexOf("shortName") + 3;
				// This tests the column's declared type in the result metadata, not the value in
				// the current row.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setShortName(result.getString(idx));
				} else
				{
					setShortNameInvalid();
				}

				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setCategory(result.getString(idx));
				} else
				{
					setCategoryInvalid();
				}

				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setUuid(result.getString(idx));
				} else
				{
					setUuidInvalid();
				}

				// Only our own result set is closed here. A result set passed in stays open for
				// the caller's loop.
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

			m_customAttributes = null;

			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		dbLoadType(false);
		dbLoadArraySpecification(false);
		dbLoadConstantSpecification(false);
		dbLoadRecordSpecification(false);
		dbLoadConstant(false);

	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Object is not persisted yet
		if (m_tresosDB == null || m_dbId < 0L)
		{
			return; // Do not save
		}

		// This works only for an entity that already has a row and a TresosDB. With a null
		// tresosDB it then always takes the update path. A new entity needs dbSave(tresosDB) to be
		// inserted.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// For an entity that already has a row, this returns without writing because of the refs
		// != 2 check below.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		/*
		 * We do not store anything to database, when loading data from database. Because
		 * during loading all set methods are called, but they try to store the data to
		 * database. This would cause infinite recursive loops. So m_dbLoop indicates
		 * that we load data from database and return immediately.
		 */
		if (m_dbLoop)
		{
			return;
		}

		// An entity that has an ID belongs to its TresosDB. Saving it into a different one is
		// refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// At least one of the two low bits must be set. refs == DB_SAVE_ASSOCIATIONS saves only the references of an
		// existing row, and 3 is the default.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Already persisted: only a save of the references continues
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
		{
			return; // Do not save
		}

		// A null tresosDB means the one the entity is already bound to. A given one is bound here,
		// before the parent check below.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}

		/*
		 * We cannot store elements without or to a removed parent to the database. If
		 * there is a parent and it is not removed, it must be part of an database.
		 */
		final IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened and committed here only when the caller has none. Inside a
		// caller's transaction, commit and rollback are left to the caller.
		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// This path requires an existing row and writes nothing about the entity's own row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// Only elements that already exists in DB can be saved for non recursive save
				if (m_dbId < 0L)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

				dbSaveType(DB_SAVE_ASSOCIATIONS);

				dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);

				dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);

				dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);

				dbSaveConstant(DB_SAVE_ASSOCIATIONS);

			} else
			{
				/*
				 * Object is not persisted currently in DB, We add the element to the DB,
				 * if we do not have an id.
				 */
				if (m_dbId < 0L)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ConstantReference_insertSingleAttributes");

					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("ConstantReference_insertSingleAttributes", //
									accessor.createInsertRow("SWC_ValueSpecification", "ValueSpecification_Type", //
											new String[] { "shortName", "category", "uuid" }));
						}

						// Parameter 1 is the discriminator. Parameters 2 to 4 follow the column
						// order shortName, category, uuid, and invalid values are written as SQL
						// NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isShortNameValid())
						{
							insertSingleAttributes.setString(2, getShortName());
						} else
						{
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}

						if (isCategoryValid())
						{
							insertSingleAttributes.setString(3, getCategory());
						} else
						{
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}

						if (isUuidValid())
						{
							insertSingleAttributes.setString(4, getUuid());
						} else
						{
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}

						final int changes = accessor.executeUpdate(insertSingleAttributes);
						// Anything other than exactly one inserted row is queued as an error and
						// ends the save. The finally block then rolls back our own transaction.
						if (changes != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));

							return;
						}

						/*
						 * NOTE: It is required to set the id before adding this entity to the
						 * cache.
						 */
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

						return;
					}

					/*
					 * Add object to cache, the cache can bind the object to other objects
					 * in this TresosDB.
					 */

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// Save all reference elements that does not have ID set

					dbSaveSwDataDefProps(DB_SAVE_ENTITY);

					// Reference rows are written only when bit 2 is set. With refs 1 the insert
					// saves only swDataDefProps with 1.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

						dbSaveType(DB_SAVE_ASSOCIATIONS);

						dbSaveArraySpecification(DB_SAVE_ASSOCIATIONS);

						dbSaveConstantSpecification(DB_SAVE_ASSOCIATIONS);

						dbSaveRecordSpecification(DB_SAVE_ASSOCIATIONS);

						dbSaveConstant(DB_SAVE_ASSOCIATIONS);

					}
				} else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ConstantReference_updateSingleAttributes");

					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("ConstantReference_updateSingleAttributes", //
									accessor.createUpdateRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type", //
											new String[] { "shortName", "category", "uuid" }));
						}

						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isShortNameValid())
						{
							updateSingleAttributes.setString(2, getShortName());
						} else
						{
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}

						if (isCategoryValid())
						{
							updateSingleAttributes.setString(3, getCategory());
						} else
						{
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}

						if (isUuidValid())
						{
							updateSingleAttributes.setString(4, getUuid());
						} else
						{
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}

						// Parameter 5 is the row ID that selects the row to update. Parameters 1
						// to 4 match the insert.
						updateSingleAttributes.setLong(5, m_dbId);

						final int changes = accessor.executeUpdate(updateSingleAttributes);
						// Zero or several updated rows are queued as an error, and our own
						// transaction is rolled back.
						if (changes != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_ValueSpecification"));

							return;
						}
					} catch (TresosDBException e)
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
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

			return;
		} finally
		{
			// Our own transaction is still open here only when commit was skipped, that is after
			// an early return or an exception, so the partial write is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		/*
		 * Now unset all elements so that all references will be removed. After the
		 * remove we have detached all elements and deleted all references.
		 */

		unsetAllSwDataDefProps();

		unsetAllType();

		unsetAllConstant();

		unsetAllArraySpecification();

		unsetAllConstantSpecification();

		unsetAllRecordSpecification();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();

		// The references above are unset while the entity is still persistent, so their database
		// columns are cleared before the row is deleted.
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		final boolean hasTransaction = accessor.hasTransaction();

		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			/*
			 * Remove the row of this element; a failure is only queued as error.
			 */

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ConstantReference_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("ConstantReference_removeSingleAttributes", accessor.deleteRowById("SWC_ValueSpecification", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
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

		// Remove this object from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// The entity has already left the cache at this point, even if the row delete failed. With
		// ID -1 and no TresosDB, dbSave() does nothing until the entity is saved again with a
		// TresosDB.
		m_tresosDB = null;
		m_dbId = -1L;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	private IConstantSpecification m_constant = null;

	/** Convenience method for setConstant, defined in model definition */
	protected void setConstant_(IConstantSpecification constant)
	{
		setConstant(constant);
	}

	/** Convenience method for getConstant, defined in model definition */
	protected ConstantSpecification getConstant_()
	{
		// Load all references

		dbLoadConstant(false);

		checkConstant();

		return (ConstantSpecification) m_constant;
	}

	@Override
	public void setConstant(IConstantSpecification constant) throws TresosDBException
	{
		// Load all references
		dbLoadConstant(false);

		/*
		 * Check if m_constant must be changed. We change it only if setConstant is
		 * called with a different object.
		 */

		if (m_constant == constant)
		{
			return; // Nothing to do
		}

		// The check runs before the old relation is dropped, so a refused value leaves the current
		// one in place.
		checkSetConstant(constant); // check if we are able to set this entity

		// The old column value is cleared before the new one is written. Neither step touches the
		// database while this entity is not persistent.
		if (m_constant != null)
		{
			dbUnsetConstant(m_constant);
		}

		m_constant = constant;
		if (m_constant != null)
		{
			dbSetConstant(m_constant);
		}
	}

	private void checkSetConstant(IConstantSpecification constant) throws TresosDBException
	{
		if (constant == null)
		{
			return;
		}

		// The reference is refused only when both sides are bound to different databases. An
		// unbound side on either end is accepted.
		if (dbGetTresosDB() != null && (constant.dbGetTresosDB() != null) && dbGetTresosDB() != constant.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/** Reset constant */
	protected void unsetAllConstant() throws TresosDBException
	{
		// This implicite load all references
		setConstant(null);
	}

	@Override
	public IConstantSpecification getConstant() throws TresosDBException
	{
		// This load all references
		dbLoadConstant(false);
		checkConstant();

		return m_constant;
	}

	@Override
	public boolean isConstantValid() throws TresosDBException
	{
		// Load all references
		dbLoadConstant(false);
		checkConstant();

		return m_constant != null;
	}

	@Override
	public boolean isConstantOptional()
	{
		return false;
	}

	/**
	 * A target that has lost its row is dropped on the next read, which also writes NULL into the
	 * column.
	 */
	private void checkConstant() throws TresosDBException
	{
		// If the referenced element is not persistent anymore, reset the reference
		if (dbIsPersistent() && m_constant != null && !m_constant.dbIsPersistent())
		{
			setConstant(null);
		}
	}

	/** Sets relation into the database */
	private void dbSetConstant(IConstantSpecification constant) throws TresosDBException
	{
		dbSetConstant(constant, DB_SAVE_BOTH);
	}

	/** Remember that relation constant is set */
	private boolean m_dbIsSetConstant = false;

	/** Sets relation into the database */
	private void dbSetConstant(IConstantSpecification constant, int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// The target must have a row, because its ID is written into
			// ConstantReference_Constant_ID.
			if (!constant.dbIsPersistent())
			{
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ConstantReference", "constant", getNearestIdentifiableAsPath(), "IConstantSpecification"));
			}

			// The column is written once per setting. The flag is set only after a successful
			// update, so a failed write is tried again by the next dbSave.
			if (!m_dbIsSetConstant)
			{
				final long otherId = constant.dbGetId();

				// This key is shared with dbUnsetConstant, so both methods must build the same
				// update statement. Whichever runs first creates it.
				PreparedStatement query = accessor.getPreparedStatement("ConstantReference_dbSetConstant");

				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ConstantReference_dbSetConstant", accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] { "ConstantReference_Constant_ID" }));
					}

					query.setLong(1, otherId);
					query.setLong(2, m_dbId); // Row id of entity

					dbExecuteUpdate(query);
					m_dbIsSetConstant = true;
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

	/** Removes relation into the database */
	private void dbUnsetConstant(@SuppressWarnings("unused") IConstantSpecification constant)
	{
		// Only update the database when this entity is persistent and the relation is set
		if (dbIsPersistent() && m_dbIsSetConstant)
		{
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("ConstantReference_dbSetConstant");

				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("ConstantReference_dbSetConstant", accessor.createUpdateRow("SWC_ValueSpecification", "ID", null, new String[] { "ConstantReference_Constant_ID" }));
					}

					// Clearing the relation writes SQL NULL into the same column.
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId); // Row id of entity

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

		// The flag is cleared even when nothing was written, so a later dbSetConstant writes the
		// column again.
		m_dbIsSetConstant = false; // Object can recreate
	}

	/**
	 * Loads (synchronize) data from TresosDB. This method does nothing, when relation
	 * was already loaded.
	 */
	protected void dbLoadConstant(boolean recurse)
	{
		if (!dbIsPersistent())
		{
			return;
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// since load can load multiple references don't load multiple times
			if (!recurse && cache.isLoaded(dbGetType(), 8))
			{
				return;
			}

			final List<String> dbLoadAttributesConstant = Arrays.asList("shortName", "category", "uuid");
			PreparedStatement query = accessor.getPreparedStatement("ConstantReference_dbLoadConstant");
			try
			{
				if (query == null)
				{
					query = accessor.createPreparedStatement("ConstantReference_dbLoadConstant", //
							accessor.createSelectIdsFromJoin("SWC_ConstantSpecification", "ID", null, "SWC_ValueSpecification", "ID", "ConstantReference_Constant_ID", //
									dbLoadAttributesConstant.toArray(new String[dbLoadAttributesConstant.size()])) //
					);
				}

				List<Pair<Long, IConstantSpecification>> referencedIds = new ArrayList<Pair<Long, IConstantSpecification>>();
				// The join fills referencedIds with one pair per ConstantReference row that points
				// to a constant.
				ConstantSpecification.dbClassLoadConstantSpecification(m_tresosDB, query, dbLoadAttributesConstant, recurse, referencedIds);

				/*
				 * Assign the loaded constants to all referring elements, so the relation
				 * is not loaded again. This is handled by the isLoaded call above.
				 */
				m_constant = null;

				boolean isDbClassLoadConstantReference = false;

				for (final Pair<Long, IConstantSpecification> referencedId : referencedIds)
				{
					// The first value of the pair is the ID of the referring ConstantReference
					// row, read from the last column of the join. The second value is the loaded
					// ConstantSpecification.
					final long id = referencedId.getFirst();

					IConstantReference other = (IConstantReference) cache.getEntity(dbGetType(), id);
					// A referring entity missing from the cache triggers at most one bulk load of
					// all ConstantReference rows per call. If the entity is still missing after
					// that, its pair is skipped.
					if (other == null && !isDbClassLoadConstantReference)
					{
						dbClassLoadConstantReference(m_tresosDB, false);

						isDbClassLoadConstantReference = true;

						other = (IConstantReference) cache.getEntity(dbGetType(), id);
					}

					// Only ConstantReference instances get the field and the set flag. Other
					// cached types are left as they are.
					if (other instanceof ConstantReference)
					{
						((ConstantReference) other).m_constant = referencedId.getLast();
						((ConstantReference) other).m_dbIsSetConstant = true;
					}
				}

				// The flag is set only after the loop completes. On a TresosDBException it stays
				// unset, so the next call queries again.
				cache.setLoaded(dbGetType(), 8);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/** Call save of referenced element */
	protected void dbSaveConstant(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// Only a set constant is written. A null constant leaves the column untouched here.
		if (m_constant != null)
		{
			dbSetConstant(m_constant, ref);
		}
	}

	/** Returns all allowed parent types */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IArraySpecification.class, IConstantSpecification.class, IRecordSpecification.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The first set container wins, checked in the order array, constant, record
		// specification. null means no container is set.
		IClassEntity parent = (IClassEntity) getArraySpecification();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity) getConstantSpecification();
		if (parent != null)
		{
			return parent;
		}
		parent = (IClassEntity) getRecordSpecification();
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
		return new ConstantReference();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Only the current swDataDefProps instance is named, compared by identity. Any other
		// entity yields null.
		if (entity instanceof ISwDataDefProps && getSwDataDefProps() == entity) { return "swDataDefProps"; }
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
		if (s_modelChildNames == null)
		{
			final List<String> modelChildNames = Arrays.asList("swDataDefProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) 
		{
			results.add(swDataDefProps);
		}
		

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
		case "swDataDefProps":
			{
				final IClassEntity swDataDefProps = (IClassEntity) getSwDataDefProps();
				if (swDataDefProps != null) 
				{
					results.add(swDataDefProps);
				}
				
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "swDataDefProps":
			{
				if (! (child instanceof ISwDataDefProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}

				setSwDataDefProps((ISwDataDefProps) child);

				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "swDataDefProps":
			{
				if (! (child instanceof ISwDataDefProps))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				}

				// The current child is cleared whatever instance was passed, as long as it has the
				// right type.
				setSwDataDefProps(null);

				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "swDataDefProps":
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
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "swDataDefProps":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			final List<String> modelReferenceNames = Arrays.asList( //
					"type", //
					"constant" //
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		if (getType() != null) 
		{
			results.add((IClassEntity) getType());
		}
		
		// getConstant may drop a constant whose row is gone before it is listed.
		if (getConstant() != null) 
		{
			results.add((IClassEntity) getConstant());
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
		case "type":
			if (getType() != null) 
			{
				results.add((IClassEntity) getType());
			}
			
			break;
		case "constant":
			if (getConstant() != null) 
			{
				results.add((IClassEntity) getConstant());
			}
			
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "type":
			return false;
		case "constant":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "type":
			return true;
		case "constant":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "type":
			return false;
		case "constant":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		case "type":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "constant":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "type":
			{
				if (! (ref instanceof IDatatype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}

				setType((IDatatype) ref);
				break;
			}
		case "constant":
			{
				if (! (ref instanceof IConstantSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
				}

				setConstant((IConstantSpecification) ref);
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "type":
			{
				if (! (ref instanceof IDatatype))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDatatype.class.getSimpleName());
				}

				// The current reference is cleared whatever instance was passed, as long as it has
				// the right type.
				setType(null);
				break;
			}
		case "constant":
			{
				if (! (ref instanceof IConstantSpecification))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IConstantSpecification.class.getSimpleName());
				}

				setConstant(null);
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "type":
			return true;
		case "constant":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "type":
			return IDatatype.class;
		case "constant":
			return IConstantSpecification.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays.asList( //
					"shortName", //
					"category", //
					"uuid" //
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		final List<Object> results = new LinkedList<Object>();

		switch (name)
		{
		case "shortName":
			// An invalid attribute gives an empty list rather than a null entry.
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			
			break;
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		final List<Object> results = new LinkedList<Object>();

		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		
		if (isUuidValid())
		{
			results.add(getUuid());
		}

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortName":
			// A value that is not a String fails with ClassCastException.
			setShortName((String) value);
			break;
		case "category":
			setCategory((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// This type has no verification. A status, when given, is told so, and a null status is
		// ignored.
		if (status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.ConstantReference"));
		}
	}

	/**
	 * Returns custom attribute definitions for this element
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "ConstantReference");
	}

	/**
	 * Returns custom attribute definition for provided name of the attribute
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "ConstantReference", attributeName);
	}

}
