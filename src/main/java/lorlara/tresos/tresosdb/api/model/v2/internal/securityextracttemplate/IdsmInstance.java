package lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

public class IdsmInstance extends AbstractIdsCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IIdsmInstance, IConstants, IModelElementNames
{
	/** Bit mask of the valid flags of the primitive attributes */
	private long m_validMask = 0L;

	protected IdsmInstance()
	{
		// This constructor is used by newInstance. It sets no short name, only a new UUID.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new IdsmInstance with the given short name.
	 *
	 * @param shortName
	 *            its short name
	 */
	public IdsmInstance(String shortName)
	{
		// An empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IIdsmInstance.class;
	}

	/************************************************************************************************
	 *                                 Database integration                                       *
	 ************************************************************************************************/

	/** This entity's discriminator value in the database */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(IdsmInstance.class);

	/** The idsmInstanceId attribute */
	protected long m_idsmInstanceId;
	/** The timestampFormat attribute */
	protected String m_timestampFormat;

	/**
	 * Creates a new IdsmInstance and loads its data from the given TresosDB.
	 *
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param id
	 *            the id of the element
	 *
	 * @deprecated for internal use only
	 */
	@Deprecated
	public IdsmInstance(TresosDB tresosDB, long id)
	{
		// The database and ID must be set before dbLoad, which checks both. A failed load leaves
		// an object with defaults and a queued error.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Creates a new IdsmInstance and loads its data from the given TresosDB.
	 *
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param id
	 *            the id of the element
	 * @param result
	 *            the prepared statement result that contains the element's data
	 * @param attributes
	 *            the list of attributes that shall be queried
	 *
	 * @deprecated for internal use only
	 */
	@Deprecated
	public IdsmInstance(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Sets the TresosDB of this element and its children.
	 *
	 * @param tresosDB
	 *            the TresosDB to set
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returning on the same database also ends any cycle through the children. Only owned
		// children follow the new database, and referenced entities are left as they are.
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		if (m_signatureSupportCp != null)
		{
			((AbstractARObject) m_signatureSupportCp).dbSetTresosDB(tresosDB);
		}
		if (m_blockStates != null)
		{
			for (IBlockState child : m_blockStates.values())
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_signatureSupportAp != null)
		{
			((AbstractARObject) m_signatureSupportAp).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads all IdsmInstance objects from the given TresosDB.
	 *
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param recurse
	 *            whether to recurse
	 * @return the list of loaded IdsmInstance objects
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	public static LinkedHashSet<IIdsmInstance> dbClassLoadIdsmInstance(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Statements are cached by name in the accessor and built on first use. This one selects
		// every row of the shared table, and rows of other types are filtered out while the
		// objects are created.
		PreparedStatement selectIds = accessor.getPreparedStatement("IdsmInstance_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("IdsmInstance_selectIds", accessor.createSelectIds("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		}
		return dbClassLoadIdsmInstance(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an IdsmInstance object from the given TresosDB.
	 *
	 * @param tresosDB
	 *            the TresosDB to load from
	 * @param id
	 *            the id of the object that shall be returned
	 * @param recurse
	 *            whether to recurse
	 * @return the loaded IdsmInstance objects or null if there was no such object
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	public static IIdsmInstance dbClassLoadIdsmInstance(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The by-ID statement is built on every call instead of being looked up first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("IdsmInstance_selectClassById",
				accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// A failure to bind the ID is queued rather than thrown, and the caller receives null.
			return null;
		}
		LinkedHashSet<IIdsmInstance> loadedClasses = dbClassLoadIdsmInstance(tresosDB, selectClassById, null, recurse);
		// Only the first loaded instance is returned. The result is also null when the row is of
		// another type or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads IdsmInstance objects from the TresosDB using the given prepared statement.
	 *
	 * @param tresosDB
	 *            the tresosDB object that shall be queried
	 * @param statement
	 *            the prepared statement
	 * @param attributes
	 *            the attributes that shall be loaded from the database. They are ordered like the parameteres passed to
	 *            {@link DatabaseAccessor#createSelectRow}. Pass null to query all attributes.
	 * @param recurse
	 *            whether to recurse
	 * @return the list of loaded IdsmInstance objects
	 */
	public static LinkedHashSet<IIdsmInstance> dbClassLoadIdsmInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdsmInstance(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads IdsmInstance objects from the TresosDB using the given prepared statement.
	 *
	 * @param tresosDB
	 *            the tresosDB object that shall be queried
	 * @param statement
	 *            the prepared statement
	 * @param attributes
	 *            the attributes that shall be loaded from the database. They are ordered like the parameteres passed to
	 *            {@link DatabaseAccessor#createSelectRow}. Pass null to query all attributes.
	 * @param recurse
	 *            whether to recurse
	 * @param referingIds
	 *            this list will be filled with pairs of the ID read from the last column of the result in getFirst() and
	 *            the loaded object in getLast().
	 * @return the list of loaded IdsmInstance objects
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static LinkedHashSet<IIdsmInstance> dbClassLoadIdsmInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IIdsmInstance>> referingIds)
	{

		LinkedHashSet<IIdsmInstance> classes = new LinkedHashSet<IIdsmInstance>();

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
					// A failed query is queued as an error and returns an empty set, so callers
					// can tell failure from "no rows" only through the error buffer.
					return classes;
				}
				if (result == null)
				{
					return classes;
				}

				// The referring ID is read from the last column, which the join selects append.
				// The column count is only needed when pairs are collected, so -1 is never used as
				// a column index.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IIdsmInstance o = dbClassLoadCreateClassIdsmInstance(tresosDB, result, attributes);
					if (o == null)
					{
						// Rows that belong to other types in the shared table produce null and are
						// left out.
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// A raw Pair is built here, which is why this method suppresses the
						// unchecked and raw warnings.
						referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced data is loaded after the accessor lock is released. Each dbLoad... call
			// takes the lock again on its own.
			if (recurse)
			{
				for (IIdsmInstance o : classes)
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
	 * Loads IdsmInstance objects from the TresosDB using the given prepared statement.
	 *
	 * @param tresosDB
	 *            the tresosDB object that shall be queried
	 * @param statement
	 *            the prepared statement
	 * @param attributes
	 *            the attributes that shall be loaded from the database. They are ordered like the parameters passed to
	 *            {@link DatabaseAccessor#createSelectRow}. Pass null to query all attributes.
	 * @param recurse
	 *            whether to recurse
	 * @return the list of loaded IdsmInstance objects
	 */
	public static LinkedHashMap<String, IIdsmInstance> dbClassLoadIdentifiableIdsmInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableIdsmInstance(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads IdsmInstance objects from the TresosDB using the given prepared statement.
	 *
	 * @param tresosDB
	 *            the tresosDB object that shall be queried
	 * @param statement
	 *            the prepared statement
	 * @param attributes
	 *            the attributes that shall be loaded from the database. They are ordered like the parameters passed to
	 *            {@link DatabaseAccessor#createSelectRow}. Pass null to query all attributes.
	 * @param recurse
	 *            whether to recurse
	 * @param referingIds
	 *            this list will be filled with pairs of the ID read from the last column of the result in getFirst() and
	 *            the loaded object in getLast().
	 * @return the list of loaded IdsmInstance objects
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static LinkedHashMap<String, IIdsmInstance> dbClassLoadIdentifiableIdsmInstance(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IIdsmInstance>> referingIds)
	{

		LinkedHashMap<String, IIdsmInstance> classes = new LinkedHashMap<String, IIdsmInstance>();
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
					IIdsmInstance o = dbClassLoadCreateClassIdsmInstance(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					// The map is keyed by short name, so a later row with the same name replaces
					// the earlier one. Both rows still appear in referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair(Long.valueOf(result.getLong(columns)), o));
					}
				}

				result.close();
			}
			if (recurse)
			{
				for (IIdsmInstance o : classes.values())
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
	 * Creates a new IdsmInstance object instance
	 *
	 * @param tresosDB
	 *            the tresosDB the object resides in
	 * @param result
	 *            the result from which the objects attributes shall be loaded
	 * @param attributes
	 *            the attributes that shall be loaded from the database. They are ordered like the parameters passed to
	 *            {@link DatabaseAccessor#createSelectRow}. Pass null to query all attributes.
	 * @return the new object or null if the query failed
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	private static IIdsmInstance dbClassLoadCreateClassIdsmInstance(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// The select statements return the ID first and the type discriminator second. The
			// IdsCommonElement table holds rows of several types, so a row whose class is not an
			// IIdsmInstance yields null and is skipped.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(IIdsmInstance.class.isAssignableFrom(type)))
			{
				return null;
			}
			// The cache is keyed by AbstractIdsCommonElement, so every type stored in this table
			// shares one ID space. A cached instance is returned as it is, and its attributes are
			// not re-read from this row.
			IIdsmInstance o = (IIdsmInstance) accessor.getPersistentEntityCache().getEntity(AbstractIdsCommonElement.class, id);
			if (o != null)
			{
				return o;
			}
			try
			{
				if (attributes == null)
				{
					// The concrete class is created reflectively. Every subclass must therefore
					// declare public (TresosDB, long) and (TresosDB, long, ResultSet, List)
					// constructors. Any failure, including an exception thrown by the constructor,
					// becomes an IllegalStateException.
					Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
					o = (IIdsmInstance) c.newInstance(tresosDB, id);
				}
				else
				{
					Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
					o = (IIdsmInstance) c.newInstance(tresosDB, id, result, attributes);
				}
				// The constructor has already loaded the row. The cache entry is added afterwards,
				// so it exists only if construction succeeded.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			catch (Exception e)
			{
				throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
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
	 * Loads this IdsmInstance object data from the database.
	 *
	 * @return true if loading was successful, false otherwise. The errors may be queried using TresosDB#getErrorBuffer
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Loads this IdsmInstance object data from the database.
	 *
	 * @param result
	 *            the result from which the objects attributes shall be loaded
	 * @param attributes
	 *            the attributes that shall be loaded from the database. They are ordered like the parameters passed to
	 *            {@link DatabaseAccessor#createSelectRow}.
	 * @return true if loading was successful, false otherwise. The errors may be queried using TresosDB#getErrorBuffer
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both checks throw rather than queue, so the deprecated loading constructors fail when
		// the ID is negative or the TresosDB is null.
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

			// A result set passed in by the caller belongs to the caller and is positioned on the
			// row to read. Only a result set opened here is closed here.
			boolean ownQuery = false;

			// load data
			int idx;
			if (result == null || attributes == null)
			{
				ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("IdsmInstance_selectClassSingleAttributes");
				// This order must match the column numbering used below. The insert and update
				// statements in dbSave use the same order.
				String[] attrs = { "category", "uuid", "shortName", "idsmInstanceId", "timestampFormat" };

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("IdsmInstance_selectClassSingleAttributes",
								accessor.createSelectRowById("IdsCommonElement", "ID", "IdsCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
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

				// The type must equal IdsmInstance's own discriminator exactly. A row of any other
				// type, subclasses included, is rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE("" + getClass().getSimpleName(), "" + m_dbId));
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
				// The setters called below end in dbSave(), and dbSave(TresosDB, int) returns at
				// once while m_dbLoop is set. Without the flag, every value read from the row
				// would be written straight back to it.
				m_dbLoop = true;
				// load all simple properties
				idx = attributes.indexOf("category") + 3;
				// Column numbers are the attribute's position in the list plus 3. Column 1 holds
				// the ID, column 2 the type, and the attributes start at column 3. With the
				// default list, "category" (index 0) is read from column 3, "idsmInstanceId"
				// (index 3) from column 7 and "timestampFormat" (index 4) from column 7...
				// correction: "timestampFormat" (index 4) is read from column 7 and
				// "idsmInstanceId" (index 3) from column 6. If a name is missing from the list,
				// indexOf returns -1 and the read lands on column 2, the type column.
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
				idx = attributes.indexOf("idsmInstanceId") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setIdsmInstanceId(result.getLong(idx));
				}
				else
				{
					setIdsmInstanceIdInvalid();
				}
				idx = attributes.indexOf("timestampFormat") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setTimestampFormat(result.getString(idx));
				}
				else
				{
					setTimestampFormatInvalid();
				}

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
				// This reset runs even when a read fails, so later setter calls persist again.
				m_dbLoop = false;
			}
			// Custom attributes cached on the entity are discarded after every successful load.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads the references of this IdsmInstance from the database.
	 *
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadARPackage(false);
		dbLoadRateLimitationFilter(false);
		dbLoadTrafficLimitationFilter(false);
		dbLoadEcuInstance(false);
		dbLoadSignatureSupportCp(false);
		dbLoadBlockState(false);
		dbLoadSignatureSupportAp(false);
	}

	/**
	 * Saves this IdsmInstance and all owned or referenced data to its TresosDB. Nothing is done if this element is not
	 * persistent yet.
	 *
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
		{
			// operation is ignored as there's no backend db
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves this IdsmInstance and all owned or referenced data to the TresosDB. A transaction is created and
	 * committed/rolled back automatically if none is active.
	 *
	 * @param tresosDB
	 *            the TresosDB to save to
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this IdsmInstance to the TresosDB. A transaction is created and committed/rolled back automatically if none
	 * is active.
	 *
	 * @param tresosDB
	 *            the TresosDB to save to
	 * @param refs
	 *            the type of references, bitset of flags (1: insert, 2: update)
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// This stops saves triggered by setters while dbLoad is filling in attributes.
		if (m_dbLoop)
		{
			return;
		}

		// A persistent entity cannot be saved into a second TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must include at least one of the flags 1 (insert) and 2 (update).
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// filter out already existing references, since they are up-to-date
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// A call with an explicit TresosDB on an entity that is already persistent stops here
			// unless refs is exactly 2. For example, a parent cascading refs=3 into an existing
			// child leaves that child untouched, while refs=2 updates it. dbSave() passes null, so
			// it is not filtered here.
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

		// The parent is the ARPackage. It must already belong to the target database, or the save
		// fails with code 6.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The accessor's transaction is begun and committed only if none was active on entry. The
		// early returns after a failed insert or update skip the commit, and the finally block
		// then rolls back the transaction this call opened.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// save references and children if this is a full update of the persistent entity
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// check whether this is already part of a database
				if (m_dbId < 0)
				{
					// An update-only save requires that the row already exists.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				// This update pass writes only the associations. The row's own attributes are
				// written only by the insert and update branches below.
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveRateLimitationFilter(DB_SAVE_ASSOCIATIONS);
				dbSaveTrafficLimitationFilter(DB_SAVE_ASSOCIATIONS);
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveSignatureSupportCp(DB_SAVE_ASSOCIATIONS);
				dbSaveBlockState(DB_SAVE_ASSOCIATIONS);
				dbSaveSignatureSupportAp(DB_SAVE_ASSOCIATIONS);
				// we are finished
			}
			else
			{
				// if we are not part of a database, add the object as new row
				if (m_dbId < 0)
				{
					// Parameter 1 is the type discriminator. Parameters 2 to 6 follow the column
					// array in order, and an invalid attribute is stored as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("IdsmInstance_insertSingleAttributes");
					try
					{

						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement("IdsmInstance_insertSingleAttributes",
									accessor.createInsertRow("IdsCommonElement", "IdsCommonElement_Type",
											new String[] { "category", "uuid", "shortName", "idsmInstanceId", "timestampFormat" }));
						}

						// set parameter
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
						if (isIdsmInstanceIdValid())
						{
							insertSingleAttributes.setLong(5, getIdsmInstanceId());
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isTimestampFormatValid())
						{
							insertSingleAttributes.setString(6, getTimestampFormat());
						}
						else
						{
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}

						// The insert must affect exactly one row. The new ID is read from the
						// accessor right after the insert, before the custom attributes, the cache
						// entry and the children, all of which need m_dbId.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// query auto generated id
						m_dbId = accessor.queryId();

					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// then save customAttributes to the new generated objectId
					dbSaveCustomAttributes();
					// then add the persistent entity to the entity cache
					accessor.getPersistentEntityCache().addEntity(this);
					// Children are first inserted with refs=1. References to the package, the
					// filters and the ECU instance are written only in the update pass below, so
					// an insert with refs=1 alone stores none of them.
					dbSaveSignatureSupportCp(DB_SAVE_ENTITY);
					dbSaveBlockState(DB_SAVE_ENTITY);
					dbSaveSignatureSupportAp(DB_SAVE_ENTITY);
					// if the update flag is set, also save the references and children
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						// With refs=3 the children are visited a second time with refs=2, which
						// updates the rows that were just inserted.
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveRateLimitationFilter(DB_SAVE_ASSOCIATIONS);
						dbSaveTrafficLimitationFilter(DB_SAVE_ASSOCIATIONS);
						dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
						dbSaveSignatureSupportCp(DB_SAVE_ASSOCIATIONS);
						dbSaveBlockState(DB_SAVE_ASSOCIATIONS);
						dbSaveSignatureSupportAp(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					// this is an update of the object row
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("IdsmInstance_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement("IdsmInstance_updateSingleAttributes",
									accessor.createUpdateRow("IdsCommonElement", "ID", "IdsCommonElement_Type",
											new String[] { "category", "uuid", "shortName", "idsmInstanceId", "timestampFormat" }));
						}

						// set parameter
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
						if (isIdsmInstanceIdValid())
						{
							updateSingleAttributes.setLong(5, getIdsmInstanceId());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isTimestampFormatValid())
						{
							updateSingleAttributes.setString(6, getTimestampFormat());
						}
						else
						{
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}

						// Parameter 7 binds the WHERE ID, after the discriminator and the five
						// attributes.
						updateSingleAttributes.setLong(7, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "IdsCommonElement"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				} // end if
			} // end if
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
			// end transaction if necessary
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes this IdsmInstance object and all its owned data from the TresosDB.
	 *
	 * @throws TresosDBException
	 *             if the operation fails
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Teardown runs in this order: owned children, then references, then the parent package,
		// then custom attributes, and the row itself last. Because the row goes last, the
		// reference columns are nulled while it still exists.
		if (!dbIsPersistent())
		{
			return;
		}

		// unset all contained entities
		unsetAllSignatureSupportCp();
		unsetAllBlockState();
		unsetAllSignatureSupportAp();

		// delete all references
		unsetAllRateLimitationFilter();
		unsetAllTrafficLimitationFilter();
		unsetAllEcuInstance();

		// unset the parent ARPackage
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}

		// remove custom attributes
		dbDeleteCustomAttributes();

		// finally remove the object itself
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("IdsmInstance_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("IdsmInstance_removeSingleAttributes",
							accessor.deleteRowById("IdsCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so deleting a row that is already gone
				// raises no error.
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
			// end transaction if necessary
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// The entity is removed from the cache and detached even when the delete failed and only
		// an error was queued.
		accessor.getPersistentEntityCache().removeEntity(this);

		// finally detach from TresosDB
		m_tresosDB = null;
		// A negative m_dbId is the "not persistent" state tested by dbSave and dbLoad.
		m_dbId = -1;
	}

	/**
	 * Gets the TresosDBFactory.
	 *
	 * @return the TresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/************************************************************************************************
	 *                                 Attribute idsmInstanceId                                    *
	 ************************************************************************************************/
	/**
	 * Sets the IdsmInstanceId of this IdsmInstance.
	 *
	 * @param idsmInstanceId
	 *            the IdsmInstanceId to set
	 * @throws TresosDBException
	 *             if the attribute cannot be set
	 *
	 */
	@Override
	public synchronized void setIdsmInstanceId(long idsmInstanceId) throws TresosDBException
	{
		m_idsmInstanceId = idsmInstanceId;
		// Bit 0 of m_validMask is the only bit this class uses, and it holds the validity of
		// idsmInstanceId. The other attributes track validity in other ways.
		m_validMask |= (1 << 0);

		// The value is persisted at once. dbSave() does nothing while the entity is transient, and
		// dbSave(TresosDB, int) does nothing while dbLoad is running.
		dbSave();
	}

	/**
	 * Gets the IdsmInstanceId of this IdsmInstance.
	 *
	 * @return the IdsmInstanceId
	 *
	 */
	@Override
	public synchronized long getIdsmInstanceId()
	{
		return m_idsmInstanceId;
	}

	/**
	 * Gets the IdsmInstanceId of this IdsmInstance.
	 *
	 * @return the IdsmInstanceId
	 *
	 * @throws TresosDBException
	 *             if the field is invalid
	 *
	 */
	@Override
	public synchronized long getValidIdsmInstanceId() throws TresosDBException
	{
		if (!isIdsmInstanceIdValid())
		{
			throw newInvalidQueryException("IdsmInstanceId");
		}

		return getIdsmInstanceId();
	}

	/**
	 * Gets whether the IdsmInstanceId of this IdsmInstance is valid or not.
	 *
	 * @return <code>true</code> if the IdsmInstanceId is valid
	 *
	 */
	@Override
	public synchronized boolean isIdsmInstanceIdValid()
	{
		return (m_validMask & (1 << 0)) == (1 << 0);
	}

	/**
	 * Gets whether the IdsmInstanceId of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the IdsmInstanceId is optional
	 *
	 */
	@Override
	public synchronized boolean isIdsmInstanceIdOptional()
	{
		return true;
	}

	/**
	 * Sets the IdsmInstanceId of this IdsmInstance to invalid.
	 *
	 * @throws TresosDBException
	 *             if the attribute cannot be set invalid
	 *
	 */
	@Override
	public synchronized void setIdsmInstanceIdInvalid() throws TresosDBException
	{
		// Only the flag is cleared. The stored long keeps its old value, and an invalid value is
		// written to the database as NULL.
		m_validMask &= ~(1 << 0);
		dbSave();
	}

	/************************************************************************************************
	 *                                 Attribute timestampFormat                                    *
	 ************************************************************************************************/
	/**
	 * Sets the TimestampFormat of this IdsmInstance.
	 *
	 * @param timestampFormat
	 *            the TimestampFormat to set
	 * @throws TresosDBException
	 *             if the attribute cannot be set
	 *
	 */
	@Override
	public synchronized void setTimestampFormat(String timestampFormat) throws TresosDBException
	{
		// timestampFormat has no bit in m_validMask, and its validity is simply whether it is
		// non-null. Passing null is the same as setTimestampFormatInvalid.
		m_timestampFormat = timestampFormat;
		dbSave();
	}

	/**
	 * Gets the TimestampFormat of this IdsmInstance.
	 *
	 * @return the TimestampFormat
	 *
	 */
	@Override
	public synchronized String getTimestampFormat()
	{
		return m_timestampFormat;
	}

	/**
	 * Gets the TimestampFormat of this IdsmInstance.
	 *
	 * @return the TimestampFormat
	 *
	 * @throws TresosDBException
	 *             if the field is invalid
	 *
	 */
	@Override
	public synchronized String getValidTimestampFormat() throws TresosDBException
	{
		if (!isTimestampFormatValid())
		{
			throw newInvalidQueryException("TimestampFormat");
		}

		return getTimestampFormat();
	}

	/**
	 * Gets whether the TimestampFormat of this IdsmInstance is valid or not.
	 *
	 * @return <code>true</code> if the TimestampFormat is valid
	 *
	 */
	@Override
	public synchronized boolean isTimestampFormatValid()
	{
		return m_timestampFormat != null;
	}

	/**
	 * Gets whether the TimestampFormat of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the TimestampFormat is optional
	 *
	 */
	@Override
	public synchronized boolean isTimestampFormatOptional()
	{
		return true;
	}

	/**
	 * Sets the TimestampFormat of this IdsmInstance to invalid.
	 *
	 * @throws TresosDBException
	 *             if the attribute cannot be set invalid
	 *
	 */
	@Override
	public synchronized void setTimestampFormatInvalid() throws TresosDBException
	{
		m_timestampFormat = null;
		dbSave();
	}

	/************************************************************************************************
	 *                                   Association rateLimitationFilter                           *
	 ************************************************************************************************/
	/**
	 * Internal setter for the "RateLimitationFilter" reference
	 * 
	 * @param rateLimitationFilter the new object
	 */
	protected void setRateLimitationFilter_(IIdsmRateLimitation rateLimitationFilter)
	{
		this.setRateLimitationFilter(rateLimitationFilter);
	}

	/**
	 * Internal getter for the "RateLimitationFilter" reference
	 * 
	 * @return the object
	 */
	protected IdsmRateLimitation getRateLimitationFilter_()
	{
		dbLoadRateLimitationFilter(false);
		checkRateLimitationFilter();
		// The cast requires the concrete IdsmRateLimitation class, and any other implementation
		// set through the interface fails here.
		return (IdsmRateLimitation) m_rateLimitationFilter;
	}

	/**
	 * This is a plain reference. It is stored in the IdsmInstance_RateLimitationFilter_ID column
	 * of this entity's IdsCommonElement row.
	 */
	private IIdsmRateLimitation m_rateLimitationFilter = null;

	/**
	 * Sets the RateLimitationFilter of this IdsmInstance.
	 *
	 * @param rateLimitationFilter the RateLimitationFilter
	 *
	 * @throws TresosDBException if the reference cannot be set
	 *
	 */
	@Override
	public void setRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException
	{
		// load reference to prevent writes only
		dbLoadRateLimitationFilter(false);
		// The current value is loaded first so that a reference already in the database is known
		// and cleared before being replaced. Setting the same object again writes nothing.
		if (m_rateLimitationFilter == rateLimitationFilter)
		{
			return;
		}

		checkSetRateLimitationFilter(rateLimitationFilter);

		// The old column value is cleared before the field changes, because dbSet... writes only
		// when no value is recorded as set.
		if (m_rateLimitationFilter != null)
		{
			dbUnsetRateLimitationFilter(m_rateLimitationFilter);
		}

		m_rateLimitationFilter = rateLimitationFilter;

		if (m_rateLimitationFilter != null)
		{
			dbSetRateLimitationFilter(m_rateLimitationFilter);
		}
	}

	private void checkSetRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException
	{
		// null is always accepted. A reference is rejected only when both sides are attached to
		// different TresosDBs, so a transient object on either side passes.
		if (rateLimitationFilter == null)
		{
			return;
		}

		// To check: The new reference is not located in a different TresosDB than this object

		if (this.dbGetTresosDB() != null && rateLimitationFilter.dbGetTresosDB() != null && this.dbGetTresosDB() != rateLimitationFilter.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets the Rate Limitation Filter of this IdsmInstance
	 *
	 * @throws TresosDBException if the reference cannot be unset
	 *
	 */
	protected void unsetAllRateLimitationFilter() throws TresosDBException
	{
		setRateLimitationFilter(null);
	}

	/**
	 * Gets the RateLimitationFilter of this IdsmInstance.
	 *
	 * @return the RateLimitationFilter
	 *
	 * @throws TresosDBException if the reference cannot be read
	 *
	 */
	@Override
	public IIdsmRateLimitation getRateLimitationFilter() throws TresosDBException
	{
		dbLoadRateLimitationFilter(false);
		checkRateLimitationFilter();
		return m_rateLimitationFilter;
	}

	/**
	 * Gets the RateLimitationFilter of this IdsmInstance.
	 *
	 * @return the RateLimitationFilter
	 *
	 * @throws TresosDBException if the reference is invalid
	 *
	 */
	@Override
	public IIdsmRateLimitation getValidRateLimitationFilter() throws TresosDBException
	{
		if (!isRateLimitationFilterValid())
		{
			throw newInvalidQueryException("RateLimitationFilter");
		}

		return getRateLimitationFilter();
	}

	/**
	 * Gets whether the RateLimitationFilter of this IdsmInstance is valid or not.
	 *
	 * @return <code>true</code> if the RateLimitationFilter is valid
	 *
	 */
	@Override
	public boolean isRateLimitationFilterValid() throws TresosDBException
	{
		dbLoadRateLimitationFilter(false);
		checkRateLimitationFilter();
		return m_rateLimitationFilter != null;
	}

	/**
	 * Gets whether the RateLimitationFilter of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the RateLimitationFilter is optional
	 *
	 */
	@Override
	public boolean isRateLimitationFilterOptional()
	{
		return true;
	}

	private void checkRateLimitationFilter() throws TresosDBException
	{
		// A target that has left the database is dropped through the setter, which also clears
		// this row's column. As a result, the getters and validity checks can write to the
		// database.
		if (dbIsPersistent() && m_rateLimitationFilter != null && !m_rateLimitationFilter.dbIsPersistent())
		{
			setRateLimitationFilter(null);
		}
	}

	/**
	 * Sets the reference list to the given persistent entity and sets data base connection
	 * 
	 * @param rateLimitationFilter the entity to set reference to
	 * @throws TresosDBException if the reference cannot be set
	 */
	private void dbSetRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter) throws TresosDBException
	{
		dbSetRateLimitationFilter(rateLimitationFilter, DB_SAVE_BOTH);
	}

	/**
	 * true means the foreign key column holds the current target. Writes happen only while it is
	 * false, and it becomes false again on unset.
	 */
	private boolean m_dbIsSetRateLimitationFilter = false; // indicates whether the current value is set in the database

	/**
	 * Sets the reference list to the given persistent entity and sets data base connection
	 * 
	 * @param rateLimitationFilter the entity to set reference to
	 * @param ref whether to also insert or update the referenced entity
	 * @throws TresosDBException if the operation fails
	 */
	private void dbSetRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter, int ref) throws TresosDBException
	{
		// only save database references if we are already member of a persistence layer
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// the referenced element has to be persistent
				if (!rateLimitationFilter.dbIsPersistent())
				{
					// An unsaved target is thrown as code 8 and not queued. The target is never
					// saved from here.
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IdsmInstance", "rateLimitationFilter", getNearestIdentifiableAsPath(), "IIdsmRateLimitation"));
				}

				if (!m_dbIsSetRateLimitationFilter)
				{
					// reference shall be added
					long otherId = rateLimitationFilter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetRateLimitationFilter");
					// Set and unset use the same cached statement name and build the same SQL.
					// Parameter 1 is the target ID, or NULL on unset, and parameter 2 is this
					// row's ID.
					String m_refName = "IdsmInstance_RateLimitationFilter_ID";
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("IdsmInstance_dbSetRateLimitationFilter",
									accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] { m_refName }));
						}
						// composing parameters for query
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						// executing query
						dbExecuteUpdate(query);
						// The flag is set only after a successful update. On a queued error it
						// stays false, so the next save tries again.
						m_dbIsSetRateLimitationFilter = true;
					} // handling exceptions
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

	/**
	 * Removes the reference list of the given persistent entity and removes data base connection
	 * 
	 * @param rateLimitationFilter the entity to update changes to
	 */
	private void dbUnsetRateLimitationFilter(IIdsmRateLimitation rateLimitationFilter)
	{
		// if entity is persistent
		if (dbIsPersistent() && m_dbIsSetRateLimitationFilter)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// detach the old element
				PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetRateLimitationFilter");
				String m_refName = "IdsmInstance_RateLimitationFilter_ID";
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("IdsmInstance_dbSetRateLimitationFilter",
								accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] { m_refName }));
					}
					// composing parameters for query
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					// executing query
					dbExecuteUpdate(query);
				} // handling exceptions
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
		// The flag is cleared even when nothing was written, for example while the entity is
		// transient.
		m_dbIsSetRateLimitationFilter = false;
	}

	/**
	 * Loads the given target persistent object from the database to the model.
	 *
	 * @param recurse whether to load the elements referenced by that element
	 */
	protected void dbLoadRateLimitationFilter(boolean recurse)
	{
		// only load database data if we are already member of a persistence layer
		if (this.dbIsPersistent())
		{

			// One query fetches this association for every IdsmInstance in the database, not just
			// this one. Each returned pair carries the owning instance's ID first and the target
			// second, and the target is stored on whichever cached instance owns it. Loaded slot 1
			// then marks the whole type as done, so later non-recursive calls on any instance skip
			// the query.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{

				// check whether we can return a cached value
				if (recurse || !cache.isLoaded(this.dbGetType(), 1))
				{

					// set the list of attributes that shall be queried for
					List<String> dbLoadAttributesRateLimitationFilter = Arrays.asList(new String[] { "category", "uuid", "shortName", "timeInterval",
							"maxEventsInInterval" });

					// load the new entity data
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbLoadRateLimitationFilter");
					try
					{
						if (query == null)
						{
							// The attribute list must follow the order IdsmRateLimitation's loader
							// expects. The join selects targets through this table's
							// IdsmInstance_RateLimitationFilter_ID column.
							query = accessor.createPreparedStatement("IdsmInstance_dbLoadRateLimitationFilter",
									accessor.createSelectIdsFromJoin("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", "IdsCommonElement", "ID",
											"IdsmInstance_RateLimitationFilter_ID",
											dbLoadAttributesRateLimitationFilter.toArray(new String[dbLoadAttributesRateLimitationFilter.size()])));
						}
						// query rows
						List<Pair<Long, IIdsmRateLimitation>> referencedIds = new ArrayList<Pair<Long, IIdsmRateLimitation>>();
						IdsmRateLimitation.dbClassLoadIdsmRateLimitation(m_tresosDB, query, dbLoadAttributesRateLimitationFilter, recurse, referencedIds);

						// set reference(s)
						m_rateLimitationFilter = null;
						// Only this instance's field is cleared before the results are handed out.
						// Other instances receive a value only when a row names them. One flag
						// limits the bulk load of all IdsmInstance rows to a single attempt per
						// call, however many owners are missing from the cache. Owner IDs that are
						// still unknown after that load are skipped.
						boolean isDbClassLoadIdsmInstance = false;
						for (Pair<Long, IIdsmRateLimitation> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IIdsmInstance other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadIdsmInstance)
							{
								dbClassLoadIdsmInstance(m_tresosDB, false);
								isDbClassLoadIdsmInstance = true;
								other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof IdsmInstance)
							{
								((IdsmInstance) other).m_rateLimitationFilter = referencedId.getLast();
								((IdsmInstance) other).m_dbIsSetRateLimitationFilter = true;
							}
						}

						// flag as loaded
						cache.setLoaded(this.dbGetType(), 1);

					} // handling exceptions

					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the reference to the database.
	 * 
	 * @param ref whether to also insert or update the referenced entity
	 *
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveRateLimitationFilter(int ref) throws TresosDBException
	{
		// Only persistent instances with a target write anything. An already-recorded column is
		// not rewritten, whatever refs is.
		if (dbIsPersistent())
		{
			if (m_rateLimitationFilter != null)
			{
				dbSetRateLimitationFilter(m_rateLimitationFilter, ref);
			}
		}
	}

	/************************************************************************************************
	 *                                   Association trafficLimitationFilter                        *
	 ************************************************************************************************/
	/**
	 * Internal setter for the "TrafficLimitationFilter" reference
	 * 
	 * @param trafficLimitationFilter the new object
	 */
	protected void setTrafficLimitationFilter_(IIdsmTrafficLimitation trafficLimitationFilter)
	{
		this.setTrafficLimitationFilter(trafficLimitationFilter);
	}

	/**
	 * Internal getter for the "TrafficLimitationFilter" reference
	 * 
	 * @return the object
	 */
	protected IdsmTrafficLimitation getTrafficLimitationFilter_()
	{
		dbLoadTrafficLimitationFilter(false);
		checkTrafficLimitationFilter();
		// The cast requires the concrete IdsmTrafficLimitation class.
		return (IdsmTrafficLimitation) m_trafficLimitationFilter;
	}

	private IIdsmTrafficLimitation m_trafficLimitationFilter = null;

	/**
	 * Sets the TrafficLimitationFilter of this IdsmInstance.
	 *
	 * @param trafficLimitationFilter the TrafficLimitationFilter
	 *
	 * @throws TresosDBException if the reference cannot be set
	 *
	 */
	@Override
	public void setTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException
	{
		// load reference to prevent writes only
		dbLoadTrafficLimitationFilter(false);
		// Same load, compare, clear and assign sequence as the rate limitation reference.
		if (m_trafficLimitationFilter == trafficLimitationFilter)
		{
			return;
		}

		checkSetTrafficLimitationFilter(trafficLimitationFilter);

		if (m_trafficLimitationFilter != null)
		{
			dbUnsetTrafficLimitationFilter(m_trafficLimitationFilter);
		}

		m_trafficLimitationFilter = trafficLimitationFilter;

		if (m_trafficLimitationFilter != null)
		{
			dbSetTrafficLimitationFilter(m_trafficLimitationFilter);
		}
	}

	private void checkSetTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException
	{
		if (trafficLimitationFilter == null)
		{
			return;
		}

		// To check: The new reference is not located in a different TresosDB than this object

		if (this.dbGetTresosDB() != null && trafficLimitationFilter.dbGetTresosDB() != null && this.dbGetTresosDB() != trafficLimitationFilter.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets the Traffic Limitation Filter of this IdsmInstance
	 *
	 * @throws TresosDBException if the reference cannot be unset
	 *
	 */
	protected void unsetAllTrafficLimitationFilter() throws TresosDBException
	{
		setTrafficLimitationFilter(null);
	}

	/**
	 * Gets the TrafficLimitationFilter of this IdsmInstance.
	 *
	 * @return the TrafficLimitationFilter
	 *
	 * @throws TresosDBException if the reference cannot be read
	 *
	 */
	@Override
	public IIdsmTrafficLimitation getTrafficLimitationFilter() throws TresosDBException
	{
		dbLoadTrafficLimitationFilter(false);
		checkTrafficLimitationFilter();
		return m_trafficLimitationFilter;
	}

	/**
	 * Gets the TrafficLimitationFilter of this IdsmInstance.
	 *
	 * @return the TrafficLimitationFilter
	 *
	 * @throws TresosDBException if the reference is invalid
	 *
	 */
	@Override
	public IIdsmTrafficLimitation getValidTrafficLimitationFilter() throws TresosDBException
	{
		if (!isTrafficLimitationFilterValid())
		{
			throw newInvalidQueryException("TrafficLimitationFilter");
		}

		return getTrafficLimitationFilter();
	}

	/**
	 * Gets whether the TrafficLimitationFilter of this IdsmInstance is valid or not.
	 *
	 * @return <code>true</code> if the TrafficLimitationFilter is valid
	 *
	 */
	@Override
	public boolean isTrafficLimitationFilterValid() throws TresosDBException
	{
		dbLoadTrafficLimitationFilter(false);
		checkTrafficLimitationFilter();
		return m_trafficLimitationFilter != null;
	}

	/**
	 * Gets whether the TrafficLimitationFilter of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the TrafficLimitationFilter is optional
	 *
	 */
	@Override
	public boolean isTrafficLimitationFilterOptional()
	{
		return true;
	}

	private void checkTrafficLimitationFilter() throws TresosDBException
	{
		// This drops a target that is no longer persistent, which clears this row's column too.
		if (dbIsPersistent() && m_trafficLimitationFilter != null && !m_trafficLimitationFilter.dbIsPersistent())
		{
			setTrafficLimitationFilter(null);
		}
	}

	/**
	 * Sets the reference list to the given persistent entity and sets data base connection
	 * 
	 * @param trafficLimitationFilter the entity to set reference to
	 * @throws TresosDBException if the reference cannot be set
	 */
	private void dbSetTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter) throws TresosDBException
	{
		dbSetTrafficLimitationFilter(trafficLimitationFilter, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetTrafficLimitationFilter = false; // indicates whether the current value is set in the database

	/**
	 * Sets the reference list to the given persistent entity and sets data base connection
	 * 
	 * @param trafficLimitationFilter the entity to set reference to
	 * @param ref whether to also insert or update the referenced entity
	 * @throws TresosDBException if the operation fails
	 */
	private void dbSetTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter, int ref) throws TresosDBException
	{
		// only save database references if we are already member of a persistence layer
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// the referenced element has to be persistent
				if (!trafficLimitationFilter.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IdsmInstance", "trafficLimitationFilter", getNearestIdentifiableAsPath(), "IIdsmTrafficLimitation"));
				}

				if (!m_dbIsSetTrafficLimitationFilter)
				{
					// reference shall be added
					long otherId = trafficLimitationFilter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetTrafficLimitationFilter");
					// Set and unset share one statement. Parameter 1 is the target ID or NULL, and
					// parameter 2 is this row's ID.
					String m_refName = "IdsmInstance_TrafficLimitationFilter_ID";
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("IdsmInstance_dbSetTrafficLimitationFilter",
									accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] { m_refName }));
						}
						// composing parameters for query
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						// executing query
						dbExecuteUpdate(query);
						// The flag is set only after a successful write.
						m_dbIsSetTrafficLimitationFilter = true;
					} // handling exceptions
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

	/**
	 * Removes the reference list of the given persistent entity and removes data base connection
	 * 
	 * @param trafficLimitationFilter the entity to update changes to
	 */
	private void dbUnsetTrafficLimitationFilter(IIdsmTrafficLimitation trafficLimitationFilter)
	{
		// if entity is persistent
		if (dbIsPersistent() && m_dbIsSetTrafficLimitationFilter)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// detach the old element
				PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetTrafficLimitationFilter");
				String m_refName = "IdsmInstance_TrafficLimitationFilter_ID";
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("IdsmInstance_dbSetTrafficLimitationFilter",
								accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] { m_refName }));
					}
					// composing parameters for query
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					// executing query
					dbExecuteUpdate(query);
				} // handling exceptions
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
		m_dbIsSetTrafficLimitationFilter = false;
	}

	/**
	 * Loads the given target persistent object from the database to the model.
	 *
	 * @param recurse whether to load the elements referenced by that element
	 */
	protected void dbLoadTrafficLimitationFilter(boolean recurse)
	{
		// only load database data if we are already member of a persistence layer
		if (this.dbIsPersistent())
		{

			// Loaded slot 2. One query serves every IdsmInstance, exactly as in the rate
			// limitation loader.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{

				// check whether we can return a cached value
				if (recurse || !cache.isLoaded(this.dbGetType(), 2))
				{

					// set the list of attributes that shall be queried for
					List<String> dbLoadAttributesTrafficLimitationFilter = Arrays.asList(new String[] { "category", "uuid", "shortName", "timeInterval",
							"maxBytesInInterval" });

					// load the new entity data
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbLoadTrafficLimitationFilter");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("IdsmInstance_dbLoadTrafficLimitationFilter",
									accessor.createSelectIdsFromJoin("AbstractSecurityIdsmInstanceFilter", "ID", "AbstractSecurityIdsmInstanceFilter_Type", "IdsCommonElement", "ID",
											"IdsmInstance_TrafficLimitationFilter_ID",
											dbLoadAttributesTrafficLimitationFilter.toArray(new String[dbLoadAttributesTrafficLimitationFilter.size()])));
						}
						// query rows
						List<Pair<Long, IIdsmTrafficLimitation>> referencedIds = new ArrayList<Pair<Long, IIdsmTrafficLimitation>>();
						IdsmTrafficLimitation.dbClassLoadIdsmTrafficLimitation(m_tresosDB, query, dbLoadAttributesTrafficLimitationFilter, recurse, referencedIds);

						// set reference(s)
						m_trafficLimitationFilter = null;
						boolean isDbClassLoadIdsmInstance = false;
						for (Pair<Long, IIdsmTrafficLimitation> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IIdsmInstance other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadIdsmInstance)
							{
								dbClassLoadIdsmInstance(m_tresosDB, false);
								isDbClassLoadIdsmInstance = true;
								other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof IdsmInstance)
							{
								((IdsmInstance) other).m_trafficLimitationFilter = referencedId.getLast();
								((IdsmInstance) other).m_dbIsSetTrafficLimitationFilter = true;
							}
						}

						// flag as loaded
						cache.setLoaded(this.dbGetType(), 2);

					} // handling exceptions

					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the reference to the database.
	 * 
	 * @param ref whether to also insert or update the referenced entity
	 *
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveTrafficLimitationFilter(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_trafficLimitationFilter != null)
			{
				dbSetTrafficLimitationFilter(m_trafficLimitationFilter, ref);
			}
		}
	}

	/************************************************************************************************
	 *                                   Association ecuInstance                                    *
	 ************************************************************************************************/
	/**
	 * Internal setter for the "EcuInstance" reference
	 * 
	 * @param ecuInstance the new object
	 */
	protected void setEcuInstance_(IEcuInstance ecuInstance)
	{
		this.setEcuInstance(ecuInstance);
	}

	/**
	 * Internal getter for the "EcuInstance" reference
	 * 
	 * @return the object
	 */
	protected EcuInstance getEcuInstance_()
	{
		dbLoadEcuInstance(false);
		checkEcuInstance();
		return (EcuInstance) m_ecuInstance;
	}

	private IEcuInstance m_ecuInstance = null;

	/**
	 * Sets the EcuInstance of this IdsmInstance.
	 *
	 * @param ecuInstance the EcuInstance
	 *
	 * @throws TresosDBException if the value cannot be set
	 *
	 */
	@Override
	public void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		// load reference to prevent writes only
		dbLoadEcuInstance(false);
		// Same load, compare, clear and assign sequence as the other references.
		if (m_ecuInstance == ecuInstance)
		{
			return;
		}

		checkSetEcuInstance(ecuInstance);

		if (m_ecuInstance != null)
		{
			dbUnsetEcuInstance(m_ecuInstance);
		}

		m_ecuInstance = ecuInstance;

		if (m_ecuInstance != null)
		{
			dbSetEcuInstance(m_ecuInstance);
		}
	}

	private void checkSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		if (ecuInstance == null)
		{
			return;
		}

		// To check: The new reference is not located in a different TresosDB than this object

		if (this.dbGetTresosDB() != null && ecuInstance.dbGetTresosDB() != null && this.dbGetTresosDB() != ecuInstance.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Unsets the EcuInstance of this IdsmInstance
	 *
	 * @throws TresosDBException if the references cannot be unset
	 *
	 */
	protected void unsetAllEcuInstance() throws TresosDBException
	{

		setEcuInstance(null);
	}

	/**
	 * Gets the EcuInstance of this IdsmInstance.
	 *
	 * @return the EcuInstance
	 *
	 * @throws TresosDBException if the value cannot be read
	 *
	 */
	@Override
	public IEcuInstance getEcuInstance() throws TresosDBException
	{

		dbLoadEcuInstance(false);
		checkEcuInstance();
		return m_ecuInstance;
	}

	/**
	 * Gets the EcuInstance of this IdsmInstance.
	 *
	 * @return the EcuInstance
	 *
	 * @throws TresosDBException if the value is invalid
	 *
	 */
	@Override
	public IEcuInstance getValidEcuInstance() throws TresosDBException
	{
		if (!isEcuInstanceValid())
		{
			throw newInvalidQueryException("EcuInstance");
		}
		return getEcuInstance();
	}

	/**
	 * Gets whether the EcuInstance of this IdsmInstance is valid or not.
	 *
	 * @return <code>true</code> if the EcuInstance is valid
	 *
	 */
	@Override
	public boolean isEcuInstanceValid() throws TresosDBException
	{

		dbLoadEcuInstance(false);
		checkEcuInstance();
		return m_ecuInstance != null;
	}

	/**
	 * Gets whether the EcuInstance of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the EcuInstance is optional
	 *
	 */
	@Override
	public boolean isEcuInstanceOptional()
	{
		return true;
	}

	private void checkEcuInstance() throws TresosDBException
	{
		// if we are persistent and the referenced value is not -> unset
		if (dbIsPersistent() && m_ecuInstance != null && !m_ecuInstance.dbIsPersistent())
		{
			setEcuInstance(null);
		}
	}

	/**
	 * Sets the reference list to the given persistent entity and sets data base connection
	 * 
	 * @param ecuInstance the entity to set reference to
	 * @throws TresosDBException if the reference cannot be set
	 */
	private void dbSetEcuInstance(IEcuInstance ecuInstance) throws TresosDBException
	{
		dbSetEcuInstance(ecuInstance, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetEcuInstance = false; // indicates whether the current value is set in the database

	/**
	 * Sets the reference list to the given persistent entity and sets data base connection
	 * 
	 * @param ecuInstance the entity to set reference to
	 * @param ref whether to also insert or update the referenced entity
	 * @throws TresosDBException if the operation fails
	 */
	private void dbSetEcuInstance(IEcuInstance ecuInstance, int ref) throws TresosDBException
	{

		// only save database references if we are already member of a persistence layer
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// the referenced element has to be persistent
				if (!ecuInstance.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("IdsmInstance", "ecuInstance", getNearestIdentifiableAsPath(), "IEcuInstance"));
				}

				if (!m_dbIsSetEcuInstance)
				{
					// reference shall be added
					long otherId = ecuInstance.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetEcuInstance");
					// The ECU link is stored in this entity's IdsCommonElement row, not in the ECU
					// instance table.
					String m_refName = "IdsmInstance_EcuInstance_ID";
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("IdsmInstance_dbSetEcuInstance",
									accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] { m_refName }));
						}
						// composing parameters for query
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						// executing query
						dbExecuteUpdate(query);
						m_dbIsSetEcuInstance = true;
					} // handling exceptions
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

	/**
	 * Removes the reference list of the given persistent entity and removes data base connection
	 * 
	 * @param ecuInstance the entity to update changes to
	 */
	private void dbUnsetEcuInstance(IEcuInstance ecuInstance)
	{

		// if entity is persistent
		if (dbIsPersistent() && m_dbIsSetEcuInstance)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// detach the old element
				PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetEcuInstance");
				String m_refName = "IdsmInstance_EcuInstance_ID";
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("IdsmInstance_dbSetEcuInstance",
								accessor.createUpdateRow("IdsCommonElement", "ID", null, new String[] { m_refName }));
					}
					// composing parameters for query
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					// executing query
					dbExecuteUpdate(query);
				} // handling exceptions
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
		m_dbIsSetEcuInstance = false;
	}

	/**
	 * Loads the given target persistent object from the database to the model.
	 *
	 * @param recurse whether to load the elements referenced by that element
	 */
	protected void dbLoadEcuInstance(boolean recurse)
	{
		// only load database data if we are already member of a persistence layer
		if (this.dbIsPersistent())
		{

			// Loaded slot 3. The target table has no type column, so null is passed as its
			// discriminator.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{

				// check whether we can return a cached value
				if (recurse || !cache.isLoaded(this.dbGetType(), 3))
				{

					// set the list of attributes that shall be queried for
					List<String> dbLoadAttributesEcuInstance = Arrays.asList(new String[] { "category", "uuid", "shortName", "wakeUpOverBusSupported",
							"diagnosticAddress", "sleepModeSupported", "comConfigurationTxTimeBase", "comConfigurationRxTimeBase",
							"comConfigurationGwTimeBase", "comEnableMDTForCyclicTransmission", "pncPrepareSleepTimer", "pnResetTime",
							"ethSwitchPortGroupDerivation", "v2xSupported", "pncSynchronousWakeup", "pncNmRequest" });

					// load the new entity data
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbLoadEcuInstance");
					try
					{
						if (query == null)
						{
							// The attribute list must match the order that EcuInstance's loader
							// reads its columns in.
							query = accessor.createPreparedStatement("IdsmInstance_dbLoadEcuInstance", accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null, "IdsCommonElement",
									"ID", "IdsmInstance_EcuInstance_ID", dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
						}
						// query rows
						List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
						EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcuInstance, recurse, referencedIds);

						// set reference(s)
						m_ecuInstance = null;
						boolean isDbClassLoadIdsmInstance = false;
						for (Pair<Long, IEcuInstance> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IIdsmInstance other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadIdsmInstance)
							{
								dbClassLoadIdsmInstance(m_tresosDB, false);
								isDbClassLoadIdsmInstance = true;
								other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof IdsmInstance)
							{
								((IdsmInstance) other).m_ecuInstance = referencedId.getLast();
								((IdsmInstance) other).m_dbIsSetEcuInstance = true;
							}
						}

						// flag as loaded
						cache.setLoaded(this.dbGetType(), 3);

					} // handling exceptions

					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the reference to the database.
	 * 
	 * @param ref whether to also insert or update the referenced entity
	 *
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveEcuInstance(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_ecuInstance != null)
			{
				dbSetEcuInstance(m_ecuInstance, ref);
			}
		}
	}

	/************************************************************************************************
	 *                                   Association signatureSupportCp                             *
	 ************************************************************************************************/
	/**
	 * Internal setter for the "SignatureSupportCp" reference
	 * 
	 * @param signatureSupportCp the new object
	 */
	protected void setSignatureSupportCp_(IIdsmSignatureSupportCp signatureSupportCp)
	{
		this.setSignatureSupportCp(signatureSupportCp);
	}

	/**
	 * Internal getter for the "SignatureSupportCp" reference
	 * 
	 * @return the object
	 */
	protected IdsmSignatureSupportCp getSignatureSupportCp_()
	{
		dbLoadSignatureSupportCp(false);

		return (IdsmSignatureSupportCp) m_signatureSupportCp;
	}

	/**
	 * This is an owned child. The parent link lives in the child's own row, in the
	 * IdsmSignatureSupportCp_IdsmInstance_ID column.
	 */
	private IIdsmSignatureSupportCp m_signatureSupportCp = null;

	/**
	 * Sets the SignatureSupportCp of this IdsmInstance.
	 *
	 * @param signatureSupportCp the SignatureSupportCp
	 *
	 * @throws TresosDBException if the value cannot be set
	 *
	 */
	@Override
	public void setSignatureSupportCp(IIdsmSignatureSupportCp signatureSupportCp) throws TresosDBException
	{
		// load reference to prevent writes only
		dbLoadSignatureSupportCp(false);
		if (m_signatureSupportCp == signatureSupportCp)
		{
			return;
		}

		checkSetSignatureSupportCp(signatureSupportCp);

		// This branch is reached only when the current child is non-null, since equal values
		// returned above. The field is not assigned here, and the change goes through the child's
		// own owner setter.
		if (signatureSupportCp == null)
		{
			((IdsmSignatureSupportCp) m_signatureSupportCp).nonRecursiveSetIdsmInstance(null);
		}
		else
		{
			((IdsmSignatureSupportCp) signatureSupportCp).nonRecursiveSetIdsmInstance(this);
		}
	}

	/**
	 * Sets the SignatureSupportCp of this IdsmInstance.
	 *
	 * @param signatureSupportCp the SignatureSupportCp
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	public void nonRecursiveSetSignatureSupportCp(IIdsmSignatureSupportCp signatureSupportCp) throws TresosDBException
	{
		dbLoadSignatureSupportCp(false);
		if (m_signatureSupportCp == signatureSupportCp)
		{
			return;
		}

		// Setting null only clears the field, and no row is written here. A non-null child is
		// saved if needed and linked.
		m_signatureSupportCp = signatureSupportCp;
		if (m_signatureSupportCp != null)
		{
			dbSetSignatureSupportCp(m_signatureSupportCp);
		}

		// clear the short name cache to make sure that valid data is returned
		clearShortNameCache();
	}

	private void checkSetSignatureSupportCp(IIdsmSignatureSupportCp signatureSupportCp) throws TresosDBException
	{
		if (signatureSupportCp == null)
		{
			return;
		}

		// To check: The new child is not a root entity and is not located in a different TresosDB than this object

		IClassEntity parent = ((IClassEntity) signatureSupportCp).modelGetParent();
		// A persistent entity without a parent is a root and cannot become a child.
		if (signatureSupportCp.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (this.dbGetTresosDB() != null && signatureSupportCp.dbGetTresosDB() != null && this.dbGetTresosDB() != signatureSupportCp.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// An identifiable child must also pass the parent's short name check.
		if (signatureSupportCp instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) signatureSupportCp);
		}
	}

	/**
	 * Unsets the SignatureSupportCp of this IdsmInstance
	 *
	 * @throws TresosDBException if the value cannot be unset
	 *
	 */
	protected void unsetAllSignatureSupportCp() throws TresosDBException
	{
		setSignatureSupportCp(null);
	}

	/**
	 * Gets the SignatureSupportCp of this IdsmInstance.
	 *
	 * @return the SignatureSupportCp
	 *
	 * @throws TresosDBException if the value cannot be read
	 *
	 */
	@Override
	public IIdsmSignatureSupportCp getSignatureSupportCp() throws TresosDBException
	{
		dbLoadSignatureSupportCp(false);
		return m_signatureSupportCp;
	}

	/**
	 * Gets the SignatureSupportCp of this IdsmInstance.
	 *
	 * @return the SignatureSupportCp
	 *
	 * @throws TresosDBException if the value is invalid
	 *
	 */
	@Override
	public IIdsmSignatureSupportCp getValidSignatureSupportCp() throws TresosDBException
	{
		if (!isSignatureSupportCpValid())
		{
			throw newInvalidQueryException("SignatureSupportCp");
		}

		return getSignatureSupportCp();
	}

	/**
	 * Gets whether the SignatureSupportCp of this IdsmInstance is valid or not.
	 *
	 * @return <code>true</code> if the SignatureSupportCp is valid
	 *
	 */
	@Override
	public boolean isSignatureSupportCpValid() throws TresosDBException
	{
		dbLoadSignatureSupportCp(false);
		return m_signatureSupportCp != null;
	}

	/**
	 * Gets whether the SignatureSupportCp of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the SignatureSupportCp is optional
	 *
	 */
	@Override
	public boolean isSignatureSupportCpOptional()
	{
		return true;
	}

	/**
	 * Sets the SignatureSupportCp of this IdsmInstance.
	 *
	 * @param signatureSupportCp
	 *            the SignatureSupportCp to set
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	private void dbSetSignatureSupportCp(IIdsmSignatureSupportCp signatureSupportCp) throws TresosDBException
	{
		dbSetSignatureSupportCp(signatureSupportCp, DB_SAVE_BOTH);
	}

	/**
	 * Sets the SignatureSupportCp of this IdsmInstance.
	 *
	 * @param signatureSupportCp
	 *            the SignatureSupportCp to set
	 * @param ref whether to also insert or update the referenced entity
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	private void dbSetSignatureSupportCp(IIdsmSignatureSupportCp signatureSupportCp, int ref) throws TresosDBException
	{
		// only save database references if we are already member of a persistence layer
		if (dbIsPersistent())
		{
			// Child links carry no "already set" flag, so the foreign key is written on every
			// call.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// the parent link is stored in the child's row

				// check whether the child is persistent and if we should recurse
				if (!signatureSupportCp.dbIsPersistent())
				{
					// child is not part of the persitent layer yet, add it
					((IPersistentEntity) signatureSupportCp).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					// child is already part of the persitent layer and recursing is allowed -> update
					((IPersistentEntity) signatureSupportCp).dbSave(m_tresosDB, ref);
				}

				// update the child
				long otherId = signatureSupportCp.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetSignatureSupportCp");
				String m_refName = "IdsmSignatureSupportCp_IdsmInstance_ID";
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("IdsmInstance_dbSetSignatureSupportCp",
								accessor.createUpdateRow("IdsmSignatureSupportCp", "ID", null, new String[] { m_refName }));
					}
					// composing parameters for query
					query.setLong(1, m_dbId);
					// Parameter 1 is this parent's ID and parameter 2 is the child's row. This is
					// the reverse of the reference statements.
					query.setLong(2, otherId);

					// executing query
					dbExecuteUpdate(query);
				} // handling exceptions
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

	/**
	 * Loads the given target persistent object from the database to the model.
	 *
	 * @param recurse whether to load the elements referenced by that element
	 */
	protected void dbLoadSignatureSupportCp(boolean recurse)
	{
		// only load database data if we are already member of a persistence layer
		if (this.dbIsPersistent())
		{

			// Loaded slot 4. Child rows for all IdsmInstance objects come back in one query and
			// are handed to their owners.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{

				// check whether we can return a cached value
				if (recurse || !cache.isLoaded(this.dbGetType(), 4))
				{

					// set the list of attributes that shall be queried for
					List<String> dbLoadAttributesSignatureSupportCp = Arrays.asList(new String[0]);

					// load the new entity data
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbLoadSignatureSupportCp");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("IdsmInstance_dbLoadSignatureSupportCp", accessor.createSelectRow("IdsmSignatureSupportCp", "ID", null,
									"IdsmSignatureSupportCp_IdsmInstance_ID", dbLoadAttributesSignatureSupportCp.toArray(new String[dbLoadAttributesSignatureSupportCp.size()])));
						}
						// query rows
						List<Pair<Long, IIdsmSignatureSupportCp>> referencedIds = new ArrayList<Pair<Long, IIdsmSignatureSupportCp>>();
						IdsmSignatureSupportCp.dbClassLoadIdsmSignatureSupportCp(m_tresosDB, query, dbLoadAttributesSignatureSupportCp, recurse, referencedIds);

						// set reference(s)
						m_signatureSupportCp = null;
						boolean isDbClassLoadIdsmInstance = false;
						for (Pair<Long, IIdsmSignatureSupportCp> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IIdsmInstance other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadIdsmInstance)
							{
								dbClassLoadIdsmInstance(m_tresosDB, false);
								isDbClassLoadIdsmInstance = true;
								other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof IdsmInstance)
							{
								((IdsmInstance) other).m_signatureSupportCp = referencedId.getLast();
							}
						}

						// flag as loaded
						cache.setLoaded(this.dbGetType(), 4);

						// clear the short name cache to make sure that valid data is returned
						clearShortNameCache();

					} // handling exceptions

					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the child to the database.
	 * 
	 * @param ref whether to also insert or update the referenced entity
	 *
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveSignatureSupportCp(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_signatureSupportCp != null)
			{
				dbSetSignatureSupportCp(m_signatureSupportCp, ref);
			}
		}
	}

	/************************************************************************************************
	 *                                 Association blockState                                       *
	 ************************************************************************************************/

	/**
	 * Internal setter for the "BlockState" association
	 *
	 * @param blockStates the entities to set.
	 */
	protected void setBlockStates_(Map<String, IBlockState> blockStates)
	{
		// remove all existing elements and set the new ones
		Map<String, ? extends IBlockState> entities = getBlockStates();
		// The existing block states are removed one by one before the new ones are added. A null
		// argument just empties the association.
		if (entities != null)
		{
			for (IBlockState entity : new ArrayList<IBlockState>(entities.values()))
			{
				removeBlockState(entity);
			}
		}
		if (blockStates != null)
		{
			for (IBlockState entity : blockStates.values())
			{
				addBlockState(entity);
			}
		}
	}

	/**
	 * Internal getter for the "BlockState" association
	 */
	protected LinkedHashMap<String, BlockState> getBlockStates_()
	{
		// This returns the internal map itself, not a copy, so changes through it bypass the
		// database bookkeeping.
		dbLoadBlockState(false);
		// we have to do a cast because of generic limitations
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, BlockState> result = (LinkedHashMap<String, BlockState>) (LinkedHashMap<?, ?>) m_blockStates;
		// now return the result
		return result;
	}

	/**
	 * Block states are keyed by short name, and the map keeps insertion order. It is null until
	 * the first dbLoadBlockState call.
	 */
	private LinkedHashMap<String, IBlockState> m_blockStates = null;

	/**
	 * Adds a Block State to this IdsmInstance.
	 *
	 * @param blockState the blockState to add
	 * @throws TresosDBException if the new entity is not unique, does not have a short name or is already part of a model
	 *
	 */
	@Override
	public void addBlockState(IBlockState blockState) throws TresosDBException
	{
		// A null child and an empty short name are rejected before anything is loaded.
		Assert.assertNotNull("blockState", blockState);
		Assert.assertNotEmpty("blockState.getShortName()", blockState.getShortName());

		dbLoadBlockState(false);

		// Adding the same object twice does nothing. A different object with a name already taken
		// fails with code 1 and reports the path of the existing child.
		if (m_blockStates.containsKey(blockState.getShortName()))
		{
			// it is already set -> quit
			if (m_blockStates.get(blockState.getShortName()) == blockState)
			{
				return;
			}

			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity) m_blockStates.get(blockState.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,
					"A child with the short name " + blockState.getShortName() + " already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}

		// The map entry is not added here, and the change goes through the child's owner setter.
		checkAddBlockState(blockState);

		// add it to the non-recursive add method to prevent endless loops
		((BlockState) blockState).nonRecursiveSetIdsmInstance(this);
	}

	/**
	 * Adds a Block State to this IdsmInstance.
	 *
	 * @param blockState the blockState to add
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	public void nonRecursiveAddBlockState(IBlockState blockState) throws TresosDBException
	{
		// No duplicate check is made here, so a child with an existing short name replaces the old
		// map entry.
		dbLoadBlockState(false);

		// add it to the child list
		m_blockStates.put(blockState.getShortName(), blockState);
		dbSetBlockState(blockState);

		// let the shortname cache know
		clearShortNameCache();
	}

	private void checkAddBlockState(IBlockState blockState) throws TresosDBException
	{
		if (blockState == null)
		{
			return;
		}

		// To check: The new child is not a root entity and is not located in a different TresosDB than this object

		IClassEntity parent = ((IClassEntity) blockState).modelGetParent();
		if (blockState.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (this.dbGetTresosDB() != null && blockState.dbGetTresosDB() != null && this.dbGetTresosDB() != blockState.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (blockState instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) blockState);
		}
	}

	/**
	 * Removes a Block State from this IdsmInstance. The parent of the removed entity is unset.
	 *
	 * @param blockState the blockState object to remove
	 * @throws TresosDBException if the entity cannot be removed
	 *
	 */
	@Override
	public void removeBlockState(IBlockState blockState) throws TresosDBException
	{
		Assert.assertNotNull("blockState", blockState);
		Assert.assertNotEmpty("blockState.getShortName()", blockState.getShortName());

		dbLoadBlockState(false);
		// Removal is keyed by short name, and the object identity is not compared.
		if (m_blockStates.containsKey(blockState.getShortName()))
		{
			// remove it from the list
			m_blockStates.remove(blockState.getShortName());
			// remove the parent as it is not set automatically
			blockState.setIdsmInstance(null);
			// The child's parent is unset before its database link is cleared.
			dbUnsetBlockState(blockState);
			clearShortNameCache();
		}
	}

	/**
	 * Removes a Block State from this IdsmInstance.
	 *
	 * @param blockState the blockState object to remove
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	public void nonRecursiveRemoveBlockState(IBlockState blockState) throws TresosDBException
	{
		Assert.assertNotNull("blockState", blockState);
		Assert.assertNotEmpty("blockState.getShortName()", blockState.getShortName());

		dbLoadBlockState(false);
		if (m_blockStates.containsKey(blockState.getShortName()))
		{
			// remove it from the list
			m_blockStates.remove(blockState.getShortName());
			dbUnsetBlockState(blockState);
			// let the shortname cache know
			clearShortNameCache();
		}
	}

	/**
 	* Renames a Block State to a new short name.
 	*
 	* @param blockState the blockState object to rename
 	* @param newShortName the new short name of the object
 	* @throws TresosDBException
 	*             if data is not valid
 	*
 	*/
	@Internal
	@Deprecated
	public void renameBlockState(IBlockState blockState, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("blockState", blockState);
		Assert.assertNotEmpty("newShortName", newShortName);

		dbLoadBlockState(false);
		// The child must be the exact object registered under its current name, and the new name
		// must be free.
		if (m_blockStates.get(blockState.getShortName()) != blockState)
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_blockStates.containsKey(newShortName))
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}

		// The map is rebuilt so the renamed child keeps its position. For example, A, B, C with B
		// renamed to X gives A, X, C. The keys of the other children are re-read from their
		// current short names. Neither the child nor the database is changed here.
		LinkedHashMap<String, IBlockState> newBlockStates = new LinkedHashMap<String, IBlockState>(m_blockStates.size());
		for (IBlockState child : m_blockStates.values())
		{
			String shortname = child == blockState ? newShortName : child.getShortName();
			newBlockStates.put(shortname, child);
		}
		m_blockStates = newBlockStates;
		clearShortNameCache();
	}

	/**
	 * Unsets all Block State from this IdsmInstance. The parents of the removed entities are unset.
	 *
	 * @throws TresosDBException if the entities could not be removed
	 *
	 */
	protected void unsetAllBlockState() throws TresosDBException
	{
		dbLoadBlockState(false);

		// Left in for the null case, though dbLoadBlockState always leaves a map.
		if (m_blockStates == null)
		{
			return;
		}

		// unset the parent reference which is not handled automatically
		for (IBlockState blockState : new ArrayList<IBlockState>(m_blockStates.values()))
		{
			blockState.setIdsmInstance(null);
			dbUnsetBlockState(blockState);
		}

		m_blockStates.clear();
		clearShortNameCache();
	}

	/**
	 * Gets the Block State of this IdsmInstance.
	 *
	 * @return an unmodifiable map of all Block State objects contained in this IdsmInstance
	 * @throws TresosDBException
	 *             if the value cannot be read
	 *
	 */
	@Override
	public Map<String, ? extends IBlockState> getBlockStates() throws TresosDBException
	{
		// Callers get a read-only view that still reflects later changes.
		dbLoadBlockState(false);
		return Collections.unmodifiableMap(m_blockStates);
	}

	/**
	 * Gets whether the Block State of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the Block State is optional
	 *
	 */
	@Override
	public boolean isBlockStateOptional()
	{
		return true;
	}

	/**
	 * Sets the Block State of this IdsmInstance in the database.
	 *
	 * @param blockState
	 *            the blockState to set
	 * @throws TresosDBException
	 *            if the child cannot be saved
	 *
	 */
	private void dbSetBlockState(IBlockState blockState) throws TresosDBException
	{
		dbSetBlockState(blockState, DB_SAVE_BOTH);
	}

	// keep track of all objects so we know whether an object is already connected to the db
	private HashSet<IBlockState> m_dbIsSetBlockStates = new HashSet<IBlockState>(4);

	/**
	 * Sets the Block State of this IdsmInstance.
	 *
	 * @param blockState
	 *            the blockState to set
	 * @param ref whether to also insert or update the referenced entity
	 * @throws TresosDBException
	 *             if the child cannot be saved
	 *
	 */
	private void dbSetBlockState(IBlockState blockState, int ref) throws TresosDBException
	{
		// only save database references if we are already member of a persistence layer
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// the parent link is stored in the child's row

				// check whether the child is persistent and if we should recurse
				if (!blockState.dbIsPersistent())
				{
					// child is not part of the persitent layer yet, add it
					((IPersistentEntity) blockState).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					// child is already part of the persitent layer and recursing is allowed -> update
					((IPersistentEntity) blockState).dbSave(m_tresosDB, ref);
				}

				// Unlike the single-child links, this foreign key is written only if the child is
				// not tracked yet. The child itself may still be saved above.
				if (!m_dbIsSetBlockStates.contains(blockState))
				{
					// update the child
					long otherId = blockState.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetBlockState");
					String m_refName = "IdsmInstance_BlockState_ID";
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("IdsmInstance_dbSetBlockState",
									accessor.createUpdateRow("BlockState", "ID", null, new String[] { m_refName }));
						}
						// composing parameters for query
						query.setLong(1, m_dbId);
						// Parameter 1 is this parent's ID and parameter 2 is the child's row in
						// the BlockState table.
						query.setLong(2, otherId);

						// executing query
						dbExecuteUpdate(query);

						m_dbIsSetBlockStates.add(blockState);
					} // handling exceptions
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

	/**
	 * Removes the reference list of the given persistent entity and removes data base connection
	 * 
	 * @param blockState the entity to update changes to
	 */
	private void dbUnsetBlockState(IBlockState blockState)
	{
		// The column is nulled only when both rows exist and the link was recorded. The child is
		// removed from tracking in every case.
		if (dbIsPersistent() && blockState.dbIsPersistent() && m_dbIsSetBlockStates.contains(blockState))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// update the child
				long otherId = blockState.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetBlockState");
				String m_refName = "IdsmInstance_BlockState_ID";
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("IdsmInstance_dbSetBlockState",
								accessor.createUpdateRow("BlockState", "ID", null, new String[] { m_refName }));
					}
					// composing parameters for query
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);

					// executing query
					dbExecuteUpdate(query);
				} // handling exceptions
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
		m_dbIsSetBlockStates.remove(blockState);
	}

	/**
	 * Loads the given target persistent object from the database to the model.
	 *
	 * @param recurse whether to load the elements referenced by that element
	 */
	protected void dbLoadBlockState(boolean recurse)
	{
		// only load database data if we are already member of a persistence layer
		if (this.dbIsPersistent())
		{

			// Loaded slot 5 is shared by all IdsmInstance objects. After one load, a non-recursive
			// call only makes sure the map exists and issues no query. A recursive call drops this
			// instance's map so that children no longer in the database disappear. The maps of
			// other instances are only added to.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{

				// check whether we can return a cached value if we don't shall recurse
				if (cache.isLoaded(this.dbGetType(), 5))
				{
					if (!recurse)
					{
						if (m_blockStates == null)
						{
							m_blockStates = new LinkedHashMap<String, IBlockState>();
						}
						return;
					}

					// we have to load all children, prepare that
					m_blockStates = null;
				}

				// set the list of attributes that shall be queried for
				List<String> dbLoadAttributesBlockState = Arrays.asList(new String[] { "category", "uuid", "shortName" });

				// load the new entity data
				PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbLoadBlockState");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("IdsmInstance_dbLoadBlockState",
								accessor.createSelectRow("BlockState", "ID", null, "IdsmInstance_BlockState_ID", dbLoadAttributesBlockState.toArray(new String[0])));
					}
					List<Pair<Long, IBlockState>> referencedIds = new ArrayList<Pair<Long, IBlockState>>();
					// The attribute list order must match what BlockState's loader expects.
					BlockState.dbClassLoadIdentifiableBlockState(m_tresosDB, query, dbLoadAttributesBlockState, recurse, referencedIds);
					// query all children and add them to the child list
					boolean isDbClassLoadIdsmInstance = false;
					for (Pair<Long, IBlockState> entry : referencedIds)
					{
						long id = entry.getFirst().longValue();
						// The query returns the block states of every IdsmInstance. Rows whose
						// parent ID equals this row go into this map, and the rest are handed to
						// the owning instance if it can be found or loaded.
						if (id == m_dbId)
						{
							// this is a child of us
							if (m_blockStates == null)
							{
								m_blockStates = new LinkedHashMap<String, IBlockState>();
							}
							m_blockStates.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetBlockStates.add(entry.getLast());
						}
						else
						{
							IIdsmInstance other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadIdsmInstance)
							{
								dbClassLoadIdsmInstance(m_tresosDB, false);
								isDbClassLoadIdsmInstance = true;
								other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof IdsmInstance)
							{
								if (((IdsmInstance) other).m_blockStates == null)
								{
									((IdsmInstance) other).m_blockStates = new LinkedHashMap<String, IBlockState>();
								}
								((IdsmInstance) other).m_blockStates.put(entry.getLast().getShortName(), entry.getLast());
								((IdsmInstance) other).m_dbIsSetBlockStates.add(entry.getLast());
							}
						}
					}

					// flag as loaded
					cache.setLoaded(this.dbGetType(), 5);

					// let the shortname cache know
					clearShortNameCache();

				} // handling exceptions
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// This runs even for a transient instance or after a failed query. The add, remove and
		// rename methods rely on m_blockStates being non-null after any dbLoadBlockState call.
		synchronized (this)
		{
			if (m_blockStates == null)
			{
				m_blockStates = new LinkedHashMap<String, IBlockState>();
			}
		}
	}

	/**
	 * Saves the children to the database.
	 * 
	 * @param ref whether to also insert or update the referenced entity
	 *
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveBlockState(int ref) throws TresosDBException
	{
		// Each child is saved and linked according to refs. A missing map is only created, and no
		// query is made.
		if (dbIsPersistent())
		{
			if (m_blockStates != null)
			{
				for (IBlockState o : m_blockStates.values())
				{
					dbSetBlockState(o, ref);
				}
			}
			else
			{
				m_blockStates = new LinkedHashMap<String, IBlockState>();
			}
		}
	}

	/************************************************************************************************
	 *                                   Association signatureSupportAp                             *
	 ************************************************************************************************/
	/**
	 * Internal setter for the "SignatureSupportAp" reference
	 * 
	 * @param signatureSupportAp the new object
	 */
	protected void setSignatureSupportAp_(IIdsmSignatureSupportAp signatureSupportAp)
	{
		this.setSignatureSupportAp(signatureSupportAp);
	}

	/**
	 * Internal getter for the "SignatureSupportAp" reference
	 * 
	 * @return the object
	 */
	protected IdsmSignatureSupportAp getSignatureSupportAp_()
	{
		dbLoadSignatureSupportAp(false);

		return (IdsmSignatureSupportAp) m_signatureSupportAp;
	}

	private IIdsmSignatureSupportAp m_signatureSupportAp = null;

	/**
	 * Sets the SignatureSupportAp of this IdsmInstance.
	 *
	 * @param signatureSupportAp the SignatureSupportAp
	 *
	 * @throws TresosDBException if the value cannot be set
	 *
	 */
	@Override
	public void setSignatureSupportAp(IIdsmSignatureSupportAp signatureSupportAp) throws TresosDBException
	{
		// load reference to prevent writes only
		dbLoadSignatureSupportAp(false);
		if (m_signatureSupportAp == signatureSupportAp)
		{
			return;
		}

		// The same rules apply as for SignatureSupportCp. An attached root cannot become a child,
		// and mixed databases are rejected.
		checkSetSignatureSupportAp(signatureSupportAp);

		// This is reached with null only when the current child is non-null, since equal values
		// returned above.
		if (signatureSupportAp == null)
		{
			((IdsmSignatureSupportAp) m_signatureSupportAp).nonRecursiveSetIdsmInstance(null);
		}
		else
		{
			((IdsmSignatureSupportAp) signatureSupportAp).nonRecursiveSetIdsmInstance(this);
		}
	}

	/**
	 * Sets the SignatureSupportAp of this IdsmInstance.
	 *
	 * @param signatureSupportAp the SignatureSupportAp
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	public void nonRecursiveSetSignatureSupportAp(IIdsmSignatureSupportAp signatureSupportAp) throws TresosDBException
	{
		dbLoadSignatureSupportAp(false);
		if (m_signatureSupportAp == signatureSupportAp)
		{
			return;
		}

		// A null value only clears the field, and no row is written here.
		m_signatureSupportAp = signatureSupportAp;
		if (m_signatureSupportAp != null)
		{
			dbSetSignatureSupportAp(m_signatureSupportAp);
		}

		// clear the short name cache to make sure that valid data is returned
		clearShortNameCache();
	}

	private void checkSetSignatureSupportAp(IIdsmSignatureSupportAp signatureSupportAp) throws TresosDBException
	{
		if (signatureSupportAp == null)
		{
			return;
		}

		// To check: The new child is not a root entity and is not located in a different TresosDB than this object

		IClassEntity parent = ((IClassEntity) signatureSupportAp).modelGetParent();
		if (signatureSupportAp.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (this.dbGetTresosDB() != null && signatureSupportAp.dbGetTresosDB() != null && this.dbGetTresosDB() != signatureSupportAp.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		if (signatureSupportAp instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity) signatureSupportAp);
		}
	}

	/**
	 * Unsets the SignatureSupportAp of this IdsmInstance
	 *
	 * @throws TresosDBException if the value cannot be unset
	 *
	 */
	protected void unsetAllSignatureSupportAp() throws TresosDBException
	{
		setSignatureSupportAp(null);
	}

	/**
	 * Gets the SignatureSupportAp of this IdsmInstance.
	 *
	 * @return the SignatureSupportAp
	 *
	 * @throws TresosDBException if the value cannot be read
	 *
	 */
	@Override
	public IIdsmSignatureSupportAp getSignatureSupportAp() throws TresosDBException
	{
		dbLoadSignatureSupportAp(false);
		return m_signatureSupportAp;
	}

	/**
	 * Gets the SignatureSupportAp of this IdsmInstance.
	 *
	 * @return the SignatureSupportAp
	 *
	 * @throws TresosDBException if the value is invalid
	 *
	 */
	@Override
	public IIdsmSignatureSupportAp getValidSignatureSupportAp() throws TresosDBException
	{
		if (!isSignatureSupportApValid())
		{
			throw newInvalidQueryException("SignatureSupportAp");
		}

		return getSignatureSupportAp();
	}

	/**
	 * Gets whether the SignatureSupportAp of this IdsmInstance is valid or not.
	 *
	 * @return <code>true</code> if the SignatureSupportAp is valid
	 *
	 */
	@Override
	public boolean isSignatureSupportApValid() throws TresosDBException
	{
		dbLoadSignatureSupportAp(false);
		return m_signatureSupportAp != null;
	}

	/**
	 * Gets whether the SignatureSupportAp of this IdsmInstance is optional or not.
	 *
	 * @return <code>true</code> if the SignatureSupportAp is optional
	 *
	 */
	@Override
	public boolean isSignatureSupportApOptional()
	{
		return true;
	}

	/**
	 * Sets the SignatureSupportAp of this IdsmInstance.
	 *
	 * @param signatureSupportAp
	 *            the SignatureSupportAp to set
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	private void dbSetSignatureSupportAp(IIdsmSignatureSupportAp signatureSupportAp) throws TresosDBException
	{
		dbSetSignatureSupportAp(signatureSupportAp, DB_SAVE_BOTH);
	}

	/**
	 * Sets the SignatureSupportAp of this IdsmInstance.
	 *
	 * @param signatureSupportAp
	 *            the SignatureSupportAp to set
	 * @param ref whether to also insert or update the referenced entity
	 * @throws TresosDBException
	 *             if data is not valid
	 *
	 */
	private void dbSetSignatureSupportAp(IIdsmSignatureSupportAp signatureSupportAp, int ref) throws TresosDBException
	{
		// only save database references if we are already member of a persistence layer
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// the parent link is stored in the child's row

				// check whether the child is persistent and if we should recurse
				if (!signatureSupportAp.dbIsPersistent())
				{
					// child is not part of the persitent layer yet, add it
					((IPersistentEntity) signatureSupportAp).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					// child is already part of the persitent layer and recursing is allowed -> update
					((IPersistentEntity) signatureSupportAp).dbSave(m_tresosDB, ref);
				}

				// update the child
				long otherId = signatureSupportAp.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbSetSignatureSupportAp");
				// The parent link is stored in the child's IdsmSignatureSupportAp row. Parameter 1
				// is the parent's ID and parameter 2 is the child's ID.
				String m_refName = "IdsmSignatureSupportAp_IdsmInstance_ID";
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("IdsmInstance_dbSetSignatureSupportAp",
								accessor.createUpdateRow("IdsmSignatureSupportAp", "ID", null, new String[] { m_refName }));
					}
					// composing parameters for query
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);

					// executing query
					dbExecuteUpdate(query);
				} // handling exceptions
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

	/**
	 * Loads the given target persistent object from the database to the model.
	 *
	 * @param recurse whether to load the elements referenced by that element
	 */
	protected void dbLoadSignatureSupportAp(boolean recurse)
	{
		// only load database data if we are already member of a persistence layer
		if (this.dbIsPersistent())
		{

			// Loaded slot 6. The single selected attribute must follow the order
			// IdsmSignatureSupportAp's loader expects.
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{

				// check whether we can return a cached value
				if (recurse || !cache.isLoaded(this.dbGetType(), 6))
				{

					// set the list of attributes that shall be queried for
					List<String> dbLoadAttributesSignatureSupportAp = Arrays.asList(new String[] { "cryptoPrimitive" });

					// load the new entity data
					PreparedStatement query = accessor.getPreparedStatement("IdsmInstance_dbLoadSignatureSupportAp");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("IdsmInstance_dbLoadSignatureSupportAp", accessor.createSelectRow("IdsmSignatureSupportAp", "ID", null,
									"IdsmSignatureSupportAp_IdsmInstance_ID", dbLoadAttributesSignatureSupportAp.toArray(new String[dbLoadAttributesSignatureSupportAp.size()])));
						}
						// query rows
						List<Pair<Long, IIdsmSignatureSupportAp>> referencedIds = new ArrayList<Pair<Long, IIdsmSignatureSupportAp>>();
						IdsmSignatureSupportAp.dbClassLoadIdsmSignatureSupportAp(m_tresosDB, query, dbLoadAttributesSignatureSupportAp, recurse, referencedIds);

						// set reference(s)
						m_signatureSupportAp = null;
						boolean isDbClassLoadIdsmInstance = false;
						for (Pair<Long, IIdsmSignatureSupportAp> referencedId : referencedIds)
						{
							long id = referencedId.getFirst().longValue();
							IIdsmInstance other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadIdsmInstance)
							{
								dbClassLoadIdsmInstance(m_tresosDB, false);
								isDbClassLoadIdsmInstance = true;
								other = (IIdsmInstance) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof IdsmInstance)
							{
								((IdsmInstance) other).m_signatureSupportAp = referencedId.getLast();
							}
						}

						// flag as loaded
						cache.setLoaded(this.dbGetType(), 6);

						// clear the short name cache to make sure that valid data is returned
						clearShortNameCache();

					} // handling exceptions

					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Saves the child to the database.
	 * 
	 * @param ref whether to also insert or update the referenced entity
	 *
	 * @throws TresosDBException if an error occurred
	 */
	protected void dbSaveSignatureSupportAp(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_signatureSupportAp != null)
			{
				dbSetSignatureSupportAp(m_signatureSupportAp, ref);
			}
		}
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Two parent types are listed, but modelGetParent consults only the ARPackage. An instance
		// without a package therefore reports no parent.
		return Arrays.<Class<? extends IEntity>> asList(IARPackage.class, IAUTOSAR.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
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
		// Used for generic creation. No short name is set, and only a new UUID is assigned.
		return new IdsmInstance();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// The single children are matched by identity with the current value, and block states by
		// their own parent pointer. Anything else gets null.
		if (entity instanceof IIdsmSignatureSupportCp)
		{
			if (getSignatureSupportCp() == entity)
			{
				return "signatureSupportCp";
			}
		}

		if (entity instanceof IBlockState)
		{
			if (entity.modelGetParent() == this)
			{
				return "blockState";
			}
		}

		if (entity instanceof IIdsmSignatureSupportAp)
		{
			if (getSignatureSupportAp() == entity)
			{
				return "signatureSupportAp";
			}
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
		// This list is built lazily without a lock. Racing threads may each build one, but the
		// lists are equal. The order matches the one used by modelGetChilds.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "signatureSupportCp", "blockState", "signatureSupportAp" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Children come in a fixed order: SignatureSupportCp, then block states in map order, then
		// SignatureSupportAp.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// add objects
		IClassEntity signatureSupportCp = (IClassEntity) getSignatureSupportCp();
		if (signatureSupportCp != null)
		{
			results.add(signatureSupportCp);
		}

		results.addAll(getBlockStates_().values());

		IClassEntity signatureSupportAp = (IClassEntity) getSignatureSupportAp();
		if (signatureSupportAp != null)
		{
			results.add(signatureSupportAp);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
		case "signatureSupportCp":
		{
			IClassEntity child = (IClassEntity) getSignatureSupportCp();
			if (child != null)
			{
				results.add(child);
			}
			break;
		}

		case "blockState":
			results.addAll(getBlockStates_().values());
			break;

		case "signatureSupportAp":
		{
			IClassEntity child = (IClassEntity) getSignatureSupportAp();
			if (child != null)
			{
				results.add(child);
			}
			break;
		}
		default:
			// TresosDBException is thrown from methods without a throws clause, so it is
			// unchecked. Unknown names fail with code 2.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "signatureSupportCp":
		{
			if (!(child instanceof IIdsmSignatureSupportCp))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmSignatureSupportCp.class.getSimpleName());
			}
			setSignatureSupportCp((IIdsmSignatureSupportCp) child);
			break;
		}

		case "blockState":
		{
			if (!(child instanceof IBlockState))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBlockState.class.getSimpleName());
			}
			addBlockState((IBlockState) child);
			break;
		}

		case "signatureSupportAp":
		{
			if (!(child instanceof IIdsmSignatureSupportAp))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmSignatureSupportAp.class.getSimpleName());
			}
			setSignatureSupportAp((IIdsmSignatureSupportAp) child);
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
		case "signatureSupportCp":
		{
			if (!(child instanceof IIdsmSignatureSupportCp))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmSignatureSupportCp.class.getSimpleName());
			}
			// The current child is removed whichever object of the right type is passed.
			setSignatureSupportCp((IIdsmSignatureSupportCp) null);
			break;
		}

		case "blockState":
		{
			if (!(child instanceof IBlockState))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBlockState.class.getSimpleName());
			}
			removeBlockState((IBlockState) child);
			break;
		}

		case "signatureSupportAp":
		{
			if (!(child instanceof IIdsmSignatureSupportAp))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIdsmSignatureSupportAp.class.getSimpleName());
			}
			setSignatureSupportAp((IIdsmSignatureSupportAp) null);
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
		case "signatureSupportCp":
			return true;

		case "blockState":
			return false;

		case "signatureSupportAp":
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
		case "signatureSupportCp":
			return true;

		case "blockState":
			return false;

		case "signatureSupportAp":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "signatureSupportCp":
			return false;

		case "blockState":
			return false;

		case "signatureSupportAp":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "signatureSupportCp":
			return IIdsmSignatureSupportCp.class;

		case "blockState":
			return IBlockState.class;

		case "signatureSupportAp":
			return IIdsmSignatureSupportAp.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// The same lazy, lock-free initialisation is used as for the child names.
			List<String> modelReferenceNames = Arrays.asList(new String[] { "rateLimitationFilter", "trafficLimitationFilter", "ecuInstance" });
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Each getter may load from the database and drop a target that is no longer persistent.
		if (getRateLimitationFilter() != null)
		{
			results.add((IClassEntity) getRateLimitationFilter());
		}
		if (getTrafficLimitationFilter() != null)
		{
			results.add((IClassEntity) getTrafficLimitationFilter());
		}
		if (getEcuInstance() != null)
		{
			results.add((IClassEntity) getEcuInstance());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name)
		{
		case "rateLimitationFilter":
			if (getRateLimitationFilter() != null)
			{
				results.add((IClassEntity) getRateLimitationFilter());
			}
			break;

		case "trafficLimitationFilter":
			if (getTrafficLimitationFilter() != null)
			{
				results.add((IClassEntity) getTrafficLimitationFilter());
			}
			break;

		case "ecuInstance":
			if (getEcuInstance() != null)
			{
				results.add((IClassEntity) getEcuInstance());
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
		case "rateLimitationFilter":
			return false;

		case "trafficLimitationFilter":
			return false;

		case "ecuInstance":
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
		case "rateLimitationFilter":
			return true;

		case "trafficLimitationFilter":
			return true;

		case "ecuInstance":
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
		case "rateLimitationFilter":
			return false;

		case "trafficLimitationFilter":
			return false;

		case "ecuInstance":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "rateLimitationFilter":
			if (!(ref instanceof IIdsmRateLimitation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmRateLimitation.class.getSimpleName());
			}
			setRateLimitationFilter((IIdsmRateLimitation) ref);
			break;

		case "trafficLimitationFilter":
			if (!(ref instanceof IIdsmTrafficLimitation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmTrafficLimitation.class.getSimpleName());
			}
			setTrafficLimitationFilter((IIdsmTrafficLimitation) ref);
			break;

		case "ecuInstance":
			if (!(ref instanceof IEcuInstance))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			setEcuInstance((IEcuInstance) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		case "rateLimitationFilter":
			if (!(ref instanceof IIdsmRateLimitation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmRateLimitation.class.getSimpleName());
			}
			// Only the type of ref is checked, and the current target is cleared whichever object
			// is passed.
			setRateLimitationFilter(null);
			break;

		case "trafficLimitationFilter":
			if (!(ref instanceof IIdsmTrafficLimitation))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IIdsmTrafficLimitation.class.getSimpleName());
			}
			setTrafficLimitationFilter(null);
			break;

		case "ecuInstance":
			if (!(ref instanceof IEcuInstance))
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			setEcuInstance(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "rateLimitationFilter":
			return true;

		case "trafficLimitationFilter":
			return true;

		case "ecuInstance":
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
		case "rateLimitationFilter":
			return IIdsmRateLimitation.class;

		case "trafficLimitationFilter":
			return IIdsmTrafficLimitation.class;

		case "ecuInstance":
			return IEcuInstance.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// This order matches dbLoad, the insert and update column arrays, and
			// modelGetAttributes.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "idsmInstanceId",
					"timestampFormat" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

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

		case "idsmInstanceId":
			if (isIdsmInstanceIdValid())
			{
				results.add(getIdsmInstanceId());
			}
			break;

		case "timestampFormat":
			if (isTimestampFormatValid())
			{
				results.add(getTimestampFormat());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		// Invalid attributes are left out, so a list position does not identify the attribute once
		// any value is invalid.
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
		if (isIdsmInstanceIdValid())
		{
			results.add(getIdsmInstanceId());
		}
		if (isTimestampFormatValid())
		{
			results.add(getTimestampFormat());
		}
		return results;
	}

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

		case "idsmInstanceId":
			// The value must be a Long. null fails on unboxing, and any other type fails the cast.
			setIdsmInstanceId((Long) value);
			break;

		case "timestampFormat":
			setTimestampFormat((String) value);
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
		case "category":
			// The passed value is ignored, and the attribute is simply marked invalid.
			setCategoryInvalid();
			break;

		case "uuid":
			setUuidInvalid();
			break;

		case "shortName":
			setShortNameInvalid();
			break;

		case "idsmInstanceId":
			setIdsmInstanceIdInvalid();
			break;

		case "timestampFormat":
			setTimestampFormatInvalid();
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
		case "category":
			return true;

		case "uuid":
			return true;

		case "shortName":
			return true;

		case "idsmInstanceId":
			return true;

		case "timestampFormat":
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

		case "idsmInstanceId":
			return long.class;

		case "timestampFormat":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Overwritten for providing specific verification
	 *
	 * @param verifier verifier
	 * @param recursive true if verifier should do a recursive check
	 * @param status APIOperationStatus to hold error information
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses check anything. The common checks run first, then the
		// IdsmInstance checks, then the owned children when recursive is set.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyIdsmInstance(this, status);
			if (recursive)
			{
				if (getSignatureSupportCp() != null)
				{
					getSignatureSupportCp().verify(verifier, true, status);
				}
				for (IBlockState child : getBlockStates_().values())
				{
					child.verify(verifier, true, status);
				}
				if (getSignatureSupportAp() != null)
				{
					getSignatureSupportAp().verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			// A null verifier is only reported, and nothing is recorded when status is also null.
			if (status != null)
			{
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmInstance"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER("" + verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmInstance"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// The lookup key is the fixed entity name "IdsmInstance", so subclasses get the same
		// definitions unless they override this.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "IdsmInstance");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "IdsmInstance", attributeName);
	}

}
