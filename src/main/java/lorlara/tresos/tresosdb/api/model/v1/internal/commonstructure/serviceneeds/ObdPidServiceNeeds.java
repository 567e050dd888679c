/*
 * Maps rows of the CMN_ServiceNeeds table, told apart by the ServiceNeeds_Type discriminator, to
 * in-memory entities holding category, shortName, uuid, parameterId, dataLength and standard. The
 * static dbClassLoad methods run a query and turn each matching row into an object through the
 * accessor's entity cache and reflective constructors, then may load referenced data. dbLoad reads
 * the six columns through the setters, dbSave inserts or updates the row inside a transaction, and
 * dbDelete removes it. Every setter writes back through dbSave, while the m_dbLoop flag set during
 * loading keeps those calls from reaching the database. The model* methods expose the same six
 * attributes by name for generic tree access and report no children or references.
 */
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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
import java.util.Map;
import java.util.UUID;

/**
 * Validity of the two long attributes is kept as bits of m_validMask, while standard counts as
 * valid whenever it is non-null; category, shortName and uuid with their validity checks are
 * inherited.
 */
public class ObdPidServiceNeeds extends ServiceNeeds
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		IObdPidServiceNeeds,
		IConstants,
		IModelElementNames
{

	/**
	 * Default ctor: do not use
	 */
	protected ObdPidServiceNeeds()
	{
		// Gives every new instance a random UUID; newInstance uses this constructor, so each blank
		// copy starts with its own uuid.
		setUuid(UUID.randomUUID().toString());
	}

	public ObdPidServiceNeeds(String shortName)
	{
		// Rejects an empty short name up front; the short name later serves as the map key in
		// dbClassLoadIdentifiableObdPidServiceNeeds.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IObdPidServiceNeeds.class;
	}

	/**
	 * Bit 0x1 marks parameterId as set and bit 0x2 marks dataLength: after setParameterId(5) the
	 * mask is 0x1, a later setDataLength(8) makes it 0x3, and setParameterIdInvalid then leaves
	 * 0x2.
	 */
	private long m_validMask = 0;
	/**
	 * Type string the factory assigns to this class; it is written to the discriminator column on
	 * insert and update, and dbLoad refuses any row whose column 2 differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ObdPidServiceNeeds.class);

	/** ObdPidServiceNeeds parameterId field */
	protected long m_parameterId;
	/** ObdPidServiceNeeds dataLength field */
	protected long m_dataLength;
	/** ObdPidServiceNeeds standard field */
	protected String m_standard;

	/**
	 * Database ctor: do not use
	 *
	 * @param tresosDB
	 * @param id
	 */
	@Deprecated
	public ObdPidServiceNeeds(TresosDB tresosDB, long id)
	{
		// Both fields must be set before dbLoad, which throws when the id is negative or the
		// database is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Database ctor: do not use
	 *
	 * @param tresosDB
	 * @param id
	 * @param result
	 * @param attributes
	 */
	@Deprecated
	public ObdPidServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the current row of a result set the caller is still iterating;
		// dbLoad leaves that result open.
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Repeat calls with the database already held stop here, so the superclass handling runs
		// only on an actual change.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The id query is prepared once and cached in the accessor under this name; later calls
		// reuse it.
		PreparedStatement selectIds = accessor.getPreparedStatement("ObdPidServiceNeeds_selectIds");
		if (selectIds == null)
		{
			String filters = null;
			// With no filter the query covers every CMN_ServiceNeeds row, including other
			// service-need types; rows whose discriminator maps to an unrelated class are dropped
			// while creating objects.
			selectIds = accessor.createPreparedStatement(
					"ObdPidServiceNeeds_selectIds",
					accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", filters));
		}

		// A null attribute list makes each entity run its own dbLoad query through the
		// two-argument constructor.
		return dbClassLoadObdPidServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	public static IObdPidServiceNeeds dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on each call and then bound to the requested id as its only
		// parameter.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"ObdPidServiceNeeds_selectClassById",
				accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IObdPidServiceNeeds> loadedClasses = dbClassLoadObdPidServiceNeeds(tresosDB, selectClassById, null, recurse);
		// An id with no matching row, or a row of another type, yields null; otherwise the one
		// loaded object is returned.
		return loadedClasses != null && loadedClasses.size() > 0 ?
				loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: for each result row it resolves or builds an entity and collects them in query
	 * order, the set dropping duplicates. When referingIds is given, the last column of each row
	 * is read as the referring element's id and paired with the entity; with five columns, column
	 * 5 is paired. Failures are queued on the database and the objects gathered so far are
	 * returned instead of throwing.
	 */
	public static LinkedHashSet<IObdPidServiceNeeds> dbClassLoadObdPidServiceNeeds(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, IObdPidServiceNeeds>> referingIds)
	{
		LinkedHashSet<IObdPidServiceNeeds> classes = new LinkedHashSet<IObdPidServiceNeeds>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other code that locks the accessor is held off while this result set is executed and
			// iterated.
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

				// The column count is needed only to find the trailing referring-id column, so it
				// is read just when pairs are requested.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while (result.next())
				{
					IObdPidServiceNeeds o = dbClassLoadCreateClassObdPidServiceNeeds(tresosDB, result, attributes);
					// Null means the row is of an unrelated type or could not be read; such rows
					// are skipped.
					if (o == null)
					{
						continue;
					}

					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IObdPidServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced data is loaded only after the result is closed and the lock released, so
			// those nested loads can run their own queries.
			if (recurse)
			{
				for (IObdPidServiceNeeds o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, IObdPidServiceNeeds> dbClassLoadIdentifiableObdPidServiceNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableObdPidServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set-returning loader, but keyed by short name: when two rows share a short
	 * name the later object replaces the earlier value while the key keeps its first position, and
	 * both pairs still go into referingIds.
	 */
	public static LinkedHashMap<String, IObdPidServiceNeeds> dbClassLoadIdentifiableObdPidServiceNeeds(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IObdPidServiceNeeds>> referingIds)
	{
		LinkedHashMap<String, IObdPidServiceNeeds> classes = new LinkedHashMap<String, IObdPidServiceNeeds>();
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
					IObdPidServiceNeeds o = dbClassLoadCreateClassObdPidServiceNeeds(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}

					classes.put(o.getShortName(), o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, IObdPidServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse)
			{
				for (IObdPidServiceNeeds o : classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity, reading column 1 as the ID and column 2 as the
	 * discriminator. A cached object for this id is returned as is, so repeated loads share one
	 * instance; otherwise the constructor of the concrete class, which may be a subclass, is found
	 * by reflection.
	 */
	private static IObdPidServiceNeeds dbClassLoadCreateClassObdPidServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A discriminator the factory cannot resolve, or one mapping to a class outside
			// IObdPidServiceNeeds, makes the row be skipped.
			if (type == null || !IObdPidServiceNeeds.class.isAssignableFrom(type))
			{
				return null;
			}
			// The cache is keyed by the base ServiceNeeds class, so an object of any service-need
			// subtype with this id is found.
			IObdPidServiceNeeds o = (IObdPidServiceNeeds) accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null)
			{
				try
				{
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// single-row query; with one, the constructor reads the columns straight from
					// this row.
					if (attributes == null)
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IObdPidServiceNeeds) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IObdPidServiceNeeds) c.newInstance(tresosDB, id, result, attributes);
					}
					// Caching right after construction lets later lookups of the same id find this
					// object instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e)
				{
					// Any reflective failure, including one raised inside dbLoad by the
					// constructor, surfaces as an unchecked IllegalStateException rather than a
					// queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Neither a result nor an attribute list is given, so dbLoad queries the row itself.
		return dbLoad(null, null);
	}

	/** {@inheritDoc} */
	@Override
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A negative id means the entity has no stored row to read.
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
			// A missing result or missing attribute list triggers a private query; both are then
			// replaced, so the column lookup below always has a positioned row and a name list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("ObdPidServiceNeeds_selectClassSingleAttributes");
				// The query's attribute columns follow this array, which also becomes the list
				// used to compute column positions.
				String[] attrs =
				{
						"category",
						"shortName",
						"uuid",

						"parameterId",
						"dataLength",
						"standard"
				};

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"ObdPidServiceNeeds_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id gives false without queuing an error.
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					// SQL and accessor failures are both queued rather than thrown, and the load
					// reports false.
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
				// Only a row stored with exactly this class's discriminator is accepted; any other
				// type queues INVALID_TYPE and returns false.
				if (!ObdPidServiceNeeds.DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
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
				// While set, the setters' dbSave calls return at once, so filling fields from the
				// row does not write them straight back; the finally block clears it even on
				// error.
				m_dbLoop = true;
				// Column 1 is the ID and column 2 the discriminator, so attribute i of the list
				// sits in column i + 3: with the default list, category (index 0) is column 3 and
				// standard (index 5) is column 8.
				int idx = attributes.indexOf("category") + 3;
				// A column reported as Types.NULL marks the attribute invalid instead of setting a
				// value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				}
				else
				{
					setCategoryInvalid();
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
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				}
				else
				{
					setUuidInvalid();
				}

				idx = attributes.indexOf("parameterId") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setParameterId(result.getLong(idx));
				}
				else
				{
					setParameterIdInvalid();
				}
				idx = attributes.indexOf("dataLength") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setDataLength(result.getLong(idx));
				}
				else
				{
					setDataLengthInvalid();
				}
				idx = attributes.indexOf("standard") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setStandard(result.getString(idx));
				}
				else
				{
					setStandardInvalid();
				}
				// Only a result opened here is closed; a caller's result stays open for its own
				// row loop.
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

	/** {@inheritDoc} */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Only the internal behavior link is loaded; it is also the element modelGetParent reports
		// as parent.
		dbLoadInternalBehavior(false);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Unattached or never-stored entities are left alone, so setters on a new object change
		// memory only until its first save.
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		// A null database leads an already stored entity into the update branch of
		// dbSave(TresosDB, int).
		dbSave(null, DB_SAVE_BOTH);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/** {@inheritDoc} */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns during dbLoad, so setter calls made while loading never reach the database.
		if (m_dbLoop)
		{
			return;
		}
		// An entity stored in one database cannot be saved into a different one.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must carry at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a database is passed and the entity already has an id, only refs == DB_SAVE_ASSOCIATIONS goes on to
		// save the references. Writing changed attributes of a persistent entity goes through
		// dbSave() with a null database instead.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			// already contained in DB and not saving back references: nothing to do
			return;
		}

		// Null means saving to the database already held; otherwise the given one is adopted
		// before anything is written.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must belong to the same database, so an entity with an internal behavior is
		// saved only after that parent.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction already open belongs to the caller: this method then neither commits nor
		// rolls back, leaving that to the outer code.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Association-only saves require an existing row and write just the internal-behavior
			// link.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{ // add to database

					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ObdPidServiceNeeds_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							insertSingleAttributes = accessor.createPreparedStatement(
									"ObdPidServiceNeeds_insertSingleAttributes",
									accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type",
											new String[]
											{
													"category",
													"shortName",
													"uuid",

													"parameterId",
													"dataLength",
													"standard"
											}));
						}
						// Parameter 1 is the discriminator and parameters 2 to 7 follow the
						// attribute array order; each invalid attribute is written as SQL NULL, so
						// a later dbLoad sees it as invalid again.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							insertSingleAttributes.setString(2, getCategory());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							insertSingleAttributes.setString(3, getShortName());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							insertSingleAttributes.setString(4, getUuid());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isParameterIdValid())
						{
							insertSingleAttributes.setLong(5, getParameterId());
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isDataLengthValid())
						{
							insertSingleAttributes.setLong(6, getDataLength());
						}
						else
						{
							insertSingleAttributes.setNull(6, Types.INTEGER);
						}
						if (isStandardValid())
						{
							insertSingleAttributes.setString(7, getStandard());
						}
						else
						{
							insertSingleAttributes.setNull(7, Types.VARCHAR);
						}
						// Anything but exactly one inserted row queues an error and returns before
						// the commit, so the finally block rolls back a transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated key becomes m_dbId, which from now on sends saves into the
						// update branch.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry need the new id, so they follow the
					// insert.
					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);
					// When refs includes the DB_SAVE_ASSOCIATIONS bit, the internal-behavior link
					// is saved in the same transaction as the new row.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{ // update existing database entry
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ObdPidServiceNeeds_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
									"ObdPidServiceNeeds_updateSingleAttributes",
									accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type",
											new String[]
											{
													"category",
													"shortName",
													"uuid",

													"parameterId",
													"dataLength",
													"standard"
											}));
						}
						// Same parameter layout as the insert, plus parameter 8, the row ID that
						// selects the row to update.
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid())
						{
							updateSingleAttributes.setString(2, getCategory());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid())
						{
							updateSingleAttributes.setString(3, getShortName());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid())
						{
							updateSingleAttributes.setString(4, getUuid());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isParameterIdValid())
						{
							updateSingleAttributes.setLong(5, getParameterId());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						if (isDataLengthValid())
						{
							updateSingleAttributes.setLong(6, getDataLength());
						}
						else
						{
							updateSingleAttributes.setNull(6, Types.INTEGER);
						}
						if (isStandardValid())
						{
							updateSingleAttributes.setString(7, getStandard());
						}
						else
						{
							updateSingleAttributes.setNull(7, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(8, m_dbId);
						// No matching row, or more than one, counts as a failure and skips the
						// commit.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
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
			{ // has no transaction, commit otherwise return with success
				// Only a transaction begun here is committed; an outer transaction is committed by
				// its owner.
				accessor.commitTransaction();
			}
			return; // success
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); // fall through
		}
		finally
		{
			// Rolls back only a transaction this method opened that is still open here, as after
			// an early return or an SQL error.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Nothing to remove when the entity was never stored.
		if (!dbIsPersistent())
		{
			return;
		}

		unsetAllInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}

		// Custom attributes are removed before the row they belong to.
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ObdPidServiceNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"ObdPidServiceNeeds_removeSingleAttributes",
							accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so an already missing row goes
				// unreported.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{ // has no transaction, commit otherwise return with success
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); // fall through
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// Whatever the outcome of the SQL, the entity leaves the cache and drops its database and
		// id, so a later dbSave(tresosDB) takes the insert branch and stores it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/** {@inheritDoc} */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Always the shared factory instance, whichever database holds the entity.
		return TresosDBFactory.getInstance();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setParameterId(long parameterId) throws TresosDBException
	{
		m_parameterId = parameterId;
		// Setting a value marks it valid; dbSave then writes the row when the entity is already
		// stored.
		m_validMask |= 0x1;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized long getParameterId()
	{
		return m_parameterId;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isParameterIdValid()
	{
		return (m_validMask & 0x1) == 0x1;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isParameterIdOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setParameterIdInvalid() throws TresosDBException
	{
		// Clears only the validity bit; the old number stays in m_parameterId but is no longer
		// reported or saved.
		m_validMask &= ~0x1;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setDataLength(long dataLength) throws TresosDBException
	{
		m_dataLength = dataLength;
		m_validMask |= 0x2;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized long getDataLength()
	{
		return m_dataLength;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDataLengthValid()
	{
		return (m_validMask & 0x2) == 0x2;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isDataLengthOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setDataLengthInvalid() throws TresosDBException
	{
		// Clears bit 0x2; the stale value in m_dataLength is ignored by saves and model reads from
		// now on.
		m_validMask &= ~0x2;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setStandard(String standard) throws TresosDBException
	{
		// standard has no mask bit: its validity is whether the string is non-null, so passing
		// null has the same effect as setStandardInvalid.
		m_standard = standard;
		dbSave();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized String getStandard()
	{
		return m_standard;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isStandardValid()
	{
		return m_standard != null;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized boolean isStandardOptional()
	{
		return true;
	}

	/** {@inheritDoc} */
	@Override
	public synchronized void setStandardInvalid() throws TresosDBException
	{
		m_standard = null;
		dbSave();
	}

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists the element types that may contain this one, as a fixed-size list in the order
		// package, AUTOSAR root, internal behavior.
		return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IInternalBehavior.class});
	}

	/** {@inheritDoc} */
	@Override
	public IClassEntity modelGetParent()
	{
		// Only the internal behavior is consulted; when none is set the result is null and
		// modelHasParent is false.
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null)
			return parent;
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/** {@inheritDoc} */
	@Override
	public IClassEntity newInstance()
	{
		// Returns a blank entity with a fresh UUID; none of this entity's attribute values are
		// carried over.
		return new ObdPidServiceNeeds();
	}

	/** {@inheritDoc} */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelAcceptsChilds()
	{
		// This element holds no children: the child methods below return empty lists or throw for
		// any name.
		return false;
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new mutable list on each call, always empty.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			// No child kinds are defined, so every name reaches the default branch and throws
			// CODE_INVALID_TYPE.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// No association references are defined, so this throws for every name without checking
		// it.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			// Same as for children: no reference names are defined, so every lookup here throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);

		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}

	/** {@inheritDoc} */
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
	 * Built lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	/** {@inheritDoc} */
	@Override
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built on the first call and wrapped read-only so callers cannot change the shared list;
		// its order matches the load, insert and update column lists.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{
					"category",
					"shortName",
					"uuid",

					"parameterId",
					"dataLength",
					"standard"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns an empty list for an invalid attribute and a one-element list otherwise, with
		// longs boxed; unknown names throw.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "category":
			if (isCategoryValid())
			{
				results.add(getCategory());
			}
			break;
		case "shortName":
			if (isShortNameValid())
			{
				results.add(getShortName());
			}
			break;
		case "uuid":
			if (isUuidValid())
			{
				results.add(getUuid());
			}
			break;
		case "parameterId":
			if (isParameterIdValid())
			{
				results.add(getParameterId());
			}
			break;
		case "dataLength":
			if (isDataLengthValid())
			{
				results.add(getDataLength());
			}
			break;
		case "standard":
			if (isStandardValid())
			{
				results.add(getStandard());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public List<Object> modelGetAttributes()
	{
		// Only valid attributes are added, so positions shift: with parameterId unset, the
		// dataLength value directly follows the uuid.
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add(getCategory());
		}
		if (isShortNameValid())
		{
			results.add(getShortName());
		}
		if (isUuidValid())
		{
			results.add(getUuid());
		}
		if (isParameterIdValid())
		{
			results.add(getParameterId());
		}
		if (isDataLengthValid())
		{
			results.add(getDataLength());
		}
		if (isStandardValid())
		{
			results.add(getStandard());
		}
		return results;
	}

	/** {@inheritDoc} */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "category":
			setCategory((String) value);
			break;
		case "shortName":
			setShortName((String) value);
			break;
		case "uuid":
			setUuid((String) value);
			break;
		case "parameterId":
			// The value must be a Long: a null fails on unboxing with a NullPointerException, and
			// an Integer fails the cast with a ClassCastException.
			setParameterId((Long) value);
			break;
		case "dataLength":
			setDataLength((Long) value);
			break;
		case "standard":
			setStandard((String) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; removing an attribute only marks it invalid and saves.
		switch (name)
		{
		case "category":
			setCategoryInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "parameterId":
			setParameterIdInvalid();
			break;
		case "dataLength":
			setDataLengthInvalid();
			break;
		case "standard":
			setStandardInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Every known attribute holds a single value.
		switch (name)
		{
		case "category":
			return true;
		case "shortName":
			return true;
		case "uuid":
			return true;
		case "parameterId":
			return true;
		case "dataLength":
			return true;
		case "standard":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "category":
			return String.class;
		case "shortName":
			return String.class;
		case "uuid":
			return String.class;
		case "parameterId":
			// The long attributes are reported as the primitive type, although modelGetAttribute
			// hands them out boxed.
			return long.class;
		case "dataLength":
			return long.class;
		case "standard":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this type: the inherited checks run first,
		// then the type-specific one.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyObdPidServiceNeeds(this, status);
		}
		else if (verifier == null)
		{
			// A missing or foreign verifier is recorded on the status when one is given, and
			// otherwise ignored without throwing.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdPidServiceNeeds"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdPidServiceNeeds"));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and this class's simple name, so
		// subclasses get this class's definitions too.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), ObdPidServiceNeeds.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), ObdPidServiceNeeds.class.getSimpleName(),
				attributeName);
	}
}
